/*
 * Represents one production of the TyVar nonterminal: a node with a single String child "n" and
 * two annotations, kind and varId. The constructors store the child as given, possibly
 * unevaluated, and getChild_n forces it and caches the result in the same field. The index-based
 * accessors expose that one child, and the static per-production tables, sized from Init and
 * NTyVar counts, back the attribute lookups. Prodleton rebuilds a node from an AST after checking
 * the result type, the child count and the annotation names. Prodleton.constructDirect and Factory
 * build nodes from positional arrays: the child at index 0, then kind at 0 and varId at 1.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtyVarNamed extends NTyVar  {
  
  
  /**
   * Position of the only child, matching case 0 in every index switch below.
   */
  public static final int i_n = 0;
  public static final String[] childNames = new String[] { "n" };
  public static final String[] childTypes = new String[] { null };
  /**
   * The local-attribute tables below all share this length, so any local key must lie below it or
   * the array read throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_tyVarNamed;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NTyVar's synthesized-attribute numbering; getSynthesized reads it without a bounds
   * check.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTyVar.num_syn_attrs];
  /**
   * One row, for the single child, so getChildInheritedAttributes accepts only key 0.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{ -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds whatever the constructor received until getChild_n first runs, and the forced
   * StringCatter after that.
   */
  private Object child_n;
  
  public PtyVarNamed(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object a_silver_compiler_definition_type_kind, final Object a_silver_compiler_definition_type_varId) {
    // Kind and varId go to NTyVar's constructor, and updateAnnos reads them back through the anno_
    // fields.
    super(a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
    child_n = c_n;
    
  }
  /**
   * The shorter overloads fill in defaults: isUniqueInvocation false and origin null.
   */
  public PtyVarNamed(final NOriginInfo origin, final Object c_n, final Object a_silver_compiler_definition_type_kind, final Object a_silver_compiler_definition_type_varId) {
    this(origin, false, c_n, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
  }
  public PtyVarNamed(final boolean isUniqueInvocation, final Object c_n, final Object a_silver_compiler_definition_type_kind, final Object a_silver_compiler_definition_type_varId) {
    this(null, isUniqueInvocation, c_n, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
  }
  public PtyVarNamed(final Object c_n, final Object a_silver_compiler_definition_type_kind, final Object a_silver_compiler_definition_type_varId) {
    this(null, c_n, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
  }
  public final StringCatter getChild_n() {
    // A value that is not a StringCatter after demand fails here with a ClassCastException.
    final StringCatter result = (StringCatter)Util.demand(child_n); //demand evaluation
    // Writing the forced value back means later calls and getChildLazy see the evaluated string,
    // not the original lazy value.
    child_n = result;
    return result;
  }
  
  /**
   * Returns a copy that shares the current child value, forced or not; a null array returns this
   * unchanged. Within the array, a null entry keeps the existing annotation, e.g. {null, 7} keeps
   * kind and sets varId to 7.
   */
  public final PtyVarNamed updateAnnos(final Object[] annos) {
    // Callers must not use this on a node marked unique; the assert is checked only when
    // assertions are enabled.
    assert !isUnique;
    if(annos == null) return this;
    assert annos.length == 2;
    return new PtyVarNamed(child_n
    , annos[0] != null ? annos[0] : anno_silver_compiler_definition_type_kind
    , annos[1] != null ? annos[1] : anno_silver_compiler_definition_type_varId
    );
  }
  public String getNameOfChild(final int index) {
    switch(index) {
  case 0:
    return "n";
  default:
    return null;
    }
  }
  /**
   * The one child is a String, so both branches report it as not decorable.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
  case 0:
    return false;
  default:
    return false;
    }
  }
  
  public Object getChild(final int index) {
    switch(index) {
  case 0:
    return getChild_n();
  default:
    return null;
    }
  }
  /**
   * Unlike getChild, this hands back the stored value without forcing it, so it may still be lazy.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
  case 0:
    return child_n;
  default:
    return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
  default:
    return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Direct table reads, so an out-of-range index throws ArrayIndexOutOfBoundsException rather than
   * returning null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
  	return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
  	return childInheritedAttributes[key];
  }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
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
  
  public String getName() { return "silver:compiler:definition:type:tyVarNamed"; }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:TyVar");
  }
  
  /**
   * This production defines no attribute equations, so there is nothing to register.
   */
  static void initProductionAttributeDefinitions() {
  }
  
  public static final RTTIManager.Prodleton<PtyVarNamed> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtyVarNamed> {
    /**
     * Validates in a fixed order (result type, child count, annotation names) before any
     * reification, so a malformed AST fails with a message naming this production.
     */
    public PtyVarNamed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      // These indices are valid only because the annotation names were checked to equal
      // expectedAnnotationNames in exactly this order.
      int ia_silver_compiler_definition_type_kind = 0;
      int ia_silver_compiler_definition_type_varId = 1;
      
      // Unification lets a caller that asks for a more general or variable type still accept a
      // TyVar.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:TyVar");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:tyVarNamed AST.");
      
        
      //check number of expected children matches the number we received from the AST
      if(childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:type:tyVarNamed expected 1 child(ren), but got " + childASTs.length + ".");
      
      //check expected annotation names match those we received from the AST
      final String[] expectedAnnotationNames = {"silver:compiler:definition:type:kind", "silver:compiler:definition:type:varId"};
      // Arrays.equals requires the same length and order, so an AST listing varId before kind is
      // rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:tyVarNamed expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        
      
            
      //reify children
      Object c_n = null;
      try {
        // Failures while reifying the child are wrapped so the error names this production and the
        // child n.
        c_n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:tyVarNamed", "n", 1, 0, e);
        
      }
                
             
      //reify annotations
      Object a_silver_compiler_definition_type_kind = null;
      Object a_silver_compiler_definition_type_varId = null;
      try {
        // Each annotation is reified against its declared type, Kind or Integer, and a failure
        // names the offending annotation.
        a_silver_compiler_definition_type_kind = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Kind"), annotationASTs[ia_silver_compiler_definition_type_kind]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:tyVarNamed", "silver:compiler:definition:type:kind", e);
      }
      try {
        a_silver_compiler_definition_type_varId = Reflection.reify(rules, new BaseTypeRep("Integer"), annotationASTs[ia_silver_compiler_definition_type_varId]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:tyVarNamed", "silver:compiler:definition:type:varId", e);
      }
            
      // Built through the default constructor, so the node is not unique and has no origin.
      return new PtyVarNamed(c_n, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
    }
    
    /**
     * Reads positionally without length checks: the child at index 0, then kind at 0 and varId at
     * 1; extra entries are ignored and short arrays throw.
     */
    public PtyVarNamed constructDirect(final Object[] children, final Object[] annos) {
      
      int counter = 0;
      final Object c_n = children[counter];
      counter ++;
      
      
      counter = 0;
      final Object a_silver_compiler_definition_type_kind = annos[counter];
      counter ++;
      final Object a_silver_compiler_definition_type_varId = annos[counter];
      counter ++;
      return new PtyVarNamed(c_n, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
    }
    
    public String getName() { return "silver:compiler:definition:type:tyVarNamed";  }
    public RTTIManager.Nonterminalton<NTyVar> getNonterminalton() { return NTyVar.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:type:TyVar ::= String; kind::silver:compiler:definition:type:Kind varId::Integer)"; }
    
    /**
     * These counts agree with getNumberOfChildren and with the two annotations unpacked above.
     */
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  public RTTIManager.Prodleton<PtyVarNamed> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NTyVar> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NTyVar> {
    public final NTyVar invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from the same positional layout as constructDirect.
      return new PtyVarNamed(false, children[0], annotations[0], annotations[1]);
    }
    
    public final AppTypeRep getType() {
      // The curried form of the signature in getTypeUnparse: the function type, tagged 1 with kind
      // and varId, is applied to String, Kind, Integer and finally TyVar.
      return
        new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"kind", "varId"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:type:TyVar"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:type:tyVarNamed";
    }
  }
  
}
