/*
 * Wraps the grammar function silver:util:graph:add as a runtime node. Callers either construct
 * Padd with two possibly-lazy children, a list of pairs and a graph, or call the static invoke
 * directly, and both paths end in RawGraph.add with the demanded values. A graph is held as a
 * TreeMap from each vertex to a TreeSet of vertices. The shared Factory lets callers apply the
 * function through an argument array, and its getType reports [Pair<a,a>] -> Graph<a> -> Graph<a>
 * with one type variable in every position.
 */
package silver.util.graph;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;
import common.rawlib.RawGraph;

import java.util.TreeMap;
import java.util.TreeSet;

public final class Padd extends FunctionNode {

	/**
	 * Child slot indexes; they must match the case numbers in the switch methods below, so
	 * changing one requires changing the other.
	 */
	public static final int i_lst = 0;
	public static final int i_graph = 1;
	/**
	 * Read from Init once when this class initializes; every per-local array below is sized by it,
	 * so the index-based local accessors throw ArrayIndexOutOfBoundsException for any index at or
	 * beyond it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_graph_add;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One row per child, and no row is filled in here; neither child is decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1,-1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the argument as given until its getter first runs, then the demanded value.
	 */
	private Object child_lst;
	private Object child_graph;

	public Padd(final Object c_lst, final Object c_graph) {
		super();
		this.child_lst = c_lst;
		this.child_graph = c_graph;

	}

	public final ConsCell getChild_lst() {
		// Demands the child and writes the result back into the field, so later calls and
		// getChildLazy see the evaluated value; the cast throws ClassCastException if the value is
		// not a ConsCell.
		ConsCell undecorated = (ConsCell)Util.demand(child_lst);
			child_lst = undecorated;
		return undecorated;
	}

	public final TreeMap<Object,TreeSet<Object>> getChild_graph() {
		// Same demand-and-store pattern; the generic cast checks only for TreeMap at runtime, not
		// its key or set types.
		TreeMap<Object,TreeSet<Object>> undecorated = (TreeMap<Object,TreeSet<Object>>)Util.demand(child_graph);
			child_graph = undecorated;
		return undecorated;
	}

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "lst";
		case 1: return "graph";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Every index, including out-of-range ones, reports non-decorable.
		switch (i) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Unlike getChildLazy, this forces the child; unknown indexes yield null rather than an
		// exception.
		switch (i) {
		case 0: return this.getChild_lst();
		case 1: return this.getChild_graph();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_lst;
		case 1: return child_graph;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:util:graph:add";
	}

	public static TreeMap<Object,TreeSet<Object>> invoke(final OriginContext originCtx, final Object c_lst, final Object c_graph) {
		try {
			// Demands both arguments directly without any Padd instance, so no child field is
			// updated on this path.
			return (TreeMap<Object,TreeSet<Object>>)RawGraph.<Object,Object>add((ConsCell)Util.demand(c_lst), (TreeMap<Object,TreeSet<Object>>)Util.demand(c_graph));
		} catch (Throwable t) {
			// Any failure, including a cast error from a demand, is rethrown wrapped with the
			// function name for tracing.
			throw new TraceException("Error while evaluating function silver:util:graph:add", t);
		}
	}

	public static final NodeFactory<TreeMap<Object,TreeSet<Object>>> factory = new Factory();

	public static final class Factory extends NodeFactory<TreeMap<Object,TreeSet<Object>>> {
		public Factory() { super(); }
		@Override
		public final TreeMap<Object,TreeSet<Object>> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are positional: index 0 is the list and index 1 the graph; annotations are
			// ignored.
			return Padd.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// p0 is created once so the pair elements and both graphs share a single type
			// variable.
			VarTypeRep p0 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), p0), p0))), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), p0)), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), p0));
		}
		@Override
		public final String toString() {
			return "silver:util:graph:add";
		}
	}

}
