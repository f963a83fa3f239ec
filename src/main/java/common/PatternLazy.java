package common;

/**
 * One case analysis of a pattern match: evaluates against the scrutinee in a context.
 */
public abstract class PatternLazy<S, T> {
	/**
	 * context is where the match is evaluated; scrutinee is the value being matched.
	 */
	public abstract T eval(DecoratedNode context, S scrutinee);
}
