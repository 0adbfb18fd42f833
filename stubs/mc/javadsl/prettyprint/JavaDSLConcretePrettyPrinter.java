package mc.javadsl.prettyprint;

/**
 * Stand-in for the Java language's concrete pretty printer, which a root only keeps.
 */
public class JavaDSLConcretePrettyPrinter {
}
