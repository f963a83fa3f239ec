/*
 * Declaration production for deriving a type class instance on a nonterminal, with two QName
 * children for the class and the nonterminal. Its errors attribute runs deriveErrors, which looks
 * both names up as types, and only when that list is empty does it defer to the forward.
 * evalForward turns the declaration into two attribute occurrences plus a propagate declaration on
 * the nonterminal's name, building the syntax through the occurs helper. The rest is the runtime
 * plumbing each production carries: child access, undecoration, duplication with origins,
 * reification through the Prodleton and construction through the Factory.
 */
package silver.compiler.extension.deriving;

/**
 * "derive C on N": an instance of type class tc for nonterminal nt. Eq is derived: silver:core's compareTo and isEqual
 * occur on nt and are propagated on its productions. Other classes (Ord among them) are not derivable here.
 */
public final class PderiveDcl extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child slots used by getChild, childDecorated and the childInheritedAttributes rows;
	 * childNames and childTypes follow the same order.
	 */
	public static final int i_tc = 0;
	public static final int i_nt = 1;
	public static final String[] childNames = {"tc", "nt"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", "silver:compiler:definition:core:QName"};

	/**
	 * Read once when the class loads, and every local attribute array below takes this length; if
	 * the counter is 0 at that point they are empty and the local accessors throw for every index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by AGDcl synthesized attribute slot; initProductionAttributeDefinitions fills the
	 * unparse and errors slots.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized in the static block below.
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

	static {
		// Both children are QNames, so each row gets a slot for every QName inherited attribute;
		// the loop in initProductionAttributeDefinitions then fills three of them.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}

	/**
	 * Held as passed in until getChild_tc or getChild_nt replaces it with the demanded value.
	 */
	private Object child_tc;
	private Object child_nt;

	/**
	 * Main constructor; the other three supply a false uniqueness flag, a null origin or both.
	 */
	public PderiveDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tc, final Object c_nt) {
		super(origin, isUniqueInvocation);
		this.child_tc = c_tc;
		this.child_nt = c_nt;
	}

	public PderiveDcl(final silver.core.NOriginInfo origin, final Object c_tc, final Object c_nt) {
		this(origin, false, c_tc, c_nt);
	}

	public PderiveDcl(final boolean isUniqueInvocation, final Object c_tc, final Object c_nt) {
		this(null, isUniqueInvocation, c_tc, c_nt);
	}

	public PderiveDcl(final Object c_tc, final Object c_nt) {
		this((silver.core.NOriginInfo) null, c_tc, c_nt);
	}

	public final silver.compiler.definition.core.NQName getChild_tc() {
		// The demanded value is cast to NQName and written back to the field, so later calls and
		// getChildLazy see it instead of the original object.
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_tc);
		this.child_tc = result;
		return result;
	}

	public final silver.compiler.definition.core.NQName getChild_nt() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}

	@Override
	public final PderiveDcl updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PderiveDcl(this.origin, this.child_tc, this.child_nt);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Indexes other than 0 and 1 give null.
		switch (index) {
		case 0: return "tc";
		case 1: return "nt";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both QName children are decorable; any other index is not.
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_tc();
		case 1: return getChild_nt();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the field as stored, which is the forced QName only once a getter has run.
		case 0: return this.child_tc;
		case 1: return this.child_nt;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, for any index.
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

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The copy keeps origin and uniqueness but takes each child's undecorated form, lazily,
		// from the decorated context.
		return new PderiveDcl(this.origin, this.isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	/**
	 * hasForward is true for every instance, so evalForward is always consulted.
	 */
	@Override
	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// silver:core:compareTo and silver:core:isEqual occur on the nonterminal and are propagated on its
		// productions, which gives its Eq instance. The forward is built from the names as written, not from
		// lookups, as the environment it would look in holds what it declares.
		final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
		// Every generated terminal takes this one location from PbogusLoc rather than a position
		// in the source.
		final silver.core.NLocation l = silver.core.PbogusLoc.invoke(originCtx);
		// The tc child is never read here, so the forward is the same whatever class is named;
		// only deriveErrors limits it to Eq.
		final Object n = context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		// For nt Expr the tree is attribute silver:core:compareTo occurs on Expr, then attribute
		// silver:core:isEqual occurs on Expr, then a propagate declaration for both on Expr with
		// an empty production list; each constructor gets a new construction origin from
		// originCtx, and the whole tree goes through duplicateForForwarding with this node.
		return ((common.Node) new silver.compiler.definition.core.PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false,
			occurs(originCtx, "silver:core:compareTo", n, l),
			new silver.compiler.definition.core.PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false,
				occurs(originCtx, "silver:core:isEqual", n, l),
				new silver.compiler.extension.autoattr.PpropagateOnOneNTDcl(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.extension.autoattr.PattrNameListCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PelemNotShared(originCtx.makeNewConstructionOrigin(true), false), silver.compiler.definition.core.PqName.invoke(originCtx, new common.StringCatter("silver:core:compareTo")), new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), l),
						new silver.compiler.extension.autoattr.PattrNameListOne(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PelemNotShared(originCtx.makeNewConstructionOrigin(true), false), silver.compiler.definition.core.PqName.invoke(originCtx, new common.StringCatter("silver:core:isEqual")))),
					silver.compiler.definition.core.PqName.invoke(originCtx, n),
					new silver.compiler.extension.autoattr.PprodNameListNil(originCtx.makeNewConstructionOrigin(true), false))))).duplicateForForwarding(context.getNode(), "Derive.sv:1:0");
	}

	/** An unknown class or nonterminal, a class other than Eq, or a type that is not a nonterminal: an error at its name. */
	private static common.ConsCell deriveErrors(final common.DecoratedNode context) {
		final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
		// Both names are looked up through lookupType, so the class is resolved among type
		// declarations just like the nonterminal.
		final silver.compiler.definition.core.NQNameLookup tc = (silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_tc).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName);
		final silver.compiler.definition.core.NQNameLookup nt = (silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName);
		// Each child goes through its checks in order and stops at the first that fails; class
		// errors come first, with nonterminal errors appended after them.
		common.ConsCell errors = common.ConsCell.nil;
		// A failed lookup passes on the errors the lookup itself produced.
		if (!found(tc)) {
			errors = (common.ConsCell) tc.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
		} else if (!dcl(context, tc).<Boolean>synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo)) {
			errors = new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(originCtx, context.childDecorated(i_tc), new common.StringCatter("'" + fullName(tc) + "' is not a type class")), errors);
		} else if (!fullName(tc).equals("silver:core:Eq")) {
			errors = new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(originCtx, context.childDecorated(i_tc), new common.StringCatter("Instances of '" + fullName(tc) + "' cannot be derived")), errors);
		}
		if (!found(nt)) {
			// AppendCell.append keeps any class errors ahead of these.
			errors = common.AppendCell.append(errors, (common.ConsCell) nt.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup));
		} else if (!ntType(context, nt).<Boolean>synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)) {
			// Reached only when the name is found: its declaration's type scheme gives a type, and
			// if that type's isNonterminal is false this single error is added.
			errors = common.AppendCell.append(errors, new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(originCtx, context.childDecorated(i_nt), new common.StringCatter("'" + fullName(nt) + "' is not a nonterminal")), common.ConsCell.nil));
		}
		return errors;
	}

	private static boolean found(final silver.compiler.definition.core.NQNameLookup q) {
		return q.<Boolean>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
	}

	private static String fullName(final silver.compiler.definition.core.NQNameLookup q) {
		// The resolved full name as a String, used both for the Eq comparison and in the messages.
		return q.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString();
	}

	private static common.DecoratedNode dcl(final common.DecoratedNode context, final silver.compiler.definition.core.NQNameLookup q) {
		// Decorates the looked-up declaration in the given context with no inherited attributes;
		// it is only called after found has returned true.
		return ((common.Decorable) q.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null);
	}

	private static Object ntTypeRep(final common.DecoratedNode context, final silver.compiler.definition.core.NQNameLookup q) {
		// Chains dcl, that declaration's typeScheme decorated the same way, and the scheme's
		// typerep; ntType then decorates the result so isNonterminal can be read.
		return ((common.Decorable) dcl(context, q).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
	}

	private static common.DecoratedNode ntType(final common.DecoratedNode context, final silver.compiler.definition.core.NQNameLookup q) {
		return ((common.Decorable) ntTypeRep(context, q)).decorate(context, (common.Lazy[]) null);
	}

	/** "attribute a occurs on n;". */
	private static Object occurs(final common.OriginContext originCtx, final String a, final Object n, final silver.core.NLocation l) {
		// Both type-argument lists in the declaration are PbotlNone, so the attribute is named
		// without type arguments; the keyword and semicolon terminals all carry location l.
		final Object attl = new silver.compiler.definition.type.syntax.PbotlNone(originCtx.makeNewConstructionOrigin(true), false);
		return new silver.compiler.definition.core.PattributionDcl(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"), l), silver.compiler.definition.core.PqName.invoke(originCtx, new common.StringCatter(a)), attl,
			new silver.compiler.definition.core.TOccurs_kwd(new common.StringCatter("occurs"), l), new silver.compiler.definition.core.TOn_kwd(new common.StringCatter("on"), l), silver.compiler.definition.core.PqName.invoke(originCtx, n),
			new silver.compiler.definition.type.syntax.PbotlNone(originCtx.makeNewConstructionOrigin(true), false), new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), l));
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
	public String getName() { return "silver:compiler:extension:deriving:deriveDcl"; }

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// With a redex the origin records it along with this node and the notes, otherwise only
		// this node and the notes; both children are duplicated with no redex.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PderiveDcl(oi, this.isUnique, ((silver.compiler.definition.core.NQName) this.getChild_tc()).duplicate(null, notes), ((silver.compiler.definition.core.NQName) this.getChild_nt()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Children stay in whatever form they are stored, forced or not.
		return new PderiveDcl(oi, this.isUnique, this.child_tc, this.child_nt);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	static void initProductionAttributeDefinitions() {
		// Unparse joins the children's unparse strings as derive <tc> on <nt>; with single spaces
		// around on.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.StringCatter(new common.StringCatter("derive "), new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new common.StringCatter(new common.StringCatter(" on "), new common.StringCatter(((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new common.StringCatter(";")))));
			}
		};
		// Each QName child inherits the grammarName, config and env of this declaration, and the
		// lookups in deriveErrors and the name read in evalForward are computed under them.
		for (int i = 0; i < 2; i++) {
			childInheritedAttributes[i][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			childInheritedAttributes[i][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			childInheritedAttributes[i][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
		}
		// The declaration's own errors, else those of what it forwards to.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase((final common.DecoratedNode context) -> {
			// The slot gets a CAerrors collection only if it was still empty, and this becomes its
			// base; the forward's errors are read only when deriveErrors returns an empty list, so
			// for a rejected class or nonterminal they are never consulted.
			final common.ConsCell errors = deriveErrors(context);
			return errors.nil() ? context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl) : errors;
		});
	}

	/**
	 * One Prodleton shared by all instances; Init registers it after
	 * initProductionAttributeDefinitions has run.
	 */
	public static final common.RTTIManager.Prodleton<PderiveDcl> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PderiveDcl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PderiveDcl> {
		@Override
		public PderiveDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks in order that the result type unifies with AGDcl, that there are exactly two
			// child ASTs and that there are no annotation names; any failure throws a SilverError
			// naming the production.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveDcl AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveDcl expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_tc;
			// Each child is reified as a QName; a failure is rethrown as a
			// ChildReifyTraceException carrying the child name, the child count and its index.
			try { c_tc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveDcl", "tc", 2, 0, e); }
			final Object c_nt;
			try { c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveDcl", "nt", 2, 1, e); }
			// The node's origin records the AST and the rules with the reification origin type.
			return new PderiveDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_tc, c_nt);
		}

		@Override
		public PderiveDcl constructDirect(final Object[] children, final Object[] annos) {
			// Takes the first two children with no origin and not unique; annos are ignored.
			return new PderiveDcl(null, false, children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:deriving:deriveDcl"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:compiler:definition:core:QName)"; }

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

	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each invocation gets a fresh construction origin from originCtx and is never unique;
			// annotations are ignored.
			return new PderiveDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// A two-argument function type with no annotation names, applied to QName and QName
			// and giving AGDcl.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:deriving:deriveDcl"; }
	}
}
