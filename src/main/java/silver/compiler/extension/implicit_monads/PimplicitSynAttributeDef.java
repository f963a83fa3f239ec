/*
 * Defines a production statement for a synthesized-attribute definition whose right-hand
 * expression may need implicit monadic handling. It holds a decorated left-hand side (dl), a
 * decorated attribute occurrence (attr) and an expression (e). Most of its behaviour comes through
 * forwarding. A local copy of e, checkE, is decorated with the statement's environment plus the
 * attribute's type as the expected monad. The local fwrdProd reads checkE's monad errors, type and
 * substitution to pick a statement factory, which evalForward then applies to the three children.
 * The equation tables are static, shared by every instance, indexed by attribute numbers from the
 * Init classes, and stay null until initProductionAttributeDefinitions fills them.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.core.PtransformExprAttributeDef;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each child is stored as a plain Object, so it can hold either a ready value or a deferred one
 * until a getter resolves it. getChild_e differs from the other two getters only in yielding an
 * undecorated NExpr rather than a DecoratedNode.
 */
public final class PimplicitSynAttributeDef extends NProductionStmt {

// Decorated types (dl::DefLHS, attr::QNameAttrOccur)


private Object child_dl;
/**
 * Resolves the stored child through Util.demand and writes the result back into the field. Later
 * calls and getChildLazy then see the resolved DecoratedNode instead of whatever form the
 * constructor received. A child of any other type fails the cast with ClassCastException.
 */
public final DecoratedNode getChild_dl() {
  DecoratedNode result = (DecoratedNode)Util.demand(child_dl);
  child_dl = result;
  return result;
}

private Object child_attr;
/**
 * Same resolve-and-cache pattern as getChild_dl, applied to the attribute occurrence child.
 */
public final DecoratedNode getChild_attr() {
  DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
  child_attr = result;
  return result;
}


// Node types (e::Expr)


private Object child_e;
/**
 * Same resolve-and-cache pattern, but the child is an undecorated NExpr. duplicate calls this
 * getter, so duplicating a node resolves e while dl and attr stay as stored.
 */
public final NExpr getChild_e() {
  NExpr result = (NExpr)Util.demand(child_e);
  child_e = result;
  return result;
}

/**
 * Child positions shared by the getChild switches, getChildDecSite, childNames, the Factory's
 * children array and reify's childASTs. Changing one order without the others would attach
 * equations and decoration sites to the wrong child.
 */
public static final int i_dl = 0; 
public static final int i_attr = 1; 
public static final int i_e = 2; 



/**
 * Number of locals on this production, taken from Init. It sizes every per-local table declared
 * below, so a local index from Init at or beyond it throws ArrayIndexOutOfBoundsException when
 * those tables are filled.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef;


// Constructor
public  PimplicitSynAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
  // The three children are kept exactly as passed, without evaluation; resolution happens later in
  // the getters.
  super(origin, isUniqueInvocation);
  this.child_dl = c_dl;
  this.child_attr = c_attr;
  this.child_e = c_e;
}
/**
 * The shorter constructors only fill in defaults: isUniqueInvocation is false when omitted and
 * origin is null when omitted. Nodes built through the shortest form therefore carry no origin
 * information.
 */
public  PimplicitSynAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
  this(origin, false, c_dl, c_attr, c_e);
}
public  PimplicitSynAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
  this(null, isUniqueInvocation, c_dl, c_attr, c_e);
}
public  PimplicitSynAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
  this(null, c_dl, c_attr, c_e);
}



// Annotated-copy constructor
@Override
public final PimplicitSynAttributeDef updateAnnos(final Object[] annos) {
  // Copies are only requested for non-unique nodes, as the assertion requires. A null array means
  // no annotation change and returns this same node.
  assert !isUnique;
  if (annos == null) {
    return this;
  }

  // The production declares no annotations, so a non-null array has to be empty. The copy keeps
  // the stored children and origin but is built as a fresh non-unique node.
  assert (annos.length == 0);
  return new PimplicitSynAttributeDef(origin, child_dl, child_attr, child_e);
}

/**
 * Maps child indices 0 to 2 to the same names listed in childNames; any other index gives null
 * rather than throwing.
 */
@Override
public final String getNameOfChild(final int index) {
  switch (index) {
  case 0: return "dl";
  case 1: return "attr";
  case 2: return "e";
  default: return null;
  }
}

/**
 * All three children report as decorable, including dl and attr, which already arrive decorated.
 * Out-of-range indices report false.
 */
@Override
public final boolean isChildDecorable(final int index) {
  switch (index) {
  case 0: return true;
  case 1: return true;
  case 2: return true;
  default: return false;
  }
}

