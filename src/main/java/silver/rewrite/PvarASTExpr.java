/*
 * Implements the rewrite AST-expression production `varASTExpr`, a variable reference holding one
 * String child `n`. Nodes come from the constructors, `Factory.invoke`, `constructDirect`, or
 * `Prodleton.reify`, which checks the result type, child count and the absence of annotations. The
 * production does not forward, and its child is not decorable, so no child or forward decoration
 * tables are filled. `initProductionAttributeDefinitions` fills the shared static table with two
 * synthesized attributes: `pp` prints the name as text, and `value` looks the name up in the
 * inherited `substitutionEnv`. When the name is absent, `value` fails with an error message built
 * from the name.
 */
package silver.rewrite;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

@SuppressWarnings({"unchecked", "unused", "cast", "rawtypes", "serial"})
public final class PvarASTExpr extends NASTExpr {
  public static final int i_n = 0;
  public static final String[] childNames = new String[] {"n"};
  // The single child is a String rather than a nonterminal, and no type name is recorded for it.
  public static final String[] childTypes = new String[] {null};
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_varASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // Row 0 is left null, matching `isChildDecorable` returning false for the String child.
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PvarASTExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PvarASTExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PvarASTExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PvarASTExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PvarASTExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars;
  static {
    localInhContextTypeVars = new int[PvarASTExpr.num_local_attrs];
  }
  // Holds either an unevaluated thunk or the forced StringCatter; `getChild_n` replaces it with
  // the forced value.
  private Object child_n;
  public static final RTTIManager.Prodleton<PvarASTExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PvarASTExpr> {

    public PvarASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and annotation ASTs are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      // The requested result type must unify with ASTExpr, or a SilverError naming both types is
      // raised.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:varASTExpr AST.");
      }
      if(childASTs.length != 1) throw new SilverError("Production silver:rewrite:varASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Any non-empty `annotationNames` array is rejected because this production declares no
      // annotations.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:rewrite:varASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object n = null;
      try {
        // The child AST is reified as a String; a failure is rewrapped with the production and
        // child name for the error trace.
        n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:varASTExpr", "n", 1, 0, e);
      }
      return new PvarASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), n);
    }

    public PvarASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are taken positionally and `annos` is ignored; the node gets a null origin and is
      // not unique.
      final Object n  = children[counter++];
      counter = 0;
      return new PvarASTExpr(n);
    }

    @Override
    public String getName() {
      return "silver:rewrite:varASTExpr";
    }

    @Override
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:rewrite:ASTExpr ::= String)";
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
      return PvarASTExpr.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PvarASTExpr.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PvarASTExpr.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PvarASTExpr.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PvarASTExpr> getProdleton() {
    return PvarASTExpr.prodleton;
  }

  public static final NodeFactory<NASTExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NASTExpr> {

    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is derived from the caller's context, and the node is never marked unique here.
      return new PvarASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    public final AppTypeRep getType() {
      // Encodes the curried type ASTExpr ::= String as a one-argument function type applied to
      // String and then to ASTExpr.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    public final String toString() {
      return "silver:rewrite:varASTExpr";
    }

  }

  // All other constructors delegate here, defaulting the origin to null and uniqueness to false.
  public PvarASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object n) {
    super(origin, isUniqueInvocation);
    this.child_n = n;
  }

  public PvarASTExpr(final NOriginInfo origin, Object n) {
    this(origin, false, n);
  }

  public PvarASTExpr(final boolean isUniqueInvocation, Object n) {
    this(null, isUniqueInvocation, n);
  }

  public PvarASTExpr(Object n) {
    this(null, n);
  }

  public final StringCatter getChild_n() {
    // The forced child must be a StringCatter; anything else fails at this cast. The forced value
    // is cached for later calls.
    final StringCatter result = (StringCatter)Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }

  @Override
  public final PvarASTExpr updateAnnos(Object[] annos) {
    // Only non-unique nodes may be re-annotated. A null array returns this node; otherwise the
    // array must be empty, and the copy keeps the origin but is non-unique.
    assert !this.isUnique;
    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;
      return new PvarASTExpr(this.origin, this.child_n);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "n";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      // Both branches return false: the String child is never decorated, and no other index
      // exists.
      case 0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_n();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_n;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No index has a decoration site, because this production has no decorable child.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return PvarASTExpr.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PvarASTExpr.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PvarASTExpr.childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    // There is no decorated child to strip, so the node is its own undecorated form.
    return this;
  }

  @Override
  public boolean hasForward() {
    // Returning false means the runtime must not call `evalForward`, which only throws.
    return false;
  }

  @Override
  public common.Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:varASTExpr erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PvarASTExpr.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PvarASTExpr.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PvarASTExpr.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PvarASTExpr.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PvarASTExpr.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PvarASTExpr.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int key) {
    return PvarASTExpr.occurs_local[key];
  }

  @Override
  public String getName() {
    return "silver:rewrite:varASTExpr";
  }

  @Override
  public NASTExpr duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      // With a redex, the new origin records both this node and the redex; without one, it records
      // only this node.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Unlike `try`, duplication does not copy the child; `updateOriginInfo` reuses the same child
    // object under the new origin.
    return updateOriginInfo(oi);
  }
  @Override
  public NASTExpr updateOriginInfo(NOriginInfo oi) {
    // Keeps the uniqueness flag and passes the child on unforced.
    return new PvarASTExpr(oi, this.isUnique,this.child_n);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }
  static void initProductionAttributeDefinitions() {
    PvarASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // `pp` is just the variable name as text, taken lazily from child 0; for n = "x" the
        // output is x.
        return new Ptext(false, context.childAsIsLazy(0));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(101), Integer.valueOf(2), Integer.valueOf(101), Integer.valueOf(19), Integer.valueOf(2399), Integer.valueOf(2416));
      }
    };
    // Looks the variable up in the substitution environment, raising an error if it is unbound
    PvarASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // `fromMaybe` receives the error as a lazy default and the lookup result as the Maybe, so
        // the error thunk is only forced when the lookup finds no binding.
        return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // Builds the message with the String Semigroup append; for n = "x" it reads
                // "Unbound variable x".
                return (((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Unbound variable "), context.childAsIsLazy(0)}, null);
              }
            })));
          }
        }), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // Looks up the raw name using String equality as the key match, against the
            // `substitutionEnv` inherited attribute supplied by this node's context.
            return Plookup.invoke(new OriginContext(context.getNode(), null), (((Isilver_core_Eq_String)(new Isilver_core_Eq_String()))), context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr));
          }
        })));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(102), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(38), Integer.valueOf(2419), Integer.valueOf(2523));
      }
    };
  }
}
