/*
 * Decides whether two Context values match: invoke wraps both arguments in a node, decorates it,
 * and pattern-matches the first child and then the second by constructor. For inherited-occurs,
 * instance and synthesized-occurs contexts the result is the string equality of each context's
 * child 0; for typeable contexts it is true. Any other pairing, including mixed constructors,
 * evaluates to false. Every match loop follows the scrutinee's forward chain before failing, so a
 * node that forwards to a matched constructor counts as that constructor. Factory and the static
 * factory field expose the same function and its type to generic callers.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NContext;
import silver.core.Perror;

public final class PsameSuperContext extends FunctionNode {

/**
 * Child indices that invoke passes to childDecorated; they follow the constructor argument order
 * and the getChild switch.
 */
public static final int i_c1 = 0;
public static final int i_c2 = 1;
/**
 * The count of locals comes from the Init table and sizes every per-local array below, so all of
 * them share the key range 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_sameSuperContext;

	/**
	 * Names of locals, read by getNameOfLocalAttr; entries stay null until assigned.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

/**
 * One row per child, each sized to the number of inherited attributes on Context;
 * getChildInheritedAttributes returns row 0 for c1 and row 1 for c2.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static { childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NContext.num_inh_attrs]; }
static { childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NContext.num_inh_attrs]; }

/**
 * Parallel per-local tables indexed by the same key: whether the local may be decorated, its
 * value, its decoration site and its inherited attributes.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs] ;
public static final Lazy[] localAttributes = new Lazy[num_local_attrs] ;
public static final Lazy[] localDecSites = new Lazy[num_local_attrs] ;
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][] ;


/**
 * One entry per child, both -1; the per-local array below starts as all zeros.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child holds whatever was passed in, possibly an unevaluated thunk, until the first
 * getChild_c1 or getChild_c2 call replaces it with the forced NContext.
 */
private Object child_c1;
private Object child_c2;

/**
 * Stores the arguments without evaluating them, so building the node forces nothing and each child
 * is evaluated only when first asked for.
 */
public PsameSuperContext(final Object c_c1, final Object c_c2) {
	super();
	this.child_c1 = c_c1;
	this.child_c2 = c_c2;
}

public final NContext getChild_c1() {
	// Util.demand forces the stored value, and writing the result back means later calls and
	// getChildLazy see the evaluated NContext instead of forcing again. The cast throws
	// ClassCastException if the forced value is not an NContext.
	final NContext tmpc_c1 = (NContext) Util.demand(child_c1);
	child_c1 = tmpc_c1;
	return tmpc_c1;
}

public final NContext getChild_c2() {
	final NContext tmpc_c2 = (NContext) Util.demand(child_c2);
	child_c2 = tmpc_c2;
	return tmpc_c2;
}

@Override
public String getNameOfChild(final int index) {

	// Index 0 is c1 and 1 is c2; any other index gives null rather than throwing.
	switch(index) {
	case 0:
		return "c1";
	case 1:
		return "c2";
	default:
		return null;
	}}

@Override
public boolean isChildDecorable(final int index) {

	// Both children report decorable; any other index gives false.
	switch(index) {
	case 0:
		return true;
	case 1:
		return true;
	default:
		return false;
	}}

@Override
public Object getChild(final int index) {

	// Goes through the caching getters, so the child is forced here, unlike getChildLazy.
	switch(index) {
	case 0:
		return this.getChild_c1();
	case 1:
		return this.getChild_c2();
	default:
		return null;
	}}

@Override
public Object getChildLazy(final int index) {

	// Returns the field as stored: a possibly unforced value before the first getChild call and
	// the NContext afterwards.
	switch(index) {
	case 0:
		return child_c1;
	case 1:
		return child_c2;
	default:
		return null;
	}}

