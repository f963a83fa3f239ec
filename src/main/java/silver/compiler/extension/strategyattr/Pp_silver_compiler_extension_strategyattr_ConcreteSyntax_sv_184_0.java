/*
 * Models one production of the StrategyExpr_c nonterminal, built from four children in order: a
 * SomeBottomUp_t token, an LParen_t token, a nested StrategyExpr_c and an RParen_t token. Children
 * are held as possibly unevaluated values and forced on first access through Util.demand, which
 * caches the result back into the field. Attribute equations live in static Lazy tables shared by
 * every instance; their entries stay null until initProductionAttributeDefinitions runs. That
 * method defines unparse and ast, and passes the inherited givenGenName down to the nested
 * strategy with a suffix. Prodleton rebuilds an instance from an AST after checking the type,
 * child count and annotations, while Factory builds one from a positional argument array.
 */
package silver.compiler.extension.strategyattr;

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

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0 extends NStrategyExpr_c {


  /**
   * Child indices shared by childNames, getChild, getChildLazy, isChildDecorable and reify's
   * childASTs, so all of them must keep this same order, matching the constructor's argument
   * order.
   */
  public static final int i__G_3 = 0; public static final int i__G_2 = 1; public static final int i_s = 2; public static final int i__G_0 = 3;
  public static final String[] childNames = {"_G_3", "_G_2", "s", "_G_0"};
  /**
   * Only index 2, the nested strategy, has a nonterminal type name; the three terminal children
   * have null here.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};

  /**
   * Sizes every per-local table below; each of those tables is indexed by the same local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0;
  public static final String[] occurs_local = new String[num_local_attrs]; // Names of the locals this production defines
  // Synthesized attribute storage
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  // Inherited (Decorated) attribute storage
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs]; // Can it be decorated?
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  // Local inherited attribute storage
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for StrategyExpr_c's inherited attributes even though hasForward returns false for this
   * production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static { 
    // Only child 2 gets a row for inherited equations because it is the only decorable child; rows
    // 0, 1 and 3 stay null, so getChildInheritedAttributes returns null for them.
    childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }

  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Children
  private Object childSomeBottomUp;
  private Object childLparen;
  private Object childStrategy;
  private Object childRparen;

  // Prodleton
  public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0> prodleton = new Prodleton();
  // Factory
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  /**
   * Main constructor; the other three constructors delegate here, defaulting the origin to null
   * and isUniqueInvocation to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(final NOriginInfo _origin, final boolean isUniqueInvocation, final Object _ch_childSomeBottomUp, final Object _ch_childLparen, final Object _ch_childStrategy, final Object _ch_childRparen) {
    super(_origin, isUniqueInvocation);
    childSomeBottomUp = _ch_childSomeBottomUp;
    childLparen = _ch_childLparen;
    childStrategy = _ch_childStrategy;
    childRparen = _ch_childRparen;
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(final NOriginInfo _origin, final Object _ch_childSomeBottomUp, final Object _ch_childLparen, final Object _ch_childStrategy, final Object _ch_childRparen) { this(_origin, false, _ch_childSomeBottomUp, _ch_childLparen, _ch_childStrategy, _ch_childRparen); }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(final boolean isUniqueInvocation, final Object _ch_childSomeBottomUp, final Object _ch_childLparen, final Object _ch_childStrategy, final Object _ch_childRparen) { this(null, isUniqueInvocation, _ch_childSomeBottomUp, _ch_childLparen, _ch_childStrategy, _ch_childRparen); }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(final Object _ch_childSomeBottomUp, final Object _ch_childLparen, final Object _ch_childStrategy, final Object _ch_childRparen) { this(null, _ch_childSomeBottomUp, _ch_childLparen, _ch_childStrategy, _ch_childRparen); }
  /**
   * Forces the stored child and writes the result back, so later calls skip evaluation; a value of
   * another type fails at the cast with ClassCastException.
   */
  public final TSomeBottomUp_t getChild__G_3() { final Object o = this.childSomeBottomUp; final TSomeBottomUp_t result = (TSomeBottomUp_t)Util.demand(o); this.childSomeBottomUp = result; return result; }
  public final TLParen_t getChild__G_2() { final Object o = this.childLparen; final TLParen_t result = (TLParen_t)Util.demand(o); this.childLparen = result; return result; }
  public final NStrategyExpr_c getChild_s() { final Object o = this.childStrategy; final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(o); this.childStrategy = result; return result; }
  public final TRParen_t getChild__G_0() { final Object o = this.childRparen; final TRParen_t result = (TRParen_t)Util.demand(o); this.childRparen = result; return result; }

  /**
   * The production takes no annotations, so a null array returns this object unchanged. An empty
   * array returns a copy with the same origin and children, made through the four-child
   * constructor, so the copy's unique flag is false. Both asserts only run when assertions are
   * enabled.
   */
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0 updateAnnos(final Object[] newAnnotationValues) {
	assert !this.isUnique; // Make sure we're not an invocation
	if(newAnnotationValues == null) {
	  return this;
	} else {
	  assert (newAnnotationValues.length == 0); // Make sure we're not passed the wrong number of annotations.
	  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(this.origin, this.childSomeBottomUp, this.childLparen, this.childStrategy, this.childRparen);
	}
  }
  /**
   * Only the nested strategy is decorated; the token children are plain values.
   */
  public boolean isChildDecorable(final int i) { switch(i) { case 0: return false; case 1: return false; case 2: return true; case 3: return false; default: return false; } }
  public Object getChild(final int i) { switch(i) { case 0: return getChild__G_3(); case 1: return getChild__G_2(); case 2: return getChild_s(); case 3: return getChild__G_0(); default: return null; } }
  /**
   * Returns the raw fields, which may still be unforced thunks; unlike getChild this neither
   * evaluates nor caches.
   */
  public Object getChildLazy(final int i) { switch(i) { case 0: return this.childSomeBottomUp; case 1: return this.childLparen; case 2: return this.childStrategy; case 3: return this.childRparen; default: return null; } }
  /**
   * Every index, including 2, falls through to null, so no child has a decoration site.
   */
  public Lazy getChildDecSite(final int i) { switch(i) { case 0: return null; case 1: return null; case 3: return null; default: return null; } }
  @Override
  public String getNameOfChild(final int index) {
  	// Out-of-range indices give null rather than throwing.
  	return index >= 0 && index < childNames.length ? childNames[index] : null;
  }

  public final int getNumberOfChildren() { return 4; }
  /**
   * Reads the static table, so all instances share one equation per synthesized attribute, keyed
   * by Init indices.
   */
  public Lazy getSynthesized(final int index){ 
      return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key){
      return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key){
      return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node with child 2 replaced by the decorated context's undecorated form of that
   * child; the token children and the origin are reused as they are.
   */
  public Node evalUndecorate(final common.DecoratedNode context){
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(this.origin, this.childSomeBottomUp, this.childLparen, context.childUndecoratedLazy(2), this.childRparen);
  }
  public boolean hasForward() { return false; }
  /**
   * Always throws, since hasForward reports no forward and nothing should call this.
   */
  public Node evalForward(final common.DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0 erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key){
	  return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
  }
  public Lazy getLocal(final int key){
      return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key){
	  return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0"; }
  /**
   * Builds origin info that names this node as the origin, adding redexInfo when it is non-null.
   * The nested strategy is forced and duplicated recursively with a null redex and the same
   * forwardInfo, while the token children are shared with this node.
   */
  public NStrategyExpr_c duplicate(final common.Node redexInfo, final common.ConsCell forwardInfo){
	  final NOriginInfo oi;
	  if(redexInfo != null) {
	    oi = new PoriginAndRedexOriginInfo(this, redexInfo, forwardInfo, true, forwardInfo, OriginsUtil.SET_AT_NEW_OIT);
	  } else {
	    oi = new PoriginOriginInfo(this, true, forwardInfo, OriginsUtil.SET_AT_NEW_OIT);
	  }
	  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(oi, this.isUnique, this.childSomeBottomUp, this.childLparen, this.getChild_s().duplicate(null, forwardInfo), this.childRparen);
  }
  /**
   * Copies the node with only the origin replaced; the unique flag is kept and children are passed
   * along unforced.
   */
  public NStrategyExpr_c updateOriginInfo(NOriginInfo oi){
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(oi, this.isUnique, this.childSomeBottomUp, this.childLparen, this.childStrategy, this.childRparen);
  }
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"); }


  /**
   * Fills three equations: two synthesized ones in synthesizedAttributes and one inherited
   * equation in child 2's row, the row allocated in the static block above.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) { // silver:compiler:extension:strategyattr:StrategyExpr_c.unparse
        final OriginContext originCtx = context.originCtx;
        // Decorates child 2 and wraps its unparse text; for a child whose unparse is "id" the
        // result is "someBottomUp(id)".
        return new StringCatter(new StringCatter("someBottomUp("), new StringCatter(((StringCatter)(context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))), new StringCatter(")")));
      }
      public final NLocation getSourceLocation() {
        // Source position of this equation, reported by getSourceLocation for diagnostics.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),186,16,186,45,6352,6381);
      };
    };

    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) { // silver:compiler:extension:strategyattr:StrategyExpr_c.ast
        final OriginContext originCtx = context.originCtx;
        // Builds a PsomeBottomUp abstract node with a fresh construction origin tied to this node.
        // Both arguments are passed lazily: the child's ast and this node's inherited
        // givenGenName, so neither is computed until the new node needs it.
        return new PsomeBottomUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,             context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),             context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),187,12,187,57,6395,6440);
      };
    };
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) { // ConcreteSyntax.sv:188:19
        final OriginContext originCtx = context.originCtx;
        // Appends a suffix through the String semigroup. If this node inherits givenGenName "s1",
        // the nested strategy gets "s1_someBottomUp_arg". A second someBottomUp nested inside it
        // would pass "s1_someBottomUp_arg_someBottomUp_arg" further down.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someBottomUp_arg")}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),188,19,188,58,6461,6500);
      };
    };
  }

      
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0> {

        public  Prodleton() {
              
        }


        /**
         * Checks run in order: result type unification, exactly four child ASTs, then annotation
         * names, each throwing SilverError on mismatch. Children are then reified one by one with
         * their expected types. A failure in any of them is rethrown as ChildReifyTraceException
         * carrying the child's name, the child count 4 and its index.
         */
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            assert annotationNames.length == annotationASTs.length;
            final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
            if(!TypeRep.unify(resultType, givenType)) {
              throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0 AST.");
            }
            if(childASTs.length != 4) {
              throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0 expected 4 child(ren), but got " + childASTs.length + ".");
            }
    
            // An empty expected list means Arrays.equals succeeds only when annotationNames is
            // also empty, so any supplied annotation is rejected.
            final String[] expectedAnnotationNames = new String[] {
    
            };
            if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
              throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
    
            final Object cSomeBottomUp;
            try { cSomeBottomUp = Reflection.reify(rules,new BaseTypeRep("silver:compiler:extension:strategyattr:SomeBottomUp_t"),childASTs[0]);
            } catch(SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0", "_G_3", 4, 0, s); }
            final Object cLparen;
            try { cLparen = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:LParen_t"),childASTs[1]);
            } catch(SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0", "_G_2", 4, 1, s); }
            final Object cStrategy;
            try { cStrategy = Reflection.reify(rules,new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"),childASTs[2]);
            } catch(SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0", "s", 4, 2, s); }
            final Object cRparen;
            try { cRparen = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:RParen_t"),childASTs[3]);
            } catch(SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0", "_G_0", 4, 3, s); }
    
            // The rebuilt node records origAST and rules as its origin, marked as coming from
            // reification.
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cSomeBottomUp, cLparen, cStrategy, cRparen);
        }
  
        /**
         * Takes children positionally from indices 0 to 3, so the array needs at least four
         * entries or indexing throws. The node is built with a null origin and the unique flag
         * false.
         */
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0 constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object cSomeBottomUp = children[counter];
            counter = counter + 1;
            final Object cLparen = children[counter];
            counter = counter + 1;
            final Object cStrategy = children[counter];
            counter = counter + 1;
            final Object cRparen = children[counter];
            counter = counter + 1;
    
            counter = 0;
    
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(cSomeBottomUp, cLparen, cStrategy, cRparen);
       }  
     
       public String getName() {
              return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0";
       }
       public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
              return NStrategyExpr_c.nonterminalton;
       }
       public String getTypeUnparse() {
              // Printable production signature: the result type, then the four child types in
              // child-index order.
              return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:SomeBottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
       }
       public int getChildCount() {
              return 4;
       }
       public int getAnnoCount() {
              return 0;
       }
       public String[] getOccursInh() { return occurs_inh; }
       public String[] getChildNames() { return childNames; }
       public String[] getChildTypes() { return childTypes; }
       public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0> getProdleton() { return prodleton; }
   

  
  public static final class Factory extends NodeFactory<NStrategyExpr_c> {

        /**
         * Creates a node with an origin made from the caller's context and the unique flag false,
         * taking children positionally from indices 0 to 3.
         */
        public final NStrategyExpr_c invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
              return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
        }
        public final AppTypeRep getType() { 
          // Curried type: a four-argument function type applied in turn to each child type in
          // index order, then to the result type StrategyExpr_c.
          return 
            new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}),new BaseTypeRep("silver:compiler:extension:strategyattr:SomeBottomUp_t")),new BaseTypeRep("silver:compiler:definition:core:LParen_t")),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),new BaseTypeRep("silver:compiler:definition:core:RParen_t")),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
        }
        public final String toString() {
              return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_184_0";
        }
  }

}
