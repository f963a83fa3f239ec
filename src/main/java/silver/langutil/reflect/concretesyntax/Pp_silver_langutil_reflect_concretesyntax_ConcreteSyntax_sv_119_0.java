/*
 * Builds and describes one tree node of the ASTs_c nonterminal made of an existing ASTs_c list
 * (child t), a Comma_t token and one more AST_c element (child h). Its three children are held
 * lazily and forced on first access. The nested Prodleton checks and rebuilds such nodes from
 * reflected NAST values, while Factory builds them from an origin context and an argument array.
 * Attribute behaviour lives in static tables shared by every instance.
 * initProductionAttributeDefinitions fills those tables, defining unparse, ast and the base of the
 * errors collection from the same attributes on children 0 and 2; the comma never takes part.
 */
package silver.langutil.reflect.concretesyntax;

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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Extends NASTs_c, so every instance is an ASTs_c value, and all per-production attribute tables
 * below are static, so any change to them affects every node of this production at once.
 */
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 extends NASTs_c {
	/**
	 * Sizes all local-attribute arrays below, so each local getter indexes arrays of this exact
	 * length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0;
	/**
	 * These indices fix the child order used by childNames, childTypes, the constructors, reify
	 * and every index switch below; changing one without the others misroutes children.
	 */
	public static final int i_t = 0, i__G_1 = 1, i_h = 2;
	public static final String[] childNames = new String[] {"t", "_G_1", "h"};
	/**
	 * The null at index 1 matches the comma child, which isChildDecorable reports as not
	 * decorable.
	 */
	public static final String[] childTypes = new String[] {"silver:langutil:reflect:concretesyntax:ASTs_c", null, "silver:langutil:reflect:concretesyntax:AST_c"};
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NASTs_c.num_syn_attrs];
	/**
	 * Only slots 0 and 2 get inherited-attribute arrays; slot 1 stays null because the comma child
	 * is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[NASTs_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NAST_c.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTs_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int [] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Runtime description of this production, used by reflection to report its name, signature and
	 * children and to rebuild nodes.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0> {

		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0";
		}

		@Override
		public String getTypeUnparse() {
			// Signature text listing the three child types in child order followed by the result
			// type ASTs_c.
			return "(silver:langutil:reflect:concretesyntax:ASTs_c ::= silver:langutil:reflect:concretesyntax:ASTs_c silver:langutil:reflect:concretesyntax:Comma_t silver:langutil:reflect:concretesyntax:AST_c)";
		}

		@Override
		public RTTIManager.Nonterminalton<NASTs_c> getNonterminalton() {
			return NASTs_c.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 3;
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
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		/**
		 * Rebuilds a node from a reflected AST: it validates the result type, child count and
		 * annotations first, then reifies the children one by one in index order.
		 */
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c");
			// Fails when the requested result type cannot be unified with ASTs_c, for example when
			// a caller asks for an AST_c.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 AST.");

			if(childASTs.length != 3)
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 expected 3 child(ren), but got " + childASTs.length + ".");
			
			// The production has no annotations, so any supplied annotation name makes the
			// equality check fail.
			final String[] expectedAnnotationNames = new String[] { };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_t, c__G_1, c_h;

			// Each child is reified against its own declared type; a failure is rethrown with the
			// production name, child name, child count 3 and child index so the error shows which
			// child was wrong.
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0", "t", 3, 0, e);
			}

			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0", "_G_1", 3, 1, e);
			}

			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0", "h", 3, 2, e);
			}

			// The new node's origin records the source AST and rules and marks it as set from
			// reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t, c__G_1, c_h);
		}

		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_t = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_h = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(c_t, c__G_1, c_h);
		}
	}

	public static final Prodleton prodleton = new Prodleton();

	/**
	 * Builds nodes from positional arguments; annotations are ignored and the node is created as
	 * not unique.
	 */
	public static final class Factory extends NodeFactory<NASTs_c> {
		@Override
		public final NASTs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context through makeNewConstructionOrigin, so the
			// new node is recorded as constructed there.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0";
		}

		@Override
		public final AppTypeRep getType() {
			// The type is built as a curried application: a three-argument function type applied
			// in turn to ASTs_c, Comma_t and AST_c, and finally to the result type ASTs_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"));
		}
	}

	public static final Factory factory = new Factory();

	/**
	 * May hold either an unforced thunk or a value; getChild_t forces it with Util.demand and
	 * stores the result back, so later calls do not evaluate it again.
	 */
	private Object child_t;
	public final NASTs_c getChild_t() {
		// The cast throws ClassCastException if the forced value is not an NASTs_c.
		final NASTs_c tmp = (NASTs_c) Util.demand(child_t);
		child_t = tmp;
		return tmp;
	}

	private Object child__G_1;
	public final TComma_t getChild__G_1() {
		final TComma_t tmp = (TComma_t) Util.demand(child__G_1);
		child__G_1 = tmp;
		return tmp;
	}

	private Object child_h;
	public final NAST_c getChild_h() {
		final NAST_c tmp = (NAST_c) Util.demand(child_h);
		child_h = tmp;
		return tmp;
	}

	/**
	 * Primary constructor; the other three delegate here, passing a null origin or a false
	 * uniqueness flag when those are not given.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object c__G_1, final Object c_h) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
		this.child__G_1 = c__G_1;
		this.child_h = c_h;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(final NOriginInfo origin, final Object c_t, final Object c__G_1, final Object c_h) {
		this(origin, false, c_t, c__G_1, c_h);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(final boolean isUniqueInvocation, final Object c_t, final Object c__G_1, final Object c_h) {
		this(null, isUniqueInvocation, c_t, c__G_1, c_h);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(final Object c_t, final Object c__G_1, final Object c_h) {
		this(null, c_t, c__G_1, c_h);
	}

	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 updateAnnos(final Object[] annos) {
		assert(!isUnique);

		if(annos == null)
			return this;

		assert(annos.length == 0);

		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(origin, child_t, child__G_1, child_h);
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0> getProdleton() { return prodleton; }

	@Override
	public String getName() { return getProdleton().getName(); }

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"); }

	@Override
	public final int getNumberOfChildren() { return 3; }

	/**
	 * Indices outside 0..2 give null rather than throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "t";
		case 1: return "_G_1";
		case 2: return "h";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}

	/**
	 * Forces the child, unlike getChildLazy below, which returns the stored field whether or not
	 * it has been evaluated.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_t();
		case 1: return getChild__G_1();
		case 2: return getChild_h();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_t;
		case 1: return child__G_1;
		case 2: return child_h;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		case 0: return null;
		case 1: return null;
		case 2: return null;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	/**
	 * Children 0 and 2 are taken back in undecorated form from the decorated context, while the
	 * comma is passed through as stored because it was never decorated.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(origin, context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() { return false; }

	/**
	 * hasForward returns false, so reaching this method means the forwarding protocol was broken;
	 * it fails loudly instead of returning a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 erroneously claimed to forward");	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }

	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }

	/**
	 * The origin records the redex only when one is given; children t and h are duplicated with a
	 * null redex, so only this node carries it, and the comma object is shared with the original.
	 */
	@Override
	public NASTs_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(oi, isUnique, getChild_t().duplicate(null, notes), child__G_1, getChild_h().duplicate(null, notes));
	}

	@Override
	public NASTs_c updateOriginInfo(final NOriginInfo oi) {
		// Replaces only the origin; children keep their current forced or unforced state.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(oi, isUnique, child_t, child__G_1, child_h);
	}

	/**
	 * Fills the shared attribute tables; it has to run before any node of this production is
	 * decorated, or getSynthesized returns null for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: the list's unparse, a comma, then the new element's unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Right-nested concatenation of t's unparse, ", " and h's unparse; for example t
				// giving "a, b" and h giving "c" yields "a, b, c".
				return new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c), new StringCatter(new StringCatter(", "), (StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c)));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Points back to the source span this definition came from, for error reports.
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 121, 4, 121, 48, 3606, 3650);
			}
		};

		// ast: the list's asts with the new element's ast appended
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Calls the List Semigroup append with t's ast list and a one-element list holding
				// h's ast, both passed lazily, so neither is evaluated here; for example t's ast
				// [x, y] and h's ast z give [x, y, z].
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c), new ConsCell(context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c), ConsCell.nil)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 122, 4, 122, 31, 3655, 3682);
			}
		};

		// errors is a collection attribute; its base joins the element's errors with the list's errors
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c);
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The order is h's errors first, then t's; for example h's errors [e3] and t's
				// errors [e1, e2] give [e3, e1, e2].
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 123, 4, 123, 39, 3687, 3722);
			}
		});
	}
}
