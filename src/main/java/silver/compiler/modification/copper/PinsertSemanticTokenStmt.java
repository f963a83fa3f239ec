/*
 * Models one statement node with seven children (three leading keyword terminals, a type name `n`,
 * an at-keyword, a position expression `loc` and a semicolon) and supplies its attribute
 * equations. Nodes come from the constructors, from Factory.invoke, or from Prodleton.reify and
 * constructDirect, and the typed accessors demand each child lazily and cache it in its field.
 * initProductionAttributeDefinitions fills the shared static tables that every instance reads
 * through getSynthesized, getLocal and the inherited-attribute getters. Those equations unparse
 * the statement, pass the environment down to `n` and `loc`, collect errors, type-check `loc` and
 * emit an insertToken call as the translation.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.translation.java.core.PmakeTerminalName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PinsertSemanticTokenStmt extends NProductionStmt {
  /**
   * Child positions in constructor order. The same indices drive getChild, getChildLazy,
   * isChildDecorable and the per-child rows of childInheritedAttributes, so they must stay in step
   * with childNames below.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i__G_4 = 2;
  public static final int i_n = 3;
  public static final int i__G_2 = 4;
  public static final int i_loc = 5;
  public static final int i__G_0 = 6;
  /**
   * Names are listed in index order. getNameOfChild returns the same strings, and reify reports
   * the matching name when that child fails to rebuild.
   */
  public static final String[] childNames = {"_G_6","_G_5","_G_4","n","_G_2","loc","_G_0"};

  /**
   * Only the two nonterminal children, `n` at index 3 and `loc` at index 5, carry a type name. The
   * terminal slots are null, which mirrors isChildDecorable.
   */
  public static final String[] childTypes = {null,null,null,"silver:compiler:definition:core:QNameType",null,"silver:compiler:definition:core:Expr",null};

  /**
   * The local-attribute count comes from the grammar's Init class. Every local array below is
   * sized by it and indexed by the same Init constants used in initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_insertSemanticTokenStmt;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These equation tables are shared by every instance. They start empty, are filled once by
   * initProductionAttributeDefinitions and are then only read through the getters.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. The static block allocates only rows 3 and 5, so the rows for terminal
   * children stay null and must never receive equations.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Rows are indexed by local-attribute constant. The errCheck1 entry and its inherited row
	 * receive equations in initProductionAttributeDefinitions, so that row must already be
	 * allocated when those writes run, or they throw NullPointerException.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Single shared instances created in the static block. getProdleton returns the first, and the
	 * second serves generic construction through NodeFactory.
	 */
	public static final RTTIManager.Prodleton<PinsertSemanticTokenStmt> prodleton;
	public static final NodeFactory<NProductionStmt> factory;

	static {
		// Rows are sized by the child nonterminal's inherited-attribute count, because equations
		// are stored under that nonterminal's attribute indices rather than this production's.
		childInheritedAttributes[3] = new Lazy[NQNameType.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NExpr.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}
  /**
   * Each child field first holds whatever the caller passed, which may be an unevaluated thunk.
   * The matching typed getter later replaces it with the demanded value.
   */
  private Object childInsertKwd;
  private Object childSemanticKwd;
  private Object childTokenKwd;
  private Object child_n;
  private Object childAtKwd;
  private Object child_loc;
  private Object childSemi;
  /**
   * Primary constructor. The three shorter overloads delegate here, supplying a null origin,
   * isUniqueInvocation false, or both. Children are stored as given, so construction never forces
   * them.
   */
  public PinsertSemanticTokenStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e1, final Object e2, final Object e3, final Object e4, final Object e5, final Object e6, final Object e7) {
    super(origin, isUniqueInvocation);
    this.childInsertKwd = e1;
    this.childSemanticKwd = e2;
    this.childTokenKwd = e3;
    this.child_n = e4;
    this.childAtKwd = e5;
    this.child_loc = e6;
    this.childSemi = e7;
  }
  public PinsertSemanticTokenStmt(final NOriginInfo origin, final Object e1, final Object e2, final Object e3, final Object e4, final Object e5, final Object e6, final Object e7) {
    this(origin, false, e1, e2, e3, e4, e5, e6, e7);
  }
  public PinsertSemanticTokenStmt(final boolean isUniqueInvocation, final Object e1, final Object e2, final Object e3, final Object e4, final Object e5, final Object e6, final Object e7) {
    this(null, isUniqueInvocation, e1, e2, e3, e4, e5, e6, e7);
  }
  public PinsertSemanticTokenStmt(final Object e1, final Object e2, final Object e3, final Object e4, final Object e5, final Object e6, final Object e7) {
    this(null, e1, e2, e3, e4, e5, e6, e7);
  }
  /**
   * Demands the child and writes the result back, so a thunk is evaluated once and later calls,
   * including those from getChild, return the cached value. The cast throws ClassCastException if
   * the stored value is not the expected terminal.
   */
  public final TInsert_kwd getChild__G_6() {
    final TInsert_kwd result = (TInsert_kwd)Util.demand(childInsertKwd);
    childInsertKwd = result;
    return result;
  }
  public final TSemantic_kwd getChild__G_5() {
    final TSemantic_kwd result = (TSemantic_kwd)Util.demand(childSemanticKwd);
    childSemanticKwd = result;
    return result;
  }
  public final TToken_kwd getChild__G_4() {
    final TToken_kwd result = (TToken_kwd)Util.demand(childTokenKwd);
    childTokenKwd = result;
    return result;
  }
  /**
   * Uses the same demand-and-cache pattern. This child is one of the two decorable ones; the
   * equations reach it through the decorated node rather than through this accessor.
   */
  public final NQNameType getChild_n() {
    final NQNameType result = (NQNameType)Util.demand(child_n);
    child_n = result;
    return result;
  }
  public final TAt_kwd getChild__G_2() {
    final TAt_kwd result = (TAt_kwd)Util.demand(childAtKwd);
    childAtKwd = result;
    return result;
  }
  /**
   * Uses the same demand-and-cache pattern. `loc` feeds most equations here: errors, type
   * checking, both substitution passes and the translation.
   */
  public final NExpr getChild_loc() {
    final NExpr result = (NExpr)Util.demand(child_loc);
    child_loc = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)Util.demand(childSemi);
    childSemi = result;
    return result;
  }
  /**
   * The production declares no annotations, so the only accepted non-null array is empty. The
   * result is a fresh node with the same stored children and origin, and the assertion forbids
   * calling this on a uniquely referenced node.
   */
  @Override
  public final PinsertSemanticTokenStmt updateAnnos(final Object[] newAnnoChildren) {
    assert(!isUnique);
    // A null array means there is nothing to update, so the node itself is returned instead of a
    // copy.
    if(newAnnoChildren == null)
      return this;
    assert(newAnnoChildren.length == 0);
    return new PinsertSemanticTokenStmt(origin, childInsertKwd, childSemanticKwd, childTokenKwd, child_n, childAtKwd, child_loc, childSemi);
  }
  /**
   * Mirrors childNames; indices outside 0–6 yield null.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_6";
      case 1: return "_G_5";
      case 2: return "_G_4";
      case 3: return "n";
      case 4: return "_G_2";
      case 5: return "loc";
      case 6: return "_G_0";
      default: return null;
    }
  }
  /**
   * Returns true exactly for the nonterminal children `n` and `loc`. Keyword and semicolon
   * terminals are used as plain values and never decorated, and out-of-range indices also give
   * false.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return true;
      case 4: return false;
      case 5: return true;
      case 6: return false;
      default: return false;
    }
  }
  /**
   * Forces the child through its getter, which caches the result. Unknown indices return null
   * rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_6();
      case 1: return getChild__G_5();
      case 2: return getChild__G_4();
      case 3: return getChild_n();
      case 4: return getChild__G_2();
      case 5: return getChild_loc();
      case 6: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the raw field, which may still be an unevaluated thunk, so callers can pass children
   * on without forcing them.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return childInsertKwd;
      case 1: return childSemanticKwd;
      case 2: return childTokenKwd;
      case 3: return child_n;
      case 4: return childAtKwd;
      case 5: return child_loc;
      case 6: return childSemi;
      default: return null;
    }
  }
  /**
   * No child has a decoration site here, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  /**
   * Fixed at 7, matching the seven child fields and Prodleton.getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 7;
  }
  /**
   * This getter and the next two index the static tables directly. An index outside a table raises
   * ArrayIndexOutOfBoundsException, and an unset slot yields null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  /**
   * Rebuilds an undecorated node. The two decorable children are taken back from the decorated
   * node through childUndecoratedLazy, while the terminals are reused as stored.
   */
  @Override
  public Node evalUndecorate(DecoratedNode dn) {
    return new PinsertSemanticTokenStmt(origin, childInsertKwd, childSemanticKwd, childTokenKwd, dn.childUndecoratedLazy(3), childAtKwd, dn.childUndecoratedLazy(5), childSemi);
  }
  /**
   * This production does not forward, and evalForward only throws, so callers must check
   * hasForward first.
   */
  @Override
  public boolean hasForward() { return false; }
  @Override
  public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:modification:copper:insertSemanticTokenStmt erroneously claimed to forward"); }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
  @Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
  @Override
  public Lazy getLocal(final int index) { return localAttributes[index]; }
  @Override
  public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  /**
   * Returns the same qualified production name used by Factory.toString, Prodleton.getName and the
   * error messages in reify.
   */
  @Override
  public String getName() { return "silver:compiler:modification:copper:insertSemanticTokenStmt"; }
  /**
   * With a redex, the new origin records both this node and the redex; without one, it records
   * only this node. Only `n` and `loc` are deep-duplicated, which forces them through their
   * getters, while the terminals are shared as stored.
   */
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell rulesWitness) {
    NOriginInfo oi;
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, rulesWitness, Boolean.valueOf(true), rulesWitness, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), rulesWitness, OriginsUtil.SET_AT_NEW_OIT);
    return new PinsertSemanticTokenStmt(oi, isUnique, childInsertKwd, childSemanticKwd, childTokenKwd, getChild_n().duplicate(null, rulesWitness), childAtKwd, getChild_loc().duplicate(null, rulesWitness), childSemi);
  }
  /**
   * Replaces only the origin info. Children, including any unevaluated thunks, and the uniqueness
   * flag carry over unchanged.
   */
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PinsertSemanticTokenStmt(oi, isUnique, childInsertKwd, childSemanticKwd, childTokenKwd, child_n, childAtKwd, child_loc, childSemi);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

