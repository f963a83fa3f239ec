/*
 * Defines the attribute-grammar production for a declaration of the form "attribute at<attl>
 * occurs on nt<nttl>;", with four children stored lazily and forced and cached on first access.
 * Its meaning comes through forwarding: evalForward builds an altParamAttributionDcl node from
 * defaultAttributionDcl, the local newAttl and the four decorated children, and that node carries
 * any attribute the tables here leave unset. Per-production equation tables are static arrays
 * shared by every instance. initProductionAttributeDefinitions fills them with unparse, a base for
 * moduleNames and the local newAttl. Prodleton rebuilds nodes from ASTs, and Factory builds unique
 * instances from positional arguments.
 */
package silver.compiler.extension.autoattr;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;

public final class PfunctorAttributionDcl extends NAGDcl {
  /**
   * Child slot indices, in the same order as the constructor arguments, childNames and the switch
   * cases below; context.childDecorated takes these values.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Number of local attribute slots for this production. It sizes every local table below, and
   * getNumberOfLocalAttrs reports it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorAttributionDcl;

  public static final String[] childNames = { 
    "at",
    "attl",
    "nt",
    "nttl"};
  public static final String[] childTypes = { 
      "silver:compiler:definition:core:QName",
      "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
      "silver:compiler:definition:core:QName",
      "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
  /**
   * Local attribute names indexed by local slot; getNameOfLocalAttr reads from this array.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by NAGDcl's synthesized-attribute numbering and shared by all
   * instances. Slots left null have no equation here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  public static final boolean[] localDecorable = new boolean[PfunctorAttributionDcl.num_local_attrs];
  /**
   * Local equations indexed by local slot. The newAttl slot is set in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] localAttributes = new Lazy[PfunctorAttributionDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PfunctorAttributionDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PfunctorAttributionDcl.num_local_attrs][];
  /**
   * Inherited equations for the forward, indexed by NAGDcl's inherited numbering. No slot is
   * assigned in this class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PfunctorAttributionDcl.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PfunctorAttributionDcl.num_local_attrs];

  /*Private storage slots for children and annotations. */
  private Object child_at;
  /**
   * The type-list child that follows the attribute name.
   */
  private Object child_attl;
  /**
   * The name of the nonterminal the attribute is declared on.
   */
  private Object child_nt;
  /**
   * The type-list child that follows the nonterminal name.
   */
  private Object child_nttl;

  // Full constructor: origin info, uniqueness flag and the four children
  public PfunctorAttributionDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
    // The superclass keeps the origin info and the uniqueness flag, which duplicate and
    // updateOriginInfo carry over.
    super(origin, isUniqueInvocation);
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
  }
  // Non-unique construction with the given origin info
  public PfunctorAttributionDcl(final silver.core.NOriginInfo origin, Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
    // Delegates with isUnique false, the form used by updateAnnos, evalUndecorate and reification.
    this(origin, false, c_at, c_attl, c_nt, c_nttl);
  }
  // Simple constructors; origin info is left null.
  public PfunctorAttributionDcl(final boolean isUniqueInvocation, Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
    // Leaves the origin info null.
    this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
  }
  public PfunctorAttributionDcl(Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
    // Builds a non-unique node with null origin; constructDirect uses this form.
    this(null, c_at, c_attl, c_nt, c_nttl);
  }

/**
 * Forces the stored child through common.Util.demand and writes the result back, so later calls
 * skip the demand step. A value that is not an NQName makes the cast throw ClassCastException.
 */
public final silver.compiler.definition.core.NQName getChild_at() {
  silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)common.Util.demand(child_at);
  child_at = result;
  return result;
}

/**
 * Same force-and-cache pattern as getChild_at, for the attribute's type list.
 */
public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
  silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(child_attl);
  child_attl = result;
  return result;
}

/**
 * Same force-and-cache pattern, for the nonterminal name.
 */
public final silver.compiler.definition.core.NQName getChild_nt() {
  silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)common.Util.demand(child_nt);
  child_nt = result;
  return result;
}

/**
 * Same force-and-cache pattern, for the nonterminal's type list.
 */
public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
  silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(child_nttl);
  child_nttl = result;
  return result;
}


/**
 * A null annos returns this same instance. Otherwise annos must be empty, because the production
 * has no annotations. The copy reuses the origin and the unforced child fields and is built as
 * non-unique.
 */
@Override
public final PfunctorAttributionDcl updateAnnos(final Object[] annos) {
  // This is only possibly safe if we were unique before.
  assert(!this.isUnique);
  // If there's no change, no need to create a new object.
  if(annos == null) return this;
  assert(annos.length == 0);
  return new PfunctorAttributionDcl(this.origin, this.child_at, this.child_attl, this.child_nt, this.child_nttl);
}

