/*
 * Represents a documentation declaration entry that holds one String child, id, plus sourceGrammar
 * and sourceLocation annotations, and computes its scopedName as the grammar, a colon and the id.
 * Static per-production tables for synthesized, local and inherited attribute slots are shared by
 * every instance and filled at startup by initProductionAttributeDefinitions. The switch-based
 * accessors expose the single child at index 0. Instances come from the constructors, from
 * Factory.invoke, from updateAnnos, or from Prodleton when a value is rebuilt from an AST;
 * Prodleton checks the type, the child count and the annotation names before reifying each part.
 */
package silver.compiler.extension.doc.core;

public final class PdocDclInfo extends NDocDclInfo {
	
	/**
	 * Index 0 names the only child. getChild_id forces the stored value through common.Util.demand
	 * and writes the result back into child_id, so later calls and getChildLazy see the evaluated
	 * String instead of evaluating a thunk again.
	 */
	public static final int i_id = 0; public final common.StringCatter getChild_id() { final common.StringCatter result = (common.StringCatter) common.Util.demand(child_id); child_id = result; return result; }
	public static final String[] childNames =
		new String[] { "id" };
	public static final String[] childTypes =
		new String[] { null };
	/**
	 * The local-attribute tables below are all sized by this count, so an index valid for one is
	 * valid for all of them; their entries stay null or false until something fills them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_docDclInfo;
	public static final String[] occurs_local = new String[PdocDclInfo.num_local_attrs];
	/**
	 * Indexed by synthesized-attribute id. In this class only the scopedName slot is set, by
	 * initProductionAttributeDefinitions, so every other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[PdocDclInfo.num_syn_attrs];
	/**
	 * One row per child; the single row, for id, is left null in this class.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PdocDclInfo.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PdocDclInfo.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PdocDclInfo.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PdocDclInfo.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[PdocDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PdocDclInfo.num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {
			-1};
	public static final int[] localInhContextTypeVars = new int[PdocDclInfo.num_local_attrs];
/**
 * Holds either the argument as passed, which may be unevaluated, or the demanded String once
 * getChild_id has run.
 */
private Object child_id;
	/**
	 * The annotations go to the supertype and the id is stored without being evaluated. The three
	 * shorter constructors below delegate here, passing null for __origin and false for
	 * _isUniqueInvocation when those are omitted.
	 */
	public PdocDclInfo(final silver.core.NOriginInfo __origin, final boolean _isUniqueInvocation, final Object a_id, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(_isUniqueInvocation, a_sourceGrammar, a_sourceLocation );
		this.child_id = a_id;
	}
	
	public PdocDclInfo(final silver.core.NOriginInfo __origin, final Object a_id, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(__origin, false, a_id, a_sourceGrammar, a_sourceLocation );
	}
	
