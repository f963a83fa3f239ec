/*
 * Defines the node for a flow environment with four children: three contribution lists and a
 * FlowDefs node `d`. Each synthesized attribute is a Lazy stored in a static array and filled by
 * initProductionAttributeDefinitions. Most of these attributes ask `d` for one contribution list
 * and pass it, still wrapped in a Thunk, to PdirectBuildTree. Three of them instead pass one of
 * the list children straight through. Children are stored unevaluated and forced only when a
 * getter demands them. Nodes can be built in three ways: from reflected ASTs through the
 * Prodleton's reify, which checks types, child count and annotations; from a positional array
 * through constructDirect; or through the Factory.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.compiler.definition.env.PdirectBuildTree;
import silver.compiler.definition.flow.ast.NFlowDefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * The class is final, so its static tables cannot be changed by a subclass. All per-production
 * data lives in those static arrays and is shared by every instance; each instance holds only its
 * four children.
 */
public final class PflowEnv extends NFlowEnv {

  /**
   * These indices fix the order of the children everywhere in this class: constructor parameters,
   * childNames, childTypes, the switch statements, reify's childASTs and constructDirect's array.
   * If any one of these is reordered, all of them must change together.
   */
  public static final int i_specContribs = 0;
  public static final int i_refContribs = 1;
  public static final int i_sharedRefContribs = 2;
  public static final int i_d = 3;
  /**
   * Kept parallel to the index constants: childNames[i_d] is "d". getNameOfChild returns the same
   * strings through its own switch.
   */
  public static final String[] childNames = {
    "specContribs", "refContribs", "sharedRefContribs", "d"
  };
  /**
   * Entries follow the index order. Only `d` carries a nonterminal type name here; the three list
   * children have null entries.
   */
  public static final String[] childTypes = {
    null, null, null, "silver:compiler:definition:flow:ast:FlowDefs"
  };

  /**
   * The local count taken from Init sets the length of every local-attribute array below, so a key
   * passed to the local lookups must lie in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_flowEnv;
  public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * There is one slot per synthesized attribute of the nonterminal, indexed by the Init
     * constants. A slot that initProductionAttributeDefinitions does not assign stays null, and
     * getSynthesized then returns null for it.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NFlowEnv.num_syn_attrs];
  /**
   * There are four rows, one per child index. Nothing in this class assigns a row, so each
   * getChildInheritedAttributes(key) here returns null unless another piece of code fills the row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  /**
   * Each local array below is indexed by the same local key and has num_local_attrs entries.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * One entry per child, in child-index order, and each entry is -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field first holds whatever the constructor received, which may be a value or something
   * deferred. The typed getter overwrites the field with the demanded result.
   */
  private Object child_specContribs;
  private Object child_refContribs;
  private Object child_sharedRefContribs;
  private Object child_d;

