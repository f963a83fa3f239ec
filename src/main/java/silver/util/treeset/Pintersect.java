/*
 * Wraps the set intersection primitive as a two-argument function node. Both arguments are kept as
 * given and are only demanded and cast to TreeSet when read. The static invoke passes them to
 * RawTreeSet.intersect, and the nested Factory lets callers apply the function through a
 * positional argument array and asks it for its polymorphic type.
 */
package silver.util.treeset;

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
import common.rawlib.RawTreeSet;

import java.util.TreeSet;

public final class Pintersect extends FunctionNode {
	public static final int i_l = 0;
	public static final int i_r = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_intersect;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_l;
	private Object child_r;

	public Pintersect(final Object c_l, final Object c_r) {
		super();
		this.child_l = c_l;
		this.child_r = c_r;
	}

	public final TreeSet<Object> getChild_l() {
		// The demanded value overwrites the stored child, so any later call passes Util.demand the
		// set rather than the original argument.
		final TreeSet<Object> result = (TreeSet<Object>)Util.demand(child_l);
		this.child_l = result;
		return result;
	}

	public final TreeSet<Object> getChild_r() {
		final TreeSet<Object> result = (TreeSet<Object>)Util.demand(child_r);
		this.child_r = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		return switch (index) {
			case 0 -> "l";
			case 1 -> "r";
			default -> null;
		};
	}

	public boolean isChildDecorable(final int index) {
		return switch (index) {
			case 0 -> false;
			case 1 -> false;
			default -> false;
		};
	}

	public Object getChild(final int index) {
		return switch (index) {
			case 0 -> getChild_l();
			case 1 -> getChild_r();
			default -> null;
		};
	}

	/**
	 * Unlike getChild, this forces nothing. It returns whatever the field holds: the constructor's
	 * argument until getChild_l or getChild_r has replaced it with the demanded set.
	 */
	public Object getChildLazy(final int index) {
		return switch (index) {
			case 0 -> this.child_l;
			case 1 -> this.child_r;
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
		return "silver:util:treeset:intersect";
	}

	public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
		try {
			// Both arguments are demanded and cast inside the try. A failure while forcing either
			// one, a failed cast, or an error inside the intersection therefore all surface as one
			// TraceException that names this function.
			return RawTreeSet.intersect((TreeSet<Object>)Util.demand(c_l), (TreeSet<Object>)Util.demand(c_r));

		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:intersect", t);
		}
	}

	public static final NodeFactory<TreeSet<Object>> factory = new Factory();

	public static final class Factory extends NodeFactory<TreeSet<Object>> {
		public Factory() {
			super();
		}

		public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] and children[1] are read before invoke runs, so an array with fewer than
			// two entries throws outside the wrapping try; the named-argument array is ignored.
			return Pintersect.invoke(originCtx, children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// A new type variable is made on each call and shared by all three set positions,
			// giving Set a -> Set a -> Set a, so both inputs and the result must have the same
			// element type.
			final VarTypeRep freshTypeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
					new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), freshTypeVar)),
					new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), freshTypeVar)),
					new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), freshTypeVar));
		}

		public final String toString() {
			return "silver:util:treeset:intersect";
		}
	}

}
