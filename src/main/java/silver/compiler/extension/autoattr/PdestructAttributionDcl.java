/*
 * Defines one abstract-syntax production for an attribute-occurrence declaration whose unparse
 * reads "attribute at<attl> occurs on nt<nttl>;". Each node holds four lazily supplied children:
 * two QNames and two BracketedOptTypeExprs. Behaviour lives in static tables that
 * initProductionAttributeDefinitions fills, and it must run before any decorated instance asks for
 * unparse, moduleNames or newAttl. Those equations produce the unparse string and an empty
 * moduleNames base. They also build a local newAttl type list that puts the nonterminal's own type
 * in front of the attribute's type arguments. Evaluation forwards to the core
 * altParamAttributionDcl, which receives the defaultAttributionDcl factory, newAttl and this
 * node's decorated children. Prodleton rebuilds nodes from reflected ASTs and Factory builds them
 * from function-style calls.
 */
package silver.compiler.extension.autoattr;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;

/**
 * Concrete AGDcl production. Each instance keeps only its origin, uniqueness flag and four child
 * slots. All equation, local and inherited-attribute tables are static, so every instance shares
 * them.
 */
public final class PdestructAttributionDcl extends NAGDcl {
  /**
   * Child index constants. The forward and local equations use them with context.childDecorated.
   * They must agree with the order of childNames, childTypes, the constructor arguments and the
   * getChild switches, or children would be read from the wrong slot.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Every local table below is sized by this count from Init. The newAttl slot used in
   * initProductionAttributeDefinitions and in evalForward is an index into these tables, so the
   * count and that index must stay consistent.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl;

  /**
   * Child names in index order, handed out by Prodleton.getChildNames. getNameOfChild returns the
   * same strings through its own switch, so a rename must be made in both places.
   */
  public static final String[] childNames = { 
    "at",
    "attl",
    "nt",
    "nttl"};
  /**
   * Full Silver type names of the children, in the same order as childNames. Prodleton.reify asks
   * for exactly these types when it reifies each child AST.
   */
  public static final String[] childTypes = { 
      "silver:compiler:definition:core:QName",
      "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
      "silver:compiler:definition:core:QName",
      "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
  /**
   * Holds the local attribute name for each local slot, and getNameOfLocalAttr reads from it. This
   * class never writes into it, so within this file its entries stay null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of AGDcl. initProductionAttributeDefinitions fills the
   * unparse and moduleNames slots. Any slot left null has no equation in this production, and
   * getSynthesized returns that null as is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  public static final boolean[] localDecorable = new boolean[PdestructAttributionDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PdestructAttributionDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdestructAttributionDcl.num_local_attrs];
  /**
   * Indexed by local slot. Only the outer array is allocated here, so each inner entry stays null
   * unless something assigns it, and getLocalInheritedAttributes returns that null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdestructAttributionDcl.num_local_attrs][];
  /**
   * Inherited-attribute equations supplied to the forward tree, one slot per AGDcl inherited
   * attribute. This class sets none of the entries.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  /**
   * Per-local flags returned by getLocalIsForward. Java initialises them to false and nothing here
   * changes them.
   */
  public static final boolean[] localIsForward = new boolean[PdestructAttributionDcl.num_local_attrs];
  /**
   * One entry per child, in child index order, all -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PdestructAttributionDcl.num_local_attrs];

  /*Private storage slots for children and annotations. */
  private Object child_at;
  /**
   * Each slot starts as whatever the constructor received, which may be a deferred value. The
   * matching getChild_ getter replaces it with the forced result on first use.
   */
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;

  // Full constructor: origin info, uniqueness flag and the four children
  public PdestructAttributionDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
    // The superclass records origin and the uniqueness flag. updateAnnos, duplicate and
    // updateOriginInfo read that flag back as this.isUnique.
    super(origin, isUniqueInvocation);
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
  }
  // Non-unique construction with the given origin info
  public PdestructAttributionDcl(final silver.core.NOriginInfo origin, Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
    // Passes false, so nodes built through this constructor or the one below it are never unique.
    this(origin, false, c_at, c_attl, c_nt, c_nttl);
  }
  // Simple constructors; origin info is left null.
  public PdestructAttributionDcl(final boolean isUniqueInvocation, Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
    this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
  }
  public PdestructAttributionDcl(Object c_at, Object c_attl, Object c_nt, Object c_nttl) {
    // Chains through the origin-taking constructor. The result has a null origin and is
    // non-unique.
    this(null, c_at, c_attl, c_nt, c_nttl);
  }

/**
 * Util.demand forces the stored value, and the result is written back into child_at. Later calls
 * therefore return the same object without evaluating again. The cast throws ClassCastException if
 * the forced value is not an NQName.
 */
public final silver.compiler.definition.core.NQName getChild_at() {
  silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)common.Util.demand(child_at);
  child_at = result;
  return result;
}

