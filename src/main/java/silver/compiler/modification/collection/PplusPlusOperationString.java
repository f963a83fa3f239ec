/*
 * Defines plusPlusOperationString, a childless, annotation-free production of the Operation
 * nonterminal, as a runtime node class. The node has no children and no forward, and it serves
 * attribute lookups from static tables shared by all instances. Those tables are sized from counts
 * in Init and the superclass, and initProductionAttributeDefinitions adds no equations to them.
 * The nested Prodleton lets runtime reflection rebuild the node from an AST or from raw arrays
 * after checking type, arity and annotations. The nested Factory returns the single shared
 * instance.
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
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PplusPlusOperationString extends NOperation {
	public static final String[] childNames = {
	};
	public static final String[] childTypes = {
	};
	/**
	 * This count sizes every local table below, so a local key indexes all of them consistently.
	 */
	public static final int num_local_attrs = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_plusPlusOperationString;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds one slot per synthesized attribute; getSynthesized reads it unchecked, so an
	 * out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Empty since there are no children; getChildInheritedAttributes throws for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = {
	};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inner arrays stay null until assigned, so getLocalInheritedAttributes can return null for a
	 * valid key.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Constructors; the origin is not stored
	public PplusPlusOperationString(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PplusPlusOperationString(final NOriginInfo origin) { this(origin, false); }
	public PplusPlusOperationString(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PplusPlusOperationString() { this(null); }
	
	// Singleton - all instances are effectively equal.
	public static final PplusPlusOperationString singleton = new PplusPlusOperationString();
	
	// Annotation maintenance
	@Override
	public final PplusPlusOperationString updateAnnos(final Object[] newValues) {
		// A null array returns this node unchanged; any other array must be empty, since the
		// production declares no annotations.
		assert !isUnique;
		if (null == newValues) return this;
		assert newValues.length == 0;
		return new PplusPlusOperationString(); // could use singleton
	}
	
	@Override
	public String getNameOfChild(final int index) {
		// Every child accessor has only a default case, so each index returns null or false.
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	/**
	 * With no children, the node is already in undecorated form and returns itself.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) { return this; }
	
	@Override
	public boolean hasForward() {
		// Returning false tells callers not to forward, and evalForward throws SilverInternalError
		// if it is called anyway.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:collection:plusPlusOperationString erroneously claimed to forward");
	}
	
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
	public String getName() { return "silver:compiler:modification:collection:plusPlusOperationString"; }
	
	/**
	 * Creates a new BaseTypeRep on every call.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:collection:Operation"); }
	
	/**
	 * Empty body: no attribute equations are set, so the static tables keep their default entries.
	 */
	static void initProductionAttributeDefinitions() {
	}
	
	
	// Setup the Prodleton
	public static final RTTIManager.Prodleton<PplusPlusOperationString> prodleton = new PplusPlusOperationString.Prodleton();
	
	/**
	 * Reflection entry point; every getter reports the same empty signature of zero children and
	 * zero annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PplusPlusOperationString> {
		public Prodleton() { super(); }
		
		// Retrieve information about the production
		@Override
		public String getName() { return "silver:compiler:modification:collection:plusPlusOperationString"; }
		@Override
		public RTTIManager.Nonterminalton<NOperation> getNonterminalton() { return NOperation.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:modification:collection:Operation ::= )"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		
		// Construct the production from a high-level AST
		@Override
		public PplusPlusOperationString reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation runs in order: result type, then children, then annotation names, so the
			// first mismatch found decides the error.
			assert (annotationNames.length == annotationASTs.length);
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:Operation");
			// Fails unless resultType unifies with Operation; requesting, say, an Integer result
			// throws SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:plusPlusOperationString AST.");
			}
			
			// Rejects any child AST, e.g. two children give "expected 0 child(ren), but got 2."
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:plusPlusOperationString expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			// Verify annotations
			final String[] expectedAnnotationNames = new String[] {
			};
			// Matches only an empty annotationNames array; a single name such as ["location"]
			// makes Arrays.equals false and raises SilverError.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:plusPlusOperationString expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			return new PplusPlusOperationString();
		}
		
		@Override
		public PplusPlusOperationString constructDirect(final Object[] children, final Object[] anno) {
			int counter = 0;
			counter = 0;
			return new PplusPlusOperationString();
		}
	}
	@Override
	public RTTIManager.Prodleton<PplusPlusOperationString> getProdleton() { return prodleton; }
	
	
	// For efficiently building factories over members of this production
	public static final NodeFactory<NOperation> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NOperation> {
		public Factory() { super(); }
		
		@Override
		public final NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// All arguments are ignored, and every call returns the identical singleton.
			return PplusPlusOperationString.singleton;
		}
		
		@Override
		public final AppTypeRep getType() {
			// Zero-parameter function type applied to Operation, equal to the "(Operation ::= )"
			// string reported by the Prodleton.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
			}), new BaseTypeRep("silver:compiler:modification:collection:Operation"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:modification:collection:plusPlusOperationString"; }
	}
}
