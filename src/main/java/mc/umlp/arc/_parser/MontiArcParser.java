/*
 * Builds AST nodes by recursive descent from the tokens of a lexer or of a shared ParserState.
 * Public rule methods are the entry points for concrete parsers. Each _eof variant runs its rule
 * and then requires the EOF token. Private helpers each parse one construct, consuming tokens
 * through accept and match, which raise RecognitionException with file, line and column. A
 * stereotype is read before the element it precedes and handed into that element's method. Nested
 * type argument and type parameter lists share the openAngles and pendingAngles counters, so one
 * ">>" or ">>>" token can close several lists.
 */
package mc.umlp.arc._parser;

import java.util.ArrayList;
import java.util.List;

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

import mc.antlr.ParserState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenSource;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;
import mc.common._ast.ASTMCImportStatement;
import mc.common._ast.ASTMCImportStatementList;
import mc.common._ast.MCImportStatementNodeFactory;
import mc.grammar.MCParser;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTNumericLiteral;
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
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTWildcardType;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._ast.ASTMontiArcInvariant;
import mc.umlp.arc._ast.ASTMontiArcTiming;
import mc.umlp.arc._ast.MontiArcNodeFactory;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentBody;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcElement;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Recursive descent parser of the component description language. Each rule a concrete parser starts has a
 * method returning its node and an _eof variant that also requires the end of the input. Nodes of
 * this language are made through MontiArcNodeFactory; an invariant's content is parsed by the
 * sub-parser the MonticoreParser registers for the extension point "InvariantContent".
 */
public class MontiArcParser extends MCParser implements MontiArcParserTokenTypes {

	/**
	 * Token stream giving lookahead through LA and LT. It is shared when the parser is built from
	 * a ParserState.
	 */
	private ParserState input;

	/**
	 * Angle brackets opened by type arguments or type parameters and not yet closed.
	 */
	private int openAngles;

	/**
	 * Closing angle brackets read as part of a ">>" or ">>>" and not yet matched to their list.
	 */
	private int pendingAngles;

	/**
	 * Creates a parser reading the tokens of the given lexer.
	 */
	public MontiArcParser(TokenSource lexer) {
		// Wraps the lexer in a fresh token stream owned by this parser.
		this.input = new ParserState(lexer);
	}

	/**
	 * Creates a parser going on in the given shared token stream.
	 */
	public MontiArcParser(ParserState state) {
		// Continues on the given stream, so tokens another parser consumed stay consumed.
		this.input = state;
	}

	// Rules started by the concrete parsers ===================================================

	/**
	 * MCCompilationUnit = ("package" QualifiedName ";")? ("version" String ";")?
	 * MCImportStatement* ArcComponent
	 */
	public ASTMCCompilationUnit mccompilationunit()
			throws RecognitionException, TokenStreamException {
		// Without a package clause the package is an empty list, never null.
		List<String> r_package = new ArrayList<String>();
		if (accept(LITERAL_package)) {
			r_package = names();
			match(SEMI, "';'");
		}
		String version = null;
		if (accept(LITERAL_version)) {
			// The String token keeps its quotes, so the first and last characters are cut off. The
			// token "\"v2\"" gives the version v2, and escapes are left as written.
			String text = match(String, "a string").text;
			version = text.substring(1, text.length() - 1);
			match(SEMI, "';'");
		}
		ASTMCImportStatementList importStatements = MCImportStatementNodeFactory
				.createASTMCImportStatementList();
		// Imports are read only while the next token is "import". This is why they must come
		// before the component.
		while (LA(1) == LITERAL_import) {
			importStatements.add(importStatement());
		}
		// The stereotype is read before the component because it precedes the "component" keyword
		// in the source.
		ASTArcComponent type = arcComponent(stereotypeIfAny());
		return MontiArcNodeFactory.createASTMCCompilationUnit(importStatements, r_package, type,
				version);
	}

	public ASTMCCompilationUnit mccompilationunit_eof()
			throws RecognitionException, TokenStreamException {
		// The whole rule runs first. Any token left after it makes the EOF match fail.
		return eof(mccompilationunit());
	}

	/**
	 * NullLiteral = "null"
	 */
	public ASTNullLiteral nullliteral() throws RecognitionException, TokenStreamException {
		match(LITERAL_null, "'null'");
		return new ASTNullLiteral();
	}

	/**
	 * Rejects anything after "null".
	 */
	public ASTNullLiteral nullliteral_eof() throws RecognitionException, TokenStreamException {
		return eof(nullliteral());
	}

