/*
 * Represents one "synthesized attribute Name tl :: te with q ;" declaration as a tree node with
 * nine children, and holds the equations that give its unparse, errors and defs. Children are
 * stored unforced and are forced on first access through the getters. The runtime reaches children
 * by index through the switch methods, which all use the same nine slot constants. The static
 * arrays are filled once by initProductionAttributeDefinitions and are shared by every instance,
 * so an equation placed there applies to all nodes of this production. The Prodleton rebuilds
 * nodes from ASTs after checking type and arity, and the Factory builds them straight from a child
 * array.
 */
package silver.compiler.modification.collection;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production of the AGDcl nonterminal. hasForward is false, so every attribute it answers comes
 * from the equations installed in the static arrays below.
 */
public final class PcollectionAttributeDclSyn extends NAGDcl {

	/**
	 * Child slot indices. They match the positions in childNames and childTypes, the constructor
	 * argument order and the childASTs order in reify; for example i_te = 5 and childNames[5] is
	 * "te". Terminals carry _G_ names counted down from 8 to 0, while the four nonterminal
	 * children keep a, tl, te and q.
	 */
	public static final int i__G_8 = 0;
	public static final int i__G_7 = 1;
	public static final int i_a = 2;
	public static final int i_tl = 3;
	public static final int i__G_4 = 4;
	public static final int i_te = 5;
	public static final int i__G_2 = 6;
	public static final int i_q = 7;
	public static final int i__G_0 = 8;
	public static final String[] childNames = {"_G_8", "_G_7", "a", "tl", "_G_4", "te", "_G_2", "q", "_G_0"};
	/**
	 * A null entry marks a terminal child. The four non-null entries sit at exactly the indices
	 * for which isChildDecorable returns true: 2, 3, 5 and 7.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:modification:collection:NameOrBOperator", null};
	/**
	 * Number of locals, taken from Init. Every per-local array below is sized by it, and local
	 * keys such as the fName slot index into those arrays.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * Equations indexed by AGDcl synthesized-attribute number. Slots with no equation stay null,
	 * while the errors and defs slots hold collection objects that gather a base value and extra
	 * pieces.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, nine rows in all. Only the rows for decorable children get an array in
	 * the static block, so rows 0, 1, 4, 6 and 8 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int [] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1,-1};
	public static final int [] localInhContextTypeVars = new int [num_local_attrs];
static {
	// Each row is sized by the child's own nonterminal inherited count, because inherited keys are
	// numbered per nonterminal and not per production.
	childInheritedAttributes[2] = new Lazy [NName.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy [NBracketedOptTypeExprs.num_inh_attrs];
	childInheritedAttributes[5] = new Lazy [NTypeExpr.num_inh_attrs];
	childInheritedAttributes[7] = new Lazy [NNameOrBOperator.num_inh_attrs];
}

	/**
	 * Holds the child as passed to the constructor, for example a Thunk, until the first getter
	 * call. After that call it holds the forced value.
	 */
	private Object child_synKwd;
	/**
	 * Util.demand forces the stored object, and the result is written back into the field. Later
	 * calls therefore return the value without forcing again. The same pattern holds for every
	 * child getter below.
	 */
	public final TSynthesized_kwd getChild__G_8() {
		TSynthesized_kwd o = (TSynthesized_kwd)Util.demand(child_synKwd);
		child_synKwd = o;
		return o;
	}

	private Object child_attrKwd;
	public final TAttribute_kwd getChild__G_7() {
		TAttribute_kwd o = (TAttribute_kwd)Util.demand(child_attrKwd);
		child_attrKwd = o;
		return o;
	}

	private Object child_a;
	/**
	 * Forcing may evaluate a thunk, so the first call can be costly or can fail. Later calls only
	 * do the cast.
	 */
	public final NName getChild_a() {
		NName o = (NName)Util.demand(child_a);
		child_a = o;
		return o;
	}

	private Object child_tl;
	public final NBracketedOptTypeExprs getChild_tl() {
		NBracketedOptTypeExprs o = (NBracketedOptTypeExprs)Util.demand(child_tl);
		child_tl = o;
		return o;
	}

	private Object child_colonColon;
	public final TColonColon_t getChild__G_4() {
		TColonColon_t o = (TColonColon_t)Util.demand(child_colonColon);
		child_colonColon = o;
		return o;
	}

	private Object child_te;
	public final NTypeExpr getChild_te() {
		NTypeExpr o = (NTypeExpr)Util.demand(child_te);
		child_te = o;
		return o;
	}

