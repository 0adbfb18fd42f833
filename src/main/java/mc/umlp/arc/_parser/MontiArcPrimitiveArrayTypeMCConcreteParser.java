package mc.umlp.arc._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTType;

/**
 * Concrete parser for the PrimitiveArrayType rule.
 */
public class MontiArcPrimitiveArrayTypeMCConcreteParser extends MCConcreteParser {
	/**
	 * Creates a simple parser for the given file.
	 * 
	 * @param filename
	 *            an existing file.
	 * @return the parser
	 * @throws FileNotFoundException
	 *             if the given file is not found.
	 */
	public static MontiArcPrimitiveArrayTypeMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		MontiArcPrimitiveArrayTypeMCConcreteParser p = new MontiArcPrimitiveArrayTypeMCConcreteParser("default");
		// FileReader opens the file here, so a missing file throws before any lexer or parser
		// exists.
		p.lexer = new MontiArcLexer(new BufferedReader(new FileReader(filename)));
		// The parser reads tokens from this lexer, so the lexer is built first.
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
	public static MontiArcPrimitiveArrayTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
		MontiArcPrimitiveArrayTypeMCConcreteParser p = new MontiArcPrimitiveArrayTypeMCConcreteParser("Reader");
		p.lexer = new MontiArcLexer(reader);
		p.parser = new MontiArcParser(p.lexer);
		// A plain reader has no file name, so both report the literal "Reader".
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	/**
	 * Creates a parser with the given name.
	 */
	public MontiArcPrimitiveArrayTypeMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Creates the parser and lexer from MonticoreParser p.
	 * 
	 * @param p
	 *            the parser providing lexer and parser state.
	 */
	public void create(MonticoreParser p) {
		// Only builds when either is missing; if both are set, the call leaves them as they are.
		if ((this.lexer == null) || (this.parser == null)) {
			this.lexer = new MontiArcLexer(p.getLexerState());
			this.parser = new MontiArcParser(p.getParserState());
			this.lexer.setFilename(p.getFilename());
			this.parser.setFilename(p.getFilename());
			// Links the new lexer and parser back to p.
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
	public ASTType parse()
			throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
		ASTType ret;
		// The rule yields the general ASTType; targets other than NORMAL use its _eof variant.
		if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {// normal
			ret = ((MontiArcParser) this.parser).primitivearraytype();
		}
		else {// eof
			ret = ((MontiArcParser) this.parser).primitivearraytype_eof();
		}
		return ret;
	}

}
