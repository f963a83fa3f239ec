/*
 * Represents one declaration of the form "destruct attribute a occurs on qs;" as a tree node with
 * seven children, each held as an object that may still be lazy and is forced when first read. The
 * node is not given meaning directly. evalForward rewrites it into an append of two declarations:
 * a destruct attribute declaration for the single name a, and the occurs declarations built from
 * the qs child's qnames attribute. Static tables indexed by child or local number are shared by
 * every instance. They are filled by the static block and by initProductionAttributeDefinitions,
 * which sets only the unparse entry. The nested Prodleton rebuilds nodes from ASTs, and Factory
 * builds them from argument arrays.
 */
package silver.compiler.extension.autoattr.convenience;

public final class PdestructAttributeDclMultiple extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child indices in constructor order. Only a (2) and qs (5) are nonterminals, which matches
	 * the non-null childTypes entries and the true cases in isChildDecorable.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i_a = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_2 = 4;
	public static final int i_qs = 5;
	public static final int i__G_0 = 6;
	public static final String[] childNames = new String[]{"_G_6", "_G_5", "a", "_G_3", "_G_2", "qs", "_G_0"};
	/**
	 * Null marks a terminal child; only the two nonterminal children carry a type name here.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:convenience:QNames", null};

	/**
	 * The local attribute count comes from Init, and every per-local array below is sized by it,
	 * so they all share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * One slot per child. Only slots 2 and 5 receive inner arrays in the static block; the
	 * terminal slots stay null because they take no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
	}

	/**
	 * Each field starts as whatever the constructor was given (a thunk or a value). The matching
	 * getChild method overwrites it with the forced, cast value.
	 */
	private Object destruct;
	private Object attribute;
	private Object a;
	private Object occurs;
	private Object on;
	private Object qs;
	private Object semi;

	/**
	 * Every other constructor ends here; they default origin to null and isUnique to false.
	 */
	public PdestructAttributeDclMultiple(final silver.core.NOriginInfo origin, final boolean isUnique, final Object _dDestruct, final Object _dAttribute, final Object _da, final Object _dOccurs, final Object _dOn, final Object _dQs, final Object _dSemi) {
		super(origin, isUnique);
		destruct = _dDestruct;
		attribute = _dAttribute;
		a = _da;
		occurs = _dOccurs;
		on = _dOn;
		qs = _dQs;
		semi = _dSemi;
	}

	public PdestructAttributeDclMultiple(final silver.core.NOriginInfo origin, final Object _dDestruct, final Object _dAttribute, final Object _da, final Object _dOccurs, final Object _dOn, final Object _dQs, final Object _dSemi) {
		this(origin, false, _dDestruct, _dAttribute, _da, _dOccurs, _dOn, _dQs, _dSemi);
	}

	public PdestructAttributeDclMultiple(final boolean isUnique, final Object _dDestruct, final Object _dAttribute, final Object _da, final Object _dOccurs, final Object _dOn, final Object _dQs, final Object _dSemi) {
		this(null, isUnique, _dDestruct, _dAttribute, _da, _dOccurs, _dOn, _dQs, _dSemi);
	}

	public PdestructAttributeDclMultiple(final Object _dDestruct, final Object _dAttribute, final Object _da, final Object _dOccurs, final Object _dOn, final Object _dQs, final Object _dSemi) {
		this(null, _dDestruct, _dAttribute, _da, _dOccurs, _dOn, _dQs, _dSemi);
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.autoattr.TDestruct_kwd getChild__G_6() {
		// The demanded value is cast and stored back over the field. Later reads of the field,
		// including getChildLazy, then return that value instead of the original object. A wrong
		// child type fails here with a ClassCastException.
		final Object undecorated = common.Util.demand(destruct);
		final silver.compiler.extension.autoattr.TDestruct_kwd result = (silver.compiler.extension.autoattr.TDestruct_kwd) undecorated;
		destruct = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_5() {
		final Object undecorated = common.Util.demand(attribute);
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) undecorated;
		attribute = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.NName getChild_a() {
		final Object undecorated = common.Util.demand(a);
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) undecorated;
		a = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
		final Object undecorated = common.Util.demand(occurs);
		final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) undecorated;
		occurs = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
		final Object undecorated = common.Util.demand(on);
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) undecorated;
		on = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.convenience.NQNames getChild_qs() {
		final Object undecorated = common.Util.demand(qs);
		final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) undecorated;
		qs = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final Object undecorated = common.Util.demand(semi);
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) undecorated;
		semi = result;
		return result;
	}

	@Override
	public final PdestructAttributeDclMultiple updateAnnos(final Object[] annos) {
		// Annotation updates are only valid on non-unique nodes. Null means nothing changes, so
		// the same instance is returned.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		// The production declares no annotations, so only an empty array is accepted. The copy
		// keeps the raw child fields and gets isUnique false through the origin-taking
		// constructor.
		assert annos.length == 0;
		
		return new PdestructAttributeDclMultiple(origin, destruct, attribute, a, occurs, on, qs, semi);
	}

	@Override
	public final String getNameOfChild(final int index) {
		// Out-of-range indices yield null instead of throwing; this same pattern is used by
		// getChildLazy and getChild.
		switch (index) {
		
			case 0: return "_G_6";
			case 1: return "_G_5";
			case 2: return "a";
			case 3: return "_G_3";
			case 4: return "_G_2";
			case 5: return "qs";
			case 6: return "_G_0";
			default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return false;
			case 5: return true;
			case 6: return false;
			default: return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch (index) {
		
			case 0: return getChild__G_6();
			case 1: return getChild__G_5();
			case 2: return getChild_a();
			case 3: return getChild__G_3();
			case 4: return getChild__G_2();
			case 5: return getChild_qs();
			case 6: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		
			case 0: return destruct;
			case 1: return attribute;
			case 2: return a;
			case 3: return occurs;
			case 4: return on;
			case 5: return qs;
			case 6: return semi;
			default: return null;
		}
	}

	public final common.Lazy getChildDecSite(final int index) {
		// Child a is decorated as the name child of the forwarded declaration
		switch(index) {
		
			// Child 0 of the forward is the PdestructAttributeDcl built in evalForward, and its
			// child 2 is the Name wrapper. Reordering those constructor arguments must change this
			// path too. Every other index gets null.
			case 2: return new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				return ((common.DecoratedNode)context.forward().childDecorated(0)).childDecorated(2);
			}};
			default: return null;
		}
	}

	/**
	 * Must agree with childNames, childInhContextTypeVars and Prodleton.getChildCount, which all
	 * assume seven children.
	 */
	public final int getNumberOfChildren() {
		return 7;
	}

	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Keyword and semicolon children are reused as stored. a and qs are taken back in undecorated
	 * form from the context, and the origin is kept. The new node has isUnique false.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PdestructAttributeDclMultiple(
			origin,
			destruct,
			attribute,
			context.childUndecoratedLazy(2),
			occurs,
			on,
			context.childUndecoratedLazy(5),
			semi
		);
	}
	/**
	 * Always true, so attributes with no equation here are taken from the node built by
	 * evalForward.
	 */
	public final boolean hasForward() {
		return true;
	}	
	/**
	 * Forwards to an append of two declarations. The first is a single destruct attribute
	 * declaration that reuses children 0 and 1 unchanged, wraps this node's decorated name, and
	 * gets a new semicolon. The second is the occurs declarations for a on each name in qs. The
	 * result is duplicated for forwarding with this node as redex and the grammar position string
	 * as a note.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.definition.core.PappendAGDcl(
			new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			true,
			new silver.compiler.extension.autoattr.PdestructAttributeDcl(
				new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				true,
				context.childAsIsLazy(0),
				context.childAsIsLazy(1),
				new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// Wrapping the already decorated child 2 lets the forwarded declaration use
					// this node's decoration of a instead of decorating a fresh copy;
					// getChildDecSite reads it back from there.
					return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
				}}),
				new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// The new semicolon token is placed at the parsed origin location of the
					// ambient origin. fromMaybe falls back to bogusLoc when no such location is
					// available, and the fallback thunk is only run in that case.
					return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke((new common.OriginContext(context.getNode(), null)), new common.Thunk<>(
					new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}}), new common.Thunk<>(
					new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}}))));
				}})
			),
			new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Builds the occurs declarations lazily, so qs's qnames attribute is only demanded
				// when the second half of the append is needed.
				return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(
					new common.OriginContext(context.getNode(), null),
					new silver.compiler.extension.convenience.PqNameWithTL(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new silver.compiler.definition.core.PqNameId(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))
						),
						new silver.compiler.definition.type.syntax.PbotlNone(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false
						)
					),
					context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)
				);
			}})
		).duplicateForForwarding(context.getNode(), "Convenience.sv:57:4");
	}
	/**
	 * These accessors read the shared static tables by index with no bounds checks, so a bad key
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Equals the length of every per-local array above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * only this node. Only a and qs are deep-duplicated, and reading them through their getters
	 * forces them first. Keyword and semicolon fields are shared as stored.
	 */
	public final silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		
		return new PdestructAttributeDclMultiple(
(redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT)),
			isUnique,
			destruct,
			attribute,
