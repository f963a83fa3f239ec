/*
 * Represents a declaration of the form "propagate attrs on nts excluding ps;" as a tree node with
 * seven children: four keyword and punctuation tokens, and three name lists. The node does not
 * carry the declaration's meaning itself. hasForward returns true, and evalForward rewrites the
 * node into a PpropagateOnNTListDcl that is built around the already-decorated list children. The
 * equations it does define live in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills them: the unparse string, the environment passed down
 * to each list child, and the production-list errors added to the errors collection. Children are
 * stored as possibly lazy objects and are forced on first access, while Prodleton and Factory
 * build instances from ASTs or from plain child arrays.
 */
package silver.compiler.extension.autoattr;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NNameList;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Each instance holds only its seven children and its origin data; all equations sit in the static
 * arrays below, which are indexed by attribute number.
 */
public final class PpropagateOnNTListExcludingDcl_c extends NAGDcl {
	/**
	 * Child positions follow source order, so the tokens sit at even indices 0, 2, 4 and 6 and the
	 * three name lists at odd indices 1, 3 and 5; every index-based switch in this class relies on
	 * that layout.
	 */
	public static final int i__G_6 = 0;
	public static final int i_attrs = 1;
	public static final int i__G_4 = 2;
	public static final int i_nts = 3;
	public static final int i__G_2 = 4;
	public static final int i_ps = 5;
	public static final int i__G_0 = 6;
	public static final String[] childNames = {"_G_6", "attrs", "_G_4", "nts", "_G_2", "ps", "_G_0"};
	/**
	 * Token children have a null entry here because they are terminals rather than nonterminal
	 * trees, so no nonterminal type name applies.
	 */
	public static final String[] childTypes = {null, "silver:compiler:extension:autoattr:AttrNameList", null, "silver:compiler:definition:core:NameList", null, "silver:compiler:extension:autoattr:ProdNameList", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListExcludingDcl_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The array is sized by the number of synthesized attributes on the parent nonterminal. Slots
	 * without an equation stay null, and getSynthesized returns that null as-is.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Seven rows, one per child, but the static block below allocates rows only for the list
	 * children 1, 3 and 5; rows 0, 2, 4 and 6 stay null because tokens take no inherited
	 * attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for every child means no child's inherited context is tied to a type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal, so the
		// equations installed later can index it by that nonterminal's attribute numbers.
		childInheritedAttributes[1] = new common.Lazy[NAttrNameList.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NNameList.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[NProdNameList.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and
	 * the matching getter overwrites it with the forced value.
	 */
	private Object child_propagate;
	private Object child_attrs;
	private Object child_on;
	private Object child_nts;
	private Object child_excluding;
	private Object child_ps;
	private Object child_semi;
	/**
	 * Main constructor; the other three overloads all delegate here, defaulting the origin to null
	 * and isUnique to false when those are omitted.
	 */
	public PpropagateOnNTListExcludingDcl_c(final NOriginInfo _origin, final boolean _isUnique, final Object c_propagate, final Object c_attrs, final Object c_on, final Object c_nts, final Object c_excluding, final Object c_ps, final Object c_semi) {
		super(_origin, _isUnique);
		this.child_propagate = c_propagate;
		this.child_attrs = c_attrs;
		this.child_on = c_on;
		this.child_nts = c_nts;
		this.child_excluding = c_excluding;
		this.child_ps = c_ps;
		this.child_semi = c_semi;
	}
	public PpropagateOnNTListExcludingDcl_c(final NOriginInfo _origin, final Object c_propagate, final Object c_attrs, final Object c_on, final Object c_nts, final Object c_excluding, final Object c_ps, final Object c_semi) {
		this(_origin, false, c_propagate, c_attrs, c_on, c_nts, c_excluding, c_ps, c_semi);
	}
	public PpropagateOnNTListExcludingDcl_c(final boolean _isUnique, final Object c_propagate, final Object c_attrs, final Object c_on, final Object c_nts, final Object c_excluding, final Object c_ps, final Object c_semi) {
		this(null, _isUnique, c_propagate, c_attrs, c_on, c_nts, c_excluding, c_ps, c_semi);
	}
	public PpropagateOnNTListExcludingDcl_c(final Object c_propagate, final Object c_attrs, final Object c_on, final Object c_nts, final Object c_excluding, final Object c_ps, final Object c_semi) {
		this(null, c_propagate, c_attrs, c_on, c_nts, c_excluding, c_ps, c_semi);
	}
	/**
	 * common.Util.demand forces a lazy child, and storing the result back means the thunk is
	 * evaluated at most once per instance. The cast fails with ClassCastException if the child is
	 * not the expected token type.
	 */
	public final silver.compiler.extension.autoattr.TPropagate_kwd getChild__G_6() {
		final silver.compiler.extension.autoattr.TPropagate_kwd result = (silver.compiler.extension.autoattr.TPropagate_kwd) common.Util.demand(child_propagate);
		child_propagate = result;
		return result;
	}
	public final silver.compiler.extension.autoattr.NAttrNameList getChild_attrs() {
		final silver.compiler.extension.autoattr.NAttrNameList result = (silver.compiler.extension.autoattr.NAttrNameList) common.Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}
	public final silver.compiler.definition.core.TOn_kwd getChild__G_4() {
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) common.Util.demand(child_on);
		child_on = result;
		return result;
	}
	public final silver.compiler.definition.core.NNameList getChild_nts() {
		final silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList) common.Util.demand(child_nts);
		child_nts = result;
		return result;
	}
	public final silver.compiler.extension.autoattr.TExcluding_kwd getChild__G_2() {
		final silver.compiler.extension.autoattr.TExcluding_kwd result = (silver.compiler.extension.autoattr.TExcluding_kwd) common.Util.demand(child_excluding);
		child_excluding = result;
		return result;
	}
	public final silver.compiler.extension.autoattr.NProdNameList getChild_ps() {
		final silver.compiler.extension.autoattr.NProdNameList result = (silver.compiler.extension.autoattr.NProdNameList) common.Util.demand(child_ps);
		child_ps = result;
		return result;
	}
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	/**
	 * Only an empty or null annotation list is accepted, because the production declares no
	 * annotations. A null array returns this node unchanged, while an empty array yields a copy
	 * with the same children and origin, built through a constructor that sets isUnique to false.
	 */
	public final PpropagateOnNTListExcludingDcl_c updateAnnos(final Object[] annos) {
		assert(!isUnique);
		assert(annos == null || annos.length == 0);
		if (annos == null) { return this; }
		return new PpropagateOnNTListExcludingDcl_c(origin, child_propagate, child_attrs, child_on, child_nts, child_excluding, child_ps, child_semi);
	}
	/**
	 * Index names match childNames; any index outside 0..6 returns null instead of throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "_G_6";
		case 1:
			return "attrs";
		case 2:
			return "_G_4";
		case 3:
			return "nts";
		case 4:
			return "_G_2";
		case 5:
			return "ps";
		case 6:
			return "_G_0";
		default:
			return null;
		}
	}

	/**
	 * Only the three list children can be decorated; the tokens and any out-of-range index return
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return true;
		case 4:
			return false;
		case 5:
			return true;
		case 6:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Goes through the typed getters, so calling this forces and caches the child, unlike
	 * getChildLazy.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild__G_6();
		case 1:
			return getChild_attrs();
		case 2:
			return getChild__G_4();
		case 3:
			return getChild_nts();
		case 4:
			return getChild__G_2();
		case 5:
			return getChild_ps();
		case 6:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the result may still be a thunk if the child
	 * has not been demanded yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_propagate;
		case 1:
			return child_attrs;
		case 2:
			return child_on;
		case 3:
			return child_nts;
		case 4:
			return child_excluding;
		case 5:
			return child_ps;
		case 6:
			return child_semi;
		default:
			return null;
		}
	}

	/**
	 * The list children are decorated inside the forward tree rather than here. Child 1 maps to
	 * forward child 0, child 3 to forward child 1, and child 5 to forward child 2, which matches
	 * the argument order evalForward passes to PpropagateOnNTListDcl.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		case 1:
			return (common.DecoratedNode context) -> context.forward().childDecorated(0);
		case 3:
			return (common.DecoratedNode context) -> context.forward().childDecorated(1);
		case 5:
			return (common.DecoratedNode context) -> context.forward().childDecorated(2);
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * Reads the shared static table, so the result is the same for every instance of this
	 * production.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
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
	/**
	 * Token children are reused as stored, while the three list children are replaced with the
	 * undecorated forms the context keeps for indices 1, 3 and 5.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PpropagateOnNTListExcludingDcl_c(origin, child_propagate, context.childUndecoratedLazy(1), child_on, context.childUndecoratedLazy(3), child_excluding, context.childUndecoratedLazy(5), child_semi);
	}
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward as a PpropagateOnNTListDcl whose three children are thunks, so each
	 * wrapper is created only when the forward asks for that child. Each wrapper holds this node's
	 * own decorated child, which links the child's decoration here to its place in the forward.
	 * The "excluding" token and the other tokens are not passed on.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return (common.Node) new silver.compiler.extension.autoattr.PpropagateOnNTListDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.compiler.extension.autoattr.NAttrNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.compiler.definition.core.NNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.compiler.extension.autoattr.NProdNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
			}
		})).duplicateForForwarding(context.getNode(), "Propagate.sv:10:14");
	}
	/**
	 * The array is allocated but no slot is filled in the code shown here, so lookups into it
	 * yield null.
	 */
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c";
	}

