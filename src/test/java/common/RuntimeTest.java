/*
 * Runs the standard library's generated productions directly from JUnit to check runtime
 * behaviour. It covers IO actions run through evalIO, exit codes carried as the root cause of
 * wrapped exceptions, a missing inherited attribute, lazy thunks, long string and list appends,
 * type unification, reflection and native serialization. The class setup initializes silver.core
 * once, before any test, in its three phases. Two helpers run an IO action and build function
 * values from Java lambdas.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;

import common.exceptions.MissingDefinitionException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverExit;

import silver.core.NIO;
import silver.core.NIOVal;
import silver.core.NMaybe;
import silver.core.PbindIO;
import silver.core.PevalIO;
import silver.core.Pexit;
import silver.core.Pjust;
import silver.core.Ppair;
import silver.core.PreadFile;
import silver.core.PwriteFile;

/**
 * The runtime rules the jobs rest on, through the standard library's generated code.
 */
public class RuntimeTest {
	@BeforeClass
	public static void init() {
		// The three phases run in the order the generated Init classes define: statics, then init,
		// which registers attributes and equations, then postInit.
		silver.core.Init.initAllStatics();
		silver.core.Init.init();
		silver.core.Init.postInit();
	}

	private static NIOVal run(final NIO io) {
		// Evaluates the action starting from the single IOToken; the returned IOVal carries both
		// the result value and the final IO state.
		return PevalIO.invoke(OriginContext.ENTRY_CONTEXT, io, IOToken.singleton);
	}

