/*
 * Defines a convenience AGDcl production whose six children are the equality keyword, the
 * attribute keyword, an inh Name, a comma, a syn Name and a semicolon, and which gets its meaning
 * by forwarding. The forward joins, with appendAGDcl, a destruct attribute declaration named by
 * inh and an equality attribute declaration named by syn that refers back to inh. Children are
 * stored as lazy objects and are demanded and cached by the typed getters. Static arrays indexed
 * by attribute number hold the equations; initProductionAttributeDefinitions fills the unparse
 * slot, so it must run before unparse is demanded. Prodleton and Factory give the reflective and
 * generic construction paths.
 */
package silver.compiler.extension.autoattr.convenience;

public final class PdestructEqualityAttributeDcl extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child index constants. They match the order of the constructor parameters and the cases of
	 * getChild, getChildLazy and getNameOfChild.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_inh = 2;
	public static final int i__G_2 = 3;
	public static final int i_syn = 4;
	public static final int i__G_0 = 5;
	/**
	 * Parallel to the index constants, so childNames[i_inh] is "inh".
	 */
	public static final String[] childNames = new String[] {"_G_5", "_G_4", "inh", "_G_2", "syn", "_G_0"};
	/**
	 * Terminal children have null here. Only the two Name children, at indexes 2 and 4, have a
	 * nonterminal type name.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null};

	/**
	 * Sets the size of every local-attribute table below. The count comes from Init rather than
	 * from this class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructEqualityAttributeDcl;

	public static final String[] occurs_local = new String[PdestructEqualityAttributeDcl.num_local_attrs];

	/**
	 * Indexed by NAGDcl synthesized-attribute number. This file sets only the unparse slot, so
	 * every other slot stays null and is resolved through the forward.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * Holds one slot per child. A slot is null when the child gets no inherited equations from
	 * this production.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];

	public static final boolean[] localDecorable = new boolean[PdestructEqualityAttributeDcl.num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[PdestructEqualityAttributeDcl.num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[PdestructEqualityAttributeDcl.num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PdestructEqualityAttributeDcl.num_local_attrs][];

	/**
	 * Inherited equations given to the forwarded tree. None are set in this file, so the array
	 * keeps its null entries.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PdestructEqualityAttributeDcl.num_local_attrs];

	static {

		// Only the two Name children get arrays, sized by NName's inherited-attribute count. The
		// terminal children keep null slots.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	/**
	 * Holds -1 for every one of the six children, so no child takes an inherited context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[PdestructEqualityAttributeDcl.num_local_attrs];

	/**
	 * Each child field first holds whatever the constructor was given, possibly an unevaluated
	 * thunk. The matching getter replaces it with the demanded value.
	 */
	private Object childEquality;
	private Object childAttribute;
	private Object childInh;
	private Object childComma;
	private Object childSyn;
	private Object childSemi;

	/**
	 * Main constructor; every other constructor ends here. Children are stored as given and are
	 * not forced.
	 */
	public PdestructEqualityAttributeDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object equality, final Object attribute, final Object inh, final Object comma, final Object syn, final Object semi) {
		super(origin, isUniqueInvocation);
		this.childEquality = equality;
		this.childAttribute = attribute;
		this.childInh = inh;
		this.childComma = comma;
		this.childSyn = syn;
		this.childSemi = semi;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PdestructEqualityAttributeDcl(final silver.core.NOriginInfo origin, final Object equality, final Object attribute, final Object inh, final Object comma, final Object syn, final Object semi) {
		this(origin, false, equality, attribute, inh, comma, syn, semi);
	}

	/**
	 * Passes a null origin.
	 */
	public PdestructEqualityAttributeDcl(final boolean isUniqueInvocation, final Object equality, final Object attribute, final Object inh, final Object comma, final Object syn, final Object semi) {
		this(null, isUniqueInvocation, equality, attribute, inh, comma, syn, semi);
	}

	/**
	 * Sets both defaults at once: null origin and isUniqueInvocation false.
	 */
	public PdestructEqualityAttributeDcl(final Object equality, final Object attribute, final Object inh, final Object comma, final Object syn, final Object semi) {
		this(null, equality, attribute, inh, comma, syn, semi);
	}

	/**
	 * Uses the same pattern as every typed getter: common.Util.demand forces a thunk if one is
	 * stored, and the cast result is written back so that later calls skip evaluation.
	 */
	public final silver.compiler.extension.autoattr.TEquality_kwd getChild__G_5() {
		final silver.compiler.extension.autoattr.TEquality_kwd result = (silver.compiler.extension.autoattr.TEquality_kwd) common.Util.demand(this.childEquality);
		this.childEquality = result;
		return result;
	}

	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_4() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.childAttribute);
		this.childAttribute = result;
		return result;
	}

	/**
	 * Returns the undecorated inh Name. Its decorated form comes from the decoration site in
	 * getChildDecSite, not from this getter.
	 */
	public final silver.compiler.definition.core.NName getChild_inh() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.childInh);
		this.childInh = result;
		return result;
	}

	public final silver.compiler.definition.core.TComma_t getChild__G_2() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.childComma);
		this.childComma = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_syn() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.childSyn);
		this.childSyn = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.childSemi);
		this.childSemi = result;
		return result;
	}

	/**
	 * This production declares no annotations, so the assertion accepts only a null or empty
	 * array. A null array returns this node unchanged. An empty array returns a copy with the same
	 * children and origin, built through the constructor that sets isUniqueInvocation to false.
	 */
	@Override
	public final PdestructEqualityAttributeDcl updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null)
			return this;
		else {
			assert annos.length == 0;
			return new PdestructEqualityAttributeDcl(this.origin, this.childEquality, this.childAttribute, this.childInh, this.childComma, this.childSyn, this.childSemi);
		}
	}

	/**
	 * Out-of-range indexes return null instead of throwing.
	 */
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "_G_5";
		case 1: return "_G_4";
		case 2: return "inh";
		case 3: return "_G_2";
		case 4: return "syn";
		case 5: return "_G_0";
		default: return null;
		}
	}

	/**
	 * True only for the Name children at 2 and 4. The other four are terminals and are never
	 * decorated.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		case 4: return true;
		case 5: return false;
		default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter. getChildLazy below returns the stored object
	 * without forcing it.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild__G_5();
		case 1: return this.getChild__G_4();
		case 2: return this.getChild_inh();
		case 3: return this.getChild__G_2();
		case 4: return this.getChild_syn();
		case 5: return this.getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.childEquality;
		case 1: return this.childAttribute;
		case 2: return this.childInh;
		case 3: return this.childComma;
		case 4: return this.childSyn;
		case 5: return this.childSemi;
		default: return null;
		}
	}

	/**
	 * Finding a decoration site calls context.forward(), so the forward tree is built before
	 * either Name is decorated. Each Name is then decorated once, as the name child (index 2) of
	 * the matching forwarded declaration. Other indexes return null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		// inh is decorated as the name of the forwarded destruct declaration
		case 2: return new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(2); }};
		// syn is decorated as the name of the forwarded equality declaration
		case 4: return new common.Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				return context.forward().childDecorated(1).childDecorated(2); }};
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Reads the shared static table, so every instance sees the same equations. An index past the
	 * table length throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int i) {
		return PdestructEqualityAttributeDcl.synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return PdestructEqualityAttributeDcl.localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return PdestructEqualityAttributeDcl.childInheritedAttributes[i];
	}

	/**
	 * Rebuilds the node with the undecorated forms of the two Name children taken from context.
	 * The terminal children and the origin are reused unchanged.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PdestructEqualityAttributeDcl(this.origin, this.childEquality, this.childAttribute, context.childUndecoratedLazy(2), this.childComma, context.childUndecoratedLazy(4), this.childSemi);
	}

	/**
	 * Always true, so any attribute with no equation here is taken from the tree built by
	 * evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds appendAGDcl(destructAttributeDcl, equalityAttributeDcl). The attribute keyword (child
	 * 1) and the semicolon (child 5) are shared by both declarations. The "destruct" and "with"
	 * keywords are created fresh, since the source holds no such tokens. The final
	 * duplicateForForwarding call tags the result with the source position of the forward
	 * equation.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return ((common.Node)(new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
			new silver.compiler.extension.autoattr.PdestructAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The keyword's location is fromMaybe(bogusLoc,
					// getParsedOriginLocation(ambientOrigin)): the parsed origin location when one
					// exists, otherwise a bogus location.
					return new silver.compiler.extension.autoattr.TDestruct_kwd(new common.StringCatter("destruct"), (silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
				context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Wraps the inh Name that is already decorated, so the destruct declaration
					// uses that decoration and does not make a second copy. This matches
					// decoration site case 2.
					return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }}),
				context.childAsIsLazy(5)),
			new silver.compiler.extension.autoattr.PequalityAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Does the same for syn in the equality declaration, matching decoration site
					// case 4.
					return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4)); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Located the same way as the destruct keyword: the parsed origin location if
					// present, otherwise bogusLoc.
					return new silver.compiler.definition.core.TWith_kwd(new common.StringCatter("with"), (silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
				new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))),
				context.childAsIsLazy(5))))).duplicateForForwarding(context.getNode(), "Convenience.sv:90:4");
	}

	/**
	 * Every entry is null because no forward equations are set, as noted at the field.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return PdestructEqualityAttributeDcl.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return PdestructEqualityAttributeDcl.localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return PdestructEqualityAttributeDcl.localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return PdestructEqualityAttributeDcl.localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return PdestructEqualityAttributeDcl.localDecSites[i];
	}

	/**
	 * The same Init-derived count that sizes occurs_local, so every index below this count is
	 * valid in getNameOfLocalAttr.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl";
	}

	/**
	 * A non-null redex gives origin info that records both this node and the redex; otherwise it
	 * records this node alone. Only the Name children are copied, by demanding them and
	 * duplicating each with a null redex. Terminals are shared, and isUnique is kept.
	 */
	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PdestructEqualityAttributeDcl(oi, this.isUnique, this.childEquality, this.childAttribute, this.getChild_inh().duplicate(null, notes), this.childComma, this.getChild_syn().duplicate(null, notes), this.childSemi);
	}

	/**
	 * Keeps all children lazy and unforced, and swaps only the origin info.
	 */
	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PdestructEqualityAttributeDcl(oi, this.isUnique, this.childEquality, this.childAttribute, this.childInh, this.childComma, this.childSyn, this.childSemi);
	}

	/**
	 * The node's type is always the plain base type AGDcl, with no type arguments.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the unparse slot. Concatenation is right-nested through the String semigroup:
	 * "equality attribute " + (inh unparse + (", " + (syn name + ";"))). For example, if inh
	 * unparses to "a" and syn's name is "b", the result is "equality attribute a, b;".
	 */
	static void initProductionAttributeDefinitions() {
		PdestructEqualityAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { // ../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv:88:2
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
						new Object[]{new common.StringCatter("equality attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(", "),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
																	new common.StringCatter(";")}, null); }})}, null); }})}, null); }})}, null);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
			    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf (88), Integer.valueOf (2), Integer.valueOf (88), Integer.valueOf (80), Integer.valueOf (3827), Integer.valueOf (3905));
			}
		};
	}

	/**
	 * Reflective construction support, reached through the prodleton field. reify rebuilds a node
	 * from AST values.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdestructEqualityAttributeDcl> {
		@Override
		public PdestructEqualityAttributeDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and values arrive as parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;

			// The requested result type must unify with AGDcl; otherwise reify fails with a
			// SilverError that names both types.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl AST.");
			}

			// Any child count other than six is rejected before any child is reified.
			if (childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl expected 6 child(ren), but got " + childASTs.length + ".");
			}

			// With no expected annotations, only an empty name array passes, and Arrays.equals
			// compares the arrays by their contents.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Children are reified in declaration order. A failure is wrapped in a
			// ChildReifyTraceException that carries the child's name, the total of 6 and its
			// index, so the report points at the failing child.
			Object equality = null;
			Object attribute;
			try {
				equality = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd"), childASTs[0]);
				attribute = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "_G_5", 6, 0, e);
			}
			Object inh;
			try {
				attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
				inh = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "_G_4", 6, 1, e);
			}
			Object comma;
			try {
				inh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
				comma = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "inh", 6, 2, e);
			}
			Object syn;
			try {
				comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
				syn = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "_G_2", 6, 3, e);
			}
			Object semi;
			try {
				syn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
				semi = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "syn", 6, 4, e);
			}
			try {
				semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl", "_G_0", 6, 5, e);
			}
			// The origin records the source AST, the rules list and the reification origin kind.
			return new PdestructEqualityAttributeDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), equality, attribute, inh, comma, syn, semi);
		}

		/**
		 * Reads ch[0] to ch[5] in constructor order and ignores anno. The node is created with a
		 * null origin and isUniqueInvocation false.
		 */
		@Override
		public PdestructEqualityAttributeDcl constructDirect(final Object[] ch, final Object[] anno) {
			int counter = 0;
			final Object equality = ch[counter];
			counter++;
			final Object attribute = ch[counter];
			counter++;
			final Object inh = ch[counter];
			counter++;
			final Object comma = ch[counter];
			counter++;
			final Object syn = ch[counter];
			counter++;
			final Object semi = ch[counter];
			counter++;
			counter = 0;
			return new PdestructEqualityAttributeDcl(equality, attribute, inh, comma, syn, semi);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Equality_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 6;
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
			return PdestructEqualityAttributeDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PdestructEqualityAttributeDcl.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PdestructEqualityAttributeDcl.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.convenience.PdestructEqualityAttributeDcl> prodleton = new Prodleton();

	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	/**
	 * Generic construction path: children[0..5] go to the constructor in order, annotations are
	 * ignored, and the origin comes from originCtx.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdestructEqualityAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried type representation: a six-argument function type, applied in turn to each
			// child type and then to the result type AGDcl.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Equality_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:destructEqualityAttributeDcl";
		}
	}
}
