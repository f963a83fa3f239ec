/*
 * Represents the cons case of a comma-separated sequence of elements: a node holding one element,
 * a comma token and the remaining sequence. Children are stored unevaluated and forced on first
 * access. The static tables (synthesized attribute definitions, child inherited attribute slots,
 * local attribute arrays) are shared by every instance. initProductionAttributeDefinitions fills
 * them, so it must run before any node of this kind is decorated. During decoration, unparse joins
 * the element's text and the rest's text with ", ", and envMaps appends the element's maps to the
 * rest's. Prodleton rebuilds a node from a reflected AST, and Factory builds one from a plain
 * child array.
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
 * A renaming followed by more.
 */
public final class PwithElemsCons extends NWithElems {

/**
 * Child indices that the attribute definitions below use to address children through a
 * DecoratedNode; they must stay in step with the constructor argument order and with childNames.
 */
public static final int i_e = 0;
public static final int i__G_1 = 1;
public static final int i_rest = 2;

/**
 * Index 1 is the comma token. It is not decorable (see isChildDecorable), which is why its type
 * entry is null.
 */
public static final String[] childNames = {"e", "_G_1", "rest"};
public static final String[] childTypes = {"silver:compiler:definition:core:WithElem", null, "silver:compiler:definition:core:WithElems"};

/**
 * Every local-attribute array below is sized by this count, so a key passed to the local getters
 * must lie in 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_withElemsCons;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only slots 0 and 2 get arrays, each sized by that child's nonterminal inherited-attribute count;
 * slot 1 stays null because the comma child takes no inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[0] = new Lazy[NWithElem.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NWithElems.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Held as Object so each child can be either a pending thunk or an already computed value; the
 * typed getters swap the thunk for its value.
 */
private Object child_e;
private Object child__G_1;
private Object child_rest;

/**
 * Primary constructor. The other three delegate here, defaulting isUniqueInvocation to false and
 * origin to null.
 */
public PwithElemsCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c__G_1, final Object c_rest) {
	super(origin, isUniqueInvocation);
	this.child_e = c_e;
	this.child__G_1 = c__G_1;
	this.child_rest = c_rest;
}

public PwithElemsCons(final NOriginInfo origin, final Object c_e, final Object c__G_1, final Object c_rest) {
	this(origin, false, c_e, c__G_1, c_rest);
}

public PwithElemsCons(final boolean isUniqueInvocation, final Object c_e, final Object c__G_1, final Object c_rest) {
	this((NOriginInfo)null, isUniqueInvocation, c_e, c__G_1, c_rest);
}

public PwithElemsCons(final Object c_e, final Object c__G_1, final Object c_rest) {
	this((NOriginInfo)null, c_e, c__G_1, c_rest);
}

/**
 * Util.demand forces the stored child, and the result is written back so later calls skip the
 * evaluation. A child of another type fails at the cast with ClassCastException.
 */
