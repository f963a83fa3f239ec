/*
 * Turns a Context value into a StringCatter by wrapping it as the single child c of a function
 * node. The static invoke decorates that node with the caller's origin context and returns the
 * typepp synthesized attribute read from the decorated child. Factory applies the same function to
 * an Object array of children and reports its type as a function from Context to String. The
 * static tables are shared by every instance; each instance holds only its child value, which
 * getChild_c forces on first use.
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
import common.StringCatter;
import common.Util;

public final class PprettyContext extends FunctionNode {

public static final int i_c = 0;

  /**
   * Sizes every per-local table below; if Init reports zero, those tables are empty and any index
   * passed to the local getters throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_prettyContext;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, filled in the static block below with a row sized to the number of
   * inherited attributes NContext declares.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean [] localDecorable = new boolean[num_local_attrs];
  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    
    childInheritedAttributes[i_c] = new Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
  }
  /**
   * One entry per child, indexed by the i_ constants.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_c;
  public final silver.compiler.definition.type.NContext getChild_c() {
    // The cast throws ClassCastException if the demanded value is not an NContext.
    silver.compiler.definition.type.NContext undecorated = (silver.compiler.definition.type.NContext)Util.demand(this.child_c);
    this.child_c = undecorated; //memoization!
    return undecorated;
  }

public PprettyContext(final Object c_c) {
  super();

  this.child_c = c_c;
}

  @SuppressWarnings("unchecked")
  public final String getNameOfChild(final int i) {
    switch(i) {
      case i_c: return "c";
      default : return null;
    }
  }

  @SuppressWarnings("unchecked")
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case i_c: return true;
      default : return false;
    }
  }

  @SuppressWarnings("unchecked")
  public final Object getChild(final int i) {
    switch(i) {
      case i_c: return this.getChild_c();
      default : return null;
    }
  }

  @SuppressWarnings("unchecked")
  public final Object getChildLazy(final int i) {
    switch(i) {
      // Returns the field as it stands, so the value may still be unevaluated unless getChild_c
      // has already run.
      case i_c: return this.child_c;
      default : return null;
    }
  }

  @SuppressWarnings("unchecked")
  public final Lazy getChildDecSite(final int i) {
    switch(i) {
      // This switch has no case, so it returns null for every index, c included.
      default : return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  @SuppressWarnings("unchecked")
  public final Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @SuppressWarnings("unchecked")
  public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public final Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public final Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public final String getName() {
    return "silver:compiler:definition:type:prettyContext";
  }

  public static common.StringCatter invoke(final OriginContext originCtx, final Object c_c) {
    try {
      // A new node is built and decorated on each call, and the result is then read from child c
      // rather than from this node itself.
      common.DecoratedNode context = new PprettyContext(c_c).decorate(originCtx);
      final DecoratedNode forward = (DecoratedNode)context.childDecorated(i_c);
      final Object rhs = forward.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context);
      return (common.StringCatter)rhs;
    } catch (Throwable t) {
      // Any Throwable, including one raised while computing the child's attribute, is rewrapped
      // with the function's full name so the trace shows which function was being evaluated.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:prettyContext", t);
    }
  }

  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<common.StringCatter> {
    public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read and annotations are ignored; an empty children array throws
      // ArrayIndexOutOfBoundsException.
      return PprettyContext.invoke(originCtx, children[0]);
    }

    public final AppTypeRep getType() {
      // Applies the arity-1 function constructor to Context, then applies that to String, the
      // return type.
      return new AppTypeRep( // ->
        new AppTypeRep( // App<ForAll<[-1]>{-1}>
          new FunctionTypeRep(1, new String[0]), // ForAll<[-1]>
          new BaseTypeRep("silver:compiler:definition:type:Context") // -1
        ),
        new BaseTypeRep("String") // String
      );
    }

    public final String toString() {
      return "silver:compiler:definition:type:prettyContext";
    }
  }

}
