package de.monticore.lang.common._ast;

/** Stand-in for the values language's node of a record value. */
public class ASTRecordValue extends ASTVal {

    protected ASTSemicolonSeperatedAssignments assignments;

    public ASTRecordValue(ASTSemicolonSeperatedAssignments assignments) {
        this.assignments = adopt(assignments);
    }

    public ASTSemicolonSeperatedAssignments getAssignments() {
        return assignments;
    }
}
