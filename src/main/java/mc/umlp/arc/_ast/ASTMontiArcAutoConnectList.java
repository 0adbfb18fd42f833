/*
 * Typed list of auto-connect nodes. Both protected constructors pass straight to ASTList, the
 * second handing on the strictlyOrdered flag.
 */
package mc.umlp.arc._ast;

import mc.ast.ASTList;

/**
 * A list of ASTMontiArcAutoConnect nodes.
 */
public class ASTMontiArcAutoConnectList extends ASTList<ASTMontiArcAutoConnect> {

    protected ASTMontiArcAutoConnectList() {
        super();
    }

    protected ASTMontiArcAutoConnectList(boolean strictlyOrdered) {
        super(strictlyOrdered);
    }
}
