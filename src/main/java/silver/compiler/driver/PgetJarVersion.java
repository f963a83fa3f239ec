/*
 * Implements a one-argument function that takes an IO token and returns an IOVal pairing the
 * forced token with the string Util.getJarVersion yields for the Init class. Callers reach it
 * through the static invoke or through the shared factory, which forwards the first element of its
 * children array. In node form the child is stored unevaluated and forced only when getChild_i is
 * first asked. The local-attribute tables are static and sized from Init's count for this
 * function, so every instance shares them.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NIOVal;
import silver.core.Pioval;

public final class PgetJarVersion extends FunctionNode {

	/**
	 * Position of child i; the child accessors below switch on this same index 0.
	 */
	public static final int i_i = 0;
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_driver_getJarVersion;
	public static final String[] occurs_local  = new String[num_local_attrs];

	/**
	 * One slot for the single child; its inner array starts null, so
	 * getChildInheritedAttributes(0) returns null unless it is filled in.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object i;
	/**
	 * Forces the stored child and writes the result back into the field, so later calls return the
	 * already-evaluated token without demanding it again; a forced value that is not an IOToken
	 * fails the cast with ClassCastException.
	 */
	public final IOToken getChild_i() {
		IOToken forward = (IOToken)Util.demand(i);

		i = forward;
		return forward;
	}

	public PgetJarVersion(final Object i) {
		super();
		this.i = i;
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0:
				return "i";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int cNum) {
			// Both branches return false, so no index is treated as decorable.
			switch(cNum) {
				case 0:
					return false;
				default:
					return false;
			}
	}

	
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0:
				return this.getChild_i();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the field as it stands: the original lazy value until getChild_i has run once,
		// and the forced token after that.
		switch(i) {
			case 0:
				return this.i;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// Only a default branch exists, so every index yields null.
		switch(i) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	/**
	 * Indexes the shared static table directly; a context outside its bounds throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy[] getLocalInheritedAttributes(int context) { return PgetJarVersion.localInheritedAttributes[context]; }

	@Override public Lazy[] getChildInheritedAttributes(int context) { return PgetJarVersion.childInheritedAttributes[context]; }

	@Override public boolean isLocalDecorable(int context) { return PgetJarVersion.localDecorable[context]; }

	@Override public Lazy getLocal(int attr) {
		return PgetJarVersion.localAttributes[attr];
	
	}

	@Override public Lazy getLocalDecSite(int attr) {
		return PgetJarVersion.localDecSites[attr];
	
	}

	@Override
	public final int getNumberOfLocalAttrs() { return PgetJarVersion.num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PgetJarVersion.occurs_local[i];
	}
	
	@Override
	public String getName() { return "silver:compiler:driver:getJarVersion"; }

	/**
	 * Java evaluates constructor arguments left to right, so the token is forced before the
	 * version lookup runs; any failure, including a failed force, is rethrown as a TraceException
	 * naming this function.
	 */
	public static NIOVal invoke(OriginContext originCtx, final Object i) {
		try {
		return new Pioval(
Util.demand(i), 

Util.getJarVersion(Init.class)
			);
		} catch (final Throwable e) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:getJarVersion", e);
		}
	}
	
		public static final NodeFactory<NIOVal> factory = new Factory();
	
		public static final class Factory extends NodeFactory<NIOVal> {
			public Factory() {}
	
			@Override
			public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
				// Only children[0] is read and the named arguments are ignored, so the array needs
				// at least one element.
				return PgetJarVersion.invoke(originCtx, children[0]);
			}
	
			@Override
			public final AppTypeRep getType() {
				// Encodes IOToken -> IOVal<String> as nested applications: a one-argument function
				// constructor applied to the argument type, then to the result type.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
					}),new BaseTypeRep("silver:core:IOToken")),new AppTypeRep(new BaseTypeRep("silver:core:IOVal"),new BaseTypeRep("String")));
			}

			@Override
			public final String toString() {
				return "silver:compiler:driver:getJarVersion";
			}
		}
	
	}
