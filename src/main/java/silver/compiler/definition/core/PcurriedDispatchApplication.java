/*
 * Represents an expression that applies a function expression e to an argument list es and an
 * annotation list anns, each held as a decorated node, and gives it meaning by forwarding to two
 * nested ordinary applications. A local takes e's type after its substitution is applied, and the
 * two split locals use that type's input count to divide es's raw expressions: dispatchArgs keeps
 * the leading part and extraArgs the rest. The forward applies e to extraArgs with no annotations,
 * then applies that result to dispatchArgs with anns. The decoration sites of e and of both split
 * locals point into that forward tree, so reaching them forces the forward. The static tables are
 * shared by every instance and are filled by initProductionAttributeDefinitions; of the
 * synthesized attributes, only unparse is defined here.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.PperformSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pdrop;
import silver.core.Pfoldl;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptake;

/**
 * Each instance holds its three children, at first as passed (possibly Thunks) and, once demanded,
 * as the decorated nodes they produced.
 */
public final class PcurriedDispatchApplication extends NExpr {
	/**
	 * Child positions; they match the order of childNames, the constructor parameters and every
	 * index switch below.
	 */
	public static final int i_e = 0;
	public static final int i_es = 1;
	public static final int i_anns = 2;
	public static final String[] childNames = { "e", "es", "anns" };
	public static final String[] childTypes = new String[] { null, null, null };
	/**
	 * Count of local attributes on this production; it sizes every per-local table declared below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_curriedDispatchApplication;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by attribute ids from Init and filled by initProductionAttributeDefinitions; entries
	 * with no registered equation stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inner table per child, in e, es, anns order; the inner tables are allocated in the
	 * static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
    // Each child's table is sized by the inherited attribute count of that child's own
    // nonterminal: Expr for e, AppExprs for es and AnnoAppExprs for anns.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NAppExprs.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
    
	}
	/**
	 * Each field starts as the value the caller passed and is overwritten with the decorated node
	 * the first time its getter demands it.
	 */
	private Object child_e;
	private Object child_es;
	private Object child_anns;
	
	/**
	 * Main constructor; the other constructors delegate here, and isUnique is kept for later
	 * copies made by duplicate and updateOriginInfo.
	 */
	public PcurriedDispatchApplication(final NOriginInfo origin, boolean isUnique, final Object c_e, final Object c_es, final Object c_anns) {
		super(origin, isUnique);
		this.child_e = c_e;
		this.child_es = c_es;
		this.child_anns = c_anns;
	}
	
