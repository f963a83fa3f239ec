/*
 * Models a ConvenienceAspectEquationKind node built from a using token followed by an equals
 * token, holding both as children that may stay unforced until first read.
 * initProductionAttributeDefinitions fills static tables shared by every instance with three
 * synthesized equations: one passes fresh dot, equals and semicolon tokens to
 * PattributeDef.factory.invokePartial, and two return the fixed text "using =" for pretty-printing
 * and unparsing. Nodes come from the constructors, from Factory, or from Prodleton, which rebuilds
 * one from an AST or from a plain child array. The node has no forward and no annotations.
 * duplicate and updateOriginInfo make copies that keep the same two child objects under new origin
 * information.
 */
package silver.compiler.extension.convenienceaspects;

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
import common.TypeRep;
import common.exceptions.SilverException;

import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.extension.constructparser.TUsing_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

/**
 * Children are held as Object so that each field can hold either an unforced value or the token
 * itself. Index 0 is the using token and index 1 the equals token, as i__G_1 and i__G_0 state.
 */
public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 extends NConvenienceAspectEquationKind {

////
//// Retrieving child: _G_1
////

  // silver:compiler:extension:constructparser:Using_t -> _G_1
  public static final int i__G_1 = 0;

  /**
   * Whatever object the constructor received is stored here, and getChild__G_1 replaces it with
   * the forced token on first read.
   */
  private Object childUsing;

  public final TUsing_t getChild__G_1() {
    TUsing_t result = (TUsing_t)common.Util.demand(childUsing);

    // After this, getChildLazy(i__G_1) returns the token itself instead of the original object,
    // and later getter calls demand an already-forced value.
    childUsing = result; // keep the forced value
    return result;
  }

////
//// Retrieving child: _G_0
////

  // silver:compiler:definition:core:Equal_t -> _G_0
  public static final int i__G_0 = 1;

  private Object childEqual;

  public final TEqual_t getChild__G_0() {
    TEqual_t result = (TEqual_t)common.Util.demand(childEqual);

    // Same caching as for the using token: getChildLazy(i__G_0) returns the forced equals token
    // from now on.
    childEqual = result; // keep the forced value
    return result;
  }

////
//// Constructor
////

  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childUsing, final Object childEqual) {
    // The superclass keeps origin and the uniqueness flag; updateAnnos, duplicate and
    // updateOriginInfo read them back as origin and isUnique.
    super(origin, isUniqueInvocation);
    this.childUsing = childUsing;
    this.childEqual = childEqual;
  }

  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null; every path
   * ends in the four-argument constructor.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(final NOriginInfo origin, final Object childUsing, final Object childEqual) {
    this(origin, false, childUsing, childEqual);
  }

  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(final boolean isUniqueInvocation, final Object childUsing, final Object childEqual) {
    this(null, isUniqueInvocation, childUsing, childEqual);
  }

  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(final Object childUsing, final Object childEqual) {
    this(null, childUsing, childEqual);
  }

  @Override
  public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 updateAnnos(Object[] newAnnos) {
    // Annotation updates are only expected on non-unique nodes; when Java assertions are disabled
    // this check does not run.
    assert(!isUnique);

    // A null array means there is nothing to change, so the same instance comes back instead of a
    // copy.
    if (newAnnos == null) return this;
    // The production declares no annotations, so a non-null array is expected to be empty.
    assert(newAnnos.length == 0);

    // The copy keeps origin and both child objects but not the uniqueness flag, because the
    // three-argument constructor passes false.
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(this.origin, this.childUsing, this.childEqual);
  }

////
//// Retrieving child and local dependent information
////

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0;
  /**
   * Names of local attributes, sized by the Init count and read by getNameOfLocalAttr; nothing in
   * this class writes its entries.
   */
  public static final String [] occurs_local = new String[num_local_attrs];

  /**
   * Order matches the child indices: "_G_1" at 0 for the using token, "_G_0" at 1 for the equals
   * token.
   */
  public static final String [] childNames = new String[]
  { "_G_1", "_G_0"
  };

  /**
   * Any index other than 0 or 1 returns null instead of throwing.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
	case 0: return "_G_1";
	case 1: return "_G_0";
	default: return null;
    }
  }

  public static final String [] childTypes = new String[]
  { null
  , null
  };

  /**
   * Every index, including unknown ones, yields false, so neither child is reported as decorable.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i__G_1: return false;
    case i__G_0: return false;
    default: return false;
    }
  }

  /**
   * Goes through the getters, so a read by index forces the child and caches it just as a direct
   * getter call does.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_1: return getChild__G_1();
    case i__G_0: return getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the raw fields without forcing: the original object before the first getter call, the
   * token afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_1: return childUsing;
    case i__G_0: return childEqual;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

////
//// Synthesized attribute information
////

  public static final Lazy [] synthesizedAttributes = new Lazy [NConvenienceAspectEquationKind.num_syn_attrs];

  /**
   * Reads the shared static table. A slot that initProductionAttributeDefinitions never set yields
   * null, and an index at or above NConvenienceAspectEquationKind.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

////
//// Inherited attribute information
////

  public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
  /**
   * Two rows, one per child. Nothing in this class fills them, so each row read through
   * getChildInheritedAttributes stays null unless other code sets it.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy [2][];

  public Lazy [] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy [] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

////
//// Forwarding
////

  public Node evalUndecorate(DecoratedNode context) {
    // With no forward, undecorating yields the node itself unchanged.
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward reports false, so reaching this method is an internal error; callers have to check
   * hasForward first.
   */
  public Node evalForward(DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 erroneously claimed to forward");
  }

  /**
   * Sized from the nonterminal's inherited-attribute count; this class never fills it.
   */
  public static final Lazy [] forwardInheritedAttributes = new Lazy [NConvenienceAspectEquationKind.num_inh_attrs];

  public Lazy [] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

