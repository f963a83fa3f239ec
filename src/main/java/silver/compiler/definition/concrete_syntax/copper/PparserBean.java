/*
 * Wraps an eleven-argument function that builds a Copper parser bean through
 * CopperUtil.makeParserBean. Each node stores its eleven arguments as children in Object fields
 * indexed by the i_ constants. Typed getters demand a child and cache the result back into its
 * field, and getChild and getChildLazy dispatch on those indices. Most children are text passed as
 * StringCatter. startSymbol and grammar_ stay untyped Object until invoke casts them to
 * CopperElementReference and Grammar. The two list children are ConsCell values that invoke wraps
 * in ConsCellCollection so Copper receives java.util.List views.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.CopperUtil;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;
import common.javainterop.ConsCellCollection;

import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CopperElementReference;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Grammar;

import silver.core.NLocation;

public final class PparserBean extends FunctionNode {

	public static final int i_sourceGrammar = 0;
	public static final int i_location = 1;
	public static final int i_id = 2;
	public static final int i_name = 3;
	public static final int i_startSymbol = 4;
	public static final int i_startLayout = 5;
	public static final int i_interfaceNames = 6;
	public static final int i_parserClassAuxCode = 7;
	public static final int i_parserInitCode = 8;
	public static final int i_preambleCode = 9;
	public static final int i_grammar_ = 10;
	/**
	 * Gives the length of each per-local array below. Any key passed to the local accessors must
	 * be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_parserBean;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds eleven slots, matching getNumberOfChildren. Each slot starts null under Java array
	 * rules.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Has one entry per child, eleven in all, and each is -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_sourceGrammar;
	private Object child_location;
	private Object child_id;
	private Object child_name;
	private Object child_startSymbol;
	private Object child_startLayout;
	private Object child_interfaceNames;
	private Object child_parserClassAuxCode;
	private Object child_parserInitCode;
	private Object child_preambleCode;
	private Object child_grammar_;

	public PparserBean(final Object p_sourceGrammar, final Object p_location, final Object p_id, final Object p_name, final Object p_startSymbol, final Object p_startLayout, final Object p_interfaceNames, final Object p_parserClassAuxCode, final Object p_parserInitCode, final Object p_preambleCode, final Object p_grammar_) {
		super();
		this.child_sourceGrammar = p_sourceGrammar;
		this.child_location = p_location;
		this.child_id = p_id;
		this.child_name = p_name;
		this.child_startSymbol = p_startSymbol;
		this.child_startLayout = p_startLayout;
		this.child_interfaceNames = p_interfaceNames;
		this.child_parserClassAuxCode = p_parserClassAuxCode;
		this.child_parserInitCode = p_parserInitCode;
		this.child_preambleCode = p_preambleCode;
		this.child_grammar_ = p_grammar_;
	}

	/**
	 * Caches the demanded value in the field, so getChildLazy afterwards returns this result and
	 * not the constructor's argument.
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

	public final StringCatter getChild_name() {
		final StringCatter o = (StringCatter) Util.demand(child_name);
		child_name = o;
		return o;
	}

	/**
	 * Returns the demanded value as a plain Object. Only invoke casts it, to
	 * CopperElementReference, so a wrongly typed value passes here and fails there.
	 */
	public final Object getChild_startSymbol() {
		final Object o = Util.demand(child_startSymbol);
		child_startSymbol = o;
		return o;
	}

	/**
	 * The result is a ConsCell list. invoke wraps the same kind of value in a ConsCellCollection
	 * of CopperElementReference.
	 */
	public final ConsCell getChild_startLayout() {
		final ConsCell o = (ConsCell) Util.demand(child_startLayout);
		child_startLayout = o;
		return o;
	}

	/**
	 * Yields a ConsCell that invoke later presents to Copper as a List of String via
	 * ConsCellCollection.
	 */
	public final ConsCell getChild_interfaceNames() {
		final ConsCell o = (ConsCell) Util.demand(child_interfaceNames);
		child_interfaceNames = o;
		return o;
	}

	public final StringCatter getChild_parserClassAuxCode() {
		final StringCatter o = (StringCatter) Util.demand(child_parserClassAuxCode);
		child_parserClassAuxCode = o;
		return o;
	}

	public final StringCatter getChild_parserInitCode() {
		final StringCatter o = (StringCatter) Util.demand(child_parserInitCode);
		child_parserInitCode = o;
		return o;
	}

	public final StringCatter getChild_preambleCode() {
		final StringCatter o = (StringCatter) Util.demand(child_preambleCode);
		child_preambleCode = o;
		return o;
	}

	/**
	 * Like startSymbol, this getter applies no cast. invoke casts the demanded value to Grammar.
	 */
	public final Object getChild_grammar_() {
		final Object o = Util.demand(child_grammar_);
		child_grammar_ = o;
		return o;
	}

	/**
	 * Names follow the i_ constants from sourceGrammar at 0 to grammar_ at 10. Any other index
	 * gives null.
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
				return "name";
			case 4:
				return "startSymbol";
			case 5:
				return "startLayout";
			case 6:
				return "interfaceNames";
			case 7:
				return "parserClassAuxCode";
			case 8:
				return "parserInitCode";
			case 9:
				return "preambleCode";
			case 10:
				return "grammar_";
			default:
				return null;
		}
	}

	/**
	 * Every index from 0 to 10, and any index outside that range, reports false.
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
			case 5:
				return false;
			case 6:
				return false;
			case 7:
				return false;
			case 8:
				return false;
			case 9:
				return false;
			case 10:
				return false;
			default:
				return false;
		}
	}

	/**
	 * Each case calls the typed getter, so reading a child by index also caches its demanded value
	 * in the field.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0:
				return getChild_sourceGrammar();
			case 1:
				return getChild_location();
			case 2:
				return getChild_id();
			case 3:
				return getChild_name();
			case 4:
				return getChild_startSymbol();
			case 5:
				return getChild_startLayout();
			case 6:
				return getChild_interfaceNames();
			case 7:
				return getChild_parserClassAuxCode();
			case 8:
				return getChild_parserInitCode();
			case 9:
				return getChild_preambleCode();
			case 10:
				return getChild_grammar_();
			default:
				return null;
		}
	}

	/**
	 * Skips Util.demand and returns whatever each field currently holds.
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
				return child_name;
			case 4:
				return child_startSymbol;
			case 5:
				return child_startLayout;
			case 6:
				return child_interfaceNames;
			case 7:
				return child_parserClassAuxCode;
			case 8:
				return child_parserInitCode;
			case 9:
				return child_preambleCode;
			case 10:
				return child_grammar_;
			default:
				return null;
		}
	}

	/**
	 * No case is listed, so the result is null for every child.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 11;
	}

	/**
	 * Reads the static table directly. A key at or beyond num_local_attrs throws
	 * ArrayIndexOutOfBoundsException, unlike the child lookups, which return null.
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
		return "silver:compiler:definition:concrete_syntax:copper:parserBean";
	}

	/**
	 * Demands all eleven arguments in parameter order and casts them. Text arguments go through
	 * StringCatter and toString. location becomes NLocation, and startSymbol becomes
	 * CopperElementReference. startLayout and interfaceNames become ConsCellCollection list views,
	 * and grammar_ becomes Grammar. The results are passed positionally to
	 * CopperUtil.makeParserBean. Any Throwable, from a bad cast or from Copper, is rethrown as a
	 * TraceException with the function name.
	 */
	public static Object invoke(final OriginContext originCtx, final Object sourceGrammar, final Object location, final Object id, final Object name, final Object startSymbol, final Object startLayout, final Object interfaceNames, final Object parserClassAuxCode, final Object parserInitCode, final Object preambleCode, final Object grammar_) {
		try {
			return CopperUtil.makeParserBean((String) (((StringCatter) Util.demand(sourceGrammar)).toString()), (NLocation) Util.demand(location), (String) (((StringCatter) Util.demand(id)).toString()), (String) (((StringCatter) Util.demand(name)).toString()), (CopperElementReference) ((Object) Util.demand(startSymbol)), (java.util.List<CopperElementReference>) (new ConsCellCollection<CopperElementReference>((ConsCell) Util.demand(startLayout))), (java.util.List<String>) (new ConsCellCollection<String>((ConsCell) Util.demand(interfaceNames))), (String) (((StringCatter) Util.demand(parserClassAuxCode)).toString()), (String) (((StringCatter) Util.demand(parserInitCode)).toString()), (String) (((StringCatter) Util.demand(preambleCode)).toString()), (Grammar) ((Object) Util.demand(grammar_)));
		} catch (Throwable exn) {
			throw new TraceException ("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:parserBean", exn);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0] through children[10] positionally and ignores annotations. An
			// array with fewer than eleven entries throws before invoke runs.
			return PparserBean.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
		}

		public final AppTypeRep getType() {
			// Starts from an eleven-parameter FunctionTypeRep and applies the parameter types in
			// invoke's order: String, Location, String, String, ElementReference, a list of
			// ElementReference, a list of String, three Strings, then Grammar. The ParserBean
			// result is applied last. List types are written as the "[]" base type applied to the
			// element type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[]{ }), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Grammar")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ParserBean"));
		}

		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:parserBean";
		}

	}

}
