package mc.literals._ast;

/** Stand-in for the literals language's node of a double literal. */
public class ASTDoubleLiteral extends ASTNumericLiteral {

    public ASTDoubleLiteral(String source) {
        super(source);
    }
}
