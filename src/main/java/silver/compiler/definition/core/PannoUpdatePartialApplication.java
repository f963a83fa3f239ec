/*
 * Represents one kind of Expr node with three decorated children: an expression e, positional
 * arguments es and annotation arguments anns. Each child is stored as a thunk or value and is only
 * demanded when read. The node defines two synthesized attributes, unparse and typerep, built from
 * the children's own attributes. It has no forward. The static per-production tables are sized
 * from Init counts, and the two attribute slots are filled by initProductionAttributeDefinitions.
 * Nodes come from the constructors, from Factory.invoke, or from Prodleton rebuilding one from an
 * AST or from a raw child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.type.PfunctionType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PannoUpdatePartialApplication extends NExpr {

	/**
	 * Child indexes used by getChild, getChildLazy and childDecoratedSynthesizedLazy; they must
	 * agree with the order of childNames and of the switch cases below.
	 */
	public static final int i_e = 0;
	public static final int i_es = 1;
	public static final int i_anns = 2;
	public static final String[] childNames = new String[] { "e", "es", "anns" };
	public static final String[] childTypes = new String[] { null, null, null };
	/**
	 * Number of local attributes, taken from Init; it sizes every local table that follows.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoUpdatePartialApplication;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, indexed by Init constants. Only the
	 * unparse and typerep slots are assigned here, so every other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, in child-index order; the rows are allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable             = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes               = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites                 = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal: Expr for
		// e, AppExprs for es, AnnoAppExprs for anns.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
	}

	// Constructor
	public PannoUpdatePartialApplication(final NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_es, final Object c_anns) {
		// Children are stored exactly as passed, whether thunks or values, and are forced only by
		// the getChild_ methods; origin may be null, as the two shorter constructors pass.
		super(origin, isUnique);
		this.child_e = c_e;
		this.child_es = c_es;
		this.child_anns = c_anns;
	}
	public PannoUpdatePartialApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
		// Omitting isUnique makes the node non-unique.
		this(origin, false, c_e, c_es, c_anns);
	}
	public PannoUpdatePartialApplication(final boolean isUnique, final Object c_e, final Object c_es, final Object c_anns) {
		this(null, isUnique, c_e, c_es, c_anns);
	}
	public PannoUpdatePartialApplication(final Object c_e, final Object c_es, final Object c_anns) {
		this(null, c_e, c_es, c_anns);
	}

	// Children, and their demand methods
	private Object child_e;
	/**
	 * Util.demand forces a thunk if one is stored, and the result must be a DecoratedNode or the
	 * cast throws ClassCastException.
	 */
	public final DecoratedNode getChild_e() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
		child_e = result; // Keep the demanded value in place of the thunk.
		return result;
	}
	private Object child_es;
	public final DecoratedNode getChild_es() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_es);
		child_es = result; // Keep the demanded value in place of the thunk.
		return result;
	}
	private Object child_anns;
	public final DecoratedNode getChild_anns() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_anns);
		child_anns = result; // Keep the demanded value in place of the thunk.
		return result;
	}
	

	// Returns a new uninitialized node of type PannoUpdatePartialApplication, with annotation (forward) values provided.
	public final PannoUpdatePartialApplication updateAnnos(final Object[] anns) {
		// When assertions are on, this may only be called on non-unique nodes. A null array
		// returns this same node. Otherwise the array must be empty, and the copy shares the same
		// child references and origin but is non-unique.
		assert(!isUnique);
		if (anns == null) return this;
		assert(anns.length == 0); // There should be no annotations for this!
		return new PannoUpdatePartialApplication(origin, child_e, child_es, child_anns);
	}
	

	public String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "e";
			case 1: return "es";
			case 2: return "anns";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_e();
			case 1: return getChild_es();
			case 2: return getChild_anns();
			default: return null;
		}
	}

	/**
	 * Returns the raw stored value without forcing it; this is a thunk until the matching
	 * getChild_ method has run, and the DecoratedNode afterwards.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_e;
			case 1: return child_es;
			case 2: return child_anns;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 3; }

	/**
	 * Reads the shared static table with no bounds check, so an out-of-range index throws and an
	 * unset slot gives null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int prod)
	{
		return localInheritedAttributes[prod];
	}

	public Lazy[] getChildInheritedAttributes(final int child)
	{
		return childInheritedAttributes[child];
	}

	/**
	 * Undecorating goes through the context's forward parent rather than through this node's own
	 * children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws, matching hasForward returning false; any call here means a caller ignored
	 * that flag.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "silver:compiler:definition:core:annoUpdatePartialApplication" + " erroneously claimed to forward");
	}


	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int l) { return localIsForward[l]; }

	public boolean isLocalDecorable(final int l) { return localDecorable[l]; }

	public Lazy getLocal(final int l) {
		return localAttributes[l];
	}

	public Lazy getLocalDecSite(final int l) { return localDecSites[l]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int att) {
		return occurs_local[att];
	}

	public String getName() {
		return "silver:compiler:definition:core:annoUpdatePartialApplication";
	}
	/**
	 * The new origin info points back at this node. With a non-null redex it also records the
	 * redex, and errors is passed in both positions. The children are passed by reference, not
	 * rebuilt.
	 */
	public NExpr duplicate(final Node redex, final ConsCell errors) {
		final NOriginInfo oi;
		if (redex != null) {oi = new PoriginAndRedexOriginInfo(this, redex, errors, true, errors, OriginsUtil.SET_AT_NEW_OIT);}
		else {oi = new PoriginOriginInfo(this, true, errors, OriginsUtil.SET_AT_NEW_OIT);}
		return new PannoUpdatePartialApplication(oi, this.isUnique, this.child_e, this.child_es, this.child_anns);
	}
	/**
	 * Same as duplicate but with the caller's origin info, keeping isUnique and the same children.
	 */
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PannoUpdatePartialApplication(oi, this.isUnique, this.child_e, this.child_es, this.child_anns);
	}


	/**
	 * The type is always plain Expr, whatever the children hold.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Fills the unparse and typerep slots of synthesizedAttributes; before this runs,
	 * getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// Initialize this productions synthesized attributes
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
			new Lazy() {
				
				// Builds e.unparse ++ ("(" ++ (es.unparse ++ ("," ++ (anns.unparse ++ ")")))) with
				// nested thunks, so each right part is only built when the append reaches it. For
				// example, e "f", es "x" and anns "y=1" give "f(x,y=1)". The comma is inserted
				// whatever es and anns unparse to.
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("("), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_es, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(","), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_anns, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")")}, null);}})}, null);}})}, null);}})}, null);}})}, null);
				}
				
				// The reported source span is fixed and does not depend on the node being
				// evaluated.
				@Override
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(474), Integer.valueOf(2), Integer.valueOf(474), Integer.valueOf(77), Integer.valueOf(16985), Integer.valueOf(17060)); }
				
			};
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] =
			new Lazy() {
				
				// Calls the global appTypes with two arguments. The first is a PfunctionType made
				// from the length of anns.partialAnnoTypereps and an empty list. The second is
				// that same list with e.typerep appended at the end. For example, partial
				// annotation types [A, B] and e typed T give a length of 2 and the list [A, B, T].
				// Both arguments are thunks, so the children are decorated only when appTypes
				// demands them.
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return (Object)((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_anns, Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs)}, null);}}), ConsCell.nil), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_anns, Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs), new ConsCell(context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), ConsCell.nil)}, null);}})}, null);
				}
				
				@Override
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(476), Integer.valueOf(2), Integer.valueOf(479), Integer.valueOf(47), Integer.valueOf(17064), Integer.valueOf(17197)); }
				
			};
	}

	// Serialization support
	public static final RTTIManager.Prodleton<PannoUpdatePartialApplication> prodleton = new Prodleton();
	/**
	 * Every instance returns the one shared static Prodleton.
	 */
	public RTTIManager.Prodleton<PannoUpdatePartialApplication> getProdleton() {
		return prodleton;
	}
	/**
	 * Runtime type support for this production: it rebuilds nodes from ASTs, builds them from raw
	 * child arrays, and reports names, child counts and type text.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PannoUpdatePartialApplication> {
		@Override
		public PannoUpdatePartialApplication reify(NAST origAST, ConsCell _rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {

			// Annotation names and ASTs are parallel arrays; the check only runs with assertions
			// on.
			assert annotationNames.length == annotationASTs.length;

			// Unify with (silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {}), checking that this is the type being constructed.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr, otherwise reification stops here
			// before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoUpdatePartialApplication AST.");
			}
			
			// There should be 3 children.
			if (childASTs.length != 3) {
				// Any other child count is rejected before indexing childASTs, so the reads of
				// indexes 0 to 2 below cannot go out of range.
				throw new SilverError("Production silver:compiler:definition:core:annoUpdatePartialApplication expected 3 child(ren), but got " + childASTs.length + ".");
			}

			// There should be no annotations.
			String[] expectedAnnotationNames = new String[] { };
			// Comparing against an empty array means any annotation name at all is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:annoUpdatePartialApplication expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Create children, reifying each as decorated of the type the production specifies.
			Object c_e = null;
			try {
				// Children are reified in order e, es, anns, each as a Decorated type. The first
				// failure is rethrown wrapped with the production name, the child name, the child
				// count and the child index.
				c_e = Reflection.reify(_rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePartialApplication", "e", 3, 0, e);
			}
			Object c_es = null;
			try {
				c_es = Reflection.reify(_rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePartialApplication", "es", 3, 1, e);
			}
			Object c_anns = null;
			try {
				c_anns = Reflection.reify(_rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePartialApplication", "anns", 3, 2, e);
			}

			
			// The origin records the source AST and the rules. The four-argument constructor makes
			// the rebuilt node non-unique.
			return new PannoUpdatePartialApplication(new PoriginOriginInfo(origAST, true, _rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns); 
		}
		@Override
		public PannoUpdatePartialApplication constructDirect(Object[] _children, Object[] _annotations) {
			// Children are read positionally in the order e, es, anns. _annotations is not read,
			// and the node gets a null origin and is non-unique.
			int _i = 0;
			Object c_e = _children[_i++];
			Object c_es = _children[_i++];
			Object c_anns = _children[_i++];
			_i = 0;
			
			return new PannoUpdatePartialApplication(c_e, c_es, c_anns); 
		}
		@Override public String getName() { return "silver:compiler:definition:core:annoUpdatePartialApplication"; }
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})"; }
		/**
		 * These counts must match the checks in reify: three children and no annotations.
		 */
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PannoUpdatePartialApplication.occurs_inh; }
		@Override public String[] getChildNames() { return PannoUpdatePartialApplication.childNames; }
		@Override public String[] getChildTypes() { return PannoUpdatePartialApplication.childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	// Factory for functional construction
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * Builds nodes when the production is called as a function value.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike the other construction paths, nodes built here are marked unique, and their
			// origin comes from originCtx. Annotations are ignored, and a children array shorter
			// than three throws ArrayIndexOutOfBoundsException.
			return new PannoUpdatePartialApplication(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried form of the signature: a three-argument function type with no named
			// parameters, applied in turn to Decorated Expr, Decorated AppExprs and Decorated
			// AnnoAppExprs, and then to the Expr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:core:annoUpdatePartialApplication"; }
	}
}
