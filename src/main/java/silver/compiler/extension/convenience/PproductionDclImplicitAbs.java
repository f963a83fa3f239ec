/*
 * Defines an AGDcl tree node with five children (a production keyword, a name, an implements
 * clause, a signature and a body) that has no equations of its own and gets all its meaning by
 * forwarding to PproductionDcl with a new "abstract" keyword token put in front. Children are
 * stored lazily, and each getter forces its child and caches the result in place. The decoration
 * sites of children 1 to 4 point at children 2 to 5 of the forward, while the forward wraps this
 * node's decorated children. Because of this pairing, both nodes share one decoration of each
 * child. Prodleton rebuilds the node from an AST or a positional array, and Factory builds it from
 * a call with an origin context. The static attribute tables are shared by every instance of the
 * class.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionBody;
import silver.compiler.definition.core.NProductionImplements;
import silver.compiler.definition.core.NProductionSignature;
import silver.compiler.definition.core.PproductionDcl;
import silver.compiler.definition.core.TAbstract_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionDclImplicitAbs extends NAGDcl {
	/**
	 * Child positions used to index childNames, childTypes and childInheritedAttributes; position
	 * 0 is the keyword terminal, so it has a null type entry and no inherited-attribute array.
	 */
	public static final int i__G_4 = 0;
	public static final int i_id = 1;
	public static final int i_d = 2;
	public static final int i_ns = 3;
	public static final int i_body = 4;
	public static final java.lang.String[] childNames = new String[] { "_G_4", "id", "d", "ns", "body" };
	public static final java.lang.String[] childTypes = new String[] { null, "silver:compiler:definition:core:Name", "silver:compiler:definition:core:ProductionImplements", "silver:compiler:definition:core:ProductionSignature", "silver:compiler:definition:core:ProductionBody" };
	/**
	 * Every local-attribute table below is sized by this count, so a key from 0 up to one less
	 * than it is valid in each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_productionDclImplicitAbs;
	public static final java.lang.String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count; getSynthesized indexes this array
	 * directly, so a null slot means this production defines no equation for that attribute.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One slot per child; slot 0 stays null because the keyword terminal takes no inherited
	 * attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each decorable child gets an array sized to its own nonterminal's inherited-attribute
		// count, so the index spaces differ from child to child.
		childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NProductionImplements.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NProductionSignature.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NProductionBody.num_inh_attrs];
	}
/**
 * Each field holds either an unevaluated thunk or an already-forced value; the getters below
 * replace the thunk with its value after the first demand.
 */
private Object child_keyword;
private Object child_id;
private Object child_d;
private Object child_ns;
private Object child_body;

public final silver.compiler.definition.core.TProduction_kwd getChild__G_4() {
	// Util.demand forces the stored thunk, and writing the result back means later calls skip
	// re-evaluation; the cast throws ClassCastException if the child has another type.
	silver.compiler.definition.core.TProduction_kwd tmpl = (silver.compiler.definition.core.TProduction_kwd) common.Util.demand(child_keyword);
	child_keyword = tmpl;
	return tmpl;
}
public final silver.compiler.definition.core.NName getChild_id() {
	silver.compiler.definition.core.NName tmpl = (silver.compiler.definition.core.NName) common.Util.demand(child_id);
	child_id = tmpl;
	return tmpl;
}
public final silver.compiler.definition.core.NProductionImplements getChild_d() {
	silver.compiler.definition.core.NProductionImplements tmpl = (silver.compiler.definition.core.NProductionImplements) common.Util.demand(child_d);
	child_d = tmpl;
	return tmpl;
}
public final silver.compiler.definition.core.NProductionSignature getChild_ns() {
	silver.compiler.definition.core.NProductionSignature tmpl = (silver.compiler.definition.core.NProductionSignature) common.Util.demand(child_ns);
	child_ns = tmpl;
	return tmpl;
}
public final silver.compiler.definition.core.NProductionBody getChild_body() {
	silver.compiler.definition.core.NProductionBody tmpl = (silver.compiler.definition.core.NProductionBody) common.Util.demand(child_body);
	child_body = tmpl;
	return tmpl;
}

/**
 * The production declares no annotations, so only null or an empty array is accepted; null returns
 * this node, and an empty array returns a copy with the same origin and lazy children whose
 * isUnique is false.
 */
public final PproductionDclImplicitAbs updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
	
		assert annos.length == 0;
		return new PproductionDclImplicitAbs(origin, child_keyword, child_id, child_d, child_ns, child_body);
}

/**
 * Names match childNames; an index outside 0 to 4 yields null.
 */
