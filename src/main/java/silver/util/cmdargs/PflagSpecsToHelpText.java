/*
 * Builds command-line help text from a list of flag specifications by wrapping the list as the one
 * child of a function node, decorating that node, and joining its local attribute 'lines' into one
 * string. The static invoke method does this work, and the nested Factory lets generic callers
 * reach the same path through an array of children. The local-attribute tables are static arrays
 * sized by a count from Init, and their accessors just index them by key.
 */
package silver.util.cmdargs;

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

import silver.core.Pimplode;

public final class PflagSpecsToHelpText extends FunctionNode {

/**
 * Index of the child 'flagSpecs'
 */
public static final int i_flagSpecs = 0;

private Object child_flagSpecs;
/**
 * Access the child 'flagSpecs'
 * @return Child value: ConsCell<silver:util:cmdargs:FlagSpec>
 */
public final ConsCell getChild_flagSpecs() {
	// Util.demand forces the stored value, which may still be an unevaluated thunk.
	ConsCell result = (ConsCell) Util.demand(child_flagSpecs);
	// Caching the forced list means later calls skip evaluation.
	child_flagSpecs = result;
	return result;
}



public PflagSpecsToHelpText(final Object c_flagSpecs) {
	super();
	// The list is kept as given, possibly unevaluated, until getChild_flagSpecs is called.
	this.child_flagSpecs = c_flagSpecs;
}

@Override
public String getNameOfChild(final int index) {
	switch(index) {
	case 0: return "flagSpecs";
	default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	// Both branches return false, so the flag-spec list is never decorated.
	case 0: return false;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_flagSpecs();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
	// Unlike getChild, this returns the raw stored value without forcing it.
	case 0: return child_flagSpecs;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	// This node has no decoration sites, so every index yields null.
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}


// Build up info about attributes (synthesized, inherited, and more) of the 
// children

public static final int[] childInhContextTypeVars = { -1 };

/**
 * There is one row for the single child; its inner array stays null unless it is assigned.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

/**
 * The arrays below share this length and are all indexed by local-attribute key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_util_cmdargs_flagSpecsToHelpText;
public static final String[] occurs_local = new String[num_local_attrs];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	// A key outside 0 to num_local_attrs - 1 throws ArrayIndexOutOfBoundsException.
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
public final String getNameOfLocalAttr(int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:util:cmdargs:flagSpecsToHelpText";
}

// Joins the local 'lines' with an empty separator
public static StringCatter invoke(final OriginContext originCtx, final Object c_flagSpecs) {
	try {
		// Decorating gives the context from which the local 'lines' can be evaluated.
		final DecoratedNode context = (new PflagSpecsToHelpText(c_flagSpecs)).decorate(originCtx);
		
		// With an empty separator the lines are concatenated back to back, so any newlines must
		// already be inside them.
		return Pimplode.invoke(originCtx, (new StringCatter("")), context.localAsIsLazy(silver.util.cmdargs.Init.silver_util_cmdargs_CmdArgs_sv_114_8_lines__ON__silver_util_cmdargs_flagSpecsToHelpText));
	} catch (final Throwable t) {

		// Any failure is rethrown with the function's name, and the original is kept as its cause.
		throw new TraceException("Error while evaluating function silver:util:cmdargs:flagSpecsToHelpText", t);
	}
}

public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
	public Factory() { }

	@Override
	public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// children[0] is the flag-spec list, and annotations are ignored.
		return PflagSpecsToHelpText.invoke(originCtx, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// This describes a one-argument function from a list of FlagSpec to String.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:util:cmdargs:FlagSpec"))), new BaseTypeRep("String"));
	}

	@Override
	public final String toString() {
		return "silver:util:cmdargs:flagSpecsToHelpText";
	}
}

}
