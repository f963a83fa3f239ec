// Stand-in for the parser generator: regexes matched one after another (none: the empty string).
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConcatenationRegex extends Regex {
	private final List<Regex> subexps = new ArrayList<>();

	public ConcatenationRegex addSubexps(Collection<? extends Regex> more) {
		subexps.addAll(more);
		return this;
	}

	@Override
	public String toPattern() {
		final StringBuilder sb = new StringBuilder("(");
		for (Regex r : subexps) sb.append(r.toPattern());
		return sb.append(')').toString();
	}
}
