/*
 * Builds the expression tree for a call to silver:core:fail with one string argument that says
 * where the failure was inserted. The function takes no children. invoke decorates an empty node
 * so the local loc attribute can be read, then passes a name expression and a one-element argument
 * list to PbuildApplication. The string literal's own location is the ambient origin's parsed
 * location when there is one, with a bogus location as fallback. Factory exposes it as a
 * zero-argument function returning Expr.
 */
package silver.compiler.extension.implicit_monads;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TString_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PmonadFail extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadFail;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Zero rows because the function has no children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Overrides for superclass methods
	public String getNameOfChild(final int index) {
		// With no children, every child lookup falls to its default: null for names, children and
		// decoration sites, and false for decorability.
		switch(index) {
		default: return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {return localInheritedAttributes[key];}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {return childInheritedAttributes[key];}
	@Override
	public boolean isLocalDecorable(int key) {return localDecorable[key];}
	@Override
	public Lazy getLocal(int key) { return localAttributes[key];}
	@Override
	public Lazy getLocalDecSite(int key) { return localDecSites[key];}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final  String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:monadFail";
	}
	// Externally callable invocation interface
	public static NExpr invoke(final OriginContext originCtx) {
		try {
			// The decorated node is kept so its loc local can be read lazily inside the message
			// text.
			final DecoratedNode context = (new PmonadFail()).decorate(originCtx);
			 // The callee is a name expression referring to silver:core:fail. The argument list is
			 // a single ConsCell ending in ConsCell.nil, so the call gets exactly one argument.
			 // Each built node gets its own construction origin from originCtx.
			 return PbuildApplication.invoke(originCtx, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false,  new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Pname.invoke(originCtx, new StringCatter("silver:core:fail"));
				}
			}) )), new ConsCell( new PstringConst(originCtx.makeNewConstructionOrigin(true), false,  new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The message is assembled with the String semigroup's append. The opening
					// text, which starts with a double quote, is joined to a nested append of the
					// unparsed location and a closing quote. The resulting token text is therefore
					// quoted: an opening quote, the prefix, the location, then a closing quote.
					return new TString_t((StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{
					new StringCatter("\"Automatically-inserted fail at "),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{
							new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Unparses the node's loc local, a Location, into the text
									// placed in the message.
									return ((NLocation)context.localAsIs(Init.silver_compiler_extension_implicit_monads_Util_sv_139_8_loc__ON__silver_compiler_extension_implicit_monads_monadFail)).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location);
								}
							}), 
							new StringCatter("\"")}, null);
						}
					})}, null), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PbogusLoc.invoke(originCtx);
						}
					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}) ), ConsCell.nil));
		} 
		catch (final Throwable t) {
			// Any Throwable raised while building is rethrown wrapped with this function's
			// qualified name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadFail", t);
		}
	}
	// Factory for building nodes
	public final static NodeFactory<NExpr> factory = new Factory();
	/**
	 * Both the children and named-argument arrays are ignored, since the function has no
	 * parameters.
	 */
	public final static class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }
		@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmonadFail.invoke(originCtx);
		}
		/**
		 * An arity-zero function type applied to Expr: no parameters, and the result is Expr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]),
			new BaseTypeRep("silver:compiler:definition:core:Expr"));
		} public final String toString() { return "silver:compiler:extension:implicit_monads:monadFail"; }}
}
