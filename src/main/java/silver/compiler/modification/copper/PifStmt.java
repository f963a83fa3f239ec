/*
 * Defines a statement form with a condition and a then-branch but no else-branch, as a
 * ProductionStmt node with five children: an if keyword, a left paren, a condition Expr, a right
 * paren and the then-statement. Instances come from Factory, from the constructors, or from
 * Prodleton, which rebuilds a node from an AST through reify or from a flat child array through
 * constructDirect. Children are stored as possibly-lazy objects, and the typed getters replace
 * each one with its demanded value. Most meaning comes through forwarding: evalForward builds a
 * PifElseStmt that reuses this node's decorated condition and branch and adds an empty block as
 * the else-branch. initProductionAttributeDefinitions writes the unparse equation into the static
 * table that all instances share, so it must run before unparse is demanded on any instance.
 */
package silver.compiler.modification.copper;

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
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PproductionStmtsNil;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The static arrays below are shared by every instance and are looked up by attribute or child
 * index, while each instance keeps only its five child fields.
 */
public final class PifStmt extends NProductionStmt {
  /**
   * These child slot indices match the positions in childNames and childTypes, the constructor
   * parameter order, and the AST order that reify checks.
   */
  public static final int i__G_4 = 0;
  public static final int i__G_3 = 1;
  public static final int i_condition = 2;
  public static final int i__G_1 = 3;
  public static final int i_th = 4;
  public static final String[] childNames = { "_G_4","_G_3","condition","_G_1","th" };
  /**
   * Only the two nonterminal children, condition and th, have a type name here; the three token
   * slots are null.
   */
  public static final String[] childTypes = { null,null,"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:ProductionStmt" };
  /**
   * The local-attribute count sizes every per-local array below, and all of them are indexed by
   * the same local key.
   */
  public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_ifStmt;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the ProductionStmt synthesized-attribute index; any entry that nothing has filled
   * stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * The outer array has one slot per child, but inner arrays are allocated only for the decorable
   * children at indices 2 and 4, so the token slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * This table holds inherited-attribute equations supplied to the forward tree that evalForward
   * builds.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    // The condition is an Expr, so its table is sized by Expr's inherited-attribute count.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  static {
    // The then-branch is itself a ProductionStmt, so it uses the ProductionStmt
    // inherited-attribute count.
    childInheritedAttributes[4] = new Lazy[NProductionStmt.num_inh_attrs];
  }
  
  
  // One context type var per child.
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds either a finished child or a lazy value until the matching getter demands it
   * and writes the result back.
   */
  private Object childIfKwd;
  private Object childLParen;
  private Object child_condition;
  private Object childRParen;
  private Object child_th;
  
  
  @Override
  public RTTIManager.Prodleton<PifStmt> getProdleton() { return prodleton; }
  
  /**
   * This single shared Prodleton is returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PifStmt> prodleton = new Prodleton();
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  
  /**
   * Gives runtime type information about this production and rebuilds instances from AST values.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PifStmt> {
    public Prodleton() { super(); }
    
    @Override
    public PifStmt reify(
      final NAST origAST, final common.ConsCell rules,
      final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; the later checks run either way.
      assert annotationNames.length == annotationASTs.length;
      
      // The production declares no annotations, so only an empty annotationNames array passes the
      // Arrays.equals test below.
      String[] expectedAnnotationNames = new String[] {};
      
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Reification fails when the requested result type cannot be unified with ProductionStmt.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
      
      // The AST must carry exactly five children, one for each slot.
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production " + getName() + " expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
      }
      
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object cIfKwd, cLParen, c_condition, cRParen, c_th;
      cIfKwd = cLParen = c_condition = cRParen = c_th = null; // default null to quiet javac's definite assignment checks.
      
      // Each child is reified against its own expected type, and any failure is rewrapped with
      // that child's name and index so the error shows which child broke.
      try {
        cIfKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i__G_4], childASTs.length, i__G_4, e);
      }
      try {
        cLParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i__G_3], childASTs.length, i__G_3, e);
      }
      try {
        c_condition = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i_condition], childASTs.length, i_condition, e);
      }
      try {
        cRParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i__G_1], childASTs.length, i__G_1, e);
      }
      try {
        c_th = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[i_th], childASTs.length, i_th, e);
      }
      // The origin records the source AST and rules, and marks the node as set from reification.
      return new PifStmt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cIfKwd, cLParen, c_condition, cRParen, c_th);
    }
    
    @Override
    public PifStmt constructDirect(final Object[] children, final Object[] annos) {
      // The counter reads the children in slot order, 0 through 4.
      int counter = 0;
      Object cIfKwd = children[counter];
counter += 1;
      Object cLParen = children[counter];
counter += 1;
      Object c_condition = children[counter];
counter += 1;
      Object cRParen = children[counter];
counter += 1;
      Object c_th = children[counter];
counter += 1;
      counter = 0;
      // annos is not read here because the production has no annotations, and the node is built
      // with no origin.
      return new PifStmt(cIfKwd, cLParen, c_condition, cRParen, c_th);
    }
    
    @Override
    public String getName() { return "silver:compiler:modification:copper:ifStmt"; }
    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    /**
     * The type lists the five child types in slot order before the result type.
     */
    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:If_kwd silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t silver:compiler:definition:core:ProductionStmt)"; }
    @Override
    public int getChildCount() { return 5; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  /**
   * This is the main constructor; the other three fill in a null origin, isUniqueInvocation false,
   * or both.
   */
  public PifStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cIfKwd, final Object cLParen, final Object c_condition, final Object cRParen, final Object c_th) {
    super(origin, isUniqueInvocation);
    
    childIfKwd = cIfKwd;
    childLParen = cLParen;
    child_condition = c_condition;
    childRParen = cRParen;
    child_th = c_th;
  }
  
  public PifStmt(final NOriginInfo origin, final Object cIfKwd, final Object cLParen, final Object c_condition, final Object cRParen, final Object c_th) {
    this(origin, false, cIfKwd, cLParen, c_condition, cRParen, c_th);
  }
  
  public PifStmt(final boolean isUniqueInvocation, final Object cIfKwd, final Object cLParen, final Object c_condition, final Object cRParen, final Object c_th) {
    this(null, isUniqueInvocation, cIfKwd, cLParen, c_condition, cRParen, c_th);
  }
  
  public PifStmt(final Object cIfKwd, final Object cLParen, final Object c_condition, final Object cRParen, final Object c_th) {
    this(null, cIfKwd, cLParen, c_condition, cRParen, c_th);
  }
  
  /**
   * The demanded value is cast to the token type and stored back, so later calls and getChildLazy
   * return it directly; a child of the wrong type fails the cast here.
   */
  public final silver.compiler.definition.core.TIf_kwd getChild__G_4() {
    silver.compiler.definition.core.TIf_kwd o = (silver.compiler.definition.core.TIf_kwd) Util.demand(childIfKwd);
    childIfKwd = o;
    return o;
  }
  public final silver.compiler.definition.core.TLParen_t getChild__G_3() {
    silver.compiler.definition.core.TLParen_t o = (silver.compiler.definition.core.TLParen_t) Util.demand(childLParen);
    childLParen = o;
    return o;
  }
  /**
   * The condition is the child that most code reaches for decoration, through index 2.
   */
  public final silver.compiler.definition.core.NExpr getChild_condition() {
    silver.compiler.definition.core.NExpr o = (silver.compiler.definition.core.NExpr) Util.demand(child_condition);
    child_condition = o;
    return o;
  }
  public final silver.compiler.definition.core.TRParen_t getChild__G_1() {
    silver.compiler.definition.core.TRParen_t o = (silver.compiler.definition.core.TRParen_t) Util.demand(childRParen);
    childRParen = o;
    return o;
  }
  public final silver.compiler.definition.core.NProductionStmt getChild_th() {
    silver.compiler.definition.core.NProductionStmt o = (silver.compiler.definition.core.NProductionStmt) Util.demand(child_th);
    child_th = o;
    return o;
  }
  
  
  
  
  
  @Override
  public final PifStmt updateAnnos(final Object[] annos) {
    // Asserts that the node is not unique, then returns this when annos is null; otherwise it
    // makes a copy with the same origin and unforced children.
    assert !isUnique;
    if (annos == null) return this;
    
    // With zero annotations the non-null case can only be an empty array, and the copy is equal to
    // the original apart from identity.
    assert annos.length == 0;
    return new PifStmt(origin, childIfKwd, childLParen, child_condition, childRParen, child_th);
  }
  
  
  @Override
  public String getNameOfChild(final int index) {
    // Any index outside 0 to 4 gives null rather than an exception.
    switch(index) {
      case i__G_4: return "_G_4";
      case i__G_3: return "_G_3";
      case i_condition: return "condition";
      case i__G_1: return "_G_1";
      case i_th: return "th";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // Only the condition and the then-branch can be decorated; the tokens are plain values, which
    // matches the inner arrays set up for indices 2 and 4.
    switch(index) {
      case i__G_4: return false;
      case i__G_3: return false;
      case i_condition: return true;
      case i__G_1: return false;
      case i_th: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy below, this forces the child and caches the result through the typed
    // getter.
    switch(index) {
      case i__G_4: return getChild__G_4();
      case i__G_3: return getChild__G_3();
      case i_condition: return getChild_condition();
      case i__G_1: return getChild__G_1();
      case i_th: return getChild_th();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_4: return childIfKwd;
      case i__G_3: return childLParen;
      case i_condition: return child_condition;
      case i__G_1: return childRParen;
      case i_th: return child_th;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    // Decorated children are taken from the forward's children at the same indices; evalForward
    // places this node's condition and branch there, wrapped, so both trees share one decoration.
    switch(index) {
      case i_condition: return context -> context.forward().childDecorated(2);
      case i_th: return context -> context.forward().childDecorated(4);
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // The result is fixed at five and matches getChildCount in Prodleton.
    return 5;
  }
  
  
  
  @Override
  public Lazy getSynthesized(final int index) { 
    // No bounds check is made, so an index at or beyond the ProductionStmt synthesized count
    // throws.
    return synthesizedAttributes[index]; 
  }
  
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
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
    return new PifStmt(origin, childIfKwd, childLParen, context.childUndecoratedLazy(2), childRParen, context.childUndecoratedLazy(4));
  }
  
  @Override
  public final boolean hasForward() {
    return true;
  }
  
  @Override
  public final Node evalForward(final DecoratedNode context) {
    return new PifElseStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
              }
            }), context.childAsIsLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.compiler.definition.core.NProductionStmt.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The else keyword's location is the parsed origin location of the ambient origin,
                // or bogusLoc when fromMaybe finds none.
                return new silver.compiler.definition.core.TElse_kwd(new common.StringCatter("else"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
              }
            }), new PblockStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The left brace gets its location the same way, from the ambient origin or else
                // bogusLoc.
                return new silver.compiler.definition.core.TLCurly_t(new common.StringCatter("{"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
              }
            }), new PproductionStmtsNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The right brace closes a block whose statement list is PproductionStmtsNil, so
                // the else-branch does nothing.
                return new silver.compiler.definition.core.TRCurly_t(new common.StringCatter("}"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
              }
            })))
                .duplicateForForwarding(context.getNode(), "ProductionStmt.sv:241:14");
  }
  
  
  @Override
  public boolean getLocalIsForward(int key) {
    // As with the other local lookups, the key is not bounds-checked, and a key at or beyond
    // num_local_attrs throws.
    return localIsForward[key];
  }
  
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
    // This returns the name entry at that index of occurs_local.
    return occurs_local[index];
  }
  
  
  @Override
  public String getName() { return "silver:compiler:modification:copper:ifStmt"; }
  
  
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    
    // Only the two decorable children are copied, each duplicated with a null redex and the same
    // notes, while the token children and isUnique are shared.
    return new PifStmt(oi, isUnique, childIfKwd, childLParen, (NExpr)(getChild_condition().duplicate(null, notes)), childRParen, (NProductionStmt)(getChild_th().duplicate(null, notes)));
  }
  
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Keeps the children exactly as stored, lazy or demanded, and swaps only the origin.
    return new PifStmt(oi, isUnique, childIfKwd, childLParen, child_condition, childRParen, child_th);
  }
  
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
  
  /**
   * Fills the shared static table, so calling it again just puts in a fresh equation with the same
   * behaviour.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The nested appends build a tab, then "if (", the condition's unparse, ") " and the
        // branch's unparse; for example a condition "a" and a branch "b" give "\tif (a) b". Each
        // inner part is in a thunk and is only computed when the string is needed.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("\t"), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("if ("), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(") "), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt)}, null);
              }
            })}, null);
              }
            })}, null);
              }
            })}, null);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // This gives the grammar source position of this equation.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(240), Integer.valueOf(2), Integer.valueOf(240), Integer.valueOf(74), Integer.valueOf(8388), Integer.valueOf(8460));
      }
    };
  }
  
  /**
   * Creates nodes from a positional child array with an origin from the given context and
   * isUniqueInvocation false; the annotations are not read.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PifStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // The function type of arity five is applied in turn to each child type in slot order and
      // then to the ProductionStmt result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:ifStmt";
    }
  }
}
