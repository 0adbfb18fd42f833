/*
 * Tests the tool's parsing path. A MontiArcRootFactory builds a root from a file path or from a
 * reader plus a file name, and MontiArcParsingWorkflow parses that root. The tests then check the
 * tree and what a PrintingErrorDelegator collected. Each helper stores a new delegator in the
 * static errors field before it parses, so the field holds only the latest parse's output. The
 * card checker and root ident tests reuse parseFile and this field. Informational and warning
 * lines go to messages, and a missing file is reported in errors.
 */
package mc.umlp.arc._tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;
import de.monticore.lang.common._ast.ASTConstructorValue;
import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTMethodValue;
import de.monticore.lang.common._ast.ASTProductExpression;
import de.monticore.lang.common._ast.ASTRecordValue;
import de.monticore.lang.common._ast.ASTReferenceValue;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTVariableValue;
import mc.Tool.PrintingErrorDelegator;
import mc.javadsl._ast.ASTBlockStatement;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._ast.ASTMontiArcAutoConnect;
import mc.umlp.arc._ast.ASTMontiArcAutoInstantiate;
import mc.umlp.arc._ast.ASTMontiArcInvariant;
import mc.umlp.arc._ast.ASTMontiArcTiming;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcElement;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.ocl._ast.ASTOCLExpression;

public class MontiArcParsingWorkflowTest {

    /**
     * The sample model is a test resource, turned into a file system path so that parseFile reads
     * it like any model file.
     */
    public static final String SAMPLE = MontiArcParsingWorkflowTest.class.getResource("/a/b/Delay.arc")
            .getPath();

    /**
     * Static and replaced by each parse, so it must be read right after the parse it belongs to.
     */
    public static PrintingErrorDelegator errors;

    /**
     * Parses a model file the way the tool does.
     */
    public static MontiArcRoot parseFile(String file) throws Exception {
        // A new delegator keeps messages of earlier parses out of this result.
        errors = new PrintingErrorDelegator();
        MontiArcRoot root = new MontiArcRootFactory(null, errors, "UTF-8").create(file);
        new MontiArcParsingWorkflow().run(root);
        return root;
    }

    /**
     * Reads the model from a string. filename is only the name used in messages and in the
     * file-name check, and it may be null.
     */
    static MontiArcRoot parse(String model, String filename) throws Exception {
        errors = new PrintingErrorDelegator();
        MontiArcRoot root = new MontiArcRootFactory(null, errors, "UTF-8")
                .create(new StringReader(model), filename);
        new MontiArcParsingWorkflow().run(root);
        return root;
    }

