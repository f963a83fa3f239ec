/*
 * Represents a strategy expression that applies one child strategy repeatedly. It holds that child
 * as a lazily forced field and carries a string genName annotation. hasForward reports true, and
 * evalForward rewrites the node into a recursive combinator whose body tries the child followed by
 * a reference back to the recursion variable. The recursion variable's name is a local built from
 * genName in initProductionAttributeDefinitions and is read at both name positions of the forward.
 * The nested Prodleton rebuilds instances from reified ASTs or raw arrays, while Factory builds
 * them from an origin context.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PrepeatS extends NStrategyExpr {
	public static final int i_s = 0;
	public static final String[] childNames = { "s" };
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_repeatS;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one row per child; the static block gives the single row at i_s one slot
	 * per inherited attribute, so equations for child s can be stored and looked up by attribute
	 * index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_s] = new Lazy[num_inh_attrs];

	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Static, so shared by every instance; in this class only the recursion-variable slot is
	 * assigned, by initProductionAttributeDefinitions, and until that runs the slot is null.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, once getChild_s has run, the demanded NStrategyExpr
	 * itself.
	 */
	private Object child_s;

	public final NStrategyExpr getChild_s() {
		// Forcing and writing the result back means later calls skip evaluation, and getChildLazy
		// will then return the forced node instead of the thunk.
		NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Primary constructor; the shorter overloads default isUniqueInvocation to false and origin to
	 * null.
	 */
	public PrepeatS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object genName) {
		super(origin, isUniqueInvocation, genName);

		this.child_s = s;
	}

	public PrepeatS(final NOriginInfo origin, final Object s, final Object genName) {
		this(origin, false, s, genName);
	}

	public PrepeatS(final boolean isUniqueInvocation, final Object s, final Object genName) {
		this(null, isUniqueInvocation, s, genName);
	}

	public PrepeatS(final Object s, final Object genName) {
		this(null, s, genName);
	}

	@Override
	public final PrepeatS updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null array means there are no annotation changes, so the same instance is returned
		// without copying.
		if (annos == null) {
			return this;
		}
		// Only the genName slot exists, and a null entry keeps the current genName; the copy goes
		// through the constructor that sets isUniqueInvocation to false, which the assertion above
		// requires.
		assert annos.length == 1;
		return new PrepeatS(origin, child_s, (annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName));
	}

	/**
	 * Index 0 (i_s) is the only child; this method and the three like it return null or false for
	 * any other index.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_s:
			return "s";
		default:
			return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_s:
			return true;
		default:
			return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
		case i_s:
			return getChild_s();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this does not force the field, so the caller may receive a thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_s:
			return child_s;
		default:
			return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case i_s:
			// The child is decorated inside the forward tree rather than on this node: the path
			// takes child 1 of the recComb (the try), its child 0 (the sequence) and that node's
			// child 0. That position is where evalForward places the DecorationSiteWrapper around
			// this node's decorated child, so the two methods must change together.
			return (Lazy) context -> context.forward().childDecorated(1).childDecorated(0).childDecorated(0);
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Takes the child's undecorated form from the decorated context rather than from the
		// stored field, keeping this node's origin and genName.
		return new PrepeatS(origin, context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);
	}

	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// With genName "g", the forward built here is recComb(makeName("g_repeat_rec"),
		// try(sequence(s, nameRef(makeQName("g_repeat_rec"))))). The annotations are
		// "g_try_arg_snd" on nameRef, "g_try_arg" on sequence, and plain "g" on try and recComb.
		// The finished tree goes through duplicateForForwarding with this node and a source label.
		return (Node) new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// makeName and the makeQName below both read the same recVarName local, so the
				// bound name and the reference to it always match.
				return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_47_8_recVarName__ON__silver_compiler_extension_strategyattr_repeatS), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(50), Integer.valueOf(10), Integer.valueOf(50), Integer.valueOf(27), Integer.valueOf(1352), Integer.valueOf(1369)));
			} }), new Ptry(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Wraps this node's already decorated child instead of a fresh copy, so s keeps
				// its decoration; getChildDecSite points at exactly this position.
				return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
			} }), new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_47_8_recVarName__ON__silver_compiler_extension_strategyattr_repeatS), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(50), Integer.valueOf(56), Integer.valueOf(50), Integer.valueOf(82), Integer.valueOf(1398), Integer.valueOf(1424)));
			} }), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// genName is read from the term that was decorated and cast to AgenName; appending
				// "_try_arg_snd" to "g" gives "g_try_arg_snd".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((AgenName)(
										(AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
							} }), new StringCatter("_try_arg_snd")
				}, null);
			} })), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Appending "_try_arg" gives the sequence node's genName, for example "g_try_arg".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((AgenName)(
										(AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
							} }), new StringCatter("_try_arg")
				}, null);
			} })), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Appending the empty string leaves genName unchanged, so the try node carries the
				// same genName as this node.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((AgenName)(
										(AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
							} }), new StringCatter("")
				}, null);
			} })), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Same as above for the outer recComb, which also gets the unchanged genName.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((AgenName)(
										(AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
							} }), new StringCatter("")
				}, null);
			} })).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:49:4");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:repeatS";
	}

	/**
	 * The new origin names this node as the origin and also records the redex when one is given.
	 * The child is duplicated with a null redex, so only the top node records it, while the notes
	 * reach both.
	 */
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PrepeatS(oi, isUnique, getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}

	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Reuses child_s as is, possibly still an unforced thunk; only the origin info changes.
		return new PrepeatS(oi, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	static void initProductionAttributeDefinitions() {
		// Builds the local recursion-variable name as genName followed by "_repeat_rec", so "g"
		// becomes "g_repeat_rec".
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_47_8_recVarName__ON__silver_compiler_extension_strategyattr_repeatS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((AgenName)(
										(AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
							} }), new StringCatter("_repeat_rec")
				}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(58), Integer.valueOf(1231), Integer.valueOf(1287));
			}
		};

	}

	/**
	 * Single shared instance that supplies runtime type information and reflection support for
	 * this production.
	 */
	public static final RTTIManager.Prodleton<PrepeatS> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PrepeatS>
	{
		/**
		 * Checks come before any building: resultType must unify with StrategyExpr, there must be
		 * exactly one child AST, and the annotation names must equal the single genName name. Any
		 * mismatch throws SilverError.
		 */
		public PrepeatS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			Object s = null;
			Object genName = null;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:repeatS AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:strategyattr:repeatS expected 1 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName" };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:repeatS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			try {
				// A failure while reifying the child or the annotation is rethrown, wrapped with
				// the production name and the child or annotation name, so the error shows where
				// in the AST it arose.
				s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:repeatS", "s", 1, 0, e);
			}
			try {
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:repeatS", "silver:compiler:extension:strategyattr:genName", e);
			}

			// The origin marks the node as produced by reification from origAST, with rules
			// attached.
			return new PrepeatS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s, genName);
		}

		/**
		 * Reads children[0] and annos[0]; counter is reset to 0 between the two arrays because
		 * each has its own index. The node gets a null origin and is not unique.
		 */
		public PrepeatS constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object s = children[counter];
			counter++;

			counter = 0;
			final Object genName = annos[counter];
			counter++;

			return new PrepeatS(s, genName);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:repeatS";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PrepeatS> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr>
	{
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Arguments are taken by position: children[0] is s and annotations[0] is genName. The
			// origin comes from originCtx, and the node is never marked unique.
			return new PrepeatS(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// The type describes a function of one positional StrategyExpr argument with a named
			// genName String annotation that returns StrategyExpr, matching the text from
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "genName" }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		public final String toString() {
			return "silver:compiler:extension:strategyattr:repeatS";
		}
	}
}
