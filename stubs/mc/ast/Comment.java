package mc.ast;

/**
 * Stand-in for the runtime's comment attached to a node; the parser skips comments, so none is
 * made here.
 */
public class Comment {
}
