/*
 * Represents one declaration that introduces a translation attribute and makes it occur on a list
 * of nonterminals in one statement. It holds ten children in constructor order: keyword terminals,
 * name, type parameters, type, the nonterminal names and a semicolon. Each child may start as a
 * lazy value and is forced on first access. The declaration gets its meaning by forwarding:
 * evalForward builds an append of a plain translation attribute declaration over the same name,
 * type parameters and type, plus occurs declarations that a helper builds from that name and the
 * qnames synthesized by qs. Static tables hold this production's attribute equations and are read
 * through the getter overrides; the unparse slot stays null until
 * initProductionAttributeDefinitions runs.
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
import silver.compiler.definition.core.PattributeDclTrans;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A node of the AGDcl nonterminal. Equations and metadata live in static tables shared by all
 * instances, while each instance stores only its ten child values.
 */
public final class PattributeDclTransMultiple extends NAGDcl {

/**
 * Child positions in constructor order, used to index childInheritedAttributes and the
 * switch-based accessors. Only positions 2, 3, 5 and 8 hold nonterminal children that get
 * decorated; the rest are terminals.
 */
public static final int i__G_9 = 0; /* Undecorated silver:compiler:definition:core:Translation_kwd */
public static final int i__G_8 = 1; /* Undecorated silver:compiler:definition:core:Attribute_kwd */
public static final int i_a = 2; /* Decorable silver:compiler:definition:core:Name */
public static final int i_tl = 3; /* Decorable silver:compiler:definition:type:syntax:BracketedOptTypeExprs */
public static final int i__G_5 = 4; /* Undecorated silver:compiler:definition:core:ColonColon_t */
public static final int i_te = 5; /* Decorable silver:compiler:definition:type:syntax:TypeExpr */
public static final int i__G_3 = 6; /* Undecorated silver:compiler:definition:core:Occurs_kwd */
public static final int i__G_2 = 7; /* Undecorated silver:compiler:definition:core:On_kwd */
public static final int i_qs = 8; /* Decorable silver:compiler:extension:convenience:QNames */
public static final int i__G_0 = 9; /* Undecorated silver:compiler:definition:core:Semi_t */

