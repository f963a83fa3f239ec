/*
 * Represents a pattern that matches an AST built by a named production. It holds the production
 * name as a plain String, plus a decorable list of child patterns and a list of named annotation
 * patterns. Its pp equation prints the name, then the child and annotation pretty-prints joined
 * with ", " inside parentheses. The two child equations and the substitution equation each
 * decorate the inherited matchWith AST and follow its forwards until a nonterminalAST node
 * appears; its child list and the bindings of its annotation list are then handed down to the
 * pattern children. Substitution succeeds only when the production names are equal and both
 * pattern children yield substitutions, which are then concatenated. The nested Prodleton rebuilds
 * a node from a reflected AST after checking type, child count and annotations, and Factory builds
 * one from a positional child array.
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Punit;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Production node for a production-call pattern with three children and no forward. Its attribute
 * equations live in the shared static tables below, which initProductionAttributeDefinitions fills
 * for pp, substitution and the two children's matchWith.
 */
public final class PprodCallASTPattern extends NASTPattern {
  /**
   * Child indices used by getChild, getChildLazy and the context.child* calls in the equations: 0
   * is the production name, 1 the child patterns, 2 the annotation patterns.
   */
  public static final int i_prodName = 0;
  public static final int i_children = 1;
  public static final int i_annotations = 2;
  public static final String[] childNames = { "prodName", "children", "annotations" };
  /**
   * Nonterminal type name per child, in index order; the String child has no nonterminal type, so
   * its slot is null.
   */
  public static final String[] childTypes = {
    null,
    "silver:rewrite:ASTPatterns",
    "silver:rewrite:NamedASTPatterns"
  };

