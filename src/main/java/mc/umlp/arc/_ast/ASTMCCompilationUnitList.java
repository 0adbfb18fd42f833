/*
 * Typed list of compilation unit nodes. Both protected constructors pass straight to ASTList, the
 * second handing on the strictlyOrdered flag.
 */
package mc.umlp.arc._ast;

import mc.ast.ASTList;

/**
 * A list of ASTMCCompilationUnit nodes.
 */
public class ASTMCCompilationUnitList extends ASTList<ASTMCCompilationUnit> {

    protected ASTMCCompilationUnitList() {
        super();
    }

    protected ASTMCCompilationUnitList(boolean strictlyOrdered) {
        super(strictlyOrdered);
    }
}
