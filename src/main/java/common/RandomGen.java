package common;

import java.util.Random;
import java.util.function.Function;

/**
 * Random generation for silver:core:RandomGen and silver:util:random. A RandomToken is a Long seed:
 * an operation on a token draws from a generator seeded with it and hands back the next token.
 * A RandomGen is run by decorating it with its starting token (inherited silver:core:randomIn)
 * and reading the value it yields (synthesized silver:core:randomValue).
 */
public final class RandomGen {
	private RandomGen() {}

	/**
	 * Runs op on a generator seeded with token; yields the pair (result, next token).
	 */
	public static <T> silver.core.NPair evalRandomTokenOp(final Long token, final Function<Random, T> op) {
		// The same token always gives the same result and next token, so a run is repeatable from
		// its starting token.
		final Random rng = new Random(token.longValue());
		final T result = op.apply(rng);
		// The next token is drawn after op, from the same generator.
		return new silver.core.Ppair(false, result, Long.valueOf(rng.nextLong()));
	}

	/**
	 * A uniform integer between min and max, both included.
	 */
	public static Integer randomRangeInteger(final int min, final int max, final Random rng) {
		if (max < min)
			throw new common.exceptions.SilverError("Empty random range [" + min + ", " + max + "]");
		// Done in long so max - min + 1 can't overflow: MIN_VALUE to MAX_VALUE gives 2^32.
		// nextDouble is below 1, so the result never exceeds max.
		return Integer.valueOf((int) (min + (long) (rng.nextDouble() * ((long) max - min + 1))));
	}

	public static Object runRandomGen(final OriginContext originCtx, final Random rng, final silver.core.NRandomGen r) {
		// One draw from rng seeds the whole run.
		final Long token = Long.valueOf(rng.nextLong());
		final Lazy[] inhs = new Lazy[silver.core.NRandomGen.num_inh_attrs];
		// randomIn is the only inherited attribute set; the other slots stay null.
		inhs[silver.core.Init.silver_core_randomIn__ON__silver_core_RandomGen] = context -> token;
		return r.decorate(TopNode.singleton, inhs, (Lazy) null).synthesized(silver.core.Init.silver_core_randomValue__ON__silver_core_RandomGen);
	}

	public static Object runRandomGen(final OriginContext originCtx, final int seed, final silver.core.NRandomGen r) {
		// A fixed seed makes the run repeatable.
		return runRandomGen(originCtx, new Random(seed), r);
	}
}
