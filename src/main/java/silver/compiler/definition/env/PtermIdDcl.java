/*
 * Represents a value declaration whose full name is its single String child and whose type scheme
 * is the terminal-identifier type. Each node carries sourceGrammar and sourceLocation annotations.
 * The attribute tables are static arrays indexed by slots that Init assigns, and
 * initProductionAttributeDefinitions fills them once; until it runs, the fullName and typeScheme
 * slots are null. Nodes are built directly, through Factory, or from an AST by Prodleton.reify,
 * which checks type, arity and annotation names before reifying each part. The node never forwards
 * and undecorates to itself.
 */
package silver.compiler.definition.env;

public final class PtermIdDcl extends NValueDclInfo {
	/**
	 * Index of the fn child, used by reify and by the fullName equation.
	 */
	public static final int i_fn = 0;
	public static final String[] childNames = {"fn"};
	public static final String[] childTypes = {null};
	
	/**
	 * Init supplies the number of locals, and every local-attribute array below is sized by it, so
	 * their lengths always agree.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_termIdDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NValueDclInfo's synthesized-attribute slots; only fullName and typeScheme are
	 * assigned in this class, and every other entry stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NValueDclInfo.num_syn_attrs];
	/**
	 * One row per child, so one row for fn; this class never allocates that row.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NValueDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated thunk or, once getChild_fn has run, the forced StringCatter.
	 */
	private Object child_fn;
	/**
	 * The other three constructors all funnel here; only the uniqueness flag and the two
	 * annotations are passed to the superclass.
	 */
	public PtermIdDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_fn, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PtermIdDcl(final silver.core.NOriginInfo origin, Object c_fn, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Supplies a null origin.
	 */
	public PtermIdDcl(final boolean isUniqueInvocation, Object c_fn, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Non-unique with a null origin; updateAnnos, reify and constructDirect all build nodes this
	 * way.
	 */
	public PtermIdDcl(Object c_fn, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * common.Util.demand forces the child, and writing the result back into child_fn means later
	 * calls and getChildLazy see the evaluated value instead of re-running a thunk.
	 */
	public final common.StringCatter getChild_fn() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	
	/**
	 * A null array means no change and returns this same node. Otherwise a fresh node keeps the
	 * child and every annotation whose new value is null. For example, annos {null, loc} keeps the
	 * old sourceGrammar and takes loc as sourceLocation, since index 0 is sourceGrammar and index
	 * 1 is sourceLocation.
	 */
	@Override
	public final PtermIdDcl updateAnnos(final Object[] annos) {
		assert !isUnique;
		
		if(annos == null)
			return this;
		
		assert annos.length == 2;
		return new PtermIdDcl(
			this.child_fn,
			(annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar,
			(annos[1] != null) ? annos[1] : anno_silver_compiler_definition_env_sourceLocation
			);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "fn";
			default: return null;
		}
	}
	/**
	 * No child is decorable, so index 0 and every out-of-range index both give false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child through getChild_fn; any index other than 0 gives null.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_fn();
			default: return null;
		}
		}
	/**
	 * Returns the stored object without forcing it, so the result may still be a thunk.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_fn;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	/**
	 * There is no bounds check, so an index outside NValueDclInfo.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	
	/**
	 * The node keeps no decoration-specific state, so its undecorated form is the node itself.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
	return this;
	}
	/**
	 * Returning false here, together with evalForward throwing, keeps callers from ever forwarding
	 * this production.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:termIdDcl erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	@Override
	public String getName() {
		return "silver:compiler:definition:env:termIdDcl";
	}
	
	/**
	 * Reports the nonterminal ValueDclInfo as the type, not the production.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}
	
	/**
	 * Fills the two synthesized slots with lazy equations. Each equation also reports a fixed
	 * position in DclInfo.sv through getSourceLocation, for use in error traces.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// fullName is the fn child taken as is, without decoration; a child "foo:Bar"
				// gives fullName "foo:Bar".
				return context.childAsIs(PtermIdDcl.i_fn);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 189, 2, 189, 20, 6175, 6193);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// typeScheme is monoType(terminalIdType()), with each construction given a new
				// origin that points at the current node. The result does not depend on the child.
				return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin (true),false, new silver.compiler.definition.type.PterminalIdType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin (true),false));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 191, 2, 191, 46, 6197, 6241);
			}
		};
	}
	
	/**
	 * Shared instance returned by getProdleton, used for runtime type information and AST
	 * reification.
	 */
	public static final common.RTTIManager.Prodleton<silver.compiler.definition.env.PtermIdDcl> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.env.PtermIdDcl> {
		public Prodleton() {}
		
		/**
		 * Runs its checks in order: the result type must unify with ValueDclInfo, there must be
		 * exactly one child AST, and the annotation names must equal the expected array element by
		 * element. The same two names in swapped order are therefore rejected.
		 */
		@Override
		public silver.compiler.definition.env.PtermIdDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
					"reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production silver:compiler:definition:env:termIdDcl AST.");
			}
			
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError(
					"Production silver:compiler:definition:env:termIdDcl " +
					"expected 1 child(ren)" +
					", but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
					"Production silver:compiler:definition:env:termIdDcl " +
					"expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s)" +
					", but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// The child and each annotation are reified in separate try blocks, so a failure is
			// rethrown as a trace exception naming the part that failed.
			final Object c_fn;
			Object a_silver_compiler_definition_env_sourceGrammar;
			Object a_silver_compiler_definition_env_sourceLocation;
			try {
				// The child must reify as a String.
				c_fn = common.Reflection.<common.StringCatter>reify(rules, new common.BaseTypeRep("String"), childASTs[i_fn]);
				a_silver_compiler_definition_env_sourceGrammar = null;
			}
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termIdDcl", "fn", 1, 0, e);
			}

			try {
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.<common.StringCatter>reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
				a_silver_compiler_definition_env_sourceLocation = null;
			}
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:termIdDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				// sourceLocation must reify as silver:core:Location, while sourceGrammar above
				// reifies as a String.
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.<silver.core.NLocation>reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
			}
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:termIdDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PtermIdDcl(
				c_fn,
				a_silver_compiler_definition_env_sourceGrammar,
				a_silver_compiler_definition_env_sourceLocation
			);
		}
		
		/**
		 * Reads children[0], then annos[0] and annos[1], restarting the counter at 0 between the
		 * two arrays; any extra entries are ignored.
		 */
		@Override
		public silver.compiler.definition.env.PtermIdDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_fn = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PtermIdDcl(
				c_fn,
				a_silver_compiler_definition_env_sourceGrammar,
				a_silver_compiler_definition_env_sourceLocation
			);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:env:termIdDcl";
		}
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NValueDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NValueDclInfo.nonterminalton;
		}
		/**
		 * The same signature written as a Silver type string: one String child and two named
		 * annotations.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:ValueDclInfo ::= String; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<silver.compiler.definition.env.PtermIdDcl> getProdleton() {
		return prodleton;
	}
	
	public static final common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> {
		public Factory() {}
		
		/**
		 * Ignores originCtx and always builds a non-unique node, taking children[0] as fn and
		 * annotations[0] and [1] as sourceGrammar and sourceLocation.
		 */
		@Override
		public final silver.compiler.definition.env.NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtermIdDcl(false, children[0], annotations[0], annotations[1]);
		}
		
		/**
		 * Encodes a function of one positional String child and two named annotations, a String
		 * sourceGrammar and a Location sourceLocation, that returns ValueDclInfo.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1,
				new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:termIdDcl";
		}
	}
}