/**
 * Generic construction entry point. The children array must hold at least seven entries in index
 * order, and annotations are ignored because the production has none.
 */
public static final class Factory extends NodeFactory<NProductionStmt> {
  @Override
  public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin is derived from the caller's context, and a node built here is never marked
    // unique.
    return new PinsertSemanticTokenStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
  }
  /**
   * Builds a curried function type: a seven-argument function type applied to each child type in
   * index order and finally to the result type ProductionStmt.
   */
  @Override
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:modification:copper:Insert_kwd")), new BaseTypeRep("silver:compiler:modification:copper:Semantic_kwd")), new BaseTypeRep("silver:compiler:modification:copper:Token_kwd")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:modification:copper:At_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
  @Override
  public final String toString() { return "silver:compiler:modification:copper:insertSemanticTokenStmt"; }
}
/**
 * Runtime type information for this production. It reports the name, the signature, a child count
 * of 7 and an annotation count of 0, and it rebuilds nodes through reify or constructDirect.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PinsertSemanticTokenStmt> {
  @Override
  public String getName() { return "silver:compiler:modification:copper:insertSemanticTokenStmt"; }
  @Override
  public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
  /**
   * Gives the signature as text, result type first and then the child types in index order,
   * matching Factory.getType.
   */
  @Override
  public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:modification:copper:Insert_kwd silver:compiler:modification:copper:Semantic_kwd silver:compiler:modification:copper:Token_kwd silver:compiler:definition:core:QNameType silver:compiler:modification:copper:At_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)"; }
  @Override
  public int getChildCount() { return 7; }
  @Override
  public int getAnnoCount() { return 0; }
  /**
   * Rebuilds a node from its AST form, running three checks in order. The requested result type
   * must unify with ProductionStmt, exactly seven child ASTs are required, and the annotation
   * names must equal the empty expected list. Each failure throws SilverError before any child is
   * touched; for example, six child ASTs give "expected 7 child(ren), but got 6.".
   */
  @Override
  public PinsertSemanticTokenStmt reify(final NAST origAST, final ConsCell rulesWitness, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:insertSemanticTokenStmt AST.");
    if(childASTs.length != 7)
      throw new SilverError("Production silver:compiler:modification:copper:insertSemanticTokenStmt expected 7 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[]{};
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:modification:copper:insertSemanticTokenStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object childInsertKwd = null;
    Object childSemanticKwd = null;
    Object childTokenKwd = null;
    Object child_n = null;
    Object childAtKwd = null;
    Object child_loc = null;
    Object childSemi = null;
    // Children are reified one at a time in index order, each against its declared type. The first
    // failure is wrapped in ChildReifyTraceException with the child's name, the child count 7 and
    // its index, and the remaining children are not attempted.
    try {
      childInsertKwd = Reflection.reify(rulesWitness, new BaseTypeRep("silver:compiler:modification:copper:Insert_kwd"), childASTs[0]);
    } catch (SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_6", 7, 0, s);
    }
    try {
      childSemanticKwd = Reflection.reify(rulesWitness, new BaseTypeRep("silver:compiler:modification:copper:Semantic_kwd"), childASTs[1]);
    } catch (SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_5", 7, 1, s);
    }
    try {
      childTokenKwd = Reflection.reify(rulesWitness, new BaseTypeRep("silver:compiler:modification:copper:Token_kwd"), childASTs[2]);
    } catch (SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_4", 7, 2, s);
    }
    try {
      child_n = Reflection.reify(rulesWitness, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[3]);
    } catch (SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "n", 7, 3, s);
    }
    try {
      childAtKwd = Reflection.reify(rulesWitness, new BaseTypeRep("silver:compiler:modification:copper:At_kwd"), childASTs[4]);
    } catch (SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_2", 7, 4, s);
    }
    try {
      child_loc = Reflection.reify(rulesWitness, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
    } catch (SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "loc", 7, 5, s);
    }
    try {
      childSemi = Reflection.reify(rulesWitness, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
    } catch (SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_0", 7, 6, s);
    }
    // The origin records the source AST and marks the node as produced by reification.
    return new PinsertSemanticTokenStmt(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rulesWitness, OriginsUtil.SET_FROM_REIFICATION_OIT), childInsertKwd, childSemanticKwd, childTokenKwd, child_n, childAtKwd, child_loc, childSemi);
  }
  /**
   * Takes the children positionally from indices 0 to 6 and ignores annotations. The node gets no
   * origin and is not unique, and an array shorter than seven raises
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public PinsertSemanticTokenStmt constructDirect(final Object[] children, final Object[] annotations) {
    int counter = 0;
    final Object childInsertKwd = children[counter];
    counter++;
    final Object childSemanticKwd = children[counter];
    counter++;
    final Object childTokenKwd = children[counter];
    counter++;
    final Object child_n = children[counter];
    counter++;
    final Object childAtKwd = children[counter];
    counter++;
    final Object child_loc = children[counter];
    counter++;
    final Object childSemi = children[counter];
    counter++;
    counter = 0;
    return new PinsertSemanticTokenStmt(childInsertKwd, childSemanticKwd, childTokenKwd, child_n, childAtKwd, child_loc, childSemi);
  }
  public String[] getOccursInh() { return PinsertSemanticTokenStmt.occurs_inh; }
  @Override
  public String[] getChildNames() { return childNames; }
  @Override
  public String[] getChildTypes() { return childTypes; }
  @Override
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
/**
 * Returns the shared prodleton instance created in the static block.
 */
