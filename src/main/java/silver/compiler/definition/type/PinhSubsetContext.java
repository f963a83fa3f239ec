/*
 * Represents one inhSubsetContext node of the Context nonterminal with two Type children, i1 and
 * i2, each of which may be stored as an unevaluated thunk until first read. Per-production
 * attribute tables are static arrays shared by every instance and indexed by attribute numbers
 * from Init. initProductionAttributeDefinitions must run before freeVariables is demanded; until
 * then that synthesizedAttributes slot holds Java's default null. Nodes come from the
 * constructors, from Factory.invoke with an origin taken from the caller's OriginContext, or from
 * Prodleton.reify, which validates an AST before building. The copying methods (duplicate,
 * updateOriginInfo, evalUndecorate and updateAnnos with a non-null array) each build a new node
 * instead of changing this one.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhSubsetContext extends NContext  {
	/**
	 * Child indexes. Every index-based accessor below switches on these, so i1 is 0, i2 is 1, and
	 * any other index falls to the default branch.
	 */
	public static final int i_i1 = 0;
	public static final int i_i2 = 1;
	public static final String[] childNames = {
		"i1",
		"i2"
	};
	public static final String[] childTypes = {
		"silver:compiler:definition:type:Type",
		"silver:compiler:definition:type:Type"
	};
	/**
	 * Sizes every per-local table below. Those arrays start with Java defaults (null, false or 0),
	 * and the getters index them directly, so a key outside 0..num_local_attrs-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhSubsetContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Context nonterminal's synthesized-attribute numbers and shared by all
	 * instances; getSynthesized reads slots from it without copying.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NContext.num_syn_attrs];
	/**
	 * One inherited-attribute array per child. The static blocks size both arrays for Type's
	 * inherited attributes because both children are decorable Type nodes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NContext.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static { childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs]; }
	static { childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs]; }

	/**
	 * Holds either a thunk or an already computed NType; the typed getter overwrites it with the
	 * demanded value.
	 */
	private Object child_i1;
	private Object child_i2;

	public PinhSubsetContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i1, final Object c_i2) {
		super(origin, isUniqueInvocation);
		this.child_i1 = c_i1;
		this.child_i2 = c_i2;
	}

	public PinhSubsetContext(final NOriginInfo origin, final Object c_i1, final Object c_i2) {
		this(origin, false, c_i1, c_i2);
	}

	public PinhSubsetContext(final boolean isUniqueInvocation, final Object c_i1, final Object c_i2) {
		this(null, isUniqueInvocation, c_i1, c_i2);
	}

	public PinhSubsetContext(final Object c_i1, final Object c_i2) {
		this(null, c_i1, c_i2);
	}

	/**
	 * Get the value of the i1 child.
	 * @return The value of the i1 child.
	 */
	public final NType getChild_i1() {
		Object demandedVal;

		demandedVal = Util.demand(child_i1);

		// Writing the forced value back means a second call, or getChildLazy, sees the result
		// instead of running the thunk again.
		child_i1 = demandedVal;

		// The cast throws ClassCastException if the demanded value is not an NType.
		return (NType) demandedVal;
	}

	/**
	 * Get the value of the i2 child.
	 * @return The value of the i2 child.
	 */
	public final NType getChild_i2() {
		Object demandedVal;

		demandedVal = Util.demand(child_i2);

		// Cached for the same reason as child_i1.
		child_i2 = demandedVal;

		return (NType) demandedVal;
	}

	/**
	 * This production takes no annotations. A null array returns this node unchanged; otherwise
	 * the array must be empty, and a fresh node is built with the same origin and stored children.
	 * The three-argument constructor resets the unique flag to false, and the assertion requires
	 * that this node is not unique.
	 */
	@Override
	public final PinhSubsetContext updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
