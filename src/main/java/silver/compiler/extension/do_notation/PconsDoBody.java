/*
 * Production for a do-block body made of one binding (child b) followed by the remaining body
 * (child rest), forming a right-nested chain. Children may be held unevaluated and are forced on
 * first typed access. Attribute equations live in static tables indexed by Init constants;
 * initProductionAttributeDefinitions installs them, so it must run before any instance is
 * decorated. Synthesized equations mostly merge the binding's result with rest's, while inherited
 * equations push scope information (bound names, recursive names) down into rest. Prodleton
 * rebuilds instances from ASTs, and Factory builds them from argument arrays.
 */
package silver.compiler.extension.do_notation;

/**
 * A binding followed by the rest of a do block.
 */
public final class PconsDoBody extends silver.compiler.extension.do_notation.NDoBody {

	/**
	 * Child indices; they match the order of childNames, childTypes and the switch statements
	 * below.
	 */
	public static final int i_b = 0;
	public static final int i_rest = 1;
	public static final String[] childNames = {"b", "rest"};
	public static final String[] childTypes = {"silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:DoBody"};

	/**
	 * Number of locals this production declares; it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_consDoBody;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static equation tables shared by all instances, filled in by
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer index is the child position; the static block sizes each inner array by that
	 * child's own nonterminal, because the binding and the body inherit different attribute sets.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Left unfilled here because the production does not forward.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.do_notation.NDoBody.num_inh_attrs];
	}

	/**
	 * Each slot holds either an evaluated node or a deferred value; the typed getters overwrite it
	 * with the forced result.
	 */
	private Object child_b;
	private Object child_rest;

	/**
	 * Full constructor; the shorter overloads default isUniqueInvocation to false and origin to
	 * null.
	 */
	public PconsDoBody(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_b, final Object c_rest) {
		super(origin, isUniqueInvocation);
		this.child_b = c_b;
		this.child_rest = c_rest;
	}

	public PconsDoBody(final silver.core.NOriginInfo origin, final Object c_b, final Object c_rest) {
		this(origin, false, c_b, c_rest);
	}

	public PconsDoBody(final boolean isUniqueInvocation, final Object c_b, final Object c_rest) {
		this(null, isUniqueInvocation, c_b, c_rest);
	}

	public PconsDoBody(final Object c_b, final Object c_rest) {
		this((silver.core.NOriginInfo) null, c_b, c_rest);
	}

	/**
	 * Forces the stored child with Util.demand and writes the result back, so later calls and
	 * getChildLazy see the evaluated node instead of forcing it again.
	 */
	public final silver.compiler.extension.do_notation.NDoBinding getChild_b() {
		final silver.compiler.extension.do_notation.NDoBinding result = (silver.compiler.extension.do_notation.NDoBinding) common.Util.demand(this.child_b);
		this.child_b = result;
		return result;
	}

	public final silver.compiler.extension.do_notation.NDoBody getChild_rest() {
		final silver.compiler.extension.do_notation.NDoBody result = (silver.compiler.extension.do_notation.NDoBody) common.Util.demand(this.child_rest);
		this.child_rest = result;
		return result;
	}

