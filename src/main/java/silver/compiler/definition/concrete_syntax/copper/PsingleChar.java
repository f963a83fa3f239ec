/*
 * Wraps the Silver function singleChar as a function node with one string child and turns it into
 * a Copper character set through CopperUtil.makeSingleChar. The static invoke demands the
 * argument, converts it to a String and wraps any failure in a TraceException. The nested Factory
 * calls invoke from a one-element argument array and reports the type String to CharSet. A node
 * keeps its argument unforced until getChild_c demands it and writes the forced value back into
 * the field.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CopperUtil;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

public final class PsingleChar extends FunctionNode {
	
	public static final int i_c = 0;
	/**
	 * The local tables below are sized by this count from Init, so the index lookups throw
	 * ArrayIndexOutOfBoundsException for any index at or past it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_singleChar;
	public static final String[] occurs_local = new String[PsingleChar.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PsingleChar.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PsingleChar.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PsingleChar.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsingleChar.num_local_attrs][];

	//The context variable indicies for inherited attributes of children and locals without equations.
	public static final int[] childInhContextTypeVars =new int[] {-1};
	public static final int[] localInhContextTypeVars =new int[PsingleChar.num_local_attrs];
	private Object c;

	public PsingleChar(final Object c_c) {
		this.c = c_c;
	}

	/**
	 * Demands the stored value, casts it to StringCatter and stores it back, so getChildLazy
	 * returns the forced value once this has run.
	 */
	public final StringCatter getChild_c() {
		final StringCatter result;
		result = (StringCatter)Util.demand(this.c);
		this.c = result;
		return result;
	}

	@Override
	public final String getNameOfChild(final int i) {
		switch(i) {
		case PsingleChar.i_c: return "c";
		default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case PsingleChar.i_c: return false;
		default: return false;
		}
	}

	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case PsingleChar.i_c: return this.getChild_c();
		default: return null;
		}
	}

	/**
	 * Returns the field undemanded: the constructor argument until getChild_c runs, then the
	 * cached StringCatter.
	 */
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		case PsingleChar.i_c: return this.c;
		default: return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int i) {
		// There are no child decoration sites, so every index yields null.
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return PsingleChar.localInheritedAttributes[i];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return PsingleChar.childInheritedAttributes[i];
	}

	@Override
	public final boolean isLocalDecorable(final int i) {
		return PsingleChar.localDecorable[i];
	}

	@Override
	public final Lazy getLocal(final int i) {
		return PsingleChar.localAttributes[i];
	}

	@Override
	public final Lazy getLocalDecSite(final int i) {
		return PsingleChar.localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PsingleChar.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PsingleChar.occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:compiler:definition:concrete_syntax:copper:singleChar";
	}

	public static Object invoke(final OriginContext originCtx, final Object c_c) {
		try {
			// The StringCatter is flattened with toString before Copper sees it; a
			// non-StringCatter argument fails the cast and is rethrown below as a TraceException.
			return CopperUtil.makeSingleChar(((StringCatter)Util.demand(c_c)).toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:singleChar", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();
	public static final class Factory extends NodeFactory<Object> {

		public Factory() {
			super();
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads only children[0]; the annotations array is not read.
			return PsingleChar.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// FunctionTypeRep(1) is applied to the one parameter type String and then to the
			// result type CharSet.
			return new AppTypeRep( new AppTypeRep( new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:CharSet"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:singleChar";
		}
	}
}
