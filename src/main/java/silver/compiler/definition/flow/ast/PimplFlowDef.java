/*
 * Defines one kind of FlowDef tree node that holds four children: a dispatch signature string, a
 * production name string, a list of signature names, and a list of string pairs. Each child is
 * stored as passed and may not be evaluated yet; the typed getters resolve it with demand and
 * write the result back. The static attribute tables are shared by every instance, and
 * initProductionAttributeDefinitions fills them. It adds one entry to each of two collection
 * attributes and makes flowEdges raise an error. Instances are built by the constructors, by
 * Prodleton from reflected ASTs or raw child arrays, and by Factory from argument arrays.
 */
package silver.compiler.definition.flow.ast;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PimplFlowDef extends NFlowDef {
	/**
	 * Child slot indices; they must stay in step with the order of childNames, getNameOfChild,
	 * getChild and getChildLazy.
	 */
	public static final int i_dispatchSig = 0;
	public static final int i_prod = 1;
	public static final int i_sigNames = 2;
	public static final int i_extraSigNts = 3;
	public static final String[] childNames = new String[]{"dispatchSig","prod","sigNames","extraSigNts",};
	/**
	 * No static type string is recorded for any of the four children.
	 */
	public static final String[] childTypes = new String[]{null,null,null,null,};
	/**
	 * Local attribute count comes from Init and sizes every per-local table below, so those tables
	 * all share one key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_implFlowDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute ids from Init; slots that
	 * initProductionAttributeDefinitions leaves unset stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child; the inner arrays are left unallocated here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Each child is marked -1, the same value for all four.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_dispatchSig;
	private Object child_prod;
	private Object child_sigNames;
	private Object child_extraSigNts;
	/**
	 * Only the four child objects are kept; the origin and unique arguments are accepted but not
	 * stored by this constructor.
	 */
	public PimplFlowDef(final NOriginInfo __originOverride__, final boolean unique, final Object c_dispatchSig, final Object c_prod, final Object c_sigNames, final Object c_extraSigNts) {
		super();
		this.child_dispatchSig = c_dispatchSig;
		this.child_prod = c_prod;
		this.child_sigNames = c_sigNames;
		this.child_extraSigNts = c_extraSigNts;
	}
	/**
	 * Delegates with unique set to false.
	 */
	public PimplFlowDef(final NOriginInfo __originOverride__, final Object c_dispatchSig, final Object c_prod, final Object c_sigNames, final Object c_extraSigNts) {
		this(__originOverride__, false, c_dispatchSig, c_prod, c_sigNames, c_extraSigNts);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PimplFlowDef(final boolean unique, final Object c_dispatchSig, final Object c_prod, final Object c_sigNames, final Object c_extraSigNts) {
		this((NOriginInfo) null, unique, c_dispatchSig, c_prod, c_sigNames, c_extraSigNts);
	}
	/**
	 * Delegates with a null origin and unique false through the origin-only overload.
	 */
	public PimplFlowDef(final Object c_dispatchSig, final Object c_prod, final Object c_sigNames, final Object c_extraSigNts) {
		this((NOriginInfo) null, c_dispatchSig, c_prod, c_sigNames, c_extraSigNts);
	}
	/**
	 * Demands the stored child, casts it to StringCatter, and writes it back so later calls skip
	 * the demand; a value of another type throws ClassCastException.
	 */
	public final common.StringCatter getChild_dispatchSig() {
		final common.StringCatter undecForwarding = (common.StringCatter) common.Util.demand(this.child_dispatchSig);
		this.child_dispatchSig = undecForwarding;
		return undecForwarding;
	}
	/**
	 * Same resolve-and-cache pattern as getChild_dispatchSig, for the production name.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter undecForwarding = (common.StringCatter) common.Util.demand(this.child_prod);
		this.child_prod = undecForwarding;
		return undecForwarding;
	}
	/**
	 * Resolves the signature-name list and caches it in the field.
	 */
	public final common.ConsCell getChild_sigNames() {
		final common.ConsCell undecForwarding = (common.ConsCell) common.Util.demand(this.child_sigNames);
		this.child_sigNames = undecForwarding;
		return undecForwarding;
	}
	/**
	 * Resolves the pair list and caches it in the field.
	 */
	public final common.ConsCell getChild_extraSigNts() {
		final common.ConsCell undecForwarding = (common.ConsCell) common.Util.demand(this.child_extraSigNts);
		this.child_extraSigNts = undecForwarding;
		return undecForwarding;
	}
	@Override
	public final PimplFlowDef updateAnnos(final Object[] annotations) {
		// Only non-unique nodes may be copied; the asserts run only when Java assertions are
		// enabled.
		assert(!this.isUnique);
		// A null array means nothing to apply, so the same node is returned; otherwise the array
		// must be empty and a new node is built that shares the same child objects, lazy or
		// resolved.
		if (annotations == null) return this;
		assert(annotations.length == 0);
		return new PimplFlowDef(this.child_dispatchSig, this.child_prod, this.child_sigNames, this.child_extraSigNts);
	}
	/**
	 * An index outside 0 to 3 yields null rather than an exception.
	 */
	@Override public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "dispatchSig";
		case 1: return "prod";
		case 2: return "sigNames";
		case 3: return "extraSigNts";
		default: return null;
		}
	}
	/**
	 * No child index is decorable; every index falls to the default.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}
	/**
	 * Forces the child through its getter, so the field is resolved as a side effect.
	 */
	@Override public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_dispatchSig();
		case 1: return this.getChild_prod();
		case 2: return this.getChild_sigNames();
		case 3: return this.getChild_extraSigNts();
		default: return null;
		}
	}
	/**
	 * Returns the field as it stands, which is still unevaluated only if no getter has run for
	 * that child yet.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_dispatchSig;
		case 1: return this.child_prod;
		case 2: return this.child_sigNames;
		case 3: return this.child_extraSigNts;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Looks up the shared table directly; an index past its length throws
	 * ArrayIndexOutOfBoundsException, and an unset slot returns null.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:definition:flow:ast:implFlowDef";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	/**
	 * Fills the shared synthesized-attribute table once for the whole class; every instance then
	 * reads the same Lazy objects.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// The collection attribute object is created only if the slot is empty, so an existing
			// one keeps its other contributions; setBase then installs this node's base value.
			if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
				synthesizedAttributes[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAimplTreeContribs(Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
			}
			((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
				new common.Lazy(){
					@Override
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						// Builds a one-element list holding a nested pair, e.g. [(dispatchSig,
						// (prod, sigNames))], with each child taken as-is without forcing it.
						return new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(i_dispatchSig), new silver.core.Ppair(false, context.childAsIsLazy(i_prod), context.childAsIsLazy(i_sigNames))), common.ConsCell.nil);
					}
					@Override
					public final silver.core.NLocation getSourceLocation() {
						// The source location used when this definition is reported.
						return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 159, 2, 159, 58, 6806, 6862);
					}
				}
			);
		}
		{
			// Same create-if-absent step as above, for the production graph contributions.
			if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
				synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
			}
			((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
				new common.Lazy(){
					@Override
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						// Gives a one-element list pairing the dispatch signature with this node
						// in undecorated form, e.g. [(dispatchSig, node)].
						return new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(i_dispatchSig), (NFlowDef) context.undecorate()), common.ConsCell.nil);
					}
					@Override
					public final silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 160, 2, 160, 48, 6865, 6911);
					}
				}
			);
		}
		// Plain assignment, not a collection: any demand for flowEdges on this node evaluates to a
		// call to Perror with the message shown.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy(){
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.<Object>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Internal compiler error: this sort of def should not be in a context where edges are requested.")));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 161, 2, 161, 123, 6914, 7035);
			}
		}
		;
	}
	/**
	 * Single shared Prodleton instance returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PimplFlowDef> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PimplFlowDef> {
		public Prodleton() {
			super();
		}
		@Override
		public PimplFlowDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:implFlowDef AST.");
			}
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:implFlowDef expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list, so any supplied annotation name makes the comparison fail.
			final String[] expectedAnnotationNames = new String[0];
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:implFlowDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_dispatchSig;
			try {
				// Each child is reified against its declared type; a failure is rethrown tagged
				// with the production, the child name, the child count of 4 and the child index.
				c_dispatchSig = (Object)Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(final common.exceptions.SilverException sx) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implFlowDef", "dispatchSig", 4, 0, sx);
			}
			final Object c_prod;
			try {
				c_prod = (Object)Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch(final common.exceptions.SilverException sx) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implFlowDef", "prod", 4, 1, sx);
			}
			final Object c_sigNames;
			try {
				// The list type is an application of the list constructor to String.
				c_sigNames = (Object)Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[2]);
			} catch(final common.exceptions.SilverException sx) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implFlowDef", "sigNames", 4, 2, sx);
			}
			final Object c_extraSigNts;
			try {
				// The element type is Pair applied to String and then to String.
				c_extraSigNts = (Object)Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"))), childASTs[3]);
			} catch(final common.exceptions.SilverException sx) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implFlowDef", "extraSigNts", 4, 3, sx);
			}
			return new PimplFlowDef(c_dispatchSig,c_prod,c_sigNames,c_extraSigNts);
		}
		@Override
		public PimplFlowDef constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the four children by position, 0 to 3; the annotations array is not read.
			int c = 0;
			final Object c_dispatchSig = children[c];
			c++;
			final Object c_prod = children[c];
			c++;
			final Object c_sigNames = children[c];
			c++;
			final Object c_extraSigNts = children[c];
			c++;
			c = 0;
			return new PimplFlowDef(c_dispatchSig,c_prod,c_sigNames,c_extraSigNts);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:implFlowDef";
		}
		@Override
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Human-readable signature: two Strings, a String list and a list of String pairs,
			// producing FlowDef.
			return "(silver:compiler:definition:flow:ast:FlowDef ::= String String [String] [(String, String)])";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns occurs_inh, which is declared outside this class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PimplFlowDef> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDef> {
		public Factory() {
			super();
		}
		@Override
		public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from the first four array entries; the origin context and
			// annotations are not passed on.
			return new PimplFlowDef(false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a four-argument function with no named parameters, applied in turn to
			// String, String, [String] and [(String, String)], giving FlowDef.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:implFlowDef";
		}
	}
}
