/*
 * Calls the compiled standard library functions directly with Java values: StringCatter for
 * strings, boxed numbers, and ConsCell lists made from Java lists. Results are read back as Java
 * lists or strings. Type-class arguments such as Ord and Eq are passed as explicit instance
 * objects. The Eq instances for Pair, Maybe and List are built by wrapping the instances of their
 * element types.
 */
package silver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

/**
 * The standard library rules the compiler leans on most.
 */
public class StdlibTest {
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;

	@BeforeClass
	public static void init() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	private static ConsCell list(final Object... xs) {
		return ConsCell.fromList(List.of(xs));
	}

	private static StringCatter s(final String x) {
		return new StringCatter(x);
	}

	/**
	 * Turns a list of StringCatter into Java strings so it can be compared with List.of.
	 */
	private static List<String> strings(final ConsCell l) {
		return l.toList().stream().map(Object::toString).toList();
	}

	@Test
	public void stringFunctions() {
		// Start 1 is inclusive and end 3 exclusive, so "hello" gives the characters at 1 and 2,
		// "el".
		assertEquals("el", Psubstring.invoke(CTX, 1, 3, s("hello")).toString());
		assertEquals(Integer.valueOf(2), PindexOf.invoke(CTX, s("l"), s("hello")));
		assertEquals(Integer.valueOf(-1), PindexOf.invoke(CTX, s("z"), s("hello")));
		// The empty piece between the two adjacent commas is kept, giving four parts.
		assertEquals(List.of("a", "b", "", "c"), strings(Pexplode.invoke(CTX, s(","), s("a,b,,c"))));
		assertEquals("a:b:c", Pimplode.invoke(CTX, s(":"), list(s("a"), s("b"), s("c"))).toString());
		assertTrue(PstartsWith.invoke(CTX, s("sil"), s("silver")));
		assertFalse(PstartsWith.invoke(CTX, s("x"), s("silver")));
	}

	@Test
	public void listFunctions() {
		assertEquals(List.of(1, 2, 3), Psort.invoke(CTX, new Isilver_core_Ord_Integer(), list(3, 1, 2)).toList());
		assertEquals(List.of(1, 2), Pnub.invoke(CTX, new Isilver_core_Eq_Integer(), list(1, 2, 1)).toList());
		// The end 4 is exclusive, so the range holds 1, 2, 3.
		assertEquals(List.of(1, 2, 3), Prange.invoke(CTX, 1, 4).toList());
		assertEquals(List.of(3, 2, 1), Preverse.invoke(CTX, list(1, 2, 3)).toList());
		assertEquals(List.of(1, 2), Ptake.invoke(CTX, 2, list(1, 2, 3)).toList());
		// Looks up key "b" among the pairs by Eq String and gives Pjust of its value 2. A missing
		// key or an empty list gives Pnothing.
		final NMaybe found = Plookup.invoke(CTX, new Isilver_core_Eq_String(), s("b"), list(new Ppair(s("a"), 1), new Ppair(s("b"), 2)));
		assertTrue(found instanceof Pjust);
		assertEquals(2, found.getChild(0));
		assertTrue(Plookup.invoke(CTX, new Isilver_core_Eq_String(), s("z"), ConsCell.nil) instanceof Pnothing);
	}

	@Test
	public void structuralEqualityOfMaybePairAndList() {
		// Eq for Maybe<Pair<String, Integer>> is made from the inner instances. Its eq member
		// takes both operands in one Object array.
		final CEq eqPair = new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_Integer());
		final CEq eqMaybe = new Isilver_core_Eq_silver_core_Maybe_a0(eqPair);
		assertTrue((Boolean)eqMaybe.getMember_eq().invoke(CTX, new Object[] {new Pjust(new Ppair(s("a"), 1)), new Pjust(new Ppair(s("a"), 1))}, null));
		assertFalse((Boolean)eqMaybe.getMember_eq().invoke(CTX, new Object[] {new Pjust(new Ppair(s("a"), 1)), new Pjust(new Ppair(s("a"), 2))}, null));
		assertFalse((Boolean)eqMaybe.getMember_eq().invoke(CTX, new Object[] {new Pnothing(), new Pjust(new Ppair(s("a"), 1))}, null));
		final CEq eqList = new Isilver_core_Eq_List_a0(new Isilver_core_Eq_Integer());
		// Lists of different lengths are unequal even when one is a prefix of the other.
		assertFalse((Boolean)eqList.getMember_eq().invoke(CTX, new Object[] {list(1, 2), list(1)}, null));
	}

	@Test
	public void floatRemainderKeepsTheDividendsSign() {
		// -5.5 / 2 = -2.75, truncated to -2, and -5.5 - (-2 * 2) = -1.5. A floored remainder would
		// give 0.5 instead.
		assertEquals(-1.5f, PmodFloat.invoke(CTX, -5.5f, 2f), 0f);
	}
}
