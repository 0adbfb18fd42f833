package mc.grammar;

/**
 * Stand-in for the runtime's base of a language's parser.
 */
public abstract class MCParser {

    protected String filename;

    protected MonticoreParser mcParser;

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setMCParser(MonticoreParser p) {
        this.mcParser = p;
    }
}
