/*
 * Represents a Silver expression node with exactly one child, a ForwardParent_kwd token, whose
 * behaviour lives in static tables shared by every instance. The child is held as either a value
 * or a thunk, demanded on first access and then cached. initProductionAttributeDefinitions fills
 * the synthesized-attribute table with equations for unparse, typerep and an errors contribution,
 * all read through the DecoratedNode context at evaluation time. The node never forwards, so the
 * forward hooks only report that. Prodleton rebuilds nodes from reflected ASTs or raw child
 * arrays, and Factory builds them from an OriginContext.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pany;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PforwardParentReference extends NExpr  {
  /**
   * Index of the single child; the index-based accessors below answer only for this value and
   * return null or false for any other.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames =
      {"_G_0"};

  /**
   * One entry per child; the entry is null here rather than a type string.
   */
  public static final String[] childTypes = { null };
  /**
   * Local-attribute count taken from the shared Init registry; every per-local array below is
   * sized by it, so a count of zero gives empty arrays.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_forwardParentReference;
  public static final String[] occurs_local = new String[num_local_attrs];
  /** Synthesized attributes for silver:compiler:definition:core:Expr on silver:compiler:definition:core:forwardParentReference */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /** Inherited attributes for silver:compiler:definition:core:Expr on silver:compiler:definition:core:forwardParentReference */
  public static final Lazy[][] childInheritedAttributes = { null };

  /** whether each local attribute is decorable */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /** Equation attributes for local attributes */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration sites for locals, indexed like localAttributes.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inner arrays start null and are read back through getLocalInheritedAttributes by the same key.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /** Values to forward inherited attributes */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  /** whether each local attribute is a forward */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /** Context type variables of the children and locals. */
  public static final int[] childInhContextTypeVars = { -1 };
  /**
   * Parallel to childInhContextTypeVars, where -1 marks the child as having no context type
   * variable.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /** Child Access */
  private Object child;


  /** Constructor with origin and uniqueness. */
  public PforwardParentReference(final NOriginInfo origin, final boolean isUnique, final Object child) {
    // All other constructors delegate here, so origin and uniqueness are always set together with
    // the child.
    super(origin, isUnique);
    this.child = child;
  }

  /** Constructor for a non-unique node. */
  public PforwardParentReference(final NOriginInfo origin, final Object child) {
    // Non-unique by default.
    this(origin, false, child);
  }

  /** Constructor without origins. */
  public PforwardParentReference(final boolean isUnique, final Object child) {
    this(null, isUnique, child);
  }

  /** Constructor when we don't care about origins OR annotations. (forward) */
  public PforwardParentReference(final Object child) {
    // Yields a node with a null origin that is not unique, as used by constructDirect.
    this(null, child);
  }

  /** Get the child of forwardParentReference by name. */
  public final TForwardParent_kwd getChild__G_0() {
    // Demand the child, cache and return it.
    final TForwardParent_kwd result = (TForwardParent_kwd) Util.demand(child);
    // Overwrites the stored thunk with its value so later calls skip Util.demand; getChildLazy
    // then returns the value rather than the thunk.
    child = result;
    return result;
  }

  /** Update this node with new annotations. Should only be called on a non-unique node. */
  @Override
  public final PforwardParentReference updateAnnos(final Object[] annos) {
    // Unique nodes must not be copied this way, because the copy below is always non-unique.
    assert !isUnique;
    // A null array means nothing to update, so the same instance is returned.
    if(annos == null) return this;
    // The production declares no annotations, so any non-null array must be empty; the result is a
    // fresh copy sharing the possibly unevaluated child.
    assert annos.length == 0;
    return new PforwardParentReference(origin, child);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    // Both arms give false, so the keyword child is never decorated by this node.
    case 0: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    // Forces and caches the child, unlike getChildLazy, which returns whatever is stored.
    case 0: return getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child; // TForwardParent_kwd
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    // No child has a decoration site, so every index gives null.
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared table; an index past num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Holds no decoration-specific state, so the undecorated form is this same node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /** Note: forwardParentReference never forwards. */
  @Override
  public boolean hasForward() { return false; }

  /** Note: forwardParentReference never forwards. */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:definition:core:forwardParentReference erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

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

  public String getName() {
    return "silver:compiler:definition:core:forwardParentReference";
  }

  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
	  // Builds fresh origin info that points back at this node; a non-null redex is recorded
	  // alongside it.
	  NOriginInfo oi;
	  if (redex != null)
		  oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	  else
		  oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	  
	  // The copy keeps the uniqueness flag and shares the child object, forced or not.
	  return new PforwardParentReference(oi, this.isUnique, this.child);
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
      // Same sharing as duplicate, but the caller supplies the origin info directly.
      return new PforwardParentReference(oi, this.isUnique, this.child);
  }

