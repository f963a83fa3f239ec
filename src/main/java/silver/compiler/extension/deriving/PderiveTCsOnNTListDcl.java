/*
 * Defines a declaration node with two NameList children, `tcs` and `nts`, that unparses as "derive
 * <tcs> on <nts>;" and forwards to a chain of per-nonterminal declarations. `evalForward` matches
 * on the decorated `nts` child. A cons list becomes an append of a `PderiveTCsOnOneNTDcl` for the
 * head name and a new instance of this class for the tail. A single name becomes just the
 * `PderiveTCsOnOneNTDcl`. The static attribute tables are shared by every instance, and
 * `initProductionAttributeDefinitions` fills the unparse slot. The nested `Prodleton` and
 * `Factory` construct instances from reified ASTs, positional child arrays or an origin context.
 */
package silver.compiler.extension.deriving;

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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NNameList;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PnameListCons;
import silver.compiler.definition.core.PnameListOne;
import silver.compiler.definition.core.TComma_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node for an AGDcl whose children may be held as unevaluated thunks until first
 * accessed.
 */
public final class PderiveTCsOnNTListDcl extends NAGDcl {

    /**
     * Child indices used by the switches below and by `context.childDecorated`; `tcs` is index 0
     * and `nts` is index 1.
     */
    public static final int i_tcs = 0;
    public static final int i_nts = 1;
    public static final String[] childNames = { "tcs","nts" };
    public static final String[] childTypes = { "silver:compiler:definition:core:NameList","silver:compiler:definition:core:NameList" };
    /**
     * Number of local attributes, taken from `Init`; it sizes every per-local table that follows.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveTCsOnNTListDcl;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Synthesized equations shared by all instances, indexed by `NAGDcl` attribute numbers; slots
     * left null have no equation defined by this production.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
    /**
     * One inherited-attribute table per child, each sized to `NNameList`'s inherited attribute
     * count in the static block.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    static {
      childInheritedAttributes[i_tcs] = new Lazy[NNameList.num_inh_attrs];
      childInheritedAttributes[i_nts] = new Lazy[NNameList.num_inh_attrs];
    }
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    public static final int[] childInhContextTypeVars = new int[] { -1,-1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  // Child Access
  private Object child_tcs;
  public final NNameList getChild_tcs() {
    // `Util.demand` forces the stored thunk, and the result is written back so later calls skip
    // the forcing; the field therefore holds either a thunk or a node.
    NNameList undec = (NNameList)Util.demand(child_tcs);
    child_tcs = undec;
    return undec;
  }
  private Object child_nts;
  public final NNameList getChild_nts() {
    // Forces and caches the `nts` child the same way as `tcs`.
    NNameList undec = (NNameList)Util.demand(child_nts);
    child_nts = undec;
    return undec;
  }


  // Constructors
  public PderiveTCsOnNTListDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tcs, final Object c_nts) {
    super(origin, isUniqueInvocation);

    this.child_tcs = c_tcs;
    this.child_nts = c_nts;
  }

  /**
   * The shorter constructors default `isUniqueInvocation` to false and `origin` to null.
   */
  public PderiveTCsOnNTListDcl(final NOriginInfo origin, final Object c_tcs, final Object c_nts) {
    this(origin, false, c_tcs, c_nts);
  }

  public PderiveTCsOnNTListDcl(final boolean isUniqueInvocation, final Object c_tcs, final Object c_nts) {
    this(null, isUniqueInvocation, c_tcs, c_nts);
  }

  public PderiveTCsOnNTListDcl(final Object c_tcs, final Object c_nts) {
    this(null, c_tcs, c_nts);
  }

