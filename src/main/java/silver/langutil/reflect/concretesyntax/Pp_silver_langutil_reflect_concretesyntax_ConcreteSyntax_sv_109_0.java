/*
 * A node of the AST_c nonterminal that wraps one False_kwd token child, which is stored
 * unevaluated and demanded on first access. Its attribute definitions make unparse the string
 * "false", make ast a booleanAST holding false, and add an empty list to the errors collection.
 * Instances come from the constructors, from Factory for generated code, or from Prodleton.reify,
 * which checks the result type, the child count and the annotations before reifying the child. All
 * instances share static attribute tables, and these hold no definitions until
 * initProductionAttributeDefinitions fills them.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Ploc;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 extends NAST_c {
	/**
	 * Index of the only child, used by the child-access switches and by Factory.invoke to pick
	 * children[0].
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = {"_G_0"};
	public static final String[] childTypes = {null};
	// BEGIN LOCAL ATTRIBUTE DCL
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init attribute constants, and shared by all instances. Slots this production
	 * does not define stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
	/**
	 * Holds one row per child. Rows are left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds the single entry -1 for the one child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// END LOCAL ATTRIBUTE DCL
	// BEGIN CHILD DCL
	private Object child;
	// END CHILD DCL
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c) {
		super(origin, isUniqueInvocation);
		// BEGIN CHILD INIT
		this.child = c;
		// END CHILD INIT
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(final NOriginInfo origin, final Object c) {
		this(origin, false, c);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(final boolean isUniqueInvocation, final Object c) {
		this(null, isUniqueInvocation, c);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(final Object c) {
		this(null, c);
	}
	// BEGIN ACCESSOR ACCESSOR
	public final TFalse_kwd getChild__G_0() {
		// Forces the child, then stores the result back into the field so later calls skip
		// evaluation. A child that is not a False_kwd makes the cast throw ClassCastException.
		TFalse_kwd result = (TFalse_kwd)Util.demand(this.child);
		this.child = result;
		return result;
	}
	// END ACCESSOR ACCESSOR
	// BEGIN COPY DCL
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 updateAnnos(java.lang.Object[] annos) {
		// The production declares no annotations, so a non-null array must be empty. A null array
		// returns this node unchanged. Otherwise the copy keeps origin and child, but the
		// two-argument constructor sets isUniqueInvocation to false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(this.origin, this.child);
	}
	
	// END COPY DCL
	// BEGIN CHILD INTERFACE ACCESS
	public final String getNameOfChild(final int index) {
		// Only index 0 is valid. Any other index gives null here, false in isChildDecorable, and
		// null in the getters.
		switch (index) {
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		// The token child is never decorated, so no decoration site exists for it either.
		case i__G_0: return false;
		default: return false;
		}
	}
	public final Object getChild(final int index) {
		switch (index) {
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}
	public final Object getChildLazy(final int index) {
		switch (index) {
		// Unlike getChild, this returns the raw field, which may still be unevaluated.
		case i__G_0: return this.child;
		default: return null;
		}
	}
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		case i__G_0: return null;
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	// END CHILD INTERFACE ACCESS

	// BEGIN ATTRIBUTE INTERFACE
	public final Lazy getSynthesized(final int index) {
		// Returns null for any synthesized attribute this production leaves undefined.
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public final Node evalUndecorate(final common.DecoratedNode context) {
		// The node is already undecorated, so it is its own undecorated form.
		return this;
	}
	// END ATTRIBUTE INTERFACE
	// BEGIN FORWARDING BITS
	public final boolean hasForward() {
		// This production does not forward, so evalForward throws SilverInternalError if it is
		// ever called.
		return false;
	}
	public final Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 erroneously claimed to forward");
	}
	// END FORWARDING BITS
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	// BEGIN LOCAL ATTRIBUTE INTERFACE
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	// END LOCAL ATTRIBUTE INTERFACE
	public final String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0";
	}
	public final NAST_c duplicate(common.Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the new origin records this node, the redex and the notes. Without one, it
		// records only this node and the notes. Either way the child is shared with the copy, not
		// re-evaluated.
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(oi, this.isUnique, this.child);
	}
	public final NAST_c updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes. The isUnique flag and the child are carried over as they are.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(oi, this.isUnique, this.child);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}
	// BEGIN PRODUCTION ATTRIBUTE DEFS
	static void initProductionAttributeDefinitions() {
		// unparse ignores the context and always yields the text "false".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
			return new StringCatter("false");
		}
		// Reports where this definition sits in the grammar source: start line and column, end
		// line and column, and character offsets.
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),Integer.valueOf(111),Integer.valueOf(4),Integer.valueOf(111),Integer.valueOf(26),Integer.valueOf(3395),Integer.valueOf(3417)); } };
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
			// ast builds a booleanAST holding false. Its construction origin is made from the
			// decorated node's underlying node.
			return new PbooleanAST(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, Boolean.valueOf(false));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),Integer.valueOf(112),Integer.valueOf(4),Integer.valueOf(112),Integer.valueOf(32),Integer.valueOf(3422),Integer.valueOf(3450)); } };
		// Creates the errors collection slot only when it is empty, so contributions already
		// registered stay. It then sets this production's base contribution to the empty list, so
		// the node itself reports no errors.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c); } ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),Integer.valueOf(113),Integer.valueOf(4),Integer.valueOf(113),Integer.valueOf(21),Integer.valueOf(3455),Integer.valueOf(3472)); } });
	}
	// END PRODUCTION ATTRIBUTE DEFS

	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0> {
		/**
		 * Rebuilds the node from a reflected AST. It checks, in order, the type, the child count
		 * and the annotation names, then reifies the child.
		 */
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 reify(NAST origAST, common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
		 	// The requested result type must unify with AST_c. For example, asking for a different
		 	// nonterminal raises SilverError before any child is touched.
		 	if (!TypeRep.unify(resultType, givenType)) {
		 		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 AST.");
		 	}
			// Exactly one child AST is accepted. Passing zero or two raises SilverError.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{};
			// The expected names are an empty array, so any annotation name at all fails this
			// comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
 				throw new common.exceptions.SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
 			}
			Object c = null;
			try {
				// The child is reified as a False_kwd. A failure is wrapped with the production
				// name, child name "_G_0", child count 1 and index 0 to build the trace.
				c = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:False_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0", "_G_0", 1, 0, e);
			}
			// The origin points back at origAST and the rules, and is marked as set from
			// reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(
			new silver.core.PoriginOriginInfo(
				origAST,
				Boolean.valueOf(true),
				rules,
				OriginsUtil.SET_FROM_REIFICATION_OIT
			),
			c
			);
		}
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 constructDirect(final Object[] children, final java.lang.Object[] annos) {
			// Takes children[0] as the only child. The counter ends back at 0, annotations are
			// ignored, and the node is built without origin info.
			int counter = 0;
			final Object c = children[counter];
			counter = counter + 1;
			counter = 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(c);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0"; }
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
		/**
		 * Describes the production's signature: one False_kwd child producing an AST_c.
		 */
		public String getTypeUnparse() { return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:False_kwd)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST_c> {
		/**
		 * Makes the origin from the caller's context, marks the node as not unique, takes
		 * children[0] as the child and ignores annotations.
		 */
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(originCtx.makeNewConstructionOrigin(true), false, children[i__G_0]);
		}
		public final AppTypeRep getType() {
			// Builds the function type with one parameter, False_kwd, and no named annotation
			// parameters, returning AST_c.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:False_kwd")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}
		public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0"; }
	}

}
