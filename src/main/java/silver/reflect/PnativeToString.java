/*
 * Implements silver:reflect:nativeToString, which turns any value into a Silver string. The static
 * invoke demands its single argument, calls Java's toString on the result and wraps the text in a
 * common.StringCatter. Both the node form and the shared static factory reach that invoke.
 * getChild_x caches the demanded value in child_x, so getChildLazy returns it afterwards instead
 * of the raw argument.
 */
package silver.reflect;

import common.FunctionNode;

public final class PnativeToString extends FunctionNode {

public static final int i_x = 0;

/**
 * Sizes all local tables; accessors index them unchecked, so a key at or past this count throws
 * ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_reflect_nativeToString;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Single entry, matching the one child at i_x.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

private Object child_x;

public PnativeToString(final Object c_x) {
  super();
  this.child_x = c_x;
}

public final Object getChild_x() {
  // Writing the demanded value back means a later getChildLazy sees the demanded value, not the
  // original argument.
  Object c = common.Util.demand(this.child_x);
  this.child_x = c;
  return c;
}

@Override
public String getNameOfChild(final int index) {
  switch (index) {
    case 0:
      return "x";
    default:
      return null;
  }
}

@Override
public boolean isChildDecorable(final int index) {
  // The sole child and any out-of-range index report false.
  switch (index) {
    case 0:
      return false;
    default:
      return false;
  }
}

@Override
public Object getChild(final int i) {
  // Index 0 demands and caches x; any other index returns null.
  switch (i) {
    case 0:
      return this.getChild_x();
    default:
      return null;
  }
}

@Override
public Object getChildLazy(final int i) {
  switch (i) {
    case 0:
      return this.child_x;
    default:
      return null;
  }
}

@Override
public common.Lazy getChildDecSite(final int i) {
  // There is no case branch, so every index yields null.
  switch (i) {
    default:
      return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 1;
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

@Override
public boolean isLocalDecorable(final int index) {
  return localDecorable[index];
}

@Override
public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}

@Override
public common.Lazy getLocalDecSite(final int key) {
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
public String getName() {
  return "silver:reflect:nativeToString";
}

public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_x) {
  try {
    // The text comes from the runtime class's own toString. A null demanded value makes this throw
    // NullPointerException, which is wrapped below like any other failure.
    return new common.StringCatter(common.Util.demand(c_x).toString());
  } catch (final Throwable t) {
    // Keeps the original Throwable as the cause under this function's name.
    throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:nativeToString", t);
  }
}

/**
 * One shared instance suffices because the Factory holds no fields.
 */
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
  public Factory() {
    super();
  }

  @Override
  public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // namedNotApplicable is ignored; an empty children array throws here, outside invoke's try.
    return PnativeToString.invoke(originCtx, children[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    final common.VarTypeRep typeVar1 = new common.VarTypeRep();
    // One-argument function from a fresh type variable to String.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), typeVar1), new common.BaseTypeRep("String"));
  }

  @Override
  public final String toString() {
    return "silver:reflect:nativeToString";
  }
}
}
