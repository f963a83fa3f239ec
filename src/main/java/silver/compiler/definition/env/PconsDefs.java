/*
 * Implements the cons cell of a definition list: a head Def named h and a tail Defs named t.
 * Children are stored as plain Objects that may still be thunks. getChild_h and getChild_t force
 * them and write the forced value back, while getChildLazy returns whatever is stored at that
 * moment. No attribute equations are defined here. Prodleton reifies the two children from ASTs, h
 * first and then t, and both Factory and constructDirect expect the children in that same order.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:Defs ::= h::silver:compiler:definition:env:Def t::silver:compiler:definition:env:Defs
/**
 * Production consDefs: one definition in front of the rest.
 */
public final class PconsDefs extends silver.compiler.definition.env.NDefs {
	/**
	 * These child indices are shared by the switch cases, childInheritedAttributes and
	 * evalUndecorate; h must stay 0 and t must stay 1.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:env:Def", "silver:compiler:definition:env:Defs"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_consDefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, and each slot gets its own table in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child's table is sized by the inherited attribute count of that child's
		// nonterminal: Def for h and Defs for t.
		childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.definition.env.NDef.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.env.NDefs.num_inh_attrs];
	}
	/**
	 * Holds either the unforced child or its value; the value replaces the thunk after the first
	 * getChild_h call.
	 */
	private Object child_h;
	private Object child_t;

	public PconsDefs(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_h, Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsDefs(final silver.core.NOriginInfo origin, Object c_h, Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsDefs(final boolean isUniqueInvocation, Object c_h, Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsDefs(Object c_h, Object c_t) {
		this((silver.core.NOriginInfo) null, c_h, c_t);
	}

	public final silver.compiler.definition.env.NDef getChild_h() {
		// Util.demand forces a thunk, and the cast then throws if the result is not a Def.
		final silver.compiler.definition.env.NDef result = (silver.compiler.definition.env.NDef) common.Util.demand(this.child_h);
		// Caching the forced value means later calls do no work, and getChildLazy then returns the
		// value rather than the thunk.
		this.child_h = result;
		return result;
	}
	public final silver.compiler.definition.env.NDefs getChild_t() {
		final silver.compiler.definition.env.NDefs result = (silver.compiler.definition.env.NDefs) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	@Override
	public final PconsDefs updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		// The stored children are reused without being forced. Annotations are only accepted when
		// empty, because the production declares none.
		return new PconsDefs((silver.core.NOriginInfo) null, this.child_h, this.child_t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "h";
			case 1: return "t";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Both children are nonterminals, so both can be decorated.
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			// These branches force the child through the caching getters, unlike getChildLazy
			// below.
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_h;
			case 1: return this.child_t;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Neither child has a decoration site.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean hasForward() {
		// Declares no forward, so evalForward should never be called and throws if it is.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:consDefs erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The node is rebuilt from the undecorated children of the decorated context. They are
		// passed lazily, so neither child is forced here.
		return new PconsDefs((silver.core.NOriginInfo) null, context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:consDefs";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Defs");
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override
	public final common.RTTIManager.Prodleton<PconsDefs> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PconsDefs> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsDefs> {
		public PconsDefs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Defs");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:consDefs AST.");
			// Exactly two child ASTs are required, one for h and one for t.
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:consDefs expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:consDefs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_h = null;
			try {
				// h is reified as a Def. A failure is wrapped with the production name, the child
				// name, the child count 2 and the index 0.
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Def"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:consDefs", "h", 2, 0, e);
			}
			Object c_t = null;
			try {
				// t is reified as a Defs, and a failure is reported with the index 1.
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Defs"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:consDefs", "t", 2, 1, e);
			}
			// Both children are already reified values at this point, not thunks.
			return new PconsDefs(c_h, c_t);
		}
		public PconsDefs constructDirect(final Object[] children, final Object[] annos) {
			// children[0] becomes h and children[1] becomes t. The length of the array is not
			// checked here.
			return new PconsDefs(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:env:consDefs"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NDefs> getNonterminalton() { return silver.compiler.definition.env.NDefs.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:Defs ::= silver:compiler:definition:env:Def silver:compiler:definition:env:Defs)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NDefs> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDefs> {
		@Override
		public final silver.compiler.definition.env.NDefs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds a node that is not unique, taking h and t in positional order.
			return new PconsDefs(false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: Def, then Defs, gives Defs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:Def")), new common.BaseTypeRep("silver:compiler:definition:env:Defs")), new common.BaseTypeRep("silver:compiler:definition:env:Defs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:consDefs";
		}
	}
}
