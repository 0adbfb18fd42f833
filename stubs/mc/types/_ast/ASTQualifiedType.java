package mc.types._ast;

import mc.ast.ASTNode;

/** Stand-in for the types language's node of a qualifying part of a complex type. */
public class ASTQualifiedType extends ASTNode {

    protected String name;

    protected ASTTypeArguments typeArguments;

    public ASTQualifiedType(String name, ASTTypeArguments typeArguments) {
        this.name = name;
        this.typeArguments = adopt(typeArguments);
    }

    public String getName() {
        return name;
    }

    public ASTTypeArguments getTypeArguments() {
        return typeArguments;
    }
}
