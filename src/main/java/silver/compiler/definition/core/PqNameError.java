/*
 * Models the error case of a qualified name in the Silver runtime. The node holds one child, a
 * list of messages, which is kept lazily. It never forwards, and its synthesized attributes give
 * fixed placeholder results. The static arrays are per-production tables that all instances share.
 * initProductionAttributeDefinitions fills synthesizedAttributes, and getSynthesized only reads
 * that table, so the slots stay null until it has run. Nodes come from the constructors, from the
 * Factory (argument arrays) or from the Prodleton (reflected ASTs). duplicate and updateOriginInfo
 * copy a node with the same child value and uniqueness flag.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PqNameError extends NQName  {
  public static final int i_msg = 0;
  public static final String[] childNames = { "msg",  };
  public static final String[] childTypes = { null,  };
  /**
   * Every per-production local table below is sized by this count taken from Init, so they all
   * index the same local slots.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameError;
  public static final String[] occurs_local = new String[PqNameError.num_local_attrs];
  /**
   * Indexed by the Init attribute constants for QName, and filled in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NQName.num_syn_attrs];
  /**
   * One row for the single child. No row is assigned here, so getChildInheritedAttributes(0)
   * returns whatever another part of the runtime stores, or null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PqNameError.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PqNameError.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PqNameError.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PqNameError.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NQName.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PqNameError.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1,  };
  public static final int[] localInhContextTypeVars = new int[PqNameError.num_local_attrs];
  /**
   * c_msg is stored unevaluated, possibly as a thunk. It is only forced on the first getChild_msg
   * call.
   */
  public PqNameError(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg) {
    super(origin, isUniqueInvocation);
    this.child_msg = c_msg;
  }
  /**
   * Defaults isUniqueInvocation to false. The two constructors below also default the origin to
   * null.
   */
  public PqNameError(final NOriginInfo origin, final Object c_msg) {
    this(origin, false, c_msg);
  }
  public PqNameError(final boolean isUniqueInvocation, final Object c_msg) {
    this(null, isUniqueInvocation, c_msg);
  }
  public PqNameError(final Object c_msg) {
    this(null, c_msg);
  }
  private Object child_msg;
  /**
   * Forces the stored value with Util.demand and casts it to a ConsCell. The result is written
   * back into child_msg, so later calls and getChildLazy see the evaluated list rather than
   * re-running the thunk.
   */
  public final common.ConsCell getChild_msg() {
    final common.ConsCell result = (common.ConsCell)common.Util.demand(child_msg);
    this.child_msg = result;
    return result;
  }
  @Override
  public final PqNameError updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;
      return new PqNameError(origin, child_msg);
    }
  }
  /**
   * Only index 0 is a child. Any other index yields null here, and false or null in the accessors
   * below.
   */
  public String getNameOfChild(int index) {
    switch(index) {
      case 0: return "msg";
    }
    return null;
  }
  /**
   * The message list is a plain value rather than a decorable node, so it is reported as not
   * decorable.
   */
  public boolean isChildDecorable(int index) {
    switch(index) {
      case 0: return false;
    }
    return false;
  }
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild_msg();
    }
    return null;
  }
  /**
   * Returns the field as it stands: an unforced thunk before getChild_msg has been called, or the
   * cached list after.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_msg;
    }
    return null;
  }
  /**
   * No case exists, so every index gets null, including the only child.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * The node is undecorated already, so it returns itself rather than a rebuilt copy.
   */
  public Node evalUndecorate(DecoratedNode context) {
    final PqNameError decorableNode = this;
    return decorableNode;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so callers should not reach this. Reaching it is reported as an
   * internal error.
   */
  public Node evalForward(DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:qNameError erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:core:qNameError";
  }
  /**
   * Records this node as the origin, and also the redex when one is given, using the supplied
   * annotations. The child value and uniqueness flag are copied unchanged.
   */
  @Override public NQName duplicate(Node redex, common.ConsCell annos) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, annos, true, annos, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, annos, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PqNameError(oi, isUnique, child_msg);
  }
  /**
   * Produces a copy that differs only in origin information.
   */
  @Override public NQName updateOriginInfo(final NOriginInfo oi) {
    return new PqNameError(oi, isUnique, child_msg);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:QName");
  }
  static void initProductionAttributeDefinitions() {
    // The name is the constant "err", whatever the messages say.
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.StringCatter("err");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 60, 2, 60, 19, 1881, 1898);
      }
    };
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.StringCatter("<err>");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 61, 2, 61, 24, 1901, 1923);
      }
    };
    // Builds a type-id node whose token is created in a thunk. Evaluating that thunk demands
    // nameLoc on the same decorated node, so the location is only computed if the token is
    // actually used.
    synthesizedAttributes[Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.compiler.definition.core.PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.compiler.definition.core.TIdUpper_t(new common.StringCatter("Err"), (silver.core.NLocation)context.synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
          }
        }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 62, 2, 62, 71, 1926, 1995);
      }
    };
    // Location comes from the node's parse origin when one exists, and otherwise from the helper's
    // fallback.
    synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null), context);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 63, 2, 63, 55, 1998, 2051);
      }
    };
    // lookupValue, lookupType and lookupAttribute each wrap child 0 in an errorLookup node.
    // childAsIsLazy passes the messages through without forcing them.
    synthesizedAttributes[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.compiler.definition.core.PerrorLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 65, 2, 65, 37, 2057, 2092);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.compiler.definition.core.PerrorLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 66, 2, 66, 36, 2095, 2129);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.compiler.definition.core.PerrorLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 67, 2, 67, 41, 2132, 2171);
      }
    };
  }
  public static final RTTIManager.Prodleton<PqNameError> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameError> {
    /**
     * The checks run in order: result type, child count, then annotations. The child is reified
     * only after all three pass.
     */
    public PqNameError reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      BaseTypeRep givenType;
      givenType = new BaseTypeRep("silver:compiler:definition:core:QName");
      // The given type has no type variables, so this unification only succeeds when resultType is
      // or can become QName.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameError AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameError expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any supplied annotation name makes the arrays unequal and
      // raises the error.
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameError expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_msg = null;
      try {
        // The child is reified at type [silver:langutil:Message]. A failure is rewrapped with the
        // production name, child name "msg", child count 1 and index 0, which tells a caller which
        // child broke.
        c_msg = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:qNameError", "msg", 1, 0, e);
      }
      // The origin records the source AST and rules and is marked as set by reification.
      return new PqNameError(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_msg);
    }
    /**
     * Takes children[0] as the message list and does not read annos. The node gets no origin and
     * is not unique.
     */
    public PqNameError constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_msg = children[counter];
      counter++;
      counter = 0;
      return new PqNameError(c_msg);
    }
    public String getName() {
      return "silver:compiler:definition:core:qNameError";
    }
    public final common.RTTIManager.Nonterminalton<NQName> getNonterminalton() {
      return NQName.nonterminalton;
    }
    public String getTypeUnparse() {
      // Must match the Factory's type: one list-of-Message argument returning QName.
      return "(silver:compiler:definition:core:QName ::= [silver:langutil:Message])";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so this resolves to the inherited NQName table.
      return PqNameError.occurs_inh;
    }
    public String[] getChildNames() {
      return PqNameError.childNames;
    }
    public String[] getChildTypes() {
      return PqNameError.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PqNameError.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PqNameError> getProdleton() {
    return prodleton;
  }
  public final static NodeFactory<NQName> factory = new Factory();
  public final static class Factory extends NodeFactory<NQName> {
    /**
     * Origin comes from the caller's context as a new construction. children[0] is stored as
     * given, so it may be a thunk.
     */
    public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PqNameError(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    public final AppTypeRep getType() {
      // Encodes a one-argument function type with no named parameters, from
      // [silver:langutil:Message] to QName.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:compiler:definition:core:QName"));
    }
    public final String toString() { return "silver:compiler:definition:core:qNameError"; }
  }
}
