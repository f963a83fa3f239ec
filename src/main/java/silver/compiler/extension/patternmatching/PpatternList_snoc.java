/*
 * Represents a pattern list that puts one more pattern after an existing list, with a comma token
 * between them. The three children are held lazily: typed getters force and cache them, and the
 * index-based accessors let the runtime walk children generically. Semantics come by forwarding to
 * an append of the left list and a one-element list holding the new pattern. The only attribute
 * defined here is the unparse string, which initProductionAttributeDefinitions installs in a
 * static table shared by all instances. The nested Factory and Prodleton build nodes from
 * positional child arrays or from a reflected AST.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final  class PpatternList_snoc extends silver.compiler.extension.patternmatching.NPatternList
{
  /**
   * Child positions used by every index-based switch below and by the arrays sized to three; ps is
   * the left list, _G_1 the comma token and p the appended pattern.
   */
  public final static int i_ps = 0;
  public final static int i__G_1 = 1;
  public final static int i_p = 2;
  public final static String[] childNames = {"ps", "_G_1", "p"};
  /**
   * The comma slot has no nonterminal name, matching isChildDecorable reporting it as not
   * decorable.
   */
  public final static String[] childTypes = {"silver:compiler:extension:patternmatching:PatternList", null, "silver:compiler:extension:patternmatching:Pattern"};
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_patternList_snoc;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // The list child reuses num_inh_attrs inherited from NPatternList, while the pattern child is
    // sized by NPattern's own count.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    // Slot 1 stays null because the comma token is never decorated, so it receives no inherited
    // attributes.
    childInheritedAttributes[1] = null;
    childInheritedAttributes[2] = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
  }
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs]; // An array specifying whether or not each local CI is also a forward-beta reduction. Defaults as false if not set.
  /**
   * A value of -1 for each child means no child takes its inherited context from a type variable.
   */
  public final static int[] childInhContextTypeVars = {-1, -1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unevaluated thunk or the forced value; the getters below
   * replace the thunk with its result after the first demand.
   */
  private Object child_ps;
  private Object child__G_1;
  private Object child_p;

  public PpatternList_snoc(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ps, final Object c__G_1, final Object c_p) {
    super(origin, isUniqueInvocation);
    child_ps = c_ps;
    child__G_1 = c__G_1;
    child_p = c_p;
  }

  public PpatternList_snoc(final NOriginInfo origin, final Object c_ps, final Object c__G_1, final Object c_p) {
    this(origin, false, c_ps, c__G_1, c_p);
  }

  public PpatternList_snoc(final boolean isUniqueInvocation, final Object c_ps, final Object c__G_1, final Object c_p) {
    this(null, isUniqueInvocation, c_ps, c__G_1, c_p);
  }

  public PpatternList_snoc(final Object c_ps, final Object c__G_1, final Object c_p) {
    this(null, c_ps, c__G_1, c_p);
  }

  public final silver.compiler.extension.patternmatching.NPatternList getChild_ps() {
    // Caching the demanded value back into the field means later calls and getChildLazy return the
    // forced node rather than re-running the thunk.
    final silver.compiler.extension.patternmatching.NPatternList result = (silver.compiler.extension.patternmatching.NPatternList)Util.demand(child_ps);
    child_ps = result;
    return result;
  }

  public final silver.compiler.definition.core.TComma_t getChild__G_1() {
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public final silver.compiler.extension.patternmatching.NPattern getChild_p() {
    final silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern)Util.demand(child_p);
    child_p = result;
    return result;
  }

  public final  PpatternList_snoc updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be copied this way; a null array means no change and returns this
    // same node.
    assert(!this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    // The production has no annotations, so any non-null array must be empty, and the copy keeps
    // the origin but, through the four-argument constructor, is not marked unique.
    return new PpatternList_snoc(this.origin, this.child_ps, this.child__G_1, this.child_p);}

  public final String getNameOfChild(final int index) {
    switch (index) {
      case i_ps:
        return "ps";
      case i__G_1:
        return "_G_1";
      case i_p:
        return "p";
      default:
        return null;
    }
  }

  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case i_ps:
        return true;
      case i__G_1:
        return false;
      case i_p:
        return true;
      default:
        return false;
    }
  }

  public final Object getChild(final int index) {
    switch (index) {
      case i_ps:
        return getChild_ps();
      case i__G_1:
        return getChild__G_1();
      case i_p:
        return getChild_p();
      default:
        return null;
    }
  }

  public final Object getChildLazy(final int index) {
    switch (index) {
      case i_ps:
        return child_ps;
      case i__G_1:
        return child__G_1;
      case i_p:
        return child_p;
      default:
        return null;
    }
  }

  public final Lazy getChildDecSite(final int index) {
    // No child has a separate decoration site, so every index yields null.
    switch (index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public final Lazy getSynthesized(final int index) {
    // Reads the static table shared by all instances, so the slot is only filled once
    // initProductionAttributeDefinitions has run.
    return synthesizedAttributes[index];
  }

  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public final Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of the two decorated children, passing the
    // comma token through unchanged since it was never decorated.
    return new PpatternList_snoc(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
  }

  public final boolean hasForward() {
    return true;
  }

  public final Node evalForward(final DecoratedNode context) {
    // Builds appendPatternList(ps, patternList_one(p)) from the undecorated children, so a list a,
    // b snoc'd with c forwards to the append of [a, b] and [c]. The result is duplicated for
    // forwarding so its origin points back at this node.
    return (Node) silver.compiler.extension.patternmatching.PappendPatternList.invoke(new common.OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)), new silver.compiler.extension.patternmatching.PpatternList_one(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)))).duplicateForForwarding(context.getNode(), "Case.sv:1146:14");
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public final String getName() {
    return "silver:compiler:extension:patternmatching:patternList_snoc";
  }

  /**
   * Deep-copies the tree with fresh origin info: with a redex the origin records both this node
   * and the redex, otherwise only this node.
   */
  public final NPatternList duplicate(final Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Both nonterminal children are duplicated recursively with a null redex, while the comma
    // token is shared as is.
    return new PpatternList_snoc(oi, this.isUnique, this.getChild_ps().duplicate(null, notes), this.child__G_1, this.getChild_p().duplicate(null, notes));
  }

  public final NPatternList updateOriginInfo(final NOriginInfo oi) {
    // Keeps the children and uniqueness flag, replacing only the origin.
    return new PpatternList_snoc(oi, this.isUnique, this.child_ps, this.child__G_1, this.child_p);
  }

  public final common.TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
  }

  public final static class Factory extends NodeFactory<NPatternList>
  {
    /**
     * Children arrive positionally as ps, comma, p and are passed on without forcing, so thunks
     * stay lazy; annotations are ignored since the production has none.
     */
    public final NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {return new PpatternList_snoc(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);}
    /**
     * Curried function type of three arguments, PatternList, Comma_t and Pattern, returning
     * PatternList.
     */
    public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));}
    public final String toString() { return "silver:compiler:extension:patternmatching:patternList_snoc"; }
  }

  public final static NodeFactory<NPatternList> factory = new Factory();


  public final static class Prodleton extends RTTIManager.Prodleton<PpatternList_snoc>
  {


    /**
     * Turns a generic AST back into this production after checking that the requested type unifies
     * with PatternList, that exactly three children are present and that no annotations were
     * given.
     */
    public PpatternList_snoc reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:patternList_snoc AST.");
      if(childASTs.length != 3)
        throw new SilverError("Production silver:compiler:extension:patternmatching:patternList_snoc expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // The expected name list is empty, so any annotation name, even a single one, raises an
      // error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:patternmatching:patternList_snoc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      final Object c_ps;
      try {
        // A failure while reifying a child is rewrapped with the production name, the child name,
        // the child count 3 and that child's index, so the error trace shows where in the tree it
        // occurred.
        c_ps = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[0]);
      } catch(SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_snoc", "ps", 3, 0, e);}
      final Object c__G_1;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
      } catch(SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_snoc", "_G_1", 3, 1, e);}
      final Object c_p;
      try {
        c_p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[2]);
      } catch(SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_snoc", "p", 3, 2, e);}

      // Origin info marks the node as coming from reification of origAST under the given rules.
      return new PpatternList_snoc(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ps, c__G_1, c_p);
    }

    public PpatternList_snoc constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children in the same positional order as the child index constants, without type
      // checks.
      int counter = 0;
      final Object c_ps = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_p = children[counter];
      counter++;
      counter = 0;
      return new PpatternList_snoc(c_ps, c__G_1, c_p);
    }

    public String getName() { return "silver:compiler:extension:patternmatching:patternList_snoc"; }
    
    public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPatternList> getNonterminalton() {return NPatternList.nonterminalton;}

    public String getTypeUnparse()
    {
      // Signature text lists the result first, then the three child types in order.
      return "(silver:compiler:extension:patternmatching:PatternList ::= silver:compiler:extension:patternmatching:PatternList silver:compiler:definition:core:Comma_t silver:compiler:extension:patternmatching:Pattern)";
    }

    public int getChildCount()  {
      return 3;
    }

    public int getAnnoCount()  {
      return 0;
    }

    public String[] getOccursInh()  {
      return occurs_inh;
    }

    public String[] getChildNames() { return childNames; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }


  public final RTTIManager.Prodleton<PpatternList_snoc> getProdleton()
  {
    return prodleton;
  }

  public final static RTTIManager.Prodleton<PpatternList_snoc> prodleton = new Prodleton();
  /**
   * Fills the synthesized-attribute slot for unparse; other slots in the shared table stay null
   * here.
   */
  static final void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1144), Integer.valueOf(2), Integer.valueOf(1144), Integer.valueOf(48), Integer.valueOf(47541), Integer.valueOf(47587));
      }
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Joins the left list's unparse with the rest through String append; the right operand is
        // a thunk, so ", " and p's unparse are only built when the append demands them. For
        // example, ps unparsing to "x, y" and p to "z" gives "x, y, z".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.extension.patternmatching.PpatternList_snoc.i_ps, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), context.childDecoratedSynthesizedLazy(silver.compiler.extension.patternmatching.PpatternList_snoc.i_p, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern)}, null);
    }})}, null);
      }};
  }

}
