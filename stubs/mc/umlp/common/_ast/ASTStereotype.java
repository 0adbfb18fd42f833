package mc.umlp.common._ast;

import java.util.List;

/** Stand-in for the UML/P common language's node of a stereotype. */
public class ASTStereotype extends UMLPNode {

    protected List<ASTStereoValue> values;

    public ASTStereotype(List<ASTStereoValue> values) {
        this.values = adopt(values);
    }

    public List<ASTStereoValue> getValues() {
        return values;
    }

    @Override
    public ASTStereotype deepClone() {
        return (ASTStereotype) super.deepClone();
    }
}
