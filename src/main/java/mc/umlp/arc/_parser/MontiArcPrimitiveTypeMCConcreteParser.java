package mc.umlp.arc._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTPrimitiveType;

/**
 * Concrete parser for the PrimitiveType rule.
 */
public class MontiArcPrimitiveTypeMCConcreteParser extends MCConcreteParser {
	/**
	 * Creates a simple parser for the given file.
	 * 
	 * @param filename
	 *            an existing file.
	 * @return the parser
	 * @throws FileNotFoundException
	 *             if the given file is not found.
	 */
	public static MontiArcPrimitiveTypeMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		MontiArcPrimitiveTypeMCConcreteParser p = new MontiArcPrimitiveTypeMCConcreteParser("default");
		// A missing file throws FileNotFoundException here, before p has a lexer or parser.
		p.lexer = new MontiArcLexer(new BufferedReader(new FileReader(filename)));
		// The parser consumes this lexer's tokens, so the lexer must come first.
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
	public static MontiArcPrimitiveTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
		MontiArcPrimitiveTypeMCConcreteParser p = new MontiArcPrimitiveTypeMCConcreteParser("Reader");
		p.lexer = new MontiArcLexer(reader);
		p.parser = new MontiArcParser(p.lexer);
		// No file name is known for a reader, so both report the literal "Reader".
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	/**
	 * Creates a parser with the given name.
	 */
	public MontiArcPrimitiveTypeMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Creates the parser and lexer from MonticoreParser p.
	 * 
	 * @param p
	 *            the parser providing lexer and parser state.
	 */
	public void create(MonticoreParser p) {
		// Builds only if either is missing; when both are set, this call changes nothing, whatever
		// p is.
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
		// Any target other than NORMAL parses with the _eof variant of the rule.
		if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {// normal
			ret = ((MontiArcParser) this.parser).primitivetype();
		}
		else {// eof
			ret = ((MontiArcParser) this.parser).primitivetype_eof();
		}
		return ret;
	}

}
