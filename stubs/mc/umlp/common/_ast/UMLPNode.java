package mc.umlp.common._ast;

import mc.ast.ASTNode;

/** Stand-in for the UML/P common language's node of any node. */
public abstract class UMLPNode extends ASTNode {
}
