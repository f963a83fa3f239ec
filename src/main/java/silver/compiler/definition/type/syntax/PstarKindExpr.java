/*
 * Represents a kind expression written as a star: a node with one child, a multiply-token, whose
 * two synthesized attributes produce the text "*" and a fresh star kind. Nodes come from the
 * constructors, from the Factory during ordinary construction, or from the Prodleton when an AST
 * is reified; duplicate and updateOriginInfo copy a node with new origin info but the same child
 * object. The attribute evaluator arrays are static and shared by every instance, and the
 * accessors only index into them. Until initProductionAttributeDefinitions fills
 * synthesizedAttributes, getSynthesized returns null entries.
 */
package silver.compiler.definition.type.syntax;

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
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TMultiply_t;
import silver.compiler.definition.type.PstarKind;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PstarKindExpr extends NKindExpr {


	/**
	 * Stores the child exactly as passed, which may be an unevaluated thunk; it is resolved only
	 * when getChild__G_0 is first called.
	 */
	public PstarKindExpr(final NOriginInfo origin, final boolean isUnique, final Object _c_0) {
		super(origin, isUnique);
		this.child = _c_0;
	}

	public PstarKindExpr(final NOriginInfo origin, final Object _c_0) {
		this(origin, false, _c_0);
	}

	public PstarKindExpr(final boolean isUnique, final Object _c_0) {
		this(null, isUnique, _c_0);
	}

	public PstarKindExpr(final Object _c_0) {
		this(null, _c_0);
	}

	/**
	 * This production takes no annotations, so a null array returns this node unchanged and any
	 * other array must be empty. The copy keeps origin and child, and the assertion requires
	 * isUnique to be false anyway.
	 */
	public final PstarKindExpr updateAnnos(final Object[] annos) {
		assert (!isUnique);
		if(annos == null)
			return this;
		assert(annos.length == 0);
		return new PstarKindExpr(origin, child);
	}

	// Typed accessor functions for each child
	private Object child;
	/**
	 * Util.demand forces the stored value, and writing the result back into the field caches it so
	 * later calls skip evaluation. The cast throws if the child is not a TMultiply_t.
	 */
	public final TMultiply_t getChild__G_0() {
		TMultiply_t result = (TMultiply_t)Util.demand(child);
		child = result;
		return result;
	}



	/**
	 * Index 0 is the only child slot, so the switches below answer null or false for every other
	 * index.
	 */
	public static final int i__G_0 = 0;

	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
			case i__G_0: return "_G_0";
			default: return null;
		}
	}

	/**
	 * The child is a terminal token and takes no inherited attributes, so every index reports not
	 * decorable.
	 */
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
			case i__G_0: return false;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch(index) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the raw field, which is still unevaluated if getChild__G_0 has not been called yet.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_0: return child;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public static final String[] childNames = {"_G_0"};

	public static final String[] childTypes = {null};

	public final int getNumberOfChildren() {return 1;}



	/**
	 * The local-attribute tables are sized from the count in Init and are static, so all instances
	 * share one set of evaluators.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_starKindExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];                         // For decorables, the decSite for new instances
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];                  // Whether or not this local refers to the 'forward'
	/**
	 * The value -1 means the single child's inherited context is not tied to any type variable of
	 * the left-hand side.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};      // The corresponding typevar index for the lhs, -1 otherwise
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; // Same, except for locals too.


	public Lazy[] getLocalInheritedAttributes(final int attrIndex) {return localInheritedAttributes[attrIndex];}
	public Lazy[] getChildInheritedAttributes(final int childIndex) {return childInheritedAttributes[childIndex];}

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Because this is false, evalForward is never expected to run, and it throws if it is called
	 * anyway.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:starKindExpr erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	public boolean isLocalDecorable (final int index) { return localDecorable[index]; }
	public Lazy   getLocal          (final int index) { return localAttributes[index]; }
	public Lazy   getLocalDecSite   (final int index) { return localDecSites[index]; }

	public final int getNumberOfLocalAttrs() {return num_local_attrs;}

	public final String getNameOfLocalAttr(final int i) {return occurs_local[i];}

	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }


	public String getName() {
		return "silver:compiler:definition:type:syntax:starKindExpr";
	}

	@Override
	public NKindExpr duplicate(final Node redex, final ConsCell rewriteRuleNotes) {
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, rewriteRuleNotes, true, rewriteRuleNotes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, rewriteRuleNotes, OriginsUtil.SET_AT_NEW_OIT);
		return new PstarKindExpr(oi, isUnique, child);
	}

	@Override
	public NKindExpr updateOriginInfo(NOriginInfo newInfo) {
		return new PstarKindExpr(newInfo, isUnique, child);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
	}



	static void initProductionAttributeDefinitions() {
		{
		// The unparse attribute is the constant text "*", because the child token carries no
		// variable content to print.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("*");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"),
					10, 2, 10, 20, 266, 284);}
		};
		}

		{
		// Each demand builds a new star kind whose construction origin is taken from the node
		// being decorated. Repeated demands therefore give distinct objects unless the caller
		// caches them.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"),
					11, 2, 11, 27, 287, 312);}
		};
		}

	}

	public final static RTTIManager.Prodleton<PstarKindExpr> prodleton = new Prodleton();

	public final static class Prodleton extends RTTIManager.Prodleton<PstarKindExpr> {
		/**
		 * Rejects the AST unless the requested result type unifies with KindExpr, there is exactly
		 * one child AST and the annotation list is empty. For example, two child ASTs fail with
		 * "expected 1 child(ren), but got 2." The single child is then reified as a Multiply_t.
		 */
		public PstarKindExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Assert that the two annotation AST lists have the same length
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
			if(!TypeRep.unify(resultType,givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:starKindExpr AST.");

			// Assert that we have enough child ASTs
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:type:syntax:starKindExpr expected 1 child(ren), but got " + childASTs.length + ".");

			// Assert that we have the right annotations
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames,expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:type:syntax:starKindExpr expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");

			Object _c_0 = null;
			try {
				_c_0 = (Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Multiply_t"), childASTs[0]));
			} catch (final common.exceptions.SilverException e) {
				// Wraps the child's failure with the production name, the child name _G_0, the
				// child count 1 and the index 0, so the error trace points at the failing
				// position.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:starKindExpr", "_G_0", 1, 0, e);}

			return new PstarKindExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _c_0);
		}

		/**
		 * Takes children[0] and ignores the annotations array. The node is built through the
		 * origin-less constructor, so it carries null origin info.
		 */
		public PstarKindExpr constructDirect(final Object[] children, final Object[] annotations) {
			int _childNum_ = 0;
			final Object _c_0 = children[_childNum_++];
			_childNum_ = 0;
			return new PstarKindExpr(_c_0);
		}

		public String getName() {
			return "silver:compiler:definition:type:syntax:starKindExpr";
		}

		public RTTIManager.Nonterminalton<NKindExpr> getNonterminalton() {
			return NKindExpr.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:KindExpr ::= silver:compiler:definition:core:Multiply_t)";
		}

		public final int getChildCount() {return 1;}

		public final int getAnnoCount() {return 0;}

		public String[] getOccursInh() {
			return PstarKindExpr.occurs_inh;
		}

		public String[] getChildNames() {return PstarKindExpr.childNames;}

		public String[] getChildTypes() {return PstarKindExpr.childTypes;}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PstarKindExpr> getProdleton() {
		return prodleton;
	}

	public final static NodeFactory<NKindExpr> factory = new Factory();

	public final static class Factory extends NodeFactory<NKindExpr> {
		public final NKindExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes its origin from the caller's origin context, sets isUnique to false and stores
			// children[0] without forcing it.
			return new PstarKindExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// Encodes the production's type as a one-argument function type applied to Multiply_t,
			// with KindExpr as the result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Multiply_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"));
		}
		public final String toString() {
			return "silver:compiler:definition:type:syntax:starKindExpr";
		}
	}
}
