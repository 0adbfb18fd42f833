package mc.literals._ast;

/** Stand-in for the literals language's node of a float literal. */
public class ASTFloatLiteral extends ASTNumericLiteral {

    public ASTFloatLiteral(String source) {
        super(source);
    }
}
