/*
 * Produces a lambda expression whose parameter list and body are the params and body locals of a
 * decorated function node. The node holds seven arguments: a list of types, a list of type and
 * integer pairs, a list of type and (QName, Boolean) pairs, two types and two flags. invoke builds
 * and decorates the node, then passes both locals to the lambda node lazily, so neither is
 * computed until the lambda needs it. The getters force each argument once and cache it. Static
 * tables, indexed by Init keys, tell the runtime which children and locals are decorable. Factory
 * maps a positional children array onto invoke.
 */
package silver.compiler.extension.implicit_monads;

public final class PbuildMonadApplicationLambda extends common.FunctionNode {

	/**
	 * Child positions. They match the constructor parameters, the getChild switch and the
	 * factory's children array.
	 */
	public static final int i_realtys = 0;
	public static final int i_monadTysLocs = 1;
	public static final int i_monadAnns = 2;
	public static final int i_expectedMonad = 3;
	public static final int i_funType = 4;
	public static final int i_bindFun = 5;
	public static final int i_wrapReturn = 6;
	/**
	 * Init supplies the number of locals. Each per-local array below has that length and is
	 * indexed by the Init keys that invoke reads.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child. The static block fills only the two type slots, and every other slot
	 * stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[PbuildMonadApplicationLambda.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PbuildMonadApplicationLambda.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PbuildMonadApplicationLambda.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PbuildMonadApplicationLambda.num_local_attrs][];

	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PbuildMonadApplicationLambda.num_local_attrs];

	static{
		// Only expectedMonad and funType are nonterminals that get decorated, so only they need
		// inherited-attribute arrays, each sized by NType's inherited-attribute count. The three
		// lists and the two flags are plain values.
		PbuildMonadApplicationLambda.childInheritedAttributes[PbuildMonadApplicationLambda.i_expectedMonad] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		PbuildMonadApplicationLambda.childInheritedAttributes[PbuildMonadApplicationLambda.i_funType] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each field first holds the argument as passed, possibly a thunk, and its getter replaces it
	 * with the forced value.
	 */
	private Object realtys;
	private Object monadTysLocs;
	private Object monadAnns;
	private Object expectedMonad;
	private Object funType;
	private Object bindFun;
	private Object wrapReturn;

	public PbuildMonadApplicationLambda(final Object param_realtys, final Object param_monadTysLocs, final Object param_monadAnns, final Object param_expectedMonad, final Object param_funType, final Object param_bindFun, final Object param_wrapReturn) {
		super();
		this.realtys = param_realtys;
		this.monadTysLocs = param_monadTysLocs;
		this.monadAnns = param_monadAnns;
		this.expectedMonad = param_expectedMonad;
		this.funType = param_funType;
		this.bindFun = param_bindFun;
		this.wrapReturn = param_wrapReturn;
	}

