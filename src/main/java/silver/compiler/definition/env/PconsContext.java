/*
 * One cons cell of a Contexts chain, holding a head Context h and a tail Contexts t, as a node the
 * runtime can decorate. Its two synthesized attributes are installed by
 * initProductionAttributeDefinitions into static tables that every instance shares and that the
 * getter methods read by index. One attribute flattens the chain into a list of undecorated
 * contexts; the other unions the free type variables of head and tail. Children are stored
 * possibly unevaluated and are forced and cached on first typed access. Prodleton rebuilds nodes
 * from reflected ASTs, and Factory builds them from an argument array with a construction origin.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;

import silver.compiler.definition.type.NContext;

public final class PconsContext extends NContexts {

	/**
	 * These indices select the child in every switch below and pick the slot in
	 * childInheritedAttributes and partsASTs.
	 */
	public final static int i_h = 0;
	public final static int i_t = 1;
	public final static String[] childNames = { "h", "t" };
	public final static String[] childTypes = { "silver:compiler:definition:type:Context", "silver:compiler:definition:env:Contexts" };
	/**
	 * Every local table below is sized by this count taken from Init, so they stay in step with
	 * it.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_consContext;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NContexts.num_syn_attrs];
	/**
	 * One array of inherited attribute equations per child. The inner arrays are allocated in the
	 * static block.
	 */
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NContexts.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	public final static int[] childInhContextTypeVars = new int[] {-1,-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each child gets an array sized for its own nonterminal: h uses Context's inherited
		// attribute count, while t uses Contexts' count.
		childInheritedAttributes[0] = new common.Lazy[NContext.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NContexts.num_inh_attrs];
	}

	/**
	 * Fills the shared synthesizedAttributes slots for contexts and freeVariables. Until this
	 * runs, getSynthesized returns null for those indices.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The head is undecorated with an origin context pointing at this node, and the
				// tail's own contexts attribute is passed lazily. For a chain of two cons nodes
				// over c1 and c2, the list starts c1, c2, followed by whatever the innermost tail
				// yields.
				return  new ConsCell((common.Thunk.transformUndecorate(context.childDecoratedLazy(i_h), new OriginContext(context.getNode(), null))), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts));
			}
			public final silver.core.NLocation getSourceLocation() {
				// The reported location lets diagnostics point at this equation in the grammar
				// source.
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Context.sv"), 18, 2, 18, 34, 742, 774);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Both operands are passed as lazy child attributes. PsetUnionTyVars combines the
				// head Context's free variables with those already gathered by the tail.
				return silver.compiler.definition.type.PsetUnionTyVars.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_h, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Context.sv"), 19, 2, 19, 71, 777, 846);
			}
		};
	}

	/**
	 * Each field holds either a not-yet-evaluated value or the demanded node. The getters replace
	 * the former with the latter.
	 */
	private Object h;
	private Object t;

	public PconsContext(final silver.core.NOriginInfo originInfo, final boolean isUniqueInvocation, final Object h, final Object t) {
		super(originInfo, isUniqueInvocation);
		this.h = h;
		this.t = t;
	}
	public PconsContext(final silver.core.NOriginInfo originInfo, final Object h, final Object t) {
		this(originInfo,false, h, t);
	}
	public PconsContext(final boolean isUniqueInvocation, final Object h, final Object t) {
		this(null,isUniqueInvocation, h, t);
	}
	public PconsContext(final Object h, final Object t) {
		this(null, h, t);
	}

	public final NContext getChild_h() {
		// Util.demand forces the stored value, and writing it back means later calls skip
		// evaluation. getChildLazy returns whichever form is currently stored.
		final NContext result = (NContext) common.Util.demand(h);
		h = result;
		return result;
	}

	public final NContexts getChild_t() {
		final NContexts result = (NContexts) common.Util.demand(t);
		t = result;
		return result;
	}

	/**
	 * This must not be called on unique nodes. A null array means there is nothing to change, so
	 * the same node is returned. Since the production has no annotations, a non-null array must be
	 * empty. The copy keeps the origin and the same child objects.
	 */
	public final PconsContext updateAnnos(final Object[] newAnnoVals) {
		assert(!isUnique);
		if (newAnnoVals == null) return this;
		assert newAnnoVals.length == 0;
		return new PconsContext(origin, h, t);
	}

	public String getNameOfChild(final int i) {
		switch(i) {
			case i_h: return "h";
			case i_t: return "t";
			default: return null;

		}
	}

	/**
	 * Both children are decorable, and any other index reports false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_h: return true;
			case i_t: return true;
			default: return false;

		}
	}

	public Object getChild(final int i) {
		switch(i) {
			case i_h: return getChild_h();
			case i_t: return getChild_t();
			default: return null;

		}
	}

	/**
	 * Returns the raw fields without forcing them, unlike getChild.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_h: return h;
			case i_t: return t;
			default: return null;

		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Rebuilds an undecorated node from the undecorated forms of both children held by the
	 * decorated context, keeping this node's origin.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PconsContext(origin, context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this is treated as an internal error, not a user
	 * error.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:consContext erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:definition:env:consContext";
	}

	/**
	 * The new origin info records this node as the origin, and also the redex when one is given.
	 * Children are duplicated recursively with a null redex, so only the top node records it. Both
	 * children are forced through their getters.
	 */
	public NContexts duplicate(final common.Node redex, final ConsCell redexNotes) {
		final silver.core.NOriginInfo oi;
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, redexNotes, Boolean.valueOf(true), redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		};
		return new PconsContext(oi, this.isUnique, getChild_h().duplicate(null, redexNotes),getChild_t().duplicate(null, redexNotes));
	}

	public NContexts updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Swaps only the origin info. The raw child fields are reused without being forced.
		return new PconsContext(oi, this.isUnique, this.h, this.t);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Contexts");
	}

	/**
	 * A 'prodleton' singleton for creating (and reifying) the nodes of a particular production.
	 */
	public static final common.RTTIManager.Prodleton<PconsContext> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsContext> {

		/**
		 * Checks the expected sort, the child count and the annotations in that order before
		 * reifying anything. Then each child is reified against its declared type.
		 */
		public PconsContext reify(final silver.core.NAST original, final ConsCell anno, final common.TypeRep expectedSort, final silver.core.NAST[] partsASTs,
			final String[] annotationNames, final silver.core.NAST[] annotationValues) {
			assert(annotationNames.length == annotationValues.length);

			final common.TypeRep factoryType = new common.BaseTypeRep("silver:compiler:definition:env:Contexts");
			// For example, if reify expects a Context here, unification with Contexts fails and a
			// SilverError names both types.
			if(!common.TypeRep.unify(expectedSort, factoryType)) {
				throw new common.exceptions.SilverError("reify is constructing " + expectedSort.toString() + ", but found " + factoryType.toString() + " production silver:compiler:definition:env:consContext AST.");
			}

			if(partsASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:consContext expected 2 child(ren), but got " + partsASTs.length + ".");

			final String[] neededAnnotations = new String[0];
			// neededAnnotations is empty, so any supplied annotation name makes the arrays unequal
			// and is rejected.
			if(!java.util.Arrays.equals(annotationNames, neededAnnotations)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:consContext expected " + common.Util.namesToString(neededAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object h_val = null;
			try {
				h_val = common.Reflection.reify(anno, new common.BaseTypeRep("silver:compiler:definition:type:Context"), partsASTs[i_h]);
			} catch (common.exceptions.SilverException ex) {
				// A child's failure is rewrapped with the production name, child name, arity and
				// index, so the trace shows which part of the AST failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:consContext", childNames[i_h], 2, i_h, ex);
			}
			Object t_val = null;
			try {
				t_val = common.Reflection.reify(anno, new common.BaseTypeRep("silver:compiler:definition:env:Contexts"), partsASTs[i_t]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:consContext", childNames[i_t], 2, i_t, ex);
			}

			// The origin marks the node as coming from reification of the original AST and carries
			// anno as notes.
			return new PconsContext(new silver.core.PoriginOriginInfo(original, Boolean.valueOf(true), anno, OriginsUtil.SET_FROM_REIFICATION_OIT), h_val, t_val);
		}

		/**
		 * Takes h and then t from children by position. The annotations argument is not read, and
		 * the node gets no origin info.
		 */
		public PconsContext constructDirect(final Object[] children, final Object[] annotations) {
			int index = 0;
			final Object h_val = children[index];
			index++;
			final Object t_val = children[index];
			index++;
			index = 0;

			return new PconsContext(h_val, t_val);
		}

		public String getName() {
			return "silver:compiler:definition:env:consContext";
		}
		public common.RTTIManager.Nonterminalton<NContexts> getNonterminalton() {
			return NContexts.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Contexts ::= silver:compiler:definition:type:Context silver:compiler:definition:env:Contexts)";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public common.RTTIManager.Prodleton<PconsContext> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NContexts> factory = new Factory();

	public static final class Factory extends NodeFactory<NContexts> {
		public final NContexts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context as a new construction, and the node is
			// never created as unique here.
			return new PconsContext(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The curried type is Context, then Contexts, giving Contexts, matching children[0]
			// and children[1].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("silver:compiler:definition:env:Contexts")), new BaseTypeRep("silver:compiler:definition:env:Contexts"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:consContext";
		}
	}

}
