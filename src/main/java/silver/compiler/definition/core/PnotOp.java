/*
 * Represents a prefix "not" expression node with two children: a Not_t token (`_G_1`) and an
 * operand Expr (`e`). Its only equation defined here, unparse, prepends "! " to the operand's
 * unparse. Most other behavior comes from forwarding: evalForward builds a call of the qualified
 * name silver:core:not applied to the operand. The operand is decorated once, at the argument
 * position of that forward tree, which is why getChildDecSite points into the forward. Static
 * tables indexed by attribute numbers hold the attribute equations and are filled by
 * initProductionAttributeDefinitions. The nested Prodleton and Factory build nodes from reflected
 * ASTs or from raw child arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * All per-production attribute tables are static and shared by every instance, while each instance
 * only stores its two children and its origin.
 */
public final class PnotOp extends NExpr {

	// Initialization

	public static final int i__G_1 = 0;
	/**
	 * Child indices follow constructor argument order; index 1 is what context.childDecorated(1)
	 * and childUndecoratedLazy(1) refer to below.
	 */
	public static final int i_e = 1;
	/**
	 * Entries line up with the child indices above and with getNameOfChild.
	 */
	public static final String[] childNames = { "_G_1", "e" };
	/**
	 * The token child has no nonterminal type name, so its slot is null; only the Expr child gets
	 * a type string.
	 */
	public static final String[] childTypes = { null,
			"silver:compiler:definition:core:Expr" };
	/**
	 * Sizes every per-local table below, so all of them can be indexed by the same local attribute
	 * number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_notOp;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NExpr attribute numbers; a slot stays null unless an equation is assigned, as
	 * initProductionAttributeDefinitions does for unparse.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

	/**
	 * One row per child; row 0 is never allocated because the token child is not decorated, so it
	 * has no inherited equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Neither child carries an inherited-attribute context type variable, hence -1 for both.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the decorable Expr child gets an inherited-attribute row, sized by NExpr's
		// inherited attribute count.
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	// Child data

	private Object child__G_1;

	/**
	 * Each child field holds either a thunk or an already computed value; the getters replace a
	 * thunk with its result on first demand.
	 */
	private Object child_e;

	// Constructor

	public PnotOp(final NOriginInfo origin, final boolean isUniqueInvocation,
			final Object c__G_1, final Object c_e) {
		// The superclass keeps origin and the uniqueness flag, which duplicate and updateAnnos
		// read back as origin and isUnique.
		super(origin, isUniqueInvocation);
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}

	public PnotOp(final NOriginInfo origin, final Object c__G_1,
			final Object c_e) {
		// Defaults the uniqueness flag to false when only an origin is given.
		this(origin, false, c__G_1, c_e);
	}
	public PnotOp(final boolean isUniqueInvocation, final Object c__G_1,
			final Object c_e) {
		// Leaves origin null when the caller supplies none.
		this(null, isUniqueInvocation, c__G_1, c_e);
	}
	public PnotOp(final Object c__G_1, final Object c_e) {
		// Shortest form: null origin and not unique, as used by constructDirect.
		this(null, c__G_1, c_e);
	}

	// Accessing child data

