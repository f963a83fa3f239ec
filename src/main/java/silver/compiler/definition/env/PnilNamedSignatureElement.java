/*
 * Represents the empty end of a NamedSignatureElements list as a tree node with no children and no
 * annotations, whose six synthesized attributes all evaluate to the empty list ConsCell.nil. The
 * attribute tables are static arrays sized from counts in Init, so every instance shares them.
 * initProductionAttributeDefinitions fills six of the synthesized slots; before it runs,
 * getSynthesized returns null for them. Nodes come from three routes: Factory.invoke always
 * returns the shared singleton, Prodleton.reify checks a reflected AST's type, child count and
 * annotations before building a fresh node, and constructDirect builds a fresh node with no
 * checks.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Leaf production of NNamedSignatureElements, which the class extends. Every table below is
 * static, so the getters return the same data whichever instance they are called on.
 */
public final class PnilNamedSignatureElement extends silver.compiler.definition.env.NNamedSignatureElements {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * The local-attribute count comes from Init. The six local arrays below are sized from it, so
	 * any key passed to getLocal, getLocalDecSite, isLocalDecorable, getLocalIsForward or
	 * getLocalInheritedAttributes must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilNamedSignatureElement;
	public static final String[] occurs_local = new String[PnilNamedSignatureElement.num_local_attrs];

