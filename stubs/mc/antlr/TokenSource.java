package mc.antlr;

/**
 * Stand-in for the parser runtime's lexer interface: it gives the next token, and the EOF token
 * again at the end of the input.
 */
public interface TokenSource {

    Token nextToken() throws TokenStreamException;
}