return new PinhSubsetContext(origin, this.child_i1, this.child_i2);
	}

	/**
	 * For example, getNameOfChild(1) gives "i2" and getNameOfChild(2) gives null.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_i1: return "i1";
			case i_i2: return "i2";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_i1: return true;
			case i_i2: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through the typed getter. getChildLazy, by contrast, returns the stored
	 * field whether or not it has been evaluated.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_i1: return getChild_i1();
			case i_i2: return getChild_i2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_i1: return this.child_i1;
			case i_i2: return this.child_i2;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site in this production, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
			return 2;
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

	/**
	 * Keeps this node's origin and takes each child's undecorated form lazily from the decorated
	 * context, so neither child is forced here.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PinhSubsetContext(this.origin, context.childUndecoratedLazy(i_i1), context.childUndecoratedLazy(i_i2));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reachable only if a caller ignores hasForward returning false; it always throws.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:inhSubsetContext erroneously claimed to forward");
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
		return "silver:compiler:definition:type:inhSubsetContext";
	}

	/**
	 * Makes a deep copy. The new origin records this node and the notes, plus limit as the redex
	 * when limit is non-null. Both children are forced and duplicated with a null limit, so only
	 * the top node carries the redex link, and isUnique is carried over.
	 */
	@Override
	public NContext duplicate(Node limit, ConsCell notes) {
		NOriginInfo oi;
		if (limit != null) {
			oi = new PoriginAndRedexOriginInfo(this, limit, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
return new PinhSubsetContext(oi, isUnique, ((NType) this.getChild_i1()).duplicate((Node) null, notes), ((NType) this.getChild_i2()).duplicate((Node) null, notes));
	}
	/**
	 * Makes a shallow copy with new origin info. The stored children, including any unevaluated
	 * thunks, are shared with this node.
	 */
	@Override
	public NContext updateOriginInfo(NOriginInfo oi) {
		return new PinhSubsetContext(oi, isUnique, child_i1, child_i2);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Context");
	}

	/**
	 * Runtime descriptor for reflection: reify rebuilds a node from an AST, and constructDirect
	 * builds one from a plain child array.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PinhSubsetContext> {
		@Override
		public PinhSubsetContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");

			// The node is rejected when the requested result type cannot unify with Context,
			// before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:inhSubsetContext AST.");
			}

			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:inhSubsetContext expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// Arrays.equals against an empty array passes only when annotationNames is empty,
			// because this production accepts no annotations.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:inhSubsetContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_i1 = null;
			Object c_i2 = null;

			// Each child is reified as a Type, in order. A failure is rewrapped with the
			// production name, the child name, the child count 2 and the child's position, for
			// example 0 for i1.
			try {
				c_i1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhSubsetContext", "i1", 2, 0, e);
			}

			try {
				c_i2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhSubsetContext", "i2", 2, 1, e);
			}

			// The origin records the source AST and the rules, marked as set by reification.
			return new PinhSubsetContext(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_i1, c_i2);
		}

		@Override
		public PinhSubsetContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
  		final Object c_i1 = children[counter];
  		counter++;
  		final Object c_i2 = children[counter];
  		counter++;
  		counter = 0;
			return new PinhSubsetContext(c_i1, c_i2);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:inhSubsetContext";
		}

		@Override
		public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
			return NContext.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Context ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type)";
		}

		@Override
		public int getChildCount() {
			return 2;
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

	/**
	 * One descriptor shared by all instances; getProdleton returns it.
	 */
	public static final common.RTTIManager.Prodleton<PinhSubsetContext> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PinhSubsetContext> getProdleton() {
		return prodleton;
	}

	/**
	 * Installs this production's freeVariables equation for Context. Both children's Type
	 * freeVariables are passed as lazy values to PsetUnionTyVars, so neither child's attribute is
	 * computed until that function demands it. getSourceLocation reports where this equation is
	 * defined in the grammar source.
	 */
	static void initProductionAttributeDefinitions() {
		PinhSubsetContext.synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
return PsetUnionTyVars.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_i1, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(i_i2, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(73), Integer.valueOf(2582), Integer.valueOf(2653));
			}
		};
	}

	/**
	 * invoke maps children[0] to i1 and children[1] to i2, asks the caller's OriginContext for a
	 * new construction origin, and always passes false for the unique flag.
	 */
	public static final class Factory extends common.NodeFactory<NContext> {
		public Factory() {}

		@Override
		public final NContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinhSubsetContext(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		/**
		 * The curried form of (Context ::= Type Type): a two-parameter function type with no named
		 * parameters, applied to Type, then Type, then Context.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {    }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:inhSubsetContext";
		}
	}

	public static final NodeFactory<NContext> factory = new Factory();

}
