/*
 * Represents the varType production of the Type nonterminal: a node with a single TyVar child,
 * kept unevaluated until first demanded. Static tables indexed by Init's attribute numbers hold
 * the attribute definitions shared by every instance, and initProductionAttributeDefinitions fills
 * the kindrep and freeVariables synthesized entries. Nodes are built by the constructors, by
 * Factory from an origin context, or by Prodleton through reify from reflected ASTs or
 * constructDirect. The production never forwards, and undecorating returns the node itself.
 * duplicate and updateOriginInfo make copies that share the same child but carry new origin info.
 */
package silver.compiler.definition.type;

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

public final class PvarType extends NType {

  /**
   * Position of the tv child; getChild, getChildLazy and getNameOfChild all treat index 0 as this
   * child.
   */
  public static final int i_tv = 0;

  public static final String[] childNames = {"tv"};

  public static final String[] childTypes = {"silver:compiler:definition:type:TyVar"};

  /**
   * Init supplies this count, and every local-attribute table below is sized by it, so they stay
   * the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_varType;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and indexed by NType's synthesized-attribute numbers; entries that
   * initProductionAttributeDefinitions does not set stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];

  /**
   * One row per child, and this production has exactly one child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds one entry, matching the single child.
   */
  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or an already demanded NTyVar; getChild_tv overwrites it
   * with the demanded value.
   */
  private Object child_tv;

  public PvarType(NOriginInfo origin, boolean isUniqueInvocation, Object c_tv) {
    super(origin, isUniqueInvocation);
    this.child_tv = c_tv;
  }

  public PvarType(NOriginInfo origin, Object c_tv) {
    this(origin, false, c_tv);
  }

  public PvarType(boolean isUniqueInvocation, Object c_tv) {
    this(null, isUniqueInvocation, c_tv);
  }

  public PvarType(Object c_tv) {
    this(null, c_tv);
  }

  /**
   * Util.demand forces the lazy child, and storing the result back means later calls skip
   * evaluation; the cast throws ClassCastException if the value is not an NTyVar.
   */
  public final NTyVar getChild_tv() {
    NTyVar result = (NTyVar) Util.demand(child_tv);
    child_tv = result;
    return result;
  }

  @Override
  public final PvarType updateAnnos(Object[] annos) {
    // Must not be called on a unique node. A null array returns this node unchanged, and any other
    // array must be empty because the production declares no annotations. The copy reuses the
    // origin and child, but the two-argument constructor clears isUnique.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PvarType(origin, child_tv);
  }

