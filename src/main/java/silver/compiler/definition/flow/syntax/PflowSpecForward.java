/*
 * Defines the abstract-syntax node for a flow-type inherited-set entry written as the single
 * keyword `forward`. It also registers the lazily evaluated attribute equations that give this
 * node its meaning: it unparses to "forward", looks up the "forward" entry among the flow-type
 * specs for the nonterminal on `onNt`, and feeds that entry's pair into the `inhList` and
 * `refList` collections. When no such entry exists, it contributes an error to `errors`. The
 * static attribute tables are shared by every instance and must be filled by
 * `initProductionAttributeDefinitions` before any node is decorated. The `Prodleton` and `Factory`
 * nested classes build instances from reflected ASTs and from generic constructor calls
 * respectively.
 */
package silver.compiler.definition.flow.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.core.TForward_kwd;
import silver.compiler.definition.flow.env.PgetFlowTypeSpecFor;
import silver.compiler.definition.type.NType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node class for one production of `NFlowSpecInh`, holding exactly one child: the `forward`
 * keyword token.
 */
public final class PflowSpecForward extends NFlowSpecInh  {

  /**
   * Index of the keyword child; `getChild`, `getChildLazy` and `getNameOfChild` all accept only
   * this value and return null for anything else.
   */
  public static final int i__G_0 = 0;

/**
 * Child names indexed by child position, returned by the `Prodleton` for reflection; its single
 * entry matches `getNameOfChild(0)`.
 */
public static final String[] childNames = { 
      "_G_0"};

  /**
   * Child type names by position, exposed through `Prodleton.getChildTypes`; the single entry is
   * null here.
   */
  public static final String[] childTypes = { 
      null};

  /**
   * Size of every per-local table below, taken from the shared `Init` registry so that the indices
   * used in `initProductionAttributeDefinitions` stay within range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward;

  /**
   * Local attribute names by index, read back by `getNameOfLocalAttr`.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by the nonterminal's attribute numbers; slots stay null until
   * `initProductionAttributeDefinitions` fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowSpecInh.num_syn_attrs];

  /**
   * Inherited equations for each child. It has one row for the keyword child, and
   * `getChildInheritedAttributes` returns that row directly.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  /**
   * Per-local flags and equation tables, all sized by `num_local_attrs` and indexed by the `Init`
   * local-attribute constants.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * Inherited equations supplied to each local, returned as-is by `getLocalInheritedAttributes`.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Inherited equations for a forward tree. These are exposed even though `hasForward` reports
   * that this production does not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowSpecInh.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Context type-variable marker for the single child, with one entry per child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Keyword child, held either as a thunk or as an already-evaluated token. `getChild__G_0`
   * overwrites it with the demanded value.
   */
  private Object forwardKwd;

  /**
   * Primary constructor to which the other three delegate. When `origin` is omitted it is passed
   * as null, and when `isUniqueInvocation` is omitted it is passed as false.
   */
  public PflowSpecForward(final NOriginInfo origin, final boolean isUniqueInvocation, Object forwardKwd) {
    super(origin, isUniqueInvocation);
    this.forwardKwd = forwardKwd;
  }

  /**
   * Builds a shared (non-unique) node with the given origin.
   */
  public PflowSpecForward(final NOriginInfo origin, Object forwardKwd) {
    this(origin, false, forwardKwd);
  }

  public PflowSpecForward(final boolean isUniqueInvocation, Object forwardKwd) {
    this(null, isUniqueInvocation, forwardKwd);
  }

  public PflowSpecForward(Object forwardKwd) {
    this(null, forwardKwd);
  }

  /**
   * Forces the lazy child through `Util.demand` and stores the result back into `forwardKwd`, so
   * later calls skip re-evaluation. It throws `ClassCastException` if the demanded value is not a
   * `TForward_kwd`.
   */
  public final TForward_kwd getChild__G_0() {
    TForward_kwd result = (TForward_kwd)Util.demand(forwardKwd);
    forwardKwd = result;
    return result;
  }

