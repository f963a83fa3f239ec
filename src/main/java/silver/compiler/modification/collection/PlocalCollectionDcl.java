/*
 * Represents, as a value-declaration node, a production-local attribute declared as a collection:
 * it holds the name, the type and the combining operation, plus source grammar and source location
 * annotations. Shared static tables hold the per-production equations.
 * initProductionAttributeDefinitions supplies the operation, the definition dispatchers and a
 * renamed copy for substitution. Every other query goes through evalForward to a plain local
 * declaration that lacks the operation. Child values are forced lazily and cached by the getters,
 * and Prodleton and Factory construct instances from ASTs or positional arrays.
 */
package silver.compiler.modification.collection;

/**
 * The declaration of a collection local (production attribute) named fn, of type ty, combined with the operation o.
 */
public final class PlocalCollectionDcl extends silver.compiler.definition.env.NValueDclInfo {
	/**
	 * Child positions must stay in step with childNames, the switches, the constructors and the
	 * childAsIs calls in the equations below.
	 */
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final int i_o = 2;
	public static final String[] childNames = new String[] {"fn", "ty", "o"};
	/**
	 * Only ty, at index 1, carries a type name. It is also the only decorable child and the only
	 * one with an inherited-attribute table.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:Type", null};
	/**
	 * Sizes every local-attribute array from a count held in Init, so local indexes must stay
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_localCollectionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the Init constants. A slot is null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates an inherited-attribute table only for ty (index 1), sized to Type's inherited
		// attributes. The slots for fn and o stay null.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	/**
	 * Child fields may hold unevaluated values that the getters force and then replace with the
	 * result.
	 */
	private Object child_fn;
	private Object child_ty;
	private Object child_o;

