package mc.grammar;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import mc.IErrorDelegator;
import mc.antlr.LexerState;
import mc.antlr.ParserState;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;

/**
 * Stand-in for the runtime's composed parser: concrete parsers under names, one of them the start,
 * that share one input and one token stream, and the sub-parsers registered for their extension
 * points.
 */
public class MonticoreParser {

    protected String filename;

    protected IErrorDelegator errorHandler;

    protected LexerState lexerState;

    protected ParserState parserState;

    protected Map<String, MCConcreteParser> parsers = new HashMap<String, MCConcreteParser>();

    protected Map<String, String> extensions = new HashMap<String, String>();

    protected String startParser;

    /**
     * The name of the concrete parser running now.
     */
    protected String current;

    protected boolean errors;

    public MonticoreParser(String filename, Reader reader, IErrorDelegator errorHandler)
            throws IOException {
        this.filename = filename;
        this.errorHandler = errorHandler;
        this.lexerState = new LexerState(reader);
        this.parserState = new ParserState(null);
    }

    /**
     * Shares the input, the token stream and the error handler of p.
     */
    public MonticoreParser(MonticoreParser p, String name) {
        this.filename = p.filename;
        this.errorHandler = p.errorHandler;
        this.lexerState = p.lexerState;
        this.parserState = p.parserState;
    }

    public void addMCConcreteParser(MCConcreteParser parser) {
        parsers.put(parser.name, parser);
    }

    public void addExtension(String parser, String subParser, String extensionPoint) {
        addExtension(parser, subParser, extensionPoint, null);
    }

    public void addExtension(String parser, String subParser, String extensionPoint,
            String parameter) {
        extensions.put(parser + "/" + extensionPoint + "/" + parameter, subParser);
    }

    public void setStartParser(String name) {
        this.startParser = name;
    }

    /**
     * Runs the start parser up to the end of the input. An error marks this parser and goes on to
     * the caller.
     */
    public ASTNode parse() throws RecognitionException, TokenStreamException {
        MCConcreteParser start = parsers.get(startParser);
        start.setParserTarget(MCConcreteParser.Parser.EOF);
        try {
            return run(start);
        }
        catch (RecognitionException | TokenStreamException e) {
            errors = true;
            throw e;
        }
    }

    /**
     * Runs the sub-parser registered for the running parser, the extension point and the
     * parameter, else the one registered without a parameter, where the token stream stands.
     */
    public ASTNode parseExtension(String extensionPoint, String parameter)
            throws RecognitionException, TokenStreamException {
        String sub = extensions.get(current + "/" + extensionPoint + "/" + parameter);
        if (sub == null) {
            sub = extensions.get(current + "/" + extensionPoint + "/" + null);
        }
        if (sub == null) {
            throw new RecognitionException(filename + ": no parser for " + extensionPoint);
        }
        return run(parsers.get(sub));
    }

    private ASTNode run(MCConcreteParser parser) throws RecognitionException, TokenStreamException {
        String caller = current;
        current = parser.name;
        try {
            parser.create(this);
            return parser.parse();
        }
        finally {
            current = caller;
        }
    }

    public boolean hasErrors() {
        return errors;
    }

    public LexerState getLexerState() {
        return lexerState;
    }

    public ParserState getParserState() {
        return parserState;
    }

    public String getFilename() {
        return filename;
    }
}
