/*
 * Represents a lambda right-hand-side element that has a single Name child, and forwards to a
 * PlambdaRHSElemIdTy node. That node is built from the already-decorated name, a "::" token and a
 * type expression over a fresh type. The child is held lazily and reached through index-based
 * accessors that the runtime calls when decorating. The static arrays hold attribute equations
 * shared by every instance, and initProductionAttributeDefinitions fills the unparse slot. The
 * nested Prodleton rebuilds nodes from ASTs after checking type, child count and annotations,
 * while Factory builds them from a children array.
 */
package silver.compiler.modification.lambda_fn;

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

import silver.compiler.definition.core.NName;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlambdaRHSElemId extends NLambdaRHSElem {
	public static final int i_id = 0;
	public static final String[] childNames = {"id"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name"};
	/**
	 * The count comes from Init and sizes every per-local array below; this production defines no
	 * local equations of its own here, so those slots stay at their defaults.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemId;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by attribute numbers from Init; slots are null until
	 * initProductionAttributeDefinitions assigns them, so getSynthesized returns null for any
	 * attribute without an equation here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the row for child 0 is allocated in the static block with one slot per
	 * inherited attribute of Name.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
			// Runs at class load, before any instance can be decorated, so
			// getChildInheritedAttributes(0) never yields a null row.
			childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		}

	public static final RTTIManager.Prodleton<PlambdaRHSElemId> prodleton = new PlambdaRHSElemId.Prodleton();
	public static final NodeFactory<NLambdaRHSElem> factory = new Factory();

	/**
	 * Holds either an unevaluated thunk or the demanded NName; getChild_id overwrites it with the
	 * forced value.
	 */
	private Object child_id; 

	/**
	 * The shorter constructors chain here, defaulting the origin to null and the uniqueness flag
	 * to false.
	 */
	public PlambdaRHSElemId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object id) {
		super(origin, isUniqueInvocation);
		this.child_id = id;
	}
	public PlambdaRHSElemId(final NOriginInfo origin, final Object id) {
		this(origin, false, id);
	}
	public PlambdaRHSElemId(final boolean isUniqueInvocation, final Object id) {
		this(null, isUniqueInvocation, id);
	}
	public PlambdaRHSElemId(final Object id) {
		this(null, id);
	}

	public final NName getChild_id() {
		// Forcing once and storing the result means later calls skip re-evaluation; getChildLazy
		// returns whatever is stored at that moment, forced or not.
		final NName result = (NName) Util.demand(this.child_id); this.child_id = result; return result;
	}

	public final PlambdaRHSElemId updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; a null array returns this node unchanged,
		// otherwise the array must be empty and a copy with the same origin and child is made,
		// with its uniqueness flag reset to false.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PlambdaRHSElemId(origin, child_id);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0:
			return "id";
		default: 
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return true;
		default: 
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild_id();
		default: 
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_id;
		default: 
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		case 0:
			// Child 0's decoration site is child 0 of the decorated forward, so the name is
			// decorated inside the forwarded tree rather than separately.
			return context -> ((DecoratedNode) context.forward()).childDecorated(0);
		default: 
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the child's undecorated lazy value, keeping this node's origin
		// but not its uniqueness flag.
		return new PlambdaRHSElemId(this.origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Each child of the forward is wrapped in a Thunk, so the name wrapper, the token and the
		// fresh type are only built if the forward tree demands them; duplicateForForwarding then
		// tags the result with this node and a source position.
		return  (Node) (new PlambdaRHSElemIdTy(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Wraps the already-decorated child 0 so the forward reuses that decoration instead of decorating
// the name a second time.
return new silver.compiler.definition.core.NName.DecorationSiteWrapper((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(0));
}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// The token's location is the parsed location of the ambient origin when one exists; fromMaybe
// falls back to bogusLoc otherwise.
return new silver.compiler.definition.core.TColonColon_t((new StringCatter("::")), (NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final NLocation eval() {
return (NLocation) silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
}
}), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
}
}))));
}}), new PtyperepTypeExpr((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Each evaluation asks PfreshType for a new type, so the element starts with an unconstrained
// type.
return (Node) silver.compiler.definition.type.PfreshType.invoke(new common.OriginContext(context.getNode(), null));
}})))).duplicateForForwarding((Node)context.getNode(), "Lambda.sv:162:14");
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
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

	@Override
	public String getName() {
		return "silver:compiler:modification:lambda_fn:lambdaRHSElemId";
	}

	@Override
	public NLambdaRHSElem duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, only
		// this node is recorded.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The child is duplicated recursively with no redex but the same notes, and the uniqueness
		// flag is carried over.
		return new PlambdaRHSElemId(oi, isUnique, this.getChild_id().duplicate(null, notes));
	}

	@Override
	public NLambdaRHSElem updateOriginInfo(final NOriginInfo oi) {
		// Keeps child_id exactly as stored, without forcing it, and replaces only the origin.
		return new PlambdaRHSElemId(oi, isUnique, this.child_id);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
	}

	static void initProductionAttributeDefinitions() {
		// The unparse of this element is the unparse synthesized by its decorated Name child,
		// unchanged.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() { public final Object eval(final DecoratedNode context) {

			final OriginContext originCtx = context.originCtx;
			return ((DecoratedNode) context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
		}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(160), Integer.valueOf(2), Integer.valueOf(160), Integer.valueOf(27), Integer.valueOf(5175), Integer.valueOf(5200)); }};
	}

