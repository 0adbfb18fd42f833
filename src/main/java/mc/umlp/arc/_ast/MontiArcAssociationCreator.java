package mc.umlp.arc._ast;

import java.util.HashMap;
import java.util.Map;

import mc.ast.MCAssociation;

/**
 * Creates the associations of this language. The language declares no associations, so the map is
 * always empty.
 */
public class MontiArcAssociationCreator {

    /**
     * Returns a new empty map on each call, so callers may change it freely.
     */
    public static Map<String, MCAssociation> create() {
        return new HashMap<String, MCAssociation>();
    }
}
