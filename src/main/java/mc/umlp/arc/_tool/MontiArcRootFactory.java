package mc.umlp.arc._tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import mc.DSLRootFactory;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.MCAssociation;
import mc.grammar.MonticoreParser;
import mc.javadsl._ast.JavaDSLAssociationCreator;
import mc.javadsl._ast.JavaDSLNodeFactory;
import mc.javadsl._parser.JavaDSLBlockStatementMCConcreteParser;
import mc.javadsl.prettyprint.JavaDSLConcretePrettyPrinter;
import mc.umlp.arc._ast.MontiArcAssociationCreator;
import mc.umlp.arc._ast.MontiArcNodeFactory;
import mc.umlp.arc._parser.MontiArcMCCompilationUnitMCConcreteParser;
import mc.umlp.arc.prettyprint.MontiArcConcretePrettyPrinter;
import mc.umlp.ocl._ast.OCLAssociationCreator;
import mc.umlp.ocl._ast.OCLNodeFactory;
import mc.umlp.ocl._parser.OCLOCLExpressionMCConcreteParser;
import mc.umlp.ocl.prettyprint.OCLConcretePrettyPrinter;

/**
 * This class creates a {@link MontiArcRoot} with a linked {@link MonticoreParser}.
 * 
 */
public class MontiArcRootFactory extends DSLRootFactory<MontiArcRoot> {
  
  /**
   * Creates the factory and registers the associations of MontiArc and its embedded
   * languages.
   * 
   * @param infrastructureProvider the infrastructure provider
   * @param errorHandler the error handler
   * @param encoding the encoding
   */
  public MontiArcRootFactory(
      IModelInfrastructureProvider infrastructureProvider,
      IErrorDelegator errorHandler,
      String encoding) {
    super(infrastructureProvider, errorHandler, encoding);
    
    // initialize ASTNode Factory maps with language specific associations
    {
      // Creators returning null are skipped; on duplicate keys a later putAll overwrites, so the
      // OCL entries win.
      Map<String, MCAssociation> assocs = MontiArcAssociationCreator.create();
      if (assocs != null) {
        assocmap.putAll(assocs);
      }
    }

    {
      Map<String, MCAssociation> assocs = JavaDSLAssociationCreator.create();
      if (assocs != null) {
        assocmap.putAll(assocs);
      }
    }

    {
      Map<String, MCAssociation> assocs = OCLAssociationCreator.create();
      if (assocs != null) {
        assocmap.putAll(assocs);
      }
    }

  }
  
  @Override
  public MontiArcRoot create(String filename)
    throws FileNotFoundException, RecognitionException,
    TokenStreamException, IOException {
    // A null filename is a caller error, while a missing file is reported and yields null.
    if (filename == null) {
      throw new IllegalArgumentException("0xA0339 63 filename must not be null!");
    }
    File f = new File(filename);
    if (!f.exists()) {
      errorHandler.addError("0xA0340 63 File " + filename + " not found!");
      return null;
    }
    // A null reader makes setupParser open the file itself.
    return setupRoot(null, filename);
  }
  
  @Override
  public MontiArcRoot create(Reader reader, String filename)
    throws RecognitionException, TokenStreamException, IOException {
    if (reader == null) {
      throw new IllegalArgumentException("0xA0341 63 reader must not be null!");
    }
    return setupRoot(reader, filename);
  }
  
  /**
   * Setup the {@link MontiArcRoot}.
   * 
   * @param reader the reader
   * @param filename the filename
   * 
   * @return the MontiArc root
   */
  protected MontiArcRoot setupRoot(Reader reader, String filename) {
    MontiArcRoot root = new MontiArcRoot();
    root.setModelInfrastructureProvider(provider);
    root.setErrorDelegator(errorHandler);
    // Null when the source could not be read or closed; those failures are already in the error
    // handler.
    root.setParser(setupParser(reader, filename));

    root.setFilename(filename);
    
    /* Register a NodeFactoryInitializer, PrettyPrinter for each sublanguage and a language
     * definition
     */
    root.addNodeFactoryInitializer("mc.umlp.arc.MontiArc", MontiArcNodeFactory.getInitializer());
    root.addNodeFactoryInitializer("mc.umlp.ocl.OCL", OCLNodeFactory.getInitializer());
    root.addNodeFactoryInitializer("mc.javadsl.JavaDSL", JavaDSLNodeFactory.getInitializer());
    
    root.addConcretePrettyPrinter(new MontiArcConcretePrettyPrinter());
    root.addConcretePrettyPrinter(new OCLConcretePrettyPrinter());
    root.addConcretePrettyPrinter(new JavaDSLConcretePrettyPrinter());
    
    // Called last, after the parser, filename, factories and printers are in place.
    endCreate(root);
    
    return root;
  }
  