	/**
	 * Stores the children without forcing them. isUniqueInvocation goes to the superclass, and
	 * updateAnnos later asserts that it is not set.
	 */
	public PlocalCollectionDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_fn, Object c_ty, Object c_o, Object anno_silver_compiler_definition_env_sourceGrammar, Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_ty = c_ty;
		this.child_o = c_o;
	}
	/**
	 * The remaining constructors default isUniqueInvocation to false, origin to null, or both.
	 */
	public PlocalCollectionDcl(final silver.core.NOriginInfo origin, Object c_fn, Object c_ty, Object c_o, Object anno_silver_compiler_definition_env_sourceGrammar, Object anno_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_ty, c_o, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	public PlocalCollectionDcl(final boolean isUniqueInvocation, Object c_fn, Object c_ty, Object c_o, Object anno_silver_compiler_definition_env_sourceGrammar, Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_ty, c_o, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	public PlocalCollectionDcl(Object c_fn, Object c_ty, Object c_o, Object anno_silver_compiler_definition_env_sourceGrammar, Object anno_silver_compiler_definition_env_sourceLocation) {
		this((silver.core.NOriginInfo) null, c_fn, c_ty, c_o, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Demands the stored child and caches the forced value in the field, so evaluation happens at
	 * most once per field through this getter. getChildLazy skips the forcing.
	 */
	public final Object getChild_fn() {
		final Object result = (Object) common.Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}
	public final silver.compiler.modification.collection.NOperation getChild_o() {
		final silver.compiler.modification.collection.NOperation result = (silver.compiler.modification.collection.NOperation) common.Util.demand(this.child_o);
		this.child_o = result;
		return result;
	}

	@Override
	public final PlocalCollectionDcl updateAnnos(final Object[] annos) {
		assert !isUnique;
		// Returns this when annos is null. Otherwise each non-null entry replaces its annotation
		// in a new node: {newGrammar, null}, for example, changes only the source grammar. The
		// three children are carried over as stored.
		if (annos == null) return this;
		assert annos.length == 2;
		return new PlocalCollectionDcl((silver.core.NOriginInfo) null, this.child_fn, this.child_ty, this.child_o, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "fn";
			case 1: return "ty";
			case 2: return "o";
			default: return null;
		}
	}
	/**
	 * Only index 1 (ty) is decorable; any other index, including out-of-range ones, gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_ty();
			case 2: return getChild_o();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_fn;
			case 1: return this.child_ty;
			case 2: return this.child_o;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the static tables directly, so an index past a table's length throws
	 * ArrayIndexOutOfBoundsException rather than returning a default.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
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
		return true;
	}
	/**
	 * Every instance forwards to a PlocalDcl made from the fn and ty children, passed lazily, and
	 * this node's annotations. The operation o is left out, so it is seen only through the
	 * operation attribute defined below.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Otherwise it is an ordinary local.
		return new silver.compiler.definition.env.PlocalDcl(false, context.childAsIsLazy(i_fn), context.childAsIsLazy(i_ty), ((silver.compiler.definition.env.AsourceGrammar) context.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((silver.compiler.definition.env.AsourceLocation) context.getNode()).getAnno_silver_compiler_definition_env_sourceLocation());
	}
	/**
	 * Rebuilds the node with the undecorated form of child 1 (ty), reusing fn and o exactly as
	 * stored.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PlocalCollectionDcl((silver.core.NOriginInfo) null, this.child_fn, context.childUndecoratedLazy(1), this.child_o, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public final String getName() {
		return "silver:compiler:modification:collection:localCollectionDcl";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	/**
	 * Fills the shared synthesizedAttributes slots for this production; getSynthesized yields null
	 * for them until it has run. The lambdas take the decorated node as context.
	 */
	static void initProductionAttributeDefinitions() {
		// A collection local: its value is given with := and <-, combined by the operation o.
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.childAsIs(i_o);
		// The base and append dispatchers return the factories of the collection value-definition
		// productions, one for each kind of equation.
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_baseDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = context -> PbaseCollectionValueDef.factory;
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_appendDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = context -> PappendCollectionValueDef.factory;
		// A plain value definition is dispatched to PerrorColNormalValueDef's factory. Being set
		// on this production, it takes the place of the forwarded PlocalDcl's answer.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = context -> PerrorColNormalValueDef.factory;
		// In another aspect of the same production it stays a collection, its type under that aspect's names.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo] = context -> new PlocalCollectionDcl(false, context.childAsIsLazy(i_fn),
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.type.PperformRenaming.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_ty), context.contextInheritedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo)); } }), context.childAsIsLazy(i_o),
			((silver.compiler.definition.env.AsourceGrammar) context.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((silver.compiler.definition.env.AsourceLocation) context.getNode()).getAnno_silver_compiler_definition_env_sourceLocation());

	}

	@Override
	public final common.RTTIManager.Prodleton<PlocalCollectionDcl> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PlocalCollectionDcl> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalCollectionDcl> {
		/**
		 * Rejects, with SilverError and before reifying any child, a result type that does not
		 * unify with ValueDclInfo, a child count other than 3, and annotation names other than
		 * sourceGrammar followed by sourceLocation, in exactly that order.
		 */
		public PlocalCollectionDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:localCollectionDcl AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:localCollectionDcl expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:localCollectionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Reifies the children as String, Type and Operation. Each failure is rethrown with
			// the production name, the child's name, the count 3 and the index, so the trace
			// points at the child that failed.
			Object c_fn = null;
			try {
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:localCollectionDcl", "fn", 3, 0, e);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:localCollectionDcl", "ty", 3, 1, e);
			}
			Object c_o = null;
			try {
				c_o = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:Operation"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:localCollectionDcl", "o", 3, 2, e);
			}
			// The annotations follow the same pattern as String and Location, with the
			// annotation's full name in the wrapping exception.
			Object a_sourceGrammar = null;
			try {
				a_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:collection:localCollectionDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_sourceLocation = null;
			try {
				a_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:collection:localCollectionDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// Uses the five-argument constructor, so the node has a null origin and is not unique.
			return new PlocalCollectionDcl(c_fn, c_ty, c_o, a_sourceGrammar, a_sourceLocation);
		}
		/**
		 * Reads children 0 to 2 and annotations 0 and 1 by position, with no checks.
		 */
		public PlocalCollectionDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PlocalCollectionDcl(children[0], children[1], children[2], annos[0], annos[1]);
		}
		public String getName() { return "silver:compiler:modification:collection:localCollectionDcl"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NValueDclInfo> getNonterminalton() { return silver.compiler.definition.env.NValueDclInfo.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:modification:collection:Operation; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> {
		@Override
		public final silver.compiler.definition.env.NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds a non-unique node. Children 0 to 2 become fn, ty and o, and the two named
			// arguments become the source grammar and location.
			return new PlocalCollectionDcl(false, children[0], children[1], children[2], namedArgs[0], namedArgs[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Nests applications of a three-argument function type with named parameters
			// sourceGrammar and sourceLocation to the types of fn, ty and o, then to the two
			// annotation types, then to the result type ValueDclInfo. This is the same order
			// getTypeUnparse gives.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:modification:collection:Operation")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:localCollectionDcl";
		}
	}
}
