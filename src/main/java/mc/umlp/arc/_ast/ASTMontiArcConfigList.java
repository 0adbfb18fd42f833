/*
 * Typed list of configuration nodes. Both protected constructors pass straight to ASTList, the
 * second handing on the strictlyOrdered flag.
 */
package mc.umlp.arc._ast;

import mc.ast.ASTList;

/**
 * A list of ASTMontiArcConfig nodes.
 */
public class ASTMontiArcConfigList extends ASTList<ASTMontiArcConfig> {

    protected ASTMontiArcConfigList() {
        super();
    }

    protected ASTMontiArcConfigList(boolean strictlyOrdered) {
        super(strictlyOrdered);
    }
}
