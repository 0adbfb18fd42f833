package mc.literals._ast;

/** Stand-in for the literals language's node of a numeric literal. */
public abstract class ASTNumericLiteral extends ASTLiteral {

    protected String source;

    protected ASTNumericLiteral(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
