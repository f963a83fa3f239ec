/*
 * Wraps the parsing of a documentation comment as a callable function value. Its two string
 * children are the text to parse and the file name to report, and both are held as possibly lazy
 * values. invoke passes them to a newly created generated parser through Util.callCopperParser and
 * returns the resulting ParseResult. The nested Factory lets the runtime call the same static
 * invoke with a child array, and it reports the function's type as String, String to ParseResult
 * of DclComment. The local-attribute tables are sized by a count from Init and are shared
 * statically by every instance.
 */
package silver.compiler.extension.doc.core.doclang;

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

public final class PparseDocComment extends FunctionNode {

/**
 * Child indexes used by the switch statements below; Factory relies on the same order, reading
 * children[0] as the text and children[1] as the file name.
 */
public static final int i_stringToParse = 0;
public static final int i_filenameToReport = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_parseDocComment;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Child values
  private Object child_stringToParse;
  private Object child_filenameToReport;

  public PparseDocComment(final Object c_stringToParse, final Object c_filenameToReport) {
    super();

    this.child_stringToParse = c_stringToParse;
    this.child_filenameToReport = c_filenameToReport;
  }

  /**
   * Forces the stored child, which may still be an unevaluated thunk, and writes the value back so
   * later calls skip evaluation; getChildLazy returns whatever is stored at that moment, evaluated
   * or not.
   */
  public final StringCatter getChild_stringToParse() {
    final StringCatter tmp = Util.<StringCatter>demand(child_stringToParse);
    child_stringToParse = tmp;
    return tmp;
  }

  public final StringCatter getChild_filenameToReport() {
    final StringCatter tmp = Util.<StringCatter>demand(child_filenameToReport);
    child_filenameToReport = tmp;
    return tmp;
  }


  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_stringToParse: return "stringToParse";
      case i_filenameToReport: return "filenameToReport";
      default: return null;
    }

  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Both children are plain strings rather than trees, so neither is decorated, and out-of-range
    // indexes also give false.
    switch (index) {
      case i_stringToParse: return false;
      case i_filenameToReport: return false;
      default: return false;
    }

  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_stringToParse: return getChild_stringToParse();
      case i_filenameToReport: return getChild_filenameToReport();
      default: return null;
    }

  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_stringToParse: return child_stringToParse;
      case i_filenameToReport: return child_filenameToReport;
      default: return null;
    }

  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }

  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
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
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:parseDocComment";
  }
  /**
   * A new parser object is built on each call, so no parser state carries over between calls. Any
   * Throwable from building the parser or parsing is rethrown as a TraceException naming this
   * function, which adds a frame to the error trace.
   */
  public static NParseResult invoke(final OriginContext originCtx, final Object c_stringToParse, final Object c_filenameToReport) {

    try {
      return (NParseResult)(Util.callCopperParser(new Parser_silver_compiler_extension_doc_core_doclang_parseDocComment(), c_stringToParse, c_filenameToReport));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:doclang:parseDocComment", t);
    }
  }

  public static final NodeFactory<NParseResult> factory = new Factory();

  public static final class Factory extends NodeFactory<NParseResult> {

    public Factory() {
        super();
    }

    /**
     * Positional adapter: children must hold at least two entries, first the text and then the
     * file name; the second array is ignored.
     */
    @Override
    public final NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {

      return PparseDocComment.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {

      // Curried type: a two-argument function type applied to String and then String, and then
      // applied to ParseResult of DclComment as the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"))); 
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:parseDocComment";
    }
  }
}
