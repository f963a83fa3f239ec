/*
 * Represents the single-element case of a comma-separated sequence: a node with one lazily stored
 * element child and no separator. Its unparse and envMaps attributes pass the element's own values
 * through unchanged. The static tables are shared by every instance and are filled by
 * initProductionAttributeDefinitions, which must run before decoration. Prodleton rebuilds a node
 * from a reflected AST, and Factory builds one from a one-element child array.
 */
package silver.compiler.definition.core;

import common.AppendCell;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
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

/**
 * A single renaming.
 */
public final class PwithElemsOne extends NWithElems {

/**
 * The only child index; attribute definitions use it to reach the element through the
 * DecoratedNode.
 */
public static final int i_e = 0;

public static final String[] childNames = {"e"};
public static final String[] childTypes = {"silver:compiler:definition:core:WithElem"};

/**
 * All local-attribute arrays are sized by this count, which bounds the keys accepted by the local
 * getters.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_withElemsOne;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One slot for the element child, sized by the element nonterminal's inherited-attribute count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	childInheritedAttributes[0] = new Lazy[NWithElem.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Either a pending thunk or a computed NWithElem; getChild_e replaces the thunk with its value.
 */
private Object child_e;

/**
 * Primary constructor. The shorter ones default isUniqueInvocation to false and origin to null.
 */
public PwithElemsOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_e = c_e;
}

public PwithElemsOne(final NOriginInfo origin, final Object c_e) {
	this(origin, false, c_e);
}

public PwithElemsOne(final boolean isUniqueInvocation, final Object c_e) {
	this((NOriginInfo)null, isUniqueInvocation, c_e);
}

public PwithElemsOne(final Object c_e) {
	this((NOriginInfo)null, c_e);
}

/**
 * Forces the child once and caches the result in the field. A value of another type fails at the
 * cast.
 */
public final NWithElem getChild_e() {
	final NWithElem result = (NWithElem)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

/**
 * With no annotations on this production, null returns this node and any other array must be
 * empty. The result is a non-unique copy that shares the child.
 */
@Override
public final PwithElemsOne updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PwithElemsOne(this.origin, this.child_e);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "e";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	default:
		return false;
	}
}

/**
 * Forces the element; getChildLazy below returns the stored object unforced. Both return null for
 * any index other than 0.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_e();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_e;
	default:
		return null;
	}
}

/**
 * There is no child decoration site, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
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

/**
 * Wraps the undecorated form of child 0 from the context in a new node with the same origin.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PwithElemsOne(this.origin, context.childUndecoratedLazy(0));
}

/**
 * No forwarding, so evalForward throws if it is ever called.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:withElemsOne erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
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
	return "silver:compiler:definition:core:withElemsOne";
}

/**
 * Origin info records this node (and the redex when non-null) with the notes; the element is
 * duplicated recursively without a redex, which forces it.
 */
@Override
public NWithElems duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PwithElemsOne(oi, this.isUnique, this.getChild_e().duplicate(null, notes));
}

@Override
public NWithElems updateOriginInfo(final NOriginInfo oi) {
	return new PwithElemsOne(oi, this.isUnique, this.child_e);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:WithElems");
}

/**
 * Both equations simply read the same attribute from the element child, so this node's value
 * equals the element's.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_WithElems] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// For example, an element that unparses to "a" makes the whole sequence unparse to
			// "a", with no separator.
			return context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_WithElem);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 87, 2, 87, 40, 3480, 3518);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElems] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Demands the element's envMaps directly rather than passing it lazily, since no list
			// needs appending.
			return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElem);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 89, 2, 89, 40, 3560, 3598);
		}
	};
}

public static final RTTIManager.Prodleton<PwithElemsOne> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PwithElemsOne> {
	/**
	 * Requires that the requested type unifies with WithElems, that there is exactly 1 child AST
	 * and that there are no annotations; otherwise it throws SilverError. A failure while reifying
	 * the child is wrapped in ChildReifyTraceException with index 0 of 1.
	 */
	@Override
	public PwithElemsOne reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:WithElems");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:withElemsOne AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:withElemsOne expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:withElemsOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:WithElem"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:withElemsOne", "e", 1, 0, e);
		}

		// Origin marks the node as built by reification from origAST under rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PwithElemsOne(origInfo, c_e);
	}

	@Override
	public PwithElemsOne constructDirect(Object[] children, Object[] annos) {
		return new PwithElemsOne((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:withElemsOne";
	}

	@Override
	public RTTIManager.Nonterminalton<NWithElems> getNonterminalton() {
		return NWithElems.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:WithElems ::= silver:compiler:definition:core:WithElem)";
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
@Override
public RTTIManager.Prodleton<PwithElemsOne> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NWithElems> factory = new Factory();
public static final class Factory extends NodeFactory<NWithElems> {
	@Override
	public final NWithElems invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PwithElemsOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Function type WithElem -> WithElems: an arity-1 FunctionTypeRep applied to the child
		// type and then the result type.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:WithElem")), new BaseTypeRep("silver:compiler:definition:core:WithElems"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:withElemsOne";
	}
}
}
