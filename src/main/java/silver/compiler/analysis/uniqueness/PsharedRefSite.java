/*
 * A childless tree node whose only data are four annotations: a list of conflicting (String,
 * Location, VertexType) triples, a shared vertex, a source grammar string and a source location.
 * Nodes are built by three routes: the constructors directly, the Factory's invoke from an
 * annotation array, and the Prodleton, which either reifies annotation ASTs after checking result
 * type, child count and annotation names, or reads a raw annotation array. updateAnnos makes a
 * copy, keeping an old annotation value wherever the given array holds null. Every child accessor
 * reports no children, while local and synthesized attribute lookups index static arrays shared by
 * all instances.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsharedRefSite extends NSharedRefSite {

	/**
	 * Both arrays are empty because the production has no children; the Prodleton hands them out
	 * as its child names and types.
	 */
	public static final String[] childNames = new String[] {  };
	public static final String[] childTypes = new String[] {  };
	/**
	 * Every per-local table below is sized from this count, so a key is valid for all of them when
	 * it is below num_local_attrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_sharedRefSite;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count and read by getSynthesized with no
	 * bounds check of its own.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSharedRefSite.num_syn_attrs];
	/**
	 * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The other three constructors chain into this one, which passes the annotations to the
	 * superclass in the fixed order conflictsWith, sharedVertex, sourceGrammar, sourceLocation.
	 */
	public PsharedRefSite(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __pconflictsWith, final Object __psharedVertex, final Object __psourceGrammar, final Object __psourceLocation) {
		super(__pconflictsWith, __psharedVertex, __psourceGrammar, __psourceLocation);
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PsharedRefSite(final NOriginInfo origin, final Object __pconflictsWith, final Object __psharedVertex, final Object __psourceGrammar, final Object __psourceLocation) {
		this(origin, false, __pconflictsWith, __psharedVertex, __psourceGrammar, __psourceLocation);
	}
	/**
	 * Defaults origin to null.
	 */
	public PsharedRefSite(final boolean isUniqueInvocation, final Object __pconflictsWith, final Object __psharedVertex, final Object __psourceGrammar, final Object __psourceLocation) {
		this(null, isUniqueInvocation, __pconflictsWith, __psharedVertex, __psourceGrammar, __psourceLocation);
	}
	public PsharedRefSite(final Object __pconflictsWith, final Object __psharedVertex, final Object __psourceGrammar, final Object __psourceLocation) {
		this(null, __pconflictsWith, __psharedVertex, __psourceGrammar, __psourceLocation);
	}

	@Override
	public final PsharedRefSite updateAnnos(final Object[] annos) {
		// The node must not be unique; with assertions enabled a unique node fails here before any
		// copy is made.
		assert !isUnique;
		if(annos == null) return this;
		// Slots are positional in the same order as the constructor, so annos {null, v, null,
		// null} gives a new node whose sharedVertex is v while the other three are kept from this
		// node.
		assert annos.length == 4;
		return new PsharedRefSite(
			annos[0] != null ? annos[0] : anno_silver_compiler_analysis_uniqueness_conflictsWith,
			annos[1] != null ? annos[1] : anno_silver_compiler_analysis_uniqueness_sharedVertex,
			annos[2] != null ? annos[2] : anno_silver_compiler_definition_env_sourceGrammar,
			annos[3] != null ? annos[3] : anno_silver_compiler_definition_env_sourceLocation
		);
	}


	@Override
	public String getNameOfChild(final int index) {
		// With only a default branch, every index, including negative ones, yields null; the same
		// holds for the other child accessors below.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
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
	public final int getNumberOfChildren() { return 0; }

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:analysis:uniqueness:sharedRefSite"; }

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"); }

	/**
	 * Empty, so this production adds no attribute definitions to the shared static tables.
	 */
	static void initProductionAttributeDefinitions() {

	}


	//////////
	// AST info

	public static final RTTIManager.Prodleton<PsharedRefSite> prodleton = new Prodleton();
	/**
	 * Runtime type info for the production, used to rebuild nodes from ASTs or from raw child and
	 * annotation arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PsharedRefSite> {
		@Override
		public PsharedRefSite reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must have equal length.
			assert annotationNames.length == annotationASTs.length;
			// Fixed positions; annotationASTs is read at these indices once the name check below
			// has passed.
			int __pconflictsWithIndex = 0;
			int __psharedVertexIndex = 1;
			int __psourceGrammarIndex = 2;
			int __psourceLocationIndex = 3;
			final TypeRep __givenType = new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite");
			// Unification can bind type variables in resultType; if it cannot match SharedRefSite,
			// reification stops with an error naming both types.
			if(!TypeRep.unify(resultType, __givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + __givenType.toString() + " production silver:compiler:analysis:uniqueness:sharedRefSite AST.");
			}
			// Any child AST at all is rejected, because the production takes none.
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:analysis:uniqueness:sharedRefSite expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:analysis:uniqueness:conflictsWith", "silver:compiler:analysis:uniqueness:sharedVertex", "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals is order-sensitive, so the names must come in exactly this order; the
			// same names in another order are rejected, which keeps the positional indices above
			// correct.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:analysis:uniqueness:sharedRefSite expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object __pconflictsWith = null;
			try {
				// The target type is a list of Pair(String, Pair(Location, VertexType)), the
				// nested-pair form of the triple shown in getTypeUnparse.
				__pconflictsWith = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")))), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefSite", "silver:compiler:analysis:uniqueness:conflictsWith", e);
			}
			Object __psharedVertex = null;
			try {
				__psharedVertex = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), annotationASTs[1]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefSite", "silver:compiler:analysis:uniqueness:sharedVertex", e);
			}
			Object __psourceGrammar = null;
			try {
				__psourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[2]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefSite", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object __psourceLocation = null;
			try {
				__psourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[3]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefSite", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PsharedRefSite(__pconflictsWith, __psharedVertex, __psourceGrammar, __psourceLocation);
		}
		@Override
		public PsharedRefSite constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are read by position and children are ignored; annos must hold at least
			// four entries or the reads throw.
			int count = 0;
			count = 0;
			final Object __pconflictsWith = annos[count];
			count++;
			final Object __psharedVertex = annos[count];
			count++;
			final Object __psourceGrammar = annos[count];
			count++;
			final Object __psourceLocation = annos[count];
			count++;
			return new PsharedRefSite(__pconflictsWith, __psharedVertex, __psourceGrammar, __psourceLocation);
		}
		@Override
		public String getName() { return "silver:compiler:analysis:uniqueness:sharedRefSite"; }
		@Override
		public RTTIManager.Nonterminalton<NSharedRefSite> getNonterminalton() { return NSharedRefSite.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:analysis:uniqueness:SharedRefSite ::= ; conflictsWith::[(String, silver:core:Location, silver:compiler:definition:flow:ast:VertexType)] sharedVertex::silver:compiler:definition:flow:ast:VertexType sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 4; }
		/**
		 * Returns the inherited-attribute names taken from the superclass's occurs_inh.
		 */
		public String[] getOccursInh() { return PsharedRefSite.occurs_inh; }
		@Override
		public String[] getChildNames() { return PsharedRefSite.childNames; }
		@Override
		public String[] getChildTypes() { return PsharedRefSite.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PsharedRefSite.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PsharedRefSite> getProdleton() { return prodleton; }

	public static final NodeFactory<NSharedRefSite> factory = new Factory();
	public static final class Factory extends NodeFactory<NSharedRefSite> {
		@Override
		public final NSharedRefSite invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and children are not used; the four annotations are taken by position and
			// the node is built as non-unique.
			return new PsharedRefSite(false, annotations[0], annotations[1], annotations[2], annotations[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried type: a function with no positional parameters and four named ones,
			// applied in turn to the list, VertexType, String and Location types, then to the
			// SharedRefSite result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {"conflictsWith", "sharedVertex", "sourceGrammar", "sourceLocation"}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))))), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"));
		}
		@Override
		public final String toString() { return "silver:compiler:analysis:uniqueness:sharedRefSite"; }
	}

}
