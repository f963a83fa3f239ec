/*
 * Represents a tuple list of exactly two expressions separated by a comma token, as one node of a
 * lazily evaluated attribute-grammar tree. Children are held as possibly unevaluated objects and
 * are forced on first access. Per-production static tables, shared by every instance, hold the
 * attribute equations, and the runtime looks them up by index. initProductionAttributeDefinitions
 * must run before any node is decorated, because it fills the unparse and translation slots. The
 * translation rewrites the pair into an annotated call of pair, and getChildDecSite points each
 * expression child at its place inside that rewritten tree.
 */
package silver.compiler.extension.tuple;

import common.Lazy;
import common.Thunk;

import silver.compiler.definition.core.NExpr;

/**
 * Three children: index 0 is the first expression, index 1 is the comma terminal and index 2 is
 * the second expression. It has no annotations and no forward.
 */
public final class PtupleList_2Elements extends NTupleList {
/**
 * Child index constants; they must match the order of the constructor parameters and the switch
 * cases below.
 */
public static final int i_fst = 0;
public static final int i__G_1 = 1;
public static final int i_snd = 2;
/**
 * Indexed by child position, so "_G_1" names the comma child at index 1.
 */
public static final String[] childNames = {"fst", "_G_1", "snd"};
/**
 * The comma terminal has a null type entry because it is not an attribute-carrying nonterminal,
 * unlike the two Expr children.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
/**
 * All local-attribute tables below are sized by this count, so they share one index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleList_2Elements;
public static final String[] occurs_local = new String[PtupleList_2Elements.num_local_attrs];
/**
 * Slots are indexed by NTupleList synthesized-attribute numbers. Any slot that
 * initProductionAttributeDefinitions does not fill stays null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTupleList.num_syn_attrs];
/**
 * One row per child; only rows 0 and 2 are allocated, in the static block, and row 1 stays null
 * for the comma.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[PtupleList_2Elements.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PtupleList_2Elements.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PtupleList_2Elements.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PtupleList_2Elements.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTupleList.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PtupleList_2Elements.num_local_attrs];
/**
 * A value of -1 for each of the three children means none of them takes its inherited context from
 * a type variable.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[PtupleList_2Elements.num_local_attrs];
/**
 * Holds either a thunk or the value itself; getChild_fst replaces a thunk with its forced result.
 */
private Object child_fst;
private Object child__G_1;
private Object child_snd;

/**
 * Main constructor; the other three overloads default origin to null and isUniqueInvocation to
 * false. The children are stored without being evaluated.
 */
public PtupleList_2Elements(
		final silver.core.NOriginInfo origin,
			final boolean isUniqueInvocation,
	final Object
			child_fst, 
	final Object
			child__G_1, 
	final Object
			child_snd
		) {
	// Origin and the uniqueness flag are kept by the NTupleList superclass. duplicate and
	// updateOriginInfo read them back as origin and isUnique.
	super(origin, isUniqueInvocation);
	this.child_fst = child_fst;
	this.child__G_1 = child__G_1;
	this.child_snd = child_snd;
}
/**
 * Non-unique construction with a known origin.
 */
public PtupleList_2Elements(
	final silver.core.NOriginInfo origin,
	final Object
			child_fst, 
	final Object
			child__G_1, 
	final Object
			child_snd
		) {
	this(origin, false, child_fst
, child__G_1
, child_snd
);
}
/**
 * No origin is recorded, but uniqueness is set by the caller.
 */
public PtupleList_2Elements(
			final boolean isUniqueInvocation,
	final Object
			child_fst, 
	final Object
			child__G_1, 
	final Object
			child_snd
		) {
	this(null, isUniqueInvocation, child_fst
, child__G_1
, child_snd
);
}
/**
 * Plain construction with no origin and no uniqueness; constructDirect uses this form.
 */
public PtupleList_2Elements(
	final Object
		child_fst, 
	final Object
		child__G_1, 
	final Object
		child_snd
		) {
	this(null, child_fst
, child__G_1
, child_snd
);
}

@SuppressWarnings({"unchecked"})
public final silver.compiler.definition.core.NExpr getChild_fst() {
	// Forces the stored value if it is still a thunk. Later calls then find the concrete node and
	// skip re-evaluation.
	final Object undecChild = common.Util.demand(this.child_fst);
	final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) undecChild;
	// Writes back the forced value, so getChildLazy will from now on return the evaluated node
	// rather than the thunk.
	this.child_fst = result;
	return result;
}
@SuppressWarnings({"unchecked"})
public final silver.compiler.definition.core.TComma_t getChild__G_1() {
	// Same force-cast-cache pattern as getChild_fst, but the result is a comma terminal rather
	// than an Expr.
	final Object undecChild = common.Util.demand(this.child__G_1);
	final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) undecChild;
	this.child__G_1 = result;
	return result;
}
@SuppressWarnings({"unchecked"})
public final silver.compiler.definition.core.NExpr getChild_snd() {
	final Object undecChild = common.Util.demand(this.child_snd);
	final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) undecChild;
	this.child_snd = result;
	return result;
}

