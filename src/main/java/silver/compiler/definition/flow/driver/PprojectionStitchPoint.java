/*
 * Represents one stitch point node with five children: a production name, three vertex types and a
 * list of attribute names. It also defines the node's stitchEdges attribute. Children arrive as
 * values that may not be evaluated yet. The typed getters force each one on first use and store
 * the result back, so later reads skip re-evaluation. stitchEdges looks up the named production's
 * graph in its second argument and, for each listed attribute, gathers the edges PprojectInh
 * derives from that graph. The Prodleton rebuilds a node from AST children with type and arity
 * checks, and the Factory builds one from an argument array.
 */
package silver.compiler.definition.flow.driver;

// silver:compiler:definition:flow:driver:StitchPoint ::= prod::String sourceType::silver:compiler:definition:flow:ast:VertexType targetType::silver:compiler:definition:flow:ast:VertexType vt::silver:compiler:definition:flow:ast:VertexType attrs::[String]
/**
 * Production projectionStitchPoint: the attributes attrs of vertex vt, as projected from sourceType to targetType in production prod.
 */
public final class PprojectionStitchPoint extends silver.compiler.definition.flow.driver.NStitchPoint {
	/**
	 * Child slot indexes. They match the order of the constructor parameters, of childNames, and
	 * of the cases in getChild and getChildLazy, so all of these must change together.
	 */
	public static final int i_prod = 0;
	public static final int i_sourceType = 1;
	public static final int i_targetType = 2;
	public static final int i_vt = 3;
	public static final int i_attrs = 4;
	public static final String[] childNames = new String[] {"prod", "sourceType", "targetType", "vt", "attrs"};
	public static final String[] childTypes = new String[] {null, null, null, null, null};
	/**
	 * The local attribute count comes from Init, and every local-attribute array below is sized by
	 * it, so those arrays have length zero when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_projectionStitchPoint;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute number. Slots start null, and
	 * initProductionAttributeDefinitions fills the stitchEdges slot; it must run before
	 * getSynthesized is asked for that slot.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, five in all; the rows themselves are left unset here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the caller passed, possibly a thunk, and its getter
	 * overwrites it with the forced value.
	 */
	private Object child_prod;
	private Object child_sourceType;
	private Object child_targetType;
	private Object child_vt;
	private Object child_attrs;

	/**
	 * Every other constructor delegates here. It only stores the five children, so no child is
	 * evaluated at construction.
	 */
	public PprojectionStitchPoint(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_prod, Object c_sourceType, Object c_targetType, Object c_vt, Object c_attrs) {
		super();
		this.child_prod = c_prod;
		this.child_sourceType = c_sourceType;
		this.child_targetType = c_targetType;
		this.child_vt = c_vt;
		this.child_attrs = c_attrs;
	}
	public PprojectionStitchPoint(final silver.core.NOriginInfo origin, Object c_prod, Object c_sourceType, Object c_targetType, Object c_vt, Object c_attrs) {
		this(origin, false, c_prod, c_sourceType, c_targetType, c_vt, c_attrs);
	}
	public PprojectionStitchPoint(final boolean isUniqueInvocation, Object c_prod, Object c_sourceType, Object c_targetType, Object c_vt, Object c_attrs) {
		this(null, isUniqueInvocation, c_prod, c_sourceType, c_targetType, c_vt, c_attrs);
	}
	/**
	 * The shortest form, used by reify and constructDirect, passes a null origin and a false
	 * uniqueness flag down the constructor chain.
	 */
	public PprojectionStitchPoint(Object c_prod, Object c_sourceType, Object c_targetType, Object c_vt, Object c_attrs) {
		this((silver.core.NOriginInfo) null, c_prod, c_sourceType, c_targetType, c_vt, c_attrs);
	}