/**
 * Names match childNames by index; any index outside 0 to 3 yields null.
 */
@Override
public String getNameOfChild(final int index) {
  switch(index) {
    case 0 : return "at";
    case 1 : return "attl";
    case 2 : return "nt";
    case 3 : return "nttl";
    default : return null;
  }
}

/**
 * All four children report as decorable; out-of-range indices report false.
 */
@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
  case 0 : return true;
  case 1 : return true;
  case 2 : return true;
  case 3 : return true;
  default : return false;
  }
}

/**
 * Returns forced children through the caching getters. getChildLazy, below, returns the raw fields
 * without forcing them.
 */
@Override
public Object getChild(final int index) {
  switch(index) {
    case 0 : return getChild_at();
    case 1 : return getChild_attl();
    case 2 : return getChild_nt();
    case 3 : return getChild_nttl();
    default : return null;
  }
}

/**
 * May return an unevaluated thunk; nothing is forced or cached here.
 */
@Override
public Object getChildLazy(final int index) {
  switch(index) {
    case 0 : return child_at;
    case 1 : return child_attl;
    case 2 : return child_nt;
    case 3 : return child_nttl;
    default : return null;
  }
}


/**
 * Each child's decoration site resolves to the decorated child at the same index of this node's
 * forward. evalForward passes the four children to the forward in the same order, so the indices
 * line up. Indices outside 0 to 3 give null.
 */
@Override
public common.Lazy getChildDecSite(final int index) {
  switch(index) {
      case 0 :return new common.Lazy() {
          @Override
          public Object eval(final common.DecoratedNode context) {
              return context.forward().childDecorated(0);
          }
      };
      case 1 :return new common.Lazy() {
          @Override
          public Object eval(final common.DecoratedNode context) {
              return context.forward().childDecorated(1);
          }
      };
      case 2 :return new common.Lazy() {
          @Override
          public Object eval(final common.DecoratedNode context) {
              return context.forward().childDecorated(2);
          }
      };
      case 3 :return new common.Lazy() {
          @Override
          public Object eval(final common.DecoratedNode context) {
              return context.forward().childDecorated(3);
          }
      };
      default: return null;
  }
}


/**
 * Inherited equations supplied to each child, with each row sized by that child's nonterminal. The
 * static block only allocates the rows and sets no entries.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
static {
  childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
  childInheritedAttributes[1] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  childInheritedAttributes[2] = new common.Lazy[NQName.num_inh_attrs];
  childInheritedAttributes[3] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
}

/**
 * Fixed at four, matching the child indices, childNames and Prodleton's arity check.
 */
@Override
public final int getNumberOfChildren() {
    return 4;
}

/**
 * Reads the shared table directly. An index past the table length throws
 * ArrayIndexOutOfBoundsException, and an index with no equation gives null.
 */
@Override
public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
}
/**
 * key is a child index from 0 to 3, selecting that child's row in childInheritedAttributes.
 */
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
}


/**
 * Rebuilds a plain, non-unique node from the context's lazily undecorated children, keeping this
 * node's origin. No child is forced here.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.autoattr.PfunctorAttributionDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
}

/**
 * Always true, so the runtime consults evalForward for anything this production's tables do not
 * define.
 */
@Override
public boolean hasForward() {
  return true;
}

/**
 * Applies altParamAttributionDcl's factory in two steps. The dispatch factory first takes
 * defaultAttributionDcl and the local newAttl, read as-is, then the four children. Each child is
 * wrapped in a thunk that builds a DecorationSiteWrapper around this node's decorated child, so
 * the wrapper is created only if the forward demands it. The result is cast to NAGDcl and
 * duplicated for forwarding with this node as the source.
 */
@Override
public common.Node evalForward(final common.DecoratedNode context) {
    return (common.Node)((NAGDcl)new common.DispatchNodeFactory<>(silver.compiler.definition.core.PaltParamAttributionDcl.factory, 4).invoke(new common.OriginContext(context.getNode(), null), new Object[]{silver.compiler.definition.core.PdefaultAttributionDcl.factory, context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Functor_sv_52_21_newAttl__ON__silver_compiler_extension_autoattr_functorAttributionDcl)}, null).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PfunctorAttributionDcl.i_at));
        }}
        ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PfunctorAttributionDcl.i_attl));
        }}
        ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PfunctorAttributionDcl.i_nt));
        }}
        ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PfunctorAttributionDcl.i_nttl));
        }}
        )}, null)).duplicateForForwarding(context.getNode(), "Functor.sv:63:14");
}

