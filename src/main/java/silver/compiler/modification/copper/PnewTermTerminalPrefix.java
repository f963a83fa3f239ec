/*
 * A TerminalPrefix node holding one RegExpr child, r, which may stay unevaluated until first read.
 * Rather than define most attributes itself, the node forwards to a
 * PnewTermModifiersTerminalPrefix built from the decorated child and a PterminalModifiersNone
 * node. The static attribute tables are shared by all instances and filled by
 * initProductionAttributeDefinitions, which defines only unparse here and copies it from the
 * child. Prodleton rebuilds the node from an AST after checking its shape, and Factory builds it
 * from an argument array.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.NRegExpr;
import silver.compiler.definition.concrete_syntax.PterminalModifiersNone;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnewTermTerminalPrefix extends NTerminalPrefix {
  
/**
 * Index of child r. Every child switch below uses case 0 for it, so this constant and those cases
 * must change together.
 */
public static final int i_r = 0;

public static final String[] childNames = {"r"};
public static final String[] childTypes = {"silver:compiler:definition:concrete_syntax:RegExpr"};



/**
 * Every per-local table below is sized by this count from Init. The local accessors index these
 * arrays directly, so a key at or past the count throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_newTermTerminalPrefix; public static final String[] occurs_local = new String[num_local_attrs];
/**
 * This table is shared by all instances and indexed by the nonterminal's synthesized attribute
 * numbers. getSynthesized returns the slot as is, so any slot that
 * initProductionAttributeDefinitions never assigns yields null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalPrefix.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalPrefix.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
  // The one child's inherited-attribute row is sized by RegExpr's inherited attribute count.
  // getChildInheritedAttributes(0) returns this array, and any other key throws.
  childInheritedAttributes[0] = new Lazy[NRegExpr.num_inh_attrs];
}

/**
 * The child is stored as given, possibly as an unevaluated thunk, and is forced only by getChild_r
 * or getChild.
 */
public PnewTermTerminalPrefix(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childR) {
  super(origin, isUniqueInvocation);
  this.childR = childR;
}
public PnewTermTerminalPrefix(final NOriginInfo origin, final Object childR) {
  this(origin, false, childR);
}
public PnewTermTerminalPrefix(final boolean isUniqueInvocation, final Object childR) {
  this(null, isUniqueInvocation, childR);
}
public PnewTermTerminalPrefix(final Object childR) {
  this(null, childR);
}

private Object childR;

public final NRegExpr getChild_r() {
  // Forces the stored value and writes the RegExpr back into childR, so later calls and
  // getChildLazy see the evaluated node instead of evaluating it again.
  NRegExpr result = (NRegExpr) common.Util.demand(this.childR);
  this.childR = result;
  return result;
}

@Override
public final PnewTermTerminalPrefix updateAnnos(final Object[] annos) {
  assert(!isUnique);
  // A null array means nothing changes, so the same instance is returned. The production has no
  // annotations, so any non-null array must be empty.
  if(annos == null) { return this; }
  assert(annos.length == 0);
  // The copy keeps the current origin and the child in whatever state it is in. It goes through
  // the two-argument constructor, so it is never marked unique.
  return new PnewTermTerminalPrefix(this.origin, this.childR);
}

@Override
public String getNameOfChild(final int index) {
  switch(index) {
  case 0: return "r";
  default: return null;
  }
}

@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
  case 0: return true;
  default: return false;
  }
}

@Override
public Object getChild(final int index) {
  switch(index) {
  case 0: return this.getChild_r();
  default: return null;
  }
}

@Override
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return this.childR;
  default: return null;
  }
}

@Override
public Lazy getChildDecSite(final int index) {
  switch(index) {
  // The child's decoration site is resolved through the forward: the Lazy asks the context for its
  // forward tree and takes that tree's decorated child 0. The forward must therefore place this
  // child at index 0.
  case 0: return new Lazy() {
  
    @Override
    public Object eval(final DecoratedNode context) {
      return context.forward().childDecorated(0);
    }
  };
  default: return null;
  }
}

@Override
public final int getNumberOfChildren() { return 1; }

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
  // Rebuilds an undecorated node from the context's undecorated form of child 0, keeping this
  // node's origin.
  return new PnewTermTerminalPrefix(origin, context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
  return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
  // The forward's first child is the decorated child r, wrapped in a RegExpr DecorationSiteWrapper
  // inside a Thunk, so that wrapper is built only when demanded. Its second child is a
  // PterminalModifiersNone node. Each piece gets its own construction origin from the current
  // node, and duplicateForForwarding ties the result to that node along with the position string.
  return new PnewTermModifiersTerminalPrefix(
    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
    true,
    new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new NRegExpr.DecorationSiteWrapper(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          context.childDecorated(0));
      }
    }),
    new PterminalModifiersNone(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      false)).duplicateForForwarding(context.getNode(), "Prefix.sv:64:14");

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
public String getName() { return "silver:compiler:modification:copper:newTermTerminalPrefix"; }