	private Object child_withKwd;
	public final TWith_kwd getChild__G_2() {
		TWith_kwd o = (TWith_kwd)Util.demand(child_withKwd);
		child_withKwd = o;
		return o;
	}

	private Object child_q;
	public final NNameOrBOperator getChild_q() {
		NNameOrBOperator o = (NNameOrBOperator)Util.demand(child_q);
		child_q = o;
		return o;
	}

	private Object child_semi;
	public final TSemi_t getChild__G_0() {
		TSemi_t o = (TSemi_t)Util.demand(child_semi);
		child_semi = o;
		return o;
	}

	/**
	 * Main constructor. Children are stored as given, unforced, so a child of the wrong type only
	 * shows up as a ClassCastException when its getter first runs.
	 */
	public PcollectionAttributeDclSyn(final NOriginInfo origin, final boolean isUnique, final Object c_synKwd, final Object c_attrKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_q, final Object c_semi) {
		super(origin, isUnique);
		child_synKwd = c_synKwd;
		child_attrKwd = c_attrKwd;
		child_a = c_a;
		child_tl = c_tl;
		child_colonColon = c_colonColon;
		child_te = c_te;
		child_withKwd = c_withKwd;
		child_q = c_q;
		child_semi = c_semi;
	}
	/**
	 * Same as the main constructor, with isUnique set to false.
	 */
	public PcollectionAttributeDclSyn(final NOriginInfo origin, final Object c_synKwd, final Object c_attrKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_q, final Object c_semi) {
		this(origin, false, c_synKwd, c_attrKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_q, c_semi);
	}
	/**
	 * Same as the main constructor, with a null origin.
	 */
	public PcollectionAttributeDclSyn(final boolean isUnique, final Object c_synKwd, final Object c_attrKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_q, final Object c_semi) {
		this(null, isUnique, c_synKwd, c_attrKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_q, c_semi);
	}
	/**
	 * Uses both defaults: null origin and isUnique false.
	 */
	public PcollectionAttributeDclSyn(final Object c_synKwd, final Object c_attrKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_q, final Object c_semi) {
		this(null, c_synKwd, c_attrKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_q, c_semi);
	}

