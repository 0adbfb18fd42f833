package mc.umlp.ocl._ast;

import java.util.HashMap;
import java.util.Map;

import mc.ast.MCAssociation;

/**
 * Stand-in for the OCL language's association creator; the language declares no associations.
 */
public class OCLAssociationCreator {

    public static Map<String, MCAssociation> create() {
        return new HashMap<String, MCAssociation>();
    }
}
