/*
 * Builds one AGDcl tree node from five children (two name/type-list pairs and a list of messages)
 * and supplies its attribute equations to the attribute grammar runtime. A node is built through
 * the constructors, through the Factory as a unique invocation, or through the Prodleton's reify
 * and constructDirect. Each child is stored lazily and forced only when its getChild_ accessor
 * first runs. The static tables below are shared by every instance and are filled once by
 * initProductionAttributeDefinitions; the decorated-node machinery then reads them through
 * getSynthesized, getChildInheritedAttributes and the local-attribute getters. The equations yield
 * an unparse string, an empty occursDefs base, and an errors collection made of the message child,
 * the errors from looking up nt, and a check of the type-argument count and kinds against the
 * declaration found for nt.
 */
package silver.compiler.definition.core;

import common.StringCatter;

import silver.compiler.definition.env.PntDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Has no forward and takes no annotations, so apart from storing its children the node's behaviour
 * comes entirely from the static attribute tables, which initProductionAttributeDefinitions must
 * fill before decoration.
 */
public final class PerrorAttributionDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child positions used by getChild, getChildLazy and the per-child tables. They follow the order
   * of childNames and childTypes; for example i_nt = 2 picks the second QName, not the first.
   */
  public final static int i_at = 0;
  public final static int i_attl = 1;
  public final static int i_nt = 2;
  public final static int i_nttl = 3;
  public final static int i_msg = 4;
  public final static String[] childNames = { "at", "attl", "nt", "nttl", "msg" };
  /**
   * The msg entry is null because a message list is not a nonterminal. Consistent with that, the
   * static block allocates no inherited-attribute row for index 4, and isChildDecorable(4) returns
   * false.
   */
  public final static String[] childTypes = {
    "silver:compiler:definition:core:QName",
    "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
    "silver:compiler:definition:core:QName",
    "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
    null
  };
  /**
   * Sizes every per-local table below and is taken from the shared Init counter. occurs_local maps
   * each local index to the name that getNameOfLocalAttr returns.
   */
  public final static int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_errorAttributionDcl;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by AGDcl's synthesized-attribute numbers. An entry stays null until
   * initProductionAttributeDefinitions writes it, and getSynthesized returns the entry directly,
   * so an unfilled index yields null.
   */
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child. Rows 0 to 3 are sized in the static block by each child's
   * inherited-attribute count, and row 4 (msg) is left null.
   */
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by AGDcl's inherited-attribute count and returned as-is by
   * getForwardInheritedAttributes.
   */
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  public final static int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The rows must exist before initProductionAttributeDefinitions assigns equations into them.
    // Otherwise those assignments would index into a null row and throw NullPointerException.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
  }
  
  /**
   * Each field holds either an unevaluated thunk or, once its getter has run, the forced value.
   * This is why getChildLazy may return either form.
   */
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;
  private Object child_msg;
  
  /**
   * The main constructor. The other three supply a null origin, a false uniqueness flag, or both,
   * and then delegate here.
   */
  public PerrorAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_at, Object c_attl, Object c_nt, Object c_nttl, Object c_msg) {
    super(origin, isUniqueInvocation);
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
    this.child_msg = c_msg;
  }
  public PerrorAttributionDcl(final NOriginInfo origin, Object c_at, Object c_attl, Object c_nt, Object c_nttl, Object c_msg) {
    this(origin, false, c_at, c_attl, c_nt, c_nttl, c_msg);
  }
  public PerrorAttributionDcl(final boolean isUniqueInvocation, Object c_at, Object c_attl, Object c_nt, Object c_nttl, Object c_msg) {
    this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, c_msg);
  }
  public PerrorAttributionDcl(Object c_at, Object c_attl, Object c_nt, Object c_nttl, Object c_msg) {
    this(null, c_at, c_attl, c_nt, c_nttl, c_msg);
  }
  
  public final silver.compiler.definition.core.NQName getChild_at() {
    // demand forces a thunk, and the result is written back so later calls skip re-evaluation. The
    // cast throws ClassCastException if the stored value is not a QName.
    silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_at);
    child_at = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
    silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(child_attl);
    child_attl = result;
    return result;
  }
  public final silver.compiler.definition.core.NQName getChild_nt() {
    silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
    silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(child_nttl);
    child_nttl = result;
    return result;
  }
  /**
   * The message list is forced and cached the same way, but it is a plain cons list rather than a
   * decorable node.
   */
  public final common.ConsCell getChild_msg() {
    common.ConsCell result = (common.ConsCell) common.Util.demand(child_msg);
    child_msg = result;
    return result;
  }
  
  @Override
  public final PerrorAttributionDcl updateAnnos(final Object[] annos) {
    // With no annotations defined, a null array returns this node unchanged and any other array
    // must be empty. The rebuilt node keeps the origin and the same lazy children, but goes
    // through the constructor that marks it non-unique.
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;
    return new PerrorAttributionDcl(origin, child_at, child_attl, child_nt, child_nttl, child_msg);
  }
  
  /**
   * The single runtime descriptor for this production. getProdleton returns it, and it handles
   * reification and direct construction.
   */
  public final static common.RTTIManager.Prodleton<PerrorAttributionDcl> prodleton = new Prodleton();
  
  /**
   * A function value that builds this production from an array of five argument objects. See
   * Factory.invoke.
   */
  public final static common.NodeFactory<NAGDcl> factory = new Factory();
  
  public final static class Prodleton extends common.RTTIManager.Prodleton<PerrorAttributionDcl> {
    @Override
    public String getName() { return "silver:compiler:definition:core:errorAttributionDcl"; }
    
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    
    /**
     * Textual signature: four tree children plus a list of Message, producing an AGDcl. It matches
     * the curried type built in Factory.getType.
     */
    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs [silver:langutil:Message])"; }
    
    @Override
    public int getChildCount() { return 5; }
    
    @Override
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return occurs_inh; }
    
    @Override
    public String[] getChildNames() { return childNames; }
    
    @Override
    public String[] getChildTypes() { return childTypes; }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    
    @Override
    public PerrorAttributionDcl reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // The checks run in a fixed order (result type, child count, annotation names), and each
      // throws SilverError at the first mismatch before any child is reified. For example, four
      // child ASTs fail the count check with "expected 5 child(ren), but got 4."
      assert annotationNames.length == annotationASTs.length;
      
      // The requested result type must unify with AGDcl, the only type this production builds.
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorAttributionDcl AST.");
      
      if (childASTs.length != 5)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorAttributionDcl expected 5 child(ren), but got " + childASTs.length + ".");
      
      // The expected list is empty, so any supplied annotation name fails the equality check.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorAttributionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_at = null, c_attl = null, c_nt = null, c_nttl = null, c_msg = null;
      // Each child is reified against its declared type, in child order. A failure is rethrown
      // with the production name, the child's name, the child count 5 and the child's index, so
      // the trace shows which child broke; here index 0 is at.
      try {
        c_at = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "at", 5, 0, e);
      }
      try {
        c_attl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "attl", 5, 1, e);
      }
      try {
        c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "nt", 5, 2, e);
      }
      try {
        c_nttl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "nttl", 5, 3, e);
      }
      try {
        // The message child is reified against the list type applied to Message, matching the
        // [Message] in the signature. This is the only child that is not a nonterminal.
        c_msg = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "msg", 5, 4, e);
      }
      
      // The new node's origin records the source AST and the rule list, marked as set from
      // reification.
      return new PerrorAttributionDcl(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl, c_msg);
    }
    
    @Override
    public PerrorAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      // Reads children by position in the order at, attl, nt, nttl, msg, so the array needs at
      // least five entries or it throws ArrayIndexOutOfBoundsException. The annos array is not
      // read, and the node gets a null origin and is non-unique.
      int counter = 0;
      Object c_at = children[counter];
      counter++;
      Object c_attl = children[counter];
      counter++;
      Object c_nt = children[counter];
      counter++;
      Object c_nttl = children[counter];
      counter++;
      Object c_msg = children[counter];
      counter++;
      counter = 0;
      return new PerrorAttributionDcl(c_at, c_attl, c_nt, c_nttl, c_msg);
    }
  }
  
  @Override
  public common.RTTIManager.Prodleton<PerrorAttributionDcl> getProdleton() {
    return prodleton;
  }
  
  public final static class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this marks the node as a unique invocation and gives it a fresh
      // construction origin from the calling context. The annotations argument is ignored.
      return new PerrorAttributionDcl(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3], children[4]);
    }
    
    /**
     * Curried type: a five-argument function type applied in turn to QName, BracketedOptTypeExprs,
     * QName, BracketedOptTypeExprs and the list of Message, with AGDcl as the result.
     */
    @Override
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep( new common.AppTypeRep( new common.AppTypeRep( new common.AppTypeRep( new common.AppTypeRep( new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs") ), new common.BaseTypeRep("silver:compiler:definition:core:QName") ), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs") ), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
    
    @Override
    public final String toString() { return "silver:compiler:definition:core:errorAttributionDcl"; }
  }
  
  @Override
  public String getName() { return "silver:compiler:definition:core:errorAttributionDcl"; }
  
  @Override
  public Object getChild(final int index) {
    // Forces and caches the child through its typed getter. An index outside 0 to 4 returns null
    // rather than throwing.
    switch (index) {
      case 0: return getChild_at();
      case 1: return getChild_attl();
      case 2: return getChild_nt();
      case 3: return getChild_nttl();
      case 4: return getChild_msg();
    }
    return null;
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, so the result is still a thunk if the child has
    // never been demanded.
    switch (index) {
      case 0: return child_at;
      case 1: return child_attl;
      case 2: return child_nt;
      case 3: return child_nttl;
      case 4: return child_msg;
    }
    return null;
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "at";
      case 1: return "attl";
      case 2: return "nt";
      case 3: return "nttl";
      case 4: return "msg";
    }
    return null;
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // Only the four tree children are decorated. The message list at index 4 is used undecorated,
    // which is why the errors equation reads it with childAsIs.
    switch (index) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      case 3: return true;
      case 4: return false;
    }
    return false;
  }
  
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index, valid or not, returns null.
    switch (index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of the four decorated children, as the
    // decorated context sees them. msg is passed through unchanged because it is never decorated.
    return new PerrorAttributionDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_msg);
  }
  
  @Override
  public boolean hasForward() {
    // Always false. The runtime therefore uses this production's own equations and does not build
    // a forward tree.
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reaching this means a caller ignored hasForward returning false, so it fails loudly instead
    // of returning a node.
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:definition:core:errorAttributionDcl" + " erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  
  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  
  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  @Override
  public NAGDcl duplicate(common.Node redex, common.ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the new origin records both this node and the redex, together with the notes.
    // Without one, it records only this node and the notes.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    
    // Forces the four tree children and duplicates each recursively with no redex. The message
    // list is shared rather than copied, and the uniqueness flag carries over.
    return new PerrorAttributionDcl(oi, isUnique, getChild_at().duplicate(null, notes), getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes), child_msg);
  }
  
  @Override
  public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) { return new PerrorAttributionDcl(oi, isUnique, child_at, child_attl, child_nt, child_nttl, child_msg); }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Must run before any instance is decorated, since every equation of this production lives in
   * the static tables written here. Collection attributes are created only when their slot is
   * still null and are then extended with setBase or addPiece, so the four errors pieces below
   * accumulate in one collection whichever piece runs first.
   */
  static void initProductionAttributeDefinitions() {
    // Builds the text by right-nested lazy appends: "attribute ", at's unparse, attl's unparse, "
    // occurs on ", nt's unparse, nttl's unparse and ";". For instance, if at unparses as a, nt as
    // T and both type lists unparse to empty strings, the result is "attribute a occurs on T;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.StringCatter("attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.StringCatter(" occurs on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.StringCatter(";")}, null);
              } })}, null);
            } })}, null);
          } })}, null);
        } })}, null);
      } })}, null);
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 151, 2, 151, 113, 7215, 7326); } };
    
    // The base value is the empty list, so the piece set here contributes no occurs definitions.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAoccursDefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return common.ConsCell.nil;
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 152, 2, 152, 23, 7329, 7350); } });
    
    // First errors piece: the message list child, included unchanged. The line after creates the
    // collection if no earlier piece has done so.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childAsIs(4);
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 153, 2, 153, 20, 7353, 7371); } });
    
    // nttl receives the parent's env as its initialEnv, the starting point for what it
    // synthesizes.
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 155, 2, 155, 28, 7377, 7403); } };
    // at is resolved in the parent's env.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 156, 2, 156, 19, 7406, 7423); } };
    // attl's env is not the parent's env but whatever nttl synthesizes as envBindingTyVars.
    // Evaluating it therefore decorates nttl first, and attl sees the names nttl adds.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 157, 2, 157, 35, 7426, 7459); } };
    // nt is resolved in the parent's env, the same as at.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 158, 2, 158, 19, 7462, 7479); } };
    // nttl's env is also its own synthesized envBindingTyVars. nttl thus gets two different
    // inherited environments: initialEnv from the parent, and env from itself.
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 159, 2, 159, 35, 7482, 7515); } };
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Second errors piece: joins the errors from nt's type lookup with nttl's errorsTyVars using
      // list append, so lookup errors come first. For example, one lookup error and two
      // type-variable errors give a three-element list in that order.
      return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new common.OriginContext(context.getNode(),null).attrAccessCopy((NQNameLookup)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      } }), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 162, 2, 166, 22, 7577, 7755); } });
    
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Checks the type arguments given for the nonterminal against the number and kinds of its declared type variables
      return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      // The declarations found by looking nt up as a type. Only the head of this list is examined
      // by the match below.
      final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)new common.OriginContext(context.getNode(),null).attrAccessCopy((NQNameLookup)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
      } });
      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      // Without a matching declaration no errors are reported
      final common.Thunk<common.ConsCell> matchFail0 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(),null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:OccursDcl.sv:170:4\n")));
      } });
      return common.ConsCell.nil;
      } }).eval();
      } });
      // A non-empty dcls list has its head decorated with this node as the parent context and
      // matched against ntDcl. An empty list goes straight to matchFail0.
      return new common.PatternLazy<common.ConsCell, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
      final common.ConsCell scrutinee = scrutineeIter;
      if (!scrutineeIter.nil()) {
      // Only the first declaration is checked, so any later entries in dcls never affect the
      // errors.
      final common.Thunk<silver.compiler.definition.env.NTypeDclInfo> head = new common.Thunk<silver.compiler.definition.env.NTypeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NTypeDclInfo>() { public final silver.compiler.definition.env.NTypeDclInfo eval() {
      return (silver.compiler.definition.env.NTypeDclInfo)scrutinee.head();
      } });
      new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return scrutinee.tail();
      } });
      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      final common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)matchFail0.eval();
      } });
      // Loops down the head's forward chain. If the node is not an ntDcl but forwards, the forward
      // is tried next, until an ntDcl matches or a node without a forward ends the search.
      return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
      while (true) {
      final common.DecoratedNode scrutinee = scrutineeIter;
      final common.Node scrutineeNode = scrutinee.getNode();
      // Only an ntDcl node matches. Its second child, ks, is the list of declared kinds used by
      // both guards below.
      if (scrutineeNode instanceof PntDcl) {
      new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
      return (StringCatter)scrutinee.childAsIs(0);
      } });
      final common.Thunk<common.ConsCell> ks = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)scrutinee.childAsIs(1);
      } });
      new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      return (Boolean)scrutinee.childAsIs(2);
      } });
      new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      return (Boolean)scrutinee.childAsIs(3);
      } });
      new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      return (Boolean)scrutinee.childAsIs(4);
      } });
      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      // matchFail2 through matchFail7 each just evaluate the previous fallback. When both guards
      // below are false, the result is therefore matchFail0's empty list, meaning no error.
      final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)matchFail1.eval();
      } });
      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)matchFail2.eval();
      } });
      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)matchFail3.eval();
      } });
      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)matchFail4.eval();
      } });
      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      final common.Thunk<common.ConsCell> matchFail6 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)matchFail5.eval();
      } });
      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      final common.Thunk<common.ConsCell> matchFail7 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)matchFail6.eval();
      } });
      // Number of declared type variables differs from the number of given types
      return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      final common.Thunk<common.ConsCell> ksLength = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)ks.eval();
      } });
      // Both lengths come from the List Length instance and are compared as ints. For example, ks
      // of length 2 against one type given in nttl makes this guard true, and the kind check is
      // skipped.
      return ((Integer)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(),null), new Object[]{ksLength}, null)).intValue() != ((Integer)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null)).intValue();
      } }).eval()).booleanValue()
      ? (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      // Produces a one-element list whose error is attached to nt's origin. With ks of length 2,
      // nt named T and one type supplied, the message reads "T expects 2 type variables, but 1
      // were provided."
      final common.Thunk<common.ConsCell> ksCount = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)ks.eval();
      } });
      return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(),null), context.childDecoratedLazy(2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.StringCatter(" expects "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(),null), new Object[]{ksCount}, null);
      } })}, null);
      } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.StringCatter(" type variables, but "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
      } })}, null);
      } }), new common.StringCatter(" were provided.")}, null);
      } })}, null);
      } })}, null);
      } })}, null);
      } })}, null);
      } }));
      } }), common.ConsCell.nil);
      } }).eval()
      // Declared kinds differ from the kinds of the given types
      : ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      // Reached only when the counts agree. Each given type is mapped to its kindrep, and the
      // result is compared with ks through the List Eq instance built from Kind's compareTo and
      // isEqual; neq is true if any position differs.
      final common.Thunk<common.ConsCell> ksCompare = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)ks.eval();
      } });
      return (Boolean)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq())).invoke(new common.OriginContext(context.getNode(),null), new Object[]{ksCompare, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.NodeFactory<silver.compiler.definition.type.NKind>() { public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, Object[] args, Object[] namedArgs) { return originCtx.<silver.compiler.definition.type.NKind> attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); } public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); } public final String toString() { return "lambda at silver:compiler:definition:core:OccursDcl.sv:175:48"; } }, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
      } })}, null);
      } }).eval()).booleanValue()
      ? (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      // Produces a one-element list with an error at nt's origin. The error gives the kind implied
      // by the declaration and the kinds of the types actually supplied.
      final common.Thunk<common.ConsCell> ksFold = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
      return (common.ConsCell)ks.eval();
      } });
      return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(),null), context.childDecoratedLazy(2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.StringCatter(" had kind "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      // The nonterminal's full kind is rebuilt by folding arrowKind over ks from the right,
      // starting at starKind. With ks = [k1, k2] this gives arrowKind(k1, arrowKind(k2,
      // starKind)), which is then decorated and printed through typepp.
      return ((common.Decorable)common.Util.uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(),null), silver.compiler.definition.type.ParrowKind.factory, new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false), ksFold))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
      } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.StringCatter(" but type variable(s) have kind(s) "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      // The supplied kinds are joined with ", ". Each type in nttl is passed through kindrep and
      // then prettyKind, and the sentence ends with a period.
      return silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(),null), new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      // compose applies the kindrep lambda first and prettyKind second, so each element becomes
      // the printed kind of one supplied type.
      return common.Util.uncheckedCast(silver.core.Pcompose.invoke(new common.OriginContext(context.getNode(),null), silver.compiler.definition.type.PprettyKind.factory, new common.NodeFactory<silver.compiler.definition.type.NKind>() { public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, Object[] args, Object[] namedArgs) { return originCtx.<silver.compiler.definition.type.NKind> attrAccessCopy((silver.compiler.definition.type.NKind)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); } public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")); } public final String toString() { return "lambda at silver:compiler:definition:core:OccursDcl.sv:170:4"; } }));
      } }), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
      } }));
      } }), new common.StringCatter(".")}, null);
      } })}, null);
      } })}, null);
      } })}, null);
      } })}, null);
      } }));
      } }), common.ConsCell.nil);
      } }).eval()
      : matchFail7.eval();
      } }).eval();
      } }).eval();
      } }).eval();
      } }).eval();
      } }).eval();
      } }).eval();
      }
      // Neither this node nor any node before it on the forward chain was an ntDcl, so the result
      // is matchFail1, which resolves to the empty list.
      if (!scrutineeIter.getNode().hasForward()) {
      return (common.ConsCell)matchFail1.eval();
      }
      // Repeat the ntDcl test on the forwarded node.
      scrutineeIter = scrutineeIter.forward();
      }
      } }.eval(context, ((common.Decorable)head.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
      } }).eval();
      }
      // An empty dcls list ends in the same fallback as a failed ntDcl match.
      return (common.ConsCell)matchFail0.eval();
      } }.eval(context, (common.ConsCell)matchExpr.eval());
      } }).eval();
      } }).eval();
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 169, 2, 180, 8, 7833, 8444); } });
    
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The final errors piece is the empty list, so it adds nothing to the collection.
      return common.ConsCell.nil;
    } public NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), 183, 2, 184, 67, 8473, 8594); } });
    
  }
  
}
