/*
 * Builds an InstDclInfo node whose full name is the constant "typeable" and which holds a type, a
 * context, a list of type variables and a string, plus sourceGrammar and sourceLocation
 * annotations. Children are stored unforced, and the typed getters force each one on first use,
 * then cache the result back in its field. initProductionAttributeDefinitions installs the
 * attribute equations into the static tables: full name, equality through the inherited compareTo,
 * type scheme, the bound variables handed to the context child, and the Java translation. Those
 * slots hold nothing until it runs. The nested Prodleton rebuilds nodes from ASTs or positional
 * arrays, and Factory builds them from an invocation.
 */
package silver.compiler.modification.primitivepattern;

import silver.compiler.definition.env.NInstDclInfo;

/**
 * Production node with four children and two annotations. It never forwards, so every attribute it
 * supports comes from its own equations installed further down.
 */
public final class PtypeablePatternConstraintDcl extends NInstDclInfo {

//Child indices
public static final int i_ty = 0;
public static final int i_oc = 1;
public static final int i_tvs = 2;
public static final int i_scrutineeTrans = 3;

/**
 * Parallel to the index constants. The null type entries for tvs and scrutineeTrans mark them as
 * non-nonterminal children, which agrees with isChildDecorable returning false for indices 2 and
 * 3.
 */
public static final String[] childNames = new String[] {"ty", "oc", "tvs", "scrutineeTrans"};
public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Context", null, null};

/**
 * The local attribute count comes from the grammar's Init class, and every local table below is
 * sized by it, so all local lookups must use an index below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_typeablePatternConstraintDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the InstDclInfo synthesized-attribute numbers. Slots stay null until
 * initProductionAttributeDefinitions fills fullName, isEqual, typeScheme and transContext; the
 * rest stay null for good.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInstDclInfo.num_syn_attrs];
/**
 * One row per child. Only rows 0 and 1 are allocated in the static block, so the rows for tvs and
 * scrutineeTrans remain null and getChildInheritedAttributes returns null for them.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Sized to the nonterminal's inherited count but never filled here, since this production has no
 * forward.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInstDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];



static {
	// Row sizes come from the Type and Context inherited counts, so an attribute index taken from
	// those Init classes falls inside its row.
	childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
}

public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either the value as passed in, possibly unevaluated, or the forced
 * result. The typed getters overwrite the first with the second.
 */
private Object child_ty;
private Object child_oc;
private Object child_tvs;
private Object child_scrutineeTrans;

/**
 * Main constructor. Only the unique flag and the two annotations reach the superclass, and the
 * four children are kept exactly as given without being forced.
 */
public PtypeablePatternConstraintDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	this.child_ty = c_ty;
	this.child_oc = c_oc;
	this.child_tvs = c_tvs;
	this.child_scrutineeTrans = c_scrutineeTrans;
}
/**
 * The shorter overloads all funnel into the main constructor, defaulting origin to null and the
 * unique flag to false wherever they are omitted.
 */