@Override
public RTTIManager.Prodleton<PnewTermTerminalPrefix> getProdleton() { return prodleton; }

@Override
public NTerminalPrefix duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if(redex != null) {
    // With a redex, the new origin records both this node and the redex; without one, it records
    // only this node. Both forms carry the same notes.
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  // Unlike updateOriginInfo, this forces the child and duplicates it with no redex, so the copy
  // gets its own RegExpr subtree. The isUnique flag is kept.
  return new PnewTermTerminalPrefix(oi, isUnique, getChild_r().duplicate(null, notes));
}

@Override
public NTerminalPrefix updateOriginInfo(final NOriginInfo oi) {
  // Keeps childR in whatever state it is in, evaluated or not, and keeps the isUnique flag; only
  // the origin changes.
  return new PnewTermTerminalPrefix(oi, isUnique, this.childR);
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
}

static void initProductionAttributeDefinitions() {
  // The unparse of this node is exactly the unparse synthesized on the decorated RegExpr child,
  // with no text added around it. The Ploc points at the defining line in Prefix.sv for error
  // reports.
  synthesizedAttributes[silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefix] = new Lazy() {
  
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr);
    }
  
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 63, 2, 63, 26, 2436, 2460);
    }
  };
}

public static final class Prodleton extends RTTIManager.Prodleton<PnewTermTerminalPrefix> {

@Override
public PnewTermTerminalPrefix reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // Rejects, in this order, a result type that does not unify with TerminalPrefix, a child count
  // other than one, and any annotation names. Each rejection is a SilverError naming the
  // production.
  assert(annotationNames.length == annotationASTs.length);
  final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
  if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() +", but found " + givenType.toString() + " production silver:compiler:modification:copper:newTermTerminalPrefix AST."); }
  if(childASTs.length != 1) {
    throw new SilverError("Production silver:compiler:modification:copper:newTermTerminalPrefix expected 1 child(ren), but got "  + childASTs.length  + ".");
  }
  final String[] expectedAnnotationNames = new String[0];
  if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:modification:copper:newTermTerminalPrefix expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }
  Object childR = null;
  try {
    // The child AST is reified as a RegExpr. A SilverException from it is rethrown as
    // ChildReifyTraceException naming this production and child r, so a nested failure reports
    // where it occurred.
    childR = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr"), childASTs[0]);
  } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:copper:newTermTerminalPrefix", "r", 1, 0, e); }
  // The origin records the source AST and the rules, marked as set by reification.
  return new PnewTermTerminalPrefix(
    new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
    childR
  );
}

@Override
public PnewTermTerminalPrefix constructDirect(final Object[] children, final Object[] annotations) {
  int counter = 0;
  // Takes the single child from children[0] as is and ignores annotations. An empty children array
  // throws ArrayIndexOutOfBoundsException.
  final Object childR = children[counter]; counter++;
  counter = 0;
  return new PnewTermTerminalPrefix(childR);
}

@Override
public String getName() { return "silver:compiler:modification:copper:newTermTerminalPrefix"; }

@Override
public RTTIManager.Nonterminalton<NTerminalPrefix> getNonterminalton() { return NTerminalPrefix.nonterminalton; }

@Override
public String getTypeUnparse() { return "(silver:compiler:modification:copper:TerminalPrefix ::= silver:compiler:definition:concrete_syntax:RegExpr)"; }

@Override
public int getChildCount() { return 1; }

@Override
public int getAnnoCount() { return 0; }

public String[] getOccursInh() { return PnewTermTerminalPrefix.occurs_inh; }

@Override
public String[] getChildNames() { return childNames; }

@Override
public String[] getChildTypes() { return childTypes; }

@Override
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

}

public static final RTTIManager.Prodleton<PnewTermTerminalPrefix> prodleton = new Prodleton();

public static final NodeFactory<NTerminalPrefix> factory = new Factory();

public static final class Factory extends NodeFactory<NTerminalPrefix> {

  @Override
  public final NTerminalPrefix invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Unlike constructDirect, which leaves the origin null, this gives the node a fresh
    // construction origin from originCtx and marks it not unique.
    return new PnewTermTerminalPrefix(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }

  @Override
  public final AppTypeRep getType() {
    // Encodes the function type from RegExpr to TerminalPrefix as a one-argument function type
    // applied first to the parameter type and then to the result type.
    return new AppTypeRep(
      new AppTypeRep(
        new FunctionTypeRep(1, new String[0]),
        new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr")
      ),
      new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix")
    );
  }

  @Override
  public final String toString() {
    return "silver:compiler:modification:copper:newTermTerminalPrefix";
  }
}

}
