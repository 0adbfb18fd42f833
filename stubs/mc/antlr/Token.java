package mc.antlr;

/**
 * Stand-in for the parser runtime's token: its type, text, line, column and offset in the input.
 */
public class Token {

    /**
     * The type of the token after the last one of the input.
     */
    public static final int EOF_TYPE = 1;

    public final int type;

    public final String text;

    public final int line;

    public final int column;

    public final int offset;

    public Token(int type, String text, int line, int column, int offset) {
        this.type = type;
        this.text = text;
        this.line = line;
        this.column = column;
        this.offset = offset;
    }
}
