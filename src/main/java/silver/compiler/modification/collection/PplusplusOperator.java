/*
 * Gives the "++" collection operator its meaning: the unparse attribute is "++", the operation
 * attribute is the String or list append, and the errors attribute reports a type that is neither.
 * kindOfType makes that choice by decorating the inherited operatorForType and walking its
 * forwards. The operation and error equations both call it, so they agree on the type. The
 * operator carries one child, a PlusPlus_t token held lazily. It never forwards. The Prodleton
 * rebuilds it from an AST, and the Factory builds it from a child array.
 */
package silver.compiler.modification.collection;

/**
 * The "++" operator of a collection: string append for String, list append for lists.
 */
public final class PplusplusOperator extends silver.compiler.modification.collection.NNameOrBOperator {

	/**
	 * Index of the only child, the "++" token, in the child arrays and switches below.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = {"_G_0"};
	/**
	 * No type name is given for the token child, so reflection sees no declared nonterminal type
	 * for it.
	 */
	public static final String[] childTypes = {null};

	/**
	 * The count of locals comes from Init, so every per-local array below has the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_plusplusOperator;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child; the empty static block never fills slot 0, so the token gets no
	 * inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for the only child; every child here is marked this way.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {

	}

	/**
	 * Holds either an unforced thunk or the token itself; getChild__G_0 swaps in the forced value
	 * on first use.
	 */
	private Object child__G_0;

	public PplusplusOperator(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}

	public PplusplusOperator(final silver.core.NOriginInfo origin, final Object c__G_0) {
		this(origin, false, c__G_0);
	}

