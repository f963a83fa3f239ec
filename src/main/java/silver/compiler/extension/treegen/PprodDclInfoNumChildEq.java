/*
 * Decides whether two value declarations take the same number of nonterminal inputs. Both
 * declarations are held lazily as children. invoke decorates a node holding them and, for each
 * child, reads its typeScheme, decorates that PolyType in the same context, and reads its typerep.
 * Each typerep goes to PnonterminalArity.invoke as a thunk, and the two counts are compared.
 * Factory adapts array-based calls, and failures are rethrown as a TraceException that names this
 * function.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;

public final class PprodDclInfoNumChildEq extends FunctionNode {
  /**
   * Child indices used by the index-based accessors and by childDecorated in invoke.
   */
  public static final int i_l = 0;
  public static final int i_r = 1;

  private Object l;
  /**
   * Forcing l caches the result, so later reads do not evaluate it again; getChild_r works the
   * same way.
   */
  public final silver.compiler.definition.env.NValueDclInfo getChild_l() {
    NValueDclInfo result = (NValueDclInfo)Util.demand(l);
    l = result;
    return result;
  }

  private Object r;
  public final silver.compiler.definition.env.NValueDclInfo getChild_r() {
    NValueDclInfo result = (NValueDclInfo)Util.demand(r);
    r = result;
    return result;
  }

  public PprodDclInfoNumChildEq(final Object l, final Object r) {
    this.l = l;
    this.r = r;
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "l";
    case 1:
      return "r";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return true;
    case 1:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_l();
    case 1:
      return getChild_r();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return l;
    case 1:
      return r;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() { return "silver:compiler:extension:treegen:prodDclInfoNumChildEq"; }

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_prodDclInfoNumChildEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There is one slot per child, each sized in the static block to ValueDclInfo's
   * inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    childInheritedAttributes[0] = new Lazy[silver.compiler.definition.env.NValueDclInfo.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.env.NValueDclInfo.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // True when both declarations' types have the same number of nonterminal inputs.
  public static Boolean invoke(final common.OriginContext originCtx, final Object l, final Object r) {
    try {
    // Decorating this node gives the context through which childDecorated(0) and childDecorated(1)
    // are obtained, and in which each PolyType is decorated.
    final DecoratedNode context = (new PprodDclInfoNumChildEq(l, r)).decorate(originCtx);
    // Java evaluates the left operand of == first, so the arity for l is computed before the one
    // for r. Both Integers are unboxed with intValue, so values are compared, not object identity.
    // For example, arities 2 and 2 give true, and 2 and 1 give false.
    return PnonterminalArity.invoke(originCtx, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The left type is reached in steps: child 0's typeScheme PolyType is passed through
            // attrAccessCopy, decorated in this context with no inherited attributes, and its
            // typerep is read and passed through attrAccessCopy again.
            return originCtx.attrAccessCopy((NType)((Decorable)originCtx.attrAccessCopy((NPolyType)context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
          }
        }))).intValue() == PnonterminalArity.invoke(originCtx, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The same chain as the left side, applied to child 1.
              return originCtx.attrAccessCopy((NType)((Decorable)originCtx.attrAccessCopy((NPolyType)context.childDecorated(1).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
            }
          }))).intValue();
    } catch (final Throwable ex) {
      // Every Throwable is wrapped so the trace names this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:prodDclInfoNumChildEq", ex);
    }
  }

  public static final NodeFactory<Boolean> factory = new Factory();

  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() { super(); }

    @Override
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position, l then r, possibly still as thunks; the annotations are
      // ignored.
      return PprodDclInfoNumChildEq.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2 , new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new common.BaseTypeRep("Boolean")); }

    @Override
    public final String toString() { return "silver:compiler:extension:treegen:prodDclInfoNumChildEq"; }
  }
}
