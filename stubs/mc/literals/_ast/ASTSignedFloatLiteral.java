package mc.literals._ast;

/** Stand-in for the literals language's node of a signed float literal. */
public class ASTSignedFloatLiteral extends ASTFloatLiteral {

    protected boolean negative;

    public ASTSignedFloatLiteral(boolean negative, String source) {
        super(source);
        this.negative = negative;
    }

    public boolean isNegative() {
        return negative;
    }
}