  /**
   * This production has no annotations, so a null array returns the same node. Otherwise the array
   * must be empty, and a fresh copy is built that keeps the origin and child but drops uniqueness.
   */
  public final PflowSpecForward updateAnnos(Object[] annos) {
    assert !isUnique;
    if (annos == null)
      return this;
    // Only checked when assertions are enabled; with assertions off, a non-empty array is silently
    // ignored.
    assert annos.length == 0;
    return new PflowSpecForward(origin, forwardKwd);
  }

  
  /**
   * Maps child index 0 to "_G_0", matching `childNames`; any other index yields null.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        
        return "_G_0";
      default:
        return null;
    }
  }

  /**
   * The keyword child is never decorable, so this returns false for every index.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        
        return false;
      default:
        return false;
    }
  }

  /**
   * Index 0 returns the evaluated token, which also caches it in `forwardKwd`; unknown indices
   * return null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so the result may still be a thunk if
   * `getChild__G_0` has not run yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        
        return forwardKwd;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node has no decorated children to strip, so undecorating returns the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    
    return this;
  }



  /**
   * This production defines no forward. Callers should check this method before calling
   * `evalForward`, which would otherwise throw.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Unreachable when callers respect `hasForward`; reaching it signals an internal inconsistency
   * and raises `SilverInternalError`.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:syntax:flowSpecForward erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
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

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:syntax:flowSpecForward";
  }



  /**
   * Copies the node with new origin info that records this node as the origin. When a redex is
   * given, that redex and `notes` are recorded too. The copy keeps `isUnique` and shares the same
   * unforced child.
   */
  public NFlowSpecInh duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PflowSpecForward(oi, isUnique, forwardKwd);
  }



  /**
   * Rebuilds the node with caller-supplied origin info, preserving uniqueness and the child.
   */
  public NFlowSpecInh updateOriginInfo(NOriginInfo oi) {
    return new PflowSpecForward(oi, isUnique, forwardKwd);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh");
  }

  
    /**
     * Fills the shared static tables with this production's equations; call it once, before
     * decoration. For the collection attributes `errors`, `inhList` and `refList`, the collection
     * object is created only if the slot is still null, and then a piece or base is attached to
     * it.
     */
    static void initProductionAttributeDefinitions() {
        { synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new Lazy() {
        // Unparse equation: the node always prints as the literal keyword "forward".
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new StringCatter("forward");
        }

        
	
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),Integer.valueOf(260),Integer.valueOf(2),Integer.valueOf(260),Integer.valueOf(26),Integer.valueOf(9395),Integer.valueOf(9419));
        }
      }; }
{ localAttributes[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_262_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = new Lazy() {
        // Local `specs`: it decorates the inherited `onNt` type to read its `typeName`, then asks
        // `PgetFlowTypeSpecFor` for that nonterminal's flow-type specs in the inherited `flowEnv`.
        // The type name is wrapped in a thunk, so it is computed only if the lookup needs it.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return PgetFlowTypeSpecFor.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy(((NType)(context.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh)))))).decorate((DecoratedNode)(context), (common.Lazy[])(null), (Lazy)(null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
            }}), context.contextInheritedLazy(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh));
        }

        
	
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),Integer.valueOf(262),Integer.valueOf(2),Integer.valueOf(262),Integer.valueOf(101),Integer.valueOf(9425),Integer.valueOf(9524));
        }
      }; }
{ localAttributes[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Local `forwardSpec`: it looks up the key "forward" in `specs` using string equality,
          // giving a Maybe pair that the `errors`, `inhList` and `refList` equations read.
          return Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new StringCatter("forward"), context.localAsIsLazy(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_262_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward));
        }

        
	
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),Integer.valueOf(263),Integer.valueOf(2),Integer.valueOf(263),Integer.valueOf(78),Integer.valueOf(9527),Integer.valueOf(9603));
        }
      }; }
// `errors` is a collection shared across productions; the `CAerrors` object is created only if no
// other equation has put one in this slot yet.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh); }
((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh])).addPiece(new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
        // The scrutinee is the `forwardSpec` local. It is read through a thunk, so the lookup runs
        // only when the error list is actually demanded.
        Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
        return ((NMaybe)(context.localAsIs(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward)));
      }});;
        return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return ((ConsCell)(Util.<ConsCell>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:syntax:FlowSpec.sv:266:4\n"))))));
        }});;
        // Pattern match on the Maybe. A `just` result, meaning the nonterminal already has an
        // explicit forward flow type, contributes nothing, while `nothing` contributes one error.
        // Any other constructor falls through to the pattern-match-failure error.
        return ((ConsCell)(new PatternLazy<NMaybe, ConsCell>() {
        public ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
          NMaybe scrutineeNode = (NMaybe)(scrutineeIter);
          if (scrutineeNode instanceof Pjust) {
            new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
      public final NPair eval() {
        return ((NPair)(Util.<NPair>uncheckedCast(((Pjust)(scrutineeNode)).getChild__G_0())));
      }});;
            return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  {
                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return ((ConsCell)(matchFail.eval()));
                      }});;
                  }
                  // A found forward entry adds an empty list to `errors`.
                  return ConsCell.nil;
                }}).eval()));
          }
          // A missing entry yields a single-element list. It holds an error located at this node's
          // origin, naming the nonterminal and stating that 'forward' needs its own explicit flow
          // type.
          if (scrutineeNode instanceof Pnothing) {
            return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), ((DecoratedNode)(context)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((StringCatter)(new StringCatter(new StringCatter("to use the forward set for nonterminal "), new StringCatter(((StringCatter)(((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy(((NType)(context.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh)))))).decorate((DecoratedNode)(context), (common.Lazy[])(null), (Lazy)(null))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type)), new StringCatter(" in a flow type, 'forward' must also have an explicit flow type")))));
            }}));
            }}), ConsCell.nil);
          }
          // Only reachable if the scrutinee is neither `just` nor `nothing`; in that case it
          // raises a runtime error naming the failed match.
          return ((ConsCell)(matchFail.eval()));
        }
      }.eval(context, ((NMaybe)(matchExpr.eval())))));
          }}).eval()));
      }}).eval(); }
	
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),Integer.valueOf(265),Integer.valueOf(2),Integer.valueOf(270),Integer.valueOf(8),Integer.valueOf(9609),Integer.valueOf(9849));
        }
      }); if (synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CAinhList(Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh); }
