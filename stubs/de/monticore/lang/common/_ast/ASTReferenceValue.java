package de.monticore.lang.common._ast;

import mc.types._ast.ASTQualifiedName;

/** Stand-in for the values language's node of a reference value. */
public class ASTReferenceValue extends ASTVal {

    protected ASTQualifiedName name;

    public ASTReferenceValue(ASTQualifiedName name) {
        this.name = adopt(name);
    }

    public ASTQualifiedName getName() {
        return name;
    }
}