  /**
   * Local attribute count taken from Init; every local table below is sized by it, so these tables
   * and this count must stay in step.
   */
  public static final int num_local_attrs = silver.rewrite.Init.count_local__ON__silver_rewrite_prodCallASTPattern;
  /**
   * Names of local attributes, indexed like the local tables and returned by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /* Attribute lookup table */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTPattern.num_syn_attrs];
  /**
   * Inherited-attribute equations per child, indexed first by child and then by attribute index;
   * filled in the static block and by initProductionAttributeDefinitions.
   */
  public static final Lazy[][] childInheritedAttributes;
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Slot 0 stays null because prodName is a String and takes no inherited attributes. Slots 1
    // and 2 are sized by their nonterminals' inherited-attribute counts, so the matchWith
    // equations can be stored by attribute index.
    childInheritedAttributes = new Lazy[3][];
    childInheritedAttributes[1] = new Lazy[NASTPatterns.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NNamedASTPatterns.num_inh_attrs];
  };

  /**
   * Each child field first holds whatever the constructor was given, possibly an unevaluated
   * thunk; the typed getter replaces it with the forced value.
   */
  private Object child_prodName;

  private Object child_children;

  private Object child_annotations;

  /**
   * Shared runtime type information for this production; getProdleton returns this same instance.
   */
  public static final RTTIManager.Prodleton<PprodCallASTPattern> prodleton = new Prodleton();

  /**
   * Main constructor. The other three default the origin to null and isUniqueInvocation to false.
   */
  public PprodCallASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
    super(origin, isUniqueInvocation);
    this.child_prodName = c_prodName;
    this.child_children = c_children;
    this.child_annotations = c_annotations;
  }

  public PprodCallASTPattern(final NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) {
    this(origin, false, c_prodName, c_children, c_annotations);
  }

  public PprodCallASTPattern(final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
    this(null, isUniqueInvocation, c_prodName, c_children, c_annotations);
  }

  public PprodCallASTPattern(final Object c_prodName, final Object c_children, final Object c_annotations) {
    this(null, c_prodName, c_children, c_annotations);
  }

  @SuppressWarnings("unchecked")
  public final StringCatter getChild_prodName() {
    // Forces the stored child, which may be a thunk, and casts it to the type the production
    // declares for index 0.
    StringCatter result = (StringCatter)Util.demand(child_prodName);
    // Writing the forced value back means later getter calls and getChildLazy return the value
    // instead of demanding the thunk again.
    child_prodName = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final NASTPatterns getChild_children() {
    // Same force-and-cache step as getChild_prodName, for the child pattern list at index 1.
    NASTPatterns result = (NASTPatterns)Util.demand(child_children);
    child_children = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final NNamedASTPatterns getChild_annotations() {
    // Same force-and-cache step, for the annotation pattern list at index 2.
    NNamedASTPatterns result = (NNamedASTPatterns)Util.demand(child_annotations);
    child_annotations = result;
    return result;
  }

  /**
   * This production declares no annotations, so a null array returns this node unchanged and any
   * other array must be empty. The copy keeps the origin and the raw child fields, and the
   * four-argument constructor resets isUnique to false.
   */
  public final PprodCallASTPattern updateAnnos(Object[] annos) {
    // Only valid on a node that is not a unique invocation.
    assert !isUnique;
    if (annos == null) return this;

    assert annos.length == 0;

    return new PprodCallASTPattern(
        this.origin,
        child_prodName,
        child_children,
        child_annotations
      );
  }

  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "prodName";
      case 1: return "children";
      case 2: return "annotations";
      default: return null;
    }
  }

  /**
   * prodName is a String and cannot be decorated; only the two pattern children at indices 1 and 2
   * can be.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        return true;
      default: return false;
    }
  }

  /**
   * Goes through the typed getters, so asking for a child forces it and caches the result.
   */
  @SuppressWarnings("unchecked")
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_prodName();
      case 1: return getChild_children();
      case 2: return getChild_annotations();
      default: return null;
    }
  }

  /**
   * Returns the raw field, which is still a thunk if the matching typed getter has not run yet.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_prodName;
      case 1: return child_children;
      case 2: return child_annotations;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Keeps prodName as stored and takes children 1 and 2 in their undecorated form from the
   * decorated context, reusing this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PprodCallASTPattern(this.origin, this.child_prodName, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
  }

  /**
   * With no forward, decoration never calls evalForward, and that method throws if it is ever
   * reached.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:prodCallASTPattern erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:rewrite:prodCallASTPattern";
  }

  /**
   * Builds origin info that points at this node, and also at the redex when one is given. The two
   * pattern children are forced and duplicated recursively with a null redex and the same notes,
   * while the String child is shared as is.
   */
  public NASTPattern duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi = (redex != null) ?
                         new PoriginAndRedexOriginInfo(this, redex, notes, true, notes,
                                       OriginsUtil.SET_AT_NEW_OIT) :
                         new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);

    PprodCallASTPattern d = new PprodCallASTPattern(oi, isUnique, this.child_prodName, (NASTPatterns)this.getChild_children().duplicate(null, notes), (NNamedASTPatterns)this.getChild_annotations().duplicate(null, notes));
    return d;
  }

  /**
   * Shallow copy: only the origin changes, and the children are passed along unforced.
   */
  public NASTPattern updateOriginInfo(NOriginInfo oi) {
    return new PprodCallASTPattern(oi, isUnique, this.child_prodName, this.child_children, this.child_annotations);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTPattern");
  }

  /**
   * Stores the pp and substitution equations in synthesizedAttributes and the matchWith equations
   * in childInheritedAttributes. Until it runs, getSynthesized and getChildInheritedAttributes
   * yield null for these indices.
   */
  static void initProductionAttributeDefinitions() {
    // pp is text(prodName), then "(", then the child pps appended before the annotation pps and
    // imploded with ", ", then ")". For example, name f with child pps [x, y] and annotation pps
    // [k] prints f(x, y, k).
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx; return
      new Pcat(false /* direct constructor used; x1 || x2 */,
      new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Child 0 is read as-is, with no decoration, wrapped in text and shown through Show's pp for
      // Document.
      return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null),new Object[] { /* x1 */
      new Ptext(false /* direct constructor used; x1 || x2 */,context.childAsIsLazy((int) 0)) }, null);
};
}),
      new Pcat(false /* direct constructor used; x1 || x2 */,
      new Pcat(false /* direct constructor used; x1 || x2 */,new Ptext(false /* direct constructor used; x1 || x2 */,new StringCatter("(")),
      new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null),new Object[] { /* args */
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Joins the appended list of documents with the ", " separator between neighbours, so an
      // empty list gives nothing between the parentheses.
      return PppImplode.invoke(new OriginContext(context.getNode(), null),
      new Ptext(false /* direct constructor used; x1 || x2 */,new StringCatter(", ")),
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // The Semigroup append over List puts the child pattern pps before the annotation pattern
      // pps.
      return ((NodeFactory<Object>)((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),new Object[] {
      context.childDecoratedSynthesizedLazy((int) 1, (int) Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns),
      context.childDecoratedSynthesizedLazy((int) 2, (int) Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns) }, null);
};
}));
};
}) }, null);
};
})),new Ptext(false /* direct constructor used; x1 || x2 */,new StringCatter(")"))));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf((int) 12), Integer.valueOf((int) 2), Integer.valueOf((int) 12), Integer.valueOf((int) 88), Integer.valueOf((int) 349), Integer.valueOf((int) 435));
    }
  };//silver_langutil_pp_ASTPattern

