/*
 * Builds the module-expression node for a qualified grammar name, a `with` keyword token and a
 * list of with-elements, and defines how each of its attributes is computed. The three children
 * are held lazily, and each getter forces its child once and caches the result back in the field.
 * All instances share the static attribute tables, which `initProductionAttributeDefinitions`
 * fills. Unparse and moduleNames are read straight from the children. Errors, defs and occursDefs
 * all come from the decorated local `m`, a `Pmodule` built from the name, inherited grammar data
 * and the with-elements' env maps. `Prodleton` rebuilds a node from ASTs after checking type,
 * child count and annotations, and `Factory` builds one from an argument array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * `hasForward` returns false, so every attribute this node answers must come from the tables
 * filled in `initProductionAttributeDefinitions`.
 */
public final class PmoduleAllWith extends NModuleExpr {
  /**
   * Child indexes must agree with the order of `childNames`, the switch cases below, and the
   * positions read in `constructDirect` and `Factory.invoke`.
   */
  public static final int i_pkg = 0;
  public static final int i__G_1 = 1;
  public static final int i_wc = 2;
  public static final String[] childNames = {"pkg", "_G_1", "wc"};
  /**
   * The null entry for `_G_1` matches `isChildDecorable(1)` being false: the keyword token is
   * stored but never decorated.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:WithElems"};
  /**
   * This count sizes every per-local table below, so `Init` must set it before this class
   * initializes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleAllWith;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only rows 0 and 2 are allocated in the static block; row 1 stays null because the token child
   * takes no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs]; 
    childInheritedAttributes[2] = new Lazy[NWithElems.num_inh_attrs]; 
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for each of the three children; the same value is set for every child.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated value or, once its getter has run, the forced
   * result.
   */
  private Object child_pkg;
  private Object child__G_1;
  private Object child_wc;
  public static final RTTIManager.Prodleton<PmoduleAllWith> prodleton = new Prodleton();

  public PmoduleAllWith(final NOriginInfo origin, final boolean isUnique, final Object c_pkg, final Object c__G_1, final Object c_wc) {
    super(origin, isUnique);
    this.child_pkg = c_pkg;
    this.child__G_1 = c__G_1;
    this.child_wc = c_wc;
  }

  public PmoduleAllWith(final NOriginInfo origin, final Object c_pkg, final Object c__G_1, final Object c_wc) {
    this(origin, false, c_pkg, c__G_1, c_wc);
  }

  public PmoduleAllWith(final boolean isUnique, final Object c_pkg, final Object c__G_1, final Object c_wc) {
    this(null, isUnique, c_pkg, c__G_1, c_wc);
  }

  public PmoduleAllWith(final Object c_pkg, final Object c__G_1, final Object c_wc) {
    this(null, c_pkg, c__G_1, c_wc);
  }

  public final NQName getChild_pkg() {
    // `Util.demand` forces the stored value, and writing it back means later calls skip
    // evaluation. `getChildLazy` returns the field as it stands, so it may return either form
    // depending on whether this getter has already run.
    final NQName result = (NQName) Util.demand(child_pkg);
    child_pkg = result;
    return result;
  }

