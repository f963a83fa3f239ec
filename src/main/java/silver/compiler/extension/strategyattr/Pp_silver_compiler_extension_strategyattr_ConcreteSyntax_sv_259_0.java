/*
 * Defines an empty, zero-child alternative of the StrategyExprs_c nonterminal. Its unparse
 * attribute evaluates to an empty string, and its ast attribute builds a PnilStrategyExpr.
 * Per-production tables (synthesized, local and inherited attribute arrays) are static, so all
 * instances share them. initProductionAttributeDefinitions fills two synthesized slots, and the
 * index-based accessors then read from those tables. Instances come from the constructors, the
 * Factory, or the Prodleton's reify and constructDirect, while duplicate, updateOriginInfo and
 * updateAnnos return fresh instances rather than mutating this one.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 extends NStrategyExprs_c {
	public static final String[] childNames = new String[] {
		
	};
	
	public static final String[] childTypes = new String[] {
		
	};
	
	/**
	 * The local-attribute count comes from a shared Init counter, and it sizes every per-local
	 * array below, so these arrays and the Init indices must agree.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0;
	public final static String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by Init attribute indices; only the unparse and ast slots are assigned, in
	 * initProductionAttributeDefinitions, so every other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer array has length zero because the production has no children, so
	 * getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any index.
	 */
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	public final static int[] childInhContextTypeVars = new int[0];
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(final NOriginInfo origin) {
		this(origin, false);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0() {
		this(null);
	}
	
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 updateAnnos(final Object[] annotations) {
		// A null annotations array returns this same instance; otherwise the array must be empty,
		// because the production declares no annotations. The copy goes through the one-argument
		// constructor, so it keeps the origin but its unique flag is false.
		assert(!isUnique);
		if (annotations == null)
			return this;
		
		assert(annotations.length == 0);
		
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(origin);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		// With no children, only the default branch exists, so every index yields null; the
		// accessors below follow the same pattern.
		switch (i) {
		
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int num) {
		return localInheritedAttributes[num];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int num) {
		return childInheritedAttributes[num];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false, so reaching it signals an
		// internal inconsistency rather than a user error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 erroneously claimed to forward");
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int num) {
		return localIsForward[num];
	}
	
	@Override
	public boolean isLocalDecorable(final int num) {
		return localDecorable[num];
	}
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public common.Lazy getLocalDecSite(final int i) {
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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0";
	}
	
	@Override
	public NStrategyExprs_c duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(oi, this.isUnique);
	}
	@Override
	public NStrategyExprs_c updateOriginInfo(final NOriginInfo oi) {
		// Produces a copy that differs only in origin info and keeps the unique flag.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(oi, this.isUnique);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
	}
	
	/**
	 * Must run before either attribute is demanded, since getSynthesized otherwise returns null
	 * for these slots. Each Lazy evaluates on demand against the decorated node passed in.
	 */
	static void initProductionAttributeDefinitions() {
		
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new common.Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.StringCatter("");
				}
				@Override
				public final NLocation getSourceLocation() {
					// Reports the grammar source span of this equation, used when attribute
					// evaluation needs to point at where the equation was written.
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 
								Integer.valueOf(261),
								Integer.valueOf(2),
								Integer.valueOf(261),
								Integer.valueOf(19),
								Integer.valueOf(8978),
								Integer.valueOf(8995));
				}
			};
			synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new common.Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// The new nil node gets a construction origin built from the node being
					// decorated, so the resulting AST traces back to this concrete-syntax node.
					return new PnilStrategyExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 
								Integer.valueOf(262),
								Integer.valueOf(2),
								Integer.valueOf(262),
								Integer.valueOf(30),
								Integer.valueOf(8998),
								Integer.valueOf(9026));
				}
			};
	}
	
	/**
	 * A single shared Prodleton instance supplies runtime type information and reflective
	 * construction for this production.
	 */
	public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0> prodleton = new Prodleton();
	
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// reify validates in order: the result type must unify with StrategyExprs_c, there
			// must be no child ASTs, and there must be no annotations. For example, one child AST
			// fails with "expected 0 child(ren), but got 1.".
			assert(annotationNames.length == annotationASTs.length);
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 AST.");
			
			if(childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 expected 0 child(ren), but got " + childASTs.length + ".");
			
			
			
			final String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals against the empty array rejects any non-empty annotation list. The
			// message renders the expected names as "no" and an empty given list as "none".
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			// The reified node's origin records the source AST and rules, with the reification
			// origin type.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 constructDirect(final Object[] children, final Object[] annotations) {
			// The children and annotations arrays are ignored, since the production takes neither,
			// and the result has a null origin.
			int index = 0;
			index = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0();
			
		}
		@Override
		
		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0"; }
		@Override
		public RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() { return NStrategyExprs_c.nonterminalton; }
		
		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= )"; }
		
		@Override
		public int getChildCount() { return 0; }
		
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh () { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0> getProdleton() { return prodleton; }
	public final static NodeFactory<NStrategyExprs_c> factory = new Factory();
	public final static class Factory extends NodeFactory<NStrategyExprs_c> {
		@Override
		public final NStrategyExprs_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The factory also ignores its arguments, and it takes its origin from the supplied
			// context as a new construction, never marking the node unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(originCtx.makeNewConstructionOrigin(true), false);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Describes a zero-parameter constructor function whose result type is
			// StrategyExprs_c, matching the ::= with nothing on the right in getTypeUnparse.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0"; }
	}
}
