/*
 * Defines the childless, annotation-free production neverDec of the DecSiteTree nonterminal. Its
 * node has no children, no forward and no annotations, so most accessors return fixed empty
 * answers. Per-production attribute tables are static arrays sized from counts held in Init, and
 * initProductionAttributeDefinitions fills two synthesized slots: decSitePP yields the text
 * "never" and decSiteAlts yields an empty list. Nodes are built through three routes: the
 * constructors, Prodleton (from a reflected AST or a raw argument array) and Factory (which hands
 * out one shared instance).
 */
package silver.compiler.definition.flow.ast;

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
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PneverDec extends NDecSiteTree {

	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * Each local-attribute table below is sized by this Init count, so a key used with any of them
	 * must be below this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_neverDec;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers in Init. Only the decSitePP and decSiteAlts
	 * slots are assigned here; every other slot stays null until something else fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has length zero because there are no children, so any key passed to
	 * getChildInheritedAttributes is out of bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is not passed on to the superclass; only the uniqueness flag is.
	 */
	public PneverDec(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PneverDec(final NOriginInfo origin){
		this(origin, false);
	}

	public PneverDec(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PneverDec(){
		this(null);
	}

	/**
	 * Shared instance that Factory.invoke returns for every call.
	 */
	public static final PneverDec singleton = new PneverDec();

	/**
	 * A null array means there are no annotations to change, so the same node is returned.
	 * Otherwise the array must be empty, and a fresh, non-unique node is built.
	 */
	@Override
	public final PneverDec updateAnnos(Object[] annos){
		assert(!isUnique);
		if(annos == null){
			return this;
		}else{
			assert(annos.length == 0);
			return new PneverDec();
		}
	}

	@Override
	public String getNameOfChild(int index) {
		// With no cases, every index falls to the default and yields null. The same holds for the
		// other child accessors below.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// A slot that initProductionAttributeDefinitions never filled comes back as null.
		return PneverDec.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PneverDec.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PneverDec.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward is reached only when a caller ignores this
		// answer, and it then raises an internal error.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production silver:compiler:definition:flow:ast:neverDec erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PneverDec.localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(final int key) {
		return PneverDec.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PneverDec.localAttributes[key];
	}
	
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PneverDec.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PneverDec.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PneverDec.occurs_local[index];
	}

	@Override
	public String getName(){
		return "silver:compiler:definition:flow:ast:neverDec";
	}

	@Override
	public final TypeRep getType(){
		return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
	}

	static void initProductionAttributeDefinitions() {
		// Stores a Lazy for decSitePP whose eval builds the string "never" whatever the context.
		// getSourceLocation reports the grammar span that the attribute was written in.
		PneverDec.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] =
				new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.StringCatter("never");
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(26), Integer.valueOf(845), Integer.valueOf(869));
			}
			
		};
		// The decSiteAlts value is the shared empty list ConsCell.nil, so the list of alternatives
		// for this tree is empty.
		PneverDec.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree] =
				new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(23), Integer.valueOf(872), Integer.valueOf(893));
			}
			
		};
	}

	/**
	 * Runtime type-information handle, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PneverDec> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PneverDec> {

		@Override
		public PneverDec reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// reify accepts an AST only after three checks in order: the requested type must unify
			// with DecSiteTree, there must be zero children, and the annotation-name list must be
			// empty. For example, one child AST throws "expected 0 child(ren), but got 1."
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError
						("reify is constructing " + resultType.toString() + ", but found " +
								givenType.toString() + " production silver:compiler:definition:flow:ast:neverDec AST.");
			if (childASTs.length != 0)
				throw new SilverError
						("Production silver:compiler:definition:flow:ast:neverDec expected 0 child(ren), but got " + childASTs.length +
								".");
			final String[] expectedAnnotationNames = new String[0];
			// The expected name list is empty, so this comparison passes only when annotationNames
			// has length zero.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError(
						"Production silver:compiler:definition:flow:ast:neverDec expected " +
								common.Util.namesToString(expectedAnnotationNames, "no")+
								" annotation(s), but got " +
								common.Util.namesToString(annotationNames, "none") + ".");
			// Unlike Factory, each successful reify builds a new node rather than returning the
			// singleton.
			return new PneverDec();
		}

		@Override
		public PneverDec constructDirect(final Object[] children, final Object[] annos) {
			// The children and annotation arrays are not read; every call returns a new node.
			int counter = 0;
			counter = 0;
			return new PneverDec();
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:neverDec";
		}

		@Override
		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:DecSiteTree ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PneverDec.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PneverDec.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PneverDec.childInheritedAttributes;
		}
	}

	/**
	 * Links each node instance to the static Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<PneverDec> getProdleton() {
		return prodleton;
	}

	//Factory for referencing this production as a function.
	public static final NodeFactory<NDecSiteTree> factory = new Factory();

	/**
	 * Lets neverDec be used as a function value of type "() -> DecSiteTree".
	 */
	public static final class Factory extends NodeFactory<NDecSiteTree> {

		@Override
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PneverDec.singleton; 
		}

		@Override
		public final AppTypeRep getType() {
			// A function type with zero parameters and no named arguments, applied to the
			// DecSiteTree result, matching getTypeUnparse.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]),
					new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}
		 
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:neverDec";
		}
	}
}
