/*
 * Models a threaded attribute declaration. It has two names, a bracketed type-variable list, a
 * type expression and a direction modifier, plus five token children, and all ten are held lazily
 * and forced on first access. When the node is decorated, it reads static per-production tables
 * that initProductionAttributeDefinitions fills: an unparse string, two local full names,
 * inherited equations for the children and error pieces for names already bound. Everything else
 * comes from the forward. The forward is a declaration list with one inherited and one synthesized
 * threaded-attribute item, both built from those same locals. Prodleton and Factory build
 * instances from ASTs or from child arrays.
 */
package silver.compiler.extension.autoattr;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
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

public final class PthreadedAttributeDcl extends NAGDcl {

	/**
	 * Child slot indices in constructor parameter order. Slots 0, 1, 3, 6 and 9 hold tokens and
	 * slots 2, 4, 5, 7 and 8 hold nonterminals, and the same numbering is used by getChild,
	 * getChildLazy, isChildDecorable and the childInheritedAttributes rows.
	 */
	public static final int i__G_9 = 0;
	public static final int i__G_8 = 1;
	public static final int i_inh = 2;
	public static final int i__G_6 = 3;
	public static final int i_syn = 4;
	public static final int i_tl = 5;
	public static final int i__G_3 = 6;
	public static final int i_te = 7;
	public static final int i_d = 8;
	public static final int i__G_0 = 9;
	/**
	 * Parallel to the index constants. childTypes is null exactly at the token slots, which are
	 * the same slots that isChildDecorable reports as false.
	 */
	public static final String[] childNames = {"_G_9","_G_8","inh","_G_6","syn","tl","_G_3","te","d","_G_0"};
	public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:Name","silver:compiler:definition:type:syntax:BracketedOptTypeExprs",null,"silver:compiler:definition:type:syntax:TypeExpr","silver:compiler:extension:autoattr:OptDirectionMod",null};
	/**
	 * All per-local tables below have this length and are indexed by the local slots from Init,
	 * such as the inhFName and synFName slots used in evalForward.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by synthesized-attribute slot. An entry stays null
	 * until initProductionAttributeDefinitions assigns it, so getSynthesized returns null for
	 * slots this production never defines.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, ten in all. Only the decorable children get a row in the static block
	 * below, so the rows for the five token children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes. Nothing in this class assigns an entry, so every
	 * slot stays null here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 per child, ten entries in all, matching getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal, so the
		// child-specific Init slots used in initProductionAttributeDefinitions fall inside it.
		// Rows 2 and 4 are both Name rows.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[7] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[8] = new Lazy[silver.compiler.extension.autoattr.NOptDirectionMod.num_inh_attrs];
	}

	/**
	 * Each child may be a thunk or an already computed value. It is stored unforced and resolved
	 * by its getter when first needed, and isUnique goes to NAGDcl.
	 */
	public PthreadedAttributeDcl(final NOriginInfo origin, final boolean isUnique, final Object c_threaded, final Object c_attr, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colon, final Object c_te, final Object c_d, final Object c_semi) {
		super(origin, isUnique);
		this.child_threaded = c_threaded;
		this.child_attr = c_attr;
		this.child_inh = c_inh;
		this.child_comma = c_comma;
		this.child_syn = c_syn;
		this.child_tl = c_tl;
		this.child_colon = c_colon;
		this.child_te = c_te;
		this.child_d = c_d;
		this.child_semi = c_semi;
	}
	/**
	 * Same as the main constructor with isUnique set to false.
	 */
	public PthreadedAttributeDcl(final NOriginInfo origin, final Object c_threaded, final Object c_attr, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colon, final Object c_te, final Object c_d, final Object c_semi) {
		this(origin, false, c_threaded, c_attr, c_inh, c_comma, c_syn, c_tl, c_colon, c_te, c_d, c_semi);
	}
	/**
	 * Builds the node with no origin info.
	 */
	public PthreadedAttributeDcl(final boolean isUnique, final Object c_threaded, final Object c_attr, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colon, final Object c_te, final Object c_d, final Object c_semi) { this(null, isUnique, c_threaded, c_attr, c_inh, c_comma, c_syn, c_tl, c_colon, c_te, c_d, c_semi); }
	/**
	 * Builds the node with no origin info and with isUnique set to false.
	 */
	public PthreadedAttributeDcl(final Object c_threaded, final Object c_attr, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colon, final Object c_te, final Object c_d, final Object c_semi) { this(null, c_threaded, c_attr, c_inh, c_comma, c_syn, c_tl, c_colon, c_te, c_d, c_semi); }

