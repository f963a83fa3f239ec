/*
 * Builds one cell of a list of named AST patterns, holding a head pattern h and a tail list t.
 * Both children are kept lazily and are forced on first access; getChild_h and getChild_t then
 * cache the forced value in place. initProductionAttributeDefinitions fills the shared static
 * equation tables. pps prepends the head's pp to the tail's pps. substitution joins the head's and
 * tail's Maybe-wrapped substitution lists. matchWith is copied from the parent to both children.
 * Prodleton rebuilds the node from an AST with shape checks, and Factory builds it from a plain
 * child array.
 */
package silver.rewrite;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The production has two decorable children, h and t, carries no annotations and never forwards,
 * so its forward tables stay empty.
 */
public final class PconsNamedASTPattern extends silver.rewrite.NNamedASTPatterns {
  /**
   * These positions key the child switches below, the childInheritedAttributes rows and the
   * childDecoratedSynthesizedLazy calls in the equations.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = { "h", "t" };
  public static final String[] childTypes = { "silver:rewrite:NamedASTPattern", "silver:rewrite:NamedASTPatterns" };
    /**
     * The local-attribute count comes from Init, and every per-local array below is sized by it.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consNamedASTPattern;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * The table is indexed by Init's attribute ids on NamedASTPatterns. A slot with no equation
     * stays null, and every slot stays null until initProductionAttributeDefinitions has run.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * There is one row per child: row 0 for h and row 1 for t. The static block below sizes each
     * row by its child's nonterminal inherited-attribute count.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
    /**
     * Both entries are -1, one per child, in child order.
     */
    public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    static {
      // Row 0 is sized for NamedASTPattern (h), and row 1 for NamedASTPatterns (t), because the
      // children have different nonterminal types.
      childInheritedAttributes[0] = new Lazy[NNamedASTPattern.num_inh_attrs];
      childInheritedAttributes[1] = new Lazy[NNamedASTPatterns.num_inh_attrs];
    }
  /**
   * This field holds either a not-yet-evaluated value or the forced node, depending on whether
   * getChild_h has run.
   */
  private Object child_h;
  private Object child_t;

