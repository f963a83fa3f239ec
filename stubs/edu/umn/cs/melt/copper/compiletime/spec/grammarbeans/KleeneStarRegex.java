// Stand-in for the parser generator: zero or more repetitions of a regex.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

public class KleeneStarRegex extends Regex {
	private final Regex sub;

	public KleeneStarRegex(Regex sub) {
		this.sub = sub;
	}

	@Override
	public String toPattern() {
		return "(" + sub.toPattern() + ")*";
	}
}
