package common;

/**
 * List append that copies the first list lazily, one cell at a time, as it is walked.
 */
public final class AppendCell extends ConsCell {
	private AppendCell(final Object head, final Object tail) {
		super(head, tail);
	}

	public static ConsCell append(final Object l1, final Object l2) {
		final ConsCell a = (ConsCell)Util.demand(l1);
		// An empty first list returns the second one as it is, uncopied.
		if (a.isNull())
			return (ConsCell)Util.demand(l2);
		// The head stays delayed, and the rest of the first list is walked only when this tail is
		// demanded.
		return new AppendCell(a.headLazy(), new Thunk<Object>(() -> append(a.tail(), l2)));
	}
}
