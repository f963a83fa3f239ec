/*
 * Builds a lazily computed list of messages from a list of expressions (`es`) and a list of match
 * rules (`ml`), as a function node for the runtime. `invoke` decorates a node holding both
 * children, then pattern-matches on `ml`. An empty `ml` yields nil. A head rule that is, or
 * forwards to, a `PmatchRule` with an empty pattern list yields the `errors` local. Every other
 * case falls through a chain of `matchFail` thunks to one fallback, which tests `es` and the
 * `varRules` and `prodRules` locals to choose among the `allConCase`, `allVarCase` and `mixedCase`
 * locals.
 */
package silver.compiler.extension.patternmatching;

import common.ConsCell;
import common.FunctionNode;
import common.Util;

public final class PcheckOverlappingPatterns extends FunctionNode {

/**
 * Child indices used by the accessors below: `es` is child 0 and `ml` is child 1.
 */
public static final int i_es = 0;
public static final int i_ml = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns;
/**
 * Per-local tables, each sized by the local count from `Init` and indexed by local key, are read
 * directly by the `getLocal*` and `isLocalDecorable` overrides.
 */
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One entry per child, matching the two children this node holds.
 */
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either the lazy value passed to the constructor or, once demanded, its
 * forced result.
 */
private Object child_es;
private Object child_ml;
public PcheckOverlappingPatterns(final Object parent_es, final Object parent_ml) {
	super();
	child_es = parent_es;
	child_ml = parent_ml;
}
/**
 * Forces the child through `Util.demand` and writes the result back to the field, so later calls
 * and `getChildLazy` see the forced list instead of re-evaluating the original.
 */
public final ConsCell getChild_es() {
	ConsCell undecorated = (ConsCell) Util.demand(child_es);
	child_es = undecorated;
	return undecorated;
}
public final ConsCell getChild_ml() {
	ConsCell undecorated = (ConsCell) Util.demand(child_ml);
	child_ml = undecorated;
	return undecorated;
}

@Override
public String getNameOfChild(final int index) {
	switch(index) {
	case 0: return "es";
	case 1: return "ml";
	default: return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return false;
	case 1: return false;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_es();
	case 1: return getChild_ml();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return child_es;
	case 1: return child_ml;
	default: return null;
	}
}
@Override
public common.Lazy getChildDecSite(int index) {
	switch(index) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 2;
}
@Override
public common.Lazy[] getLocalInheritedAttributes(int key) {
	return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(int key) {
	return childInheritedAttributes[key];
}
@Override
public boolean isLocalDecorable(int key) {
	return localDecorable[key];
}
@Override
public common.Lazy getLocal(int key) {
	return localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(int key) {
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
public String getName() {
	return "silver:compiler:extension:patternmatching:checkOverlappingPatterns";
}

/**
 * Entry point for the function. The whole result is wrapped in thunks, so evaluation happens when
 * the outer thunk's `eval` runs at the end of this method.
 */
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object es, final Object ml) {
try {
// Decorating with `originCtx` gives the `DecoratedNode` through which children and locals
// (`varRules`, `errors`, and so on) are read below.
final common.DecoratedNode context = new PcheckOverlappingPatterns(es, ml).decorate(originCtx);

return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk<common.ConsCell>(
	new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
		
// Reads child 1 (`ml`) as-is; it is the value the outermost pattern match inspects.
final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(
	new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			return (common.ConsCell)context.childAsIs(1);
		}
	}
);

			return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk<common.ConsCell>(
				new common.Thunk.Evaluable<common.ConsCell>() {
					public final common.ConsCell eval() {
					
// Final fallback for every failed match. Later `matchFail` thunks each delegate one level outward,
// so all failures end here.
final common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(
	new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			
		return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk<common.ConsCell>(
			new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
				
new common.Thunk<common.ConsCell>(
	new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:493:4\n")));
		}
	}
);
// Cases are tried in order: empty `es` gives nil; otherwise an empty `varRules` local picks
// `allConCase`; otherwise an empty `prodRules` local picks `allVarCase`; otherwise `mixedCase`.
// Example: `es` with one expression, `varRules` non-empty and `prodRules` empty gives
// `allVarCase`.
return silver.core.Pnull.invoke(originCtx, context.childAsIsLazy(0)).booleanValue() ? common.ConsCell.nil:
(silver.core.Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_465_8_varRules__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns)).booleanValue() ? (common.ConsCell)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_471_8_allConCase__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns):
(silver.core.Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_466_8_prodRules__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns)).booleanValue() ? (common.ConsCell)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_481_8_allVarCase__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns):
(common.ConsCell)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_488_8_mixedCase__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns)));
				}
			}).eval());
		}
		
	}
);

			// Matches `ml` as a cons list; only a non-empty list enters the head/tail branch.
			return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
				public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
				common.ConsCell scrutinee = scrutineeIter;
				if (!scrutineeIter.nil()) {

					// `head` and `tail` are lazy, so the first rule is only read when the
					// decoration below needs it.
					final common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule> head = new common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(
						new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() {
							public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
								return (silver.compiler.extension.patternmatching.NAbstractMatchRule)scrutinee.head();
							}
						}
					);
					final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(
						new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								return scrutinee.tail();
							}
						}
					);
					return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk<common.ConsCell>(
						new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
							
final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(
	new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			return common.Util.<common.ConsCell>uncheckedCast(matchFail1.eval());
		}
	}
);

			// Matches the decorated head rule. If its node is not a `PmatchRule`, the loop follows
			// forwards until one is found or none remain.
			return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
				public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
				// walk the forwarding chain until a matchRule is found
				while (true) {
				final common.DecoratedNode scrutinee = scrutineeIter;
				final common.Node scrutineeNode = scrutinee.getNode();
				// On a `PmatchRule`, child 0 is its pattern list, child 1 a `Maybe` and child 2
				// the decorated expression; each is wrapped in a thunk and read only if needed.
				if ((scrutineeNode instanceof silver.compiler.extension.patternmatching.PmatchRule)) {

					final common.Thunk<common.ConsCell> pmatchRules = new common.Thunk<common.ConsCell>(
						new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								return (common.ConsCell)scrutinee.childAsIs(0);
							}
						}
					);
					final common.Thunk<silver.core.NMaybe> pmatchMaybe = new common.Thunk<silver.core.NMaybe>(
						new common.Thunk.Evaluable<silver.core.NMaybe>() {
							public final silver.core.NMaybe eval() {
								return (silver.core.NMaybe)scrutinee.childAsIs(1);
							}
						}
					);
					final common.Thunk<common.DecoratedNode> pmatchExpr = new common.Thunk<common.DecoratedNode>(
						new common.Thunk.Evaluable<common.DecoratedNode>() {
							public final common.DecoratedNode eval() {
								return scrutinee.childDecorated(2);
							}
						}
					);
					return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk<common.ConsCell>(
						new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
							
final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(
	new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			return common.Util.<common.ConsCell>uncheckedCast(matchFail2.eval());
		}
	}
);

			// Inner match on the rule's pattern list: only an empty list succeeds. A non-empty one
			// drops to `matchFail3`, which reaches the `es`/`varRules` fallback.
			return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
				public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
				common.ConsCell scrutinee = scrutineeIter;
				if (scrutinee.nil()) {
					return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk<common.ConsCell>(
						new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
							
// `matchFail4` and `matchFail5` each just forward to the previous level, keeping every failure
// path ending at `matchFail1`.
final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk<common.ConsCell>(
	new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			return common.Util.<common.ConsCell>uncheckedCast(matchFail3.eval());
		}
	}
);

								return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk<common.ConsCell>(
									new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
										
final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk<common.ConsCell>(
	new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			return common.Util.<common.ConsCell>uncheckedCast(matchFail4.eval());
		}
	}
);

											return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk<common.ConsCell>(
												new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
													
new common.Thunk<common.ConsCell>(
	new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			return common.Util.<common.ConsCell>uncheckedCast(matchFail5.eval());
		}
	}
);
return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk<common.ConsCell>(
	new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
		
new common.Thunk<common.DecoratedNode>(
	new common.Thunk.Evaluable<common.DecoratedNode>() {
		public final common.DecoratedNode eval() {
			return pmatchExpr.eval();
		}
	}
);

				return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk<common.ConsCell>(
					new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
						
new common.Thunk<silver.core.NMaybe>(
	new common.Thunk.Evaluable<silver.core.NMaybe>() {
		public final silver.core.NMaybe eval() {
			return pmatchMaybe.eval();
		}
	}
);
							// With `ml` non-empty and its first rule having no patterns, the
							// result is the `errors` local; `pmatchExpr` and `pmatchMaybe` are not
							// read on this path.
							return (common.ConsCell)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_453_8_errors__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns);
						}
					}).eval());
		}
	}).eval());
													}
												}).eval());
										}
									}).eval());
							}
						}).eval());
				}
				// Reached when the first rule's pattern list is non-empty.
				return common.Util.<common.ConsCell>uncheckedCast(matchFail3.eval());
				}
			}
			.eval(context, pmatchRules.eval());

							}
						}).eval());
				}

				// With no `PmatchRule` and nothing left to forward to, the head match fails and
				// the fallback decides the result.
				if (!scrutineeIter.getNode().hasForward()){
					return common.Util.<common.ConsCell>uncheckedCast(matchFail2.eval());
				}
				// Moves one step along the forwarding chain, then retests the new node at the top
				// of the loop.
				scrutineeIter = (common.DecoratedNode)scrutineeIter.forward();
				}
				}
			}.eval(context, (((common.Decorable)(head.eval()))).decorate(context, (common.Lazy[])null, (common.Lazy)null));

							}
						}).eval());
				}


				// An empty `ml` gives nil without consulting `es` or any local.
				if (scrutinee.nil()) {
					return common.ConsCell.nil;
				}

				// Only reachable if `ml` is neither empty nor a cons; it still ends at the
				// fallback.
				return common.Util.<common.ConsCell>uncheckedCast(matchFail1.eval());
				}
			}
			.eval(context, matchExpr.eval());

					}
				}
			).eval());
		}
	}
).eval());
} catch (Throwable t) {
    // Any throwable from decoration or evaluation is rethrown wrapped with this function's name,
    // so traces show where evaluation failed.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkOverlappingPatterns", t);
}
}

/**
 * Shared factory instance for calling the function generically, with children passed as an array.
 */
public static final common.NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends common.NodeFactory<ConsCell> {
public Factory() {}
@Override
public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// Positional children map in order to `es` and `ml`; `namedNotApplicable` is not used.
	return PcheckOverlappingPatterns.invoke(originCtx, children[0], children[1]);
}
@Override
public final common.AppTypeRep getType() {
	// Describes the type as a two-argument function from a list of `Expr` and a list of
	// `AbstractMatchRule` to a list of `Message`.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")));
}
@Override
public final String toString() {
	return "silver:compiler:extension:patternmatching:checkOverlappingPatterns";
}
}
}
