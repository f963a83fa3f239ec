/*
 * Represents one tree node of the production that wraps a single DclCommentParts child, named
 * "body", as a DclCommentLines. The child is kept in child_body as a value that may not have been
 * evaluated yet; getChild_body evaluates it on first use and stores the result back.
 * initProductionAttributeDefinitions puts one synthesized attribute definition into the static
 * synthesizedAttributes array, and that definition passes the child's body attribute up unchanged.
 * The Prodleton rebuilds nodes from an AST after checking the type, the child count and the
 * annotations, while the Factory builds nodes from an origin context and a child array. All
 * instances share the static tables, whose slots are indexed by Init constants.
 */
package silver.compiler.extension.doc.core.doclang;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlastCommentLines extends NDclCommentLines {
	public static final int i_body = 0;
	public static final String[] childNames = new String[] { "body" };
	public static final String[] childTypes = new String[] { "silver:compiler:extension:doc:core:doclang:DclCommentParts" };
	/**
	 * Sizes every per-local table below, so each of those arrays has exactly one slot per local
	 * attribute index that Init defines for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_lastCommentLines;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentLines.num_syn_attrs];
	/**
	 * Has one row per child, which here is only "body"; the static block fills row 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentLines.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Starts out as whatever the caller passed, which may be an unevaluated value, and is replaced
	 * by the evaluated DclCommentParts once getChild_body runs.
	 */
	private Object child_body;
	public static final RTTIManager.Prodleton<PlastCommentLines> prodleton;
	public static final NodeFactory<NDclCommentLines> factory;

	static {
		// Row 0 gets one slot per inherited attribute of DclCommentParts, because child 0 has that
		// type and its inherited-attribute equations are looked up by that nonterminal's indices.
		childInheritedAttributes[0] = new Lazy[NDclCommentParts.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

	@SuppressWarnings("unchecked")
	public PlastCommentLines(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_body) {
		super(origin, isUniqueInvocation);
		this.child_body = child_body;
	}

	public PlastCommentLines(final NOriginInfo origin, final Object child_body) {
		this(origin, false, child_body);
	}

	public PlastCommentLines(final boolean isUniqueInvocation, final Object child_body) {
		this(null, isUniqueInvocation, child_body);
	}

	public PlastCommentLines(final Object child_body) {
		this(null, child_body);
	}

	public final NDclCommentParts getChild_body() {
		// Util.demand evaluates a lazy value. Writing the result back means later calls skip
		// evaluation, and getChildLazy then returns the evaluated node. A child that is not a
		// DclCommentParts fails here with a ClassCastException.
		final NDclCommentParts tmpResult = (NDclCommentParts) Util.demand(this.child_body);
		this.child_body = tmpResult;
		return tmpResult;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final PlastCommentLines updateAnnos(final Object[] sig_children) {
		assert !this.isUnique;
		if (sig_children == null) {
			return this;
		}
		assert sig_children.length == 0;
		return new PlastCommentLines(this.origin, this.child_body);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "body";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_body();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_body;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int inhAttrIndex) {
		return localInheritedAttributes[inhAttrIndex];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@SuppressWarnings("unchecked")
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PlastCommentLines(this.origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward is false, so reaching this method means a caller ignored that answer.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production silver:compiler:extension:doc:core:doclang:lastCommentLines erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int inhAttrIndex) {
		return localIsForward[inhAttrIndex];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:extension:doc:core:doclang:lastCommentLines";
	}

	@Override
	public NDclCommentLines duplicate(final Node dupOf, final ConsCell forwardNotes) {
		NOriginInfo oi;
		if (dupOf != null) {
			oi = new PoriginAndRedexOriginInfo(this, dupOf, forwardNotes, Boolean.valueOf(true), forwardNotes,
					OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PlastCommentLines(oi, this.isUnique, this.getChild_body().duplicate(null, forwardNotes));
	}

	@Override
	public NDclCommentLines updateOriginInfo(final NOriginInfo newOI) {
		return new PlastCommentLines(newOI, this.isUnique, this.child_body);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines");
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					// DclCommentLines' body attribute is the body attribute of the decorated child
					// 0. The child attribute is read only when this lazy runs.
					return context.childDecorated(0).synthesized(
							Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts);
				}
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),
						Integer.valueOf(361), Integer.valueOf(4), Integer.valueOf(361), Integer.valueOf(25),
						Integer.valueOf(14244), Integer.valueOf(14265));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PlastCommentLines> {
		@SuppressWarnings("unchecked")
		@Override
		public PlastCommentLines reify(final NAST origAST, final ConsCell syn_inh_attrs, final TypeRep resultType,
				final NAST[] sig_children, final String[] sig_annotations, final NAST[] anno_children) {
			assert sig_annotations.length == anno_children.length;
			final TypeRep givenType = new BaseTypeRep(
					"silver:compiler:extension:doc:core:doclang:DclCommentLines");
			// The requested result type has to unify with DclCommentLines. For example, asking
			// this production for a DclCommentParts fails here with a SilverError that names both
			// types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
						+ givenType.toString()
						+ " production silver:compiler:extension:doc:core:doclang:lastCommentLines AST.");
			}
			// The AST has to carry exactly one child. For example, a length of 2 produces
			// "expected 1 child(ren), but got 2."
			if (sig_children.length != 1) {
				throw new SilverError(
						"Production silver:compiler:extension:doc:core:doclang:lastCommentLines expected 1 child(ren), but got "
								+ sig_children.length + ".");
			}
			final String[] expected_sig_annotations = { };
			// The expected annotation list is empty, so any annotation name, such as a single "x",
			// makes the arrays unequal and raises an error.
			if (!Arrays.equals(sig_annotations, expected_sig_annotations)) {
				throw new SilverError(
						"Production silver:compiler:extension:doc:core:doclang:lastCommentLines expected "
								+ Util.namesToString(expected_sig_annotations, "no") + " annotation(s), but got "
								+ Util.namesToString(sig_annotations, "none") + ".");
			}
			Object body = null;
			// If reifying the child fails, the error is wrapped with the production name, the
			// child name, the child count 1 and the failing index 0, so the trace shows which
			// child broke.
			try {
				body = Reflection.reify(syn_inh_attrs,
						new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts"), sig_children[0]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:doc:core:doclang:lastCommentLines", "body", 1, 0, s);
			}
			// The origin is tagged as coming from reification and records the source AST and
			// syn_inh_attrs.
			return new PlastCommentLines(new PoriginOriginInfo(origAST, Boolean.valueOf(true), syn_inh_attrs,
					OriginsUtil.SET_FROM_REIFICATION_OIT), body);
		}

		@SuppressWarnings("unchecked")
		@Override
		public PlastCommentLines constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			// Takes children[0] as it is and ignores the annotations. The node is built with a
			// null origin and as non-unique.
			final Object body = children[i++];
			i = 0;
			return new PlastCommentLines(body);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:lastCommentLines";
		}

		@Override
		public RTTIManager.Nonterminalton<NDclCommentLines> getNonterminalton() {
			return NDclCommentLines.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:doc:core:doclang:DclCommentLines ::= silver:compiler:extension:doc:core:doclang:DclCommentParts)";
		}

		@Override
		public int getChildCount() {
			return 1;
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
	public RTTIManager.Prodleton<PlastCommentLines> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NDclCommentLines> {
		@SuppressWarnings("unchecked")
		@Override
		public final NDclCommentLines invoke(final OriginContext origin, final Object[] children,
				final Object[] annotations) {
			// The origin comes from the context's makeNewConstructionOrigin(true). children[0] is
			// stored without being evaluated, and the node is non-unique.
			return new PlastCommentLines(origin.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of one argument with no named annotations, taking
			// DclCommentParts and returning DclCommentLines.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),
					new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts")),
					new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:lastCommentLines";
		}
	}
}
