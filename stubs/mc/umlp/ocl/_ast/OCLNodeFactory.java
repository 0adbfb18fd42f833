package mc.umlp.ocl._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

/**
 * Stand-in for the OCL language's node factory and its initializer.
 */
public class OCLNodeFactory extends NodeFactory {

    private static NodeFactoryInitializer<OCLNodeFactory> factoryInitializer =
            new NodeFactoryInitializer<OCLNodeFactory>(new OCLNodeFactory());

    public static NodeFactoryInitializer<OCLNodeFactory> getInitializer() {
        return factoryInitializer;
    }

    @Override
    protected void initFactory() {
    }
}
