/*
 * Represents a qualified strategy name built from a strategy-name token, a colon token and a
 * nested qualified name. Each node keeps its three children as stored objects and forces and
 * caches each one on first access. The attribute tables are static and shared by every instance,
 * and initProductionAttributeDefinitions fills in the one equation defined here, which turns the
 * chain into a core qualified name. Prodleton rebuilds nodes from reflected ASTs or raw child
 * arrays, and Factory builds them from positional children under an origin context.
 */
package silver.compiler.extension.strategyattr;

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

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.TColon_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PstrategyQNameCons extends NStrategyQName {
	/**
	 * These indices address the children in getChild, childInheritedAttributes and the childASTs
	 * array in reify, so they must stay 0, 1 and 2 in source order.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i_qn = 2;
	public static final String[] childNames = { "id", "_G_1", "qn" };
	/**
	 * Only qn has a recorded type name here; the two token children have null entries.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:extension:strategyattr:StrategyQName" };
	/**
	 * Init supplies the local attribute count, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyQNameCons;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * It is expected that there are {@link NStrategyQName#num_syn_attrs}
	 * elements
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyQName.num_syn_attrs];
	/**
	 * One entry per child; decorable children get an array of size
	 * {@link NStrategyQName#num_inh_attrs}.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Only qn is decorable, so only its slot gets an inherited-attribute array; the id and
		// _G_1 slots stay null, which agrees with isChildDecorable.
		childInheritedAttributes[i_qn] = new Lazy[NStrategyQName.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyQName.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children may arrive as thunks and are stored without being demanded, so constructing a node
	 * evaluates nothing.
	 */
	public PstrategyQNameCons(final NOriginInfo origin, final boolean isUnique, final Object c_id, final Object c__G_1,
			final Object c_qn) {
		super(origin, isUnique);

		this.child_id = c_id;
		this.child__G_1 = c__G_1;
		this.child_qn = c_qn;
	}

	public PstrategyQNameCons(final NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_qn) {
		this(origin, false, c_id, c__G_1, c_qn);
	}

	public PstrategyQNameCons(final boolean isUnique, final Object c_id, final Object c__G_1, final Object c_qn) {
		this(null, isUnique, c_id, c__G_1, c_qn);
	}

	public PstrategyQNameCons(final Object c_id, final Object c__G_1, final Object c_qn) {
		this(null, c_id, c__G_1, c_qn);
	}

	/**
	 * Access the 'id' child.
	 * 
	 * @return The child.
	 */
	public final TStrategyName_t getChild_id() {
		// Util.demand forces a possibly lazy child, and storing the result back means later calls
		// skip evaluation; the other two getters cache their children the same way.
		final TStrategyName_t result = (TStrategyName_t) Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	private Object child_id;

	/**
	 * Access the '_G_1' child.
	 * 
	 * @return The child.
	 */
	public final TColon_t getChild__G_1() {
		final TColon_t result = (TColon_t) Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	private Object child__G_1;

	/**
	 * Access the 'qn' child.
	 * 
	 * @return The child.
	 */
	public final NStrategyQName getChild_qn() {
		final NStrategyQName result = (NStrategyQName) Util.demand(this.child_qn);
		this.child_qn = result;
		return result;
	}

	private Object child_qn;

	@Override
	public final PstrategyQNameCons updateAnnos(final Object[] annos) {
		// A null annotation array returns this node unchanged; otherwise the array must be empty,
		// and the copy keeps the origin and the still-unforced children.
		assert (!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert (annos.length == 0);
		return new PstrategyQNameCons(this.origin, this.child_id, this.child__G_1, this.child_qn);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_id:
			return "id";
		case i__G_1:
			return "_G_1";
		case i_qn:
			return "qn";
		default:
			// Indices outside 0..2 yield null instead of throwing.
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_id:
			return false;
		case i__G_1:
			return false;
		case i_qn:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_id:
			return this.getChild_id();
		case i__G_1:
			return this.getChild__G_1();
		case i_qn:
			return this.getChild_qn();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_id:
			return this.child_id;
		case i__G_1:
			return this.child__G_1;
		case i_qn:
			return this.child_qn;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index falls through to null.
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// These lookups index the shared static tables directly, so an out-of-range key throws
		// ArrayIndexOutOfBoundsException.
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
		// Only qn is decorated, so only qn is replaced by the context's undecorated form; the
		// token children are reused as stored.
		return new PstrategyQNameCons(this.origin, this.child_id, this.child__G_1,
				context.childUndecoratedLazy(i_qn));
	}

	@Override
	public boolean hasForward() {
		// The node never forwards, so evalForward is not meant to be reached and throws if it is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production silver:compiler:extension:strategyattr:strategyQNameCons erroneously claimed to forward");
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
		return PstrategyQNameCons.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:strategyQNameCons";
	}

	@Override
	public NStrategyQName duplicate(final Node redex, final ConsCell notes) {
		// The new origin names this node as its source; when a redex is given, it also records
		// that redex and passes notes for both note positions.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
					OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only qn is duplicated, recursively and with a null redex, so nested nodes get plain
		// origin info; the token children are shared uncopied, and qn is forced by this call.
		return new PstrategyQNameCons(oi, this.isUnique, this.child_id, this.child__G_1,
				this.getChild_qn().duplicate(null, notes));
	}

	@Override
	public NStrategyQName updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; all three children are passed on without being forced.
		return new PstrategyQNameCons(oi, this.isUnique, this.child_id, this.child__G_1, this.child_qn);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");
	}

	public final static RTTIManager.Prodleton<PstrategyQNameCons> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PstrategyQNameCons> {
		@Override
		public PstrategyQNameCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order (result type unifies, exactly three children, no
			// annotations), and any failure throws SilverError before a child is reified.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep(
					"silver:compiler:extension:strategyattr:StrategyQName");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
						"reify is constructing " + resultType.toString() + ", but found "
								+ givenType.toString()
								+ " production silver:compiler:extension:strategyattr:strategyQNameCons AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError(
						"Production silver:compiler:extension:strategyattr:strategyQNameCons expected 3 child(ren), but got "
								+ childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:extension:strategyattr:strategyQNameCons expected "
								+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none") + ".");
			}

			Object
					c_id,
					c__G_1,
					c_qn;

			try {
				c_id = null;
				// Each child is reified against its expected type, and a SilverException is
				// wrapped with the production name, child name, child count and index, so the
				// error shows which child failed.
				c_id = Reflection.reify(rules, new BaseTypeRep(
						"silver:compiler:extension:strategyattr:StrategyName_t"), childASTs[i_id]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:strategyattr:strategyQNameCons", "id", 3, i_id, e);
			}
			try {
				c__G_1 = null;
				c__G_1 = Reflection.reify(rules, new BaseTypeRep(
						"silver:compiler:definition:core:Colon_t"), childASTs[i__G_1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:strategyattr:strategyQNameCons", "_G_1", 3, i__G_1, e);
			}
			try {
				c_qn = null;
				c_qn = Reflection.reify(rules, new BaseTypeRep(
						"silver:compiler:extension:strategyattr:StrategyQName"), childASTs[i_qn]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:strategyattr:strategyQNameCons", "qn", 3, i_qn, e);
			}

			// The origin marks the node as produced by reifying origAST under the given rules.
			return new PstrategyQNameCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_1, c_qn);
		}

		@Override
		public PstrategyQNameCons constructDirect(Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read in the order id, _G_1, qn, and the node is built with no origin
			// and as non-unique.
			final Object c_id = children[counter];
			counter += 1; // 1 c_id
			final Object c__G_1 = children[counter];
			counter += 1; // 1 c__G_1
			final Object c_qn = children[counter];
			counter += 1; // 1 c_qn
			counter = 0;
			return new PstrategyQNameCons(c_id, c__G_1, c_qn);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:strategyQNameCons";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyQName> getNonterminalton() {
			return NStrategyQName.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// This text must match the child types checked in reify and the type built in
			// Factory.getType.
			return "(silver:compiler:extension:strategyattr:StrategyQName ::= silver:compiler:extension:strategyattr:StrategyName_t silver:compiler:definition:core:Colon_t silver:compiler:extension:strategyattr:StrategyQName)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PstrategyQNameCons.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PstrategyQNameCons.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PstrategyQNameCons.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PstrategyQNameCons.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PstrategyQNameCons> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyQName> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyQName> {
		public Factory() {
		}

		@Override
		public final NStrategyQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, the node is never unique, and children
			// are taken by position: 0 is id, 1 is the colon and 2 is qn.
			return new PstrategyQNameCons(originCtx.makeNewConstructionOrigin(true),
					false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is curried: a function of three parameters with no named ones is applied in
			// turn to the StrategyName_t, Colon_t and StrategyQName argument types, and the
			// outermost entry is the StrategyQName result.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(
											new FunctionTypeRep(3, new String[] {}),
											new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyName_t")),
									new BaseTypeRep("silver:compiler:definition:core:Colon_t")),
							new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName")),
					new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:strategyQNameCons";
		}
	}

	static void initProductionAttributeDefinitions() {
		// The ast attribute turns this node into a core qualified name cons. Its parts are a name
		// built from the id lexeme, the colon token as is, and qn's own ast attribute, so the
		// conversion recurses down the chain; for "a:b" it yields a cons of name "a", the colon,
		// and the ast of "b".
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PqNameCons(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Pname.invoke(new OriginContext(context.getNode(), null), ((TStrategyName_t) context.childAsIs(i_id)).lexeme);
							}
						}),
						context.childAsIsLazy(i__G_1),
						context.childDecoratedSynthesizedLazy(i_qn,
								Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName));
			}

			@Override
			public final NLocation getSourceLocation() {
				// The grammar source location of this equation is kept for error reporting.
				return new Ploc(
						new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
						Integer.valueOf(270), Integer.valueOf(2), Integer.valueOf(270), Integer.valueOf(51),
						Integer.valueOf(9266), Integer.valueOf(9315));
			}
		};
	}
}
