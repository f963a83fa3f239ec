/*
 * Represents one node of an Expr production with two children: a DecSite_t value and a nested Expr
 * child named e. Each instance stores its two children, possibly still unevaluated, and the
 * getters force and cache them on first use. All attribute equations live in static Lazy tables
 * shared by every instance; initProductionAttributeDefinitions fills them. Those equations make
 * unparse prefix "@" to e's unparse, derive typerep from e's typerep through decoratedType, and
 * give e an isRoot of false. Prodleton rebuilds a node from an AST after checking its shape, and
 * Factory builds one from a plain children array.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Instances carry only their origin, uniqueness flag and two children; every attribute lookup goes
 * through the static tables below, indexed by attribute numbers from Init.
 */
public final class PdecorationSiteExpr extends NExpr {
	/**
	 * These indexes select children in getChild, getChildLazy, isChildDecorable and the rows of
	 * childInheritedAttributes.
	 */
	public static final int i__G_1 = 0;
	public static final int i_e = 1;
	/**
	 * Order must match the child indexes; only e has a nonterminal type name in childTypes, and
	 * the DecSite_t slot is null.
	 */
	public static final String[] childNames = new String[] { "_G_1", "e" };
	public static final String[] childTypes = new String[] {
			null,
			"silver:compiler:definition:core:Expr" };
	/**
	 * Either field may hold an unevaluated thunk until its getter demands it and overwrites the
	 * field with the result.
	 */
	private Object childDecSite;
	private Object child_e;
	
	/**
	 * This count sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decorationSiteExpr;
	public static final String[] occurs_local = new String[PdecorationSiteExpr.num_local_attrs];

	/**
	 * Slots for attributes with no equation in this production stay null, so getSynthesized
	 * returns null for them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Only row i_e is allocated in the static block, so the row for the DecSite_t child stays
	 * null, matching isChildDecorable(0) being false.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PdecorationSiteExpr.num_local_attrs];
	public static final Lazy[] localAttributes  = new Lazy[PdecorationSiteExpr.num_local_attrs];
	public static final Lazy[] localDecSites  = new Lazy[PdecorationSiteExpr.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PdecorationSiteExpr.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PdecorationSiteExpr.num_local_attrs];
	/**
	 * Both children use -1 here.
	 */
	public static final int[] childInhContextTypeVars = {
			-1,
			-1};
	public static final int[] localInhContextTypeVars = new int[PdecorationSiteExpr.num_local_attrs];

	static {
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * This constructor does the real work; the shorter overloads pass null for origin and/or false
	 * for isUniqueInvocation.
	 */
	public PdecorationSiteExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cDecSite, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.childDecSite = cDecSite;
		this.child_e = c_e;
	}
	public PdecorationSiteExpr(final NOriginInfo origin, final Object cDecSite, final Object c_e) {
		this(origin, false, cDecSite, c_e);
	}
	public PdecorationSiteExpr(final boolean isUniqueInvocation, final Object cDecSite, final Object c_e) {
		this(null, isUniqueInvocation, cDecSite, c_e);
	}
	public PdecorationSiteExpr(final Object cDecSite, final Object c_e) {
		this(null, cDecSite, c_e);
	}

