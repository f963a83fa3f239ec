/*
 * Implements a childless production whose equations give placeholder values for a signature
 * element: "_NULL_" as both names, an error type as its type, not shared, and no free variables.
 * The static tables are shared by every instance. initProductionAttributeDefinitions fills
 * synthesizedAttributes, and getSynthesized reads from it, so that setup has to run before any
 * attribute of this node is demanded. Prodleton rebuilds the node from an AST after checking its
 * type, child count and annotations. Factory builds it when it is applied as a function of no
 * arguments.
 */
package silver.compiler.definition.env;

// silver:compiler:definition:env:NamedSignatureElement ::= 
/**
 * Production bogusNamedSignatureElement: the element of a signature that could not be found.
 */
public final class PbogusNamedSignatureElement extends silver.compiler.definition.env.NNamedSignatureElement {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * The count of local attributes sizes every local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_bogusNamedSignatureElement;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized attribute numbers of NamedSignatureElement.
	 * initProductionAttributeDefinitions puts the equations into this array.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has zero length because there are no children, so any index passed to
	 * getChildInheritedAttributes is out of bounds.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PbogusNamedSignatureElement(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PbogusNamedSignatureElement(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}
	public PbogusNamedSignatureElement(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PbogusNamedSignatureElement() {
		this((silver.core.NOriginInfo) null);
	}

	/**
	 * A shared instance built with no origin and marked not unique.
	 */
	public static final PbogusNamedSignatureElement singleton = new PbogusNamedSignatureElement();


	@Override
	public final PbogusNamedSignatureElement updateAnnos(final Object[] annos) {
		// A null annos leaves the node unchanged. Otherwise a fresh copy is made, because the
		// production carries no annotations, which the length-zero assertion also states.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PbogusNamedSignatureElement((silver.core.NOriginInfo) null);
	}

	@Override
	public String getNameOfChild(final int index) {
		// There are no children, so every index falls to the default case.
		switch (index) {
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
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
		// Declares no forward, so evalForward should never be called; if it is, it throws an
		// internal error.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:bogusNamedSignatureElement erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// With no children or annotations to carry over, undecorating just builds a fresh node.
		return new PbogusNamedSignatureElement((silver.core.NOriginInfo) null);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:bogusNamedSignatureElement";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement");
	}

	static void initProductionAttributeDefinitions() {
		// Both name attributes use the literal "_NULL_" as the placeholder name.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> new common.StringCatter("_NULL_");
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> new common.StringCatter("_NULL_");
		// Each demand builds a new errorType, whose construction origin comes from the node being
		// decorated.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> false;
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> common.ConsCell.nil;
		// elementDclType is defined through this node's own typerep, so both attributes report the
		// same error type.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
	}

	@Override
	public final common.RTTIManager.Prodleton<PbogusNamedSignatureElement> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PbogusNamedSignatureElement> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PbogusNamedSignatureElement> {
		public PbogusNamedSignatureElement reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement");
			// The requested type must unify with NamedSignatureElement; otherwise an error is
			// thrown that names both types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:bogusNamedSignatureElement AST.");
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:bogusNamedSignatureElement expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals against an empty array, so only an empty list of annotation names
			// passes this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:bogusNamedSignatureElement expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			return new PbogusNamedSignatureElement();
		}
		public PbogusNamedSignatureElement constructDirect(final Object[] children, final Object[] annos) {
			// No children or annotations are read, so any arguments give the same fresh node.
			return new PbogusNamedSignatureElement();
		}
		public String getName() { return "silver:compiler:definition:env:bogusNamedSignatureElement"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NNamedSignatureElement> getNonterminalton() { return silver.compiler.definition.env.NNamedSignatureElement.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:NamedSignatureElement ::= )"; }
		public int getChildCount() { return 0; }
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
			return new PbogusNamedSignatureElement(false);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A function type of zero arguments whose result is NamedSignatureElement.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:bogusNamedSignatureElement";
		}
	}
}
