/*
 * Unifies two named signatures into a Substitution. invoke builds a function node holding both
 * signatures, decorates it and reads its local subst; when that substitution's failure attribute
 * is false it is returned as is, otherwise the result is errorSubstitution given the first
 * signature's typerep. The attribute tables are static and shared across calls, while each call
 * gets its own node and decoration. Factory maps positional children onto invoke.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;
import common.Util;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorSubstitution;

public final class PunifyNamedSignature extends FunctionNode {
	public static final int i_ns1 = 0;
	public static final int i_ns2 = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_unifyNamedSignature;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child, both rows left unallocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child slot holds either a value still to be demanded or the forced NNamedSignature,
	 * written back by its getter.
	 */
	private Object child_ns1;
	private Object child_ns2;

	public PunifyNamedSignature(final Object c_ns1, final Object c_ns2) {
		super();
		this.child_ns1 = c_ns1;
		this.child_ns2 = c_ns2;
	}
	/**
	 * Forces ns1 once and caches the result in the field; the cast fails if the value is not a
	 * NamedSignature.
	 */
	public final NNamedSignature getChild_ns1() {
		NNamedSignature result = (NNamedSignature)Util.demand(this.child_ns1);
		child_ns1 = result;
		return result;
	}
	public final NNamedSignature getChild_ns2() {
		NNamedSignature result = (NNamedSignature)Util.demand(this.child_ns2);
		child_ns2 = result;
		return result;
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "ns1";
			case 1: return "ns2";
			default: return null;
		}
	}
	/**
	 * Neither signature is decorable as a child, and any other index also answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_ns1();
			case 1: return getChild_ns2();
			default: return null;
		}
	}
	/**
	 * Returns the stored values as they are, without forcing them the way getChild does.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_ns1;
			case 1: return this.child_ns2;
			default: return null;
		}
	}
	/**
	 * There are no decoration sites, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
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
		return PunifyNamedSignature.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PunifyNamedSignature.childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PunifyNamedSignature.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PunifyNamedSignature.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PunifyNamedSignature.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:env:unifyNamedSignature";
	}
	/**
	 * The node is freshly built for each call, so nothing is cached between calls with the same
	 * signatures.
	 */
	public static NSubstitution invoke(final common.OriginContext originCtx, final Object c_ns1, final Object c_ns2) {
		try {
			final PunifyNamedSignature result = new PunifyNamedSignature(c_ns1, c_ns2);
			// Decoration is what lets the local subst be evaluated; reading it from the
			// undecorated node is not possible.
			final DecoratedNode context = result.decorate(originCtx);
			// The same local is read twice on the same decorated context, once to test its failure
			// flag and once to return it.
			return !(((Boolean)(((NSubstitution)context.localAsIs(Init.silver_compiler_definition_env_NamedSignature_sv_205_8_subst__ON__silver_compiler_definition_env_unifyNamedSignature)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution))).booleanValue()) ? (NSubstitution)context.localAsIs(Init.silver_compiler_definition_env_NamedSignature_sv_205_8_subst__ON__silver_compiler_definition_env_unifyNamedSignature) :
				PerrorSubstitution.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// childAsIs(0) is ns1 without decoration; its typerep is copied under the
						// caller's origin context.
						return originCtx.attrAccessCopy(((NType)(((NNamedSignature)context.childAsIs(0))).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)));
					}
				}));
		} catch(final Throwable t) {
			// Any exception, including one from decoration or the local's evaluation, is rethrown
			// wrapped with this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:unifyNamedSignature", t);
		}
	}
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		@Override
		public final NSubstitution invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunifyNamedSignature.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:unifyNamedSignature";
		}
	}
}
