/*
 * Builds a type-expression tree node whose only child, t, is an already-built type value rather
 * than parsed syntax. Every construction path stores t as it was given, possibly still lazy. These
 * paths are the constructor chain, Factory.invoke, Prodleton.reify and constructDirect. getChild_t
 * forces t on first use and caches it. Attribute behaviour lives in static tables that
 * initProductionAttributeDefinitions must fill before any attribute is demanded: unparse
 * pretty-prints the child, typerep yields a fresh copy of it, and errorsTyVars reports an error
 * unless the child is a skolem or variable type. The node never forwards.
 */
package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PtyperepTypeExpr extends NTypeExpr {

	/**
	 * Main constructor; the three shorter ones chain into it, defaulting origin to null and
	 * isUnique to false.
	 */
	public PtyperepTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object t) {
		super(origin, isUnique);
		this.child_t = t;
	}

	public PtyperepTypeExpr(final NOriginInfo origin, final Object t) {
		this(origin, false, t);
	}

	public PtyperepTypeExpr(final boolean isUnique, final Object t) {
		this(null, isUnique, t);
	}

	public PtyperepTypeExpr(final Object t) {
		this(null, t);
	}

	public static final int i_t = 0;
	/**
	 * Holds either a not-yet-evaluated value or the forced NType; getChild_t overwrites it with
	 * the forced form.
	 */
	private Object child_t;
	public final NType getChild_t() {
		// Util.demand forces any pending computation. Storing the result back means later calls
		// skip the work, and getChildLazy then returns the forced NType too.
		final NType undecorated = (NType) common.Util.demand(child_t);
		child_t = undecorated;
		return undecorated;
	}

	/**
	 * The production declares no annotations. A null array returns this node unchanged. An empty
	 * array returns a copy with the same origin and the unforced child, built through the
	 * two-argument constructor, so isUnique is false.
	 */
	public final PtyperepTypeExpr updateAnnos(Object[] annos) {
		// updating annotations
		assert !this.isUnique; // this should not be a reference.
		if (annos == null) { return this; }

		assert annos.length == 0;
		return new PtyperepTypeExpr(this.origin, this.child_t);
	}

	@Override
	public final String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "t";
		default: return null;
		}
	}

	/**
	 * Only index 0 (t) is decorable; every other index reports false.
	 */
	@Override
	public final boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		default: return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_t();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_t;
		default: return null;
		}
	}

	/**
	 * The switch has only a default branch, so every index yields null: no child has a decoration
	 * site.
	 */
	@Override
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public static final String[] childNames = {
		"t"
	};

	public static final String[] childTypes = {
		"silver:compiler:definition:type:Type"
	};

	/**
	 * Indexed by attribute ids from Init. Entries stay null until
	 * initProductionAttributeDefinitions fills them, so getSynthesized returns null for any
	 * attribute this production does not define.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeExpr.num_syn_attrs];
	@Override
	public final common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	/**
	 * Every per-local array below is sized by this count, so it must be read before they are
	 * allocated, which static field order guarantees.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typerepTypeExpr;

	public static final String[] occurs_local = new String[PtyperepTypeExpr.num_local_attrs];

	/**
	 * One row per child, and there is only t. The static block sizes that row to NType's
	 * inherited-attribute count and leaves every entry null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final boolean[] localDecorable = new boolean[PtyperepTypeExpr.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PtyperepTypeExpr.num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[PtyperepTypeExpr.num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PtyperepTypeExpr.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PtyperepTypeExpr.num_local_attrs];

	/**
	 * -1 marks that child t has no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[PtyperepTypeExpr.num_local_attrs];

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int localIndex) {
		return localInheritedAttributes[localIndex];
	}
	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	static {

		childInheritedAttributes[0] = new common.Lazy[NType.num_inh_attrs];
	}

	// Undecorate
	public final Node evalUndecorate(final DecoratedNode thisDecNode) {
		return new PtyperepTypeExpr(this.origin, thisDecNode.childUndecoratedLazy(i_t));
	}

	// Forward
	@Override
	public final boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this means a caller skipped that check; it fails
	 * loudly rather than inventing a forward.
	 */
	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:typerepTypeExpr erroneously claimed to forward");
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public final common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override public final common.Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PtyperepTypeExpr.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PtyperepTypeExpr.occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:compiler:definition:type:syntax:typerepTypeExpr";
	}

	@Override
	public final NTypeExpr duplicate(final Node redex, common.ConsCell advice) {
		final NOriginInfo oi;
		if (redex != null) {

			oi = new PoriginAndRedexOriginInfo(this, redex, advice, true, advice, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, advice, common.OriginsUtil.SET_AT_NEW_OIT);
		}

		// getChild_t forces the child here, so duplicating always evaluates t.
		final Node dupped = new PtyperepTypeExpr(oi, this.isUnique, this.getChild_t().duplicate(null, advice));

		return (NTypeExpr) dupped;
	}

	@Override
	public final NTypeExpr updateOriginInfo(final NOriginInfo _origin) {
		return new PtyperepTypeExpr(_origin, this.isUnique, this.child_t);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	@Override
	public common.RTTIManager.Prodleton<PtyperepTypeExpr> getProdleton() {
		return PtyperepTypeExpr.prodleton;
	}

	public static final common.RTTIManager.Prodleton<PtyperepTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtyperepTypeExpr> {

		@Override
		public final PtyperepTypeExpr reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert( annotationNames.length == annotationASTs.length );
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typerepTypeExpr AST.");
			}
			int counter = 0;
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typerepTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}

			{
				final String[] expectedAnnotationNames = new String[] {  };
				// Comparing against an empty array means any annotation name at all raises the
				// error.
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typerepTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}
			final Object t;
			try {
				t = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[counter++]);
			} catch (common.exceptions.SilverException se) {
				// counter was already incremented when the failing call ran, so counter-1 is 0,
				// the index of t in the trace.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typerepTypeExpr", "t", 1, counter-1, se);
			}
			// The result's origin points at the source AST and is marked as coming from
			// reification.
			return new PtyperepTypeExpr(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),t);
		}

		@Override
		public final PtyperepTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object t = children[counter++];
			return new PtyperepTypeExpr(t);
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:Type)";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return silver.compiler.definition.type.syntax.PtyperepTypeExpr.occurs_inh;
		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:type:syntax:typerepTypeExpr";
		}

		@Override
		public final common.RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}

		@Override
		public final String[] getChildNames() {
			return PtyperepTypeExpr.childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return PtyperepTypeExpr.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PtyperepTypeExpr.childInheritedAttributes;
		}

	}
	public static final NodeFactory<NTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeExpr> {
		public final NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the calling context; only the first child is read and annotations
			// are ignored.
			return new PtyperepTypeExpr((originCtx.makeNewConstructionOrigin(true)), false, children[0]);
		}

		public final common.AppTypeRep getType() {
			// Describes a function of one Type argument with no named parameters, returning
			// TypeExpr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}

		public final String toString() {
			return "silver:compiler:definition:type:syntax:typerepTypeExpr";
		}
	}

	/**
	 * Fills synthesizedAttributes; it must run before any node of this production has these
	 * attributes demanded.
	 */
	static void initProductionAttributeDefinitions() {

		// unparse: undecorates the decorated child and passes it to prettyType, so the text is the
		// child type's pretty form.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.type.PprettyType.invoke((new common.OriginContext(context.getNode(), null)), (common.Thunk.transformUndecorate(context.childDecoratedLazy(PtyperepTypeExpr.i_t), (new common.OriginContext(context.getNode(), null)))));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 106, 2, 106, 31, 5907, 5936);
			}
		};

		// typerep: takes the decorated child back to plain form and duplicates it with this node
		// as origin, so each demand gives a new Type copy instead of sharing the child.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((NType)((common.Tracked)context.childDecorated(PtyperepTypeExpr.i_t).undecorate()).duplicate((new common.OriginContext(context.getNode(), null))));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 108, 2, 108, 19, 5940, 5957);
			}
		};

		// errorsTyVars is a collection attribute. The collection object is created only when no
		// entry exists yet, and this production then sets its base value.
		if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] = new silver.compiler.definition.type.syntax.CAerrorsTyVars(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr]).setBase(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
					public final common.ConsCell eval() {
						final common.Thunk<common.DecoratedNode> scrutineeThunk = (new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public final common.DecoratedNode eval() {
								return context.childDecorated(PtyperepTypeExpr.i_t);
							}
						}));
						return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								// Reports the type as not being a type variable
								final common.Thunk<common.ConsCell> matchFailThunk = (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														return (common.ConsCell) common.Util.uncheckedCast(Perror.invoke((new common.OriginContext(context.getNode(), null)), (new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:111:4\n"))));
													}
												});
												// Builds a one-element error list attached to this
												// node. For a child that unparses as Integer, the
												// message reads "Integer is not permitted here, only
												// type variables are".
												return (new common.ConsCell((new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return PerrFromOrigin.invoke((new common.OriginContext(context.getNode(), null)), context, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.contextSynthesizedLazy(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), (new common.StringCatter(" is not permitted here, only type variables are"))}, null);
															}
														})));
													}
												})), common.ConsCell.nil));
											}
										})).eval();
									}
								}));
								// Matches the decorated child. A skolem or variable type yields an
								// empty list, meaning no errors. Any other node is followed
								// through its forward chain until one matches or a node with no
								// forward is reached, which gives the error list.
								return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
									public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while (true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PskolemType) {
												new common.Thunk<NTyVar>(new common.Thunk.Evaluable<NTyVar>() {
													public final NTyVar eval() {
														return (NTyVar) scrutinee.childAsIs(0);
													}
												});
												return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return matchFailThunk.eval();
															}
														});
														return common.ConsCell.nil;
													}
												})).eval();
											}
											if (scrutineeNode instanceof PvarType) {
												new common.Thunk<NTyVar>(new common.Thunk.Evaluable<NTyVar>() {
													public final NTyVar eval() {
														return (NTyVar) scrutinee.childAsIs(0);
													}
												});
												return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return matchFailThunk.eval();
															}
														});
														return common.ConsCell.nil;
													}
												})).eval();
											}
											// A node that forwards to a variable type is accepted,
											// because the loop keeps following forward() before
											// giving up.
											if (!scrutineeIter.getNode().hasForward()) {
												return matchFailThunk.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, scrutineeThunk.eval());
							}
						})).eval();
					}
				})).eval();
			}

			// Points at the grammar source of this attribute definition, used when reporting where
			// it was defined.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 110, 2, 115, 8, 5961, 6150);
			}
		});
	}

}
