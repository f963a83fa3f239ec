/*
 * Represents one element of a signature as a node with three children: a name, a type and a shared
 * flag. Children are stored lazily, and the getChild_ methods force them and cache the result. The
 * production does not forward: hasForward is false and evalForward throws. Its synthesized
 * attributes, registered in initProductionAttributeDefinitions, mostly pass a child through, while
 * elementShortName derives a short name from n and freeVariables comes from the decorated type;
 * Prodleton, Factory and evalUndecorate each build new elements from ASTs, positional children or
 * a decorated node.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:NamedSignatureElement ::= n::String ty::silver:compiler:definition:type:Type shared::Boolean
/**
 * Production namedSignatureElement: an element named n (a full name for named parameters), of type ty.
 */
public final class PnamedSignatureElement extends silver.compiler.definition.env.NNamedSignatureElement {
	/**
	 * Child indices; they agree with the positions used in childNames, childTypes, getChild and
	 * the constructor parameters.
	 */
	public static final int i_n = 0;
	public static final int i_ty = 1;
	public static final int i_shared = 2;
	public static final String[] childNames = new String[] {"n", "ty", "shared"};
	/**
	 * The null entries are for n and shared, a String and a Boolean, which are not nonterminals
	 * and take no inherited attributes.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:Type", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_namedSignatureElement;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every namedSignatureElement node and indexed by the Init attribute slots set in
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; only ty gets a row in the static block, so the rows for n and shared stay
	 * null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized to the nonterminal's inherited-attribute count and handed out by
	 * getForwardInheritedAttributes, even though hasForward returns false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized to Type's inherited-attribute count, so inherited equations for ty can be stored
		// by attribute index.
		childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	/**
	 * Each field holds either an already forced value or something common.Util.demand can force;
	 * the matching getChild_ method overwrites it with the forced value.
	 */
	private Object child_n;
	private Object child_ty;
	private Object child_shared;

	/**
	 * Unlike namedSignature's constructor, this one passes isUniqueInvocation to the superclass;
	 * origin is not used in its body.
	 */
	public PnamedSignatureElement(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_n, Object c_ty, Object c_shared) {
		super(isUniqueInvocation);
		this.child_n = c_n;
		this.child_ty = c_ty;
		this.child_shared = c_shared;
	}
	/**
	 * The overloads below supply false for isUniqueInvocation and null for origin, and all of them
	 * end in the constructor above.
	 */
	public PnamedSignatureElement(final silver.core.NOriginInfo origin, Object c_n, Object c_ty, Object c_shared) {
		this(origin, false, c_n, c_ty, c_shared);
	}
	public PnamedSignatureElement(final boolean isUniqueInvocation, Object c_n, Object c_ty, Object c_shared) {
		this(null, isUniqueInvocation, c_n, c_ty, c_shared);
	}
	public PnamedSignatureElement(Object c_n, Object c_ty, Object c_shared) {
		this((silver.core.NOriginInfo) null, c_n, c_ty, c_shared);
	}

	/**
	 * Forces the name and writes it back, so getChildLazy afterwards sees the StringCatter; a
	 * forced value of another type throws ClassCastException.
	 */
	public final common.StringCatter getChild_n() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}
	/**
	 * Forced to a Boolean and cached the same way; a non-Boolean value throws ClassCastException.
	 */
	public final Boolean getChild_shared() {
		final Boolean result = (Boolean) common.Util.demand(this.child_shared);
		this.child_shared = result;
		return result;
	}

	@Override
	public final PnamedSignatureElement updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged; otherwise the array must be empty, since the
		// production has no annotations, and a fresh node is built over the same, possibly
		// unforced, children.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PnamedSignatureElement((silver.core.NOriginInfo) null, this.child_n, this.child_ty, this.child_shared);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "n";
			case 1: return "ty";
			case 2: return "shared";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only ty, a Type nonterminal, is decorable; the String n and the Boolean shared are not.
		switch (index) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_n();
			case 1: return getChild_ty();
			case 2: return getChild_shared();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_n;
			case 1: return this.child_ty;
			case 2: return this.child_shared;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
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
		// The runtime relies on this being false; if evalForward is called anyway it throws
		// SilverInternalError.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:namedSignatureElement erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Builds a fresh element with a null origin that keeps n and shared exactly as stored,
		// possibly unforced, and replaces ty with the decorated node's lazy undecorated ty child.
		return new PnamedSignatureElement((silver.core.NOriginInfo) null, this.child_n, context.childUndecoratedLazy(i_ty), this.child_shared);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:namedSignatureElement";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement");
	}

	/**
	 * Must run before any namedSignatureElement is decorated, since the synthesizedAttributes
	 * slots stay null until it does.
	 */
	static void initProductionAttributeDefinitions() {
		// elementName is n exactly as given, with no shortening.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(i_n);
		// n is passed through childAsIsLazy, so it is not forced here; fullNameToShort forces it
		// only if it needs the value.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> PfullNameToShort.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_n));
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(i_ty);
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(i_shared);
		// freeVariables is the only equation here that decorates a child: ty is decorated and its
		// own freeVariables are returned, while typerep and elementShared pass their children
		// through unchanged.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
		// The type a reference to this element has: decorated when it is a nonterminal, unless shared.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(i_ty);
	}

	@Override
	public final common.RTTIManager.Prodleton<PnamedSignatureElement> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PnamedSignatureElement> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedSignatureElement> {
		/**
		 * Checks run in order: the requested result type must unify with NamedSignatureElement,
		 * there must be exactly three child ASTs, and there must be no annotations; then n, ty and
		 * shared are reified against String, Type and Boolean.
		 */
		public PnamedSignatureElement reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:namedSignatureElement AST.");
			// For example, a two-child AST fails here with "expected 3 child(ren), but got 2."
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:namedSignatureElement expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:namedSignatureElement expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// A failure while reifying child k is rethrown as ChildReifyTraceException with the
			// production name, the child name, 3 and k, so the first failing child by index is the
			// one reported.
			Object c_n = null;
			try {
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignatureElement", "n", 3, 0, e);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignatureElement", "ty", 3, 1, e);
			}
			Object c_shared = null;
			try {
				c_shared = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignatureElement", "shared", 3, 2, e);
			}
			// Built through the three-child constructor, so the element gets a null origin and
			// isUniqueInvocation false.
			return new PnamedSignatureElement(c_n, c_ty, c_shared);
		}
		public PnamedSignatureElement constructDirect(final Object[] children, final Object[] annos) {
			// The annos argument is not read, in line with getAnnoCount returning 0.
			return new PnamedSignatureElement(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:definition:env:namedSignatureElement"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NNamedSignatureElement> getNonterminalton() { return silver.compiler.definition.env.NNamedSignatureElement.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:NamedSignatureElement ::= String silver:compiler:definition:type:Type Boolean)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NNamedSignatureElement> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NNamedSignatureElement> {
		@Override
		public final silver.compiler.definition.env.NNamedSignatureElement invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds the element directly from the three positional children; originCtx and
			// namedArgs are not read.
			return new PnamedSignatureElement(false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type String -> Type -> Boolean -> NamedSignatureElement, nested outward from
			// a FunctionTypeRep of arity 3.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:namedSignatureElement";
		}
	}
}
