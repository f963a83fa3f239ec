/*
 * Represents one kind of Type tree node, built by the nonterminalType production from four
 * children: a name string, a list of kinds, and two booleans. Each child is stored either as an
 * unevaluated value or as its result, and is forced on first read; the result is written back so
 * later reads skip evaluation. Static tables, indexed by attribute or local number, hold the
 * attribute equations, and initProductionAttributeDefinitions fills in the kind and free-variable
 * equations. Prodleton rebuilds a node from reflected ASTs after checking type, child count and
 * annotations, and Factory builds one from an argument array. The node never forwards.
 */
package silver.compiler.definition.type;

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
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnonterminalType extends NType {
	/**
	 * Child positions. They match the order of childNames, of the constructor parameters and of
	 * the cases in getChild and getChildLazy, so all of these must change together.
	 */
	public static final int i_fn = 0;
	public static final int i_ks = 1;
	public static final int i_data = 2;
	public static final int i_tracked = 3;
	public static final String[] childNames = {"fn", "ks", "data", "tracked", };
	public static final String[] childTypes = {null, null, null, null, };
	/**
	 * Taken from Init, this count sizes every per-local table below, so all of them share one
	 * index space of local keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_nonterminalType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by NType's synthesized-attribute count and indexed by Init constants;
	 * initProductionAttributeDefinitions fills two of its slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	/**
	 * One row per child. The rows are not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child gets -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated value or, after its getter has run, the forced
	 * value that replaced it.
	 */
	private Object child_fn;
	private Object child_ks;
	private Object child_data;
	private Object child_tracked;

	/**
	 * The origin may be null, as the shorter constructors pass it. isUniqueInvocation goes to the
	 * superclass, which updateAnnos and duplicate read back as isUnique.
	 */
	public PnonterminalType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
		super(origin, isUniqueInvocation);
		
		this.child_fn = c_fn;
		this.child_ks = c_ks;
		this.child_data = c_data;
		this.child_tracked = c_tracked;
	}
	public PnonterminalType(final NOriginInfo origin, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
		this(origin, false, c_fn, c_ks, c_data, c_tracked);
	}
	public PnonterminalType(final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
		this(null, isUniqueInvocation, c_fn, c_ks, c_data, c_tracked);
	}
	public PnonterminalType(final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
		this(null, c_fn, c_ks, c_data, c_tracked);
	}
	/**
	 * Util.demand forces the stored child, and the cast to StringCatter fails if it produced
	 * anything else. Writing the result back into the field memoizes it, so the child is evaluated
	 * at most once per node.
	 */
	public final StringCatter getChild_fn() {
		StringCatter result = (StringCatter) Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	public final ConsCell getChild_ks() {
		ConsCell result = (ConsCell) Util.demand(this.child_ks);
		this.child_ks = result;
		return result;
	}
	public final Boolean getChild_data() {
		Boolean result = (Boolean) Util.demand(this.child_data);
		this.child_data = result;
		return result;
	}
	public final Boolean getChild_tracked() {
		Boolean result = (Boolean) Util.demand(this.child_tracked);
		this.child_tracked = result;
		return result;
	}
	/**
	 * The production declares no annotations, so the array must be null or empty. A null array
	 * returns this same node. An empty one yields a copy with the same origin and unforced
	 * children, built through the constructor that sets isUniqueInvocation to false.
	 */
	public final PnonterminalType updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PnonterminalType(this.origin, this.child_fn, this.child_ks, this.child_data, this.child_tracked);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "fn";
			case 1: return "ks";
			case 2: return "data";
			case 3: return "tracked";
			default: return null;
		}
	}
	/**
	 * None of the four children is a nonterminal, so none is decorated; indexes out of range also
	 * give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}
	/**
	 * Goes through the getters, so reading a child here forces and memoizes it. getChildLazy below
	 * returns the stored field as it is, without forcing. Both return null for an index outside 0
	 * to 3.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_fn();
			case 1: return this.getChild_ks();
			case 2: return this.getChild_data();
			case 3: return this.getChild_tracked();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_fn;
			case 1: return this.child_ks;
			case 2: return this.child_data;
			case 3: return this.child_tracked;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return PnonterminalType.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PnonterminalType.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PnonterminalType.childInheritedAttributes[key];
	}
	/**
	 * Undecorating needs no rebuilding, because the children are never decorated; the node itself
	 * is returned.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Since hasForward returns false, callers should not reach this, and reaching it is reported
	 * as an internal error.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:nonterminalType erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PnonterminalType.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return PnonterminalType.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PnonterminalType.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PnonterminalType.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PnonterminalType.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:type:nonterminalType";
	}
	/**
	 * The new origin info points back at this node. When a redex is given, it records that redex
	 * and its notes as well. The copy keeps isUnique and shares the children unforced.
	 */
	public NType duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, (Boolean) true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnonterminalType(oi, this.isUnique, this.child_fn, this.child_ks, this.child_data, this.child_tracked);
	}
	/**
	 * Same children and uniqueness, with only the origin replaced.
	 */
	public NType updateOriginInfo(final NOriginInfo oi) {
		return new PnonterminalType(oi, this.isUnique, this.child_fn, this.child_ks, this.child_data, this.child_tracked);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}
	static void initProductionAttributeDefinitions() {
		// kindrep folds arrowKind from the right over the kinds list ks (child 1, passed
		// unforced), starting from a star kind. For example, ks = [k1, k2] gives arrowKind(k1,
		// arrowKind(k2, star)), and an empty list gives star itself.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.<NKind>uncheckedCast(silver.core.Pfoldr.invoke(new OriginContext((context.getNode()), null), silver.compiler.definition.type.ParrowKind.factory, new PstarKind(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), (Boolean) false), context.<ConsCell>childAsIsLazy(1)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), (Integer) (216), (Integer) (2), (Integer) (216), (Integer) (49), (Integer) (5252), (Integer) (5299));}
		};
		// freeVariables is always the empty list, whatever the children hold.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), (Integer) (217), (Integer) (2), (Integer) (217), (Integer) (25), (Integer) (5302), (Integer) (5325));}
		};
	}
	public static final RTTIManager.Prodleton<PnonterminalType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalType> {
		/**
		 * Checks run before any child is rebuilt: the requested type must unify with Type, there
		 * must be exactly four child ASTs, and the annotation names must match the empty expected
		 * list. The children are then reified in order, each against its declared type (String,
		 * list of Kind, Boolean, Boolean). A failure is wrapped in a ChildReifyTraceException that
		 * names the child, the child count and its position.
		 */
		public PnonterminalType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			if (!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:nonterminalType AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:type:nonterminalType expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The list is empty, so any annotation name at all makes the comparison fail.
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:nonterminalType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object fn = null;
			Object ks;
			try {
				fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				ks = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "fn", 4, 0, e);
			}
			Object data;
			try {
				ks = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Kind")), childASTs[1]);
				data = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "ks", 4, 1, e);
			}
			Object tracked;
			try {
				data = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
				tracked = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "data", 4, 2, e);
			}
			try {
				tracked = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "tracked", 4, 3, e);
			}
			// The origin records the source AST and the rules, and is marked as set by
			// reification.
			return new PnonterminalType(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), fn, ks, data, tracked);
		}
		/**
		 * Reads the children by position in the order fn, ks, data, tracked, so the array needs at
		 * least four entries. annos is ignored, and the node is built with a null origin and not
		 * unique.
		 */
		public PnonterminalType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object fn = children[counter++];
			Object ks = children[counter++];
			Object data = children[counter++];
			Object tracked = children[counter++];
			return new PnonterminalType(fn, ks, data, tracked);}
		public String getName() {
			return "silver:compiler:definition:type:nonterminalType";
		}
		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}
		/**
		 * Readable form of the production signature: Type built from String, a list of Kind,
		 * Boolean and Boolean.
		 */
		public String getTypeUnparse() {return "(silver:compiler:definition:type:Type ::= String [silver:compiler:definition:type:Kind] Boolean Boolean)";	}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;}
		public String[] getChildNames(){ return childNames;}
		public String[] getChildTypes(){ return childTypes;}
		public Lazy[][] getChildInheritedAttributes(){ return PnonterminalType.childInheritedAttributes;}
	}
	public RTTIManager.Prodleton<PnonterminalType> getProdleton() {
		return PnonterminalType.prodleton;
	}
	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext, and the node is never unique.
			// Children are stored unforced, and the annotations array is ignored.
			return new PnonterminalType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);}
		public final AppTypeRep getType() {
			// Curried type: a four-argument function applied in turn to String, a list of Kind,
			// Boolean and Boolean, then to the result type Type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Kind"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:nonterminalType";
		}
	}
}
