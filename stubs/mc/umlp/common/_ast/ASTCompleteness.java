package mc.umlp.common._ast;

/** Stand-in for the UML/P common language's node of a completeness mark. */
public class ASTCompleteness extends UMLPNode {

    protected boolean complete;

    protected boolean incomplete;

    protected boolean leftComplete;

    protected boolean rightComplete;

    public boolean isComplete() {
        return complete;
    }

    public boolean isIncomplete() {
        return incomplete;
    }

    public boolean isLeftComplete() {
        return leftComplete;
    }

    public boolean isRightComplete() {
        return rightComplete;
    }
}
