/*
 * Defines the AST node for a one-child production that wraps a Pattern child. This node only marks
 * a pattern placed where it is not allowed. Its two synthesized attributes, installed by
 * initProductionAttributeDefinitions into shared static tables, each build an error node. That
 * node carries one message about variable and wildcard patterns at the location taken from the
 * inherited givenLocation attribute. Nodes can be built by the constructors, by Factory.invoke
 * from an origin context, by Prodleton.reify after type, arity and annotation checks, or by
 * Prodleton.constructDirect. The child is stored possibly unevaluated and is forced and cached on
 * first access through getChild_p.
 */
package silver.compiler.extension.astconstruction;

import common.OriginsUtil;
import common.exceptions.SilverError;

import java.util.Arrays;

import common.Node;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PerrorPattern;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.Perr;

public final class PantiquotePatternAST extends NAST  {

	/**
	 * Slot of child p in the per-child tables; it is 0 because p is the only child.
	 */
	public static final int i_p = 0; 
	public static final String childNames[] = { "p" };
	public static final String childTypes[] = { "silver:compiler:extension:patternmatching:Pattern" };

	/**
	 * Every per-local table below is sized by this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_antiquotePatternAST;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so one set of attribute definitions is shared by every instance;
	 * slots stay null until initProductionAttributeDefinitions fills them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	static {
		// Gives child p one inherited-attribute slot for each inherited attribute a Pattern can
		// have.
		childInheritedAttributes[i_p] = new common.Lazy[NPattern.num_inh_attrs];
	}

	
	/**
	 * Holds one entry per child, in child order.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1, 
	};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/** Child accessors */
	private Object p;

	/**
	 * Forces the stored child through demand and writes the result back to the field, so later
	 * calls skip evaluation; a forced value that is not an NPattern fails at the cast.
	 */
	public final NPattern getChild_p() {
		final NPattern result = (NPattern)common.Util.demand(this.p);
		this.p = result;
		return result;
	}

	

	/**
	 * Every other constructor delegates here; p may be an unevaluated value or a node.
	 */
	public PantiquotePatternAST(final NOriginInfo origin, final boolean isUnique, final Object p) {
		super(origin, isUnique);
		this.p = p;
	}

	/**
	 * Builds a node with no origin that is not unique.
	 */
	public PantiquotePatternAST(final Object p) {
		this(null, p);
	}

	public PantiquotePatternAST(final NOriginInfo origin, final Object p) {
		this(origin, false, p);
	}

	public PantiquotePatternAST(final boolean isUnique, final Object p) {
		this(null, isUnique, p);
	}


	@Override
	public final PantiquotePatternAST updateAnnos(final Object[] annos) {
		// The assert only runs when assertions are enabled; otherwise a unique node is copied as
		// well.
		assert !isUnique; // This is a sanity check
		// A null array means there are no annotations to update, so the same instance is returned.
		if (annos == null) return this;
		// The production declares no annotations, so any array given must be empty.
		assert annos.length == 0;
		// The copy keeps the origin and shares the unforced child, but the two-argument
		// constructor makes it non-unique.
		return new PantiquotePatternAST(this.origin, p);
	}


	/**
	 * Index 0 is the only child; any other index yields null.
	 */
	@Override public String getNameOfChild(final int i) {
		switch(i) {
		case 0 : return "p";
		default: return null;
		}
	}

