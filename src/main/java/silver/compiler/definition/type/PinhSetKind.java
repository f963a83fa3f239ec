/*
 * Defines the runtime node for inhSetKind, a production of the Kind nonterminal with no children
 * and no annotations. It also holds the per-production tables the evaluator reads by index, builds
 * origin-tracking copies, and offers three construction routes. Nodes come from the constructors,
 * from the Factory (which stamps an origin taken from an OriginContext), or from the Prodleton.
 * The Prodleton reifies an AST only after checking its result type, a child count of zero and an
 * empty annotation list. The attribute tables are static and shared by every instance, and this
 * class adds no equations to them. The node never forwards and has no children, so the child
 * accessors answer null or false for any index.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhSetKind extends NKind {

	public static final String[] childNames = new String[]{};

	public static final String[] childTypes = new String[]{};

	/**
	 * The local-attribute count comes from Init, and every local table below is sized by it. Keys
	 * passed to getLocal, isLocalDecorable, getLocalDecSite and the like must therefore lie in 0
	 * to num_local_attrs minus one, or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhSetKind;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized-attribute number and sized by num_syn_attrs. A slot left null means
	 * this production supplies no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Empty, matching the zero children.
	 */
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Primary constructor; the other three delegate here, filling in a null origin, false
	 * uniqueness, or both.
	 */
	public PinhSetKind(NOriginInfo origin, boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PinhSetKind(NOriginInfo origin) {
		this(origin, false);
	}

	public PinhSetKind(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PinhSetKind() {
		this((NOriginInfo)null);
		
	}

	/**
	 * Must not be called on a unique node. A null array returns this same node. Otherwise the
	 * array must be empty (asserted), and the result is a fresh node with the same origin but no
	 * longer unique, because the one-argument constructor passes false.
	 */
	@Override
	public final PinhSetKind updateAnnos(Object[] annos) {
		assert(!isUnique);
		if(annos == null)
			return this;
		assert(annos.length == 0);
		return new PinhSetKind(origin);
	}

	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			default:
				return null;
			
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			default:
				return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	/**
	 * Yields null for an attribute with no equation; an index at or past num_syn_attrs throws.
	 */
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no children there is nothing to undecorate, so the node is its own undecorated form.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	@Override
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:inhSetKind erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:inhSetKind";
	}

	/**
	 * The copy gets a new origin that points back at this node, and uniqueness carries over. When
	 * a redex is given, the origin also records it, with notes passed for both note slots; without
	 * a redex, only this node and the notes are recorded.
	 */
	@Override
	public NKind duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PinhSetKind(oi, isUnique);
	}

	/**
	 * Same node content under the given origin, keeping uniqueness.
	 */
	@Override
	public NKind updateOriginInfo(NOriginInfo oi) {
		return new PinhSetKind(oi, isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Kind");
	}

	/**
	 * Installs no equations, so every synthesized slot of this production stays as allocated.
	 */
	static void initProductionAttributeDefinitions() {
		
	}

	public static final RTTIManager.Prodleton<PinhSetKind> prodleton = new Prodleton();
	/**
	 * Reflection support: rebuilds an inhSetKind from an AST and reports the production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinhSetKind> {
		public PinhSetKind reify(
			final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
	     ) {

	// Checks run in order: the result type must unify with Kind, there must be zero child ASTs,
	// and the annotation names must equal the empty list exactly. Any failure throws SilverError
	// before a node is made.
	assert(annotationNames.length == annotationASTs.length);
	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Kind");
	if(!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString()
			+ ", but found " + givenType.toString() + " production silver:compiler:definition:type:inhSetKind AST.");
	}
	if(childASTs.length != 0) {
		throw new SilverError("Production silver:compiler:definition:type:inhSetKind expected 0 child(ren), but got " + childASTs.length + ".");
	}
	final String[] expectedAnnotationNames = new String[]{};
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:definition:type:inhSetKind expected " +
			Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
			Util.namesToString(annotationNames, "none") + ".");
	}


	// The origin records the source AST and the rules, tagged as set by reification.
	final PinhSetKind result = new PinhSetKind(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
	return result;


}


		/**
		 * Both arrays are ignored since there are no children or annotations, and the node gets a
		 * null origin.
		 */
		public PinhSetKind constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			final PinhSetKind result = new PinhSetKind();
			return result;
		}

		public String getName() {
			return "silver:compiler:definition:type:inhSetKind";
		}

		public RTTIManager.Nonterminalton<NKind> getNonterminalton() {
			return NKind.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Kind ::= )";
		}

		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PinhSetKind> getProdleton() {
		return prodleton;
	}



	/**
	 * Factory used when the production is applied as a function value.
	 */
	public static final NodeFactory<NKind> factory = new Factory();

	public static final class Factory extends NodeFactory<NKind> {

		/**
		 * Children and annotations are ignored; the node is non-unique and its origin comes from
		 * originCtx.
		 */
		public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinhSetKind(originCtx.makeNewConstructionOrigin(true), false);
		}

		public final AppTypeRep getType() {
			// A function type of zero parameters returning Kind.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Kind"));
		}

		public final String toString() {
			return "silver:compiler:definition:type:inhSetKind";
		}
	}

}