	/**
	 * NumericLiteral = Num_Int | Num_Long | Num_Float | Num_Double
	 */
	public ASTNumericLiteral numericliteral() throws RecognitionException, TokenStreamException {
		// Unsigned form: a leading "-" token is not accepted and gives an unexpected-token error.
		return numeric(false);
	}

	public ASTNumericLiteral numericliteral_eof()
			throws RecognitionException, TokenStreamException {
		// The number must be the last token.
		return eof(numericliteral());
	}

	/**
	 * NumericType = "byte" | "short" | "int" | "long" | "char" | "float" | "double"
	 */
	public ASTPrimitiveType numerictype() throws RecognitionException, TokenStreamException {
		// isPrimitive's range includes boolean, so boolean is excluded here.
		if (LA(1) == LITERAL_boolean || !isPrimitive(LA(1))) {
			throw unexpected();
		}
		return primitivetype();
	}

	public ASTPrimitiveType numerictype_eof() throws RecognitionException, TokenStreamException {
		// Rejects input going on after the type keyword.
		return eof(numerictype());
	}

	/**
	 * PrimitiveType = "boolean" | NumericType
	 */
	public ASTPrimitiveType primitivetype() throws RecognitionException, TokenStreamException {
		if (!isPrimitive(LA(1))) {
			throw unexpected();
		}
		// The node keeps the keyword text, for example "int".
		return new ASTPrimitiveType(consume().text);
	}

	public ASTPrimitiveType primitivetype_eof() throws RecognitionException, TokenStreamException {
		// Rejects input going on after the type keyword.
		return eof(primitivetype());
	}

	/**
	 * PrimitiveArrayType = PrimitiveType ("[" "]")*
	 */
	public ASTType primitivearraytype() throws RecognitionException, TokenStreamException {
		// Any "[" "]" pairs after the keyword turn the result into an ASTArrayType.
		return dimensions(primitivetype());
	}

	public ASTType primitivearraytype_eof() throws RecognitionException, TokenStreamException {
		// Requires EOF after the last bracket pair.
		return eof(primitivearraytype());
	}

	/**
	 * QualifiedName = Name ("." Name)*
	 */
	public ASTQualifiedName qualifiedname() throws RecognitionException, TokenStreamException {
		// Parts are stored without the dots, so "a.b.c" gives three parts.
		return new ASTQualifiedName(names());
	}

	public ASTQualifiedName qualifiedname_eof() throws RecognitionException, TokenStreamException {
		// Rejects input going on after the last name part.
		return eof(qualifiedname());
	}

	/**
	 * ProductExpression = Val ProductRhsExpression*
	 */
	public ASTProductExpression productexpression()
			throws RecognitionException, TokenStreamException {
		ASTVal val = val();
		List<ASTProductRhsExpression> productRhsExpressions = new ArrayList<ASTProductRhsExpression>();
		// Operators are collected left to right into a flat list. "a*b/c" gives val a with the
		// right-hand sides "*b" and "/c".
		while (LA(1) == STAR || LA(1) == SLASH) {
			productRhsExpressions.add(productrhsexpression());
		}
		return new ASTProductExpression(val, productRhsExpressions);
	}

	public ASTProductExpression productexpression_eof()
			throws RecognitionException, TokenStreamException {
		// Requires EOF after the last operand.
		return eof(productexpression());
	}

	/**
	 * ProductRhsExpression = ("*" | "/") Val
	 */
	public ASTProductRhsExpression productrhsexpression()
			throws RecognitionException, TokenStreamException {
		if (LA(1) != STAR && LA(1) != SLASH) {
			throw unexpected();
		}
		// The two flags always differ: exactly one of star and slash is true.
		boolean star = consume().type == STAR;
		return new ASTProductRhsExpression(star, !star, val());
	}

	public ASTProductRhsExpression productrhsexpression_eof()
			throws RecognitionException, TokenStreamException {
		// Requires EOF after the operand.
		return eof(productrhsexpression());
	}

	/**
	 * MontiArcTiming = Stereotype? "timing" ("instant" | "delayed" | "untimed" | "causalsync" |
	 * "sync") ";"
	 */
	public ASTMontiArcTiming montiarctiming() throws RecognitionException, TokenStreamException {
		// Parses an optional stereotype first, as the grammar of the public rule allows one.
		return montiArcTiming(stereotypeIfAny());
	}

	public ASTMontiArcTiming montiarctiming_eof()
			throws RecognitionException, TokenStreamException {
		// Requires EOF after the ";".
		return eof(montiarctiming());
	}

	// Imports and components ==================================================================

