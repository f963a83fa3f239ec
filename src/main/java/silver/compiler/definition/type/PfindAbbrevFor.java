/*
 * Computes a String for a type variable by delegating to PfindAbbrevHelp. invoke wraps the type
 * variable and the list of type variables in a two-child function node and decorates it, so that
 * the node's local attributes can be read. It then passes the helper the type variable, the
 * appended contents of the locals keyed named and anon, a fixed list of sixteen one-letter strings
 * and an empty list. The Factory exposes the call as a two-argument function, and its getType
 * reports it as TyVar and [TyVar] to String.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public final class PfindAbbrevFor extends FunctionNode {

	/**
	 * Child indices used by every switch below; any other index yields null or false.
	 */
	public static final int i_tv = 0;
	public static final int i_bv = 1;
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_findAbbrevFor;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as the raw argument and is replaced by its demanded value the first
	 * time its getter runs.
	 */
	private Object tv;
	private Object bv;

	public PfindAbbrevFor(final Object c_tv, final Object c_bv) {
		super();
		this.tv = c_tv;
		this.bv = c_bv;
	}

	public final NTyVar getChild_tv() {
		final NTyVar result = (NTyVar)Util.demand(tv);
		tv = result;
		return result;
	}

	public final ConsCell getChild_bv() {
		// The list is cast as a whole and not checked element by element; its element type is
		// stated only by the Factory's getType.
		final ConsCell result = (ConsCell)Util.demand(bv);
		bv = result;
		return result;
	}

	@Override
	public final String getNameOfChild(final int index) {
		switch(index) {
			case i_tv: return "tv";
			case i_bv: return "bv";
			default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		// Neither child is decorable: both are used as plain values, and getChildDecSite answers
		// null for every index.
		switch(index) {
			case i_tv: return false;
			case i_bv: return false;
			default: return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch(index) {
			case i_tv: return getChild_tv();
			case i_bv: return getChild_bv();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			case i_tv: return tv;
			case i_bv: return bv;
			default: return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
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

	private final static String prodName = "silver:compiler:definition:type:findAbbrevFor";

	@Override
	public final String getName() {
		return prodName;
	}

	public static  StringCatter  invoke(final OriginContext originCtx, final Object c_tv, final Object c_bv) {
		try {
		// Decorating first gives a context from which the local attributes can be demanded inside
		// the thunk.
		final DecoratedNode context = new PfindAbbrevFor(c_tv, c_bv).decorate(originCtx);
		// tv is passed unforced, as it stands. The append runs only if the helper forces that
		// argument, and it joins the named local before the anon local, so that order is kept. The
		// letter list holds "a" through "p", sixteen entries, and the last argument is the empty
		// list.
		return PfindAbbrevHelp.invoke(originCtx, context.childAsIsLazy(PfindAbbrevFor.i_tv), new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval(){ return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_type_PrettyPrinting_sv_257_8_named__ON__silver_compiler_definition_type_findAbbrevFor), context.localAsIsLazy(Init.silver_compiler_definition_type_PrettyPrinting_sv_258_8_anon__ON__silver_compiler_definition_type_findAbbrevFor)}, null); }}), new ConsCell(new StringCatter("a"), new ConsCell(new StringCatter("b"), new ConsCell(new StringCatter("c"), new ConsCell(new StringCatter("d"), new ConsCell(new StringCatter("e"), new ConsCell(new StringCatter("f"), new ConsCell(new StringCatter("g"), new ConsCell(new StringCatter("h"), new ConsCell(new StringCatter("i"), new ConsCell(new StringCatter("j"), new ConsCell(new StringCatter("k"), new ConsCell(new StringCatter("l"), new ConsCell(new StringCatter("m"), new ConsCell(new StringCatter("n"), new ConsCell(new StringCatter("o"), new ConsCell(new StringCatter("p"), ConsCell.nil)))))))))))))))), ConsCell.nil);

		} catch(final Throwable t) { throw new TraceException("Error while evaluating function " + prodName, t); }
	}

    public final static  NodeFactory<StringCatter>  factory = new Factory();

    public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {}
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] must be the TyVar and children[1] the list, in the order that getType
			// gives them.
			return PfindAbbrevFor.invoke(originCtx, children[0], children[1]);
		}    	
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")); }
		public final String toString() { return "silver:compiler:definition:type:findAbbrevFor"; }
	}
}
