/*
 * Represents one parsed "exclude productions" statement as a tree node with four children: the
 * exclude and productions keyword tokens, a ProdNames list, and the closing semicolon. Children
 * are held as possibly unevaluated objects until a typed getter forces and caches them. Attribute
 * behaviour lives in static tables shared by every instance and indexed by slot numbers from Init;
 * initProductionAttributeDefinitions fills them, so it must run before any instance is decorated.
 * Two equations are installed: an unparse string, and a contribution of the listed names to the
 * excludedValues collection. The nested Prodleton rebuilds a node from an AST with arity, type and
 * annotation checks, while Factory builds one straight from a child array.
 */
package silver.compiler.extension.nanopass;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;

public final class PexcludeProductions extends silver.compiler.extension.nanopass.NTransformStmt {
  /**
   * Child slot indices shared by the getters, the index switches and the per-child tables; ns is
   * slot 2, which is why only index 2 is set up for inherited attributes below.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_ns = 2;
  public static final int i__G_0 = 3;
  
  /**
   * Names in slot order, so childNames[k] names the child at index k; reify uses these when it
   * reports which child failed.
   */
  public static final String childNames[] = {"_G_3", "_G_2", "ns", "_G_0"};
  /**
   * Only the ns slot has a type name here; the three token slots hold null.
   */
  public static final String childTypes[] = {null, null, "silver:compiler:extension:nanopass:ProdNames", null};
  /**
   * Local attribute count comes from Init, and every local table below is sized by it, so a count
   * of zero leaves them all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_excludeProductions;
  public static final String occurs_local[] = new String[num_local_attrs];
  
  /**
   * One slot per synthesized attribute of TransformStmt, shared by all instances; slots this
   * production never defines stay null.
   */
  public static final Lazy synthesizedAttributes[] = new Lazy[silver.compiler.extension.nanopass.NTransformStmt.num_syn_attrs];
  /**
   * Outer array has one entry per child, but only the decorable ns entry gets an inner array, in
   * the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[silver.compiler.extension.nanopass.NTransformStmt.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * A value of -1 for every child means no child takes its inherited attributes from a
   * type-variable context.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[2] = new Lazy[silver.compiler.extension.nanopass.NProdNames.num_inh_attrs];
  }
  
  /**
   * Each child field starts as whatever the caller passed, possibly a deferred value, and is
   * overwritten with the forced result by its getter.
   */
  private Object child_exclude;
  private Object child_productions;
  private Object child_ns;
  private Object child_semi;
  
  /**
   * The origin argument is accepted for signature compatibility but not stored; only the
   * uniqueness flag goes to the superclass.
   */
  public PexcludeProductions(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object exclude, final Object productions, final Object ns, final Object semi) {
    super(isUniqueInvocation);
    
    this.child_exclude = exclude;
    this.child_productions = productions;
    this.child_ns = ns;
    this.child_semi = semi;
  }
  
  /**
   * The shorter constructors fill in defaults: non-unique when the flag is omitted and a null
   * origin when origin is omitted.
   */
  public PexcludeProductions(final silver.core.NOriginInfo origin, final Object exclude, final Object productions, final Object ns, final Object semi) {
    this(origin, false, exclude, productions, ns, semi);
  }
  public PexcludeProductions(final boolean isUniqueInvocation, final Object exclude, final Object productions, final Object ns, final Object semi) {
    this(null, isUniqueInvocation, exclude, productions, ns, semi);
  }
  public PexcludeProductions(final Object exclude, final Object productions, final Object ns, final Object semi) {
    this(null, exclude, productions, ns, semi);
  }
  
  /**
   * Forces the stored child through common.Util.demand and writes the result back, so later calls
   * skip the forcing and return the same object.
   */
  public final silver.compiler.extension.nanopass.TExclude_t getChild__G_3() {
    silver.compiler.extension.nanopass.TExclude_t result = (silver.compiler.extension.nanopass.TExclude_t)common.Util.demand(child_exclude);
    child_exclude = result;
    return result;
  }
  public final silver.compiler.extension.nanopass.TProductions_t getChild__G_2() {
    silver.compiler.extension.nanopass.TProductions_t result = (silver.compiler.extension.nanopass.TProductions_t)common.Util.demand(child_productions);
    child_productions = result;
    return result;
  }
  public final silver.compiler.extension.nanopass.NProdNames getChild_ns() {
    silver.compiler.extension.nanopass.NProdNames result = (silver.compiler.extension.nanopass.NProdNames)common.Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  
  /**
   * Asserts the node is not unique; this production has no annotations, so null means nothing to
   * change and anything else must be empty.
   */
  @Override
  public final PexcludeProductions updateAnnos(Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    // Builds a new non-unique node that shares the same child objects as this one.
    return new PexcludeProductions(child_exclude /* exclude */, child_productions /* productions */, child_ns /* ns */, child_semi /* semi */);
  }
  
  @Override public String getNameOfChild(final int index) {
    switch(index) {
      case i__G_3: return "_G_3";
      case i__G_2: return "_G_2";
      case i_ns: return "ns";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }
  
  /**
   * Only the ns child is decorated with inherited attributes; the three tokens are plain leaves.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
      case i__G_3: return false;
      case i__G_2: return false;
      case i_ns: return true;
      case i__G_0: return false;
      default: return false;
    }
  }
  
  @Override public Object getChild(final int index) {
    switch(index) {
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i_ns: return getChild_ns();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
  
  /**
   * Unlike getChild, returns the stored fields without forcing them, so a deferred child stays
   * deferred.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_3: return child_exclude;
      case i__G_2: return child_productions;
      case i_ns: return child_ns;
      case i__G_0: return child_semi;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  @Override public final int getNumberOfChildren() {
    return 4;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Keeps the token children as they are but swaps the ns child for the context's undecorated form
   * of child 2, giving a plain tree without decoration state.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PexcludeProductions(child_exclude /* exclude */, child_productions /* productions */, context.childUndecoratedLazy(2) /* ns */, child_semi /* semi */);
  }
  