	public PplusplusOperator(final boolean isUniqueInvocation, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_0);
	}

	public PplusplusOperator(final Object c__G_0) {
		this((silver.core.NOriginInfo) null, c__G_0);
	}

	public final silver.compiler.definition.core.TPlusPlus_t getChild__G_0() {
		// Util.demand forces a thunk, or returns a value already forced.
		final silver.compiler.definition.core.TPlusPlus_t result = (silver.compiler.definition.core.TPlusPlus_t) common.Util.demand(this.child__G_0);
		// Caching the forced token means later calls and getChildLazy skip the thunk.
		this.child__G_0 = result;
		return result;
	}

	@Override
	public final PplusplusOperator updateAnnos(final Object[] annos) {
		// Must not be called on a unique node. This production has no annotations, so the only
		// non-null input is an empty array, and the copy drops isUnique.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PplusplusOperator(this.origin, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// The token is never decorated, so every index reports false.
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the raw field, which may still be a thunk, so callers can pass it on without
		// forcing it.
		case 0: return this.child__G_0;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, whatever the index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from its own origin, uniqueness flag and still-lazy child; nothing on
		// it is decorated that would need undoing.
		return new PplusplusOperator(this.origin, this.isUnique, this.child__G_0);
	}

	/**
	 * With no forward, evalForward must never be reached.
	 */
	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:plusplusOperator erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:modification:collection:plusplusOperator"; }

	@Override
	public silver.compiler.modification.collection.NNameOrBOperator duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex. Without one, it
		// records only this node. Both are tagged SET_AT_NEW_OIT.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// The copy keeps the uniqueness flag and the same lazy child object.
		return new PplusplusOperator(oi, this.isUnique, this.child__G_0);
	}

	@Override
	public silver.compiler.modification.collection.NNameOrBOperator updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Same child and flag as the source; only the origin info changes.
		return new PplusplusOperator(oi, this.isUnique, this.child__G_0);
	}

	/**
	 * A fresh BaseTypeRep is built on each call.
	 */
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"); }

	static void initProductionAttributeDefinitions() {
		// Fills this production's entries in the shared synthesizedAttributes table; it must run
		// before any node of this kind is asked for these attributes.
		PplusplusOperator.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator] = (final common.DecoratedNode context) -> new common.StringCatter("++");
		// Strings and lists each have their own append.
		PplusplusOperator.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = (final common.DecoratedNode context) -> kindOfType(context) == 0 ? silver.compiler.modification.collection.PplusPlusOperationString.singleton : silver.compiler.modification.collection.PplusPlusOperationList.singleton;
		// The errors attribute is a collection. The slot is created only if it is still null, so
		// contributions already placed there are kept, and then its base is set. The base is empty
		// when kindOfType is 0 or 1. For -1 it is a one-element list holding a lazily built error
		// at this node's origin.
		if (PplusplusOperator.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] == null) PplusplusOperator.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = new silver.langutil.CAerrors(silver.compiler.modification.collection.Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
		((common.CollectionAttribute) PplusplusOperator.synthesizedAttributes[silver.compiler.modification.collection.Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator]).setBase((final common.DecoratedNode context) -> kindOfType(context) >= 0 ? common.ConsCell.nil : new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("++ operator will only work for collections of type String or lists")); } }), common.ConsCell.nil));

	}

	/**
	 * 0 when the operator is applied to String, 1 when applied to a list, -1 otherwise; forwarding
	 * types are followed to the type they stand for.
	 */
	private static int kindOfType(final common.DecoratedNode context) {
		// The type the operator is applied to comes from the inherited operatorForType. It is
		// decorated with this node as parent and with no inherited attributes.
		common.DecoratedNode t = ((common.Decorable) context.inherited(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
		// Each pass checks the node for String or list, or for an application type. Otherwise it
		// steps to the forward, and it ends at the first node that has no forward.
		while (true) {
			if (t.getNode() instanceof silver.compiler.definition.type.PstringType) return 0;
			if (t.getNode() instanceof silver.compiler.modification.list.PlistType) return 1;
			// For an application, such as a list of Integer, only the base type is examined. If
			// that base is the list constructor the result is 1; otherwise the walk follows the
			// base's forwards and gives -1 when they run out.
			if (t.getNode() instanceof silver.compiler.definition.type.PappType) {
				// The baseType synthesized attribute is decorated the same way as the outer type,
				// with this node as parent.
				common.DecoratedNode b = ((common.Decorable) t.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				while (true) {
					if (b.getNode() instanceof silver.compiler.modification.list.PlistCtrType) return 1;
					// An application whose base type is not the list constructor gives -1 here.
					// The outer loop does not continue in that case.
					if (!b.getNode().hasForward()) return -1;
					b = b.forward();
				}
			}
			// A type that is neither String, list nor an application, and has no forward, gives
			// -1, which leads to the error above.
			if (!t.getNode().hasForward()) return -1;
			t = t.forward();
		}
	}

	/**
	 * One shared Prodleton for reflection on this production.
	 */
	public static final common.RTTIManager.Prodleton<PplusplusOperator> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PplusplusOperator> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PplusplusOperator> {
		@Override
		public PplusplusOperator reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The name and AST arrays of annotations must be parallel.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
			// The requested result type must unify with NameOrBOperator, or reification fails with
			// both types in the message.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:plusplusOperator AST.");
			// Exactly one child AST is accepted.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:plusplusOperator expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// Any annotation name at all is rejected, since the expected list is empty.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:plusplusOperator expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c__G_0;
			// The child is reified as a PlusPlus_t token. A failure is rethrown with the
			// production name, the child name "_G_0", the count 1 and the index 0.
			try { c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:PlusPlus_t"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:plusplusOperator", "_G_0", 1, 0, e); }
			// The node's origin records the source AST and is tagged as set from reification.
			return new PplusplusOperator(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0);
		}

		@Override
		public PplusplusOperator constructDirect(final Object[] children, final Object[] annos) {
			// The annotation array is ignored; the node gets a null origin and is not unique.
			return new PplusplusOperator(null, false, children[0]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:collection:plusplusOperator"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.modification.collection.NNameOrBOperator> getNonterminalton() { return silver.compiler.modification.collection.NNameOrBOperator.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:modification:collection:NameOrBOperator ::= silver:compiler:definition:core:PlusPlus_t)"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Reports the inherited attributes that occur on this production's nonterminal.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.modification.collection.NNameOrBOperator> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.collection.NNameOrBOperator> {
		@Override
		public final silver.compiler.modification.collection.NNameOrBOperator invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is never unique. children[0]
			// may be a thunk.
			return new PplusplusOperator(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Function type of one PlusPlus_t argument and no named arguments, returning
			// NameOrBOperator.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:PlusPlus_t")), new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:collection:plusplusOperator"; }
	}
}
