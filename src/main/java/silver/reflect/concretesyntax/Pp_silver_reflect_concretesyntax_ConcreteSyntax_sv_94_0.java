/*
 * Builds an AST_c node from a single Float_t terminal child plus a location annotation. Its
 * attribute definitions are installed into static tables shared by every instance. Those
 * definitions make unparse return the terminal's lexeme, make ast build a floatAST whose value is
 * the lexeme converted by toFloat, and start errors from an empty list. The child is stored
 * unforced and is forced on the first getChild_f call. The nested Prodleton rebuilds the node from
 * reflected ASTs after checking the type, the child count and the annotation names.
 * constructDirect and Factory build it straight from positional arrays.
 */
package silver.reflect.concretesyntax;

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
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PfloatAST;
import silver.langutil.CAerrors;

public final class Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 extends NAST_c {
	/**
	 * Position of the only child, f; getChild, getChildLazy and Factory.invoke all index by it.
	 */
	public static final int i_f = 0;
	public static final String[] childTypes = { null };
	/**
	 * Sizes every per-local table below, so those arrays exist even when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the Init attribute constants; slots stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; nothing in this class assigns the inner array.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the child as passed in, possibly unevaluated, until getChild_f replaces it with the
	 * forced TFloat_t.
	 */
	private Object child_f;
	
	/**
	 * The other three constructors funnel into this one, supplying null for origin and false for
	 * isUniqueInvocation when those are omitted; only isUniqueInvocation and the location reach
	 * the superclass.
	 */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_f = c_f;
	}
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(final NOriginInfo origin, final Object c_f, final Object a_silver_core_location) {
		
		this(origin, false, c_f, a_silver_core_location);
	}
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(final boolean isUniqueInvocation, final Object c_f, final Object a_silver_core_location) {
		
		this(null, isUniqueInvocation, c_f, a_silver_core_location);
	}
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(final Object c_f, final Object a_silver_core_location) {
		
		this(null, c_f, a_silver_core_location);
	}
	/**
	 * Forces the child through Util.demand and caches the result in child_f, so later calls hand
	 * demand an already-forced value; a child that is not a TFloat_t fails the cast here.
	 */
	public final TFloat_t getChild_f () {
		final TFloat_t result = (TFloat_t)Util.demand(child_f);
		this.child_f = result;
		return result;
	}
	
	/**
	 * Index 0 yields the forced child; any other index yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_f: return this.getChild_f();
		default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so a caller may see an unevaluated value.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_f: return this.child_f;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Reads the shared table directly; the result is null for attributes this production never
	 * defines or before initialisation has run.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Undecorating yields this same node, because it carries no state that decoration changed.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0"; }
	public final TypeRep getType() {
		return new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
	}

	/**
	 * Must run before any decorated instance asks for unparse, ast or errors; otherwise those
	 * lookups find null slots.
	 */
	static void initProductionAttributeDefinitions() {
		{ synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The terminal's text is returned as is, so a Float_t with lexeme "2.5" unparses
				// to "2.5".
				return ((TFloat_t)context.childAsIs(0)).lexeme;
			}
		};}
		{ synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The float value sits in a Thunk, so the String-to-float conversion runs only
				// when something reads the floatAST value; a lexeme that cannot convert fails
				// then, not when ast is built.
				return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] { ((TFloat_t)context.childAsIs(0)).lexeme }, null);
						}
					}));
			}
		};}
		// The errors slot may already hold a collection created by another definition, so it is
		// created only when empty; replacing it would drop contributions already attached.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c]).setBase(
		new Lazy() {
			// Base value of the errors collection: this production contributes no errors of its
			// own.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
	}
	/**
	 * Single shared descriptor that the runtime type machinery uses to reify and construct this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0> {
		public Prodleton() {}
		/**
		 * Runs the checks in order (result type, then child count, then annotation names), then
		 * reifies the child and the annotation, wrapping each failure with the name of the
		 * production and of the failing part.
		 */
		public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; with assertions off, mismatched
			// arrays reach the later indexing.
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
			// Unification lets a caller that wants AST_c, or a type variable that unifies with it,
			// accept this node; any other expected type is rejected.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() +
						", but found " + givenType.toString() +
						" production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0"
						+ " expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals demands exactly one annotation named silver:core:location. An empty
			// array or an extra name fails the check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0"
						+ " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + 
						Util.namesToString(annotationNames, "none") + ".");
			Object c_f = null;
			Object a_silver_core_location;
			try {
				c_f = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:Float_t"), childASTs[0]);
			} catch(SilverException e) {
				// Reports the child as "f", with 1 child in total and this one at index 0, and
				// keeps the underlying exception as the cause.
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0", "f", 1, 0, e);
			}
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0", "silver:core:location", e);
			}
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(c_f, a_silver_core_location);		}
		/**
		 * Takes children[0] and annos[0]; counter is reset to 0 between the two arrays. Extra
		 * entries are ignored, and empty arrays throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_f = children[counter];
			++counter;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			++counter;
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(c_f, a_silver_core_location);
		}
		public String getName() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0"; }
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
		/**
		 * Human-readable signature: one Float_t child named f producing AST_c.
		 */
		public String getTypeUnparse() { return " => top::AST_c ::= f::Float_t "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0> getProdleton() { return prodleton; }
	/**
	 * Shared factory that builds the node from positional child and annotation arrays without any
	 * type checks.
	 */
	public static final NodeFactory<NAST_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAST_c> {
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(children[Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.i_f], annotations[0]);
		}
		/**
		 * Curried type: a Float_t child, then the named location annotation of type Location,
		 * giving AST_c.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:reflect:concretesyntax:Float_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c")); }
		public final String toString() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0"; }
	}
}
