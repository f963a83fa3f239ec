/*
 * Builds a Copper ConcatenationRegex from a Silver list of Regex values. The single child holds
 * that list, possibly unevaluated, and getChild_subexps forces it and caches the result in the
 * field. The static invoke forces the list itself, copies its elements into an ArrayList and
 * returns whatever addSubexps returns. Factory maps an argument array onto invoke and reports the
 * type [Regex] -> Regex.
 */
package silver.compiler.definition.concrete_syntax.copper;

import java.util.ArrayList;

public final class PconcatenationRegex extends common.FunctionNode {
  public static final int i_subexps = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_concatenationRegex;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the list argument, either unevaluated or, once getChild_subexps has run, the forced
   * ConsCell.
   */
  private Object child_subexps;
  public PconcatenationRegex(final Object c_subexps) {
    super();
    this.child_subexps = c_subexps;
  }
  public final common.ConsCell getChild_subexps() {
    // The forced value must be a ConsCell, otherwise the cast throws ClassCastException.
    common.ConsCell tmp = (common.ConsCell)common.Util.demand(this.child_subexps);
    this.child_subexps = tmp;
    return tmp;
  }
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "subexps";
      default: return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_subexps();
      default: return null;
    }
  }
  /**
   * Returns the field without forcing it; out-of-range indices return null, as they do in getChild
   * and getNameOfChild.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_subexps;
      default: return null;
    }
  }
  /**
   * There are no cases, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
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
    return "silver:compiler:definition:concrete_syntax:copper:concatenationRegex";
  }
  /**
   * The ConsCell is seen as a Java collection through ConsCellCollection and copied into an
   * ArrayList in list order, so an empty list gives an empty ArrayList. The result is typed
   * Object, and any Throwable is rethrown as a TraceException that names the function.
   */
  public static Object invoke(common.OriginContext originCtx, final Object c_subexps) {
    try {
      return new edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ConcatenationRegex().addSubexps(new ArrayList<edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Regex>(new common.javainterop.ConsCellCollection<edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Regex>((common.ConsCell)common.Util.demand(c_subexps))));
    } catch (Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:concatenationRegex", t);
    }
  }
  public static final common.NodeFactory<Object> factory = new Factory();
  public static final class Factory extends common.NodeFactory<Object> {
    
    public Factory() { super(); }
    /**
     * Only children[0] is read, so the array must have at least one entry; namedNotApplicable is
     * ignored.
     */
    public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PconcatenationRegex.invoke(originCtx, children[0]);
    }
    /**
     * FunctionTypeRep(1) is applied to the list type, built as "[]" applied to Regex, and then to
     * the result type Regex.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.FunctionTypeRep(1, new String[]{}),
          new common.AppTypeRep(
            new common.BaseTypeRep("[]"),
            new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Regex"))),
        new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Regex"));
    }
    public final String toString() { return "silver:compiler:definition:concrete_syntax:copper:concatenationRegex"; }
  }
  
}
