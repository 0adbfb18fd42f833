package mc.umlp.ocl._ast;

import mc.ast.ASTNode;

/**
 * Stand-in for the OCL language's node of an expression: it holds the exact source text.
 */
public class ASTOCLExpression extends ASTNode {

    protected String source;

    public ASTOCLExpression(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
