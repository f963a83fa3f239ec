/*
 * A Silver expression node with two expression children, `a` and `b`, that forwards to an
 * application of `silver:core:stringAppend` to both children. It also defines its own unparse,
 * Java translation and lazy translation equations. Children are stored lazily and forced and
 * cached on first access. The forward tree's two argument slots wrap this node's already-decorated
 * children, and getChildDecSite points each child at that same slot inside the forward. Static
 * tables hold the attribute equations filled by initProductionAttributeDefinitions; Prodleton
 * rebuilds the node from ASTs and Factory builds it from argument arrays.
 */
package silver.compiler.extension.templating;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Papplication;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PemptyAnnoAppExprs;
import silver.compiler.definition.core.PemptyAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.translation.java.core.PwrapThunk;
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

public final class PstringAppendCall extends NExpr {
  /**
   * Child indices used by every switch below and by the childDecorated(0)/childDecorated(1) calls
   * in the equations and the forward.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  public static final String[] childNames = {"a", "b"}; 
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr", "silver:compiler:definition:core:Expr"}; 
  /**
   * Every per-local table below is sized by this count, so a key passed to the local accessors
   * must lie in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_stringAppendCall;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute ids from the Init classes; only the slots filled in
   * initProductionAttributeDefinitions hold equations here, and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer index is the child index (0 for a, 1 for b); the static block gives each child a table
   * of num_inh_attrs slots.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, the same value for each child.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The inner arrays must exist before any equation is stored into childInheritedAttributes[0]
    // or [1].
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  // Constructor
  private Object child_a;
  /**
   * child_a above and child_b each hold either an unevaluated value or the NExpr it produced; the
   * getters overwrite them with the forced result.
   */
  private Object child_b;
  /**
   * Main constructor; the other three delegate here, using a null origin and/or isUniqueInvocation
   * = false when those arguments are omitted.
   */
  public PstringAppendCall(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_a, final Object c_b) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;
    this.child_b = c_b;
  }
  public PstringAppendCall(final NOriginInfo origin , final Object c_a, final Object c_b) {
    this(origin, false, c_a, c_b);
  }
  public PstringAppendCall(final boolean isUniqueInvocation , final Object c_a, final Object c_b) {
    this(null, isUniqueInvocation, c_a, c_b);
  }
  public PstringAppendCall(final Object c_a, final Object c_b) {
    this(null, c_a, c_b);
  }
  /**
   * Forces child_a through Util.demand and writes the NExpr back into the field, so later
   * getChildLazy calls see the forced node instead of the original lazy value.
   */
  public final NExpr getChild_a() {
    NExpr result = (NExpr) Util.demand(child_a);
    child_a = result;
    return result;
  }
  /**
   * Same force-and-cache step as getChild_a, applied to child_b.
   */
  public final NExpr getChild_b() {
    NExpr result = (NExpr) Util.demand(child_b);
    child_b = result;
    return result;
  }

  /**
   * Must not be called on a unique node. A null array returns this node unchanged; otherwise the
   * array must be empty, and a copy is made with the same origin and the children exactly as
   * currently stored.
   */
  @Override
  public final PstringAppendCall updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    // We have no annotations to update
    assert(annos.length == 0);
    return new PstringAppendCall(origin, (Object)child_a, (Object)child_b);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_a : return "a";
      case i_b : return "b";
      default: return null;
    }
  }
  /**
   * Both children are Expr nodes, so both are decorable; an out-of-range index yields false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_a : return true;
      case i_b : return true;
      default: return false;
    }
  }
  /**
   * Forces the requested child (and caches it); an unknown index returns null rather than
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_a : return getChild_a();
      case i_b : return getChild_b();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so the value may still be unevaluated.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_a : return child_a;
      case i_b : return child_b;
      default: return null;
    }
  }
  /**
   * Each child is decorated at its argument slot in the forward tree. Forward child 2 is the outer
   * snoc list. For b, that list's child 2 is the present-argument node, whose child 0 is the
   * wrapper. For a, the path first goes to child 0 (the inner snoc list) and then takes the same
   * steps.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_a : return new Lazy(){ @Override public final Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(2).childDecorated(0).childDecorated(2).childDecorated(0); }};
      case i_b : return new Lazy(){ @Override public final Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(2).childDecorated(2).childDecorated(0); }};
      default: return null;
    }
  }
  /**
   * Always 2, matching childNames, childTypes and the reify child-count check.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  // Then the template to implement the node interface.
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PstringAppendCall(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  @Override
  public boolean hasForward() { return true; }
  /**
   * Builds the equivalent of `silver:core:stringAppend(a, b)`. The Papplication has these
   * children: base name expr (0), '(' (1), argument list (2), ',' (3), empty annotation list (4)
   * and ')' (5). The argument list is snoc(snoc(empty, ',', a), ',', b). The result is then
   * duplicated for forwarding with this node as redex, tagged with the grammar position string.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return new Papplication(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false, new Thunk(new Thunk.Evaluable() {
        // silver:core:stringAppend
        @Override public final Object eval() {
          // The function is referenced by its fully qualified name through PqName, so the lookup
          // does not depend on what short names are in scope.
          return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:stringAppend"));
        }
      })), new Thunk(new Thunk.Evaluable() {
        // '('
        @Override public final Object eval() {
          // The token's location is the parsed-origin location of the ambient origin when
          // PfromMaybe finds one; otherwise it falls back to PbogusLoc. The same pattern is
          // repeated for each comma and the closing paren below.
          return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            }
          }), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)  , false));
            }
          }))));
        }
      }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , true, new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , true, new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false), new Thunk(new Thunk.Evaluable() {
        // ','
        @Override public final Object eval() {
          // The separator stored before argument a inside the innermost snoc node.
          return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            }
          }), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)  , false));
            }
          }))));
        }
      }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , true, new Thunk(new Thunk.Evaluable() {
        @Override public final Object eval() {
          // Wraps the context's already-decorated child 0 rather than the undecorated child, which
          // is why getChildDecSite for a resolves to this position.
          return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , context.childDecorated(0));
        }
      }))), new Thunk(new Thunk.Evaluable() {
        // ','
        @Override public final Object eval() {
          // The separator between argument a and argument b in the outer snoc node.
          return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            }
          }), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)  , false));
            }
          }))));
        }
      }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , true, new Thunk(new Thunk.Evaluable() {
        @Override public final Object eval() {
          // Wraps the decorated child 1; getChildDecSite for b resolves here.
          return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , context.childDecorated(1));
        }
      }))), new Thunk(new Thunk.Evaluable() {
        // ','
        @Override public final Object eval() {
          // Separator slot of Papplication (child 3) between the positional argument list and the
          // empty annotation list.
          return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            }
          }), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)  , false));
            }
          }))));
        }
      }), new PemptyAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false), new Thunk(new Thunk.Evaluable() {
        // ')'
        @Override public final Object eval() {
          // Closing paren token for Papplication child 5, located the same way as the opening
          // paren.
          return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            }
          }), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)  , false));
            }
          }))));
        }
      })).duplicateForForwarding(context.getNode(), "StringTemplating.sv:47:14");
  }
  /**
   * Shared static table; it is not filled in initProductionAttributeDefinitions.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  /**
   * The local accessors below index straight into the static tables, so an out-of-range key throws
   * ArrayIndexOutOfBoundsException.
   */
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  /**
   * Count taken from the Init constant set at class load.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:templating:stringAppendCall";
  }
  /**
   * With a redex, the copy's origin records both this node and the redex; without one, it records
   * only this node. Both children are deep-duplicated with a null redex, which forces them.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PstringAppendCall(oi, isUnique, getChild_a().duplicate(null, notes), getChild_b().duplicate(null, notes));
  }
  /**
   * Replaces only the origin; the children are passed through as stored, unforced, and uniqueness
   * is kept.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PstringAppendCall(oi, isUnique, child_a, child_b);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  // The body of the closures
  static void initProductionAttributeDefinitions() {
    // Unparse joins the children's unparses with " ++ "; for example, children unparsing to "x"
    // and "y" give "x ++ y".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(" ++ "), (StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)));
      }
      // Grammar source span of this equation, reported for the equation's location.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/StringTemplating.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(48), Integer.valueOf(1021), Integer.valueOf(1067));
      }
    };
    // Java translation is a StringCatter construction over both children's translations; for
    // example, children translating to A and B give "new common.StringCatter(A, B)". It does not
    // go through the forward.
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("new common.StringCatter("), new StringCatter((StringCatter)context.childDecorated(0).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new StringCatter(")")))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/StringTemplating.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(83), Integer.valueOf(1466), Integer.valueOf(1547));
      }
    };
    // Passes this node's own translation (lazily) to PwrapThunk, together with a thunk that
    // decorates the inherited frame and reads its lazyApplication attribute.
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PwrapThunk.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return ((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lazyApplication__ON__silver_compiler_definition_core_BlockContext);
          }
        }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/StringTemplating.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(78), Integer.valueOf(1550), Integer.valueOf(1626));
      }
    };
  }

  public static final RTTIManager.Prodleton<PstringAppendCall> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PstringAppendCall> {
    /**
     * Checks run in this order: result type must unify with Expr, exactly 2 child ASTs, no
     * annotations, then each child is reified as Expr. A SilverException from a child is rethrown
     * with the production name, child name and index (for example "b", 2, 1).
     */
    public PstringAppendCall reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final  NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      /* reify can only be used to construct the Nonterminal that contains this production.
       * Do we have a production of the wrong type? */
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification fails when the caller asked to reify a type other than Expr, in which case an
      // error naming both types is thrown.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:stringAppendCall AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:templating:stringAppendCall expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // The expected list is empty, so any annotation name at all causes this error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:templating:stringAppendCall expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_a;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:stringAppendCall", "a", 2, 0, e);
      }
      Object c_b;
      try {
        c_b = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:stringAppendCall", "b", 2, 1, e);
      }
      // The new node's origin records the source AST and the rules, marked as set from
      // reification.
      return new PstringAppendCall(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }

    /**
     * Takes children[0] as a and children[1] as b; annos are not read, and the node is built with
     * a null origin and no uniqueness.
     */
    public PstringAppendCall constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
        final Object c_a = children[counter++];
        final Object c_b = children[counter++];
        counter = 0;
        return new PstringAppendCall(c_a, c_b);
    }

    @Override
    public String getName() { return "silver:compiler:extension:templating:stringAppendCall"; }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

    /**
     * Type signature text in Silver form: two Expr parameters producing an Expr.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Expr)";
    }

    /**
     * Matches the two entries of childNames and childTypes.
     */
    @Override
    public int getChildCount() { return 2; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    /**
     * Exposes the same static per-child table the node itself uses.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * Every instance returns the one shared Prodleton.
   */
  @Override
  public RTTIManager.Prodleton<PstringAppendCall> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used to build this production from an origin context and an argument array.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {

    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstringAppendCall(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:templating:stringAppendCall";
    }
  }
}
