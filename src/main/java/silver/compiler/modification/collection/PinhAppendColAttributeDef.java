/*
 * Models an append statement to an inherited collection attribute, such as "dl.attr <- e;", as a
 * tree node with three children and static tables of attribute equations. Each child is stored
 * unforced and forced on first access, after which the forced value replaces the stored one.
 * initProductionAttributeDefinitions fills the static slots, indexed by attribute numbers, for
 * unparsing, for passing context down to e, for threading type substitutions through e and a local
 * type check, and for building the error list. Until it runs, the slots it fills hold null.
 * Prodleton rebuilds a node from a reflected AST with strict checks on type, child count and
 * annotations, while Factory builds one from runtime calls.
 */
package silver.compiler.modification.collection;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production for an inherited collection-attribute append statement, "dl.attr <- e;". Children
 * are dl (decorated DefLHS), attr (decorated QNameAttrOccur) and e (undecorated Expr), at indices
 * 0, 1 and 2.
 */
public final class PinhAppendColAttributeDef extends NProductionStmt {
	/**
	 * Child positions used by every switch below, by childNames and childTypes, and as the first
	 * index of childInheritedAttributes and the childDecorated lookups in the equations.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	public static final String[] childNames = { "dl", "attr", "e" };
	/**
	 * Parallel to childNames in index order; only the undecorated child e carries a type name, and
	 * the two decorated children hold null.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr" };

	/**
	 * The local attribute count sizes every per-local array below, and each local, such as
	 * errCheck1, is addressed by its Init index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_inhAppendColAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so all instances share one table; each slot is indexed by a ProductionStmt
	 * synthesized attribute number and stays null unless initProductionAttributeDefinitions
	 * assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer length of 3 matches getNumberOfChildren; the static block below allocates the
	 * inner arrays.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each inner array is sized by the inherited attribute count of that child's own
		// nonterminal, so the equations assigned later index it with the child's attribute
		// numbers, not with ProductionStmt's.
		childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}

	// Decorable child accessors
	private Object child_dl;
	/**
	 * Like child_dl, this field starts as whatever the constructor received, possibly an unforced
	 * thunk, and holds the forced value after its getter first runs.
	 */
	private Object child_attr;
	private Object child_e;

