/*
 * Represents a pattern binder with one Name child that is bound to a child of the matched value.
 * Its attribute equations live in static arrays shared by all instances, and the overridden
 * getters just index into those arrays. The arrays stay null until
 * initProductionAttributeDefinitions fills them. Its equations define a lexical local named by the
 * child, report that name in defNames, add no errors or flow projections, and emit Java text that
 * reads the scrutinee's child at the inherited binding index. Nodes are built through the
 * constructors, through Factory when called from code, or by Prodleton.reify from an AST.
 */
package silver.compiler.modification.primitivepattern;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A binder naming a child of the matched production.
 */
@SuppressWarnings("unused")
public final class PvarVarBinder extends NVarBinder {
	/**
	 * Index of the only child: the key for every switch on child index below and for
	 * childInheritedAttributes.
	 */
	public static final int i_n = 0;
	public static final String[] childNames = new String[] {"n"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * The local-attribute count comes from Init. Every per-local array below is sized by it, and
	 * one local key indexes all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_varVarBinder;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the VarBinder nonterminal's synthesized count, so Init's attribute indexes address
	 * it directly.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NVarBinder.num_syn_attrs];
	/**
	 * One row per child. The row for child n is allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NVarBinder.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The child's row holds one slot for each inherited attribute of Name.
		childInheritedAttributes[i_n] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	/**
	 * Holds either a thunk or the forced Name. getChild_n overwrites it with the forced value, so
	 * later calls reuse that value.
	 */
	private Object child_n;
	/**
	 * Sets the origin and uniqueness. The shorter constructors below fill in a null origin and/or
	 * false for isUniqueInvocation.
	 */
	public PvarVarBinder(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n) {
		super(origin, isUniqueInvocation);
		this.child_n = c_n;
	}
	public PvarVarBinder(final NOriginInfo origin, final Object c_n) {
		this(origin, false, c_n);
	}
	public PvarVarBinder(final boolean isUniqueInvocation, final Object c_n) {
		this(null, isUniqueInvocation, c_n);
	}
	public PvarVarBinder(final Object c_n) {
		this((NOriginInfo)null, c_n);
	}

	/**
	 * Forces the child, casts it to Name and caches it back in child_n.
	 */
	public final silver.compiler.definition.core.NName getChild_n() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(child_n);
		child_n = result;
		return result;
	}

	@Override
	public final PvarVarBinder updateAnnos(final Object[] annos) {
		// Only allowed on non-unique nodes. A null array returns this node unchanged. Since the
		// production has no annotations, the array must otherwise be empty, and the result is a
		// copy with the same origin and child whose uniqueness is reset to false.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PvarVarBinder(origin, child_n);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_n: return "n";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_n: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_n: return getChild_n();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_n: return child_n;
		default: return null;
		}
	}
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
		return new PvarVarBinder(this.origin, context.childUndecoratedLazy(i_n));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:varVarBinder erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:varVarBinder";
	}

	@Override
	public NVarBinder duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PvarVarBinder(oi, isUnique, getChild_n().duplicate(null, notes));
	}
	@Override
	public NVarBinder updateOriginInfo(final NOriginInfo oi) {
		return new PvarVarBinder(oi, isUnique, child_n);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder");
	}

	/**
	 * Installs each equation as a Lazy that is evaluated against the DecoratedNode being asked.
	 * Each getSourceLocation reports the grammar line the equation came from.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is simply the child's unparse.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// The bound variable's full name is the name written; pattern names made by the case compiler are already unique.
		localAttributes[Init.silver_compiler_modification_primitivepattern_VarBinders_sv_180_8_fName__ON__silver_compiler_modification_primitivepattern_varVarBinder] = new Lazy() {
			// fName is the child's name attribute. The defs and translation equations both read it
			// through localAsIs, so the declared local and the emitted Java variable use the same
			// string.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// the variable is a lexical local value of the child's type
		if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinder] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinder] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinder);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinder]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A one-element list holding a PvalueDef. That def wraps a lexical local
				// declaration built from fName, the inherited bindingType and grammarName, and the
				// child's nameLoc, all passed lazily. The env item gets a fresh OriginContext on
				// this node.
				return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.env.PvalueDef(false, silver.compiler.definition.env.PdefaultEnvItem.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new silver.compiler.modification.let_fix.PlexicalLocalDcl(false, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_VarBinders_sv_180_8_fName__ON__silver_compiler_modification_primitivepattern_varVarBinder), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_VarBinder), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name); } })))); } }), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 26, 2, 26, 40, 936, 974);
			}
		});
		synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_defNames__ON__silver_compiler_modification_primitivepattern_VarBinder] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// defNames is a one-element list of the child's name, left lazy.
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
		synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinder] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This binder adds no flow projections.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		// Same create-if-absent pattern as defs. The base value set next is an empty list, so this
		// production reports no errors of its own.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinder] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinder] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinder);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinder]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		});
		// translation: a thunk reading the scrutinee's child at this binder's index, decorated when its type is
		synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The nested StringCatters build the text in output order. bindingType is
				// decorated with no inherited attributes only to read isDecorated. Example: with
				// fName x, a decorated bindingType and bindingIndex 2, the output is "final
				// common.Thunk<Object> __SV_LOCAL_x = new common.Thunk<Object>(new
				// common.Thunk.Evaluable<Object>() { public final Object eval() { return
				// scrutinee.childDecorated(2); } }); ". With an undecorated type it is the same
				// except that childAsIs(2) is used.
				return new StringCatter((StringCatter)(new StringCatter("final common.Thunk<Object> __SV_LOCAL_")), new StringCatter((StringCatter)(context.localAsIs(Init.silver_compiler_modification_primitivepattern_VarBinders_sv_180_8_fName__ON__silver_compiler_modification_primitivepattern_varVarBinder)), new StringCatter((StringCatter)(new StringCatter(" = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return scrutinee.")), new StringCatter((StringCatter)(((Boolean)((common.Decorable)(context.inherited(Init.silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? new StringCatter("childDecorated(") : new StringCatter("childAsIs(")), new StringCatter((StringCatter)(new StringCatter(String.valueOf(context.inherited(Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinder)))), (StringCatter)(new StringCatter("); } }); ")))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		};
	}

	/**
	 * Runtime type information for this production, used by reflection and by reify.
	 */
	public static final RTTIManager.Prodleton<PvarVarBinder> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PvarVarBinder> {
		@Override
		public PvarVarBinder reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:varVarBinder AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:varVarBinder expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:varVarBinder expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_n;
			try {
				// If the child cannot be reified as a Name, the failure is rethrown wrapped with
				// the production name, child name "n", the child count 1 and index 0.
				c_n = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:varVarBinder", "n", 1, 0, e);
			}

			// The origin marks this node as reified from origAST under the given rules.
			return new PvarVarBinder(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n);
		}
		@Override
		public PvarVarBinder constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with a null origin and no annotations, taking children[0] as the
			// child.
			return new PvarVarBinder(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:varVarBinder";
		}
		@Override
		public RTTIManager.Nonterminalton<NVarBinder> getNonterminalton() {
			return NVarBinder.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:primitivepattern:VarBinder ::= silver:compiler:definition:core:Name)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NVarBinder.occurs_inh;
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
	public RTTIManager.Prodleton<PvarVarBinder> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NVarBinder> factory = new Factory();

	public static final class Factory extends NodeFactory<NVarBinder> {
		@Override
		public final NVarBinder invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context as a new construction, and
			// isUniqueInvocation is always false here.
			return new PvarVarBinder(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// One-argument function type from Name to VarBinder.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:varVarBinder";
		}
	}
}
