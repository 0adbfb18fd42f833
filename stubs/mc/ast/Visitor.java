package mc.ast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime's visitor: traverses a tree and hands each node to its clients. A
 * DDConcreteVisitor gets every node through visit(ASTNode); any other client through its public
 * visit method whose parameter type fits the node most closely, and not at all without one.
 */
public class Visitor implements IVisitor {

    protected List<Object> clients = new ArrayList<Object>();

    public void addClient(Object client) {
        clients.add(client);
    }

    public void startVisit(ASTNode node) {
        if (node != null) {
            node.traverse(this);
        }
    }

    public void visit(ASTNode node) {
        for (Object client : clients) {
            if (client instanceof DDConcreteVisitor) {
                ((DDConcreteVisitor) client).visit(node);
                continue;
            }
            Method best = null;
            for (Method m : client.getClass().getMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (m.getName().equals("visit") && params.length == 1
                        && params[0].isInstance(node)
                        && (best == null || best.getParameterTypes()[0].isAssignableFrom(params[0]))) {
                    best = m;
                }
            }
            if (best != null) {
                try {
                    best.setAccessible(true);
                    best.invoke(client, node);
                }
                catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException
                            ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                }
            }
        }
    }

    public void endVisit(ASTNode node) {
    }
}
