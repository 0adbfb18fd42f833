package mc.types._ast;

/** Stand-in for the types language's node of an array type. */
public class ASTArrayType extends ASTType {

    protected ASTType componentType;

    protected int dimensions;

    public ASTArrayType(ASTType componentType, int dimensions) {
        this.componentType = adopt(componentType);
        this.dimensions = dimensions;
    }

    public ASTType getComponentType() {
        return componentType;
    }

    public int getDimensions() {
        return dimensions;
    }
}
