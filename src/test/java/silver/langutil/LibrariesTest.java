/*
 * Checks library behaviour through the generated grammar classes: command-line parsing,
 * pretty-printing and unparsing, message formatting, tree maps, a serialize-and-read-back round
 * trip, regular expressions and rewrite strategies. A class-level setup loads each grammar's Init
 * class by reflection and runs its phases once before any test. Each test builds values straight
 * from constructors, calls the generated invoke methods with the same origin context, and asserts
 * on the result.
 */
package silver.langutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;

import silver.core.Isilver_core_Ord_String;
import silver.core.NEither;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.core.Pright;

/**
 * The library rules the jobs rest on: command lines, pretty-printing, messages, tree maps,
 * serialized values read back, regular expressions and rewriting.
 */
public class LibrariesTest {
	/**
	 * Shared origin context passed to every invoke call in these tests.
	 */
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;

	@BeforeClass
	public static void init() throws Exception {
		// Each phase runs for every grammar before the next phase starts, so a later phase always
		// finds all grammars past the earlier one.
		final String[] grammars = {"silver.regex", "silver.util.cmdargs", "silver.util.treemap", "silver.langutil",
			"silver.langutil.reflect", "silver.langutil.reflect.serialize", "silver.langutil.unparse", "silver.reflect", "silver.rewrite"};
		for (final String phase : new String[] {"initAllStatics", "init", "postInit"})
			for (final String g : grammars)
				Class.forName(g + ".Init").getMethod(phase).invoke(null);
	}

	/**
	 * Wraps a Java string in the StringCatter form that the library functions take and return.
	 */
	private static StringCatter s(final String x) {
		return new StringCatter(x);
	}

	@Test
	public void unknownFlagIsAnError() {
		// A single flag spec for "--bad" is given, while the arguments pass "x" and the unknown
		// "--zzz". The cmdError attribute should then be a Pjust whose message names "--zzz".
		final ConsCell specs = ConsCell.fromList(List.of(new silver.util.cmdargs.PflagSpec(
			new silver.util.cmdargs.Pflag(silver.util.cmdargs.PerrorCmdArgs.factory), s("bad"), s("--bad"), Pnothing.singleton)));
		final Node args = silver.util.cmdargs.PinterpretCmdArgs.invoke(CTX, specs, ConsCell.fromList(List.of(s("x"), s("--zzz"))));
		// Decorated with no inherited attributes before the synthesized error is read.
		final Object error = args.decorate().synthesized(silver.util.cmdargs.Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs);
		assertTrue(error instanceof Pjust);
		assertTrue(((Node)error).getChild(0).toString().contains("--zzz"));
	}

	@Test
	public void nestedLinesAreIndented() {
		// Text "a", then a line break and "b" nested by 2, so at width 80 the new line starts with
		// two spaces.
		final Object doc = new silver.langutil.pp.Pcat(new silver.langutil.pp.Ptext(s("a")),
			new silver.langutil.pp.Pnest(2, new silver.langutil.pp.Pcat(silver.langutil.pp.Pline.singleton, new silver.langutil.pp.Ptext(s("b")))));
		assertEquals("a\n  b", silver.langutil.pp.PshowDoc.invoke(CTX, 80, doc).toString());
		// unparse keeps the text around a parsed tree (here one without terminals) and shows the tree between
		final Object tree = new Perr(new silver.core.PparsedOriginInfo(new Ploc(s("f"), 1, 4, 1, 6, 4, 6), ConsCell.nil, common.OriginsUtil.SET_FROM_PARSER_OIT),
			new Ploc(s("f"), 1, 4, 1, 6, 4, 6), s("m"));
		assertEquals("abc  def", silver.langutil.unparse.Punparse.invoke(CTX, s("abc XY def"), tree).toString());
	}

	@Test
	public void errorsAreReportedWithTheirLocation() {
		final ConsCell msgs = ConsCell.fromList(List.of(new Perr(new Ploc(s("f.sv"), 3, 4, 3, 5, 10, 11), s("oops"))));
		assertTrue(PmessagesToString.invoke(CTX, msgs).toString().contains("f.sv:3:4: error: oops"));
		// With the same flag, a list holding an error reports true and an empty list reports
		// false.
		assertTrue(PcontainsErrors.invoke(CTX, msgs, false));
		assertFalse(PcontainsErrors.invoke(CTX, ConsCell.nil, false));
	}