////
//// We may locally decorate some nodes
////

  public static final boolean[] localIsForward = new boolean [num_local_attrs];
  /**
   * All local lookups below index static arrays of length num_local_attrs, so a key must lie in 0
   * to num_local_attrs - 1 or the read throws.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

////
//// Inherited attribute context types.
////

  public static final int [] childInhContextTypeVars = new int[] {
    -1, -1
  };
  /**
   * Sized by num_local_attrs and left at its default zeros here.
   */
  public static final int [] localInhContextTypeVars = new int[num_local_attrs];
  

////
//// RTTI Manager methods.
////

  public String getName() {
    // Fully qualified production name; Prodleton.getName and Factory.toString return the same
    // string.
    return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0";
  }

  /**
   * With a redex, the new origin records this node, the redex and the reason (passed twice);
   * without one it records only this node and the reason. Either way the copy keeps isUnique and
   * the same child references.
   */
  public NConvenienceAspectEquationKind duplicate(Node redex, ConsCell reason) {
    NOriginInfo oi;
    if(redex != null) { // make a redex origin
      oi = new PoriginAndRedexOriginInfo(this, redex, reason, Boolean.valueOf(true), reason, OriginsUtil.SET_AT_NEW_OIT);
    } else { // Just use a non-redex origin
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), reason, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(oi, isUnique, childUsing, childEqual);
  }

  /**
   * Same copy as duplicate but with caller-supplied origin info; isUnique and both children carry
   * over.
   */
  public NConvenienceAspectEquationKind updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(oi, isUnique, childUsing, childEqual);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
  }

  /**
   * Has to run before getSynthesized is called for these three indices. The slots belong to a
   * static table, so each equation reads per-node data only through its DecoratedNode argument.
   */
  static void initProductionAttributeDefinitions() {
    // invokePartial gets positions 1, 3 and 5, with one thunk each for a dot, an equals and a
    // semicolon token, and no values for the other positions.
    synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;

            return PattributeDef.factory.invokePartial(new int[] {1, 3, 5}, new Object[] {
              new common.Thunk<Object>(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The token's location is PfromMaybe with PbogusLoc as the default and the node's
                // parsed origin location as the maybe value. Both go in as thunks, so the fallback
                // is built only when the lookup yields nothing.
                return new TDot_t(
                  new common.StringCatter("."),
                  (NLocation)common.Util.uncheckedCast(
                    PfromMaybe.invoke(
                      new common.OriginContext(
                        context.getNode(),
                        null),
                      new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() { public final Object eval() {
                        return PbogusLoc.invoke(
                          new common.OriginContext(
                            context.getNode(),
                            null));
                      }}),
                      new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() { public final Object eval() {
                        // The lookup is given an ambient origin made from a new construction
                        // origin of the current node.
                        return PgetParsedOriginLocation.invoke(
                          new common.OriginContext(
                            context.getNode(),
                            null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }}))));
              }}),
              new common.Thunk<Object>(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The equals token gets its location by the same fallback as the dot token above.
                return new TEqual_t(
                  new common.StringCatter("="),
                  (NLocation)common.Util.uncheckedCast(
                    PfromMaybe.invoke(
                      new common.OriginContext(
                        context.getNode(),
                        null),
                      new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() { public final Object eval() {
                        return PbogusLoc.invoke(
                          new common.OriginContext(
                            context.getNode(),
                            null));
                      }}),
                      new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() { public final Object eval() {
                        return PgetParsedOriginLocation.invoke(
                          new common.OriginContext(
                            context.getNode(),
                            null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }}))));
              }}),
              new common.Thunk<Object>(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The semicolon token follows the same pattern; only the text ";" differs.
                return new TSemi_t(
                  new common.StringCatter(";"),
                  (NLocation)common.Util.uncheckedCast(
                    PfromMaybe.invoke(
                      new common.OriginContext(
                        context.getNode(),
                        null),
                      new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() { public final Object eval() {
                        return PbogusLoc.invoke(
                          new common.OriginContext(
                            context.getNode(),
                            null));
                      }}),
                      new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() { public final Object eval() {
                        return PgetParsedOriginLocation.invoke(
                          new common.OriginContext(
                            context.getNode(),
                            null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }}))));
              }})
            });
          }

          // Gives the grammar-source span this equation is attributed to, built fresh on each
          // call.
          public final NLocation getSourceLocation() {
            return new Ploc(
                  new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"),
                  Integer.valueOf(18),
                  Integer.valueOf(2),
                  Integer.valueOf(18),
                  Integer.valueOf(59),
                  Integer.valueOf(560),
                  Integer.valueOf(617));
          }};

    // Pretty-printing ignores both children and wraps the fixed text in a Ptext, so every instance
    // prints the same.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;

            return new Ptext(
              false,
              new common.StringCatter("using ="));
          }

          public final NLocation getSourceLocation() {
            return new Ploc(
                  new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"),
                  Integer.valueOf(19),
                  Integer.valueOf(2),
                  Integer.valueOf(19),
                  Integer.valueOf(23),
                  Integer.valueOf(620),
                  Integer.valueOf(641));
          }};

    // Unparse returns the same text as a plain string, not as a Ptext document.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;

            return new common.StringCatter("using =");
          }

          public final NLocation getSourceLocation() {
            return new Ploc(
                  new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"),
                  Integer.valueOf(20),
                  Integer.valueOf(2),
                  Integer.valueOf(20),
                  Integer.valueOf(26),
                  Integer.valueOf(644),
                  Integer.valueOf(668));
          }};

  }

  /**
   * One shared Prodleton serves all reflection requests for this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0> {

    public String getName() {
      return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0";
    }

    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType =  new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
      // The requested result type has to unify with ConvenienceAspectEquationKind; if it does not,
      // a SilverError naming both types is thrown before any child is touched.
      final boolean unification = TypeRep.unify(resultType, givenType);

      if (!unification) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 AST.");
      }

      // Exactly two child ASTs are accepted; any other count throws SilverError with the count
      // received.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      // Compared against an empty array, so only a zero-length name list passes.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object childUsing = null;
      try {
        // Each child is reified against its expected token type. A SilverException is rethrown
        // wrapped with the child name, the child count 2 and its index, so the trace points at the
        // child that failed.
        childUsing = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:constructparser:Using_t"), childASTs[i__G_1]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0", "_G_1", 2, i__G_1, e);
      }
      Object childEqual = null;
      try {
        childEqual = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i__G_0]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0", "_G_0", 2, i__G_0, e);
      }

      // Origin info marks the node as made by reification from origAST; the node is not unique.
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        childUsing, childEqual
      );
    }

    /**
     * Takes children[0] as the using child and children[1] as the equals child and ignores
     * annotations. An array shorter than two throws ArrayIndexOutOfBoundsException. The result has
     * a null origin and is not unique.
     */
    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object usingChild = children[counter];
      counter++;
      Object equalChild = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(usingChild, equalChild);
    }

    public common.RTTIManager.Nonterminalton<silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind> getNonterminalton() {
      return NConvenienceAspectEquationKind.nonterminalton;
    }

    public String getTypeUnparse() {
      // Same signature that Factory.getType builds: Using_t then Equal_t, yielding
      // ConvenienceAspectEquationKind.
      return "(silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind ::= silver:compiler:extension:constructparser:Using_t silver:compiler:definition:core:Equal_t)";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0> getProdleton() {
    return prodleton;
  }

////
//// Factories for constructing 'new' versions of this production
////

  public static final NodeFactory<NConvenienceAspectEquationKind> factory = new Factory();

  public static final class Factory extends NodeFactory<NConvenienceAspectEquationKind> {

      public final NConvenienceAspectEquationKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Builds a new construction origin from originCtx and a non-unique node from children[0]
        // and children[1]. Extra children and all annotations are ignored.
        return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
      }

      public final AppTypeRep getType() {
        // Curried function type: FunctionTypeRep with two arguments and an empty name array,
        // applied to Using_t, then Equal_t, then the result ConvenienceAspectEquationKind.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:extension:constructparser:Using_t")),new BaseTypeRep("silver:compiler:definition:core:Equal_t")),new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"));
      }

      public final String toString() {
        return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0";
      }

  }

}
