/*
 * Implements a one-argument function that returns the first element held by a deque, as a function
 * node with a single child, q. `invoke` wraps the argument in a fresh node, decorates it, and
 * pattern-matches the decorated child. The match follows forwards until it reaches a Pdeque, takes
 * the head of its second child list, and falls back to the head of its fourth child list. If both
 * lists are empty, or no Pdeque is reached, it raises an error through Perror. The static arrays
 * supply the runtime's per-node tables, and the nested Factory lets the runtime call the function
 * from an argument array and read its polymorphic type.
 */
package silver.util.deque;

import common.FunctionNode;
import common.Lazy;

public final class Phead extends FunctionNode {
	

	/**
	 * Index of the only child; getNumberOfChildren returns 1 to match, and the per-child switches
	 * below answer only for this index.
	 */
	public static final int i_q = 0;
	/**
	 * Every local-attribute table below is sized by this count, so any index passed to the local
	 * accessors must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_deque_head;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; row 0 is sized in the static block by NDeque.num_inh_attrs, giving a slot
	 * for each inherited attribute a deque can take.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
			childInheritedAttributes[0] = new Lazy[silver.util.deque.NDeque.num_inh_attrs];
	}
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, holding -1 for q.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds whatever the caller passed, possibly unevaluated, until getChild_q replaces it with
	 * the demanded NDeque.
	 */
	private Object child_q;
	
	public Phead(final Object c_q) {
		super();
		this.child_q = c_q;
	}
	
	public final silver.util.deque.NDeque getChild_q() {
		// The demanded value is cast to NDeque, so a child of another type fails here with a
		// ClassCastException.
		final silver.util.deque.NDeque o = (silver.util.deque.NDeque) common.Util.demand(child_q);
		// Writing the forced deque back caches it, so later calls skip the demand and getChildLazy
		// returns the evaluated value.
		child_q = o;
		return o;
	}
	
	public final String getNameOfChild(final int i) {
		switch (i) {
		case i_q:return "q";
		default: return null;
		}
	}
	
	public final boolean isChildDecorable(final int i) {
		switch (i) {
		// q is the one decorable child; invoke reads it through context.childDecorated(i_q).
		case i_q:return true;
		default: return false;
		}
	}
	
	public final Object getChild(final int i) {
		switch (i) {
		case i_q:return getChild_q();
		default: return null;
		}
	}
	
	public final Object getChildLazy(final int i) {
		switch (i) {
		// Returns the field without demanding it, so the result may still be unevaluated if
		// getChild_q has not run yet.
		case i_q:return child_q;
		default: return null;
		}
	}
	
	/**
	 * No index has a decoration site here; every call yields null.
	 */
	public final common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public final common.Lazy[] getLocalInheritedAttributes(final int index) {
		// Indexes the static table directly; an index at or past num_local_attrs throws
		// ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[index];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int index) {
		// Only index 0 exists in this table, since the node has one child.
		return childInheritedAttributes[index];
	}
	
	public final boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	
	public final Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	
	public final Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	/**
	 * Same qualified name appears in the TraceException message in invoke and in Factory.toString.
	 */
	public final String getName() {
		return "silver:util:deque:head";
	}
	
