/*
 * The generic visit hands any node implementing MontiArcBaseInterface to that node's own visit
 * method, passing this visitor; every typed overload here is an empty hook.
 */
package mc.umlp.arc._tool;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._ast.ASTMontiArcAutoConnect;
import mc.umlp.arc._ast.ASTMontiArcAutoInstantiate;
import mc.umlp.arc._ast.ASTMontiArcInvariant;
import mc.umlp.arc._ast.ASTMontiArcTiming;

public class MontiArcBaseVisitor implements DDConcreteVisitor {
  public void visit(ASTNode n) {
    // Nodes without that interface are ignored, with no error.
    if (n instanceof MontiArcBaseInterface)
      ((MontiArcBaseInterface) n).visit(this);
  }

  public void visit(ASTMontiArcInvariant n) {}

  public void visit(ASTMontiArcAutoConnect n) {}

  public void visit(ASTMontiArcAutoInstantiate n) {}

  public void visit(ASTMontiArcTiming n) {}

  public void visit(ASTMCCompilationUnit n) {}
}
