package mc;

/**
 * Stand-in for the runtime's holder of the node factory a language installs.
 */
public class NodeFactoryInitializer<T extends NodeFactory> {

    protected T factory;

    public NodeFactoryInitializer(T factory) {
        this.factory = factory;
    }

    public T getFactory() {
        return factory;
    }
}
