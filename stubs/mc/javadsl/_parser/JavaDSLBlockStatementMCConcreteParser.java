package mc.javadsl._parser;

import mc.ast.ASTNode;
import mc.grammar.TextContentMCConcreteParser;
import mc.javadsl._ast.ASTBlockStatement;

/**
 * Stand-in for the Java language's concrete parser of a block statement: it reads the content as text.
 */
public class JavaDSLBlockStatementMCConcreteParser extends TextContentMCConcreteParser {

    public JavaDSLBlockStatementMCConcreteParser(String name) {
        super(name);
    }

    @Override
    protected ASTNode createNode(String text) {
        return new ASTBlockStatement(text);
    }
}
