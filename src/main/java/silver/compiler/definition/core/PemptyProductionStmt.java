/*
 * Represents a production statement with no children, no annotations and no forward, whose one
 * defined attribute, unparse, evaluates to an empty string. Every instance shares the static
 * attribute tables below, sized from counts kept in Init and indexed by attribute ids from Init.
 * initProductionAttributeDefinitions fills the unparse slot, so getSynthesized returns null for
 * that index until it has run. Nodes come from three places: the constructors, the Prodleton,
 * which rebuilds a node from an AST after checking its type, children and annotations, and the
 * Factory, which builds one from a runtime origin context. duplicate and updateOriginInfo return
 * fresh nodes with new origin info and the same uniqueness flag.
 */
package silver.compiler.definition.core;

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
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PemptyProductionStmt extends NProductionStmt {
	

	
	
	/**
	 * Both arrays are empty because the production takes no children.
	 */
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	
	/**
	 * Every local-attribute table below has this length, so a key from getNameOfLocalAttr or
	 * getLocal must lie below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_emptyProductionStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute id across the whole ProductionStmt nonterminal; slots this
	 * production does not define stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * Has zero length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for
	 * any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count, though hasForward reports no forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	
	/**
	 * origin may be null, which the no-origin constructors below pass on.
	 */
	public PemptyProductionStmt(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
		
		
	}
	public PemptyProductionStmt(final NOriginInfo origin) { this(origin, false); }
	public PemptyProductionStmt(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PemptyProductionStmt() {
		this(null);
	}

	@Override
	public final PemptyProductionStmt updateAnnos(Object[] annos) {
		// Only non-unique nodes may have their annotations replaced. A null array returns this
		// same node. Otherwise the array must be empty, and the copy keeps the origin but resets
		// the uniqueness flag to false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PemptyProductionStmt(origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		// With no children, every index reaches the default and yields null. The child accessors
		// below work the same way.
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

	@Override public final int getNumberOfChildren() { return 0; }

	/**
	 * Returns null for any attribute id whose equation has not been installed.
	 */
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	/**
	 * With no children to undecorate, the node itself is the undecorated form.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) {
		return this;
		
	}
	@Override public boolean hasForward() { return false; }
	/**
	 * Callers are expected to check hasForward first. Since it returns false, reaching this method
	 * is an internal error, and it throws instead of returning a node.
	 */
	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:emptyProductionStmt erroneously claimed to forward");
		
		
	}

	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	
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

	
	
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override public String getName() { return "silver:compiler:definition:core:emptyProductionStmt"; }
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex, passing notes in both
		// note positions. Without one, it records only this node.
		final NOriginInfo oi;
		if (redex != null) {
		    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
		    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Keeps isUnique, unlike updateAnnos, which always builds a non-unique copy.
		return new PemptyProductionStmt(oi, isUnique);
	}
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PemptyProductionStmt(oi, isUnique);
	}
	@Override public final TypeRep getType() {
		// Builds a new type object on each call instead of sharing one instance.
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	
	

	

	
	
	/**
	 * Installs the unparse equation. It returns an empty StringCatter whatever the context, and
	 * getSourceLocation reports where the equation is defined in the grammar source.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
				public final Object eval(final DecoratedNode context) {
							final common.OriginContext originCtx = context.originCtx;

					return new common.StringCatter("");
				}
						// ./silver/compiler/definition/core/ProductionBody.sv line 121 col 2 to line 121 col 19
			@Override
			public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),java.lang.Integer.valueOf(121),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(121),java.lang.Integer.valueOf(19),java.lang.Integer.valueOf(4573),java.lang.Integer.valueOf(4590) ); }
			};

	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	

	
	
	
	
	
	
	/**
	 * A single shared instance handles reflection and reification for this production.
	 */
	public static final RTTIManager.Prodleton<PemptyProductionStmt> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PemptyProductionStmt> {
		public Prodleton() {}

		@Override
		public PemptyProductionStmt reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays are parallel, one name for each AST.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails when the type the caller asked for cannot unify with ProductionStmt. For
			// example, asking for a String result raises the error below.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:emptyProductionStmt AST.");
			}
			// Any child AST at all is an arity mismatch, since the production takes none.
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:emptyProductionStmt expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected name array is empty, so any annotation name, even one, causes the
			// error.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:emptyProductionStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// The origin points at the source AST and the rules applied, and is marked as set from
			// reification.
			return new PemptyProductionStmt(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
		public PemptyProductionStmt constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Ignores children and annos, since there are none to place, and builds a node with
			// null origin.
			counter = 0;return new PemptyProductionStmt();
		}

		@Override public String getName() { return "silver:compiler:definition:core:emptyProductionStmt"; }
		@Override public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= )"; }

		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }

		
		public String[] getOccursInh() { return occurs_inh; }

		
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override public RTTIManager.Prodleton<PemptyProductionStmt> getProdleton() { return prodleton; }

	public static final NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() { }
		
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores children and annotations. The origin comes from the caller's context, and
			// the node is never unique.
			return new PemptyProductionStmt(originCtx.makeNewConstructionOrigin(true), false);
		}
		
		/**
		 * A zero-argument function type whose result is ProductionStmt, matching the type unparse
		 * "(ProductionStmt ::= )".
		 */
		@Override public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override public final String toString() { return "silver:compiler:definition:core:emptyProductionStmt"; }
	}
}
