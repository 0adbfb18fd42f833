package mc.ast;

/**
 * Stand-in for the runtime's association between nodes, from which a deleted node is removed.
 */
public interface MCAssociation {

    void removeAllFrom(ASTNode node);

    void removeAllTo(ASTNode node);
}
