/*
 * Builds and evaluates the tree node for an application expression with three decorated children:
 * a function expression e, its positional arguments es, and its annotation arguments anns. Each
 * child is held as an unevaluated value until first read, and is then replaced by the
 * DecoratedNode it evaluates to. Static per-production tables, indexed by attribute number, are
 * shared by every instance; initProductionAttributeDefinitions fills the unparse and typerep
 * entries, and until it runs those slots read as null. Nodes come from the constructors, from
 * Factory.invoke when the program builds them, or from Prodleton.reify and constructDirect at run
 * time. The node never forwards.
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
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdispatchApplication extends NExpr  {
	/**
	 * Child positions used by getChild, getChildLazy and the inherited-attribute tables; they
	 * follow the order of childNames, so e is 0, es is 1 and anns is 2.
	 */
	public static final int i_e = 0;
	public static final int i_es = 1;
	public static final int i_anns = 2;
	public static final String[] childNames = {"e","es","anns"};
	public static final String[] childTypes = new String[]{null,null,null};
	/**
	 * Sized by the local-attribute count that Init records for this production, and used to size
	 * every local table below.
	 */
	public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_dispatchApplication;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One inherited-attribute array per child, filled by the static block so each is sized for
	 * that child's own nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, the same value as each entry of childTypes.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either the unevaluated child passed to the constructor or, once a getter has run, the
	 * DecoratedNode it produced.
	 */
	private Object child_e;
	private Object child_es;
	private Object child_anns;
	
	static {
		// Child 0 is another Expr, so it uses this class's own inherited count; children 1 and 2
		// use the counts of NAppExprs and NAnnoAppExprs.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NAppExprs.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NAnnoAppExprs.num_inh_attrs];
	}
	
	/**
	 * Stores the children exactly as given, with no evaluation, so building the node costs nothing
	 * until a child is read.
	 */
	public PdispatchApplication(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
		super(origin, isUniqueInvocation);
		
		
		this.child_e = c_e;
		this.child_es = c_es;
		this.child_anns = c_anns;
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null.
	 */
	public PdispatchApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
		this(origin, false, c_e, c_es, c_anns);
	}
	public PdispatchApplication(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
		this(null, isUniqueInvocation, c_e, c_es, c_anns);
	}
	public PdispatchApplication(final Object c_e, final Object c_es, final Object c_anns) {
		this(null, c_e, c_es, c_anns);
	}
	/**
	 * Demands the child and writes the result back into the field, so later calls and getChildLazy
	 * return the same DecoratedNode without evaluating it again.
	 */
	public final DecoratedNode getChild_e() {
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final DecoratedNode getChild_es() {
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_es);
		child_es = result;
		return result;
	}
	public final DecoratedNode getChild_anns() {
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_anns);
		child_anns = result;
		return result;
	}
	@Override
	public final PdispatchApplication updateAnnos(final Object[] annos) {
		// Must not be called on a unique node; a null array returns this unchanged, and any other
		// array has to be empty because the production has no annotations.
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		
		// The copy shares the same child objects and, through the four-argument constructor, is
		// not unique.
		return new PdispatchApplication(origin, child_e, child_es, child_anns);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "e";
			case 1: return "es";
			case 2: return "anns";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// All three children are decorable, while indices outside 0 to 2 report false.
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_e();
			case 1: return this.getChild_es();
			case 2: return this.getChild_anns();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_e;
			case 1: return this.child_es;
			case 2: return this.child_anns;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the undecorated tree by asking the forward parent of the given context to
	 * undecorate.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:dispatchApplication erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:core:dispatchApplication";
	}
	@Override
	public NExpr duplicate(final Node redex, final ConsCell oiStack) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, oiStack, Boolean.valueOf(true), oiStack, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), oiStack, OriginsUtil.SET_AT_NEW_OIT);
		return new silver.compiler.definition.core.PdispatchApplication(oi, isUnique, this.child_e, this.child_es, this.child_anns);
	}
	/**
	 * Same copy as duplicate, but with the caller's origin info in place of a newly built one.
	 */
	public NExpr updateOriginInfo(final NOriginInfo originInfo) {
		return new silver.compiler.definition.core.PdispatchApplication(originInfo, isUnique, this.child_e, this.child_es, this.child_anns);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Single shared instance through which run-time type lookups construct and describe this
	 * production.
	 */
	public static final common.RTTIManager.Prodleton<PdispatchApplication> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdispatchApplication> {
		@Override
		public PdispatchApplication reify(final NAST originalAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rebuilds a node from an AST after three checks: the requested type must unify with
			// Expr, there must be exactly three child ASTs, and there must be no annotations. With
			// two child ASTs, for example, it fails with "expected 3 child(ren), but got 2."
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:core:dispatchApplication AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:dispatchApplication expected " + 3 + " child(ren), but got "+childASTs.length+".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Comparing against an empty array means only an empty list of annotation names
			// passes.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:dispatchApplication expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");
			}
			Object c_e = null;
			Object c_es = null;
			Object c_anns = null;
			// Each child is reified as a decorated value of its own nonterminal; a failure is
			// wrapped with the production name, the child's name, the child count 3 and the
			// failing index, so the error shows which child broke.
			try {
				c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchApplication", "e", 3, 0, e);
			}
			try {
				c_es = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchApplication", "es", 3, 1, e);
			}
			try {
				c_anns = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchApplication", "anns", 3, 2, e);
			}
			// The new node's origin points at the original AST and is marked as set from
			// reification.
			return new PdispatchApplication(new PoriginOriginInfo(originalAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})";
		}
			public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
				return nonterminalton;
			}
			public String getName() {
				return "silver:compiler:definition:core:dispatchApplication";
			}
		/**
		 * Takes the children by position in the order e, es, anns and ignores the annotations
		 * array; the node gets no origin and is not unique.
		 */
		public PdispatchApplication constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_e = children[counter++];
			final Object c_es = children[counter++];
			final Object c_anns = children[counter++];
			
			counter = 0;
			return new PdispatchApplication(c_e, c_es, c_anns);
		}
			public int getChildCount() {
				// i_anns is 2, so this gives 3, the same count the reify check expects.
				return PdispatchApplication.i_anns + 1;
			}
			public int getAnnoCount() {
				return 0;
			}
		public String[] getOccursInh() {
			return occurs_inh;
		}
			public String[] getChildNames() {
				return childNames;
			}
			public String[] getChildTypes() {
				return childTypes;
			}
			public common.Lazy[][] getChildInheritedAttributes() {
				return childInheritedAttributes;
			}
	}
	public common.RTTIManager.Prodleton<PdispatchApplication> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Children are taken by position 0 to 2; the node is built as unique, with an origin made
		 * from the calling context.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdispatchApplication(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a three-argument function with no named parameters, applied in turn to
			// decorated Expr, decorated AppExprs and decorated AnnoAppExprs, giving Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:dispatchApplication";
		}
	}
	static void initProductionAttributeDefinitions() {
	
		// Unparse joins e's text, "(", es's text, ",", anns's text and ")" through nested String
		// appends; each right-hand operand is a thunk, so later parts are built only when
		// demanded. If e unparses to "f", es to "x" and anns to "y", the result is "f(x,y)".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
		
		
		
		final common.OriginContext originCtx = context.originCtx;
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
		context.childDecoratedSynthesizedLazy(0,
		silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), 
		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
		new common.StringCatter("("), 
		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
		context.childDecoratedSynthesizedLazy(1,
		silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), 
		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
		new common.StringCatter(","), 
		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
		context.childDecoratedSynthesizedLazy(2,
		silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), 
		new common.StringCatter(")")
		}, null);
		}
		})
		}, null);
		}
		})
		}, null);
		}
		})
		}, null);
		}
		})
		}, null);
		
		
		
		}
		// Position in the grammar source of the equation that defines this unparse, used when
		// reporting errors raised during evaluation.
		public final NLocation getSourceLocation() { return new Ploc(
		new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")
		
		, 
		431
		, 
		2
		, 
		431
		, 
		77
		, 
		15591
		, 
		15666
		);
		 }};
		
		// The type is found by applying e's upSubst substitution to e's typerep through
		// performSubstitution, decorating the resulting Type with no inherited attributes, and
		// reading its outputType. If e's substituted type is a function from String to Integer,
		// for example, the result is Integer.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
		
		
		
		final common.OriginContext originCtx = context.originCtx;
		// attrAccessCopy wraps the value read from the temporary decorated Type, and it is this
		// wrapped value that the attribute returns.
		return (new OriginContext(context.getNode(), null)).attrAccessCopy(((silver.compiler.definition.type.NType)silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), 
		context.childDecoratedSynthesizedLazy(0,
		silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), 
		context.childDecoratedSynthesizedLazy(0,
		silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr))).decorate(context, (common.Lazy[])null, (common.Lazy)null)
		.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type));
		
		
		}
		// Position in the grammar source of the typerep equation, used in the same way as the
		// unparse location above.
		public final NLocation getSourceLocation() { return new Ploc(
		new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")
		
		, 
		433
		, 
		2
		, 
		433
		, 
		69
		, 
		15670
		, 
		15737
		);
		 }};
		
	}
}
