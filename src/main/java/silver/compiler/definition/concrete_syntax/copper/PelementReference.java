/*
 * Wraps one function that builds an element reference from a source grammar name, a location, a
 * grammar name and a symbol name by passing them to CopperUtil.makeElementReference. The
 * constructor stores the children unevaluated, and they are forced only by the typed getters or by
 * the static invoke. The static invoke works directly on its arguments and never builds an
 * instance. Factory maps the generic children array onto that call and describes the function's
 * type. The local-attribute tables are static and sized from an Init counter, so every instance
 * shares them.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.FunctionNode;
import common.Lazy;

public final class PelementReference extends FunctionNode {
	/**
	 * Child slot indices, matching the case numbers in getNameOfChild, getChild and getChildLazy,
	 * so renumbering one means changing all three switches and Factory.invoke.
	 */
	public static final int i_sourceGrammar = 0;
	public static final int i_location = 1;
	public static final int i_grammarName = 2;
	public static final int i_name = 3;
	/**
	 * Sizes every per-local table below; nothing in this class writes into them, so they hold Java
	 * defaults (null rows, false flags, zero ints) unless assigned elsewhere.
	 */
	public static final int num_local_attrs = silver.compiler.definition.concrete_syntax.copper.Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_elementReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child, each null until assigned, so getChildInheritedAttributes returns null for
	 * any row left unset.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	private Object child_sourceGrammar;
	private Object child_location;
	private Object child_grammarName;
	private Object child_name;
	
	/**
	 * Stores the arguments as given without forcing them, so no child is evaluated at
	 * construction.
	 */
	public PelementReference(final Object c_sourceGrammar, final Object c_location, final Object c_grammarName, final Object c_name) {
		this.child_sourceGrammar = c_sourceGrammar;
		this.child_location = c_location;
		this.child_grammarName = c_grammarName;
		this.child_name = c_name;
	}
	
	public final common.StringCatter getChild_sourceGrammar() {
		// The demanded result is written back into the field, so later reads, including
		// getChildLazy, see the forced value instead of the original argument; a child of the
		// wrong type fails here with a ClassCastException.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_sourceGrammar);
		this.child_sourceGrammar = result;
		
		return result;
	}
	
	public final silver.core.NLocation getChild_location() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(this.child_location);
		this.child_location = result;
		
		return result;
	}
	
	public final common.StringCatter getChild_grammarName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_grammarName);
		this.child_grammarName = result;
		
		return result;
	}
	
	public final common.StringCatter getChild_name() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_name);
		this.child_name = result;
		
		return result;
	}
	
	public java.lang.String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "sourceGrammar";
		case 1: return "location";
		case 2: return "grammarName";
		case 3: return "name";
		default: return null;
		}
	}

	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		default: return false;
		}
	}
	
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_sourceGrammar();
		case 1: return getChild_location();
		case 2: return getChild_grammarName();
		case 3: return getChild_name();
		default: return null;
		}
	}
	
	/**
	 * Returns whatever the field holds now: the constructor argument until the matching getter has
	 * run, the demanded value afterwards.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return this.child_sourceGrammar;
		case 1: return this.child_location;
		case 2: return this.child_grammarName;
		case 3: return this.child_name;
		default: return null;
		}
	}
	
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}

	public common.Lazy[] getLocalInheritedAttributes(final int i) { 
		// No bounds check: an index outside the local-attribute count throws
		// ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[i];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public java.lang.String getName() { 
		return "silver:compiler:definition:concrete_syntax:copper:elementReference";
	}

	public static Object invoke(final common.OriginContext originCtx, final Object c_sourceGrammar, final Object c_location, final Object c_grammarName, final Object c_name) {
		try {
			// Java evaluates the arguments left to right, so the children are demanded in order
			// and a failing one stops the later ones from being forced; the three string children
			// are converted with toString before the call.
			return common.CopperUtil.makeElementReference(((common.StringCatter)common.Util.demand(c_sourceGrammar)).toString(), (silver.core.NLocation)common.Util.demand(c_location), ((common.StringCatter)common.Util.demand(c_grammarName)).toString(), ((common.StringCatter)common.Util.demand(c_name)).toString());
		} catch (final Throwable $t) {
			// Any Throwable, including a bad cast, is rethrown with the function's name and the
			// original as cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:elementReference", $t);
		}
	}
	
	public static final common.NodeFactory<Object> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<Object> {
		public Factory() {}
		
		/**
		 * Passes children by position 0 to 3 in invoke's parameter order; annotations are not
		 * read.
		 */
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PelementReference.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		
		public final common.AppTypeRep getType() {
			// Five applications onto a four-parameter function type: the innermost four give the
			// parameters in invoke's order (String, Location, String, String), and the outermost
			// gives the result, ElementReference.
			return
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.FunctionTypeRep(4, new java.lang.String[] { })
									, new common.BaseTypeRep("String")
								)
								, new common.BaseTypeRep("silver:core:Location")
							)
							, new common.BaseTypeRep("String")
						)
						, new common.BaseTypeRep("String")
					)
					, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference")
				);
		}
		
		public final java.lang.String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:elementReference";
		}
	}
}
