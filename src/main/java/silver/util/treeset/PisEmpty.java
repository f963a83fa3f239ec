/*
 * Wraps the set emptiness test as a one-argument function node. The single child is demanded and
 * cast to TreeSet only when read, and the static invoke hands it to RawTreeSet.isEmpty. The nested
 * Factory applies the function from a positional array and reports its type.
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

public final class PisEmpty extends FunctionNode {
	public static final int i_s = 0;
	/**
	 * Every local table below is sized from this count, so any key given to the local getters must
	 * lie from zero to num_local_attrs minus one, or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_isEmpty;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_s;

	public PisEmpty(final Object c_s) {
		super();
		this.child_s = c_s;
	}

	public final TreeSet<Object> getChild_s() {
		final TreeSet<Object> result = (TreeSet<Object>)Util.demand(child_s);
		this.child_s = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		return switch (index) {
			case 0 -> "s";
			default -> null;
		};
	}

	public boolean isChildDecorable(final int index) {
		return switch (index) {
			case 0 -> false;
			default -> false;
		};
	}

	public Object getChild(final int index) {
		return switch (index) {
			case 0 -> getChild_s();
			default -> null;
		};
	}

	/**
	 * Returns the raw field without forcing it: the argument as passed, or the TreeSet if
	 * getChild_s has already run.
	 */
	public Object getChildLazy(final int index) {
		return switch (index) {
			case 0 -> this.child_s;
			default -> null;
		};
	}

	/**
	 * The switch has only a default arm, so every index, including 0, yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		return switch (index) {
			default -> null;
		};
	}

	public final int getNumberOfChildren() {
		return 1;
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
		return "silver:util:treeset:isEmpty";
	}

	public static Boolean invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// The demand, the cast and the call all run inside the try, so a non-set argument or a
			// failure while forcing it is rethrown as a TraceException naming this function.
			return RawTreeSet.isEmpty((TreeSet<Object>)Util.demand(c_s));

		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:isEmpty", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		public Factory() {
			super();
		}

		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read; an empty array throws before the try in invoke can wrap
			// the error.
			return PisEmpty.invoke(originCtx, children[0]);
		}

		public final AppTypeRep getType() {
			// The fresh variable appears only in the argument, Set a -> Boolean, so a set of any
			// element type is accepted and the result type does not depend on it.
			final VarTypeRep freshTypeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
					new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), freshTypeVar)),
					new BaseTypeRep("Boolean"));
		}

		public final String toString() {
			return "silver:util:treeset:isEmpty";
		}
	}

}