@Override
public RTTIManager.Prodleton<PinsertSemanticTokenStmt> getProdleton() {
  return prodleton;
}
  /**
   * Populates the static equation tables. Each entry is a Lazy whose eval receives the decorated
   * node as context and whose getSourceLocation gives the grammar source span of that equation.
   * Three blocks contribute to the errors collection: the first to run creates the CAerrors entry
   * when the slot is empty, one sets the base and two add pieces. The null checks keep earlier
   * contributions from being overwritten.
   */
  static void initProductionAttributeDefinitions() {
    
    // Unparse is a right-nested chain of string appends: "\t", "insert semantic token ", the
    // unparse of `n`, " at ", the unparse of `loc` and ";". Each tail is wrapped in a Thunk, so it
    // is computed only when its append demands it. If `n` unparses to "Foo" and `loc` to "l", the
    // result is "\tinsert semantic token Foo at l;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
        		new Isilver_core_Semigroup_String().getMember_append().invoke(
        			new OriginContext(context.getNode(), null),
        			new Object[] {
        				new StringCatter("\t"),
        				new Thunk(
        					new Thunk.Evaluable() {
        						@Override public final Object eval() {
        							return
        							new Isilver_core_Semigroup_String().getMember_append().invoke(
        								new OriginContext(context.getNode(), null),
        							new Object[] {
        								new StringCatter("insert semantic token "),
        								new Thunk(
        									new Thunk.Evaluable() {
        										@Override public final Object eval() {
        											return
        											new Isilver_core_Semigroup_String().getMember_append().invoke(
        												new OriginContext(context.getNode(), null),
        												new Object[] {
        														context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType),
        														new Thunk(
        															new Thunk.Evaluable() {
        																@Override public final Object eval() {
        																	return
        																	new Isilver_core_Semigroup_String().getMember_append().invoke(
        																		new OriginContext(context.getNode(), null),
        																		new Object[] {new StringCatter(" at "), new Thunk(new Thunk.Evaluable() {
        																			@Override public final Object eval() {
        																				return
        																				new Isilver_core_Semigroup_String().getMember_append().invoke(
        																					new OriginContext(context.getNode(), null),
        																					new Object[] {
        																						context.childDecoratedSynthesizedLazy(i_loc, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
        																						new StringCatter(";")
        																					}
        																					, null);
        																			}
        																		})}
        																		, null);
        																}
        															})
        														}
        														, null);
        										}
        									})
        								}
        								, null);
        						}
        					})
        				}
        				, null);
      }
      // Gives the grammar file and span of this equation so diagnostics can point back to it.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(150), Integer.valueOf(2), Integer.valueOf(150), Integer.valueOf(94), Integer.valueOf(5184), Integer.valueOf(5276));
      }
    };
    // The next several equations copy the statement's own inherited attributes unchanged to its
    // children. config, grammarName and env go to both `n` and `loc`, while compiledGrammars and
    // frame go only to `loc`.
    childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(82), Integer.valueOf(5279), Integer.valueOf(5359));
      }
    };
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(82), Integer.valueOf(5279), Integer.valueOf(5359));
      }
    };
    childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(82), Integer.valueOf(5279), Integer.valueOf(5359));
      }
    };
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(82), Integer.valueOf(5279), Integer.valueOf(5359));
      }
    };
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(82), Integer.valueOf(5279), Integer.valueOf(5359));
      }
    };
    childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(82), Integer.valueOf(5279), Integer.valueOf(5359));
      }
    };
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(82), Integer.valueOf(5279), Integer.valueOf(5359));
      }
    };
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(82), Integer.valueOf(5279), Integer.valueOf(5359));
      }
    };
    // The base of the errors collection is the errors of `loc`, and the pieces added below are
    // appended to it. The null check creates the collection only if no earlier block did.
    if(null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt])
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_loc).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(82), Integer.valueOf(5279), Integer.valueOf(5359));
        }
      }
    );
    // finalSubst is passed unchanged to `loc` and later also to the local check, so both see the
    // same final substitution.
    childInheritedAttributes[i_loc][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(82), Integer.valueOf(5279), Integer.valueOf(5359));
      }
    };
    // Adds a piece that reports an error when the surrounding frame does not permit actions.
    if(null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt])
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The frame is decorated with no inherited attributes supplied, and its permitActions
          // flag is read. When the flag is false, the piece is a one-element list holding an error
          // located at this statement; otherwise it is the empty list, which adds nothing.
          return !((Boolean)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)).booleanValue() ? new ConsCell (new Thunk(new Thunk.Evaluable() {
            @Override public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Semantic tokens may only be inserted in action blocks")); }
          }), ConsCell.nil) : ConsCell.nil;
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(153), Integer.valueOf(2), Integer.valueOf(156), Integer.valueOf(12), Integer.valueOf(5363), Integer.valueOf(5508));
        }
      }
    );
    // The translation emits the Java statement text "insertToken(new " + T + "(new
    // common.StringCatter(\"\"), " + L + "));". Here T is makeTerminalName applied to the full
    // name that `n`'s type lookup resolves, and L is the translation of `loc`. The cast to
    // StringCatter throws if loc's translation is some other type.
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("insertToken(new "), new StringCatter(PmakeTerminalName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          // The terminal name is wrapped in a Thunk, so the type lookup on `n` runs only when
          // makeTerminalName demands its argument.
          @Override public final Object eval() { return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup); }
        })), new StringCatter(new StringCatter("(new common.StringCatter(\"\"), "), new StringCatter((StringCatter)context.childDecorated(i_loc).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new StringCatter("));")))));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(158), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(137), Integer.valueOf(5512), Integer.valueOf(5647));
      }
    };
    // The local errCheck1 takes its final substitution straight from the statement's inherited
    // finalSubst.
    localInheritedAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(160), Integer.valueOf(42), Integer.valueOf(160), Integer.valueOf(80), Integer.valueOf(5691), Integer.valueOf(5729));
      }
    };
    // `loc` starts with no origin rules and is marked as not a root, since it sits inside a
    // statement.
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(162), Integer.valueOf(2), Integer.valueOf(162), Integer.valueOf(23), Integer.valueOf(5733), Integer.valueOf(5754));
      }
    };
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return false;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(163), Integer.valueOf(2), Integer.valueOf(163), Integer.valueOf(21), Integer.valueOf(5757), Integer.valueOf(5776));
      }
    };
    // Threads the first substitution pass. The statement's downSubst enters `loc`, loc's upSubst
    // becomes the local check's downSubst, and the check's upSubst becomes the statement's
    // upSubst. Breaking any link would let the check or the statement miss the substitutions `loc`
    // produced.
    childInheritedAttributes[i_loc][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(165), Integer.valueOf(2), Integer.valueOf(165), Integer.valueOf(56), Integer.valueOf(5780), Integer.valueOf(5834));
      }
    };
    localInheritedAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_loc).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(165), Integer.valueOf(2), Integer.valueOf(165), Integer.valueOf(56), Integer.valueOf(5780), Integer.valueOf(5834));
      }
    };
    // Because the result comes from the local check, reading upSubst forces both the check and
    // `loc`'s first pass.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(165), Integer.valueOf(2), Integer.valueOf(165), Integer.valueOf(56), Integer.valueOf(5780), Integer.valueOf(5834));
      }
    };
    // The second substitution pass goes through `loc` alone. downSubst2 is passed down unchanged,
    // and loc's upSubst2 comes back as the statement's upSubst2 without involving the local check.
    childInheritedAttributes[i_loc][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(166), Integer.valueOf(2), Integer.valueOf(166), Integer.valueOf(33), Integer.valueOf(5837), Integer.valueOf(5868));
      }
    };
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_loc).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(166), Integer.valueOf(2), Integer.valueOf(166), Integer.valueOf(33), Integer.valueOf(5837), Integer.valueOf(5868));
      }
    };
    // The local check compares `loc`'s type, passed lazily, with the nonterminal type
    // silver:core:Location with no type arguments. Its typeerror, leftpp and rightpp results drive
    // the error piece below.
    localAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pcheck(false, context.childDecoratedSynthesizedLazy(i_loc, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new PnonterminalType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Location"), ConsCell.nil, Boolean.valueOf(true), Boolean.valueOf(false)));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(168), Integer.valueOf(2), Integer.valueOf(168), Integer.valueOf(91), Integer.valueOf(5872), Integer.valueOf(5961));
      }
    };
    // Type-error piece. When the check reports typeerror, one error is located at `loc` rather
    // than at the statement, with the message "Semantic token position expected a <rightpp>, but
    // got <leftpp>"; otherwise the piece is the empty list.
    if(null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt])
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return ((Boolean)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell (new Thunk(new Thunk.Evaluable() {
            @Override public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_loc), new Thunk(new Thunk.Evaluable() {
              // The message is built inside a Thunk, so the pretty-printed types are computed only
              // if the error text is demanded.
              @Override public final Object eval() { return new StringCatter(new StringCatter("Semantic token position expected a "), new StringCatter((StringCatter)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck), new StringCatter(new StringCatter(", but got "), (StringCatter)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)))); }
            })
            ); }
          }), ConsCell.nil) : ConsCell.nil;
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(169), Integer.valueOf(2), Integer.valueOf(172), Integer.valueOf(12), Integer.valueOf(5964), Integer.valueOf(6136));
        }
      }
    );
  }
}
