package mc.umlp.arc.prettyprint;

/**
 * The concrete pretty printer of this language. MontiArcRootFactory registers one on each root.
 */
public class MontiArcConcretePrettyPrinter {
}
