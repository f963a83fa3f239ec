/*
 * Defines one Silver production of the ConvAspectLHS nonterminal, with a single TypeExpr child
 * named "ty". The child is kept lazily in a field and is forced and cached on first access.
 * Attribute equations live in static Lazy tables that are shared by every instance and indexed by
 * keys from Init. initProductionAttributeDefinitions fills three synthesized equations: aspectType
 * copies the child tree, aspectName builds a Name from a fixed prefix plus a PgenInt value, and
 * unparse passes the child's unparse through. The nested Prodleton builds instances from reflected
 * ASTs or raw child arrays, Factory builds them from runtime calls, and the production never
 * forwards.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 extends NConvAspectLHS {
  /**
   * Index of the only child; it addresses childNames, childTypes, the childInheritedAttributes row
   * and childDecorated lookups.
   */
  public static final int i_ty = 0;
  public static final String[] childNames = { "ty" };
  public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr", };
  /**
   * Taken from Init, this count sizes every per-local array below, so those arrays and the Init
   * key space must agree.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by Init synthesized-attribute keys; slots that
   * initProductionAttributeDefinitions does not fill stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the row for i_ty is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sizing the row by NTypeExpr.num_inh_attrs makes every TypeExpr inherited-attribute key a
    // valid index into it.
    childInheritedAttributes[i_ty] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  /**
   * Holds either an unevaluated value or, once getChild_ty has run, the demanded NTypeExpr that
   * replaced it.
   */
  private Object child_ty;

  /**
   * Main constructor; the shorter overloads default origin to null and isUniqueInvocation to
   * false.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_ty) {
    super(origin, isUniqueInvocation);
    this.child_ty = child_ty;
  }
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final Object child_ty) {
    this(origin, false, child_ty);
  }
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final boolean isUniqueInvocation, final Object child_ty) {
    this(null, isUniqueInvocation, child_ty);
  }
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final Object child_ty) {
    this(null, child_ty);
  }

  /**
   * Demands the child and writes the result back into the field, so later calls return the cached
   * node without evaluating again; a non-TypeExpr value fails the cast.
   */
  public final NTypeExpr getChild_ty() {
    final NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
    child_ty = result;
    return result;
  }

  @Override
  public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 updateAnnos(final Object[] newAnnoValues) {
    // Requires a non-unique node.
    assert !isUnique;
    // A null array means no annotation change, so the same node is returned; otherwise the array
    // must be empty, because this production declares no annotations.
    if (newAnnoValues == null) {
      return this;
    } else {
      assert newAnnoValues.length == 0;
      // The copy keeps the origin and the child in its current form, forced or not, but takes the
      // two-argument constructor, so isUnique becomes false.
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(this.origin, child_ty);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    // Only index 0 exists; any other index yields null rather than an exception.
    switch (index) {
      case 0: return "ty";
    }
    return null;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
    }
    return false;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_ty();
    }
    return null;
  }

  /**
   * Unlike getChild, this returns the field as it is without forcing it, so the caller may receive
   * an unevaluated value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_ty;
    }
    return null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // The empty switch means no child has a decoration site, so every index returns null.
    switch (index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // The index is an Init synthesized key; a key with no equation in this production returns
    // null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int lhsKey) {
    return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.localInheritedAttributes[lhsKey];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int childrenKey) {
    return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.childInheritedAttributes[childrenKey];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode decorated) {
    // Rebuilds an undecorated node from the decorated node's lazy undecorated child, keeping this
    // node's origin.
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(origin, decorated.childUndecoratedLazy(i_ty));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode decorated) {
    // Because hasForward returns false, this should not be reached; if it is, it throws instead of
    // returning a node.
    throw new SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int localKey) {
    return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.localIsForward[localKey];
  }

  @Override
  public boolean isLocalDecorable(final int localKey) {
    return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.localDecorable[localKey];
  }

  @Override
  public Lazy getLocal(final int localKey) {
    return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.localAttributes[localKey];
  }

  @Override
  public Lazy getLocalDecSite(final int localKey) {
    return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.localDecSites[localKey];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0";
  }

  /**
   * The new origin records this node and the origins list, and also forwardNode as the redex when
   * one is given; the child is duplicated recursively with a null forward node, and isUnique
   * carries over.
   */
  @Override
  public NConvAspectLHS duplicate(final Node forwardNode, final ConsCell origins) {
    final NOriginInfo oi;
    if (forwardNode != null) {
      oi = new PoriginAndRedexOriginInfo(this, forwardNode, origins, Boolean.valueOf(true), origins, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), origins, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(oi, this.isUnique, this.getChild_ty().duplicate(null, origins));
  }

  @Override
  public NConvAspectLHS updateOriginInfo(final NOriginInfo newOriginInfo) {
    // Swaps only the origin info; the child field is passed through without being forced.
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(newOriginInfo, this.isUnique, this.child_ty);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS");
  }

  /**
   * Until this runs, getSynthesized returns null for the three keys set here, because the table
   * slots start empty.
   */
  static void initProductionAttributeDefinitions() {
    // no local attributes
    // silver:compiler:extension:convenienceaspects:ConvAspectLHS.aspectType {}
    synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext origCtx = context.originCtx;
          // aspectType decorates the child, undecorates it and duplicates it under an
          // OriginContext that names this node, so the result is a fresh tree whose origin points
          // here instead of the child instance itself.
          return (NTypeExpr)((Tracked)context.childDecorated(Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.i_ty).undecorate()).duplicate(new OriginContext(
          context.getNode(), null));
        }

        @Override
        public final NLocation getSourceLocation() {
          // The arguments are the file, start line and column, end line and column, and start and
          // end character offsets; the span is on one line, so 1576 - 1555 = 21 matches columns 23
          // - 2.
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(23), Integer.valueOf(1555), Integer.valueOf(1576));
        }
      };
    // silver:compiler:extension:convenienceaspects:ConvAspectLHS.aspectName {}
    synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext origCtx = context.originCtx;
          // The nested thunks defer all work until Pname forces its argument. Then PgenInt is
          // called, its integer is turned into text by the Integer toString member, and that text
          // is appended to "__generatedTop_" through the String Semigroup append; for example, a
          // value of 7 gives the name text "__generatedTop_7".
          return Pname.invoke(new OriginContext(
          context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(
              context.getNode(), null), new Object[] { new StringCatter("__generatedTop_"), new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(
                  context.getNode(), null), new Object[] { new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgenInt.invoke(new OriginContext(
                      context.getNode(), null));
                    }
                  }) }, null);
                }
              })}, null);
            }
          }));
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(65), Integer.valueOf(1579), Integer.valueOf(1642));
        }
      };
    // silver:langutil:unparse.unparse {}
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext origCtx = context.originCtx;
          // unparse is the child's own unparse, unchanged; demanding it decorates the child and
          // evaluates TypeExpr's unparse equation.
          return context.childDecorated(Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(27), Integer.valueOf(1645), Integer.valueOf(1670));
        }
      };
  }

  /**
   * Runtime type information for this production, used by reflection to rebuild nodes from ASTs
   * and to describe the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0> {
    @Override
    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 reify(final NAST origAST, final ConsCell rules, final TypeRep refinedType, final NAST[] children, final String[] annoNames, final NAST[] annos) {
      // The annotation name and value arrays must be parallel.
      assert annoNames.length == annos.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS");
      // The requested type must unify with ConvAspectLHS; otherwise reification fails with a
      // SilverError naming both types.
      if (!TypeRep.unify(refinedType, givenType)) {
        throw new SilverError("reify is constructing " + refinedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 AST.");
      }
      // Exactly one child AST is accepted.
      if (children.length != 1) {
        throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 expected 1 child(ren), but got " + children.length + ".");
      }
      final String[] expectedAnnoNames = new String[] {  };
      // With no declared annotations, any annotation name at all makes this comparison fail.
      if (!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      final Object ty;
      try {
        // The child is reified as a TypeExpr; a failure is rethrown with the production name, the
        // child name "ty" and its 1-based position i_ty + 1, wrapping the cause.
        ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), children[Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.i_ty]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0", Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.childNames[Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.i_ty], Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.i_ty + 1, 0, s);
      }
      // The origin records the source AST and the rules and is marked as set from reification.
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), ty);
    }
    @Override
    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Only children[0] is read and annotations are ignored; the counter is advanced and then
      // reset without further use, and the node gets a null origin and isUnique false.
      int counter = 0;
      final Object ty;
      ty = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(ty);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NConvAspectLHS> getNonterminalton() {
      return NConvAspectLHS.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:convenienceaspects:ConvAspectLHS ::= silver:compiler:definition:type:syntax:TypeExpr)";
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
      // Returns the inherited-attribute name array as is, without copying it.
      return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0> getProdleton() { return prodleton; }
  /**
   * A single Prodleton instance is shared by every node and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NConvAspectLHS> {
    @Override
    public final NConvAspectLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context through makeNewConstructionOrigin(true); only
      // children[0] is used and annotations are ignored.
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes the function type from TypeExpr to ConvAspectLHS: a one-parameter function type
      // with no named parameters, applied first to the parameter type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0";
    }
  }
  /**
   * Shared factory used for runtime construction of this production.
   */
  public static final NodeFactory<NConvAspectLHS> factory = new Factory();
}
