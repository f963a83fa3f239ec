/*
 * Describes the signature of a global value as a NamedSignature node built from a name fn, a
 * Contexts node ctxs and a Type ty. It has no inputs and no annotations.
 * initProductionAttributeDefinitions supplies the equations, giving empty input lists, an output
 * element typed by ty, and a constraint type scheme from the free variables, contexts and ty.
 * Children are lazy and cached on first access. The attribute tables are static and shared by all
 * instances, and Prodleton and Factory construct nodes from an AST or from argument arrays.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:NamedSignature ::= fn::String ctxs::silver:compiler:definition:env:Contexts ty::silver:compiler:definition:type:Type
/**
 * Production globalSignature: the signature of a global value fn of type ty, with no inputs.
 */
public final class PglobalSignature extends silver.compiler.definition.env.NNamedSignature {
	/**
	 * These indices must match the order of childNames and of the constructor parameters fn, ctxs,
	 * ty.
	 */
	public static final int i_fn = 0;
	public static final int i_ctxs = 1;
	public static final int i_ty = 2;
	public static final String[] childNames = new String[] {"fn", "ctxs", "ty"};
	/**
	 * fn has no nonterminal type name because it is a plain String; ctxs and ty are nonterminals
	 * and can be decorated.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_globalSignature;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There is one slot per synthesized attribute of NamedSignature, shared by all instances. Only
	 * slots assigned in initProductionAttributeDefinitions are non-null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The fn row stays null. ctxs and ty get rows in the static block, sized to their own
	 * nonterminals' inherited-attribute counts.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_ctxs] = new common.Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	private Object child_fn;
	private Object child_ctxs;
	private Object child_ty;

	/**
	 * super takes no arguments because this production has no annotations. The other constructors
	 * all delegate here with origin null and isUniqueInvocation false by default.
	 */
	public PglobalSignature(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_fn, Object c_ctxs, Object c_ty) {
		super();
		this.child_fn = c_fn;
		this.child_ctxs = c_ctxs;
		this.child_ty = c_ty;
	}
	public PglobalSignature(final silver.core.NOriginInfo origin, Object c_fn, Object c_ctxs, Object c_ty) {
		this(origin, false, c_fn, c_ctxs, c_ty);
	}
	public PglobalSignature(final boolean isUniqueInvocation, Object c_fn, Object c_ctxs, Object c_ty) {
		this(null, isUniqueInvocation, c_fn, c_ctxs, c_ty);
	}
	public PglobalSignature(Object c_fn, Object c_ctxs, Object c_ty) {
		this((silver.core.NOriginInfo) null, c_fn, c_ctxs, c_ty);
	}

	/**
	 * Each getter forces its child once and stores the result back, so repeated calls do not
	 * re-evaluate. A value of the wrong type fails the cast with ClassCastException.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	public final silver.compiler.definition.env.NContexts getChild_ctxs() {
		final silver.compiler.definition.env.NContexts result = (silver.compiler.definition.env.NContexts) common.Util.demand(this.child_ctxs);
		this.child_ctxs = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	@Override
	public final PglobalSignature updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PglobalSignature((silver.core.NOriginInfo) null, this.child_fn, this.child_ctxs, this.child_ty);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "fn";
			case 1: return "ctxs";
			case 2: return "ty";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_ctxs();
			case 2: return getChild_ty();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_fn;
			case 1: return this.child_ctxs;
			case 2: return this.child_ty;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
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
	public final String getName() {
		return "silver:compiler:definition:env:globalSignature";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
	}

	static void initProductionAttributeDefinitions() {
		// fullName is fn as given, and contexts is read from the decorated ctxs child.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(i_fn);
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childDecorated(i_ctxs).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
		// A global takes no inputs, so the three input lists are empty.
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = context -> common.ConsCell.nil;
		// The output element gets the fixed name "__SV_GLOBAL" and the undecorated ty, passed
		// lazily.
		synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = context -> new PnamedSignatureElement(false, new common.StringCatter("__SV_GLOBAL"), context.childAsIsLazy(i_ty), false);
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(i_ty);
		// The free variables are the set union of those found in the decorated ctxs and in the
		// decorated ty.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature] = context -> silver.compiler.definition.type.PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null),
			context.childDecorated(i_ctxs).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts), context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
		// The scheme reads this node's own freeVariables and contexts attributes, so it depends on
		// those two equations above being registered.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = context -> new silver.compiler.definition.type.PconstraintType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			context.synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature), context.synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature), context.childAsIsLazy(i_ty));
		// Freshening is delegated to Init.freshenSignature with the decorated context.
		synthesizedAttributes[Init.silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature] = context -> Init.freshenSignature(context);
	}

	@Override
	public final common.RTTIManager.Prodleton<PglobalSignature> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PglobalSignature> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PglobalSignature> {
		/**
		 * The checks run in order: the requested type must unify with NamedSignature, there must
		 * be exactly three children, and there must be no annotation names at all. The children
		 * are then reified in the order fn, ctxs, ty, and a failure is wrapped with the child's
		 * name and index.
		 */
		public PglobalSignature reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:globalSignature AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:globalSignature expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:globalSignature expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_fn = null;
			try {
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:globalSignature", "fn", 3, 0, e);
			}
			Object c_ctxs = null;
			try {
				c_ctxs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Contexts"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:globalSignature", "ctxs", 3, 1, e);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:globalSignature", "ty", 3, 2, e);
			}
			return new PglobalSignature(c_fn, c_ctxs, c_ty);
		}
		public PglobalSignature constructDirect(final Object[] children, final Object[] annos) {
			// No checks happen here: children must hold fn, ctxs, ty in order, and annos is not
			// read.
			return new PglobalSignature(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:definition:env:globalSignature"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NNamedSignature> getNonterminalton() { return silver.compiler.definition.env.NNamedSignature.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:NamedSignature ::= String silver:compiler:definition:env:Contexts silver:compiler:definition:type:Type)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NNamedSignature> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NNamedSignature> {
		@Override
		public final silver.compiler.definition.env.NNamedSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// originCtx and namedArgs are not used, since the production takes no named arguments.
			return new PglobalSignature(false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is a three-argument function String, Contexts, Type returning
			// NamedSignature, with no named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Contexts")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:globalSignature";
		}
	}
}
