/*
 * Wraps the Silver function terminalClass as a function node with three children and turns them
 * into a Copper terminal-class element through CopperUtil.makeTerminalClass. The static invoke
 * demands the grammar name, location and id, converts the two strings and wraps any failure in a
 * TraceException. The nested Factory calls invoke from a three-element argument array and reports
 * the type String, Location, String to GrammarElement. Each node stores its arguments unforced,
 * and each getChild_ accessor demands one of them and caches it in its field. The local-attribute
 * tables are static, sized from Init and shared by all instances.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CopperUtil;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

public final class PterminalClass extends FunctionNode {
	
	/**
	 * Child indices 0 to 2 in constructor order; the switches below and Factory.invoke rely on
	 * this same order.
	 */
	public static final int i_sourceGrammar = 0;
	public static final int i_location = 1;
	public static final int i_id = 2;
	/**
	 * Every local table is sized by this count from Init, so the index lookups throw
	 * ArrayIndexOutOfBoundsException for any index at or past it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_terminalClass;
	public static final String[] occurs_local = new String[PterminalClass.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PterminalClass.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PterminalClass.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PterminalClass.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PterminalClass.num_local_attrs][];

	//The context variable indicies for inherited attributes of children and locals without equations.
	public static final int[] childInhContextTypeVars =new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars =new int[PterminalClass.num_local_attrs];
	/**
	 * These fields start as the raw constructor arguments and are replaced by their demanded
	 * values once the matching accessor runs.
	 */
	private Object sourceGrammar;
	private Object location;
	private Object id;

	/**
	 * Stores the arguments without demanding them, so evaluation waits until an accessor or
	 * getChild asks.
	 */
	public PterminalClass(final Object c_sourceGrammar, final Object c_location , final Object c_id) {
		this.sourceGrammar = c_sourceGrammar;
		this.location = c_location;
		this.id = c_id;
	}

	/**
	 * Demands the value, casts it and writes it back, so later calls hand Util.demand the already
	 * forced value; a mismatched type fails with ClassCastException.
	 */
	public final StringCatter getChild_sourceGrammar() {
		final StringCatter result;
		result = (StringCatter)Util.demand(this.sourceGrammar);
		this.sourceGrammar = result;
		return result;
	}

	public final silver.core.NLocation getChild_location() {
		final silver.core.NLocation result;
		result = (silver.core.NLocation)Util.demand(this.location);
		this.location = result;
		return result;
	}

	public final StringCatter getChild_id() {
		final StringCatter result;
		result = (StringCatter)Util.demand(this.id);
		this.id = result;
		return result;
	}

	@Override
	public final String getNameOfChild(final int i) {
		switch(i) {
		case PterminalClass.i_sourceGrammar: return "sourceGrammar";
		case PterminalClass.i_location: return "location";
		case PterminalClass.i_id: return "id";
		default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case PterminalClass.i_sourceGrammar: return false;
		case PterminalClass.i_location: return false;
		case PterminalClass.i_id: return false;
		default: return false;
		}
	}

	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case PterminalClass.i_sourceGrammar: return this.getChild_sourceGrammar();
		case PterminalClass.i_location: return this.getChild_location();
		case PterminalClass.i_id: return this.getChild_id();
		default: return null;
		}
	}

	/**
	 * Returns the field without demanding it, which is the raw argument before its accessor runs
	 * and the forced value after.
	 */
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		case PterminalClass.i_sourceGrammar: return this.sourceGrammar;
		case PterminalClass.i_location: return this.location;
		case PterminalClass.i_id: return this.id;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return PterminalClass.localInheritedAttributes[i];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return PterminalClass.childInheritedAttributes[i];
	}

	@Override
	public final boolean isLocalDecorable(final int i) {
		return PterminalClass.localDecorable[i];
	}

	@Override
	public final Lazy getLocal(final int i) {
		return PterminalClass.localAttributes[i];
	}

	@Override
	public final Lazy getLocalDecSite(final int i) {
		return PterminalClass.localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PterminalClass.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PterminalClass.occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:compiler:definition:concrete_syntax:copper:terminalClass";
	}

	public static Object invoke(final OriginContext originCtx, final Object c_sourceGrammar, final Object c_location, final Object c_id) {
		try {
			// Sourcegrammar and id are cast to StringCatter and flattened with toString, and
			// location is passed as the forced NLocation; a bad cast or a failure inside Copper is
			// rethrown below as a TraceException naming this function.
			return CopperUtil.makeTerminalClass(((StringCatter)Util.demand(c_sourceGrammar)).toString(), (silver.core.NLocation)Util.demand(c_location), ((StringCatter)Util.demand(c_id)).toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:terminalClass", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();
	public static final class Factory extends NodeFactory<Object> {

		public Factory() {
			super();
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children 0, 1 and 2 map to sourceGrammar, location and id; the annotations array is
			// not read.
			return PterminalClass.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// FunctionTypeRep(3) is applied to String, Location and String in parameter order and
			// then to the result type GrammarElement.
			return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:GrammarElement"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:terminalClass";
		}
	}
}
