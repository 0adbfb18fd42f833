package mc.umlp.arc._ast;

import java.util.Collection;
import java.util.HashSet;

import mc.umlp.arcd._ast.ASTConstantsArchitectureDiagram;

/**
 * This class is a container for all attribute constants of all classes of this
 * sub language.
 * 
 */
public class ASTConstantsMontiArc {

    public static final String LANGUAGE = "mc.umlp.arc.MontiArc";

    /**
     * A default constant for all types just containing the name of the language
     * component.
     */
    public static final int DEFAULT = 0;

    /**
     * An array containing the names of all extended languages.
     */
    public static String[] superGrammars = { "mc.umlp.arcd.ArchitectureDiagram" };

    /**
     * Returns a new set holding every language from the architecture diagram constants plus this
     * one, so duplicates collapse and callers may change it freely.
     */
    public static Collection<String> getAllLanguages() {
        Collection<String> allLanguages = new HashSet<String>();
        allLanguages.addAll(ASTConstantsArchitectureDiagram.getAllLanguages());
        allLanguages.add(LANGUAGE);
        return allLanguages;
    }

}