  /**
   * Stores only the four children and evaluates none of them. A Thunk passed in stays unforced
   * until a getter or an attribute equation demands it. The origin and isUniqueInvocation
   * arguments are not kept by this body.
   */
  public PflowEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_specContribs, final Object c_refContribs, final Object c_sharedRefContribs, final Object c_d) {
    super();

    child_specContribs = c_specContribs;
    child_refContribs = c_refContribs;
    child_sharedRefContribs = c_sharedRefContribs;
    child_d = c_d;
  }
  /**
   * Delegates with isUniqueInvocation set to false. For example, new PflowEnv(o, a, b, c, d)
   * becomes this(o, false, a, b, c, d).
   */
  public PflowEnv(final NOriginInfo origin, final Object c_specContribs, final Object c_refContribs, final Object c_sharedRefContribs, final Object c_d) {
    this(origin, false, c_specContribs, c_refContribs, c_sharedRefContribs, c_d);
  }
  /**
   * Delegates with a null origin.
   */
  public PflowEnv(final boolean isUniqueInvocation, final Object c_specContribs, final Object c_refContribs, final Object c_sharedRefContribs, final Object c_d) {
    this(null, isUniqueInvocation, c_specContribs, c_refContribs, c_sharedRefContribs, c_d);
  }
  /**
   * Takes the shortest route: new PflowEnv(a, b, c, d) calls this(null, a, b, c, d), which calls
   * this(null, false, a, b, c, d). So nodes built this way have no origin and are not unique.
   */
  public PflowEnv(final Object c_specContribs, final Object c_refContribs, final Object c_sharedRefContribs, final Object c_d) {
    this(null, c_specContribs, c_refContribs, c_sharedRefContribs, c_d);
  }

  /**
   * Util.demand forces the stored child, and the result is written back into the field. Later
   * calls and getChildLazy then see the forced list instead of the deferred form. The cast throws
   * ClassCastException if the demanded value is not a ConsCell.
   */
  public final common.ConsCell getChild_specContribs() {
    common.ConsCell result = (common.ConsCell) Util.demand(child_specContribs);
    child_specContribs = result;
    return result;
  }

  /**
   * Works like getChild_specContribs: it demands the list once and caches it in the field.
   */
  public final common.ConsCell getChild_refContribs() {
    common.ConsCell result = (common.ConsCell) Util.demand(child_refContribs);
    child_refContribs = result;
    return result;
  }

  /**
   * Works like the other list getters: it demands and then caches in place.
   */
  public final common.ConsCell getChild_sharedRefContribs() {
    common.ConsCell result = (common.ConsCell) Util.demand(child_sharedRefContribs);
    child_sharedRefContribs = result;
    return result;
  }

  /**
   * Forces `d` and caches it as an NFlowDefs. The attribute equations below do not call this
   * getter; they read `d` through context.childAsIs.
   */
  public final silver.compiler.definition.flow.ast.NFlowDefs getChild_d() {
    silver.compiler.definition.flow.ast.NFlowDefs result = (silver.compiler.definition.flow.ast.NFlowDefs) Util.demand(child_d);
    child_d = result;
    return result;
  }

  /**
   * The production declares no annotations, so a null array returns this same node. Otherwise the
   * array must be empty, and a new node is built over the same child objects, which may already
   * have been forced. The asserts only run when assertions are enabled.
   */
  public final PflowEnv updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PflowEnv(child_specContribs, child_refContribs, child_sharedRefContribs, child_d);
  }

  /**
   * Maps a child index to its name. An index outside 0..3, such as 4, gives null.
   */
  public String getNameOfChild (final int index) {
    switch (index) {
      case i_specContribs: return "specContribs";
      case i_refContribs: return "refContribs";
      case i_sharedRefContribs: return "sharedRefContribs";
      case i_d: return "d";
      default: return null;
    }
  }

  /**
   * Every case, including the default, returns false, so none of the four children is decorated
   * through this node.
   */
  public boolean isChildDecorable (final int index) {
    switch (index) {
      case i_specContribs: return false;
      case i_refContribs: return false;
      case i_sharedRefContribs: return false;
      case i_d: return false;
      default: return false;
    }
  }

  /**
   * Forces the child through its typed getter, which also caches it. An unknown index returns null
   * without touching any field.
   */
  public Object getChild (final int index) {
    switch (index) {
      case i_specContribs: return getChild_specContribs();
      case i_refContribs: return getChild_refContribs();
      case i_sharedRefContribs: return getChild_sharedRefContribs();
      case i_d: return getChild_d();
      default: return null;
    }
  }

  /**
   * Returns the field exactly as stored: unforced if no getter has run yet, or the cached value if
   * one has.
   */
  public Object getChildLazy (final int index) {
    switch (index) {
      case i_specContribs: return child_specContribs;
      case i_refContribs: return child_refContribs;
      case i_sharedRefContribs: return child_sharedRefContribs;
      case i_d: return child_d;
      default: return null;
    }
  }

  /**
   * Has only a default case, so every index, valid or not, yields null.
   */
  public Lazy getChildDecSite (final int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * Must agree with childNames.length, the index constants and Prodleton.getChildCount, all of
   * which describe four children.
   */
  public final int getNumberOfChildren () {
    return 4;
  }

  /**
   * Reads the static table shared by all instances. An index at or beyond NFlowEnv.num_syn_attrs
   * throws ArrayIndexOutOfBoundsException. A slot never assigned in
   * initProductionAttributeDefinitions returns null.
   */
  public Lazy getSynthesized (final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Returns the row for the local key; rows are never assigned here, so the result may be null.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Key is a child index from 0 to 3; any other key is out of the array's bounds.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Valid keys run from 0 to num_local_attrs-1.
   */
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  /**
   * Looks up a local equation by key in the shared static array.
   */
  public Lazy getLocal (final int key) {
    return localAttributes[key];
  }
  /**
   * Looks up the decoration site for a local key in the shared static array.
   */
  public Lazy getLocalDecSite (final int key) {
    return localDecSites[key];
  }

  /**
   * Reports the same count that sizes occurs_local and the other local arrays.
   */
  public final int getNumberOfLocalAttrs () { return num_local_attrs; }
  /**
   * occurs_local is allocated here but not filled by this class, so its entries stay null unless
   * another piece of code fills them.
   */
  public final String getNameOfLocalAttr (final int index) { return occurs_local[index]; }

  /**
   * Must match Prodleton.getName and Factory.toString, which return the same production name.
   */
  public String getName() {
    return "silver:compiler:definition:flow:env:flowEnv";
  }

  /**
   * Builds a new BaseTypeRep on each call, naming the nonterminal rather than the production.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv");
  }

  /**
   * Fills synthesizedAttributes and must run before any of those attributes is evaluated, or
   * getSynthesized returns null. Each equation builds an OriginContext whose node is the decorated
   * node's undecorated node. Most equations defer `d`'s contribution attribute inside a Thunk, so
   * nothing is computed on `d` until PdirectBuildTree demands that thunk. Assigning the same slot
   * twice keeps only the last Lazy.
   */
  static void initProductionAttributeDefinitions() {

    // synTree is built from `d`'s synTreeContribs. childAsIs returns `d` as stored, and the cast
    // requires it to be an NFlowDefs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_synTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        // Returns a fixed location in FlowEnv.sv for this equation, with a new Ploc built on each
        // call. Every equation below carries its own location in the same file.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(51), Integer.valueOf(2180), Integer.valueOf(2229));
        }
    };

    // inhTree is built from `d`'s inhTreeContribs in the same deferred way as synTree.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_inhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(51), Integer.valueOf(2232), Integer.valueOf(2281));
        }
    };

    // defTree is built from `d`'s defTreeContribs, deferred inside a Thunk.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_defTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(51), Integer.valueOf(2284), Integer.valueOf(2333));
        }
    };

    // fwdTree is built from `d`'s fwdTreeContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_fwdTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(51), Integer.valueOf(2336), Integer.valueOf(2385));
        }
    };

    // fwdInhTree is built from `d`'s fwdInhTreeContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_fwdInhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(57), Integer.valueOf(2388), Integer.valueOf(2443));
        }
    };

    // prodTree is built from `d`'s prodTreeContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_prodTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(53), Integer.valueOf(2446), Integer.valueOf(2497));
        }
    };

    // implTree is built from `d`'s implTreeContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_implTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(53), Integer.valueOf(2500), Integer.valueOf(2551));
        }
    };

    // Unlike the equations built on `d`, refTree reads no FlowDefs. It passes the refContribs
    // child's stored form straight from childAsIsLazy, so this equation does not force the list
    // itself; PdirectBuildTree receives whatever is stored.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_refTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_refContribs));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(45), Integer.valueOf(2554), Integer.valueOf(2597));
        }
    };

    // sharedRefTree passes the sharedRefContribs child's stored form straight through, as refTree
    // does.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_sharedRefTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_sharedRefContribs));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(57), Integer.valueOf(2600), Integer.valueOf(2655));
        }
    };

    // refPossibleDecSiteTree is built from `d`'s refPossibleDecSiteContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_refPossibleDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(77), Integer.valueOf(2658), Integer.valueOf(2733));
        }
    };

    // refDecSiteTree is built from `d`'s refDecSiteContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(61), Integer.valueOf(2736), Integer.valueOf(2795));
        }
    };

    // sigShareTree is built from `d`'s sigShareContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_sigShareTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(57), Integer.valueOf(2798), Integer.valueOf(2853));
        }
    };

    // localInhTree is built from `d`'s localInhTreeContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_localInhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(61), Integer.valueOf(2856), Integer.valueOf(2915));
        }
    };

    // localTree is built from `d`'s localTreeContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_localTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(55), Integer.valueOf(2918), Integer.valueOf(2971));
        }
    };

    // nonSuspectTree is built from `d`'s nonSuspectContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_nonSuspectTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(61), Integer.valueOf(2974), Integer.valueOf(3033));
        }
    };

    // hostSynTree is built from `d`'s hostSynTreeContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_hostSynTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(59), Integer.valueOf(3036), Integer.valueOf(3093));
        }
    };

    // specTree is the third equation that bypasses `d`. It hands the specContribs child's stored
    // form directly to PdirectBuildTree.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_specTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_specContribs));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(66), Integer.valueOf(47), Integer.valueOf(3096), Integer.valueOf(3141));
        }
    };

    // prodGraphTree is built from `d`'s prodGraphContribs, and it is the last slot assigned here.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_prodGraphTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NFlowDefs)context.childAsIs(i_d)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(59), Integer.valueOf(3144), Integer.valueOf(3201));
        }
    };
  }

  /**
   * One shared Prodleton instance, which getProdleton also returns.
   */
  public static final RTTIManager.Prodleton<PflowEnv> prodleton = new Prodleton();

  /**
   * Describes this production to RTTIManager. It covers reflection-based and direct construction,
   * the child and annotation counts, and the static tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PflowEnv> {
    public Prodleton() {
      
    }

    /**
     * Checks run in a fixed order before any child is reified: annotation arrays of equal length
     * (only with assertions enabled), then the result type, then the child count, then the
     * annotation names. Children are then reified in index order 0 to 3, and the first failure
     * stops the process. For example, three childASTs fail with "expected 4 child(ren), but got
     * 3." before any reification.
     */
    public PflowEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv");
      // Fails when the requested resultType cannot be unified with FlowEnv. The message reports
      // both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:flowEnv AST.");

      // The count must be exactly 4, matching getChildCount.
      if(childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:flow:env:flowEnv expected 4 child(ren), but got " + childASTs.length + ".");

      // The expected list is empty, so Arrays.equals passes only for an empty annotationNames
      // array; any name at all causes the error.
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:env:flowEnv expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // Each variable starts as null so it is definitely assigned. Each try block below either
      // assigns it or throws.
      Object c_specContribs = null;
      Object c_refContribs = null;
      Object c_sharedRefContribs = null;
      Object c_d = null;
      try {
        // The nested Pair types encode the 4-tuple [(String, String, [String], [String])] shown in
        // getTypeUnparse: String paired with (String paired with ([String] paired with [String])).
        c_specContribs = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))))), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the production name, the child name, the total of 4 children and
        // this child's index 0, then rethrows.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "specContribs", 4, 0, e);
      }
      try {
        // Expected type is [(String, [String])]; a failure is reported as child index 1.
        c_refContribs = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "refContribs", 4, 1, e);
      }
      try {
        // Expected type is [(String, SharedRefSite)]; a failure is reported as child index 2.
        c_sharedRefContribs = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "sharedRefContribs", 4, 2, e);
      }
      try {
        // `d` is reified as a FlowDefs nonterminal; a failure is reported as child index 3.
        c_d = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "d", 4, 3, e);
      }

      // Uses the four-argument constructor, so the node has no origin and is not unique.
      return new PflowEnv(c_specContribs, c_refContribs, c_sharedRefContribs, c_d);
    }

    // direct AST construction
    public PflowEnv constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children positionally, in the same order as the index constants. An array
      // shorter than 4 throws ArrayIndexOutOfBoundsException. The annos argument is not read.
      int counter = 0;
      final Object c_specContribs = children[counter];
      counter++;
      final Object c_refContribs = children[counter];
      counter++;
      final Object c_sharedRefContribs = children[counter];
      counter++;
      final Object c_d = children[counter];
      counter++;
      counter = 0;

      return new PflowEnv(c_specContribs, c_refContribs, c_sharedRefContribs, c_d);
    }

    public String getName() {
      return "silver:compiler:definition:flow:env:flowEnv";
    }

    /**
     * Links the production to its nonterminal's shared descriptor.
     */
    public RTTIManager.Nonterminalton<NFlowEnv> getNonterminalton() {
      return NFlowEnv.nonterminalton;
    }

    /**
     * Lists the child types in index order, followed by the result type. It must stay consistent
     * with the types used in reify and in Factory.getType.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:env:FlowEnv ::= [(String, String, [String], [String])] [(String, [String])] [(String, silver:compiler:analysis:uniqueness:SharedRefSite)] silver:compiler:definition:flow:ast:FlowDefs)";
    }

    /**
     * Kept equal to getNumberOfChildren.
     */
    public int getChildCount() {
      return 4;
    }

    /**
     * Zero matches the empty expected annotation list in reify and the empty name array in
     * Factory.getType.
     */
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the occurs_inh array reference itself, not a copy.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    /**
     * Returns the static array itself, so changes made by a caller are seen everywhere.
     */
    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Exposes the same static table that getChildInheritedAttributes indexes by row.
     */
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  
  }

  /**
   * An instance accessor for the static singleton.
   */
  public RTTIManager.Prodleton<PflowEnv> getProdleton() {
    return prodleton;
  }

  /**
   * A shared factory that builds flowEnv nodes from positional children.
   */
  public static final NodeFactory<NFlowEnv> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowEnv> {
    public Factory() {

    }

    /**
     * Uses children 0 to 3 in index order with isUniqueInvocation set to false, which leads to a
     * null origin. The originCtx and annotations arguments are not passed on.
     */
    public final NFlowEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PflowEnv(false, children[0], children[1], children[2], children[3]);
    }

    /**
     * Builds a curried type: a four-argument function type with no named arguments, applied in
     * turn to the four child types in index order and then to FlowEnv as the result. It matches
     * the order in getTypeUnparse.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv"));
    }

    /**
     * Returns the production name, the same string as getName.
     */
    public final String toString() {
      return "silver:compiler:definition:flow:env:flowEnv";
    }
  }
}
