package mc.umlp.arcd._ast;

import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of the base of a compilation unit. */
public abstract class ASTMCCompilationUnit extends UMLPNode {

    public abstract ASTArcComponent getType();
}
