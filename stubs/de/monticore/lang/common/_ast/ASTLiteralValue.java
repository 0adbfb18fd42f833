package de.monticore.lang.common._ast;

import mc.literals._ast.ASTLiteral;

/** Stand-in for the values language's node of a literal value. */
public class ASTLiteralValue extends ASTVal {

    protected ASTLiteral literal;

    public ASTLiteralValue(ASTLiteral literal) {
        this.literal = adopt(literal);
    }

    public ASTLiteral getLiteral() {
        return literal;
    }
}