  /**
   * This is the full constructor. The other three overloads delegate here, passing false for
   * uniqueness and/or null for origin.
   */
  public PconsNamedASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }

  public PconsNamedASTPattern(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }

  public PconsNamedASTPattern(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }

  public PconsNamedASTPattern(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }

  /**
   * Util.demand forces the stored value, and the field is overwritten with the result. Later calls
   * and getChildLazy then return the evaluated node instead of re-forcing it.
   */
  public final NNamedASTPattern getChild_h() {
    final NNamedASTPattern result = (NNamedASTPattern) Util.demand(child_h);
    child_h = result;
    return result;
  }

  /**
   * This works the same way as getChild_h, but for the tail list t.
   */
  public final NNamedASTPatterns getChild_t() {
    final NNamedASTPatterns result = (NNamedASTPatterns) Util.demand(child_t);
    child_t = result;
    return result;
  }

  /**
   * A null array returns this node unchanged. Otherwise only an empty array is accepted, and the
   * copy keeps origin and children but is built as non-unique. Calling it on a unique node trips
   * the first assert.
   */
  public final PconsNamedASTPattern updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PconsNamedASTPattern(origin, child_h, child_t);
  }
  /**
   * Any index other than 0 or 1 yields null rather than throwing.
   */
  @Override
  public String getNameOfChild(int index) {
    switch (index) {
      case i_h: return "h";
      case i_t: return "t";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      case i_h: return true;
      case i_t: return true;
      default: return false;
    }
  }
  /**
   * This forces the child, unlike getChildLazy, which returns whatever is stored without
   * evaluating it.
   */
  @Override
  public Object getChild(int index) {
    switch (index) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case i_h: return child_h;
      case i_t: return child_t;
      default: return null;
    }
  }
  /**
   * Neither child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * No bounds check is done. An index outside num_syn_attrs throws ArrayIndexOutOfBoundsException,
   * and an index without an equation returns null.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node is rebuilt from the decorated context's undecorated children, still unevaluated,
   * keeping this node's origin. The result is not marked unique.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsNamedASTPattern(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so reaching this method means the caller ignored that, and it fails
   * loudly.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:consNamedASTPattern erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

    public boolean getLocalIsForward(int key) {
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


  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:rewrite:consNamedASTPattern";
  }

  /**
   * The copy's origin points back at this node, and records the redex when one is given. Children
   * are duplicated with a null redex, so only the top cell records the redex. Both children are
   * forced before copying.
   */
  public NNamedASTPatterns duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconsNamedASTPattern(oi, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
  }

  /**
   * The children are passed on unforced, so swapping origin info never evaluates them.
   */
  public NNamedASTPatterns updateOriginInfo(final NOriginInfo oi) {
    return new PconsNamedASTPattern(oi, isUnique, child_h, child_t);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:NamedASTPatterns");
  }



  /**
   * This must run before any node of this production is decorated, since decoration reads these
   * static tables. It fills one synthesized equation each for pps and substitution, plus the
   * matchWith equation for each child.
   */
  static void initProductionAttributeDefinitions() {
    // pps is built from the head's pp and the tail's pps.
    synthesizedAttributes[silver.rewrite.Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Both parts are passed as lazy child-attribute lookups, so neither child is decorated
        // until the list cell is inspected.
        return new ConsCell(
                    /* decorate based on the value of import silver:langutil:pp; */
                    context.childDecoratedSynthesizedLazy(PconsNamedASTPattern.i_h, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_NamedASTPattern),
                    /* decorate based on the value of import silver:langutil:pps; */
                    context.childDecoratedSynthesizedLazy(PconsNamedASTPattern.i_t, silver.rewrite.Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns)
                );
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 172, 2, 172, 26, 4767, 4791);
      }
    };

    // substitution yields a Maybe list of name/AST pairs, merged from the head and the tail.
    synthesizedAttributes[silver.rewrite.Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The equation is ap(map(append-lambda, h.substitution), t.substitution) under Maybe's
        // Functor and Apply instances. For example, just [("x",a)] from h and just [("y",b)] from
        // t give just [("x",a),("y",b)]. If either side is nothing, the result is nothing.
        return 
        /* compAp( map(&( + ), 
       { decorate based on the value of import silver:rewrite:substitution; })
     , 
      { decorate based on the value of import silver:rewrite:substitution; } ) */
                new silver.core.Isilver_core_Apply_silver_core_Maybe()
          .getMember_ap().invoke(new OriginContext(context.getNode(), null),
                new Object[]
                { new /* map(&( + ), 
       { decorate based on the value of import silver:rewrite:substitution; })
      */ Thunk(
                new Thunk.Evaluable() {
                  public final 
                Object eval() {
                    // Mapping the curried append over the head's Maybe list yields a Maybe of a
                    // one-argument function, which ap then applies to the tail's result.
                    return new silver.core.Isilver_core_Functor_silver_core_Maybe()
          .getMember_map().invoke(new OriginContext(context.getNode(), null),
                    new Object[]
          { /* &( + ) */new NodeFactory
    <NodeFactory>() {
    // The outer lambda captures the head's list in firstArgs and returns the inner lambda, which
    // waits for the tail's list.
    public final 
NodeFactory invoke(final OriginContext originCtx, final Object[] firstArgs, final Object[] namedArgs) {
        return new NodeFactory
<ConsCell>() {
            // The inner lambda appends firstArgs[0] followed by secondArgs[0] through the list
            // Semigroup append, so head bindings come before tail bindings.
            public final 
ConsCell invoke(final OriginContext originCtx, final Object[] secondArgs, final Object[] namedArgs) {
                return
(ConsCell)((NodeFactory)Util.<NodeFactory>uncheckedCast(
            (new silver.core.Isilver_core_Semigroup_a0_a1
              (new silver.core.Isilver_core_Alt_List()))
          .getMember_append()
      )).invoke(
        originCtx,
        new Object[]
        {
          new Thunk<Object>(
                new Thunk.Evaluable<Object>() {
                  public final 
                              Object eval() {
                    // Wrapping the argument in a Thunk defers demanding it until append needs its
                    // value.
                    return Util.<Object>demandIndex(firstArgs, 0 );
                  }
                }
              )
        ,
          new Thunk<Object>(
                new Thunk.Evaluable<Object>() {
                  public final 
                              Object eval() {
                    return Util.<Object>demandIndex(secondArgs, 0 );
                  }
                }
              )
        }
      , null)
;
              }
            // The inner lambda's type is list of (String, AST) pairs to list of (String, AST)
            // pairs.
            public final TypeRep getType() {
                return new AppTypeRep(
                  new AppTypeRep(
                    new FunctionTypeRep(1, new String[0])
                    ,
                      new AppTypeRep(
                        new BaseTypeRep("[]")
                        ,
                        new AppTypeRep(
                            new AppTypeRep(
                              new BaseTypeRep("silver:core:Pair")
                              ,
                              new BaseTypeRep("String")
                            )
                            ,
                            new BaseTypeRep("silver:core:AST")
                          )
                      )
                  )
                  ,
                  new AppTypeRep(
                      new BaseTypeRep("[]")
                      ,
                      new AppTypeRep(
                          new AppTypeRep(
                            new BaseTypeRep("silver:core:Pair")
                            ,
                            new BaseTypeRep("String")
                          )
                          ,
                          new BaseTypeRep("silver:core:AST")
                        )
                    )
                );
              }
            
            // The label names the lambda by its source position, matching the comment beside it.
            public final String toString() {
                return new StringBuilder().append("lambda at ") /* ../grammars/silver/rewrite/ASTPattern.sv:175:6 */.append("silver:rewrite:ASTPattern.sv").append(":").append(175).append(":").append(6).toString();


              }
          }
;
      }
    // The outer lambda's type takes one list of (String, AST) pairs and returns the inner lambda's
    // function type.
    public final TypeRep getType() {
        return new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(1, new String[0])
            ,
            new AppTypeRep(
              new BaseTypeRep("[]")
              ,
              new AppTypeRep(
                  new AppTypeRep(
                    new BaseTypeRep("silver:core:Pair")
                    ,
                    new BaseTypeRep("String")
                  )
                  ,
                  new BaseTypeRep("silver:core:AST")
                )
            )
          )
          ,
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(1, new String[0])
              ,
              new AppTypeRep(
                new BaseTypeRep("[]")
                ,
                new AppTypeRep(
                    new AppTypeRep(
                      new BaseTypeRep("silver:core:Pair")
                      ,
                      new BaseTypeRep("String")
                    )
                    ,
                    new BaseTypeRep("silver:core:AST")
                  )
              )
            )
            ,
            new AppTypeRep(
              new BaseTypeRep("[]")
              ,
              new AppTypeRep(
                  new AppTypeRep(
                    new BaseTypeRep("silver:core:Pair")
                    ,
                    new BaseTypeRep("String")
                  )
                  ,
                  new BaseTypeRep("silver:core:AST")
                )
            )
          )
        );
      }
    // The outer lambda uses the same position label as the inner one because both stem from the
    // same lambda expression.
    public final String toString() {
        return new StringBuilder().append("lambda at ") /* ../grammars/silver/rewrite/ASTPattern.sv:175:6 */.append("silver:rewrite:ASTPattern.sv").append(":").append(175).append(":").append(6).toString();


              }
      }

                , /* decorate based on the value of import silver:rewrite:substitution; */ context.childDecoratedSynthesizedLazy(PconsNamedASTPattern.i_h, silver.rewrite.Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern)
              }, null);
            }
          }
        ),
          /* decorate based on the value of import silver:rewrite:substitution; */ context.childDecoratedSynthesizedLazy(PconsNamedASTPattern.i_t, silver.rewrite.Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns)
        }, null);
      }

      // This location is reported for errors raised while evaluating the substitution equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 173, 2, 178, 6, 4794, 4991);
      }
    };
    // h receives matchWith unchanged from this node's own inherited matchWith.
    childInheritedAttributes[0][silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return 
        /* decorate inh-ctxforward importsilver:rewrite:matchWith: got import silver:rewrite:matchWith; */ context.inherited(silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns)
                ;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 180, 2, 180, 30, 4997, 5025);
      }
    };
    // t receives the same inherited matchWith as h, so every cell down the list sees the parent's
    // value.
    childInheritedAttributes[1][silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return 
        /* decorate inh-ctxforward importsilver:rewrite:matchWith: got import silver:rewrite:matchWith; */ context.inherited(silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns)
                ;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 181, 2, 181, 30, 5028, 5056);
      }
    };
  }

  /**
   * This is the runtime descriptor used for reflection. It rebuilds nodes from ASTs and reports
   * child names, types and counts.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsNamedASTPattern> {
    /**
     * Checks run in order before any child is reified: the result type must unify with
     * NamedASTPatterns, there must be exactly 2 child ASTs, and the annotation list must be empty.
     * Each check throws SilverError with a message naming the production.
     */
    public PconsNamedASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      {
        final TypeRep givenType = new BaseTypeRep("silver:rewrite:NamedASTPatterns");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consNamedASTPattern AST.");
        }
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:consNamedASTPattern expected " + "2" + " child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = new String[] {  };
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:rewrite:consNamedASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      // Both fields start as null and are only assigned by successful reification. A failure is
      // rethrown before construction, so the constructor never sees null from this path.
      Object c_h = null;
      Object c_t = null;
      try {
        // A failure reifying h is rewrapped with the production name, the child name, the child
        // count 2 and the index 0, so the error trace says which child broke.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:NamedASTPattern"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:consNamedASTPattern", "h", 2, 0, e);
      }
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:NamedASTPatterns"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:consNamedASTPattern", "t", 2, 1, e);
      }
      // The origin records the source AST and the rules, marked as coming from reification.
      return new PconsNamedASTPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }

    /**
     * The two children are read in order from children[0] and children[1]. The annos argument is
     * not read, since the production has no annotations.
     */
    public PconsNamedASTPattern constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;

      counter = 0;

      return new PconsNamedASTPattern(c_h, c_t);
    }

    public String getName() {
      return "silver:rewrite:consNamedASTPattern";
    }

    public RTTIManager.Nonterminalton<NNamedASTPatterns> getNonterminalton() {
      return NNamedASTPatterns.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:rewrite:NamedASTPatterns ::= silver:rewrite:NamedASTPattern silver:rewrite:NamedASTPatterns)";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PconsNamedASTPattern.occurs_inh;
    }

    public String[] getChildNames() {
      return PconsNamedASTPattern.childNames;
    }

    public String[] getChildTypes() {
      return PconsNamedASTPattern.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PconsNamedASTPattern.childInheritedAttributes;
    }

  }

  /**
   * Only one descriptor instance is shared by all nodes of this production, and getProdleton
   * returns it.
   */
  public static final RTTIManager.Prodleton<PconsNamedASTPattern> prodleton = new Prodleton();
  /**
   * This factory lets the production be passed around as a function value of the type given by
   * Factory.getType.
   */
  public static final NodeFactory<silver.rewrite.NNamedASTPatterns> factory = new Factory();
  public RTTIManager.Prodleton<PconsNamedASTPattern> getProdleton() {
    return prodleton;
  }

  /**
   * Construction through the factory always yields a non-unique node. Its origin is derived from
   * the caller's OriginContext.
   */
  public static final class Factory extends NodeFactory<silver.rewrite.NNamedASTPatterns> {
    public final silver.rewrite.NNamedASTPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.rewrite.PconsNamedASTPattern(originCtx.makeNewConstructionOrigin(true)
        , false
        , children[0]
    , children[1]
    );
    }

    /**
     * The factory's type is the curried function NamedASTPattern -> NamedASTPatterns ->
     * NamedASTPatterns, with a function arity of 2.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(2, new String[0])
          ,
          new BaseTypeRep("silver:rewrite:NamedASTPattern")
        )
        ,
        new BaseTypeRep("silver:rewrite:NamedASTPatterns")
      )
        ,
        new BaseTypeRep("silver:rewrite:NamedASTPatterns")
      );
    }

    public final String toString() {
      return "silver:rewrite:consNamedASTPattern";
    }

  }

}
