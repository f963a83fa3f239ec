/*
 * Builds an interface item that carries three lists of (Location, declaration) pairs, one each for
 * values, types and attributes, and feeds each list into a reference-location collection
 * attribute. Children are stored as possibly-lazy objects, and the typed getters force them on
 * first use and cache the result in the field. initProductionAttributeDefinitions fills static
 * attribute tables that every instance shares and reads through getSynthesized. The Prodleton
 * rebuilds a node from an AST and the Factory builds one from a positional argument array. The
 * node never forwards and none of its children are decorable.
 */
package silver.compiler.langserver;

public final class PrefLocInterfaceItem extends silver.compiler.driver.util.NInterfaceItem {

	/**
	 * Child indices; they must stay in step with the order of childNames, the
	 * getChild/getChildLazy switches and the childAsIs indices used in
	 * initProductionAttributeDefinitions.
	 */
	public static final int i_values = 0;
	public static final int i_types = 1;
	public static final int i_attrs = 2;
	public static final String[] childNames = new String[]{"values", "types", "attrs"};
	/**
	 * No child type names are recorded here, so each of the three entries is null.
	 */
	public static final String[] childTypes = new String[]{null, null, null};

	/**
	 * Count of local attributes taken from the grammar's Init class; every per-local array below
	 * is sized by it, so index i in one refers to the same local in all the others.
	 */
	public static final int num_local_attrs = silver.compiler.langserver.Init.count_local__ON__silver_compiler_langserver_refLocInterfaceItem;
	
	public static final java.lang.String[] occurs_local = new java.lang.String[PrefLocInterfaceItem.num_local_attrs];

	/**
	 * Static and shared by all instances, indexed by the InterfaceItem synthesized-attribute
	 * numbers; entries stay null until initProductionAttributeDefinitions sets them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.driver.util.NInterfaceItem.num_syn_attrs];
	
	/**
	 * One slot per child (three); the inner arrays are not allocated here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	
	public static final boolean[] localDecorable = new boolean[PrefLocInterfaceItem.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PrefLocInterfaceItem.num_local_attrs];
	
	public static final common.Lazy[] localDecSites = new common.Lazy[PrefLocInterfaceItem.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PrefLocInterfaceItem.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.driver.util.NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PrefLocInterfaceItem.num_local_attrs];

	/**
	 * -1 for each of the three children, meaning no inherited-context type variable is tied to any
	 * child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PrefLocInterfaceItem.num_local_attrs];

	/**
	 * Holds either the forced list or a not-yet-evaluated value; the getters below replace the
	 * latter with the former.
	 */
	private Object child_values;
	private Object child_types;
	private Object child_attrs;

	/**
	 * Main constructor that the other three delegate to; the origin argument is accepted but not
	 * stored.
	 */
	public PrefLocInterfaceItem(final silver.core.NOriginInfo origin,  boolean isUnique, final Object c_values, final Object c_types, final Object c_attrs) {
		super( isUnique );
		this.child_values = c_values;
		this.child_types = c_types;
		this.child_attrs = c_attrs;
		
	}
	/**
	 * Defaults isUnique to false.
	 */
	public PrefLocInterfaceItem(final silver.core.NOriginInfo origin, final Object c_values, final Object c_types, final Object c_attrs) {
		this(origin, false, c_values, c_types, c_attrs);
	}
	/**
	 * Passes a null origin.
	 */
	public PrefLocInterfaceItem(final boolean isUnique,final Object c_values, final Object c_types, final Object c_attrs){ 
		this(null, isUnique, c_values, c_types, c_attrs);
	}
	/**
	 * Passes a null origin and, through the next constructor, isUnique = false.
	 */
	public PrefLocInterfaceItem(final Object c_values, final Object c_types, final Object c_attrs) {
		this(null, c_values, c_types, c_attrs);
	}

