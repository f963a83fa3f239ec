/*
 * Builds a list-of-named-ASTs node that wraps exactly one NamedAST_c child, h, which is stored as
 * a possibly unevaluated value and forced on first access. Static tables indexed by attribute
 * number hold the equations; initProductionAttributeDefinitions fills them, and nodes only read
 * them through the getters. The unparse and ast results are taken from the child, and the errors
 * collection starts from an empty list. New nodes arise three ways: through the constructors
 * directly, through Factory from a runtime children array, or through Prodleton.reify, which
 * rebuilds one from an AST after checking its type, child count and annotations.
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Node for one production with a single decorable child at index 0, no annotations and no forward;
 * all per-production tables are static and shared by every instance.
 */
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 extends NNamedASTs_c {

	/**
	 * Position of h in childNames, childTypes, childInheritedAttributes and the children arrays
	 * given to the factories; the index-based getters below accept only this value.
	 */
	public static final int i_h = 0;

	public static final String[] childNames = {
		"h",
	};
	public static final String[] childTypes = {
		"silver:langutil:reflect:concretesyntax:NamedAST_c",	// h
	};

	/**
	 * Taken from Init; every local table below is sized by it, so with a count of zero they are
	 * empty and the local getters throw for any key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute numbers of NamedASTs_c from Init; slots not assigned in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedASTs_c.num_syn_attrs];
	/**
	 * One row per child, sized by NamedAST_c's inherited attribute count;
	 * initProductionAttributeDefinitions assigns none of its entries.
	 */
	public static final Lazy[][] childInheritedAttributes = { 
		/* h */
		new Lazy[NNamedAST_c.num_inh_attrs],
		 };

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {
			-1,
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unforced value or the NamedAST_c itself; getChild_h overwrites it with the
	 * forced result.
	 */
	private Object child_h;

	/**
	 * Every other constructor chains here, defaulting origin to null and isUnique to false.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(final NOriginInfo origin, final boolean isUnique, final Object c_h) {
		super(origin, isUnique);

		this.child_h = c_h;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(final NOriginInfo origin, final Object c_h) {
		this(origin, false, c_h);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(final boolean isUnique, final Object c_h) {
		this(null, isUnique, c_h);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(final Object c_h) {
		this(null, c_h);
	}

	/**
	 * Util.demand forces the stored value; writing it back means later calls skip the evaluation,
	 * and a value that is not a NamedAST_c fails at the cast.
	 */
	public final NNamedAST_c getChild_h() {
		final NNamedAST_c result = (NNamedAST_c) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}

	/**
	 * With no annotations, a null array returns this node unchanged, while an empty array yields a
	 * copy with the same origin and unforced child but isUnique reset to false by the two-argument
	 * constructor.
	 */
	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(this.origin, this.child_h);
	}


	@Override
	public String getNameOfChild(final int index) {
		// Index 0 names h; any other index gives null rather than an exception, and the same holds
		// in the getters below.
		switch (index) {
		case i_h:
			return "h";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_h:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_h:
			// Forces h, unlike getChildLazy, which returns the stored value as it is.
			return this.getChild_h();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h:
			return this.child_h;
		default:
			return null;
		}
	}

	/**
	 * No index has a decoration site, so this always returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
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

	/**
	 * Rebuilds the node from the context's undecorated child 0, keeping this origin.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(this.origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward reports false, so reaching this method always throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 erroneously claimed to forward");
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
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0";
	}

	/**
	 * Origin info names this node as the source, adding the redex when one is given; the child is
	 * forced and duplicated with a null redex but the same notes, so the copy is deep down the
	 * chain.
	 */
	@Override
	public NNamedASTs_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(oi, this.isUnique, this.getChild_h().duplicate(null, notes));
	}

	/**
	 * Keeps h unforced and preserves isUnique, changing only the origin.
	 */
	@Override
	public NNamedASTs_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(oi, this.isUnique, this.child_h);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c");
	}

	/**
	 * Fills the static synthesized table; the lookups into synthesizedAttributes only find these
	 * equations after this has run.
	 */
	static void initProductionAttributeDefinitions() {
		// Decorates child 0 and demands its unparse inside eval, so the result is the child's
		// string itself.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedAST_c);
}

public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 143, 4, 143, 28, 4119, 4143);
}
 };

		// Builds a one-element list whose head is a lazy reference to the child's ast, so the
		// child's ast is only computed when the head is demanded.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedAST_c), ConsCell.nil);
}

public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 144, 4, 144, 22, 4148, 4166);
}
 };

		// errors is a collection attribute: create it if absent, then give it an empty base
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] == null) {
			// The null check keeps a CAerrors already stored in this slot instead of replacing it.
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c);
		}

		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return ConsCell.nil;
}

public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 145, 4, 145, 21, 4171, 4188);
}
 });

	}
	/**
	 * Single shared instance returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0> prodleton = new Prodleton();

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0> {

		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);

			// The production always builds NamedASTs_c, so a requested resultType that does not
			// unify with it is rejected before any child is reified.
			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " +
					resultType.toString() + ", but found " +
					givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 AST.");
			}

			// Exactly one child AST is accepted, e.g. two children raise an error reporting 2.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { };
			// The expected name array is empty, so Arrays.equals fails for any supplied
			// annotation.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_h = null;
			// A failure while reifying the child is rethrown wrapped with this production's name
			// and the child name h.
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0", "h", 1, 0, e);
			}

			// The origin records the source AST and rules, marked as coming from reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
		}

		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object c_h = children[i++];
			i = 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(c_h);
		}

		@Override
		public final String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0"; }

		@Override
		public final RTTIManager.Nonterminalton<NNamedASTs_c> getNonterminalton() { return NNamedASTs_c.nonterminalton; }

		@Override
		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:NamedASTs_c ::= silver:langutil:reflect:concretesyntax:NamedAST_c)";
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
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0.occurs_inh;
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
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNamedASTs_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NNamedASTs_c> {

		@Override
		public final NNamedASTs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from NamedAST_c to NamedASTs_c with no named
			// parameters, matching the signature in getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c")),new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c"));
		}

		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0";
		}
	}
}
