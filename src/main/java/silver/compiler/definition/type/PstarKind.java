/*
 * Represents a node of the Kind nonterminal that has no children and no annotations, does not
 * forward, and defines no synthesized attribute equations of its own. Instances come from three
 * places: the plain constructors, the Factory when the node is built at run time from an origin
 * context, and the Prodleton, which reifies one from an AST after checking the result type, the
 * child count and the annotations. All instances share the static tables and read them through the
 * index-based accessors, and initProductionAttributeDefinitions installs nothing into them.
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
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PstarKind extends NKind {

	
	
	/**
	 * Both arrays are empty, matching getNumberOfChildren returning 0 and reify rejecting any
	 * child ASTs.
	 */
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	
	
	/**
	 * Sizes every per-local table below; each is indexed by the key passed to getLocal,
	 * isLocalDecorable and the other local accessors, so a key at or past this count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_starKind;
	public static final String[] occurs_local = new String[num_local_attrs]; 
	
	// Synthesized 
	public static final Lazy synthesizedAttributes[] = new Lazy[NKind.num_syn_attrs];
	
	// Inherited
	public static final Lazy childInheritedAttributes[][] = new Lazy[0][];
	
	
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	
	
	public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
	
	
	/**
	 * Returned by getForwardInheritedAttributes even though hasForward is false; its length
	 * follows the nonterminal's inherited attribute count.
	 */
	public static final Lazy forwardInheritedAttributes[] = new Lazy[NKind.num_inh_attrs]; 
	

	public static final boolean localIsForward[] = new boolean[num_local_attrs]; 

	public static final int[] childInhContextTypeVars = new int[0]; 
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * All other constructors lead here; the no-origin constructors pass a null origin.
	 */
	public PstarKind(final silver.core.NOriginInfo origin, boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PstarKind(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}
	public PstarKind(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PstarKind() {
		this(null);
	}
	/**
	 * Null means there is nothing to update, so the same instance is returned; otherwise the array
	 * must be empty because the production has no annotations, and a non-unique copy keeping the
	 * origin is made. Must not be called on a unique node.
	 */
	public final PstarKind updateAnnos(final Object[] annotations) {
		assert(!isUnique);
		if( annotations == null ) {
			return this;
		}
		assert(annotations.length == 0);
		return new PstarKind(origin);
	}
	/**
	 * With no children the switch has only its default case, so every index gives null here, and
	 * false or null in the accessors that follow.
	 */
	public String getNameOfChild(final int index) { switch(index) {
		
		default:
			return null;
	}}
	public boolean isChildDecorable(final int index) { switch(index) {
		
		default:
			return false;
	}}
	public Object getChild(final int index) { switch(index) {
		
		default:
			return null;
	}}
	public Object getChildLazy(final int index) { switch(index) {
		
		default:
			return null;
	}}

	public Lazy getChildDecSite(final int index) { switch(index) {
		
		default:
			return null;
	}}
	
	
	
	public final int getNumberOfChildren() { return 0; }
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	// Do not make final
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * There are no children to undecorate, so handing back the same instance is enough.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this; // No sense in copying this node.
	}

	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if a caller ignores hasForward returning false, so it reports an internal
	 * inconsistency, not a user error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:starKind erroneously claimed to forward");
	}

	

	


	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	

	public boolean getLocalIsForward(final int key)
	{
		return localIsForward[key]; 
	}	

	public boolean isLocalDecorable(final int key)
	{
		return localDecorable[key]; 
	}	

	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	
	public String getName() {
		return "silver:compiler:definition:type:starKind";
	}
	/**
	 * The copy's origin points back at this node; with a redex the origin info also records the
	 * redex and the notes, and without one it records only the notes. The unique flag carries
	 * over.
	 */
	public NKind duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			 // TODO: This Boolean should be replaced with a definite value by analysis.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			 // TODO: This Boolean should be replaced with a definite value by analysis.
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PstarKind(oi, isUnique);
	}
	public NKind updateOriginInfo(final NOriginInfo oi) {
		return new PstarKind(oi, isUnique);
	}
	

	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Kind"); }
	
	

	/**
	 * Installs no equations, so getSynthesized returns null for every valid index.
	 */
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		
	}

	public static final RTTIManager.Prodleton<PstarKind> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PstarKind> {
		public Prodleton() { }
		/**
		 * Checks the result type first, then the child count, then the annotation names; any
		 * mismatch throws SilverError naming the production.
		 */
		public PstarKind reify(final silver.core.NAST origAST,
				common.ConsCell rules, final TypeRep resultType,
				final silver.core.NAST[] childASTs, final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Kind");
			// Fails when resultType cannot be unified with Kind, for example when the AST is
			// expected to build some other nonterminal.
			if( !TypeRep.unify(resultType, givenType) ) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:starKind AST.");
			}
		
			if( childASTs.length != 0 ) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:starKind expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames) ) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:starKind expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// The origin records the source AST and the rules list and marks the node as coming
			// from reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT); // We  flatten out the forwarding, if there is any in the original AST.  TODO: This Boolean should be replaced with a definite value by analysis. 
			return new PstarKind(oi);
		}

		/**
		 * Children and annotations are ignored because the production takes none; the result has
		 * no origin and is not unique.
		 */
		public PstarKind constructDirect(final Object[] children, final Object[] annotations) {
			int counter=0;
			
			
			counter=0;
			
			return new PstarKind();
		}
		public String getName() {
			return "silver:compiler:definition:type:starKind";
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
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}



	public RTTIManager.Prodleton<PstarKind> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NKind> factory = new Factory();
	public static final class Factory extends NodeFactory<NKind> {
		public Factory() { }
		/**
		 * Builds a new non-unique node whose origin comes from the calling context; children and
		 * annotations are ignored.
		 */
		public final NKind invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			return new PstarKind(context.makeNewConstructionOrigin(true), false); // LHS of the forward should be a Unique invocation or not???
		}
		/**
		 * Describes the constructor as a zero-argument function producing Kind.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
				 // We don't use children or namednames
			}), new BaseTypeRep("silver:compiler:definition:type:Kind"));
		}
		public final String toString() { return "silver:compiler:definition:type:starKind"; }
	}
}
