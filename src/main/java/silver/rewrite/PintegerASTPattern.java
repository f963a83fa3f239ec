/*
 * Defines the ASTPattern node that holds one Integer child and its two synthesized attributes: pp,
 * which prints the integer as a text document, and substitution, which checks the pattern against
 * an inherited AST. To match, the code decorates the inherited matchWith AST and follows its
 * forwards until it reaches an integerAST node. It yields just(nil) when that node's first child
 * equals this pattern's integer and nothing otherwise. Attribute definitions live in static tables
 * indexed by Init constants and shared by every instance; initProductionAttributeDefinitions fills
 * the synthesized slots. The Prodleton rebuilds instances from reified ASTs after checking type,
 * child count and annotations, and the Factory builds them from an origin context.
 */
package silver.rewrite;

import common.OriginsUtil;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PintegerASTPattern extends NASTPattern  {
	/**
	 * Index of the only child, matching the case 0 branches in getNameOfChild, getChild and
	 * getChildLazy.
	 */
	public static final int i_i = 0;
	public static final String childNames[] = {
		"i"
	};
	public static final String childTypes[] = {
		null
	};
	/**
	 * Every local-attribute table below is sized by this Init count, so a key passed to getLocal,
	 * isLocalDecorable or getNameOfLocalAttr must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_integerASTPattern;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final common.Lazy synthesizedAttributes[] = new common.Lazy[NASTPattern.num_syn_attrs];
	/**
	 * One row for the single child; the row itself is not set in this class, so
	 * getChildInheritedAttributes(0) returns whatever was stored there elsewhere, possibly null.
	 */
	public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[1][];
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
	public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[NASTPattern.num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * A single -1 entry for the one child, paired by position with childNames and childTypes.
	 */
	public static final int childInhContextTypeVars[] = new int[] {-1};
	public static final int localInhContextTypeVars[] = new int[ num_local_attrs ];

	/**
	 * c_i may be an unevaluated value or an Integer; it is stored as given and only forced by
	 * getChild_i.
	 */
	public PintegerASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i) {
		super(origin, isUniqueInvocation);
		child_i = c_i;
	}
	public PintegerASTPattern(final NOriginInfo origin, final Object c_i) {
		this(origin, false, c_i);
	}
	public PintegerASTPattern(final boolean isUniqueInvocation, final Object c_i) {
		this(null, isUniqueInvocation, c_i);
	}
	public PintegerASTPattern(final Object c_i) {
		this(null, c_i);
	}

	private Object child_i;
	/**
	 * Forces the stored child through common.Util.demand and writes the Integer back into child_i,
	 * so later calls and getChildLazy see the evaluated value rather than the original lazy one.
	 */
	public final java.lang.Integer getChild_i() {
		final java.lang.Integer result = (java.lang.Integer)common.Util.demand(child_i);
		child_i = result;
		return result;
	}

	@Override
	public final PintegerASTPattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PintegerASTPattern(origin, child_i);
	}

	@Override
	public final String getNameOfChild(int i) {
		switch (i) {
			case 0: return "i";
			default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(int i) {
		switch (i) {
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_i();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_i;
			default: return null;
		}
	}

	@Override
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public final common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:integerASTPattern erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public final boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	@Override
	public final boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public final common.Lazy getLocal(int index) {
		return localAttributes[index];
	}
	@Override
	public final common.Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	@Override
	public final String getName() {
		return "silver:rewrite:integerASTPattern";
	}
	@Override
	public final NASTPattern duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PintegerASTPattern(oi, isUnique, child_i);
	}
	@Override
	public final NASTPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PintegerASTPattern(oi, isUnique, child_i);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTPattern");
	}

	/**
	 * Fills the pp and substitution slots of the shared synthesized table; until this runs,
	 * getSynthesized returns null for them.
	 */
	static final void initProductionAttributeDefinitions() {
		// pp converts child 0 with the Integer toString member and wraps it in a text document
		// passed to the Document Show pp member; a child of 42 prints as the text "42".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()
						.getMember_pp()
						.invoke(new common.OriginContext(context.getNode(), null),
						new Object[] {
							new silver.langutil.pp.Ptext(
								false,
								new common.Thunk(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.core.Isilver_core_ConvertiblePrim_Integer()
												.getMember_toString()
												.invoke(new common.OriginContext(context.getNode(), null),
												new Object[] {
													context.childAsIsLazy(0)
												},
												null);
									}
								})
							)
						},
						null);
			}
			// Location in the grammar source that this definition reports for diagnostics.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new common.StringCatter("../grammars/silver/rewrite/ASTPattern.sv"),
					java.lang.Integer.valueOf(80),
					java.lang.Integer.valueOf(2),
					java.lang.Integer.valueOf(80),
					java.lang.Integer.valueOf(36),
					java.lang.Integer.valueOf(2492),
					java.lang.Integer.valueOf(2526));
			}
		};
		// substitution matches this pattern against the inherited matchWith AST and returns a
		// Maybe.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
					@Override
					public final NMaybe eval() {
						// Lazily reads the inherited matchWith value and copies it through
						// attrAccessCopy, so the pattern works on a copy rather than the inherited
						// node itself.
						final common.Thunk<NAST> matchExpr = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
							@Override
							public final NAST eval() {
								return new common.OriginContext(context.getNode(), null)
										.attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
							}
						});
						return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
							@Override
							public final NMaybe eval() {
								// On failure an error thunk is built but not evaluated, and
								// nothing is returned, so a mismatch yields nothing instead of
								// raising the error.
								final common.Thunk<NMaybe> matchFail = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
									@Override
									public final NMaybe eval() {
										return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
											@Override
											public final NMaybe eval() {
												new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
													@Override
													public final NMaybe eval() {
														return (NMaybe)common.Util.uncheckedCast(
																Perror.invoke(new common.OriginContext(context.getNode(), null),
																	new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:82:4\n")));
													}
												});
												return Pnothing.singleton;
											}
										}).eval();
									}
								});
								// The scrutinee is the matchWith AST decorated against this
								// context with no inherited attributes and no decoration site; the
								// loop starts from that decorated node.
								return new common.PatternLazy<common.DecoratedNode, NMaybe>() {
									@Override
									public final NMaybe eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Follow the scrutinee's forwards until an integerAST is found
										while (true) {
											common.DecoratedNode scrutinee = scrutineeIter;
											final common.Node scrutineeNode = scrutinee.getNode();
											// Only an integerAST node can match; any other node
											// type falls through to the forward check below.
											if (scrutineeNode instanceof PintegerAST) {
												// Reads the scrutinee's integer child lazily, only
												// when the comparison below needs it.
												final common.Thunk<java.lang.Integer> patternI1 = new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {
													@Override
													public final java.lang.Integer eval() {
														return (java.lang.Integer)scrutinee.childAsIs(0);
													}
												});
												return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
													@Override
													public final NMaybe eval() {
														common.Thunk<NMaybe> innerMatchFail = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
															@Override
															public final NMaybe eval() {
																return matchFail.eval();
															}
														});
														return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																final common.Thunk<java.lang.Integer> i1 = new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {
																	@Override
																	public final java.lang.Integer eval() {
																		return patternI1.eval();
																	}
																});
																// Compares this pattern's integer child with the
																// scrutinee's; for pattern 3, integerAST(3) gives
																// just(nil), while integerAST(4) goes through
																// innerMatchFail and gives nothing.
																return ((java.lang.Integer)context
																		.childAsIs(0)).intValue() == i1.eval().intValue();
															}
														}).eval()).booleanValue() ?
															new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
																@Override
																public final NMaybe eval() {
																	new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {
																		@Override
																		public final java.lang.Integer eval() {
																			return patternI1.eval();
																		}
																	});
																	return new Pjust(false, common.ConsCell.nil);
																}
															}).eval() :
															innerMatchFail.eval();
													}
												}).eval();
											}
											// A node that is not an integerAST but forwards is
											// replaced by its forward and tested again; the loop
											// ends either at an integerAST or at a node with no
											// forward, which fails.
											if (scrutineeIter.getNode().hasForward()) {
												scrutineeIter = scrutineeIter.forward();
											} else {
												return matchFail.eval();
											}
										}
									}
								}.eval(
										context,
										((common.Decorable)matchExpr.eval())
												.decorate(context, (common.Lazy[])null, (common.Lazy)null));
							}
						}).eval();
					}
				}).eval();
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new common.StringCatter("../grammars/silver/rewrite/ASTPattern.sv"),
					java.lang.Integer.valueOf(81),
					java.lang.Integer.valueOf(2),
					java.lang.Integer.valueOf(85),
					java.lang.Integer.valueOf(8),
					java.lang.Integer.valueOf(2529),
					java.lang.Integer.valueOf(2649));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PintegerASTPattern> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PintegerASTPattern> {
		/**
		 * Rebuilds this production from reified child ASTs, failing with a SilverError when the
		 * requested type, child count or annotation names do not fit.
		 */
		public PintegerASTPattern reify(
				final NAST origAST,
				final common.ConsCell rules,
				final common.TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs
		) {
			assert(annotationNames.length == annotationASTs.length);

			// Type check for overloads
			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTPattern");
			// The requested result type must unify with ASTPattern; otherwise this production
			// cannot supply it.
			if (!common.TypeRep.unify(resultType, (common.TypeRep)givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:integerASTPattern AST.");
			}

			// Check the number of children
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:integerASTPattern expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}

			// Check the annotations
			final String[] expectedAnnotationNames = new String[0];
			// The expected names are an empty array, so only an empty annotationNames array
			// passes.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:integerASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_i;
			try {
				// The single child is reified as an Integer using the same rules; a failure is
				// rethrown with the production name, child name "i", child count 1 and index 0.
				c_i = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:integerASTPattern", "i", 1, 0, e);
			}
			// The origin records the original AST and the rules and is marked as set from
			// reification.
			return new PintegerASTPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_i);
		}

		@Override
		public PintegerASTPattern constructDirect(final Object[] args, final Object[] annos) {
			int counter = 0;
			final Object c_i = args[counter];
			++counter;counter = 0;
			return new PintegerASTPattern(c_i);
		}

		@Override
		public final String getName() { return "silver:rewrite:integerASTPattern"; }

		@Override
		public final common.RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() { return NASTPattern.nonterminalton; }

		@Override
		public final String getTypeUnparse() {
			// Yields "(silver:rewrite:ASTPattern ::= Integer)", the production's signature as
			// text.
			return
				"(silver:rewrite:ASTPattern" +
				" ::= " +
				"Integer" +
				")";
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
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public final common.RTTIManager.Prodleton<PintegerASTPattern> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NASTPattern> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NASTPattern> {
		/**
		 * Uses args[0] as the child, ignores namedNargs, and takes a new construction origin from
		 * the caller's context; the node is never unique.
		 */
		public final NASTPattern invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNargs) {
			return new PintegerASTPattern(originCtx.makeNewConstructionOrigin(true), false, args[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a one-argument function from Integer to ASTPattern, with no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		@Override
		public final String toString() { return "silver:rewrite:integerASTPattern"; }
	}

}
