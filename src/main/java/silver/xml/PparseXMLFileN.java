/*
 * Exposes XML-file parsing as a function node with one child, the file name. getChild_filename
 * demands that child, casts it to StringCatter and caches it in the field, and getChild and
 * getChildLazy map index 0 onto that getter or onto the raw field. The static invoke demands the
 * name and hands it to RawXML.parseXMLFileN, which yields a ParseResult of XMLDocument. The nested
 * factory applies this to an argument array and reports the function's type.
 */
package silver.xml;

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
import common.rawlib.RawXML;

import silver.core.NParseResult;

// Parse an XML file into an AST
/**
* Production silver:xml:parseXMLFileN
*/
public final class PparseXMLFileN extends FunctionNode {
  public static final int i_filename = 0;
  /**
   * Read once from Init, which starts it at 0. With that value, every local-attribute array below
   * has length zero, and getLocal or getNameOfLocalAttr throws ArrayIndexOutOfBoundsException for
   * any key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_xml_parseXMLFileN;
  public static final String[] occurs_local = new String[PparseXMLFileN.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PparseXMLFileN.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PparseXMLFileN.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PparseXMLFileN.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PparseXMLFileN.num_local_attrs][];

  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PparseXMLFileN.num_local_attrs];

  private Object child_filename;
  public final StringCatter getChild_filename() {
    // Writing the demanded value back replaces the lazy child with its StringCatter after the
    // first call.
    StringCatter result = (StringCatter)Util.demand(child_filename);
    child_filename = result;
    return result;
  }

  public PparseXMLFileN(final Object c_filename) {
    super();
    this.child_filename = c_filename;
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "filename";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return false; 
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_filename();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    // May be the unevaluated argument or the cached StringCatter, depending on whether
    // getChild_filename has already run.
    case 0: return child_filename;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PparseXMLFileN.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PparseXMLFileN.childInheritedAttributes[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PparseXMLFileN.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PparseXMLFileN.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PparseXMLFileN.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PparseXMLFileN.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PparseXMLFileN.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:xml:parseXMLFileN";
  }

  /**
   * originCtx is unused. Any Throwable from demanding, the cast or the parse, such as a child that
   * is not a StringCatter, is rethrown as a TraceException naming this function, with the original
   * as cause.
   */
  public static NParseResult invoke(final OriginContext originCtx, final Object c_filename) {
    try {
      return RawXML.parseXMLFileN((StringCatter)Util.demand(c_filename));
    } catch (final Throwable t) {
      throw new TraceException("Error while evaluating function silver:xml:parseXMLFileN", t);
    }
  }

  public static final NodeFactory<NParseResult> factory = new Factory();

  public static final class Factory extends NodeFactory<NParseResult> {
    public Factory() { super(); }

    @Override
    public final NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is read. An empty children array throws here, outside the try in the
      // static invoke, so that failure is not wrapped in a TraceException.
      return PparseXMLFileN.invoke(originCtx, children[0]);

    }

    @Override
    public final AppTypeRep getType() {
      // Builds the non-generic type String -> ParseResult<XMLDocument>; the 1 matches the single
      // positional child, and the name array is empty.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:xml:ast:XMLDocument")));
    }

    @Override
    public final String toString() {
      return "silver:xml:parseXMLFileN";
    }
  }

}
