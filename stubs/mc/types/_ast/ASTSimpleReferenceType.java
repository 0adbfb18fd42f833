package mc.types._ast;

import java.util.List;

/** Stand-in for the types language's node of a simple reference type. */
public class ASTSimpleReferenceType extends ASTReferenceType {

    protected List<String> name;

    protected ASTTypeArguments typeArguments;

    public ASTSimpleReferenceType(List<String> name, ASTTypeArguments typeArguments) {
        this.name = adopt(name);
        this.typeArguments = adopt(typeArguments);
    }

    public List<String> getName() {
        return name;
    }

    public ASTTypeArguments getTypeArguments() {
        return typeArguments;
    }
}
