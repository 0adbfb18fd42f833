package mc.umlp.ocl._parser;

import mc.ast.ASTNode;
import mc.grammar.TextContentMCConcreteParser;
import mc.umlp.ocl._ast.ASTOCLExpression;

/**
 * Stand-in for the OCL language's concrete parser of an expression: it reads the content as text.
 */
public class OCLOCLExpressionMCConcreteParser extends TextContentMCConcreteParser {

    public OCLOCLExpressionMCConcreteParser(String name) {
        super(name);
    }

    @Override
    protected ASTNode createNode(String text) {
        return new ASTOCLExpression(text);
    }
}