	@Override public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0 : return true;
		default: return false;
		}
	}

	@Override public Object getChild(final int i) {
		switch(i) {
		case 0 : return getChild_p();
		default: return null;
		}
	}

	@Override public Object getChildLazy(final int i) {
		switch(i) {
		case 0 : return p;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Returns null for an attribute this production does not define; an index at or past
		// num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }


	/**
	 * Rebuilds the node around the context's undecorated child 0, keeping the origin but not
	 * uniqueness.
	 */
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		// Children are passed undecorated
		return new PantiquotePatternAST(this.origin, context.childUndecoratedLazy(0));
	}


	@Override
	public boolean hasForward() { return true; }

	/**
	 * Forwards to the result of Perror.invoke with a message saying forwarding should not be
	 * needed, duplicated for forwarding with the source position tag.
	 */
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		return ((NAST)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null),new common.StringCatter("forward shouldn't be needed here")))).duplicateForForwarding(context.getNode(),"Syntax.sv:74:14");
	}


	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }



	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key];  }

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key];  }

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:astconstruction:antiquotePatternAST";
	}

	/**
	 * The copy's origin records this node as its origin, plus the redex when one is given; marking
	 * it true and SET_AT_NEW_OIT is the same in both branches.
	 */
	@Override
	public NAST duplicate(final Node redex, final common.ConsCell notDecNotMod) {

		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notDecNotMod, Boolean.valueOf(true), notDecNotMod, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notDecNotMod, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces the child and duplicates it with a null redex, so only this node's origin records
		// the redex.
		return new PantiquotePatternAST(oi, isUnique,
					getChild_p().duplicate(null, notDecNotMod));
	}

	@Override
	public NAST updateOriginInfo(final NOriginInfo oi) {
		// Passes the raw field, so an unforced child stays unforced.
		return new PantiquotePatternAST(oi, isUnique, this.p );
	}

	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }


	/**
	 * Must run before any synthesized lookup, or getSynthesized returns null for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// translation yields a PerrorExpr holding one Perr, whose location is the lazily read
		// givenLocation inherited by this node.
		synthesizedAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_translation__ON__silver_core_AST] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				common.Node x;
				x = new PerrorExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_AST), new common.StringCatter("Variable and wildcard patterns should only occur inside AST { } pattern")), common.ConsCell.nil));
				return x;
			}

			@Override
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), 70, 2, 71, 115, 1867, 2000); }
		}
		;
		// patternTranslation mirrors translation but builds a PerrorPattern, so the error also
		// appears where a pattern is expected.
		synthesizedAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				common.Node x;
				x = new PerrorPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_AST), new common.StringCatter("Variable and wildcard patterns should only occur inside AST { } pattern")), common.ConsCell.nil));
				return x;
			}

			@Override
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), 72, 2, 73, 118, 2003, 2146); }
		}
		;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquotePatternAST> {
		public Prodleton () {}

		@Override
		public PantiquotePatternAST reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and values are paired by index, so both arrays must have equal length.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:AST");

			// For example, asking reify for a different nonterminal type fails to unify with AST
			// and raises SilverError naming both types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:antiquotePatternAST AST.");
			}

			// Exactly one child AST is accepted; zero or two children raise SilverError with the
			// count found.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:astconstruction:antiquotePatternAST expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {};

			// The expected list is empty, so any annotation name supplied fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:astconstruction:antiquotePatternAST expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object p = null;
			// Reifies the single child as a Pattern; a failure is rethrown with the production
			// name, child name p, child count 1 and index 0 for tracing.
			try {
				p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"),  childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquotePatternAST", "p", 1, 0, e);
			} 

			// The origin records the source AST and the rewrite rules, marked as set by
			// reification.
			return new PantiquotePatternAST((new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)),p);
		}
		
		@Override
		public PantiquotePatternAST constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object p = children[counter++];
			counter = 0;
			return new PantiquotePatternAST(p);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:astconstruction:antiquotePatternAST";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NAST> getNonterminalton() {
			return NAST.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:core:AST ::= silver:compiler:extension:patternmatching:Pattern)";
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
			return occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * A single shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PantiquotePatternAST> prodleton = new Prodleton();
	
	@Override
	public common.RTTIManager.Prodleton<PantiquotePatternAST> getProdleton() {
		return prodleton;
	}
	
	public static final class Factory extends common.NodeFactory<NAST> {
		public Factory() {}

		/**
		 * Uses children[0], ignores annotations, and builds a non-unique node with a new
		 * construction origin.
		 */
		@Override
		public final NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PantiquotePatternAST(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The type is a one-argument function from Pattern to AST with no named parameters,
			// matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new common.BaseTypeRep("silver:core:AST"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:astconstruction:antiquotePatternAST";
		}
	}

	public static final common.NodeFactory<NAST> factory = new Factory();
}
