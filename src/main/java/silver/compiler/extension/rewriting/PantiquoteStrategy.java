/*
 * Represents an antiquoted rewrite strategy as a Strategy node that holds a single Expr child
 * named e. The child is stored unevaluated and is demanded on first use through getChild_e.
 * Attribute definitions live in static arrays shared by all instances and indexed by attribute
 * number; initProductionAttributeDefinitions fills the pretty-print entry. Prodleton.reify and
 * Factory.invoke create nodes from an AST or a children array. duplicate, updateOriginInfo and
 * updateAnnos return new nodes with different origin information.
 */
package silver.compiler.extension.rewriting;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.rewrite.NStrategy;

public final class PantiquoteStrategy extends NStrategy {
  /**
   * The main constructor, which the other three call; they pass a null origin and a false isUnique
   * when these are left out. The child is kept exactly as it is passed in, so it may still be a
   * thunk.
   */
  public PantiquoteStrategy(final NOriginInfo origin, final boolean isUnique, final Object child_e) {
    super(origin, isUnique);
    this.child_e = child_e;
  }

  public PantiquoteStrategy(final NOriginInfo origin, final Object child_e) {
    this(origin, false, child_e);
  }

  public PantiquoteStrategy(final boolean isUnique, final Object child_e) {
    this(null, isUnique, child_e);
  }

  public PantiquoteStrategy(final Object child_e) {
    this(null, child_e);
  }

  /**
   * The index of child e, used by the pp definition to reach e's synthesized unparse attribute.
   */
  public static final int i_e = 0;

