package de.monticore.lang.common._ast;

import mc.ast.ASTNode;

/** Stand-in for the values language's node of a factor after an operator. */
public class ASTProductRhsExpression extends ASTNode {

    protected boolean STAR;

    protected boolean SLASH;

    protected ASTVal val;

    public ASTProductRhsExpression(boolean STAR, boolean SLASH, ASTVal val) {
        this.STAR = STAR;
        this.SLASH = SLASH;
        this.val = adopt(val);
    }

    public boolean isSTAR() {
        return STAR;
    }

    public boolean isSLASH() {
        return SLASH;
    }

    public ASTVal getVal() {
        return val;
    }
}
