/*
 * Implements the characterSetRegex function, which turns a CharSet into a Regex in its declared
 * type, while at run time it returns the demanded argument object itself. A static invoke does the
 * work, and a factory unpacks an argument array into that invoke. A node instance holds its single
 * child lazily and answers the FunctionNode queries about children and local attributes. Its
 * local-attribute tables are empty because Init's counter for it is 0.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;

public final class PcharacterSetRegex extends FunctionNode {
public static final int i_cs = 0;
/**
 * This value is 0, so every local table has length zero and any local index is out of range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_characterSetRegex;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_cs;
public PcharacterSetRegex(final Object c_cs) {
super();
this.child_cs = c_cs;
}
/**
 * Forces the child once and caches the forced value in the field. There is no cast, so whatever
 * object the demand yields is returned as is.
 */
public final Object getChild_cs() {
  Object forward = common.Util.demand(child_cs);
  child_cs = forward;
  return forward;
}
public String getNameOfChild(int child) { switch(child) { case i_cs: return "cs";default: return null; } }
/**
 * Every index reports false.
 */
public boolean isChildDecorable(final int child) { switch (child) { case i_cs: return false;
default: return false; } }
public Object getChild(final int child) { switch(child) { case i_cs: return getChild_cs(); default: return null; } }
public Object getChildLazy(final int child) { switch(child) { case i_cs: return child_cs; default: return null; } }
public Lazy getChildDecSite(final int child) { switch(child) { default: return null; } }
@Override public final int getNumberOfChildren() { return 1; }
public Lazy[] getLocalInheritedAttributes(final int local) { return this.localInheritedAttributes[local]; }
public Lazy[] getChildInheritedAttributes(final int child) { return this.childInheritedAttributes[child]; }
public boolean isLocalDecorable(final int local) { return this.localDecorable[local]; }
public Lazy getLocal(final int local) { return this.localAttributes[local]; }
public Lazy getLocalDecSite(final int local) { return this.localDecSites[local]; }
@Override public final int getNumberOfLocalAttrs() { return PcharacterSetRegex.num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int i) { return PcharacterSetRegex.occurs_local[i]; }
@Override public String getName() { return "silver:compiler:definition:concrete_syntax:copper:characterSetRegex";}
public static Object invoke(OriginContext originCtx, final Object c_cs) {final Object rhs;
try{
// The forced CharSet object is itself the Regex result, with no wrapping. An error while forcing
// is rethrown as a TraceException that carries this function's name.
rhs = common.Util.demand(c_cs);
}catch (Throwable t){throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:characterSetRegex", t);}
return rhs;}public static final NodeFactory<Object> factory = new Factory();public static final class Factory extends NodeFactory<Object> {
@Override
public final Object invoke(OriginContext originCtx, final Object[] c, final Object[] a) {
// The single positional argument is at c[0]; any further entries, the a array and originCtx go
// unused.
return PcharacterSetRegex.invoke(originCtx,c[0]);
}
@Override
public final AppTypeRep getType() {
// Type CharSet -> Regex: a one-argument function type applied to CharSet, then to the Regex
// result.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:CharSet")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Regex"));
}
@Override
public final String toString() {
return "silver:compiler:definition:concrete_syntax:copper:characterSetRegex";
}
}
}
