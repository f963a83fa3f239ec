/*
 * Turns a list into one string, with one line per element. Each element is mapped through a
 * dclinfo2possibility function that is partly applied to fullName, and implode then joins the
 * results with newlines.
 */
package silver.compiler.definition.core;

public final class PprintPossibilities {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final int fullName, final Object sourceLocation, final Object lst) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The map call sits inside a Thunk, so the list is only mapped when implode demands
			// it.
			return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
	return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { silver.compiler.definition.core.Pdclinfo2possibility.getFactory(fullName, null), lst }, null);
}
}));
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:printPossibilities", t);
		}
	}
	/**
	 * Captures fullName and sourceLocation for later calls; when invoked, children[0] is the list.
	 */
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final int fullName;
		public final Object sourceLocation;
		public Factory(final int fullName, final Object sourceLocation) {
			this.fullName = fullName;
			this.sourceLocation = sourceLocation;
		}
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PprintPossibilities.invoke(originCtx, fullName, sourceLocation, children[0]);
		}
		public final common.AppTypeRep getType() {
			final common.VarTypeRep t1 = new common.VarTypeRep();
			// The type is a function from a list of any element type to String, with a fresh type
			// variable on each call.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("[]"), t1)), new common.BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:printPossibilities";
		}
	}
	public static final common.NodeFactory<common.StringCatter> getFactory(final int fullName, final Object sourceLocation) {
		return new Factory(fullName, sourceLocation);
	}
}
