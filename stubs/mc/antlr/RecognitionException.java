package mc.antlr;

/**
 * Stand-in for the parser runtime's syntax error; its text is the message alone.
 */
public class RecognitionException extends Exception {

    private static final long serialVersionUID = 1L;

    public RecognitionException(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