	public final common.StringCatter getChild_prod() {
		// Forces the stored value; if the forced value is not a StringCatter, the cast throws
		// ClassCastException.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_prod);
		// Writing the result back caches it, so repeated calls demand only once, and getChildLazy
		// afterwards returns the forced value too.
		this.child_prod = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_sourceType() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(this.child_sourceType);
		this.child_sourceType = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_targetType() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(this.child_targetType);
		this.child_targetType = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_vt() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(this.child_vt);
		this.child_vt = result;
		return result;
	}
	/**
	 * attrs is a cons list of attribute names, which stitchEdges walks one name at a time.
	 */
	public final common.ConsCell getChild_attrs() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_attrs);
		this.child_attrs = result;
		return result;
	}

	@Override
	public final PprojectionStitchPoint updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null annotation array means nothing changes, so the same node is returned.
		if (annos == null) return this;
		assert annos.length == 0;
		// The production has no annotations, so only an empty array is expected. The copy keeps
		// the same child values, forced or not, and passes a null origin.
		return new PprojectionStitchPoint((silver.core.NOriginInfo) null, this.child_prod, this.child_sourceType, this.child_targetType, this.child_vt, this.child_attrs);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Out-of-range indexes return null rather than throwing, unlike the array-backed accessors
		// further down.
		switch (index) {
			case 0: return "prod";
			case 1: return "sourceType";
			case 2: return "targetType";
			case 3: return "vt";
			case 4: return "attrs";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_prod();
			case 1: return getChild_sourceType();
			case 2: return getChild_targetType();
			case 3: return getChild_vt();
			case 4: return getChild_attrs();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_prod;
			case 1: return this.child_sourceType;
			case 2: return this.child_targetType;
			case 3: return this.child_vt;
			case 4: return this.child_attrs;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Array-backed: an index out of range throws ArrayIndexOutOfBoundsException, and a slot that
	 * was never set returns null.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
	public final String getName() {
		return "silver:compiler:definition:flow:driver:projectionStitchPoint";
	}
	@Override
	public final common.TypeRep getType() {
		// Builds a new type object on each call.
		return new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
	}

	/**
	 * Fills only the stitchEdges slot of synthesizedAttributes; any demand of stitchEdges before
	 * this runs finds a null slot.
	 */
	static void initProductionAttributeDefinitions() {
		// stitchEdges(ntEnv, prodEnv): for each attribute, what vt's inherited attribute depends on in
		// production prod's graph (its left-hand side inherited attributes) becomes what sourceType's
		// attribute depends on, at targetType.
		synthesizedAttributes[Init.silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint] = context -> new common.NodeFactory<common.ConsCell>() {
			@Override
			public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// A production outside the build has no graph, and then nothing is known of it.
				final common.ConsCell found = silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, context.childAsIsLazy(i_prod), args[1]);
				// out starts as the empty list and accumulates every attribute's edges.
				common.ConsCell out = common.ConsCell.nil;
				// If the search yields an empty list, the result is the empty list and attrs is
				// never read.
				if (found.isNull()) return out;
				// When the search returns more than one entry, only the first graph is used.
				final Object g = found.head();
				// Each pass puts one attribute's edges in front of what has been gathered, so the
				// last attribute's edges come first. For attrs [a, b] the result is edges(b)
				// followed by edges(a). An empty attrs list yields nil.
				for (common.ConsCell l = (common.ConsCell) context.childAsIs(i_attrs); !l.isNull(); l = l.tail())
					out = common.AppendCell.append(PprojectInh.invoke(originCtx, l.headLazy(), context.childAsIsLazy(i_sourceType), context.childAsIsLazy(i_targetType), context.childAsIsLazy(i_vt), g), out);
				return out;
			}
			@Override
			public final common.TypeRep getType() {
				// The type reads as a two-argument function from a map of String to String graphs
				// and a map of String to ProductionGraph, returning a list of FlowVertex pairs.
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]),
					new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))),
					new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))),
					new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
			}
		};
	}

	@Override
	public final common.RTTIManager.Prodleton<PprojectionStitchPoint> getProdleton() { return prodleton; }
	/**
	 * A single shared instance, returned by getProdleton, that describes this production to the
	 * runtime type machinery.
	 */
	public static final common.RTTIManager.Prodleton<PprojectionStitchPoint> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PprojectionStitchPoint> {
		/**
		 * Rebuilds a node from AST children. The three checks below throw SilverError before any
		 * child is reified.
		 */
		public PprojectionStitchPoint reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
			// resultType must unify with StitchPoint; otherwise the caller asked this production
			// for a different type.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:projectionStitchPoint AST.");
			// Exactly five child ASTs are accepted; any other count is an error.
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:projectionStitchPoint expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// Annotation names must equal the empty array exactly, so any annotation at all is
			// rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:projectionStitchPoint expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_prod = null;
			try {
				// Each child is reified against its declared type, here String.
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A failure is wrapped with the production name, child name, child count and
				// index, so the trace shows which of the five children failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "prod", 5, 0, e);
			}
			Object c_sourceType = null;
			try {
				c_sourceType = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "sourceType", 5, 1, e);
			}
			Object c_targetType = null;
			try {
				c_targetType = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "targetType", 5, 2, e);
			}
			Object c_vt = null;
			try {
				c_vt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "vt", 5, 3, e);
			}
			Object c_attrs = null;
			try {
				// attrs is reified as a list of String.
				c_attrs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "attrs", 5, 4, e);
			}
			// The children passed here are already reified values.
			return new PprojectionStitchPoint(c_prod, c_sourceType, c_targetType, c_vt, c_attrs);
		}
		public PprojectionStitchPoint constructDirect(final Object[] children, final Object[] annos) {
			// The annos argument is ignored because the production has none; children must be in
			// slot order 0 to 4.
			return new PprojectionStitchPoint(children[0], children[1], children[2], children[3], children[4]);
		}
		public String getName() { return "silver:compiler:definition:flow:driver:projectionStitchPoint"; }
		/**
		 * Links the production to the shared StitchPoint nonterminal descriptor.
		 */
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.flow.driver.NStitchPoint> getNonterminalton() { return silver.compiler.definition.flow.driver.NStitchPoint.nonterminalton; }
		/**
		 * Textual form of the signature, matching the Factory's getType and childNames order.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:driver:StitchPoint ::= String silver:compiler:definition:flow:ast:VertexType silver:compiler:definition:flow:ast:VertexType silver:compiler:definition:flow:ast:VertexType [String])"; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.flow.driver.NStitchPoint> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.driver.NStitchPoint> {
		@Override
		public final silver.compiler.definition.flow.driver.NStitchPoint invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Children are taken positionally in slot order, and the uniqueness flag is false.
			return new PprojectionStitchPoint(false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A curried type for a five-argument function of String, three VertexTypes and
			// [String] that yields StitchPoint.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:projectionStitchPoint";
		}
	}
}
