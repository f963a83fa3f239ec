/*
 * Models a Silver production of the Operation nonterminal that has no children and no annotations.
 * Attribute lookups index static per-production tables that every instance shares. The Factory
 * always returns one shared singleton instance. The Prodleton rebuilds a node from an AST only
 * after checking the result type, the child count and the annotation names. It never forwards, so
 * evalForward only signals an internal error.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PborOperation extends NOperation  {
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * Every local-attribute table below is sized from this count, so any local key passed to
	 * getLocal, isLocalDecorable and the like must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_borOperation;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by NOperation's synthesized-attribute key; because the array is static,
	 * getSynthesized hands back the same Lazy for every instance.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOperation.num_syn_attrs];
	/**
	 * Zero-length because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NOperation.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[PborOperation.num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is accepted but not stored; only the uniqueness flag reaches the
	 * superclass.
	 */
	public PborOperation(final NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PborOperation(final NOriginInfo origin) { this(origin, false); }
	public PborOperation(boolean isUniqueInvocation) { this(null, isUniqueInvocation); }

	public PborOperation() { this((NOriginInfo)null); }
	

	/**
	 * Shared instance that Factory.invoke returns on every call.
	 */
	public static final PborOperation singleton = new PborOperation();
	/**
	 * A null array means no change and returns this same node; otherwise a fresh node is built,
	 * since there are no annotation values to carry over. The assertions require a non-unique node
	 * and an empty array.
	 */
	@Override public final PborOperation updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if(newAnnos == null) return this;
		assert newAnnos.length == 0;
		return new PborOperation();
	}

	@Override
	public String getNameOfChild(int childIndex) {
		// No index names a child, so every index, including negatives, yields null; the same holds
		// for the accessors below.
		switch(childIndex) {
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			default:
				return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int i) {
		switch(i) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }

	@Override public Lazy getSynthesized(int key) { return PborOperation.synthesizedAttributes[key]; }
	@Override public Lazy[] getLocalInheritedAttributes(int key) { return this.localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(int key) { return this.childInheritedAttributes[key]; }

	/**
	 * The node holds no decorated children, so undecorating simply returns itself.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward is false, so callers should never reach this; if they do, it fails with an
	 * internal error rather than returning a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:collection:borOperation erroneously claimed to forward");
	}


	@Override public Lazy[] getForwardInheritedAttributes() { return PborOperation.forwardInheritedAttributes; }
	@Override public boolean getLocalIsForward(int key) { return PborOperation.localIsForward[key]; }
	@Override public boolean isLocalDecorable(int key) { return PborOperation.localDecorable[key]; }
	@Override public Lazy getLocal(int key) { return PborOperation.localAttributes[key]; }
	@Override public Lazy getLocalDecSite(int key) { return PborOperation.localDecSites[key]; }
	/**
	 * num_local_attrs is static, so this.num_local_attrs reads the class-wide count.
	 */
	@Override public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
	@Override public final String getNameOfLocalAttr(int key) { return this.occurs_local[key]; }


	public String getName() { return "silver:compiler:modification:collection:borOperation"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:collection:Operation"); }

	/**
	 * Empty body, so this production adds no attribute definitions at initialization.
	 */
	static void initProductionAttributeDefinitions() {
		
	}

	public static final RTTIManager.Prodleton<PborOperation> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PborOperation> {
		public Prodleton() {
			
		}

		/**
		 * Checks run in order: assert matching annotation arrays, unify the result type, require
		 * zero children, then compare the annotation names. For example, one child AST fails with
		 * the message "expected 0 child(ren), but got 1."
		 */
		public PborOperation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Check that the given annotations *can* be reified as expected.
			assert annotationNames.length == annotationASTs.length;

			// Ensure this reification isn't trying to be at the wrong type
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:Operation");
			// Throws when the requested result type cannot unify with Operation, naming both types
			// in the message.
			if (!TypeRep.unify(resultType, givenType)) 
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
						+ givenType.toString() + " production silver:compiler:modification:collection:borOperation AST."  );

			// Ensure there are the same number of children
			if(childASTs.length != 0) 
				throw new SilverError("Production silver:compiler:modification:collection:borOperation expected 0 child(ren), but got " + childASTs.length + ".");
			
			// Arrays.equals is order-sensitive, and with this empty array it passes only for a
			// zero-length annotationNames.
			final String[] expectedAnnotationNames = new String[] {  };

			//  Ensure the annotations sent match the annotations here
			// TODO: need to handle the case where annotations are specified in a different order but are still the same... should be rare?
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			  throw new SilverError("Production silver:compiler:modification:collection:borOperation expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "." );
			
			
			return new PborOperation();
		}

		/**
		 * Ignores both arrays and builds a new instance, unlike Factory.invoke, which reuses the
		 * singleton.
		 */
		public PborOperation constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			counter = 0;
			return new PborOperation();
		}

		public String getName() { return "silver:compiler:modification:collection:borOperation"; }

		public RTTIManager.Nonterminalton<NOperation> getNonterminalton() { return NOperation.nonterminalton; }

		public String getTypeUnparse() { return "(silver:compiler:modification:collection:Operation ::= )"; }

		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is not declared in this class, so it resolves to a supertype's static field.
		 */
		public String[] getOccursInh() { return PborOperation.occurs_inh; }

		public String[] getChildNames() { return PborOperation.childNames; }
		public String[] getChildTypes() { return PborOperation.childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return PborOperation.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PborOperation> getProdleton() { return this.prodleton; }

	public static final NodeFactory<NOperation> factory = new Factory();

	public static final class Factory extends NodeFactory<NOperation> {
		public Factory() {
			
		}
		@Override
		public final NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context, children and annotations are all ignored, so every invocation
			// yields the identical object.
			return PborOperation.singleton;
		}
		@Override
		public final AppTypeRep getType() {
			// A zero-parameter function type whose result is Operation, matching the Prodleton's
			// "(Operation ::= )" unparse.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {  }),
					new BaseTypeRep("silver:compiler:modification:collection:Operation"));
		}
		@Override
		public final String toString() { return "silver:compiler:modification:collection:borOperation"; }
	}
}
