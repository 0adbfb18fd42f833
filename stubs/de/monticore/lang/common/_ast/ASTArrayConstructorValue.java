package de.monticore.lang.common._ast;

import java.util.List;

import mc.types._ast.ASTType;

/** Stand-in for the values language's node of an array constructor value. */
public class ASTArrayConstructorValue extends ASTVal {

    protected ASTType type;

    protected List<ASTSumExpression> values;

    public ASTArrayConstructorValue(ASTType type, List<ASTSumExpression> values) {
        this.type = adopt(type);
        this.values = adopt(values);
    }

    public ASTType getType() {
        return type;
    }

    public List<ASTSumExpression> getValues() {
        return values;
    }
}
