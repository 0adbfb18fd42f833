package mc.umlp.arcd._ast;

import java.util.List;

import de.monticore.lang.common._ast.ASTSumExpression;
import mc.types._ast.ASTReferenceType;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of a subcomponent declaration. */
public class ASTArcSubComponent extends UMLPNode implements ASTArcElement {

    protected ASTStereotype stereotype;

    protected ASTReferenceType type;

    protected List<ASTSumExpression> arguments;

    protected List<ASTArcSubComponentInstance> instances;

    public ASTArcSubComponent(ASTStereotype stereotype, ASTReferenceType type,
            List<ASTSumExpression> arguments, List<ASTArcSubComponentInstance> instances) {
        this.stereotype = adopt(stereotype);
        this.type = adopt(type);
        this.arguments = adopt(arguments);
        this.instances = adopt(instances);
    }

    public ASTStereotype getStereotype() {
        return stereotype;
    }

    public ASTReferenceType getType() {
        return type;
    }

    public List<ASTSumExpression> getArguments() {
        return arguments;
    }

    public List<ASTArcSubComponentInstance> getInstances() {
        return instances;
    }
}
