/*
 * Builds the expression that runs the rest of a monadic case match, binding the first pending
 * expression before control continues, or returns the base expression when nothing is pending. The
 * static `invoke` wraps its twelve arguments in a node, decorates it, and reads children through
 * that decorated context. The first expression's monadic type is computed once. That type decides
 * between a monad-bind application and a plain lambda application, and both bind the first name to
 * a lambda whose body is this node's subcall local. The generated child accessors, the per-child
 * and per-local tables, and the nested `Factory` let the runtime treat the function uniformly as a
 * node.
 */
package silver.compiler.extension.implicit_monads;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.type.NType;

/**
 * This function is for creating the expressions needed to bind the expressions for rest of pattern matching
 * so that arguments and such are properly handled with the bind operations when dealing with monads.
 */
public final class PmcaseBindsApps extends FunctionNode {
  /**
   * Child index constants. Their order must match the constructor's parameters, the positional
   * `children` array used by `Factory.invoke`, and every switch below, since all of them share
   * these same numbers.
   */
  public static final int i_exprs = 0;
  public static final int i_names = 1;
  public static final int i_base = 2;
  public static final int i_env = 3;
  public static final int i_sub = 4;
  public static final int i_f = 5;
  public static final int i_gn = 6;
  public static final int i_cg = 7;
  public static final int i_c = 8;
  public static final int i_fe = 9;
  public static final int i_em = 10;
  public static final int i_iR = 11;
  /**
   * Count of local attributes declared for this function in `Init`. It sizes every per-local table
   * below, so a key passed to the local accessors must lie in 0 to this count minus one.
   */
  public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child, 12 in all. Only the decorable children get an inner array, in the static
   * block; the other slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[12][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for each of the 12 children, marking that none has an inherited-attribute context
   * type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Shared factory that lets generic runtime code call this function with a positional argument
   * array.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  
  static {
    // Each array is sized by the inherited-attribute count of that child's nonterminal type. Base,
    // f and em are exactly the children that `isChildDecorable` reports as true.
    childInheritedAttributes[i_base] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_f] = new Lazy[NBlockContext.num_inh_attrs];
    childInheritedAttributes[i_em] = new Lazy[NType.num_inh_attrs];
  }
  
