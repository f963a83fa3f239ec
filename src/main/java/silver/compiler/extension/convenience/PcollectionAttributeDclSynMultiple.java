/*
 * Represents one declaration of the form "synthesized attribute a tl :: te with q occurs on qs ;"
 * as an AGDcl node with twelve children, which are stored lazily and forced by typed getters.
 * Apart from unparse, the node defines no equations of its own, so its meaning comes from
 * evalForward. That method builds an append of a collection-attribute declaration, reusing
 * children 0 to 7 and 11, with the occurs declarations a helper builds from the names that child
 * 10 synthesizes. getChildDecSite and the wrappers in evalForward work as a pair, so the decorable
 * children 2, 3, 5 and 7 are decorated inside that forward tree. The static tables, the Prodleton
 * and the Factory give the runtime reflective and positional ways to inspect and build this node.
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
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.collection.NNameOrBOperator;
import silver.compiler.modification.collection.PcollectionAttributeDclSyn;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PcollectionAttributeDclSynMultiple extends NAGDcl  {
	/**
	 * Child index constants; the same order is used by the constructor parameters, childNames,
	 * childTypes and every switch below, so reordering one means reordering all of them.
	 */
	public static final int i__G_11 = 0;
	public static final int i__G_10 = 1;
	public static final int i_a = 2;
	public static final int i_tl = 3;
	public static final int i__G_7 = 4;
	public static final int i_te = 5;
	public static final int i__G_5 = 6;
	public static final int i_q = 7;
	public static final int i__G_3 = 8;
	public static final int i__G_2 = 9;
	public static final int i_qs = 10;
	public static final int i__G_0 = 11;
	/**
	 * Parallel to the index constants: position i holds the name of child i, so childNames[i_q] is
	 * "q".
	 */
	public static final String[] childNames = {"_G_11", "_G_10", "a", "tl", "_G_7", "te", "_G_5", "q", "_G_3", "_G_2", "qs", "_G_0"};
	/**
	 * Null marks a terminal child; non-null entries are at indices 2, 3, 5, 7 and 10, exactly the
	 * children that isChildDecorable reports as true.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:modification:collection:NameOrBOperator", null, null, "silver:compiler:extension:convenience:QNames", null};
	/**
	 * One slot per child; only the five nonterminal children get an array, sized by that
	 * nonterminal's inherited-attribute count, and the terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[12][];
	static { childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs]; }
	static { childInheritedAttributes[i_tl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs]; }
	static { childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs]; }
	static { childInheritedAttributes[i_q] = new Lazy[NNameOrBOperator.num_inh_attrs]; }
	static { childInheritedAttributes[i_qs] = new Lazy[NQNames.num_inh_attrs]; }
	/**
	 * The local-attribute count comes from the grammar's Init class and sizes every per-local
	 * table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_collectionAttributeDclSynMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds the inherited attributes that this production supplies to its forward, sized by the
	 * number of AGDcl inherited attributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	/**
	 * Twelve -1 entries, one per child.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unevaluated thunk or an already-forced value; the typed
	 * getter overwrites the field with the forced value.
	 */
	private Object child__G_11;
	private Object child__G_10;
	private Object child_a;
	private Object child_tl;
	private Object child__G_7;
	private Object child_te;
	private Object child__G_5;
	private Object child_q;
	private Object child__G_3;
	private Object child__G_2;
	private Object child_qs;
	private Object child__G_0;

	/**
	 * Main constructor; the other three delegate to it, defaulting origin to null and __unique to
	 * false.
	 */
	public PcollectionAttributeDclSynMultiple(final NOriginInfo origin, boolean __unique, final Object _i__G_11, final Object _i__G_10, final Object _i_a, final Object _i_tl, final Object _i__G_7, final Object _i_te, final Object _i__G_5, final Object _i_q, final Object _i__G_3, final Object _i__G_2, final Object _i_qs, final Object _i__G_0) {
		super(origin, __unique);
		this.child__G_11 = _i__G_11;
		this.child__G_10 = _i__G_10;
		this.child_a = _i_a;
		this.child_tl = _i_tl;
		this.child__G_7 = _i__G_7;
		this.child_te = _i_te;
		this.child__G_5 = _i__G_5;
		this.child_q = _i_q;
		this.child__G_3 = _i__G_3;
		this.child__G_2 = _i__G_2;
		this.child_qs = _i_qs;
		this.child__G_0 = _i__G_0;
	}
	public PcollectionAttributeDclSynMultiple(final NOriginInfo origin, final Object _i__G_11, final Object _i__G_10, final Object _i_a, final Object _i_tl, final Object _i__G_7, final Object _i_te, final Object _i__G_5, final Object _i_q, final Object _i__G_3, final Object _i__G_2, final Object _i_qs, final Object _i__G_0) {
		this(origin, false, _i__G_11, _i__G_10, _i_a, _i_tl, _i__G_7, _i_te, _i__G_5, _i_q, _i__G_3, _i__G_2, _i_qs, _i__G_0);
	}
	public PcollectionAttributeDclSynMultiple(boolean __unique, final Object _i__G_11, final Object _i__G_10, final Object _i_a, final Object _i_tl, final Object _i__G_7, final Object _i_te, final Object _i__G_5, final Object _i_q, final Object _i__G_3, final Object _i__G_2, final Object _i_qs, final Object _i__G_0) {
		this(null, __unique, _i__G_11, _i__G_10, _i_a, _i_tl, _i__G_7, _i_te, _i__G_5, _i_q, _i__G_3, _i__G_2, _i_qs, _i__G_0);
	}
	public PcollectionAttributeDclSynMultiple(final Object _i__G_11, final Object _i__G_10, final Object _i_a, final Object _i_tl, final Object _i__G_7, final Object _i_te, final Object _i__G_5, final Object _i_q, final Object _i__G_3, final Object _i__G_2, final Object _i_qs, final Object _i__G_0) {
		this(null, _i__G_11, _i__G_10, _i_a, _i_tl, _i__G_7, _i_te, _i__G_5, _i_q, _i__G_3, _i__G_2, _i_qs, _i__G_0);
	}

	public final TSynthesized_kwd getChild__G_11() {
		// Util.demand forces a pending thunk, and storing the result back means later calls, and
		// getChildLazy, see the value without evaluating again. The other eleven getters follow
		// the same pattern.
		TSynthesized_kwd result = (TSynthesized_kwd) Util.demand(this.child__G_11);
		child__G_11 = result;
		return result;
	}

	public final TAttribute_kwd getChild__G_10() {
		TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.child__G_10);
		child__G_10 = result;
		return result;
	}

	public final NName getChild_a() {
		NName result = (NName) Util.demand(this.child_a);
		child_a = result;
		return result;
	}

	public final NBracketedOptTypeExprs getChild_tl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_tl);
		child_tl = result;
		return result;
	}

	public final TColonColon_t getChild__G_7() {
		TColonColon_t result = (TColonColon_t) Util.demand(this.child__G_7);
		child__G_7 = result;
		return result;
	}

	public final NTypeExpr getChild_te() {
		NTypeExpr result = (NTypeExpr) Util.demand(this.child_te);
		child_te = result;
		return result;
	}

	public final TWith_kwd getChild__G_5() {
		TWith_kwd result = (TWith_kwd) Util.demand(this.child__G_5);
		child__G_5 = result;
		return result;
	}

	public final NNameOrBOperator getChild_q() {
		NNameOrBOperator result = (NNameOrBOperator) Util.demand(this.child_q);
		child_q = result;
		return result;
	}

	public final TOccurs_kwd getChild__G_3() {
		TOccurs_kwd result = (TOccurs_kwd) Util.demand(this.child__G_3);
		child__G_3 = result;
		return result;
	}

	public final TOn_kwd getChild__G_2() {
		TOn_kwd result = (TOn_kwd) Util.demand(this.child__G_2);
		child__G_2 = result;
		return result;
	}

	public final NQNames getChild_qs() {
		NQNames result = (NQNames) Util.demand(this.child_qs);
		child_qs = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(this.child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final PcollectionAttributeDclSynMultiple updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be rebuilt with annotations; a null array keeps this node as
		// is.
		assert (!this.isUnique);

		if (annos == null) {
			return this;
		}

		// The production declares no annotations, so the array must be empty, and the copy keeps
		// the same origin and unforced children.
		assert (annos.length == 0);
		return new PcollectionAttributeDclSynMultiple(this.origin, this.child__G_11, this.child__G_10, this.child_a, this.child_tl, this.child__G_7, this.child_te, this.child__G_5, this.child_q, this.child__G_3, this.child__G_2, this.child_qs, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int i) {
		// Mirrors childNames; any index outside 0 to 11 gives null rather than throwing.
		switch (i) {
			case 0:
				return "_G_11";
			case 1:
				return "_G_10";
			case 2:
				return "a";
			case 3:
				return "tl";
			case 4:
				return "_G_7";
			case 5:
				return "te";
			case 6:
				return "_G_5";
			case 7:
				return "q";
			case 8:
				return "_G_3";
			case 9:
				return "_G_2";
			case 10:
				return "qs";
			case 11:
				return "_G_0";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// True only for the nonterminal children (2, 3, 5, 7, 10); terminal keywords and
		// punctuation cannot carry attributes.
		switch (i) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return true;
			case 4:
				return false;
			case 5:
				return true;
			case 6:
				return false;
			case 7:
				return true;
			case 8:
				return false;
			case 9:
				return false;
			case 10:
				return true;
			case 11:
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child through its typed getter, so a thunk is evaluated and cached here.
		switch (i) {
			case 0:
				return getChild__G_11();
			case 1:
				return getChild__G_10();
			case 2:
				return getChild_a();
			case 3:
				return getChild_tl();
			case 4:
				return getChild__G_7();
			case 5:
				return getChild_te();
			case 6:
				return getChild__G_5();
			case 7:
				return getChild_q();
			case 8:
				return getChild__G_3();
			case 9:
				return getChild__G_2();
			case 10:
				return getChild_qs();
			case 11:
				return getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored field without forcing it, which may be a thunk or a value depending
		// on whether the getter has run.
		switch (i) {
			case 0:
				return this.child__G_11;
			case 1:
				return this.child__G_10;
			case 2:
				return this.child_a;
			case 3:
				return this.child_tl;
			case 4:
				return this.child__G_7;
			case 5:
				return this.child_te;
			case 6:
				return this.child__G_5;
			case 7:
				return this.child_q;
			case 8:
				return this.child__G_3;
			case 9:
				return this.child__G_2;
			case 10:
				return this.child_qs;
			case 11:
				return this.child__G_0;
			default:
				return null;
		}
	}

	// Decorable children are decorated in the first child of the forward tree.
	@Override
	public Lazy getChildDecSite(final int i) {
		// The forward tree's child 0 is the collection-attribute declaration built in evalForward,
		// and it keeps these children at the same indices 2, 3, 5 and 7. The inherited attributes
		// for these children are therefore supplied there. Child 10, which is used only for its
		// qnames synthesized attribute, falls to the default and has no such site.
		switch (i) {
			case 2:
				return context -> context.forward().childDecorated(0).childDecorated(2);
			case 3:
				return context -> context.forward().childDecorated(0).childDecorated(3);
			case 5:
				return context -> context.forward().childDecorated(0).childDecorated(5);
			case 7:
				return context -> context.forward().childDecorated(0).childDecorated(7);
			default:
				return null;
		}
	}


	@Override
	public final int getNumberOfChildren() {
		// Must equal the length of childNames and the count checked in reify.
		return 12;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads a static table shared by every instance and filled by
		// initProductionAttributeDefinitions; any index that has no equation in it yields null.
		return synthesizedAttributes[index];
	}
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

	@Override
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Keeps terminal children exactly as stored and replaces each decorable child with its
		// undecorated form taken from the decorated context, so the rebuilt node holds plain
		// trees.
		return new PcollectionAttributeDclSynMultiple(origin, this.child__G_11, this.child__G_10, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.child__G_7, context.childUndecoratedLazy(5), this.child__G_5, context.childUndecoratedLazy(7), this.child__G_3, this.child__G_2, context.childUndecoratedLazy(10), this.child__G_0);
	}

	@Override
	public boolean hasForward() { return true; }

	// Forwards to the collection attribute declaration followed by its occurs-on declarations for every listed name.
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds an append of two declarations. The first is a collection-attribute declaration
		// that receives the terminals as-is, together with children 2, 3, 5 and 7 wrapped as
		// DecorationSiteWrapper around this node's decorated children, so each child is decorated
		// once and gets its inherited attributes from that site. The second is a thunk that calls
		// PmakeOccursDclsHelp with a qualified name built from the undecorated a and tl, plus the
		// qnames attribute of child 10. The result is duplicated for forwarding so that its origin
		// points back at this node.
		return (Node) new PappendAGDcl((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, new PcollectionAttributeDclSyn((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); } }), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3)); } }), context.childAsIsLazy(4), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5)); } }), context.childAsIsLazy(6), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new NNameOrBOperator.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7)); } }), context.childAsIsLazy(11)), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null))), context.childDecoratedSynthesizedLazy(10, Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)); } })).duplicateForForwarding(context.getNode(), "Convenience.sv:103:14");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }


	@Override
	public final int getNumberOfLocalAttrs() {
		// Reports the size shared by occurs_local and all the local tables below.
		return num_local_attrs;
	}

	/**
	 * Indexed by local attribute number and shared by every instance of this production.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * Records, for each local attribute, whether it is treated as a forward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	@Override
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}


	@Override
	public final String getNameOfLocalAttr(final int i) {
		// Looks up a local's name by index in occurs_local.
		return occurs_local[i];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		// Looks up in localDecorable whether that local is decorated.
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		// Returns the equation stored in localAttributes for that local.
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		// Returns the decoration site stored in localDecSites for that local.
		return localDecSites[key];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:convenience:collectionAttributeDclSynMultiple";
	}

	@Override
	public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		// Origin info records this node as the origin, and it adds the redex only when one is
		// given.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, (Boolean) true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Nonterminal children are duplicated with no redex, so they get the same notes, while
		// terminal children are shared unchanged.
		return new PcollectionAttributeDclSynMultiple(oi, this.isUnique, this.child__G_11, this.child__G_10, getChild_a().duplicate(null, notes), getChild_tl().duplicate(null, notes), this.child__G_7, getChild_te().duplicate(null, notes), this.child__G_5, getChild_q().duplicate(null, notes), this.child__G_3, this.child__G_2, getChild_qs().duplicate(null, notes), this.child__G_0);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Rebuilds with new origin info but the same child fields and unique flag; children that
		// are still unforced stay unforced.
		return new PcollectionAttributeDclSynMultiple(oi, this.isUnique, this.child__G_11, this.child__G_10, this.child_a, this.child_tl, this.child__G_7, this.child_te, this.child__G_5, this.child_q, this.child__G_3, this.child__G_2, this.child_qs, this.child__G_0);
	}

	@Override
	public final TypeRep getType() {
		// Every instance has the fixed base type AGDcl, which is also what reify unifies against.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Must run before unparse is demanded on any instance, since it fills the shared
	 * synthesizedAttributes table.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: "synthesized attribute " ++ a.name ++ tl.unparse ++ " :: " ++ te.unparse ++ " with " ++ q.unparse ++ " ;"
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds the text as a right-nested chain of string appends, each wrapping the
				// rest in a thunk. For example, name foo, tl unparsing to "<a>", te to "[a]" and q
				// to "++" give "synthesized attribute foo<a> :: [a] with ++ ;". Children 8 to 10
				// contribute no text.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("synthesized attribute "), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Child 2 supplies its name attribute rather than an unparse, so the
						// declared name appears verbatim.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" :: "), new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" with "), new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// The innermost append joins q's unparse with the
																// closing " ;", which ends the chain.
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(7, silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator), new StringCatter(" ;")}, null);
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

			@Override
			public final NLocation getSourceLocation() {
				// Points the unparse equation at its defining span in the grammar source file, to
				// be used in error reports.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), Integer.valueOf(102), Integer.valueOf(2), Integer.valueOf(102), Integer.valueOf(123), Integer.valueOf(4609), Integer.valueOf(4730));
			}
		};
	}

	/**
	 * A single shared Prodleton instance serves all reflection on this production.
	 */
	public static final RTTIManager.Prodleton<PcollectionAttributeDclSynMultiple> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PcollectionAttributeDclSynMultiple> {

		@Override
		public PcollectionAttributeDclSynMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The name and AST arrays must pair up one to one.
			assert (annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested result type must unify with AGDcl; otherwise reification stops with a
			// message naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(new StringBuilder().append("reify is constructing ").append(resultType.toString()).append(", but found ")
						.append(givenType.toString()).append(" production ").append("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple")
						.append(" AST.").toString());
			}

			// Exactly twelve child ASTs are required; for example, eleven raises "expected 12
			// child(ren), but got 11."
			if (childASTs.length != 12) {
				throw new SilverError(new StringBuilder().append("Production ").append("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple")
						.append(" expected ").append(12).append(" child(ren), but got ")
						.append(childASTs.length).append(".").toString());
			}
			final String[] expectedAnnotationNames = {};
			// The production has no annotations, so any annotation name at all causes rejection.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(new StringBuilder().append("Production ").append("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple")
						.append(" expected ").append(Util.namesToString(expectedAnnotationNames, "no")).append(" annotation(s), but got ")
						.append(Util.namesToString(annotationNames, "none")).append(".").toString());
			}

			Object i__G_11 = null;
			Object i__G_10 = null;
			Object i_a = null;
			Object i_tl = null;
			Object i__G_7 = null;
			Object i_te = null;
			Object i__G_5 = null;
			Object i_q = null;
			Object i__G_3 = null;
			Object i__G_2 = null;
			Object i_qs = null;
			Object i__G_0 = null;

			// Children are reified in index order, each against its declared type. The first
			// failure is wrapped with the production name, the child name, the child count 12 and
			// its index, so the error can be traced to the exact position.
			try {
				i__G_11 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "_G_11", 12, 0, e);
			}
			try {
				i__G_10 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "_G_10", 12, 1, e);
			}
			try {
				i_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "a", 12, 2, e);
			}
			try {
				i_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "tl", 12, 3, e);
			}
			try {
				i__G_7 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "_G_7", 12, 4, e);
			}
			try {
				i_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "te", 12, 5, e);
			}
			try {
				i__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[6]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "_G_5", 12, 6, e);
			}
			try {
				i_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[7]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "q", 12, 7, e);
			}
			try {
				i__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[8]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "_G_3", 12, 8, e);
			}
			try {
				i__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[9]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "_G_2", 12, 9, e);
			}
			try {
				i_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[10]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "qs", 12, 10, e);
			}
			try {
				i__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[11]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclSynMultiple", "_G_0", 12, 11, e);
			}
			// The node's origin records the source AST and the rules, marked as set from
			// reification.
			return new PcollectionAttributeDclSynMultiple(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), i__G_11, i__G_10, i_a, i_tl, i__G_7, i_te, i__G_5, i_q, i__G_3, i__G_2, i_qs, i__G_0);
		}

		@Override
		public PcollectionAttributeDclSynMultiple constructDirect(final Object[] _cvs, final Object[] _anns) {
			// Reads the twelve child values positionally in the same order as the index constants;
			// _anns is not read.
			int i = 0;
			Object _G_11 = _cvs[i];
			++i;
			Object _G_10 = _cvs[i];
			++i;
			Object a = _cvs[i];
			++i;
			Object tl = _cvs[i];
			++i;
			Object _G_7 = _cvs[i];
			++i;
			Object te = _cvs[i];
			++i;
			Object _G_5 = _cvs[i];
			++i;
			Object q = _cvs[i];
			++i;
			Object _G_3 = _cvs[i];
			++i;
			Object _G_2 = _cvs[i];
			++i;
			Object qs = _cvs[i];
			++i;
			Object _G_0 = _cvs[i];
			++i;
			i = 0;
			// Uses the constructor without origin, so origin is null and the node is not unique.
			return new PcollectionAttributeDclSynMultiple(_G_11, _G_10, a, tl, _G_7, te, _G_5, q, _G_3, _G_2, qs, _G_0);
		}

		@Override
		public final String getName() {
			// Returns the same fully qualified production name as the node's own getName.
			return "silver:compiler:extension:convenience:collectionAttributeDclSynMultiple";
		}

		@Override
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			// Ties this production to the shared AGDcl nonterminal descriptor.
			return NAGDcl.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// The printed signature lists the twelve child types in index order and the result
			// type AGDcl.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Synthesized_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:modification:collection:NameOrBOperator silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public final int getChildCount() {
			// Must agree with getNumberOfChildren and with the length check in reify.
			return 12;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PcollectionAttributeDclSynMultiple.occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			// Returns the shared static name array itself, not a copy.
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			// Returns the shared static table itself, so entries written into it are visible to
			// every user.
			return PcollectionAttributeDclSynMultiple.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PcollectionAttributeDclSynMultiple> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Picks each child out of the array using the index constants, so the array must
			// follow the childNames order; the node is created non-unique, with an origin built
			// from the given context.
			return new PcollectionAttributeDclSynMultiple(originCtx.makeNewConstructionOrigin(true), false, children[i__G_11], children[i__G_10], children[i_a], children[i_tl], children[i__G_7], children[i_te], children[i__G_5], children[i_q], children[i__G_3], children[i__G_2], children[i_qs], children[i__G_0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Starts from a 12-argument function type and applies it to each child type in index
			// order, and finally to the result AGDcl, so the nesting depth has to track the child
			// count.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(12, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			// Returns the production's fully qualified name, matching getName in the node and the
			// Prodleton.
			return "silver:compiler:extension:convenience:collectionAttributeDclSynMultiple";
		}
	}
}
