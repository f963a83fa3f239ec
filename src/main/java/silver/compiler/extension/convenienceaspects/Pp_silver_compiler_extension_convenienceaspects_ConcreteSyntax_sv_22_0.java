/*
 * Builds and evaluates tree nodes for a grammar production of kind ConvenienceAspectEquationKind
 * whose two children are a Using_t token and a BaseContains_t token. Children are held as possibly
 * unevaluated objects and resolved on first read. Static tables shared by all instances hold the
 * attribute equations, which initProductionAttributeDefinitions fills: one makes an aspect
 * equation by partially applying attrContainsBase, and two render the fixed text "using :=" for
 * pretty-printing and unparsing. The nested Prodleton rebuilds nodes from reflective ASTs after
 * checking type, child count and annotations, and Factory builds them from plain child arrays with
 * a fresh construction origin.
 */
package silver.compiler.extension.convenienceaspects;

import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.RTTIManager;

public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 extends silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind {
  /**
   * Child _G_1 sits at index 0 and _G_0 at index 1, matching the order of childNames and of every
   * index switch below.
   */
  public static final int i__G_1 = 0;
  public static final int i__G_0 = 1;
  public static final String[] childNames = {"_G_1","_G_0"};
  /**
   * One null entry per child, in the same order as childNames.
   */
  public static final String[] childTypes = {null,null};
/**
 * The local-attribute count comes from Init, and every per-local array below is sized from it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by the nonterminal's synthesized-attribute numbering;
   * entries stay null unless initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind.num_syn_attrs];
  /**
   * One row per child; this class never fills the rows itself.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children get -1 here.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value passed to the constructor or, after getChild__G_1 runs, its demanded
   * result.
   */
  private Object childUsing;
  private Object childContains;

  /**
   * Every other constructor funnels into this one; children are stored exactly as given, with no
   * evaluation.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(final silver.core.NOriginInfo __origin, final boolean isUniqueInvocation, final Object usingChild, final Object containsChild) {
    super(__origin, isUniqueInvocation);
    this.childUsing = usingChild;
    this.childContains = containsChild;
  }
  /**
   * Defaults the uniqueness flag to false.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(final silver.core.NOriginInfo __origin, final Object usingChild, final Object containsChild) {
    this(__origin, false, usingChild, containsChild);
  }
  /**
   * Uses a null origin.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(final boolean isUniqueInvocation, final Object usingChild, final Object containsChild) {
    this(null, isUniqueInvocation, usingChild, containsChild);
  }
  /**
   * With neither origin nor flag, chains through the three-argument constructor, so the origin is
   * null and the flag is false.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(final Object usingChild, final Object containsChild) {
    this(null, usingChild, containsChild);
  }

  /**
   * Demands the stored child, casts it to Using_t, and writes the result back into the field so
   * later reads reuse it instead of demanding again.
   */
  public final silver.compiler.extension.constructparser.TUsing_t getChild__G_1() {
    final silver.compiler.extension.constructparser.TUsing_t result = (silver.compiler.extension.constructparser.TUsing_t)common.Util.demand(childUsing);
    childUsing = result;
    return result;
  }

  /**
   * Same demand-and-store pattern as getChild__G_1, for the BaseContains_t child.
   */
  public final silver.compiler.modification.collection.TBaseContains_t getChild__G_0() {
    final silver.compiler.modification.collection.TBaseContains_t result = (silver.compiler.modification.collection.TBaseContains_t)common.Util.demand(childContains);
    childContains = result;
    return result;
  }


  /**
   * Asserts the node is not unique; a null array returns this node unchanged, and anything else
   * must be empty because the production declares no annotations. The copy keeps the origin and
   * the children in their current stored form.
   */
  @Override
  public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 updateAnnos(final Object[] annotations) {
    assert(!isUnique);
    if (annotations == null) return this;
    assert(annotations.length == 0);
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(origin, this.childUsing, this.childContains);
  }

  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "_G_1";
    case 1: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild__G_1();
    case 1: return getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return childUsing;
    case 1: return childContains;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) { default: return null; }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int childIndex) {
    return localInheritedAttributes[childIndex];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  @Override
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int iLocal) {
    return occurs_local[iLocal];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0";
  }

  @Override
  public NConvenienceAspectEquationKind duplicate(final Node forward, final ConsCell forwardAnnos) {
    silver.core.NOriginInfo oi;
    if (forward != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, forward, forwardAnnos, true, forwardAnnos, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, forwardAnnos, common.OriginsUtil.SET_AT_NEW_OIT);
    }

    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(oi, isUnique, this.childUsing, this.childContains);
  }
  @Override
  public NConvenienceAspectEquationKind updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(oi, isUnique, this.childUsing, this.childContains);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
  }

  /**
   * Registers three synthesized equations in the shared table at indexes taken from Init; until
   * this runs, getSynthesized returns null for those indexes.
   */
  static void initProductionAttributeDefinitions() {
    

    { final common.Lazy attrEval = new common.Lazy() {
  @Override
  public final Object eval(final common.DecoratedNode context) {
    // The int array fills argument positions 1, 3 and 5 of attrContainsBase, and the other
    // positions stay open for whoever applies the result. Each token is wrapped in a Thunk, so it
    // is built only when demanded.
    final OriginContext originCtx = context.originCtx;
    // Partially apply attrContainsBase with the '.', ':=' and ';' tokens
    return silver.compiler.modification.collection.PattrContainsBase.factory.invokePartial(new int[] {1, 3, 5}, new Object[] {
       
      new common.Thunk(new common.Thunk.Evaluable() {
  @Override
  public final Object eval() {
    // The '.' token's location comes from fromMaybe: the bogusLoc thunk is the fallback, and the
    // Maybe is the parsed origin location of an ambient origin built from the current node.
    return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."),
      (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
        new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }
      )
      ,
        new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), 
              new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }
      )
      )));
  }
}
),
       
      new common.Thunk(new common.Thunk.Evaluable() {
  @Override
  public final Object eval() {
    // Same location choice as the '.' token, for the ':=' token.
    return new silver.compiler.modification.collection.TBaseContains_t(new common.StringCatter(":="),
      (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
        new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }
      )
      ,
        new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), 
              new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }
      )
      )));
  }
}
),
       
      new common.Thunk(new common.Thunk.Evaluable() {
  @Override
  public final Object eval() {
    // Same location choice again, for the ';' token.
    return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"),
      (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
        new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }
      )
      ,
        new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), 
              new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }
      )
      )));
  }
}
)
    });
  }
  @Override
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"),
      java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(64),
      java.lang.Integer.valueOf(690), java.lang.Integer.valueOf(752));
  }
};
// Stored under the makeAspectEquation attribute index.
synthesizedAttributes[silver.compiler.extension.convenienceaspects.Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = attrEval;
      
    }
    

    { final common.Lazy attrEval = new common.Lazy() {
  @Override
  public final Object eval(final common.DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // The output is the fixed text "using :="; the children's own token text is not consulted.
    return new silver.langutil.pp.Ptext(false,
        new common.StringCatter("using :="));
  }
  @Override
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"),
      java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(24),
      java.lang.Integer.valueOf(755), java.lang.Integer.valueOf(777));
  }
};
// Stored under the pp attribute index.
synthesizedAttributes[silver.compiler.extension.convenienceaspects.Init.silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = attrEval;
      
    }
    

    { final common.Lazy attrEval = new common.Lazy() {
  @Override
  public final Object eval(final common.DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // The unparse form is the same fixed string, given as a plain StringCatter rather than a pp
    // document.
    return new common.StringCatter("using :=");
  }
  @Override
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"),
      java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(27),
      java.lang.Integer.valueOf(780), java.lang.Integer.valueOf(805));
  }
};
// Stored under the unparse attribute index.
synthesizedAttributes[silver.compiler.extension.convenienceaspects.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = attrEval;
      
    }
    
  }

  /**
   * A single shared Prodleton, which getProdleton returns for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0> {
    public Prodleton() {
    }

    @Override
    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] children, final String[] annoNames, final silver.core.NAST[] annoASTs) {
      assert(annoNames.length == annoASTs.length);

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 AST.");
      }


      if (children.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 expected 2 child(ren), but got " + children.length + ".");
      }

      final String[] expectedAnnoNames = new String[] {};
      // Comparing against an empty array means any non-empty annoNames fails, and the message
      // lists what was found.
      if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      }


// Child 0 is reified before child 1, so a failure on child 0 stops the process before child 1 is
// tried.
Object child0 = null;
Object child1 = null;
      try {
      child0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:constructparser:Using_t"), children[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0", "_G_1", 2, 0, e);
      }
      try {
      child1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:BaseContains_t"), children[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0", "_G_0", 2, 1, e);
      }

      // The origin is taken from the source AST and marked as set by reification.
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child0, child1);
    }

    @Override
    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 constructDirect(final Object[] children, final Object[] annotations) {
      int j = 0;
      final Object child1 = children[j];
      ++j;
      final Object child2 = children[j];
      ++j;
      j = 0;
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(child1, child2);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NConvenienceAspectEquationKind> getNonterminalton() {
      return NConvenienceAspectEquationKind.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind ::= silver:compiler:extension:constructparser:Using_t silver:compiler:modification:collection:BaseContains_t)";
    }

    /**
     * These counts agree with getNumberOfChildren and with the empty expected-annotation list in
     * reify.
     */
    @Override public int getChildCount() { return 2; }
    @Override public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0.occurs_inh; }

    @Override public String[] getChildNames() { return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0.childNames; }
    @Override public String[] getChildTypes() { return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0.childTypes; }
    @Override public common.Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0.childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0> getProdleton() { return prodleton; }

  /**
   * The shared constructor function for this production, as opposed to prodleton, which handles
   * reflective rebuilding.
   */
  public static final common.NodeFactory<silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind> {
    public Factory() {}

    @Override
    public final NConvenienceAspectEquationKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A curried type: a two-argument function applied first to Using_t, then to BaseContains_t,
      // giving ConvenienceAspectEquationKind.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:constructparser:Using_t")), new common.BaseTypeRep("silver:compiler:modification:collection:BaseContains_t")), new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0";
    }
  }

}
