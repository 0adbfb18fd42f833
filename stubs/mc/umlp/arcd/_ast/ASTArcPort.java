package mc.umlp.arcd._ast;

import mc.types._ast.ASTType;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of a port. */
public class ASTArcPort extends UMLPNode {

    protected ASTStereotype stereotype;

    protected boolean incoming;

    protected boolean outgoing;

    protected ASTType type;

    protected String name;

    public ASTArcPort(ASTStereotype stereotype, boolean incoming, boolean outgoing, ASTType type,
            String name) {
        this.stereotype = adopt(stereotype);
        this.incoming = incoming;
        this.outgoing = outgoing;
        this.type = adopt(type);
        this.name = name;
    }

    public ASTStereotype getStereotype() {
        return stereotype;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    public ASTType getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
