package mc.umlp.arcd._ast;

import mc.types._ast.ASTType;
import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of a component parameter. */
public class ASTArcParameter extends UMLPNode {

    protected ASTType type;

    protected String name;

    public ASTArcParameter(ASTType type, String name) {
        this.type = adopt(type);
        this.name = name;
    }

    public ASTType getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
