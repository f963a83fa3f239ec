/*
 * Wraps a five-argument function that builds a parser-attribute grammar element through
 * CopperUtil.makeParserAttribute. Each node stores its arguments as children: sourceGrammar,
 * location, id, type_ and code. Typed getters demand a child once and cache the result in its
 * field, and index-based lookups map 0 to 4 onto those same children. Static tables sized by
 * Init's local-attribute count back the local accessors. The static invoke, reached directly or
 * through Factory, converts the arguments for Copper and turns any failure into a TraceException.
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

public final class PparserAttribute extends FunctionNode {

	public static final int i_sourceGrammar = 0;
	public static final int i_location = 1;
	public static final int i_id = 2;
	public static final int i_type_ = 3;
	public static final int i_code = 4;
	/**
	 * Every per-local array below is allocated with this length when the class initialises, so it
	 * bounds all keys given to the local accessors.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_parserAttribute;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds five slots, one per child in i_ order. They start null under Java array rules.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Has one entry for each of the five children, and every entry is -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_sourceGrammar;
	private Object child_location;
	private Object child_id;
	private Object child_type_;
	private Object child_code;

	public PparserAttribute(final Object p_sourceGrammar, final Object p_location, final Object p_id, final Object p_type_, final Object p_code) {
		super();
		this.child_sourceGrammar = p_sourceGrammar;
		this.child_location = p_location;
		this.child_id = p_id;
		this.child_type_ = p_type_;
		this.child_code = p_code;
	}

	/**
	 * After the first call the field holds the demanded StringCatter, so getChildLazy and later
	 * getter calls see that value instead of the original argument.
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

	public final StringCatter getChild_type_() {
		final StringCatter o = (StringCatter) Util.demand(child_type_);
		child_type_ = o;
		return o;
	}

	public final StringCatter getChild_code() {
		final StringCatter o = (StringCatter) Util.demand(child_code);
		child_code = o;
		return o;
	}

	/**
	 * Here child 3 is type_ and child 4 is code. An index beyond 4 gives null.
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
				return "type_";
			case 4:
				return "code";
			default:
				return null;
		}
	}

	/**
	 * No child is marked decorable, whatever the index.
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
				return getChild_type_();
			case 4:
				return getChild_code();
			default:
				return null;
		}
	}

	/**
	 * Hands back the stored field untouched, so before the getter runs it may still be the
	 * constructor's argument rather than a resolved value.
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
				return child_type_;
			case 4:
				return child_code;
			default:
				return null;
		}
	}

	/**
	 * Has no cases, so every child index returns null.
	 */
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
	 * Indexes the static table without a range check. A key outside 0 to num_local_attrs - 1
	 * throws rather than returning null as the child lookups do.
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
		return "silver:compiler:definition:concrete_syntax:copper:parserAttribute";
	}

	/**
	 * Demands every argument. The four text arguments are cast to StringCatter and turned into
	 * String, and location is passed as NLocation. The call order is sourceGrammar, location, id,
	 * type_, code. A failed cast or an error inside Copper is wrapped in a TraceException.
	 */
	public static Object invoke(final OriginContext originCtx, final Object sourceGrammar, final Object location, final Object id, final Object type_, final Object code) {
		try {
			return CopperUtil.makeParserAttribute((String) (((StringCatter) Util.demand(sourceGrammar)).toString()), (NLocation) Util.demand(location), (String) (((StringCatter) Util.demand(id)).toString()), (String) (((StringCatter) Util.demand(type_)).toString()), (String) (((StringCatter) Util.demand(code)).toString()));
		} catch (Throwable exn) {
			throw new TraceException ("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:parserAttribute", exn);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Forwards children[0] through children[4] in order, ignoring annotations, so the
			// array must hold at least five entries.
			return PparserAttribute.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}

		public final AppTypeRep getType() {
			// Nests applications from the innermost outward: the five-parameter function type,
			// then String, Location, String, String, String, and finally the GrammarElement
			// result. The order must match invoke's parameter list.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{ }), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:GrammarElement"));
		}

		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:parserAttribute";
		}

	}

}
