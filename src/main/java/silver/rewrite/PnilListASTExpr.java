/*
 * Defines the empty-list case of the ASTExpr nonterminal, a childless, annotation-free node that
 * never forwards. initProductionAttributeDefinitions installs two equations in the shared static
 * synthesizedAttributes table that getSynthesized reads: the pretty-print is the text "[]", and
 * the value is a listAST wrapping an empty nilAST sequence. The remaining members expose the empty
 * child and local-attribute tables to the runtime and rebuild the node with new origin
 * information. Prodleton can also rebuild the node from a reified AST, and Factory can construct
 * it during evaluation.
 */
package silver.rewrite;

import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

public final class PnilListASTExpr extends NASTExpr {
	public static final String[] childNames = new String[0];

	public static final String[] childTypes = new String[0];

	/**
	 * The count of locals comes from Init and sizes each per-local array that follows.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilListASTExpr;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Only the pp and value slots receive equations; every other index of this nonterminal-wide
	 * table stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero-length outer array because the production has no children, so no key is valid here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PnilListASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PnilListASTExpr(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilListASTExpr(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PnilListASTExpr() {
		this(null);
	}

	/**
	 * A null array returns this node unchanged. Any other array must be empty, and it produces a
	 * new node with the same origin; unique invocations may not call this.
	 */
	@Override public final PnilListASTExpr updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PnilListASTExpr(origin);
	}

	@Override public String getNameOfChild(final int index) {
		switch (index) {
			default:return null;
		}
	}

	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
			default:return false;
		}
	}

	/**
	 * Every child index falls through to default, since the production declares none.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
			default:return null;
		}
	}

	@Override public Object getChildLazy(final int index) {
		switch (index) {
			default:return null;
		}
	}

	@Override public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default:return null;
		}
	}

	@Override public final int getNumberOfChildren() {
		return 0;
	}

	@Override public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Indexing a zero-length table, so any key throws ArrayIndexOutOfBoundsException.
	 */
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no children to strip of decoration, the node itself is returned.
	 */
	@Override public common.Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	@Override public boolean hasForward() {
		return false;
	}

	/**
	 * Guarded by hasForward returning false; only a caller that skips that check gets here.
	 */
	@Override public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:nilListASTExpr erroneously claimed to forward");
	}

	@Override public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override public String getName() {
		return "silver:rewrite:nilListASTExpr";
	}

	/**
	 * When a redex is given, the new origin links this node, the redex and the notes; otherwise it
	 * links only this node and the notes. The uniqueness flag is carried over unchanged.
	 */
	@Override public NASTExpr duplicate(Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilListASTExpr(oi, isUnique);
	}

	@Override public NASTExpr updateOriginInfo(NOriginInfo oi) {
		return new PnilListASTExpr(oi, isUnique);
	}

	@Override public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	static void initProductionAttributeDefinitions() {
		// Pretty-prints the empty list as the literal text "[]".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy(){@Override public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;

			// ASTExpr.sv:39:2
			return new Ptext(false, new StringCatter("[]"));
		}
		@Override public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(18), Integer.valueOf(1032), Integer.valueOf(1048));
		}
		};
		// Builds the runtime value: a listAST node whose single child is an empty nilAST sequence.
		// Each of the two nodes takes its origin from a new context rooted at this node, so both
		// trace back here.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy(){@Override public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;

			// ASTExpr.sv:40:2
			return new PlistAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		}
		@Override public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(32), Integer.valueOf(1051), Integer.valueOf(1081));
		}
		};
	}

	public static final RTTIManager.Prodleton<PnilListASTExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilListASTExpr> {
		/**
		 * Checks, in order, that the requested type unifies with ASTExpr, that there are zero
		 * child ASTs, and that there are no annotation names. The first failure throws
		 * SilverError; if all pass, the node is built with an origin pointing at origAST and the
		 * rules.
		 */
		@Override public PnilListASTExpr reify(final NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilListASTExpr AST.");
			}

			// For example, a reified AST with one child reaches this check and fails with
			// "expected 0 child(ren), but got 1."
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:rewrite:nilListASTExpr expected 0 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:nilListASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			return new PnilListASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * The children and annos arrays are not read, since there is nothing to fill; the node has
		 * no origin.
		 */
		@Override public PnilListASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PnilListASTExpr();
		}

		@Override public String getName() {
			return "silver:rewrite:nilListASTExpr";
		}

		@Override public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		@Override public String getTypeUnparse() {
			return "(silver:rewrite:ASTExpr ::= )";
		}

		@Override public int getChildCount() {
			return 0;
		}

		@Override public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
	}

	@Override 
	public RTTIManager.Prodleton<PnilListASTExpr> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NASTExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes its origin from the calling context and ignores both argument arrays, because
			// the production accepts neither children nor annotations.
			return new PnilListASTExpr(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the constructor as a function of zero arguments yielding ASTExpr.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:nilListASTExpr";
		}
	}
}
