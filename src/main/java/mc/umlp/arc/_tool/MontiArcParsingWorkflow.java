package mc.umlp.arc._tool;

import mc.DSLWorkflow;
import mc.ErrorCodeMontiCoreRE;
import mc.InfosMontiCoreRE;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.helper.NameHelper;
import mc.umlp.arc._ast.ASTMCCompilationUnit;

/** Parse the root and assign the name to the model, and warn if the filename and model name do not
 * match and an appropriate file extension is not given. 
 * 
 * Parsing errors are added to the error collector and if fatal errors occur everything is stopped
 * and a fatal error is reported.
 */
public class MontiArcParsingWorkflow extends DSLWorkflow<MontiArcRoot> {

  public MontiArcParsingWorkflow() {
    super(MontiArcRoot.class);
  }
  
  public MontiArcParsingWorkflow(Class<MontiArcRoot> responsibleClass) {
    super(responsibleClass);
  }

  @Override
  public void run(MontiArcRoot root)  {
    
    // Parses only once: skipped when an AST is already set or a fatal error was raised earlier.
    if (root.getAst() == null && !root.hasFatalError()) {
      // Checked only when assertions are enabled; a null parser otherwise fails in the parse call
      // below.
      assert(root.getParser()!=null):"0xA0335 22 Parsing requires parser";
      // init the NodeFactories
      root.initNodeFactories();

      // Main Parse ===========================================================================
      try {
        ASTMCCompilationUnit ast = (ASTMCCompilationUnit) root.getParser().parse();
        root.setAst(ast);
        // The parser may return null; the root link is set only on a real AST.
        if (ast!=null) ast.set_root(root);
        
      }
      catch (TokenStreamException e) {
        root.getErrorDelegator().addError("0xA0336 22 TokenStreamException: " + e);
      }
      catch (RecognitionException e) {
        root.getErrorDelegator().addError("0xA0337 22 RecognitionException: " + e);
      }
      // Finished Parse =======================================================================
   
    }
    
    // Check for successful parsing
    if ((root.getParser()!=null) && root.getParser().hasErrors()) {
      // Parser errors become fatal even when no exception was thrown, which blocks naming below.
      root.setFatalError(true);
    }
    
    if (!root.hasFatalError() && root.getAst()!=null) {
      // determine the name
      String name = NameHelper.dotSeparatedStringFromList(root.getAst().getPackage());
      // Package [a, b] and type C give "a.b.C"; an empty package gives just "C".
      if (name.length()>0) name = name + ".";
      name = name + root.getAst().getType().getName();
      root.setName(name);
      
      // check filename if defined
      if (root.getFilename() != null) {
        // Roots built from a reader without a filename skip this check.
        if (!NameHelper.checkFilennameForModel(root.getFilename(), name))
          root.getErrorDelegator().addWarning(
              "0xA0334 22 Model " + name + " should be defined in a file named " + NameHelper.suggestPathForModel(name) + " with an appropriate file extension!",
              ErrorCodeMontiCoreRE.NotAppropriateFileExtension);
      }
    }

    if (!root.hasFatalError()) {
      // Reported whenever no fatal error is set, including when a prior run already parsed the
      // root.
      root.getErrorDelegator().addInfo("parsed successfully!", root.getFilename(), InfosMontiCoreRE.ParsedSuccessfully);
    } 
    
  }

}
