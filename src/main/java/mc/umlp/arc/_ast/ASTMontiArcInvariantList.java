/*
 * Typed list of invariant nodes. Both protected constructors pass straight to ASTList, the second
 * handing on the strictlyOrdered flag.
 */
package mc.umlp.arc._ast;

import mc.ast.ASTList;

/**
 * A list of ASTMontiArcInvariant nodes.
 */
public class ASTMontiArcInvariantList extends ASTList<ASTMontiArcInvariant> {

    protected ASTMontiArcInvariantList() {
        super();
    }

    protected ASTMontiArcInvariantList(boolean strictlyOrdered) {
        super(strictlyOrdered);
    }
}
