/*
 * Builds a type-expression node that applies a head type expression to a bracketed list of type
 * arguments, and defines how that node is evaluated. The two children start as lazy values; the
 * typed accessors replace them with the demanded nodes. The node always forwards: it decorates its
 * head, follows that head's forward chain, and checks whether it reaches a nominal type whose name
 * lookup finds a type alias with at least one bound variable. If it does, the forward is an alias
 * application; if not, it is a plain type application. Attribute equations live in static tables
 * indexed by attribute id, and the nested Prodleton and Factory build instances from reflected
 * ASTs and from runtime calls.
 */
package silver.compiler.definition.type.syntax;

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
import common.PatternLazy;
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

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production with exactly two decorable children, the head (index 0) and the argument list (index
 * 1), and no annotations; every per-node table below is shared statically across instances.
 */
public final class PappTypeExpr extends NTypeExpr {


	// Children
	public static final int i_ty = 0;
	/**
	 * Child indices used by the attribute tables and by childDecorated; the index switches below
	 * hard-code 0 and 1, so these values must stay in step with them.
	 */
	public static final int i_tl = 1;

	// Child fields, either lazy or already demanded
	private Object childTy;
	/**
	 * Each field holds what the constructor received (possibly a thunk) until its typed accessor
	 * demands it and stores the result back, so later reads skip the demand.
	 */
	private Object childTl;

