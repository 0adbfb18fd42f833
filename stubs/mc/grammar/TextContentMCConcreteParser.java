package mc.grammar;

import mc.antlr.ParserState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;

/**
 * Stand-in base of the embedded languages' concrete parsers: instead of parsing their language,
 * it reads the content from the shared token stream as text, the tokens up to, not including, the
 * first ";" outside brackets or a closing bracket that no bracket of the content opened.
 */
public abstract class TextContentMCConcreteParser extends MCConcreteParser {

    protected MonticoreParser mcParser;

    public TextContentMCConcreteParser(String name) {
        super(name);
    }

    public void create(MonticoreParser p) {
        this.mcParser = p;
    }

    /**
     * The node holding the content's exact source text.
     */
    protected abstract ASTNode createNode(String text);

    public ASTNode parse() throws RecognitionException, TokenStreamException {
        ParserState tokens = mcParser.getParserState();
        Token first = tokens.LT(1);
        int depth = 0;
        for (Token t = first; t.type != Token.EOF_TYPE; t = tokens.LT(1)) {
            if (t.text.equals("(") || t.text.equals("[") || t.text.equals("{")) {
                depth++;
            }
            else if (t.text.equals(")") || t.text.equals("]") || t.text.equals("}")) {
                if (depth-- == 0) {
                    break;
                }
            }
            else if (t.text.equals(";") && depth == 0) {
                break;
            }
            tokens.consume();
        }
        if (tokens.LT(1) == first) {
            throw new RecognitionException(mcParser.getFilename() + ":" + first.line + ":"
                    + first.column + ": expecting content, found '" + first.text + "'");
        }
        Token last = tokens.last();
        return createNode(mcParser.getLexerState().text.substring(first.offset,
                last.offset + last.text.length()));
    }
}