/**
 * Same force-and-cache pattern as getChild_at, but for the attribute's bracketed type list.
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
 * Same force-and-cache pattern, for the nonterminal's bracketed type list.
 */
public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
  silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(child_nttl);
  child_nttl = result;
  return result;
}


/**
 * The production declares no annotations, so only null or an empty array is accepted. Null returns
 * this node unchanged. An empty array yields a copy that keeps the origin and the unforced child
 * slots. The copy goes through the five-argument constructor, so it is non-unique. Both checks are
 * assertions and run only when assertions are enabled.
 */
@Override
public final PdestructAttributionDcl updateAnnos(final Object[] annos) {
  // This is only possibly safe if we were unique before.
  assert(!this.isUnique);
  // If there's no change, no need to create a new object.
  if(annos == null) return this;
  assert(annos.length == 0);
  // Passes the raw fields rather than the getters, so children that have not been forced yet stay
  // unforced in the copy.
  return new PdestructAttributionDcl(this.origin, this.child_at, this.child_attl, this.child_nt, this.child_nttl);
}

/**
 * Maps a child index to its name, matching childNames. Any index outside 0 to 3 yields null rather
 * than an exception.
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
 * All four children can be decorated. Any other index reports false.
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
 * Goes through the getChild_ getters, so asking for a child forces it and caches the result in its
 * slot.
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
 * Returns the stored slot without forcing it. The value may still be deferred, or may already be
 * the cached node if a getter ran earlier.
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
 * Child i takes its decoration site from the forward tree's child at the same index. This pairs
 * with evalForward, which passes this node's decorated children into the forward through
 * DecorationSiteWrapper. Changing the child order here or there would make a child resolve to the
 * wrong decoration.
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
      // Indices outside 0 to 3 have no decoration site.
      default: return null;
  }
}


/**
 * One inner array per child, each sized by that child nonterminal's inherited-attribute count:
 * QName for slots 0 and 2, BracketedOptTypeExprs for slots 1 and 3. This class leaves every entry
 * null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
static {
  childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
  childInheritedAttributes[1] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  childInheritedAttributes[2] = new common.Lazy[NQName.num_inh_attrs];
  childInheritedAttributes[3] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
}

/**
 * Fixed at four, matching childNames, childTypes and Prodleton.getChildCount.
 */
@Override
public final int getNumberOfChildren() {
    return 4;
}

/**
 * These accessors are plain static table lookups. An index outside the table throws
 * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
 */
@Override
public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
}


/**
 * Rebuilds an undecorated copy from the context's lazily undecorated children and keeps this
 * node's origin. The constructor used takes no uniqueness flag, so the copy is non-unique.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.autoattr.PdestructAttributionDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
}

/**
 * Every instance forwards, so attributes without an equation here are answered by the tree that
 * evalForward builds.
 */
@Override
public boolean hasForward() {
  return true;
}

/**
 * Builds the forward tree in two application steps. First, the altParamAttributionDcl factory is
 * wrapped in a DispatchNodeFactory and invoked with the defaultAttributionDcl factory and the
 * newAttl local taken as is. Second, the value that comes back is invoked with the four children,
 * and the result is cast to NAGDcl. Finally it is copied with duplicateForForwarding, given this
 * node and a source label.
 */