  /**
   * Setup parser.
   * 
   * @param reader the reader
   * @param filename the filename
   * 
   * @return the monticore parser
   */
  protected MonticoreParser setupParser(Reader reader, String filename) {
    MonticoreParser overallparser = null;
    try {
      // Without a reader the file is read with the factory's encoding.
      if (reader == null) {
        assert (filename != null) : "0xA0342 63 filename was null. change constructor-behaviour!";
        // The stream is closed right after, also on an error, so the reader returned by setContent
        // must not depend on it.
        try (FileInputStream fis = new FileInputStream(filename);
            InputStreamReader in = new InputStreamReader(fis,
            encoding)) {
          reader = setContent(in);
        }
      }
      else {
        reader = setContent(reader);
      }
      
      overallparser = new MonticoreParser(
          filename,
          reader,
          errorHandler);
      
      // add concrete parser
      overallparser.addMCConcreteParser(new MontiArcMCCompilationUnitMCConcreteParser("arc"));
      // These names ("arc", "inv1", "inv2", "inv3") are the keys used by addExtension and
      // setStartParser and must match.
      overallparser.addMCConcreteParser(new OCLOCLExpressionMCConcreteParser("inv1"));
      overallparser.addMCConcreteParser(new OCLOCLExpressionMCConcreteParser("inv2"));
      overallparser.addMCConcreteParser(new JavaDSLBlockStatementMCConcreteParser("inv3"));
      
      // add the extensions to the tree-structure of the parser
      overallparser.addExtension("arc", "inv2", "InvariantContent");
      overallparser.addExtension("arc", "inv1", "InvariantContent", "ocl");
      overallparser.addExtension("arc", "inv3", "InvariantContent", "java");
      
      // set the default parser
      overallparser.setStartParser("arc");
    }
    catch (FileNotFoundException e) {
      // Every caught exception occurs before the parser is built, so null is returned after the
      // report.
      errorHandler.addError("0xA0343 63 File " + filename + " not found!");
    }
    catch (UnsupportedEncodingException e) {
      errorHandler.addError("0xA0344 63 Error with encoding! "
          + e);
    }
    catch (IOException e) {
      errorHandler.addError("0xA0345 63 Error by closing a Reader! "
          + e);
    }
    
    return overallparser;
  }
  
  
  /**
   * Creates a parser for this language based on the given parser.
   * 
   * @param p the parser to base the new parser on
   * @param name the name
   * @param errorHandler the error handler
   * @param encoding the encoding
   * 
   * @return the monticore parser
   */
  protected static MonticoreParser setupParserInternal(
      MonticoreParser p,
      String name,
      IErrorDelegator errorHandler,
      String encoding) {
    // Registers the same parsers and extensions as setupParser; both must be kept in step.
    // Builds on the given parser instead of a reader; errorHandler and encoding are not used here.
    MonticoreParser overallparser = new MonticoreParser(
        p,
        name);
    
    // add concrete parser
    overallparser.addMCConcreteParser(new MontiArcMCCompilationUnitMCConcreteParser("arc"));
    overallparser.addMCConcreteParser(new OCLOCLExpressionMCConcreteParser("inv1"));
    overallparser.addMCConcreteParser(new OCLOCLExpressionMCConcreteParser("inv2"));
    overallparser.addMCConcreteParser(new JavaDSLBlockStatementMCConcreteParser("inv3"));
    
    // add the extensions to the tree-structure of the parser
    overallparser.addExtension("arc", "inv2", "InvariantContent");
    overallparser.addExtension("arc", "inv1", "InvariantContent", "ocl");
    overallparser.addExtension("arc", "inv3", "InvariantContent", "java");
    
    // set the default parser
    overallparser.setStartParser("arc");
    
    return overallparser;
  }

}
