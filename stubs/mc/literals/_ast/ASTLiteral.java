package mc.literals._ast;

import mc.ast.ASTNode;

/** Stand-in for the literals language's node of a literal. */
public abstract class ASTLiteral extends ASTNode {
}
