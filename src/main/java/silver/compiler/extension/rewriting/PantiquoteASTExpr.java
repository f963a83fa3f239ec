/*
 * A tree node for a production that wraps one expression child and yields an ASTExpr. The child is
 * stored lazily and exposed through index 0 (i_e) in the child accessor methods. duplicate,
 * updateOriginInfo and updateAnnos rebuild the node with new origin data. Factory builds the node
 * from a runtime origin context, and Prodleton rebuilds it from an AST after checking the type,
 * child count and annotations. The only synthesized equation, installed by
 * initProductionAttributeDefinitions, pretty-prints the child's unparse between "antiquoteASTExpr
 * {" and "}", while the forward is an error value.
 */
package silver.compiler.extension.rewriting;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.rewrite.NASTExpr;

public final class PantiquoteASTExpr extends silver.rewrite.NASTExpr {

	/**
	 * The origin may be null when built through the shorter constructors. c_e is kept unevaluated
	 * until getChild_e demands it.
	 */
	public PantiquoteASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
	}
	public PantiquoteASTExpr(final NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}
	public PantiquoteASTExpr(final boolean isUniqueInvocation, final Object c_e) {
		this(null, isUniqueInvocation, c_e);
	}
	public PantiquoteASTExpr(final Object c_e) {
		this(null, c_e);
	}

	/**
	 * Holds either a not-yet-demanded value or the demanded NExpr; getChild_e overwrites it with
	 * the latter.
	 */
	private Object child_e;
	public static final int i_e = 0;
	/**
	 * Util.demand forces the stored value, and the result is written back into child_e so later
	 * calls skip the forcing. The cast fails with ClassCastException if the demanded value is not
	 * an NExpr.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final Object tmp = common.Util.demand(child_e);
		child_e = (silver.compiler.definition.core.NExpr)tmp;
		return (silver.compiler.definition.core.NExpr)tmp;
	}
	@Override
	public final PantiquoteASTExpr updateAnnos(final Object[] annos) {
		assert (!this.isUnique);
		// A null array means no annotation change, so the same node is returned.
		if(annos == null) {
			return this;
		}
		// The production declares no annotations, so any non-null array must be empty. The copy
		// goes through the two-argument constructor, which resets the unique flag to false.
		assert annos.length == 0;
		return new PantiquoteASTExpr(origin, child_e);
	}

	/**
	 * Indexed by child position, so "e" sits at i_e (0); childTypes below follows the same order.
	 */
	public static final String[] childNames = {"e"};
	@Override public String getNameOfChild(final int i) {
		switch(i) {
		case i_e:
			return "e";
		default: return null;
		}
	}

	public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};
	public static final boolean[] localDecorable = new boolean[Init.count_local__ON__silver_compiler_extension_rewriting_antiquoteASTExpr];

	/**
	 * Only the single child at i_e is decorable; every other index reports false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_e:
			return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_e:
			// Forces the child through getChild_e, unlike getChildLazy, which returns the field as
			// stored.
			return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_e:
			return child_e;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_compiler_extension_rewriting_antiquoteASTExpr];
	public static final Lazy[] localDecSites = new Lazy[Init.count_local__ON__silver_compiler_extension_rewriting_antiquoteASTExpr];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Init.count_local__ON__silver_compiler_extension_rewriting_antiquoteASTExpr][];

	@Override
	public Lazy getSynthesized(final int index) {
		// The slots stay null until initProductionAttributeDefinitions fills them. An index at or
		// beyond NASTExpr.num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * One row per child; the static block below sizes the row for e to the number of inherited
	 * attributes an Expr carries.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs];
	}


	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the child's undecorated lazy value in the given context, keeping
		// this node's origin.
		return new PantiquoteASTExpr(origin,
				context.childUndecoratedLazy(i_e));
	}
	@Override public boolean hasForward() { return true; }
	@Override public Node evalForward(final DecoratedNode context) {
// The forward tree is the ASTExpr-cast result of silver.core.Perror called with "no forward",
// duplicated for forwarding against the current node.
return (Node)((silver.rewrite.NASTExpr)Util.<silver.rewrite.NASTExpr>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("no forward")))).duplicateForForwarding(context.getNode(), "Rewriting.sv:251:14"); }

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];


	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public final static boolean[] localIsForward = new boolean[Init.count_local__ON__silver_compiler_extension_rewriting_antiquoteASTExpr];

	public final static int[] childInhContextTypeVars = new int[] {-1};
	public final static int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_compiler_extension_rewriting_antiquoteASTExpr];

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	/**
	 * occurs_local is sized to this count, so getNameOfLocalAttr accepts only indices below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_antiquoteASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	@Override public final int getNumberOfLocalAttrs() {
		return PantiquoteASTExpr.num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(final int i) {
		return PantiquoteASTExpr.occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:rewriting:antiquoteASTExpr";
	}

	@Override
	public NASTExpr duplicate(final Node duplicateRedex, final common.ConsCell duplicateNewNotes) {
		// The origin depends on duplicateRedex: non-null gives an origin that also records the
		// redex, and null gives a plain origin. Both carry the new notes. The child is forced and
		// duplicated with a null redex, and the unique flag is kept.
		return new PantiquoteASTExpr((duplicateRedex != null ? new PoriginAndRedexOriginInfo(this, duplicateRedex, duplicateNewNotes, java.lang.Boolean.valueOf(true), duplicateNewNotes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), duplicateNewNotes, OriginsUtil.SET_AT_NEW_OIT)), this.isUnique, (silver.compiler.definition.core.NExpr)getChild_e().duplicate(null, duplicateNewNotes));
	}

	@Override
	public NASTExpr updateOriginInfo(final NOriginInfo updateOriginInfOriginInfo) {
		// Unlike duplicate, this keeps child_e as stored without forcing it and changes only the
		// origin.
		return new PantiquoteASTExpr(updateOriginInfOriginInfo, this.isUnique, this.child_e);
	}
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.rewrite.NASTExpr.num_syn_attrs];


	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}	public static final class Factory extends common.NodeFactory<silver.rewrite.NASTExpr> {

		@Override
		public final silver.rewrite.NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the e child and may still be lazy. Annotations are ignored, and the
			// node is never marked unique.
			return new PantiquoteASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}


		@Override
		public final AppTypeRep getType() {
			// Describes a one-parameter function from Expr to ASTExpr.
			return new AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}


		@Override
		public final String toString() {
			return "silver:compiler:extension:rewriting:antiquoteASTExpr";
		}
	}
	/**
	 * One shared factory instance serves every construction through this production.
	 */
	public static final common.NodeFactory<silver.rewrite.NASTExpr> factory = new Factory();

	@Override
	public common.RTTIManager.Prodleton<PantiquoteASTExpr> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PantiquoteASTExpr> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteASTExpr> {

		@Override
		public PantiquoteASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in a fixed order before the child is touched: result type, then child
			// count, then annotation names. Any mismatch throws SilverError, and on success the
			// origin records the source AST and the rules.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:antiquoteASTExpr AST.");
			}

			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:rewriting:antiquoteASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {};
			// The production has no annotations, so only an empty name array passes.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:rewriting:antiquoteASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(final common.exceptions.SilverException innerException) {
				// Wraps a failure from reifying the child with the production name, the child name
				// "e", the child count 1 and position 0.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:antiquoteASTExpr", "e", 1, 0, innerException);
			}

			return new PantiquoteASTExpr(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
		}


		@Override
		public PantiquoteASTExpr constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			// Takes the first element as the e child, ignores annotations and builds the node with
			// a null origin.
			final Object c_e = children[counter];
			counter++;


			counter = 0;
			return new PantiquoteASTExpr(c_e);
		}


		@Override
		public String getName() {
			return "silver:compiler:extension:rewriting:antiquoteASTExpr";
		}


		@Override
		public common.RTTIManager.Nonterminalton<silver.rewrite.NASTExpr> getNonterminalton() {
			return silver.rewrite.NASTExpr.nonterminalton;
		}


		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:ASTExpr ::= silver:compiler:definition:core:Expr)";
		}

		@Override
		public int getChildCount() {
			// Matches the single-child check in reify.
			return 1;
		}

		@Override
		public int getAnnoCount() {
			// Matches the empty annotation list that reify requires.
			return 0;
		}

		public String[] getOccursInh() {
			return PantiquoteASTExpr.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PantiquoteASTExpr.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PantiquoteASTExpr.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PantiquoteASTExpr.childInheritedAttributes;
		}
	}

	static void initProductionAttributeDefinitions() {
		// Installs the pretty-print equation in the ASTExpr synthesized table. Until this runs,
		// getSynthesized returns null for that slot.
		synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
// The nested Pcat puts the opening text, then the child's part, then the closing "}". If the
// child's unparse is "x", the output reads "antiquoteASTExpr {x}".
return new Pcat(false, 
	new Pcat(false, 
		new Ptext(false, 
			new common.StringCatter("antiquoteASTExpr {")),
		new common.Thunk(
		new common.Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// Wrapped in a Thunk, so the child's unparse attribute is only demanded when the
				// document is actually rendered.
				return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { 
	new Ptext(false, 
		context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null);
			}
		})),
	new Ptext(false, 
		new common.StringCatter("}")));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), java.lang.Integer.valueOf(250), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(250), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(8668), java.lang.Integer.valueOf(8719));
			}
		};
 
	}
}
