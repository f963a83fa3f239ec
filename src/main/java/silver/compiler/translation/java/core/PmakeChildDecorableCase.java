/*
 * Emits one case line of a generated switch that reports whether a signature child is decorable.
 * The line is three tabs, case i_ plus the child's element name, then return followed by a
 * boolean. invoke decorates a node over env and the NamedSignatureElement n, computes the boolean,
 * converts it through the Boolean ConvertiblePrim instance's toString, and appends a semicolon and
 * a newline. The Factory exposes the same function for positional calls.
 */
package silver.compiler.translation.java.core;

/**
 * silver:compiler:translation:java:core:makeChildDecorableCase
 * function
 */
public final class PmakeChildDecorableCase extends common.FunctionNode {
	/**
	 * Child positions used by invoke and by Factory.invoke, which passes children[0] and
	 * children[1] in this order.
	 */
	public static final int i_env = 0;
	public static final int i_n = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeChildDecorableCase;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only slot 1, for the decorable n, gets an inherited-attribute array in the static block;
	 * slot 0 stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	private Object env;
	private Object n;
	static {
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
	}
	public PmakeChildDecorableCase(Object c_env, Object c_n) {
		this.env = c_env;
		this.n = c_n;
	}
	public final silver.compiler.definition.env.NEnv getChild_env() {
		// Forces the argument and stores it back, so later reads skip the demand and getChildLazy
		// returns the stored value.
		silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(env);
		env = result;
		return result;
	}
	public final silver.compiler.definition.env.NNamedSignatureElement getChild_n() {
		silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement)common.Util.demand(n);
		n = result;
		return result;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0: return "env";
			case 1: return "n";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
			case 0: return getChild_env();
			case 1: return getChild_n();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return env;
			case 1: return n;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	/**
	 * These getters index the shared static arrays directly, so a key outside 0 to
	 * num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public String getName() {
		return "silver:compiler:translation:java:core:makeChildDecorableCase";
	}
	public static common.StringCatter invoke(common.OriginContext originCtx, final Object c_env, final Object c_n) {
		try {
			final common.DecoratedNode context = new PmakeChildDecorableCase(c_env, c_n).decorate(originCtx);
			// For an element named flag, this gives three tabs, then case i_flag: return, then the
			// Boolean's toString text, then a semicolon and a newline.
			return new common.StringCatter(new common.StringCatter("\t\t\tcase i_"), new common.StringCatter((common.StringCatter)context.childDecorated(PmakeChildDecorableCase.i_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new common.StringCatter(new common.StringCatter(": return "), new common.StringCatter((common.StringCatter)new silver.core.Isilver_core_ConvertiblePrim_Boolean().getMember_toString().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		// True when isDecorable holds for n's typerep in env, or else when n's elementShared
		// attribute is true. Because || short-circuits, elementShared is read only when
		// isDecorable is false. The result is autoboxed because the thunk returns Object.
		return silver.compiler.definition.env.PisDecorable.invoke(originCtx, context.childDecoratedSynthesizedLazy(PmakeChildDecorableCase.i_n, silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement), context.childAsIsLazy(PmakeChildDecorableCase.i_env)) || (boolean)context.childDecorated(PmakeChildDecorableCase.i_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}
)}, null), new common.StringCatter(";\n")))));
		} catch (Throwable t) {
			// Wraps any failure, including cast errors, in a TraceException that names this
			// function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildDecorableCase", t);
		}
	}

	/**
	 * Needs an array of at least two children; namedNotApplicable is ignored.
	 */
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeChildDecorableCase.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: Env, then NamedSignatureElement, giving String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:translation:java:core:makeChildDecorableCase";
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
}
