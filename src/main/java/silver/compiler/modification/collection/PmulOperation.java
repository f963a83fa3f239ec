/*
 * Represents the childless mulOperation production of the Operation nonterminal as a runtime node.
 * Each constructor chains down to the (origin, isUnique) one. The static tables sized from
 * num_local_attrs and NOperation's attribute counts hold no equations, because
 * initProductionAttributeDefinitions installs none. Prodleton rebuilds fresh nodes from an AST or
 * a raw child array after checking the result type, the child count and the annotation names.
 * Factory skips construction and returns the shared singleton.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NOriginInfo;

/**
 * Production node for the childless mulOperation of the Operation nonterminal. It carries no
 * children, annotations or locals, so one shared instance can stand for every use.
 */
public final class PmulOperation extends NOperation {
  public PmulOperation(final NOriginInfo origin, final boolean isUnique) {
    // Only isUnique reaches NOperation; the origin argument is dropped here.
    super(isUnique);

  }

  public PmulOperation(final NOriginInfo origin) {
    this(origin, false);

  }

  public PmulOperation(final boolean isUnique) {
    this((NOriginInfo)null, isUnique);

  }

  /**
   * Resolves to origin null and isUnique false, so the singleton built from it is non-unique and
   * passes the assertion in updateAnnos.
   */
  public PmulOperation() {
    this((NOriginInfo)null);

  }

  /**
   * Shared instance handed out by the factory and by mulOperator's operation attribute. This is
   * sound only because the production has no children or annotations that could differ between
   * uses.
   */
  public static final PmulOperation singleton = new PmulOperation();//only for use if the prod has no children or annotations

  @Override
  public final PmulOperation updateAnnos(Object[] newAnnos) {
    // Unique nodes must not be re-annotated; with Java assertions disabled this check is skipped.
    assert(!isUnique);
    // Null means no change to annotations, so the same node, possibly the singleton, comes back.
    if (newAnnos == null) {  return this;}
    // The production declares no annotations, so only an empty array is valid; the result is then
    // a fresh non-unique node, not the singleton.
    assert newAnnos.length == 0;
    return new PmulOperation();
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * With no children, this lookup and the four after it keep the switch form but send every index
   * to the default, giving null or false.
   */
  @Override
  public String getNameOfChild(int i) {
    switch(i) {
    
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
    
      default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch(i) {
    
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch(i) {
    
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(int i) {
    switch(i) {
    
      default: return null;
    }
  }

  /**
   * Empty, and returned as-is by Prodleton.getChildNames.
   */
  public static final String[] childNames = new String[] {
    
    
  };

  public static final String[] childTypes = new String[] {
    
    
  };

  /**
   * Empty because mulOperation defines no attribute equations, so every slot of
   * synthesizedAttributes stays null.
   */
  static void initProductionAttributeDefinitions() {
    
    
    
    
    
    
  }

  /**
   * Sizes all per-local tables below; the value comes from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_mulOperation;

  @Override
  public common.Lazy getSynthesized(int i) {
    // Indexed by NOperation's synthesized-attribute slots; a slot with no equation yields null,
    // and an index outside the array throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[i];
  }

  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.modification.collection.NOperation.num_syn_attrs];

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Zero rows, so getChildInheritedAttributes throws for every index.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {

    // There are no decorated children to strip, so the node itself is its undecorated form.
    return this;
  }

  @Override
  public boolean hasForward() {

    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {

    // Only reachable if hasForward were true, which it never is, so reaching here signals an
    // internal inconsistency.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:mulOperation erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  /**
   * Sized to NOperation's inherited-attribute count and left empty, since this production never
   * forwards.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NOperation.num_inh_attrs];

  // Default Local Decorables Value
  public static final boolean localDecorable[] = new boolean[num_local_attrs];

  // Default Local Values
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  // Default Local Decoration Sites
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  // Which locals are forwards
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**Static lookup to determine if a given attribute is decorable.**/
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    switch(i) {
    
      default: return localAttributes[i];
    }
  }

  //Decoration site
  @Override
  public Lazy getLocalDecSite(final int i) {
    switch(i) {
    
      default: return localDecSites[i];
    }
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    switch(i) {
    
      default: return occurs_local[i];
    }
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:collection:mulOperation";
  }

  @Override
  public final TypeRep getType() {
    // Builds a new BaseTypeRep on each call, naming the Operation nonterminal.
    return new BaseTypeRep("silver:compiler:modification:collection:Operation");
  }

  public static final common.RTTIManager.Prodleton<silver.compiler.modification.collection.PmulOperation> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.modification.collection.PmulOperation> {
    @Override
    public silver.compiler.modification.collection.PmulOperation reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:Operation");
      // The requested result type must unify with Operation; otherwise reify stops with a
      // SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:mulOperation AST.");}

      // Any child AST is rejected, since the production takes none.
      if (childASTs.length != 0) {throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:mulOperation expected 0 child(ren), but got " + childASTs.length + ".");}
      

      final String[] expectedAnnotationNames = new String[] {
        
        
      };

      // The expected list is empty, so any annotation name fails; the message reports "no"
      // expected against the names found.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:mulOperation expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");}
      
      
      // Unlike Factory.invoke, reification returns a fresh node, and origAST and rules are not
      // recorded.
      return new PmulOperation();
    }

    @Override
    public silver.compiler.modification.collection.PmulOperation constructDirect(Object[] children, Object[] annotations) {
      // The counters are never advanced; children and annotations are ignored and a fresh node is
      // returned.
      int cctr = 0;
      
      
      int actr = 0;
      
      
      return new PmulOperation();
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:collection:mulOperation";
    }

    @Override
    public RTTIManager.Nonterminalton<silver.compiler.modification.collection.NOperation> getNonterminalton() {
      return silver.compiler.modification.collection.NOperation.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:collection:Operation ::= )";
    }

    @Override
    public int getChildCount() {
      return 0;
    }

    @Override
    public String[] getChildNames() {return silver.compiler.modification.collection.PmulOperation.childNames;}

    @Override
    public String[] getChildTypes() {return silver.compiler.modification.collection.PmulOperation.childTypes;}

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {return silver.compiler.modification.collection.PmulOperation.childInheritedAttributes;}
    public String[] getOccursInh() {return silver.compiler.modification.collection.PmulOperation.occurs_inh;}

  }
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.modification.collection.PmulOperation> getProdleton() {
    return prodleton;
  }


  public static final common.NodeFactory<silver.compiler.modification.collection.NOperation> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.modification.collection.NOperation> {

    @Override
    public final NOperation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Every call returns the same singleton whatever originCtx, children or annotations are
      // passed, so all factory-built mulOperation nodes are one object.
      return PmulOperation.singleton;
    }

    @Override
    public final AppTypeRep getType() {
      // A zero-parameter function type whose result is Operation.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:modification:collection:Operation"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:collection:mulOperation";
    }
  }
}
