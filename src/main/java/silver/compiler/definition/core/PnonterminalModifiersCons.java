/*
 * Represents one cons cell of a comma-separated list of nonterminal modifiers: a head modifier, a
 * comma token and a tail list. Children are kept as possibly unevaluated objects; the getChild_
 * accessors force them on first use and store the forced value back. Attribute tables are static
 * arrays shared by every instance, and the unparse slot stays null until
 * initProductionAttributeDefinitions fills it. Prodleton rebuilds nodes from ASTs with type, arity
 * and annotation checks, while Factory builds them from a positional child array with a fresh
 * construction origin.
 */
package silver.compiler.definition.core;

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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnonterminalModifiersCons extends NNonterminalModifierList {
  /**
   * Child positions used by getChild, getChildLazy and the reify and factory paths; index 1 is the
   * comma, stored in the field child_comma.
   */
  public static final int i_h = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  public static final String[] childNames = {"h", "_G_1", "t"};
  /**
   * The comma slot has no type name, which matches isChildDecorable reporting false for index 1.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:NonterminalModifier", null, "silver:compiler:definition:core:NonterminalModifierList"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalModifiersCons;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];	
  /**
   * Only slots 0 and 2 get arrays, sized by each child nonterminal's inherited-attribute count;
   * slot 1 (the comma) stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NNonterminalModifier.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NNonterminalModifierList.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNonterminalModifierList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds either a not-yet-forced value or the forced result; the getters replace the
   * former with the latter.
   */
  private Object child_h;
  private Object child_comma;
  private Object child_t;
  public PnonterminalModifiersCons(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_comma, final Object c_t) {
    super(origin, isUnique);
    this.child_h = c_h;
    this.child_comma = c_comma;
    this.child_t = c_t;
  }
  
  public PnonterminalModifiersCons(final NOriginInfo origin, final Object c_h, final Object c_comma, final Object c_t) {
    this(origin, false, c_h, c_comma, c_t);
  }
  public PnonterminalModifiersCons(final boolean isUnique, final Object c_h, final Object c_comma, final Object c_t) {
    this(null, isUnique, c_h, c_comma, c_t);
  }
  public PnonterminalModifiersCons(final Object c_h, final Object c_comma, final Object c_t) {
    this(null, c_h, c_comma, c_t);
  }
  /**
   * Util.demand forces the stored value; writing it back means later calls return the same object
   * without evaluating again.
   */
  public final NNonterminalModifier getChild_h() {
    NNonterminalModifier result = (NNonterminalModifier) Util.demand(child_h);
    child_h = result;
    return result;
  }
  public final TComma_t getChild__G_1() {
    TComma_t result = (TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }
  public final NNonterminalModifierList getChild_t() {
    NNonterminalModifierList result = (NNonterminalModifierList) Util.demand(child_t);
    child_t = result;
    return result;
  }
  /**
   * The production has no annotations: a null array returns this node unchanged, and otherwise an
   * empty array is expected and a non-unique copy sharing the same origin and children is
   * returned.
   */
  public final PnonterminalModifiersCons updateAnnos(Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PnonterminalModifiersCons(origin, child_h, child_comma, child_t);
  }

  /**
   * Indices outside 0 to 2 fall through to null.
   */
  public String getNameOfChild(int i) {
    switch(i) {
      case 0: return "h";
      case 1: return "_G_1";
      case 2: return "t";
    }
    return null;
  }

  /**
   * Only the head and tail are decorable; the comma and any out-of-range index report false.
   */
  public boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }

  /**
   * Forces the child through its typed getter, so the field is updated as a side effect; unknown
   * indices give null.
   */
  public Object getChild(int i) {
    switch(i) {
      case 0: return getChild_h();
      case 1: return getChild__G_1();
      case 2: return getChild_t();
    }
    return null;
  }
  /**
   * Returns the stored object as it is, without forcing, so callers may receive an unevaluated
   * value.
   */
  public Object getChildLazy(int i) {
    switch(i) {
      case 0: return child_h;
      case 1: return child_comma;
      case 2: return child_t;
    }
    return null;
  }

  /**
   * The switch has no cases, so every index yields null.
   */
  public Lazy getChildDecSite(int i) {
    switch (i) {	
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Head and tail are replaced by the context's undecorated versions of children 0 and 2, while
   * the comma is reused as stored.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PnonterminalModifiersCons(origin, context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2));
  }
  /**
   * This production does not forward, so evalForward below throws instead of building a tree.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:nonterminalModifiersCons" + " erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(int i) {
    return localDecorable[i];
  }

  public Lazy getLocal(int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:core:nonterminalModifiersCons";
  }

  /**
   * With a redex, the new origin records both this node and the redex; without one, only this
   * node. Head and tail are duplicated recursively with a null redex, while the comma object is
   * shared.
   */
  public NNonterminalModifierList duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnonterminalModifiersCons(oi, isUnique, getChild_h().duplicate(null, notes), child_comma, getChild_t().duplicate(null, notes));
  }

  /**
   * Children are passed through unforced; only the origin changes.
   */
  public NNonterminalModifierList updateOriginInfo(final NOriginInfo oi) {
    return new PnonterminalModifiersCons(oi, isUnique, child_h, child_comma, child_t);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList");
  }

  // unparse is the head's unparse, then ", ", then the tail's unparse
  static void initProductionAttributeDefinitions() {
    // The tail part is wrapped in a Thunk, so ", " plus the tail's unparse is built only when
    // append demands it; for a head unparse "a" and a tail unparse "b", the result is "a, b".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList)}, null);
          }
        })}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), 115, 2, 115, 47, 3827, 3872);
      }
    };
  }

  public static final RTTIManager.Prodleton<PnonterminalModifiersCons> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalModifiersCons> {
  
    /**
     * Checks run in order: result type, child count, annotation names. Each child is then reified
     * against its expected type, and a failure is rethrown with the child's name and index.
     */
    public PnonterminalModifiersCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList");
      // Fails when the requested result type cannot be unified with NonterminalModifierList.
      if(!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalModifiersCons AST.");}

      if(childASTs.length != 3) {throw new SilverError("Production silver:compiler:definition:core:nonterminalModifiersCons expected 3 child(ren), but got " + childASTs.length + ".");}
	
      String[] expectedAnnotationNames = {};
      // The expected list is empty, so any annotation name supplied causes an error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new SilverError("Production silver:compiler:definition:core:nonterminalModifiersCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
	
      Object c_h = null;
      try {
        c_h = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier"), childASTs[0]);
      } catch (SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifiersCons", "h", 3, 0, trace);
      }

      Object c_comma = null;
      try {
        c_comma = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
      } catch (SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifiersCons", "_G_1", 3, 1, trace);
      }

      Object c_t = null;
      try {
        c_t = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList"), childASTs[2]);
      } catch (SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifiersCons", "t", 3, 2, trace);
      }

      // The origin records the source AST and the rules, and marks the node as set from
      // reification.
      return new PnonterminalModifiersCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comma, c_t);
    }
  
    /**
     * Reads exactly three children in positional order and ignores the annotations; the node is
     * built without origin info and as non-unique.
     */
    public PnonterminalModifiersCons constructDirect(Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_comma = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PnonterminalModifiersCons(c_h, c_comma, c_t);
    }
  
    public String getName() {
      return "silver:compiler:definition:core:nonterminalModifiersCons";
    }
  
    public RTTIManager.Nonterminalton<NNonterminalModifierList> getNonterminalton() {
      return NNonterminalModifierList.nonterminalton;
    }
  
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:NonterminalModifierList ::= silver:compiler:definition:core:NonterminalModifier silver:compiler:definition:core:Comma_t silver:compiler:definition:core:NonterminalModifierList)";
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

  public RTTIManager.Prodleton<PnonterminalModifiersCons> getProdleton() {
   return prodleton;
  }

  public static final NodeFactory<NNonterminalModifierList> factory = new Factory();
  public static final class Factory extends NodeFactory<NNonterminalModifierList> {
    /**
     * Children are taken by position (head, comma, tail); the origin comes from the calling
     * context, and the node is never marked unique.
     */
    public final NNonterminalModifierList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnonterminalModifiersCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type: a three-argument function type applied in turn to the head, comma and tail
      // types, then to the result type NonterminalModifierList.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:nonterminalModifiersCons";
    }
  }
}
