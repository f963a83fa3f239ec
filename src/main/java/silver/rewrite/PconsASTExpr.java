/*
 * Represents one cons cell of a list of rewrite expressions: a head expression `h` and a tail list
 * `t`. Children may be stored unevaluated and are forced on first access by the child getters,
 * which cache the forced value back into the field. `initProductionAttributeDefinitions` fills the
 * shared static `synthesizedAttributes` table. Each equation there pairs an attribute of the head
 * with the matching list attribute of the tail in a `ConsCell`, so whole lists are built
 * recursively. `Prodleton` rebuilds a node from an AST after checking type, arity and annotations,
 * while `Factory` builds one straight from a child array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsASTExpr extends NASTExprs {
  /**
   * Child indices used by every switch below and by the attribute equations to address children on
   * a `DecoratedNode`: `h` is 0 and `t` is 1.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = new String[]{"h", "t"};
  public static final String[] childTypes = new String[]{"silver:rewrite:ASTExpr", "silver:rewrite:ASTExprs"};
  /**
   * Every per-local array below is sized by this count, so all of them share one index space keyed
   * by local number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inner array per child; the static block sizes each to the inherited-attribute count of
   * that child's own nonterminal, `NASTExpr` for the head and `NASTExprs` for the tail.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unforced value or the forced node; `getChild_h`/`getChild_t` overwrite it with
   * the forced result, while `getChildLazy` returns whatever is currently stored.
   */
  private java.lang.Object child_h;
  private java.lang.Object child_t;

  static {
    // The static block runs after the array fields above are initialised, so the indexed stores
    // into `childInheritedAttributes` find the outer array already allocated.
    childInheritedAttributes[i_h] = new Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[NASTExprs.num_inh_attrs];
    prodleton = new PconsASTExpr.Prodleton();
    factory = new Factory();
  }

  /**
   * Full constructor; the three shorter ones delegate here with `isUniqueInvocation` false and/or
   * a null origin.
   */
  public PconsASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object c_h, final java.lang.Object c_t) {
    super(origin, isUniqueInvocation);
    child_h = c_h;
    child_t = c_t;
  }
  public PconsASTExpr(final NOriginInfo origin, final java.lang.Object c_h, final java.lang.Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsASTExpr(final boolean isUniqueInvocation, final java.lang.Object c_h, final java.lang.Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsASTExpr(final java.lang.Object c_h, final java.lang.Object c_t) {
    this(null, c_h, c_t);
  }
  public final silver.rewrite.NASTExpr getChild_h() {
    // `Util.demand` forces the stored value and writing it back means later calls skip forcing;
    // the cast fails if the head is not an `NASTExpr`.
    final silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr)Util.demand(child_h);
    child_h = result;
    return result;
  }
  public final silver.rewrite.NASTExprs getChild_t() {
    final silver.rewrite.NASTExprs result = (silver.rewrite.NASTExprs)Util.demand(child_t);
    child_t = result;
    return result;
  }
  
  @Override
  public final PconsASTExpr updateAnnos(final Object[] annos) {
    // A null annotation array returns this same node; otherwise the array must be empty, since the
    // production has no annotations, and a fresh copy with the same origin and still-lazy children
    // is returned.
    assert (!isUnique);
    if (annos == null) return this;
    assert (annos.length == 0);
    return new PconsASTExpr(origin, child_h, child_t);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case i_h:
      return "h";
    case i_t:
      return "t";
    default:
      return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_h:
      return true;
    case i_t:
      return true;
    default:
      return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_h:
      return getChild_h();
    case i_t:
      return getChild_t();
    default:
      return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_h:
      return child_h;
    case i_t:
      return child_t;
    default:
      return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of children 0 and 1 taken lazily from the
    // context, keeping this node's origin.
    return new PconsASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  public boolean hasForward() { return false; }
  /**
   * `hasForward` returns false, so reaching this method means a caller ignored that answer; it
   * always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:consASTExpr erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:rewrite:consASTExpr";
  }
  @Override
  public NASTExprs duplicate(final Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconsASTExpr(oi, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
  }

  
  @Override
  public NASTExprs updateOriginInfo(final NOriginInfo oi) {
    // Unlike `duplicate`, the children are passed through unforced and undeduplicated; only the
    // origin info changes.
    return new PconsASTExpr(oi, isUnique, child_h, child_t);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:ASTExprs");
  }
  static void initProductionAttributeDefinitions() {
    // `pps` yields a list whose first element is the head's `pp` and whose rest is the tail's
    // `pps`. Both are taken lazily, so nothing is printed until an element is demanded.
    synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs)); 
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(464), Integer.valueOf(2), Integer.valueOf(464), Integer.valueOf(26), Integer.valueOf(12750), Integer.valueOf(12774)); }
    };
    synthesizedAttributes[Init.silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The head goes into the list in undecorated form, with an origin context pointing at this
        // node, followed by the tail's `astExprs`.
        return new common.ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_h), new common.OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(i_t, Init.silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs)); 
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(465), Integer.valueOf(2), Integer.valueOf(465), Integer.valueOf(34), Integer.valueOf(12777), Integer.valueOf(12809)); }
    };
    synthesizedAttributes[Init.silver_rewrite_values__ON__silver_rewrite_ASTExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Same shape as `pps`: the head's `value` consed onto the tail's `values`, each left lazy.
        return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr), context.childDecoratedSynthesizedLazy(i_t, Init.silver_rewrite_values__ON__silver_rewrite_ASTExprs)); 
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(466), Integer.valueOf(2), Integer.valueOf(466), Integer.valueOf(35), Integer.valueOf(12812), Integer.valueOf(12845)); }
    };
    synthesizedAttributes[Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs] = new Lazy() {
      // Each element is a Maybe: `nothing` when the head is, or forwards to, a
      // `missingArgASTExpr`, otherwise `just` of the head's `value`. The tail contributes its own
      // `appValues`. For example, heads [missing, x] give [nothing, just(x.value)].
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
          public final NMaybe eval() {
            // Decorating the head is deferred in a thunk until the pattern match actually runs.
            final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return context.childDecorated(i_h);
              }
              });
            return (NMaybe) new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                // default case: any head that is not a missing argument yields just(h.value)
                final common.Thunk<NMaybe> matchFail = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe) new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
                        new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext( context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:468:4\n")));
                          }
                        });
                        // The head's `value` is wrapped lazily, so it is computed only when the
                        // Maybe's content is demanded.
                        return new Pjust(false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                      }
                    }).eval();
                  }
                });
                return new PatternLazy<DecoratedNode, NMaybe>() { 
                  public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Walks the head's forwarding chain. Each step first checks for a missing
                    // argument, then gives up to the default case if the node cannot forward, else
                    // moves to the forward and rechecks. A head that forwards once to a missing
                    // argument therefore yields `nothing` on the second pass.
                    while (true) {
                      common.DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PmissingArgASTExpr) { 
                        return Pnothing.singleton;
                      }
                      if (!scrutineeIter.getNode().hasForward()) { 
                        return (NMaybe) matchFail.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  } 
                }.eval(context, (DecoratedNode) matchExpr.eval());
              }
              }).eval();
          }
          }), context.childDecoratedSynthesizedLazy(i_t, Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs)); 
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(467), Integer.valueOf(2), Integer.valueOf(471), Integer.valueOf(23), Integer.valueOf(12848), Integer.valueOf(12965)); }
    };
  }
  public static final RTTIManager.Prodleton<PconsASTExpr> prodleton;
  public static final class Prodleton extends RTTIManager.Prodleton<PconsASTExpr> {
    public PconsASTExpr reify(NAST origAST,
        common.ConsCell rules,
        common.TypeRep resultType,
        NAST[] childASTs,
        String[] annotationNames,
        NAST[] annotationASTs) {
      // Annotation names and their ASTs are parallel arrays, so their lengths must match.
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExprs");
      // The requested result type must unify with `ASTExprs`; otherwise reification fails with a
      // message naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError(
            "reify is constructing " + resultType.toString() + ", " +
            "but found " + givenType.toString() + " production " +
            "silver:rewrite:consASTExpr AST.");
      }
      // Exactly two child ASTs are required, one for the head and one for the tail; any other
      // count is an error.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError(
            "Production silver:rewrite:consASTExpr expected 2 child(ren), " +
            "but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected name list is empty, so any supplied annotation name makes reification fail.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
            "Production silver:rewrite:consASTExpr expected " +
            common.Util.namesToString(expectedAnnotationNames, "no") + " " +
            "annotation(s), " + "but got " +
            common.Util.namesToString(annotationNames, "none") + ".");
      }
      java.lang.Object c_h;
      // Each child is reified against its own expected type. A failure is rewrapped with the
      // production name, the child name, the arity and the child index, so the error points at the
      // failing child.
      try {
        c_h = common.Reflection.reify(rules,
            new common.BaseTypeRep("silver:rewrite:ASTExpr"),
            childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:rewrite:consASTExpr", "h", 2, 0, e);
      }
      java.lang.Object c_t;
      try {
        c_t = common.Reflection.reify(rules,
            new common.BaseTypeRep("silver:rewrite:ASTExprs"),
            childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:rewrite:consASTExpr", "t", 2, 1, e);
      }
      // Origin info records the source AST and the rules, marked as coming from reification.
      return new PconsASTExpr(
          new PoriginOriginInfo(origAST, Boolean.valueOf(true),
              rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_h, c_t);
    }

    /**
     * Reads the first two entries of `children` in order as head and tail. Annotations are not
     * read, and the node gets no origin info.
     */
    public PconsASTExpr constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final java.lang.Object c_h = children[counter];
      counter++;
      final java.lang.Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PconsASTExpr(c_h, c_t);
    }
    public String getName() {
      return "silver:rewrite:consASTExpr";
    }
    public RTTIManager.Nonterminalton<NASTExprs> getNonterminalton() {
      return NASTExprs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:rewrite:ASTExprs ::= silver:rewrite:ASTExpr silver:rewrite:ASTExprs)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * `occurs_inh` is not declared in this class, so this resolves to the inherited static field.
     */
    public String[] getOccursInh() {
      return PconsASTExpr.occurs_inh;
    }
    public String[] getChildNames() {
      return PconsASTExpr.childNames;
    }
    public String[] getChildTypes() {
      return PconsASTExpr.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PconsASTExpr.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PconsASTExpr> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NASTExprs> factory;
  public static final class Factory extends NodeFactory<NASTExprs> {
    public final NASTExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the calling context, uniqueness is fixed to false, and `annotations` is
      // not read; extra entries in `children` beyond index 1 are ignored.
      return new PconsASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes a two-argument function taking `ASTExpr` then `ASTExprs` to `ASTExprs`. The
      // function constructor is applied to each argument type in order and finally to the result
      // type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExprs")), new BaseTypeRep("silver:rewrite:ASTExprs"));
    }
    public final String toString() { return "silver:rewrite:consASTExpr"; }
  }
}
