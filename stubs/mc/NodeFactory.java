package mc;

/**
 * Stand-in for the runtime's base of a language's node factory.
 */
public abstract class NodeFactory {

    /**
     * Installs this factory for the static create methods.
     */
    protected abstract void initFactory();
}
