/*
 * Represents a rule list node built from exactly one match rule: the node holds that one child
 * lazily, forces and caches it on first access, and answers the attribute-grammar runtime's
 * queries about children, locals and attributes through static tables shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized-attribute table with evaluators that
 * pass the unparse and matchRuleList values straight up from the decorated child, so it must run
 * before those entries are read. Nodes are built directly, through the Factory from an origin
 * context, or through the Prodleton when reifying an AST, which checks type, child count and
 * annotations before building.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

public final class PmRuleList_one extends silver.compiler.extension.patternmatching.NMRuleList {

	/**
	 * Index of the only child; getChild, getChildLazy, getNameOfChild and isChildDecorable all
	 * switch on this position 0 and return null or false for anything else.
	 */
	public final static int i_m = 0;
	public static final String childNames[] = new String[]{ "m" };
	public static final String childTypes[] = new String[]{ "silver:compiler:extension:patternmatching:MatchRule" };
	/**
	 * Every local-attribute table below is sized by this shared count, so occurs_local,
	 * localAttributes, localDecSites, localIsForward, localDecorable and localInheritedAttributes
	 * all use the same indexes.
	 */
	public final static int num_local_attrs = silver.compiler.extension.patternmatching.Init.count_local__ON__silver_compiler_extension_patternmatching_mRuleList_one;

	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and filled by initProductionAttributeDefinitions; an index whose
	 * entry was never set reads back as null from getSynthesized.
	 */
	public final static common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_syn_attrs];
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		// One row per child, sized by the inherited-attribute count of the match rule nonterminal,
		// since those are the attributes the child can be given.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.patternmatching.NMatchRule.num_inh_attrs];
	}
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	public final static int[] childInhContextTypeVars = new int[] {-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated argument or, once getChild_m has run, the demanded node that
	 * replaces it.
	 */
	private Object child_m;
	/**
	 * Production Constructor for silver:compiler:extension:patternmatching:mRuleList_one
	 */
	public PmRuleList_one( silver.core.NOriginInfo origin, boolean isUniqueInvocation, final Object a_m ) {
		super(origin, isUniqueInvocation);
		this.child_m = a_m;
	}
	public PmRuleList_one( silver.core.NOriginInfo origin, final Object a_m ) { this(origin, false, a_m); }
	public PmRuleList_one( boolean isUniqueInvocation, final Object a_m ) { this(null, isUniqueInvocation, a_m); }
	public PmRuleList_one( final Object a_m ) { this(null, a_m); }
	public final silver.compiler.extension.patternmatching.NMatchRule getChild_m() {
		// Storing the demanded value back lets later calls skip re-evaluation; the cast throws
		// ClassCastException if the demanded value is not a match rule.
		final silver.compiler.extension.patternmatching.NMatchRule result = (silver.compiler.extension.patternmatching.NMatchRule) common.Util.demand(this.child_m); // cache the demanded child
		this.child_m = result;
		return result;
	}

	@Override
	public final PmRuleList_one updateAnnos( final Object[] newAnnos ) {
		// Annotation updates are only expected on nodes that are not unique invocations.
		assert( this.isUnique == false );
		
		// A null array means there is nothing to change, so the same node is returned rather than
		// a copy.
		if( newAnnos == null ) return this;
		
		// This production declares no annotations, so a non-null array must be empty; the copy
		// keeps the origin and the child as stored, forced or not, and is not marked unique.
		assert newAnnos.length == 0;
		return new PmRuleList_one( this.origin, this.child_m );
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "m";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_m();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_m;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}


	/**
	 * Reads the shared table directly, so an index beyond the nonterminal's synthesized count
	 * throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}


	/**
	 * Rebuilds an undecorated copy from the context's lazy undecorated form of child 0, keeping
	 * this node's origin.
	 */
	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PmRuleList_one(this.origin, context.childUndecoratedLazy(0));
	}

	/**
	 * Because this returns false, evalForward is not expected to be called and throws if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// should not be reachable
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:mRuleList_one erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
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
		return "silver:compiler:extension:patternmatching:mRuleList_one";
	}

	@Override
	public NMRuleList duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex the new origin records both this node and the redex, without one only this
		// node; either way the child is forced and duplicated with a null redex, so only the top
		// copy refers to the redex.
		silver.core.NOriginInfo oi;
		 if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PmRuleList_one( oi, this.isUnique, this.getChild_m().duplicate(null, notes) );
	}

	@Override
	public NMRuleList updateOriginInfo(silver.core.NOriginInfo newOriginInfo) {
		// Keeps the child exactly as stored and replaces only the origin and nothing else.
		return new PmRuleList_one(newOriginInfo, this.isUnique, this.child_m);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
	}

	
	public final static common.RTTIManager.Prodleton<PmRuleList_one> prodleton = new Prodleton();
	
	/**
	 * Runtime type information for this production, used to rebuild nodes from AST values and to
	 * report its names, child types and counts.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PmRuleList_one> {
		
		@Override
		public PmRuleList_one reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in order: the result type must unify with MRuleList, there must be
			// exactly one child AST, and no annotation names may be given; the first failing check
			// throws SilverError.
			assert( annotationNames.length == annotationASTs.length );
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:mRuleList_one AST.");
			}
			
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:mRuleList_one expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			{
				final String[] expectedAnnotationNames = new String[0];
				// Compares against an empty array, so any annotation name at all fails, with a
				// message listing the names that were given.
				if (!Arrays.equals((Object[]) annotationNames, (Object[]) expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:mRuleList_one expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}
			
			final Object m;
			{
				Object reifiedChild = null;
				// A failure reifying the child is rethrown wrapped with the production and child
				// names so the trace shows which child broke.
				try {
					reifiedChild = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"), childASTs[0]);
				} catch (common.exceptions.SilverException s) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_one", "m", 1, 0, s);
				}
				m = reifiedChild;
			}
			
			// The new node's origin records the source AST and marks it as produced by
			// reification.
			return new PmRuleList_one( new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), m );
		}
		
		@Override
		public PmRuleList_one constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object m = children[counter];
			counter++;

			counter = 0;
			return new PmRuleList_one(m);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:mRuleList_one";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NMRuleList> getNonterminalton() {
			return NMRuleList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:MRuleList ::= silver:compiler:extension:patternmatching:MatchRule)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PmRuleList_one.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PmRuleList_one.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PmRuleList_one.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PmRuleList_one.childInheritedAttributes;
		}

	}
	
	@Override
	public common.RTTIManager.Prodleton<PmRuleList_one> getProdleton() {
		return prodleton;
	}


	/**
	 * Must run before any decorated node of this production asks for these attributes, because the
	 * table entries start out null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse of a one-rule list is exactly the child's unparse, with nothing added around it.
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList] =
			new common.Lazy () {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return context.childDecorated(0).synthesized(silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule);
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					// Points errors from this evaluator at its definition in the grammar source.
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1019), Integer.valueOf(2), Integer.valueOf(1019), Integer.valueOf(26), Integer.valueOf(42984), Integer.valueOf(43008));
				}
			};
		// The rule list attribute is likewise taken unchanged from the decorated child 0.
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList] =
			new common.Lazy () {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return context.childDecorated(0).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule);
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1021), Integer.valueOf(2), Integer.valueOf(1021), Integer.valueOf(38), Integer.valueOf(43012), Integer.valueOf(43048));
				}
			};
	}

	public final static common.NodeFactory<silver.compiler.extension.patternmatching.NMRuleList> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NMRuleList> {
		public Factory() {}
		
		@Override
		public final NMRuleList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes made here get a fresh construction origin from the caller's context and are
			// not unique invocations; only children[0] is read.
			return new PmRuleList_one(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function from MatchRule to MRuleList with no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}),
				new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")),
				new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:mRuleList_one";
		}
	}
	
}