// matchWith for the child pattern list. The equation decorates the inherited matchWith AST with
// this node as context and walks its forward chain to the first nonterminalAST node. That node's
// child 1 is then undecorated, duplicated and handed down as an ASTs value.
childInheritedAttributes[1][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx; return
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<Object> matchExpr =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Reads the matchWith AST inherited by this pattern; both pattern children and the
      // substitution equation start from this same value.
      return new OriginContext(context.getNode(), null).<NAST>attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
    }
});
      return new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Failure value used when no nonterminalAST is reached; evaluating it raises an error with
      // the message "not nonterminalAST".
      final Thunk<Object> matchFail =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return Perror.<Object>invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:14:23\n"));
    }
});
      return Perror.<Object>invoke(new OriginContext(context.getNode(), null),new StringCatter("not nonterminalAST"));
    }
}).eval();
    }
});
      return new PatternLazy<DecoratedNode, Object>() { 
        // scrutineeIter starts at the decorated matchWith AST. Each pass either returns from a
        // nonterminalAST or moves to the forward, so a chain with no nonterminalAST ends at
        // matchFail once a node without a forward is reached.
        public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) { final DecoratedNode scrutinee = scrutineeIter;
            if (scrutinee.getNode() instanceof PnonterminalAST) {
                new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
      return (StringCatter)scrutinee.childAsIs((int) 0);
    }
});
                // Only child 1 of the matched nonterminalAST, its list of child ASTs, is used by
                // this equation.
                final Thunk<DecoratedNode> c =
                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      return scrutinee.<DecoratedNode>childDecorated((int) 1);
    }
});
                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      return scrutinee.<DecoratedNode>childDecorated((int) 2);
    }
});
                return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<Object> matchFail2 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return matchFail.<Object>eval();
    }
});
      return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<Object> matchFail3 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return matchFail2.<Object>eval();
    }
});
      return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return matchFail3.<Object>eval();
    }
});
      return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<DecoratedNode> c2 =
      new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      return c.<DecoratedNode>eval();
    }
});
      // The child is undecorated and then duplicated under this node's origin context before it is
      // passed down as an ASTs value.
      return ((NASTs)((Tracked)c2.eval().undecorate()).duplicate(new OriginContext(context.getNode(), null)));
    }
}).eval();
    }
}).eval();
    }
}).eval();
    }
}).eval();
            }
            // A node that is not a nonterminalAST and cannot forward ends the search with the
            // failure value; otherwise the loop retries on the forward.
            if (!scrutineeIter.getNode().hasForward()) { return matchFail.<Object>eval(); }
            scrutineeIter = scrutineeIter.forward();
          }
        }
      }.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
    }
}).eval();
    }
}).eval();
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf((int) 14), Integer.valueOf((int) 2), Integer.valueOf((int) 14), Integer.valueOf((int) 114), Integer.valueOf((int) 441), Integer.valueOf((int) 553));
    }
  };//silver_rewrite_matchWith_ASTPatterns