@Override
public final PtupleList_2Elements updateAnnos(final Object[] annos) {
	// Annotation updates are allowed only on non-unique nodes. With annotations enabled, a unique
	// node would fail here.
	assert !isUnique;
	// A null array means there is nothing to update, so the same node is returned instead of a
	// copy.
	if (annos == null) return this;
	// This production has no annotations, so any non-null array must be empty. The copy keeps the
	// origin and raw children but drops the uniqueness flag.
	assert annos.length == 0;
	return new PtupleList_2Elements(this.origin
			, this.child_fst
			, this.child__G_1
			, this.child_snd
	);
}

@Override
public String getNameOfChild(int i) {
	// Names come in the same order as childNames; any index outside 0 to 2 yields null.
	switch(i) {
	case 0:
		return "fst";
	case 1:
		return "_G_1";
	case 2:
		return "snd";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(int i) {
	// Only the two Expr children can be decorated. The comma terminal, at index 1, and
	// out-of-range indices return false.
	switch(i) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(int i) {
	// Forces the child through its getter, unlike getChildLazy, which returns whatever is stored,
	// thunk or value.
	switch(i) {
	case 0:
		return getChild_fst();
	case 1:
		return getChild__G_1();
	case 2:
		return getChild_snd();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(int i) {
	// Returns the stored object without forcing it. The result may be a thunk or, after a getter
	// has run, the concrete child.
	switch(i) {
	case 0:
		return this.child_fst;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_snd;
	default:
		return null;
	}
}

/**
 * Gives the place where each expression child is decorated inside this node's translation tree.
 * That tree is PapplicationAnno(base, "(", args, ")"), where args sits at index 2.
 */
@Override
public common.Lazy getChildDecSite(int i) {
	switch(i) {
	case 0:
		// For fst the path is args (2), then the single-argument list (0), then the annotation
		// expression fst=... (0), then its value slot (2), then the wrapped child (0).
		return context -> context.translation(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_inhs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site).childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(2).childDecorated(0);
	case 2:
		// For snd the path is args (2), then the trailing annotation expression snd=... (2), then
		// its value slot (2), then the wrapped child (0). The comma child has no decoration site
		// and falls through to null.
		return context -> context.translation(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_inhs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList_dec_site).childDecorated(2).childDecorated(2).childDecorated(2).childDecorated(0);
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	// Counts the comma terminal as well, so this value is 3, not 2.
	return 3;
}

@Override
public common.Lazy getSynthesized(final int i) { return PtupleList_2Elements.synthesizedAttributes[i]; }

@Override
public common.Lazy[] getLocalInheritedAttributes(final int i) { return PtupleList_2Elements.localInheritedAttributes[i]; }
@Override
public common.Lazy[] getChildInheritedAttributes(final int i) { return PtupleList_2Elements.childInheritedAttributes[i]; }

@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	// Rebuilds an undecorated copy: the two Expr children come back from the decorated context as
	// lazy undecorated values, and the comma token is reused as it is.
	return new PtupleList_2Elements(this.origin, context.childUndecoratedLazy(0)
			, this.child__G_1
			, context.childUndecoratedLazy(2)
	);
}

@Override
public boolean hasForward() {
	// This production defines its attributes directly, so evalForward should never be reached.
	return false;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	// Any call here means the runtime asked for a forward that hasNext-style checks through
	// hasForward would have ruled out.
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:tuple:tupleList_2Elements erroneously claimed to forward");
}

@Override
public common.Lazy[] getForwardInheritedAttributes() { return PtupleList_2Elements.forwardInheritedAttributes; }

@Override
public boolean getLocalIsForward(final int i) { return PtupleList_2Elements.localIsForward[i]; }

@Override
public boolean isLocalDecorable(final int i) { return PtupleList_2Elements.localDecorable[i]; }

@Override
public common.Lazy getLocal(final int i) { return PtupleList_2Elements.localAttributes[i]; }
@Override
public common.Lazy getLocalDecSite(final int i) { return PtupleList_2Elements.localDecSites[i]; }
@Override
public final int getNumberOfLocalAttrs() { return PtupleList_2Elements.num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int i) { return PtupleList_2Elements.occurs_local[i]; }

@Override
public String getName() { return "silver:compiler:extension:tuple:tupleList_2Elements"; }

/**
 * Deep-copies the node and gives the copy a fresh origin that points back at this node.
 */
@Override
public NTupleList duplicate(final common.Node redex, final common.ConsCell notes) {
  final silver.core.NOriginInfo oi;
  // With a redex the origin also records the rewrite site; without one, only this node and the
  // notes are kept.
  if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
  else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
	// Forces and duplicates both expressions with a null redex, so nested copies do not carry the
	// redex. The comma child is shared rather than copied, and uniqueness is kept.
	return new PtupleList_2Elements(oi, this.isUnique, ((NExpr) this.getChild_fst()).duplicate(null, notes), this.child__G_1, ((NExpr) this.getChild_snd()).duplicate(null, notes));
}
@Override
public NTupleList updateOriginInfo(final silver.core.NOriginInfo oi) {
	// Swaps only the origin. The children are passed through raw and may still be unevaluated
	// thunks.
	return new PtupleList_2Elements(oi, isUnique, this.child_fst, this.child__G_1, this.child_snd);
}

@Override
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList"); }

/**
 * Gives runtime access to this production by name for reflection, reification and direct
 * construction.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PtupleList_2Elements> {
	@Override
	public PtupleList_2Elements reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// The annotation names and ASTs are parallel arrays and must pair up one to one.
		assert (annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList");
		// The caller's expected result type must unify with TupleList, otherwise the AST is
		// rejected before any child is reified.
		if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:tuple:tupleList_2Elements" + " AST.");
		// Rejects ASTs with the wrong arity. For example, an AST with 2 children would fail here
		// with "expected 3 child(ren), but got 2".
		if (childASTs.length != 3)
			throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:tuple:tupleList_2Elements" + " expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		// Any annotation at all is an error, since the expected list is empty.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:tuple:tupleList_2Elements" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		final Object
			undecChild_fst;
		// Each child is reified against its declared type. A failure is rewrapped with the child's
		// name, the total count 3 and the child's index, here 0, so the error trace shows which
		// child failed.
		try { undecChild_fst = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]); }
		catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_2Elements", "fst", 3, 0, e); }
		final Object
			undecChild__G_1;
		// The comma child is reified as a Comma_t terminal at index 1.
		try { undecChild__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]); }
		catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_2Elements", "_G_1", 3, 1, e); }
		final Object
			undecChild_snd;
		try { undecChild_snd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]); }
		catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_2Elements", "snd", 3, 2, e); }
		// The origin is marked as coming from reification of origAST under the given rules.
		return new PtupleList_2Elements(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), undecChild_fst, undecChild__G_1, undecChild_snd);
	}

	@Override
	public PtupleList_2Elements constructDirect(final Object[] children, final Object[] annos) {
		// Reads children strictly by position 0, 1 and 2; the annos argument is not used because
		// the production has none.
		int counter = 0;
		final Object undecChild_fst = children[counter];
		counter++;
		final Object undecChild__G_1 = children[counter];
		counter++;
		final Object undecChild_snd = children[counter];
		counter++;
		counter = 0;
		// Uses the constructor with no origin and no uniqueness flag.
		return new PtupleList_2Elements(undecChild_fst, undecChild__G_1, undecChild_snd);
	}

	@Override
	public String getName() { return "silver:compiler:extension:tuple:tupleList_2Elements"; }

	@Override
	public common.RTTIManager.Nonterminalton<NTupleList> getNonterminalton() { return NTupleList.nonterminalton; }

	@Override
	public String getTypeUnparse() { return "(silver:compiler:extension:tuple:TupleList ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr)"; }

	@Override
	public int getChildCount() { return 3; }

	@Override
	public int getAnnoCount() { return 0; }

	public String[] getOccursInh() { return PtupleList_2Elements.occurs_inh; }
	@Override
	public String[] getChildNames() { return PtupleList_2Elements.childNames; }
	@Override
	public String[] getChildTypes() { return PtupleList_2Elements.childTypes; }

	@Override
	public common.Lazy[][] getChildInheritedAttributes() { return PtupleList_2Elements.childInheritedAttributes; }
}

/**
 * The single shared Prodleton instance, which getProdleton returns for every node of this
 * production.
 */
public static final common.RTTIManager.Prodleton<PtupleList_2Elements> prodleton = new Prodleton();

@Override
public common.RTTIManager.Prodleton<PtupleList_2Elements> getProdleton() { return PtupleList_2Elements.prodleton; }

/**
 * Shared factory that lets this production be called as a first-class function value.
 */
public static final common.NodeFactory<NTupleList> factory = new Factory();

public static final class Factory extends common.NodeFactory<NTupleList> {
	@Override
	public final NTupleList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the calling context, and the children are taken by position with
		// no type check here.
		return new PtupleList_2Elements(originCtx.makeNewConstructionOrigin(true),
				children[0],
				children[1],
				children[2]);
	}

	@Override
	public final common.AppTypeRep getType() {
		// A curried type: an arity-3 function applied in turn to Expr, Comma_t and Expr, giving
		// TupleList. The nesting order must follow the child order.
		return new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
				new common.FunctionTypeRep(3, new String[] {}),
				new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
				new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")),
				new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
				new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList"));
	}

	@Override
	public final String toString() { return "silver:compiler:extension:tuple:tupleList_2Elements"; }
}

static {
	// Allocates the inherited-attribute slots for the two Expr children, sized by NExpr's
	// inherited-attribute count. The comma child's row stays null.
	PtupleList_2Elements.childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
	PtupleList_2Elements.childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}

/**
 * Fills the synthesized-attribute slots for unparse and translation. It must run before any node
 * of this production is decorated, otherwise getSynthesized returns null for those indices.
 */
static void initProductionAttributeDefinitions() {
	// unparse: fst ++ ", " ++ snd
	PtupleList_2Elements.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx;
				originCtx = context.originCtx;
// The first child's unparse is passed lazily through childDecoratedSynthesizedLazy, so child 0 is
// decorated only when the append forces it.
return ((silver.core.Isilver_core_Semigroup_String) (new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null)
,(Object[])new Object[]{
 context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
,
 new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
// Inner append: the literal separator followed by the unparse of child 2. For example, children
// unparsed as "a" and "b" give "a, b".
return ((silver.core.Isilver_core_Semigroup_String) (new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null)
,(Object[])new Object[]{
 new common.StringCatter(", ")
,
 context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
}, null);

							}
						})
}, null);

			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Points to the equation's position in the grammar source so that errors can be
				// reported against it.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 90, 2, 90, 51, 2848, 2897);

			}
		};
	// translation: silver:core:pair(fst=<fst>, snd=<snd>)
	PtupleList_2Elements.synthesizedAttributes[Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList] = new Lazy() {
			// Builds a new Expr tree, an annotated application of the qualified name
			// silver:core:pair with named arguments fst and snd. The tree is rebuilt on each
			// evaluation of this slot.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx;
				originCtx = context.originCtx;
// The true flag marks the application node as unique, and the same holds for the argument-list and
// annotation nodes below. The name and terminal nodes pass false.
return new silver.compiler.definition.core.PapplicationAnno(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
,new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
,new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
,new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Each synthesized terminal gets its location from
														// the parsed origin when one exists, and falls back
														// to a fixed location otherwise.
														return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 34, 91, 40, 2932, 2938), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// The fallback in fromMaybe is used only when this
																// lookup yields nothing.
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												}))
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 40, 91, 41, 2938, 2939), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												})
,new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
,new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 41, 91, 45, 2939, 2943), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												}))
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 45, 91, 46, 2943, 2944), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												})
,new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
,new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("pair"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 46, 91, 50, 2944, 2948), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												})))))),
 new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 50, 91, 51, 2948, 2949), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												})
,new silver.compiler.definition.core.PsnocAnnoAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
,new silver.compiler.definition.core.PoneAnnoAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
,new silver.compiler.definition.core.PannoExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
,new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
,new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("fst"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 51, 91, 54, 2949, 2952), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												})))
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 54, 91, 55, 2952, 2953), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												})
,new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// The first argument's value is child 0 in its
														// decorated form, wrapped so that it is decorated at
														// the site getChildDecSite gives for index 0.
														return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));

													}
												})
)))
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// This comma is a fresh token that separates the two
														// named arguments; it is not the node's own comma
														// child.
														return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 66, 91, 67, 2964, 2965), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												})
,new silver.compiler.definition.core.PannoExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
,new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
,new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("snd"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 68, 91, 71, 2966, 2969), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												})))
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 71, 91, 72, 2969, 2970), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												})
,new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// The second argument's value is child 2 in its
														// decorated form, matching the decoration-site path
														// for index 2.
														return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));

													}
												})
)))
, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 91, 83, 91, 84, 2981, 2982), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

															}
														}))));

													}
												}));

			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Source position of the translation equation, used for error reporting.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 91, 2, 91, 87, 2900, 2985);

			}
		};
}

}
