/*
 * Builds a strategy-expression node with one child strategy s and a String genName annotation,
 * whose meaning comes entirely from its forward. evalForward builds a recursion combinator whose
 * body sequences an all-traversal over a reference to the recursion name with the child s. The
 * local recVarName, set up in initProductionAttributeDefinitions, supplies that name and is read
 * once for the binder and once for the reference, so the two agree. getChildDecSite points at
 * where s sits inside that forward tree, so the two methods must change together. Prodleton and
 * Factory let the runtime reify, construct and type this production generically.
 */
package silver.compiler.extension.strategyattr;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PbottomUp extends NStrategyExpr {


	public static final int i_s = 0;
	public static final String[] childNames =
	new String[] { "s" };
	public static final String[] childTypes = new String[] {
		"silver:compiler:extension:strategyattr:StrategyExpr"
	};
	/**
	 * Local slot count; every per-local array below is sized by it and indexed by the Init local
	 * index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_bottomUp;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed by i_s; the row has a slot for each inherited attribute the child
	 * can receive.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];static {
		childInheritedAttributes[i_s] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; -1 for s.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the already demanded NStrategyExpr, depending on
	 * whether getChild_s has run.
	 */
	private Object child_s;
	/**
	 * Forces the stored value and writes the result back, so later calls return the cached node
	 * without evaluating the thunk again.
	 */
	public final NStrategyExpr getChild_s() {
		NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);
		child_s = result;
		return result;
	}


	/**
	 * Every other constructor delegates here; origin may be null, and isUniqueInvocation defaults
	 * to false in the shorter forms.
	 */
	public PbottomUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object genName) {
		super(origin, isUniqueInvocation, genName);
		this.child_s = s;
	}
	public PbottomUp(final NOriginInfo origin, final Object s, final Object genName) {
		this(origin, false, s, genName);
	}

	public PbottomUp(final boolean isUniqueInvocation, final Object s, final Object genName) {
		this(null, isUniqueInvocation, s, genName);
	}

	public PbottomUp(final Object s, final Object genName) {
		this(null, s, genName);
	}

	@Override
	public final PbottomUp updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 1;
		return new PbottomUp(origin,
			child_s,
			annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}

	public String getNameOfChild(final int index) {
		switch(index) {
		case i_s: return "s";
		default: return null;
		} // switch
	}

	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_s: return true;
		default: return false;
		} // switch
	}

	/**
	 * Unlike getChildLazy, this forces and caches the child.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_s: return getChild_s();
		default: return null;
		} // switch
	}

	public Object getChildLazy(final int index) {
		switch(index) {
		case i_s: return child_s;
		default: return null;
		} // switch
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		case i_s: return new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				DecoratedNode t = context;
				t = t.forward();
				t = t.childDecorated(1);
				t = t.childDecorated(1);
				return t;
			}
		};
		default: return null;
		} // switch
	}

	public final int getNumberOfChildren() {
		return 1;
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
	 * Rebuilds the node from the child's undecorated form, kept lazy, with the same origin and
	 * genName.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PbottomUp(origin,
			context.childUndecoratedLazy(i_s),
			anno_silver_compiler_extension_strategyattr_genName);
	}
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the forward lazily: each thunk runs only when its child is demanded. For genName "g",
	 * the recursion combinator and the sequence both get "g", the all-traversal gets "g_fst" and
	 * the name reference gets "g_fst_all_arg". The combinator's name comes from makeName and the
	 * reference's name from makeQName, and both are built from the recVarName local,
	 * "g_bottomUp_rec". The result is duplicated for forwarding with this node as the redex.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			true,
			new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return PmakeName.invoke(new OriginContext(context.getNode(), null),
						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_67_8_recVarName__ON__silver_compiler_extension_strategyattr_bottomUp),
						new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(70), Integer.valueOf(10), Integer.valueOf(70), Integer.valueOf(27), Integer.valueOf(1913), Integer.valueOf(1930)));
				}
			}),
			new Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				true,
				new PallTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PmakeQName.invoke(new OriginContext(context.getNode(), null),
									context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_67_8_recVarName__ON__silver_compiler_extension_strategyattr_bottomUp),
									new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(70), Integer.valueOf(35), Integer.valueOf(70), Integer.valueOf(61), Integer.valueOf(1938), Integer.valueOf(1964)));
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return (Object) new Isilver_core_Semigroup_String().getMember_append()
									.invoke(new OriginContext(context.getNode(), null),
										new Object[]{
											(Object) new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// genName is read from the term that was decorated
													// rather than from a field, so the value comes from
													// the node that context wraps.
													return (Object) ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
														context))).getAnno_silver_compiler_extension_strategyattr_genName();
												}
											}),
											new StringCatter("_fst_all_arg"),
										},
										null);
							}
						})),
					new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return (Object) new Isilver_core_Semigroup_String().getMember_append()
								.invoke(new OriginContext(context.getNode(), null),
									new Object[]{
										(Object) new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return (Object) ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
													context))).getAnno_silver_compiler_extension_strategyattr_genName();
											}
										}),
										new StringCatter("_fst"),
									},
									null);
						}
					})),
				new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Wraps the already decorated child s, so it keeps its inherited
						// attributes from this node instead of being decorated again inside the
						// forward.
						return (Object) new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							context.childDecorated(i_s));
					}
				}),
				new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (Object) new Isilver_core_Semigroup_String().getMember_append()
							.invoke(new OriginContext(context.getNode(), null),
								new Object[]{
									(Object) new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return (Object) ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
												context))).getAnno_silver_compiler_extension_strategyattr_genName();
										}
									}),
									new StringCatter(""),
								},
								null);
					}
				})),
			new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return (Object) new Isilver_core_Semigroup_String().getMember_append()
						.invoke(new OriginContext(context.getNode(), null),
							new Object[]{
								(Object) new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return (Object) ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
											context))).getAnno_silver_compiler_extension_strategyattr_genName();
									}
								}),
								new StringCatter(""),
							},
							null);
				}
			})).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:69:4");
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

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:bottomUp";
	}

	@Override
	public NStrategyExpr duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PbottomUp(oi,
			isUnique,
			getChild_s().duplicate(null, notes),
			anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new PbottomUp(oi,
			isUnique,
			child_s,
			anno_silver_compiler_extension_strategyattr_genName);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"
		);
	}

	/**
	 * Fills the recVarName local: genName of the decorated term followed by "_bottomUp_rec", so
	 * genName "g" gives "g_bottomUp_rec". evalForward reads this slot for both the binder and the
	 * reference name.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_67_8_recVarName__ON__silver_compiler_extension_strategyattr_bottomUp] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (Object) new Isilver_core_Semigroup_String().getMember_append()
					.invoke(new OriginContext(context.getNode(), null),
						new Object[]{
							(Object) new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return (Object) ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
										context))).getAnno_silver_compiler_extension_strategyattr_genName();
								}
							}),
							new StringCatter("_bottomUp_rec"),
						},
						null);
			}
			@Override
			public final NLocation getSourceLocation() {
			// Points at the local's declaration in the grammar source, for error reporting.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(60), Integer.valueOf(1790), Integer.valueOf(1848));
			} // getSourceLocation()
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PbottomUp> {
		/**
		 * Rebuilds the node from an AST and fails with a SilverError unless the result type
		 * unifies with StrategyExpr, there is exactly one child, and the annotation names are
		 * exactly genName. The child is reified as a StrategyExpr and genName as a String.
		 * Failures in either are rethrown as trace exceptions that name this production and the
		 * child or annotation, so nested errors show where they arose.
		 */
		public PbottomUp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			int counter;
			common.TypeRep givenType;
			String[] expectedAnnotationNames;

			Object s = null;
			counter = 0;
			Object genName = null;
			counter = 0;

			givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:bottomUp AST.");

			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:bottomUp expected 1 child(ren), but got " + childASTs.length + ".");

			expectedAnnotationNames = (String[])new String[] { "silver:compiler:extension:strategyattr:genName" };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:bottomUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			counter = 0;
			try {
				s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")
					,childASTs[counter]);
			} catch(common.exceptions.SilverException sue) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:bottomUp", "s", 1, 0, sue);
			}
			counter++;
			counter = 0;
			try {
				genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[counter]);
			} catch(common.exceptions.SilverException sue) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:bottomUp", "silver:compiler:extension:strategyattr:genName", sue);
			}
			counter++;

			// The origin records the source AST and the rules, marked as coming from reification.
			return new PbottomUp(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s, genName);
		}
		/**
		 * Takes the first child and the first annotation positionally, with no length or type
		 * checks, and builds the node with a null origin.
		 */
		public PbottomUp constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final Object s = children[counter];
			counter++;

			counter = 0;

			final Object genName = annos[counter];
			counter++;

			return new PbottomUp(s, genName);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:bottomUp";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The printed type signature: one StrategyExpr child, a genName String annotation, and
			// a StrategyExpr result.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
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

	/**
	 * A single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PbottomUp> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PbottomUp> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		/**
		 * The origin comes from the caller's context; the node is never marked as a unique
		 * invocation, and children[0] and annotations[0] are used positionally.
		 */
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbottomUp(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Nests the applications as a function type with one child and the genName annotation,
			// applied to the StrategyExpr child type, then the String annotation type, then the
			// StrategyExpr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "genName" }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")
		), new BaseTypeRep("String")
		), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")
		);
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:bottomUp";
		}
	}
}
