package mc;

import java.util.ArrayList;
import java.util.List;

import mc.umlp.arc._symtab.MontiArcLanguageCardCheckerWorkflow;
import mc.umlp.arc._tool.MontiArcParsingWorkflow;
import mc.umlp.arc._tool.MontiArcRoot;
import mc.umlp.arc._tool.MontiArcRootFactory;
import mc.umlp.arc._tool.MontiArcRootIdentWorkflow;

/**
 * Stand-in for the runtime's tool, the host that loads the language component: it parses each
 * model file named on the command line, checks its multiplicities, prints its identifiers and its
 * name, and prints every error, warning and info.
 */
public class Tool {

    /**
     * The host's error delegator: prints each message and keeps it.
     */
    public static class PrintingErrorDelegator implements IErrorDelegator {

        public final List<String> errors = new ArrayList<String>();

        public final List<String> messages = new ArrayList<String>();

        public void addError(String msg) {
            errors.add(msg);
            print("ERROR " + msg);
        }

        public void addWarning(String msg, ErrorCodeMontiCoreRE code) {
            print("WARNING " + msg);
        }

        public void addInfo(String msg, String resource, InfosMontiCoreRE info) {
            print("INFO " + resource + ": " + msg);
        }

        private void print(String message) {
            messages.add(message);
            System.out.println(message);
        }
    }

    public static void main(String[] args) throws Exception {
        System.exit(run(args));
    }

    /**
     * Runs the tool on the given model files and returns 1 when an error was reported, else 0.
     */
    public static int run(String[] files) throws Exception {
        PrintingErrorDelegator errors = new PrintingErrorDelegator();
        for (String file : files) {
            MontiArcRoot root = new MontiArcRootFactory(null, errors, "UTF-8").create(file);
            if (root == null) {
                continue;
            }
            new MontiArcParsingWorkflow().run(root);
            if (!root.hasFatalError()) {
                new MontiArcLanguageCardCheckerWorkflow(MontiArcRoot.class).run(root);
                new MontiArcRootIdentWorkflow((value, node, r, attribute) -> System.out
                        .println(attribute + ": " + value)).run(root);
                System.out.println(root.getName());
            }
        }
        return errors.errors.isEmpty() ? 0 : 1;
    }
}
