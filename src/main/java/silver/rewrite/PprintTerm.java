/*
 * Defines a childless Strategy node that does not forward and instead defines its attributes
 * directly. Its pretty-print is the fixed text `print()`. Its result attribute is built with
 * PunsafeTrace, whose first argument is Pjust of the inherited `term` and whose second argument is
 * a print action. That action shows the decorated term's pretty-print, using 80 as the first
 * argument to show, and appends two newlines. The Prodleton and Factory construct nodes that carry
 * only origin information, since there are no children or annotations.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PprintT;
import silver.core.PunsafeIO;
import silver.core.PunsafeTrace;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PprintTerm extends NStrategy {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_printTerm;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has zero rows because there are no children, so getChildInheritedAttributes has no valid
	 * key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PprintTerm(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PprintTerm(final NOriginInfo origin) {
		this(origin, false);
	}

	public PprintTerm(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PprintTerm() {
		this(null);
	}

	@Override
	public final PprintTerm updateAnnos(final Object[] annos) {
		// A null array returns this node; an empty array builds a copy with the same origin, and
		// that copy is not unique.
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PprintTerm(origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		// No index is valid because there are no children; the child accessors below likewise
		// always return null, false or null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Returns this node as it is: with no children, there is nothing to undecorate.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Reports that the node does not forward, so evalForward is not expected to be called; it
		// throws an internal error if it is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:printTerm erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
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

	@Override
	public String getName() {
		return "silver:rewrite:printTerm";
	}

	@Override
	public NStrategy duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// With no child to copy, the new node differs from this one only in its origin.
		return new PprintTerm(oi, isUnique);
	}

	@Override
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		return new PprintTerm(oi, isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The text is a constant, so the pretty-print does not depend on the context.
				return new Ptext(false, new common.StringCatter("print()"));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(163), Integer.valueOf(2), Integer.valueOf(163), Integer.valueOf(23), Integer.valueOf(4108), Integer.valueOf(4129));
			}
		};
		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// PunsafeTrace receives Pjust of the lazily read inherited `term`, together with a
				// thunk that builds the print action. Nothing inside that thunk runs until it is
				// demanded.
				return common.Util.uncheckedCast(PunsafeTrace.invoke(new OriginContext(context.getNode(), null), new Pjust(false, context.contextInheritedLazy(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// PprintT takes two lazy arguments: the string to print and the IO token
						// supplied by PunsafeIO.
						return PprintT.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Concatenates the shown document with "\n\n" through the String
								// semigroup's append.
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Calls show with 80 as its first argument and the term's
										// pretty-print document, held in a thunk, as its second.
										return ((NodeFactory<Object>) common.Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] { 80, new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// Reads the inherited `term` as an AST copy for
												// attribute access and decorates it with no
												// inherited attributes. It then takes the AST's pp
												// attribute, which comes from the reflect grammar's
												// Init.
												return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.langutil.reflect.Init.silver_langutil_pp__ON__silver_core_AST);
											}
										}) }, null);
									}
								}), new common.StringCatter("\n\n") }, null);
							}
						}), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Supplies the IO token that PprintT threads through.
								return PunsafeIO.invoke(new OriginContext(context.getNode(), null));
							}
						}));
					}
				})));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Gives the location in the grammar source where the result equation is defined.
				return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(164), Integer.valueOf(2), Integer.valueOf(164), Integer.valueOf(96), Integer.valueOf(4132), Integer.valueOf(4226));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PprintTerm> {
		@Override
		public PprintTerm reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:printTerm AST.");
			// Any child AST is an error, since the production has none.
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:rewrite:printTerm expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:printTerm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Records the source AST and the rules in the origin, marked as set during
			// reification.
			return new PprintTerm(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PprintTerm constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			// Ignores both arrays and builds a node with no origin that is not unique.
			return new PprintTerm();
		}

		@Override
		public String getName() {
			return "silver:rewrite:printTerm";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PprintTerm.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<PprintTerm> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PprintTerm> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategy> {
		@Override
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores children and annotations, and takes a fresh construction origin from the
			// caller's context.
			return new PprintTerm(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes Strategy ::= with no parameters, as a zero-parameter function type applied
			// to the result type.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:rewrite:Strategy"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:printTerm";
		}
	}
}
