/*
 * Represents a lambda right-hand-side element written as an underscore, a double colon and a type
 * expression. The node's children are kept as values or unevaluated thunks, and the typed getters
 * force and cache them. Apart from the unparse attribute, the node's behaviour comes from
 * forwarding. It forwards to a PlambdaRHSElemIdTy that carries a generated name, a fresh "::"
 * terminal and this node's decorated type child, so that child is decorated only once. The nested
 * Prodleton rebuilds nodes from AST values, and Factory builds them from positional child arrays.
 */
package silver.compiler.modification.lambda_fn;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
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

public final class PlambdaRHSElemTy extends NLambdaRHSElem {
  /**
   * Child indexes match the order of childNames, childTypes and every switch below; index 2 is the
   * only decorable child.
   */
  public static final int i__G_2 = 0;

  public static final int i__G_1 = 1;

  public static final int i_t = 2;

  public static final String[] childNames = { "_G_2", "_G_1", "t" };

  /**
   * The two terminal children have no nonterminal type name, so their entries are null; only t is
   * typed here.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:type:syntax:TypeExpr" };

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemTy;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NLambdaRHSElem.num_syn_attrs];

  /**
   * There is one slot per child, but only index 2 gets an array, so inherited-attribute lookups
   * for children 0 and 1 return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NLambdaRHSElem.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // This array is sized by TypeExpr's inherited-attribute count because child 2 is a TypeExpr.
    childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  /**
   * Each child field holds either a finished value or a thunk; the getters replace a thunk with
   * its demanded value.
   */
  private Object child__G_2;

  private Object child__G_1;

  private Object child_t;

