/*
 * Implements a ProductionStmt node for a definition made of an implicit keyword, a DefLHS, a dot,
 * a QNameAttrOccur, an equals sign and a semicolon, with no expression on the right. The node
 * holds its six children lazily and passes the enclosing statement's inherited environment down to
 * the two decorable children. It collects problems in the merrors local. Forwarding reads merrors:
 * with no errors it builds the definition returned by the attribute's attrDefDispatcher, using a
 * deferred monadFail() as the right-hand side; otherwise it forwards to an errorProductionStmt
 * that carries the errors. The static attribute tables are shared by every instance and are filled
 * once by initProductionAttributeDefinitions. Prodleton rebuilds nodes from reflected ASTs, and
 * Factory builds them from a plain children array.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorProductionStmt;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Concrete production of NProductionStmt. Per-instance state is limited to the six child slots
 * plus the origin and uniqueness flag kept by the superclass. Every attribute equation lives in
 * the static tables below, so all instances evaluate through the same Lazy objects, with the
 * DecoratedNode context passed to each one.
 */
public final class PemptyAttributeDef extends NProductionStmt {
  /**
   * Child positions used by every index-based accessor, such as getChild, getChildLazy,
   * isChildDecorable, reify and constructDirect. Only positions 1 (dl) and 3 (attr) hold decorable
   * nonterminals. The other four hold terminals, so the generated names stand in for their source
   * labels.
   */
  public static final int i__G_5 = 0;
  public static final int i_dl = 1;
  public static final int i__G_3 = 2;
  public static final int i_attr = 3;
  public static final int i__G_1 = 4;
  public static final int i__G_0 = 5;
  /**
   * Kept parallel to the index constants, so childNames[i_attr] is "attr". Prodleton.getChildNames
   * exposes it for reflection.
   */
  public static final String[] childNames = new String[] { "_G_5", "dl", "_G_3", "attr", "_G_1", "_G_0" };
  /**
   * A null entry marks a terminal child. Only the DefLHS and QNameAttrOccur slots name a
   * nonterminal type.
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, null };
  /**
   * Every local-attribute array below is sized by this count, and merrors is written at its Init
   * index inside that range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NProductionStmt's synthesized-attribute numbering and shared by all instances. A
   * slot stays null until initProductionAttributeDefinitions installs an equation for it, and
   * getSynthesized returns whatever is stored, including null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one outer slot per child. The static block allocates inner arrays only for children 1
   * and 3, so getChildInheritedAttributes returns null for the four terminal positions.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to the ProductionStmt inherited-attribute count. initProductionAttributeDefinitions
   * stores nothing here, so every slot is still null when getForwardInheritedAttributes hands it
   * to the runtime.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for each of the six children means no child has an inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each inner array is sized by its child's own nonterminal inherited count, because the
    // equations below are stored at indices from the DefLHS and QNameAttrOccur numberings. This
    // runs during class initialisation, which finishes before initProductionAttributeDefinitions
    // can write into these arrays.
    childInheritedAttributes[1] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  }

  /**
   * Each child slot starts as whatever the caller passed, which may be an unevaluated thunk. The
   * matching getter replaces it with the forced value after the first demand.
   */
  private Object child_implicit;
  private Object child_dl;
  private Object child_dot;
  private Object child_attr;
  private Object child_equal;
  private Object child_semi;

  /**
   * Primary constructor; the other three constructors all funnel into it. isUnique is stored by
   * the superclass, and updateAnnos asserts that it is false.
   */
  public PemptyAttributeDef(final NOriginInfo origin, final boolean isUnique, final Object c_implicit, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_semi) {
    super(origin, isUnique);
    this.child_implicit = c_implicit;
    this.child_dl = c_dl;
    this.child_dot = c_dot;
    this.child_attr = c_attr;
    this.child_equal = c_equal;
    this.child_semi = c_semi;
  }

  /**
   * Defaults isUnique to false while keeping the caller's origin.
   */
  public PemptyAttributeDef(final NOriginInfo origin, final Object c_implicit, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_semi) {
    this(origin, false, c_implicit, c_dl, c_dot, c_attr, c_equal, c_semi);
  }

  /**
   * Passes a null origin while keeping the requested uniqueness flag.
   */
  public PemptyAttributeDef(final boolean isUnique, final Object c_implicit, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_semi) {
    this(null, isUnique, c_implicit, c_dl, c_dot, c_attr, c_equal, c_semi);
  }