	/**
	 * The timing rule after its stereotype.
	 */
	private ASTMontiArcTiming montiArcTiming(ASTStereotype stereotype)
			throws RecognitionException, TokenStreamException {
		match(LITERAL_timing, "'timing'");
		// The kind is read by lookahead before it is consumed. It sets exactly one of the five
		// flags: "timing sync;" makes only sync true.
		int kind = LA(1);
		if (kind != LITERAL_instant && kind != LITERAL_delayed && kind != LITERAL_untimed
				&& kind != LITERAL_causalsync && kind != LITERAL_sync) {
			throw unexpected();
		}
		consume();
		match(SEMI, "';'");
		return MontiArcNodeFactory.createASTMontiArcTiming(kind == LITERAL_causalsync,
				kind == LITERAL_delayed, kind == LITERAL_instant, stereotype, kind == LITERAL_sync,
				kind == LITERAL_untimed);
	}

	/**
	 * MCImportStatement = "import" Name ("." Name)* ("." "*")? ";"
	 */
	private ASTMCImportStatement importStatement()
			throws RecognitionException, TokenStreamException {
		match(LITERAL_import, "'import'");
		List<String> importList = names();
		// names() stops before a dot that is not followed by a Name, so "import a.b.*;" gives the
		// parts a and b with star true.
		boolean star = LA(1) == MontiArcLexer.POINT && LA(2) == STAR;
		if (star) {
			consume();
			consume();
		}
		match(SEMI, "';'");
		return new ASTMCImportStatement(importList, star);
	}

	/**
	 * ArcComponent = Stereotype? "component" Name ArcComponentHead Name? ArcComponentBody
	 */
	private ASTArcComponent arcComponent(ASTStereotype stereotype)
			throws RecognitionException, TokenStreamException {
		match(LITERAL_component, "'component'");
		String name = name();
		ASTArcComponentHead head = arcComponentHead();
		// A Name right after the head, before "{", is taken as the instance name. Otherwise the
		// instance name stays null.
		String instanceName = LA(1) == Name ? name() : null;
		match(LCURLY, "'{'");
		List<ASTArcElement> elements = new ArrayList<ASTArcElement>();
		// Elements are read until "}". A missing "}" ends in arcElement's unexpected-token error
		// at EOF.
		while (!accept(RCURLY)) {
			elements.add(arcElement());
		}
		return new ASTArcComponent(stereotype, name, head, instanceName,
				new ASTArcComponentBody(elements));
	}

	/**
	 * ArcComponentHead = TypeParameters? ("(" ArcParameter ("," ArcParameter)* ")")?
	 * ("extends" ReferenceType)?
	 */
	private ASTArcComponentHead arcComponentHead()
			throws RecognitionException, TokenStreamException {
		// Type parameters are parsed only when "<" follows the component name directly.
		ASTTypeParameters typeParameters = LA(1) == LT ? typeParameters() : null;
		List<ASTArcParameter> parameters = new ArrayList<ASTArcParameter>();
		// An opened parameter list needs at least one typed, named parameter, so "()" fails while
		// parsing the type.
		if (accept(LPAREN)) {
			do {
				ASTType type = type();
				parameters.add(new ASTArcParameter(type, name()));
			} while (accept(COMMA));
			match(RPAREN, "')'");
		}
		// The super component may carry type arguments, since it is parsed as a full reference
		// type.
		ASTReferenceType superComponent = accept(LITERAL_extends) ? referenceType() : null;
		return new ASTArcComponentHead(typeParameters, parameters, superComponent);
	}

	/**
	 * ArcElement = ArcInterface | ArcConnector | ArcSubComponent | ArcComponent
	 * | ArcComponentImplementation | MontiArcAutoConnect | MontiArcAutoInstantiate
	 * | MontiArcTiming | MontiArcInvariant
	 */
	private ASTArcElement arcElement() throws RecognitionException, TokenStreamException {
		// A stereotype is read once for every kind of element and handed to the chosen branch.
		ASTStereotype stereotype = stereotypeIfAny();
		switch (LA(1)) {
			case LITERAL_port:
				return arcInterface(stereotype);
			case LITERAL_connect:
				// "connect a.b -> c, d;" gives the source a.b and the targets c and d.
				consume();
				ASTArcConnector connector = new ASTArcConnector(stereotype, qualifiedname(),
						targets());
				match(SEMI, "';'");
				return connector;
			case LITERAL_component:
				// Both inner components and subcomponents start with "component", so a scan of the
				// tokens ahead decides which one this is.
				return startsInnerComponent() ? arcComponent(stereotype)
						: arcSubComponent(stereotype);
			case LITERAL_autoconnect:
				return autoConnect(stereotype);
			case LITERAL_autoinstantiate:
				return autoInstantiate(stereotype);
			case LITERAL_timing:
				return montiArcTiming(stereotype);
			case LITERAL_implementation:
				// A stereotype before "implementation" or "inv" breaks out of the switch into the
				// unexpected-token error.
				if (stereotype == null) {
					consume();
					String kind = name();
					// The kind Name is required and a second Name is optional, for example
					// "implementation k n;".
					String name = LA(1) == Name ? name() : null;
					match(SEMI, "';'");
					return new ASTArcComponentImplementation(kind, name);
				}
				break;
			case LITERAL_inv:
				if (stereotype == null) {
					return invariant();
				}
				break;
			default:
		}
		throw unexpected();
	}

