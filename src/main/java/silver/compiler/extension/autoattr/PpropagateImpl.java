/*
 * Represents a ProductionStmt node with three children: a Boolean flag, a decorated QName and an
 * implementation statement, and it forwards to the decorated implementation child. Each child
 * field first holds a lazy value and is overwritten with the forced value the first time its
 * getter runs. The static arrays are indexed by child or local-attribute key and are shared by
 * every instance. The nested Prodleton builds nodes from reflected ASTs or from a plain child
 * array, and the Factory builds nodes from an origin context.
 */
package silver.compiler.extension.autoattr;

/**
 * Production statement that forwards to its given implementation statement.
 */
public final class PpropagateImpl extends silver.compiler.definition.core.NProductionStmt {

	/**
	 * Child indices used by every switch below; they must match the order of the constructor
	 * parameters and of childNames.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	public static final int i_impl = 2;
	public static final String[] childNames = new String[]{"includeShared","attr","impl"};
	/**
	 * Only impl has a nonterminal type name; the Boolean and the Decorated QName children get null
	 * here.
	 */
	public static final String[] childTypes = new String[]{null,null,"silver:compiler:definition:core:ProductionStmt"};
	/**
	 * Number of locals, taken from Init, which sizes every local-attribute array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateImpl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy [num_syn_attrs];
	/**
	 * Outer array is indexed by child; slot 0 stays null because the Boolean child receives no
	 * inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy [num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
	/**
	 * Inherited attributes passed to the forward tree, sized for ProductionStmt.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy [silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Minus one for each child marks no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// initialize fixed size child inherited attributes
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		// Sized by the inherited-attribute count of the child's nonterminal type.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	}
	/**
	 * Each child field holds either an unforced value or the result after its getter has forced
	 * it.
	 */
	private Object child_includeShared;
	private Object child_attr;
	private Object child_impl;
	
