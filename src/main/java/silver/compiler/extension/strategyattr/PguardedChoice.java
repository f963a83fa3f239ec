/*
 * Represents the guarded-choice strategy expression: three StrategyExpr children plus a genName
 * annotation, given meaning by forwarding. evalForward rebuilds the node as an ifThenElseComb
 * whose condition is a recComb around s1, whose then-branch is a sequence of a name reference and
 * s2, and whose else-branch is s3, naming each piece by adding a suffix to genName. Children stay
 * lazy until a getChild_s* call forces and caches them. Per-production tables are static arrays
 * shared by all instances, initProductionAttributeDefinitions installs the unparse equation, and
 * Prodleton and Factory provide construction from ASTs and from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import silver.compiler.metatranslation.PmakeQName;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The guarded choice s1 < s2 + s3: when s1 succeeds, s2 is applied to its result; otherwise s3 is
 * applied to the tree.
 */
@SuppressWarnings("unused")
public final class PguardedChoice extends NStrategyExpr {
	/**
	 * Child indices used with childDecorated, childUndecoratedLazy and the child getters; their
	 * order matches childNames and the argument order of reify and Factory.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final int i_s3 = 2;
	/**
	 * Listed in index order; getNameOfChild returns the same strings through its switch, so the
	 * two must agree.
	 */
	public static final String[] childNames = new String[] {"s1", "s2", "s3"};
	public static final String[] childTypes = new String[] {null, null, null};

	/**
	 * Sizes every per-local table below; read from Init at class load.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_guardedChoice;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the StrategyExpr synthesized-attribute number; a slot stays null unless an
	 * equation is assigned, as initProductionAttributeDefinitions does for unparse.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One row per child, each sized to the StrategyExpr inherited count by the static block; the
	 * rows are shared, so an equation stored here applies to every guardedChoice node.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_s1] = new Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[i_s2] = new Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[i_s3] = new Lazy[NStrategyExpr.num_inh_attrs];
	}

	/**
	 * Each field starts as whatever the constructor received, possibly an unevaluated thunk, and
	 * the matching getter overwrites it with the forced value.
	 */
	private Object child_s1;
	private Object child_s2;
	private Object child_s3;
	/**
	 * Primary constructor; the other three supply a null origin and/or a non-unique invocation as
	 * defaults.
	 */
	public PguardedChoice(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object c_s3, final Object a_genName) {
		super(origin, isUniqueInvocation, a_genName);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
		this.child_s3 = c_s3;
	}
	public PguardedChoice(final NOriginInfo origin, final Object c_s1, final Object c_s2, final Object c_s3, final Object a_genName) {
		this(origin, false, c_s1, c_s2, c_s3, a_genName);
	}
	public PguardedChoice(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object c_s3, final Object a_genName) {
		this(null, isUniqueInvocation, c_s1, c_s2, c_s3, a_genName);
	}
	public PguardedChoice(final Object c_s1, final Object c_s2, final Object c_s3, final Object a_genName) {
		this((NOriginInfo)null, c_s1, c_s2, c_s3, a_genName);
	}

	/**
	 * Util.demand forces the child if it is still lazy. Storing the result back means later calls,
	 * and getChildLazy, see the evaluated node. A child that evaluates to something other than an
	 * NStrategyExpr fails here with ClassCastException.
	 */
	public final NStrategyExpr getChild_s1() {
		final NStrategyExpr result = (NStrategyExpr)Util.demand(child_s1);
		child_s1 = result;
		return result;
	}

	public final NStrategyExpr getChild_s2() {
		final NStrategyExpr result = (NStrategyExpr)Util.demand(child_s2);
		child_s2 = result;
		return result;
	}

	public final NStrategyExpr getChild_s3() {
		final NStrategyExpr result = (NStrategyExpr)Util.demand(child_s3);
		child_s3 = result;
		return result;
	}

