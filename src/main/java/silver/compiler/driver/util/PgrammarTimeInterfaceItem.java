/*
 * A production of the InterfaceItem nonterminal that carries one Integer child, which stays
 * unevaluated until first read. Static arrays shared by every instance hold the attribute
 * definitions, and the per-node accessors simply index into them.
 * initProductionAttributeDefinitions makes isEqual a constant true and sets the base of the
 * maybeGrammarTime collection attribute to a just of the child. Prodleton rebuilds a node from an
 * AST after checking its type, child count and annotations, while Factory builds one directly from
 * a child array. The production never forwards.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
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
import silver.core.Pjust;
import silver.core.Ploc;

/**
 * silver:compiler:driver:util:grammarTimeInterfaceItem. Children: 1. Does not forward.
 * Defines silver:core:isEqual and silver:compiler:driver:util:maybeGrammarTime on silver:compiler:driver:util:InterfaceItem.
 * Annotations: none.
 */
public final class PgrammarTimeInterfaceItem extends NInterfaceItem {
	// Child indices

	public static final int i_val = 0;

	// Constructors

	private Object val;

	/**
	 * The other three constructors all end here, with isUniqueInvocation defaulting to false and
	 * origin to null; origin is accepted but not stored.
	 */
	public PgrammarTimeInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.val = val;
	}

	public PgrammarTimeInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}

	public PgrammarTimeInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}

	public PgrammarTimeInterfaceItem(final Object val) {
		this(null, val);
	}

	// Children access

	public final Integer getChild_val() {
		// The demanded value is written back into val, so later calls and getChildLazy see the
		// evaluated Integer rather than the original object; the cast throws if the child is not
		// an Integer.
		Integer result = (Integer) Util.demand(val);
		val = result;
		return result;
	}

	// Annotations

	@Override
	public final PgrammarTimeInterfaceItem updateAnnos(final Object[] annos) {
		// With assertions on, updateAnnos must not be called on a unique-invocation node.
		assert(!isUnique);

		// A null array means no annotation change, so the same instance is returned rather than a
		// copy.
		if (annos == null) {
			return this;
		}

		// The production has no annotations, so only an empty array is valid; the new node shares
		// val and is not unique.
		assert(annos.length == 0);

		return new PgrammarTimeInterfaceItem(val);
	}

	// Child interfaces

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_val: return "val";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// The only child is a plain Integer, not a node, so nothing here can be decorated; unknown
		// indices also give false.
		switch(index) {
		case i_val: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		// getChild forces the child value, while getChildLazy below returns val in whatever state
		// it is in, evaluated or not.
		case i_val: return getChild_val();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_val: return val;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// There is no decoration site for any index, because no child is decorable.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	// Synthesized accessor
	@Override
	public Lazy getSynthesized(final int index) {
		// Every instance reads the shared static table, so the index must be below
		// NInterfaceItem.num_syn_attrs.
		return synthesizedAttributes[index];
	}

	// Inherited accessor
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
		// The node holds no decoration state, so undecorating gives back the node itself.
		return this;
	}

	// Forward accessor
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// This can only be reached if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:driver:util:grammarTimeInterfaceItem erroneously claimed to forward");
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

	// Universal accessors
	@Override
	public String getName() {
		return "silver:compiler:driver:util:grammarTimeInterfaceItem";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}

	// Initialize synthesized attribute definitions
	static void initProductionAttributeDefinitions() {
		// isEqual on this production always yields true, whatever the context holds.
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports the grammar source span where this definition was written.
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(354), Integer.valueOf(2), Integer.valueOf(354), Integer.valueOf(21), Integer.valueOf(14861), Integer.valueOf(14880));
			}
		};

		// maybeGrammarTime def at ../grammars/silver/compiler/driver/util/RootSpec.sv:355:2
		if(synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			// The collection attribute is created only when its slot is empty, so running this
			// init again keeps the existing CollectionAttribute and whatever it already holds.
			synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItem] = new CAmaybeGrammarTime(Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The child is passed as-is and lazily, so computing maybeGrammarTime does not
				// force the Integer.
				return new Pjust(false, context.childAsIsLazy(PgrammarTimeInterfaceItem.i_val));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(355), Integer.valueOf(2), Integer.valueOf(355), Integer.valueOf(36), Integer.valueOf(14894), Integer.valueOf(14928));
			}
		});
	}

	/**
	 * Every local-attribute array below is sized from this count, so they all stay the same
	 * length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_grammarTimeInterfaceItem;
	// Child Inherited Contexts:
	public static final int[] childInhContextTypeVars = {-1};
	// Local Inherited Contexts:
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Constants
	public static final String[] childNames = { "val" };
	public static final String[] childTypes = { null };
	// Synthesized Attributes:
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	// Child Inherited Accessors:
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	// Local Inherited Accessors:
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Sized by the nonterminal's inherited-attribute count even though this production never
	 * forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];

	// Prodleton implementation

	public static final RTTIManager.Prodleton<PgrammarTimeInterfaceItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PgrammarTimeInterfaceItem> {
		@Override
		public PgrammarTimeInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays and must pair up one to one.
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// The requested type must unify with InterfaceItem; for example, a request for String
			// fails here with a SilverError before any child is read.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:grammarTimeInterfaceItem AST.");
			}

			// Exactly one child AST is required, matching getChildCount.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:util:grammarTimeInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = { };
			// Comparing against an empty array means any annotation name at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:util:grammarTimeInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object val = null;
			try {
				// The child is reified as an Integer using the given rules; a failure is rethrown
				// with the production name, child name "val", child count 1 and index 0, so the
				// trace points at the failing child.
				val = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:driver:util:grammarTimeInterfaceItem", "val", 1, 0, e);
			}

			return new PgrammarTimeInterfaceItem(val);
		}

		@Override
		public PgrammarTimeInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			// The counter walks the children in declaration order; with one child it reads only
			// children[0], and annos is not used.
			int counter = 0;
			Object val = children[counter];
			counter++;

			counter = 0;
			return new PgrammarTimeInterfaceItem(val);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:util:grammarTimeInterfaceItem";
		}

		@Override
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:driver:util:InterfaceItem ::= Integer)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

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
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PgrammarTimeInterfaceItem> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NInterfaceItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NInterfaceItem> {
		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and the node is always created as non-unique.
			return new PgrammarTimeInterfaceItem(false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the one-argument function type Integer -> InterfaceItem, which matches
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:grammarTimeInterfaceItem";
		}
	}
}
