package mc.javadsl._ast;

import mc.ast.ASTNode;

/**
 * Stand-in for the Java language's node of a block statement: it holds the exact source text.
 */
public class ASTBlockStatement extends ASTNode {

    protected String source;

    public ASTBlockStatement(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