	/**
	 * Copies this node with a new genName and keeps children and origin; with assertions enabled,
	 * the assert rejects unique nodes.
	 */
	@Override
	public final PguardedChoice updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null array means nothing changes, so the same instance comes back.
		if(annos == null) { return this; }
		assert(annos.length == 1);
		// Exactly one slot, for genName. A null entry keeps the current value, so {null} gives a
		// copy with the same genName and {"x"} gives one named "x". The copy is always non-unique.
		return new PguardedChoice(origin, child_s1, child_s2, child_s3, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Indices outside 0..2 get null here and from getChild and getChildLazy, and false from
	 * isChildDecorable.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_s1: return "s1";
		case i_s2: return "s2";
		case i_s3: return "s3";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_s1: return true;
		case i_s2: return true;
		case i_s3: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_s1: return getChild_s1();
		case i_s2: return getChild_s2();
		case i_s3: return getChild_s3();
		default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it, so the value is a thunk until the matching
	 * getChild_s* has run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_s1: return child_s1;
		case i_s2: return child_s2;
		case i_s3: return child_s3;
		default: return null;
		}
	}
	/**
	 * The switch has only a default, so every index, 0..2 included, yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node from each child's undecorated lazy form, keeping this node's origin and
	 * genName; the result is non-unique because the five-argument constructor is used.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PguardedChoice(this.origin, context.childUndecoratedLazy(i_s1), context.childUndecoratedLazy(i_s2), context.childUndecoratedLazy(i_s3), anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Always true, so this production always reports a forward, supplied by evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds a new forward tree on each call. The three decorated children are wrapped in
	 * DecorationSiteWrapper, so the new tree reaches the existing decorations rather than the
	 * undecorated terms. Names are derived lazily from the genName read off the undecorated term.
	 * With genName "g", the recComb is "g_guard", the referenced QName is "g_guard_rec_body", the
	 * nameRef is "g_guard_ref", the sequence is "g_then" and the outer ifThenElseComb is "g".
	 * Every built node is non-unique, and the whole tree passes through duplicateForForwarding.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// This context is used only for the name, qualified-name and bogus-location helpers; each
		// constructed node instead takes a fresh construction origin from a new OriginContext on
		// this node.
		final OriginContext originCtx = context.originCtx;
		// s1 is lifted once, through a recursion binding that does not use its name (the lifted attribute is
		// genName_guard_rec_body), and referred to by name in the then-branch: if s1 then (that <* s2) else s3.
		return ((NStrategyExpr)(new PifThenElseComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.metatranslation.PmakeName.invoke(originCtx, new StringCatter("__guard"), silver.core.PbogusLoc.invoke(originCtx)), new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s1)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)Util.demand(((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName()), new StringCatter("_guard")); } })),
			new Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, PmakeQName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)Util.demand(((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName()), new StringCatter("_guard_rec_body")); } }), silver.core.PbogusLoc.invoke(originCtx)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)Util.demand(((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName()), new StringCatter("_guard_ref")); } })), new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s2)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)Util.demand(((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName()), new StringCatter("_then")); } })),
			new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s3)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); } })))).duplicateForForwarding(context.getNode(), "StrategyExpr.sv:guardedChoice");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:guardedChoice";
	}

	/**
	 * Deep copy. The origin info records this node and, when redex is non-null, the redex as well,
	 * both with the given notes. Each child is forced and duplicated with a null redex and the
	 * same notes, so only the top node records the redex. isUnique and genName carry over.
	 */
	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PguardedChoice(oi, isUnique, getChild_s1().duplicate(null, notes), getChild_s2().duplicate(null, notes), getChild_s3().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Replaces only the origin; children are passed as stored, so lazy ones stay unforced.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new PguardedChoice(oi, isUnique, child_s1, child_s2, child_s3, anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Installs this production's equations into the shared synthesized table. Only unparse is set
	 * here, so this must run before an unparse of a guardedChoice is demanded; otherwise the slot
	 * is null.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins the three children's unparse strings with fixed separators, so children unparsing
		// to "a", "b" and "c" give "(a < b + c)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter)(new StringCatter("(")), new StringCatter((StringCatter)(context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter((StringCatter)(new StringCatter(" < ")), new StringCatter((StringCatter)(context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter((StringCatter)(new StringCatter(" + ")), new StringCatter((StringCatter)(context.childDecorated(i_s3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), (StringCatter)(new StringCatter(")"))))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 106, 2, 106, 40, 3816, 3854);
			}
		};
	}

	/**
	 * Reflection entry point for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PguardedChoice> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PguardedChoice> {
		/**
		 * Builds a guardedChoice from an AST after checking, in order: that the requested type
		 * unifies with StrategyExpr, that there are exactly three children, and that the only
		 * annotation name is genName. Each child is reified as a StrategyExpr and the annotation
		 * as a String. A failure is rethrown naming the child or annotation and its position, so
		 * an error in childASTs[1] reports "s2" at index 1 of 3.
		 */
		@Override
		public PguardedChoice reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:guardedChoice AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:guardedChoice expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals compares length and order, so a missing, extra or repeated genName
			// annotation is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:guardedChoice expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_s1;
			try {
				c_s1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:guardedChoice", "s1", 3, 0, e);
			}
			final Object c_s2;
			try {
				c_s2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:guardedChoice", "s2", 3, 1, e);
			}
			final Object c_s3;
			try {
				c_s3 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:guardedChoice", "s3", 3, 2, e);
			}
			final Object a_genName;
			try {
				a_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:guardedChoice", "silver:compiler:extension:strategyattr:genName", e);
			}

			// The origin records the source AST and the rules, marked as set from reification.
			return new PguardedChoice(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, c_s3, a_genName);
		}
		/**
		 * Expects three children and one annotation, and builds with no origin.
		 */
		@Override
		public PguardedChoice constructDirect(final Object[] children, final Object[] annos) {
			return new PguardedChoice(children[0], children[1], children[2], annos[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:guardedChoice";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			return NStrategyExpr.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PguardedChoice> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold s1, s2 and s3 in that order and annotations the genName; the node
			// gets a fresh construction origin from the caller's context and is not unique.
			return new PguardedChoice(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], annotations[0]);
		}
		/**
		 * Curried type: three StrategyExpr arguments, then the genName annotation as a String,
		 * returning a StrategyExpr.
		 */
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:guardedChoice";
		}
	}
}
