/*
 * Models one node of a regex concrete-syntax sequence that appends a repetition child t onto an
 * existing sequence child h, for use by the Silver attribute-evaluation runtime. Per-production
 * static tables hold lazy attribute definitions and are indexed by attribute numbers taken from
 * Init. initProductionAttributeDefinitions fills the two synthesized definitions, unparse and ast,
 * which both combine the matching attribute of the two children. Children are stored as possibly
 * unevaluated values and forced on access. Prodleton builds nodes by reifying an AST or from a
 * plain child array, and Factory builds them from an origin context.
 */
package silver.regex.concrete_syntax;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.regex.Pseq;

public final class PregexSeqSnoc extends NRegexSeq {

	/**
	 * Child positions; the same 0 and 1 are used by the switch methods, by evalUndecorate and by
	 * the childDecoratedSynthesizedLazy calls, so they must stay in step with the order of
	 * childNames and childTypes.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;

	public static final String[] childNames = { "h", "t" };
	public static final String[] childTypes = { "silver:regex:concrete_syntax:RegexSeq",
	      "silver:regex:concrete_syntax:RegexRepetition" };
	/**
	 * Every local-attribute table below is sized from this count, so they share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexSeqSnoc;
	public static final String[] occurs_local = new String[PregexSeqSnoc.num_local_attrs];


	/**
	 * One slot per synthesized attribute of RegexSeq; only the slots assigned in
	 * initProductionAttributeDefinitions get a definition, and getSynthesized returns whatever the
	 * slot holds, null included.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy [NRegexSeq.num_syn_attrs];
	/**
	 * One row per child, with each row sized by the inherited-attribute count of that child's own
	 * nonterminal: row 0 for RegexSeq and row 1 for RegexRepetition.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy [2][] ;
	static {
		childInheritedAttributes[0] = new Lazy[NRegexSeq.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NRegexRepetition.num_inh_attrs];
	}
	
	
	
	
	public static final boolean[] localDecorable = new boolean[PregexSeqSnoc.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PregexSeqSnoc.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PregexSeqSnoc.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PregexSeqSnoc.num_local_attrs][];
	
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy [NRegexSeq.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean [PregexSeqSnoc.num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	
	public static final int[] localInhContextTypeVars = new int[PregexSeqSnoc.num_local_attrs];
	

	/**
	 * Holds either the value given to the constructor or, after the first getter call, the forced
	 * result.
	 */
	private Object child_h;
	private Object child_t;
	

	public static final RTTIManager.Prodleton<PregexSeqSnoc> prodleton = new Prodleton();

	// factory
	public static final NodeFactory<NRegexSeq> factory = new Factory();

