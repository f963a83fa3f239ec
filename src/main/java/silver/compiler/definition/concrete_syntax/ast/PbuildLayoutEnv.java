/*
 * Builds a tree map of layout information from a list of string-to-string-list pairs held in the
 * node's local `layoutTerms`. `invoke` wraps the three list arguments in a `PbuildLayoutEnv` node
 * and decorates it. It then reads that local from the decorated context and flat-maps each pair
 * through `PzipFst` into a list of string pairs. The concatenated list goes to `PdirectBuildTree`,
 * whose `TreeMap` keyed by `Object` with `ConsCell` values is the result. The whole computation is
 * lazy: the list is built inside a thunk and handed to `PdirectBuildTree` unevaluated.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.ConsCell;
import common.FunctionNode;
import common.Lazy;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;
import silver.core.PzipFst;

public final class PbuildLayoutEnv extends FunctionNode {
	/**
	 * Child indices in constructor order: `allTerms` is 0, `layoutItems` is 1 and `layoutContribs`
	 * is 2; `getChild`, `getChildLazy` and `getNameOfChild` all use this order.
	 */
	public static final int i_allTerms = 0;
	public static final int i_layoutItems = 1;
	public static final int i_layoutContribs = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_buildLayoutEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, but none of the slot arrays is allocated here, and all three children
	 * are non-decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1,  -1,  -1,  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the caller passed and is replaced by the forced
	 * `ConsCell` the first time its getter runs.
	 */
	private Object allTerms;
	private Object layoutItems;
	private Object layoutContribs;
	public PbuildLayoutEnv(final Object allTerms, final Object layoutItems, final Object layoutContribs) {
		this.allTerms = allTerms;
		this.layoutItems = layoutItems;
		this.layoutContribs = layoutContribs;
	}
	/**
	 * Forces the list and caches it in the field; the cast fails if the demanded value is not a
	 * `ConsCell`.
	 */
	public final ConsCell getChild_allTerms() {
		final ConsCell result = (ConsCell)Util.demand(this.allTerms);
		this.allTerms = result;
		return result;
	}
	public final ConsCell getChild_layoutItems() {
		final ConsCell result = (ConsCell)Util.demand(this.layoutItems);
		this.layoutItems = result;
		return result;
	}
	public final ConsCell getChild_layoutContribs() {
		final ConsCell result = (ConsCell)Util.demand(this.layoutContribs);
		this.layoutContribs = result;
		return result;
	}
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "allTerms";
			case 1:
				return "layoutItems";
			case 2:
				return "layoutContribs";
			default:
				return null;
		}
	}
	/**
	 * Every index, known or not, reports false: the children are plain lists and are never
	 * decorated.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return false;
			default:
				return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild_allTerms();
			case 1:
				return this.getChild_layoutItems();
			case 2:
				return this.getChild_layoutContribs();
			default:
				return null;
		}
	}
	/**
	 * Returns the raw field, which is a thunk or an already forced list depending on whether the
	 * matching getter ran.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.allTerms;
			case 1:
				return this.layoutItems;
			case 2:
				return this.layoutContribs;
			default:
				return null;
		}
	}
	/**
	 * There are no child decoration sites, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	public Lazy[] getLocalInheritedAttributes(final int _key) {
		return localInheritedAttributes[_key];
	}
	public Lazy[] getChildInheritedAttributes(final int _key) {
		return childInheritedAttributes[_key];
	}
	public boolean isLocalDecorable(final int _key) {
		return localDecorable[_key];
	}
	public Lazy getLocal(final int _key) {
		return localAttributes[_key];
	}
	public Lazy getLocalDecSite(final int _key) {
		return localDecSites[_key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:buildLayoutEnv";
	}
	/**
	 * The three arguments become the node's children, and the local attributes are computed from
	 * that decorated node.
	 */
	public static TreeMap<Object, ConsCell> invoke(final common.OriginContext originCtx, final Object allTerms, final Object layoutItems, final Object layoutContribs) {
		try {
			final common.DecoratedNode context = new PbuildLayoutEnv(allTerms, layoutItems, layoutContribs).decorate(originCtx);
			// `PdirectBuildTree` receives a thunk, so neither the flat-map nor the local read
			// happens until the tree builder demands its input.
			return PdirectBuildTree.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Flat-maps with the list monoid (`Plus_List`), so the per-pair lists are
					// concatenated in the order the pairs appear in `layoutTerms`.
					return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new common.NodeFactory<ConsCell>() {
						// Turns one `Pair` of a `String` and a `[String]` into a list of `String`
						// pairs, passing the pair's first and second components to `PzipFst` as
						// separate thunks.
						public final ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							return PzipFst.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Reads the pair's first component through the `fst`
									// annotation; the second thunk below reads `snd` the same way,
									// and each one demands the argument only when `PzipFst` needs
									// it.
									return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
								}
							}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd());
								}
							}));
						}

						public final common.TypeRep getType() {
							// Declares the lambda's type, `Pair String [String] -> [Pair String
							// String]`.
							return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"))));
						}

						public final String toString() {
							// Names the lambda by its source position, which is the text shown
							// when the lambda is printed.
							return "lambda at silver:compiler:definition:concrete_syntax:ast:CstAst.sv:168:8";
						}
					}, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_CstAst_sv_159_8_layoutTerms__ON__silver_compiler_definition_concrete_syntax_ast_buildLayoutEnv)));
				}
			}));
		} catch(final Throwable t) {
			// Any throwable raised while setting up the call is rethrown with the function's
			// qualified name attached.
			throw new TraceException("Error while evaluating function " + "silver:compiler:definition:concrete_syntax:ast:buildLayoutEnv", t);
		}
	}
	/**
	 * The field can be declared before the nested class, because Java loads `Factory` when this
	 * static initializer first needs it.
	 */
	public static final common.NodeFactory<TreeMap<Object, ConsCell>> factory = new Factory();
	/**
	 * Adapts the function to `NodeFactory` by passing the first three array elements, unevaluated
	 * and in order; named arguments are ignored.
	 */
	public static final class Factory extends common.NodeFactory<TreeMap<Object, ConsCell>> {
		public final TreeMap<Object, ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PbuildLayoutEnv.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// Declares the type `[String] -> [String] -> [Pair String String] -> Map String
			// String`; at runtime that map is the `TreeMap` with `ConsCell` values that `invoke`
			// returns.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")));
		}
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:buildLayoutEnv";
		}
	}
}
