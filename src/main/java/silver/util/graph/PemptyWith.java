/*
 * Wraps silver:util:graph:emptyWith, which creates an empty graph from a caller-supplied
 * comparator of type a -> a -> Integer, held as a NodeFactory<Integer>. The comparator may arrive
 * lazily; both the instance getter and the static invoke demand it before use, and invoke hands it
 * to RawGraph.empty. Pempty calls the static invoke directly, while the shared Factory exposes the
 * same path to callers holding an argument array.
 */
package silver.util.graph;

import common.AppTypeRep;
import common.BaseTypeRep;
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

public final class PemptyWith extends FunctionNode {

	/**
	 * The only child slot; it must match case 0 in the switch methods below.
	 */
	public static final int i_comparator = 0;
	/**
	 * Read from Init once at class initialization; it sizes every per-local array and bounds the
	 * index-based local accessors.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_graph_emptyWith;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * A single row for the one child, not filled in here, since the child is not decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Either the comparator as given or, once getChild_comparator has run, its demanded value.
	 */
	private Object child_comparator;

	public PemptyWith(final Object c_comparator) {
		super();
		this.child_comparator = c_comparator;

	}

	public final NodeFactory<Integer> getChild_comparator() {
		// The cast checks only NodeFactory at runtime; the Integer type argument is not checked.
		NodeFactory<Integer> undecorated = (NodeFactory<Integer>)Util.demand(child_comparator);
			child_comparator = undecorated;
		return undecorated;
	}

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "comparator";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		// Forces the comparator, unlike getChildLazy, which returns the stored field as it is.
		case 0: return this.getChild_comparator();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_comparator;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		return "silver:util:graph:emptyWith";
	}

	public static TreeMap<Object,TreeSet<Object>> invoke(final OriginContext originCtx, final Object c_comparator) {
		try {
			// Demands the comparator here, so a Thunk such as the one Pempty builds is evaluated
			// at this point; any failure is wrapped with this function's name.
			return (TreeMap<Object,TreeSet<Object>>)RawGraph.<Object,Object>empty((NodeFactory<Integer>)Util.demand(c_comparator));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:graph:emptyWith", t);
		}
	}

	public static final NodeFactory<TreeMap<Object,TreeSet<Object>>> factory = new Factory();

	public static final class Factory extends NodeFactory<TreeMap<Object,TreeSet<Object>>> {
		public Factory() { super(); }
		@Override
		public final TreeMap<Object,TreeSet<Object>> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the comparator; annotations are ignored.
			return PemptyWith.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// p0 ties both comparator argument types to the graph's vertex type.
			VarTypeRep p0 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), p0), p0), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), p0));
		}
		@Override
		public final String toString() {
			return "silver:util:graph:emptyWith";
		}
	}

}
