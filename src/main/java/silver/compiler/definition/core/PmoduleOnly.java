/*
 * Represents a module expression of the form `pkg only ns` as a tree node with three children: a
 * qualified name, the `only` keyword token and a name list. Children are stored lazily and are
 * forced and cached on first access. Static tables indexed by attribute number hold the attribute
 * definitions that every instance shares; they stay empty until initProductionAttributeDefinitions
 * fills them. That routine defines the unparse text and module-name list directly, and takes
 * errors, defs and occursDefs from a local Pmodule built from the children and inherited grammar
 * data. The nested Factory and Prodleton classes build instances from positional child arrays or
 * by reifying AST values after checking result type, child count and annotations.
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
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PmoduleOnly extends NModuleExpr {
  public static final int i_pkg = 0;
  public static final int i__G_1 = 1;
  public static final int i_ns = 2;
  /**
   * Child order is fixed everywhere in this class as pkg = 0, the keyword token = 1, ns = 2; the
   * token's type entry is null because it is a terminal, not a nonterminal.
   */
  public static final String[] childNames = {"pkg", "_G_1", "ns"};
  public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:NameList"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleOnly;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only the two nonterminal children get inherited-attribute tables; slot 1 stays null because
   * the keyword token takes no inherited attributes, matching isChildDecorable returning false for
   * index 1.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NNameList.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every entry is -1, one per child, so no child has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever was passed in, possibly an unevaluated thunk, and is
   * overwritten with the demanded value by its getter.
   */
  private Object child_pkg;
  private Object child_only;
  private Object child_ns;
  /**
   * The other three constructors delegate here, defaulting origin to null and the uniqueness flag
   * to false when they are not given.
   */
  public PmoduleOnly(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pkg, final Object c_only, final Object c_ns) {
    super(origin, isUniqueInvocation);
    child_pkg = c_pkg;
    child_only = c_only;
    child_ns = c_ns;
  }
  public PmoduleOnly(final NOriginInfo origin, final Object c_pkg, final Object c_only, final Object c_ns) {
    this(origin, false, c_pkg, c_only, c_ns);
  }
  public PmoduleOnly(final boolean isUniqueInvocation, final Object c_pkg, final Object c_only, final Object c_ns) {
    this(null, isUniqueInvocation, c_pkg, c_only, c_ns);
  }
  public PmoduleOnly(final Object c_pkg, final Object c_only, final Object c_ns) {
    this(null, c_pkg, c_only, c_ns);
  }
  /**
   * Demands the stored value and writes the result back into the field, so later calls return the
   * already evaluated QName instead of evaluating it again.
   */
  public final NQName getChild_pkg() {
    final NQName result = (NQName) Util.demand(child_pkg);
    child_pkg = result;
    return result;
  }
  public final TOnly_kwd getChild__G_1() {
    final TOnly_kwd result = (TOnly_kwd) Util.demand(child_only);
    child_only = result;
    return result;
  }
  public final NNameList getChild_ns() {
    final NNameList result = (NNameList) Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  /**
   * A null array means no annotation change and returns this node unchanged; otherwise the array
   * must be empty, since the production has no annotations, and a fresh non-unique copy with the
   * same origin and children is returned.
   */
  public final PmoduleOnly updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PmoduleOnly(origin, child_pkg, child_only, child_ns);
  }
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "pkg";
    case 1:
      return "_G_1";
    case 2:
      return "ns";
    default:
      return null;
    }
  }
  /**
   * Only the two nonterminal children, pkg and ns, can be decorated; the token and any
   * out-of-range index report false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return true;
    case 1:
      return false;
    case 2:
      return true;
    default:
      return false;
    }
  }
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_pkg();
    case 1:
      return getChild__G_1();
    case 2:
      return getChild_ns();
    default:
      return null;
    }
  }
  /**
   * Unlike getChild, this returns the raw field without forcing it, so a thunk that has not yet
   * been demanded comes back still unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_pkg;
    case 1:
      return child_only;
    case 2:
      return child_ns;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Reads from the shared static table, so the result is null for any attribute that
   * initProductionAttributeDefinitions has not filled.
   */
  public Lazy getSynthesized(final int index) {
    return PmoduleOnly.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PmoduleOnly.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PmoduleOnly.childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the undecorated forms of children 0 and 2 taken from the decoration
   * context, while the keyword token is reused as stored because it is never decorated.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PmoduleOnly(origin, context.childUndecoratedLazy(0), child_only, context.childUndecoratedLazy(2));
  }

  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so this is only reached if a caller ignores that; it fails loudly
   * instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:moduleOnly erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return PmoduleOnly.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PmoduleOnly.localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return PmoduleOnly.localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return PmoduleOnly.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PmoduleOnly.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:core:moduleOnly";
  }
  /**
   * With a redex the new origin records both this node and the redex; without one it records only
   * this node, and both variants carry the same notes.
   */
  public NModuleExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // The two nonterminal children are duplicated recursively with no redex, so only the top node
    // records the redex; the token is shared, not copied.
    return new PmoduleOnly(oi, this.isUnique, getChild_pkg().duplicate(null, notes), child_only, getChild_ns().duplicate(null, notes));
  }
  public NModuleExpr updateOriginInfo(final NOriginInfo oi) {
    return new PmoduleOnly(oi, this.isUnique, child_pkg, child_only, child_ns);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
  }

  public final static class Factory extends NodeFactory<NModuleExpr> {
    /**
     * Children are taken positionally from the array, and the annotations array is ignored because
     * the production declares none.
     */
    public final NModuleExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmoduleOnly(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Builds the curried production type: a three-argument function type applied in turn to
      // QName, Only_kwd and NameList, and then to the ModuleExpr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Only_kwd")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:ModuleExpr"));
    }
    public final String toString() { return "silver:compiler:definition:core:moduleOnly"; }
  }
  public final static NodeFactory<NModuleExpr> factory = new Factory();

  public RTTIManager.Prodleton<PmoduleOnly> getProdleton() {
    return prodleton;
  }
  public final static RTTIManager.Prodleton<PmoduleOnly> prodleton = new Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<PmoduleOnly> {
  @Override
  public PmoduleOnly reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);

    // The requested result type must unify with ModuleExpr; otherwise reification stops before any
    // child is touched.
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
    if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleOnly AST."); }
    // Exactly three child ASTs are required, so the positional reads below cannot index out of
    // bounds.
    if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:definition:core:moduleOnly expected 3 child(ren), but got " + childASTs.length + "."); }
    final String[] expectedAnnotationNames = new String[]{};
    // The expected annotation list is empty, so any supplied annotation name makes the arrays
    // differ and raises an error naming what was found.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:core:moduleOnly expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

    // The counter walks the child ASTs in declaration order, so child i is reified against the
    // type expected at position i.
    int counter = 0;
    Object c_pkg = null;
    try {
      c_pkg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[counter++]);
    } catch (SilverException e) {
      // A failure in any child is rewrapped with the production name, the child's name, the total
      // child count and its index, so the error points at the exact position that failed.
      throw new ChildReifyTraceException("silver:compiler:definition:core:moduleOnly", "pkg", 3, 0, e);
    }
    Object c_only = null;
    try {
      c_only = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Only_kwd"), childASTs[counter++]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:moduleOnly", "_G_1", 3, 1, e);
    }
    Object c_ns = null;
    try {
      c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[counter++]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:moduleOnly", "ns", 3, 2, e);
    }
    counter = 0;

    // The new node's origin points at the source AST and is marked as coming from reification,
    // unlike constructDirect, which leaves the origin null.
    return new PmoduleOnly(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pkg, c_only, c_ns);
  }
  @Override
  public PmoduleOnly constructDirect(final Object[] children, final Object[] annos) {
    // Children are read positionally as pkg, token, ns; annotations are ignored and no type or
    // count check is done, so the caller must pass at least three elements in that order.
    int counter = 0;
    final Object c_pkg = children[counter];
    counter++;
    final Object c_only = children[counter];
    counter++;
    final Object c_ns = children[counter];
    counter++;
    counter = 0;

    return new PmoduleOnly(c_pkg, c_only, c_ns);
  }
  public String getName() {
    return "silver:compiler:definition:core:moduleOnly";
  }
  public RTTIManager.Nonterminalton<NModuleExpr> getNonterminalton() {
    return NModuleExpr.nonterminalton;
  }
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:ModuleExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Only_kwd silver:compiler:definition:core:NameList)";
  }
  public int getChildCount() { return 3; }
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() {
    return PmoduleOnly.occurs_inh;
  }
  public String[] getChildNames() {
    return PmoduleOnly.childNames;
  }
  public String[] getChildTypes() {
    return PmoduleOnly.childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return PmoduleOnly.childInheritedAttributes;
  }
}

  /**
   * Must run before any attribute of this production is demanded, because until then the static
   * tables hold only nulls.
   */
  static void initProductionAttributeDefinitions() {
    PmoduleOnly.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // The text is pkg's unparse followed by " only " and ns's unparse; for example, pkg
        // unparsing as "a:b" and ns as "c" gives "a:b only c". The right-hand part is wrapped in a
        // thunk, so it is built only when the append demands it.
        return (Object)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (Object)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" only "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList)}, null));
          }
        })}, null));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(290), Integer.valueOf(2), Integer.valueOf(290), Integer.valueOf(54), Integer.valueOf(9998), Integer.valueOf(10050));
      }
    };
    // A collection-attribute object is created only when the slot is empty; an existing one is
    // kept, and this production's base value is set on it.
    if (PmoduleOnly.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      PmoduleOnly.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] = new CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)PmoduleOnly.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;

          // The base contribution is a one-element list holding pkg's name, taken lazily from
          // child 0.
          return (Object)(new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(291), Integer.valueOf(2), Integer.valueOf(291), Integer.valueOf(32), Integer.valueOf(10053), Integer.valueOf(10083));
        }
      }
    );
    PmoduleOnly.localAttributes[Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnly] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // Local m is a Pmodule built from: a one-element list with pkg's name, a one-element list
        // with the inherited grammarName, the inherited compiledGrammars and grammarDependencies,
        // an empty string, just ns's names, and two empty lists. The errors, defs and occursDefs
        // contributions below all read from this local.
        return (Object)(new Pmodule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil), new ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr), ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr), new StringCatter(""), new Pjust(false, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_definition_core_NameList)), ConsCell.nil, ConsCell.nil));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(294), Integer.valueOf(2), Integer.valueOf(294), Integer.valueOf(119), Integer.valueOf(10123), Integer.valueOf(10240));
      }
    };
    if (PmoduleOnly.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      PmoduleOnly.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)PmoduleOnly.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;

          // The errors base is whatever the decorated local m reports as its own errors, so module
          // lookup problems appear on this node.
          return (Object)((Object)context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnly).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Module));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(296), Integer.valueOf(2), Integer.valueOf(296), Integer.valueOf(25), Integer.valueOf(10246), Integer.valueOf(10269));
        }
      }
    );
    if (PmoduleOnly.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      PmoduleOnly.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)PmoduleOnly.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;

          // The defs base is taken from the decorated local m, so only the names in ns that m
          // filters to are contributed.
          return (Object)((Object)context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnly).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(297), Integer.valueOf(2), Integer.valueOf(297), Integer.valueOf(21), Integer.valueOf(10272), Integer.valueOf(10291));
        }
      }
    );
    if (PmoduleOnly.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      PmoduleOnly.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)PmoduleOnly.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;

          // The occursDefs base likewise comes from m, so this expression adds exactly the occurs
          // declarations m produces and nothing of its own.
          return (Object)((Object)context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnly).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(298), Integer.valueOf(2), Integer.valueOf(298), Integer.valueOf(33), Integer.valueOf(10294), Integer.valueOf(10325));
        }
      }
    );
  }

}
