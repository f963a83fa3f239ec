/*
 * Models one class-body item built from a name, a `::` token, a type expression, an `=` token, an
 * expression and a `;` token, and gets its meaning through forwarding. Each child is held as a
 * possibly-lazy object; the typed getters force it on first use and cache the result. evalForward
 * rebuilds the item as a PdefaultConstraintClassBodyItem with an empty constraint list and a
 * synthesized `=>` token, reusing this node's decorated children, and getChildDecSite sends those
 * children's decoration to the matching forward positions. Factory builds instances from
 * positional child arrays; Prodleton builds them from child arrays or from reified ASTs.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.Reflection;

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// A class body item without constraints; forwards to defaultConstraintClassBodyItem with an empty constraint list.

public final class PdefaultClassBodyItem extends NClassBodyItem {
	/**
	 * Child indices in constructor order; 1, 3 and 5 are token children with null entries in
	 * childTypes and false in isChildDecorable, while 0, 2 and 4 are the decorable tree children.
	 */
	public static final int i_id = 0;
	public static final int i__G_4 = 1;
	public static final int i_ty = 2;
	public static final int i__G_2 = 3;
	public static final int i_e = 4;
	public static final int i__G_0 = 5;
public static final String[] childNames = {"id", "_G_4", "ty", "_G_2", "e", "_G_0"};
public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};

	/**
	 * All per-local arrays below share this size and are indexed by the same local key that
	 * getLocal, isLocalDecorable and getLocalIsForward receive.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_defaultClassBodyItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every instance of this production reads the same attribute
	 * definitions; getSynthesized and the other accessors index straight into them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NClassBodyItem.num_syn_attrs];
	/**
	 * Only slots 0, 2 and 4 get arrays in the static block below, so getChildInheritedAttributes
	 * returns null for the token children 1, 3 and 5.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NClassBodyItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean [num_local_attrs];
    static {
    	childInheritedAttributes[0] = new common.Lazy[NName.num_inh_attrs];
    	childInheritedAttributes[2] = new common.Lazy[NTypeExpr.num_inh_attrs];
    	childInheritedAttributes[4] = new common.Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Each field holds either a finished value or a thunk until its getter forces it; the fields
	 * are not final because the getters overwrite them with the forced value.
	 */
	private Object child_id;
	private Object child_colonColon;
	private Object child_ty;
	private Object child_equal;
	private Object child_e;
	private Object child_semi;
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The other three constructors delegate here, defaulting the origin to null and the uniqueness
	 * flag to false; children are stored without being forced.
	 */
	public PdefaultClassBodyItem(final NOriginInfo origin, final boolean isUniqNode, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
		super(origin, isUniqNode);
	this.child_id = c_id;
	this.child_colonColon = c_colonColon;
	this.child_ty = c_ty;
	this.child_equal = c_equal;
	this.child_e = c_e;
	this.child_semi = c_semi;
	}
	public PdefaultClassBodyItem(final NOriginInfo origin, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
		this(origin, false, c_id, c_colonColon, c_ty, c_equal, c_e, c_semi);
	}
	public PdefaultClassBodyItem(final boolean isUniqNode, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
		this(null, isUniqNode, c_id, c_colonColon, c_ty, c_equal, c_e, c_semi);
	}
	public PdefaultClassBodyItem(final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
		this(null, c_id, c_colonColon, c_ty, c_equal, c_e, c_semi);
	}
	
	/**
	 * Util.demand forces a thunk, and writing the result back means later calls and getChildLazy
	 * see the evaluated node instead of re-running the thunk.
	 */
	public final NName getChild_id() {
		final NName retVal = (NName) common.Util.demand(child_id);
		child_id = retVal;
		return retVal;
	}
	
	public final TColonColon_t getChild__G_4() {
		final TColonColon_t retVal = (TColonColon_t) common.Util.demand(child_colonColon);
		child_colonColon = retVal;
		return retVal;
	}
	
	public final NTypeExpr getChild_ty() {
		final NTypeExpr retVal = (NTypeExpr) common.Util.demand(child_ty);
		child_ty = retVal;
		return retVal;
	}
	
	public final TEqual_t getChild__G_2() {
		final TEqual_t retVal = (TEqual_t) common.Util.demand(child_equal);
		child_equal = retVal;
		return retVal;
	}
	
	public final NExpr getChild_e() {
		final NExpr retVal = (NExpr) common.Util.demand(child_e);
		child_e = retVal;
		return retVal;
	}
	
	public final TSemi_t getChild__G_0() {
		final TSemi_t retVal = (TSemi_t) common.Util.demand(child_semi);
		child_semi = retVal;
		return retVal;
	}
	
	@Override
	public final PdefaultClassBodyItem updateAnnos(final Object[] annos) {
		final PdefaultClassBodyItem retVal;
		assert(!this.isUnique);
		if(annos == null) {
			return this;
		}
		// An empty array is the only other accepted input, and yields a copy with the same origin
		// and unforced children and the uniqueness flag reset to false.
		assert(annos.length == 0);
		retVal = new PdefaultClassBodyItem(origin, child_id, child_colonColon, child_ty, child_equal, child_e, child_semi);
		return retVal;
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "id";
		case 1: return "_G_4";
		case 2: return "ty";
		case 3: return "_G_2";
		case 4: return "e";
		case 5: return "_G_0";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		case 4: return true;
		case 5: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_id();
		case 1: return getChild__G_4();
		case 2: return getChild_ty();
		case 3: return getChild__G_2();
		case 4: return getChild_e();
		case 5: return getChild__G_0();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_id;
		case 1: return child_colonColon;
		case 2: return child_ty;
		case 3: return child_equal;
		case 4: return child_e;
		case 5: return child_semi;
		default: return null;
		}
	}
	
	// Decorable children are decorated as children 0, 4 and 6 of the forward.
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		// The shift comes from the forward inserting the nil constraint at 2 and the `=>` token at
		// 3; for example, the type at index 2 here becomes index 4 there. Token children and
		// out-of-range indices get null.
		case 0: return context -> context.forward().childDecorated(0);
		case 2: return context -> context.forward().childDecorated(4);
		case 4: return context -> context.forward().childDecorated(6);
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Decorable children are taken undecorated from the context, while tokens are reused
		// exactly as stored, and the origin is kept unchanged.
		return new PdefaultClassBodyItem(this.origin, context.childUndecoratedLazy(0), child_colonColon, context.childUndecoratedLazy(2), child_equal, context.childUndecoratedLazy(4), child_semi);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward's children in order are: the name wrapper, this node's `::`, a nil
		// constraint, a new `=>` token, the type wrapper, this node's `=`, the expression wrapper
		// and this node's `;`. The wrappers hold context.childDecorated results, so the forward
		// reuses this node's decorations rather than decorating fresh copies.
		return ((Node)(new PdefaultConstraintClassBodyItem(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
		} }), context.childAsIsLazy(1), new PnilConstraint(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// The `=>` token's location is taken from getParsedOriginLocation on the ambient
			// origin, and fromMaybe falls back to bogusLoc when no parsed location is available;
			// both thunks are evaluated only if the token is demanded.
			return new TCtxArrow_t(new common.StringCatter("=>"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
			} }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			} }))));
		} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
		} }), context.childAsIsLazy(3), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
		} }), context.childAsIsLazy(5)))).duplicateForForwarding(context.getNode(),"ClassDcl.sv:143:14");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(int key) {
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
		return "silver:compiler:definition:core:defaultClassBodyItem";
	}
	
	@Override
	public NClassBodyItem duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.definition.core.PdefaultClassBodyItem(oi, this.isUnique, getChild_id().duplicate(null, notes), child_colonColon, getChild_ty().duplicate(null, notes), child_equal, getChild_e().duplicate(null, notes), child_semi);
	}
	
	@Override
	public NClassBodyItem updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin; children are passed unforced and the uniqueness flag is kept.
		return new silver.compiler.definition.core.PdefaultClassBodyItem(oi, isUnique, child_id, child_colonColon, child_ty, child_equal, child_e, child_semi);
	}
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
	}
	
	public static final class Factory extends NodeFactory<NClassBodyItem> {
		@Override
		public final NClassBodyItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdefaultClassBodyItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a six-argument function type applied in turn to each child type and
			// then to the ClassBodyItem result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:defaultClassBodyItem";
		}
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdefaultClassBodyItem> {
		@Override
		public PdefaultClassBodyItem reify(NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:defaultClassBodyItem AST.");
			}
			if (childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:defaultClassBodyItem expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:defaultClassBodyItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its expected type, and a failure is rethrown naming
			// the child, the child count and its index; a bad type child, for example, reports
			// "ty" at index 2 of 6.
			Object c_id = null;
			try {
				c_id = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "id", 6, 0, e);
			}
			Object c_colonColon = null;
			try {
				c_colonColon = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "_G_4", 6, 1, e);
			}
			Object c_ty = null;
			try {
				c_ty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "ty", 6, 2, e);
			}
			Object c_equal = null;
			try {
				c_equal = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "_G_2", 6, 3, e);
			}
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "e", 6, 4, e);
			}
			Object c_semi = null;
			try {
				c_semi = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "_G_0", 6, 5, e);
			}
			// The origin records the source AST and the rules list, marked as set from
			// reification.
			return new PdefaultClassBodyItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c_colonColon, c_ty, c_equal, c_e, c_semi);
		}
		@Override
		public PdefaultClassBodyItem constructDirect(final Object[] children, final Object[] annos) {
			Object c_id;
			int counter;
			Object c_colonColon;
			Object c_ty;
			Object c_equal;
			Object c_e;
			Object c_semi;
			counter = 0;
			c_id = children[counter];
			counter++;
			c_colonColon = children[counter];
			counter++;
			c_ty = children[counter];
			counter++;
			c_equal = children[counter];
			counter++;
			c_e = children[counter];
			counter++;
			c_semi = children[counter];
			counter++;
			counter = 0;
			return new PdefaultClassBodyItem(c_id, c_colonColon, c_ty, c_equal, c_e, c_semi);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:defaultClassBodyItem";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
			return NClassBodyItem.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ClassBodyItem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}
		@Override
		public int getChildCount() {
			return 6;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton serves every instance through getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PdefaultClassBodyItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdefaultClassBodyItem> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Empty, so this class adds no equations to its static tables; attribute values are reached
	 * through the forward.
	 */
	static void initProductionAttributeDefinitions() { }
	

	/**
	 * Shared factory that builds instances from positional child arrays.
	 */
	public static final NodeFactory<NClassBodyItem> factory = new Factory();

}