	/**
	 * isUnique goes to the superclass, is checked in updateAnnos and is copied by duplicate and
	 * updateOriginInfo.
	 */
	public PpropagateImpl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_includeShared, final Object c_attr, final Object c_impl) {
		super(origin, isUnique);
		child_includeShared = c_includeShared;
		child_attr = c_attr;
		child_impl = c_impl;
		
	}
	
	/**
	 * Convenience form that sets isUnique to false.
	 */
	public PpropagateImpl(final silver.core.NOriginInfo origin, final Object c_includeShared, final Object c_attr, final Object c_impl) {
		this(origin, false, c_includeShared, c_attr, c_impl);
	}
	
	/**
	 * Convenience form with a null origin.
	 */
	public PpropagateImpl(final boolean isUnique, final Object c_includeShared, final Object c_attr, final Object c_impl) {
		this(null, isUnique, c_includeShared, c_attr, c_impl);
	}
	
	public PpropagateImpl(final Object c_includeShared, final Object c_attr, final Object c_impl) {
		this(null, c_includeShared, c_attr, c_impl);
	}
	
	public final java.lang.Boolean getChild_includeShared() {
		// Writing the forced value back means later calls, and getChildLazy, see the value without
		// forcing it again.
		final java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}
	
	
	public final common.DecoratedNode getChild_attr() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	
	
	public final silver.compiler.definition.core.NProductionStmt getChild_impl() {
		final silver.compiler.definition.core.NProductionStmt result = (silver.compiler.definition.core.NProductionStmt) common.Util.demand(child_impl);
		child_impl = result;
		return result;
	}
	
	
	@Override
	public final PpropagateImpl updateAnnos(final Object[] newAnnos) {
		// The production has no annotations, so a null array returns this same node and any other
		// array must be empty; the rebuilt node goes through the four-argument constructor and so
		// has isUnique false.
		assert(!isUnique);
		if(newAnnos == null) {
			return this;
		}
		assert(newAnnos.length == 0);
		return new PpropagateImpl(origin, child_includeShared, child_attr, child_impl);
	}
	
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_includeShared:
			return "includeShared";
		case i_attr:
			return "attr";
		case i_impl:
			return "impl";
		default:
			return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// A plain Boolean cannot be decorated; the other two children can.
		case i_includeShared: return false;
		case i_attr: return true;
		case i_impl: return true;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_includeShared: return this.getChild_includeShared();
		case i_attr: return this.getChild_attr();
		case i_impl: return this.getChild_impl();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the stored object as is, forced or not, unlike getChild.
		case i_includeShared: return this.child_includeShared;
		case i_attr: return this.child_attr;
		case i_impl: return this.child_impl;
		default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		// The impl child's decoration site is the forward, so impl is decorated as part of the
		// forward tree; the other children have no site.
		case i_impl: return (context) -> { return context.forward(); };
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		// No bounds check, so an index of num_syn_attrs or more throws
		// ArrayIndexOutOfBoundsException.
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
	
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The undecorated form is taken from the forward parent's node rather than rebuilt from
		// the children.
		return context.getForwardParent().undecorate();
	}
	
	@Override
	public boolean hasForward() {
		// Returns true for every instance, so evalForward is used for each one.
		return true;
	}
	
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The forward is the decorated impl child wrapped in a DecorationSiteWrapper with a fresh
		// construction origin, then duplicated for forwarding with this node as the redex and a
		// source-location string for origin tracking.
		return (common.Node) new silver.compiler.definition.core.NProductionStmt.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_impl)).duplicateForForwarding(context.getNode(), "Propagate.sv:162:14");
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
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:autoattr:propagateImpl";
	}
	
	
	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell antiquoteRedexes) {
		// The origin records this node as the source and also records the redex when one is given.
		final silver.core.NOriginInfo oi;
		if (redex != null)
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, antiquoteRedexes, java.lang.Boolean.TRUE, antiquoteRedexes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new silver.core.PoriginOriginInfo(this, java.lang.Boolean.TRUE, antiquoteRedexes, common.OriginsUtil.SET_AT_NEW_OIT);
		
		// Only impl is copied deeply, with a null redex; includeShared and attr are shared
		// unforced, while getChild_impl forces impl first.
		return new PpropagateImpl(oi, isUnique, this.child_includeShared, this.child_attr, this.getChild_impl().duplicate(null, antiquoteRedexes));
	}
	
	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Same children, unforced, under the new origin.
		return new PpropagateImpl(oi, isUnique, this.child_includeShared, this.child_attr, this.child_impl);
	}
	
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateImpl> {
		
		@Override
		public PpropagateImpl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Each annotation name must be paired with exactly one AST.
			assert(annotationNames.length == annotationASTs.length);
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// A requested result type that does not unify with ProductionStmt is rejected before
			// any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateImpl AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateImpl expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected, so any supplied annotation name causes an error.
			final String[] expectedAnnotationNames = new String[] {};
		    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
		    	throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateImpl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			java.lang.Object c_includeShared = null;
			java.lang.Object c_attr = null;
			java.lang.Object c_impl = null;
		
			// Each child is reified against its declared type; a failure is rethrown with the
			// production name, the child name, the child count 3 and the child's index.
			try {
				c_includeShared = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateImpl", "includeShared", 3, 0, s);
			}
			try {
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateImpl", "attr", 3, 1, s);
			}
			try {
				c_impl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[2]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateImpl", "impl", 3, 2, s);
			}
			// The origin marks the node as produced by reification from origAST.
			return new PpropagateImpl(new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr, c_impl);
		}
		
		@Override
		public PpropagateImpl constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read in index order 0 to 2; annotations are ignored, and the node gets
			// a null origin and isUnique false.
			int counter = 0;
			final java.lang.Object c_includeShared = children[counter];
			counter++;
			final java.lang.Object c_attr = children[counter];
			counter++;
			final java.lang.Object c_impl = children[counter];
			counter++;
			counter = 0;
			return new PpropagateImpl(c_includeShared, c_attr, c_impl);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateImpl";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Type signature in display form: the three child types, then the result type
			// ProductionStmt.
			return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {} silver:compiler:definition:core:ProductionStmt)";
		}
		
		@Override
		public int getChildCount() {
			return 3;
		}
		
		
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		
		
		public String[] getOccursInh() {
			// Read from the enclosing production's static scope, not declared in this class.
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
		
	};
	
	/**
	 * One Prodleton instance is shared by the whole production.
	 */
	public static final common.RTTIManager.Prodleton<PpropagateImpl> prodleton = new Prodleton();
	
	@Override
	public common.RTTIManager.Prodleton<PpropagateImpl> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Empty body, so this production adds no attribute equations of its own; its behaviour comes
	 * from forwarding.
	 */
	static void initProductionAttributeDefinitions() {
		
		
	}
	
	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position, and the node is built with isUnique true and an
			// origin made by the context.
			return new PpropagateImpl(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: an arity-3 function type with no named parameters, applied in turn to
			// Boolean, Decorated QName and ProductionStmt, and finally to the result type
			// ProductionStmt.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}
				), new common.BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			// Prints the fully qualified production name, the same string as getName.
			return "silver:compiler:extension:autoattr:propagateImpl";
		}
	}
}
