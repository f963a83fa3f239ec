/*
 * Models a type expression that applies a named type alias to bracketed type arguments, as an
 * attribute-grammar node with two children: q, a name reference that arrives already decorated,
 * and tl, the bracketed list of argument types. Static arrays indexed by attribute number hold
 * lazy equations; initProductionAttributeDefinitions fills them, and decoration evaluates each
 * equation only when its attribute is demanded. The type is built by fetching the alias's
 * polymorphic scheme through q, pairing the scheme's bound variables with tl's types, and renaming
 * the scheme's type with that result. Errors are collected when the argument count differs from
 * the alias's bound-variable count, or when arguments are missing. Equation slots stay null until
 * initProductionAttributeDefinitions assigns them.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformRenaming;
import silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PaliasAppTypeExpr extends NTypeExpr {
  /**
   * Child positions used by every context.childAsIs, childDecorated and
   * childDecoratedSynthesizedLazy call in the equations below; they must match the constructor's
   * child order.
   */
  public static final int i_q = 0;
  public static final int i_tl = 1;
  public static final String[] childNames = new String[] {"q", "tl",};
  /**
   * Entry 0 is null: q is held as an already decorated node, so only tl names a nonterminal to
   * decorate.
   */
  public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:syntax:BracketedTypeExprs",};
  /**
   * The local count comes from the shared Init tables, so the local arrays below are sized to
   * match the indices Init hands out for this production.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. Row 0 is never filled, because q is not decorated by this node. Row 1 is
   * sized in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Neither child takes its inherited context from a type variable, so both entries are -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a deferred value or the already forced result; the getters
   * replace the field with the forced value so later reads skip evaluation.
   */
  private Object child_q;
  private Object child_tl;
  static {
    // Sized by the number of inherited attributes on BracketedTypeExprs, so each inherited
    // attribute tl receives from this node has a slot.
    childInheritedAttributes[1] = new Lazy[NBracketedTypeExprs.num_inh_attrs];
  }
  /**
   * Children are stored unevaluated. isUniqueInvocation is handed to the superclass, and
   * updateAnnos and duplicate read it back as isUnique.
   */
  public PaliasAppTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_q, final Object child_tl) {
    super(origin, isUniqueInvocation);
    this.child_q = child_q;
    this.child_tl = child_tl;
  }
  public PaliasAppTypeExpr(final NOriginInfo origin, final Object child_q, final Object child_tl) {
    this(origin, false, child_q, child_tl);
  }
  public PaliasAppTypeExpr(final boolean isUniqueInvocation, final Object child_q, final Object child_tl) {
    this(null, isUniqueInvocation, child_q, child_tl);
  }
  public PaliasAppTypeExpr(final Object child_q, final Object child_tl) {
    this(null, child_q, child_tl);
  }
  /**
   * Forces q and caches the result in the field. The cast assumes q evaluates to a decorated node,
   * which matches isChildDecorable returning false for index 0.
   */
  public final DecoratedNode getChild_q() {
    Object result = Util.demand(child_q);
    this.child_q = result;
    return (DecoratedNode) result;
  }
  /**
   * Same force-and-cache pattern as getChild_q, but tl is an undecorated BracketedTypeExprs that
   * this node decorates itself.
   */
  public final NBracketedTypeExprs getChild_tl() {
    Object result = Util.demand(child_tl);
    this.child_tl = result;
    return (NBracketedTypeExprs) result;
  }
  /**
   * A null array means no annotation changes, so the same node is returned. Otherwise the
   * assertion requires an empty array, since this production has no annotations. The copy keeps
   * the origin and the still-lazy children.
   */
  public final PaliasAppTypeExpr updateAnnos(final Object[] annotationValues) {
    assert !isUnique;
    if (annotationValues == null) {
      return this;
    }
    assert annotationValues.length == 0;
    return new PaliasAppTypeExpr(origin, child_q, child_tl);
  }
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "q";
      case 1: return "tl";
      default: return null;
    }
  }
  /**
   * q is stored already decorated and must not be decorated again, so only tl (index 1) reports
   * true.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return true;
      default: return false;
    }
  }
  /**
   * Uses the forcing getters, so asking for a child evaluates it. getChildLazy below returns the
   * raw field without forcing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_q();
      case 1: return getChild_tl();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_q;
      case 1: return child_tl;
      default: return null;
    }
  }
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int inhOccursIndex) {
    return localInheritedAttributes[inhOccursIndex];
  }
  public Lazy[] getChildInheritedAttributes(final int inhOccursIndex) {
    return childInheritedAttributes[inhOccursIndex];
  }
  /**
   * Builds an undecorated copy: q is kept as stored because it is already a decorated reference,
   * while tl is replaced by the undecorated form recorded in the decorated context.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PaliasAppTypeExpr(this.origin, this.child_q, context.childUndecoratedLazy(1));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Only reachable if a caller ignores hasForward returning false, which is why it throws an
   * internal error instead of producing a node.
   */
  public Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:aliasAppTypeExpr erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() {
    return PaliasAppTypeExpr.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:type:syntax:aliasAppTypeExpr";
  }
  /**
   * Copies the node for a substitution. With a redex, the origin records both this node and the
   * redex; without one, it records only this node. q is shared as is, while tl is duplicated
   * recursively with the same substitution.
   */
  public NTypeExpr duplicate(final Node redex, final ConsCell subst) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, subst, Boolean.valueOf(true), subst, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), subst, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PaliasAppTypeExpr(oi, this.isUnique, this.child_q, getChild_tl().duplicate(null, subst));
  }
  /**
   * Keeps both children exactly as stored (possibly still unevaluated) and changes only the
   * origin.
   */
  public NTypeExpr updateOriginInfo(final NOriginInfo origin) {
    return new PaliasAppTypeExpr(origin, this.isUnique, this.child_q, this.child_tl);
  }
  /**
   * Every node of this production has the plain TypeExpr nonterminal type, with no type
   * parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }
  /**
   * Shared runtime descriptor used to reify, construct or inspect this production without a
   * concrete instance.
   */
  public static final RTTIManager.Prodleton<PaliasAppTypeExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PaliasAppTypeExpr> {
    public Prodleton() {
      super();
    }
    /**
     * Rebuilds a node from a generic AST. It checks in order that the requested type unifies with
     * TypeExpr, that there are exactly two children and that no annotations are given, and throws
     * a SilverError describing the first mismatch.
     */
    public PaliasAppTypeExpr reify(final NAST origTree, final ConsCell subst, final TypeRep refType, final NAST[] children, final String[] annoNames, final NAST[] annoTrees) {
      assert annoNames.length == annoTrees.length;
      TypeRep sigType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      if (!TypeRep.unify(refType, sigType)) {
        throw new SilverError("reify is constructing " + refType.toString() + ", but found " + sigType.toString() + " production " + "silver:compiler:definition:type:syntax:aliasAppTypeExpr " + "AST.");
      }
      if (children.length != 2) {
        throw new SilverError("Production " + "silver:compiler:definition:type:syntax:aliasAppTypeExpr" + " expected " + 2 + " child(ren), but got " + children.length + ".");
      }
      String[] sigAnnos = new String[] {};
      if (!Arrays.equals(annoNames, sigAnnos)) {
        throw new SilverError("Production " + "silver:compiler:definition:type:syntax:aliasAppTypeExpr" + " expected " + Util.namesToString(sigAnnos, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      Object child_q = null;
      try {
      // q is reified as a Decorated QNameType, which matches the decorated child that getChild_q
      // expects. A failure is rewrapped with the child name and index so the trace points at q.
      child_q=Reflection.reify(subst, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameType")), children[0]) ;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:aliasAppTypeExpr", "q", 2, 0, e);
      }
      Object child_tl = null;
      try {
      // tl is reified as a plain BracketedTypeExprs because this node decorates it itself.
      child_tl=Reflection.reify(subst, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), children[1]) ;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:aliasAppTypeExpr", "tl", 2, 1, e);
      }
      // The origin marks the node as coming from reification of origTree, under the same
      // substitution used for the children.
      return new PaliasAppTypeExpr(new PoriginOriginInfo(origTree, Boolean.valueOf(true), subst, OriginsUtil.SET_FROM_REIFICATION_OIT), child_q, child_tl);
    }
    /**
     * Reads children positionally, q then tl, and ignores _annos, since the production declares
     * none.
     */
    public PaliasAppTypeExpr constructDirect(final Object[] _children, final Object[] _annos) {
      int c = 0;
      Object child_q = _children[c++];
      Object child_tl = _children[c++];
      c = 0;
      return new PaliasAppTypeExpr(child_q, child_tl);
    }
    public String getName() {
      return "silver:compiler:definition:type:syntax:aliasAppTypeExpr";
    }
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
      return NTypeExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Text form of the production's signature: a decorated QNameType carrying env plus a
      // BracketedTypeExprs, yielding a TypeExpr.
      return "(silver:compiler:definition:type:syntax:TypeExpr ::= Decorated silver:compiler:definition:core:QNameType with {silver:compiler:definition:env:env} silver:compiler:definition:type:syntax:BracketedTypeExprs)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PaliasAppTypeExpr> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NTypeExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeExpr> {
    /**
     * Builds a node with an origin taken from the calling context and never as a unique
     * invocation; children[0] and children[1] must be q and tl in that order.
     */
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PaliasAppTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried two-argument function type: Decorated QNameType, then BracketedTypeExprs, then
      // TypeExpr, matching the constructor's child order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameType"))), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:syntax:aliasAppTypeExpr";
    }
  }
  /**
   * Fills the static equation tables. Plain synthesized and local slots are assigned outright,
   * while the collection attributes mentionedAliases and errors gain pieces through addPiece.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is the concatenation of q's unparse and tl's unparse, with no separator added here.
    // q's value is read as is because it is already decorated, and tl's is read from its decorated
    // form.
    PaliasAppTypeExpr.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), context.childDecoratedSynthesizedLazy(i_tl, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(257), Integer.valueOf(2), Integer.valueOf(257), Integer.valueOf(40), Integer.valueOf(9930), Integer.valueOf(9968));
      }
    };
    // Local ts is the polymorphic type scheme of the alias named by q, reached through q's
    // lookupType result. The equations for typerep, errors and the count message each read it.
    PaliasAppTypeExpr.localAttributes[Init.silver_compiler_definition_type_syntax_ts__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) ((DecoratedNode) context.childAsIs(i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(259), Integer.valueOf(2), Integer.valueOf(259), Integer.valueOf(52), Integer.valueOf(9972), Integer.valueOf(10022));
      }
    };
    // typerep passes two thunks to PperformRenaming: ts's typerep, and the result of
    // PzipVarsAndTypesIntoSubstitution applied to ts's bound variables and tl's types. Because
    // both are thunks, no lookup happens until typerep is demanded.
    PaliasAppTypeExpr.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PperformRenaming.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // ts is read as a decorated local here, unlike q, which is read as is; the PolyType
            // typerep is then copied for origin tracking.
            return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.localDecorated(Init.silver_compiler_definition_type_syntax_ts__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return PzipVarsAndTypesIntoSubstitution.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return context.localDecorated(Init.silver_compiler_definition_type_syntax_ts__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
              }
            }), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs));
          }
        }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(260), Integer.valueOf(2), Integer.valueOf(260), Integer.valueOf(101), Integer.valueOf(10025), Integer.valueOf(10124));
      }
    };
    // The collection object is created only on first use, so a later registration never replaces
    // pieces that are already attached.
    if (PaliasAppTypeExpr.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      PaliasAppTypeExpr.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAmentionedAliases(Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)PaliasAppTypeExpr.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new ConsCell(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) ((DecoratedNode) context.childAsIs(i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // The declaration is decorated with this node as parent and with no inherited
            // attributes supplied, and only its mentionedAliases is read.
            return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) ((DecoratedNode) context.childAsIs(i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo);
          }
        }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(262), Integer.valueOf(2), Integer.valueOf(262), Integer.valueOf(85), Integer.valueOf(10128), Integer.valueOf(10211));
      }
    });
    // Local tlCount counts the supplied arguments plus the missing ones. For example, two types
    // given and one slot left missing in tl gives 2 + 1 = 3. Because missing slots are counted,
    // the count check in the next errors piece is independent of the partial-application check.
    PaliasAppTypeExpr.localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_264_8_tlCount__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Integer.valueOf(((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_tl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null)).intValue() + ((Integer) context.childDecorated(i_tl).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)).intValue());
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(264), Integer.valueOf(2), Integer.valueOf(264), Integer.valueOf(62), Integer.valueOf(10215), Integer.valueOf(10275));
      }
    };
    // Same create-if-absent guard as for mentionedAliases. It is repeated before each errors piece
    // because each registration checks on its own.
    if (PaliasAppTypeExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      PaliasAppTypeExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)PaliasAppTypeExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Adds an error when tlCount differs from the number of the alias's bound variables. For
        // example, an alias with 2 bound variables used with tlCount 3 yields the message "<full
        // name> expects 2 type arguments, but there are 3 supplied here.". Equal counts yield an
        // empty list.
        return ((Integer) context.localAsIs(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_264_8_tlCount__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr)).intValue() != ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return context.localDecorated(Init.silver_compiler_definition_type_syntax_ts__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
          }
        })}, null)).intValue() ? new ConsCell(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // The error is attached to this whole node's origin, not to tl, so it covers the alias
            // name and its arguments together.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) ((DecoratedNode) context.childAsIs(i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                  }
                }), new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" expects "), new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    return context.localDecorated(Init.silver_compiler_definition_type_syntax_ts__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
                                  }
                                })}, null);
                              }
                            })}, null);
                          }
                        }), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" type arguments, but there are "), new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    // The count in the message is taken from the same tlCount
                                    // local used in the comparison, so the message and the test
                                    // cannot disagree.
                                    return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_264_8_tlCount__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr)}, null);
                                  }
                                }), new StringCatter(" supplied here.")}, null);
                              }
                            })}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(265), Integer.valueOf(2), Integer.valueOf(268), Integer.valueOf(12), Integer.valueOf(10278), Integer.valueOf(10524));
      }
    });
    if (PaliasAppTypeExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      PaliasAppTypeExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)PaliasAppTypeExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Adds an error when tl reports any missing argument, that is when missingCount is greater
        // than 0. With missingCount 0 the piece contributes an empty list. This can fire together
        // with the count error above.
        return ((Integer) context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)).intValue() > 0 ? new ConsCell(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // This error is attached to tl's origin rather than the whole node, pointing the
            // report at the argument list where the gap is.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_tl), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    // Uses the alias's full name from q's lookup, the same value used in the count
                    // error and in mentionedAliases.
                    return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) ((DecoratedNode) context.childAsIs(i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                  }
                }), new StringCatter(" is a type alias and cannot be partially applied.")}, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(269), Integer.valueOf(2), Integer.valueOf(272), Integer.valueOf(12), Integer.valueOf(10527), Integer.valueOf(10687));
      }
    });
  }
}
