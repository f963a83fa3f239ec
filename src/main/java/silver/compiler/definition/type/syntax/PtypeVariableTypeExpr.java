/*
 * Models a type expression made of one lowercase identifier token and defines how its attributes
 * are computed. The node stores its single child, the token, possibly still lazy, and forces it on
 * first real access. Static tables shared by every instance are filled once by
 * initProductionAttributeDefinitions. Those tables make unparse the token text and build a local
 * custom lookup of that text among the environment's type declarations. The type comes from that
 * lookup's type scheme, and the lookup's errors go into the error collection. The nested Prodleton
 * rebuilds nodes from an AST with shape checks, and Factory builds them from plain child arrays.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PcustomLookup;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PtypeVariableTypeExpr extends NTypeExpr  {
  /**
   * Index of the only child; getChild, getChildLazy and Factory.invoke all address the token
   * through it.
   */
  public static final int i_tv = 0; 
  public static final String[] childNames = { "tv"};
  public static final String[] childTypes = { null};
  /**
   * Sizes every per-local table below; the count comes from Init, so these arrays and Init's local
   * indices must stay in step.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeVariableTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These static tables are shared by all instances, so setting a slot affects every node of this
   * production, not one node.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the token itself or a lazy value that yields it; getChild_tv replaces it with the
   * forced token.
   */
  private Object  tv;

  /**
   * Every other constructor ends here: missing origins become null and a missing uniqueness flag
   * becomes false.
   */
  public PtypeVariableTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation,
     final Object  tv) {
    super(origin, isUniqueInvocation);

    this.tv = tv;
  }
  
  public PtypeVariableTypeExpr(final NOriginInfo origin, final Object  tv) {
    this(origin, false, tv);
  }
  
  public PtypeVariableTypeExpr(final boolean isUniqueInvocation,
     final Object  tv) {
    this(null, isUniqueInvocation, tv);
  }
  
  public PtypeVariableTypeExpr(final Object  tv) {
    this(null, tv);
  }
  
  public final TIdLower_t getChild_tv() {
    // If the forced value is not a TIdLower_t, the cast throws here rather than at a later use.
    final TIdLower_t result = (TIdLower_t)Util.demand(tv); // possibly lazy, check type
    // Caching the forced token means later calls skip Util.demand and hand back the same object.
    tv = result; // overwrite memory
    return result;
  }
  
  /**
   * The production has no annotations, so only null or an empty array is accepted; null returns
   * this node unchanged, and an empty array returns a copy with the same origin and child but with
   * isUnique reset to false.
   */
  public final PtypeVariableTypeExpr updateAnnos(final Object [] annos) {
    assert !isUnique; // only unique nodes will fail this
    if (annos == null) return this;
    assert annos.length == 0;
    return new PtypeVariableTypeExpr(this.origin, tv);
  }
  
  @Override
  public String getNameOfChild(final int index) {
      switch(index) {
      
        case i_tv: return "tv";
      
      default: return null;
    }
  }


  /**
   * The token is a terminal, so it is never decorated; every index answers false, which is also
   * why getChildDecSite has no real case.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_tv: return false;
      default: return false;
    }
  }


  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_tv: return getChild_tv();
    default: return null;
  }
  }
  
  /**
   * Unlike getChild, this returns the stored value as is, so a lazy child stays unforced.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_tv: return tv;
    default: return null;
  }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
  }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * No forward is defined, so undecorating returns this node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * hasForward returns false, so decoration should never ask for a forward; reaching this throws
   * instead of returning null.
   */
  public Node evalForward(final DecoratedNode context) {
    // should never be here because this production is not declared to forward.
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:typeVariableTypeExpr erroneously claimed to forward");
    }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:type:syntax:typeVariableTypeExpr"; 
  }
  
  /**
   * A non-null redex yields origin info that records both this node and the redex; otherwise only
   * this node is recorded. Uniqueness and the possibly unforced child carry over unchanged.
   */
  public NTypeExpr duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtypeVariableTypeExpr(oi, isUnique, tv);
  }
  
  /**
   * Same child and uniqueness as this node, with only the origin info replaced.
   */
  public NTypeExpr updateOriginInfo(NOriginInfo oi) {
    return new PtypeVariableTypeExpr(oi, isUnique, tv);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }
  
  static void initProductionAttributeDefinitions() {
    
    // Unparse is the token text as written, so an identifier `a` unparses to "a".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return ((TIdLower_t)(context.childAsIs(0))).lexeme;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 204, 2, 204, 26, 8408, 8432);
      }
    };
    
    // The local lookup is a PcustomLookup for kind "type", named by the token text. The
    // environment search runs inside a Thunk, so PgetTypeDcl with the inherited env runs only when
    // the lookup first needs its candidates.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_206_18_hack__ON__silver_compiler_definition_type_syntax_typeVariableTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return new PcustomLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo, null, new StringCatter("type"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), ((TIdLower_t)(context.childAsIs(0))).lexeme, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr));
        }}), ((TIdLower_t)(context.childAsIs(0))).lexeme);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 207, 2, 207, 73, 8488, 8559);
      }
    };
    
    
    // The type is read from the local lookup's typeScheme. That scheme is decorated with no
    // inherited attributes, and its monoType is returned, so errors from a failed lookup surface
    // through the errors attribute rather than here.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)(((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)(((NQNameLookup)(context.localAsIs(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_206_18_hack__ON__silver_compiler_definition_type_syntax_typeVariableTypeExpr))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))))).decorate(context, (Lazy[])(null), (Lazy)(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 209, 2, 209, 41, 8565, 8604);
      }
    };
    
    // The errors collection slot may already be set by another initializer; it is created only
    // when empty, so pieces added elsewhere are kept.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return ((NQNameLookup)context.localAsIs(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_206_18_hack__ON__silver_compiler_definition_type_syntax_typeVariableTypeExpr)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
		}
	
	public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 210, 2, 210, 28, 8607, 8633);
      }
	});
    
    // The same create-if-absent step is used for the errorsTyVars collection.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrorsTyVars(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
	
	public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 211, 2, 211, 25, 8636, 8659);
      }
	});
    
    // The lexicalTypeVariables collection is also created only if no earlier initializer made it.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return new ConsCell(((TIdLower_t)(context.childAsIs(0))).lexeme, ConsCell.nil);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 213, 2, 213, 42, 8663, 8703);
      }
    });
    
  }
  
  public static final RTTIManager.Prodleton<PtypeVariableTypeExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtypeVariableTypeExpr> {
    /**
     * Checks run in order: the requested result type must unify with TypeExpr, there must be
     * exactly one child AST, and there must be no annotations. Only then is the child reified as
     * IdLower_t, so shape errors are raised before any child work.
     */
    public PtypeVariableTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
  
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeVariableTypeExpr AST.");
      }
      
      
      // For example, two child ASTs raise "expected 1 child(ren), but got 2."
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeVariableTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      String[] expectedAnnotationNames = new String[]{};
      // The expected list is empty, so any annotation name at all makes the arrays unequal and
      // raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeVariableTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object tv = null;
      // A failure while reifying the token is rewrapped with this production's name and the child
      // name "tv", so the trace shows where in the tree it happened.
      try {
        tv = common.Reflection.<silver.compiler.definition.core.TIdLower_t>reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeVariableTypeExpr", "tv", 1, 0, e);
      }
      
      // The node's origin points at the source AST and the supplied rules, marked as set by
      // reification.
      return new PtypeVariableTypeExpr(
        new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), 
        tv );
    }
    
    @Override
    public PtypeVariableTypeExpr constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      
      final Object  tv = children[counter];
      counter+= 1;
      
      counter = 0;
      
      return new PtypeVariableTypeExpr(
        tv );
    }
    
    public String getName() { return "silver:compiler:definition:type:syntax:typeVariableTypeExpr"; }
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:IdLower_t)"; }
    public int getChildCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public int getAnnoCount() { return 0; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  public RTTIManager.Prodleton<PtypeVariableTypeExpr> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NTypeExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeExpr> {
    /**
     * The origin is a new construction origin from the caller's context, uniqueness is false, and
     * annotations are ignored since the production has none.
     */
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtypeVariableTypeExpr(originCtx.makeNewConstructionOrigin(true), false
      , children[i_tv]
      );
    }
    public final AppTypeRep getType() {
      // Describes a one-argument function from IdLower_t to TypeExpr with no named parameters,
      // matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:syntax:typeVariableTypeExpr";
    }
  }
  
  
}
