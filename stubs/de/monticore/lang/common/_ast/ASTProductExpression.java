/*
 * Holds a leading value plus adopted star or slash factors.
 */
package de.monticore.lang.common._ast;

import java.util.List;

import mc.ast.ASTNode;

/** Stand-in for the values language's node of a product expression. */
public class ASTProductExpression extends ASTNode {

    protected ASTVal val;

    protected List<ASTProductRhsExpression> productRhsExpressions;

    public ASTProductExpression(ASTVal val, List<ASTProductRhsExpression> productRhsExpressions) {
        this.val = adopt(val);
        this.productRhsExpressions = adopt(productRhsExpressions);
    }

    public ASTVal getVal() {
        return val;
    }

    public List<ASTProductRhsExpression> getProductRhsExpressions() {
        return productRhsExpressions;
    }
}
