package mc.umlp.common._ast;

/** Stand-in for the UML/P common language's node of a modifier. */
public class ASTModifier extends UMLPNode {
}
