package mc.ast;

/**
 * Stand-in for the runtime's marker of a top-level node of a model file.
 */
public interface ICompilationUnit {
}
