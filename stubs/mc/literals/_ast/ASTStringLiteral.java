package mc.literals._ast;

/** Stand-in for the literals language's node of a string literal. */
public class ASTStringLiteral extends ASTLiteral {

    protected String source;

    public ASTStringLiteral(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