/**
 * Returns the shared array; every slot is null unless filled outside this class.
 */
@Override
public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
}

/**
 * key is a local slot index; values come from the shared localIsForward table.
 */
@Override
public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
}

@Override
public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
}

@Override
public common.Lazy getLocal(final int key) {
    return localAttributes[key];
}

@Override
public common.Lazy getLocalDecSite(final int key) {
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
  return "silver:compiler:extension:autoattr:functorAttributionDcl";
}

/**
 * With a redex, the new origin records both this node and the redex; without one, it records only
 * this node. Every child is forced and deep-duplicated with a null redex and the same notes. The
 * uniqueness flag carries over.
 */
@Override
public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
  final silver.core.NOriginInfo oi;
  if (redex != null) {
    oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PfunctorAttributionDcl(oi, this.isUnique, getChild_at().duplicate(null, notes), getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes));
}

/**
 * A shallow copy with new origin info; the children stay as stored and are not forced.
 */
@Override
public NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
  return new PfunctorAttributionDcl(oi, this.isUnique, child_at, child_attl, child_nt, child_nttl);
}

/**
 * Returns a fresh type representation on every call. Every instance has the nonterminal type
 * AGDcl.
 */
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Runtime type information for this production, used to rebuild nodes from AST values and to
 * answer metadata queries.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctorAttributionDcl> {

  @Override
  public PfunctorAttributionDcl reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
    // unify may bind type variables in resultType, so a caller asking for a still-open type gets
    // AGDcl.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:functorAttributionDcl AST.");
    }
    if (childASTs.length != 4) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:functorAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
    }
    // An empty expected list, so any annotation name at all fails the Arrays.equals check.
    final String[] expectedAnnotationNames = new String[]{};
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError(
        "Production silver:compiler:extension:autoattr:functorAttributionDcl expected " +
        common.Util.namesToString(expectedAnnotationNames, "no") +
        " annotation(s), but got " +
        common.Util.namesToString(annotationNames, "none") +
        ".");
    }
    Object c_at;
    Object c_attl;
    Object c_nt;
    Object c_nttl;
    // Initialized to null so that each variable is definitely assigned before its try block.
    c_at = null;
    c_attl = null;
    c_nt = null;
    c_nttl = null;
    try {
      c_at = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributionDcl", "at", 4, 0, e);
    }
    try {
      c_attl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributionDcl", "attl", 4, 1, e);
    }
    try {
      c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributionDcl", "nt", 4, 2, e);
    }
    try {
      c_nttl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributionDcl", "nttl", 4, 3, e);
    }
    // The origin marks the node as made by reification and records the source AST and the rules.
    return new PfunctorAttributionDcl(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
  }

  /**
   * Reads the first four entries of children in child order and ignores annos. The result is
   * non-unique and has null origin info.
   */
  public PfunctorAttributionDcl constructDirect(Object[] children, Object[] annos) {
    int counter = 0;
    final Object c_at = children[counter];
    counter++;
    final Object c_attl = children[counter];
    counter++;
    final Object c_nt = children[counter];
    counter++;
    final Object c_nttl = children[counter];
    counter++;

    counter = 0;
    return new PfunctorAttributionDcl(c_at, c_attl, c_nt, c_nttl);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:functorAttributionDcl";
  }

  @Override
  public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    // Every instance belongs to the AGDcl nonterminal.
    return NAGDcl.nonterminalton;
  }

  @Override
  public String getTypeUnparse() {
    // The production's signature: four children of these types producing an AGDcl.
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs)";
  }

  @Override
  public int getChildCount() {
    // Must agree with getNumberOfChildren and with the arity checked in reify.
    return 4;
  }

  @Override
  public int getAnnoCount() {
    return 0;
  }

  /**
   * Returns occurs_inh as reached through this class.
   */
  public String[] getOccursInh() {
    return silver.compiler.extension.autoattr.PfunctorAttributionDcl.occurs_inh;
  }

  @Override
  public String[] getChildNames() {
    return silver.compiler.extension.autoattr.PfunctorAttributionDcl.childNames;
  }

  @Override
  public String[] getChildTypes() {
    return silver.compiler.extension.autoattr.PfunctorAttributionDcl.childTypes;
  }

  /**
   * Hands out the shared static array itself, so changes made through it affect all instances.
   */
  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return silver.compiler.extension.autoattr.PfunctorAttributionDcl.childInheritedAttributes;
  }
}
/**
 * One shared Prodleton instance, returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PfunctorAttributionDcl> prodleton = new Prodleton();

@Override
public RTTIManager.Prodleton<PfunctorAttributionDcl> getProdleton() {
  return prodleton;
}

/**
 * Fills the shared equation tables. Until this runs, the unparse slot and the newAttl local slot
 * are null, so it must run before any instance is evaluated.
 */
