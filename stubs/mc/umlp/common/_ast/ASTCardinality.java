package mc.umlp.common._ast;

/** Stand-in for the UML/P common language's node of a cardinality. */
public class ASTCardinality extends UMLPNode {

    protected boolean many;

    protected boolean noUpperLimit;

    public boolean isMany() {
        return many;
    }

    public boolean isNoUpperLimit() {
        return noUpperLimit;
    }
}
