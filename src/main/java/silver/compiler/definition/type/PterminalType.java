/*
 * Represents a Type node whose only child is the String fn, and provides the runtime hooks to
 * copy, rebuild and reflect it. The String child is never decorated, so no inherited-attribute row
 * is allocated for it, and evalUndecorate reuses the stored child directly. The node has no
 * forward, no annotations and no production attributes of its own. Nodes are built by the
 * constructors, by the Factory when the production is applied as a function, by Prodleton.reify
 * from an AST, and by updateAnnos, duplicate and updateOriginInfo, which copy the same child.
 */
package silver.compiler.definition.type;

// silver:compiler:definition:type:Type ::= fn::String
/**
 * Production terminalType: the type of the terminal declared under the full name fn.
 */
public final class PterminalType extends silver.compiler.definition.type.NType {
	public static final int i_fn = 0;
	public static final String[] childNames = new String[] {"fn"};
	/**
	 * Null entry for the String child, whereas skolemType records TyVar for its child.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_terminalType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * No static block fills this row, so it stays null; the String child is not decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the unforced name until getChild_fn first runs, then the forced StringCatter.
	 */
	private Object child_fn;

	public PterminalType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_fn) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
	}
	public PterminalType(final silver.core.NOriginInfo origin, Object c_fn) {
		this(origin, false, c_fn);
	}
	public PterminalType(final boolean isUniqueInvocation, Object c_fn) {
		this(null, isUniqueInvocation, c_fn);
	}
	public PterminalType(Object c_fn) {
		this((silver.core.NOriginInfo) null, c_fn);
	}

	/**
	 * Forces the name once and caches it; a value that is not a StringCatter fails with
	 * ClassCastException.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}

	@Override
	public final PterminalType updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PterminalType(this.origin, this.child_fn);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "fn";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_fn;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:terminalType erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PterminalType(this.origin, this.child_fn);
	}
	@Override
	public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PterminalType(oi, this.isUnique, this.child_fn);
	}
	@Override
	public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PterminalType(oi, this.isUnique, this.child_fn);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:terminalType";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override
	public final common.RTTIManager.Prodleton<PterminalType> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PterminalType> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PterminalType> {
		/**
		 * Validates, in order, that the type unifies with Type, that there is one child AST and
		 * that there are no annotations. Each failure throws SilverError. The child AST is then
		 * reified as a String.
		 */
		public PterminalType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:terminalType AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:terminalType expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:terminalType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_fn = null;
			try {
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A failure reifying the name is rethrown naming the production and the child fn.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:terminalType", "fn", 1, 0, e);
			}
			return new PterminalType(c_fn);
		}
		public PterminalType constructDirect(final Object[] children, final Object[] annos) {
			// annos is ignored, since the production declares none.
			return new PterminalType(children[0]);
		}
		public String getName() { return "silver:compiler:definition:type:terminalType"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= String)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds a non-unique node with no origin info from children[0]; originCtx and
			// namedArgs are unused.
			return new PterminalType(false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Function type String -> Type: one argument of type String, result Type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:terminalType";
		}
	}
}
