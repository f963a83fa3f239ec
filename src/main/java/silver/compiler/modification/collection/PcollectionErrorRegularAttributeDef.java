/*
 * Defines a tree node that stands for an ordinary '=' definition given to a collection attribute,
 * so that the definition becomes a compile error. It holds three children: an already-decorated
 * left-hand side, an already-decorated attribute reference and an undecorated expression. The node
 * has no equations of its own and always forwards to an errorAttributeDef. That node receives a
 * one-element error list naming the attribute, and the same three children; evalForward builds it
 * and getChildDecSite points back into it. The static tables are shared by every instance, and
 * Factory and Prodleton are the two routes by which instances are built at run time.
 */
package silver.compiler.modification.collection;

import common.Node;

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

public final class PcollectionErrorRegularAttributeDef extends NProductionStmt {

	/**
	 * Child positions used by getChild, getChildLazy and the per-child tables; they must agree
	 * with childNames and with the order of the constructor arguments.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	public static final String[] childNames = { "dl", "attr", "e" };
	/**
	 * Only e carries a nonterminal name; the two decorated children have null entries here.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr" };

	/**
	 * The local-attribute count comes from the package Init, so occurs_local and every per-local
	 * array below share one length.
	 */
	public static final int num_local_attrs = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_collectionErrorRegularAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Like the other static tables, this array belongs to the production, not to any instance, so
	 * every node of this kind reads the same entries.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child; the static block sizes each inner array by the
	 * inherited-attribute count of that child's nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		childInheritedAttributes[0] = new common.Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	/**
	 * The value -1 is stored for each of the three children.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];		public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	// Constructor
	public PcollectionErrorRegularAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		// Children are stored unevaluated and may be thunks; the getters below force them on first
		// access.
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;

	}
	/**
	 * The shorter constructors fill in the defaults: isUniqueInvocation is false and origin is
	 * null.
	 */
	public PcollectionErrorRegularAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}
	public PcollectionErrorRegularAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}
	public PcollectionErrorRegularAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}

	private Object child_dl;
	public final common.DecoratedNode getChild_dl() {
		// demand forces a possible thunk, and the result is written back into the field so later
		// calls skip the evaluation.
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	private Object child_attr;
	public final common.DecoratedNode getChild_attr() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	private Object child_e;
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final PcollectionErrorRegularAttributeDef updateAnnos(final Object[] annos) {
		// The production declares no annotations, so a null array returns this unchanged and any
		// other array must be empty. The copy is built through the four-argument constructor, so
		// it is not unique.
		assert(!isUnique);
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
		}
		return new PcollectionErrorRegularAttributeDef(origin, child_dl, child_attr, child_e);
	}

	@Override
	public final String getNameOfChild(final int i) {
		switch (i) {
			case 0 : return "dl";
			case 1 : return "attr";
			case 2 : return "e";
			default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int i) {
		switch (i) {
			// All three children report as decorable, including dl and attr, which arrive already
			// decorated.
			case 0 : return true;
			case 1 : return true;
			case 2 : return true;
			default: return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		switch (i) {
			case 0 : return this.getChild_dl();
			case 1 : return this.getChild_attr();
			case 2 : return this.getChild_e();
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch (i) {
			// This returns the raw field, which may still be an unforced thunk, unlike getChild,
			// which forces and caches it.
			case 0 : return this.child_dl;
			case 1 : return this.child_attr;
			case 2 : return this.child_e;
			default: return null;
		}
	}
	@Override
	public final common.Lazy getChildDecSite(final int i) {
		switch(i) {
			// Each child's decoration site is the forward's child one index further on, as
			// errorAttributeDef's children are msg, dl, attr, e.
			case 0 : return context -> context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_dl);
			case 1 : return context -> context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_attr);
			case 2 : return context -> context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_e);
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public final common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public final Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating goes through the forward parent rather than rebuilding this node from its
		// own children.
		return context.getForwardParent().undecorate();
	}
	@Override
	public final boolean hasForward() {
		return true;
	}
	@Override
	public final Node evalForward(final common.DecoratedNode context) {
		// The errorAttributeDef factory is applied in two steps: the first invoke supplies only
		// the error list, and the function it returns is invoked with dl, attr and e.
		return ((NProductionStmt) (new common.DispatchNodeFactory<>(PerrorAttributeDef.factory, 3)).invoke(new common.OriginContext(context.getNode(), null),
			new Object[] {
				new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// The single error is created by errFromOrigin, so it takes its position from
					// this node's origin.
					return (PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						// The message is built by nested appends: unparse(dl) ++ ("." ++
						// (unparse(attr) ++ text)). For example, with dl unparsing to "top" and
						// attr to "errs", it reads "top.errs is a collection attribute, and you
						// must use ':=' or '<-', not '='."
						return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
						context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
						new common.StringCatter("."),
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
						context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
						new common.StringCatter(" is a collection attribute, and you must use ':=' or '<-', not '='.")}, null); }})}, null); }})}, null); }})));
				}}), common.ConsCell.nil)}, null).invoke(new common.OriginContext(context.getNode(), null),
				new Object[] {
				context.childDecoratedLazy(0),
				context.childDecoratedLazy(1),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// The forward's e is a decoration-site wrapper around this node's decorated
					// child 2, while dl and attr are passed as the decorated children already
					// held. duplicateForForwarding then copies the built node against this one.
					return (new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2))); }})}, null)).duplicateForForwarding(context.getNode(), "Collection.sv:289:14");
	}
	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		// The forward's inherited equations live in one static array shared by all instances.
		return forwardInheritedAttributes;
	}
	@Override
	public final boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public final boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public final common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public final common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:compiler:modification:collection:collectionErrorRegularAttributeDef";
	}
	@Override
	public final NProductionStmt duplicate(common.Node redex, common.ConsCell notes) {
// With a redex, the copy's origin records both this node and the redex. Without one, it records
// only this node, and in both cases it carries the given notes.
final NOriginInfo oi;
		if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, ((Boolean)true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
		oi= new PoriginOriginInfo(this, ((Boolean)true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// dl and attr are passed through unchanged, possibly still unforced. Only e is forced and
		// deep-duplicated, with a null redex and the same notes.
		return new PcollectionErrorRegularAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
	}

	@Override
	public final NProductionStmt updateOriginInfo(NOriginInfo oi) {
		// This keeps the children and the uniqueness flag exactly as stored and replaces only the
		// origin.
		return new PcollectionErrorRegularAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.child_e);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * This is empty because the production has no attribute equations of its own to register.
	 */
	static void initProductionAttributeDefinitions() {

	}

	public static final class Factory extends common.NodeFactory<NProductionStmt> {

		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The annotations argument is ignored. Every node made here is unique and takes its
			// origin from the calling context.
			return new PcollectionErrorRegularAttributeDef(originCtx.makeNewConstructionOrigin(((Boolean)true)), ((Boolean)true), children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// This is the curried type Decorated DefLHS -> Decorated QNameAttrOccur -> Expr ->
			// ProductionStmt, nested one AppTypeRep per argument and matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep((new common.FunctionTypeRep(3, new String[] { })), (new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")))), (new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")))), (new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), (new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:collectionErrorRegularAttributeDef";
		}

	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PcollectionErrorRegularAttributeDef> {

		@Override
		public PcollectionErrorRegularAttributeDef reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Unification fails whenever the caller expects something other than a ProductionStmt,
			// and the mismatch is reported before any child is read.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:modification:collection:collectionErrorRegularAttributeDef" + " AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:modification:collection:collectionErrorRegularAttributeDef" + " expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Because the expected name list is empty, any annotation at all makes this fail.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:modification:collection:collectionErrorRegularAttributeDef" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_dl = null;
			try {
c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Each failure is rewrapped with the child's name, the child count of 3 and its
				// index, so a nested error shows which child broke.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionErrorRegularAttributeDef", "dl", 3, 0, e);
			}

			Object c_attr = null;
			try {
c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionErrorRegularAttributeDef", "attr", 3, 1, e);
			}

			Object c_e = null;
			try {
// Unlike the first two children, e is reified as a plain Expr, not a decorated type.
c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionErrorRegularAttributeDef", "e", 3, 2, e);
			}

			return new PcollectionErrorRegularAttributeDef(new PoriginOriginInfo(origAST, ((Boolean)true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}

		public final PcollectionErrorRegularAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read by position in the order dl, attr, e. The annos argument is
			// ignored, and the node is built without origin and not unique.
			final Object c_dl = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;

			counter = 0;
			return new PcollectionErrorRegularAttributeDef(c_dl, c_attr, c_e);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:collection:collectionErrorRegularAttributeDef";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			// Every production of this nonterminal shares the ProductionStmt nonterminal's own
			// descriptor.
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
	/**
	 * A single Prodleton instance is shared by all nodes and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PcollectionErrorRegularAttributeDef> prodleton = (new Prodleton());

	@Override
		public final common.RTTIManager.Prodleton<PcollectionErrorRegularAttributeDef> getProdleton() {
		return prodleton;
	}

	/**
	 * The shared factory, used in the same way evalForward uses the errorAttributeDef factory, to
	 * build nodes from a child array.
	 */
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
}
