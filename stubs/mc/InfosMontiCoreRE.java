package mc;

/**
 * Stand-in for the runtime's info codes.
 */
public enum InfosMontiCoreRE {
    ParsedSuccessfully
}