	// Yields the first element of the front list, or of the back list when the front list is empty.
	public static Object invoke(final common.OriginContext originCtx, final Object c_q) {
	// Any Throwable from decoration or matching is rethrown wrapped in a TraceException that names
	// this function.
	try {
	// Decorating with the caller's origin context yields the node from which the child is later
	// read in decorated form.
	final common.DecoratedNode context = new Phead(c_q).decorate(originCtx);
	// Each Thunk in this chain is evaluated at once by the trailing eval() calls, so invoke
	// returns the computed element rather than a deferred one.
	return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() { return context.childDecorated(silver.util.deque.Phead.i_q); }});
// Final fallback, reached when both lists are empty or the node never becomes a Pdeque; it raises
// "Requested head of empty deque" through Perror.
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> matchFail1 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:util:deque:Deque.sv:23:9\n"));}});return silver.core.Perror.invoke(originCtx, new common.StringCatter("Requested head of empty deque"));}}).eval();}});
// Loops over the scrutinee, checking its node type each pass and following forwards until it is a
// Pdeque.
return new common.PatternLazy<common.DecoratedNode, Object>() {public final Object eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {while(true) {final common.DecoratedNode scrutinee = scrutineeIter;if (scrutineeIter.getNode() instanceof silver.util.deque.Pdeque) {
// The four children are wrapped lazily with childAsIs; only children 1 and 3 are forced below, so
// the Integer children 0 and 2 are never evaluated.
final common.Thunk<java.lang.Integer> pdequeChild0 = new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {public final java.lang.Integer eval() { return ((java.lang.Integer) scrutinee.childAsIs(0)); }});
final common.Thunk<common.ConsCell> pdequeChild1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() { return ((common.ConsCell) scrutinee.childAsIs(1)); }});
final common.Thunk<java.lang.Integer> pdequeChild2 = new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {public final java.lang.Integer eval() { return ((java.lang.Integer) scrutinee.childAsIs(2)); }});
final common.Thunk<common.ConsCell> pdequeChild3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() { return ((common.ConsCell) scrutinee.childAsIs(3)); }});
// Each failure thunk only delegates to the one before it, so every failure in this branch ends at
// matchFail1.
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> matchFail2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return matchFail1.eval();}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> matchFail3 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return matchFail2.eval();}});
// Matches child 1 as a list; when it is nonempty, its head is the result and child 3 is never
// forced.
return new common.PatternLazy<common.ConsCell, Object>() {public final Object eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {final common.ConsCell scrutinee = scrutineeIter;if (!scrutineeIter.nil()) {
final common.Thunk<Object> x1 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() { return ((Object) scrutinee.head()); }});
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() { return ((common.ConsCell) scrutinee.tail()); }});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> matchFail4 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return matchFail3.eval();}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> matchFail5 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return matchFail4.eval();}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> matchFail6 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return matchFail5.eval();}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return matchFail6.eval();}});
// Example: child 1 = [5, 6] gives x1 = 5, so the function returns 5.
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> x2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return (Object)x1.eval();}});
return (Object)x2.eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();
}
// Child 1 is empty, so the match moves on to child 3.
if (scrutinee.nil()) {
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> matchFail7 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return matchFail3.eval();}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> matchFail8 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return matchFail7.eval();}});
// Matches child 3 the same way; when it is nonempty, its head is the result.
return new common.PatternLazy<common.ConsCell, Object>() {public final Object eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {final common.ConsCell scrutinee = scrutineeIter;if (!scrutineeIter.nil()) {
final common.Thunk<Object> x3 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() { return ((Object) scrutinee.head()); }});
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() { return ((common.ConsCell) scrutinee.tail()); }});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> matchFail9 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return matchFail8.eval();}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return matchFail9.eval();}});
return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {final common.Thunk<Object> x4 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return (Object)x3.eval();}});
// Example: child 1 = [] and child 3 = [7, 8] gives x3 = 7, so the function returns 7.
return (Object)x4.eval();}}).eval();}}).eval();}}).eval();
}
// Both lists are empty; the chain matchFail8 → matchFail7 → matchFail3 → matchFail2 → matchFail1
// raises the empty-deque error.
return matchFail8.eval();}}.eval(context, pdequeChild3.eval());}}).eval();}}).eval();
}
return matchFail3.eval();}}.eval(context, pdequeChild1.eval());}}).eval();}}).eval();
}
// A non-Pdeque node without a forward ends in the error; one with a forward is replaced by its
// forward and retested, so a node that forwards to a Pdeque matches on a later pass.
if (!scrutineeIter.getNode().hasForward()) { return matchFail1.eval(); }
		scrutineeIter = scrutineeIter.forward();
	}}}.eval(context, matchExpr.eval());}}).eval();}}).eval();
	
	} catch (final Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function " + "silver:util:deque:head", t);
	}
}
	public static final class Factory extends common.NodeFactory<Object> {
		/**
		 * Passes only children[0] as q; the annotations array is not read.
		 */
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return Phead.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Builds a one-parameter function type from Deque of a fresh variable to that same
			// variable; sharing one VarTypeRep object ties the result type to the element type.
			final common.VarTypeRep freshTypeVar_140 = new common.VarTypeRep();return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(
						1,
						new String[]{}
					),
					new common.AppTypeRep(
						new common.BaseTypeRep("silver:util:deque:Deque"),
						freshTypeVar_140
					)
				),
				freshTypeVar_140
			);
		}
		public final String toString() {
			return "silver:util:deque:head";
		}
	}
	/**
	 * Single shared factory through which the runtime invokes this function by argument array.
	 */
	public static final common.NodeFactory<? extends Object> factory = new Factory();
	
}
