/*
 * Defines the syntax-tree production for a definition left-hand side that names a child q together
 * with an attribute attr, plus the equations that give its attributes. Each node holds the two
 * children lazily. All attribute behaviour lives in static tables indexed by slots from Init,
 * which every instance shares. initProductionAttributeDefinitions must run before any node is
 * evaluated, because the lookup methods only read those tables. Nodes are built by the
 * constructors, by the Factory during evaluation, or by the Prodleton during reification and
 * direct construction. The errors attribute collects two independent checks, and the other
 * synthesized attributes mostly read through to the children.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PprettyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production node whose children are both decorated nodes; it never forwards, so undecoration goes
 * through the forward parent held by the decoration context.
 */
public final class PchildTransAttrDefLHS extends NDefLHS {
  
  /**
   * Child slots used by childDecorated, childInheritedAttributes and the indexed accessors below;
   * q is 0 and attr is 1.
   */
  public static final int i_q = 0;
  public static final int i_attr = 1;
  public static final String[] childNames = new String[] {"q", "attr"};
  /**
   * Both entries are null; getChildTypes hands this array to runtime type queries as it stands.
   */
  public static final String[] childTypes = new String[] {null, null};
  /**
   * Number of locals this production owns, which are existingProblems and ty; every local table
   * below is sized from this count and indexed by Init slots.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_childTransAttrDefLHS;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equation table indexed by synthesized-attribute slot; a slot that
   * initProductionAttributeDefinitions never fills stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Per-child inherited equation tables, sized by each child's nonterminal; no equations are
   * written into them here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Outer index follows i_q and i_attr, so the inner array sizes must match the QName and
    // QNameAttrOccur nonterminals respectively.
    childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PchildTransAttrDefLHS.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PchildTransAttrDefLHS.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PchildTransAttrDefLHS.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PchildTransAttrDefLHS.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PchildTransAttrDefLHS.num_local_attrs];
  /**
   * A value of -1 for both children marks that neither child takes inherited-context type
   * variables.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[PchildTransAttrDefLHS.num_local_attrs];
  /**
   * Holds either a not-yet-demanded value or, after the first getter call, the DecoratedNode it
   * produced.
   */
  private Object child_q;
  private Object child_attr;
  
  
  /**
   * Full constructor that the other constructors funnel into; children are stored as given and are
   * only forced when a getter is called.
   */
  public PchildTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
    super(origin, isUniqueInvocation);
    this.child_q = c_q;
    this.child_attr = c_attr;
    
  }
  /**
   * Non-unique construction with an explicit origin.
   */
  public PchildTransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {
    this(origin, false, c_q, c_attr);
  }
  /**
   * Construction without origin information; the origin passed up is null.
   */
  public PchildTransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
    this(null, isUniqueInvocation, c_q, c_attr);
  }
  /**
   * Plainest form, with no origin and not unique.
   */
  public PchildTransAttrDefLHS(final Object c_q, final Object c_attr) {
    this(null, c_q, c_attr);
  }
  /**
   * Forces the child through Util.demand and writes the result back, so later calls skip
   * evaluation and getChildLazy then returns the decorated node itself.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_q);
      child_q = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern as getChild_q, applied to the attr child.
   */
  public final DecoratedNode getChild_attr() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
      child_attr = result;
    return result;
  }
  /**
   * The production has no annotations, so the only accepted input is null or an empty array.
   * Calling this on a unique node trips the assertion.
   */
  public final PchildTransAttrDefLHS updateAnnos(final Object[] annos) {
    assert !(isUnique);
    // Null means no annotation changes, so the same node is reused.
    if(annos == null)
      return this;
    else {
      assert annos.length == 0;
      
      // The copy keeps the origin and the raw children but passes through the three-argument
      // constructor, so isUnique becomes false.
      return new PchildTransAttrDefLHS(this.origin, this.child_q, this.child_attr);
    }
  }
  
  /**
   * Indices outside 0 and 1 give null instead of throwing.
   */
  @Override
  public String getNameOfChild(int i)
  {
    switch(i) {
    case 0: return "q";
    case 1: return "attr";
    default: return null;
    }
  }
  /**
   * Both children are decorable; any other index reports false.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }
  
  /**
   * Unlike getChildLazy, this forces the child and caches the result.
   */
  @Override
  public Object getChild(int i) {
    switch(i) {
    case 0: return getChild_q();
    case 1: return getChild_attr();
    default: return null;
    }
  }
  
  /**
   * Returns the stored field unforced, which is a pending value before the first getter call and a
   * DecoratedNode after it.
   */
  @Override
  public Object getChildLazy(int i) {
    switch(i) {
    case 0: return child_q;
    case 1: return child_attr;
    default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(int i)
  {
    switch(i) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Index is an Init synthesized slot; the entry is null when this production gives no equation
   * for that attribute.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return PchildTransAttrDefLHS.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return PchildTransAttrDefLHS.localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return PchildTransAttrDefLHS.childInheritedAttributes[index];
  }
  
  /**
   * Undecoration defers to the forward parent of the context, because this node has no undecorated
   * form of its own to return.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  /**
   * Always false, which keeps callers away from evalForward and forwardInheritedAttributes.
   */
  public boolean hasForward() { return false; }
  
  /**
   * Reached only if a caller ignores hasForward; it fails loudly rather than building a forward
   * tree.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:childTransAttrDefLHS erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PchildTransAttrDefLHS.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return PchildTransAttrDefLHS.localIsForward[index];
  }
  
  public boolean isLocalDecorable(final int index) {
    return PchildTransAttrDefLHS.localDecorable[index];
  }
  
  public Lazy getLocal(final int index) {
    return PchildTransAttrDefLHS.localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return PchildTransAttrDefLHS.localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() {
    return PchildTransAttrDefLHS.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PchildTransAttrDefLHS.occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:core:childTransAttrDefLHS";
  }
  
  /**
   * The copy reuses the same child objects and uniqueness. Only the origin changes: it points at
   * this node, and at newRedex when one is given.
   */
  @Override
  public NDefLHS duplicate(Node newRedex, ConsCell newSubstitutions) {
    NOriginInfo oi;
    // A non-null redex picks the origin kind that records both the source node and the redex;
    // otherwise only the source is recorded.
    if(newRedex != null) {
      oi = new PoriginAndRedexOriginInfo(this, newRedex, newSubstitutions,
          Boolean.TRUE, newSubstitutions, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.TRUE, newSubstitutions,
          OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PchildTransAttrDefLHS(oi, this.isUnique, this.child_q, this.child_attr);
  }
  
  /**
   * Copies the node with the given origin; children and uniqueness are kept.
   */
  @Override
  public NDefLHS updateOriginInfo(NOriginInfo oi) {
    return new PchildTransAttrDefLHS(oi, this.isUnique, this.child_q, this.child_attr);
  }
  
  /**
   * Runtime type of every node of this production, the plain DefLHS nonterminal with no type
   * arguments.
   */
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:DefLHS"); }
  
  /**
   * Runtime descriptor of the production, used to rebuild nodes from AST values and to answer
   * reflective queries about arity and names.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PchildTransAttrDefLHS> {
    
    /**
     * Checks the requested type, the child count and the annotation list in that order before
     * reifying any child, so a malformed AST fails early with a message that names this
     * production.
     */
    @Override
    public PchildTransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
      // Unification can bind type variables inside resultType; a mismatch raises a SilverError,
      // for example when a QName is requested from this AST.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:childTransAttrDefLHS AST.");
      
      if(childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:core:childTransAttrDefLHS expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {};
      
      // The expected list is empty, so any annotation name at all is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:childTransAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), "+"but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_q = null;
      
      // Each child is reified as a decorated value of its nonterminal, matching the Decorated
      // child types in the signature.
      try {
        c_q = Reflection.reify(
            rules,
            new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")),
            childASTs[0]
          );
      }
      catch(SilverException e) {
        // Wraps the failure with the production name, the child name, the child count of 2 and the
        // failing position 0, so nested reification errors form a readable trace.
        throw new ChildReifyTraceException("silver:compiler:definition:core:childTransAttrDefLHS", "q", 2, 0, e);
      }
      Object c_attr = null;
      
      try {
        c_attr = Reflection.reify(
            rules,
            new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),
            childASTs[1]
          );
      }
      catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:childTransAttrDefLHS", "attr", 2, 1, e);
      }
      
      // The rebuilt node records the AST and the rules as its origin, marked as set from
      // reification.
      return new PchildTransAttrDefLHS(
          new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_q,
          c_attr
        );
    }
    
    /**
     * Children are taken positionally, q first and then attr; annos is not read.
     */
    @Override
    public PchildTransAttrDefLHS constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_q = children[counter];
      counter++;
      final Object c_attr = children[counter];
      counter++;
      
      counter = 0;
      
      return new PchildTransAttrDefLHS(c_q,
          c_attr
        );
    }
    
    public String getName() { return "silver:compiler:definition:core:childTransAttrDefLHS"; }
    /**
     * Links the production to the shared DefLHS nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() { return silver.compiler.definition.core.NDefLHS.nonterminalton; }
    /**
     * Printable signature; both children are decorated with an empty inherited set.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})"; }
    public int getChildCount()  { return 2; }
    public int getAnnoCount()   { return 0; }
    public String[] getOccursInh()  { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * Every instance returns the one shared static descriptor.
   */
  public RTTIManager.Prodleton<PchildTransAttrDefLHS> getProdleton() {
    return PchildTransAttrDefLHS.prodleton;
  }
  public static final RTTIManager.Prodleton<PchildTransAttrDefLHS> prodleton = new PchildTransAttrDefLHS.Prodleton();
  
  /**
   * Function-value form of the production, used when it is applied during evaluation.
   */
  public static final class Factory extends NodeFactory<NDefLHS> {
    public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Nodes from the factory are unique invocations, and their origin comes from the caller's
      // context; annotations are ignored because there are none.
      return new PchildTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
    }
    /**
     * Curried function type: Decorated QName, then Decorated QNameAttrOccur, giving DefLHS, with
     * two parameters and no named ones.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
    }
    public final String toString() { return "silver:compiler:definition:core:childTransAttrDefLHS"; }
  }
  public static final NodeFactory<NDefLHS> factory = new Factory();
  
  /**
   * Fills the shared equation tables; it must run once before evaluation, since every
   * getSynthesized and getLocal call only reads what is stored here. Each block reports its span
   * in the grammar source through getSourceLocation for diagnostics.
   */
  static void initProductionAttributeDefinitions() {
    {
      // name is copied straight from the q child.
      final int index = silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS;
      PchildTransAttrDefLHS.synthesizedAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(PchildTransAttrDefLHS.i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
        }
        // Source span used when this equation is reported in diagnostics.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 568, 2, 568, 20, 19572, 19590);
        }
      };
      
    }
    {
      // unparse joins the two children's unparse strings with a dot: q "c" with attr "a" gives
      // "c.a".
      final int index = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS;
      PchildTransAttrDefLHS.synthesizedAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new StringCatter((StringCatter)context.childDecorated(PchildTransAttrDefLHS.i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("."), (StringCatter)context.childDecorated(PchildTransAttrDefLHS.i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 569, 2, 569, 48, 19593, 19639);
        }
      };
      
    }
    {
      // found requires no existing problems, attr to be synthesized, and the defLHSattr attribute
      // to be inherited.
      final int index = silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS;
      PchildTransAttrDefLHS.synthesizedAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The && operators short-circuit left to right, so when existingProblems is true neither
          // declaration is decorated or inspected.
          return (!((Boolean)context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_572_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS))) && ((Boolean)((Decorable)context.childDecorated(PchildTransAttrDefLHS.i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)) && ((Boolean)((Decorable)((DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 570, 2, 570, 100, 19642, 19740);
        }
      };
      
    }
    {
      // existingProblems is true if either attribute lookup failed or this node's typerep is an
      // error type; it gates both found and the first error piece.
      final int index = silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_572_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS;
      PchildTransAttrDefLHS.localAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Also short-circuits: when defLHSattr was not found, attr.found and the typerep are
          // never demanded.
          return (!((Boolean)((DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))) || ((!((Boolean)context.childDecorated(PchildTransAttrDefLHS.i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))) || (((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type))));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 572, 2, 572, 98, 19746, 19842);
        }
      };
      
    }
    // The errors slot is a collection shared with other contributions; it is created only when
    // empty so that pieces added earlier are kept.
    if(PchildTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) { PchildTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS); }
    ((CollectionAttribute)PchildTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Emits no error when existingProblems already holds, so a failed lookup is not reported
        // twice. Otherwise it gives one error when the declaration of defLHSattr is not inherited,
        // and an empty list when it is.
        return ((Boolean)context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_572_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS)) ? (ConsCell.nil) : ((!((Boolean)((Decorable)((DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo))) ? (new ConsCell(new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          // The error is attached at the defLHSattr node's origin, and both the error and its
          // message sit in thunks so that neither is built unless demanded.
          return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), ((Lazy)context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)), (Lazy)(new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              // Message text is built from defLHSattr's name and this node's unparse, for example
              // 'x' not inherited on 'c.a'.
              return new StringCatter(new StringCatter("Attribute '"), new StringCatter((StringCatter)((DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(new StringCatter("' is not inherited and cannot be defined on '"), new StringCatter((StringCatter)context.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new StringCatter("'")))));
            }
          })));
        }
      }), ConsCell.nil)) : (ConsCell.nil));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 574, 2, 578, 12, 19846, 20091);
      }
    });
    {
      // ty is the mono type of the type scheme found by looking up q as a value, which is the
      // declared type of the named child.
      final int index = silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_580_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS;
      PchildTransAttrDefLHS.localAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The scheme and the result are passed through attrAccessCopy with fresh origin contexts
          // before being returned.
          return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(PchildTransAttrDefLHS.i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 580, 2, 580, 53, 20097, 20148);
        }
      };
      
    }
    // Same create-once guard as above, because the two pieces may be set up in either order
    // relative to other contributions.
    if(PchildTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) { PchildTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS); }
    ((CollectionAttribute)PchildTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Fires only when attr was found and ty is not a nonterminal; an unfound attr stays silent
        // here and is left to existingProblems.
        return ((Boolean)context.childDecorated(PchildTransAttrDefLHS.i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)) && !((Boolean)context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_580_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)) ? (new ConsCell(new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          // Reported at the q child's location, with the message deferred in a thunk.
          return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), (Lazy)(context.childDecoratedLazy(PchildTransAttrDefLHS.i_q)), (Lazy)(new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              // The message names the child and pretty-prints ty after undecorating it, for
              // example child c of type Integer.
              return new StringCatter(new StringCatter("Inherited equations on translation attributes on child "), new StringCatter((StringCatter)context.childDecorated(PchildTransAttrDefLHS.i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(" of type "), new StringCatter((StringCatter)PprettyType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_580_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS), new OriginContext(context.getNode(), null))), new StringCatter(" are not supported")))));
            }
          })));
        }
      }), ConsCell.nil)) : (ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 581, 2, 584, 12, 20151, 20358);
      }
    });
    {
      // typerep is taken from the attr child, and existingProblems above reads it to detect error
      // types.
      final int index = silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS;
      PchildTransAttrDefLHS.synthesizedAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The value is copied through attrAccessCopy with a fresh origin context, not returned
          // as the child's object itself.
          return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(PchildTransAttrDefLHS.i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 586, 2, 586, 29, 20362, 20389);
        }
      };
      
    }
  }
}
