/*
 * Represents the non-empty case of the ASTs list: a node with a head AST child and a tail ASTs
 * child, stored possibly unevaluated and forced on first access. Static tables shared by all
 * instances describe the children and attribute slots, and the accessor overrides answer from them
 * by index. New nodes come from three routes: the constructors, the Factory, which stamps an
 * origin from the calling context, and the Prodleton, whose reify rebuilds a node from reflected
 * child ASTs after checking type, arity and annotations. The production never forwards and has no
 * annotations.
 */
package silver.core;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

/**
 * An AST in front of a list of them.
 */
public final class PconsAST extends NASTs {
	/**
	 * Child positions; every switch below and the childInheritedAttributes rows are keyed by
	 * these.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = {"h", "t"};
	public static final String[] childTypes = {"silver:core:AST", "silver:core:ASTs"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_consAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables belong to the production, not to a node, so every instance shares them; this
	 * class leaves their entries null, since initProductionAttributeDefinitions is empty.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTs.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child's row is sized by its own nonterminal's inherited-attribute count: the head
		// by NAST's, the tail by NASTs'.
		childInheritedAttributes[i_h] = new Lazy[NAST.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NASTs.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or its result; the getters overwrite it with the forced
	 * value.
	 */
	private Object child_h;
	private Object child_t;

	public PconsAST(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	/**
	 * The shorter constructors default isUnique to false and origin to null.
	 */
	public PconsAST(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsAST(final boolean isUnique, final Object c_h, final Object c_t) {
		this(null, isUnique, c_h, c_t);
	}
	public PconsAST(final Object c_h, final Object c_t) {
		this((NOriginInfo)null, c_h, c_t);
	}

	/**
	 * Forces the stored head and writes the result back, so later calls and getChildLazy see the
	 * evaluated AST.
	 */
	public final NAST getChild_h() {
		final NAST result = (NAST)Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final NASTs getChild_t() {
		final NASTs result = (NASTs)Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public final PconsAST updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PconsAST(origin, false, child_h, child_t);
	}

	@Override
	public NASTs duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PconsAST(oi, isUnique, child_h, child_t);
	}

	@Override
	public NASTs updateOriginInfo(final NOriginInfo oi) {
		return new PconsAST(oi, isUnique, child_h, child_t);
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_h: return "h";
			case i_t: return "t";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_h: return true;
			case i_t: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_h: return getChild_h();
			case i_t: return getChild_t();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_h: return child_h;
			case i_t: return child_t;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	/**
	 * hasForward is false, and evalForward throws an internal error if it is called anyway.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:consAST erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:consAST"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:ASTs");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PconsAST> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsAST> {
		@Override
		public PconsAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:ASTs");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:consAST AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:consAST expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:consAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_h;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:core:AST"), childASTs[i_h]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:consAST", "h", 2, i_h, e);
			}
			final Object c_t;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:core:ASTs"), childASTs[i_t]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:consAST", "t", 2, i_t, e);
			}
			// The origin records the source AST and rules and marks the node as coming from
			// reification.
			return new PconsAST(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_h, c_t);
		}

		@Override
		public PconsAST constructDirect(final Object[] children, final Object[] annos) {
			// Builds from positional children with no origin and ignores annos.
			return new PconsAST(children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:core:consAST"; }
		@Override
		public RTTIManager.Nonterminalton<NASTs> getNonterminalton() { return NASTs.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:ASTs ::= silver:core:AST silver:core:ASTs)"; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PconsAST> getProdleton() { return prodleton; }

	public static final NodeFactory<NASTs> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTs> {
		@Override
		public final NASTs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored; the origin comes from the calling context.
			return new PconsAST(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// AST -> ASTs -> ASTs with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:core:ASTs")), new BaseTypeRep("silver:core:ASTs"));
		}
		@Override
		public final String toString() { return "silver:core:consAST"; }
	}
}
