package mc.literals._ast;

/** Stand-in for the literals language's node of a signed int literal. */
public class ASTSignedIntLiteral extends ASTIntLiteral {

    protected boolean negative;

    public ASTSignedIntLiteral(boolean negative, String source) {
        super(source);
        this.negative = negative;
    }

    public boolean isNegative() {
        return negative;
    }
}
