/*
 * Returns the body expression of a monadic function application, read from attribute-grammar
 * locals on a decorated function node. invoke wraps its seven arguments in a node of this class
 * and decorates it. It returns the fullfun local when the monadTysLocs list is empty and the step
 * local otherwise. Both locals are reached through the static per-local tables, keyed by Init
 * indices. The child getters force each lazy argument once and cache it, and the static arrays
 * tell the runtime which children and locals can be decorated and where their inherited-attribute
 * equations live. Factory maps a positional children array onto invoke.
 */
package silver.compiler.extension.implicit_monads;

public final class PbuildMonadApplicationBody extends common.FunctionNode {

	/**
	 * Child positions. They match the order of the constructor parameters, the getChild switch and
	 * the factory's children array.
	 */
	public static final int i_monadTysLocs = 0;
	public static final int i_funargs = 1;
	public static final int i_annargs = 2;
	public static final int i_monadType = 3;
	public static final int i_funTy = 4;
	public static final int i_bindFun = 5;
	public static final int i_wrapReturn = 6;
	/**
	 * The local count comes from Init. Every per-local array below is sized by it and indexed by
	 * the same Init keys that invoke uses.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Seven slots, one per child. Only the slots set in the static block hold arrays; the others
	 * stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[PbuildMonadApplicationBody.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PbuildMonadApplicationBody.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PbuildMonadApplicationBody.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PbuildMonadApplicationBody.num_local_attrs][];

	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PbuildMonadApplicationBody.num_local_attrs];

	static{
		// Only the four decorable children (funargs, annargs, monadType and funTy) get
		// inherited-attribute arrays, each sized by its nonterminal's inherited-attribute count.
		// The list and the two booleans get none, which agrees with isChildDecorable.
		PbuildMonadApplicationBody.childInheritedAttributes[PbuildMonadApplicationBody.i_funargs] = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
		PbuildMonadApplicationBody.childInheritedAttributes[PbuildMonadApplicationBody.i_annargs] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
		PbuildMonadApplicationBody.childInheritedAttributes[PbuildMonadApplicationBody.i_monadType] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		PbuildMonadApplicationBody.childInheritedAttributes[PbuildMonadApplicationBody.i_funTy] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each field first holds the argument exactly as passed, possibly an unforced thunk, and its
	 * getter overwrites it with the forced value.
	 */
	private Object monadTysLocs;
	private Object funargs;
	private Object annargs;
	private Object monadType;
	private Object funTy;
	private Object bindFun;
	private Object wrapReturn;

	public PbuildMonadApplicationBody(final Object param_monadTysLocs, final Object param_funargs, final Object param_annargs, final Object param_monadType, final Object param_funTy, final Object param_bindFun, final Object param_wrapReturn) {
		super();
		this.monadTysLocs = param_monadTysLocs;
		this.funargs = param_funargs;
		this.annargs = param_annargs;
		this.monadType = param_monadType;
		this.funTy = param_funTy;
		this.bindFun = param_bindFun;
		this.wrapReturn = param_wrapReturn;
	}

