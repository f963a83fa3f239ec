/*
 * Wraps the function resolveDecSiteInhEq, which takes an attribute name, a DecSiteTree, a map of
 * production graphs and a flow environment. It returns the resolveDecSite attribute of the
 * decorated tree. invoke builds a node holding the four arguments lazily, decorates it, and
 * demands that synthesized attribute from child 1, the only decorable child. The static tables
 * hold the inherited equations the tree receives during decoration. Factory exposes the same call
 * through an argument array, for use as a function value.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.flow.ast.NDecSiteTree;

/**
 * The i_* constants give the child positions used by getChild, getChildLazy and the
 * decorated-child lookups.
 */
public final class PresolveDecSiteInhEq extends FunctionNode {

	public static final int i_attrName = 0;
	public static final int i_d = 1;
	public static final int i_prodGraphs = 2;
	public static final int i_flowEnv = 3;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_resolveDecSiteInhEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field may hold a thunk until its getter demands it; the getter then caches the
	 * evaluated value in place.
	 */
	private Object child_attrName;
	private Object child_d;
	private Object child_prodGraphs;
	private Object child_flowEnv;

	static {
		// Only child 1, d, gets a row of inherited attribute slots sized for DecSiteTree; rows 0,
		// 2 and 3 stay null, in line with isChildDecorable.
		childInheritedAttributes[1] = new Lazy[NDecSiteTree.num_inh_attrs];
	}

	public PresolveDecSiteInhEq(final Object attrName, final Object d, final Object prodGraphs, final Object flowEnv) {
		this.child_attrName = attrName;
		this.child_d = d;
		this.child_prodGraphs = prodGraphs;
		this.child_flowEnv = flowEnv;
	}

	public final StringCatter getChild_attrName() {
		StringCatter result = (StringCatter)Util.demand(child_attrName);
		if (result != child_attrName) {
			child_attrName = result;
		}
		return result;
	}

	public final NDecSiteTree getChild_d() {
		NDecSiteTree result = (NDecSiteTree)Util.demand(child_d);
		if (result != child_d) {
			child_d = result;
		}
		return result;
	}

	/**
	 * The unchecked cast assumes the demanded value is the TreeMap that backs the string-keyed map
	 * of production graphs declared in Factory.getType.
	 */
	public final TreeMap<Object, ConsCell> getChild_prodGraphs() {
		TreeMap<Object, ConsCell> result = (TreeMap<Object, ConsCell>)Util.demand(child_prodGraphs);
		if (result != child_prodGraphs) {
			child_prodGraphs = result;
		}
		return result;
	}

	public final NFlowEnv getChild_flowEnv() {
		NFlowEnv result = (NFlowEnv)Util.demand(child_flowEnv);
		if (result != child_flowEnv) {
			child_flowEnv = result;
		}
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "attrName";
		case 1: return "d";
		case 2: return "prodGraphs";
		case 3: return "flowEnv";
		}
		return null;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		// Only the tree child is decorable, since invoke reads a synthesized attribute from its
		// decorated form.
		case 1: return true;
		case 2: return false;
		case 3: return false;
		}
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_attrName();
		case 1: return getChild_d();
		case 2: return getChild_prodGraphs();
		case 3: return getChild_flowEnv();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_attrName;
		case 1: return child_d;
		case 2: return child_prodGraphs;
		case 3: return child_flowEnv;
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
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
		return "silver:compiler:definition:flow:env:resolveDecSiteInhEq";
	}

	/**
	 * Decorates a fresh node with originCtx and returns resolveDecSite of decorated child 1. The
	 * child's inherited attributes come from row 1 of childInheritedAttributes, so those equations
	 * can read the other three arguments through this node.
	 */
	public static NDecSiteTree invoke(final OriginContext originCtx, final Object attrName, final Object d, final Object prodGraphs, final Object flowEnv) {
		try {
			DecoratedNode context = new PresolveDecSiteInhEq(attrName, d, prodGraphs, flowEnv).decorate(originCtx);
return
				(NDecSiteTree)context.childDecorated(1).synthesized(Init.silver_compiler_definition_flow_env_resolveDecSite__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function " + "silver:compiler:definition:flow:env:resolveDecSiteInhEq", t);
		}
	}

	public static final NodeFactory<NDecSiteTree> factory = new Factory();

	public static final class Factory extends NodeFactory<NDecSiteTree> {
		@Override
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes the four array entries by position in the same order as the children; the
			// named-argument array is not read.
			return PresolveDecSiteInhEq.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the curried type String -> DecSiteTree -> Map<String, ProductionGraph> ->
			// FlowEnv -> DecSiteTree, with one application per argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:resolveDecSiteInhEq";
		}
	}

}
