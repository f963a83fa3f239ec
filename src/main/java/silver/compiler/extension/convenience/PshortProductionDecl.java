/*
 * Represents a seven-child statement made of a production keyword, a name, a double colon, a type,
 * an equals sign, an expression and a semicolon, and gives it meaning only by forwarding. The
 * forward is a statement append of two parts: an attribute declaration built from the name, type
 * and tokens, and a value equation that assigns the expression to that name. Children are stored
 * unevaluated and forced on first access, with the forced value cached. Static per-production
 * tables hold attribute slots that instances share. The nested Prodleton rebuilds the node from an
 * AST during reflection, and the Factory builds it from a child array.
 */
package silver.compiler.extension.convenience;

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
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PproductionAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PshortProductionDecl extends NProductionStmt {
  /**
   * Child index constants; each one must agree with its position in childNames, in the getChild
   * and getChildLazy switches, and with the childASTs order that reify reads.
   */
  public static final int i_pk = 0;
  public static final int i_a = 1;
  public static final int i_ht = 2;
  public static final int i_te = 3;
  public static final int i_eq = 4;
  public static final int i_v = 5;
  public static final int i_sm = 6;
  public static final String[] childNames = {"pk", "a", "ht", "te", "eq", "v", "sm"};
  /**
   * Entries are null for the four token children (pk, ht, eq, sm) and a nonterminal name for the
   * other three, matching which indices isChildDecorable reports as true.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
  /**
   * The local attribute count comes from Init, and every per-local array below is sized by it, so
   * they all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortProductionDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and indexed by the nonterminal's synthesized attribute index, so every instance of this
   * production reads the same equations through getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child (seven); only the decorable children get a row in the static block below, so
   * rows 0, 2, 4 and 6 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child is marked -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by the inherited attribute count of that child's own nonterminal: Name for
    // index 1, TypeExpr for index 3 and Expr for index 5.
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NExpr.num_inh_attrs];
  }
  private Object child_pk;
  public final TProduction_kwd getChild_pk() {
    // Util.demand forces the stored object if it is still a thunk. Writing the result back means
    // later calls skip evaluation, and a value of the wrong kind fails at this cast.
    TProduction_kwd result = (TProduction_kwd) Util.demand(child_pk);
    child_pk = result;
    return result;
  }
  
  private Object child_a;
  public final NName getChild_a() {
    NName result = (NName) Util.demand(child_a);
    child_a = result;
    return result;
  }
  
  private Object child_ht;
  public final TColonColon_t getChild_ht() {
    TColonColon_t result = (TColonColon_t) Util.demand(child_ht);
    child_ht = result;
    return result;
  }
  
  private Object child_te;
  public final NTypeExpr getChild_te() {
    NTypeExpr result = (NTypeExpr) Util.demand(child_te);
    child_te = result;
    return result;
  }
  
  private Object child_eq;
  public final TEqual_t getChild_eq() {
    TEqual_t result = (TEqual_t) Util.demand(child_eq);
    child_eq = result;
    return result;
  }
  
  private Object child_v;
  public final NExpr getChild_v() {
    NExpr result = (NExpr) Util.demand(child_v);
    child_v = result;
    return result;
  }
  
  private Object child_sm;
  public final TSemi_t getChild_sm() {
    TSemi_t result = (TSemi_t) Util.demand(child_sm);
    child_sm = result;
    return result;
  }
  
  /**
   * Main constructor; children are stored exactly as given, whether thunks or values, and nothing
   * is evaluated here.
   */
  public PshortProductionDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    super(origin, isUniqueInvocation);
    this.child_pk = c_pk;
    this.child_a = c_a;
    this.child_ht = c_ht;
    this.child_te = c_te;
    this.child_eq = c_eq;
    this.child_v = c_v;
    this.child_sm = c_sm;
  }
  public PshortProductionDecl(final NOriginInfo origin, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    // Delegates with isUniqueInvocation set to false.
    this(origin, false, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }
  public PshortProductionDecl(final boolean isUniqueInvocation, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    // Delegates with a null origin.
    this(null, isUniqueInvocation, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }
  public PshortProductionDecl(final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    // Delegates with a null origin and a non-unique invocation.
    this(null, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }
  
  
  
  @Override
  public final PshortProductionDecl updateAnnos(final Object[] annos) {
    // The production has no annotations, so a null array returns this node unchanged. An empty
    // array yields a copy with the same origin and the same unforced children.
    assert !this.isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PshortProductionDecl(origin, this.child_pk, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
    
  }
  
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0: return "pk";
      case 1: return "a";
      case 2: return "ht";
      case 3: return "te";
      case 4: return "eq";
      case 5: return "v";
      case 6: return "sm";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return true;
      case 4: return false;
      case 5: return true;
      case 6: return false;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_pk();
      case 1: return this.getChild_a();
      case 2: return this.getChild_ht();
      case 3: return this.getChild_te();
      case 4: return this.getChild_eq();
      case 5: return this.getChild_v();
      case 6: return this.getChild_sm();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_pk;
      case 1: return child_a;
      case 2: return child_ht;
      case 3: return child_te;
      case 4: return child_eq;
      case 5: return child_v;
      case 6: return child_sm;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      case 1: return (context) -> {
        // forward().childDecorated(0).childDecorated(2).site
        return context.forward().childDecorated(0).childDecorated(2);
        
      };
      case 3: return (context) -> {
        // forward().childDecorated(0).childDecorated(4).site
        return context.forward().childDecorated(0).childDecorated(4);
        
      };
      case 5: return (context) -> {
        // forward().childDecorated(1).childDecorated(2).site
        return context.forward().childDecorated(1).childDecorated(2);
        
      };
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to the length of childNames and to the Prodleton's getChildCount.
    return 7;
  }
  
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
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
    return new PshortProductionDecl(origin, this.child_pk, context.childUndecoratedLazy(1), this.child_ht, context.childUndecoratedLazy(3), this.child_eq, context.childUndecoratedLazy(5), this.child_sm);
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    return new PproductionStmtAppend(
         new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
         new PproductionAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The attribute keyword's location is computed lazily. PfromMaybe takes the parsed
                // origin location of the ambient origin when one is present and otherwise falls
                // back to PbogusLoc.
                return new TAttribute_kwd(new StringCatter("attribute"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
                }))));}
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Wraps the already decorated child 1 instead of a fresh copy, so the
                // declaration's name shares this node's decoration; getChildDecSite case 1 points
                // back to this slot.
                return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));}
            }), context.childAsIsLazy(2), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Same wrapping for the type child; getChildDecSite case 3 resolves to this
                // argument.
                return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));}
            }), context.childAsIsLazy(6)), 
         new PvalueEq(
         new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
         new PqNameId(
         new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
         Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))), context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The expression is wrapped decorated, matching getChildDecSite case 5, which looks at
            // child 2 of the forward's second statement.
            return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));}
        }), context.childAsIsLazy(6))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:28:4");
    
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(int i) {
    // Reads the static table by local index; an index outside 0 to num_local_attrs - 1 throws.
    return localIsForward[i];
  }
  
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    // Same fully qualified name as Prodleton.getName and Factory.toString.
    return "silver:compiler:extension:convenience:shortProductionDecl";
  }
  
  
  
  @Override
  public NProductionStmt duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PshortProductionDecl(oi, isUnique, this.child_pk, (NName)(this.getChild_a().duplicate(null, notes)), this.child_ht, (NTypeExpr)(this.getChild_te().duplicate(null, notes)), this.child_eq, (NExpr)(this.getChild_v().duplicate(null, notes)), this.child_sm);
    
    
  }
  
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Copies the node with a new origin and the same uniqueness flag, keeping all children as
    // stored without forcing them.
    return new PshortProductionDecl(oi, isUnique, this.child_pk, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
    
  }
  
  @Override
  public final TypeRep getType() {
    // Fixed result type; reify unifies the requested type against this same base type.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  public static final RTTIManager.Prodleton<PshortProductionDecl> prodleton = new Prodleton();
  /**
   * Runtime type information for reflection: name, nonterminal, printed signature, child count and
   * reification from an AST.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PshortProductionDecl> {
    @Override public final String getName() { return "silver:compiler:extension:convenience:shortProductionDecl"; }
    @Override public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    @Override
    public final String getTypeUnparse() {
      // The printed signature lists the children in index order, then the result type.
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }
    @Override public final int getChildCount() { return 7; }
    /**
     * Zero annotations, which is why reify accepts only an empty annotation list.
     */
    @Override public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return occurs_inh; }
    @Override public final String[] getChildNames() { return childNames; }
    @Override public final String[] getChildTypes() { return childTypes; }
    @Override
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    @Override
    public PshortProductionDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // For example, asking for an Expr result fails here, because the given type is always
      // ProductionStmt.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortProductionDecl AST.");
      }
      
      if (childASTs.length != 7)
        throw new SilverError("Production silver:compiler:extension:convenience:shortProductionDecl expected 7 child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all is rejected, and the message
      // says that none are expected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:convenience:shortProductionDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_pk = null;
      try {
        // Each child is reified against its declared type. A SilverException is rethrown with the
        // production name, child name, total count 7 and that child's index, so nested errors show
        // which child failed.
        c_pk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "pk", 7, 0, e);
      }
      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "a", 7, 1, e);
      }
      Object c_ht = null;
      try {
        c_ht = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "ht", 7, 2, e);
      }
      Object c_te = null;
      try {
        c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "te", 7, 3, e);
      }
      Object c_eq = null;
      try {
        c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "eq", 7, 4, e);
      }
      Object c_v = null;
      try {
        c_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "v", 7, 5, e);
      }
      Object c_sm = null;
      try {
        c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortProductionDecl", "sm", 7, 6, e);
      }
      
      // The origin records the source AST and the rules, flagged as set from reification.
      return new PshortProductionDecl(
         new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
      
    }
    @Override
    public final PshortProductionDecl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      Object c_pk = children[counter];
      counter++;
      Object c_a = children[counter];
      counter++;
      Object c_ht = children[counter];
      counter++;
      Object c_te = children[counter];
      counter++;
      Object c_eq = children[counter];
      counter++;
      Object c_v = children[counter];
      counter++;
      Object c_sm = children[counter];
      counter++;
      
      counter = 0;
      return new PshortProductionDecl(c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }
  }
  @Override
  public RTTIManager.Prodleton<PshortProductionDecl> getProdleton() { return PshortProductionDecl.prodleton; }
  
  
  
  /**
   * Shared factory instance used to build this production from a child array.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node whose construction origin comes from the given context; the
      // annotations array is not read.
      return new PshortProductionDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the curried type from the inside out. A function type of arity 7 is applied to each
      // child type in index order, from Production_kwd to Semi_t, and ProductionStmt is applied
      // last as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:convenience:shortProductionDecl"; }
  }
  /**
   * Empty body, so no attribute equations are installed into the static tables from this class.
   */
  static void initProductionAttributeDefinitions() {
  }
}
