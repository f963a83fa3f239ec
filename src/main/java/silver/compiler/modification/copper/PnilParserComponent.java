/*
 * A ParserComponents node with no children and no forward, whose unparse is the empty string. The
 * static per-production tables are shared by all instances and filled by
 * initProductionAttributeDefinitions, which defines only unparse here. Prodleton rebuilds the node
 * from an AST after checking its type, that it has zero children and that it has no annotations.
 * Factory and constructDirect build the node directly, and duplicate and updateOriginInfo change
 * only its origin information.
 */
package silver.compiler.modification.copper;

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

public final class PnilParserComponent extends NParserComponents {
  

public static final String[] childNames = {};
public static final String[] childTypes = {};


/**
 * Per-local tables are sized from the Init count, and the accessors index them directly, so an
 * out-of-range key throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_nilParserComponent; public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NParserComponents.num_syn_attrs];
/**
 * The table has zero rows because there are no children, so getChildInheritedAttributes throws
 * ArrayIndexOutOfBoundsException for every key.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NParserComponents.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * With no children, the only state is the origin and the uniqueness flag passed to the superclass.
 */
public PnilParserComponent(final NOriginInfo origin, final boolean isUniqueInvocation) {
  super(origin, isUniqueInvocation);
}
public PnilParserComponent(final NOriginInfo origin) {
  this(origin, false);
}
public PnilParserComponent(final boolean isUniqueInvocation) {
  this(null, isUniqueInvocation);
}
public PnilParserComponent() {
  this(null);
}


@Override
public final PnilParserComponent updateAnnos(final Object[] annos) {
  // A null array means no change, so this instance is returned. Otherwise the array must be empty,
  // and the copy keeps the origin but goes through the one-argument constructor, so it is not
  // marked unique.
  assert(!isUnique);
  if(annos == null) { return this; }
  assert(annos.length == 0);
  return new PnilParserComponent(this.origin);
}

@Override
public String getNameOfChild(final int index) {
  // Every index falls to default because there are no children, so the child accessors return null
  // or false for any index, including 0.
  switch(index) {
  default: return null;
  }
}

@Override
public boolean isChildDecorable(final int index) {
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
public final int getNumberOfChildren() { return 0; }

@Override
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
  // Returns the node itself, since it has no children whose undecorated forms would need
  // rebuilding.
  return this;
}

@Override
public boolean hasForward() {
  // Forwarding is off, so evalForward should never be reached; if it is, it throws
  // SilverInternalError instead of returning a node.
  return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:modification:copper:nilParserComponent erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(int key) {
  return localIsForward[key];
}

@Override
public boolean isLocalDecorable(int key) {
  return localDecorable[key];
}

@Override
public Lazy getLocal(final int index) {
  return localAttributes[index];
}

@Override
public Lazy getLocalDecSite(final int index) {
  return localDecSites[index];
}

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() { return "silver:compiler:modification:copper:nilParserComponent"; }

@Override
public RTTIManager.Prodleton<PnilParserComponent> getProdleton() { return prodleton; }

@Override
public NParserComponents duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if(redex != null) {
    // With a redex, the origin records both this node and the redex; otherwise it records only
    // this node. The isUnique flag is carried over, and there is no child to copy.
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PnilParserComponent(oi, isUnique);
}

@Override
public NParserComponents updateOriginInfo(final NOriginInfo oi) {
  // Same result as duplicate, except that the given origin replaces the old one instead of new
  // origin info being built.
  return new PnilParserComponent(oi, isUnique);
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:modification:copper:ParserComponents");
}

static void initProductionAttributeDefinitions() {
  // The unparse is an empty string whatever the context. The Ploc records the defining line in
  // ParserDcl.sv for error reports.
  synthesizedAttributes[silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponents] = new Lazy() {
  
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new StringCatter("");
    }
  
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserDcl.sv"), 56, 2, 56, 19, 2534, 2551);
    }
  };
}

public static final class Prodleton extends RTTIManager.Prodleton<PnilParserComponent> {

@Override
public PnilParserComponent reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // Checks, in this order, that the result type unifies with ParserComponents, that no child ASTs
  // were given and that no annotation names were given. Any mismatch throws a SilverError naming
  // the production.
  assert(annotationNames.length == annotationASTs.length);
  final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:ParserComponents");
  if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() +", but found " + givenType.toString() + " production silver:compiler:modification:copper:nilParserComponent AST."); }
  if(childASTs.length != 0) {
    throw new SilverError("Production silver:compiler:modification:copper:nilParserComponent expected 0 child(ren), but got "  + childASTs.length  + ".");
  }
  final String[] expectedAnnotationNames = new String[0];
  if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:modification:copper:nilParserComponent expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }
  // The origin records the source AST and the rules, marked as set by reification.
  return new PnilParserComponent(
    new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
  );
}

@Override
public PnilParserComponent constructDirect(final Object[] children, final Object[] annotations) {
  // Both arguments are ignored because the production takes no children or annotations, and the
  // result carries no origin.
  int counter = 0;
  counter = 0;
  return new PnilParserComponent();
}

@Override
public String getName() { return "silver:compiler:modification:copper:nilParserComponent"; }

@Override
public RTTIManager.Nonterminalton<NParserComponents> getNonterminalton() { return NParserComponents.nonterminalton; }

@Override
public String getTypeUnparse() { return "(silver:compiler:modification:copper:ParserComponents ::= )"; }

@Override
public int getChildCount() { return 0; }

@Override
public int getAnnoCount() { return 0; }

public String[] getOccursInh() { return PnilParserComponent.occurs_inh; }

@Override
public String[] getChildNames() { return childNames; }

@Override
public String[] getChildTypes() { return childTypes; }

@Override
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

}

public static final RTTIManager.Prodleton<PnilParserComponent> prodleton = new Prodleton();

public static final NodeFactory<NParserComponents> factory = new Factory();

public static final class Factory extends NodeFactory<NParserComponents> {

  @Override
  public final NParserComponents invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Builds a fresh construction origin from originCtx and marks the node not unique; the
    // argument arrays are never read.
    return new PnilParserComponent(originCtx.makeNewConstructionOrigin(true), false);
  }

  @Override
  public final AppTypeRep getType() {
    // The type is a zero-argument function type applied to ParserComponents, which describes a
    // constructor taking nothing and producing that nonterminal.
    return new AppTypeRep(
      new FunctionTypeRep(0, new String[0]),
      new BaseTypeRep("silver:compiler:modification:copper:ParserComponents")
    );
  }

  @Override
  public final String toString() {
    return "silver:compiler:modification:copper:nilParserComponent";
  }
}

}
