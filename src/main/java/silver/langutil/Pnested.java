/*
 * Builds a message that groups a list of inner messages under a heading at a location, with three
 * children forced and cached on first read. initProductionAttributeDefinitions sets three
 * equations: message returns the heading, severity is the highest severity among the inner
 * messages, and output renders the heading line followed by each inner message's output, indented.
 * Because severity and output ask each inner message for its own attribute, nested groups are
 * handled by recursion, and each level of nesting adds two more columns of indentation. Prodleton
 * and Factory build instances reflectively or from a child array.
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
 * Messages gathered under a heading at a location; it is as severe as the most severe of them.
 */
public final class Pnested extends NMessage {
  /**
   * Child positions used by the getters; the equations read children 0, 1 and 2 by literal rather
   * than by these names.
   */
  public static final int i_where = 0;
  public static final int i_message = 1;
  public static final int i_others = 2;
  public static final String[] childNames = {"where", "message", "others"};
  /**
   * One entry per child, parallel to childNames; all three entries are null.
   */
  public static final String[] childTypes = {null, null, null};
  public static final int num_local_attrs = silver.langutil.Init.count_local__ON__silver_langutil_nested;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots stay null except the three that initProductionAttributeDefinitions assigns.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMessage.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds the value as passed in until its getter replaces it with the forced
   * result.
   */
  private Object child_where;
  private Object child_message;
  private Object child_others;
  /**
   * All other constructors delegate here with a null origin and false isUnique when those are not
   * given; the origin is handed to NMessage.
   */
  public Pnested(final NOriginInfo origin, final boolean isUnique, final Object c_where, final Object c_message, final Object c_others) {
    super(origin);
    this.child_where = c_where;
    this.child_message = c_message;
    this.child_others = c_others;
  }
  public Pnested(final NOriginInfo origin, final Object c_where, final Object c_message, final Object c_others) {
    this(origin, false, c_where, c_message, c_others);
  }
  public Pnested(final boolean isUnique, final Object c_where, final Object c_message, final Object c_others) {
    this(null, isUnique, c_where, c_message, c_others);
  }
  public Pnested(final Object c_where, final Object c_message, final Object c_others) {
    this((NOriginInfo)null, c_where, c_message, c_others);
  }
  /**
   * Demands the stored value, casts it and writes it back, so later calls skip the force; the
   * other two getters follow the same pattern.
   */
  public final silver.core.NLocation getChild_where() {
    final silver.core.NLocation result = (silver.core.NLocation)Util.demand(child_where);
    child_where = result;
    return result;
  }
  public final StringCatter getChild_message() {
    final StringCatter result = (StringCatter)Util.demand(child_message);
    child_message = result;
    return result;
  }
  /**
   * The others child is a cons list of inner messages; an empty list is still a ConsCell whose
   * isNull is true.
   */
  public final ConsCell getChild_others() {
    final ConsCell result = (ConsCell)Util.demand(child_others);
    child_others = result;
    return result;
  }
  /**
   * A null array returns this; otherwise the array must be empty, and a copy is made that keeps
   * the origin and the three child values, forced or not.
   */
  public final Pnested updateAnnos(final Object[] annos) {
    if (annos == null) return this;
    assert(annos.length == 0);
    return new Pnested(origin, child_where, child_message, child_others);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "where";
      case 1: return "message";
      case 2: return "others";
      default: return null;
    }
  }
  /**
   * None of the three children is decorated, so every index, valid or not, gives false and the
   * equations read them as-is.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      default: return false;
    }
  }
  /**
   * Forcing getter for each index, so afterwards getChildLazy returns the forced value for that
   * child.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_where();
      case 1: return getChild_message();
      case 2: return getChild_others();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_where;
      case 1: return child_message;
      case 2: return child_others;
      default: return null;
    }
  }
  /**
   * No decoration sites exist, since no child is decorated.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public String getName() {
    return "silver:langutil:nested";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:Message");
  }
  public RTTIManager.Prodleton<Pnested> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Pnested> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pnested> {
    /**
     * Checks the requested type against Message, then insists on exactly three child ASTs and no
     * annotations, in that order.
     */
    public Pnested reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:langutil:Message");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:langutil:nested AST.");
      if (children.length != 3) throw new SilverError("Production silver:langutil:nested expected 3 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:langutil:nested expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_where;
      // Each child is reified against its declared type, Location, String and a list of Message in
      // turn; a failure is rethrown naming the child, the child count 3 and its index.
      try {
        c_where = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:nested", "where", 3, 0, e); }
      Object c_message;
      try {
        c_message = Reflection.reify(rules, new BaseTypeRep("String"), children[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:nested", "message", 3, 1, e); }
      Object c_others;
      try {
        c_others = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), children[2]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:nested", "others", 3, 2, e); }
      return new Pnested(c_where, c_message, c_others);
    }
    /**
     * Takes the three children by position with no origin; the annotation array is ignored.
     */
    public Pnested constructDirect(final Object[] children, final Object[] annotations) {
      return new Pnested(children[0], children[1], children[2]);
    }
    public String getName() {
      return "silver:langutil:nested";
    }
    public RTTIManager.Nonterminalton<NMessage> getNonterminalton() {
      return NMessage.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:langutil:Message ::= silver:core:Location String [silver:langutil:Message])";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns a fresh empty array on each call.
     */
    public String[] getOccursInh() { return new String[0]; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final NodeFactory<NMessage> factory = new Factory();
  public static final class Factory extends NodeFactory<NMessage> {
    /**
     * Attaches a new construction origin made from originCtx and keeps the children unforced.
     */
    public final NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pnested(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type Location -> String -> [Message] -> Message, built from a three-argument
      // function type applied to each parameter type and then to the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:langutil:Message"));
    }
    public final String toString() {
      return "silver:langutil:nested";
    }
  }
  /**
   * Must run before any of these three attributes is asked for, as their slots are null until
   * assigned here.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_message__ON__silver_langutil_Message] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Returns the heading child as stored, without forcing it.
        return context.childAsIs(1);
      }
      // Reports the grammar file and line of this equation for error traces.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/Message.sv"), Integer.valueOf(84), Integer.valueOf(2), Integer.valueOf(84), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    synthesizedAttributes[Init.silver_langutil_severity__ON__silver_langutil_Message] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Starting from zero gives a group with no inner messages severity 0; with inner
        // severities 1 and 2 the loop ends at 2.
        int max = 0;
        // Each inner message supplies its own severity, so a nested group inside others
        // contributes the maximum over its own children.
        for (ConsCell c = (ConsCell)context.childAsIs(2); !c.isNull(); c = c.tail())
          max = Math.max(max, ((Integer)((NMessage)c.head()).synthesized(Init.silver_langutil_severity__ON__silver_langutil_Message)).intValue());
        return Integer.valueOf(max);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/Message.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    synthesizedAttributes[Init.silver_langutil_output__ON__silver_langutil_Message] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        final StringBuilder sb = new StringBuilder();
        // The heading line is the unparsed location, a colon and space, then the heading text; for
        // location "f:1:2" and heading "bad" it reads "f:1:2: bad".
        sb.append(((StringCatter)((silver.core.NLocation)context.childAsIs(0)).synthesized(Init.silver_langutil_unparse__ON__silver_core_Location)).toString()).append(": ").append(context.childAsIs(1).toString());
        // Each inner message follows on its own lines, indented two columns.
        for (ConsCell c = (ConsCell)context.childAsIs(2); !c.isNull(); c = c.tail()) {
          // Every newline inside an inner output gains two more spaces, so an inner output "A\n
          // B" is appended as "\n  A\n    B" and deeper groups indent further.
          final String inner = ((NMessage)c.head()).synthesized(Init.silver_langutil_output__ON__silver_langutil_Message).toString();
          sb.append("\n  ").append(inner.replace("\n", "\n  "));
        }
        return new StringCatter(sb.toString());
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/Message.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
  }
}
