package mc.ast;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime's base of list nodes: an ordered list of child nodes.
 */
public class ASTList<T> extends ASTNode {

    protected List<T> list = new ArrayList<T>();

    protected boolean strictlyOrdered;

    public ASTList() {
        this(true);
    }

    public ASTList(boolean strictlyOrdered) {
        this.strictlyOrdered = strictlyOrdered;
    }

    public void add(T node) {
        list.add(adopt(node));
    }

    public T get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }
}