  public final TWith_kwd getChild__G_1() {
    final TWith_kwd result = (TWith_kwd) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public final NWithElems getChild_wc() {
    final NWithElems result = (NWithElems) Util.demand(child_wc);
    child_wc = result;
    return result;
  }

  @Override
  public final PmoduleAllWith updateAnnos(final Object[] annos) {
    // The production declares no annotations, so the only non-null array accepted is empty. The
    // copy comes from the four-argument constructor, which always sets `isUnique` to false.
    assert !this.isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PmoduleAllWith(this.origin, this.child_pkg, this.child__G_1, this.child_wc);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "pkg";
    case 1: return "_G_1";
    case 2: return "wc";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    case 1: return false;
    case 2: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_pkg();
    case 1: return getChild__G_1();
    case 2: return getChild_wc();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_pkg;
    case 1: return this.child__G_1;
    case 2: return this.child_wc;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index, valid or not, yields null.
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table by attribute index; a slot that
    // `initProductionAttributeDefinitions` never set returns null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The decorable children 0 and 2 are taken back in undecorated form from the context, while
    // the token child is reused as stored.
    return new PmoduleAllWith(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reaching this means a caller ignored `hasForward()` returning false.
    throw new SilverInternalError("Production silver:compiler:definition:core:moduleAllWith erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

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
    return "silver:compiler:definition:core:moduleAllWith";
  }

  @Override
  public NModuleExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else oi =  new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PmoduleAllWith(oi, this.isUnique, this.getChild_pkg().duplicate(null, notes), this.child__G_1, this.getChild_wc().duplicate(null, notes));
  }

  @Override
  public NModuleExpr updateOriginInfo(final NOriginInfo oi) {
    // Keeps all three children exactly as stored, forced or not, and changes only the origin info.
    return new PmoduleAllWith(oi, this.isUnique, this.child_pkg, this.child__G_1, this.child_wc);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
  }

  static void initProductionAttributeDefinitions() {
    // Unparse is the `pkg` unparse, then " with ", then the `wc` unparse; if `pkg` unparses to P
    // and `wc` to W, the result is "P with W". The second append sits in a `Thunk`, so it is built
    // only when the outer append needs it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" with "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_WithElems)}, null);
          }
        })}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(274), Integer.valueOf(2), Integer.valueOf(274), Integer.valueOf(54), Integer.valueOf(9511), Integer.valueOf(9563));
      }
    };
    // The null check keeps any collection object already in this slot, so this code only sets its
    // base contribution.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] = new CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The base value is a one-element list holding the `pkg` child's `name` attribute.
        return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(275), Integer.valueOf(2), Integer.valueOf(275), Integer.valueOf(32), Integer.valueOf(9566), Integer.valueOf(9596));
      }
    });
    // local m: the module built from the named grammar, filtered through the with elements
    localAttributes[Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleAllWith] = new Lazy() {
      // Arguments are positional: a one-element list of the `pkg` name, a one-element list of the
      // inherited `grammarName`, the inherited `compiledGrammars` and `grammarDependencies`, an
      // empty string, `nothing`, an empty list, and the `envMaps` synthesized by `wc`. Reordering
      // them would hand `Pmodule` the wrong values.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pmodule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil),
            new ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr), ConsCell.nil),
            context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr),
            context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr),
            new StringCatter(""), Pnothing.singleton, ConsCell.nil,
            context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElems));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(278), Integer.valueOf(2), Integer.valueOf(278), Integer.valueOf(122), Integer.valueOf(9636), Integer.valueOf(9756));
      }
    };
    // Errors are not computed here: the base is whatever the decorated local `m` synthesizes as
    // its `errors`.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // `localDecorated` decorates the local defined above; `defs` and `occursDefs` read the
        // same local, so all three views come from one `Pmodule` value.
        return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleAllWith).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Module);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(280), Integer.valueOf(2), Integer.valueOf(280), Integer.valueOf(25), Integer.valueOf(9762), Integer.valueOf(9785));
      }
    });
    // Same pattern as `errors`: keep any existing collection object, then set its base to `m`'s
    // `defs`.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleAllWith).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(281), Integer.valueOf(2), Integer.valueOf(281), Integer.valueOf(21), Integer.valueOf(9788), Integer.valueOf(9807));
      }
    });
    // `occursDefs` is likewise passed through from `m`, so this node contributes no occurs
    // definitions of its own.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleAllWith).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(282), Integer.valueOf(2), Integer.valueOf(282), Integer.valueOf(33), Integer.valueOf(9810), Integer.valueOf(9841));
      }
    });
  }

  /**
   * Runtime descriptor used to rebuild this production from an AST and to describe its shape,
   * child names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PmoduleAllWith> {
    @Override
    public PmoduleAllWith reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
      // Fails when the requested result type does not unify with `ModuleExpr`, before any child is
      // examined.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleAllWith AST.");
      }
      // Exactly three child ASTs are required, one per child slot, in the index order used
      // throughout the class.
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:moduleAllWith expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The expected annotation list is empty, so any annotation name at all makes the comparison
      // below fail.
      final String[] expectedAnnotationNames = {};

      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:moduleAllWith expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
      }
      Object c_pkg = null;
      Object c__G_1;
      Object c_wc;
      // Each child is reified in its own try block, so a failure is rethrown with the production
      // name, the child name, the child count 3 and that child's index.
      try {
        c_pkg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
        c__G_1 = null;
      } catch(SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleAllWith", "pkg", 3, 0, s);
      }
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[1]);
        c_wc = null;
      } catch(SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleAllWith", "_G_1", 3, 1, s);
      }
      try {
        c_wc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:WithElems"), childASTs[2]);
      } catch(SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleAllWith", "wc", 3, 2, s);
      }
      // The rebuilt node's origin points at the source AST and the rules, marked as set from
      // reification.
      return new PmoduleAllWith(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pkg, c__G_1, c_wc);
    }

    @Override
    public PmoduleAllWith constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read positionally, in the order `pkg`, `_G_1`, `wc`. `annos` is not read, and
      // the node gets no origin and `isUnique` false.
      final Object c_pkg = children[counter++];
      final Object c__G_1 = children[counter++];
      final Object c_wc = children[counter++];
      counter = 0;
      return new PmoduleAllWith(c_pkg, c__G_1, c_wc);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:moduleAllWith";
    }

    @Override
    public RTTIManager.Nonterminalton<NModuleExpr> getNonterminalton() {
      return NModuleExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text listing the three child types, in order, and the result type.
      return "(silver:compiler:definition:core:ModuleExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:core:With_kwd silver:compiler:definition:core:WithElems)";
    }

    @Override
    public int getChildCount() {
      // These two counts must match the length check in `reify` and the empty annotation list.
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PmoduleAllWith.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PmoduleAllWith> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NModuleExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NModuleExpr> {
    @Override
    public final NModuleExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the caller's context as a new construction. `isUnique` is always false,
      // and `annotations` is not read.
      return new PmoduleAllWith(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Nested applications build the curried type `QName -> With_kwd -> WithElems -> ModuleExpr`:
      // a three-argument function type applied to each child type in order, then to the result
      // type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:WithElems")), new BaseTypeRep("silver:compiler:definition:core:ModuleExpr"));
    }

    @Override
    public final String toString() {
      // Returns the same production name that `getName` and `Prodleton.getName` report.
      return "silver:compiler:definition:core:moduleAllWith";
    }
  }

}
