package mc.grammar;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;

/**
 * Stand-in for the runtime's concrete parser: one start rule of a language under a name, run
 * alone or inside a MonticoreParser.
 */
public abstract class MCConcreteParser {

    /**
     * NORMAL parses the rule; EOF also requires the end of the input after it.
     */
    public enum Parser {
        NORMAL, EOF
    }

    protected String name;

    protected MCLexer lexer;

    protected MCParser parser;

    protected Parser parserTarget = Parser.NORMAL;

    public MCConcreteParser(String name) {
        this.name = name;
    }

    public Parser getParserTarget() {
        return parserTarget;
    }

    public void setParserTarget(Parser parserTarget) {
        this.parserTarget = parserTarget;
    }

    /**
     * Builds the lexer and parser on the input and token stream of p.
     */
    public abstract void create(MonticoreParser p);

    public abstract ASTNode parse() throws RecognitionException, TokenStreamException;
}