    @Test
    public void parsesTheSampleFileIntoItsTree() throws Exception {
        MontiArcRoot root = parseFile(SAMPLE);
        // A clean parse leaves exactly one message, an INFO line naming the file.
        assertEquals(Arrays.asList("INFO " + SAMPLE + ": parsed successfully!"), errors.messages);
        // The root name joins the package a.b and the component name Delay.
        assertEquals("a.b.Delay", root.getName());
        ASTMCCompilationUnit unit = root.getAst();
        assertEquals("1.0", unit.getVersion());
        // The import java.util.* keeps only java and util as its list; the star is a separate
        // flag.
        assertEquals(Arrays.asList("java", "util"), unit.getImportStatements().get(0).getImportList());
        assertTrue(unit.getImportStatements().get(0).isStar());
        assertFalse(unit.getImportStatements().get(1).isStar());

        ASTArcComponent delay = unit.getType();
        assertEquals("deploy", delay.getStereotype().getValues().get(0).getName());
        // A stereotype value keeps both a name (deploy) and a source text (edge).
        assertEquals("edge", delay.getStereotype().getValues().get(0).getSource());
        ASTArcComponentHead head = delay.getHead();
        ASTTypeVariableDeclaration t = head.getTypeParameters().getTypeVariableDeclarations().get(0);
        assertEquals("T", t.getName());
        // T is declared with two upper bounds.
        assertEquals(2, t.getUpperBounds().size());
        assertEquals("int", ((ASTPrimitiveType) head.getParameters().get(0).getType()).getPrimitive());
        assertEquals("names", head.getParameters().get(1).getName());
        assertEquals(Arrays.asList("Base"), ((ASTSimpleReferenceType) head.getSuperComponent()).getName());

        List<ASTArcElement> elements = delay.getBody().getElements();
        assertEquals(11, elements.size());
        // Element 0 is the interface. Its third port is outgoing and has no name, so getName gives
        // null.
        List<ASTArcPort> ports = ((ASTArcInterface) elements.get(0)).getPorts();
        assertEquals("value", ports.get(0).getName());
        assertTrue(ports.get(0).isIncoming());
        assertEquals("delayed", ports.get(1).getName());
        assertEquals("buffered", ports.get(1).getStereotype().getValues().get(0).getName());
        assertTrue(ports.get(2).isOutgoing());
        assertNull(ports.get(2).getName());

        ASTArcSubComponent filter = (ASTArcSubComponent) elements.get(1);
        // Each of filter's seven arguments shows a different value form, in order: a star and
        // slash product, a negative int literal, a one-dimensional array constructor with two
        // values, a constructor call, a method call, the reference a.b.LIMIT and a record of two
        // assignments.
        List<ASTSumExpression> arguments = filter.getArguments();
        ASTProductExpression product = arguments.get(0).getProductExpression();
        assertTrue(product.getProductRhsExpressions().get(0).isSTAR());
        assertTrue(product.getProductRhsExpressions().get(1).isSLASH());
        ASTSignedIntLiteral minusOne = (ASTSignedIntLiteral) ((ASTLiteralValue) arguments.get(1)
                .getProductExpression().getVal()).getLiteral();
        assertTrue(minusOne.isNegative());
        ASTArrayConstructorValue array = (ASTArrayConstructorValue) arguments.get(2)
                .getProductExpression().getVal();
        assertEquals(1, ((ASTArrayType) array.getType()).getDimensions());
        assertEquals(2, array.getValues().size());
        assertTrue(arguments.get(3).getProductExpression().getVal() instanceof ASTConstructorValue);
        assertTrue(arguments.get(4).getProductExpression().getVal() instanceof ASTMethodValue);
        assertEquals(Arrays.asList("a", "b", "LIMIT"), ((ASTReferenceValue) arguments.get(5)
                .getProductExpression().getVal()).getName().getParts());
        assertEquals(2, ((ASTRecordValue) arguments.get(6).getProductExpression().getVal())
                .getAssignments().getAssignments().size());
        // One subcomponent declaration creates two instances, f1 with one connector and f2 with
        // none checked.
        assertEquals("f1", filter.getInstances().get(0).getName());
        assertEquals(1, filter.getInstances().get(0).getConnectors().size());
        assertEquals("f2", filter.getInstances().get(1).getName());

        ASTArcComponent inner = (ASTArcComponent) elements.get(2);
        assertEquals("inner", inner.getInstanceName());
        // Timing is read from the inner component's own body, where it is element 1.
        assertTrue(((ASTMontiArcTiming) inner.getBody().getElements().get(1)).isInstant());
        assertEquals(2, ((ASTArcConnector) elements.get(3)).getTargets().size());
        assertEquals("Impl", ((ASTArcComponentImplementation) elements.get(4)).getName());
        assertTrue(((ASTMontiArcAutoConnect) elements.get(5)).isPort());
        assertTrue(((ASTMontiArcAutoInstantiate) elements.get(6)).isOn());
        assertTrue(((ASTMontiArcTiming) elements.get(7)).isDelayed());
        // An invariant keeps its kind and name, and its content is stored as the sub-parsed
        // expression; the ocl kind gives an ASTOCLExpression whose source is the content text.
        ASTMontiArcInvariant bounded = (ASTMontiArcInvariant) elements.get(9);
        assertEquals("ocl", bounded.getKind());
        assertEquals("bounded", bounded.getName());
        assertEquals("names->size() < 10",
                ((ASTOCLExpression) bounded.getInvariantExpression()).getSource());
    }