public final NWithElem getChild_e() {
	final NWithElem result = (NWithElem)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final TComma_t getChild__G_1() {
	final TComma_t result = (TComma_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NWithElems getChild_rest() {
	final NWithElems result = (NWithElems)Util.demand(this.child_rest);
	this.child_rest = result;
	return result;
}

/**
 * The production has no annotations, so a null array returns this node and a non-null array must
 * be empty. The copy is built with the non-unique constructor and shares the same child objects.
 * The asserts are checked only when assertions are enabled.
 */
@Override
public final PwithElemsCons updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PwithElemsCons(this.origin, this.child_e, this.child__G_1, this.child_rest);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "e";
	case 1:
		return "_G_1";
	case 2:
		return "rest";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	default:
		return false;
	}
}

/**
 * Forces the child through its typed getter, unlike getChildLazy, which returns the stored object
 * whether or not it has been evaluated; an unknown index yields null in both.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_e();
	case 1:
		return this.getChild__G_1();
	case 2:
		return this.getChild_rest();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_e;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_rest;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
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
	return 3;
}

/**
 * The index is an attribute number from Init. An out-of-range index throws
 * ArrayIndexOutOfBoundsException, and an index with no definition in this production returns null.
 */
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
 * Rebuilds an undecorated node from the undecorated forms of children 0 and 2 taken from the
 * context; the comma token is reused as stored because it is never decorated.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PwithElemsCons(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

/**
 * Because this returns false, evalForward must never be reached; it throws if it is.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:withElemsCons erroneously claimed to forward");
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
	return "silver:compiler:definition:core:withElemsCons";
}

/**
 * The new origin records this node and, when a redex is given, the redex too, each with the notes.
 * Children e and rest are duplicated recursively without a redex, which forces both, while the
 * comma token is shared.
 */
@Override
public NWithElems duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PwithElemsCons(oi, this.isUnique, this.getChild_e().duplicate(null, notes), this.child__G_1, this.getChild_rest().duplicate(null, notes));
}

/**
 * Same children and uniqueness flag, with only the origin info replaced.
 */
@Override
public NWithElems updateOriginInfo(final NOriginInfo oi) {
	return new PwithElemsCons(oi, this.isUnique, this.child_e, this.child__G_1, this.child_rest);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:WithElems");
}

/**
 * Each Lazy computes its attribute when it is demanded on a decorated node, and getSourceLocation
 * reports where the equation sits in the grammar source.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_WithElems] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenation is nested as e + (", " + rest). For example, if e unparses to "a" and
			// rest to "b, c", the result is "a, b, c".
			return new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_WithElem)), new StringCatter((StringCatter)(new StringCatter(", ")), (StringCatter)(context.childDecorated(i_rest).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_WithElems))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 91, 2, 91, 40, 3640, 3678);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElems] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Both children's envMaps are passed as lazy values rather than demanded here, and
			// AppendCell.append joins the element's list in front of the rest's.
			return AppendCell.append(context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElem), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElems));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 93, 2, 93, 40, 3720, 3758);
		}
	};
}

/**
 * Singleton used by runtime reflection to rebuild or describe this production.
 */
public static final RTTIManager.Prodleton<PwithElemsCons> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PwithElemsCons> {
	@Override
	public PwithElemsCons reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:WithElems");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:withElemsCons AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:withElemsCons expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:withElemsCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:WithElem"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:withElemsCons", "e", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:withElemsCons", "_G_1", 3, 1, e);
		}
		Object c_rest = null;
		try {
			c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:WithElems"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:withElemsCons", "rest", 3, 2, e);
		}

		// Origin marks the node as produced by reification, keeping the source AST and rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PwithElemsCons(origInfo, c_e, c__G_1, c_rest);
	}

	@Override
	public PwithElemsCons constructDirect(Object[] children, Object[] annos) {
		return new PwithElemsCons((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:withElemsCons";
	}

	@Override
	public RTTIManager.Nonterminalton<NWithElems> getNonterminalton() {
		return NWithElems.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:WithElems ::= silver:compiler:definition:core:WithElem silver:compiler:definition:core:Comma_t silver:compiler:definition:core:WithElems)";
	}

	@Override
	public int getChildCount() {
		return 3;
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
public RTTIManager.Prodleton<PwithElemsCons> getProdleton() {
	return prodleton;
}

/**
 * Builds a non-unique node with a fresh construction origin from originCtx; any annotations passed
 * in are ignored.
 */
public static final NodeFactory<NWithElems> factory = new Factory();
public static final class Factory extends NodeFactory<NWithElems> {
	@Override
	public final NWithElems invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PwithElemsCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type WithElem -> Comma_t -> WithElems -> WithElems, formed by applying an
		// arity-3 FunctionTypeRep to each child type in turn and then the result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:WithElem")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:WithElems")), new BaseTypeRep("silver:compiler:definition:core:WithElems"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:withElemsCons";
	}
}
}
