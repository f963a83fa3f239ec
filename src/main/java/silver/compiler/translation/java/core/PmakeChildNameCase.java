/*
 * Emits one case line of a generated switch that maps a child index constant to the child's name
 * as a string literal. For an element named x, it yields three tabs, case i_x: return "x"; and a
 * newline. invoke decorates a node over the single NamedSignatureElement argument and reads its
 * elementName synthesized attribute twice, once for the label and once inside the quotes.
 */
package silver.compiler.translation.java.core;

/**
 * silver:compiler:translation:java:core:makeChildNameCase
 * function
 */
public final class PmakeChildNameCase extends common.FunctionNode {
	/**
	 * The only child position; Factory.invoke passes children[0] here.
	 */
	public static final int i_n = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeChildNameCase;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The single slot, for n, gets its inherited-attribute array in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	private Object n;
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
	}
	public PmakeChildNameCase(Object c_n) {
		this.n = c_n;
	}
	public final silver.compiler.definition.env.NNamedSignatureElement getChild_n() {
		// Demands the argument once and caches it in the field for later calls and for
		// getChildLazy.
		silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement)common.Util.demand(n);
		n = result;
		return result;
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0: return "n";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
			case 0: return getChild_n();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return n;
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
		return "silver:compiler:translation:java:core:makeChildNameCase";
	}
	public static common.StringCatter invoke(common.OriginContext originCtx, final Object c_n) {
		try {
			final common.DecoratedNode context = new PmakeChildNameCase(c_n).decorate(originCtx);
			// Both occurrences read the same synthesized elementName from the decorated child, so
			// the label and the literal always carry the same name.
			return new common.StringCatter(new common.StringCatter("\t\t\tcase i_"), new common.StringCatter((common.StringCatter)context.childDecorated(PmakeChildNameCase.i_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new common.StringCatter(new common.StringCatter(": return \""), new common.StringCatter((common.StringCatter)context.childDecorated(PmakeChildNameCase.i_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new common.StringCatter("\";\n")))));
		} catch (Throwable t) {
			// Wraps any failure in a TraceException that names this function and keeps the
			// original as its cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildNameCase", t);
		}
	}

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads only children[0], so an empty array throws; namedNotApplicable is ignored.
			return PmakeChildNameCase.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a one-argument function from NamedSignatureElement to String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:translation:java:core:makeChildNameCase";
		}
	}

	/**
	 * The Factory holds no state, so one shared instance serves every caller.
	 */
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
}
