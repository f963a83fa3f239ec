// Stand-in for the parser generator: the regex matching only the empty string.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

public class EmptyStringRegex extends Regex {
	@Override
	public String toPattern() {
		return "()";
	}
}
