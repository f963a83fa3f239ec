/*
 * Represents an attribute equation with six children: a left-hand side, a TDot_t token, an
 * attribute name, a TEqual_t token, an expression and a TSemi_t token. The node always forwards.
 * evalForward reads the attr child's found attribute and builds one of two things: a
 * PerrorAttributeDef, or whatever production the attribute declaration's attrDefDispatcher factory
 * returns. Both are given the decorated dl and attr and the undecorated e. Equations live in
 * static tables shared by every instance, and initProductionAttributeDefinitions fills them.
 * Prodleton rebuilds the node from an AST, and Factory builds it from a runtime call.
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
 * An attribute equation dl.attr = e;. It forwards to the kind of equation the attribute's
 * declaration asks for (its attrDefDispatcher: synthesized, inherited, collection ...), which gets
 * dl and attr decorated here and e to decorate in its place.
 */
public final class PattributeDef extends NProductionStmt {

/**
 * Positional child indices, in the same order as the constructor parameters, the getChild switch
 * cases and the childNames entries; they must stay in step with all of them.
 */
public static final int i_dl = 0;
public static final int i__G_4 = 1;
public static final int i_attr = 2;
public static final int i__G_2 = 3;
public static final int i_e = 4;
public static final int i__G_0 = 5;

/**
 * Parallel to the index constants; entries 1, 3 and 5 are null, and those are the children whose
 * getters demand TDot_t, TEqual_t and TSemi_t and which isChildDecorable reports as not decorable.
 */
public static final String[] childNames = {"dl", "_G_4", "attr", "_G_2", "e", "_G_0"};
public static final String[] childTypes = {"silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null};

/**
 * The local tables below are all sized by this count; nothing in this class fills occurs_local, so
 * its entries stay null.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attributeDef;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the Init attribute numbers and shared by every instance;
 * initProductionAttributeDefinitions sets only the unparse and errors entries, so getSynthesized
 * returns null for any other index.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Six rows, one per child, but only the decorable children 0, 2 and 4 get an array, so
 * getChildInheritedAttributes returns null for 1, 3 and 5.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
	childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];
}
/**
 * None of these local or forward tables receives an entry here, so their getters return null or
 * false for every key.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field starts as whatever was passed in, possibly an unevaluated value; the typed
 * getters overwrite it with the demanded result, after which getChildLazy returns the forced
 * value.
 */
private Object child_dl;
private Object child__G_4;
private Object child_attr;
private Object child__G_2;
private Object child_e;
private Object child__G_0;

/**
 * The origin may be null, and the convenience constructors below pass exactly that;
 * isUniqueInvocation goes to the superclass, which the other methods read back as isUnique.
 */
public PattributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c__G_4, final Object c_attr, final Object c__G_2, final Object c_e, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child_dl = c_dl;
	this.child__G_4 = c__G_4;
	this.child_attr = c_attr;
	this.child__G_2 = c__G_2;
	this.child_e = c_e;
	this.child__G_0 = c__G_0;
}

/**
 * Defaults isUniqueInvocation to false; the two constructors below also default the origin to
 * null.
 */
public PattributeDef(final NOriginInfo origin, final Object c_dl, final Object c__G_4, final Object c_attr, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this(origin, false, c_dl, c__G_4, c_attr, c__G_2, c_e, c__G_0);
}

public PattributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c__G_4, final Object c_attr, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c_dl, c__G_4, c_attr, c__G_2, c_e, c__G_0);
}

public PattributeDef(final Object c_dl, final Object c__G_4, final Object c_attr, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this((NOriginInfo)null, c_dl, c__G_4, c_attr, c__G_2, c_e, c__G_0);
}

/**
 * Util.demand forces the stored value, and storing it back means later calls skip the forcing; the
 * cast throws ClassCastException if the value is not an NDefLHS. The other five getters follow the
 * same pattern.
 */
public final NDefLHS getChild_dl() {
	final NDefLHS result = (NDefLHS)Util.demand(this.child_dl);
	this.child_dl = result;
	return result;
}

