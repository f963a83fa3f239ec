/*
 * Represents a constraint made of a type-error keyword and a string literal, and defines how that
 * constraint's attributes are computed. Both children are stored as possibly unevaluated values,
 * and the typed getters force them on first access. initProductionAttributeDefinitions fills the
 * static synthesizedAttributes table that every instance shares, and those entries stay null until
 * it runs. Three attributes are defined there: unparse rebuilds the source text, contexts turns
 * the literal into one type-error context, and errors reports a message unless the inherited
 * constraint position is an instance position. The Prodleton rebuilds nodes from an AST with type,
 * arity and annotation checks, and the Factory builds them from a plain child array.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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

import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.type.PtypeErrorContext;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.core.PunescapeString;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * The production has no forward and no annotations, and neither child is decorable, so children
 * are handed back as-is and never decorated by this node.
 */
public final class PtypeErrorConstraint extends NConstraint {
	/**
	 * Child indexes used by the getChild, getChildLazy and getNameOfChild switches and by the
	 * reify error traces; they must match the order of the constructor arguments.
	 */
	public static final int i__G_1 = 0;
	public static final int i_msg = 1;
	public static final String[] childNames = new String[] { "_G_1", "msg" };
	public static final String[] childTypes = new String[] { null, null };

	/**
	 * The count of locals comes from Init, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeErrorConstraint;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and indexed by attribute numbers from Init; num_syn_attrs and
	 * num_inh_attrs come from the superclass.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child; no row is filled in this class, so getChildInheritedAttributes yields
	 * null for both children unless it is set elsewhere.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds one entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either an unforced value or the forced child; the getters overwrite it with
	 * the result so the work is done once.
	 */
	private Object childError;
	private Object child_msg;

	/**
	 * Main constructor; the other three fill in a null origin and/or isUnique false.
	 */
	public PtypeErrorConstraint(final NOriginInfo origin_,
			final boolean isUnique_, final Object childError,
			final Object c_msg) {
		super(origin_, isUnique_);
		this.childError = childError;
		this.child_msg = c_msg;
	}

	public PtypeErrorConstraint(final NOriginInfo origin_,
			final Object childError, final Object c_msg) {
		this(origin_, false, childError, c_msg);
	}

	public PtypeErrorConstraint(final boolean isUnique_,
			final Object childError, final Object c_msg) {
		this(null, isUnique_, childError, c_msg);
	}

	public PtypeErrorConstraint(final Object childError, final Object c_msg) {
		this(null, childError, c_msg);
	}

	/**
	 * Util.demand forces the stored value, and the cast fails if the first child is not a
	 * TypeError_kwd; the result replaces the field so later calls skip forcing.
	 */
	public final TTypeError_kwd getChild__G_1() {
		final TTypeError_kwd result = (TTypeError_kwd) Util.demand(childError);
		childError = result;
		return result;
	}

	/**
	 * Forces the literal token the same way; the attributes read its lexeme, which still includes
	 * the surrounding quotes.
	 */
	public final TString_t getChild_msg() {
		final TString_t result = (TString_t) Util.demand(child_msg);
		child_msg = result;
		return result;
	}

	/**
	 * A null array means no change and returns this node; because the production has no
	 * annotations, any non-null array must be empty, and a fresh non-unique node with the same
	 * children and origin is returned.
	 */
	@Override
	public final PtypeErrorConstraint updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PtypeErrorConstraint(origin, this.childError,
					this.child_msg);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i__G_1:
			return "_G_1";
		case i_msg:
			return "msg";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_1:
			return false;
		case i_msg:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Forces the child, unlike getChildLazy, which returns the stored field untouched; any index
	 * other than 0 or 1 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_1:
			return getChild__G_1();
		case i_msg:
			return getChild_msg();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_1:
			return this.childError;
		case i_msg:
			return this.child_msg;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Looks up the shared table by attribute index, so the result is null for an attribute this
	 * production never defined.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Lazy getSynthesized(final int inhSetIndex) {
		return this.synthesizedAttributes[inhSetIndex];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
		return this.localInheritedAttributes[attrIndex];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return this.childInheritedAttributes[childIndex];
	}

