package mc.ident;

import mc.DSLRoot;

/**
 * Stand-in for the runtime's base of a language's ident visitor, which reports identifiers of the
 * nodes of root to client.
 */
public abstract class IdentVisitor {

    protected IIdentVisitorClient client;

    protected DSLRoot<?> root;
}
