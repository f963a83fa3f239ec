/*
 * Represents a call to a two-argument function as a tree node whose children are a Regex and an
 * Integer. invoke builds the node, decorates it, and returns one synthesized attribute, read at
 * the silver_regex_simplDeriv index, of the decorated Regex child. Child fields start as possibly
 * lazy values and are replaced by their forced results on first typed access. Static arrays are
 * shared by every instance and describe the node's children and locals to the runtime.
 */
package silver.regex;

public final class PmatchStep extends common.FunctionNode {
public PmatchStep(final Object r, final Object c) {
  super();
  this.r = r;
  this.c = c;
}
public static final int i_r = 0;
private Object r;
/**
 * demand forces a lazy value. When the forced object differs from the stored one, the field is
 * overwritten, so later calls return the cached value without forcing again.
 */
public final silver.regex.NRegex getChild_r() {
  final Object undecRes = this.r;
  final silver.regex.NRegex res = (silver.regex.NRegex)common.Util.demand(undecRes);
  if(undecRes != res)
    this.r = res;
  return res;
}
public static final int i_c = 1;
private Object c;
/**
 * The value is the same kind of cached force as getChild_r. The cast fails if the forced value is
 * not an Integer.
 */
public final Integer getChild_c() {
  final Object undecRes = this.c;
  final Integer res = (Integer)common.Util.demand(undecRes);
  if(undecRes != res)
    this.c = res;
  return res;
}
public final String getNameOfChild(final int index) {
  switch(index) {
    case 0:
    return "r";
    case 1:
    return "c";
    default:
    // Indices other than 0 and 1 have no child, so null is returned.
    return null;
  }
}

/**
 * Only the Regex child is a tree that gets decorated. The Integer child is a plain value.
 */
public final boolean isChildDecorable(final int index) {
  switch(index) {
    case 0:
    return true;
    case 1:
    return false;
    default:
    return false;
  }
}

public final Object getChild(final int index) {
  switch(index) {
    case 0:
    return getChild_r();
    case 1:
    return getChild_c();
    default:
    return null;
  }
}

/**
 * Unlike getChild, this hands back the stored field as it is, which may still be an unforced
 * thunk.
 */
public final Object getChildLazy(final int index) {
  switch(index) {
    case 0:
    return r;
    case 1:
    return c;
    default:
    return null;
  }
}

/**
 * No child has a decoration site here, so every index yields null.
 */
public final common.Lazy getChildDecSite(final int index) {
  switch(index) {
    default:
    return null;
  }
}

/**
 * Every per-local array below is sized by this count. Getters index them directly, so a key at or
 * above it throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = silver.regex.Init.count_local__ON__silver_regex_matchStep;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static {
  // Only child 0 gets a slot array, sized to the Regex nonterminal's inherited attribute count.
  // Child 1 stays null because it is never decorated.
  childInheritedAttributes[0] = new common.Lazy[silver.regex.NRegex.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Both entries are -1, one for each child.
 */
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public final common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public final common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

public final boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

public final common.Lazy getLocal(final int key) {
  return localAttributes[key];
}

public final common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public final int getNumberOfChildren() {
  return 2;
}

public final String getName() {
  return "silver:regex:matchStep";
}

public static silver.regex.NRegex invoke(final common.OriginContext originCtx, final Object r, final Object c) {
  try {
    // Decorating with originCtx makes child 0 available as a decorated node. The attribute is then
    // read from that child, not from this function node.
    final common.DecoratedNode context = new PmatchStep(r, c).decorate(originCtx);
    // attrAccessCopy wraps the attribute value under the caller's origin context before it is
    // returned.
    return originCtx.<silver.regex.NRegex>attrAccessCopy(context.childDecorated(0).<silver.regex.NRegex>synthesized(silver.regex.Init.silver_regex_simplDeriv__ON__silver_regex_Regex));
  } catch(final Throwable t) {
    throw new common.exceptions.TraceException("Error while evaluating function silver:regex:matchStep", t);
 }
}

public static final common.NodeFactory<silver.regex.NRegex> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.regex.NRegex> {

  public final silver.regex.NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return PmatchStep.invoke(originCtx, children[0], children[1]);
  }

  public final common.AppTypeRep getType() {
    // The nested applications supply the arguments in order, Regex then Integer, and then the
    // Regex result.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:regex:Regex"));
  }

  public final String toString() {
    return "silver:regex:matchStep";
  }

}

}
