package mc;

/**
 * Stand-in for the runtime's workflow: one step run on roots of the responsible class.
 */
public abstract class DSLWorkflow<T> {

    protected Class<T> responsibleClass;

    public DSLWorkflow(Class<T> responsibleClass) {
        this.responsibleClass = responsibleClass;
    }

    public abstract void run(T root);
}
