/*
 * Exposes a seven-argument function that builds an extension grammar. The static invoke forces
 * each lazy argument, turns the two string arguments into Java strings and the four lists into
 * ConsCellCollection views, then passes them to CopperUtil.makeExtensionGrammar. An instance holds
 * the same seven arguments, unforced, as fields and serves them through the FunctionNode
 * accessors, forcing and caching each one on first demand. Factory calls invoke from a positional
 * children array and reports the curried function type. The static local-attribute tables are
 * sized by an Init count and read by the per-index getters.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.FunctionNode;

public final class PextensionGrammar extends FunctionNode {
	/**
	 * Child indexes; they match the switch cases in getNameOfChild, getChild and getChildLazy and
	 * the positions Factory.invoke reads from its children array.
	 */
	public static final int i_sourceGrammar = 0;
	public static final int i_location = 1;
	public static final int i_id = 2;
	public static final int i_grammarElements = 3;
	public static final int i_markingTerminals = 4;
	public static final int i_bridgeProductions = 5;
	public static final int i_glueDisambiguationFunctions = 6;
	
	/**
	 * Sets the length of every local table below; this class never writes into them, so as
	 * allocated their entries are null, false or 0.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_extensionGrammar;
	public static final String occurs_local[] =
		new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes =
		new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy localAttributes[] = 
		new common.Lazy[num_local_attrs];
	public static final common.Lazy localDecSites[] = 
		new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = 
		new common.Lazy[num_local_attrs][];
	/**
	 * One -1 per child, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	//String -> Location -> String -> [silver:compiler:definition:concrete_syntax:copper:GrammarElement] -> [silver:compiler:definition:concrete_syntax:copper:ElementReference] -> [silver:compiler:definition:concrete_syntax:copper:ElementReference] -> [silver:compiler:definition:concrete_syntax:copper:ElementReference] -> silver:compiler:definition:concrete_syntax:copper:Grammar
	private Object sourceGrammar;
	private Object location;
	private Object id;
	private Object grammarElements;
	private Object markingTerminals;
	private Object bridgeProductions;
	private Object glueDisambiguationFunctions;
	/**
	 * Stores the arguments as given without forcing them, so building a node does no evaluation.
	 */
	public PextensionGrammar(final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_grammarElements, final Object c_markingTerminals, final Object c_bridgeProductions, final Object c_glueDisambiguationFunctions) {
		super();
		this.sourceGrammar = c_sourceGrammar;
		this.location = c_location;
		this.id = c_id;
		this.grammarElements = c_grammarElements;
		this.markingTerminals = c_markingTerminals;
		this.bridgeProductions = c_bridgeProductions;
		this.glueDisambiguationFunctions = c_glueDisambiguationFunctions;
	}
	/**
	 * Forces the stored value, casts it and writes the result back into the field, so later calls
	 * return the cached value without re-evaluating; a value of another type fails here with
	 * ClassCastException.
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
	/**
	 * Same force, cast and cache pattern as the string getters, yielding the list head as a
	 * ConsCell.
	 */
	public final common.ConsCell getChild_grammarElements() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(grammarElements);
		grammarElements = result;
		return result;
	}
	public final common.ConsCell getChild_markingTerminals() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(markingTerminals);
		markingTerminals = result;
		return result;
	}
	public final common.ConsCell getChild_bridgeProductions() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(bridgeProductions);
		bridgeProductions = result;
		return result;
	}
	public final common.ConsCell getChild_glueDisambiguationFunctions() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(glueDisambiguationFunctions);
		glueDisambiguationFunctions = result;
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
			case 4:
				return "markingTerminals";
			case 5:
				return "bridgeProductions";
			case 6:
				return "glueDisambiguationFunctions";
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
			case 4:
				return false;
			case 5:
				return false;
			case 6:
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
			case 4:
				return getChild_markingTerminals();
			case 5:
				return getChild_bridgeProductions();
			case 6:
				return getChild_glueDisambiguationFunctions();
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
			case 4:
				return markingTerminals;
			case 5:
				return bridgeProductions;
			case 6:
				return glueDisambiguationFunctions;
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
		return 7;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int index) {
		// Indexes outside 0 to num_local_attrs - 1 throw ArrayIndexOutOfBoundsException here and
		// in the other local getters below.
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
		return "silver:compiler:definition:concrete_syntax:copper:extensionGrammar";
	}
	
	/**
	 * Works on its own arguments, not on an instance's fields, so each call forces them afresh
	 * instead of using cached values.
	 */
	public static Object invoke(final common.OriginContext _origin, final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_grammarElements, final Object c_markingTerminals, final Object c_bridgeProductions, final Object c_glueDisambiguationFunctions) {
		try {
			// Forces the arguments in parameter order, converts the StringCatter values with
			// toString and wraps each list in a ConsCellCollection before calling
			// makeExtensionGrammar; a failed cast or any exception here becomes the cause of the
			// TraceException below.
			return common.CopperUtil.makeExtensionGrammar(((common.StringCatter) common.Util.demand(c_sourceGrammar)).toString(), (silver.core.NLocation) common.Util.demand(c_location), ((common.StringCatter) common.Util.demand(c_id)).toString(), new common.javainterop.ConsCellCollection<>(((common.ConsCell) common.Util.demand(c_grammarElements))), new common.javainterop.ConsCellCollection<>(((common.ConsCell) common.Util.demand(c_markingTerminals))), new common.javainterop.ConsCellCollection<>(((common.ConsCell) common.Util.demand(c_bridgeProductions))), new common.javainterop.ConsCellCollection<>(((common.ConsCell) common.Util.demand(c_glueDisambiguationFunctions))));
		} catch (final Throwable t) {
			// Catches every Throwable, Errors included, and rethrows it with the function's full
			// name so the failure can be traced to this call.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:extensionGrammar", t);
		}
	}
	
	/**
	 * Shared stateless instance through which callers apply the function without building a node.
	 */
	public static final common.NodeFactory<Object> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<Object> {
		public Factory() { super(); }
		@Override
		public final Object invoke(final common.OriginContext _origin, final Object[] children, final Object[] namedNotApplicable) {
			// Maps children[0] through children[6] onto invoke's parameters in child-index order;
			// an array shorter than seven throws here, before invoke's try block, so that error is
			// not wrapped.
			return PextensionGrammar.invoke(_origin, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Builds the curried type from the inside out: FunctionTypeRep(7) is applied to
			// String, Location, String and the four list types in parameter order, and the
			// outermost application adds the Grammar result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:GrammarElement"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference"))), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Grammar"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:extensionGrammar";
		}
	}
}
