/*
 * Represents a parenthesised expression: a node with a left-paren token, an inner Expr and a
 * right-paren token, stored in that order and in child indices 0, 1 and 2. Children are held as
 * possibly-lazy objects and are forced and cached the first time a typed getter reads them. The
 * node always forwards to its decorated inner Expr, so it behaves as the inner expression except
 * for the unparse attribute, which it defines itself once initProductionAttributeDefinitions has
 * filled the synthesized table. Prodleton rebuilds the node from a reflected AST or a plain child
 * array, and Factory builds it from a child array with an origin taken from the calling context.
 */
package silver.compiler.definition.core;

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

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnestedExpr extends NExpr {
  /**
   * Child index constants; they match the order of childNames, the switch cases below and the
   * constructor arguments (lparen, e, rparen).
   */
  public static final int i__G_2 = 0;
  public static final int i_e = 1;
  public static final int i__G_0 = 2;
  public static final String[] childNames = new String[]{"_G_2","e","_G_0"};
  /**
   * The token children at 0 and 2 carry no type name here; only the Expr child at index 1 has one.
   */
  public static final String[] childTypes = new String[]{null,"silver:compiler:definition:core:Expr",null};
  /**
   * Local attribute count comes from Init and sizes every per-local array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nestedExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NExpr synthesized attribute numbers; in this class only the unparse slot is filled,
   * by initProductionAttributeDefinitions, and the other slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the decorable Expr child gets an inherited-attribute table, sized to NExpr's inherited
    // count; entries 0 and 2 stay null, so getChildInheritedAttributes returns null for them.
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Held as Object so each may be a thunk or a value; the typed getters overwrite it with the
   * forced value.
   */
  private Object childLParen;
  private Object childE;
  private Object childRParen;
  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PnestedExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childLParen, final Object childE, final Object childRParen) {
    super(origin, isUniqueInvocation);
    this.childLParen = childLParen;
    this.childE = childE;
    this.childRParen = childRParen;
  }
  
  public PnestedExpr(final NOriginInfo origin, final Object childLParen, final Object childE, final Object childRParen) {
    this(origin, false, childLParen, childE, childRParen);
  }
  
  public PnestedExpr(final boolean isUniqueInvocation, final Object childLParen, final Object childE, final Object childRParen) {
    this(null, isUniqueInvocation, childLParen, childE, childRParen);
  }
  
  public PnestedExpr(final Object childLParen, final Object childE, final Object childRParen) {
    this(null, childLParen, childE, childRParen);
  }
  
  public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
    // Util.demand forces the possibly-lazy child, and writing it back means later calls and
    // getChildLazy see the value without evaluating again; a child of the wrong class fails at the
    // cast.
    final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t)Util.demand(childLParen);
    childLParen = result;
    return result;
  }
  
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(childE);
    childE = result;
    return result;
  }
  
  public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
    final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t)Util.demand(childRParen);
    childRParen = result;
    return result;
  }
  
  /**
   * This production declares no annotations, so only null (returns this) or an empty array
   * (returns a copy with the same origin and unforced children) is accepted; calling it on a
   * unique node trips the assert.
   */
  public final PnestedExpr updateAnnos(Object[] annos) {
    assert !this.isUnique;
    if(annos == null) return this;
    
    
    assert annos.length == 0;
    return new PnestedExpr(this.origin, this.childLParen, this.childE, this.childRParen);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "_G_2";
      case 1:
        return "e";
      case 2:
        return "_G_0";
      default:
        return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // Only the Expr child at index 1 is decorable; the tokens and any out-of-range index give
    // false.
    switch (index) {
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        return false;
      default:
        return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter; getChildLazy below returns the stored field as-is,
    // forced or not.
    switch (index) {
      case 0:
        return this.getChild__G_2();
      case 1:
        return this.getChild_e();
      case 2:
        return this.getChild__G_0();
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.childLParen;
      case 1:
        return this.childE;
      case 2:
        return this.childRParen;
      default:
        return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    // The inner Expr's decoration site is this node's forward, so the child is decorated by way of
    // the forward rather than separately; other indices have no site.
    switch (index) {
      case 1:
        return new Lazy() {
          public final Object eval(final DecoratedNode context) {
            return context.forward();
          }
        };
      default:
        return null;
    }
  }
  
  
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // Returns null for any synthesized slot this class leaves unset.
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
    // Rebuilds the node with the undecorated form of child 1 taken from the decorated context,
    // reusing the tokens and origin; isUnique is not passed, so the copy is non-unique.
    return new silver.compiler.definition.core.PnestedExpr(this.origin, this.childLParen, context.childUndecoratedLazy(1), this.childRParen);
  }
  
  
  @Override
  public boolean hasForward() {
    // Always true, so decoration always goes through evalForward.
    return true;
  }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    // The forward is the decorated inner expression itself, wrapped with a fresh construction
    // origin and duplicated with this node as the redex and the equation's source position as a
    // note, so the parentheses disappear from the forwarded tree.
    return (Node) new NExpr.DecorationSiteWrapper(
        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        context.childDecorated(1)
      ).duplicateForForwarding(context.getNode(), "Expr.sv:85:14");
  }
  
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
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
    return "silver:compiler:definition:core:nestedExpr";
  }
  
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo
        (this, redex, notes, true, notes,
         OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo
        (this, true, notes,
         OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.definition.core.PnestedExpr
      (oi, this.isUnique, this.childLParen, this.getChild_e().duplicate(null, notes), this.childRParen);
  }
  
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new silver.compiler.definition.core.PnestedExpr
      (oi, this.isUnique, this.childLParen, this.childE, this.childRParen);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  static void initProductionAttributeDefinitions() {
    // Unparse is "(" appended to a thunk of (child unparse appended to ")"); for a child unparsing
    // to "x + 1" the result is "(x + 1)". The thunk delays demanding the child's unparse until the
    // outer append forces it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = 
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            return new Isilver_core_Semigroup_String()
            
              .getMember_append()
              
              .invoke
               (new OriginContext(context.getNode(), null), new Object[] {new StringCatter("("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                 public final Object eval() {
                   
                   return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                      context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                      new StringCatter(")")}
                      , null);
                 }
               })}
                , null);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
                   83, 2, 83, 40, 3735, 3773);
          }
        };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PnestedExpr> {
    @Override
    public PnestedExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Fails when the caller asked for a type that cannot unify with Expr.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production "+"silver:compiler:definition:core:nestedExpr"+" AST.");
      }
      
      
      if (childASTs.length != 3) {
        throw new SilverError("Production "+"silver:compiler:definition:core:nestedExpr"+" expected "+3+" child(ren), but got "+childASTs.length+".");
      }
      
      
      final String[] expectedAnnotationNames = new String[0];
      // Arrays.equals against an empty array means any annotation name at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production "+"silver:compiler:definition:core:nestedExpr"+" expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
      }
      
      
      Object childLParen = null;
      Object childE = null;
      Object childRParen = null;
      try { 
        childLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
        childE = null;
      } catch (final SilverException e) {
        // Failure wraps the cause with the production name, child name, child count 3 and child
        // index 0; the two handlers below do the same for indices 1 and 2.
        throw new ChildReifyTraceException("silver:compiler:definition:core:nestedExpr", "_G_2", 3, 0, e);
      }
      try { 
        childE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
        childRParen = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nestedExpr", "e", 3, 1, e);
      }
      try { 
        childRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nestedExpr", "_G_0", 3, 2, e);
      }
      
      
      return new PnestedExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childLParen, childE, childRParen);
    }
    @Override
    public PnestedExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object childLParen = children[counter];
      counter++;
      final Object childE = children[counter];
      counter++;
      final Object childRParen = children[counter];
      counter++;
      counter = 0;
      return new PnestedExpr(childLParen, childE, childRParen);
    }
    @Override public String getName() {
      return "silver:compiler:definition:core:nestedExpr";
    }
    @Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      // Signature text: Expr built from LParen_t, Expr and RParen_t.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t)";
    }
    @Override public int getChildCount() { return 3; }
    @Override public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PnestedExpr> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<PnestedExpr> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the calling context as a new construction; only the first three children
      // are read.
      return new PnestedExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a 3-argument function type with no named parameters, applied to LParen_t,
      // Expr and RParen_t, then to the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}),new BaseTypeRep("silver:compiler:definition:core:LParen_t")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:RParen_t")),new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nestedExpr";
    }
  }
}
