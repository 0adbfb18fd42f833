package mc.ast;

/**
 * Stand-in for the runtime's visitor interface that the nodes' traverse methods call.
 */
public interface IVisitor {

    void visit(ASTNode node);

    void startVisit(ASTNode node);

    void endVisit(ASTNode node);
}
