/*
 * Models a timing configuration as an AST node with five boolean flags stored by value and one
 * optional stereotype child. Only the stereotype takes part in the tree: setStereotype keeps its
 * parent link, and traverse, get_Children, remove_Child, delete and deepClone deal with it, while
 * the flags are only copied or compared. Equality is layered: equalAttributes compares the flags,
 * equalsWithComments adds pre and post comments, and deepEquals and deepEqualsWithComments add a
 * recursive comparison of the stereotype.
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
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.UMLPNode;

/**
 * Configuration node with five independent timing flags and an optional stereotype. Nothing here
 * stops several flags from being true at once.
 */
public class ASTMontiArcTiming extends UMLPNode implements ASTMontiArcConfig, MontiArcBaseInterface {

    /**
     * Each flag defaults to false, so a node made with the no-argument constructor has every flag
     * off and no stereotype.
     */
    protected boolean causalsync;

    protected boolean delayed;

    protected boolean instant;

    protected ASTStereotype stereotype;

    protected boolean sync;

    protected boolean untimed;

    protected ASTMontiArcTiming() {
        super();
    }

    /**
     * Leaves the stereotype null; only the six-argument form sets it.
     */
    protected ASTMontiArcTiming(boolean causalsync, boolean delayed, boolean instant, boolean sync, boolean untimed) {
        super();
        setCausalsync(causalsync);
        setDelayed(delayed);
        setInstant(instant);
        setSync(sync);
        setUntimed(untimed);
    }

    protected ASTMontiArcTiming(boolean causalsync, boolean delayed, boolean instant, ASTStereotype stereotype,
            boolean sync, boolean untimed) {
        super();
        setCausalsync(causalsync);
        setDelayed(delayed);
        setInstant(instant);
        // Goes through the setter, so the given stereotype's parent becomes this node at once.
        setStereotype(stereotype);
        setSync(sync);
        setUntimed(untimed);
    }

    public boolean isCausalsync() {
        return causalsync;
    }

    public void setCausalsync(boolean causalsync) {
        this.causalsync = causalsync;
    }

    public boolean isDelayed() {
        return delayed;
    }

    public void setDelayed(boolean delayed) {
        this.delayed = delayed;
    }

    public boolean isInstant() {
        return instant;
    }

    public void setInstant(boolean instant) {
        this.instant = instant;
    }

    public ASTStereotype getStereotype() {
        return stereotype;
    }

    public void setStereotype(ASTStereotype stereotype) {
        // The old stereotype is detached before the new one is stored; example: replacing s1 with
        // s2 leaves s1 with no parent and s2 with this node, and setting s1 again over itself
        // detaches then reattaches it, ending with this node as parent.
        if (this.stereotype != null) {
            this.stereotype.set_Parent(null);
        }
        this.stereotype = stereotype;
        if (this.stereotype != null) {
            this.stereotype.set_Parent(this);
        }
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isUntimed() {
        return untimed;
    }

    public void setUntimed(boolean untimed) {
        this.untimed = untimed;
    }

    /**
     * @see mc.ast.ASTNode#traverse(mc.ast.IVisitor)
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);

        // Only the stereotype is handed on between visit and endVisit; the flags are not visited.
        visitor.startVisit(stereotype);
        visitor.endVisit(this);
    }

    /**
     * A subclass can override this to make deepClone() return its own type, because the overload
     * below fills whatever instance it is given.
     */
    protected ASTMontiArcTiming _construct() {
        return new ASTMontiArcTiming();
    }

    @Override
    public ASTMontiArcTiming deepClone() {
        return deepClone(_construct());
    }

    public ASTMontiArcTiming deepClone(ASTMontiArcTiming result) {
        // Inherited state is copied first; flags are copied by value and the stereotype is cloned
        // and attached through the setter, leaving the original stereotype's parent untouched.
        super.deepClone(result);
        result.causalsync = causalsync;
        result.delayed = delayed;
        result.instant = instant;

        if (stereotype != null) {
            result.setStereotype(stereotype.deepClone());
        }

        result.sync = sync;
        result.untimed = untimed;

        return result;
    }

    @Override
    public void remove_Child(ASTNode child) {
        // Matches by identity, not equals, so an equal but distinct node is ignored and the call
        // does nothing.
        if (getStereotype() == child) {
            child.set_Parent(null);
            setStereotype(null);
        }

    }

    @Override
    public void delete() {
        // The stereotype is deleted first, then the root's associations drop every link from and
        // to this node, and last the parent is asked to remove it.
        if (getStereotype() != null) {
            getStereotype().delete();
        }

        if (get_root() != null) {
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
     * Compares only the five flags. The stereotype is checked in deepEquals, so nodes that differ
     * only in stereotype are equal here.
     */
    @Override
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTMontiArcTiming) {
            ASTMontiArcTiming comp = (ASTMontiArcTiming) o;
            // Stops at the first differing flag; example: two nodes alike except sync true against
            // false return false at the sync check.
            if (this.causalsync != comp.causalsync) {
                return false;
            }
            if (this.delayed != comp.delayed) {
                return false;
            }
            if (this.instant != comp.instant) {
                return false;
            }
            if (this.sync != comp.sync) {
                return false;
            }
            if (this.untimed != comp.untimed) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTMontiArcTiming) {
            ASTMontiArcTiming comp = (ASTMontiArcTiming) o;
            if (!equalAttributes(comp)) {
                return false;
            }

            // Comments must match in count and then pairwise in order; the size check also keeps
            // two.next() from running past the end.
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
        if (o instanceof ASTMontiArcTiming) {
            ASTMontiArcTiming comp = (ASTMontiArcTiming) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Both null counts as equal, one null fails, and otherwise the stereotype's own
            // deepEquals decides.
            if (((this.stereotype == null) && !(comp.stereotype == null)) ||
                    ((this.stereotype != null) && !this.stereotype.deepEquals(comp.stereotype))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * forceSameOrder has no effect here because the only child is a single stereotype, so there is
     * no order to compare.
     */
    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return this.deepEquals(o);
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTMontiArcTiming) {
            ASTMontiArcTiming comp = (ASTMontiArcTiming) o;
            if (!this.equalsWithComments(comp)) {
                return false;
            }
            // Same null rule as deepEquals, with the recursion also comparing the stereotype's
            // comments.
            if (((this.stereotype == null) && !(comp.stereotype == null)) ||
                    ((this.stereotype != null) && !this.stereotype.deepEqualsWithComments(comp.stereotype))) {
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

    public Collection<ASTNode> get_Children() {
        // A new list on each call, holding the stereotype or nothing, so changes to it do not
        // reach this node.
        LinkedList<ASTNode> result = new LinkedList<ASTNode>();

        if (getStereotype() != null) {
            result.add(getStereotype());
        }

        return result;
    }
}
