/*
 * Represents the empty case of an Exprs list: a node with no children, no annotations and no
 * forward. The static arrays hold attribute equations that every instance shares, indexed by
 * attribute number; initProductionAttributeDefinitions fills the synthesized slots, giving unparse
 * an empty string and the exprs and rawExprs collections an empty-list base. Instances are built
 * through the constructors, through Factory.invoke with an origin taken from the context, or
 * through the Prodleton, which either reifies one from an AST after checking its type, child count
 * and annotations, or constructs one directly. duplicate and updateOriginInfo return new instances
 * that keep the uniqueness flag.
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
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PexprsEmpty extends NExprs {
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * The local-attribute arrays below are all sized by this count, so every key passed to the local
   * getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprsEmpty;
  public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by the NExprs synthesized-attribute number; a slot stays
 * null until initProductionAttributeDefinitions sets it, and getSynthesized then returns null for
 * it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExprs.num_syn_attrs];
/**
 * Zero-length because there are no children, so getChildInheritedAttributes fails with an index
 * exception for any key.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs], localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PexprsEmpty(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PexprsEmpty(final NOriginInfo origin) {
    this(origin, false);
  }
  public PexprsEmpty(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PexprsEmpty() { this(null); }

  @Override
  public final PexprsEmpty updateAnnos(Object[] annos) {
    // Asserts the node is not unique. A null array returns this same instance; otherwise the array
    // must be empty, and the copy keeps the origin but takes isUnique as false through the
    // one-argument constructor.
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PexprsEmpty(origin);
  }

  @Override
  public String getNameOfChild(final int index) {
    // No index has a case, so every index, including negative ones, yields null.
    switch (index) {
    
    
    
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // With no children, every index reports not decorable.
    switch (index) {
    
    
    
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
public Lazy getChildDecSite(final int index) {
  switch (index) {
  
  
  default: return null;
  }
}

/**
 * Must stay equal to the zero-length childNames and childTypes arrays and to the Prodleton's
 * getChildCount.
 */
@Override
public final int getNumberOfChildren() {
  return 0;
}

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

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
    
    
    // With no children there is nothing to undecorate, so the node itself is the result.
    return this;
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller asks for a forward even though hasForward returned false.
    throw new SilverInternalError("Production silver:compiler:definition:core:exprsEmpty erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }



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
    return "silver:compiler:definition:core:exprsEmpty";
  }

  @Override
  public NExprs duplicate(Node redex, ConsCell notes) {
    
    // With a redex, the new origin records both this node and the redex together with the notes;
    // without one, it records only this node.
    NOriginInfo oi;
    if (redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // The copy keeps this node's isUnique flag, unlike updateAnnos.
    return new PexprsEmpty(oi, isUnique);
  }

  @Override
  public NExprs updateOriginInfo(final NOriginInfo oi) {
    return new PexprsEmpty(oi, isUnique);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Exprs");
  }

  static void initProductionAttributeDefinitions() {
    // The unparse of an empty list is an empty string, so a list ending here adds no text.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        return new StringCatter("");
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1018), Integer.valueOf(2), Integer.valueOf(1018), Integer.valueOf(19), Integer.valueOf(31369), Integer.valueOf(31386));
      }
    };
    
    // The collection object is created only when the slot is still null, so an object placed there
    // earlier is kept; setBase then installs the empty-list base to which contributions are
    // joined.
    if (synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] == null)
      synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] = new CAexprs(Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs]).setBase(new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        return ConsCell.nil;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1020), Integer.valueOf(2), Integer.valueOf(1020), Integer.valueOf(18), Integer.valueOf(31392), Integer.valueOf(31408));
      }
    });
    
    // Same pattern as exprs: create the collection object once, then give it an empty-list base.
    if (synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] == null)
      synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] = new CArawExprs(Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs]).setBase(new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        return ConsCell.nil;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1021), Integer.valueOf(2), Integer.valueOf(1021), Integer.valueOf(21), Integer.valueOf(31411), Integer.valueOf(31430));
      }
    });
  }
  
  
  // RTTI below.
  public static final RTTIManager.Prodleton<PexprsEmpty> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PexprsEmpty> {
    public Prodleton() { super(); }
    
    @Override
    public PexprsEmpty reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType,
    	final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays, so their lengths must match.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Exprs");
      // resultType is unified with Exprs; for example, a request for a String result fails here
      // with a SilverError naming both types.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " +
            resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprsEmpty AST.");
      
      // Any child AST is an error; for example, one child gives "expected 0 child(ren), but got
      // 1."
      if (childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprsEmpty" +
          " expected 0 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[0];
      // Compared with an empty array, so any annotation name at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprsEmpty" +
        " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // The origin points at the source AST and carries the rules, marked as coming from
      // reification.
      return new PexprsEmpty(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    
    @Override
public PexprsEmpty constructDirect(final Object[] children, final Object[] annotations) {
  int counter = 0;
  
counter = 0;

  


  


  // The children and annotations arrays are ignored, and the node is built with no origin and not
  // unique.
  return new PexprsEmpty();
}
    
    @Override
    public String getName() {
      return "silver:compiler:definition:core:exprsEmpty";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NExprs> getNonterminalton() {
      return NExprs.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // The signature text has an empty right-hand side, matching the zero children.
      return "(silver:compiler:definition:core:Exprs ::= )";
    }
    
    @Override
    public int getChildCount() { return 0; }
    
    @Override
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return occurs_inh; }
    
    @Override
    public String[] getChildNames() { return childNames; }
    
    @Override
    public String[] getChildTypes() { return childTypes; }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  
  @Override
public RTTIManager.Prodleton<PexprsEmpty> getProdleton() { return prodleton; }

public static final NodeFactory<NExprs> factory = new Factory();
  public static final class Factory extends NodeFactory<NExprs> {

@Override
public final NExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  // Children and annotations are ignored; the origin is a new construction origin made from the
  // calling context.
  return new PexprsEmpty(originCtx.makeNewConstructionOrigin(true));
}

@Override
public final AppTypeRep getType() {
  // The type is a function of zero arguments that returns Exprs.
  return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Exprs"));
}

@Override
public final String toString() {
  return "silver:compiler:definition:core:exprsEmpty";
}

  }
}
