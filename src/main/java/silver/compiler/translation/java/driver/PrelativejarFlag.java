/*
 * A command-line argument node that wraps one child, `rest`, of the same CmdArgs type and forwards
 * to a DecorationSiteWrapper around that child once it is decorated. Its one attribute definition,
 * set up by initProductionAttributeDefinitions, makes the relativeJar synthesized attribute always
 * true. The static tables are indexed by attribute numbers from Init and are shared by every
 * instance. Prodleton rebuilds a node from an AST after checking the type, the child count and the
 * annotations. Factory builds a node straight from a children array.
 */
package silver.compiler.translation.java.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PrelativejarFlag extends NCmdArgs {
  public static final int i_rest = 0;

  public static final String childNames[] = {"rest"};

  public static final String childTypes[] = {"silver:util:cmdargs:CmdArgs"};

  /**
   * The local attribute count comes from Init and sizes each per-local table below, so all of them
   * stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_driver_relativejarFlag;

  public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * Indexed by synthesized attribute number; only the relativeJar slot is filled, in
   * initProductionAttributeDefinitions, so getSynthesized returns null for every other index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child; row 0 is sized to the inherited attribute count in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean localDecorable[] = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean localIsForward[] = new boolean[num_local_attrs];

  public static final int childInhContextTypeVars[] = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }

  /**
   * Holds either a ready value or a lazy one; getChild_rest stores the demanded result back here,
   * so later calls skip re-evaluation.
   */
  private Object child_rest;

  /**
   * The origin argument is not stored; only isUnique reaches the superclass.
   */
  public PrelativejarFlag(final NOriginInfo origin, final boolean isUnique, final Object child_rest) {
    super(isUnique);
    this.child_rest = child_rest;
  }

  public PrelativejarFlag(final NOriginInfo origin, final Object child_rest) {
    this(origin, false, child_rest);
  }

  public PrelativejarFlag(final boolean isUnique, final Object child_rest) {
    this(null, isUnique, child_rest);
  }

  public PrelativejarFlag(final Object child_rest) {
    this(null, child_rest);
  }

  public final NCmdArgs getChild_rest() {
    final NCmdArgs tmp = (NCmdArgs) Util.demand(child_rest);
    child_rest = tmp;
    return tmp;
  }

  @Override
  public final PrelativejarFlag updateAnnos(Object[] newAnnos) {
    // The production has no annotations, so a non-null array must be empty. A null array returns
    // this node unchanged; otherwise a fresh non-unique copy is built that shares the still-lazy
    // child.
    assert !isUnique;

    if (newAnnos == null) return this;

    assert newAnnos.length == 0;
    return new PrelativejarFlag(child_rest);
  }

  /** @return The name of the (regular) child at the given position. */
  @Override
  public String getNameOfChild(int i) {
    switch (i) {
      case 0: return "rest";
      default: return null;
    }
  }

  /** @return Can the child be decorated? */
  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      case 0: return true;
      default: return false;
    }
  }

  /** @return The (regular) child at the given position. */
  @Override
  public Object getChild(int i) {
    switch (i) {
      // Unlike getChildLazy, this forces the child and caches the result.
      case 0: return getChild_rest();
      default: return null;
    }
  }

  /** @return The lazy (regular) child at the given position. */
  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      case 0: return child_rest;
      default: return null;
    }
  }

  /** @return The decoration site for the child at the given position. */
  @Override
  public Lazy getChildDecSite(int i) {
    switch (i) {
      // The child's decoration site is found by evaluating the context node's forward.
      case 0: return (x) -> x.forward();
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int attrOccurring) {
    return localInheritedAttributes[attrOccurring];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int attrOccurring) {
    return childInheritedAttributes[attrOccurring];
  }

  @Override
  public Node evalUndecorate(DecoratedNode ctx) {
    // Rebuilds the node from the child's undecorated lazy value; the origin and uniqueness of this
    // node are not carried over.
    return new PrelativejarFlag(ctx.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
  	return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Always forwards to a wrapper around decorated child 0.
    return new DecorationSiteWrapper(context.childDecorated(0));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Returns, based on localsOccurring, if this local is a forward
   */
  @Override
  public boolean getLocalIsForward(int localsOccurring) {
    return localIsForward[localsOccurring];
  }

  /**
   * Returns, based on localsOccurring, if this local is decorable
   */
  @Override
  public boolean isLocalDecorable(int localsOccurring) {
    return localDecorable[localsOccurring];
  }

  /**
  * Returns the local attribute with given attr number.
  */
  @Override
  public Lazy getLocal(int attrOccurring) {
    return localAttributes[attrOccurring];
  }

  /**
  * Returns the decoration site of the local attribute with given attr number.
  */
  @Override
  public Lazy getLocalDecSite(int attrOccurring) {
    return localDecSites[attrOccurring];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:translation:java:driver:relativejarFlag";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  static void initProductionAttributeDefinitions() {
    // The relativeJar slot evaluates to true for every context, so any CmdArgs list holding this
    // flag reports a relative jar.
    synthesizedAttributes[Init.silver_compiler_translation_java_driver_relativeJar__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx0 = context.originCtx;
        final boolean tmp__0;  /* Unnamed Local */
        tmp__0 = true;
        return tmp__0;
      }
      @Override
      public final NLocation getSourceLocation() {
        // Position in the grammar source where this definition is written, built from the file
        // path and numeric position values.
        return new Ploc(new StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(25), Integer.valueOf(1209), Integer.valueOf(1232));
      }
    };
  }

  /**
   * Single shared runtime-type descriptor, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PrelativejarFlag> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PrelativejarFlag> {
    @Override
    public PrelativejarFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs must pair up one to one before any check runs.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      // The requested result type must unify with CmdArgs; for example, asking this production for
      // a String fails here before any child is touched.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:translation:java:driver:relativejarFlag AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:translation:java:driver:relativejarFlag expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so Arrays.equals rejects any annotation name at all.
      String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:translation:java:driver:relativejarFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object rest = null;
      try{
      	// A failure while reifying the child is rethrown with the production and child names
      	// attached, so the error shows where in the tree it happened.
      	rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:translation:java:driver:relativejarFlag", "rest", 1, 0, se);
      }
      return new PrelativejarFlag(rest);
    }
    @Override
    public PrelativejarFlag constructDirect(final Object[] children, final Object[] annotations) {
      // Only children[0] is read, and the annotations array is ignored; the counter mirrors the
      // general layout, where children are taken in order.
      int counter = 0;
      Object rest = children[counter];
      counter++;
      counter = 0;
      return new PrelativejarFlag(rest);
    }
    @Override
    public String getName() {
      return "silver:compiler:translation:java:driver:relativejarFlag";
    }
    @Override
    public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PrelativejarFlag.occurs_inh;
    }
    @Override
    public java.lang.String[] getChildNames() {
      return PrelativejarFlag.childNames;
    }
    @Override
    public java.lang.String[] getChildTypes() {
      return PrelativejarFlag.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PrelativejarFlag.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PrelativejarFlag> getProdleton() { return prodleton; }

  public static final NodeFactory<NCmdArgs> factory = new Factory();

  public static final class Factory extends NodeFactory<NCmdArgs> {
    @Override
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored, and the node is always non-unique.
      return new PrelativejarFlag(
        false,
        children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a one-parameter function with no named parameters, applied first to the CmdArgs
      // argument type and then to the CmdArgs result type; this matches the text from
      // getTypeUnparse.
      return
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(
              1,
              new String[] {}),
            new BaseTypeRep("silver:util:cmdargs:CmdArgs")),
          new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:translation:java:driver:relativejarFlag";
    }
  }
}
