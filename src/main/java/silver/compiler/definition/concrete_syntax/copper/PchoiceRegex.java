/*
 * Implements choiceRegex, which builds an alternation regex from a list of regexes by passing them
 * to a new Copper ChoiceRegex grammar bean. The static invoke does the work, and the factory
 * forwards an argument array to it. A node instance holds the list child lazily, forces and caches
 * it on first access, and answers FunctionNode's queries about children and locals. The node has
 * no local attributes, because Init's counter for choiceRegex is 0.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;

public final class PchoiceRegex extends FunctionNode {
public static final int i_subexps = 0;
/**
 * This value is 0, so every local table is empty and any local index is out of range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_choiceRegex;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_subexps;
public PchoiceRegex(final Object c_subexps) {
super();
this.child_subexps = c_subexps;
}
/**
 * Forces the child and caches the result in the field. The child must be a ConsCell list, or the
 * cast fails here.
 */
public final ConsCell getChild_subexps() {
  ConsCell forward = (ConsCell)common.Util.demand(child_subexps);
  child_subexps = forward;
  return forward;
}
public String getNameOfChild(int child) { switch(child) { case i_subexps: return "subexps";default: return null; } }
/**
 * Every index reports false.
 */
public boolean isChildDecorable(final int child) { switch (child) { case i_subexps: return false;
default: return false; } }
public Object getChild(final int child) { switch(child) { case i_subexps: return getChild_subexps(); default: return null; } }
/**
 * Gives the field as it stands, which is forced or not depending on whether getChild_subexps has
 * already run.
 */
public Object getChildLazy(final int child) { switch(child) { case i_subexps: return child_subexps; default: return null; } }
public Lazy getChildDecSite(final int child) { switch(child) { default: return null; } }
@Override public final int getNumberOfChildren() { return 1; }
public Lazy[] getLocalInheritedAttributes(final int local) { return this.localInheritedAttributes[local]; }
public Lazy[] getChildInheritedAttributes(final int child) { return this.childInheritedAttributes[child]; }
public boolean isLocalDecorable(final int local) { return this.localDecorable[local]; }
public Lazy getLocal(final int local) { return this.localAttributes[local]; }
public Lazy getLocalDecSite(final int local) { return this.localDecSites[local]; }
@Override public final int getNumberOfLocalAttrs() { return PchoiceRegex.num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int i) { return PchoiceRegex.occurs_local[i]; }
@Override public String getName() { return "silver:compiler:definition:concrete_syntax:copper:choiceRegex";}
public static Object invoke(OriginContext originCtx, final Object c_subexps) {final Object rhs;
try{
// Forces the list, views it as a Java collection through ConsCellCollection and copies it into an
// ArrayList, then passes that list to addSubexps on a new ChoiceRegex; the value addSubexps
// returns is the result. Any failure, including a cast failure when the argument is not a
// ConsCell, is rethrown as a TraceException that names this function.
rhs = new edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ChoiceRegex().addSubexps(new java.util.ArrayList<>(new common.javainterop.ConsCellCollection((common.ConsCell)common.Util.demand(c_subexps))));
}catch (Throwable t){throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:choiceRegex", t);}
return rhs;}public static final NodeFactory<Object> factory = new Factory();public static final class Factory extends NodeFactory<Object> {
@Override
public final Object invoke(OriginContext originCtx, final Object[] c, final Object[] a) {
// The list is the only positional argument, at c[0].
return PchoiceRegex.invoke(originCtx,c[0]);
}
@Override
public final AppTypeRep getType() {
// Type [Regex] -> Regex, where the argument type is the list constructor [] applied to Regex.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Regex"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Regex"));
}
@Override
public final String toString() {
return "silver:compiler:definition:concrete_syntax:copper:choiceRegex";
}
}
}
