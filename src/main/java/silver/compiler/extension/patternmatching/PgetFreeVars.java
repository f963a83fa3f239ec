package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The free variables of a tree that has frame and freeVars: it is decorated with only the given
 * frame and its freeVars read. The two slot indices are those of the tree's nonterminal, so one
 * function serves Expr and AbstractMatchRule alike.
 */
public final class PgetFreeVars {
	@SuppressWarnings("unchecked")
	public static java.util.TreeSet<Object> invoke(final OriginContext originCtx, final int frameIndex, final int freeVarsIndex, final Object frame, final Object e) {
		try {
			final Node n = (Node)Util.demand(e);
			// Only the frame slot is set and every other inherited slot stays null, so the
			// attribute at freeVarsIndex may depend on frame alone.
			final Lazy[] inhs = new Lazy[n.getNumberOfInhAttrs()];
			inhs[frameIndex] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return Util.demand(frame);
				}
			};
			// The cast assumes freeVarsIndex names an attribute whose value is a TreeSet.
			return (java.util.TreeSet<Object>)n.decorate(TopNode.singleton, inhs).synthesized(freeVarsIndex);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:getFreeVars", t);
		}
	}

	public static final NodeFactory<java.util.TreeSet<Object>> getFactory(final int frameIndex, final int freeVarsIndex) {
		return new NodeFactory<java.util.TreeSet<Object>>() {
			@Override
			public final java.util.TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				// children[0] is the frame and children[1] is the tree, the order given by the
				// type below.
				return PgetFreeVars.invoke(originCtx, frameIndex, freeVarsIndex, children[0], children[1]);
			}
			@Override
			public final TypeRep getType() {
				// Set<String> ::= BlockContext a
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new VarTypeRep()), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), new BaseTypeRep("String")));
			}
			@Override
			public final String toString() {
				return "silver:compiler:extension:patternmatching:getFreeVars";
			}
		};
	}
}
