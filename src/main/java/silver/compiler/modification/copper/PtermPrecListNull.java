/*
 * Defines the tree node for the TermPrecList nonterminal that has no children and does not
 * forward; its only attribute equation gives unparse an empty string. Per-production attribute
 * tables are static arrays, filled in by initProductionAttributeDefinitions and read through the
 * index-based getters, so every instance shares them. Nodes come from the constructors, from the
 * Factory when the production is invoked through its NodeFactory, or from the Prodleton when an
 * AST is reified or a node is built reflectively. duplicate and updateOriginInfo make new
 * instances that differ only in their origin information.
 */
package silver.compiler.modification.copper;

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

public final class PtermPrecListNull extends NTermPrecList {
	public static final String[] childNames = {
			
	};
	public static final String[] childTypes = {
			
	};

	/**
	 * The local-attribute count comes from Init and sizes every per-local table below, so all of
	 * those tables share one key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termPrecListNull;
	
	public static final String[] occurs_local = new String[PtermPrecListNull.num_local_attrs];
	
	/**
	 * Indexed by the nonterminal's synthesized-attribute slot; a slot left null has no equation in
	 * this production, and initProductionAttributeDefinitions sets only the unparse slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTermPrecList.num_syn_attrs];
	/**
	 * Has zero rows because the production has no children, which matches the empty childNames and
	 * childTypes and getNumberOfChildren returning 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	
	public static final boolean[] localDecorable = new boolean[PtermPrecListNull.num_local_attrs];
	
	public static final Lazy[] localAttributes = new Lazy[PtermPrecListNull.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PtermPrecListNull.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PtermPrecListNull.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermPrecList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PtermPrecListNull.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[PtermPrecListNull.num_local_attrs];

	/**
	 * Main constructor; the shorter overloads pass a null origin, false for isUniqueInvocation, or
	 * both.
	 */
	public PtermPrecListNull(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PtermPrecListNull(final NOriginInfo origin) { this (origin, false); }
	public PtermPrecListNull(final boolean isUniqueInvocation) { this (null, isUniqueInvocation); }
	public PtermPrecListNull() { this (null); }

	/**
	 * Asserts that the node is not unique. A null array means nothing changes, so the same
	 * instance is returned; otherwise the array must be empty, and a fresh non-unique node with
	 * the same origin is returned.
	 */
	@Override
	public final PtermPrecListNull updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PtermPrecListNull(origin);
	}

	/**
	 * No index names a child here, so every child lookup below falls through to its default.
	 */
	@Override
	public String getNameOfChild(final int index) {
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
		switch (index) {
			
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 0; }

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no children there is nothing to undecorate, so the node itself is its undecorated form.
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
	 * Callers are expected to check hasForward first; because that returns false, reaching this
	 * method is an internal error and it throws instead of building a tree.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:termPrecListNull erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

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
	public String getName() {
		return "silver:compiler:modification:copper:termPrecListNull";
	}

	/**
	 * Builds origin info that records this node as the origin, plus the redex when one is given,
	 * with the notes attached. The copy keeps isUnique and, having no children, needs no deeper
	 * copying.
	 */
	@Override
	public NTermPrecList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtermPrecListNull(oi, isUnique);
	}

	@Override
	public NTermPrecList updateOriginInfo(final NOriginInfo oi) {
		return new PtermPrecListNull(oi, isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TermPrecList");
	}

	static void initProductionAttributeDefinitions() { 
		
		// The unparse equation yields an empty string whatever the context. getSourceLocation
		// reports the span of this equation in the grammar source file.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(108), Integer.valueOf(2), Integer.valueOf(108), Integer.valueOf(19), Integer.valueOf(3907), Integer.valueOf(3924));
			}
		};
		
	}
	
	public static final RTTIManager.Prodleton<PtermPrecListNull> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtermPrecListNull> {
		/**
		 * Checks run in order: the requested result type must unify with TermPrecList, there must
		 * be no child ASTs, and the annotation names must equal an empty list. Any mismatch throws
		 * a SilverError naming the production, and the node that is built records the AST and
		 * rules as its origin with the reification origin type.
		 */
		@Override
		public PtermPrecListNull reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermPrecList");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termPrecListNull AST.");
			}
			
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:modification:copper:termPrecListNull expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			{
			final String[] expectedAnnotationNames = new String[] {
				
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:termPrecListNull expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			}
			
			return new PtermPrecListNull(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		
		/**
		 * Both arrays are ignored because the production takes no children or annotations; the
		 * result has no origin and is not unique.
		 */
		@Override
		public PtermPrecListNull constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			counter = 0;
			
			return new PtermPrecListNull();
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:termPrecListNull";
		}
		@Override
		public RTTIManager.Nonterminalton<NTermPrecList> getNonterminalton() {
			return NTermPrecList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:TermPrecList ::= )";
		}
		
		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() { return PtermPrecListNull.occurs_inh; }
		@Override
		public String[] getChildNames() { return PtermPrecListNull.childNames; }
		@Override
		public String[] getChildTypes() { return PtermPrecListNull.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PtermPrecListNull.childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<PtermPrecListNull> getProdleton() { return prodleton; }

	public static final NodeFactory<NTermPrecList> factory = new Factory();

	public static final class Factory extends NodeFactory<NTermPrecList> {
		
		/**
		 * The children and annotations arrays are unused. Only the origin context matters: a new
		 * construction origin is made from it, and the node is never unique.
		 */
		@Override
		public final NTermPrecList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtermPrecListNull(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			// Typed as a function of zero arguments that returns TermPrecList.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:compiler:modification:copper:TermPrecList"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:copper:termPrecListNull"; }
	}

}
