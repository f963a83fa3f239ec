/*
 * Implements a tree-node variant of FlowSpecId that holds one lazily evaluated child, a
 * Forward_kwd token, and answers attribute queries through static tables. Each table is indexed by
 * attribute numbers from Init, and initProductionAttributeDefinitions fills synthesizedAttributes,
 * which getSynthesized then reads. Until that runs, every slot is null. Nodes come from three
 * builders: the factory, Prodleton.reify working from a reflected AST, or constructDirect. The
 * node never forwards, and undecorating it returns the same object.
 */
package silver.compiler.definition.flow.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.TForward_kwd;
import silver.compiler.definition.flow.env.PhackGramFromFName;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PforwardSpecId extends silver.compiler.definition.flow.syntax.NFlowSpecId {
public static final int i__G_0 = 0;
public static final String[] childNames = new String[] { "_G_0" };
public static final String[] childTypes = new String[] { null };
/**
 * Every local-attribute table below takes its size from this count, so all of them are indexed by
 * the same local attribute numbers.
 */
public static final int num_local_attrs =  Init.count_local__ON__silver_compiler_definition_flow_syntax_forwardSpecId;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * There is one slot per synthesized attribute of FlowSpecId, and the Init constants give the
 * index. Attributes this variant defines no equation for keep a null slot.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NFlowSpecId.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowSpecId.num_inh_attrs];
public static final boolean[] localIsForward =  new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated value or, after getChild__G_0 has run once, the demanded Forward_kwd
 * token.
 */
private Object	child_G_0;

public PforwardSpecId(final NOriginInfo origin, final boolean isUnique, final Object child$_G_0) {
	super(origin, isUnique);

	this.child_G_0 = child$_G_0;
}

public PforwardSpecId(final NOriginInfo origin, final Object child$_G_0) {
	this(origin, false, child$_G_0);
}

public PforwardSpecId(final boolean isUnique, final Object child$_G_0) {
	this(null, isUnique, child$_G_0);
}

public PforwardSpecId(final Object child$_G_0) {
	this(null, child$_G_0);
}

public final TForward_kwd getChild__G_0() {
	// Util.demand forces the stored value, and writing the result back caches it so later calls
	// skip the evaluation. getChildLazy hands out whatever is stored at that moment, which may be
	// either form.
	TForward_kwd result = (TForward_kwd) Util.demand(child_G_0);
	child_G_0 = result;
	return result;
}

// Production annotation update
public final PforwardSpecId updateAnnos(final Object[] annos) {
	// Annotation updates are only allowed on non-unique nodes.
	assert !isUnique;

	// A null array means nothing changes, so the same node is reused. Otherwise a fresh node is
	// built with the same origin and child, since this variant has no annotations to copy.
	if (annos == null) {
		return this;
	}

	// Validate that we have the right number of annotations.
	assert (annos.length == 0);

	return new PforwardSpecId(origin, this.child_G_0);
}

public String getNameOfChild (int i)
{
	switch (i) {
	case 0: return "_G_0";
	default: return null;
	}
}

public boolean isChildDecorable (int i)
{
	switch (i) {
	// The only child is a token, so every index reports false.
	case 0: return false;
	default: return false;
	}
}

public Object getChild (int i)
{
	switch (i) {
	case 0: return getChild__G_0();
	default: return null;
	}
}

public Object getChildLazy (int i)
{
	switch (i) {
	case 0: return child_G_0;
	default: return null;
	}
}

public Lazy getChildDecSite (int i)
{
	// No child has a decoration site, so every index yields null.
	switch (i) {
	default: return null;
	}
}

public final int getNumberOfChildren()
{
	return 1;
}

