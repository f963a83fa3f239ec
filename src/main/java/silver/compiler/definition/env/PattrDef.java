/*
 * Defines the attrDef production, a Def node with one child d holding an EnvItem of
 * AttributeDclInfo, no annotations and no forward. The attribute tables are static arrays shared
 * by every instance and indexed by attribute number. initProductionAttributeDefinitions fills in
 * the only equation shown, attrList, which must be installed before that attribute is demanded on
 * any node. Nodes are built by the constructors, by Factory for generic application, or by
 * Prodleton when an AST is reified.
 */
package silver.compiler.definition.env;

public final class PattrDef extends silver.compiler.definition.env.NDef {


	/**
	 * Index of the sole child, used by getChild, getChildLazy, childInheritedAttributes and the
	 * attrList equation.
	 */
	public static final int i_d = 0;

	public static final String[] childNames = { "d" };
	public static final String[] childTypes = { null };

	/**
	 * Sizes every per-local table below (occurs_local, localAttributes, localDecSites and the
	 * rest), so all of them share one index space.
	 */
	public static final int num_local_attrs = silver.compiler.definition.env.Init.count_local__ON__silver_compiler_definition_env_attrDef;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Holds either an unevaluated value or the forced EnvItem; getChild_d replaces the first with
	 * the second.
	 */
	private Object d;

	public PattrDef(final Object a0) {
		this(null, a0);
	}

	public PattrDef(final silver.core.NOriginInfo ph, final Object a0) {
		this(ph, false,a0);
	}

	public PattrDef(final boolean isBridge, final Object a0) {
		this(null, isBridge,a0);
	}

	/**
	 * The origin argument ph is accepted but not stored. The shorter constructors reach this one
	 * with ph null and isBridge false as defaults.
	 */
	public PattrDef(final silver.core.NOriginInfo ph, final boolean isBridge, final Object a0) {
		super(isBridge);
		this.d = a0;
	}

	public final silver.compiler.definition.env.NEnvItem getChild_d() {
		// The value is forced once and written back into d. Later calls, and getChildLazy, then
		// see the evaluated EnvItem rather than the original lazy value.
		final silver.compiler.definition.env.NEnvItem result = (silver.compiler.definition.env.NEnvItem) common.Util.demand(d);
		d = result;
		return result;
	}

	@Override
	public final PattrDef updateAnnos(final Object[] a) {
		assert(!this.isUnique);
		if (a == null) {
			return this;
		}
		assert(a.length == 0);
		return new PattrDef(d);
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
		case 0: return "d";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
		// The single child is decorable, so it receives inherited attributes from
		// childInheritedAttributes[i_d].
		case 0: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
		case i_d: return getChild_d();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		switch(i) {
		case i_d: return d;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Indexed by NDef's synthesized-attribute numbers. Only slots that
	 * initProductionAttributeDefinitions assigns are non-null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDef.num_syn_attrs];

	@Override
	public common.Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDef.num_inh_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PattrDef.num_local_attrs][];

	@Override
	public common.Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }

	public static final boolean[] localIsForward = new boolean[PattrDef.num_local_attrs];

	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {childInheritedAttributes[i_d] = new common.Lazy[silver.compiler.definition.env.NEnvItem.num_inh_attrs];}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	public static final boolean[] localDecorable = new boolean[PattrDef.num_local_attrs];

	@Override
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	public static final common.Lazy[] localAttributes = new common.Lazy[PattrDef.num_local_attrs];

	@Override
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }

	public static final common.Lazy[] localDecSites = new common.Lazy[PattrDef.num_local_attrs];

	@Override
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	/**
	 * One entry per child; -1 is the value given for child d.
	 */
	public static final int[] childInhContextTypeVars = {-1};

	public static final int[] localInhContextTypeVars = new int[PattrDef.num_local_attrs];

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the undecorated lazy form of child 0, so the result carries no
		// decoration state.
		return new PattrDef(context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:attrDef erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PattrDef> {

		@Override
		public final PattrDef reify(final silver.core.NAST origAST, final common.ConsCell blame_context, final common.TypeRep context, final silver.core.NAST[] _children, final String[] _annoNames, final silver.core.NAST[] _annotations) {
			assert(_annoNames.length == _annotations.length);

			final common.TypeRep prod_typerep = new common.BaseTypeRep("silver:compiler:definition:env:Def");
			if (!common.TypeRep.unify(context, prod_typerep)) {
				throw new common.exceptions.SilverError("reify is constructing " + context.toString() + ", but found " + prod_typerep.toString() + " production silver:compiler:definition:env:attrDef AST.");
			}
			if (_children.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:attrDef expected 1 child(ren), but got " + _children.length + ".");
			}

			final String[] checkAnnoNames = new String[0];
			// Arrays.equals needs equal length and order, so any annotation name at all fails
			// against the empty expected array.
			if (!java.util.Arrays.equals(_annoNames, checkAnnoNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:attrDef expected " + common.Util.namesToString(checkAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(_annoNames, "none") + ".");
			}

			Object arg_0;
			try {
				arg_0 = common.Reflection.reify(blame_context, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")), _children[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:attrDef", "d", 1, 0, e);
			}

			return new PattrDef(arg_0);
		}

		@Override
		public final PattrDef constructDirect(final Object[] children, final Object[] annotations) {
			// Only children[0] is read, and the annotations argument is not used.
			int c = 0;
			final Object arg_0 = children[c++];

			c = 0;
			return new PattrDef(arg_0);
		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:env:attrDef";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NDef> getNonterminalton() {
			return NDef.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:AttributeDclInfo>)";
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
			return PattrDef.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PattrDef.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PattrDef.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PattrDef.childInheritedAttributes;
		}
	}

	public static final common.RTTIManager.Prodleton<PattrDef> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PattrDef> getProdleton() { return prodleton; }


	@Override
	public String getName() {
		return "silver:compiler:definition:env:attrDef";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Def");
	}

	public static final class Factory extends common.NodeFactory<NDef> {
		/**
		 * Builds the node with isBridge false straight from the first child, without going through
		 * an origin context.
		 */
		@Override
		public final NDef invoke(final common.OriginContext _origin_context, final Object[] _children, final Object[] _namedNotApplicable) {
			return new PattrDef(false, _children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:attrDef";
		}
	}

	public static final common.NodeFactory<NDef> factory = new Factory();

	static void initProductionAttributeDefinitions() {
		// attrList is a one-element list holding the child in undecorated form. For example, a
		// node whose d is some item e yields [e]. Until this runs, the slot is null.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext _origin_context = context.originCtx;
				return new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(PattrDef.i_d)), common.ConsCell.nil);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Reports the grammar source span where this equation is written, for error
				// messages.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(116), Integer.valueOf(2), Integer.valueOf(116), Integer.valueOf(22), Integer.valueOf(3319), Integer.valueOf(3339));
			}
		};
	}
}
