package mc.javadsl._symtab;

import mc.IRootErrorDelegator;

/**
 * Stand-in for the Java language's multiplicity checker; its stand-in nodes have nothing to
 * check.
 */
public class JavaDSLCardCheckerVisitor {

    protected IRootErrorDelegator errorDelegator;

    public JavaDSLCardCheckerVisitor(IRootErrorDelegator errorDelegator) {
        this.errorDelegator = errorDelegator;
    }
}
