/*
 * Answers whether two path strings name the same file by forcing both string arguments, turning
 * them into file-system paths and asking java.nio.file.Files.isSameFile. The static invoke does
 * the work, and Factory passes its positional arguments straight to it. The instance form only
 * holds the two children for reflective access, with neither child decorated.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;

public final class PisSameFile extends common.FunctionNode {
  public static final int i_p1 = 0;
  public static final int i_p2 = 1;
  /**
   * Local-attribute tables are sized from Init and shared by every instance through these static
   * arrays.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_isSameFile;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each holds a StringCatter or a thunk yielding one; the getters force it and store the result
   * back.
   */
  private Object child_p1;
  private Object child_p2;
  public PisSameFile(final Object child_p1, final Object child_p2) {
    super();
    this.child_p1 = child_p1;
    this.child_p2 = child_p2;
  }
  public final StringCatter getChild_p1() {
    final StringCatter result = (StringCatter)common.Util.demand(child_p1);
    child_p1 = result;
    return result;
  }
  public final StringCatter getChild_p2() {
    final StringCatter result = (StringCatter)common.Util.demand(child_p2);
    child_p2 = result;
    return result;
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "p1";
      case 1: return "p2";
      default: return null;
    }
  }
  /**
   * Both children are strings, so no index is decorable.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_p1();
      case 1: return this.getChild_p2();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_p1;
      case 1: return child_p2;
      default: return null;
    }
  }
  /**
   * No child is decorated, so every index has no decoration site and yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:driver:isSameFile";
  }
  public static final NodeFactory<Boolean> factory = new Factory();
  /**
   * Paths that are equal give true without touching the file system; otherwise Files.isSameFile
   * compares the files themselves, so a missing file raises an IOException. A string that cannot
   * be turned into a path raises InvalidPathException from Paths.get. Every Throwable is rethrown
   * as a TraceException naming this function.
   */
  public static Boolean invoke(final common.OriginContext context, Object p1, Object p2) {
    try {
      return java.nio.file.Files.isSameFile(java.nio.file.Paths.get(((StringCatter)common.Util.demand(p1)).toString()),
                                            java.nio.file.Paths.get(((StringCatter)common.Util.demand(p2)).toString()));
    } catch (Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:isSameFile", t);
    }
  }
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() {}
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] and children[1] become p1 and p2; the annotation array is ignored.
      return PisSameFile.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes a function of two String arguments returning Boolean.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep((2+0), new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "silver:compiler:driver:isSameFile";
    }
  }
}
