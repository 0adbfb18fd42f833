package mc.literals._ast;

/** Stand-in for the literals language's node of the null literal. */
public class ASTNullLiteral extends ASTLiteral {
}
