/*
 * Models an invariant of a component as an AST node that owns at most one child, the expression,
 * and carries two plain string attributes, kind and name. The three-argument constructor,
 * deepClone and remove_Child all store the expression through setInvariantExpression, which keeps
 * the child's parent link pointing at this node. Equality is layered: equalAttributes compares the
 * strings, equalsWithComments adds pre and post comments, and deepEquals and
 * deepEqualsWithComments add a recursive comparison of the expression. delete tears down the
 * expression first, then the root's associations to and from this node, and last the parent's
 * link.
 */
package mc.umlp.arc._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.umlp.arc._tool.MontiArcBaseInterface;
import mc.umlp.arc._tool.MontiArcBaseVisitor;
import mc.umlp.arcd._ast.ASTArcElement;
import mc.umlp.common._ast.UMLPNode;

/**
 * An invariant of a component. Its kind names the language of its expression.
 */
public class ASTMontiArcInvariant extends UMLPNode implements ASTArcElement, MontiArcBaseInterface {

    /**
     * The only child of this node, which may be null; the setter keeps its parent link pointing
     * here, so assign it through the setter rather than directly.
     */
    protected ASTNode invariantExpression;

    /**
     * Plain string compared in equalAttributes; null is allowed and equals only another null.
     */
    protected String kind;

    /**
     * Compared like kind, and shared by reference in deepClone because strings are immutable.
     */
    protected String name;

    /**
     * Leaves all three fields null; _construct uses it to make the blank target that deepClone
     * fills.
     */
    protected ASTMontiArcInvariant() {
        super();
    }

    /**
     * The expression stays null with this constructor.
     */
    protected ASTMontiArcInvariant(String kind, String name) {
        super();
        setKind(kind);
        setName(name);
    }

    protected ASTMontiArcInvariant(ASTNode invariantExpression, String kind, String name) {
        super();
        // Goes through the setter, so the given expression's parent becomes this node at once.
        setInvariantExpression(invariantExpression);
        setKind(kind);
        setName(name);
    }

    public ASTNode getInvariantExpression() {
        return invariantExpression;
    }

