/*
 * Defines the childless, annotation-free production plusPlusOperationList of the Operation
 * nonterminal as a runtime node class. Its node has zero children, never forwards, and reads
 * synthesized, local and inherited attributes from static tables shared by every instance. Those
 * tables are sized from counts in Init and the superclass, and nothing in
 * initProductionAttributeDefinitions fills them. Runtime reflection uses the Prodleton to rebuild
 * the node from an AST or from raw arrays, while the Factory always hands back the shared
 * singleton.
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

public final class PplusPlusOperationList extends NOperation {
	public static final String[] childNames = {
	};
	public static final String[] childTypes = {
	};
	/**
	 * Every local table below is sized by this count, so a key valid in one local table is valid
	 * in all of them.
	 */
	public static final int num_local_attrs = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_plusPlusOperationList;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute number; getSynthesized reads it unchecked, so an index
	 * outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Empty because the production has no children, so getChildInheritedAttributes throws for any
	 * key, including 0.
	 */
	public static final Lazy[][] childInheritedAttributes = {
	};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * The inner arrays start out null, so getLocalInheritedAttributes returns null for a local
	 * until an entry is assigned.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Constructors; the origin is not stored
	public PplusPlusOperationList(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PplusPlusOperationList(final NOriginInfo origin) { this(origin, false); }
	public PplusPlusOperationList(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PplusPlusOperationList() { this(null); }
	
	// Singleton - all instances are effectively equal.
	public static final PplusPlusOperationList singleton = new PplusPlusOperationList();
	
	// Annotation maintenance
	@Override
	public final PplusPlusOperationList updateAnnos(final Object[] newValues) {
		// A null array means no annotation changes and returns this same node; otherwise the array
		// must be empty, since the production has zero annotations.
		assert !isUnique;
		if (null == newValues) return this;
		assert newValues.length == 0;
		return new PplusPlusOperationList(); // could use singleton
	}
	
	@Override
	public String getNameOfChild(final int index) {
		// Each child accessor switches with only a default branch, so every index, even 0, yields
		// null or false.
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
	 * With no children there is nothing to undecorate, so the node itself is the undecorated form.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) { return this; }
	
	@Override
	public boolean hasForward() {
		// Because this returns false, callers should never reach evalForward; if one does, it
		// throws SilverInternalError.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:collection:plusPlusOperationList erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:modification:collection:plusPlusOperationList"; }
	
	/**
	 * Builds a new BaseTypeRep on each call rather than caching one.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:collection:Operation"); }
	
	/**
	 * Empty body: no equations are registered here, so the static attribute tables keep their
	 * default null and false entries.
	 */
	static void initProductionAttributeDefinitions() {
	}
	
	
	// Setup the Prodleton
	public static final RTTIManager.Prodleton<PplusPlusOperationList> prodleton = new PplusPlusOperationList.Prodleton();
	
	/**
	 * Reflection hook for this production; its name, type string, child count 0 and annotation
	 * count 0 all describe the same empty signature.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PplusPlusOperationList> {
		public Prodleton() { super(); }
		
		// Retrieve information about the production
		@Override
		public String getName() { return "silver:compiler:modification:collection:plusPlusOperationList"; }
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
		public PplusPlusOperationList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: result type, then child count, then annotation names, so a
			// wrong type is reported before a wrong arity.
			assert (annotationNames.length == annotationASTs.length);
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:Operation");
			// unify must succeed for resultType to match Operation; e.g. asking for a String
			// result fails here with a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:plusPlusOperationList AST.");
			}
			
			// Any child AST is rejected, e.g. one child gives "expected 0 child(ren), but got 1."
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:plusPlusOperationList expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			// Verify annotations
			final String[] expectedAnnotationNames = new String[] {
			};
			// Compared against an empty array, this passes only when annotationNames is empty; a
			// list such as ["location"] raises a SilverError.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:plusPlusOperationList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			return new PplusPlusOperationList();
		}
		
		@Override
		public PplusPlusOperationList constructDirect(final Object[] children, final Object[] anno) {
			int counter = 0;
			counter = 0;
			return new PplusPlusOperationList();
		}
	}
	@Override
	public RTTIManager.Prodleton<PplusPlusOperationList> getProdleton() { return prodleton; }
	
	
	// For efficiently building factories over members of this production
	public static final NodeFactory<NOperation> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NOperation> {
		public Factory() { super(); }
		
		@Override
		public final NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children, annotations and origin context are all ignored; every call returns the
			// same singleton object.
			return PplusPlusOperationList.singleton;
		}
		
		@Override
		public final AppTypeRep getType() {
			// FunctionTypeRep with zero parameters applied to Operation gives the type "(Operation
			// ::= )", matching getTypeUnparse.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
			}), new BaseTypeRep("silver:compiler:modification:collection:Operation"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:modification:collection:plusPlusOperationList"; }
	}
}
