/*
 * Represents a statement that assigns an inherited attribute, built from three children: a
 * decorated left-hand side, a decorated attribute occurrence and an expression. Children are held
 * as possibly-unevaluated objects and are forced and cached on first access. Attribute equations
 * live in static Lazy tables that every instance shares; the tables are sized from Init counts,
 * and their entries stay null until initProductionAttributeDefinitions fills them. Nested
 * Prodleton rebuilds nodes from ASTs during reification, Factory builds them from runtime
 * construction calls, and duplicate and updateOriginInfo rebuild a node with new origin info.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node class for one production. Per-node state is only the three children plus the origin and
 * uniqueness flag passed to the superclass; all equation tables are static.
 */
public final class PinheritedAttributeDef extends NProductionStmt {

	/**
	 * Child positions, used by every index switch below and as row keys into
	 * childInheritedAttributes.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	public static final String[] childNames = {"dl", "attr", "e"};
	/**
	 * Only e has a type name recorded here; the entries for dl and attr are null.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
	/**
	 * Local attribute count taken from Init, so Init must be initialised before this class. Every
	 * per-local array below is sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inheritedAttributeDef;
	public static final String[] occurs_local = new String[PinheritedAttributeDef.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child, each sized by the inherited-attribute count of that child's nonterminal.
	 * Most slots stay null; the equation code below sets only isRoot for e.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];static {
		childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
	}
	static {
		childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	static {
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Rows are left null here; none is created within this class.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[PinheritedAttributeDef.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

	/**
	 * Stores the children exactly as given, possibly as thunks, without forcing them.
	 */
	public PinheritedAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUniqueInvocation);
		child_dl = c_dl;
		child_attr = c_attr;
		child_e = c_e;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PinheritedAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PinheritedAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}

	public PinheritedAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}

	private Object child_dl;
	public final DecoratedNode getChild_dl() {
		// Forces the stored value and writes the result back, so later calls skip evaluation. A
		// value of another type fails at the cast.
		final DecoratedNode result = (DecoratedNode) Util.demand(child_dl);
		child_dl = result;
		return result;
	}

	private Object child_attr;
	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	private Object child_e;
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final PinheritedAttributeDef updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated, and this production accepts no annotations.
		assert(!isUnique);
		assert(annos == null || annos.length == 0);
		// A null array returns this node; an empty array yields a fresh copy that keeps the origin
		// and the unforced children but is not unique.
		if (annos == null) { return this; }
		return new PinheritedAttributeDef(origin, child_dl, child_attr, child_e);
	}


	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_dl: return "dl";
		case i_attr: return "attr";
		case i_e: return "e";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// All three children are decorable; any other index reports false.
		case i_dl: return true;
		case i_attr: return true;
		case i_e: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Forces the child. getChildLazy, by contrast, returns the stored value without forcing
		// it.
		case i_dl: return this.getChild_dl();
		case i_attr: return this.getChild_attr();
		case i_e: return this.getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_dl: return child_dl;
		case i_attr: return child_attr;
		case i_e: return child_e;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The undecorated form comes from the forward parent's undecorate, not from this node's
		// own children.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() { return false; }

	/**
	 * Reached only if a caller ignores hasForward, which is always false; it throws instead of
	 * returning a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:core:inheritedAttributeDef erroneously claimed to forward"); }

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public static final boolean[] localIsForward = new boolean[PinheritedAttributeDef.num_local_attrs];

	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public static final boolean[] localDecorable = new boolean[PinheritedAttributeDef.num_local_attrs];

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	public static final Lazy[] localAttributes = new Lazy[PinheritedAttributeDef.num_local_attrs];

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public static final Lazy[] localDecSites = new Lazy[PinheritedAttributeDef.num_local_attrs];

	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	/**
	 * Each of the three children gets -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PinheritedAttributeDef.num_local_attrs];

	@Override
	public final int getNumberOfLocalAttrs() { return PinheritedAttributeDef.num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return PinheritedAttributeDef.occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:definition:core:inheritedAttributeDef"; }

	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Both are built with the SET_AT_NEW_OIT mode.
		if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, notes, /*isResultNewOrigin*/true, notes, OriginsUtil.SET_AT_NEW_OIT); } else {
		oi = new PoriginOriginInfo(this, /*isResultNewOrigin*/true, notes, OriginsUtil.SET_AT_NEW_OIT); }
		// Only e is deep-duplicated, which forces it. dl and attr are passed on as stored, forced
		// or not, and so are shared with the original.
		return new PinheritedAttributeDef(oi, isUnique, child_dl, child_attr, this.getChild_e().duplicate(null, notes));
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children unforced and the same uniqueness flag; only the origin info changes.
		return new PinheritedAttributeDef(oi, isUnique, child_dl, child_attr, child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Installs the two equations this production defines: unparse on the statement and isRoot on
	 * the expression child. It must run before either table entry is read, or the lookup returns
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		PinheritedAttributeDef.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the text "\t" + dl + "." + attr + " = " + e + ";" as right-nested String
				// appends. Each tail sits in a Thunk, so each later piece is evaluated only when
				// its append demands it. For example, with dl unparsing to "top", attr to "env"
				// and e to "x", the result is "\ttop.env = x;". Each child's unparse is read
				// through childDecoratedSynthesizedLazy.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter( "\t" ), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter( "." ), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter( " = " ), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter( ";" )}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter( "../grammars/silver/compiler/definition/core/ProductionBody.sv" ), Integer.valueOf(402), Integer.valueOf(2), Integer.valueOf(402), Integer.valueOf(87), Integer.valueOf(14316), Integer.valueOf(14401));
			}

		};
		// The expression child is told it is a root expression, and the value is the constant true
		// regardless of context.
		PinheritedAttributeDef.childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// originCtx is read but not used by this equation.
				final OriginContext originCtx = context.originCtx;
				return true;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter( "../grammars/silver/compiler/definition/core/ProductionBody.sv" ), Integer.valueOf(404), Integer.valueOf(2), Integer.valueOf(404), Integer.valueOf(18), Integer.valueOf(14405), Integer.valueOf(14421));
			}

		};
	}


	/**
	 * Runtime type info for the production, used to rebuild nodes from ASTs by reflection and to
	 * describe the production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinheritedAttributeDef> {
		@Override
		public PinheritedAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Before touching any child, the requested result type must unify with ProductionStmt.
			// Only then are the child count (exactly 3) and annotation names (none) checked.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:inheritedAttributeDef AST."); }
			if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:definition:core:inheritedAttributeDef expected 3 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:core:inheritedAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_dl;
			Object c_attr;
			Object c_e;
			c_dl = null;
			try {
				// dl and attr are reified as Decorated types, while e is reified as a plain Expr,
				// matching the signature in getTypeUnparse.
				c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
			} catch (final SilverException e) {
				// Wraps the child's failure with the production name, child name, child count and
				// child index, so the error shows which child failed.
				throw new ChildReifyTraceException("silver:compiler:definition:core:inheritedAttributeDef", "dl", 3, 0, e);
			}
			c_attr = null;
			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:inheritedAttributeDef", "attr", 3, 1, e);
			}
			c_e = null;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:inheritedAttributeDef", "e", 3, 2, e);
			}

			// The new node's origin points at the source AST and the rules, marked as coming from
			// reification, and the node is not unique.
			return new PinheritedAttributeDef(new PoriginOriginInfo(origAST, /*isResultNewOrigin*/true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}

		@Override
		public PinheritedAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children in order dl, attr, e. Annotations are ignored, and the node is
			// built with no origin and without uniqueness.
			int counter = 0;
			final Object c_dl = children[counter++];
			final Object c_attr = children[counter++];
			final Object c_e = children[counter++];
			counter = 0;
			return new PinheritedAttributeDef(c_dl, c_attr, c_e);
		}

		@Override
		public String getName() { return "silver:compiler:definition:core:inheritedAttributeDef"; }

		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)"; }

		@Override
		public int getChildCount() { return 3; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PinheritedAttributeDef.occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PinheritedAttributeDef> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PinheritedAttributeDef> getProdleton() { return prodleton; }


	public static final NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Runtime construction path: marks the node unique and derives a new construction
			// origin from the caller's context. Children are stored unforced, and annotations are
			// ignored.
			return new PinheritedAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type of three parameters: Decorated DefLHS, then Decorated
			// QNameAttrOccur, then Expr, producing ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:core:inheritedAttributeDef"; }
	}

}
