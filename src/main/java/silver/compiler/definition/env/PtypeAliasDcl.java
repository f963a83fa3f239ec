/*
 * Represents one type-alias declaration as a TypeDclInfo node with four children: a name, a list
 * of mentioned alias names, a list of bound type variables, and a Type. It also carries the
 * annotations sourceGrammar and sourceLocation. Children are stored unevaluated and forced on
 * first read by the getChild_ accessors, which cache the forced value back into the field.
 * Attribute equations live in static per-production tables that all instances share;
 * initProductionAttributeDefinitions fills them, and the tables stay empty until it runs.
 * Prodleton rebuilds nodes from reflected ASTs or raw arrays, while Factory builds them from
 * positional arguments.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Node;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtypeAliasDcl extends NTypeDclInfo {
/**
 * Child slot indices. The same order is used by childNames, childTypes, getChild, getChildLazy,
 * the constructors and reify, so reordering one slot means reordering all of them.
 */
public static final int i_fn = 0;
public static final int i_mentionedAliases = 1;
public static final int i_bound = 2;
public static final int i_ty = 3;
public static final String[] childNames = {"fn","mentionedAliases","bound","ty",};
/**
 * Only the ty slot names a nonterminal type, which matches isChildDecorable returning true only
 * for index 3.
 */
public static final String[] childTypes = {null,null,null,"silver:compiler:definition:type:Type",};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeAliasDcl;
public static final String[] occurs_local = new String[PtypeAliasDcl.num_local_attrs];
/**
 * Indexed by the TypeDclInfo synthesized-attribute numbers and shared by every instance. A slot
 * stays null unless initProductionAttributeDefinitions assigns it.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeDclInfo.num_syn_attrs];
/**
 * One row per child. Only row 3 (ty) is allocated, in the static block below; rows 0 to 2 stay
 * null because those children are plain values that are never decorated.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
public static final boolean[] localDecorable = new boolean[PtypeAliasDcl.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PtypeAliasDcl.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PtypeAliasDcl.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PtypeAliasDcl.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PtypeAliasDcl.num_local_attrs];
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,};
public static final int[] localInhContextTypeVars = new int[PtypeAliasDcl.num_local_attrs];
static {
// The row is sized by NType's inherited-attribute count because the ty child is decorated as an
// NType.
PtypeAliasDcl.childInheritedAttributes[3] = new common.Lazy[NType.num_inh_attrs]; }

/**
 * Each field holds either an unevaluated thunk or the already-forced value, and the getters swap
 * in the forced value.
 */
private Object child_fn;
private Object child_mentionedAliases;
private Object child_bound;
private Object child_ty;
/**
 * Primary constructor that every other constructor reaches. The children are kept exactly as
 * given, without forcing, and the two annotations and the uniqueness flag go to the superclass.
 */
public PtypeAliasDcl(final NOriginInfo origin,  final boolean isUniqueInvocation, final Object a_fn, final Object a_mentionedAliases, final Object a_bound, final Object a_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	this.child_fn = a_fn;
	this.child_mentionedAliases = a_mentionedAliases;
	this.child_bound = a_bound;
	this.child_ty = a_ty;
}
/**
 * Delegates with isUniqueInvocation set to false.
 */
