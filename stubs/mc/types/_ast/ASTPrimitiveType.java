package mc.types._ast;

/** Stand-in for the types language's node of a primitive type. */
public class ASTPrimitiveType extends ASTType {

    protected String primitive;

    public ASTPrimitiveType(String primitive) {
        this.primitive = primitive;
    }

    public String getPrimitive() {
        return primitive;
    }
}
