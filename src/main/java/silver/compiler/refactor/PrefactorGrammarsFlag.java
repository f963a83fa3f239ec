/*
 * Represents a command-line option that carries a grammar name `s` and forwards to its decorated
 * `rest` argument list. Its one synthesized attribute, refactorGrammars, prepends `s` to `rest`'s
 * own refactorGrammars, so a chain of these nodes yields the names in chain order. `s` is a plain
 * `String` child: it is never decorated, has no inherited-attribute row and has no decoration
 * site. The static tables are shared by every instance. `initProductionAttributeDefinitions` must
 * run before `getSynthesized` is used. `Factory` and `Prodleton` build nodes from child arrays or
 * from checked ASTs.
 */
package silver.compiler.refactor;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

@SuppressWarnings("unused")
public final class PrefactorGrammarsFlag extends NCmdArgs {
public static final int i_s = 0;
public static final int i_rest = 1;
public static final String[] childNames = { "s", "rest" };
/**
 * The `String` child has no nonterminal type name, so its entry is null.
 */
public static final String[] childTypes = { null, "silver:util:cmdargs:CmdArgs" };
/**
 * Every local-attribute array below is sized by this count from `Init`.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_refactorGrammarsFlag;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized attribute id. Only the refactorGrammars slot is filled.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Both child fields hold either the constructor's value, possibly a thunk, or the evaluated value
 * once its getter has run.
 */
private Object child_s;
private Object child_rest;
static {
	// Only `rest` gets an inherited-attribute row. The `s` row stays null because `s` is never
	// decorated.
	childInheritedAttributes[i_rest] = new Lazy[num_inh_attrs];
}
// Each getter demands its child once and caches the evaluated value.
public final StringCatter getChild_s() {
	// The cast throws `ClassCastException` if the demanded value is not a `StringCatter`.
	StringCatter result = (StringCatter) Util.demand(child_s);
	child_s = result;
	return result;
}
public final NCmdArgs getChild_rest() {
	NCmdArgs result = (NCmdArgs) Util.demand(child_rest);
	child_rest = result;
	return result;
}
/**
 * `origin` is accepted but not stored, and `isUniqueInvocation` goes only to the superclass.
 */
public PrefactorGrammarsFlag(final NOriginInfo origin,
		final boolean isUniqueInvocation,
		final Object c_s,
		final Object c_rest) {
	super(isUniqueInvocation);
	this.child_s = c_s;
	this.child_rest = c_rest;
}
public PrefactorGrammarsFlag(final NOriginInfo origin, final Object c_s, final Object c_rest) {
	this (origin, false, c_s, c_rest);
}
public PrefactorGrammarsFlag(final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
	this (null, isUniqueInvocation, c_s, c_rest);
}
public PrefactorGrammarsFlag(final Object c_s, final Object c_rest) {
	this (null, c_s, c_rest);
}
/**
 * A null array returns this node unchanged. Otherwise the assertions require a non-unique node and
 * an empty array, and a copy shares both stored children.
 */
public final PrefactorGrammarsFlag updateAnnos(final Object[] annos) {
	assert !isUnique;
	if(annos == null) {
		// This production has no annotations to update.
		return this;
	} else {
		assert annos.length == 0;
		return new PrefactorGrammarsFlag(this.child_s, this.child_rest);
	}
}
public String getNameOfChild(final int index) {
	switch(index) {
		case i_s: return "s";
		case i_rest: return "rest";
		default: return null;
	}
}
public boolean isChildDecorable(final int index) {
	switch(index) {
		// `s` is a string, so it is never decorable.
		case i_s: return false;
		case i_rest: return true;
		default: return false;
	}
}
public Object getChild(final int index) {
	switch(index) {
		case i_s: return getChild_s();
		case i_rest: return getChild_rest();
		default: return null;
	}
}
/**
 * Returns stored values without demanding them, so either result may be a thunk.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case i_s: return this.child_s;
		case i_rest: return this.child_rest;
		default: return null;
	}
}
public Lazy getChildDecSite(final int index) {
	switch(index) {
	// Only `rest` has a decoration site, which resolves to this node's forward. `s` falls to the
	// default null.
	case i_rest: return context -> context.forward();
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 2;
}
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
public Node evalUndecorate(DecoratedNode context) {
	// Keeps `s` as stored because it was never decorated, and takes `rest`'s undecorated lazy
	// value.
	return new PrefactorGrammarsFlag(this.child_s, context.childUndecoratedLazy(i_rest));
}
public boolean hasForward() {
	return true;
}
public Node evalForward(final DecoratedNode context) {
	// The forward wraps the decorated `rest`, so attributes answered through the forward reuse
	// `rest`'s decoration.
	return new DecorationSiteWrapper(context.childDecorated(i_rest));
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:compiler:refactor:refactorGrammarsFlag";
}
public final TypeRep getType() {
	return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
}
public static final NodeFactory<NCmdArgs> factory = new Factory();
public static final class Factory extends NodeFactory<NCmdArgs> {
	public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes `s` from `children[0]` and `rest` from `children[1]`, ignores annotations and
		// builds a non-unique node.
		return new PrefactorGrammarsFlag(false, children[0], children[1]);
	}
	public final AppTypeRep getType() {
		// Describes a two-argument function from `String` and `CmdArgs` to `CmdArgs`, matching
		// `getTypeUnparse`.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
	}
	public final String toString() {
		return "silver:compiler:refactor:refactorGrammarsFlag";
	}
}
static void initProductionAttributeDefinitions() {
			synthesizedAttributes[Init.silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Builds the list with `s` as the head and `rest`'s refactorGrammars as a lazy
					// tail. For example, `s` = "a" over a `rest` whose list is ["b"] gives ["a",
					// "b"], and `rest` is only evaluated when the tail is demanded.
					return new ConsCell(context.childAsIsLazy(i_s), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs));
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"),Integer.valueOf(26),Integer.valueOf(2),Integer.valueOf(26),Integer.valueOf(52),Integer.valueOf(611),Integer.valueOf(661));
				}
			};
		}
public static final RTTIManager.Prodleton<PrefactorGrammarsFlag> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PrefactorGrammarsFlag> {
	/**
	 * Checks the result type, the child count of exactly 2 and the absence of annotations. It then
	 * reifies `s` as `String` and `rest` as `CmdArgs`, in that order.
	 */
	public PrefactorGrammarsFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:refactorGrammarsFlag AST.");
		}
		if (childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:refactor:refactorGrammarsFlag expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {  };
		// The expected list is empty, so any supplied annotation name raises the error.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:refactor:refactorGrammarsFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_s = null;
		Object c_rest = null;
		try {
			c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch (SilverException e) {
			// A failure in the first child is tagged with name `s`, count 2 and index 0. The
			// second child is not attempted.
			throw new ChildReifyTraceException("silver:compiler:refactor:refactorGrammarsFlag", "s", 2, 0, e);
		}
		try {
			c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[1]);
		} catch (SilverException e) {
			// Tags a failure in `rest` with index 1 of 2.
			throw new ChildReifyTraceException("silver:compiler:refactor:refactorGrammarsFlag", "rest", 2, 1, e);
		}
		return new PrefactorGrammarsFlag(c_s, c_rest);
	}
	/**
	 * Reads `children[0]` as `s` and `children[1]` as `rest`, and ignores `annos`.
	 */
	public PrefactorGrammarsFlag constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_s = (Object) children[counter];
		counter++;
		final Object c_rest = (Object) children[counter];
		counter++;
		counter = 0;
		return new PrefactorGrammarsFlag(c_s, c_rest);
	}
	public String getName() {
		return "silver:compiler:refactor:refactorGrammarsFlag";
	}
	public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
		return nonterminalton;
	}
	public String getTypeUnparse() {
		return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildNames() {
		return childNames;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
public RTTIManager.Prodleton<PrefactorGrammarsFlag> getProdleton() {
	return prodleton;
}
}