	public final TDecSite_t getChild__G_1() {
		// Writing the demanded value back means later calls skip re-evaluation of the thunk.
		final TDecSite_t result = (TDecSite_t) Util.demand(this.childDecSite);
		this.childDecSite = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public final PdecorationSiteExpr updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be rebuilt this way.
		assert !this.isUnique;
		// A null annotation array means there is nothing to change, so the same node is returned.
		if(annos == null) {
			return this;
		}
		// The production declares no annotations, so only an empty array is accepted; the copy
		// keeps the origin and children but drops uniqueness.
		assert annos.length == 0;
		return new PdecorationSiteExpr(this.origin, this.childDecSite, this.child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		return switch (index) {
			case 0 -> "_G_1";
			case 1 -> "e";
			default -> null;
		};
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only e receives inherited attributes; the DecSite_t child and out-of-range indexes
		// report false.
		return switch (index) {
			case 0 -> false;
			case 1 -> true;
			default -> false;
		};
	}
	@Override
	public Object getChild(final int index) {
		return switch (index) {
			case 0 -> this.getChild__G_1();
			case 1 -> this.getChild_e();
			default -> null;
		};
	}
	@Override
	public Object getChildLazy(final int index) {
		return switch (index) {
			// Unlike getChild, this returns the raw field without forcing it, so callers may get a
			// thunk.
			case 0 -> this.childDecSite;
			case 1 -> this.child_e;
			default -> null;
		};
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so every index yields null.
		return switch (index) {
			default -> null;
		};
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Indexes outside NExpr.num_syn_attrs throw ArrayIndexOutOfBoundsException rather than
		// returning null.
		return PdecorationSiteExpr.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PdecorationSiteExpr.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PdecorationSiteExpr.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The DecSite_t child is reused as stored, while e is replaced by its undecorated form
		// taken from the decorated context.
		return new PdecorationSiteExpr(this.origin, this.childDecSite, context.childUndecoratedLazy(i_e));
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should never be reached for this production.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:decorationSiteExpr erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PdecorationSiteExpr.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PdecorationSiteExpr.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PdecorationSiteExpr.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PdecorationSiteExpr.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PdecorationSiteExpr.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PdecorationSiteExpr.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PdecorationSiteExpr.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:decorationSiteExpr";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		// The new origin always records this node, and also the redex when one is given.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
					OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes,
					OriginsUtil.SET_AT_NEW_OIT);
		}
		// Child e is duplicated recursively with a null redex, so only the top node records the
		// redex; the DecSite_t child is shared, not copied.
		return new PdecorationSiteExpr(oi, this.isUnique,
				this.childDecSite, this.getChild_e().duplicate(null, notes));
	}
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; children are passed through unforced and uniqueness is kept.
		return new PdecorationSiteExpr(oi, this.isUnique, this.childDecSite, this.child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Until this runs, the synthesized and child-inherited slots it sets stay null, so it must run
	 * before any node of this production is evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		PdecorationSiteExpr.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The result is "@" followed by e's own unparse; for example, if e unparses to
				// "x", this yields "@x".
				return new StringCatter(new StringCatter("@"), (StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
			}
			@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(786), Integer.valueOf(2), Integer.valueOf(786), Integer.valueOf(33), Integer.valueOf(26162), Integer.valueOf(26193));
			}
		};
		PdecorationSiteExpr.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Takes e's typerep, copies it for access, decorates that copy with this node as
				// parent and no extra inherited attributes, reads its decoratedType, and copies
				// that result again.
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NType) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type)));
			}
			@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(788), Integer.valueOf(2), Integer.valueOf(788), Integer.valueOf(40), Integer.valueOf(26197), Integer.valueOf(26235));
			}
		};
		PdecorationSiteExpr.childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The child e is always told it is not the root of the expression.
				return false;
			}
			@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(789), Integer.valueOf(2), Integer.valueOf(789), Integer.valueOf(19), Integer.valueOf(26238), Integer.valueOf(26255));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PdecorationSiteExpr> {

		@Override
		public PdecorationSiteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are paired one to one.
			assert annotationNames.length == annotationASTs.length;
			// the type of the production is (Expr ::= DecSite_t Expr)
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr, or reification fails with a message
			// naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decorationSiteExpr AST.");
			}

			// Exactly two child ASTs are required, one per production child.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decorationSiteExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// No annotations are expected, so any supplied annotation name makes the arrays differ
			// and raises an error.
			final String[] expectedAnnotationNames = new String[] { };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decorationSiteExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object cDecSite = null;
			Object c_e;

			try {
				cDecSite = common.Reflection.reify(
						rules, new BaseTypeRep("silver:compiler:definition:core:DecSite_t"),
						childASTs[0]);
				c_e = null;
			} catch (final common.exceptions.SilverException e) {
				// Failures are rewrapped with the child name, child count and index so the trace
				// shows which child could not be reified.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorationSiteExpr", "_G_1", childASTs.length, 0, e);
			}
			try {
				// Child e is reified as an Expr, and the first child as DecSite_t.
				c_e = common.Reflection.reify(
						rules, new BaseTypeRep("silver:compiler:definition:core:Expr"),
						childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorationSiteExpr", "e", childASTs.length, 1, e);
			}
			// The origin records the AST this node was rebuilt from and marks it as coming from
			// reification.
			return new PdecorationSiteExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true),
					rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cDecSite, c_e);
		}
		@Override
		public PdecorationSiteExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read positionally: index 0 is the DecSite_t child and index 1 is e;
			// annos is not read because the production has none.
			final Object cDecSite = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PdecorationSiteExpr(cDecSite, c_e);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:decorationSiteExpr";
		}
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:DecSite_t silver:compiler:definition:core:Expr)";
		}
		
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PdecorationSiteExpr.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PdecorationSiteExpr.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PdecorationSiteExpr.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PdecorationSiteExpr.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PdecorationSiteExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared Prodleton instance serves every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PdecorationSiteExpr> prodleton = new Prodleton();

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built here get a fresh construction origin from the caller's context and are
			// never marked unique; annotations are ignored.
			return new PdecorationSiteExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried type reads as a two-argument function taking DecSite_t, then Expr, and
			// returning Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }),new BaseTypeRep("silver:compiler:definition:core:DecSite_t")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:decorationSiteExpr";
		}
	}
}
