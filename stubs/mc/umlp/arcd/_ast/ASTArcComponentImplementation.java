package mc.umlp.arcd._ast;

import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of a component implementation. */
public class ASTArcComponentImplementation extends UMLPNode implements ASTArcElement {

    protected String kind;

    protected String name;

    public ASTArcComponentImplementation(String kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }
}