public final TDot_t getChild__G_4() {
	final TDot_t result = (TDot_t)Util.demand(this.child__G_4);
	this.child__G_4 = result;
	return result;
}

public final NQNameAttrOccur getChild_attr() {
	final NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(this.child_attr);
	this.child_attr = result;
	return result;
}

public final TEqual_t getChild__G_2() {
	final TEqual_t result = (TEqual_t)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}

public final NExpr getChild_e() {
	final NExpr result = (NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final TSemi_t getChild__G_0() {
	final TSemi_t result = (TSemi_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

@Override
public final PattributeDef updateAnnos(final Object[] annos) {
	// A null array returns this node unchanged. Otherwise the array must be empty because the
	// production declares no annotations, and the copy keeps origin and raw child fields while
	// resetting isUniqueInvocation to false.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PattributeDef(this.origin, this.child_dl, this.child__G_4, this.child_attr, this.child__G_2, this.child_e, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	// An index outside 0 to 5 yields null rather than an exception; isChildDecorable, getChild and
	// getChildLazy behave the same way with false or null.
	switch (index) {
	case 0:
		return "dl";
	case 1:
		return "_G_4";
	case 2:
		return "attr";
	case 3:
		return "_G_2";
	case 4:
		return "e";
	case 5:
		return "_G_0";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// Only dl, attr and e are decorable, which matches the three rows of childInheritedAttributes
	// that receive arrays.
	switch (index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	case 3:
		return false;
	case 4:
		return true;
	case 5:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	// Forces and caches the child through its getter, unlike getChildLazy below, which returns the
	// stored field as it is.
	switch (index) {
	case 0:
		return this.getChild_dl();
	case 1:
		return this.getChild__G_4();
	case 2:
		return this.getChild_attr();
	case 3:
		return this.getChild__G_2();
	case 4:
		return this.getChild_e();
	case 5:
		return this.getChild__G_0();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_dl;
	case 1:
		return this.child__G_4;
	case 2:
		return this.child_attr;
	case 3:
		return this.child__G_2;
	case 4:
		return this.child_e;
	case 5:
		return this.child__G_0;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// Only e has a decoration site, because evalForward passes it undecorated and the forward
	// target is the one that decorates it.
	switch (index) {
	case 4:
		// The site repeats evalForward's test. When attr is found, e sits at position 2 in the
		// dispatcher production, the third element of the array passed to invoke; otherwise it
		// sits at PerrorAttributeDef.i_e. Changing the argument order in evalForward means
		// changing this index too.
		return (final DecoratedNode context) -> context.forward().childDecorated(((Boolean)(context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() ? 2 : PerrorAttributeDef.i_e);
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 6;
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
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds the node from the undecorated forms of the three decorable children, reusing the
	// token fields untouched; the result is not marked unique.
	return new PattributeDef(this.origin, context.childUndecoratedLazy(0), this.child__G_4, context.childUndecoratedLazy(2), this.child__G_2, context.childUndecoratedLazy(4), this.child__G_0);
}

@Override
public boolean hasForward() {
	return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// If attr's found is false, the forward is a PerrorAttributeDef built with a fresh
	// construction origin, an empty ConsCell and lazy dl, attr and e. Otherwise attr's attrDcl is
	// demanded, decorated with no inherited attributes, and its attrDefDispatcher factory is
	// invoked with the same three children. Passing dl and attr as lazily decorated children lets
	// the forward share this node's decorations. Either result is then duplicated for forwarding
	// with this node as its source.
	return ((Node)(!((Boolean)(context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() ? (NProductionStmt)new PerrorAttributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, ConsCell.nil, context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), context.childAsIsLazy(i_e)) : ((NodeFactory<NProductionStmt>)((common.Decorable)Util.demand(context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), context.childAsIsLazy(i_e) }, null))).duplicateForForwarding(context.getNode(), "ProductionBody.sv");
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
	return "silver:compiler:definition:core:attributeDef";
}

@Override
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	// With a redex the new origin records both this node and the redex; without one it records
	// only this node.
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Deep-duplicates the three decorable children with no redex while sharing the token fields,
	// and keeps isUnique.
	return new PattributeDef(oi, this.isUnique, this.getChild_dl().duplicate(null, notes), this.child__G_4, this.getChild_attr().duplicate(null, notes), this.child__G_2, this.getChild_e().duplicate(null, notes), this.child__G_0);
}

@Override
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	// Same raw children and uniqueness flag; only the origin changes.
	return new PattributeDef(oi, this.isUnique, this.child_dl, this.child__G_4, this.child_attr, this.child__G_2, this.child_e, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

static void initProductionAttributeDefinitions() {
	// Concatenates a tab, dl's unparse, ".", attr's unparse, " = ", e's unparse and ";". For
	// example, with dl unparsing to "top", attr to "value" and e to "1", the result is a tab
	// followed by "top.value = 1;". Reading these attributes decorates all three children.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(new StringCatter("\t")), new StringCatter((StringCatter)(context.childDecorated(i_dl).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)), new StringCatter((StringCatter)(new StringCatter(".")), new StringCatter((StringCatter)(context.childDecorated(i_attr).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter((StringCatter)(new StringCatter(" = ")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter(";"))))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	};
	// The left-hand side checks the attribute it is defining.
	childInheritedAttributes[i_dl][Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_attr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 29, 2, 29, 40, 1160, 1198);
		}
	};
	// attr receives dl's typerep as its attrFor, while dl receives the decorated attr as its
	// defLHSattr just above.
	childInheritedAttributes[i_attr][Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_dl).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 31, 2, 31, 40, 1240, 1278);
		}
	};
	// The equation kinds see dl and attr only as references, so their errors are reported here along
	// with the forward's.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return AppendCell.append(context.childDecoratedSynthesizedLazy(i_dl, Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.childDecoratedSynthesizedLazy(i_attr, Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.forward().synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); } })); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 33, 2, 33, 40, 1320, 1358);
		}
	});
}

/**
 * One shared Prodleton serves every instance, and getProdleton returns it.
 */
public static final RTTIManager.Prodleton<PattributeDef> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PattributeDef> {
	@Override
	public PattributeDef reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// The checks run in order: the requested type must unify with ProductionStmt, there must
		// be exactly six child ASTs, and no annotations may be present. Each fails with a
		// SilverError before any child is reified.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attributeDef AST.");

		if (childASTs.length != 6)
			throw new SilverError("Production silver:compiler:definition:core:attributeDef expected 6 child(ren), but got " + childASTs.length + ".");
		// An empty expected list means any annotation name at all makes Arrays.equals false and
		// the reification fail.
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:attributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_dl = null;
		// Each child is reified against its declared type in positional order. A failure at
		// position k is wrapped with the production name, the child name, the count 6 and k, so
		// the trace points at the offending child.
		try {
			c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "dl", 6, 0, e);
		}
		Object c__G_4 = null;
		try {
			c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "_G_4", 6, 1, e);
		}
		Object c_attr = null;
		try {
			c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "attr", 6, 2, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "_G_2", 6, 3, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "e", 6, 4, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "_G_0", 6, 5, e);
		}

		// The origin records the source AST and rules and marks the node as produced by
		// reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PattributeDef(origInfo, c_dl, c__G_4, c_attr, c__G_2, c_e, c__G_0);
	}

	@Override
	public PattributeDef constructDirect(Object[] children, Object[] annos) {
		// The annotation array is ignored since there are none; the node gets no origin and is not
		// unique, and the children array needs at least six entries.
		return new PattributeDef((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:attributeDef";
	}

	@Override
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}

	@Override
	public int getChildCount() {
		return 6;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	/**
	 * Returns the occurs_inh table from the enclosing scope as it stands.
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
public RTTIManager.Prodleton<PattributeDef> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionStmt> {
	@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's context rather than being null. Annotations are
		// ignored, and a children array shorter than six throws ArrayIndexOutOfBoundsException.
		return new PattributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override
	public final AppTypeRep getType() {
		// A curried function type: a six-argument function type with no named parameters, applied
		// in turn to the six child types in constructor order, then to the result type
		// ProductionStmt.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:attributeDef";
	}
}
}
