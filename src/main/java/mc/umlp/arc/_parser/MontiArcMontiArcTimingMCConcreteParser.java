package mc.umlp.arc._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arc._ast.ASTMontiArcTiming;

/**
 * Concrete parser for the MontiArcTiming rule.
 */
public class MontiArcMontiArcTimingMCConcreteParser extends MCConcreteParser {
	/**
	 * Creates a simple parser for the given file.
	 * 
	 * @param filename
	 *            an existing file.
	 * @return the parser
	 * @throws FileNotFoundException
	 *             if the given file is not found.
	 */
	public static MontiArcMontiArcTimingMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		MontiArcMontiArcTimingMCConcreteParser p = new MontiArcMontiArcTimingMCConcreteParser("default");
		// A missing file throws FileNotFoundException here, before any lexer or parser exists.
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
	public static MontiArcMontiArcTimingMCConcreteParser createSimpleParser(java.io.Reader reader) {
		MontiArcMontiArcTimingMCConcreteParser p = new MontiArcMontiArcTimingMCConcreteParser("Reader");
		p.lexer = new MontiArcLexer(reader);
		p.parser = new MontiArcParser(p.lexer);
		// No file name is known for a plain reader, so messages from both name the literal
		// "Reader".
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}

	/**
	 * Creates a parser with the given name.
	 */
	public MontiArcMontiArcTimingMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Creates the parser and lexer from MonticoreParser p.
	 * 
	 * @param p
	 *            the parser providing lexer and parser state.
	 */
	public void create(MonticoreParser p) {
		// Builds only if either is missing; when both are already set, the call changes nothing,
		// whatever p is.
		if ((this.lexer == null) || (this.parser == null)) {
			this.lexer = new MontiArcLexer(p.getLexerState());
			this.parser = new MontiArcParser(p.getParserState());
			this.lexer.setFilename(p.getFilename());
			this.parser.setFilename(p.getFilename());
			// Ties the new lexer and parser back to p.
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
	public ASTMontiArcTiming parse()
			throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
		ASTMontiArcTiming ret;
		// Any target other than NORMAL parses with the _eof variant of the rule.
		if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {// normal
			ret = ((MontiArcParser) this.parser).montiarctiming();
		}
		else {// eof
			ret = ((MontiArcParser) this.parser).montiarctiming_eof();
		}
		return ret;
	}

}