@Override public java.lang.String getNameOfChild(int index) {
	switch (index) {
	case 0: return "_G_4";
	case 1: return "id";
	case 2: return "d";
	case 3: return "ns";
	case 4: return "body";
	}
	return null;
}
/**
 * Only the keyword terminal is not decorable; this agrees with getChildDecSite, which returns null
 * for index 0.
 */
@Override public boolean isChildDecorable(int index) {
	switch (index) {
	case 0: return false;
	case 1: return true;
	case 2: return true;
	case 3: return true;
	case 4: return true;
	default: return false;
	}
}
/**
 * Unlike getChildLazy, this forces the child through its getter, which also caches the value.
 */
@Override public Object getChild(int index) {
	switch (index) {
	case 0: return getChild__G_4();
	case 1: return getChild_id();
	case 2: return getChild_d();
	case 3: return getChild_ns();
	case 4: return getChild_body();
	}
	return null;
}
/**
 * Returns the stored form without forcing it, so the result may still be a thunk.
 */
@Override public Object getChildLazy(int index) {
	switch (index) {
	case 0: return child_keyword;
	case 1: return child_id;
	case 2: return child_d;
	case 3: return child_ns;
	case 4: return child_body;
	}
	return null;
}
// The forward has an extra leading "abstract" keyword child, so indices shift by one.
@Override public common.Lazy getChildDecSite(int index) {
	switch (index) {
	case 1: return context -> context.forward().childDecorated(2); // id
	case 2: return context -> context.forward().childDecorated(3); // d
	case 3: return context -> context.forward().childDecorated(4); // ns
	case 4: return context -> context.forward().childDecorated(5); // body
	// The keyword child, and any index outside 1 to 4, has no decoration site.
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 5;
}
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * The four decorable children are rebuilt from the context's undecorated children, while the
 * keyword is reused as stored because it is never decorated.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new PproductionDclImplicitAbs(origin, child_keyword, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4));
}
@Override public boolean hasForward() {
	return true;
}
/**
 * The forward's children are, in order, the new "abstract" keyword, this node's keyword as is,
 * then the four decorated children wrapped in DecorationSiteWrapper so the forward reuses those
 * decorations. For example, child 1 (id) becomes forward child 2, which matches the index shift in
 * getChildDecSite.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	return (Node) new PproductionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// The location of the new keyword comes from fromMaybe: the default thunk gives a
			// bogus location, and the other thunk tries the location parsed from the ambient
			// origin. Because both are thunks, each is computed only if it is needed.
			return new TAbstract_kwd(new StringCatter("abstract"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
				}
			}), new Thunk<>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			}))));
		}
	}), context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
		}
	}), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new NProductionImplements.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
		}
	}), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new NProductionSignature.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
		}
	}), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new NProductionBody.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
		}
	})).duplicateForForwarding(context.getNode(), "Productions.sv:9:14");
}
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
@Override public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
@Override public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
/**
 * No equations are added here, so the attribute tables keep whatever other code puts in them.
 */
static void initProductionAttributeDefinitions() {
}

public java.lang.String getName() {
	return "silver:compiler:extension:convenience:productionDclImplicitAbs";
}

@Override
public NAGDcl duplicate(Node redex, final ConsCell newMemo) {
	// A non-null redex selects origin info that records both this node and the redex; otherwise
	// only this node is recorded as the origin.
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this,redex, newMemo, Boolean.valueOf(true), newMemo, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this,Boolean.valueOf(true), newMemo, OriginsUtil.SET_AT_NEW_OIT);
	// Children 1 to 4 are forced and copied deeply with the same memo; the keyword is passed on
	// unchanged because it is a terminal.
	return new PproductionDclImplicitAbs(oi, isUnique, child_keyword, getChild_id().duplicate(null,newMemo), getChild_d().duplicate(null,newMemo), getChild_ns().duplicate(null,newMemo), getChild_body().duplicate(null,newMemo));
}
@Override
public NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
	// Keeps the children in their current lazy or forced state and replaces only the origin.
	return new PproductionDclImplicitAbs(oi, isUnique, child_keyword, child_id, child_d, child_ns, child_body);
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * The main constructor; the shorter ones default the origin to null and isUnique to false.
 */
