/*
 * Models an InterfaceItem node with one Integer child, val, plus the static tables the decoration
 * runtime reads by index. initProductionAttributeDefinitions fills the shared
 * synthesized-attribute table. It must have run before a node's attributes are looked up, or
 * getSynthesized returns null for those slots. Nodes come from the constructors, Factory.invoke,
 * or the Prodleton's reify and constructDirect. The production never forwards, and most per-node
 * queries simply index the static arrays with the caller's key.
 */
package silver.compiler.driver.util;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;

public final class PinterfaceTimeInterfaceItem extends NInterfaceItem {
	public static final int i_val = 0;
	public static final String[] childNames = new String[] {"val"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * Sizes every per-local table below, so all of them share one length and are indexed by the
	 * same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_interfaceTimeInterfaceItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers from Init; a slot stays null
	 * until initProductionAttributeDefinitions assigns the attributes this production defines.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	/**
	 * Has one row, for child 0 (val), matching the single child reported by getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or the demanded Integer; getChild_val replaces the former
	 * with the latter.
	 */
	private Object child_val;
	/**
	 * The origin argument is not kept. Only the uniqueness flag reaches the superclass, and val is
	 * stored as given, possibly still lazy.
	 */
	public PinterfaceTimeInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.child_val = val;
	}
	public PinterfaceTimeInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}
	public PinterfaceTimeInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}
	public PinterfaceTimeInterfaceItem(final Object val) {
		this(null, val);
	}
	/**
	 * Forces child_val through Util.demand and writes the result back into the field, so later
	 * calls skip evaluation; a non-Integer result fails the cast with a ClassCastException.
	 */
	public final Integer getChild_val() {
		final Integer result = (Integer) Util.demand(this.child_val);
		this.child_val = result;
		return result;
	}
	@Override
	public final PinterfaceTimeInterfaceItem updateAnnos(final Object[] annos) {
		// Only a non-unique node may be copied this way, checked when assertions are enabled. A
		// null array returns this node unchanged. Otherwise the array must be empty, since the
		// production has no annotations, and a fresh node is built from the same, possibly still
		// lazy, child.
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PinterfaceTimeInterfaceItem(this.child_val);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "val";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// val is an Integer rather than a tree, so it is never decorated; every other index
			// also reports false.
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Forces and caches the value, whereas getChildLazy below hands back the field as
			// stored, which may still be unevaluated.
			case 0: return this.getChild_val();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_val;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			// No child has a decoration site, so every index yields null.
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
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
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so a caller reaching this method gets an internal error
		// instead of a forward tree.
		throw new SilverInternalError("Production silver:compiler:driver:util:interfaceTimeInterfaceItem erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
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
	@Override
	public String getName() {
		return "silver:compiler:driver:util:interfaceTimeInterfaceItem";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	
	/** Equations for synthesized attributes defined by production silver:compiler:driver:util:interfaceTimeInterfaceItem */
	static void initProductionAttributeDefinitions() {
		// For this production, equality evaluates to true without reading the child.
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		} public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 361, 2, 361, 21, 15019, 15038); } };
		// The collection attribute is created only when the slot is empty, so an existing one,
		// with whatever is already attached to it, is reused rather than replaced before setBase.
		if (synthesizedAttributes[Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItem] = new CAmaybeInterfaceTime(Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base value is just(val). The child is passed through childAsIsLazy, so the
			// Integer is not forced when the Maybe is built.
			return new Pjust(false, context.childAsIsLazy(i_val));
		} public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 362, 2, 362, 38, 15052, 15088); } });
	}
	
	/**
	 * Runtime type information for this production, used to rebuild nodes from ASTs or from child
	 * arrays.
	 */
	public static final RTTIManager.Prodleton<PinterfaceTimeInterfaceItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PinterfaceTimeInterfaceItem> {
		public Prodleton() {}
		@Override
		public PinterfaceTimeInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks, in order, that the requested type unifies with InterfaceItem, that exactly
			// one child AST is given, and that no annotations are present. Each mismatch raises a
			// SilverError naming the production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:interfaceTimeInterfaceItem AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:util:interfaceTimeInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// Empty because the production declares no annotations, so Arrays.equals accepts only
			// a zero-length name array.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:util:interfaceTimeInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
	
			Object val = null;
			try {
				// The single child is reified as an Integer. A SilverException is rethrown as a
				// ChildReifyTraceException naming the production and the child val.
				val = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:driver:util:interfaceTimeInterfaceItem", "val", 1, 0, e);
			}
			return new PinterfaceTimeInterfaceItem(val);
		}
		@Override
		public PinterfaceTimeInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			// Takes the first element of children as val; annos is not read.
			int counter = 0;
			final Object val = children[counter++];
			counter = 0;
			return new PinterfaceTimeInterfaceItem(val);
		}
		@Override
		public String getName() { return "silver:compiler:driver:util:interfaceTimeInterfaceItem"; }
		@Override
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:driver:util:InterfaceItem ::= Integer)";
		}
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PinterfaceTimeInterfaceItem> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NInterfaceItem> factory = new Factory();
	/** The factory to manufacture instances of PinterfaceTimeInterfaceItem. */
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		public Factory() {}
		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from the first argument; originCtx and annotations are not
			// used.
			return new PinterfaceTimeInterfaceItem(false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes Integer to InterfaceItem by applying a one-argument function type first to
			// the argument type, then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")),
				new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:interfaceTimeInterfaceItem";
		}
	}

}