	public PregexSeqSnoc(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h,
	      final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PregexSeqSnoc(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PregexSeqSnoc(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}

	public PregexSeqSnoc(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip that
	 * step; getChildLazy may therefore see either form.
	 */
	public final NRegexSeq getChild_h() {
		final NRegexSeq result = (NRegexSeq) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}

	public final NRegexRepetition getChild_t() {
		final NRegexRepetition result = (NRegexRepetition) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	@Override
	public final PregexSeqSnoc updateAnnos(final Object[] annos) {
		// Nodes marked unique may not be copied here.
		assert !isUnique;

		if(annos == null) {
			return this;
		}

		// The production declares no annotations, so a non-null array must be empty; the copy
		// shares origin and unforced children and is built as non-unique.
		assert annos.length == 0;

		return new PregexSeqSnoc(this.origin, this.child_h, this.child_t);
	}

	// Access methods for children
	@Override
	public String getNameOfChild(final int index) {
		// Indices other than 0 and 1 give null rather than an exception, and the other child
		// switches below follow the same rule.
		switch (index) {
		case i_h: return "h";
		case i_t: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_h: return true;
		case i_t: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_h: return this.getChild_h();
		case i_t: return this.getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored child without forcing it, unlike getChild.
		case i_h: return this.child_h;
		case i_t: return this.child_t;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		// No child has a decoration site, so every index gives null.
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	// Access methods for synthesized attributes
	@Override
	public Lazy getSynthesized(final int index) {
		return PregexSeqSnoc.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PregexSeqSnoc.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PregexSeqSnoc.childInheritedAttributes[key];
	}
	
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a bare node from the decorated context's undecorated children, keeping this
		// node's origin.
		return new PregexSeqSnoc(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
		
	}	
	
	
	@Override
	public boolean hasForward() {
		// With no forward, the runtime must not call evalForward, which only throws.
		return false;
	}
	
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexSeqSnoc erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes()
	{
    	return PregexSeqSnoc.forwardInheritedAttributes;
	}
	
	
	@Override
	public boolean getLocalIsForward(final int key) { return PregexSeqSnoc.localIsForward[key]; }
	
	@Override
	public boolean isLocalDecorable(final int key) { return PregexSeqSnoc.localDecorable[key]; }

	@Override
	public Lazy getLocal(final int index) { return PregexSeqSnoc.localAttributes[index]; }
	
	@Override
	public Lazy getLocalDecSite(final int index) { return PregexSeqSnoc.localDecSites[index]; }
	
	@Override
	public final int getNumberOfLocalAttrs() { return PregexSeqSnoc.num_local_attrs; }
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PregexSeqSnoc.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:regex:concrete_syntax:regexSeqSnoc";
	}

	@Override
	public NRegexSeq duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; otherwise it records
		// this node only.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Children are duplicated recursively with a null redex, so only the top node carries
		// redex information, while isUnique is kept.
		return new PregexSeqSnoc(oi, isUnique, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
	}

	@Override
	public NRegexSeq updateOriginInfo(final NOriginInfo oi) {
		// Children are passed as stored, so a child that has not been forced stays unforced in the
		// copy.
		return new PregexSeqSnoc(oi, isUnique, this.child_h, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq");
	}

	// Initialize the definitions of our attributes
	static void initProductionAttributeDefinitions() {
		// unparse is the String semigroup append of h's unparse and t's unparse, taken in that
		// order; for example "ab" and "c" give "abc".
		PregexSeqSnoc.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Isilver_core_Semigroup_String)new silver.core.Isilver_core_Semigroup_String()).getMember_append().
					invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition)}, null);
			}
			
			@Override
			public final NLocation getSourceLocation() {
			    // Points at the grammar definition of this attribute so that runtime errors can
			    // report where it came from.
			    return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(39), Integer.valueOf(2488), Integer.valueOf(2525));
			}
		};
		// ast wraps the children's ast values in a Pseq, keeping h before t; the children are
		// passed as lazy values, so building the Pseq does not force them.
		PregexSeqSnoc.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pseq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition));
			}
			
			@Override
			public final NLocation getSourceLocation() {
			    return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(77), Integer.valueOf(2), Integer.valueOf(77), Integer.valueOf(19), Integer.valueOf(2528), Integer.valueOf(2545));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PregexSeqSnoc> {
		@Override
		public PregexSeqSnoc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
					   final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq");

			// The requested result type must unify with RegexSeq, or reification stops with an
			// error naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
						    + " production silver:regex:concrete_syntax:regexSeqSnoc AST.");
			}

			// Exactly two child ASTs are accepted; any other count is an error.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:regex:concrete_syntax:regexSeqSnoc expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// Since the expected list is empty, any annotation supplied at all fails this check.
			final String[] expectedAnnotationNames = new String[]{ };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:regex:concrete_syntax:regexSeqSnoc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			Object c_t = null;
			// A failure while reifying a child is rethrown with the production name, child name,
			// child count and child index, so the error shows which child failed.
			try { c_h = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq"), childASTs[0]); } catch (final SilverException s) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexSeqSnoc", "h", 2, 0, s); }
			try { c_t = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition"), childASTs[1]); } catch (final SilverException s) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexSeqSnoc", "t", 2, 1, s); }
			// The origin records the source AST and marks the node as made by reification.
			return new PregexSeqSnoc(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}
	
		/**
		 * Takes the children in h, t order and ignores annos, building a node with no origin info.
		 */
		@Override
		public PregexSeqSnoc constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter]; counter++;
			final Object c_t = children[counter]; counter++;
			counter = 0;
			return new PregexSeqSnoc(c_h, c_t);	
		}
		
		@Override
		public String getName() {
			return "silver:regex:concrete_syntax:regexSeqSnoc";		}
	
		@Override
		public RTTIManager.Nonterminalton<NRegexSeq> getNonterminalton() {
			return NRegexSeq.nonterminalton;
		}
	
		@Override
		public String getTypeUnparse() {
			return "(silver:regex:concrete_syntax:RegexSeq ::= silver:regex:concrete_syntax:RegexSeq silver:regex:concrete_syntax:RegexRepetition)";
		}
	
		@Override
		public int getChildCount() {
			return 2;
		}
	
		@Override
		public int getAnnoCount() {
			return 0;
		}
	
	
		public String[] getOccursInh() {
			return PregexSeqSnoc.occurs_inh;
		}
		
	
		@Override
		public String[] getChildNames() {
			return PregexSeqSnoc.childNames;
		}
	
		@Override
		public String[] getChildTypes() {
			return PregexSeqSnoc.childTypes;
		}
	
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PregexSeqSnoc.childInheritedAttributes;
		}		
		
	}

	@Override
	public RTTIManager.Prodleton<PregexSeqSnoc> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NRegexSeq> {
		@Override
		public final NRegexSeq invoke(final OriginContext originCtx, final Object[] children,
					    final Object[] annotations) {
			// children[0] becomes h and children[1] becomes t; annotations are ignored, and the
			// node is never marked unique.
			return new PregexSeqSnoc(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried form of the constructor type: a two-argument function applied to RegexSeq,
			// then RegexRepetition, then the RegexSeq result, matching the text given by
			// getTypeUnparse.
			return new AppTypeRep(
					      new AppTypeRep(
							     new AppTypeRep(
									    new FunctionTypeRep(2, new String[] {}),
									    new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq")
									   ),
							     new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition")
							    ),
					      new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq")
					     );
		}
		
		@Override
		public final String toString() {
			return "silver:regex:concrete_syntax:regexSeqSnoc";
		}
	}
}
