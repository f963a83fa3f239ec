/*
 * Strips one layer of decoration from a Type. The input type is decorated as the only child of a
 * function node, and its isDecorated attribute decides the case. The result is either the type's
 * decoratedType attribute or a duplicate of the undecorated input. In this document,
 * buildMonadApplicationParams applies it to each argument type it writes into a parameter. The
 * static tables give the decoration machinery one decorable child and the locals counted by Init.
 */
package silver.compiler.extension.implicit_monads;

import common.Lazy;
import common.OriginContext;

public final class PdropDecorated extends common.FunctionNode {
	public static final int i_ty = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_dropDecorated;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The single child is decorated, so it gets one slot array sized to Type's inherited
	 * attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[silver.compiler.definition.type.NType.num_inh_attrs]};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object childTy;
	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
	
	public PdropDecorated(final Object param_ty) {
		super();
		this.childTy = param_ty;
	}
	
	/**
	 * Forces the type thunk once and keeps the result in the field, so later reads skip
	 * evaluation.
	 */
	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(childTy);
		childTy = result;
		return result;
	}
	
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "ty";
			default: return null;
		}
	}
	/**
	 * Child 0 is decorable, which matches the non-null slot array in childInheritedAttributes.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			default: return false;
		}
	}
	
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_ty();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.childTy;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this returns null for any index.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 1; }
	
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	public String getName() { return "silver:compiler:extension:implicit_monads:dropDecorated"; }
	
	
	public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object param_ty) {
		try {
    // Decorating the input through this node is what lets isDecorated and decoratedType be read
    // from child 0. Both branches pass the result through originCtx: the synthesized type through
    // attrAccessCopy, the undecorated child through duplicate.
    common.DecoratedNode context = new PdropDecorated(param_ty).decorate(originCtx);
    // A decorated type yields the type it decorates; any other type is copied as is
    return ((Boolean)context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? originCtx.attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type)) : (silver.compiler.definition.type.NType)((common.Tracked)context.childDecorated(0).undecorate()).duplicate(originCtx);
		} catch (final Throwable t) {
			// Throwables raised here are wrapped with the function's qualified name for the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:dropDecorated", t);
		}
	}
	
	
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		public final silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0], the type, is used; annotations are ignored.
			return PdropDecorated.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Encodes Type -> Type as a one-argument function type rep applied to its argument and
			// result types.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:dropDecorated";
		}
	
	}
}
