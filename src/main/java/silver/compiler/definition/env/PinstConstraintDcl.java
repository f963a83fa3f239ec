/*
 * Represents one instance-declaration entry as a tree node with three children (a string `fntc`, a
 * `Type` `ty` and a list of type variables `tvs`) plus `sourceGrammar` and `sourceLocation`
 * annotations. Children are held as possibly unevaluated values and are forced and cached on first
 * access through the getters. All per-production attribute tables are static, so every instance
 * shares them, and `initProductionAttributeDefinitions` fills in the two synthesized equations:
 * `fullName` yields `fntc` as-is, and `typeScheme` wraps the undecorated `ty` in a `monoType`. The
 * nested `Prodleton` rebuilds a node from an AST after checking its type, child count and
 * annotation names. `Factory` builds one from positional arrays.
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
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Node for the `instConstraintDcl` production of the `InstDclInfo` nonterminal; it has no forward,
 * so every attribute comes from the static tables below.
 */
public final class PinstConstraintDcl extends NInstDclInfo {

	/**
	 * These indices are shared by the getters, the `getChild*` switches,
	 * `childInheritedAttributes` and the `context.child*` calls in the attribute equations, so
	 * they must stay in step.
	 */
	public static final int i_fntc = 0;
	public static final int i_ty = 1;
	public static final int i_tvs = 2;
	public static final String[] childNames = {"fntc","ty","tvs",};
	/**
	 * Only `ty` gets a nonterminal type name here. This matches `isChildDecorable`, where `ty` is
	 * the only child reported decorable.
	 */
	public static final String[] childTypes = {null,"silver:compiler:definition:type:Type",null,};
	/**
	 * Sized from the `Init` count for this production; `getNameOfLocalAttr` indexes into this
	 * array.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_instConstraintDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	// Synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	// Inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Only the `ty` slot gets an inherited-attribute array, sized to `Type`'s
		// inherited-attribute count. The `fntc` and `tvs` slots stay null because those children
		// are never decorated.
		childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Each field first holds whatever was passed to the constructor. The matching getter replaces
	 * it with the demanded value, so later reads skip re-evaluation.
	 */
	private Object child_fntc;
	private Object child_ty;
	private Object child_tvs;
	public final StringCatter getChild_fntc() {
		// The cast assumes the demanded value is a `StringCatter`. Writing it back caches the
		// result for the next call.
		StringCatter result = (StringCatter) Util.demand(child_fntc);
		child_fntc = result;
		return result;
	}

