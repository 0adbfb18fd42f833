package mc.umlp.common._ast;

/** Stand-in for the UML/P common language's node of a stereotype value. */
public class ASTStereoValue extends UMLPNode {

    protected String name;

    protected String source;

    public ASTStereoValue(String name, String source) {
        this.name = name;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }
}
