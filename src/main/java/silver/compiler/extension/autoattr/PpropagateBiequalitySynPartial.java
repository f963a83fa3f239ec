/*
 * Represents the statement "propagate <name>;" for the partial side of a bidirectional equality
 * attribute. It holds four children: a Boolean flag, the attribute's decorated QName, and the
 * names of an inherited and a synthesized attribute as strings. Its meaning comes from its
 * forward: evalForward hands the QName and both names to PpropagateEquality.buildCase, which
 * builds an equation for the enclosing production, and that statement is duplicated for forwarding
 * from this node. initProductionAttributeDefinitions installs the unparse equation in a static
 * table shared by all nodes of this production. Prodleton rebuilds nodes from ASTs after type,
 * arity and annotation checks, and Factory builds them from child arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Propagates the partial side of a bidirectional-equality attribute: the tree is compared with the one
 * given through inh, child by child, through the children's full equality attribute syn.
 */
@SuppressWarnings("unused")
public final class PpropagateBiequalitySynPartial extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child positions that getChild, getChildLazy, getNameOfChild and Prodleton.reify all follow.
	 * buildCase reads child 1 of the context as the attribute's QName, so i_synPartial has to stay
	 * at index 1.
	 */
	public static final int i_includeShared = 0;
	public static final int i_synPartial = 1;
	public static final int i_inh = 2;
	public static final int i_syn = 3;
	/**
	 * Listed in index order, so childNames[i_syn] is "syn"; reordering this array without the
	 * constants would mislabel children.
	 */
	public static final String[] childNames = new String[] {"includeShared", "synPartial", "inh", "syn"};
	public static final String[] childTypes = new String[] {null, null, null, null};

	/**
	 * The local-attribute tables are static and sized from a count kept in Init. One set of
	 * equation tables therefore serves every node of this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySynPartial;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the ProductionStmt attribute numbering; initProductionAttributeDefinitions fills
	 * the unparse slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field starts as whatever the constructor was given, possibly a thunk, and is
	 * overwritten with the demanded value once its getter runs.
	 */
	private Object child_includeShared;
	private Object child_synPartial;
	private Object child_inh;
	private Object child_syn;
	/**
	 * Main constructor; the shorter ones default origin to null and isUniqueInvocation to false.
	 */
	public PpropagateBiequalitySynPartial(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = c_includeShared;
		this.child_synPartial = c_synPartial;
		this.child_inh = c_inh;
		this.child_syn = c_syn;
	}
	public PpropagateBiequalitySynPartial(final NOriginInfo origin, final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
		this(origin, false, c_includeShared, c_synPartial, c_inh, c_syn);
	}
	public PpropagateBiequalitySynPartial(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
		this(null, isUniqueInvocation, c_includeShared, c_synPartial, c_inh, c_syn);
	}
	public PpropagateBiequalitySynPartial(final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
		this((NOriginInfo)null, c_includeShared, c_synPartial, c_inh, c_syn);
	}

	/**
	 * Demands the child and writes the result back to the field. Later calls and getChildLazy then
	 * return the evaluated value instead of re-running a thunk.
	 */
	public final Boolean getChild_includeShared() {
		final Boolean result = (Boolean)Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}

	/**
	 * Same demand-and-cache pattern. This child is already a DecoratedNode, which matches
	 * isChildDecorable reporting false for it.
	 */
	public final DecoratedNode getChild_synPartial() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_synPartial);
		child_synPartial = result;
		return result;
	}

	public final StringCatter getChild_inh() {
		final StringCatter result = (StringCatter)Util.demand(child_inh);
		child_inh = result;
		return result;
	}

	public final StringCatter getChild_syn() {
		final StringCatter result = (StringCatter)Util.demand(child_syn);
		child_syn = result;
		return result;
	}

	/**
	 * The production has no annotations, so a null array returns this node unchanged. Any other
	 * array must be empty and yields a copy with the same origin and children; the copy is built
	 * as non-unique, in line with the assertion that this node is not unique.
	 */
	@Override
	public final PpropagateBiequalitySynPartial updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PpropagateBiequalitySynPartial(origin, child_includeShared, child_synPartial, child_inh, child_syn);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_includeShared: return "includeShared";
		case i_synPartial: return "synPartial";
		case i_inh: return "inh";
		case i_syn: return "syn";
		default: return null;
		}
	}
	/**
	 * No child is decorated by this node: synPartial arrives already decorated and the other three
	 * are Boolean or String values.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_includeShared: return false;
		case i_synPartial: return false;
		case i_inh: return false;
		case i_syn: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_includeShared: return getChild_includeShared();
		case i_synPartial: return getChild_synPartial();
		case i_inh: return getChild_inh();
		case i_syn: return getChild_syn();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_includeShared: return child_includeShared;
		case i_synPartial: return child_synPartial;
		case i_inh: return child_inh;
		case i_syn: return child_syn;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Nothing of this node changes under decoration, so undecorating returns the node itself.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward is the statement built by buildCase. Attributes not defined on this node are
	 * answered through it, using forwardInheritedAttributes for its inherited ones.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Passes the lazily undecorated QName as the attribute being defined, inh as the attribute
		// the case scrutinises, and syn as the attribute read on each child where the defined
		// attribute occurs. The result has the form top.<synPartial> = case top.<inh> of ...,
		// where children are compared through syn rather than synPartial. The built statement is
		// duplicated for forwarding with this node and a source label.
		return ((silver.compiler.definition.core.NProductionStmt)(PpropagateEquality.buildCase(context, originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(i_synPartial), originCtx), context.childAsIs(i_inh), context.childAsIs(i_syn)))).duplicateForForwarding(context.getNode(), "BiEquality.sv:propagateBiequalitySynPartial");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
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
		return "silver:compiler:extension:autoattr:propagateBiequalitySynPartial";
	}

	/**
	 * With a redex, the copy's origin records both this node and the redex; without one, only this
	 * node. Either way the notes are attached and isUnique is kept.
	 */
	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpropagateBiequalitySynPartial(oi, isUnique, child_includeShared, child_synPartial, child_inh, child_syn);
	}
	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateBiequalitySynPartial(oi, isUnique, child_includeShared, child_synPartial, child_inh, child_syn);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Runs once to fill the shared static table; every node of this production then evaluates the
	 * same Lazy against its own context.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Concatenates "propagate ", the QName's own unparse and ";". For a QName that
				// unparses as eqP, the result is "propagate eqP;".
				return new StringCatter((StringCatter)(new StringCatter("propagate ")), new StringCatter((StringCatter)(context.childDecorated(i_synPartial).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), (StringCatter)(new StringCatter(";"))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/BiEquality.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
	}

	public static final RTTIManager.Prodleton<PpropagateBiequalitySynPartial> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateBiequalitySynPartial> {
		/**
		 * Rebuilds a node from an AST. The checks run in a fixed order: result type, then child
		 * count, then the empty annotation list. Each failure raises a SilverError naming this
		 * production.
		 */
		@Override
		public PpropagateBiequalitySynPartial reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateBiequalitySynPartial AST.");
			}
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySynPartial expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySynPartial expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_includeShared;
			// Each child is reified at its declared type, here Boolean. A failure is rethrown with
			// the production name, the child's name, the child count 4 and its index 0, so the
			// trace shows which child broke.
			try {
				c_includeShared = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "includeShared", 4, 0, e);
			}
			final Object c_synPartial;
			try {
				// The QName child is reified as a decorated QName, matching the DecoratedNode that
				// getChild_synPartial casts to.
				c_synPartial = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "synPartial", 4, 1, e);
			}
			final Object c_inh;
			try {
				c_inh = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "inh", 4, 2, e);
			}
			final Object c_syn;
			try {
				c_syn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "syn", 4, 3, e);
			}

			// The origin records the source AST and rules with the reification marker, unlike the
			// construction origins used by Factory.
			return new PpropagateBiequalitySynPartial(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_synPartial, c_inh, c_syn);
		}
		/**
		 * Takes children positionally in index order and ignores annos, since there are none. The
		 * origin is null.
		 */
		@Override
		public PpropagateBiequalitySynPartial constructDirect(final Object[] children, final Object[] annos) {
			return new PpropagateBiequalitySynPartial(children[0], children[1], children[2], children[3]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateBiequalitySynPartial";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {} String String)";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.compiler.definition.core.NProductionStmt.occurs_inh;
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

	@Override
	public RTTIManager.Prodleton<PpropagateBiequalitySynPartial> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		/**
		 * Origin comes from the calling context's construction origin, and the node is never
		 * unique.
		 */
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpropagateBiequalitySynPartial(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type, Boolean then Decorated QName then String then String to
			// ProductionStmt, with 4 parameters and no annotation names; it mirrors
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateBiequalitySynPartial";
		}
	}
}
