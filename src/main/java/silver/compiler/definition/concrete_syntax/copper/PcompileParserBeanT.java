/*
 * Wraps a nine-argument function that compiles a parser bean through common.CopperUtil.compile and
 * yields an IO result. An instance keeps its nine arguments as children that may still be
 * unevaluated; each typed getter forces one with common.Util.demand and writes the forced value
 * back into its field. The static invoke forces all nine arguments itself and does not use any
 * instance. The nested Factory turns an argument array into an invoke call and describes the
 * function's curried type.
 */
package silver.compiler.definition.concrete_syntax.copper;

public final class PcompileParserBeanT extends common.FunctionNode {
  /**
   * These indices match the positions used by getNameOfChild, getChild, getChildLazy and the
   * children array in Factory.invoke, so i_io = 8 refers to children[8].
   */
  public static final int i_parser_ = 0;
  public static final int i_packageName = 1;
  public static final int i_parserName = 2;
  public static final int i_runMDA = 3;
  public static final int i_outFile = 4;
  public static final int i_dumpHtml = 5;
  public static final int i_dumpHtmlTo = 6;
  public static final int i_xmlDump = 7;
  public static final int i_io = 8;
  /**
   * Every per-local array below is sized by this count, so getLocal, isLocalDecorable,
   * getLocalDecSite and getNameOfLocalAttr all take keys in the range 0 to count - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBeanT;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There is one outer slot for each of the nine children, and each inner array starts as null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[9][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * There is one entry for each of the nine children, and every entry is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * A field holds the value as it was passed in until its getter runs; after that it holds the
   * forced value.
   */
  private Object child_parser_;
  private Object child_packageName;
  private Object child_parserName;
  private Object child_runMDA;
  private Object child_outFile;
  private Object child_dumpHtml;
  private Object child_dumpHtmlTo;
  private Object child_xmlDump;
  private Object child_io;
  public PcompileParserBeanT(final Object c_parser_, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump, final Object c_io) {
    super();
    this.child_parser_ = c_parser_;
    this.child_packageName = c_packageName;
    this.child_parserName = c_parserName;
    this.child_runMDA = c_runMDA;
    this.child_outFile = c_outFile;
    this.child_dumpHtml = c_dumpHtml;
    this.child_dumpHtmlTo = c_dumpHtmlTo;
    this.child_xmlDump = c_xmlDump;
    this.child_io = c_io;
  }
  public final Object getChild_parser_() {
    // Writing the forced value back means later calls, and getChildLazy, get the same value
    // without evaluating it again.
    Object tmp = common.Util.demand(this.child_parser_);
    this.child_parser_ = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_packageName() {
    // The cast throws ClassCastException if the forced value is not a StringCatter; the other
    // typed getters cast the same way.
    common.StringCatter tmp = (common.StringCatter)common.Util.demand(this.child_packageName);
    this.child_packageName = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_parserName() {
    common.StringCatter tmp = (common.StringCatter)common.Util.demand(this.child_parserName);
    this.child_parserName = tmp;
    return tmp;
  }
  public final Boolean getChild_runMDA() {
    Boolean tmp = (Boolean)common.Util.demand(this.child_runMDA);
    this.child_runMDA = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_outFile() {
    common.StringCatter tmp = (common.StringCatter)common.Util.demand(this.child_outFile);
    this.child_outFile = tmp;
    return tmp;
  }
  public final Boolean getChild_dumpHtml() {
    Boolean tmp = (Boolean)common.Util.demand(this.child_dumpHtml);
    this.child_dumpHtml = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_dumpHtmlTo() {
    common.StringCatter tmp = (common.StringCatter)common.Util.demand(this.child_dumpHtmlTo);
    this.child_dumpHtmlTo = tmp;
    return tmp;
  }
  public final Boolean getChild_xmlDump() {
    Boolean tmp = (Boolean)common.Util.demand(this.child_xmlDump);
    this.child_xmlDump = tmp;
    return tmp;
  }
  public final common.IOToken getChild_io() {
    common.IOToken tmp = (common.IOToken)common.Util.demand(this.child_io);
    this.child_io = tmp;
    return tmp;
  }
  /**
   * Indices 0 to 8 give the child names in constructor order, and any other index returns null.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "parser_";
      case 1: return "packageName";
      case 2: return "parserName";
      case 3: return "runMDA";
      case 4: return "outFile";
      case 5: return "dumpHtml";
      case 6: return "dumpHtmlTo";
      case 7: return "xmlDump";
      case 8: return "io";
      default: return null;
    }
  }
  /**
   * Every index returns false, including out-of-range ones, so no child of this node is decorable.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      case 4: return false;
      case 5: return false;
      case 6: return false;
      case 7: return false;
      case 8: return false;
      default: return false;
    }
  }
  /**
   * Each case goes through a typed getter, so it forces the child and caches it; an unknown index
   * returns null without forcing anything.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_parser_();
      case 1: return this.getChild_packageName();
      case 2: return this.getChild_parserName();
      case 3: return this.getChild_runMDA();
      case 4: return this.getChild_outFile();
      case 5: return this.getChild_dumpHtml();
      case 6: return this.getChild_dumpHtmlTo();
      case 7: return this.getChild_xmlDump();
      case 8: return this.getChild_io();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so the result is still unevaluated only if the
   * matching getter has not yet run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_parser_;
      case 1: return this.child_packageName;
      case 2: return this.child_parserName;
      case 3: return this.child_runMDA;
      case 4: return this.child_outFile;
      case 5: return this.child_dumpHtml;
      case 6: return this.child_dumpHtmlTo;
      case 7: return this.child_xmlDump;
      case 8: return this.child_io;
      default: return null;
    }
  }
  /**
   * The switch has no cases, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 9;
  }
  /**
   * These accessors read static arrays shared by all instances, and a key outside the array bounds
   * throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  public boolean isLocalDecorable(final int key) {
    return this.localDecorable[key];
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
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:copper:compileParserBeanT";
  }
  /**
   * Java evaluates the arguments left to right, so parser_ is forced first and io last, and a
   * failure while forcing stops the later ones. Each StringCatter is turned into a String with
   * toString, while Booleans and the IOToken are passed as they are. originCtx is not used.
   */
  public static silver.core.NIOVal invoke(common.OriginContext originCtx, final Object c_parser_, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump, final Object c_io) {
    try {
      return common.CopperUtil.compile(((edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ParserBean)common.Util.demand(c_parser_)), ((common.StringCatter)common.Util.demand(c_packageName)).toString(), ((common.StringCatter)common.Util.demand(c_parserName)).toString(), (Boolean)common.Util.demand(c_runMDA), ((common.StringCatter)common.Util.demand(c_outFile)).toString(), (Boolean)common.Util.demand(c_dumpHtml), ((common.StringCatter)common.Util.demand(c_dumpHtmlTo)).toString(), (Boolean)common.Util.demand(c_xmlDump), (common.IOToken)common.Util.demand(c_io));
    } catch (Throwable t) {
      // Any Throwable is caught here, whether from forcing, casting or compile itself, and
      // rethrown wrapped with the function name so the failure can be traced to this call.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:compileParserBeanT", t);
    }
  }
  /**
   * A single shared factory instance serves every caller.
   */
  public static final common.NodeFactory<silver.core.NIOVal> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.core.NIOVal> {
    
    public Factory() { super(); }
    /**
     * This needs at least nine entries in children, in the i_ index order; namedNotApplicable is
     * ignored.
     */
    public final silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PcompileParserBeanT.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
    }
    /**
     * The type is built inside out: FunctionTypeRep(9) with no named parameters is applied first
     * to ParserBean and last to IOToken, and the outermost application adds the result type IOVal
     * applied to Integer.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.AppTypeRep(
                      new common.AppTypeRep(
                        new common.AppTypeRep(
                          new common.FunctionTypeRep(9, new String[]{}),
                          new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ParserBean")),
                        new common.BaseTypeRep("String")),
                      new common.BaseTypeRep("String")),
                    new common.BaseTypeRep("Boolean")),
                  new common.BaseTypeRep("String")),
                new common.BaseTypeRep("Boolean")),
              new common.BaseTypeRep("String")),
            new common.BaseTypeRep("Boolean")),
          new common.BaseTypeRep("silver:core:IOToken")),
        new common.AppTypeRep(
          new common.BaseTypeRep("silver:core:IOVal"),
          new common.BaseTypeRep("Integer")));
    }
    public final String toString() { return "silver:compiler:definition:concrete_syntax:copper:compileParserBeanT"; }
  }
  
}
