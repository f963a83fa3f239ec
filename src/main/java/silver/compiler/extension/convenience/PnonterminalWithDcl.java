/*
 * Represents the convenience declaration form as an AGDcl node with eight children: qualifiers,
 * the nonterminal keyword, the name, its type parameters, modifiers, the with keyword, the
 * attribute names and the semicolon. It defines no attribute equations of its own. Instead,
 * evalForward rewrites it into a plain nonterminal declaration appended to the occurs declarations
 * built by makeOccursDcls, and the decoration-site hooks let that forward reuse this node's
 * decorated children. The other members let the runtime walk, copy, undecorate and reify the node,
 * all in one child index order, with children stored lazily and forced on first access.
 */
package silver.compiler.extension.convenience;

/**
 * "nonterminal Foo with a, b;": the nonterminal declaration together with the attributes that occur on it.
 */
public final class PnonterminalWithDcl extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child indices. These, childNames, childTypes, the constructor parameters and every switch
	 * below share one order, so reordering any one of them alone breaks child lookup.
	 */
	public static final int i_quals = 0;
	public static final int i__G_6 = 1;
	public static final int i_id = 2;
	public static final int i_tl = 3;
	public static final int i_nm = 4;
	public static final int i__G_2 = 5;
	public static final int i_attrs = 6;
	public static final int i__G_0 = 7;
	public static final String[] childNames = {"quals", "_G_6", "id", "tl", "nm", "_G_2", "attrs", "_G_0"};
	/**
	 * A null type marks a terminal child (indices 1, 5 and 7). Those children are never decorated
	 * and get no inherited-attribute slots.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:NTDeclQualifiers", null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:NonterminalModifiers", null, "silver:compiler:extension:convenience:QNames", null};

	/**
	 * Local attribute tables for this production are all sized by the count Init keeps for it and
	 * are indexed by local attribute number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_nonterminalWithDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, but only the nonterminal children are filled in the static
	 * block below, so the slots at terminal indices stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each array is sized by the inherited attribute count of that child's own nonterminal,
		// covering indices 0, 2, 3, 4 and 6.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NNTDeclQualifiers.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NNonterminalModifiers.num_inh_attrs];
		childInheritedAttributes[6] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
	}

	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk; the typed getters then overwrite it with the forced value.
	 */
	private Object child_quals;
	private Object child__G_6;
	private Object child_id;
	private Object child_tl;
	private Object child_nm;
	private Object child__G_2;
	private Object child_attrs;
	private Object child__G_0;

	/**
	 * Primary constructor. The other three delegate here, supplying a null origin, false for
	 * isUniqueInvocation, or both.
	 */
	public PnonterminalWithDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_quals, final Object c__G_6, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_2, final Object c_attrs, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child_quals = c_quals;
		this.child__G_6 = c__G_6;
		this.child_id = c_id;
		this.child_tl = c_tl;
		this.child_nm = c_nm;
		this.child__G_2 = c__G_2;
		this.child_attrs = c_attrs;
		this.child__G_0 = c__G_0;
	}

	public PnonterminalWithDcl(final silver.core.NOriginInfo origin, final Object c_quals, final Object c__G_6, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_2, final Object c_attrs, final Object c__G_0) {
		this(origin, false, c_quals, c__G_6, c_id, c_tl, c_nm, c__G_2, c_attrs, c__G_0);
	}

	public PnonterminalWithDcl(final boolean isUniqueInvocation, final Object c_quals, final Object c__G_6, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_2, final Object c_attrs, final Object c__G_0) {
		this(null, isUniqueInvocation, c_quals, c__G_6, c_id, c_tl, c_nm, c__G_2, c_attrs, c__G_0);
	}

	public PnonterminalWithDcl(final Object c_quals, final Object c__G_6, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_2, final Object c_attrs, final Object c__G_0) {
		this((silver.core.NOriginInfo) null, c_quals, c__G_6, c_id, c_tl, c_nm, c__G_2, c_attrs, c__G_0);
	}

	/**
	 * Forces the stored child through Util.demand, casts it and caches the result back in the
	 * field, so later calls skip evaluation. A child of the wrong type fails here with a
	 * ClassCastException.
	 */
	public final silver.compiler.definition.core.NNTDeclQualifiers getChild_quals() {
		final silver.compiler.definition.core.NNTDeclQualifiers result = (silver.compiler.definition.core.NNTDeclQualifiers) common.Util.demand(this.child_quals);
		this.child_quals = result;
		return result;
	}

	/**
	 * Terminal child: same demand-and-cache pattern, but this value is never decorated.
	 */
	public final silver.compiler.definition.core.TNonTerminal_kwd getChild__G_6() {
		final silver.compiler.definition.core.TNonTerminal_kwd result = (silver.compiler.definition.core.TNonTerminal_kwd) common.Util.demand(this.child__G_6);
		this.child__G_6 = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(this.child_tl);
		this.child_tl = result;
		return result;
	}

	public final silver.compiler.definition.core.NNonterminalModifiers getChild_nm() {
		final silver.compiler.definition.core.NNonterminalModifiers result = (silver.compiler.definition.core.NNonterminalModifiers) common.Util.demand(this.child_nm);
		this.child_nm = result;
		return result;
	}

	public final silver.compiler.definition.core.TWith_kwd getChild__G_2() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	public final silver.compiler.extension.convenience.NQNames getChild_attrs() {
		final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) common.Util.demand(this.child_attrs);
		this.child_attrs = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	@Override
	public final PnonterminalWithDcl updateAnnos(final Object[] annos) {
		// The production has no annotations. A null array returns this node unchanged; otherwise
		// the array must be empty, and a copy with the same origin and lazy children is returned.
		// The assertion rejects calls on a unique node.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PnonterminalWithDcl(this.origin, this.child_quals, this.child__G_6, this.child_id, this.child_tl, this.child_nm, this.child__G_2, this.child_attrs, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Names follow childNames. An index outside 0..7 yields null rather than an exception.
		switch (index) {
		case 0: return "quals";
		case 1: return "_G_6";
		case 2: return "id";
		case 3: return "tl";
		case 4: return "nm";
		case 5: return "_G_2";
		case 6: return "attrs";
		case 7: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// True only for the nonterminal children 0, 2, 3, 4 and 6; terminals and out-of-range
		// indices give false.
		switch (index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		case 3: return true;
		case 4: return true;
		case 5: return false;
		case 6: return true;
		case 7: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its typed getter, so the field gets cached as a side effect; an
		// out-of-range index gives null.
		switch (index) {
		case 0: return getChild_quals();
		case 1: return getChild__G_6();
		case 2: return getChild_id();
		case 3: return getChild_tl();
		case 4: return getChild_nm();
		case 5: return getChild__G_2();
		case 6: return getChild_attrs();
		case 7: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field without forcing it, so a thunk that was never demanded comes
		// back as it is.
		switch (index) {
		case 0: return this.child_quals;
		case 1: return this.child__G_6;
		case 2: return this.child_id;
		case 3: return this.child_tl;
		case 4: return this.child_nm;
		case 5: return this.child__G_2;
		case 6: return this.child_attrs;
		case 7: return this.child__G_0;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		// The four children handed to the forward's nonterminalDcl are decorated inside it, at
		// child 0 of the forward and then the same child index, matching the wrapper positions in
		// evalForward. The attrs child (6) is only read for a synthesized attribute and is not
		// placed in the forward, so, like the terminals, it gets null.
		case 0: return context -> context.forward().childDecorated(0).childDecorated(0);
		case 2: return context -> context.forward().childDecorated(0).childDecorated(2);
		case 3: return context -> context.forward().childDecorated(0).childDecorated(3);
		case 4: return context -> context.forward().childDecorated(0).childDecorated(4);
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 8; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the undecorated forms of the decorable children held in the
		// context, keeping the terminals, the origin and the unique flag of this node.
		return new PnonterminalWithDcl(this.origin, this.isUnique, context.childUndecoratedLazy(0), this.child__G_6, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), this.child__G_2, context.childUndecoratedLazy(6), this.child__G_0);
	}

	@Override
	public boolean hasForward() { return true; }

	/**
	 * The four nonterminal children are passed as DecorationSiteWrapper over this node's decorated
	 * children, so the forward shares those decorations instead of starting new ones. The keyword
	 * and semicolon are passed as they are, and the with keyword is dropped. The nonterminal list
	 * given to makeOccursDcls has exactly one entry, built from the undecorated name and type
	 * parameters. For "nonterminal Expr with pp, env;" this gives append(nonterminalDcl Expr,
	 * append(help(pp, [Expr]), append(help(env, [Expr]), empty))). duplicateForForwarding marks
	 * this node as the origin of the forward.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The nonterminal declaration, then every listed attribute declared to occur on it.
		return ((common.Node) new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PnonterminalDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NNTDeclQualifiers.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); } }), context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NNonterminalModifiers.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4)); } }), context.childAsIsLazy(7)), silver.compiler.extension.convenience.PmakeOccursDcls.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(6, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames), new common.ConsCell(new silver.compiler.extension.convenience.PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null))), common.ConsCell.nil)))).duplicateForForwarding(context.getNode(), "ConvenienceDecls.sv:1:0");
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
	public String getName() { return "silver:compiler:extension:convenience:nonterminalWithDcl"; }

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		// Origin for the copy: with a redex it records both this node and the redex, otherwise
		// only this node, and the notes go into either form.
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// Nonterminal children are deep-copied with a null redex, so only the top node records the
		// redex. Terminal children are shared, not copied.
		return new PnonterminalWithDcl(oi, this.isUnique, ((silver.compiler.definition.core.NNTDeclQualifiers) this.getChild_quals()).duplicate(null, notes), this.child__G_6, ((silver.compiler.definition.core.NName) this.getChild_id()).duplicate(null, notes), ((silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) this.getChild_tl()).duplicate(null, notes), ((silver.compiler.definition.core.NNonterminalModifiers) this.getChild_nm()).duplicate(null, notes), this.child__G_2, ((silver.compiler.extension.convenience.NQNames) this.getChild_attrs()).duplicate(null, notes), this.child__G_0);
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the same unforced children and the same unique flag; only the origin changes.
		return new PnonterminalWithDcl(oi, this.isUnique, this.child_quals, this.child__G_6, this.child_id, this.child_tl, this.child_nm, this.child__G_2, this.child_attrs, this.child__G_0);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	/**
	 * Registers no equations, so none of this production's attribute tables get entries here.
	 */
	static void initProductionAttributeDefinitions() {

	}

	/**
	 * Runtime type information for this production, used when reflecting on or reifying nodes.
	 */
	public static final common.RTTIManager.Prodleton<PnonterminalWithDcl> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PnonterminalWithDcl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalWithDcl> {
		@Override
		public PnonterminalWithDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// These checks run before any child is built: the result type must unify with AGDcl,
			// there must be exactly 8 child ASTs, and there must be no annotations.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:nonterminalWithDcl AST.");
			if (childASTs.length != 8)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:nonterminalWithDcl expected 8 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:nonterminalWithDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_quals;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, child count and index, so a bad AST points at one
			// child.
			try { c_quals = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "quals", 8, 0, e); }
			final Object c__G_6;
			try { c__G_6 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "_G_6", 8, 1, e); }
			final Object c_id;
			try { c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "id", 8, 2, e); }
			final Object c_tl;
			try { c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "tl", 8, 3, e); }
			final Object c_nm;
			try { c_nm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"), childASTs[4]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "nm", 8, 4, e); }
			final Object c__G_2;
			try { c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "_G_2", 8, 5, e); }
			final Object c_attrs;
			try { c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[6]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "attrs", 8, 6, e); }
			final Object c__G_0;
			try { c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "_G_0", 8, 7, e); }
			// The new node's origin records the source AST and rules and is marked as coming from
			// reification.
			return new PnonterminalWithDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_quals, c__G_6, c_id, c_tl, c_nm, c__G_2, c_attrs, c__G_0);
		}

		@Override
		public PnonterminalWithDcl constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node from a raw children array in index order, with no origin and not
			// unique. The annotation array is not read, since there are none.
			return new PnonterminalWithDcl(null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:convenience:nonterminalWithDcl"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:NTDeclQualifiers silver:compiler:definition:core:NonTerminal_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:NonterminalModifiers silver:compiler:definition:core:With_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)"; }

		@Override
		public int getChildCount() { return 8; }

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

	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this gives the node a fresh construction origin taken from
			// originCtx.
			return new PnonterminalWithDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type: an eight-argument function is applied to each child type in index
			// order, then to the AGDcl result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new common.BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:convenience:nonterminalWithDcl"; }
	}
}
