/*
 * Typed list of auto-instantiate nodes. Both protected constructors pass straight to ASTList, the
 * second handing on the strictlyOrdered flag unchanged.
 */
package mc.umlp.arc._ast;

import mc.ast.ASTList;

/**
 * A list of ASTMontiArcAutoInstantiate nodes.
 */
public class ASTMontiArcAutoInstantiateList extends ASTList<ASTMontiArcAutoInstantiate> {

    protected ASTMontiArcAutoInstantiateList() {
        super();
    }

    protected ASTMontiArcAutoInstantiateList(boolean strictlyOrdered) {
        super(strictlyOrdered);
    }
}
