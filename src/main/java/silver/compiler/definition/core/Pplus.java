/*
 * Represents a binary addition expression with children e1, the plus token and e2, and gives it
 * meaning by forwarding to a call of the qualified name silver:core:add applied to the two
 * operands. Each node keeps its children as possibly lazy values and caches each one the first
 * time it is demanded. Attribute equations live in static tables indexed by attribute number, and
 * initProductionAttributeDefinitions fills the unparse slot. The operands are decorated inside the
 * forwarded call tree, so getChildDecSite points each one at its place there. The nested Prodleton
 * rebuilds nodes from reflected ASTs or raw child arrays, and Factory builds them from a child
 * array plus an origin context.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pplus extends NExpr {

	/**
	 * Child indices shared by getChild, getChildLazy, getChildDecSite and
	 * childInheritedAttributes. Index 1 is the plus token, which isDecorable reports as not
	 * decorable.
	 */
	public static final int i_e1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;

	/**
	 * Child names and type names follow the same index order as the constants above. The token
	 * slot's type name is null, unlike the two Expr operands.
	 */
	public static final String[] childNames = new String[]{"e1","_G_1","e2"}; 


	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:Expr"}; 


	/**
	 * This count sizes every local-attribute table below, and getNumberOfLocalAttrs returns it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_plus;

	public static final String[] occurs_local = new String[Pplus.num_local_attrs];
	/**
	 * Synthesized equations are indexed by Expr attribute numbers, and getSynthesized returns a
	 * slot without checking it. Slots with no equation here stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Inherited equations are kept per child. Entries 0 and 2 are arrays for the operands, while
	 * entry 1 is null because the token child takes no decoration.
	 */
	public static final Lazy[][] childInheritedAttributes = 
	new Lazy[][] 
	{ 
		new Lazy[NExpr.num_inh_attrs], 
		null,
		new Lazy[NExpr.num_inh_attrs]
	};
	/**
	 * The local-attribute tables are all sized by num_local_attrs and read by key through the
	 * getLocal, isLocalDecorable, getLocalIsForward and getLocalDecSite accessors.
	 */
	public static final boolean[] localDecorable = new boolean[Pplus.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pplus.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pplus.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pplus.num_local_attrs][];
	/**
	 * Inherited equations supplied to the tree built by evalForward; getForwardInheritedAttributes
	 * returns this shared array as-is.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pplus.num_local_attrs];
	public static final int[] childInhContextTypeVars = 
	new int[]
	{
		- 1,
		- 1,
		- 1
	};
	public static final int[] localInhContextTypeVars = new int[Pplus.num_local_attrs];

	/**
	 * Each slot starts as whatever the constructor received, possibly an unevaluated value. Its
	 * getter replaces it with the demanded result on the first call.
	 */
	private Object child_e1;
	private Object child__G_1;
	private Object child_e2;

	/**
	 * Forces e1 through Util.demand and stores the result back, so later calls, including getChild
	 * and duplicate, skip the evaluation.
	 */
	public final NExpr getChild_e1() {
		NExpr result = (NExpr) Util.demand(child_e1);
		this.child_e1 = result;
		return result;
	}

	public final TPlus_t getChild__G_1() {
		TPlus_t result = (TPlus_t) Util.demand(child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final NExpr getChild_e2() {
		NExpr result = (NExpr) Util.demand(child_e2);
		this.child_e2 = result;
		return result;
	}

	/**
	 * Main constructor; the three shorter ones default origin to null and isUnique to false.
	 * Children are stored without being evaluated.
	 */
	public Pplus(final NOriginInfo origin, final boolean isUnique, final Object c_e1, final Object c__G_1, final Object c_e2) {
		super(origin, isUnique);
		this.child_e1 = c_e1;
		this.child__G_1 = c__G_1;
		this.child_e2 = c_e2;
	}

	public Pplus(final boolean isUnique, final Object c_e1, final Object c__G_1, final Object c_e2) {
	this(null, isUnique, c_e1, c__G_1, c_e2);
	}

	public Pplus(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
	this(origin, false, c_e1, c__G_1, c_e2);
	}

	public Pplus(final Object c_e1, final Object c__G_1, final Object c_e2) {
	this(null, c_e1, c__G_1, c_e2);
	}

	/**
	 * A null annos returns this node unchanged. Otherwise the array must be empty, since plus
	 * declares no annotations, and the copy goes through the constructor that sets isUnique to
	 * false.
	 */
	@Override
	public final Pplus updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Pplus(this.origin, this.child_e1, this.child__G_1, this.child_e2);
	}

	/**
	 * Matches childNames entry for entry; any index outside 0 to 2 gives null.
	 */
	@Override
	public String getNameOfChild(final int index) {
		return switch(index) {
			case 0 -> "e1";
			case 1 -> "_G_1";
			case 2 -> "e2";
		  default -> null;
		};
	}

	/**
	 * Only the two Expr operands can be decorated; the token and any out-of-range index give
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		return switch(index) {
			case 0 -> true;
			case 1 -> false;
			case 2 -> true;
		  default -> false;
		};
	}

	/**
	 * Forcing accessor: each case calls the caching getter, so the stored slot is updated as a
	 * side effect.
	 */
	@Override
	public Object getChild(final int index) {
		return switch(index) {
			case 0 -> getChild_e1();
			case 1 -> getChild__G_1();
			case 2 -> getChild_e2();
		  default -> null;
		};
	}

	/**
	 * Returns the stored slot without forcing it, which may be an unevaluated value or an already
	 * cached result.
	 */
	@Override
	public Object getChildLazy(final int index) {
		return switch(index) {
			case 0 -> this.child_e1;
			case 1 -> this.child__G_1;
			case 2 -> this.child_e2;
		  default -> null;
		};
	}

	/**
	 * The operands are decorated where they sit in the forwarded call, not on their own, so each
	 * site walks the forward tree to that spot.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		return switch(index) {
			// For e1, forward child 2 is the snocAppExprs argument list. Its child 0 is
			// oneAppExprs, the next child 0 is the first presentAppExpr, and the last child 0 is
			// the wrapped e1.
			case 0 -> new Lazy() {

				public final Object eval(final DecoratedNode context) {
					return  context.forward()
					.childDecorated(2)
					.childDecorated(0)
					.childDecorated(0)
					.childDecorated(0);
				}

			};
			// For e2, forward child 2 is snocAppExprs. Its child 2 is the presentAppExpr after the
			// comma, and that node's child 0 is the wrapped e2.
			case 2 -> new Lazy() {

				public final Object eval(final DecoratedNode context) {
					return  context.forward()
					.childDecorated(2)
					.childDecorated(2)
					.childDecorated(0);
				}

			};
		  default -> null;
		};
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated operands. It keeps this origin
	 * and the same token object, and isUnique becomes false through the four-argument constructor.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pplus(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
	}

	/**
	 * Always true, so any attribute with no equation in this production is taken from the tree
	 * that evalForward builds.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds applicationExpr(baseExpr(silver:core:add), "(", snocAppExprs(oneAppExprs(present e1),
	 * ",", present e2), ")"). Every node in it gets a construction origin pointing at the context
	 * node. The child order set up here is what getChildDecSite relies on.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return ((Node)
				// %make_applicationExpr
				new silver.compiler.definition.core.PapplicationExpr(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					true,
					// %make_baseExpr
					new silver.compiler.definition.core.PbaseExpr(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new silver.compiler.definition.core.PqNameCons(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new silver.compiler.definition.core.PnameIdLower(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								new common.Thunk(
									new common.Thunk.Evaluable<Object>() {

										
										// First name segment. Its location comes from fromMaybe:
										// the parsed origin location of the ambient origin when
										// one exists, otherwise the fixed Ploc passed as the
										// default.
										public final Object eval() {
											return new silver.compiler.definition.core.TIdLower_t  (
												new common.StringCatter("silver"),
												(silver.core.NLocation)
												Util.uncheckedCast(silver.core.PfromMaybe.invoke(
												new common.OriginContext(context.getNode(), null),
												new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(922),Integer.valueOf(28),Integer.valueOf(922),Integer.valueOf(34), Integer.valueOf(28995),Integer.valueOf(29001)),
												new common.Thunk<Object>(
													new common.Thunk.Evaluable<Object>() {

														
														// Lazily yields the Maybe location for the ambient
														// origin, which fromMaybe inspects before it falls
														// back to the default.
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
															new common.OriginContext(context.getNode(), null),
															new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
														}
													}
												)
												)));
										}
									}
								)
								),
						new common.Thunk(
							new common.Thunk.Evaluable<Object>() {

								
								// Colon separators between name segments use the same location
								// scheme as the name tokens.
								public final Object eval() {
									return new silver.compiler.definition.core.TColon_t  (
										new common.StringCatter(":"),
										(silver.core.NLocation)
										Util.uncheckedCast(silver.core.PfromMaybe.invoke(
										new common.OriginContext(context.getNode(), null),
										new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(922),Integer.valueOf(34),Integer.valueOf(922),Integer.valueOf(35), Integer.valueOf(29001),Integer.valueOf(29002)),
										new common.Thunk<Object>(
											new common.Thunk.Evaluable<Object>() {

												
												public final Object eval() {
													return silver.core.PgetParsedOriginLocation.invoke(
													new common.OriginContext(context.getNode(), null),
													new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
												}
											}
										)
										)));
								}
							}
						),
						// %make_qNameCons
						new silver.compiler.definition.core.PqNameCons(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new silver.compiler.definition.core.PnameIdLower(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								new common.Thunk(
									new common.Thunk.Evaluable<Object>() {

										
										// The middle segment is nested inside a second qNameCons,
										// so the name reads as silver, then core, then the final
										// segment.
										public final Object eval() {
											return new silver.compiler.definition.core.TIdLower_t  (
												new common.StringCatter("core"),
												(silver.core.NLocation)
												Util.uncheckedCast(silver.core.PfromMaybe.invoke(
												new common.OriginContext(context.getNode(), null),
												new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(922),Integer.valueOf(35),Integer.valueOf(922),Integer.valueOf(39), Integer.valueOf(29002),Integer.valueOf(29006)),
												new common.Thunk<Object>(
													new common.Thunk.Evaluable<Object>() {

														
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
															new common.OriginContext(context.getNode(), null),
															new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
														}
													}
												)
												)));
										}
									}
								)
								),
						new common.Thunk(
							new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									return new silver.compiler.definition.core.TColon_t  (
										new common.StringCatter(":"),
										(silver.core.NLocation)
										Util.uncheckedCast(silver.core.PfromMaybe.invoke(
										new common.OriginContext(context.getNode(), null),
										new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(922),Integer.valueOf(39),Integer.valueOf(922),Integer.valueOf(40), Integer.valueOf(29006),Integer.valueOf(29007)),
										new common.Thunk<Object>(
											new common.Thunk.Evaluable<Object>() {

												
												public final Object eval() {
													return silver.core.PgetParsedOriginLocation.invoke(
													new common.OriginContext(context.getNode(), null),
													new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
												}
											}
										)
										)));
								}
							}
						),
						// %make_qNameId
						new silver.compiler.definition.core.PqNameId(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new silver.compiler.definition.core.PnameIdLower(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								new common.Thunk(
									new common.Thunk.Evaluable<Object>() {

										
										// The last segment, add, sits in qNameId, which ends the
										// qualified-name chain.
										public final Object eval() {
											return new silver.compiler.definition.core.TIdLower_t  (
												new common.StringCatter("add"),
												(silver.core.NLocation)
												Util.uncheckedCast(silver.core.PfromMaybe.invoke(
												new common.OriginContext(context.getNode(), null),
												new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(922),Integer.valueOf(40),Integer.valueOf(922),Integer.valueOf(43), Integer.valueOf(29007),Integer.valueOf(29010)),
												new common.Thunk<Object>(
													new common.Thunk.Evaluable<Object>() {

														
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
															new common.OriginContext(context.getNode(), null),
															new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
														}
													}
												)
												)));
										}
									}
								)
								)
							)
						)
					)
					),
					new common.Thunk(
						new common.Thunk.Evaluable<Object>() {

							
							// The opening parenthesis token of the call, located the same way as
							// the name tokens.
							public final Object eval() {
								return new silver.compiler.definition.core.TLParen_t  (
									new common.StringCatter("("),
									(silver.core.NLocation)
									Util.uncheckedCast(silver.core.PfromMaybe.invoke(
									new common.OriginContext(context.getNode(), null),
									new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(922),Integer.valueOf(43),Integer.valueOf(922),Integer.valueOf(44), Integer.valueOf(29010),Integer.valueOf(29011)),
									new common.Thunk<Object>(
										new common.Thunk.Evaluable<Object>() {

											
											public final Object eval() {
												return silver.core.PgetParsedOriginLocation.invoke(
												new common.OriginContext(context.getNode(), null),
												new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
											}
										}
									)
									)));
							}
						}
					),
					// %make_snocAppExprs
					new silver.compiler.definition.core.PsnocAppExprs(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						true,
						// %make_oneAppExprs
						new silver.compiler.definition.core.PoneAppExprs(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							true,
							// %make_presentAppExpr
							new silver.compiler.definition.core.PpresentAppExpr(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								true,
								new common.Thunk(
									new common.Thunk.Evaluable<Object>() {

										
										// Wraps the already decorated e1 from this context instead
										// of a fresh copy, so the argument shares e1's decoration.
										// The e1 path in getChildDecSite leads here.
										public final Object eval() {
											return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(
											new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  context.childDecorated(0));
										}
									}
								)
								)
							),
						new common.Thunk(
							new common.Thunk.Evaluable<Object>() {

								
								// Comma token between the two arguments in the snocAppExprs list.
								public final Object eval() {
									return new silver.compiler.definition.core.TComma_t  (
										new common.StringCatter(","),
										(silver.core.NLocation)
										Util.uncheckedCast(silver.core.PfromMaybe.invoke(
										new common.OriginContext(context.getNode(), null),
										new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(922),Integer.valueOf(54),Integer.valueOf(922),Integer.valueOf(55), Integer.valueOf(29021),Integer.valueOf(29022)),
										new common.Thunk<Object>(
											new common.Thunk.Evaluable<Object>() {

												
												public final Object eval() {
													return silver.core.PgetParsedOriginLocation.invoke(
													new common.OriginContext(context.getNode(), null),
													new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
												}
											}
										)
										)));
								}
							}
						),
						// %make_presentAppExpr
						new silver.compiler.definition.core.PpresentAppExpr(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							true,
							new common.Thunk(
								new common.Thunk.Evaluable<Object>() {

									
									// Same wrapping as for e1, using decorated child 2, so e2
									// keeps the decoration the e2 site path points at.
									public final Object eval() {
										return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(
										new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  context.childDecorated(2));
									}
								}
							)
							)
						),
					new common.Thunk(
						new common.Thunk.Evaluable<Object>() {

							
							// The closing parenthesis token ends the call; the finished tree is
							// then duplicated for forwarding from the context node.
							public final Object eval() {
								return new silver.compiler.definition.core.TRParen_t  (
									new common.StringCatter(")"),
									(silver.core.NLocation)
									Util.uncheckedCast(silver.core.PfromMaybe.invoke(
									new common.OriginContext(context.getNode(), null),
									new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(922),Integer.valueOf(66),Integer.valueOf(922),Integer.valueOf(67), Integer.valueOf(29033),Integer.valueOf(29034)),
									new common.Thunk<Object>(
										new common.Thunk.Evaluable<Object>() {

											
											public final Object eval() {
												return silver.core.PgetParsedOriginLocation.invoke(
												new common.OriginContext(context.getNode(), null),
												new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
											}
										}
									)
									)));
							}
						}
					)
					)).duplicateForForwarding(context.getNode(), "Expr.sv:922:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:compiler:definition:core:plus";
	}

	/**
	 * The new origin records this node, and also the redex and notes when a redex is given. The
	 * operands are duplicated recursively with a null redex and the same notes, while the token
	 * object is shared.
	 */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true),
				notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes,
				OriginsUtil.SET_AT_NEW_OIT);
		}
		// Duplicating the operands forces both through their caching getters first.
		return new Pplus(oi, this.isUnique,
			this.getChild_e1().duplicate(null, notes), this.child__G_1, this.getChild_e2().duplicate(null, notes));
	}

	/**
	 * Copies the node with only the origin replaced, keeping isUnique and the stored children
	 * unevaluated.
	 */
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new Pplus(oi, this.isUnique, this.child_e1, this.child__G_1, this.child_e2);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the static synthesized table; until it runs, getSynthesized returns null for the
	 * unparse attribute.
	 */
	final static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
		new Lazy() {

			// Unparse is append(unparse e1, append(" + ", unparse e2)). For example, operands
			// unparsing to "x" and "1" give "x + 1".
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// The right-hand append sits in a Thunk, so the " + e2" part is built only when
				// the outer append demands it.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
												context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
												, new common.Thunk(
														new common.Thunk.Evaluable<Object>() {

															
															public final Object eval() {
																return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
																														new common.StringCatter(" + ")
																														, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
																														}, null);
															}
														}
													)
												}, null);
			}

			// Source position reported for this equation.
			public final NLocation getSourceLocation() {
				return new Ploc(
				new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 920,2, 920,50, 28917,28965
				);
			}

		};

	}


  /**
   * The single Prodleton for this production, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pplus> prodleton = new Prodleton();
  public  static final class Prodleton extends RTTIManager.Prodleton<Pplus>
  {
    /**
     * Checks the requested type, the child count and the annotation names before reifying any
     * child, so a mismatch fails without partial work.
     */
    @Override
    public Pplus reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
    {
      assert(annotationNames.length == annotationASTs.length);
      
      // The requested result type must unify with Expr, or a SilverError reports both types.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing "+resultType.toString() + ", but found "+givenType.toString()+" production silver:compiler:definition:core:plus AST.");

      // Exactly three child ASTs are required, matching getChildCount.
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:core:plus expected 3 child(ren), but got " + childASTs.length + ".");
    
  
      // No annotations are expected, so any non-empty name list fails the comparison.
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:plus expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
 
      // Each child is reified against its expected type. A failure is rethrown naming the
      // production, the child, the arity and the child's index.
      Object c_e1 = null;
      try {
          c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:core:plus", "e1", 3, 0, e);
      }

	Object c__G_1 = null;
      try {
          c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Plus_t"), childASTs[1]);
      } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:core:plus", "_G_1", 3, 1, e);
      }

	Object c_e2 = null;
      try {
          c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:core:plus", "e2", 3, 2, e);
      }



      // The origin records the source AST and the rules, marked as coming from reification.
      return new Pplus(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1,c__G_1,c_e2);
    }

    /**
     * Takes the first three entries of children in order and ignores annos. The node gets a null
     * origin and isUnique false.
     */
    @Override
    public Pplus constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      final Object c_e1 = children[counter];
      counter += 1;

	final Object c__G_1 = children[counter];
      counter += 1;

	final Object c_e2 = children[counter];
      counter += 1;

      counter = 0;
      

      return new Pplus(c_e1, c__G_1, c_e2);
    }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:plus";
  }

  /**
   * Reports the Expr nonterminal that this production belongs to.
   */
  @Override
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }
  /**
   * The production's signature as text: Expr built from Expr, Plus_t and Expr.
   */
  @Override
  public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Plus_t silver:compiler:definition:core:Expr)"; }

  /**
   * Both counts agree with getNumberOfChildren, the reify arity check and the empty annotation
   * list.
   */
  @Override public int getChildCount() { return 3; }
  @Override public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return Pplus.occurs_inh; }
  @Override public String[] getChildNames() { return Pplus.childNames; }
  @Override public String[] getChildTypes() { return Pplus.childTypes; }
  @Override public Lazy[][] getChildInheritedAttributes() { return Pplus.childInheritedAttributes; }
}
@Override
  public RTTIManager.Prodleton<Pplus> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for building plus nodes through the NodeFactory interface.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * The origin comes from originCtx and isUnique is false. Annotations are ignored, and children
     * must hold at least three entries.
     */
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pplus(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }

    @Override
    public final common.AppTypeRep getType() {
      // A curried type: a three-argument function with no named parameters applied in turn to
      // Expr, Plus_t and Expr, with result Expr.
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.FunctionTypeRep(3, new String[] {}),
                new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
              new common.BaseTypeRep("silver:compiler:definition:core:Plus_t")),
            new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
          new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    /**
     * Prints the full production name, the same string getName returns.
     */
    @Override
    public final String toString() { return "silver:compiler:definition:core:plus"; }
  }

}
