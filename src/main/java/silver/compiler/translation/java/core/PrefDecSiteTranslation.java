/*
 * Computes the string for a reference decoration site by calling PrefDecSiteTranslationHelp, which
 * returns an Either, and then matching on that Either. A left result is returned unchanged, and a
 * right result is prefixed with "(context) -> " to form a lambda. Any other value reaches the
 * shared failure thunk, which calls Perror. Anything thrown during evaluation is rewrapped in a
 * TraceException that names the function. The nested Factory lets the runtime make the same call
 * with its four arguments packed in an array.
 */
package silver.compiler.translation.java.core;

public final class PrefDecSiteTranslation {

	public static common.StringCatter invoke(final common.OriginContext context, Object env, Object flowEnv, Object lhsNtName, Object v) {
		// The pattern match below runs with the top-level node singleton as its decoration
		// context.
		final common.DecoratedNode context0 = common.TopNode.singleton;
			try {
				return (common.StringCatter) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
			
			// The Either to match on is built lazily and evaluated once, as the scrutinee argument
			// passed to the pattern's eval at the end.
			final common.Thunk<silver.core.NEither> matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.core.NEither>() {
			public final silver.core.NEither eval() {
			
			return silver.compiler.translation.java.core.PrefDecSiteTranslationHelp.invoke(context, env, flowEnv, lhsNtName, v);
		}
		});
			// Shared fallback for the match, evaluated only when no branch applies; it calls
			// Perror with the source location of the match as its message.
			final common.Thunk<common.StringCatter> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
			
			return (common.StringCatter)common.Util.<common.StringCatter>uncheckedCast(silver.core.Perror.invoke(context,new common.StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:342:2\n")));
		}
		});
			
			return new common.PatternLazy<silver.core.NEither, common.StringCatter>() {public final common.StringCatter eval(final common.DecoratedNode context, silver.core.NEither scrutinee) {
			silver.core.NEither scrutineeNode = scrutinee;
			// Left case: the payload is already the finished translation, so a left of "foo"
			// yields "foo" as is.
			if (scrutineeNode instanceof silver.core.Pleft) {
				final common.Thunk<common.StringCatter> pleftValue = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
			
			return (common.StringCatter)common.Util.<common.StringCatter>uncheckedCast(((silver.core.Pleft) scrutineeNode).getChild_value());
		}
		});
				return (common.StringCatter) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
			
				new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
				return matchFail.eval();
			}
		});
				return (common.StringCatter) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
			
				final common.Thunk<common.StringCatter> lazyTrans = pleftValue;
				return lazyTrans.eval();
			}
		}).eval();
			}
		}).eval();
				
			}
			
			// Right case: the payload is prefixed, so a right of "x" yields "(context) -> x".
			if (scrutineeNode instanceof silver.core.Pright) {
				final common.Thunk<common.StringCatter> prightValue = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
			
			return (common.StringCatter)common.Util.<common.StringCatter>uncheckedCast(((silver.core.Pright) scrutineeNode).getChild_value());
		}
		});
				return (common.StringCatter) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
			
				new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
				return matchFail.eval();
			}
		});
				return (common.StringCatter) new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
			
				final common.Thunk<common.StringCatter> accessTrans = prightValue;
				return new common.StringCatter(new common.StringCatter("(context) -> "), accessTrans.eval());
			}
		}).eval();
			}
		}).eval();
				
			}
			
			// Reached only when the value is neither a Pleft nor a Pright.
			return matchFail.eval();
		}}.eval(context0, matchExpr.eval());
		}
		}).eval();
			} catch (Throwable t) {
				throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:refDecSiteTranslation", t);
			}
		}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() {}
/**
 * Children arrive in declaration order (env, flowEnv, lhsNtName, v), and named arguments are
 * ignored.
 */
public final common.StringCatter invoke(final common.OriginContext context, final Object[] children, final Object[] namedNotApplicable) { return PrefDecSiteTranslation.invoke(context, children[0], children[1], children[2], children[3]); }
/**
 * Curried type built one argument at a time: Env -> FlowEnv -> String -> VertexType -> String.
 */
public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4,new String[] {
}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("String")); }
public final String toString() { return "silver:compiler:translation:java:core:refDecSiteTranslation"; }
}
}