  /**
   * No forward, so evalForward must never be reached; it throws an internal error if it is.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:excludeProductions erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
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
    return "silver:compiler:extension:nanopass:excludeProductions";
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
  }
  
  /**
   * Installs this production's equations for unparse and its excludedValues contribution.
   */
  static void initProductionAttributeDefinitions() {
    // unparse joins "exclude productions " with a deferred join of the ns child's unparse and ";".
    // If ns unparses to foo, the result is "exclude productions foo;"; the inner join waits until
    // the outer append needs it.
    silver.compiler.extension.nanopass.PexcludeProductions.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("exclude productions "), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ns, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames), new common.StringCatter(";")}, null);
          }
        })}, null);
      }
      @Override public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(60), Integer.valueOf(3357), Integer.valueOf(3415)); }
    };
    // Construct this if someone hasn't set it yet
    if (silver.compiler.extension.nanopass.PexcludeProductions.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt] == null)
      silver.compiler.extension.nanopass.PexcludeProductions.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.compiler.extension.nanopass.CAexcludedValues(Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt);
    ((common.CollectionAttribute)silver.compiler.extension.nanopass.PexcludeProductions.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(new Lazy() {
      // Contributes a tree set built from the ns child's names list, ordered by the String Ord
      // instance. The collection slot is created only when it is still empty, so pieces another
      // contributor already added to a shared collection are not thrown away; the cast before
      // addPiece needs that slot to hold a collection attribute.
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames));
      }
      @Override public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(46), Integer.valueOf(3418), Integer.valueOf(3462)); }
    });
  }
  
  /**
   * Reflection hook that rebuilds this production from a generic AST or from a raw child array.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PexcludeProductions> {
    @Override
    public PexcludeProductions reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and values come as parallel arrays and must pair up one to one.
      assert annotationNames.length == annotationASTs.length;
      
      common.TypeRep givenType;
      givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
      // Fails early when the requested result type cannot unify with TransformStmt, before any
      // child is examined.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:excludeProductions AST.");
      }
      // Exactly four child ASTs are accepted, one per slot, in slot order.
      if(childASTs.length != 4)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:excludeProductions expected 4 child(ren), but got " + childASTs.length + ".");
      
      // The production declares no annotations, so any annotation name at all makes the arrays
      // unequal and raises an error.
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:excludeProductions expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      // Each child is reified against its declared type in slot order; a failure is rethrown with
      // the production name, the child's name, the child count of 4 and its index, so the error
      // shows where in the tree it happened.
      Object exclude;
      try {
        exclude = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeProductions", childNames[0], 4, 0, e);
      }
      Object productions;
      try {
        productions = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:Productions_t"), childASTs[1]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeProductions", childNames[1], 4, 1, e);
      }
      Object ns;
      try {
        ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"), childASTs[2]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeProductions", childNames[2], 4, 2, e);
      }
      Object semi;
      try {
        semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeProductions", childNames[3], 4, 3, e);
      }
      
      // Reified children go in already built, so the getters have nothing left to force.
      return new PexcludeProductions(exclude, productions, ns, semi);
    }
    
    @Override
    public PexcludeProductions constructDirect(Object[] children, Object[] annos) {
      // Reads children positionally as exclude, productions, ns, semi; the annos argument is not
      // consulted.
      int counter = 0;
      final Object exclude = children[counter];
      counter++;
      final Object productions = children[counter];
      counter++;
      final Object ns = children[counter];
      counter++;
      final Object semi = children[counter];
      counter++;
      counter = 0;
      return new PexcludeProductions(exclude, productions, ns, semi);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:nanopass:excludeProductions";
    }
    
    /**
     * Links this production to the TransformStmt nonterminal's runtime type record.
     */
    @Override
    public common.RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() {
      return silver.compiler.extension.nanopass.NTransformStmt.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Exclude_t silver:compiler:extension:nanopass:Productions_t silver:compiler:extension:nanopass:ProdNames silver:compiler:definition:core:Semi_t)";
    }
    
    @Override
    public int getChildCount() {
      return 4;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return silver.compiler.extension.nanopass.PexcludeProductions.occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return silver.compiler.extension.nanopass.PexcludeProductions.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return silver.compiler.extension.nanopass.PexcludeProductions.childTypes;
    }
    
    /**
     * Returns the shared static table itself, not a copy, so writes through it affect every
     * instance.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.extension.nanopass.PexcludeProductions.childInheritedAttributes;
    }
    
  }
  @Override
  public common.RTTIManager.Prodleton<PexcludeProductions> getProdleton() {
    return prodleton;
  }
  
  /**
   * Single shared instances; the Factory lets this production be passed around and called as an
   * ordinary function value.
   */
  public static final common.RTTIManager.Prodleton<PexcludeProductions> prodleton = new Prodleton();
  public static final NodeFactory<NTransformStmt> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NTransformStmt> {
    /**
     * Ignores the origin context and annotations and always builds a non-unique node from the four
     * children in order.
     */
    public final NTransformStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PexcludeProductions(false /* isUniqueInvocation */, children[0], children[1], children[2], children[3]);
    }
    
    /**
     * Describes the curried function type: four arguments, one per child type in slot order,
     * applied one at a time and yielding a TransformStmt; the empty name array means no named
     * parameters.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:Productions_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:nanopass:excludeProductions";
    }
  }
  
}
