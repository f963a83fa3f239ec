/*
 * Defines a non-forwarding InstDclInfo node with five children (a String, a Type, a Context, a
 * list of TyVar and a second String) and two annotations, sourceGrammar and sourceLocation. Its
 * equations define fullName, typeScheme, transContext and isEqual, and give the Context child its
 * boundVariables and compareTo inherited attributes. The equations are stored into static Lazy
 * tables by initProductionAttributeDefinitions, and the runtime reads them back through
 * getSynthesized and getChildInheritedAttributes when a decorated instance is evaluated; until
 * that method runs the slots are null. Equality works by pattern matching the inherited compareTo
 * value against this same production and comparing the two nodes child by child. The Context
 * children are compared through their own isEqual, which receives the other node's Context through
 * the compareTo equation set here. Prodleton rebuilds nodes from ASTs after type and arity checks,
 * and Factory builds them from positional arrays.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NInstDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenericShow;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * Final node class whose children may be stored as unevaluated thunks; the attribute behaviour
 * lives in the static tables below, not in per-instance state.
 */
public final class PinstPatternConstraintDcl extends NInstDclInfo {
	/**
	 * Child indices. They must agree with the constructor argument order, childNames,
	 * getNameOfChild, getChild and the positional reads in reify, constructDirect and
	 * Factory.invoke, because all of these address children by position.
	 */
	public static final int i_fntc = 0;
	public static final int i_ty = 1;
	public static final int i_oc = 2;
	public static final int i_tvs = 3;
	public static final int i_scrutineeTrans = 4;
	/**
	 * Only the two nonterminal children (Type and Context) carry a type name here; the String and
	 * list children have null, matching isChildDecorable, which is true only for indices 1 and 2.
	 */
	public static final String[] childNames = {"fntc", "ty", "oc", "tvs", "scrutineeTrans"};
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Context", null, null};
	/**
	 * Every local-attribute array below is sized by this count taken from Init, so the arrays stay
	 * in step with it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_instPatternConstraintDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NInstDclInfo's synthesized-attribute indices. A slot that
	 * initProductionAttributeDefinitions does not fill remains null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
	/**
	 * One row per child. Only rows 1 and 2 are allocated in the static block; the rows for the
	 * undecorated String and list children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by its child nonterminal's inherited-attribute count, so the Context
		// row has room for the compareTo and boundVariables equations stored later.
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NContext.num_inh_attrs];
	}

	/**
	 * Each field holds either a thunk or an already forced value. The fields are not final because
	 * the getChild_ accessors overwrite a thunk with its result.
	 */
	private Object fntc;
	private Object ty;
	private Object oc;
	private Object tvs;
	private Object scrutineeTrans;

