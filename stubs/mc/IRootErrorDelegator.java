package mc;

/**
 * Stand-in for the runtime's error delegator of one root, which knows the root's file.
 */
public interface IRootErrorDelegator extends IErrorDelegator {

    void addErrorToCurrentResource(String msg);
}
