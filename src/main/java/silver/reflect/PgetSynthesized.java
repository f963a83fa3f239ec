/*
 * Exposes the silver:reflect:getSynthesized function as a FunctionNode holding a type rep and two
 * children, x and attr. The static invoke demands both arguments and passes the type rep, the
 * demanded x as it is, and attr's text to common.Reflection.getSynthesized, returning its
 * silver.core.NEither. Unlike getInherited, x is not cast to a decorated node, so any value may be
 * passed. The Factory binds one type rep and routes children[0] and children[1] into invoke, and
 * the getters cache demanded children so getChildLazy sees them afterwards.
 */
package silver.reflect;

import common.FunctionNode;

public final class PgetSynthesized extends FunctionNode {

public static final int i_x = 0;
public static final int i_attr = 1;

/**
 * Sizes every local table below; the accessors do no bounds check, so an out-of-range key throws
 * ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_reflect_getSynthesized;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child; the inner arrays are null as allocated here.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

private Object child_x;
private Object child_attr;
public final common.TypeRep typeRep_a0;

public PgetSynthesized(final common.TypeRep typeRep_a0, final Object c_x, final Object c_attr) {
  super();
  this.child_x = c_x;
  this.child_attr = c_attr;
  this.typeRep_a0 = typeRep_a0;
}

public final Object getChild_x() {
  // No cast, so x may demand to any object. The result is written back so later getChildLazy calls
  // return it instead of the raw argument.
  Object c = common.Util.demand(this.child_x);
  this.child_x = c;
  return c;
}

public final common.StringCatter getChild_attr() {
  // Throws ClassCastException if attr does not demand to a StringCatter.
  common.StringCatter c = (common.StringCatter)common.Util.demand(this.child_attr);
  this.child_attr = c;
  return c;
}

@Override
public String getNameOfChild(final int index) {
  switch (index) {
    case 0:
      return "x";
    case 1:
      return "attr";
    default:
      return null;
  }
}

@Override
public boolean isChildDecorable(final int index) {
  switch (index) {
    case 0:
      return false;
    case 1:
      return false;
    default:
      return false;
  }
}

@Override
public Object getChild(final int i) {
  // Demands and caches the child; indexes other than 0 and 1 return null.
  switch (i) {
    case 0:
      return this.getChild_x();
    case 1:
      return this.getChild_attr();
    default:
      return null;
  }
}

@Override
public Object getChildLazy(final int i) {
  switch (i) {
    case 0:
      return this.child_x;
    case 1:
      return this.child_attr;
    default:
      return null;
  }
}

@Override
public common.Lazy getChildDecSite(final int i) {
  // Every index falls to the default branch and yields null.
  switch (i) {
    default:
      return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 2;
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
  return "silver:reflect:getSynthesized";
}

public static silver.core.NEither invoke(final common.OriginContext originCtx, final common.TypeRep typeRep_a0, final Object c_x, final Object c_attr) {
  try {
    // attr is turned into a plain Java String with toString before the lookup, and the demanded x
    // goes through uncast.
    return common.Reflection.getSynthesized(typeRep_a0, common.Util.demand(c_x), ((common.StringCatter)common.Util.demand(c_attr)).toString());
  } catch (final Throwable t) {
    // Any Throwable, including a cast failure on attr, is rethrown with this function's name and
    // the original as cause.
    throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:getSynthesized", t);
  }
}

public static final common.NodeFactory<silver.core.NEither> getFactory(final common.TypeRep typeRep_a0) {
  // Each call makes a Factory bound to the given type rep.
  return new Factory(typeRep_a0);
}

public static final class Factory extends common.NodeFactory<silver.core.NEither> {
  public final common.TypeRep typeRep_a0;

  public Factory(final common.TypeRep typeRep_a0) {
    super();
    this.typeRep_a0 = typeRep_a0;
  }

  @Override
  public final silver.core.NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // namedNotApplicable is unused. A children array shorter than two fails here, outside invoke's
    // try, so that error is not wrapped.
    return PgetSynthesized.invoke(originCtx, typeRep_a0, children[0], children[1]);
  }

  @Override
  public final common.AppTypeRep getType() {
    final common.VarTypeRep typeVar1 = new common.VarTypeRep();
    final common.VarTypeRep typeVar2 = new common.VarTypeRep();
    // A two-argument function over typeVar1 and String returning Either String typeVar2. The first
    // argument is a plain type variable rather than Decorated.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), typeVar1), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), typeVar2));
  }

  @Override
  public final String toString() {
    return "silver:reflect:getSynthesized";
  }
}
}
