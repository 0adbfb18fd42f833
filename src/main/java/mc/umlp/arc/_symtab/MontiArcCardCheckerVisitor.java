/*
 * Checks how often each property occurs on parsed model nodes, with one overloaded visit method
 * per node type, and reports each violation as a text error. For every checked property the method
 * gets a count from CardHelper.detsize and compares it with 1. A minimum check reports counts
 * below 1, and a maximum check reports counts above 1. The methods read only the node they are
 * given and the shared errorDelegator field. They need no call order among themselves, keep no
 * results of their own, and leave traversal and error collection to the code around them.
 */
package mc.umlp.arc._symtab;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;
import de.monticore.lang.common._ast.ASTAssignment;
import de.monticore.lang.common._ast.ASTConstructorValue;
import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTMethodValue;
import de.monticore.lang.common._ast.ASTProductExpression;
import de.monticore.lang.common._ast.ASTProductRhsExpression;
import de.monticore.lang.common._ast.ASTRecordValue;
import de.monticore.lang.common._ast.ASTReferenceValue;
import de.monticore.lang.common._ast.ASTSemicolonSeperatedAssignments;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTSumRhsExpression;
import de.monticore.lang.common._ast.ASTVal;
import de.monticore.lang.common._ast.ASTVariableValue;

import mc.IRootErrorDelegator;
import mc.common._ast.ASTMCImportStatement;
import mc.helper.CardHelper;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedFloatLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.literals._ast.ASTStringLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTComplexType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._ast.ASTMontiArcAutoConnect;
import mc.umlp.arc._ast.ASTMontiArcAutoInstantiate;
import mc.umlp.arc._ast.ASTMontiArcInvariant;
import mc.umlp.arc._ast.ASTMontiArcTiming;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentBody;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTInvariant;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Holds no per-model state apart from the delegator, so one instance can be handed node after
 * node. Each violation is passed on at once rather than gathered and returned, so a visit method's
 * only effect is the messages it adds.
 */
public class MontiArcCardCheckerVisitor {
  
  /**
   * The only state shared by all visit methods. Every message goes to its
   * addErrorToCurrentResource, so which resource an error lands on depends on the delegator at the
   * moment of the call, not on anything kept in this class.
   */
  protected IRootErrorDelegator errorDelegator;
  
  /**
   * The delegator is stored without a check. A null delegator is accepted here and fails with a
   * NullPointerException only when the first violation is reported, so a model with no violations
   * would pass without it being used.
   */
  public MontiArcCardCheckerVisitor(IRootErrorDelegator errorDelegator) {
    this.errorDelegator = errorDelegator;
  }
  
