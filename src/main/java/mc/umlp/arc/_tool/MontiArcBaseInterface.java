/*
 * Implemented by nodes that dispatch themselves back to a MontiArcBaseVisitor.
 */
package mc.umlp.arc._tool;

public interface MontiArcBaseInterface {
  void visit(MontiArcBaseVisitor v);
}
