package mc.antlr;

/**
 * Stand-in for the parser runtime's lexical error; its text is the message alone.
 */
public class TokenStreamException extends Exception {

    private static final long serialVersionUID = 1L;

    public TokenStreamException(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
