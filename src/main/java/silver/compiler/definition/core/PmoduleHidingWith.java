/*
 * Models one module-import form of ModuleExpr with five children: a qualified grammar name, a
 * hiding keyword token, a name list, a with keyword token and a list of with-elements. Children
 * are held lazily and forced and cached on first access through the getters.
 * initProductionAttributeDefinitions fills the shared static tables. Unparse is rebuilt from the
 * three nonterminal children, and moduleNames gets the grammar name. Errors, defs and occursDefs
 * are all read from a local Pmodule node m, which is built from the children and inherited
 * context. Prodleton rebuilds the node from an AST with type, arity and annotation checks, while
 * Factory builds it from a plain child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * All per-production attribute tables are static, so every instance shares one set of Lazy
 * definitions and only the child fields differ per node.
 */
public  final class PmoduleHidingWith extends NModuleExpr {
  /**
   * These indices match the order of childNames, childTypes, the constructor arguments and the
   * getChild switch; the keyword tokens sit at indices 1 and 3.
   */
  public static final int i_pkg = 0;
  public static final int i__G_3 = 1;
  public static final int i_ns = 2;
  public static final int i__G_1 = 3;
  public static final int i_wc = 4;
  /**
   * The token children are reported under the names _G_3 and _G_1, not under the hiding_kwd and
   * with_kwd field names used in this class.
   */
  public static final String[] childNames = {"pkg", "_G_3", "ns", "_G_1", "wc"};
  /**
   * The null entries mark the two token children, which carry no nonterminal type; they match
   * isChildDecorable returning false at indices 1 and 3.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:NameList", null, "silver:compiler:definition:core:WithElems"};
  /**
   * The local-attribute count comes from Init, so every array sized by it has one slot per local
   * of this production, m included.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleHidingWith;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs from NModuleExpr and indexed by Init constants; each slot stays null
   * until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child, but only rows 0, 2 and 4 get arrays in the static block; rows 1
   * and 3 stay null because tokens are not decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every entry is -1 for all five children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal, so equations
    // can be stored by that nonterminal's attribute index.
    childInheritedAttributes[0]= new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[2]= new Lazy[NNameList.num_inh_attrs];
    childInheritedAttributes[4]= new Lazy[NWithElems.num_inh_attrs];
  }
  /**
   * Each child field holds either an unevaluated thunk or an already computed value; the matching
   * getter swaps in the forced value.
   */
  private Object child_pkg;
  private Object child_hiding_kwd;
  private Object child_ns;
  private Object child_with_kwd;
  private Object child_wc;
  /**
   * The main constructor stores the children as given without forcing them, so building a node
   * does no child evaluation.
   */
  public PmoduleHidingWith(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pkg, final Object c_hiding_kwd, final Object c_ns, final Object c_with_kwd, final Object c_wc) {
    super(origin, isUniqueInvocation);
    this.child_pkg = c_pkg;
    this.child_hiding_kwd = c_hiding_kwd;
    this.child_ns = c_ns;
    this.child_with_kwd = c_with_kwd;
    this.child_wc = c_wc;
  }
  /**
   * This constructor fixes isUniqueInvocation to false.
   */
  public PmoduleHidingWith(final NOriginInfo origin, final Object c_pkg, final Object c_hiding_kwd, final Object c_ns, final Object c_with_kwd, final Object c_wc) {
    this(origin, false, c_pkg, c_hiding_kwd, c_ns, c_with_kwd, c_wc);
  }
  /**
   * This constructor passes a null origin.
   */
  public PmoduleHidingWith(final boolean isUniqueInvocation, final Object c_pkg, final Object c_hiding_kwd, final Object c_ns, final Object c_with_kwd, final Object c_wc) {
    this(null, isUniqueInvocation, c_pkg, c_hiding_kwd, c_ns, c_with_kwd, c_wc);
  }
  /**
   * This constructor combines both defaults: null origin and isUniqueInvocation false.
   */
  public PmoduleHidingWith(final Object c_pkg, final Object c_hiding_kwd, final Object c_ns, final Object c_with_kwd, final Object c_wc) {
    this(null, c_pkg, c_hiding_kwd, c_ns, c_with_kwd, c_wc);
  }
  public final NQName getChild_pkg() {
    // Util.demand forces a thunk, and writing the result back means later calls return the cached
    // value without evaluating again.
    final NQName result = (NQName)Util.demand(child_pkg);
    child_pkg = result;
    return result;
  }
  public final THiding_kwd getChild__G_3() {
    final THiding_kwd result = (THiding_kwd)Util.demand(child_hiding_kwd);
    child_hiding_kwd = result;
    return result;
  }
  public final NNameList getChild_ns() {
    final NNameList result = (NNameList)Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  public final TWith_kwd getChild__G_1() {
    final TWith_kwd result = (TWith_kwd)Util.demand(child_with_kwd);
    child_with_kwd = result;
    return result;
  }
  public final NWithElems getChild_wc() {
    final NWithElems result = (NWithElems)Util.demand(child_wc);
    child_wc = result;
    return result;
  }
  /**
   * The production has no annotations, so a null array returns this node itself, and any non-null
   * array must be empty.
   */
  public final PmoduleHidingWith updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) 
      return this;
    else {
      assert annos.length == 0;
      // The copy goes through the constructor that passes false for isUniqueInvocation, and the
      // child fields are copied as they stand, forced or not.
      return new PmoduleHidingWith(origin, child_pkg, child_hiding_kwd, child_ns, child_with_kwd, child_wc);
    }
  }
  @Override
  public final String getNameOfChild(final int i) {
    // Unknown indices return null instead of throwing.
    switch(i) {
      case 0:
        return "pkg";
      case 1:
        return "_G_3";
      case 2:
        return "ns";
      case 3:
        return "_G_1";
      case 4:
        return "wc";
      default:
        return null;
    }
  }
  @Override
  public final boolean isChildDecorable(final int i) {
    // Only the three nonterminal children (0, 2 and 4) are decorable; the tokens and out-of-range
    // indices give false.
    switch(i) {
      case 0:
        return true;
      case 1:
        return false;
      case 2:
        return true;
      case 3:
        return false;
      case 4:
        return true;
      default:
        return false;
    }
  }
  @Override
  public final Object getChild(final int i) {
    // Unlike getChildLazy, this forces the requested child through its getter and caches it.
    switch(i) {
      case 0:
        return getChild_pkg();
      case 1:
        return getChild__G_3();
      case 2:
        return getChild_ns();
      case 3:
        return getChild__G_1();
      case 4:
        return getChild_wc();
      default:
        return null;
    }
  }
  @Override
  public final Object getChildLazy(final int i) {
    // This returns the stored field directly, which may still be a thunk, so it never triggers
    // evaluation.
    switch(i) {
      case 0:
        return child_pkg;
      case 1:
        return child_hiding_kwd;
      case 2:
        return child_ns;
      case 3:
        return child_with_kwd;
      case 4:
        return child_wc;
      default:
        return null;
    }
  }
  @Override
  public final Lazy getChildDecSite(final int i) {
    // There are no decoration sites for any child, so the result is always null.
    switch(i) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  @Override
  public final Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  public final Node evalUndecorate(final DecoratedNode context) {
    // Nonterminal children are taken undecorated from the context, and the token fields are reused
    // unchanged because they were never decorated.
    return new PmoduleHidingWith(origin, context.childUndecoratedLazy(0), child_hiding_kwd, context.childUndecoratedLazy(2), child_with_kwd, context.childUndecoratedLazy(4));
  }
  @Override
  public final boolean hasForward() {
    return false;
  }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:moduleHidingWith erroneously claimed to forward");
  }
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  @Override
  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
  public final Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public final Lazy getLocalDecSite(final int i) {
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
  public String getName() {
    return "silver:compiler:definition:core:moduleHidingWith";
  }
  /**
   * The new origin names this node, adds the redex when one is given, and records notes. The three
   * nonterminal children are forced and duplicated recursively with no redex, while the token
   * children are shared.
   */
  public NModuleExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Calling getChild_pkg, getChild_ns and getChild_wc here forces those children before they are
    // duplicated.
    return new PmoduleHidingWith(oi, this.isUnique, this.getChild_pkg().duplicate(null, notes), this.child_hiding_kwd, this.getChild_ns().duplicate(null, notes), this.child_with_kwd, this.getChild_wc().duplicate(null, notes));
  }
  /**
   * Only the origin changes, and the children are passed over as stored, so no child is forced.
   */
  public NModuleExpr updateOriginInfo(final NOriginInfo oi) {
    return new PmoduleHidingWith(oi, this.isUnique, this.child_pkg, this.child_hiding_kwd, this.child_ns, this.child_with_kwd, this.child_wc);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
  }
  /**
   * This fills the static synthesized and local tables. Until it has run, the unparse, m and
   * collection-attribute slots read by getSynthesized and getLocal are still null or have no base
   * value.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is built with right-nested Semigroup String appends, each later part wrapped in a
    // Thunk, so it is only evaluated when the append demands it. If pkg unparses to P, ns to N and
    // wc to W, the result is P + " hiding " + N + " with " + W.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr]=
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_pkg, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" hiding "), new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ns, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" with "), context.childDecoratedSynthesizedLazy(i_wc, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_WithElems)}, null);
                    }
                  })}, null);
                }
              })}, null);
            }
          })}, null);
        }
        // This location points at the grammar source equation that defines this unparse value.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 354, 2, 354, 82, 12003, 12083);
        }
      };
    // The collection object is created only if the slot is still empty, so an existing collection
    // is kept, and setBase then installs this production's base value on it.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] = new CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The base value is a one-element list holding the name attribute of the pkg child.
          return new ConsCell(context.childDecoratedSynthesizedLazy(i_pkg, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 355, 2, 355, 32, 12086, 12116);
        }
      });
    // The local m is built as a Pmodule with a fresh construction origin. Its arguments are a
    // one-element list of pkg's name, a one-element list of the inherited grammarName, the
    // inherited compiledGrammars and grammarDependencies, an empty string, nothing, ns's names,
    // and wc's envMaps.
    localAttributes[Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHidingWith]=
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Every argument is passed lazily, so building m forces no child or inherited attribute
          // until Pmodule's own equations demand them.
          return new Pmodule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.childDecoratedSynthesizedLazy(i_pkg, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil), new ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr), ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr), new StringCatter(""), Pnothing.singleton, context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_definition_core_NameList), context.childDecoratedSynthesizedLazy(i_wc, Init.silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElems));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 358, 2, 358, 128, 12156, 12282);
        }
      };
    // The base value for errors is m's errors on Module, so this production adds none of its own
    // on top of those.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Calling localDecorated on m decorates it in this node's context, and that happens on
          // the first demand of this attribute.
          return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHidingWith).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Module);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 360, 2, 360, 25, 12288, 12311);
        }
      });
    // defs are created the same way, reusing any existing collection and taking m's defs on Module
    // as the base value.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHidingWith).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 361, 2, 361, 21, 12314, 12333);
        }
      });
    // occursDefs follow the same pattern: m's occursDefs on Module become this production's base
    // contribution.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHidingWith).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 362, 2, 362, 33, 12336, 12367);
        }
      });
  }
  /**
   * This single shared runtime type-info object is returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PmoduleHidingWith> prodleton = new Prodleton();
  public  static final class Prodleton extends RTTIManager.Prodleton<PmoduleHidingWith> {
    /**
     * The checks run in order: the requested type must unify with ModuleExpr, there must be
     * exactly five child ASTs, and there must be no annotations. Each child is then reified
     * against its declared type, with the hiding and with tokens reified as Hiding_kwd and
     * With_kwd.
     */
    public PmoduleHidingWith reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
      // TypeRep.unify is used instead of an equality test, so a resultType that still contains
      // type variables can still match ModuleExpr.
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleHidingWith AST.");
      if (childASTs.length != 5) throw new SilverError("Production silver:compiler:definition:core:moduleHidingWith expected " + 5 + " child(ren), but got " + childASTs.length + ".");
      // Because the expected list is empty, any annotation name in annotationNames causes the
      // SilverError below.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) 
        throw new SilverError("Production silver:compiler:definition:core:moduleHidingWith expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_pkg = null;
      Object c_hiding_kwd = null;
      Object c_ns = null;
      Object c_with_kwd = null;
      Object c_wc = null;
      try {
        // A failure in any child is rethrown as ChildReifyTraceException carrying the production
        // name, child name, child count and index. For example, a failure in childASTs[2] reports
        // "ns" with 5 and 2.
        c_pkg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHidingWith", "pkg", 5, 0, e);
      }
      try {
        c_hiding_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Hiding_kwd"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHidingWith", "_G_3", 5, 1, e);
      }
      try {
        c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHidingWith", "ns", 5, 2, e);
      }
      try {
        c_with_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHidingWith", "_G_1", 5, 3, e);
      }
      try {
        c_wc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:WithElems"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHidingWith", "wc", 5, 4, e);
      }
      // The origin records the source AST and rules and is marked as coming from reification.
      return new PmoduleHidingWith(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pkg, c_hiding_kwd, c_ns, c_with_kwd, c_wc);
    }
    /**
     * The five children are read from the array in positional order, the annos array is not read,
     * and the node is built with a null origin and isUniqueInvocation false.
     */
    public PmoduleHidingWith constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_pkg = children[counter];
      counter++;
      final Object c_hiding_kwd = children[counter];
      counter++;
      final Object c_ns = children[counter];
      counter++;
      final Object c_with_kwd = children[counter];
      counter++;
      final Object c_wc = children[counter];
      counter++;
      counter = 0;
      return new PmoduleHidingWith(c_pkg, c_hiding_kwd, c_ns, c_with_kwd, c_wc);
    }
    public String getName() {
      return "silver:compiler:definition:core:moduleHidingWith";
    }
    /**
     * The nonterminal singleton is shared with every other production of NModuleExpr.
     */
    public RTTIManager.Nonterminalton<NModuleExpr> getNonterminalton() {
      return NModuleExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // The signature string lists the child types in constructor order, which matches childTypes
      // apart from the two token types that childTypes leaves null.
      return "(silver:compiler:definition:core:ModuleExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Hiding_kwd silver:compiler:definition:core:NameList silver:compiler:definition:core:With_kwd silver:compiler:definition:core:WithElems)";
    }
    public int getChildCount() {
      return 5;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // occurs_inh is not declared here, so this returns the array inherited from the superclass.
      return PmoduleHidingWith.occurs_inh;
    }
    public String[] getChildNames() {
      return PmoduleHidingWith.childNames;
    }
    public String[] getChildTypes() {
      return PmoduleHidingWith.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PmoduleHidingWith.childInheritedAttributes;
    }
  }
  public final RTTIManager.Prodleton<PmoduleHidingWith> getProdleton() {
    return prodleton;
  }
  public final static NodeFactory<NModuleExpr> factory = new Factory();
  public  static final class Factory extends NodeFactory<NModuleExpr> {
    /**
     * The origin comes from originCtx as a new construction, the node is never marked unique, and
     * the annotations array is not read.
     */
    public final NModuleExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmoduleHidingWith(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // The production type is curried: a five-argument function type applied in turn to QName,
      // Hiding_kwd, NameList, With_kwd and WithElems, and finally to the result type ModuleExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Hiding_kwd")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:WithElems")), new BaseTypeRep("silver:compiler:definition:core:ModuleExpr"));
    }
    public final String toString() {
      // The production name returned here is the same string that getName gives on both the node
      // and its Prodleton.
      return "silver:compiler:definition:core:moduleHidingWith";
    }
  }
}