	/**
	 * After "component", a "{" before the next ";" outside brackets starts an inner component.
	 */
	private boolean startsInnerComponent() throws TokenStreamException {
		// Scanning starts at LA(2), just past "component". "component Foo {" is an inner
		// component, while "component Foo sub [a -> b; c -> d];" is a subcomponent, because the
		// ";" inside the brackets sits at depth 1.
		int depth = 0;
		for (int i = 2;; i++) {
			switch (LA(i)) {
				case LPAREN:
				case LBRACK:
					depth++;
					break;
				case RPAREN:
				case RBRACK:
				case RCURLY:
					// A "}" lowers the depth just like ")" and "]", matching a "{" counted inside
					// brackets, such as a record value in constructor arguments.
					depth--;
					break;
				case LCURLY:
					if (depth == 0) {
						return true;
					}
					depth++;
					break;
				case SEMI:
					if (depth == 0) {
						return false;
					}
					break;
				// Running out of tokens picks the subcomponent path, which then reports the real
				// error.
				case EOF:
					return false;
				default:
			}
		}
	}

	/**
	 * ArcInterface = Stereotype? "port" ArcPort ("," ArcPort)* ";" and ArcPort = Stereotype?
	 * ("in" | "out") Type Name?
	 */
	private ASTArcInterface arcInterface(ASTStereotype stereotype)
			throws RecognitionException, TokenStreamException {
		match(LITERAL_port, "'port'");
		List<ASTArcPort> ports = new ArrayList<ASTArcPort>();
		do {
			// Each port may carry its own stereotype, apart from the one on the whole "port"
			// declaration.
			ASTStereotype portStereotype = stereotypeIfAny();
			boolean incoming = accept(LITERAL_in);
			if (!incoming) {
				match(LITERAL_out, "'in' or 'out'");
			}
			ASTType type = type();
			String name = null;
			// The name ends the port, so a keyword there is taken as the name.
			if (LA(1) != COMMA && LA(1) != SEMI) {
				// Only the first character of the token text is checked. This lets keywords such
				// as "type" serve as port names, but rejects numbers, strings and the "<EOF>"
				// token.
				if (!Character.isJavaIdentifierStart(input.LT(1).text.charAt(0))) {
					throw unexpected();
				}
				name = consume().text;
			}
			// The incoming and outgoing flags are complementary, taken from whether "in" was
			// accepted.
			ports.add(new ASTArcPort(portStereotype, incoming, !incoming, type, name));
		} while (accept(COMMA));
		match(SEMI, "';'");
		return new ASTArcInterface(stereotype, ports);
	}

	/**
	 * "->" QualifiedName ("," QualifiedName)*, the targets of a connector.
	 */
	private List<ASTQualifiedName> targets()
			throws RecognitionException, TokenStreamException {
		// At least one target is required after "->", and targets are separated by commas.
		match(MINUSGT, "'->'");
		List<ASTQualifiedName> targets = new ArrayList<ASTQualifiedName>();
		do {
			targets.add(qualifiedname());
		} while (accept(COMMA));
		return targets;
	}

