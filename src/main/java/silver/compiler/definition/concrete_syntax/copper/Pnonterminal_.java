/*
 * Wraps a five-argument function that builds a nonterminal grammar element through
 * CopperUtil.makeNonTerminal. A node instance keeps its arguments as children in five Object
 * fields. Typed getters resolve a child with Util.demand and write the result back, while getChild
 * and getChildLazy select children by index in the order of the i_ constants. The static invoke
 * and its Factory take the arguments directly and never read the instance fields. Any failure
 * there surfaces as a TraceException naming the function.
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

import silver.core.NLocation;

public final class Pnonterminal_ extends FunctionNode {

	public static final int i_sourceGrammar = 0;
	public static final int i_location = 1;
	public static final int i_id = 2;
	public static final int i_pp = 3;
	public static final int i_type_ = 4;
	/**
	 * Sets the size of every per-local table below. It comes from Init, so each local key passed
	 * to the accessors must fall in 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_nonterminal_;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Has one slot per child, matching getNumberOfChildren. By Java array rules each slot holds
	 * null until something assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_sourceGrammar;
	private Object child_location;
	private Object child_id;
	private Object child_pp;
	private Object child_type_;

	public Pnonterminal_(final Object p_sourceGrammar, final Object p_location, final Object p_id, final Object p_pp, final Object p_type_) {
		super();
		this.child_sourceGrammar = p_sourceGrammar;
		this.child_location = p_location;
		this.child_id = p_id;
		this.child_pp = p_pp;
		this.child_type_ = p_type_;
	}

	/**
	 * Storing the demanded value back into the field means getChildLazy later returns this result
	 * rather than the constructor argument.
	 */
	public final StringCatter getChild_sourceGrammar() {
		final StringCatter o = (StringCatter) Util.demand(child_sourceGrammar);
		child_sourceGrammar = o;
		return o;
	}

	public final NLocation getChild_location() {
		final NLocation o = (NLocation) Util.demand(child_location);
		child_location = o;
		return o;
	}

	public final StringCatter getChild_id() {
		final StringCatter o = (StringCatter) Util.demand(child_id);
		child_id = o;
		return o;
	}

	public final StringCatter getChild_pp() {
		final StringCatter o = (StringCatter) Util.demand(child_pp);
		child_pp = o;
		return o;
	}

	public final StringCatter getChild_type_() {
		final StringCatter o = (StringCatter) Util.demand(child_type_);
		child_type_ = o;
		return o;
	}

	/**
	 * Indices follow the i_ constants, and any index outside 0 to 4 yields null rather than an
	 * exception.
	 */
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0:
				return "sourceGrammar";
			case 1:
				return "location";
			case 2:
				return "id";
			case 3:
				return "pp";
			case 4:
				return "type_";
			default:
				return null;
		}
	}

	/**
	 * Reports false for every index, including out-of-range ones.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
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
			default:
				return false;
		}
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0:
				return getChild_sourceGrammar();
			case 1:
				return getChild_location();
			case 2:
				return getChild_id();
			case 3:
				return getChild_pp();
			case 4:
				return getChild_type_();
			default:
				return null;
		}
	}

	/**
	 * Returns the field as it stands, without Util.demand. Until the matching getter has run, this
	 * is exactly what the constructor received.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0:
				return child_sourceGrammar;
			case 1:
				return child_location;
			case 2:
				return child_id;
			case 3:
				return child_pp;
			case 4:
				return child_type_;
			default:
				return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * These local accessors index the static arrays directly, so a key at or beyond
	 * num_local_attrs throws ArrayIndexOutOfBoundsException instead of returning null.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:copper:nonterminal_";
	}

	/**
	 * Demands each argument and casts the four text ones to StringCatter before converting them
	 * with toString. Location is cast to NLocation. Everything then goes to
	 * CopperUtil.makeNonTerminal in sourceGrammar, location, id, pp, type_ order. Any Throwable,
	 * including a ClassCastException from a wrongly typed argument, is rethrown as a
	 * TraceException.
	 */
	public static Object invoke(final OriginContext originCtx, final Object sourceGrammar, final Object location, final Object id, final Object pp, final Object type_) {
		try {
			return CopperUtil.makeNonTerminal((String) (((StringCatter) Util.demand(sourceGrammar)).toString()), (NLocation) Util.demand(location), (String) (((StringCatter) Util.demand(id)).toString()), (String) (((StringCatter) Util.demand(pp)).toString()), (String) (((StringCatter) Util.demand(type_)).toString()));
		} catch (Throwable exn) {
			throw new TraceException ("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:nonterminal_", exn);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		/**
		 * Passes children 0 to 4 by position and ignores annotations. An array shorter than five
		 * throws ArrayIndexOutOfBoundsException before invoke is reached.
		 */
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return Pnonterminal_.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}

		/**
		 * Applies a five-parameter FunctionTypeRep to String, Location, String, String and String
		 * in turn, and the GrammarElement result is applied last. This nesting must keep the same
		 * order as invoke's parameters.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{ }), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:GrammarElement"));
		}

		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:nonterminal_";
		}

	}

}
