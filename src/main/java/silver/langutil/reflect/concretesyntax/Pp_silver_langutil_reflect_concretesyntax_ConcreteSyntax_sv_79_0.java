/*
 * Represents an AST_c node made from a left and a right square-bracket token, whose unparse is the
 * constant "[]". The two children are stored lazily and are forced on first access through the
 * typed getters. Attribute equations live in static tables that initProductionAttributeDefinitions
 * fills, so every instance shares them. unparse yields "[]", ast yields a listAST wrapping nilAST,
 * and the errors collection gets an empty-list base. Prodleton rebuilds a node from a reflected
 * AST after checking its type, child count and annotations, while Factory builds one straight from
 * a children array.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0 :: AST_c ::= LSqr_t RSqr_t 
 */
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0 extends NAST_c {

	
	/**
	 * Slot index of the left-bracket child _G_1; childNames, getNameOfChild, getChild and
	 * getChildLazy all put _G_1 at position 0 and _G_0 at position 1.
	 */
	public static final int i__G_1 = 0;

	public static final int i__G_0 = 1;

	public static final String childNames[] = {"_G_1","_G_0"};
	public static final String childTypes[] = {null,null};

	/**
	 * Every per-local table below is sized by this count from Init, so a local index is valid only
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0;
	public static final String occurs_local[] = new String[num_local_attrs];

	/**
	 * Shared by all instances and indexed by attribute ids from Init; a slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes =  new Lazy[num_syn_attrs];
	/**
	 * One row per child, in the same order as childNames.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[2][];
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	public static final int childInhContextTypeVars[] = {-1,-1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	
	/**
	 * Holds either an unevaluated value or the forced result; the getters overwrite it with the
	 * demanded value, so later reads skip evaluation.
	 */
	private Object child__G_1;
	private Object child__G_0;

	/**
	 * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
	 * false.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_1 = c__G_1;
		this.child__G_0 = c__G_0;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(final NOriginInfo origin, final Object c__G_1, final Object c__G_0) {
		this(origin, false, c__G_1, c__G_0);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(final boolean isUniqueInvocation, final Object c__G_1, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_1, c__G_0);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(final Object c__G_1, final Object c__G_0) {
		this(null, c__G_1, c__G_0);
	}

	public final TLSqr_t getChild__G_1() {
		// Util.demand forces the stored child, and the cast fails with ClassCastException if it is
		// not a TLSqr_t; the result is written back to cache it.
		final TLSqr_t result = (TLSqr_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final TRSqr_t getChild__G_0() {
		final TRSqr_t result = (TRSqr_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0 updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied this way; null annotations return the same node,
		// while an empty array yields a fresh non-unique node with the same origin and children.
		assert !isUnique;
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0; // This may fail if we directly call this on a production which doesn't have annotations
		}
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(this.origin, this.child__G_1, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int i) {
		// Indexes outside 0 and 1 yield null rather than throwing.
		switch(i) {
		case 0:
				return "_G_1";
		case 1:
				return "_G_0";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Neither child is decorable, and neither is any out-of-range index.
		switch(i) {
		case 0:
				return false; // _G_1
		case 1:
				return false; // _G_0
		default:
			return false;
		}
	}

	@Override
	public Object getChild (final int i) {
		// Unlike getChildLazy, this forces and caches the child through its typed getter.
		switch(i) {
		case 0:
				return getChild__G_1();
		case 1:
				return getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy (final int i) {
		// Returns the stored object as is, possibly still unevaluated, without forcing it.
		switch(i) {
		case 0:
				return child__G_1;
		case 1:
				return child__G_0;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		// No bounds check: an index at or beyond the table length throws, and an attribute with no
		// equation here yields null.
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
		// The node does not forward, so undecorating gives back the node itself.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false; it always throws.
		throw new common.exceptions.SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0 erroneously claimed to forward");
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

	@Override
	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0";
	}

	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes){	
		// The new origin records this node as the source, plus the redex when one is given, along
		// with the notes; children are shared with the copy and the uniqueness flag is kept.
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(oi, this.isUnique, this.child__G_1, this.child__G_0);
	}

	@Override
	public NAST_c updateOriginInfo(final NOriginInfo oi){	
		// Only the origin info changes; the children and the uniqueness flag carry over unchanged.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(oi, this.isUnique, this.child__G_1, this.child__G_0);
	}

	@Override
	public final common.TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
		
	}

	/**
	 * Writes into the static tables, so it must run before any instance's unparse, ast or errors
	 * attribute is evaluated, or those lookups find null.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse ignores the children and always yields the two-character string "[]".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (new common.StringCatter("[]"));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Reports the grammar file and the line, column and offset span of the equation.
				return new Ploc(new common.StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(81), Integer.valueOf(4), Integer.valueOf(81), Integer.valueOf(23), Integer.valueOf(2812), Integer.valueOf(2831));			
			}
		};
		// ast builds listAST whose one child is nilAST, and each gets its own construction origin
		// pointing at the current node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (new PlistAST( (new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
				false,  (new PnilAST( (new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
				false)))
				);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(82), Integer.valueOf(4), Integer.valueOf(82), Integer.valueOf(32), Integer.valueOf(2836), Integer.valueOf(2864));			
			}
		};
		// The errors collection slot may already hold a collection from an earlier contribution,
		// so it is created only when empty; the base is set either way.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
		// regardless, set us as a base.
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(
			new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(83), Integer.valueOf(4), Integer.valueOf(83), Integer.valueOf(21), Integer.valueOf(2869), Integer.valueOf(2886));			
			}
		});

	}

	/**
	 * Single shared instance, also handed out by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0> {
		public Prodleton() {}
		
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length; // ensured by reflection

			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			// For example, asking for a different nonterminal than AST_c fails to unify and throws
			// with both type names.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0 AST.");
			}

			// Check child count
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0 expected 2 child(ren), but got " + childASTs .length + ".");
			}

			// Check anno count and names
			final String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals compares length and elements, so any annotation name at all, such as a
			// single "location", fails against the empty expected array.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c__G_1 = null;
			// Child 0 is reified as LSqr_t; any SilverException is rethrown as a
			// ChildReifyTraceException naming child _G_1 at index 0 of 2.
			try {
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:LSqr_t"), childASTs[0]); // child 0
			} catch (common.exceptions.SilverException childExceptional$e) {
				throw new common.exceptions.ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0", "_G_1", 2, 0, childExceptional$e);
			}
			Object c__G_0 = null;
			try {
				// Child 1 is reified as RSqr_t, and a failure is reported the same way for _G_0 at
				// index 1.
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:RSqr_t"), childASTs[1]); // child 1
			} catch (common.exceptions.SilverException childExceptional$e) {
				throw new common.exceptions.ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0", "_G_0", 2, 1, childExceptional$e);
			}

			// The origin marks the node as produced by reification from origAST under the given
			// rules.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c__G_0);
		}

		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in slot order, so the array needs at least two entries or indexing
			// throws; annos is ignored.
			int counter = 0;
			final Object c__G_1 = children[counter++]; // child 0
			final Object c__G_0 = children[counter++]; // child 1
			counter = 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(c__G_1, c__G_0);
		}

		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:LSqr_t silver:langutil:reflect:concretesyntax:RSqr_t)";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() { 
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0.occurs_inh; 
		}

		@Override
		public String[] getChildNames() { 
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0.childNames; 
		}

		@Override
		public String[] getChildTypes() { 
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0.childTypes;
		}		

		@Override
		public Lazy[][] getChildInheritedAttributes() { 
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0.childInheritedAttributes;
		}		
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds nodes from a positional children array.
	 */
	public static final NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST_c> {
		public Factory() {}

		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, the node is never unique, and the
			// annotations argument is ignored.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried type LSqr_t to RSqr_t to AST_c by applying a two-argument
			// function type to each child type in slot order, then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep((new FunctionTypeRep(2, new String[] {})), new BaseTypeRep("silver:langutil:reflect:concretesyntax:LSqr_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:RSqr_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}

		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0";
		}
	}

}