	/**
	 * demand forces the value if it is lazy. Caching it in the field means repeated calls skip the
	 * forcing.
	 */
	public final common.ConsCell getChild_realtys() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.realtys);
		this.realtys = result;
		return result;
	}

	/**
	 * Same force-and-cache step, for the list of type and integer pairs.
	 */
	public final common.ConsCell getChild_monadTysLocs() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.monadTysLocs);
		this.monadTysLocs = result;
		return result;
	}

	/**
	 * Same force-and-cache step, for the list pairing a type with a (QName, Boolean) pair.
	 */
	public final common.ConsCell getChild_monadAnns() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.monadAnns);
		this.monadAnns = result;
		return result;
	}

	/**
	 * Forced and cached once. This child is decorable, unlike the lists before it.
	 */
	public final silver.compiler.definition.type.NType getChild_expectedMonad() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.expectedMonad);
		this.expectedMonad = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_funType() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.funType);
		this.funType = result;
		return result;
	}

	/**
	 * The flags follow the same force-and-cache pattern.
	 */
	public final java.lang.Boolean getChild_bindFun() {
		final java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(this.bindFun);
		this.bindFun = result;
		return result;
	}

	public final java.lang.Boolean getChild_wrapReturn() {
		final java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(this.wrapReturn);
		this.wrapReturn = result;
		return result;
	}

	/**
	 * Names follow the i_ positions, and indices outside 0 to 6 give null.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "realtys";
			case 1:
				return "monadTysLocs";
			case 2:
				return "monadAnns";
			case 3:
				return "expectedMonad";
			case 4:
				return "funType";
			case 5:
				return "bindFun";
			case 6:
				return "wrapReturn";
			default:
				return null;
		}
	}

	/**
	 * Only indices 3 and 4, the two types, report true, matching the arrays made in the static
	 * block. All lists, flags and out-of-range indices report false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return false;
			case 3:
				return true;
			case 4:
				return true;
			case 5:
				return false;
			case 6:
				return false;
			default:
				return false;
		}
	}

	/**
	 * Goes through the getters, so a child read here is forced and cached.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild_realtys();
			case 1:
				return this.getChild_monadTysLocs();
			case 2:
				return this.getChild_monadAnns();
			case 3:
				return this.getChild_expectedMonad();
			case 4:
				return this.getChild_funType();
			case 5:
				return this.getChild_bindFun();
			case 6:
				return this.getChild_wrapReturn();
			default:
				return null;
		}
	}

	/**
	 * Hands back the field untouched, which is either the original possibly-lazy argument or a
	 * value a getter has already cached.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.realtys;
			case 1:
				return this.monadTysLocs;
			case 2:
				return this.monadAnns;
			case 3:
				return this.expectedMonad;
			case 4:
				return this.funType;
			case 5:
				return this.bindFun;
			case 6:
				return this.wrapReturn;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * key is an Init local index. Keys outside 0 to num_local_attrs-1 throw
	 * ArrayIndexOutOfBoundsException here and in the other local lookups below.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PbuildMonadApplicationLambda.localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PbuildMonadApplicationLambda.childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PbuildMonadApplicationLambda.localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return PbuildMonadApplicationLambda.localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return PbuildMonadApplicationLambda.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PbuildMonadApplicationLambda.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PbuildMonadApplicationLambda.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:implicit_monads:buildMonadApplicationLambda";
	}

// invoke method
public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object realtys, final Object monadTysLocs, final Object monadAnns, final Object expectedMonad, final Object funType, final Object bindFun, final Object wrapReturn) {
	// Any throwable raised while decorating the node or building the lambda node is caught below.
	try {

// Decorating with originCtx turns the new node into a root whose locals can then be demanded.
final common.DecoratedNode e = new PbuildMonadApplicationLambda(realtys, monadTysLocs, monadAnns, expectedMonad, funType, bindFun, wrapReturn).decorate(originCtx);
 // localAsIsLazy passes the params and body locals as deferred values, so invoke returns the
 // lambda node without computing either one. An error in their equations shows up only when the
 // lambda's children are forced, outside this try block.
 return new silver.compiler.modification.lambda_fn.Plambdap(originCtx.makeNewConstructionOrigin(true), false, e.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Expr_sv_363_21_params__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda),e.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Expr_sv_372_21_body__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda)) ;
}
	catch(final java.lang.Throwable t) {
		// Failures are rethrown with this function's qualified name attached.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMonadApplicationLambda", t);
	}
}

// factory
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

// Factory class
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// children[0] to children[6] follow the i_ constant order. Named arguments are ignored.
	return PbuildMonadApplicationLambda.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
}
public final common.AppTypeRep getType() {
	// Curried type [Type] -> [Pair<Type, Integer>] -> [Pair<Type, Pair<QName, Boolean>>] -> Type
	// -> Type -> Boolean -> Boolean -> Expr, with no named parameters.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Integer")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("Boolean"))))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}

public final String toString() { return "silver:compiler:extension:implicit_monads:buildMonadApplicationLambda"; }

}

}