public PtypeAliasDcl(final NOriginInfo origin,  final Object a_fn, final Object a_mentionedAliases, final Object a_bound, final Object a_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(origin, false, a_fn, a_mentionedAliases, a_bound, a_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Delegates with a null origin.
 */
public PtypeAliasDcl(final boolean isUniqueInvocation,  final Object a_fn, final Object a_mentionedAliases, final Object a_bound, final Object a_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(null, isUniqueInvocation, a_fn, a_mentionedAliases, a_bound, a_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Delegates with both a null origin and a false uniqueness flag, by way of the two-default chain.
 */
public PtypeAliasDcl(final Object a_fn, final Object a_mentionedAliases, final Object a_bound, final Object a_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(null, a_fn, a_mentionedAliases, a_bound, a_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Forces the stored value through Util.demand and writes it back, so a second call does not
 * re-evaluate the thunk. A value of another type fails at the cast.
 */
public final common.StringCatter getChild_fn() {
	final common.StringCatter undecorate = (common.StringCatter) common.Util.demand(this.child_fn);
	this.child_fn = undecorate;
	return undecorate;
}
/**
 * Same force-and-cache pattern as getChild_fn, applied to the mentioned-alias list.
 */
public final common.ConsCell getChild_mentionedAliases() {
	final common.ConsCell undecorate = (common.ConsCell) common.Util.demand(this.child_mentionedAliases);
	this.child_mentionedAliases = undecorate;
	return undecorate;
}
/**
 * Same force-and-cache pattern, applied to the bound type-variable list.
 */
public final common.ConsCell getChild_bound() {
	final common.ConsCell undecorate = (common.ConsCell) common.Util.demand(this.child_bound);
	this.child_bound = undecorate;
	return undecorate;
}
/**
 * Same force-and-cache pattern, returning the undecorated Type.
 */
public final silver.compiler.definition.type.NType getChild_ty() {
	final silver.compiler.definition.type.NType undecorate = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
	this.child_ty = undecorate;
	return undecorate;
}
@Override
public final PtypeAliasDcl updateAnnos(final Object[] newAnnos) {
	// Only non-unique nodes may be copied with new annotations.
	assert(!this.isUnique);
	// A null array means there is nothing to change, so the node itself is returned.
	if (newAnnos == null) return this;
	// Entries are positional, with sourceGrammar first and sourceLocation second.
	assert(newAnnos.length == 2);
	// A null entry keeps the current annotation. For example, {null, loc} keeps the grammar and
	// replaces only the location. The children are passed on unforced, and the copy is built
	// through the six-argument constructor, so it is not unique.
	return new PtypeAliasDcl(this.child_fn, this.child_mentionedAliases, this.child_bound, this.child_ty, newAnnos[0] != null? newAnnos[0]: this.anno_silver_compiler_definition_env_sourceGrammar, newAnnos[1] != null? newAnnos[1]: this.anno_silver_compiler_definition_env_sourceLocation);
}

@Override
public String getNameOfChild(int childIndex) {
	switch (childIndex) {
	case 0:
		return "fn";
	case 1:
		return "mentionedAliases";
	case 2:
		return "bound";
	case 3:
		return "ty";
	// Any index outside 0 to 3 yields null rather than throwing.
	default: return null;
	}

}

@Override
public boolean isChildDecorable(final int i) {

	switch (i) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return false;
	case 3:
		// Only ty is decorable; the string and the two lists are used as plain values.
		return true;
	default: return false;
	}
}

@Override
public Object getChild(final int i) {
	switch (i) {
	case 0:
		return getChild_fn();
	case 1:
		return getChild_mentionedAliases();
	case 2:
		return getChild_bound();
	case 3:
		return getChild_ty();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int i) {
	switch (i) {
	case 0:
		return this.child_fn;
	case 1:
		return this.child_mentionedAliases;
	case 2:
		return this.child_bound;
	case 3:
		return this.child_ty;
	default: return null;
	}
}
@Override
public common.Lazy getChildDecSite(final int i) {

	switch (i) {
	// No child of this production has a decoration site, so every index gives null.
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 4;
}
@Override
public common.Lazy getSynthesized(final int i) {
	// A plain table lookup. A slot with no equation returns null.
	return PtypeAliasDcl.synthesizedAttributes[i];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int i) {
	return PtypeAliasDcl.localInheritedAttributes[i];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int i) {
	return PtypeAliasDcl.childInheritedAttributes[i];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PtypeAliasDcl(this.child_fn, this.child_mentionedAliases, this.child_bound, context.childUndecoratedLazy(3), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
}
@Override
public boolean hasForward() {
	// The node never forwards, so every attribute must come from the synthesized table.
	return false;
}
@Override
public Node evalForward(final common.DecoratedNode context) {
	// Reachable only if a caller ignores hasForward, which returns false.
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:typeAliasDcl erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return PtypeAliasDcl.forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(int index) {
	return PtypeAliasDcl.localIsForward[index];
}
@Override
public boolean isLocalDecorable(int index) {
	return PtypeAliasDcl.localDecorable[index];
}
@Override
public common.Lazy getLocal(int index) {
	return PtypeAliasDcl.localAttributes[index];
}
@Override
public common.Lazy getLocalDecSite(int index) {
	return PtypeAliasDcl.localDecSites[index];
}
@Override
public final int getNumberOfLocalAttrs() {
	return PtypeAliasDcl.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(int index) {
	return PtypeAliasDcl.occurs_local[index];
}
@Override
public String getName() {
	return "silver:compiler:definition:env:typeAliasDcl";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
}
/**
 * Runtime type information for this production, used to build nodes from reflected ASTs or from
 * raw child and annotation arrays.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeAliasDcl> {
	@Override
	public PtypeAliasDcl reify
			(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annoNames, NAST[] annoASTs) {
		assert(annoNames.length == annoASTs.length);
		// These fixed positions are valid only because the Arrays.equals check below forces the
		// annotation names into exactly this order.
		final int ia_silver_compiler_definition_env_sourceGrammar=0, ia_silver_compiler_definition_env_sourceLocation=1;

		final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
		// Unification can fail when the caller asked for a different nonterminal type than the one
		// this production builds.
		if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError
				("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeAliasDcl AST.");

		if (childASTs.length != 4)
			throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeAliasDcl expected 4 child(ren), but got " + childASTs.length + ".");

		final String[] expectedAnnoNames = {
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation"
				};
		// The comparison is element by element, so both names given in swapped order are rejected
		// just like a missing name.
		if (!Arrays.equals(annoNames, expectedAnnoNames))
			throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeAliasDcl expected " +
					common.Util.namesToString( expectedAnnoNames, "no" ) + " annotation(s), but got " +
					common.Util.namesToString( annoNames, "none" ) + ".");
		// Each child is reified against its declared type. A failure is rewrapped with the
		// production name, the child name, the child count and the slot index so the trace
		// pinpoints which child broke.
		Object c_fn = null;
		try {
			c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "fn", 4, 0, e); }

		Object c_mentionedAliases = null;
		try {
			// The mentionedAliases child is expected as a list of String.
			c_mentionedAliases = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "mentionedAliases", 4, 1, e); }

		Object c_bound = null;
		try {
			// The bound child is expected as a list of TyVar.
			c_bound = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);
			} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "bound", 4, 2, e); }

		Object c_ty = null;
		try {
			c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "ty", 4, 3, e); }


		// Annotations are reified the same way, and their failures are wrapped with the
		// annotation's full name instead.
		Object a_silver_compiler_definition_env_sourceGrammar = null;
		try {
			a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annoASTs[ia_silver_compiler_definition_env_sourceGrammar]);
			} catch (final common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "silver:compiler:definition:env:sourceGrammar", e); }

		Object a_silver_compiler_definition_env_sourceLocation = null;
		try {
			a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annoASTs[ia_silver_compiler_definition_env_sourceLocation]);
			} catch (final common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "silver:compiler:definition:env:sourceLocation", e); }

		return new PtypeAliasDcl(c_fn, c_mentionedAliases, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public PtypeAliasDcl constructDirect(Object[] children, Object[] annotations) {
		int ci = 0;
		Object a_fn = children[ci++];
		Object a_mentionedAliases = children[ci++];
		Object a_bound = children[ci++];
		Object a_ty = children[ci++];

		int ai = 0;
		Object a_silver_compiler_definition_env_sourceGrammar = annotations[ai++];
		Object a_silver_compiler_definition_env_sourceLocation = annotations[ai++];
		return new PtypeAliasDcl(a_fn, a_mentionedAliases, a_bound, a_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:env:typeAliasDcl";
	}
	@Override
	public common.RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() {
		return NTypeDclInfo.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// The signature text lists the four child types and then the two named annotations after
		// the semicolon.
		return "(silver:compiler:definition:env:TypeDclInfo ::= String [String] [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
	}
	@Override
	public int getChildCount() {
		// Must agree with getNumberOfChildren and with the count check in reify.
		return 4;
	}
	@Override
	public int getAnnoCount() {
		return 2;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return PtypeAliasDcl.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return PtypeAliasDcl.childTypes;
	}
	@Override
	public common.Lazy[][] getChildInheritedAttributes() {
		return PtypeAliasDcl.childInheritedAttributes;
	}
}
/**
 * Every instance returns the one shared Prodleton.
 */
@Override
public common.RTTIManager.Prodleton<PtypeAliasDcl> getProdleton() { return prodleton; }

public static final common.RTTIManager.Prodleton<PtypeAliasDcl> prodleton = new PtypeAliasDcl.Prodleton();
/**
 * Installs one lazy equation per synthesized attribute into the shared table. Each equation
 * receives the decorated node as its context and reads children through it.
 */
static void initProductionAttributeDefinitions() {
	// fullName is the name child itself, read without decoration.
	PtypeAliasDcl.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] =
							new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return context.childAsIs(i_fn);
								}
								public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(246), Integer.valueOf(2), Integer.valueOf(246), Integer.valueOf(20), Integer.valueOf(7962), Integer.valueOf(7980)); }
								};
	// isEqual compares this alias against the node supplied in the inherited compareTo attribute.
	PtypeAliasDcl.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo] =
							new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
									common.Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
										// compareTo must hold a decorated TypeDclInfo. It is read
										// only when the match below forces matchExpr.
										return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo);
									}});
									return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
										// Fallback when the compared node turns out not to be a
										// type alias; it evaluates to false.
										common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
												new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
													return common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:env:DclInfo.sv:248:4\n")));
												}});
												return false;
											}}).eval();
										}});
										return (Boolean) new common.PatternLazy<DecoratedNode, Boolean>() { public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											// Try the scrutinee itself, then each node it forwards to
											while (true) {
												// Each pass tests one node of the forward chain,
												// starting with the compareTo node itself.
												final common.DecoratedNode scrutinee = scrutineeIter;
												Node scrutineeNode = scrutinee.getNode();

												// Only another typeAliasDcl can match; any other
												// production falls through to the forward step.
												if (scrutineeNode instanceof PtypeAliasDcl) {
													common.Thunk<common.StringCatter> scrutineeFn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
														return (common.StringCatter) scrutinee.childAsIs(i_fn);
													}});
													common.Thunk<common.ConsCell> scrutineeMa = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
														return (common.ConsCell) scrutinee.childAsIs(i_mentionedAliases);
													}});
													common.Thunk<common.ConsCell> scrutineeBound = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
														return (common.ConsCell) scrutinee.childAsIs(i_bound);
													}});
													common.Thunk<DecoratedNode> scrutineeTy = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
														return scrutinee.childDecorated(i_ty);
													}});
													// The nested thunks only rename the compared node's
													// children into ma and fn before the final
													// comparison.
													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
														common.Thunk<Boolean> matchFailCase = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
															return matchFail.eval();
														}});
														return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
															common.Thunk<Boolean> matchFailFn = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																return matchFailCase.eval();
															}});
															return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																common.Thunk<Boolean> matchFailMa = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																	return matchFailFn.eval();
																}});
																return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																	new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																		return matchFailMa.eval();
																	}});
																	return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																		common.Thunk<common.ConsCell> ma = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
																			return scrutineeMa.eval();
																		}});
																		return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																			common.Thunk<common.StringCatter> fn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																				return scrutineeFn.eval();
																			}});
																			// The && chain short-circuits, so differing names
																			// skip the list and scheme checks. Equality means
																			// the same name, equal mentionedAliases lists under
																			// the String-list Eq instance, and equal typeScheme
																			// values under the PolyType Eq instance. The bound
																			// and ty children are compared only through
																			// typeScheme, which is built from them.
																			return ((common.StringCatter) (context.childAsIs(i_fn))).toString().equals(fn.eval().toString()) && common.Util.<Boolean>uncheckedCast(((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_String()).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_mentionedAliases), ma}, null)) && common.Util.<Boolean>uncheckedCast(((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextSynthesizedLazy(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																				// The other side of the scheme comparison is the
																				// typeScheme synthesized on the decorated compareTo
																				// node.
																				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType)((DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo));
																			}})}, null));
																		}}).eval();
																	}}).eval();
																}}).eval();
															}}).eval();
														}}).eval();
													}}).eval();
												}
												// A node with no forward ends the search, and the
												// result is false.
												if (!scrutineeIter.getNode().hasForward())
													return (Boolean) matchFail.eval();
												// Moves to the forwarded node so that a production
												// forwarding to a typeAliasDcl can still match.
												scrutineeIter = scrutineeIter.forward();
											}
										}}.eval(context, matchExpr.eval());
									}}).eval();
								}}).eval();
								}
								public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(247), Integer.valueOf(2), Integer.valueOf(252), Integer.valueOf(8), Integer.valueOf(7983), Integer.valueOf(8175)); }
								};
	// isType holds exactly when bound is empty. For example, bound [] gives true and bound [a]
	// gives false.
	PtypeAliasDcl.synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] =
							new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_bound));
								}
								public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(254), Integer.valueOf(2), Integer.valueOf(254), Integer.valueOf(27), Integer.valueOf(8179), Integer.valueOf(8204)); }
								};
	// Every typeAliasDcl node reports true here, whatever its children are.
	PtypeAliasDcl.synthesizedAttributes[Init.silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo] =
							new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return true;
								}
								public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(255), Integer.valueOf(2), Integer.valueOf(255), Integer.valueOf(25), Integer.valueOf(8207), Integer.valueOf(8230)); }
								};
	// The null check keeps a CAmentionedAliases already in the slot instead of replacing it.
	if (PtypeAliasDcl.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo] == null) {
		PtypeAliasDcl.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo] = new silver.compiler.definition.type.syntax.CAmentionedAliases(Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo);

	}

	((common.CollectionAttribute)PtypeAliasDcl.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return context.childAsIs(i_mentionedAliases);
								}

								public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(256), Integer.valueOf(2), Integer.valueOf(256), Integer.valueOf(43), Integer.valueOf(8233), Integer.valueOf(8274)); }
								});
	// typeScheme chooses its shape from bound. An empty bound gives monoType(ty), while bound [a]
	// with ty using a gives polyType([a], ty). The undecorated ty is obtained through
	// transformUndecorate of the decorated child.
	PtypeAliasDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] =
							new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return ((boolean)silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_bound))) ? new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new common.OriginContext(context.getNode(), null))) : new silver.compiler.definition.type.PpolyType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_bound), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new common.OriginContext(context.getNode(), null)));
								}
								public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(257), Integer.valueOf(2), Integer.valueOf(257), Integer.valueOf(79), Integer.valueOf(8277), Integer.valueOf(8354)); }
								};
	// The kind is built by a right fold of arrowKind over the bound variables' kinds, starting
	// from ty's own kind. With bound [a, b] of kinds k1 and k2 and ty of kind k, the result is
	// arrowKind(k1, arrowKind(k2, k)). An empty bound yields ty's kind alone.
	PtypeAliasDcl.synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] =
							new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return common.Util.<Object>uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.type.ParrowKind.factory, context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																																										return ((silver.core.Isilver_core_Functor_List)(new silver.core.Isilver_core_Functor_List())).getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<silver.compiler.definition.type.NKind>() {
																																											// Maps each bound TyVar to its kind annotation. The
																																											// cast to Akind requires each element to carry that
																																											// annotation.
																																											public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																																												return ((silver.compiler.definition.type.Akind) common.Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();
																																												}
																																												public final common.TypeRep getType() {
																																													return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
																																												}
																																												public final String toString() {
																																													return "lambda at silver:compiler:definition:env:DclInfo.sv:258:49";
																																												}}, context.childAsIsLazy(i_bound)}, null);
																																									}})));
								}
								public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(258), Integer.valueOf(2), Integer.valueOf(258), Integer.valueOf(66), Integer.valueOf(8357), Integer.valueOf(8421)); }
								};
}
/**
 * Shared factory instance used wherever this production is built by function-style application.
 */
public static final common.NodeFactory<NTypeDclInfo> factory = new Factory();

public static final class Factory extends common.NodeFactory<NTypeDclInfo> {
	@Override
	public final NTypeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PtypeAliasDcl(false,children[0],children[1],children[2],children[3],annotations[0],annotations[1]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// The nested AppTypeRep applies the function type, made of four positional parameters plus
		// the named sourceGrammar and sourceLocation, to each parameter type in order and finally
		// to the TypeDclInfo result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"sourceGrammar","sourceLocation",}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
	}
	@Override
	public final String toString() { return "silver:compiler:definition:env:typeAliasDcl"; }
}
}