	/**
	 * The node keeps no decoration state, so undecorating returns the same object.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward is false, so reaching this method means the runtime broke that contract.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production "
				+ "silver:compiler:definition:type:syntax:typeErrorConstraint "
				+ "erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int attrIndex) {
		return this.localIsForward[attrIndex];
	}

	@Override
	public boolean isLocalDecorable(final int attrIndex) {
		return this.localDecorable[attrIndex];
	}

	@Override
	public Lazy getLocal(final int attrIndex) {
		return this.localAttributes[attrIndex];
	}

	@Override
	public Lazy getLocalDecSite(final int attrIndex) {
		return this.localDecSites[attrIndex];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:typeErrorConstraint";
	}

	/**
	 * Builds origin info that points at this node, adding the redex when one is given, then makes
	 * a new node that shares the same child references instead of copying them.
	 */
	@Override
	public NConstraint duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes,
					Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes,
					OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtypeErrorConstraint(oi, this.isUnique, this.childError,
				this.child_msg);
	}

	/**
	 * Identical to duplicate except that the caller supplies the origin info.
	 */
	@Override
	public NConstraint updateOriginInfo(final NOriginInfo oi) {
		return new PtypeErrorConstraint(oi, this.isUnique, this.childError,
				this.child_msg);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep(
				"silver:compiler:definition:type:syntax:Constraint");
	}

	/**
	 * Fills in unparse and contexts outright and appends one piece to the errors collection.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins "typeError " with the raw lexeme through the String semigroup append, so quotes
		// and escapes are kept; a literal "bad" unparses as typeError "bad".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append()
						.invoke(new OriginContext(context.getNode(), null),
								new Object[] {
										new StringCatter("typeError "),
										((TString_t) context.childAsIs(1)).lexeme },
								null);
			}

			// Reports the span in the grammar source where this attribute's equation is written.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/definition/type/syntax/Constraint.sv"),
						new Integer(293), new Integer(2), new Integer(293),
						new Integer(43), new Integer(11876),
						new Integer(11917));
			}
		};
		// Produces a one-element list holding a single type-error context whose message is a
		// thunk, so the unescaping only happens if the message is read.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The message is the string literal with its quotes stripped and escapes resolved
				return new ConsCell(
						new PtypeErrorContext(
								new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true),
								false, new Thunk(
										new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PunescapeString
														.invoke(
																new OriginContext(
																		context.getNode(),
																		null),
																new Thunk<>(
																		new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// The substring runs from index 1 up to, but not
																				// including, length minus 1; for the six-character
																				// lexeme "a\nb" with its quotes, that gives indexes
																				// 1 to 5, which is a\nb, and PunescapeString then
																				// turns the backslash pair into a newline.
																				return Psubstring
																						.invoke(
																								new OriginContext(
																										context.getNode(),
																										null),
																								1,
																								new Thunk<>(
																										new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												// Subtracting 1 gives the end index just before the
																												// closing quote; a two-character lexeme "" gives the
																												// range 1 to 1, which is the empty string.
																												return ((Integer) new Isilver_core_Length_String()
																														.getMember_length()
																														.invoke(
																																new OriginContext(
																																		context.getNode(),
																																		null),
																																new Object[] { ((TString_t) context
																																		.childAsIs(1)).lexeme },
																																null))
																														.intValue() - 1;
																											}
																										}),
																								((TString_t) context
																										.childAsIs(1)).lexeme);
																			}
																		}));
											}
										})), ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/definition/type/syntax/Constraint.sv"),
						new Integer(294), new Integer(2), new Integer(294),
						new Integer(102), new Integer(11920),
						new Integer(12020));
			}
		};
		// Reuses a CAerrors object that is already in the slot, so pieces added by other
		// definitions are kept, and creates one only when the slot is empty.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(
					Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint])
				.addPiece(new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// Lazily reads the inherited constraintPos and takes an
								// attribute-access copy of it, so the inherited value is only
								// demanded when the match runs.
								final Thunk<NConstraintPosition> matchExpr = new Thunk<>(
										new Thunk.Evaluable<NConstraintPosition>() {
											@Override
											public final NConstraintPosition eval() {
												return new OriginContext(
														context.getNode(),
														null)
														.attrAccessCopy((NConstraintPosition) context
																.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint));
											}
										});

								return (ConsCell) new Thunk<>(
										new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												// Used when the constraint does not appear on an instance
												final Thunk<ConsCell> matchFail = new Thunk<>(
														new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) new Thunk<>(
																		new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				new Thunk<>(
																						new Thunk.Evaluable<ConsCell>() {
																							@Override
																							public final ConsCell eval() {
																								return (ConsCell) Util
																										.uncheckedCast(Perror
																												.invoke(new OriginContext(
																														context.getNode(),
																														null),
																														new StringCatter(
																																"Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:297:4\n")));
																							}
																						});
																				// Builds a one-element list whose error is attached
																				// to this node's origin through PerrFromOrigin, and
																				// that error is only built if the list head is read.
																				return new ConsCell(
																						new Thunk<>(
																								new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return PerrFromOrigin
																												.invoke(new OriginContext(
																														context.getNode(),
																														null),
																														context,
																														new StringCatter(
																																"typeError constraint is only permitted on instances"));
																									}
																								}),
																						ConsCell.nil);
																			}
																		}).eval();
															}
														});
												// The pattern match on the position works as
												// follows: only a PinstancePos scrutinee produces
												// the empty list, and every other constructor falls
												// through to matchFail.
												return new PatternLazy<NConstraintPosition, ConsCell>() {
													@Override
													public final ConsCell eval(
															final DecoratedNode context,
															final NConstraintPosition scrutineeIter) {
														final NConstraintPosition scrutineeNode = scrutineeIter;
														// In instance position the constraint is allowed, so
														// the branch returns nil and adds no error.
														if (scrutineeNode instanceof PinstancePos) {
															new Thunk<>(
																	new Thunk.Evaluable<DecoratedNode>() {
																		@Override
																		public final DecoratedNode eval() {
																			return ((PinstancePos) scrutineeNode).getChild_instHead()
																					.decorate();
																		}
																	});
															new Thunk<>(
																	new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			return ((PinstancePos) scrutineeNode)
																					.getChild_tvs();
																		}
																	});
															return (ConsCell) new Thunk<>(
																	new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			final Thunk<ConsCell> innerMatchFail = new Thunk<>(
																					new Thunk.Evaluable<ConsCell>() {
																						@Override
																						public final ConsCell eval() {
																							return (ConsCell) matchFail
																									.eval();
																						}
																					});
																			return (ConsCell) new Thunk<>(
																					new Thunk.Evaluable<ConsCell>() {
																						@Override
																						public final ConsCell eval() {
																							new Thunk<>(
																									new Thunk.Evaluable<ConsCell>() {
																										@Override
																										public final ConsCell eval() {
																											return (ConsCell) innerMatchFail
																													.eval();
																										}
																									});
																							return ConsCell.nil;
																						}
																					}).eval();
																		}
																	}).eval();
														}
														// Reached for any position other than an instance
														// position, which yields the single error.
														return (ConsCell) matchFail.eval();
													}
												}.eval(context,
														(NConstraintPosition) matchExpr
																.eval());
											}
										}).eval();
							}
						}).eval();
					}

					// Reports the span in the grammar source that the errors equation covers.
					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(
								new StringCatter(
										"../grammars/silver/compiler/definition/type/syntax/Constraint.sv"),
								new Integer(296), new Integer(2),
								new Integer(300), new Integer(8),
								new Integer(12024), new Integer(12193));
					}
				});
	}

	/**
	 * A single shared instance that the runtime type machinery uses to reify and describe this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PtypeErrorConstraint> prodleton = new Prodleton();

	public static final class Prodleton extends
			RTTIManager.Prodleton<PtypeErrorConstraint> {
		/**
		 * Checks run in a fixed order: the requested type must unify with Constraint, there must
		 * be exactly two child ASTs, and there must be no annotations. Only then is each child
		 * reified against its declared type.
		 */
		@Override
		public PtypeErrorConstraint reify(final NAST origAST,
				final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep(
					"silver:compiler:definition:type:syntax:Constraint");
			// Unification can fail when the AST is being reified at an incompatible type, and the
			// SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
						"reify is constructing "
								+ resultType.toString()
								+ ", but found "
								+ givenType.toString()
								+ " production silver:compiler:definition:type:syntax:typeErrorConstraint AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError(
						"Production silver:compiler:definition:type:syntax:typeErrorConstraint expected 2 child(ren), but got "
								+ childASTs.length + ".");
			}
			// An empty expected list means Arrays.equals succeeds only when annotationNames is
			// empty too, so any supplied annotation is rejected.
			final String[] expectedAnnotationNames = {};

			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:definition:type:syntax:typeErrorConstraint expected "
								+ Util.namesToString(expectedAnnotationNames,
										"no")
								+ " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none")
								+ ".");
			}

			Object childError = null;
			Object c_msg = null;
			// A failure while reifying the keyword child is rethrown with the production name, the
			// child name, the child count 2 and index 0, so the trace shows which child failed.
			try {
				childError = Reflection
						.reify(rules,
								new BaseTypeRep(
										"silver:compiler:definition:type:syntax:TypeError_kwd"),
								childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:definition:type:syntax:typeErrorConstraint",
						"_G_1", 2, 0, e);
			}
			// The same wrapping applies to the literal child, reported with index 1.
			try {
				c_msg = Reflection.reify(rules, new BaseTypeRep(
						"silver:compiler:definition:core:String_t"),
						childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:definition:type:syntax:typeErrorConstraint",
						"msg", 2, 1, e);
			}
			// The origin records the source AST and the rules and is marked as set by reification.
			return new PtypeErrorConstraint(new PoriginOriginInfo(origAST,
					Boolean.valueOf(true), rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT), childError, c_msg);
		}

		/**
		 * Takes the first two entries in order as the keyword and the literal; annos is not read,
		 * and the node gets a null origin and is not unique.
		 */
		@Override
		public PtypeErrorConstraint constructDirect(final Object[] children,
				final Object[] annos) {
			int counter = 0;

			final Object childError = children[counter];
			counter++;

			final Object c_msg = children[counter];
			counter++;

			counter = 0;

			return new PtypeErrorConstraint(childError, c_msg);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:typeErrorConstraint";
		}

		@Override
		public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
			return NConstraint.nonterminalton;
		}

		/**
		 * The curried signature text: a keyword and a String_t literal produce a Constraint.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:Constraint ::= silver:compiler:definition:type:syntax:TypeError_kwd silver:compiler:definition:core:String_t)";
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
		 * Returns the inherited-attribute name table declared on the superclass.
		 */
		public String[] getOccursInh() {
			return PtypeErrorConstraint.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PtypeErrorConstraint.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PtypeErrorConstraint.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PtypeErrorConstraint.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PtypeErrorConstraint> getProdleton() {
		return prodleton;
	}

	/**
	 * Used when code builds this production as a function value from an origin context and an
	 * argument array.
	 */
	public static final NodeFactory<NConstraint> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstraint> {
		/**
		 * Each node built here gets a fresh construction origin taken from the caller's context
		 * and is marked not unique; the annotations array is not read.
		 */
		@Override
		public final NConstraint invoke(final OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			return new PtypeErrorConstraint(
					originCtx.makeNewConstructionOrigin(true), false,
					children[0], children[1]);
		}

		/**
		 * Encodes the curried function type by applying a two-argument function type to the
		 * keyword type, then to String_t, and finally to the Constraint result.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new FunctionTypeRep(
											2,
											new String[] {}),
									new BaseTypeRep(
											"silver:compiler:definition:type:syntax:TypeError_kwd")),
							new BaseTypeRep(
									"silver:compiler:definition:core:String_t")),
					new BaseTypeRep(
							"silver:compiler:definition:type:syntax:Constraint"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:typeErrorConstraint";
		}
	}
}
