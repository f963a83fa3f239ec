/*
 * Exposes a one-argument function that wraps a regular expression in a Kleene star. The static
 * invoke forces the argument, casts it to Copper's Regex and returns a new KleeneStarRegex around
 * it, so each call allocates a fresh node. An instance holds the argument unforced as child r and
 * serves it through the FunctionNode accessors, caching it once forced. Factory applies the
 * function from a one-element children array.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.FunctionNode;

public final class PkleeneStarRegex extends FunctionNode {
	/**
	 * Index of child r, matching case 0 in the accessor switches.
	 */
	public static final int i_r = 0;
	
	/**
	 * Sets the length of the local tables below; this class never writes into them, so entries
	 * stay null, false or 0.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_kleeneStarRegex;
	public static final String occurs_local[] =
		new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes =
		new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy localAttributes[] = 
		new common.Lazy[num_local_attrs];
	public static final common.Lazy localDecSites[] = 
		new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = 
		new common.Lazy[num_local_attrs][];
	/**
	 * A single -1 for the one child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	//silver:compiler:definition:concrete_syntax:copper:Regex -> silver:compiler:definition:concrete_syntax:copper:Regex
	private Object r;
	public PkleeneStarRegex(final Object c_r) {
		super();
		this.r = c_r;
	}
	/**
	 * Returns the forced value uncast and stores it back into r, so later calls skip evaluation.
	 */
	public final Object getChild_r() {
		final Object result = common.Util.demand(r);
		r = result;
		return result;
	}
	
	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0:
				return "r";
			default:
				return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0:
				return false;
			default:
				return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0:
				return getChild_r();
			default:
				return null;
		}
	}
	
	/**
	 Returns the underlying lazy child here rather than demanding it.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			// After getChild_r has run, this returns the already forced value.
			case 0:
				return r;
			default:
				return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(int index) {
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
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:copper:kleeneStarRegex";
	}
	
	public static Object invoke(final common.OriginContext _origin, final Object c_r) {
		try {
			// A non-Regex value fails the cast here; that failure, or any from the constructor, is
			// rethrown as a TraceException naming this function.
			return new edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.KleeneStarRegex(((edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Regex) common.Util.demand(c_r)));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:kleeneStarRegex", t);
		}
	}
	
	public static final common.NodeFactory<Object> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<Object> {
		public Factory() { super(); }
		@Override
		public final Object invoke(final common.OriginContext _origin, final Object[] children, final Object[] namedNotApplicable) {
			// Reads only children[0]; an empty array fails here, before invoke's try block.
			return PkleeneStarRegex.invoke(_origin, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Regex to Regex, built as FunctionTypeRep(1) applied first to the argument type and
			// then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Regex")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Regex"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:kleeneStarRegex";
		}
	}
}
