package de.monticore.lang.common._ast;

import java.util.List;

import mc.ast.ASTNode;

/** Stand-in for the values language's node of semicolon separated assignments. */
public class ASTSemicolonSeperatedAssignments extends ASTNode {

    protected List<ASTAssignment> assignments;

    public ASTSemicolonSeperatedAssignments(List<ASTAssignment> assignments) {
        this.assignments = adopt(assignments);
    }

    public List<ASTAssignment> getAssignments() {
        return assignments;
    }
}
