/*
 * Represents an expression that selects a tuple element by an integer-literal position, holding
 * the tuple expression, a dot token and an integer-constant token as lazily forced children. Its
 * behaviour lives in static, shared equation tables: initProductionAttributeDefinitions fills
 * them, passing most inherited attributes straight down to the tuple child and defining unparse,
 * freeVars and three locals. The locals chain in order: accessIndex parses the token, ty applies
 * the child's upSubst to its type, and len counts that type's tupleElems. evalForward then
 * compares accessIndex with len and forwards either to a select node or to an error expression.
 * Factory and Prodleton build instances from child arrays or from reified ASTs.
 */
package silver.compiler.extension.tuple;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TDot_t;
import silver.core.NAST;

/**
 * Node with three children: the tuple expression, the dot token and the integer-constant token.
 * Only child 0 is decorable, as isChildDecorable shows, so only it receives inherited-attribute
 * equations.
 */
public final class Pselector extends NExpr {
  /**
   * These index constants match the positions used in childNames, childTypes, getChild and
   * getChildLazy. Reordering children means changing all of them together.
   */
  public static final int i_tuple = 0;
  public static final int i__G_1 = 1;
  public static final int i_a = 2;
  public static final java.lang.String[] childNames = { "tuple", "_G_1", "a" };
  /**
   * Only the tuple child has a nonterminal type name here. The entries for the two token children
   * are null.
   */
  public static final java.lang.String[] childTypes = { "silver:compiler:definition:core:Expr", null, null };
  
  /**
   * The count of locals comes from Init, and each local table below is sized by it. Individual
   * locals such as accessIndex, ty and len are addressed by Init index constants.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_selector;
  public static final java.lang.String[] occurs_local;
  
  static {
    // The array is left with null entries, and getNameOfLocalAttr returns whatever it holds at the
    // requested index.
    occurs_local = new java.lang.String[num_local_attrs];
  }
  
  /**
   * This table is shared by all instances and indexed by NExpr's synthesized-attribute numbering.
   * Its entries stay null until initProductionAttributeDefinitions sets them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  
  /**
   * There is one row per child, but only row 0 is allocated. Rows 1 and 2 stay null, matching the
   * two non-decorable token children.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
  }
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Holds equations for inherited attributes supplied to the forwarded tree. Only downSubst is
   * set, in initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Children are stored exactly as given, possibly as unevaluated thunks. The getters force them
   * and cache the result.
   */
  public Pselector(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_tuple, Object c_dot, Object c_a) {
    super(origin, isUniqueInvocation);
    child_tuple = c_tuple;
    child_dot = c_dot;
    child_a = c_a;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pselector(final silver.core.NOriginInfo origin, Object c_tuple, Object c_dot, Object c_a) {
    this(origin, false, c_tuple, c_dot, c_a);
  }
  
  /**
   * Leaves the origin null.
   */
  public Pselector(final boolean isUniqueInvocation, Object c_tuple, Object c_dot, Object c_a) {
    this(null, isUniqueInvocation, c_tuple, c_dot, c_a);
  }
  
  /**
   * Uses a null origin and a non-unique invocation.
   */
  public Pselector(Object c_tuple, Object c_dot, Object c_a) {
    this(null, c_tuple, c_dot, c_a);
  }
  
  private Object child_tuple;
  
  /**
   * Forces the stored child through Util.demand, then overwrites the field with the result so
   * later calls skip evaluation. If the child is not an NExpr, the cast fails here rather than at
   * construction.
   */
  public final NExpr getChild_tuple() {
    NExpr result = (NExpr)common.Util.demand(child_tuple);
    child_tuple = result;
    return result;
  }
  
  private Object child_dot;
  
  /**
   * Uses the same force-and-cache pattern as getChild_tuple. The field is named child_dot while
   * the accessor suffix _G_1 follows childNames.
   */
  public final TDot_t getChild__G_1() {
    TDot_t result = (TDot_t)common.Util.demand(child_dot);
    child_dot = result;
    return result;
  }
  
  private Object child_a;
  
  /**
   * Forces and caches the integer-constant token, whose lexeme feeds both accessIndex and unparse.
   */
  public final TIntConst getChild_a() {
    TIntConst result = (TIntConst)common.Util.demand(child_a);
    child_a = result;
    return result;
  }
  
  /**
   * Only allowed on non-unique nodes, which the assert checks. A null array means no change and
   * returns this node. Otherwise the array must be empty, since the production has no annotations,
   * and a fresh node with the same origin and stored children is returned.
   */
  public final Pselector updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new Pselector(origin, child_tuple, child_dot, child_a);
  }
  
