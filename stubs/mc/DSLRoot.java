/*
 * Holds one model's AST, parser, file name, name and fatal-error flag, plus the associations, node
 * factory initializers (one per language, in registration order) and pretty printers registered on
 * it. The delegator from getErrorDelegator reads the error delegator and file name when each
 * message is sent, and prefixes the file name to errors of the current resource.
 */
package mc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mc.ast.ASTNode;
import mc.ast.MCAssociation;
import mc.grammar.MonticoreParser;

/**
 * Stand-in for the runtime's root of one model: its AST, parser, file, name, error state and the
 * parts a language registers on it.
 */
public class DSLRoot<T extends ASTNode> {

    protected T ast;

    protected MonticoreParser parser;

    protected String filename;

    protected String name;

    protected boolean fatalError;

    protected IModelInfrastructureProvider provider;

    protected IErrorDelegator errorDelegator;

    protected Map<String, MCAssociation> associations = new LinkedHashMap<String, MCAssociation>();

    protected Map<String, NodeFactoryInitializer<?>> nodeFactoryInitializers =
            new LinkedHashMap<String, NodeFactoryInitializer<?>>();

    protected List<Object> prettyPrinters = new ArrayList<Object>();

    public T getAst() {
        return ast;
    }

    public void setAst(T ast) {
        this.ast = ast;
    }

    public MonticoreParser getParser() {
        return parser;
    }

    public void setParser(MonticoreParser parser) {
        this.parser = parser;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasFatalError() {
        return fatalError;
    }

    public void setFatalError(boolean fatalError) {
        this.fatalError = fatalError;
    }

    public void setModelInfrastructureProvider(IModelInfrastructureProvider provider) {
        this.provider = provider;
    }

    public void setErrorDelegator(IErrorDelegator errorDelegator) {
        this.errorDelegator = errorDelegator;
    }

    /**
     * Forwards to the delegator handed in; errors of the current resource name this root's file.
     */
    public IRootErrorDelegator getErrorDelegator() {
        return new IRootErrorDelegator() {
            public void addError(String msg) {
                errorDelegator.addError(msg);
            }

            public void addWarning(String msg, ErrorCodeMontiCoreRE code) {
                errorDelegator.addWarning(msg, code);
            }

            public void addInfo(String msg, String resource, InfosMontiCoreRE info) {
                errorDelegator.addInfo(msg, resource, info);
            }

            public void addErrorToCurrentResource(String msg) {
                errorDelegator.addError(filename + ": " + msg);
            }
        };
    }

    public Collection<MCAssociation> getAssociations() {
        return associations.values();
    }

    public void setAssociations(Map<String, MCAssociation> associations) {
        this.associations = associations;
    }

    public void addNodeFactoryInitializer(String language, NodeFactoryInitializer<?> initializer) {
        nodeFactoryInitializers.put(language, initializer);
    }

    /**
     * Installs the factory each registered initializer holds.
     */
    public void initNodeFactories() {
        for (NodeFactoryInitializer<?> initializer : nodeFactoryInitializers.values()) {
            initializer.getFactory().initFactory();
        }
    }

    public void addConcretePrettyPrinter(Object prettyPrinter) {
        prettyPrinters.add(prettyPrinter);
    }
}
