/*
 * Formats a Context as a StringCatter through a two-child function node: c holds the Context and
 * tvs holds a list of TyVar. Like the one-child form, invoke decorates a new node and returns the
 * typepp synthesized attribute of the decorated child c. tvs is stored and handed out through the
 * child getters, but it is not decorable, so no inherited-attribute row is allocated for it.
 * Factory maps an Object array to the two children in order and describes the function as taking
 * Context and a TyVar list to String.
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

public final class PprettyContextWith extends FunctionNode {

public static final int i_c = 0;

public static final int i_tvs = 1;

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_prettyContextWith;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Two rows, one per child index; only the row for c is allocated below, so the row for tvs stays
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean [] localDecorable = new boolean[num_local_attrs];
  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    
    childInheritedAttributes[i_c] = new Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
  }
  /**
   * Two entries, in the same order as i_c and i_tvs.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_c;
  public final silver.compiler.definition.type.NContext getChild_c() {
    // Throws ClassCastException if the demanded value is not an NContext.
    silver.compiler.definition.type.NContext undecorated = (silver.compiler.definition.type.NContext)Util.demand(this.child_c);
    this.child_c = undecorated; //memoization!
    return undecorated;
  }

  private Object child_tvs;
  public final common.ConsCell getChild_tvs() {
    // The demanded value must be a ConsCell, or the cast throws ClassCastException.
    common.ConsCell undecorated = (common.ConsCell)Util.demand(this.child_tvs);
    this.child_tvs = undecorated; //memoization!
    return undecorated;
  }

public PprettyContextWith(final Object c_c, final Object c_tvs) {
  super();

  this.child_c = c_c;
  this.child_tvs = c_tvs;
}

  @SuppressWarnings("unchecked")
  public final String getNameOfChild(final int i) {
    switch(i) {
      case i_c: return "c";
      case i_tvs: return "tvs";
      default : return null;
    }
  }

  @SuppressWarnings("unchecked")
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case i_c: return true;
      // tvs is a plain list, not a tree to decorate, so it reports false like the default case.
      case i_tvs: return false;
      default : return false;
    }
  }

  @SuppressWarnings("unchecked")
  public final Object getChild(final int i) {
    switch(i) {
      case i_c: return this.getChild_c();
      case i_tvs: return this.getChild_tvs();
      default : return null;
    }
  }

  @SuppressWarnings("unchecked")
  public final Object getChildLazy(final int i) {
    switch(i) {
      // Both lazy getters return the stored field unchanged; a child that has not been read
      // through its typed getter is still in unevaluated form.
      case i_c: return this.child_c;
      case i_tvs: return this.child_tvs;
      default : return null;
    }
  }

  @SuppressWarnings("unchecked")
  public final Lazy getChildDecSite(final int i) {
    switch(i) {
      // No case matches any index, so this returns null for both children.
      default : return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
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
    return "silver:compiler:definition:type:prettyContextWith";
  }

  public static common.StringCatter invoke(final OriginContext originCtx, final Object c_c, final Object c_tvs) {
    try {
      // Both arguments go into a new node, which is decorated with the caller's origin context
      // before anything is read.
      common.DecoratedNode context = new PprettyContextWith(c_c, c_tvs).decorate(originCtx);
      // The value returned is computed from the decorated child c alone.
      final DecoratedNode forward = (DecoratedNode)context.childDecorated(i_c);
      final Object rhs = forward.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Context);
      return (common.StringCatter)rhs;
    } catch (Throwable t) {
      // Wraps any failure with the function's full name so the trace identifies this function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:prettyContextWith", t);
    }
  }

  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<common.StringCatter> {
    public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes c and children[1] becomes tvs; an array shorter than two throws
      // ArrayIndexOutOfBoundsException, and annotations are ignored.
      return PprettyContextWith.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // The arity-2 function constructor is applied to Context, then to the list type built by
      // applying [] to TyVar, and finally to String.
      return new AppTypeRep( // ->
        new AppTypeRep( // ->
          new AppTypeRep( // App<ForAll<[-1, -2]>{-1}>
            new FunctionTypeRep(2, new String[0]), // ForAll<[-1, -2]>
            new BaseTypeRep("silver:compiler:definition:type:Context") // -1
          ),
          new AppTypeRep( // App
            new BaseTypeRep("[]"), // ??<[h]>
            new BaseTypeRep("silver:compiler:definition:type:TyVar") // h
          )
        ),
        new BaseTypeRep("String") // String
      );
    }

    public final String toString() {
      return "silver:compiler:definition:type:prettyContextWith";
    }
  }

}
