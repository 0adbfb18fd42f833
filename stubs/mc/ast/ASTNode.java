package mc.ast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import mc.DSLRoot;

/**
 * Stand-in for the runtime's base class of all AST nodes. Nodes of the project override the
 * tree operations; stand-in nodes inherit the generic versions here, which work on the fields a
 * node class declares: a field holding an ASTNode is a child, a list field holds child nodes or
 * plain values, any other field is an attribute.
 */
public abstract class ASTNode implements Cloneable {

    protected ASTNode parent;

    protected DSLRoot<?> root;

    protected List<Comment> preComments = new ArrayList<Comment>();

    protected List<Comment> postComments = new ArrayList<Comment>();

    protected String languageComponent;

    public ASTNode get_Parent() {
        return parent;
    }

    public void set_Parent(ASTNode parent) {
        this.parent = parent;
    }

    /**
     * The root set on this node, else the one of its parent.
     */
    public DSLRoot<?> get_root() {
        if (root == null && parent != null) {
            return parent.get_root();
        }
        return root;
    }

    public void set_root(DSLRoot<?> root) {
        this.root = root;
    }

    public List<Comment> get_PreComments() {
        return preComments;
    }

    public List<Comment> get_PostComments() {
        return postComments;
    }

    public String getLanguageComponent() {
        return languageComponent;
    }

    /**
     * Makes this node the parent of the given child or of each node in the given list.
     */
    protected <T> T adopt(T child) {
        if (child instanceof ASTNode) {
            ((ASTNode) child).set_Parent(this);
        }
        else if (child instanceof List) {
            for (Object o : (List<?>) child) {
                adopt(o);
            }
        }
        return child;
    }

    /**
     * A node of this node's class for deepClone to fill.
     */
    protected ASTNode _construct() {
        try {
            return (ASTNode) super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies the state of this class into result: the comments and the language component.
     */
    public ASTNode deepClone(ASTNode result) {
        result.parent = null;
        result.root = null;
        result.preComments = new ArrayList<Comment>(preComments);
        result.postComments = new ArrayList<Comment>(postComments);
        result.languageComponent = languageComponent;
        return result;
    }

    /**
     * Copies every field, cloning the children and the lists.
     */
    public ASTNode deepClone() {
        ASTNode result = deepClone(_construct());
        for (Field f : fields()) {
            set(f, result, result.adopt(copy(get(f, this))));
        }
        return result;
    }

    private static Object copy(Object value) {
        if (value instanceof ASTNode) {
            return ((ASTNode) value).deepClone();
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<Object>();
            for (Object o : (List<?>) value) {
                result.add(copy(o));
            }
            return result;
        }
        return value;
    }

    public boolean equalAttributes(Object o) {
        return equal(o, false, false);
    }

    public boolean equalsWithComments(Object o) {
        return equal(o, false, true);
    }

    public boolean deepEquals(Object o) {
        return equal(o, true, false);
    }

    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }

    public boolean deepEqualsWithComments(Object o) {
        return equal(o, true, true);
    }

    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return deepEqualsWithComments(o);
    }

    private boolean equal(Object o, boolean deep, boolean comments) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        ASTNode comp = (ASTNode) o;
        if (comments && !(preComments.equals(comp.preComments)
                && postComments.equals(comp.postComments))) {
            return false;
        }
        for (Field f : fields()) {
            if (!same(get(f, this), get(f, comp), deep, comments)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Children count only when deep; attributes and lists of values always.
     */
    private static boolean same(Object a, Object b, boolean deep, boolean comments) {
        if (a instanceof ASTNode || b instanceof ASTNode) {
            if (!deep || a == null || b == null) {
                return !deep || a == b;
            }
            return comments ? ((ASTNode) a).deepEqualsWithComments(b) : ((ASTNode) a).deepEquals(b);
        }
        if (a instanceof List && b instanceof List) {
            List<?> one = (List<?>) a;
            List<?> two = (List<?>) b;
            if (!deep && (holdsNodes(one) || holdsNodes(two))) {
                return true;
            }
            if (one.size() != two.size()) {
                return false;
            }
            for (int i = 0; i < one.size(); i++) {
                if (!same(one.get(i), two.get(i), deep, comments)) {
                    return false;
                }
            }
            return true;
        }
        return Objects.equals(a, b);
    }

    private static boolean holdsNodes(List<?> list) {
        return !list.isEmpty() && list.get(0) instanceof ASTNode;
    }

    /**
     * The children in field order, the nodes of a list field in list order.
     */
    public Collection<ASTNode> get_Children() {
        List<ASTNode> result = new ArrayList<ASTNode>();
        for (Field f : fields()) {
            Object value = get(f, this);
            if (value instanceof ASTNode) {
                result.add((ASTNode) value);
            }
            else if (value instanceof List) {
                for (Object o : (List<?>) value) {
                    if (o instanceof ASTNode) {
                        result.add((ASTNode) o);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Takes the given child out of the field or list holding it.
     */
    public void remove_Child(ASTNode child) {
        for (Field f : fields()) {
            Object value = get(f, this);
            if (value == child) {
                set(f, this, null);
                child.set_Parent(null);
            }
            else if (value instanceof List && ((List<?>) value).removeIf(o -> o == child)) {
                child.set_Parent(null);
            }
        }
    }

    /**
     * Deletes the children, then takes this node out of its parent.
     */
    public void delete() {
        for (ASTNode child : get_Children()) {
            child.delete();
        }
        if (get_Parent() != null) {
            get_Parent().remove_Child(this);
        }
    }

    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        for (ASTNode child : get_Children()) {
            visitor.startVisit(child);
        }
        visitor.endVisit(this);
    }

    /**
     * The instance fields declared below ASTNode, superclass fields first.
     */
    private List<Field> fields() {
        List<Field> result = new ArrayList<Field>();
        for (Class<?> c = getClass(); c != ASTNode.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<Field>();
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    own.add(f);
                }
            }
            result.addAll(0, own);
        }
        return result;
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        }
        catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        }
        catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
