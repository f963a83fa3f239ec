/*
 * The err production of Message: a node holding a location and a message text. Its equations give
 * it severity 2 and print it as the location, ": error: " and the text. Children are kept as
 * given, possibly unevaluated, and the getters force and cache them.
 * initProductionAttributeDefinitions fills the static tables, indexed by attribute slot, during
 * the grammar's init. Nodes come from three routes: the constructors; the Factory, which attaches
 * a fresh construction origin; and the Prodleton, which rebuilds a node from a reflected AST after
 * checking its type, child count and annotations.
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * An error at a location.
 */
public final class Perr extends NMessage {
  public static final int i_where = 0;
  public static final int i_message = 1;
  public static final String[] childNames = {"where", "message"};
  public static final String[] childTypes = {null, null};
  /**
   * The local tables are sized from the count for err as it stands when Perr is loaded.
   */
  public static final int num_local_attrs = silver.langutil.Init.count_local__ON__silver_langutil_err;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Message's synthesized slot numbers held in Init, for example severity at slot 2.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMessage.num_syn_attrs];
  /**
   * There is one entry per child, and the inner arrays are left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_where;
  private Object child_message;
  public Perr(final NOriginInfo origin, final boolean isUnique, final Object c_where, final Object c_message) {
    super(origin);
    this.child_where = c_where;
    this.child_message = c_message;
  }
  /**
   * The shorter constructors default isUnique to false and origin to null.
   */
  public Perr(final NOriginInfo origin, final Object c_where, final Object c_message) {
    this(origin, false, c_where, c_message);
  }
  public Perr(final boolean isUnique, final Object c_where, final Object c_message) {
    this(null, isUnique, c_where, c_message);
  }
  public Perr(final Object c_where, final Object c_message) {
    this((NOriginInfo)null, c_where, c_message);
  }
  public final silver.core.NLocation getChild_where() {
    // Forces the child and writes the value back over the stored thunk, so later calls and
    // getChildLazy return the value itself.
    final silver.core.NLocation result = (silver.core.NLocation)Util.demand(child_where);
    child_where = result;
    return result;
  }
  public final StringCatter getChild_message() {
    final StringCatter result = (StringCatter)Util.demand(child_message);
    child_message = result;
    return result;
  }
  public final Perr updateAnnos(final Object[] annos) {
    // Null means there is no annotation change and returns this node. Otherwise the array must be
    // empty, because err has no annotations, and a copy with the same origin and children is made.
    if (annos == null) return this;
    assert(annos.length == 0);
    return new Perr(origin, child_where, child_message);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "where";
      case 1: return "message";
      default: return null;
    }
  }
  /**
   * Every index, valid or not, reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }
  /**
   * Unlike getChildLazy, this forces the child. Indices past 1 give null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_where();
      case 1: return getChild_message();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_where;
      case 1: return child_message;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public String getName() {
    return "silver:langutil:err";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:Message");
  }
  public RTTIManager.Prodleton<Perr> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Perr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Perr> {
    /**
     * The type must unify with Message, there must be exactly two children and no annotations, and
     * each child is reified at its own type: Location, then String.
     */
    public Perr reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:langutil:Message");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:langutil:err AST.");
      if (children.length != 2) throw new SilverError("Production silver:langutil:err expected 2 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:langutil:err expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_where;
      try {
        // A failure in a child is rethrown with the production name, the child's name, the child
        // count and the index, here "where" and 0.
        c_where = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:err", "where", 2, 0, e); }
      Object c_message;
      try {
        c_message = Reflection.reify(rules, new BaseTypeRep("String"), children[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:err", "message", 2, 1, e); }
      // The rebuilt node has no origin, because this constructor passes null.
      return new Perr(c_where, c_message);
    }
    public Perr constructDirect(final Object[] children, final Object[] annotations) {
      // Builds the node with no origin and without checking the array.
      return new Perr(children[0], children[1]);
    }
    public String getName() {
      return "silver:langutil:err";
    }
    public RTTIManager.Nonterminalton<NMessage> getNonterminalton() {
      return NMessage.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:langutil:Message ::= silver:core:Location String)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return new String[0]; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final NodeFactory<NMessage> factory = new Factory();
  public static final class Factory extends NodeFactory<NMessage> {
    public final NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Each call gets a new construction origin from the context, with isUnique false.
      return new Perr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Type: Location, then String, gives Message.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:Message"));
    }
    public final String toString() {
      return "silver:langutil:err";
    }
  }
  /**
   * Fills Perr's synthesized table at Message's slots. Init.init calls it after the imported
   * grammars' init has run.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_message__ON__silver_langutil_Message] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // message is the second child, the text, returned as it is.
        return context.childAsIs(1);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/Message.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    synthesizedAttributes[Init.silver_langutil_severity__ON__silver_langutil_Message] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Severity 2 is the level containsErrors always treats as an error.
        return Integer.valueOf(2);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/Message.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    // file:line:column: error: message
    synthesizedAttributes[Init.silver_langutil_output__ON__silver_langutil_Message] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // For example, a location unparsing to A.sv:3:7 and the message "x undefined" give
        // "A.sv:3:7: error: x undefined".
        return new StringCatter(((StringCatter)((silver.core.NLocation)context.childAsIs(0)).synthesized(Init.silver_langutil_unparse__ON__silver_core_Location)), new StringCatter(new StringCatter(": error: "), (StringCatter)context.childAsIs(1)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/Message.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
  }
}