	/**
	 * There is one slot per synthesized attribute of the nonterminal. Only the six slots assigned
	 * in initProductionAttributeDefinitions ever become non-null here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedSignatureElements.num_syn_attrs];
	/**
	 * This array has zero rows because the production has no children, so
	 * getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[PnilNamedSignatureElement.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnilNamedSignatureElement.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnilNamedSignatureElement.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnilNamedSignatureElement.num_local_attrs][];
	/**
	 * It is sized by the nonterminal's inherited-attribute count and is never filled in this
	 * class, so every entry stays null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedSignatureElements.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnilNamedSignatureElement.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[PnilNamedSignatureElement.num_local_attrs];
	/**
	 * The origin argument is not passed on; only the uniqueness flag reaches the superclass.
	 */
	public PnilNamedSignatureElement(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	/**
	 * With no flag given, the node is a non-unique invocation.
	 */
	public PnilNamedSignatureElement(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilNamedSignatureElement(final boolean isUniqueInvocation) {
	
		this((NOriginInfo)null, isUniqueInvocation);
	}
	public PnilNamedSignatureElement() {
	
		this((NOriginInfo)null);
	}
	// shared instance handed out by the factory
	public static final PnilNamedSignatureElement singleton = new PnilNamedSignatureElement();
	/**
	 * The assert requires a non-unique node. A null annos returns this same node. Otherwise the
	 * array must be empty, since the production declares no annotations, and a fresh non-unique
	 * node is returned. For example, new Object[0] yields a new instance, not this one.
	 */
	@Override
	public final PnilNamedSignatureElement updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
	
		return new PnilNamedSignatureElement();
	}
	@Override
	public String getNameOfChild(final int index) {
		// There are no children, so every index falls to the default. The same holds for each
		// child accessor below, which returns null or false.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// This count matches the empty childNames and childTypes arrays.
		return 0;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// The index must be below num_syn_attrs. Slots that initProductionAttributeDefinitions
		// does not assign return null.
		return PnilNamedSignatureElement.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return PnilNamedSignatureElement.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return PnilNamedSignatureElement.childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The node already holds no decorated children, so undecorating yields the node itself.
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so a caller that checks it first never gets here; reaching
		// this line means the forwarding flag and the dispatch disagree.
		throw new SilverInternalError("Production silver:compiler:definition:env:nilNamedSignatureElement erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PnilNamedSignatureElement.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(int key) {
		return PnilNamedSignatureElement.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(int key) {
		return PnilNamedSignatureElement.localDecorable[key];
	}
	@Override
	public Lazy getLocal(int key) {
		return PnilNamedSignatureElement.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(int key) {
		return PnilNamedSignatureElement.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PnilNamedSignatureElement.num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return PnilNamedSignatureElement.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:env:nilNamedSignatureElement";
	}
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"); }
	/**
	 * Assigns the evaluators for elements, elementNames, elementShortNames, elementTypes,
	 * elementDclTypes and freeVariables. Each one ignores its context and returns ConsCell.nil, so
	 * a list built from these nodes ends with empty results for all six.
	 */
	static void initProductionAttributeDefinitions() {
	PnilNamedSignatureElement.synthesizedAttributes[Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			// This is the grammar source span of the elements equation; each evaluator below
			// reports its own span in the same file.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"), 126, 2, 126, 20, 5933, 5951);
		}
	};
	// The name list of an empty signature-element list is empty.
	PnilNamedSignatureElement.synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"), 127, 2, 127, 24, 5954, 5976);
		}
	};
	// The short names are likewise empty.
	PnilNamedSignatureElement.synthesizedAttributes[Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"), 128, 2, 128, 29, 5979, 6006);
		}
	};
	// There are no element types.
	PnilNamedSignatureElement.synthesizedAttributes[Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"), 129, 2, 129, 24, 6009, 6031);
		}
	};
	// There are no declared types.
	PnilNamedSignatureElement.synthesizedAttributes[Init.silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"), 130, 2, 130, 27, 6034, 6059);
		}
	};
	// An empty element list contributes no free type variables.
	PnilNamedSignatureElement.synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"), 131, 2, 131, 25, 6062, 6085);
		}
	};
	}
	/**
	 * This one shared Prodleton handles reflection for the production, and getProdleton returns
	 * it.
	 */
	public static final RTTIManager.Prodleton<PnilNamedSignatureElement> prodleton = new PnilNamedSignatureElement.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnilNamedSignatureElement> {
	@Override
	public PnilNamedSignatureElement reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The annotation names and their ASTs must pair up one to one.
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements");
		// The requested resultType must unify with NamedSignatureElements. If it does not,
		// reification fails with a SilverError that names both types.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:nilNamedSignatureElement AST.");
		}
		// Any child AST at all is rejected, since the production takes none.
		if (childASTs.length != 0) { throw new SilverError("Production silver:compiler:definition:env:nilNamedSignatureElement expected 0 child(ren), but got " + childASTs.length + "."); }
		final String[] expectedAnnotationNames = new String[]{};
		// With an empty expected list, only an empty annotationNames array passes. For example,
		// one given name makes Arrays.equals false and raises the error.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:env:nilNamedSignatureElement expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

		// A fresh node is built rather than the factory's singleton, and origAST and rules are not
		// consulted.
		return new PnilNamedSignatureElement();
	}
	/**
	 * The children and annos arrays are ignored, and a new non-unique node is always returned.
	 */
	@Override
	public PnilNamedSignatureElement constructDirect(final Object[] children, final Object[] annos) {

		int counter = 0;
		counter = 0;

		return new PnilNamedSignatureElement();
	}
	@Override
	public String getName() { return "silver:compiler:definition:env:nilNamedSignatureElement"; }
	@Override
	public RTTIManager.Nonterminalton<NNamedSignatureElements> getNonterminalton() { return NNamedSignatureElements.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "(silver:compiler:definition:env:NamedSignatureElements ::= )"; }
	@Override
	public int getChildCount() { return 0; }
	@Override
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return PnilNamedSignatureElement.occurs_inh; }
	@Override
	public String[] getChildNames() { return PnilNamedSignatureElement.childNames; }
	@Override
	public String[] getChildTypes() { return PnilNamedSignatureElement.childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() { return PnilNamedSignatureElement.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PnilNamedSignatureElement> getProdleton() { return prodleton; }
	/**
	 * The factory for this production produces the NNamedSignatureElements nonterminal.
	 */
	public static final NodeFactory<NNamedSignatureElements> factory = new Factory();
	public static final class Factory extends NodeFactory<NNamedSignatureElements> {
	@Override
	public final NNamedSignatureElements invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin context, children and annotations are all ignored. Every call returns the
		// same shared instance, so results from it compare equal by identity.
		return PnilNamedSignatureElement.singleton;
	}
	@Override
	public final AppTypeRep getType() {
		// The reported type is a zero-argument function whose result is NamedSignatureElements,
		// matching the Prodleton's unparse "(NamedSignatureElements ::= )".
		return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:env:nilNamedSignatureElement";
	}
	}
}
