/*
 * Pairs an IO token with a value as the ioval production of IOVal<a>. Its two children are kept as
 * stored objects and forced on demand; initProductionAttributeDefinitions makes the io and iovalue
 * attributes return the i and v children as they are. getType finds a from the forced v child.
 * Prodleton.reify rebuilds a node from an AST after checking type, arity and annotations, while
 * Factory and constructDirect build nodes straight from child arrays.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

/**
 * An IO token with a value.
 */
public final class Pioval extends NIOVal {
	/**
	 * Indices of the token child and the value child, used by the switches, the attribute
	 * definitions and reify.
	 */
	public static final int i_i = 0;
	public static final int i_v = 1;
	public static final String[] childNames = {"i", "v"};
	public static final String[] childTypes = {null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_ioval;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIOVal.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a thunk or its forced value; the getters replace the thunk
	 * after forcing.
	 */
	private Object child_i;
	private Object child_v;

	/**
	 * The origin and isUnique parameters are neither stored nor passed on, because super() is
	 * called with no arguments.
	 */
	public Pioval(final NOriginInfo origin, final boolean isUnique, final Object c_i, final Object c_v) {
		super();
		this.child_i = c_i;
		this.child_v = c_v;
	}
	public Pioval(final NOriginInfo origin, final Object c_i, final Object c_v) {
		this(origin, false, c_i, c_v);
	}
	public Pioval(final boolean isUnique, final Object c_i, final Object c_v) {
		this(null, isUnique, c_i, c_v);
	}
	public Pioval(final Object c_i, final Object c_v) {
		this((NOriginInfo)null, c_i, c_v);
	}

	/**
	 * Forces the child, casts it to IOToken and caches it in the field.
	 */
	public final common.IOToken getChild_i() {
		final common.IOToken result = (common.IOToken)Util.demand(child_i);
		child_i = result;
		return result;
	}
	/**
	 * Forces the value child and caches it; the value may have any type.
	 */
	public final Object getChild_v() {
		final Object result = Util.demand(child_v);
		child_v = result;
		return result;
	}

	@Override
	public final Pioval updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null annotation array returns this same node; otherwise the copy gets a null origin
		// and the same stored children.
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Pioval((NOriginInfo)null, false, child_i, child_v);
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_i: return "i";
			case i_v: return "v";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Neither child is decorable, so getChildDecSite is null for every index.
		switch (index) {
			case i_i: return false;
			case i_v: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_i: return getChild_i();
			case i_v: return getChild_v();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_i: return child_i;
			case i_v: return child_v;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public String getName() { return "silver:core:ioval"; }

	@Override
	public final TypeRep getType() {
		// A fresh variable is unified with the reflected type of the forced v child, so the result
		// is IOVal applied to that type. Failure to unify is reported as an internal error,
		// wrapped with a message that names child v.
		final VarTypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_v())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'v' of production 'silver:core:ioval'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// io returns the token child as it is stored, with no forcing or decoration here.
		synthesizedAttributes[Init.silver_core_io__ON__silver_core_IOVal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_i);
			}
		};
		// iovalue returns the value child as it is stored, in the same way as io.
		synthesizedAttributes[Init.silver_core_iovalue__ON__silver_core_IOVal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_v);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pioval> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pioval> {
		@Override
		public Pioval reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:ioval AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:ioval expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:ioval expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_i;
			try {
				c_i = Reflection.reify(rules, new BaseTypeRep("silver:core:IOToken"), childASTs[i_i]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:ioval", "i", 2, i_i, e);
			}
			final Object c_v;
			try {
				// This uses the tv_a bound in the unify step above; each child failure is rethrown
				// with the production name, child name, child count and index.
				c_v = Reflection.reify(rules, tv_a, childASTs[i_v]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:ioval", "v", 2, i_v, e);
			}
			// The node is built through the constructor without origin info, so nothing records
			// the source AST.
			return new Pioval(c_i, c_v);
		}

		@Override
		public Pioval constructDirect(final Object[] children, final Object[] annos) {
			// children[0] is the token and children[1] the value; the annotation array is ignored.
			return new Pioval(children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:core:ioval"; }
		@Override
		public RTTIManager.Nonterminalton<NIOVal> getNonterminalton() { return NIOVal.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:IOVal<a> ::= silver:core:IOToken a)"; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<Pioval> getProdleton() { return prodleton; }

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {
		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds with a null origin and ignores both the calling context and the annotations.
			return new Pioval((NOriginInfo)null, false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is IOToken to a to IOVal<a>; the shared variable ties the value argument to
			// the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:IOToken")), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:ioval"; }
	}
}
