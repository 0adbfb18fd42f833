package mc.umlp.arc._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.literals._ast.ASTNumericLiteral;

/**
 * Concrete parser for the NumericLiteral rule.
 */
public class MontiArcNumericLiteralMCConcreteParser extends MCConcreteParser {
	/**
	 * Creates a simple parser for the given file.
	 * 
	 * @param filename
	 *            an existing file.
	 * @return the parser
	 * @throws FileNotFoundException
	 *             if the given file is not found.
	 */
	public static MontiArcNumericLiteralMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		MontiArcNumericLiteralMCConcreteParser p = new MontiArcNumericLiteralMCConcreteParser("default");
		// Opening the file happens here, so a missing file fails before p is usable.
		p.lexer = new MontiArcLexer(new BufferedReader(new FileReader(filename)));
		// The parser is fed by this lexer, which is why the lexer is created first.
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
	public static MontiArcNumericLiteralMCConcreteParser createSimpleParser(java.io.Reader reader) {
		MontiArcNumericLiteralMCConcreteParser p = new MontiArcNumericLiteralMCConcreteParser("Reader");
		p.lexer = new MontiArcLexer(reader);
		p.parser = new MontiArcParser(p.lexer);
		// A plain reader has no file name, so both report the literal "Reader" instead.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	/**
	 * Creates a parser with the given name.
	 */
	public MontiArcNumericLiteralMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Creates the parser and lexer from MonticoreParser p.
	 * 
	 * @param p
	 *            the parser providing lexer and parser state.
	 */
	public void create(MonticoreParser p) {
		// Only fills in what is missing; if both are set, this call does nothing.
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
	public ASTNumericLiteral parse()
			throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
		ASTNumericLiteral ret;
		// Targets other than NORMAL call the _eof variant of the rule.
		if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {// normal
			ret = ((MontiArcParser) this.parser).numericliteral();
		}
		else {// eof
			ret = ((MontiArcParser) this.parser).numericliteral_eof();
		}
		return ret;
	}

}
