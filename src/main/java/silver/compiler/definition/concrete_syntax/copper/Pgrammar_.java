/*
 * Exposes a four-argument function that builds a grammar from a source grammar name, a location,
 * an id and a list of grammar elements. The static invoke forces each argument, converts the
 * strings and wraps the list in a ConsCellCollection before calling CopperUtil.makeGrammar, and
 * Factory reaches it from a positional children array. An instance keeps the four arguments
 * unforced and serves them through the FunctionNode accessors, caching each one once it is forced.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.FunctionNode;

public final class Pgrammar_ extends FunctionNode {
	/**
	 * Child indexes 0 to 3, shared by the switch-based accessors and the array positions
	 * Factory.invoke reads.
	 */
	public static final int i_sourceGrammar = 0;
	public static final int i_location = 1;
	public static final int i_id = 2;
	public static final int i_grammarElements = 3;
	
	/**
	 * Sets the length of every local table below; this class never writes into them, so entries
	 * stay null, false or 0 as allocated.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_grammar_;
	public static final String occurs_local[] =
		new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes =
		new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy localAttributes[] = 
		new common.Lazy[num_local_attrs];
	public static final common.Lazy localDecSites[] = 
		new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = 
		new common.Lazy[num_local_attrs][];
	/**
	 * One -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	//String -> Location -> String -> [silver:compiler:definition:concrete_syntax:copper:GrammarElement] -> silver:compiler:definition:concrete_syntax:copper:Grammar
	private Object sourceGrammar;
	private Object location;
	private Object id;
	private Object grammarElements;
	public Pgrammar_(final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_grammarElements) {
		super();
		this.sourceGrammar = c_sourceGrammar;
		this.location = c_location;
		this.id = c_id;
		this.grammarElements = c_grammarElements;
	}
	/**
	 * Forces the stored value, casts it and writes it back into the field, so the next call skips
	 * evaluation; a value of any other type fails with ClassCastException.
	 */
	public final common.StringCatter getChild_sourceGrammar() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(sourceGrammar);
		sourceGrammar = result;
		return result;
	}
	public final silver.core.NLocation getChild_location() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(location);
		location = result;
		return result;
	}
	public final common.StringCatter getChild_id() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(id);
		id = result;
		return result;
	}
	public final common.ConsCell getChild_grammarElements() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(grammarElements);
		grammarElements = result;
		return result;
	}
	
	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0:
				return "sourceGrammar";
			case 1:
				return "location";
			case 2:
				return "id";
			case 3:
				return "grammarElements";
			default:
				return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return false;
			case 3:
				return false;
			default:
				return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0:
				return getChild_sourceGrammar();
			case 1:
				return getChild_location();
			case 2:
				return getChild_id();
			case 3:
				return getChild_grammarElements();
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
			case 0:
				return sourceGrammar;
			case 1:
				return location;
			case 2:
				return id;
			case 3:
				return grammarElements;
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
		return 4;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int index) {
		// Indexes outside the local tables throw ArrayIndexOutOfBoundsException here and in the
		// getters below.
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
		return "silver:compiler:definition:concrete_syntax:copper:grammar_";
	}
	
	/**
	 * Forces its own arguments on each call and never touches instance fields.
	 */
	public static Object invoke(final common.OriginContext _origin, final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_grammarElements) {
		try {
			// Only grammarElements is wrapped as a collection and the two strings go through
			// toString; any failure becomes the cause of the TraceException below.
			return common.CopperUtil.makeGrammar(((common.StringCatter) common.Util.demand(c_sourceGrammar)).toString(), (silver.core.NLocation) common.Util.demand(c_location), ((common.StringCatter) common.Util.demand(c_id)).toString(), new common.javainterop.ConsCellCollection<>(((common.ConsCell) common.Util.demand(c_grammarElements))));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:grammar_", t);
		}
	}
	
	public static final common.NodeFactory<Object> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<Object> {
		public Factory() { super(); }
		@Override
		public final Object invoke(final common.OriginContext _origin, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] to children[3] map to the parameters in order; a shorter array fails
			// here, before invoke's try, so the error is not wrapped in a TraceException.
			return Pgrammar_.invoke(_origin, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Applies FunctionTypeRep(4) to String, Location, String and the element-list type in
			// order, with Grammar as the outermost result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:GrammarElement"))), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Grammar"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:grammar_";
		}
	}
}
