/*
 * Represents one arrow-kind node whose two Kind children, k1 and k2, are held as possibly
 * unevaluated values and forced on first access. Static tables are shared by every instance and
 * indexed by attribute number; they hold the synthesized, inherited and local attribute
 * definitions that a DecoratedNode looks up through the get* overrides.
 * initProductionAttributeDefinitions fills the two synthesized slots this production defines, and
 * until it runs those slots hold null. Prodleton rebuilds nodes from ASTs during reification,
 * Factory builds them from a children array, and duplicate, updateOriginInfo and updateAnnos
 * return copies carrying new origin data.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class ParrowKind extends NKind {
	/**
	 * Child indexes used with the DecoratedNode child accessors; their order matches childNames
	 * and childTypes.
	 */
	public static final int i_k1 = 0;
	public static final int i_k2 = 1;
	public static final String[] childNames = {"k1", "k2"};
	public static final String[] childTypes = {"silver:compiler:definition:type:Kind", "silver:compiler:definition:type:Kind"};

	/**
	 * Sizes every local-attribute array below, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_arrowKind;

	public static final String[] occurs_local = new String[num_local_attrs];


	/**
	 * num_syn_attrs and num_inh_attrs are not declared here and are inherited constants; entries
	 * stay null unless a definition is assigned.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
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
		// Allocates one inherited-attribute row per child, both with null entries, so a lookup by
		// child key returns an array rather than null.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * Typed as Object so each child can be either an unevaluated thunk or an already forced NKind.
	 */
	private Object child_k1;
	private Object child_k2;
	/**
	 * Primary constructor; the other three delegate here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public ParrowKind(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_k1, final Object c_k2) {
		super(origin, isUniqueInvocation);

		child_k1 = c_k1;
		child_k2 = c_k2;
	}
	public ParrowKind(final NOriginInfo origin, final Object c_k1, final Object c_k2) {
		this(origin, false, c_k1, c_k2);
	}
	public ParrowKind(final boolean isUniqueInvocation, final Object c_k1, final Object c_k2) {
		this(null, isUniqueInvocation, c_k1, c_k2);
	}
	public ParrowKind(final Object c_k1, final Object c_k2) {
		this((NOriginInfo)null, c_k1, c_k2);
	}
	public final NKind getChild_k1() {
		// Util.demand forces a pending child, and writing the result back means later calls skip
		// evaluation; the cast fails if the child is not an NKind.
		final NKind result = (NKind)Util.demand(child_k1);
		child_k1 = result;
		return result;
	}

	public final NKind getChild_k2() {
		final NKind result = (NKind)Util.demand(child_k2);
		child_k2 = result;
		return result;
	}

	@Override
	public final ParrowKind updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged; an empty one yields a copy with the same
		// origin and raw children but built through the constructor that sets isUniqueInvocation
		// false.
		assert !isUnique;
		if(annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new ParrowKind(origin, child_k1, child_k2);
	}

@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "k1";
		case 1: return "k2";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_k1();
		case 1: return getChild_k2();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_k1;
		case 1: return child_k2;
		default: return null;
		}
	}

	/**
	 * This production gives no child a decoration site, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// No bounds check: an out-of-range index throws, and a slot not filled by
		// initProductionAttributeDefinitions returns null.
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
		// Passes the context's lazy undecorated children through without forcing them, keeping
		// this node's origin.
		return new ParrowKind(
			this.origin,
			context.childUndecoratedLazy(i_k1),
			context.childUndecoratedLazy(i_k2)
		);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Only reached if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:type:arrowKind erroneously claimed to forward");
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
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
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
		return "silver:compiler:definition:type:arrowKind";
	}

	@Override
	public NKind duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces both children and duplicates them with a null redex, so only the top copy carries
		// the redex; isUnique is kept.
		return new ParrowKind(oi, isUnique, getChild_k1().duplicate(null, notes), getChild_k2().duplicate(null,notes));
	}

	@Override
	public NKind updateOriginInfo(final NOriginInfo oi) {
		// Reuses the raw child fields, so pending children stay unevaluated in the copy.
		return new ParrowKind(oi, isUnique, this.child_k1, this.child_k2);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Kind");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<ParrowKind> {
		@Override
		public ParrowKind reify(final NAST origAST,
				final common.ConsCell notes,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Checks run in order (result type unifies with Kind, exactly two child ASTs, no
			// annotations), and each failure throws before any child is reified; three child ASTs
			// give "expected 2 child(ren), but got 3."
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Kind");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:arrowKind AST.");
			}

			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:type:arrowKind expected 2 child(ren), but got "+
				childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] { };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:arrowKind expected " +
				Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
				Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_k1;
			final Object c_k2;

		try {
			// Wraps a child failure with the production name, child name, child count 2 and index
			// 0 so the trace points at the failing child.
			c_k1 = Reflection.reify(notes, new BaseTypeRep("silver:compiler:definition:type:Kind"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:type:arrowKind", "k1", 2, 0, e);
		}

		try {
			c_k2 = Reflection.reify(notes, new BaseTypeRep("silver:compiler:definition:type:Kind"), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:type:arrowKind", "k2", 2, 1, e);
		}

			// The origin marks the node as produced by reifying origAST.
			return new ParrowKind(new PoriginOriginInfo(origAST, Boolean.valueOf(true), notes, OriginsUtil.SET_FROM_REIFICATION_OIT), c_k1, c_k2);
		}

		@Override
		public ParrowKind constructDirect(final Object[] children, final Object[] annos) {
			// Takes k1 then k2 from the front of children; annos is not read and the node gets a
			// null origin.
			int counter = 0;
			final Object c_k1 = children[counter];
			counter++;
			final Object c_k2 = children[counter];
			counter++;
			counter = 0;
			return new ParrowKind(c_k1, c_k2);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:arrowKind";
		}

		@Override
		public RTTIManager.Nonterminalton<NKind> getNonterminalton() {
			return NKind.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Kind ::= silver:compiler:definition:type:Kind silver:compiler:definition:type:Kind)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the inherited-attribute occurrence table inherited from the nonterminal class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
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
            return ParrowKind.childInheritedAttributes;
        }
	}
	/**
	 * One shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<ParrowKind> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<ParrowKind> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NKind> factory = new Factory();

	public static final class Factory extends NodeFactory<NKind> {
		@Override
		public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's context and uniqueness is false; children[0] and
			// children[1] pass through unevaluated, and annotations are not read.
			return new ParrowKind(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// FunctionTypeRep with arity 2 applied in turn to three Kind types, matching the
			// unparse Kind ::= Kind Kind.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
			}), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:arrowKind";
		}
	}

	static void initProductionAttributeDefinitions() {

		// baseKind of an arrow kind is the baseKind of its right child k2, copied with an origin
		// pointing at this node; for arrowKind(a, arrowKind(b, c)) the lookup recurses to c.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_baseKind__ON__silver_compiler_definition_type_Kind] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;


			return new common.OriginContext(context.getNode(), null).attrAccessCopy((NKind) context.childDecorated(i_k2).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseKind__ON__silver_compiler_definition_type_Kind));
		}
		@Override public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Kind.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(27), Integer.valueOf(29), Integer.valueOf(481), Integer.valueOf(508)); }  };

		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;


			// argKinds is k1, undecorated, consed onto k2's argKinds, with the tail left lazy; for
			// arrowKind(a, arrowKind(b, c)) this yields a, then b, then c's argKinds.
			return new common.ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_k1), new common.OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(i_k2, silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind));
		}
		@Override public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Kind.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(36), Integer.valueOf(511), Integer.valueOf(545)); }  };

	}

	}
