/*
 * Represents a node of the Type nonterminal that has no children and no annotations and does not
 * forward. It supplies two synthesized attribute equations, which
 * initProductionAttributeDefinitions installs into the shared synthesizedAttributes table: the
 * kind is a newly built starKind node, and the free type variables are the empty list. Instances
 * come from the constructors, from the Factory when the node is built at run time from an origin
 * context, or from the Prodleton, which reifies one from an AST after checking the result type,
 * the child count and the annotations. initProductionAttributeDefinitions has to run before
 * getSynthesized can return those equations.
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

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PstringType extends NType {

	
	
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	
	
	/**
	 * Sizes every per-local table below; each is indexed by the key passed to getLocal,
	 * isLocalDecorable and the other local accessors, so a key at or past this count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_stringType;
	public static final String[] occurs_local = new String[num_local_attrs]; 
	
	// Synthesized 
	public static final Lazy synthesizedAttributes[] = new Lazy[NType.num_syn_attrs];
	
	// Inherited
	public static final Lazy childInheritedAttributes[][] = new Lazy[0][];
	
	
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	
	
	public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
	
	
	/**
	 * Returned by getForwardInheritedAttributes even though hasForward is false; its length
	 * follows Type's inherited attribute count.
	 */
	public static final Lazy forwardInheritedAttributes[] = new Lazy[NType.num_inh_attrs]; 
	

	public static final boolean localIsForward[] = new boolean[num_local_attrs]; 

	public static final int[] childInhContextTypeVars = new int[0]; 
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public PstringType(final silver.core.NOriginInfo origin, boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PstringType(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}
	public PstringType(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PstringType() {
		this(null);
	}
	/**
	 * Null means there is nothing to update, so the same instance is returned; otherwise the array
	 * must be empty because the production has no annotations, and a non-unique copy keeping the
	 * origin is made. Must not be called on a unique node.
	 */
	public final PstringType updateAnnos(final Object[] annotations) {
		assert(!isUnique);
		if( annotations == null ) {
			return this;
		}
		assert(annotations.length == 0);
		return new PstringType(origin);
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
		throw new SilverInternalError("Production silver:compiler:definition:type:stringType erroneously claimed to forward");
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
		return "silver:compiler:definition:type:stringType";
	}
	/**
	 * The copy's origin points back at this node; with a redex the origin info also records the
	 * redex and the notes, and without one it records only the notes. The unique flag carries
	 * over.
	 */
	public NType duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			 // TODO: This Boolean should be replaced with a definite value by analysis.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			 // TODO: This Boolean should be replaced with a definite value by analysis.
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PstringType(oi, isUnique);
	}
	public NType updateOriginInfo(final NOriginInfo oi) {
		return new PstringType(oi, isUnique);
	}
	

	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Type"); }
	
	

	/**
	 * Fills two slots of the table shared by all instances; the slot positions are Init indices
	 * for attributes on Type, and every other synthesized slot stays null.
	 */
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		// The kind of this type is a star kind: each evaluation builds a new PstarKind whose
		// construction origin is derived from context.getNode() through a fresh OriginContext with
		// a null second argument, not from context.originCtx.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
						 // TODO: This Boolean should be replaced with a definite value by analysis.
						(new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)));
				}

				
				
				// Gives error traces the grammar source file and the span where this equation is
				// defined.
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter( "../grammars/silver/compiler/definition/type/Type.sv"), 186, 2, 186, 27, 4321, 4346);
				}
			}; 
		// A string type contains no type variables, so the free-variable list is the empty list.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
						(ConsCell.nil);
				}

				
				
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter( "../grammars/silver/compiler/definition/type/Type.sv"), 187, 2, 187, 25, 4349, 4372);
				}
			}; 
	}

	public static final RTTIManager.Prodleton<PstringType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PstringType> {
		public Prodleton() { }
		/**
		 * Checks the result type first, then the child count, then the annotation names; any
		 * mismatch throws SilverError naming the production.
		 */
		public PstringType reify(final silver.core.NAST origAST,
				common.ConsCell rules, final TypeRep resultType,
				final silver.core.NAST[] childASTs, final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			// Fails when resultType cannot be unified with Type, for example when the AST is
			// expected to build some other nonterminal.
			if( !TypeRep.unify(resultType, givenType) ) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:stringType AST.");
			}
		
			if( childASTs.length != 0 ) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:stringType expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames) ) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:stringType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// The origin records the source AST and the rules list and marks the node as coming
			// from reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT); // We  flatten out the forwarding, if there is any in the original AST.  TODO: This Boolean should be replaced with a definite value by analysis. 
			return new PstringType(oi);
		}

		/**
		 * Children and annotations are ignored because the production takes none; the result has
		 * no origin and is not unique.
		 */
		public PstringType constructDirect(final Object[] children, final Object[] annotations) {
			int counter=0;
			
			
			counter=0;
			
			return new PstringType();
		}
		public String getName() {
			return "silver:compiler:definition:type:stringType";
		}
		
		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Type ::= )";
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



	public RTTIManager.Prodleton<PstringType> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		public Factory() { }
		/**
		 * Builds a new non-unique node whose origin comes from the calling context; children and
		 * annotations are ignored.
		 */
		public final NType invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			return new PstringType(context.makeNewConstructionOrigin(true), false); // LHS of the forward should be a Unique invocation or not???
		}
		/**
		 * Describes the constructor as a zero-argument function producing Type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
				 // We don't use children or namednames
			}), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		public final String toString() { return "silver:compiler:definition:type:stringType"; }
	}
}
