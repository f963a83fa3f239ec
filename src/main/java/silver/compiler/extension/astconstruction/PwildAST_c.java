/*
 * Defines the node for the wildcard in a quoted AST pattern, with a single child that holds the
 * underscore terminal. All per-production behaviour lives in static tables shared by every
 * instance, and initProductionAttributeDefinitions fills them. It defines three equations: unparse
 * gives "_", ast wraps a wildcard pattern built from the child inside an antiquote pattern, and
 * errors is a collection attribute whose base is the empty list. The nested Prodleton rebuilds a
 * node from a reflected AST once it has checked the type, the child count and the annotations.
 * Factory builds a node from a child array and gives it a fresh construction origin.
 */
package silver.compiler.extension.astconstruction;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The wildcard _ in a quoted AST pattern: it matches any AST.
 */
@SuppressWarnings("unused")
public final class PwildAST_c extends silver.langutil.reflect.concretesyntax.NAST_c {
	/**
	 * Position of the sole child. The switch statements below and the attribute equations use this
	 * position to reach the underscore terminal.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = new String[] {"_G_0"};
	/**
	 * The type entry for the terminal child is null. In the attribute-section production,
	 * likewise, only the nonterminal child carries a type name.
	 */
	public static final String[] childTypes = new String[] {null};

	/**
	 * The grammar's Init supplies the count of local attributes, and every per-local table below
	 * is sized by it, so all of them share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_wildAST_c;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the synthesized-attribute positions of AST_c. Slots that
	 * initProductionAttributeDefinitions does not assign stay null, so getSynthesized returns null
	 * for them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.langutil.reflect.concretesyntax.NAST_c.num_syn_attrs];
	/**
	 * One row per child. Row 0 is never allocated in this file, so getChildInheritedAttributes(0)
	 * returns null and the terminal child gets no inherited equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.langutil.reflect.concretesyntax.NAST_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds whatever the constructor was given, which may be unevaluated. getChild__G_0 replaces
	 * it with the demanded value, so later reads reuse that value.
	 */
	private Object child__G_0;
	/**
	 * Full constructor. The other three constructors delegate here, filling in a null origin, a
	 * false uniqueness flag, or both.
	 */
	public PwildAST_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}
	public PwildAST_c(final NOriginInfo origin, final Object c__G_0) {
		this(origin, false, c__G_0);
	}
	public PwildAST_c(final boolean isUniqueInvocation, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_0);
	}
	public PwildAST_c(final Object c__G_0) {
		this((NOriginInfo)null, c__G_0);
	}

	public final silver.compiler.definition.core.TUnderScore_t getChild__G_0() {
		// Demands the stored child and writes the result back into the field, so the next call
		// does not demand it again. The cast throws ClassCastException if the value is not an
		// UnderScore_t terminal.
		final silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t)Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final PwildAST_c updateAnnos(final Object[] annos) {
		// Must not be called on a unique node. A null array returns this same node. The production
		// declares no annotations, so a non-null array must be empty, and the copy keeps the
		// origin and child but goes through the constructor that sets uniqueness to false.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PwildAST_c(origin, child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// The terminal child is not decorable, so the child case and every other index return
		// false.
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		// getChild demands the child, unlike getChildLazy below, which hands back the raw field
		// and may return an unevaluated value.
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_0: return child__G_0;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// This production has no child decoration sites, so every index yields null.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// The index is a synthesized-attribute position of AST_c. An index past num_syn_attrs
		// throws ArrayIndexOutOfBoundsException.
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The node has no decorable child to strip, so undecorating gives back the node itself.
		return this;
	}
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should not be reached. If it is, evalForward
		// throws an internal error.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:astconstruction:wildAST_c erroneously claimed to forward");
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:astconstruction:wildAST_c";
	}

	@Override
	public silver.langutil.reflect.concretesyntax.NAST_c duplicate(final Node redex, final ConsCell notes) {
		// The new origin points back at this node. It also records the redex when one is given,
		// and both forms carry the notes. The copy keeps this node's uniqueness flag and reuses
		// the same child value.
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PwildAST_c(oi, isUnique, child__G_0);
	}
	@Override
	public silver.langutil.reflect.concretesyntax.NAST_c updateOriginInfo(final NOriginInfo oi) {
		// Same uniqueness and child; only the origin info is replaced.
		return new PwildAST_c(oi, isUnique, child__G_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	/**
	 * Fills the shared static tables. This must run before any instance is decorated, or the
	 * unparse, ast and errors slots are still null. The unparse and ast slots are overwritten,
	 * while the errors slot is created only if it is empty, and setBase then installs this
	 * production's base.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The unparse result is the literal "_" and does not depend on the child's lexeme.
				return new StringCatter("_");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// In the AST the wildcard is an antiquoted wildcard pattern.
		synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each of the two new nodes gets its own construction origin from a fresh context
				// on this node. The child is passed lazily with childAsIsLazy, so building the
				// pattern does not demand the terminal.
				return new PantiquotePatternAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PwildcPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i__G_0)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		// Creates the collection object only if no other definition has installed one yet, so this
		// does not replace an existing collection for errors.
		if(synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new silver.langutil.CAerrors(silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute)synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base of the errors collection is the empty list, so the wildcard adds no
				// errors of its own.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		});
	}

	/**
	 * The single Prodleton instance that getProdleton returns for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PwildAST_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PwildAST_c> {
		@Override
		public PwildAST_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order before any child is touched: the result type must unify with
			// AST_c, there must be exactly one child AST, and the annotation names must equal the
			// empty array. For example, a reflected AST with two children fails with "expected 1
			// child(ren), but got 2.".
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:wildAST_c AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:wildAST_c expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:wildAST_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			try {
				// The child is reified as an UnderScore_t. A SilverException is rethrown wrapped
				// with the production name, the child name, a child count of 1 and position 0, so
				// the trace shows which child failed.
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:wildAST_c", "_G_0", 1, 0, e);
			}

			// The origin records the reflected AST and the reification rules, tagged as set from
			// reification.
			return new PwildAST_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0);
		}
		@Override
		public PwildAST_c constructDirect(final Object[] children, final Object[] annos) {
			// Direct construction ignores annos and builds the node with no origin.
			return new PwildAST_c(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:astconstruction:wildAST_c";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.langutil.reflect.concretesyntax.NAST_c> getNonterminalton() {
			return silver.langutil.reflect.concretesyntax.NAST_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:compiler:definition:core:UnderScore_t)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.langutil.reflect.concretesyntax.NAST_c.occurs_inh;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PwildAST_c> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.langutil.reflect.concretesyntax.NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.langutil.reflect.concretesyntax.NAST_c> {
		@Override
		public final silver.langutil.reflect.concretesyntax.NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context. The annotations array is ignored, since
			// the production declares none.
			return new PwildAST_c(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Describes a one-argument function with no annotation names, from UnderScore_t to
			// AST_c, matching the single child.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:astconstruction:wildAST_c";
		}
	}
}
