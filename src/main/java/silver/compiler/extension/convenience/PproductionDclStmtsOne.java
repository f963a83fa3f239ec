/*
 * Represents a one-element list of production declaration statements. It wraps a single
 * ProductionDclStmt child that is held lazily and forced on first access, and it answers the
 * runtime's queries about children, attributes, origins and reflection.
 * initProductionAttributeDefinitions fills three entries of the static tables: the node's unparse
 * is copied from its child, the proddcls translation attribute is passed down to the child, and
 * the child's proddcls result is wrapped as this node's own. Instances come from the constructors,
 * Factory, duplicate, updateOriginInfo, evalUndecorate, or Prodleton's reify and constructDirect.
 * The production never forwards.
 */
package silver.compiler.extension.convenience;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionDclStmtsOne extends NProductionDclStmts {
/**
 * The other three constructors all delegate here, using a null origin and a false isUnique when
 * those are not given; c_s may be an unevaluated value or an already built child.
 */
public PproductionDclStmtsOne(final NOriginInfo origin , 
		final boolean isUnique , 
		final Object c_s) {
super(origin, isUnique);
this.child_s = c_s;
}

public PproductionDclStmtsOne(final NOriginInfo origin , 
		final Object c_s) {
this(origin , 
		false , 
		c_s);
}

public PproductionDclStmtsOne(final boolean isUnique , 
		final Object c_s) {
this(null , 
		isUnique , 
		c_s);
}

public PproductionDclStmtsOne(final Object c_s) {
this(null , 
		c_s);
}

/**
 * Holds either the unevaluated child or, once getChild_s has run, the demanded NProductionDclStmt
 * itself.
 */
private Object child_s;

public static final int i_s = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_productionDclStmtsOne;
public final NProductionDclStmt getChild_s() {
	// Util.demand forces the stored value, and writing the result back means later calls skip the
	// evaluation and get the same child object.
	final NProductionDclStmt result = (NProductionDclStmt) Util.demand(child_s);
	child_s = result;
	return result;
}
public static final String[] childNames = 
	{ "s", };

@Override
public final PproductionDclStmtsOne updateAnnos(final Object[] annotationValues) {
	// Only non-unique nodes may be rebuilt; a null array means no annotation change, so the same
	// node is returned.
	assert(!this.isUnique);
	
	if (annotationValues == null) {
		return this;
	} else {
		assert(annotationValues.length == 0);
	}
	
	// The raw child_s is passed on, so the child is not forced; the two-argument constructor
	// resets isUnique to false.
	return new PproductionDclStmtsOne(this.origin, this.child_s);
}

// Note: we consume 0 annotations.

public static final String[] childTypes = 
	{ "silver:compiler:extension:convenience:ProductionDclStmt",
	};

@Override
public  String getNameOfChild(final int i) {
	switch(i) {
		case i_s: return "s";
		default: return null;
	}
}

@Override
public  boolean isChildDecorable(final int i) {
	// Reporting the single child as decorable lets the runtime decorate it with the inherited
	// attributes in childInheritedAttributes.
	switch(i) {
		case i_s: return true;
		default: return false;
	}
}

@Override
public  Object getChild(final int i) {
	switch(i) {
		// getChild forces the child through getChild_s, while getChildLazy below returns whatever
		// is stored, evaluated or not.
		case i_s: return this.getChild_s();
		default: return null;
	}
}

@Override
public  Object getChildLazy(final int i) {
	switch(i) {
		case i_s: return this.child_s;
		default: return null;
	}
}

@Override
public  Lazy getChildDecSite(final int i) {
	// No child has a decoration site, so every index yields null.
	switch(i) {
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

@SuppressWarnings("unchecked")
public static final Lazy[] synthesizedAttributes = new Lazy[NProductionDclStmts.num_syn_attrs];

@Override
public  Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@SuppressWarnings("unchecked")
public static final  Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	childInheritedAttributes[i_s] = new Lazy[NProductionDclStmt.num_inh_attrs];
}
@SuppressWarnings("unchecked")
public static final boolean localDecorable[] = new boolean[num_local_attrs];
@SuppressWarnings("unchecked")
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
@SuppressWarnings("unchecked")
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
@SuppressWarnings("unchecked")
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

@Override
public   Lazy[] getLocalInheritedAttributes(final int index) {
	return localInheritedAttributes[index];
}

@Override
public   Lazy[] getChildInheritedAttributes(final int childIndex) {
	return childInheritedAttributes[childIndex];
}

@Override
public Node evalUndecorate(DecoratedNode context) {
	// Rebuilds an undecorated copy from the context's lazy undecorated child, keeps the origin,
	// and leaves isUnique false.
	return new PproductionDclStmtsOne(origin, context.childUndecoratedLazy(i_s));
}

@Override
public  boolean hasForward() {
	return false;
}

@Override
public  Node evalForward(final DecoratedNode context) {
	// This is reached only if a caller ignores hasForward returning false.
	throw new SilverInternalError("Production silver:compiler:extension:convenience:productionDclStmtsOne erroneously claimed to forward");
}

@SuppressWarnings("unchecked")
public static final  Lazy[] forwardInheritedAttributes = new Lazy[NProductionDclStmts.num_inh_attrs];

@Override
public  Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public final static int[] childInhContextTypeVars = {-1};
public final static int[] localInhContextTypeVars = new int[num_local_attrs];
@SuppressWarnings("unchecked")
public static final boolean localIsForward[] = new boolean[num_local_attrs];

@Override
public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

@Override
public  boolean isLocalDecorable(final int index){
	return localDecorable[index];
}

@Override
public  Lazy getLocal(final int index){
	return localAttributes[index];
}

@Override
public  Lazy getLocalDecSite(final int index){
	return localDecSites[index];
}



@Override
public final int getNumberOfLocalAttrs(){
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public static final String[] occurs_local = 
	new String[num_local_attrs];

@Override
public  String getName() {
	return "silver:compiler:extension:convenience:productionDclStmtsOne";
}

@Override
public  NProductionDclStmts duplicate(final Node redex, final common.ConsCell forwardSpecs) {
	final NOriginInfo oi;
	if (redex != null) {
		// With a redex the new origin records both this node and the redex; otherwise it records
		// only this node.
		oi = new PoriginAndRedexOriginInfo(this, redex, forwardSpecs, true, forwardSpecs, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, forwardSpecs, OriginsUtil.SET_AT_NEW_OIT);
	}
	// The child is forced and duplicated with a null redex, so only this top node records the
	// redex.
	return new PproductionDclStmtsOne(oi,
		this.isUnique,
		this.getChild_s().duplicate(null, forwardSpecs));
}

@Override
public  NProductionDclStmts updateOriginInfo(final NOriginInfo oi) {
	// Unlike duplicate, this keeps isUnique and passes the child on unforced, changing only the
	// origin.
	return new PproductionDclStmtsOne(oi,
		this.isUnique,
		this.child_s);
}

@Override
public final common.TypeRep getType(){
	return new common.BaseTypeRep("silver:compiler:extension:convenience:ProductionDclStmts");
}

/** @see NodeFactory */
public static final NodeFactory<NProductionDclStmts> factory = new Factory();

/** Factory class used to create instances of this production. */
public static final class Factory extends NodeFactory<NProductionDclStmts> {
	@Override
	public final NProductionDclStmts invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The Factory reads only children[0] and ignores annotations; the origin comes from the
		// calling context, and isUnique is false.
		return new PproductionDclStmtsOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	
	@Override
	public final common.AppTypeRep getType() {
		// Builds a one-argument function type applied first to the child type ProductionDclStmt
		// and then to the result type ProductionDclStmts.
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.FunctionTypeRep(1, new String[0]),
				new common.BaseTypeRep("silver:compiler:extension:convenience:ProductionDclStmt")),
			new common.BaseTypeRep("silver:compiler:extension:convenience:ProductionDclStmts"));
	}
	
	@Override
	public final String toString() {
		return "silver:compiler:extension:convenience:productionDclStmtsOne";
	}
}

static void initProductionAttributeDefinitions() {
	// The unparse of this node is simply the unparse synthesized by its decorated child 0, with no
	// added text.
	silver.compiler.extension.convenience.PproductionDclStmtsOne.synthesizedAttributes[silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmts] = new Lazy() {
		
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmt);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenience/Productions.sv"), 37, 2, 37, 26, 1204, 1228);
		}
		
		};

		// The child's proddcls at its decoration site is supplied by translating this node's own
		// proddcls, using its inhs and dec_site indices, so the child sees the same value the
		// parent received.
		silver.compiler.extension.convenience.PproductionDclStmtsOne.childInheritedAttributes[silver.compiler.extension.convenience.PproductionDclStmtsOne.i_s][silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_dec_site] = new Lazy() {
		
		public final Object eval(final DecoratedNode context) {
			return context.translation(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts_inhs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts_dec_site);
		}
		
		};
	
	silver.compiler.extension.convenience.PproductionDclStmtsOne.synthesizedAttributes[silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts] = new Lazy() {
		
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The child's proddcls translation is wrapped in a DecorationSiteWrapper whose origin
			// is a new construction origin taken from this node.
			return new silver.compiler.definition.core.NAGDcl.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0).translation(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_inhs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_dec_site));
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenience/Productions.sv"), 38, 2, 38, 29, 1231, 1258);
		}
		
		};
}