	/**
	 * ArcSubComponent = Stereotype? "component" ReferenceType ("(" SumExpression
	 * ("," SumExpression)* ")")? (ArcSubComponentInstance ("," ArcSubComponentInstance)*)? ";"
	 * and ArcSubComponentInstance = Name ("[" ArcSimpleConnector (";" ArcSimpleConnector)* "]")?
	 */
	private ASTArcSubComponent arcSubComponent(ASTStereotype stereotype)
			throws RecognitionException, TokenStreamException {
		match(LITERAL_component, "'component'");
		ASTReferenceType type = referenceType();
		List<ASTSumExpression> arguments = new ArrayList<ASTSumExpression>();
		if (accept(LPAREN)) {
			// Unlike the component head, empty parentheses are allowed here and give an empty
			// argument list.
			arguments = sumExpressions(RPAREN, "')'");
		}
		List<ASTArcSubComponentInstance> instances = new ArrayList<ASTArcSubComponentInstance>();
		// Instances are optional; a ";" right after the type or arguments ends the declaration.
		if (LA(1) != SEMI) {
			do {
				String name = name();
				List<ASTArcSimpleConnector> connectors = new ArrayList<ASTArcSimpleConnector>();
				// Connectors inside the brackets are separated by ";", and at least one is
				// required.
				if (accept(LBRACK)) {
					do {
						ASTStereotype connectorStereotype = stereotypeIfAny();
						connectors.add(new ASTArcSimpleConnector(connectorStereotype,
								qualifiedname(), targets()));
					} while (accept(SEMI));
					match(RBRACK, "']'");
				}
				instances.add(new ASTArcSubComponentInstance(name, connectors));
			} while (accept(COMMA));
		}
		match(SEMI, "';'");
		return new ASTArcSubComponent(stereotype, type, arguments, instances);
	}

	// The language's own elements =============================================================

	/**
	 * MontiArcAutoConnect = Stereotype? "autoconnect" ("type" | "port" | "off") ";"
	 */
	private ASTArcElement autoConnect(ASTStereotype stereotype)
			throws RecognitionException, TokenStreamException {
		match(LITERAL_autoconnect, "'autoconnect'");
		// The kind is read by lookahead before it is consumed, so exactly one of the flags off,
		// port and type is true.
		int kind = LA(1);
		if (kind != LITERAL_type && kind != LITERAL_port && kind != LITERAL_off) {
			throw unexpected();
		}
		consume();
		match(SEMI, "';'");
		return MontiArcNodeFactory.createASTMontiArcAutoConnect(kind == LITERAL_off,
				kind == LITERAL_port, stereotype, kind == LITERAL_type);
	}

	/**
	 * MontiArcAutoInstantiate = Stereotype? "autoinstantiate" ("on" | "off") ";"
	 */
	private ASTArcElement autoInstantiate(ASTStereotype stereotype)
			throws RecognitionException, TokenStreamException {
		match(LITERAL_autoinstantiate, "'autoinstantiate'");
		// Exactly one of "on" and "off" must follow, and it sets the complementary flags passed to
		// the factory.
		boolean on = accept(LITERAL_on);
		if (!on) {
			match(LITERAL_off, "'on' or 'off'");
		}
		match(SEMI, "';'");
		return MontiArcNodeFactory.createASTMontiArcAutoInstantiate(!on, on, stereotype);
	}

	/**
	 * MontiArcInvariant = "inv" Name? Name ":" InvariantContent ";"
	 */
	private ASTMontiArcInvariant invariant() throws RecognitionException, TokenStreamException {
		match(LITERAL_inv, "'inv'");
		String kind = null;
		// With two Names the first becomes the kind. "inv k n:" gives kind k and name n, while
		// "inv n:" leaves the kind null.
		String name = name();
		if (LA(1) == Name) {
			kind = name;
			name = name();
		}
		match(COLON, "':'");
		// mcParser is the linked MonticoreParser. Without it the content after ":" cannot be
		// parsed, so this fails at the current token.
		if (mcParser == null) {
			throw error(input.LT(1), "no parser for the invariant's content");
		}
		// The kind goes to the sub-parser together with the extension point name. The ";" must
		// follow whatever that sub-parser consumed.
		ASTNode invariantExpression = mcParser.parseExtension("InvariantContent", kind);
		match(SEMI, "';'");
		return MontiArcNodeFactory.createASTMontiArcInvariant(invariantExpression, kind, name);
	}

	/**
	 * Stereotype = "<<" StereoValue ("," StereoValue)* ">>" and StereoValue = Name ("=" String)?,
	 * or null when no "<<" comes.
	 */
	private ASTStereotype stereotypeIfAny() throws RecognitionException, TokenStreamException {
		// Returns null without consuming anything when no "<<" comes, so every caller can try it
		// unconditionally.
		if (!accept(LTLT)) {
			return null;
		}
		List<ASTStereoValue> values = new ArrayList<ASTStereoValue>();
		do {
			String name = name();
			String source = null;
			if (accept(EQUALS)) {
				String text = match(String, "a string").text;
				// Quotes are stripped just as for the version string.
				source = text.substring(1, text.length() - 1);
			}
			values.add(new ASTStereoValue(name, source));
		} while (accept(COMMA));
		// The closing bracket must come as one ">>" token, which the lexer produces because ">>"
		// is matched before ">".
		match(GTGT, "'>>'");
		return new ASTStereotype(values);
	}

