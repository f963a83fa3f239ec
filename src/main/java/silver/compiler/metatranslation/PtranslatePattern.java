/*
 * Implements a one-argument function that turns an undecorated AST value into a Pattern tree.
 * invoke wraps the argument in a PtranslatePattern node, decorates that node with the caller's
 * context, and reads the patternTranslation synthesized attribute from the decorated child 0. The
 * result is passed through attrAccessCopy before it is returned. The static local and child
 * attribute tables are shared by every instance and sized from Init counts. Factory exposes the
 * same call, with its function type, through the generic NodeFactory interface.
 */
package silver.compiler.metatranslation;

import common.Lazy;
import common.Util;

import silver.core.NAST;

public final class PtranslatePattern extends common.FunctionNode {
	public static final int i_ast = 0;


	
	/**
	 * Every local-attribute table below has this length; the key accessors index straight into
	 * them, so a key outside 0 to num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_metatranslation_translatePattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; there is only ast, so the outer length is 1 and key 0 is the only valid
	 * argument to getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];;
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		
				// Gives the ast child room for one slot per inherited attribute that occurs on
				// NAST, where equations supplied to that child are kept.
				childInheritedAttributes[0] = new Lazy[NAST.num_inh_attrs];
		
	}
	
	/**
	 * The argument is stored unevaluated; it is only demanded when getChild_ast is first called.
	 */
	public PtranslatePattern(final Object i_ast) {
		
		
		
		this.ast = i_ast;
	}
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public final String getName() { return "silver:compiler:metatranslation:translatePattern"; }


	private Object ast;
	public final NAST getChild_ast() {
		// The demanded value is written back into ast, so later calls skip the demand and
		// getChildLazy returns the evaluated object from then on.
		return (NAST) (ast = Util.demand(ast));
	}


	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// ast is the only child, and it is decorable, so it can be read as a decorated child
			// during invoke.
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "ast";
			default: return null;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_ast();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the field as currently held, which stays the unevaluated argument until
			// getChild_ast has run.
			case 0: return ast;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// No child has a decoration site, ast included, so every index yields null.
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}


	

	
	public static final common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();
	
	/**
	 * Invoke function silver:compiler:metatranslation:translatePattern
	 * @param context Context from the calling function
	 * @param i_ast Undecorated parameter ast of type silver:core:AST
	 * 
	 * @return A tree of type silver:compiler:extension:patternmatching:Pattern
	 */
	public static silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext context, final Object i_ast) {
		try {
			
			// A fresh function node is built and decorated for each call; nothing carries over
			// between invocations.
			common.DecoratedNode tmpContext = new PtranslatePattern(i_ast).decorate(
			context);
			// Child 0 is ast, so the result is that AST's patternTranslation, cast to NPattern.
			return context.attrAccessCopy((silver.compiler.extension.patternmatching.NPattern)tmpContext.childDecorated(0).synthesized(Init.silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST)
			);

		} catch (final Throwable th) {
			// Any failure, including errors thrown inside attribute evaluation, is rethrown with
			// the function name attached, so traces show which call failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:metatranslation:translatePattern", th);
		}
	} 

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
		@Override
		public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext context, final Object[] i_args, final Object[] i_namedargs) {
			// Only positional argument 0 is used and named arguments are ignored; an empty
			// argument array throws ArrayIndexOutOfBoundsException.
			return PtranslatePattern.invoke(context, i_args[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the type AST -> Pattern: a one-parameter function type with no named
			// parameters, applied first to AST and then to the Pattern result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}),new common.BaseTypeRep("silver:core:AST")),new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:metatranslation:translatePattern";
		}
	}
}