public PproductionDclImplicitAbs(final NOriginInfo origin, final boolean isUnique, final Object c_keyword, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
	super(origin, isUnique);
	child_keyword = c_keyword;
	child_id = c_id;
	child_d = c_d;
	child_ns = c_ns;
	child_body = c_body;
}
public PproductionDclImplicitAbs(final NOriginInfo origin, final Object c_keyword, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
this(origin, false, c_keyword, c_id, c_d, c_ns, c_body);
}
public PproductionDclImplicitAbs(final boolean isUnique, final Object c_keyword, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
this(null, isUnique, c_keyword, c_id, c_d, c_ns, c_body);
}
public PproductionDclImplicitAbs(final Object c_keyword, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
this(null, c_keyword, c_id, c_d, c_ns, c_body);
}
/**
 * Reflection support shared by all instances of the class.
 */
public static final common.RTTIManager.Prodleton<PproductionDclImplicitAbs> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionDclImplicitAbs> {
	/**
	 * Checks run in a fixed order: the result type must unify with AGDcl, there must be exactly
	 * five child ASTs, and there must be no annotations. Only then is each child reified against
	 * its expected type. For example, an AST with four children fails at the length check before
	 * any child is reified.
	 */
	@Override public PproductionDclImplicitAbs reify(final NAST origAST, final ConsCell rules, final TypeRep res, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
		assert annoNames.length == annoASTs.length;
		TypeRep _actual_res = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if(!TypeRep.unify(res, _actual_res)) {
			throw new common.exceptions.SilverError("reify is constructing " + res.toString() + ", but found " + _actual_res.toString() + " production silver:compiler:extension:convenience:productionDclImplicitAbs AST.");
		}
		if(childASTs.length != 5) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:productionDclImplicitAbs expected " + 5 + " child(ren), but got " + childASTs.length + ".");
		}
		String[] expectedAnnoNames = new String[]{};
		// Compared with an empty array, so any annotation name at all fails this check.
		if(!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:productionDclImplicitAbs expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
		}
		Object c__G_4 = null;
		// A failure is rethrown with the production name, the child's name, the child count 5 and
		// the child's position, so an error shows which child broke.
		try {
			c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:productionDclImplicitAbs", "_G_4", 5, 0, e);
		}
		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:productionDclImplicitAbs", "id", 5, 1, e);
		}
		Object c_d = null;
		try {
			c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionImplements"), childASTs[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:productionDclImplicitAbs", "d", 5, 2, e);
		}
		Object c_ns = null;
		try {
			c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionSignature"), childASTs[3]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:productionDclImplicitAbs", "ns", 5, 3, e);
		}
		Object c_body = null;
		try {
			c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionBody"), childASTs[4]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:productionDclImplicitAbs", "body", 5, 4, e);
		}
		// The origin records the source AST and the rules, marked as set by reification.
		return new PproductionDclImplicitAbs(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_4, c_id, c_d, c_ns, c_body);
	}	
	/**
	 * Children are read by position 0 to 4, in the same order as the constructor parameters; the
	 * array must have at least five entries or the read throws.
	 */
	@Override public PproductionDclImplicitAbs constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object c__G_4 = children[counter];
		counter++;
		Object c_id = children[counter];
		counter++;
		Object c_d = children[counter];
		counter++;
		Object c_ns = children[counter];
		counter++;
		Object c_body = children[counter];
		counter++;

		counter = 0;
		return new PproductionDclImplicitAbs(c__G_4, c_id, c_d, c_ns, c_body);
	}	
	@Override public java.lang.String getName() {
		return "silver:compiler:extension:convenience:productionDclImplicitAbs";
	}
	@Override public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}
	@Override public String getTypeUnparse() {
		// Same signature as Factory.getType: the five child types, then the AGDcl result.
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ProductionImplements silver:compiler:definition:core:ProductionSignature silver:compiler:definition:core:ProductionBody)";
	}
	@Override public int getChildCount() {
		return 5;
	}
	@Override public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public java.lang.String[] getChildNames() { return childNames; }
	public java.lang.String[] getChildTypes() { return childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	
}
public common.RTTIManager.Prodleton<PproductionDclImplicitAbs> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NAGDcl> factory = new Factory();

public static final class Factory extends NodeFactory<NAGDcl> {
	/**
	 * Children are taken by position, with an origin built from the caller's context and isUnique
	 * set to false.
	 */
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PproductionDclImplicitAbs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
	}
	public final AppTypeRep getType() {
		// A curried function type: a five-argument FunctionTypeRep with no named parameters is
		// applied in turn to each child type, and then to AGDcl as the result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ProductionImplements")), new BaseTypeRep("silver:compiler:definition:core:ProductionSignature")), new BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	public final java.lang.String toString() {
		return "silver:compiler:extension:convenience:productionDclImplicitAbs";
	}
}
}
