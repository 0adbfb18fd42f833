package mc.types._ast;

/** Stand-in for the types language's node of a reference type. */
public abstract class ASTReferenceType extends ASTType {
}
