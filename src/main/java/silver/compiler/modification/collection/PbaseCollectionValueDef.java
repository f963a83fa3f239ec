/*
 * Represents a ProductionStmt with two children, a decorated QName val and an Expr e, that defines
 * only unparse itself and hands every other question to the localValueDef node built in
 * evalForward. Children are held as plain Objects, possibly thunks, and are forced and cached the
 * first time an accessor reads them. Attribute equations live in static tables shared by all
 * instances and indexed by attribute number. initProductionAttributeDefinitions fills the unparse
 * slot, so it has to run before unparse is demanded. Prodleton rebuilds a node from reflected
 * ASTs, and Factory builds one during normal invocation.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import common.Thunk;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production statement that gives the base value of a collection local. It has no equations of its own
 * beyond unparse and forwards to a localValueDef built from the same two children.
 */
public final class PbaseCollectionValueDef extends silver.compiler.definition.core.NProductionStmt {

	/**
	 * Stores both children unevaluated; either may be a thunk that getChild_val or getChild_e
	 * forces later. The isUnique flag and the origin go to the superclass.
	 */
	public PbaseCollectionValueDef(final NOriginInfo origin, final boolean isUnique, final Object val__, final Object e__) {
		super(origin, isUnique);
		child_val = val__;
		child_e = e__;
	}
	/**
	 * The shorter constructors default isUnique to false and origin to null, so the two-argument
	 * form yields a non-unique node with no origin info.
	 */
	public PbaseCollectionValueDef(final NOriginInfo origin, final Object val__, final Object e__) {
		this(origin, false, val__, e__);
	}
	public PbaseCollectionValueDef(final boolean isUnique, final Object val__, final Object e__) {
		this(null, isUnique, val__, e__);
	}
	public PbaseCollectionValueDef(final Object val__, final Object e__) {
		this(null, val__, e__);
	}

	/**
	 * Position of val in the child arrays and in childDecorated calls; i_e is 1.
	 */
	public static final int i_val = 0;
	private Object child_val;
	public final DecoratedNode getChild_val() {
		// Util.demand forces a stored thunk, and writing the result back means later calls skip
		// evaluation. The cast expects a DecoratedNode because val is typed Decorated QName.
		final DecoratedNode undecorated = (DecoratedNode)Util.demand(child_val);
		child_val = undecorated;
		return undecorated;
	}
	public static final int i_e = 1;
	private Object child_e;
	public final silver.compiler.definition.core.NExpr getChild_e() {
		// Same force-and-cache pattern as getChild_val, casting to NExpr instead.
		final silver.compiler.definition.core.NExpr undecorated = (silver.compiler.definition.core.NExpr)Util.demand(child_e);
		child_e = undecorated;
		return undecorated;
	}

	@Override
	public final PbaseCollectionValueDef updateAnnos(final Object[] newAnnos) {
		// Only non-unique nodes may be re-annotated. A null array returns this node unchanged.
		// Otherwise the array must be empty, since the production has no annotations, and a copy
		// is built through the constructor that sets isUnique to false.
		assert !isUnique;
		if (newAnnos == null)
			return this;
		assert newAnnos.length == 0;
		return new PbaseCollectionValueDef(origin, child_val, child_e);
	}
	

