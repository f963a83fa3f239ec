/*
 * Represents the boolean literal expression "true" as a tree node with one child, the keyword
 * token, and gives the runtime the per-production attribute tables it looks up by index. The
 * static arrays are shared by every instance. initProductionAttributeDefinitions fills two
 * synthesized slots: unparse yields the text "true", and typerep yields a bool type. Nodes are
 * built through the constructors, through Factory.invoke with an origin context, or through the
 * Prodleton, whose reify rebuilds a node from an AST after checking the result type, child count
 * and annotations. The production never forwards, and its child is not decorable.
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

public final class PtrueConst extends NExpr {

public static final int i__G_0 = 0;
public static final String[] childNames = {"_G_0"}; 

public static final String[] childTypes = { null };

/**
 * Every local-attribute array below is sized by this count, so one index picks the same local in
 * each array.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_trueConst; 
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the NExpr synthesized-attribute numbers. Only the slots set in
 * initProductionAttributeDefinitions hold a Lazy; getSynthesized returns null for any other index.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

/**
 * Has one row per child, indexed by i__G_0.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

// Local Attributes
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites   = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

// Inherited Attribute Context Type Arrays
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Holds either an unevaluated child or the token already demanded; getChild__G_0 overwrites it
   * with the demanded value.
   */
  private Object child_0;
public PtrueConst(final NOriginInfo origin, final boolean unique, final Object child1) {
  super(origin, unique);
  this.child_0 = child1;
}
public PtrueConst(final NOriginInfo origin, final Object child1) {
  this(origin, false, child1);
}
public PtrueConst(final boolean unique, final Object child1) {
  this(null, unique, child1);
}
public PtrueConst(final Object child1) {
  this(null, child1);
}

public final TTrue_kwd getChild__G_0() {
  // Util.demand forces the value if it is still lazy; storing the result back means later calls
  // skip that work and return the same token.
  final TTrue_kwd result = (TTrue_kwd)Util.demand(child_0);
  child_0 = result;
  return result;
}
/** 
 * Required by common.Node.
 * @see common.Node#updateAnnos
 * @param newAnnos Object[]
 * @return PtrueConst
 */
@Override
public final PtrueConst updateAnnos(final Object[] newAnnos) {
  // Only non-unique nodes may be copied this way. A null array means no annotation change, so the
  // node itself is returned.
  assert(!this.isUnique);
  if (newAnnos == null) return this;
  
  // The production declares no annotations, so only an empty array is valid; the copy keeps this
  // origin and shares child_0 as it stands, forced or not.
  assert(newAnnos.length == 0);
  return new PtrueConst(this.origin, this.child_0);
}
@Override
public String getNameOfChild(final int i) {
  switch (i) {
  case 0:
    return "_G_0";
  default:
    return null;
  }
}
@Override
public boolean isChildDecorable(final int i) {
  // Both branches give false, so no index reports a decorable child.
  switch (i) {
  case 0:
    return false;
  default:
    return false;
  }
}
@Override
public Object getChild(final int i) {
  switch (i) {
  case 0:
   return getChild__G_0();
  default:
    return null;
  }
}
@Override
public Object getChildLazy(final int i) {
  switch (i) {
  case 0:
   return child_0;
  default:
    return null;
  }
}

@Override
public Lazy getChildDecSite(final int i) {
  // No child has a decoration site, so every index yields null.
  switch (i) {
  default:
    return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 1;
}
/** 
 * @see common.Node#getSynthesized(int)
 * @param index int
 * @return Lazy
 */
@Override
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
/** 
 * @see common.Node#getLocalInheritedAttributes(int)
 * @param index int
 * @return Lazy[]
 */
@Override
public Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}
/** 
 * @see common.Node#getChildInheritedAttributes(int)
 * @param index int
 * @return Lazy[]
 */
@Override
public Lazy[] getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}
/** 
 * Required by common.Node.
 * @see common.Node#evalUndecorate
 * @return Node
 */
@Override
public Node evalUndecorate(final DecoratedNode dn) {
  // The node itself is returned as the undecorated form.
  return this;
}
/**
 * @see common.Node#hasForward
 * @return always false
 */
@Override
public boolean hasForward() {
  return false;
}
/**
 * @see common.Node#evalForward
 * @return never; this production does not forward
 */
@Override
public Node evalForward(final DecoratedNode dn) {
  throw new SilverInternalError("Production silver:compiler:definition:core:trueConst erroneously claimed to forward");
}
/** 
 * @see common.Node#getForwardInheritedAttributes()
 * @return Lazy[]
 */
@Override
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
/** 
 * @see common.Node#getLocalIsForward(int)
 * @param index int
 * @return boolean
 */
@Override
public boolean getLocalIsForward(final int index) {
  return localIsForward[index];
}
/** 
 * @see common.Node#isLocalDecorable(int)
 * @param index int
 * @return boolean
 */
@Override
public boolean isLocalDecorable(final int index) {
  return localDecorable[index];
}
/** 
 * @see common.Node#getLocal(int)
 * @param index int
 * @return Lazy
 */
@Override
public Lazy getLocal(final int index) {
  return localAttributes[index];
}
/** 
 * @see common.Node#getLocalDecSite(int)
 * @param index int
 * @return Lazy
 */
