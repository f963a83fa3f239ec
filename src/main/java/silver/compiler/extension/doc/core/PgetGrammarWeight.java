/*
 * Finds the weight from a list of documentation config settings by walking it lazily from the
 * front: the first PgrammarWeightConfig node gives the result, every other node moves the search
 * to the tail through a recursive invoke, and an empty list yields 0. Each step is wrapped in
 * Thunk objects, so the head, tail and value are only computed when the matching branch needs
 * them. The nested Factory lets the runtime call the same function with a child array and reports
 * its type and qualified name.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PgetGrammarWeight {
	// Weight of the first grammarWeightConfig setting in the list, or 0 if there is none.
	public static Integer invoke(final OriginContext originCtx, Object args) {
		// The top-node singleton is handed to each PatternLazy as its context; the pattern bodies
		// shown here never read it.
		final DecoratedNode context = TopNode.singleton;
		try {
		return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
			 final Thunk matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				 // args is either the list itself (from the Factory) or a Thunk wrapping the tail
				 // (from the recursive call below), and Util.demand produces the ConsCell in both
				 // cases.
				 return (ConsCell) Util.demand(args);
			}});
			return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
				 // Raises a silver.core error naming the source pattern, but only if this thunk is
				 // ever evaluated.
				 final Thunk matchFail = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
					 return (Integer) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:69:2\n")));
				}});
				return new PatternLazy<ConsCell, Integer>() { public final Integer eval(final DecoratedNode context, ConsCell scrutineeIter) {
					ConsCell scrutinee = scrutineeIter;
				
					// Head and tail are deferred, so a list whose first element matches never
					// forces its tail.
					if(!scrutineeIter.nil())
					{
					final Thunk head = new Thunk(new Thunk.Evaluable<NDocConfigSetting>() { public final NDocConfigSetting eval() {
						 return (NDocConfigSetting) scrutinee.head();
					}});
					final Thunk tail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						 return scrutinee.tail();
					}});
					return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
						 // Fallback for a head that is not a grammarWeightConfig: drop that head
						 // and search the tail.
						 final Thunk matchFailNested = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
							 return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
								 final Thunk matchFailInner = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
									 return (Integer) matchFail.eval();
								}});
								return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
									new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
										return (Integer) matchFailInner.eval();
									}});
									return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
										final Thunk r = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											return (ConsCell) tail.eval();
										}});
										// Each skipped element adds one nested invoke, so stack
										// depth grows with the position of the first match; for
										// [splitConfig(true), grammarWeightConfig(3)] there are
										// two frames and the result is 3.
										return PgetGrammarWeight.invoke(originCtx, r);
									}}).eval();
								}}).eval();
							}}).eval();
						}});
						return (new PatternLazy<NDocConfigSetting, Integer>() { public final Integer eval(final DecoratedNode context, NDocConfigSetting scrutineeIter) {
							NDocConfigSetting scrutineeNode = scrutineeIter;
						
							// Only this constructor matches; any other setting type goes to
							// matchFailNested at the end of this matcher.
							if(scrutineeNode instanceof PgrammarWeightConfig)
							{
							final Thunk v = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
								return ((PgrammarWeightConfig)scrutineeNode).getChild_v();
							}});
							return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
								 final Thunk matchFailDeep = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
									 return (Integer) matchFailNested.eval();
								}});
								return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
									new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
										return (Integer) matchFailDeep.eval();
									}});
									return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
										final Thunk x = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
											return (Integer) v.eval();
										}});
										return (Integer) x.eval();
									}}).eval();
								}}).eval();
							}}).eval();
							}
							return (Integer) matchFailNested.eval();
							}}).eval(context, (NDocConfigSetting) head.eval());
					}}).eval();
					}
					// The empty list is the base case that ends the recursion, so a list with no
					// weight setting gives 0 rather than an error.
					if(true && scrutinee.nil())
					{
						return 0;
					}
					return (Integer) matchFail.eval();
				}}.eval(context, (ConsCell) matchExpr.eval());
			}}).eval();
		}}).eval();
		} catch (Throwable t) {
			// A failure deep in the list is rethrown once per recursion frame, so the trace holds
			// one TraceException for each element visited.
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getGrammarWeight", t);
		}
	}
	
	public static final NodeFactory<Integer> factory = new Factory();
	
	public static final class Factory extends NodeFactory<Integer> {
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the single list argument; the named-argument array is ignored.
			return PgetGrammarWeight.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// Builds a function type applied first to the list-of-DocConfigSetting type and then
			// to Integer as the result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("Integer"));
		}
		public final String toString() {
			return "silver:compiler:extension:doc:core:getGrammarWeight";
		}
	}
}
