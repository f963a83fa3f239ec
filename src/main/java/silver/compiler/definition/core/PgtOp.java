/*
 * Represents a "greater than" expression with two operand expressions and the operator token. The
 * operands are held lazily and forced on first access. Its only own attribute equation is unparse.
 * Every other attribute comes from forwarding to the function application silver:core:gt(e1, e2).
 * The operands are decorated inside that forward, so getChildDecSite walks the forward tree to
 * reach them. The nested Prodleton and Factory let reflection and the runtime rebuild or construct
 * this node from an AST or a child array.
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

/**
 * The static tables below are shared by every instance and are indexed by the attribute numbers
 * kept in Init.
 */
public final class PgtOp extends NExpr {
	/**
	 * Child positions are used for lookups in evalUndecorate, evalForward and the unparse
	 * equation, and must match the constructor's argument order.
	 */
	public final static int i_e1 = 0;
	public final static int i_op = 1;
	public final static int i_e2 = 2;
	public final static String[] childNames = new String[] { "e1", "op", "e2" };
	/**
	 * Index 1 is null because the operator child is a terminal token, not a nonterminal, which
	 * matches isChildDecorable returning false for it.
	 */
	public final static String[] childTypes = new String[] { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
	/**
	 * The local-attribute arrays are all sized from this count, so a key passed to the local
	 * getters must lie in the range 0 to num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_gtOp;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only the unparse slot is filled here, by initProductionAttributeDefinitions, and
	 * getSynthesized returns null for any slot left empty.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A -1 for each of the three children records that none of them takes inherited attributes
	 * from a context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the two Expr children get inherited-attribute arrays; slot 1 stays null because the
		// operator token is never decorated.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}
	/**
	 * Each child field may hold either a thunk or an already forced value; the getters replace a
	 * thunk with its result on first use.
	 */
	private Object child_e1;
	private Object child_op;
	private Object child_e2;
	/**
	 * The other constructors funnel into this one, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PgtOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
		super(origin, isUniqueInvocation);
		this.child_e1 = c_e1;
		this.child_op = c_op;
		this.child_e2 = c_e2;
	}
	public PgtOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
		this(origin, false, c_e1, c_op, c_e2);
	}
	public PgtOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
		this(null, isUniqueInvocation, c_e1, c_op, c_e2);
	}
	public PgtOp(final Object c_e1, final Object c_op, final Object c_e2) {
		this(null, c_e1, c_op, c_e2);
	}
	public final NExpr getChild_e1() {
		// Util.demand forces a thunk, and storing its result back into the field means later calls
		// skip re-evaluation and getChildLazy then sees the forced value.
		final NExpr child_e1_tmp = (NExpr)Util.demand(child_e1);
		this.child_e1 = child_e1_tmp;
		return child_e1_tmp;
	}
	public final TGT_t getChild_op() {
		final TGT_t child_op_tmp = (TGT_t)Util.demand(child_op);
		this.child_op = child_op_tmp;
		return child_op_tmp;
	}
	public final NExpr getChild_e2() {
		final NExpr child_e2_tmp = (NExpr)Util.demand(child_e2);
		this.child_e2 = child_e2_tmp;
		return child_e2_tmp;
	}
	/**
	 * A null annotation array returns this node unchanged; otherwise the array must be empty,
	 * since this production has no annotations, and a copy is built with the same origin and
	 * still-lazy children.
	 */
	public final PgtOp updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PgtOp(origin, this.child_e1, this.child_op, this.child_e2);
		}
	}
	public String getNameOfChild(final int index) {
			switch(index) {
				case 0: return "e1";
				case 1: return "op";
				case 2: return "e2";
				default: return null;
			}
	}
	public boolean isChildDecorable(final int index) {
			switch(index) {
				case 0: return true;
				case 1: return false;
				case 2: return true;
				default: return false;
			}
	}
	/**
	 * Unlike getChildLazy, this forces the requested child and caches it; an index outside 0 to 2
	 * yields null.
	 */
	public Object getChild(final int index) {
			switch(index) {
				case 0: return getChild_e1();
				case 1: return getChild_op();
				case 2: return getChild_e2();
				default: return null;
			}
	}
	public Object getChildLazy(final int index) {
			switch(index) {
				case 0: return child_e1;
				case 1: return child_op;
				case 2: return child_e2;
				default: return null;
			}
	}
	// The children are decorated at their positions inside the forward's application arguments
	public Lazy getChildDecSite(final int index) {
			switch(index) {
				case 0: return new Lazy() {
							public final Object eval(final DecoratedNode context) {
								// Traced against evalForward: the forward's child 2 is the snoc
								// argument list, whose child 0 is the single-argument list, whose
								// child 0 is the present argument, whose child 0 wraps e1, so
								// changing the argument layout in evalForward breaks this path.
								return ((DecoratedNode)context.forward().childDecorated(2)).childDecorated(0).childDecorated(0).childDecorated(0);
							}
						};
				case 2: return new Lazy() {
							public final Object eval(final DecoratedNode context) {
								// In the snoc argument list, child 2 is the second present
								// argument, whose child 0 wraps e2.
								return ((DecoratedNode)context.forward().childDecorated(2)).childDecorated(2).childDecorated(0);
							}
						};
				// The operator token has no decoration site because it is never decorated.
				default: return null;
			}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The node is rebuilt from the undecorated forms of both operands, taken lazily from the
	 * context, while the operator token is reused as is.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PgtOp(origin,
		context.childUndecoratedLazy(i_e1),
		child_op,
		context.childUndecoratedLazy(i_e2));
	}
	public boolean hasForward() {
		return true;
	}
	// Forwards to the application silver:core:gt(e1, e2)
	public Node evalForward(final DecoratedNode context) {
		// The callee is built as the qualified name silver : core : gt from nested qNameCons and
		// qNameId nodes. Each token's location comes from the ambient parsed origin location when
		// one exists, and otherwise falls back to the fixed Ploc given to fromMaybe. Each token
		// sits in a thunk, so none of this is computed unless the token is demanded.
		return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return new TIdLower_t(new StringCatter(("silver")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter(("Expr.sv")), 845, 28, 845, 34, 27317, 27323), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })
)));
		} })
), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return new TColon_t(new StringCatter((":")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter(("Expr.sv")), 845, 34, 845, 35, 27323, 27324), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })
)));
		} })
, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return new TIdLower_t(new StringCatter(("core")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter(("Expr.sv")), 845, 35, 845, 39, 27324, 27328), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })
)));
		} })
), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return new TColon_t(new StringCatter((":")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter(("Expr.sv")), 845, 39, 845, 40, 27328, 27329), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })
)));
		} })
, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return new TIdLower_t(new StringCatter(("gt")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter(("Expr.sv")), 845, 40, 845, 42, 27329, 27331), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })
)));
		} })
))))), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return new TLParen_t(new StringCatter(("(")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter(("Expr.sv")), 845, 42, 845, 43, 27331, 27332), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })
)));
		} })
, new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			// The argument wraps the already decorated child e1 rather than the raw expression, so
			// e1 is decorated only once, here, which is the site getChildDecSite(0) resolves to.
			return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e1));
		} })
)), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return new TComma_t(new StringCatter((",")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter(("Expr.sv")), 845, 53, 845, 54, 27342, 27343), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })
)));
		} })
, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			// e2 is wrapped the same way and becomes the second argument, after the comma token.
			return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e2));
		} })
)), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return new TRParen_t(new StringCatter((")")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter(("Expr.sv")), 845, 65, 845, 66, 27354, 27355), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })
)));
		} })
).duplicateForForwarding(context.getNode(), "Expr.sv:845:14");
	}
	/**
	 * The lookups that follow just index the shared static tables, with no bounds checks beyond
	 * Java's own.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "silver:compiler:definition:core:gtOp";
	}
	/**
	 * With a redex the origin records both this node and the redex; without one it records only
	 * this node. Both operands are duplicated recursively with no redex, while the operator token
	 * is shared.
	 */
	public final NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PgtOp(oi, isUnique, this.getChild_e1().duplicate(null, notes), this.child_op, this.getChild_e2().duplicate(null, notes));
	}
	/**
	 * Both operands are passed on unforced, so replacing the origin never evaluates a child.
	 */
	public final NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PgtOp(oi, isUnique, this.child_e1, this.child_op, this.child_e2);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * This must run before any decorated gtOp asks for unparse, or the slot it fills stays null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// unparse is computed as e1.unparse appended to (" > " appended to e2.unparse).
				// For example, operands that unparse to "x" and "3" give "x > 3". The inner append
				// is a thunk, so e2's unparse is evaluated only when the result is demanded.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
					new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new StringCatter((" > ")),
						context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
					}, null);
		} })
				}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				// This location is reported with any error raised while evaluating this equation.
				return new Ploc(new StringCatter(("../grammars/silver/compiler/definition/core/Expr.sv")), 843, 2, 843, 50, 27239, 27287);
			}
		};
	}
	/**
	 * Runtime type information lets reflection rebuild a gtOp from a generic AST and describe its
	 * shape.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PgtOp> {
		/**
		 * Checks run in order: the requested result type must unify with Expr, there must be
		 * exactly 3 child ASTs, and there must be no annotations; any mismatch raises a
		 * SilverError naming the production.
		 */
		public final PgtOp reify(final silver.core.NAST origAST, final common.ConsCell rules, TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:gtOp AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:gtOp expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:gtOp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_e1;
			// Each child is reified against its expected type. A failure is rethrown with the
			// production name, child name, child count and child index, so the error points at the
			// exact child.
			try {
				c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:gtOp", "e1", 3, 0, e);
			}
			final Object c_op;
			try {
				c_op = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:GT_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:gtOp", "op", 3, 1, e);
			}
			final Object c_e2;
			try {
				c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:gtOp", "e2", 3, 2, e);
			}
			// The origin records the source AST and the rules, and is marked as set by
			// reification.
			return new PgtOp(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
		}
		/**
		 * Children are taken positionally as e1, op and e2 from the first three entries. The
		 * annotations argument is not read, and the node gets a null origin.
		 */
		public final PgtOp constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e1 = children[counter];
			++counter;
			final Object c_op = children[counter];
			++counter;
			final Object c_e2 = children[counter];
			++counter;
			counter = 0;
			return new PgtOp(c_e1, c_op, c_e2);
		}
		public final String getName() {
			return "silver:compiler:definition:core:gtOp";
		}
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Describes the same signature that Factory.getType builds as a type structure.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:GT_t silver:compiler:definition:core:Expr)";
		}
		public final int getChildCount() {
			return 3;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return PgtOp.childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}
	public final RTTIManager.Prodleton<PgtOp> getProdleton() {
		return PgtOp.prodleton;
	}
	public final static RTTIManager.Prodleton<PgtOp> prodleton = new Prodleton();
	public final static class Factory extends NodeFactory<NExpr> {
		/**
		 * The origin comes from the caller's context, and the node is never marked as a unique
		 * invocation. Children are passed through without being forced.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PgtOp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// The nested applications encode a three-argument function type taking Expr, GT_t and
			// Expr and returning Expr, matching the signature string in Prodleton.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:GT_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:gtOp";
		}
	}
	/**
	 * This shared instance is how callers obtain gtOp as a function value.
	 */
	public final static NodeFactory<NExpr> factory = new Factory();
}
