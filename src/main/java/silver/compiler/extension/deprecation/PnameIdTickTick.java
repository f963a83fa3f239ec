/*
 * Models a NameTickTick tree node built from one IdTickTick_t token and gives it two synthesized
 * attributes: unparse, the lexeme unchanged, and name, the lexeme with its final two characters
 * cut off. Nodes are made through the public constructors, through Factory (origin taken from a
 * calling context) or through Prodleton.reify, which turns an AST back into a node after checking
 * its type, child count and annotations. The token child may arrive unevaluated and is forced and
 * cached on first access. Attribute definitions are static arrays shared by all instances, empty
 * until initProductionAttributeDefinitions assigns them, so that call has to come before any
 * attribute lookup on a node.
 */
package silver.compiler.extension.deprecation;

import common.AppTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;

/**
 * Concrete node with one child slot for the id token; origin and uniqueness handling come from the
 * NNameTickTick super constructor.
 */
public final class PnameIdTickTick extends NNameTickTick {

	/**
	 * Index of the id child, used as case 0 by the index-based child accessors and as position 0
	 * in childNames and childTypes.
	 */
	public static final int i_id = 0;

	public static final String[] childNames = new String[]{
		"id",
	};

	public static final String[] childTypes = new String[]{
		null // TIdTickTick_t
	};

	/**
	 * Sizes each local-attribute array below; getNumberOfLocalAttrs returns it, and keys given to
	 * the local accessors must be smaller than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deprecation_nameIdTickTick;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the Init attribute indices for NameTickTick; slots stay null until
	 * initProductionAttributeDefinitions sets unparse and name, and getSynthesized returns null
	 * for a slot that was never set.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNameTickTick.num_syn_attrs];
	/**
	 * One entry per child for its inherited-attribute definitions; the inner array for child 0 is
	 * not created here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	// This production does not forward, but does have forward inherited attributes.
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNameTickTick.num_inh_attrs];
	/**
	 * Per-local flags read by getLocalIsForward; entries start false and are not set in this
	 * class.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Public constructor for direct use by or for extension by other modules.
	 * 
	 * This constructor makes no assumptions about its children.
	 * 
	 * @param c_id Child must be TIdTickTick_t.
	 */
	public PnameIdTickTick(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		// Stores the child as passed, possibly still a thunk; it is forced only when getChild_id
		// runs.
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		
	}
	/** Helper constructor for non-unique invocations. */
	public PnameIdTickTick(final NOriginInfo origin, final Object c_id) {
		this(origin, false, c_id);
	}
	/** Helper constructor if origin is not known at construction time. */
	public PnameIdTickTick(final boolean isUniqueInvocation, final Object c_id) {
		this(null, isUniqueInvocation, c_id);
	}
	/** Helper constructor if origin is not known at construction time. */
	public PnameIdTickTick(final Object c_id) {
		this(null, c_id);
	}

	/**
	 * Either an unevaluated thunk or, once getChild_id has run, the forced TIdTickTick_t itself.
	 */
	private Object child_id;

	/* Thunk accessors, for those cases where you have a Thunk. Generally, try to avoid these as they're pretty ugly. */
	public final TIdTickTick_t getChild_id() {
		// Forcing with Util.demand and storing the result back means the thunk is evaluated once
		// and later accessors reuse the token.
		final TIdTickTick_t result = (TIdTickTick_t)common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	@Override
	public final PnameIdTickTick updateAnnos(final Object[] annos) {
		// Rebuilding is not meant for unique nodes; a null array gives back this node, and since
		// no annotations are declared any other array must be empty.
		assert !this.isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		// The new node is non-unique and shares the stored child, forced or not.
		return new PnameIdTickTick(this.origin, this.child_id);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "id";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Forces and caches the token, while getChildLazy returns the stored value as it is.
		case 0: return this.getChild_id();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_id;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		// There are no decoration sites for children, so every index returns null.
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	// Attribute accessors

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The undecorated form is this node itself, whatever the context.
		return this;
	}

	@Override
	public boolean hasForward() {
		// evalForward throws for this production, so callers must consult this first.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:deprecation:nameIdTickTick erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:deprecation:nameIdTickTick";
	}

	@Override
	public NNameTickTick duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// When a redex is given, the origin records this node and the redex with the same notes;
		// otherwise it records only this node.
		if (redex != null)
				oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Keeps the uniqueness flag and the child value as they are, whereas updateAnnos produces
		// a non-unique copy.
		return new PnameIdTickTick(oi, this.isUnique, this.child_id);
	}

