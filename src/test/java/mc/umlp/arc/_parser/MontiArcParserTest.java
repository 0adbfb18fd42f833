/*
 * Checks the MontiArc concrete parsers. Each is created with createSimpleParser over a
 * StringReader or a file path, and the tests compare the trees it builds or the messages of the
 * RecognitionException it throws. The helpers unit and product wrap the compilation-unit parser
 * and the product-expression parser. assertRefused expects a whole model to fail. Messages have
 * the form source:line:column: text, with columns counted from 1 and "Reader" as the source when
 * the input is a reader. The temporary folder rule is the only state the tests share, and JUnit
 * renews it for each test.
 */
package mc.umlp.arc._parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTProductExpression;
import de.monticore.lang.common._ast.ASTProductRhsExpression;
import de.monticore.lang.common._ast.ASTRecordValue;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTVariableValue;
import mc.antlr.RecognitionException;
import mc.grammar.MCConcreteParser;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTStringLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTComplexType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTWildcardType;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._ast.ASTMontiArcAutoConnect;
import mc.umlp.arc._ast.ASTMontiArcAutoInstantiate;
import mc.umlp.arc._ast.ASTMontiArcTiming;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcElement;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;

public class MontiArcParserTest {

    /**
     * JUnit creates and deletes a fresh folder around each test; it lets one test use the
     * file-path overload of createSimpleParser.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A new reader per call matters, since a parser consumes the reader it reads from and one
     * reader cannot serve a second parse.
     */
    private static StringReader in(String text) {
        return new StringReader(text);
    }

    /**
     * A syntax error is not caught here; it reaches the caller as a RecognitionException.
     */
    private static ASTMCCompilationUnit unit(String model) throws Exception {
        return MontiArcMCCompilationUnitMCConcreteParser.createSimpleParser(in(model)).parse();
    }

    private static ASTProductExpression product(String text) throws Exception {
        return MontiArcProductExpressionMCConcreteParser.createSimpleParser(in(text)).parse();
    }

