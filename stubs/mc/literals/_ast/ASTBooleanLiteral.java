package mc.literals._ast;

/** Stand-in for the literals language's node of a boolean literal. */
public class ASTBooleanLiteral extends ASTLiteral {

    protected String source;

    public ASTBooleanLiteral(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