	/**
	 * Parallel to the index constants, and the same strings getNameOfChild returns.
	 */
	public static final String[] childNames = {"_G_9", "_G_8", "a", "tl", "_G_5", "te", "_G_3", "_G_2", "qs", "_G_0"};
	/**
	 * A null entry marks a terminal child; nonterminal children carry their full type name.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:convenience:QNames", null};

/**
 * The count comes from Init and sizes every per-local array below, so all of them are empty arrays
 * when it is zero.
 */
public static final int num_local_attrs = silver.compiler.extension.convenience.Init.count_local__ON__silver_compiler_extension_convenience_attributeDclTransMultiple;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by AGDcl synthesized attribute number; only the unparse slot is filled, in
 * initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

/**
 * One row per child. Only the rows for the four decorable children are allocated in the static
 * block; the terminal rows stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Inherited equations supplied to the forward tree, sized by the nonterminal's inherited attribute
 * count; nothing in this class writes to it.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Single shared reflection descriptor and node factory, both created once in the static
	 * initializer below.
	 */
	public static final RTTIManager.Prodleton<PattributeDclTransMultiple> prodleton;
	public static final NodeFactory<NAGDcl> factory;

static {
	// Each row is sized by that child's own inherited attribute count, so it can be indexed by the
	// child nonterminal's attribute numbers.
	childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[i_tl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
	childInheritedAttributes[i_qs] = new Lazy[NQNames.num_inh_attrs];
	prodleton = new Prodleton();
	factory = new Factory();
}

/**
 * Children are stored exactly as passed, possibly as unevaluated thunks; the typed getters force
 * and cast them later. The origin may be null, which the shorter constructors pass.
 */
public PattributeDclTransMultiple(final NOriginInfo origin, final boolean isUnique, final Object a_translation_9, final Object a_attribute_8, final Object a__a, final Object a__tl, final Object a_colonColon_5, final Object a__te, final Object a_occurs_3, final Object a_on_2, final Object a__qs, final Object a_semi_0) {
	super(origin, isUnique);
	this.childTranslation = a_translation_9;
	this.childAttribute = a_attribute_8;
	this.child_a = a__a;
	this.child_tl = a__tl;
	this.childColonColon = a_colonColon_5;
	this.child_te = a__te;
	this.childOccurs = a_occurs_3;
	this.childOn = a_on_2;
	this.child_qs = a__qs;
	this.childSemi = a_semi_0;
}

/**
 * Defaults isUnique to false.
 */
public PattributeDclTransMultiple(final NOriginInfo origin, final Object a_translation_9, final Object a_attribute_8, final Object a__a, final Object a__tl, final Object a_colonColon_5, final Object a__te, final Object a_occurs_3, final Object a_on_2, final Object a__qs, final Object a_semi_0) {
	this(origin, false, a_translation_9, a_attribute_8, a__a, a__tl, a_colonColon_5, a__te, a_occurs_3, a_on_2, a__qs, a_semi_0);
}

/**
 * Defaults the origin to null.
 */
public PattributeDclTransMultiple(final boolean isUnique, final Object a_translation_9, final Object a_attribute_8, final Object a__a, final Object a__tl, final Object a_colonColon_5, final Object a__te, final Object a_occurs_3, final Object a_on_2, final Object a__qs, final Object a_semi_0) {
	this(null, isUnique, a_translation_9, a_attribute_8, a__a, a__tl, a_colonColon_5, a__te, a_occurs_3, a_on_2, a__qs, a_semi_0);
}

/**
 * Defaults both: null origin and isUnique false.
 */
public PattributeDclTransMultiple(final Object a_translation_9, final Object a_attribute_8, final Object a__a, final Object a__tl, final Object a_colonColon_5, final Object a__te, final Object a_occurs_3, final Object a_on_2, final Object a__qs, final Object a_semi_0) {
	this(null, a_translation_9, a_attribute_8, a__a, a__tl, a_colonColon_5, a__te, a_occurs_3, a_on_2, a__qs, a_semi_0);
}

private Object childTranslation;
/**
 * Util.demand forces the stored value if it is lazy, and the result overwrites the field so later
 * calls skip evaluation. A value of the wrong type fails here with ClassCastException, not at
 * construction. The other nine getters follow the same pattern.
 */
public final TTranslation_kwd getChild__G_9() {
	TTranslation_kwd result = (TTranslation_kwd)Util.demand(childTranslation);
	childTranslation = result;
	return result;
}
private Object childAttribute;
public final TAttribute_kwd getChild__G_8() {
	TAttribute_kwd result = (TAttribute_kwd)Util.demand(childAttribute);
	childAttribute = result;
	return result;
}
private Object child_a;
public final NName getChild_a() {
	NName result = (NName)Util.demand(child_a);
	child_a = result;
	return result;
}
private Object child_tl;
public final NBracketedOptTypeExprs getChild_tl() {
	NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)Util.demand(child_tl);
	child_tl = result;
	return result;
}
private Object childColonColon;
public final TColonColon_t getChild__G_5() {
	TColonColon_t result = (TColonColon_t)Util.demand(childColonColon);
	childColonColon = result;
	return result;
}
private Object child_te;
public final NTypeExpr getChild_te() {
	NTypeExpr result = (NTypeExpr)Util.demand(child_te);
	child_te = result;
	return result;
}
private Object childOccurs;
public final TOccurs_kwd getChild__G_3() {
	TOccurs_kwd result = (TOccurs_kwd)Util.demand(childOccurs);
	childOccurs = result;
	return result;
}
private Object childOn;
public final TOn_kwd getChild__G_2() {
	TOn_kwd result = (TOn_kwd)Util.demand(childOn);
	childOn = result;
	return result;
}
private Object child_qs;
public final NQNames getChild_qs() {
	NQNames result = (NQNames)Util.demand(child_qs);
	child_qs = result;
	return result;
}
private Object childSemi;
public final TSemi_t getChild__G_0() {
	TSemi_t result = (TSemi_t)Util.demand(childSemi);
	childSemi = result;
	return result;
}

/**
 * This production declares no annotations, so a non-null array must be empty (checked only when
 * assertions are on). Null returns this node itself; otherwise a copy is made with the same raw
 * children, and isUnique falls back to false through the shorter constructor.
 */
@Override
public final PattributeDclTransMultiple updateAnnos(final Object[] annos) {
	assert !isUnique;
	if (annos == null) {
		return this;
	} else {
		assert annos.length == 0;
		return new PattributeDclTransMultiple(this.origin, this.childTranslation, this.childAttribute, this.child_a, this.child_tl, this.childColonColon, this.child_te, this.childOccurs, this.childOn, this.child_qs, this.childSemi);
	}
}
/**
 * Returns null for any index outside 0 to 9.
 */
@Override
public String getNameOfChild(int index) {
	switch(index) {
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
	}
	return null;
}
/**
 * True exactly for a, tl, te and qs; out-of-range indices give false.
 */
@Override
public boolean isChildDecorable(int index) {
	switch(index) {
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
	}
	return false;
}
@Override
public final int getNumberOfChildren() {
	return 10;	
}

/**
 * Forces the child and caches it through the getter; getChildLazy below returns the raw stored
 * value without forcing or caching.
 */
@Override
public Object getChild(final int index){
	switch(index) {	
	case 0:
		return getChild__G_9();
	case 1:
		return getChild__G_8();
	case 2:
		return getChild_a();
	case 3:
		return getChild_tl();
	case 4:
		return getChild__G_5();
	case 5:
		return getChild_te();
	case 6:
		return getChild__G_3();
	case 7:
		return getChild__G_2();
	case 8:
		return getChild_qs();
	case 9:
		return getChild__G_0();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index){
	switch(index) {
	case 0:
		return this.childTranslation;
	case 1:
		return this.childAttribute;
	case 2:
		return this.child_a;
	case 3:
		return this.child_tl;
	case 4:
		return this.childColonColon;
	case 5:
		return this.child_te;
	case 6:
		return this.childOccurs;
	case 7:
		return this.childOn;
	case 8:
		return this.child_qs;
	case 9:
		return this.childSemi;
	default: return null;
	}
}

/**
 * For a, tl and te, the decoration site is child 0 of the forward, the inner attributeDclTrans
 * node, taken at the same position. This lines up because that node keeps name, type parameters
 * and type at 2, 3 and 5. For qs, the terminals and any other index there is no site, and the
 * method returns null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	case 2: return context -> {
		return context.forward().childDecorated(0).childDecorated(2);
	};
	case 3: return context -> {
		return context.forward().childDecorated(0).childDecorated(3);
	};
	case 5: return context -> {
		return context.forward().childDecorated(0).childDecorated(5);
	};
	}
	return null;
}
/**
 * These lookups read the static tables directly. A slot with no equation gives null, and an index
 * past the table size throws ArrayIndexOutOfBoundsException.
 */
@Override
public Lazy getSynthesized(final int index){
	return synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key){
	return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key){
	return childInheritedAttributes[key];
}
/**
 * Builds a copy with the undecorated forms of the four decorable children, taken lazily from the
 * context, and the terminals reused as stored.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return (Node) new PattributeDclTransMultiple(origin, this.childTranslation, this.childAttribute, context.childUndecoratedLazy(2),
	 context.childUndecoratedLazy(3), this.childColonColon, context.childUndecoratedLazy(5), this.childOccurs, this.childOn,
	 context.childUndecoratedLazy(8), this.childSemi);
}

/**
 * Always true, so the runtime uses evalForward for any attribute without an equation here.
 */
@Override
public boolean hasForward() {
	return true;
}

/**
 * The forward is appendAGDcl(attributeDclTrans(kw0, kw1, name, tl, ::, te, ;), occurs
 * declarations). Children 6 and 7, the occurs and on keywords, are not carried into it.
 * duplicateForForwarding then stamps the built tree as forwarded from this node with the given
 * source tag.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	return (Node) new PappendAGDcl(new OriginContext(context.getNode(),  null).makeNewConstructionOrigin(true), true,
	 new PattributeDclTrans(new OriginContext(context.getNode(),  null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0),
	 context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			// Wrapping the already decorated child in a DecorationSiteWrapper lets the inner
			// declaration reuse this node's decoration of name, tl and te instead of decorating
			// fresh copies. This pairs with getChildDecSite, which points back into this same
			// forward child.
			return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
		}
	}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
		}
	}), context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
		}
	}), context.childAsIsLazy(9)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// In contrast to the inner declaration, the name and type parameters are undecorated here
		// before being rebuilt as qNameWithTL(qNameId(name), tl), so the helper receives new
		// trees. The nonterminal list reaches it as the qnames attribute synthesized on qs, still
		// unevaluated.
		return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null))), context.childDecoratedSynthesizedLazy(8, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
	}
	})).duplicateForForwarding(context.getNode(), "Convenience.sv:85:14")
;
}

@Override
public Lazy[] getForwardInheritedAttributes(){
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key){
	return localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key){
	return localDecorable[key];
}
@Override
public Lazy getLocal(final int key){
	return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key){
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

/**
 * Same full production name as Prodleton.getName and Factory.toString.
 */
@Override
public String getName() {
	return "silver:compiler:extension:convenience:attributeDclTransMultiple";
}
/**
 * The new origin records this node and, when a redex is given, the redex as well, both with the
 * notes. The four decorable children are forced through their getters and deep-duplicated with no
 * redex, while the terminal children are shared as stored.
 */
@Override
public NAGDcl duplicate(Node redex, final ConsCell notes){
	NOriginInfo oi;
	if(redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true),
		 notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PattributeDclTransMultiple(oi, isUnique, childTranslation, childAttribute, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes),
	 childColonColon, this.getChild_te().duplicate(null, notes), childOccurs, childOn,
	 this.getChild_qs().duplicate(null, notes), childSemi);
}

/**
 * Copies the raw child fields without forcing any of them; only the origin changes.
 */
@Override
public NAGDcl updateOriginInfo(NOriginInfo oi){
	return new PattributeDclTransMultiple(oi, isUnique, childTranslation, childAttribute, child_a, child_tl, childColonColon,
	 child_te, childOccurs, childOn, child_qs, childSemi);
}

/**
 * The production always builds the base nonterminal type AGDcl, with no type arguments.
 */
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}
	/**
	 * Reflection descriptor: it reports the production's name, signature and child metadata, and
	 * rebuilds instances from AST values.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PattributeDclTransMultiple> {

		@Override
		public final String getName() {
			return "silver:compiler:extension:convenience:attributeDclTransMultiple";
		}

		@Override
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// The signature lists the ten child types in constructor order, then the result type.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Translation_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public final int getChildCount() {
			return 10;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return PattributeDclTransMultiple.occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		/**
		 * The checks run in order: the result type must unify with AGDcl, there must be exactly
		 * ten child ASTs, and there must be no annotations. Each child is then reified against its
		 * declared type in turn.
		 */
		@Override
		public final PattributeDclTransMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			// unify can bind type variables inside resultType, so this check runs before any child
			// is reified.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:attributeDclTransMultiple AST.");
			
			if(childASTs.length != 10)
				throw new SilverError("Production silver:compiler:extension:convenience:attributeDclTransMultiple expected " + 10 + " child(ren), but got " + childASTs.length + ".");
			// An empty array, because the production declares no annotations; any supplied
			// annotation name fails the equality check.
			String[] expectedAnnotationNames = new String[]{ };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:convenience:attributeDclTransMultiple expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");

			Object reified_child_0 = null; // silver:compiler:definition:core:Translation_kwd
			Object reified_child_1; // silver:compiler:definition:core:Attribute_kwd
			try {
				reified_child_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Translation_kwd"), childASTs[0]);
				reified_child_1 = null; // silver:compiler:definition:core:Attribute_kwd
			} catch(SilverException s) {
				// A failing child is reported with the production name, the child's name, the
				// child count and its position. For example, a bad nonterminal list reports "qs"
				// at position 8 of 10.
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_9", 10, 0, s);
			}
			Object reified_child_2; // silver:compiler:definition:core:Name
			try {
					reified_child_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
					reified_child_2 = null; // silver:compiler:definition:core:Name
				} catch(SilverException s) {
					throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_8", 10, 1, s);
				}
			Object reified_child_3; // silver:compiler:definition:type:syntax:BracketedOptTypeExprs
			try {
					reified_child_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
					reified_child_3 = null; // silver:compiler:definition:type:syntax:BracketedOptTypeExprs
				} catch(SilverException s) {
					throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "a", 10, 2, s);
				}
			Object reified_child_4; // silver:compiler:definition:core:ColonColon_t
			try {
					reified_child_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
					reified_child_4 = null; // silver:compiler:definition:core:ColonColon_t
				} catch(SilverException s) {
					throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "tl", 10, 3, s);
				}
			Object reified_child_5; // silver:compiler:definition:type:syntax:TypeExpr
			try {
					reified_child_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
					reified_child_5 = null; // silver:compiler:definition:type:syntax:TypeExpr
				} catch(SilverException s) {
					throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_5", 10, 4, s);
				}
			Object reified_child_6; // silver:compiler:definition:core:Occurs_kwd
			try {
					reified_child_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
					reified_child_6 = null; // silver:compiler:definition:core:Occurs_kwd
				} catch(SilverException s) {
					throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "te", 10, 5, s);
				}
			Object reified_child_7; // silver:compiler:definition:core:On_kwd
			try {
					reified_child_6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[6]);
					reified_child_7 = null; // silver:compiler:definition:core:On_kwd
				} catch(SilverException s) {
					throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_3", 10, 6, s);
				}
			Object reified_child_8; // silver:compiler:extension:convenience:QNames
			try {
					reified_child_7 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[7]);
					reified_child_8 = null; // silver:compiler:extension:convenience:QNames
				} catch(SilverException s) {
					throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_2", 10, 7, s);
				}
			Object reified_child_9; // silver:compiler:definition:core:Semi_t
			try {
					reified_child_8 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[8]);
					reified_child_9 = null; // silver:compiler:definition:core:Semi_t
				} catch(SilverException s) {
					throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "qs", 10, 8, s);
				}
			try {
					reified_child_9 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[9]);
				} catch(SilverException s) {
					throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_0", 10, 9, s);
				}
			// The origin ties the rebuilt node to the source AST and the rules, and is marked as
			// coming from reification. isUnique defaults to false.
			return new PattributeDclTransMultiple(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), reified_child_0, reified_child_1, reified_child_2, reified_child_3, reified_child_4, reified_child_5, reified_child_6, reified_child_7, reified_child_8, reified_child_9);
		}

		/**
		 * Reads children 0 to 9 in order and ignores annos. An array shorter than ten throws
		 * ArrayIndexOutOfBoundsException, and the result has a null origin with isUnique false.
		 */
		@Override
		public final PattributeDclTransMultiple constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object child_0 = children[counter];
			counter++;
			Object child_1 = children[counter];
			counter++;
			Object child_2 = children[counter];
			counter++;
			Object child_3 = children[counter];
			counter++;
			Object child_4 = children[counter];
			counter++;
			Object child_5 = children[counter];
			counter++;
			Object child_6 = children[counter];
			counter++;
			Object child_7 = children[counter];
			counter++;
			Object child_8 = children[counter];
			counter++;
			Object child_9 = children[counter];
			counter++;
			counter = 0;
			return new PattributeDclTransMultiple(child_0, child_1, child_2, child_3, child_4, child_5, child_6, child_7, child_8, child_9);
		}
	}

	@Override
	public RTTIManager.Prodleton<PattributeDclTransMultiple> getProdleton(){
		return prodleton;
	}
	
	/**
	 * Builds nodes from a positional child array, as used wherever the production is applied as a
	 * function value.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}

		/**
		 * The origin is a fresh construction origin from the caller's context; isUnique is always
		 * false and annotations are ignored.
		 */
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PattributeDclTransMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
		}

		@Override
		public final AppTypeRep getType() {
			// The curried form of the signature: a ten-argument function type applied one by one
			// to each child type, with AGDcl as the final result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Translation_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:attributeDclTransMultiple";
		}
	}

