package mc.umlp.arcd._ast;

import java.util.Collection;
import java.util.HashSet;

/** Stand-in for the architecture diagram language's constants. */
public class ASTConstantsArchitectureDiagram {

    public static final String LANGUAGE = "mc.umlp.arcd.ArchitectureDiagram";

    public static Collection<String> getAllLanguages() {
        Collection<String> result = new HashSet<String>();
        result.add(LANGUAGE);
        return result;
    }
}
