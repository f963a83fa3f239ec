/*
 * Builds and describes a FlowDef node with seven children: four strings, then a list of FlowVertex
 * and two lists of VertexType. Children are stored possibly unevaluated and are forced and cached
 * on first access through the typed getters. The static initProductionAttributeDefinitions fills
 * tables that every instance shares with equations for localInhTreeContribs, prodGraphContribs and
 * flowEdges, which read the children through the DecoratedNode context. It must run before
 * getSynthesized is used, since a table entry stays null until then. Prodleton rebuilds a node
 * from an AST by reifying each child against its declared type, and Factory builds one from a
 * plain child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PlocalTransInhEq extends NFlowDef {

	/**
	 * Child positions, in the same order used by the constructors, getChild, getChildLazy, reify
	 * and constructDirect.
	 */
	public static final int i_prod = 0;
	public static final int i_fName = 1;
	public static final int i_transAttr = 2;
	public static final int i_attr = 3;
	public static final int i_deps = 4;
	public static final int i_baseDecSites = 5;
	public static final int i_transDecSites = 6;
	public static final String[] childNames = new String[] { "prod", "fName", "transAttr", "attr", "deps", "baseDecSites", "transDecSites"};
	/**
	 * One null entry for each of the seven children, returned as-is by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = new String[] { null, null, null, null, null, null, null};

	/**
	 * Size of every per-local table below, taken from the shared Init counter for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localTransInhEq;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every node of this production reads the same equations, and
	 * initProductionAttributeDefinitions fills them once for all instances.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One -1 entry for each child, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child is stored exactly as passed, which may be a thunk or an already computed value.
	 * Forcing is left to the getters, so building a node evaluates nothing.
	 */
	public PlocalTransInhEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps, final Object c_baseDecSites, final Object c_transDecSites) {
		super();
		this.child_prod = c_prod;
		this.child_fName = c_fName;
		this.child_transAttr = c_transAttr;
		this.child_attr = c_attr;
		this.child_deps = c_deps;
		this.child_baseDecSites = c_baseDecSites;
		this.child_transDecSites = c_transDecSites;
	}

	/**
	 * Fills in false for the uniqueness flag and delegates to the full constructor.
	 */
	public PlocalTransInhEq(final NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps, final Object c_baseDecSites, final Object c_transDecSites) {
		this(origin, false, c_prod, c_fName, c_transAttr, c_attr, c_deps, c_baseDecSites, c_transDecSites);
	}

	/**
	 * Passes a null origin and delegates to the full constructor.
	 */
	public PlocalTransInhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps, final Object c_baseDecSites, final Object c_transDecSites) {
		this((NOriginInfo)null, isUniqueInvocation, c_prod, c_fName, c_transAttr, c_attr, c_deps, c_baseDecSites, c_transDecSites);
	}

	/**
	 * Passes a null origin to the constructor above, which in turn passes false for the uniqueness
	 * flag.
	 */
	public PlocalTransInhEq(final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps, final Object c_baseDecSites, final Object c_transDecSites) {
		this((NOriginInfo)null, c_prod, c_fName, c_transAttr, c_attr, c_deps, c_baseDecSites, c_transDecSites);
	}

	private Object child_prod;
	/**
	 * Util.demand forces a thunk if the field holds one, and the result is written back so later
	 * calls skip re-evaluation. The cast throws ClassCastException if the child is not a
	 * StringCatter.
	 */
	public final StringCatter getChild_prod() {
		StringCatter undecc_child_prod = (StringCatter)Util.demand(child_prod);
		child_prod = undecc_child_prod;
		return undecc_child_prod;
	}

	private Object child_fName;
	/**
	 * Forces and caches the child in the same way as getChild_prod.
	 */
	public final StringCatter getChild_fName() {
		StringCatter undecc_child_fName = (StringCatter)Util.demand(child_fName);
		child_fName = undecc_child_fName;
		return undecc_child_fName;
	}

	private Object child_transAttr;
	public final StringCatter getChild_transAttr() {
		StringCatter undecc_child_transAttr = (StringCatter)Util.demand(child_transAttr);
		child_transAttr = undecc_child_transAttr;
		return undecc_child_transAttr;
	}

	private Object child_attr;
	public final StringCatter getChild_attr() {
		StringCatter undecc_child_attr = (StringCatter)Util.demand(child_attr);
		child_attr = undecc_child_attr;
		return undecc_child_attr;
	}

	private Object child_deps;
	/**
	 * The deps child is forced only to the first ConsCell. Later cells stay lazy, as the ConsCell
	 * holds them.
	 */
	public final ConsCell getChild_deps() {
		ConsCell undecc_child_deps = (ConsCell)Util.demand(child_deps);
		child_deps = undecc_child_deps;
		return undecc_child_deps;
	}

	private Object child_baseDecSites;
	/**
	 * Forced and cached like the other children. flowEdges maps over this list, qualifying each
	 * vertex name with transAttr.
	 */
	public final ConsCell getChild_baseDecSites() {
		ConsCell undecc_child_baseDecSites = (ConsCell)Util.demand(child_baseDecSites);
		child_baseDecSites = undecc_child_baseDecSites;
		return undecc_child_baseDecSites;
	}

	private Object child_transDecSites;
	/**
	 * Forced and cached like the other children. flowEdges maps over this list using the bare attr
	 * name.
	 */
	public final ConsCell getChild_transDecSites() {
		ConsCell undecc_child_transDecSites = (ConsCell)Util.demand(child_transDecSites);
		child_transDecSites = undecc_child_transDecSites;
		return undecc_child_transDecSites;
	}

	/**
	 * The production declares no annotations, so a null array returns this node unchanged and any
	 * other array must be empty. The copy shares the same child objects, forced or not, and gets a
	 * null origin through the seven-argument constructor.
	 */
	@Override public final PlocalTransInhEq updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if(annos == null) return this;
		assert(annos.length == 0);
		return new PlocalTransInhEq(child_prod, child_fName, child_transAttr, child_attr, child_deps, child_baseDecSites, child_transDecSites);
	}

	/**
	 * Indices outside 0..6 give null rather than an exception.
	 */
	@Override public String getNameOfChild(final int i) {
		return
		(i == 0) ? "prod"
			:
		(i == 1) ? "fName"
			:
		(i == 2) ? "transAttr"
			:
		(i == 3) ? "attr"
			:
		(i == 4) ? "deps"
			:
		(i == 5) ? "baseDecSites"
			:
		(i == 6) ? "transDecSites"
			:
			null;

	}

	/**
	 * Every index, valid or not, gives false, which is consistent with getChildDecSite returning
	 * null for all children.
	 */
	@Override public boolean isChildDecorable(final int i) {
		return
		(i == 0) ? false
			:
		(i == 1) ? false
			:
		(i == 2) ? false
			:
		(i == 3) ? false
			:
		(i == 4) ? false
			:
		(i == 5) ? false
			:
		(i == 6) ? false
			:
			false;

	}

	/**
	 * Goes through the typed getters, so it forces the child and caches it in its field. Unknown
	 * indices give null.
	 */
	@Override public Object getChild(final int index) {
		switch(index) {
			case 0 : return getChild_prod();
			case 1 : return getChild_fName();
			case 2 : return getChild_transAttr();
			case 3 : return getChild_attr();
			case 4 : return getChild_deps();
			case 5 : return getChild_baseDecSites();
			case 6 : return getChild_transDecSites();
			default : return null;
		}
	}

	/**
	 * Returns the raw field without forcing it. The result is a thunk before the matching getter
	 * has run and the evaluated value after it.
	 */
	@Override public Object getChildLazy(final int i) {
		return
		(i == 0) ? child_prod
			:
		(i == 1) ? child_fName
			:
		(i == 2) ? child_transAttr
			:
		(i == 3) ? child_attr
			:
		(i == 4) ? child_deps
			:
		(i == 5) ? child_baseDecSites
			:
		(i == 6) ? child_transDecSites
			:
			null;

	}

	/**
	 * No child is decorable, so no child has a decoration site.
	 */
	@Override public Lazy getChildDecSite(final int i) {
			return null;
	}

	@Override public final int getNumberOfChildren() { return 7; }

	/**
	 * Each accessor below indexes a static table directly. A key outside the table's size throws
	 * ArrayIndexOutOfBoundsException, and an entry that initProductionAttributeDefinitions did not
	 * set comes back null.
	 */
	@Override public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
	@Override public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	@Override public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	@Override public Lazy getLocal(int key) { return localAttributes[key]; }
	@Override public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override public String getName() { return "silver:compiler:definition:flow:ast:localTransInhEq"; }
	/**
	 * A new BaseTypeRep is built on each call. The type is the plain FlowDef nonterminal, with no
	 * type parameters.
	 */
	@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }

	// Initialize the attributes for this class
	static void initProductionAttributeDefinitions() {
		// The collection object is created only when the slot is empty, so other contributions
		// already added to it survive a second call. setBase then installs this production's base
		// value on it.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
					// Produces a one-element list holding a pair. Its second component is this
					// node undecorated. Its first is the key crossnames(prod, crossnames(fName,
					// transAttr + "." + attr)), e.g. transAttr "t" and attr "env" give the inner
					// string "t.env".
					return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// Children are passed lazily through childAsIsLazy and nested thunks, so
						// none of the four strings is forced until crossnames demands it.
						return Pcrossnames.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return Pcrossnames.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
								return new StringCatter((StringCatter)context.childAsIs(2), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(3)));
							}}));
						}}));
					}}), (NFlowDef)context.undecorate()), ConsCell.nil);
				}
				@Override public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(380), Integer.valueOf(2), Integer.valueOf(380), Integer.valueOf(100), Integer.valueOf(15861), Integer.valueOf(15959));
				}
			});
		// Created only if absent, like localInhTreeContribs, before its base is set.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
					// The base is a one-element list pairing the still-lazy prod child with this
					// node undecorated.
					return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()), ConsCell.nil);
				}
				@Override public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(381), Integer.valueOf(2), Integer.valueOf(381), Integer.valueOf(41), Integer.valueOf(15962), Integer.valueOf(16001));
				}
			});
		// Unlike the two collection attributes above, this slot is overwritten on every call to
		// the initializer.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
					// Computes cartProd(vertices, deps) with vertices = localInhVertex(fName,
					// "t.env") :: map(inhVertex "t.env", baseDecSites) ++ map(inhVertex "env",
					// transDecSites). For example, baseDecSites [a, b] and transDecSites [c] give
					// four vertices, each combined with the deps list.
					return ((NodeFactory)Util.uncheckedCast(silver.core.Init.global_cartProd.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						// The ConsCell's tail is a thunk over the baseDecSites map. The append
						// then adds the transDecSites map after it, so the local vertex always
						// comes first.
						return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new ConsCell(new PlocalInhVertex(false, context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new StringCatter((StringCatter)context.childAsIs(2), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(3)));
						}})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NFlowVertex>() {
							@Override public final NFlowVertex invoke(final common.OriginContext originCtx, final Object[] anns, final Object[] namedNontermAnns) {
								// anns[0] is the list element, a VertexType, forced by
								// demandIndex. Its inhVertex attribute is itself a function,
								// applied here to the qualified "transAttr.attr" name.
								return (NFlowVertex)((NodeFactory)((NVertexType)Util.demandIndex(anns, 0)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new StringCatter((StringCatter)context.childAsIs(2), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(3)));
								}})}, null);
							}
							// Reports the lambda as a one-argument function from VertexType to
							// FlowVertex.
							@Override public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ }), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
							}
							@Override public final String toString() {
								return "lambda at silver:compiler:definition:flow:ast:Flow.sv:384:8";
							}
						}, context.childAsIsLazy(5)}, null);
						}})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NFlowVertex>() {
							@Override public final NFlowVertex invoke(final common.OriginContext originCtx, final Object[] anns, final Object[] namedNontermAnns) {
								// Same as the baseDecSites lambda, except that the vertex is named
								// by the bare attr child, e.g. "env" rather than "t.env".
								return (NFlowVertex)((NodeFactory)((NVertexType)Util.demandIndex(anns, 0)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {context.childAsIsLazy(3)}, null);
							}
							@Override public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ }), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
							}
							@Override public final String toString() {
								return "lambda at silver:compiler:definition:flow:ast:Flow.sv:385:8";
							}
						}, context.childAsIsLazy(6)}, null);
						}})}, null);
					}}), context.childAsIsLazy(4)}, null);
				}
				@Override public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(382), Integer.valueOf(2), Integer.valueOf(386), Integer.valueOf(10), Integer.valueOf(16004), Integer.valueOf(16238));
				}
			};
	}

	/**
	 * A single shared instance used for runtime type information and reification of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PlocalTransInhEq> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlocalTransInhEq> {
		/**
		 * Checks run in a fixed order: the result type must unify with FlowDef, there must be
		 * exactly 7 child ASTs, and there must be no annotations. Only after that is each child
		 * reified, in index order.
		 */
		@Override public PlocalTransInhEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localTransInhEq AST.");
			}
			if (childASTs.length != 7) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:localTransInhEq expected 7 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:localTransInhEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prod;
			try {
				// Each child is reified eagerly against its declared type. A SilverException is
				// rethrown as ChildReifyTraceException naming the child and its index out of 7, so
				// the first failing child ends the whole reify.
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "prod", 7, 0, e);
			}
			Object c_fName;
			try {
				c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "fName", 7, 1, e);
			}
			Object c_transAttr;
			try {
				c_transAttr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "transAttr", 7, 2, e);
			}
			Object c_attr;
			try {
				c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "attr", 7, 3, e);
			}
			Object c_deps;
			try {
				// The last three children are reified as lists: deps as [FlowVertex], and the two
				// site lists below as [VertexType].
				c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "deps", 7, 4, e);
			}
			Object c_baseDecSites;
			try {
				c_baseDecSites = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "baseDecSites", 7, 5, e);
			}
			Object c_transDecSites;
			try {
				c_transDecSites = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), childASTs[6]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "transDecSites", 7, 6, e);
			}
			return new PlocalTransInhEq(c_prod, c_fName, c_transAttr, c_attr, c_deps, c_baseDecSites, c_transDecSites);
		}

		/**
		 * children must hold at least seven entries in child-index order, otherwise
		 * ArrayIndexOutOfBoundsException is thrown. annos is not read, because the production has
		 * no annotations.
		 */
		@Override public PlocalTransInhEq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_prod = children[counter];
			counter++;
			Object c_fName = children[counter];
			counter++;
			Object c_transAttr = children[counter];
			counter++;
			Object c_attr = children[counter];
			counter++;
			Object c_deps = children[counter];
			counter++;
			Object c_baseDecSites = children[counter];
			counter++;
			Object c_transDecSites = children[counter];
			counter++;
			counter = 0;
			return new PlocalTransInhEq(c_prod, c_fName, c_transAttr, c_attr, c_deps, c_baseDecSites, c_transDecSites);
		}

		@Override public String getName() { return "silver:compiler:definition:flow:ast:localTransInhEq"; }
		@Override public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }

		/**
		 * Written in the grammar's signature form: the result FlowDef, then the seven child types
		 * in index order.
		 */
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String String [silver:compiler:definition:flow:ast:FlowVertex] [silver:compiler:definition:flow:ast:VertexType] [silver:compiler:definition:flow:ast:VertexType])"; }
		@Override public int getChildCount() { return 7; }
		@Override public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is not declared in this class, so the name resolves to a static inherited
		 * from the NFlowDef hierarchy.
		 */
		public String[] getOccursInh() { return PlocalTransInhEq.occurs_inh; }
		@Override public String[] getChildNames() { return PlocalTransInhEq.childNames; }
		@Override public String[] getChildTypes() { return PlocalTransInhEq.childTypes; }
		/**
		 * Hands out the shared static array itself, so changes made through it affect every node
		 * of this production.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return PlocalTransInhEq.childInheritedAttributes; }
	}

	@Override
	public final RTTIManager.Prodleton<PlocalTransInhEq> getProdleton() { return prodleton; }
	/**
	 * A shared factory that builds this production from a child array.
	 */
	public static final NodeFactory<NFlowDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowDef> {
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not used. The node is built with the uniqueness flag
			// false and a null origin, and children 0 through 6 are stored unforced.
			return new PlocalTransInhEq(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried seven-argument function type: four Strings, a FlowVertex list and two
			// VertexType lists, returning FlowDef.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{ }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:localTransInhEq";
		}
	}

}