/**
 * Unlike getChildLazy, this resolves and caches the child through the typed getters.
 */
@Override
public final Object getChild(final int index) {
  switch (index) {
  case 0: return getChild_dl();
  case 1: return getChild_attr();
  case 2: return getChild_e();
  default: return null;
  }
}

/**
 * Returns the field as stored, resolved or not, without forcing or caching it.
 */
@Override
public final Object getChildLazy(final int index) {
  switch (index) {
  case 0: return child_dl;
  case 1: return child_attr;
  case 2: return child_e;
  default: return null;
  }
}

/**
 * Each child's decoration site is the same-numbered child of this node's forward, so a child is
 * decorated where the forwarded statement decorates its own child. This matches the order in which
 * evalForward passes dl, attr and e as children 0, 1 and 2.
 */
@Override
public final Lazy getChildDecSite(final int index) {
  switch (index) {
  case 0: return ((lazyTree) -> lazyTree.forward().childDecorated(0));
  case 1: return ((lazyTree) -> lazyTree.forward().childDecorated(1));
  case 2: return ((lazyTree) -> lazyTree.forward().childDecorated(2));
  default: return null;
  }
}


@Override
public final int getNumberOfChildren() {
  return 3;
}

public static final String prodName = "silver:compiler:extension:implicit_monads:implicitSynAttributeDef";


/**
 * Per-child type names for reflection. The two Decorated children have null entries and only e
 * names its nonterminal.
 */
public static final String[] childTypes;
public static final String[] childNames;
static {
  childTypes = new String[] {
    null,
    null,
    "silver:compiler:definition:core:Expr"
    };

  childNames = new String[] {
    "dl",
    "attr",
    "e"
    };
}

/**
 * One slot per synthesized attribute of ProductionStmt. A slot stays null unless
 * initProductionAttributeDefinitions sets it, and getSynthesized returns that null unchanged.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
/**
 * One row per child, each sized below by its own nonterminal's inherited-attribute count.
 * initProductionAttributeDefinitions assigns into none of these rows.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

static {
  // Row lengths differ by child, so an inherited-attribute number is only meaningful for the row
  // of the nonterminal it was taken from.
  childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}
/**
 * Parallel per-local tables, all indexed by local numbers from Init: decorability, equation,
 * decoration site and, in localInheritedAttributes, the inherited equations for a decorated local
 * such as checkE.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One slot per ProductionStmt inherited attribute for the forward; getForwardInheritedAttributes
 * hands out this shared array itself.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

@Override
public final Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

// childInhContextTypeVars: index of the typeVar corresponding to context for each inherited attribute.
public static final int[] childInhContextTypeVars = {
  -1,
  -1,
  -1
  };


/**
 * Undecorating this node yields the undecorated form of the node it was forwarded from, taken
 * through the context's forward parent, rather than a node rebuilt from dl, attr and e.
 */
@Override
public final Node evalUndecorate(DecoratedNode context) {
  return context.getForwardParent().undecorate();
}

public static final boolean[] localIsForward = new boolean[num_local_attrs]; 
/**
 * Always true, which directs the runtime to evalForward for this node's forward.
 */
@Override
public final boolean hasForward() {
  return true;
}

