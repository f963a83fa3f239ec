/*
 * Defines one kind of constraint position whose single child `tvs` is a list of type variables,
 * carrying a `sourceGrammar` string annotation. Static lookup tables, indexed by attribute or
 * local number, hold lazy equations that `initProductionAttributeDefinitions` fills. Four
 * synthesized equations each build an instance-constraint declaration from the `tvs` child, the
 * source grammar and a location local. Nodes come from the constructors, from `Factory.invoke`
 * with an origin context, from `Prodleton.reify` out of an AST, or from `constructDirect`.
 * `duplicate`, `updateOriginInfo` and `updateAnnos` return fresh copies that share the same `tvs`
 * value.
 */
package silver.compiler.definition.type.syntax;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.env.PinhSubsetInstConstraintDcl;
import silver.compiler.definition.env.PinstConstraintDcl;
import silver.compiler.definition.env.PoccursInstConstraintDcl;
import silver.compiler.definition.env.PtypeableInstConstraintDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

// production silver:compiler:definition:type:syntax:globalPos
public final class PglobalPos extends NConstraintPosition {
  /**
   * Index of the `tvs` child; `childNames`, `childTypes` and `childInhContextTypeVars` each have
   * one entry at this position.
   */
  public static final int i_tvs = 0;
  public static final String[] childNames = {
    "tvs",
  };
  public static final String[] childTypes = {
    null,
  };
  /**
   * Number of locals as counted in `Init`; it sizes every per-local array below, so local keys
   * must lie in the range 0 to this count minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_globalPos;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots for synthesized attributes that are never assigned stay null, so `getSynthesized`
   * returns null for them rather than failing.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row for the single child; this file never assigns the row, so it stays null unless set
   * elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {
    -1
  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an undemanded value or the list itself; `getChild_tvs` overwrites it with the
   * demanded result so later reads skip evaluation.
   */
  private Object tvs;
  /**
   * Every other constructor delegates here; the origin and source grammar go to the superclass and
   * only `tvs` is kept on this class.
   */
  public PglobalPos(final NOriginInfo origin, final boolean isUniqueInvocation, final Object tvs, final Object sourceGrammar) {
    super(origin, sourceGrammar);
    this.tvs = tvs;
  }
  /**
   * Defaults `isUniqueInvocation` to false.
   */
  public PglobalPos(final NOriginInfo origin, final Object tvs, final Object sourceGrammar) {
    this(origin, false, tvs, sourceGrammar);
  }
  /**
   * Builds a node with no origin information.
   */
  public PglobalPos(final boolean isUniqueInvocation, final Object tvs, final Object sourceGrammar) {
    this(null, isUniqueInvocation, tvs, sourceGrammar);
  }
  public PglobalPos(final Object tvs, final Object sourceGrammar) {
    this(null, tvs, sourceGrammar);
  }

