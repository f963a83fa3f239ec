/*
 * A tree node for a toFloat expression whose single child is another ASTExpr. When it is
 * decorated, it offers two synthesized attributes: a pretty-printed "toFloat(...)" document, and a
 * value that turns the child's boolean, float, integer or string AST value into a float AST.
 * Evaluators live in static tables that are sized from Init counters and filled by
 * initProductionAttributeDefinitions, and the instance methods hand the child, locals and these
 * tables to the runtime's DecoratedNode. Prodleton rebuilds the node from a reflected AST or a
 * plain child array, and Factory builds it from an OriginContext. The node never forwards.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PtoFloatASTExpr extends NASTExpr {
	/**
	 * Index of the only child slot; every child switch below maps just this index and returns null
	 * or false for any other.
	 */
	public static final int i_a = 0;
	public static final String childNames[] = { "a" };
	public static final String childTypes[] = { "silver:rewrite:ASTExpr" };
	/**
	 * Count of local attributes taken from Init; all the per-local arrays below are sized from it,
	 * so their slots line up by the same key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_toFloatASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, and there is only child 0, whose row of inherited-attribute evaluators is
	 * allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int childInhContextTypeVars[] = { -1 };
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}
	/**
	 * Holds either a not-yet-evaluated value or the demanded ASTExpr; getChild_a overwrites it
	 * with the forced result, while getChildLazy returns whatever is stored at the time.
	 */
	private Object childA;
	/**
	 * Main constructor; the three shorter ones delegate to it, filling in a null origin and/or
	 * isUniqueInvocation false.
	 */
	public PtoFloatASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childA) {
		super(origin, isUniqueInvocation);
		this.childA = childA;
	}
	public PtoFloatASTExpr(final NOriginInfo origin, final Object childA) {
		this(origin, false, childA);
	}
	public PtoFloatASTExpr(final boolean isUniqueInvocation, final Object childA) {
		this(null, isUniqueInvocation, childA);
	}
	public PtoFloatASTExpr(final Object childA) {
		this(null, childA);
	}
	public final NASTExpr getChild_a() {
		// Util.demand forces the stored value, and writing it back means later calls return the
		// same ASTExpr without evaluating it again.
		final NASTExpr result = (NASTExpr) Util.demand(childA);
		childA = result;
		return result;
	}
	@Override
	public final PtoFloatASTExpr updateAnnos(final Object[] annos) {
		// Only callable on non-unique nodes; a null array means nothing to change, so the same
		// node is returned.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		// The production declares no annotations, so the only accepted array is empty; the copy
		// keeps the origin and the unforced child but drops the unique flag.
		assert annos.length == 0;
		return new PtoFloatASTExpr(origin, childA);
	}
	@Override
	public final String getNameOfChild(final int index) {
		switch(index) {
		case i_a:
			return "a";
		default:
			return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int index) {
		switch(index) {
		case i_a:
			return true;
		default:
			return false;
		}
	}
	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case i_a:
			return getChild_a();
		default:
			return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i_a:
			return childA;
		default:
			return null;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index yields null.
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated twin from the context's undecorated child, fetched lazily,
		// keeping this node's origin.
		return new PtoFloatASTExpr(origin, context.childUndecoratedLazy(0));
	}
	@Override
	public final boolean hasForward() {
		// The runtime asks hasForward before evalForward, so evalForward is only reached if that
		// contract is broken and then throws.
		return false;
	}
	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:toFloatASTExpr erroneously claimed to forward");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public final Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public final String getName() { return "silver:rewrite:toFloatASTExpr"; }
	@Override
	public final NASTExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The child is copied recursively with a null redex, so only the top node records the
		// redex; forcing the child here evaluates it, unlike updateOriginInfo below.
		return new PtoFloatASTExpr(oi, isUnique, getChild_a().duplicate(null, notes));
	}
	@Override
	public final NASTExpr updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin and passes childA through as stored, without demanding it.
		return new PtoFloatASTExpr(oi, isUnique, childA);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<PtoFloatASTExpr> {
		@Override
		public final PtoFloatASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reify checks in order: the result type must unify with ASTExpr, there must be
			// exactly one child AST, and there must be no annotation names; each failure raises a
			// SilverError that names the production.
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString()
						+ ", but found " + givenType.toString()
						+ " " + "production silver:rewrite:toFloatASTExpr" + " AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:toFloatASTExpr"
						+ " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			// Empty expectation, so any supplied annotation fails; for example annotationNames
			// {"x"} reports that no annotations were expected but "x" was found.
			String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:toFloatASTExpr"
						+ " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none") + ".");
			}
			Object childA = null;
			// A failure while reifying the child is rewrapped with the production name, child name
			// "a", child count 1 and position 0, so the trace shows where in the tree reification
			// broke.
			try { childA = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr") , childASTs[0]);
			} catch(SilverException e) { throw new ChildReifyTraceException("silver:rewrite:toFloatASTExpr", "a", 1, 0, e); }

			// The rebuilt node's origin points to the source AST and the rules and is marked as
			// set by reification.
			return new PtoFloatASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childA);
		}
		
		@Override
		public final PtoFloatASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object childA = children[counter];
			counter += 1;
			counter = 0;

			return new PtoFloatASTExpr(childA);
		}

		@Override
		public final String getName() {
			return "silver:rewrite:toFloatASTExpr";
		}
		
		@Override
		public final RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		
		@Override
		public final String getTypeUnparse() {
			return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr)";
		}
		
		@Override
		public final int getChildCount() { return 1; }
		@Override
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		@Override
		public final String[] getChildNames() { return childNames; }
		@Override
		public final String[] getChildTypes() { return childTypes; }
		@Override
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public final RTTIManager.Prodleton<PtoFloatASTExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared Prodleton instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PtoFloatASTExpr> prodleton = new Prodleton();
	
	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's OriginContext; the node is never a unique invocation,
			// and annotations are not read.
			return new PtoFloatASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The constructor type as an application of a one-argument function type to ASTExpr
			// and then to ASTExpr, matching the unparse string "(silver:rewrite:ASTExpr ::=
			// silver:rewrite:ASTExpr)".
			return (AppTypeRep) new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:toFloatASTExpr";
		}
	}
	public static final NodeFactory<NASTExpr> factory = new Factory();
	/**
	 * Must run before any node of this production evaluates pp or value, because getSynthesized
	 * reads synthesizedAttributes directly and an unfilled slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Define silver:langutil:pp
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The middle part is a Thunk, so the child's pp is only evaluated when the
				// document itself is forced.
				return (Object) (new Pcat(false, new Pcat(false, new Ptext(false, (StringCatter) new StringCatter("toFloat(")), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
					
					return (Object) (new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0 , Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null));
				}})), new Ptext(false, (StringCatter) new StringCatter(")"))));

			}
			// Reports the grammar source location of this pp definition for diagnostics.
			public final NLocation getSourceLocation() {
				return (NLocation)new Ploc((StringCatter) new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(401), Integer.valueOf(2), Integer.valueOf(401), Integer.valueOf(32), Integer.valueOf(10872), Integer.valueOf(10902));
			}
		};
		
		// Define silver:rewrite:value
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
					
					final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
						
						// The child is decorated through context.childDecorated(0), and the value
						// read from it is copied via attrAccessCopy under a fresh OriginContext
						// for this node.
						return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
					}});
					return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
						
						// Shared failure branch: when evaluated it raises an error with the
						// message "Invalid values"; it is reached only when no constructor case
						// matches.
						final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
							
							return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
								
								new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
									
									return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), (StringCatter) new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:403:4\n")));
								}});
								return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), (StringCatter) new StringCatter("Invalid values")));
							}}).eval();
						}});
						// The scrutinee is matchExpr's AST decorated against this context with no
						// inherited attributes; the loop then tests it against the four primitive
						// AST constructors in a fixed order, boolean, float, integer, string.
						return new PatternLazy<DecoratedNode,  NAST>() {
							public final NAST eval(DecoratedNode context, DecoratedNode scrutineeIter) {
								
								while(true) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									// Boolean case: the raw Boolean child is read lazily, and the
									// result is a new PfloatAST whose value is a thunk calling the
									// Boolean instance's toFloat, so the conversion runs only when
									// that float is demanded.
									if (scrutineeNode instanceof PbooleanAST) {
										final Thunk<Boolean> boolValue = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
											
											return (Boolean) scrutinee.childAsIs(0);
										}});
										return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
											
											new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
												
												return (NAST) matchFail.eval();
											}});
											return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
												
												final Thunk<Boolean> boolArg = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
													
													return (Boolean) boolValue.eval();
												}});
												return (NAST) new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
													
													return new Isilver_core_ConvertiblePrim_Boolean().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] { boolArg }, null);
												}}));
											}}).eval();
										}}).eval();
									}
									// Float case: the stored Float is still routed through the
									// Float instance's toFloat, giving the same lazy shape as the
									// other branches.
									if (scrutineeNode instanceof PfloatAST) {
										final Thunk<Float> floatValue = new Thunk<Float>(new Thunk.Evaluable<Float>() {public final Float eval() {
											
											return (Float) scrutinee.childAsIs(0);
										}});
										return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
											
											new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
												
												return (NAST) matchFail.eval();
											}});
											return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
												
												final Thunk<Float> floatArg = new Thunk<Float>(new Thunk.Evaluable<Float>() {public final Float eval() {
													
													return (Float) floatValue.eval();
												}});
												return (NAST) new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
													
													return new Isilver_core_ConvertiblePrim_Float().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] { floatArg }, null);
												}}));
											}}).eval();
										}}).eval();
									}
									// Integer case: the child Integer goes to the Integer
									// instance's toFloat inside a thunk; the new PfloatAST gets a
									// fresh construction origin under this node.
									if (scrutineeNode instanceof PintegerAST) {
										final Thunk<Integer> integerValue = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {public final Integer eval() {
											
											return (Integer) scrutinee.childAsIs(0);
										}});
										return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
											
											new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
												
												return (NAST) matchFail.eval();
											}});
											return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
												
												final Thunk<Integer> integerArg = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {public final Integer eval() {
													
													return (Integer) integerValue.eval();
												}});
												return (NAST) new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
													
													return new Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] { integerArg }, null);
												}}));
											}}).eval();
										}}).eval();
									}
									// String case: the StringCatter child goes to the String
									// instance's toFloat; what happens on text that cannot be
									// converted is decided by that instance, not here.
									if (scrutineeNode instanceof PstringAST) {
										final Thunk<StringCatter> stringValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
											
											return (StringCatter) scrutinee.childAsIs(0);
										}});
										return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
											
											new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
												
												return (NAST) matchFail.eval();
											}});
											return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
												
												final Thunk<StringCatter> stringArg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
													
													return (StringCatter) stringValue.eval();
												}});
												return (NAST) new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
													
													return new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] { stringArg }, null);
												}}));
											}}).eval();
										}}).eval();
									}
									// A node matching none of the four tests is resolved through
									// its forward, one step per loop turn, so a scrutinee that
									// forwards to an integerAST still ends in the integer branch;
									// a non-forwarding non-match ends in matchFail.
									if (!scrutineeIter.getNode().hasForward()) {
										return matchFail.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, ((Decorable) (Object) matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy) null));
					}}).eval());
				}}).eval());

			}
			// Reports the grammar source location of this value definition for diagnostics.
			public final NLocation getSourceLocation() {
				return (NLocation)new Ploc((StringCatter) new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(402), Integer.valueOf(2), Integer.valueOf(409), Integer.valueOf(8), Integer.valueOf(10905), Integer.valueOf(11153));
			}
		};
		
	}
}
