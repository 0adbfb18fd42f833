package mc.umlp.ocl._symtab;

import mc.IRootErrorDelegator;

/**
 * Stand-in for the OCL language's multiplicity checker; its stand-in nodes have nothing to
 * check.
 */
public class OCLCardCheckerVisitor {

    protected IRootErrorDelegator errorDelegator;

    public OCLCardCheckerVisitor(IRootErrorDelegator errorDelegator) {
        this.errorDelegator = errorDelegator;
    }
}
