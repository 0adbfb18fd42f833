package mc.umlp.arcd._ast;

import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of a component. */
public class ASTArcComponent extends UMLPNode implements ASTArcElement {

    protected ASTStereotype stereotype;

    protected String name;

    protected ASTArcComponentHead head;

    protected String instanceName;

    protected ASTArcComponentBody body;

    public ASTArcComponent(ASTStereotype stereotype, String name, ASTArcComponentHead head,
            String instanceName, ASTArcComponentBody body) {
        this.stereotype = adopt(stereotype);
        this.name = name;
        this.head = adopt(head);
        this.instanceName = instanceName;
        this.body = adopt(body);
    }

    public ASTStereotype getStereotype() {
        return stereotype;
    }

    public String getName() {
        return name;
    }

    public ASTArcComponentHead getHead() {
        return head;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public ASTArcComponentBody getBody() {
        return body;
    }

    @Override
    public ASTArcComponent deepClone() {
        return (ASTArcComponent) super.deepClone();
    }
}
