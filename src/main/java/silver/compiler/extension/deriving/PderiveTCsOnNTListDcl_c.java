/*
 * Defines a tree node for a declaration made of a derive token, a name list, an on keyword, a
 * second name list and a semicolon. Its five children are held lazily and each is forced and
 * cached the first time it is read. Only the two name lists are decorable. Most of its meaning
 * comes from forwarding to a PderiveTCsOnNTListDcl node built from decorated views of those two
 * lists, and the decoration-site hooks decorate the lists through the forward tree's first and
 * second children. It sets the unparse string as a synthesized attribute itself; a Prodleton
 * rebuilds the node from an AST and a Factory builds it from a child array.
 */
package silver.compiler.extension.deriving;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final 	class PderiveTCsOnNTListDcl_c extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child index constants: positions 0 to 4 follow the constructor argument order, the getChild
   * switches and the childNames and childTypes entries.
   */
  public static final int i__G_4 = 0;
  public static final int i_tcs = 1;
  public static final int i__G_2 = 2;
  public static final int i_nts = 3;
  public static final int i__G_0 = 4;
  public static final String[] childNames = {"_G_4", "tcs", "_G_2", "nts", "_G_0"};
  /**
   * Null entries mark the three token children, which have no name-list type and are never
   * decorated; the two NameList entries line up with indexes 1 and 3.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:NameList", null, "silver:compiler:definition:core:NameList", null};
  /**
   * Every per-local array below is sized by this count from Init, so any local key used with them
   * must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveTCsOnNTListDcl_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the AGDcl attribute numbers shared by all productions of that nonterminal; slots
   * with no equation here stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * One slot per child; only slots 1 and 3 get arrays in the static block, so the entries for the
   * token children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The name-list children get arrays sized by NameList's inherited attribute count, so their
    // inherited equations can be stored by attribute index.
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the constructor received, possibly a thunk, and is
   * replaced by its demanded value the first time its getter runs.
   */
  private Object childDerive;
  private Object child_tcs;
  private Object childOn;
  private Object child_nts;
  private Object childSemi;

  /**
   * Main constructor; the three shorter ones fill in a null origin and/or a false uniqueness flag
   * and delegate here.
   */
  public PderiveTCsOnNTListDcl_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cDerive, final Object c_tcs, final Object cOn, final Object c_nts, final Object cSemi) {
    super(origin, isUniqueInvocation);
    this.childDerive = cDerive;
    this.child_tcs = c_tcs;
    this.childOn = cOn;
    this.child_nts = c_nts;
    this.childSemi = cSemi;
  }

  public PderiveTCsOnNTListDcl_c(final NOriginInfo origin, final Object cDerive, final Object c_tcs, final Object cOn, final Object c_nts, final Object cSemi) {
    this(origin, false, cDerive, c_tcs, cOn, c_nts, cSemi);
  }

  public PderiveTCsOnNTListDcl_c(final boolean isUniqueInvocation, final Object cDerive, final Object c_tcs, final Object cOn, final Object c_nts, final Object cSemi) {
    this(null, isUniqueInvocation, cDerive, c_tcs, cOn, c_nts, cSemi);
  }

  public PderiveTCsOnNTListDcl_c(final Object cDerive, final Object c_tcs, final Object cOn, final Object c_nts, final Object cSemi) {
    this(null, cDerive, c_tcs, cOn, c_nts, cSemi);
  }

  /**
   * Forces the stored value through common.Util.demand, casts it to the token type and writes it
   * back, so later calls skip the evaluation; a wrong type fails with a cast error here, not at
   * construction.
   */
  public final TDerive_t getChild__G_4() {
    final TDerive_t result = (TDerive_t)common.Util.demand(this.childDerive);
    this.childDerive = result;
    return result;
  }

  public final silver.compiler.definition.core.NNameList getChild_tcs() {
    final silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList)common.Util.demand(this.child_tcs);
    this.child_tcs = result;
    return result;
  }

  public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
    final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd)common.Util.demand(this.childOn);
    this.childOn = result;
    return result;
  }

  public final silver.compiler.definition.core.NNameList getChild_nts() {
    final silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList)common.Util.demand(this.child_nts);
    this.child_nts = result;
    return result;
  }

  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(this.childSemi);
    this.childSemi = result;
    return result;
  }

  /**
   * Since this production takes no annotations, a null array returns this node itself, and an
   * empty one builds a non-unique copy with the same origin and raw child fields, so unforced
   * thunks stay unforced; the assertions require a non-unique node and a zero-length array.
   */
  public final PderiveTCsOnNTListDcl_c updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PderiveTCsOnNTListDcl_c(this.origin, this.childDerive, this.child_tcs, this.childOn, this.child_nts, this.childSemi);
  }

  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "_G_4";
      case 1:
        return "tcs";
      case 2:
        return "_G_2";
      case 3:
        return "nts";
      case 4:
        return "_G_0";
      default:
        return null;
    }
  }

  /**
   * Only indexes 1 and 3, the two NameList children, report true, matching the non-null childTypes
   * entries.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        return false;
      case 3:
        return true;
      case 4:
        return false;
      default:
        return false;
    }
  }

  /**
   * Forces the child through its getter, which also caches it; getChildLazy below hands back the
   * field as it is, without forcing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild__G_4();
      case 1:
        return this.getChild_tcs();
      case 2:
        return this.getChild__G_2();
      case 3:
        return this.getChild_nts();
      case 4:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.childDerive;
      case 1:
        return this.child_tcs;
      case 2:
        return this.childOn;
      case 3:
        return this.child_nts;
      case 4:
        return this.childSemi;
      default:
        return null;
    }
  }

  /**
   * For index 1 the site is child 0 of the decorated forward tree, for index 3 it is child 1,
   * which matches the order of the two wrapped lists passed to the forward production in
   * evalForward; any other index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case 1:
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0);
          }
        };
      case 3:
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(1);
          }
        };
      default:
        return null;
    }
  }

  /**
   * Must agree with childNames, childTypes, the index switches and the Prodleton's child count of
   * 5.
   */
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Returns a shared static equation, or null where this production defines none for that
   * attribute index.
   */
  public Lazy getSynthesized(final int index) {
    return PderiveTCsOnNTListDcl_c.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PderiveTCsOnNTListDcl_c.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PderiveTCsOnNTListDcl_c.childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node from this node's own token children and the undecorated forms of the two
   * name lists taken from the decorated context.
   */
  public common.Node evalUndecorate(final DecoratedNode context) {
    return new PderiveTCsOnNTListDcl_c(this.origin, this.childDerive, context.childUndecoratedLazy(1), this.childOn, context.childUndecoratedLazy(3), this.childSemi);
  }

  /**
   * Returning true means attributes without an equation here are answered by the tree from
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds a PderiveTCsOnNTListDcl whose two children are thunks that wrap the already decorated
   * tcs and nts of context in NNameList.DecorationSiteWrapper, so they are reused rather than
   * decorated again; each wrapper and the forward node get a fresh construction origin from this
   * node, and duplicateForForwarding ties the result to this node with a location label.
   */
  public common.Node evalForward(final DecoratedNode context) {
    return (common.Node)new PderiveTCsOnNTListDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.definition.core.NNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.definition.core.NNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
      }
    })).duplicateForForwarding(context.getNode(), "Derive.sv:12:14");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PderiveTCsOnNTListDcl_c.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PderiveTCsOnNTListDcl_c.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PderiveTCsOnNTListDcl_c.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return PderiveTCsOnNTListDcl_c.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PderiveTCsOnNTListDcl_c.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int attrIndex) {
    return occurs_local[attrIndex];
  }

  public String getName() {
    return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c";
  }


  /**
   * Uses PoriginAndRedexOriginInfo when a redex is given and PoriginOriginInfo otherwise, both
   * recording this node and the notes; the name lists are forced and duplicated recursively with a
   * null redex, while the token children are shared as they are.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PderiveTCsOnNTListDcl_c(oi, this.isUnique, this.childDerive, this.getChild_tcs().duplicate(null, notes), this.childOn, this.getChild_nts().duplicate(null, notes), this.childSemi);
  }
  
  /**
   * Keeps the raw, unforced children and the uniqueness flag and swaps only the origin info.
   */
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    return new PderiveTCsOnNTListDcl_c(oi, this.isUnique, this.childDerive, this.child_tcs, this.childOn, this.child_nts, this.childSemi);
  }


  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Installs the unparse equation into the shared synthesizedAttributes table; until this runs,
   * that slot is null and getSynthesized returns null for it.
   */
  static void initProductionAttributeDefinitions() {
    PderiveTCsOnNTListDcl_c.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =     new Lazy() {
      public final Object eval(final DecoratedNode context) {
                    final common.OriginContext originCtx = context.originCtx;
                    // Concatenates "derive ", the unparse of tcs, " on ", the unparse of nts and
                    // ";"; for example, lists that unparse to "Eq" and "Expr" give "derive Eq on
                    // Expr;".
                    return new StringCatter(
                    new StringCatter("derive "),
                    new StringCatter(
                    (StringCatter)context.childDecorated(1)
                    .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList),
                    new StringCatter(
                    new StringCatter(" on "),
                    new StringCatter(
                    (StringCatter)context.childDecorated(3)
                    .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList),
                    new StringCatter(";")
                    )
                    )
                    )
                    )
                    ;
                  }
        

      // Gives the source location attached to this equation as a Ploc built from a grammar file
      // path and fixed integers.
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/deriving/Derive.sv"),
                    Integer.valueOf(10),
                    Integer.valueOf(2),
                    Integer.valueOf(10),
                    Integer.valueOf(60),
                    Integer.valueOf(282),
                    Integer.valueOf(340)
                    )
                    ;
                  }

    };
  }

  /**
   * Runtime type information for this production, used to reify it from an AST and to describe its
   * children, annotations and type.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PderiveTCsOnNTListDcl_c> {
    /**
     * Reifies each child in order against its expected type, so the first child that fails stops
     * the process; the failure is rethrown as a ChildReifyTraceException naming that child, the
     * total of 5 and its index.
     */
    public PderiveTCsOnNTListDcl_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // A result type that does not unify with AGDcl aborts before any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c AST.");
      }
      // Exactly five child ASTs are required, one per child slot.
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any annotation name makes Arrays.equals return false and
      // the call fails.
      final String[] expectedAnnotationNames = {};
      if( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each following variable is set to null inside the preceding try so that it has a definite
      // value; its real value comes from its own reification step.
      Object cDerive = null;
      Object c_tcs;
      try {
        cDerive = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:deriving:Derive_t"), childASTs[0]);
        c_tcs = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c", "_G_4", 5, 0, e);
      }
      Object cOn;
      try {
        c_tcs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[1]);
        cOn = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c", "tcs", 5, 1, e);
      }
      Object c_nts;
      try {
        cOn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[2]);
        c_nts = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c", "_G_2", 5, 2, e);
      }
      Object cSemi;
      try {
        c_nts = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[3]);
        cSemi = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c", "nts", 5, 3, e);
      }
      try {
        cSemi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c", "_G_0", 5, 4, e);
      }
      // The new node's origin records the source AST and rules and is marked as coming from
      // reification.
      return new PderiveTCsOnNTListDcl_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cDerive, c_tcs, cOn, c_nts, cSemi);
    }

    /**
     * Takes the first five entries in order, ignores annos, and builds the node with a null origin
     * and the non-unique flag; an array shorter than five throws ArrayIndexOutOfBoundsException.
     */
    public PderiveTCsOnNTListDcl_c constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object cDerive = children[counter];
      counter++;
      final Object c_tcs = children[counter];
      counter++;
      final Object cOn = children[counter];
      counter++;
      final Object c_nts = children[counter];
      counter++;
      final Object cSemi = children[counter];
      counter++;
      counter = 0;
      return new PderiveTCsOnNTListDcl_c(cDerive, c_tcs, cOn, c_nts, cSemi);
    }

    public String getName() {
      return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c";
    }

    /**
     * Links this production to the shared runtime record of the AGDcl nonterminal.
     */
    public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
      return silver.compiler.definition.core.NAGDcl.nonterminalton;
    }

    /**
     * Signature text listing the five child types in constructor order, with AGDcl as the result.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:deriving:Derive_t silver:compiler:definition:core:NameList silver:compiler:definition:core:On_kwd silver:compiler:definition:core:NameList silver:compiler:definition:core:Semi_t)";
    }

    public int getChildCount() {
      return 5;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PderiveTCsOnNTListDcl_c.occurs_inh;
    }

    public String[] getChildNames() {
      return PderiveTCsOnNTListDcl_c.childNames;
    }

    public String[] getChildTypes() {
      return PderiveTCsOnNTListDcl_c.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PderiveTCsOnNTListDcl_c.childInheritedAttributes;
    }

  }
  public RTTIManager.Prodleton<PderiveTCsOnNTListDcl_c> getProdleton() {
    return PderiveTCsOnNTListDcl_c.prodleton;
  }
  /**
   * Single shared instance handed out by getProdleton.
   */
  public final static RTTIManager.Prodleton<PderiveTCsOnNTListDcl_c> prodleton = new Prodleton();


  /**
   * Shared factory that builds this production from a child array.
   */
  public final static NodeFactory<NAGDcl> factory = new Factory();

  public final static class Factory extends NodeFactory<NAGDcl> {
    /**
     * Like constructDirect, except the origin comes from originCtx; annotations are ignored and
     * children[0] to children[4] fill the five child slots.
     */
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PderiveTCsOnNTListDcl_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }

    /**
     * Curried type: a five-argument function type applied in turn to each of the five child types
     * and finally to AGDcl as the result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:deriving:Derive_t")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    public final String toString() {
      return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c";
    }

  }

}