((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh])).setBase(new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Base of `inhList`: the first component of `forwardSpec`, defaulting to a pair of empty
          // lists. So a missing entry gives an empty list, and `just(pair(inhs, refs))` gives
          // `inhs`.
          return Util.uncheckedCast(((Afst)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ppair(false, ConsCell.nil, ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward))))).getAnno_silver_core_fst());
        }

        
	
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),Integer.valueOf(272),Integer.valueOf(2),Integer.valueOf(272),Integer.valueOf(54),Integer.valueOf(9855),Integer.valueOf(9907));
        }
      }); if (synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CArefList(Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh); }
((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh])).setBase(new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Base of `refList`: "forward" is consed onto the second component of `forwardSpec`
          // (empty when it is missing). For example, `nothing` gives ["forward"], and
          // `just(pair(inhs, ["a"]))` gives ["forward", "a"].
          return new ConsCell(new StringCatter("forward"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Util.uncheckedCast(((Asnd)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ppair(false, ConsCell.nil, ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward))))).getAnno_silver_core_snd());
            }}));
        }

        
	
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),Integer.valueOf(273),Integer.valueOf(2),Integer.valueOf(273),Integer.valueOf(67),Integer.valueOf(9910),Integer.valueOf(9975));
        }
      });
    }

    /**
     * Single shared reflection descriptor for this production, returned by `getProdleton`.
     */
    public static final RTTIManager.Prodleton<PflowSpecForward> prodleton = new Prodleton();

    /**
     * Runtime type information for the production, used to rebuild nodes from generic ASTs and to
     * describe their shape.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PflowSpecForward> {

      /**
       * Rebuilds a node from a reflected AST. It checks the result type, the child count and the
       * annotation list first, then reifies the single child as a `Forward_kwd` and records the
       * AST as the new node's origin.
       */
      public PflowSpecForward reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
                assert annotationNames.length == annotationASTs.length;

        TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh"); 
        // Unification fails when the requested type is not `FlowSpecInh`; in that case it throws
        // before any child is touched.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:flowSpecForward AST.");
        }

        // Exactly one child is accepted, so 0 or 2 child ASTs raise a `SilverError` that reports
        // the count it got.
        if (childASTs.length != 1) {
          throw new SilverError("Production silver:compiler:definition:flow:syntax:flowSpecForward expected 1 child(ren), but got " + childASTs.length + ".");
        }

        // No annotations are expected, so any annotation name causes a mismatch error.
        String[] expectedAnnotationNames = new String[] {  };
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:definition:flow:syntax:flowSpecForward expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }

        // A reification failure in the child is rethrown as `ChildReifyTraceException`, which
        // carries the production name, the child name, the child count of 1 and the index 0, so
        // the trace points at the failing child.
        Object forwardKwd = null;
try {
        forwardKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
} catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:flowSpecForward", "_G_0", 1, 0, e); }

        return new PflowSpecForward(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), forwardKwd);
      }

      /**
       * Builds a node directly from an already-built child array, taking `children[0]`; the
       * annotation array is ignored. The origin is left null.
       */
      public PflowSpecForward constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
        Object forwardKwd = children[counter];
        counter++;
        // The counter is reset after the children are read; no annotations follow for it to index.
        counter = 0;

        return new PflowSpecForward(forwardKwd);
      }

      public String getName() {
        return "silver:compiler:definition:flow:syntax:flowSpecForward";
      }

      @Override
      public RTTIManager.Nonterminalton<NFlowSpecInh> getNonterminalton() {
        return NFlowSpecInh.nonterminalton;
      }

      public String getTypeUnparse() {
        return "(silver:compiler:definition:flow:syntax:FlowSpecInh ::= silver:compiler:definition:core:Forward_kwd)";

      }

      public int getChildCount() {
        return 1;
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

    public RTTIManager.Prodleton<PflowSpecForward> getProdleton() {
      return prodleton;
    }

  
  /**
   * Shared factory used to call this production generically as a function value.
   */
  public static final NodeFactory<NFlowSpecInh> factory = new Factory();

  /**
   * Generic constructor whose type is a one-argument function from `Forward_kwd` to `FlowSpecInh`,
   * as reported by `getType`.
   */
  public static final class Factory extends NodeFactory<NFlowSpecInh> {

    /**
     * Builds a non-unique node from `children[0]`, taking a new construction origin from the
     * caller's origin context; the annotations argument is ignored.
     */
    public final NFlowSpecInh invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PflowSpecForward(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    /**
     * Function type with one parameter and no annotation names: `Forward_kwd` applied to a
     * one-argument function type, producing `FlowSpecInh`.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"))), (new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh")));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:syntax:flowSpecForward";
    }

  }

} // end class PflowSpecForward
