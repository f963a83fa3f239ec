/*
 * Applies an AST that stands for a function to positional and named arguments, returning an Either
 * of a String or an AST. invoke builds no PapplyAST node: it forces fn, args and namedArgs in that
 * order, casts them to NAST and ConsCell, and passes them with the origin context to
 * common.Reflection.applyAST. The node class stores its three children as possibly unevaluated
 * objects that the getters force and cache. Only fn is marked decorable, and a static block gives
 * it an inherited-attribute array sized for NAST. Failures are rethrown as a TraceException naming
 * the function.
 */
package silver.reflect;

public final class PapplyAST extends common.FunctionNode {
	/**
	 * Child indices; they must match the case numbers in the child switches and the three slots of
	 * childInheritedAttributes.
	 */
	public static final int i_fn = 0;
	public static final int i_args = 1;
	public static final int i_namedArgs = 2;
	public static final int num_local_attrs = silver.reflect.Init.count_local__ON__silver_reflect_applyAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		// Only fn gets an inherited-attribute array, one slot per NAST inherited attribute, in
		// line with isChildDecorable where only index 0 is true; slots 1 and 2 stay null.
		common.Lazy[] inhs = new common.Lazy[silver.core.NAST.num_inh_attrs];
		childInheritedAttributes[0] = inhs;
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Arguments are kept unforced until a getter or invoke demands them.
	 */
	public PapplyAST(final Object op_fn, final Object op_args, final Object op_namedArgs) {
		super();
		child_fn = op_fn;
		child_args = op_args;
		child_namedArgs = op_namedArgs;
		
	}
	private Object child_fn;
	/**
	 * Forces the child, casts it to NAST and stores the result in place of the original object, so
	 * later calls demand an already evaluated value.
	 */
	public final silver.core.NAST getChild_fn() {
		silver.core.NAST tmp = (silver.core.NAST) common.Util.demand(child_fn);
		child_fn = tmp;
		return tmp;
	}
	private Object child_args;
	/**
	 * Per getType, args is a list of Maybe AST, and namedArgs below is a list of Pair of String
	 * and Maybe AST.
	 */
	public final common.ConsCell getChild_args() {
		common.ConsCell tmp = (common.ConsCell) common.Util.demand(child_args);
		child_args = tmp;
		return tmp;
	}
	private Object child_namedArgs;
	public final common.ConsCell getChild_namedArgs() {
		common.ConsCell tmp = (common.ConsCell) common.Util.demand(child_namedArgs);
		child_namedArgs = tmp;
		return tmp;
	}
	public static final common.NodeFactory<silver.core.NEither> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NEither> {
		public Factory() { super(); }
		public final silver.core.NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PapplyAST.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final String toString() { return "silver:reflect:applyAST"; }
		/**
		 * Curried type: AST, then [Maybe AST], then [Pair String (Maybe AST)], giving Either
		 * String AST.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:core:AST")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:core:AST")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:core:AST"))))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")));
		}
	}
	public final String getNameOfChild(final int i) {
		switch(i) {
			case 0:
				return "fn";
			case 1:
				return "args";
			case 2:
				return "namedArgs";
			default: return null;
		}
	}
	/**
	 * Only the fn child, an AST, is decorable; the two lists are plain values.
	 */
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
				return true;
			case 1:
				return false;
			case 2:
				return false;
			default: return false;
		}
	}
	public final Object getChild(final int i) {
		switch(i) {
			case 0:
				return this.getChild_fn();
			case 1:
				return this.getChild_args();
			case 2:
				return this.getChild_namedArgs();
			default: return null;
		}
	}
	public final Object getChildLazy(final int i) {
		switch(i) {
			case 0:
				return child_fn;
			case 1:
				return child_args;
			case 2:
				return child_namedArgs;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public final common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }
	/**
	 * These accessors read static tables shared by all PapplyAST instances; an index outside a
	 * table throws ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy[] getChildInheritedAttributes(final int chldIndex) {return PapplyAST.childInheritedAttributes[chldIndex];}
	public final boolean isLocalDecorable(final int i) {return PapplyAST.localDecorable[i];}
	public final common.Lazy getLocal(final int i) {return PapplyAST.localAttributes[i];}
	public final common.Lazy[] getLocalInheritedAttributes(final int locIndex) {return PapplyAST.localInheritedAttributes[locIndex];}
	public final common.Lazy getLocalDecSite(final int i) {return PapplyAST.localDecSites[i];}
	public final int getNumberOfLocalAttrs() { return PapplyAST.num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return PapplyAST.occurs_local[i]; }
	public final String getName() { return "silver:reflect:applyAST"; }
	/**
	 * Forces the arguments in declaration order before delegating, so an error in fn surfaces
	 * before args or namedArgs are evaluated; a wrong runtime type throws ClassCastException,
	 * which is wrapped with the other failures.
	 */
	public static final silver.core.NEither invoke(final common.OriginContext context, final Object c_fn, final Object c_args, final Object c_namedArgs) {
		try {
			return common.Reflection.applyAST(context, (silver.core.NAST)common.Util.demand(c_fn), (common.ConsCell)common.Util.demand(c_args), (common.ConsCell)common.Util.demand(c_namedArgs));
		} catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function " + "silver:reflect:applyAST", t); }
	}
}
