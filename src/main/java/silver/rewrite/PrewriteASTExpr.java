/*
 * Represents an ASTExpr node with two lazily held children, s and e, which applies a strategy
 * given as data to a term given as data. Its value attribute reifies the value AST of child s into
 * a Strategy local, gives that local the value of child e as its term, and turns the strategy's
 * Maybe result back into an AST for just or nothing. Its pp attribute prints the node as
 * rewriteWith(s, e). Attribute equations live in static tables, indexed by keys from Init and
 * filled by initProductionAttributeDefinitions. The accessor methods read those tables by index,
 * the Prodleton rebuilds nodes from reflected ASTs, and the Factory builds nodes from child
 * arrays.
 */
package silver.rewrite;

import common.Lazy;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * The node has exactly two children and no annotations, and it never forwards, so every attribute
 * must come from the static equation tables below.
 */
public final class PrewriteASTExpr extends NASTExpr {
  /**
   * Child indices shared by getChild, getChildLazy, the reify error traces and the rows of
   * childInheritedAttributes; they must stay in step with childNames and childTypes.
   */
  public static final int i_s = 0;
  public static final int i_e = 1;
  public static final String[] childNames = new String[]{"s", "e"};
  public static final String[] childTypes = new String[]{"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
  
  /**
   * Each child field holds either an unevaluated value or an already forced one; getChild_s and
   * getChild_e replace it with the forced result on first access.
   */
  private Object child_s;
  private Object child_e;
  
  /**
   * Local attribute keys from Init index occurs_local and every local table below, so each of
   * those arrays has this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_rewriteASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
  /**
   * One inherited-attribute row per child, each sized to the nonterminal's inherited-attribute
   * count, allocated once in the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[PrewriteASTExpr.i_s] = new common.Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[PrewriteASTExpr.i_e] = new common.Lazy[NASTExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  // Declare contexts for child-inhs-to-children equations
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  
  // Declare contexts for local-inhs-to-children equations
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Constructor
  public PrewriteASTExpr(final NOriginInfo _origin, final boolean _isUnique, final Object c_s, final Object c_e) {
    // Children are stored as given, possibly unevaluated; nothing is demanded at construction
    // time.
    super(_origin, _isUnique);
    child_s = c_s;
    child_e = c_e;
  }
  /**
   * The shorter constructors default isUnique to false and the origin to null.
   */
  public PrewriteASTExpr(final NOriginInfo _origin, final Object c_s, final Object c_e) {
    this(_origin, false, c_s, c_e);
  }
  public PrewriteASTExpr(final boolean _isUnique, final Object c_s, final Object c_e) {
    this(null, _isUnique, c_s, c_e);
  }
  public PrewriteASTExpr(final Object c_s, final Object c_e) {
    this(null, c_s, c_e);
  }
  
  // Reflect on children
  public final NASTExpr getChild_s() {
    // Demand forces the child, and writing the result back means later calls return the cached
    // node without evaluating again.
    Object o = common.Util.demand(child_s);
    child_s = o;
    return (NASTExpr)o;
  }
  public final NASTExpr getChild_e() {
    Object o = common.Util.demand(child_e);
    child_e = o;
    return (NASTExpr)o;
  }
  /**
   * Any index other than i_s or i_e yields null instead of throwing.
   */
  public final Object getChild(final int index) {
    switch(index) {
      case i_s: return getChild_s();
      case i_e: return getChild_e();
      default: return null;
    }
  }
  
  // Reflect on children to get possibly non-evaluated values
  public final Object getChildLazy(final int index) {
    // Unlike getChild, this returns the raw field, which is an unevaluated value until getChild_s
    // or getChild_e has forced it.
    switch(index) {
      case i_s: return child_s;
      case i_e: return child_e;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final String getNameOfChild(final int index) {
    switch(index) {
      case i_s: return "s";
      case i_e: return "e";
      default: return null;
    }
  }
  /**
   * Both children are decorable, since each is an ASTExpr whose attributes are demanded; any other
   * index reports false.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case i_s: return true;
      case i_e: return true;
      default: return false;
    }
  }
  
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Fixed at two, matching childNames and the Prodleton's getChildCount.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public static final common.NodeFactory<NASTExpr> factory = new Factory();
  
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  final public String getName() { return "silver:rewrite:rewriteASTExpr"; }

  /**
   * Rebuilds the node from the context's undecorated children and keeps this node's origin;
   * isUnique falls back to false through the three-argument constructor.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PrewriteASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  /**
   * No forward exists, so evalForward only throws if it is ever reached.
   */
  public final boolean hasForward() { return false; }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:rewriteASTExpr erroneously claimed to forward");
  }
  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  // Copy this node with new origin information, duplicating the children as well
  public final NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Both children are forced here, because duplicate must be called on evaluated nodes.
    return new PrewriteASTExpr(
       oi,
       isUnique,
       getChild_s().duplicate(null, notes),
       getChild_e().duplicate(null, notes));
  }

  /**
   * Shares the existing child fields without forcing them; only the origin changes.
   */
  public NASTExpr updateOriginInfo(NOriginInfo oi) {
    return new PrewriteASTExpr(oi, isUnique, child_s, child_e);
  }
  public final common.RTTIManager.Prodleton<PrewriteASTExpr> getProdleton() { return prodleton; }
  public static final common.RTTIManager.Prodleton<PrewriteASTExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrewriteASTExpr> {
    /**
     * Checks that the requested type unifies with ASTExpr, that exactly two child ASTs are given
     * and that there are no annotations, then reifies each child as an ASTExpr. For example, three
     * child ASTs fail with "expected 2 child(ren), but got 3."
     */
    public PrewriteASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:rewriteASTExpr AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:rewrite:rewriteASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // Because the expected list is empty, any annotation name at all makes Arrays.equals false
      // and raises the error.
      String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:rewriteASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +  common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_s = null;
      try{
        // A failure inside a child is rethrown as a trace exception naming this production, the
        // child and its index, so nested reify errors show their path.
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[PrewriteASTExpr.i_s]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:rewriteASTExpr", "s", 2, PrewriteASTExpr.i_s, e);
      }
      Object c_e = null;
      try{
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[PrewriteASTExpr.i_e]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:rewriteASTExpr", "e", 2, PrewriteASTExpr.i_e, e);
      }
      // The origin records the source AST and the rules, and is marked as set by reification.
      return new PrewriteASTExpr(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_s,
        c_e
      );
    }
    /**
     * Children are read in declaration order, s then e; annos is ignored and the node gets no
     * origin.
     */
    public PrewriteASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      return new PrewriteASTExpr(c_s, c_e);
    }
    public final String getName() { return "silver:rewrite:rewriteASTExpr"; }
    public final common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
    public final String getTypeUnparse() { return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)"; }
    public final int getChildCount() { return 2; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return NASTExpr.occurs_inh; }
   