	// New-style constructors
	public PappTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object childTy, final Object childTl) {
		// Origin and uniqueness are kept by the superclass and read again by updateAnnos,
		// duplicate and updateOriginInfo.
		super(origin, isUnique);

		this.childTy = childTy;
		this.childTl = childTl;

	}
	/**
	 * Non-unique by default.
	 */
	public PappTypeExpr(final NOriginInfo origin, final Object childTy, final Object childTl) { this(origin, false, childTy, childTl); }

	/**
	 * These two leave the origin null; the Factory and the Prodleton supply an origin instead.
	 */
	public PappTypeExpr(final boolean isUnique, final Object childTy, final Object childTl) { this(null, isUnique, childTy, childTl); }
	public PappTypeExpr(final Object childTy, final Object childTl) { this(null, childTy, childTl); }

	// Accessors for children
	public final NTypeExpr getChild_ty() {
		// The cast throws ClassCastException if the demanded child is not an NTypeExpr.
		final NTypeExpr resultTy = (NTypeExpr) Util.demand(childTy);
		// Caches the forced node so the field no longer holds a thunk.
		childTy = resultTy;
		return resultTy;
	}
	public final NBracketedTypeExprs getChild_tl() {
		final NBracketedTypeExprs resultTl = (NBracketedTypeExprs) Util.demand(childTl);
		childTl = resultTl;
		return resultTl;
	}

	// Update function for annotations
	public final PappTypeExpr updateAnnos(final Object[] newAnnos) {
		// Checked only when assertions are enabled; a unique node must not be copied this way.
		assert(!this.isUnique);
		// Null means no change is requested, so the same node is returned.
		if (newAnnos == null) {
			return this;
		}
		// The production declares no annotations, so only an empty array is valid; the copy shares
		// the current child fields, whether forced or still lazy.
		assert(newAnnos.length == 0);
		return new PappTypeExpr(this.origin, this.childTy, this.childTl);
	}

	// Loosely-typed accessors by index for children
	public final String getNameOfChild(final int index) {
		// Any index other than 0 or 1 yields null; the same holds for getChild and getChildLazy.
		switch (index) {
			case 0:
				return "ty";
			case 1:
				return "tl";
			default:
				return null;
		}
	}
	/**
	 * Both children are nonterminals and get decorated; out-of-range indices report false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Forces the child through its typed accessor, unlike getChildLazy, which returns the stored
	 * field without forcing it.
	 */
	public final Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild_ty();
			case 1:
				return getChild_tl();
			default:
				return null;
		}
	}
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return childTy;
			case 1:
				return childTl;
			default:
				return null;
		}
	}
	/**
	 * No child has a separate decoration site, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }

	// Translation function if demanded undecorated
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the undecorated forms of the context's children and keeps this
		// node's origin; no annotations are carried over.
		return new PappTypeExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	// Forwards to an alias application when the head names a type alias with bound variables, otherwise to a plain type application
	public final boolean hasForward() { return true; }
	/**
	 * Each nested thunk is built and evaluated at once, so the whole choice runs as soon as the
	 * forward is demanded. The chosen tree is then duplicated against this node before it is
	 * returned.
	 */
	public final Node evalForward(final DecoratedNode context) {
		// The start of a function with pattern matching in a case expression
		final NTypeExpr forwardTree = (new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
			// compute the scrutinee
			final Thunk<DecoratedNode> scrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return context.childDecorated(0); }});
			return (NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
				// The match failure expression: a plain type application
				final Thunk<NTypeExpr> matchFail = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
					return (NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
						// The pattern match error is only wrapped in a thunk and never forced
						new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
							return (NTypeExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:245:4\n")));
						}});
						// Passes this node's decorated head in lazy form and wraps the decorated
						// argument list in a DecorationSiteWrapper, so the forward works from the
						// same decorated children rather than raw copies.
						return new PtypeAppTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_ty), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NBracketedTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_tl)); } }));
					}})).eval();
				}});
				// The actual pattern matching.
				return new PatternLazy<DecoratedNode, NTypeExpr>() {
				public final NTypeExpr eval(final DecoratedNode context, final DecoratedNode matchInput) {
					// Walks the scrutinee's forward chain: each pass checks one node and moves to
					// its forward if it has no match.
					DecoratedNode scrutineeIter = matchInput;
					while (true) {
						final DecoratedNode scrutinee = scrutineeIter;
						final Node scrutineeNode = scrutinee.getNode();
						// Case-specific variables are created from the scrutinee
						if(scrutineeNode instanceof PnominalTypeExpr) {
							// The head's QName, decorated once
							final Thunk<DecoratedNode> qNameNode = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
							return (NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
								// Falls back to the outer match failure
								final Thunk<NTypeExpr> guardFail = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
									return (NTypeExpr)(matchFail.eval());
								}});
								// Only a found type alias with bound variables becomes an alias application
								return ((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
									// Each of the three tests below reads lookupType again from
									// this same decorated QName.
									final Thunk<DecoratedNode> q = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode) qNameNode.eval(); }});
									// The && chain short-circuits. The declaration is decorated
									// only when the name is found, and the type scheme's bound
									// variables are counted only for an alias. For example, an
									// unknown name gives false at the first test; a parameterless
									// alias has a boundVars length of 0 and also gives false. Both
									// fall back to a plain type application.
									return (Boolean) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) q.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)
										&& (Boolean) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) q.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo)
										&& ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) ((DecoratedNode) q.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType); }})}, null)).intValue() > 0;
								}})).eval()).booleanValue()
									? (NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
										// Reuses the head's decorated QName thunk as the alias
										// name, so the lookup above and the alias application
										// share one decoration.
										final Thunk<DecoratedNode> q = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode) qNameNode.eval(); }});
										// Child index 1 is i_tl, so the argument list is wrapped
										// exactly as in the plain case.
										return new PaliasAppTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, q, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NBracketedTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); } }));
									}})).eval()
									: guardFail.eval();
							}})).eval();
						}
						// Switch in another match if the scrutineeNode hasForward, otherwise, this is a match failure
						if(scrutineeIter.getNode().hasForward()) {
							// A head that only reaches a nominal type through forwarding is still
							// matched, on the forwarded node.
							scrutineeIter = scrutineeIter.forward();
						} else {
							// Force match failure
							return (NTypeExpr)(matchFail.eval());
						}
					}
				}
				}.eval(context, scrutinee.eval());
			}})).eval();
		}})).eval();
		// Duplication records this node as the redex of the new tree, labelled with the source
		// location of the match, and the copy becomes the forward.
		return (Node) forwardTree.duplicateForForwarding(context.getNode(), "TypeExpr.sv:245:4");
	}

	// Accessors for forward inherited attributes
	public static final Lazy[] forwardInheritedAttributes;
	/**
	 * Sized to NTypeExpr's inherited attributes; nothing in this class fills its entries, so every
	 * slot read here is null.
	 */
	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	static {
		forwardInheritedAttributes = new Lazy[num_inh_attrs];
	}

	// Accessors for local attributes: are they forwards, are they decorable
	public static final boolean[] localIsForward;
	/**
	 * Like the other local tables, indexed by local attribute id; an index at or past
	 * num_local_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public final boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public static final boolean[] localDecorable;
	public final boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	// Accessors for local attributes that aren't decorated
	public static final Lazy[] localAttributes;
	public final Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	// For accessing a local attribute's decoration site
	public static final Lazy[] localDecSites;
	public final Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	// The number of local attributes for this node
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_appTypeExpr;
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	// Names of local attributes, for pretty printing
	public static final String[] occurs_local = new String[num_local_attrs];
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	// Accessors for synthesized attributes, given an integer index
	public static final Lazy[] synthesizedAttributes;
	/**
	 * A slot is null for any synthesized attribute this production gives no equation for.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	// Accessors for inherited attributes by first accessing the site of inherited attributes, then the attribute by ID
	public final Lazy[] getLocalInheritedAttributes(final int prodIndex) {
		return localInheritedAttributes[prodIndex];
	}
	public final Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	// Inherited attribute instances for each local and each child node
	public static final Lazy[][] localInheritedAttributes;
	/**
	 * One row per child, each sized by that child's own nonterminal, so the two rows can differ in
	 * length.
	 */
	public static final Lazy[][] childInheritedAttributes;

	// Debugging name
	public final String getName() {
		return "silver:compiler:definition:type:syntax:appTypeExpr";
	}

	// Copy functions
	public final NTypeExpr duplicate(final Node redex, final ConsCell node) {
		// The new origin names this node and, when a redex is given, the redex as well; the
		// children are copied recursively with a null redex, so only the top node records it. Both
		// children are forced during the copy.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, node, true, node, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, node, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PappTypeExpr(oi, this.isUnique, this.getChild_ty().duplicate(null, node), this.getChild_tl().duplicate(null, node));
	}
	public final NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, this keeps the child fields unforced and shares them with the
		// original.
		return new PappTypeExpr(oi, this.isUnique, this.childTy, this.childTl);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	/**
	 * Writes equations into arrays that the static initializer allocates, which always runs before
	 * this static method can execute; each write targets the slot of one attribute id.
	 */
	static void initProductionAttributeDefinitions() {
		// String append concatenates the head's unparse with the argument list's unparse, with no
		// separator added, so any brackets must come from the list's own unparse.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_tl, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs) }, null); }
			// Source position of the equation, used when reporting errors from it.
			public final NLocation getSourceLocation() { return new Ploc(/*File*/new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), /*Line*/Integer.valueOf(239), /*Column*/Integer.valueOf(2), /*EndLine*/Integer.valueOf(239), /*EndColumn*/Integer.valueOf(41), /*StartOffset*/Integer.valueOf(9408), /*EndOffset*/Integer.valueOf(9447)); }
		};

		// Copies grammarName down to the head unchanged.
		childInheritedAttributes[i_ty][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr); }
			public final NLocation getSourceLocation() { return new Ploc(/*File*/new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), /*Line*/Integer.valueOf(241), /*Column*/Integer.valueOf(2), /*EndLine*/Integer.valueOf(241), /*EndColumn*/Integer.valueOf(38), /*StartOffset*/Integer.valueOf(9453), /*EndOffset*/Integer.valueOf(9489)); }
		};
		// The slot is indexed by BracketedTypeExprs' attribute id while the value read uses
		// TypeExpr's id for this node, because each nonterminal numbers its attributes separately.
		childInheritedAttributes[i_tl][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr); }
			public final NLocation getSourceLocation() { return new Ploc(/*File*/new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), /*Line*/Integer.valueOf(241), /*Column*/Integer.valueOf(2), /*EndLine*/Integer.valueOf(241), /*EndColumn*/Integer.valueOf(38), /*StartOffset*/Integer.valueOf(9453), /*EndOffset*/Integer.valueOf(9489)); }
		};
		// env and flowEnv below are passed to both children in the same way as grammarName.
		childInheritedAttributes[i_ty][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr); }
			public final NLocation getSourceLocation() { return new Ploc(/*File*/new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), /*Line*/Integer.valueOf(241), /*Column*/Integer.valueOf(2), /*EndLine*/Integer.valueOf(241), /*EndColumn*/Integer.valueOf(38), /*StartOffset*/Integer.valueOf(9453), /*EndOffset*/Integer.valueOf(9489)); }
		};
		childInheritedAttributes[i_tl][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr); }
			public final NLocation getSourceLocation() { return new Ploc(/*File*/new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), /*Line*/Integer.valueOf(241), /*Column*/Integer.valueOf(2), /*EndLine*/Integer.valueOf(241), /*EndColumn*/Integer.valueOf(38), /*StartOffset*/Integer.valueOf(9453), /*EndOffset*/Integer.valueOf(9489)); }
		};
		childInheritedAttributes[i_ty][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr); }
			public final NLocation getSourceLocation() { return new Ploc(/*File*/new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), /*Line*/Integer.valueOf(241), /*Column*/Integer.valueOf(2), /*EndLine*/Integer.valueOf(241), /*EndColumn*/Integer.valueOf(38), /*StartOffset*/Integer.valueOf(9453), /*EndOffset*/Integer.valueOf(9489)); }
		};
		childInheritedAttributes[i_tl][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr); }
			public final NLocation getSourceLocation() { return new Ploc(/*File*/new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), /*Line*/Integer.valueOf(241), /*Column*/Integer.valueOf(2), /*EndLine*/Integer.valueOf(241), /*EndColumn*/Integer.valueOf(38), /*StartOffset*/Integer.valueOf(9453), /*EndOffset*/Integer.valueOf(9489)); }
		};
		// Creates the collection only if no one has done so yet, so contributions from elsewhere
		// and this base share one attribute object.
		if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = new silver.compiler.definition.type.syntax.CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// List append keeps order and duplicates. For example, a head with variables [a]
				// and arguments with [b, c] give the base value [a, b, c].
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ty, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_tl, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs) }, null); }
			public final NLocation getSourceLocation() { return new Ploc(/*File*/new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), /*Line*/Integer.valueOf(242), /*Column*/Integer.valueOf(2), /*EndLine*/Integer.valueOf(242), /*EndColumn*/Integer.valueOf(33), /*StartOffset*/Integer.valueOf(9492), /*EndOffset*/Integer.valueOf(9523)); }
		});
	}

	// RTTI
	@Override
		public final RTTIManager.Prodleton<PappTypeExpr> getProdleton() { return prodleton; }
	/**
	 * A single shared instance describes this production to runtime reflection.
	 */
	public static final RTTIManager.Prodleton<PappTypeExpr> prodleton = new Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<PappTypeExpr> {

		public Prodleton() { super(); } 

		@Override
		public PappTypeExpr reify(final NAST nastOrig, final ConsCell components, final TypeRep resultType, final NAST[] nastSubs, final String[] exportedAnnoNames, final NAST[] exportedAnnoSubs) {
			// Each annotation name must be paired with one annotation subtree.
			assert exportedAnnoNames.length == exportedAnnoSubs.length;
	
			// First step: Check resultType agrees
			final TypeRep expectedType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// The requested type must unify with TypeExpr before any child is built.
			if (!TypeRep.unify(resultType, expectedType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + expectedType.toString() + " production silver:compiler:definition:type:syntax:appTypeExpr AST.");
			}
	
			// Second step: Check child and annotation names match
			if (nastSubs.length != 2) {
				// Exactly two child ASTs are required, in the order head, then argument list.
				throw new SilverError("Production silver:compiler:definition:type:syntax:appTypeExpr expected 2 child(ren), but got " + nastSubs.length + ".");
			}
			final String[] childNames = new String[] { "ty", "tl" };
			// Only an empty annotation-name array passes, since the production has none.
			if(!Arrays.equals(exportedAnnoNames,new String[0])) {
	 			throw new SilverError("Production silver:compiler:definition:type:syntax:appTypeExpr expected " + Util.namesToString(new String[0], "no") + " annotation(s), but got " + Util.namesToString(exportedAnnoNames, "none") + ".");
			}
	
			// Third step: Reify children
			Object tmpc0 = null;
			try {
				// A reify failure in a child is rethrown with the production name, the child's
				// name, the child count and the child's position, so the error points to the
				// failing subtree.
				tmpc0 = Reflection.reify(components, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), nastSubs[0]);
			} catch (SilverException e) {
			    throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:appTypeExpr", childNames[0], 2, 0, e);
			}
			Object tmpc1 = null;
			try {
				tmpc1 = Reflection.reify(components, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), nastSubs[1]);
			} catch (SilverException e) {
			    throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:appTypeExpr", childNames[1], 2, 1, e);
			}

			// Fourth step: Create node
			return new PappTypeExpr(new PoriginOriginInfo(nastOrig, true, components, OriginsUtil.SET_FROM_REIFICATION_OIT), tmpc0, tmpc1);
		}
	
		@Override
		public PappTypeExpr constructDirect(final Object[] children, final Object[] annotations) {
			// Takes children by position and ignores annotations; the node gets no origin and is
			// not unique.
			int i = 0;
			final Object tmpc0 = children[i];
			i++;
			final Object tmpc1 = children[i];
			i++;
			i = 0;
			return new PappTypeExpr(tmpc0, tmpc1);
		}
	
		@Override public String getName() { return "silver:compiler:definition:type:syntax:appTypeExpr"; }

		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }

		@Override
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:type:syntax:BracketedTypeExprs)"; }
	
		public String[] getOccursInh() { return PappTypeExpr.occurs_inh; }
	
		@Override
		public String[] getChildNames() { return childNames; }
	
		@Override
		public String[] getChildTypes() { return childTypes; }
	
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PappTypeExpr.childInheritedAttributes; }
	}

	// Child occurrence names in an array, for easier conversion to string names and such
	public static final String[] childNames = new String[] { "ty", "tl" };
	/**
	 * Nonterminal names, parallel to childNames.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:definition:type:syntax:TypeExpr",  "silver:compiler:definition:type:syntax:BracketedTypeExprs" };

	// Context type variables for the inherited attributes of children and locals
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Every table is allocated here; each child's row is sized by that child's own
		// nonterminal's inherited-attribute count.
		synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
		childInheritedAttributes = new Lazy[2][];
		localDecorable = new boolean[num_local_attrs];
		localAttributes = new Lazy[num_local_attrs];
		localDecSites = new Lazy[num_local_attrs];
		localInheritedAttributes = new Lazy[num_local_attrs][];
		localIsForward = new boolean[num_local_attrs];
		childInheritedAttributes[i_ty] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_tl] = new Lazy[NBracketedTypeExprs.num_inh_attrs];
	}

	/**
	 * Constructor used when the production is called as a function at runtime.
	 */
	public static final NodeFactory<NTypeExpr> factory = new Factory();
	public final static class Factory extends NodeFactory<NTypeExpr> {
		public Factory() { super(); }
		public final NTypeExpr invoke(final common.OriginContext oc, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; the node is non-unique, and annotations
			// are ignored.
			return new PappTypeExpr(oc.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// A curried function type from TypeExpr and BracketedTypeExprs to TypeExpr, built by
			// applying the two-argument function type to each argument type and then to the result
			// type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		/**
		 * Same full name as getName and the Prodleton.
		 */
		public final String toString() { return "silver:compiler:definition:type:syntax:appTypeExpr"; }
	}
}