// Forwards to the statement built by the fwrdProd local.
@Override
public final Node evalForward(final DecoratedNode context) {
  // fwrdProd is read as-is and cast to NodeFactory. It is then applied to the lazily decorated dl
  // and attr, and to a thunk wrapping the decorated e in NExpr.DecorationSiteWrapper with a fresh
  // construction origin. The built statement is duplicated for forwarding, with this node and a
  // source position tag passed in.
  return (Node)((NProductionStmt)((NodeFactory)context.localAsIs(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_266_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk<>(new Thunk.Evaluable<Object>() {
    // The thunk defers decorating child 2 until the forwarded statement first asks for its
    // expression.
    public final Object eval() {
      return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
    }
  })}, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:277:14");
}



/**
 * Names of the locals, read back by getNameOfLocalAttr at the same index.
 */
public static final String[] occurs_local = new String[num_local_attrs];

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * These accessors index straight into the shared static tables. A key outside a table's size
 * throws ArrayIndexOutOfBoundsException, and an unset slot comes back as null.
 */
@Override
public final boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}


@Override
public final Lazy getSynthesized(final int key) {
  return synthesizedAttributes[key];
}

@Override
public final Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

@Override
public final Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

@Override
public final boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

@Override
public final Lazy getLocal(final int key) {
  return localAttributes[key];
}

@Override
public final Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

@Override
public final String getName() {
  return prodName;
}

/**
 * The copy gets origin info that names this node and, when a redex is given, the redex too, with
 * the notes attached. dl and attr are reused as stored, while e is resolved and duplicated with
 * the same notes, so the copy's expression is a distinct tree. isUnique carries over unchanged.
 */
@Override
public final NProductionStmt duplicate(final Node redex, final ConsCell notes) {
  return new PimplicitSynAttributeDef((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, child_dl, child_attr, getChild_e().duplicate(null, notes));
}

/**
 * Only the origin changes. All three children are reused as stored, even if still deferred, and
 * isUnique is kept.
 */
@Override
public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
  return new PimplicitSynAttributeDef(oi, isUnique, child_dl, child_attr, child_e);
}

/**
 * Reports the plain ProductionStmt type, the same type reify checks the requested result against.
 */
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/**
 * Runtime type information for this production. reify rebuilds a node from an AST, constructDirect
 * builds one from positional children, and the other methods report name, arity and child metadata
 * from the same static tables the node uses.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PimplicitSynAttributeDef> {
  @Override
  public final PimplicitSynAttributeDef reify(final NAST origAST, final ConsCell reifiedNotes, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    // Validation runs in order: result type, then child count, then annotations. A mismatch at any
    // step throws SilverError before any child is reified.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitSynAttributeDef AST.");
    }
    // For example, an AST with two children that passed the type check fails here with "expected 3
    // child(ren), but got 2.".
    if (childASTs.length != 3) {
      throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitSynAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = new String[0];
    // expectedAnnotationNames is empty, so any named annotation fails this check.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitSynAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_dl = null;
    try {
      // Each child is reified at its signature type: Decorated DefLHS, Decorated QNameAttrOccur or
      // plain Expr. A failure is rethrown as ChildReifyTraceException carrying the production
      // name, child name, child count and failing index, so a nested error shows which child
      // broke.
      c_dl = Reflection.reify(reifiedNotes, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynAttributeDef", "dl", 3, 0, e);
    }
    Object c_attr = null;
    try {
      c_attr = Reflection.reify(reifiedNotes, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynAttributeDef", "attr", 3, 1, e);
    }
    Object c_e = null;
    try {
      c_e = Reflection.reify(reifiedNotes, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynAttributeDef", "e", 3, 2, e);
    }

    // The rebuilt node records the source AST and notes as its origin, with the reification origin
    // type, and is not marked unique.
    return new PimplicitSynAttributeDef((new PoriginOriginInfo(origAST, Boolean.valueOf(true), reifiedNotes, OriginsUtil.SET_FROM_REIFICATION_OIT)), c_dl, c_attr, c_e);
  }

  @Override
  public final PimplicitSynAttributeDef constructDirect(final Object[] children, final Object[] annos) {
    // Children are read positionally as dl, attr, e, and annos is never read. Fewer than three
    // children throw ArrayIndexOutOfBoundsException, and the node is built without origin and as
    // non-unique.
    int counter = 0;
    Object c_dl = children[counter];
    counter++;
    Object c_attr = children[counter];
    counter++;
    Object c_e = children[counter];
    counter++;
    {
      counter = 0;
    }

    return new PimplicitSynAttributeDef(c_dl, c_attr, c_e);
  }

  @Override
  public final String getName() {
    return prodName;
  }

  @Override
  public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
    return NProductionStmt.nonterminalton;
  }

  /**
   * Readable signature of the production, consistent with the type Factory.getType builds.
   */
  @Override
  public final String getTypeUnparse() {
    return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
  }

  @Override
  public final int getChildCount() {
    // Agrees with getNumberOfChildren and with the child count reify insists on.
    return 3;
  }

  @Override
  public final int getAnnoCount() {
    // Zero, in line with reify rejecting any annotation and updateAnnos accepting only an empty
    // array.
    return 0;
  }

  public final String[] getOccursInh() {
    return PimplicitSynAttributeDef.occurs_inh;
  }

  @Override
  public final String[] getChildNames() {
    return childNames;
  }

  @Override
  public final String[] getChildTypes() {
    return childTypes;
  }

  /**
   * Hands out the very table the node instances use, so the Prodleton and the nodes share it.
   */
  @Override
  public final Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}

@Override
public final RTTIManager.Prodleton<PimplicitSynAttributeDef> getProdleton() {
  return prodleton;
}
/**
 * Single shared instances: prodleton for reflection and factory for construction.
 */
public static final RTTIManager.Prodleton<PimplicitSynAttributeDef> prodleton = new Prodleton();
public static final NodeFactory<NProductionStmt> factory = new Factory();

/**
 * Builds nodes for callers that apply the production as a function value.
 */
