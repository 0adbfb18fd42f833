package mc.literals._ast;

/** Stand-in for the literals language's node of a char literal. */
public class ASTCharLiteral extends ASTLiteral {

    protected String source;

    public ASTCharLiteral(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
