/*
 * Defines a function node that takes a list of match expressions, a list of lists of match rules,
 * a final-failure expression, a type and an environment, and yields an expression. The static
 * invoke builds a node from the five children and decorates it. It then inspects the rule-group
 * list: when the list has elements, the result is read from a local attribute of the decorated
 * node; when it is empty, the result is a copy of the final-failure child. The child getters force
 * and cache each lazily supplied child, and the static tables record which children and locals
 * take inherited attributes. Factory lets callers build the same result from an array of children.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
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

public final class PcompilePatternGroups extends common.FunctionNode {

/**
 * Each child field starts as whatever the caller passed, possibly an unevaluated value; the
 * matching getter stores the demanded result back into the field so the work is done once.
 */
private Object child_matchEs;
private Object child_ruleGroups;
private Object child_finalFail;
private Object child_retType;
private Object child_env;
public PcompilePatternGroups(final Object c_matchEs, final Object c_ruleGroups, final Object c_finalFail, final Object c_retType, final Object c_env) {
	super();
	this.child_matchEs = c_matchEs;
	this.child_ruleGroups = c_ruleGroups;
	this.child_finalFail = c_finalFail;
	this.child_retType = c_retType;
	this.child_env = c_env;
}
public final ConsCell getChild_matchEs() {
	Object undecorated = common.Util.demand(this.child_matchEs);
	this.child_matchEs = undecorated;
	return (ConsCell)undecorated;
}
/**
 * Child indices 0 to 4 follow constructor order and key every switch below as well as the
 * inheritance tables.
 */
public static final int i_matchEs = 0;
public final ConsCell getChild_ruleGroups() {
	Object undecorated = common.Util.demand(this.child_ruleGroups);
	this.child_ruleGroups = undecorated;
	return (ConsCell)undecorated;
}
public static final int i_ruleGroups = 1;
public final NExpr getChild_finalFail() {
	Object undecorated = common.Util.demand(this.child_finalFail);
	this.child_finalFail = undecorated;
	return (NExpr)undecorated;
}
public static final int i_finalFail = 2;
public final NType getChild_retType() {
	Object undecorated = common.Util.demand(this.child_retType);
	this.child_retType = undecorated;
	return (NType)undecorated;
}
public static final int i_retType = 3;
public final NEnv getChild_env() {
	Object undecorated = common.Util.demand(this.child_env);
	this.child_env = undecorated;
	return (NEnv)undecorated;
}
public static final int i_env = 4;
public final String getNameOfChild(final int childIndex) {
	switch(childIndex) {
	case i_matchEs: return "matchEs";
	case i_ruleGroups: return "ruleGroups";
	case i_finalFail: return "finalFail";
	case i_retType: return "retType";
	case i_env: return "env";
	default: return null;
	}
}
/**
 * Only finalFail and retType are decorable, which matches the static block allocating
 * inherited-attribute slots for just those two indices; any other index, including an out-of-range
 * one, gives false.
 */
public final boolean isChildDecorable(final int i) {
	switch(i) {
	case i_matchEs: return false;
	case i_ruleGroups: return false;
	case i_finalFail: return true;
	case i_retType: return true;
	case i_env: return false;
	default: return false;
	}
}
public final Object getChild(final int childIndex) {
	switch(childIndex) {
	case i_matchEs: return getChild_matchEs();
	case i_ruleGroups: return getChild_ruleGroups();
	case i_finalFail: return getChild_finalFail();
	case i_retType: return getChild_retType();
	case i_env: return getChild_env();
	default: return null;
	}
}
/**
 * Returns the stored field without demanding it, so the caller may receive an unevaluated child;
 * once the eager getter has run, the same field holds the demanded value instead.
 */
