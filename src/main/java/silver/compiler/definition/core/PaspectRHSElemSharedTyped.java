/*
 * Represents one aspect right-hand-side element made of four children: a DecSite_t token, a Name,
 * a ColonColon_t token and a TypeExpr. The children are held lazily and are demanded on access.
 * The static tables, filled by initProductionAttributeDefinitions, define how this node works:
 * they build the unparse string, pass env, grammarName and config from the parent down to the name
 * and type children, and add the type's errors to the errors collection. The node forwards to a
 * PaspectRHSElemFull, built from a decoration-site wrapper around the decorated name and the
 * typerep synthesized by the type child. Prodleton and Factory build instances either from reified
 * ASTs or from positional child arrays.
 */
package silver.compiler.definition.core;

import silver.compiler.definition.type.syntax.NTypeExpr;

public final class PaspectRHSElemSharedTyped extends NAspectRHSElem {
	// Production fields
	private Object decSite;
	private Object id;
	private Object colonColon;
	private Object t;

	// Child indices
	public static final int i__G_3 = 0;
	public static final int i_id = 1;
	public static final int i__G_1 = 2;
	public static final int i_t = 3;

	public static final String[] childNames = { "_G_3", "id", "_G_1", "t" };
	public static final String[] childTypes = { null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr" };

	/**
	 * Every local-attribute table below is sized by this count from Init, so lookups by local key
	 * stay within these arrays.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemSharedTyped;

	public static final String[] occurs_local = new String[num_local_attrs];

	// Occurs
	public static final common.Lazy[] synthesizedAttributes              = new common.Lazy             [NAspectRHSElem.num_syn_attrs];
	/**
	 * One slot per child, but the static block fills only the slots for id and t. The token slots
	 * stay null, which matches isChildDecorable returning false for them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static common.Lazy[] localAttributes  = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites    = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAspectRHSElem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Every one of the four children has -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the Name nonterminal's inherited-attribute count so that an equation can be
		// stored at any Name inherited index. The entries are filled later by
		// initProductionAttributeDefinitions.
		childInheritedAttributes[i_id] = new common.Lazy[NName.num_inh_attrs];
		
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	

	/**
	 * Stores the four children as given, without demanding them. isUniqueInvocation is passed on
	 * to the superclass, where it becomes the isUnique flag that duplicate and updateAnnos read.
	 */
	public PaspectRHSElemSharedTyped(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object decSite__ON__silver_compiler_definition_core_DecSite, final Object id__ON__silver_compiler_definition_core_Name, final Object colonColon__ON__silver_compiler_definition_core_ColonColon, final Object t__ON__silver_compiler_definition_type_syntax_TypeExpr) {
		super(origin, isUniqueInvocation);
		
		this.decSite = decSite__ON__silver_compiler_definition_core_DecSite;
		this.id = id__ON__silver_compiler_definition_core_Name;
		this.colonColon = colonColon__ON__silver_compiler_definition_core_ColonColon;
		this.t = t__ON__silver_compiler_definition_type_syntax_TypeExpr;
	}
	
	// Extra convenience constructors.
	public PaspectRHSElemSharedTyped(final silver.core.NOriginInfo origin, final Object decSite, final Object id, final Object colonColon, final Object t) {
		// Uses false for isUniqueInvocation.
		this(origin, false, decSite, id, colonColon, t);
	}
	public PaspectRHSElemSharedTyped(final boolean isUniqueInvocation, final Object decSite, final Object id, final Object colonColon, final Object t) {
		// Uses a null origin.
		this(null, isUniqueInvocation, decSite, id, colonColon, t);
	}
	public PaspectRHSElemSharedTyped(final Object decSite, final Object id, final Object colonColon, final Object t) {
		// Uses both a null origin and false for isUniqueInvocation.
		this(null, decSite, id, colonColon, t);
	}
	

	

	/**
	 * Demands the token child and caches it in place. The cast throws ClassCastException if the
	 * stored value evaluates to anything other than a TDecSite_t.
	 */
	public final TDecSite_t getChild__G_3() {
		final TDecSite_t result = (TDecSite_t) common.Util.demand(decSite);
		decSite = result;
		return result;
	}

	/**
	 * Demands and caches the name child. getChild, duplicate and the typed accessors all go
	 * through this method.
	 */
	public final NName getChild_id() {
		final NName result = (NName) common.Util.demand(id);
		id = result;
		return result;
	}

	public final TColonColon_t getChild__G_1() {
		final TColonColon_t result = (TColonColon_t) common.Util.demand(colonColon);
		colonColon = result;
		return result;
	}

	public final NTypeExpr getChild_t() {
		final NTypeExpr result = (NTypeExpr) common.Util.demand(t);
		t = result;
		return result;
	}

	/**
	 * Asserts the node is not unique. A null array returns this node unchanged. Otherwise the
	 * array must be empty, and a copy is built that keeps the origin and the children as stored,
	 * with isUniqueInvocation false.
	 */
	@Override
	public final PaspectRHSElemSharedTyped updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PaspectRHSElemSharedTyped(origin, decSite, id, colonColon, t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i__G_3: return "_G_3";
			case i_id: return "id";
			case i__G_1: return "_G_1";
			case i_t: return "t";
		default: return null;
		}
	}

