/*
 * Represents one qualifier list node made of a tracked keyword followed by the remaining
 * qualifiers, and defines what it contributes to their attributes. Children are stored lazily and
 * forced on first access through the getters. Attribute equations live in static tables indexed by
 * Init constants and are shared by every instance, so initProductionAttributeDefinitions must fill
 * them before any node is decorated. The node synthesizes tracked as true and reports a
 * duplicate-qualifier error when rest is also tracked. Prodleton rebuilds nodes from reflected
 * ASTs and Factory builds them from child arrays.
 */
package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.Thunk;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PtrackedNTQualifier extends silver.compiler.definition.core.NNTDeclQualifiers {

	/**
	 * Child index constants; these order the arrays below and the switch cases in getChild,
	 * getChildLazy and getNameOfChild.
	 */
	public static final int i__G_1 = 0;
	public static final int i_rest = 1;
	/**
	 * Names in child index order, kept consistent with i__G_1, i_rest and getNameOfChild.
	 */
	public static final String[] childNames = {
		"_G_1",
		"rest"
	};
	/**
	 * Only rest records a type name; the keyword child's entry is null.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:definition:core:NTDeclQualifiers"
	};

	/**
	 * Every per-local table below is sized by this count taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_trackedNTQualifier;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized attribute number and shared by all instances; slots stay null until
	 * initProductionAttributeDefinitions installs a collection there.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child. Only slot 1 is allocated, in the static block, because isChildDecorable
	 * reports the keyword child as not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, -1 }; 

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// only the nonterminal child "rest" receives inherited attributes
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * Holds either an unforced thunk or the forced value; getChild__G_1 overwrites it with the
	 * forced result.
	 */
	private Object child__G_1;

	private Object child_rest;

	/**
	 * Convenience constructor that marks the node as not unique.
	 */
	public PtrackedNTQualifier(final NOriginInfo origin, final Object c__G_1, final Object c_rest) {
		this(origin, false, c__G_1, c_rest);
	}

	/**
	 * Convenience constructor with no origin information.
	 */
	public PtrackedNTQualifier(final boolean isUnique, final Object c__G_1, final Object c_rest) {
		this(null, isUnique, c__G_1, c_rest);
	}

	public PtrackedNTQualifier(final Object c__G_1, final Object c_rest) {
		this(null, c__G_1, c_rest);
	}

	/**
	 * Every other constructor and copy path funnels into this one.
	 */
	public PtrackedNTQualifier(final NOriginInfo origin, final boolean isUnique, final Object c__G_1, final Object c_rest) {
		super(origin, isUnique);
		this.child__G_1 = c__G_1;
		this.child_rest = c_rest;
	}

	public final silver.compiler.definition.core.TTracked_kwd getChild__G_1() {
		final silver.compiler.definition.core.TTracked_kwd result = (silver.compiler.definition.core.TTracked_kwd)common.Util.demand(this.child__G_1);
		// Caching the demanded value means later calls skip re-evaluating the thunk.
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NNTDeclQualifiers getChild_rest() {
		final silver.compiler.definition.core.NNTDeclQualifiers result = (silver.compiler.definition.core.NNTDeclQualifiers)common.Util.demand(this.child_rest);
		this.child_rest = result;
		return result;
	}

	@Override public final PtrackedNTQualifier updateAnnos(final Object[] annos) {
		// Only a non-unique node may be rebuilt. A null array returns this node unchanged;
		// otherwise the array must be empty because the production has no annotations.
		assert(!this.isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		// The copy keeps the same origin and the same lazy children, and is not unique because the
		// three-argument constructor passes false.
		return new PtrackedNTQualifier(this.origin, this.child__G_1,
			this.child_rest);
	}

	@Override public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "_G_1";
		case 1:
			return "rest";
		default:
			return null;
		}
	}

	/**
	 * Only rest, the nonterminal child, can be decorated; index 0 and out-of-range indices report
	 * false.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		case 1:
			return true;
		default:
			return false;
		}
	}

	@Override public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_1();
		case 1:
			return this.getChild_rest();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the raw field, which may still be an unforced thunk.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child__G_1;
		case 1:
			return this.child_rest;
		default:
			return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	@Override public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 2; }

	@Override public Lazy getSynthesized(final int index) {
		return PtrackedNTQualifier.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PtrackedNTQualifier.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PtrackedNTQualifier.childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {
		// The keyword child is reused as is, while rest is replaced by the context's undecorated
		// lazy form of child 1.
		return new PtrackedNTQualifier(this.origin, this.child__G_1,
			context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:core:trackedNTQualifier erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PtrackedNTQualifier.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PtrackedNTQualifier.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PtrackedNTQualifier.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PtrackedNTQualifier.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PtrackedNTQualifier.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public static final RTTIManager.Prodleton<silver.compiler.definition.core.PtrackedNTQualifier> prodleton = new Prodleton();

	/**
	 * Runtime type description of this production, used for reflection and for rebuilding nodes
	 * from ASTs.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.definition.core.PtrackedNTQualifier> {

		public silver.compiler.definition.core.PtrackedNTQualifier reify(
			final NAST origAST,
			final common.ConsCell rules,
			final common.TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
			// The requested result type must unify with NTDeclQualifiers before any child is read.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:trackedNTQualifier AST.");
			}
			// For example, three child ASTs fail here with "expected 2 child(ren), but got 3."
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:trackedNTQualifier expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// Any annotation name at all is rejected, since the expected list is empty.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:trackedNTQualifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_1 = null;
			Object c_rest = null;
			// Each child is reified separately so that a failure is rethrown naming this
			// production, the child's name, the arity 2 and the child's index.
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Tracked_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:trackedNTQualifier", "_G_1", 2, 0, e);
			}
			try {
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[1]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:trackedNTQualifier", "rest", 2, 1, e);
			}
			// The rebuilt node's origin records the source AST and the rules, tagged as coming
			// from reification.
			return new PtrackedNTQualifier(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_rest);
		}

		public silver.compiler.definition.core.PtrackedNTQualifier constructDirect(
			final Object[] children,
			final Object[] annos) {
			// Children are taken in index order; the annotation array is not read and the node
			// gets no origin.
			int counter = 0;
			final Object c__G_1 = children[counter++];
			final Object c_rest = children[counter++];
			counter = 0;
			return new silver.compiler.definition.core.PtrackedNTQualifier(c__G_1,
				c_rest);
		}

		@Override
		public String getName() { return "silver:compiler:definition:core:trackedNTQualifier"; }

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NNTDeclQualifiers> getNonterminalton() {
			return silver.compiler.definition.core.NNTDeclQualifiers.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:NTDeclQualifiers ::= silver:compiler:definition:core:Tracked_kwd silver:compiler:definition:core:NTDeclQualifiers)";
		}

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PtrackedNTQualifier.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<silver.compiler.definition.core.PtrackedNTQualifier> getProdleton() { return prodleton; }

	public static final common.NodeFactory<silver.compiler.definition.core.NNTDeclQualifiers> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NNTDeclQualifiers> {
		public Factory() {}

		public final silver.compiler.definition.core.NNTDeclQualifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's origin context; the node is not unique and
			// annotations are ignored.
			return new PtrackedNTQualifier(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried function type, reading as Tracked_kwd to NTDeclQualifiers to
			// NTDeclQualifiers, built from nested applications of a two-argument function type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Tracked_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:core:trackedNTQualifier"; }
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:trackedNTQualifier"; }

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
	}

	@Override
	public silver.compiler.definition.core.NNTDeclQualifiers duplicate(final common.Node redex, final common.ConsCell notes) {
		// A redex-aware origin is used when a redex is supplied; otherwise a plain origin pointing
		// at this node is used.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The keyword child is shared, and rest is duplicated recursively with a null redex, so
		// only the top node records the redex.
		return new PtrackedNTQualifier(oi, this.isUnique, this.child__G_1, this.getChild_rest().duplicate(null, notes));
	}

	@Override
	public silver.compiler.definition.core.NNTDeclQualifiers updateOriginInfo(final NOriginInfo oi) {
		// Children are passed through unforced; only the origin changes.
		return new PtrackedNTQualifier(oi, this.isUnique, this.child__G_1, this.child_rest);
	}

	/**
	 * Adds this production's pieces to two collection attributes. Whichever production runs first
	 * creates each collection in the shared slot, and the null checks keep later runs from
	 * replacing pieces already added.
	 */
	static void initProductionAttributeDefinitions() {
		if (synthesizedAttributes[Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers] = new CAtracked(Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// This production's piece of tracked is always true.
				return true;
			}
			public final NLocation getSourceLocation() {
				// Source span of the equation, used when reporting where this piece was defined.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), 85, 2, 85, 22, 2757, 2777);
			}
		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Forces the decorated rest child's tracked value. If it is true, the piece is a
				// one-element list whose error message is built lazily; otherwise it is the empty
				// list. For example, with two tracked keywords, the outer node's rest is itself
				// tracked, so the outer node reports the duplicate.
				return (((Boolean)((Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers))).booleanValue()) ? new common.ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The error takes its origin and position from this production's node.
						return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Duplicate 'tracked' qualifier"));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), 86, 2, 86, 99, 2780, 2877);
			}
		});
	}

}
