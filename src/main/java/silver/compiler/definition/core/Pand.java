/*
 * Represents the `and` expression production as a tree node with three children: a left operand,
 * an And_t token and a right operand. Its only directly defined attribute is `unparse`, which
 * joins the two operands' unparses around " && ". For everything else the node forwards:
 * evalForward builds a call of silver:core:conj on the already decorated operands. Shared static
 * tables, indexed by Init constants, hold the attribute equations that
 * initProductionAttributeDefinitions fills in and that the getters read. The nested Prodleton
 * rebuilds the node from reflected ASTs, and Factory builds it when the production is applied as a
 * function.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pand extends NExpr {
	/**
	 * Child positions used by every index switch below; they must stay in the same order as
	 * childNames, childTypes and the constructor parameters.
	 */
	public static final int i_e1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	public static final String[] childNames = { "e1", "_G_1", "e2" };
	/**
	 * The token child has no nonterminal type name, so its entry is null.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
	/**
	 * Sizes every per-local table below, so all of them share one index space taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_and;
	public static final String[] occurs_local = new String[Pand.num_local_attrs];
	/**
	 * Indexed by Init ids of Expr's synthesized attributes; initProductionAttributeDefinitions
	 * fills only the unparse slot, and every other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child; the static block allocates rows 0 and 2 only, so row 1 for the token
	 * child stays null, matching isChildDecorable returning false for index 1.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[Pand.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pand.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pand.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pand.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pand.num_local_attrs];
	/**
	 * Holds -1 for all three children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[Pand.num_local_attrs];
	/**
	 * Each child field holds either a thunk or its forced value; the getters overwrite the field
	 * with the forced value.
	 */
	private Object child_e1;
	private Object child__G_1;
	private Object child_e2;
	static {
		// Rows are sized by Expr's inherited-attribute count so that equations for e1 and e2 can
		// be stored by attribute id.
		Pand.childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		Pand.childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * The other three constructors default origin to null and isUniqueInvocation to false.
	 */
	public Pand(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
		super(origin, isUniqueInvocation);
		this.child_e1 = c_e1;
		this.child__G_1 = c__G_1;
		this.child_e2 = c_e2;
	}
	public Pand(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(origin, false, c_e1, c__G_1, c_e2);
	}
	public Pand(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(null, isUniqueInvocation, c_e1, c__G_1, c_e2);
	}
	public Pand(final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(null, c_e1, c__G_1, c_e2);
	}
	/**
	 * Util.demand forces a pending thunk, and the result is written back so later calls skip
	 * evaluation; if the thunk yields something other than an NExpr, the cast throws
	 * ClassCastException.
	 */
	public final NExpr getChild_e1() {
		final NExpr result = (NExpr)Util.demand(this.child_e1);
		this.child_e1 = result;
		return result;
	}
	public final TAnd_t getChild__G_1() {
		final TAnd_t result = (TAnd_t)Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}
	public final NExpr getChild_e2() {
		final NExpr result = (NExpr)Util.demand(this.child_e2);
		this.child_e2 = result;
		return result;
	}
	/**
	 * Must not be called on a unique node. A null array means nothing changes, so the same node is
	 * returned. Because the production declares no annotations, any other array must be empty, and
	 * the copy keeps the origin and the unforced children but is rebuilt as non-unique.
	 */
	public final Pand updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new Pand(this.origin, this.child_e1, this.child__G_1, this.child_e2);
	}
	/**
	 * Any index outside 0 to 2 gives null.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "e1";
		case 1:
			return "_G_1";
		case 2:
			return "e2";
		}
		return null;
	}
	/**
	 * Only the two operands are decorable; the token child and any out-of-range index report
	 * false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return true;
		case 1:
			return false;
		case 2:
			return true;
		}
		return false;
	}
	/**
	 * Forces the child through its getter. getChildLazy below returns the stored field without
	 * forcing it.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_e1();
		case 1:
			return this.getChild__G_1();
		case 2:
			return this.getChild_e2();
		}
		return null;
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_e1;
		case 1:
			return this.child__G_1;
		case 2:
			return this.child_e2;
		}
		return null;
	}
	/**
	 * Locates each operand inside the forward tree. The forward is applicationExpr, whose child 2
	 * is snocAppExprs(oneAppExprs(presentAppExpr(e1)), comma, presentAppExpr(e2)). So e1 is
	 * reached by the path 2, then 0 (oneAppExprs), then 0 (presentAppExpr), then 0 (the wrapper),
	 * and e2 by 2, then 2, then 0. Changing the forward's shape breaks these paths. Index 1
	 * returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case 0:
			return (final DecoratedNode context) -> context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
		case 2:
			return (final DecoratedNode context) -> context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
		}
		return null;
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Returns null for any attribute whose slot was never filled.
	 */
	public Lazy getSynthesized(final int index) {
		return Pand.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pand.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pand.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node from the undecorated forms of both operands, keeping the same origin; the
	 * token child is reused as it is stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pand(this.origin,
	context.childUndecoratedLazy(0),
	this.child__G_1,
	context.childUndecoratedLazy(2));
	}
	/**
	 * Returning true makes evalForward below the source of every attribute this production does
	 * not define itself.
	 */
	public boolean hasForward() {
		return true;
	}
	// Forwards to silver:core:conj(e1, e2).
	public Node evalForward(final DecoratedNode context) {
		// The function name is built as qNameCons("silver", qNameCons("core", qNameId("conj"))),
		// and each token is made lazily inside its own thunk. Both arguments wrap the already
		// decorated operands, context.childDecorated(0) and (2), so the forward reuses them rather
		// than decorating fresh copies. The finished tree goes through duplicateForForwarding with
		// this node and the label string.
		return (Node)new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	true,
	new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false,
	new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false,
	new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false,
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			// The token's location comes from PfromMaybe: the fixed Ploc is the default, and the
			// thunk asks getParsedOriginLocation about the ambient origin. The same pattern
			// repeats for every token in this tree.
			return new TIdLower_t(new StringCatter("silver"),
				(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
	new Ploc(false,
	new StringCatter("Expr.sv"),
	Integer.valueOf(821), Integer.valueOf(28), Integer.valueOf(821), Integer.valueOf(34),
	Integer.valueOf(26782), Integer.valueOf(26788)),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
	new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false));
		}
	}))));
		}
	})),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			// This colon and the one after "core" separate the three name segments.
			return new TColon_t(new StringCatter(":"),
				(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
	new Ploc(false,
	new StringCatter("Expr.sv"),
	Integer.valueOf(821), Integer.valueOf(34), Integer.valueOf(821), Integer.valueOf(35),
	Integer.valueOf(26788), Integer.valueOf(26789)),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
	new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false));
		}
	}))));
		}
	}),
	new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false,
	new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false,
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return new TIdLower_t(new StringCatter("core"),
				(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
	new Ploc(false,
	new StringCatter("Expr.sv"),
	Integer.valueOf(821), Integer.valueOf(35), Integer.valueOf(821), Integer.valueOf(39),
	Integer.valueOf(26789), Integer.valueOf(26793)),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
	new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false));
		}
	}))));
		}
	})),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return new TColon_t(new StringCatter(":"),
				(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
	new Ploc(false,
	new StringCatter("Expr.sv"),
	Integer.valueOf(821), Integer.valueOf(39), Integer.valueOf(821), Integer.valueOf(40),
	Integer.valueOf(26793), Integer.valueOf(26794)),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
	new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false));
		}
	}))));
		}
	}),
	new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false,
	new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false,
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return new TIdLower_t(new StringCatter("conj"),
				(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
	new Ploc(false,
	new StringCatter("Expr.sv"),
	Integer.valueOf(821), Integer.valueOf(40), Integer.valueOf(821), Integer.valueOf(44),
	Integer.valueOf(26794), Integer.valueOf(26798)),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
	new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false));
		}
	}))));
		}
	})))))),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			// The parentheses around the argument list are tokens of their own with fixed default
			// locations.
			return new TLParen_t(new StringCatter("("),
				(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
	new Ploc(false,
	new StringCatter("Expr.sv"),
	Integer.valueOf(821), Integer.valueOf(44), Integer.valueOf(821), Integer.valueOf(45),
	Integer.valueOf(26798), Integer.valueOf(26799)),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
	new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false));
		}
	}))));
		}
	}),
	new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	true,
	new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	true,
	new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	true,
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			// Wrapping the decorated e1 is what makes getChildDecSite's path 2, 0, 0, 0 end at a
			// DecorationSiteWrapper.
			return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	context.childDecorated(0));
		}
	}))),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			// The comma token sits between the two arguments as snocAppExprs' middle child.
			return new TComma_t(new StringCatter(","),
				(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
	new Ploc(false,
	new StringCatter("Expr.sv"),
	Integer.valueOf(821), Integer.valueOf(55), Integer.valueOf(821), Integer.valueOf(56),
	Integer.valueOf(26809), Integer.valueOf(26810)),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
	new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false));
		}
	}))));
		}
	}),
	new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	true,
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			// The e2 wrapper ends the path 2, 2, 0 used by getChildDecSite.
			return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	context.childDecorated(2));
		}
	}))),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return new TRParen_t(new StringCatter(")"),
				(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
	new Ploc(false,
	new StringCatter("Expr.sv"),
	Integer.valueOf(821), Integer.valueOf(67), Integer.valueOf(821), Integer.valueOf(68),
	Integer.valueOf(26821), Integer.valueOf(26822)),
	new Thunk(
	new Thunk.Evaluable() {
		public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
	new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
	false));
		}
	}))));
		}
	}))
	.duplicateForForwarding(context.getNode(), "Expr.sv:821:14");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return Pand.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return Pand.localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return Pand.localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return Pand.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return Pand.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pand.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return Pand.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:core:and";
	}
	/**
	 * The new origin info always names this node as the origin, and it also records the redex when
	 * one is given. Both operands are duplicated recursively with a null redex and the same notes,
	 * while the token child is shared unchanged, and the uniqueness flag is carried over.
	 */
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null ?
				new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
				new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pand(oi,
				this.isUnique,
				this.getChild_e1().duplicate(null,notes),
				this.child__G_1,
				this.getChild_e2().duplicate(null,notes));
		}
	/**
	 * Only the origin changes; the children are passed on without being forced.
	 */
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new Pand(oi, this.isUnique,
				this.child_e1,
				this.child__G_1,
				this.child_e2);
		}
	/**
	 * A fresh BaseTypeRep is built on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Must run before unparse is requested on any Pand, because until then the slot holds null; it
	 * fills no other attribute.
	 */
	static void initProductionAttributeDefinitions() {
		Pand.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
		// Computes append(e1.unparse, append(" && ", e2.unparse)) with the String semigroup, and
		// the right half stays a thunk until it is needed. For example, operands that unparse to
		// "x" and "y" give "x && y".
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
			new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
			new Thunk(
			new Thunk.Evaluable() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
			new Object[] {new StringCatter(" && "),
			context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)},
			null);
				}
			})},
			null);
			}
			// Returns a location built from literal values for the unparse equation itself, not
			// for any node.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
				Integer.valueOf(819), Integer.valueOf(2), Integer.valueOf(819), Integer.valueOf(51),
				Integer.valueOf(26703), Integer.valueOf(26752));
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pand> {
		/**
		 * Checks run in a fixed order: result type, then child count, then annotations, then each
		 * child from left to right. For example, two child ASTs throw a SilverError ending
		 * "expected 3 child(ren), but got 2." before any child is reified.
		 */
		public Pand reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:and AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:and expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:and expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e1 = null;
			Object c__G_1;
			try {
				// A failure here is rethrown as a ChildReifyTraceException naming child "e1" at
				// index 0 of 3. The handlers below do the same for indices 1 and 2.
				c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
				c__G_1 = null;
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:and", "e1", 3, 0, e);
			}
			Object c_e2;
			try {
				// The token child is reified against the And_t terminal type, not against Expr.
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:And_t"), childASTs[1]);
				c_e2 = null;
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:and", "_G_1", 3, 1, e);
			}
			try {
				c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:and", "e2", 3, 2, e);
			}
			// The origin records the source AST and the rules, marked as set from reification.
			return new Pand(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
	c_e1,
	c__G_1,
	c_e2);
		}
		/**
		 * Takes children[0], [1] and [2] in order and ignores annos. The node gets a null origin
		 * and is not unique, and an array shorter than three throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pand constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e1 = children[counter];
			++counter;
			final Object c__G_1 = children[counter];
			++counter;
			final Object c_e2 = children[counter];
			++counter;
			counter = 0;
			return new Pand(c_e1, c__G_1, c_e2);
		}
		public String getName() {
			return "silver:compiler:definition:core:and";
		}
		/**
		 * Links the production to Expr's shared runtime type record.
		 */
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Gives the production's signature in the form (result ::= children) and must match
			// childTypes and the reify checks.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:And_t silver:compiler:definition:core:Expr)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			// Zero, matching the empty name array that reify requires.
			return 0;
		}
		public String[] getOccursInh() {
			return Pand.occurs_inh;
		}
		public String[] getChildNames() {
			return Pand.childNames;
		}
		public String[] getChildTypes() {
			return Pand.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pand.childInheritedAttributes;
		}
	}
	/**
	 * Every Pand returns the same shared Prodleton.
	 */
	public RTTIManager.Prodleton<Pand> getProdleton() {
		return Pand.prodleton;
	}
	/**
	 * One instance serves all reflection on this production.
	 */
	public static final RTTIManager.Prodleton<Pand> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * The origin comes from the caller's context, the node is never unique, annotations are
		 * ignored, and children are read in the order e1, token, e2.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pand(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// The type is curried: a three-argument function type applied to Expr, And_t and Expr
			// in turn, with Expr as the result. The empty name array means it takes no named
			// arguments.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:And_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:and";
		}
	}
	/**
	 * Shared factory used wherever the production is applied as a function value.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
}
