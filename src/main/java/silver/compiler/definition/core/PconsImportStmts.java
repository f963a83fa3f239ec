/*
 * Builds and evaluates one node of a cons-style list of import statements, pairing an ImportStmt
 * head (h) with an ImportStmts tail (t). Children are stored as plain Objects that may still be
 * unevaluated, and are demanded and cached on first access through the typed getters. All
 * instances share static tables of attribute equations, indexed by constants from Init;
 * initProductionAttributeDefinitions fills in the unparse equation, which joins the head's unparse
 * to the tail's with a newline. Nodes come from the constructors, from Prodleton (rebuilding from
 * a reflected AST or from a positional child array) and from Factory (applying the production as a
 * function).
 */
package silver.compiler.definition.core;

import common.OriginContext;
import common.RTTIManager;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings({"unused", "unchecked", "cast"})
public final class PconsImportStmts extends NImportStmts {
  // Child indices are h at 0 and t at 1. The same order is used by the switches in getNameOfChild,
  // getChild and getChildLazy, and by childNames and childTypes.
  public final static int i_h = 0;
  public final static int i_t = 1;
  public static final String[] childNames =
      new String[] {"h", "t"};
  public static final String[] childTypes =
      new String[] {"silver:compiler:definition:core:ImportStmt", "silver:compiler:definition:core:ImportStmts"};
  // Every local-attribute array below is sized from this count, so occurs_local, localDecorable,
  // localAttributes, localDecSites, localInheritedAttributes, localIsForward and
  // localInhContextTypeVars share one key space.
  public final static int num_local_attrs =
      Init.count_local__ON__silver_compiler_definition_core_consImportStmts;
  public static final String[] occurs_local =
      new String[num_local_attrs];
  // Shared by every instance, with one slot per synthesized attribute of ImportStmts;
  // initProductionAttributeDefinitions stores the unparse equation here.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NImportStmts.num_syn_attrs];
  // The outer index is the child index; each inner array is allocated in the static block below.
  public static final common.Lazy[][] childInheritedAttributes =
      new common.Lazy[2][];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public final static common.Lazy[][] localInheritedAttributes =
      new common.Lazy[num_local_attrs][];
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NImportStmts.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  public final static int[] childInhContextTypeVars = {-1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each child's array is sized by the inherited-attribute count of its own nonterminal:
    // ImportStmt for h, ImportStmts for t.
    childInheritedAttributes[0] =
        new common.Lazy[NImportStmt.num_inh_attrs];
    childInheritedAttributes[1] =
        new common.Lazy[NImportStmts.num_inh_attrs];
  }

  // The children are typed Object so callers may pass either built nodes or deferred values;
  // getChild_h and getChild_t resolve them when first needed.
  public PconsImportStmts(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }

  // Defaults isUniqueInvocation to false; the two-argument form below also leaves the origin null.
  public PconsImportStmts(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }

  public PconsImportStmts(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }

  public PconsImportStmts(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }

  private Object child_h;
  public final silver.compiler.definition.core.NImportStmt getChild_h() {
    // The cast throws ClassCastException if the demanded value is not an NImportStmt; the result
    // is cached in the field in place of the original value.
    final silver.compiler.definition.core.NImportStmt result = (silver.compiler.definition.core.NImportStmt)common.Util.demand(child_h);
    child_h = result; // do not repeat this process!
    return result;
  }

  private Object child_t;
  public final silver.compiler.definition.core.NImportStmts getChild_t() {
    final silver.compiler.definition.core.NImportStmts result = (silver.compiler.definition.core.NImportStmts)common.Util.demand(child_t);
    child_t = result; // do not repeat this process!
    return result;
  }

