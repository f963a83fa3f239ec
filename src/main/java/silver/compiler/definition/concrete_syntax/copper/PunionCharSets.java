/*
 * Unions two Copper character sets by forcing both arguments and passing them to
 * CharacterSetRegex.union. A positional Factory exposes this two-argument function along with its
 * matching type. Instances keep the two operands as given and force each one on first access
 * through its getter, caching the forced value in the field. Child lookups and the static
 * local-attribute tables are keyed by the index constants.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CharacterSetRegex;

public final class PunionCharSets extends FunctionNode {

public static final int i_l = 0;
/**
 * Forces the left operand and stores the result back, so getChildLazy afterwards returns the
 * forced value; no cast happens until invoke, and the right operand's getter works the same way.
 */
public final Object getChild_l() {
  Object result = Util.demand(l);
  l = result;
  return result;
}

private Object l;

public static final int i_r = 1;
public final Object getChild_r() {
  Object result = Util.demand(r);
  r = result;
  return result;
}

private Object r;

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_unionCharSets;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Stores both operands unforced, l at index 0 and r at index 1.
 */
public PunionCharSets(final Object c_l, final Object c_r)
{
  this.l = c_l;
  this.r = c_r;
}

@Override
public final int getNumberOfChildren() {
  return 2;
}

@Override
public String getNameOfChild(final int i) {
  switch (i) {
    case i_l: return "l";
    case i_r: return "r";
    default: return null;
  }
}

@Override
public boolean isChildDecorable(final int i) {
  // Neither operand, nor any other index, is decorable.
  switch (i) {
    case i_l: return false;
    case i_r: return false;
    default: return false;
  }
}

@Override
public Object getChild(final int i) {
  // Indexes other than 0 and 1 get null.
  switch (i) {
    case i_l: return getChild_l();
    case i_r: return getChild_r();
    default: return null;
  }
}

@Override
public Object getChildLazy(final int i) {
  switch (i) {
    case i_l: return l;
    case i_r: return r;
    default: return null;
  }
}

@Override
public Lazy getChildDecSite(final int i) {
  switch (i) {
    default: return null;
  }
}

public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

/**
 * One entry per child, both -1.
 */
public static final int childInhContextTypeVars[] = new int[]{-1, -1};

public static final boolean localDecorable[] = new boolean[num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final int localInhContextTypeVars[] = new int[num_local_attrs];

@Override
public Lazy[] getLocalInheritedAttributes(int key) {
  // Keys index the static arrays directly, so a key at or beyond num_local_attrs throws
  // ArrayIndexOutOfBoundsException.
  return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(int key) {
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
public final String getNameOfLocalAttr(int key) {
  return occurs_local[key];
}

@Override
public String getName() {
  return "silver:compiler:definition:concrete_syntax:copper:unionCharSets";
}

/**
 * Forces l and then r, casting each to CharacterSetRegex; a value of another type fails the cast,
 * and the catch below wraps that failure.
 */
public static Object invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
  try {
  return
    CharacterSetRegex.union(
        (CharacterSetRegex)Util.demand(c_l),
        (CharacterSetRegex)Util.demand(c_r)
      );
  } catch (Throwable t) {
    // Wraps any failure in a TraceException that names this function and keeps the original as its
    // cause.
    throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:unionCharSets", t);
  }
}

public static final NodeFactory<Object> factory = new Factory();

public static final class Factory extends NodeFactory<Object> {
  @Override
  public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // children[0] becomes l and children[1] becomes r.
    return PunionCharSets.invoke(originCtx, children[0], children[1]);
  }

  @Override
  public final AppTypeRep getType() {
    // Gives the curried type CharSet to CharSet to CharSet: the two inner applications supply the
    // parameter types and the outermost supplies the result.
    return new AppTypeRep(
      new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(2, new String[0]),
          new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:CharSet")
        ),
        new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:CharSet")
      ),
      new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:CharSet")
    );
  }

  @Override
  public final String toString() {
    return "silver:compiler:definition:concrete_syntax:copper:unionCharSets";
  }
}

}
