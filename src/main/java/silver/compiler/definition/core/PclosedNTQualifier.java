/*
 * Represents one step in a list of nonterminal declaration qualifiers: a 'closed' keyword token
 * followed by the rest of the list. Both children are held as possibly unevaluated values that are
 * forced and cached the first time they are read. Shared static tables hold the attribute
 * equations, which initProductionAttributeDefinitions fills by adding two pieces: the closed
 * attribute is set to true, and errors gets a "Duplicate 'closed' qualifier" message when the rest
 * of the list already reports closed. The nested Prodleton rebuilds a node from a reflected AST
 * after checking its type, child count and annotations, while Factory builds one from a plain
 * children array with a fresh construction origin.
 */
package silver.compiler.definition.core;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PclosedNTQualifier extends NNTDeclQualifiers {
  /**
   * Child index constants: 0 is the keyword token and 1 is the remaining qualifiers. The switch
   * cases in getNameOfChild, getChild and getChildLazy use the same numbering.
   */
  public static final int i__G_1 = 0;
  public static final int i_rest = 1;
  public static final String[] childNames = {  "_G_1","rest" };
  /**
   * The token child's type entry is null, while the rest child names its nonterminal type.
   */
  public static final String[] childTypes = {  null,"silver:compiler:definition:core:NTDeclQualifiers" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_closedNTQualifier;
  public static final String[] occurs_local = new String[num_local_attrs];
  // initialize synthesized attributes
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only child 1 gets an inherited-attribute array, because child 0 is a token and
   * isChildDecorable reports it as not decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }
  // initialize local attributes
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // initialize inherited attributes
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final  int[] childInhContextTypeVars = {-1,-1};
  public static final  int[] localInhContextTypeVars = new int[num_local_attrs];
  // setup child fields
  private Object child_closed;
  private Object child_rest;
  
  public static final RTTIManager.Prodleton<PclosedNTQualifier>  prodleton = new Prodleton();
  public static final NodeFactory<NNTDeclQualifiers>  factory = new Factory();

  
  /**
   * Primary constructor. The other three overloads fill in a null origin and/or isUniqueInvocation
   * = false.
   */
  public  PclosedNTQualifier(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_closed , final Object c_rest ) {
  	super(origin,isUniqueInvocation);
  	child_closed = c_closed;
  	child_rest = c_rest;
  }
  public   PclosedNTQualifier(final NOriginInfo origin,final Object c_closed , final Object c_rest ) {
  	this(origin ,false, c_closed, c_rest );
  }
  public   PclosedNTQualifier(final boolean isUniqueInvocation,final Object c_closed , final Object c_rest ) {
    this(null, isUniqueInvocation, c_closed, c_rest);
  }
  public   PclosedNTQualifier(final Object c_closed , final Object c_rest ) {
    this(null , c_closed, c_rest);
  }

  public final TClosed_kwd getChild__G_1(){
    // Util.demand forces the stored value, and writing the result back means later calls start
    // from the already-forced object.
    final TClosed_kwd result = (TClosed_kwd) Util.demand(child_closed);
    child_closed = result;
    return result;
  }
  public final NNTDeclQualifiers getChild_rest(){
    final NNTDeclQualifiers result = (NNTDeclQualifiers) Util.demand(child_rest);
    child_rest = result;
    return result;
  }

  /**
   * The production has no annotations. A null array returns this unchanged; any other array must
   * be empty and yields a fresh copy with the same origin and the same unforced children.
   */
  public final PclosedNTQualifier updateAnnos(final Object[] annos){
    assert(!isUnique);
    if (annos == null) {
    	return this;
    }
    assert(annos.length == 0);
    return new PclosedNTQualifier(origin ,child_closed, child_rest);
  }
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "_G_1";
      case 1:
        return "rest";
      default:
        return null;
    }
  }

  public boolean isChildDecorable(final int index){
    switch (index) {
      case 0:
        return false;
      case 1:
        return true;
      default:
        return false;
    }
  }

  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild__G_1();
      case 1:
        return getChild_rest();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored fields as they are, without forcing them.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_closed;
      case 1:
        return child_rest;
      default:
        return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index){
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
  	return 2;
  }
  public Lazy getSynthesized(final int attrIndex){
    return synthesizedAttributes[attrIndex];
  }
  public Lazy[] getLocalInheritedAttributes(final int key){
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key){
    return childInheritedAttributes[key];
  }
  /**
   * Keeps the token child as stored and replaces child 1 with the undecorated form that the
   * context supplies for that index.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PclosedNTQualifier(origin, child_closed, context.childUndecoratedLazy(1));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so reaching this method signals an internal inconsistency and it
   * always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:closedNTQualifier erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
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
  public final int getNumberOfLocalAttrs(){
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index){
  	return occurs_local[index];
  }

  public String getName() { return "silver:compiler:definition:core:closedNTQualifier"; }
  
  /**
   * The new origin info records this node as the origin, and also the redex when one is given. The
   * token child is reused as it stands. The rest child is forced and duplicated recursively with a
   * null redex, so only the top node carries redex information, while the same notes are passed
   * down.
   */
  public NNTDeclQualifiers duplicate(final Node redex, final ConsCell notes) {
  	NOriginInfo oi;
  	if (redex != null) {
  		oi = new PoriginAndRedexOriginInfo(this, redex, (common.ConsCell)notes, (Object)(Boolean)true, (common.ConsCell)notes , OriginsUtil.SET_AT_NEW_OIT);
  	} else {
  		oi = new PoriginOriginInfo(this, (Object)(Boolean)true, (common.ConsCell)notes , OriginsUtil.SET_AT_NEW_OIT);
  	}
  	return new PclosedNTQualifier(oi, isUnique, /* dup atom */ child_closed, /* dup nonterminal */ (NNTDeclQualifiers)((NNTDeclQualifiers)getChild_rest()).duplicate(null , notes));
  }
  @Override
  public NNTDeclQualifiers updateOriginInfo(NOriginInfo oi){
    return new PclosedNTQualifier(oi, isUnique, child_closed, child_rest);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
  }
  public RTTIManager.Prodleton<PclosedNTQualifier> getProdleton() { return prodleton; }
  
  /**
   * The null checks create each collection-attribute holder only on first use. However, every call
   * appends another piece to the shared static table.
   */
  static void initProductionAttributeDefinitions() { 
    if (synthesizedAttributes[Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers] = new CAclosed(Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers]).addPiece(
      /* top::NTDeclQualifiers ::= */
      new Lazy() {
        // This production's contribution to closed is the constant true, independent of the
        // context.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return true;
        }
        // Points at the grammar source range that defines this equation, for use in diagnostics.
        public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), (Integer)Integer.valueOf(78), (Integer)Integer.valueOf(2), (Integer)Integer.valueOf(78), (Integer)Integer.valueOf(21), (Integer)Integer.valueOf(2534), (Integer)Integer.valueOf(2553)); }
      }
    );
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers]).addPiece(
      /* top::NTDeclQualifiers ::= */
      new Lazy() {
        // Decorates child 1 and reads its closed attribute. If that is true, the result is a
        // one-element list holding a lazily built error; otherwise it is the empty list. For
        // example, if the qualifiers after this keyword evaluate closed to true, this node
        // contributes exactly one error; if false, it contributes none.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Reports an error when the remaining qualifiers already contain 'closed'
          return ((Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers)).booleanValue() ? new ConsCell((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            // The message is built only when the list element is demanded. It uses a fresh origin
            // context rooted at this node, so the error is attributed to this qualifier.
            public final Object eval() {
              return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Duplicate 'closed' qualifier"));
            }
          })), ConsCell.nil) : (/* Reference to  [] */ ConsCell.nil);
        }
        // Source range of the errors equation in the grammar, used when reporting where this piece
        // came from.
        public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), (Integer)Integer.valueOf(79), (Integer)Integer.valueOf(2), (Integer)Integer.valueOf(79), (Integer)Integer.valueOf(97), (Integer)Integer.valueOf(2556), (Integer)Integer.valueOf(2651)); }
      }
    );
  }
  
  /**
   * Runtime type information for {@link PclosedNTQualifier}, including
   * reification of an AST into a {@link PclosedNTQualifier} node.
   * Reification throws a {@link SilverError} if the AST does not represent
   * such a node.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PclosedNTQualifier> {
    public Prodleton() {}
    /**
     * Validation runs in a fixed order: annotation arrays of equal length, result type, exactly
     * two children, then no annotations. Only after these checks are the children reified.
     */
    public PclosedNTQualifier reify(final NAST origAST, final ConsCell occursCtx, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
      // Fails when the requested result type cannot unify with NTDeclQualifiers, for example when
      // a different nonterminal is being rebuilt from this production's AST.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError( "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:closedNTQualifier AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError( "Production silver:compiler:definition:core:closedNTQualifier expected 2 child(ren), but got " + childASTs.length + "." );
      }
      // The expected annotation list is empty, so any annotation name makes the arrays unequal and
      // reification fails.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError( "Production silver:compiler:definition:core:closedNTQualifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "." );
      }
      Object c_closed=null;
      // A reification failure in child 0 is rethrown wrapped with the production name, the child
      // name, the child count 2 and index 0, so the error trace shows which child was bad.
      try {
        c_closed = Reflection.reify(occursCtx, new BaseTypeRep("silver:compiler:definition:core:Closed_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:closedNTQualifier", "_G_1", 2, 0, e);
      }
      Object c_rest=null;
      try {
        // Same wrapping as child 0, but tagged with child name rest and index 1.
        c_rest = Reflection.reify(occursCtx, new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:closedNTQualifier", "rest", 2, 1, e);
      }
      // The origin info points at the source AST and is marked as coming from reification rather
      // than from ordinary construction.
      return new PclosedNTQualifier( new PoriginOriginInfo(origAST, (Object)(Boolean)true, (common.ConsCell)occursCtx , OriginsUtil.SET_FROM_REIFICATION_OIT), c_closed, c_rest );
    }
    /**
     * Takes children[0] and children[1] in order, ignores annos, and uses the constructor without
     * origin info.
     */
    public PclosedNTQualifier constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_closed = children[counter];
      counter++;
      final Object c_rest = children[counter];
      counter++;
      counter = 0;
      return new PclosedNTQualifier(c_closed, c_rest);
    }
    public String getName() { return "silver:compiler:definition:core:closedNTQualifier"; }
    /**
     * Links this production to the shared runtime type data of its nonterminal, NTDeclQualifiers.
     */
    public RTTIManager.Nonterminalton<NNTDeclQualifiers> getNonterminalton() { return NNTDeclQualifiers.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:core:NTDeclQualifiers ::= silver:compiler:definition:core:Closed_kwd silver:compiler:definition:core:NTDeclQualifiers)"; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PclosedNTQualifier.occurs_inh; }
    public String[] getChildNames() { return PclosedNTQualifier.childNames; }
    public String[] getChildTypes() { return PclosedNTQualifier.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PclosedNTQualifier.childInheritedAttributes; }
  }
  
  public final static class Factory extends NodeFactory<NNTDeclQualifiers> {
    public Factory() {}
    /**
     * Annotations are ignored. The origin comes from the caller's origin context, and the node is
     * created as non-unique.
     */
    public final NNTDeclQualifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PclosedNTQualifier(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes a two-argument function type that takes a Closed_kwd and an NTDeclQualifiers and
      // returns an NTDeclQualifiers. It is built as nested applications on a two-parameter
      // function constructor.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:definition:core:Closed_kwd")),new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")),new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:closedNTQualifier";
    }
  }
}
