/*
 * Represents the empty tuple expression `()` as an `Expr` node whose only children are a
 * left-paren token and a right-paren token. Its meaning comes from forwarding: `evalForward`
 * builds an application of the qualified name `silver:core:unit` to an empty argument list, using
 * the decorated context's node as the origin of every new node. Two attributes are answered
 * directly from static tables that `initProductionAttributeDefinitions` fills in: unparse yields
 * `()` and typerep yields a tuple type with no elements. The `Prodleton` rebuilds the node from an
 * AST after checking the result type, child count and annotations. `Factory` and `constructDirect`
 * build it from a positional children array. Children are stored as possibly unevaluated objects
 * and replaced by their demanded values on first access through the typed getters.
 */
package silver.compiler.extension.tuple;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PemptyTuple extends silver.compiler.definition.core.NExpr {
  /**
   * Child index constants: `_G_1` is the left paren at index 0 and `_G_0` the right paren at index
   * 1, the same order used by `childNames`, `getChild` and `getChildLazy`.
   */
  public static final int i__G_1 = 0;
  public static final int i__G_0 = 1;
  public static final String[] childNames = new String[] { "_G_1", "_G_0", };
  public static final String[] childTypes = new String[] { null, null, };
  /**
   * Primary constructor; the children are stored exactly as given, possibly unevaluated, and are
   * forced only by the typed getters. The other constructors delegate here with
   * `isUniqueInvocation` false and/or a null origin.
   */
  public PemptyTuple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object LParen, final Object RParen) {
    super(origin, isUniqueInvocation);
    this.lParen = LParen;
    this.rParen = RParen;
    
    
  }
  /**
   * Convenience constructors fill in the missing origin with null or the uniqueness flag with
   * false.
   */
  public PemptyTuple(final NOriginInfo origin, final Object LParen, final Object RParen) {
    this(origin, false, LParen, RParen);
  }
  public PemptyTuple(final boolean isUniqueInvocation, final Object LParen, final Object RParen) {
    this(null, isUniqueInvocation, LParen, RParen);
  }
  public PemptyTuple(final Object LParen, final Object RParen) {
    this((NOriginInfo) null, LParen, RParen);
  }
  
  /**
   * Holds either the unevaluated left-paren value or, once `getChild__G_1` has run, the
   * `TLParen_t` token itself.
   */
  private Object lParen;
  public final TLParen_t getChild__G_1() {
    // `Util.demand` yields the underlying value. Writing the cast result back into the field means
    // later calls skip evaluation, and `getChildLazy(0)` then returns the token rather than the
    // original wrapper.
    final Object undecLParen = Util.demand(lParen);
    final TLParen_t decLParen = (TLParen_t) undecLParen;
    
    lParen = decLParen;
    
    return decLParen;
  }
  /**
   * Same caching scheme as `lParen`, for the right-paren token at child index 1.
   */
  private Object rParen;
  public final TRParen_t getChild__G_0() {
    final Object undecRParen = Util.demand(rParen);
    final TRParen_t decRParen = (TRParen_t) undecRParen;
    
    rParen = decRParen;
    
    return decRParen;
  }
  
  /**
   * Copies the node with no annotation changes, because this production declares none. A null
   * array returns this same node, and any non-null array must be empty.
   */
  public final PemptyTuple updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    
    // Passes the raw fields rather than the getters, so children that were never demanded stay
    // unevaluated in the copy; the copy is built with uniqueness false.
    return new PemptyTuple(this.origin, this.lParen, this.rParen);
  }
  
  
  
  public final String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_1";
      case 1: return "_G_0";
      default: return null;
    }
  }
  /**
   * Both children are terminal tokens, so every index answers false and `getChildDecSite` has no
   * entries.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }
  public final Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_1();
      case 1: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it; the result is whatever the field currently holds,
   * depending on whether the typed getter has already run.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return lParen;
      case 1: return rParen;
      default: return null;
    }
  }
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 2; }
  
  /**
   * Static attribute tables are sized from counts kept in `Init` and shared by every instance; the
   * instance getters below only index into them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_emptyTuple;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the rows start null until filled elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  public final Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  /**
   * Index into the shared synthesized table; a slot that `initProductionAttributeDefinitions` has
   * not set returns null.
   */
  public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public final Lazy[] getLocalInheritedAttributes(final int key){
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  /**
   * Always true, so attributes without an equation here are answered by the tree that
   * `evalForward` returns.
   */
  public final boolean hasForward() { return true; }
  // Forwards to the application silver:core:unit( )
  public final Node evalForward(final DecoratedNode context) {
    // Builds the forward tree `silver:core:unit()`. The name is a chain of `PqNameCons` nodes for
    // `silver` and `core`, separated by colon tokens, ending in a `PqNameId` for `unit`. The paren
    // tokens form the empty argument list. Every node gets a fresh construction origin from the
    // context's node, and each token is wrapped in a `Thunk`, so it is built only when demanded.
    // The whole tree is then passed through `duplicateForForwarding` with the context node and a
    // source-position label.
    return new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
      new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk( new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TIdLower_t(
                  new StringCatter("silver"),
                  ((NLocation) Util.<NLocation>uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), (new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(28), Integer.valueOf(28), Integer.valueOf(28), Integer.valueOf(34), Integer.valueOf(850), Integer.valueOf(856))), new Thunk<>( new Thunk.Evaluable<Object>(){
                    public final Object eval () {
                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }})))))
                );
              }
            })
          ),
          new Thunk( new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Colon separating the `silver` and `core` qualifier segments.
              return new TColon_t(
                new StringCatter(":"),
                ((NLocation) Util.<NLocation>uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), (new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(28), Integer.valueOf(34), Integer.valueOf(28), Integer.valueOf(35), Integer.valueOf(856), Integer.valueOf(857))), new Thunk<>( new Thunk.Evaluable<Object>(){
                  public final Object eval () {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }})))))
              );
            }
          }),
          new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new Thunk( new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Second qualifier segment; its location starts where the preceding colon ends,
                  // at column 35.
                  return new TIdLower_t(
                    new StringCatter("core"),
                    ((NLocation) Util.<NLocation>uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), (new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(28), Integer.valueOf(35), Integer.valueOf(28), Integer.valueOf(39), Integer.valueOf(857), Integer.valueOf(861))), new Thunk<>( new Thunk.Evaluable<Object>(){
                      public final Object eval () {
                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }})))))
                  );
                }
              })
            ),
            new Thunk( new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TColon_t(
                  new StringCatter(":"),
                  ((NLocation) Util.<NLocation>uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), (new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(28), Integer.valueOf(39), Integer.valueOf(28), Integer.valueOf(40), Integer.valueOf(861), Integer.valueOf(862))), new Thunk<>( new Thunk.Evaluable<Object>(){
                    public final Object eval () {
                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }})))))
                );
              }
            }),
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new Thunk( new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Last segment of the qualified name; using `PqNameId` rather than
                    // `PqNameCons` ends the chain.
                    return new TIdLower_t(
                      new StringCatter("unit"),
                      ((NLocation) Util.<NLocation>uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), (new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(28), Integer.valueOf(40), Integer.valueOf(28), Integer.valueOf(44), Integer.valueOf(862), Integer.valueOf(866))), new Thunk<>( new Thunk.Evaluable<Object>(){
                        public final Object eval () {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                        }})))))
                    );
                  }
                })
              )
            )
          )
        )
      ),
      new Thunk( new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The paren tokens of the application, with nothing between them, make it a call with
          // zero arguments.
          return new TLParen_t(
            new StringCatter("("),
            ((NLocation) Util.<NLocation>uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), (new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(28), Integer.valueOf(44), Integer.valueOf(28), Integer.valueOf(45), Integer.valueOf(866), Integer.valueOf(867))), new Thunk<>( new Thunk.Evaluable<Object>(){
              public final Object eval () {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }})))))
          );
        }
      }),
      new Thunk( new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new TRParen_t(
            new StringCatter(")"),
            ((NLocation) Util.<NLocation>uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), (new Ploc(false, new StringCatter("Tuple.sv"), Integer.valueOf(28), Integer.valueOf(45), Integer.valueOf(28), Integer.valueOf(46), Integer.valueOf(867), Integer.valueOf(868))), new Thunk<>( new Thunk.Evaluable<Object>(){
              public final Object eval () {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }})))))
          );
        }
      })
    ).duplicateForForwarding(context.getNode(), "Tuple.sv:28:14");
  }
  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public static final int[] childInhContextTypeVars = new int[] { -1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public final boolean isLocalDecorable(final int key){ return localDecorable[key]; }
  /**
   * Local attribute lookups index the shared static tables, which are sized by `num_local_attrs`
   * for this production.
   */
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  public final String getName() {
    return "silver:compiler:extension:tuple:emptyTuple";
  }
  
  /**
   * Copies the node with new origin info that names this node as the origin. When a redex is given
   * it is recorded too, along with the notes. The children fields are reused unforced, and the
   * uniqueness flag is kept.
   */
  public final NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    
    return new PemptyTuple(oi, isUnique, lParen, rParen);
  }
  
  /**
   * Same children and uniqueness flag, with only the origin info replaced.
   */
  public final NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PemptyTuple(oi, isUnique, lParen, rParen);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  

  /**
   * Fills two synthesized slots, indexed by `Init` constants for `Expr` attributes. Until this
   * runs, `getSynthesized` returns null for those indices.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // The unparse is the literal `()` and does not read the tokens' own text.
        return new StringCatter("()");
      }
  // Source location of the unparse equation, used when reporting on this attribute.
  public final NLocation getSourceLocation() { return (new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(21), Integer.valueOf(771), Integer.valueOf(790))); }};
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // The type of `()` is a tuple type whose element list is empty.
        return new PtupleType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ConsCell.nil);
      }
  public final NLocation getSourceLocation() { return (new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(27), Integer.valueOf(30), Integer.valueOf(793), Integer.valueOf(821))); }};
    
    
  }
  
  
  
  
  
  /**
   * Single shared runtime-type descriptor for this production, also returned by `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PemptyTuple> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PemptyTuple> {
    
    
    
    
    
    /**
     * Rebuilds a node from an AST. The steps run in order: check that the result type unifies with
     * `Expr`, check for exactly two children, check for no annotations, then reify each child.
     */
    public final PemptyTuple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
        // Unification fails when the caller expects a type other than `Expr`, and the error names
        // both types.
        if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:emptyTuple AST.");
      }
      if(childASTs.length != 2) throw new SilverError("Production silver:compiler:extension:tuple:emptyTuple expected 2 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[0];
      // The expected name list is empty, so any annotation name fails. For example, `["location"]`
      // is reported as "expected no annotation(s), but got location".
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:tuple:emptyTuple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object LParen = null;  
      
      Object RParen = null;  
      
      // Each child is reified to its terminal type. A failure is rethrown with the production
      // name, child name, child count 2 and the child's index (0 here, 1 for the right paren), so
      // the error points at the bad child.
      try { LParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:tuple:emptyTuple", "_G_1", 2, 0, e); }
      try { RParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[1]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:tuple:emptyTuple", "_G_0", 2, 1, e); }
      
      // The origin records the source AST and the rules, marked as coming from reification.
      final PemptyTuple result = new PemptyTuple(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), LParen, RParen);
      
      
      
      return result;
    }
    
    /**
     * Reads children strictly by position, left paren first; annotations are ignored, and the node
     * is built with no origin and uniqueness false.
     */
    public final PemptyTuple constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object LParen = children[counter];
      counter++;
      final Object RParen = children[counter];
      counter++;
    
      counter = 0;{
        return new PemptyTuple(LParen, RParen);
      }
    }
    
    public final String getName() {
      return "silver:compiler:extension:tuple:emptyTuple";
    }
    
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:core:RParen_t)";
    }
    
    public final int getChildCount() { return 2; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return occurs_inh; }
    public final String[] getChildNames() { return childNames; }
    public final String[] getChildTypes() { return childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public final RTTIManager.Prodleton<PemptyTuple> getProdleton() { return prodleton; }
  public static final NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Uses positions 0 and 1 of `children`, ignores `annotations`, and takes a fresh construction
     * origin from the caller's origin context.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PemptyTuple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
      
    }
    /**
     * Curried form of the signature: a two-argument function type applied to `LParen_t`, then
     * `RParen_t`, giving `Expr`. This matches the text of `getTypeUnparse`.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                      new FunctionTypeRep(2, new String[] { }),
                      new BaseTypeRep("silver:compiler:definition:core:LParen_t")),
                  new BaseTypeRep("silver:compiler:definition:core:RParen_t")),
                new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:extension:tuple:emptyTuple"; }
  }
}