  /**
   * Passes a null origin and isUnique false. constructDirect uses this form.
   */
  public PemptyAttributeDef(final Object c_implicit, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_semi) {
    this(null, c_implicit, c_dl, c_dot, c_attr, c_equal, c_semi);
  }

  /**
   * Util.demand forces a possible thunk, and the result is written back into the field, so later
   * calls and getChildLazy see the evaluated value. The cast fails with ClassCastException if slot
   * 0 does not hold an Implicit_kwd token.
   */
  public final TImplicit_kwd getChild__G_5() {
    final TImplicit_kwd result = (TImplicit_kwd) Util.demand(child_implicit);
    child_implicit = result;
    return result;
  }

  /**
   * Returns the undecorated DefLHS. Its decorated form, with the inherited attributes installed
   * below, comes from context.childDecorated(1).
   */
  public final NDefLHS getChild_dl() {
    final NDefLHS result = (NDefLHS) Util.demand(child_dl);
    child_dl = result;
    return result;
  }

  public final TDot_t getChild__G_3() {
    final TDot_t result = (TDot_t) Util.demand(child_dot);
    child_dot = result;
    return result;
  }

  /**
   * Returns the undecorated QNameAttrOccur. Equations reach its found, attrDcl, typerep, errors
   * and unparse through context.childDecorated(3).
   */
  public final NQNameAttrOccur getChild_attr() {
    final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  public final TEqual_t getChild__G_1() {
    final TEqual_t result = (TEqual_t) Util.demand(child_equal);
    child_equal = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  /**
   * Annotations are rebuilt by constructing a copy. Because this production declares no
   * annotations, a non-null array must be empty. The copy goes through the constructor that
   * defaults isUnique to false, which matches the assertion on the first line.
   */
  @Override
  public final PemptyAttributeDef updateAnnos(Object[] annos) {
    assert(!isUnique);
    if (annos == null) {return this;}
    assert(annos.length == 0);
    return new PemptyAttributeDef(this.origin, this.child_implicit, this.child_dl, this.child_dot, this.child_attr, this.child_equal, this.child_semi);
  }

  /**
   * Returns the same strings as childNames, and null for any index outside 0 to 5.
   */
  @Override
  public String getNameOfChild(int index) {
    switch(index) {
    case 0: return "_G_5";
    case 1: return "dl";
    case 2: return "_G_3";
    case 3: return "attr";
    case 4: return "_G_1";
    case 5: return "_G_0";
    default: return null;
    }
  }

  /**
   * Answers true only for indices 1 and 3, the two nonterminal children. Out-of-range indices
   * answer false instead of throwing.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
    case 0: return false;
    case 1: return true;
    case 2: return false;
    case 3: return true;
    case 4: return false;
    case 5: return false;
    default: return false;
    }
  }

  /**
   * Forces the child through its typed getter, so calling this caches the evaluated value in the
   * field.
   */
  @Override
  public Object getChild(int index) {
    switch(index) {
    case 0: return getChild__G_5();
    case 1: return getChild_dl();
    case 2: return getChild__G_3();
    case 3: return getChild_attr();
    case 4: return getChild__G_1();
    case 5: return getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it. Before a getter has run this may be a thunk, and
   * afterwards it is the cached value.
   */
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
    case 0: return child_implicit;
    case 1: return child_dl;
    case 2: return child_dot;
    case 3: return child_attr;
    case 4: return child_equal;
    case 5: return child_semi;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(int index) {
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * Performs no bounds or null check. The index must come from the ProductionStmt synthesized
   * numbering, and a slot with no equation returns null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Looks up by local-attribute index. No inner arrays are allocated for locals, so every entry
   * returns null.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy in which the two decorable children come from the context's
   * undecorated lazy versions. The four terminals are reused from this node's fields as they
   * stand, and the origin is carried over.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PemptyAttributeDef(origin, child_implicit, context.childUndecoratedLazy(1), child_dot, context.childUndecoratedLazy(3), child_equal, child_semi);
  }

  @Override
  public boolean hasForward() { return true; }

  /**
   * Chooses the forward tree from merrors. Suppose the attribute is implicit and its type
   * satisfies isMonadFail, so merrors is empty and Pnull holds. The attribute's attrDcl is then
   * decorated with no inherited attributes, and its attrDefDispatcher factory is called with the
   * decorated dl, the decorated attr and a thunk of monadFail(). Otherwise the errors go to an
   * errorProductionStmt. Either result is then duplicated for forwarding, with this node as the
   * redex.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // localAsIsLazy passes merrors along without forcing it again. Pnull forces only enough of the
    // list to decide the branch.
    return (Node) (Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_25_8_merrors__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef)).booleanValue() ? (NProductionStmt) ((NodeFactory) ((Decorable) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(1),
                                                                                                                                                                          context.childDecoratedLazy(3),
                                                                                                                                                                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
      // monadFail() is wrapped in a thunk, so it runs only if the dispatched definition actually
      // demands its right-hand side.
      public final Object eval() { return PmonadFail.invoke(new OriginContext(context.getNode(), null)); }
    })}, null) : new PerrorProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_25_8_merrors__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef))).duplicateForForwarding(context.getNode(), "ProductionBody.sv:45:5");
  }

  /**
   * Exposes the static array, whose slots are all left null in the equations below.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  /**
   * Reads flags that are only default-initialised here, so each local reports false for isForward.
   */
  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  /**
   * Returns the local's equation. merrors is the one local filled in by
   * initProductionAttributeDefinitions.
   */
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Returns the fully qualified production name, the same string that Prodleton.getName and
   * Factory.toString return.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:implicit_monads:emptyAttributeDef";
  }

  /**
   * Makes a deep copy that records this node as its origin and carries the given notes. The two
   * nonterminal children are duplicated recursively with a null redex, while the terminal children
   * are shared unchanged.
   */
  @Override
  public NProductionStmt duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      // When a redex is supplied, the origin info records both this node and that redex; otherwise
      // it records only this node. The Boolean argument is true in both cases.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // getChild_dl and getChild_attr force the children before they are duplicated, so duplicating
    // also caches them in this node's fields.
    return new PemptyAttributeDef(oi, this.isUnique, this.child_implicit, getChild_dl().duplicate(null, notes), this.child_dot, getChild_attr().duplicate(null, notes), this.child_equal, this.child_semi);
  }

  /**
   * Returns a copy that differs only in origin information. The children are shared as they stand,
   * whether still thunks or already forced.
   */
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PemptyAttributeDef(oi, this.isUnique, this.child_implicit, this.child_dl, this.child_dot, this.child_attr, this.child_equal, this.child_semi);
  }

  /**
   * Every instance reports the plain ProductionStmt type, because the production has no type
   * parameters.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * One shared instance serves reflection and is returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PemptyAttributeDef> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PemptyAttributeDef> {
    @Override
    public PemptyAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // TypeRep.unify may bind type variables inside resultType, so a polymorphic request is
      // accepted and refined to ProductionStmt.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:emptyAttributeDef AST.");
      }
      if (childASTs.length != 6) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:emptyAttributeDef expected 6 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // With no annotations expected, any non-empty annotationNames array fails here. The message
      // reports "no" as the expected list and the names actually given.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:emptyAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_implicit = null;
      // Each child is reified against its declared type, in order from 0 to 5, so the first
      // failing child stops the process.
      try {
        c_implicit = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd"), childASTs[0]);
      } catch(final SilverException e) {
        // Wraps the failure with the production name, the child's name, the child count 6 and the
        // child's position, so a nested failure can be traced back to this production and slot.
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "_G_5", 6, 0, e);
      }
      Object c_dl = null;
      try {
        c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "dl", 6, 1, e);
      }
      Object c_dot = null;
      try {
        c_dot = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "_G_3", 6, 2, e);
      }
      Object c_attr = null;
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "attr", 6, 3, e);
      }
      Object c_equal = null;
      try {
        c_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "_G_1", 6, 4, e);
      }
      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "_G_0", 6, 5, e);
      }
      // Records the source AST and the rules as the origin, marked as set from reification,
      // instead of a normal construction origin.
      return new PemptyAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_implicit, c_dl, c_dot, c_attr, c_equal, c_semi);
    }
    @Override
    public PemptyAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_implicit = children[counter];
      counter = counter + 1;
      final Object c_dl = children[counter];
      counter = counter + 1;
      final Object c_dot = children[counter];
      counter = counter + 1;
      final Object c_attr = children[counter];
      counter = counter + 1;
      final Object c_equal = children[counter];
      counter = counter + 1;
      final Object c_semi = children[counter];
      counter = counter + 1;
      counter = 0;
      return new PemptyAttributeDef(c_implicit, c_dl, c_dot, c_attr, c_equal, c_semi);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:implicit_monads:emptyAttributeDef";
    }
    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature text listing the result type before ::= and then the six child types in index
      // order.
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:implicit_monads:Implicit_kwd silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Semi_t)";
    }
    @Override
    public int getChildCount() {
      return 6;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns the occurs_inh field that this class inherits.
     */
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PemptyAttributeDef> getProdleton() {
    return prodleton;
  }

  /**
   * Installs every equation into the shared static tables. It must run before any instance is
   * decorated, because lookups before then find null slots. Running it again would replace the
   * plain entries and call setBase again on the collection entries.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse equation joins five pieces with the String semigroup. For example, with dl
    // unparsing to "top" and attr to "a", the result is "\timplicit top.a = ;", where \t is a
    // leading tab. The appends nest to the right, and each tail is a thunk.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("\timplicit "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" = ;")}, null); }
            })}, null); }
          })}, null); }
        })}, null); }

      @Override
      public final NLocation getSourceLocation() {
        // Points error reports about this equation at its source span in ProductionBody.sv. Every
        // getSourceLocation in this method works the same way.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(77), Integer.valueOf(567), Integer.valueOf(642));
      }
    };
    // Copies the statement's grammarName down to dl, keeping its value unchanged. The equations
    // that follow do the same for other environment attributes.
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(71), Integer.valueOf(645), Integer.valueOf(714));
      }
    };
    // attr receives grammarName, config and env. dl additionally receives compiledGrammars, frame
    // and flowEnv.
    childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(71), Integer.valueOf(645), Integer.valueOf(714));
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(71), Integer.valueOf(645), Integer.valueOf(714));
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(71), Integer.valueOf(645), Integer.valueOf(714));
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(71), Integer.valueOf(645), Integer.valueOf(714));
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(71), Integer.valueOf(645), Integer.valueOf(714));
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(71), Integer.valueOf(645), Integer.valueOf(714));
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(71), Integer.valueOf(645), Integer.valueOf(714));
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(71), Integer.valueOf(645), Integer.valueOf(714));
      }
    };
    // Creates the collection only when the slot is empty, so an existing CollectionAttribute
    // object is kept and not replaced. setBase then gives it an empty-list base for this
    // production, which makes the statement contribute no production attributes.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(33), Integer.valueOf(718), Integer.valueOf(749));
      }
    });
    // Uses the same create-if-absent pattern, with an empty base, for defs. This statement adds no
    // definitions to the environment.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(17), Integer.valueOf(752), Integer.valueOf(767));
      }
    });
    // Uses the same create-if-absent pattern with an empty base, so this statement contributes no
    // forward expression.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(24), Integer.valueOf(770), Integer.valueOf(792));
      }
    });
    // Uses the same pattern for returnExpr, with an empty-list base.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(23), Integer.valueOf(795), Integer.valueOf(816));
      }
    });
    // The constant false is returned for every instance.
    synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(false);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(28), Integer.valueOf(820), Integer.valueOf(846));
      }
    };
    // merrors appends two lists. The first holds the MonadFail check, and the second holds either
    // the implicit-declaration check or the children's own errors. For example, if attr is found
    // but is neither implicitInhDcl nor implicitSynDcl and its type fails isMonadFail, merrors has
    // two entries, and the MonadFail message comes first.
    localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_25_8_merrors__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The list semigroup is built from the Alt_List instance, so append concatenates the two
        // thunked lists in order.
        return Util.<NodeFactory<? extends Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // isMonadFail is asked about attr's typerep in the statement's env. When it holds, the
          // first list is nil; otherwise the list is a single error.
          public final Object eval() { return PisMonadFail.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            // errFromOrigin ties the message to this node through context, so the error is
            // reported against this statement.
            public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                // The message starts with monadToString of attr's typerep, followed by the two
                // fixed phrases joined into one sentence.
                public final Object eval() { return PmonadToString.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)); }
              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" is not an instance of MonadFail and cannot "), new StringCatter("be used in an empty equation")}, null); }
              })}, null); }
            })); }
          }), ConsCell.nil); }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // The declaration is inspected only when both attr and dl report found. If either does
          // not, the children's own errors are used instead, dl's errors before attr's, so a
          // lookup failure is not reported twice.
          public final Object eval() { return ((Boolean) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() && ((Boolean) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)).booleanValue() ? new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
        // attrDcl is read lazily and decorated with no inherited attributes only when the pattern
        // match below starts.
        final Thunk<NAttributeDclInfo> matchExpr = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
        public final NAttributeDclInfo eval() { return (NAttributeDclInfo) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur); }
        });
        // Result when the declaration is neither an implicit inherited nor an implicit synthesized attribute
        final Thunk<ConsCell> matchFailOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() { return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:ProductionBody.sv:32:12\n"))); }
        });
        return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Implicit equations can only be used for "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("attributes declared to be implicit; "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is not implicit")}, null); }
          })}, null); }
        })}, null); }
        })); }
        }), ConsCell.nil);
        }
        });
        // Matches the decorated declaration against the two implicit declaration productions. A
        // match yields nil, meaning no error.
        return new PatternLazy<DecoratedNode, ConsCell>() {
        @Override
        public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) { while (true) {
        final DecoratedNode scrutinee = scrutineeIter;
        final Node scrutineeNode = scrutinee.getNode();
        // An implicit inherited declaration is acceptable here, so the branch returns nil.
        if (scrutineeNode instanceof PimplicitInhDcl) {
        new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); }
        });
        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() { return (ConsCell) scrutinee.childAsIs(1); }
        });
        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() { return scrutinee.childDecorated(2); }
        });
        final Thunk<ConsCell> matchFailInhOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() { return matchFailOuter.eval(); }
        });
        final Thunk<ConsCell> matchFailInhInnerOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() { return matchFailInhOuter.eval(); }
        });
        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() { return matchFailInhInnerOuter.eval(); }
        });
        return ConsCell.nil;
        }
        // An implicit synthesized declaration is also acceptable and returns nil.
        if (scrutineeNode instanceof PimplicitSynDcl) {
        new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); }
        });
        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() { return (ConsCell) scrutinee.childAsIs(1); }
        });
        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() { return scrutinee.childDecorated(2); }
        });
        final Thunk<ConsCell> matchFailSynOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() { return matchFailOuter.eval(); }
        });
        final Thunk<ConsCell> matchFailSynInnerOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() { return matchFailSynOuter.eval(); }
        });
        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() { return matchFailSynInnerOuter.eval(); }
        });
        return ConsCell.nil;
        }
        // This check must come before forward(), because only nodes that report hasForward can be
        // stepped through. A declaration that is neither implicit form ends here with the "is not
        // implicit" error.
        if (!scrutineeIter.getNode().hasForward()) {
        return matchFailOuter.eval();
        }
        scrutineeIter = scrutineeIter.forward();
        } }    }.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null)); }
        }).eval() : (ConsCell) Util.<NodeFactory<? extends Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS),
                                                                                                                                                                                                                                context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur)}, null); }
        })}, null); }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(39), Integer.valueOf(850), Integer.valueOf(1560));
      }
    };
    // Gives dl the decorated attr child as defLHSattr, so both children share the same decorated
    // QNameAttrOccur.
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(3);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(23), Integer.valueOf(1564), Integer.valueOf(1585));
      }
    };
    // attr's attrFor is dl's typerep, so the attribute is resolved against the type of the
    // left-hand side. dl and attr therefore depend on each other, through typerep in one direction
    // and defLHSattr in the other.
    childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // attrAccessCopy passes dl's typerep through the origin context instead of using the raw
        // value.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(28), Integer.valueOf(1588), Integer.valueOf(1614));
      }
    };
  }

  /**
   * A shared factory for building this production from a children array. Its invoke is the
   * construction entry point that takes an OriginContext.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a new construction origin from originCtx and marks the node as not unique. It reads
      // children 0 to 5 in order and ignores annotations.
      return new PemptyAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a curried function type. FunctionTypeRep(6, with no named parameters) is applied
      // in turn to the six child types in index order, and then to ProductionStmt as the result.
      // The innermost AppTypeRep holds Implicit_kwd, and the outermost holds ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd")), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      // Prints the production's qualified name, the same string that getName returns.
      return "silver:compiler:extension:implicit_monads:emptyAttributeDef";
    }
  }
}
