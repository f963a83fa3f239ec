/*
 * Builds a function node whose children are fnnt and e, decorates it, and runs its local recurse
 * function with an empty list and the unforced fnnt child. Children are stored lazily and cached
 * once forced. The per-local tables are static arrays shared by every instance and indexed by
 * local key. The result is a list of strings, as the Factory's declared type states.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

public final class PgetInhAndInhOnTransAttrsOn extends FunctionNode
{
	public static final int i_fnnt = 0;
	public static final int i_e = 1;
	
	
	/**
	 * This count sizes every per-local table below, so any key passed to the local lookups must be
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn;
	public static final String[] occurs_local = new String[PgetInhAndInhOnTransAttrsOn.num_local_attrs];
	/**
	 * One slot per child, indexed by i_fnnt and i_e.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PgetInhAndInhOnTransAttrsOn.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PgetInhAndInhOnTransAttrsOn.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PgetInhAndInhOnTransAttrsOn.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgetInhAndInhOnTransAttrsOn.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[PgetInhAndInhOnTransAttrsOn.num_local_attrs];
	
	private Object child_fnnt;
	private Object child_e;
	public PgetInhAndInhOnTransAttrsOn(final Object a_fnnt, final Object a_e) {
		super();
		this.child_fnnt = a_fnnt;
		this.child_e = a_e;
		
	}
	
	/**
	 * Forcing the child replaces the stored thunk with its value, so repeat calls return the
	 * cached StringCatter without demanding again. A child of another type fails the cast here.
	 */
	public final StringCatter getChild_fnnt() {
		final StringCatter result = (StringCatter) Util.demand(child_fnnt);
		child_fnnt = result;
		return result;
	}
	public final NEnv getChild_e() {
		final NEnv result = (NEnv) Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "fnnt";
			case 1: return "e";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		// This node decorates neither child, so every index, including out-of-range ones, reports
		// false.
		switch(index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_fnnt();
			case 1: return getChild_e();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns whatever is currently stored: the original thunk before the typed getter has
		// run, and the forced value afterwards.
		switch(index) {
			case 0: return this.child_fnnt;
			case 1: return this.child_e;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so this always returns null.
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PgetInhAndInhOnTransAttrsOn.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgetInhAndInhOnTransAttrsOn.childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PgetInhAndInhOnTransAttrsOn.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PgetInhAndInhOnTransAttrsOn.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PgetInhAndInhOnTransAttrsOn.localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PgetInhAndInhOnTransAttrsOn.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PgetInhAndInhOnTransAttrsOn.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:env:getInhAndInhOnTransAttrsOn";
	}
	public static ConsCell invoke(final OriginContext originCtx, final Object fnnt, final Object e) {
		try {
			final DecoratedNode context = new PgetInhAndInhOnTransAttrsOn(fnnt, e).decorate(originCtx);
			// The local recurse is stored as a NodeFactory. Calling it with nil as the first
			// argument and child 0 still lazy means fnnt is forced only if recurse demands it. The
			// e child is not among the arguments.
			return (ConsCell) ((NodeFactory)(context.localAsIs(Init.silver_compiler_definition_env_Env_sv_296_8_recurse__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn))).invoke(originCtx, new Object[] {ConsCell.nil, context.childAsIsLazy(0)}, null);
		} catch(Throwable t) {
			// Wraps any failure from decoration, the cast or recurse with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getInhAndInhOnTransAttrsOn", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Arguments arrive by position: children[0] is fnnt and children[1] is e. A shorter
			// array throws ArrayIndexOutOfBoundsException.
			return PgetInhAndInhOnTransAttrsOn.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getInhAndInhOnTransAttrsOn";
		}
	}
	
}
