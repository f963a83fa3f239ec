/*
 * Runtime form of the Expr production forwardReference, whose only child q is a decorated QName.
 * Each instance holds q lazily and forces it on first access, while every attribute equation lives
 * in static tables shared by all instances. initProductionAttributeDefinitions fills those tables,
 * so it must run before any attribute of this production is demanded; until then getSynthesized
 * returns null. All three equations it installs (unparse, a freeVars piece and typerep) read
 * synthesized attributes of q. The Prodleton builds instances by reflection, from an AST or from a
 * child array, and Factory builds them from an origin context; the production itself never
 * forwards.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

public final class PforwardReference extends NExpr {
 

/**
 * Index of the single child; the child switches and the per-child inherited table are keyed by it.
 */
public static final int i_q = 0;

public static final String[] childNames = {"q" };
public static final String[] childTypes = {null };

/**
 * Count of local attributes, taken from Init; it sizes every per-local table below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_forwardReference;

/**
 * Local attribute names by local key, read back by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String[PforwardReference.num_local_attrs];


 
/**
 * Synthesized equations indexed by Expr attribute number; a slot stays null when this production
 * defines no equation for it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * One row per child, keyed by i_q.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final boolean[] localDecorable = new boolean[PforwardReference.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PforwardReference.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PforwardReference.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PforwardReference.num_local_attrs][];
/**
 * Sized for Expr's inherited attributes and returned by getForwardInheritedAttributes; nothing in
 * this class stores into it.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PforwardReference.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[PforwardReference.num_local_attrs];

static {
	// The row for q gets one slot per QName inherited attribute; no slot is filled in this class.
	childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
}

/**
 * Holds either an unevaluated value or the DecoratedNode it yields; getChild_q overwrites it with
 * the forced result.
 */
private Object child_q;

public PforwardReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
	super(origin, isUniqueInvocation);
	this.child_q = c_q;
}
/**
 * The shorter constructors default isUniqueInvocation to false and origin to null.
 */
public PforwardReference(final NOriginInfo origin, final Object c_q) {
  this(origin, false, c_q);
}
public PforwardReference(final boolean isUniqueInvocation, final Object c_q) {
  this(null, isUniqueInvocation, c_q);
}
public PforwardReference(final Object c_q) {
  this(null, c_q);
}

public static final RTTIManager.Prodleton<PforwardReference> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PforwardReference> {

	/**
	 * Checks run in a fixed order before any child is reified: result type, then child count, then
	 * annotations.
	 */
	@Override
	public PforwardReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	  assert annotationNames.length == annotationASTs.length;
	  final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
	  if(!TypeRep.unify(resultType, givenType)) {
	    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:forwardReference AST.");
	  }
	  if(childASTs.length != 1) {
	    throw new common.exceptions.SilverError("Production silver:compiler:definition:core:forwardReference expected 1 child(ren), but got " + childASTs.length + ".");
	  }
	  // The production has no annotations, so only an empty annotationNames array passes.
	  final String[] expectedAnnotationNames = new String[]{};
	  if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	    throw new common.exceptions.SilverError("Production silver:compiler:definition:core:forwardReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	  }
	 
	  Object c_q = null;
	  try {
	    // The child is reified as Decorated QName, matching the type from getTypeUnparse.
	    c_q = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
	  } catch (common.exceptions.SilverException se) {
	    // Rewraps a child failure so the trace names this production and child q.
	    throw new ChildReifyTraceException("silver:compiler:definition:core:forwardReference", "q", 1, 0, se);
	  }
	  // The origin records the source AST and the rewrite rules used for reification.
	  return new PforwardReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
	}

	@Override
	public PforwardReference constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		// Only children[0] is read; annos is not used.
		Object c_q = children[counter];
		counter++;
		counter = 0;
		return new PforwardReference(c_q);
	}

	@Override
public String getName() { return "silver:compiler:definition:core:forwardReference"; }
@Override
public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
	
			public String[]  getOccursInh() { return PforwardReference.occurs_inh; }
	@Override
			public String[] getChildNames() { return PforwardReference.childNames; }
	
	@Override
			public String[] getChildTypes() { return PforwardReference.childTypes; }
	
	@Override
			public Lazy[][] getChildInheritedAttributes() { return PforwardReference.childInheritedAttributes; }
}

@Override
public RTTIManager.Prodleton<PforwardReference> getProdleton() { return prodleton; }


/**
 * Util.demand forces the stored value; writing it back means later calls return the same node
 * without evaluating again. The cast fails if the value is not a DecoratedNode.
 */
