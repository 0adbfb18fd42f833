package mc.umlp.arc._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTPrimitiveType;

/**
 * Concrete parser for the NumericType rule.
 */
public class MontiArcNumericTypeMCConcreteParser extends MCConcreteParser {
	/**
	 * Creates a simple parser for the given file.
	 * 
	 * @param filename
	 *            an existing file.
	 * @return the parser
	 * @throws FileNotFoundException
	 *             if the given file is not found.
	 */
	public static MontiArcNumericTypeMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		MontiArcNumericTypeMCConcreteParser p = new MontiArcNumericTypeMCConcreteParser("default");
		// A missing file throws FileNotFoundException here, before any lexer or parser exists.
		p.lexer = new MontiArcLexer(new BufferedReader(new FileReader(filename)));
		// This parser reads tokens from the lexer above, so that order must hold.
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
	public static MontiArcNumericTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
		MontiArcNumericTypeMCConcreteParser p = new MontiArcNumericTypeMCConcreteParser("Reader");
		p.lexer = new MontiArcLexer(reader);
		p.parser = new MontiArcParser(p.lexer);
		// No file name exists for a reader, so both name the literal "Reader".
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	/**
	 * Creates a parser with the given name.
	 */
	public MontiArcNumericTypeMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Creates the parser and lexer from MonticoreParser p.
	 * 
	 * @param p
	 *            the parser providing lexer and parser state.
	 */
	public void create(MonticoreParser p) {
		// Builds only when either is missing; when both are set, p is ignored.
		if ((this.lexer == null) || (this.parser == null)) {
			this.lexer = new MontiArcLexer(p.getLexerState());
			this.parser = new MontiArcParser(p.getParserState());
			this.lexer.setFilename(p.getFilename());
			this.parser.setFilename(p.getFilename());
			// Ties both back to p.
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
	public ASTPrimitiveType parse()
			throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
		ASTPrimitiveType ret;
		// The NumericType rule yields an ASTPrimitiveType; targets other than NORMAL use its _eof
		// variant.
		if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {// normal
			ret = ((MontiArcParser) this.parser).numerictype();
		}
		else {// eof
			ret = ((MontiArcParser) this.parser).numerictype_eof();
		}
		return ret;
	}

}
