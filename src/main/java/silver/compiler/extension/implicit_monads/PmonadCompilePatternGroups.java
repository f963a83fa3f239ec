/*
 * Compiles grouped pattern-match rules into one expression for the implicit-monads extension. Its
 * inputs are the scrutinee expressions, a list of rule groups, a fallback failure expression, a
 * return type and an environment. invoke builds and decorates a node holding these five children,
 * then matches on the rule-group list. An empty list yields the fallback expression, while a
 * non-empty one picks one of two local attributes, depending on whether the local first pattern is
 * a variable. The static arrays describe child and local attributes to the runtime, and Factory
 * applies the function from a positional argument array.
 */
package silver.compiler.extension.implicit_monads;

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

public final class PmonadCompilePatternGroups extends FunctionNode {
	/**
	 * Child indices used by the switch methods below; Factory passes its children array in this
	 * same order.
	 */
	public static final int i_matchEs = 0;
	public static final int i_ruleGroups = 1;
	public static final int i_finalFail = 2;
	public static final int i_retType = 3;
	public static final int i_env = 4;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child. Only the two decorable children, finalFail and retType, get
	 * inherited-attribute arrays, sized to their nonterminal's inherited-attribute count; the
	 * other slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
	 * replaced by its forced value on first access through the matching getter.
	 */
	private Object child_matchEs;
	private Object child_ruleGroups;
	private Object child_finalFail;
	private Object child_retType;
	private Object child_env;
	// Constructor
	public PmonadCompilePatternGroups(final Object c_matchEs, final Object c_ruleGroups, final Object c_finalFail, final Object c_retType, final Object c_env) {
		super();
		this.child_matchEs = c_matchEs;
		this.child_ruleGroups = c_ruleGroups;
		this.child_finalFail = c_finalFail;
		this.child_retType = c_retType;
		this.child_env = c_env;
	}
	// Accessors for children
	public final ConsCell getChild_matchEs() {
		// Forces the stored value and writes it back, so later calls and getChildLazy return the
		// cached result without forcing again.
		ConsCell result = (ConsCell)Util.demand(child_matchEs);
		child_matchEs = result;
		return result;
	}
	public final ConsCell getChild_ruleGroups() {
		ConsCell result = (ConsCell)Util.demand(child_ruleGroups);
		child_ruleGroups = result;
		return result;
	}
	public final NExpr getChild_finalFail() {
		NExpr result = (NExpr)Util.demand(child_finalFail);
		child_finalFail = result;
		return result;
	}
	public final NType getChild_retType() {
		NType result = (NType)Util.demand(child_retType);
		child_retType = result;
		return result;
	}
	public final NEnv getChild_env() {
		NEnv result = (NEnv)Util.demand(child_env);
		child_env = result;
		return result;
	}
	// Overrides for superclass methods
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "matchEs";
		case 1: return "ruleGroups";
		case 2: return "finalFail";
		case 3: return "retType";
		case 4: return "env";
		default: return null;
		}
	}
	/**
	 * Only finalFail (an Expr) and retType (a Type) are decorable, which matches the two non-null
	 * inherited-attribute arrays; the two lists and the environment are used undecorated.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return true;
		case 4: return false;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_matchEs();
		case 1: return getChild_ruleGroups();
		case 2: return getChild_finalFail();
		case 3: return getChild_retType();
		case 4: return getChild_env();
		default: return null;
		}
	}
	/**
	 * Returns the raw field, which is still the caller's unforced value until the typed getter has
	 * run once.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_matchEs;
		case 1: return child_ruleGroups;
		case 2: return child_finalFail;
		case 3: return child_retType;
		case 4: return child_env;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {return localInheritedAttributes[key];}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {return childInheritedAttributes[key];}
	@Override
	public boolean isLocalDecorable(int key) {return localDecorable[key];}
	@Override
	public Lazy getLocal(int key) { return localAttributes[key];}
	@Override
	public Lazy getLocalDecSite(int key) { return localDecSites[key];}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final  String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:monadCompilePatternGroups";
	}
	// Externally callable invocation interface
	public static NExpr invoke(final OriginContext originCtx, final Object matchEs, final Object ruleGroups, final Object finalFail, final Object retType, final Object env) {
		try {
			// Decorating the new node provides the context through which the children and locals
			// are read lazily below.
			final DecoratedNode context = (new PmonadCompilePatternGroups(matchEs, ruleGroups, finalFail, retType, env)).decorate(originCtx);
			 return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
				public final NExpr eval() {
					// Reads the second child, the list of rule groups, as-is; this list is the
					// value the match below inspects.
					final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (ConsCell)context.childAsIs(1);
						}
					});
					 return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
						public final NExpr eval() {
							// Fallback for when the match on the rule-group list finds no case; it
							// builds an error through Perror.
							final Thunk<NExpr> matchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
								public final NExpr eval() {
									return (NExpr)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Case.sv:323:5\n")));
								}
							});
							return new PatternLazy<ConsCell, NExpr>() {
							public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
								ConsCell scrutinee = scrutineeIter;
								// Non-empty case: the result is chosen from the decorated node's
								// local attributes.
								if(!scrutineeIter.nil()) {
									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return (ConsCell)scrutinee.head();
										}
									});
									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return scrutinee.tail();
										}
									});
									return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
										public final NExpr eval() {
											final Thunk<NExpr> innerMatchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
												public final NExpr eval() {
													return (NExpr)matchFail.eval();
												}
											});
											return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
												public final NExpr eval() {
													new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
														public final NExpr eval() {
															return (NExpr)innerMatchFail.eval();
														}
													});
													// If the local first pattern reports
													// patternIsVariable, the local variable-case
													// expression is returned, otherwise the local
													// constructor-case expression. For example, a group
													// whose first pattern is a plain variable takes the
													// first branch.
													return ((Boolean)((DecoratedNode)context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_292_8_firstPatt__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups)).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern)).booleanValue() ? (NExpr)context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_318_21_currentVarCase__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups) : (NExpr)context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_308_21_currentConCase__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups);

												}
											}).eval();
										}
									}).eval();

								}
								// Empty rule-group list: no rules remain, so the result is the
								// finalFail child, undecorated and passed through duplicate with
								// the current origin context.
								if(scrutinee.nil()) {
								return (NExpr) ((Tracked)context.childDecorated(2).undecorate()).duplicate(originCtx);
								}
								// If neither case above returns, evaluation falls to the
								// pattern-failure error.
								return (NExpr)matchFail.eval();
							}}.eval(context, (ConsCell)matchExpr.eval());

						}
					}).eval();

				}
			}).eval();
		} 
		catch (final Throwable t) {
			// Any Throwable raised while evaluating is rethrown wrapped with this function's
			// qualified name, so the trace shows where it arose.
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadCompilePatternGroups", t);
		}
	}
	// Factory for building nodes
	public final static NodeFactory<NExpr> factory = new Factory();
	/**
	 * Applies the function from a positional argument array. children must hold the five arguments
	 * in child-index order; named arguments are not read.
	 */
	public final static class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }
		@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmonadCompilePatternGroups.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		/**
		 * Builds the curried function type. The arguments are a list of Expr, a list of lists of
		 * AbstractMatchRule, an Expr, a Type and an Env, in that order, and the result is an Expr;
		 * each AppTypeRep applies one more type to the arity-5 function constructor.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new FunctionTypeRep(5, new String[0]),
			new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))),
			new AppTypeRep(new BaseTypeRep("[]"), 
			new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")))),
			new BaseTypeRep("silver:compiler:definition:core:Expr")),
			new BaseTypeRep("silver:compiler:definition:type:Type")),
			new BaseTypeRep("silver:compiler:definition:env:Env")),
			new BaseTypeRep("silver:compiler:definition:core:Expr"));
	} public final String toString() { return "silver:compiler:extension:implicit_monads:monadCompilePatternGroups"; }}
}
