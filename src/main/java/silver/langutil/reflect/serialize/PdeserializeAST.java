/*
 * Parses text into a reflected AST and reports any failure as a String. invoke decorates a new
 * node whose two locals are defined in Init: result holds the ParseResult from astParser, and
 * parseTree holds the AST_c tree taken from it. The outcome is chosen in three steps. A failed
 * parse gives Left of its parseErrors. A tree with a non-empty errors list gives Left of those
 * messages joined by messagesToString. Otherwise the result is Right of the tree's ast attribute.
 * Each branch value sits in a thunk, so it is computed only when the Either's contents are read.
 */
package silver.langutil.reflect.serialize;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.core.NEither;
import silver.core.NParseResult;
import silver.core.Pleft;
import silver.core.Pnull;
import silver.core.Pright;
import silver.langutil.PmessagesToString;

public final class PdeserializeAST extends FunctionNode {

/**
 * Children are stored unforced: fileName is child 0 and text is child 1.
 */
public PdeserializeAST(final Object c_fileName, final Object c_text) {
  super();
  this.child_fileName = c_fileName;
  this.child_text = c_text;
}

public static final int i_fileName = 0;
public static final int i_text = 1;

/**
 * Forces the stored value and caches it back into the field, so later calls skip the demand.
 */
public final StringCatter getChild_fileName() {
  StringCatter undecorated = (StringCatter) Util.demand(child_fileName);
  child_fileName = undecorated;
  return undecorated;
}
private Object child_fileName;
public final StringCatter getChild_text() {
  StringCatter undecorated = (StringCatter) Util.demand(child_text);
  child_text = undecorated;
  return undecorated;
}
private Object child_text;

public String getNameOfChild(final int i) {
  switch(i) {
    case 0: return "fileName";
    case 1: return "text";
    default: return null;
  }
}

/**
 * Both children are plain strings and are never decorated.
 */
public boolean isChildDecorable(final int i) {
  switch(i) {
    case 0: return false;
    case 1: return false;
    default: return false;
  }
}

public Object getChild(final int i) {
  switch(i) {
    case 0: return this.getChild_fileName();
    case 1: return this.getChild_text();
    default: return null;
  }
}
public Object getChildLazy(final int i) {
  switch(i) {
    case 0: return this.child_fileName;
    case 1: return this.child_text;
    default: return null;
  }
}
public common.Lazy getChildDecSite(final int i) {
  switch(i) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 2;
}

@org.checkerframework.checker.nullness.qual.NonNull public Lazy[] getLocalInheritedAttributes(final int attrRef) { return localInheritedAttributes[attrRef]; }
@org.checkerframework.checker.nullness.qual.NonNull public Lazy[] getChildInheritedAttributes(final int childRef) { return childInheritedAttributes[childRef]; }
public boolean isLocalDecorable(final int localAttrRef) { return localDecorable[localAttrRef]; }
@org.checkerframework.checker.nullness.qual.NonNull public Lazy getLocal(final int localAttrRef) { return localAttributes[localAttrRef]; }
public Lazy getLocalDecSite(final int localAttrRef) { return localDecSites[localAttrRef]; }

/**
 * Read from Init's counter, which ends at 2 once both local indices are assigned, so each table
 * below has one slot per local: 0 for result and 1 for parseTree.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_serialize_deserializeAST;
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
/**
 * Init.setupInheritedAttributes fills these names, keyed by local index.
 */
public static final String[] occurs_local = new String[num_local_attrs];
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

public String getName() { return "silver:langutil:reflect:serialize:deserializeAST"; }


public static final @org.checkerframework.checker.nullness.qual.NonNull Lazy[][] childInheritedAttributes = new @org.checkerframework.checker.nullness.qual.NonNull Lazy [2][];

/**
 * Init sets only parseTree (index 1) to true; result stays false.
 */
public static final boolean[] localDecorable = new boolean [num_local_attrs];

/**
 * Entries start as null and are filled by Init.initProductionAttributeDefinitions, so Init.init
 * has to run before invoke reads a local.
 */
public static final @org.checkerframework.checker.nullness.qual.NonNull Lazy[] localAttributes = new @org.checkerframework.checker.nullness.qual.NonNull Lazy [num_local_attrs];

public static final Lazy[] localDecSites = new Lazy [num_local_attrs];


/**
 * Init gives slot 1 an array sized by AST_c's inherited-attribute count; slot 0 stays null.
 */
public static final @org.checkerframework.checker.nullness.qual.NonNull Lazy[][] localInheritedAttributes = new @org.checkerframework.checker.nullness.qual.NonNull Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public static NEither invoke(common.OriginContext originCtx, final Object fileName, final Object text) {
  try {
    // Decorating the new node gives the context through which invoke reads both locals, each
    // computed by its Lazy equation from Init.
    final DecoratedNode context = (DecoratedNode) ((DecoratedNode)(new PdeserializeAST(fileName, text).decorate(originCtx)));
    // parseSuccess is tested first, so parseTree, and with it the tree's errors and ast, is
    // demanded only after a successful parse. The errors check applies null to the errors list: an
    // empty list leads to Right, and a non-empty one leads to Left.
    return ((!(((Boolean)(((NParseResult)context.localAsIs(Init.silver_langutil_reflect_serialize_Util_sv_20_8_result__ON__silver_langutil_reflect_serialize_deserializeAST)).synthesized(silver.core.Init.silver_core_parseSuccess__ON__silver_core_ParseResult))).booleanValue())) ? (new Pleft(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  { return (Object)(((NParseResult)context.localAsIs(Init.silver_langutil_reflect_serialize_Util_sv_20_8_result__ON__silver_langutil_reflect_serialize_deserializeAST)).synthesized(silver.core.Init.silver_core_parseErrors__ON__silver_core_ParseResult)); }
 }))) : (((((!(((Boolean)(Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  { return (Object)(((DecoratedNode)context.localDecorated(Init.silver_langutil_reflect_serialize_Util_sv_21_8_parseTree__ON__silver_langutil_reflect_serialize_deserializeAST)).synthesized(silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c)); }
 }))).booleanValue())))) ? (new Pleft(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  { return (Object)(PmessagesToString.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  { return (Object)(((DecoratedNode)context.localDecorated(Init.silver_langutil_reflect_serialize_Util_sv_21_8_parseTree__ON__silver_langutil_reflect_serialize_deserializeAST)).synthesized(silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c)); }
 }))); }
 }))) : (new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  { return (Object)(originCtx.attrAccessCopy(((silver.core.NAST)(((DecoratedNode)context.localDecorated(Init.silver_langutil_reflect_serialize_Util_sv_21_8_parseTree__ON__silver_langutil_reflect_serialize_deserializeAST)).synthesized(silver.langutil.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c))))); }
 })))))));
  } catch(Throwable t) {
    throw new TraceException("Error while evaluating function silver:langutil:reflect:serialize:deserializeAST", t);
  }
}

public static final NodeFactory<NEither> factory = new Factory();

public static final class Factory extends NodeFactory<NEither> {
  public Factory() { super(); }

  /**
   * children[0] is fileName and children[1] is text; annotations are not used.
   */
  public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return PdeserializeAST.invoke(originCtx, children[0], children[1]);
  }
  /**
   * Builds String -> String -> Either<String, AST>.
   */
  public final AppTypeRep getType() { return new AppTypeRep (new AppTypeRep (new AppTypeRep (new FunctionTypeRep (2), new BaseTypeRep ("String")), new BaseTypeRep ("String")), new AppTypeRep (new AppTypeRep (new BaseTypeRep ("silver:core:Either"), new BaseTypeRep ("String")), new BaseTypeRep ("silver:core:AST"))); }
  public final String toString() { return "silver:langutil:reflect:serialize:deserializeAST"; }

}
}
