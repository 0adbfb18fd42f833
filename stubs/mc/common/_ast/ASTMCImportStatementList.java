package mc.common._ast;

import mc.ast.ASTList;

/** Stand-in for the common language's node of a list of import statements. */
public class ASTMCImportStatementList extends ASTList<ASTMCImportStatement> {

    public ASTMCImportStatementList() {
        super();
    }

    @Override
    public ASTMCImportStatementList deepClone() {
        return (ASTMCImportStatementList) super.deepClone();
    }
}
