/*
 * Defines a production-statement node with three children, dl, attr and e, whose behaviour beyond
 * unparse and a few fixed attributes comes from a forward built at decoration time. A local copy
 * of e, checkE, is decorated with the statement's own environment plus monad-specific inputs. Its
 * merrors, mtyperep, mUpSubst and monadRewritten results then choose the forward: an error
 * definition, an attribute definition over the rewritten expression, or one that first wraps that
 * expression in a monadReturn application. The static equation tables are filled once by
 * initProductionAttributeDefinitions and shared by every instance, while an instance only holds
 * its three children. Prodleton and Factory build instances from an AST or from runtime calls.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PtransformExprAttributeDef;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PimplicitInhAttributeDef extends NProductionStmt {
	/**
	 * Child indices used with context.childDecorated and the related lookups; they must match the
	 * positions in childNames, getNameOfChild, getChild and the constructor arguments.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	/**
	 * Only e carries a type name here; getTypeUnparse and reify give dl and attr as decorated
	 * DefLHS and QNameAttrOccur.
	 */
	public static final String[] childNames = { "dl", "attr", "e" };
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr" };
	/**
	 * Number of locals on this production; every local table below is sized by it, and the locals
	 * defined in initProductionAttributeDefinitions, checkE and fwrdProd, sit at Init-assigned
	 * indices within it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation tables shared by all instances and indexed by the statement's synthesized-attribute
	 * indices; any slot initProductionAttributeDefinitions does not fill stays null, and
	 * getSynthesized returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized in the static block by the inherited-attribute count of that
	 * child's own nonterminal, so an index must come from the matching nonterminal's Init
	 * constants.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Indexed first by local and then by an inherited attribute of that local's nonterminal;
	 * checkE's entries are written in initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes and indexed by the statement's inherited
	 * attributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	/**
	 * Per-local flags read by getLocalIsForward and isLocalDecorable, indexed like the other local
	 * tables.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row order follows the child indices: 0 for dl as DefLHS, 1 for attr as QNameAttrOccur, 2
		// for e as Expr.
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Each child field holds either the value passed at construction or, once its getter has run,
	 * the value Util.demand returned for it.
	 */
	private Object child_dl;
	private Object child_attr;
	private Object child_e;

	/**
	 * Main constructor; children are stored exactly as given and not evaluated here.
	 */
	public PimplicitInhAttributeDef(final NOriginInfo origin, final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUnique);
		child_dl = c_dl;
		child_attr = c_attr;
		child_e = c_e;
	}

	public PimplicitInhAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}
	/**
	 * Convenience constructors: a missing origin becomes null and a missing isUnique becomes
	 * false.
	 */
	public PimplicitInhAttributeDef(final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, isUnique, c_dl, c_attr, c_e);
	}
	public PimplicitInhAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}
	/**
	 * Storing the demanded result back means Util.demand sees the original argument only on the
	 * first call; later calls hand it the stored DecoratedNode.
	 */
	public final DecoratedNode getChild_dl() {
		final DecoratedNode result = (DecoratedNode) Util.demand(child_dl);
		child_dl = result;
		return result;
	}

	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	/**
	 * e is kept as an NExpr rather than a DecoratedNode, matching reify and Factory, which both
	 * type e as a plain Expr.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr ) Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Only non-unique nodes may be re-annotated. A null array returns this node unchanged;
	 * otherwise the array must be empty because the production has no annotations, and a copy with
	 * the same origin and child fields is returned, built with isUnique false.
	 */
	public final PimplicitInhAttributeDef updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PimplicitInhAttributeDef(origin, child_dl, child_attr, child_e);
	}

	/**
	 * Names agree with childNames; any index outside 0 to 2 gives null.
	 */
	public String getNameOfChild(final int c) {
		switch (c) {
		case 0:
			return "dl";
		case 1:
			return "attr";
		case 2:
			return "e";
		default:
			return null;
		}
	}

	/**
	 * All three children report as decorable; any other index returns false.
	 */
	public boolean isChildDecorable(final int c) {
		switch (c) {
		case 0:
				return true;
		case 1:
				return true;
		case 2:
				return true;
		default:
			return false;
		}
	}

	/**
	 * Goes through the getters, so the field is replaced by its demanded value; getChildLazy
	 * instead returns the field as stored, possibly still unevaluated.
	 */
	public Object getChild(final int c) {
		switch (c) {
		case 0:
				return getChild_dl();
		case 1:
				return getChild_attr();
		case 2:
				return getChild_e();
		default:
			return null;
		}
	}

	public Object getChildLazy(final int c) {
		switch (c) {
		case 0:
				return child_dl;
		case 1:
				return child_attr;
		case 2:
				return child_e;
		default:
			return null;
		}
	}

	/**
	 * Each child's decoration site is the same child as seen from the forward, because evalForward
	 * hands all three children to the forwarded statement; the lambda looks it up by index only
	 * when demanded.
	 */
	public Lazy getChildDecSite(final int c) {
		switch (c) {
		case 0:
			return context -> context.forward().childDecorated(i_dl);
		case 1:
			return context -> context.forward().childDecorated(i_attr);
		case 2:
			return context -> context.forward().childDecorated(i_e);
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * An index whose slot was never filled returns null.
	 */
	@Override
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
	 * Undecorating this node yields whatever its forward parent undecorates to, not a rebuild from
	 * the children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reads the local fwrdProd as a NodeFactory and applies it to the three children: dl and
		// attr as lazy decorated children, and e through a thunk. The built statement is then
		// passed through duplicateForForwarding with this node and a location label. fwrdProd must
		// therefore evaluate to a NodeFactory whose result is an NProductionStmt, or the casts
		// here fail at run time.
		return (Node) ((NProductionStmt ) ((NodeFactory ) context.localAsIs(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_306_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// The thunk defers decorating e until the forward needs its third child; the
				// decorated e is wrapped in a DecorationSiteWrapper with a fresh construction
				// origin.
				return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
			}
		})}, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:317:14");
	}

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
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
	}
	/**
	 * Builds origin info recording this node, plus the redex when one is given, with the same
	 * notes. dl and attr are passed through as stored, while e is forced and duplicated with those
	 * notes, so the copy gets its own expression tree.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,  OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes,  OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PimplicitInhAttributeDef(oi, isUnique, child_dl, child_attr, getChild_e().duplicate(null, notes));
	}
	/**
	 * Keeps the child fields exactly as stored, including unforced ones, and only swaps the
	 * origin; isUnique carries over.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PimplicitInhAttributeDef(oi, isUnique, child_dl, child_attr, child_e);
	}
	/**
	 * The type is always ProductionStmt, whatever the children are.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Runtime type handle for this production, used to rebuild a node from an AST and to construct
	 * one from a plain argument array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PimplicitInhAttributeDef> {
		@Override
		public PimplicitInhAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
	
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitInhAttributeDef AST.");
			}
	
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitInhAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}
	
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitInhAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
	
			final Object c_dl;
			final Object c_attr;
			final Object c_e;
			// Children are reified one at a time with the expected types dl as Decorated DefLHS,
			// attr as Decorated QNameAttrOccur and e as Expr. A failure is rethrown as
			// ChildReifyTraceException carrying the child's name, the child count 3 and its index,
			// so the error points at the failing child.
			try {
				c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "dl", 3, 0, e);
			}

			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "attr", 3, 1, e);
			}

			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "e", 3, 2, e);
			}

			// The origin records the source AST and the rules, marked as set from reification;
			// isUnique stays false.
			return new PimplicitInhAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}
	
		/**
		 * Takes the first three entries of children in order and ignores annotations; an array
		 * shorter than three throws ArrayIndexOutOfBoundsException. The node is built with a null
		 * origin and isUnique false.
		 */
		@Override
		public PimplicitInhAttributeDef constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_dl = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PimplicitInhAttributeDef(c_dl, c_attr, c_e);
		}
	
		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
		}
	
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt > getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the production's signature; it agrees with Factory.getType and with the
			// child types reify expects.
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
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
	
		public String[] getChildNames() {
			return childNames;
		}
	
		public String[] getChildTypes() {
			return childTypes;
		}
	
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Single shared Prodleton returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PimplicitInhAttributeDef> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PimplicitInhAttributeDef> getProdleton() {
		return prodleton;
	}

	/**
	 * Factory used when the production is applied as a function, as fwrdProd's branches do with
	 * other productions' factories.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a unique node with a new construction origin from the first three children;
			// annotations are ignored.
			return new PimplicitInhAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Curried type: a three-argument function type applied in turn to Decorated DefLHS,
			// Decorated QNameAttrOccur and Expr, then to ProductionStmt as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
	
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
		}
	}

	/**
	 * Shared factory instance; each invoke builds a fresh node.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	/**
	 * Fills the static equation tables. Each equation is a Lazy evaluated against the
	 * DecoratedNode of one instance, so the tables hold code rather than values and serve all
	 * instances. Each getSourceLocation returns the fixed ProductionBody.sv location the equation
	 * is tied to.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse nests one Semigroup append per piece, with every right side deferred in a Thunk,
		// giving dl's unparse, ".", attr's unparse, " = ", e's unparse and ";". If those children
		// unparse to top, env and x, the result is top.env = x;.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("."), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" = "), new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(284), Integer.valueOf(2), Integer.valueOf(284), Integer.valueOf(79), Integer.valueOf(9447), Integer.valueOf(9524));
			}
		};
		// checkE is an undecorated copy of e, duplicated with this node as origin context, so it
		// can be decorated again with the monad-aware inherited attributes below, separately from
		// the e that evalForward passes to the forward.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (NExpr ) ((Tracked ) context.childDecorated(i_e).undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(286), Integer.valueOf(2), Integer.valueOf(286), Integer.valueOf(26), Integer.valueOf(9528), Integer.valueOf(9552));
			}
		};
		// checkE receives grammarName, compiledGrammars, config, frame, env and flowEnv directly
		// from the statement's own inherited values of the same names.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(287), Integer.valueOf(2), Integer.valueOf(287), Integer.valueOf(39), Integer.valueOf(9555), Integer.valueOf(9592));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(288), Integer.valueOf(2), Integer.valueOf(288), Integer.valueOf(49), Integer.valueOf(9595), Integer.valueOf(9642));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(289), Integer.valueOf(2), Integer.valueOf(289), Integer.valueOf(29), Integer.valueOf(9645), Integer.valueOf(9672));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(290), Integer.valueOf(2), Integer.valueOf(290), Integer.valueOf(27), Integer.valueOf(9675), Integer.valueOf(9700));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(291), Integer.valueOf(2), Integer.valueOf(291), Integer.valueOf(23), Integer.valueOf(9703), Integer.valueOf(9724));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(292), Integer.valueOf(2), Integer.valueOf(292), Integer.valueOf(31), Integer.valueOf(9727), Integer.valueOf(9756));
			}
		};
		// downSubst passes through unchanged from the statement.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(293), Integer.valueOf(2), Integer.valueOf(293), Integer.valueOf(35), Integer.valueOf(9759), Integer.valueOf(9792));
			}
		};
		// mDownSubst also reads the statement's downSubst, so checkE's two downward substitutions
		// start out equal.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(294), Integer.valueOf(2), Integer.valueOf(294), Integer.valueOf(36), Integer.valueOf(9795), Integer.valueOf(9829));
			}
		};
		// finalSubst is checkE's own mUpSubst, so this equation reads back from checkE itself; it
		// is evaluated only when demanded.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(295), Integer.valueOf(2), Integer.valueOf(295), Integer.valueOf(38), Integer.valueOf(9832), Integer.valueOf(9868));
			}
		};
		// checkE is decorated as a standalone root: no decoration-site vertex info,
		// alwaysDecorated false, no application decoration-site info and isRoot true.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(296), Integer.valueOf(2), Integer.valueOf(296), Integer.valueOf(39), Integer.valueOf(9871), Integer.valueOf(9908));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(297), Integer.valueOf(2), Integer.valueOf(297), Integer.valueOf(33), Integer.valueOf(9911), Integer.valueOf(9942));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(298), Integer.valueOf(2), Integer.valueOf(298), Integer.valueOf(42), Integer.valueOf(9945), Integer.valueOf(9985));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(299), Integer.valueOf(2), Integer.valueOf(299), Integer.valueOf(23), Integer.valueOf(9988), Integer.valueOf(10009));
			}
		};
		// expectedMonad is a copy of attr's typerep, the same value fwrdProd later compares
		// against checkE's mtyperep.
		localInheritedAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef][Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((NType ) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(38), Integer.valueOf(10012), Integer.valueOf(10048));
			}
		};
		// containsPluck is always false for this statement.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(302), Integer.valueOf(2), Integer.valueOf(302), Integer.valueOf(28), Integer.valueOf(10052), Integer.valueOf(10078));
			}
		};
		// forwardExpr is a collection; if no collection object sits in the slot yet one is created
		// first, because setBase below casts the slot to CollectionAttribute and would fail on
		// null. The base is the empty list, so this statement adds no forward expressions of its
		// own.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute )synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
																							public final Object eval(final DecoratedNode context) {
																								final common.OriginContext originCtx = context.originCtx;
																								return common.ConsCell.nil;
																							}
																							public final NLocation getSourceLocation() {
																								return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(303), Integer.valueOf(2), Integer.valueOf(303), Integer.valueOf(24), Integer.valueOf(10081), Integer.valueOf(10103));
																							}
																						});

		// Same pattern for returnExpr: create the collection only if the slot is empty, then set
		// its base to the empty list.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute )synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
																							public final Object eval(final DecoratedNode context) {
																								final common.OriginContext originCtx = context.originCtx;
																								return common.ConsCell.nil;
																							}
																							public final NLocation getSourceLocation() {
																								return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(304), Integer.valueOf(2), Integer.valueOf(304), Integer.valueOf(23), Integer.valueOf(10106), Integer.valueOf(10127));
																							}
																						});
		// fwrdProd chooses the forward in three cases. If checkE's merrors is not empty, because
		// null returns false, the result is an error attribute definition over those errors.
		// Otherwise monadsMatch compares attr's typerep with checkE's mtyperep under checkE's
		// mUpSubst, and the Boolean first component of its result picks one of the two
		// transformExprAttributeDef branches. Each branch yields the value evalForward casts to
		// NodeFactory and applies to dl, attr and e.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_306_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// merrors is read through two thunks, one for this test and one as the error
				// branch's argument; both read the same decorated checkE local.
				return !Pnull.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
					}
				})).booleanValue() ? new DispatchNodeFactory(PerrorAttributeDef.factory, 3).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
					}
				})}, null) : ((Boolean ) ((NodeFactory ) Util.uncheckedCast(silver.core.Init.global_fst.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new common.OriginContext(context.getNode(), null).attrAccessCopy((NType ) context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
							}
						}), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
							}
						}));
					}
				})}, null)).booleanValue() ? new DispatchNodeFactory(PtransformExprAttributeDef.factory, 3).invoke(new common.OriginContext(context.getNode(), null), new Object[] {PinheritedAttributeDef.factory, new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr ) context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
					}
				})}, null) : new DispatchNodeFactory(PtransformExprAttributeDef.factory, 3).invoke(new common.OriginContext(context.getNode(), null), new Object[] {PinheritedAttributeDef.factory, new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PmonadReturn.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Each parenthesis token takes its location from the ambient origin when
						// getParsedOriginLocation finds one, and fromMaybe falls back to a fixed
						// ProductionBody.sv location otherwise.
						return new TLParen_t(new common.StringCatter("("), (NLocation ) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ProductionBody.sv"), Integer.valueOf(314), Integer.valueOf(12), Integer.valueOf(314), Integer.valueOf(13), Integer.valueOf(10519), Integer.valueOf(10520)), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr ) context.localDecorated(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_286_8_checkE__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
					}
				}))), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new TRParen_t(new common.StringCatter(")"), (NLocation ) Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ProductionBody.sv"), Integer.valueOf(314), Integer.valueOf(42), Integer.valueOf(314), Integer.valueOf(43), Integer.valueOf(10549), Integer.valueOf(10550)), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}))}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(315), Integer.valueOf(10), Integer.valueOf(10131), Integer.valueOf(10561));
			}
		};
	}
}
