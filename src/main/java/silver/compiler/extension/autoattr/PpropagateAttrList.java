/*
 * Represents the statement made of a Propagate_kwd token, an AttrNameList and a Semi_t token, and
 * rewrites it into simpler statements through forwarding. When decorated, evalForward calls
 * expandAttrs. When the decorated list node is a PattrNameListCons, it produces a
 * productionStmtAppend of a PpropagateOneAttr and a new PpropagateAttrList built from child 3 of
 * that cons node. That new statement forwards again when it is decorated. Any other list node
 * becomes a single PpropagateOneAttr. The production's own equations define unparse and pass
 * config, grammarName and env from the statement down to the list. These equations sit in static
 * tables shared by every instance and filled by initProductionAttributeDefinitions.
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
 * The statement "propagate a, b, ...;" in a production body; it forwards to one propagate statement per
 * attribute.
 */
@SuppressWarnings("unused")
public final class PpropagateAttrList extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child indices follow constructor argument order and the entries of childNames.
	 */
	public static final int i__G_2 = 0;
	public static final int i_attrs = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = new String[] {"_G_2", "attrs", "_G_0"};
	public static final String[] childTypes = new String[] {null, null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateAttrList;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	/**
	 * Only the attrs row is allocated in the static block, because only attrs is decorable; the
	 * rows for the two token children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, in index order.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_attrs] = new Lazy[NAttrNameList.num_inh_attrs];
	}

	/**
	 * Each child field holds an unevaluated value until its getter forces and caches it.
	 */
	private Object child__G_2;
	private Object child_attrs;
	private Object child__G_0;
	public PpropagateAttrList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c_attrs, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_2 = c__G_2;
		this.child_attrs = c_attrs;
		this.child__G_0 = c__G_0;
	}
	public PpropagateAttrList(final NOriginInfo origin, final Object c__G_2, final Object c_attrs, final Object c__G_0) {
		this(origin, false, c__G_2, c_attrs, c__G_0);
	}
	public PpropagateAttrList(final boolean isUniqueInvocation, final Object c__G_2, final Object c_attrs, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_2, c_attrs, c__G_0);
	}
	public PpropagateAttrList(final Object c__G_2, final Object c_attrs, final Object c__G_0) {
		this((NOriginInfo)null, c__G_2, c_attrs, c__G_0);
	}

	public final TPropagate_kwd getChild__G_2() {
		// Forcing and caching means later calls skip evaluation and return the stored token.
		final TPropagate_kwd result = (TPropagate_kwd)Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	public final NAttrNameList getChild_attrs() {
		final NAttrNameList result = (NAttrNameList)Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final PpropagateAttrList updateAnnos(final Object[] annos) {
		// No annotations exist, so a null array returns this node; otherwise it rebuilds with the
		// same origin and children as stored, and the new node is not unique.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PpropagateAttrList(origin, child__G_2, child_attrs, child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_2: return "_G_2";
		case i_attrs: return "attrs";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// The keyword and semicolon are not decorable; only attrs gets inherited attributes and
		// can be read through childDecorated.
		case i__G_2: return false;
		case i_attrs: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_2: return getChild__G_2();
		case i_attrs: return getChild_attrs();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_2: return child__G_2;
		case i_attrs: return child_attrs;
		case i__G_0: return child__G_0;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Only attrs is undecorated from the context; the two token children are reused exactly as
		// stored.
		return new PpropagateAttrList(this.origin, child__G_2, context.childUndecoratedLazy(i_attrs), child__G_0);
	}
	@Override
	public boolean hasForward() {
		// Always forwards, so evalForward is the path by which the statement is turned into
		// PpropagateOneAttr statements.
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Builds the expansion from the decorated list, then duplicates it for forwarding with
		// this node and the given label, which sets the origins of the forwarded tree.
		return ((silver.compiler.definition.core.NProductionStmt)(expandAttrs(originCtx, context))).duplicateForForwarding(context.getNode(), "Propagate.sv:propagateAttrList");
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
		return "silver:compiler:extension:autoattr:propagateAttrList";
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only attrs is duplicated recursively, with a null redex; the token children are shared
		// with the new node.
		return new PpropagateAttrList(oi, isUnique, child__G_2, getChild_attrs().duplicate(null, notes), child__G_0);
	}
	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateAttrList(oi, isUnique, child__G_2, child_attrs, child__G_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}


	/**
	 * One propagate statement per attribute of the list, joined with productionStmtAppend.
	 */
	static silver.compiler.definition.core.NProductionStmt expandAttrs(final OriginContext originCtx, final DecoratedNode context) {
		// Reads the node of the decorated attrs child, so its inherited attributes are already
		// supplied. For a cons node the result is productionStmtAppend(PpropagateOneAttr(cons
		// children 0 and 1), PpropagateAttrList(keyword, cons child 3, semicolon)). The inner list
		// statement expands again when it is forwarded, one node per step. Any other node type
		// gives only a PpropagateOneAttr from its children 0 and 1.
		final Node n = context.childDecorated(i_attrs).getNode();
		// Each constructed node gets its own fresh construction origin and is not unique; the
		// keyword and semicolon are passed through childAsIsLazy, so they are reused unchanged.
		if(n instanceof PattrNameListCons) {
			return new silver.compiler.definition.core.PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false,
				new PpropagateOneAttr(originCtx.makeNewConstructionOrigin(true), false, n.getChildLazy(0), n.getChildLazy(1)),
				new PpropagateAttrList(originCtx.makeNewConstructionOrigin(true), false, context.childAsIsLazy(i__G_2), n.getChildLazy(3), context.childAsIsLazy(i__G_0)));
		}
		return new PpropagateOneAttr(originCtx.makeNewConstructionOrigin(true), false, n.getChildLazy(0), n.getChildLazy(1));
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Wraps the list's unparse string: if the list unparses as x, the statement
				// unparses as "propagate x;".
				return new StringCatter((StringCatter)(new StringCatter("propagate ")), new StringCatter((StringCatter)(context.childDecorated(i_attrs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList)), (StringCatter)(new StringCatter(";"))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		// config given to the list is the statement's own config, passed through unchanged.
		childInheritedAttributes[i_attrs][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_AttrNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		};
		// grammarName is copied unchanged from the statement to the list.
		childInheritedAttributes[i_attrs][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_AttrNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		};
		// env is copied unchanged from the statement to the list, so the list sees the same
		// environment the statement received.
		childInheritedAttributes[i_attrs][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		};
	}

	public static final RTTIManager.Prodleton<PpropagateAttrList> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateAttrList> {
		@Override
		public PpropagateAttrList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification checks, in order, that the requested type unifies with ProductionStmt,
			// that exactly three child ASTs are given, and that no annotations are given; any
			// failure throws a SilverError naming the production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateAttrList AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateAttrList expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateAttrList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_2;
			try {
				// Each child is reified with its own expected type, in child order, and a failure
				// is wrapped with the child's name, the child count and its index, here the
				// keyword at 0.
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAttrList", "_G_2", 3, 0, e);
			}
			final Object c_attrs;
			try {
				c_attrs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAttrList", "attrs", 3, 1, e);
			}
			final Object c__G_0;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAttrList", "_G_0", 3, 2, e);
			}

			// The origin marks the node as built by reification from the original AST.
			return new PpropagateAttrList(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_2, c_attrs, c__G_0);
		}
		@Override
		public PpropagateAttrList constructDirect(final Object[] children, final Object[] annos) {
			// Takes the three children in order; annos are ignored and the origin is null.
			return new PpropagateAttrList(children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateAttrList";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:autoattr:Propagate_kwd silver:compiler:extension:autoattr:AttrNameList silver:compiler:definition:core:Semi_t)";
		}
		@Override
		public int getChildCount() {
			return 3;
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
	public RTTIManager.Prodleton<PpropagateAttrList> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's origin context; the node is never unique.
			return new PpropagateAttrList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type taking Propagate_kwd, AttrNameList and Semi_t in that order
			// and returning ProductionStmt, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateAttrList";
		}
	}
}
