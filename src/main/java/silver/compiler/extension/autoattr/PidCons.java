/*
 * Represents one non-final link of a comma-separated child-name list: a ChildName, a comma token,
 * and the rest of the list. The three children are stored as possibly unevaluated objects, and
 * each typed getter forces its child and caches the result in the field. Attribute tables are
 * static and shared by every instance. initProductionAttributeDefinitions fills them with the
 * unparse and ids equations, which combine the head child's value with the tail list's value. The
 * nested Prodleton rebuilds a node from reflected ASTs after checking their shape, and Factory
 * builds one from a plain child array.
 */
package silver.compiler.extension.autoattr;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PidCons extends NChildNameList {
	/**
	 * Child indices match the order of childNames and childTypes, and the indices used by
	 * getChild, getChildLazy and the attribute equations.
	 */
	public static final int i_id1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_id2 = 2;
	public static final String[] childNames = new String[]{ "id1", "_G_1", "id2" };
	/**
	 * The comma child at index 1 has a null type name here, gets no inherited-attribute row in the
	 * static block below, and is reported as not decorable.
	 */
	public static final String[] childTypes = new String[]{ "silver:compiler:extension:autoattr:ChildName", null, "silver:compiler:extension:autoattr:ChildNameList" };
	/**
	 * Local-attribute tables are sized from this count, so every per-local array below has the
	 * same length and shares its key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_idCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the Init slot numbers that
	 * initProductionAttributeDefinitions writes into; slots without an equation stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Three rows, one per child, but only rows 0 and 2 are allocated below, so row 1 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static { childInheritedAttributes[i_id1] = new Lazy[NChildName.num_inh_attrs];
childInheritedAttributes[i_id2] = new Lazy[NChildNameList.num_inh_attrs];
	 }

	/**
	 * Each child field may hold an unforced value or the forced node; the getters replace it with
	 * the forced value on first use.
	 */
	private Object child_id1;
	private Object child__G_1;
	private Object child_id2;

	/**
	 * The main constructor; the other three fill in a false uniqueness flag, a null origin, or
	 * both.
	 */
	public PidCons(final NOriginInfo origin, final boolean isUnique, final Object c_id1, final Object c__G_1, final Object c_id2) {
		super(origin, isUnique);
		this.child_id1 = c_id1;
		this.child__G_1 = c__G_1;
		this.child_id2 = c_id2;
	}

	public PidCons(final NOriginInfo origin, final Object c_id1, final Object c__G_1, final Object c_id2) { this(origin, false, c_id1, c__G_1, c_id2); }

	public PidCons(final boolean isUnique, final Object c_id1, final Object c__G_1, final Object c_id2) { this(null, isUnique, c_id1, c__G_1, c_id2); }

	public PidCons(final Object c_id1, final Object c__G_1, final Object c_id2) { this(null, c_id1, c__G_1, c_id2); }

	/**
	 * Whatever Util.demand returns is cast to the child's type and written back into the field, so
	 * later calls cast the stored node directly.
	 */
	public final NChildName getChild_id1() {
		final NChildName result = (NChildName)Util.demand(child_id1);
		child_id1 = result;
		return result;
	}

	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final NChildNameList getChild_id2() {
		final NChildNameList result = (NChildNameList)Util.demand(child_id2);
		child_id2 = result;
		return result;
	}

	@Override
	public final PidCons updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PidCons(origin, child_id1, child__G_1, child_id2);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "id1";
		case 1: return "_G_1";
		case 2: return "id2";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_id1();
		case 1: return getChild__G_1();
		case 2: return getChild_id2();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_id1;
		case 1: return child__G_1;
		case 2: return child_id2;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index yields null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The two list children are taken in undecorated form from the decorated context, while
		// the comma is reused from this node because it is never decorated.
		return new silver.compiler.extension.autoattr.PidCons(origin, context.childUndecoratedLazy(i_id1), this.child__G_1, context.childUndecoratedLazy(i_id2));
	}

	@Override
	public boolean hasForward() { return false; }

	/**
	 * Unreachable while hasForward returns false; the throw flags any caller that asks for a
	 * forward anyway.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:idCons erroneously claimed to forward"); }

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:extension:autoattr:idCons"; }

	@Override
	public NChildNameList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.extension.autoattr.PidCons(oi, isUnique, getChild_id1().duplicate(null, notes), this.child__G_1, getChild_id2().duplicate(null, notes));
	}

	@Override
	public NChildNameList updateOriginInfo(final NOriginInfo oi) {
		// Keeps the uniqueness flag and the raw child fields, so no child is forced by changing
		// the origin.
		return new silver.compiler.extension.autoattr.PidCons(oi, isUnique, this.child_id1, this.child__G_1, this.child_id2);
	}
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList"); }

	public static final class Prodleton extends RTTIManager.Prodleton<PidCons> {
		@Override
		public PidCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run before any child is reified: the requested type must unify with
			// ChildNameList, there must be exactly three child ASTs, and there must be no
			// annotations.
			assert annotationNames.length == annotationASTs.length;
			// if we know, assert resultType >= actual type.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:idCons AST.");
			}
			// verify that we have the correct number of children
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:idCons expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
			}
			// verify that we have the correct annotations.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:idCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Reify children
			Object c_id1;
			try {
				 c_id1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ChildName"), childASTs[0]);
			} catch (final SilverException e) {
				// Each child's failure is rethrown with the production name, child name and
				// position, so a nested error shows which child of which node broke.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:idCons", "id1", childASTs.length, 0, e);
			}
			Object c__G_1;
			try {
				 c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:idCons", "_G_1", childASTs.length, 1, e);
			}
			Object c_id2;
			try {
				 c_id2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList"), childASTs[2]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:idCons", "id2", childASTs.length, 2, e);
			}
			// The rebuilt node's origin points back at the source AST and is marked as set by
			// reification.
			final NOriginInfo origin = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new silver.compiler.extension.autoattr.PidCons(origin, c_id1, c__G_1, c_id2);
		}
		@Override
		public PidCons constructDirect(final Object[] children, final Object[] annos) {
			// Reads the three children by position and builds the node with a null origin and a
			// false uniqueness flag; the annotation array is not read.
			int counter = 0;
			final Object c_id1 = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_id2 = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.extension.autoattr.PidCons(c_id1, c__G_1, c_id2);
		}
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:idCons"; }
		@Override
		public RTTIManager.Nonterminalton<NChildNameList> getNonterminalton() { return nonterminalton; }
		@Override
		public String getTypeUnparse() { return typeName; }
		private static final String typeName = "(silver:compiler:extension:autoattr:ChildNameList ::= silver:compiler:extension:autoattr:ChildName silver:compiler:definition:core:Comma_t silver:compiler:extension:autoattr:ChildNameList)";
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<PidCons> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PidCons> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NChildNameList> {
		@Override
		public final NChildNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this path takes its origin from the supplied origin context
			// and passes the uniqueness flag as false.
			return new silver.compiler.extension.autoattr.PidCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * Describes a curried three-argument function type: ChildName, then Comma_t, then
		 * ChildNameList, returning ChildNameList.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:ChildName")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList")), new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList")); }
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:idCons"; }
	}
	public final static NodeFactory<NChildNameList> factory = new Factory();
	/**
	 * Must run before any instance's unparse or ids attribute is demanded, because until then
	 * those static slots hold null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse appends id1's unparse to a second append of ", " and id2's unparse; for example
		// "a" and "b, c" give "a, b, c".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The inner append sits in a Thunk, so it is computed only when the outer append
				// evaluates it.
				return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_id1, Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), context.childDecoratedSynthesizedLazy(i_id2, Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList)}, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 244, 2, 244, 51, 9452, 9501);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds the list of ids by consing id1's id onto id2's ids, with both elements
				// left lazy; for example "x" and the list ["y"] give ["x", "y"].
				return new ConsCell((Object)context.childDecoratedSynthesizedLazy(i_id1, Init.silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName), (Object)context.childDecoratedSynthesizedLazy(i_id2, Init.silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 245, 2, 245, 30, 9504, 9532);
			}
		};
	}
}