public PtypeablePatternConstraintDcl(final silver.core.NOriginInfo origin, final Object c_ty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(origin, false, c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
public PtypeablePatternConstraintDcl(final boolean isUniqueInvocation, final Object c_ty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(null, isUniqueInvocation, c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
public PtypeablePatternConstraintDcl(final Object c_ty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(null, c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

/**
 * Forces the child through Util.demand and writes the forced value back, so later calls return the
 * cached Type without evaluating again. A value of another class fails the cast here rather than
 * later.
 */
public final silver.compiler.definition.type.NType getChild_ty() {
	return (silver.compiler.definition.type.NType) (child_ty = (silver.compiler.definition.type.NType) common.Util.demand(child_ty));
}

/**
 * Same force-and-cache pattern for the Context child, which is also the child that receives
 * compareTo and boundVariables from this node.
 */
public final silver.compiler.definition.type.NContext getChild_oc() {
	return (silver.compiler.definition.type.NContext) (child_oc = (silver.compiler.definition.type.NContext) common.Util.demand(child_oc));
}

/**
 * tvs is a plain list rather than a decorated node. The boundVariables equation hands it unchanged
 * to the context child.
 */
public final common.ConsCell getChild_tvs() {
	return (common.ConsCell) (child_tvs = (common.ConsCell) common.Util.demand(child_tvs));
}

/**
 * scrutineeTrans is the string prefix that the transContext equation joins with the context
 * child's member name.
 */
public final common.StringCatter getChild_scrutineeTrans() {
	return (common.StringCatter) (child_scrutineeTrans = (common.StringCatter) common.Util.demand(child_scrutineeTrans));
}

@Override
public final PtypeablePatternConstraintDcl updateAnnos(final Object[] annos) {
	assert(!isUnique);
	if (annos == null) return this;
	
	// Exactly two slots are expected, ordered sourceGrammar then sourceLocation, matching the
	// constructor's annotation parameters.
	assert(annos.length == 2);
	return new PtypeablePatternConstraintDcl(child_ty, child_oc, child_tvs, child_scrutineeTrans, (annos[0] != null)? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null)? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
}

@Override
public String getNameOfChild(final int i) {
	switch(i) {
		case i_ty: return "ty";
		case i_oc: return "oc";
		case i_tvs: return "tvs";
		case i_scrutineeTrans: return "scrutineeTrans";
		default: return null;
	}
}
@Override
public boolean isChildDecorable(final int i) {
	switch(i) {
		case i_ty: return true;
		case i_oc: return true;
		case i_tvs: return false;
		case i_scrutineeTrans: return false;
		default: return false;
	}
}


/**
 * Forcing accessor. Each case goes through the caching getter, so calling it also replaces the
 * stored unevaluated value. Unknown indices give null.
 */
public Object getChild(final int i) {
	switch(i) {
		case i_ty: return getChild_ty();
		case i_oc: return getChild_oc();
		case i_tvs: return getChild_tvs();
		case i_scrutineeTrans: return getChild_scrutineeTrans();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int i) {
	switch(i) {
		case i_ty: return child_ty;
		case i_oc: return child_oc;
		case i_tvs: return child_tvs;
		case i_scrutineeTrans: return child_scrutineeTrans;
		default: return null;
	}
}
@Override
public common.Lazy getChildDecSite(final int i) {
	switch(i) {
		default: return null;
	}
}

/**
 * Must agree with the length of childNames and with the Prodleton's getChildCount, both of which
 * also say four.
 */
public final int getNumberOfChildren() {
	return 4;
}

@Override
public common.Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

@Override
public common.Node evalUndecorate(final common.DecoratedNode context__) {
	return new PtypeablePatternConstraintDcl(context__.childUndecoratedLazy((int) 0), context__.childUndecoratedLazy((int) 1), child_tvs, child_scrutineeTrans, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
}

/**
 * Returning false means evalForward must never be called. The pattern-match loops below use
 * hasForward on a scrutinee to decide whether to keep following forwards.
 */
public boolean hasForward() {
	return false;
}

/**
 * Reaching this would contradict hasForward, so it raises an internal error instead of producing a
 * node.
 */
public common.Node evalForward(final common.DecoratedNode context__) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(int index) {
	return localIsForward[index];
}

public boolean isLocalDecorable(final int i) {
	return localDecorable[i];
}

public common.Lazy getLocal(int i) {
	return localAttributes[i];
}

@Override
public common.Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
	return PtypeablePatternConstraintDcl.num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return PtypeablePatternConstraintDcl.occurs_local[i];
}

/**
 * Full production name. The same text appears in the reify error messages, the Prodleton's getName
 * and the Factory's toString.
 */
public String getName() {
	return "silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl";
}

/**
 * Reports the nonterminal type InstDclInfo, not the production, and builds a fresh type
 * representation on each call.
 */
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
}

/**
 * Installs every attribute equation of this production into the static tables. Until it runs,
 * getSynthesized returns null for these slots. Each equation is a Lazy evaluated against the
 * decorated node passed as context__.
 */
static void initProductionAttributeDefinitions() {
	// fullName is the constant string "typeable", whatever the children hold.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context__) {
			final common.OriginContext originCtx = context__.originCtx;
			return new common.StringCatter("typeable");
		}

		public final silver.core.NLocation getSourceLocation() {
			// Each getSourceLocation returns the grammar source span of its equation as a Ploc.
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 430, 2, 430, 28, 14640, 14666);
		}

	};

	// compareTo given to the oc child. It matches the compareTo this node inherited against this
	// production and hands down that other declaration's decorated oc child. That gives the oc
	// isEqual, which this node's isEqual demands, a counterpart to compare against.
	childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context__) {
			final common.OriginContext originCtx = context__.originCtx;
			return new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
				// Wraps the inherited compareTo value in a thunk. Both the match loop and the
				// failure message read it through this same thunk.
				common.Thunk<common.DecoratedNode> __SV_LOCAL_9372___match_expr_9369 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
					return (common.DecoratedNode) context__.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
				}});
				return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
					// Failure path. It raises an error naming the attribute, child and production
					// plus the shown value, as in "Destruct attribute compareTo demanded on child
					// oc of production ... when given value X does not match."
					common.Thunk<common.DecoratedNode> __SV_LOCAL_9370___match_fail_9371 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
						return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
							new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
								return (common.DecoratedNode) ((common.DecoratedNode) common.Util.<common.DecoratedNode>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context__.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:431:2\n"))));
							}});
							return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
								common.Thunk<common.DecoratedNode> __SV_LOCAL_9375_a = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
									return (common.DecoratedNode) __SV_LOCAL_9372___match_expr_9369.eval();
								}});
								return (common.DecoratedNode) ((common.DecoratedNode) common.Util.<common.DecoratedNode>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context__.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
									// The message is built right to left by nested String appends
									// with each argument deferred in a thunk, so genericShow of
									// the mismatched value runs only when the error is actually
									// raised.
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context__.getNode(), null), new Object[]{new common.StringCatter("Destruct attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context__.getNode(), null), new Object[]{new common.StringCatter("compareTo"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
											return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context__.getNode(), null), new Object[]{new common.StringCatter(" demanded on child "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context__.getNode(), null), new Object[]{new common.StringCatter("oc"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
													return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context__.getNode(), null), new Object[]{new common.StringCatter(" of production "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context__.getNode(), null), new Object[]{new common.StringCatter("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
															return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context__.getNode(), null), new Object[]{new common.StringCatter(" when given value "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context__.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																	return silver.core.PgenericShow.invoke(new common.OriginContext(context__.getNode(), null), __SV_LOCAL_9375_a);
																}}), new common.StringCatter(" does not match.")}, null);
															}})}, null);
														}})}, null);
													}})}, null);
												}})}, null);
											}})}, null);
										}})}, null);
									}})}, null);
								}}))));
							}}).eval();
						}}).eval();
					}});
					// Match loop. If the scrutinee is this production, it binds the four children.
					// Otherwise it follows forwards until it finds this production, or it reaches
					// a node with no forward and takes the failure path.
					return new common.PatternLazy<common.DecoratedNode, common.DecoratedNode>(){
						public final common.DecoratedNode eval(final common.DecoratedNode context__, common.DecoratedNode scrutineeIter) {
							while(true) {
								final common.DecoratedNode scrutinee = scrutineeIter;
								common.Node scrutineeNode = scrutinee.getNode();
								// Child bindings are only thunks, so of the four, just
								// childDecorated(1) is demanded to form the result.
								if(scrutineeNode instanceof PtypeablePatternConstraintDcl) {
									common.Thunk<common.DecoratedNode> __SV_LOCAL___pv9392___sv_pv_9393_a = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
										return scrutinee.childDecorated(1);
									}}) ;
									common.Thunk<common.DecoratedNode> __SV_LOCAL___pv9394__ = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
										return scrutinee.childDecorated(0);
									}}) ;
									common.Thunk<common.ConsCell> __SV_LOCAL___pv9396__ = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return (common.ConsCell) scrutinee.childAsIs(2);
									}}) ;
									common.Thunk<common.StringCatter> __SV_LOCAL___pv9397__ = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
										return (common.StringCatter) scrutinee.childAsIs(3);
									}}) ;
									return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
										// Each nested failure thunk delegates to the enclosing
										// one, so a failure at any depth ends in the same error.
										common.Thunk<common.DecoratedNode> __SV_LOCAL_9399___match_fail_9398 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
											return (common.DecoratedNode) __SV_LOCAL_9370___match_fail_9371.eval();
										}});
										return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
											common.Thunk<common.DecoratedNode> __SV_LOCAL_9401___match_fail_9400 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
												return (common.DecoratedNode) __SV_LOCAL_9399___match_fail_9398.eval();
											}});
											return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
												common.Thunk<common.DecoratedNode> __SV_LOCAL_9403___match_fail_9402 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
													return (common.DecoratedNode) __SV_LOCAL_9401___match_fail_9400.eval();
												}});
												return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
													new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
														return (common.DecoratedNode) __SV_LOCAL_9403___match_fail_9402.eval();
													}});
													return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
														common.Thunk<common.DecoratedNode> __SV_LOCAL_9406_a = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
															return (common.DecoratedNode) __SV_LOCAL___pv9392___sv_pv_9393_a.eval();
														}});
														// Result: the matched declaration's decorated oc
														// child.
														return (common.DecoratedNode) __SV_LOCAL_9406_a.eval();
													}}).eval();
												}}).eval();
											}}).eval();
										}}).eval();
									}}).eval();
								} else if(!scrutineeIter.getNode().hasForward()) {
									return (common.DecoratedNode) __SV_LOCAL_9370___match_fail_9371.eval();
								} else scrutineeIter = scrutineeIter.forward();
							}
						}
					}.eval(context__, (common.DecoratedNode) __SV_LOCAL_9372___match_expr_9369.eval());
				}}).eval();
			}}).eval();
		}

		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 431, 2, 431, 31, 14669, 14698);
		}

	};

	// isEqual is true only when the compareTo value is this production and the types, contexts,
	// type-variable lists and scrutinee strings all agree. Example: with equal ty and oc but tvs
	// [a] against [a, b], the list comparison gives false and && skips the string comparison.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context__) {
			final common.OriginContext originCtx = context__.originCtx;
			return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				common.Thunk<common.DecoratedNode> __SV_LOCAL_9410___match_expr_9407 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
					return (common.DecoratedNode) context__.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
				}});
				return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					// Unlike the compareTo equation, a value that fails to match makes isEqual
					// return false rather than raise an error.
					common.Thunk<Boolean> __SV_LOCAL_9408___match_fail_9409 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
							new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								return (Boolean) common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context__.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:431:2\n")));
							}});
							return (Boolean) false;
						}}).eval();
					}});
					return new common.PatternLazy<common.DecoratedNode, Boolean>(){
						public final Boolean eval(final common.DecoratedNode context__, common.DecoratedNode scrutineeIter) {
							// Same forward-following loop as in the compareTo equation, yielding a
							// Boolean instead of a node.
							while(true) {
								final common.DecoratedNode scrutinee = scrutineeIter;
								common.Node scrutineeNode = scrutinee.getNode();
								if(scrutineeNode instanceof PtypeablePatternConstraintDcl) {
									common.Thunk<common.DecoratedNode> __SV_LOCAL___pv9413___sv_pv_9414_ty2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
										return scrutinee.childDecorated(0);
									}}) ;
									common.Thunk<common.DecoratedNode> __SV_LOCAL___pv9415___sv_pv_9416_oc2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
										return scrutinee.childDecorated(1);
									}}) ;
									common.Thunk<common.ConsCell> __SV_LOCAL___pv9417___sv_pv_9418_tvs2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return (common.ConsCell) scrutinee.childAsIs(2);
									}}) ;
									common.Thunk<common.StringCatter> __SV_LOCAL___pv9419___sv_pv_9420_scrutineeTrans2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
										return (common.StringCatter) scrutinee.childAsIs(3);
									}}) ;
									return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
										common.Thunk<Boolean> __SV_LOCAL_9422___match_fail_9421 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
											return (Boolean) __SV_LOCAL_9408___match_fail_9409.eval();
										}});
										return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
											common.Thunk<Boolean> __SV_LOCAL_9424___match_fail_9423 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
												return (Boolean) __SV_LOCAL_9422___match_fail_9421.eval();
											}});
											return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
												common.Thunk<Boolean> __SV_LOCAL_9426___match_fail_9425 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
													return (Boolean) __SV_LOCAL_9424___match_fail_9423.eval();
												}});
												return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
													new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
														return (Boolean) __SV_LOCAL_9426___match_fail_9425.eval();
													}});
													return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
														// Only ty2, tvs2 and scrutineeTrans2 are used
														// directly. oc2 is compared indirectly, through the
														// oc child's own isEqual, after oc2 reaches that
														// child as compareTo.
														common.Thunk<common.StringCatter> __SV_LOCAL_9429_scrutineeTrans2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
															return (common.StringCatter) __SV_LOCAL___pv9419___sv_pv_9420_scrutineeTrans2.eval();
														}});
														return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
															common.Thunk<common.ConsCell> __SV_LOCAL_9430_tvs2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
																return (common.ConsCell) __SV_LOCAL___pv9417___sv_pv_9418_tvs2.eval();
															}});
															return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
																	return (common.DecoratedNode) __SV_LOCAL___pv9415___sv_pv_9416_oc2.eval();
																}});
																return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																	common.Thunk<common.DecoratedNode> __SV_LOCAL_9432_ty2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
																		return (common.DecoratedNode) __SV_LOCAL___pv9413___sv_pv_9414_ty2.eval();
																	}});
																	// The types are compared with the Type Eq instance,
																	// applied to undecorated copies of both ty children
																	// obtained with new.
																	return (Boolean) new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new common.OriginContext(context__.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																		return common.Util.<Object>uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context__.getNode(), null), context__.childDecoratedLazy(0)));
																	}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																		// Because of the && chain, the context, list and
																		// string checks run only if every earlier check
																		// passed. tvs uses the list Eq built over TyVar
																		// equality, and scrutineeTrans uses String equality.
																		return common.Util.<Object>uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context__.getNode(), null), __SV_LOCAL_9432_ty2));
																	}})}, null) && ((Boolean) ((common.DecoratedNode) context__.childDecorated(1)).synthesized(silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context)) && ((Boolean) ((common.NodeFactory<Boolean>) common.Util.<common.NodeFactory<Boolean>>uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq())).invoke(new common.OriginContext(context__.getNode(), null), new Object[]{context__.childAsIsLazy(2), __SV_LOCAL_9430_tvs2}, null)) && ((Boolean) new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context__.getNode(), null), new Object[]{context__.childAsIsLazy(3), __SV_LOCAL_9429_scrutineeTrans2}, null));
																}}).eval();
															}}).eval();
														}}).eval();
													}}).eval();
												}}).eval();
											}}).eval();
										}}).eval();
									}}).eval();
								} else if(!scrutineeIter.getNode().hasForward()) {
									// No match and no forward to follow, so it takes the failure
									// thunk, which yields false.
									return (Boolean) __SV_LOCAL_9408___match_fail_9409.eval();
								} else scrutineeIter = scrutineeIter.forward();
							}
						}
					}.eval(context__, (common.DecoratedNode) __SV_LOCAL_9410___match_expr_9407.eval());
				}}).eval();
			}}).eval();
		}

		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 431, 2, 431, 31, 14669, 14698);
		}

	};

	// typeScheme wraps the undecorated ty child in monoType. It depends only on ty, not on oc or
	// tvs.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context__) {
			final common.OriginContext originCtx = context__.originCtx;
			return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context__.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.<silver.compiler.definition.type.NType>transformUndecorate(context__.childDecoratedLazy(0), new common.OriginContext(context__.getNode(), null)));
		}

		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 432, 2, 432, 33, 14701, 14732);
		}

	};

	// boundVariables for the oc child is the stored tvs list, passed through unchanged.
	childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context__) {
			final common.OriginContext originCtx = context__.originCtx;
			return context__.childAsIs(2);
		}

		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 434, 2, 434, 26, 14738, 14762);
		}

	};

	// transContext joins scrutineeTrans, a dot, and the oc child's transContextMemberName. With
	// scrutineeTrans "s" and member name "m", the result is "s.m".
	synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context__) {
			final common.OriginContext originCtx = context__.originCtx;
			return new common.StringCatter(((common.StringCatter) context__.childAsIs(3)), new common.StringCatter(new common.StringCatter("."), ((common.StringCatter) context__.childDecorated(1).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context))));
		}

		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 435, 2, 435, 71, 14765, 14834);
		}

	};

}

