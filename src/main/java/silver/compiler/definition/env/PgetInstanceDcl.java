/*
 * Finds instance declarations for the name fntc and the type t in environment e. invoke builds a
 * function node over those three children, decorates it, and returns the resolved attribute of its
 * decorated local c. Child t is the only decorable child. Its decorated form is child 1 of the
 * decorated local c, so t is decorated as part of c rather than directly by this node. Children
 * are stored lazily and cached once forced; per-local tables are static and shared by all
 * instances.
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

import silver.compiler.definition.type.NType;

public final class PgetInstanceDcl extends FunctionNode
{
	/**
	 * Child indices used by the tables and switches below; i_t marks the decorable child.
	 */
	public static final int i_fntc = 0;
	public static final int i_t = 1;
	public static final int i_e = 2;
	
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getInstanceDcl;
	public static final String[] occurs_local = new String[PgetInstanceDcl.num_local_attrs];
	/**
	 * One slot per child. The static block gives a table only to t.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PgetInstanceDcl.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PgetInstanceDcl.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PgetInstanceDcl.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgetInstanceDcl.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[PgetInstanceDcl.num_local_attrs];
	
	static {
		// t's table has one entry per inherited attribute of NType, since t is the child that gets
		// decorated; the other two slots stay null.
		childInheritedAttributes[PgetInstanceDcl.i_t] = new Lazy[NType.num_inh_attrs];
	}
	
	private Object child_fntc;
	private Object child_t;
	private Object child_e;
	public PgetInstanceDcl(final Object a_fntc, final Object a_t, final Object a_e) {
		super();
		this.child_fntc = a_fntc;
		this.child_t = a_t;
		this.child_e = a_e;
		
	}
	
	public final StringCatter getChild_fntc() {
		final StringCatter result = (StringCatter) Util.demand(child_fntc);
		child_fntc = result;
		return result;
	}
	/**
	 * Forces t and stores the value back, so later calls skip demand and return the same NType
	 * object.
	 */
	public final NType getChild_t() {
		final NType result = (NType) Util.demand(child_t);
		child_t = result;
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
			case 0: return "fntc";
			case 1: return "t";
			case 2: return "e";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		// Only t, index 1, is decorable. fntc and e are plain values, and unknown indices report
		// false.
		switch(index) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_fntc();
			case 1: return getChild_t();
			case 2: return getChild_e();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_fntc;
			case 1: return this.child_t;
			case 2: return this.child_e;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// t's decoration site is child 1 of the decorated local c. That child and this one
			// must therefore stay the same node; reordering c's children would break this link.
			case PgetInstanceDcl.i_t: return context -> context.localDecorated(Init.silver_compiler_definition_env_Env_sv_371_8_c__ON__silver_compiler_definition_env_getInstanceDcl).childDecorated(1);
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PgetInstanceDcl.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgetInstanceDcl.childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PgetInstanceDcl.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PgetInstanceDcl.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PgetInstanceDcl.localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PgetInstanceDcl.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PgetInstanceDcl.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:env:getInstanceDcl";
	}
	/**
	 * c_t is the t child and is passed unforced, like the other two.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object fntc, final Object c_t, final Object e) {
		try {
			final DecoratedNode context = new PgetInstanceDcl(fntc, c_t, e).decorate(originCtx);
			// The answer comes entirely from local c. The call decorates c and reads resolved, an
			// attribute on Context, which is cast to the list of InstDclInfo.
			return (ConsCell) context.localDecorated(Init.silver_compiler_definition_env_Env_sv_371_8_c__ON__silver_compiler_definition_env_getInstanceDcl).synthesized(Init.silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getInstanceDcl", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0], children[1] and children[2] map to fntc, t and e in that order.
			return PgetInstanceDcl.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried String -> Type -> Env -> [InstDclInfo], with three positional arguments and
			// no named ones.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getInstanceDcl";
		}
	}
	
}