public final Object getChildLazy(final int childIndex) {
	switch(childIndex) {
	case i_matchEs: return child_matchEs;
	case i_ruleGroups: return child_ruleGroups;
	case i_finalFail: return child_finalFail;
	case i_retType: return child_retType;
	case i_env: return child_env;
	default: return null;
	}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public final common.Lazy getChildDecSite(final int childIndex) {
	switch(childIndex) {
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 5;
}
/**
 * All per-local tables share this length from Init, so a local index that is valid for one table
 * is valid for all of them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_compilePatternGroups;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Rows for children other than finalFail and retType stay null, since the static block below fills
 * only those two.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[i_finalFail] = new common.Lazy[NExpr.num_inh_attrs];
childInheritedAttributes[i_retType] = new common.Lazy[NType.num_inh_attrs];
}
public final common.Lazy[] getLocalInheritedAttributes(final int index) {
	return localInheritedAttributes[index];
}
public final common.Lazy[] getChildInheritedAttributes(final int index) {
	return childInheritedAttributes[index];
}
public final boolean isLocalDecorable(final int index) {
	return localDecorable[index];
}
public final common.Lazy getLocal(final int index) {
	return localAttributes[index];
}
public final common.Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public final String getName() {
	return "silver:compiler:extension:patternmatching:compilePatternGroups";
}

// decorate with silver:compiler:extension:patternmatching:compilePatternGroups
public static NExpr invoke(final OriginContext originCtx, final Object c_matchEs, final Object c_ruleGroups, final Object c_finalFail, final Object c_retType, final Object c_env) {
	try {
	// Decorating first gives the context from which both the rule-group child and the local
	// attribute are read below.
	final DecoratedNode context = new PcompilePatternGroups(c_matchEs, c_ruleGroups, c_finalFail, c_retType, c_env).decorate(originCtx);
return (NExpr) new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

	public final NExpr eval() {
		// the rule groups are the value being matched
		final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

			public final ConsCell eval() {
				// childAsIs hands the child back without decorating it, which is consistent with
				// ruleGroups being marked undecorable.
				return (ConsCell)context.childAsIs(i_ruleGroups);
			}
		});
		return (NExpr) new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

			public final NExpr eval() {
				final Thunk<NExpr> matchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

					public final NExpr eval() {
						return (NExpr)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:392:5\n")));
					}
				});
				return new PatternLazy<ConsCell, NExpr>() {

					// Receives the forced rule-group list. The first test returns on any non-empty
					// list, so the nil test after it is reached only for an empty list. For
					// example, a list of two groups yields the local value, while an empty list
					// yields the final-failure copy.
					public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
						final ConsCell scrutinee = scrutineeIter;
						// non-empty list of rule groups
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
							return (NExpr) new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

								public final NExpr eval() {
									final Thunk<NExpr> consFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

										public final NExpr eval() {
											return (NExpr)matchFail.eval();
										}
									});
									return (NExpr) new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

										public final NExpr eval() {
											new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

												public final NExpr eval() {
													return (NExpr)consFail.eval();
												}
											});
											// For a non-empty list, the result is the local
											// attribute at this Init index on the decorated node,
											// so it depends entirely on what that local computes
											// for this node.
											return (NExpr)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_385_21_bindFailName__ON__silver_compiler_extension_patternmatching_compilePatternGroups);
										}
									}).eval();
								}
							}).eval();
						}
						// no rule groups left: use the final failure expression
						if(scrutinee.nil()) {
							// The decorated finalFail child is undecorated and then duplicated
							// with the caller's origin context, so the result is a duplicate
							// rather than the stored child itself.
							return (NExpr)((Tracked)context.childDecorated(i_finalFail).undecorate()).duplicate(originCtx);
						}
						return (NExpr)matchFail.eval();
					}
				}.eval(context, (ConsCell)matchExpr.eval());
			}
		}).eval();
	}
}).eval();
	} catch (Throwable t) {
		// Any Throwable from building, decorating or evaluating is wrapped with the function's
		// name, and the original is kept as the cause.
		throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:compilePatternGroups", t);
	}
}

public static final class Factory extends common.NodeFactory<NExpr> {
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Children are taken by position, so the array needs at least five entries in constructor
	// order; annotations are not passed on.
	return PcompilePatternGroups.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
}
public final AppTypeRep getType() {
	// Builds the function type by applying the five parameter types in order, from the list of
	// expressions to the environment, and then the result expression type.
	return /*(silver:compiler:definition:core:Expr ::= [silver:compiler:definition:core:Expr] [[silver:compiler:extension:patternmatching:AbstractMatchRule]] silver:compiler:definition:core:Expr silver:compiler:definition:type:Type silver:compiler:definition:env:Env)*/new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), /*[silver:compiler:definition:core:Expr]*/new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), /*[[silver:compiler:extension:patternmatching:AbstractMatchRule]]*/new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
}
public final String toString() { return "silver:compiler:extension:patternmatching:compilePatternGroups"; }
}
/**
 * A single shared factory instance, through which this function can be built from an array of
 * children.
 */
public static final common.NodeFactory<NExpr> factory = new Factory();
}
