/*
 * A Silver production node for the nonterminal OptDirectionMod that has no children and no
 * annotations, and whose two synthesized attributes give an empty unparse string and a reversed
 * value of false. Every instance shares the static attribute arrays; instance methods only index
 * into them. Those arrays start out holding nulls until initProductionAttributeDefinitions fills
 * the two synthesized slots. New nodes come from the constructors, Factory.invoke, Prodleton.reify
 * and constructDirect, and from duplicate or updateOriginInfo, and each path sets its own origin
 * info and uniqueness flag.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0 extends NOptDirectionMod {
/**
 * Main constructor: the origin info and the uniqueness flag go straight to NOptDirectionMod. The
 * three shorter constructors below fill in null origin and a false flag.
 */
public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(final NOriginInfo origin, final boolean isUniqueInvocation) {
	super(origin, isUniqueInvocation);
}

public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(final NOriginInfo origin) {
	this(origin, false);
}

public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(final boolean isUniqueInvocation) {
	this(null, isUniqueInvocation);
}

public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0() {
	this(null);
}

@Override
public final Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0 updateAnnos(final Object[] annos) {
	assert !isUnique;
	if (annos == null) { return this; }
	assert annos.length == 0;
	return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(origin);
}
/**
 * Both arrays are empty because the production has zero children.
 */
public static final String[] childNames = new String[0];
public static final String[] childTypes = new String[0];
@Override
public String getNameOfChild(final int index) {
	switch(index) {
		default: return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	// Every index gives false, since no child exists to decorate.
	switch(index) {
		default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
		default: return null;
	}	
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
		default: return null;
	}	
}
@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}	
}
@Override
public final int getNumberOfChildren() {
	return 0;
}
/**
 * This count sizes every per-local array below, so those arrays and the Init counter must agree in
 * length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_86_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized for every synthesized attribute of OptDirectionMod. Slots this production defines no
 * equation for stay null, so getSynthesized returns null for them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NOptDirectionMod.num_syn_attrs];
@Override
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

/**
 * Has zero rows, so any key passed to getChildInheritedAttributes throws
 * ArrayIndexOutOfBoundsException.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}


@Override
public Node evalUndecorate(DecoratedNode context) { return this; }
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0 erroneously claimed to forward");
}

/**
 * Sized for all inherited attributes of OptDirectionMod but never filled here, so every entry
 * stays null.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NOptDirectionMod.num_inh_attrs];
@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public static final boolean localDecorable[] = new boolean[num_local_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
@Override
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
@Override
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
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
	return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0";
}

@Override
public NOptDirectionMod duplicate(Node redex, ConsCell notes) {
	NOriginInfo oi;
	if (redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), (Object)notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), (Object)notes, OriginsUtil.SET_AT_NEW_OIT);
	
	return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(oi, isUnique);
}

@Override
public NOptDirectionMod updateOriginInfo(final NOriginInfo oi) {
	// Builds a new node with the given origin and the same uniqueness flag, leaving this node
	// unchanged.
	return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(oi,isUnique);
}

/**
 * Empty because there are no children. The local version below holds one zero-filled entry per
 * local attribute.
 */
public static final int[] childInhContextTypeVars = new int[0];

public static final int[] localInhContextTypeVars = new int[num_local_attrs];


@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod");
}

/**
 * Stores the equation thunks in the shared synthesized array at the slots named by the Init
 * indices. It must run before getSynthesized can return anything but null for these two
 * attributes.
 */
static void initProductionAttributeDefinitions() {
		    // The unparse of this production is the empty string, whatever the context.
		    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new Lazy() {
		      public final Object eval(final DecoratedNode context) {
			        OriginContext originCtx = context.originCtx;
			        
				
			  return new StringCatter("");
			}
	
			// Reports the grammar source position recorded for this equation.
			public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(87), Integer.valueOf(4), Integer.valueOf(87), Integer.valueOf(21), Integer.valueOf(3728), Integer.valueOf(3745));
			}
		    };
		    // The reversed attribute is the constant false for this production.
		    synthesizedAttributes[Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new Lazy() {
		      public final Object eval(final DecoratedNode context) {
			        OriginContext originCtx = context.originCtx;
			        
				
			  return false;
			}
	
			public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(88), Integer.valueOf(4), Integer.valueOf(88), Integer.valueOf(25), Integer.valueOf(3750), Integer.valueOf(3771));
			}
		    };
		
	}


/**
 * A single static instance, returned by getProdleton for every node of this production.
 */
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0> getProdleton() { return prodleton; }

public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0> {
  @Override public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0 reify(NAST origAST, ConsCell rules,
      TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    // Names and AST values must pair up one to one before they are compared with the expected
    // empty list.
    assert annotationNames.length == annotationASTs.length;
    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod");
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0 AST.");
    if(childASTs.length != 0)
      throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0 expected 0 child(ren), but got " + childASTs.length + ".");
    String[] expectedAnnotationNames = new String[]{};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
    	throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(
        new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
  }
  @Override public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0 constructDirect(final Object[] children, final Object[] annos) {
    // The children and annotations arrays are never read. The node gets null origin and a false
    // uniqueness flag.
    int counter = 0;
    counter = 0;
    return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0();
  }
  @Override public String getName() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0"; }
  @Override public RTTIManager.Nonterminalton<NOptDirectionMod> getNonterminalton() { return NOptDirectionMod.nonterminalton; }
  @Override public String getTypeUnparse() { return "(silver:compiler:extension:autoattr:OptDirectionMod ::= )"; }
  @Override public int getChildCount() { return 0; }
  @Override public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return occurs_inh; }
  @Override
  public String[] getChildNames() { return childNames; }
  @Override
  public String[] getChildTypes() { return childTypes; }
  @Override
  public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0.childInheritedAttributes; }
}

public static final NodeFactory<NOptDirectionMod> factory = new Factory();

public static final class Factory extends NodeFactory<NOptDirectionMod> {
  /**
   * Ignores the children and annotations, takes its origin from the caller's context as a new
   * construction, and always makes a non-unique node.
   */
  @Override public final NOptDirectionMod invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
    return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(originCtx.makeNewConstructionOrigin(true), false);
  }
  @Override public final AppTypeRep getType() {
    // Describes a function type with zero parameters that yields OptDirectionMod, matching the
    // unparsed type string in the Prodleton.
    return new AppTypeRep(
      new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"));
  }
  @Override
  public final String toString() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0"; }
}

}