/**
 * Runtime type-info entry for the production. reify rebuilds a node from an AST after checking its
 * type, child count and annotation names. constructDirect builds one from positional arrays.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeablePatternConstraintDcl> {
	public PtypeablePatternConstraintDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		int ia_silver_compiler_definition_env_sourceGrammar = 0;
		int ia_silver_compiler_definition_env_sourceLocation = 1;
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
		// The requested result type must unify with InstDclInfo, or reification stops before any
		// child is reified.
		if(!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl AST.");
		// Exactly four child ASTs are required. Any other count is rejected, and the count appears
		// in the message.
		if(childASTs.length != 4)
			throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl expected 4 child(ren), but got " + childASTs.length + ".");
		// Annotation names must match exactly and in this order. A reversed or partial list is
		// rejected even when both names are present.
		String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

		// Each child is reified against its declared type in index order. A failure is wrapped
		// with the production name, child name, child count and index, so the trace shows which
		// child failed.
		Object c_ty = null;
		try {
			c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "ty", 4, 0, e);
		}
		Object c_oc = null;
		try {
			c_oc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "oc", 4, 1, e);
		}
		Object c_tvs = null;
		try {
			// tvs is reified as a list of TyVar, matching the [TyVar] slot in getTypeUnparse.
			c_tvs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "tvs", 4, 2, e);
		}
		Object c_scrutineeTrans = null;
		try {
			c_scrutineeTrans = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[3]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "scrutineeTrans", 4, 3, e);
		}

		// Annotations are reified the same way, sourceGrammar as String and sourceLocation as
		// Location, with any failure tagged by the annotation's full name.
		Object a_silver_compiler_definition_env_sourceGrammar = null;
		try {
			a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
		} catch(common.exceptions.SilverException s) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", s);
		}
		Object a_silver_compiler_definition_env_sourceLocation = null;
		try {
			a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
		} catch(common.exceptions.SilverException s) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", s);
		}

		// Built through the constructor that defaults origin to null and uniqueness to false.
		return new PtypeablePatternConstraintDcl(c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public PtypeablePatternConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object c_ty = children[counter];
		counter++;
		Object c_oc = children[counter];
		counter++;
		Object c_tvs = children[counter];
		counter++;
		Object c_scrutineeTrans = children[counter];
		counter++;
		counter = 0;
		Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
		counter++;
		Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
		counter++;
		return new PtypeablePatternConstraintDcl(c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	public String getName() {
		return "silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl";
	}

	public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NInstDclInfo> getNonterminalton() {
		return silver.compiler.definition.env.NInstDclInfo.nonterminalton;
	}

	public String getTypeUnparse() {
		// Signature text: the four child types, then the annotations after the semicolon, with
		// InstDclInfo as the result.
		return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Context [silver:compiler:definition:type:TyVar] String; sourceGrammar::String sourceLocation::silver:core:Location)";
	}

	public int getChildCount() {
		return 4;
	}

	public int getAnnoCount() {
		return 2;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public String[] getChildNames() {
		return childNames;
	}

	public String[] getChildTypes() {
		return childTypes;
	}

	/**
	 * Exposes the same static table the equations fill, so reading it before initialization shows
	 * empty slots.
	 */
	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

}
/**
 * Every instance returns the one shared static Prodleton.
 */
public common.RTTIManager.Prodleton<PtypeablePatternConstraintDcl> getProdleton() {
	return PtypeablePatternConstraintDcl.prodleton;
}

public static final common.RTTIManager.Prodleton<PtypeablePatternConstraintDcl> prodleton = new Prodleton();

/**
 * Builds nodes from invocation arrays. Children 0 to 3 and annotations 0 to 1 map straight onto
 * the constructor, and every node built this way is non-unique.
 */
public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NInstDclInfo> {
	
	@Override
	public final silver.compiler.definition.env.NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PtypeablePatternConstraintDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
	}
	
	@Override
	public final common.AppTypeRep getType() {
		// Curried function type. A four-child function carrying the annotation names sourceGrammar
		// and sourceLocation is applied in turn to Type, Context, [TyVar] and String, then to
		// String and Location for the annotations, and finally to InstDclInfo as the result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
	}
	
	public final String toString() { return "silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl"; }
}

/**
 * Shared factory instance for building this production from an invocation.
 */
public static final common.NodeFactory<silver.compiler.definition.env.NInstDclInfo> factory = new Factory();

}