public static final class Prodleton extends RTTIManager.Prodleton<PlambdaRHSElemId> {

	@Override
	public PlambdaRHSElemId reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Annotation names and ASTs are parallel arrays and must have equal lengths.
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
		// Unification succeeds when the requested result type can match LambdaRHSElem; otherwise
		// reification stops with a SilverError naming both types.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSElemId AST.");
		}

		if (childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemId expected 1 child(ren), but got " + childASTs.length + ".");
		}

		// This production takes no annotations, so any non-empty name array fails the comparison.
		String[] expectedAnnotationNames = new String[] {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemId expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object id = null;

		try {
			// The single child is reified as a Name; a failure is rethrown with the production
			// name, the child name, the child count 1 and the index 0 so the trace shows which
			// child broke.
			id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemId", "id", 1, 0, e);
		}

		// The origin points at the source AST and is marked as set by reification.
		return new PlambdaRHSElemId(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id);
	}

	@Override
		public PlambdaRHSElemId constructDirect(Object[] children, Object[] annos) {

		// Children are read by position; annos is ignored, and the node gets a null origin and a
		// false uniqueness flag.
		int counter = 0;

		final Object id = children[counter]; counter++;

		counter = 0;
		return new PlambdaRHSElemId(id);
	}

	public String getName() {
		return "silver:compiler:modification:lambda_fn:lambdaRHSElemId";
	}

	public RTTIManager.Nonterminalton<NLambdaRHSElem> getNonterminalton() {
		return NLambdaRHSElem.nonterminalton;
	}

	public String getTypeUnparse() {
		return "(silver:compiler:modification:lambda_fn:LambdaRHSElem ::= silver:compiler:definition:core:Name)";
	}

	public int getChildCount() {
		return 1;
	}

	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return occurs_inh;

	}

	public String[] getChildNames() {
		return childNames;
	}

	public String[] getChildTypes() {
		return childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

	}

	@Override
	public RTTIManager.Prodleton<PlambdaRHSElemId> getProdleton() {
		return PlambdaRHSElemId.prodleton;
	}

public static final class Factory extends NodeFactory<NLambdaRHSElem> {

	@Override
	public final NLambdaRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's context; children[0] is read without a length check
		// and annotations are ignored.
		return new PlambdaRHSElemId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Describes a function of one unnamed Name parameter that returns LambdaRHSElem, with no
		// named parameters.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:modification:lambda_fn:lambdaRHSElemId";
	}

	}

}