// matchWith for the annotation pattern list. It runs the same forward walk as the child-list
// equation, but it passes down the bindings synthesized on the matched node's decorated child 2
// instead of an AST.
childInheritedAttributes[2][Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx; return
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<Object> matchExpr2 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new OriginContext(context.getNode(), null).<NAST>attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
    }
});
      return new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<Object> matchFail4 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return Perror.<Object>invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:15:26\n"));
    }
});
      return Perror.<Object>invoke(new OriginContext(context.getNode(), null),new StringCatter("not nonterminalAST"));
    }
}).eval();
    }
});
      return new PatternLazy<DecoratedNode, Object>() { 
        public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) { final DecoratedNode scrutinee = scrutineeIter;
            if (scrutinee.getNode() instanceof PnonterminalAST) {
                new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
      return (StringCatter)scrutinee.childAsIs((int) 0);
    }
});
                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      return scrutinee.<DecoratedNode>childDecorated((int) 1);
    }
});
                // Only child 2, the annotation ASTs, is used by this equation.
                final Thunk<DecoratedNode> a =
                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      return scrutinee.<DecoratedNode>childDecorated((int) 2);
    }
});
                return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<Object> matchFail5 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return matchFail4.<Object>eval();
    }
});
      return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<Object> matchFail6 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return matchFail5.<Object>eval();
    }
});
      return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return matchFail6.<Object>eval();
    }
});
      return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<DecoratedNode> a2 =
      new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      return a.<DecoratedNode>eval();
    }
});
      // The value handed down is the bindings list synthesized on the annotation ASTs, not the
      // ASTs themselves.
      return ((ConsCell)a2.eval().synthesized(Init.silver_rewrite_bindings__ON__silver_core_NamedASTs));
    }
}).eval();
    }
}).eval();
    }
}).eval();
    }
}).eval();
            }
            // Same stop rule as the child-list equation: without a nonterminalAST or a forward,
            // matchFail4 raises the "not nonterminalAST" error.
            if (!scrutineeIter.getNode().hasForward()) { return matchFail4.<Object>eval(); }
            scrutineeIter = scrutineeIter.forward();
          }
        }
      }.eval(context, ((Decorable)matchExpr2.eval()).decorate(context, (Lazy[])null, (Lazy)null));
    }
}).eval();
    }
}).eval();
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf((int) 15), Integer.valueOf((int) 2), Integer.valueOf((int) 15), Integer.valueOf((int) 125), Integer.valueOf((int) 556), Integer.valueOf((int) 679));
    }
  };//silver_rewrite_matchWith_NamedASTPatterns

