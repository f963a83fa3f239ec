/*
 * Builds a production statement that appends an expression to a collection attribute on a
 * left-hand side, and holds six children: the left-hand side, a dot token, the attribute
 * occurrence, a contains token, the expression and a semicolon. Its meaning comes through
 * forwarding. If both the left-hand side and the attribute are found, evalForward builds the
 * statement that the attribute declaration's dispatcher returns; otherwise it builds an error
 * statement that carries both children's errors. The static attribute tables are shared by all
 * instances and stay empty until initProductionAttributeDefinitions fills them. Prodleton rebuilds
 * instances from an AST, and Factory builds them from a child array.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PattrContainsAppend extends NProductionStmt {
	/**
	 * Slot positions shared by the accessors, the decorated context and the child tables; e at 4
	 * is the only slot with a decoration site.
	 */
	public static final int i_dl = 0;
	public static final int i__G_4 = 1;
	public static final int i_attr = 2;
	public static final int i__G_2 = 3;
	public static final int i_e = 4;
	public static final int i__G_0 = 5;
	/**
	 * Child names and index constants must stay in constructor order. Slots 1, 3 and 5 are the
	 * dot, contains and semicolon tokens, which is why their types are null here.
	 */
	public static final String[] childNames = { "dl", "_G_4", "attr", "_G_2", "e", "_G_0" };
	public static final String[] childTypes = { "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null };
	/**
	 * Number of local attributes, fixed by Init; every local table below is sized with it, so the
	 * per-key getters accept keys from 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_attrContainsAppend;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the global synthesized-attribute index of ProductionStmt. A null entry means this
	 * class defines no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only slots 0, 2 and 4 receive arrays in the static block. The token slots stay null, so
	 * getChildInheritedAttributes returns null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; // automatically initialized to 0
	static {
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];
		// The singletons are built here because their final static fields are declared later in
		// the class.
		prodleton = new Prodleton();
		factory = new Factory();
	}
	/**
	 * Each child field holds either an unevaluated thunk or the demanded value. The typed getters
	 * overwrite it with the demanded value, so demanding happens at most once through them.
	 */
	private Object child_dl;
	private Object child_dot;
	private Object child_attr;
	private Object child_baseContains;
	private Object child_e;
	private Object child_semi;
	public static final RTTIManager.Prodleton<PattrContainsAppend> prodleton;
	
	/**
	 * Primary constructor; the other three delegate to it, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PattrContainsAppend(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_baseContains, final Object c_e, final Object c_semi) {
		super(origin, isUniqueInvocation);
		child_dl = c_dl;
		child_dot = c_dot;
		child_attr = c_attr;
		child_baseContains = c_baseContains;
		child_e = c_e;
		child_semi = c_semi;
	}
	
	public PattrContainsAppend(final NOriginInfo origin, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_baseContains, final Object c_e, final Object c_semi) {
		this(origin, false, c_dl, c_dot, c_attr, c_baseContains, c_e, c_semi);
	}
	
	public PattrContainsAppend(final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_baseContains, final Object c_e, final Object c_semi) {
		this(null, isUniqueInvocation, c_dl, c_dot, c_attr, c_baseContains, c_e, c_semi);
	}
	
	public PattrContainsAppend(final Object c_dl, final Object c_dot, final Object c_attr, final Object c_baseContains, final Object c_e, final Object c_semi) {
		this(null, c_dl, c_dot, c_attr, c_baseContains, c_e, c_semi);
	}
	
	/**
	 * Util.demand forces a pending thunk; the cast fails with ClassCastException if the child is
	 * not a DefLHS. Every getter below follows the same force, cast and cache pattern.
	 */
	public final NDefLHS getChild_dl() {
		final NDefLHS result = (NDefLHS) Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	
	public final TDot_t getChild__G_4() {
		final TDot_t result = (TDot_t) Util.demand(child_dot);
		child_dot = result;
		return result;
	}
	
	public final NQNameAttrOccur getChild_attr() {
		final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	
	/**
	 * The contains token is stored under the field name child_baseContains but exposed as slot
	 * _G_2.
	 */
	public final TContains_t getChild__G_2() {
		final TContains_t result = (TContains_t) Util.demand(child_baseContains);
		child_baseContains = result;
		return result;
	}
	
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	
	/**
	 * Must not be called on a unique invocation. The statement has no annotations, so null leaves
	 * it unchanged and any other array must be empty. The copy keeps the origin and the unforced
	 * children but becomes non-unique.
	 */
	@Override
	public final PattrContainsAppend updateAnnos(final Object[] annos) {
		assert !isUnique;
	
		if (annos == null) return this;
	
		assert annos.length == 0;
	
		return new PattrContainsAppend(origin, child_dl, child_dot, child_attr, child_baseContains, child_e, child_semi);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_dl: return "dl";
		case i__G_4: return "_G_4";
		case i_attr: return "attr";
		case i__G_2: return "_G_2";
		case i_e: return "e";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_dl: return true;
		case i__G_4: return false;
		case i_attr: return true;
		case i__G_2: return false;
		case i_e: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_dl: return getChild_dl();
		case i__G_4: return getChild__G_4();
		case i_attr: return getChild_attr();
		case i__G_2: return getChild__G_2();
		case i_e: return getChild_e();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_dl: return child_dl;
		case i__G_4: return child_dot;
		case i_attr: return child_attr;
		case i__G_2: return child_baseContains;
		case i_e: return child_e;
		case i__G_0: return child_semi;
		default: return null;
		}
	}
	
	/**
	 * Only e has a decoration site: e in the forward, child 2 of the dispatched statement or child 3
	 * of the error statement.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		// This condition must match the one in evalForward exactly, or e would be looked up at a
		// slot of a statement that was not built. For example, found on dl true and on attr false
		// selects PerrorAttributeDef.i_e.
		case i_e: return (final DecoratedNode context) -> context.forward().childDecorated(((Boolean)context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)) && ((Boolean)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)) ? 2 : silver.compiler.definition.core.PerrorAttributeDef.i_e);
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		// Must equal the length of childNames and the size of childInheritedAttributes.
		return 6;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		// Returns null when no equation is registered for the index.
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
		// The decorable children are replaced by their undecorated forms taken from the context,
		// while the three tokens are reused as stored.
		return new PattrContainsAppend(origin, context.childUndecoratedLazy(0), child_dot, context.childUndecoratedLazy(2), child_baseContains, context.childUndecoratedLazy(4), child_semi);
	}
	
	@Override
	public boolean hasForward() {
		// Every instance forwards; evalForward supplies the semantics.
		return true;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// When both found flags are true, the attribute's declaration is decorated with this
		// context and no inherited attributes, and its dispatcher attribute yields a factory that
		// is invoked with decorated dl, decorated attr and the wrapped e. Otherwise a
		// DispatchNodeFactory over PerrorAttributeDef is first given the error list and then
		// invoked with the same three arguments. The result is duplicated for forwarding with its
		// source position.
		return (Node)(((Boolean)context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)) && ((Boolean)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)) ? (silver.compiler.definition.core.NProductionStmt)((NodeFactory)((Decorable)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk<>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Hands the forward this statement's decorated e inside a decoration-site wrapper
				// rather than the undecorated tree, which is why getChildDecSite points at the
				// forward.
				return new NExpr.DecorationSiteWrapper(((silver.core.NOriginInfo)(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true))), context.childDecorated(i_e));
			}
		}
		)}, null) : (silver.compiler.definition.core.NProductionStmt)new DispatchNodeFactory<>(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The error list is dl's errors followed by attr's errors, appended with the List
				// semigroup. It is built only if the error statement demands it.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS), context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
			}
		}
		)}, null).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk<>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new NExpr.DecorationSiteWrapper(((silver.core.NOriginInfo)(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true))), context.childDecorated(i_e));
			}
		}
		)}, null)).duplicateForForwarding(context.getNode(), "Collection.sv:418:4");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// One table shared by all instances; it is never filled in this class.
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		// The local tables below are indexed by local key and sized by num_local_attrs.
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
		// Must match Prodleton.getName and Factory.toString.
		return "silver:compiler:modification:collection:attrContainsAppend";
	}
	
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the origin records both this node and the redex; without one, only this
		// node. In both cases the notes are attached.
		final NOriginInfo oi;
		if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	
		// Only the decorable children are deep-duplicated. The dot, contains and semicolon
		// tokens are shared with the copy.
		return (NProductionStmt) new PattrContainsAppend(oi, isUnique, getChild_dl().duplicate(null, notes), child_dot, getChild_attr().duplicate(null, notes), child_baseContains, getChild_e().duplicate(null, notes), child_semi);
	}
	
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Shallow copy that changes only the origin. Uniqueness is kept and children stay
		// unforced.
		return new PattrContainsAppend(oi, isUnique, child_dl, child_dot, child_attr, child_baseContains, child_e, child_semi);
	}
	
	@Override
	public final TypeRep getType() {
		// Every instance has the plain ProductionStmt type.
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	
	/**
	 * Fills the static equation tables. It must run before any instance is decorated, because the
	 * getters read these tables without checking them.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparses as a tab, then lhs, ".", attr, " <- ", expr and ";". For example, an lhs "top",
		// an attr "errors" and an expr "[]" give "\ttop.errors := [];".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The appends nest to the right, "\t" ++ (lhs ++ ("." ++ (attr ++ (" <- " ++ (expr
				// ++ ";"))))), and each inner part sits in a thunk that is evaluated only when the
				// string is demanded.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\t"), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" <- "), new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
													}
												}
												)}, null);
											}
										}
										)}, null);
									}
								}
								)}, null);
							}
						}
						)}, null);
					}
				}
				)}, null);
			}
	
		};
		// Each block of this kind copies one inherited attribute of the statement to a child
		// unchanged. Here config goes to dl; attr and e receive it in the next two blocks.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		// grammarName is passed to all three decorable children.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		// compiledGrammars, frame, originRules and flowEnv go only to dl and e; attr receives none
		// of them.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		// env is passed to all three decorable children.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		// finalSubst goes to e alone; neither dl nor attr receives it.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_dl][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
	
		};
		// The collection attribute object is created only if the slot is still empty, so an
		// existing object is reused rather than replaced. Its base value here is the empty list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt); };
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
	
		});
		// Same pattern for defs: the collection object is created if absent and given an empty
		// base.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt); };
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
	
		});
		// dl receives the decorated attribute occurrence as its defLHSattr, linking the two
		// children.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_attr);
			}
	
		};
		// attr receives a copy of dl's type as attrFor, so the attribute is resolved against the
		// left-hand side's type.
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
			}
	
		};
	}
	
	/**
	 * Rebuilds the production from an AST, checking the result type, the child count and the
	 * annotations before it reifies each child.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PattrContainsAppend> {
		@Override
		public PattrContainsAppend reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType;
	
			givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	
			// Reification fails with SilverError if the requested result type does not unify with
			// ProductionStmt.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:attrContainsAppend AST.");
	
			// Exactly six children are required. Any annotation name fails the check below,
			// because the expected list is empty.
			if(childASTs.length != 6) throw new SilverError("Production silver:compiler:modification:collection:attrContainsAppend expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:modification:collection:attrContainsAppend expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	
			Object c_dl = null;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child name, the total of 6 and the child's position, so the
			// trace shows which child failed.
			try {
				c_dl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
			} catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "dl", 6, 0, e);
			}
	
			Object c_dot = null;
			try {
				c_dot = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "_G_4", 6, 1, e);
			}
	
			Object c_attr = null;
			try {
				c_attr = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
			} catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "attr", 6, 2, e);
			}
	
			Object c_baseContains = null;
			try {
				c_baseContains = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:Contains_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "_G_2", 6, 3, e);
			}
	
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "e", 6, 4, e);
			}
	
			Object c_semi = null;
			try {
				c_semi = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsAppend", "_G_0", 6, 5, e);
			}
	
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PattrContainsAppend(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_dot, c_attr, c_baseContains, c_e, c_semi);
		}
	
		@Override
		public PattrContainsAppend constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_dl = children[counter];
			counter++;
			final Object c_dot = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_baseContains = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
	
			counter = 0;
	
			return new PattrContainsAppend(c_dl, c_dot, c_attr, c_baseContains, c_e, c_semi);
		}
	
		@Override
		public String getName() {
			return "silver:compiler:modification:collection:attrContainsAppend";
		}
	
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			// Ties this production to the ProductionStmt nonterminal for runtime type information.
			return NProductionStmt.nonterminalton;
		}
	
		@Override
		public String getTypeUnparse() {
			// Lists the child types in constructor order, followed by the result type.
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:modification:collection:Contains_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}
		
		@Override
		public int getChildCount() {
			return 6;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * Returns occurs_inh, a field that this class does not declare.
		 */
		public String[] getOccursInh() {
			return PattrContainsAppend.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return PattrContainsAppend.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return PattrContainsAppend.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PattrContainsAppend.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PattrContainsAppend> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Built in the static block; used wherever the production is invoked as a function value.
	 */
	public static final NodeFactory<NProductionStmt> factory;
	
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is never unique. Annotations
			// are ignored, and children must hold at least six entries in constructor order.
			return new PattrContainsAppend(((silver.core.NOriginInfo)(originCtx.makeNewConstructionOrigin(true))), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Curried type: a six-argument function type applied to each child type in turn, and
			// last to the ProductionStmt result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:modification:collection:Contains_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		
		@Override
		public final String toString() {
			// Prints the full production name, matching getName.
			return "silver:compiler:modification:collection:attrContainsAppend";
		}
	}
}
