/*
 * Builds, for one polymorphic type, a pair holding a renamed context list and a renamed type, and
 * computes both lazily. The static invoke wraps its argument in a node of this class and decorates
 * it. That makes the child te a decorated PolyType whose contexts and typerep synthesized
 * attributes can be read, alongside a local attribute found by its Init key. Both halves of the
 * returned pair are thunks that read that same local from the same decorated node. Factory lets
 * the runtime call the function with an argument array.
 */
package silver.compiler.modification.primitivepattern;

import common.FunctionNode;
import common.Lazy;
import common.Util;

import silver.compiler.definition.type.NPolyType;

public final class PfullySkolemizeProductionType extends FunctionNode {

	public static final int i_te = 0;
	/**
	 * Every local-attribute table below is sized by this count from Init and indexed by a local's
	 * Init key. The key-based accessors index them directly, so an unknown key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_fullySkolemizeProductionType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Child 0 gets one slot per inherited attribute of PolyType; this is the table that
		// getChildInheritedAttributes(0) returns.
		childInheritedAttributes[0] = new Lazy[NPolyType.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or, once getChild_te has run, the realized PolyType
	 * itself.
	 */
	private Object te;

	public PfullySkolemizeProductionType(final Object te) {
		super();
		this.te = te;
	}

	/**
	 * The child access for te.
	 * 
	 * @return The realized, canonical value for te.
	 */
	public final NPolyType getChild_te() {
		// Util.demand forces a thunk; storing the result back means later calls and getChildLazy
		// see the value rather than the thunk.
		final NPolyType result = (NPolyType)Util.demand(te);
		te = result; // Re-assign in case later demands are faster.
		return result;
	}

	@Override
	public final String getNameOfChild(final int index) {
		switch (index) {
			case i_te: return "te";
			default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
			// te is decorable, which is what lets invoke read its synthesized attributes through
			// childDecoratedSynthesizedLazy(0, ...).
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_te();
			default: return null;
		}
	}

	/**
	 * [Internal] Access the thunk (or raw value) for a child.
	 * 
	 * @param index The position of this child.
	 * @return The thunk or raw value for this child.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
			case i_te: return te;
			default: return null;
		}
	}

	@Override
	public final common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];	
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];	
	}

	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];	
	}

	@Override
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int key) {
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

	@Override
	public final String getName() {
		return "silver:compiler:modification:primitivepattern:fullySkolemizeProductionType";
	}

	public static final common.NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NPair> {

		public Factory() {}

		@Override
		public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored and only children[0] is passed on, matching the one-argument
			// type that getType reports.
			return PfullySkolemizeProductionType.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the type PolyType -> Pair<[Context], Type>: a one-argument FunctionTypeRep
			// applied to PolyType, then to the Pair result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:type:PolyType")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:fullySkolemizeProductionType";
		}

	}

	public static silver.core.NPair invoke(final common.OriginContext context, final Object te) {
		try {
			// Decoration happens first so that both thunks below close over the same decorated
			// node and its skolemize local.
			final common.DecoratedNode context$ = new PfullySkolemizeProductionType(te).decorate(context);

			return new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// First component: maps performContextRenaming over the child's contexts list,
					// with argument position 1 supplied by the skolemize local.
					return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
									return silver.compiler.definition.type.PperformContextRenaming.factory.invokePartial(new int[] {1}, new Object[] {context$.localAsIsLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_Types_sv_60_8_skolemize__ON__silver_compiler_modification_primitivepattern_fullySkolemizeProductionType)});
						}
					}), context$.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType)}, null);
				}
			}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
							// Second component: applies performRenaming to the child's typerep,
							// using the same skolemize local.
							return silver.compiler.definition.type.PperformRenaming.invoke(context, context$.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType), context$.localAsIsLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_Types_sv_60_8_skolemize__ON__silver_compiler_modification_primitivepattern_fullySkolemizeProductionType));
				}
			}));
		} catch (final Throwable t) {
			// A failure while building the pair is rethrown with this function's name. Errors
			// inside the thunks surface later, when they are forced outside this try.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:fullySkolemizeProductionType", t);
		}
	}

}
