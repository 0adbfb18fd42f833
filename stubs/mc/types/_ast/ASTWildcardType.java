package mc.types._ast;

import mc.ast.ASTNode;

/** Stand-in for the types language's node of a wildcard type argument. */
public class ASTWildcardType extends ASTNode {

    protected ASTType upperBound;

    protected ASTType lowerBound;

    public ASTWildcardType(ASTType upperBound, ASTType lowerBound) {
        this.upperBound = adopt(upperBound);
        this.lowerBound = adopt(lowerBound);
    }

    public ASTType getUpperBound() {
        return upperBound;
    }

    public ASTType getLowerBound() {
        return lowerBound;
    }
}
