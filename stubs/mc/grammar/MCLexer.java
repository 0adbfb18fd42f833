package mc.grammar;

import mc.antlr.TokenSource;

/**
 * Stand-in for the runtime's base of a language's lexer.
 */
public abstract class MCLexer implements TokenSource {

    protected String filename;

    protected MonticoreParser mcParser;

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Links this lexer to p: it feeds the token stream of p.
     */
    public void setMCParser(MonticoreParser p) {
        this.mcParser = p;
        p.getParserState().setTokenSource(this);
    }
}
