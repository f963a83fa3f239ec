/*
 * Represents a type expression that stands for an error, with one child: a list of messages that
 * may still be unevaluated. Every instance shares static attribute tables, which
 * initProductionAttributeDefinitions fills. unparse wraps the rendered messages in an error
 * marker, typerep yields an error type, and the message list is added to the errors collection.
 * Nodes come from the constructors, from the Factory (which takes its origin from an
 * OriginContext), or from the Prodleton. The Prodleton's reify first checks the result type, the
 * child count and the annotations, and only then reifies the child as a message list.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PerrorType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PmessagesToString;

public final class PerrorTypeExpr extends NTypeExpr {
   /**
    * Index of the single child, matching the one entry in childNames and the case 0 branches of
    * the child accessors below.
    */
   public static final int i_e = 0;
  public static final String[] childNames = new String[] { "e", };
  public static final String[] childTypes = new String[] { null, };
  /**
   * Count of local attributes taken from Init; it sizes every per-local table below, so all local
   * keys must lie in 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_errorTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NTypeExpr synthesized-attribute ids; slots that initProductionAttributeDefinitions
   * does not fill stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
  /**
   * One row per child, so only key 0 is valid in getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either a thunk or an already demanded value; getChild_e overwrites it with the demanded
 * result, so the thunk is evaluated only once.
 */
private Object child_e;

  /**
   * Constructor every other one delegates to; the shorter forms default origin to null and
   * isUniqueInvocation to false.
   */
  public PerrorTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
    super(origin, isUniqueInvocation);
    this.child_e = c_e;
  }

  public PerrorTypeExpr(final NOriginInfo origin, final Object c_e) {
    this(origin, false, c_e);
  }

  public PerrorTypeExpr(final boolean isUniqueInvocation,
        final Object c_e) {
    this(null, isUniqueInvocation, c_e);
  }

  public PerrorTypeExpr(final Object c_e) {
    this(null, c_e);
  }

/**
 * Forces the child and caches it; the cast assumes the demanded value is a ConsCell list.
 */
public final ConsCell getChild_e() {
  ConsCell result = (ConsCell)Util.demand(child_e);
  child_e = result;
  return result;
}

/**
 * The production has no annotations, so a non-null array must be empty. The copy keeps the origin
 * and the child as stored, whether demanded or not, and is never unique because it goes through
 * the two-argument constructor.
 */
@Override public final PerrorTypeExpr updateAnnos(Object[] annotations) {
  assert !isUnique; // this should fail if you try to update a unique node.
  if (annotations == null) return this;
  assert annotations.length == 0;
  return new PerrorTypeExpr(this.origin,
        this.child_e);
}

@Override public String getNameOfChild(final int i) {
  switch(i) {
  case 0: return "e";
  default: return null;
 }
}

/**
 * The child is a list rather than a decorable tree, so every index, including 0, reports false.
 */
@Override public boolean isChildDecorable(final int i) {
  switch(i) {
  case 0: return false;
  default: return false;
 }
}

/**
 * Unlike getChildLazy, this forces the child, with getChild_e caching the result.
 */
@Override public Object getChild(final int i) {
  switch(i) {
  case 0: return getChild_e();
  default: return null;
 }
}

/**
 * Returns the field as stored, which may still be an unevaluated thunk.
 */
@Override public Object getChildLazy(final int i) {
  switch(i) {
  case 0: return child_e;
  default: return null;
 }
}

/**
 * No child has a decoration site, so every index returns null.
 */
@Override public Lazy getChildDecSite(final int i) {
  switch(i) {
  default: return null;
 }
}

@Override public final int getNumberOfChildren() {
  return 1;
}

/**
 * Returns null for any attribute id this production does not define.
 */
@Override public Lazy getSynthesized(final int i) {
  return synthesizedAttributes[i];
}

@Override public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

@Override public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * An undecorated node of this production is its own undecorated form.
 */
@Override public Node evalUndecorate(final DecoratedNode context) {
  return this;
}

@Override public boolean hasForward() {
  return false;
}

/**
 * Reached only by callers that ignore hasForward returning false; the thrown error names this
 * production.
 */
@Override public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:definition:type:syntax:errorTypeExpr erroneously claimed to forward");
}

@Override public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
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

@Override public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

@Override public String getName() {
  return "silver:compiler:definition:type:syntax:errorTypeExpr";
}

/**
 * The new origin records this node, and also the redex when one is given. The child is shared
 * without being forced, and uniqueness is carried over.
 */
@Override public NTypeExpr duplicate(final Node redex, final ConsCell rewrittenSites) {
  final NOriginInfo oi;
  if (redex != null)
    oi = new PoriginAndRedexOriginInfo(this, redex, rewrittenSites, true, rewrittenSites, OriginsUtil.SET_AT_NEW_OIT);
  else
    oi = new PoriginOriginInfo(this, true, rewrittenSites, OriginsUtil.SET_AT_NEW_OIT);
  return new PerrorTypeExpr(oi, this.isUnique,
        this.child_e);
}

