package mc.javadsl._ast;

import java.util.HashMap;
import java.util.Map;

import mc.ast.MCAssociation;

/**
 * Stand-in for the Java language's association creator; the language declares no associations.
 */
public class JavaDSLAssociationCreator {

    public static Map<String, MCAssociation> create() {
        return new HashMap<String, MCAssociation>();
    }
}
