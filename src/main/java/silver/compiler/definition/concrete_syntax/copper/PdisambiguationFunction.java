/*
 * Wraps a six-argument function that builds a Copper disambiguation function through
 * common.CopperUtil.makeDisambiguationFunction. The six children are kept possibly unevaluated,
 * and each typed getter forces one with common.Util.demand and stores the result back into its
 * field. The static invoke forces all six arguments itself, turns the StringCatter ones into
 * Strings and passes the member list as a ConsCellCollection. Factory adapts array calls to invoke
 * and gives the type, which ends in GrammarElement.
 */
package silver.compiler.definition.concrete_syntax.copper;

public final class PdisambiguationFunction extends common.FunctionNode {
  /**
   * These index constants give the positions used by getNameOfChild, getChild, getChildLazy and
   * the children array in Factory.invoke; for example, i_members = 4 is children[4].
   */
  public static final int i_sourceGrammar = 0;
  public static final int i_location = 1;
  public static final int i_id = 2;
  public static final int i_code = 3;
  public static final int i_members = 4;
  public static final int i_applicableToSubsets = 5;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_disambiguationFunction;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There is one outer slot for each of the six children, and the inner arrays start as null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds its argument unevaluated until the matching getter forces it and replaces it
   * with the value.
   */
  private Object child_sourceGrammar;
  private Object child_location;
  private Object child_id;
  private Object child_code;
  private Object child_members;
  private Object child_applicableToSubsets;
  public PdisambiguationFunction(final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_code, final Object c_members, final Object c_applicableToSubsets) {
    super();
    this.child_sourceGrammar = c_sourceGrammar;
    this.child_location = c_location;
    this.child_id = c_id;
    this.child_code = c_code;
    this.child_members = c_members;
    this.child_applicableToSubsets = c_applicableToSubsets;
  }
  public final common.StringCatter getChild_sourceGrammar() {
    common.StringCatter tmp = (common.StringCatter)common.Util.demand(this.child_sourceGrammar);
    this.child_sourceGrammar = tmp;
    return tmp;
  }
  public final silver.core.NLocation getChild_location() {
    // The location is cast to NLocation and later passed to the builder as it is, not converted to
    // a String.
    silver.core.NLocation tmp = (silver.core.NLocation)common.Util.demand(this.child_location);
    this.child_location = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_id() {
    common.StringCatter tmp = (common.StringCatter)common.Util.demand(this.child_id);
    this.child_id = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_code() {
    common.StringCatter tmp = (common.StringCatter)common.Util.demand(this.child_code);
    this.child_code = tmp;
    return tmp;
  }
  public final common.ConsCell getChild_members() {
    // The member list is forced and cast to ConsCell; any other value makes the cast throw
    // ClassCastException.
    common.ConsCell tmp = (common.ConsCell)common.Util.demand(this.child_members);
    this.child_members = tmp;
    return tmp;
  }
  public final Boolean getChild_applicableToSubsets() {
    Boolean tmp = (Boolean)common.Util.demand(this.child_applicableToSubsets);
    this.child_applicableToSubsets = tmp;
    return tmp;
  }
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "sourceGrammar";
      case 1: return "location";
      case 2: return "id";
      case 3: return "code";
      case 4: return "members";
      case 5: return "applicableToSubsets";
      default: return null;
    }
  }
  /**
   * Every index returns false, including out-of-range ones.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      case 4: return false;
      case 5: return false;
      default: return false;
    }
  }
  /**
   * Forces and caches through the typed getters; indices outside 0 to 5 return null without
   * forcing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_sourceGrammar();
      case 1: return this.getChild_location();
      case 2: return this.getChild_id();
      case 3: return this.getChild_code();
      case 4: return this.getChild_members();
      case 5: return this.getChild_applicableToSubsets();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_sourceGrammar;
      case 1: return this.child_location;
      case 2: return this.child_id;
      case 3: return this.child_code;
      case 4: return this.child_members;
      case 5: return this.child_applicableToSubsets;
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
    return 6;
  }
  /**
   * These accessors index static arrays shared by all instances, and they throw if the key is out
   * of bounds.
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
    return "silver:compiler:definition:concrete_syntax:copper:disambiguationFunction";
  }
  /**
   * Arguments are forced left to right in parameter order. sourceGrammar, id and code are turned
   * into Strings with toString, location is passed as an NLocation, and members is wrapped in a
   * ConsCellCollection without being copied into an ArrayList, unlike in concatenationRegex. The
   * result is typed Object here even though Factory reports GrammarElement.
   */
  public static Object invoke(common.OriginContext originCtx, final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_code, final Object c_members, final Object c_applicableToSubsets) {
    try {
      return common.CopperUtil.makeDisambiguationFunction(((common.StringCatter)common.Util.demand(c_sourceGrammar)).toString(), ((silver.core.NLocation)common.Util.demand(c_location)), ((common.StringCatter)common.Util.demand(c_id)).toString(), ((common.StringCatter)common.Util.demand(c_code)).toString(), new common.javainterop.ConsCellCollection<>((common.ConsCell)common.Util.demand(c_members)), (Boolean)common.Util.demand(c_applicableToSubsets));
    } catch (Throwable t) {
      // Any Throwable from forcing, casting or the builder is wrapped with the function name, so
      // the trace shows which function call failed.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:disambiguationFunction", t);
    }
  }
  public static final common.NodeFactory<Object> factory = new Factory();
  public static final class Factory extends common.NodeFactory<Object> {
    
    public Factory() { super(); }
    public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children must hold at least six entries in i_ index order; namedNotApplicable is ignored.
      return PdisambiguationFunction.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    /**
     * Read from the inside out, the type is String -> Location -> String -> String ->
     * [ElementReference] -> Boolean -> GrammarElement, with FunctionTypeRep(6) and no named
     * parameters at the core.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.FunctionTypeRep(6, new String[]{}),
                    new common.BaseTypeRep("String")),
                  new common.BaseTypeRep("silver:core:Location")),
                new common.BaseTypeRep("String")),
              new common.BaseTypeRep("String")),
            new common.AppTypeRep(
              new common.BaseTypeRep("[]"),
              new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference"))),
          new common.BaseTypeRep("Boolean")),
        new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:GrammarElement"));
    }
    public final String toString() { return "silver:compiler:definition:concrete_syntax:copper:disambiguationFunction"; }
  }
  
}
