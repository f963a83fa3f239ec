/*
 * Represents one syntax-tree node for a declaration shaped like "annotation <names> occurs on
 * <nonterminal> ;", with six children: four tokens and two decorable subtrees. Children are stored
 * as possibly-lazy objects and are forced on first access by the typed getters, which write the
 * forced value back into the field. The node defines its own unparse string and forwards to a tree
 * built by PmakeOccursDcls from the names child's qnames attribute and a one-element list holding
 * the undecorated nts child. Static arrays indexed by child or attribute number are shared by all
 * instances, and initProductionAttributeDefinitions fills the unparse slot. The nested Prodleton
 * rebuilds nodes from generic ASTs or raw child arrays, and Factory builds them from an origin
 * context.
 */
package silver.compiler.extension.convenience;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmultipleAnnotationDclsManySingle extends NAGDcl {
  /**
   * Child index constants; their order matches childNames, getNameOfChild, getChild and the
   * constructor arguments a0..a5. Only i_a (1) and i_nts (4) are used to ask a DecoratedNode for
   * child values, since those are the only decorable children.
   */
  public static final int i__G_5 = 0;
  public static final int i_a = 1;
  public static final int i__G_3 = 2;
  public static final int i__G_2 = 3;
  public static final int i_nts = 4;
  public static final int i__G_0 = 5;
  /**
   * Names reported through Prodleton.getChildNames, in the same index order as the constants
   * above.
   */
  public static final String[] childNames = new String[] {
    "_G_5",
    "a",
    "_G_3",
    "_G_2",
    "nts",
    "_G_0"
  };

  /**
   * The four token children have null here; only the two nonterminal children (indices 1 and 4)
   * carry a type name.
   */
  public static final String[] childTypes = new String[] {
    null,
    "silver:compiler:extension:convenience:QNames2",
    null,
    null,
    "silver:compiler:extension:convenience:QNameWithTL",
    null
  };

  /**
   * Count of local attributes taken from Init; it sizes every per-local array below, so all of
   * them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_multipleAnnotationDclsManySingle;

  /**
   * Indexed by local number and read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of NAGDcl. This file fills only the unparse slot, so
   * getSynthesized returns null for any other index.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child. Only rows 1 and 4 are allocated in the static block; the token rows stay
   * null, which matches isChildDecorable returning false for them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Shared table of inherited-attribute equations supplied to the forwarded tree, indexed by
   * NAGDcl inherited attribute number.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * -1 for each of the six children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized by the child nonterminal's inherited attribute count so an equation can be stored at
    // that attribute's index.
    childInheritedAttributes[silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle.i_a] = new common.Lazy[silver.compiler.extension.convenience.NQNames2.num_inh_attrs];
    childInheritedAttributes[silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle.i_nts] = new common.Lazy[silver.compiler.extension.convenience.NQNameWithTL.num_inh_attrs];
  }

  /**
   * Single runtime-type descriptor shared by every instance and returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PmultipleAnnotationDclsManySingle> prodleton = new Prodleton();

  /**
   * Shared factory that builds this production from an origin context and a child array.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();

  // Constructor
  public PmultipleAnnotationDclsManySingle(final NOriginInfo __o, boolean __u, final Object a0, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
    // Children are stored exactly as given, so each may still be a thunk until its getter forces
    // it.
    super(__o, __u);
    this.child_annotationKwd = a0;
    this.child_names = a1;
    this.child_occursKwd = a2;
    this.child_onKwd = a3;
    this.child_nts = a4;
    this.child_semi = a5;
  }
  // Constructor accepting only origin information as an argument.
  public PmultipleAnnotationDclsManySingle(final NOriginInfo __o, final Object a0, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
    // Defaults the unique flag to false.
    this(__o, false, a0, a1, a2, a3, a4, a5);
  }
  public PmultipleAnnotationDclsManySingle(boolean __u, final Object a0, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
    // Builds a node with no origin information.
    this(null, __u, a0, a1, a2, a3, a4, a5);
  }
  // convenience Constructor when no origin information is required:
  // new nonterminal(args...);
  public PmultipleAnnotationDclsManySingle(final Object a0, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
    this(null, a0, a1, a2, a3, a4, a5);
  }
  private Object child_annotationKwd;
  /**
   * demand forces a possibly-lazy child; storing the result back means later calls skip the force.
   * The cast throws ClassCastException if the forced value is not an annotation keyword token.
   */
  public final silver.compiler.definition.core.TAnnotation_kwd getChild__G_5() {
    silver.compiler.definition.core.TAnnotation_kwd undecorated = (silver.compiler.definition.core.TAnnotation_kwd) common.Util.demand(child_annotationKwd);
    this.child_annotationKwd = undecorated;
    return undecorated;
  }
  private Object child_names;
  /**
   * Same force-and-cache pattern; this child is decorable and is later read through the
   * DecoratedNode rather than this getter during attribute evaluation.
   */
  public final silver.compiler.extension.convenience.NQNames2 getChild_a() {
    silver.compiler.extension.convenience.NQNames2 undecorated = (silver.compiler.extension.convenience.NQNames2) common.Util.demand(child_names);
    this.child_names = undecorated;
    return undecorated;
  }
  private Object child_occursKwd;
  public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
    silver.compiler.definition.core.TOccurs_kwd undecorated = (silver.compiler.definition.core.TOccurs_kwd) common.Util.demand(child_occursKwd);
    this.child_occursKwd = undecorated;
    return undecorated;
  }
  private Object child_onKwd;
  public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
    silver.compiler.definition.core.TOn_kwd undecorated = (silver.compiler.definition.core.TOn_kwd) common.Util.demand(child_onKwd);
    this.child_onKwd = undecorated;
    return undecorated;
  }
  private Object child_nts;
  /**
   * Same force-and-cache pattern for the second decorable child, index i_nts.
   */
  public final silver.compiler.extension.convenience.NQNameWithTL getChild_nts() {
    silver.compiler.extension.convenience.NQNameWithTL undecorated = (silver.compiler.extension.convenience.NQNameWithTL) common.Util.demand(child_nts);
    this.child_nts = undecorated;
    return undecorated;
  }
  private Object child_semi;
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    silver.compiler.definition.core.TSemi_t undecorated = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
    this.child_semi = undecorated;
    return undecorated;
  }

  /**
   * With no annotations on this production, null returns this node unchanged and an empty array is
   * the only other accepted input; it yields a fresh copy with the same origin and the children
   * still unforced.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final PmultipleAnnotationDclsManySingle updateAnnos(Object[] newAnnos) {
    assert !isUnique;
    if (newAnnos == null) { return this; }
    assert newAnnos.length == 0;
    return new PmultipleAnnotationDclsManySingle(origin, child_annotationKwd, child_names, child_occursKwd, child_onKwd, child_nts, child_semi);
  }

  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0:
      return "_G_5";
    case 1:
      return "a";
    case 2:
      return "_G_3";
    case 3:
      return "_G_2";
    case 4:
      return "nts";
    case 5:
      return "_G_0";
    default:
      return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    case 3:
      return false;
    case 4:
      return true;
    case 5:
      return false;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0:
      return this.getChild__G_5();
    case 1:
      return this.getChild_a();
    case 2:
      return this.getChild__G_3();
    case 3:
      return this.getChild__G_2();
    case 4:
      return this.getChild_nts();
    case 5:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Returns the raw stored field, which may still be an unevaluated thunk if no getter has forced
   * it yet.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0:
      return this.child_annotationKwd;
    case 1:
      return this.child_names;
    case 2:
      return this.child_occursKwd;
    case 3:
      return this.child_onKwd;
    case 4:
      return this.child_nts;
    case 5:
      return this.child_semi;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * An index inside NAGDcl.num_syn_attrs whose slot was never filled gives null; an index outside
   * that range throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int dcls) {
    return localInheritedAttributes[dcls];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy: token children are reused as stored, while the two decorable
    // children come from the context's undecorated views of those child positions.
    return new PmultipleAnnotationDclsManySingle(origin, child_annotationKwd, context.childUndecoratedLazy(silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle.i_a), child_occursKwd, child_onKwd, context.childUndecoratedLazy(silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle.i_nts), child_semi);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds the forward by calling PmakeOccursDcls with two arguments: the qnames attribute of
    // child a, left lazy, and a one-element list holding child nts undecorated. The result is then
    // duplicated for forwarding, with the context node as redex and a source position string as
    // label.
    return ((common.Node) silver.compiler.extension.convenience.PmakeOccursDcls.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle.i_a, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2), new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle.i_nts), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil))).duplicateForForwarding(context.getNode(), "Convenience.sv:47:14");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int dcls) {
    return localIsForward[dcls];
  }
  @Override
  public boolean isLocalDecorable(int dcls) {
    return localDecorable[dcls];
  }
  @Override
  public common.Lazy getLocal(int dcls) {
    return localAttributes[dcls];
  }
  @Override
  public common.Lazy getLocalDecSite(int dcls) {
    return localDecSites[dcls];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int cls) {
    return occurs_local[cls];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:convenience:multipleAnnotationDclsManySingle";
  }

  // copy whose origin information points back at this node
  @Override
  public NAGDcl duplicate(common.Node redex, common.ConsCell forwardAnnotations) {
    // When redex is non-null, the new origin records both this node and the redex; otherwise it
    // records only this node.
    final NOriginInfo oi;
    if( redex != null ) {
      oi = new PoriginAndRedexOriginInfo(this, redex, forwardAnnotations, Boolean.valueOf(true), forwardAnnotations, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardAnnotations, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Token children are shared with this node, while the two decorable children are duplicated
    // recursively with a null redex. Calling their getters here forces those two children.
    return new silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle(oi, isUnique, child_annotationKwd, getChild_a().duplicate(null, forwardAnnotations), child_occursKwd, child_onKwd, getChild_nts().duplicate(null, forwardAnnotations), child_semi);
  }
  // copy that changes the origin information
  @Override public NAGDcl updateOriginInfo(NOriginInfo oi) {
    // Copies the node with new origin information, keeping every child field as stored and without
    // forcing any of them.
    return new silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle(oi, isUnique, child_annotationKwd, child_names, child_occursKwd, child_onKwd, child_nts, child_semi);
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Until this runs, the unparse slot in synthesizedAttributes is null and getSynthesized returns
   * null for it.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is "annotation " ++ a.unparse ++ " occurs on " ++ nts.unparse ++ " ;"
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The append is right-nested: "annotation " ++ (a.unparse ++ (" occurs on " ++
        // (nts.unparse ++ " ;"))). Each tail sits in a thunk, so inner parts are computed only
        // when append demands them. For example, a.unparse "x, y" and nts.unparse "Expr" give
        // "annotation x, y occurs on Expr ;".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("annotation "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle.i_a, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" occurs on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.extension.convenience.PmultipleAnnotationDclsManySingle.i_nts, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL), new common.StringCatter(" ;")}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports where this equation sits in the grammar source, for use in error messages.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(84), Integer.valueOf(1929), Integer.valueOf((2011)));
      }
    };
  }
  /**
   * Runtime type information used to rebuild or describe this production generically.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmultipleAnnotationDclsManySingle> {
    
    @Override
    public PmultipleAnnotationDclsManySingle reify(NAST origAST, common.ConsCell forwardAnnotations, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checks run in order: the requested result type must unify with AGDcl, there must be
      // exactly six child ASTs, and there must be no annotations. Any failure throws SilverError
      // before any child is reified.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if( !common.TypeRep.unify(resultType, givenType) ) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:multipleAnnotationDclsManySingle AST.");
      }
      if( childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:multipleAnnotationDclsManySingle expected 6 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:multipleAnnotationDclsManySingle expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object reified_annotationKwd = null;
      Object reified_names = null;
      Object reified_occursKwd = null;
      Object reified_onKwd = null;
      Object reified_nts = null;
      Object reified_semi = null;
      // Each child is reified against its expected type in order. A failure is wrapped in
      // ChildReifyTraceException with the production name, child name, child count and index, so
      // the first failing child stops reification.
      try {
        reified_annotationKwd = common.Reflection.reify(forwardAnnotations, new common.BaseTypeRep("silver:compiler:definition:core:Annotation_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAnnotationDclsManySingle", "_G_5", 6, 0, e);
      }
      try {
        reified_names = common.Reflection.reify(forwardAnnotations, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAnnotationDclsManySingle", "a", 6, 1, e);
      }
      try {
        reified_occursKwd = common.Reflection.reify(forwardAnnotations, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAnnotationDclsManySingle", "_G_3", 6, 2, e);
      }
      try {
        reified_onKwd = common.Reflection.reify(forwardAnnotations, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAnnotationDclsManySingle", "_G_2", 6, 3, e);
      }
      try {
        reified_nts = common.Reflection.reify(forwardAnnotations, new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAnnotationDclsManySingle", "nts", 6, 4, e);
      }
      try {
        reified_semi = common.Reflection.reify(forwardAnnotations, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAnnotationDclsManySingle", "_G_0", 6, 5, e);
      }
      // The origin marks the node as produced by reification from origAST.
      return new PmultipleAnnotationDclsManySingle(new PoriginOriginInfo(origAST, Boolean.valueOf(true), forwardAnnotations, common.OriginsUtil.SET_FROM_REIFICATION_OIT), reified_annotationKwd, reified_names, reified_occursKwd, reified_onKwd, reified_nts, reified_semi);
    }

    @Override
    public PmultipleAnnotationDclsManySingle constructDirect(Object[] childRefs, Object[] annotationRefs) {
      // Reads the first six entries of childRefs in constructor order and ignores annotationRefs;
      // fewer than six entries throws ArrayIndexOutOfBoundsException.
      int i = 0;
      final Object annotationKwd = childRefs[i];
      i += 1;
      final Object names = childRefs[i];
      i += 1;
      final Object occursKwd = childRefs[i];
      i += 1;
      final Object onKwd = childRefs[i];
      i += 1;
      final Object nts = childRefs[i];
      i += 1;
      final Object semi = childRefs[i];
      i += 1;
      i = 0;
      // Uses the convenience constructor, so the node has no origin and its unique flag is false.
      return new PmultipleAnnotationDclsManySingle(annotationKwd, names, occursKwd, onKwd, nts, semi);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:convenience:multipleAnnotationDclsManySingle";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Function-type signature: the six child types in order, then the result type AGDcl.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Annotation_kwd silver:compiler:extension:convenience:QNames2 silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNameWithTL silver:compiler:definition:core:Semi_t)";
    }

    @Override
    public int getChildCount() {
      // Agrees with getNumberOfChildren and the length check in reify.
      return 6;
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


  }

  @Override
  public common.RTTIManager.Prodleton<PmultipleAnnotationDclsManySingle> getProdleton() {
    return prodleton;
  }

  /**
   * Factory used when the production is invoked as a function value.
   */
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from originCtx.makeNewConstructionOrigin(true), the unique flag is false,
      // annotations are ignored, and the children are taken from the first six positions.
      return new PmultipleAnnotationDclsManySingle(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a six-argument function type applied in turn to each child type, with AGDcl
      // applied last as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Annotation_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:convenience:multipleAnnotationDclsManySingle";
    }
  }

}
