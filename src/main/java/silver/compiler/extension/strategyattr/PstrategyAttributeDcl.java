/*
 * Declares strategy attributes and checks them. Each node holds a totality flag, a name, two
 * recursion-variable lists and a strategy expression. initProductionAttributeDefinitions fills
 * shared static tables once, and every node evaluates its attributes from those tables through a
 * DecoratedNode context. The node forwards to an append of two parts: the declarations lifted out
 * of the expression, and a defs declaration binding the full name to a strategy entry. Errors
 * combine the expression's own errors with a duplicate-binding error and a warning when a total
 * declaration's body is not total.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.Thunk.Evaluable;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.flow.env.CArefDefs;
import silver.compiler.definition.flow.env.CAspecDefs;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PwrnFromOrigin;
import silver.reflect.Preflect;

/**
 * Each child is held as an Object so it can be either a finished value or a thunk until it is
 * demanded. The getters below force the value and keep it in place of the thunk. The
 * per-production attribute tables are static, so every instance shares one set of equations and
 * keeps only its five children, origin and uniqueness flag.
 */
public final class PstrategyAttributeDcl extends NAGDcl {

	/*
	 * child index constants
	 */
	public static final int i_isTotal = 0;
	public static final int i_a = 1;
	public static final int i_recVarNameEnv = 2;
	public static final int i_recVarTotalEnv = 3;
	public static final int i_e = 4;

	/*
	 * Metadata for the Silver reflection and forwarding systems
	 */
	public static final String[] childNames = new String[] {"isTotal", "a", "recVarNameEnv", "recVarTotalEnv", "e"};
	/**
	 * Only the two decorable children, the name and the expression, carry a nonterminal type name;
	 * the Boolean flag and both lists are null here, matching isChildDecorable.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:strategyattr:StrategyExpr"};

	/**
	 * The count of locals comes from the grammar's Init class and sizes every per-local table
	 * below, so locals are addressed by Init indices rather than positions fixed in this file.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child, but only the rows for a and e get arrays in the static block; rows for
	 * the flag and the two lists stay null because those children are never decorated and receive
	 * no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		// Sized by the Name nonterminal's inherited-attribute count, so any Name inherited index
		// set in initProductionAttributeDefinitions must be below that count.
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NStrategyExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Left empty by this file: no equation here writes into it, so the forward gets no inherited
	 * attributes defined by this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for all five children, so no child's inherited attributes are taken from a type-variable
	 * context.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/*
	 * Child Variables
	 */

	private Object child_isTotal;
	/**
	 * Holds either the decided Name node or a thunk producing it; replaced with the forced value
	 * on first getChild_a.
	 */
	private Object child_a;
	private Object child_recVarNameEnv;
	private Object child_recVarTotalEnv;
	private Object child_e;

	/*
	 * Prodleton for reflection
	 */

	public static final RTTIManager.Prodleton<PstrategyAttributeDcl> prodleton = new Prodleton();

	/*
	 * Factory for `new`
	 */

