/*
 * Checks that Tool.run returns 0 for the bundled Delay.arc sample and 1 once a nonexistent path is
 * added.
 */
package mc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ToolTest {

    @Test
    public void exitsWithOneOnlyWhenAnErrorWasReported() throws Exception {
        String sample = getClass().getResource("/a/b/Delay.arc").getPath();
        assertEquals(0, Tool.run(new String[] { sample }));
        assertEquals(1, Tool.run(new String[] { sample, "no/such/File.arc" }));
    }
}