  public static final String[] childNames = {"e"};
  /**
   * Only index 0 names a child. Any other index returns null rather than throwing, and
   * isChildDecorable, getChild and getChildLazy handle indexes the same way.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "e";
    default: return null;
    }
  }
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    default: return false;
    }
  }

  // demands the child once and keeps the result
  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(child_e);
    // Replaces the stored lazy value with the demanded NExpr, so getChildLazy returns that NExpr
    // from then on.
    child_e = result;
    return result;
  }
  private Object child_e;
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_e();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_e;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

  /**
   * Only allowed on non-unique nodes. A null array returns this same node. Otherwise the array
   * must be empty because the production has no annotations, and the copy keeps the origin and the
   * child as stored but gets isUnique false.
   */
  public final PantiquoteStrategy updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PantiquoteStrategy(origin, child_e);
  }

  /**
   * Static and shared by every instance, sized by NStrategy's synthesized attribute count. An
   * entry stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Every local-attribute table below uses this count from Init as its length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_antiquoteStrategy;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Holds one row for the single child, with one slot for each inherited attribute of Expr.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][NExpr.num_inh_attrs];
  public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  public static final Lazy[] localDecSites    = new Lazy[num_local_attrs];
  public static final Lazy[] localAttributes   = new Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];

  /**
   * The single entry, -1, belongs to child e.
   */
  public static final int[] childInhContextTypeVars= new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Builds a new node from the undecorated form of child 0 and keeps the current origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PantiquoteStrategy(origin, context.childUndecoratedLazy(0));
  }

  public boolean hasForward() {
    return true;
  }

  /**
   * The forward is the value of Perror applied to the text "no forward", cast to a Strategy. It is
   * then duplicated for forwarding with the current node and a source position string.
   */
  public Node evalForward(final DecoratedNode context) {
    return ((NStrategy)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("no forward")))).duplicateForForwarding(context.getNode(), "Rewriting.sv:258:14");
  }

  public String getName() {
    return "silver:compiler:extension:rewriting:antiquoteStrategy";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }

  // defines the pp attribute of this production
  static void initProductionAttributeDefinitions() {
    // Defines pp as a Pcat of three parts: the text "antiquoteStrategy {", a thunk that applies
    // the Document Show instance's pp to a Ptext of e's unparse attribute, and the text "}". The
    // thunk delays demanding e's unparse until that part of the document is evaluated.
    synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy] 
      = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("antiquoteStrategy" + " {" )), new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr ))}, null); } }
  )), new Ptext(false, new StringCatter("}" ))); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 257, 2, 257, 54, 8826, 8878); } };
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteStrategy> {
    public Prodleton() {
      super();
    }

    public String getName() { return "silver:compiler:extension:rewriting:antiquoteStrategy"; }

    /**
     * Rebuilds a node from an AST. It checks the result type, then the child count, then the
     * annotation names, and only after that reifies the child.
     */
    public PantiquoteStrategy reify(final NAST origAST,
                      final ConsCell rules, final TypeRep resultType,
                      final NAST[] childASTs,
                      final String[] annotationNames,
                      final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      // check that type unifies with target type
      final common.TypeRep now = new common.BaseTypeRep("silver:rewrite:Strategy");
      // Fails when the requested result type does not unify with Strategy.
      if (!common.TypeRep.unify(resultType, now))
        throw new common.exceptions.SilverError(
          "reify is constructing " + resultType.toString() + ", but found " + now.toString() +
          " production silver:compiler:extension:rewriting:antiquoteStrategy AST.");

      // Exactly one child AST is accepted, so passing 0 or 2 raises an error that reports the
      // count received.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError(
          "Production " + getName() + " expected " + 1 +
          " child(ren), but got " + childASTs.length + ".");

      // Checking that the annotation names used are correct.
      {
        // The required list is empty, so any annotation name at all makes Arrays.equals fail and
        // raises an error.
        final String[] required = new String[0];
        if (!java.util.Arrays.equals(annotationNames, required))
          throw new common.exceptions.SilverError(
            "Production " + getName() + " expected " + common.Util.namesToString(required, "no") +
            " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // A failure while reifying the child is rethrown with the production name, the child name e,
      // the child count 1 and the index 0.
      Object child_e =    null;         try { child_e =    common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]); } catch(common.exceptions.SilverException sse) { throw new ChildReifyTraceException("silver:compiler:extension:rewriting:antiquoteStrategy", "e", 1, 0, sse); }

      // The origin records the source AST and the rules and is marked as set from reification.
      return new PantiquoteStrategy(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_e);
    }

    /**
     * Takes only children[0] and ignores annos. The new node gets a null origin and isUnique
     * false.
     */
    public PantiquoteStrategy constructDirect(final Object[] children,
              final Object[] annos) {

      
      int counter = 0;
      final Object child_e =    children[counter]; counter++;
      counter = 0;
      
      return new PantiquoteStrategy(child_e);
    }

    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:rewrite:Strategy ::= silver:compiler:definition:core:Expr)";
    }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() { return childNames; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PantiquoteStrategy> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PantiquoteStrategy> prodleton = new Prodleton();

  public static final NodeFactory<NStrategy> factory = new PantiquoteStrategy.Factory();
  public static final class Factory extends NodeFactory<NStrategy> {
    public Factory() { super(); }
    /**
     * Builds the origin from originCtx as a new construction and ignores annotations. The node is
     * always created non-unique.
     */
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PantiquoteStrategy(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    public final AppTypeRep getType() {
      // The type is a one-argument function from Expr to Strategy, with no named annotation
      // parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:rewrite:Strategy"));
    }
    public final String toString() {
      return "silver:compiler:extension:rewriting:antiquoteStrategy";
    }
  }

  /**
   * When a redex is given, the origin records both this node and the redex. Otherwise it records
   * only this node. In both cases the forward notes are attached.
   */
  public NStrategy duplicate(final Node redexForHERedex, final ConsCell forwardNotes) {
    final NOriginInfo oi;
    if (redexForHERedex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redexForHERedex, forwardNotes, true, forwardNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, forwardNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is demanded and duplicated with a null redex, so only this node's origin refers to
    // redexForHERedex.
    return new PantiquoteStrategy(oi, isUnique,
    this.getChild_e().duplicate(null, forwardNotes));
  }

  /**
   * Keeps the child as stored without demanding it and keeps isUnique; only the origin changes.
   */
  public NStrategy updateOriginInfo(final NOriginInfo oi) {
    return new PantiquoteStrategy(oi, isUnique, child_e);
  }

}
