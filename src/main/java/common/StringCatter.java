/*
 * Holds text either as a flat string or as two child catters that are joined on demand. toString
 * flattens the tree once with an explicit stack, caches the result and drops the children. Length,
 * characters, equality, hashing and ordering all read through that flat string.
 */
package common;

/**
 * A string built by concatenation. Appends are kept as a tree and flattened once, on first read,
 * so long chains of appends cost linear time.
 */
public final class StringCatter implements CharSequence, Comparable<StringCatter> {
	private String flat;
	private StringCatter left;
	private StringCatter right;
	private final int len;

	public StringCatter(final String s) {
		this.flat = s;
		this.len = s.length();
	}

	public StringCatter(final StringCatter l, final StringCatter r) {
		// Joining with an empty side builds no tree: the other side is flattened at once. So each
		// node has either flat set or both children set.
		if (l.len == 0) {
			this.flat = r.toString();
		} else if (r.len == 0) {
			this.flat = l.toString();
		} else {
			this.left = l;
			this.right = r;
		}
		this.len = l.len + r.len;
	}

	public StringCatter(final StringCatter l, final String r) {
		this(l, new StringCatter(r));
	}

	public StringCatter(final String l, final StringCatter r) {
		this(new StringCatter(l), r);
	}

	@Override
	public String toString() {
		if (flat == null) {
			final StringBuilder sb = new StringBuilder(len);
			// Iterative walk: deep left- or right-leaning trees must not overflow the stack.
			final java.util.ArrayDeque<StringCatter> stack = new java.util.ArrayDeque<>();
			stack.push(this);
			while (!stack.isEmpty()) {
				final StringCatter s = stack.pop();
				if (s.flat != null) {
					sb.append(s.flat);
				} else {
					// Right is pushed before left so that left pops first; joining "ab" with "c"
					// yields "abc".
					stack.push(s.right);
					stack.push(s.left);
				}
			}
			flat = sb.toString();
			// Dropping the children lets the subtree be collected, and flat stays set, so later
			// reads skip the walk.
			left = null;
			right = null;
		}
		return flat;
	}

	@Override
	public int length() { return len; }

	@Override
	public char charAt(final int index) { return toString().charAt(index); }

	@Override
	public CharSequence subSequence(final int start, final int end) { return toString().subSequence(start, end); }

	@Override
	public boolean equals(final Object o) {
		// The && short-circuits, so when lengths differ neither side is flattened.
		if (o instanceof StringCatter)
			return len == ((StringCatter)o).len && toString().equals(o.toString());
		if (o instanceof String)
			return toString().equals(o);
		return false;
	}

	@Override
	public int hashCode() { return toString().hashCode(); }

	@Override
	public int compareTo(final StringCatter o) { return toString().compareTo(o.toString()); }
}
