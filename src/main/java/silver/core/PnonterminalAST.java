/*
 * Represents one tree node of the AST nonterminal, built from three children: a production-name
 * string, an ASTs list of child trees, and a NamedASTs list of annotations. Children are stored as
 * possibly lazy objects; each typed getter forces its child, then writes the forced value back
 * into the field. duplicate, updateOriginInfo and updateAnnos build new nodes that refer to the
 * same stored child objects. Prodleton.reify turns a reflected AST back into this node by checking
 * its shape and reifying each child at its expected type. Factory and constructDirect build the
 * node directly from a three-element array in prodName, children, annotations order.
 */
package silver.core;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

/**
 * A tree: the full name of its production, its children and its annotations.
 */
public final class PnonterminalAST extends NAST {
	/**
	 * These indices are shared by the switches, childNames, childTypes, childInheritedAttributes
	 * and the childASTs array in reify, so their values 0, 1 and 2 must match the order used in
	 * each.
	 */
	public static final int i_prodName = 0;
	public static final int i_children = 1;
	public static final int i_annotations = 2;
	public static final String[] childNames = {"prodName", "children", "annotations"};
	/**
	 * prodName has no nonterminal type and is given null; the other two entries name the
	 * nonterminals of the list children.
	 */
	public static final String[] childTypes = {null, "silver:core:ASTs", "silver:core:NamedASTs"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_nonterminalAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	/**
	 * One row per child; the static block fills rows only for the two decorable children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Slot i_prodName stays null, which matches isChildDecorable returning false for it. The
		// other two rows are sized by their own nonterminal's inherited count.
		childInheritedAttributes[i_children] = new Lazy[NASTs.num_inh_attrs];
		childInheritedAttributes[i_annotations] = new Lazy[NNamedASTs.num_inh_attrs];
	}

	/**
	 * Each field holds the child as passed in until its getter runs, and the forced value
	 * afterwards.
	 */
	private Object child_prodName;
	private Object child_children;
	private Object child_annotations;

	public PnonterminalAST(final NOriginInfo origin, final boolean isUnique, final Object c_prodName, final Object c_children, final Object c_annotations) {
		super(origin, isUnique);
		this.child_prodName = c_prodName;
		this.child_children = c_children;
		this.child_annotations = c_annotations;
	}
	public PnonterminalAST(final NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) {
		this(origin, false, c_prodName, c_children, c_annotations);
	}
	public PnonterminalAST(final boolean isUnique, final Object c_prodName, final Object c_children, final Object c_annotations) {
		this(null, isUnique, c_prodName, c_children, c_annotations);
	}
	public PnonterminalAST(final Object c_prodName, final Object c_children, final Object c_annotations) {
		this((NOriginInfo)null, c_prodName, c_children, c_annotations);
	}

	public final common.StringCatter getChild_prodName() {
		// Writing the forced value back means later calls, getChildLazy and copies see the
		// evaluated child. The cast throws ClassCastException if the forced value is not a
		// StringCatter.
		final common.StringCatter result = (common.StringCatter)Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}
	public final NASTs getChild_children() {
		// Same force-and-cache pattern, cast to NASTs.
		final NASTs result = (NASTs)Util.demand(child_children);
		child_children = result;
		return result;
	}
	public final NNamedASTs getChild_annotations() {
		// Same force-and-cache pattern, cast to NNamedASTs.
		final NNamedASTs result = (NNamedASTs)Util.demand(child_annotations);
		child_annotations = result;
		return result;
	}

	@Override
	public final PnonterminalAST updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null annos array returns this node. Otherwise the array must be empty, since the
		// production has no annotations.
		if (annos == null) return this;
		assert(annos.length == 0);
		// Children are passed on as stored, whether still lazy or already forced.
		return new PnonterminalAST(origin, false, child_prodName, child_children, child_annotations);
	}

	@Override
	public NAST duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// The origin records the redex when one is given and only this node otherwise; both forms
		// carry the notes and SET_AT_NEW_OIT.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PnonterminalAST(oi, isUnique, child_prodName, child_children, child_annotations);
	}

	@Override
	public NAST updateOriginInfo(final NOriginInfo oi) {
		// The copy keeps isUnique and the same three child references; only the origin changes.
		return new PnonterminalAST(oi, isUnique, child_prodName, child_children, child_annotations);
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_prodName: return "prodName";
			case i_children: return "children";
			case i_annotations: return "annotations";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_prodName: return false;
			// prodName is a plain string and is never decorated; the two list children are.
			case i_children: return true;
			case i_annotations: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Goes through the typed getters, so asking for a child forces and caches it.
			// getChildLazy below returns the stored field without forcing it.
			case i_prodName: return getChild_prodName();
			case i_children: return getChild_children();
			case i_annotations: return getChild_annotations();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_prodName: return child_prodName;
			case i_children: return child_children;
			case i_annotations: return child_annotations;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	/**
	 * Returns null for index i_prodName, because the static block leaves that row unset.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	/**
	 * No forward: evalForward below throws if it is ever called.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:nonterminalAST erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * Returns this node; its children are stored in undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:nonterminalAST"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:AST");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PnonterminalAST> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalAST> {
		@Override
		public PnonterminalAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays, so their lengths must be equal.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:nonterminalAST AST.");
			// Checked before childASTs is indexed, so the three reads below stay in bounds.
			if (childASTs.length != 3)
				throw new SilverError("Production silver:core:nonterminalAST expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			// The production declares no annotations, so any annotation name is an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:nonterminalAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_prodName;
			// prodName is reified at type String. Any SilverException is rewrapped with the
			// production name, the child name, the child count of 3 and index 0, so the trace
			// shows which child failed.
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_prodName]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:nonterminalAST", "prodName", 3, i_prodName, e);
			}
			final Object c_children;
			// The second child must reify at ASTs; a failure is reported as child "children" at
			// index 1.
			try {
				c_children = Reflection.reify(rules, new BaseTypeRep("silver:core:ASTs"), childASTs[i_children]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:nonterminalAST", "children", 3, i_children, e);
			}
			final Object c_annotations;
			// The third child must reify at NamedASTs; a failure is reported as child
			// "annotations" at index 2.
			try {
				c_annotations = Reflection.reify(rules, new BaseTypeRep("silver:core:NamedASTs"), childASTs[i_annotations]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:nonterminalAST", "annotations", 3, i_annotations, e);
			}
			// The children are reified in order prodName, children, annotations, so an error in an
			// earlier child is reported first. The node records origAST and the rules as its
			// reification origin.
			return new PnonterminalAST(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_prodName, c_children, c_annotations);
		}

		@Override
		public PnonterminalAST constructDirect(final Object[] children, final Object[] annos) {
			// Expects at least three entries in prodName, children, annotations order; annos is
			// ignored and the origin is left null.
			return new PnonterminalAST(children[0], children[1], children[2]);
		}

		@Override
		public String getName() { return "silver:core:nonterminalAST"; }
		@Override
		public RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:AST ::= String silver:core:ASTs silver:core:NamedASTs)"; }
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PnonterminalAST> getProdleton() { return prodleton; }

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		@Override
		public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken from the array unforced, and the origin comes from the caller's
			// context.
			return new PnonterminalAST(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// Builds the type String -> ASTs -> NamedASTs -> AST: a 3-argument function type
			// applied to each argument type in turn, then to the result type AST.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ASTs")), new BaseTypeRep("silver:core:NamedASTs")), new BaseTypeRep("silver:core:AST"));
		}
		@Override
		public final String toString() { return "silver:core:nonterminalAST"; }
	}
}
