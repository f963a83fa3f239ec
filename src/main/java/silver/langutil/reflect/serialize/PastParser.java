/*
 * Wraps one parser call as a two-argument function node: a string to parse and a filename to
 * report, giving a ParseResult of AST_c. Children are stored lazily and forced on first access,
 * after which the forced value replaces the stored one. The function has no locals, so every
 * local-attribute table here is empty. invoke builds a new parser object on each call and passes
 * both arguments through as given; the Factory applies the function to an array of arguments.
 */
package silver.langutil.reflect.serialize;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NParseResult;

public final class PastParser extends FunctionNode {

/**
 * Stores the arguments as given, possibly as unevaluated thunks; nothing is forced here.
 */
public PastParser(final Object c_stringToParse, final Object c_filenameToReport) {
  super();
  this.child_stringToParse = c_stringToParse;
  this.child_filenameToReport = c_filenameToReport;
}

public static final int i_stringToParse = 0;
public static final int i_filenameToReport = 1;

/**
 * Util.demand forces the stored value, and writing it back means later calls return the cached
 * string without forcing again. getChildLazy returns whatever is stored, so it gives the forced
 * value only after this getter has run.
 */
public final StringCatter getChild_stringToParse() {
  StringCatter undecorated = (StringCatter) Util.demand(child_stringToParse);
  child_stringToParse = undecorated;
  return undecorated;
}
private Object child_stringToParse;
public final StringCatter getChild_filenameToReport() {
  StringCatter undecorated = (StringCatter) Util.demand(child_filenameToReport);
  child_filenameToReport = undecorated;
  return undecorated;
}
private Object child_filenameToReport;

/**
 * Indices other than 0 and 1 give null here and in getChild and getChildLazy.
 */
public String getNameOfChild(final int i) {
  switch(i) {
    case 0: return "stringToParse";
    case 1: return "filenameToReport";
    default: return null;
  }
}

/**
 * Both children are plain strings, so neither is decorable, and the default case also answers
 * false.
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
    case 0: return this.getChild_stringToParse();
    case 1: return this.getChild_filenameToReport();
    default: return null;
  }
}
public Object getChildLazy(final int i) {
  switch(i) {
    case 0: return this.child_stringToParse;
    case 1: return this.child_filenameToReport;
    default: return null;
  }
}
/**
 * No child has a decoration site, so every index gives null.
 */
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
 * Zero, because no local is counted for astParser, so the arrays sized from it have length zero
 * and any local index passed to the accessors above throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_serialize_astParser;
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public static final String[] occurs_local = new String[num_local_attrs];
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

public String getName() { return "silver:langutil:reflect:serialize:astParser"; }


public static final @org.checkerframework.checker.nullness.qual.NonNull Lazy[][] childInheritedAttributes = new @org.checkerframework.checker.nullness.qual.NonNull Lazy [2][];

public static final boolean[] localDecorable = new boolean [num_local_attrs];

public static final @org.checkerframework.checker.nullness.qual.NonNull Lazy[] localAttributes = new @org.checkerframework.checker.nullness.qual.NonNull Lazy [num_local_attrs];

public static final Lazy[] localDecSites = new Lazy [num_local_attrs];


public static final @org.checkerframework.checker.nullness.qual.NonNull Lazy[][] localInheritedAttributes = new @org.checkerframework.checker.nullness.qual.NonNull Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each call makes a fresh parser instance, and any Throwable from the call is wrapped in a
 * TraceException that names this function.
 */
public static NParseResult invoke(common.OriginContext originCtx, final Object stringToParse, final Object filenameToReport) {
  try {
    return (NParseResult) Util.callCopperParser(new Parser_silver_langutil_reflect_serialize_astParser(), stringToParse, filenameToReport);
  } catch(Throwable t) {
    throw new TraceException("Error while evaluating function silver:langutil:reflect:serialize:astParser", t);
  }
}

public static final NodeFactory<NParseResult> factory = new Factory();

public static final class Factory extends NodeFactory<NParseResult> {
  public Factory() { super(); }

  /**
   * children[0] is the string to parse and children[1] the filename; annotations are not used.
   */
  public final NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return PastParser.invoke(originCtx, children[0], children[1]);
  }
  /**
   * Builds String -> String -> ParseResult<AST_c>: a two-argument function type is applied to each
   * argument type in turn and then to the result type.
   */
  public final AppTypeRep getType() { return new AppTypeRep (new AppTypeRep (new AppTypeRep (new FunctionTypeRep (2), new BaseTypeRep ("String")), new BaseTypeRep ("String")), new AppTypeRep (new BaseTypeRep ("silver:core:ParseResult"), new BaseTypeRep ("silver:langutil:reflect:concretesyntax:AST_c"))); }
  public final String toString() { return "silver:langutil:reflect:serialize:astParser"; }

}
}