public Lazy getSynthesized(int index)
{
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(int key)
{
	return localInheritedAttributes[key];
}

public Lazy[]  getChildInheritedAttributes(int key)
{
	return childInheritedAttributes[key];
}

public Node evalUndecorate(DecoratedNode foreForwardAccess)
{
	return this;
}

public boolean hasForward()
{
	// Because this is false, evalForward should never be reached. If it is, it throws an internal
	// error instead of producing a node.
	return false;
}

public Node evalForward(DecoratedNode context)
{
	throw new SilverInternalError("Production silver:compiler:definition:flow:syntax:forwardSpecId erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes()
{
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(int index)
{
	return localIsForward[index];
}

public boolean isLocalDecorable(int index)
{
	return localDecorable[index];
}

public Lazy getLocal(int index)
{
	return localAttributes[index];
}

public Lazy getLocalDecSite(int index)
{
	return localDecSites[index];
}

public final int getNumberOfLocalAttrs()
{
	return num_local_attrs;
}

public final String getNameOfLocalAttr(int index)
{
	return occurs_local[index];
}

public String getName()
{
	return "silver:compiler:definition:flow:syntax:forwardSpecId";
}

/**
 * The new origin info records this node as the origin, plus the redex when one is given. The copy
 * keeps isUnique and shares the stored child without demanding it.
 */
public NFlowSpecId duplicate(final Node redex, final ConsCell anno_origins) {
    final NOriginInfo oi;
    if(redex != null) {
        oi = new PoriginAndRedexOriginInfo(this, redex, anno_origins, true, anno_origins, OriginsUtil.SET_AT_NEW_OIT);
    } else {
        oi = new PoriginOriginInfo(this, true, anno_origins, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PforwardSpecId(oi, isUnique, this.child_G_0);
}
public NFlowSpecId updateOriginInfo(final NOriginInfo _oi) {
    // Only the origin info changes. The uniqueness flag and the possibly unevaluated child carry
    // over.
    return new PforwardSpecId(_oi, isUnique, this.child_G_0);
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecId");
}

/**
 * Each block stores an anonymous Lazy in the slot for one attribute. eval computes the value from
 * the decorated node, and getSourceLocation points at the matching equation in FlowSpec.sv.
 */
static void initProductionAttributeDefinitions() {
	{ synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (new StringCatter("forward"));
		}
		public final NLocation getSourceLocation()
		{
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 138, 2, 138, 23, 4873, 4894);
		}
	}
	;
	}
	{ synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// unparse reads this node's own name attribute, so both evaluate to "forward".
			return (Object) (context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_flow_syntax_FlowSpecId));
		}
		public final NLocation getSourceLocation()
		{
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 139, 2, 139, 25, 4897, 4920);
		}
	}
	;
	}
	{ synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_synName__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (new StringCatter("forward"));
		}
		public final NLocation getSourceLocation()
		{
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 140, 2, 140, 26, 4923, 4947);
		}
	}
	;
	}
	{ synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_authorityGrammar__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			// The inherited onNt type is copied for attribute access and decorated with no
			// inherited attributes, and its typeName is then read. Wrapping this in a Thunk means
			// PhackGramFromFName receives it unevaluated, so a missing onNt only fails once that
			// value is demanded.
			final OriginContext originCtx = context.originCtx;
			// Grammar derived from the type name of the inherited onNt
			return PhackGramFromFName
				.invoke(new OriginContext(context.getNode(), null),
					new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy(((NType) context
								.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecId))))
								.decorate(context, (Lazy[]) null, (Lazy) null)
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
						}
					}));
		}
		public final NLocation getSourceLocation()
		{
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 141, 2, 141, 62, 4950, 5010);
		}
	}
	;
	}
	{ synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// found is constant true, since this variant needs no lookup.
			return (Object) (true);
		}
		public final NLocation getSourceLocation()
		{
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 142, 2, 142, 19, 5013, 5030);
		}
	}
	;
	}
}
public static final RTTIManager.Prodleton<PforwardSpecId> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PforwardSpecId> {
	
	public Prodleton()
	{
		super();
	}
	@Override
	public PforwardSpecId reify (NAST origAST, ConsCell inhE, TypeRep resultType, NAST[] cs, String[] anns_names, NAST[] anns_exprs) {
		
		// The checks run in order: result type, child count, then annotation names. A mismatch at
		// any step throws a SilverError before the child is reified.
		assert(anns_names.length == anns_exprs.length);
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecId");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
				givenType.toString() + " production silver:compiler:definition:flow:syntax:forwardSpecId AST.");
		}
		
		if (cs.length != 1){
			throw new SilverError("Production silver:compiler:definition:flow:syntax:forwardSpecId expected 1 child(ren), but got " + cs.length  + ".");
			
		}
		
		
		String[] anno_order = new String[]{};
		// anno_order is empty, so any supplied annotation name is rejected.
		if(!Arrays.equals(anns_names, anno_order)) {
			throw new SilverError("Production silver:compiler:definition:flow:syntax:forwardSpecId expected " + Util.namesToString(anno_order, "no") + " annotation(s), but got " + Util.namesToString(anns_names, "none") + ".");
		}
		
		
		Object rv_0_0 = null;
		try {
			// A failure while reifying the single child is rethrown as a ChildReifyTraceException
			// naming this variant and the child _G_0.
			rv_0_0 = Reflection.reify(inhE, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), cs[0]);
		} catch (SilverException silv_e) {
			throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:forwardSpecId", "_G_0", 1, 0, silv_e);
		}
		
		// The origin records the source AST and inhE, marked as set from reification.
		return new PforwardSpecId(new PoriginOriginInfo(origAST, true, inhE, OriginsUtil.SET_FROM_REIFICATION_OIT), rv_0_0);
	}
	
	@Override
	public PforwardSpecId constructDirect(final Object[] children, final Object[] annotations) {
		// The counter walks the children array in order. It is reset afterwards, and the
		// annotations array is never read because this variant takes none.
		int _cntr = 0;

		Object rv_0_0 = children[_cntr];
		_cntr++;

		_cntr = 0;


		// The node is built with no origin info and as non-unique.
		return new PforwardSpecId(rv_0_0);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:syntax:forwardSpecId";
	}
	
	@Override
	public common.RTTIManager.Nonterminalton<NFlowSpecId> getNonterminalton() {
		return NFlowSpecId.nonterminalton;
	}
	
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:flow:syntax:FlowSpecId ::= silver:compiler:definition:core:Forward_kwd)";
	}
	
	@Override
	public int getChildCount() {
		return 1;
	}
	
	@Override
	public int getAnnoCount() {
		return 0;
	}
	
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

public common.RTTIManager.Prodleton<PforwardSpecId> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NFlowSpecId> factory = new Factory();

public static final class Factory extends NodeFactory<NFlowSpecId> {
	public final NFlowSpecId invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from originCtx as a new construction. Only children[0] is read, and the
		// node is always non-unique.
		return new PforwardSpecId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	public final AppTypeRep getType() {
		// Describes a function type taking one Forward_kwd child and returning FlowSpecId, with an
		// empty list of named parameters.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecId"));
	}
	public final String toString() { return "silver:compiler:definition:flow:syntax:forwardSpecId"; }
}
}
