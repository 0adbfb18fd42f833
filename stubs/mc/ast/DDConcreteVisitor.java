package mc.ast;

/**
 * Stand-in for the runtime's marker of a visitor client that takes every node through
 * visit(ASTNode) and dispatches it itself.
 */
public interface DDConcreteVisitor {

    void visit(ASTNode node);
}
