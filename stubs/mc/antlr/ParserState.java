package mc.antlr;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the parser runtime's parser input state: the one token stream, with lookahead,
 * that the parsers of one input share.
 */
public class ParserState {

    protected TokenSource source;

    protected List<Token> lookahead = new ArrayList<Token>();

    protected Token last;

    public ParserState(TokenSource source) {
        this.source = source;
    }

    public void setTokenSource(TokenSource source) {
        this.source = source;
    }

    /**
     * The i-th token ahead, 1 being the next one.
     */
    public Token LT(int i) throws TokenStreamException {
        while (lookahead.size() < i) {
            lookahead.add(source.nextToken());
        }
        return lookahead.get(i - 1);
    }

    public int LA(int i) throws TokenStreamException {
        return LT(i).type;
    }

    public void consume() throws TokenStreamException {
        LT(1);
        last = lookahead.remove(0);
    }

    /**
     * The token consumed last.
     */
    public Token last() {
        return last;
    }
}
