/*
 * Syntax tree node for an auto-instantiate setting used as a tool configuration: two boolean
 * flags, off and on, and an optional stereotype. The stereotype is the single child node, so
 * parent links, traversal, deep cloning, deletion and get_Children concern it alone, while the
 * flags are copied and compared as plain values. Comparisons build on each other: equalAttributes
 * checks the flags, equalsWithComments adds comments, and the deep variants add the stereotype
 * recursively.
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
 * Configures the behavior of the tool on instantiation
 * 
 */
public class ASTMontiArcAutoInstantiate extends UMLPNode implements ASTMontiArcConfig, MontiArcBaseInterface {

    protected boolean off;

    protected boolean on;

    protected ASTStereotype stereotype;

    protected ASTMontiArcAutoInstantiate() {
        super();
    }

    /**
     * Without a stereotype argument the child stays null; the flags are stored as given, so off
     * and on may both be true or both false.
     */
    protected ASTMontiArcAutoInstantiate(boolean off, boolean on) {
        super();
        setOff(off);
        setOn(on);
    }

    protected ASTMontiArcAutoInstantiate(boolean off, boolean on, ASTStereotype stereotype) {
        super();
        setOff(off);
        setOn(on);
        setStereotype(stereotype);
    }

    public boolean isOff() {
        return off;
    }

    public void setOff(boolean off) {
        this.off = off;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public ASTStereotype getStereotype() {
        return stereotype;
    }

    /**
     * Clears the parent of the stereotype being replaced, then attaches the new one; null only
     * detaches.
     */
    public void setStereotype(ASTStereotype stereotype) {
        if (this.stereotype != null) {
            this.stereotype.set_Parent(null);
        }
        this.stereotype = stereotype;
        if (this.stereotype != null) {
            this.stereotype.set_Parent(this);
        }
    }

    /**
     * @see mc.ast.ASTNode#traverse(mc.ast.IVisitor)
     */
    public void traverse(IVisitor visitor) {
        // Order is this node, its stereotype, then endVisit for this node.
        visitor.visit(this);

        visitor.startVisit(stereotype);
        visitor.endVisit(this);
    }

    protected ASTMontiArcAutoInstantiate _construct() {
        return new ASTMontiArcAutoInstantiate();
    }

    @Override
    public ASTMontiArcAutoInstantiate deepClone() {
        return deepClone(_construct());
    }

    /**
     * Copies both flags straight into the target; the stereotype is deep-cloned and attached
     * through the setter so it belongs to the clone.
     */
    public ASTMontiArcAutoInstantiate deepClone(ASTMontiArcAutoInstantiate result) {
        super.deepClone(result);
        result.off = off;
        result.on = on;

        if (stereotype != null) {
            result.setStereotype(stereotype.deepClone());
        }

        return result;
    }

    @Override
    public void remove_Child(ASTNode child) {
        // The stereotype is recognised by identity, and other nodes are ignored.
        if (getStereotype() == child) {
            child.set_Parent(null);
            setStereotype(null);
        }

    }

    @Override
    public void delete() {
        // Deletes the stereotype first, then strips this node from all associations at the root in
        // both directions, and finally detaches from the parent.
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
        // Defaults to the MontiArc language name when no language component is set.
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

    @Override
    public boolean equalAttributes(Object o) {
        // Only the two flags count: for on true, off false against on true, off true the off check
        // fails and the result is false; stereotypes are left to deepEquals.
        if (o instanceof ASTMontiArcAutoInstantiate) {
            ASTMontiArcAutoInstantiate comp = (ASTMontiArcAutoInstantiate) o;
            if (this.off != comp.off) {
                return false;
            }
            if (this.on != comp.on) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTMontiArcAutoInstantiate) {
            ASTMontiArcAutoInstantiate comp = (ASTMontiArcAutoInstantiate) o;
            if (!equalAttributes(comp)) {
                return false;
            }

            // Requires equal comment counts and pairwise equal comments in order, first before the
            // node and then after it.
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
        if (o instanceof ASTMontiArcAutoInstantiate) {
            ASTMontiArcAutoInstantiate comp = (ASTMontiArcAutoInstantiate) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Two null stereotypes match; a single null fails; two present stereotypes are
            // compared recursively.
            if (((this.stereotype == null) && !(comp.stereotype == null)) ||
                    ((this.stereotype != null) && !this.stereotype.deepEquals(comp.stereotype))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return this.deepEquals(o);
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTMontiArcAutoInstantiate) {
            ASTMontiArcAutoInstantiate comp = (ASTMontiArcAutoInstantiate) o;
            if (!this.equalsWithComments(comp)) {
                return false;
            }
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

    /**
     * Returns a fresh list that holds the stereotype when set and is empty otherwise.
     */
    public Collection<ASTNode> get_Children() {
        LinkedList<ASTNode> result = new LinkedList<ASTNode>();

        if (getStereotype() != null) {
            result.add(getStereotype());
        }

        return result;
    }
}
