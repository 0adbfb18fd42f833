/*
 * Reports identifiers of MontiArc nodes to the inherited client: invariants report their kind and
 * name, compilation units their package, and the other node types report nothing.
 */
package mc.umlp.arc._tool;

import mc.ident.IdentVisitor;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._ast.ASTMontiArcAutoConnect;
import mc.umlp.arc._ast.ASTMontiArcAutoInstantiate;
import mc.umlp.arc._ast.ASTMontiArcInvariant;
import mc.umlp.arc._ast.ASTMontiArcTiming;

public class MontiArcIdentVisitor extends IdentVisitor {


  public void visit(ASTMontiArcInvariant n) {
    // Each call passes the value, its owning node, the root and a label naming the attribute.
    client.visited(n.getKind(), n, root, "kind");
    client.visited(n.getName(), n, root, "name");
  }

  public void visit(ASTMontiArcAutoConnect n) {}

  public void visit(ASTMontiArcAutoInstantiate n) {}

  public void visit(ASTMontiArcTiming n) {}

  public void visit(ASTMCCompilationUnit n) {
    client.visited(n.getPackage(), n, root, "Package");
  }
}
