/*
 * Node for a signature Out ::= In1 In2, with three children: the left-hand side, the ::= token and
 * the list of type expressions. The two nonterminal children are decorable, each with its own row
 * of inherited-attribute equations. initProductionAttributeDefinitions installs the unparse
 * equation, a typerep equation and the list child's appArgKinds equation into the shared static
 * tables. The typerep is a function type whose arity counts both written and missing inputs,
 * applied through appTypes to the input types plus the output type when the left side has one. The
 * production never forwards; Prodleton rebuilds a node from an AST and Factory builds one from a
 * child array.
 */
package silver.compiler.definition.type.syntax;

// silver:compiler:definition:type:syntax:Signature ::= l::silver:compiler:definition:type:syntax:SignatureLHS _G_1::silver:compiler:definition:core:CCEQ_t list::silver:compiler:definition:type:syntax:TypeExprs
/**
 * Production psignature: a signature Out ::= In1 In2 with no named parameters.
 */
public final class Ppsignature extends silver.compiler.definition.type.syntax.NSignature {
	/**
	 * Child indices; they match the order of childNames, the switch cases below and the
	 * constructor arguments.
	 */
	public static final int i_l = 0;
	public static final int i__G_1 = 1;
	public static final int i_list = 2;
	public static final String[] childNames = new String[] {"l", "_G_1", "list"};
	/**
	 * The ::= token is a terminal, so its type entry is null.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:syntax:SignatureLHS", null, "silver:compiler:definition:type:syntax:TypeExprs"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_psignature;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block allocates rows only for l and list, so row 1 stays null
	 * and getChildInheritedAttributes returns null for it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for every child, one entry per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by its child nonterminal's inherited-attribute count so equations can
		// be stored by that nonterminal's attribute indices.
		childInheritedAttributes[i_l] = new common.Lazy[silver.compiler.definition.type.syntax.NSignatureLHS.num_inh_attrs];
		childInheritedAttributes[i_list] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
	}
	/**
	 * Held as Object so a child can stay unevaluated until a typed getter demands it.
	 */
	private Object child_l;
	private Object child__G_1;
	private Object child_list;

	/**
	 * Main constructor; the other three reach it by filling in a null origin, isUniqueInvocation
	 * false, or both.
	 */
	public Ppsignature(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_l, Object c__G_1, Object c_list) {
		super(origin, isUniqueInvocation);
		this.child_l = c_l;
		this.child__G_1 = c__G_1;
		this.child_list = c_list;
	}
	public Ppsignature(final silver.core.NOriginInfo origin, Object c_l, Object c__G_1, Object c_list) {
		this(origin, false, c_l, c__G_1, c_list);
	}
	public Ppsignature(final boolean isUniqueInvocation, Object c_l, Object c__G_1, Object c_list) {
		this(null, isUniqueInvocation, c_l, c__G_1, c_list);
	}
	public Ppsignature(Object c_l, Object c__G_1, Object c_list) {
		this((silver.core.NOriginInfo) null, c_l, c__G_1, c_list);
	}

