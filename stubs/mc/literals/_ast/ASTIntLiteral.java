package mc.literals._ast;

/** Stand-in for the literals language's node of an int literal. */
public class ASTIntLiteral extends ASTNumericLiteral {

    public ASTIntLiteral(String source) {
        super(source);
    }
}
