/*
 * Holds a leading product plus adopted plus or minus summands.
 */
package de.monticore.lang.common._ast;

import java.util.List;

import mc.ast.ASTNode;

/** Stand-in for the values language's node of a sum expression. */
public class ASTSumExpression extends ASTNode {

    protected ASTProductExpression productExpression;

    protected List<ASTSumRhsExpression> sumRhsExpressions;

    public ASTSumExpression(ASTProductExpression productExpression,
            List<ASTSumRhsExpression> sumRhsExpressions) {
        this.productExpression = adopt(productExpression);
        this.sumRhsExpressions = adopt(sumRhsExpressions);
    }

    public ASTProductExpression getProductExpression() {
        return productExpression;
    }

    public List<ASTSumRhsExpression> getSumRhsExpressions() {
        return sumRhsExpressions;
    }
}