  /**
   * Stores each argument as given, which may be an unevaluated thunk. Nothing is forced here, so
   * construction never evaluates any argument.
   */
  public PmcaseBindsApps(
      Object c_exprs, Object c_names, Object c_base, Object c_env, Object c_sub, Object c_f, Object c_gn, Object c_cg, Object c_c, Object c_fe, Object c_em, Object c_iR
  ) {
    child_exprs = c_exprs;child_names = c_names;child_base = c_base;child_env = c_env;child_sub = c_sub;child_f = c_f;child_gn = c_gn;child_cg = c_cg;child_c = c_c;child_fe = c_fe;child_em = c_em;child_iR = c_iR;
  }
  private Object child_exprs;
  /**
   * `demand` forces the stored object into its value, which is then written back into the field.
   * Later calls and `getChildLazy` therefore see the evaluated value instead of the original
   * thunk. The same pattern repeats for every child getter below.
   */
  public final common.ConsCell getChild_exprs() {
    common.ConsCell result = common.Util.<common.ConsCell>demand(child_exprs);
    child_exprs = result;
    return result;
  }
  private Object child_names;
  public final common.ConsCell getChild_names() {
    common.ConsCell result = common.Util.<common.ConsCell>demand(child_names);
    child_names = result;
    return result;
  }
  private Object child_base;
  /**
   * Returns the expression that `invoke` hands back, duplicated, when the exprs list is empty.
   */
  public final silver.compiler.definition.core.NExpr getChild_base() {
    silver.compiler.definition.core.NExpr result = common.Util.<silver.compiler.definition.core.NExpr>demand(child_base);
    child_base = result;
    return result;
  }
  private Object child_env;
  public final silver.compiler.definition.env.NEnv getChild_env() {
    silver.compiler.definition.env.NEnv result = common.Util.<silver.compiler.definition.env.NEnv>demand(child_env);
    child_env = result;
    return result;
  }
  private Object child_sub;
  public final silver.compiler.definition.type.NSubstitution getChild_sub() {
    silver.compiler.definition.type.NSubstitution result = common.Util.<silver.compiler.definition.type.NSubstitution>demand(child_sub);
    child_sub = result;
    return result;
  }
  private Object child_f;
  public final silver.compiler.definition.core.NBlockContext getChild_f() {
    silver.compiler.definition.core.NBlockContext result = common.Util.<silver.compiler.definition.core.NBlockContext>demand(child_f);
    child_f = result;
    return result;
  }
  private Object child_gn;
  public final common.StringCatter getChild_gn() {
    common.StringCatter result = common.Util.<common.StringCatter>demand(child_gn);
    child_gn = result;
    return result;
  }
  private Object child_cg;
  /**
   * The Java type is a `TreeMap`, while `Factory.getType` describes this argument as a Map from
   * String to Decorated RootSpec. It reaches the decorated head expression as its
   * compiled-grammars attribute.
   */
  public final java.util.TreeMap<Object, common.ConsCell> getChild_cg() {
    java.util.TreeMap<Object, common.ConsCell> result = common.Util.<java.util.TreeMap<Object, common.ConsCell>>demand(child_cg);
    child_cg = result;
    return result;
  }
  private Object child_c;
  public final common.DecoratedNode getChild_c() {
    common.DecoratedNode result = common.Util.<common.DecoratedNode>demand(child_c);
    child_c = result;
    return result;
  }
  private Object child_fe;
  public final silver.compiler.definition.flow.env.NFlowEnv getChild_fe() {
    silver.compiler.definition.flow.env.NFlowEnv result = common.Util.<silver.compiler.definition.flow.env.NFlowEnv>demand(child_fe);
    child_fe = result;
    return result;
  }
  private Object child_em;
  public final silver.compiler.definition.type.NType getChild_em() {
    silver.compiler.definition.type.NType result = common.Util.<silver.compiler.definition.type.NType>demand(child_em);
    child_em = result;
    return result;
  }
  private Object child_iR;
  /**
   * Forced Boolean that is passed to the head expression as its isRoot inherited attribute.
   */
  public final java.lang.Boolean getChild_iR() {
    java.lang.Boolean result = common.Util.<java.lang.Boolean>demand(child_iR);
    child_iR = result;
    return result;
  }
  
  /**
   * Maps a child index to its name. Any index outside 0 to 11 gives null instead of throwing.
   */
  public final String getNameOfChild(int index) {
    switch(index) {
      case i_exprs: return "exprs";
      case i_names: return "names";
      case i_base: return "base";
      case i_env: return "env";
      case i_sub: return "sub";
      case i_f: return "f";
      case i_gn: return "gn";
      case i_cg: return "cg";
      case i_c: return "c";
      case i_fe: return "fe";
      case i_em: return "em";
      case i_iR: return "iR";
      default: return null;
    }
  }
  
  /**
   * Reports true only for base, f and em, matching the children that have inherited-attribute
   * arrays. Unknown indices report false.
   */
  public final boolean isChildDecorable(int index) {
    switch(index) {
      case i_exprs: return false;
      case i_names: return false;
      case i_base: return true;
      case i_env: return false;
      case i_sub: return false;
      case i_f: return true;
      case i_gn: return false;
      case i_cg: return false;
      case i_c: return false;
      case i_fe: return false;
      case i_em: return true;
      case i_iR: return false;
      default: return false;
    }
  }
  