	/**
	 * Util.demand forces the stored object, and writing the result back means later calls skip the
	 * forcing. The cast throws ClassCastException if the forced value is not a DecoratedNode.
	 */
	public final DecoratedNode getChild_dl() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	/**
	 * Unlike dl and attr, e is held as an undecorated NExpr, which duplicate copies deeply.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	// Initialize; null OriginInfo is ok
	public PinhAppendColAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		// Children are stored exactly as passed, without forcing; the origin may be null, and
		// isUniqueInvocation goes to the superclass.
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}
	/**
	 * Convenience overloads: a missing isUniqueInvocation defaults to false and a missing origin
	 * defaults to null, so the three-argument form yields a non-unique node with no origin.
	 */
	public PinhAppendColAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		this (origin, false, c_dl, c_attr, c_e);
	}
	public PinhAppendColAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		this (null, isUniqueInvocation, c_dl, c_attr, c_e);
	}
	public PinhAppendColAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this (null, c_dl, c_attr, c_e);
	}

	@Override
	public final PinhAppendColAttributeDef updateAnnos(Object[] annos) {
		// Only non-unique nodes may be rebuilt. A null annotation array returns this node itself;
		// otherwise the array must be empty, and a fresh node with the same origin and unforced
		// children is returned.
		assert(!isUnique);
		if (annos == null)
			return this;
		assert(annos.length == 0); // we don't know how to set this annotation!
		return new PinhAppendColAttributeDef(origin, child_dl, child_attr, child_e);
	}

	@Override
	public String getNameOfChild(int index) {
		switch (index) {
			case i_dl: return "dl";
			case i_attr: return "attr";
			case i_e: return "e";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case i_dl:
				return true;
			case i_attr:
				return true;
			case i_e:
				return true;
			default:
				return false;
		}
	}
	@Override
	public Object getChild(int index) {
		switch(index) {
			// Forces the child through its getter, whereas getChildLazy returns the stored object
			// unforced; both return null for an unknown index.
			case i_dl: return getChild_dl();
			case i_attr: return getChild_attr();
			case i_e: return getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case i_dl: return child_dl;
			case i_attr: return child_attr;
			case i_e: return child_e;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(int index) {
		// The switch has only a default branch, so every index gets null.
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 3; }

	@Override
	public Lazy getSynthesized(final int index) {
		// No bounds check: an index beyond the table throws ArrayIndexOutOfBoundsException, and an
		// index with no equation returns null.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the undecorated form from the context's forward parent rather than from this
		// node's children.
		return context.getForwardParent().undecorate();
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:collection:inhAppendColAttributeDef erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() {
		return "silver:compiler:modification:collection:inhAppendColAttributeDef";
	}
	@Override
	public NProductionStmt duplicate(Node redex, ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PinhAppendColAttributeDef(oi, isUnique, child_dl, child_attr, getChild_e().duplicate(null, notes));
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo noi) {
		// Only the origin info changes; the unique flag and the three unforced children carry over
		// unchanged.
		return new PinhAppendColAttributeDef(noi, isUnique, child_dl, child_attr, child_e);
	}

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
	
	/**
	 * Fills the shared static tables. Each Lazy reads from the DecoratedNode it is evaluated on,
	 * so one set of equations serves every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the unparse string by right-nested appends, each tail wrapped in a Thunk so it is
		// evaluated lazily: "\t" + dl + "." + attr + " <- " + e + ";". For example, unparses
		// "top", "env" and "x" give "\ttop.env <- x;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("\t"), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PinhAppendColAttributeDef.i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PinhAppendColAttributeDef.i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" <- "), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PinhAppendColAttributeDef.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";") }, null);
				}})}, null);
				}})}, null);
				}})}, null);
				}})}, null);
				}})}, null);
			}	
		};
		// Passes the statement's env config to e unchanged; the next four equations do the same
		// for grammarName, compiledGrammars, frame and env.
		childInheritedAttributes[PinhAppendColAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}	
		};
		childInheritedAttributes[PinhAppendColAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}	
		};
		childInheritedAttributes[PinhAppendColAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}	
		};
		childInheritedAttributes[PinhAppendColAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}	
		};
		childInheritedAttributes[PinhAppendColAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}	
		};
		// The downSubst2 substitution goes to e, and e's upSubst2 becomes the statement's
		// upSubst2, so this second chain passes through e alone.
		childInheritedAttributes[PinhAppendColAttributeDef.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
			}	
		};
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(PinhAppendColAttributeDef.i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
			}	
		};
		// e gets the statement's finalSubst directly, not a substitution derived from its own
		// checking.
		childInheritedAttributes[PinhAppendColAttributeDef.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}	
		};
		childInheritedAttributes[PinhAppendColAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}	
		};
		// Whichever of the two errors blocks runs first creates the CAerrors object; the null
		// check stops the second block from replacing it and dropping the base or piece already
		// set.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(PinhAppendColAttributeDef.i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
			}	
		});
		// The local check errCheck1 resolves its types with the statement's finalSubst, the same
		// one e receives.
		localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}	
		};
		// First step of the main substitution chain: statement downSubst goes to e, e's upSubst
		// goes to errCheck1's downSubst, and errCheck1's upSubst becomes the statement's upSubst.
		// Reordering these links would make the check see types that lack e's inferences.
		childInheritedAttributes[PinhAppendColAttributeDef.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}	
		};
		// Feeds errCheck1 the substitution that leaves e, so the comparison of attribute and
		// expression types includes what was learned while typing e.
		localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(PinhAppendColAttributeDef.i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}	
		};
		// The statement's outgoing substitution is errCheck1's, which already includes e's,
		// completing the chain.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}	
		};
		// e is always told it is not a root expression.
		childInheritedAttributes[PinhAppendColAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}	
		};
		// errCheck1 is a Pcheck built with false as its first argument, comparing the attribute's
		// typerep (left) with e's typerep (right). Both are passed as lazy child lookups, so
		// neither type is computed until the check needs it.
		localAttributes[Init.silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcheck(false, context.childDecoratedSynthesizedLazy(PinhAppendColAttributeDef.i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(PinhAppendColAttributeDef.i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
			}	
		};
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((java.lang.Boolean)context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue()?new ConsCell(new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Attribute "), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PinhAppendColAttributeDef.i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" has type "), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() {
				// leftpp and rightpp come from errCheck1, so the message shows both types after
				// errCheck1's substitution and finalSubst are applied.
				return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" but the expression being assigned to it has type "), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_367_18_errCheck1__ON__silver_compiler_modification_collection_inhAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}})}, null);
			}})}, null);
			}})}, null);
			}})}, null);
			}})}, null);
			}}));
			}}), ConsCell.nil): ConsCell.nil;
			}	
		});
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PinhAppendColAttributeDef> {
		@Override
		public PinhAppendColAttributeDef reify(final NAST origAst, final ConsCell rules, final TypeRep resultType, final NAST[] childAsts, final String[] annotationNames, final NAST[] annotationAsts) {
			// Annotation names and ASTs are parallel arrays and must have equal length.
			assert(annotationNames.length == annotationAsts.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt; otherwise reification
			// fails with an error naming both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:inhAppendColAttributeDef AST.");
			// Exactly three child ASTs are required; any other count raises SilverError with the
			// count received.
			if (childAsts.length != 3)
				throw new SilverError("Production silver:compiler:modification:collection:inhAppendColAttributeDef expected 3 child(ren), but got " + childAsts.length + ".");
			// The production takes no annotations, so any non-empty name array fails the equality
			// check and raises SilverError.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:collection:inhAppendColAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object rc_dl;
			Object rc_attr = null;
			Object rc_e = null;
			// Each child is reified on its own, so a failure is wrapped in
			// ChildReifyTraceException with the child's name, the total of 3 and its index. dl and
			// attr are reified as Decorated types and e as a plain Expr.
			try {
				rc_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childAsts[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:inhAppendColAttributeDef", "dl", 3, 0, e);
			}
			try {
				rc_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childAsts[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:inhAppendColAttributeDef", "attr", 3, 1, e);
			}
			try {
				rc_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childAsts[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:inhAppendColAttributeDef", "e", 3, 2, e);
			}
			// The rebuilt node's origin points at the source AST and the rules, marked as set by
			// reification; the node is not unique.
			return new PinhAppendColAttributeDef(new PoriginOriginInfo(origAst, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), rc_dl, rc_attr, rc_e);
		}
		@Override
		public PinhAppendColAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			// Takes the first three entries of children in dl, attr, e order, so the array must
			// hold at least three. The result has no origin, is non-unique, and its children are
			// stored unforced.
			int counter = 0;
			final Object rc_dl = children[counter];
			counter++;
			final Object rc_attr = children[counter];
			counter++;
			final Object rc_e = children[counter];
			counter++;
			counter = 0;
			return new PinhAppendColAttributeDef(rc_dl, rc_attr, rc_e);
		}
		@Override
		public String getName() { return "silver:compiler:modification:collection:inhAppendColAttributeDef"; }
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)"; }
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public final RTTIManager.Prodleton<PinhAppendColAttributeDef> getProdleton() { return prodleton; }
	/**
	 * One static Prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PinhAppendColAttributeDef> prodleton = new Prodleton();
	public final static class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin info comes from the caller's origin context, and the node is always marked as
			// a unique invocation; children 0 to 2 are stored unforced.
			return new PinhAppendColAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		/**
		 * A curried three-argument function type: Decorated DefLHS, then Decorated QNameAttrOccur,
		 * then Expr, yielding ProductionStmt, matching getTypeUnparse.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		public final String toString() { return "silver:compiler:modification:collection:inhAppendColAttributeDef"; }
	}
	public static final NodeFactory<NProductionStmt> factory = new Factory();
}
