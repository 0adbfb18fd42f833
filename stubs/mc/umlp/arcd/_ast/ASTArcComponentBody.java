package mc.umlp.arcd._ast;

import java.util.List;

import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of a component body. */
public class ASTArcComponentBody extends UMLPNode {

    protected List<ASTArcElement> elements;

    public ASTArcComponentBody(List<ASTArcElement> elements) {
        this.elements = adopt(elements);
    }

    public List<ASTArcElement> getElements() {
        return elements;
    }
}
