/*
 * Represents one attribute-declaration record for a synthesized attribute as a tree node with
 * three children: a name string, a list of bound type variables and a type. Children are kept as
 * given, often unevaluated, and each getter forces its child on first use and caches the result in
 * the field. Static tables indexed by attribute number hold the lazy equations shared by all
 * instances; initProductionAttributeDefinitions fills the synthesized table, and until it runs
 * those slots are null. Instances come from the four constructors, from the Factory, or from the
 * Prodleton, which rebuilds one from an abstract syntax tree after checking its shape.
 */
package silver.compiler.extension.implicit_monads;

import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;

import java.util.Arrays;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PpolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PimplicitSynDcl extends silver.compiler.definition.env.NAttributeDclInfo {

	/**
	 * Child positions used by the attribute equations through context.childAsIs and related calls;
	 * they must agree with the constructor argument order, getChild, getNameOfChild and
	 * childNames.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_ty = 2;
	public static final String[] childNames = new String[] {"fn", "bound", "ty"};
	/**
	 * Only ty names a nonterminal type; the null entries for fn and bound match isChildDecorable,
	 * which returns true only for index 2.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Type"};
	/**
	 * This count sizes every per-local table below, so all of them have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitSynDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs is not declared in this class; every slot starts null and is filled by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but the static block allocates only row 2, so rows 0 and 1 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by the type nonterminal's inherited-attribute count so the ty child has a slot for
		// each inherited attribute it can receive when decorated.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Stores each child exactly as passed, which may be a thunk or an already computed value; the
	 * two annotations go to the superclass.
	 */
	public PimplicitSynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_fn, final Object child_bound, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		this.child_fn = child_fn;
		this.child_bound = child_bound;
		this.child_ty = child_ty;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PimplicitSynDcl(final NOriginInfo origin, final Object child_fn, final Object child_bound, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, child_fn, child_bound, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PimplicitSynDcl(final boolean isUniqueInvocation, final Object child_fn, final Object child_bound, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, child_fn, child_bound, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Delegates with a null origin and isUniqueInvocation false.
	 */
	public PimplicitSynDcl(final Object child_fn, final Object child_bound, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, child_fn, child_bound, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	private Object child_fn;
	public final common.StringCatter getChild_fn() {
		// Util.demand evaluates the stored value if it is still a thunk; writing the result back
		// means later calls return it without evaluating again, and the cast throws
		// ClassCastException if the value is not a StringCatter.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	private Object child_bound;
	public final common.ConsCell getChild_bound() {
		// Same force-and-cache step as getChild_fn; the bound child is a cons list.
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_bound);
		child_bound = result;
		return result;
	}

	private Object child_ty;
	public final silver.compiler.definition.type.NType getChild_ty() {
		// Same force-and-cache step; the value must be a type node.
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	@Override
	public final PimplicitSynDcl updateAnnos(final Object[] newer) {
		// Only checked when Java assertions are enabled.
		assert !this.isUnique;
		// A null array means no annotation changes, so the same instance is returned.
		if(newer == null) {
			return this;
		} else {
			assert newer.length == 2;
			// Each slot overrides independently: for newer = {null, loc} the source grammar is
			// kept and the source location becomes loc. Children are passed on as stored fields,
			// so unforced thunks stay unforced.
			return new PimplicitSynDcl(this.child_fn, this.child_bound, this.child_ty, newer[0] != null ? newer[0] : this.anno_silver_compiler_definition_env_sourceGrammar, newer[1] != null ? newer[1] : this.anno_silver_compiler_definition_env_sourceLocation);
		}
	}

	@Override
	public String getNameOfChild(final int i) {
		// Any index outside 0 to 2 yields null.
		switch (i) {
		case 0: return "fn";
		case 1: return "bound";
		case 2: return "ty";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only ty can be decorated; the string and list children are used as plain values.
		switch (i) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_fn();
		case 1: return getChild_bound();
		case 2: return getChild_ty();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_fn;
		case 1: return child_bound;
		case 2: return child_ty;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int childIndex) {
		// No child has a decoration site, so every index gives null.
		switch (childIndex) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		// Reads the shared static table; an index past num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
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
	public common.Node evalUndecorate(final DecoratedNode context) {
		// fn and bound are reused as stored, while ty, the only decorable child, is replaced by
		// the undecorated form that the decorated context holds for child 2.
		return new PimplicitSynDcl(this.child_fn, this.child_bound, context.childUndecoratedLazy(2), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should never be reached, and it throws if it is.
		return false;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:implicit_monads:implicitSynDcl erroneously claimed to forward");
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
	public Lazy getLocalDecSite(final int childIndex) {
		return localDecSites[childIndex];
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
		return "silver:compiler:extension:implicit_monads:implicitSynDcl";
	}

	@Override
	public final common.TypeRep getType() {
		// Builds a fresh type representation on each call.
		return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * Each entry is keyed by the Init index of an attribute on AttributeDclInfo and pairs a lazy
	 * equation with the source location it reports.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {/** Defined in DclInfo.sv at line 51, column 2 **/
final OriginContext originCtx = context.originCtx;
// Yields the factory object itself, not a constructed node, so the consumer decides when to build
// the definition.
return PimplicitSynAttributeDef.factory; }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(50), Integer.valueOf(1284), Integer.valueOf(1332)); }};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {/** Defined in DclInfo.sv at line 54, column 2 **/
final OriginContext originCtx = context.originCtx;
return PsynDecoratedAccessHandler.factory; }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(57), Integer.valueOf(1359), Integer.valueOf(1414)); }};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {/** Defined in DclInfo.sv at line 55, column 2 **/
final OriginContext originCtx = context.originCtx;
// Invokes a DispatchNodeFactory wrapping PaccessBounceDecorate's factory with
// PsynDecoratedAccessHandler.factory as the only child, so the undecorated handler is built on top
// of the same decorated handler used in the previous entry.
return new DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{PsynDecoratedAccessHandler.factory}, null); }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(81), Integer.valueOf(1417), Integer.valueOf(1496)); }};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {/** Defined in DclInfo.sv at line 56, column 2 **/
final OriginContext originCtx = context.originCtx;
return PsynDataAccessHandler.factory; }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(47), Integer.valueOf(1499), Integer.valueOf(1544)); }};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {/** Defined in DclInfo.sv at line 57, column 2 **/
final OriginContext originCtx = context.originCtx;
return PdefaultAttributionDcl.factory; }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(52), Integer.valueOf(1547), Integer.valueOf(1597)); }};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {/** Defined in DclInfo.sv at line 59, column 2 **/
final OriginContext originCtx = context.originCtx;
// fullName is the fn child taken as it is, with no decoration.
return context.childAsIs(PimplicitSynDcl.i_fn); }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(20), Integer.valueOf(1601), Integer.valueOf(1619)); }};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {/** Defined in DclInfo.sv at line 60, column 2 **/
final OriginContext originCtx = context.originCtx;
// compareKey is the same constant string for every instance, regardless of its children.
return new StringCatter("silver:compiler:extension:implicit_monads:implicitSynDcl"); }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(23), Integer.valueOf(1622), Integer.valueOf(1643)); }};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {/** Defined in DclInfo.sv at line 62, column 2 **/
final OriginContext originCtx = context.originCtx;
// The type scheme wraps the bound list, passed lazily, and the undecorated ty; ty is fetched
// decorated and turned back into its undecorated form through a thunk, so nothing is forced until
// the scheme is demanded.
return new PpolyType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childAsIsLazy(PimplicitSynDcl.i_bound), Thunk.transformUndecorate(context.childDecoratedLazy(PimplicitSynDcl.i_ty), new OriginContext(context.getNode(), null))); }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(40), Integer.valueOf(1647), Integer.valueOf(1685)); }};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {/** Defined in DclInfo.sv at line 64, column 2 **/
final OriginContext originCtx = context.originCtx;
// Constant true, paired with isInherited being false below.
return true; }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(27), Integer.valueOf(1689), Integer.valueOf(1714)); }};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {/** Defined in DclInfo.sv at line 65, column 2 **/
final OriginContext originCtx = context.originCtx;
return false; }public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(26), Integer.valueOf(1717), Integer.valueOf(1741)); }};
	}

	/**
	 * Runtime type information used by reflection and reification to build and describe this
	 * production.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PimplicitSynDcl> {
		@Override
		public  PimplicitSynDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so their counts must agree.
			assert(annotationNames.length == annotationASTs.length);
			// Fixed positions; the Arrays.equals check below guarantees that index 0 is the source
			// grammar and index 1 the source location.
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;

			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// Rejects a request for any type that does not unify with AttributeDclInfo before any
			// child is reified.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " +resultType.toString()+", but found " + givenType.toString() +" production silver:compiler:extension:implicit_monads:implicitSynDcl AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:implicitSynDcl expected 3"
					 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals requires the same count and order, so extra, missing or reordered
			// annotations all fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:implicitSynDcl expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");

			// Each child is reified in its own try block so a failure is wrapped with that child's
			// name and index, along with the child count of 3.
			Object reified_fn = null, reified_bound = null, reified_ty = null, reified_sourceGrammar = null, reified_sourceLocation = null;
			try {
				reified_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException t) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynDcl", "fn", 3, PimplicitSynDcl.i_fn, t);
			}
			try {
				// The bound child must reify as a list of TyVar values.
				reified_bound = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch (common.exceptions.SilverException t) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynDcl", "bound", 3, PimplicitSynDcl.i_bound, t);
			}
			try {
				reified_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (common.exceptions.SilverException t) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynDcl", "ty", 3, PimplicitSynDcl.i_ty, t);
			}

			try {
				// Annotation failures are wrapped with the annotation's full name instead of a
				// child index.
				reified_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch (common.exceptions.SilverException t) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynDcl", "silver:compiler:definition:env:sourceGrammar", t);
			}
			try {
				reified_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
			} catch (common.exceptions.SilverException t) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynDcl", "silver:compiler:definition:env:sourceLocation", t);
			}
			// Uses the constructor that sets a null origin and isUniqueInvocation false.
			return new PimplicitSynDcl(reified_fn, reified_bound, reified_ty, reified_sourceGrammar, reified_sourceLocation);
		}

		@Override
		public  PimplicitSynDcl constructDirect(final Object[] children, final Object[] annotations) {
			// iter walks children and is then reset to walk annotations; the arrays need at least
			// three and two entries in the fixed order, and values are passed unforced with no
			// type check.
			int iter = 0;
			final Object demand_fn = children[iter++];
			final Object demand_bound = children[iter++];
			final Object demand_ty = children[iter++];
			iter = 0;
			final Object demand_sourceGrammar = annotations[iter++];
			final Object demand_sourceLocation = annotations[iter++];
			return new PimplicitSynDcl(demand_fn, demand_bound, demand_ty, demand_sourceGrammar, demand_sourceLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:implicitSynDcl";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			// occurs_inh is not declared in this class.
			return PimplicitSynDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PimplicitSynDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PimplicitSynDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PimplicitSynDcl.childInheritedAttributes;
		}
	}
	/**
	 * One shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PimplicitSynDcl> prodleton = new Prodleton();

	@Override
	public  RTTIManager.Prodleton<PimplicitSynDcl> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		@Override
		public final  NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds with isUniqueInvocation false; children are read in the order fn, bound, ty
			// and annotations in the order source grammar, source location.
			return new PimplicitSynDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Nested applications of a three-child function type with named annotations to String,
			// a TyVar list and Type, then to the annotation types String and Location, ending in
			// AttributeDclInfo; this mirrors the string from getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:implicitSynDcl";
		}
	}
	/**
	 * Shared factory instance for building this production by applying it to children and
	 * annotations.
	 */
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

}
