/*
 * Defines a production-statement node for a definition written with '=' on a monoid collection
 * attribute. The node computes nothing of its own and forwards to an error-attribute-definition
 * node that carries one error message. Its three children, dl, attr and e, are stored as possibly
 * unevaluated objects, and their getters force and then cache them. evalForward builds the forward
 * from PerrorAttributeDef's factory, first giving it a one-element message list and then the
 * decorated dl and attr and a wrapped e; getChildDecSite also routes through the forward.
 * Prodleton rebuilds the node from an AST with type and arity checks, and Factory builds it from a
 * child array.
 */
package silver.compiler.extension.autoattr;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PmonoidErrorRegularAttributeDef extends NProductionStmt {
	/**
	 * Child indices used by getChild, getChildLazy and getNameOfChild: dl is 0, attr is 1 and e is
	 * 2.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	public static final String [] childNames = {"dl", "attr", "e"};
	/**
	 * Only e has a recorded type name here; the decorated DefLHS and QNameAttrOccur types of dl
	 * and attr appear in getTypeUnparse and Factory.getType instead.
	 */
	public static final String [] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
	public static final int
		num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_monoidErrorRegularAttributeDef;
	public static final String [] occurs_local = new String [num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are unqualified, so they resolve through the inherited
	 * NProductionStmt members.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, and the static block sizes each row from that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean [] localDecorable = new boolean [num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean [] localIsForward = new boolean [num_local_attrs];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Row sizes follow the child types DefLHS, QNameAttrOccur and Expr, in child-index order.
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}
	
	/** Initialize attribute definitions specific to this production */
	static void initProductionAttributeDefinitions() {
	}
	private Object child_dl;
	private Object child_attr;
	/**
	 * Children are held as Object so they may be thunks, and the constructor stores them without
	 * forcing anything.
	 */
	private Object child_e;public PmonoidErrorRegularAttributeDef(final NOriginInfo origin, final boolean isUnique, final Object p_dl, final Object p_attr, final Object p_e) {
		super(origin, isUnique);
		child_dl = p_dl;
		child_attr = p_attr;
		child_e = p_e;
	}
	/**
	 * This constructor keeps the origin and defaults isUnique to false.
	 */
	public PmonoidErrorRegularAttributeDef(final NOriginInfo origin, final Object p_dl, final Object p_attr, final Object p_e) {
		this(origin, false, p_dl, p_attr, p_e);
	}
	/**
	 * This constructor keeps isUnique and passes a null origin.
	 */
	public PmonoidErrorRegularAttributeDef(final boolean isUnique, final Object p_dl, final Object p_attr, final Object p_e) {
		this((NOriginInfo)null, isUnique, p_dl, p_attr, p_e);
	}
	public PmonoidErrorRegularAttributeDef(final Object p_dl, final Object p_attr, final Object p_e) {
		this((NOriginInfo)null, p_dl, p_attr, p_e);
	}
	
	public final DecoratedNode getChild_dl() {
		// Util.demand forces a thunk. Writing the result back means later calls skip the
		// evaluation. The cast throws if the forced value is not a DecoratedNode.
		DecoratedNode result = (DecoratedNode)Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	public final NExpr getChild_e() {
		// Unlike dl and attr, e is held as an undecorated NExpr.
		NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	@Override
	public final PmonoidErrorRegularAttributeDef updateAnnos(final Object[] newAnnotationValues) {
		// With assertions enabled, calling this on a unique node fails.
		assert (!isUnique);
		// A null array means the annotations are unchanged, so the same node is returned.
		if (newAnnotationValues == null) {
			return this;
		} else {
			// The production has no annotations, so only an empty array is expected. The copy
			// shares the children as they stand, possibly still thunks, and its isUnique falls
			// back to false through the four-argument constructor.
			assert (newAnnotationValues.length == 0);
			PmonoidErrorRegularAttributeDef newNode = new PmonoidErrorRegularAttributeDef(origin, child_dl, child_attr, child_e);
			return newNode;
		}
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "dl";
			case 1: return "attr";
			case 2: return "e";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			// getChild forces and caches each child, while getChildLazy returns the stored object
			// untouched.
			case 0: return this.getChild_dl();
			case 1: return this.getChild_attr();
			case 2: return this.getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_dl;
			case 1: return this.child_attr;
			case 2: return this.child_e;
			default: return null;
		}
	}
	
	/**
	 * Every child is decorated at the forward's matching child, so a child's decoration site is
	 * the forward's child one index further on; this relies on the forward keeping dl, attr and e
	 * in positions 1, 2 and 3, after msg.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			// Each case asks the forward for its decorated child at the index constant
			// PerrorAttributeDef declares under the same name, so renumbering those constants
			// moves where these children are decorated.
			case 0: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_dl);
				}
			};
			case 1: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_attr);
				}
			};
			case 2: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_e);
				}
			};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Fixed at three, matching childNames and the switch cases above.
		return 3;
	}
	
	@Override
	public Lazy getSynthesized(final int key) {
		// There is no bounds check, so a key outside the array throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[key];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating delegates to the node given by context.getForwardParent() rather than
		// rebuilding this production from its own children.
		return context.getForwardParent().undecorate();
	}
	
	@Override
	public boolean hasForward() {
		// Every instance forwards, so evalForward is always consulted.
		return true;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The dispatch factory is invoked twice. The first call passes a ConsCell list whose one
		// element is a thunk for the error message, ending in nil. The second passes dl and attr
		// as lazy decorated children and e wrapped. The result is then duplicated for forwarding
		// with this node as the redex.
		return
			(Node) (Object) (new DispatchNodeFactory<NProductionStmt>(PerrorAttributeDef.factory, 3)).
					invoke(new OriginContext(context.getNode(), null), new Object[] {(Object) (ConsCell) new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						
						@Override
						public final Object eval() {
							// PerrFromOrigin builds the error from this node's origin and a lazily
							// built string made of right-nested appends. If dl unparses to "top"
							// and attr to "errs", the message reads "top.errs is a monoid
							// collection attribute, and you must use ':=' or '<-', not '='." None
							// of it is computed until the message is demanded.
							return (PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),context,new Thunk<Object>(new Thunk.Evaluable<Object>() {
								
								@Override
								public final Object eval() {
									// The unparse attribute is read lazily from decorated child 0
									// (dl), and the next level appends "." and then the unparse of
									// child 1 (attr) and the fixed text.
									return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[] {(Object) (Object)  context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),(Object) (Object)  new Thunk<Object>(new Thunk.Evaluable<Object>() {
										
										@Override
										public final Object eval() {
											return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[] {(Object) (Object)  new StringCatter("."),(Object) (Object)  new Thunk<Object>(new Thunk.Evaluable<Object>() {
												
												@Override
												public final Object eval() {
													return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[] {(Object) (Object)  context.childDecoratedSynthesizedLazy(1,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),(Object) (Object)  new StringCatter(" is a monoid collection attribute, and you must use ':=' or '<-', not '='.")}, null);
												}
											})}, null);
										}
									})}, null);
								}
							})));
						}
					}), (ConsCell) ConsCell.nil)}, null).
					invoke(new OriginContext(context.getNode(), null), new Object[] {(Object) (Object)  context.childDecoratedLazy(0),(Object) (Object)  context.childDecoratedLazy(1),(Object) (Object)  new Thunk<Object>(new Thunk.Evaluable<Object>() {
						
						@Override
						public final Object eval() {
							// The forward does not receive e bare. It receives a
							// DecorationSiteWrapper around this node's decorated child 2, under a
							// new construction origin, which ties the forward's e to the
							// decoration made here.
							return (new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(2)));
						}
					})}, null).
					duplicateForForwarding(context.getNode(), "Monoid.sv:159:14");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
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
		// This is the same name that Prodleton.getName and Factory.toString return.
		return "silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef";
	}
	
	@Override
	public NProductionStmt duplicate(final Node n, final ConsCell origins) {
		NOriginInfo oi;
		// When a redex node n is given, the origin records both this node and n. Otherwise it
		// records only this node, and both cases use the same origins list.
		if (n != null) {
			oi = new PoriginAndRedexOriginInfo(this, n, origins, Boolean.valueOf(true), origins, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), origins, OriginsUtil.SET_AT_NEW_OIT);
		}
		PmonoidErrorRegularAttributeDef dupped;
		// dl and attr are passed through unchanged and possibly unforced, while e is forced and
		// duplicated with no redex and the same origins.
		dupped = new PmonoidErrorRegularAttributeDef(oi, isUnique, child_dl, child_attr, this.getChild_e().duplicate(null,origins));
		return dupped;
	}
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		PmonoidErrorRegularAttributeDef newNode;
		// Only the origin changes. The children are shared as they stand, without forcing.
		newNode = new PmonoidErrorRegularAttributeDef(oi, isUnique, child_dl, child_attr, child_e);
		return newNode;
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<PmonoidErrorRegularAttributeDef> {
		@Override
		public PmonoidErrorRegularAttributeDef reify(NAST origAST, final ConsCell rules, TypeRep resultType, NAST[] childASTs,
				String[] annotationNames, NAST[] annotationASTs) {
			// The result type is checked before any child is reified, so a mismatch fails without
			// touching childASTs.
			assert (annotationNames.length == annotationASTs.length);
			// First check the constructor reifies to the result type we expect
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
					givenType.toString() + " production silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef AST.");
			}
			// The child count must be exactly three.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef expected 3 child(ren), but got " +
					childASTs.length + ".");
			}
			String [] expectedAnnotationNames = {};
			// Only an empty annotation-name array passes.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
			}
			// The children are reified in order dl, attr, e. A failure is rethrown as
			// ChildReifyTraceException naming the child, the count 3 and its index, so later
			// children are not attempted.
			Object p_dl = null;
			Object p_attr;
			try {
				// dl and attr are reified as decorated types and e as a plain Expr, matching the
				// field types the getters cast to.
				p_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
				p_attr = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef", "dl", 3, 0, e);
			}
			Object p_e;
			try {
				p_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
				p_e = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef", "attr", 3, 1, e);
			}
			try {
				p_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef", "e", 3, 2, e);
			}
			// The origin is built from the source AST and rules and marked as set by reification.
			final PmonoidErrorRegularAttributeDef result = new PmonoidErrorRegularAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), p_dl, p_attr, p_e);
			
			return result;
		}
		@Override
		public PmonoidErrorRegularAttributeDef constructDirect(final Object[] children, final Object[] annotations) {
			// The first three entries of children are taken in order. Annotations are ignored, and
			// the node gets a null origin and isUnique false.
			int counter = 0;
			Object p_dl = children[counter];
			counter++;
			Object p_attr = children[counter];
			counter++;
			Object p_e = children[counter];
			counter++;
			counter = 0;
			return new PmonoidErrorRegularAttributeDef(p_dl, p_attr, p_e);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef";
		}
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String [] getOccursInh() {
			// occurs_inh is not declared in this class and resolves through the inherited
			// NProductionStmt members.
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	/**
	 * A single shared instance, which getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PmonoidErrorRegularAttributeDef> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PmonoidErrorRegularAttributeDef> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Factory-built nodes are marked unique and get a new construction origin from
			// originCtx. The children are taken from positions 0 to 2, and annotations are
			// ignored.
			return new PmonoidErrorRegularAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried type is a three-argument function applied in turn to decorated DefLHS,
			// decorated QNameAttrOccur and Expr, giving ProductionStmt. The empty name array means
			// there are no annotation parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef";
		}
	}
	
}
