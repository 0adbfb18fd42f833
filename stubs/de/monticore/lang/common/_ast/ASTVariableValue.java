package de.monticore.lang.common._ast;

/** Stand-in for the values language's node of a variable value. */
public class ASTVariableValue extends ASTVal {

    protected String value;

    public ASTVariableValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
