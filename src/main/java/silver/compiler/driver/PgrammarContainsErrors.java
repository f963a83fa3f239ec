/*
 * Decides whether any entry in a list of (String, message list) pairs has errors, walking the list
 * recursively head first and stopping at the first hit. The static invoke does the work, and the
 * factory adapts a two-element children array to it. The werr flag is passed unchanged to
 * PcontainsErrors for every entry.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Asnd;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;
import silver.langutil.PcontainsErrors;

public final class PgrammarContainsErrors {

	/**
	 * Tells if a grammar can not be built due to errors in its component files.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object es, final Object werr) {
		DecoratedNode context = TopNode.singleton;
		try {
		// An empty list gives false; otherwise the head is checked first and the tail only when
		// that returns false. For example, with two pairs whose first reports no errors, the
		// answer comes from recursing on the one-pair tail, which ends in an empty-list call
		// giving false if that pair has none either.
		return Pnull.invoke(originCtx, es).booleanValue() ? false
				: Boolean.valueOf(PcontainsErrors.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return Util.uncheckedCast(((Asnd) Util.uncheckedCast(Phead.invoke(originCtx, es))).getAnno_silver_core_snd());
                    }
                }), werr).booleanValue() || PgrammarContainsErrors.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return Ptail.invoke(originCtx, es);
                    }
                }), werr).booleanValue()).booleanValue();
		} catch (final Throwable e) {
			// Because the recursion runs inside this try, a failure deep in the list is wrapped
			// once more by each enclosing level.
			throw new TraceException("Error while evaluating function silver:compiler:driver:grammarContainsErrors", e);
		}
	}
	
		public static final NodeFactory<Boolean> factory = new Factory();
	
		public static final class Factory extends NodeFactory<Boolean> {
			public Factory() {}
	
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
				// children[0] is the pair list and children[1] the flag; named arguments are
				// ignored.
				return PgrammarContainsErrors.invoke(originCtx, children[0], children[1]);
			}
	
			@Override
			public final AppTypeRep getType() {
				// Encodes [Pair<String, [Message]>] -> Boolean -> Boolean as a two-argument
				// function constructor applied to each parameter type in turn, then to the result
				// type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
					}),new AppTypeRep(new BaseTypeRep("[]"),
					new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"),
					new BaseTypeRep("silver:langutil:Message"))))),new BaseTypeRep("Boolean")),new BaseTypeRep("Boolean"));
				}

			@Override
			public final String toString() {
				return "silver:compiler:driver:grammarContainsErrors";
			}
		}
	
	}
