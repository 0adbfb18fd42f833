package mc.types._ast;

import java.util.List;

import mc.ast.ASTNode;

/** Stand-in for the types language's node of a type variable declaration. */
public class ASTTypeVariableDeclaration extends ASTNode {

    protected String name;

    protected List<ASTType> upperBounds;

    public ASTTypeVariableDeclaration(String name, List<ASTType> upperBounds) {
        this.name = name;
        this.upperBounds = adopt(upperBounds);
    }

    public String getName() {
        return name;
    }

    public List<ASTType> getUpperBounds() {
        return upperBounds;
    }
}
