/*
 * Represents the svParse function as a node with two string children, the text to parse and the
 * file name to report. Children are stored as possibly lazy values; getChild demands and caches
 * them, while getChildLazy returns whatever is stored. Static invoke does the parsing by passing
 * both values to Util.callCopperParser with a fresh parser object, and Factory gives the runtime a
 * positional entry point. The static local-attribute tables are shared by every instance and sized
 * from the count in Init.
 */
package silver.compiler.composed.Default;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.core.NParseResult;

public final class PsvParse extends FunctionNode {

  /**
   * Child indexes; getNameOfChild, getChild and getChildLazy use the same 0 and 1.
   */
  public static final int i_stringToParse = 0;
  public static final int i_filenameToReport = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_composed_Default_svParse;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, read through getChildInheritedAttributes by child index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  
  
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds the constructor argument until it is first demanded, then the resulting
   * StringCatter.
   */
  private Object stringToParse;
  private Object filenameToReport;
  public PsvParse(final Object c_stringToParse, final Object c_filenameToReport) {
    super();
    this.stringToParse = c_stringToParse;
    this.filenameToReport = c_filenameToReport;
  }

  public final StringCatter getChild_stringToParse() {
    // A value that is not a StringCatter after demand fails here with ClassCastException.
    final StringCatter result = (StringCatter) common.Util.demand(stringToParse);
    // Storing the result means later calls skip evaluation.
    stringToParse = result; // Cache the demanded value
    return result;
  }
  public final StringCatter getChild_filenameToReport() {
    final StringCatter result = (StringCatter) common.Util.demand(filenameToReport);
    filenameToReport = result; // Cache the demanded value
    return result;
  }

  
  /**
   * Indexes other than 0 and 1 give null.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "stringToParse";
    case 1: return "filenameToReport";
    default: return null;
    }
  }
  
  /**
   * No index is decorable, including out-of-range ones.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_stringToParse();
    case 1: return this.getChild_filenameToReport();
    default: return null;
    }
  }
  /**
   * Returns the stored object without demanding it: the unevaluated argument, or the cached
   * StringCatter if getChild already ran.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.stringToParse;
    case 1: return this.filenameToReport;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Keys are not range-checked; a key at or beyond num_local_attrs throws
   * ArrayIndexOutOfBoundsException, as do the other local lookups below.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:composed:Default:svParse";
  }

  public static NParseResult invoke(final OriginContext originCtx, final Object c_stringToParse, final Object c_filenameToReport) {
    // A new parser object is built on each call, and both arguments are passed as given, lazy or
    // not.
    try {return Util.callCopperParser(new Parser_silver_compiler_composed_Default_svParse(), c_stringToParse, c_filenameToReport);
    } catch (java.lang.Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:composed:Default:svParse", t);
    }
  }

  public static final NodeFactory<silver.core.NParseResult> factory = new Factory();

  public static final class Factory extends NodeFactory<silver.core.NParseResult> {

    public Factory() { super(); }

    public final silver.core.NParseResult invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      return PsvParse.invoke(originCtx, args[0], args[1]);
    }

    public final AppTypeRep getType() {
      // Encodes a two-argument function from String and String to ParseResult of File.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:File")));
    }

    public final String toString() {
      return "silver:compiler:composed:Default:svParse";
    }

  }

}