	/**
	 * Forces the stored child with Util.demand and writes the forced list back into the field, so
	 * later calls and getChildLazy see the evaluated value instead of re-evaluating.
	 */
	public final common.ConsCell getChild_values() {
		common.ConsCell result = (common.ConsCell)common.Util.demand(this.child_values);
		this.child_values = result;
		return result;
	}
	public final common.ConsCell getChild_types() {
		common.ConsCell result = (common.ConsCell)common.Util.demand(this.child_types);
		this.child_types = result;
		return result;
	}
	public final common.ConsCell getChild_attrs() {
		common.ConsCell result = (common.ConsCell)common.Util.demand(this.child_attrs);
		this.child_attrs = result;
		return result;
	}

	
	@Override
	public final PrefLocInterfaceItem updateAnnos(Object[] newAnnos) {
		// Only valid on non-unique nodes; with assertions off a unique node would silently be
		// copied.
		assert !isUnique;
		
		// Null means no annotation change, so the same node is returned rather than copied.
		if (newAnnos == null) {
			return this;
		}
		
		// The production declares no annotations, so any update must be empty; the copy reuses the
		// current child objects (forced or not) and is non-unique.
		assert newAnnos.length == 0;
		return new PrefLocInterfaceItem(this.child_values, this.child_types, this.child_attrs);
		
	}
	
	
	
	/**
	 * Returns null for any index outside 0..2 rather than throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "values";
		case 1: return "types";
		case 2: return "attrs";
		default: return null;
		}
	}
	/**
	 * All three children are plain lists, so every index, including out-of-range ones, reports not
	 * decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}


	/**
	 * Unlike getChildLazy, this forces the child and caches it; e.g. getChild(1) returns the types
	 * list and replaces child_types with it.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild_values();
		case 1: return this.getChild_types();
		case 2: return this.getChild_attrs();
		default: return null;
		}
	}


	/**
	 * Returns whatever is stored, which is a thunk until the matching getter has run once.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.child_values;
		case 1: return this.child_types;
		case 2: return this.child_attrs;
		default: return null;
		}
	}

	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Indexes the shared static table directly; an index past num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * The node keeps no decoration-specific state, so undecorating returns the node itself.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context ) {
		return this;
	}

	/**
	 * Must stay false while evalForward throws; the runtime only calls evalForward when this
	 * reports true.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:langserver:refLocInterfaceItem erroneously claimed to forward");
	}


	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int i){
		return localAttributes[i];
	}
	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PrefLocInterfaceItem.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:langserver:refLocInterfaceItem";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	

	/**
	 * Must run before any instance's attributes are demanded, since it fills the static
	 * synthesizedAttributes entries; it sets isEqual and the base of three collection attributes.
	 */
	static void initProductionAttributeDefinitions() {
		
		// isEqual evaluates to true for every context, without looking at the children.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return true;
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/langserver/ReferenceLocations.sv"),322,2,322,21,14015,14034);
			}
		};
		
	// Creates the collection attribute only if the slot is empty, so an instance already placed
	// there by another initializer is kept along with anything attached to it; setBase then
	// supplies this production's own value.
	if (synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
	  synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.langserver.CAvalueRefLocs(silver.compiler.langserver.Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(
			  new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
				  common.OriginContext originCtx = context.originCtx;
				  // Uses the values list exactly as stored (child 0), without decoration, as the
				  // base of valueRefLocs.
				  return context.childAsIs(0);
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
				  return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/langserver/ReferenceLocations.sv"),323,2,323,29,14108,14135);
				}
			  }); 
	
	if (synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
	  synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.langserver.CAtypeRefLocs(silver.compiler.langserver.Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(
			  new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
				  common.OriginContext originCtx = context.originCtx;
				  // Child 1, the types list, becomes the base of typeRefLocs.
				  return context.childAsIs(1);
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
				  return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/langserver/ReferenceLocations.sv"),324,2,324,27,14138,14163);
				}
			  }); 
	
	if (synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
	  synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.langserver.CAattributeRefLocs(silver.compiler.langserver.Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(
			  new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
				  common.OriginContext originCtx = context.originCtx;
				  // Child 2, the attributes list, becomes the base of attributeRefLocs.
				  return context.childAsIs(2);
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
				  return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/langserver/ReferenceLocations.sv"),325,2,325,32,14166,14196);
				}
			  }); 
	
	}

	/**
	 * Single shared instance used by getProdleton for reflection-based rebuilding.
	 */
	public static final common.RTTIManager.Prodleton<PrefLocInterfaceItem> prodleton = new Prodleton();
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrefLocInterfaceItem> {

		/**
		 * Validates the requested type, child count and annotations before reifying each child, so
		 * a mismatch fails before any child work is done.
		 */
		@Override
		public PrefLocInterfaceItem reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, java.lang.String[] annotationNames, silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType__ = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// Rejects the AST when the requested result type cannot unify with InterfaceItem, e.g.
			// asking for a Location from this production.
			if (!common.TypeRep.unify(resultType, givenType__)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType__.toString() + " production silver:compiler:langserver:refLocInterfaceItem AST.");
			}
			// Exactly three child ASTs are required; two or four fail here.
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:langserver:refLocInterfaceItem expected 3 child(ren), but got " + childASTs.length + ".");
			}
			java.lang.String[] expectedAnnotationNames = new java.lang.String[]{};
			// Any annotation name at all fails, since the expected list is empty.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:langserver:refLocInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified as a list of Pair(Location, declaration info), with the info
			// type differing per child.
			java.lang.Object c_values = null;