	public static final NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Primary constructor; all other constructors delegate here, passing null origin and false
	 * uniqueness when those are not given.
	 */
	public PstrategyAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_isTotal = c_isTotal;
		this.child_a = c_a;
		this.child_recVarNameEnv = c_recVarNameEnv;
		this.child_recVarTotalEnv = c_recVarTotalEnv;
		this.child_e = c_e;
	}

	/**
	 * Shorthand for a non-unique node with a known origin.
	 */
	public PstrategyAttributeDcl(final NOriginInfo origin, final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
		this(origin, false, c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
	}

	public PstrategyAttributeDcl(final boolean isUniqueInvocation, final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
		this(null, isUniqueInvocation, c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
	}

	/**
	 * Shorthand with no origin and no uniqueness, used by constructDirect.
	 */
	public PstrategyAttributeDcl(final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
		this(null, c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
	}

	/**
	 * Util.demand forces a thunk or passes a value through, and storing the result means later
	 * calls skip the evaluation; a non-Boolean value would fail the cast here.
	 */
	public final Boolean getChild_isTotal() {
		final Boolean result = (Boolean) Util.demand(child_isTotal);
		child_isTotal = result;
		return result;
	}

	public final NName getChild_a() {
		final NName result = (NName) Util.demand(child_a);
		child_a = result;
		return result;
	}

	/**
	 * Each list element is a Pair of recursion-variable name and a String, per the reify type used
	 * for this child.
	 */
	public final ConsCell getChild_recVarNameEnv() {
		final ConsCell result = (ConsCell) Util.demand(child_recVarNameEnv);
		child_recVarNameEnv = result;
		return result;
	}

	/**
	 * Same shape as the name list, but each Pair maps a recursion-variable name to a Boolean.
	 */
	public final ConsCell getChild_recVarTotalEnv() {
		final ConsCell result = (ConsCell) Util.demand(child_recVarTotalEnv);
		child_recVarTotalEnv = result;
		return result;
	}

	/**
	 * The strategy expression child; decorated by the runtime using the inherited equations
	 * registered for index i_e.
	 */
	public final NStrategyExpr getChild_e() {
		final NStrategyExpr result = (NStrategyExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final PstrategyAttributeDcl updateAnnos(final Object[] annos) {
		// Re-annotating a unique node is not allowed; the assertion holds only when assertions are
		// enabled.
		assert(!isUnique);
		// A null annotation array means nothing to change, so the same instance is returned rather
		// than a copy.
		if (annos == null)
			return this;
		// The production declares no annotations, so a non-null array must be empty; the copy
		// keeps the origin and drops uniqueness.
		assert(annos.length == 0);
		return new PstrategyAttributeDcl(origin, child_isTotal, child_a, child_recVarNameEnv, child_recVarTotalEnv, child_e);
	}
	@Override
	public String getNameOfChild(final int index) {
		// Mirrors childNames; an index outside 0 to 4 yields null rather than an exception.
		switch (index) {
		case 0:
			return "isTotal";
		case 1:
			return "a";
		case 2:
			return "recVarNameEnv";
		case 3:
			return "recVarTotalEnv";
		case 4:
			return "e";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only the Name and the StrategyExpr are nodes the runtime decorates; the Boolean and both
		// lists are plain values.
		switch (index) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return false;
		case 4:
			return true;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter, so calling this memoizes the value in the field.
		switch (index) {
		case 0:
			return getChild_isTotal();
		case 1:
			return getChild_a();
		case 2:
			return getChild_recVarNameEnv();
		case 3:
			return getChild_recVarTotalEnv();
		case 4:
			return getChild_e();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field without forcing it, so the caller may receive an unevaluated
		// thunk.
		switch (index) {
		case 0:
			return child_isTotal;
		case 1:
			return child_a;
		case 2:
			return child_recVarNameEnv;
		case 3:
			return child_recVarTotalEnv;
		case 4:
			return child_e;
		default:
			return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// Null for every index: no child has a custom decoration site.
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Fixed at five, matching the child index constants.
		return 5;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Index comes from the AGDcl nonterminal's synthesized numbering; slots this production
		// never filled return null.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PstrategyAttributeDcl(origin, child_isTotal, (Object) context.childUndecoratedLazy(i_a), child_recVarNameEnv, child_recVarTotalEnv, (Object) context.childUndecoratedLazy(i_e));
	}
	@Override
	public boolean hasForward() {
		// Always true; equations not defined here fall back to the forward built by evalForward.
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node) new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Evaluable<Object>() {
			@Override
			public final Object eval() {
				// localDecorated both decorates the local and ties it to this context, which is
				// why the matching localDecSites entry points at the forward's first child.
				return new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_extension_strategyattr_Strategy_sv_40_8_liftedStrategyDecls__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl));
			}
		}), (Object) context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_Strategy_sv_55_21_fwrd__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl)).duplicateForForwarding(context.getNode(), "Strategy.sv:65:14");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
	}
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// The notes list is passed both to the origin record and to each child's duplicate call,
		// so the copies carry the same notes.
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT); 
		return new PstrategyAttributeDcl(oi, isUnique, child_isTotal, (Object) getChild_a().duplicate(null, notes), child_recVarNameEnv, child_recVarTotalEnv, (Object) getChild_e().duplicate(null, notes));
	}
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PstrategyAttributeDcl(oi, isUnique, child_isTotal, child_a, child_recVarNameEnv, child_recVarTotalEnv, child_e);
	}
	@Override
	public final TypeRep getType() {
		// Nodes of this production report the AGDcl nonterminal as their type.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Registers every equation of the production into the static tables. It must run before any
	 * node of this class is decorated, since lookups read the tables directly and unfilled slots
	 * are null. It is package-private and takes no instance.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse joins five pieces with String append, right-nested: a prefix, the keyword text,
		// the name's unparse, an equals sign, and the expression's unparse followed by a
		// semicolon. With isTotal false, a name unparsing to s and an expression unparsing to id,
		// the result is partial strategy attribute s=id;, and with isTotal true the prefix is
		// empty.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The flag child is read as-is, not decorated; a total declaration gets an
						// empty prefix and a partial one gets the word partial and a space.
						return ((Boolean) context.childAsIs(i_isTotal)).booleanValue() ? new StringCatter("") : new StringCatter("partial ");
					}
				}), new Thunk<Object>(new Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (Object) (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("strategy attribute "), new Thunk<Object>(new Evaluable<Object>() {
							@Override
							public final Object eval() {
								return (Object) (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Evaluable<Object>() {
									@Override
									public final Object eval() {
										return (Object) (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("="), new Thunk<Object>(new Evaluable<Object>() {
											@Override
											public final Object eval() {
												return (Object) (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(";") }, null);
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(118), Integer.valueOf(232), Integer.valueOf(348));
			}
		};
		/* TRANSLATION: def
Strategy.sv:10:2 */
		childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(41), Integer.valueOf(351), Integer.valueOf(390));
			}
		};
		/* TRANSLATION: def
Strategy.sv:10:2 */
		childInheritedAttributes[i_e][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(41), Integer.valueOf(351), Integer.valueOf(390));
			}
		};
		/* TRANSLATION: def
Strategy.sv:10:2 */
		childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(41), Integer.valueOf(351), Integer.valueOf(390));
			}
		};
		/* TRANSLATION: def
Strategy.sv:10:2 */
		childInheritedAttributes[i_e][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(41), Integer.valueOf(351), Integer.valueOf(390));
			}
		};
		/* TRANSLATION: def
Strategy.sv:10:2 */
		childInheritedAttributes[i_e][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(41), Integer.valueOf(351), Integer.valueOf(390));
			}
		};
		// The collection holder is created only if its slot is still empty, so a later
		// registration for the same attribute adds to the existing collection rather than
		// replacing it.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(23), Integer.valueOf(394), Integer.valueOf(415));
			}
		});
		// Same pattern for spec definitions, again with an empty base.
		if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] = new CAspecDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(21), Integer.valueOf(418), Integer.valueOf(437));
			}
		});
		// Same pattern for reference definitions, with an empty base.
		if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] = new CArefDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(20), Integer.valueOf(440), Integer.valueOf(458));
			}
		});
		// The full name is the inherited grammar name, a colon, then the short name from the name
		// child; grammar g and name s give g:s. The duplicate check, the error message and the
		// strategy declaration entry all use this value.
		localAttributes[Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (Object) (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) }, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(43), Integer.valueOf(502), Integer.valueOf(543));
			}
		};
		// Compiled grammars go straight through to the expression, with no copy to the name child.
		childInheritedAttributes[i_e][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(50), Integer.valueOf(655), Integer.valueOf(703));
			}
		};
		// The errors collection starts from the expression's own errors; the pieces added below
		// are appended to this base.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.childDecorated(i_e).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(50), Integer.valueOf(655), Integer.valueOf(703));
			}
		});
		// The module-names base is the empty element of the list Monoid, so this production lists
		// no modules of its own.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1((new Isilver_core_Plus_List()))).getMember_mempty());
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(50), Integer.valueOf(655), Integer.valueOf(703));
			}
		});
		// The slot already holds the errors collection by now, so this check does not recreate it
		// and only the addPiece call takes effect.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) (((((Integer) (Util.<NodeFactory<Object>>uncheckedCast((new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The environment consulted is the one inherited by this declaration, not
						// the new scope built below for the expression.
						return (Object) PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
					}
				})}, null)).intValue()) > ((int) 1)) ? new ConsCell(new Thunk<Object>(new Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (Object) PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new Thunk<Object>(new Evaluable<Object>() {
							@Override
							public final Object eval() {
								return (Object) (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Attribute '"), new Thunk<Object>(new Evaluable<Object>() {
									@Override
									public final Object eval() {
										return (Object) (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), new StringCatter("' is already bound.") }, null);
									}
								})}, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(12), Integer.valueOf(709), Integer.valueOf(861));
			}
		});
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) (((((Boolean) context.childAsIs(i_isTotal)).booleanValue()) && (!((Boolean) context.childDecorated(i_e).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue())) ? new ConsCell(new Thunk<Object>(new Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (Object) PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e), new Thunk<Object>(new Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The message uses the short name from the name child, not the
								// full name, and the warning is located at the expression.
								return (Object) new StringCatter((new StringCatter((new StringCatter("Implementation of total strategy ")), ((StringCatter) context.childDecorated(i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)))), (new StringCatter((" is not total"))));
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(12), Integer.valueOf(864), Integer.valueOf(1127));
			}
		});
		// The expression's recursion-variable name list comes straight from this node's own list
		// child, read as-is.
		childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.childAsIs(i_recVarNameEnv);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(34), Integer.valueOf(1131), Integer.valueOf(1163));
			}
		};
		// Likewise for the recursion-variable totality list.
		childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.childAsIs(i_recVarTotalEnv);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(36), Integer.valueOf(1166), Integer.valueOf(1200));
			}
		};
		// The outer attribute name given to the expression is the short name, not the
		// grammar-qualified full name.
		childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.childDecorated(i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(23), Integer.valueOf(1203), Integer.valueOf(1224));
			}
		};
		// This node is always the outermost point for its expression; nested strategy expressions
		// can receive a different value from their parents.
		childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(23), Integer.valueOf(1227), Integer.valueOf(1248));
			}
		};
		// The lifted declarations are decorated as the first child of the forward.
		localDecSites[Init.silver_compiler_extension_strategyattr_Strategy_sv_40_8_liftedStrategyDecls__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = (DecoratedNode context) -> context.forward().childDecorated(0);
		// For every pair of name and decorated sub-expression in the expression's
		// liftedStrategies, a new declaration of this same production is built, and the results
		// are folded right with append starting from an empty declaration. Two pairs p1 and p2
		// give append(d1, append(d2, empty)), and an empty list gives just the empty declaration.
		// Since each lifted declaration is this production again, its own lifted strategies are
		// lifted in turn.
		localAttributes[Init.silver_compiler_extension_strategyattr_Strategy_sv_40_8_liftedStrategyDecls__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Pfoldr gets the append production's factory as the combining function and an
				// empty declaration as the starting value.
				return (Object) Util.<Object>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PappendAGDcl.factory, (Object) new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (Object) (new Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NAGDcl>() {
							@Override
							public final NAGDcl invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
								// Each lifted declaration is built as non-unique, with origin
								// taken from the lambda's construction context.
								return new PstrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The lifted declaration is total exactly when the
										// sub-expression's isTotalInf attribute is true, rather
										// than being copied from this declaration's flag.
										return ((DecoratedNode)Util.<Object>uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd())).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr);
									}
								}), new Thunk(new Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The first element of the pair is a plain string, turned
										// into a Name node so it can fill the name child.
										return Pname.invoke(originCtx, new Thunk<Object>(new Evaluable<Object>() {
											@Override
											public final Object eval() {
												return Util.<Object>uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
											}
										}));
									}
								}), new Thunk(new Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The two lists are taken from what the decorated
										// sub-expression inherited, so a lifted declaration keeps
										// the recursion variables that were in scope where it
										// appeared.
										return ((DecoratedNode)Util.<Object>uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd())).inherited(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
									}
								}), new Thunk(new Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((DecoratedNode)Util.<Object>uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd())).inherited(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
									}
								}), new Thunk(new Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Pnew gives an undecorated copy of the sub-expression,
										// because a child must be an undecorated tree that the new
										// declaration decorates itself.
										return Util.<Object>uncheckedCast(Pnew.invoke(originCtx, new Thunk<Object>(new Evaluable<Object>() {
											@Override
											public final Object eval() {
												return Util.<Object>uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd());
											}
										})));
									}
								}));
							}
							@Override
							public final TypeRep getType() {
								// The lambda's type: one argument, a Pair of String and decorated
								// StrategyExpr, returning an AGDcl.
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")))),new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
							}
							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:44:8";
							}
						}, context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr) }, null);
					}
				})));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(29), Integer.valueOf(1355), Integer.valueOf(1694));
			}
		};
		// The expression sees a new scope holding the defs of the lifted declarations over the
		// inherited environment, so references inside it can resolve to the lifted strategies. The
		// defs come from the same decorated local that the forward reuses.
		childInheritedAttributes[i_e][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) (new PnewScopeEnv(false, new Thunk<Object>(new Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (Object) context.localDecorated(Init.silver_compiler_extension_strategyattr_Strategy_sv_40_8_liftedStrategyDecls__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
					}
				}), (Object) context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(57), Integer.valueOf(1814), Integer.valueOf(1869));
			}
		};
		// The second forward part is a defs declaration holding exactly one attribute definition,
		// made by wrapping a strategy declaration entry in a default environment item keyed by
		// full name, with compare and equality taken from the declaration-info functions.
		localAttributes[Init.silver_compiler_extension_strategyattr_Strategy_sv_55_21_fwrd__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell((Object) new PattrDef(false, new Thunk<Object>(new Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The strategy entry receives, in order: the full name, the totality flag,
						// an error flag, the lifted strategy names, both recursion lists, the
						// expression's partial and total references, its containsTraversal flag,
						// its reflected form, the grammar name and the name's location.
						return (Object) PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PstrategyDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), (Object) context.childAsIsLazy(i_isTotal), new Thunk<Object>(new Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The error flag is true when this node's own errors list is
								// non-empty; because the totality warning is placed in that same
								// list, a warning also sets it.
								return (Object) !Pnull.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl));
							}
						}), new Thunk<Object>(new Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Only the names of the lifted strategies are kept, taken by
								// mapping fst over the expression's liftedStrategies pairs.
								return (Object) (new Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] { silver.core.Init.global_fst, context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr) }, null);
							}
						}), (Object) context.childAsIsLazy(i_recVarNameEnv), context.childAsIsLazy(i_recVarTotalEnv), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The expression is undecorated before reflect, so the entry
								// stores a reflected AST of the plain expression rather than of
								// the decorated node.
								return (Object) Preflect.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)));
							}
						}), (Object) context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
					}
				})), ConsCell.nil));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(75), Integer.valueOf(1875), Integer.valueOf(2265));
			}
		};
	}

	/**
	 * Runtime type information for this production: reify builds a node from a reflected AST, and
	 * constructDirect builds one from an array of children.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PstrategyAttributeDcl> {
		public Prodleton() {

		}
		@Override
		public PstrategyAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The caller must pass parallel annotation name and AST arrays; the check only runs
			// with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested result type must unify with AGDcl, otherwise reification stops with a
			// SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyAttributeDcl AST.");
			}
			// Exactly five child ASTs are required; any other count is rejected before any child
			// is reified.
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:strategyAttributeDcl expected 5 child(ren), but got " + childASTs.length + ".");
			}

			// The production has no annotations, so any supplied annotation name makes the array
			// comparison fail and raises an error.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:strategyAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_isTotal = null;
			{
				try {
					// Each child is reified against its declared type; a failure is rethrown as
					// ChildReifyTraceException carrying the production name, the child name, the
					// total of five and the child's index, so the message shows which child
					// failed.
					c_isTotal = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "isTotal", 5, 0, e);
				}
			}
			Object c_a = null;
			{
				try {
					c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "a", 5, 1, e);
				}
			}
			Object c_recVarNameEnv = null;
			{
				try {
					// The expected type is a list of Pair of String and String.
					c_recVarNameEnv = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), childASTs[2]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "recVarNameEnv", 5, 2, e);
				}
			}
			Object c_recVarTotalEnv = null;
			{
				try {
					// The expected type is a list of Pair of String and Boolean, differing from
					// the name list only in the second component.
					c_recVarTotalEnv = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), childASTs[3]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "recVarTotalEnv", 5, 3, e);
				}
			}
			Object c_e = null;
			{
				try {
					// The expression child is reified as a StrategyExpr node, undecorated.
					c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[4]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "e", 5, 4, e);
				}
			}
			// The new node's origin records the source AST and the rules and is marked as set from
			// reification.
			return new PstrategyAttributeDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
		}

		@Override
		public PstrategyAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_isTotal = children[counter++];
			final Object c_a = children[counter++];
			final Object c_recVarNameEnv = children[counter++];
			final Object c_recVarTotalEnv = children[counter++];
			final Object c_e = children[counter++];

			counter = 0;

			return new PstrategyAttributeDcl(c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			// Nodes of this production belong to the AGDcl nonterminal.
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable signature: AGDcl built from a Boolean, a Name, two Pair lists and a
			// StrategyExpr.
			return "(silver:compiler:definition:core:AGDcl ::= Boolean silver:compiler:definition:core:Name [silver:core:Pair<String String>] [silver:core:Pair<String Boolean>] silver:compiler:extension:strategyattr:StrategyExpr)";
		}

		@Override
		public int getChildCount() {
			// Five children and, below, zero annotations, matching the reify checks.
			return 5;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Lists inherited attributes occurring on the nonterminal; the array is not defined among
		 * this file's declared fields.
		 */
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
			// Exposes the same static table that initProductionAttributeDefinitions fills.
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PstrategyAttributeDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Factory behind new: takes five positional children and builds a non-unique node whose origin
	 * is created from the calling context.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The annotations argument is ignored, and an array shorter than five children would
			// fail on indexing.
			return new PstrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// A five-argument function type from Boolean, Name, the two Pair lists and
			// StrategyExpr to AGDcl, nested one application per argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]),new BaseTypeRep("Boolean")),new BaseTypeRep("silver:compiler:definition:core:Name")),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("String")))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("Boolean")))),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
		}
	}
}
