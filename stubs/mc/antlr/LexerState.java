package mc.antlr;

/**
 * Stand-in for the parser runtime's lexer input state: the text and the place of the next
 * character, shared by the lexers that read one input.
 */
public class LexerState {

    public final String text;

    public int offset;

    public int line = 1;

    public int column = 1;

    public LexerState(String text) {
        this.text = text;
    }
}
