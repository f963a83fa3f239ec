/*
 * Represents a three-child conditional node (children c, t, e, all of type ASTExpr) in the
 * runtime's attribute-grammar node model. Children start as lazy values or nodes, and the
 * getChild_ accessors force and cache them. Static per-production tables are shared by every
 * instance and looked up by index. initProductionAttributeDefinitions fills two synthesized
 * attribute slots: a pretty-printed document "(if c then t else e)", and a value chosen by
 * matching c's value against a boolean AST. The nested Prodleton rebuilds nodes from generic ASTs,
 * and Factory builds them from an argument array; the production never forwards.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PifThenElseASTExpr extends NASTExpr {

  /**
   * The indices 0, 1 and 2 serve as switch cases here, as keys into childInheritedAttributes, and
   * as child positions when the DecoratedNode looks up children and their attributes.
   */
  public static final int i_c = 0;
  public static final int i_t = 1;
  public static final int i_e = 2;
  public static final String[] childNames = {"c", "t", "e"};
  public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
  /**
   * Every local-attribute table below is sized by this count from Init, so those tables stay the
   * same length as one another.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_ifThenElseASTExpr;
  public static final String[] occurs_local = new String[PifThenElseASTExpr.num_local_attrs];
  /**
   * These tables are shared by all instances. The getters return slots from them directly, so a
   * slot that initProductionAttributeDefinitions never assigned comes back as null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PifThenElseASTExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PifThenElseASTExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PifThenElseASTExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PifThenElseASTExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PifThenElseASTExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PifThenElseASTExpr.num_local_attrs];
  /**
   * Until first demanded, each field may hold a Lazy rather than a node. The getChild_ accessors
   * overwrite it with the evaluated result.
   */
  private Object child_c;
  private Object child_t;
  private Object child_e;
  static {
    // Each child gets its own array of length num_inh_attrs, and getChildInheritedAttributes
    // returns that array for the child's index.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<PifThenElseASTExpr> prodleton = new PifThenElseASTExpr.Prodleton();

  public static final NodeFactory<NASTExpr> factory = new PifThenElseASTExpr.Factory();

  /**
   * This is the constructor the other three delegate to. They fill in a null origin and/or
   * isUnique false.
   */
  public PifThenElseASTExpr(final NOriginInfo origin, final boolean isUnique, final Object c_c, final Object c_t, final Object c_e) {
    super(origin,isUnique);
    child_c = c_c; // Lazy or Object @ Node
    child_t = c_t; // Lazy or Object @ Node
    child_e = c_e; // Lazy or Object @ Node
  }


  public PifThenElseASTExpr(final NOriginInfo origin, final Object c_c, final Object c_t, final Object c_e) {
    this(origin, false, c_c, c_t, c_e);
  }
  public PifThenElseASTExpr(final boolean isUnique, final Object c_c, final Object c_t, final Object c_e) {
    this(null, isUnique, c_c, c_t, c_e);
  }
  public PifThenElseASTExpr(final Object c_c, final Object c_t, final Object c_e) {
    this(null, c_c, c_t, c_e);
  }

  public final NASTExpr getChild_c() {
    // Util.demand forces the stored value. Writing the result back memoizes it, so later calls,
    // including getChildLazy, see the evaluated node instead of evaluating it again.
    final NASTExpr result = (NASTExpr)Util.demand(this.child_c);
    this.child_c = result;
    return result;
  }



  public final NASTExpr getChild_t() {
    final NASTExpr result = (NASTExpr)Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }



  public final NASTExpr getChild_e() {
    final NASTExpr result = (NASTExpr)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }



  /**
   * Updates the production application, maintaining decorable-ness.
   */
  @Override
  public final PifThenElseASTExpr updateAnnos(final Object[] annos) {
    // A null annos array returns this node unchanged. Otherwise the array must be empty, since
    // this production has no annotations, and a fresh non-unique copy is returned with the same
    // origin and children.
    assert !isUnique; // Cannot update a direct node!
    if (annos == null)
      return this;
  
    assert annos.length == 0;

    // Children are passed on as stored, so lazy children stay lazy in the copy.
    return new PifThenElseASTExpr(origin, child_c, child_t, child_e);
  }



  /**
   * Translates a child index to the name of that child
   */
  public String getNameOfChild(final int index) {
    switch(index) {
    case i_c: return "c";
    case i_t: return "t";
    case i_e: return "e";
    default: return null;
    }
  }


  /**
   * All three children are ASTExpr nodes, so every valid index reports decorable. Any other index
   * gives false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_c: return true;
    case i_t: return true;
    case i_e: return true;
    default: return false;
    }
  }



  /**
   * Returns the child at the index
   */
  public Object getChild(final int index) {
    // Unlike getChildLazy, this path forces the child and caches the result.
    switch(index) {
    case i_c: return getChild_c();
    case i_t: return getChild_t();
    case i_e: return getChild_e();
    default: return null;
    }
  }

  /**
   * Returns the child at the index without demanding it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_c: return this.child_c;
    case i_t: return this.child_t;
    case i_e: return this.child_e;
    default: return null;
    }
  }

  /**
   * Returns the decoration site for a child, if any.
   */
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index, valid or not, yields null.
    switch(index) {
    default: return null;
    }
  }



  /**
   * The number of children of this production.
   */
  public final int getNumberOfChildren() {
    return 3;
  }



  /**
   * Returns the synthesized attribute denoted by the given index.
   * <p>
   * @param index Attribute dispatch table index <i>for the expected type of this node</i>
   * @return The synthesized attribute.
   */
  public Lazy getSynthesized(final int index) { 
    // The index is a dispatch slot of ASTExpr, such as
    // Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr. There is no bounds check, so an
    // out-of-range index throws ArrayIndexOutOfBoundsException.
    return PifThenElseASTExpr.synthesizedAttributes[index];
  }
  /**
   * Returns the **LOCAL** inherited attributes required by the local equations. 
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PifThenElseASTExpr.localInheritedAttributes[key];
  }
  /**
   * Returns the inherited attributes required by the given child. 
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PifThenElseASTExpr.childInheritedAttributes[key];
  }


  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated node from the children's undecorated lazy forms while keeping this
    // node's origin. The delegating constructor resets isUnique to false.
    return new PifThenElseASTExpr(origin, context.childUndecoratedLazy(i_c), context.childUndecoratedLazy(i_t), context.childUndecoratedLazy(i_e));
  }


  /**
   * Because this returns false, evalForward is not expected to be called; if it is, it throws an
   * internal error.
   */
  public boolean hasForward() {
    return false;
  }



  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:ifThenElseASTExpr erroneously claimed to forward");
  }



  /**
   * Returns the inherited attributes required by the forward equation. 
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PifThenElseASTExpr.forwardInheritedAttributes;
  }



  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }



  public boolean isLocalDecorable(final int key) {
    return PifThenElseASTExpr.localDecorable[key];
  }


  public Lazy getLocal(final int key) { 
    return PifThenElseASTExpr.localAttributes[key];
  }


  public Lazy getLocalDecSite(final int key) {
    return PifThenElseASTExpr.localDecSites[key];
  }


  public final int getNumberOfLocalAttrs() {
    return PifThenElseASTExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PifThenElseASTExpr.occurs_local[i];
  }

  public String getName() {
    return "silver:rewrite:ifThenElseASTExpr";
  }

  public NASTExpr duplicate(final Node redex, final ConsCell notes) {
    // If a redex is given, the new origin records this node together with the redex; otherwise it
    // records only this node. In both cases the notes are attached and the SET_AT_NEW_OIT origin
    // type is used.
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // Each child is demanded and duplicated with a null redex. The whole subtree is therefore
    // copied eagerly, and only the root carries the redex information.
    return new PifThenElseASTExpr(oi, isUnique, getChild_c().duplicate(null, notes), getChild_t().duplicate(null, notes), getChild_e().duplicate(null, notes));
  }

  public NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes. Children keep their current, possibly still lazy, form, and
    // isUnique is carried over.
    return new PifThenElseASTExpr(oi, isUnique, child_c, child_t, child_e);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PifThenElseASTExpr> {

    /**
     * Checks run before any child is reified: the requested type must unify with ASTExpr, there
     * must be exactly 3 child ASTs, and there must be no annotation names. Any mismatch throws a
     * SilverError describing it.
     */
    public PifThenElseASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:ifThenElseASTExpr AST.");

      if (childASTs.length != 3)
        throw new SilverError("Production silver:rewrite:ifThenElseASTExpr expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:rewrite:ifThenElseASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


      Object c_c = null;
      try {
        // Children are reified in order c, t, e. A failure is wrapped with the production name,
        // child name, arity and index; for example, a failure on t reports index 1 of 3.
        c_c = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:ifThenElseASTExpr", "c", 3, 0, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:ifThenElseASTExpr", "t", 3, 1, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:ifThenElseASTExpr", "e", 3, 2, e);
      }
      // The resulting node's origin records the source AST and the rule list, marked with the
      // reification origin type.
      return new PifThenElseASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, c_t, c_e);
    }


    /**
     * Reads the first three entries of children positionally as c, t and e, and does not read
     * annos. The node is built with a null origin and isUnique false.
     */
    public PifThenElseASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_c = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      return new PifThenElseASTExpr(c_c, c_t, c_e);
    }


    public String getName() {
      return "silver:rewrite:ifThenElseASTExpr";
    }

    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PifThenElseASTExpr.occurs_inh;
    }

    public String[] getChildNames() {
      return PifThenElseASTExpr.childNames;
    }

    public String[] getChildTypes() {
      return PifThenElseASTExpr.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PifThenElseASTExpr.childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<PifThenElseASTExpr> getProdleton() {
    return PifThenElseASTExpr.prodleton;
  }
  public static final class Factory extends NodeFactory<NASTExpr> {
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from originCtx, children[0..2] become c, t and e in that order, and
      // annotations is not read.
      return new PifThenElseASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // A three-argument function type is applied to ASTExpr four times, once for each of the
      // three children and once for the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    public final String toString() { return "silver:rewrite:ifThenElseASTExpr"; }
  }
  /**
   * Populates the pp and value slots of synthesizedAttributes. getSynthesized reads these slots,
   * so this must run before either attribute is demanded on any instance.
   */
  static void initProductionAttributeDefinitions() {
    // silver_langutil_pp:pp

    PifThenElseASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context)  {
        final OriginContext originCtx = context.originCtx;

        // Builds nested Pcat documents for "(if " pp(c) " then " pp(t) " else " pp(e) ")". Each
        // child's document sits inside its own Thunk, so the Show instance's pp member is only
        // invoked on a child's pp attribute when that part of the document is evaluated.
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(if ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return (((Isilver_langutil_pp_Show_silver_langutil_pp_Document)  (new Isilver_langutil_pp_Show_silver_langutil_pp_Document())).getMember_pp()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PifThenElseASTExpr.i_c, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
        }})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" then ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return (((Isilver_langutil_pp_Show_silver_langutil_pp_Document)  (new Isilver_langutil_pp_Show_silver_langutil_pp_Document())).getMember_pp()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PifThenElseASTExpr.i_t, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
        }})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" else ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return (((Isilver_langutil_pp_Show_silver_langutil_pp_Document)  (new Isilver_langutil_pp_Show_silver_langutil_pp_Document())).getMember_pp()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PifThenElseASTExpr.i_e, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
        }})), new Ptext(false, new StringCatter(")")))));

      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), java.lang.Integer.valueOf(245), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(245), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(6787), java.lang.Integer.valueOf(6839));
      }
    };
    // silver_rewrite:value

    PifThenElseASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context)  {
        final OriginContext originCtx = context.originCtx;

        // The value equation first builds matchExpr, a thunk that fetches child c's value
        // attribute through attrAccessCopy. That value is then pattern-matched to pick which
        // branch's value to return.
        return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
          final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
            return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(PifThenElseASTExpr.i_c).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
          }});
          return (NAST)(new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
            // When evaluated, matchFail raises an error through Perror with the message "Invalid
            // values". It is the result whenever c's value is not a boolean AST.
            final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
              return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                  return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:247:4\n")));
                }});
                return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
              }}).eval();
            }});
            return (new PatternLazy<DecoratedNode,NAST>() { public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              // The loop follows forwards until it finds a booleanAST node, or fails once a node
              // has no forward. For example, if c's value is booleanAST(true) the result is t's
              // value, booleanAST(false) gives e's value, and any other non-forwarding node gives
              // "Invalid values".
              while (true) {
                final DecoratedNode scrutinee = scrutineeIter;
                final Node scrutineeNode = scrutineeIter.getNode();
                if (scrutineeNode instanceof PbooleanAST) {
                  final Thunk<Boolean> boolValue = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    // childAsIs(0) reads the stored Boolean directly, without decorating it.
                    return (Boolean)((DecoratedNode)scrutinee).childAsIs(0);
                  }});
                  return (NAST)(new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                    final Thunk<NAST> innerMatchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                      return (NAST)matchFail.eval();
                    }});
                    return (new PatternLazy<Boolean,NAST>() { public final NAST eval(final DecoratedNode context, final Boolean scrutineeIter) {
                      final Boolean scrutinee = scrutineeIter;
                      // Only the chosen branch's value attribute is demanded, so the other child's
                      // value is never computed. innerMatchFail is reached only if the Boolean is
                      // neither false nor true.
                      if (!(boolean)scrutinee)
                        return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(PifThenElseASTExpr.i_e).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                      if ((boolean)scrutinee)
                        return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(PifThenElseASTExpr.i_t).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                      return (NAST)innerMatchFail.eval();
                    }}).eval(context, (Boolean)(boolValue.eval()));
                  }})).eval();
                }
                if (scrutineeIter.getNode().hasForward())
                  scrutineeIter = scrutineeIter.forward();
                else
                  return (NAST)matchFail.eval();
              }
            }}).eval(context, ((Decorable)(matchExpr.eval())).decorate(context, (Lazy[])null, (Lazy)null));
          }})).eval();
        }}).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), java.lang.Integer.valueOf(246), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(251), java.lang.Integer.valueOf(8), java.lang.Integer.valueOf(6842), java.lang.Integer.valueOf(6986));
      }
    };
  }
}
