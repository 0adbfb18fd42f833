package mc.antlr;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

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

    /**
     * The state at the start of the whole text the reader gives.
     */
    public LexerState(Reader reader) throws IOException {
        StringWriter text = new StringWriter();
        reader.transferTo(text);
        this.text = text.toString();
    }
}