// substitution is ap(ap(map(lambda, nameCheck), children.substitution), annotations.substitution)
// over Maybe, so it is nothing when any of the three is nothing. For name f matched against
// nonterminalAST f, with child substitution just([("x", e)]) and annotation substitution just([]),
// the result is just([("x", e)]); against g it is nothing.
synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx; return
      new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), null),new Object[] { /* f */
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), null),new Object[] { /* f */
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null),new Object[] { /* f */
      new NodeFactory<NodeFactory<? extends NodeFactory<common.ConsCell>>>() {
// Outermost curried layer; it receives the unit from nameCheck and ignores it.
public final NodeFactory<? extends NodeFactory<common.ConsCell>> invoke(final OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) { return
      new NodeFactory<NodeFactory<common.ConsCell>>() {
// Middle layer; it captures the child patterns' binding list as leftArgs.
public final NodeFactory<common.ConsCell> invoke(final OriginContext originCtx, final Object[] leftArgs, final Object[] namedArgs) { return
      new NodeFactory<common.ConsCell>() {
// Inner layer; it receives the annotation patterns' binding list as rightArgs and appends the left
// list before the right one.
public final common.ConsCell invoke(final OriginContext originCtx, final Object[] rightArgs, final Object[] namedArgs) { return
      (common.ConsCell)((NodeFactory<Object>)((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx,new Object[] {
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // demandIndex forces argument 0 only when append evaluates this thunk.
      return common.Util.<Object>demandIndex(leftArgs, (int) 0);
    }
}),
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return common.Util.<Object>demandIndex(rightArgs, (int) 0);
    }
}) }, null);
};
// Reported type of the inner function: a list of (String, AST) pairs to a list of pairs.
public final common.TypeRep getType() { return
      new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, (java.lang.String[])new java.lang.String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))));
};//getType
public final java.lang.String toString() { return
      "lambda at silver:rewrite:ASTPattern.sv:18:6";
};//toString
}//NodeFactory
;
};//invoke
public final common.TypeRep getType() { return
      new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, (java.lang.String[])new java.lang.String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, (java.lang.String[])new java.lang.String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))));
};//getType
public final java.lang.String toString() { return
      "lambda at silver:rewrite:ASTPattern.sv:18:6";
};//toString
}//NodeFactory
;
};//invoke
public final common.TypeRep getType() { return
      new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, (java.lang.String[])new java.lang.String[] {}), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, (java.lang.String[])new java.lang.String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, (java.lang.String[])new java.lang.String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))))));
};//getType
public final java.lang.String toString() { return
      "lambda at silver:rewrite:ASTPattern.sv:18:6";
};//toString
}//NodeFactory
,
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // nameCheck: it decorates the same inherited matchWith AST and looks for a nonterminalAST
      // with the same production name.
      final Thunk<Object> matchExpr3 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new OriginContext(context.getNode(), null).<NAST>attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
    }
});
      return new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Unlike the matchWith equations, failure here is the value nothing rather than an error. A
      // scrutinee with no nonterminalAST in its forward chain therefore makes the whole
      // substitution nothing.
      final Thunk<Object> matchFail7 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return Perror.<Object>invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:18:6\n"));
    }
});
      return Pnothing.singleton;
    }
}).eval();
    }
});
      return new PatternLazy<DecoratedNode, Object>() { 
        public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) { final DecoratedNode scrutinee = scrutineeIter;
            if (scrutinee.getNode() instanceof PnonterminalAST) {
                // Production name recorded by the matched AST node, read as-is from its child 0.
                final Thunk<StringCatter> otherProdName =
                new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
      return (StringCatter)scrutinee.childAsIs((int) 0);
    }
});
                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      return scrutinee.<DecoratedNode>childDecorated((int) 1);
    }
});
                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      return scrutinee.<DecoratedNode>childDecorated((int) 2);
    }
});
                return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<Object> matchFail8 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return matchFail7.<Object>eval();
    }
});
      return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<Object> matchFail9 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return matchFail8.<Object>eval();
    }
});
      return  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      final Thunk<Object> matchFail10 =
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return matchFail9.<Object>eval();
    }
});
      return  ((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
    public final Boolean eval() {
      final Thunk<StringCatter> otherProdName2 =
      new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
      return otherProdName.<StringCatter>eval();
    }
});
      // Compares by text through toString, so two StringCatter values holding the same characters
      // count as equal.
      return ((StringCatter)context.childAsIs((int) 0)).toString().equals(otherProdName2.eval().toString());
    }
}).eval())?  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
      return otherProdName.<StringCatter>eval();
    }
});
      // The names agree, so the result is just(unit), which lets map apply the lambda.
      return new Pjust(false /* direct constructor used; x1 || x2 */,Punit.singleton);
    }
}).eval():matchFail10.<Object>eval());
    }
}).eval();
    }
}).eval();
    }
}).eval();
            }
            // With no forward to try, the search yields nothing through matchFail7.
            if (!scrutineeIter.getNode().hasForward()) { return matchFail7.<Object>eval(); }
            scrutineeIter = scrutineeIter.forward();
          }
        }
      }.eval(context, ((Decorable)matchExpr3.eval()).decorate(context, (Lazy[])null, (Lazy)null));
    }
}).eval();
    }
}) }, null);
    }
}),
      context.childDecoratedSynthesizedLazy((int) 1, (int) Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns) }, null);
    }
}),
      context.childDecoratedSynthesizedLazy((int) 2, (int) Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns) }, null);
    }
    // Grammar source span reported for this equation.
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf((int) 16), Integer.valueOf((int) 2), Integer.valueOf((int) 25), Integer.valueOf((int) 6), Integer.valueOf((int) 682), Integer.valueOf((int) 1083));
    }
  };//silver_rewrite_substitution_ASTPattern
}

