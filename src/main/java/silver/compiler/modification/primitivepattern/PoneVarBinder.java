/*
 * Builds a VarBinders node that wraps exactly one VarBinder child, `v`. The child is held as a
 * possibly unevaluated value and is forced and cached on first access through getChild_v. Nodes
 * come from the constructors, Factory.invoke, Prodleton.reify or constructDirect. Attribute
 * behaviour lives in static tables shared by every instance, which the getters index into; these
 * tables hold no equations until initProductionAttributeDefinitions fills them. The unparse,
 * translation and flowProjections attributes pass the child's values straight up, varBinderCount
 * is 1, and the child gets the head of the parent's binding type and name lists.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PerrorType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PoneVarBinder extends NVarBinders {
	/**
	 * Index of the only child; getChild(0), getChildLazy(0) and row 0 of childInheritedAttributes
	 * all refer to this child.
	 */
	public static final int i_v = 0;
	public static final String[] childNames = { "v" };
	public static final String[] childTypes = { "silver:compiler:modification:primitivepattern:VarBinder" };

	/**
	 * The count comes from Init, and every local-attribute table below is sized by it, so a local
	 * index means the same slot in each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_oneVarBinder;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are addressed by Init constants for VarBinders attributes; a slot stays null unless
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the row itself is allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row 0 is sized by NVarBinder's inherited-attribute count, not NVarBinders', because the
		// child is a VarBinder and its equations are indexed by VarBinder attribute constants.
		childInheritedAttributes[0] = new Lazy[NVarBinder.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or an already forced Node; getChild_v overwrites it with
	 * the forced node.
	 */
	private Object v;

	/**
	 * The three shorter constructors delegate here; they pass a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PoneVarBinder(final NOriginInfo origin, boolean isUniqueInvocation, Object v) {
		super(origin, isUniqueInvocation);
		this.v = v;
	}

	public PoneVarBinder(final NOriginInfo origin, Object v) { this(origin, false, v); }

	public PoneVarBinder(boolean isUniqueInvocation, Object v) { this(null, isUniqueInvocation, v); }

	public PoneVarBinder(Object v) { this(null, v); }

	/**
	 * Util.demand forces the stored value, and writing it back into `v` means later calls skip
	 * re-evaluation; the cast fails if the value is not an NVarBinder.
	 */
	public final NVarBinder getChild_v() {
		common.Node result = (common.Node)Util.demand(v);
		v = result;
		return (NVarBinder)result;
	}
	@Override
	public final PoneVarBinder updateAnnos(Object[] annos) {
		// A null array returns this node unchanged; otherwise the array must be empty, since the
		// production takes no annotations. The copy goes through the two-argument constructor, so
		// it is not marked unique.
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PoneVarBinder(origin, v);
	}

	@Override
	public String getNameOfChild(int i) {
		// Only index 0 is a child; any other index yields null rather than an exception.
		switch (i) {
			case 0: return "v";
			default: return null;
		}
	}

	@Override public boolean isChildDecorable(int i) {
		// The single child is decorable; every other index reports false.
		switch (i) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		// Unlike getChildLazy, this forces the child and caches it in `v`.
		switch (i) {
			case 0: return this.getChild_v();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		switch (i) {
			// Returns `v` as stored, which may still be unevaluated.
			case 0: return this.v;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int i) {
		// No child has a decoration site, so every index returns null.
		switch (i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public common.Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(DecoratedNode context) {
		return new PoneVarBinder(origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final java.lang.String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public java.lang.String getName() {
		return "silver:compiler:modification:primitivepattern:oneVarBinder";
	}

	@Override
	public NVarBinders duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;

		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PoneVarBinder(oi, isUnique, this.getChild_v().duplicate(null, notes));
	}

	@Override
	public NVarBinders updateOriginInfo(final NOriginInfo oi) {
		return new PoneVarBinder(oi, isUnique, (Object)this.v);
	}

	@Override
    public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
	}
	
	/**
	 * Constructs the production from an argument array; its type describes a one-argument function
	 * from VarBinder to VarBinders.
	 */
	public static final class Factory extends NodeFactory<NVarBinders> {
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder")), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"));
		}

		@Override
		public final NVarBinders invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0] and ignores annotations; the origin is built from the calling
			// context.
			return new PoneVarBinder(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:oneVarBinder";
		}
	}

	public static final NodeFactory<NVarBinders> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<PoneVarBinder> {
		@Override
		public PoneVarBinder reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep expectedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
			if (!common.TypeRep.unify(expectedType, givenType)) {
				throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:oneVarBinder AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:primitivepattern:oneVarBinder expected 1 child(ren), but got " + childASTs.length + ".");
			}
			{
				String[] expectedAnnotationNames = new String[] {};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:modification:primitivepattern:oneVarBinder expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}

			Object v = null;
			// A failure while reifying the child is rethrown as a trace exception naming this
			// production and child `v`, so the error path points at the failing position.
			try { v = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"), childASTs[0]); } catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:oneVarBinder", "v", 1, 0, e);
			}
			// The origin marks the node as coming from reification of origAST under the given
			// rules.
			return new PoneVarBinder(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), v);
		}

		@Override
		public PoneVarBinder constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the single child from children[0]; annotations are ignored and the node has no
			// origin.
			int counter = 0;

			Object v = children[counter];
			counter++;

			counter = 0;

			return new PoneVarBinder(v);
		}

		@Override
		public java.lang.String getName() {
			return "silver:compiler:modification:primitivepattern:oneVarBinder";
		}

		@Override
		public RTTIManager.Nonterminalton<NVarBinders> getNonterminalton() {
			return NVarBinders.nonterminalton;
		}

		@Override
		public java.lang.String getTypeUnparse() {
			return "(silver:compiler:modification:primitivepattern:VarBinders ::= silver:compiler:modification:primitivepattern:VarBinder)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the occurs_inh table this class inherits from NVarBinders.
		 */
		public String[] getOccursInh() { return PoneVarBinder.occurs_inh; }

		@Override
		public String[] getChildNames() { return PoneVarBinder.childNames; }

		@Override
		public String[] getChildTypes() { return PoneVarBinder.childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PoneVarBinder.childInheritedAttributes; }
	}

	public static final RTTIManager.Prodleton<PoneVarBinder> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PoneVarBinder> getProdleton() { return prodleton; }

	/**
	 * Assigns every attribute equation this production defines into the static tables; until it
	 * runs, the corresponding slots are null.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// unparse of this node is the child's unparse unchanged.
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders] =
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return (Object)(Object)((DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder);
					}

					@Override
					public final NLocation getSourceLocation() {
						// Returns the location in VarBinders.sv where this equation is defined.
						return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(26), Integer.valueOf(2456), Integer.valueOf(2480));
					}

				};
		}
		{
			// The Java translation is likewise taken directly from the child.
			synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders] =
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return (Object)(Object)((DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder);
					}

					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(34), Integer.valueOf(2484), Integer.valueOf(2516));
					}

				};
		}
		{
			// Always 1, since this production holds exactly one binder.
			synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders] =
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return (Object)(Object)/* Int Literal */ Integer.valueOf(1);
					}

					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(25), Integer.valueOf(2519), Integer.valueOf(2542));
					}

				};
		}
		{
			// flowProjections are passed up from the child without change.
			synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinders] =
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return (Object)(Object)((DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinder);
					}

					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(42), Integer.valueOf(2545), Integer.valueOf(2585));
					}

				};
		}
		{
			// The child gets the same bindingIndex this node inherits.
			childInheritedAttributes[0][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinder] =
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return (Object)(Object)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders);
					}

					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(36), Integer.valueOf(2589), Integer.valueOf(2623));
					}

				};
		}
		{
			// The child's bindingType comes from the list inherited as bindingTypes. It is an
			// error type when the list is empty, otherwise the list's head. For example, a list of
			// Integer then String gives the child Integer, and the rest of the list goes unused
			// here.
			childInheritedAttributes[0][Init.silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder] =
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						// The list is read lazily twice, once for the null test and once for head,
						// and head is evaluated only when the list is non-empty.
						return (Object)(Object)(((Boolean)Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders))).booleanValue() ? new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : (Object)Phead.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)));
					}

					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(68), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(32), Integer.valueOf(2626), Integer.valueOf(2725));
					}

				};
		}
		{
			// The child's bindingName is the head of the inherited bindingNames list, or
			// "__NONAME" when that list is empty, mirroring the bindingType equation above.
			childInheritedAttributes[0][Init.silver_compiler_modification_primitivepattern_bindingName__ON__silver_compiler_modification_primitivepattern_VarBinder] =
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return (Object)(Object)(((Boolean)Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders))).booleanValue() ? new StringCatter("__NONAME") : (Object)Phead.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders)));
					}

					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(32), Integer.valueOf(2728), Integer.valueOf(2826));
					}

				};
		}
	}
}
