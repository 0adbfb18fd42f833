package mc.types._ast;

import java.util.List;

import mc.ast.ASTNode;

/** Stand-in for the types language's node of a qualified name. */
public class ASTQualifiedName extends ASTNode {

    protected List<String> parts;

    public ASTQualifiedName(List<String> parts) {
        this.parts = adopt(parts);
    }

    public List<String> getParts() {
        return parts;
    }
}