@Override
public Lazy getChildDecSite(int index) {
	// No child has a decoration site, so every index, valid or not, yields null.
	switch(index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	// No range check of its own; a key outside 0 to num_local_attrs - 1 throws
	// ArrayIndexOutOfBoundsException, and the same holds for the other per-local getters.
	return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	// Only keys 0 and 1 have rows; any other key throws ArrayIndexOutOfBoundsException.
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
	// The same qualified name appears in Factory.toString and in the TraceException message.
	return "silver:compiler:definition:type:syntax:sameSuperContext";
}

// True when both contexts are of the same kind with equal names; any two typeable contexts match, other pairs do not.
public static Boolean invoke(final common.OriginContext originCtx, final Object c_c1, final Object c_c2) {
	// Any Throwable raised while decorating or matching, including the casts below, is rethrown
	// wrapped in a TraceException naming this function.
	try {

// One decoration of this node serves as the context from which both children are decorated; every
// match below reads from it.
final DecoratedNode context = new PsameSuperContext(c_c1, c_c2).decorate(originCtx);
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// matchExpr1 decorates c1 only when the outer PatternLazy starts matching.
final Thunk<DecoratedNode> matchExpr1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return context.childDecorated(i_c1);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// matchExpr2 decorates c2; each of the four inner matches forces this same thunk to get its
// scrutinee.
final Thunk<DecoratedNode> matchExpr2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return context.childDecorated(i_c2);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// matchFail1 is the fallback that every failed match reaches in the end; its body returns false,
// so a failed match yields false rather than an error.
final Thunk<Boolean> matchFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:402:4\n"
)));
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail2.eval();
}});
	return false;
}}).eval();
}}).eval();
}});
// Outer match on c1 tries the four constructors in turn; if none fits it moves to the forwarded
// node and tries again, so a context that forwards to, say, a typeable context is matched as one.
return new PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while (true) {
		final DecoratedNode scrutinee = scrutineeIter;
		final Node scrutineeNode = scrutinee.getNode();

		// Inherited-occurs case: children 0 and 1 are taken as is, a string and a list, while 2
		// and 3 are decorated lazily; only child 0 takes part in the result.
		if(scrutineeNode instanceof silver.compiler.definition.type.PinhOccursContext) {
final Thunk<StringCatter> a1Pv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) (scrutinee.childAsIs(0));
}});
final Thunk<ConsCell> b1Pv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
	return (ConsCell) (scrutinee.childAsIs(1));
}});
final Thunk<DecoratedNode> c1Pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(2);
}});
final Thunk<DecoratedNode> d1Pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(3);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// matchFail3 through matchFail7 each delegate to the one before, so every failure inside this
// branch ends at matchFail1 and gives false.
final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail1.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail3.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail4.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail5.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail6.eval();
}});
// Inner match on c2 against the same constructor, also following forwards before it gives up.
return new PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while (true) {
		final DecoratedNode scrutinee = scrutineeIter;
		final Node scrutineeNode = scrutinee.getNode();

		// Reached only when c2 is also inherited-occurs, for example c1 and c2 both with child 0
		// "a" gives true, while "a" and "b" gives false.
		if(scrutineeNode instanceof silver.compiler.definition.type.PinhOccursContext) {
final Thunk<StringCatter> a2Pv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) (scrutinee.childAsIs(0));
}});
final Thunk<ConsCell> b2Pv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
	return (ConsCell) (scrutinee.childAsIs(1));
}});
final Thunk<DecoratedNode> c2Pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(2);
}});
final Thunk<DecoratedNode> d2Pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(3);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// matchFail8 to matchFail10 chain back to matchFail7, so this branch's failures also end at false.
final Thunk<Boolean> matchFail8 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail7.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail9 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail8.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail10 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail9.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail10.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> a2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) a2Pv.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> a1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) a1Pv.eval();
}});
	// Compares the toString forms with String.equals, so equality is exact and case-sensitive;
	// children 1 to 3 of either context play no part.
	return ((a1.eval()).toString()).equals((((a2.eval()).toString())));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
		}

		// c2 is not inherited-occurs and cannot forward, so the pair fails through matchFail7 down
		// to matchFail1; an inherited-occurs c1 with an instance c2 therefore gives false.
		if(!scrutineeIter.getNode().hasForward()) {
			return (Boolean) matchFail7.eval();
		}
		// Steps to the forwarded node and repeats the test; the loop ends either on a match or on
		// a node with no forward.
		scrutineeIter = scrutineeIter.forward();
	}
}}.eval(context, (DecoratedNode) (matchExpr2.eval()));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
		}
		else if(scrutineeNode instanceof silver.compiler.definition.type.PinstContext) {
// Instance case: child 0 is a string taken as is and child 1 is decorated lazily; only child 0
// decides the result, so two instance contexts with equal child 0 match whatever child 1 holds.
final Thunk<StringCatter> c1Pv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) (scrutinee.childAsIs(0));
}});
final Thunk<DecoratedNode> b1Pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(1);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// matchFail11 to matchFail13 chain back to matchFail1, giving false on any failure in this branch.
final Thunk<Boolean> matchFail11 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail1.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail12 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail11.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail13 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail12.eval();
}});
// Inner match requires c2 to be an instance context too, following forwards as before.
return new PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while (true) {
		final DecoratedNode scrutinee = scrutineeIter;
		final Node scrutineeNode = scrutinee.getNode();

		if(scrutineeNode instanceof silver.compiler.definition.type.PinstContext) {
final Thunk<StringCatter> c2Pv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) (scrutinee.childAsIs(0));
}});
final Thunk<DecoratedNode> b2Pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(1);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail14 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail13.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail14.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> c2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) c2Pv.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> c1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) c1Pv.eval();
}});
	// For example child 0 "x" on both sides gives true, "x" against "y" gives false.
	return ((c1.eval()).toString()).equals((((c2.eval()).toString())));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
		}

		// c2 is not an instance context and cannot forward; matchFail13 leads back through
		// matchFail12 and matchFail11 to matchFail1, giving false.
		if(!scrutineeIter.getNode().hasForward()) {
			return (Boolean) matchFail13.eval();
		}
		// Retries the instance test on the node c2 forwards to.
		scrutineeIter = scrutineeIter.forward();
	}
}}.eval(context, (DecoratedNode) (matchExpr2.eval()));
}}).eval();
}}).eval();
}}).eval();
		} else if(scrutineeNode instanceof silver.compiler.definition.type.PsynOccursContext) {
// Synthesized-occurs case: children 0 and 1 are taken as is and 2 to 4 decorated lazily; only
// child 0 decides the result, and since the inner test requires the same constructor, a
// synthesized-occurs and an inherited-occurs context with the same child 0 do not match.
final Thunk<StringCatter> a1Syn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) (scrutinee.childAsIs(0));
}});
final Thunk<ConsCell> b1Syn = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
	return (ConsCell) (scrutinee.childAsIs(1));
}});
final Thunk<DecoratedNode> c1Syn = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(2);
}});
final Thunk<DecoratedNode> d1Syn = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(3);
}});
final Thunk<DecoratedNode> e1Syn = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(4);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// matchFail15 to matchFail20 chain back to matchFail1, so this branch's failures also give false.
final Thunk<Boolean> matchFail15 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail1.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail16 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail15.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail17 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail16.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail18 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail17.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail19 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail18.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail20 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail19.eval();
}});
// Inner match requires c2 to be synthesized-occurs as well, after following its forwards.
return new PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while (true) {
		final DecoratedNode scrutinee = scrutineeIter;
		final Node scrutineeNode = scrutinee.getNode();

		if(scrutineeNode instanceof silver.compiler.definition.type.PsynOccursContext) {
final Thunk<StringCatter> a2Syn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) (scrutinee.childAsIs(0));
}});
final Thunk<ConsCell> b2Syn = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
	return (ConsCell) (scrutinee.childAsIs(1));
}});
final Thunk<DecoratedNode> c2Syn = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(2);
}});
final Thunk<DecoratedNode> d2Syn = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(3);
}});
final Thunk<DecoratedNode> e2Syn = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(4);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// matchFail21 to matchFail24 chain back to matchFail20 and so on to false.
final Thunk<Boolean> matchFail21 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail20.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail22 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail21.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail23 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail22.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail24 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail23.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail24.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> a2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) a2Syn.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> a1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
	return (StringCatter) a1Syn.eval();
}});
	// String equality of child 0 on each side; children 1 to 4 do not affect the answer.
	return ((a1.eval()).toString()).equals((((a2.eval()).toString())));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
		}

		// c2 is not synthesized-occurs and cannot forward, so the result is false through
		// matchFail20.
		if(!scrutineeIter.getNode().hasForward()) {
			return (Boolean) matchFail20.eval();
		}
		// Retries the synthesized-occurs test on the node c2 forwards to.
		scrutineeIter = scrutineeIter.forward();
	}
}}.eval(context, (DecoratedNode) (matchExpr2.eval()));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
		}
		else if(scrutineeNode instanceof silver.compiler.definition.type.PtypeableContext) {
// Typeable case: child 0 is bound lazily but not compared; the inner match only checks that c2 is
// typeable too.
final Thunk<DecoratedNode> a1Pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(0);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail25 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail1.eval();
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail26 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail25.eval();
}});
// Inner match on c2 for the typeable constructor, following forwards before failing.
return new PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while (true) {
		final DecoratedNode scrutinee = scrutineeIter;
		final Node scrutineeNode = scrutinee.getNode();

		if(scrutineeNode instanceof silver.compiler.definition.type.PtypeableContext) {
final Thunk<DecoratedNode> a2Pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
	return scrutinee.childDecorated(0);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
	return (Boolean) matchFail26.eval();
}});
	// No child is compared here, so the result depends only on both scrutinees being, or
	// forwarding to, typeable contexts.
	return true;
}}).eval();
		}

		// c2 is not typeable and cannot forward, so matchFail26 leads through matchFail25 to
		// matchFail1 and false.
		if(!scrutineeIter.getNode().hasForward()) {
			return (Boolean) matchFail26.eval();
		}
		scrutineeIter = scrutineeIter.forward();
	}
}}.eval(context, (DecoratedNode) (matchExpr2.eval()));
}}).eval();
}}).eval();
		}

		// c1 fits none of the four constructors and has no forward, so the result is false and c2
		// is never examined.
		if(!scrutineeIter.getNode().hasForward()) {
			return (Boolean) matchFail1.eval();
		}
		// Moves c1 to its forwarded node and retries all four constructor tests.
		scrutineeIter = scrutineeIter.forward();
	}
}}.eval(context, (DecoratedNode) (matchExpr1.eval()));
}}).eval();
}}).eval();
}}).eval();
} catch (Throwable t) {
	// The original Throwable is kept as the cause, so the underlying failure stays visible in the
	// trace.
	throw new TraceException("Error while evaluating function silver:compiler:definition:type:syntax:sameSuperContext", t);
}
}
/**
 * Generic entry point: callers holding the arguments as an Object array reach invoke through this
 * class.
 */
public static final class Factory extends NodeFactory<Boolean> {

	@Override
	public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Reads only the first two elements, so a shorter array throws
		// ArrayIndexOutOfBoundsException; namedNotApplicable is ignored.
		return PsameSuperContext.invoke(originCtx, children[0], children[1]);
	}

	@Override
	public final AppTypeRep getType() {
		// Builds the curried type Context -> Context -> Boolean by applying a two-parameter
		// FunctionTypeRep, with an empty name array, first to each Context argument type and then
		// to the Boolean result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("Boolean"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:definition:type:syntax:sameSuperContext";
	}

}
/**
 * Single shared factory instance through which generic code calls this function.
 */
public static final NodeFactory<Boolean> factory = new Factory();

}