	@Override
	public NNameTickTick updateOriginInfo(final NOriginInfo oi) {
		return new PnameIdTickTick(oi, this.isUnique, this.child_id);
	}

	@Override
	public final TypeRep getType() {
		// Builds a new type value on every call.
		return new common.BaseTypeRep("silver:compiler:extension:deprecation:NameTickTick");
	}

	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {

		// unparse returns child 0's lexeme unchanged, both trailing ticks included.
		PnameIdTickTick.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTickTick] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = (OriginContext)context.originCtx;
					return ((((TIdTickTick_t)context.childAsIs(0)).lexeme));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/deprecation/NameTicks.sv"), 38, 2, 38, 26, 1056, 1080);
			}
		};
		// The name is the lexeme without its two trailing ticks.
		PnameIdTickTick.synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTickTick] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = (OriginContext)context.originCtx;
					// Example: for the lexeme bar'' the length is 5, so the end index is 3 and
					// substring(0, 3, ...) gives bar; the end index is wrapped in a thunk and
					// evaluated only when Psubstring demands it.
					return (((Psubstring.invoke(new OriginContext(context.getNode(), null), 0, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){
				return (((Integer)new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[] { ((((TIdTickTick_t)context.childAsIs(0)).lexeme)) }, null)).intValue() - 2);}}), ((((TIdTickTick_t)context.childAsIs(0)).lexeme))))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/deprecation/NameTicks.sv"), 39, 2, 39, 59, 1083, 1140);
			}
		};
	}

	// Registration and reification-related code.
	public static final RTTIManager.Prodleton<PnameIdTickTick> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnameIdTickTick> {
		
		public Prodleton() {}

		@Override
		public PnameIdTickTick reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks come in order: the requested type must unify with NameTickTick, exactly one
			// child AST is required and the annotation list must be empty, each failure throwing
			// SilverError.
			assert(annotationNames.length == annotationASTs.length);
			// Verify type unification
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:deprecation:NameTickTick");
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deprecation:nameIdTickTick AST.");

			// Verify child count
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:deprecation:nameIdTickTick expected 1 child(ren), but got " + childASTs.length + ".");

			// Verify child annotations: no annotations
			{
				final String[] expectedAnnotationNames = new String[] {  };
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production silver:compiler:extension:deprecation:nameIdTickTick expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

// Reify the children AST nodes

			Object c_id = null;
			// Verify and reify child 0
			try {
				// Reifies the child as IdTickTick_t with the same rules; a SilverException is
				// rethrown as ChildReifyTraceException naming this production and the id child so
				// the failing path stays visible.
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:deprecation:IdTickTick_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deprecation:nameIdTickTick", "id", 1, 0, e);
			}

			// Construct and return the resulting node
			return new PnameIdTickTick(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}

		@Override
		public PnameIdTickTick constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads only children[0] and ignores annos because the production has none; the
			// single-argument helper constructor leaves the origin null.
			final Object c_id = children[counter];

			counter++;
			counter = 0;
			return new PnameIdTickTick(c_id);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:deprecation:nameIdTickTick";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NNameTickTick> getNonterminalton() {
			// Links this production to the NameTickTick nonterminal for runtime type lookups.
			return NNameTickTick.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:deprecation:NameTickTick ::= silver:compiler:extension:deprecation:IdTickTick_t)";
		}
		
		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<PnameIdTickTick> getProdleton() {
		// Returns the single static Prodleton shared by all instances.
		return prodleton;
	}

	public static final NodeFactory<NNameTickTick> factory = new Factory();
	public static final class Factory extends NodeFactory<NNameTickTick> {
		public Factory() {}

		@Override
		@SuppressWarnings("unchecked")
		public final NNameTickTick invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Creates a non-unique node with an origin derived from the caller's context;
			// annotations are not used, and children needs at least one element.
			return new PnameIdTickTick(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Gives the production's type as a function from the IdTickTick_t token to
			// NameTickTick, in line with getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:deprecation:IdTickTick_t")), new common.BaseTypeRep("silver:compiler:extension:deprecation:NameTickTick"));	}

		@Override
		public final String toString() { return "silver:compiler:extension:deprecation:nameIdTickTick"; }
	}

}