@Override
public final TypeRep getType() {
	// Fixed Expr type; the production has no type parameters to instantiate.
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

// Construction site for attribute definitions.
static void initProductionAttributeDefinitions() {
// SYNTHESIZED
 { 
  // Equation for silver:langutil:unparse
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
     new Lazy() { 
      // The unparse is constant and uses no attribute of the context.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
         { return new StringCatter("forwardParent"); }
      }
      public final NLocation getSourceLocation() {
        // Gives the grammar position reported for this equation.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 272, 2, 272, 32, 9203, 9233);
      }
    };
 }
 { 
  // Equation for silver:compiler:definition:type:typerep
  synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] =
     new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        // Reads the inherited frame, decorates it to get the enclosing production's signature,
        // takes that signature's output element, decorates it to read its typerep, then decorates
        // that type to read asDecoratedType; the expression's type is the decorated form of the
        // enclosing production's result type.
        OriginContext originCtx = context.originCtx;
         { return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (Lazy [])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy [])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy [])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type)); }
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 274, 2, 274, 74, 9237, 9309);
      }
    };
 }
 { 
  // Collection initialization for silver:langutil:errors
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
  // Collection contribution equation: an error unless some input element is shared
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(
     new Lazy() { 
      // Maps elementShared over the signature's input elements and folds the result with any under
      // the Boolean Heyting algebra. The contribution is a one-error list when no element is
      // shared, and nil otherwise. For inputs [a unshared, b shared], the map gives [false, true],
      // any is true and nothing is added; a signature with no inputs gives an empty list, any is
      // false, and the error is added.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
         { return !((Boolean)Util.uncheckedCast(Pany.invoke(new OriginContext(context.getNode(), null), new Isilver_core_HeytingAlgebra_Boolean(), new Thunk(new Thunk.Evaluable() { 
            @Override
            public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<Boolean>() {
                // Decorates each element with this node's context as parent, then reads its
                // elementShared flag.
                @Override
                public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambda_100998_args, final Object[] namedArgs) {
                   { return (Boolean)((Decorable)Util.demandIndex(lambda_100998_args, 0)).decorate(context, (Lazy [])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement); }
                }
                public final TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean"));
                }
                public final String toString() { return "lambda at silver:compiler:definition:core:Expr.sv:276:16"; }
              }, new Thunk(new Thunk.Evaluable() { 
                  // Deferred in a thunk, so the frame and signature are decorated only when map
                  // demands the list.
                  @Override
                  public final Object eval() { return ((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (Lazy [])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); }
                })}, null); }
            })))) ? new ConsCell(new Thunk(new Thunk.Evaluable() { 
              @Override
              public final Object eval() { { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("This production has no shared children, and thus is not known to be the target of forwarding.")); }}
            }), ConsCell.nil) : ConsCell.nil; }
      }
      public final NLocation getSourceLocation() {
        // Spans the whole errors equation in the grammar.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 275, 2, 278, 12, 9312, 9535);
      }
    });
 }
}

/**
 * Single shared instance used for runtime type information about this production.
 */
public static final RTTIManager.Prodleton<PforwardParentReference> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PforwardParentReference> {
  /**
   * Rejects input before building anything: the result type must unify with Expr, there must be
   * exactly one child AST, and there must be no annotations.
   */
  public PforwardParentReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Names and ASTs are parallel arrays, so their lengths must match.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    // unify may bind type variables in resultType, so a polymorphic request such as a type
    // variable is accepted here.
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString()
        + ", but found " + givenType.toString() +
        " production silver:compiler:definition:core:forwardParentReference AST.");

    // For example, two child ASTs give the error "expected 1 child(ren), but got 2."
    if (childASTs.length != 1)
      throw new SilverError("Production silver:compiler:definition:core:forwardParentReference expected 1 child(ren), but got "
        + childASTs.length + ".");
    final String[] expectedAnnotationNames = {
      };
    // The expected list is empty, so any annotation name at all fails this comparison.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:core:forwardParentReference expected "
        + Util.namesToString(expectedAnnotationNames, "no") +
        " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object child = null;
    try { 
      child = Reflection.reify(rules,
        new BaseTypeRep("silver:compiler:definition:core:ForwardParent_kwd"), childASTs[0]);
    } catch (final SilverException e) {
      // Wraps the failure with the production name, child name, child count and index 0, so the
      // trace points at this child.
      throw new ChildReifyTraceException("silver:compiler:definition:core:forwardParentReference", "_G_0", 1, 0, e); }
    // The origin records the source AST and the rewrite rules, marked as set by reification.
    return new PforwardParentReference(
      new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
      child
    );
  }

  /**
   * Takes only children[0] and ignores annos, because the production has none.
   */
  public PforwardParentReference constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object child = children[counter];
    counter++;

    counter = 0;
    // No origin is attached, and the node is not unique.
    return new PforwardParentReference(child);
  }

  public String getName() { return "silver:compiler:definition:core:forwardParentReference"; }
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
  /**
   * Signature text: one ForwardParent_kwd child producing an Expr.
   */
  public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:ForwardParent_kwd)"; }
  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 0; }
  /**
   * occurs_inh is not declared here; it comes from the inherited scope.
   */
  public String[] getOccursInh() { return occurs_inh; }

  public String[] getChildNames() { return childNames; }
  public String[] getChildTypes() { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

/**
 * Instance access to the shared prodleton.
 */
public RTTIManager.Prodleton<PforwardParentReference> getProdleton() { return prodleton; }

public static final NodeFactory<NExpr> factory = new Factory();
/** Factory for building nodes given child (and annotation) references. */
public static final class Factory extends NodeFactory<NExpr> {
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin comes from the calling context, the node is never unique, and the annotations
    // argument is ignored.
    return new PforwardParentReference(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }
  public final AppTypeRep getType() {
    // Function type taking one ForwardParent_kwd and returning Expr, with no named parameters.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:ForwardParent_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }

  /**
   * Shows the production name when the factory is printed.
   */
  public final String toString() { return "silver:compiler:definition:core:forwardParentReference"; }
}
}
