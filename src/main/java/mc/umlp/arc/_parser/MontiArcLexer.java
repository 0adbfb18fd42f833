/*
 * Splits source text into tokens for MontiArcParser. On first use, nextToken builds a LexerState
 * from the reader, skips whitespace and comments, and then classifies the next character as the
 * start of an identifier or keyword, a number, a quoted literal or a symbol. Any other character
 * becomes a one-character MONTICOREANYTHING token. Every helper reads and moves the offset, line
 * and column held in that state, so a lexer built from the same state continues where another one
 * stopped.
 */
package mc.umlp.arc._parser;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import mc.antlr.LexerState;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;
import mc.grammar.MCLexer;

/**
 * Lexer of the component description language: keywords, names, Java literals and the symbols of the grammar.
 * Whitespace and comments are skipped; any other character is a MONTICOREANYTHING token.
 */
public class MontiArcLexer extends MCLexer implements MontiArcParserTokenTypes {

	/**
	 * The token type of ".", which the token types leave unnamed.
	 */
	public static final int POINT = 4;

	/**
	 * Maps the exact text of an identifier to its keyword token type, so a word found here can
	 * never come out as a Name token.
	 */
	private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();

	static {
		// The words array and the types array below run in parallel: entry i of one pairs with
		// entry i of the other. A new keyword must be added to both arrays at the same index, and
		// types must be at least as long as words, or the static initializer fails.
		String[] words = { "import", "port", "connect", "extends", "package", "void", "autoconnect",
				"autoinstantiate", "version", "super", "new", "component", "implementation", "inv",
				"timing", "null", "true", "false", "boolean", "byte", "short", "int", "long", "char",
				"float", "double", "public", "private", "protected", "final", "abstract", "local",
				"derived", "readonly", "static", "in", "out", "type", "off", "on", "instant",
				"delayed", "untimed", "causalsync", "sync" };
		int[] types = { LITERAL_import, LITERAL_port, LITERAL_connect, LITERAL_extends,
				LITERAL_package, LITERAL_void, LITERAL_autoconnect, LITERAL_autoinstantiate,
				LITERAL_version, LITERAL_super, LITERAL_new, LITERAL_component,
				LITERAL_implementation, LITERAL_inv, LITERAL_timing, LITERAL_null, LITERAL_true,
				LITERAL_false, LITERAL_boolean, LITERAL_byte, LITERAL_short, LITERAL_int,
				LITERAL_long, LITERAL_char, LITERAL_float, LITERAL_double, LITERAL_public,
				LITERAL_private, LITERAL_protected, LITERAL_final, LITERAL_abstract, LITERAL_local,
				LITERAL_derived, LITERAL_readonly, LITERAL_static, LITERAL_in, LITERAL_out,
				LITERAL_type, LITERAL_off, LITERAL_on, LITERAL_instant, LITERAL_delayed,
				LITERAL_untimed, LITERAL_causalsync, LITERAL_sync };
		for (int i = 0; i < words.length; i++) {
			KEYWORDS.put(words[i], types[i]);
		}
	}

	/**
	 * Symbols, longest first.
	 */
	private static final String[] SYMBOLS = { ">>>", ">>", "<<", "->", "(", ")", "[", "]", "{",
			"}", ";", ",", ".", ":", "*", "/", "+", "-", "<", ">", "?", "&", "=", "#" };

	/**
	 * Runs in parallel with SYMBOLS. The first entry that matches wins, so the longest-first order
	 * lets ">>>" beat ">>" and ">".
	 */
	private static final int[] SYMBOL_TYPES = { GTGTGT, GTGT, LTLT, MINUSGT, LPAREN, RPAREN,
			LBRACK, RBRACK, LCURLY, RCURLY, SEMI, COMMA, POINT, COLON, STAR, SLASH, PLUS, MINUS, LT,
			GT, QUESTION, AND, EQUALS, HASH };

	/**
	 * Read only once, when nextToken creates the state.
	 */
	private Reader reader;

	/**
	 * Holds the whole text together with the current offset, line and column. It stays null until
	 * the first nextToken call when the reader constructor is used.
	 */
	private LexerState state;

	/**
	 * Creates a lexer reading the given reader on its first token.
	 */
	public MontiArcLexer(Reader reader) {
		// The input is not read here; reading waits for the first token.
		this.reader = reader;
	}

	/**
	 * Creates a lexer going on in the given shared input.
	 */
	public MontiArcLexer(LexerState state) {
		// The state is already built, so nextToken never touches a reader with this lexer.
		this.state = state;
	}

	/**
	 * Returns the next token, and an EOF token at the end of the input.
	 */
	public Token nextToken() throws TokenStreamException {
		// Lazy creation. A read failure is turned into a TokenStreamException whose message starts
		// with the file name.
		if (state == null) {
			try {
				state = new LexerState(reader);
			}
			catch (IOException e) {
				throw new TokenStreamException(filename + ": " + e.getMessage());
			}
		}
		// Skipping comes first, so the start, line and column captured next are those of the token
		// itself.
		skipWhitespaceAndComments();
		String text = state.text;
		int start = state.offset;
		int line = state.line;
		int column = state.column;
		// The offset does not move at the end of the input, so every later call also returns EOF.
		if (start >= text.length()) {
			return new Token(EOF, "<EOF>", line, column, start);
		}
		char c = text.charAt(start);
		int type;
		// Takes the longest run of identifier characters before the keyword lookup, so "timingX"
		// becomes a Name and not the keyword "timing".
		if (Character.isJavaIdentifierStart(c)) {
			int end = start + 1;
			while (end < text.length() && Character.isJavaIdentifierPart(text.charAt(end))) {
				end++;
			}
			Integer keyword = KEYWORDS.get(text.substring(start, end));
			type = keyword == null ? Name : keyword;
			advance(end);
		}
		else if (Character.isDigit(c) || c == '.' && start + 1 < text.length()
				&& Character.isDigit(text.charAt(start + 1))) {
			// A leading dot followed by a digit also counts as a number. For ".5", number() finds
			// no integer digits, then reads the fraction and returns Num_Double.
			type = number();
		}
		else if (c == '"' || c == '\'') {
			// The token text keeps both quote characters; the parser strips them where needed.
			quoted(c);
			type = c == '"' ? String : Char;
		}
		else {
			// The position is moved past one character first. If a symbol matches, advance carries
			// on from there up to the symbol's full length.
			type = MONTICOREANYTHING;
			advance(start + 1);
			for (int i = 0; i < SYMBOLS.length; i++) {
				if (text.startsWith(SYMBOLS[i], start)) {
					type = SYMBOL_TYPES[i];
					advance(start + SYMBOLS[i].length());
					break;
				}
			}
		}
		// The text is the exact source slice, including quotes and number suffixes.
		return new Token(type, text.substring(start, state.offset), line, column, start);
	}

