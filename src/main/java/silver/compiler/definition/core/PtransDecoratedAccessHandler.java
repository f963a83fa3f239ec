/*
 * Represents an expression node with two decorated children, an expression `e` and a qualified
 * attribute occurrence `q`, and it never forwards. The static tables hold the production's
 * attribute definitions as lazy values keyed by indexes from `Init`, and
 * `initProductionAttributeDefinitions` fills in two of them. The `unparse` definition joins the
 * two children's unparse strings with a dot. The `typerep` definition derives the expression's
 * type from `q` alone. Child fields are demanded on first access and the result is cached back;
 * `Prodleton` rebuilds the node from an AST, and `Factory` builds it from an origin context.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtransDecoratedAccessHandler extends NExpr {
	/**
	 * Child indexes; they match the order of `childNames` and the cases in the `switch` methods
	 * below.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = { "e","q" };
	public static final String[] childTypes = { null,null };
	/**
	 * The local attribute count comes from `Init`, and it sizes every per-local table that
	 * follows.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transDecoratedAccessHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute key from `Init`. Entries that
	 * `initProductionAttributeDefinitions` does not set stay null, so `getSynthesized` returns
	 * null for them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		// Child 0 is an `Expr`, so its slot uses this nonterminal's inherited attribute count.
		// Child 1 is sized by the `QNameAttrOccur` count instead.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds the value passed to the constructor until its getter runs; after that
	 * it holds the demanded `DecoratedNode`.
	 */
	private Object child_e;
	private Object child_q;
	/**
	 * Every other constructor delegates here. Missing origin info becomes null and a missing
	 * uniqueness flag becomes false.
	 */
	public PtransDecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		super(origin, isUniqueInvocation);
		child_e = c_e;
		child_q = c_q;
	}
	public PtransDecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
		this(origin, false, c_e, c_q);
	}
	public PtransDecoratedAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		this(null, isUniqueInvocation, c_e, c_q);
	}
	@SuppressWarnings("unchecked")
	public PtransDecoratedAccessHandler(final Object c_e, final Object c_q) {
		this(null, c_e, c_q);
	}
	public final DecoratedNode getChild_e() {
		// `common.Util.demand` evaluates the stored value, and writing the result back means later
		// calls skip the demand step. `getChildLazy` returns the field in whichever state it is
		// in.
		final DecoratedNode result = (DecoratedNode)common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final DecoratedNode getChild_q() {
		final DecoratedNode result = (DecoratedNode)common.Util.demand(child_q);
		child_q = result;
		return result;
	}
	public final PtransDecoratedAccessHandler updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be rebuilt. A null array returns this node unchanged. Since
		// the production declares no annotations, a non-null array must be empty, and the result
		// is a non-unique copy that shares the same origin and children.
		assert(!isUnique);
		if(annos == null) return this;
		assert(annos.length == 0);
		return new PtransDecoratedAccessHandler(origin, child_e,child_q);
	}
	@Override
	public final String getNameOfChild(final int index) {
		switch(index) {
		case 0:
			return "e";
		case 1:
			return "q";
		default:
			return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int index) {
		// Both children are declared decorable, matching their `Decorated` types in the production
		// signature.
		switch(index) {
		case 0:
			return true;
		case 1:
			return true;
		default:
			return false;
		}
	}
	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild_e();
		case 1:
			return getChild_q();
		default:
			return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_e;
		case 1:
			return child_q;
		default:
			return null;
		}
	}
	@Override
	public final common.Lazy getChildDecSite(final int index) {
		// Neither child has a decoration site, so every index yields null.
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public final common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final common.Node evalUndecorate(DecoratedNode context) {
		// Undecorating delegates to the forward parent of the given context.
		return context.getForwardParent().undecorate();
	}
	@Override
	public final boolean hasForward() {
		// Because this returns false, callers must not call `evalForward`, which always throws.
		return false;
	}
	@Override
	public final common.Node evalForward(DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:transDecoratedAccessHandler erroneously claimed to forward");
	}
	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int key) {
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
	public final String getName() {
		return "silver:compiler:definition:core:transDecoratedAccessHandler";
	}
	@Override
	public final NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// The copy's origin records this node as its origin, plus the redex when one is given;
		// `notes` fills both note slots in that case. The copy keeps `isUnique` and shares the
		// same child objects.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtransDecoratedAccessHandler(oi, isUnique, child_e, child_q);
	}
	@Override
	public final NExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin info changes; the uniqueness flag and children carry over unchanged.
		return new PtransDecoratedAccessHandler(oi, isUnique, child_e, child_q);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Initialize the production's attribute definitions
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse value is child 0's unparse, followed by "." and then child 1's unparse. For
		// example, "x" and "a" give "x.a". The inner append is wrapped in a `Thunk`, so it runs
		// only when that value is demanded.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("."), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Records where this definition sits in the grammar source, as line and column
				// bounds plus character offsets.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 660, 2, 660, 46, 22931, 22975);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The expression's type comes only from `q`. Its `typerep` is copied, decorated
				// under this node's context with no inherited attributes and no decoration site,
				// and then its `asDecoratedType` is read and copied again. `e`'s type is never
				// consulted.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((common.Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 662, 2, 662, 42, 22981, 23021);
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtransDecoratedAccessHandler> {
		@Override
		public final PtransDecoratedAccessHandler reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType)) {throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transDecoratedAccessHandler AST.");};
			if(childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:transDecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { };
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:transDecoratedAccessHandler expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			try {
				c_e = (Object)common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transDecoratedAccessHandler", "e", 2, 0, e);
			}
			Object c_q = null;
			try {
				c_q = (Object)common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transDecoratedAccessHandler", "q", 2, 1, e);
			}
			// The origin points at the source AST and is tagged as coming from reification.
			return new PtransDecoratedAccessHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}
		@Override
		public final PtransDecoratedAccessHandler constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read by position, so `children[0]` becomes `e` and `children[1]`
			// becomes `q`. The node gets null origin info and is non-unique.
			final Object c_e = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PtransDecoratedAccessHandler(c_e, c_q);
		}
		@Override
		public final String getName() {
			return "silver:compiler:definition:core:transDecoratedAccessHandler";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
		}
		@Override
		public final int getChildCount() {
			return 2;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final common.RTTIManager.Prodleton<PtransDecoratedAccessHandler> prodleton = new Prodleton();

	@Override
	public final common.RTTIManager.Prodleton<PtransDecoratedAccessHandler> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike `constructDirect`, nodes built here carry a construction origin from the
			// caller's context and are marked unique.
			return new PtransDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Encodes the type `Decorated Expr -> Decorated QNameAttrOccur -> Expr` as a
			// two-argument function type applied to each argument in turn and then to the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:transDecoratedAccessHandler";
		}
	}
}