@Override
public common.Node evalForward(final common.DecoratedNode context) {
    // The four child arguments are deferred. Each wraps the matching already-decorated child of
    // this node in its type's DecorationSiteWrapper with a fresh construction origin. The forward
    // therefore reuses those decorations, which is why getChildDecSite points children back at the
    // forward.
    return (common.Node)((NAGDcl)new common.DispatchNodeFactory<>(silver.compiler.definition.core.PaltParamAttributionDcl.factory, 4).invoke(new common.OriginContext(context.getNode(), null), new Object[]{silver.compiler.definition.core.PdefaultAttributionDcl.factory, context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Destruct_sv_28_21_newAttl__ON__silver_compiler_extension_autoattr_destructAttributionDcl)}, null).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Children are addressed by index constant, so the forward receives at, attl, nt, nttl
          // in that order.
          return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdestructAttributionDcl.i_at));
        }}
        ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdestructAttributionDcl.i_attl));
        }}
        ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdestructAttributionDcl.i_nt));
        }}
        ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdestructAttributionDcl.i_nttl));
        }}
        )}, null)).duplicateForForwarding(context.getNode(), "Destruct.sv:63:14");
}

/**
 * Returns the shared static array itself; callers see any later writes to it.
 */
@Override
public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
}

/**
 * Local-table lookups keyed by local slot. Out-of-range keys throw and unfilled slots yield false
 * or null.
 */
@Override
public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
}

@Override
public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
}

/**
 * Returns the equation stored for a local slot, for example the newAttl equation set in
 * initProductionAttributeDefinitions.
 */
@Override
public common.Lazy getLocal(final int key) {
    return localAttributes[key];
}

@Override
public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
}


/**
 * The Init count, the same value that sizes every local table.
 */
@Override
public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
}

/**
 * Reads occurs_local, so the returned name is null for any slot nothing has assigned.
 */
@Override
public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
}

/**
 * Full production name, identical to Prodleton.getName and Factory.toString.
 */
@Override
public String getName() {
  return "silver:compiler:extension:autoattr:destructAttributionDcl";
}

/**
 * Deep copy with new origin information that marks this node as the source, using the supplied
 * notes. The isUnique flag carries over.
 */
@Override
public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
  final silver.core.NOriginInfo oi;
  if (redex != null) {
    // With a redex the origin records both this node and the redex. Without one only this node is
    // recorded.
    oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
  }
  // Forces every child through its getter, then duplicates each with a null redex and the same
  // notes, so the whole subtree is copied.
  return new PdestructAttributionDcl(oi, this.isUnique, getChild_at().duplicate(null, notes), getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes));
}

/**
 * Shallow copy with a replaced origin. Child slots are passed as stored, so forced and unforced
 * children alike are shared with the original.
 */
@Override
public NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
  return new PdestructAttributionDcl(oi, this.isUnique, child_at, child_attl, child_nt, child_nttl);
}

