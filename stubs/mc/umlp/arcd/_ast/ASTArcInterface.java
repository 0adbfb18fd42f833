package mc.umlp.arcd._ast;

import java.util.List;

import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of a component interface. */
public class ASTArcInterface extends UMLPNode implements ASTArcElement {

    protected ASTStereotype stereotype;

    protected List<ASTArcPort> ports;

    public ASTArcInterface(ASTStereotype stereotype, List<ASTArcPort> ports) {
        this.stereotype = adopt(stereotype);
        this.ports = adopt(ports);
    }

    public ASTStereotype getStereotype() {
        return stereotype;
    }

    public List<ASTArcPort> getPorts() {
        return ports;
    }
}
