// Stand-in for the parser generator: a set of characters (UTF-16 units), matching any one of them.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.ArrayList;
import java.util.List;

public class CharacterSetRegex extends Regex {
	private static final int MAX_CHAR = 0xFFFF;

	/** Sorted, disjoint, non-adjacent ranges: lo0, hi0, lo1, hi1, ... */
	private final int[] ranges;

	private CharacterSetRegex(int[] ranges) {
		this.ranges = ranges;
	}

	/** The set of the first character of c. */
	public static CharacterSetRegex singleChar(String c) {
		return new CharacterSetRegex(new int[] {c.charAt(0), c.charAt(0)});
	}

	/** The characters from the first of lower to the first of upper, both included. */
	public static CharacterSetRegex charRange(String lower, String upper) {
		final int lo = lower.charAt(0), hi = upper.charAt(0);
		return new CharacterSetRegex(lo <= hi ? new int[] {lo, hi} : new int[0]);
	}

	public static CharacterSetRegex union(CharacterSetRegex a, CharacterSetRegex b) {
		final List<int[]> rs = new ArrayList<>();
		for (CharacterSetRegex x : new CharacterSetRegex[] {a, b}) {
			for (int i = 0; i < x.ranges.length; i += 2) rs.add(new int[] {x.ranges[i], x.ranges[i + 1]});
		}
		rs.sort((p, q) -> p[0] - q[0]);
		final List<Integer> out = new ArrayList<>();
		for (int[] r : rs) {
			final int n = out.size();
			if (n > 0 && r[0] <= out.get(n - 1) + 1) out.set(n - 1, Math.max(out.get(n - 1), r[1]));
			else { out.add(r[0]); out.add(r[1]); }
		}
		return new CharacterSetRegex(out.stream().mapToInt(Integer::intValue).toArray());
	}

	/** Every character not in this set. */
	public CharacterSetRegex invert() {
		final List<Integer> out = new ArrayList<>();
		int next = 0;
		for (int i = 0; i < ranges.length; i += 2) {
			if (ranges[i] > next) { out.add(next); out.add(ranges[i] - 1); }
			next = ranges[i + 1] + 1;
		}
		if (next <= MAX_CHAR) { out.add(next); out.add(MAX_CHAR); }
		return new CharacterSetRegex(out.stream().mapToInt(Integer::intValue).toArray());
	}

	@Override
	public String toPattern() {
		if (ranges.length == 2 && ranges[0] == ranges[1]) return escape(ranges[0]);
		final StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < ranges.length; i += 2) {
			sb.append(escape(ranges[i]));
			if (ranges[i + 1] != ranges[i]) sb.append('-').append(escape(ranges[i + 1]));
		}
		return sb.append(']').toString();
	}

	private static String escape(int c) {
		return c < 128 && Character.isLetterOrDigit(c) ? String.valueOf((char) c) : String.format("\\u%04x", c);
	}
}
