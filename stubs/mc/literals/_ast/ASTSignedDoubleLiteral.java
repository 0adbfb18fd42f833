package mc.literals._ast;

/** Stand-in for the literals language's node of a signed double literal. */
public class ASTSignedDoubleLiteral extends ASTDoubleLiteral {

    protected boolean negative;

    public ASTSignedDoubleLiteral(boolean negative, String source) {
        super(source);
        this.negative = negative;
    }

    public boolean isNegative() {
        return negative;
    }
}