  @Override
  public final PconsImportStmts updateAnnos(final Object[] annos) {
    // With assertions enabled, this must not be called on a unique node. The production has no
    // annotations, so a non-null array must be empty. The copy keeps the origin and shares the
    // same child objects, whether forced or not, but is built with isUniqueInvocation false.
    assert(!isUnique);
    if (annos == null) {
      return this;
    } else {
        assert annos.length == 0;
        return new PconsImportStmts(origin, this.child_h, this.child_t);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:
        return "h";
      case 1:
        return "t";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Both children can be decorated; any other index reports false.
    switch(index) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_h();
      case 1:
        return this.getChild_t();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_h;
      case 1:
        return this.child_t;
      default:
        return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // No bounds check is made: an index outside the synthesized range throws
    // ArrayIndexOutOfBoundsException, and an index without an equation returns null.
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

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's lazily undecorated children, keeping this
    // node's origin.
    return new PconsImportStmts(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    // The production does not forward, so evalForward below only raises an internal error.
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:consImportStmts erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
    return "silver:compiler:definition:core:consImportStmts";
  }

  @Override
  public silver.compiler.definition.core.NImportStmts duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    // The new origin names this node as its source, and also records the redex when one is given.
    // Children are copied with a null redex, so only the top node carries it. Because the getters
    // force h and t, duplicating demands the whole list.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconsImportStmts(oi, this.isUnique, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
  }

  @Override
  public silver.compiler.definition.core.NImportStmts updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, this copies the child fields as they are, without forcing or duplicating
    // them.
    return new PconsImportStmts(oi, this.isUnique, (Object)this.child_h, (Object)this.child_t);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts");
  }

  static void initProductionAttributeDefinitions() {
    // The unparse is head ++ ("\n" ++ tail). For example, a head "import a;" and a tail "import
    // b;" give "import a;\nimport b;". The inner append is wrapped in a Thunk, so the tail's
    // unparse is computed only when the outer append demands it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmt), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("\n"), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts) }, null);
          }
        }) }, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Reports where this equation sits in the grammar source.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(152), Integer.valueOf(2), Integer.valueOf(152), Integer.valueOf(47), Integer.valueOf(6434), Integer.valueOf(6479));
      }
    };
  }

  public static final RTTIManager.Prodleton<PconsImportStmts> prodleton =
      new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PconsImportStmts> {
    /**
     * Rebuilds a node from a reflected AST. The result type must unify with ImportStmts, there
     * must be exactly two children and no annotations, and each child is then reified against its
     * declared type.
     */
    @Override
    public PconsImportStmts reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Check annotations
      assert annotationNames.length == annotationASTs.length;
      // Because the expected list is empty, the Arrays.equals check below accepts only an empty
      // annotationNames array.
      final String[] expectedAnnotationNames = new String[0];

      // All good. Let's check types...
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consImportStmts AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:consImportStmts expected 2 child(ren), but got " + childASTs.length + ".");
      }
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:consImportStmts expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Reify children types declarations
      Object c_h = null;
      // A failure in the head is rethrown as ChildReifyTraceException carrying the production
      // name, child name "h", the child count and index 0, so the error shows which child broke.
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ImportStmt"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:consImportStmts", "h", 2, 0, e);
      }
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:consImportStmts", "t", 2, 1, e);
      }
      // The origin records the source AST and is tagged as set from reification.
      return new silver.compiler.definition.core.PconsImportStmts(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }

    @Override
    public PconsImportStmts constructDirect(final Object[] children, final Object[] annos) {
      // Increment for breaking on children
      int counter = 0;
      // Children are read by position, h first, then t. The annos argument is not read, and the
      // resulting node has a null origin and is not unique.
      final Object c_h = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PconsImportStmts(c_h, c_t);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:consImportStmts";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NImportStmts> getNonterminalton() {
      return silver.compiler.definition.core.NImportStmts.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ImportStmts ::= silver:compiler:definition:core:ImportStmt silver:compiler:definition:core:ImportStmts)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  };

  @Override
  public RTTIManager.Prodleton<PconsImportStmts> getProdleton() {
    return PconsImportStmts.prodleton;
  }

  // Used when the production is applied as a function value; the instance is shared.
  public static final common.NodeFactory<silver.compiler.definition.core.NImportStmts> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NImportStmts> {
    @Override
    public final silver.compiler.definition.core.NImportStmts invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, uniqueness is false, annotations are not read,
      // and children[0] and children[1] become h and t.
      return new PconsImportStmts(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the curried type ImportStmt -> ImportStmts -> ImportStmts, built by applying a
      // two-argument function type to each parameter type in turn and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:ImportStmt")), new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts")), new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:consImportStmts";
    }

  }

}
