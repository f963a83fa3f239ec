/*
 * Represents one documentation comment item as a Silver production node with four children: a
 * name, an unparsed declaration text and a grammar name (all strings), plus an already-decorated
 * DclComment body. Children are kept as possibly-unevaluated objects and forced on demand by the
 * getChild_ accessors, which cache the forced value back into the field. Attribute equations live
 * in static Lazy arrays shared by all instances; the runtime reaches them by index through
 * getSynthesized and the other lookups, and the arrays hold only nulls until
 * initProductionAttributeDefinitions fills them. The Prodleton rebuilds instances from reified
 * ASTs or raw child arrays, and the Factory builds them from an origin context.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstitute;

public final class PdclCommentItem extends NCommentItem {
	/**
	 * Child indices; reify, the childAsIs calls in the equations and the getChild switches all
	 * rely on this order, which matches childNames and the constructor parameters.
	 */
	public static final int i_forName = 0;
	public static final int i_docUnparse = 1;
	public static final int i_grammarName = 2;
	public static final int i_body = 3;
	public static final String[] childNames = {
		"forName",
		"docUnparse",
		"grammarName",
		"body",
	};
	/**
	 * No per-child type names are recorded; every entry is null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		null,
		null,
	};
	/**
	 * Sizes every local-attribute table below; the count comes from Init, so these arrays stay in
	 * step with the attribute numbering generated there.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_dclCommentItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by the attribute numbers in Init; entries stay null
	 * until initProductionAttributeDefinitions assigns the equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child (four), left unassigned here, so getChildInheritedAttributes returns null
	 * for each child unless something else fills the row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The value -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the creator passed (possibly a thunk) and is
	 * overwritten with the forced value the first time its getter runs.
	 */
	private Object child_forName;
	private Object child_docUnparse;
	private Object child_grammarName;
	private Object child_body;

	/**
	 * Primary constructor; the other three delegate here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PdclCommentItem(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_forName, Object c_docUnparse, Object c_grammarName, Object c_body) {
		super(origin, isUniqueInvocation);
		this.child_forName = c_forName;
		this.child_docUnparse = c_docUnparse;
		this.child_grammarName = c_grammarName;
		this.child_body = c_body;
	}
	public PdclCommentItem(final NOriginInfo origin, Object c_forName, Object c_docUnparse, Object c_grammarName, Object c_body) {
		this(origin, false, c_forName, c_docUnparse, c_grammarName, c_body);
	}
	public PdclCommentItem(final boolean isUniqueInvocation, Object c_forName, Object c_docUnparse, Object c_grammarName, Object c_body) {
		// null origin
		this(null, isUniqueInvocation, c_forName, c_docUnparse, c_grammarName, c_body);
	}
	public PdclCommentItem(Object c_forName, Object c_docUnparse, Object c_grammarName, Object c_body) {
		// null origin, not unique
		this(null, c_forName, c_docUnparse, c_grammarName, c_body);
	}

	/**
	 * @return the child {@code forName} as a Silver type.
	 */
	public final StringCatter getChild_forName() {
		// Util.demand forces a pending value; writing it back means later calls skip evaluation
		// and getChildLazy then returns the forced string.
		final StringCatter result = (StringCatter) Util.demand(child_forName);
		child_forName = result;
		return result;
	}
	
	/**
	 * @return the child {@code docUnparse} as a Silver type.
	 */
	public final StringCatter getChild_docUnparse() {
		final StringCatter result = (StringCatter) Util.demand(child_docUnparse);
		child_docUnparse = result;
		return result;
	}
	
	/**
	 * @return the child {@code grammarName} as a Silver type.
	 */
	public final StringCatter getChild_grammarName() {
		final StringCatter result = (StringCatter) Util.demand(child_grammarName);
		child_grammarName = result;
		return result;
	}
	
	/**
	 * @return the child {@code body} as a Silver type.
	 */
	public final DecoratedNode getChild_body() {
		// Unlike the three string children, body is cast to DecoratedNode because it is supplied
		// already decorated rather than decorated by this node.
		final DecoratedNode result = (DecoratedNode) Util.demand(child_body);
		child_body = result;
		return result;
	}
	
	/**
	 * The production has no annotations, so a null array returns this node unchanged; an empty
	 * array yields a fresh copy with the same children and origin, built through a constructor
	 * that sets isUniqueInvocation to false.
	 */
	@Override public final PdclCommentItem updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null)
			return this;
		assert(annos.length == 0);
		return new PdclCommentItem(origin, child_forName, child_docUnparse, child_grammarName, child_body);
	}

	/**
	 * Returns null for any index outside 0..3.
	 */
	@Override public String getNameOfChild(int i) {
		switch (i) {
		case 0:
			return "forName";
		case 1:
			return "docUnparse";
		case 2:
			return "grammarName";
		case 3:
			return "body";
		default:
			return null;
		}
	}
	
	/**
	 * Every child, and any out-of-range index, reports false, so the runtime never decorates these
	 * children itself; body arrives decorated.
	 */
	@Override public boolean isChildDecorable(int i) {
		switch (i) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		default:
			return false;
		}
	}
	
	/**
	 * Forces the child through its getter, so calling this has the side effect of caching the
	 * evaluated value.
	 */
	@Override public Object getChild(int i) {
		switch (i) {
		case 0:
			return this.getChild_forName();
		case 1:
			return this.getChild_docUnparse();
		case 2:
			return this.getChild_grammarName();
		case 3:
			return this.getChild_body();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored object without forcing it, which is a thunk before the first getter call
	 * and the value afterwards.
	 */
	@Override public Object getChildLazy(int i) {
		switch (i) {
		case 0:
			return child_forName;
		case 1:
			return child_docUnparse;
		case 2:
			return child_grammarName;
		case 3:
			return child_body;
		default:
			return null;
		}
	}
		
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override public Lazy getChildDecSite(int i) {
		switch (i) {
		default:
			return null;
		}
	}
	
	@Override public final int getNumberOfChildren() {
		return 4;
	}
	
	/**
	 * These lookups index the shared static tables directly; an index past the table length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy getSynthesized(final int k) {
		return synthesizedAttributes[k];
	}
	
	@Override public Lazy[] getLocalInheritedAttributes(final int k) {
		return localInheritedAttributes[k];
	}
	
	@Override public Lazy[] getChildInheritedAttributes(final int k) {
		return childInheritedAttributes[k];
	}
	
	/**
	 * The node is its own undecorated form, so undecorating returns this instance.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if something ignores hasForward returning false; it throws instead of producing
	 * a node.
	 */
	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:dclCommentItem erroneously claimed to forward");
	}
	
	@Override public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override public boolean getLocalIsForward(final int k) {
		return localIsForward[k];
	}
	
	@Override public boolean isLocalDecorable(final int k) {
		return localDecorable[k];
	}
	
	@Override public Lazy getLocal(final int k) {
		return localAttributes[k];
	}

	@Override public Lazy getLocalDecSite(final int k) {
		return localDecSites[k];
	}
	
	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override public String getName() {
		return "silver:compiler:extension:doc:core:dclCommentItem";
	}
	
	/**
	 * Builds origin info pointing back at this node, adding the redex when one is given, then
	 * makes a new node sharing the same child references and uniqueness flag.
	 */
	@Override public NCommentItem duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PdclCommentItem(oi, isUnique, child_forName, child_docUnparse, child_grammarName, child_body);
	}
	
	/**
	 * Same children and uniqueness, only the origin info replaced.
	 */
	@Override public NCommentItem updateOriginInfo(final NOriginInfo o) {
		return new PdclCommentItem(o, isUnique, child_forName, child_docUnparse, child_grammarName, child_body);
	}

	@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"); }

	/**
	 * Assigns each synthesized equation into its Init-numbered slot; getSynthesized returns null
	 * for these attributes until this has run.
	 */
	static void initProductionAttributeDefinitions() {
		// body
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
					new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return ((DecoratedNode)context.childAsIs(3)).inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment);}}),
					new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return Psubstitute.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"),
						new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
							new StringCatter("\n"),
							new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return ((DecoratedNode)context.childAsIs(3)).inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment);}})}, null);}}),
						new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
							new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return PmakeStub.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2));}}),
							new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
								new StringCatter("\n\n"),
								context.childAsIsSynthesizedLazy(3, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment)}, null);}})}, null);}}));}})}, null);
			}
			// Reports where the equation is defined in the grammar source so runtime errors can
			// point at it.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 32, 2, 33, 71, 1252, 1389);
			}
		};

		// doEmit
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(3)).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 34, 2, 34, 27, 1392, 1417);
			}
		};

		// stub
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 35, 2, 35, 19, 1420, 1437);
			}
		};

		// docNames
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childAsIsLazy(i_forName), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 36, 2, 36, 27, 1440, 1465);
			}
		};

		// undocNames
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 37, 2, 37, 22, 1468, 1488);
			}
		};

	}
	
	/**
	 * Single shared instance used by the runtime-type machinery to reify and construct this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PdclCommentItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdclCommentItem> {
		public Prodleton() {}

		/**
		 * Validates the AST shape before building anything: the result type must unify with
		 * CommentItem, there must be exactly four children and no annotations. Each child is then
		 * reified with its expected type, and any failure is rewrapped with the production name,
		 * child name, arity and index so the error shows where reification broke.
		 */
		@Override public PdclCommentItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
			// A mismatch here means the caller asked for a different nonterminal than this
			// production builds, so it fails before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:dclCommentItem AST.");
			}

			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:doc:core:dclCommentItem expected 4 child(ren), but got " + childASTs.length + ".");
			}
			
			// With an empty expected array, Arrays.equals passes only when annotationNames is also
			// empty.
			final String [] expectedAnnotationNames = new String [] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:dclCommentItem expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_forName = null;
			try {
				c_forName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_forName]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "forName", 4, i_forName, e);
			}
			Object c_docUnparse = null;
			try {
				c_docUnparse = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_docUnparse]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "docUnparse", 4, i_docUnparse, e);
			}
			Object c_grammarName = null;
			try {
				c_grammarName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_grammarName]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "grammarName", 4, i_grammarName, e);
			}
			Object c_body = null;
			try {
				// The body child must reify as a decorated DclComment, matching the cast done in
				// getChild_body.
				c_body = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment")), childASTs[i_body]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "body", 4, i_body, e);
			}
		
			// The new node's origin records the source AST and rules and is marked as coming from
			// reification.
			return new PdclCommentItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_forName, c_docUnparse, c_grammarName, c_body);
		}
		
		/**
		 * Takes the children positionally from indices 0 through 3 and ignores annos; the
		 * resulting node has a null origin and is not unique.
		 */
		@Override public PdclCommentItem constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_forName = children[counter];
			counter++;
			Object c_docUnparse = children[counter];
			counter++;
			Object c_grammarName = children[counter];
			counter++;
			Object c_body = children[counter];
			counter++;

			counter = 0;
			return new PdclCommentItem(c_forName, c_docUnparse, c_grammarName, c_body);
		}

		@Override public String getName() {
			return "silver:compiler:extension:doc:core:dclCommentItem";
		}

		@Override public RTTIManager.Nonterminalton<NCommentItem> getNonterminalton() {
			return NCommentItem.nonterminalton;
		}

		/**
		 * The signature shown to users, including the inherited attributes the decorated body is
		 * expected to carry.
		 */
		@Override public String getTypeUnparse() {
			return "(silver:compiler:extension:doc:core:CommentItem ::= String String String Decorated silver:compiler:extension:doc:core:doclang:DclComment with {silver:compiler:extension:doc:core:docEnv, silver:compiler:extension:doc:core:doclang:indentBy, :isForWhat, :offsetLocation, :paramNames, silver:compiler:extension:doc:core:downDocConfig})";
		}

		@Override public int getChildCount() {
			return 4;
		}
		@Override public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override public String[] getChildNames() {
			return childNames;
		}
		@Override public String[] getChildTypes() {
			return childTypes;
		}
		@Override public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override public RTTIManager.Prodleton<PdclCommentItem> getProdleton() { return prodleton; }

	/**
	 * Shared factory that builds this production when it is applied as a function.
	 */
	public static final NodeFactory<NCommentItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NCommentItem> {
		@Override public final NCommentItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's context; the node is never unique and the annotations
			// array is ignored.
			return new PdclCommentItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override public final AppTypeRep getType() {
			// A curried function type taking three Strings and a decorated DclComment and
			// returning CommentItem, matching the order of the children array in invoke.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"))), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"));
		}
		@Override public final String toString() {
			return "silver:compiler:extension:doc:core:dclCommentItem";
		}
	}
}
