/*
 * Turns a lazy list of name/location pairs into a lazy list of error messages, one for each pair
 * and in the same order. invoke builds only the head cell when it runs. The rest of the list is a
 * Thunk that recurses on the tail, so later errors are built only as a consumer walks the list.
 * Factory exposes the same function to the runtime by name and type.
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
 * The errors for the attributes a restricted equation accesses without them being explicit: each pair
 * is an attribute's name and the location of its access.
 */
@SuppressWarnings("unused")
public final class PbuildExplicitAttrErrors {
	public static ConsCell invoke(final OriginContext originCtx, final Object l) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// One error for each attribute accessed implicitly, at the place of the access.
			final ConsCell items = (ConsCell)Util.demand(l);
			// An empty input ends the recursion, so an empty list gives an empty list of errors.
			if(items.nil()) { return ConsCell.nil; }
			final silver.core.Ppair p = (silver.core.Ppair)Util.demand(items.head());
			// For the pair ("x", loc) the message reads "Attribute x is not explicit, but
			// restricted equations may only use explicit attributes". fst must demand to a string,
			// or the cast fails.
			final Object msg = new StringCatter(new StringCatter("Attribute "), new StringCatter((StringCatter)Util.demand(p.getAnno_silver_core_fst()),
				new StringCatter(" is not explicit, but restricted equations may only use explicit attributes")));
			// The location from snd goes to the error as it is. The tail thunk captures originCtx,
			// so every later cell uses the same origin context. A failure on a later element shows
			// only when that cell is demanded.
			return new ConsCell(new silver.langutil.Perr(false, p.getAnno_silver_core_snd(), msg), new Thunk<Object>(() -> PbuildExplicitAttrErrors.invoke(originCtx, items.tail())));
		} catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildExplicitAttrErrors", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the single list argument.
			return PbuildExplicitAttrErrors.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// The function type: a list of String/Location pairs to a list of Message.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildExplicitAttrErrors";
		}
	}
}
