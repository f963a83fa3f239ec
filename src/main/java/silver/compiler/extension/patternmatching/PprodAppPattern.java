/*
 * Defines the runtime node for a pattern that applies a production name to a parenthesized list of
 * sub-patterns. Its four children are a QName, a left-parenthesis token, a PatternList and a
 * right-parenthesis token, stored lazily and cached on first access. The only equation defined
 * here is unparse. hasForward is true, and evalForward rewrites the node into
 * PprodAppPattern_named with the same children, a made-up comma token and an empty named-pattern
 * list, so attributes without an equation here can be answered through that forward tree. As with
 * other productions, the static tables must be filled by initProductionAttributeDefinitions before
 * attributes are demanded. Prodleton reifies the node from an AST, and Factory builds it at
 * runtime.
 */
package silver.compiler.extension.patternmatching;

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
 * The pattern matching one production applied to sub-patterns; it is the named form with no named
 * sub-patterns.
 */
@SuppressWarnings("unused")
public final class PprodAppPattern extends NPattern {
	/**
	 * Child indices follow source order: name, left parenthesis, sub-pattern list, right
	 * parenthesis.
	 */
	public static final int i_prod = 0;
	public static final int i__G_2 = 1;
	public static final int i_ps = 2;
	public static final int i__G_0 = 3;
	/**
	 * Parallel to the indices above, and used by reification error reports and by getChildNames.
	 */
	public static final String[] childNames = new String[] {"prod", "_G_2", "ps", "_G_0"};
	public static final String[] childTypes = new String[] {null, null, null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_prodAppPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per Pattern synthesized attribute; initProductionAttributeDefinitions fills only
	 * the unparse slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	/**
	 * Four child slots, but the static block gives inner arrays only to the two decorable
	 * children, prod and ps.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each inner array is sized by the inherited-attribute count of that child's own
		// nonterminal.
		childInheritedAttributes[i_prod] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_ps] = new Lazy[NPatternList.num_inh_attrs];
	}

	/**
	 * Each child field holds either an unevaluated value or the finished node or token; the
	 * matching getter replaces it with the forced value.
	 */
	private Object child_prod;
	private Object child__G_2;
	private Object child_ps;
	private Object child__G_0;
	/**
	 * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
	 * false.
	 */
	public PprodAppPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c__G_2, final Object c_ps, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child_prod = c_prod;
		this.child__G_2 = c__G_2;
		this.child_ps = c_ps;
		this.child__G_0 = c__G_0;
	}
	public PprodAppPattern(final NOriginInfo origin, final Object c_prod, final Object c__G_2, final Object c_ps, final Object c__G_0) {
		this(origin, false, c_prod, c__G_2, c_ps, c__G_0);
	}
	public PprodAppPattern(final boolean isUniqueInvocation, final Object c_prod, final Object c__G_2, final Object c_ps, final Object c__G_0) {
		this(null, isUniqueInvocation, c_prod, c__G_2, c_ps, c__G_0);
	}
	public PprodAppPattern(final Object c_prod, final Object c__G_2, final Object c_ps, final Object c__G_0) {
		this((NOriginInfo)null, c_prod, c__G_2, c_ps, c__G_0);
	}

	/**
	 * Forces the name child once and caches it, so later lazy reads see the evaluated QName.
	 */
	public final silver.compiler.definition.core.NQName getChild_prod() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)Util.demand(child_prod);
		child_prod = result;
		return result;
	}

	/**
	 * The parenthesis tokens are forced and cached the same way, and are cast to their token
	 * types.
	 */
	public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t)Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	public final NPatternList getChild_ps() {
		final NPatternList result = (NPatternList)Util.demand(child_ps);
		child_ps = result;
		return result;
	}

	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t)Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final PprodAppPattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PprodAppPattern(origin, child_prod, child__G_2, child_ps, child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_prod: return "prod";
		case i__G_2: return "_G_2";
		case i_ps: return "ps";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_prod: return true;
		case i__G_2: return false;
		case i_ps: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_prod: return getChild_prod();
		case i__G_2: return getChild__G_2();
		case i_ps: return getChild_ps();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_prod: return child_prod;
		case i__G_2: return child__G_2;
		case i_ps: return child_ps;
		case i__G_0: return child__G_0;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PprodAppPattern(this.origin, context.childUndecoratedLazy(i_prod), child__G_2, context.childUndecoratedLazy(i_ps), child__G_0);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ((NPattern)(new PprodAppPattern_named(originCtx.makeNewConstructionOrigin(true), false, context.childUndecoratedLazy(i_prod), context.childAsIsLazy(i__G_2), context.childUndecoratedLazy(i_ps), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TComma_t(new StringCatter(","), silver.core.PbogusLoc.invoke(originCtx)); } }), new PnamedPatternList_nil(originCtx.makeNewConstructionOrigin(true), false), context.childAsIsLazy(i__G_0)))).duplicateForForwarding(context.getNode(), "PatternTypes.sv:prodAppPattern");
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
		return "silver:compiler:extension:patternmatching:prodAppPattern";
	}

	@Override
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PprodAppPattern(oi, isUnique, getChild_prod().duplicate(null, notes), child__G_2, getChild_ps().duplicate(null, notes), child__G_0);
	}
	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PprodAppPattern(oi, isUnique, child_prod, child__G_2, child_ps, child__G_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * Must run before unparse is demanded on any node of this production, because getSynthesized
	 * returns the raw table entry.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins the name's unparse, "(", the list's unparse and ")". For a name that unparses to
		// foo and a one-pattern list that unparses to x, the result is foo(x).
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter)(context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter("(")), new StringCatter((StringCatter)(context.childDecorated(i_ps).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList)), (StringCatter)(new StringCatter(")")))));
			}
			public final NLocation getSourceLocation() {
				// Records the grammar file position of this equation for error reporting.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 194, 2, 194, 40, 6984, 7022);
			}
		};
	}

	/**
	 * A single shared instance giving the runtime its type information and reification for this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PprodAppPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PprodAppPattern> {
		@Override
		public PprodAppPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:prodAppPattern AST.");
			}
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:prodAppPattern expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:prodAppPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_prod;
			try {
				c_prod = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern", "prod", 4, 0, e);
			}
			final Object c__G_2;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern", "_G_2", 4, 1, e);
			}
			final Object c_ps;
			try {
				c_ps = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern", "ps", 4, 2, e);
			}
			final Object c__G_0;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern", "_G_0", 4, 3, e);
			}

			// The origin marks the node as produced by reification from origAST under the given
			// rules.
			return new PprodAppPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prod, c__G_2, c_ps, c__G_0);
		}
		@Override
		public PprodAppPattern constructDirect(final Object[] children, final Object[] annos) {
			return new PprodAppPattern(children[0], children[1], children[2], children[3]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:prodAppPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:extension:patternmatching:PatternList silver:compiler:definition:core:RParen_t)";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NPattern.occurs_inh;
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
	public RTTIManager.Prodleton<PprodAppPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:prodAppPattern";
		}
	}
}
