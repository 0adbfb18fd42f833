package mc.umlp.arcd._ast;

import java.util.List;

import mc.umlp.common._ast.UMLPNode;

/** Stand-in for the architecture diagram language's node of a subcomponent instance. */
public class ASTArcSubComponentInstance extends UMLPNode {

    protected String name;

    protected List<ASTArcSimpleConnector> connectors;

    public ASTArcSubComponentInstance(String name, List<ASTArcSimpleConnector> connectors) {
        this.name = name;
        this.connectors = adopt(connectors);
    }

    public String getName() {
        return name;
    }

    public List<ASTArcSimpleConnector> getConnectors() {
        return connectors;
    }
}