  /**
   * The returned names agree with childNames. An out-of-range index gives null rather than
   * throwing.
   */
  public java.lang.String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "tuple";
      case 1:
        return "_G_1";
      case 2:
        return "a";
      default:
        return null;
    }
  }
  
  /**
   * Only the tuple expression can be decorated; both tokens and any out-of-range index report
   * false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return true;
      case 1:
        return false;
      case 2:
        return false;
      default:
        return false;
    }
  }
  
  /**
   * Forces the child and caches it. getChildLazy, by contrast, returns the stored field as is,
   * possibly still a thunk.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_tuple:
        return getChild_tuple();
      case i__G_1:
        return getChild__G_1();
      case i_a:
        return getChild_a();
      default:
        return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_tuple:
        return this.child_tuple;
      case i__G_1:
        return this.child_dot;
      case i_a:
        return this.child_a;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  /**
   * The index is not range-checked, and an unset slot returns null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node with the tuple child taken from the context's undecorated lazy child 0. The
   * two tokens are reused exactly as stored.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.tuple.Pselector(this.origin, context.childUndecoratedLazy(0), this.child_dot, this.child_a);
  }
  
  /**
   * Forwarding is always on, so attributes this node does not define come from the tree built by
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  
  // Forwards to a tuple element selection when the index lies in 1..length, otherwise to an error expression.
  public common.Node evalForward(final common.DecoratedNode context) {
    // Both locals are read through localAsIs. Example: for p.2 on a three-element tuple, 2 <= 3
    // and 2 >= 1 hold, so a select node is built from the decorated tuple, the literal 1, and the
    // lazy accessIndex and len. For p.0 or p.4 the test fails and an error expression is built
    // instead. Either result goes through duplicateForForwarding with the current node.
    return ((common.Node)((((java.lang.Integer)context.localAsIs(Init.silver_compiler_extension_tuple_Tuple_sv_56_8_accessIndex__ON__silver_compiler_extension_tuple_selector)).intValue() <= ((java.lang.Integer)context.localAsIs(Init.silver_compiler_extension_tuple_Tuple_sv_61_8_len__ON__silver_compiler_extension_tuple_selector)).intValue()) && (((java.lang.Integer)context.localAsIs(Init.silver_compiler_extension_tuple_Tuple_sv_56_8_accessIndex__ON__silver_compiler_extension_tuple_selector)).intValue() >= 1) ? new silver.compiler.extension.tuple.Pselect(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
            public java.lang.Object eval() {
              // Hands the select node the already-decorated child 0, wrapped with a fresh
              // construction origin, rather than the undecorated tuple expression.
              return new NExpr.DecorationSiteWrapper(
                new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                context.childDecorated(0));
            }
          }), ((java.lang.Integer)(Integer.valueOf(1))), context.localAsIsLazy(Init.silver_compiler_extension_tuple_Tuple_sv_56_8_accessIndex__ON__silver_compiler_extension_tuple_selector), context.localAsIsLazy(Init.silver_compiler_extension_tuple_Tuple_sv_61_8_len__ON__silver_compiler_extension_tuple_selector)) : new silver.compiler.definition.core.PerrorExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
            
            public java.lang.Object eval() {
              // The error list appends one new error after the tuple child's own errors, using the
              // List Semigroup append. Because the child's errors come first, errors inside the
              // tuple expression are still reported alongside the bad index.
              return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr), new common.ConsCell(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                    
                    public java.lang.Object eval() {
                      // The new error is located through the current node's origin via
                      // errFromOrigin.
                      return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Invalid tuple selector index."));
                    }
                  }), common.ConsCell.nil) }, null);
            }
          })))).duplicateForForwarding(context.getNode(), "Tuple.sv:63:14");
  }
  
  /**
   * Returns the shared table; only its downSubst entry is filled.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Like the other local lookups below, the key indexes a static table without range checks.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  /**
   * The returned equation is null for locals that have no definition in
   * initProductionAttributeDefinitions.
   */
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  /**
   * Returns the name at the index, which is null here because occurs_local is never filled.
   */
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public java.lang.String getName() {
    return "silver:compiler:extension:tuple:selector";
  }
  
  /**
   * With a redex, the origin info records this node, the redex and the notes; without one, it
   * records only this node and the notes. The tuple child is deep-duplicated with a null redex,
   * while the two tokens are shared as stored.
   */
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.extension.tuple.Pselector(oi, this.isUnique, this.getChild_tuple().duplicate(null, notes), this.child_dot, this.child_a);
  }
  
  /**
   * Copies the child fields as stored, so unforced thunks stay unforced and only the origin
   * changes.
   */
  public NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new silver.compiler.extension.tuple.Pselector(oi, this.isUnique, this.child_tuple, this.child_dot, this.child_a);
  }
  
  /**
   * The node's type is always Expr, whatever the tuple's element types are.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  /**
   * Fills the static equation tables, which must happen before any Pselector is decorated; until
   * then, lookups find null entries. Plain assignments overwrite earlier entries, while freeVars
   * keeps an existing collection object.
   */
  static void initProductionAttributeDefinitions() {
    // The tuple child receives the parent's grammarName, config, compiledGrammars, frame, env,
    // flowEnv, downSubst and finalSubst unchanged. Each equation below reads context.inherited
    // with the same index it assigns.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      
      // Reports the source location of this equation. All of the pass-through equations share this
      // same location.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(1536), java.lang.Integer.valueOf(1647));
      }
    };
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(1536), java.lang.Integer.valueOf(1647));
      }
    };
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(1536), java.lang.Integer.valueOf(1647));
      }
    };
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(1536), java.lang.Integer.valueOf(1647));
      }
    };
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(1536), java.lang.Integer.valueOf(1647));
      }
    };
    childInheritedAttributes[0][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(1536), java.lang.Integer.valueOf(1647));
      }
    };
    // The child's downSubst is the parent's. The forwarded tree's downSubst, set next, differs
    // from it.
    childInheritedAttributes[0][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(1536), java.lang.Integer.valueOf(1647));
      }
    };
    // The forward's downSubst is the tuple child's upSubst. This way, substitutions found while
    // typing the tuple expression flow into the forwarded tree.
    forwardInheritedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(1536), java.lang.Integer.valueOf(1647));
      }
    };
    childInheritedAttributes[0][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(1536), java.lang.Integer.valueOf(1647));
      }
    };
    // freeVars is a collection attribute, so the slot is created only when it is empty. An
    // existing collection object is reused rather than replaced.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(113), java.lang.Integer.valueOf(1536), java.lang.Integer.valueOf(1647));
      }
    });
    // decSiteVertexInfo for the child is fixed to nothing instead of being copied from the parent.
    childInheritedAttributes[0][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.core.Pnothing.singleton;
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(1650), java.lang.Integer.valueOf(1686));
      }
    };
    // appDecSiteVertexInfo for the child is likewise fixed to nothing.
    childInheritedAttributes[0][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.core.Pnothing.singleton;
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(1689), java.lang.Integer.valueOf(1728));
      }
    };
    // isRoot is false for the tuple child.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return false;
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(1731), java.lang.Integer.valueOf(1752));
      }
    };
    // accessIndex converts the token's lexeme to an integer through the String ConvertiblePrim
    // instance. For example, lexeme "2" gives 2, which evalForward then casts to Integer.
    localAttributes[Init.silver_compiler_extension_tuple_Tuple_sv_56_8_accessIndex__ON__silver_compiler_extension_tuple_selector] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[] { ((TIntConst)context.childAsIs(2)).lexeme }, null);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(1756), java.lang.Integer.valueOf(1805));
      }
    };
    // unparse is the tuple child's unparse followed by "." and the raw lexeme; for example, child
    // "p" and token "2" give "p.2". The suffix is built inside a thunk and evaluated only when
    // append forces it.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              
              public java.lang.Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[] { new common.StringCatter("."), ((TIntConst)context.childAsIs(2)).lexeme }, null);
              }
            }) }, null);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(49), java.lang.Integer.valueOf(1809), java.lang.Integer.valueOf(1856));
      }
    };
    // ty is the tuple child's typerep with the child's upSubst applied. Type variables resolved
    // while checking the child therefore appear resolved before tupleElems is read from it.
    localAttributes[Init.silver_compiler_extension_tuple_Tuple_sv_60_8_ty__ON__silver_compiler_extension_tuple_selector] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(0, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(60), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(60), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1860), java.lang.Integer.valueOf(1929));
      }
    };
    // len is the length of tupleElems on the decorated ty local. The thunk defers that decoration
    // until length forces it, and evalForward compares accessIndex against this value.
    localAttributes[Init.silver_compiler_extension_tuple_Tuple_sv_61_8_len__ON__silver_compiler_extension_tuple_selector] = new common.Lazy() {
      public java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[] { new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              
              public java.lang.Object eval() {
                return context.localDecorated(Init.silver_compiler_extension_tuple_Tuple_sv_60_8_ty__ON__silver_compiler_extension_tuple_selector).synthesized(Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type);
              }
            }) }, null);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(61), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(61), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(1932), java.lang.Integer.valueOf(1975));
      }
    };
  }
  
  /**
   * Builds nodes from a children array by position: [0] is the tuple, [1] the dot and [2] the
   * integer token. Annotations are ignored and isUniqueInvocation is false.
   */
  public final static class Factory extends common.NodeFactory<NExpr> {
    public final NExpr invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
      return new silver.compiler.extension.tuple.Pselector(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    
    public final common.AppTypeRep getType() {
      // Describes the curried type Expr, Dot_t, IntConst to Expr as nested applications over a
      // three-argument function type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new java.lang.String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:extension:tuple:IntConst")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    public final java.lang.String toString() {
      return "silver:compiler:extension:tuple:selector";
    }
  }
  
  public final static class Prodleton extends common.RTTIManager.Prodleton<Pselector> {
    /**
     * Rebuilds a node from AST form after three checks: the result type unifies with Expr, there
     * are exactly three children, and there are no annotations. Each child is then reified against
     * its expected type, and any failed check throws SilverError.
     */
    public Pselector reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      if (!common.TypeRep.unify(resultType, new common.BaseTypeRep("silver:compiler:definition:core:Expr")))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + new common.BaseTypeRep("silver:compiler:definition:core:Expr").toString() + " production silver:compiler:extension:tuple:selector AST.");
      
      if (childASTs.length != 3)
        throw new common.exceptions.SilverError("Production " + getName() + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      
      final java.lang.String[] expectedAnnotationNames = new java.lang.String[] {  };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      // Each child failure is rethrown as ChildReifyTraceException with the child's name and its
      // index out of 3, so the message shows which child failed.
      Object c_tuple = null;
      try {
        c_tuple = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), "tuple", 3, 0, e);
      }
      Object c_dot = null;
      try {
        c_dot = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), "_G_1", 3, 1, e);
      }
      Object c_a = null;
      try {
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:tuple:IntConst"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), "a", 3, 2, e);
      }
      
      // The origin is marked as set from reification and records the original AST and the rules.
      return new silver.compiler.extension.tuple.Pselector(new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_tuple, c_dot, c_a);
    }
    
    /**
     * Reads the three children from the array by position only. annos is not read, and the node
     * gets a null origin.
     */
    public Pselector constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
      int counter = 0;
      Object c_tuple = children[counter];
      ++counter;
      Object c_dot = children[counter];
      ++counter;
      Object c_a = children[counter];
      ++counter;
      counter = 0;
      return new silver.compiler.extension.tuple.Pselector(c_tuple, c_dot, c_a);
    }
    
    public final java.lang.String getName() {
      return "silver:compiler:extension:tuple:selector";
    }
    
    public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public final java.lang.String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Dot_t silver:compiler:extension:tuple:IntConst)";
    }
    
    public final int getChildCount() {
      return 3;
    }
    
    public final int getAnnoCount() {
      return 0;
    }
    
    public final java.lang.String[] getOccursInh() {
      // occurs_inh is not declared in this class, so it resolves to a field inherited by
      // Pselector.
      return Pselector.occurs_inh;
    }
    
    public final java.lang.String[] getChildNames() {
      return childNames;
    }
    
    public final java.lang.String[] getChildTypes() {
      return childTypes;
    }
    
    public final common.Lazy[][] getChildInheritedAttributes() {
      return Pselector.childInheritedAttributes;
    }
  }
  
  /**
   * Returns the single Prodleton shared by all instances.
   */
  public final common.RTTIManager.Prodleton<Pselector> getProdleton() {
    return prodleton;
  }
  
  public final static common.RTTIManager.Prodleton<Pselector> prodleton;
  
  static {
    // Created once in a static initializer, so every node and getProdleton call share it.
    prodleton = new Pselector.Prodleton();
  }
  
  /**
   * Shared stateless factory that builds nodes from child arrays by position.
   */
  public final static common.NodeFactory<NExpr> factory = new Pselector.Factory();

}
