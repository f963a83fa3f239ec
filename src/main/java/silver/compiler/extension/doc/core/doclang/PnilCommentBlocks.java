/*
 * Represents one tree node of a DclCommentStrictBlocks production that has no children and no
 * annotations. Its three synthesized attribute definitions, for otherBlocks, paramBlocks and
 * configArgs, each evaluate to the empty list ConsCell.nil, so a node of this kind contributes no
 * entries to any of them. Every child accessor answers null, false or 0. Reification accepts only
 * an AST with no children and no annotations. The per-production tables are static and shared by
 * all instances, and the Prodleton and Factory singletons are created when the class initializes.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilCommentBlocks extends NDclCommentStrictBlocks {
	/**
	 * Both arrays are empty because the production declares no children, and the Prodleton reports
	 * them as they are.
	 */
	public static final String[] childNames = new String[] { };
	public static final String[] childTypes = new String[] { };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_nilCommentBlocks;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentStrictBlocks.num_syn_attrs];
	/**
	 * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentStrictBlocks.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Empty because there are no children to map.
	 */
	public static final int[] childInhContextTypeVars = { };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@SuppressWarnings("unchecked")
	public PnilCommentBlocks(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PnilCommentBlocks(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilCommentBlocks(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PnilCommentBlocks() {
		this(null);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final PnilCommentBlocks updateAnnos(final Object[] sig_children) {
		assert !this.isUnique;
		if (sig_children == null) {
			return this;
		}
		assert sig_children.length == 0;
		return new PnilCommentBlocks(this.origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		// The production has no children, so every index falls through to the default. The same
		// holds for the other per-child accessors below.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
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
		return 0;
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
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward answers false, so any call reaching this method is an internal error.
		throw new SilverInternalError(
				"Production silver:compiler:extension:doc:core:doclang:nilCommentBlocks erroneously claimed to forward");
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
		return "silver:compiler:extension:doc:core:doclang:nilCommentBlocks";
	}

	@Override
	public NDclCommentStrictBlocks duplicate(final Node dupOf, final ConsCell forwardNotes) {
		NOriginInfo oi;
		if (dupOf != null) {
			oi = new PoriginAndRedexOriginInfo(this, dupOf, forwardNotes, Boolean.valueOf(true), forwardNotes,
					OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilCommentBlocks(oi, this.isUnique);
	}

	@Override
	public NDclCommentStrictBlocks updateOriginInfo(final NOriginInfo newOI) {
		// Keeps uniqueness and changes only the origin.
		return new PnilCommentBlocks(newOI, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks");
	}

	static void initProductionAttributeDefinitions() {
		// Always yields the empty list, whatever the context, so no "other" blocks come from a
		// node of this kind.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return ConsCell.nil;
				}
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),
						Integer.valueOf(236), Integer.valueOf(4), Integer.valueOf(236), Integer.valueOf(25),
						Integer.valueOf(10271), Integer.valueOf(10292));
			}
		};
		// Also the empty list, so this node adds no parameter blocks.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return ConsCell.nil;
				}
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),
						Integer.valueOf(237), Integer.valueOf(4), Integer.valueOf(237), Integer.valueOf(25),
						Integer.valueOf(10297), Integer.valueOf(10318));
			}
		};
		// Likewise empty: no config arguments come from this node.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return ConsCell.nil;
				}
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),
						Integer.valueOf(238), Integer.valueOf(4), Integer.valueOf(238), Integer.valueOf(24),
						Integer.valueOf(10323), Integer.valueOf(10343));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PnilCommentBlocks> {
		@SuppressWarnings("unchecked")
		@Override
		public PnilCommentBlocks reify(final NAST origAST, final ConsCell syn_inh_attrs, final TypeRep resultType,
				final NAST[] sig_children, final String[] sig_annotations, final NAST[] anno_children) {
			// Checked only when assertions are enabled. The annotation names and their values have
			// to line up one to one.
			assert sig_annotations.length == anno_children.length;
			final TypeRep givenType = new BaseTypeRep(
					"silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks");
			// The requested type has to unify with DclCommentStrictBlocks, or a SilverError naming
			// both types is thrown.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
						+ givenType.toString()
						+ " production silver:compiler:extension:doc:core:doclang:nilCommentBlocks AST.");
			}
			// Any child at all is rejected. For example, one child gives "expected 0 child(ren),
			// but got 1."
			if (sig_children.length != 0) {
				throw new SilverError(
						"Production silver:compiler:extension:doc:core:doclang:nilCommentBlocks expected 0 child(ren), but got "
								+ sig_children.length + ".");
			}
			final String[] expected_sig_annotations = { };
			// Any annotation name is rejected because the expected list is empty.
			if (!Arrays.equals(sig_annotations, expected_sig_annotations)) {
				throw new SilverError(
						"Production silver:compiler:extension:doc:core:doclang:nilCommentBlocks expected "
								+ Util.namesToString(expected_sig_annotations, "no") + " annotation(s), but got "
								+ Util.namesToString(sig_annotations, "none") + ".");
			}

			// The origin is tagged as coming from reification and records the AST and
			// syn_inh_attrs. No children are reified.
			return new PnilCommentBlocks(new PoriginOriginInfo(origAST, Boolean.valueOf(true), syn_inh_attrs,
					OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@SuppressWarnings("unchecked")
		@Override
		public PnilCommentBlocks constructDirect(final Object[] children, final Object[] annotations) {
			// Both arrays are ignored, and the node gets a null origin and is non-unique.
			int i = 0;
			i = 0;
			return new PnilCommentBlocks();
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:nilCommentBlocks";
		}

		@Override
		public RTTIManager.Nonterminalton<NDclCommentStrictBlocks> getNonterminalton() {
			return NDclCommentStrictBlocks.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks ::= )";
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
	public RTTIManager.Prodleton<PnilCommentBlocks> getProdleton() {
		return prodleton;
	}

	/**
	 * Created during class initialization in textual order. getProdleton and the Prodleton's own
	 * methods read this shared instance.
	 */
	public static final RTTIManager.Prodleton<PnilCommentBlocks> prodleton = new Prodleton();

	public static final NodeFactory<NDclCommentStrictBlocks> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclCommentStrictBlocks> {
		@SuppressWarnings("unchecked")
		@Override
		public final NDclCommentStrictBlocks invoke(final OriginContext origin, final Object[] children,
				final Object[] annotations) {
			// Ignores children and annotations, builds the origin through
			// makeNewConstructionOrigin(true), and marks the node non-unique.
			return new PnilCommentBlocks(origin.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function with no arguments and no named annotations that returns
			// DclCommentStrictBlocks.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }),
					new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:nilCommentBlocks";
		}
	}
}
