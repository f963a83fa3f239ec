/*
 * Checks Punify and PperformSubstitution on a Maybe type built by hand. Unifying Maybe<a> for a
 * fresh a with Maybe<String> must succeed and bind a to String. String against Integer, directly
 * or inside Maybe, must give a failing substitution.
 */
package silver.compiler.definition.type;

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
 * Type unification and substitution, which type checking of every grammar rests on.
 */
public class TypesTest {
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;

	@BeforeClass
	public static void init() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Applies silver:core:Maybe to arg; the one PstarKind in the list gives Maybe a single
	 * parameter of kind star.
	 */
	private static NType maybe(final Object arg) {
		return new PappType(new PnonterminalType(new StringCatter("silver:core:Maybe"), ConsCell.fromList(List.of(new PstarKind())), true, false), arg);
	}

	/**
	 * A substitution reports failure through its failure synthesized attribute, which is read
	 * after decorating it.
	 */
	private static boolean failed(final NSubstitution s) {
		return s.decorate().<Boolean>synthesized(Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
	}

	@Test
	public void unificationSolvesVariables() {
		final NType a = PfreshType.invoke(CTX);
		final NSubstitution s = Punify.invoke(CTX, maybe(a), maybe(new PstringType()));
		assertFalse(failed(s));
		assertEquals("String", PprettyType.invoke(CTX, PperformSubstitution.invoke(CTX, a, s)).toString());
		assertEquals("silver:core:Maybe<String>", PprettyType.invoke(CTX, PperformSubstitution.invoke(CTX, maybe(a), s)).toString());
	}

	@Test
	public void mismatchedTypesFailToUnify() {
		assertTrue(failed(Punify.invoke(CTX, new PstringType(), new PintType())));
		assertTrue(failed(Punify.invoke(CTX, maybe(new PstringType()), maybe(new PintType()))));
	}
}