	@Test
	public void treeMapKeepsKeysInOrder() {
		// Inserted as k→1 and then a→3. Lookup returns a list, so "k" gives [1] and a missing key
		// gives an empty list. Keys come back ordered as [a, k].
		final Object m = silver.util.treemap.PfromList.invoke(CTX, new Isilver_core_Ord_String(),
			ConsCell.fromList(List.of(new Ppair(s("k"), 1), new Ppair(s("a"), 3))));
		assertEquals(List.of(1), silver.util.treemap.Plookup.invoke(CTX, s("k"), m).toList());
		assertTrue(silver.util.treemap.Plookup.invoke(CTX, s("z"), m).isNull());
		assertEquals("[a, k]", silver.util.treemap.Pkeys.invoke(CTX, m).toString());
	}

	@Test
	public void serializedValueParsesBack() {
		// The embedded quote makes the round trip exercise string escaping.
		final Object p = new Ppair(s("k\"q"), ConsCell.fromList(List.of(1, 2)));
		final NEither text = silver.langutil.reflect.serialize.Pserialize.invoke(CTX, p);
		assertTrue(text instanceof Pright);
		final NEither ast = silver.langutil.reflect.serialize.PdeserializeAST.invoke(CTX, s("test"), text.getChild(0));
		assertTrue(ast instanceof Pright);
		// The type Pair String [Integer] is built by applying Pair to String and then to a list of
		// Integer.
		final TypeRep t = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")),
			new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer")));
		// Reify yields an Either, and child 0 of the right case is the rebuilt pair.
		final Ppair back = (Ppair)silver.reflect.Preify.invoke(CTX, t, ast.getChild(0)).getChild(0);
		assertEquals("k\"q", back.getAnno_silver_core_fst().toString());
		assertEquals(List.of(1, 2), ((ConsCell)back.getAnno_silver_core_snd()).toList());
		// Truncated input must not parse to a Pright.
		final NEither bad = silver.langutil.reflect.serialize.PdeserializeAST.invoke(CTX, s("test"), s("pair(,"));
		assertFalse(bad instanceof Pright);
	}

	@Test
	public void regexMatchesByDerivatives() {
		// The pattern is a followed by any run of b or c. "abcb" and "a" match, while "abd" fails
		// at d.
		final Object r = new silver.regex.Pseq(new silver.regex.Pchar((int)'a'),
			new silver.regex.Pstar(new silver.regex.Palt(new silver.regex.Pchar((int)'b'), new silver.regex.Pchar((int)'c'))));
		assertTrue(silver.regex.Pmatches.invoke(CTX, r, s("abcb")));
		assertTrue(silver.regex.Pmatches.invoke(CTX, r, s("a")));
		assertFalse(silver.regex.Pmatches.invoke(CTX, r, s("abd")));
	}

	@Test
	public void strategiesRewriteThroughForwards() {
		final Object ast = silver.reflect.Preflect.invoke(CTX, new Ppair(s("a"), 1));
		// Sized for every Strategy inherited attribute, but only the term slot is filled.
		final Lazy[] inhs = new Lazy[silver.rewrite.NStrategy.num_inh_attrs];
		inhs[silver.rewrite.Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = c -> ast;
		// Decorated under the top node with no forward. all(id) should yield a Pjust, and
		// one(fail) a Pnothing.
		final Object all = new silver.rewrite.Pall(new silver.rewrite.Pid()).decorate(TopNode.singleton, inhs, (Lazy)null)
			.synthesized(silver.rewrite.Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
		assertTrue(all instanceof Pjust);
		final Object one = new silver.rewrite.Pone(new silver.rewrite.Pfail()).decorate(TopNode.singleton, inhs, (Lazy)null)
			.synthesized(silver.rewrite.Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
		assertTrue(one instanceof Pnothing);
	}
}