    /**
     * Detaches the old expression before adopting the new one, so only the current expression
     * names this node as parent.
     */
    public void setInvariantExpression(ASTNode invariantExpression) {
        // If the same expression is set again, it is first detached here and reattached below, so
        // it ends with this node as parent.
        if (this.invariantExpression != null) {
            this.invariantExpression.set_Parent(null);
        }
        this.invariantExpression = invariantExpression;
        if (this.invariantExpression != null) {
            this.invariantExpression.set_Parent(this);
        }
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @see mc.ast.ASTNode#traverse(mc.ast.IVisitor)
     */
    public void traverse(IVisitor visitor) {
        // Only the expression is a child node. Kind and name are not visited.
        visitor.visit(this);

        // Called after visit and before endVisit, so a visitor sees the expression nested between
        // this node's start and end.
        visitor.startVisit(invariantExpression);
        visitor.endVisit(this);
    }

    /**
     * A subclass can override this to make deepClone() return its own type, because the overload
     * below fills whatever instance it is given.
     */
    protected ASTMontiArcInvariant _construct() {
        return new ASTMontiArcInvariant();
    }

    @Override
    public ASTMontiArcInvariant deepClone() {
        return deepClone(_construct());
    }

    /**
     * Inherited state is copied first. The expression is cloned, not shared, and the setter makes
     * the clone its parent.
     */
    public ASTMontiArcInvariant deepClone(ASTMontiArcInvariant result) {
        super.deepClone(result);

        if (invariantExpression != null) {
            result.setInvariantExpression(invariantExpression.deepClone());
        }

        // Strings are immutable, so sharing them leaves the clone independent of this node.
        result.kind = kind;
        result.name = name;

        return result;
    }

    @Override
    public void remove_Child(ASTNode child) {
        // Matches by identity, not equals, so an equal but distinct node is ignored and the call
        // does nothing.
        if (getInvariantExpression() == child) {
            child.set_Parent(null);
            setInvariantExpression(null);
        }

    }

    @Override
    public void delete() {
        // The expression is deleted and the associations are cleaned before this node detaches
        // from its parent.
        if (getInvariantExpression() != null) {
            getInvariantExpression().delete();
        }

        if (get_root() != null) {
            // Each association of the root drops every link from and to this node, so none refers
            // to it once it is gone; with no root or no associations this step is skipped.
            Collection<MCAssociation> assocs = get_root().getAssociations();
            if (assocs != null) {
                for (Iterator<MCAssociation> iterator = assocs.iterator(); iterator.hasNext();) {
                    MCAssociation assoc = iterator.next();
                    assoc.removeAllFrom(this);
                    assoc.removeAllTo(this);
                }
            }
        }

        if (get_Parent() != null) {
            // Last step: the parent's own remove_Child runs, and since those methods match by
            // identity it needs this exact object.
            get_Parent().remove_Child(this);
        }
    }

    public String getLanguageComponent() {
        // Falls back to the language constant when no component was set on this node.
        if (languageComponent == null) {
            return ASTConstantsMontiArc.LANGUAGE;
        }
        else {
            return languageComponent;
        }
    }

    @Override
    public void visit(MontiArcBaseVisitor v) {
        v.visit(this);
    }

    /**
     * Compares only kind and name, treating two nulls as equal. The expression is checked in
     * deepEquals, so nodes that differ only in expression are equal here.
     */
    @Override
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTMontiArcInvariant) {
            ASTMontiArcInvariant comp = (ASTMontiArcInvariant) o;
            // Example: kind "x" against null fails on the second clause, null against "x" fails on
            // the first, and null against null passes both.
            if (((this.kind == null) && !(comp.kind == null)) ||
                    ((this.kind != null) && !this.kind.equals(comp.kind))) {
                return false;
            }
            if (((this.name == null) && !(comp.name == null)) ||
                    ((this.name != null) && !this.name.equals(comp.name))) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTMontiArcInvariant) {
            ASTMontiArcInvariant comp = (ASTMontiArcInvariant) o;
            if (!equalAttributes(comp)) {
                return false;
            }

            // Comments must match in count and then pairwise in order, so [c1, c2] and [c2, c1]
            // differ unless c1 equals c2; the size check also keeps two.next() from running past
            // the end.
            if (!(this.get_PreComments().size() == comp.get_PreComments().size())) {
                return false;
            }
            else {
                Iterator<Comment> one = this.get_PreComments().iterator();
                Iterator<Comment> two = comp.get_PreComments().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }
            }
            if (!(this.get_PostComments().size() == comp.get_PostComments().size())) {
                return false;
            }
            else {
                Iterator<Comment> one = this.get_PostComments().iterator();
                Iterator<Comment> two = comp.get_PostComments().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEquals(Object o) {
        if (o instanceof ASTMontiArcInvariant) {
            ASTMontiArcInvariant comp = (ASTMontiArcInvariant) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Both null counts as equal, one null fails, and otherwise the expression's own
            // deepEquals decides.
            if (((this.invariantExpression == null) && !(comp.invariantExpression == null)) ||
                    ((this.invariantExpression != null) && !this.invariantExpression.deepEquals(comp.invariantExpression))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * forceSameOrder is ignored because the only child is a single expression.
     */
    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return this.deepEquals(o);
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTMontiArcInvariant) {
            ASTMontiArcInvariant comp = (ASTMontiArcInvariant) o;
            if (!this.equalsWithComments(comp)) {
                return false;
            }
            // Same null rule as deepEquals, but the recursion also compares the expression's
            // comments.
            if (((this.invariantExpression == null) && !(comp.invariantExpression == null)) ||
                    ((this.invariantExpression != null) && !this.invariantExpression.deepEqualsWithComments(comp.invariantExpression))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return this.deepEqualsWithComments(o);
    }

    /**
     * New list holding the expression, or empty when none is set.
     */
    public Collection<ASTNode> get_Children() {
        LinkedList<ASTNode> result = new LinkedList<ASTNode>();

        if (getInvariantExpression() != null) {
            result.add(getInvariantExpression());
        }

        return result;
    }
}