public static final class Prodleton extends RTTIManager.Prodleton<PprodCallASTPattern> {
  /**
   * Rebuilds a node from a reflected AST. resultType must unify with ASTPattern, there must be
   * exactly three child ASTs and the annotation list must be empty; any other case throws
   * SilverError.
   */
  public PprodCallASTPattern reify(final NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;

    TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
    if (!TypeRep.unify(resultType, givenType)) {
      {
        
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:prodCallASTPattern AST.");
        
      }
    }
    if (childASTs.length != 3) {
      {
        
        throw new SilverError("Production silver:rewrite:prodCallASTPattern expected 3 child(ren), but got " + childASTs.length + ".");
        
      }
    }
    // The production declares no annotations, so only an empty name array passes Arrays.equals.
    String[] expectedAnnotationNames = new String[] {  };
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      {
        
        throw new SilverError("Production silver:rewrite:prodCallASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        
      }
    }

    Object c_prodName;
    try {
      // Each child is reified against its declared type in index order. A failure is rethrown as
      // ChildReifyTraceException naming the child and its index out of 3, so the first bad child
      // stops the rebuild.
      c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "prodName", 3, 0, e);
    }
    Object c_children;
    try {
      c_children = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPatterns"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "children", 3, 1, e);
    }
    Object c_annotations;
    try {
      c_annotations = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:NamedASTPatterns"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "annotations", 3, 2, e);
    }

    // The origin records that the node was made by reifying origAST under the given rules.
    return new PprodCallASTPattern(
        new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_prodName,
        c_children,
        c_annotations
      );
  }

  /**
   * Takes children[0..2] positionally as prodName, children and annotations. The annotations
   * argument is ignored, and the node gets a null origin and isUniqueInvocation false.
   */
  public PprodCallASTPattern constructDirect(Object[] children, Object[] annotations) {
    int counter = 0;
    Object c_prodName = children[counter];
    counter += 1;
    Object c_children = children[counter];
    counter += 1;
    Object c_annotations = children[counter];
    counter += 1;

    counter = 0;

    PprodCallASTPattern res = new PprodCallASTPattern(
        c_prodName,
        c_children,
        c_annotations
      );
    return res;
  }

  public String getName() {
    return "silver:rewrite:prodCallASTPattern";
  }

  public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
    return silver.rewrite.NASTPattern.nonterminalton;
  }

  public String getTypeUnparse() {
    return "(silver:rewrite:ASTPattern ::= String silver:rewrite:ASTPatterns silver:rewrite:NamedASTPatterns)";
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

/**
 * Returns the shared static prodleton rather than a new instance.
 */
public final RTTIManager.Prodleton<PprodCallASTPattern> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NASTPattern> factory = new Factory();

public static final class Factory extends NodeFactory<NASTPattern> {
/**
 * Builds the node with a construction origin from the calling context and isUniqueInvocation
 * false; the children are used positionally and may still be thunks.
 */
public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return
new PprodCallASTPattern(originCtx.makeNewConstructionOrigin(true /* unary constructor shortcut; x || y == x */),false,children[0],children[1],children[2]);
}//invoke

/**
 * Curried function type String -> ASTPatterns -> NamedASTPatterns -> ASTPattern, built by applying
 * a three-argument function type to each parameter in order.
 */
public final common.AppTypeRep getType() { return
      new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, (java.lang.String[])new java.lang.String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTPatterns")), new BaseTypeRep("silver:rewrite:NamedASTPatterns")), new BaseTypeRep("silver:rewrite:ASTPattern"));
};//getType
public final java.lang.String toString() { return
      "silver:rewrite:prodCallASTPattern";
};//toString
}

}
