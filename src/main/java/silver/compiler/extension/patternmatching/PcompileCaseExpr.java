/*
 * Turns a list of expressions and a list of abstract match rules into a single Expr, given a
 * fallback expression, a return type and an environment. invoke decorates a node over the five
 * children and matches on the rule list ml. With no rules, the result is the failExpr child,
 * undecorated and passed through duplicate. With any rules, the local anyEmptyRules decides
 * between the finalStep and compiledGroups locals. Factory exposes this through NodeFactory and
 * reports the curried type.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NType;
import silver.core.Perror;

public final class PcompileCaseExpr extends FunctionNode {
	/**
	 * Child indices in argument order. They are shared with getChild, getNameOfChild,
	 * isChildDecorable and the Factory's children array.
	 */
	public static final int i_es = 0;
	public static final int i_ml = 1;
	public static final int i_failExpr = 2;
	public static final int i_retType = 3;
	public static final int i_env = 4;
	/**
	 * The local attribute count comes from Init and sizes every per-local table below. These
	 * static tables are shared by all instances and indexed by the Init local keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_compileCaseExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child. Only the failExpr and retType rows are allocated, in the static block;
	 * the rows for es, ml and env stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field first holds what the caller passed, possibly an unforced thunk. Its getter
	 * replaces it with the forced value.
	 */
	private Object child_es;
	private Object child_ml;
	private Object child_failExpr;
	private Object child_retType;
	private Object child_env;
	static {
		childInheritedAttributes[i_failExpr] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_retType] = new Lazy[NType.num_inh_attrs];
	}
	public PcompileCaseExpr(final Object c_es, final Object c_ml, final Object c_failExpr, final Object c_retType, final Object c_env) {
		super();
		this.child_es = c_es;
		this.child_ml = c_ml;
		this.child_failExpr = c_failExpr;
		this.child_retType = c_retType;
		this.child_env = c_env;
	}
	/**
	 * Forces the child with Util.demand and caches the result in the field, so repeated calls do
	 * not re-evaluate. The cast fails if the value is not a ConsCell. The other getters follow the
	 * same pattern with their own types.
	 */
	public final ConsCell getChild_es() {
		ConsCell result = (ConsCell)Util.demand(this.child_es);
		this.child_es = result;
		return result;
	}
	public final ConsCell getChild_ml() {
		ConsCell result = (ConsCell)Util.demand(this.child_ml);
		this.child_ml = result;
		return result;
	}
	public final NExpr getChild_failExpr() {
		NExpr result = (NExpr)Util.demand(this.child_failExpr);
		this.child_failExpr = result;
		return result;
	}
	public final NType getChild_retType() {
		NType result = (NType)Util.demand(this.child_retType);
		this.child_retType = result;
		return result;
	}
	public final NEnv getChild_env() {
		NEnv result = (NEnv)Util.demand(this.child_env);
		this.child_env = result;
		return result;
	}
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "es";
		case 1:
			return "ml";
		case 2:
			return "failExpr";
		case 3:
			return "retType";
		case 4:
			return "env";
		default:
			return null;
		}
	}
	/**
	 * Only failExpr (2) and retType (3) are decorated by this node, matching the rows allocated in
	 * the static block. es, ml, env and unknown indices are not decorated.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return true;
		case 3:
			return true;
		case 4:
			return false;
		default:
			return false;
		}
	}
	/**
	 * Goes through the typed getters, so this forces and caches the child. Out-of-range indices
	 * give null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_es();
		case 1:
			return this.getChild_ml();
		case 2:
			return this.getChild_failExpr();
		case 3:
			return this.getChild_retType();
		case 4:
			return this.getChild_env();
		default:
			return null;
		}
	}
	/**
	 * Returns the field as it stands: a thunk if its getter has not run yet, the forced value
	 * otherwise.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_es;
		case 1:
			return this.child_ml;
		case 2:
			return this.child_failExpr;
		case 3:
			return this.child_retType;
		case 4:
			return this.child_env;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Direct lookups in the shared static tables. A key outside the table bounds throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PcompileCaseExpr.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PcompileCaseExpr.childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PcompileCaseExpr.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PcompileCaseExpr.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PcompileCaseExpr.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PcompileCaseExpr.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:compileCaseExpr";
	}
	/**
	 * Decorates a fresh node over the five children, so the locals anyEmptyRules, finalStep and
	 * compiledGroups are computed against it.
	 */
	public static NExpr invoke(final OriginContext originCtx, final Object c_es, final Object c_ml, final Object c_failExpr, final Object c_retType, final Object c_env) {
		try {
			final DecoratedNode context = (new PcompileCaseExpr(c_es, c_ml, c_failExpr, c_retType, c_env)).decorate(originCtx);
			return new Thunk<NExpr>(
				new Thunk.Evaluable<NExpr>() {
					public final NExpr eval() {
						// The scrutinee is the rule list ml, read as-is from the decorated
						// context.
						final Thunk<ConsCell> matchExpr =
							new Thunk<ConsCell>(
								new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return ((ConsCell)(context.childAsIs(PcompileCaseExpr.i_ml)));
									}
								});
						return new Thunk<NExpr>(
							new Thunk.Evaluable<NExpr>() {
								public final NExpr eval() {
									// Result for a non-empty rule list, which the matcher uses
									// whenever ml is not nil.
									final Thunk<NExpr> matchFail =
										new Thunk<NExpr>(
											new Thunk.Evaluable<NExpr>() {
												public final NExpr eval() {
													return ((NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
	public final NExpr eval() {
		new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
	public final NExpr eval() {
		return ((NExpr)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:326:5\n"))));
	}
});
		// If the anyEmptyRules local is true, the finalStep local is the result; otherwise
		// compiledGroups is. For example, two rules with anyEmptyRules false yield the compiled
		// groups.
		return ((((Boolean)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_299_8_anyEmptyRules__ON__silver_compiler_extension_patternmatching_compileCaseExpr))))?
((NExpr)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_307_21_finalStep__ON__silver_compiler_extension_patternmatching_compileCaseExpr))):
((NExpr)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_295_21_compiledGroups__ON__silver_compiler_extension_patternmatching_compileCaseExpr))));
	}
}).eval()));
												}
											});
									// Only the empty-list case is tested directly. Every non-empty
									// list takes the branch built above.
									return new PatternLazy<ConsCell, NExpr>() {
										@Override
										public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
											final ConsCell scrutinee = scrutineeIter;
											if (scrutinee.nil()) {
												// An empty rule list needs no compilation. The
												// decorated failExpr is undecorated and passed to
												// duplicate with the current origin context, and es
												// is never consulted.
												return ((NExpr)((Tracked)(context.childDecorated(PcompileCaseExpr.i_failExpr).undecorate())).duplicate(originCtx));
											}
											else {
												return ((NExpr)(matchFail.eval()));
											}
										}
									}.eval(context, ((Thunk<ConsCell>)(matchExpr)).eval());
								}
							}).eval();
					}
				}).eval();
		} catch (Throwable t) {
			// Every failure is rethrown wrapped with this function's name, so the trace shows
			// where it arose.
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:compileCaseExpr", t);
		}
	}
	/**
	 * Shared factory, so the function can be called through the generic NodeFactory interface.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }
		/**
		 * Children are unpacked positionally in the order of the i_ constants. Annotations are
		 * ignored.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PcompileCaseExpr.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		/**
		 * Curried type: a five-argument function applied to an Expr list, an AbstractMatchRule
		 * list, Expr, Type and Env, yielding Expr.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(5, new String[]{
}),
									new AppTypeRep(
										new BaseTypeRep("[]"),
										new BaseTypeRep("silver:compiler:definition:core:Expr"))
								),
								new AppTypeRep(
									new BaseTypeRep("[]"),
									new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))
							),
							new BaseTypeRep("silver:compiler:definition:core:Expr")
						),
						new BaseTypeRep("silver:compiler:definition:type:Type")
					),
					new BaseTypeRep("silver:compiler:definition:env:Env")
				),
				new BaseTypeRep("silver:compiler:definition:core:Expr")
			);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:compileCaseExpr";
		}
	}
}