	public PdocDclInfo(final boolean _isUniqueInvocation, final Object a_id, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, _isUniqueInvocation, a_id, a_sourceGrammar, a_sourceLocation );
	}
	
	public PdocDclInfo(final Object a_id, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, a_id, a_sourceGrammar, a_sourceLocation );
	}
	
	@Override
	public final PdocDclInfo updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if (newAnnos == null) return this;
		assert newAnnos.length == 2;
		return new PdocDclInfo(this.child_id,
			newAnnos[0] != null ? newAnnos[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
			newAnnos[1] != null ? newAnnos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_id: return "id";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_id: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_id: return this.getChild_id();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_id: return this.child_id;
		default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public common.Node evalUndecorate(common.DecoratedNode thisNode) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:docDclInfo erroneously claimed to forward");
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * These local lookups index the static tables directly, so valid keys run from 0 to
	 * num_local_attrs minus one.
	 */
	public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
	
	}
	
	
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PdocDclInfo.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PdocDclInfo.occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:docDclInfo";
	}
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:doc:core:DocDclInfo");
	}
	
	/**
	 * This must run before scopedName is demanded on any instance, because until then its slot in
	 * synthesizedAttributes is null. The installed Lazy reads sourceGrammar from the term returned
	 * by getTermThatWasDecorated, then uses the String semigroup append twice, inner append first:
	 * sourceGrammar "lib:util" and id "parse" give "lib:util:parse". Both operands are thunks, and
	 * the id is taken through childAsIsLazy. getSourceLocation reports where the attribute
	 * equation is defined in Environment.sv.
	 */
	static void initProductionAttributeDefinitions() {
		PdocDclInfo.synthesizedAttributes[Init.silver_compiler_extension_doc_core_scopedName__ON__silver_compiler_extension_doc_core_DocDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.compiler.definition.env.AsourceGrammar) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar(); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(":"), context.childAsIsLazy(PdocDclInfo.i_id)}, null); } })}, null); } public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/Environment.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(50), Integer.valueOf(235), Integer.valueOf(283)); } };
	}
	public static final common.RTTIManager.Prodleton<PdocDclInfo> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdocDclInfo> {
		/**
		 * Checks run in a fixed order: the requested type must unify with DocDclInfo, there must
		 * be exactly one child AST, and the annotation names must equal the expected pair in the
		 * same order. Arrays.equals compares position by position, so the two names swapped are
		 * rejected. Each part is then reified against its own type, and a failure is rethrown
		 * wrapped with the production name and the child or annotation name.
		 */
		public PdocDclInfo reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int i = 0;
			final int sourceGrammarIndex = i++;
			final int sourceLocationIndex = i++;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocDclInfo");
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:docDclInfo AST.");}
			if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:docDclInfo expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:docDclInfo expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			Object a_id = null, a_sourceGrammar = null, a_sourceLocation = null;
			try { a_id = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]); } 
			catch (final common.exceptions.SilverException se) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:docDclInfo", "id", 1, PdocDclInfo.i_id, se); }
			try { a_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]); } 
			catch (final common.exceptions.SilverException se) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:doc:core:docDclInfo", "silver:compiler:definition:env:sourceGrammar", se);}
			try { a_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]); } 
			catch (final common.exceptions.SilverException se) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:doc:core:docDclInfo", "silver:compiler:definition:env:sourceLocation", se);}
			return new PdocDclInfo(a_id, a_sourceGrammar, a_sourceLocation);
		}
		@Override
		public PdocDclInfo constructDirect(final Object[] children, final Object[] annotations) {
			int index = 0;
			final Object a_id = children[index++];
			index = 0;
			final Object a_sourceGrammar = annotations[index++];
			final Object a_sourceLocation = annotations[index++];
			return new PdocDclInfo(a_id, a_sourceGrammar, a_sourceLocation);
		}
		public final String getName() { return "silver:compiler:extension:doc:core:docDclInfo"; }
		public final common.RTTIManager.Nonterminalton<NDocDclInfo> getNonterminalton() { return NDocDclInfo.nonterminalton; }
		/**
		 * Signature text: one String child, followed by the two annotations after the semicolon.
		 */
		public final String getTypeUnparse() { return "(silver:compiler:extension:doc:core:DocDclInfo ::= String; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return PdocDclInfo.occurs_inh; }
		public String[] getChildNames() { return PdocDclInfo.childNames; }
		public String[] getChildTypes() { return PdocDclInfo.childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return PdocDclInfo.childInheritedAttributes; }
		}
	
	@Override
	public common.RTTIManager.Prodleton<PdocDclInfo> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NDocDclInfo> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NDocDclInfo> {
		/**
		 * Uses the same positional layout as constructDirect and passes false for the uniqueness
		 * flag on every call.
		 */
		public final NDocDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdocDclInfo(false, children[0], annotations[0], annotations[1]);
		}
		public final common.AppTypeRep getType() {
			// Builds the constructor type in curried form: a FunctionTypeRep with arity argument 1
			// and the two annotation names is applied in turn to String for id, String for
			// sourceGrammar and Location for sourceLocation, ending in DocDclInfo.
			final common.TypeRep returnType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocDclInfo");
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.FunctionTypeRep(1, new String[] { "sourceGrammar", "sourceLocation" }),
							new common.BaseTypeRep("String")),
						new common.BaseTypeRep("String")),
					new common.BaseTypeRep("silver:core:Location")),
					returnType);
		}
		public final String toString() { return "silver:compiler:extension:doc:core:docDclInfo"; }}
	}
