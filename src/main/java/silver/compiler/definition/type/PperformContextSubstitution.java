/*
 * Evaluates a Silver function that takes a Context and a Substitution and returns a Context.
 * invoke builds a function node from the two arguments, decorates it, and returns the substituted
 * synthesized attribute of the decorated Context child. The static block allocates the
 * inherited-attribute row for that child only, because the Substitution child is not decorable.
 * Any Throwable raised along the way is rethrown as a TraceException naming the function, and
 * Factory lets the function be called with an argument array.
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

public final class PperformContextSubstitution extends FunctionNode {
	public static final int i_c = 0;
	public static final int i_s = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_performContextSubstitution;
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
		// Row for child c, sized by the number of Context inherited attributes, which holds the
		// equations applied when c is decorated. The row for s stays null because s is never
		// decorated.
		childInheritedAttributes[0] = new Lazy[NContext.num_inh_attrs];
	}
	public PperformContextSubstitution(final Object c_c, final Object c_s) {
		super();
		
		this.child_c = c_c;
		this.child_s = c_s;
	}
	/**
	 * Util.demand forces a possibly unevaluated argument, and storing the result avoids evaluating
	 * it again; a value of the wrong type fails at the cast.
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
	 * Index 0, the Context, is decorated; the Substitution and any other index give false.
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
		return PperformContextSubstitution.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PperformContextSubstitution.childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PperformContextSubstitution.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PperformContextSubstitution.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PperformContextSubstitution.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:type:performContextSubstitution";
	}
	/**
	 * The order matters: the node is decorated first, then its first child is decorated through
	 * that context with the inherited attributes from the table. Only then is substituted read
	 * from it and copied for the caller's origin context through attrAccessCopy. Any failure,
	 * including errors, surfaces as a TraceException with the original as its cause.
	 */
	public static NContext invoke(final OriginContext originCtx, final Object c_c, final Object c_s) {
		try {
			final DecoratedNode context = new PperformContextSubstitution(c_c, c_s).decorate(originCtx);
			return (NContext) originCtx.attrAccessCopy((NContext) (context.<NContext>childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Context)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:performContextSubstitution", t);
		}
	}
	public static final NodeFactory<NContext> factory = new Factory();
	public static final class Factory extends NodeFactory<NContext> {
		/**
		 * Children are taken by position, Context first and Substitution second; the third array
		 * is not used.
		 */
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PperformContextSubstitution.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried type: a two-argument function from Context and Substitution to Context.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Context"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:performContextSubstitution";
		}
	}
}
