/*
 * Represents one node of a two-name list with three children: two qualified-name children and the
 * comma token between them. Children are stored as objects that may still be unevaluated; the
 * getters force them and keep the forced value. All instances share static tables of attribute
 * definitions, which initProductionAttributeDefinitions fills with an unparse that joins both
 * names with ", " and a qnames list of the two undecorated names. Prodleton rebuilds nodes from a
 * reflected AST and Factory builds them from argument arrays; both end in the constructors.
 */
package silver.compiler.extension.convenience;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A production node whose shape is fixed at three children, with no forward and no annotations.
 */
public final class PqNames2Two extends NQNames2 {
  /**
   * Child positions used by every index switch below and by the literal 0 and 2 in the attribute
   * definitions.
   */
  public static final int i_id1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_id2 = 2;
  public static final String[] childNames = { "id1","_G_1","id2" };
  /**
   * The comma child has no nonterminal type, so its entry is null, matching isChildDecorable
   * returning false for it.
   */
  public static final String[] childTypes = { "silver:compiler:extension:convenience:QNameWithTL",null,"silver:compiler:extension:convenience:QNameWithTL" };
  /**
   * Every per-local array below is sized from this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_qNames2Two;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by attribute number and shared by all instances; slots not set in
   * initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NQNames2.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // Only positions 0 and 2 get arrays, so getChildInheritedAttributes(1) returns null for the
    // comma child.
    childInheritedAttributes[0]=new Lazy[NQNameWithTL.num_inh_attrs];
    childInheritedAttributes[2]=new Lazy[NQNameWithTL.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NQNames2.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One -1 per child, for all three children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated value or the forced result; the getters overwrite
   * it with the forced result.
   */
  private Object child_id1;
  private Object child__G_1;
  private Object child_id2;
  /**
   * Full constructor; the others pass a null origin, a false isUnique, or both.
   */
  public PqNames2Two(final NOriginInfo origin, boolean isUnique, Object c_id1, Object c__G_1, Object c_id2) {
    super(origin, isUnique);
    child_id1 = c_id1;
    child__G_1 = c__G_1;
    child_id2 = c_id2;
  }
  public PqNames2Two(final NOriginInfo origin, Object c_id1, Object c__G_1, Object c_id2) {
    this(origin, false, c_id1, c__G_1, c_id2);
  }
  public PqNames2Two(boolean isUnique, Object c_id1, Object c__G_1, Object c_id2) {
    this((NOriginInfo)null, isUnique, c_id1, c__G_1, c_id2);
  }
  public PqNames2Two(Object c_id1, Object c__G_1, Object c_id2) {
    this((NOriginInfo)null, c_id1, c__G_1, c_id2);
  }
  public final NQNameWithTL getChild_id1() {
    // Util.demand forces the stored value; writing it back means later calls and getChildLazy
    // return the forced node rather than forcing again.
    NQNameWithTL result = (NQNameWithTL)Util.demand(child_id1);
    child_id1 = result;
    return result;
  }
  public final TComma_t getChild__G_1() {
    TComma_t result = (TComma_t)Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  public final NQNameWithTL getChild_id2() {
    NQNameWithTL result = (NQNameWithTL)Util.demand(child_id2);
    child_id2 = result;
    return result;
  }
  public final PqNames2Two updateAnnos(Object[] annos) {
    // This production takes no annotations, so a null array returns this node and any other array
    // must be empty; the copy keeps the origin and children but gets isUnique false from the
    // four-argument constructor.
    assert (!(isUnique)); 
    if (annos == null) {
      return this;
    } 
    assert (annos.length == 0); 
    return new PqNames2Two(origin, child_id1, child__G_1, child_id2);
  }
  /**
   * Any index other than 0, 1 or 2 gives null.
   */
  public String getNameOfChild(int index) {
    switch(index) {
      case i_id1: return "id1";
      case i__G_1: return "_G_1";
      case i_id2: return "id2";
    }
    return null;
  }
  /**
   * Only the two name children can be decorated; the comma token cannot, and unknown indices give
   * false.
   */
  public boolean isChildDecorable(int index) {
    switch(index) {
      case i_id1: return true;
      case i__G_1: return false;
      case i_id2: return true;
    }
    return false;
  }
  /**
   * Forces the child through its getter, so the field is replaced by the forced value.
   */
  public Object getChild(int index) {
    switch(index) {
      case i_id1: return getChild_id1();
      case i__G_1: return getChild__G_1();
      case i_id2: return getChild_id2();
    }
    return null;
  }
  /**
   * Returns the stored child without forcing it.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case i_id1: return child_id1;
      case i__G_1: return child__G_1;
      case i_id2: return child_id2;
    }
    return null;
  }
  public Lazy getChildDecSite(int index) {
    switch(index) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated node from the decorated context: positions 0 and 2 come from the
   * context's undecorated children, while the comma token is reused as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PqNames2Two(origin, context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
  }
  /**
   * Returns false, so callers should not reach evalForward, which throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:convenience:qNames2Two erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:convenience:qNames2Two";
  }
  /**
   * Copies the node with origin info that points back to this node, plus the redex when one is
   * given. Both name children are duplicated recursively with a null redex, the comma token is
   * shared, and isUnique is kept.
   */
  public NQNames2 duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi; if( redex != null ) { oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT); } else { oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT); } return new PqNames2Two(oi, isUnique, getChild_id1().duplicate(null, notes), child__G_1, getChild_id2().duplicate(null, notes));
  }
  /**
   * Same children, unforced, with only the origin info replaced.
   */
  public NQNames2 updateOriginInfo(final NOriginInfo oi) {
    return new PqNames2Two(oi, isUnique, child_id1, child__G_1, child_id2);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:convenience:QNames2");
  }
  /**
   * Until this runs, the unparse and qnames slots stay null and getSynthesized returns null for
   * them.
   */
  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // Unparse is append(id1.unparse, append(", ", id2.unparse)); the inner append is in a Thunk
    // and runs only when the outer append demands it. For example, child unparses "a" and "b" give
    // "a, b".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2] = new Lazy()  { public final Object eval(final DecoratedNode context) { OriginContext originCtx=context.originCtx; return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL), new Thunk(new Thunk.Evaluable<Object>  () { public final Object eval()  { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL)}, null); } })}, null); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Lists.sv"), 28, 2, 28, 52, 865, 915); } }; 
    // The qnames attribute is a two-element list: the undecorated first name, then the undecorated
    // second name, ending with nil.
    synthesizedAttributes[Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2] = new Lazy()  { public final Object eval(final DecoratedNode context) { OriginContext originCtx=context.originCtx; return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)), ConsCell.nil)); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Lists.sv"), 29, 2, 29, 28, 918, 944); } }; 
  }
  /**
   * Returns the shared static prodleton below.
   */
  public RTTIManager.Prodleton<PqNames2Two> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PqNames2Two> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PqNames2Two> {
    /**
     * Validates before building: the requested result type must unify with QNames2, exactly three
     * child ASTs must be given, and the annotation list must be empty. Children are then reified
     * in order 0, 1, 2, each against its expected type, and a failure is rethrown with the child's
     * name and position. The new node's origin records the source AST and marks it as coming from
     * reification.
     */
    public PqNames2Two reify(NAST origAST, final ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      {
        TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenience:QNames2");
        if(!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:qNames2Two AST.");}
      }
      if (childASTs.length != 3) {throw new SilverError("Production silver:compiler:extension:convenience:qNames2Two expected 3 child(ren), but got " + childASTs.length + ".");}
      {
        String[] expectedAnnotationNames = new String[]{};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new SilverError("Production silver:compiler:extension:convenience:qNames2Two expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
      }
      // Initialize reflective child values
      Object c_id1 = null, c__G_1 = null, c_id2 = null;
      // Reify all children in the proper order
      try {
        c_id1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:qNames2Two", "id1", 3, 0, e);
      }
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:qNames2Two", "_G_1", 3, 1, e);
      }
      try {
        c_id2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:qNames2Two", "id2", 3, 2, e);
      }
      return new PqNames2Two(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id1, c__G_1, c_id2);
    }
    /**
     * Takes the first three entries of children in order and ignores annos; the node gets a null
     * origin and isUnique false.
     */
    public PqNames2Two constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_id1 = children[counter];
      counter++;
      Object c__G_1 = children[counter];
      counter++;
      Object c_id2 = children[counter];
      counter++;
      counter = 0; 
      return new PqNames2Two(c_id1, c__G_1, c_id2);
    }
    public String getName() {
      return "silver:compiler:extension:convenience:qNames2Two";
    }
    public RTTIManager.Nonterminalton<NQNames2> getNonterminalton() {
      return NQNames2.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:convenience:QNames2 ::= silver:compiler:extension:convenience:QNameWithTL silver:compiler:definition:core:Comma_t silver:compiler:extension:convenience:QNameWithTL)";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PqNames2Two.occurs_inh;
    }
    @Override public String[] getChildNames() {
      return PqNames2Two.childNames;
    }
    @Override public String[] getChildTypes() {
      return PqNames2Two.childTypes;
    }
    /**
     * Exposes the same static array, with null at position 1.
     */
    @Override public Lazy[][] getChildInheritedAttributes() { return PqNames2Two.childInheritedAttributes; }
  }
  public static final NodeFactory<NQNames2> factory = new Factory();
  public static final class Factory extends NodeFactory<NQNames2> {
    /**
     * Origin comes from the calling context; isUnique is always false here.
     */
    public final NQNames2 invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PqNames2Two(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type: a three-argument function type applied in turn to QNameWithTL, Comma_t and
      // QNameWithTL, then to the QNames2 result.
      return new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new FunctionTypeRep(3,new String[]{}
      ) ,  new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")) ,  new BaseTypeRep("silver:compiler:definition:core:Comma_t")) ,  new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")) ,  new BaseTypeRep("silver:compiler:extension:convenience:QNames2"));
    }
    public final String toString() {
      return "silver:compiler:extension:convenience:qNames2Two";
    }
  }
}
