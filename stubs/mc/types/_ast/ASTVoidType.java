package mc.types._ast;

/** Stand-in for the types language's node of the void type. */
public class ASTVoidType extends ASTType {
}