static void initProductionAttributeDefinitions() {
  // Add equations for synthesized attributes.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
          @Override
          public final Object eval(common.DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PfunctorAttributionDcl.i_at, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PfunctorAttributionDcl.i_attl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" occurs on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                          public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PfunctorAttributionDcl.i_nt, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                              public final Object eval() {
                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PfunctorAttributionDcl.i_nttl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.StringCatter(";")}, null);
                              }
                }
                            )}, null);
                          }
                }
                          )}, null);
                      }
                }
                      )}, null);
                  }
                }
                  )}, null);
              }
            }
            )}, null);
          }

          // Source position reported for this unparse equation.
          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(113), Integer.valueOf(794), Integer.valueOf(905));
          }
        }
    ;
    // The collection object is created only when the slot is empty, so a collection already in
    // place is kept and only its base is set.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
        }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(24), Integer.valueOf(908), Integer.valueOf(930));
        }
      }
      );

  // Add equations for local attributes.

  // local newAttl: with no types in attl, the type list <nt-type>; otherwise attl unchanged
    localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Functor_sv_52_21_newAttl__ON__silver_compiler_extension_autoattr_functorAttributionDcl] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Reads attl's types list; a non-empty list means the declaration already gives explicit
        // type arguments.
        final common.ConsCell attlTypes = (common.ConsCell)context.childDecorated(PfunctorAttributionDcl.i_attl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
        if(!attlTypes.nil()) {
          // Keeps the written type list. It returns a tracked duplicate of attl's undecorated
          // tree, with this node as the origin context.
          return ((common.Tracked)context.childDecorated(PfunctorAttributionDcl.i_attl).undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
        }
        // The nonterminal's type: its nominal type, applied to nttl's type list when there is one.
        common.DecoratedNode ntt = context.childDecorated(PfunctorAttributionDcl.i_nttl);
        // Follows forwards from nttl until it reaches a botlSome node or a node with no forward.
        // The loop therefore ends, and if no botlSome exists it stops at the last node in the
        // chain.
        while(!(ntt.getNode() instanceof silver.compiler.definition.type.syntax.PbotlSome) && ntt.getNode().hasForward()) { ntt = ntt.forward(); }
        // The nominal type is built from nt's qNameType. Both this expression and the one below
        // are flagged with false.
        final Object nominal = new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(PfunctorAttributionDcl.i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
        // With type arguments on nt, the type applies the nominal to botlSome's child type list.
        // For "occurs on Tree<a>" this gives Tree applied to <a>; for "occurs on Expr" it is just
        // Expr.
        final Object ntType = ntt.getNode() instanceof silver.compiler.definition.type.syntax.PbotlSome
          ? new silver.compiler.definition.type.syntax.PappTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, nominal, ntt.childDecorated(0).undecorate())
          : nominal;
        // The angle-bracket tokens built below get a bogus location because they come from no
        // source text.
        final silver.core.NLocation l = silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
        // Wraps the single type as a one-element bracketed list, so the two examples above give
        // <Tree<a>> and <Expr> as newAttl.
        return new silver.compiler.definition.type.syntax.PbotlSome(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PbTypeList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.TLT_t(new common.StringCatter("<"), l),
          new silver.compiler.definition.type.syntax.PtypeListSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ntType),
          new silver.compiler.definition.core.TGT_t(new common.StringCatter(">"), l)));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Source span reported for this local's equation.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 52, 2, 57, 10, 1610, 1840);
      }
    };

}

/**
 * Used for positional construction: children 0 to 3 become at, attl, nt and nttl, and annotations
 * are ignored. Nodes built this way are unique, with an origin derived from the caller's origin
 * context.
 */
public static final class Factory extends common.NodeFactory<NAGDcl> {
  public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PfunctorAttributionDcl(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3]);
  }

  /**
   * The curried type QName, BracketedOptTypeExprs, QName, BracketedOptTypeExprs to AGDcl. The
   * function type takes four arguments with no named ones, each argument is applied in order, and
   * the result type comes last.
   */
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:autoattr:functorAttributionDcl";
  }
}
/**
 * Shared factory instance; every call to invoke builds a new unique node.
 */
public static final common.NodeFactory<NAGDcl> factory = new Factory();
}