/**
 * Same as duplicate but with a caller-supplied origin; the child and uniqueness are kept.
 */
@Override public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
  return new PerrorTypeExpr(oi, this.isUnique,
        this.child_e);
}

@Override public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
}

/**
 * Must run before any attribute of these nodes is evaluated, because it writes into the shared
 * static tables the accessors read from.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] =
      new Lazy()  {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // The result is built from three concatenated pieces: for a message list rendered as M the
    // value is "{- Errors:\n" + M + " -}". childAsIsLazy hands the list over without demanding it
    // here.
    return
        new StringCatter(
        new StringCatter("{- Errors:\n"),
        new StringCatter(
        PmessagesToString.invoke(
                // Get a "context" for the demand of silver:langutil:messagesToString
                new OriginContext(context.getNode(), null),
                context.childAsIsLazy(0)// access handler for [Message] passed to syn, safe for undecorated
              ),
        new StringCatter(" -}")));
  }

  public final NLocation getSourceLocation() {
    return new Ploc(
        new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
        96,
        2,
        96,
        57,
        5728,
        5783);
  }
};synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] =
      new Lazy()  {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // The type is an error type whatever the messages are; the child is never read.
    return
        new PerrorType(
        // Get a "context" for the demand of silver:compiler:definition:type:error
        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        false);
  }

  public final NLocation getSourceLocation() {
    return new Ploc(
        new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
        98,
        2,
        98,
        28,
        5789,
        5815);
  }
};if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
  // The errors collection slot is created only when still empty, so a collection already installed
  // there is kept and only receives another piece below.
  synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
}
((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy()  {
  // This production's contribution to errors is its own message list, taken as-is from child 0.
  public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
      }

  public final NLocation getSourceLocation() {
    return new Ploc(
        new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
        100,
        2,
        100,
        18,
        5821,
        5837);
  }
});}

public static final RTTIManager.Prodleton<PerrorTypeExpr> prodleton = new Prodleton();
/**
 * Runtime description of this production used by reflection: reify rebuilds nodes from ASTs, and
 * the getters report names, counts and the type signature.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PerrorTypeExpr> {

  @Override
  public PerrorTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checks run in order: the result type must unify with TypeExpr, there must be exactly one
    // child AST, and the annotation names must be empty. Each failure raises a SilverError naming
    // this production.
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:errorTypeExpr AST.");
    if (childASTs.length != 1)
      throw new SilverError("Production silver:compiler:definition:type:syntax:errorTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[] {  };
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:type:syntax:errorTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "+ Util.namesToString(annotationNames, "none") + ".");
    Object c_e = null;
    try {
 // Reifies the only child at type [silver:langutil:Message]. Any SilverException is rewrapped with
 // the production name, the child name "e", the child count 1 and index 0, so the trace points at
 // the failing child.
 c_e = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:errorTypeExpr", "e", 1, 0, e);
    }
    // The origin records the source AST and the rules, tagged as coming from reification.
    return new PerrorTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
  }

  /**
   * Takes children[0] in order and ignores annotations, since this production has none; the node
   * gets no origin and is not unique.
   */
  public PerrorTypeExpr constructDirect(Object[] children, Object[] annotations) {
  int counter = 0;
    final Object c_e = children[counter];
    counter++;
    counter = 0;
    return new PerrorTypeExpr(c_e);
  }

  @Override public String getName() { return "silver:compiler:definition:type:syntax:errorTypeExpr"; }
  @Override public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
  @Override public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= [silver:langutil:Message])"; }
  @Override public int getChildCount() { return 1; }
  @Override public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return PerrorTypeExpr.occurs_inh; }
  @Override public String[] getChildNames() { return PerrorTypeExpr.childNames; }
  @Override public String[] getChildTypes() { return PerrorTypeExpr.childTypes; }
  @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

@Override public RTTIManager.Prodleton<PerrorTypeExpr> getProdleton() { return prodleton; }

public static final NodeFactory<NTypeExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NTypeExpr> {
  /**
   * Builds a non-unique node whose origin is a fresh construction origin from the caller's
   * context; annotations are ignored.
   */
  public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PerrorTypeExpr(originCtx.makeNewConstructionOrigin(true), false,
        children[0]);
  }

  /**
   * Describes a function taking one [silver:langutil:Message] argument and returning TypeExpr,
   * matching the reflection signature in getTypeUnparse.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
  }

  @Override public final String toString() {
    return "silver:compiler:definition:type:syntax:errorTypeExpr";
  }
}

}
