package mc.umlp.arcd._ast;

import java.util.List;

import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTTypeParameters;
import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of a component head. */
public class ASTArcComponentHead extends UMLPNode {

    protected ASTTypeParameters typeParameters;

    protected List<ASTArcParameter> parameters;

    protected ASTReferenceType superComponent;

    public ASTArcComponentHead(ASTTypeParameters typeParameters, List<ASTArcParameter> parameters,
            ASTReferenceType superComponent) {
        this.typeParameters = adopt(typeParameters);
        this.parameters = adopt(parameters);
        this.superComponent = adopt(superComponent);
    }

    public ASTTypeParameters getTypeParameters() {
        return typeParameters;
    }

    public List<ASTArcParameter> getParameters() {
        return parameters;
    }

    public ASTReferenceType getSuperComponent() {
        return superComponent;
    }
}
