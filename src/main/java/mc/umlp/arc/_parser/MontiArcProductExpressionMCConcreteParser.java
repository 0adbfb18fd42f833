package mc.umlp.arc._parser;

import de.monticore.lang.common._ast.ASTProductExpression;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

/**
 * Concrete parser for the ProductExpression rule.
 */
public class MontiArcProductExpressionMCConcreteParser extends MCConcreteParser {
	/**
	 * Creates a simple parser for the given file.
	 * 
	 * @param filename
	 *            an existing file.
	 * @return the parser
	 * @throws FileNotFoundException
	 *             if the given file is not found.
	 */
	public static MontiArcProductExpressionMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		MontiArcProductExpressionMCConcreteParser p = new MontiArcProductExpressionMCConcreteParser("default");
		// Opening the file here means a missing file throws before any lexer or parser is
		// assigned.
		p.lexer = new MontiArcLexer(new BufferedReader(new FileReader(filename)));
		// The parser draws its tokens from this lexer, so the lexer has to exist first.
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
	public static MontiArcProductExpressionMCConcreteParser createSimpleParser(java.io.Reader reader) {
		MontiArcProductExpressionMCConcreteParser p = new MontiArcProductExpressionMCConcreteParser("Reader");
		p.lexer = new MontiArcLexer(reader);
		p.parser = new MontiArcParser(p.lexer);
		// A plain reader has no file name, so messages from both name the literal "Reader".
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	/**
	 * Creates a parser with the given name.
	 */
	public MontiArcProductExpressionMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Creates the parser and lexer from MonticoreParser p.
	 * 
	 * @param p
	 *            the parser providing lexer and parser state.
	 */
	public void create(MonticoreParser p) {
		// Existing lexer and parser are kept; only a missing one triggers building both from p.
		if ((this.lexer == null) || (this.parser == null)) {
			this.lexer = new MontiArcLexer(p.getLexerState());
			this.parser = new MontiArcParser(p.getParserState());
			this.lexer.setFilename(p.getFilename());
			this.parser.setFilename(p.getFilename());
			// Connects the new lexer and parser to p.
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
	public ASTProductExpression parse()
			throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
		ASTProductExpression ret;
		// Every target except NORMAL uses the _eof rule variant.
		if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {// normal
			ret = ((MontiArcParser) this.parser).productexpression();
		}
		else {// eof
			ret = ((MontiArcParser) this.parser).productexpression_eof();
		}
		return ret;
	}

}
