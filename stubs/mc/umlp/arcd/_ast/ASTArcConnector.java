package mc.umlp.arcd._ast;

import java.util.List;

import mc.types._ast.ASTQualifiedName;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of a connector. */
public class ASTArcConnector extends UMLPNode implements ASTArcElement {

    protected ASTStereotype stereotype;

    protected ASTQualifiedName source;

    protected List<ASTQualifiedName> targets;

    public ASTArcConnector(ASTStereotype stereotype, ASTQualifiedName source,
            List<ASTQualifiedName> targets) {
        this.stereotype = adopt(stereotype);
        this.source = adopt(source);
        this.targets = adopt(targets);
    }

    public ASTStereotype getStereotype() {
        return stereotype;
    }

    public ASTQualifiedName getSource() {
        return source;
    }

    public List<ASTQualifiedName> getTargets() {
        return targets;
    }
}