	// Types ===================================================================================

	/**
	 * Type = (PrimitiveType | ReferenceType) ("[" "]")*
	 */
	private ASTType type() throws RecognitionException, TokenStreamException {
		// The first token decides: a primitive keyword, or otherwise a reference type that must
		// start with a Name.
		return dimensions(isPrimitive(LA(1)) ? primitivetype() : referenceType());
	}

	/**
	 * The given type, or an array of it when "[" "]" follow.
	 */
	private ASTType dimensions(ASTType type) throws RecognitionException, TokenStreamException {
		int dimensions = 0;
		// While pendingAngles is above zero, the current list was already closed by part of a ">>"
		// or ">>>", so any "[]" belongs to an outer type. In "List<List<int>>[]", the ">>" leaves
		// one pending close, so the inner List<int> gets no brackets. The outer list then uses up
		// that pending close, and the outer type gets one dimension.
		while (pendingAngles == 0 && LA(1) == LBRACK && LA(2) == RBRACK) {
			consume();
			consume();
			dimensions++;
		}
		// "int[][]" gives an ASTArrayType of int with 2 dimensions. With no brackets, the type is
		// returned unwrapped.
		return dimensions == 0 ? type : new ASTArrayType(type, dimensions);
	}

	/**
	 * ReferenceType = SimpleReferenceType ("." QualifiedType)* with SimpleReferenceType = Name
	 * ("." Name)* TypeArguments? and QualifiedType = Name TypeArguments?
	 */
	private ASTReferenceType referenceType() throws RecognitionException, TokenStreamException {
		// names() takes the whole dotted prefix first, so qualified parts can only follow type
		// arguments.
		List<String> name = names();
		ASTTypeArguments typeArguments = LA(1) == LT ? typeArguments() : null;
		ASTSimpleReferenceType simple = new ASTSimpleReferenceType(name, typeArguments);
		// Without type arguments, or when a ">>" closed the enclosing list, the result is a simple
		// type. "a.B<T>.C<U>" instead gives a simple type a.B<T> with the qualified part C<U>.
		if (typeArguments == null || pendingAngles > 0 || LA(1) != MontiArcLexer.POINT) {
			return simple;
		}
		List<ASTQualifiedType> qualifiedTypes = new ArrayList<ASTQualifiedType>();
		// The pendingAngles check stops before a dot that belongs to an outer type.
		while (pendingAngles == 0 && accept(MontiArcLexer.POINT)) {
			String qualified = name();
			qualifiedTypes.add(new ASTQualifiedType(qualified,
					LA(1) == LT ? typeArguments() : null));
		}
		return new ASTComplexType(simple, qualifiedTypes);
	}

	/**
	 * TypeArguments = "<" TypeArgument ("," TypeArgument)* ">" with TypeArgument = Type |
	 * WildcardType and WildcardType = "?" (("extends" | "super") Type)?
	 */
	private ASTTypeArguments typeArguments() throws RecognitionException, TokenStreamException {
		openAngle();
		List<ASTNode> typeArguments = new ArrayList<ASTNode>();
		do {
			// A wildcard has at most one bound. The "super" bound is tried only when no "extends"
			// bound was read.
			if (accept(QUESTION)) {
				ASTType upperBound = accept(LITERAL_extends) ? type() : null;
				ASTType lowerBound = upperBound == null && accept(LITERAL_super) ? type() : null;
				typeArguments.add(new ASTWildcardType(upperBound, lowerBound));
			}
			else {
				typeArguments.add(type());
			}
		} while (pendingAngles == 0 && accept(COMMA));
		closeAngle();
		return new ASTTypeArguments(typeArguments);
	}

	/**
	 * TypeParameters = "<" TypeVariableDeclaration ("," TypeVariableDeclaration)* ">" with
	 * TypeVariableDeclaration = Name ("extends" Type ("&" Type)*)?
	 */
	private ASTTypeParameters typeParameters() throws RecognitionException, TokenStreamException {
		// Shares the angle counters with typeArguments, since bounds may contain type arguments
		// closed by ">>".
		openAngle();
		List<ASTTypeVariableDeclaration> declarations = new ArrayList<ASTTypeVariableDeclaration>();
		do {
			String name = name();
			List<ASTType> upperBounds = new ArrayList<ASTType>();
			if (accept(LITERAL_extends)) {
				do {
					upperBounds.add(type());
				} while (pendingAngles == 0 && accept(AND));
			}
			declarations.add(new ASTTypeVariableDeclaration(name, upperBounds));
		} while (pendingAngles == 0 && accept(COMMA));
		closeAngle();
		return new ASTTypeParameters(declarations);
	}