	/**
	 * demand forces the stored value if it is lazy. Writing the result back into the field means
	 * later calls return it without forcing again.
	 */
	public final common.ConsCell getChild_monadTysLocs() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.monadTysLocs);
		this.monadTysLocs = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern, yielding the positional argument list.
	 */
	public final silver.compiler.definition.core.NAppExprs getChild_funargs() {
		final silver.compiler.definition.core.NAppExprs result = (silver.compiler.definition.core.NAppExprs) common.Util.demand(this.funargs);
		this.funargs = result;
		return result;
	}

	public final silver.compiler.definition.core.NAnnoAppExprs getChild_annargs() {
		final silver.compiler.definition.core.NAnnoAppExprs result = (silver.compiler.definition.core.NAnnoAppExprs) common.Util.demand(this.annargs);
		this.annargs = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_monadType() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.monadType);
		this.monadType = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_funTy() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.funTy);
		this.funTy = result;
		return result;
	}

	/**
	 * The two flags are forced and cached the same way as the other children.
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
	 * Names follow the i_ positions, and any index outside 0 to 6 gives null.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "monadTysLocs";
			case 1:
				return "funargs";
			case 2:
				return "annargs";
			case 3:
				return "monadType";
			case 4:
				return "funTy";
			case 5:
				return "bindFun";
			case 6:
				return "wrapReturn";
			default:
				return null;
		}
	}

	/**
	 * Indices 1 to 4 hold nonterminals and report true, in step with the static block. The pair
	 * list, the booleans and out-of-range indices report false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return true;
			case 2:
				return true;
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
	 * Unlike getChildLazy, this forces the child through its getter, which also caches it.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild_monadTysLocs();
			case 1:
				return this.getChild_funargs();
			case 2:
				return this.getChild_annargs();
			case 3:
				return this.getChild_monadType();
			case 4:
				return this.getChild_funTy();
			case 5:
				return this.getChild_bindFun();
			case 6:
				return this.getChild_wrapReturn();
			default:
				return null;
		}
	}

	/**
	 * Returns the field as stored, which may be an unforced thunk or a value a getter has already
	 * cached.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.monadTysLocs;
			case 1:
				return this.funargs;
			case 2:
				return this.annargs;
			case 3:
				return this.monadType;
			case 4:
				return this.funTy;
			case 5:
				return this.bindFun;
			case 6:
				return this.wrapReturn;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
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
	 * key is an Init local index. A key outside 0 to num_local_attrs-1 throws
	 * ArrayIndexOutOfBoundsException, and the same holds for the other local lookups below.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PbuildMonadApplicationBody.localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PbuildMonadApplicationBody.childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PbuildMonadApplicationBody.localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return PbuildMonadApplicationBody.localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return PbuildMonadApplicationBody.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PbuildMonadApplicationBody.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PbuildMonadApplicationBody.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:implicit_monads:buildMonadApplicationBody";
	}

// invoke method
public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object monadTysLocs, final Object funargs, final Object annargs, final Object monadType, final Object funTy, final Object bindFun, final Object wrapReturn) {
	try {

// Decorating with originCtx makes the new node a root, so its locals can be demanded.
final common.DecoratedNode e = new PbuildMonadApplicationBody(monadTysLocs, funargs, annargs, monadType, funTy, bindFun, wrapReturn).decorate(originCtx);
 // e.childAsIsLazy(0) hands monadTysLocs to null without going through the getter. For example,
 // with monadTysLocs = [] null gives true and fullfun is returned; with one or more pairs step is
 // returned. localAsIs evaluates only the chosen local, and evaluates it now.
 return (silver.core.Pnull.invoke(originCtx, e.childAsIsLazy(0)))?(silver.compiler.definition.core.NExpr)e.localAsIs(Init.silver_compiler_extension_implicit_monads_Expr_sv_448_21_fullfun__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody) : ((silver.compiler.definition.core.NExpr)e.localAsIs(Init.silver_compiler_extension_implicit_monads_Expr_sv_428_21_step__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody)) ;
}
	catch(final java.lang.Throwable t) {
		// Any throwable raised while the node is decorated or the chosen local is evaluated is
		// rethrown with this function's qualified name attached.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMonadApplicationBody", t);
	}
}

// factory
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

// Factory class
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// children[0] to children[6] go to invoke in the order of the i_ constants. Named arguments
	// are ignored.
	return PbuildMonadApplicationBody.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
}
public final common.AppTypeRep getType() {
	// Curried type [Pair<Type, Integer>] -> AppExprs -> AnnoAppExprs -> Type -> Type -> Boolean ->
	// Boolean -> Expr, with no named parameters.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Integer")))), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}

public final String toString() { return "silver:compiler:extension:implicit_monads:buildMonadApplicationBody"; }

}

}
