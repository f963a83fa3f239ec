/*
 * Represents a qualified name in type position that holds a single upper-case identifier token,
 * and evaluates its attributes from that token. The token is stored lazily and forced on first
 * access. Static tables, filled once by initProductionAttributeDefinitions, give every instance
 * its synthesized equations: name, unparse and nameLoc read the token, and lookupType searches the
 * environment for a type declaration. The Prodleton rebuilds the node from an AST after checking
 * its type, child count and annotations, and the Factory builds it from a children array. The
 * production never forwards.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.env.PgetTypeDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PqNameTypeId extends silver.compiler.definition.core.NQNameType {
  /**
   * Slot 0 is the only child; getChild, getChildLazy and context.childAsIs(0) in the equations
   * below all address it by this index.
   */
  public static final int i_id = 0;
  public static final String[] childNames = {"id"};
  public static final String[] childTypes = {null};
  /**
   * The count of locals comes from Init and sizes every per-local array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameTypeId;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and shared by all instances, indexed by attribute ids from Init; entries stay null
   * until initProductionAttributeDefinitions runs, and getSynthesized returns null for any slot it
   * has not set.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row for the single child; the row stays null unless something assigns it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PqNameTypeId.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PqNameTypeId.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PqNameTypeId.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PqNameTypeId.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PqNameTypeId.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the token itself or a value that still needs Util.demand; getChild_id replaces it
 * with the forced token.
 */
private Object child_id;
public PqNameTypeId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_id) {
  super(origin, isUniqueInvocation);
  this.child_id = child_id;
}
public PqNameTypeId(final NOriginInfo origin, final Object child_id) { this(origin, false, child_id); }
public PqNameTypeId(final boolean isUniqueInvocation, final Object child_id) { this(null, isUniqueInvocation, child_id); }
public PqNameTypeId(final Object child_id) { this(null, child_id); }
/**
 * Forcing and then storing the result back means later calls skip re-evaluation, while
 * getChildLazy returns whichever form is stored at that moment.
 */
public final TIdUpper_t getChild_id() {
  final TIdUpper_t result = (TIdUpper_t)common.Util.demand(this.child_id);
  this.child_id = result;
  return result;
}
@Override
public final PqNameTypeId updateAnnos(Object[] newAnnos) {
  // Must not be called on a unique node. A null array returns this node unchanged; otherwise only
  // an empty array is accepted, because the production has no annotations. The copy is built
  // through the two-argument constructor, so it is not unique.
  assert !(this.isUnique);
  if (newAnnos == null) return this;
  assert (newAnnos.length==0);
  return new PqNameTypeId(this.origin, this.child_id);
}
@Override
public String getNameOfChild(int i) {
  switch (i) {
  case 0: return "id";
  
  default: return null;
  }

}

@Override
public boolean isChildDecorable(int i) {
  switch (i) {
  // The child is a terminal token, so no inherited attributes are supplied to it.
  case 0: return false;
  default: return false;
  }

}

@Override
public Object getChild(int i) {
  switch (i) {
  case 0: return this.getChild_id();
  default:
    return null;
  }
}

@Override
public Object getChildLazy(int i) {
  switch (i) {
  case 0: return this.child_id;
  default:
    return null;
  }
}

@Override
public Lazy getChildDecSite(int i) {
  switch(i) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 1;
}

@Override
public common.Lazy getSynthesized(int attrRef) {
  return this.synthesizedAttributes[attrRef];
}

@Override
public common.Lazy[] getLocalInheritedAttributes(int existingSize) {
  // The argument is used directly as the row index into localInheritedAttributes.
  return (common.Lazy[])this.localInheritedAttributes[existingSize];
}

@Override
public common.Lazy[] getChildInheritedAttributes(int i) {
  return this.childInheritedAttributes[i];
}

@Override
public Node evalUndecorate(DecoratedNode undecTree) {
  return this;
}
@Override
public boolean hasForward() { return false; }

