package mc.types._ast;

import java.util.List;

import mc.ast.ASTNode;

/** Stand-in for the types language's node of type arguments, each a type or a wildcard. */
public class ASTTypeArguments extends ASTNode {

    protected List<ASTNode> typeArguments;

    public ASTTypeArguments(List<ASTNode> typeArguments) {
        this.typeArguments = adopt(typeArguments);
    }

    public List<ASTNode> getTypeArguments() {
        return typeArguments;
    }
}
