/*
 * Defines a tree-node production for the SingleLineWater nonterminal that wraps exactly one
 * SingleLineWaterItem child and passes that child's waterString and waterDoc attributes up
 * unchanged. Static tables, indexed by attribute numbers from Init, hold the lazy attribute
 * definitions. initProductionAttributeDefinitions must fill them before any attribute is
 * evaluated, because the instance lookups read those slots directly. The child is stored lazily
 * and replaced by its demanded value on first access. Nodes come from the constructors, from the
 * Factory when called as a function, or from the Prodleton when rebuilt from an AST or from a
 * plain child array.
 */
package silver.compiler.extension.templating.syntax;

import common.NodeFactory;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PsingleLineWaterOne extends NSingleLineWater {

	/**
	 * Position of the only child: every switch, the childInheritedAttributes row and
	 * evalUndecorate use this index.
	 */
	public static final int i_h = 0;
	public static final String[] childNames = {"h"};
	public static final String[] childTypes = {"silver:compiler:extension:templating:syntax:SingleLineWaterItem"};
	/**
	 * The local-attribute count comes from Init, and every local table below is sized by it, so
	 * these arrays stay in step with the grammar's attribute numbering.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterOne;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots start out null and only the waterString and waterDoc entries are assigned in
	 * initProductionAttributeDefinitions; getSynthesized returns whatever sits at the index, null
	 * included.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block sizes the row for h by NSingleLineWaterItem's
	 * inherited-attribute count, so the row fits that child's own attribute indices.
	 */
	public static final common.Lazy[][] childInheritedAttributes =
		new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes =
		new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes =
		new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[i_h] =
			new common.Lazy[silver.compiler.extension.templating.syntax.NSingleLineWaterItem.num_inh_attrs];
	}

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Holds either an unevaluated value or the demanded NSingleLineWaterItem; getChild_h
	 * overwrites it with the latter.
	 */
	private Object child_h;

	public PsingleLineWaterOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
	}

	public PsingleLineWaterOne(final NOriginInfo origin, final Object c_h) {
		this(origin, false, c_h);
	}
	public PsingleLineWaterOne(final boolean isUniqueInvocation, final Object c_h) {
		this(null, isUniqueInvocation, c_h);
	}

	public PsingleLineWaterOne(final Object c_h) {
		this(null, c_h);
	}

	/**
	 * Demands the stored value and writes the result back, so later calls skip evaluation;
	 * getChildLazy then returns this cached node instead of the original thunk.
	 */
	public final NSingleLineWaterItem getChild_h() {
		final NSingleLineWaterItem result = (NSingleLineWaterItem) common.Util.demand(child_h);
		child_h = result;
		return result;
	}


	@Override
	public final PsingleLineWaterOne updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated. A null array means no change and returns this
		// node itself. Otherwise the array must be empty, because the production declares no
		// annotations, and a fresh copy sharing origin and child is built with isUnique false.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PsingleLineWaterOne(origin, child_h);
	}



	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_h:
				return "h";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_h:
				return true;
			default:
				return false;
		}
	}


	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_h:
				return getChild_h();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_h:
				return child_h;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index, 0 included, yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PsingleLineWaterOne(this.origin,
			context.childUndecoratedLazy(i_h));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineWaterOne erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public final String getName() { return "silver:compiler:extension:templating:syntax:singleLineWaterOne"; }

	@Override
	public NSingleLineWater duplicate(final common.Node redex, final common.ConsCell fnn) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, fnn, Boolean.valueOf(true), fnn, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), fnn, common.OriginsUtil.SET_AT_NEW_OIT);

		return new PsingleLineWaterOne(
			oi,
			this.isUnique,
			this.getChild_h().duplicate(null, fnn)
		);
	}

	@Override
	public NSingleLineWater updateOriginInfo(final NOriginInfo oi) {
		return new PsingleLineWaterOne(
			oi,
			this.isUnique,
			this.child_h
		);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWater");
	}

	// Initialize attribute definitions
	static void initProductionAttributeDefinitions() {
		// Both definitions copy through: each decorates child h and reads the same-named attribute
		// declared on SingleLineWaterItem. getSourceLocation reports the grammar source span for
		// diagnostics.
		PsingleLineWaterOne.synthesizedAttributes[silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWater] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_h).synthesized(silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem);
		}public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), java.lang.Integer.valueOf(193), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(193), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(5318), java.lang.Integer.valueOf(5350));
		}};
		PsingleLineWaterOne.synthesizedAttributes[silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWater] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_h).synthesized(silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem);
		}public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), java.lang.Integer.valueOf(194), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(194), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(5353), java.lang.Integer.valueOf(5379));
		}};

	}
	/**
	 * Single shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PsingleLineWaterOne> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineWaterOne> {

		public Prodleton() {}

		@Override
		public PsingleLineWaterOne reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWater");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineWaterOne AST.");
			}

			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterOne expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterOne expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_h = null;
			// The child is reified as a SingleLineWaterItem. A failure is rethrown with the
			// production name, the child name h, the child count 1 and the position 0, so the
			// error points at this child.
			try {
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineWaterOne", "h", 1, 0, e);
			}

			// The origin marks the node as produced by reification from origAST under the given
			// rules.
			return new PsingleLineWaterOne(
					new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
					c_h
				);
		}

		@Override
		public PsingleLineWaterOne constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			counter = 0;
			return new PsingleLineWaterOne(
					c_h
				);
		}

		@Override
		public final String getName() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterOne";
		}
		@Override
		public RTTIManager.Nonterminalton<NSingleLineWater> getNonterminalton() { return NSingleLineWater.nonterminalton; }

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:templating:syntax:SingleLineWater ::= silver:compiler:extension:templating:syntax:SingleLineWaterItem)";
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

	@Override
	public RTTIManager.Prodleton<PsingleLineWaterOne> getProdleton() { return prodleton; }

	public static final NodeFactory<NSingleLineWater> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NSingleLineWater> {
		public Factory() {}

		@Override
		public final NSingleLineWater invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsingleLineWaterOne(
				originCtx.makeNewConstructionOrigin(true),false,
				children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the production as a one-argument function type with no named parameters,
			// applied first to SingleLineWaterItem and then to the SingleLineWater result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWater"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterOne";
		}
	}

}