	public final TNot_t getChild__G_1() {
		// Forces the stored value and writes it back, so later calls skip re-evaluating the thunk.
		TNot_t result = (TNot_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final NExpr getChild_e() {
		// Same memoizing pattern as the token getter, cast to NExpr.
		NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	// Update node type semantics for annotations

	@Override
	public final PnotOp updateAnnos(final Object annos[]) {
		// Unique nodes must not be rebuilt this way, since the copy below would share their
		// children.
		assert (!isUnique);

		// it is guaranteed not to change, just return this.
		if (annos == null) return this;

		// TODO: Consider a check that can tell whether an annotation allows
		// an update or not.
		assert (annos.length == 0);

		// Builds a fresh node over the same, possibly still unevaluated, child fields rather than
		// forcing them.
		return new PnotOp(origin, child__G_1, child_e);
	}

	@Override
	public final String getNameOfChild(final int i) {
		// Names match the childNames array; any index other than 0 or 1 yields null.
		switch (i) {
		case 0:
			return "_G_1";
		case 1:
			return "e";
		default:
			return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int i) {
		// Only the Expr child is decorated; the token and out-of-range indices report false.
		switch (i) {
		case 0:
			return false;
		case 1:
			return true;
		default:
			return false;
		}
	}

	@Override
	public final Object getChild(final int i) {
		// Forces the child via its memoizing getter, unlike getChildLazy.
		switch (i) {
		case 0:
			return getChild__G_1();
		case 1:
			return getChild_e();
		default:
			return null;
		}
	}

	@Override
	public final Object getChildLazy(final int i) {
		// Returns the stored field as is, which may still be an unevaluated thunk.
		switch (i) {
		case 0:
			return child__G_1;
		case 1:
			return child_e;
		default:
			return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int i) {
		switch (i) {
		// The path traces forward() as the applicationExpr, its child 2 as the oneAppExprs list,
		// that list's child 0 as the presentAppExpr, and its child 0 as the wrapper around e.
		case 1:
			// Child e is decorated at its position inside the forward tree
			return context -> context.forward().childDecorated(2)
					.childDecorated(0).childDecorated(0);
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Fixed at two, matching childNames and the Prodleton child count.
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int attrOccurring) {
		return synthesizedAttributes[attrOccurring];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Keeps the token as stored but takes the operand from the decorated context in
		// undecorated form, so the result is a plain tree again.
		return new PnotOp(origin, child__G_1, context.childUndecoratedLazy(1));
	}
	/**
	 * Returning true makes the runtime use evalForward for attributes this production does not
	 * define.
	 */
	public final boolean hasForward() {
		return true;
	}
	public final Node evalForward(final DecoratedNode context) {
		// Builds applicationExpr(baseExpr(qName silver:core:not), "(",
		// oneAppExprs(presentAppExpr(e)), ")"); the whole tree is then copied by
		// duplicateForForwarding with this node as redex and a label string. Every sub-node gets a
		// construction origin derived from the current node.
		return new PapplicationExpr(
				new OriginContext(context.getNode(), null)
						.makeNewConstructionOrigin(true), true,
				new PbaseExpr(
						new OriginContext(context.getNode(), null)
								.makeNewConstructionOrigin(true),
						false,
						new PqNameCons(
								new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true),
								false, new PnameIdLower(
										new OriginContext(context.getNode(), null)
												.makeNewConstructionOrigin(true),
										false, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// Each token's location is fromMaybe of a fixed Ploc
												// and the parsed origin location of the ambient
												// origin. So the parsed location is used when
												// present, and the fixed one otherwise.
												return new TIdLower_t(
														new StringCatter("silver"),
														(NLocation) Util.uncheckedCast(PfromMaybe.invoke(
																new OriginContext(context.getNode(), null),
																new Ploc(false, new StringCatter("Expr.sv"),
																		Integer.valueOf(837), Integer.valueOf(28),
																		Integer.valueOf(837), Integer.valueOf(34),
																		Integer.valueOf(27137), Integer.valueOf(27143)),
																new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(
																				new OriginContext(context.getNode(), null),
																				new PambientOrigin(
																						new OriginContext(context.getNode(), null)
																								.makeNewConstructionOrigin(true),
																						false));
																	}
																}))));
											}
										})),
								new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Separator between the silver and core name segments,
										// built lazily like the identifier tokens.
										return new TColon_t(
												new StringCatter(":"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(
														new OriginContext(context.getNode(), null),
														new Ploc(false, new StringCatter("Expr.sv"),
																Integer.valueOf(837), Integer.valueOf(34),
																Integer.valueOf(837), Integer.valueOf(35),
																Integer.valueOf(27143), Integer.valueOf(27144)),
														new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(
																		new OriginContext(context.getNode(), null),
																		new PambientOrigin(
																				new OriginContext(context.getNode(), null)
																						.makeNewConstructionOrigin(true),
																				false));
															}
														}))));
									}
								}),
								new PqNameCons(
										new OriginContext(context.getNode(), null)
												.makeNewConstructionOrigin(true),
										false, new PnameIdLower(
												new OriginContext(context.getNode(), null)
														.makeNewConstructionOrigin(true),
												false, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Middle segment of the qualified name; the nesting
														// qNameCons(silver, :, qNameCons(core, :,
														// qNameId(not))) spells silver:core:not.
														return new TIdLower_t(
																new StringCatter("core"),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(
																		new OriginContext(context.getNode(), null),
																		new Ploc(false, new StringCatter("Expr.sv"),
																				Integer.valueOf(837), Integer.valueOf(35),
																				Integer.valueOf(837), Integer.valueOf(39),
																				Integer.valueOf(27144), Integer.valueOf(27148)),
																		new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return PgetParsedOriginLocation.invoke(
																						new OriginContext(context.getNode(), null),
																						new PambientOrigin(
																								new OriginContext(context.getNode(), null)
																										.makeNewConstructionOrigin(true),
																								false));
																			}
																		}))));
													}
												})),
										new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new TColon_t(
														new StringCatter(":"),
														(NLocation) Util.uncheckedCast(PfromMaybe.invoke(
																new OriginContext(context.getNode(), null),
																new Ploc(false, new StringCatter("Expr.sv"),
																		Integer.valueOf(837), Integer.valueOf(39),
																		Integer.valueOf(837), Integer.valueOf(40),
																		Integer.valueOf(27148), Integer.valueOf(27149)),
																new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(
																				new OriginContext(context.getNode(), null),
																				new PambientOrigin(
																						new OriginContext(context.getNode(), null)
																								.makeNewConstructionOrigin(true),
																						false));
																	}
																}))));
											}
										}),
										new PqNameId(
												new OriginContext(context.getNode(), null)
														.makeNewConstructionOrigin(true),
												false, new PnameIdLower(
														new OriginContext(context.getNode(), null)
																.makeNewConstructionOrigin(true),
														false, new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// Last segment: the function name that the forward
																// calls.
																return new TIdLower_t(
																		new StringCatter("not"),
																		(NLocation) Util.uncheckedCast(PfromMaybe.invoke(
																				new OriginContext(context.getNode(), null),
																				new Ploc(false, new StringCatter("Expr.sv"),
																						Integer.valueOf(837), Integer.valueOf(40),
																						Integer.valueOf(837), Integer.valueOf(43),
																						Integer.valueOf(27149), Integer.valueOf(27152)),
																				new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(
																								new OriginContext(context.getNode(), null),
																								new PambientOrigin(
																										new OriginContext(context.getNode(), null)
																												.makeNewConstructionOrigin(true),
																										false));
																					}
																				}))));
															}
														})))))),
				new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Opening parenthesis of the argument list, with a location chosen the
						// same way as the name tokens.
						return new TLParen_t(
								new StringCatter("("),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(
										new OriginContext(context.getNode(), null),
										new Ploc(false, new StringCatter("Expr.sv"),
												Integer.valueOf(837), Integer.valueOf(43),
												Integer.valueOf(837), Integer.valueOf(44),
												Integer.valueOf(27152), Integer.valueOf(27153)),
										new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(
														new OriginContext(context.getNode(), null),
														new PambientOrigin(
																new OriginContext(context.getNode(), null)
																		.makeNewConstructionOrigin(true),
																false));
											}
										}))));
					}
				}),
				new PoneAppExprs(
						new OriginContext(context.getNode(), null)
								.makeNewConstructionOrigin(true), true,
						new PpresentAppExpr(
								new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), true,
								new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The argument is the already decorated child 1 wrapped,
										// not a new copy of e. This is the position that
										// getChildDecSite names as e's decoration site.
										return new NExpr.DecorationSiteWrapper(
												new OriginContext(context.getNode(), null)
														.makeNewConstructionOrigin(true),
												context.childDecorated(1));
									}
								}))),
				new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Closing parenthesis, completing the application's four children.
						return new TRParen_t(
								new StringCatter(")"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(
										new OriginContext(context.getNode(), null),
										new Ploc(false, new StringCatter("Expr.sv"),
												Integer.valueOf(837), Integer.valueOf(53),
												Integer.valueOf(837), Integer.valueOf(54),
												Integer.valueOf(27162), Integer.valueOf(27163)),
										new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(
														new OriginContext(context.getNode(), null),
														new PambientOrigin(
																new OriginContext(context.getNode(), null)
																		.makeNewConstructionOrigin(true),
																false));
											}
										}))));
					}
				}))
				.duplicateForForwarding(context.getNode(),
						"Expr.sv:837:14");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static table of inherited equations supplied to the forward tree.
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int i) {
		// Per-local flag read through the same local attribute index as the other local tables.
		return localIsForward[i];
	}

	@Override
	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	// Locals

	@Override
	public final Lazy getLocal(final int i) {
		// Local equations are looked up by index in the shared static table; slots with no
		// equation stay null.
		return localAttributes[i];
	}

	@Override
	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		// Same count used to size every local table.
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	// Node
	@Override
	public final String getName() {
		// Full production name, also used by the Prodleton, the Factory and the reify error
		// messages.
		return "silver:compiler:definition:core:notOp";
	}

	// Decorable
	@Override
	public final NExpr duplicate(final Node redex, ConsCell notes) {
		// The new origin records this node as origin, plus the redex when one is given, along with
		// the notes.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes,
					Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes,
					OriginsUtil.SET_AT_NEW_OIT);
		}
		// The token child is shared unchanged, while the operand is forced and duplicated
		// recursively with no redex and the same notes.
		return new PnotOp(oi, isUnique, child__G_1, getChild_e().duplicate(null,
				notes));
	}

	@Override
	public final NExpr updateOriginInfo(final NOriginInfo oi) {
		// Copies the node with a new origin, keeping the uniqueness flag and the raw child fields.
		return new PnotOp(oi, isUnique, child__G_1, child_e);
	}

	// Nonterminal

	// This override allows refining type information taking into account grammar information
	@Override
	public final TypeRep getType() {
		// Always reports the plain Expr type, independent of the children.
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	// Init class
	static void initProductionAttributeDefinitions() {

		// Init shortcuts
		final int silver_langutil_unparse__ON__silver_compiler_definition_core_Expr = Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;

		// Example: if e unparses to "x", the String semigroup append yields "! x". The child's
		// unparse is passed lazily, so it is only computed when append needs it.
		synthesizedAttributes[silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
			// '! ' ++ e.unparse
			new Lazy() {

				@Override
				public final Object eval(DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Isilver_core_Semigroup_String()
							.getMember_append()
							.invoke(new OriginContext(context.getNode(), null),
									new Object[] {
											new StringCatter("! "),
											context
													.childDecoratedSynthesizedLazy(
															1,
															silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) },
									null);
				}

				@Override
				public final NLocation getSourceLocation() {
					// Points at the defining equation in the grammar source, for error reporting
					// on this attribute.
					return new Ploc(
							new StringCatter(
									"../grammars/silver/compiler/definition/core/Expr.sv"),
							Integer.valueOf(835), Integer.valueOf(2),
							Integer.valueOf(835), Integer.valueOf(34),
							Integer.valueOf(27075), Integer.valueOf(27107));
				}
			};

	}

	// Reflection

	public static final class Prodleton extends
			RTTIManager.Prodleton<PnotOp> {

		/**
		 * Validates the requested type, the child count and the annotation names, in that order,
		 * before reifying any child. Any mismatch throws SilverError.
		 */
		@Override
		public PnotOp reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays, so their lengths must agree.
			assert(annotationNames.length == annotationASTs.length);

			// Check if the expected and actual types unify, if not raise an exception
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Unification lets a requested type that is a variable or Expr accept this production;
			// any other type is rejected.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString()
					+ ", but found " + givenType.toString() + " production "
					+ "silver:compiler:definition:core:notOp AST.");
			}

			// Check whether we have correct number of children.
			if (childASTs.length != 2) {
				// For example, three child ASTs give "expected 2 child(ren), but got 3."
				throw new SilverError("Production silver:compiler:definition:core:notOp expected 2 child(ren), but got "
					+ childASTs.length + ".");
			}

			// Check if we have all the right annotations.
			final String[] expectedAnnotationNames = new String[0];

			// If not the right set of annotations given, raise an exception
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				// The production takes no annotations, so any non-empty name array fails here.
				throw new SilverError("Production silver:compiler:definition:core:notOp expected "
					+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
					+ Util.namesToString(annotationNames, "none") + ".");
			}

			// Lastly, process the children
			Object c__G_1, c_e;

			// Extract the child AST, but also propogates where exceptions happen in errors!
			try {c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Not_t"), childASTs[0]);} catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:core:notOp", "_G_1", 2, 0, e);}
			// Each child failure is rethrown as ChildReifyTraceException with the child's name and
			// index, so the operand is only reified after the token succeeds. The resulting node's
			// origin marks it as coming from reification of origAST.
			c_e=null;

			// If that succeeded, then we can try reifying the child e as an Expr
			try {c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);} catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:core:notOp", "e", 2, 1, e);}

			// Finally create out node
			return new PnotOp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_e);
		}

		@Override
		public PnotOp constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children positionally as token then operand; the annotation array is
			// ignored because there are none.
			int counter = 0;

			// Ordinary children
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			
			counter = 0;

			// Construct our basic node
			return new PnotOp(c__G_1, c_e);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:notOp";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			// Links the production to the shared NExpr nonterminal descriptor.
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Mirrors the constructor signature: a Not_t and an Expr produce an Expr.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Not_t silver:compiler:definition:core:Expr)";
		}

		@Override
		public int getChildCount() {
			// Agrees with getNumberOfChildren and the reify child-count check.
			return 2;
		}

		@Override
		public int getAnnoCount() {
			// Zero, consistent with the empty expected annotation list in reify.
			return 0;
		}

		public String[] getOccursInh() {
			return PnotOp.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PnotOp.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PnotOp.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PnotOp.childInheritedAttributes;
		}

	}

	// Prodleton instance.
	public final RTTIManager.Prodleton<PnotOp> getProdleton() {
		// Every instance returns the same static Prodleton.
		return prodleton;
	}

	/**
	 * Single shared reflection and factory objects for this production.
	 */
	public final static RTTIManager.Prodleton<PnotOp> prodleton = new Prodleton();
	public final static NodeFactory<NExpr> factory = new Factory();

	// Factory
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Derives a fresh construction origin from the caller's context, marks the node
			// non-unique, and ignores the annotations argument.
			return new PnotOp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried form of the type Not_t -> Expr -> Expr: a two-argument function type with no
			// named parameters, applied to each child type, then the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Not_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			// Prints as the production name, matching getName.
			return "silver:compiler:definition:core:notOp";
		}
	}

}
