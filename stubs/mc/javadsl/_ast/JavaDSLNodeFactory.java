/*
 * Creates one factory when the class loads and shares it, wrapped in an initializer, through
 * getInitializer.
 */
package mc.javadsl._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

/**
 * Stand-in for the Java language's node factory and its initializer.
 */
public class JavaDSLNodeFactory extends NodeFactory {

    private static NodeFactoryInitializer<JavaDSLNodeFactory> factoryInitializer =
            new NodeFactoryInitializer<JavaDSLNodeFactory>(new JavaDSLNodeFactory());

    public static NodeFactoryInitializer<JavaDSLNodeFactory> getInitializer() {
        return factoryInitializer;
    }

    @Override
    protected void initFactory() {
    }
}
