/*
 * Represents a function signature written as an antiquote token, a left brace, an expression and a
 * right brace. The four children are held as possibly-lazy objects, and the typed getters replace
 * each one with its demanded value on first access; only the expression child at index 2 is
 * decorable and has an inherited-attribute table. When used as an ordinary signature, the node
 * forwards to a signature whose left side has an error type carrying a lazily built error message,
 * and whose right side is empty. The unparse equation installed by
 * initProductionAttributeDefinitions renders the node back as "$FunctionSignature{...}". Prodleton
 * rebuilds nodes from AST values after checking type, child count and annotations, while Factory
 * builds them from argument arrays.
 */
package silver.compiler.extension.silverconstruction;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NFunctionSignature;
import silver.compiler.definition.core.PfunctionLHS;
import silver.compiler.definition.core.PfunctionSignatureNoCL;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.type.syntax.PerrorTypeExpr;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.langutil.PerrFromOrigin;

public final class PantiquoteFunctionSignature extends silver.compiler.definition.core.NFunctionSignature {

	/**
	 * Child positions in the order used by the constructors, getChild, getChildLazy,
	 * getNameOfChild and the reify loop; the constants and the switch statements must stay in
	 * step.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;

	public static final String[] childNames = {"_G_3", "_G_2", "e", "_G_0"};
	/**
	 * Only the expression child has a recorded type name; the three token children are null here.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};
	/**
	 * Sizes every local-attribute array below, so all of them share one index space taken from
	 * Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the FunctionSignature synthesized-attribute index; slots stay null unless
	 * initProductionAttributeDefinitions fills them, which it does only for unparse.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFunctionSignature.num_syn_attrs];
	/**
	 * One row per child, but the static block allocates only row 2, so the token rows stay null
	 * and getChildInheritedAttributes returns null for them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NFunctionSignature.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{
		-1,
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The expression child's row is sized by Expr's inherited-attribute count, because it is
		// the only child that gets decorated.
		childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds either a pending computation or an already evaluated value; the typed
	 * getters overwrite the field with the value once it has been demanded.
	 */
	private Object child_G_3;
	private Object child_G_2;
	private Object childe;
	private Object child_G_0;

	/**
	 * Full constructor; the other three constructors delegate here, defaulting the origin to null
	 * and isUniqueInvocation to false.
	 */
	public PantiquoteFunctionSignature(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_G_3, final Object c_G_2, final Object ce, final Object c_G_0) {
		super(origin, isUniqueInvocation);
		this.child_G_3 = c_G_3;
		this.child_G_2 = c_G_2;
		this.childe = ce;
		this.child_G_0 = c_G_0;
	}

	public PantiquoteFunctionSignature(final silver.core.NOriginInfo origin, final Object c_G_3, final Object c_G_2, final Object ce, final Object c_G_0) {
		this(origin, false, c_G_3, c_G_2, ce, c_G_0);
	}

	public PantiquoteFunctionSignature(final boolean isUniqueInvocation, final Object c_G_3, final Object c_G_2, final Object ce, final Object c_G_0) {
		this(null, isUniqueInvocation, c_G_3, c_G_2, ce, c_G_0);
	}

	public PantiquoteFunctionSignature(final Object c_G_3, final Object c_G_2, final Object ce, final Object c_G_0) {
		this(null, c_G_3, c_G_2, ce, c_G_0);
	}

	public final TAntiquoteFunctionSignature_t getChild__G_3() {
		// The demanded value is stored back into the field, so later calls and getChildLazy see
		// the evaluated value instead of the pending one.
		final TAntiquoteFunctionSignature_t leaf = (TAntiquoteFunctionSignature_t)common.Util.demand(this.child_G_3);
		this.child_G_3 = leaf;
		return leaf;
	}

	public final TLCurly_t getChild__G_2() {
		final TLCurly_t leaf = (TLCurly_t)common.Util.demand(this.child_G_2);
		this.child_G_2 = leaf;
		return leaf;
	}

	public final NExpr getChild_e() {
		final NExpr leaf = (NExpr)common.Util.demand(this.childe);
		this.childe = leaf;
		return leaf;
	}

	public final TRCurly_t getChild__G_0() {
		final TRCurly_t leaf = (TRCurly_t)common.Util.demand(this.child_G_0);
		this.child_G_0 = leaf;
		return leaf;
	}