  /**
   * Forces the requested child through its getter, caching the value in the field. Out-of-range
   * indices give null.
   */
  public final Object getChild(int index) {
    switch(index) {
      case i_exprs: return getChild_exprs();
      case i_names: return getChild_names();
      case i_base: return getChild_base();
      case i_env: return getChild_env();
      case i_sub: return getChild_sub();
      case i_f: return getChild_f();
      case i_gn: return getChild_gn();
      case i_cg: return getChild_cg();
      case i_c: return getChild_c();
      case i_fe: return getChild_fe();
      case i_em: return getChild_em();
      case i_iR: return getChild_iR();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it. The result is a thunk until the matching getter
   * has run, and the already-evaluated value after that.
   */
  public final Object getChildLazy(int index) {
    switch(index) {
      case i_exprs: return child_exprs;
      case i_names: return child_names;
      case i_base: return child_base;
      case i_env: return child_env;
      case i_sub: return child_sub;
      case i_f: return child_f;
      case i_gn: return child_gn;
      case i_cg: return child_cg;
      case i_c: return child_c;
      case i_fe: return child_fe;
      case i_em: return child_em;
      case i_iR: return child_iR;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public final Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  /**
   * Must stay equal to the number of index constants and to the cases in the switches above.
   */
  public final int getNumberOfChildren() {
    return 12;
  }
  
  /**
   * Reads the shared static tables directly. An out-of-range key throws
   * `ArrayIndexOutOfBoundsException` rather than returning null. The same holds for the other
   * local accessors below.
   */
  public final Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  public final Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  public final boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public final Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  /**
   * Fully qualified function name. `Factory.toString` and the error message in `invoke` repeat the
   * same text.
   */
  public final String getName() {
    return "silver:compiler:extension:implicit_monads:mcaseBindsApps";
  }
  /**
   * Entry point that computes the result expression. It builds and decorates a node first, so each
   * lazy argument is reached through the decorated context and its
   * `childAsIsLazy`/`childDecorated` accessors.
   */
  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, Object c_exprs, Object c_names, Object c_base, Object c_env, Object c_sub, Object c_f, Object c_gn, Object c_cg, Object c_c, Object c_fe, Object c_em, Object c_iR) {
    try {
      // Decoration gives the anonymous `Lazy` objects below a context from which to read children
      // and this function's subcall local.
      common.DecoratedNode context = new PmcaseBindsApps(c_exprs, c_names, c_base, c_env, c_sub, c_f, c_gn, c_cg, c_c, c_fe, c_em, c_iR).decorate(originCtx);
      {
            // Checks whether the exprs list is empty, with nothing left to bind. In that case the
            // base child is undecorated and duplicated under the current origin context, and that
            // copy is the whole result. Otherwise the thunk built next is evaluated immediately.
            return (silver.compiler.definition.core.NExpr)((silver.core.Pnull.invoke(originCtx, context.childAsIsLazy(i_exprs)).
               booleanValue()) ?
              ((common.Tracked)(context.<silver.compiler.definition.core.NExpr>childDecorated(i_base).undecorate())).duplicate(originCtx) :
              new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                public final silver.compiler.definition.core.NExpr eval() {
                  // The type of the first expression, built once as a thunk. The monad check, the
                  // match check, the decorated test and the lambda parameter type all refer to
                  // this same object.
                  common.Thunk<silver.compiler.definition.type.NType> ety = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
                    public final silver.compiler.definition.type.NType eval() {
                      // Decorates the head of exprs and reads its `mtyperep` synthesized
                      // attribute. `populateInh` pairs the 14 attribute indices with the 14 `Lazy`
                      // values by position, so adding or moving an attribute index also requires
                      // moving its `Lazy` value to the same position. For example, the third index
                      // (frame) takes the third `Lazy`, which yields the undecorated f child.
                      return (silver.compiler.definition.type.NType)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(silver.core.Phead.invoke(originCtx, context.childAsIsLazy(i_exprs)))).decorate(context, common.Util.populateInh(silver.compiler.definition.core.NExpr.num_inh_attrs,new int[]{silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr,silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr,silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr,silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr},new common.Lazy[]{new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          // Supplies the env child unchanged as the head expression's environment.
                          return context.childAsIs(i_env);
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(487), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(487), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(22326), java.lang.Integer.valueOf(22334));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          // The sub child is passed unchanged and is used for three attributes:
                          // mDownSubst here, then downSubst and finalSubst below.
                          return context.childAsIs(i_sub);
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(487), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(487), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(22335), java.lang.Integer.valueOf(22350));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          // The f child is decorable, so it is fetched decorated and then
                          // undecorated to hand over a plain BlockContext.
                          return (silver.compiler.definition.core.NBlockContext)(context.<silver.compiler.definition.core.NBlockContext>childDecorated(i_f).undecorate());
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(487), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(487), java.lang.Integer.valueOf(64), java.lang.Integer.valueOf(22351), java.lang.Integer.valueOf(22360));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          // Grammar name, passed through as is.
                          return context.childAsIs(i_gn);
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(487), java.lang.Integer.valueOf(65), java.lang.Integer.valueOf(487), java.lang.Integer.valueOf(80), java.lang.Integer.valueOf(22361), java.lang.Integer.valueOf(22376));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          return context.childAsIs(i_sub);
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(488), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(488), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(22407), java.lang.Integer.valueOf(22421));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          return context.childAsIs(i_sub);
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(488), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(488), java.lang.Integer.valueOf(60), java.lang.Integer.valueOf(22422), java.lang.Integer.valueOf(22437));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          // The compiled-grammars map, passed through without forcing.
                          return context.childAsIs(i_cg);
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(489), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(489), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(22468), java.lang.Integer.valueOf(22488));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          // The config child is already a `DecoratedNode`, so it is passed as is
                          // rather than decorated again.
                          return context.childAsIs(i_c);
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(489), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(489), java.lang.Integer.valueOf(60), java.lang.Integer.valueOf(22489), java.lang.Integer.valueOf(22498));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          // The flow environment, passed through as is.
                          return context.childAsIs(i_fe);
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(489), java.lang.Integer.valueOf(61), java.lang.Integer.valueOf(489), java.lang.Integer.valueOf(72), java.lang.Integer.valueOf(22499), java.lang.Integer.valueOf(22510));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          // The expected monad type is undecorated and duplicated under the
                          // current origin context before it becomes the head expression's
                          // expectedMonad attribute.
                          return (silver.compiler.definition.type.NType)((common.Tracked)(context.<silver.compiler.definition.type.NType>childDecorated(i_em).undecorate())).duplicate(originCtx);
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(490), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(490), java.lang.Integer.valueOf(48), java.lang.Integer.valueOf(22541), java.lang.Integer.valueOf(22559));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          // Passes the iR child as the head expression's isRoot attribute.
                          return context.childAsIs(i_iR);
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(491), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(491), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(22590), java.lang.Integer.valueOf(22602));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          // The last three inherited attributes take fixed values rather than
                          // values from the children. They are nothing for decSiteVertexInfo,
                          // false for alwaysDecorated and nothing for appDecSiteVertexInfo.
                          return silver.core.Pnothing.singleton;
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(491), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(491), java.lang.Integer.valueOf(73), java.lang.Integer.valueOf(22603), java.lang.Integer.valueOf(22633));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          return false;
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(491), java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(491), java.lang.Integer.valueOf(98), java.lang.Integer.valueOf(22634), java.lang.Integer.valueOf(22658));}
                      },new common.Lazy() {
                        public final Object eval(common.DecoratedNode context) {
                          common.OriginContext originCtx = context.originCtx;
                          return silver.core.Pnothing.singleton;
                        }
                        public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), java.lang.Integer.valueOf(492), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(492), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(22689), java.lang.Integer.valueOf(22722));}
                      }}),(common.Lazy)null).synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
                    }
                  });
                  // Chooses the bind form only when both tests pass. First, `isMonad` must accept
                  // the head's type in env. Second, the first component of the pair from
                  // `monadsMatch` must be true. Because `&&` short-circuits, `monadsMatch` runs
                  // only when the type is a monad.
                  return ((((silver.compiler.extension.implicit_monads.PisMonad.invoke(originCtx, ety, context.childAsIsLazy(i_env))).
                     booleanValue()) && (((java.lang.Boolean)((common.NodeFactory<java.lang.Boolean>)common.Util.<common.NodeFactory<java.lang.Boolean>>uncheckedCast(silver.core.Init.global_fst.eval())).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Compares the head's type against the expected monad em (fetched
                        // decorated, then undecorated) under the sub substitution. `fst` keeps
                        // only the Boolean half of the returned pair.
                        return silver.compiler.extension.implicit_monads.PmonadsMatch.invoke(originCtx, ety, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_em), originCtx), context.childAsIsLazy(i_sub));
                      }
                    })}, null)).booleanValue())) ?
                    silver.compiler.extension.implicit_monads.PbuildApplication.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Supplies the bind operator as the function of the application. Its first
                        // argument is the monadic expression and its second is the continuation
                        // lambda.
                        return silver.compiler.extension.implicit_monads.PmonadBind.invoke(originCtx);
                      }
                    }), new common.ConsCell(new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                      public final silver.compiler.definition.core.NExpr eval() {
                        // Decorates the head's type without inherited attributes just to read
                        // `isDecorated`. When that is true, the head expression is wrapped in a
                        // call to `silver:core:new` before being bound; otherwise it is passed as
                        // is.
                        return ((java.lang.Boolean)(ety.eval().decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type))).booleanValue() ?
                          (silver.compiler.definition.core.NExpr)(silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(originCtx, new common.StringCatter("silver:core:new"), new common.ConsCell(new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                          public final silver.compiler.definition.core.NExpr eval() {
                            return common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(silver.core.Phead.invoke(originCtx, context.childAsIsLazy(i_exprs)));
                          }
                        }), common.ConsCell.nil))) :
                          common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(silver.core.Phead.invoke(originCtx, context.childAsIsLazy(i_exprs)));
                      }
                    }), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Builds the continuation lambda. Its parameter is the head of names, and
                        // its parameter type is the value type inside the monad. Its body is this
                        // node's subcall local, read lazily so it is evaluated only on demand.
                        return silver.compiler.extension.implicit_monads.PbuildLambda.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, context.childAsIsLazy(i_names)));
                          }
                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // For a type of the form M(T), this is the T that the bound name
                            // receives.
                            return silver.compiler.extension.implicit_monads.PmonadInnerType.invoke(originCtx, ety);
                          }
                        }), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_480_21_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps));
                      }
                    }), common.ConsCell.nil))) :
                    silver.compiler.extension.implicit_monads.PbuildApplication.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return silver.compiler.extension.implicit_monads.PbuildLambda.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, context.childAsIsLazy(i_names)));
                          }
                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // The parameter type is the head's type with any Decorated wrapper
                            // removed. The argument itself is not wrapped here, unlike in the bind
                            // branch.
                            return silver.compiler.extension.implicit_monads.PdropDecorated.invoke(originCtx, ety);
                          }
                        }), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Case_sv_480_21_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps));
                      }
                    }), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The single argument of the application is the unmodified head of exprs.
                        return common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, context.childAsIsLazy(i_exprs)));
                      }
                    }), common.ConsCell.nil)));
                }
              }).eval());
      }
    } catch (Throwable t) {
      // Any throwable raised during this call is wrapped with the function's name, which adds one
      // trace frame. Thunks that escape into the returned expression and are forced later are not
      // covered by this handler.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:mcaseBindsApps", t);
    }
  }
  /**
   * Positional adapter from the runtime's generic call form to `invoke`.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes `children[0]` through `children[11]` in the index-constant order. The
      // `namedNotApplicable` array is ignored because the function has no named parameters.
      return silver.compiler.extension.implicit_monads.PmcaseBindsApps.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11]);
    }
    public final common.AppTypeRep getType() {
      // Describes the curried type as a 12-argument function applied in order. The arguments are
      // [Expr], [String], Expr, Env, Substitution, BlockContext, String, Map of String to
      // Decorated RootSpec, Decorated CmdArgs, FlowEnv, Type and Boolean, with Expr as the result.
      // Each `AppTypeRep` layer adds one argument.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(12, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    /**
     * Uses the same qualified name that `getName` returns.
     */
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:mcaseBindsApps";
    }
  }
}