	/**
	 * The new origin records this node as the origin, plus the redex when one is given. Tokens are
	 * shared, while the three list children are duplicated recursively with a null redex and the
	 * same notes. This forces those children through their getters.
	 */
	@Override
	public NAGDcl duplicate(common.Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Boolean)true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, (Boolean)true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PpropagateOnNTListExcludingDcl_c(oi, isUnique, child_propagate, this.getChild_attrs().duplicate(null, notes), child_on, this.getChild_nts().duplicate(null, notes), child_excluding, this.getChild_ps().duplicate(null, notes), child_semi);
	}

	/**
	 * Keeps every child, lazy or not, exactly as stored and keeps isUnique; only the origin info
	 * changes.
	 */
	@Override
	public NAGDcl updateOriginInfo(NOriginInfo oi) {
		return new PpropagateOnNTListExcludingDcl_c(oi, isUnique, child_propagate, child_attrs, child_on, child_nts, child_excluding, child_ps, child_semi);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Runtime type information for this production, used to rebuild a node from a generic AST and
	 * to describe its shape.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PpropagateOnNTListExcludingDcl_c> {
		/**
		 * Validation runs in a fixed order before any child is built: the result type must unify
		 * with AGDcl, there must be exactly 7 child ASTs, and there must be no annotation names.
		 * The first failing check throws a SilverError.
		 */
		public PpropagateOnNTListExcludingDcl_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c AST.");
			if (childASTs.length != 7)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c expected 7 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified with the type it is expected to have. A failure is wrapped in
			// a ChildReifyTraceException that names the production, the child, the child count and
			// the child's index, so the error points at the failing child.
			Object c_propagate = null;
			try {
				c_propagate = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "_G_6", 7, 0, e);
			}
			Object c_attrs = null;
			try {
				c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "attrs", 7, 1, e);
			}
			Object c_on = null;
			try {
				c_on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "_G_4", 7, 2, e);
			}
			Object c_nts = null;
			try {
				c_nts = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "nts", 7, 3, e);
			}
			Object c_excluding = null;
			try {
				c_excluding = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Excluding_kwd"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "_G_2", 7, 4, e);
			}
			Object c_ps = null;
			try {
				c_ps = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "ps", 7, 5, e);
			}
			Object c_semi = null;
			try {
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "_G_0", 7, 6, e);
			}
			// Nodes built by reification record the source AST and the rules as their origin,
			// marked as coming from reification.
			return new PpropagateOnNTListExcludingDcl_c(new PoriginOriginInfo(origAST, (Boolean)true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_propagate, c_attrs, c_on, c_nts, c_excluding, c_ps, c_semi);
		}
		@Override
		public PpropagateOnNTListExcludingDcl_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_propagate = children[counter];
			counter++;
			final Object c_attrs = children[counter];
			counter++;
			final Object c_on = children[counter];
			counter++;
			final Object c_nts = children[counter];
			counter++;
			final Object c_excluding = children[counter];
			counter++;
			final Object c_ps = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			return new PpropagateOnNTListExcludingDcl_c(c_propagate, c_attrs, c_on, c_nts, c_excluding, c_ps, c_semi);
		}
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c";
		}

		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		/**
		 * Lists the production's signature as the result type followed by the seven child types in
		 * source order, matching childTypes apart from the tokens.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Propagate_kwd silver:compiler:extension:autoattr:AttrNameList silver:compiler:definition:core:On_kwd silver:compiler:definition:core:NameList silver:compiler:extension:autoattr:Excluding_kwd silver:compiler:extension:autoattr:ProdNameList silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 7;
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
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final static common.RTTIManager.Prodleton<PpropagateOnNTListExcludingDcl_c> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PpropagateOnNTListExcludingDcl_c> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared factory through which generic code can apply this production as a function
	 * value.
	 */
	public final static common.NodeFactory<NAGDcl> factory = new Factory();
	public final static class Factory extends common.NodeFactory<NAGDcl> {
		/**
		 * The origin comes from the caller's context and isUnique is always false; children are
		 * taken by position 0..6, and the annotations array is not read.
		 */
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpropagateOnNTListExcludingDcl_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		/**
		 * Describes the production as a curried function. The innermost FunctionTypeRep of arity 7
		 * is applied to each child type in source order, from Propagate_kwd to Semi_t, and the
		 * outermost AppTypeRep adds the result type AGDcl.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd")), new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:NameList")), new common.BaseTypeRep("silver:compiler:extension:autoattr:Excluding_kwd")), new common.BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c";
		}
	}
	/**
	 * Fills the shared static tables; these equations take effect only once this has run, so it
	 * must be called before any node of this production is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse string joins the fixed text to the unparse of each list child. For example,
		// attrs "a, b", nts "Expr" and ps "add" produce "propagate a, b on Expr excluding add;".
		// Each child's unparse is cast to StringCatter, so that attribute must produce one.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("propagate "), new common.StringCatter((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList), new common.StringCatter(new common.StringCatter(" on "), new common.StringCatter((common.StringCatter) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new common.StringCatter(new common.StringCatter(" excluding "), new common.StringCatter((common.StringCatter) context.childDecorated(5).synthesized(silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList), new common.StringCatter(";")))))));
			}
			// The source position reported for this equation when evaluation errors are traced.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 6, 2, 6, 89, 200, 287);
			}
		};
		// The attribute list is given the same environment that this declaration itself inherits.
		childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 7, 2, 7, 16, 290, 304);
			}
		};
		// The nonterminal name list gets the same environment, indexed by NameList's own attribute
		// number rather than the AttrNameList one used for child 1.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_NameList] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 7, 2, 7, 16, 290, 304);
			}
		};
		// The production-name list also inherits the declaration's environment unchanged, so all
		// three lists resolve names in the same scope.
		childInheritedAttributes[5][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 7, 2, 7, 16, 290, 304);
			}
		};
		// The errors attribute is a collection, and a new one is created only when the slot is
		// empty, so a collection that already sits in the slot keeps the pieces it holds.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}

		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
			// This node's piece is exactly the errors from the production list ps; no errors from
			// attrs or nts are added here.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(5).synthesized(silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 9, 2, 9, 26, 310, 334);
			}
		});
	}
}