    @Test
    public void invariantContentGoesToTheSubParserOfItsKind() throws Exception {
        // Content goes to the OCL parser when the kind is absent (none is the name here), ocl, or
        // the unknown other; java content is parsed as a block statement. Semicolons inside
        // brackets do not end the content, so "(a; b)" and "{ a(); }" stay whole.
        List<ASTArcElement> elements = parse("component A { inv none: x > 0; inv ocl o: (a; b);"
                + " inv java j: { a(); }; inv other y: z; }", "A.arc").getAst().getType()
                .getBody().getElements();
        assertEquals("x > 0", ((ASTOCLExpression) ((ASTMontiArcInvariant) elements.get(0))
                .getInvariantExpression()).getSource());
        assertEquals("(a; b)", ((ASTOCLExpression) ((ASTMontiArcInvariant) elements.get(1))
                .getInvariantExpression()).getSource());
        assertEquals("{ a(); }", ((ASTBlockStatement) ((ASTMontiArcInvariant) elements.get(2))
                .getInvariantExpression()).getSource());
        assertTrue(((ASTMontiArcInvariant) elements.get(3))
                .getInvariantExpression() instanceof ASTOCLExpression);
    }

    @Test
    public void parsesFromAReaderAndWarnsOfAnotherFileName() throws Exception {
        // The package a.b means the file should sit at a/b/Delay, so the plain name Delay.arc
        // causes a warning. It comes first among the two messages.
        MontiArcRoot root = parse("package a.b; component Delay {}", "Delay.arc");
        assertEquals("a.b.Delay", root.getName());
        assertEquals("WARNING 0xA0334 22 Model a.b.Delay should be defined in a file named a/b/Delay"
                + " with an appropriate file extension!", errors.messages.get(0));
        assertEquals(2, errors.messages.size());
        // Without a package and with a null file name no warning is given, and the INFO line
        // prints null as the file.
        parse("component Delay {}", null);
        assertEquals(Arrays.asList("INFO null: parsed successfully!"), errors.messages);
    }

    @Test
    public void aSyntaxErrorIsOneFatalErrorNamingLineAndColumn() throws Exception {
        MontiArcRoot root = parse("component A {\n  port in int;\n", "A.arc");
        assertTrue(root.hasFatalError());
        assertNull(root.getName());
        assertEquals(Arrays.asList("ERROR 0xA0337 22 RecognitionException: A.arc:3:1: unexpected token"
                + " '<EOF>'"), errors.messages);
        // The misspelled keyword is reported at its first column, 3, after two spaces of
        // indentation.
        parse("component A {\n  prot in int;\n}", "A.arc");
        assertEquals(Arrays.asList("ERROR 0xA0337 22 RecognitionException: A.arc:2:3: unexpected token"
                + " 'prot'"), errors.messages);
        // Empty invariant content is reported at column 22, at the ';' where the content should
        // start.
        parse("component A { inv i: ; }", "A.arc");
        assertEquals(Arrays.asList("ERROR 0xA0337 22 RecognitionException: A.arc:1:22: expecting"
                + " content, found ';'"), errors.messages);
    }

    @Test
    public void aLexicalErrorIsATokenStreamError() throws Exception {
        assertTrue(parse("component A { /* open", "A.arc").hasFatalError());
        assertEquals(Arrays.asList("ERROR 0xA0336 22 TokenStreamException: A.arc:1:15: unterminated"
                + " comment"), errors.messages);
        parse("component A {\n port in \"text;\n}", "A.arc");
        assertEquals(Arrays.asList("ERROR 0xA0336 22 TokenStreamException: A.arc:2:10: unterminated"
                + " string"), errors.messages);
    }

    @Test
    public void aMissingFileIsReported() throws Exception {
        errors = new PrintingErrorDelegator();
        // For a file that does not exist, create returns null and reports one error in the errors
        // list, naming the path.
        assertNull(new MontiArcRootFactory(null, errors, "UTF-8").create("no/such/File.arc"));
        assertEquals(Arrays.asList("0xA0340 63 File no/such/File.arc not found!"), errors.errors);
    }
}