	public final silver.compiler.definition.type.syntax.NSignatureLHS getChild_l() {
		// Demands the child and writes the result back over the field, so later calls skip
		// evaluation and getChildLazy then returns the forced value.
		final silver.compiler.definition.type.syntax.NSignatureLHS result = (silver.compiler.definition.type.syntax.NSignatureLHS) common.Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}
	public final silver.compiler.definition.core.TCCEQ_t getChild__G_1() {
		final silver.compiler.definition.core.TCCEQ_t result = (silver.compiler.definition.core.TCCEQ_t) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NTypeExprs getChild_list() {
		final silver.compiler.definition.type.syntax.NTypeExprs result = (silver.compiler.definition.type.syntax.NTypeExprs) common.Util.demand(this.child_list);
		this.child_list = result;
		return result;
	}

	@Override
	public final Ppsignature updateAnnos(final Object[] annos) {
		// Asserts the node is not unique; null annos returns this node itself, otherwise the
		// assert expects an empty array and a new node with the same origin and children is built
		// through the constructor that sets isUnique to false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new Ppsignature(this.origin, this.child_l, this.child__G_1, this.child_list);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "l";
			case 1: return "_G_1";
			case 2: return "list";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_l();
			case 1: return getChild__G_1();
			case 2: return getChild_list();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_l;
			case 1: return this.child__G_1;
			case 2: return this.child_list;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No decoration site is given for any child, whatever the index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		// Fixed at three, matching childNames and the switch cases.
		return 3;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// All table getters index straight into the shared static arrays with no bounds check of
		// their own.
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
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
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean hasForward() {
		// This production never forwards, so evalForward below only throws.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:psignature erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Builds an undecorated copy: both nonterminal children come from the decorated context
		// through childUndecoratedLazy, the token is reused as stored.
		return new Ppsignature(this.origin, context.childUndecoratedLazy(i_l), this.child__G_1, context.childUndecoratedLazy(i_list));
	}
	@Override
	public silver.compiler.definition.type.syntax.NSignature duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex the new origin records both this node and the redex, otherwise only this
		// node; both forms carry the given notes.
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps isUnique and shares the same child objects, only the origin differs.
		return new Ppsignature(oi, this.isUnique, this.child_l, this.child__G_1, this.child_list);
	}
	@Override
	public silver.compiler.definition.type.syntax.NSignature updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Same node content with the supplied origin in place of the old one.
		return new Ppsignature(oi, this.isUnique, this.child_l, this.child__G_1, this.child_list);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:syntax:psignature";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse joins the two sides with ::=, for example a left side unparsed as a and a list
		// unparsed as b c give a ::= b c.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = context -> new common.StringCatter(context.childDecorated(i_l).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS) + " ::= " + context.childDecorated(i_list).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs));
		// The function type over the written inputs, applied also to the output when there is one.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = context -> {
			// Origin context rooted at this node, used for the function type built below and for
			// the appTypes call.
			final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
			// The written input types, in order, from the decorated list child.
			final common.ConsCell types = (common.ConsCell) context.childDecorated(i_list).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs);
			// Arity counts both the written types and the list's missingCount: two types and a
			// missingCount of 1 give arity 3.
			final int arity = types.length() + (Integer) context.childDecorated(i_list).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs);
			// maybeType of the left-hand side decides whether an output type joins the arguments.
			final silver.core.NMaybe out = (silver.core.NMaybe) context.childDecorated(i_l).synthesized(Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS);
			// A just output is appended after the inputs, so with types [A, B] and output C the
			// arguments are [A, B, C]; any other value leaves the arguments as the input types
			// alone.
			final common.ConsCell args = out instanceof silver.core.Pjust ? common.AppendCell.append(types, new common.ConsCell(((silver.core.Pjust) out).getChild__G_0(), common.ConsCell.nil)) : types;
			// appTypes is fetched from its global and applied to a new function type of the
			// computed arity with an empty named-parameter list, and to the argument list.
			return ((common.NodeFactory<?>) silver.compiler.definition.type.Init.global_appTypes.eval()).invoke(oc, new Object[] {
				new silver.compiler.definition.type.PfunctionType(oc.makeNewConstructionOrigin(true), false, arity, common.ConsCell.nil), args}, null);
		};
		// The list child always receives an empty list for appArgKinds, whatever the signature
		// contains.
		childInheritedAttributes[i_list][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> common.ConsCell.nil;
	}

	@Override
	public final common.RTTIManager.Prodleton<Ppsignature> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<Ppsignature> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Ppsignature> {
		public Ppsignature reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in order: the result type must unify with Signature, there must be
			// exactly three child ASTs, and the annotation name list must be empty; the first
			// failure throws a SilverError.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:psignature AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:psignature expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:psignature expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_l = null;
			try {
				// Each child is reified as its declared type; a failure is rethrown with the
				// production name, child name, child count and child index.
				c_l = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:psignature", "l", 3, 0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:psignature", "_G_1", 3, 1, e);
			}
			Object c_list = null;
			try {
				c_list = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:psignature", "list", 3, 2, e);
			}
			// The rebuilt node has a null origin and isUnique false.
			return new Ppsignature(c_l, c__G_1, c_list);
		}
		public Ppsignature constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken positionally from the array; annos is not read.
			return new Ppsignature(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:psignature"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NSignature> getNonterminalton() { return silver.compiler.definition.type.syntax.NSignature.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:Signature ::= silver:compiler:definition:type:syntax:SignatureLHS silver:compiler:definition:core:CCEQ_t silver:compiler:definition:type:syntax:TypeExprs)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NSignature> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NSignature> {
		@Override
		public final silver.compiler.definition.type.syntax.NSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Ignores originCtx and namedArgs, so the node gets a null origin and isUnique false.
			return new Ppsignature(false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Function of SignatureLHS, CCEQ_t and TypeExprs returning Signature.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:psignature";
		}
	}
}