	public final NType getChild_ty() {
		NType result = (NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	public final ConsCell getChild_tvs() {
		ConsCell result = (ConsCell) Util.demand(child_tvs);
		child_tvs = result;
		return result;
	}

	// Constructor
	public PinstConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fntc, final Object c_ty, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		// Annotation values go to the superclass; the `origin` argument is not stored by this
		// constructor.
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fntc = c_fntc;
		this.child_ty = c_ty;
		this.child_tvs = c_tvs;
	}
	// Constructor
	public PinstConstraintDcl(final NOriginInfo origin, final Object c_fntc, final Object c_ty, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		// Convenience form that defaults `isUniqueInvocation` to false.
		this(origin, false, c_fntc, c_ty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	// Constructor
	public PinstConstraintDcl(final boolean isUniqueInvocation, final Object c_fntc, final Object c_ty, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fntc, c_ty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	// Constructor
	public PinstConstraintDcl(final Object c_fntc, final Object c_ty, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fntc, c_ty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public final PinstConstraintDcl updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied with new annotations.
		assert !isUnique;

		// A null array means there is nothing to change, so the same node is returned rather than
		// a copy.
		if (null == annos)
			return this;

		// Each slot replaces its annotation only when non-null. For example, `{null, loc}` keeps
		// the current `sourceGrammar` and swaps in `loc` as `sourceLocation`. Children are passed
		// as stored, so unforced ones stay unforced.
		assert annos.length == 2;
		
		return new PinstConstraintDcl(
			child_fntc,
			child_ty,
			child_tvs,
			(annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar),
			(annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation));
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "fntc";
		case 1: return "ty";
		case 2: return "tvs";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild_fntc();
		case 1: return this.getChild_ty();
		case 2: return this.getChild_tvs();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_fntc;
		case 1: return child_ty;
		case 2: return child_tvs;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}


	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PinstConstraintDcl(
			child_fntc,
			context.childUndecoratedLazy(i_ty),
			child_tvs,
			anno_silver_compiler_definition_env_sourceGrammar,
			anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:instConstraintDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:instConstraintDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}

	/**
	 * -1 for each of the three children, and one zero-filled slot per local attribute.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, }, localInhContextTypeVars = new int[num_local_attrs];
	public static final RTTIManager.Prodleton<PinstConstraintDcl> prodleton = new PinstConstraintDcl.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PinstConstraintDcl> {
			@Override
			public PinstConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
				// Names and ASTs are matched by position, so the arrays must be the same length.
				assert annotationNames.length == annotationASTs.length;
				// Fixed positions follow the order checked by `expectedAnnotationNames`: grammar
				// at 0, location at 1.
				final int ia_silver_compiler_definition_env_sourceGrammar= 0, ia_silver_compiler_definition_env_sourceLocation= 1;
				// Also check if result type unifies with actual type: silver:compiler:definition:env:InstDclInfo
				TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
				// Rejects a reify request whose expected type cannot unify with `InstDclInfo`,
				// before any child is touched.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:instConstraintDcl AST.");
				}
				if (childASTs.length != 3) {
					throw new SilverError("Production silver:compiler:definition:env:instConstraintDcl expected 3 child(ren), but got " + childASTs.length + ".");
				}
				final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation",};
				// `Arrays.equals` needs the exact names in this exact order. Missing, extra or
				// reordered annotations are all rejected, which is what makes the fixed indices
				// above valid.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:env:instConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
				Object c_fntc = null, c_ty = null, c_tvs = null;
				Object a_silver_compiler_definition_env_sourceGrammar = null, a_silver_compiler_definition_env_sourceLocation = null;
				// Each child is reified against its declared type. A failure is rewrapped with the
				// production name, child name, child count 3 and child index, so the trace points
				// at the failing child.
				try {
					c_fntc= Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:env:instConstraintDcl", "fntc", 3, 0, e);
				}
				try {
					c_ty= Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:env:instConstraintDcl", "ty", 3, 1, e);
				}
				try {
					c_tvs= Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:env:instConstraintDcl", "tvs", 3, 2, e);
				}
				// Annotations are reified the same way as children, and their failures are wrapped
				// with the annotation's full name.
				try {
					a_silver_compiler_definition_env_sourceGrammar= Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
				} catch (SilverException e) {
					throw new AnnotationReifyTraceException("silver:compiler:definition:env:instConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
				}
				try {
					a_silver_compiler_definition_env_sourceLocation= Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
				} catch (SilverException e) {
					throw new AnnotationReifyTraceException("silver:compiler:definition:env:instConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
				}
				return new PinstConstraintDcl(c_fntc, c_ty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
			}
		@Override
		public PinstConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
			// Reads children and then annotations purely by position, resetting `i` to 0 between
			// them. Arrays shorter than 3 and 2 raise `ArrayIndexOutOfBoundsException`.
			int i = 0;
			final Object c_fntc = children[i];
			i++;
			final Object c_ty = children[i];
			i++;
			final Object c_tvs = children[i];
			i++;
			i = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[i];
			i++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[i];
			i++;
			return new PinstConstraintDcl(c_fntc, c_ty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:env:instConstraintDcl";
		}
		/**
		 * Returns the inherited-attribute names that occur on this nonterminal.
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
			return childInheritedAttributes;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text listing the three child types followed by the two named annotations.
			return "(silver:compiler:definition:env:InstDclInfo ::= String silver:compiler:definition:type:Type [silver:compiler:definition:type:TyVar]; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

	}

	@Override
	public RTTIManager.Prodleton<PinstConstraintDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NInstDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NInstDclInfo> {
		@Override
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `originCtx` is not used; the node is built as non-unique from positional children
			// and annotations.
			return new PinstConstraintDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried form of the production's type. The function type with arity 3 and annotation
			// names is applied in turn to String, Type, [TyVar], then String and Location for the
			// two annotations, ending in `InstDclInfo`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar","sourceLocation",}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:instConstraintDcl";
		}
	}

	/**
	 * Fills two slots of the shared `synthesizedAttributes` table. Until this runs,
	 * `getSynthesized` returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Returns the `fntc` child without decorating it, so `fullName` is exactly the stored
			// string.
			return context.childAsIs(i_fntc);
		}
		@Override public final NLocation getSourceLocation() {
			// Source span reported for this equation in error traces.
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 522, 2, 522, 22, 16541, 16561);
		}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Builds a fresh `monoType` with a new construction origin tied to this node. `ty` is
			// taken as its decorated child and then transformed back to an undecorated value
			// before being wrapped.
			return new PmonoType(
				(new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
				false,
				Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null))
			);
		}
		@Override public final NLocation getSourceLocation() {
			// Source span reported for the `typeScheme` equation.
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 524, 2, 524, 33, 16567, 16598);
		}
		};
	}
}
