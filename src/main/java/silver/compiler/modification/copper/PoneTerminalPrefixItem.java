/*
 * Builds a tree node for a production with exactly one child of type TerminalPrefixItem, whose
 * result is a TerminalPrefixItems. Its unparse and prefixItemNames attributes are taken from the
 * decorated child, and isAllMarking is the constant false. The child is stored lazily and replaced
 * by the demanded node the first time getChild_t runs. All instances share the static attribute
 * tables, which are indexed by attribute numbers from Init; initProductionAttributeDefinitions
 * fills synthesizedAttributes, and until it runs getSynthesized returns null for those indices.
 * Prodleton rebuilds nodes from an AST or from raw arrays, and Factory builds them from a child
 * array with a fresh construction origin.
 */
package silver.compiler.modification.copper;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PoneTerminalPrefixItem extends NTerminalPrefixItems {
	/**
	 * Index of child t, used by every child switch below and by childDecorated in the equations.
	 */
	public static final int i_t = 0;
	public static final String[] childNames = { "t" };
	public static final String[] childTypes = { "silver:compiler:modification:copper:TerminalPrefixItem" };
	/**
	 * Local attribute count taken from Init; it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_oneTerminalPrefixItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized attribute numbers for TerminalPrefixItems; an entry left null
	 * has no equation in this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalPrefixItems.num_syn_attrs];
	/**
	 * One row per child; the row for child t is allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalPrefixItems.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The row is sized by the child's nonterminal NTerminalPrefixItem, not
		// NTerminalPrefixItems, because it holds inherited equations supplied to the child.
		childInheritedAttributes[0] = new Lazy[NTerminalPrefixItem.num_inh_attrs];
	}
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Decorates child t in this node's context and returns the child's own unparse, so
				// this production adds no text of its own.
				return context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItem);
			}
			public final NLocation getSourceLocation() {
				// Points at the equation's source in Prefix.sv.
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 107, 2, 107, 26, 4317, 4341);
			}
		};
		synthesizedAttributes[Init.silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Same pass-through as unparse: the child's prefixItemNames becomes this node's
				// value unchanged.
				return context.childDecorated(i_t).synthesized(Init.silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 108, 2, 108, 42, 4344, 4384);
			}
		};
		synthesizedAttributes[Init.silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Constant regardless of the child, so a single-item list never counts as
				// all-marking.
				return (Boolean)false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 109, 2, 109, 27, 4387, 4412);
			}
		};
	}

	
	/**
	 * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
	 * false.
	 */
	public PoneTerminalPrefixItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
	}
	public PoneTerminalPrefixItem(final NOriginInfo origin, final Object c_t) {
		this(origin, false, c_t);
	}
	public PoneTerminalPrefixItem(final boolean isUniqueInvocation, final Object c_t) {
		this(null, isUniqueInvocation, c_t);
	}
	public PoneTerminalPrefixItem(final Object c_t) {
		this(null, c_t);
	}

	/**
	 * Holds either an unevaluated thunk or the node itself; getChild_t swaps the thunk for its
	 * value.
	 */
	private Object child_t;
	public final NTerminalPrefixItem getChild_t() {
		// Util.demand forces the thunk; the cast then throws ClassCastException if the value is
		// not an NTerminalPrefixItem.
		final Object undecorated = Util.demand(child_t);
		final NTerminalPrefixItem decorated = (NTerminalPrefixItem) undecorated;
		// Cache the demanded value in place of the thunk
		child_t = decorated;
		return decorated;
	}

	@Override
	public final PoneTerminalPrefixItem updateAnnos(final Object[] annotationValues) {
		assert !isUnique;
		// Short-cut for productions without annotations
		if(annotationValues == null) {
			return this;
		}
		// The production declares no annotations, so a non-null array must be empty.
		assert annotationValues.length == 0;
		final PoneTerminalPrefixItem duplicated;
		// The copy keeps the origin and the still-lazy child, but the two-argument constructor
		// sets isUniqueInvocation to false.
		duplicated = new PoneTerminalPrefixItem(this.origin, this.child_t);
		return duplicated;
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_t: return "t";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_t: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			// getChild forces the child, while getChildLazy returns the stored value, which may
			// still be a thunk.
			case i_t: return getChild_t();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_t: return child_t;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			// No child has a decoration site, so every index yields null.
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated child, keeping this node's
		// origin.
		return new PoneTerminalPrefixItem(origin, context.childUndecoratedLazy(i_t));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this means a caller ignored it.
		throw new SilverInternalError("Production silver:compiler:modification:copper:oneTerminalPrefixItem erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:modification:copper:oneTerminalPrefixItem";
	}
	@Override
	public NTerminalPrefixItems duplicate(final Node redex, final ConsCell antiquotes) {
		final NOriginInfo oi;
		if (redex != null) {
			// A non-null redex picks the origin kind that also records the redex; both kinds
			// record this node and the antiquotes.
			oi = new PoriginAndRedexOriginInfo(this, redex, antiquotes, Boolean.valueOf(true), antiquotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), antiquotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The child is forced and deep-copied with a null redex, so only this top node records the
		// redex.
		return new PoneTerminalPrefixItem(oi, this.isUnique, this.getChild_t().duplicate(null, antiquotes));
	}

	@Override
	public NTerminalPrefixItems updateOriginInfo(final NOriginInfo originInfo) {
		// Only the origin changes; the child stays lazy and isUnique is carried over.
		return new PoneTerminalPrefixItem(originInfo, this.isUnique, this.child_t);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems");
	}


	public static final class Prodleton extends RTTIManager.Prodleton<PoneTerminalPrefixItem> {
		@Override
		public PoneTerminalPrefixItem reify(final NAST origAST, final ConsCell ts, final TypeRep k, final NAST[] children, final String[] annoNames, final NAST[] annoASTs) {
			assert annoNames.length == annoASTs.length;
			final TypeRep kInf = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems");
			// The requested type k must unify with TerminalPrefixItems, otherwise the AST is
			// rejected.
			if (!TypeRep.unify(k, kInf)) {
				throw new SilverError("reify is constructing " + k.toString() + ", but found " + kInf.toString() + " production silver:compiler:modification:copper:oneTerminalPrefixItem AST.");
			}
			if (children.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:oneTerminalPrefixItem expected 1 child(ren), but got " + children.length + ".");
			}
			// With no expected names, any supplied annotation fails the comparison.
			final String[] expectedAnnoNames = new String[0];
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:oneTerminalPrefixItem expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}
			Object c_t = null;
			try {
				// Reifies child t at its fixed type; a failure is rethrown wrapped with the
				// production and child name.
				c_t = Reflection.reify(ts, new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem"), children[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:oneTerminalPrefixItem", "t", 1, i_t, e);
			}
			// The origin marks the node as rebuilt from origAST by reification.
			return new PoneTerminalPrefixItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), ts, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
		}

		@Override
		public PoneTerminalPrefixItem constructDirect(final Object[] c, final Object[] a) {
			int i = 0;
			// Takes the single child from c[0]; a is not read since the production has no
			// annotations.
			final Object c_t = c[i];
			i++;
			i = 0;
			return new PoneTerminalPrefixItem(c_t);
		}

		public String getName() {
			return "silver:compiler:modification:copper:oneTerminalPrefixItem";
		}
		public RTTIManager.Nonterminalton<NTerminalPrefixItems> getNonterminalton() {
			return NTerminalPrefixItems.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:TerminalPrefixItems ::= silver:compiler:modification:copper:TerminalPrefixItem)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		};
		@Override
		public String[] getChildTypes() {
			return childTypes;
		};
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<PoneTerminalPrefixItem> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PoneTerminalPrefixItem> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NTerminalPrefixItems> {
		public final NTerminalPrefixItems invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx, isUniqueInvocation is false, and the annotations
			// array is not read.
			return new PoneTerminalPrefixItem(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// Curried function type of one argument: TerminalPrefixItem to TerminalPrefixItems.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems"));
		}
		public final String toString() {
			return "silver:compiler:modification:copper:oneTerminalPrefixItem";
		}
	}

	public static final NodeFactory<NTerminalPrefixItems> factory = new Factory();
}
