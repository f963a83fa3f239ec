/*
 * Defines a ProductionStmt node with three children that declares no equations of its own and
 * always forwards to an errorAttributeDef node. The two decorated children and the expression are
 * passed through to the forward, together with an error message built from the attribute's name.
 * Child fields start out as whatever the caller supplied, possibly unevaluated, and are replaced
 * by their value the first time a getter forces them. Prodleton rebuilds the node from an AST by
 * reification, Factory builds it from a child array, and duplicate and updateOriginInfo copy it
 * under a new origin.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Node for a statement that tries to give an equation to an annotation; its only behaviour is the
 * forward built in evalForward.
 */
public final class PannoErrorAttributeDef extends NProductionStmt 
{
	/**
	 * Child indexes; getNameOfChild, getChild, getChildLazy and the childASTs array in reify all
	 * use this same 0, 1, 2 order.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	public static final String[] childNames = {"dl", "attr", "e"};
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
	/**
	 * Every local table below is sized by this count, so valid local keys run from 0 to
	 * num_local_attrs minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoErrorAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static tables shared by every instance of this production; the per-instance getters only
	 * index into them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
    static {
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds the caller's object until its getter first demands it; from then on it
	 * holds the demanded result.
	 */
	private Object child_dl;
	private Object child_attr;
	private Object child_e;
	/**
	 * Main constructor; the shorter overloads default origin to null and isUniqueInvocation to
	 * false.
	 */
	public PannoErrorAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}
	public PannoErrorAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}
	public PannoErrorAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}
	public PannoErrorAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}
	/**
	 * Demands the stored value and writes it back, so a thunk is evaluated at most once; a value
	 * that is not a DecoratedNode fails the cast.
	 */
	public final DecoratedNode getChild_dl() {
		DecoratedNode result = (DecoratedNode)Util.demand(this.child_dl);
		this.child_dl = result;
		return result;
	}
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	/**
	 * The production has no annotations, so null returns this node unchanged and any non-null
	 * array must be empty; the copy uses the non-unique constructor.
	 */
	public final PannoErrorAttributeDef updateAnnos(final Object[] annos)
	{
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
return new PannoErrorAttributeDef(this.origin, this.child_dl, this.child_attr, this.child_e);
	}
	public String getNameOfChild(int index) {
		switch(index) {
		case 0: return "dl";
		case 1: return "attr";
		case 2: return "e";
		default: return null;
		}
	}
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0: return true;
		case 1: return true;
		case 2: return true;
		default: return false;
		}
	}
	/**
	 * Forces and caches the child, unlike getChildLazy, which hands back the stored object even if
	 * it is still a thunk; both return null for an index other than 0, 1 or 2.
	 */
	public Object getChild(int index) {
		switch(index) {
		case 0: return this.getChild_dl();
		case 1: return this.getChild_attr();
		case 2: return this.getChild_e();
		default: return null;
		}
	}
	public Object getChildLazy(int index) {
		switch(index) {
		case 0: return this.child_dl;
		case 1: return this.child_attr;
		case 2: return this.child_e;
		default: return null;
		}
	}
	public Lazy getChildDecSite(int index) {
		switch(index) {
		// Every child's decoration site lives in the forward, an errorAttributeDef whose children
		// are msg, dl, attr, e: the forward owns the decoration of all three children.
		case 0: return ((Lazy)(context -> context.forward().childDecorated(PerrorAttributeDef.i_dl))) ;
		case 1: return ((Lazy)(context -> context.forward().childDecorated(PerrorAttributeDef.i_attr))) ;
		case 2: return ((Lazy)(context -> context.forward().childDecorated(PerrorAttributeDef.i_e))) ;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Indexes straight into the shared table, so an index outside its bounds throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Takes the undecorated node from the context's forward parent instead of rebuilding one from
	 * this node's children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	/**
	 * Always true, so decoration always goes through evalForward.
	 */
	public boolean hasForward() {
		return true; 
	}
	public Node evalForward(final DecoratedNode context) {
		// Builds the forward in two calls: the first invoke gets a one-element ConsCell holding
		// the message thunk, and the factory it returns is then invoked with dl, attr and e.
		return ((NProductionStmt)new DispatchNodeFactory<>(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[]{new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// The message is evaluated only when the thunk is demanded, and errFromOrigin is given the
		// decorated attr child, lazily, along with the message text.
		return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1) , new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// Appends the name attribute of attr to the fixed sentence; for an attribute named x the
		// message reads "x is an annotation, which are supplied to productions as arguments, not
		// defined as equations."
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur) ,  new StringCatter(" is an annotation, which are supplied to productions as arguments, not defined as equations.") } , null);
		}}) ) ;
		}}), ConsCell.nil) } , null).invoke(new OriginContext(context.getNode(), null), new Object[]{ context.childDecoratedLazy(0) , context.childDecoratedLazy(1) , new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// Wraps this node's already decorated e with a new construction origin, so the forward
		// receives that decoration rather than a fresh, undecorated expression.
		return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
		}}) } , null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:386:14");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * The local getters below all index the shared local tables by key and only accept keys below
	 * num_local_attrs.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:core:annoErrorAttributeDef";
	}
	/**
	 * Runtime type information for this production, which names its nonterminal, type, child names
	 * and child types.
	 */
	static public final class Prodleton extends RTTIManager.Prodleton<PannoErrorAttributeDef> {
		public Prodleton() {
		}
		/**
		 * Checks, in order, that the requested type unifies with ProductionStmt, that exactly
		 * three child ASTs are given and that no annotations are given; each failure throws
		 * SilverError before any child is reified.
		 */
		public PannoErrorAttributeDef reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs){
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() + " production silver:compiler:definition:core:annoErrorAttributeDef AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:annoErrorAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, and Arrays.equals compares length and order, so any
			// annotation name at all is rejected.
			String[] expectedAnnotationNames = new String[] {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:annoErrorAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// dl and attr are reified as Decorated types, while e is reified as a plain Expr; a
			// failure in a child is rethrown with the production name, the child name, the child
			// count and the child's index.
			Object c_dl = null; try {c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoErrorAttributeDef", "dl", 3, 0, e);}
			Object c_attr = null; try {c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoErrorAttributeDef", "attr", 3, 1, e);}
			Object c_e = null; try {c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoErrorAttributeDef", "e", 3, 2, e);}
			// The origin records the source AST and is marked as set by reification.
			return new PannoErrorAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}
		/**
		 * Takes the first three entries of children in index order and ignores annos; an array
		 * shorter than three throws ArrayIndexOutOfBoundsException.
		 */
		public PannoErrorAttributeDef constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_dl = children[counter]; counter++;
			Object c_attr = children[counter]; counter++;
			Object c_e = children[counter]; counter++;
			counter = 0;
			return new PannoErrorAttributeDef(c_dl, c_attr, c_e);
		}
		public String getName() {
			return "silver:compiler:definition:core:annoErrorAttributeDef";
		}
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		/**
		 * Textual form of the same curried type that Factory.getType builds.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PannoErrorAttributeDef.occurs_inh;
		}
		public String[] getChildNames() {
			return PannoErrorAttributeDef.childNames;
		}
		public String[] getChildTypes() {
			return PannoErrorAttributeDef.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PannoErrorAttributeDef.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PannoErrorAttributeDef> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PannoErrorAttributeDef> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}
		/**
		 * Builds a unique-invocation node with a new construction origin from originCtx and
		 * ignores annotations.
		 */
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PannoErrorAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// The three argument types are applied one at a time to a three-argument function
			// type, and ProductionStmt is applied last as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:annoErrorAttributeDef";
		}
	}
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * only this node.
	 */
	public NProductionStmt duplicate(final Node redex, final ConsCell duplicatorNotes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, duplicatorNotes, true, duplicatorNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, duplicatorNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// dl and attr are shared as they stand, while e is forced and duplicated recursively with
		// a null redex, so the copy has its own expression tree.
		return new PannoErrorAttributeDef(oi, isUnique, child_dl, child_attr, getChild_e().duplicate((Node)null, duplicatorNotes));
	}
	/**
	 * Keeps every child field as it is, including any thunk not yet forced, and changes only the
	 * origin.
	 */
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PannoErrorAttributeDef(oi, isUnique, child_dl, child_attr, child_e);
	}
	public final TypeRep getType(){
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	static void initProductionAttributeDefinitions() {}
}
