package mc;

/**
 * Stand-in for the runtime's warning codes.
 */
public enum ErrorCodeMontiCoreRE {
    NotAppropriateFileExtension
}