public static final class Factory extends NodeFactory<NProductionStmt> {
public Factory() {}
  @Override
  public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Every node made here is marked unique and gets a fresh construction origin from originCtx.
    // Children are taken positionally and unresolved, and annotations are ignored.
    return new PimplicitSynAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
  }
  @Override
  public final AppTypeRep getType() {
    // The type is built by applying a three-parameter function type to the parameter types in
    // order (Decorated DefLHS, Decorated QNameAttrOccur, Expr) and finally to the ProductionStmt
    // result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
  }
  @Override
  public final String toString() {
    return prodName;
  }
}

/**
 * Installs each equation of this production into the shared static tables; until it runs, the
 * slots it sets stay null. Each equation is a Lazy evaluated against a DecoratedNode context, and
 * each reports through getSourceLocation where it is written in the grammar source.
 */
static final void initProductionAttributeDefinitions() {
  // The unparse string is built by right-nested String Semigroup appends of dl's unparse, ".",
  // attr's unparse, " = ", e's unparse and ";". Every tail is wrapped in a thunk that the append
  // evaluates rather than being computed eagerly here. For example, if dl unparses to "top", attr
  // to "val" and e to "x + 1", the result is "top.val = x + 1;".
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), new Thunk<>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" = "), new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The innermost append joins e's unparse directly with the literal ";",
                      // ending the chain without another thunk.
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
                    }
                  })}, null);
                }
              })}, null);
            }
          })}, null);
        }
      })}, null);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(244), Integer.valueOf(2), Integer.valueOf(244), Integer.valueOf(79), Integer.valueOf(8147), Integer.valueOf(8224));
    }
  };
  // checkE is a fresh tree: the decorated e is undecorated and then duplicated with this node's
  // origin context. This lets checkE be decorated as its own local with the inherited equations
  // below.
  localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NExpr)((Tracked)context.childDecorated(2).undecorate()).duplicate(new OriginContext(context.getNode(), null)));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(246), Integer.valueOf(2), Integer.valueOf(246), Integer.valueOf(26), Integer.valueOf(8228), Integer.valueOf(8252));
    }
  };
  // The first group of checkE's inherited equations passes through the statement's own
  // grammarName, compiledGrammars, config, frame, env and flowEnv. The copy is therefore checked
  // in the same environment the statement receives.
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(247), Integer.valueOf(2), Integer.valueOf(247), Integer.valueOf(39), Integer.valueOf(8255), Integer.valueOf(8292));
    }
  };
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(248), Integer.valueOf(2), Integer.valueOf(248), Integer.valueOf(49), Integer.valueOf(8295), Integer.valueOf(8342));
    }
  };
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(249), Integer.valueOf(2), Integer.valueOf(249), Integer.valueOf(29), Integer.valueOf(8345), Integer.valueOf(8372));
    }
  };
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(250), Integer.valueOf(2), Integer.valueOf(250), Integer.valueOf(27), Integer.valueOf(8375), Integer.valueOf(8400));
    }
  };
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(251), Integer.valueOf(2), Integer.valueOf(251), Integer.valueOf(23), Integer.valueOf(8403), Integer.valueOf(8424));
    }
  };
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(252), Integer.valueOf(2), Integer.valueOf(252), Integer.valueOf(31), Integer.valueOf(8427), Integer.valueOf(8456));
    }
  };
  // Both the ordinary downSubst and the monad-specific mDownSubst are seeded from the statement's
  // downSubst, so checkE's monadic typing starts from the same substitution the statement
  // receives.
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(253), Integer.valueOf(2), Integer.valueOf(253), Integer.valueOf(35), Integer.valueOf(8459), Integer.valueOf(8492));
    }
  };
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(254), Integer.valueOf(2), Integer.valueOf(254), Integer.valueOf(36), Integer.valueOf(8495), Integer.valueOf(8529));
    }
  };
  // checkE's finalSubst is its own synthesized mUpSubst, so types inside the copy are resolved
  // with the substitution its monadic typing ends with.
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(255), Integer.valueOf(2), Integer.valueOf(255), Integer.valueOf(38), Integer.valueOf(8532), Integer.valueOf(8568));
    }
  };
  // checkE is given no decoration-site vertex information: both vertex-info attributes are nothing
  // and alwaysDecorated is false.
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Pnothing.singleton;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(256), Integer.valueOf(2), Integer.valueOf(256), Integer.valueOf(39), Integer.valueOf(8571), Integer.valueOf(8608));
    }
  };
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return false;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(257), Integer.valueOf(2), Integer.valueOf(257), Integer.valueOf(33), Integer.valueOf(8611), Integer.valueOf(8642));
    }
  };
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Pnothing.singleton;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(258), Integer.valueOf(2), Integer.valueOf(258), Integer.valueOf(42), Integer.valueOf(8645), Integer.valueOf(8685));
    }
  };
  // isRoot is true, treating checkE as the top expression of this definition.
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return true;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(259), Integer.valueOf(2), Integer.valueOf(259), Integer.valueOf(23), Integer.valueOf(8688), Integer.valueOf(8709));
    }
  };
  // The expected monad for checkE is the declared type of the attribute occurrence, copied via
  // attrAccessCopy.
  localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef][Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(260), Integer.valueOf(2), Integer.valueOf(260), Integer.valueOf(38), Integer.valueOf(8712), Integer.valueOf(8748));
    }
  };
  // This statement reports false for containsPluck whatever its expression holds.
  synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return false;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(262), Integer.valueOf(2), Integer.valueOf(262), Integer.valueOf(28), Integer.valueOf(8752), Integer.valueOf(8778));
    }
  };
  // The forwardExpr slot holds a collection attribute, created here only if the slot is still
  // empty. Its base is set to the empty list, so this statement adds no forward expressions of its
  // own.
  if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
  }
  ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(263), Integer.valueOf(2), Integer.valueOf(263), Integer.valueOf(24), Integer.valueOf(8781), Integer.valueOf(8803));
    }
  });

  // Same pattern for returnExpr: created if absent and given an empty base, so no return
  // expressions come from this statement.
  if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
  }
  ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(264), Integer.valueOf(2), Integer.valueOf(264), Integer.valueOf(23), Integer.valueOf(8806), Integer.valueOf(8827));
    }
  });

  // Picks the forwarded statement: an error definition, the rewritten expression, or the rewritten expression wrapped in a monad return.
  localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_266_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef] = new Lazy() {
    // Both the error test and the error payload read checkE's merrors. The error branch is taken
    // whenever that list is non-empty, and monadsMatch is consulted only when it is empty. Every
    // branch yields a value that evalForward casts to NodeFactory and applies to the three
    // children.
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Pnull tests for the empty list, and its negation selects the errorAttributeDef branch,
      // which is given the errors.
      return !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
        }
      })).booleanValue() ? new DispatchNodeFactory<>(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
        }
      })}, null) : ((Boolean)((NodeFactory)Util.uncheckedCast(silver.core.Init.global_fst.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
        // monadsMatch compares the attribute's declared type with checkE's monadic type under
        // checkE's mUpSubst. global_fst takes the first component of its result as a Boolean; true
        // selects the branch that uses monadRewritten as is.
        public final Object eval() {
          return PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
            }
          }), new Thunk<>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
            }
          }));
        }
      })}, null)).booleanValue() ? new DispatchNodeFactory<>(PtransformExprAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynthesizedAttributeDef.factory, new Thunk<>(new Thunk.Evaluable<Object>() {
        // Both non-error branches give transformExprAttributeDef the synthesizedAttributeDef
        // factory plus an expression. This branch passes checkE's monadRewritten, copied via
        // attrAccessCopy.
        public final Object eval() {
          return new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
        }
      })}, null) : new DispatchNodeFactory<>(PtransformExprAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynthesizedAttributeDef.factory, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        // The other branch wraps the rewritten expression in a one-argument application of
        // monadReturn, built from application, parenthesis token, oneAppExprs and presentAppExpr
        // nodes.
        public final Object eval() {
          return PmonadReturn.invoke(new OriginContext(context.getNode(), null));
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {
        // Each parenthesis token takes its location from the parsed location of the ambient origin
        // when there is one. Otherwise fromMaybe falls back to a fixed location in the grammar
        // source.
        public final Object eval() {
          return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("ProductionBody.sv"), Integer.valueOf(274), Integer.valueOf(12), Integer.valueOf(274), Integer.valueOf(13), Integer.valueOf(9223), Integer.valueOf(9224)), new Thunk<>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      }), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        // The argument is checkE's monadRewritten again, the same expression the other non-error
        // branch uses directly.
        public final Object eval() {
          return new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_246_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
        }
      }))), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The closing parenthesis follows the same location rule as the opening one, with its
          // own fallback position.
          return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("ProductionBody.sv"), Integer.valueOf(274), Integer.valueOf(42), Integer.valueOf(274), Integer.valueOf(43), Integer.valueOf(9253), Integer.valueOf(9254)), new Thunk<>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      }))}, null);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(266), Integer.valueOf(2), Integer.valueOf(275), Integer.valueOf(10), Integer.valueOf(8831), Integer.valueOf(9265));
    }
  };

}

}