try {
			c_values = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),  new common.BaseTypeRep("silver:core:Location")),  new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), childASTs[0]);
} catch(common.exceptions.SilverException sQe) {
// Wraps the failure with the production name, child name, total child count (3) and the failing
// index so the error shows which child broke.
throw new common.exceptions.ChildReifyTraceException("silver:compiler:langserver:refLocInterfaceItem", "values", 3, 0, sQe);
} // end try/catch
			java.lang.Object c_types = null;
try {
			c_types = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),  new common.BaseTypeRep("silver:core:Location")),  new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))), childASTs[1]);
} catch(common.exceptions.SilverException sQe) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:langserver:refLocInterfaceItem", "types", 3, 1, sQe);
} // end try/catch
			java.lang.Object c_attrs = null;
try {
			c_attrs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),  new common.BaseTypeRep("silver:core:Location")),  new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), childASTs[2]);
} catch(common.exceptions.SilverException sQe) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:langserver:refLocInterfaceItem", "attrs", 3, 2, sQe);
} // end try/catch
		
			return new PrefLocInterfaceItem(c_values, c_types, c_attrs);
		}

		/**
		 * Takes the children in positional order 0, 1, 2; the uniqueDecorators array is not
		 * consulted.
		 */
		@Override
		public PrefLocInterfaceItem constructDirect(final Object[] children, final Object[] uniqueDecorators) {
			int counter__ = 0;
			java.lang.Object c_values = children[counter__];
			counter__++;
			java.lang.Object c_types = children[counter__];
			counter__++;
			java.lang.Object c_attrs = children[counter__];
			counter__++;
			counter__ = 0;
			return new PrefLocInterfaceItem(c_values, c_types, c_attrs);
		}

		@Override public String getName() { return "silver:compiler:langserver:refLocInterfaceItem"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NInterfaceItem> getNonterminalton() { return silver.compiler.driver.util.NInterfaceItem.nonterminalton; }
		/**
		 * Human-readable form of the signature that the Factory's getType encodes structurally.
		 */
		@Override public String getTypeUnparse() { return "(silver:compiler:driver:util:InterfaceItem ::= [(silver:core:Location, silver:compiler:definition:env:ValueDclInfo)] [(silver:core:Location, silver:compiler:definition:env:TypeDclInfo)] [(silver:core:Location, silver:compiler:definition:env:AttributeDclInfo)])"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PrefLocInterfaceItem.occurs_inh; }
		@Override public String[] getChildNames() { return PrefLocInterfaceItem.childNames; }
		@Override public String[] getChildTypes() { return PrefLocInterfaceItem.childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return PrefLocInterfaceItem.childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<PrefLocInterfaceItem> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used when the production is applied as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.driver.util.NInterfaceItem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NInterfaceItem> {
		@Override
		public final silver.compiler.driver.util.NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Always builds a non-unique node, passing the three positional arguments straight
			// through unforced.
			return new PrefLocInterfaceItem(false, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: a three-argument function with no named parameters, applied
			// in turn to the value, type and attribute list types, returning InterfaceItem.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3,new java.lang.String[]{}),  new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),  new common.BaseTypeRep("silver:core:Location")),  new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")))),  new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),  new common.BaseTypeRep("silver:core:Location")),  new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")))),  new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),  new common.BaseTypeRep("silver:core:Location")),  new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")))),  new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}

		@Override
		public final String toString() { return "silver:compiler:langserver:refLocInterfaceItem"; }
	}
}
