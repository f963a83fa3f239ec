/*
 * Builds and evaluates a not-equal node in the rewrite expression tree, with two child expressions
 * named a and b. Attribute definitions live in static tables that are shared by every instance and
 * filled in by initProductionAttributeDefinitions; the instance accessors only look entries up by
 * index. The pp attribute renders the node as "(a != b)". The value attribute compares the value
 * of each child when both are literals of the same kind, and otherwise calls error. Prodleton and
 * Factory let the runtime build the node from a reified AST, from a positional array of children
 * or from a generic call.
 */
package silver.rewrite;

import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;

public final class PneqASTExpr extends NASTExpr {
	/**
	 * Child slot indices used by getChild, evalUndecorate, the value thunks and reify, so the
	 * order here must match the order of the constructor parameters.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final String childNames[] =
	    new String[] {"a", "b"};
	public static final String childTypes[] = new String[] {
	    "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
	/**
	 * Every local-attribute table below is sized by this count, so the tables and
	 * getNumberOfLocalAttrs stay consistent.
	 */
	public static final int num_local_attrs =
	    Init.count_local__ON__silver_rewrite_neqASTExpr;
	public static final String occurs_local[] =
	    new String[PneqASTExpr.num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers from Init; entries stay null until
	 * initProductionAttributeDefinitions stores the pp and value definitions.
	 */
	public static final common.Lazy synthesizedAttributes[] =
	    new common.Lazy[NASTExpr.num_syn_attrs];
	/**
	 * Holds one row per child, and each row is indexed by inherited-attribute number; the static
	 * block below allocates both rows.
	 */
	public static final common.Lazy childInheritedAttributes[][] =
	    new common.Lazy[2][];
	public static final boolean localDecorable[] =
	    new boolean[PneqASTExpr.num_local_attrs];
	public static final common.Lazy localAttributes[] =
	    new common.Lazy[PneqASTExpr.num_local_attrs];
	public static final common.Lazy localDecSites[] =
	    new common.Lazy[PneqASTExpr.num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] =
	    new common.Lazy[PneqASTExpr.num_local_attrs][];
	public static final common.Lazy forwardInheritedAttributes[] =
	    new common.Lazy[NASTExpr.num_inh_attrs];
	public static final boolean localIsForward[] =
	    new boolean[PneqASTExpr.num_local_attrs];
	/**
	 * Holds one entry per child, in the same order as childNames.
	 */
	public static final int childInhContextTypeVars[] = new int[] {-1, -1};
	public static final int localInhContextTypeVars[] =
	    new int[PneqASTExpr.num_local_attrs];
	static {
		// Allocates a row for child a and a row for child b, each sized to the nonterminal's
		// inherited-attribute count, before any instance can read them through
		// getChildInheritedAttributes.
		PneqASTExpr.childInheritedAttributes[0] =
		    new common.Lazy[NASTExpr.num_inh_attrs];
		PneqASTExpr.childInheritedAttributes[1] =
		    new common.Lazy[NASTExpr.num_inh_attrs];
	}
	/**
	 * Holds either a value that has not been forced yet or the child node itself; getChild_a
	 * replaces it with the forced result.
	 */
	private Object child_a;
	private Object child_b;
	/**
	 * Every other constructor and factory path delegates here; the origin may be null and the
	 * children may still be unforced.
	 */
	public PneqASTExpr(
	    final silver.core.NOriginInfo origin,
	    final boolean isUniqueInvocation,
	    final Object c_a,
	    final Object c_b) {
		super(origin, isUniqueInvocation);
		this.child_a = c_a;
		this.child_b = c_b;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PneqASTExpr(final silver.core.NOriginInfo origin, final Object c_a, final Object c_b) {
		this(origin, false, c_a, c_b);
	}
	/**
	 * Builds the node without origin information.
	 */
	public PneqASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		this(null, isUniqueInvocation, c_a, c_b);
	}
	public PneqASTExpr(final Object c_a, final Object c_b) {
		this(null, c_a, c_b);
	}
	/**
	 * Forces the stored child and writes the result back, so later calls skip the demand and
	 * getChildLazy returns the forced node from then on.
	 */
	public final NASTExpr getChild_a() {
		 NASTExpr result = (NASTExpr) common.Util.demand(this.child_a);
		this.child_a = result;
		 return result;
	}
	public final NASTExpr getChild_b() {
		 NASTExpr result = (NASTExpr) common.Util.demand(this.child_b);
		this.child_b = result;
		 return result;
	}
	/**
	 * The production takes no annotations: a null array returns this node unchanged, and an empty
	 * array returns a copy with the same origin and children whose unique flag is false.
	 */
	@Override public final PneqASTExpr updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos != null) {assert annos.length == 0;}
		if (annos == null) {return this;}
		return new PneqASTExpr(this.origin, this.child_a, this.child_b);
	}
	@Override public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "a";
			case 1:
				return "b";
			default:
				return null;
		}
	}
	/**
	 * Both children are expressions and can be decorated; any other index reports false.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Forces the child through its getter; any index other than 0 or 1 yields null.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild_a();
			case 1:
				return getChild_b();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, which may still be a thunk if the child has not
	 * been demanded.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_a;
			case 1:
				return this.child_b;
			default:
				return null;
		}
	}
	@Override public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}
	@Override public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * The index must come from Init's synthesized numbering; entries are null until
	 * initProductionAttributeDefinitions has run.
	 */
	@Override public common.Lazy getSynthesized(final int index) {
		return PneqASTExpr.synthesizedAttributes[index];
	}
	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PneqASTExpr.localInheritedAttributes[key];
	}
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PneqASTExpr.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds a plain node from the decorated context's undecorated children while keeping this
	 * node's origin.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) {
		 return new silver.rewrite.PneqASTExpr(this.origin, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_b));
	}
	/**
	 * The production defines its own attributes and never forwards, so evalForward is only reached
	 * if this answer is ignored.
	 */
	@Override public boolean hasForward() {
		return false;
	}
	@Override public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:neqASTExpr erroneously claimed to forward");
	}
	@Override public common.Lazy[] getForwardInheritedAttributes() {
		return PneqASTExpr.forwardInheritedAttributes;
	}
	@Override public boolean getLocalIsForward(final int key) {
		return PneqASTExpr.localIsForward[key];
	}
	@Override public boolean isLocalDecorable(final int key) {
		return PneqASTExpr.localDecorable[key];
	}
	@Override public common.Lazy getLocal(final int key) {
		return PneqASTExpr.localAttributes[key];
	}
	@Override public common.Lazy getLocalDecSite(final int key) {
		return PneqASTExpr.localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs() {
		return PneqASTExpr.num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(final int index) {
		return PneqASTExpr.occurs_local[index];
	}
	@Override public String getName() {
		return "silver:rewrite:neqASTExpr";
	}
	/**
	 * The copy's origin points at this node, plus the redex and notes when a redex is given;
	 * children are copied with a null redex, so the redex is recorded only at the top of the copy.
	 */
	@Override public NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The getters force both children before they are copied recursively.
		return new PneqASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
	}
	/**
	 * Only the origin changes; the children are shared as stored, without forcing them.
	 */
	@Override public NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PneqASTExpr(oi, this.isUnique, this.child_a, this.child_b);
	}
	@Override public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}
	static void initProductionAttributeDefinitions() {
		// Pretty-prints as "(" a " != " b ")": for children that print as x and 1 the document
		// reads "(x != 1)". Each child's pp is fetched lazily through the Show instance for
		// Document.
		PneqASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new silver.langutil.pp.Pcat(false, (new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
				}
			}))), new silver.langutil.pp.Pcat(false, (new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" != ")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
				}
			}))), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 231, 2, 231, 36, 6260, 6294);
		}
		};
		// Computes the value by decorating the value of each child and matching on its literal
		// kind, with lhs tried first and then rhs against the same kind.
		PneqASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// ConstructAccess for silver:rewrite:value on silver:rewrite:neqASTExpr of type silver:rewrite:ASTExpr
			final common.Thunk<silver.core.NAST> lhs = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				public final silver.core.NAST eval() {
					return (new common.OriginContext(context.getNode(), null)).attrAccessCopy(
							(silver.core.NAST)context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)
						);
				}
			});
			// ConstructAccess for silver:rewrite:value on silver:rewrite:neqASTExpr of type silver:rewrite:ASTExpr
			final common.Thunk<silver.core.NAST> rhs = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				public final silver.core.NAST eval() {
					return (new common.OriginContext(context.getNode(), null)).attrAccessCopy(
							(silver.core.NAST)context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)
						);
				}
			});
			// Operands that are not two literals of the same kind end up here
			final common.Thunk<silver.core.NAST> fail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				public final silver.core.NAST eval() {
					return (silver.core.NAST) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null),
						new common.StringCatter("TODO: overloaded operator")));
				}
			});
			// The kinds are tried in the order boolean, float, integer, string; when none matches,
			// the loop steps to the forward of lhs and tries again.
			return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
			@Override
			public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
				while (true) {
					final common.DecoratedNode scrutinee = scrutineeIter;
					final common.Node scrutineeNode = scrutinee.getNode();
					// For a boolean lhs, the inner matcher accepts only a boolean rhs: for example
					// an integer rhs is not converted, so it follows rhs forwards and, if none
					// leads to a boolean, ends in fail.
					if (scrutineeNode instanceof silver.core.PbooleanAST) {
						final common.Thunk<Boolean> x = new common.Thunk<Boolean>(
							new common.Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									// Reads the literal's payload from child 0 as stored, without
									// decorating it.
									return (Boolean)scrutinee.childAsIs(0);
								}
							}
						);
						return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
						@Override
						public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							while (true) {
								final common.DecoratedNode scrutinee = scrutineeIter;
								if (scrutinee.getNode() instanceof silver.core.PbooleanAST) {
									final common.Thunk<Boolean> y = new common.Thunk<Boolean>(
										new common.Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												return (Boolean)scrutinee.childAsIs(0);
											}
										}
									);
									// Builds a fresh boolean literal whose payload is computed
									// lazily: true against false gives true, and true against true
									// gives false.
									return new silver.core.PbooleanAST(((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true)), false,  new common.Thunk(new common.Thunk.Evaluable<Object>() { 
										public final Object eval() {
											return (boolean)(x.eval().booleanValue() != y.eval().booleanValue());
										}
									}));
								}
								// perhaps the scrutinee had a forward we can access?
								if (!scrutineeIter.getNode().hasForward()) {
									return fail.eval();
								}
								scrutineeIter = scrutineeIter.forward();
							}
						}}.eval(context, ((common.Decorable) rhs.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
					}
					// A float lhs pairs only with a float rhs; an integer 1 against a float 1.0
					// ends in fail instead of comparing.
					if (scrutineeNode instanceof silver.core.PfloatAST) {
						final common.Thunk<Float> x = new common.Thunk<Float>(
							new common.Thunk.Evaluable<Float>() {
								public final Float eval() {
									return (Float)scrutinee.childAsIs(0);
								}
							}
						);
						return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
						@Override
						public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							while (true) {
								final common.DecoratedNode scrutinee = scrutineeIter;
								if (scrutinee.getNode() instanceof silver.core.PfloatAST) {
									final common.Thunk<Float> y = new common.Thunk<Float>(
										new common.Thunk.Evaluable<Float>() {
											public final Float eval() {
												return (Float)scrutinee.childAsIs(0);
											}
										}
									);
									return new silver.core.PbooleanAST(((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true)), false,  new common.Thunk(new common.Thunk.Evaluable<Object>() { 
										public final Object eval() {
											// Uses Java float ==, so a NaN on either side makes
											// the result true, and 0.0 against -0.0 gives false.
											return (boolean)(!(((Float)(x.eval())).floatValue() == ((Float)(y.eval())).floatValue()));
										}
									}));
								}
								// perhaps the scrutinee had a forward we can access?
								if (!scrutineeIter.getNode().hasForward()) {
									return fail.eval();
								}
								scrutineeIter = scrutineeIter.forward();
							}
						}}.eval(context, ((common.Decorable) rhs.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
					}
					// Integer literals are unboxed and compared by value: 3 against 3 gives false,
					// and 3 against 4 gives true.
					if (scrutineeNode instanceof silver.core.PintegerAST) {
						final common.Thunk<Integer> x = new common.Thunk<Integer>(
							new common.Thunk.Evaluable<Integer>() {
								public final Integer eval() {
									return (Integer)scrutinee.childAsIs(0);
								}
							}
						);
						return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
						@Override
						public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							while (true) {
								final common.DecoratedNode scrutinee = scrutineeIter;
								if (scrutinee.getNode() instanceof silver.core.PintegerAST) {
									final common.Thunk<Integer> y = new common.Thunk<Integer>(
										new common.Thunk.Evaluable<Integer>() {
											public final Integer eval() {
												return (Integer)scrutinee.childAsIs(0);
											}
										}
									);
									return new silver.core.PbooleanAST(((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true)), false,  new common.Thunk(new common.Thunk.Evaluable<Object>() { 
										public final Object eval() {
											return (boolean)(!(((Integer)(x.eval())).intValue() == ((Integer)(y.eval())).intValue()));
										}
									}));
								}
								// perhaps the scrutinee had a forward we can access?
								if (!scrutineeIter.getNode().hasForward()) {
									return fail.eval();
								}
								scrutineeIter = scrutineeIter.forward();
							}
						}}.eval(context, ((common.Decorable) rhs.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
					}
					// String literals are compared by the content of their StringCatter text, so
					// two separately built "ab" values give false.
					if (scrutineeNode instanceof silver.core.PstringAST) {
						final common.Thunk<common.StringCatter> x = new common.Thunk<common.StringCatter>(
							new common.Thunk.Evaluable<common.StringCatter>() {
								public final common.StringCatter eval() {
									return (common.StringCatter)scrutinee.childAsIs(0);
								}
							}
						);
						return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
						@Override
						public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							while (true) {
								final common.DecoratedNode scrutinee = scrutineeIter;
								if (scrutinee.getNode() instanceof silver.core.PstringAST) {
									final common.Thunk<common.StringCatter> y = new common.Thunk<common.StringCatter>(
										new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return (common.StringCatter)scrutinee.childAsIs(0);
											}
										}
									);
									return new silver.core.PbooleanAST(((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true)), false,  new common.Thunk(new common.Thunk.Evaluable<Object>() { 
										public final Object eval() {
											// toString flattens each StringCatter before equals,
											// so strings built from different pieces with the same
											// text still compare equal.
											return (boolean)(!(((common.StringCatter)(x.eval())).toString().equals(((common.StringCatter)(y.eval())).toString())));
										}
									}));
								}
								// perhaps the scrutinee had a forward we can access?
								if (!scrutineeIter.getNode().hasForward()) {
									return fail.eval();
								}
								scrutineeIter = scrutineeIter.forward();
							}
						}}.eval(context, ((common.Decorable) rhs.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
					}
					// perhaps the scrutinee had a forward we can access?
					if (!scrutineeIter.getNode().hasForward()) {
						return fail.eval();
					}
					// Moves to the forward of lhs so a node that forwards to a literal is still
					// compared.
					scrutineeIter = scrutineeIter.forward();
				}
			}}.eval(context, ((common.Decorable) lhs.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 232, 2, 239, 8, 6297, 6691);
		}
		};
	}

	/**
	 * Runtime type metadata for this production, used to rebuild nodes from AST values and to
	 * report child names, types and counts.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PneqASTExpr> {
		@Override
		public PneqASTExpr reify(
		    final silver.core.NAST origAST,
		    final common.ConsCell rules,
		    final common.TypeRep resultType,
		    final silver.core.NAST[] childASTs,
		    final String[] annotationNames,
		    final silver.core.NAST[] annotationASTs) {
			 // Before anything else, the result type must unify with ASTExpr, there must be
			 // exactly two children and there must be no annotations; each failure raises a
			 // SilverError that names the production.
			 assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType;
			givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
				"reify is constructing " + resultType.toString() + ", but found " +
				givenType.toString() + " production silver:rewrite:neqASTExpr AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError(
				"Production silver:rewrite:neqASTExpr expected 2 child(ren), but got " +
					childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
				};
			// The expected list is empty, so any annotation name at all causes an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
				"Production silver:rewrite:neqASTExpr expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			}
			// A failure while reifying a child is rethrown together with the production name, the
			// child name, the child count and the child index, so the error trace points to the
			// exact child.
			Object c_a = null;
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_a]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:neqASTExpr", "a", 2, i_a, e);
			}
			Object c_b = null;
			try {
				c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_b]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:neqASTExpr", "b", 2, i_b, e);
			}
			// The node's origin records the source AST and the rules with the reification marker.
			return new PneqASTExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
		}
		@Override
		public PneqASTExpr constructDirect(final Object[] children, final Object[] annos) {
			 int counter  = 0;
			final Object c_a = children[counter];
			counter = counter + 1;
			final Object c_b = children[counter];
			counter = counter + 1;
			counter = 0;
			return new PneqASTExpr(c_a, c_b);
		}
		@Override
		public String getName() {
			return "silver:rewrite:neqASTExpr";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Exposes the inherited-attribute names for this production's nonterminal.
		 */
		public String[] getOccursInh() {
			return PneqASTExpr.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PneqASTExpr.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PneqASTExpr.childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PneqASTExpr.childInheritedAttributes;
		}
	}
	public static final common.RTTIManager.Prodleton<PneqASTExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PneqASTExpr> getProdleton() {
		return PneqASTExpr.prodleton;
	}
	/**
	 * Generic constructor used when the production is called as a function value; its origin comes
	 * from the caller's origin context.
	 */
	public static final class Factory extends common.NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads exactly two positional children and ignores annotations.
			return new PneqASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Encodes the curried signature ASTExpr ::= ASTExpr ASTExpr: a two-argument function
			// type applied in turn to the result type and the two parameter types.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:neqASTExpr";
		}
	}
	public static final common.NodeFactory<NASTExpr> factory = new Factory();
}