public final DecoratedNode getChild_q() {
	final DecoratedNode tmp = (DecoratedNode)Util.demand(this.child_q);
	this.child_q = tmp;
	return tmp;
}


@Override
public final PforwardReference updateAnnos(final Object[] annotationValues) {
	assert(!this.isUnique);
	if(annotationValues != null) {
		assert annotationValues.length == 0;
		return new PforwardReference(this.origin, this.child_q);
	}
	return this;
}

@Override
public String getNameOfChild(int index) {
  switch(index) {
        case i_q: return "q";
    default: return null;
  }
}
@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
        // q is declared Decorated, so it is reported as decorable.
        case i_q: return true;
    default: return false;
  }
}
@Override
public Object getChild(final int index) {
  switch(index) {
        case i_q: return this.getChild_q();
    default: return null;
  }
}
@Override
public Object getChildLazy(final int index) {
  switch(index) {
        case i_q: return this.child_q;
    default: return null;
  }
}
/**
 * The switch has no cases, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}
@Override
public final int getNumberOfChildren() { return 1; }

@Override
public Lazy getSynthesized(final int index) {
	return PforwardReference.synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return PforwardReference.localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return PforwardReference.childInheritedAttributes[key];
}
/**
 * Undecorating defers to the forward parent of the context and returns that parent's undecorated
 * node.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
        return context.getForwardParent().undecorate();
}
@Override
public boolean hasForward() {
	// The production never forwards, so evalForward is only reached if this claim is bypassed, and
	// then it throws.
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:forwardReference erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
	return PforwardReference.forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
	return PforwardReference.localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
	return PforwardReference.localDecorable[key];
}
@Override
public Lazy getLocal(final int key) {
	return PforwardReference.localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
	return PforwardReference.localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() { return PforwardReference.num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return PforwardReference.occurs_local[index]; }
@Override
public String getName() { return "silver:compiler:definition:core:forwardReference"; }


/**
 * With a redex the origin records both this node and the redex; without one it records only this
 * node. The new node gets the same child_q reference and isUnique flag.
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell customAnnotations) {
	final NOriginInfo oi;
	if(redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, customAnnotations, Boolean.valueOf(true), customAnnotations, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), customAnnotations, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PforwardReference(oi, this.isUnique, this.child_q);
}
@Override
public NExpr updateOriginInfo(NOriginInfo oi) {
	// Keeps child and uniqueness and swaps only the origin.
	return new PforwardReference(oi, this.isUnique, this.child_q);
}
@Override
public final TypeRep getType() { 
   return new BaseTypeRep("silver:compiler:definition:core:Expr");
}


static void initProductionAttributeDefinitions() {
	// unparse passes through unchanged: the expression prints as whatever q's unparse gives.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		}

		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(161), Integer.valueOf(2), Integer.valueOf(161), Integer.valueOf(26), Integer.valueOf(5701), Integer.valueOf(5725));
		}
	};
	// freeVars is a collection attribute: the holder is created only if the slot is still empty,
	// and then this production's piece is added to it, so a holder already in the slot is extended
	// and not replaced.
	if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) { synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr); }
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// The piece is a tree set made from a one-element list holding q's name, compared by the
	// String Ord instance; a reference named x gives the set {x}. The name is passed as a lazy
	// value, not forced here.
	return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
		}

		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(162), Integer.valueOf(2), Integer.valueOf(162), Integer.valueOf(40), Integer.valueOf(5728), Integer.valueOf(5766));
		}
	});
	// typerep is derived in four steps: q's lookupValue, that lookup's typeScheme (a PolyType),
	// the scheme decorated with this context, then its asDecoratedType. Each intermediate node
	// passes through attrAccessCopy with an origin context built from this node.
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
		.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null)
		.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType));
		}

		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(165), Integer.valueOf(2), Integer.valueOf(165), Integer.valueOf(57), Integer.valueOf(5848), Integer.valueOf(5903));
		}
	};
}





/**
 * Shared factory used where the production is invoked as a function value.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
  
  @Override
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Factory-made nodes are always unique, take children[0] as q and get a construction origin
    // from the caller's context; annotations are ignored.
    return new PforwardReference(originCtx.makeNewConstructionOrigin(true), true, children[0]); 
  }
  
  @Override
  public final AppTypeRep getType() {
    // Function type with one positional argument, Decorated QName, and no named arguments,
    // returning Expr; it agrees with getTypeUnparse.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  
  @Override
  public final String toString() { return "silver:compiler:definition:core:forwardReference"; }
}
}
