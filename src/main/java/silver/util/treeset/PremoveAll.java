/*
 * Wraps RawTreeSet.removeAll as a two-argument function node that takes a list and a set. Each
 * child is held as given and is demanded and cast only when read: the list to ConsCell, the set to
 * TreeSet. The static invoke does the call, and the nested Factory applies the function from a
 * positional array and reports its polymorphic type.
 */
package silver.util.treeset;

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
import common.rawlib.RawTreeSet;

import java.util.TreeSet;

public final class PremoveAll extends FunctionNode {
	/**
	 * Argument order is list first, then set, and getChild, getNameOfChild, the Factory and the
	 * type all follow this order.
	 */
	public static final int i_lst = 0;
	public static final int i_set = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_removeAll;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_lst;
	private Object child_set;

	public PremoveAll(final Object c_lst, final Object c_set) {
		super();
		this.child_lst = c_lst;
		this.child_set = c_set;
	}

	public final ConsCell getChild_lst() {
		// Caching the demanded list in the field means later reads reuse it instead of passing the
		// original argument to Util.demand again.
		final ConsCell result = (ConsCell)Util.demand(child_lst);
		this.child_lst = result;
		return result;
	}

	public final TreeSet<Object> getChild_set() {
		final TreeSet<Object> result = (TreeSet<Object>)Util.demand(child_set);
		this.child_set = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		return switch (index) {
			case 0 -> "lst";
			case 1 -> "set";
			default -> null;
		};
	}

	/**
	 * Neither child is decorable, and indices outside 0 and 1 also answer false rather than
	 * throwing.
	 */
	public boolean isChildDecorable(final int index) {
		return switch (index) {
			case 0 -> false;
			case 1 -> false;
			default -> false;
		};
	}

	public Object getChild(final int index) {
		return switch (index) {
			case 0 -> getChild_lst();
			case 1 -> getChild_set();
			default -> null;
		};
	}

	public Object getChildLazy(final int index) {
		return switch (index) {
			case 0 -> this.child_lst;
			case 1 -> this.child_set;
			default -> null;
		};
	}

	public Lazy getChildDecSite(final int index) {
		return switch (index) {
			default -> null;
		};
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:util:treeset:removeAll";
	}

	public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_lst, final Object c_set) {
		try {
			// Any Throwable from forcing the list, forcing the set, the two casts, or the removal
			// itself is wrapped in a TraceException that carries this function's name.
			return RawTreeSet.removeAll((ConsCell)Util.demand(c_lst), (TreeSet<Object>)Util.demand(c_set));

		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:removeAll", t);
		}
	}

	public static final NodeFactory<TreeSet<Object>> factory = new Factory();

	public static final class Factory extends NodeFactory<TreeSet<Object>> {
		public Factory() {
			super();
		}

		public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The positional order must match invoke: children[0] is the list and children[1] is
			// the set. Swapping them would make the casts inside invoke fail.
			return PremoveAll.invoke(originCtx, children[0], children[1]);
		}

		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar = new VarTypeRep();
			// The list type "[]" and the set type are both applied to the same fresh variable,
			// giving [a] -> Set a -> Set a, so the list elements, the input set and the result
			// must all share one element type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
					new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar)),
					new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), freshTypeVar)),
					new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), freshTypeVar));
		}

		public final String toString() {
			return "silver:util:treeset:removeAll";
		}
	}

}
