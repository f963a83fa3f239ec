/*
 * Wraps the Silver function production_ as a function node with eleven children and turns its
 * arguments into a Copper production element through CopperUtil.makeProduction. The static invoke
 * forces every argument it uses, converts the strings, passes null for precedence and operator
 * when their flags are false, and wraps the two lists as collections. The nested Factory calls
 * invoke from a positional argument array and reports the function's curried type. Instances keep
 * the raw arguments in fields that each getChild_ accessor forces once and writes back. The
 * local-attribute tables are static arrays sized from Init and shared by every instance.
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
import common.javainterop.ConsCellCollection;

public final class Pproduction_ extends FunctionNode {
	
	/**
	 * Child indices 0 to 10 follow the constructor and invoke parameter order; getNameOfChild,
	 * getChild and getChildLazy switch on them, and Factory.invoke reads children[i] in the same
	 * order.
	 */
	public static final int i_sourceGrammar = 0;
	public static final int i_location = 1;
	public static final int i_id = 2;
	public static final int i_hasPrecedence = 3;
	public static final int i_precedence_ = 4;
	public static final int i_hasOperator = 5;
	public static final int i_operator_ = 6;
	public static final int i_code = 7;
	public static final int i_lhs = 8;
	public static final int i_rhs = 9;
	public static final int i_prodLayout = 10;
	/**
	 * Every local-attribute table below is sized by this count from Init, so getLocal,
	 * isLocalDecorable, getLocalDecSite and the other index lookups throw
	 * ArrayIndexOutOfBoundsException for any index at or past it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_production_;
	public static final String[] occurs_local = new String[Pproduction_.num_local_attrs];
	/**
	 * One slot per child, eleven to match getNumberOfChildren; the inner arrays start as null, and
	 * getChildInheritedAttributes returns whatever is stored at the index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
	public static final boolean[] localDecorable = new boolean[Pproduction_.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pproduction_.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pproduction_.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pproduction_.num_local_attrs][];

	//The context variable indicies for inherited attributes of children and locals without equations.
	public static final int[] childInhContextTypeVars =new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	/**
	 * Sized like the other local tables, so every entry is zero until something writes to it.
	 */
	public static final int[] localInhContextTypeVars =new int[Pproduction_.num_local_attrs];
	/**
	 * Each child field holds the constructor argument until its getChild_ accessor runs, and from
	 * then on holds the value that Util.demand returned.
	 */
	private Object sourceGrammar;
	private Object location;
	private Object id;
	private Object hasPrecedence;
	private Object precedence_;
	private Object hasOperator;
	private Object operator_;
	private Object code;
	private Object lhs;
	private Object rhs;
	private Object prodLayout;

	/**
	 * Stores the arguments without demanding them, so no child is evaluated until an accessor or
	 * getChild asks for it.
	 */
	public Pproduction_(final Object c_sourceGrammar, final Object c_location , final Object c_id, final Object c_hasPrecedence, final Object c_precedence_, final Object c_hasOperator, final Object c_operator_, final Object c_code, final Object c_lhs, final Object c_rhs, final Object c_prodLayout) {
		this.sourceGrammar = c_sourceGrammar;
		this.location = c_location;
		this.id = c_id;
		this.hasPrecedence = c_hasPrecedence;
		this.precedence_ = c_precedence_;
		this.hasOperator = c_hasOperator;
		this.operator_ = c_operator_;
		this.code = c_code;
		this.lhs = c_lhs;
		this.rhs = c_rhs;
		this.prodLayout = c_prodLayout;
	}

	/**
	 * Passes the stored value to Util.demand, casts the result and writes it back into the field,
	 * so a second call hands Util.demand the value already forced; a value of another type fails
	 * here with ClassCastException.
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

	public final Boolean getChild_hasPrecedence() {
		final Boolean result;
		result = (Boolean)Util.demand(this.hasPrecedence);
		this.hasPrecedence = result;
		return result;
	}

	public final Integer getChild_precedence_() {
		final Integer result;
		result = (Integer)Util.demand(this.precedence_);
		this.precedence_ = result;
		return result;
	}

	public final Boolean getChild_hasOperator() {
		final Boolean result;
		result = (Boolean)Util.demand(this.hasOperator);
		this.hasOperator = result;
		return result;
	}

	/**
	 * Unlike the typed accessors, operator_ and lhs are returned as Object with no cast.
	 */
	public final Object getChild_operator_() {
		final Object result;
		result = Util.demand(this.operator_);
		this.operator_ = result;
		return result;
	}

	public final StringCatter getChild_code() {
		final StringCatter result;
		result = (StringCatter)Util.demand(this.code);
		this.code = result;
		return result;
	}

	public final Object getChild_lhs() {
		final Object result;
		result = Util.demand(this.lhs);
		this.lhs = result;
		return result;
	}

	/**
	 * Both list children, rhs here and prodLayout below, are cast to common.ConsCell.
	 */
	public final common.ConsCell getChild_rhs() {
		final common.ConsCell result;
		result = (common.ConsCell)Util.demand(this.rhs);
		this.rhs = result;
		return result;
	}

	public final common.ConsCell getChild_prodLayout() {
		final common.ConsCell result;
		result = (common.ConsCell)Util.demand(this.prodLayout);
		this.prodLayout = result;
		return result;
	}

	/**
	 * Returns null for any index outside 0 to 10.
	 */
	@Override
	public final String getNameOfChild(final int i) {
		switch(i) {
		case Pproduction_.i_sourceGrammar: return "sourceGrammar";
		case Pproduction_.i_location: return "location";
		case Pproduction_.i_id: return "id";
		case Pproduction_.i_hasPrecedence: return "hasPrecedence";
		case Pproduction_.i_precedence_: return "precedence_";
		case Pproduction_.i_hasOperator: return "hasOperator";
		case Pproduction_.i_operator_: return "operator_";
		case Pproduction_.i_code: return "code";
		case Pproduction_.i_lhs: return "lhs";
		case Pproduction_.i_rhs: return "rhs";
		case Pproduction_.i_prodLayout: return "prodLayout";
		default: return null;
		}
	}

	/**
	 * Every child, and any index out of range, reports false.
	 */
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case Pproduction_.i_sourceGrammar: return false;
		case Pproduction_.i_location: return false;
		case Pproduction_.i_id: return false;
		case Pproduction_.i_hasPrecedence: return false;
		case Pproduction_.i_precedence_: return false;
		case Pproduction_.i_hasOperator: return false;
		case Pproduction_.i_operator_: return false;
		case Pproduction_.i_code: return false;
		case Pproduction_.i_lhs: return false;
		case Pproduction_.i_rhs: return false;
		case Pproduction_.i_prodLayout: return false;
		default: return false;
		}
	}

	/**
	 * Goes through the accessor, so asking for a child also caches its forced value in the field;
	 * an index out of range yields null.
	 */
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case Pproduction_.i_sourceGrammar: return this.getChild_sourceGrammar();
		case Pproduction_.i_location: return this.getChild_location();
		case Pproduction_.i_id: return this.getChild_id();
		case Pproduction_.i_hasPrecedence: return this.getChild_hasPrecedence();
		case Pproduction_.i_precedence_: return this.getChild_precedence_();
		case Pproduction_.i_hasOperator: return this.getChild_hasOperator();
		case Pproduction_.i_operator_: return this.getChild_operator_();
		case Pproduction_.i_code: return this.getChild_code();
		case Pproduction_.i_lhs: return this.getChild_lhs();
		case Pproduction_.i_rhs: return this.getChild_rhs();
		case Pproduction_.i_prodLayout: return this.getChild_prodLayout();
		default: return null;
		}
	}

	/**
	 * Returns the field without demanding it: the raw argument before the matching accessor has
	 * run, the forced value afterwards.
	 */
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		case Pproduction_.i_sourceGrammar: return this.sourceGrammar;
		case Pproduction_.i_location: return this.location;
		case Pproduction_.i_id: return this.id;
		case Pproduction_.i_hasPrecedence: return this.hasPrecedence;
		case Pproduction_.i_precedence_: return this.precedence_;
		case Pproduction_.i_hasOperator: return this.hasOperator;
		case Pproduction_.i_operator_: return this.operator_;
		case Pproduction_.i_code: return this.code;
		case Pproduction_.i_lhs: return this.lhs;
		case Pproduction_.i_rhs: return this.rhs;
		case Pproduction_.i_prodLayout: return this.prodLayout;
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
		return 11;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return Pproduction_.localInheritedAttributes[i];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return Pproduction_.childInheritedAttributes[i];
	}

	@Override
	public final boolean isLocalDecorable(final int i) {
		return Pproduction_.localDecorable[i];
	}

	@Override
	public final Lazy getLocal(final int i) {
		return Pproduction_.localAttributes[i];
	}

	@Override
	public final Lazy getLocalDecSite(final int i) {
		return Pproduction_.localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return Pproduction_.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return Pproduction_.occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:compiler:definition:concrete_syntax:copper:production_";
	}

	public static Object invoke(final OriginContext originCtx, final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_hasPrecedence, final Object c_precedence_, final Object c_hasOperator, final Object c_operator_, final Object c_code, final Object c_lhs, final Object c_rhs, final Object c_prodLayout) {
		try {
			// The flags are demanded first and decide the next argument: with hasPrecedence false,
			// null is passed for precedence and c_precedence_ never reaches Util.demand, and
			// hasOperator works the same way for the operator. The rhs and prodLayout cells are
			// wrapped as ConsCellCollection of CopperElementReference before being handed to
			// Copper.
			return CopperUtil.makeProduction(((StringCatter)Util.demand(c_sourceGrammar)).toString(), (silver.core.NLocation)Util.demand(c_location), ((StringCatter)Util.demand(c_id)).toString(), ((Boolean)Util.demand(c_hasPrecedence)).booleanValue() ? (Integer)Util.demand(c_precedence_) : null, ((Boolean)Util.demand(c_hasOperator)).booleanValue() ? (edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CopperElementReference)Util.demand(c_operator_) : null, ((StringCatter)Util.demand(c_code)).toString(), (edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CopperElementReference)Util.demand(c_lhs), new ConsCellCollection<edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CopperElementReference>((common.ConsCell)Util.demand(c_rhs)), new ConsCellCollection<edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CopperElementReference>((common.ConsCell)Util.demand(c_prodLayout)));
		} catch (final Throwable t) {
			// Any Throwable from demanding, casting or building is rethrown as a TraceException
			// that names this function and keeps the original as its cause.
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:production_", t);
		}
	}

	/**
	 * A single shared factory, so callers reach invoke through an argument array without building
	 * a node.
	 */
	public static final NodeFactory<Object> factory = new Factory();
	public static final class Factory extends NodeFactory<Object> {

		public Factory() {
			super();
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read by position, 0 through 10 in i_ constant order; the annotations
			// array is not read.
			return Pproduction_.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
		}

		@Override
		public final AppTypeRep getType() {
			// The curried type applies FunctionTypeRep(11) to the eleven parameter types in order
			// and then to the result type GrammarElement; each of the two list parameters is []
			// applied to ElementReference.
			return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(11, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference")), new AppTypeRep( new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference"))), new AppTypeRep( new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:GrammarElement"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:production_";
		}
	}
}