(silver.compiler.definition.core.NName)this.getChild_a().duplicate(null, notes),
			occurs,
			on,
(silver.compiler.extension.convenience.NQNames)this.getChild_qs().duplicate(null, notes),
			semi
		);
	}

    /**
     * Keeps every raw field as-is, so unforced children stay lazy; only the origin info changes.
     */
    public final silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		
		return new PdestructAttributeDclMultiple(
			oi,
			this.isUnique,
			this.destruct,
			this.attribute,
			this.a,
			this.occurs,
			this.on,
			this.qs,
			this.semi
		);
	}

	/**
	 * Every instance reports the AGDcl nonterminal type, whatever its children hold.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	public final static class Prodleton extends common.RTTIManager.Prodleton<PdestructAttributeDclMultiple> {

		/**
		 * Checks run in this order: result type unification, child count, annotation names, then
		 * each child in index order. For example, an AST with six children fails at the count
		 * check before any child is reified.
		 */
		public final PdestructAttributeDclMultiple reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays, so their lengths must match.
			assert(annotationNames.length == annotationASTs.length);

			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple AST.");
			}

			if(childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple expected 7 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = { };
			// The expected list is empty, so any annotation at all is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object _dDestruct = null;
			Object _dAttribute = null;
			Object _da = null;
			Object _dOccurs = null;
			Object _dOn = null;
			Object _dQs = null;
			Object _dSemi = null;

			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, child count and index, and later children are not
			// attempted.
			try {
				_dDestruct= (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_6", 7, 0, e);
			}

			try {
				_dAttribute= (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_5", 7, 1, e);
			}

			try {
				_da= (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "a", 7, 2, e);
			}

			try {
				_dOccurs= (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_3", 7, 3, e);
			}

			try {
				_dOn= (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_2", 7, 4, e);
			}

			try {
				_dQs= (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[5]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "qs", 7, 5, e);
			}

			try {
				_dSemi= (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_0", 7, 6, e);
			}

			// The origin marks the node as coming from reification of origAST. isUnique is false
			// because the constructor used here omits it.
			return new PdestructAttributeDclMultiple(
				new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
				_dDestruct,
				_dAttribute,
				_da,
				_dOccurs,
				_dOn,
				_dQs,
				_dSemi
			);
		}

		/**
		 * Reads only the first seven entries in constructor order, so an array shorter than seven
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public final PdestructAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {

			int iter = 0;
			final Object _dDestruct = children[iter];
			iter++;
			final Object _dAttribute = children[iter];
			iter++;
			final Object _da = children[iter];
			iter++;
			final Object _dOccurs = children[iter];
			iter++;
			final Object _dOn = children[iter];
			iter++;
			final Object _dQs = children[iter];
			iter++;
			final Object _dSemi = children[iter];
			iter++;
			iter = 0;
			return new PdestructAttributeDclMultiple(_dDestruct, _dAttribute, _da, _dOccurs, _dOn, _dQs, _dSemi);
		}

		public final String getName() {
			return "silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple";
		}

		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		public final String getTypeUnparse() {
			// The signature lists the seven child types in index order, followed by the result
			// type AGDcl.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Destruct_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)"; 
		}

		public final int getChildCount() {
			return 7; //this is not number of local syn/inh attributes!!! 
		}

		public final int getAnnoCount() {
			return 0; //this is not num occurs on attributes!!!
		}

		public final String[] getOccursInh() {
			// Returns the shared static arrays themselves, so writes through them change every
			// instance.
			return silver.compiler.extension.autoattr.convenience.PdestructAttributeDclMultiple.occurs_inh;
		}

		public final String[] getChildNames() {
			return silver.compiler.extension.autoattr.convenience.PdestructAttributeDclMultiple.childNames;
		}

		public final String[] getChildTypes() {
			return silver.compiler.extension.autoattr.convenience.PdestructAttributeDclMultiple.childTypes;
		}

		public final common.Lazy[][] getChildInheritedAttributes() {
			return silver.compiler.extension.autoattr.convenience.PdestructAttributeDclMultiple.childInheritedAttributes;
		}
	}

	public final common.RTTIManager.Prodleton<PdestructAttributeDclMultiple> getProdleton() {
		return prodleton;
	}

	public static final common.RTTIManager.Prodleton<PdestructAttributeDclMultiple> prodleton = new Prodleton();
	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		public Factory() {}
		/**
		 * Positions in children follow the index constants; the node gets a new construction
		 * origin and isUnique false.
		 */
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdestructAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		public final common.AppTypeRep getType() {
			// Builds a curried type. A seven-argument function type is applied to each child type
			// in order and finally to the AGDcl result, so the order here must match the
			// constructor.
			common.AppTypeRep t = new common.AppTypeRep(new common.FunctionTypeRep(7, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd"));
			t = new common.AppTypeRep(t, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"));
			t = new common.AppTypeRep(t, new common.BaseTypeRep("silver:compiler:definition:core:Name"));
			t = new common.AppTypeRep(t, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"));
			t = new common.AppTypeRep(t, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"));
			t = new common.AppTypeRep(t, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"));
			t = new common.AppTypeRep(t, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"));
			t = new common.AppTypeRep(t, new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
			return t;
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple";
		}
	}

	/**
	 * Installs the unparse equation, the only production attribute set here. Its value is built as
	 * right-nested string appends, each inner part lazy. For example, if a's name is "foo" and qs
	 * unparses to "Q", the result is "destruct attribute foo occurs on Q;".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = 
		new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("destruct attribute "),
			new common.Thunk<>(
			new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// a's name attribute is read from the decorated child 2, so unparsing decorates a.
				return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
				new common.Thunk<>(
				new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" occurs on "),
					new common.Thunk<>(
					new common.Thunk.Evaluable<Object>() { public final Object eval() {
						// qs contributes its own unparse, followed directly by the closing
						// semicolon with no space.
						return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames),
						new common.StringCatter(";")
					}, null);
					}})
				}, null);
				}})
			}, null);
			}})
		}, null);
		}
			// Reports a fixed position in the grammar file for this equation; no instance data
			// affects it.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
				new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"),
				Integer.valueOf(55),
				Integer.valueOf(2),
				Integer.valueOf(55),
				Integer.valueOf(86),
				Integer.valueOf(2337),
				Integer.valueOf(2421)
			); }
		};	}
}
