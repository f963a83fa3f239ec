/*
 * Declares the Synthesized_kwd terminal of silver:compiler:definition:core as a keyword token in
 * four lexer classes, among them RESERVED. Instances are built through either constructor, both of
 * which only forward to Terminal. The static Terminalton gives RTTIManager-based code a factory
 * for the StringCatter and NLocation form.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSynthesized_kwd extends Terminal {

	public TSynthesized_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TSynthesized_kwd(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:Synthesized_kwd"; }

	/**
	 * Starts as null and is filled on the first getLexerClasses call, after which the same array
	 * object is shared by every caller.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[]{
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSynthesized_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TSynthesized_kwd> {
		@Override
		public TSynthesized_kwd construct(StringCatter lexeme, NLocation vl) {
			return new TSynthesized_kwd(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:Synthesized_kwd"; }
	}

	@Override
	public RTTIManager.Terminalton<TSynthesized_kwd> getTerminalton() { return terminalton; }
}
