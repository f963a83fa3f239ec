/*
 * Implements a cons-style tree node that pairs one parser component modifier (the head, h) with
 * the rest of the modifier list (the tail, t), for the attribute-grammar runtime. The children are
 * stored as possibly-lazy objects; the typed getters force them on first access and cache the
 * forced value. Static tables hold the production's attribute definitions, which the runtime looks
 * up by index. initProductionAttributeDefinitions fills the unparse attribute, which joins the
 * head's unparse with the tail's. The nested Prodleton and Factory classes build instances from a
 * reflected AST or from a plain argument array.
 */
package silver.compiler.modification.copper;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsParserComponentModifier extends NParserComponentModifiers {
  /**
   * Child indices used by every switch below: h is 0 and t is 1, matching the order of childNames
   * and childTypes.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = new String[] {"h","t"};
  public static final String[] childTypes = new String[] {"silver:compiler:modification:copper:ParserComponentModifier","silver:compiler:modification:copper:ParserComponentModifiers"};
  /**
   * Every local-attribute table is sized by this count from Init, so valid keys for getLocal,
   * isLocalDecorable and the related getters run from 0 to num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_consParserComponentModifier;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count. Slots stay null until
   * initProductionAttributeDefinitions assigns them, and getSynthesized returns that null for any
   * slot left unset.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NParserComponentModifiers.num_syn_attrs];
  /**
   * One row per child, in child-index order. The rows are allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NParserComponentModifiers.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row 0 belongs to h and is sized by the single-modifier nonterminal's inherited count. Row 1
    // belongs to t and uses the list nonterminal's count, so swapping them would mis-size both
    // rows.
    childInheritedAttributes[0] = new Lazy[NParserComponentModifier.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NParserComponentModifiers.num_inh_attrs];
  }

  /**
   * Primary constructor; the other three delegate here. They default origin to null and
   * isUniqueInvocation to false.
   */
  public PconsParserComponentModifier(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    child_h = c_h;
    child_t = c_t;
  }
  public PconsParserComponentModifier(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsParserComponentModifier(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsParserComponentModifier(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }
  public final NParserComponentModifier getChild_h() {
    // demand forces a possibly-lazy child, and writing the result back means later calls skip
    // re-evaluation. If the forced value is of another type, the cast throws ClassCastException.
    final NParserComponentModifier result = (NParserComponentModifier)common.Util.demand(child_h);
    child_h = result;
    return result;
  }
  private Object child_h;
  public final NParserComponentModifiers getChild_t() {
    final NParserComponentModifiers result = (NParserComponentModifiers)common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  private Object child_t;
  
  @Override
  public final PconsParserComponentModifier updateAnnos(Object[] annos) {
    // Must not be called on a unique node. A null array returns this unchanged. Otherwise a fresh,
    // non-unique copy is built with the same origin and the same raw children, because this
    // production has no annotations.
    assert(!isUnique);
    if (annos == null) { return this; }
    assert(annos.length == 0);
    return new PconsParserComponentModifier(origin, child_h, child_t);
  }
  
  public String getNameOfChild(int i) {
    switch(i) {
      case i_h: return "h";
      case i_t: return "t";
    }
    return null;
  }
  public boolean isChildDecorable(int i) {
    switch(i) {
      case i_h: return true;
      case i_t: return true;
    }
    return false;
  }
  public Object getChild(int idx) {
    switch(idx) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
    }
    return null;
  }
  public Object getChildLazy(int idx) {
    switch(idx) {
      // Returns the raw field: either an unforced thunk, or the value already cached by an earlier
      // getChild_h or getChild_t call.
      case i_h: return child_h;
      case i_t: return child_t;
    }
    return null;
  }
  
  public Lazy getChildDecSite(int i) {
    // The switch has no cases, so no child has a decoration site and the method returns null for
    // every index.
    switch(i) {
    }
    return null;
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  /**
   * Rebuilds an undecorated copy from the context's lazy undecorated children 0 and 1, keeping
   * this node's origin.
   */
  public Node evalUndecorate(DecoratedNode context) { return new PconsParserComponentModifier(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1)); }
  public boolean hasForward() { 
    return false;
  }
  /**
   * Because hasForward returns false, the runtime should never call this; if it does, an internal
   * error naming the production is thrown.
   */
  public Node evalForward(final common.DecoratedNode constructedDecoratedTree) { throw new common.exceptions.SilverInternalError("Production " + ((hasForward()) ? "" : "silver:compiler:modification:copper:consParserComponentModifier ") + "erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; };
  public boolean getLocalIsForward(int key) { return localIsForward[key]; };
  public boolean isLocalDecorable(int key) { return localDecorable[key]; };
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; };
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int attrIndex) { return occurs_local[attrIndex]; }
  public String getName() { return "silver:compiler:modification:copper:consParserComponentModifier"; }



  /**
   * The new origin records this node, and also the redex when one is given. Children are
   * duplicated recursively with a null redex, so only the top copy records it. Both children are
   * forced by the getters first.
   */
  public NParserComponentModifiers duplicate(common.Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    
    return new PconsParserComponentModifier(oi, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
  }
  /**
   * Unlike duplicate, this copies the raw child fields without forcing them, giving only the
   * origin a new value.
   */
  public NParserComponentModifiers updateOriginInfo(NOriginInfo oi) { return new PconsParserComponentModifier(oi, isUnique, child_h, child_t); }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers");
  }
  
  
  static void initProductionAttributeDefinitions() {
    // Unparse for this production: the String semigroup append of the head's unparse and then the
    // tail's unparse. Both are passed as lazy synthesized values of children 0 and 1.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifiers] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifier), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifiers)}, null);
      }
      public final silver.core.NLocation getSourceLocation() {
        // Points at the source span of the unparse equation in the grammar file, by line and
        // column and by character offset.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserDcl.sv"), 99, 2, 99, 39, 4262, 4299);
      }
    };
    
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PconsParserComponentModifier> {
    /**
     * Checks, in order, that the requested type unifies with ParserComponentModifiers, that there
     * are exactly two child ASTs, and that there are no annotations. Each child is then reified
     * against its expected type; a failure is rethrown with the production name, the child's name
     * and its index.
     */
    public PconsParserComponentModifier reify(final NAST origAST, final ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production " + "silver:compiler:modification:copper:consParserComponentModifier AST.");
      }
      
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:consParserComponentModifier expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      
      // The expected list is empty, so any supplied annotation name makes the comparison fail and
      // raises an error.
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:consParserComponentModifier expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_h = null;
      Object c_t = null;
      
      try { 
        c_h = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifier"), childASTs[0]);
      } catch (common.exceptions.SilverException sv) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:consParserComponentModifier", "h", childASTs.length,0, sv); }
      try { 
        c_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers"), childASTs[1]);
      } catch (common.exceptions.SilverException sv) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:consParserComponentModifier", "t", childASTs.length,1, sv); }
      

// The origin records the source AST and the rules, flagged as coming from reification.
NOriginInfo o = new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);

      return new PconsParserComponentModifier(o, c_h, c_t);
    }
    /**
     * Takes h from position 0 and t from position 1 of children; an array with fewer than two
     * elements throws ArrayIndexOutOfBoundsException. annotations is not read, and the node gets a
     * null origin.
     */
    public PconsParserComponentModifier constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object c_h = children[counter];
      counter++;
      Object c_t = children[counter];
      counter++;
      counter = 0;
      
      return new PconsParserComponentModifier(c_h, c_t);
    }
    public String getName() { return "silver:compiler:modification:copper:consParserComponentModifier"; }
    public RTTIManager.Nonterminalton<NParserComponentModifiers> getNonterminalton() { return NParserComponentModifiers.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:modification:copper:ParserComponentModifiers ::= silver:compiler:modification:copper:ParserComponentModifier silver:compiler:modification:copper:ParserComponentModifiers)"; }
    /**
     * Zero annotation slots plus two children gives 2, which agrees with getNumberOfChildren.
     */
    public int getChildCount() { return 0 + 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PconsParserComponentModifier> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PconsParserComponentModifier> prodleton = new Prodleton();
  
  public static final class Factory extends NodeFactory<NParserComponentModifiers> {
    @Override
    public final NParserComponentModifiers invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node whose origin is made from the calling context. The children are
      // taken from positions 0 and 1 without being forced.
      return new PconsParserComponentModifier(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // A two-argument function type applied first to ParserComponentModifier, then to
      // ParserComponentModifiers, and producing ParserComponentModifiers. This mirrors the
      // signature in getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifier")), new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers")), new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers"));
    }
    public final String toString() {
      return "silver:compiler:modification:copper:consParserComponentModifier";
    }
    
  }
  public static final NodeFactory<NParserComponentModifiers> factory = new Factory();
}
