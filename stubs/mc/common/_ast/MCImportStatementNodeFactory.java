package mc.common._ast;

/** Stand-in for the common language's factory of import statement lists. */
public class MCImportStatementNodeFactory {

    public static ASTMCImportStatementList createASTMCImportStatementList() {
        return new ASTMCImportStatementList();
    }
}