	/** A one-argument function value built from a Java lambda. */
	private static NodeFactory<Object> fn(final java.util.function.Function<Object, Object> f) {
		return new NodeFactory<Object>() {
			@Override
			public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] named) {
				// Forces the first argument before applying the lambda, so the lambda never sees a
				// thunk. The reported type a -> b uses two fresh variables.
				return f.apply(Util.demand(args[0]));
			}
			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1), new VarTypeRep()), new VarTypeRep());
			}
		};
	}

	@Test
	public void ioActionsRunInOrderThroughInheritedState() throws Exception {
		final File f = File.createTempFile("runtime", ".txt");
		f.deleteOnExit();
		final String path = f.getPath();
		// write, then read back what was written: the read must see the write.
		final NIO program = new PbindIO(new PwriteFile(new StringCatter(path), new StringCatter("hello")),
			fn(unit -> new PreadFile(new StringCatter(path))));
		// Only running the whole bind performs both actions; the value checked comes from the
		// read, and the file's contents on disk are checked separately.
		final NIOVal result = run(program);
		assertEquals("hello", result.synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal).toString());
		assertEquals("hello", new String(Files.readAllBytes(f.toPath())));
	}

	@Test
	public void exitCarriesItsCodeThroughTheTrace() {
		try {
			// Demanding the io attribute runs the exit action, which throws. The code 3 must
			// survive any wrapping the runtime adds, so the test inspects the root cause.
			run(new Pexit(Integer.valueOf(3))).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
			fail("exit returned");
		} catch (final RuntimeException e) {
			final Throwable root = SilverException.getRootCause(e);
			assertTrue(root instanceof SilverExit);
			assertEquals(3, ((SilverExit)root).getExitCode());
		}
	}

	@Test
	public void missingInheritedAttributeIsReported() {
		// The node is decorated with no inherited attributes at all, so asking for stateOut must
		// fail with MissingDefinitionException instead of returning.
		final DecoratedNode dn = new PwriteFile(new StringCatter("x"), new StringCatter("y")).decorate(TopNode.singleton, (Lazy[])null);
		try {
			dn.synthesized(silver.core.Init.silver_core_stateOut__ON__silver_core_IO);
			fail("no error");
		} catch (final RuntimeException e) {
			assertTrue(SilverException.getRootCause(e) instanceof MissingDefinitionException);
		}
	}

	@Test
	public void delayedValuesAreDemandedOnceAndOnlyWhenRead() {
		final AtomicInteger count = new AtomicInteger();
		final Thunk<Object> t = new Thunk<>(() -> { count.incrementAndGet(); return new StringCatter("v"); });
		// The head is a thunk that throws if it is forced, so length, tail and reading the second
		// head must all leave it untouched.
		final ConsCell l = new ConsCell(new Thunk<Object>(() -> { throw new SilverError("head demanded"); }), new ConsCell(t, ConsCell.nil));
		assertEquals(2, l.length());
		assertEquals(0, count.get());
		// t is read twice, once through the list and once through Util.demand, yet the count ends
		// at 1, so the thunk computes its value only once.
		assertEquals("v", l.tail().head().toString());
		assertEquals("v", Util.demand(t).toString());
		assertEquals(1, count.get());
	}

	@Test
	public void appendsBuildStringsAndLists() {
		StringCatter s = new StringCatter("");
		for (int i = 0; i < 100000; i++)
			s = new StringCatter(s, new StringCatter(i % 10 == 0 ? "a" : "b"));
		assertEquals(100000, s.toString().length());
		assertTrue(s.toString().startsWith("abbbbbbbbba"));
		final ConsCell l = AppendCell.append(ConsCell.fromList(java.util.List.of(1, 2)), ConsCell.fromList(java.util.List.of(3)));
		assertEquals(java.util.List.of(1, 2, 3), l.toList());
		// Appending two empty lists still yields the empty list.
		assertTrue(AppendCell.append(ConsCell.nil, ConsCell.nil).isNull());
	}

	@Test
	public void unificationBindsVariablesAndRejectsMismatches() {
		final VarTypeRep a = new VarTypeRep();
		// Unifying [a] with [String] binds a to String, so a afterwards prints as String and no
		// longer unifies with Integer.
		assertTrue(TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), a), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
		assertEquals("String", a.toString());
		assertFalse(TypeRep.unify(a, new BaseTypeRep("Integer")));
		final VarTypeRep b = new VarTypeRep();
		// The occurs check stops b from binding to a list of itself.
		assertFalse("occurs check", TypeRep.unify(b, new AppTypeRep(new BaseTypeRep("[]"), b)));
	}

	@Test
	public void reflectedValuesReifyBackAtTheirType() {
		final Object v = new Pjust(new Ppair(new StringCatter("a"), Integer.valueOf(1)));
		final TypeRep t = new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),
			new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Integer")));
		// reflect turns the value into a generic form, and reify rebuilds it at Maybe (Pair String
		// Integer); the rebuilt pair's fst and snd are then read back.
		final Object back = Reflection.reify(ConsCell.nil, t, Reflection.reflect(ConsCell.nil, v));
		assertTrue(back instanceof Pjust);
		final Ppair p = (Ppair)((Pjust)back).getChild(0);
		assertEquals("a", p.getAnno_silver_core_fst().toString());
		assertEquals(1, p.getAnno_silver_core_snd());
		try {
			// Reifying the same reflected value at Maybe Integer must throw a SilverException.
			Reflection.reify(ConsCell.nil, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")), Reflection.reflect(ConsCell.nil, v));
			fail("reified at the wrong type");
		} catch (final SilverException e) {
			// the pair can't be an Integer
		}
		final NMaybe name = Reflection.reflectTypeName(v);
		// reflectTypeName returns a Maybe whose child 0 is the value's full type name.
		assertEquals("silver:core:Maybe", name.getChild(0).toString());
	}

	@Test
	public void serializedValuesReadBack() {
		final Object v = new Pjust(ConsCell.fromList(java.util.List.of(new StringCatter("x"), new StringCatter("é"))));
		final TypeRep t = new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		// Round-trips a Maybe of a two-string list, one of them non-ASCII, through nativeSerialize
		// and nativeDeserialize at the same type; the list must print back as [x, é].
		final Node back = (Node)Reflection.nativeDeserialize(t, Reflection.nativeSerialize(v)).getChild(0);
		assertEquals("[x, é]", ((Node)back).getChild(0).toString());
	}
}
