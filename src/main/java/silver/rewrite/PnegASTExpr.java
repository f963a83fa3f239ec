/*
 * Represents a unary minus node with one ASTExpr child, for a Silver-generated attribute grammar
 * runtime. The child is held lazily and forced at most once by getChild_a. The static tables are
 * shared by every instance and indexed by attribute number. initProductionAttributeDefinitions
 * fills two of their slots: pp, which prints "-" before the child's document, and value, which
 * negates the child's float or integer AST and raises an error on anything else. Factory builds
 * instances from child arrays, and Prodleton reifies them from a generic AST after checking the
 * type, the child count and the annotations.
 */
package silver.rewrite;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnegASTExpr extends NASTExpr {
	/**
	 * Index of the only child; every switch below and both attribute definitions use it.
	 */
	public static final int i_a = 0;
	public static final String[] childNames = {"a"};
	public static final String[] childTypes = {"silver:rewrite:ASTExpr"};
	/**
	 * Sizes every per-local table below; these arrays are allocated once per class, so all
	 * instances share them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_negASTExpr;
	public static final String [] occurs_local = new String [num_local_attrs]; 
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row for the single child, with each row indexed by inherited attribute number.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][num_inh_attrs];
	public static final boolean [] localDecorable = new boolean [num_local_attrs]; 
	public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs]; 
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean [num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated lazy value or an already forced NASTExpr; getChild_a overwrites
	 * it with the forced value.
	 */
	private Object child_a;
	/**
	 * The four constructors differ only in defaults: a missing origin becomes null and a missing
	 * uniqueness flag becomes false.
	 */
	public PnegASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a) {
		super(origin, isUniqueInvocation);
		this.child_a = a;
	}
	public PnegASTExpr(final NOriginInfo origin, final Object a) {
		super(origin, false);
		this.child_a = a;
	}
	public PnegASTExpr(final boolean isUniqueInvocation, final Object a) {
		super(null, isUniqueInvocation);
		this.child_a = a;
	}
	public PnegASTExpr(final Object a) {
		super(null, false);
		this.child_a = a;
	}
	/**
	 * Forces the child through common.Util.demand and stores the result back, so later calls skip
	 * evaluation; the cast fails if the child does not evaluate to an NASTExpr.
	 */
	public final NASTExpr getChild_a() {
		final NASTExpr result = (NASTExpr) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}
	@Override
	public final PnegASTExpr updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be rebuilt here.
		assert(!isUnique);
		// A null array means there are no annotation changes, so the same node is returned.
		if(annos == null) return this;
		// The production declares no annotations, so any non-null array must be empty; the copy
		// keeps the origin and the child as stored, still lazy if it was never forced.
		assert (annos.length == 0);
		return new PnegASTExpr(this.origin, this.child_a);
	}
	@Override
	public String getNameOfChild(final int index) {
		// Only index 0 names a child; any other index yields null, just as the other child
		// accessors yield null or false.
		switch (index) {
		default :
			return null;
		case i_a:
			return "a";
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default :
			return false;
		case i_a:
			return true;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		default :
			return null;
		case i_a:
			// Forces and caches the child, while getChildLazy returns the field as it stands.
			return this.getChild_a();
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default :
			return null;
		case i_a:
			return this.child_a;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// The child has no decoration site, so every index yields null.
		switch (index) {
		default :
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// No bounds check: an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException,
		// and a slot never filled by initProductionAttributeDefinitions yields null.
		return this.synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds from the context's undecorated child 0, not from the stored field, and keeps
		// this node's origin.
		return new PnegASTExpr(this.origin, context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward must not be called; it throws an internal error.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:negASTExpr erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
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
		return "silver:rewrite:negASTExpr";
	}
	@Override
	public NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes,  Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// The child is duplicated with a null redex, so only the top node refers to the redex;
		// notes and the uniqueness flag are passed down.
		return new PnegASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, notes));
	}
	@Override
	public NASTExpr updateOriginInfo(NOriginInfo oi) {
		// Keeps the child field as is, so an unforced child stays lazy in the copy.
		return new PnegASTExpr(oi, this.isUnique, this.child_a);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}
	public final static class Factory extends common.NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] as the only child and ignores the annotations; the origin comes
			// from the calling context, and the node is never unique.
			return new PnegASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function type, from ASTExpr to ASTExpr.
			return new common.AppTypeRep((new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String [0]), new common.BaseTypeRep("silver:rewrite:ASTExpr"))), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:negASTExpr";
		}
	}
	public final static class Prodleton extends common.RTTIManager.Prodleton<PnegASTExpr> {
		@Override
		public PnegASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
			{
			// The checks run in order: result type unification, exactly one child, an empty
			// annotation list, then reification of the child, so the first mismatch decides the
			// error message.
			assert (annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:negASTExpr AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:rewrite:negASTExpr expected 1 child(ren), but got "+childASTs.length+".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals against an empty array accepts only a zero-length name list; for
			// example, any single annotation name fails.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:negASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object a = null;
			try {
				a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A reification failure in the child is rewrapped with this production's name and
				// the child name "a", so nested errors show the path.
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:negASTExpr", "a", 1, 0, e);
			}
			// The origin marks the node as built by reification and records the source AST and the
			// rules.
			return new PnegASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), a);
		}
		@Override
		public PnegASTExpr constructDirect(final Object[] children, final Object[] annos)
			{
			// Reads children[0] as the only child and ignores annos; the node gets no origin and
			// is not unique.
			int counter = 0;
			final Object a = children[counter++];
			counter = 0;
			return new PnegASTExpr(a);
		}
		@Override
		public String getName() {
			return "silver:rewrite:negASTExpr";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr)";
		}
		@Override
		public int getChildCount() {
			return childTypes.length;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns the inherited-attribute name table that PnegASTExpr reaches through its
		 * supertype, since it is not declared here.
		 */
		public String[] getOccursInh() {
			return PnegASTExpr.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PnegASTExpr.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PnegASTExpr.childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PnegASTExpr.childInheritedAttributes;
		}
	}
	/**
	 * Single shared instances, returned by getProdleton and used as this production's factory.
	 */
	public final static common.RTTIManager.Prodleton<PnegASTExpr> prodleton = new Prodleton();
	public final static common.NodeFactory<NASTExpr> factory = new Factory();
	@Override
	public common.RTTIManager.Prodleton<PnegASTExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Must run before any decorated node of this production asks for pp or value; until then those
	 * slots hold null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// pp joins the text "-" with the child's pp document, converted lazily, so a child
				// printing "3" gives "-3".
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("-")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
					}}));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Points at the source span of the pp definition, for error reporting.
				return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 327, 2, 327, 24, 8951, 8973);
			}
		};
		synthesizedAttributes[silver.rewrite.Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The whole value computation is deferred in a thunk, so nothing is evaluated
				// until value is demanded.
				return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					public final silver.core.NAST eval() {
						final common.Thunk<silver.core.NAST> matchExpr = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
							public final silver.core.NAST eval() {
								// matchExpr takes the child's value attribute through
								// attrAccessCopy, and the result is decorated below as the match
								// scrutinee.
								return (silver.core.NAST) new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.core.NAST) context.childDecorated(i_a).synthesized(silver.rewrite.Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
							}});
						return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
							public final silver.core.NAST eval() {
								// Evaluated when no case matches, which raises an error with the
								// message "Invalid values".
								final common.Thunk<silver.core.NAST> matchFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
									public final silver.core.NAST eval() {
										return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
											public final silver.core.NAST eval() {
												new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
													public final silver.core.NAST eval() {
														return (silver.core.NAST) common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:329:4\n")));
													}});
												return (silver.core.NAST) common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));
											}}).eval();
									}});
								return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
									@Override
									public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
									// Tries the float case, then the integer case; if neither
									// matches, it follows the scrutinee's forward and retries, and
									// it calls matchFail once a node has no forward.
									while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									// Float case: reads the payload as is from child 0, then
									// builds a new floatAST whose value is computed lazily; for
									// example, 2.5 gives -2.5.
									if (scrutineeIter.getNode() instanceof silver.core.PfloatAST) {
									final common.Thunk<Float> pvFloat = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
										public final Float eval() {
											return (Float) scrutinee.childAsIs(0);
										}});
									return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
										public final silver.core.NAST eval() {
											new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
												public final silver.core.NAST eval() {
													return (silver.core.NAST) matchFail.eval();
												}});
											return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
												public final silver.core.NAST eval() {
													final common.Thunk<Float> floatValue = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
														public final Float eval() {
															return pvFloat.eval();
														}});
													// The result gets a fresh construction origin from
													// the current node and is not unique.
													return new silver.core.PfloatAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return  - floatValue.eval();
													}}));
												}}).eval();
										}}).eval();
									}
									// Integer case: the payload is negated lazily, so 7 gives -7;
									// under Java int arithmetic, -2147483648 wraps to itself.
									if (scrutineeIter.getNode() instanceof silver.core.PintegerAST) {
									final common.Thunk<Integer> pvInteger = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
										public final Integer eval() {
											return (Integer) scrutinee.childAsIs(0);
										}});
									return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
										public final silver.core.NAST eval() {
											new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
												public final silver.core.NAST eval() {
													return (silver.core.NAST) matchFail.eval();
												}});
											return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
												public final silver.core.NAST eval() {
													final common.Thunk<Integer> integerValue = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
														public final Integer eval() {
															return pvInteger.eval();
														}});
													return new silver.core.PintegerAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return  - integerValue.eval();
													}}));
												}}).eval();
										}}).eval();
									}
									// A non-numeric node that forwards is unwrapped one level per
									// loop pass; for example, a node that forwards to an
									// integerAST 4 yields -4 on the second pass.
									if (!scrutineeIter.getNode().hasForward()) {
										return (silver.core.NAST) matchFail.eval();
									} else {
										scrutineeIter = scrutineeIter.forward();
									}
									}
									} }.eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
							}}).eval();
					}}).eval();
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Points at the source span of the value definition, which covers the whole match.
				return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 328, 2, 333, 8, 8976, 9123);
			}
		};
	}
}
