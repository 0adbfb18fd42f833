package mc.literals._ast;

/** Stand-in for the literals language's node of a signed long literal. */
public class ASTSignedLongLiteral extends ASTLongLiteral {

    protected boolean negative;

    public ASTSignedLongLiteral(boolean negative, String source) {
        super(source);
        this.negative = negative;
    }

    public boolean isNegative() {
        return negative;
    }
}
