/*
 * Represents one command-line flag inside a chain of argument nodes and forwards to its decorated
 * `rest` child. It defines four boolean synthesized attributes, each as the constant true:
 * doRefactor, doClean, noSemanticAnalysis and noJavaGeneration. The static tables are shared by
 * every instance and indexed by attribute ids taken from the `Init` classes.
 * `initProductionAttributeDefinitions` must fill `synthesizedAttributes` before `getSynthesized`
 * is used, or the lookup returns null. `Factory` builds nodes from a child array, while
 * `Prodleton` builds them from an AST after checking its type, child count and annotations.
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
public final class PrefactorFlag extends NCmdArgs {
/**
 * Index of the only child, used by the child tables and by every switch below.
 */
public static final int i_rest = 0;
public static final String[] childNames = { "rest" };
public static final String[] childTypes = { "silver:util:cmdargs:CmdArgs" };
/**
 * Size of all the local-attribute arrays below comes from `Init`, so they stay in step with the
 * local attributes counted there.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_refactorFlag;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized attribute id. Slots this class does not define stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. The static block allocates only the `rest` row.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the value passed to the constructor, which may be a thunk, until `getChild_rest` replaces
 * it with the evaluated `NCmdArgs`.
 */
private Object child_rest;
static {
	// The `rest` row is sized by the inherited-attribute count so inherited equations for `rest`
	// can be stored by attribute id.
	childInheritedAttributes[i_rest] = new Lazy[num_inh_attrs];
}
// Demands the child once and caches the evaluated value.
public final NCmdArgs getChild_rest() {
	// The cast throws `ClassCastException` if the demanded value is not an `NCmdArgs`.
	NCmdArgs result = (NCmdArgs) Util.demand(child_rest);
	child_rest = result;
	return result;
}
/**
 * `origin` is accepted but not stored, and `isUniqueInvocation` goes only to the superclass.
 */
public PrefactorFlag(final NOriginInfo origin,
		final boolean isUniqueInvocation,
		final Object c_rest) {
	super(isUniqueInvocation);
	this.child_rest = c_rest;
}
public PrefactorFlag(final NOriginInfo origin, final Object c_rest) {
	this (origin, false, c_rest);
}
public PrefactorFlag(final boolean isUniqueInvocation, final Object c_rest) {
	this (null, isUniqueInvocation, c_rest);
}
public PrefactorFlag(final Object c_rest) {
	this (null, c_rest);
}
/**
 * There are no annotations, so a null array returns this node unchanged. Otherwise the assertions
 * require a non-unique node and an empty array, and a copy is built around the same child.
 */
public final PrefactorFlag updateAnnos(final Object[] annos) {
	assert !isUnique;
	if(annos == null) {
		// This production has no annotations to update.
		return this;
	} else {
		assert annos.length == 0;
		// Passes the raw stored child so an unevaluated thunk is not forced by the copy.
		return new PrefactorFlag(this.child_rest);
	}
}
public String getNameOfChild(final int index) {
	switch(index) {
		case i_rest: return "rest";
		default: return null;
	}
}
/**
 * Only `rest`, a `CmdArgs` child, can be decorated. Any other index answers false.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
		case i_rest: return true;
		default: return false;
	}
}
public Object getChild(final int index) {
	switch(index) {
		case i_rest: return getChild_rest();
		default: return null;
	}
}
/**
 * Returns the stored value without demanding it, so the caller may receive a thunk.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case i_rest: return this.child_rest;
		default: return null;
	}
}
public Lazy getChildDecSite(final int index) {
	switch(index) {
	// The `rest` child's decoration site resolves to this node's forward, which `evalForward`
	// builds from the same decorated `rest`.
	case i_rest: return context -> context.forward();
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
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
	// Rebuilds an undecorated node from `rest`'s undecorated lazy value, leaving the decorated
	// state behind.
	return new PrefactorFlag(context.childUndecoratedLazy(i_rest));
}
public boolean hasForward() {
	return true;
}
public Node evalForward(final DecoratedNode context) {
	// The forward is the decorated `rest` wrapped in `DecorationSiteWrapper`, so it reuses
	// `rest`'s decoration rather than creating a new one.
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
	return "silver:compiler:refactor:refactorFlag";
}
public final TypeRep getType() {
	return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
}
public static final NodeFactory<NCmdArgs> factory = new Factory();
public static final class Factory extends NodeFactory<NCmdArgs> {
	/**
	 * Uses only `children[0]`. `originCtx` and `annotations` are ignored, and the node is always
	 * built non-unique.
	 */
	public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PrefactorFlag(false, children[0]);
	}
	public final AppTypeRep getType() {
		// Describes a one-argument function from `CmdArgs` to `CmdArgs`, matching
		// `getTypeUnparse`.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
	}
	public final String toString() {
		return "silver:compiler:refactor:refactorFlag";
	}
}
/**
 * Fills four slots whose ids come from the `Init` classes of three grammars. Each equation returns
 * true whatever the context, and each `getSourceLocation` points into BuildProcess.sv.
 */
static void initProductionAttributeDefinitions() {
			synthesizedAttributes[Init.silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return true;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"),Integer.valueOf(17),Integer.valueOf(2),Integer.valueOf(17),Integer.valueOf(24),Integer.valueOf(393),Integer.valueOf(415));
				}
			};
			synthesizedAttributes[silver.compiler.driver.Init.silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return true;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"),Integer.valueOf(18),Integer.valueOf(2),Integer.valueOf(18),Integer.valueOf(21),Integer.valueOf(418),Integer.valueOf(437));
				}
			};
			synthesizedAttributes[silver.compiler.driver.Init.silver_compiler_driver_noSemanticAnalysis__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return true;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"),Integer.valueOf(19),Integer.valueOf(2),Integer.valueOf(19),Integer.valueOf(32),Integer.valueOf(440),Integer.valueOf(470));
				}
			};
			synthesizedAttributes[silver.compiler.translation.java.driver.Init.silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return true;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"),Integer.valueOf(20),Integer.valueOf(2),Integer.valueOf(20),Integer.valueOf(30),Integer.valueOf(473),Integer.valueOf(501));
				}
			};
		}
public static final RTTIManager.Prodleton<PrefactorFlag> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PrefactorFlag> {
	/**
	 * Checks the expected result type, then the child count, then the annotation names, and
	 * reifies the one child only after all three pass.
	 */
	public PrefactorFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
		// Unification of `resultType` with `CmdArgs` fails when the caller asked for a different
		// type, and the error names both types.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:refactorFlag AST.");
		}
		if (childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:refactor:refactorFlag expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {  };
		// The expected list is empty, so any annotation name fails. For example, one supplied name
		// raises the error.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:refactor:refactorFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_rest = null;
		try {
			c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
		} catch (SilverException e) {
			// Rethrows the child's failure tagged with child name `rest`, a child count of 1 and
			// index 0.
			throw new ChildReifyTraceException("silver:compiler:refactor:refactorFlag", "rest", 1, 0, e);
		}
		return new PrefactorFlag(c_rest);
	}
	/**
	 * Reads `children[0]` and ignores `annos`.
	 */
	public PrefactorFlag constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_rest = (Object) children[counter];
		counter++;
		counter = 0;
		return new PrefactorFlag(c_rest);
	}
	public String getName() {
		return "silver:compiler:refactor:refactorFlag";
	}
	public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
		return nonterminalton;
	}
	public String getTypeUnparse() {
		return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
	}
	public int getChildCount() {
		return 1;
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
public RTTIManager.Prodleton<PrefactorFlag> getProdleton() {
	return prodleton;
}
}
