/*
 * Models one parse-tree node for a precedence production modifier, with three children: a keyword
 * token, an equals token and an integer token. Each child is held lazily and cached once a getter
 * demands it. Attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions must fill those tables before a node's synthesized attributes
 * are read; it defines the unparse string and the base of the productionModifiers collection,
 * which holds one PprodPrecedence built from the integer token's lexeme. The nested Prodleton
 * rebuilds nodes from an AST after checking type, child count and annotations, and Factory builds
 * them from a child array.
 */
package silver.compiler.definition.concrete_syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.concrete_syntax.ast.PprodPrecedence;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TInt_t;
import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionModifierPrecedence extends NProductionModifier {
  /**
   * Child indices; childNames, getNameOfChild and getChild all use this same order, and the
   * attribute equations read the integer token through i_i.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_i = 2;
  public static final String[] childNames = new String[]{"_G_2", "_G_1", "i"};
  /**
   * Every entry is null, so no per-child type string is recorded here.
   */
  public static final String[] childTypes = new String[]{null, null, null};
  /**
   * The local attribute count comes from Init, and it sizes every per-local array below, so those
   * arrays stay in step with each other.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_productionModifierPrecedence;
  public static final String[] occurs_local = new String[PproductionModifierPrecedence.num_local_attrs];
  /**
   * Equation table indexed by the synthesized-attribute indices from Init; it is shared by all
   * instances and stays empty until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionModifier.num_syn_attrs];
  /**
   * One slot per child, indexed by the same constants as the children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PproductionModifierPrecedence.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PproductionModifierPrecedence.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PproductionModifierPrecedence.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PproductionModifierPrecedence.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PproductionModifierPrecedence.num_local_attrs];

  /**
   * Each of the three children gets -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PproductionModifierPrecedence.num_local_attrs];
  /**
   * Each field holds either the value passed to the constructor or, after its getter runs, the
   * demanded result that replaced it.
   */
  private Object child_kwd;
  private Object child_equal;
  private Object child_i;

  /**
   * Main constructor; the other three fill in a false isUniqueInvocation, a null origin, or both.
   */
  public PproductionModifierPrecedence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_equal, final Object c_i) {
    super(origin, isUniqueInvocation);
    this.child_kwd = c_kwd;
    this.child_equal = c_equal;
    this.child_i = c_i;
  }
  public PproductionModifierPrecedence(final NOriginInfo origin, final Object c_kwd, final Object c_equal, final Object c_i) { this(origin, false, c_kwd, c_equal, c_i); }
  public PproductionModifierPrecedence(final boolean isUniqueInvocation, final Object c_kwd, final Object c_equal, final Object c_i) { this(null, isUniqueInvocation, c_kwd, c_equal, c_i); }
  public PproductionModifierPrecedence(final Object c_kwd, final Object c_equal, final Object c_i) { this(null, c_kwd, c_equal, c_i); }

  /**
   * Demands the child and writes the result back into the field, so later calls and getChildLazy
   * see the cast, evaluated value.
   */
  public final TPrecedence_kwd getChild__G_2() {
    final TPrecedence_kwd result = (TPrecedence_kwd) common.Util.demand(this.child_kwd);
    this.child_kwd = result;

    return result;
  }

  public final TEqual_t getChild__G_1() {
    final TEqual_t result = (TEqual_t) common.Util.demand(this.child_equal);
    this.child_equal = result;

    return result;
  }

  public final TInt_t getChild_i() {
    final TInt_t result = (TInt_t) common.Util.demand(this.child_i);
    this.child_i = result;

    return result;
  }

  /**
   * A null array returns this node unchanged; otherwise only an empty array is allowed, and the
   * copy shares the same child fields but gets a false unique flag.
   */
  @Override
  public final PproductionModifierPrecedence updateAnnos(final Object[] newAnnos) {
    // no annotations given, return ourselves.
    assert !this.isUnique;
    if (newAnnos == null) { return this; }

    assert newAnnos.length == 0;
      return new PproductionModifierPrecedence(this.origin, this.child_kwd, this.child_equal, this.child_i);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:   return "_G_2";
      case 1:   return "_G_1";
      case 2:   return "i";
      default:  return null;
    }
  }

  /**
   * No child is decorable; every index, including out-of-range ones, yields false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:   return false;
      case 1:   return false;
      case 2:   return false;
      default:  return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:   return this.getChild__G_2();
      case 1:   return this.getChild__G_1();
      case 2:   return this.getChild_i();
      default:  return null;
    }
  }

  /**
   * Returns the raw field. It is the unevaluated value until the matching getter has run, and the
   * cached result afterwards.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:   return this.child_kwd;
      case 1:   return this.child_equal;
      case 2:   return this.child_i;
      default:  return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:  return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Per-instance lookups simply index the shared static tables; a key outside their range throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return PproductionModifierPrecedence.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PproductionModifierPrecedence.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PproductionModifierPrecedence.childInheritedAttributes[key];
  }

  /**
   * Undecorating returns this same node.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * The node never forwards; evalForward below throws if it is called anyway.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:productionModifierPrecedence erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PproductionModifierPrecedence.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PproductionModifierPrecedence.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PproductionModifierPrecedence.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PproductionModifierPrecedence.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PproductionModifierPrecedence.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PproductionModifierPrecedence.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PproductionModifierPrecedence.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:productionModifierPrecedence";
  }

  /**
   * With a redex, the new origin records both this node and the redex; without one, only this
   * node. The children are passed on as they are, not demanded, and the unique flag is carried
   * over.
   */
  @Override
  public NProductionModifier duplicate(final Node redex, final common.ConsCell n) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, n, Boolean.valueOf(true), n, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), n, OriginsUtil.SET_AT_NEW_OIT);
    }
    
    return new silver.compiler.definition.concrete_syntax.PproductionModifierPrecedence(oi, this.isUnique, this.child_kwd, this.child_equal, this.child_i);
  }

  /**
   * Same copy as duplicate, but with the caller's origin info used directly.
   */
  @Override
  public NProductionModifier updateOriginInfo(final NOriginInfo noi) {
    return new silver.compiler.definition.concrete_syntax.PproductionModifierPrecedence(noi, this.isUnique, this.child_kwd, this.child_equal, this.child_i);
  }

  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier");
  }

  /**
   * Fills the static equation tables, so it must run before any instance's attributes are
   * evaluated.
   */
  static void initProductionAttributeDefinitions() {
    // access synthesized attributes
    Lazy[] attrs = PproductionModifierPrecedence.synthesizedAttributes;

    // unparse: "precedence = " followed by the integer lexeme
    attrs[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new Lazy(){ @Override public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Joins the literal with the integer token's lexeme; for example, lexeme "5" gives
      // "precedence = 5". childAsIs reads the token child without decorating it.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
new StringCatter("precedence = "), ((TInt_t)context.childAsIs(PproductionModifierPrecedence.i_i)).lexeme}, null);
    } @Override public final NLocation getSourceLocation() {
      // Grammar file span of this equation: start line and column, end line and column, then
      // character offsets.
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ProductionDcl.sv"), 
      		73, 2, 73, 44, 2586, 2628);

    }};
    
    // initialize collection attribute as necessary
    if(attrs[Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] == null) {
      attrs[Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new CAproductionModifiers(Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
    }
    // obtain the base defn
    Lazy e = attrs[Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier];
    // set the base
    ((CollectionAttribute)e).setBase(new Lazy(){ @Override public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // The result is a one-element list. The precedence value is wrapped in a Thunk, so toInteger
      // runs on the lexeme only when it is demanded; for example, lexeme "12" becomes the integer
      // 12.
      return new ConsCell(new PprodPrecedence(false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
return
new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new OriginContext(context.getNode(), null), new Object[]{
((TInt_t)context.childAsIs(silver.compiler.definition.concrete_syntax.PproductionModifierPrecedence.i_i)).lexeme}, null);
}})), ConsCell.nil);
    } @Override public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ProductionDcl.sv"), 
      		75, 2, 75, 67, 2632, 2697);

    }});

    
  }
  
  /**
   * Shared runtime type descriptor used to reify and construct this production generically.
   */
  public static final RTTIManager.Prodleton<PproductionModifierPrecedence> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionModifierPrecedence> {
    public Prodleton() {}
    
    @Override
    public PproductionModifierPrecedence reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier");
      
      // Unification fails when the requested type is not ProductionModifier, for example when
      // another nonterminal was asked for.
      if(!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:productionModifierPrecedence AST.");
      }
      
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:productionModifierPrecedence expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The production takes no annotations, so any non-empty name array fails the equality check.
      String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:productionModifierPrecedence expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
    // Each child is reified against its declared token type. A failure is rethrown with the
    // production name, child name, child count and index, so the error points at the faulty child.
    Object c_kwd = null;
try { c_kwd = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Precedence_kwd"), childASTs[0]); } catch (SilverException _silver_reify_e) { throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:productionModifierPrecedence", "_G_2", 3, 0, _silver_reify_e); }
    Object c_equal = null;
