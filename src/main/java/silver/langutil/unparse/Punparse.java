/*
 * Computes unparse, which rebuilds a string from the original text and a tree. The result is the
 * text before the index of the local astLoc, then the unparseWithLayout attribute of the decorated
 * local ast rendered at width 80, then the text from astLoc's endIndex to the end. invoke
 * decorates a fresh node so that these locals can be reached, then joins the three pieces with two
 * String appends. Every piece is a thunk, so a piece is computed only when the append demands it.
 */
package silver.langutil.unparse;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.Psubstring;

/**
 * function silver:langutil:unparse:unparse

 *
 */

 public final class Punparse extends FunctionNode {
	

		public static final int num_local_attrs = Init.count_local__ON__silver_langutil_unparse_unparse;
		public static final String[] occurs_local = new String[num_local_attrs];
		public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
		public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
		public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
		public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
		public static final int[] childInhContextTypeVars = new int[]{-1,-1};
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Factory
	public static final NodeFactory<StringCatter> factory = new Factory();

	// Constructor
	public Punparse (final Object  origText, final Object  tree) {
		super();
		child_origText = origText;
		child_tree = tree;
	}

	// Children
	public static final int i_origText = 0;
	private Object child_origText;
	public final StringCatter getChild_origText() {
		Object localthunk = child_origText;;;
		final StringCatter forward = (StringCatter)common.Util.demand(localthunk);
		child_origText = forward;
		return forward;
	}

	public static final int i_tree = 1;
	private Object child_tree;
	public final Object getChild_tree() {
		Object localthunk = child_tree;;;
		// Unlike origText, the tree is not cast, because its type is a type variable in the
		// factory's signature.
		final Object forward = common.Util.demand(localthunk);
		child_tree = forward;
		return forward;
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_origText();
			case 1: return this.getChild_tree();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_origText;
			case 1: return child_tree;
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	// Locals
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() { return "silver:langutil:unparse:unparse"; }

	@SuppressWarnings("unchecked")
	public static  StringCatter invoke(final common.OriginContext originCtx, final Object origText, final Object tree) {
		try {
		
		// Decorating a new node is what makes the locals ast and astLoc reachable; every thunk
		// below captures this context.
		final DecoratedNode context = (DecoratedNode)new Punparse(origText, tree).decorate(originCtx);
		

		
		// Computes prefix appended to (middle appended to suffix); for origText "abcdef" with
		// index 2 and endIndex 4, the prefix is substring 0..2, the suffix is substring 4..6, and
		// the rendered document sits between them.
		return (StringCatter)new Isilver_core_Semigroup_String( ).getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The prefix runs from position 0 to astLoc's index, and it reads origText lazily
				// from the decorated node.
				return Psubstring.invoke(originCtx, 0, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NLocation)context.localAsIs(Init.silver_langutil_unparse_Unparse_sv_26_8_astLoc__ON__silver_langutil_unparse_unparse)).synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location);
					}
				}), context.childAsIsLazy(Punparse.i_origText));
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The inner append joins the rendered middle piece to the trailing text.
				return new Isilver_core_Semigroup_String( ).getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The middle piece is the unparseWithLayout attribute of the decorated ast
						// local, shown as text.
						return silver.langutil.pp.PshowDoc.invoke(originCtx, 80, context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_23_8_ast__ON__silver_langutil_unparse_unparse).synthesized(Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The suffix runs from astLoc's endIndex to the length of origText, so it
						// covers everything after the location.
						return Psubstring.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((NLocation)context.localAsIs(Init.silver_langutil_unparse_Unparse_sv_26_8_astLoc__ON__silver_langutil_unparse_unparse)).synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location);
							}
						}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The length is computed from the same lazy origText child that is
								// sliced, which keeps the end bound consistent with the text.
								return new Isilver_core_Length_String( ).getMember_length().invoke(originCtx, new Object[] { context.childAsIsLazy(Punparse.i_origText) }, null);
							}
						}), context.childAsIsLazy(Punparse.i_origText));
					}
				}) }, null);
			}
		}) }, null);
		} catch (Throwable t) {
			// Any failure while building or forcing the pieces is rethrown with the function's
			// name attached.
			throw new TraceException("Error while evaluating function silver:langutil:unparse:unparse", t);
		}
	}

	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children 0 and 1 are passed on, and annotations are ignored.
			return Punparse.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The type variable stands for the tree argument, whose type is left open.
			final common.VarTypeRep varType = new common.VarTypeRep();
			// Describes a two-argument function that takes String and the variable-typed tree and
			// returns String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), varType), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:unparse:unparse";
		}
	}
}