  /**
   * Both flags get only a maximum check, so a count of 0 for off or on raises nothing. The two
   * checks are independent, so one call can add zero, one or two messages.
   */
  public void visit(ASTMontiArcAutoInstantiate node) {
    // Multiplicity max
    final int offMax = CardHelper.detsize(node.isOff());
    if (offMax > 1) {
      // The message embeds the computed count: a count of 2 for off yields "Maximum for off in
      // MontiArcAutoInstantiate is 2 ...".
      errorDelegator.addErrorToCurrentResource(
          "Maximum for off in MontiArcAutoInstantiate is " + offMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int onMax = CardHelper.detsize(node.isOn());
    // This check runs even when the off check already reported, because the checks do not
    // short-circuit; every violation on the node is reported in one call.
    if (onMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for on in MontiArcAutoInstantiate is " + onMax + " but should be at least 1!");
    }
  }
  
  /**
   * No property of this node type is bounded, so visiting it never adds an error.
   */
  public void visit(ASTSemicolonSeperatedAssignments node) {
  }
  
  /**
   * source is bounded on both sides, so only a count of exactly 1 passes. A count of 0 adds just
   * the minimum message and a count of 2 adds just the maximum message. No count can trigger both,
   * since it cannot be below 1 and above 1 at once.
   */
  public void visit(ASTFloatLiteral node) {
    // Multiplicity min
    final int sourceMin = CardHelper.detsize(node.getSource());
    if (sourceMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for source in FloatLiteral is " + sourceMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in FloatLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  /**
   * Modifier nodes have no bounded property here and pass unconditionally.
   */
  public void visit(ASTModifier node) {
  }
  
  /**
   * many and noUpperLimit each get only an upper bound. Nothing here relates them to each other,
   * so both counting 1 together passes, as does neither being present.
   */
  public void visit(ASTCardinality node) {
    // Multiplicity max
    final int manyMax = CardHelper.detsize(node.isMany());
    if (manyMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for many in Cardinality is " + manyMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int noUpperLimitMax = CardHelper.detsize(node.isNoUpperLimit());
    if (noUpperLimitMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for noUpperLimit in Cardinality is " + noUpperLimitMax + " but should be at least 1!");
    }
  }
  
  public void visit(ASTArcSimpleConnector node) {
  }
  
  /**
   * parts has only a minimum. A name with a parts count of 0 is reported, while any count from 1
   * upward passes because no maximum is checked for this list.
   */
  public void visit(ASTQualifiedName node) {
    // Multiplicity min
    final int partsMin = CardHelper.detsize(node.getParts());
    if (partsMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for parts in QualifiedName is " + partsMin + " but should be at least 1!");
    }
  }
  
  /**
   * MINUS and PLUS are checked separately against a maximum of 1. This method cannot tell whether
   * exactly one operator is present: counts of 0 and 0, or 1 and 1, both add no message.
   */
  public void visit(ASTSumRhsExpression node) {
    // Multiplicity max
    final int minusMax = CardHelper.detsize(node.isMINUS());
    if (minusMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for MINUS in SumRhsExpression is " + minusMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int plusMax = CardHelper.detsize(node.isPLUS());
    if (plusMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for PLUS in SumRhsExpression is " + plusMax + " but should be at least 1!");
    }
  }
  
  /**
   * ImportList needs at least one entry, and Star may count at most 1. An import with an empty
   * list and a Star count of 2 would add two messages from this single call.
   */
  public void visit(ASTMCImportStatement node) {
    // Multiplicity min
    final int importListMin = CardHelper.detsize(node.getImportList());
    if (importListMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for ImportList in MCImportStatement is " + importListMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int starMax = CardHelper.detsize(node.isStar());
    if (starMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for Star in MCImportStatement is " + starMax + " but should be at least 1!");
    }
  }
  
  /**
   * Applies the same exactly-one rule to source as the other unsigned literal visits, with the
   * node type name CharLiteral in the messages.
   */
  public void visit(ASTCharLiteral node) {
    // Multiplicity min
    final int sourceMin = CardHelper.detsize(node.getSource());
    if (sourceMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for source in CharLiteral is " + sourceMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in CharLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  /**
   * kind is bounded on both sides but name only from above. For example, kind counting 1 and name
   * counting 0 adds no message, while kind counting 0 adds the minimum message for kind.
   */
  public void visit(ASTArcComponentImplementation node) {
    // Multiplicity min
    final int kindMin = CardHelper.detsize(node.getKind());
    if (kindMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for kind in ArcComponentImplementation is " + kindMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int kindMax = CardHelper.detsize(node.getKind());
    if (kindMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for kind in ArcComponentImplementation is " + kindMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int nameMax = CardHelper.detsize(node.getName());
    if (nameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for name in ArcComponentImplementation is " + nameMax + " but should be at least 1!");
    }
  }
  
  /**
   * value must count exactly 1. A count of 0 reports the minimum and a count above 1 reports the
   * maximum, and the two comparisons are evaluated in that order.
   */
  public void visit(ASTVariableValue node) {
    // Multiplicity min
    final int valueMin = CardHelper.detsize(node.getValue());
    if (valueMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for value in VariableValue is " + valueMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int valueMax = CardHelper.detsize(node.getValue());
    if (valueMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for value in VariableValue is " + valueMax + " but should be at least 1!");
    }
  }
  
  /**
   * No bound is enforced for literal values themselves; any bounds on their content come from the
   * visit of the literal node type.
   */
  public void visit(ASTLiteralValue node) {
  }
  
  public void visit(ASTWildcardType node) {
  }
  
  public void visit(ASTSumExpression node) {
  }
  
  public void visit(ASTStereotype node) {
  }
  
  public void visit(ASTRecordValue node) {
  }
  
  public void visit(ASTArcConnector node) {
  }
  
  /**
   * primitive has only an upper bound, so a count of 0 passes and only counts of 2 or more are
   * reported.
   */
  public void visit(ASTPrimitiveType node) {
    // Multiplicity max
    final int primitiveMax = CardHelper.detsize(node.getPrimitive());
    if (primitiveMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for primitive in PrimitiveType is " + primitiveMax + " but should be at least 1!");
    }
  }
  
  public void visit(ASTConstructorValue node) {
  }
  
  /**
   * negative is only capped at 1, while source must be exactly 1. For example, negative 0 and
   * source 1 add nothing, and source 0 adds "Minimum for source in SignedLongLiteral is 0 ...".
   */
  public void visit(ASTSignedLongLiteral node) {
    // Multiplicity max
    final int negativeMax = CardHelper.detsize(node.isNegative());
    if (negativeMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for negative in SignedLongLiteral is " + negativeMax + " but should be at least 1!");
    }
    // Multiplicity min
    final int sourceMin = CardHelper.detsize(node.getSource());
    if (sourceMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for source in SignedLongLiteral is " + sourceMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in SignedLongLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  /**
   * Interface nodes are accepted without any check.
   */
  public void visit(ASTArcInterface node) {
  }
  
  /**
   * Each of the five timing flags is capped at 1 on its own. Nothing here limits how many
   * different flags are present together, so delayed and instant each counting 1 passes without a
   * message.
   */
  public void visit(ASTMontiArcTiming node) {
    // Multiplicity max
    final int causalsyncMax = CardHelper.detsize(node.isCausalsync());
    if (causalsyncMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for causalsync in MontiArcTiming is " + causalsyncMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int delayedMax = CardHelper.detsize(node.isDelayed());
    if (delayedMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for delayed in MontiArcTiming is " + delayedMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int instantMax = CardHelper.detsize(node.isInstant());
    if (instantMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for instant in MontiArcTiming is " + instantMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int syncMax = CardHelper.detsize(node.isSync());
    if (syncMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for sync in MontiArcTiming is " + syncMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int untimedMax = CardHelper.detsize(node.isUntimed());
    if (untimedMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for untimed in MontiArcTiming is " + untimedMax + " but should be at least 1!");
    }
  }
  
  /**
   * Array types carry no bounded property in this visitor.
   */
  public void visit(ASTArrayType node) {
  }
  
  /**
   * SLASH and STAR are capped separately, mirroring the sum operators. A node where both count 1
   * adds no message, since the two are never compared.
   */
  public void visit(ASTProductRhsExpression node) {
    // Multiplicity max
    final int slashMax = CardHelper.detsize(node.isSLASH());
    if (slashMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for SLASH in ProductRhsExpression is " + slashMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int starMax = CardHelper.detsize(node.isSTAR());
    if (starMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for STAR in ProductRhsExpression is " + starMax + " but should be at least 1!");
    }
  }
  
  public void visit(ASTVoidType node) {
  }
  
  public void visit(ASTVal node) {
  }
  
  /**
   * source must be exactly 1, the same pattern as the other literal checks, reported under
   * DoubleLiteral.
   */
  public void visit(ASTDoubleLiteral node) {
    // Multiplicity min
    final int sourceMin = CardHelper.detsize(node.getSource());
    if (sourceMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for source in DoubleLiteral is " + sourceMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in DoubleLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  /**
   * Unlike the other literal visits, source here has only a maximum. A count of 0 passes, and only
   * counts of 2 or more add a message.
   */
  public void visit(ASTBooleanLiteral node) {
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in BooleanLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  /**
   * negative is capped at 1 and source must count exactly 1. Up to two messages can result: one
   * for negative and one of the two source checks.
   */
  public void visit(ASTSignedFloatLiteral node) {
    // Multiplicity max
    final int negativeMax = CardHelper.detsize(node.isNegative());
    if (negativeMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for negative in SignedFloatLiteral is " + negativeMax + " but should be at least 1!");
    }
    // Multiplicity min
    final int sourceMin = CardHelper.detsize(node.getSource());
    if (sourceMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for source in SignedFloatLiteral is " + sourceMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in SignedFloatLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  public void visit(ASTArcComponentHead node) {
  }
  
  /**
   * Null literals are not checked, so this visit never reports.
   */
  public void visit(ASTNullLiteral node) {
  }
  
  public void visit(ASTProductExpression node) {
  }
  
  /**
   * Same three checks as the other signed literals. With negative counting 2 and source counting
   * 0, two messages are added: the negative maximum first, then the source minimum.
   */
  public void visit(ASTSignedIntLiteral node) {
    // Multiplicity max
    final int negativeMax = CardHelper.detsize(node.isNegative());
    if (negativeMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for negative in SignedIntLiteral is " + negativeMax + " but should be at least 1!");
    }
    // Multiplicity min
    final int sourceMin = CardHelper.detsize(node.getSource());
    if (sourceMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for source in SignedIntLiteral is " + sourceMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in SignedIntLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  public void visit(ASTArrayConstructorValue node) {
  }
  
  public void visit(ASTComplexType node) {
  }
  
  /**
   * kind is only capped, but name must be exactly 1. A count of 0 for kind passes, while a count
   * of 0 for name adds the minimum message.
   */
  public void visit(ASTMontiArcInvariant node) {
    // Multiplicity max
    final int kindMax = CardHelper.detsize(node.getKind());
    if (kindMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for kind in MontiArcInvariant is " + kindMax + " but should be at least 1!");
    }
    // Multiplicity min
    final int nameMin = CardHelper.detsize(node.getName());
    if (nameMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for name in MontiArcInvariant is " + nameMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int nameMax = CardHelper.detsize(node.getName());
    if (nameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for name in MontiArcInvariant is " + nameMax + " but should be at least 1!");
    }
  }
  
  /**
   * name must count exactly 1. A count of 0 adds only the minimum message and a count of 2 adds
   * only the maximum message.
   */
  public void visit(ASTArcParameter node) {
    // Multiplicity min
    final int nameMin = CardHelper.detsize(node.getName());
    if (nameMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for name in ArcParameter is " + nameMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int nameMax = CardHelper.detsize(node.getName());
    if (nameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for name in ArcParameter is " + nameMax + " but should be at least 1!");
    }
  }
  
  /**
   * Same three checks as the other signed literals, reported under SignedDoubleLiteral. The
   * negative check runs before the source checks, which fixes the order in which messages reach
   * the delegator.
   */
  public void visit(ASTSignedDoubleLiteral node) {
    // Multiplicity max
    final int negativeMax = CardHelper.detsize(node.isNegative());
    if (negativeMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for negative in SignedDoubleLiteral is " + negativeMax + " but should be at least 1!");
    }
    // Multiplicity min
    final int sourceMin = CardHelper.detsize(node.getSource());
    if (sourceMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for source in SignedDoubleLiteral is " + sourceMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in SignedDoubleLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  public void visit(ASTTypeArguments node) {
  }
  
  /**
   * Each subcomponent instance must have exactly one name count. Counts 0 and 2 each add one
   * message, and a count of 1 adds none.
   */
  public void visit(ASTArcSubComponentInstance node) {
    // Multiplicity min
    final int nameMin = CardHelper.detsize(node.getName());
    if (nameMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for name in ArcSubComponentInstance is " + nameMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int nameMax = CardHelper.detsize(node.getName());
    if (nameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for name in ArcSubComponentInstance is " + nameMax + " but should be at least 1!");
    }
  }
  
  /**
   * name is bounded on both sides here, while SimpleReferenceType further down checks only its
   * minimum.
   */
  public void visit(ASTQualifiedType node) {
    // Multiplicity min
    final int nameMin = CardHelper.detsize(node.getName());
    if (nameMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for name in QualifiedType is " + nameMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int nameMax = CardHelper.detsize(node.getName());
    if (nameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for name in QualifiedType is " + nameMax + " but should be at least 1!");
    }
  }
  
  /**
   * name is only capped, so a port whose name count is 0 passes. incoming and outgoing are capped
   * independently, so both counting 1 on the same port adds no message.
   */
  public void visit(ASTArcPort node) {
    // Multiplicity max
    final int incomingMax = CardHelper.detsize(node.isIncoming());
    if (incomingMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for incoming in ArcPort is " + incomingMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int nameMax = CardHelper.detsize(node.getName());
    if (nameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for name in ArcPort is " + nameMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int outgoingMax = CardHelper.detsize(node.isOutgoing());
    if (outgoingMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for outgoing in ArcPort is " + outgoingMax + " but should be at least 1!");
    }
  }
  
  /**
   * name must be exactly 1, while source is only capped. A stereo value with name 1 and source 0
   * passes without a message.
   */
  public void visit(ASTStereoValue node) {
    // Multiplicity min
    final int nameMin = CardHelper.detsize(node.getName());
    if (nameMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for name in StereoValue is " + nameMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int nameMax = CardHelper.detsize(node.getName());
    if (nameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for name in StereoValue is " + nameMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in StereoValue is " + sourceMax + " but should be at least 1!");
    }
  }
  
  /**
   * Only kind is capped here. Unlike MontiArcInvariant, no name check is made, so an Invariant
   * with a name count of 0 adds nothing.
   */
  public void visit(ASTInvariant node) {
    // Multiplicity max
    final int kindMax = CardHelper.detsize(node.getKind());
    if (kindMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for kind in Invariant is " + kindMax + " but should be at least 1!");
    }
  }
  
  /**
   * source must count exactly 1, reported under LongLiteral. Both comparisons use the same detsize
   * result for source.
   */
  public void visit(ASTLongLiteral node) {
    // Multiplicity min
    final int sourceMin = CardHelper.detsize(node.getSource());
    if (sourceMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for source in LongLiteral is " + sourceMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in LongLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  public void visit(ASTArcSubComponent node) {
  }
  
  /**
   * An assignment's name must count exactly 1. The minimum and maximum checks run in that order,
   * and at most one of them can fire.
   */
  public void visit(ASTAssignment node) {
    // Multiplicity min
    final int nameMin = CardHelper.detsize(node.getName());
    if (nameMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for name in Assignment is " + nameMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int nameMax = CardHelper.detsize(node.getName());
    if (nameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for name in Assignment is " + nameMax + " but should be at least 1!");
    }
  }
  
  /**
   * Each of the four completeness flags is capped at 1 independently. Several flags counting 1 at
   * the same time pass, because nothing relates them to one another.
   */
  public void visit(ASTCompleteness node) {
    // Multiplicity max
    final int completeMax = CardHelper.detsize(node.isComplete());
    if (completeMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for complete in Completeness is " + completeMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int incompleteMax = CardHelper.detsize(node.isIncomplete());
    if (incompleteMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for incomplete in Completeness is " + incompleteMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int leftCompleteMax = CardHelper.detsize(node.isLeftComplete());
    if (leftCompleteMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for leftComplete in Completeness is " + leftCompleteMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int rightCompleteMax = CardHelper.detsize(node.isRightComplete());
    if (rightCompleteMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for rightComplete in Completeness is " + rightCompleteMax + " but should be at least 1!");
    }
  }
  
  /**
   * Same exactly-one rule for source, with IntLiteral in the messages.
   */
  public void visit(ASTIntLiteral node) {
    // Multiplicity min
    final int sourceMin = CardHelper.detsize(node.getSource());
    if (sourceMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for source in IntLiteral is " + sourceMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in IntLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  /**
   * Only a minimum on name, so any count of 1 or more passes. A count of 0 adds "Minimum for name
   * in SimpleReferenceType is 0 ...".
   */
  public void visit(ASTSimpleReferenceType node) {
    // Multiplicity min
    final int nameMin = CardHelper.detsize(node.getName());
    if (nameMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for name in SimpleReferenceType is " + nameMin + " but should be at least 1!");
    }
  }
  
  public void visit(ASTArcComponentBody node) {
  }
  
  /**
   * A type variable declaration's name must count exactly 1. A count of 2 adds only the maximum
   * message.
   */
  public void visit(ASTTypeVariableDeclaration node) {
    // Multiplicity min
    final int nameMin = CardHelper.detsize(node.getName());
    if (nameMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for name in TypeVariableDeclaration is " + nameMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int nameMax = CardHelper.detsize(node.getName());
    if (nameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for name in TypeVariableDeclaration is " + nameMax + " but should be at least 1!");
    }
  }
  
  public void visit(ASTMethodValue node) {
  }
  
  /**
   * source must count exactly 1. A count of 0 adds only the minimum message and a count of 3 adds
   * only the maximum message.
   */
  public void visit(ASTStringLiteral node) {
    // Multiplicity min
    final int sourceMin = CardHelper.detsize(node.getSource());
    if (sourceMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for source in StringLiteral is " + sourceMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int sourceMax = CardHelper.detsize(node.getSource());
    if (sourceMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for source in StringLiteral is " + sourceMax + " but should be at least 1!");
    }
  }
  
  public void visit(ASTTypeParameters node) {
  }
  
  /**
   * off, port and type are each capped at 1, with no minimum. A node where none is present passes,
   * and all three counting 1 together also passes.
   */
  public void visit(ASTMontiArcAutoConnect node) {
    // Multiplicity max
    final int offMax = CardHelper.detsize(node.isOff());
    if (offMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for off in MontiArcAutoConnect is " + offMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int portMax = CardHelper.detsize(node.isPort());
    if (portMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for port in MontiArcAutoConnect is " + portMax + " but should be at least 1!");
    }
    // Multiplicity max
    final int typeMax = CardHelper.detsize(node.isType());
    if (typeMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for type in MontiArcAutoConnect is " + typeMax + " but should be at least 1!");
    }
  }
  
  /**
   * instanceName is only capped, while name must be exactly 1. A component without an instance
   * name therefore passes, but one with a name count of 0 adds the minimum message.
   */
  public void visit(ASTArcComponent node) {
    // Multiplicity max
    final int instanceNameMax = CardHelper.detsize(node.getInstanceName());
    if (instanceNameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for instanceName in ArcComponent is " + instanceNameMax + " but should be at least 1!");
    }
    // Multiplicity min
    final int nameMin = CardHelper.detsize(node.getName());
    if (nameMin < 1) {
      errorDelegator.addErrorToCurrentResource(
          "Minimum for name in ArcComponent is " + nameMin + " but should be at least 1!");
    }
    // Multiplicity max
    final int nameMax = CardHelper.detsize(node.getName());
    if (nameMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for name in ArcComponent is " + nameMax + " but should be at least 1!");
    }
  }
  
  /**
   * Version has only an upper bound, so a compilation unit without it passes. Only a count of 2 or
   * more adds a message.
   */
  public void visit(ASTMCCompilationUnit node) {
    // Multiplicity max
    final int versionMax = CardHelper.detsize(node.getVersion());
    if (versionMax > 1) {
      errorDelegator.addErrorToCurrentResource(
          "Maximum for Version in MCCompilationUnit is " + versionMax + " but should be at least 1!");
    }
  }
  
  /**
   * Reference values have no bounded property, so visiting one never adds an error.
   */
  public void visit(ASTReferenceValue node) {
  }
}
