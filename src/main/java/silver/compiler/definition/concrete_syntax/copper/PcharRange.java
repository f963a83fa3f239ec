/*
 * Implements the charRange function as a runtime node that turns two lazily supplied strings, a
 * lower and an upper bound, into a character set through CopperUtil.makeCharRange. Callers either
 * call the static invoke directly or go through the shared factory, which unpacks an argument
 * array into the same call. A node instance keeps its two children unevaluated until a getter
 * forces them, and it answers the generic FunctionNode queries about child names, counts and
 * local-attribute tables. It has no local attributes, because Init leaves its counter at 0.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;

public final class PcharRange extends FunctionNode {
/**
 * Child indices used by every switch below: lower is 0 and upper is 1.
 */
public static final int i_lower = 0;
public static final int i_upper = 1;
/**
 * Init leaves this counter at 0, so every local table below has length 0 and any index passed to
 * the local accessors is out of range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_charRange;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row per child; both rows stay null, so getChildInheritedAttributes gives null for either
 * child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_lower;
private Object child_upper;
public PcharRange(final Object c_lower, final Object c_upper) {
super();
this.child_lower = c_lower;
this.child_upper = c_upper;
}
/**
 * Demands the stored child, casts it to StringCatter and writes the result back to the field.
 * Later calls then return the cached value without demanding again, and a non-string value fails
 * the cast here.
 */
public final StringCatter getChild_lower() {
  StringCatter forward = (StringCatter)common.Util.demand(child_lower);
  child_lower = forward;
  return forward;
}
public final StringCatter getChild_upper() {
  StringCatter forward = (StringCatter)common.Util.demand(child_upper);
  child_upper = forward;
  return forward;
}
/**
 * An unknown child index gives null rather than an error.
 */
public String getNameOfChild(int child) { switch(child) { case i_lower: return "lower";case i_upper: return "upper";default: return null; } }
/**
 * Every index, known or not, reports false.
 */
public boolean isChildDecorable(final int child) { switch (child) { case i_lower: return false;
 case i_upper: return false;
default: return false; } }
public Object getChild(final int child) { switch(child) { case i_lower: return getChild_lower(); case i_upper: return getChild_upper(); default: return null; } }
/**
 * Returns the field as stored: the unevaluated child before a getter has run, and the cached
 * forced value afterwards.
 */
public Object getChildLazy(final int child) { switch(child) { case i_lower: return child_lower; case i_upper: return child_upper; default: return null; } }
/**
 * No child has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int child) { switch(child) { default: return null; } }
@Override public final int getNumberOfChildren() { return 2; }
public Lazy[] getLocalInheritedAttributes(final int local) { return this.localInheritedAttributes[local]; }
public Lazy[] getChildInheritedAttributes(final int child) { return this.childInheritedAttributes[child]; }
public boolean isLocalDecorable(final int local) { return this.localDecorable[local]; }
public Lazy getLocal(final int local) { return this.localAttributes[local]; }
public Lazy getLocalDecSite(final int local) { return this.localDecSites[local]; }
@Override public final int getNumberOfLocalAttrs() { return PcharRange.num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int i) { return PcharRange.occurs_local[i]; }
@Override public String getName() { return "silver:compiler:definition:concrete_syntax:copper:charRange";}
/**
 * Forces both arguments and converts them to Java strings before building the range; for example,
 * bounds "a" and "z" reach makeCharRange as "a" and "z". Any failure, including a cast failure on
 * a non-string argument, is rethrown as a TraceException that names this function and keeps the
 * original as its cause.
 */
public static Object invoke(OriginContext originCtx, final Object c_lower, final Object c_upper) {final Object rhs;
try{
rhs = common.CopperUtil.makeCharRange(((StringCatter)common.Util.demand(c_lower)).toString(), ((StringCatter)common.Util.demand(c_upper)).toString());
}catch (Throwable t){throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:charRange", t);}
return rhs;}public static final NodeFactory<Object> factory = new Factory();public static final class Factory extends NodeFactory<Object> {
@Override
public final Object invoke(OriginContext originCtx, final Object[] c, final Object[] a) {
// Arguments arrive by position, lower at c[0] and upper at c[1]; the a array and originCtx are not
// used.
return PcharRange.invoke(originCtx,c[0], c[1]);
}
@Override
public final AppTypeRep getType() {
// Curried type of two String arguments that yields a CharSet. Each AppTypeRep applies one more
// type, and the last one applied is the result type.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:CharSet"));
}
@Override
public final String toString() {
return "silver:compiler:definition:concrete_syntax:copper:charRange";
}
}
}