try { c_equal = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]); } catch (SilverException _silver_reify_e) { throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:productionModifierPrecedence", "_G_1", 3, 1, _silver_reify_e); }
    Object c_i = null;
try { c_i = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Int_t"), childASTs[2]); } catch (SilverException _silver_reify_e) { throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:productionModifierPrecedence", "i", 3, 2, _silver_reify_e); }
      
      
      // The origin marks the node as coming from reification of origAST.
      return new PproductionModifierPrecedence(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_equal, c_i);
    }
    
    @Override
    public PproductionModifierPrecedence constructDirect(final Object[] children, final Object[] annotations) {
      
      int c = 0;
      Object c_kwd = children[c++];
      
      Object c_equal = children[c++];
      
      Object c_i = children[c++];
      c = 0;
      
      return new PproductionModifierPrecedence(c_kwd, c_equal, c_i);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:productionModifierPrecedence";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NProductionModifier> getNonterminalton() {
      return NProductionModifier.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:concrete_syntax:ProductionModifier ::= silver:compiler:definition:concrete_syntax:Precedence_kwd silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Int_t)";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Exposes the occurs_inh array referenced through this class.
     */
    public String[] getOccursInh() {
      return PproductionModifierPrecedence.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PproductionModifierPrecedence.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PproductionModifierPrecedence.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PproductionModifierPrecedence.childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PproductionModifierPrecedence> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory that lets callers build this production from an argument array.
   */
  public static final NodeFactory<NProductionModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionModifier> {
    @Override
    public final NProductionModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is taken from the calling context, and the node is never marked unique.
      return new PproductionModifierPrecedence(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // Curried function type: three argument types applied one at a time, then the
      // ProductionModifier result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Precedence_kwd")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Int_t")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier"));
    }
    
    @Override
    public final String toString() { return "silver:compiler:definition:concrete_syntax:productionModifierPrecedence"; }
  }
}
