package mc.umlp.common._ast;

/** Stand-in for the UML/P common language's node of an invariant. */
public class ASTInvariant extends UMLPNode {

    protected String kind;

    public String getKind() {
        return kind;
    }
}
