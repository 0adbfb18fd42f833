/*
 * Holds a name and an adopted value expression.
 */
package de.monticore.lang.common._ast;

import mc.ast.ASTNode;

/** Stand-in for the values language's node of an assignment. */
public class ASTAssignment extends ASTNode {

    protected String name;

    protected ASTSumExpression value;

    public ASTAssignment(String name, ASTSumExpression value) {
        this.name = name;
        this.value = adopt(value);
    }

    public String getName() {
        return name;
    }

    public ASTSumExpression getValue() {
        return value;
    }
}
