/*
 * Holds a comment-block node with two children: an empty-lines token and the comment lines that
 * follow it. Each child is stored as it was passed in, possibly still unevaluated, and is forced
 * and cached the first time its getter runs. The attribute equations are not methods.
 * initProductionAttributeDefinitions puts them into static tables, and the generic getters read
 * them by index. The body attribute passes up the content child's body, otherBlocks wraps that
 * body in a one-element list tagged "normal", and paramBlocks and configArgs are empty lists.
 * Nodes are built through the constructors, the Factory, or the Prodleton when rebuilding from an
 * AST.
 */
package silver.compiler.extension.doc.core.doclang;

public final class PcommentBlock extends silver.compiler.extension.doc.core.doclang.NDclCommentBlock {
	/**
	 * Child slot indices, used by the switch methods below and by the childNames array; the token
	 * child is slot 0 and the content child is slot 1.
	 */
	public static final int i__G_1 = 0;
	public static final int i_content = 1;
	public static final String[] childNames = new String[] { "_G_1", "content" };
	/**
	 * The entry for slot 0 is null, and slot 1 names the comment-lines nonterminal that the
	 * content child must produce.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:extension:doc:core:doclang:DclCommentLines" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_commentBlock;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the parent nonterminal's synthesized-attribute count and left empty until
	 * initProductionAttributeDefinitions fills in four of its slots.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.doc.core.doclang.NDclCommentBlock.num_syn_attrs];
	/**
	 * One row per child, but only the content row is allocated, in the static block further down;
	 * the token row stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.doc.core.doclang.NDclCommentBlock.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both entries are -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * May hold either a finished value or a pending computation until getChild__G_1 forces it.
	 */
	private java.lang.Object emptyLines;
	private java.lang.Object content;
	/**
	 * Main constructor; every other constructor here and the Factory delegate to it or build
	 * through it.
	 */
	public  PcommentBlock(final silver.core.NOriginInfo origin, boolean isUniqueInvocation, final java.lang.Object emptyLines, final java.lang.Object content) {
		super(origin, isUniqueInvocation);
		this.emptyLines = emptyLines;
		this.content = content;
	}
	/**
	 * Nodes built through this constructor are never marked unique.
	 */
	public  PcommentBlock(final silver.core.NOriginInfo origin, final java.lang.Object emptyLines, final java.lang.Object content) {
		this(origin, false, emptyLines, content);
	}
	/**
	 * Builds a node with no origin information.
	 */
	public  PcommentBlock(boolean isUniqueInvocation, final java.lang.Object emptyLines, final java.lang.Object content) {
		this(null, isUniqueInvocation, emptyLines, content);
	}
	public  PcommentBlock(final java.lang.Object emptyLines, final java.lang.Object content) {
		this(null, emptyLines, content);
	}
	/**
	 * common.Util.demand evaluates the stored child if it is still pending, and the result
	 * replaces the field, so later calls return the cached value without running the computation
	 * again.
	 */
	public final silver.compiler.extension.doc.core.doclang.TEmptyLines_t getChild__G_1() {
		silver.compiler.extension.doc.core.doclang.TEmptyLines_t result = (silver.compiler.extension.doc.core.doclang.TEmptyLines_t) common.Util.demand(emptyLines);
		emptyLines = result;
		return result;
	}
	public final silver.compiler.extension.doc.core.doclang.NDclCommentLines getChild_content() {
		silver.compiler.extension.doc.core.doclang.NDclCommentLines result = (silver.compiler.extension.doc.core.doclang.NDclCommentLines) common.Util.demand(content);
		content = result;
		return result;
	}
	/**
	 * The assertion limits this to non-unique nodes. A null array means no annotation changes, so
	 * the same node is returned.
	 */
	@Override public final silver.compiler.extension.doc.core.doclang.PcommentBlock updateAnnos(java.lang.Object[] annos) {
		assert(!isUnique);
		if (annos == null)
			return this;
		
		// This production declares no annotations, so the only array accepted here is an empty
		// one, and the copy keeps the current origin and children.
		assert (annos.length == 0);
		return new silver.compiler.extension.doc.core.doclang.PcommentBlock(origin, emptyLines, content);
	}
	@Override public String getNameOfChild(int index) {
 		switch(index) {
			case i__G_1:
				return silver.compiler.extension.doc.core.doclang.PcommentBlock.childNames[i__G_1];
			case i_content:
				return silver.compiler.extension.doc.core.doclang.PcommentBlock.childNames[i_content];
			default:
				return null;
		}
	}
	/**
	 * Only the content child is a decorable nonterminal; the token child and any out-of-range
	 * index report false.
	 */
	@Override public boolean isChildDecorable(int index) {
		switch(index) {
			case i__G_1:
				return false;
			case i_content:
				return true;
			default:
				return false;
		}
	}
	@Override public java.lang.Object getChild(int index) {
		switch(index) {
			case i__G_1:
				return this.getChild__G_1();
			case i_content:
				return this.getChild_content();
			default:
				return null;
		}
	}
	/**
	 * Unlike getChild, this returns the raw field without forcing it, so the caller may receive a
	 * pending computation.
	 */
	@Override public java.lang.Object getChildLazy(int index) {
		switch(index) {
			case i__G_1:
				return this.emptyLines;
			case i_content:
				return this.content;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override public common.Lazy getChildDecSite(int index) {
		switch(index) {
			default:
				return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Index lookup into the shared static table. An index beyond the parent nonterminal's
	 * synthesized count throws ArrayIndexOutOfBoundsException, and a slot with no equation returns
	 * null.
	 */
	@Override public common.Lazy getSynthesized(int index) {
		return silver.compiler.extension.doc.core.doclang.PcommentBlock.synthesizedAttributes[index];
	}
	@Override public final common.Lazy[] getLocalInheritedAttributes(int key) {
		return silver.compiler.extension.doc.core.doclang.PcommentBlock.localInheritedAttributes[key];
	}
	@Override public final common.Lazy[] getChildInheritedAttributes(int key) {
		return silver.compiler.extension.doc.core.doclang.PcommentBlock.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node without decoration: the token child is reused as stored, and the content
	 * child is replaced by the undecorated form of child 1 taken from the decorated context.
	 */
	@Override public common.Node evalUndecorate(common.DecoratedNode context) {
		return new silver.compiler.extension.doc.core.doclang.PcommentBlock(origin, emptyLines, context.childUndecoratedLazy(1));
	}
	/**
	 * This production never forwards, so evalForward should never be reached and throws if it is.
	 */
	@Override public boolean hasForward() { return false; }
	@Override public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:commentBlock erroneously claimed to forward");
	}
	@Override public final common.Lazy[] getForwardInheritedAttributes()  { return silver.compiler.extension.doc.core.doclang.PcommentBlock.forwardInheritedAttributes;  }
	@Override public final boolean getLocalIsForward(int key) {
		return silver.compiler.extension.doc.core.doclang.PcommentBlock.localIsForward[key];
	}
	@Override public boolean isLocalDecorable(int key)  {
		return silver.compiler.extension.doc.core.doclang.PcommentBlock.localDecorable[key];
	}
	@Override public common.Lazy getLocal(int key) {
		return silver.compiler.extension.doc.core.doclang.PcommentBlock.localAttributes[key];
	}
	@Override public common.Lazy getLocalDecSite(int key) {
		return silver.compiler.extension.doc.core.doclang.PcommentBlock.localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs() {
		return silver.compiler.extension.doc.core.doclang.PcommentBlock.num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(int i) {
		return silver.compiler.extension.doc.core.doclang.PcommentBlock.occurs_local[i];
	}
	@Override public final String getName() { return "silver:compiler:extension:doc:core:doclang:commentBlock"; }
	/**
	 * With a redex, the new origin info records both this node and the redex. Otherwise it records
	 * only this node, and in both cases the notes are passed along.
	 */
	@Override public silver.compiler.extension.doc.core.doclang.NDclCommentBlock duplicate(final common.Node redex, final common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		if (redex != null)
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new silver.core.PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);

		// The token child is reused as is, but the content child is forced and deep-duplicated
		// with a null redex, so the nested nodes record plain origins.
		return new silver.compiler.extension.doc.core.doclang.PcommentBlock(oi, isUnique, emptyLines, this.getChild_content().duplicate(null, notes));
	}
	/**
	 * Returns a copy that differs only in its origin info; the children are passed unforced and
	 * the unique flag is carried over.
	 */
	@Override public silver.compiler.extension.doc.core.doclang.NDclCommentBlock updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new silver.compiler.extension.doc.core.doclang.PcommentBlock(oi, isUnique, emptyLines, content);
	}
	@Override public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
	}
	/**
	 * Fills four slots of synthesizedAttributes; until this runs, getSynthesized returns null for
	 * every index.
	 */
	static void initProductionAttributeDefinitions() {
		silver.compiler.extension.doc.core.doclang.PcommentBlock.synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The body of this block is the body synthesized by the decorated content child at
				// index 1.
				return context.childDecorated(1).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(255), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(255), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(10761), java.lang.Integer.valueOf(10785));
			}
		};
		silver.compiler.extension.doc.core.doclang.PcommentBlock.synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Produces a one-element list holding a pair of the tag "normal" and this node's
				// own body attribute, taken lazily through contextSynthesizedLazy so the body is
				// not computed when the list is built.
				return new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter("normal"), context.contextSynthesizedLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(256), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(256), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(10790), java.lang.Integer.valueOf(10831));
			}
		};
		silver.compiler.extension.doc.core.doclang.PcommentBlock.synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// paramBlocks is always the empty list for this production.
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(257), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(257), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(10836), java.lang.Integer.valueOf(10857));
			}
		};
		silver.compiler.extension.doc.core.doclang.PcommentBlock.synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// configArgs is likewise always empty here.
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(258), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(258), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(10862), java.lang.Integer.valueOf(10882));
			}
		};
	}
	/**
	 * Reflection helper for this production: it rebuilds nodes from ASTs and reports this
	 * production's name, arity and child metadata.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PcommentBlock> {
		
		/**
		 * Checks the AST against this production before rebuilding it. The expected type must
		 * unify with the comment-block type, there must be exactly two children, and there must be
		 * no annotations. Each child is then rebuilt against its declared type.
		 */
		public final PcommentBlock reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
			// Unification against the fixed comment-block type fails when the caller expects some
			// other result type, and a SilverError naming both types is raised.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:commentBlock AST.");
			}
			
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:commentBlock expected 2 child(ren), but got " + childASTs.length + ".");
			
			String[] expectedAnnotationNames = new String[] {  };
			// The expected annotation list is empty, so any annotation name at all causes this
			// check to fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:commentBlock expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); 
			
			java.lang.Object emptyLines = null;
			java.lang.Object content = null;
			try {
				// A failure while rebuilding a child is rethrown with the production name, the
				// child's name, the total child count and the child's index, so the error trace
				// shows which child was bad; for example, a bad content AST reports "content" at
				// index 1 of 2.
				emptyLines = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyLines_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:commentBlock", "_G_1", 2, 0, e); 
			}
			try {
				content = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:commentBlock", "content", 2, 1, e); 
			}
			
			// The origin marks the node as set from reification and records the source AST and the
			// rules used.
			silver.core.NOriginInfo origin = new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new silver.compiler.extension.doc.core.doclang.PcommentBlock(origin, emptyLines, content);
		}
		/**
		 * Reads the two children from the array in declaration order, token first and then
		 * content. The annos array is not read, and the node is built with a null origin and is
		 * not unique.
		 */
		@Override public PcommentBlock constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			java.lang.Object emptyLines = children[counter];
			counter += 1;
			
			java.lang.Object content = children[counter];
			counter += 1;
			
			counter = 0;
			return new PcommentBlock(emptyLines, content);
		}
		
		public final String getName() { return "silver:compiler:extension:doc:core:doclang:commentBlock"; }
		public final common.RTTIManager.Nonterminalton<silver.compiler.extension.doc.core.doclang.NDclCommentBlock> getNonterminalton() { return silver.compiler.extension.doc.core.doclang.NDclCommentBlock.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:EmptyLines_t silver:compiler:extension:doc:core:doclang:DclCommentLines)"; }
		public final int getChildCount() { return 2; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return silver.compiler.extension.doc.core.doclang.PcommentBlock.occurs_inh; }
		public final String[] getChildNames() { return silver.compiler.extension.doc.core.doclang.PcommentBlock.childNames; }
		public final String[] getChildTypes() { return silver.compiler.extension.doc.core.doclang.PcommentBlock.childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.extension.doc.core.doclang.PcommentBlock.childInheritedAttributes; }
	}
	public final common.RTTIManager.Prodleton<silver.compiler.extension.doc.core.doclang.PcommentBlock> getProdleton() { return silver.compiler.extension.doc.core.doclang.PcommentBlock.prodleton; }
	
	/**
	 * Shared instance that getProdleton returns for every node of this production.
	 */
	public final static common.RTTIManager.Prodleton<silver.compiler.extension.doc.core.doclang.PcommentBlock> prodleton = new silver.compiler.extension.doc.core.doclang.PcommentBlock.Prodleton();
	static { silver.compiler.extension.doc.core.doclang.PcommentBlock.childInheritedAttributes[i_content] = new common.Lazy[silver.compiler.extension.doc.core.doclang.NDclCommentLines.num_inh_attrs]; }
	
	/**
	 * Shared factory that constructs this production from an array of arguments.
	 */
	public final static common.NodeFactory<silver.compiler.extension.doc.core.doclang.NDclCommentBlock> factory = new Factory();
	
	public final static class Factory extends common.NodeFactory<silver.compiler.extension.doc.core.doclang.NDclCommentBlock> {
		public final silver.compiler.extension.doc.core.doclang.NDclCommentBlock invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			// The origin comes from the caller's origin context and the node is never unique;
			// children[0] is the token and children[1] is the content, while the annotations array
			// is ignored.
			return new silver.compiler.extension.doc.core.doclang.PcommentBlock(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Describes a curried two-argument function with no named parameters: it takes an
			// EmptyLines_t, then a DclCommentLines, and returns a DclCommentBlock.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyLines_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
		}
		public final String toString() { return "silver:compiler:extension:doc:core:doclang:commentBlock"; }
	}
}