	private Object child_threaded;
	/**
	 * Util.demand forces a lazy child, and the forced value is written back to the field so later
	 * calls skip evaluation. Every getter below follows this pattern, and the cast throws
	 * ClassCastException if the stored value is of the wrong type.
	 */
	public final silver.compiler.extension.autoattr.TThreaded_kwd getChild__G_9() {
		silver.compiler.extension.autoattr.TThreaded_kwd result = (silver.compiler.extension.autoattr.TThreaded_kwd)Util.demand(child_threaded);
		child_threaded = result;
		return result;
	}
	private Object child_attr;
	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_8() {
		silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd)Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	private Object child_inh;
	/**
	 * The inherited attribute's name. Its name feeds inhFName, its nameLoc positions the inherited
	 * item in the forward, and its decorated node anchors the duplicate-name error.
	 */
	public final silver.compiler.definition.core.NName getChild_inh() {
		silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(child_inh);
		child_inh = result;
		return result;
	}
	private Object child_comma;
	public final silver.compiler.definition.core.TComma_t getChild__G_6() {
		silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)Util.demand(child_comma);
		child_comma = result;
		return result;
	}
	private Object child_syn;
	/**
	 * The synthesized attribute's name, used the same way as inh for synFName, the synthesized
	 * item's nameLoc and the second error.
	 */
	public final silver.compiler.definition.core.NName getChild_syn() {
		silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(child_syn);
		child_syn = result;
		return result;
	}
	private Object child_tl;
	/**
	 * Type-variable list. Its envBindingTyVars becomes the env of both itself and te, and its
	 * freeVariables goes into both forward items.
	 */
	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)Util.demand(child_tl);
		child_tl = result;
		return result;
	}
	private Object child_colon;
	public final silver.compiler.definition.core.TColonColon_t getChild__G_3() {
		silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t)Util.demand(child_colon);
		child_colon = result;
		return result;
	}
	private Object child_te;
	/**
	 * Declared type. Only its typerep reaches the forward items, and its unparse goes into this
	 * node's unparse.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
		silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(child_te);
		child_te = result;
		return result;
	}
	private Object child_d;
	/**
	 * Direction modifier. Its reversed value is passed to both forward items, and its unparse is
	 * appended directly before the final semicolon.
	 */
	public final silver.compiler.extension.autoattr.NOptDirectionMod getChild_d() {
		silver.compiler.extension.autoattr.NOptDirectionMod result = (silver.compiler.extension.autoattr.NOptDirectionMod)Util.demand(child_d);
		child_d = result;
		return result;
	}
	private Object child_semi;
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	/**
	 * This production declares no annotations, so the only accepted inputs are null, which returns
	 * this node unchanged, or an empty array. The copy keeps the origin and the unforced children
	 * but, through the shorter constructor, always has isUnique false, and the assertion rejects
	 * unique nodes outright.
	 */
	public final PthreadedAttributeDcl updateAnnos(final Object[] annos) {
		assert(!(this.isUnique));
		if (annos == null) { return this; } // annos == null means no changes
		assert(annos.length == 0);
		return new PthreadedAttributeDcl(this.origin, this.child_threaded, this.child_attr, this.child_inh, this.child_comma, this.child_syn, this.child_tl, this.child_colon, this.child_te, this.child_d, this.child_semi);
	}
	/**
	 * Returns the same strings as childNames. Any index outside 0 to 9 gives null.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_9";
			case 1: return "_G_8";
			case 2: return "inh";
			case 3: return "_G_6";
			case 4: return "syn";
			case 5: return "tl";
			case 6: return "_G_3";
			case 7: return "te";
			case 8: return "d";
			case 9: return "_G_0";
			default: return null;
		}
	}
	/**
	 * True only for the nonterminal slots 2, 4, 5, 7 and 8. Out-of-range indices give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return true;
			case 6: return false;
			case 7: return true;
			case 8: return true;
			case 9: return false;
			default: return false;
		}	}
	/**
	 * Goes through the typed getters, so asking for a child forces it and caches the result.
	 * Indices outside 0 to 9 return null.
	 */
	public Object getChild(final int index) {
	switch (index) {
			case 0: return getChild__G_9();
			case 1: return getChild__G_8();
			case 2: return getChild_inh();
			case 3: return getChild__G_6();
			case 4: return getChild_syn();
			case 5: return getChild_tl();
			case 6: return getChild__G_3();
			case 7: return getChild_te();
			case 8: return getChild_d();
			case 9: return getChild__G_0();
			default: return null;
		}	}
	/**
	 * Returns the raw field without forcing. The result is a thunk or a value depending on whether
	 * that child's getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_threaded;
			case 1: return this.child_attr;
			case 2: return this.child_inh;
			case 3: return this.child_comma;
			case 4: return this.child_syn;
			case 5: return this.child_tl;
			case 6: return this.child_colon;
			case 7: return this.child_te;
			case 8: return this.child_d;
			case 9: return this.child_semi;
			default:
		return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 10; }
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * The key is a local slot. The row is whatever the static table holds, possibly null.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds the node from the decorated context. The five nonterminal children are taken as
	 * their undecorated forms through context.childUndecoratedLazy, while tokens and origin are
	 * reused as stored, and the result has isUnique false.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PthreadedAttributeDcl(this.origin, this.child_threaded, this.child_attr, context.childUndecoratedLazy(2), this.child_comma, context.childUndecoratedLazy(4), context.childUndecoratedLazy(5), this.child_colon, context.childUndecoratedLazy(7), context.childUndecoratedLazy(8), this.child_semi);
	}


	/**
	 * Always true, so every instance has a forward built by evalForward.
	 */
	public boolean hasForward() { 
		return true;
	}
	/**
	 * The forward is a PdefsAGDcl over a two-element list: an attrDef for the inherited
	 * declaration followed by one for the synthesized declaration, ended by nil. Both receive the
	 * same inhFName and synFName locals, tl's freeVariables, te's typerep, Pnothing.singleton, d's
	 * reversed value and the context's grammarName, and they differ only in the class built and
	 * the nameLoc child. duplicateForForwarding then ties the tree to this node as its origin.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new silver.compiler.definition.core.PdefsAGDcl(
			(new common.OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true),
			false,
			new common.ConsCell(new silver.compiler.definition.env.PattrDef(
				false,
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					// Deferred until the env item is demanded. It wraps a PthreadedInhDcl in a
					// default env item keyed by AttributeDclInfo's fullName, with that type's
					// compareTo and isEqual instances, and takes its location from inh, child 2.
					public final Object eval() {
						return silver.compiler.definition.env.PdefaultEnvItem.invoke(
							new common.OriginContext(context.getNode(),null),
							silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo,
							silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo,
							silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo,
							new silver.compiler.extension.autoattr.PthreadedInhDcl(
								false,
								context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl),
								context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl),
								context.childDecoratedSynthesizedLazy(5,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
								context.childDecoratedSynthesizedLazy(7,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),
								silver.core.Pnothing.singleton,
								context.childDecoratedSynthesizedLazy(8,silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod),
								context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
								context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)
							));
					}}
				)),
				new common.ConsCell(new silver.compiler.definition.env.PattrDef(
					false,
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						// Mirrors the inherited item but builds a PthreadedSynDcl and takes its
						// nameLoc from syn, child 4, so each item reports at its own name.
						public final Object eval() {
							return silver.compiler.definition.env.PdefaultEnvItem.invoke(
								new common.OriginContext(context.getNode(),null),
								silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo,
								silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo,
								silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo,
								new silver.compiler.extension.autoattr.PthreadedSynDcl(
									false,
									context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl),
									context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl),
									context.childDecoratedSynthesizedLazy(5,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
									context.childDecoratedSynthesizedLazy(7,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),
									silver.core.Pnothing.singleton,
									context.childDecoratedSynthesizedLazy(8,silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod),
									context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
									context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)
								));
						}}
					)),
					common.ConsCell.nil
				))
			).duplicateForForwarding(context.getNode(), "Threaded.sv:32:4");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * These accessors index the shared static tables by slot and perform no bounds or null checks.
	 */
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	/**
	 * occurs_local is created empty here, so a name is present only if some other code fills that
	 * slot.
	 */
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:autoattr:threadedAttributeDcl"; }

	/**
	 * Gives the copy new origin info pointing at this node: origin-and-redex when a redex is
	 * supplied, plain origin otherwise, with notes attached either way. The five nonterminal
	 * children are forced and deep-duplicated with a null redex, while token children and isUnique
	 * carry over unchanged.
	 */
	public NAGDcl duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PthreadedAttributeDcl(oi, this.isUnique, this.child_threaded, this.child_attr, ((silver.compiler.definition.core.NName) this.getChild_inh()).duplicate(null, notes), this.child_comma, ((silver.compiler.definition.core.NName) this.getChild_syn()).duplicate(null, notes), ((silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) this.getChild_tl()).duplicate(null, notes), this.child_colon, ((silver.compiler.definition.type.syntax.NTypeExpr) this.getChild_te()).duplicate(null, notes), ((silver.compiler.extension.autoattr.NOptDirectionMod) this.getChild_d()).duplicate(null, notes), this.child_semi);
	}


	/**
	 * Swaps only the origin info. Children are passed as stored, unforced, and isUnique is kept.
	 */
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PthreadedAttributeDcl(oi, this.isUnique, this.child_threaded, this.child_attr, this.child_inh, this.child_comma, this.child_syn, this.child_tl, this.child_colon, this.child_te, this.child_d, this.child_semi);
	}
	
	/**
	 * Every instance has the plain AGDcl type with no type arguments.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the static tables shared by all instances, so it must run before any instance is
	 * decorated. For the collection attributes moduleNames and errors, the code creates the
	 * collection only if the slot is still null and then sets a base or adds pieces, which leaves
	 * any collection already in the slot in place.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the source text by right-nested concatenation: "threaded attribute ", inh, ", ",
		// syn, " ", tl, " :: ", te, then d with no separator, and finally ";". For inh i and syn s
		// the text starts "threaded attribute i, s " and continues with tl's unparse.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				new StringCatter((new StringCatter("threaded attribute ")), (new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), (new StringCatter((new StringCatter(", ")), (new StringCatter((StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), (new StringCatter((new StringCatter(" ")), (new StringCatter((StringCatter)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), (new StringCatter((new StringCatter(" :: ")), (new StringCatter((StringCatter)context.childDecorated(7).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), (new StringCatter((StringCatter)context.childDecorated(8).synthesized(silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod), new StringCatter(";"))))))))))))))))));
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				// Gives the grammar source span that diagnostics report for this equation. Every
				// equation below has an override like this with its own span.
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(113), Integer.valueOf(296), Integer.valueOf(407));
			}
		};
		// moduleNames is a collection shared across productions, so the slot is filled only on
		// first use and otherwise kept.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				common.ConsCell.nil;
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(24), Integer.valueOf(410), Integer.valueOf(432));
			}
		});
		// Passes this node's inherited grammarName unchanged to inh. Equations in this form do the
		// same for syn, tl and te, each using that child's own slot index.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(33), Integer.valueOf(436), Integer.valueOf(467));
			}
		};
		childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(33), Integer.valueOf(436), Integer.valueOf(467));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(33), Integer.valueOf(436), Integer.valueOf(467));
			}
		};
		childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(33), Integer.valueOf(436), Integer.valueOf(467));
			}
		};
		// Passes this declaration's flowEnv down to tl, and the next equation does the same for
		// te. The Name children get no flowEnv here.
		childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(33), Integer.valueOf(436), Integer.valueOf(467));
			}
		};
		childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(33), Integer.valueOf(436), Integer.valueOf(467));
			}
		};
		// The inherited attribute's full name: grammarName followed by ":" and inh's name,
		// appended through the String Semigroup. For grammar g:h and name x this gives "g:h:x".
		// The inner append is a thunk, so inh is only decorated when the full string is needed.
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
					new common.OriginContext(context.getNode(),null),
					new Object[] {
						context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
						new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
										new common.OriginContext(context.getNode(),null),
										new Object[] {
											new StringCatter(":"),
											context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
										}
									, null);
								}
							}
						)
					}
				, null);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(48), Integer.valueOf(514), Integer.valueOf(560));
			}
		};
		// Same construction as inhFName but with syn, child 4. For grammar g:h and name y it gives
		// "g:h:y".
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
					new common.OriginContext(context.getNode(),null),
					new Object[] {
						context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
						new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
										new common.OriginContext(context.getNode(),null),
										new Object[] {
											new StringCatter(":"),
											context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
										}
									, null);
								}
							}
						)
					}
				, null);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(48), Integer.valueOf(606), Integer.valueOf(652));
			}
		};
		// tl's initialEnv is this declaration's env unchanged.
		childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(26), Integer.valueOf(658), Integer.valueOf(682));
			}
		};
		// tl's env is its own envBindingTyVars, so the type variables tl binds are in scope within
		// tl. Because evaluation is lazy this self-reference resolves only when computing
		// envBindingTyVars does not need tl's env.
		childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(31), Integer.valueOf(685), Integer.valueOf(714));
			}
		};
		// te sees only the environment produced by tl's bindings, not this node's env directly,
		// which brings the listed type variables into scope for the type.
		childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				return
				context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(31), Integer.valueOf(717), Integer.valueOf(746));
			}
		};
		// errors is another shared collection. It is created on first use, and each check below
		// adds its own piece.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				// Counts every declaration that getAttrDclAll finds for inhFName in env. A count
				// of 0 or 1 yields the empty list, while 2 or more yields one error, anchored at
				// inh and reading "Attribute '<inhFName>' is already bound.". For example, a count
				// of 2 with full name g:h:x gives one error naming g:h:x.
				return
				(Integer)((common.NodeFactory)((Object)new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(),null),new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.definition.env.PgetAttrDclAll.invoke(
							new common.OriginContext(context.getNode(),null),
							context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl),
							context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
					}}
				)}, null)>1?
				new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					// Builds the error lazily. Anchoring it at the decorated inh child makes it
					// point at the name rather than the whole declaration.
					public final Object eval() {
						return silver.langutil.PerrFromOrigin.invoke(
							new common.OriginContext(context.getNode(),null),
							context.childDecoratedLazy(2),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
										new common.OriginContext(context.getNode(),null),
										new Object[] {
											new StringCatter("Attribute '"),
											new common.Thunk<Object>(
												new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
															new common.OriginContext(context.getNode(),null),
															new Object[] {
																context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl),
																new StringCatter("' is already bound."),
															}
														, null);
													}
												}
											)
										}
									, null);
								}
							})
						);
					}
				}),common.ConsCell.nil):common.ConsCell.nil;
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(12), Integer.valueOf(752), Integer.valueOf(912));
			}
		});
		// The slot was set by the check above, so this test does not replace that collection. It
		// only guards the case where the slot is still empty.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				
				final OriginContext originCtx = context.originCtx;
				// Same duplicate check as for inh, but applied to synFName and anchored at syn,
				// child 4. The two checks are independent, so if both names are already bound the
				// list gets two errors.
				return
				(Integer)((common.NodeFactory)((Object)new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(),null),new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.definition.env.PgetAttrDclAll.invoke(
							new common.OriginContext(context.getNode(),null),
							context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl),
							context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
					}}
				)}, null)>1?
				new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.PerrFromOrigin.invoke(
							new common.OriginContext(context.getNode(),null),
							context.childDecoratedLazy(4),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
										new common.OriginContext(context.getNode(),null),
										new Object[] {
											new StringCatter("Attribute '"),
											new common.Thunk<Object>(
												new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
															new common.OriginContext(context.getNode(),null),
															new Object[] {
																context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl),
																new StringCatter("' is already bound."),
															}
														, null);
													}
												}
											)
										}
									, null);
								}
							})
						);
					}
				}),common.ConsCell.nil):common.ConsCell.nil;
			}
	
			@Override
			public final NLocation getSourceLocation() { 
				return new Ploc((new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(12), Integer.valueOf(915), Integer.valueOf(1075));
			}
		});
	}

	/**
	 * Runtime type information for this production. It rebuilds nodes from reflective ASTs and
	 * reports its name, signature and child metadata.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PthreadedAttributeDcl> {
		public Prodleton() {}

		/**
		 * Validates before building anything: the requested result type must unify with AGDcl,
		 * there must be exactly 10 child ASTs, and there must be no annotations. Each child is
		 * then reified in order against its expected type. The first child that fails stops the
		 * process with a ChildReifyTraceException carrying the production name, the child's name,
		 * the count 10 and the index, with the cause wrapped.
		 */
		public PthreadedAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadedAttributeDcl AST.");
			if(childASTs.length != 10)
				throw new SilverError("Production silver:compiler:extension:autoattr:threadedAttributeDcl expected 10 child(ren), but got " + childASTs.length + ".");
			// Empty because the production takes no annotations. Any annotation name makes
			// Arrays.equals false and raises an error.
			final String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:autoattr:threadedAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_threaded = null;
			Object c_attr = null;
			Object c_inh = null;
			Object c_comma = null;
			Object c_syn = null;
			Object c_tl = null;
			Object c_colon = null;
			Object c_te = null;
			Object c_d = null;
			Object c_semi = null;
			try {
				c_threaded = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "_G_9", 10, 0, e);
			}
			try {
				c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "_G_8", 10, 1, e);
			}
			try {
				c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "inh", 10, 2, e);
			}
			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "_G_6", 10, 3, e);
			}
			try {
				c_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "syn", 10, 4, e);
			}
			try {
				c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "tl", 10, 5, e);
			}
			try {
				c_colon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[6]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "_G_3", 10, 6, e);
			}
			try {
				c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[7]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "te", 10, 7, e);
			}
			try {
				c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"), childASTs[8]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "d", 10, 8, e);
			}
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[9]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "_G_0", 10, 9, e);
			}
			// Origin info records the source AST and the rules and is marked as set by
			// reification. isUnique is false.
			return new PthreadedAttributeDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_threaded, c_attr, c_inh, c_comma, c_syn, c_tl, c_colon, c_te, c_d, c_semi);
		}

		/**
		 * Takes the first ten elements of children in slot order, so fewer than ten throws
		 * ArrayIndexOutOfBoundsException and any extra elements are ignored. annos is not read,
		 * and the node gets no origin info and isUnique false.
		 */
		public PthreadedAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_threaded = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_inh = children[counter];
			counter++;
			final Object c_comma = children[counter];
			counter++;
			final Object c_syn = children[counter];
			counter++;
			final Object c_tl = children[counter];
			counter++;
			final Object c_colon = children[counter];
			counter++;
			final Object c_te = children[counter];
			counter++;
			final Object c_d = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			return new PthreadedAttributeDcl(c_threaded, c_attr, c_inh, c_comma, c_syn, c_tl, c_colon, c_te, c_d, c_semi);
		}

		public String getName() { return "silver:compiler:extension:autoattr:threadedAttributeDcl"; }

		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return nonterminalton; }

		/**
		 * Function-type signature listing the ten child types in slot order, followed by the
		 * result type AGDcl.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Threaded_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:autoattr:OptDirectionMod silver:compiler:definition:core:Semi_t)";
		}

		public int getChildCount() { return 10; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PthreadedAttributeDcl> getProdleton() { return prodleton; }
	/**
	 * One shared Prodleton for the whole production. getProdleton returns this same object for
	 * every instance.
	 */
	public static final RTTIManager.Prodleton<PthreadedAttributeDcl> prodleton = new Prodleton();
	/**
	 * Calling form of the production. The ten children are taken positionally from indices 0 to 9,
	 * the annotations argument is ignored, and origin info comes from the caller's OriginContext
	 * as a new construction.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PthreadedAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: a 10-argument function type is applied to each child type in
			// slot order, innermost first, and finally to the AGDcl result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:threadedAttributeDcl";
		}
	}
	public static final NodeFactory<NAGDcl> factory = new Factory();
}
