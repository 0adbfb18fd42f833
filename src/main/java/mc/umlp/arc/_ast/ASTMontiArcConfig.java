/*
 * Marks syntax tree nodes usable as tool configuration among architecture elements, redeclaring
 * cloning and equality so code holding this type can deep-clone and compare nodes with or without
 * comments.
 */
package mc.umlp.arc._ast;

import mc.ast.ASTNode;
import mc.umlp.arcd._ast.ASTArcElement;

/**
 * Can be a configuration for the tool.
 */
public interface ASTMontiArcConfig extends ASTArcElement {

    @Override
    public ASTNode deepClone();

    @Override
    public boolean equals(Object o);

    public boolean equalsWithComments(Object o);

    @Override
    public boolean deepEquals(Object o);

    public boolean deepEquals(Object o, boolean forceSameOrder);

    @Override
    public boolean deepEqualsWithComments(Object o);

    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder);

}
