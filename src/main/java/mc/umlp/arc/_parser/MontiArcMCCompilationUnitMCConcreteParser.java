package mc.umlp.arc._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.arc._ast.ASTMCCompilationUnit;

/**
 * Concrete parser for the MCCompilationUnit rule.
 */
public class MontiArcMCCompilationUnitMCConcreteParser extends MCConcreteParser {

	/**
	 * Creates a simple parser for the given file.
	 * 
	 * @param filename
	 *            an existing file.
	 * @return the parser
	 * @throws FileNotFoundException
	 *             if the given file is not found.
	 */
	public static MontiArcMCCompilationUnitMCConcreteParser createSimpleParser(String filename)
			throws FileNotFoundException {
		MontiArcMCCompilationUnitMCConcreteParser p = new MontiArcMCCompilationUnitMCConcreteParser("default");
		// FileNotFoundException is thrown here, before any lexer or parser is assigned.
		p.lexer = new MontiArcLexer(new BufferedReader(new FileReader(filename)));
		// The parser takes its tokens from this lexer, so the lexer has to exist first.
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
	public static MontiArcMCCompilationUnitMCConcreteParser createSimpleParser(java.io.Reader reader) {
		MontiArcMCCompilationUnitMCConcreteParser p = new MontiArcMCCompilationUnitMCConcreteParser("Reader");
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
	public MontiArcMCCompilationUnitMCConcreteParser(String name) {
		super(name);
	}

	/**
	 * Creates the parser and lexer from MonticoreParser p.
	 * 
	 * @param p
	 *            the parser providing lexer and parser state.
	 */
	public void create(MonticoreParser p) {
		// Existing lexer and parser are kept; a second call with another p does not replace them.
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
	public ASTMCCompilationUnit parse()
			throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException {
		ASTMCCompilationUnit ret;
		// Every target except NORMAL uses the _eof rule variant.
		if (this.getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {// normal
			ret = ((MontiArcParser) this.parser).mccompilationunit();
		}
		else {// eof
			ret = ((MontiArcParser) this.parser).mccompilationunit_eof();
		}
		return ret;
	}

}