  @Override
  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "tv";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int index) {
    // Both branches return false, so the child is never decorable whatever the index.
    switch (index) {
      case 0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_tv();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the raw field without forcing it, so the result may still be a
   * thunk.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_tv;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(int index) {
    // No bounds check: an index outside NType.num_syn_attrs throws ArrayIndexOutOfBoundsException,
    // and until initialization runs the entry is null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false, so it reports an internal error.
   */
  @Override
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:varType erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:varType";
  }

  @Override
  public NType duplicate(Node redex, ConsCell notes) {
    // When a redex is given, the new origin records both this node and the redex with the notes;
    // otherwise it records only this node. Either way the copy keeps isUnique and shares the child
    // instead of copying it.
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PvarType(oi, isUnique, child_tv);
  }

  @Override
  public NType updateOriginInfo(NOriginInfo oi) {
    // Same child and uniqueness; only the origin info is replaced.
    return new PvarType(oi, isUnique, child_tv);
  }

  @Override
  public final TypeRep getType()
  {
    return new BaseTypeRep("silver:compiler:definition:type:Type");
  }

  static void initProductionAttributeDefinitions() {
    // kindrep is taken from the kind annotation on child 0, read as-is without decoration and cast
    // to Akind.
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() { 
		
		@Override
		public final Object eval(DecoratedNode context) {
          OriginContext _originCtx = context.originCtx;
          
            return ((Akind)context.childAsIs(0)).getAnno_silver_compiler_definition_type_kind();
          }
	
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(24), Integer.valueOf(3008), Integer.valueOf(3030));
		}
	};
    // freeVariables is a one-element list holding the child as an unforced lazy value, e.g.
    // varType(a) gives [a].
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() { 
		
		@Override
		public final Object eval(DecoratedNode context) {
          OriginContext _originCtx = context.originCtx;
          
            return new ConsCell(context.childAsIsLazy(0), ConsCell.nil);
          }
	
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(111), Integer.valueOf(27), Integer.valueOf(3033), Integer.valueOf(3058));
		}
	};
  }
  
  /**
   * Singleton that the reflection runtime uses to rebuild this production from an AST or from raw
   * children.
   */
  public static final RTTIManager.Prodleton<PvarType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PvarType> {
  
    @Override
    public PvarType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    
      // Checks run in order: the requested type must unify with Type, there must be exactly one
      // child AST, and the annotation names must match the empty list. Each failure throws
      // SilverError before any child is reified.
      assert annotationNames.length == annotationASTs.length;
    
      // Check that the types unify.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " " + "production silver:compiler:definition:type:varType AST.");
    
      // Check the provided number of AST children.
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:type:varType expected 1 child(ren), but got " + childASTs.length + ".");
    
      // Check that the names of declared annotations match.
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:varType expected " +
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          Util.namesToString(annotationNames, "none") + ".");
    
      // Reify children.
        Object _reified_tv = null;
        try {
          // A failure while reifying the TyVar child is rethrown as ChildReifyTraceException
          // naming this production and the tv child, which keeps the path to the bad subtree.
          _reified_tv = (Object) Reflection.reify(rules,
            new BaseTypeRep("silver:compiler:definition:type:TyVar"), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:type:varType", "tv", 1, 0, e);
        }
    
      // Make the origin info.
      final PoriginOriginInfo oi = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
    
      // Return the new node.
      final PvarType result = new PvarType(oi, _reified_tv);
      return result;
    }
    
    @Override
    public PvarType constructDirect(final Object[] _children, final Object[] _annotations) {
      // Only the first element of _children is read, as the tv child, and _annotations is never
      // read. The node is built with no origin info and is not unique.
      int _child_index = 0;
      
      final Object i_tv = _children[_child_index];
      _child_index++;
      
      _child_index = 0;
      
      return new PvarType(i_tv);
    }
      
      @Override
      public String getName() { return "silver:compiler:definition:type:varType"; }
      @Override
      public RTTIManager.Nonterminalton<NType> getNonterminalton() {
        return NType.nonterminalton;
      }
      @Override
      public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:TyVar)"; }
      

  	@Override
  	public int getChildCount()
  		{ return 1; }
  	
    @Override
    public int getAnnoCount()
        { return 0; }
      
      
      public String[] getOccursInh() { return PvarType.occurs_inh; }
    
  	@Override
  	public String[] getChildNames()
  		{ return PvarType.childNames; }
  
  	@Override
  	public String[] getChildTypes()
  		{ return PvarType.childTypes; }
  
  	@Override
  	public Lazy[][] getChildInheritedAttributes()
  		{ return PvarType.childInheritedAttributes; }
  
    }
  
  @Override
  public RTTIManager.Prodleton<PvarType> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NType> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NType> {
    public Factory() {}
    
    @Override
    public final NType invoke(final OriginContext _originCtx, final Object[] _children, final Object[] _annotations) {
      // Takes a fresh construction origin from the caller's context, sets isUnique to false and
      // uses only the first child.
      return new PvarType(_originCtx.makeNewConstructionOrigin(true), false, _children[0]);
    };
    
    // morally: TyVar -> Type
    @Override
    public final AppTypeRep getType() {
      // Curried function type of one argument, TyVar to Type, built with no named parameters.
      return new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(1, new String[]{}),
          new BaseTypeRep("silver:compiler:definition:type:TyVar")),
        new BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:varType";
    }
  }
  
}
