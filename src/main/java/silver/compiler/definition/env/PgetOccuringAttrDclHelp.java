/*
 * Walks a list of maps from String to AttributeDclInfo, as the factory type states, and returns
 * the first non-empty value of the local attribute found. If the list is empty the result is the
 * empty list. If found is empty at the head, the function calls itself with the same allAttrs and
 * search and with the tail of the list. For example, with e = [m1, m2] where found is empty for m1
 * but not for m2, the second call returns m2's found list; if both are empty, a third call sees an
 * empty list and returns nil.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Pnull;
import silver.core.Ptail;

public final class PgetOccuringAttrDclHelp extends FunctionNode {
/**
 * Child indices follow the constructor order: allAttrs, then search, then e.
 */
public static final int i_allAttrs = 0;
public static final int i_search = 1;
public static final int i_e = 2;
  /**
   * Sizes the per-local arrays; the found local read in invoke is one of these indices.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getOccuringAttrDclHelp;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each child holds the caller's value, possibly a thunk, until its getter replaces it with the
   * forced value.
   */
  private Object child_allAttrs;
  private Object child_search;
  private Object child_e;
  public PgetOccuringAttrDclHelp(final Object c_allAttrs, final Object c_search, final Object c_e) {
    super();
    this.child_allAttrs = c_allAttrs;
    this.child_search = c_search;
    this.child_e = c_e;
    
  }
  public final ConsCell getChild_allAttrs() {
    ConsCell undecChild_allAttrs = (ConsCell) Util.demand(this.child_allAttrs);
    this.child_allAttrs = undecChild_allAttrs;
    return undecChild_allAttrs;
  }
  public final StringCatter getChild_search() {
    StringCatter undecChild_search = (StringCatter) Util.demand(this.child_search);
    this.child_search = undecChild_search;
    return undecChild_search;
  }
  /**
   * The e child is cast to ConsCell because it is the list of maps being walked, not an Env.
   */
  public final ConsCell getChild_e() {
    ConsCell undecChild_e = (ConsCell) Util.demand(this.child_e);
    this.child_e = undecChild_e;
    return undecChild_e;
  }
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0: return "allAttrs";
      case 1: return "search";
      case 2: return "e";
      default: return null;
    }
  }
  /**
   * All three children are plain values, so none of them is decorated.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      default: return false;
    }
  }
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_allAttrs();
      case 1: return this.getChild_search();
      case 2: return this.getChild_e();
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.child_allAttrs;
      case 1: return this.child_search;
      case 2: return this.child_e;
      default: return null;
    }
  }
  /**
   * No child has a decoration site; every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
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
    return "silver:compiler:definition:env:getOccuringAttrDclHelp";
  }
  public static ConsCell invoke(final OriginContext __originCtx, Object c_allAttrs, Object c_search, Object c_e) {
    try {
    // A new node is decorated for each call, so each level of the recursion has its own found
    // local.
    final DecoratedNode context = (new PgetOccuringAttrDclHelp(c_allAttrs, c_search, c_e)).decorate(__originCtx);
    
    // The empty check on e comes first, so found is never requested for an empty list; found is
    // then tested through its lazy handle and, when it is non-empty, read a second time as the
    // result.
    return (common.ConsCell) (Pnull.invoke(__originCtx, context.childAsIsLazy(2)).booleanValue() ? ConsCell.nil : (Pnull.invoke(__originCtx, context.localAsIsLazy(Init.silver_compiler_definition_env_Env_sv_165_8_found__ON__silver_compiler_definition_env_getOccuringAttrDclHelp)).booleanValue() ? PgetOccuringAttrDclHelp.invoke(__originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
              // The tail is wrapped in a thunk and taken only when the recursive call's own empty
              // check forces it; each map whose found is empty adds one nested Java call to the
              // stack.
              return Ptail.invoke(__originCtx, context.childAsIsLazy(2));
            }})) : (ConsCell) context.localAsIs(Init.silver_compiler_definition_env_Env_sv_165_8_found__ON__silver_compiler_definition_env_getOccuringAttrDclHelp)));
    } catch (Throwable t) {
      // Each level wraps its own failures with this function's name, so a failure deep in the
      // recursion carries one wrapper per level.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:getOccuringAttrDclHelp", t);
    }
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    public final ConsCell invoke(final OriginContext __originCtx, Object[] children, final Object[] namedNotApplicable) {
      return PgetOccuringAttrDclHelp.invoke(__originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Type: a list of String, a String and a list of String-to-AttributeDclInfo maps, returning
      // a list of AttributeDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")));
    }
    public final String toString() {
      return "silver:compiler:definition:env:getOccuringAttrDclHelp";
    }
  }
}
