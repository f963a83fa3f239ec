/*
 * Defines a tree node with exactly one child, a BracketedTypeExprs, that neither forwards nor
 * carries annotations. All five synthesized attributes it defines copy the same-named attribute
 * from the decorated child, and two of its inherited attributes are handed down to that child
 * unchanged. The equations live in static Lazy tables shared by every instance; they stay empty
 * until initProductionAttributeDefinitions fills them, so it must run before any node is
 * evaluated. The node can be built in three ways: directly through its constructors, through the
 * Factory from an OriginContext, or through the Prodleton by reifying an AST or from a plain
 * children array.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PbotlSome extends NBracketedOptTypeExprs {
  /**
   * Index of the single child; every switch below maps only this index and returns null or false
   * for any other.
   */
  public static final int i_btl = 0;
  public static final String[] childNames = { "btl" }; public static final String[] childTypes = { "silver:compiler:definition:type:syntax:BracketedTypeExprs" };
  /**
   * Every per-local table below is sized by this count, so all of them line up index for index
   * with occurs_local.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_botlSome; public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the attribute numbers of the parent nonterminal; slots this node does not define
   * stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBracketedOptTypeExprs.num_syn_attrs];
  /**
   * One row per child. The row for child 0 is allocated in the static block below and filled in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs]; public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A single entry, because there is one child; -1 is the value recorded for that child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PbotlSome.num_local_attrs];
  static {
    // The row is sized by the child's own nonterminal inherited-attribute count, not this node's,
    // because it is indexed by the child's attribute numbers.
    childInheritedAttributes[0] = new Lazy[NBracketedTypeExprs.num_inh_attrs];
  }

  /**
   * Holds either an unevaluated value or the demanded node. getChild_btl overwrites it with the
   * result, so later reads see the evaluated child.
   */
  private Object child_btl;

  /**
   * Every other constructor funnels here. A null origin is passed through to the superclass
   * unchanged.
   */
  public PbotlSome(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_btl) {
    super(origin, isUniqueInvocation);
    this.child_btl = c_btl;
  }
  public PbotlSome(final NOriginInfo origin, final Object c_btl) { this(origin, false, c_btl); }
  public PbotlSome(final boolean isUniqueInvocation, final Object c_btl) { this(null, isUniqueInvocation, c_btl); }
  public PbotlSome(final Object c_btl) { this(null, c_btl); }

  public final NBracketedTypeExprs getChild_btl() {
    // Forces the stored child and casts it. Storing it back means the work runs at most once per
    // instance.
    NBracketedTypeExprs result = (NBracketedTypeExprs)Util.demand(child_btl);
    this.child_btl = result;
    return result;
  }

  @Override
  public final PbotlSome updateAnnos(final Object[] annos) {
    // Uniquely invoked nodes must not be re-annotated through this path.
    assert !isUnique;
    // A null array means nothing changes, so the same instance is returned rather than a copy.
    if (annos == null) { return this; }
    // This production declares no annotations, so only an empty array is expected. The copy shares
    // the unforced child and, through the two-argument constructor, is not unique.
    assert annos.length == 0;
    return new PbotlSome(this.origin, this.child_btl);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case i_btl: return "btl";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    // The child is a nonterminal value, so callers may decorate it.
    case i_btl: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    // Demands and caches the child, unlike getChildLazy, which hands back whatever is currently
    // stored.
    case i_btl: return getChild_btl();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_btl: return child_btl;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site here, so every index yields null.
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the context's undecorated view of child 0, keeping the original
    // origin and leaving uniqueness false.
    return new PbotlSome(this.origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    // Returning false means evalForward is never expected to be reached. If it is called anyway,
    // it throws rather than inventing a forward.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:botlSome erroneously claimed to forward");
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
    return "silver:compiler:definition:type:syntax:botlSome";
  }

  @Override
  public NBracketedOptTypeExprs duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Unlike updateOriginInfo, this forces the child, because the child has to be duplicated
    // rather than shared. The child is copied without a redex.
    return new PbotlSome(
      oi,
      this.isUnique,
      getChild_btl().duplicate(null, notes));
  }

  @Override
  public NBracketedOptTypeExprs updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin. The child reference is shared as stored, without being demanded or
    // copied.
    return new PbotlSome(
      oi,
      this.isUnique,
      this.child_btl);
  }

  @Override
  public final TypeRep getType() {
    // The fixed nonterminal type. The Prodleton unifies against this same base type when reifying.
    return new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
  }

  /**
   * Fills the shared static tables; it must run before evaluation, or the lookups return null
   * slots. Each equation reads only the context and child 0, so the tables hold no per-node state.
   */
  static void initProductionAttributeDefinitions() {
    // Initialize Synthesized Attribute Definitions
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Pure pass-through: this node's unparse is the child's unparse. The same copy-up pattern
        // repeats for the other synthesized equations.
        return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports the source span recorded for this equation, used when an attribute evaluation
        // needs a location.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(458), Integer.valueOf(2), Integer.valueOf(458), Integer.valueOf(28), Integer.valueOf(16795), Integer.valueOf(16821));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(459), Integer.valueOf(2), Integer.valueOf(459), Integer.valueOf(24), Integer.valueOf(16824), Integer.valueOf(16846));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // missingCount is taken from the child unchanged, so this node contributes nothing of its
        // own to the count.
        return context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(460), Integer.valueOf(2), Integer.valueOf(460), Integer.valueOf(38), Integer.valueOf(16849), Integer.valueOf(16885));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Free variables are exactly those of the child; nothing is added or removed here.
        return context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(461), Integer.valueOf(2), Integer.valueOf(461), Integer.valueOf(40), Integer.valueOf(16888), Integer.valueOf(16926));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(462), Integer.valueOf(2), Integer.valueOf(462), Integer.valueOf(46), Integer.valueOf(16929), Integer.valueOf(16973));
      }
    };

    // Initialize Child Inherited Attribute Definitions
    childInheritedAttributes[0][Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Copy-down: the child's initialEnv is whatever this node inherited under the same name.
        // If the parent never supplied it, the failure surfaces when the child demands it.
        return context.inherited(Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(464), Integer.valueOf(2), Integer.valueOf(464), Integer.valueOf(34), Integer.valueOf(16979), Integer.valueOf(17011));
      }
    };
    childInheritedAttributes[0][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // appArgKinds is passed straight through, so the child sees the same kinds this node
        // received.
        return context.inherited(Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(465), Integer.valueOf(2), Integer.valueOf(465), Integer.valueOf(36), Integer.valueOf(17014), Integer.valueOf(17048));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PbotlSome> {
    @Override
    public PbotlSome reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two arrays must line up pairwise, name i with AST i, before any checks run.
      assert annotationNames.length == annotationASTs.length;

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
      // Fails if the requested result type cannot unify with this production's nonterminal. For
      // example, a request for some other nonterminal stops here before the children are looked
      // at.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:botlSome AST.");
      }

      // Exactly one child AST is accepted; for example, two children give an error reporting that
      // 2 were found.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:botlSome expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[0];
      // The only accepted annotation list is the empty one; any named annotation is rejected and
      // listed in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:botlSome expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify children
      Object c_btl = null;
      try {
        // Reifies the sole child against the BracketedTypeExprs type, using the same rules that
        // are passed in.
        c_btl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the child's failure with the production name, child name and position, so nested
        // reify errors can be traced back through the tree.
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:botlSome", "btl", 1, 0, e);
      }

      // The new node's origin records the source AST and the rules, marked as set from
      // reification.
      return new PbotlSome(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_btl);
    }

    @Override
    public PbotlSome constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Takes the first element as the child and ignores the rest of the array and all
      // annotations. The result has no origin and is not unique.
      Object c_btl = children[counter++]; counter = 0;
      return new PbotlSome(c_btl);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:botlSome";
    }

    @Override
    public RTTIManager.Nonterminalton<NBracketedOptTypeExprs> getNonterminalton() {
      // Links this production to its nonterminal's shared descriptor.
      return NBracketedOptTypeExprs.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Textual signature: one BracketedTypeExprs argument, producing a BracketedOptTypeExprs.
      return "(silver:compiler:definition:type:syntax:BracketedOptTypeExprs ::= silver:compiler:definition:type:syntax:BracketedTypeExprs)";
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
      return PbotlSome.occurs_inh;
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

  /**
   * One shared descriptor is returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PbotlSome> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PbotlSome> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NBracketedOptTypeExprs> factory = new Factory();

  public static final class Factory extends NodeFactory<NBracketedOptTypeExprs> {
    @Override
    public final NBracketedOptTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, and the node is always created non-unique.
      // Only children[0] is read, and annotations are ignored.
      return new PbotlSome(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // A one-argument function type from BracketedTypeExprs to BracketedOptTypeExprs, matching
      // the Prodleton signature string.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:botlSome";
    }
  }

}
