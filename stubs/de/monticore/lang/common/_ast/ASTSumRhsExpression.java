/*
 * Holds plus and minus flags and the adopted product following.
 */
package de.monticore.lang.common._ast;

import mc.ast.ASTNode;

/** Stand-in for the values language's node of a summand after a sign. */
public class ASTSumRhsExpression extends ASTNode {

    protected boolean PLUS;

    protected boolean MINUS;

    protected ASTProductExpression productExpression;

    public ASTSumRhsExpression(boolean PLUS, boolean MINUS,
            ASTProductExpression productExpression) {
        this.PLUS = PLUS;
        this.MINUS = MINUS;
        this.productExpression = adopt(productExpression);
    }

    public boolean isPLUS() {
        return PLUS;
    }

    public boolean isMINUS() {
        return MINUS;
    }

    public ASTProductExpression getProductExpression() {
        return productExpression;
    }
}
