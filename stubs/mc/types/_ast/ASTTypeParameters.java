package mc.types._ast;

import java.util.List;

import mc.ast.ASTNode;

/** Stand-in for the types language's node of type parameters. */
public class ASTTypeParameters extends ASTNode {

    protected List<ASTTypeVariableDeclaration> typeVariableDeclarations;

    public ASTTypeParameters(List<ASTTypeVariableDeclaration> typeVariableDeclarations) {
        this.typeVariableDeclarations = adopt(typeVariableDeclarations);
    }

    public List<ASTTypeVariableDeclaration> getTypeVariableDeclarations() {
        return typeVariableDeclarations;
    }
}