/**
 * Installs the unparse equation into synthesizedAttributes. Before this runs, that slot is null.
 */
static void initProductionAttributeDefinitions() {
	// The text is built as a right-nested chain of string appends: "translation attribute ", the
	// name's name attribute, the unparse of tl, " :: ", the unparse of te, " occurs on ", the
	// unparse of qs, then ";". For example, with name x, tl unparsing to "<a>", te to "T" and qs
	// to "N", the result is "translation attribute x<a> :: T occurs on N;". No space is inserted
	// between the name and its type parameters.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { 
			OriginContext originCtx = context.originCtx;
			// Each right-hand piece is wrapped in a thunk, so the nested appends and the
			// children's attributes are evaluated only when the append demands them.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object) new StringCatter("translation attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object) new StringCatter(" :: "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object) new StringCatter(" occurs on "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// The innermost append joins the unparse of qs to
														// the closing semicolon; both are direct values, not
														// thunks.
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(8, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), (Object) new StringCatter(";")}, null);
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
		})}, null);}
		// Reports the location of this equation's definition in Convenience.sv, used for tracing
		// where the unparse value came from.
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), Integer.valueOf(84), Integer.valueOf(2), Integer.valueOf(84), Integer.valueOf(128), Integer.valueOf(3634), Integer.valueOf(3760));
		}};

}

}
