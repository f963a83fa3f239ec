/*
 * Builds and evaluates the non-empty "cons" form of a dispatch right-hand side: a head element h
 * of type DispatchRHSElem followed by the rest t of type DispatchRHS. Children are held lazily and
 * forced on first access. Attribute equations live in static per-production tables. The static
 * block allocates the inner inherited-attribute arrays, and initProductionAttributeDefinitions
 * fills those tables with the unparse, inputElements and elementCount equations plus the head's
 * deterministicCount. The nested Factory and Prodleton let the runtime build this node from a
 * plain child array or from a reified AST.
 */
package silver.compiler.definition.core;

public final class PdispatchRHSCons extends NDispatchRHS {
  /**
   * Names of the children, in child order.
   */
  public static final String[] childNames = { "h", "t" };

  @Override
  public String getNameOfChild(final int index) {
    // Indices 0 and 1 map to "h" and "t". Any other index, including a negative one, yields null
    // rather than throwing.
    return index >= 0 && index < childNames.length ? childNames[index] : null;
  }

  @Override
  public final PdispatchRHSCons updateAnnos(final Object[] annos) {
    // This production declares no annotations, so only a null or empty array is accepted and the
    // node itself is returned unchanged.
    assert (annos == null || annos.length == 0);
    return this;
  }

  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childTypes = {"silver:compiler:definition:core:DispatchRHSElem","silver:compiler:definition:core:DispatchRHS"};
  /**
   * The local-attribute tables below are all sized by this count, so a local index is only valid
   * below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dispatchRHSCons;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized for every synthesized attribute of DispatchRHS. Only the slots assigned in
   * initProductionAttributeDefinitions get equations from this class.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The per-child inherited arrays must exist before initProductionAttributeDefinitions writes
    // the head's deterministicCount equation into slot 0.
    childInheritedAttributes[0] = new common.Lazy[NDispatchRHSElem.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NDispatchRHS.num_inh_attrs];
    
  }
  
  private Object child_h;
  private Object child_t;
  
  public PdispatchRHSCons(final silver.core.NOriginInfo originIn, final boolean isUnique, final Object c_h, final Object c_t) {
    // The origin argument is accepted but not stored. Children may be thunks, which are forced
    // later by the getters.
    super(isUnique); this.child_h = c_h; this.child_t = c_t;
  }
  
  public PdispatchRHSCons(final silver.core.NOriginInfo originIn, final Object c_h, final Object c_t) {
    this(originIn, false, c_h, c_t);
  }
  
  public PdispatchRHSCons(final boolean isUnique, final Object c_h, final Object c_t) {
    this(null, isUnique, c_h, c_t);
  }
  
  public PdispatchRHSCons(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }
  
  public final NDispatchRHSElem getChild_h() {
    // Forces the child if it is still lazy, then stores the forced value back into the field so
    // later calls skip re-evaluation.
    final NDispatchRHSElem result = (NDispatchRHSElem)common.Util.demand(child_h);
    child_h = result;return result;
  }
  
  public final NDispatchRHS getChild_t() {
    final NDispatchRHS result = (NDispatchRHS)common.Util.demand(child_t);
    child_t = result;return result;
  }
  
  @Override
  public boolean isChildDecorable(final int i) {
    // Both children are nonterminals and may be decorated. Any other index reports false.
    switch (i) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_h();
      case 1: return this.getChild_t();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int i) {
    // Returns the field as it currently stands, which is either the original thunk or the value
    // already cached by getChild_h or getChild_t.
    switch (i) {
      case 0: return child_h;
      case 1: return child_t;
      default: return null;
    }
  }
  
  @Override
  public common.Lazy getChildDecSite(final int i) {
    // No child of this production has a decoration site, so every index yields null.
    switch (i) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  @Override
  public common.Lazy getSynthesized(final int i) {
    // Unchecked table lookup: an out-of-range index throws, and a slot with no equation here
    // returns null.
    return synthesizedAttributes[i];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds a fresh undecorated cons from the context's undecorated children. No origin
    // information is passed along.
    return new PdispatchRHSCons(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // hasForward always reports false, so reaching this method means the runtime's forwarding
    // bookkeeping is inconsistent.
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:core:dispatchRHSCons";
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHS");
  }
  
  public final static class Factory extends common.NodeFactory<NDispatchRHS> {
    public final NDispatchRHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken positionally, h then t. The origin context and annotations are ignored.
      return new PdispatchRHSCons(children[0], children[1]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Curried function type: it takes a DispatchRHSElem, then a DispatchRHS, and yields a
      // DispatchRHS, which matches the two-child signature.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHSElem")), new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHS")), new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHS"));
    }
    
    @Override
    public final String toString() { return "silver:compiler:definition:core:dispatchRHSCons"; }
  }
  public final static class Prodleton extends common.RTTIManager.Prodleton<PdispatchRHSCons> {
    @Override
    public String[] getChildNames() {
      return childNames;
    }


    @Override
    public PdispatchRHSCons reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // Checks are done in order: result type, child count, then annotation names. Each failure
      // throws SilverError before any child is reified.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHS");
      if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dispatchRHSCons AST.");
      if(childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dispatchRHSCons expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
      };
      // The expected list is empty, so any annotation name at all makes the AST invalid for this
      // production.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dispatchRHSCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_h = null;
      Object c_t = null;
      try {
        // A failure reifying a child is wrapped with the production name, child name, arity and
        // child index so the error trace points at the offending subtree.
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHSElem"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchRHSCons", "h", 2, 0, e);
      }
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHS"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchRHSCons", "t", 2, 1, e);
      }
      return new PdispatchRHSCons(c_h, c_t);
    }
    
    @Override
    public PdispatchRHSCons constructDirect(Object[] children, Object[] annotations) {
      int counter = 0;
      // Children are consumed in declaration order. The counter reset afterwards has no effect on
      // the result.
      Object c_h = children[counter++];
      Object c_t = children[counter++];
      counter = 0;
      return new PdispatchRHSCons(c_h, c_t);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:core:dispatchRHSCons";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NDispatchRHS> getNonterminalton() {
      return NDispatchRHS.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Signature text used for display. It names the same children and types as childNames and
      // childTypes.
      return "top::DispatchRHS ::= h::DispatchRHSElem t::DispatchRHS ";
    }
    
    @Override
    public int getChildCount() {
      return 2;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  public static final common.RTTIManager.Prodleton<PdispatchRHSCons> prodleton = new Prodleton();
  
  @Override
  public common.RTTIManager.Prodleton<PdispatchRHSCons> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NDispatchRHS> factory = new Factory();
  
  static void initProductionAttributeDefinitions() {
    // Unparse is the head's text, then a space, then the tail's text. For example, "a" and "b c"
    // give "a b c". The inner append is wrapped in a Thunk so the tail is only unparsed when the
    // outer append demands it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DispatchRHS] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        
{
        common.OriginContext originCtx = context.originCtx;
        
        
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[]{context.childDecoratedSynthesizedLazy(
                  0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DispatchRHSElem),
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[]{new common.StringCatter(" "),
                              context.childDecoratedSynthesizedLazy(
                                1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DispatchRHS)
                      }, null);
                    }
                  })
          }, null);
      
        }}};
    // List append of the head's inputElements before the tail's inputElements, so element order
    // follows the list order.
    synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_DispatchRHS] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        
{
        common.OriginContext originCtx = context.originCtx;
        
        
        return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke((new common.OriginContext(context.getNode(), null)), new Object[]{context.childDecoratedSynthesizedLazy(
                  0, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_DispatchRHSElem),
                  context.childDecoratedSynthesizedLazy(
                    1, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_DispatchRHS)
          }, null);
      
        }}};
    // elementCount counts this cons plus the tail. The head's own attributes are not consulted.
    // For example, a tail reporting 2 gives 3 here.
    synthesizedAttributes[Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_DispatchRHS] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        
{
        common.OriginContext originCtx = context.originCtx;
        
        
        return new silver.core.Isilver_core_Semiring_Integer().getMember_add().invoke((new common.OriginContext(context.getNode(), null)), new Object[]{1,
                  context.childDecoratedSynthesizedLazy(
                    1, Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_DispatchRHS)
          }, null);
      
        }}};
    // The head receives the number of elements after it, taken from the decorated tail's
    // elementCount. For example, with a tail of 2 elements the head gets 2, while this node
    // reports 3.
    childInheritedAttributes[0][Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_DispatchRHSElem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        
{
        common.OriginContext originCtx = context.originCtx;
        
        
        return context.childDecorated(
                1).synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_DispatchRHS);
      
        }}};
    
  }
}
