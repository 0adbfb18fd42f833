/*
 * Typed list of timing nodes. Both protected constructors pass straight to ASTList, the second
 * handing on the strictlyOrdered flag.
 */
package mc.umlp.arc._ast;

import mc.ast.ASTList;

/**
 * A list of ASTMontiArcTiming nodes.
 */
public class ASTMontiArcTimingList extends ASTList<ASTMontiArcTiming> {

    protected ASTMontiArcTimingList() {
        super();
    }

    protected ASTMontiArcTimingList(boolean strictlyOrdered) {
        super(strictlyOrdered);
    }
}
