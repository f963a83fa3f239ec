/*
 * Represents a single declaration node in an attribute grammar: "ordering attribute keySyn, syn
 * with inh occurs on qs;". It holds its eleven children lazily and forces each one on first
 * access. It does no checking of its own. Instead it forwards to an append of two parts: a plain
 * ordering attribute declaration that reuses this node's decorated name children, and a pair of
 * occurs declarations that put keySyn and syn on every name in qs. Static tables indexed by
 * attribute key hold its equations, and initProductionAttributeDefinitions fills in the unparse
 * equation. Factory and Prodleton build instances from child arrays or from reified ASTs.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PorderingAttributeDclMultiple extends NAGDcl {
	/**
	 * Child positions, in the same order as the constructor parameters and every switch below.
	 * Only keySyn (2), syn (4), inh (6) and qs (9) are nonterminals; the other positions hold
	 * terminal tokens.
	 */
	public static final int i__G_10 = 0;
	public static final int i__G_9 = 1;
	public static final int i_keySyn = 2;
	public static final int i__G_7 = 3;
	public static final int i_syn = 4;
	public static final int i__G_5 = 5;
	public static final int i_inh = 6;
	public static final int i__G_3 = 7;
	public static final int i__G_2 = 8;
	public static final int i_qs = 9;
	public static final int i__G_0 = 10;
	/**
	 * Child names, indexed by the positions above. Terminal children carry _G_ names, and
	 * getNameOfChild returns these same strings.
	 */
	public static final String[] childNames = {"_G_10", "_G_9", "keySyn", "_G_7", "syn", "_G_5", "inh", "_G_3", "_G_2", "qs", "_G_0"};
	/**
	 * Null entries mark terminal children. The four non-null entries name the nonterminal type
	 * expected at positions 2, 4, 6 and 9.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null, null, "silver:compiler:extension:convenience:QNames", null};
	/**
	 * Every local-attribute table below is sized by this count, so an attribute key must be below
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_orderingAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized attribute keys of NAGDcl. In this file only the unparse slot is
	 * filled, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child. The static block gives rows only to the four decorable children, so the
	 * rows for terminal positions stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the eleven children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized to the inherited-attribute count of that child's nonterminal, so an
		// inherited key for a Name, QName or QNames child indexes it directly.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[9] = new Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
	}
	/**
	 * Each child field starts as whatever was passed to the constructor, possibly an unevaluated
	 * thunk. The matching getter overwrites it with the forced value.
	 */
	private Object child_ordering;
	private Object child_attribute;
	private Object child_keySyn;
	private Object child_comma;
	private Object child_syn;
	private Object child_with;
	private Object child_inh;
	private Object child_occurs;
	private Object child_on;
	private Object child_qs;
	private Object child_semi;
	/**
	 * Primary constructor; the other three constructors delegate to it. It stores the children
	 * without forcing any of them.
	 */
	public PorderingAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ordering, final Object c_attribute, final Object c_keySyn, final Object c_comma, final Object c_syn, final Object c_with, final Object c_inh, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_ordering = c_ordering;
		this.child_attribute = c_attribute;
		this.child_keySyn = c_keySyn;
		this.child_comma = c_comma;
		this.child_syn = c_syn;
		this.child_with = c_with;
		this.child_inh = c_inh;
		this.child_occurs = c_occurs;
		this.child_on = c_on;
		this.child_qs = c_qs;
		this.child_semi = c_semi;
	}
	/**
	 * Same as the primary constructor with isUniqueInvocation set to false.
	 */
	public PorderingAttributeDclMultiple(final NOriginInfo origin, final Object c_ordering, final Object c_attribute, final Object c_keySyn, final Object c_comma, final Object c_syn, final Object c_with, final Object c_inh, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(origin, false, c_ordering, c_attribute, c_keySyn, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
	}
	/**
	 * Same as the primary constructor with a null origin.
	 */
	public PorderingAttributeDclMultiple(final boolean isUniqueInvocation, final Object c_ordering, final Object c_attribute, final Object c_keySyn, final Object c_comma, final Object c_syn, final Object c_with, final Object c_inh, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, isUniqueInvocation, c_ordering, c_attribute, c_keySyn, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
	}
	/**
	 * Uses a null origin and isUniqueInvocation false; Prodleton.constructDirect calls this one.
	 */
	public PorderingAttributeDclMultiple(final Object c_ordering, final Object c_attribute, final Object c_keySyn, final Object c_comma, final Object c_syn, final Object c_with, final Object c_inh, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, c_ordering, c_attribute, c_keySyn, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
	}
	/**
	 * Util.demand forces the stored child, and writing the result back means later calls skip the
	 * forcing. The cast fails with ClassCastException if the child is not the expected token type.
	 * The other getters follow the same pattern.
	 */
	public final silver.compiler.extension.autoattr.TOrdering_kwd getChild__G_10() {
		final silver.compiler.extension.autoattr.TOrdering_kwd result = (silver.compiler.extension.autoattr.TOrdering_kwd) common.Util.demand(this.child_ordering);
		this.child_ordering = result;
		return result;
	}
	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_9() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.child_attribute);
		this.child_attribute = result;
		return result;
	}
	public final silver.compiler.definition.core.NName getChild_keySyn() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_keySyn);
		this.child_keySyn = result;
		return result;
	}
	public final silver.compiler.definition.core.TComma_t getChild__G_7() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.child_comma);
		this.child_comma = result;
		return result;
	}
	public final silver.compiler.definition.core.NName getChild_syn() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_syn);
		this.child_syn = result;
		return result;
	}
	public final silver.compiler.definition.core.TWith_kwd getChild__G_5() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) common.Util.demand(this.child_with);
		this.child_with = result;
		return result;
	}
	public final silver.compiler.definition.core.NQName getChild_inh() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_inh);
		this.child_inh = result;
		return result;
	}
	public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
		final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) common.Util.demand(this.child_occurs);
		this.child_occurs = result;
		return result;
	}
	public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) common.Util.demand(this.child_on);
		this.child_on = result;
		return result;
	}
	public final silver.compiler.extension.convenience.NQNames getChild_qs() {
		final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) common.Util.demand(this.child_qs);
		this.child_qs = result;
		return result;
	}
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child_semi);
		this.child_semi = result;
		return result;
	}
	/**
	 * The production declares no annotations, so a null array returns this node unchanged and any
	 * other array must be empty. The copy keeps the origin and the unforced children, but goes
	 * through a constructor that sets isUniqueInvocation to false.
	 */
	@Override()
	public final PorderingAttributeDclMultiple updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PorderingAttributeDclMultiple(origin, this.child_ordering, this.child_attribute, this.child_keySyn, this.child_comma, this.child_syn, this.child_with, this.child_inh, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
	}
	/**
	 * Mirrors childNames. Indexes outside 0 to 10 give null.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_10";
			case 1: return "_G_9";
			case 2: return "keySyn";
			case 3: return "_G_7";
			case 4: return "syn";
			case 5: return "_G_5";
			case 6: return "inh";
			case 7: return "_G_3";
			case 8: return "_G_2";
			case 9: return "qs";
			case 10: return "_G_0";
			default: return null;
		}
	}
	/**
	 * True only for the four nonterminal children (2, 4, 6, 9), matching the non-null entries in
	 * childTypes.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			case 6: return true;
			case 7: return false;
			case 8: return false;
			case 9: return true;
			case 10: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter, so the stored field is replaced by its value.
	 * getChildLazy returns the field as it stands, without forcing it.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild__G_10();
			case 1: return this.getChild__G_9();
			case 2: return this.getChild_keySyn();
			case 3: return this.getChild__G_7();
			case 4: return this.getChild_syn();
			case 5: return this.getChild__G_5();
			case 6: return this.getChild_inh();
			case 7: return this.getChild__G_3();
			case 8: return this.getChild__G_2();
			case 9: return this.getChild_qs();
			case 10: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without demanding it; this may be a thunk or a value that was
	 * already forced.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_ordering;
			case 1: return this.child_attribute;
			case 2: return this.child_keySyn;
			case 3: return this.child_comma;
			case 4: return this.child_syn;
			case 5: return this.child_with;
			case 6: return this.child_inh;
			case 7: return this.child_occurs;
			case 8: return this.child_on;
			case 9: return this.child_qs;
			case 10: return this.child_semi;
			default: return null;
		}
	}
	// Decorable children are decorated in the forward's first child.
	public Lazy getChildDecSite(final int index) {
		// The path works because child 0 of the forward is the PorderingAttributeDcl built in
		// evalForward, whose children 2, 4 and 6 wrap this node's decorated children. Index 9
		// gives null because evalForward passes only qs's qnames, read from this node's own
		// decoration of child 9, and never the child itself.
		switch(index) {
			case 2: return context -> context.forward().childDecorated(0).childDecorated(2);
			case 4: return context -> context.forward().childDecorated(0).childDecorated(4);
			case 6: return context -> context.forward().childDecorated(0).childDecorated(6);
			default: return null;
		}
	}
	@Override()
	public final int getNumberOfChildren() {
		return 11;
	}
	/**
	 * Plain table lookup. It gives null for any key with no equation in this production, which in
	 * this file means every key except unparse.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	public Lazy[] getLocalInheritedAttributes(final int attrKey) {
		return localInheritedAttributes[attrKey];
	}
	public Lazy[] getChildInheritedAttributes(final int childKey) {
		return childInheritedAttributes[childKey];
	}
	@SuppressWarnings({"unchecked", "unused"})
	public Node evalUndecorate(final DecoratedNode context) {
		return new PorderingAttributeDclMultiple(origin, this.child_ordering, this.child_attribute, context.childUndecoratedLazy(2), this.child_comma, context.childUndecoratedLazy(4), this.child_with, context.childUndecoratedLazy(6), this.child_occurs, this.child_on, context.childUndecoratedLazy(9), this.child_semi);
	}
	/**
	 * Always true, so the runtime gets every attribute this node does not define itself from the
	 * tree built in evalForward.
	 */
	public boolean hasForward() {
		return true;
	}
	@SuppressWarnings("unused")
	public Node evalForward(final DecoratedNode context) {
		// The outer append and the inner PorderingAttributeDcl are built with isUnique true.
		// Terminals at 0, 1, 3, 5 and 10 go in as-is through childAsIsLazy. The occurs and on
		// tokens (7, 8) and qs are not passed to the ordering declaration.
		return ((Node)new silver.compiler.definition.core.PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.extension.autoattr.PorderingAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
			@SuppressWarnings("unused")
			public final Object eval() {
				// Wraps this node's decorated keySyn rather than a copy, so the forward shares one
				// decoration. This is the site that getChildDecSite(2) points to.
				return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
			}
		}), context.childAsIsLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
			@SuppressWarnings("unused")
			public final Object eval() {
				// Same wrapping for syn, which getChildDecSite(4) reaches.
				return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
			}
		}), context.childAsIsLazy(5), new Thunk(new Thunk.Evaluable<Object>() {
			@SuppressWarnings("unused")
			public final Object eval() {
				// inh is wrapped with the QName wrapper because it is a QName, not a Name.
				// getChildDecSite(6) points here.
				return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(6));
			}
		}), context.childAsIsLazy(10)), new silver.compiler.definition.core.PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Turns keySyn's undecorated Name into a qualified name with no type list
				// (PbotlNone). It passes that name and the lazily read qnames attribute of qs to
				// PmakeOccursDclsHelp, which produces the occurs declarations for keySyn.
				return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new silver.compiler.extension.convenience.PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), new silver.compiler.definition.type.syntax.PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Same construction for syn, using the same qnames of qs. Both attributes
				// therefore occur on the same set of names.
				return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new silver.compiler.extension.convenience.PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(4), new OriginContext(context.getNode(), null))), new silver.compiler.definition.type.syntax.PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
			}
		})))).duplicateForForwarding(context.getNode(), "Convenience.sv:77:4");
	}
	/**
	 * Shared static table sized by NAGDcl's inherited-attribute count, returned as-is.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * The local-attribute accessors index tables of length num_local_attrs. A key at or past that
	 * count throws ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override()
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override()
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	@Override()
	public String getName() {
		return "silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple";
	}
	@Override()
	public silver.compiler.definition.core.NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PorderingAttributeDclMultiple(oi, this.isUnique, this.child_ordering, this.child_attribute, this.getChild_keySyn().duplicate(null, notes), this.child_comma, this.getChild_syn().duplicate(null, notes), this.child_with, this.getChild_inh().duplicate(null, notes), this.child_occurs, this.child_on, this.getChild_qs().duplicate(null, notes), this.child_semi);
	}
	@Override()
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PorderingAttributeDclMultiple(oi, this.isUnique, this.child_ordering, this.child_attribute, this.child_keySyn, this.child_comma, this.child_syn, this.child_with, this.child_inh, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
	}
	/**
	 * Shared instance of the nested Factory.
	 */
	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		public Factory() {}
		@Override()
		public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PorderingAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
		}
		@Override()
		public final AppTypeRep getType() {
			// Curried type. A FunctionTypeRep of arity 11 is applied to each parameter type in
			// child order, and then to the AGDcl result, giving the same signature as
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override()
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple";
		}
	}
	/**
	 * Shared Prodleton instance, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PorderingAttributeDclMultiple> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PorderingAttributeDclMultiple> {
		@Override()
		public PorderingAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested type must unify with AGDcl. A resultType for some other nonterminal
			// fails here before any child is reified.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple AST.");
			// For example, ten child ASTs give "expected 11 child(ren), but got 10.".
			if(childASTs.length != 11) throw new SilverError("Production silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple expected 11 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation name on the AST fails here. An empty
			// list passes.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_ordering = null;
			Object c_attribute;
			try {
				c_ordering = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd"), childASTs[0]);
				c_attribute = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_10", 11, 0, e);
			}
			Object c_keySyn;
			try {
				c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
				c_keySyn = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_9", 11, 1, e);
			}
			Object c_comma;
			try {
				c_keySyn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
				c_comma = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "keySyn", 11, 2, e);
			}
			Object c_syn;
			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
				c_syn = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_7", 11, 3, e);
			}
			Object c_with;
			try {
				c_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
				c_with = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "syn", 11, 4, e);
			}
			Object c_inh;
			try {
				c_with = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
				c_inh = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_5", 11, 5, e);
			}
			Object c_occurs;
			try {
				c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[6]);
				c_occurs = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "inh", 11, 6, e);
			}
			Object c_on;
			try {
				c_occurs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[7]);
				c_on = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_3", 11, 7, e);
			}
			Object c_qs;
			try {
				c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[8]);
				c_qs = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_2", 11, 8, e);
			}
			Object c_semi;
			try {
				c_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[9]);
				c_semi = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "qs", 11, 9, e);
			}
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[10]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_0", 11, 10, e);
			}
			// Origin info is taken from origAST with the reification marker and the rules. The
			// node is built with isUnique false.
			return new PorderingAttributeDclMultiple(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ordering, c_attribute, c_keySyn, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
		}
		@Override()
		public PorderingAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_ordering = children[counter]; counter++;
			final Object c_attribute = children[counter]; counter++;
			final Object c_keySyn = children[counter]; counter++;
			final Object c_comma = children[counter]; counter++;
			final Object c_syn = children[counter]; counter++;
			final Object c_with = children[counter]; counter++;
			final Object c_inh = children[counter]; counter++;
			final Object c_occurs = children[counter]; counter++;
			final Object c_on = children[counter]; counter++;
			final Object c_qs = children[counter]; counter++;
			final Object c_semi = children[counter]; counter++;
			counter = 0;
			return new PorderingAttributeDclMultiple(c_ordering, c_attribute, c_keySyn, c_comma, c_syn, c_with, c_inh, c_occurs, c_on, c_qs, c_semi);
		}
		@Override()
		public String getName() {
			return "silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple";
		}
		@Override()
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}
		@Override()
		public String getTypeUnparse() {
			// Same signature as Factory.getType, written as text with the result first.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Ordering_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:With_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}
		@Override()
		public int getChildCount() {
			return 11;
		}
		@Override()
		public int getAnnoCount() {
			// Zero, which matches the empty expected annotation list in reify.
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override()
		public String[] getChildNames() {
			return childNames;
		}
		@Override()
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override()
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PorderingAttributeDclMultiple> getProdleton() {
		return prodleton;
	}
	/**
	 * Fills the unparse slot of synthesizedAttributes. It must run before any instance's unparse
	 * is demanded, or getSynthesized returns null for that key.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the text as a right-nested chain of String appends. Each tail sits in a
				// Thunk, so it is evaluated only when the append needs it. Example: keySyn name
				// "k", syn name "s", inh unparse "i" and qs unparse "Q" give "ordering attribute
				// k, s with i occurs on Q;".
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("ordering attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@SuppressWarnings("unused")
					public final Object eval() {
						// Reads keySyn's name attribute, not its unparse. inh and qs further down
						// use unparse.
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@SuppressWarnings("unused")
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@SuppressWarnings("unused")
									public final Object eval() {
										// syn also contributes its name attribute, after the ", "
										// separator.
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@SuppressWarnings("unused")
											public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" with "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@SuppressWarnings("unused")
													public final Object eval() {
														// inh is a QName, so its unparse attribute supplies
														// the text.
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@SuppressWarnings("unused")
															public final Object eval() {
																return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@SuppressWarnings("unused")
																	public final Object eval() {
																		// Innermost append: qs's unparse followed by the
																		// closing ";". This is the only step with no thunk
																		// around the second operand.
																		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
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
						})}, null);
						}
				})}, null);
				}
			// Fixed source position attached to this unparse equation, given as start line and
			// column, end line and column, and two further offsets.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(138), Integer.valueOf(3172), Integer.valueOf(3308));
			}
		};
	}
}