@Override
public Lazy getLocalDecSite(final int index) {
  return localDecSites[index];
}
/** 
 * @see common.Node#getNumberOfLocalAttrs()
 * @return int
 */
@Override
public final int getNumberOfLocalAttrs() {
  return this.num_local_attrs;
}
/** 
 * @see common.Node#getNameOfLocalAttr(int)
 * @param index int
 * @return String
 */
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
/** 
 * @see common.Node#getName() 
 * @return String
 */
@Override
public String getName() {
  return "silver:compiler:definition:core:trueConst";
}
/** 
 * Required by common.Node.
 * @see common.Node#duplicate
 * @return NExpr
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell forwardAnnos) {
  // With a redex, the new origin records both this node and the redex; without one, it records
  // only this node. Both are flagged as set when the new origin info was made.
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, forwardAnnos, Boolean.valueOf(true), forwardAnnos, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardAnnos, OriginsUtil.SET_AT_NEW_OIT);
  }
  // The copy keeps the uniqueness flag and shares the same child_0 value.
  return new PtrueConst(oi, this.isUnique, child_0);
}
/** 
 * @see common.Node#updateOriginInfo
 * @param oi NOriginInfo Origin info to attach
 * @return NExpr
 */
@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
  // Builds a new node instead of mutating this one, keeping the uniqueness flag and child.
  return new PtrueConst(oi, this.isUnique, child_0);
}
/** 
 * @see common.Node#getType()
 * @return TypeRep
 */
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:Expr");
}
/**
 * Must run before these two slots are read; until then getSynthesized returns null for them.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
      // Returns a fresh StringCatter on each evaluation, so unparsing this node always gives
      // "true".
      return new StringCatter("true");
    }
    @Override
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(803), Integer.valueOf(2), Integer.valueOf(803), Integer.valueOf(23), Integer.valueOf(26468), Integer.valueOf(26489)); }
  };

  synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
      // Each evaluation builds a new bool type whose construction origin points at the decorated
      // node's undecorated tree.
      return new silver.compiler.definition.type.PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
    }
    @Override
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(805), Integer.valueOf(2), Integer.valueOf(805), Integer.valueOf(27), Integer.valueOf(26495), Integer.valueOf(26520)); }
  };

}


	/**
	 * One shared instance serves all runtime reflection for this production and is returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<PtrueConst> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtrueConst> {
	
	@Override
	public PtrueConst reify(final NAST origAST, final ConsCell forwardAnnos, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		
		final TypeRep GIVEN_TYPE = new BaseTypeRep("silver:compiler:definition:core:Expr");
		// The requested result type must unify with Expr; a mismatch throws and names both types
		// in the message.
		if (!TypeRep.unify(resultType, GIVEN_TYPE)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + GIVEN_TYPE.toString() + " production silver:compiler:definition:core:trueConst AST.");
		}
		// Exactly one child AST is required, matching the single keyword child.
		if (childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:definition:core:trueConst expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// The expected list is empty, so any annotation name supplied makes reify throw.
		final String[] EXPECTED_ANNOS = new String[0];
		if(!Arrays.equals(annotationNames, EXPECTED_ANNOS)) {
			throw new SilverError("Production silver:compiler:definition:core:trueConst expected " + Util.namesToString(EXPECTED_ANNOS, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		
		
		Object child_0 = null;
		// A failure inside the child is rethrown with the production name, child name "_G_0",
		// child count 1 and index 0, so the error trace points at this child.
		try {
			child_0 = Reflection.reify(forwardAnnos, new BaseTypeRep("silver:compiler:definition:core:True_kwd"), childASTs[i__G_0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:trueConst", "_G_0", 1, 0, e);
		}
		
		// The origin is marked as coming from reification and records the source AST.
		final NOriginInfo originInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), forwardAnnos, OriginsUtil.SET_FROM_REIFICATION_OIT);
		final PtrueConst result = new PtrueConst(originInfo, child_0);
		
		return result;
	}
	
	@Override
	public PtrueConst constructDirect(final Object[] children, final Object[] anno_nodes) {
		// Takes children[0] as the keyword child; anno_nodes is not read, and the node is built
		// with no origin and is not unique.
		int counter = 0;
		Object child_0 = children[counter];
		counter++;
		counter = 0;
		return new PtrueConst(child_0);
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:trueConst";
	}
	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:True_kwd)";
	}
	@Override
	public int getChildCount() {
		return 1;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}
	/**
	 * Returns the inherited-attribute occurrence names, which the Prodleton takes from its
	 * enclosing scope.
	 */
	public String[] getOccursInh() {
		return occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return childNames;
	}
	@Override
	public String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
	@Override
	public RTTIManager.Prodleton<PtrueConst> getProdleton() {
		return prodleton;
	}
	
	/**
	 * The shared factory builds nodes of this production from an origin context and a child array.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The node is always built non-unique, with a new construction origin from the given
		// context; annotations are not read.
		return new PtrueConst(originCtx.makeNewConstructionOrigin(true), false, children[i__G_0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes the constructor as a one-argument function with no named parameters, taking
		// True_kwd and returning Expr, the same shape that getTypeUnparse gives as text.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0] ), new BaseTypeRep("silver:compiler:definition:core:True_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:trueConst";
	}
}
}