@Override
public Node evalForward(final DecoratedNode context) {
  // Reached only if a caller ignores hasForward returning false.
  throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:qNameTypeId erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

@Override
public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

@Override
public boolean isLocalDecorable(int index) { return localDecorable[index]; }

@Override
public Lazy getLocal(int i) {
  return this.localAttributes[i];
}

@Override
public Lazy getLocalDecSite(int i) {
  return this.localDecSites[i];
}

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
@Override
public String getName() {
  return "silver:compiler:definition:core:qNameTypeId";
}
@Override
public NQNameType duplicate(Node oldNodeForRedex, ConsCell newNotes) {
  final NOriginInfo oi;
  if (oldNodeForRedex != null) {
    oi = new PoriginAndRedexOriginInfo(this, oldNodeForRedex, newNotes, true, newNotes, OriginsUtil.SET_AT_NEW_OIT);
  } else oi = new PoriginOriginInfo(this, true, newNotes, OriginsUtil.SET_AT_NEW_OIT);
  return new PqNameTypeId(oi, this.isUnique, this.child_id);
}
/**
 * Same child and uniqueness, with only the origin info replaced.
 */
@Override public NQNameType updateOriginInfo(final NOriginInfo oi) { return new PqNameTypeId(oi, this.isUnique, this.child_id); }
@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:QNameType"); }

/**
 * Must run before any instance has a synthesized attribute demanded. Each getSourceLocation
 * reports the span of QName.sv that the equation comes from.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // childAsIs reads the token without decorating it; the name is the token's lexeme.
      return ((TIdUpper_t) context.childAsIs(0)).lexeme;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), Integer.valueOf(135), Integer.valueOf(2), Integer.valueOf(135), Integer.valueOf(23), Integer.valueOf(4551), Integer.valueOf(4572));
    }
  };
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The unparse output is the same lexeme as name, because a single identifier prints as
      // itself.
      return ((TIdUpper_t) context.childAsIs(0)).lexeme;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), Integer.valueOf(136), Integer.valueOf(2), Integer.valueOf(136), Integer.valueOf(26), Integer.valueOf(4575), Integer.valueOf(4599));
    }
  };
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // nameLoc is the token's own location, not the location of the enclosing node.
      return ((TIdUpper_t) context.childAsIs(0)).location;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), Integer.valueOf(137), Integer.valueOf(2), Integer.valueOf(137), Integer.valueOf(28), Integer.valueOf(4602), Integer.valueOf(4628));
    }
  };
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Builds a PcustomLookup labelled "type" that reads fullName and typeScheme from TypeDclInfo
      // results. The declaration list comes from a thunk that calls getTypeDcl with this node's
      // name and inherited env, so the environment is searched only when the lookup demands it.
      // The name is passed again for use by the lookup.
      return (new PcustomLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo, null, new StringCatter("type"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType));
        }
      }), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(139), Integer.valueOf(81), Integer.valueOf(4634), Integer.valueOf(4713));
    }
  };
}
/**
 * Single shared instance returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PqNameTypeId> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PqNameTypeId> {
  @Override
    public PqNameTypeId reify(final NAST origAST,
      final ConsCell rules,
      final TypeRep resultType,
      final NAST[] childASTs,
      String[] annotationNames,
      NAST[] annotationASTs) {
    // The names and AST arrays are parallel, so their lengths must match.
    assert annotationNames.length==annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QNameType"); // The type of the production in silver representation
    // Unification lets resultType hold type variables; if it cannot unify with QNameType, a
    // SilverError names both types.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:qNameTypeId" + " AST.");
    }
    // Exactly one child AST is required; for example, passing 2 children reports "expected 1
    // child(ren), but got 2."
    if (childASTs.length != 1) {
      throw new SilverError("Production silver:compiler:definition:core:qNameTypeId" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
    }
    // The expected list is empty, so any annotation name at all triggers the error.
    final String[] expectedAnnotationNames = new String[]{};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:definition:core:qNameTypeId" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object child_id=null;
    try {
      // The child is reified as an IdUpper_t token. A failure is rethrown with the child name
      // "id", the child count 1 and the index 0, which places it in the trace.
      child_id=(Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException(prodleton.getName(), "id", 1, 0, e);
    }
    // The origin info points at the source AST and is tagged as set by reification.
    return new PqNameTypeId(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_id);
    }

  @Override
  public PqNameTypeId constructDirect(final Object[] children, final Object[] annos) {
    // Only children[0] is read and annos is ignored; the node gets no origin info and is not
    // unique.
    int childCounter = 0;
    final Object child_id = children[childCounter];
    ++childCounter;
    childCounter = 0;
    return new PqNameTypeId(child_id);
  }

  @Override
  public String getName() { return "silver:compiler:definition:core:qNameTypeId"; }

  @Override
  public RTTIManager.Nonterminalton<NQNameType> getNonterminalton() { return NQNameType.nonterminalton; }

  @Override
  public String getTypeUnparse() { return "(" + "silver:compiler:definition:core:QNameType" + " ::= " + "silver:compiler:definition:core:IdUpper_t" + ")"; }

  @Override
  public int getChildCount() { return 1; }

  @Override
  public int getAnnoCount() { return 0; }

  public String[] getOccursInh() { return PqNameTypeId.occurs_inh; }

  @Override
  public String[] getChildNames() { return PqNameTypeId.childNames; }

  @Override
  public String[] getChildTypes() { return PqNameTypeId.childTypes; }

  @Override
  public Lazy[][] getChildInheritedAttributes() { return PqNameTypeId.childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<PqNameTypeId> getProdleton() { return prodleton; }

public static final NodeFactory<NQNameType> factory = new Factory();
public static final class Factory extends NodeFactory<NQNameType> {
  @Override
    public final NQNameType invoke(final OriginContext originCtx,
    final Object[] children,
    final Object[] annotations) {
    // children[0] is stored without forcing, so its evaluation is deferred until getChild_id is
    // called.
    return new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }

  @Override
  public final AppTypeRep getType() {
    // The function type has one positional parameter and no named parameters, and maps IdUpper_t
    // to QNameType.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new BaseTypeRep("silver:compiler:definition:core:QNameType"));
  }

  @Override
  public final String toString() { return "silver:compiler:definition:core:qNameTypeId"; }
}

}
