package mc.ident;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.ast.Visitor;

/**
 * Stand-in for the runtime's ident workflow: visits the AST of a root with the ident visitor of
 * the root's language, the class named as the root's with "Root" replaced by "IdentVisitor".
 */
public class IdentWorkflow<T extends DSLRoot<?>> extends DSLWorkflow<T> {

    protected IIdentVisitorClient client;

    public IdentWorkflow(Class<T> responsibleClass, IIdentVisitorClient client) {
        super(responsibleClass);
        this.client = client;
    }

    @Override
    public void run(T root) {
        String name = root.getClass().getName();
        int simple = name.lastIndexOf('.') + 1;
        name = name.substring(0, simple) + name.substring(simple).replace("Root", "IdentVisitor");
        IdentVisitor identVisitor;
        try {
            identVisitor = (IdentVisitor) Class.forName(name).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no ident visitor " + name, e);
        }
        identVisitor.client = client;
        identVisitor.root = root;
        Visitor visitor = new Visitor();
        visitor.addClient(identVisitor);
        visitor.startVisit(root.getAst());
    }
}
