/*
 * Builds the tree node for one renaming from three children: a QName n, a TAs_kwd token and a Name
 * newname. It never forwards and computes its own results: unparse prints n, then as, then
 * newname, and envMaps yields one pair from n's name to newname's name. The static tables are
 * shared by all instances and stay null until initProductionAttributeDefinitions fills them.
 * Prodleton rebuilds instances from an AST and Factory from a child array.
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
 * A renaming n as newname in the with part of an import.
 */
public final class PwithElem extends NWithElem {

/**
 * Child positions, which must agree with childNames, childTypes, every switch below and the
 * constructor's argument order.
 */
public static final int i_n = 0;
public static final int i__G_1 = 1;
public static final int i_newname = 2;

public static final String[] childNames = {"n", "_G_1", "newname"};
/**
 * The null entry marks the token child, which is not decorable and has no inherited-attribute
 * slots.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Name"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_withElem;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the Init attribute index; slots with no definition stay null and getSynthesized
 * returns null for them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only positions 0 and 2 get inherited tables; the token at 1 keeps null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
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
 * Each child is held either unevaluated or as its value; the getters force it and store the result
 * back.
 */
private Object child_n;
private Object child__G_1;
private Object child_newname;

/**
 * Every other constructor ends here, supplying false for isUniqueInvocation and/or a null origin.
 */
public PwithElem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_newname) {
	super(origin, isUniqueInvocation);
	this.child_n = c_n;
	this.child__G_1 = c__G_1;
	this.child_newname = c_newname;
}

public PwithElem(final NOriginInfo origin, final Object c_n, final Object c__G_1, final Object c_newname) {
	this(origin, false, c_n, c__G_1, c_newname);
}

public PwithElem(final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_newname) {
	this((NOriginInfo)null, isUniqueInvocation, c_n, c__G_1, c_newname);
}

public PwithElem(final Object c_n, final Object c__G_1, final Object c_newname) {
	this((NOriginInfo)null, c_n, c__G_1, c_newname);
}

/**
 * Forces the child once and stores the result, so later calls skip evaluation; the cast fails if
 * the child is not an NQName.
 */
public final NQName getChild_n() {
	final NQName result = (NQName)Util.demand(this.child_n);
	this.child_n = result;
	return result;
}

public final TAs_kwd getChild__G_1() {
	final TAs_kwd result = (TAs_kwd)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NName getChild_newname() {
	final NName result = (NName)Util.demand(this.child_newname);
	this.child_newname = result;
	return result;
}

/**
 * Unique nodes must not be copied. A null array returns this node; otherwise the array must be
 * empty, because the production has no annotations, and a copy with isUnique false is returned.
 */
@Override
public final PwithElem updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PwithElem(this.origin, this.child_n, this.child__G_1, this.child_newname);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "n";
	case 1:
		return "_G_1";
	case 2:
		return "newname";
	default:
		return null;
	}
}

/**
 * Only n and newname are decorable, matching the non-null entries of childTypes.
 */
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

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_n();
	case 1:
		return this.getChild__G_1();
	case 2:
		return this.getChild_newname();
	default:
		return null;
	}
}

/**
 * Returns the stored child without forcing it, so the result may still be unevaluated.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_n;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_newname;
	default:
		return null;
	}
}

/**
 * No child takes its decoration from another node, so every index gives null.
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
 * Decorated children are replaced by their undecorated forms from the context; the token is
 * shared.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PwithElem(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Only reached if a caller ignores hasForward, which always returns false here.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:withElem erroneously claimed to forward");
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
	return "silver:compiler:definition:core:withElem";
}

/**
 * With a redex, the origin records both this node and the redex, otherwise only this node. n and
 * newname are duplicated deeply, the token is shared and isUnique is carried over.
 */
@Override
public NWithElem duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PwithElem(oi, this.isUnique, this.getChild_n().duplicate(null, notes), this.child__G_1, this.getChild_newname().duplicate(null, notes));
}

@Override
public NWithElem updateOriginInfo(final NOriginInfo oi) {
	// Children are passed along unforced; only the origin changes.
	return new PwithElem(oi, this.isUnique, this.child_n, this.child__G_1, this.child_newname);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:WithElem");
}

/**
 * Fills the unparse and envMaps slots; until it runs they are null.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_WithElem] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// If n unparses to a and newname to b, the result is a as b.
			return new StringCatter((StringCatter)(context.childDecorated(i_n).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter(" as ")), (StringCatter)(context.childDecorated(i_newname).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 83, 2, 83, 40, 3320, 3358);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElem] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// A single-element list holding one pair. Both names are read through
			// childDecoratedSynthesizedLazy, so neither is computed until that side of the pair is
			// demanded; if n's name is a and newname's is b, the list holds the pair a, b.
			return new ConsCell(new silver.core.Ppair(false, context.childDecoratedSynthesizedLazy(i_n, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.childDecoratedSynthesizedLazy(i_newname, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 85, 2, 85, 40, 3400, 3438);
		}
	};
}

public static final RTTIManager.Prodleton<PwithElem> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PwithElem> {
	@Override
	public PwithElem reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:WithElem");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:withElem AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:withElem expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:withElem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_n = null;
		try {
			c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:withElem", "n", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:As_kwd"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:withElem", "_G_1", 3, 1, e);
		}
		Object c_newname = null;
		try {
			c_newname = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:withElem", "newname", 3, 2, e);
		}

		// The origin records the source AST and rules and is marked as coming from reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PwithElem(origInfo, c_n, c__G_1, c_newname);
	}

	@Override
	public PwithElem constructDirect(Object[] children, Object[] annos) {
		return new PwithElem((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:withElem";
	}

	@Override
	public RTTIManager.Nonterminalton<NWithElem> getNonterminalton() {
		return NWithElem.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:WithElem ::= silver:compiler:definition:core:QName silver:compiler:definition:core:As_kwd silver:compiler:definition:core:Name)";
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
public RTTIManager.Prodleton<PwithElem> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NWithElem> factory = new Factory();
public static final class Factory extends NodeFactory<NWithElem> {
	@Override
	public final NWithElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// A fresh construction origin is made from the caller's context for each node built.
		return new PwithElem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried function type: QName, As_kwd and Name in that order give a WithElem.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:As_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:WithElem"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:withElem";
	}
}
}
