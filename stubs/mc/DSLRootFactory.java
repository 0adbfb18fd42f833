package mc;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.MCAssociation;

/**
 * Stand-in for the runtime's base of a language's root factory.
 */
public abstract class DSLRootFactory<T extends DSLRoot<?>> {

    protected IModelInfrastructureProvider provider;

    protected IErrorDelegator errorHandler;

    protected String encoding;

    protected Map<String, MCAssociation> assocmap = new HashMap<String, MCAssociation>();

    public DSLRootFactory(IModelInfrastructureProvider provider, IErrorDelegator errorHandler,
            String encoding) {
        this.provider = provider;
        this.errorHandler = errorHandler;
        this.encoding = encoding;
    }

    public abstract T create(String filename)
            throws IOException, RecognitionException, TokenStreamException;

    public abstract T create(Reader reader, String filename)
            throws IOException, RecognitionException, TokenStreamException;

    /**
     * Reads the whole text, so the returned reader does not depend on the given one.
     */
    protected Reader setContent(Reader reader) throws IOException {
        StringWriter text = new StringWriter();
        reader.transferTo(text);
        return new StringReader(text.toString());
    }

    /**
     * Hands the language's associations to the root.
     */
    protected void endCreate(T root) {
        root.setAssociations(new HashMap<String, MCAssociation>(assocmap));
    }
}
