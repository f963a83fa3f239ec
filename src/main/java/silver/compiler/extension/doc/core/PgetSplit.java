/*
 * Decides whether documentation output should be split by scanning a list of config settings
 * lazily from the front, with recursion carrying the search to the tail. A PfileSplitConfig ends
 * the search with its own value, either true or false. A PsplitConfig ends it only when its value
 * is true; a false one falls through to the rest of the list, as every other setting does. An
 * empty list gives false, and the nested Factory exposes the same function to the runtime with its
 * type and qualified name.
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

public final class PgetSplit {
	// Walks the settings: a fileSplitConfig decides with its value, a true splitConfig gives true,
	// anything else moves on to the rest; an empty list gives false.
	public static Boolean invoke(final OriginContext originCtx, Object args) {
		// The top-node singleton is passed as the matchers' context but is not read by the bodies
		// shown.
		final DecoratedNode context = TopNode.singleton;
		try {
		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			 final Thunk matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				 // Accepts either the list from the Factory or the Thunk of the tail from the
				 // recursive call; Util.demand turns both into a ConsCell.
				 return (ConsCell) Util.demand(args);
			}});
			return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				 // Only evaluated if no case matches, and then it raises a silver.core error
				 // carrying the source position.
				 final Thunk matchFail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					 return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:76:2\n")));
				}});
				return new PatternLazy<ConsCell, Boolean>() { public final Boolean eval(final DecoratedNode context, ConsCell scrutineeIter) {
					ConsCell scrutinee = scrutineeIter;
				
					if(!scrutineeIter.nil())
					{
					final Thunk head = new Thunk(new Thunk.Evaluable<NDocConfigSetting>() { public final NDocConfigSetting eval() {
						 return (NDocConfigSetting) scrutinee.head();
					}});
					final Thunk tail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						 return scrutinee.tail();
					}});
					return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						 // Shared fallback for both constructor cases below: it skips the current
						 // head and recurses on the tail.
						 final Thunk matchFailNested = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
							 return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								 final Thunk matchFailInner = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
									 return (Boolean) matchFail.eval();
								}});
								return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
									new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
										return (Boolean) matchFailInner.eval();
									}});
									return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
										final Thunk r = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											return (ConsCell) tail.eval();
										}});
										// One nested frame per skipped element; for
										// [splitConfig(false), fileSplitConfig(true)] the first
										// element falls through here and the second returns true.
										return PgetSplit.invoke(originCtx, r);
									}}).eval();
								}}).eval();
							}}).eval();
						}});
						return (new PatternLazy<NDocConfigSetting, Boolean>() { public final Boolean eval(final DecoratedNode context, NDocConfigSetting scrutineeIter) {
							NDocConfigSetting scrutineeNode = scrutineeIter;
						
							// Checked before PsplitConfig, and its value is returned as-is, so a
							// fileSplitConfig(false) that comes first yields false even if a later
							// splitConfig(true) is present.
							if(scrutineeNode instanceof PfileSplitConfig)
							{
							final Thunk v = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								return ((PfileSplitConfig)scrutineeNode).getChild_v();
							}});
							return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								 final Thunk matchFailDeep = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
									 return (Boolean) matchFailNested.eval();
								}});
								return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
									new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
										return (Boolean) matchFailDeep.eval();
									}});
									return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
										final Thunk value = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
											return (Boolean) v.eval();
										}});
										return (Boolean) value.eval();
									}}).eval();
								}}).eval();
							}}).eval();
							}
							// Reached only when the head is not a fileSplitConfig.
							if(true && scrutineeNode instanceof PsplitConfig)
							{
							final Thunk split = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								return ((PsplitConfig)scrutineeNode).getChild_v();
							}});
							return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								 final Thunk matchFailSplit = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
									 return (Boolean) matchFailNested.eval();
								}});
								// Matches the Boolean only against true: true returns true
								// immediately, while false takes matchFailSplit and continues with
								// the tail.
								return new PatternLazy<Boolean, Boolean>() { public final Boolean eval(final DecoratedNode context, Boolean scrutineeIter) {
									Boolean scrutinee = scrutineeIter;
								
									if(scrutinee)
									{
										return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
											new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
												return (Boolean) matchFailSplit.eval();
											}});
											return true;
										}}).eval();
									}
									return (Boolean) matchFailSplit.eval();
								}}.eval(context, (Boolean) split.eval());
							}}).eval();
							}
							// Any other setting type is skipped.
							return (Boolean) matchFailNested.eval();
							}}).eval(context, (NDocConfigSetting) head.eval());
					}}).eval();
					}
					if(true && scrutinee.nil())
					{
						// An empty list, or reaching the end without a deciding setting, gives
						// false.
						return false;
					}
					return (Boolean) matchFail.eval();
				}}.eval(context, (ConsCell) matchExpr.eval());
			}}).eval();
		}}).eval();
		} catch (Throwable t) {
			// Each recursion frame wraps the error again, so a failure at the nth element produces
			// n nested TraceExceptions.
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getSplit", t);
		}
	}
	
	public static final NodeFactory<Boolean> factory = new Factory();
	
	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Uses children[0] as the list argument and ignores named arguments.
			return PgetSplit.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// Function type taking a list of DocConfigSetting and applied to Boolean as its
			// result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("Boolean"));
		}
		public final String toString() {
			// The same qualified name appears in the TraceException message above.
			return "silver:compiler:extension:doc:core:getSplit";
		}
	}
}