/**
 * A new BaseTypeRep is built on each call; the type is always AGDcl.
 */
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Reflection entry point that lets this production be rebuilt from a generic AST and that
 * describes its shape.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PdestructAttributionDcl> {

  @Override
  public PdestructAttributionDcl reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
    // Annotation names and ASTs are parallel arrays. The assertion runs only when assertions are
    // enabled.
    assert annotationNames.length == annotationASTs.length;
    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
    // The requested result type must unify with AGDcl. For example, asking for a QName here fails
    // with a SilverError naming both types.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructAttributionDcl AST.");
    }
    // Exactly four child ASTs are required. A list of three or five throws before any child is
    // reified.
    if (childASTs.length != 4) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
    }
    // The expected annotation list is empty, so any non-empty annotationNames fails the
    // Arrays.equals check and throws.
    final String[] expectedAnnotationNames = new String[]{};
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError(
        "Production silver:compiler:extension:autoattr:destructAttributionDcl expected " +
        common.Util.namesToString(expectedAnnotationNames, "no") +
        " annotation(s), but got " +
        common.Util.namesToString(annotationNames, "none") +
        ".");
    }
    Object c_at;
    Object c_attl;
    Object c_nt;
    Object c_nttl;
    c_at = null;
    c_attl = null;
    c_nt = null;
    c_nttl = null;
    // Each child is reified against its declared type in index order, and the first failure stops
    // the process. The SilverException is wrapped in a ChildReifyTraceException that carries the
    // production name, the child name, the child count 4 and the failing index.
    try {
      c_at = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "at", 4, 0, e);
    }
    try {
      c_attl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "attl", 4, 1, e);
    }
    try {
      c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "nt", 4, 2, e);
    }
    try {
      c_nttl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "nttl", 4, 3, e);
    }
    // The rebuilt node's origin points at the source AST and records that it came from
    // reification. The constructor used makes it non-unique.
    return new PdestructAttributionDcl(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
  }

  /**
   * Takes the children positionally from indices 0 to 3. The array must hold at least four
   * entries, or an ArrayIndexOutOfBoundsException follows.
   */
  public PdestructAttributionDcl constructDirect(Object[] children, Object[] annos) {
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
    // annos is ignored. The node gets a null origin and is non-unique.
    return new PdestructAttributionDcl(c_at, c_attl, c_nt, c_nttl);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:destructAttributionDcl";
  }

  /**
   * All productions of AGDcl share the nonterminal's singleton.
   */
  @Override
  public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return NAGDcl.nonterminalton;
  }

  /**
   * Human-readable signature: four children in index order, producing AGDcl.
   */
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs)";
  }

  /**
   * Four children and no annotations, matching reify's checks.
   */
  @Override
  public int getChildCount() {
    return 4;
  }

  @Override
  public int getAnnoCount() {
    return 0;
  }

  /**
   * Hands back the occurs_inh table reached through this class name.
   */
  public String[] getOccursInh() {
    return silver.compiler.extension.autoattr.PdestructAttributionDcl.occurs_inh;
  }

  /**
   * Returns the shared static arrays, not copies, so callers must not modify them.
   */
  @Override
  public String[] getChildNames() {
    return silver.compiler.extension.autoattr.PdestructAttributionDcl.childNames;
  }

  @Override
  public String[] getChildTypes() {
    return silver.compiler.extension.autoattr.PdestructAttributionDcl.childTypes;
  }

  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return silver.compiler.extension.autoattr.PdestructAttributionDcl.childInheritedAttributes;
  }
}
/**
 * Single shared Prodleton, returned by getProdleton for every instance.
 */
public static final RTTIManager.Prodleton<PdestructAttributionDcl> prodleton = new Prodleton();

@Override
public RTTIManager.Prodleton<PdestructAttributionDcl> getProdleton() {
  return prodleton;
}

/**
 * Installs this production's equations in the static tables and must run before any instance is
 * decorated. The unparse and newAttl slots are overwritten on every call. The moduleNames
 * collection object is created only when its slot is still null, and its base is then set.
 */