  /**
   * Every other constructor ends here, passing a null origin and/or false for uniqueness when
   * these are not given.
   */
  public PlambdaRHSElemTy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child__G_2 = c__G_2;
    this.child__G_1 = c__G_1;
    this.child_t = c_t;
  }

  public PlambdaRHSElemTy(final NOriginInfo origin, final Object c__G_2, final Object c__G_1, final Object c_t) {
    this(origin, false, c__G_2, c__G_1, c_t);
  }

  public PlambdaRHSElemTy(final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c_t) {
    this(null, isUniqueInvocation, c__G_2, c__G_1, c_t);
  }

  public PlambdaRHSElemTy(final Object c__G_2, final Object c__G_1, final Object c_t) {
    this(null, c__G_2, c__G_1, c_t);
  }

  public final TUnderScore_t getChild__G_2() {
    // Util.demand forces the stored object, and writing the result back means later calls skip
    // re-evaluation. A child of the wrong type fails here with a ClassCastException.
    final TUnderScore_t result = (TUnderScore_t)common.Util.<Object>demand(child__G_2); child__G_2 = result; return result;
  }

  public final TColonColon_t getChild__G_1() {
    final TColonColon_t result = (TColonColon_t)common.Util.<Object>demand(child__G_1); child__G_1 = result; return result;
  }

  public final NTypeExpr getChild_t() {
    final NTypeExpr result = (NTypeExpr)common.Util.<Object>demand(child_t); child_t = result; return result;
  }

  @Override
  public final PlambdaRHSElemTy updateAnnos(final Object[] annos) {
    // The node must not be unique. A null array returns this node unchanged. The production has no
    // annotations, so any non-null array must be empty, and the result is a copy with the same
    // origin and children.
    assert !isUnique; if (annos == null) return this; assert annos.length == 0; return new PlambdaRHSElemTy(origin, child__G_2, child__G_1, child_t);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case i__G_2:
      return "_G_2"; 
    case i__G_1:
      return "_G_1"; 
    case i_t:
      return "t"; 
    }
    // Unknown indexes give null instead of throwing.
    return null;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i__G_2:
      return false; 
    case i__G_1:
      return false; 
    case i_t:
      return true; 
    }
    // Any index other than 2, including an out-of-range one, reports not decorable.
    return false;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i__G_2:
      return getChild__G_2(); 
    case i__G_1:
      return getChild__G_1(); 
    case i_t:
      return getChild_t(); 
    }
    return null;
  }

  /**
   * Unlike getChild, this returns the raw field, which may still be an unevaluated thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_2:
      return child__G_2; 
    case i__G_1:
      return child__G_1; 
    case i_t:
      return child_t; 
    }
    return null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    case i_t:
      // Child t's decorated form is taken from child 2 of the forward tree. evalForward places
      // this node's own decorated child there through DecorationSiteWrapper, so both trees share
      // one decoration.
      return (context) -> { return (DecoratedNode)(context.forward().childDecorated(2)); }; 
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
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
    // The terminals are kept as they are, and child t is replaced by its undecorated form, fetched
    // lazily from the decoration context.
    return new PlambdaRHSElemTy(origin, child__G_2, child__G_1, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    // This is always true because every attribute except unparse is answered by the forward built
    // in evalForward.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Each argument to the forward production is a thunk, so the name, terminal and type are
    // computed only when demanded. The result is duplicated for forwarding with this node and a
    // source position as its origin.
    return (common.Node)((new PlambdaRHSElemIdTy((new common.OriginContext(context.getNode(), (String)(null))).makeNewConstructionOrigin(true), true, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return Pname.invoke((new common.OriginContext(context.getNode(), (String)(null))), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The name is "_G_" appended to the string form of the inherited deterministicCount;
            // for example, a count of 3 gives the identifier "_G_3".
            return (new Isilver_core_Semigroup_String()).getMember_append().invoke((new common.OriginContext(context.getNode(), (String)(null))), new Object[] {(new common.StringCatter("_G_")), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return (new Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke((new common.OriginContext(context.getNode(), (String)(null))), new Object[] {context.contextInheritedLazy(Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem)}, null);
              }
            }))}, null);
          }
        })));
      }
    })), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "::" token's location comes from fromMaybe. It uses the parsed location of the
        // ambient origin when that location exists and falls back to bogusLoc otherwise.
        return new TColonColon_t((new common.StringCatter("::")), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke((new common.OriginContext(context.getNode(), (String)(null))), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke((new common.OriginContext(context.getNode(), (String)(null))));
          }
        })), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke((new common.OriginContext(context.getNode(), (String)(null))), new PambientOrigin((new common.OriginContext(context.getNode(), (String)(null))).makeNewConstructionOrigin(true), false));
          }
        })))));
      }
    })), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // This wraps the already decorated child 2 instead of passing the raw TypeExpr, so the
        // forward reuses that decoration rather than decorating the type again.
        return new NTypeExpr.DecorationSiteWrapper((new common.OriginContext(context.getNode(), (String)(null))).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }))))).duplicateForForwarding(context.getNode(), "Lambda.sv:147:14");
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:modification:lambda_fn:lambdaRHSElemTy";
  }

  @Override
  public NLambdaRHSElem duplicate(final Node redex, final ConsCell notes) {
    // The new origin records this node as the source and also records the redex when one is given.
    final NOriginInfo oi;
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // Only child t is deep-duplicated; the two terminals are shared between the copy and this
    // node.
    return new PlambdaRHSElemTy(oi, isUnique, child__G_2, child__G_1, getChild_t().duplicate(null, notes));
  }

  @Override
  public NLambdaRHSElem updateOriginInfo(final NOriginInfo oi) {
    // The raw child fields are passed through, so any unevaluated thunks stay unevaluated in the
    // copy.
    return new PlambdaRHSElemTy(oi, isUnique, child__G_2, child__G_1, child_t);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
  }

  static void initProductionAttributeDefinitions() {
    // The unparse result is "_::" followed by child t's unparse; for example, a type that unparses
    // as "Integer" gives "_::Integer".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (new Isilver_core_Semigroup_String()).getMember_append().invoke((new common.OriginContext(context.getNode(), (String)(null))), new Object[] {(new common.StringCatter("_::")), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        // This points the attribute at its defining span in the grammar source, for use in error
        // reporting.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 145, 2, 145, 35, 4853, 4886);
      }
    };
  }

  public final static class Prodleton extends RTTIManager.Prodleton<PlambdaRHSElemTy> {
    @Override
    public PlambdaRHSElemTy reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Reification rejects a mismatched result type, a child count other than 3 and any
      // annotation names, each with a SilverError message naming this production.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSElemTy AST."); }
      if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemTy expected 3 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemTy expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object c__G_2 = null;
      try {
        // Each child is reified against its expected type. A failure is wrapped in a
        // ChildReifyTraceException that records the production, the child name, the child count of
        // 3 and the child's index.
        c__G_2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemTy", "_G_2", 3, 0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemTy", "_G_1", 3, 1, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemTy", "t", 3, 2, e);
      }
      // The rebuilt node's origin records the source AST and the rules and is marked as coming
      // from reification.
      return new PlambdaRHSElemTy(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_2, c__G_1, c_t);
    }

    @Override
    public PlambdaRHSElemTy constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read positionally from 0 to 2. Annotations are ignored, and the node gets a
      // null origin.
      final Object c__G_2 = children[counter]; counter++;
      final Object c__G_1 = children[counter]; counter++;
      final Object c_t = children[counter]; counter++; counter = 0;
      return new PlambdaRHSElemTy(c__G_2, c__G_1, c_t);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSElemTy";
    }

    @Override
    public RTTIManager.Nonterminalton<NLambdaRHSElem> getNonterminalton() {
      return NLambdaRHSElem.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:lambda_fn:LambdaRHSElem ::= silver:compiler:definition:core:UnderScore_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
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
  public common.RTTIManager.Prodleton<PlambdaRHSElemTy> getProdleton() {
    return prodleton;
  }

  /**
   * This is the single Prodleton instance returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PlambdaRHSElemTy> prodleton = new Prodleton();

  public final static class Factory extends NodeFactory<NLambdaRHSElem> {
    @Override
    public final NLambdaRHSElem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position, the origin comes from the calling context, and the
      // annotations argument is not read.
      return new PlambdaRHSElemTy(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // The curried type is built by applying a three-argument function type to UnderScore_t, then
      // ColonColon_t, then TypeExpr, and finally the LambdaRHSElem result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSElemTy";
    }
  }

  public final static NodeFactory<NLambdaRHSElem> factory = new Factory();
}
