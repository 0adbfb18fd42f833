/*
 * Exercises the language's generated AST nodes, built by MontiArcNodeFactory or parsed from the
 * shared sample of MontiArcParsingWorkflowTest. The tests cover deep cloning against the three
 * equality checks, deletion from a parent, dispatch from a Visitor to a MontiArcBaseVisitor
 * client, and the language list.
 */
package mc.umlp.arc._ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import mc.ast.Visitor;
import mc.umlp.arc._tool.MontiArcBaseVisitor;
import mc.umlp.arc._tool.MontiArcParsingWorkflowTest;
import mc.umlp.arcd._ast.ASTArcComponentBody;
import mc.umlp.arcd._ast.ASTArcElement;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.ocl._ast.ASTOCLExpression;

public class MontiArcNodesTest {

    /**
     * Builds a one-value stereotype; the values go into an ArrayList because Arrays.asList alone
     * gives a fixed-size list.
     */
    private static ASTStereotype stereotype(String name) {
        return new ASTStereotype(new ArrayList<>(Arrays.asList(new ASTStereoValue(name, null))));
    }

    @Test
    public void clonesAreEqualCopiesUntilOneChanges() throws Exception {
        // This overload takes a stereotype as fourth argument; the five-argument one in the next
        // test takes none.
        ASTMontiArcTiming timing = MontiArcNodeFactory.createASTMontiArcTiming(false, true, false,
                stereotype("s"), false, false);
        ASTMontiArcTiming timingClone = timing.deepClone();
        assertTrue(timingClone.deepEquals(timing) && timingClone.deepEqualsWithComments(timing));
        // The clone owns copies of its children rather than sharing them, and each copied child
        // points back to the clone as parent.
        assertNotSame(timing.getStereotype(), timingClone.getStereotype());
        assertSame(timingClone, timingClone.getStereotype().get_Parent());
        timingClone.setStereotype(stereotype("t"));
        // equalAttributes ignores child nodes, so a different stereotype passes it while
        // deepEquals fails.
        assertTrue(timingClone.equalAttributes(timing));
        assertFalse(timingClone.deepEquals(timing));
        timingClone = timing.deepClone();
        timingClone.setSync(true);
        assertFalse(timingClone.deepEquals(timing));

        ASTMontiArcInvariant invariant = MontiArcNodeFactory.createASTMontiArcInvariant(
                new ASTOCLExpression("x > 0"), "ocl", "i");
        ASTMontiArcInvariant invariantClone = invariant.deepClone();
        assertTrue(invariantClone.deepEquals(invariant));
        assertNotSame(invariant.getInvariantExpression(), invariantClone.getInvariantExpression());
        invariantClone.setInvariantExpression(new ASTOCLExpression("x > 1"));
        assertTrue(invariantClone.equalAttributes(invariant));
        assertFalse(invariantClone.deepEquals(invariant));
        invariantClone = invariant.deepClone();
        invariantClone.setName("j");
        assertFalse(invariantClone.deepEquals(invariant));

        // A whole parsed tree clones the same way, with comments kept equal and parents relinked
        // inside the copy.
        ASTMCCompilationUnit unit = MontiArcParsingWorkflowTest
                .parseFile(MontiArcParsingWorkflowTest.SAMPLE).getAst();
        ASTMCCompilationUnit unitClone = unit.deepClone();
        assertTrue(unitClone.deepEqualsWithComments(unit));
        assertNotSame(unit.getType().getBody(), unitClone.getType().getBody());
        assertSame(unitClone.getType(), unitClone.getType().getBody().get_Parent());
    }

    @Test
    public void deleteTakesANodeOutOfItsParent() throws Exception {
        ASTMontiArcTiming timing = MontiArcNodeFactory.createASTMontiArcTiming(true, false, false,
                false, false);
        ASTOCLExpression expression = new ASTOCLExpression("x > 0");
        ASTMontiArcInvariant invariant = MontiArcNodeFactory.createASTMontiArcInvariant(expression,
                null, "i");
        // The body becomes the parent of both elements, which is the list delete removes from.
        ASTArcComponentBody body = new ASTArcComponentBody(
                new ArrayList<ASTArcElement>(Arrays.asList(timing, invariant)));
        // delete takes the node out of the parent's list, clears its parent and clears its child,
        // whose parent link is cleared too.
        invariant.delete();
        assertEquals(Arrays.asList(timing), body.getElements());
        assertNull(invariant.get_Parent());
        assertNull(invariant.getInvariantExpression());
        assertNull(expression.get_Parent());

        ASTMCCompilationUnit unit = MontiArcParsingWorkflowTest
                .parseFile(MontiArcParsingWorkflowTest.SAMPLE).getAst();
        // Deleting a node held in a single field rather than a list sets that field to null.
        unit.getType().delete();
        assertNull(unit.getType());
    }

    @Test
    public void aBaseVisitorSubclassIsCalledForTheLanguagesNodes() throws Exception {
        List<String> seen = new ArrayList<String>();
        Visitor visitor = new Visitor();
        // Only the two overridden visit methods record anything, so other node types add nothing
        // to seen.
        visitor.addClient(new MontiArcBaseVisitor() {
            @Override
            public void visit(ASTMontiArcTiming n) {
                seen.add(n.isInstant() ? "instant" : "delayed");
            }

            @Override
            public void visit(ASTMontiArcInvariant n) {
                seen.add(n.getName());
            }
        });
        visitor.startVisit(MontiArcParsingWorkflowTest.parseFile(MontiArcParsingWorkflowTest.SAMPLE)
                .getAst());
        // Timings appear by their instant flag and invariants by name, in the order the visitor
        // reaches them in the sample.
        assertEquals(Arrays.asList("instant", "delayed", "positive", "bounded", "check"), seen);
    }

    @Test
    public void listsThisLanguageAndTheOneItExtends() {
        // containsAll lets the list hold further languages besides these two.
        assertTrue(ASTConstantsMontiArc.getAllLanguages().containsAll(Arrays.asList(
                "mc.umlp.arc.MontiArc", "mc.umlp.arcd.ArchitectureDiagram")));
    }
}
