/*
 * Runs the root ident workflow on the parsed sample with a callback that records attribute=value
 * and marks values coming from a different root. It expects the package parts first, then the kind
 * and name of each invariant in order. An invariant without a kind reports kind=null.
 */
package mc.umlp.arc._tool;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MontiArcRootIdentWorkflowTest {

    @Test
    public void reportsThePackageAndEachInvariantsKindAndName() throws Exception {
        MontiArcRoot root = MontiArcParsingWorkflowTest.parseFile(MontiArcParsingWorkflowTest.SAMPLE);
        List<String> identifiers = new ArrayList<String>();
        new MontiArcRootIdentWorkflow((value, node, r, attribute) -> identifiers
                .add(attribute + "=" + value + (r == root ? "" : " from another root"))).run(root);
        assertEquals(Arrays.asList("Package=[a, b]", "kind=null", "name=positive", "kind=ocl",
                "name=bounded", "kind=java", "name=check"), identifiers);
    }
}
