/*
 * Runtime node for a named sub-pattern built from three children: a qualified name, an equals
 * token and a nested pattern. Each child is held as either a ready value or a lazy thunk, and is
 * forced and cached the first time its getter runs. The behaviour of the node lives in static
 * tables shared by every instance and indexed by attribute numbers from Init.
 * initProductionAttributeDefinitions fills the synthesized-attribute table, and until it runs
 * those lookups return null. Prodleton rebuilds nodes from reflected ASTs, Factory builds them
 * from a child array, and duplicate and updateOriginInfo make copies that carry new origin
 * information.
 */
package silver.compiler.extension.patternmatching;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.TEqual_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PnamedPattern extends NNamedPattern {

	public static final int i_qn = 0;

	/**
	 * Index of the equals token child, which has no nonterminal type (its childTypes entry is
	 * null) and is never decorated.
	 */
	public static final int i__G_1 = 1;

	public static final int i_p = 2;

	public static final String[] childNames = new String[] { "qn", "_G_1", "p" };

	/**
	 * Entries line up with the child indices above; the token slot is null because it is not a
	 * nonterminal.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName", null, "silver:compiler:extension:patternmatching:Pattern" };

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_namedPattern;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the nonterminal's synthesized attribute count; only the slots assigned in
	 * initProductionAttributeDefinitions are non-null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child, but only rows 0 and 2 get arrays below; row 1 stays null because the
	 * token child takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * -1 for each of the three children, so no child takes its inherited set from a context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NPattern.num_inh_attrs];
	}

	private Object child_qn;

	/**
	 * Holds the equals token even though its index and child name are _G_1; getChildLazy and
	 * evalUndecorate pass it through as is.
	 */
	private Object child_eq;

	public static final RTTIManager.Prodleton<PnamedPattern> prodleton = new Prodleton();

	public static final NodeFactory<NNamedPattern> factory = new Factory();

	private Object child_p;

	/**
	 * Every other constructor delegates here; children may be thunks, which the getters force
	 * later.
	 */
	public PnamedPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object qn, final Object eq, final Object p) {
		super(origin, isUniqueInvocation);
		this.child_qn = qn;
		this.child_eq = eq;
		this.child_p = p;
	}

	public PnamedPattern(final NOriginInfo origin, final Object qn, final Object eq, final Object p) {
		this(origin, false, qn, eq, p);
	}

	public PnamedPattern(final boolean isUniqueInvocation, final Object qn, final Object eq, final Object p) {
		this(null, isUniqueInvocation, qn, eq, p);
	}

	public PnamedPattern(final Object qn, final Object eq, final Object p) {
		this(null, qn, eq, p);
	}

	/**
	 * Util.demand forces a thunk or returns a plain value, and the result is written back so later
	 * calls skip the evaluation; getChildLazy exposes whatever is stored at that moment.
	 */
	public final NQName getChild_qn() {
		final NQName result = (NQName) Util.demand(this.child_qn);
		this.child_qn = result;
		return result;
	}

	public final TEqual_t getChild__G_1() {
		final TEqual_t result = (TEqual_t) Util.demand(this.child_eq);
		this.child_eq = result;
		return result;
	}

	public final NPattern getChild_p() {
		final NPattern result = (NPattern) Util.demand(this.child_p);
		this.child_p = result;
		return result;
	}

	@Override
	public final PnamedPattern updateAnnos(final Object[] annos) {
		// Unique nodes must not be copied here; null means no change and returns this node, and
		// because the production has no annotations only an empty array is accepted, giving a copy
		// that shares all children.
		assert !this.isUnique;
		if(annos == null) { return this; }
		assert annos.length == 0;
		return new PnamedPattern(this.origin, this.child_qn, this.child_eq, this.child_p);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_qn: return "qn";
			case i__G_1: return "_G_1";
			case i_p: return "p";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_qn: return true;
			case i__G_1: return false;
			case i_p: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_qn: return this.getChild_qn();
			case i__G_1: return this.getChild__G_1();
			case i_p: return this.getChild_p();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_qn: return this.child_qn;
			case i__G_1: return this.child_eq;
			case i_p: return this.child_p;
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
		return 3;
	}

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
		// Rebuilds the node from the undecorated forms of children 0 and 2, taken lazily, while
		// the token is reused unchanged.
		return new PnamedPattern(this.origin, context.childUndecoratedLazy(0), this.child_eq, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so this runs only if a caller ignores that answer.
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:namedPattern erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:namedPattern";
	}

	@Override
	public NNamedPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnamedPattern(oi, this.isUnique, this.getChild_qn().duplicate((Node) null, notes), this.child_eq, this.getChild_p().duplicate((Node) null, notes));
	}

	@Override
	public NNamedPattern updateOriginInfo(final NOriginInfo oi) {
		// Copies keep the uniqueness flag and share all three children; only the origin changes.
		return new PnamedPattern(oi, this.isUnique, this.child_qn, this.child_eq, this.child_p);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse joins the name's unparse, a literal "=", and the nested pattern's unparse; if qn
		// unparses to "f" and p to "_", the result is "f=_".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPattern] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("="), (StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern)));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 386, 2, 386, 46, 11129, 11173);
			}

		};
		// errors is a collection attribute, so its container is created only when absent, which
		// keeps pieces already added to it.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_NamedPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_NamedPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_NamedPattern);
		}
		// Reports an error when the name resolves to an attribute that is not an annotation
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_NamedPattern]).addPiece(new Lazy() {

			// Looks up the name as an attribute through child 0; if the lookup succeeds and the
			// decorated declaration is not an annotation, returns a one-element error list, and
			// otherwise an empty list, which includes the case where the lookup finds nothing.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The && short-circuits, so the declaration is decorated and checked only after
				// the lookup reports found; the lookup is accessed again for the second operand.
				return ((Boolean) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						// The error is tied to the origin of child 0, and its message thunk builds
						// "<name> is not an annotation" only when demanded.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {

							public final Object eval() {
								return new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(" is not an annotation"));
							}

						}));
					}

				}), ConsCell.nil) : ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 392, 2, 395, 12, 11413, 11576);
			}

		});
		// The named pattern binds exactly the variables of its nested pattern, passed through
		// unchanged.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(2).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 397, 2, 397, 34, 11582, 11614);
			}

		};
		// Produces a single-element list pairing the attribute's full name with the decorated
		// nested pattern; both components are lazy.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPattern] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {

							public final Object eval() {
								// The full name is computed from the attribute lookup only when
								// the pair's first component is demanded.
								return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
							}

						}), context.childDecoratedLazy(2)), ConsCell.nil);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 398, 2, 398, 60, 11617, 11675);
			}

		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PnamedPattern> {

		@Override
		public PnamedPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:namedPattern AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:namedPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so any supplied annotation name fails the
			// equality check.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:namedPattern expected "  + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "  + Util.namesToString(annotationNames, "none") + ".");
			}
			Object qn = null;
			Object eq = null;
			try {
				qn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(final SilverException e) {
				// A failure is rethrown with the production name, child name, child count and
				// index, so the trace shows which child could not be reified.
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPattern", "qn", 3, 0, e);
			}
			Object p = null;
			try {
				eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPattern", "_G_1", 3, 1, e);
			}
			try {
				p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPattern", "p", 3, 2, e);
			}
			// The origin records the source AST and the rules, marked as coming from reification.
			return new PnamedPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), qn, eq, p);	
		}

		@Override
		public PnamedPattern constructDirect(final Object[] children, final Object[] annos) {
			// Reads the three children in declaration order; annos is not used because the
			// production has none.
			int counter = 0;
			final Object qn = children[counter];
			counter++;
			final Object eq = children[counter];
			counter++;
			final Object p = children[counter];
			counter++;
			counter = 0;
			// Built with no origin information and as a non-unique node.
			return new PnamedPattern(qn, eq, p);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:namedPattern";
		}

		@Override
		public RTTIManager.Nonterminalton<NNamedPattern> getNonterminalton() {
			return NNamedPattern.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:NamedPattern ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Equal_t silver:compiler:extension:patternmatching:Pattern)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the inherited-occurrence names kept by the nonterminal class.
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

	}

	@Override
	public RTTIManager.Prodleton<PnamedPattern> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NNamedPattern> {

		@Override
		public final NNamedPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the caller's context, the node is never unique, and
			// annotations are ignored; children must hold at least three entries.
			return new PnamedPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: three arguments applied in turn as QName, Equal_t and
			// Pattern, giving NamedPattern, with no named annotation parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:namedPattern";
		}

	}

}
