package mc.umlp.arc._tool;

import mc.DSLRoot;
import mc.umlp.arc._ast.ASTMCCompilationUnit;

/**
 * The root of a MontiArc artifact.
 */
public class MontiArcRoot extends DSLRoot<ASTMCCompilationUnit> {
}
