/*
 * Runtime form of a one-child production that builds a SignatureLHS node from a TypeExpr child.
 * The child is held lazily in child_t and is forced and cached by getChild_t. Static
 * per-production tables hold the attribute equations, and all instances share them.
 * initProductionAttributeDefinitions fills those tables, and getSynthesized returns whatever slot
 * it is asked for. The equations pass the child's unparse through, wrap the child's typerep in
 * just for maybeType, and add the child's errorsKindStar to the errors collection. Nodes come from
 * the constructors, Prodleton (reification from an AST or direct construction) or Factory. The
 * production never forwards and takes no annotations.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Final production of NSignatureLHS with exactly one child, t, and zero annotations; every
 * per-child switch below handles index 0 only.
 */
public final class PpresentSignatureLhs extends NSignatureLHS {
	/**
	 * Child index used by reify, Factory.invoke and evalUndecorate to find t.
	 */
	public static final int i_t = 0;
	public static final String[] childNames = {
		"t"
	};
	public static final String[] childTypes = {
		"silver:compiler:definition:type:syntax:TypeExpr"
	};
	/**
	 * Every local-attribute array below is sized by this count from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_presentSignatureLhs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init attribute constants; each slot stays null until
	 * initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is sized in the static block to the TypeExpr inherited-attribute
	 * count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[NTypeExpr.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the forced TypeExpr; getChild_t replaces the first with
	 * the second.
	 */
	private Object child_t;
	public static final RTTIManager.Prodleton<PpresentSignatureLhs> prodleton = new Prodleton();
	public static final NodeFactory<NSignatureLHS> factory = new Factory();

	/**
	 * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
	 * false.
	 */
	public PpresentSignatureLhs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object t) {
		super(origin, isUniqueInvocation);child_t = t;
	}

	public PpresentSignatureLhs(final NOriginInfo origin, final Object t) {
		this(origin, false, t);
	}

	public PpresentSignatureLhs(final boolean isUniqueInvocation, final Object t) {
		this(null, isUniqueInvocation, t);
	}

	public PpresentSignatureLhs(final Object t) {
		this(null, t);
	}

	public final NTypeExpr getChild_t() {
		// Writing the demanded value back means later calls, and getChildLazy, see the forced node
		// instead of evaluating again.
		final NTypeExpr result = (NTypeExpr)Util.demand(child_t);child_t = result;
		return result;
	}

	/**
	 * Null annos returns this node unchanged; otherwise only an empty array passes the assert,
	 * giving a fresh non-unique copy that shares child_t, possibly still unforced.
	 */
	public PpresentSignatureLhs updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PpresentSignatureLhs(origin, child_t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "t";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_t;
			default: return null;
		}
	}

	/**
	 * No index has a decoration site, so every call returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Plain table lookup; the result is null for an attribute that has no equation here or before
	 * initialization.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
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
		// Rebuilds the node from the child's undecorated form taken from the decoration context,
		// keeping this node's origin.
		return new PpresentSignatureLhs(origin, context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which is always false here.
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:presentSignatureLhs erroneously claimed to forward");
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
		return "silver:compiler:definition:type:syntax:presentSignatureLhs";
	}

	/**
	 * The copy records this node as its origin, plus the redex when one is given. The child is
	 * duplicated with a null redex, so only the top node records the redex.
	 */
	@Override
	public NSignatureLHS duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);;
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);;
		}
		return new PpresentSignatureLhs(oi, isUnique, getChild_t().duplicate(null, notes));
	}

	@Override
	public NSignatureLHS updateOriginInfo(final NOriginInfo oi) {
		// Passes child_t through unforced, so changing origin never evaluates the child.
		return new PpresentSignatureLhs(oi, isUnique, child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse equation: the LHS unparses exactly as its TypeExpr child does.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS] = 
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
					}
					@Override public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(433), Integer.valueOf(2), Integer.valueOf(433), Integer.valueOf(26), Integer.valueOf(16260), Integer.valueOf(16284));
					}
				}
		;
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS] = 
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						// maybeType is just the child's typerep. Unlike the other two equations,
						// this one fetches the child attribute through
						// childDecoratedSynthesizedLazy rather than synthesized.
						return new Pjust(false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}
					@Override public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(434), Integer.valueOf(2), Integer.valueOf(434), Integer.valueOf(34), Integer.valueOf(16287), Integer.valueOf(16319));
					}
				}
		;
		// Creates the errors collection only when the slot is empty, so a collection that already
		// exists keeps its earlier pieces.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_SignatureLHS] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_SignatureLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_SignatureLHS);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_SignatureLHS]).
			addPiece(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
				}
				@Override public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(436), Integer.valueOf(2), Integer.valueOf(436), Integer.valueOf(33), Integer.valueOf(16323), Integer.valueOf(16354));
				}
			})
		;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PpresentSignatureLhs> {
		public Prodleton() { }

		/**
		 * Checks the result type, the child count and the annotations before reifying the child.
		 * For example, two child ASTs throw "expected 1 child(ren), but got 2."
		 */
		public PpresentSignatureLhs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS");
				// Unification fails when the requested resultType cannot be SignatureLHS, such as
				// a request for a TypeExpr.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:presentSignatureLhs AST.");
				}
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:presentSignatureLhs expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			{
				// Empty expected list, so any supplied annotation name makes Arrays.equals false
				// and raises an error.
				final String[] expectedAnnotationNames = new String[0];
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:type:syntax:presentSignatureLhs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object t = null;
			// A failure inside the child is rethrown with the production name, the child name t
			// and its position, so nested reify errors carry a path.
			try {
				t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:presentSignatureLhs", "t", 1, i_t, s);
			}
			// The origin is marked as coming from reification and keeps the source AST and the
			// rules.
			return new PpresentSignatureLhs(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), t);
		}

		/**
		 * Takes children[0] as t, ignores annos, and builds the node with no origin information.
		 */
		public PpresentSignatureLhs constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object t = children[counter];
			counter++;
			counter = 0;
			return new PpresentSignatureLhs(t);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:presentSignatureLhs";
		}

		@Override
		public RTTIManager.Nonterminalton<NSignatureLHS> getNonterminalton() {
			return NSignatureLHS.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:SignatureLHS ::= silver:compiler:definition:type:syntax:TypeExpr)";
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

	@Override
	public RTTIManager.Prodleton<PpresentSignatureLhs> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NSignatureLHS> {
		public final NSignatureLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's context as a new construction, and the node is always
			// non-unique.
			return new PpresentSignatureLhs(originCtx.makeNewConstructionOrigin(true), false, children[i_t]);
		}
		/**
		 * Function type with one parameter: TypeExpr to SignatureLHS, with no named annotation
		 * parameters.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")); }
		public final String toString() { return "silver:compiler:definition:type:syntax:presentSignatureLhs"; }
	}
}
