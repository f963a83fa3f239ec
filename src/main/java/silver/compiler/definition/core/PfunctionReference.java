/*
 * Defines the expression node that refers to a function through its single child `q`, a decorated
 * `QName`. Attribute equations are registered once into static tables by
 * `initProductionAttributeDefinitions`, and every instance reads its equations from those shared
 * tables. `unparse` comes straight from the child, and `freeVars` adds the child's name as a
 * one-element set. The `typerep` and the `contexts` local both read the `typeScheme` local, which
 * the child's value lookup supplies. `Factory` and `Prodleton` build instances from runtime calls
 * and from reified ASTs, and both pass the child through unevaluated.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

public final class PfunctionReference extends NExpr {
	/**
	 * Index of the only child; every per-child switch below matches on it, so any other index
	 * falls to the default branch.
	 */
	public static final int i_q = 0;
	public static final String[] childNames = new String[] { "q" };
	public static final String[] childTypes = new String[] { null };

	/**
	 * Every per-local table below is sized by this count, and keys passed to the local accessors
	 * index into them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionReference;

	public static final String[] occurs_local = new String[PfunctionReference.num_local_attrs];
	/**
	 * Indexed by the synthesized attribute indexes from `Init`; a slot stays null unless
	 * `initProductionAttributeDefinitions` assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PfunctionReference.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PfunctionReference.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PfunctionReference.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PfunctionReference.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PfunctionReference.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PfunctionReference.num_local_attrs];
	static
	{
		// Slot 0 gets room for every inherited attribute of `QName`, so child equations could be
		// stored here; the equations in this class assign none of its slots.
		PfunctionReference.childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}
	/**
	 * Holds the raw constructor argument until `getChild_q` forces it, then the resulting
	 * `DecoratedNode`; it is typed `Object` so it can hold either form.
	 */
	private Object child_q;

	/**
	 * The other three constructors delegate here, defaulting `origin` to null and
	 * `isUniqueInvocation` to false.
	 */
	public PfunctionReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
	}

	public PfunctionReference(final NOriginInfo origin, final Object c_q) {
		this(origin, false, c_q);
	}

	public PfunctionReference(final boolean isUniqueInvocation, final Object c_q) {
		this(null, isUniqueInvocation, c_q);
	}

	public PfunctionReference(final Object c_q) {
		this(null, c_q);
	}

	public final DecoratedNode getChild_q() {
		// `Util.demand` evaluates a deferred child. The cast fails if that value is not a
		// `DecoratedNode`. Writing the result back means later calls skip the evaluation.
		final DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}

	@Override
	public final PfunctionReference updateAnnos(final Object[] annos) {
		// Annotation updates are only allowed on non-unique nodes. A null array means nothing
		// changes, so the same object is returned.
		assert (!this.isUnique);
		if (annos == null) {
			return this;
		}
		// The production declares no annotations, so only an empty array is expected here. The
		// copy goes through the two-argument constructor, which resets uniqueness to false.
		assert (annos.length == 0);
		return new PfunctionReference(this.origin, this.child_q);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_q: return "q";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_q: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Unlike `getChildLazy`, this forces and caches the child.
			case i_q: return this.getChild_q();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns whatever is stored, possibly still unevaluated, without forcing or caching
			// it.
			case i_q: return this.child_q;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return PfunctionReference.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PfunctionReference.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PfunctionReference.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating goes through the context's forward parent rather than rebuilding from
		// `child_q`.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, callers are expected not to call `evalForward`, which always
		// throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PfunctionReference.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PfunctionReference.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PfunctionReference.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PfunctionReference.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PfunctionReference.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PfunctionReference.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PfunctionReference.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:functionReference";
	}

	/**
	 * With a redex, the new origin records both this node and the redex plus the notes; without
	 * one, it records only this node. Both branches keep `isUnique` and pass the same child
	 * reference to the copy.
	 */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfunctionReference(oi, this.isUnique, this.child_q);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Same child and uniqueness; only the origin info is replaced.
		return new PfunctionReference(oi, this.isUnique, this.child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the shared static tables. It must run before any instance has attributes demanded,
	 * otherwise lookups find null slots.
	 */
	static void initProductionAttributeDefinitions() {
		PfunctionReference.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Delegates directly to the child's own `unparse`, so the reference prints exactly
				// as its qualified name does.
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(192), Integer.valueOf(2), Integer.valueOf(192), Integer.valueOf(26), Integer.valueOf(6688), Integer.valueOf(6712)); }
		};
		// The collection object is created only if no one has created it yet, so pieces already
		// registered in this slot are kept when the piece below is added.
		if (PfunctionReference.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			PfunctionReference.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)PfunctionReference.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a one-element list holding the child's `name`, still lazy, and turns it
				// into a tree set ordered by the `String` `Ord` instance. For example, a child
				// named `foo` contributes the set {`foo`} to the collected `freeVars`.
				return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(193), Integer.valueOf(2), Integer.valueOf(193), Integer.valueOf(40), Integer.valueOf(6715), Integer.valueOf(6753)); }
		});
		// The type scheme is found by asking the child for its value lookup, then for that
		// lookup's `typeScheme`. Each access goes through an origin context built from this node.
		PfunctionReference.localAttributes[Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_functionReference] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(195), Integer.valueOf(2), Integer.valueOf(195), Integer.valueOf(61), Integer.valueOf(6757), Integer.valueOf(6816)); }
		};
		// Reads `typerep` from the decorated `typeScheme` local rather than recomputing it, so the
		// same decorated `PolyType` also serves the `contexts` local below.
		PfunctionReference.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_functionReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(35), Integer.valueOf(6819), Integer.valueOf(6852)); }
		};
		PfunctionReference.localAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_functionReference] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Folds a list of contexts with the global `foldContexts` function. The list and
				// its elements are wrapped in thunks, so `finalSubst` is only demanded when this
				// local itself is evaluated.
				return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Maps a function over the `typeScheme`'s contexts using the `List` `Functor`
					// instance, giving one substituted context per declared context.
					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							// Partially applies `performContextSubstitution` by fixing argument
							// index 1 to the inherited `finalSubst`. The map then supplies each
							// context as the remaining argument.
							return PperformContextSubstitution.factory.invokePartial(new int[] { 1 }, new Object[] { context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr) });
						}
					}
					), new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_functionReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
						}
					}
					) }, null);
				}
				}
				) }, null);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(199), Integer.valueOf(90), Integer.valueOf(6856), Integer.valueOf(6978)); }
		};
		// The `contexts` local is decorated with this expression's own inherited `env`. The next
		// four equations pass `frame`, `config`, `grammarName` and `compiledGrammars` through
		// unchanged in the same way.
		PfunctionReference.localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_functionReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(200), Integer.valueOf(2), Integer.valueOf(200), Integer.valueOf(25), Integer.valueOf(6981), Integer.valueOf(7004)); }
		};
		// Passes the expression's `frame` to the `contexts` local unchanged.
		PfunctionReference.localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_functionReference][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(29), Integer.valueOf(7007), Integer.valueOf(7034)); }
		};
		// Passes the expression's `config` through, so the folded contexts see the same
		// configuration as this expression.
		PfunctionReference.localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_functionReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(202), Integer.valueOf(2), Integer.valueOf(202), Integer.valueOf(31), Integer.valueOf(7037), Integer.valueOf(7066)); }
		};
		// Passes `grammarName` through unchanged, typed as a `StringCatter`.
		PfunctionReference.localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_functionReference][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.<StringCatter>inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(203), Integer.valueOf(2), Integer.valueOf(203), Integer.valueOf(41), Integer.valueOf(7069), Integer.valueOf(7108)); }
		};
		// Passes the compiled grammar list, a `ConsCell`, through to the `contexts` local.
		PfunctionReference.localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_functionReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.<ConsCell>inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(204), Integer.valueOf(2), Integer.valueOf(204), Integer.valueOf(51), Integer.valueOf(7111), Integer.valueOf(7160)); }
		};
	}

	/**
	 * Runtime constructor used by function-style invocation.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always marks the node unique and gives it a fresh construction origin. Only
			// `children[0]` is read, and the annotations array is ignored.
			return new PfunctionReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from `Decorated QName` to `Expr`, matching the
			// string returned by `getTypeUnparse`.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:functionReference";
		}
	}

	/**
	 * Rebuilds this production from an AST at run time, validating its shape before reifying the
	 * child.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PfunctionReference> {
		@Override
		public PfunctionReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Checks run in order: the requested result type must unify with `Expr`, then exactly
			// one child and no annotations are required. Each failure throws a `SilverError`
			// naming this production.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production " + this.getName() + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_q = null;
			try {
				// The child must reify as a `Decorated QName`. Any `SilverException` from that
				// step is rethrown as a `ChildReifyTraceException` that names child `q`.
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException(this.getName(), "q", 1, 0, e);
			}
			// The origin records the source AST and the rules, marked as coming from reification.
			return new PfunctionReference(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}
		@Override
		public PfunctionReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PfunctionReference(c_q);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:functionReference";
		}
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			// `occurs_inh` is not declared in this class, so the reference resolves to an
			// inherited static field.
			return PfunctionReference.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PfunctionReference.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PfunctionReference.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PfunctionReference.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PfunctionReference> getProdleton() {
		// Every instance returns the same shared `Prodleton`.
		return prodleton;
	}

	/**
	 * Single shared instances; the static tables and these objects are shared by every
	 * `PfunctionReference`.
	 */
	public static final RTTIManager.Prodleton<PfunctionReference> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
}
