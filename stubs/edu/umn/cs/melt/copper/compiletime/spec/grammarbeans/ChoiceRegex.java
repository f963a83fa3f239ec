// Stand-in for the parser generator: a choice between regexes (none: matches nothing).
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChoiceRegex extends Regex {
	private final List<Regex> subexps = new ArrayList<>();

	public ChoiceRegex addSubexps(Collection<? extends Regex> more) {
		subexps.addAll(more);
		return this;
	}

	@Override
	public String toPattern() {
		if (subexps.isEmpty()) return "[]";
		final List<String> parts = new ArrayList<>();
		for (Regex r : subexps) parts.add(r.toPattern());
		return "(" + String.join("|", parts) + ")";
	}
}
