/*
 * Defines the statement node that gives the base value of a collection attribute on the left-hand
 * side, built from a decorated left-hand side, a decorated attribute occurrence and an undecorated
 * expression. Its equations live in static tables filled by initProductionAttributeDefinitions,
 * and the getters at the bottom read those tables by index, so that method must run before any
 * attribute of a node is demanded. The expression child receives the statement's inherited
 * context, and the type-substitution chain runs statement, then expression, then a local type
 * check, then back out. Errors are the expression's own errors plus one message when the
 * attribute's type and the expression's type disagree. Prodleton rebuilds nodes from an AST, and
 * Factory builds them from runtime calls.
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

public final class PsynBaseColAttributeDef extends NProductionStmt {

	// Constructor
	
	public PsynBaseColAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		// The unique flag passed up here is what updateAnnos asserts against and what duplicate
		// and updateOriginInfo carry forward.
		super(origin, isUniqueInvocation);
		// Children are kept as plain Objects because a caller may pass either a finished value or
		// a deferred thunk; the typed getters force them on first use.
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}
	
	/**
	 * Delegates with isUniqueInvocation set to false, so nodes built this way are never marked
	 * unique.
	 */
	public PsynBaseColAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}
	
	/**
	 * Delegates with a null origin, for callers that do not track origins.
	 */
	public PsynBaseColAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}
	
	/**
	 * Uses both defaults: null origin and a non-unique node.
	 */
	public PsynBaseColAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}
	
	// Child access
	
	public static final int i_dl = 0;
	/**
	 * These indices match the case labels in getChild, getChildLazy, getNameOfChild and the first
	 * index of childInheritedAttributes; changing one means changing all of them.
	 */
	public static final int i_attr = 1;
	public static final int i_e = 2;
	
	/**
	 * Holds either the value given to the constructor or, after the first getChild_dl call, the
	 * forced DecoratedNode.
	 */
	private Object child_dl;
	public final DecoratedNode getChild_dl() {
		// Util.demand forces a thunk, and storing the result back means later calls skip the
		// forcing; a value that is not a DecoratedNode fails here with a ClassCastException.
		final DecoratedNode result = (DecoratedNode) Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	
	private Object child_attr;
	public final DecoratedNode getChild_attr() {
		// The same force-and-cache pattern as getChild_dl, again expecting a node that is already
		// decorated.
		final DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	
	private Object child_e;
	public final NExpr getChild_e() {
		// Unlike the other two children, e is cast to an undecorated NExpr, because this
		// production decorates it with the inherited equations in childInheritedAttributes[2].
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	@Override
	public final PsynBaseColAttributeDef updateAnnos(final Object[] annos) {
		// Nodes created as unique invocations must not be rebuilt through this path.
		assert !isUnique;
		
		// A null array means no annotation change, so the same instance is returned rather than a
		// copy.
		if (annos == null) {
			return this;
		}
		
		// The production declares no annotations, so only an empty array is accepted; the copy
		// keeps the origin and the raw children, but it comes from the four-argument constructor
		// and so is non-unique.
		assert annos.length == 0;
		
		return new PsynBaseColAttributeDef(this.origin, this.child_dl, this.child_attr, this.child_e);
	}
	
	/**
	 * Names are listed in child-index order, which Prodleton.getChildNames exposes to reflection.
	 */
	public static final String[] childNames = new String[] {
		"dl",
		"attr",
		"e",
	};
	
	@Override
	public String getNameOfChild(final int index) {
		// Indices outside 0 to 2 return null instead of throwing.
		switch (index) {
		case 0:	return "dl";
		case 1:	return "attr";
		case 2:	return "e";
		default:	return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		// All three children count as decorable, including the two that arrive already decorated.
		switch (index) {
		case 0:	return true;
		case 1:	return true;
		case 2:	return true;
		default:	return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		// Each case goes through the typed getter, so asking for a child forces it and caches the
		// result.
		switch (index) {
		case 0:	return getChild_dl();
		case 1:	return getChild_attr();
		case 2:	return getChild_e();
		default:	return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field without forcing it, so the result may still be a thunk if the
		// child has not been demanded yet.
		switch (index) {
		case 0:	return child_dl;
		case 1:	return child_attr;
		case 2:	return child_e;
		default:	return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so every index returns null.
		switch (index) {
		default:	return null;
		}
	}
	
	/**
	 * Only the expression child records a type name; the entries for the two children that arrive
	 * already decorated are null.
	 */
	public final static String[] childTypes = new String[] {
		null,
		null,
		"silver:compiler:definition:core:Expr",
	};
	
	// Attribute access
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_synBaseColAttributeDef;
	
	/** 
	 * Synthesized attributes
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];

	/** The <code>childInheritedAttributes[i]</code> field represents
	 * the inherited attributes of the <code>i</code>th nonterminal
	 * child of this production.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Each child's table is sized by the inherited-attribute count of its own nonterminal, so
		// a slot index is that nonterminal's attribute index, not a shared one.
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	};
	
	/**
	 * Flag denoting whether each local attribute is decorable or not.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * The <code>localAttributes[i]</code> field is a reference to the expression
	 * defining the <code>i</code>th local attribute of this production.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	/**
	 * Parallel to localAttributes; a null entry means that local has no decoration site.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	

	/** 
	 * <code>localInheritedAttributes[i]</code> is the list of inherited attributes supplied
	 * to production attribute definitions for the <code>i</code>th local equation on the LHS.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/** 
	 * The list of inherited attributes supplied to forward equation defined by this production
	 * 
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	/**
	 * Nothing in this class sets an entry, so each local keeps Java's default of false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Attribute equation initialization
	static void initProductionAttributeDefinitions() {
		
		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.silver:langutil:unparse
		
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			// Builds the unparse text as right-nested appends, each tail wrapped in a Thunk so it
			// is only built when needed. For example, if dl unparses to "top", attr to "errors"
			// and e to "[]", the result is a tab followed by "top.errors := [];".
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The leading StringCatter holds a tab character, so each statement prints
				// indented by one tab.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("	"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" := "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";") }, null);
													}
												}) }, null);
											}
										}) }, null);
									}
								}) }, null);
							}
						}) }, null);
					}
				}) }, null);
			}
			// Points at the grammar source span of this equation, for use in error traces.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(299), Integer.valueOf(2), Integer.valueOf(299), Integer.valueOf(88), Integer.valueOf(10490), Integer.valueOf(10576));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.e.silver:compiler:definition:env:config
		
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// The expression child gets exactly the config the enclosing statement inherited,
			// unchanged.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.e.silver:compiler:definition:core:grammarName
		
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// grammarName is copied straight through from the statement to e, the same way as
			// config.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.e.silver:compiler:definition:env:compiledGrammars
		
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// compiledGrammars is copied through unchanged as well.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.e.silver:compiler:definition:core:frame
		
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// frame is copied through, so e sees the same enclosing production frame as the
			// statement.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.e.silver:compiler:definition:env:env
		
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// e is looked up in the statement's own env; this production adds no bindings.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.e.silver:compiler:analysis:typechecking:core:downSubst2
		
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// The second substitution thread enters e from the statement's downSubst2.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.silver:compiler:analysis:typechecking:core:upSubst2
		
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			// The second substitution thread leaves through e alone: the statement's upSubst2 is
			// e's upSubst2, and the type check local plays no part in it.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(2).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.e.silver:compiler:analysis:typechecking:core:finalSubst
		
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// e is given the statement's final substitution, which is used to resolve its types
			// after unification is complete.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.e.silver:compiler:definition:core:originRules
		
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// originRules is passed down unchanged, so origins recorded inside e follow the same
			// rules as the statement.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}
		};

		// Collection attribute silver:compiler:modification:collection:synBaseColAttributeDef.silver:langutil:errors (collected, has base definition)
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] =
				new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			// The base of the errors collection is e's own error list. The null check just above
			// creates the CAerrors holder on first use, because another equation for the same
			// attribute may already have registered it; the piece added further down is joined
			// onto this base.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(302), Integer.valueOf(2), Integer.valueOf(302), Integer.valueOf(25), Integer.valueOf(10690), Integer.valueOf(10713));
			}
		});

		// Equation attribute silver:compiler:modification:collection:errCheck1.silver:compiler:analysis:typechecking:core:finalSubst
		
		localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			// The type check local resolves its types with the same final substitution as the
			// statement.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(304), Integer.valueOf(42), Integer.valueOf(304), Integer.valueOf(80), Integer.valueOf(10757), Integer.valueOf(10795));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.e.silver:compiler:analysis:typechecking:core:downSubst
		
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// The first substitution thread starts at e, which receives the statement's downSubst.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(306), Integer.valueOf(54), Integer.valueOf(10799), Integer.valueOf(10851));
			}
		};

		// Equation attribute silver:compiler:modification:collection:errCheck1.silver:compiler:analysis:typechecking:core:downSubst
		
		localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			// The check runs after e: its downSubst is e's upSubst, so any unification done while
			// typing e is visible when comparing the two types.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(2).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(306), Integer.valueOf(54), Integer.valueOf(10799), Integer.valueOf(10851));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.silver:compiler:analysis:typechecking:core:upSubst
		
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			// The statement's upSubst comes out of the check, which completes the chain statement
			// down to e, e up to errCheck1, and errCheck1 up to statement. Dropping this equation
			// would lose the unification done by the check.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(306), Integer.valueOf(54), Integer.valueOf(10799), Integer.valueOf(10851));
			}
		};

		// Equation attribute silver:compiler:modification:collection:synBaseColAttributeDef.e.silver:compiler:definition:core:isRoot
		
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// e is always told it is not a root expression, whatever the statement's context.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(308), Integer.valueOf(2), Integer.valueOf(308), Integer.valueOf(19), Integer.valueOf(10855), Integer.valueOf(10872));
			}
		};

		// Local attribute silver:compiler:modification:collection:errCheck1
		
		localAttributes[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef] = new Lazy() {
			// The local compares the attribute occurrence's type (left) with the expression's type
			// (right). Both types are passed as lazy values, so neither child's type is computed
			// until the check needs it.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcheck(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(310), Integer.valueOf(2), Integer.valueOf(310), Integer.valueOf(45), Integer.valueOf(10876), Integer.valueOf(10919));
			}
		};

		// Contribution from synBaseColAttributeDef into silver:compiler:modification:collection:synBaseColAttributeDef.silver:langutil:errors
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
			// Adds at most one error. If the check reports a type error, the result is a
			// one-element list; otherwise it is the empty list, so a well-typed statement adds
			// nothing to the base errors.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)(context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck))).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The error takes its location from this node's origin, through the
						// decorated context.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// For an attribute named x with types String and Integer, the
								// message reads "Attribute x has type String but the expression
								// being assigned to it has type Integer".
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" has type "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Both printed types come from the check itself,
														// leftpp for the attribute and rightpp for the
														// expression, so they reflect the substitution the
														// check was given.
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
															}
														}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" but the expression being assigned to it has type "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
																	}
																}) }, null);
															}
														}) }, null);
													}
												}) }, null);
											}
										}) }, null);
									}
								}) }, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			// This contribution spans several source lines, unlike the single-line equations
			// above.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(311), Integer.valueOf(2), Integer.valueOf(314), Integer.valueOf(12), Integer.valueOf(10922), Integer.valueOf(11145));
			}
		});

	}
	
	/**
	 * There is one entry per child, and -1 is used for each of them.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * A single shared instance describes this production for reflection and reification.
	 */
	public static final RTTIManager.Prodleton<PsynBaseColAttributeDef> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PsynBaseColAttributeDef> {
		
		@Override
		public String getName() {
			 return "silver:compiler:modification:collection:synBaseColAttributeDef"; 
		}
		@Override
		public PsynBaseColAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays and must pair up one to one.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt, or reification stops
			// before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:synBaseColAttributeDef AST.");
			}
			// Exactly three child ASTs are required; more or fewer is an error, not a partial
			// build.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:modification:collection:synBaseColAttributeDef expected 3 child(ren), but got " + childASTs.length +".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any supplied annotation name makes the arrays unequal
			// and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:collection:synBaseColAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_dl = null;
			Object c_attr = null;
			Object c_e = null;
			
			// Each child is reified in its own try, so a failure is rethrown with the child's
			// name, the child count and that child's index, which makes the failing position easy
			// to find.
			try {
				// dl and attr are reified as Decorated types, matching the casts in their getters.
				c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:synBaseColAttributeDef", "dl", 3, 0, e);
			}
			
			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:synBaseColAttributeDef", "attr", 3, 1, e);
			}
			
			try {
				// e is reified as a plain Expr, because this production decorates it itself.
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:synBaseColAttributeDef", "e", 3, 2, e);
			}
			
			// The origin marks the node as produced by reification and keeps the source AST and
			// rules.
			return new PsynBaseColAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}

		
		@Override
		public PsynBaseColAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			
			int counter = 0;
			// Children are taken in index order 0, 1, 2, so the array must hold at least three
			// entries; annos is not read.
			Object c_dl = children[counter];
			counter++;
			Object c_attr = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			
			counter = 0;
			
			// The result has no origin and is not marked unique.
			return new PsynBaseColAttributeDef(c_dl, c_attr, c_e);
		}


		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Mirrors the curried type that Factory.getType builds.
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
		}
		
		@Override
		public int getChildCount() { return 3; }
		
		@Override
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return occurs_inh; }
		
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<PsynBaseColAttributeDef> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared factory used when the production is called as a function at runtime.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NProductionStmt> {
		
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is derived from the caller's context, and the node is marked unique,
			// unlike the other construction paths; annotations are not read.
			return new PsynBaseColAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:synBaseColAttributeDef";
		}
		
		@Override
		public final AppTypeRep getType() {
			// A three-argument function type applied in turn to Decorated DefLHS, Decorated
			// QNameAttrOccur and Expr, with ProductionStmt as the final result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
			
		}
		
	}
	
	@Override
	public final int getNumberOfChildren() { return 3; }

	// Get locals
	
	public static final String[] occurs_local = new String[num_local_attrs];
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Indexes straight into occurs_local, so an index at or above num_local_attrs throws.
		return occurs_local[index];
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	@Override
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:modification:collection:synBaseColAttributeDef erroneously claimed to forward"); }
	@Override
	public boolean hasForward() { 
		return false; 
	}
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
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
		// Undecorating asks the context's forward parent to undecorate, rather than rebuilding
		// this node from its children.
		return context.getForwardParent().undecorate();
	}
	
	@Override
	public Lazy getSynthesized(final int key) {
		// Returns null for any synthesized attribute that has no equation in this production.
		return synthesizedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	@Override
	public String getName() { return "silver:compiler:modification:collection:synBaseColAttributeDef"; }
	
	@Override
	public NProductionStmt duplicate(final Node redex, ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Both carry the given notes.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only e is deep-copied, which forces it through getChild_e; dl and attr are passed on as
		// stored, possibly still as thunks, and the unique flag is kept.
		return new PsynBaseColAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, getChild_e().duplicate(null, notes));
	}
	
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Keeps every child as stored, forced or not, and the unique flag; only the origin
		// changes.
		return new PsynBaseColAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.child_e);
	}
	
	@Override
	public final TypeRep getType() {
		// Every node of this production reports the same base type, ProductionStmt.
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

}
