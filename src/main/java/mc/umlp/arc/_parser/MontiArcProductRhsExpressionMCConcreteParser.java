package mc.umlp.arc._parser;

import de.monticore.lang.common._ast.ASTProductRhsExpression;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

/**
 * Concrete parser for the ProductRhsExpression rule.
 */
public class MontiArcProductRhsExpressionMCConcreteParser extends MCConcreteParser {
	/**
	 * Creates a simple parser for the given file.
	 * 
	 * @param filename
	 *            an existing file.
	 * @return the parser
	 * @throws FileNotFoundException
	 *             if the given file is not found.
	 */
	public static MontiArcProductRhsExpressionMCConcreteParser createSimpleParser(
			String filename) throws FileNotFoundException {
		MontiArcProductRhsExpressionMCConcreteParser p = new MontiArcProductRhsExpressionMCConcreteParser(
				"default");
		// FileNotFoundException is thrown here, before any lexer or parser exists.
		p.lexer = new MontiArcLexer(new BufferedReader(new FileReader(filename)));
		// The parser reads tokens from this lexer, so the lexer must be built first.
		p.parser = new MontiArcParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}

	/**
	 * Creates a simple parser for the given reader.
	 * 
	 * @param reader
	 *            the reader to parse from.
	 * @return the parser
	 */
	public static MontiArcProductRhsExpressionMCConcreteParser createSimpleParser(
			java.io.Reader reader) {
		MontiArcProductRhsExpressionMCConcreteParser p = new MontiArcProductRhsExpressionMCConcreteParser(
				"Reader");
		p.lexer = new MontiArcLexer(reader);
		p.parser = new MontiArcParser(p.lexer);
		// With no file behind the reader, both report the literal "Reader" as their file name.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	/**
	 * Creates a parser with the given name.
	 */
	public MontiArcProductRhsExpressionMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Creates the parser and lexer from MonticoreParser p.
	 * 
	 * @param p
	 *            the parser providing lexer and parser state.
	 */
	public void create(MonticoreParser p) {
		// Builds only when either is missing; with both set, a second call and another p have no
		// effect.
		if ((this.lexer == null) || (this.parser == null)) {
			this.lexer = new MontiArcLexer(p.getLexerState());
			this.parser = new MontiArcParser(p.getParserState());
			this.lexer.setFilename(p.getFilename());
			this.parser.setFilename(p.getFilename());
			// Links both back to p.
			this.lexer.setMCParser(p);
			this.parser.setMCParser(p);
		}
	}

	/**
	 * Parses and returns an AST depending to the parser target.
	 * 
	 * @return the AST of the parsed stream
	 */
	@Override
	public ASTProductRhsExpression parse()
			throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
		ASTProductRhsExpression ret;
		// Targets other than NORMAL call the _eof variant of the rule.
		if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {// normal
			ret = ((MontiArcParser) this.parser).productrhsexpression();
		}
		else {// eof
			ret = ((MontiArcParser) this.parser).productrhsexpression_eof();
		}
		return ret;
	}

}
