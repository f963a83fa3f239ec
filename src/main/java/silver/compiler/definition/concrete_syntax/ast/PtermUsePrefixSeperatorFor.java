/*
 * Models a terminal modifier holding two string-list children, the terminal names and the grammar
 * names, and defines no attribute equations of its own, so every slot of its synthesized table
 * stays null. Each child is stored as an unevaluated Object and is replaced by its forced ConsCell
 * the first time its getter reads it; the index-based accessors route index 0 to terms and index 1
 * to grams. The static tables are sized from Init counts and from the two children. Prodleton
 * reconstructs a node from an AST, checking its type, child count and annotations, and then
 * reifies both lists in order; Factory builds a node directly from an argument array.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * The prefix separator of this terminal applies to the named terminals and the terminals of the named
 * grammars.
 */
public final class PtermUsePrefixSeperatorFor extends silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier {
	/**
	 * Index 0 in every child switch and in the reify checks below.
	 */
	public static final int i_terms = 0;
	/**
	 * Index 1 in every child switch and in the reify checks below.
	 */
	public static final int i_grams = 1;
	public static final String[] childNames = {"terms", "grams"};
	public static final String[] childTypes = {null, null};
	/**
	 * Sizes each local-attribute table below, so a key passed to the local accessors must stay
	 * below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute number; because
	 * initProductionAttributeDefinitions is empty, every entry remains null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, two in all; the shown code fills neither row.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated list or, after getChild_terms, the forced ConsCell.
	 */
	private Object child_terms;
	/**
	 * Holds either the unevaluated list or, after getChild_grams, the forced ConsCell.
	 */
	private Object child_grams;
	/**
	 * The origin argument is dropped; only isUnique is passed to the superclass.
	 */
	public PtermUsePrefixSeperatorFor(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_terms, final Object c_grams) {
		super(isUnique);
		this.child_terms = c_terms;
		this.child_grams = c_grams;
	}
	public PtermUsePrefixSeperatorFor(final silver.core.NOriginInfo origin, final Object c_terms, final Object c_grams) { this(origin, false, c_terms, c_grams); }
	public PtermUsePrefixSeperatorFor(final boolean isUnique, final Object c_terms, final Object c_grams) { this(null, isUnique, c_terms, c_grams); }
	public PtermUsePrefixSeperatorFor(final Object c_terms, final Object c_grams) { this((silver.core.NOriginInfo) null, c_terms, c_grams); }

	/**
	 * Forces the child with Util.demand and caches the result in the field, so repeated calls
	 * evaluate it once; a non-ConsCell value makes the cast throw.
	 */
	public final common.ConsCell getChild_terms() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_terms);
		child_terms = result;
		return result;
	}
	/**
	 * Works the same way as getChild_terms, applied to the grammar-name list.
	 */
	public final common.ConsCell getChild_grams() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_grams);
		child_grams = result;
		return result;
	}

	@Override
	public final PtermUsePrefixSeperatorFor updateAnnos(final Object[] annos) {
		// Meant only for non-unique nodes; this is enforced only with assertions enabled.
		assert !isUnique;
		// A null array leaves the node unchanged and returns the same instance.
		if (annos == null) { return this; }
		assert annos.length == 0;
		// An empty annotation array produces a copy that shares both child objects as stored,
		// whether or not they have been forced yet.
		return new PtermUsePrefixSeperatorFor(null, false, child_terms, child_grams);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "terms";
		case 1: return "grams";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Neither list child is decorable, and out-of-range indices also answer false.
		switch (index) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Index 0 forces the terms list and index 1 the grams list; getChildLazy returns them
		// without forcing.
		case 0: return getChild_terms();
		case 1: return getChild_grams();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_terms;
		case 1: return child_grams;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Neither child has a decoration site, so null is returned for every index.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The context is ignored; a fresh non-unique node is built around the same two child
		// objects.
		return new PtermUsePrefixSeperatorFor(null, false, child_terms, child_grams);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward is false, so this is only reached through an internal error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor erroneously called evalForward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"); }

	/**
	 * No equations are registered, so getSynthesized yields null for every attribute index.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public common.RTTIManager.Prodleton<PtermUsePrefixSeperatorFor> getProdleton() { return prodleton; }
	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PtermUsePrefixSeperatorFor> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtermUsePrefixSeperatorFor> {
		@Override
		public PtermUsePrefixSeperatorFor reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
			// The requested result type must unify with SyntaxTerminalModifier, otherwise an error
			// names both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor AST.");
			}
			// Exactly two child ASTs are required; for example, one child gives "expected 2
			// child(ren), but got 1.".
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The only accepted annotation list is the empty one, so any given name fails and is
			// listed in the message.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_terms;
			try {
				// Reified as a list of String; a failure is wrapped with child name "terms", count
				// 2 and index 0.
				c_terms = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor", "terms", 2, 0, e);
			}
			final Object c_grams;
			try {
				// Reified the same way; a failure is wrapped with child name "grams", count 2 and
				// index 1, so the trace tells the two lists apart.
				c_grams = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor", "grams", 2, 1, e);
			}
			// The node is built without an origin, so origAST does not reach it.
			return new PtermUsePrefixSeperatorFor(null, false, c_terms, c_grams);
		}
		@Override
		public PtermUsePrefixSeperatorFor constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored, and the children array must have at least two entries,
			// since its length is not checked.
			return new PtermUsePrefixSeperatorFor((silver.core.NOriginInfo) null, false, children[0], children[1]);
		}
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier> getNonterminalton() { return silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= [String] [String])"; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier> {
		@Override
		public final silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are unused; children[0] becomes terms and
			// children[1] becomes grams.
			return new PtermUsePrefixSeperatorFor(null, false, children[0], children[1]);
		}
		/**
		 * Describes a two-argument function taking two String lists and returning
		 * SyntaxTerminalModifier, matching getTypeUnparse.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier")); }
		@Override
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor"; }
	}
}
