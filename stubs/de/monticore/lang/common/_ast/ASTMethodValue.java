/*
 * Holds an adopted qualified name and argument sum expressions.
 */
package de.monticore.lang.common._ast;

import java.util.List;

import mc.types._ast.ASTQualifiedName;

/** Stand-in for the values language's node of a method call value. */
public class ASTMethodValue extends ASTVal {

    protected ASTQualifiedName name;

    protected List<ASTSumExpression> arguments;

    public ASTMethodValue(ASTQualifiedName name, List<ASTSumExpression> arguments) {
        this.name = adopt(name);
        this.arguments = adopt(arguments);
    }

    public ASTQualifiedName getName() {
        return name;
    }

    public List<ASTSumExpression> getArguments() {
        return arguments;
    }
}
