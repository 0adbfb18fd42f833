package de.monticore.lang.common._ast;

import mc.ast.ASTNode;

/** Stand-in for the values language's node of a value. */
public abstract class ASTVal extends ASTNode {
}
