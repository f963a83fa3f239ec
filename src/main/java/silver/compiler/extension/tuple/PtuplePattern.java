/*
 * Represents a tuple pattern: a pattern list written between a left and a right parenthesis. Each
 * node holds three children in fields that may be unevaluated thunks; the getters force a child
 * and cache the result. Unparsing wraps the list child's unparse in parentheses, and the node
 * forwards to the pattern built by the list child's asTuplePattern translation. Child 1's
 * decoration-site inherited attribute points back at that forward. Prodleton rebuilds the node
 * from an AST with shape checks, Factory builds it from a positional child array, and
 * initProductionAttributeDefinitions fills the shared static attribute tables.
 */
package silver.compiler.extension.tuple;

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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtuplePattern extends NPattern {
	/**
	 * Child indices: 0 is the left parenthesis token, 1 the pattern list, 2 the right parenthesis
	 * token; every switch below uses this order.
	 */
	public static final int i__G_2 = 0;
	public static final int i_ts = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = {"_G_2", "ts", "_G_0"};
	/**
	 * Only the list child has a nonterminal type name here; the two token children are null.
	 */
	public static final String[] childTypes = {null
	, "silver:compiler:extension:tuple:TuplePatternList"
	, null
	};
	/**
	 * Every per-local array below is sized by this count, so keys passed to the local getters must
	 * be in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tuplePattern;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	/**
	 * Three rows, one per child; the static block allocates only row 1, so rows 0 and 2 stay null
	 * because the tokens are not decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 entry per child, three in all.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {childInheritedAttributes[1] = new Lazy[NTuplePatternList.num_inh_attrs];}

		/**
		 * Each field starts as whatever the constructor received, possibly a thunk, and is
		 * overwritten by its getter with the forced value.
		 */
		private Object child_lParen;
		private Object child_ts;
		private Object child_rParen;

		public PtuplePattern(final NOriginInfo origin__ , final boolean isUnique__ , final Object c_lParen , final Object c_ts , final Object c_rParen ) {
			super(origin__, isUnique__);
			this.child_lParen = c_lParen;
			this.child_ts = c_ts;
			this.child_rParen = c_rParen;
		}

	public PtuplePattern(final NOriginInfo origin__ , final Object c_lParen , final Object c_ts , final Object c_rParen ) {
		this(origin__, false, c_lParen, c_ts, c_rParen);
	}
	public PtuplePattern(final boolean isUnique__ , final Object c_lParen , final Object c_ts , final Object c_rParen ) {
		this(null, isUnique__, c_lParen, c_ts, c_rParen);
	}
	public PtuplePattern(final Object c_lParen , final Object c_ts , final Object c_rParen ) {
		this(null, c_lParen, c_ts, c_rParen);
	}

	public final TLParen_t getChild__G_2() {
		// Util.demand forces the stored value; writing it back means later calls skip evaluation.
		// A value of the wrong type fails at the cast.
		final TLParen_t result = (TLParen_t) Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}
	public final NTuplePatternList getChild_ts() {
		final NTuplePatternList result = (NTuplePatternList) Util.demand(child_ts);
		child_ts = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}

	@Override
	public final PtuplePattern updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated. A null array returns this node; otherwise the
		// array must be empty because the production has no annotations, and the copy keeps the
		// origin and the unforced child fields.
		assert !this.isUnique;
		if (null == annos) {
			return this;
		}
		assert 0 == annos.length;
		return new PtuplePattern(this.origin, child_lParen, child_ts, child_rParen);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0:  return "_G_2";
			case 1:  return "ts";
			case 2:  return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the list child (index 1) is decorable, matching the single allocated row of
		// childInheritedAttributes.
		switch (index) {
			case 0:  return false;
			case 1:  return true;
			case 2:  return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:  return this.getChild__G_2();
			case 1:  return this.getChild_ts();
			case 2:  return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the field unforced, so the caller may receive a thunk.
		switch (index) {
			case 0:  return child_lParen;
			case 1:  return child_ts;
			case 2:  return child_rParen;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}


	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The list child is replaced by the context's undecorated view of child 1, while both
		// token children are reused as stored.
		return new PtuplePattern(
			this.origin,
			child_lParen,
			context.childUndecoratedLazy(1),
			child_rParen
		);
	}

	@Override
	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Decorates child 1, takes its asTuplePattern translation, and wraps it with a
		// construction origin made from this node. duplicateForForwarding then ties the copy to
		// this node and the source position string.
		return (Node)new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1).translation(Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site)).duplicateForForwarding(context.getNode(), "PatternMatching.sv:15:14");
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
	public String getName() { return "silver:compiler:extension:tuple:tuplePattern"; }

	@Override
	public NPattern duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (null != redex) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtuplePattern(
			oi,
			isUnique,
			child_lParen,
			this.getChild_ts().duplicate(null, notes),
			child_rParen
		);
	}

	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		// Keeps all three child fields as stored, so no child is forced.
		return new PtuplePattern(
			oi,
			isUnique,
			child_lParen,
			child_ts,
			child_rParen
		);
	}

	@Override
	public final TypeRep getType() {return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");}
@Override
	public RTTIManager.Prodleton<PtuplePattern> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PtuplePattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtuplePattern> {
		@Override
		public PtuplePattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: result type, child count of 3, then annotation names. Each
			// failure throws SilverError before any child is reified.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tuplePattern AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:tuple:tuplePattern expected 3 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {
				};

			// The expected list is empty, so any annotation name fails; for example, names {"x"}
			// produce an error reporting "x" against "no".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:tuple:tuplePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_lParen;
			// Each child is reified against its expected type. A SilverException is rethrown with
			// the production name, child name, child count 3 and the child's index.
			try {c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);}
			catch(final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:tuple:tuplePattern", "_G_2", 3, 0, e);}
			final Object c_ts;
			try {c_ts = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"), childASTs[1]);}
			catch(final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:tuple:tuplePattern", "ts", 3, 1, e);}
			final Object c_rParen;
			try {c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);}
			catch(final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:tuple:tuplePattern", "_G_0", 3, 2, e);}

			// The origin records the source AST and marks the node as set from reification.
			return new PtuplePattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_lParen, c_ts, c_rParen);
		}

		@Override
		public PtuplePattern constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read by position 0, 1, 2; annotations are not read, and the node gets a
			// null origin and is not unique.
			int counter = 0;
			final Object c_lParen = children[counter];
			++counter;
			final Object c_ts = children[counter];
			++counter;
			final Object c_rParen = children[counter];
			++counter;
			counter = 0;

			return new PtuplePattern(c_lParen, c_ts, c_rParen);
		}

		@Override
		public String getName() { return "silver:compiler:extension:tuple:tuplePattern"; }

		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:LParen_t silver:compiler:extension:tuple:TuplePatternList silver:compiler:definition:core:RParen_t)"; }

		@Override
		public int getChildCount() { return 3; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final NodeFactory<NPattern> factory = new Factory();

	static void initProductionAttributeDefinitions() {
		// Concatenates "(" with child 1's unparse and ")". For example, if the list unparses to
		// "a, b", the result is "(a, b)".
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
					new StringCatter(new StringCatter("("),new StringCatter((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList),new StringCatter(")")));}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/PatternMatching.sv"),Integer.valueOf(14),
						Integer.valueOf(2),
						Integer.valueOf(14),
						Integer.valueOf(35),
						Integer.valueOf(308),
						Integer.valueOf(341));
				}};
			// The decoration-site attribute for child 1 evaluates to this node's forward, which
			// evalForward builds from that same child's translation.
			childInheritedAttributes[1][Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site] =
				new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {return context.forward();}};
	}
	public static final class Factory extends NodeFactory<NPattern> {
		public Factory() {}
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx, the node is always created non-unique, and the
			// array must hold at least three children in index order.
			return new PtuplePattern(originCtx.makeNewConstructionOrigin(true), false,
				children[0],
				children[1],
				children[2]
			);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried form of the signature: a three-argument function type applied in turn to
			// LParen_t, TuplePatternList and RParen_t, producing Pattern.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String []{}), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:tuplePattern";
		}
	}

}
