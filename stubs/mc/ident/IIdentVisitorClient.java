package mc.ident;

import mc.DSLRoot;
import mc.ast.ASTNode;

/**
 * Stand-in for the runtime's receiver of the identifiers an ident visitor reports.
 */
public interface IIdentVisitorClient {

    void visited(Object value, ASTNode node, DSLRoot<?> root, String attribute);
}
