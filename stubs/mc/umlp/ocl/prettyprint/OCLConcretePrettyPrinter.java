package mc.umlp.ocl.prettyprint;

/**
 * Stand-in for the OCL language's concrete pretty printer, which a root only keeps.
 */
public class OCLConcretePrettyPrinter {
}
