/*
 * Wraps the parseArgs function as a node with one child, the raw argument list, and returns an
 * Either built from that node's local attributes. invoke decorates a fresh node, tests whether its
 * local error list is empty, and returns Right of the decorated cmdArgs local or Left of an
 * error-and-usage message. The static tables back the generic child and local accessors. The
 * Factory lets callers reach invoke through the NodeFactory interface.
 */
package silver.compiler.driver;

import common.ConsCell;
import common.Lazy;
import common.OriginContext;
import common.Util;

import silver.core.NEither;

public final class PparseArgs extends common.FunctionNode {

	/**
	 * Index of the only child; it matches case 0 in every child switch below.
	 */
	public static final int i_args = 0;
	/**
	 * Sizes every per-local table below, so all of them share one index range from 0 to
	 * num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_parseArgs;
	/**
	 * The tables are static, so all instances share them. The local accessors index straight into
	 * them, and an index outside the range throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Has one row, for child 0, the only child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars= new int[]{-1};
	public static final int[] localInhContextTypeVars= new int[num_local_attrs];
	/**
	 * Holds either a lazy value or, after the first getChild_args call, the demanded list itself.
	 */
	private Object child_args;
	public PparseArgs(final Object args) {
		super();
		this.child_args = args;
	}
	/**
	 * Demands the child and writes the result back into the field, so later calls skip the
	 * evaluation. A value that is not a ConsCell fails here with ClassCastException.
	 */
	public final ConsCell getChild_args() {
		final ConsCell undecorated = (ConsCell) Util.demand(child_args);
		child_args = undecorated;
		return undecorated;
	}
	public final String getNameOfChild(final int i){
		switch(i){
			case 0: return "args";
			default: return null;
		}
	}
	/**
	 * Both branches return false, so no child index is ever decorable.
	 */
	public final boolean isChildDecorable(final int i) {
		switch(i){
			case 0: return false;
			default: return false;
		}
	}
	public final Object getChild(final int i) {
		switch(i){
			case 0: return this.getChild_args();
			default: return null;
		}
	}
	/**
	 * Returns the field without demanding it, so the caller may get an unevaluated value or the
	 * cached list.
	 */
	public final Object getChildLazy(final int i) {
		switch(i){
			case 0: return this.child_args;
			default: return null;
		}
	}
	/**
	 * No index has a decoration site; every call returns null.
	 */
	public final common.Lazy getChildDecSite(final int i) {
		switch(i){
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public final Lazy[] getLocalInheritedAttributes(int index) {
		return localInheritedAttributes[index];
	}
	public final Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}
	public final boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	public final Lazy getLocal(int index) {
		return localAttributes[index];
	}
	public final Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	public final String getName() {
		return "silver:compiler:driver:parseArgs";
	}
	/**
	 * Errors are checked first and usage is only appended on the Left branch. For example, errors
	 * ["a","b"] give "a\nb" + "\n\n" + usage. The message pieces stay in thunks, so they are built
	 * only when the Left value is demanded.
	 */
	public static NEither invoke(final OriginContext originCtx, final Object args) {
		try {
		// The node is decorated with the caller's origin context. The errors, usage and cmdArgs
		// locals are then read from this one decorated node, so each is computed at most once.
		final common.DecoratedNode context = new PparseArgs(args).decorate(originCtx);

		// Any errors: Left with the joined error messages followed by the usage text; otherwise Right with the parsed arguments.
		return !silver.core.Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs)).booleanValue()?
			new silver.core.Pleft(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

				public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object> (new common.Thunk.Evaluable<Object>() {

						public final Object eval() {
							return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), context.localAsIsLazy(Init.silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs));
						}
					}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

						public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\n\n"), context.localAsIsLazy(Init.silver_compiler_driver_Command_sv_173_8_usage__ON__silver_compiler_driver_parseArgs)}, null);
						}
					})}, null);
				}
			})):
			new silver.core.Pright(false, context.localDecoratedLazy(Init.silver_compiler_driver_Command_sv_178_8_cmdArgs__ON__silver_compiler_driver_parseArgs));
		} catch(final Throwable $t) {
			// Any failure, including a bad cast of the child, is rethrown with the function's
			// name, so traces show which function failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:parseArgs", $t);
		}
	}
	public static final common.NodeFactory<NEither> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NEither> {

		/**
		 * Only children[0] is used; annotations are ignored.
		 */
		public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PparseArgs.invoke(originCtx, children[0]);
		}

		public final common.AppTypeRep getType() {
			// Describes the type [String] -> Either<String, Decorated CmdArgs>.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))));
		}

		public final String toString() {
			return "silver:compiler:driver:parseArgs";
		}
	}
}
