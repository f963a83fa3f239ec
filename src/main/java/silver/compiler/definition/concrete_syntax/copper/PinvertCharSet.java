/*
 * Exposes a one-argument function that inverts a character set. The static invoke forces the
 * argument, casts it to Copper's CharacterSetRegex and returns the result of its invert method. An
 * instance holds that argument unforced as its only child and serves it through the FunctionNode
 * accessors, caching it once forced. Factory applies the function from a one-element children
 * array.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.FunctionNode;

public final class PinvertCharSet extends FunctionNode {
	/**
	 * Index of the single child, matching case 0 in the accessor switches.
	 */
	public static final int i_inner = 0;
	
	/**
	 * Sets the length of the local tables below; nothing in this class fills them, so entries stay
	 * null, false or 0.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_invertCharSet;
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
	
	//silver:compiler:definition:concrete_syntax:copper:CharSet -> silver:compiler:definition:concrete_syntax:copper:CharSet
	private Object inner;
	public PinvertCharSet(final Object c_inner) {
		super();
		this.inner = c_inner;
	}
	/**
	 * Unlike the typed getters elsewhere, returns the forced value without a cast, so no type is
	 * checked here; the value is cached back into the field.
	 */
	public final Object getChild_inner() {
		final Object result = common.Util.demand(inner);
		inner = result;
		return result;
	}
	
	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0:
				return "inner";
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
				return getChild_inner();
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
				return inner;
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
		// Out-of-range indexes throw ArrayIndexOutOfBoundsException here and in the local getters
		// below.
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
		return "silver:compiler:definition:concrete_syntax:copper:invertCharSet";
	}
	
	public static Object invoke(final common.OriginContext _origin, final Object c_inner) {
		try {
			// A value that is not a CharacterSetRegex fails the cast here; that failure, like any
			// exception from invert, is rethrown as a TraceException naming this function.
			return ((edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CharacterSetRegex) common.Util.demand(c_inner)).invert();
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:invertCharSet", t);
		}
	}
	
	public static final common.NodeFactory<Object> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<Object> {
		public Factory() { super(); }
		@Override
		public final Object invoke(final common.OriginContext _origin, final Object[] children, final Object[] namedNotApplicable) {
			// Reads only children[0]; an empty array throws ArrayIndexOutOfBoundsException here,
			// outside invoke's wrapping.
			return PinvertCharSet.invoke(_origin, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// CharSet to CharSet: FunctionTypeRep(1) applied first to the argument type, then to
			// the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:CharSet")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:CharSet"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:invertCharSet";
		}
	}
}
