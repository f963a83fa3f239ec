/*
 * Builds a Substitution from a type's free variables paired with error types. invoke wraps the
 * argument type in a one-child function node and decorates it, so that the child's freeVariables
 * attribute can be demanded. It then passes PzipVarsAndTypesIntoSubstitution that variable list
 * and a lazily built list that repeats one PerrorType as many times as the variable list is long.
 * The static arrays describe the node's single decorable child and its locals to the decoration
 * machinery, and the Factory exposes invoke as a function from Type to Substitution.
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
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Length_List_a0;
import silver.core.Prepeat;

public final class PerrorSubstitution extends FunctionNode {

	/**
	 * Index of the only child; the getters below switch on it and answer null or false for any
	 * other index.
	 */
	public static final int i_t = 0;
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_errorSubstitution;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated argument or, once getChild_t has run, the demanded NType that
	 * replaces it.
	 */
	private Object t;

	static {
		// The child is decorable, so its slot table is sized to NType's inherited-attribute count
		// when the class is initialised, before any node is decorated.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	}

	public PerrorSubstitution(final Object c_t) {
		super();
		this.t = c_t;
	}

	public final NType getChild_t() {
		// The argument is forced once and the result is cached, so later calls and getChild skip
		// re-evaluation; getChildLazy still returns whatever is stored, whether thunk or value.
		final NType result = (NType)Util.demand(t);
		t = result;
		return result;
	}

	@Override
	public final String getNameOfChild(int index) {
		switch(index) {
			case i_t: return "t";
			default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(int index) {
		switch(index) {
			case i_t: return true;
			default: return false;
		}
	}

	@Override
	public final Object getChild(int index) {
		switch(index) {
			case i_t: return getChild_t();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(int index) {
		switch(index) {
			case i_t: return t;
			default: return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	private final static String prodName = "silver:compiler:definition:type:errorSubstitution";

	@Override
	public final String getName() {
		return prodName;
	}

	public static  NSubstitution  invoke(final OriginContext originCtx, final Object c_t) {
		try {
		// The node must be decorated before the child's synthesized freeVariables attribute can be
		// read through the context.
		final DecoratedNode context = new PerrorSubstitution(c_t).decorate(originCtx);
		// Both lists read the same freeVariables attribute lazily, and the length computation sits
		// inside the repeat thunk, so nothing is counted until the second list is demanded. For
		// example, if the type has free variables [a, b], repeat receives one errorType node and
		// the count 2, and that single node is the value that gets repeated.
		return PzipVarsAndTypesIntoSubstitution.invoke(originCtx, context.childDecoratedSynthesizedLazy(PerrorSubstitution.i_t, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval(){ return Prepeat.invoke(originCtx, new PerrorType(originCtx.makeNewConstructionOrigin(true), false), new Thunk<>(new Thunk.Evaluable<Object>() { public Object eval(){ return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(PerrorSubstitution.i_t, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)}, null); }})); }}));

		} catch(final Throwable t) { throw new TraceException("Error while evaluating function " + prodName, t); }
	}

    public final static  NodeFactory<NSubstitution>  factory = new Factory();

    public static final class Factory extends NodeFactory<NSubstitution> {
		public Factory() {}
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] must hold the Type argument; the remaining parameters are ignored.
			return PerrorSubstitution.invoke(originCtx, children[0]);
		}    	
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:errorSubstitution"; }
	}
}
