/*
 * Builds a compilation unit by hand whose import has an empty name list and whose invariant has a
 * null name, then runs the language card checker workflow on its root. It expects exactly one
 * error per attribute below its minimum, each prefixed with the root's file name, in tree order.
 * It then runs the checker on the parsed sample file and expects no errors.
 */
package mc.umlp.arc._symtab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import mc.Tool.PrintingErrorDelegator;
import mc.common._ast.ASTMCImportStatement;
import mc.common._ast.ASTMCImportStatementList;
import mc.common._ast.MCImportStatementNodeFactory;
import mc.umlp.arc._ast.MontiArcNodeFactory;
import mc.umlp.arc._tool.MontiArcParsingWorkflowTest;
import mc.umlp.arc._tool.MontiArcRoot;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentBody;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcElement;

public class MontiArcLanguageCardCheckerWorkflowTest {

    @Test
    public void reportsMissingAttributesOfTheRootsNodes() throws Exception {
        ASTMCImportStatementList imports = MCImportStatementNodeFactory
                .createASTMCImportStatementList();
        // An empty name list gives the import 0 names, below the minimum of 1 that the first
        // expected error names.
        imports.add(new ASTMCImportStatement(new ArrayList<String>(), false));
        List<ASTArcElement> elements = new ArrayList<ASTArcElement>();
        // The null name gives the second expected error; "ocl" is a non-null kind and causes no
        // error.
        elements.add(MontiArcNodeFactory.createASTMontiArcInvariant("ocl", null));
        ASTArcComponent a = new ASTArcComponent(null, "A", new ASTArcComponentHead(null,
                new ArrayList<>(), null), null, new ASTArcComponentBody(elements));
        MontiArcRoot root = new MontiArcRoot();
        root.setAst(MontiArcNodeFactory.createASTMCCompilationUnit(imports, Arrays.asList("p"), a,
                null));
        // The expected errors begin with this file name.
        root.setFilename("p/A.arc");
        PrintingErrorDelegator errors = new PrintingErrorDelegator();
        root.setErrorDelegator(errors);
        new MontiArcLanguageCardCheckerWorkflow(MontiArcRoot.class).run(root);
        assertEquals(Arrays.asList(
                "p/A.arc: Minimum for ImportList in MCImportStatement is 0 but should be at least 1!",
                "p/A.arc: Minimum for name in MontiArcInvariant is 0 but should be at least 1!"),
                errors.errors);

        root = MontiArcParsingWorkflowTest.parseFile(MontiArcParsingWorkflowTest.SAMPLE);
        new MontiArcLanguageCardCheckerWorkflow(MontiArcRoot.class).run(root);
        // parseFile stores its delegator in the static errors field, so this is the list that must
        // stay empty.
        assertTrue(MontiArcParsingWorkflowTest.errors.errors.isEmpty());
    }
}