  // Annotation updates
  @Override
  public final PderiveTCsOnNTListDcl updateAnnos(final Object[] annos) {
    // The production declares no annotations, so a null array returns this node unchanged and any
    // other array must be empty. The rebuilt copy goes through the three-argument constructor,
    // which resets `isUnique` to false.
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;

    return new PderiveTCsOnNTListDcl(origin, this.child_tcs, this.child_nts);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_tcs:
        return "tcs";
      case i_nts:
        return "nts";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_tcs:
        return true;
      case i_nts:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_tcs:
        return this.getChild_tcs();
      case i_nts:
        return this.getChild_nts();
      default:
        return null;
    }
  }

  /**
   * Unlike `getChild`, this returns the raw field, which may still be an unforced thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_tcs:
        return child_tcs;
      case i_nts:
        return child_nts;
      default:
        return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PderiveTCsOnNTListDcl(origin, context.childUndecoratedLazy(i_tcs), context.childUndecoratedLazy(i_nts));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    return ((NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
      @Override
      public final NAGDcl eval() {
        // The scrutinee is the decorated `nts` child, computed lazily only when the pattern
        // matcher evaluates it.
        final /* match */ Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
      public final DecoratedNode eval() {
        return context.childDecorated(i_nts);
      }
    });
        return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
      public final NAGDcl eval() {
        // Failure branch: raises a Silver error naming the pattern location. It is reached only
        // when neither list shape matches after following every forward.
        final /* matchFail */ Thunk<NAGDcl> matchFail = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
      public final NAGDcl eval() {
        return (NAGDcl)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:deriving:Derive.sv:21:4\n")));
      }});
        return new PatternLazy<DecoratedNode, NAGDcl>() {
      // Loops so that a scrutinee of another production can be retried on its forwarded tree; each
      // iteration tests the cons shape first, then the single-name shape.
      public final NAGDcl eval(DecoratedNode context, DecoratedNode scrutineeIter) { for(;;) {
        final DecoratedNode scrutinee = scrutineeIter;
        Node scrutineeNode = scrutinee.getNode();
        if (scrutineeNode instanceof PnameListCons) {
          // Cons children by position: 0 is the head name, 1 the comma token, 2 the tail list.
          final Thunk<DecoratedNode> headName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return scrutinee.childDecorated(0);
            }
          });
          new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {
            public final TComma_t eval() {
              return Util.<TComma_t>uncheckedCast(scrutinee.childAsIs(1));
            }
          });
          final Thunk<DecoratedNode> tailList = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return scrutinee.childDecorated(2);
            }
          });
          return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              // Each nested failure thunk delegates outward to the previous one, so every failure
              // path ends at the same error.
              final /* matchFail */ Thunk<NAGDcl> matchFail2 = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              return (NAGDcl)matchFail.eval();
        }});
              return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              final /* matchFail */ Thunk<NAGDcl> matchFail3 = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              return (NAGDcl)matchFail2.eval();
        }});
              return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              return (NAGDcl)matchFail3.eval();
        }});
              return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              final Thunk<DecoratedNode> rest = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return tailList.eval();
        }});
              return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              final Thunk<DecoratedNode> name = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return headName.eval();
        }});
              // The head declaration receives `tcs` as a `NNameList.DecorationSiteWrapper` around
              // this node's already decorated `tcs` child. The recursive tail node receives `tcs`
              // undecorated via `transformUndecorate`. Both new children are built with
              // `isUniqueInvocation` true, while the recursive list node uses false.
              return new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PderiveTCsOnOneNTDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new NNameList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
        }}), Thunk.transformUndecorate(name, new OriginContext(context.getNode(), null))), new PderiveTCsOnNTListDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), Thunk.transformUndecorate(rest, new OriginContext(context.getNode(), null))));
        }}).eval();
        }}).eval();
        }}).eval();
        }}).eval();
        }}).eval();
        }
        // Single-name case ends the recursion; no append is built, only one `PderiveTCsOnOneNTDcl`
        // over `tcs` and that name.
        if (scrutineeNode instanceof PnameListOne) {
          final Thunk<DecoratedNode> singleName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return scrutinee.childDecorated(0);
            }
          });
          return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              return (NAGDcl)matchFail.eval();
        }});
              return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              final Thunk<DecoratedNode> single = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return singleName.eval();
        }});
              return new PderiveTCsOnOneNTDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new NNameList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
        }}), Thunk.transformUndecorate(single, new OriginContext(context.getNode(), null)));
        }}).eval();
        }}).eval();
        }
        // Neither shape matched: fail if the node cannot forward, otherwise continue with its
        // forward.
        if (!scrutineeIter.getNode().hasForward()) return (NAGDcl)matchFail.eval();
        scrutineeIter = scrutineeIter.forward();
      }}
    }.eval(context, (DecoratedNode)matchExpr.eval());
        
      }}).eval();
      }}).eval()).duplicateForForwarding(context.getNode(), "Derive.sv:21:4");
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
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl"; }

  /**
   * The copy's origin records this node, plus the redex when one is given, with the supplied
   * notes. Both children are forced and duplicated with a null redex, and `isUnique` is kept.
   */
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
  NOriginInfo oi;
  if(redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
    return new PderiveTCsOnNTListDcl(
      oi,
      isUnique,
        getChild_tcs().duplicate(null, notes),
        getChild_nts().duplicate(null, notes)
    );
  }

  /**
   * Swaps only the origin; children are passed as their raw fields, so thunks stay unforced.
   */
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PderiveTCsOnNTListDcl(
      oi,
      isUnique,
      child_tcs,
      child_nts
    );
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Fills the shared unparse slot in `synthesizedAttributes`; it must run before any decorated
   * instance is asked for unparse, or the slot is null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
    // Concatenates the unparse of both NameList children. For example, `tcs` unparsing to "Eq,
    // Ord" and `nts` to "Foo" gives "derive Eq, Ord on Foo;".
    return new StringCatter(new StringCatter("derive "), new StringCatter(Util.<StringCatter>uncheckedCast(context.childDecorated(i_tcs).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList)), new StringCatter(new StringCatter(" on "), new StringCatter(Util.<StringCatter>uncheckedCast(context.childDecorated(i_nts).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList)), new StringCatter(";")))));
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/deriving/Derive.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(60), Integer.valueOf(474), Integer.valueOf(532)); }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PderiveTCsOnNTListDcl> {

    @Override
    public PderiveTCsOnNTListDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveTCsOnNTListDcl AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:deriving:deriveTCsOnNTListDcl expected 2 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:deriving:deriveTCsOnNTListDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      final Object c_tcs;
      Object c_tcs__tmp = null;
      try {
        // Reifies the first child as a NameList; a failure is rethrown with the production name,
        // child name "tcs", child count 2 and position 0.
        c_tcs__tmp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl", "tcs", 2, 0, e);
      }
      c_tcs = c_tcs__tmp;

      final Object c_nts;
      Object c_nts__tmp = null;
      try {
        // Same as `tcs`, for the second child at position 1.
        c_nts__tmp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl", "nts", 2, 1, e);
      }
      c_nts = c_nts__tmp;

      // The origin marks the node as produced by reification from `origAST` under the given rules.
      final NOriginInfo newOriginInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);


      PderiveTCsOnNTListDcl result = new PderiveTCsOnNTListDcl(newOriginInfo, c_tcs, c_nts);

      return result;
    }

    @Override
    public PderiveTCsOnNTListDcl constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_tcs = children[counter++];
      final Object c_nts = children[counter++];

      counter = 0;

      PderiveTCsOnNTListDcl result = new PderiveTCsOnNTListDcl(
        c_tcs,
        c_nts      );

    return result;
    }

    @Override
    public String getName() { return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl"; }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:NameList silver:compiler:definition:core:NameList)"; }

    @Override
    public int getChildCount() { return 2; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  /**
   * Single shared runtime type-information instance returned by `getProdleton` for every node.
   */
  public static final RTTIManager.Prodleton<PderiveTCsOnNTListDcl> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PderiveTCsOnNTListDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory() {}

    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // `children[0]` becomes `tcs` and `children[1]` becomes `nts`; the origin is a new
      // construction origin from the caller's context, and `isUnique` is false.
      return new PderiveTCsOnNTListDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type by applying a two-argument function type to NameList, then
      // NameList, then the AGDcl result, matching the string from `getTypeUnparse`.
      final AppTypeRep res = new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{ }), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
      return res;
    }

    @Override
    public final String toString() { return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl"; }
  }
}
