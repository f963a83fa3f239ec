/*
 * Provides a zero-argument function that builds a new Copper EmptyStringRegex bean on every call.
 * It has no children, so each child accessor falls through to its default. Factory ignores the
 * children array when it invokes the function.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.FunctionNode;
import common.Lazy;

public final class PemptyStringRegex extends FunctionNode {
	public static final int num_local_attrs = silver.compiler.definition.concrete_syntax.copper.Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_emptyStringRegex;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Nothing to store: the node has no children, and its tables are static and shared.
	 */
	public PemptyStringRegex() {
	}
	
	public java.lang.String getNameOfChild(final int i) {
		// With no cases, every index yields null.
		switch (i) {
		default: return null;
		}
	}

	public boolean isChildDecorable(final int i) {
		switch (i) {
		default: return false;
		}
	}
	
	public Object getChild(final int i) {
		switch (i) {
		default: return null;
		}
	}
	
	public Object getChildLazy(final int i) {
		switch (i) {
		default: return null;
		}
	}
	
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 0;
	}

	public common.Lazy[] getLocalInheritedAttributes(final int i) { 
		return localInheritedAttributes[i];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public java.lang.String getName() { 
		return "silver:compiler:definition:concrete_syntax:copper:emptyStringRegex";
	}

	public static Object invoke(final common.OriginContext originCtx) {
		try {
			// A fresh bean is created on each call, and no instance of this class is consulted.
			return new edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.EmptyStringRegex();
		} catch (final Throwable $t) {
			// Wraps any failure with the function's name so the trace shows where evaluation
			// broke.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:emptyStringRegex", $t);
		}
	}
	
	public static final common.NodeFactory<Object> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<Object> {
		public Factory() {}
		
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Neither the children nor the annotations array is read, so an array of any length is
			// accepted.
			return PemptyStringRegex.invoke(originCtx);
		}
		
		public final common.AppTypeRep getType() {
			// One application onto a zero-parameter function type, which gives only the result
			// type, Regex.
			return
				new common.AppTypeRep(
					new common.FunctionTypeRep(0, new java.lang.String[] { })
					, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Regex")
				);
		}
		
		public final java.lang.String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:emptyStringRegex";
		}
	}
}