  /**
   * Forces the child through `Util.demand` and caches it; the cast throws `ClassCastException` if
   * the demanded value is not a `ConsCell`.
   */
  public final ConsCell getChild_tvs() {
    final ConsCell result = (ConsCell) Util.demand(tvs);
    tvs = result;
    return result;
  }
  /**
   * A null array leaves the node unchanged. Otherwise a copy keeps the origin and `tvs`, and takes
   * `annos[0]` as the new grammar. For example, `{null}` yields a copy that keeps the current
   * grammar.
   */
  @Override public final PglobalPos updateAnnos(Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 1;

    return new PglobalPos(origin, tvs,
      annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar
    );
  }

  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "tvs";
      default: return null;
    }
  }

  /**
   * Every index, including the `tvs` child, reports not decorable.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return false;
      default: return false;
    }
  }

  /**
   * Index 0 forces and caches the child; any other index yields null.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_tvs();
      default: return null;
    }
  }
  /**
   * Unlike `getChild`, this returns the stored field as is, which may still be unevaluated.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return tvs;
      default: return null;
    }
  }
  /**
   * No index has a decoration site, so every call yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Plain array lookup with no bounds check: an index of `num_syn_attrs` or more throws
   * `ArrayIndexOutOfBoundsException`.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Like the other key-based lookups below, this indexes the static arrays directly, so keys must
   * fall inside the array sizes.
   */
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:type:syntax:globalPos";
  }

  /**
   * The new origin records this node as its source and, when `redex` is non-null, also records the
   * redex with `notes`. The copy keeps `isUnique`, `tvs` and the source grammar.
   */
  public NConstraintPosition duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
       oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
       oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PglobalPos(oi, isUnique, tvs, anno_silver_compiler_definition_env_sourceGrammar);
  }

  @Override
  public NConstraintPosition updateOriginInfo(final NOriginInfo oi) {
    // Same copy as `duplicate`, but with the caller's origin information used unchanged.
    return new PglobalPos(oi, isUnique, tvs, anno_silver_compiler_definition_env_sourceGrammar);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
  }

  /**
   * Must run before any of these slots is evaluated; until then `getLocal` and `getSynthesized`
   * return null for them.
   */
  static void initProductionAttributeDefinitions() {
    // local holding the source location of this constraint position
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_373_8_loc__ON__silver_compiler_definition_type_syntax_globalPos] = new Lazy() {
      // Builds a new origin context from the current node and passes the undecorated node to
      // `PgetParsedOriginLocationOrFallback`, which produces the location value.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null),
              (NConstraintPosition) context.undecorate());
      }
      // Each `getSourceLocation` returns a fixed `Ploc` that points at the defining equation, for
      // use in error reports.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 373, 2, 373, 63, 16061, 16122);
      }
    };
    // Partially applies `PinstConstraintDcl`. The `tvs` child fills positional argument 2, then
    // arguments 0 and 1 get a thunk for the source grammar and the location local. All three are
    // passed lazily, so nothing is evaluated until the declaration needs it.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
            PinstConstraintDcl.factory
           .invokePartial(new int[] {2}, new Object[] {context.childAsIsLazy(0)})
           .invokeNamedPartial(null, new int[] {0, 1}, new Object[] {
                     new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); } }),
                     context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_373_8_loc__ON__silver_compiler_definition_type_syntax_globalPos)
                 });
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 375, 2, 375, 103, 16185, 16286);
      }
    };
    // Same scheme as the class-instance equation, but `PoccursInstConstraintDcl` takes `tvs` at
    // positional argument 3.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
            PoccursInstConstraintDcl.factory
           .invokePartial(new int[] {3}, new Object[] {context.childAsIsLazy(0)})
           .invokeNamedPartial(null, new int[] {0, 1}, new Object[] {
                     new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); } }),
                     context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_373_8_loc__ON__silver_compiler_definition_type_syntax_globalPos)
                 });
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 376, 2, 376, 113, 16289, 16400);
      }
    };
    // For `PtypeableInstConstraintDcl`, `tvs` goes to positional argument 1, with arguments 0 and
    // 1 again filled by the grammar thunk and the location.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
            PtypeableInstConstraintDcl.factory
           .invokePartial(new int[] {1}, new Object[] {context.childAsIsLazy(0)})
           .invokeNamedPartial(null, new int[] {0, 1}, new Object[] {
                     new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); } }),
                     context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_373_8_loc__ON__silver_compiler_definition_type_syntax_globalPos)
                 });
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 377, 2, 377, 111, 16403, 16512);
      }
    };
    // `PinhSubsetInstConstraintDcl` takes `tvs` at positional argument 2, like the class-instance
    // case.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
            PinhSubsetInstConstraintDcl.factory
           .invokePartial(new int[] {2}, new Object[] {context.childAsIsLazy(0)})
           .invokeNamedPartial(null, new int[] {0, 1}, new Object[] {
                     new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); } }),
                     context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_373_8_loc__ON__silver_compiler_definition_type_syntax_globalPos)
                 });
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 378, 2, 378, 116, 16515, 16629);
      }
    };
  }

  /**
   * Runtime type information for this node kind, used to rebuild nodes from ASTs and to describe
   * the node's signature by name.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PglobalPos> {
    @SuppressWarnings("unchecked")
    public PglobalPos reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and ASTs of annotations are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      int sourceGrammarIndex = 0;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
      // The requested result type must unify with `ConstraintPosition`; otherwise reification
      // fails with a `SilverError` naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
           givenType.toString() + " production silver:compiler:definition:type:syntax:globalPos AST.");
      }
      // Exactly one child AST is accepted; for example, zero or two children throw a `SilverError`
      // giving the count received.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:globalPos expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar"};
      // Names must match exactly and in order. An empty array fails, and the message renders it as
      // "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:globalPos expected " +
            Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
            Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object tvs = null;
      try{
        // Reifies the child as a list of type variables; any failure is wrapped with the node
        // name, the child name, the child count 1 and index 0.
        tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:globalPos", "tvs", 1, 0, e);
      }
      Object sourceGrammar = null;
      try {
        // The annotation must reify to a `String`; failures are wrapped with the annotation's full
        // name.
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:globalPos", "silver:compiler:definition:env:sourceGrammar", e);
      }

      // The origin records the AST it came from and is marked as set by reification.
      return new PglobalPos(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), tvs, sourceGrammar);
    }
    @SuppressWarnings("unchecked")
    public PglobalPos constructDirect(final Object[] children, final Object[] annos) {
      // No checks are made: both arrays need at least one element, and values are stored without
      // evaluation.
      Object tvs = children[0];

      Object sourceGrammar = annos[0];

      return new PglobalPos(tvs, sourceGrammar);
    }
    public String getName() { return "silver:compiler:definition:type:syntax:globalPos"; }
    /**
     * Every instance reports the shared `ConstraintPosition` nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() { return NConstraintPosition.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:ConstraintPosition ::= [silver:compiler:definition:type:TyVar]; sourceGrammar::String)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * A single shared descriptor, returned by `getProdleton` for every instance.
   */
  public static final RTTIManager.Prodleton<PglobalPos> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PglobalPos> getProdleton() { return prodleton; }

  /**
   * Builds nodes through the generic factory interface, taking the child and the annotation from
   * position 0 of their arrays.
   */
  public final static class Factory extends NodeFactory<NConstraintPosition> {
    public final NConstraintPosition invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // The origin comes from the caller's context, and `isUniqueInvocation` is always false
        // here.
        return new PglobalPos(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
    }
    /**
     * The function type takes one positional argument, a list of type variables, plus a named
     * `sourceGrammar` string, and yields a `ConstraintPosition`.
     */
    public final AppTypeRep getType() { return
    new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar"}),  new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
    }
    public final String toString() { return "silver:compiler:definition:type:syntax:globalPos"; }
  }
  public final static NodeFactory<NConstraintPosition> factory = new Factory();
}