	/**
	 * Moves to the given offset, counting lines and columns.
	 */
	private void advance(int end) {
		String text = state.text;
		for (; state.offset < end; state.offset++) {
			char c = text.charAt(state.offset);
			// A "\r" directly followed by "\n" is not counted, so "\r\n" adds one line, not two. A
			// lone "\r" still counts as a line break.
			if (c == '\n' || c == '\r' && !(state.offset + 1 < text.length()
					&& text.charAt(state.offset + 1) == '\n')) {
				state.line++;
				state.column = 1;
			}
			else {
				state.column++;
			}
		}
	}

	private void skipWhitespaceAndComments() throws TokenStreamException {
		String text = state.text;
		while (state.offset < text.length()) {
			int start = state.offset;
			if (Character.isWhitespace(text.charAt(start))) {
				advance(start + 1);
			}
			else if (text.startsWith("//", start)) {
				// The comment ends before the newline, so the next pass of the loop counts that
				// newline. A line comment at the very end of the text runs to the end.
				int end = text.indexOf('\n', start);
				advance(end < 0 ? text.length() : end);
			}
			else if (text.startsWith("/*", start)) {
				int end = text.indexOf("*/", start + 2);
				if (end < 0) {
					// The state is still at the comment start, so the error reports the position
					// where the comment opened.
					throw error("unterminated comment");
				}
				advance(end + 2);
			}
			else {
				return;
			}
		}
	}

	/**
	 * Reads a string or char literal up to its closing quote.
	 */
	private void quoted(char quote) throws TokenStreamException {
		String text = state.text;
		int end = state.offset + 1;
		// A backslash skips the following character, so an escaped quote does not end the literal.
		// A raw newline stops the scan, which then reports the literal as unterminated.
		while (end < text.length() && text.charAt(end) != quote && text.charAt(end) != '\n') {
			end += text.charAt(end) == '\\' ? 2 : 1;
		}
		if (end >= text.length() || text.charAt(end) != quote) {
			throw error(quote == '"' ? "unterminated string" : "unterminated char");
		}
		advance(end + 1);
	}

	/**
	 * Reads a Java number literal and returns its token type.
	 */
	private int number() {
		String text = state.text;
		int end = state.offset;
		int type = Num_Int;
		// Hex digits are checked with Character.digit in radix 16. No fraction, exponent or f/d
		// suffix is read in this branch.
		if (text.startsWith("0x", end) || text.startsWith("0X", end)) {
			end += 2;
			while (end < text.length() && Character.digit(text.charAt(end), 16) >= 0) {
				end++;
			}
		}
		else {
			end = digits(end);
			// A fraction is taken only when a digit follows the dot. "1.5" becomes Num_Double,
			// while "1." leaves the dot for the next token.
			if (end < text.length() && text.charAt(end) == '.' && end + 1 < text.length()
					&& Character.isDigit(text.charAt(end + 1))) {
				end = digits(end + 1);
				type = Num_Double;
			}
			// The exponent is consumed only when a digit follows the optional sign. So "1e" stays
			// Num_Int "1", and "e" becomes a Name.
			if (end < text.length() && "eE".indexOf(text.charAt(end)) >= 0) {
				int exponent = end + 1;
				if (exponent < text.length() && "+-".indexOf(text.charAt(exponent)) >= 0) {
					exponent++;
				}
				if (exponent < text.length() && Character.isDigit(text.charAt(exponent))) {
					end = digits(exponent);
					type = Num_Double;
				}
			}
			// The suffix decides the type. "2f" becomes Num_Float and "2d" becomes Num_Double,
			// even when there is no fraction.
			if (end < text.length() && "fFdD".indexOf(text.charAt(end)) >= 0) {
				type = "fF".indexOf(text.charAt(end)) >= 0 ? Num_Float : Num_Double;
				end++;
			}
		}
		// An L suffix applies only while the type is still Num_Int, so "0x1FL" becomes Num_Long.
		if (type == Num_Int && end < text.length() && "lL".indexOf(text.charAt(end)) >= 0) {
			type = Num_Long;
			end++;
		}
		advance(end);
		return type;
	}

	/**
	 * Returns the index of the first non-digit at or after from.
	 */
	private int digits(int from) {
		while (from < state.text.length() && Character.isDigit(state.text.charAt(from))) {
			from++;
		}
		return from;
	}

	/**
	 * Reports the current state position, which the callers leave at the start of the bad comment
	 * or literal.
	 */
	private TokenStreamException error(String message) {
		return new TokenStreamException(filename + ":" + state.line + ":" + state.column + ": "
				+ message);
	}
}
