/*
 * Produces the display string of a type for messages about monads. The type is decorated once with
 * the top-level context and no inherited attributes. Its forwarding chain is then walked until an
 * application type is found, and that node's constructor child is pretty-printed. Factory exposes
 * it as a one-argument function from Type to String.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * The name of a monad for messages: the type constructor of a monad type.
 */
@SuppressWarnings("unused")
public final class PmonadToString {
	public static StringCatter invoke(final OriginContext originCtx, final Object ty) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// A monad type is shown by its constructor: Maybe<Integer> shows as the Maybe part. Forwarding types
			// are followed; any other type is shown whole.
			DecoratedNode d = ((common.Decorable)Util.demand(ty)).decorate(context, (Lazy[])null);
			while(true) {
				// This can match at any depth of forwarding. Only child 0, the applied
				// constructor, is undecorated and printed; the type arguments are dropped.
				if(d.getNode() instanceof silver.compiler.definition.type.PappType) {
					return silver.compiler.definition.type.PprettyType.invoke(originCtx, Thunk.transformUndecorate(d.childDecoratedLazy(0), originCtx));
				}
				// A node that is not an application and does not forward ends the walk.
				if(!d.getNode().hasForward()) { break; }
				d = d.forward();
			}
			// The fallback prints the original ty, not the last forward reached.
			return silver.compiler.definition.type.PprettyType.invoke(originCtx, ty);
		} catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadToString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmonadToString.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadToString";
		}
	}
}
