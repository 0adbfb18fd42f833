/*
 * Holds an adopted reference type and argument sum expressions.
 */
package de.monticore.lang.common._ast;

import java.util.List;

import mc.types._ast.ASTReferenceType;

/** Stand-in for the values language's node of a constructor call value. */
public class ASTConstructorValue extends ASTVal {

    protected ASTReferenceType type;

    protected List<ASTSumExpression> arguments;

    public ASTConstructorValue(ASTReferenceType type, List<ASTSumExpression> arguments) {
        this.type = adopt(type);
        this.arguments = adopt(arguments);
    }

    public ASTReferenceType getType() {
        return type;
    }

    public List<ASTSumExpression> getArguments() {
        return arguments;
    }
}
