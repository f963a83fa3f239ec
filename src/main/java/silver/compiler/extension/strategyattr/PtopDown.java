/*
 * Runtime node for a strategy-expression production with one child strategy `s` and a String
 * annotation `genName`. Prodleton rebuilds it from an AST, and Factory builds it from argument
 * arrays. The per-production static attribute tables are shared by every instance.
 * initProductionAttributeDefinitions fills the local recVarName, which the forward reads through
 * context.localAsIsLazy, so that initializer has to run before any forward is evaluated.
 * Evaluation goes through evalForward, which rebuilds the node as a recursive combinator that runs
 * `s` and then applies the same recursion to every child, reusing the already-decorated `s`.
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

/**
 * Has no synthesized equations of its own and sets hasForward to true, so attributes not defined
 * here come from the tree built in evalForward.
 */
public final class PtopDown extends NStrategyExpr {
	/**
	 * Position of `s` in the per-child arrays and in the index switches below.
	 */
	public static final int i_s = 0;
	public static final String childNames []= {"s"};
	public static final String childTypes []= {"silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * Sizes every per-local array below, so local keys from Init must stay below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_topDown;
	public static final String occurs_local []= new String [num_local_attrs];
	public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is sized for all inherited attributes of the nonterminal, and unset
	 * slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * child_s may hold a thunk; Util.demand evaluates it, and the result is stored back so later
	 * calls return the node without re-evaluating.
	 */
	public final NStrategyExpr getChild_s() {
		NStrategyExpr result = (NStrategyExpr)Util.demand(child_s);
		child_s = result;
		return result;
	}
	/**
	 * Holds either an unevaluated thunk or the demanded StrategyExpr; getChildLazy exposes it as
	 * it is.
	 */
	private Object child_s;
	public static final RTTIManager.Prodleton<PtopDown> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtopDown> {
		@Override
		public PtopDown reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_compiler_extension_strategyattr_genName = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:topDown AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:topDown expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String [] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals compares length and order, so an empty annotation list, or genName
			// listed twice, is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:topDown expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			Object a_silver_compiler_extension_strategyattr_genName;
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:topDown", "s", 1, 0, e);
			}
			try {
				a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:topDown", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The origin records the source AST and the rules and marks the node as set from
			// reification.
			return new PtopDown(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public PtopDown constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_s = children[counter];
			counter++;
			counter = 0;
			Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			return new PtopDown(c_s, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:topDown";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
	@Override
	public final String[] getChildNames() {
		return childNames;
	}
	@Override
	public final String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
	}
	@Override
	public RTTIManager.Prodleton<PtopDown> getProdleton() {
		return prodleton;
	}
	/**
	 * Main constructor; the three overloads below fill in a null origin and/or isUniqueInvocation
	 * = false.
	 */
	public PtopDown(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
		this.child_s = c_s;
	}
	public PtopDown(final NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName);
	}
	public PtopDown(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, c_s, a_silver_compiler_extension_strategyattr_genName);
	}
	public PtopDown(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, c_s, a_silver_compiler_extension_strategyattr_genName);
	}

	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each invocation gets a fresh construction origin from the caller's context and is
			// marked not unique; only children[0] and annotations[0] are read.
			return new PtopDown(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried form of getTypeUnparse: one positional StrategyExpr parameter and a named
			// genName String parameter, returning StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));

		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:topDown";
		}
	}
	@Override
	public final PtopDown updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged; a null entry keeps the current genName.
		// Otherwise a new node shares the origin and the still-lazy child.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 1;
		return new PtopDown(origin, child_s, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case 0: return "s";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return true;
		default: return false;
		}
	}
	/**
	 * Unlike getChildLazy, this demands the child through getChild_s.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_s();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_s;
		default: return null;
		}
	}
	/**
	 * Tells the runtime where child `s` is actually decorated, so it is decorated once, inside the
	 * forward tree and not on this node.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			case 0: return new Lazy() {
				public final Object eval(final DecoratedNode context) {
					// Follows the shape built in evalForward: child 1 of the rec node is the
					// sequence, and child 0 of the sequence is the wrapper around `s`.
					return context.forward().childDecorated(1).childDecorated(0);
				}
			};
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Keeps origin and annotation, and takes child 0 from the context in undecorated, lazy
		// form.
		return new PtopDown(origin, context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public boolean hasForward() { return true; }
	// Forwards to a recursive combinator: rec n. sequence(s, all(n))
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds rec(name, sequence(s, all(ref name))). Annotation suffixes worked for genName
		// "x": the rec variable is "x_topDown_rec", the rec and sequence nodes get "x", the all
		// traversal gets "x_snd", and the name reference gets "x_snd_all_arg". The whole tree is
		// then duplicated for forwarding with this node as the redex.
		return (Node)((PrecComb)new PrecComb(new OriginContext(context.getNode(),  null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Name of the recursion variable, taken from the local recVarName of this node.
				return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_77_8_recVarName__ON__silver_compiler_extension_strategyattr_topDown), new Ploc(false,new StringCatter("StrategyUtils.sv"),Integer.valueOf(80),Integer.valueOf(10),Integer.valueOf(80),Integer.valueOf(27),Integer.valueOf(2189),Integer.valueOf(2206)));
			}
		}), new Psequence(
			new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			true,
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Passes the already-decorated child instead of the raw term, which is the
					// site getChildDecSite points to.
					return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
				}
			}),
			new PallTraversal(
				new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				false,
				new PnameRef(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Builds the reference from the same local as the binder, so all(...)
							// calls back into this rec.
							return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_77_8_recVarName__ON__silver_compiler_extension_strategyattr_topDown), new Ploc(false,new StringCatter("StrategyUtils.sv"),Integer.valueOf(80),Integer.valueOf(56),Integer.valueOf(80),Integer.valueOf(82),Integer.valueOf(2235),Integer.valueOf(2261)));
						}
					}),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// genName is read from the undecorated term that this context
									// decorates, cast to the annotation interface.
									return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
								}
							}), new StringCatter("_snd_all_arg")}, null);
						}
					})
				),
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
							}
						}), new StringCatter("_snd")}, null);
					}
				})
			),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Appending "" yields genName unchanged, so the sequence carries the same
					// generated name as this node.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
						}
					}), new StringCatter("")}, null);
				}
			})
		),
		new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The rec node likewise receives genName unchanged.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), new StringCatter("")}, null);
			}
		}))).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:79:4");
	}
	@Override
	public Lazy [] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	@Override
	public Lazy getLocal(int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:topDown"; }
	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT); } else { oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT); }
		// The child is demanded and duplicated recursively with no redex, while uniqueness and
		// genName are carried over.
		return new PtopDown(oi, isUnique, ((NStrategyExpr)getChild_s().duplicate(null, notes)), anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) { return new PtopDown(oi, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName); }
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
static void initProductionAttributeDefinitions() {
		// Defines local recVarName as genName followed by "_topDown_rec", for example "x" becomes
		// "x_topDown_rec". The forward uses it for both the rec binder and the name reference.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_77_8_recVarName__ON__silver_compiler_extension_strategyattr_topDown] = new Lazy(){
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), new StringCatter("_topDown_rec")}, null);
			}
			public final NLocation getSourceLocation() {
				// Location of the local's definition in the grammar source, used when reporting on
				// this attribute.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"),Integer.valueOf(77),Integer.valueOf(2),Integer.valueOf(77),Integer.valueOf(59),Integer.valueOf(2067),Integer.valueOf(2124));
			}
		};
}


}