public static final RTTIManager.Prodleton<PproductionDclStmtsOne> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PproductionDclStmtsOne> {
	@Override
	public PproductionDclStmtsOne reify(final NAST origAST, final common.ConsCell forwardSpecs, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checks run in order: the result type must unify with ProductionDclStmts, there must be
		// exactly one child AST, and the annotation names must be empty; the first failure throws
		// a SilverError.
		assert(annotationNames.length == annotationASTs.length);
		
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:convenience:ProductionDclStmts");
		if(!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:productionDclStmtsOne AST.");
		if(childASTs.length != 1)
			throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:productionDclStmtsOne expected 1 child(ren), but got " + childASTs.length + ".");
		String[] expectedAnnotationNames = new String[] { };
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:productionDclStmtsOne expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		Object c_s;
		try {
			// The child is reified against its expected type ProductionDclStmt; any failure is
			// rethrown naming child "s", one child in all, at index 0.
			c_s = common.Reflection.reify(forwardSpecs, new common.BaseTypeRep("silver:compiler:extension:convenience:ProductionDclStmt"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:productionDclStmtsOne", "s", 1, 0, e);
		}
		// The origin records the source AST and marks this node as created by reification.
		return new PproductionDclStmtsOne(new PoriginOriginInfo(origAST, true, forwardSpecs, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
	}
	
	@Override
	public PproductionDclStmtsOne constructDirect(final Object[] children, final Object[] annotations) {
		// children are read in order through counter; annotations are ignored, and the
		// single-argument constructor gives a null origin and isUnique false.
		int counter = 0;
		Object c_s = children[counter++];
		counter = 0;
		return new PproductionDclStmtsOne(c_s);
	}
	
	@Override
	public String getName() { return "silver:compiler:extension:convenience:productionDclStmtsOne"; }
	
	@Override
	public RTTIManager.Nonterminalton<NProductionDclStmts> getNonterminalton() { return NProductionDclStmts.nonterminalton; }
	
	@Override
	public String getTypeUnparse() { return "(silver:compiler:extension:convenience:ProductionDclStmts ::= silver:compiler:extension:convenience:ProductionDclStmt)"; }
	
	@Override
	public  int getChildCount() { return 1; }
	
	@Override
	public  int getAnnoCount() { return 0; }
	
	public  String[] getOccursInh() { return PproductionDclStmtsOne.occurs_inh; }
	
	@Override
	public  String[] getChildNames() { return childNames; }
	
	@Override
	public  String[] getChildTypes() { return childTypes; }
	
	@Override
	public  Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

@Override
public RTTIManager.Prodleton<PproductionDclStmtsOne> getProdleton() { return prodleton; }

}
