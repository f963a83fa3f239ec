/*
 * Defines the childless production that represents the integer type within the Type nonterminal,
 * together with its attribute equations and its construction and reflection entry points. Every
 * instance shares the static attribute tables, and initProductionAttributeDefinitions fills the
 * synthesized ones: kindrep yields a star kind and freeVariables yields the empty list. New
 * instances come from the constructors, from Factory.invoke, from Prodleton.reify or
 * constructDirect, or from duplicate and updateOriginInfo, which differ only in the origin info
 * and uniqueness flag they record.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PintType extends NType {
	
	/**
	 * Only this constructor reaches NType; the other three chain into it, defaulting the origin to
	 * null and uniqueness to false.
	 */
	public PintType(final NOriginInfo origin, boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }

	public PintType(final NOriginInfo origin) {
		this(origin, false);
	}

	public PintType(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PintType() {
		this(null);
	}


	
	/**
	 * A null array returns this node unchanged; anything else goes through updateAnnos0. The
	 * assertion requires a non-unique node before its annotations are rewritten.
	 */
	@Override
	public final PintType updateAnnos(Object[] annos) {
		assert !isUnique;
		return annos == null ? this : updateAnnos0(annos);
	}
	
	private PintType updateAnnos0(Object[] annos) {
		// The production declares no annotations, so only an empty array is valid. The result
		// keeps this node's origin but is built as non-unique.
		assert annos.length == 0;
		PintType res = new PintType(origin);
		return res;
	}

	public static final String[] childNames = new String[0];
	
	public static final String[] childTypes = new String[0];

	/**
	 * This count sizes every local-attribute table below, and each valid local key is below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_intType;  

	
	/**
	 * With no children, every index falls through to the default: null here, false for
	 * decorability, null for child values and decoration sites.
	 */
	@Override
	public String getNameOfChild(int index) {
		switch (index) {
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch (index) {
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
		default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 0; }
	
	/**
	 * These slots are shared by all instances and indexed by NType's synthesized-attribute
	 * numbering. Only the two slots set in initProductionAttributeDefinitions get a value; the
	 * rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	
	@Override
	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	
	/**
	 * The outer array has length zero because there are no children, so no key is valid for
	 * getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	
	@Override
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	
	
	/**
	 * With no children to undecorate, the node itself is already the undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	
	
	
	@Override
	public boolean hasForward() { return false; }


	
	/**
	 * Because hasForward returns false, a call here means the runtime's forwarding bookkeeping is
	 * inconsistent, and it is reported as an internal error rather than a user error.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:intType erroneously claimed to forward");
	}
	
	public static final Lazy[] forwardInheritedAttributes =
		new Lazy[NType.num_inh_attrs];
	
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	@Override
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	@Override
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	@Override
	public Lazy getLocal(int key) { return localAttributes[key]; }
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	@Override
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	
	
	@Override
	public String getName() { return "silver:compiler:definition:type:intType"; }
	
	/**
	 * This node becomes the origin of the copy. With a redex, the redex-aware origin info is used,
	 * and notes fill both of its note arguments; without one, a plain origin info is used. The
	 * uniqueness flag carries over to the copy.
	 */
	@Override
	public NType duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PintType(oi, isUnique);
	}

	/**
	 * Builds a fresh node instead of mutating, keeping uniqueness but swapping in the given origin
	 * info.
	 */
	@Override
	public NType updateOriginInfo(NOriginInfo oi) {
		return new PintType(oi, isUnique);
	}
	
	
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}
	
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Both equations ignore attributes of the context. kindrep builds a new non-unique star kind
	 * whose origin marks construction from the node being evaluated, and freeVariables returns the
	 * shared empty list. Each getSourceLocation reports the defining position in the grammar
	 * source for diagnostics.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
						new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);		
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 156, 2, 156, 27, 3940, 3965);
				}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
						ConsCell.nil;		
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 157, 2, 157, 25, 3968, 3991);
				}
		};
	}
	

	
	public static final class Prodleton extends RTTIManager.Prodleton<PintType> {
		
		/**
		 * The checks run in a fixed order: the requested result type must unify with Type, there
		 * must be zero child ASTs, and the annotation name list must be empty. The first failure
		 * throws SilverError. On success, the node's origin records origAST and rules as coming
		 * from reification.
		 */
		public PintType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:intType AST.");
			}
			
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:type:intType expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:intType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PintType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		
		
		
		/**
		 * Children and annotations are ignored because the production has none. The result has a
		 * null origin and is not unique.
		 */
		public PintType constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			
			i = 0;
			
			return new PintType();
		}
		
		
		
		public String getName() { return "silver:compiler:definition:type:intType"; }
		public RTTIManager.Nonterminalton<NType> getNonterminalton() { return nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= )"; }
		
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return occurs_inh; }
		
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		
	}
	
	public RTTIManager.Prodleton<PintType> getProdleton() { return prodleton; }
	
	/**
	 * A single shared descriptor serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PintType> prodleton = new Prodleton();
	
	
	
	public static final NodeFactory<NType> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NType> {
		
		/**
		 * Both argument arrays are ignored. The origin is a new construction origin drawn from the
		 * caller's context.
		 */
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PintType(originCtx.makeNewConstructionOrigin(true));
		}
		
		
		
		/**
		 * A zero-argument function type whose result is Type, which matches the reify check above.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		
		
		
		public final String toString() { return "silver:compiler:definition:type:intType"; }
	}
}