	private void openAngle() throws RecognitionException, TokenStreamException {
		match(LT, "'<'");
		// Counts the list as open so closeAngle can tell whether a ">>" or ">>>" may close the
		// enclosing lists too.
		openAngles++;
	}

	/**
	 * Closes the innermost angle bracket list: by a ">" read before as part of ">>" or ">>>", or
	 * by the next token, where ">>" and ">>>" also close the lists around it.
	 */
	private void closeAngle() throws RecognitionException, TokenStreamException {
		// A close already read as part of a double or triple bracket is used up here without
		// consuming a token.
		if (pendingAngles > 0) {
			pendingAngles--;
		}
		else if (LA(1) == GTGT && openAngles >= 2 || LA(1) == GTGTGT && openAngles >= 3) {
			// The token closes this list plus one or two outer lists. ">>" leaves 1 pending close
			// and ">>>" leaves 2. The openAngles test rejects a ">>" when fewer lists are open; it
			// then falls to the ">" match and fails.
			pendingAngles = consume().type == GTGT ? 1 : 2;
		}
		else {
			match(GT, "'>'");
		}
		// Decremented on every path, so openAngles counts the lists not yet closed.
		openAngles--;
	}

	private boolean isPrimitive(int type) {
		// Every token type from LITERAL_boolean to LITERAL_double counts as primitive, so those
		// constants must span exactly the primitive keywords.
		return type >= LITERAL_boolean && type <= LITERAL_double;
	}

	// Values ==================================================================================

	/**
	 * SumExpression = ProductExpression SumRhsExpression* and SumRhsExpression = ("+" | "-")
	 * ProductExpression
	 */
	private ASTSumExpression sumExpression() throws RecognitionException, TokenStreamException {
		ASTProductExpression productExpression = productexpression();
		List<ASTSumRhsExpression> sumRhsExpressions = new ArrayList<ASTSumRhsExpression>();
		// Sums are flat lists read left to right over products, so "1+2*3" gives the product 1
		// followed by "+" and the product 2*3. This gives "*" and "/" the higher precedence.
		while (LA(1) == PLUS || LA(1) == MINUS) {
			boolean plus = consume().type == PLUS;
			sumRhsExpressions.add(new ASTSumRhsExpression(plus, !plus, productexpression()));
		}
		return new ASTSumExpression(productExpression, sumRhsExpressions);
	}

	/**
	 * (SumExpression ("," SumExpression)*)? and the given closing token.
	 */
	private List<ASTSumExpression> sumExpressions(int close, String closeText)
			throws RecognitionException, TokenStreamException {
		List<ASTSumExpression> expressions = new ArrayList<ASTSumExpression>();
		// A close token right away gives an empty list. Otherwise the list is comma-separated and
		// must end with the close token.
		if (!accept(close)) {
			do {
				expressions.add(sumExpression());
			} while (accept(COMMA));
			match(close, closeText);
		}
		return expressions;
	}

	/**
	 * Val = LiteralValue | ConstructorValue | ArrayConstructorValue | MethodValue
	 * | ReferenceValue | VariableValue | RecordValue
	 */
	private ASTVal val() throws RecognitionException, TokenStreamException {
		switch (LA(1)) {
			case LITERAL_new:
				consume();
				ASTType type = type();
				// "new int[]{1, 2}" takes an initializer in braces. A non-array reference type
				// takes constructor arguments, and a bare primitive type is rejected.
				if (type instanceof ASTArrayType) {
					match(LCURLY, "'{'");
					return new ASTArrayConstructorValue(type, sumExpressions(RCURLY, "'}'"));
				}
				if (!(type instanceof ASTReferenceType)) {
					throw unexpected();
				}
				match(LPAREN, "'('");
				return new ASTConstructorValue((ASTReferenceType) type,
						sumExpressions(RPAREN, "')'"));
			case Name:
				ASTQualifiedName name = qualifiedname();
				// "f(1)" is a method value, "a.b" a reference value and "x" a variable value.
				if (accept(LPAREN)) {
					return new ASTMethodValue(name, sumExpressions(RPAREN, "')'"));
				}
				if (name.getParts().size() > 1) {
					return new ASTReferenceValue(name);
				}
				return new ASTVariableValue(name.getParts().get(0));
			case LCURLY:
				consume();
				List<ASTAssignment> assignments = new ArrayList<ASTAssignment>();
				do {
					String assigned = name();
					match(EQUALS, "'='");
					assignments.add(new ASTAssignment(assigned, sumExpression()));
				} while (accept(SEMI) && LA(1) != RCURLY);
				match(RCURLY, "'}'");
				return new ASTRecordValue(new ASTSemicolonSeperatedAssignments(assignments));
			default:
				// Every other token is tried as a literal, which ends in numeric's
				// unexpected-token error if it is none.
				return new ASTLiteralValue(literal());
		}
	}