    /**
     * fail() throws an AssertionError, which the catch does not take, so a model that parses fails
     * the test. An exception of any other type also escapes and fails it.
     */
    private static void assertRefused(String model, String message) throws Exception {
        try {
            unit(model);
            fail();
        }
        catch (RecognitionException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void theConcreteParsersParseTheFragments() throws Exception {
        assertTrue(MontiArcNullLiteralMCConcreteParser.createSimpleParser(in("null")).parse()
                instanceof ASTNullLiteral);
        // The numeric literal parser picks the literal subtype from the text: "12L" gives an
        // ASTLongLiteral, and getSource keeps the suffix.
        assertEquals("12L", ((ASTLongLiteral) MontiArcNumericLiteralMCConcreteParser
                .createSimpleParser(in("12L")).parse()).getSource());
        assertEquals("long", MontiArcNumericTypeMCConcreteParser.createSimpleParser(in("long"))
                .parse().getPrimitive());
        assertEquals("boolean", MontiArcPrimitiveTypeMCConcreteParser
                .createSimpleParser(in("boolean")).parse().getPrimitive());
        // The file holds "int[][]", which parses into one ASTArrayType with 2 dimensions whose
        // component type is the primitive int, not into nested array types.
        File file = folder.newFile("type.arc");
        Files.writeString(file.toPath(), "int[][]");
        ASTArrayType array = (ASTArrayType) MontiArcPrimitiveArrayTypeMCConcreteParser
                .createSimpleParser(file.getPath()).parse();
        assertEquals(2, array.getDimensions());
        assertEquals("int", ((ASTPrimitiveType) array.getComponentType()).getPrimitive());
        // A qualified name is split at its dots, so "a.b.c" gives the parts a, b and c.
        assertEquals(Arrays.asList("a", "b", "c"), MontiArcQualifiedNameMCConcreteParser
                .createSimpleParser(in("a.b.c")).parse().getParts());
        // In "2 * x / 4" the leading 2 is the product's own value, and the two right-hand parts "*
        // x" and "/ 4" each have exactly one of STAR and SLASH set.
        List<ASTProductRhsExpression> rhs = product("2 * x / 4").getProductRhsExpressions();
        assertTrue(rhs.get(0).isSTAR() && !rhs.get(0).isSLASH());
        assertTrue(rhs.get(1).isSLASH() && !rhs.get(1).isSTAR());
        // A right-hand part can also be parsed on its own, operator first.
        assertTrue(MontiArcProductRhsExpressionMCConcreteParser.createSimpleParser(in("* 3"))
                .parse().isSTAR());
        // A timing statement sets only the flag of its keyword; the next assertion checks that the
        // four other flags stay false.
        ASTMontiArcTiming timing = MontiArcMontiArcTimingMCConcreteParser
                .createSimpleParser(in("timing causalsync;")).parse();
        assertTrue(timing.isCausalsync());
        assertFalse(timing.isDelayed() || timing.isInstant() || timing.isSync() || timing.isUntimed());
    }

    @Test
    public void theEofTargetRefusesTrailingInput() throws Exception {
        // With the default target the parser stops after the longest qualified name and leaves the
        // rest unread, so "a.b c" gives two parts and no error.
        MontiArcQualifiedNameMCConcreteParser parser = MontiArcQualifiedNameMCConcreteParser
                .createSimpleParser(in("a.b c"));
        assertEquals(2, parser.parse().getParts().size());
        // A fresh parser is needed because the first one has already consumed its reader.
        parser = MontiArcQualifiedNameMCConcreteParser.createSimpleParser(in("a.b c"));
        // With the EOF target the parse must also reach the end of input, so the trailing c is
        // refused at column 5 (a, dot, b and the space fill columns 1 to 4).
        parser.setParserTarget(MCConcreteParser.Parser.EOF);
        try {
            parser.parse();
            fail();
        }
        catch (RecognitionException e) {
            assertEquals("Reader:1:5: expecting end of input, found 'c'", e.getMessage());
        }
    }

    @Test
    public void literalsKeepTheirKindSignAndSource() throws Exception {
        // Hex digits without a suffix give an int literal, and the f suffix gives a float literal.
        assertTrue(MontiArcNumericLiteralMCConcreteParser.createSimpleParser(in("0x1F")).parse()
                instanceof ASTIntLiteral);
        assertTrue(MontiArcNumericLiteralMCConcreteParser.createSimpleParser(in("3.5f")).parse()
                instanceof ASTFloatLiteral);
        // An exponent, a d suffix, a leading dot and a plain decimal point each give a double
        // literal.
        for (String text : new String[] { "1e3", "2d", ".5", "1.5" }) {
            assertTrue(text, MontiArcNumericLiteralMCConcreteParser.createSimpleParser(in(text))
                    .parse() instanceof ASTDoubleLiteral);
        }
        // The leading minus becomes the sign of the literal rather than an operator: isNegative is
        // set, and the source "1.5e3" leaves the minus out. Char, string and boolean sources keep
        // their quotes.
        ASTProductExpression product = product("-1.5e3 * 'c' / \"s\" * true");
        ASTSignedDoubleLiteral signed = (ASTSignedDoubleLiteral) ((ASTLiteralValue) product.getVal())
                .getLiteral();
        assertTrue(signed.isNegative());
        assertEquals("1.5e3", signed.getSource());
        List<ASTProductRhsExpression> rhs = product.getProductRhsExpressions();
        assertEquals("'c'", ((ASTCharLiteral) ((ASTLiteralValue) rhs.get(0).getVal()).getLiteral())
                .getSource());
        assertEquals("\"s\"", ((ASTStringLiteral) ((ASTLiteralValue) rhs.get(1).getVal())
                .getLiteral()).getSource());
        assertEquals("true", ((ASTBooleanLiteral) ((ASTLiteralValue) rhs.get(2).getVal())
                .getLiteral()).getSource());
    }

    @Test
    public void nestedAngleBracketsCloseTogether() throws Exception {
        // The model has a bounded type parameter, ">>" and ">>>" closing two and three nested
        // generics, a wildcard with a super bound, and the dotted generic type O<T>.I<T>.J.
        ASTArcComponent a = unit("component A<T extends Comparable<T>>(List<List<String>> l,"
                + " M<List<List<T>>> m, Map<String, ? super T> w, O<T>.I<T>.J j) {}").getType();
        List<ASTArcParameter> parameters = a.getHead().getParameters();
        // The inner List is the only type argument of the outer List and has one argument of its
        // own; getName gives the name as a list of parts.
        ASTSimpleReferenceType inner = (ASTSimpleReferenceType) ((ASTSimpleReferenceType) parameters
                .get(0).getType()).getTypeArguments().getTypeArguments().get(0);
        assertEquals(Arrays.asList("List"), inner.getName());
        assertEquals(1, inner.getTypeArguments().getTypeArguments().size());
        assertEquals("m", parameters.get(1).getName());
        // The wildcard is the second argument of Map; with a super bound its upper bound is null.
        ASTWildcardType wildcard = (ASTWildcardType) ((ASTSimpleReferenceType) parameters.get(2)
                .getType()).getTypeArguments().getTypeArguments().get(1);
        assertNull(wildcard.getUpperBound());
        // The dotted generic type becomes an ASTComplexType holding two qualified types, not a
        // simple reference type.
        assertEquals(2, ((ASTComplexType) parameters.get(3).getType()).getQualifiedTypes().size());
        // ">>" stays one token, so a surplus closer is reported as the whole token at its first
        // column: 24 here, where the ">>" after String starts.
        assertRefused("component A(List<String>> l) {}",
                "Reader:1:24: expecting '>', found '>>'");
        // In the same way ">>>" starts at column 29, after two opened brackets.
        assertRefused("component A(List<List<String>>> l) {}",
                "Reader:1:29: expecting '>', found '>>>'");
    }

    @Test
    public void aMinusAfterAValueIsASubtraction() throws Exception {
        ASTArcSubComponent b = (ASTArcSubComponent) unit("component A { component B(x - 1, -1,"
                + " {a = 1;}) b; }").getType().getBody().getElements().get(0);
        // "x - 1" is one sum: its first value is the variable x, and its first right-hand part has
        // MINUS set.
        ASTSumExpression difference = b.getArguments().get(0);
        assertTrue(difference.getProductExpression().getVal() instanceof ASTVariableValue);
        assertTrue(difference.getSumRhsExpressions().get(0).isMINUS());
        // A minus at the start of an argument becomes the sign of the literal, so "-1" is a
        // negative signed int and not a subtraction.
        assertTrue(((ASTSignedIntLiteral) ((ASTLiteralValue) b.getArguments().get(1)
                .getProductExpression().getVal()).getLiteral()).isNegative());
        // "{a = 1;}" as an argument is a record value with one assignment.
        assertEquals(1, ((ASTRecordValue) b.getArguments().get(2).getProductExpression().getVal())
                .getAssignments().getAssignments().size());
    }

    @Test
    public void aCurlyBracketBeforeTheSemicolonMakesAnInnerComponent() throws Exception {
        List<ASTArcElement> elements = unit("component A { component B(new int[] {1}) b [x -> y;"
                + " <<s>> p.q -> r, s]; component C c { } }").getType().getBody().getElements();
        // The brackets after instance b hold that instance's connectors, separated by semicolons.
        // The second one, "<<s>> p.q -> r, s", has two targets and the stereotype s.
        List<ASTArcSimpleConnector> connectors = ((ASTArcSubComponent) elements.get(0))
                .getInstances().get(0).getConnectors();
        assertEquals(2, connectors.get(1).getTargets().size());
        assertEquals("s", connectors.get(1).getStereotype().getValues().get(0).getName());
        // Braces after "component C c" make element 1 an inner ASTArcComponent with instance name
        // c, not a subcomponent.
        assertEquals("c", ((ASTArcComponent) elements.get(1)).getInstanceName());
    }

    @Test
    public void theLanguagesOwnElementsSetTheFlagNamed() throws Exception {
        List<ASTArcElement> elements = unit("component A { autoconnect type; autoconnect off;"
                + " autoinstantiate off; <<s>> timing sync; timing untimed; }").getType().getBody()
                .getElements();
        // Each word after autoconnect or autoinstantiate sets its own flag, and for the
        // instantiate element isOn stays false when off is given.
        assertTrue(((ASTMontiArcAutoConnect) elements.get(0)).isType());
        assertTrue(((ASTMontiArcAutoConnect) elements.get(1)).isOff());
        ASTMontiArcAutoInstantiate off = (ASTMontiArcAutoInstantiate) elements.get(2);
        assertTrue(off.isOff() && !off.isOn());
        ASTMontiArcTiming sync = (ASTMontiArcTiming) elements.get(3);
        assertTrue(sync.isSync());
        // A stereotype in front of a timing statement is attached to that timing element.
        assertEquals("s", sync.getStereotype().getValues().get(0).getName());
        assertTrue(((ASTMontiArcTiming) elements.get(4)).isUntimed());
    }

    @Test
    public void refusesWhatTheGrammarDoesNot() throws Exception {
        // A stereotype is refused in front of implementation: the error points at column 21, where
        // that keyword starts.
        assertRefused("component A { <<s>> implementation x; }",
                "Reader:1:21: unexpected token 'implementation'");
        assertRefused("component A { timing often; }", "Reader:1:22: unexpected token 'often'");
        assertRefused("component A { port in int @; }", "Reader:1:27: unexpected token '@'");
        // The bare compilation-unit parser cannot parse invariant content, so even "x" after "inv
        // i:" is refused at column 22. The parsing workflow test shows the same content going to a
        // sub-parser.
        assertRefused("component A { inv i: x; }",
                "Reader:1:22: no parser for the invariant's content");
    }
}
