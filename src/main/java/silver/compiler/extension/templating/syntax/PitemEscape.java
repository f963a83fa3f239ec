/*
 * Defines the tree node for the templating syntax production itemEscape, which wraps a single
 * NonWater child and builds a TemplateStringBodyItem. The child is held unforced and is forced on
 * first access through getChild_nw, which then caches the value in the same field. Static tables
 * sized from the Init counts and NNonWater.num_inh_attrs hold the attribute thunks that the
 * runtime reads by key through the getters. Nested Factory and Prodleton classes build the node
 * from runtime child arrays or from a reified AST. The node never forwards.
 */
package silver.compiler.extension.templating.syntax;

public final class PitemEscape extends NTemplateStringBodyItem {
	/**
	 * Index of the only child; the switch statements below use the literal 0 for the same slot.
	 */
	public static final int i_nw = 0;
	public static final String[] childNames = { "nw" };
	public static final String[] childTypes = { "silver:compiler:extension:templating:syntax:NonWater" };
	
	/**
	 * The length of every per-local table below comes from this count, so those tables always
	 * agree in size.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_itemEscape;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Read by getSynthesized and indexed by synthesized attribute key; an empty slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has one row for the single child, and that row is sized by the child nonterminal's inherited
	 * attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static { childInheritedAttributes[0] = new common.Lazy[NNonWater.num_inh_attrs]; }
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the parent nonterminal's inherited count; hasForward returns false, so the runtime
	 * reads this only through getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTemplateStringBodyItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The child's entry is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * c_nw may be either an unforced thunk or a finished NonWater value, and it is stored without
	 * being forced.
	 */
	public PitemEscape(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_nw) {
		super(origin, isUniqueInvocation);
		this.child_nw = c_nw;
	}
	
	/**
	 * Passes isUniqueInvocation as false.
	 */
	public PitemEscape(final silver.core.NOriginInfo origin, Object c_nw) {
		this(origin, false, c_nw);
	}
	
	/**
	 * Passes a null origin.
	 */
	public PitemEscape(final boolean isUniqueInvocation, Object c_nw) {
		this(null, isUniqueInvocation, c_nw);
	}
	
	/**
	 * Both the origin and the uniqueness flag take their defaults, null and false.
	 */
	public PitemEscape(Object c_nw) {
		this(null, c_nw);
	}
	
	private Object child_nw;
	// Forces the lazily supplied child and caches the result in place.
	public final NNonWater getChild_nw() {
		final NNonWater undecChild = (NNonWater)common.Util.demand(child_nw);
		child_nw = undecChild;
		return undecChild;
	}
	
	/**
	 * The production has no annotations, so only null or an empty array is accepted; any other
	 * array trips the assertion. The copy keeps the origin and the child in its current form, and
	 * its uniqueness flag is false.
	 */
	public final PitemEscape updateAnnos(final Object[] annoValues) {
		assert !this.isUnique;
		if(annoValues == null)
			return this;
		assert annoValues.length == 0;
		return new PitemEscape(origin, child_nw);
	}
	
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
			case 0: return "nw";
			default: return null;
		}
	}
	
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
			case 0: return true;
			default: return false;
		}
	}
	
	public Object getChild(final int childIndex) {
		switch(childIndex) {
			case 0: return getChild_nw();
			default: return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the field as it stands: a thunk before getChild_nw first runs,
	 * and the forced NonWater afterwards.
	 */
	public Object  getChildLazy(final int childIndex) {
		switch(childIndex) {
			case 0: return child_nw;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so the result is null for every index.
	 */
	public common.Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds an undecorated copy whose child is the context's undecorated form of child 0, still
	 * lazy; the uniqueness flag resets to false.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PitemEscape(origin, context.childUndecoratedLazy(0));
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reachable only if a caller ignores hasForward's false result.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:itemEscape erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:templating:syntax:itemEscape";
	}
	
	/**
	 * The copy's origin records this node and carries the redex as well when one is given. The
	 * child is forced and duplicated with a null redex, so only this level is tagged with the
	 * redex.
	 */
	public silver.compiler.extension.templating.syntax.NTemplateStringBodyItem duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if(redex != null)
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps this node's uniqueness flag.
		return new PitemEscape(oi, this.isUnique, getChild_nw().duplicate(null, notes));
	}
	
	/**
	 * Unlike duplicate, this leaves the child unforced and shared with the new node.
	 */
	public silver.compiler.extension.templating.syntax.NTemplateStringBodyItem updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PitemEscape(oi, this.isUnique, child_nw);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem");
	}
	
	

	/**
	 * The body is empty, so this production registers no attribute equations.
	 */
	static void initProductionAttributeDefinitions() {
		
	}
	
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NTemplateStringBodyItem> {
		
		/**
		 * Reads only children[0] and ignores annotations; the node is built with isUnique false
		 * and a fresh construction origin from originCtx.
		 */
		public final silver.compiler.extension.templating.syntax.NTemplateStringBodyItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PitemEscape(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		
		public final common.AppTypeRep getType() {
			// Curried form: a one-argument function type applied to NonWater, giving
			// TemplateStringBodyItem.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem"));
		}
		
		public final String toString() { return "silver:compiler:extension:templating:syntax:itemEscape"; }
		
	}
	public static final common.RTTIManager.Prodleton<PitemEscape> prodleton = new Prodleton();
	
	public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NTemplateStringBodyItem> factory = new Factory();
	
	public final common.RTTIManager.Prodleton<PitemEscape> getProdleton() {
		return prodleton;
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PitemEscape> {
		/**
		 * Before building anything, checks in order that resultType unifies with
		 * TemplateStringBodyItem, that exactly one child AST is given, and that the annotation
		 * name list is empty. Each failure throws a SilverError that names the production.
		 */
		public final PitemEscape reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem");
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:itemEscape AST.");
			
			if(childASTs.length != 1)
				throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:templating:syntax:itemEscape" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:templating:syntax:itemEscape" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			Object child_nw = null;
			// A reification failure in the child is rethrown as a ChildReifyTraceException that
			// names this production and the child nw, so the error shows where in the tree it
			// arose.
			try {
				child_nw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:itemEscape", "nw", 1, 0, e);
			}
			
			// The origin is marked as coming from reification and records the source AST and the
			// rules.
			return new PitemEscape(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_nw);
		}
		
		/**
		 * Takes children[0] as is, reads no annotations, and leaves the origin null and the
		 * uniqueness flag false.
		 */
		public PitemEscape constructDirect(Object[] children, Object[] annotations) {
			int index = 0;
			Object child_nw = children[index++];
			
			index = 0;
			return new PitemEscape(child_nw);
		}
		
		public String getName() { return "silver:compiler:extension:templating:syntax:itemEscape"; }
		/**
		 * Returns the shared nonterminal descriptor for TemplateStringBodyItem, the result type of
		 * this production.
		 */
		public common.RTTIManager.Nonterminalton<NTemplateStringBodyItem> getNonterminalton() {
			return silver.compiler.extension.templating.syntax.NTemplateStringBodyItem.nonterminalton;
		}
		public String getTypeUnparse() { return "(silver:compiler:extension:templating:syntax:TemplateStringBodyItem ::= silver:compiler:extension:templating:syntax:NonWater)"; }
		
		/**
		 * Matches the single-child check in reify and getNumberOfChildren in the outer class.
		 */
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return PitemEscape.occurs_inh; }
		public String[] getChildNames() { return PitemEscape.childNames; }
		public String[] getChildTypes() { return PitemEscape.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PitemEscape.childInheritedAttributes; }
		
	}
	
}