	@Override
	public final PcollectionAttributeDclSyn updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied this way. A null annos means there is nothing to
		// change, so the same node is returned. Otherwise the array must be empty, because the
		// production declares no annotations.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		// The copy goes through the constructor that sets isUnique to false. It passes the raw
		// child fields, so each child keeps whatever forced or unforced state it had.
		return new PcollectionAttributeDclSyn(this.origin, child_synKwd, child_attrKwd, child_a, child_tl, child_colonColon, child_te, child_withKwd, child_q, child_semi);
	}

	@Override
	public final String getNameOfChild(final int childIndex) {
		// Maps an index to the same name that childNames holds at that position. Any index outside
		// 0..8 gives null.
		switch (childIndex) {
		case i__G_8:
			return "_G_8";
		case i__G_7:
			return "_G_7";
		case i_a:
			return "a";
		case i_tl:
			return "tl";
		case i__G_4:
			return "_G_4";
		case i_te:
			return "te";
		case i__G_2:
			return "_G_2";
		case i_q:
			return "q";
		case i__G_0:
			return "_G_0";
		}
		return null;
	}

	@Override
	public final boolean isChildDecorable(final int childIndex) {
		// Returns true exactly for a, tl, te and q. Terminal slots and out-of-range indices give
		// false.
		switch (childIndex) {
		case i__G_8:
			return false;
		case i__G_7:
			return false;
		case i_a:
			return true;
		case i_tl:
			return true;
		case i__G_4:
			return false;
		case i_te:
			return true;
		case i__G_2:
			return false;
		case i_q:
			return true;
		case i__G_0:
			return false;
		}
		return false;
	}

	@Override
	public final Object getChild(final int childIndex) {
		// Forces the child through its getter. getChildLazy, by contrast, returns the stored field
		// untouched.
		switch (childIndex) {
		case i__G_8:
			return getChild__G_8();
		case i__G_7:
			return getChild__G_7();
		case i_a:
			return getChild_a();
		case i_tl:
			return getChild_tl();
		case i__G_4:
			return getChild__G_4();
		case i_te:
			return getChild_te();
		case i__G_2:
			return getChild__G_2();
		case i_q:
			return getChild_q();
		case i__G_0:
			return getChild__G_0();
		}
		return null;
	}

	@Override
	public final Object getChildLazy(final int childIndex) {
		// Returns whatever is stored: a thunk before the first getter call, and the value after
		// it. An index outside 0..8 gives null.
		switch (childIndex) {
		case i__G_8:
			return child_synKwd;
		case i__G_7:
			return child_attrKwd;
		case i_a:
			return child_a;
		case i_tl:
			return child_tl;
		case i__G_4:
			return child_colonColon;
		case i_te:
			return child_te;
		case i__G_2:
			return child_withKwd;
		case i_q:
			return child_q;
		case i__G_0:
			return child_semi;
		}
		return null;
	}

	@Override
	public final Lazy getChildDecSite(final int childIndex) {
		// The switch has no cases, so every index yields null.
		switch (childIndex) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with the nine slot constants, with childNames.length and with the arity check
		// in reify.
		return 9;
	}

	@Override
	public final Lazy getSynthesized(final int key) {
		// Indexes the shared static array. A key at or past num_syn_attrs throws
		// ArrayIndexOutOfBoundsException, and a key with no equation returns null.
		return synthesizedAttributes[key];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		// Reads from the shared per-local table. Rows that were never given an array are null.
		return localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int childIndex) {
		// For terminal indices this is null, because the static block only allocates rows 2, 3, 5
		// and 7.
		return childInheritedAttributes[childIndex];
	}

	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Terminal children are reused as they stand. Each decorable child is replaced by its
		// undecorated lazy, taken from the decorated context, so the result is an undecorated copy
		// that keeps this node's origin.
		return new PcollectionAttributeDclSyn(this.origin, child_synKwd, child_attrKwd, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), child_colonColon, context.childUndecoratedLazy(i_te), child_withKwd, context.childUndecoratedLazy(i_q), child_semi);
	}

	@Override
	public final boolean hasForward() {
		// With no forward, evalForward must never be reached. Callers are expected to check this
		// first.
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Reached only if a caller skips the hasForward check. The message names the production.
		throw new SilverInternalError("Production silver:compiler:modification:collection:collectionAttributeDclSyn erroneously claimed to forward");
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		// Looked up in the shared array. Entries stay at the default false unless some other code
		// sets them.
		return localIsForward[key];
	}

	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		// Local equations such as fName live here, installed by
		// initProductionAttributeDefinitions.
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Names come from the shared occurs_local table, which is sized by num_local_attrs.
		return occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:compiler:modification:collection:collectionAttributeDclSyn";
	}

	@Override
	public final NAGDcl duplicate(final Node redex, final ConsCell other) {
		NOriginInfo oi;
		// A non-null redex selects the origin record that also stores the redex. With a null
		// redex, only the plain origin record is built. Both variants receive other, and both are
		// marked with SET_AT_NEW_OIT.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, other, true, other, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, other, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Decorable children are forced, then duplicated recursively with a null redex, so only
		// this top node records the redex. Terminal children are shared between the two trees
		// unchanged.
		return new PcollectionAttributeDclSyn(oi, isUnique, child_synKwd, child_attrKwd, getChild_a().duplicate(null, other), getChild_tl().duplicate(null, other), child_colonColon, getChild_te().duplicate(null, other), child_withKwd, getChild_q().duplicate(null, other), child_semi);
	}

	@Override
	public final NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Keeps every child field unforced and as it is, and carries isUnique over. updateAnnos,
		// by contrast, resets isUnique to false.
		return new PcollectionAttributeDclSyn(oi, isUnique, child_synKwd, child_attrKwd, child_a, child_tl, child_colonColon, child_te, child_withKwd, child_q, child_semi);
	}

	@Override
	public final TypeRep getType() {
		// Always the plain AGDcl base type, with no type arguments.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * One shared Prodleton serves every instance for reflection and reification.
	 */
	public static final RTTIManager.Prodleton<PcollectionAttributeDclSyn> prodleton = new Prodleton();

	@Override
	public final RTTIManager.Prodleton<PcollectionAttributeDclSyn> getProdleton() {
		return prodleton;
	}

	/**
	 * Descriptor for the production as a whole rather than for one node. It knows the name, the
	 * signature, the child layout, and how to rebuild a node from ASTs or from a child array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PcollectionAttributeDclSyn> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:collection:collectionAttributeDclSyn";
		}

		@Override
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// Text form of the signature: the result type AGDcl first, then the nine child types
			// in slot order.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Synthesized_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:modification:collection:NameOrBOperator silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public final PcollectionAttributeDclSyn reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Every annotation name must pair with exactly one AST.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The expected result type must unify with AGDcl. Any other expected type is rejected
			// before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:collectionAttributeDclSyn AST.");
			}
			// The arity is checked before childASTs is indexed, so indices 0..8 below are in
			// range.
			if (childASTs.length != 9) {
				throw new SilverError("Production silver:compiler:modification:collection:collectionAttributeDclSyn expected 9 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are declared, so only an empty name array passes. Any name, even one,
			// is reported as an error.
			final String[] expectedAnnotationNames = new String [] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:collection:collectionAttributeDclSyn expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its own declared type, with terminals checked against
			// their token type. On failure the error is rewrapped with the production name, the
			// child name, the arity 9 and the slot index. For example, a bad TypeExpr is reported
			// as "te" at index 5.
			Object c_synKwd = null;
			try {
				c_synKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "_G_8", 9, 0, e);
			}
			Object c_attrKwd = null;
			try {
				c_attrKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "_G_7", 9, 1, e);
			}
			Object c_a = null;
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "a", 9, 2, e);
			}
			Object c_tl = null;
			try {
				c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "tl", 9, 3, e);
			}
			Object c_colonColon = null;
			try {
				c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "_G_4", 9, 4, e);
			}
			Object c_te = null;
			try {
				c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "te", 9, 5, e);
			}
			Object c_withKwd = null;
			try {
				c_withKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "_G_2", 9, 6, e);
			}
			Object c_q = null;
			try {
				c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "q", 9, 7, e);
			}
			Object c_semi = null;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "_G_0", 9, 8, e);
			}
			// The origin stores the source AST and the rules, and marks the node as built by
			// reification. isUnique is left false.
			return new PcollectionAttributeDclSyn(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_synKwd, c_attrKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_q, c_semi);
		}

		@Override
		public final int getChildCount() {
			// Agrees with getNumberOfChildren and with the nine slots.
			return 9;
		}

		@Override
		public final int getAnnoCount() {
			// Zero, matching the empty expected annotation list in reify.
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			// Returns the shared array, so a caller that writes into it changes it for every user.
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * constructDirect reads children 0..8 in slot order using a running counter, and ignores
		 * annos. The array must hold at least nine entries, or an ArrayIndexOutOfBoundsException
		 * is thrown. The node gets a null origin and isUnique false.
		 */
		@Override public final Lazy[][] getChildInheritedAttributes() { return PcollectionAttributeDclSyn.childInheritedAttributes; } @Override public final PcollectionAttributeDclSyn constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_synKwd = children[counter];
			counter = counter + 1;
			final Object c_attrKwd = children[counter];
			counter = counter + 1;
			final Object c_a = children[counter];
			counter = counter + 1;
			final Object c_tl = children[counter];
			counter = counter + 1;
			final Object c_colonColon = children[counter];
			counter = counter + 1;
			final Object c_te = children[counter];
			counter = counter + 1;
			final Object c_withKwd = children[counter];
			counter = counter + 1;
			final Object c_q = children[counter];
			counter = counter + 1;
			final Object c_semi = children[counter];
			return new PcollectionAttributeDclSyn(c_synKwd, c_attrKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_q, c_semi);
		}

	}

	/**
	 * Shared factory used when the production is applied as a function value.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context through makeNewConstructionOrigin.
			// Annotations are ignored, and the built node is never unique.
			return new PcollectionAttributeDclSyn(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type. FunctionTypeRep(9, no named arguments) is applied step by
			// step to each child type in slot order, and finally to AGDcl as the result. The
			// innermost AppTypeRep therefore holds Synthesized_kwd and the outermost holds AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:collectionAttributeDclSyn";
		}
	}

	/**
	 * Places this production's equations in the shared static arrays, so they apply to every
	 * instance. Nothing is evaluated here: each Lazy runs only when a decorated node asks for that
	 * attribute or child input.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse is built as "synthesized attribute " + name + tl + " :: " + te + " with " + q
		// + " ;". For example, it can give "synthesized attribute x<a> :: [a] with ++ ;". Each
		// right-hand part is a thunk, so later pieces are evaluated only when the string is
		// forced. There is no space between the name and tl's unparse.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each append uses the String semigroup under an origin context built from this
				// node. The child unparses are passed lazily, so no child is unparsed until its
				// piece is reached.
				return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(new StringCatter("synthesized attribute ")), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, (int)silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_tl, (int)silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(new StringCatter(" :: ")), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_te, (int)silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(new StringCatter(" with ")), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_q, (int)Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator), (Object)(new StringCatter(" ;"))}, null);
				}			})))}, null);
				}			})))}, null);
				}			})))}, null);
				}			})))}, null);
				}			})))}, null);
				}			})))}, null);
			}

		};
		// config is copied unchanged from this AGDcl to child a. The next three equations do the
		// same for tl, te and q.
		childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
				}

		};
		childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
				}

		};
		childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
				}

		};
		childInheritedAttributes[i_q][Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
				}

		};
		// grammarName likewise passes straight down to a, and in the following equations to tl, te
		// and q.
		childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
				}

		};
		childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
				}

		};
		childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
				}

		};
		childInheritedAttributes[i_q][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
				}

		};
		// Only q also receives compiledGrammars. No other child gets an equation for it in this
		// production.
		childInheritedAttributes[i_q][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
				}

		};
		// The errors collection is created on first need. Later checks find it already set, so the
		// base and every piece go into one collection object, whatever order they are registered
		// in.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base value is tl.errors ++ (te.errors ++ q.errors), built with list append.
				// The inner append sits in a thunk, so te and q errors are computed only when the
				// list is walked that far.
				return (Object)((NodeFactory)Util.uncheckedCast(((Isilver_core_Semigroup_a0_a1)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_tl, (int)silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return (Object)((NodeFactory)Util.uncheckedCast(((Isilver_core_Semigroup_a0_a1)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_te, (int)silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_q, (int)Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator)}, null);
			}		})))}, null);
			}

		});
		// fName is the full name: grammarName, then a colon, then the declared name. For grammar
		// foo:bar and name x it is foo:bar:x. Both the defs entry and the duplicate check read it.
		localAttributes[Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclSyn] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The colon and the name are appended inside a thunk, so a.name is demanded only
				// when the full string is needed.
				return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy((int)silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(new StringCatter(":")), context.childDecoratedSynthesizedLazy(i_a, (int)silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
				}			})))}, null);
			}

		};
		// tl gets the outer env as initialEnv. tl itself, te and q then get tl's envBindingTyVars
		// as their env, so the type variables bound in the brackets are in scope in the type and
		// in the operator.
		childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
				}

		};
		// tl's env is read from tl's own synthesized envBindingTyVars. That attribute must
		// therefore not depend on tl's env, or evaluation would cycle.
		childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(i_tl).synthesized((int)silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
				}

		};
		childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(i_tl).synthesized((int)silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
				}

		};
		childInheritedAttributes[i_q][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(i_tl).synthesized((int)silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
				}

		};
		// q is given te's typerep, passed through attrAccessCopy. This is the type that q's
		// operator is checked or chosen against.
		childInheritedAttributes[i_q][Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)(new OriginContext(context.getNode(), null)).attrAccessCopy((NType)context.childDecorated(i_te).synthesized((int)silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
				}

		};
		// defs is also a collection. It is created here if absent and then given its single-entry
		// base.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// defs is always a one-element list holding a single synColDef built from
				// grammarName, the name's location, fName, tl's free variables, te's typerep and
				// q's operation.
				return new ConsCell((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Every argument reaches synColDef as a lazy value, so the grammar name,
					// location, fName, free variables, type and operation are computed only if the
					// def's fields are read.
					return (Object)PsynColDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy((int)silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, (int)silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy((int)Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclSyn), context.childDecoratedSynthesizedLazy(i_tl, (int)silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, (int)silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_q, (int)Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator));
			}		})), ConsCell.nil);
			}

		});
		// Adds tl's errorsTyVars as a further piece of the errors collection, beside the base
		// list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(i_tl).synthesized((int)silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}

		});
		// Adds te's errorsKindStar as another piece of errors.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(i_te).synthesized((int)silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}

		});
		// Last errors piece: the duplicate-declaration check against the inherited env.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// more than one declaration with this full name means it is already bound
				return ((Integer)((NodeFactory)Util.uncheckedCast(((Isilver_core_Length_List_a0)new Isilver_core_Length_List_a0()).getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Counts the declarations that getAttrDclAll finds for fName in env. If it
					// finds two entries for foo:bar:x, the length is 2 > 1 and one error results.
					// With one entry or none, this piece is the empty list.
					return (Object)PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy((int)Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclSyn), context.contextInheritedLazy((int)silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
				}			}))}, null)).intValue() > 1 ? new ConsCell((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					// The error is attached to a's origin. For the example above the message
					// reads: Attribute 'foo:bar:x' is already bound.
					return (Object)PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), (new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(new StringCatter("Attribute '")), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (Object)((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy((int)Init.silver_compiler_modification_collection_fName__ON__silver_compiler_modification_collection_collectionAttributeDclSyn), (Object)(new StringCatter("' is already bound."))}, null);
				}			})))}, null);
				}			})));
				}			})), ConsCell.nil) : ConsCell.nil;
			}

		});
	}

}
