/*
 * Represents an environment with no children and no declarations. Its synthesized attributes give
 * empty results: empty lists for the type, value, attribute and productions-for-nonterminal trees
 * and for the production and dispatch declaration lists, and new empty String-keyed maps for the
 * instance, occurs and production-occurs trees. A shared singleton exists, while reification,
 * constructDirect, the Factory and updateAnnos each build a new instance.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:Env ::= 
/**
 * Production emptyEnv: the environment with nothing in it.
 */
public final class PemptyEnv extends silver.compiler.definition.env.NEnv {
	/**
	 * With no children the child tables are empty, so child accessors have no valid index: the
	 * switches return null or false, and getChildInheritedAttributes fails for any index.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_emptyEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Neither origin nor isUniqueInvocation is kept; every constructor ends in the superclass's
	 * no-argument constructor.
	 */
	public PemptyEnv(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super();
	}
	public PemptyEnv(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}
	public PemptyEnv(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PemptyEnv() {
		this((silver.core.NOriginInfo) null);
	}

	/**
	 * This node holds no child state, so one shared instance can stand for any empty environment.
	 */
	public static final PemptyEnv singleton = new PemptyEnv();


	@Override
	public final PemptyEnv updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; null returns this same node, and an empty
		// array produces a new node because emptyEnv has no annotations.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PemptyEnv((silver.core.NOriginInfo) null);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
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
		return "silver:compiler:definition:env:emptyEnv";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Env");
	}

	/**
	 * Registers nine synthesized equations in the production's shared table, each indexed by the
	 * Env attribute slot taken from Init.
	 */
	static void initProductionAttributeDefinitions() {
		// No scopes: the scoped trees are empty lists, the unscoped ones (instances, occurrences) empty maps.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = context -> common.ConsCell.nil;
		// Each evaluation creates a new empty map ordered by the String Ord instance; the same
		// holds for occursTree and prodOccursTree below.
		synthesizedAttributes[Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = context -> silver.util.treemap.Pempty.invoke(context.originCtx, new silver.core.Isilver_core_Ord_String());
		synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = context -> silver.util.treemap.Pempty.invoke(context.originCtx, new silver.core.Isilver_core_Ord_String());
		synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = context -> silver.util.treemap.Pempty.invoke(context.originCtx, new silver.core.Isilver_core_Ord_String());
		// prodsForNtTree, prodDclList and dispatchDclList are empty lists as well.
		synthesizedAttributes[Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = context -> common.ConsCell.nil;
	}

	@Override
	public final common.RTTIManager.Prodleton<PemptyEnv> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PemptyEnv> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PemptyEnv> {
		public PemptyEnv reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Env takes no type parameters, so resultType must unify with plain Env; after that,
			// zero children and no annotations are required.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Env");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:emptyEnv AST.");
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:emptyEnv expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:emptyEnv expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Returns a new node rather than the singleton.
			return new PemptyEnv();
		}
		public PemptyEnv constructDirect(final Object[] children, final Object[] annos) {
			return new PemptyEnv();
		}
		public String getName() { return "silver:compiler:definition:env:emptyEnv"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NEnv> getNonterminalton() { return silver.compiler.definition.env.NEnv.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:Env ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NEnv> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NEnv> {
		@Override
		public final silver.compiler.definition.env.NEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children and namedArgs are not read; each call yields a new non-unique node.
			return new PemptyEnv(false);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes the type of a zero-argument function that returns Env.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:Env"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:emptyEnv";
		}
	}
}
