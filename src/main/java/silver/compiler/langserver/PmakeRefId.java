/*
 * Builds a declaration's reference id by joining its name, "@", its source grammar, "@", and its
 * unparsed source location. invoke wraps the declaration as child 0 of a new function node and
 * decorates it. It reads the name through the synthesized attribute whose index is passed in.
 * Grammar and location come from annotations on the undecorated term recovered from the decorated
 * child. The static tables and child accessors let the runtime treat the call as a node with one
 * decorable child. Factory fixes the three leading parameters so the function can be passed around
 * as a value.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.core.PgetTermThatWasDecorated;

public final class PmakeRefId extends FunctionNode {

  /**
   * dcl is child 0 and the only child of this node.
   */
  public static final int i_dcl = 0;
  /**
   * All local-attribute tables below are sized by this count from Init, so any key given to the
   * local accessors must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_langserver_makeRefId;
  public static final String[] occurs_local = new String[PmakeRefId.num_local_attrs];
  /**
   * One row per child, so 0 is the only valid index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PmakeRefId.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PmakeRefId.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PmakeRefId.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PmakeRefId.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {
    -1
  };
  public static final int[] localInhContextTypeVars = new int[PmakeRefId.num_local_attrs];
  /**
   * Holds the dcl argument, possibly still an unevaluated thunk, until getChild_dcl forces it.
   */
  private Object child_dcl;
  public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
  public final Object d_silver_compiler_definition_env_sourceLocation_a0;
  /**
   * invoke reads this index back through getNode to choose which synthesized attribute of dcl
   * supplies the name.
   */
  public final int d_silver_compiler_definition_env_fullName_a0;
  public PmakeRefId(final Object sourceGrammar, final Object sourceLocation, final int fullName, final Object dcl) {
    super();
    this.child_dcl = dcl;
    this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
    this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
    this.d_silver_compiler_definition_env_fullName_a0 = fullName;
  }
  /**
   * Forces child_dcl and stores the result, so later calls and getChildLazy return the evaluated
   * value instead of re-forcing the thunk.
   */
  public final Object getChild_dcl() {
    final Object result = Util.demand(child_dcl);
    child_dcl = result;
    return result;
  }
  /**
   * 0 is the only child index, and any other index returns null rather than throwing.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "dcl";
      default:
        return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return true;
      default:
        return false;
    }
  }
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_dcl();
      default:
        return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so it is still a thunk if getChild_dcl has not
   * run yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_dcl;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * key indexes the Init-sized tables, and a key at or above num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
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
    return PmakeRefId.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PmakeRefId.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:langserver:makeRefId";
  }
  // Builds the id "fullName@sourceGrammar@sourceLocation" of a declaration.
  public static StringCatter invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final int fullName, final Object dcl) {
    try {
    // Decoration comes first because the name is a synthesized attribute of the decorated child,
    // read by the index in fullName.
    final DecoratedNode context = new PmakeRefId(sourceGrammar, sourceLocation, fullName, dcl).decorate(originCtx);
    // getTermThatWasDecorated recovers the undecorated dcl so its sourceGrammar and sourceLocation
    // annotations can be read, and the location is rendered through the langutil unparse
    // attribute; for a name n, grammar g and unparsed location L the result is n@g@L.
    return new StringCatter((StringCatter)context.childDecorated(0).synthesized(((PmakeRefId)context.getNode()).d_silver_compiler_definition_env_fullName_a0), new StringCatter(new StringCatter("@"), new StringCatter(((AsourceGrammar)PgetTermThatWasDecorated.invoke(originCtx, context.childDecoratedLazy(0))).getAnno_silver_compiler_definition_env_sourceGrammar(), new StringCatter(new StringCatter("@"), (StringCatter)((AsourceLocation)PgetTermThatWasDecorated.invoke(originCtx, context.childDecoratedLazy(0))).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location)))));
    } catch (final Throwable t) {
      // This also covers failed casts when dcl lacks either annotation or the attribute is not a
      // string.
      throw new TraceException("Error while evaluating function silver:compiler:langserver:makeRefId", t);
    }
  }
  public static final NodeFactory<StringCatter> getFactory(final Object sourceGrammar, final Object sourceLocation, final int fullName) {
    return new Factory(sourceGrammar, sourceLocation, fullName);
  }

  public static final class Factory extends NodeFactory<StringCatter> {
    public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
    public final Object d_silver_compiler_definition_env_sourceLocation_a0;
    public final int d_silver_compiler_definition_env_fullName_a0;
    public Factory(final Object sourceGrammar, final Object sourceLocation, final int fullName) {
      super();
      this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
      this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
      this.d_silver_compiler_definition_env_fullName_a0 = fullName;
    }
    /**
     * Only children[0], the declaration, is read; further elements are ignored.
     */
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmakeRefId.invoke(originCtx, d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0, children[0]);
    }
    public final AppTypeRep getType() {
      // The argument type is a fresh variable on each call, and the result type is String.
      final VarTypeRep freshTypeVar_77015 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_77015), new BaseTypeRep("String"));
    }
    public final String toString() {
      return "silver:compiler:langserver:makeRefId";
    }
  }
}
