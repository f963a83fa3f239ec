/*
 * Evaluates a Silver function that takes a Context and a Substitution and returns a Context.
 * invoke wraps both arguments in a function node, decorates it, and returns the flatRenamed
 * synthesized attribute of the decorated first child. Only the Context child is decorable, and it
 * draws its inherited attributes from the table row allocated in the static block. The
 * Substitution child stays a plain value. Any failure during evaluation is wrapped in a
 * TraceException naming the function, and Factory exposes invoke as a two-argument function value.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class PperformContextRenaming extends FunctionNode {
	public static final int i_c = 0;
	public static final int i_s = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_performContextRenaming;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_c;
	private Object child_s;

	static {
		// Allocates the inherited-attribute row for child c, sized by the Context attribute count,
		// so that equations for c have a place. Child s gets no row because it is never decorated.
		childInheritedAttributes[0] = new Lazy[NContext.num_inh_attrs];
	}
	public PperformContextRenaming(final Object c_c, final Object c_s) {
		super();
		
		this.child_c = c_c;
		this.child_s = c_s;
	}
	/**
	 * Forces the stored argument and writes it back, so each argument is evaluated at most once; a
	 * value of the wrong type fails at the cast.
	 */
	public final NContext getChild_c() {
		NContext result = (NContext) Util.demand(this.child_c);
		this.child_c = result;
		return result;
	}
	public final NSubstitution getChild_s() {
		NSubstitution result = (NSubstitution) Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "c";
			case 1: return "s";
			default: return null;
		}
	}
	/**
	 * Only c, the Context, is decorated. The Substitution is read as an undecorated value.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_c();
			case 1: return this.getChild_s();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_c;
			case 1: return this.child_s;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PperformContextRenaming.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PperformContextRenaming.childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PperformContextRenaming.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PperformContextRenaming.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PperformContextRenaming.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:type:performContextRenaming";
	}
	/**
	 * Decorating the function node comes first, because childDecorated(0) needs its context to
	 * supply c's inherited attributes. flatRenamed is then read from the decorated Context, and
	 * the result is passed through attrAccessCopy for the caller's origin context. Catching
	 * Throwable also wraps errors raised while attributes are evaluated.
	 */
	public static NContext invoke(final OriginContext originCtx, final Object c_c, final Object c_s) {
		try {
			final DecoratedNode context = new PperformContextRenaming(c_c, c_s).decorate(originCtx);
			return (NContext) originCtx.attrAccessCopy((NContext) (context.<NContext>childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Context)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:performContextRenaming", t);
		}
	}
	public static final NodeFactory<NContext> factory = new Factory();
	public static final class Factory extends NodeFactory<NContext> {
		/**
		 * Children are taken by position, Context first and Substitution second. The third array
		 * is ignored.
		 */
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PperformContextRenaming.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried type Context, then Substitution, to Context.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Context"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:performContextRenaming";
		}
	}
}
