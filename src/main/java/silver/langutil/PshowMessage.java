/*
 * Renders a Message as a string through a function node with one child. invoke wraps the lazy
 * message in a new PshowMessage and decorates it with the origin context, then reads the decorated
 * node. When the local fromExt attribute is a Just, the local fromExtMessage string is returned;
 * otherwise the child's output attribute is returned. The static arrays are sized by the
 * local-attribute count from Init, and the instance accessors index them by key.
 */
package silver.langutil;

public final class PshowMessage extends common.FunctionNode {
public static final int i_m = 0;
public static final int num_local_attrs = silver.langutil.Init.count_local__ON__silver_langutil_showMessage;
public static final String[] occurs_local = new String[num_local_attrs];

public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

// context variable types for inherited attributes
public static final int[] childInhContextTypeVars = new int[] {
        -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the message as it was passed, possibly an unevaluated thunk, until getChild_m replaces it
 * with the demanded value.
 */
private Object childM;

public PshowMessage(final Object m) {
  super();
  this.childM = m;
}

public final NMessage getChild_m() {
  // After the first call the field holds the NMessage itself, so later calls and getChildLazy
  // return the evaluated node without demanding again.
  NMessage result = ((NMessage)common.Util.demand(this.childM));
  this.childM = result;
  return result;
}

/**
 * Only index 0 exists; any other index gives null rather than an error.
 */
public String getNameOfChild(final int index) {
  switch(index) {
  case 0: return "m";
  default: return null;
  }
}

public boolean isChildDecorable(final int index) {
  switch(index) {
  // The message child is reported as not decorable, and getChildDecSite below returns null for
  // every index.
  case 0: return false;
  default: return false;
  }
}

public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild_m();
  default: return null;
  }
}

public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return this.childM;
  default: return null;
  }
}

public common.Lazy getChildDecSite(final int index) {
  switch(index) {  default: return null;
  }
}

public final int getNumberOfChildren() {
  return 1;
}

/**
 * These getters index the shared static tables directly with no range check of their own, so an
 * out-of-range key throws ArrayIndexOutOfBoundsException.
 */
public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return this.localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
  return this.childInheritedAttributes[key];
}

public boolean isLocalDecorable(final int key) {
  return PshowMessage.localDecorable[key];
}

public common.Lazy getLocal(final int key) {
  return this.localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
  return this.localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return PshowMessage.occurs_local[index];
}

public String getName() {
  return "silver:langutil:showMessage";
}

public static common.StringCatter invoke(final common.OriginContext originCtx, final Object m) {
  try {
common.DecoratedNode context = new PshowMessage(m).decorate(originCtx);
// Java evaluates only the chosen branch of the conditional. If fromExt is a Just, isJust is true
// and fromExtMessage is returned without the child's output being read. If it is nothing, the
// child's output is used and fromExtMessage is never looked up.
return ((java.lang.Boolean)((silver.core.NMaybe)context.localAsIs(silver.langutil.Init.silver_langutil_Message_sv_134_8_fromExt__ON__silver_langutil_showMessage)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? ((common.StringCatter)context.localAsIs(silver.langutil.Init.silver_langutil_Message_sv_139_8_fromExtMessage__ON__silver_langutil_showMessage)) : ((common.StringCatter)((silver.langutil.NMessage)context.childAsIs(0)).synthesized(silver.langutil.Init.silver_langutil_output__ON__silver_langutil_Message));
  } catch (Throwable t) {
    // Any failure in decoration or attribute evaluation is wrapped so that the trace names this
    // function.
    throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:showMessage", t);
  }
}

public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() {}
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  // children[0] is the message; named arguments are ignored.
  return PshowMessage.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
  // Declared type: a one-argument function from silver:langutil:Message to String.
  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:langutil:Message")), new common.BaseTypeRep("String"));
}
public final String toString() {
  return "silver:langutil:showMessage";
}
}
}
