/*
 * Defines the terminal type for an escaped regex character. It has one constructor for the
 * scanner, one for rebuilding from a lexeme and location, and a Terminalton that reflection uses
 * to build instances.
 */
package silver.regex.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for a backslash escape in a regex, such as \\n or \\]. Its lexer classes are Regexp and
 * Escape, like a plain regex character.
 */
public class TEscapedChar_t extends Terminal {

	/**
	 * Used while scanning: the lexeme, its virtual location, and its start and end index in the
	 * input.
	 */
	public TEscapedChar_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by the Terminalton to rebuild a terminal from an already known lexeme and location.
	 */
	public TEscapedChar_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:regex:concrete_syntax:EscapedChar_t";
	}

    private static String[] lexerclasses = null;

    @Override
	public String[] getLexerClasses() {
        // The array is built on the first call. It is then shared by every instance, because the
        // field is static.
        if (this.lexerclasses == null) {
           this.lexerclasses = new String[] {
                 "silver:langutil:lsp:Regexp",
                 "silver:regex:concrete_syntax:Escape"
              };
        }
        return this.lexerclasses;
    }

	public static final RTTIManager.Terminalton<TEscapedChar_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TEscapedChar_t> {
		@Override
		public TEscapedChar_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TEscapedChar_t(lexeme, loc);
		}
		@Override
		public String getName() {
			return "silver:regex:concrete_syntax:EscapedChar_t";
		}
	};

	@Override
	public RTTIManager.Terminalton<TEscapedChar_t> getTerminalton() {
		return terminalton;
	}

}