	// Literals ================================================================================

	/**
	 * Literal = NullLiteral | BooleanLiteral | CharLiteral | StringLiteral | SignedNumericLiteral
	 */
	private ASTLiteral literal() throws RecognitionException, TokenStreamException {
		switch (LA(1)) {
			case LITERAL_null:
				return nullliteral();
			case LITERAL_true:
			case LITERAL_false:
				// The token text is kept as written, with the quotes for char and string literals.
				return new ASTBooleanLiteral(consume().text);
			case Char:
				return new ASTCharLiteral(consume().text);
			case String:
				return new ASTStringLiteral(consume().text);
			default:
				return numeric(true);
		}
	}

	/**
	 * A numeric literal, or with signed a SignedNumericLiteral = "-"? (Num_Int | Num_Long |
	 * Num_Float | Num_Double).
	 */
	private ASTNumericLiteral numeric(boolean signed)
			throws RecognitionException, TokenStreamException {
		// A minus is consumed only in the signed form. If no number follows it, the error points
		// at the token after the minus.
		boolean negative = signed && accept(MINUS);
		// The source text is captured before consuming and excludes the minus, which is kept only
		// as the negative flag.
		String source = input.LT(1).text;
		ASTNumericLiteral literal;
		switch (LA(1)) {
			case Num_Int:
				literal = signed ? new ASTSignedIntLiteral(negative, source) : new ASTIntLiteral(source);
				break;
			case Num_Long:
				literal = signed ? new ASTSignedLongLiteral(negative, source)
						: new ASTLongLiteral(source);
				break;
			case Num_Float:
				literal = signed ? new ASTSignedFloatLiteral(negative, source)
						: new ASTFloatLiteral(source);
				break;
			case Num_Double:
				literal = signed ? new ASTSignedDoubleLiteral(negative, source)
						: new ASTDoubleLiteral(source);
				break;
			default:
				throw unexpected();
		}
		consume();
		return literal;
	}

	// Tokens ==================================================================================

	/**
	 * Name ("." Name)*
	 */
	private List<String> names() throws RecognitionException, TokenStreamException {
		List<String> names = new ArrayList<String>();
		names.add(name());
		// Goes on only when a Name follows the dot, so in "a.*" the dot is left for the caller.
		while (LA(1) == MontiArcLexer.POINT && LA(2) == Name) {
			consume();
			names.add(name());
		}
		return names;
	}

	private String name() throws RecognitionException, TokenStreamException {
		return match(Name, "a name").text;
	}

	private int LA(int i) throws TokenStreamException {
		return input.LA(i);
	}

	private Token consume() throws TokenStreamException {
		input.consume();
		// Returns the token just consumed.
		return input.last();
	}

	/**
	 * Consumes the next token if it has the given type.
	 */
	private boolean accept(int type) throws TokenStreamException {
		// Leaves the stream untouched when the type differs.
		if (LA(1) != type) {
			return false;
		}
		consume();
		return true;
	}

	/**
	 * Consumes the next token, which must have the given type.
	 */
	private Token match(int type, String expected)
			throws RecognitionException, TokenStreamException {
		if (LA(1) != type) {
			// The message names what was expected and the token actually found.
			throw error(input.LT(1), "expecting " + expected + ", found '" + input.LT(1).text + "'");
		}
		return consume();
	}

	/**
	 * Returns the node after requiring the end of the input.
	 */
	private <T> T eof(T node) throws RecognitionException, TokenStreamException {
		// EOF must be the very next token.
		match(EOF, "end of input");
		return node;
	}

	private RecognitionException unexpected() throws TokenStreamException {
		return error(input.LT(1), "unexpected token '" + input.LT(1).text + "'");
	}

	/**
	 * Positions come from the offending token, so messages read file:line:column followed by the
	 * text.
	 */
	private RecognitionException error(Token token, String message) {
		return new RecognitionException(filename + ":" + token.line + ":" + token.column + ": "
				+ message);
	}
}