	/**
	 * Only id and t are decorable. The two tokens are plain values and receive no inherited
	 * attributes.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i__G_3: return false;
			case i_id: return true;
			case i__G_1: return false;
			case i_t: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_3: return getChild__G_3();
			case i_id: return getChild_id();
			case i__G_1: return getChild__G_1();
			case i_t: return getChild_t();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the result may still be a thunk, unlike
	 * getChild.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case i__G_3: return decSite;
			case i_id: return id;
			case i__G_1: return colonColon;
			case i_t: return t;
		default: return null;
		}
	}

	/**
	 * Only the name child has a decoration site. It resolves to the child at index i_id (1) of the
	 * decorated forward tree, so the Name is decorated through the forward rather than here. Every
	 * other index returns null.
	 */
	@Override
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
			case i_id: return context -> context.forward().childDecorated(i_id);
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the undecorated forms of id and t taken through the context. The
	 * token fields are reused as they are, and so is the origin.
	 */
	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PaspectRHSElemSharedTyped(origin, decSite, context.childUndecoratedLazy(i_id), colonColon, context.childUndecoratedLazy(i_t));
	}
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward lazily: a PaspectRHSElemFull whose name child is a thunk wrapping this
	 * node's decorated id in a DecorationSiteWrapper. Its type argument is t's synthesized
	 * typerep, still unevaluated. duplicateForForwarding then ties the result to this node and to
	 * the given source-position string.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		common.Node result = (common.Node)
				new PaspectRHSElemFull(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, true,
					new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_id)); }}),
					context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
		return result.duplicateForForwarding(context.getNode(), "AspectDcl.sv:294:14");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	@Override
	public common.Lazy getLocal(int key) {
		return localAttributes[key]; 
	}

	@Override
	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key]; 
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:aspectRHSElemSharedTyped";
	}
	
	/**
	 * Chooses origin info that also records the redex when one is given, and plain origin info
	 * otherwise. id and t are demanded and duplicated recursively with a null redex. The tokens
	 * are shared, and isUnique is kept.
	 */
	@Override
	public NAspectRHSElem duplicate(common.Node redex, common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		if(redex != null)
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else 
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PaspectRHSElemSharedTyped(oi, this.isUnique, decSite, this.getChild_id().duplicate(null, notes), colonColon, this.getChild_t().duplicate(null, notes));
	}

	/**
	 * Swaps only the origin info. Children are passed through without being demanded.
	 */
	@Override
	public NAspectRHSElem updateOriginInfo(silver.core.NOriginInfo oi) {
		return new PaspectRHSElemSharedTyped(oi, this.isUnique, decSite, id, colonColon, t);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
	}
	
	
	public static final common.RTTIManager.Prodleton<PaspectRHSElemSharedTyped> prodleton = new Prodleton();
	
	/**
	 * reify validates before building. First the requested result type must unify with
	 * AspectRHSElem. Then there must be exactly 4 child ASTs and no annotations. For example, a
	 * 3-child AST throws the count error before any child is reified. Each child is then reified
	 * in order against its expected type, and a failure is rethrown as ChildReifyTraceException
	 * carrying the child name, the count 4 and the index.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectRHSElemSharedTyped> {
		@Override
		public PaspectRHSElemSharedTyped reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectRHSElemSharedTyped AST.");
			}

			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectRHSElemSharedTyped expected 4 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[0];

			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectRHSElemSharedTyped expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object decSite;
			try {
				decSite = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DecSite_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemSharedTyped", "_G_3", 4, 0, e);
			}

			Object id;
			try {
				id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemSharedTyped", "id", 4, 1, e);
			}

			Object colonColon;
			try {
				colonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemSharedTyped", "_G_1", 4, 2, e);
			}

			Object t;
			try {
				t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemSharedTyped", "t", 4, 3, e);
			}

			// The origin records the source AST and the rules and is marked as set from
			// reification. isUniqueInvocation defaults to false through the four-argument origin
			// constructor.
			return new PaspectRHSElemSharedTyped(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), decSite, id, colonColon, t);
		}

		
		/**
		 * Reads the children positionally from indices 0 to 3 and passes them through unchanged.
		 * The annos array is not read, and the result has a null origin.
		 */
		@Override
		public PaspectRHSElemSharedTyped constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object decSite = children[counter];
			counter++;
			final Object id = children[counter];
			counter++;
			final Object colonColon = children[counter];
			counter++;
			final Object t = children[counter];
			counter++;
	       counter = 0;
		  	return new PaspectRHSElemSharedTyped(decSite, id, colonColon, t);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:core:aspectRHSElemSharedTyped";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NAspectRHSElem> getNonterminalton() {
			return NAspectRHSElem.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AspectRHSElem ::= silver:compiler:definition:core:DecSite_t silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
		}
		
		@Override
		public int getChildCount() {
			return 4;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PaspectRHSElemSharedTyped> getProdleton() {
		return prodleton;
	}
	
	public static final common.NodeFactory<NAspectRHSElem> factory = new Factory();

	/**
	 * invoke takes children positionally from indices 0 to 3, builds a fresh construction origin
	 * from the caller's context, and always passes false for isUniqueInvocation. The annotations
	 * argument is not read.
	 */
	public static final class Factory extends common.NodeFactory<NAspectRHSElem> {
		@Override
		public final NAspectRHSElem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PaspectRHSElemSharedTyped(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		/**
		 * Nests AppTypeRep to apply a four-argument FunctionTypeRep, with no named parameters, to
		 * DecSite_t, Name, ColonColon_t and TypeExpr in child order, with AspectRHSElem as the
		 * result type.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:DecSite_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:aspectRHSElemSharedTyped";
		}
	}

	
	/**
	 * Fills the static equation tables shared by every instance, so it must run before any node of
	 * this production is decorated. Each call adds another piece to the errors collection.
	 */
	static void initProductionAttributeDefinitions() {
		
		// unparse concatenates "@", the name's unparse, "::" and the type's unparse through nested
		// String Semigroup appends. The tail of each append is wrapped in a thunk, so it is
		// evaluated only when needed. For example, a name unparse of "x" and a type unparse of
		// "Integer" give "@x::Integer".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx; return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("@"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("::"), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) }, null); } })}, null); } })}, null); } public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 289, 2, 289, 55, 10575, 10628); } };
		
		// Copies the parent's env down to the type child. No env equation is set for the name
		// child here.
		childInheritedAttributes[i_t][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectRHSElem);
				}
				public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 290, 2, 290, 37, 10631, 10666); }
			};
		// grammarName is passed from the parent to both the name child (here) and the type child
		// (next equation).
		childInheritedAttributes[i_id][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectRHSElem);
				}
				public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 290, 2, 290, 37, 10631, 10666); }
			};
		childInheritedAttributes[i_t][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectRHSElem);
				}
				public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 290, 2, 290, 37, 10631, 10666); }
			};
		// config, like grammarName, is passed from the parent to both id and t.
		childInheritedAttributes[i_id][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AspectRHSElem);
				}
				public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 290, 2, 290, 37, 10631, 10666); }
			};
		childInheritedAttributes[i_t][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AspectRHSElem);
				}
				public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 290, 2, 290, 37, 10631, 10666); }
			};

		// If no earlier definition has created the errors collection attribute, it is created here
		// with a CAerrors. This production then adds one piece: the errors synthesized by the
		// decorated type child. The name child's errors are not added here.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem);
		}
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx; return context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr); } public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 292, 2, 292, 25, 10672, 10695); } });
	}
}
