/*
 * Represents the non-empty case of a copper TermList: a QName head, a comma terminal and a
 * TermList tail, held as children that may still be thunks until the typed getters force and cache
 * them. initProductionAttributeDefinitions sets no equations here; instead the node forwards to a
 * PtermList built from its decorated head and tail. The static tables are shared by every instance
 * and indexed by the child, local and attribute numbers the runtime assigns. Prodleton rebuilds
 * nodes from reflected ASTs after shape checks, and Factory builds them from a positional child
 * array.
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
import silver.compiler.definition.core.TComma_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtermListCons extends NTermList  {
  /**
   * Child positions; these index the children, childNames, childTypes and
   * childInheritedAttributes, so they must match the constructor's argument order.
   */
  public static final int i_t = 0;
  public static final int i__G_1 = 1;
  public static final int i_terms_tail = 2;
  public static final String[] childNames = {"t","_G_1","terms_tail"};
  /**
   * The comma terminal has no nonterminal type name, so its entry is null.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:QName",null,"silver:compiler:modification:copper:TermList"};
  /**
   * Sized from a count kept in Init; every local-attribute table below uses it, so those arrays
   * stay parallel.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termListCons;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by synthesized-attribute number, so its length follows
   * NTermList rather than this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTermList.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the two nonterminal children get inherited-attribute rows; the comma at index 1 keeps a
    // null row.
    childInheritedAttributes[i_t] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_terms_tail] = new Lazy[NTermList.num_inh_attrs];
  }

  /**
   * Primary constructor; the other three default isUniqueInvocation to false and origin to null.
   * Children may be thunks or values and are resolved later by the getters.
   */
  public PtermListCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object c__G_1, final Object c_terms_tail) {
    super(origin, isUniqueInvocation);
    this.child_t = c_t;
    this.child__G_1 = c__G_1;
    this.child_terms_tail = c_terms_tail;
  }
  public PtermListCons(final NOriginInfo origin, final Object c_t, final Object c__G_1, final Object c_terms_tail) {
    this(origin, false, c_t, c__G_1, c_terms_tail);
  }
  public PtermListCons(final boolean isUniqueInvocation, final Object c_t, final Object c__G_1, final Object c_terms_tail) {
    this(null, isUniqueInvocation, c_t, c__G_1, c_terms_tail);
  }
  public PtermListCons(final Object c_t, final Object c__G_1, final Object c_terms_tail) {
    this(null, c_t, c__G_1, c_terms_tail);
  }
  private Object child_t;
  /**
   * Forces the stored child with Util.demand and writes the result back, so a thunk is evaluated
   * at most once per node and later calls return the cached value.
   */
  public final NQName getChild_t() {
    final NQName result = (NQName) Util.demand(child_t);
    child_t = result;
    return result;
  }
  private Object child__G_1;
  public final TComma_t getChild__G_1() {
    final TComma_t result = (TComma_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  private Object child_terms_tail;
  /**
   * Same force-and-cache pattern; the cast throws if the stored value does not yield a TermList.
   */
  public final NTermList getChild_terms_tail() {
    final NTermList result = (NTermList) Util.demand(child_terms_tail);
    child_terms_tail = result;
    return result;
  }
  @Override
  public final PtermListCons updateAnnos(final Object[] annos)  {
    // The production declares no annotations, so a null array keeps this node and any other array
    // must be empty; the copy keeps the origin and the still-unforced children.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PtermListCons(this.origin, this.child_t, this.child__G_1, this.child_terms_tail);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "t";
      case 1: return "_G_1";
      case 2: return "terms_tail";
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Only the QName and the tail are nonterminals that can be decorated; the comma and any
    // out-of-range index give false.
    switch (index) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
    }
    return false;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_t();
      case 1: return this.getChild__G_1();
      case 2: return this.getChild_terms_tail();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored child without forcing it, unlike getChild, which evaluates and caches.
      case 0: return this.child_t;
      case 1: return this.child__G_1;
      case 2: return this.child_terms_tail;
    }
    return null;
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // Decoration sites point into the forward: the head is child 0 of the forwarded PtermList and
    // the tail is its child 1, because the comma is not passed there. Index 1 and any other index
    // give null.
    switch (index) {
      case 0: return new Lazy() {
        public Object eval(DecoratedNode context) {
          return context.forward().childDecorated(0);
        }
      };
      case 2: return new Lazy() {
        public Object eval(DecoratedNode context) {
          return context.forward().childDecorated(1);
        }
      };
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the context's undecorated children at indices 0 and 2; the comma
    // terminal is reused unchanged since it is never decorated.
    return new PtermListCons(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Builds the forward as a PtermList over the head and tail only. Each child is a thunk
    // wrapping this node's already decorated child in a DecorationSiteWrapper, so the forward
    // reuses those decorations rather than decorating fresh copies. Each wrapper gets its own
    // construction origin pointing at this node, and duplicateForForwarding ties the result to
    // this node.
    return new PtermList(new OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<NQName.DecorationSiteWrapper>() {
      public final NQName.DecorationSiteWrapper eval() {
        return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }), new Thunk(new Thunk.Evaluable<NTermList.DecorationSiteWrapper>() {
      public final NTermList.DecorationSiteWrapper eval() {
        return new NTermList.DecorationSiteWrapper(new OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    })).duplicateForForwarding(context.getNode(), "TermList.sv:25:14");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:modification:copper:termListCons";
  }
  @Override
  public NTermList duplicate(final Node redex, final ConsCell notes) {
    // With a redex the new origin records both this node and the redex, otherwise only this node.
    // The QName and tail are forced and duplicated recursively with no redex, while the comma
    // terminal is shared.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }return new PtermListCons(oi, this.isUnique, this.getChild_t().duplicate(null, notes), this.child__G_1, this.getChild_terms_tail().duplicate(null, notes));
  }
  @Override
  public NTermList updateOriginInfo(final NOriginInfo oi) {
    // Shallow copy: only the origin changes, while isUnique and the unforced children carry over.
    return new PtermListCons(oi, this.isUnique, this.child_t, this.child__G_1, this.child_terms_tail);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:TermList");
  }
  /**
   * Sets no equations for this production; its attribute tables are left as allocated above.
   */
  static void initProductionAttributeDefinitions() {
  }
  public static final RTTIManager.Prodleton<PtermListCons> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtermListCons> {
    public Prodleton() { }
    /**
     * Checks, in order, that the requested type unifies with TermList, that exactly three child
     * ASTs were given and that no annotations were given, throwing SilverError at the first
     * mismatch. Each child is then reified against its declared type; a failure is rethrown as
     * ChildReifyTraceException naming the child and its position out of three, e.g. terms_tail at
     * 2 of 3. The result's origin records the source AST and rules.
     */
    public PtermListCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermList");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termListCons AST.");
      }

      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:modification:copper:termListCons expected 3 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {
        };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:termListCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_t;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_t]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termListCons", "t", 3, 0, e);
      }

      Object c__G_1;
      try {
        // The comma child is reified against the terminal type Comma_t, matching the middle type
        // in getTypeUnparse.
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_1]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termListCons", "_G_1", 3, 1, e);
      }

      Object c_terms_tail;
      try {
        c_terms_tail = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:TermList"), childASTs[i_terms_tail]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termListCons", "terms_tail", 3, 2, e);
      }

      return new PtermListCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t, c__G_1, c_terms_tail);
    }

    /**
     * Takes children strictly by position 0, 1 and 2 and ignores annos; no type or count checks
     * are made, so an array shorter than three throws ArrayIndexOutOfBoundsException.
     */
    public PtermListCons constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_t = children[counter];
      counter++;
      Object c__G_1 = children[counter];
      counter++;
      Object c_terms_tail = children[counter];
      counter++;
      counter = 0;
      return new PtermListCons(c_t, c__G_1, c_terms_tail);
    }

    public String getName() {
      return "silver:compiler:modification:copper:termListCons";
    }
    public RTTIManager.Nonterminalton<NTermList> getNonterminalton() {
      return NTermList.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:modification:copper:TermList ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Comma_t silver:compiler:modification:copper:TermList)";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }


  }
  public RTTIManager.Prodleton<PtermListCons> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NTermList> factory = new Factory();
  public static final class Factory extends NodeFactory<NTermList> {
    public final NTermList invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
      // The origin comes from originCtx and annotations are ignored; children are stored as given,
      // so they may still be thunks.
      return new PtermListCons(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type: a three-argument function type with no named parameters, applied in turn to
      // QName, Comma_t and TermList, then to the TermList result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {

          }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:modification:copper:TermList")), new BaseTypeRep("silver:compiler:modification:copper:TermList"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:termListCons";
    }
  }
}
