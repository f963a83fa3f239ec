/*
 * Appends two ASTExprs lists lazily. The first list is decorated and matched: a cons yields a new
 * cons whose tail is a deferred recursive append, and a nil yields the second list. Any other
 * production is followed through its forwards until one of these cases matches. A node with no
 * forward produces an error through Perror. Every failure is wrapped in a TraceException, and
 * Factory exposes the function as a two-argument node factory.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PappendASTExprs {
	public static NASTExprs invoke(final OriginContext originCtx, final Object  c_a, final Object  c_b) {
	// The function has no enclosing decoration, so the top node is used as the context for
	// decorating the scrutinee.
	DecoratedNode context = TopNode.singleton;
	try {
		return (NASTExprs)new Thunk<NASTExprs>(new Thunk.Evaluable<NASTExprs>() {

		public final NASTExprs eval() {
			// Demanding c_a is deferred until the scrutinee is decorated for matching.
			final Thunk<NASTExprs> matchExpr = new Thunk<NASTExprs>(new Thunk.Evaluable<NASTExprs>() {

			public final NASTExprs eval() {
				return (NASTExprs)Util.demand(c_a);
			}
			});

			return (NASTExprs)new Thunk<NASTExprs>(new Thunk.Evaluable<NASTExprs>() {

			public final NASTExprs eval() {
				// Evaluated only when no case applies. It calls Perror with a message giving the
				// source position of the match.
				final Thunk<NASTExprs> matchFail = new Thunk<NASTExprs>(new Thunk.Evaluable<NASTExprs>() {
				public final NASTExprs eval() {
					return (NASTExprs)Util.<NASTExprs>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:484:2\n")));
				}
				});
				return new PatternLazy<DecoratedNode,NASTExprs>() {
				public final NASTExprs eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				// Each pass tests the current node for cons or nil. Otherwise it moves to the
				// node's forward, and stops with matchFail once a node has no forward.
				while (true) {
				final DecoratedNode scrutinee = scrutineeIter;
				Node scrutineeNode = scrutinee.getNode();
				if (scrutineeNode instanceof PconsASTExpr) {
				// The head and tail are decorated from children 0 and 1 only when something
				// demands them.
				final Thunk<DecoratedNode> pvHead = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

				public final DecoratedNode eval() {
					return scrutinee.childDecorated(0);
				}
				});
				final Thunk<DecoratedNode> pvTail = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

				public final DecoratedNode eval() {
					return scrutinee.childDecorated(1);
				}
				});

				return (NASTExprs)new Thunk<NASTExprs>(new Thunk.Evaluable<NASTExprs>() {

				public final NASTExprs eval() {
					// These nested failure thunks all chain back to matchFail.
					final Thunk<NASTExprs> innerMatchFail = new Thunk<NASTExprs>(new Thunk.Evaluable<NASTExprs>() {
					public final NASTExprs eval() {
						return (NASTExprs)matchFail.eval();
					}
					});


					return (NASTExprs)new Thunk<NASTExprs>(new Thunk.Evaluable<NASTExprs>() {

					public final NASTExprs eval() {
						Thunk<NASTExprs> tmpMatchFail = new Thunk<NASTExprs>(new Thunk.Evaluable<NASTExprs>() {
						public final NASTExprs eval() {
							return (NASTExprs)innerMatchFail.eval();
						}
						});

						return (NASTExprs)new Thunk<NASTExprs>(new Thunk.Evaluable<NASTExprs>() {

						public final NASTExprs eval() {
							final Thunk<DecoratedNode> tail = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

							public final DecoratedNode eval() {
								return (DecoratedNode)pvTail.eval();
							}
							});

							return (NASTExprs)new Thunk<NASTExprs>(new Thunk.Evaluable<NASTExprs>() {

							public final NASTExprs eval() {
								final Thunk<DecoratedNode> head = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

								public final DecoratedNode eval() {
									return (DecoratedNode)pvHead.eval();
								}
								});

								// The head is undecorated into the new cons, but the tail is an
								// unevaluated Thunk, so the list is built only as it is walked.
								// For a=[x,y] and b=[z]: the first call gives cons(x, T1), forcing
								// T1 gives cons(y, T2), and forcing T2 reaches the nil case and
								// returns [z].
								return new PconsASTExpr(originCtx.makeNewConstructionOrigin(true), false
								, Thunk.<Node>transformUndecorate(head, originCtx), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PappendASTExprs.invoke(originCtx, Thunk.<Node>transformUndecorate(tail, originCtx), c_b);
								}
								})
								);
							}
							}).eval();
						}
						}).eval();
					}
					}).eval();
				}
				}).eval();
				}
				if (scrutineeNode instanceof PnilASTExpr) {
				// The second list is demanded and returned as it is, so the result's end is b
				// itself.
				return (NASTExprs)Util.demand(c_b);
				}
				if (!scrutineeIter.getNode().hasForward()) {
				return (NASTExprs)matchFail.eval();
				}
				scrutineeIter = scrutineeIter.forward();
				}
				}
				}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
			}
			}).eval();
		}
		}).eval();
	} catch (Throwable t) {
		// Any Throwable, including the pattern-match error, is rethrown with the function's name
		// as context.
		throw new TraceException("Error while evaluating function silver:rewrite:appendASTExprs", t);
	}
	}
public static final NodeFactory<NASTExprs> factory = new Factory();

public static final class Factory extends NodeFactory<NASTExprs> {
	public final NASTExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Maps the two positional children to a and b. Named arguments are ignored.
		return PappendASTExprs.invoke(originCtx, children[0], children[1]);
	}
	public final AppTypeRep getType() {
		// The function takes ASTExprs and ASTExprs and returns ASTExprs.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:rewrite:ASTExprs")), new BaseTypeRep("silver:rewrite:ASTExprs")), new BaseTypeRep("silver:rewrite:ASTExprs"));
	}
	public final String toString() { return "silver:rewrite:appendASTExprs"; }
}
}
