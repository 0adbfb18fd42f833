package mc.types._ast;

import mc.ast.ASTNode;

/** Stand-in for the types language's node of a type. */
public abstract class ASTType extends ASTNode {
}
