/*
 * Computes a renamed type from a type `te` and a substitution `s` by building a function node,
 * decorating it, and reading the `flatRenamed` synthesized attribute from the decorated `te`
 * child. Children start as possibly-unforced values; the typed getters force them with
 * `Util.demand` and cache the result back into the field. Only child 0 (`te`) is decorable, so
 * only it gets an inherited-attribute table. The local-attribute tables are static, sized from
 * `Init` counts, shared by every instance and indexed by attribute key.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class PperformRenaming extends FunctionNode {

  /**
   * Index of the `te` child, matching case 0 in the child accessors below.
   */
  public static final int i_te = 0;

  /**
   * Index of the `s` child, matching case 1 in the child accessors below.
   */
  public static final int i_s = 1;

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_performRenaming;

  public static final String[] occurs_local = new String[PperformRenaming.num_local_attrs];

  /**
   * Only row 0 is allocated, sized to the inherited attributes of `NType`; row 1 stays null
   * because `s` is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
		
	}

  public static final boolean[] localDecorable = new boolean[PperformRenaming.num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[PperformRenaming.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[PperformRenaming.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PperformRenaming.num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

  public static final int[] localInhContextTypeVars = new int[PperformRenaming.num_local_attrs];

  private Object child_te;
  private Object child_s;

  public PperformRenaming(final Object c_te, final Object c_s) {
    super();
    this.child_te = c_te;
    this.child_s = c_s;
  }

  /**
   * Forces the stored child and overwrites the field with the forced value, so later calls and
   * `getChildLazy(0)` see the `NType` rather than the original thunk.
   */
  public final NType getChild_te() {
    final NType undecorated = (NType) Util.demand(this.child_te);
    this.child_te = undecorated;
    return undecorated;
  }

  public final NSubstitution getChild_s() {
    final NSubstitution undecorated = (NSubstitution) Util.demand(this.child_s);
    this.child_s = undecorated;
    return undecorated;
  }

  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "te";
      case 1:
        return "s";
      default:
        return null;
    }
  }

  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return true;
      case 1:
        return false;
      default:
        return false;
    }
  }

  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_te();
      case 1:
        return this.getChild_s();
      default:
        return null;
    }
  }

  /**
   * Returns the raw field, which is still unforced until `getChild_te`/`getChild_s` has run once
   * for that child.
   */
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_te;
      case 1:
        return this.child_s;
      default:
        return null;
    }
  }

  /**
   * No child of this function has a decoration site, so every index yields null.
   */
  @Override
  public final Lazy getChildDecSite(final int index) {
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
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return PperformRenaming.localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return PperformRenaming.childInheritedAttributes[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return PperformRenaming.localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return PperformRenaming.localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return PperformRenaming.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PperformRenaming.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PperformRenaming.occurs_local[index];
  }

  @Override
  public final String getName() {
    return "silver:compiler:definition:type:performRenaming";
  }

  /**
   * Decorates a new node under the caller's origin context, then reads `flatRenamed` from the
   * decorated `te` child and copies it with `attrAccessCopy`. Any failure, including a cast
   * failure, is rethrown as a `TraceException` that names this function.
   */
  public static final NType invoke(final OriginContext originCtx, final Object c_te, final Object c_s) {
    try {
      final DecoratedNode context = (new PperformRenaming(c_te, c_s)).decorate(originCtx);
      return (NType) originCtx.attrAccessCopy(((NType) context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type)));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:type:performRenaming", t);
    }
  }

  public static final NodeFactory<NType> factory = new Factory();

  /**
   * Adapts positional calls: `children[0]` is `te` and `children[1]` is `s`; the named-argument
   * array is not read.
   */
  public static final class Factory extends NodeFactory<NType> {

    @Override
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PperformRenaming.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes the function type (Type, Substitution) -> Type as a two-argument function rep
      // applied in turn to each parameter type and then to the result type.
      return new AppTypeRep((new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:type:performRenaming";
    }

  }

}
