/*
 * Represents a syntax-tree node with three children: an opening-escape token, an expression and a
 * closing-curly token, where only the expression is decorated and receives inherited attributes.
 * Children are stored as possibly unevaluated objects and forced on first typed access, and the
 * forced value is cached back into the field. The nested Prodleton rebuilds a node from a
 * reflective AST, checking the result type, child count and annotation list before reifying each
 * child. Factory builds nodes from an origin context and a child array. Static tables shared by
 * every instance hold the attribute slots, sized by the nonterminal's attribute counts;
 * initProductionAttributeDefinitions defines none here.
 */
package silver.compiler.extension.templating.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pnonwater extends NNonWater {
/**
 * Child indices used by the index-based accessors; the order matches the constructor arguments,
 * childNames and childTypes.
 */
public static final int i__G_2 = 0;
public static final int i_e = 1;
public static final int i__G_0 = 2;
/**
 * Each child argument may be a thunk or an evaluated value and is stored as given until a getter
 * forces it.
 */
public Pnonwater(final NOriginInfo origin__, final boolean isUnique__, final Object child__G_2, final Object _e, final Object child__G_0) {
	super(origin__, isUnique__);
	this.child__G_2 = child__G_2;
	this.child_e = _e;
	this.child__G_0 = child__G_0;
}
/**
 * The shorter constructors default the origin to null and uniqueness to false.
 */
public Pnonwater(final NOriginInfo origin__, final Object child__G_2, final Object _e, final Object child__G_0) {
	this(origin__, false, child__G_2, _e, child__G_0);
}
public Pnonwater(final boolean isUnique__, final Object child__G_2, final Object _e, final Object child__G_0) {
	this(null, isUnique__, child__G_2, _e, child__G_0);
}
public Pnonwater(final Object child__G_2, final Object _e, final Object child__G_0) {
	this(null, child__G_2, _e, child__G_0);
}
public final TOpenEscape getChild__G_2() {
	// Util.demand forces the stored child, and the result is written back so later calls skip
	// evaluation; the cast throws ClassCastException if the forced value has another type.
	final TOpenEscape result = (TOpenEscape) Util.demand(child__G_2);
	child__G_2 = result;
	return result;
}
private Object child__G_2;
public final NExpr getChild_e() {
	final NExpr result = (NExpr) Util.demand(child_e);
	child_e = result;
	return result;
}
private Object child_e;
public final TRCurly_t getChild__G_0() {
	final TRCurly_t result = (TRCurly_t) Util.demand(child__G_0);
	child__G_0 = result;
	return result;
}
private Object child__G_0;
@Override
public final Pnonwater updateAnnos(final Object[] annos) {
	// Only legal on non-unique nodes. A null array returns this unchanged; otherwise the array
	// must be empty, since the production has no annotations, and a copy sharing the same unforced
	// children is returned.
	assert !isUnique;
	if (annos == null) {
		return this;
	}
	assert annos.length == 0;
	return new Pnonwater(origin,
		child__G_2,
		child_e,
		child__G_0);
}
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case i__G_2:
		return "_G_2";
	case i_e:
		return "e";
	case i__G_0:
		return "_G_0";
	default:
		return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	// Only e at index 1 is decorable; the token children and any out-of-range index give false.
	switch (index) {
	case i__G_2:
		return false;
	case i_e:
		return true;
	case i__G_0:
		return false;
	default:
		return false;
	}
}
@Override
public Object getChild(final int index) {
	// Forces the child through its typed getter. getChildLazy below returns the raw field instead,
	// which may still be a thunk.
	switch (index) {
	case i__G_2:
		return getChild__G_2();
	case i_e:
		return getChild_e();
	case i__G_0:
		return getChild__G_0();
	default:
		return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case i__G_2:
		return child__G_2;
	case i_e:
		return child_e;
	case i__G_0:
		return child__G_0;
	default:
		return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index yields null.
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
public Lazy getSynthesized(final int i) {
	// Reads the shared static table, so an out-of-range index throws
	// ArrayIndexOutOfBoundsException.
	return synthesizedAttributes[i];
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
public Node evalUndecorate(final DecoratedNode context) {
	// Replaces child 1 (e) with its undecorated form taken from the decorated context, while the
	// two token children are reused as stored.
	return new Pnonwater(origin, child__G_2, context.childUndecoratedLazy(1), child__G_0);
}
@Override
public boolean hasForward() {
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	// hasForward returns false, so this is reached only if a caller ignores that flag.
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:nonwater erroneously claimed to forward");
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
public static final RTTIManager.Prodleton<Pnonwater> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<Pnonwater> {
	public Pnonwater reify(final NAST astRep, final ConsCell rules, final TypeRep resultType, final NAST[] childRep, final String[] annoNames, final NAST[] annoRep) {
		assert annoNames.length == annoRep.length;
		final TypeRep prodType = new BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater");
		// The requested type must unify with NonWater; for example, a request for Expr fails here
		// with a SilverError naming both types.
		if (!TypeRep.unify(resultType, prodType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + prodType.toString() + " production silver:compiler:extension:templating:syntax:nonwater AST.");
		}
		if (childRep.length != 3) {
			throw new SilverError("Production silver:compiler:extension:templating:syntax:nonwater expected 3 child(ren), but got " + childRep.length + ".");
		}
		final String[] expectedAnnos = new String[]{};
		// The expected list is empty, so any annotation name in the input fails.
		if (!Arrays.equals(annoNames, expectedAnnos)) {
			throw new SilverError("Production silver:compiler:extension:templating:syntax:nonwater expected " + Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
		}
		Object reified_child__G_2 = null;
		// Each child is reified against its declared type. A failure is wrapped with the
		// production name, child name, child count 3 and child index, so the error points at the
		// failing child.
		try {
			reified_child__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:OpenEscape"), childRep[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException(
				"silver:compiler:extension:templating:syntax:nonwater",
				"_G_2",
				3,
				0,
				e
			);
		}
		Object reified_child_e = null;
		try {
			reified_child_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childRep[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException(
				"silver:compiler:extension:templating:syntax:nonwater",
				"e",
				3,
				1,
				e
			);
		}
		Object reified_child__G_0 = null;
		try {
			reified_child__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childRep[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException(
				"silver:compiler:extension:templating:syntax:nonwater",
				"_G_0",
				3,
				2,
				e
			);
		}
		// The origin records the AST the node was rebuilt from and marks it as set by reification.
		return new Pnonwater(new PoriginOriginInfo(astRep, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
			reified_child__G_2,
			reified_child_e,
			reified_child__G_0);
	}
	public Pnonwater constructDirect(final Object[] children, final Object[] annos) {
		// Children are read by position 0, 1, 2 and the annotations are ignored; an array with
		// fewer than three entries throws ArrayIndexOutOfBoundsException.
		int i = 0;
		final Object child__G_2 = children[i];
		i++;
		final Object e = children[i];
		i++;
		final Object child__G_0 = children[i];
		i++;
		i = 0;
		return new Pnonwater(child__G_2, e, child__G_0);
	}
	public String getName() {
		return "silver:compiler:extension:templating:syntax:nonwater";
	}
	public common.RTTIManager.Nonterminalton<NNonWater> getNonterminalton() {
		return silver.compiler.extension.templating.syntax.NNonWater.nonterminalton;
	}
	public String getTypeUnparse() {
		return "(silver:compiler:extension:templating:syntax:NonWater ::= silver:compiler:extension:templating:syntax:OpenEscape silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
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
public RTTIManager.Prodleton<Pnonwater> getProdleton() {
	return prodleton;
}
public static final String[] childNames = new String[]{
	"_G_2",
	"e",
	"_G_0",
};
/**
 * The token children have null here, while e names its nonterminal type, matching
 * isChildDecorable.
 */
public static final String[] childTypes = new String[]{
	null,
	"silver:compiler:definition:core:Expr",
	null,
};

// Inherited attribute declarations per child
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
/** Synthesized attributes of production silver:compiler:extension:templating:syntax:nonwater */
public static final Lazy[] synthesizedAttributes = new Lazy[NNonWater.num_syn_attrs];
/** Local attributes of production silver:compiler:extension:templating:syntax:nonwater */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_nonwater;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Both this table and the local tables are sized by counts that may be zero, which gives empty
	 * arrays and no local attributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNonWater.num_inh_attrs];
	/** Flag for each local, true if it's a forwarding local one. */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

static {
	// Only the child e (an Expr) is decorated and receives inherited attributes
	childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
}
static void initProductionAttributeDefinitions() {

}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
 public static final NodeFactory<NNonWater> factory = new Factory();
	public static final class Factory extends NodeFactory<NNonWater> {

		public final NNonWater invoke(OriginContext _cxt, Object[] children, Object[] annotations) {
			// The origin comes from the context's construction origin, uniqueness is false, and
			// the annotations argument is ignored.
			return new Pnonwater(_cxt.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// This is a curried type: a three-argument function applied in turn to OpenEscape,
			// Expr and RCurly_t, with NonWater as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:templating:syntax:OpenEscape")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater"));
		}
		public final String toString() { return "silver:compiler:extension:templating:syntax:nonwater"; }
	}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater");
}
@Override
public String getName() {
	return "silver:compiler:extension:templating:syntax:nonwater";
}
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * There is one entry per child, and each is -1.
 */
public static final int[] childInhContextTypeVars = new int[]{
	-1,
	-1,
	-1,
};
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
@Override
public NNonWater duplicate(final Node forwardProd, final ConsCell annotations) {
	final NOriginInfo oi;
	// With a forwarding production, the origin records both this node and forwardProd as the
	// redex; otherwise it records only this node.
	if (forwardProd != null) {
		oi = new PoriginAndRedexOriginInfo(this, forwardProd, annotations, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Only the expression child is duplicated, which forces it through getChild_e; the token
	// children are shared unforced.
	return new Pnonwater(oi, isUnique, child__G_2, getChild_e().duplicate(null, annotations), child__G_0);
}
@Override
public NNonWater updateOriginInfo(final NOriginInfo oi) {
	// Only the origin changes; uniqueness and all three children carry over without being forced.
	return new Pnonwater(oi, isUnique,
		child__G_2,
		child_e,
		child__G_0);
}
}
