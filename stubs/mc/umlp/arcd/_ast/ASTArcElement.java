package mc.umlp.arcd._ast;

import mc.ast.ASTNode;

/** Stand-in for the architecture diagram language's node of an element of a component body. */
public interface ASTArcElement {

    ASTNode deepClone();

    boolean deepEquals(Object o);

    boolean deepEqualsWithComments(Object o);
}
