/*
 * Gives each token kind of the MontiArc grammar a fixed integer code as an interface constant,
 * which Java makes implicitly public, static and final, so any class implementing the interface
 * can use the names without qualification. The lexer and parser presumably agree on a token's kind
 * only through these shared codes.
 */
package mc.umlp.arc._parser;

/**
 * Token types of the MontiArc parser.
 */
public interface MontiArcParserTokenTypes {
	/**
	 * Every code here is distinct and they rise from 1 to 98. The values 2, 4, 5, 20, 27 and 60
	 * are not assigned. Because the codes are compile-time constants, code that uses them compiles
	 * the numbers into itself, so changing one means recompiling those classes too.
	 */
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int LPAREN = 6;
	int RPAREN = 7;
	int LBRACK = 8;
	int RBRACK = 9;
	int LCURLY = 10;
	int RCURLY = 11;
	int LITERAL_import = 12;
	int Name = 13;
	int LITERAL_port = 14;
	int LITERAL_connect = 15;
	int LITERAL_extends = 16;
	int LITERAL_package = 17;
	int LITERAL_void = 18;
	int LITERAL_autoconnect = 19;
	int LITERAL_autoinstantiate = 21;
	int LITERAL_version = 22;
	int LITERAL_super = 23;
	int LITERAL_new = 24;
	int LITERAL_component = 25;
	int LITERAL_implementation = 26;
	int LITERAL_inv = 28;
	int LITERAL_timing = 29;
	int LITERAL_null = 30;
	int STAR = 31;
	int SEMI = 32;
	int LITERAL_true = 33;
	int LITERAL_false = 34;
	int Char = 35;
	int String = 36;
	int Num_Int = 37;
	int MINUS = 38;
	int Num_Long = 39;
	int Num_Float = 40;
	int Num_Double = 41;
	int LITERAL_boolean = 42;
	int LITERAL_byte = 43;
	int LITERAL_short = 44;
	int LITERAL_int = 45;
	int LITERAL_long = 46;
	int LITERAL_char = 47;
	int LITERAL_float = 48;
	int LITERAL_double = 49;
	int LT = 50;
	int COMMA = 51;
	int GT = 52;
	int GTGT = 53;
	int GTGTGT = 54;
	int QUESTION = 55;
	int AND = 56;
	int LTLT = 57;
	int EQUALS = 58;
	int LEXSYM0 = 59;
	int LPARENPOINTPOINTPOINTCOMMAPOINTPOINTPOINTRPAREN = 61;
	int LEXSYM1 = 62;
	int LEXSYM2 = 63;
	int LEXSYM3 = 64;
	int LITERAL_public = 65;
	int PLUS = 66;
	int LITERAL_private = 67;
	int LITERAL_protected = 68;
	int HASH = 69;
	int LITERAL_final = 70;
	int LITERAL_abstract = 71;
	int LITERAL_local = 72;
	int LITERAL_derived = 73;
	int SLASH = 74;
	int LITERAL_readonly = 75;
	int LITERAL_static = 76;
	int COLON = 77;
	int LITERAL_in = 78;
	int LITERAL_out = 79;
	int MINUSGT = 80;
	int LITERAL_type = 81;
	int LITERAL_off = 82;
	int LITERAL_on = 83;
	int LITERAL_instant = 84;
	int LITERAL_delayed = 85;
	int LITERAL_untimed = 86;
	int LITERAL_causalsync = 87;
	int LITERAL_sync = 88;
	int Hex_Digit = 89;
	int Float_Suffix = 90;
	int Decimal_Exponent = 91;
	int Hex_Exponent = 92;
	int Numbers = 93;
	int ESC = 94;
	int WS = 95;
	int SL_COMMENT = 96;
	int ML_COMMENT = 97;
	int MONTICOREANYTHING = 98;
}
