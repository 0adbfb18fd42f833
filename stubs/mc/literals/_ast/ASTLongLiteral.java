package mc.literals._ast;

/** Stand-in for the literals language's node of a long literal. */
public class ASTLongLiteral extends ASTNumericLiteral {

    public ASTLongLiteral(String source) {
        super(source);
    }
}