	/**
	 * Indices 0 and 1 map to val and e. Any other index gives null here, false in isChildDecorable
	 * and null in getChild.
	 */
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "val";
			case 1: return "e";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_val();
			case 1: return this.getChild_e();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the stored child without forcing it, so a thunk is handed back as
	 * is.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_val;
			case 1: return child_e;
			default: return null;
		}
	}

	/**
	 * One entry per child, and both are -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };

	/**
	 * Each child's decoration site is the child at the same index on the forward. This lines up
	 * because evalForward passes val as the localValueDef's first child and wraps e as its second.
	 * Changing that order would make these sites point at the wrong child.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			case 0: return new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0);
				}
			};
			case 1: return new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(1);
				}
			};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * The undecorated form is obtained from context's forward parent rather than from this node.
	 */
	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		// The forward is a unique localValueDef. Its first child is the lazy decorated val. Its
		// second is a thunk that wraps this node's already decorated e in a DecorationSiteWrapper,
		// so e keeps the decoration made here and is not rebuilt by the forward.
		// duplicateForForwarding ties the result to this node and carries the source position
		// text.
		return (common.Node)
				new silver.compiler.definition.core.PlocalValueDef(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						true,
						context.childDecoratedLazy(silver.compiler.modification.collection.PbaseCollectionValueDef.i_val),
						new Thunk(new Thunk.Evaluable<Object>() {
							// Runs only when the forward demands its expression child, so e is not
							// decorated before that point.
							@Override public final Object eval() {
								return         	new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(silver.compiler.modification.collection.PbaseCollectionValueDef.i_e));
							}
						}))		.duplicateForForwarding(context.getNode(),"Collection.sv:266:14"); //We set that this is a forward AST node here.
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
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
	public String getName() {
		return "silver:compiler:modification:collection:baseCollectionValueDef";
	}

	/**
	 * When a redex is given, the origin info records both this node and the redex; otherwise it
	 * records only this node. val is passed on unchanged because it refers to a decorated node,
	 * while e is duplicated recursively with no redex and the same notes.
	 */
	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex,                   notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.modification.collection.PbaseCollectionValueDef(oi, this.isUnique, this.child_val,
				this.getChild_e().duplicate(null, notes));
	}

	/**
	 * Keeps both children exactly as stored, possibly unforced, and only swaps the origin info.
	 */
	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new silver.compiler.modification.collection.PbaseCollectionValueDef(oi, this.isUnique, this.child_val,
				this.child_e);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	public static final String[] childNames = { "val", "e" };
	public static final String[] childTypes = { null, "silver:compiler:definition:core:Expr" };
	/**
	 * The number of locals comes from Init, and every local table below is sized by it; with zero
	 * locals they are all empty arrays.
	 */
	public static final int num_local_attrs = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_baseCollectionValueDef;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs come from the superclass, so these tables cover every
	 * attribute of ProductionStmt.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child; the inner arrays are sized in the static block
	 * below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	static {
		// val's inherited table is sized by QName's inherited attribute count and e's by Expr's,
		// matching each child's nonterminal.
		childInheritedAttributes[i_val] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Only the unparse slot of synthesizedAttributes is assigned here; the other slots are left as
	 * they are.
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a tab, then the name, then " := ", then the expression, then ";". For
				// example, with name x and expression y the result is "\tx := y;". Each tail is a
				// thunk, so child unparses are demanded only when the string is forced.
				return (Object)
						new silver.core.Isilver_core_Semigroup_String().getMember_append()
								.invoke(new OriginContext(context.getNode(), null),
										new Object[] {
												new StringCatter("\t"),
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													@Override public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append()
																.invoke(new OriginContext(context.getNode(), null),
																		new Object[] {
																				context.childDecoratedSynthesizedLazy(silver.compiler.modification.collection.PbaseCollectionValueDef.i_val, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
																				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					@Override public final Object eval() {
																						return new silver.core.Isilver_core_Semigroup_String().getMember_append()
																								.invoke(new OriginContext(context.getNode(), null),
																										new Object[] {
																												new StringCatter(" := "),
																												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																													@Override public final Object eval() {
																														return new silver.core.Isilver_core_Semigroup_String().getMember_append()
																																.invoke(new OriginContext(context.getNode(), null),
																																		new Object[] {
																																				context.childDecoratedSynthesizedLazy(silver.compiler.modification.collection.PbaseCollectionValueDef.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
																																				new StringCatter(";")
																																		}, null);
																													}
																												})}, null);
																					}
																				})}, null);
													}
												})}, null);
			}
		};
	}
	/**
	 * Runtime type entry that lets reflection rebuild this production from ASTs and report its
	 * signature.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PbaseCollectionValueDef> {
		@Override
		public PbaseCollectionValueDef reify(final NAST origAST, final ConsCell rules, final common.TypeRep _resultType, final NAST[] _childASTs, final String[] _annotationNames, final NAST[] _annotationASTs) {
			// Checks run in order: the requested type must unify with ProductionStmt, there must
			// be exactly two child ASTs, and there must be no annotations. Each failure throws a
			// SilverError naming the production.
			assert(_annotationNames.length == _annotationASTs.length);
			final common.TypeRep _prodResultType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(_resultType, _prodResultType))
				throw new common.exceptions.SilverError("reify is constructing " + _resultType.toString() + ", but found " + _prodResultType.toString() + " production silver:compiler:modification:collection:baseCollectionValueDef AST.");
			if (_childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:baseCollectionValueDef expected 2 child(ren), but got " + _childASTs.length + ".");
			final String[] _expectedAnnotationNames = {};
			if (!Arrays.equals(_annotationNames, _expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:baseCollectionValueDef expected " + Util.namesToString(_expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(_annotationNames, "none") + ".");
			Object val__;
			// val is reified as Decorated QName. A failure is wrapped with the production name,
			// child name, child count 2 and index 0; e below uses index 1.
			try {
				val__ = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), _childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:baseCollectionValueDef", "val", 2, 0, e);
			}
			Object e__;
			try {
				e__ =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), _childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:baseCollectionValueDef", "e", 2, 1, e);
			}
			// The rebuilt node is non-unique, and its origin records the source AST and rules with
			// the reification origin type.
			return new PbaseCollectionValueDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), val__, e__);
		}
		@Override
		public PbaseCollectionValueDef constructDirect(final Object[] _children, final Object[] _annotations) {
			// Reads children 0 and 1 in order. Annotations are ignored, and the node gets no
			// origin info and is non-unique.
			int _counter = 0;
			final Object val__ = _children[_counter];
			_counter += 1;
			final Object e__ = _children[_counter];
			_counter += 1;
			_counter = 0;
			return new PbaseCollectionValueDef(val__, e__);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:collection:baseCollectionValueDef";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:QName with {} silver:compiler:definition:core:Expr)";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns occurs_inh, which is not declared in this class.
		 */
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final common.RTTIManager.Prodleton<PbaseCollectionValueDef> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PbaseCollectionValueDef> getProdleton() {
		return prodleton;
	}
	/**
	 * Used for ordinary calls of the production.
	 */
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
	// Factory for normal production invocation, 2 child(ren) and 0 annotation(s)
	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext origin, final Object[] _children, final Object[] _annotations) {
			// Unlike constructDirect, builds a unique node with an origin taken from the calling
			// context.
			return new PbaseCollectionValueDef(origin.makeNewConstructionOrigin(true), true, _children[0], _children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nested AppTypeRep applies a two-parameter function type with no named parameters
			// to Decorated QName and Expr, giving ProductionStmt.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {
					}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:baseCollectionValueDef";
		}
	}
}