	/**
	 * Primary constructor. The two annotations and the uniqueness flag go to the superclass; the
	 * five children are stored exactly as given, without being forced.
	 */
	public PinstPatternConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fntc, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		this.fntc = fntc;
		this.ty = ty;
		this.oc = oc;
		this.tvs = tvs;
		this.scrutineeTrans = scrutineeTrans;
	}
	/**
	 * Overload that fixes isUniqueInvocation to false.
	 */
	public PinstPatternConstraintDcl(final NOriginInfo origin, final Object fntc, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, fntc, ty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
	}
	/**
	 * Overload that passes a null origin.
	 */
	public PinstPatternConstraintDcl(final boolean isUniqueInvocation, final Object fntc, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
		this(null, isUniqueInvocation, fntc, ty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
	}
	/**
	 * Overload with a null origin and isUniqueInvocation false; Factory, reify, constructDirect,
	 * updateAnnos and evalUndecorate all use it or the one above.
	 */
	public PinstPatternConstraintDcl(final Object fntc, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
		this(null, fntc, ty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
	}

	/**
	 * Util.demand forces a thunk if one is stored. The result is written back so later calls skip
	 * the forcing. A value of another type fails at the cast.
	 */
	public final StringCatter getChild_fntc() {
		final StringCatter result = (StringCatter) Util.demand(fntc);
		fntc = result;
		return result;
	}

	/**
	 * Same force-and-cache scheme, for the Type child at index 1.
	 */
	public final NType getChild_ty() {
		final NType result = (NType) Util.demand(ty);
		ty = result;
		return result;
	}

	/**
	 * Same scheme, for the Context child at index 2.
	 */
	public final NContext getChild_oc() {
		final NContext result = (NContext) Util.demand(oc);
		oc = result;
		return result;
	}

	/**
	 * Same scheme, for the TyVar list at index 3, held as a ConsCell.
	 */
	public final ConsCell getChild_tvs() {
		final ConsCell result = (ConsCell) Util.demand(tvs);
		tvs = result;
		return result;
	}

	/**
	 * Same scheme, for the second String child at index 4.
	 */
	public final StringCatter getChild_scrutineeTrans() {
		final StringCatter result = (StringCatter) Util.demand(scrutineeTrans);
		scrutineeTrans = result;
		return result;
	}

	/**
	 * Returns a copy with new annotations. A null array returns this node unchanged. Otherwise
	 * each non-null entry replaces the current annotation in the order sourceGrammar,
	 * sourceLocation, so {null, loc} keeps the grammar and replaces only the location. The
	 * children are shared as stored, thunks included.
	 */
	@Override
	public final PinstPatternConstraintDcl updateAnnos(final Object[] annos) {
		// Copying a unique node this way is excluded; the assertion checks this only when
		// assertions are enabled.
		assert (!isUnique);
		if (annos == null) return this;
		assert (annos.length == 2);
		return new PinstPatternConstraintDcl(fntc, ty, oc, tvs, scrutineeTrans, (annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Unknown indices yield null instead of throwing, so callers must check the result.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "fntc";
		case 1: return "ty";
		case 2: return "oc";
		case 3: return "tvs";
		case 4: return "scrutineeTrans";
		default: return null;
		}
	}

	/**
	 * Only the Type and Context children are decorated. This matches which
	 * childInheritedAttributes rows exist.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return true;
		case 2: return true;
		case 3: return false;
		case 4: return false;
		default: return false;
		}
	}

	/**
	 * Forces the child and caches it through the matching getChild_ accessor. Out-of-range indices
	 * return null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_fntc();
		case 1: return getChild_ty();
		case 2: return getChild_oc();
		case 3: return getChild_tvs();
		case 4: return getChild_scrutineeTrans();
		default: return null;
		}
	}

	/**
	 * Returns the raw stored value, which may still be a thunk, and neither forces nor caches it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return fntc;
		case 1: return ty;
		case 2: return oc;
		case 3: return tvs;
		case 4: return scrutineeTrans;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() { return 5; }
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Builds a fresh non-unique node whose Type and Context children are taken undecorated from
	 * the given decorated context, because those are the only decorated children. The other
	 * children and both annotations are reused as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PinstPatternConstraintDcl(fntc, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), tvs, scrutineeTrans, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation); }
	/**
	 * This production never forwards, so the forward-following loops in the equations below stop
	 * at it.
	 */
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward; it fails loudly instead of returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:instPatternConstraintDcl erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:modification:primitivepattern:instPatternConstraintDcl"; }
	/**
	 * A new BaseTypeRep is built on each call; the result type is always InstDclInfo.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"); }

	/**
	 * Stores every equation of this production into the static tables. Each equation is a Lazy
	 * evaluated against the DecoratedNode it is asked on.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the first child returned as is. For example, a node built with "a" as its
		// first child has fullName "a".
		PinstPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}

			// Grammar-source span reported for this equation.
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(386), Integer.valueOf(2), Integer.valueOf(386), Integer.valueOf(22), Integer.valueOf(13160), Integer.valueOf(13180)); }
		};

		// compareTo for the Context child. It finds the node this one is being compared against
		// and hands that node's decorated Context down, so the Context child's own isEqual can
		// compare against it.
		PinstPatternConstraintDcl.childInheritedAttributes[2][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
					// Lazily reads this node's own inherited compareTo, the other side of the
					// comparison.
					Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
						return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
					}});
					return (DecoratedNode) new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
						// Failure path. It raises an error built from a lazily concatenated
						// message naming the attribute, the child, this production and a generic
						// show of the compareTo value.
						Thunk<DecoratedNode> matchFail = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
							return (DecoratedNode) new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
								new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
									return (DecoratedNode) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:387:2\n")));
								}});
								return (DecoratedNode) new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
									Thunk<DecoratedNode> shownValue = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
										return (DecoratedNode)matchExpr.eval();
									}});
									// The message parts are joined right to left by nested
									// Semigroup appends, each step a thunk, so the text is built
									// only when the error is raised.
									return (DecoratedNode) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Destruct attribute "),new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("compareTo"),new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" demanded on child "),new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("oc"),new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" of production "),new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
															return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("silver:compiler:modification:primitivepattern:instPatternConstraintDcl"),new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" when given value "),new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
																		return PgenericShow.invoke(new OriginContext(context.getNode(), null), shownValue);
																	}}),new StringCatter(" does not match.")}, null);
																}})}, null);
															}})}, null);
														}})}, null);
													}})}, null);
												}})}, null);
											}})}, null);
										}})}, null);
									}})));
								}}).eval();
							}}).eval();
						}});
						// Pattern match over the compareTo value. The loop follows the forwarding
						// chain until it reaches a node of this production or one that cannot
						// forward.
						return new PatternLazy<DecoratedNode, DecoratedNode>() { @Override public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							while(true) {
								final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								// A match binds only the other node's Context child; the remaining
								// children are wrapped in thunks that are never forced.
								if (scrutineeNode instanceof PinstPatternConstraintDcl) {
									/* unused */new Thunk<StringCatter>( new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
										return (StringCatter) scrutinee.childAsIs(0);
									}});
									/* unused */new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
										return scrutinee.childDecorated(1);
									}});
									// Decorates child 2 of the matched node lazily, only when the
									// result is demanded.
									final Thunk<DecoratedNode> oc2Src = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
										return scrutinee.childDecorated(2);
									}});
									/* unused */new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
										return (ConsCell) scrutinee.childAsIs(3);
									}});
									/* unused */new Thunk<StringCatter>( new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
										return (StringCatter) scrutinee.childAsIs(4);
									}});
									return (DecoratedNode) new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
										// Each nested matchFail simply defers to the enclosing
										// one, so any failure inside the match ends at the outer
										// error.
										Thunk<DecoratedNode> matchFail2 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
											return (DecoratedNode)matchFail.eval();
										}});
										return (DecoratedNode) new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
											Thunk<DecoratedNode> matchFail3 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
												return (DecoratedNode)matchFail2.eval();
											}});
											return (DecoratedNode) new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
												Thunk<DecoratedNode> matchFail4 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
													return (DecoratedNode)matchFail3.eval();
												}});
												return (DecoratedNode) new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
													Thunk<DecoratedNode> matchFail5 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
														return (DecoratedNode)matchFail4.eval();
													}});
													return (DecoratedNode) new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
														/* unused */new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
															return (DecoratedNode)matchFail5.eval();
														}});
														return (DecoratedNode) new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
															final Thunk<DecoratedNode> oc2 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
																return (DecoratedNode)oc2Src.eval();
															}});
															// The result is the other node's decorated Context.
															return oc2.eval();
														}}).eval();
													}}).eval();
												}}).eval();
											}}).eval();
										}}).eval();
									}}).eval();
								}
								// With no forward left to try, the match has failed and the error
								// path runs.
								if (!scrutineeIter.getNode().hasForward()) {
									return (DecoratedNode)matchFail.eval();
								}
								// Replaces the scrutinee with its forwarded tree and retries, so a
								// node that forwards to this production still matches.
								scrutineeIter = scrutineeIter.forward();
							}
						}}.eval(context, (DecoratedNode)matchExpr.eval());
					}}).eval();
				}}).eval();
			}

			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(387), Integer.valueOf(2), Integer.valueOf(387), Integer.valueOf(31), Integer.valueOf(13183), Integer.valueOf(13212)); }
		};

		// isEqual against the compareTo node. It uses the same forward-following match; any
		// mismatch of production or children yields false.
		PinstPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
					// Reads the same inherited compareTo as the Context equation above. Both
					// equations therefore see the same other node.
					Thunk<DecoratedNode> matchExpr2 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
						return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
					}});
					return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
						// The failure result here is false rather than an error, so comparing
						// against a different production simply reports inequality.
						Thunk<Boolean> matchFail = new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
							return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
								new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
									return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:387:2\n")));
								}});
								return false;
							}}).eval();
						}});
						return new PatternLazy<DecoratedNode, Boolean>() { @Override public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							while(true) {
								final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								if (scrutineeNode instanceof PinstPatternConstraintDcl) {
									// Lazy accessors for all five children of the matched node;
									// each is forced only if the conjunction below reaches it.
									final Thunk<StringCatter> fntc2Src = new Thunk<StringCatter>( new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
										return (StringCatter) scrutinee.childAsIs(0);
									}});
									final Thunk<DecoratedNode> ty2Src = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
										return scrutinee.childDecorated(1);
									}});
									final Thunk<DecoratedNode> oc2Src = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
										return scrutinee.childDecorated(2);
									}});
									final Thunk<ConsCell> tvs2Src = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
										return (ConsCell) scrutinee.childAsIs(3);
									}});
									final Thunk<StringCatter> scrutineeTrans2Src = new Thunk<StringCatter>( new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
										return (StringCatter) scrutinee.childAsIs(4);
									}});
									return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
										Thunk<Boolean> matchFail2 = new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
											return (Boolean)matchFail.eval();
										}});
										return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
											Thunk<Boolean> matchFail3 = new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
												return (Boolean)matchFail2.eval();
											}});
											return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
												Thunk<Boolean> matchFail4 = new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
													return (Boolean)matchFail3.eval();
												}});
												return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
													Thunk<Boolean> matchFail5 = new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
														return (Boolean)matchFail4.eval();
													}});
													return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
														/* unused */new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
															return (Boolean)matchFail5.eval();
														}});
														return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
															// Each nested thunk binds one more pattern variable
															// to its source thunk; the binding does not force
															// the child.
															final Thunk<StringCatter> scrutineeTrans2 = new Thunk<StringCatter>( new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
																return (StringCatter)scrutineeTrans2Src.eval();
															}});
															return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																final Thunk<ConsCell> tvs2 = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
																	return (ConsCell)tvs2Src.eval();
																}});
																return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																	/* unused */new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
																		return (DecoratedNode)oc2Src.eval();
																	}});
																	return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																		final Thunk<DecoratedNode> ty2 = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
																			return (DecoratedNode)ty2Src.eval();
																		}});
																		return (Boolean) new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
																			final Thunk<StringCatter> fntc2 = new Thunk<StringCatter>( new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
																				return (StringCatter)fntc2Src.eval();
																			}});
																			// The conjunction short-circuits left to right:
																			// first string, then Type, then Context, then TyVar
																			// list, then second string. If the first strings
																			// differ ("a" against "b"), neither Type child is
																			// decorated or undecorated. Both Type values are
																			// passed through new before Eq compares them. The
																			// Context comparison reads this node's Context
																			// isEqual, which depends on the compareTo equation
																			// above supplying the other node's Context. The
																			// lists are compared with list Eq over the TyVar Eq
																			// instance.
																			return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0),fntc2}, null) && (Boolean)new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
																				return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)));
																			}}),new Thunk<Object>( new Thunk.Evaluable<Object>() { @Override public final Object eval() {
																				return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), ty2));
																			}})}, null) && (Boolean)context.childDecorated(2).synthesized(silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context) && (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(3),tvs2}, null) && (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(4),scrutineeTrans2}, null);
																		}}).eval();
																	}}).eval();
																}}).eval();
															}}).eval();
														}}).eval();
													}}).eval();
												}}).eval();
											}}).eval();
										}}).eval();
									}}).eval();
								}
								// No forward left, so the failure thunk supplies false.
								if (!scrutineeIter.getNode().hasForward()) {
									return (Boolean)matchFail.eval();
								}
								// Continue matching on the forwarded tree.
								scrutineeIter = scrutineeIter.forward();
							}
						}}.eval(context, (DecoratedNode)matchExpr2.eval());
					}}).eval();
				}}).eval();
			}

			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(387), Integer.valueOf(2), Integer.valueOf(387), Integer.valueOf(31), Integer.valueOf(13183), Integer.valueOf(13212)); }
		};

		// typeScheme wraps the undecorated Type child in monoType. transformUndecorate keeps that
		// step lazy until the scheme's type is demanded.
		PinstPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)));
			}

			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(388), Integer.valueOf(2), Integer.valueOf(388), Integer.valueOf(33), Integer.valueOf(13215), Integer.valueOf(13246)); }
		};

		// The Context child's boundVariables is the TyVar list child, passed as is.
		PinstPatternConstraintDcl.childInheritedAttributes[2][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(3);
			}

			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(390), Integer.valueOf(2), Integer.valueOf(390), Integer.valueOf(26), Integer.valueOf(13250), Integer.valueOf(13274)); }
		};

		// transContext joins the last String child, a ".", and the Context child's
		// transContextMemberName. For example, "s" with member name "m" gives "s.m". Demanding it
		// decorates the Context child with the equations above.
		PinstPatternConstraintDcl.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter) context.childAsIs(4), new StringCatter(new StringCatter("."), (StringCatter) context.childDecorated(2).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context)));
			}

			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(391), Integer.valueOf(2), Integer.valueOf(391), Integer.valueOf(71), Integer.valueOf(13277), Integer.valueOf(13346)); }
		};

	}

	/**
	 * Single shared Prodleton instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PinstPatternConstraintDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PinstPatternConstraintDcl> {
		@Override
		public PinstPatternConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			// The annotation positions match the order of expectedAnnotationNames.
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			// The requested type must unify with InstDclInfo; otherwise the AST cannot be this
			// production.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:instPatternConstraintDcl AST.");
			}
			// Exactly five child ASTs are required. Extra or missing children are rejected before
			// any child is reified.
			if (childASTs.length != 5){
				throw new SilverError("Production silver:compiler:modification:primitivepattern:instPatternConstraintDcl expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals compares element by element, so the two names must appear in exactly
			// this order; a swapped pair is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:primitivepattern:instPatternConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no" ) + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, child count and index, so the trace identifies which
			// child failed.
			Object fntc = null;
			try {
				fntc = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "fntc", 5 , 0, e);
			}
			Object ty = null;
			try {
				ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "ty", 5 , 1, e);
			}
			Object oc = null;
			try {
				oc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "oc", 5 , 2, e);
			}
			Object tvs = null;
			try {
				// The list child is reified against the list type applied to TyVar, which matches
				// the ConsCell that getChild_tvs casts to.
				tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "tvs", 5 , 3, e);
			}
			Object scrutineeTrans = null;
			try {
				scrutineeTrans = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "scrutineeTrans", 5 , 4, e);
			}
			// Annotations are reified the same way, and failures are wrapped with the annotation's
			// full name.
			Object sourceGrammar = null;
			try {
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object sourceLocation = null;
			try {
				sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The reified values become the children and annotations of a new non-unique node.
			return new PinstPatternConstraintDcl(fntc, ty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
		}

		@Override
		public PinstPatternConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object fntc = children[counter];
			counter++;
			final Object ty = children[counter];
			counter++;
			final Object oc = children[counter];
			counter++;
			final Object tvs = children[counter];
			counter++;
			final Object scrutineeTrans = children[counter];
			counter++;
			// The counter is reset because annotations are indexed from zero in their own array.
			counter = 0;
			final Object sourceGrammar = annos[counter];
			counter++;
			final Object sourceLocation = annos[counter];
			counter++;
			return new PinstPatternConstraintDcl(fntc, ty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
		}
		public final String getName() { return "silver:compiler:modification:primitivepattern:instPatternConstraintDcl"; }
		public final RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() { return NInstDclInfo.nonterminalton; }
		public final String getTypeUnparse() { return "(silver:compiler:definition:env:InstDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Context [silver:compiler:definition:type:TyVar] String; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		public final int getChildCount() { return 5; }
		public final int getAnnoCount() { return 2; }
		public final String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override public final RTTIManager.Prodleton<PinstPatternConstraintDcl> getProdleton() { return prodleton; }

	/**
	 * Shared factory for building this production from positional arguments.
	 */
	public static final NodeFactory<NInstDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NInstDclInfo> {
		@Override
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinstPatternConstraintDcl(false, children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is built as curried application. A FunctionTypeRep of five children, with
			// sourceGrammar and sourceLocation as annotation names, is applied to the five child
			// types, then the two annotation types, then the result type InstDclInfo, for eight
			// applications in all.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}

		@Override
		public final String toString() {
			// Prints the production's full name, the same string getName returns.
			return "silver:compiler:modification:primitivepattern:instPatternConstraintDcl";
		}
	}
}