static void initProductionAttributeDefinitions() {
  // Add equations for synthesized attributes.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
          @Override
          public final Object eval(common.DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // Concatenates right-nested String appends in this order: "attribute ", the unparse of
            // at, the unparse of attl, " occurs on ", the unparse of nt, the unparse of nttl, then
            // ";". Each child's unparse is fetched lazily. For example, if at unparses as foo,
            // attl as <Bar>, nt as Expr and nttl as an empty string, the result is "attribute
            // foo<Bar> occurs on Expr;".
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PdestructAttributionDcl.i_at, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PdestructAttributionDcl.i_attl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" occurs on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                          public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PdestructAttributionDcl.i_nt, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                              public final Object eval() {
                                // The innermost step appends the nttl unparse to the closing ";".
                                // That literal ends every unparse result, even when nttl unparses
                                // as an empty string.
                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PdestructAttributionDcl.i_nttl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.StringCatter(";")}, null);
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

          // Source position reported for the unparse equation, pointing into Destruct.sv.
          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(113), Integer.valueOf(794), Integer.valueOf(905));
          }
        }
    ;
    // The collection object for moduleNames is made only if this slot is still empty. That
    // guarantees setBase below has an object to act on and does not replace one already installed.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(
      new common.Lazy() {
        // Base value of the moduleNames collection for this production.
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
            // The base is the empty list, so any module names for this production come only from
            // contributions added to the collection.
            return common.ConsCell.nil;
        }

        // Source position reported for the moduleNames equation.
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(24), Integer.valueOf(908), Integer.valueOf(930));
        }
      }
      );

  // Add equations for local attributes.

  // local newAttl: with one type in attl, the type list <nt-type, that type>; with none, <nt-type, empty inh set>; otherwise attl unchanged
    localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Destruct_sv_28_21_newAttl__ON__silver_compiler_extension_autoattr_destructAttributionDcl] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
          // Every step of newAttl is deferred until the local is demanded. Nothing about attl or
          // nttl is inspected before then.
          return new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

          public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
            // Type list synthesized by the attl child. Its length selects the case below: zero
            // types, exactly one type, or more.
            final common.Thunk<common.ConsCell> attlTypes = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

              public final common.ConsCell eval() {
                return (common.ConsCell)context.childDecorated(PdestructAttributionDcl.i_attl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
              }
            }
            );
            // Wraps the match so attlFail and the scrutinee are set up only when newAttl is
            // evaluated.
            return new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

              public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
                // Fallback when the attl types do not match the one-type shape, for example two or
                // more types. It returns a duplicate of attl's undecorated tree with a new origin,
                // so the forward sees attl's original type list.
                final common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> attlFail = new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

                  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
                    return new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

                      public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
                        new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

                          public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
                            return (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Destruct.sv:29:4\n")));
                          }
                        }
                        );
                        // The decorated attl is undecorated and duplicated rather than passed
                        // directly. The forward therefore gets its own copy of the syntax.
                        return ((silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)((common.Tracked)context.childDecorated(PdestructAttributionDcl.i_attl).undecorate()).duplicate(new common.OriginContext(context.getNode(), null)));
                      }
                    }
                    ).eval();
                  }
                }
                );
                // Matches on the attl type list. A non-empty list goes to the exactly-one-type
                // check, and an empty list builds a list holding the nonterminal type and an empty
                // inherited set.
                return new common.PatternLazy<common.ConsCell, silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

                  @Override public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
                    final common.ConsCell scrutinee = scrutineeIter;
                    // For a non-empty list the head type and tail are split into deferred values.
                    // The head is only evaluated if the single-type result is built.
                    if (!scrutineeIter.nil()) {
                      final common.Thunk<silver.compiler.definition.type.NType> headTypeThunk = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {

                        public final silver.compiler.definition.type.NType eval() {
                          return (silver.compiler.definition.type.NType)scrutinee.head();
                        }
                      }
                      );
                      final common.Thunk<common.ConsCell> tailTypes = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                        public final common.ConsCell eval() {
                          return scrutinee.tail();
                        }
                      }
                      );
                      return new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

                        public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
                          // tailFail, and innerFail after it, only pass control on to attlFail. A
                          // list with a non-empty tail ends in the duplicated-attl fallback.
                          final common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> tailFail = new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

                            public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
                              return attlFail.eval();
                            }
                          }
                          );
                          return new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

                            public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
                              final common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> innerFail = new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

                                public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
                                  return tailFail.eval();
                                }
                              }
                              );
                              // Checks that the tail is empty, that is, attl has exactly one type.
                              // For example, types [Integer] reach the build below, while [A, B]
                              // reach innerFail.
                              return new common.PatternLazy<common.ConsCell, silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

                                @Override public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
                                  final common.ConsCell scrutinee = scrutineeIter;
                                  // With exactly one type the result is the bracketed list
                                  // <nt-type, head-type>.
                                  if (scrutinee.nil()) {
                                    return new common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() {

                                      public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
                                        // Deferred access to the single attl type. It becomes a
                                        // typerepTypeExpr, the second and last entry of the built
                                        // list.
                                        final common.Thunk<silver.compiler.definition.type.NType> headTypeLazy = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {

                                          public final silver.compiler.definition.type.NType eval() {
                                            return (silver.compiler.definition.type.NType)headTypeThunk.eval();
                                          }
                                        }
                                        );
                                        // Builds botlSome(bTypeList("<", typeListCons(nt-type,
                                        // typeListSingle(typerep of the head type)), ">")). For
                                        // example, with nt Foo, no nttl and attl <Integer>, the
                                        // list is <Foo, Integer>.
                                        return new silver.compiler.definition.type.syntax.PbotlSome(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PbTypeList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

                                          public final Object eval() {
                                            // The "<" token's location comes from the parsed
                                            // origin location when one exists, and otherwise from
                                            // bogusLoc.
                                            return new silver.compiler.definition.core.TLT_t(new common.StringCatter("<"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                                              public final Object eval() {
                                                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                                              }
                                            }
                                            ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                                              public final Object eval() {
                                                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                              }
                                            }
                                            ))));
                                          }
                                        }
                                        ), new silver.compiler.definition.type.syntax.PtypeListCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                          public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                            // Decorated nttl is the scrutinee for deriving the
                                            // nonterminal's type expression. It is fetched lazily
                                            // and shared by both matches below.
                                            final common.Thunk<common.DecoratedNode> nttDecorated = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                                              public final common.DecoratedNode eval() {
                                                return context.childDecorated(PdestructAttributionDcl.i_nttl);
                                              }
                                            }
                                            );
                                            return new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                              public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                // Used when nttl is not a botlSome. It checks for
                                                // botlNone and otherwise raises a pattern-match
                                                // error.
                                                final common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr> nttFail1 = new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                                  public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                    return new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                                      public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                        // Final failure: nttl is neither botlSome nor
                                                        // botlNone, even after following its forwards.
                                                        // Perror raises the error at the point it is
                                                        // demanded.
                                                        final common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr> nttFail2 = new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                                          public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                            return (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Destruct.sv:29:4\n")));
                                                          }
                                                        }
                                                        );
                                                        // botlNone match: with no type arguments, the
                                                        // nonterminal's type is just nominalTypeExpr of nt's
                                                        // qNameType.
                                                        return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.syntax.NTypeExpr>() {

                                                          @Override public final silver.compiler.definition.type.syntax.NTypeExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter)
                                                          {
                                                            // Follows the forward chain of the scrutinee until a
                                                            // botlNone production is found or a node has no
                                                            // forward. Productions that forward to botlNone
                                                            // therefore still match.
                                                            while (true) {
                                                              final common.DecoratedNode scrutinee = scrutineeIter;
                                                              final common.Node scrutineeNode = scrutinee.getNode();
                                                              if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PbotlNone) {
                                                                return new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(PdestructAttributionDcl.i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                                              }
                                                              if (!scrutineeIter.getNode().hasForward()) {
                                                                return nttFail2.eval();
                                                              }
                                                              scrutineeIter = scrutineeIter.forward();
                                                            }
                                                          }
                                                        }
                                                        .eval(context, nttDecorated.eval());
                                                      }
                                                    }
                                                    ).eval();
                                                  }
                                                }
                                                );
                                                // First match on nttl: botlSome means the
                                                // nonterminal takes type arguments. The loop follows
                                                // forwards the same way before giving up.
                                                return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.syntax.NTypeExpr>() {

                                                  @Override public final silver.compiler.definition.type.syntax.NTypeExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter)
                                                  {
                                                    while (true) {
                                                      final common.DecoratedNode scrutinee = scrutineeIter;
                                                      final common.Node scrutineeNode = scrutinee.getNode();
                                                      if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PbotlSome) {
                                                        final common.Thunk<common.DecoratedNode> someTail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                                                          public final common.DecoratedNode eval() {
                                                            // Child 0 of a botlSome is its inner type list. It
                                                            // is taken only when the application type expression
                                                            // is built.
                                                            return scrutinee.childDecorated(0);
                                                          }
                                                        }
                                                        );
                                                        return new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                                          public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                            new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                                              public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                                return nttFail1.eval();
                                                              }
                                                            }
                                                            );
                                                            return new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                                              public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                                final common.Thunk<common.DecoratedNode> someTailUndec = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                                                                  public final common.DecoratedNode eval() {
                                                                    return someTail.eval();
                                                                  }
                                                                }
                                                                );
                                                                // With arguments, the nonterminal type is
                                                                // appTypeExpr(nominalTypeExpr(nt's qNameType), the
                                                                // undecorated nttl inner list). For example, nt Foo
                                                                // with nttl <a> yields Foo<a>.
                                                                return new silver.compiler.definition.type.syntax.PappTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(PdestructAttributionDcl.i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)), common.Thunk.transformUndecorate(someTailUndec, new common.OriginContext(context.getNode(), null)));
                                                              }
                                                            }
                                                            ).eval();
                                                          }
                                                        }
                                                        ).eval();
                                                      }
                                                      // Not botlSome and no further forward, so control
                                                      // passes to nttFail1, which tries the botlNone case.
                                                      if (!scrutineeIter.getNode().hasForward()) {
                                                        return nttFail1.eval();
                                                      }
                                                      scrutineeIter = scrutineeIter.forward();
                                                    }
                                                  }
                                                }
                                                .eval(context, nttDecorated.eval());
                                              }
                                            }
                                            ).eval();
                                          }
                                        }
                                        ), new silver.compiler.definition.type.syntax.PtypeListSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, headTypeLazy))), new common.Thunk(new common.Thunk.Evaluable<Object>() {

                                          public final Object eval() {
                                            // The ">" token's location is chosen the same way as
                                            // "<": the parsed origin location if present,
                                            // otherwise bogusLoc.
                                            return new silver.compiler.definition.core.TGT_t(new common.StringCatter(">"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                                              public final Object eval() {
                                                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                                              }
                                            }
                                            ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                                              public final Object eval() {
                                                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                              }
                                            }
                                            ))));
                                          }
                                        }
                                        )));
                                      }
                                    }
                                    ).eval();
                                  }
                                  // A non-empty tail means more than one attl type, so the chain
                                  // ends in attlFail's copy of attl.
                                  return innerFail.eval();
                                }
                              }
                              .eval(context, tailTypes.eval());
                            }
                          }
                          ).eval();
                        }
                      }
                      ).eval();
                    }
                    // With no attl types the result is <nt-type, empty inherited set>. For
                    // example, nt Foo with no nttl gives <Foo, {}>, where the second entry is
                    // inhSetType over the empty list.
                    if (scrutinee.nil()) {
                      // Same bTypeList shape as the one-type case. The second entry is
                      // typerepTypeExpr(inhSetType(nil)) instead of the attl head type.
                      return new silver.compiler.definition.type.syntax.PbotlSome(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PbTypeList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          return new silver.compiler.definition.core.TLT_t(new common.StringCatter("<"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                            public final Object eval() {
                              return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                            }
                          }
                          ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                            public final Object eval() {
                              return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          }
                          ))));
                        }
                      }
                      ), new silver.compiler.definition.type.syntax.PtypeListCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                        public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                          // The nonterminal type is derived again, independently, for this branch:
                          // botlSome gives an application and botlNone gives a plain nominal type.
                          final common.Thunk<common.DecoratedNode> nttDecorated2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                            public final common.DecoratedNode eval() {
                              return context.childDecorated(PdestructAttributionDcl.i_nttl);
                            }
                          }
                          );
                          return new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                            public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                              final common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr> nttFail3 = new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                  return new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                    public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                      final common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr> nttFail4 = new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                        public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                          // This branch's failure message cites a different
                                          // grammar position from the one-type branch, which tells
                                          // the two cases apart in error output.
                                          return (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Destruct.sv:35:12\n")));
                                        }
                                      }
                                      );
                                      return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.syntax.NTypeExpr>() {

                                        @Override public final silver.compiler.definition.type.syntax.NTypeExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter)
                                        {
                                          while (true) {
                                            final common.DecoratedNode scrutinee = scrutineeIter;
                                            final common.Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PbotlNone) {
                                              // No nttl arguments: the plain nominal type of nt.
                                              return new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(PdestructAttributionDcl.i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                            }
                                            if (!scrutineeIter.getNode().hasForward()) {
                                              return nttFail4.eval();
                                            }
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }
                                      .eval(context, nttDecorated2.eval());
                                    }
                                  }
                                  ).eval();
                                }
                              }
                              );
                              return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.syntax.NTypeExpr>() {

                                @Override public final silver.compiler.definition.type.syntax.NTypeExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter)
                                {
                                  while (true) {
                                    final common.DecoratedNode scrutinee = scrutineeIter;
                                    final common.Node scrutineeNode = scrutinee.getNode();
                                    // nttl with arguments: the nominal nt type applied to nttl's
                                    // inner list, the same result as the one-type branch.
                                    if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PbotlSome) {
                                      final common.Thunk<common.DecoratedNode> someTail2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                                        public final common.DecoratedNode eval() {
                                          return scrutinee.childDecorated(0);
                                        }
                                      }
                                      );
                                      return new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                        public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                          new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                            public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                              return nttFail3.eval();
                                            }
                                          }
                                          );
                                          return new common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {

                                            public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                              final common.Thunk<common.DecoratedNode> someTailUndec2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                                                public final common.DecoratedNode eval() {
                                                  return someTail2.eval();
                                                }
                                              }
                                              );
                                              // Builds the same appTypeExpr as in the one-type
                                              // branch, using the undecorated inner list from
                                              // child 0 of the botlSome.
                                              return new silver.compiler.definition.type.syntax.PappTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(PdestructAttributionDcl.i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)), common.Thunk.transformUndecorate(someTailUndec2, new common.OriginContext(context.getNode(), null)));
                                            }
                                          }
                                          ).eval();
                                        }
                                      }
                                      ).eval();
                                    }
                                    if (!scrutineeIter.getNode().hasForward()) {
                                      return nttFail3.eval();
                                    }
                                    scrutineeIter = scrutineeIter.forward();
                                  }
                                }
                              }
                              .eval(context, nttDecorated2.eval());
                            }
                          }
                          ).eval();
                        }
                      }
                      ), new silver.compiler.definition.type.syntax.PtypeListSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.syntax.PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PinhSetType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.ConsCell.nil)))), new common.Thunk(new common.Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          return new silver.compiler.definition.core.TGT_t(new common.StringCatter(">"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                            public final Object eval() {
                              return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                            }
                          }
                          ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                            public final Object eval() {
                              return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          }
                          ))));
                        }
                      }
                      )));
                    }
                    return attlFail.eval();
                  }
                }
                .eval(context, attlTypes.eval());
              }
            }
            ).eval();
          }
        }
        ).eval();
      }

      // Source position reported for the newAttl equation in Destruct.sv.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(8), Integer.valueOf(934), Integer.valueOf(1832));
      }
    };

}

/**
 * Function-style constructor used when the production is applied as a value.
 */
public static final class Factory extends common.NodeFactory<NAGDcl> {
  public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Children are taken positionally, and the node is built unique with a construction origin
    // drawn from the caller's OriginContext. By contrast, constructDirect and reify produce
    // non-unique nodes.
    return new PdestructAttributionDcl(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3]);
  }

  /**
   * Curried type built inside out: a four-argument function type constructor, applied in turn to
   * QName, BracketedOptTypeExprs, QName and BracketedOptTypeExprs, and then to the AGDcl result.
   */
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }

  /**
   * Prints the full production name, the same string as getName.
   */
  @Override
  public final String toString() {
    return "silver:compiler:extension:autoattr:destructAttributionDcl";
  }
}
/**
 * Shared Factory instance for building this production from function-style calls.
 */
public static final common.NodeFactory<NAGDcl> factory = new Factory();
}
