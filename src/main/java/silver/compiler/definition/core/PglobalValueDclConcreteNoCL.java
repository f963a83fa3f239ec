/*
 * A syntax-tree node for a global value declaration whose seven children are a keyword, a name, a
 * '::' token, a type, an '=' token, an expression and a ';' token. Children are stored unevaluated
 * and forced and cached on first access. The node forwards to PglobalValueDclConcrete, adding an
 * empty constraint list and a synthesized '=>' token, and hands that node its own decorated name,
 * type and expression. Attribute equations live in static tables indexed by attribute number,
 * filled by initProductionAttributeDefinitions. Prodleton and Factory let reflective reification
 * and generic callers build instances.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PglobalValueDclConcreteNoCL extends NAGDcl {

	/**
	 * Child positions; i_id, i_t and i_e index the three nonterminal children that the unparse
	 * equation reads.
	 */
	public static final int i__G_6 = 0;
	public static final int i_id = 1;
	public static final int i__G_4 = 2;
	public static final int i_t = 3;
	public static final int i__G_2 = 4;
	public static final int i_e = 5;
	public static final int i__G_0 = 6;

	/**
	 * Parallel to the index constants above; a null type entry marks a terminal child, which gets
	 * no inherited attributes and is never decorated.
	 */
	public static final String[] childNames = new String[]{"_G_6", "id", "_G_4", "t", "_G_2", "e", "_G_0"};
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
  
	/**
	 * Every local-attribute table below is sized by this count, so all of them share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_globalValueDclConcreteNoCL;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One slot per child, but the static block fills only slots 1, 3 and 5, the decorable
	 * children; terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the seven children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each array has one entry per inherited attribute of the child's nonterminal, indexed by
		// attribute number.
		childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NExpr.num_inh_attrs];

	}
	
	/**
	 * Each child field holds either an unevaluated thunk or, after its getter runs, the forced
	 * value that replaces it.
	 */
	private Object childGlobalKwd;
	private Object childId;
	private Object childColonColon;
	private Object childT;
	private Object childEqual;
	private Object childE;
	private Object childSemi;

	/**
	 * Primary constructor; the others default origin to null and isUnique to false and then
	 * delegate here.
	 */
	public PglobalValueDclConcreteNoCL(final NOriginInfo origin, final boolean i_isUnique, final Object a_globalKwd, final Object a_id, final Object a_colonColon, final Object a_t, final Object a_equal, final Object a_e, final Object a_semi) {
		super(origin, i_isUnique);

		childGlobalKwd = a_globalKwd;
		childId = a_id;
		childColonColon = a_colonColon;
		childT = a_t;
		childEqual = a_equal;
		childE = a_e;
		childSemi = a_semi;
	}

	public PglobalValueDclConcreteNoCL(final NOriginInfo origin, final Object a_globalKwd, final Object a_id, final Object a_colonColon, final Object a_t, final Object a_equal, final Object a_e, final Object a_semi) {
		this(origin, false, a_globalKwd, a_id, a_colonColon, a_t, a_equal, a_e, a_semi);
	}

	public PglobalValueDclConcreteNoCL(final boolean i_isUnique, final Object a_globalKwd, final Object a_id, final Object a_colonColon, final Object a_t, final Object a_equal, final Object a_e, final Object a_semi) {
		this(null, i_isUnique, a_globalKwd, a_id, a_colonColon, a_t, a_equal, a_e, a_semi);
	}

	public PglobalValueDclConcreteNoCL(final Object a_globalKwd, final Object a_id, final Object a_colonColon, final Object a_t, final Object a_equal, final Object a_e, final Object a_semi) {
		this(null, a_globalKwd, a_id, a_colonColon, a_t, a_equal, a_e, a_semi);
	}

	@SuppressWarnings("unchecked")
	public final TGlobal_kwd getChild__G_6() {
		// demand forces a thunk if the field still holds one; a child of the wrong type fails at
		// this cast.
		final TGlobal_kwd result = (TGlobal_kwd) common.Util.demand(childGlobalKwd);
		childGlobalKwd = result; // Remember the result to save time in case of future access.
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NName getChild_id() {
		final NName result = (NName) common.Util.demand(childId);
		childId = result; // Remember the result to save time in case of future access.
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TColonColon_t getChild__G_4() {
		final TColonColon_t result = (TColonColon_t) common.Util.demand(childColonColon);
		childColonColon = result; // Remember the result to save time in case of future access.
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NTypeExpr getChild_t() {
		final NTypeExpr result = (NTypeExpr) common.Util.demand(childT);
		childT = result; // Remember the result to save time in case of future access.
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TEqual_t getChild__G_2() {
		final TEqual_t result = (TEqual_t) common.Util.demand(childEqual);
		childEqual = result; // Remember the result to save time in case of future access.
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) common.Util.demand(childE);
		childE = result; // Remember the result to save time in case of future access.
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) common.Util.demand(childSemi);
		childSemi = result; // Remember the result to save time in case of future access.
		return result;
	}

	@SuppressWarnings("unchecked")
	public final PglobalValueDclConcreteNoCL updateAnnos(final Object[] newAnnos) {
		// An annotation update is only allowed on a non-unique node; a null array means nothing
		// changes, so the same node is returned.
		assert(!isUnique);
		if (newAnnos == null)
			return this;
		// This production declares no annotations, so a non-null array must be empty; the copy
		// keeps the origin, comes out non-unique and passes the children on without forcing them.
		assert(newAnnos.length == 0);
		return new PglobalValueDclConcreteNoCL(origin, childGlobalKwd, childId, childColonColon, childT, childEqual, childE, childSemi);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0:
			return "_G_6";
		case 1:
			return "id";
		case 2:
			return "_G_4";
		case 3:
			return "t";
		case 4:
			return "_G_2";
		case 5:
			return "e";
		case 6:
			return "_G_0";
		default:
			return null;
		}
	}

	/**
	 * Only the Name, TypeExpr and Expr children are decorable, matching the slots filled in
	 * childInheritedAttributes.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return true;
		case 4:
			return false;
		case 5:
			return true;
		case 6:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Forces and caches the child, unlike getChildLazy, which returns the stored field as is.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return getChild__G_6();
		case 1:
			return getChild_id();
		case 2:
			return getChild__G_4();
		case 3:
			return getChild_t();
		case 4:
			return getChild__G_2();
		case 5:
			return getChild_e();
		case 6:
			return getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return childGlobalKwd;
		case 1:
			return childId;
		case 2:
			return childColonColon;
		case 3:
			return childT;
		case 4:
			return childEqual;
		case 5:
			return childE;
		case 6:
			return childSemi;
		default:
			return null;
		}
	}

	/**
	 * Points each decorable child at the decorated copy held by the forward, so it is decorated
	 * once and shared. Forward children 0 to 8 are keyword, name, '::', constraints, '=>', type,
	 * '=', expression and ';', so this child 1 maps to 1, child 3 to 5 and child 5 to 7.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		case 1:
			return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(1);
				}
			};
		case 3:
			return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(5);
				}
			};
		case 5:
			return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(7);
				}
			};
		default:
			return null;
		}
	}

	/**
	 * Must stay equal to the length of childNames and childInheritedAttributes.
	 */
	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * Reads the shared static table, so every instance sees the same equations; an attribute with
	 * no equation here yields null.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds the node from the undecorated forms of the three decorable children while reusing
	 * the terminal child fields.
	 */
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PglobalValueDclConcreteNoCL(origin, childGlobalKwd, context.childUndecoratedLazy(1), childColonColon, context.childUndecoratedLazy(3), childEqual, context.childUndecoratedLazy(5), childSemi);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Each construction origin made here names this node as its origin. Terminals pass through
	 * as-is, and each nonterminal is wrapped in a DecorationSiteWrapper around this node's
	 * decorated child, which is what getChildDecSite relies on.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return new PglobalValueDclConcrete(
			new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			true,
			context.childAsIsLazy(0),
			new Thunk(new Thunk.Evaluable() {
				// Thunked so that this node's name child is decorated only when the forward
				// actually needs it.
				@Override
				public final Object eval() {
					return new NName.DecorationSiteWrapper(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						context.childDecorated(1)
					);
				}
			}),
			context.childAsIsLazy(2),
			new PnilConstraint(
				new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				false
			),
			new Thunk(new Thunk.Evaluable() {
				// The '=>' token has no source text, so its location is the parsed location of the
				// ambient origin when one exists, falling back to a bogus location; both options
				// stay thunks until fromMaybe picks one.
				@Override
				public final Object eval() {
					return new TCtxArrow_t(
						new StringCatter("=>"),
						(NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(
							new OriginContext(context.getNode(), null),
							new Thunk(new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
								}
							}),
							new Thunk(new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(
										new OriginContext(context.getNode(), null),
										new PambientOrigin(
											new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											false
										)
									);
								}
							})
						))
					);
				}
			}),
			new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return new NTypeExpr.DecorationSiteWrapper(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						context.childDecorated(3)
					);
				}
			}),
			context.childAsIsLazy(4),
			new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return new NExpr.DecorationSiteWrapper(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						context.childDecorated(5)
					);
				}
			}),
			context.childAsIsLazy(6)
		).duplicateForForwarding(context.getNode(), "GlobalDcl.sv:58:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:globalValueDclConcreteNoCL";
	}

	/**
	 * When a redex is given the origin records both this node and the redex. Otherwise it records
	 * only this node. Nonterminal children are forced and duplicated with no redex, while terminal
	 * fields are shared.
	 */
	@Override
	public final NAGDcl duplicate(final Node redex, final ConsCell annos) {
			final NOriginInfo oi;
			if (redex != null) {
				oi = new PoriginAndRedexOriginInfo(this, redex, annos, true, annos, OriginsUtil.SET_AT_NEW_OIT);
			} else {
				oi = new PoriginOriginInfo(this, true, annos, OriginsUtil.SET_AT_NEW_OIT);
			}
			return new PglobalValueDclConcreteNoCL(oi, isUnique, childGlobalKwd, getChild_id().duplicate(null, annos), childColonColon, getChild_t().duplicate(null, annos), childEqual, getChild_e().duplicate(null, annos), childSemi);
	}

	/**
	 * Replaces only the origin; children are passed on unforced and isUnique is kept.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PglobalValueDclConcreteNoCL(oi, isUnique, childGlobalKwd, childId, childColonColon, childT, childEqual, childE, childSemi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	@Override
	public final RTTIManager.Prodleton<PglobalValueDclConcreteNoCL> getProdleton() {
		return prodleton;
	}

	public final static class Prodleton extends RTTIManager.Prodleton<PglobalValueDclConcreteNoCL> {
		public Prodleton() {}

		/**
		 * Rebuilds a node from a generic AST. It checks that the requested result type unifies
		 * with AGDcl, that there are exactly seven children and that there are no annotations, and
		 * then reifies each child in order against its expected type.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public PglobalValueDclConcreteNoCL reify(final NAST origAST, final ConsCell rules, final TypeRep resultTypeRep, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationValueASTs) {
			// Reification-related assertions
			assert(annotationNames.length == annotationValueASTs.length);
			
			final TypeRep typeRepToCheck = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultTypeRep, typeRepToCheck)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultTypeRep.toString() + ", but found " + typeRepToCheck.toString() + " production silver:compiler:definition:core:globalValueDclConcreteNoCL AST.");
			}

			if (childASTs.length != 7)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:globalValueDclConcreteNoCL expected 7 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:globalValueDclConcreteNoCL expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object s_globalKwd = null;
			try {

				s_globalKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Global_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException e1) {
				// A failure while reifying a child is rethrown with the production name, child
				// name, child count and child position, so errors point to the bad subtree.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcreteNoCL", "_G_6", 7, 0, e1);
			}
			Object s_id = null;
			try {

				s_id = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch(common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcreteNoCL", "id", 7, 1, e1);
			}
			Object s_colonColon = null;
			try {

				s_colonColon = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]);
			} catch(common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcreteNoCL", "_G_4", 7, 2, e1);
			}
			Object s_t = null;
			try {

				s_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
			} catch(common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcreteNoCL", "t", 7, 3, e1);
			}
			Object s_equal = null;
			try {

				s_equal = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
			} catch(common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcreteNoCL", "_G_2", 7, 4, e1);
			}
			Object s_e = null;
			try {

				s_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
			} catch(common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcreteNoCL", "e", 7, 5, e1);
			}
			Object s_semi = null;
			try {

				s_semi = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch(common.exceptions.SilverException e1) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcreteNoCL", "_G_0", 7, 6, e1);
			}

			// Construct the node.
			return new PglobalValueDclConcreteNoCL(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s_globalKwd, s_id, s_colonColon, s_t, s_equal, s_e, s_semi);
		}

		@Override
		public PglobalValueDclConcreteNoCL constructDirect(final Object[] childTrees, final Object[] annoTrees) {
			int c = 0;
			final Object c_globalKwd = childTrees[c++];
			final Object c_id = childTrees[c++];
			final Object c_colonColon = childTrees[c++];
			final Object c_t = childTrees[c++];
			final Object c_equal = childTrees[c++];
			final Object c_e = childTrees[c++];
			final Object c_semi = childTrees[c++];
			c = 0;

			return new PglobalValueDclConcreteNoCL(c_globalKwd, c_id, c_colonColon, c_t, c_equal, c_e, c_semi);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:globalValueDclConcreteNoCL";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Global_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 7;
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

	public final static RTTIManager.Prodleton<PglobalValueDclConcreteNoCL> prodleton = new Prodleton();
	public final static NodeFactory<NAGDcl> factory = new Factory();

	public final static class Factory extends NodeFactory<NAGDcl> {

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken positionally from the array and annotations are ignored; the
			// origin comes from the caller's context and the node is not unique.
			return new PglobalValueDclConcreteNoCL(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type: a seven-argument function applied in turn to each child
			// type, ending with the AGDcl result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Global_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:globalValueDclConcreteNoCL";
		}
	}

	/**
	 * Installs the unparse equation in the shared table; until this runs, getSynthesized returns
	 * null for unparse on every instance.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a right-nested chain of string appends, each tail wrapped in a thunk. For
				// id "x", type "Integer" and expression "1" the result is "global x :: Integer =
				// 1;\n".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(
					new OriginContext(context.getNode(), null), 
					new Object[] {
						new StringCatter("global "),
						new Thunk(new Thunk.Evaluable() {
							@SuppressWarnings("unchecked")
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(
									new OriginContext(context.getNode(), null),
									new Object[] {
										context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
										new Thunk(new Thunk.Evaluable() {
											@SuppressWarnings("unchecked")
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(
													new OriginContext(context.getNode(), null),
													new Object[] {
														new StringCatter(" :: "),
														new Thunk(new Thunk.Evaluable() {
															@SuppressWarnings("unchecked")
															@Override
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(
																	new OriginContext(context.getNode(), null),
																	new Object[] {
																		context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
																		new Thunk(new Thunk.Evaluable() {
																			@SuppressWarnings("unchecked")
																			@Override
																			public final Object eval() {
																				return new Isilver_core_Semigroup_String().getMember_append().invoke(
																					new OriginContext(context.getNode(), null),
																					new Object[] {
																						new StringCatter(" = "),
																						new Thunk(new Thunk.Evaluable() {
																							@SuppressWarnings("unchecked")
																							@Override
																							public final Object eval() {
																								return new Isilver_core_Semigroup_String().getMember_append().invoke(
																									new OriginContext(context.getNode(), null),
																									new Object[] {
																										context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
																										new StringCatter(";\n")
																									},
																									null);
																							}
																						})
																					},
																					null);
																			}
																		})
																	},
																	null);
															}
														})
													},
													null);
											}
										})
									},
									null);
							}
						})
					},
					null);
			}

			// Reports where this equation is defined in the grammar source, for error messages
			// about it.
			@Override
			public NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"),
					56, 2, 56, 94, 2360, 2452
				);
			}
		};
	}
}
