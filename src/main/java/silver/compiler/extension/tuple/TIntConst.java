/*
 * Terminal token named IntConst, built either from a lexeme with a parser location and index
 * range, or from a lexeme and an NLocation. The nested Terminalton singleton rebuilds tokens from
 * lexeme and location.
 */
package silver.compiler.extension.tuple;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIntConst extends Terminal {
	public TIntConst(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
	  super(lexeme, vl, index, endIndex);
	}
	
	public TIntConst(final StringCatter lexeme, final NLocation loc) {
	  super(lexeme, loc); 
	}
          
	public String getName() { return "silver:compiler:extension:tuple:IntConst"; }
         
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Allocated lazily as an empty array on first call and cached in the static field, so
		// every later call returns that same array.
		if(lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TIntConst> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIntConst> {
		public Terminalton() {}
	    public TIntConst construct(final StringCatter lexeme, final NLocation loc) { return new TIntConst(lexeme, loc); }
	    public String getName() { return "silver:compiler:extension:tuple:IntConst"; }
	}
	public RTTIManager.Terminalton<TIntConst> getTerminalton() { return terminalton; }
}