    public final String[] getChildNames() { return PrewriteASTExpr.childNames; }
    public final String[] getChildTypes() { return PrewriteASTExpr.childTypes; }
   
    public final common.Lazy[][] getChildInheritedAttributes() { return PrewriteASTExpr.childInheritedAttributes; }
  }
  
  final public common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:ASTExpr");
  }
  
  public final static class Factory extends common.NodeFactory<NASTExpr> {
    public Factory() {}
    /**
     * Only children[0] and children[1] are used; annotations are ignored, and the origin comes
     * from the calling context as a new construction.
     */
    public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrewriteASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Encodes the curried type ASTExpr ::= ASTExpr ASTExpr as a two-parameter function type
      // applied in turn to the two child types and then the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    public final String toString() { return "silver:rewrite:rewriteASTExpr"; }
  }
  
  /**
   * A null array means there is nothing to update and returns this node; otherwise the array must
   * be empty, and a copy with the same origin and unforced children is returned.
   */
  public final PrewriteASTExpr updateAnnos(Object[] newAnnotations) { 
    assert(!isUnique);
    if (newAnnotations == null) {
      return this;
    }
    assert(newAnnotations.length == 0);
    return new PrewriteASTExpr(origin, child_s, child_e);
  }
  
  /**
   * Fills the static equation tables; until it runs, those slots are null, so it must run before
   * any attribute of this production is demanded.
   */
  static void initProductionAttributeDefinitions() {
    // pp nests Pcat values so that the output reads "rewriteWith(" then pp of child s, then ", "
    // then pp of child e, then ")"; each child's document sits in a thunk and is built only when
    // the output is rendered.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("rewriteWith(")), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{ context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
          }
        })), new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter(", ")), new common.Thunk(new common.Thunk.Evaluable<Object>() { 
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{ context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
          }
        })), new Ptext(false, new common.StringCatter(")"))));
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(45), Integer.valueOf(12151), Integer.valueOf(12194)); }
    };
  
    // The local st takes the value AST of child s and reifies it at type Strategy through
    // reifyUnchecked, whose result is cast without a type check.
    localAttributes[Init.silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.Util.uncheckedCast(silver.reflect.PreifyUnchecked.invoke(new common.OriginContext(context.getNode(), null), new common.BaseTypeRep("silver:rewrite:Strategy"), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(444), Integer.valueOf(2), Integer.valueOf(444), Integer.valueOf(52), Integer.valueOf(12200), Integer.valueOf(12250)); }
    };
  
    // Supplies st's term inherited attribute: a copy of child e's value AST, so the strategy runs
    // on the term that e denotes.
    localInheritedAttributes[Init.silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST)((NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr))));
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(445), Integer.valueOf(2), Integer.valueOf(445), Integer.valueOf(20), Integer.valueOf(12253), Integer.valueOf(12271)); }
    };
  
    // value matches on st's result: just(x) becomes a nonterminal AST named silver:core:just whose
    // single positional child is x, nothing becomes silver:core:nothing with no children, and any
    // other constructor raises the pattern-match error.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { 
          public final NAST eval() {
            // Demanding the result decorates st, which in turn demands the term equation above and
            // therefore child e's value.
            final common.Thunk<NMaybe> matchExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { 
              public final NMaybe eval() {
                return ((NMaybe)context.localDecorated(Init.silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy));
              }
            });
            return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { 
              public final NAST eval() {
                // Error thunk shared by every branch that fails to match; it is evaluated only
                // when no branch applies.
                common.Thunk<NAST> matchFail = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { 
                  public final NAST eval() {
                    return common.Util.<NAST>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:448:4\n")));
                  }
                });
                return new common.PatternLazy<NMaybe, NAST>() {
                  public final NAST eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
                    final NMaybe scrutineeNode = scrutineeIter;
                    if (scrutineeNode instanceof Pjust) {
                      // The payload of just stays in a thunk, so the matched AST is not forced
                      // until the new cons list is read.
                      final common.Thunk<NAST> pjustChild = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { 
                        public final NAST eval() {
                          return common.Util.<NAST>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                        }
                      });
                      return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { 
                        public final NAST eval() {
                          final common.Thunk<NAST> fail = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { 
                            public final NAST eval() {
                              return matchFail.eval();
                            }
                          });
                          return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { 
                            public final NAST eval() {
                              final common.Thunk<NAST> justValue = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { 
                                public final NAST eval() {
                                  return pjustChild.eval();
                                }
                              });
                              // The positional children form a one-element PconsAST list ending in
                              // PnilAST, and the named-annotation list is empty.
                              return new PnonterminalAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:core:just"), new PconsAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, justValue, new PnilAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new PnilNamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // nothing carries no payload, so both the positional list and the named list
                    // are empty.
                    if (scrutineeNode instanceof Pnothing) {
                      return new PnonterminalAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:core:nothing"), new PnilAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new PnilNamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                    // Reached only when the result is neither Pjust nor Pnothing.
                    return matchFail.eval();
                  }
                }
                .eval(context, matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(447), Integer.valueOf(2), Integer.valueOf(451), Integer.valueOf(8), Integer.valueOf(12277), Integer.valueOf(12416)); }
    };
  
} }
