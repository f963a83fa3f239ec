/*
 * Builds and evaluates the declaration-info node for the nondecLocalDcl production: a string child
 * fn, a Type child ty, and sourceGrammar and sourceLocation annotations passed to the superclass.
 * Children are stored unevaluated and forced on first access through the typed getters, which
 * cache the result back into the field. Attribute equations live in static tables shared by every
 * instance; initProductionAttributeDefinitions fills them, and the per-instance overrides only
 * index into them. The nested Prodleton rebuilds instances from an AST or raw arrays, and Factory
 * builds them from positional child and annotation arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PperformRenaming;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class PnondecLocalDcl extends NValueDclInfo {
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final String[] childNames = { "fn", "ty" };
	/**
	 * Entry 0 is null and entry 1 names the Type nonterminal, matching isChildDecorable, where
	 * only child 1 is decorable.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:type:Type" };
	/**
	 * The count comes from Init, and every local_* table below is sized by it, so the tables and
	 * getNumberOfLocalAttrs stay consistent.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nondecLocalDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only ty gets an inherited-attribute array, sized to NType's inherited count; slot 0
		// stays null because fn is a plain string child.
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a pending thunk or the already-forced value; the getters
	 * overwrite it with the forced value.
	 */
	private Object child_fn;
	private Object child_ty;

	/**
	 * The children are kept as given without forcing, so building a node never evaluates fn or ty.
	 */
	public PnondecLocalDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation		);
		child_fn = fn;
		child_ty = ty;
	}

	/**
	 * The shorter overloads fill in isUniqueInvocation as false and origin as null before
	 * delegating here.
	 */
	public PnondecLocalDcl(final NOriginInfo origin, final Object fn, final Object ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	public PnondecLocalDcl(final boolean isUniqueInvocation, final Object fn, final Object ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	public PnondecLocalDcl(final Object fn, final Object ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	public final StringCatter getChild_fn() {
		// Util.demand forces a thunk. Storing the result back means a second call returns the
		// cached StringCatter instead of re-evaluating. The cast fails if the value is not a
		// StringCatter.
		final StringCatter result = (StringCatter)Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	public final NType getChild_ty() {
		final NType result = (NType)Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	@Override
	public final PnondecLocalDcl updateAnnos(final Object[] newAnnos) {
		// Only non-unique nodes may be copied with new annotations.
		assert !isUnique;
		if (newAnnos == null) {
			// A null array means no annotation changes, so the same instance is returned rather
			// than a copy.
			return this;
		} else {
			assert newAnnos.length == 2;
			// Each null slot keeps the current annotation. For example, {null, loc} keeps
			// sourceGrammar and replaces sourceLocation with loc. Children are passed as raw
			// fields, so unforced thunks carry over unforced.
			return new PnondecLocalDcl(child_fn, child_ty, (newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar), (newAnnos[1] != null ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation));
		}
	}

	@Override
	public String getNameOfChild(int i) {
		switch (i) {
			case 0:	return "fn";
			case 1:	return "ty";
			default:	return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case 0 : return false;
			case 1 : return true;
			default:	return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch (i) {
			case 0: return getChild_fn();
			case 1: return getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		switch (i) {
			case 0: return child_fn;
			case 1: return child_ty;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int i) {
		// No child has a decoration site, so every index yields null.
		switch (i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Rebuilds the node with fn kept as stored and ty replaced by the context's undecorated
		// form of child 1; both annotations are copied unchanged.
		return new PnondecLocalDcl(
			child_fn, // child passed through as is
			context.childUndecoratedLazy(i_ty), // undecorated child
			anno_silver_compiler_definition_env_sourceGrammar, // annotation passed through undecorated
			anno_silver_compiler_definition_env_sourceLocation // annotation passed through undecorated
		);
	}

	@Override
	public boolean hasForward() {
		// The production does not forward, so evalForward below is never expected to run and
		// throws if it does.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:nondecLocalDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:nondecLocalDcl";
	}

	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call rather than cached.
		return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	/**
	 * Installs four synthesized-attribute equations into the shared table. Until this runs,
	 * getSynthesized returns null for these slots. Each equation's getSourceLocation reports the
	 * grammar-source span it was defined at.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// fullName is just child 0 taken as is, so it is the fn string, not a decorated
				// value.
				return context.childAsIs(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 103, 2, 103, 20, 3487, 3505);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// typeScheme wraps the undecorated ty in a monoType. The new OriginContext records
				// this node as the origin of the constructed value.
				return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 105, 2, 105, 33, 3511, 3542);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_isNondec__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// isNondec is the constant true for every node of this production.
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 107, 2, 107, 22, 3548, 3568);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// substitutedDclInfo builds a fresh copy where fn is reused lazily and ty is
				// renamed under the inherited givenSubstitution. Both annotations are read back
				// from the term that was decorated. All three are thunks, so none of this work
				// happens until the copy's fields are forced.
				return new PnondecLocalDcl(
					false,
					context.childAsIsLazy(0),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// ty is undecorated first, then passed with the lazily fetched
							// givenSubstitution to performRenaming.
							return PperformRenaming.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo));
						}
					}),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The decorated term is cast to AsourceGrammar only to read its
							// sourceGrammar annotation; the next thunk does the same for
							// sourceLocation.
							return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
						}
					}),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((AsourceLocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceLocation();
						}
					})
				);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 108, 2, 108, 160, 3571, 3729);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PnondecLocalDcl> {
		/**
		 * Validates in order: the expected type unifies with ValueDclInfo, there are exactly two
		 * children, and the annotation names match. Then it reifies the children and annotations,
		 * wrapping any SilverException in a trace exception that names the failing child or
		 * annotation.
		 */
		public PnondecLocalDcl reify(final NAST origAST, final ConsCell expectedRules, final TypeRep expectedType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);

			// Check the requested type against this production's type
			int sourceGrammarIndex = 0;
			int sourceLocationIndex = 1;
			TypeRep resultType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// TypeRep.unify decides compatibility, so an expected type that is a type variable
			// also passes.
			if (!TypeRep.unify(expectedType, resultType))
				throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + resultType.toString() + " production silver:compiler:definition:env:nondecLocalDcl AST.");

			// Check children count
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:env:nondecLocalDcl expected 2 child(ren), but got " + childASTs.length + ".");

			// Check annotations
			String[] realAnnoNames = {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals needs the same length and order, so the two names given in swapped
			// order are rejected even though both are present.
			if (!Arrays.equals(annoNames, realAnnoNames))
				throw new SilverError("Production silver:compiler:definition:env:nondecLocalDcl expected " + Util.namesToString(realAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");

			// Reify the children, in order
			Object fn = null;
			try {
				fn = Reflection.reify(expectedRules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				// The arguments 2 and 0 are the child count and the index of the failing child;
				// the ty handler below passes index 1.
				throw new ChildReifyTraceException("silver:compiler:definition:env:nondecLocalDcl", "fn", 2, 0, e);
			}
			Object ty = null;
			try {
				ty = Reflection.reify(expectedRules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:nondecLocalDcl", "ty", 2, 1, e);
			}

			// Reify the annotations
			Object anno_silver_compiler_definition_env_sourceGrammar = null;
			Object anno_silver_compiler_definition_env_sourceLocation = null;
			try {
				anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(expectedRules, new BaseTypeRep("String"), annoASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:nondecLocalDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(expectedRules, new BaseTypeRep("silver:core:Location"), annoASTs[1]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:nondecLocalDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			// The four-argument constructor leaves the node non-unique with a null origin.
			return new PnondecLocalDcl(fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}

		public PnondecLocalDcl constructDirect(final Object[] children, final Object[] annotations) {
			// The same counter walks the children and then, after being reset to 0, the
			// annotations. This assumes each array holds at least two entries in declaration
			// order: fn, ty, then sourceGrammar, sourceLocation.
			int i = 0;
			final Object fn = children[i];
			i++;
			final Object ty = children[i];
			i++;
			i = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[i];
			i++;
			final Object anno_silver_compiler_definition_env_sourceLocation = annotations[i];
			i++;
			return new PnondecLocalDcl(fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}

		public String getName() {
			return "silver:compiler:definition:env:nondecLocalDcl";
		}

		public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 2;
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
	 * A single shared Prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnondecLocalDcl> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PnondecLocalDcl> getProdleton() {
		return prodleton;
	}


	public static final class Factory extends NodeFactory<NValueDclInfo> {
		public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not passed on; the node is built non-unique from positional children
			// and annotations.
			return new PnondecLocalDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// The type is a function of two positional arguments, String and Type, plus the named
			// sourceGrammar (String) and sourceLocation (Location), returning ValueDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:nondecLocalDcl";
		}
	}
	public static final NodeFactory<NValueDclInfo> factory = new Factory();
}
