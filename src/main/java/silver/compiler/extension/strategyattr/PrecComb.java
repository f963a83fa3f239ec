/*
 * Defines the recComb strategy-expression node, which has a Name child n, a StrategyExpr child s
 * and a String annotation genName, along with the equations that compute its attributes. Children
 * are stored unforced and cached once forced. Static arrays, indexed by attribute and local ids
 * taken from Init, hold the equations that initProductionAttributeDefinitions installs, and every
 * instance shares them. When isOutermost is true, most results are passed through from s.
 * Otherwise the node lifts s under a generated attribute name sName and translates itself into an
 * access of that attribute on the production's output. Factory and Prodleton build instances from
 * positional arguments or from reified ASTs.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.Premove;

/**
 * The node for recComb does not forward (hasForward is false), so it gets its attribute values
 * only from the static equation tables filled below and from the defaults of its nonterminal.
 */
public final class PrecComb extends NStrategyExpr {
	/**
	 * Child slot indices. n is slot 0 and s is slot 1. Every index switch, the
	 * childInheritedAttributes rows and the Factory's children array follow this order.
	 */
	public static final int i_n = 0;
	public static final int i_s = 1;
	/**
	 * Parallel to childTypes: entry i names the child whose nonterminal is childTypes[i].
	 * Reflection-based code reads both arrays through the Prodleton getters.
	 */
	public static final String[] childNames = {"n", "s"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", "silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * Number of locals on this production, read from Init. It sizes every per-local array below.
	 * The slots in those arrays are addressed by Init's local ids for sName, s2, sAttrTotal and
	 * attrRef.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_recComb;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by StrategyExpr synthesized-attribute id. Slots that
	 * initProductionAttributeDefinitions never writes stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One row per child, indexed by i_n or i_s. The static block sizes each row to the
	 * inherited-attribute count of that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inherited equations for decorated locals, keyed first by local id and then by StrategyExpr
	 * inherited-attribute id. In this file only the s2 local gets entries.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row i_n is sized for Name and row i_s for StrategyExpr, so the equations below can index
		// row i_s directly with StrategyExpr inherited ids.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NStrategyExpr.num_inh_attrs];
	}
	/**
	 * Each field holds either the value passed to the constructor, which may be an unevaluated
	 * thunk, or the forced node once a getChild_ accessor has run.
	 */
	private Object child_n;
	private Object child_s;
	/**
	 * One Prodleton and one Factory serve all instances. getProdleton returns the former, and the
	 * latter is the production's function value.
	 */
	public static final RTTIManager.Prodleton<PrecComb> prodleton = new Prodleton();
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	/**
	 * Main constructor. The other three pass a null origin, a false isUniqueInvocation, or both,
	 * and delegate here. Children are kept as given and not forced, so construction never
	 * evaluates them.
	 */
	public PrecComb(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n, final Object s, final Object genName) {
		super(origin, isUniqueInvocation, genName);
		this.child_n = n;
		this.child_s = s;
	}
	public PrecComb(final NOriginInfo origin, final Object n, final Object s, final Object genName) {
		this(origin, false, n, s, genName);
	}
	public PrecComb(final boolean isUniqueInvocation, final Object n, final Object s, final Object genName) {
		this(null, isUniqueInvocation, n, s, genName);
	}
	public PrecComb(final Object n, final Object s, final Object genName) {
		this(null, n, s, genName);
	}
	/**
	 * Forces child n with Util.demand and writes the result back into child_n. Later calls then
	 * return the cached node, and getChildLazy returns the node instead of the thunk.
	 */
	public final NName getChild_n() {
		final NName result = (NName) Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}
	/**
	 * Forces child s the same way and caches the resulting StrategyExpr in child_s.
	 */
	public final NStrategyExpr getChild_s() {
		final NStrategyExpr result = (NStrategyExpr) Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	/**
	 * Returns a copy whose genName is annos[0], or the current genName when that entry is null. A
	 * null array returns this node itself. The asserts require a non-unique node and exactly one
	 * annotation slot. For example, annos {"f"} yields a copy with genName "f", the same unforced
	 * children and the same origin.
	 */
	@Override
	public final PrecComb updateAnnos(final java.lang.Object[] annos) {
		assert(!this.isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 1);
		return new PrecComb(this.origin, this.child_n, this.child_s, annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Maps 0 to "n" and 1 to "s". Any other index gives null rather than throwing.
	 */
	public final String getNameOfChild(final int index) {
		switch(index) {
			case i_n:
				return "n";
			case i_s:
				return "s";
			default:
				return null;
		}
	}
	/**
	 * Both children are decorable. Indices outside 0 and 1 report false.
	 */
	@Override
	public final boolean isChildDecorable(final int index) {
		switch(index) {
			case i_n:
				return true;
			case i_s:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Forces and caches the requested child through its getter. Unknown indices return null.
	 */
	public final Object getChild(final int index) {
		switch(index) {
			case i_n:
				return this.getChild_n();
			case i_s:
				return this.getChild_s();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so the result may still be a thunk if no getter
	 * has run yet.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
			case i_n:
				return this.child_n;
			case i_s:
				return this.child_s;
			default:
				return null;
		}
	}
	/**
	 * The switch has only a default branch, so every index, including 0 and 1, returns null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Looks up the shared synthesized table. An index outside NStrategyExpr.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and an index with no equation yields null.
	 */
	@Override
	public final Lazy getSynthesized(final int index) {
		return PrecComb.synthesizedAttributes[index];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PrecComb.localInheritedAttributes[key];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PrecComb.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated recComb from the context's undecorated children, passed lazily,
	 * keeping this node's origin and genName. The result is a new instance, not this one.
	 */
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PrecComb(this.origin, context.childUndecoratedLazy(i_n), context.childUndecoratedLazy(i_s), this.anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * recComb never forwards. evalForward below throws SilverInternalError if anything calls it
	 * anyway.
	 */
	@Override
	public final boolean hasForward() {
		return false;
	}
	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:recComb erroneously claimed to forward");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public final boolean getLocalIsForward(final int key) {
		return PrecComb.localIsForward[key];
	}
	@Override
	public final boolean isLocalDecorable(final int key) {
		return PrecComb.localDecorable[key];
	}
	@Override
	public final Lazy getLocal(final int key) {
		return PrecComb.localAttributes[key];
	}
	@Override
	public final Lazy getLocalDecSite(final int key) {
		return PrecComb.localDecSites[key];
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
	public final String getName() {
		return "silver:compiler:extension:strategyattr:recComb";
	}
	/**
	 * Makes a deep copy whose origin info names this node as origin, plus the redex when one is
	 * given, with the given notes attached. Both children are duplicated recursively with a null
	 * redex, so only the top copy records the redex. isUnique and genName carry over unchanged.
	 */
	@Override
	public final NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PrecComb(oi, this.isUnique, this.getChild_n().duplicate(null, notes), this.getChild_s().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Returns a shallow copy with the new origin info. The children are passed as stored, so
	 * unforced children stay unforced in the copy.
	 */
	@Override
	public final NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new PrecComb(oi, this.isUnique, this.child_n, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	/**
	 * Builds recComb from a positional children array, where children[0] is n and children[1] is
	 * s, and annotations[0], which is genName. The origin comes from the caller's OriginContext,
	 * and the node is never marked unique.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			return new PrecComb(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		/**
		 * Function type written as nested applications: a function type with two positional
		 * parameters and a named genName parameter, applied in turn to Name, StrategyExpr, String
		 * for genName, and the StrategyExpr result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName"}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:recComb";
		}
	}
	/**
	 * Installs every equation for recComb into the shared static tables. The equations depend on
	 * two inherited values. isOutermost picks between passing s's results through and lifting s.
	 * The local sName names the attribute that s is lifted into, and the other locals and
	 * translations build on it.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse concatenates "rec ", n's name, " -> (", s's unparse and ")". For example, name x
		// with body unparse "id" gives "rec x -> (id)".
		PrecComb.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return new StringCatter(new StringCatter("rec "), new StringCatter((StringCatter)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(" -> ("), new StringCatter((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(")")))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(949), Integer.valueOf(2), Integer.valueOf(949), Integer.valueOf(51), Integer.valueOf(38244), Integer.valueOf(38293));
			}
		};
		// The local sName. When outermost, it is the inherited outerAttr. Otherwise it is genName
		// appended to "_rec_body" through the String Semigroup, so genName "g" gives "g_rec_body".
		PrecComb.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_951_8_sName__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return ((Boolean)context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? context.inherited(Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr) : (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new java.lang.Object[]{(new Thunk<java.lang.Object>(new Thunk.Evaluable<java.lang.Object>() {
					@Override
					public final java.lang.Object eval() {
						// Reads genName from the undecorated term behind this context. It is
						// wrapped in a Thunk, so the annotation is read only when the append
						// forces it.
						return ((AgenName)Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				})), new StringCatter("_rec_body")}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(951), Integer.valueOf(2), Integer.valueOf(951), Integer.valueOf(94), Integer.valueOf(38299), Integer.valueOf(38391));
			}
		};
		// Creates the liftedStrategies collection attribute only if the slot is still empty, then
		// sets this production's base value on it. Any contributions stay attached to the same
		// CAliftedStrategies instance.
		if(PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				// When outermost, the lifted list is s's own list. Otherwise it is a one-element
				// list pairing sName with the decorated s, both passed lazily, so neither is
				// computed while the list is built.
				return ((Boolean)context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr) : new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_951_8_sName__ON__silver_compiler_extension_strategyattr_recComb), context.childDecoratedLazy(i_s)), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(952), Integer.valueOf(2), Integer.valueOf(955), Integer.valueOf(22), Integer.valueOf(38394), Integer.valueOf(38491));
			}
		});
		// freeRecVars uses the same create-if-empty step before setting its base value.
		if(PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAfreeRecVars(Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				// Removes n's name from s's free recursion variables using String equality, which
				// makes the variable bound by this node. For example, name "x" with s free vars
				// ["x","y"] gives ["y"].
				return Premove.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(i_s, Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(956), Integer.valueOf(2), Integer.valueOf(956), Integer.valueOf(51), Integer.valueOf(38494), Integer.valueOf(38543));
			}
		});
		// The local s2 is a fresh duplicate of s's undecorated tree. It is decorated a second time
		// with its own inherited values, so its results differ from s's only where those values
		// differ.
		PrecComb.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_960_8_s2__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return (NStrategyExpr)((Tracked)context.childDecorated(i_s).undecorate()).duplicate(new OriginContext(context.getNode(), null));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(960), Integer.valueOf(2), Integer.valueOf(960), Integer.valueOf(30), Integer.valueOf(38756), Integer.valueOf(38784));
			}
		};
		// s2's recVarTotalEnv puts the pair (n's name, true) ahead of the environment that s
		// itself receives. That tail is read through a Thunk, so it is not demanded while the cons
		// cell is built.
		PrecComb.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_960_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), true), new Thunk<java.lang.Object>(new Thunk.Evaluable<java.lang.Object>() {
					@Override
					public final java.lang.Object eval() {
						return context.childDecorated(i_s).inherited(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
					}
				}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(961), Integer.valueOf(2), Integer.valueOf(961), Integer.valueOf(57), Integer.valueOf(38787), Integer.valueOf(38842));
			}
		};
		// s2 receives exactly the same recVarNameEnv as s, so name lookups inside the copy resolve
		// to the same lifted names.
		PrecComb.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_960_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return context.childDecorated(i_s).inherited(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(962), Integer.valueOf(2), Integer.valueOf(962), Integer.valueOf(37), Integer.valueOf(38845), Integer.valueOf(38880));
			}
		};
		// s2 also shares s's outerAttr, so sName computations inside the copy match those in s.
		PrecComb.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_960_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return context.childDecorated(i_s).inherited(Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(963), Integer.valueOf(2), Integer.valueOf(963), Integer.valueOf(29), Integer.valueOf(38883), Integer.valueOf(38910));
			}
		};
		// s2 takes isOutermost from this node, the same value given to s below.
		PrecComb.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_960_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(964), Integer.valueOf(2), Integer.valueOf(964), Integer.valueOf(35), Integer.valueOf(38913), Integer.valueOf(38946));
			}
		};
		// isTotalInf is read from s2, not from s. s's recVarTotalEnv holds this node's own
		// isTotalInf, while s2 sees n marked total. Reading from s2 computes totality under that
		// assumption without s's equation referring back through itself.
		PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_960_8_s2__ON__silver_compiler_extension_strategyattr_recComb).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(966), Integer.valueOf(2), Integer.valueOf(966), Integer.valueOf(33), Integer.valueOf(38950), Integer.valueOf(38981));
			}
		};
		// Passes this node's frame down to s unchanged.
		PrecComb.childInheritedAttributes[i_s][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(968), Integer.valueOf(2), Integer.valueOf(968), Integer.valueOf(22), Integer.valueOf(38985), Integer.valueOf(39005));
			}
		};
		// s sees n's name mapped to sName ahead of the outer recVarNameEnv. For example, rec x
		// with sName "g_rec_body" gives s the entry ("x","g_rec_body") before any outer binding.
		PrecComb.childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_951_8_sName__ON__silver_compiler_extension_strategyattr_recComb)), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(969), Integer.valueOf(2), Integer.valueOf(969), Integer.valueOf(57), Integer.valueOf(39008), Integer.valueOf(39063));
			}
		};
		// s sees n's name paired with this node's isTotalInf ahead of the outer recVarTotalEnv.
		// The value is passed lazily, so building the list does not force isTotalInf, which itself
		// depends on s2.
		PrecComb.childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(970), Integer.valueOf(2), Integer.valueOf(970), Integer.valueOf(68), Integer.valueOf(39066), Integer.valueOf(39132));
			}
		};
		// isOutermost passes straight down to s, so a non-outermost recComb keeps its body
		// non-outermost as well.
		PrecComb.childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(971), Integer.valueOf(2), Integer.valueOf(971), Integer.valueOf(34), Integer.valueOf(39135), Integer.valueOf(39167));
			}
		};
		// isTotal and isTotalInProd are taken from s directly, not from s2.
		PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(973), Integer.valueOf(2), Integer.valueOf(973), Integer.valueOf(26), Integer.valueOf(39171), Integer.valueOf(39195));
			}
		};
		PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(974), Integer.valueOf(2), Integer.valueOf(974), Integer.valueOf(38), Integer.valueOf(39198), Integer.valueOf(39234));
			}
		};
		// liftedProdStmts uses the same create-if-empty step as the other collection attributes
		// before setting its base.
		if(PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				// When outermost, this is a copy, made through attrAccessCopy, of s's lifted
				// statements. Otherwise it is an empty production statement, since the lifted body
				// travels through liftedStrategies instead.
				return ((Boolean)context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new OriginContext(context.getNode(), null).attrAccessCopy((NProductionStmt)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(976), Integer.valueOf(2), Integer.valueOf(977), Integer.valueOf(73), Integer.valueOf(39240), Integer.valueOf(39336));
			}
		});
		// The local sAttrTotal is the result of attrIsTotal for the attribute named sName in the
		// inherited env. It picks the non-outermost branch in each of the three translations
		// below.
		PrecComb.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_979_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_951_8_sName__ON__silver_compiler_extension_strategyattr_recComb));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(979), Integer.valueOf(2), Integer.valueOf(979), Integer.valueOf(58), Integer.valueOf(39340), Integer.valueOf(39396));
			}
		};
		// The local attrRef builds the expression out.sName. Here out is the elementName of the
		// output element in the frame's signature, and sName is the lifted attribute. Each token's
		// location is the parsed origin location when there is one, and otherwise a fixed location
		// in the grammar file.
		PrecComb.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_980_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<java.lang.Object>() {
							@Override
							public final java.lang.Object eval() {
								// Decorates the inherited frame with no inherited attributes in
								// order to read its signature. It then decorates the output
								// element the same way to read its name.
								return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
							}
						}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(981), Integer.valueOf(4), Integer.valueOf(981), Integer.valueOf(56), Integer.valueOf(39452), Integer.valueOf(39504)));
					}
				}))), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The dot token's location comes from fromMaybe: the fixed fallback is
						// used when getParsedOriginLocation on the ambient origin yields nothing.
						return new TDot_t(new StringCatter("."), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(981), Integer.valueOf(56), Integer.valueOf(981), Integer.valueOf(57), Integer.valueOf(39504), Integer.valueOf(39505)), new Thunk<>(new Thunk.Evaluable<java.lang.Object>() {
							@Override
							public final java.lang.Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_951_8_sName__ON__silver_compiler_extension_strategyattr_recComb), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(981), Integer.valueOf(57), Integer.valueOf(981), Integer.valueOf(69), Integer.valueOf(39505), Integer.valueOf(39517)));
					}
				}))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(980), Integer.valueOf(2), Integer.valueOf(982), Integer.valueOf(4), Integer.valueOf(39399), Integer.valueOf(39522));
			}
		};
		// isSuccessTranslation has three cases. Outermost uses a copy of s's translation. If
		// sAttrTotal holds, it is the literal true. Otherwise it is attrRef.silver:core:isJust,
		// which tests whether the partial attribute produced a result.
		PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return ((Boolean)context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : ((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_979_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue() ? new PtrueConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new TTrue_kwd(new StringCatter("true"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(987), Integer.valueOf(23), Integer.valueOf(987), Integer.valueOf(27), Integer.valueOf(39653), Integer.valueOf(39657)), new Thunk<>(new Thunk.Evaluable<java.lang.Object>() {
							@Override
							public final java.lang.Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})) : new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_980_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new TDot_t(new StringCatter("."), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(988), Integer.valueOf(37), Integer.valueOf(988), Integer.valueOf(38), Integer.valueOf(39697), Integer.valueOf(39698)), new Thunk<>(new Thunk.Evaluable<java.lang.Object>() {
							@Override
							public final java.lang.Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The qualified name silver:core:isJust is assembled from lower-case
						// identifier tokens joined by colon tokens. Each token gets the same
						// parsed-origin-or-fixed location rule as in attrRef.
						return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(988), Integer.valueOf(38), Integer.valueOf(988), Integer.valueOf(44), Integer.valueOf(39698), Integer.valueOf(39704)), new Thunk<>(new Thunk.Evaluable<java.lang.Object>() {
							@Override
							public final java.lang.Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(988), Integer.valueOf(44), Integer.valueOf(988), Integer.valueOf(45), Integer.valueOf(39704), Integer.valueOf(39705)), new Thunk<>(new Thunk.Evaluable<java.lang.Object>() {
							@Override
							public final java.lang.Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("core"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(988), Integer.valueOf(45), Integer.valueOf(988), Integer.valueOf(49), Integer.valueOf(39705), Integer.valueOf(39709)), new Thunk<>(new Thunk.Evaluable<java.lang.Object>() {
							@Override
							public final java.lang.Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(988), Integer.valueOf(49), Integer.valueOf(988), Integer.valueOf(50), Integer.valueOf(39709), Integer.valueOf(39710)), new Thunk<>(new Thunk.Evaluable<java.lang.Object>() {
							@Override
							public final java.lang.Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("isJust"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(988), Integer.valueOf(50), Integer.valueOf(988), Integer.valueOf(56), Integer.valueOf(39710), Integer.valueOf(39716)), new Thunk<>(new Thunk.Evaluable<java.lang.Object>() {
							@Override
							public final java.lang.Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(983), Integer.valueOf(2), Integer.valueOf(988), Integer.valueOf(59), Integer.valueOf(39525), Integer.valueOf(39719));
			}
		};
		// partialTranslation has three cases. Outermost uses a copy of s's translation. If
		// sAttrTotal holds, attrRef is wrapped by asPartial. Otherwise attrRef is already partial
		// and is used as is.
		PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return ((Boolean)context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : ((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_979_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue() ? PasPartial.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_980_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb)) : (NExpr)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_980_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(989), Integer.valueOf(2), Integer.valueOf(994), Integer.valueOf(17), Integer.valueOf(39722), Integer.valueOf(39868));
			}
		};
		// totalTranslation mirrors partialTranslation. Outermost uses a copy of s's translation.
		// If sAttrTotal holds, it is attrRef as is. Otherwise asTotal wraps attrRef, given the
		// output element's type from the frame signature, which is read lazily.
		PrecComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				return ((Boolean)context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : ((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_979_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue() ? (NExpr)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_980_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb) : PasTotal.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<java.lang.Object>() {
					@Override
					public final java.lang.Object eval() {
						// Reads the output type the same way attrRef reads the output name, by
						// decorating the frame and then the output element. The type is copied
						// through attrAccessCopy before asTotal receives it.
						return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
					}
				}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_980_21_attrRef__ON__silver_compiler_extension_strategyattr_recComb));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(995), Integer.valueOf(2), Integer.valueOf(1000), Integer.valueOf(69), Integer.valueOf(39871), Integer.valueOf(40054));
			}
		};
	}
	/**
	 * Reflection entry point for recComb. It rebuilds nodes from ASTs and gives type, arity and
	 * naming metadata to the runtime.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrecComb> {
		/**
		 * Rejects the AST with a SilverError if the expected result type does not unify with
		 * StrategyExpr, if the child count is not 2, or if the annotation names are not exactly
		 * the single genName. Only after these checks are the parts reified.
		 */
		@Override
		public final PrecComb reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int genNameIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:recComb AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:recComb expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			if(!Arrays.equals(annotationNames, (java.lang.Object[])expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:recComb expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified at its declared type. A failure is rethrown as
			// ChildReifyTraceException naming the child and its index, so the error trace shows
			// where in the AST reification broke.
			Object n = null;
			try {
				n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_n]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:recComb", "n", 2, i_n, e);
			}
			Object s = null;
			try {
				s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:recComb", "s", 2, i_s, e);
			}
			// genName is reified as a String from the first annotation AST. Failures are wrapped
			// in AnnotationReifyTraceException.
			Object genName = null;
			try {
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:recComb", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The rebuilt node's origin records the source AST and the rules, marked as set by
			// reification.
			return new PrecComb(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), n, s, genName);
		}
		/**
		 * Reads children in order n then s. The counter is reset to 0 before reading annos[0] as
		 * genName. The node is built with no origin and is not unique.
		 */
		@Override
		public final PrecComb constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object n = children[counter];
			counter++;
			final Object s = children[counter];
			counter++;
			counter = 0;
			final Object genName = annos[counter];
			counter++;
			return new PrecComb(n, s, genName);
		}
		@Override
		public final String getName() {
			return "silver:compiler:extension:strategyattr:recComb";
		}
		@Override
		public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		/**
		 * Signature text in the form result ::= children; named annotations, used when the
		 * production's type is shown.
		 */
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:Name silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		@Override
		public final int getChildCount() {
			return 2;
		}
		@Override
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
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
		/**
		 * Exposes the same shared per-child inherited table that the node instances use. It is not
		 * a copy.
		 */
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PrecComb.childInheritedAttributes;
		}
	}
	/**
	 * Returns the shared Prodleton, so reflection on any recComb instance reaches the same
	 * metadata object.
	 */
	@Override
	public final RTTIManager.Prodleton<PrecComb> getProdleton() {
		return PrecComb.prodleton;
	}
}
