/*
 * Defines the Silver production termListOne: a TermList node with a single QName child t that
 * forwards to termList(t, termListNull()) and defines no attributes of its own. Static tables,
 * indexed by child, local or attribute index, hold the attribute definitions shared by every
 * instance, while each instance keeps only its origin, uniqueness flag and a possibly unevaluated
 * child. Decoration reads those tables through the accessor overrides, and evalForward builds the
 * forward tree that does the real work. The nested Prodleton rebuilds nodes from reflected ASTs or
 * raw child arrays, and Factory builds them from an OriginContext.
 */
package silver.compiler.modification.copper;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtermListOne extends NTermList {
  /**
   * Index of the only child, used both for child lookups and as the row of
   * childInheritedAttributes.
   */
  public final static int i_t = 0;

  public final static String[] childNames = new String[] {"t"};
  public final static String[] childTypes = new String[] {"silver:compiler:definition:core:QName"};
  /**
   * Every local-attribute table below is sized by this count, so any local index passed to the
   * accessors must be below it.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termListOne;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the row for t is sized to QName's inherited-attribute count so lookups by
   * QName attribute index stay in range.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];public final static int[] childInhContextTypeVars = new int[] {-1};
  public final static int[] localInhContextTypeVars = new int[PtermListOne.num_local_attrs];




  /**
   * Holds either an unevaluated thunk or the NQName itself; getChild_t replaces a thunk with its
   * value.
   */
  private Object child_t;

  public PtermListOne(final NOriginInfo __origin, final boolean isUnique, final Object a_t) {
    super(__origin, isUnique);
    this.child_t = a_t;
  }

  public PtermListOne(final NOriginInfo __origin, final Object a_t) {
    this(__origin, false, a_t);
  }

  public PtermListOne(final boolean isUnique, final Object a_t) {
    this(null, isUnique, a_t);
  }

  public PtermListOne(final Object a_t) {
    this(null, a_t);
  }

  public final silver.compiler.definition.core.NQName getChild_t() {
    // Demanding the child and storing the result back means later calls skip evaluation, and
    // getChildLazy afterwards hands out the evaluated node rather than the thunk.
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)Util.demand(child_t);
    child_t = result;
    return result;
  }







  @Override
  public final PtermListOne updateAnnos(final Object[] annos) {
    // The production declares no annotations, so a null array returns this node unchanged and only
    // an empty array is accepted; the copy is non-unique and shares the same lazy child.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PtermListOne(origin, child_t);
  }

  @Override
  public String getNameOfChild(final int $childIndex) {
    switch($childIndex) {
      case 0: return "t";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int $childIndex) {
    switch($childIndex) {
      case 0: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int $childIndex) {
    switch($childIndex) {
      case 0: return this.getChild_t();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int $childIndex) {
    switch($childIndex) {
      case 0: return this.child_t;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int $childIndex) {
    switch($childIndex) {
      // The decoration site for t is child 0 of the forward, which evalForward fills with a
      // wrapper around this node's decorated t, so t is decorated once, through the forward.
      case 0: return new Lazy() { public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0);
        
      }};
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int $attrIndex) { return synthesizedAttributes[$attrIndex]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int $childIndex) { return localInheritedAttributes[$childIndex]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int $childIndex) { return childInheritedAttributes[$childIndex]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node around the undecorated child, still lazy, keeping the same origin.
    return new PtermListOne(
      origin,
      context.childUndecoratedLazy(0)
    );
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to a termList holding the single term followed by an empty termList.
  @Override
  public Node evalForward(final DecoratedNode context) {
    return
      (Node)(
        new silver.compiler.modification.copper.PtermList(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          true,
          new Thunk<Object>(  new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              // Wrapping the already-decorated t, instead of passing an undecorated copy, lets the
              // forward reuse this node's decoration of t.
              return new NQName.DecorationSiteWrapper(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                context.childDecorated(0)
              );
            }
          }),
          new PtermListNull(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false
          )
        )
      ).duplicateForForwarding(
        context.getNode(),
        "TermList.sv:17:14"
      );
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int $localIndex) {
    return localIsForward[$localIndex];
  }

  @Override
  public boolean isLocalDecorable(final int $localIndex) {
    return localDecorable[$localIndex];
  }

  @Override
  public Lazy getLocal(final int $localIndex) { return localAttributes[$localIndex]; }

  @Override
  public Lazy getLocalDecSite(final int $localIndex) {
    return localDecSites[$localIndex];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int $localIndex) {
    return occurs_local[$localIndex];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:copper:termListOne";
  }

  @Override
  public NTermList duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // A redex is present only when duplication comes from a rewrite, so the origin records both
    // this node and that redex; otherwise it records this node alone.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this,
        redex,
        notes,
        (Boolean)Boolean.TRUE,
        notes,
        OriginsUtil.SET_AT_NEW_OIT
      );
    } else {
      oi = new PoriginOriginInfo(this,
        (Boolean)Boolean.TRUE,
        notes,
        OriginsUtil.SET_AT_NEW_OIT
      );
    }
    // getChild_t forces the child before copying it, and the copy gets a null redex, so only the
    // top node records the redex.
    return new PtermListOne( oi, isUnique, getChild_t().duplicate(null, notes));
  }

  @Override
  public NTermList updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, the child is left as stored, without forcing or copying it.
    return new PtermListOne(oi, isUnique, child_t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:TermList");
  }



  /**
   * No production attributes are defined here, so nothing needs registering.
   */
  static void initProductionAttributeDefinitions() {
    
  }

  public final static class Prodleton extends RTTIManager.Prodleton<PtermListOne> {
    @Override
    public PtermListOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermList");
      // The requested type must unify with TermList; for example, asking for a QName from this AST
      // fails here before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termListOne AST.");
      }
      // Exactly one child AST (the QName) is required, and annotationNames must be empty.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:copper:termListOne expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:termListOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object a_t = null;
      // A failure while reifying t is rewrapped with the production name, child name t, child
      // count 1 and index 0, so the error shows where in the tree it happened.
      try {
        a_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:termListOne", "t", 1, 0, ex);
      }
      
      // The origin points at the source AST and is marked as set by reification.
      return new PtermListOne(new PoriginOriginInfo(origAST,
          (Boolean)Boolean.TRUE,
          rules,
          OriginsUtil.SET_FROM_REIFICATION_OIT
        ),
         a_t);
    }
  
    @Override
    public PtermListOne constructDirect(final Object[] children, final Object[] annos) {
      // Only children[0] is read and annos is ignored; the node is built with no origin and is not
      // unique.
      int counter = 0;
      Object a_t = children[counter]; ++counter;
      counter = 0;
      return new PtermListOne(a_t);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:copper:termListOne";
    }

    @Override
    public RTTIManager.Nonterminalton<NTermList> getNonterminalton() {
      return NTermList.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:copper:TermList ::= " + "silver:compiler:definition:core:QName" + ")";
    }
    
    @Override
    public int getChildCount() {
      return 1;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns occurs_inh, a field this class inherits, since none is declared here.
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
  public RTTIManager.Prodleton<PtermListOne> getProdleton() {
    return prodleton;
  }
  public final static RTTIManager.Prodleton<PtermListOne> prodleton = new PtermListOne.Prodleton();
  public final static NodeFactory<NTermList> factory = new Factory();

  public final static class Factory extends NodeFactory<NTermList> {
    @Override
    public final NTermList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads only children[0] and ignores annotations; the node is always built as not unique,
      // with an origin from originCtx.
      return new PtermListOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Encodes the production's function type: a one-parameter function with no named arguments,
      // applied to QName and returning TermList.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:TermList"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:termListOne";
    }
  }
}