	/**
	 * Asserts the node is not unique. A null array returns this node unchanged; otherwise the
	 * array must be empty, since the production has no annotations, and the result is a copy with
	 * the same origin and unforced children.
	 */
	@Override
	public final PconsDoBody updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PconsDoBody(this.origin, this.child_b, this.child_rest);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "b";
		case 1: return "rest";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_b();
		case 1: return getChild_rest();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_b;
		case 1: return this.child_rest;
		default: return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	/**
	 * Rebuilds the node from the decorated context's undecorated children, passed lazily, keeping
	 * this node's origin and uniqueness.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsDoBody(this.origin, this.isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	/**
	 * The production does not forward; evalForward throws if a caller ignores this answer.
	 */
	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:consDoBody erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }

	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }

	@Override
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:extension:do_notation:consDoBody"; }

	/**
	 * Deep copy. The new origin records this node, plus the redex when one is given, and both
	 * carry notes. Each child is forced and duplicated with a null redex but the same notes.
	 */
	@Override
	public silver.compiler.extension.do_notation.NDoBody duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PconsDoBody(oi, this.isUnique, ((silver.compiler.extension.do_notation.NDoBinding) this.getChild_b()).duplicate(null, notes), ((silver.compiler.extension.do_notation.NDoBody) this.getChild_rest()).duplicate(null, notes));
	}

	/**
	 * Swaps only the origin and reuses the children as stored, without forcing them.
	 */
	@Override
	public silver.compiler.extension.do_notation.NDoBody updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PconsDoBody(oi, this.isUnique, this.child_b, this.child_rest);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody"); }

	/**
	 * Installs every equation into the static tables; until it runs, equation lookups here return
	 * null. Each lambda receives the decorated node as context and reaches children and inherited
	 * values through it.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is the binding's text, one space, then the rest's text, built as nested
		// StringCatter pieces without flattening.
		PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding)), new common.StringCatter(new common.StringCatter(" "), ((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody))));
		// The binding scopes over the rest of the block.
		PconsDoBody.childInheritedAttributes[0][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = (final common.DecoratedNode context) -> context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody);
		// The block's transform is the binding's transform, so translation runs right to left:
		// rest is transformed first and handed to the binding as transformIn, which wraps it.
		PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding);
		// Free names of all bindings in the block: this binding's freeVars unioned with rest's
		// bindingFreeVars, both passed lazily.
		PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> silver.util.treeset.Punion.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody));
		// Applicative only when no later binding uses a name bound by an earlier one.
		PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> ((Boolean) context.childDecorated(0).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding)).booleanValue() && ((Boolean) context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue() && ((Boolean) silver.util.treeset.PisEmpty.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.util.treeset.Pintersect.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody)); } }))).booleanValue();
		// The binding's list comes first, then rest's, joined with the list append from the
		// Semigroup instance for lists; appExprs and recBindings use the same pattern.
		PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> ((common.NodeFactory<Object>) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody)}, null);
		// Example: a binding contributing [e1] and a rest contributing [e2, e3] give [e1, e2, e3],
		// keeping source order.
		PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> ((common.NodeFactory<Object>) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody)}, null);
		// Taken only from rest, so the value comes from the end of the chain and never from a
		// binding.
		PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody);
		// Names bound so far, for the rest of the block.
		PconsDoBody.childInheritedAttributes[1][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> silver.util.treeset.Punion.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding));
		// Passed down unchanged, so every level compares against the same full set of names bound
		// anywhere in the block.
		PconsDoBody.childInheritedAttributes[1][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody);
		// Names this binding uses that are bound here or later in an mdo block.
		PconsDoBody.localAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_138_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = (final common.DecoratedNode context) -> silver.util.treeset.Pdifference.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.util.treeset.Pintersect.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody)); } }), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody));
		// newRecVars is the binding's free names that are in allBoundVars, minus those in
		// boundVarEnv. With freeVars {x, z}, allBoundVars {x, y, z} and boundVarEnv {x}, it is
		// {z}. allRecVars adds the inherited recVars, so an inherited {y} gives {y, z}.
		PconsDoBody.localAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_141_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = (final common.DecoratedNode context) -> silver.util.treeset.Punion.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody), context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_138_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody));
		// Rest inherits the accumulated set as its recVars, so each binding sees the recursive
		// names found in all earlier ones.
		PconsDoBody.childInheritedAttributes[1][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> context.localAsIs(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_141_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody);
		PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> ((common.NodeFactory<Object>) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)}, null);
		// recRes reaches rest unchanged.
		PconsDoBody.childInheritedAttributes[1][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody);
		// Builds a new cons node that keeps the binding as is and replaces rest by its own
		// recBody, so the rewrite recurses down the chain. The origin marks a new construction,
		// and isUnique is false.
		PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> new PconsDoBody(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIs(0), context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody));
		// The bindings in order; a later binding is not visible to an earlier one.
		PconsDoBody.synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = (final common.DecoratedNode context) -> new PconsDoBody(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIs(0), context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody));

	}

	/**
	 * Runtime descriptor used for reflection, reification and direct construction of this
	 * production.
	 */
	public static final common.RTTIManager.Prodleton<PconsDoBody> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PconsDoBody> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsDoBody> {
		@Override
		public PconsDoBody reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Checks run in order: the result type must unify with DoBody, there must be exactly
			// two children, and there must be no annotations. Each failure throws SilverError
			// naming the production.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:consDoBody AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:consDoBody expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:consDoBody expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified at its declared type; a failure is rethrown as
			// ChildReifyTraceException with the child name, child count and position.
			final Object c_b;
			try { c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "b", 2, 0, e); }
			final Object c_rest;
			try { c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "rest", 2, 1, e); }
			// The origin records the source AST and rules with the reification origin kind.
			return new PconsDoBody(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_b, c_rest);
		}

		@Override
		public PconsDoBody constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken by position, annos is ignored and the origin is null.
			return new PconsDoBody(null, false, children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:do_notation:consDoBody"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.do_notation.NDoBody> getNonterminalton() { return silver.compiler.extension.do_notation.NDoBody.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:do_notation:DoBody ::= silver:compiler:extension:do_notation:DoBinding silver:compiler:extension:do_notation:DoBody)"; }

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.extension.do_notation.NDoBody> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.do_notation.NDoBody> {
		@Override
		public final silver.compiler.extension.do_notation.NDoBody invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; annotations are ignored because the
			// production declares none, and children are stored without forcing.
			return new PconsDoBody(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// The curried type DoBinding -> DoBody -> DoBody, built by applying a two-argument
			// function type with no named parameters to each child type and then to the result
			// type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:do_notation:consDoBody"; }
	}
}
