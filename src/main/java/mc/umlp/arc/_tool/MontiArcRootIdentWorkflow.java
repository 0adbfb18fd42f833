package mc.umlp.arc._tool;

import mc.ident.IIdentVisitorClient;
import mc.ident.IdentWorkflow;

/*
 * Ident workflow for MontiArc roots, reporting to the given client.
 */
public class MontiArcRootIdentWorkflow extends IdentWorkflow<MontiArcRoot> {

  /**
   * Fixes the handled root type to MontiArcRoot; identifiers go to client.
   */
  public MontiArcRootIdentWorkflow(IIdentVisitorClient client) {
    super(MontiArcRoot.class,client);

  }
  
}
