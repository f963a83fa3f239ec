/*
 * Defines the empty named-expression list node: it has no children and no forward, and its
 * equations are stored in static tables. initProductionAttributeDefinitions registers three
 * synthesized equations, pps, namedValues and namedAppValues, and each one yields the empty list.
 * The accessor methods index the static arrays that every instance shares, and an entry stays null
 * until that initializer runs. Instances are made by the constructors, by duplicate and
 * updateOriginInfo when origins change, by Prodleton.reify from an AST, and by Factory.invoke.
 */
package silver.rewrite;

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
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilNamedASTExpr extends NNamedASTExprs {
	/**
	 * Both child tables are empty because the list end carries no elements, and the Prodleton
	 * reports them unchanged.
	 */
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * The local count comes from Init and sizes each per-local array below, so every key must lie
	 * in the range 0 to num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilNamedASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots for pps, namedValues and namedAppValues are filled by
	 * initProductionAttributeDefinitions; every other slot is null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * This table has zero rows, so every key passed to getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PnilNamedASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PnilNamedASTExpr(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilNamedASTExpr(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	/**
	 * Builds a node with no origin that is not marked unique.
	 */
	public PnilNamedASTExpr() {
		this((NOriginInfo)null);
	}

	/**
	 * A null array returns the receiver. Otherwise the array must be empty, and a copy is made
	 * with the same origin but without uniqueness. The assertion requires the receiver not to be
	 * unique.
	 */
	@Override
	public final PnilNamedASTExpr updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PnilNamedASTExpr(origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Every index falls to the default case and gives null, since the node has no children.
		switch(index) {
			default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Gives null for any NamedASTExprs attribute without an equation here.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node has no children, so its undecorated form is itself.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Fails with an internal error if called even though hasForward reported false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:nilNamedASTExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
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
	public String getName() {
		return "silver:rewrite:nilNamedASTExpr";
	}

	/**
	 * A non-null redex adds itself to the new origin next to this node, and a null one leaves just
	 * this node. The uniqueness flag carries over unchanged.
	 */
	@Override
	public NNamedASTExprs duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
				oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilNamedASTExpr(oi, this.isUnique);
	}

	@Override
	public NNamedASTExprs updateOriginInfo(final NOriginInfo oi) {
		return new PnilNamedASTExpr(oi, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:NamedASTExprs");
	}

	/**
	 * Stores the equations in the shared static tables. This must happen before any of them is
	 * demanded, or getSynthesized returns null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Empty sequences end here, so the pretty-printed document list is empty.
				return common.ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(506), Integer.valueOf(2), Integer.valueOf(506), Integer.valueOf(15), Integer.valueOf(13812), Integer.valueOf(13825));
			}
		};

		synthesizedAttributes[Init.silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// No named values exist at the list end, so the list is empty and callers that
				// append entries finish with nil.
				return common.ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(507), Integer.valueOf(2), Integer.valueOf(507), Integer.valueOf(23), Integer.valueOf(13828), Integer.valueOf(13849));
			}
		};

		synthesizedAttributes[Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Like namedValues, the application-value list is empty at the end of the
				// sequence.
				return common.ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(508), Integer.valueOf(2), Integer.valueOf(508), Integer.valueOf(26), Integer.valueOf(13852), Integer.valueOf(13876));
			}
		};

	}

	/**
	 * This is the single descriptor returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PnilNamedASTExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilNamedASTExpr> {
		@Override
		public PnilNamedASTExpr reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:NamedASTExprs");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilNamedASTExpr AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:rewrite:nilNamedASTExpr expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:nilNamedASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnilNamedASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
		public PnilNamedASTExpr constructDirect(final Object[] children, final Object[] annos) {

			int counter = 0;
			counter = 0;
			return new PnilNamedASTExpr();
		}
		@Override
		public String getName() {
			return "silver:rewrite:nilNamedASTExpr";
		}
		@Override
		public RTTIManager.Nonterminalton<NNamedASTExprs> getNonterminalton() {
			return NNamedASTExprs.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:NamedASTExprs ::= )";
		}
		@Override
		public int getChildCount() {
			return 0;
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
	}

	@Override
	public RTTIManager.Prodleton<PnilNamedASTExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * This is the callable value for the production, and each call builds a new node.
	 */
	public static final NodeFactory<NNamedASTExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedASTExprs> {
		@Override
		public final NNamedASTExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Any children and annotations passed in are discarded. The origin is derived from the
			// caller's context, and the node is not unique.
			return new PnilNamedASTExpr(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is a function of zero parameters that returns NamedASTExprs.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:rewrite:NamedASTExprs"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:nilNamedASTExpr";
		}
	}
}
