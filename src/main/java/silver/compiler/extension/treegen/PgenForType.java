/*
 * Builds a Silver expression tree that, when later evaluated, randomly produces a value of a given
 * type within a depth budget. invoke decorates a node holding the environments, the depth
 * expression and the type, then pattern-matches the decorated type. A list type application
 * becomes a bind over randomRange whose traverseA recurses into genForType for the element type at
 * depth - 1. A nonterminal with no type arguments, or a terminal, that has a declaration in
 * specEnv but no Arbitrary instance in env becomes a call to gen_<name>(depth). Every other path
 * ends in silver:util:random:genArb(depth), and the caller's depth expression is spliced into the
 * tree unevaluated.
 */
package silver.compiler.extension.treegen;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.Node;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PterminalType;
import silver.compiler.modification.list.PlistCtrType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.Ppair;

/**
 * Function node with four children: env, specEnv, the depth expression and the type. Only the
 * depth and type children are decorated; both environments are passed through as-is into lookups
 * and recursive calls. The static tables hold per-function metadata that the runtime reads through
 * the overridden accessors below. The instance fields hold the children, possibly as unevaluated
 * thunks.
 */
final public class PgenForType extends FunctionNode {

/**
 * Child indices used with childDecorated, childDecoratedLazy and childAsIsLazy in invoke; they
 * must match the order of the constructor parameters and of the switch cases in the child
 * accessors.
 */
public static final int i_env = 0;
public static final int i_specEnv = 1;
public static final int i_depth = 2;
public static final int i_t = 3;
/**
 * All local-attribute tables below are sized by this count, so they stay consistent if the
 * function's local count changes.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_genForType;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by child position (0 to 3); only the two decorable children get an inherited-attribute
 * array, filled in the static block.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

static {
	// The depth child is decorated as an Expr and the type child as a Type, so each gets an
	// inherited-attribute slot array sized for its own nonterminal; env and specEnv are never
	// decorated and keep null entries.
	childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
}
/**
 * One entry per child; -1 for all four children, so none of them draws inherited context from a
 * type variable.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child may hold either an already computed value or a thunk; the typed getters replace the
 * thunk with its forced value on first access.
 */
private Object child_env;
private Object child_specEnv;
private Object child_depth;
private Object child_t;
/**
 * Stores the four children without forcing them, so constructing the node does no work on the
 * environments, the depth expression or the type.
 */
public PgenForType(final Object c_env, final Object c_specEnv, final Object c_depth, final Object c_t) {
	super();
	this.child_env = c_env;
	this.child_specEnv = c_specEnv;
	this.child_depth = c_depth;
	this.child_t = c_t;
}
/**
 * Util.demand forces the stored child if it is still lazy; writing the result back into the field
 * means later calls reuse the value instead of evaluating the thunk again.
 */
public final NEnv getChild_env() {
	final NEnv result = (NEnv) Util.demand(child_env);
	child_env = result;
	return result;
}
public final NEnv getChild_specEnv() {
	final NEnv result = (NEnv) Util.demand(child_specEnv);
	child_specEnv = result;
	return result;
}
/**
 * Same force-and-cache pattern as the environment getters; the cast to NExpr fails at this point
 * if the child is not an expression.
 */
public final NExpr getChild_depth() {
	final NExpr result = (NExpr) Util.demand(child_depth);
	child_depth = result;
	return result;
}
/**
 * Forces and caches the type child; the pattern match in invoke reaches it through
 * context.childDecorated(i_t) rather than calling this getter directly.
 */
public final NType getChild_t() {
	final NType result = (NType) Util.demand(child_t);
	child_t = result;
	return result;
}
/**
 * Maps child positions 0 to 3 to their parameter names for diagnostics; any other index yields
 * null instead of throwing.
 */
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0: return "env";
	case 1: return "specEnv";
	case 2: return "depth";
	case 3: return "t";
	default: return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0: return false;
	case 1: return false;
	case 2: return true;
	case 3: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0: return getChild_env();
	case 1: return getChild_specEnv();
	case 2: return getChild_depth();
	case 3: return getChild_t();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return child_env;
	case 1: return child_specEnv;
	case 2: return child_depth;
	case 3: return child_t;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() { return 4; }
@Override
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
@Override
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
/**
 * Full colon-separated name of the function; the same string is used in the TraceException message
 * and by Factory.toString.
 */
@Override
public String getName() { return "silver:compiler:extension:treegen:genForType"; }

/**
 * Entry point: wraps the four arguments in a node, decorates it, and evaluates the pattern match
 * on the type to an NExpr before returning. Arguments may be thunks; nothing inside them is forced
 * until a branch needs it. The returned NExpr is syntax, so the random choices it describes happen
 * only when that syntax is later compiled and run.
 */
public static NExpr invoke(final common.OriginContext originCtx, final Object objenv, final Object objspecEnv, final Object objdepth, final Object objt) {
	try {
	// Decorating once gives a single context shared by every branch below, so the type and depth
	// children are decorated at most once per call even though several branches read them.
	final common.DecoratedNode context = new PgenForType(objenv, objspecEnv, objdepth, objt).decorate(originCtx);
	// Each nested Thunk here is created and evaluated at once; the nesting only scopes the local
	// bindings such as typeDecorated and matchFail for the pattern-matching code.
	return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
		@Override
		public final NExpr eval() {
	// Delays decorating the type child until the pattern match needs it; the match starts from
	// this decorated node.
	common.Thunk<DecoratedNode> typeDecorated = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
		@Override
		public final DecoratedNode eval() {
			return context.childDecorated(i_t);
		}
	});
	// Body that sets up the fallback and then runs the match on the decorated type.
	return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
		@Override
		public final NExpr eval() {
	// Fallback when no case applies: silver:util:random:genArb(depth)
	common.Thunk<NExpr> matchFail = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
		@Override
		public final NExpr eval() {
			return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
				@Override
				public final NExpr eval() {
					new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
						@Override
						public final NExpr eval() {
							return common.Util.<NExpr>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:Arbitrary.sv:114:4\n")));
						}
					});
					// Fallback expression genArb(depth): a single Name built from the full
					// colon-separated string, wrapped in an application whose only argument is the
					// caller's depth expression, undecorated so it can be placed into the new
					// tree. All chains of match failures below end here.
					return new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.compiler.definition.core.Pname.invoke(originCtx, new common.StringCatter("silver:util:random:genArb"));
		}
	}))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Token locations use fromMaybe, so a token takes the parsed location of the ambient
			// origin when one exists and otherwise the fixed Ploc; every token built in this
			// function follows the same pattern.
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 137, 65, 137, 66, 5720, 5721), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_depth), originCtx))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Closing parenthesis of genArb(...); the argument list between the two paren tokens
			// holds exactly one present argument, the depth expression.
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 137, 79, 137, 80, 5734, 5735), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}));
				}
			}).eval();
		}
	});
	// Outer match on the decorated type. It tests for an application type, then a nonterminal
	// type, then a terminal type; when none of them matches it follows the node's forward and
	// tries again.
	return new common.PatternLazy<common.DecoratedNode, NExpr>() {
		@Override
		public final NExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
		// Loops only through forwarding: scrutineeIter is replaced by its forward each round, and
		// the loop ends either by returning from a matched branch or through matchFail when a node
		// has no forward.
		while (true) {
			final common.DecoratedNode scrutinee = scrutineeIter;
			Node scrutineeNode = scrutinee.getNode();
			// Application types are handled only when the constructor is the list constructor;
			// once this branch is taken the outer loop does not continue to the forward of the
			// application itself, so any other constructor ends in genArb.
			if (scrutineeNode instanceof PappType) {
				// Child 0 of the application is its type constructor; it is the scrutinee of the
				// inner list-constructor match.
				final common.Thunk<common.DecoratedNode> appTypeScrutinee = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
					@Override
					public final common.DecoratedNode eval() {
						return scrutinee.childDecorated(0);
					}
				});
				// Child 1 of the application is the argument type, here the list element type that
				// the recursive genForType call receives.
				final common.Thunk<common.DecoratedNode> elemT = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
					@Override
					public final common.DecoratedNode eval() {
						return scrutinee.childDecorated(1);
					}
				});
				return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
					@Override
					public final NExpr eval() {
						// Inner failure continuation; it delegates directly to the outer genArb
						// fallback.
						common.Thunk<NExpr> matchFail1 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
							@Override
							public final NExpr eval() {
								return matchFail.eval();
							}
						});
				// Matches the constructor of the application. When it is not a list constructor,
				// forwards are followed in the same way as the outer loop, and when they run out
				// the result is genArb(depth).
				return (new common.PatternLazy<common.DecoratedNode, NExpr>() {
					@Override
					public final NExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					while (true) {
						final common.DecoratedNode scrutinee = scrutineeIter;
						Node scrutineeNode = scrutinee.getNode();
						// List types: bind a random length, then generate that many elements with decreasing depth
						if (scrutineeNode instanceof PlistCtrType) {
	// The list branch ignores matchFail1 on success and returns the bind expression built below.
	return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
		@Override
		public final NExpr eval() {
			new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
				@Override
				public final NExpr eval() {
					return matchFail1.eval();
				}
			});
			return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
				@Override
				public final NExpr eval() {
					// Holds the decorated element type so it can be undecorated into the recursive
					// genForType call inside the lambda.
					common.Thunk<DecoratedNode> elemTDecorated = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							return elemT.eval();
						}
					});
					// Builds bind(randomRange(0, d), \len::Integer -> traverseA(\depth::Integer ->
					// E, take(len, reverse(range(0, d))))), where d is the caller's depth
					// expression and E is genForType(env, specEnv, depth - 1, elemT). Qualified
					// names are assembled token by token with qNameCons, so each segment and colon
					// of silver:core:bind has its own token.
					return new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 8, 129, 14, 5216, 5222), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 14, 129, 15, 5222, 5223), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 15, 129, 19, 5223, 5227), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 19, 129, 20, 5227, 5228), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Last segment of silver:core:bind, the monadic bind applied to the random length and
			// the lambda that consumes it.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("bind"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 20, 129, 24, 5228, 5232), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Opens bind's argument list; the first argument is the randomRange call and the
			// second the len lambda.
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 24, 129, 25, 5232, 5233), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Start of silver:util:random:randomRange, the call that picks the random list length.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 25, 129, 31, 5233, 5239), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 31, 129, 32, 5239, 5240), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("util"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 32, 129, 36, 5240, 5244), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 36, 129, 37, 5244, 5245), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("random"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 37, 129, 43, 5245, 5251), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 43, 129, 44, 5251, 5252), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Final name segment; with arguments 0 and d it draws the length bound to len.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("randomRange"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 44, 129, 55, 5252, 5263), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}))))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 55, 129, 56, 5263, 5264), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PintConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Lower bound 0 of the length range, so an empty list is a possible result.
			return new silver.compiler.definition.core.TInt_t(new common.StringCatter("0"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 56, 129, 57, 5264, 5265), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Separates the two randomRange arguments; the second is the caller's depth
			// expression, inserted undecorated after this comma.
			return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 57, 129, 58, 5265, 5266), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_depth), originCtx))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Closes randomRange(0, d). The depth expression appears here and again inside
			// range(0, d), so the caller's expression is copied into two places of the emitted
			// tree.
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 72, 129, 73, 5280, 5281), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Separates bind's two arguments: the random length and the lambda receiving it.
			return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 73, 129, 74, 5281, 5282), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.Plambda_c(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Backslash of the lambda \len::Integer -> ...; bind passes the randomly chosen length
			// to it.
			return new silver.compiler.modification.lambda_fn.TLambda_kwd(new common.StringCatter("\\"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 75, 129, 76, 5283, 5284), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Binds the name len, referenced later as the count given to take.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("len"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 77, 129, 80, 5285, 5288), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 80, 129, 82, 5288, 5290), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.type.syntax.PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Annotates len as Integer, the type of the value randomRange produces.
			return new silver.compiler.definition.type.syntax.TInteger_tkwd(new common.StringCatter("Integer"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 82, 129, 89, 5290, 5297), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}))), new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Arrow separating the single len parameter from the traverseA body.
			return new silver.compiler.modification.lambda_fn.TArrow_t(new common.StringCatter("->"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 129, 90, 129, 92, 5298, 5300), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Start of silver:core:traverseA, which runs the element generator once for each depth
			// value in the list it is given and collects the results.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 130, 10, 130, 16, 5311, 5317), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 130, 16, 130, 17, 5317, 5318), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 130, 17, 130, 21, 5318, 5322), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 130, 21, 130, 22, 5322, 5323), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Final name segment of traverseA; its first argument is the per-element generator
			// lambda and its second the list of depth values.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("traverseA"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 130, 22, 130, 31, 5323, 5332), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 130, 31, 130, 32, 5332, 5333), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.Plambda_c(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Opens the per-element lambda \depth::Integer -> E; traverseA calls it once for each
			// depth value in the list.
			return new silver.compiler.modification.lambda_fn.TLambda_kwd(new common.StringCatter("\\"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 131, 12, 131, 13, 5346, 5347), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// The parameter is named depth, and the element generator below refers to depth by
			// name, so in the emitted code it resolves to this parameter and not to the caller's
			// depth expression.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("depth"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 131, 14, 131, 19, 5348, 5353), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 131, 19, 131, 21, 5353, 5355), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.type.syntax.PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Integer annotation on the per-element depth parameter, matching the integers that
			// range produces.
			return new silver.compiler.definition.type.syntax.TInteger_tkwd(new common.StringCatter("Integer"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 131, 21, 131, 28, 5355, 5362), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}))), new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Arrow between the depth parameter and the recursive element generator.
			return new silver.compiler.modification.lambda_fn.TArrow_t(new common.StringCatter("->"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 131, 29, 131, 31, 5363, 5365), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Element generator: recurse on the element type with depth - 1
			return PgenForType.invoke(originCtx, context.childAsIsLazy(i_env), context.childAsIsLazy(i_specEnv), new silver.compiler.definition.core.Pminus(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// The base expression depth refers to the enclosing lambda parameter; the expression
			// depth - 1 becomes the depth child of the recursive call, so a list of lists nests a
			// second bind using randomRange(0, depth - 1).
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("depth"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 131, 77, 131, 82, 5411, 5416), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Minus operator forming depth - 1, which lowers the budget by one for each level of
			// list nesting.
			return new silver.compiler.definition.core.TMinus_t(new common.StringCatter("-"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 131, 83, 131, 84, 5417, 5418), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PintConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Constant 1 subtracted from the per-element depth; for a list of lists of T, the T
			// generator receives (depth - 1) - 1 counted from the inner lambda's parameter.
			return new silver.compiler.definition.core.TInt_t(new common.StringCatter("1"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 131, 85, 131, 86, 5419, 5420), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}))), Thunk.transformUndecorate(elemTDecorated, originCtx));
		}
	})))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Separates traverseA's two arguments: the generator lambda and the list of depth
			// values.
			return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 131, 98, 131, 99, 5432, 5433), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Start of silver:core:take, which limits the depth values to len of them, so the list
			// length is the random len as long as range(0, d) has at least len elements.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 12, 132, 18, 5446, 5452), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 18, 132, 19, 5452, 5453), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 19, 132, 23, 5453, 5457), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 23, 132, 24, 5457, 5458), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Final name segment of take; its arguments are len and the reversed range.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("take"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 24, 132, 28, 5458, 5462), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 28, 132, 29, 5462, 5463), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Refers to the len parameter of the enclosing bind lambda, tying the element count to
			// the random draw.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("len"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 29, 132, 32, 5463, 5466), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 32, 132, 33, 5466, 5467), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Start of silver:core:reverse; reversing range(0, d) puts its largest values first,
			// so take(len, ...) keeps the largest depth values.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 34, 132, 40, 5468, 5474), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 40, 132, 41, 5474, 5475), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 41, 132, 45, 5475, 5479), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 45, 132, 46, 5479, 5480), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Final name segment of reverse; its single argument is the range(0, d) call.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("reverse"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 46, 132, 53, 5480, 5487), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 53, 132, 54, 5487, 5488), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Start of silver:core:range, which supplies the depth values assigned to the
			// elements.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 54, 132, 60, 5488, 5494), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 60, 132, 61, 5494, 5495), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 61, 132, 65, 5495, 5499), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 65, 132, 66, 5499, 5500), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Final name segment of range; called with 0 and the caller's depth expression.
			return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("range"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 66, 132, 71, 5500, 5505), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 71, 132, 72, 5505, 5506), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PintConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Lower bound 0 of the depth-value range.
			return new silver.compiler.definition.core.TInt_t(new common.StringCatter("0"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 72, 132, 73, 5506, 5507), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Separates range's bounds; the caller's depth expression follows as the upper bound.
			return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 73, 132, 74, 5507, 5508), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_depth), originCtx))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Closes range(0, d); the next closing parens end reverse, take, traverseA and bind in
			// that order, so the emitted tree stays balanced.
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 88, 132, 89, 5522, 5523), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Closes reverse(...), completing the list passed to take.
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 89, 132, 90, 5523, 5524), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Closes take(len, ...), the second argument of traverseA.
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 90, 132, 91, 5524, 5525), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	})))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Closes traverseA(...), the body of the len lambda.
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 91, 132, 92, 5525, 5526), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Closes bind(...), the outermost call of the list expression.
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 132, 92, 132, 93, 5526, 5527), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}));
				}
			}).eval();
		}
	}).eval();
						}
						// If the constructor is not a list constructor, follow its forward and
						// retry; with no forward left, the list branch yields genArb(depth).
						if (!scrutineeIter.getNode().hasForward()) { return matchFail1.eval(); }
						scrutineeIter = scrutineeIter.forward();
					}
					}
				}).eval(context, appTypeScrutinee.eval());
					}
				}).eval();
			}
			// Nonterminal types: child 0 is the full name and child 1 the list of type arguments;
			// the remaining two children are not used to pick the result.
			if (scrutineeNode instanceof PnonterminalType) {
				// Full nonterminal name, used both for the declaration lookup in specEnv and to
				// form the gen_ function name.
				final common.Thunk<common.StringCatter> ntName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
					@Override
					public final common.StringCatter eval() {
						return (common.StringCatter)scrutinee.childAsIs(0);
					}
				});
				// Type argument list; only an empty list leads to the gen_ call, and any argument
				// sends the type to genArb(depth).
				final common.Thunk<common.ConsCell> ntArgs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
					@Override
					public final common.ConsCell eval() {
						return (common.ConsCell)scrutinee.childAsIs(1);
					}
				});
				new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {
						return (Boolean)scrutinee.childAsIs(2);
					}
				});
				new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {
						return (Boolean)scrutinee.childAsIs(3);
					}
				});
				return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
					@Override
					public final NExpr eval() {
						// Failure continuations for this branch are chained one into the next and
						// all end in matchFail, so every mismatch inside the nonterminal case
						// produces genArb(depth).
						common.Thunk<NExpr> matchFail2 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
							@Override
							public final NExpr eval() {
								return matchFail.eval();
							}
						});
						return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
							@Override
							public final NExpr eval() {
								common.Thunk<NExpr> matchFail3 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
									@Override
									public final NExpr eval() {
										return matchFail2.eval();
									}
								});
				// Match on the type arguments: an empty list proceeds to the declaration and
				// instance lookup, a non-empty list falls through to matchFail3.
				return (new common.PatternLazy<common.ConsCell, NExpr>() {
					@Override
					public final NExpr eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
						final common.ConsCell scrutinee = scrutineeIter;
						// Only nonterminals without type arguments
						if (scrutinee.nil()) {
	return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
		@Override
		public final NExpr eval() {
			// Further continuations in the chain; each forwards to the previous one, so they add
			// no new outcome beyond genArb(depth).
			common.Thunk<NExpr> matchFail4 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
				@Override
				public final NExpr eval() {
					return matchFail3.eval();
				}
			});
			return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
				@Override
				public final NExpr eval() {
					common.Thunk<NExpr> matchFail5 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
						@Override
						public final NExpr eval() {
							return matchFail4.eval();
						}
					});
					return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
						@Override
						public final NExpr eval() {
					// (type declarations for the name, Arbitrary instances for the type)
					final common.Thunk<NPair> pairExpr = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
						@Override
						public final NPair eval() {
							return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
								@Override
								public final NPair eval() {
									final common.Thunk<common.StringCatter> ntNameLocal = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
										@Override
										public final common.StringCatter eval() {
											return ntName.eval();
										}
									});
									// The pair is built lazily: fst is the list of type
									// declarations for the name in specEnv, snd the list of
									// Arbitrary instances for the type in env. Both are read
									// through the annotation accessors fst and snd.
									return new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Looks up the declaration in specEnv rather than env, so a type declared only in env
			// still ends in genArb(depth).
			return silver.compiler.definition.env.PgetTypeDcl.invoke(originCtx, ntNameLocal, context.childAsIsLazy(i_specEnv));
		}
	}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Searches env for an instance of the class silver:util:random:Arbitrary at the
			// undecorated type t; the match below uses only whether this list is empty.
			return silver.compiler.definition.env.PgetInstanceDcl.invoke(originCtx, new common.StringCatter("silver:util:random:Arbitrary"), Thunk.transformUndecorate(context.childDecoratedLazy(i_t), originCtx), context.childAsIsLazy(i_env));
		}
	}));
								}
							}).eval();
						}
					});
					return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
						@Override
						public final NExpr eval() {
							// Failure continuation for the pair match; it evaluates matchFail5 and
							// so reaches genArb(depth).
							common.Thunk<NExpr> matchFail6 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
								@Override
								public final NExpr eval() {
									return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
										@Override
										public final NExpr eval() {
											new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
												@Override
												public final NExpr eval() {
													return common.Util.<NExpr>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:Arbitrary.sv:114:4\n")));
												}
											});
											return matchFail5.eval();
										}
									}).eval();
								}
							});
							// Match on the looked-up pair; if the value is not a Ppair the branch
							// ends in matchFail6.
							return (new common.PatternLazy<NPair, NExpr>() {
								@Override
								public final NExpr eval(final common.DecoratedNode context, final NPair scrutineeIter) {
									NPair scrutineeNode = scrutineeIter;
									if (scrutineeNode instanceof Ppair) {
										return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
											@Override
											public final NExpr eval() {
												common.Thunk<NExpr> matchFail7 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
													@Override
													public final NExpr eval() {
														return matchFail6.eval();
													}
												});
												// Match on the declaration list; an empty list means
												// the name is not declared in specEnv and the result
												// is genArb(depth).
												return (new common.PatternLazy<common.ConsCell, NExpr>() {
													@Override
													public final NExpr eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
														final common.ConsCell scrutinee = scrutineeIter;
														// A declaration exists for the type
														if (!scrutineeIter.nil()) {
															// Head of the declaration list; only its existence
															// decides the match, and the gen_ call does not read
															// it.
															final common.Thunk<NTypeDclInfo> dcl = new common.Thunk<NTypeDclInfo>(new common.Thunk.Evaluable<NTypeDclInfo>() {
																@Override
																public final NTypeDclInfo eval() {
																	return (NTypeDclInfo) scrutinee.head();
																}
															});
															new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	return scrutinee.tail();
																}
															});
															return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																@Override
																public final NExpr eval() {
																	common.Thunk<NExpr> matchFail8 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																		@Override
																		public final NExpr eval() {
																			return matchFail7.eval();
																		}
																	});
																	return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																		@Override
																		public final NExpr eval() {
																			common.Thunk<NExpr> matchFail9 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																				@Override
																				public final NExpr eval() {
																					return matchFail8.eval();
																				}
																			});
																			return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																				@Override
																				public final NExpr eval() {
																					common.Thunk<NExpr> matchFail10 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																						@Override
																						public final NExpr eval() {
																							return matchFail9.eval();
																						}
																					});
																					// Match on the instance list from the pair's snd:
																					// empty leads to the gen_ call, any instance leads
																					// to genArb(depth).
																					return (new common.PatternLazy<common.ConsCell, NExpr>() {
																						@Override
																						public final NExpr eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
																							final common.ConsCell scrutinee = scrutineeIter;
																							// No Arbitrary instance: call the generated gen_<name>(depth)
																							if (scrutinee.nil()) {
																								return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																									@Override
																									public final NExpr eval() {
																										new common.Thunk<NTypeDclInfo>(new common.Thunk.Evaluable<NTypeDclInfo>() {
																											@Override
																											public final NTypeDclInfo eval() {
																												return dcl.eval();
																											}
																										});
																										return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																											@Override
																											public final NExpr eval() {
																												final common.Thunk<common.StringCatter> ntNameLocal = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																													@Override
																													public final common.StringCatter eval() {
																														return ntName.eval();
																													}
																												});
																												// Emits gen_<name>(depth): the callee is a single
																												// Name made by appending the prefix to the
																												// nonterminal name with colons replaced, and the
																												// single argument is the caller's depth expression,
																												// undecorated. Unlike the list branch, no depth is
																												// subtracted here.
																												return new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.compiler.definition.core.Pname.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// String Semigroup append joins "gen_" with the substituted name; for example
					// a name a:b:Tree becomes a_b_Tree and the callee becomes gen_a_b_Tree.
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("gen_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Replaces each ":" in the full name with "_" so the name can be used
							// as a plain identifier.
							return silver.core.Psubstitute.invoke(originCtx, new common.StringCatter(":"), new common.StringCatter("_"), ntNameLocal);
						}
					})}, null);
				}
			}));
		}
	}))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Parentheses of the gen_ call; its argument list holds the caller's depth expression
			// as its only present argument.
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 119, 97, 119, 98, 4757, 4758), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_depth), originCtx))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 119, 111, 119, 112, 4771, 4772), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}));
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																							// An Arbitrary instance exists for the type, so this
																							// path falls back to genArb(depth).
																							return matchFail10.eval();
																						}
																					}).eval(context, common.Util.<common.ConsCell>uncheckedCast(((Asnd) pairExpr.eval()).getAnno_silver_core_snd()));
																				}
																			}).eval();
																		}
																	}).eval();
																}
															}).eval();
														}
														// No declaration was found in specEnv, so this path
														// ends in genArb(depth).
														return matchFail7.eval();
													}
												}).eval(context, common.Util.<common.ConsCell>uncheckedCast(((Afst) pairExpr.eval()).getAnno_silver_core_fst()));
											}
										}).eval();
									}
									// The pair did not match Ppair; the result is genArb(depth).
									return matchFail6.eval();
								}
							}).eval(context, pairExpr.eval());
						}
					}).eval();
						}
					}).eval();
				}
			}).eval();
		}
	}).eval();
						}
						// The nonterminal has type arguments; the result is genArb(depth).
						return matchFail3.eval();
					}
				}).eval(context, ntArgs.eval());
							}
						}).eval();
					}
				}).eval();
			}
			// Terminal types follow the same lookup as nonterminals but with no type-argument
			// check, since only the terminal's name (child 0) is read.
			if (scrutineeNode instanceof PterminalType) {
				// Full terminal name, used for the declaration lookup and to form the gen_ callee.
				final common.Thunk<common.StringCatter> tName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
					@Override
					public final common.StringCatter eval() {
						return (common.StringCatter)scrutinee.childAsIs(0);
					}
				});
				return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
					@Override
					public final NExpr eval() {
						// Failure chain for the terminal branch; like the nonterminal chain, every
						// link ends in matchFail and genArb(depth).
						common.Thunk<NExpr> matchFail11 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
							@Override
							public final NExpr eval() {
								return matchFail.eval();
							}
						});
						return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
							@Override
							public final NExpr eval() {
					// (type declarations for the name, Arbitrary instances for the type)
					final common.Thunk<NPair> pairExpr = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
						@Override
						public final NPair eval() {
							return new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
								@Override
								public final NPair eval() {
									final common.Thunk<common.StringCatter> tNameLocal = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
										@Override
										public final common.StringCatter eval() {
											return tName.eval();
										}
									});
									// Pair of declarations found in specEnv and Arbitrary
									// instances found in env for the terminal, evaluated only when
									// the match reads it.
									return new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Declaration lookup for the terminal name in specEnv.
			return silver.compiler.definition.env.PgetTypeDcl.invoke(originCtx, tNameLocal, context.childAsIsLazy(i_specEnv));
		}
	}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Arbitrary instance lookup at the terminal type in env; a non-empty result sends the
			// terminal to genArb(depth).
			return silver.compiler.definition.env.PgetInstanceDcl.invoke(originCtx, new common.StringCatter("silver:util:random:Arbitrary"), Thunk.transformUndecorate(context.childDecoratedLazy(i_t), originCtx), context.childAsIsLazy(i_env));
		}
	}));
								}
							}).eval();
						}
					});
					return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
						@Override
						public final NExpr eval() {
							// Failure continuation for the pair match; it evaluates matchFail11.
							common.Thunk<NExpr> matchFail12 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
								@Override
								public final NExpr eval() {
									return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
										@Override
										public final NExpr eval() {
											new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
												@Override
												public final NExpr eval() {
													return common.Util.<NExpr>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:Arbitrary.sv:114:4\n")));
												}
											});
											return matchFail11.eval();
										}
									}).eval();
								}
							});
							// Match on the terminal's lookup pair; a non-Ppair value ends in
							// matchFail12.
							return (new common.PatternLazy<NPair, NExpr>() {
								@Override
								public final NExpr eval(final common.DecoratedNode context, final NPair scrutineeIter) {
									NPair scrutineeNode = scrutineeIter;
									if (scrutineeNode instanceof Ppair) {
										return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
											@Override
											public final NExpr eval() {
												common.Thunk<NExpr> matchFail13 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
													@Override
													public final NExpr eval() {
														return matchFail12.eval();
													}
												});
												return (new common.PatternLazy<common.ConsCell, NExpr>() {
													@Override
													public final NExpr eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
														final common.ConsCell scrutinee = scrutineeIter;
														// A declaration exists for the type
														if (!scrutineeIter.nil()) {
															// The terminal has a declaration in specEnv; the
															// head is bound here but not read by the gen_ call.
															final common.Thunk<NTypeDclInfo> dcl = new common.Thunk<NTypeDclInfo>(new common.Thunk.Evaluable<NTypeDclInfo>() {
																@Override
																public final NTypeDclInfo eval() {
																	return (NTypeDclInfo) scrutinee.head();
																}
															});
															new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	return scrutinee.tail();
																}
															});
															return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																@Override
																public final NExpr eval() {
																	common.Thunk<NExpr> matchFail14 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																		@Override
																		public final NExpr eval() {
																			return matchFail13.eval();
																		}
																	});
																	return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																		@Override
																		public final NExpr eval() {
																			common.Thunk<NExpr> matchFail15 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																				@Override
																				public final NExpr eval() {
																					return matchFail14.eval();
																				}
																			});
																			return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																				@Override
																				public final NExpr eval() {
																					common.Thunk<NExpr> matchFail16 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																						@Override
																						public final NExpr eval() {
																							return matchFail15.eval();
																						}
																					});
																					// Empty instance list leads to the gen_ call;
																					// otherwise the terminal falls back to
																					// genArb(depth).
																					return (new common.PatternLazy<common.ConsCell, NExpr>() {
																						@Override
																						public final NExpr eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
																							final common.ConsCell scrutinee = scrutineeIter;
																							// No Arbitrary instance: call the generated gen_<name>(depth)
																							if (scrutinee.nil()) {
																								return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																									@Override
																									public final NExpr eval() {
																										new common.Thunk<NTypeDclInfo>(new common.Thunk.Evaluable<NTypeDclInfo>() {
																											@Override
																											public final NTypeDclInfo eval() {
																												return dcl.eval();
																											}
																										});
																										return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
																											@Override
																											public final NExpr eval() {
																												final common.Thunk<common.StringCatter> tNameLocal = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																													@Override
																													public final common.StringCatter eval() {
																														return tName.eval();
																													}
																												});
																												// Emits gen_<terminal name with ':' replaced by
																												// '_'>(depth), with the caller's depth expression
																												// passed through unchanged.
																												return new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.compiler.definition.core.Pname.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("gen_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Colon-to-underscore substitution on the terminal name; a terminal
							// a:b:Id yields the callee gen_a_b_Id.
							return silver.core.Psubstitute.invoke(originCtx, new common.StringCatter(":"), new common.StringCatter("_"), tNameLocal);
						}
					})}, null);
				}
			}));
		}
	}))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Parentheses of the terminal's gen_ call, enclosing the single depth argument.
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 123, 96, 123, 97, 4999, 5000), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}), new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_depth), originCtx))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Arbitrary.sv"), 123, 110, 123, 111, 5013, 5014), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		}
	}))));
		}
	}));
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																							// An Arbitrary instance exists for the terminal, so
																							// the result is genArb(depth).
																							return matchFail16.eval();
																						}
																					}).eval(context, common.Util.<common.ConsCell>uncheckedCast(((Asnd) pairExpr.eval()).getAnno_silver_core_snd()));
																				}
																			}).eval();
																		}
																	}).eval();
																}
															}).eval();
														}
														// The terminal name has no declaration in specEnv,
														// so the result is genArb(depth).
														return matchFail13.eval();
													}
												}).eval(context, common.Util.<common.ConsCell>uncheckedCast(((Afst) pairExpr.eval()).getAnno_silver_core_fst()));
											}
										}).eval();
									}
									// The terminal pair did not match Ppair; the result is
									// genArb(depth).
									return matchFail12.eval();
								}
							}).eval(context, pairExpr.eval());
						}
					}).eval();
							}
						}).eval();
					}
				}).eval();
			}
			// No case matched this node: continue with its forward, or produce genArb(depth) when
			// there is none; types reached only through forwarding are classified by what they
			// forward to.
			if (!scrutineeIter.getNode().hasForward()) { return matchFail.eval(); }
			scrutineeIter = scrutineeIter.forward();
		}
		}
	}.eval(context, typeDecorated.eval());
		}
	}).eval();
		}
	}).eval();
		}		catch (final Throwable t) {
			// Wraps any Throwable raised before invoke returns, including errors from forcing the
			// children or the lookups, with the function name so the trace shows where evaluation
			// failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:treegen:genForType", t);
		}
	}

	/**
	 * Exposes genForType as a first-class function value, so callers holding only a NodeFactory
	 * can apply it to an argument array.
	 */
	public static final class Factory extends common.NodeFactory<NExpr> {
		public Factory() { super(); }
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positions in the children array map in order to env, specEnv, depth and t;
			// namedNotApplicable is not read, and an array with fewer than four entries throws
			// ArrayIndexOutOfBoundsException.
			return PgenForType.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Runtime type Env -> Env -> Expr -> Type -> Expr, encoded as a four-argument function
			// type applied one argument type at a time, with the result type Expr applied last.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			// Same fully qualified name as getName.
			return "silver:compiler:extension:treegen:genForType";
		}
	}
	/**
	 * Shared factory instance; it holds no state, so one instance serves all callers.
	 */
	public static final common.NodeFactory<NExpr> factory = new Factory();
}
