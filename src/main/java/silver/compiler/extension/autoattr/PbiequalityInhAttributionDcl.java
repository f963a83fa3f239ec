/*
 * Defines the compiler production for an attribute-occurs declaration with four children: a
 * decorated attribute name, its type arguments, a nonterminal name and that nonterminal's type
 * arguments. The production's meaning comes from forwarding to a default attribution declaration.
 * When the attribute has no type arguments, the forward supplies a single type argument built from
 * the nonterminal and its own arguments. The class also defines the unparse string, a base value
 * for module names, and the environment values copied down to three of the children. The nested
 * classes support runtime reification and factory construction.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings({"unchecked", "unused"})
public final class PbiequalityInhAttributionDcl extends NAGDcl {

	// Size of the per-production local attribute tables below; the count comes from the grammar's
	// Init class.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityInhAttributionDcl;

	// Child indices follow constructor argument order, so these values must match the switch cases
	// in getChild, getChildLazy and isChildDecorable.
	public static final int i_at = 0;
	public static final int i_attl = 1;
	public static final int i_nt = 2;
	public static final int i_nttl = 3;
	// Indexed by the child constants above; getNameOfChild bounds-checks against this array's
	// length.
	public static final String[] childNames = {"at", "attl", "nt", "nttl"};
	// The first entry is null because the at child is a decorated reference whose type is not
	// written as a plain nonterminal name here; the other entries name each child's nonterminal.
	public static final String[] childTypes = {
		null,
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
		"silver:compiler:definition:core:QName",
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs"
	};
	// Shared by every instance, since local attribute names and equations are per production and
	// not per node.
	public static final String[] occurs_local = new String[PbiequalityInhAttributionDcl.num_local_attrs];
	// One slot per AGDcl synthesized attribute, filled by initProductionAttributeDefinitions; a
	// null slot has no equation in this production.
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

	// Rows are indexed by child and columns by that child's inherited attribute index; each row is
	// sized in the static block below.
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	public static final boolean[] localDecorable = new boolean[PbiequalityInhAttributionDcl.num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[PbiequalityInhAttributionDcl.num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[PbiequalityInhAttributionDcl.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[PbiequalityInhAttributionDcl.num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[PbiequalityInhAttributionDcl.num_local_attrs];

	// All four children use -1, so no child takes its inherited-attribute context from a type
	// variable.
	public static final int[] childInhContextTypeVars =
		{
			-1,
			-1,
			-1,
			-1
		};

	public static final int[] localInhContextTypeVars =
		new int[PbiequalityInhAttributionDcl.num_local_attrs];

	static {
		// The at row is sized for QName, but initProductionAttributeDefinitions sets no equations
		// in it, because at arrives already decorated.
		childInheritedAttributes[i_at] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_attl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_nt] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_nttl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	}

	// Each child field holds either the value or an unevaluated thunk until its getter forces and
	// caches it.
	private Object child_at;
	private Object child_attl;
	private Object child_nt;
	private Object child_nttl;

	// Stores the children without evaluating them, so construction never forces child
	// computations.
	public PbiequalityInhAttributionDcl(final NOriginInfo origin, boolean isUniqueInvocation,
			 Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
		super(origin, isUniqueInvocation);
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
	}

	// Non-unique variant; the other constructors delegate here or to the full constructor.
	public PbiequalityInhAttributionDcl(final NOriginInfo origin,
			 Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
		this(origin, false, c_at, c_attl, c_nt, c_nttl);
	}

	// Origin is left null for callers that have no origin information.
	public PbiequalityInhAttributionDcl(boolean isUniqueInvocation,
			 Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
		this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
	}

	// Shortest form: null origin and non-unique, as used by Prodleton.constructDirect.
	public PbiequalityInhAttributionDcl(Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
		this(null, c_at, c_attl, c_nt, c_nttl);
	}

	@Override
	public final PbiequalityInhAttributionDcl updateAnnos(final Object[] annotations) {
		// A unique node is not expected to be rebuilt with annotations.
		assert !isUnique;
		if (annotations == null) {
			return this;
		}
		// This production declares no annotations, so only an empty array is accepted; null
		// returns this node unchanged.
		assert annotations.length == 0;
		// The copy goes through the non-unique constructor and keeps the original origin and the
		// unforced children.
		return new PbiequalityInhAttributionDcl(origin, child_at, child_attl, child_nt, child_nttl);
	}

	public final DecoratedNode getChild_at() {
		// Util.demand forces a thunk if one is stored, and writing the result back means later
		// calls skip that work; the cast reflects that at is a decorated reference child.
		DecoratedNode result = (DecoratedNode) Util.demand(this.child_at);
		this.child_at = result;
		return result;
	}

	public final NBracketedOptTypeExprs getChild_attl() {
		// Same force-and-cache step as getChild_at, yielding an undecorated type-argument list.
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_attl);
		this.child_attl = result;
		return result;
	}

	public final silver.compiler.definition.core.NQName getChild_nt() {
		// Forces and caches the nonterminal name child.
		silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}

	public final NBracketedOptTypeExprs getChild_nttl() {
		// Forces and caches the nonterminal's own type-argument child.
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_nttl);
		this.child_nttl = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// All four children report as decorable; any other index gives false.
		switch(index) {
		case 0:
			return true;
		case 1:
			return true;
		case 2:
			return true;
		case 3:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Goes through the getters, so asking for a child forces and caches it; out-of-range
		// indices give null.
		switch(index) {
		case 0:
			return this.getChild_at();
		case 1:
			return this.getChild_attl();
		case 2:
			return this.getChild_nt();
		case 3:
			return this.getChild_nttl();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the stored field as it is, which may still be an
		// unevaluated thunk.
		switch(index) {
		case 0:
			return this.child_at;
		case 1:
			return this.child_attl;
		case 2:
			return this.child_nt;
		case 3:
			return this.child_nttl;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// Only the at child has a decoration site: its decorated form is the forward's first
		// child, which evalForward builds from this node's decorated at.
		switch (index) {
		case 0:
			return context -> (DecoratedNode)context.forward().childDecorated(0);
		default:
			return null;
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		// Returns null for a negative or too large index instead of throwing.
		return index >= 0 && index < childNames.length ? childNames[index] : null;
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with childNames, the switch cases and Prodleton.getChildCount.
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared static table, so the equations are the same for every instance.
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating this node does not rebuild it from its own children; it delegates to the
		// node recorded as its forward parent.
		return context.getForwardParent().undecorate();
	}

	public boolean hasForward() {
		// The production always forwards, so every attribute without an equation here is answered
		// by the tree from evalForward.
		return true;
	}

	// Forwards to a default attribution; with no attribute type arguments, the nonterminal type (applied to its own arguments) is used.
	public Node evalForward(final DecoratedNode context) {
		// Builds a defaultAttributionDcl from the decorated at, a type-argument list, and
		// undecorated nt and nttl, then tags it through duplicateForForwarding with this node and
		// a source position string. The arguments stay lazy, so the choice of type list waits
		// until something needs it.
		return ((Node)(new silver.compiler.definition.core.PdefaultAttributionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_at), new Thunk(new Thunk.Evaluable<Object>() {

			@Override
			public final Object eval() {
				// Tests whether the length of attl's types list is greater than zero. For two
				// arguments, gt(2, 0) is true and attl is reused undecorated; for zero, gt(0, 0)
				// is false and a new bracketed list holding one type is built.
				return ((Boolean)(new Isilver_core_Ord_Integer().getMember_gt()).invoke(new OriginContext(context.getNode(), null), new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {

						@Override
						public final Object eval() {
							// The length is taken from attl's types synthesized attribute, so attl
							// must be decorated for this test.
							return (((NodeFactory)(Util.uncheckedCast((new Isilver_core_Length_List_a0().getMember_length())))).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null));
						}
					})), 0}, null)).booleanValue() ? (NBracketedOptTypeExprs)context.childDecorated(i_attl).undecorate() : new silver.compiler.definition.type.syntax.PbotlSome(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

						@Override
						public final Object eval() {
							// The opening bracket token gets its location from the ambient
							// origin's parsed location, or a bogus location when fromMaybe finds
							// none.
							return new silver.compiler.definition.core.TLT_t(new StringCatter("<"), ((NLocation)(Util.uncheckedCast((silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

								@Override
								public final Object eval() {
									// Fallback given to fromMaybe, used only when no parsed origin
									// location is available.
									return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
								}
							}), new Thunk(new Thunk.Evaluable<Object>() {

								@Override
								public final Object eval() {
									// Looks up a parsed location from the origin that is currently
									// in effect, giving a Maybe.
									return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							})))))));
						}
					}), new silver.compiler.definition.type.syntax.PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<NTypeExpr>() {

						@Override
						public final NTypeExpr eval() {
							// The scrutinee is nttl decorated, shared by the outer match and the
							// inner fallback match.
							Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

								@Override
								public final DecoratedNode eval() {
									return context.childDecorated(i_nttl);
								}
							});
							return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {

								@Override
								public final NTypeExpr eval() {
									// Runs when nttl is not a botlSome; it retries the scrutinee
									// against botlNone before giving up.
									Thunk<NTypeExpr> matchFail = new Thunk(new Thunk.Evaluable<NTypeExpr>() {

										@Override
										public final NTypeExpr eval() {
											return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {

												@Override
												public final NTypeExpr eval() {
													// Last resort: neither pattern matched, so
													// evaluation raises a Silver error.
													Thunk<NTypeExpr> innerMatchFail = new Thunk(new Thunk.Evaluable<NTypeExpr>() {

														@Override
														public final NTypeExpr eval() {
															// The message names a source position for the failed
															// match; this only happens if nttl's forward chain
															// reaches neither botlSome nor botlNone.
															return ((NTypeExpr)(Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:BiEquality.sv:51:14\n")))));
														}
													});
													// Checks the botlNone case, following forwards the
													// same way as the outer match.
													PatternLazy<DecoratedNode, NTypeExpr> innerMatch = new PatternLazy<DecoratedNode, NTypeExpr>() {

														@Override
														public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while (true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.getNode();
																if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PbotlNone) {
																	// With no nonterminal type arguments, the single
																	// type is just the nominal type named by nt. For
																	// example, nt Foo with no brackets yields the type
																	// Foo, so the forward receives <Foo>.
																	return new silver.compiler.definition.type.syntax.PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
																}
																// A node with no forward cannot match after further
																// steps, so the match fails at this point.
																if (!scrutineeIter.getNode().hasForward()) {
																	return (NTypeExpr)innerMatchFail.eval();
																}
																// Steps to the forwarded tree and tests it again, so
																// a production that forwards to botlNone still
																// matches.
																scrutineeIter = scrutineeIter.forward();
															}
														}
													};
													// Starts the inner match on the same decorated nttl.
													return innerMatch.eval(context, (DecoratedNode)matchExpr.eval());
												}
											}).eval();
										}
									});
									// Outer match on nttl: a botlSome gives the applied type, and
									// any other shape goes to matchFail.
									PatternLazy<DecoratedNode, NTypeExpr> match = new PatternLazy<DecoratedNode, NTypeExpr>() {

										@Override
										public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												// The pattern variable tl is bound lazily to
												// botlSome's first decorated child.
												if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PbotlSome) {
													final Thunk pvTl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
				
														@Override
														public final DecoratedNode eval() {
															return (DecoratedNode)scrutinee.childDecorated(0);
														}
													});
													return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {

														@Override
														public final NTypeExpr eval() {
															new Thunk(new Thunk.Evaluable<NTypeExpr>() {

																@Override
																public final NTypeExpr eval() {
																	return (NTypeExpr)matchFail.eval();
																}
															});
															return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {

																@Override
																public final NTypeExpr eval() {
																	final Thunk tl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

																		@Override
																		public final DecoratedNode eval() {
																			return (DecoratedNode)pvTl.eval();
																		}
																	});
																	// Applies the nominal type of nt to the undecorated
																	// inner list. For example, nt Pair with <a b> yields
																	// the type Pair applied to a and b, so the forward
																	// receives <Pair<a b>>.
																	return new silver.compiler.definition.type.syntax.PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)), Thunk.transformUndecorate(tl));
																}
															}).eval();
														}
													}).eval();
												}
												// When the chain of forwards ends without a
												// botlSome, control passes to matchFail, which then
												// tries botlNone.
												if (!scrutineeIter.getNode().hasForward()) {
													return (NTypeExpr)matchFail.eval();
												}
												// Follows one forward step before testing for
												// botlSome again.
												scrutineeIter = scrutineeIter.forward();
											}
										}
									};
									// Evaluates nttl decorated and runs the outer match on it.
									return match.eval(context, (DecoratedNode)matchExpr.eval());
								}
							}).eval();
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {

						@Override
						public final Object eval() {
							// The closing bracket token gets its location in the same way as the
							// opening one.
							return new silver.compiler.definition.core.TGT_t(new StringCatter(">"), ((NLocation)(Util.uncheckedCast((silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

								@Override
								public final Object eval() {
									return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
								}
							}), new Thunk(new Thunk.Evaluable<Object>() {

								@Override
								public final Object eval() {
									return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							})))))));
						}
					})));
				}
			}), Thunk.transformUndecorate(context.childDecoratedLazy(i_nt)), Thunk.transformUndecorate(context.childDecoratedLazy(i_nttl)))).duplicateForForwarding(context.getNode(), "BiEquality.sv:42:4"));
	}

	public Lazy[] getForwardInheritedAttributes() {
		// Shared static table; only entries that something sets are non-null.
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		// Looked up by local index; the key must be below num_local_attrs.
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		// Reads the shared flags array; the key must be a valid local index.
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		// Returns the equation for a local, or null when none is set.
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		// Returns the decoration site for a local, or null.
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		// Local counts are fixed per production, so this ignores the instance.
		return PbiequalityInhAttributionDcl.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		// Index must lie within num_local_attrs, or the array access throws.
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// Fully qualified production name, the same string returned by Prodleton.getName and
		// Factory.toString.
		return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
	}

	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node as the source; when a redex is given it is recorded as
		// well, and notes are attached in either case.
		NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// at is passed on as it is, without forcing or duplicating, while the other three children
		// are forced and deep-duplicated with the same notes.
		return new PbiequalityInhAttributionDcl(oi, this.isUnique, this.child_at, this.getChild_attl().duplicate(null, notes), this.getChild_nt().duplicate(null, notes), this.getChild_nttl().duplicate(null, notes));
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Rebuilds the node with new origin info, keeping uniqueness and the raw, possibly
		// unforced child fields.
		return new PbiequalityInhAttributionDcl(oi, this.isUnique, this.child_at, this.child_attl, this.child_nt, this.child_nttl);
	}

	@Override
	public final TypeRep getType() {
		// The production always builds an AGDcl.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
		// The unparse result is built by right-nested string appends: "attribute ", at, attl, "
		// occurs on ", nt, nttl, ";". For example, children a, <x>, Foo and nothing unparse to
		// "attribute a<x> occurs on Foo;" when the empty list unparses to "".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("attribute "), new Thunk(new Thunk.Evaluable<Object>() {

						@Override
						public final Object eval() {
							return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() {

												@Override
												public final Object eval() {
													return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {

															@Override
															public final Object eval() {
																return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {

																		@Override
																		public final Object eval() {
																			return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(";")}, null);
																		}
																	})}, null);
															}
														})}, null);
												}
											})}, null);
									}
								})}, null);
					}
				})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				// Fixed source location of this equation, used when evaluation errors are
				// reported.
				return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(36), Integer.valueOf(16), Integer.valueOf(36), Integer.valueOf(112), Integer.valueOf(1500), Integer.valueOf(1596));
			}
		};

		// The collection attribute object must exist before setBase is called on it below, so it
		// is created lazily if no other equation has created it yet.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);

		}

		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(37), Integer.valueOf(21), Integer.valueOf(37), Integer.valueOf(23), Integer.valueOf(1619), Integer.valueOf(1621));
			}
		});

		// attl takes the parent's grammarName unchanged; nt and nttl get the same value in the
		// next two equations.
		childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(38), Integer.valueOf(1626), Integer.valueOf(1662));
			}
		};

		childInheritedAttributes[i_nt][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(38), Integer.valueOf(1626), Integer.valueOf(1662));
			}
		};

		childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(38), Integer.valueOf(1626), Integer.valueOf(1662));
			}
		};

		// The environment passes down unchanged to attl, nt and nttl, so the type-argument lists
		// resolve names in the declaration's scope.
		childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(38), Integer.valueOf(1626), Integer.valueOf(1662));
			}
		};

		childInheritedAttributes[i_nt][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(38), Integer.valueOf(1626), Integer.valueOf(1662));
			}
		};

		childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(38), Integer.valueOf(1626), Integer.valueOf(1662));
			}
		};

		// flowEnv is copied only to attl and nttl in this method; nt gets grammarName and env
		// alone.
		childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(38), Integer.valueOf(1626), Integer.valueOf(1662));
			}
		};

		// Same flowEnv copy as for attl, for the nonterminal's type arguments.
		childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/melt-umn_silver_master/grammars/silver/compiler/extension/autoattr/BiEquality.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(38), Integer.valueOf(1626), Integer.valueOf(1662));
			}
		};
	}

	// Single shared instance that gives runtime type information for this production.
	public static final RTTIManager.Prodleton<PbiequalityInhAttributionDcl> prodleton = new PbiequalityInhAttributionDcl.Prodleton();

	// Gives the runtime the production's signature, children and reification logic without needing
	// an instance.
	public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityInhAttributionDcl> {

		@Override
		public java.lang.String getTypeUnparse() {
			// Signature text; the @ marks at as a decorated reference child.
			return "top::AGDcl ::= @at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
		}
	
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// Gives the inherited-occurs name array reachable under this class's name.
			return PbiequalityInhAttributionDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PbiequalityInhAttributionDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PbiequalityInhAttributionDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			// Exposes the same static table that initProductionAttributeDefinitions fills.
			return PbiequalityInhAttributionDcl.childInheritedAttributes;
		}		

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public PbiequalityInhAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name needs a matching AST.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested result type must unify with AGDcl, or reification stops with an error
			// that names both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + "" +
					", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityInhAttributionDcl AST.");
			// Exactly four child ASTs are required, one per constructor argument.
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:biequalityInhAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected, so any annotation name causes an error.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:biequalityInhAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), "
					+ "but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_at = null;
			try {
				// at is reified as Decorated QName, matching its decorated-reference role.
				c_at = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps a failure with the production name, the child name, the child count and
				// the index, so the error points at the failing child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "at", 4, 0, e);
			}
			Object c_attl = null;
			try {
				c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "attl", 4, 1, e);
			}
			Object c_nt = null;
			try {
				c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "nt", 4, 2, e);
			}
			Object c_nttl = null;
			try {
				c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "nttl", 4, 3, e);
			}
			// The new node's origin records the source AST and the rules, and marks it as coming
			// from reification.
			return new PbiequalityInhAttributionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
		}

		@Override
		public PbiequalityInhAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
			// Reads children in constructor order; annos is not read, as the production has no
			// annotations.
			int counter = 0;
			Object c_at = children[counter];
			counter++;
			Object c_attl = children[counter];
			counter++;
			Object c_nt = children[counter];
			counter++;
			Object c_nttl = children[counter];
			counter++;
			counter = 0;
			return new PbiequalityInhAttributionDcl(c_at, c_attl, c_nt, c_nttl);
		}
	}

	@Override
	public RTTIManager.Prodleton<PbiequalityInhAttributionDcl> getProdleton() {
		return PbiequalityInhAttributionDcl.prodleton;
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a fresh construction origin from the caller's context; children must come in
			// at, attl, nt, nttl order.
			return new PbiequalityInhAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type of four parameters, Decorated QName, BracketedOptTypeExprs,
			// QName and BracketedOptTypeExprs, returning AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			// Matches getName so the factory prints as the production name.
			return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
		}
	}
}