	@SuppressWarnings("all")
	@Override
	public final PantiquoteFunctionSignature updateAnnos(final Object[] annos) {
		// Copying a unique node would break its uniqueness, so this is asserted against before any
		// copy is made.
		assert(!isUnique);

		// Null means there are no annotation updates to apply, so the same instance is returned
		// rather than a copy.
		if (annos == null) {
			return this;
		}

		// The production declares no annotations, so any non-null array must be empty; the copy
		// keeps the origin and children but uses the constructor that sets isUniqueInvocation to
		// false.
		assert(annos.length == 0);

		return new PantiquoteFunctionSignature(this.origin, this.child_G_3, this.child_G_2, this.childe, this.child_G_0);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "e";
			case 3: return "_G_0";
		}

		// Any index outside 0 to 3 falls through to null.
		return null;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			// Only the Expr child is decorable; the token children are plain values and are never
			// given inherited attributes.
			case 2: return true;
			case 3: return false;
			default: return false;
		}

	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			// Goes through the typed getters, so asking for a child forces it and caches the
			// result in its field.
			case 0: return getChild__G_3();
			case 1: return getChild__G_2();
			case 2: return getChild_e();
			case 3: return getChild__G_0();
		}

		return null;
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			// Returns the stored object as it is, without forcing it; this may be a pending
			// computation or an evaluated value.
			case 0: return this.child_G_3;
			case 1: return this.child_G_2;
			case 2: return this.childe;
			case 3: return this.child_G_0;
		}

		return null;
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// The switch has no cases, so every index returns null: no child of this production has a
		// decoration site.
		switch (i) {
		}

		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Returns null for every synthesized attribute without an equation here; those attributes
		// are then expected to come through the forward.
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int prodGraphContext) {
		return localInheritedAttributes[prodGraphContext];
	}

	@Override

	public common.Lazy[] getChildInheritedAttributes(final int prodGraphContext) {
		return childInheritedAttributes[prodGraphContext];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Only the decorated expression child has to be undecorated through the context; the token
		// children are reused unchanged, and the origin is kept.
		return new PantiquoteFunctionSignature(this.origin, this.child_G_3, this.child_G_2, context.childUndecoratedLazy(2), this.child_G_0);
	}

	@Override
	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Builds the forward tree bottom-up: an error type expression goes inside a function LHS,
		// followed by a lazily made "::=" token and an empty RHS. Each piece gets a fresh
		// construction origin from the current node, and the result is duplicated for forwarding,
		// tagged with the node and a source label.
		return (common.Node) new PfunctionSignatureNoCL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PfunctionLHS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PerrorTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override

			public final Object eval() {
				// Runs only when the error list is demanded, and reports against this node's
				// origin that the antiquote was used outside a quoted literal.
				return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("$FunctionSignature should not occur outside of quoted Silver literal"));
			}
		}), common.ConsCell.nil))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override

			public final Object eval() {
				// The "::=" token is located at the parsed origin location of the ambient origin;
				// fromMaybe falls back to the bogusLoc thunk when no such location is present.
				return new TCCEQ_t(new common.StringCatter("::="), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override

					public final Object eval() {
						return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override

					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new PproductionRHSNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)).duplicateForForwarding(context.getNode(), "Syntax.sv:101:4");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	@Override
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	@Override
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }

	@Override
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteFunctionSignature";
	}

	@Override
	public NFunctionSignature duplicate(final common.Node redex, final common.ConsCell redexDependencies) {
		final silver.core.NOriginInfo oi;
		if (redex != null)  {
			// User invoked duplicate with non-null redex.
			// Create origin info recording both this node and the redex, with the duplication notes
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex,
				redexDependencies, true, redexDependencies, common.OriginsUtil.SET_AT_NEW_OIT);

		} else {
			// Just use ourself
			oi = new silver.core.PoriginOriginInfo(this, true, redexDependencies, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The expression child is deep-duplicated with no redex but with the same dependencies,
		// while the token children are shared; isUnique is carried over from this node.
		return new PantiquoteFunctionSignature(oi, this.isUnique, this.child_G_3, this.child_G_2, this.getChild_e().duplicate(null, redexDependencies), this.child_G_0);
	}

	@Override
	public NFunctionSignature updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Produces a copy that differs only in origin info; the children are passed through
		// without being forced.
		return new PantiquoteFunctionSignature(oi, this.isUnique, this.child_G_3, this.child_G_2, this.childe, this.child_G_0);
	}

	@Override
	public final common.TypeRep getType() {
		// Every node of this production has the plain FunctionSignature type, with no type
		// parameters.
		return new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature");
	}

	public final static class Prodleton extends common.RTTIManager.Prodleton<PantiquoteFunctionSignature> {
		@Override
		public PantiquoteFunctionSignature reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and AST values are parallel arrays and must pair up one to one.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType =
				new common.BaseTypeRep(
					"silver:compiler:definition:core:FunctionSignature"
				);

			// The caller's expected type must unify with FunctionSignature; a request for, say, an
			// Expr fails here before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
					"reify is constructing " + resultType.toString() + ", but " +
					"found " + givenType.toString() + " " +
					"production " +
					"silver:compiler:extension:silverconstruction:antiquoteFunctionSignature" + " AST."
				);
			}

			// Exactly four child ASTs are accepted; with three, the message would read "expected 4
			// child(ren), but got 3."
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError(
					"Production " + "silver:compiler:extension:silverconstruction:antiquoteFunctionSignature" + " " +
					"expected " + 4 + " child(ren), but " +
					"got " + childASTs.length + "."
				);
			}

			// The production takes no annotations, so only an empty name array matches; anything
			// else is rejected with both lists spelled out.
			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
					"Production " + "silver:compiler:extension:silverconstruction:antiquoteFunctionSignature" + " " +
					"expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but " +
					"got " + common.Util.namesToString(annotationNames, "none") + "."
				);
			}

			// Reify all children
			Object child_G_3 = null;
			// Each child is reified against its declared type in order, and a failure is rethrown
			// with the production name, child name, child count and index, so the trace points at
			// the exact child.
			try {
				child_G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteFunctionSignature_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteFunctionSignature", "_G_3", 4, 0, e);
			}

			Object child_G_2 = null;
			try {
				child_G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteFunctionSignature", "_G_2", 4, 1, e);
			}

			Object childe = null;
			try {
				childe = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteFunctionSignature", "e", 4, 2, e);
			}

			Object child_G_0 = null;
			try {
				child_G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteFunctionSignature", "_G_0", 4, 3, e);
			}

			// Create origin information
			final silver.core.NOriginInfo oi = new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);

			// Create our node
			return new PantiquoteFunctionSignature(oi, child_G_3, child_G_2, childe, child_G_0);
		}

		@Override
		public PantiquoteFunctionSignature constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read positionally in the same order as the constructor parameters; the
			// annotations array is not read, and the node is built with no origin and is not
			// unique.
			int counter = 0;

			final Object child_G_3 = children[counter];
			counter++;

			final Object child_G_2 = children[counter];
			counter++;

			final Object ce = children[counter];
			counter++;

			final Object child_G_0 = children[counter];
			counter++;
			counter = 0;

			return new PantiquoteFunctionSignature(child_G_3, child_G_2, ce, child_G_0);
		}

		@Override
		public String getName() { return "silver:compiler:extension:silverconstruction:antiquoteFunctionSignature"; }

		@Override
		public common.RTTIManager.Nonterminalton<NFunctionSignature> getNonterminalton() { return NFunctionSignature.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:FunctionSignature ::= silver:compiler:extension:silverconstruction:AntiquoteFunctionSignature_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)"; }

		@Override
		public int getChildCount() { return 4; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}


	/**
	 * Single shared reflection descriptor returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PantiquoteFunctionSignature> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PantiquoteFunctionSignature> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NFunctionSignature> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFunctionSignature> {
		@Override
		public final NFunctionSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the origin from the caller's context and marks the node non-unique; the
			// children array is read at indices 0 to 3 with no length check, so it must hold at
			// least four entries.
			return new PantiquoteFunctionSignature(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: a four-argument function applied in turn to the token, brace,
			// expression and brace types, with FunctionSignature as its final result.
			return
				new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}),
					new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteFunctionSignature_t")),
					new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")),
					new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
					new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")),
					new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:silverconstruction:antiquoteFunctionSignature"; }
	}

	static void initProductionAttributeDefinitions() {
		// Installs the unparse equation in the slot indexed by the FunctionSignature unparse
		// attribute; without this call, getSynthesized returns null for unparse.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {

				final common.OriginContext originCtx = context.originCtx;
				// Wraps the decorated expression's unparse in the antiquote syntax; for example,
				// an expression that unparses to "f(x)" yields "$FunctionSignature{f(x)}".
				return new common.StringCatter(new common.StringCatter("$FunctionSignature{"), new common.StringCatter(((common.StringCatter)((common.DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter("}")));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(99), Integer.valueOf(2), Integer.valueOf(99), Integer.valueOf(53), Integer.valueOf(2874), Integer.valueOf(2925)); }

		};
	}

}
