package common;

import edu.umn.cs.melt.copper.runtime.engines.CopperParser;
import edu.umn.cs.melt.copper.runtime.engines.CopperSyntaxError;

import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NParseError;
import silver.core.NParseResult;
import silver.core.PparseFailed;
import silver.core.PparseSucceeded;
import silver.core.Ploc;
import silver.core.PsyntaxError;

/**
 * Helpers the generated code calls: demanding delayed values, casts, error reporting.
 */
public final class Util {
	private Util() {}

	/** Runtime set-up before any grammar's Init runs. */
	public static void init() {
		// Deep trees make deep recursion; the entry points run on the main thread, so nothing to
		// set here beyond making sure the output streams flush lines.
		System.setOut(new java.io.PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true));
	}

	/** The value of a possibly delayed value. */
	@SuppressWarnings("unchecked")
	public static <T> T demand(final Object o) {
		Object v = o;
		// This loops because a thunk may yield another thunk. It stops at the first value that is
		// not a thunk, which may be null.
		while (v instanceof Thunk)
			v = ((Thunk<?>)v).eval();
		return (T)v;
	}

	/** The value of args[i], stored back so it is demanded once. */
	public static <T> T demandIndex(final Object[] args, final int i) {
		final Object v = demand(args[i]);
		// Storing the value back means later reads of args[i] skip the thunk chain.
		args[i] = v;
		return uncheckedCast(v);
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object o) {
		return (T)o;
	}

	/** An error raised by the program. */
	public static <T> T error(final String message) {
		throw new SilverError(message);
	}

	/** Names for a message: "a, b and c", or the given word when there are none. */
	public static String namesToString(final String[] names, final String none) {
		// Example: {"x","y","z"} gives "x, y and z". A single name is returned alone.
		if (names.length == 0)
			return none;
		final StringBuilder sb = new StringBuilder(names[0]);
		for (int i = 1; i < names.length; i++)
			sb.append(i == names.length - 1 ? " and " : ", ").append(names[i]);
		return sb.toString();
	}

	/** An inherited-equation table of size n with the given equations at the given slots. */
	public static Lazy[] populateInh(final int n, final int[] indices, final Lazy[] lazies) {
		final Lazy[] result = new Lazy[n];
		// indices and lazies are parallel arrays; slots not listed stay null.
		for (int i = 0; i < indices.length; i++)
			result[indices[i]] = lazies[i];
		return result;
	}

	/** The decoration site of a child, given the site of its parent. */
	public static Lazy wrapDecSiteAccessorChildDecorated(final Lazy parentSite, final int childIndex) {
		// The parent's site is evaluated again each time the child's site is evaluated.
		return context -> ((DecoratedNode)parentSite.eval(context)).childDecorated(childIndex);
	}

	/** Prints an exception's message and each of its causes, one a line, then the root cause's stack. */
	public static void printStackCauses(final Throwable e) {
		System.err.println("\nAn error occurred. Trace of the evaluation follows:\n");
		Throwable t = e;
		Throwable last = e;
		while (t != null) {
			final String msg = t.getMessage();
			System.err.println(t instanceof SilverException && msg != null ? msg : t.toString());
			last = t;
			// A throwable that names itself as its own cause ends the walk.
			t = t.getCause() == t ? null : t.getCause();
		}
		// A SilverException root is reported by its message alone; any other root also gets its
		// stack trace.
		if (!(last instanceof SilverException))
			last.printStackTrace();
	}

	/**
	 * Runs a parser: the tree when the text parses, else the syntax error with its location and the
	 * terminals that were expected there.
	 */
	public static NParseResult callCopperParser(final CopperParser<?> parser, final Object text, final Object fileName) {
		final String file = demand(fileName).toString();
		try {
			final Object tree = parser.parse(demand(text).toString(), file);
			return new PparseSucceeded(tree, ConsCell.nil);
		} catch (final CopperSyntaxError e) {
			// The location spans the unexpected text on the error's line. Example: column 4 with
			// unexpected "foo" ends at column 7, and the index advances by 3 likewise.
			final Ploc location = new Ploc(new StringCatter(e.getFileName()), Integer.valueOf(e.getLine()), Integer.valueOf(e.getColumn()),
				Integer.valueOf(e.getLine()), Integer.valueOf(e.getColumn() + e.getUnexpected().length()), Integer.valueOf(e.getIndex()), Integer.valueOf(e.getIndex() + e.getUnexpected().length()));
			ConsCell expected = ConsCell.nil;
			final java.util.List<String> names = new java.util.ArrayList<>(e.getExpected());
			// The list is built from the back so the cons list keeps the order of getExpected().
			for (int i = names.size() - 1; i >= 0; i--)
				expected = new ConsCell(new StringCatter(names.get(i)), expected);
			// The message without its location, which the error carries apart.
			final String where = e.getFileName() + ":" + e.getLine() + ":" + e.getColumn() + ": ";
			final String message = e.getMessage().startsWith(where) ? e.getMessage().substring(where.length()) : e.getMessage();
			final NParseError error = new PsyntaxError(new StringCatter(message), location, expected, ConsCell.nil);
			return new PparseFailed(error, ConsCell.nil);
		}
	}

	/** The version the jar holding c was built with, from its manifest, or a note that there is none. */
	public static StringCatter getJarVersion(final Class<?> c) {
		final Package p = c.getPackage();
		// A class with no package, or a manifest with no Implementation-Version, gives the
		// fallback text.
		final String v = p == null ? null : p.getImplementationVersion();
		return new StringCatter(v == null ? "unknown version" : v);
	}
}
