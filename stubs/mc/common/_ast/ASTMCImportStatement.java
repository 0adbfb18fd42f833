package mc.common._ast;

import java.util.List;

import mc.ast.ASTNode;

/** Stand-in for the common language's node of an import statement. */
public class ASTMCImportStatement extends ASTNode {

    protected List<String> importList;

    protected boolean star;

    public ASTMCImportStatement(List<String> importList, boolean star) {
        this.importList = adopt(importList);
        this.star = star;
    }

    public List<String> getImportList() {
        return importList;
    }

    public boolean isStar() {
        return star;
    }
}
