/*
 * Computes a list of strings from a type and an environment by decorating a function node over
 * both and pattern matching on the type. When the type, or something it forwards to, is a
 * decorated-type node, that node's second child is undecorated. It is then passed to
 * PgetMinInhSetMembers with an empty starting list and the environment, and the first component of
 * that call's result is returned. Any other type ends in a pattern-match error, and every failure
 * is rethrown wrapped in a TraceException.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.core.Perror;

public final class PgetMinRefSet extends FunctionNode {
/**
 * Child slot indices: t is child 0 and e is child 1, the same order used by getChild,
 * getNameOfChild and the factory's children array.
 */
public static final int i_t = 0;
public static final int i_e = 1;
  /**
   * The local attribute count comes from Init, and every per-local array below is sized by it, so
   * any index passed to getLocal and its siblings must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMinRefSet;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Only t is decorable, so only slot 0 gets an array sized to NType's inherited attributes; e
    // is never decorated and its slot stays null.
    childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
  }
  /**
   * Each child starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * overwritten with the forced value by its getter.
   */
  private Object child_t;
  private Object child_e;
  public PgetMinRefSet(final Object c_t, final Object c_e) {
    super();
    this.child_t = c_t;
    this.child_e = c_e;
    
  }
  /**
   * Forces the stored child once and writes the result back, so later calls and getChildLazy see
   * the evaluated NType instead of demanding it again.
   */
  public final NType getChild_t() {
    NType undecChild_t = (NType) Util.demand(this.child_t);
    this.child_t = undecChild_t;
    return undecChild_t;
  }
  public final NEnv getChild_e() {
    NEnv undecChild_e = (NEnv) Util.demand(this.child_e);
    this.child_e = undecChild_e;
    return undecChild_e;
  }
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0: return "t";
      case 1: return "e";
      default: return null;
    }
  }
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return true;
      case 1: return false;
      default: return false;
    }
  }
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_t();
      case 1: return this.getChild_e();
      default: return null;
    }
  }
  /**
   * Returns the stored field as it is: the caller's unforced value until the matching getter has
   * run, and the forced value afterwards.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.child_t;
      case 1: return this.child_e;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  @Override
public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
public Lazy getLocalDecSite(final int i) {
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
  @Override
public String getName() {
    return "silver:compiler:definition:env:getMinRefSet";
  }
  /**
   * Decorates a fresh node over the two children and runs the match at once; the nested thunks are
   * built and forced immediately, so the caller gets a finished list.
   */
  public static ConsCell invoke(final OriginContext __originCtx, Object c_t, Object c_e) {
    try {
    final DecoratedNode context = (new PgetMinRefSet(c_t, c_e)).decorate(__originCtx);
    return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            // The scrutinee is the decorated form of child 0, t, taken from this node's decoration
            // rather than from the raw child.
            Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                  public final DecoratedNode eval() {
                    return context.childDecorated(0);
                  }
                });
            return (ConsCell) (new PatternLazy<DecoratedNode, ConsCell>() {
              public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              // Tests the current node against the single pattern and, on a miss, steps to its
              // forward and tries again, so a type that forwards to a decorated-type node still
              // matches; a node without a forward ends the loop.
              while (true) {
                final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
                Node scrutineeNode = scrutinee.getNode();
                if (scrutineeNode instanceof PdecoratedType) {
                  Thunk<DecoratedNode> pvI = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                            });
                  return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                      Thunk<DecoratedNode> inner = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return (DecoratedNode) (pvI.eval());
                            }
                          });
                      // Undecorates the bound child and passes an empty list as the starting set
                      // along with the environment child, still unforced; only the fst annotation
                      // of the returned pair is kept.
                      return (ConsCell) (Util.<ConsCell>uncheckedCast(PgetMinInhSetMembers.invoke(__originCtx, ConsCell.nil, Thunk.<NType>transformUndecorate(inner, __originCtx), context.childAsIsLazy(1)).getAnno_silver_core_fst()));
                      }})).eval();
                }
                if (!(scrutineeIter.getNode().hasForward())) { break; }
                scrutineeIter = scrutineeIter.forward();
              }
  
              // No match: the error thunk is forced and raises the pattern-match failure
              return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                    return (ConsCell) (Util.<ConsCell>uncheckedCast(Perror.invoke(__originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:400:4\n"))));
                  }}).eval();
                }})).eval();
            }
          }.eval(context, matchExpr.eval()));
          }})).eval();
        }
      })).eval();
    } catch (Throwable t) {
      // Any throwable from decoration, matching or the called functions is wrapped with this
      // function's name, so the trace shows where evaluation was.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:getMinRefSet", t);
    }
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    public final ConsCell invoke(final OriginContext __originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgetMinRefSet.invoke(__originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried signature: a two-argument function from Type and Env to a list of String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
    }
    public final String toString() {
      return "silver:compiler:definition:env:getMinRefSet";
    }
  }
}