	/**
	 * Defaults isUnique to false; the next two constructors also default the origin to null.
	 */
	public PcurriedDispatchApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
		this(origin, false, c_e, c_es, c_anns);
	}
	public PcurriedDispatchApplication(boolean u, final Object c_e, final Object c_es, final Object c_anns) {
		this(null, u, c_e, c_es, c_anns);
	}
	public PcurriedDispatchApplication(final Object c_e, final Object c_es, final Object c_anns) {
		this(null, c_e, c_es, c_anns);
	}
	
	public static final NodeFactory<NExpr> factory = new Factory();
	
	/**
	 * Forces the stored value with Util.demand and writes the result back into the field, so later
	 * calls skip the evaluation; the cast fails if the demanded value is not a DecoratedNode.
	 */
	public final DecoratedNode getChild_e() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	
	/**
	 * Same demand-and-cache pattern as getChild_e, for the argument list.
	 */
	public final DecoratedNode getChild_es() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_es);
		child_es = result;
		return result;
	}
	
	
	/**
	 * Same demand-and-cache pattern as getChild_e, for the annotation list.
	 */
	public final DecoratedNode getChild_anns() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_anns);
		child_anns = result;
		return result;
	}
	

	
	
	/**
	 * The production has no annotations, so only null or an empty array is expected (the empty
	 * case is checked by assertion). Null returns this node itself; otherwise the result is a
	 * non-unique copy with the same origin and the children as stored.
	 */
	public final PcurriedDispatchApplication updateAnnos(final Object[] dcls_anns) {
		assert !isUnique;
		if (dcls_anns == null) { return this; }
		else {
			assert dcls_anns.length == 0;
			return new PcurriedDispatchApplication(origin, child_e, child_es, child_anns);
		}
	}
	
	
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "e";
		case 1: return "es";
		case 2: return "anns";
		default: return null;
		}
	}
	
	
	/**
	 * All three children are decorable; any other index gives false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return true;
		case 2: return true;
		default: return false;
		}
	}
	
	/**
	 * Unlike getChildLazy, this forces the child through its getter, so it may run pending Thunks;
	 * an unknown index gives null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_e();
		case 1: return getChild_es();
		case 2: return getChild_anns();
		default: return null;
		}
	}
	
	/*
	 * Returns the child as stored, which may be an undemanded Thunk.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_e;
		case 1: return child_es;
		case 2: return child_anns;
		default: return null;
		}
	}
	
	
	/**
	 * Only child e has a decoration site. Its decorated node is taken from the forward, as the
	 * first child of the inner application, so asking for it forces the forward. es and anns get
	 * null here; es reaches the forward only through the dispatchArgs and extraArgs locals.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		case 0: return new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
		
				OriginContext originCtx = context.originCtx;
				return context.forward().childDecorated(0).childDecorated(0);
			}
		};
		default: return null;
		}
	}
	
	
	public final int getNumberOfChildren() {
		return 3;
	}

	
	/**
	 * Looks up the shared static table by attribute id; the result is null where no equation was
	 * registered.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	
	/**
	 * Undecorating delegates to the node returned by getForwardParent rather than rebuilding a
	 * node from this production's children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	
	
	/**
	 * Always true, so evalForward is what gives this production its meaning for attributes not
	 * defined here.
	 */
	public boolean hasForward() {
		return true;
	}

	
	/**
	 * Builds application(application(e, "(", extraArgs, ",", no annotations, ")"), "(",
	 * dispatchArgs, ",", anns, ")"). e and both split locals are wrapped in DecorationSiteWrapper
	 * so the new tree reuses nodes decorated here, while anns goes in undecorated through
	 * transformUndecorate. Every part is a Thunk, built only when the forward tree demands it.
	 * Both applications are made with isUnique true, and the result is duplicated for forwarding
	 * with this node and a source-position label.
	 */
	public 
	Node evalForward(final DecoratedNode context) {

		// The outer application's first child is the inner application, so
		// forward().childDecorated(0) reaches it, and childDecorated(2) of either application
		// reaches its argument list; the decoration-site lookups depend on exactly this layout.
		return (Node)(new Papplication(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Papplication(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				// e's decorated node from this context, placed as the function of the inner
				// application.
				return (Object)(new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				// Each made-up token takes the parsed location of the ambient origin when
				// getParsedOriginLocation yields one, and falls back to bogusLoc otherwise; every
				// token below repeats this pattern.
				return (Object)(new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
					}
				})))));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				// The inner application's arguments are the extraArgs local, the raw expressions
				// left after the leading dispatch part.
				return (Object)(new NAppExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_definition_core_extraArgs__ON__silver_compiler_definition_core_curriedDispatchApplication)));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				return (Object)(new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
					}
				})))));
			}
		}), new PemptyAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {

			// Closes the inner call; the inner application gets an empty annotation list, so anns
			// apply only to the outer call.
			public final Object eval() {
				return (Object)(new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
					}
				})))));
			}
		})), new Thunk(new Thunk.Evaluable<Object>() {

			// Opens the outer application's argument list.
			public final Object eval() {
				return (Object)(new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
					}
				})))));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				// The outer application's arguments are the dispatchArgs local, the leading raw
				// expressions.
				return (Object)(new NAppExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_definition_core_dispatchArgs__ON__silver_compiler_definition_core_curriedDispatchApplication)));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				return (Object)(new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
					}
				})))));
			}
		}), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {

			// Closes the outer call. anns, passed just before this token as an undecorated Thunk,
			// are the outer call's annotations.
			public final Object eval() {
				return (Object)(new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
					}
				})))));
			}
		})).duplicateForForwarding(context.getNode(), "Expr.sv:423:14"));
	}
	
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	
	/**
	 * Local lookups index the static tables by the local's id from Init; an id at or above
	 * num_local_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}


	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	
	public String getName() {
		return "silver:compiler:definition:core:curriedDispatchApplication";
	}
	
	
	/**
	 * Copies this node with new origin info; the children are shared as stored.
	 */
	public NExpr duplicate(final Node forwardTree, final ConsCell forwardProds) {
		NOriginInfo _oi;
		if(forwardTree != null) {
			// With a forward tree, the origin records this node together with the redex
			// information taken from forwardTree and forwardProds.
			_oi = new PoriginAndRedexOriginInfo(this, forwardTree, forwardProds, Boolean.valueOf(true), forwardProds, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			// Without a forward tree, only this node is recorded as the origin.
			_oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardProds, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Children are passed on as stored, possibly still Thunks, and uniqueness is carried over.
		return new PcurriedDispatchApplication(_oi, isUnique, this.child_e, this.child_es, this.child_anns);
	}
	
	
	/*
	 * Copies this node with new origin info; the children are passed on as stored, possibly as undemanded Thunks.
	 */
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PcurriedDispatchApplication(oi, isUnique, this.child_e, this.child_es, this.child_anns);
	}
	

	/**
	 * The production's result type is the plain Expr nonterminal, with no type arguments.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }


	/**
	 * Registers this production's equations in the static tables. Until it runs, lookups on those
	 * entries return null.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Joins e's unparse, "(", es's unparse, ",", anns's unparse and ")" with the String
		// semigroup append, nested so each tail is a Thunk. If the three children unparse to A, B
		// and C, the result is A(B,C).
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return (Object)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]

					{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]

								{new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]

											{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]

														{new StringCatter(","), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]

																	{context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")")}, null);
															}
														})}, null);
												}
											})}, null);
									}
								})}, null);
						}
					})}, null));
			}

			// Reports where in the grammar source this equation is defined.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (Integer)411, (Integer)2, (Integer)411, (Integer)77, (Integer)14771, (Integer)14846);
			}
		};
		
		
		// The Expr_sv_413_8_t local is e's typerep with e's upSubst applied through
		// performSubstitution. Both split locals read its inputTypes to decide how many raw
		// arguments go to each part.
		localAttributes[Init.silver_compiler_definition_core_Expr_sv_413_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return (Object)(PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(0, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr)));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (Integer)413, (Integer)2, (Integer)413, (Integer)62, (Integer)14850, (Integer)14910);
			}
		};
		
		// The extraArgs local is decorated where it sits in the forward: as the argument list
		// (child 2) of the inner application (child 0).
		localDecSites[Init.silver_compiler_definition_core_extraArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
		
				OriginContext originCtx = context.originCtx;
				return context.forward().childDecorated(0).childDecorated(2);
			}
		};
	  	
		// Let k = appExprSize(es) minus the length of the substituted type's inputTypes. This
		// drops the first k raw expressions, wraps each remaining one with presentAppExpr, and
		// folds them left onto an empty AppExprs with snocAppExprs, so their order is kept.
		// Example: with 5 arguments and a type with 2 inputs, k is 3 and extraArgs holds arguments
		// 4 and 5.
		localAttributes[Init.silver_compiler_definition_core_extraArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return (Object)(Util.uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// invokePartial fixes only parameter 1, the comma token, leaving the other
						// two parameters to be filled by foldl's accumulator and current element.
						return (Object)(PsnocAppExprs.factory.invokePartial(new int[]{1}, new Object[]

							{new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (Object)(new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

											public final Object eval() {
												return (Object)(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {

											public final Object eval() {
												return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
											}
										})))));
									}
								})}));
					}
				}), new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object)(new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]

							{PpresentAppExpr.factory, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (Object)(Pdrop.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

											public final Object eval() {
												// k is recomputed here from the same two values that
												// dispatchArgs uses, so both locals split es at the
												// same point.
												return (Object)((Integer)((int)((Integer)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)) - (int)((Integer)((NodeFactory<Object>)Util.uncheckedCast((Object)new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

																	public final Object eval() {
																		return (Object)(context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_413_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type));
																	}
																})}, null))));
											}
										}), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExprs)));
									}
								})}, null));
					}
				}))));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (Integer)416, (Integer)2, (Integer)418, (Integer)85, (Integer)14974, (Integer)15146);
			}
		};
		
		// The dispatchArgs local is decorated as the argument list (child 2) of the outer
		// application.
		localDecSites[Init.silver_compiler_definition_core_dispatchArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
		
				OriginContext originCtx = context.originCtx;
				return context.forward().childDecorated(2);
			}
		};
	  	
		// Built the same way as extraArgs but with take instead of drop, so it keeps the first k
		// raw expressions. In the 5-argument, 2-input example it holds arguments 1 to 3, and
		// together the two locals cover all five.
		localAttributes[Init.silver_compiler_definition_core_dispatchArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return (Object)(Util.uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object)(PsnocAppExprs.factory.invokePartial(new int[]{1}, new Object[]

							{new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (Object)(new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

											public final Object eval() {
												return (Object)(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {

											public final Object eval() {
												return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
											}
										})))));
									}
								})}));
					}
				}), new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object)(new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]

							{PpresentAppExpr.factory, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (Object)(Ptake.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

											public final Object eval() {
												return (Object)((Integer)((int)((Integer)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)) - (int)((Integer)((NodeFactory<Object>)Util.uncheckedCast((Object)new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

																	public final Object eval() {
																		return (Object)(context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_413_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type));
																	}
																})}, null))));
											}
										}), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExprs)));
									}
								})}, null));
					}
				}))));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (Integer)419, (Integer)2, (Integer)421, (Integer)85, (Integer)15149, (Integer)15324);
			}
		};
		
	}
	
	/**
	 * Runtime description of this production, used to check and rebuild nodes from AST values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PcurriedDispatchApplication> {
		
		/**
		 * Checks the shape of the AST before building: the result type, exactly three children,
		 * and no annotations.
		 */
		public final PcurriedDispatchApplication reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert (annoNames.length == annoASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Fails unless the requested result type unifies with Expr.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:curriedDispatchApplication AST."); }
			if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:definition:core:curriedDispatchApplication expected 3 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnos = new String[]{};
			// The expected annotation list is empty, so any annotation name causes an error.
			if (!Arrays.equals(annoNames, expectedAnnos)) { throw new SilverError("Production silver:compiler:definition:core:curriedDispatchApplication expected " + Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + "."); }
		
			Object c_e;
			Object c_es;
			Object c_anns;
			// Each child is reified as a decorated node of its declared nonterminal. A failure is
			// rethrown with the production name, the child name, the child count and the index, so
			// the error names the child that broke.
			try { c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]); c_es = null; } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:curriedDispatchApplication", "e", 3, 0, e); }
			try { c_es = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]); c_anns = null; } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:curriedDispatchApplication", "es", 3, 1, e); }
			try { c_anns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:curriedDispatchApplication", "anns", 3, 2, e); }
		
			// The node's origin is marked as coming from reification of origAST under the given
			// rules.
			return new PcurriedDispatchApplication(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
		}


		/**
		 * Takes the children by position in e, es, anns order and ignores annotations; the new
		 * node has a null origin and is not unique.
		 */
		public final PcurriedDispatchApplication constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			final Object c_es = children[counter];
			counter++;
			final Object c_anns = children[counter];
			counter++;
			counter = 0;
			
			return new PcurriedDispatchApplication(c_e, c_es, c_anns);
		}
		
		
		public final String getName() {
			return "silver:compiler:definition:core:curriedDispatchApplication";
		}
		
		
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return nonterminalton;
		}
		
		
		/**
		 * Textual form of the production's signature, with all three children as decorated
		 * nonterminals.
		 */
		public final String getTypeUnparse() {
			 return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})";
		}
		
	
		public final int getChildCount() {
			return 3;
		}
		
		
		public final int getAnnoCount() {
			return 0;
		}
		
		
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		
		
		public final String[] getChildNames() {
			return childNames;
		}
		
		
		public final String[] getChildTypes() {
			return childTypes;
		}
		
		
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
		
	}
	
	
	public final RTTIManager.Prodleton<PcurriedDispatchApplication> getProdleton() {
		return prodleton;
	}
	
	
	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PcurriedDispatchApplication> prodleton = new Prodleton();
	
	
	/**
	 * Builds nodes from an origin context and positional children, giving each a fresh
	 * construction origin and marking it unique.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}
		
	
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcurriedDispatchApplication(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		
		
		public final String toString() {
			return "silver:compiler:definition:core:curriedDispatchApplication";
		}
		
		
		public final AppTypeRep getType() {
			// Function type taking the three decorated inputs in child order and returning Expr,
			// with no annotation names.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		
	}
	
}
