/*
 * Implements the production for one inherited attribute declared to occur on several nonterminals
 * at once, as an AGDcl node with ten children. Six of the children are tokens; the other four are
 * the name, type list, type and name-list subtrees. Children are stored as given and forced only
 * by the getChild_ accessors. Only unparse is computed here. Every other attribute comes from a
 * forward that appends a single-name inherited declaration to the occurs declarations a helper
 * builds from the name, the type list and the qs child's qnames attribute. getChildDecSite and the
 * wrappers inside evalForward tie the name, type list and type children to that inner declaration
 * so they are decorated in one place. Static tables, a factory and a prodleton give the runtime
 * reflection, reification and direct construction.
 */
package silver.compiler.extension.convenience;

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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PattributeDclInh;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PattributeDclInhMultiple extends NAGDcl {
	/**
	 * Both are assigned in the static block below, after the child inherited-attribute arrays are
	 * allocated.
	 */
	public static final RTTIManager.Prodleton<PattributeDclInhMultiple> prodleton;
	public static final NodeFactory<NAGDcl> factory;

	/**
	 * Every child is kept exactly as passed, possibly still unevaluated; nothing is forced here.
	 */
	public PattributeDclInhMultiple(final NOriginInfo origin, final boolean isUnique, final Object kwInherited, final Object kwAttribute, final Object a, final Object tl, final Object colonColons, final Object te, final Object kwOccurs, final Object kwOn, final Object qs, final Object semi) {
		super(origin, isUnique);
		this.childKwInherited = kwInherited;
		this.childKwAttribute = kwAttribute;
		this.childA = a;
		this.childTl = tl;
		this.childColonColons = colonColons;
		this.childTe = te;
		this.childKwOccurs = kwOccurs;
		this.childKwOn = kwOn;
		this.childQs = qs;
		this.childSemi = semi;
	}

	public PattributeDclInhMultiple(final NOriginInfo origin, final Object kwInherited, final Object kwAttribute, final Object a, final Object tl, final Object colonColons, final Object te, final Object kwOccurs, final Object kwOn, final Object qs, final Object semi) {
		this(origin, false, kwInherited, kwAttribute, a, tl, colonColons, te, kwOccurs, kwOn, qs, semi);
	}

	/**
	 * Convenience overload that leaves the origin null.
	 */
	public PattributeDclInhMultiple(final boolean isUnique, final Object kwInherited, final Object kwAttribute, final Object a, final Object tl, final Object colonColons, final Object te, final Object kwOccurs, final Object kwOn, final Object qs, final Object semi) {
		this(null, isUnique, kwInherited, kwAttribute, a, tl, colonColons, te, kwOccurs, kwOn, qs, semi);
	}

	// Defaults origin to null and isUnique to false.
	public PattributeDclInhMultiple(final Object kwInherited, final Object kwAttribute, final Object a, final Object tl, final Object colonColons, final Object te, final Object kwOccurs, final Object kwOn, final Object qs, final Object semi) {
		this(null, kwInherited, kwAttribute, a, tl, colonColons, te, kwOccurs, kwOn, qs, semi);
	}

	/**
	 * Each child field sits beside its index constant. Indices 0 to 9 follow constructor order and
	 * must agree with getNameOfChild, isChildDecorable, getChild, getChildLazy, childNames and
	 * childTypes.
	 */
	private Object childKwInherited;
	public static final int i__G_9 = 0;
	private Object childKwAttribute;
	public static final int i__G_8 = 1;
	private Object childA;
	public static final int i_a = 2;
	private Object childTl;
	public static final int i_tl = 3;
	private Object childColonColons;
	public static final int i__G_5 = 4;
	private Object childTe;
	public static final int i_te = 5;
	private Object childKwOccurs;
	public static final int i__G_3 = 6;
	private Object childKwOn;
	public static final int i__G_2 = 7;
	private Object childQs;
	public static final int i_qs = 8;
	private Object childSemi;
	public static final int i__G_0 = 9;

	public final TInherited_kwd getChild__G_9() {
		// The demanded value is written back over the stored field, so later reads, including
		// getChildLazy, see the forced child instead of the original stored form.
		final TInherited_kwd undecorated = (TInherited_kwd) Util.demand(this.childKwInherited);
		this.childKwInherited = undecorated;
		return undecorated;
	}

	public final TAttribute_kwd getChild__G_8() {
		final TAttribute_kwd undecorated = (TAttribute_kwd) Util.demand(this.childKwAttribute);
		this.childKwAttribute = undecorated;
		return undecorated;
	}

	public final NName getChild_a() {
		final NName undecorated = (NName) Util.demand(this.childA);
		this.childA = undecorated;
		return undecorated;
	}

	public final NBracketedOptTypeExprs getChild_tl() {
		final NBracketedOptTypeExprs undecorated = (NBracketedOptTypeExprs) Util.demand(this.childTl);
		this.childTl = undecorated;
		return undecorated;
	}

	public final TColonColon_t getChild__G_5() {
		final TColonColon_t undecorated = (TColonColon_t) Util.demand(this.childColonColons);
		this.childColonColons = undecorated;
		return undecorated;
	}

	public final NTypeExpr getChild_te() {
		final NTypeExpr undecorated = (NTypeExpr) Util.demand(this.childTe);
		this.childTe = undecorated;
		return undecorated;
	}

	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd undecorated = (TOccurs_kwd) Util.demand(this.childKwOccurs);
		this.childKwOccurs = undecorated;
		return undecorated;
	}

	public final TOn_kwd getChild__G_2() {
		final TOn_kwd undecorated = (TOn_kwd) Util.demand(this.childKwOn);
		this.childKwOn = undecorated;
		return undecorated;
	}

	public final NQNames getChild_qs() {
		// qs is cast to QNames on first access; a stored value of another type fails here with
		// ClassCastException.
		final NQNames undecorated = (NQNames) Util.demand(this.childQs);
		this.childQs = undecorated;
		return undecorated;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t undecorated = (TSemi_t) Util.demand(this.childSemi);
		this.childSemi = undecorated;
		return undecorated;
	}


	@SuppressWarnings("unchecked")
	@Override
	public final PattributeDclInhMultiple updateAnnos(final Object[] newAnnotationVals) {
		// Only non-unique nodes may be rebuilt with annotations, and a null array means no change,
		// so the same node is returned.
		assert(isUnique == false);
		if (newAnnotationVals == null) return this;

		// The production declares no annotations, so only an empty array is expected. The copy
		// reuses every stored child, forced or not, keeps the origin and is non-unique.
		assert(newAnnotationVals.length == 0);
		return new PattributeDclInhMultiple(this.origin, this.childKwInherited, this.childKwAttribute, this.childA, this.childTl, this.childColonColons, this.childTe, this.childKwOccurs, this.childKwOn, this.childQs, this.childSemi);
	}


	/**
	 * Names follow the child index order; an index outside 0 to 9 yields null rather than an
	 * error.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "_G_9";
		case 1: return "_G_8";
		case 2: return "a";
		case 3: return "tl";
		case 4: return "_G_5";
		case 5: return "te";
		case 6: return "_G_3";
		case 7: return "_G_2";
		case 8: return "qs";
		case 9: return "_G_0";
		default: return null;
		}
	}

	/**
	 * Only the nonterminal children a, tl, te and qs (indices 2, 3, 5 and 8) are decorable; the
	 * six tokens and any out-of-range index are not.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return true;
		case 4: return false;
		case 5: return true;
		case 6: return false;
		case 7: return false;
		case 8: return true;
		case 9: return false;
		default: return false;
		}
	}

	/**
	 * Forces the child through its accessor, whereas getChildLazy below returns the stored field
	 * unforced.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild__G_9();
		case 1: return this.getChild__G_8();
		case 2: return this.getChild_a();
		case 3: return this.getChild_tl();
		case 4: return this.getChild__G_5();
		case 5: return this.getChild_te();
		case 6: return this.getChild__G_3();
		case 7: return this.getChild__G_2();
		case 8: return this.getChild_qs();
		case 9: return this.getChild__G_0();
		default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.childKwInherited;
		case 1: return this.childKwAttribute;
		case 2: return this.childA;
		case 3: return this.childTl;
		case 4: return this.childColonColons;
		case 5: return this.childTe;
		case 6: return this.childKwOccurs;
		case 7: return this.childKwOn;
		case 8: return this.childQs;
		case 9: return this.childSemi;
		default: return null;
		}
	}

	// Children decorated through the forward are found in the forward's first child.
	@Override
	public Lazy getChildDecSite(final int i) {
		// Worked case: for a at index 2, the runtime takes the forward's child 0, the inner
		// PattributeDclInh built in evalForward, and then that node's child 2. The inner
		// declaration holds kwInherited, kwAttribute, a, tl, colonColons, te and semi at positions
		// 0 to 6, so a, tl and te keep the indices 2, 3 and 5. Reordering the inner constructor
		// arguments would break this mapping.
		switch(i) {
		case i_a: return new Lazy() { // a.decorate inh attr lookup
			@Override
			public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(2);
			}
		};
		case i_tl: return new Lazy() { // tl.decorate inh attr lookup
			@Override
			public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(3);
			}
		};
		case i_te: return new Lazy() { // te.decorate inh attr lookup
			@Override
			public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(5);
			}
		};
		// All other children, qs included, get no decoration site here.
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must stay equal to the ten child slots used by the switches and tables.
		return 10;
}

	
	/**
	 * Looked up by AGDcl's synthesized-attribute index; initProductionAttributeDefinitions sets
	 * the unparse slot.
	 */
	public Lazy getSynthesized(final int index) {
		return PattributeDclInhMultiple.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int prodOccursIndex) {
		return PattributeDclInhMultiple.localInheritedAttributes[prodOccursIndex];
	}

	/**
	 * Indexed by child position; the static block allocates arrays only for positions 2, 3, 5 and
	 * 8.
	 */
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return PattributeDclInhMultiple.childInheritedAttributes[childIndex];
	}

	/**
	 * Children 2, 3, 5 and 8 are taken in undecorated form from the context, while the token
	 * children are reused as stored. The result keeps this node's origin and is non-unique.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PattributeDclInhMultiple(this.origin, this.childKwInherited, this.childKwAttribute, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.childColonColons, context.childUndecoratedLazy(5), this.childKwOccurs, this.childKwOn, context.childUndecoratedLazy(8), this.childSemi);
	}

	/**
	 * Every instance forwards, so attributes not defined here are evaluated on the tree from
	 * evalForward.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * Forwards to an append of a single-name inherited declaration and its occurs-on
	 * declarations. The name, type list and type are handed to the inner declaration as
	 * decoration-site wrappers over this node's own decorated children, so they are decorated
	 * once, here, and not again in the forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		// The append and the inner declaration are both built unique, with fresh construction
		// origins derived from this node. Tokens 0, 1, 4 and 9 are passed through childAsIsLazy.
		return (Node) new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PattributeDclInh(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(
				new Thunk.Evaluable<Object>() { public final NName.DecorationSiteWrapper eval() {
					// The wrapper delegates to this node's decorated name child, so decorating the
					// inner declaration's name is handed to that child rather than to a new tree.
					return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
				}}
				), new Thunk(
				new Thunk.Evaluable<Object>() { public final NBracketedOptTypeExprs.DecorationSiteWrapper eval() {
					return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
				}}
				), context.childAsIsLazy(4), new Thunk(
				new Thunk.Evaluable<Object>() { public final NTypeExpr.DecorationSiteWrapper eval() {
					return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
				}}
				), context.childAsIsLazy(9)), new Thunk(
				new Thunk.Evaluable<Object>() { public final Object eval() {
					// Second half of the append, built only when demanded. A qNameWithTL is
					// rebuilt from the undecorated name, wrapped in qNameId, and the undecorated
					// type list. PmakeOccursDclsHelp then pairs it with the qnames attribute
					// synthesized on qs to produce the occurs declarations.
					return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null))), context.childDecoratedSynthesizedLazy(8, Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
				}}
				)).duplicateForForwarding(context.getNode(),
				"Convenience.sv:67:14");
	}

	/**
	 * Inherited equations for the forward tree, indexed by AGDcl's inherited-attribute index.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return PattributeDclInhMultiple.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int prodOccursIndex) {
		return PattributeDclInhMultiple.localIsForward[prodOccursIndex];
	}

	public boolean isLocalDecorable(final int prodOccursIndex) {
		return PattributeDclInhMultiple.localDecorable[prodOccursIndex];
	}

	/**
	 * The local tables are indexed by local attribute index and all sized by num_local_attrs.
	 */
	public Lazy getLocal(final int attributeIndex) {
		return PattributeDclInhMultiple.localAttributes[attributeIndex];
	}

	public Lazy getLocalDecSite(final int attributeIndex) {
		return PattributeDclInhMultiple.localDecSites[attributeIndex];
	}

	public final int getNumberOfLocalAttrs() {
		return PattributeDclInhMultiple.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int attributeIndex) {
		return PattributeDclInhMultiple.occurs_local[attributeIndex];
	}

	public String getName() {
		return "silver:compiler:extension:convenience:attributeDclInhMultiple";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; otherwise it records only
	 * this node. Children a, tl, te and qs are forced and duplicated deeply with no redex, tokens
	 * are shared as stored, and isUnique is kept.
	 */
	public NAGDcl duplicate(final Node redex, final ConsCell annotations) {
		final NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, annotations, true, annotations, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
		return new PattributeDclInhMultiple(oi, this.isUnique, this.childKwInherited, this.childKwAttribute, this.getChild_a().duplicate(null, annotations), this.getChild_tl().duplicate(null, annotations), this.childColonColons, this.getChild_te().duplicate(null, annotations), this.childKwOccurs, this.childKwOn, this.getChild_qs().duplicate(null, annotations), this.childSemi);
	}

	/**
	 * Only the origin changes: every stored child, forced or not, is shared. isUnique is kept,
	 * unlike updateAnnos, which always makes its copy non-unique.
	 */
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PattributeDclInhMultiple(oi, this.isUnique, this.childKwInherited, this.childKwAttribute, this.childA, this.childTl, this.childColonColons, this.childTe, this.childKwOccurs, this.childKwOn, this.childQs, this.childSemi);
	}

	/**
	 * Returns a new type object on each call, always the plain AGDcl type.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	// Attribute Definitions
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_attributeDclInhMultiple;
	/**
	 * One slot per local attribute in each local table; all sizes come from the count in Init.
	 */
	public static final String[] occurs_local = new String[PattributeDclInhMultiple.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * Ten slots, one per child; the static block fills only slots 2, 3, 5 and 8.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
	public static final boolean[] localDecorable = new boolean[PattributeDclInhMultiple.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PattributeDclInhMultiple.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PattributeDclInhMultiple.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PattributeDclInhMultiple.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PattributeDclInhMultiple.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PattributeDclInhMultiple.num_local_attrs];
	

	/**
	 * Only unparse is defined directly. It rebuilds the text "inherited attribute <name><tl> ::
	 * <type> occurs on <qs>;" through right-nested String appends, so each piece is forced only
	 * when the string is demanded. Everything else comes through the forward.
	 */
	static void initProductionAttributeDefinitions() {
		// Pieces are read in this order: the Name child's name attribute (not its unparse), the
		// type list's unparse with no space before it, " :: ", the type's unparse, " occurs on ",
		// the qs unparse and ";". For example, with name foo, a type list unparsing to "", type
		// Integer and qs unparsing to "A, B", the result is "inherited attribute foo :: Integer
		// occurs on A, B;".
		PattributeDclInhMultiple.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =
			new Lazy() { public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("inherited attribute "), new Thunk<Object>(
					new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2,
							silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(
							new Thunk.Evaluable<Object>() { public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(3,
									silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<Object>(
									new Thunk.Evaluable<Object>() { public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" :: "), new Thunk<Object>(
											new Thunk.Evaluable<Object>() { public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(5,
													silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(
													new Thunk.Evaluable<Object>() { public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" occurs on "), new Thunk<Object>(
															new Thunk.Evaluable<Object>() { public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(8,
																	Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";") }, null);
															}}
) }, null);
													}}
													 ) }, null);
											}}
											 ) }, null);
									}}
									 ) }, null);
							}}
							 ) }, null);
					}}
					 ) }, null);
			}
			};

	}

	/**
	 * Matches getNameOfChild entry for entry.
	 */
	public static final String[] childNames = 
		new String[] {"_G_9", "_G_8", "a", "tl", "_G_5", "te", "_G_3", "_G_2", "qs", "_G_0"};

	/**
	 * Type names are given only for the four nonterminal children; token positions hold null.
	 */
	public static final String[] childTypes = 
		new String[] {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:convenience:QNames", null};

	static {
		// Each decorable child gets an inherited-attribute array sized by its own nonterminal's
		// count, and this runs before prodleton and factory are created.
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[8] = new Lazy[NQNames.num_inh_attrs];
		prodleton = new PattributeDclInhMultiple.Prodleton();
		factory = new PattributeDclInhMultiple.Factory();
	}

	public static final class Factory extends NodeFactory<NAGDcl> {
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the children in positional order 0 to 9, ignores annotations, and builds a
			// non-unique node with a fresh construction origin.
			return new PattributeDclInhMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
		}
		public final AppTypeRep getType() {
			// Curried type: a ten-parameter function applied to the ten child types in child order
			// and then to the result type AGDcl, eleven applications in all.
			return
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new FunctionTypeRep(10,
				new String[] {}),
				new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd")),
				new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
				new BaseTypeRep("silver:compiler:definition:core:Name")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
				new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
				new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")),
				new BaseTypeRep("silver:compiler:definition:core:On_kwd")),
				new BaseTypeRep("silver:compiler:extension:convenience:QNames")),
				new BaseTypeRep("silver:compiler:definition:core:Semi_t")), 
				new BaseTypeRep("silver:compiler:definition:core:AGDcl")); 
		}
		public final String toString() {
			return "silver:compiler:extension:convenience:attributeDclInhMultiple";
		}
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclInhMultiple> {
	
	/**
	 * Before any child is reified, three checks must pass: the expected result type must unify
	 * with AGDcl, there must be exactly ten child ASTs, and there must be no annotation names. Any
	 * mismatch raises SilverError.
	 */
	public PattributeDclInhMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:attributeDclInhMultiple AST.");
		}

		if (childASTs.length != 10) throw new SilverError("Production silver:compiler:extension:convenience:attributeDclInhMultiple expected 10 child(ren), but got " + childASTs.length + ".");
		{
			final String[] expected = new String[] {};
			if (!Arrays.equals(annotationNames, expected)) throw new SilverError("Production silver:compiler:extension:convenience:attributeDclInhMultiple expected " + Util.namesToString(expected, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}



		// Children are reified in order against their expected types. A failure is rethrown with
		// the production name, child name, child count and index (for example "qs", 10, 8 for
		// childASTs[8]), and the later children are not tried.
		Object kwInherited = null;
		try {
			kwInherited = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd"), childASTs[0]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_9", 10, 0, e); }

		Object kwAttribute = null;
		try {
			kwAttribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_8", 10, 1, e); }

		Object a = null;
		try {
			a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "a", 10, 2, e); }

		Object tl = null;
		try {
			tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "tl", 10, 3, e); }

		Object colonColons = null;
		try {
			colonColons = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_5", 10, 4, e); }

		Object te = null;
		try {
			te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "te", 10, 5, e); }

		Object kwOccurs = null;
		try {
			kwOccurs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[6]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_3", 10, 6, e); }

		Object kwOn = null;
		try {
			kwOn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[7]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_2", 10, 7, e); }

		Object qs = null;
		try {
			qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[8]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "qs", 10, 8, e); }

		Object semi = null;
		try {
			semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[9]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_0", 10, 9, e); }



		// The origin records the source AST and rules and marks the node as produced by
		// reification; the node is non-unique.
		return new PattributeDclInhMultiple(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), kwInherited, kwAttribute, a, tl, colonColons, te, kwOccurs, kwOn, qs, semi);
	}

	/**
	 * Reads ten values in child order, so childVals must hold at least ten. annotationVals is not
	 * read, and the node gets a null origin and is non-unique.
	 */
	public PattributeDclInhMultiple constructDirect(final Object[] childVals, final Object[] annotationVals) {
		int i = 0;
		final Object kwInherited = childVals[i++];
		final Object kwAttribute = childVals[i++];
		final Object a = childVals[i++];
		final Object tl = childVals[i++];
		final Object colonColons = childVals[i++];
		final Object te = childVals[i++];
		final Object kwOccurs = childVals[i++];
		final Object kwOn = childVals[i++];
		final Object qs = childVals[i++];
		final Object semi = childVals[i++];
		i = 0;
		return new PattributeDclInhMultiple(kwInherited, kwAttribute, a, tl, colonColons, te, kwOccurs, kwOn, qs, semi);
	}

	public String getName() {
		return "silver:compiler:extension:convenience:attributeDclInhMultiple";
	}

	/**
	 * Nodes of this production belong to the AGDcl nonterminal.
	 */
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}

	/**
	 * Textual form of the same signature that Factory.getType builds.
	 */
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Inherited_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
	}

	public int getChildCount() { return 10; }

	public int getAnnoCount() { return 0; }

	/**
	 * occurs_inh is not declared in this class, so the name resolves to a static field inherited
	 * from a supertype.
	 */
	public String[] getOccursInh() {
		return PattributeDclInhMultiple.occurs_inh;
	}

	public String[] getChildNames() {
		return PattributeDclInhMultiple.childNames;
	}

	public String[] getChildTypes() {
		return PattributeDclInhMultiple.childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() {
		return PattributeDclInhMultiple.childInheritedAttributes;
	}

	}

	/**
	 * Every instance returns the one prodleton created in the static block.
	 */
	public RTTIManager.Prodleton<PattributeDclInhMultiple> getProdleton() {
		return prodleton;
	}
}
