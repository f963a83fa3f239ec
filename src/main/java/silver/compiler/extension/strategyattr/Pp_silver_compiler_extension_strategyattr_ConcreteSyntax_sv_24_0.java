/*
 * Represents a StrategyExpr_c node that has a single Id_t terminal child; its unparse is the
 * constant string "id" and its ast builds a Pid node that carries the givenGenName inherited
 * attribute read from the decoration context. The child is kept unevaluated in childId and is
 * forced on first access through getChild__G_0, which caches the result. Attribute equations live
 * in shared static Lazy tables that initProductionAttributeDefinitions fills, so that method must
 * run before a decorated instance demands unparse or ast. The nested Prodleton rebuilds instances
 * from reflective ASTs or raw child arrays, Factory builds them from an origin context, and the
 * production never forwards.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 extends silver.compiler.extension.strategyattr.NStrategyExpr_c {

	
	/**
	 * All of the local-attribute arrays below are sized by this Init counter and are indexed by
	 * local attribute index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0;

	
	public static final String[] occurs_local = new String[num_local_attrs];

	
	/**
	 * Indexed by the Init synthesized-attribute indices; every slot stays null until
	 * initProductionAttributeDefinitions stores the unparse and ast equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	
	/**
	 * Has one row per child, and only row 0 (i__G_0) exists.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	
	/**
	 * Sized by num_inh_attrs even though hasForward is false, so getForwardInheritedAttributes
	 * always has an array to return.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];


	/**
	 * Holds one entry for the single child, set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The child may arrive as a thunk or as a value; it is not evaluated here.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __CHILD_ID) {
		super(origin, isUniqueInvocation);
		this.childId = __CHILD_ID;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(final NOriginInfo origin, final Object __CHILD_ID) {
		this(origin, false, __CHILD_ID);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(final boolean isUniqueInvocation, final Object __CHILD_ID) {
		this(null, isUniqueInvocation, __CHILD_ID);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(final Object __CHILD_ID) {
		this(null, __CHILD_ID);
	}

	
	/**
	 * Holds either the pending child computation or, once getChild__G_0 has run, the demanded
	 * TId_t itself.
	 */
	private Object childId;

	
	public static final int i__G_0 = 0;

	
	/**
	 * The child is demanded and the result written back, so later calls return the stored value
	 * without evaluating again; the cast fails if the child does not produce a TId_t.
	 */
	public final silver.compiler.extension.strategyattr.TId_t getChild__G_0() {
		final silver.compiler.extension.strategyattr.TId_t undecChildId__child = (silver.compiler.extension.strategyattr.TId_t)(common.Util.demand(this.childId));
		this.childId = undecChildId__child;
		return undecChildId__child;
	}

	public static final String[] childNames = {"_G_0"};

	public static final String[] childTypes = {null};

	@Override
	public final silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 updateAnnos(final Object[] newAnnoVals) {
		// A null array returns this node unchanged. Any other array must be empty because the
		// production has no annotations, and the copy is built without the unique flag.
		assert(!isUnique);
		if (newAnnoVals == null)
			return this;
		else {
			assert(newAnnoVals.length == 0);
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(this.origin, this.childId);
		}
	}

	@Override
	public final String getNameOfChild(final int childIndex) {
		switch(childIndex) {
			case i__G_0:
				return "_G_0";
			default:
				return null;
		}
	}

	/**
	 * Both branches return false because the only child is a terminal, which is never decorated.
	 */
	@Override
	public final boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
			case i__G_0:
				return false;
			default:
				return false;
		}
	}

	@Override
	public final Object getChild(final int childIndex) {
		switch(childIndex) {
			case i__G_0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Unlike getChild, this returns childId as stored, without forcing it, so it may return a
	 * thunk.
	 */
	@Override
	public final Object getChildLazy(final int childIndex) {
		switch(childIndex) {
			case i__G_0:
				return this.childId;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public final Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	
	public final Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	
	public final Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * The node holds no decorated state, so it is its own undecorated form.
	 */
	public final Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	
	public final boolean hasForward() {
		return false;
	}
	
	/**
	 * hasForward is false, so callers must check it first; reaching this method is reported as an
	 * internal error.
	 */
	public final Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 erroneously claimed to forward");
	}
	
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int localIndex) {
		return localIsForward[localIndex];
	}

	
	public final boolean isLocalDecorable(final int localIndex) {
		return localDecorable[localIndex];
	}
	
	public final Lazy getLocal(final int localIndex) {
		return localAttributes[localIndex];
	}
	
	public final Lazy getLocalDecSite(final int localIndex) {
		return localDecSites[localIndex];
	}
	
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int localIndex) {
		return occurs_local[localIndex];
	}

	
	public final String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0";
	}
	
	@Override
	public final silver.compiler.extension.strategyattr.NStrategyExpr_c duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			// then we have both an origin and redex
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			// then we have ONLY an origin
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(oi, isUnique, this.childId);
	}
	@Override
	public final silver.compiler.extension.strategyattr.NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Only the origin info changes; the unique flag and the child reference carry over as they
		// are.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(oi, isUnique, this.childId);
	}


	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	static void initProductionAttributeDefinitions() {
		
		// The unparse equation gives "id" without reading the child, and getSourceLocation reports
		// the grammar span this equation comes from.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =new Lazy() {public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter("id");
		}public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(827), java.lang.Integer.valueOf(846));
			}
			};

		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =new Lazy() {public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The ast equation does not consult the child. It builds a non-unique Pid whose origin
			// is the current node, and it hands over givenGenName as a lazy inherited value, so
			// that value is evaluated only if Pid demands it.
			return new silver.compiler.extension.strategyattr.Pid(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
		}public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(849), java.lang.Integer.valueOf(888));
			}
			};	}
	
	
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0>  {
		/**
		 * The checks run in a fixed order: result type, then child count, then annotations, and
		 * only after that is the child reified. For example, two child ASTs fail with "expected 1
		 * child(ren), but got 2." before any child work is done.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 AST.");
			}
			
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 expected 1 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			
			
			
			final Object childId;
			try {
				// The child AST is reified against Id_t using the supplied rules; a failure is
				// rethrown as a trace naming child _G_0 at position 0 of 1.
				childId = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Id_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0", "_G_0", 1, 0, e);
			}
			
			// The origin records the source AST and the rules, and is marked as set from
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childId);
		}
		/**
		 * Only children[0] is used and annos is ignored; the node is built with no origin info and
		 * is not unique.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 constructDirect(Object[] children, Object[] annos) {
			int cI = 0;
			final Object childId = children[cI];cI++;
			cI = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(childId);
		}
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0";
		}
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Id_t)";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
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
	
	public final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * There is one shared instance, which getProdleton returns for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0> prodleton = new Prodleton();
	
	
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		/**
		 * children[0] is stored unforced, and the origin comes from the caller's origin context.
		 */
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a one-argument function type from Id_t to StrategyExpr_c, built by
			// applying FunctionTypeRep to each type in turn.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Id_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0";
		}
	}
	
}
