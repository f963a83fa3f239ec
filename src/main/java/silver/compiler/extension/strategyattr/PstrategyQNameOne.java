/*
 * Models the StrategyQName production whose only child is a StrategyName_t token, held in an
 * untyped slot that may still be lazy until first read. Evaluation reaches per-production static
 * tables for local, synthesized and inherited attribute slots through the overridden accessors.
 * initProductionAttributeDefinitions fills the single synthesized slot with a qNameId built from
 * the token's lexeme. duplicate, updateOriginInfo and updateAnnos keep the same child slot and
 * change only origin information. The nested Prodleton rebuilds nodes from reified ASTs after
 * checking type, child count and annotations, and the Factory builds them from a plain children
 * array with a fresh construction origin.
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
import silver.compiler.definition.core.PqNameId;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PstrategyQNameOne extends NStrategyQName {
	
	// General form: full args
	public PstrategyQNameOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		// isUniqueInvocation goes to the superclass, which exposes it as isUnique; duplicate and
		// updateOriginInfo pass it on, while updateAnnos asserts it is false.
		super(origin, isUniqueInvocation);
		
		// c_id may be a lazy value or the token itself; getChild_id replaces it with the demanded
		// value on first access.
		child_id =          c_id;
	}
	// Not unique: default value for isUniqueInvocation
	public PstrategyQNameOne(final NOriginInfo origin, final Object c_id) {
		// The shorter constructors only fill defaults: false for isUniqueInvocation and null for
		// origin.
		this(origin, false, c_id);
	}
	// No OriginInfo: default value for origin
	public PstrategyQNameOne(final boolean isUniqueInvocation, final Object c_id) {
		this(null, isUniqueInvocation, c_id);
	}
	// No OriginInfo, not unique
	public PstrategyQNameOne(final Object c_id) {
		this(null, c_id);
	}
	
	// Global/Local Attribute Declarations

	public final static int i_id = 0;

	/**
	 * Every local table below is sized by this count, so any key passed to the local accessors
	 * must be below it.
	 */
	public final static int num_local_attrs = 
		Init.count_local__ON__silver_compiler_extension_strategyattr_strategyQNameOne;

	public final static String[] occurs_local = 
		new String[PstrategyQNameOne.num_local_attrs];
	
	public final static int[] childInhContextTypeVars = new int[] { 
		-1, 
	};
	
	public final static int[] localInhContextTypeVars = 
		new int[PstrategyQNameOne.num_local_attrs];
	
	public final static boolean[] localIsForward = 
		new boolean[PstrategyQNameOne.num_local_attrs];

	public final static boolean[] localDecorable = 
		new boolean[PstrategyQNameOne.num_local_attrs];
	public final static Lazy[] localAttributes =
		new Lazy[PstrategyQNameOne.num_local_attrs];
	public final static Lazy[] localDecSites =
		new Lazy[PstrategyQNameOne.num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = 
		new Lazy[PstrategyQNameOne.num_local_attrs][];
	/**
	 * Local lookups index the static tables directly, so a key at or beyond num_local_attrs throws
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 */
	@Override public boolean      getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override public Lazy    getLocal(final int key) { return localAttributes[key];  }
	@Override public Lazy    getLocalDecSite(final int key) { return localDecSites[key];  }
	
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	// Decorable Child data
	
	public final static Lazy[] synthesizedAttributes = new Lazy[NStrategyQName.num_syn_attrs];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NStrategyQName.num_inh_attrs];
	/**
	 * One row for the single child; a row is null until something stores into it, and
	 * getChildInheritedAttributes(0) returns whatever is there.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	// Abstract methods defined by NStrategyQName:
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	private Object child_id;
	
	// Children Attributes
	public final TStrategyName_t getChild_id() {
		// The demanded value is cached back into child_id, so later calls and getChildLazy(0) see
		// the evaluated token instead of the original lazy value.
		final TStrategyName_t result = (TStrategyName_t) common.Util.demand(child_id);
		child_id = result;
		return result;
	}
	
	@Override
	public final PstrategyQNameOne updateAnnos(final Object[] annos) {
		// A null annotation array returns this node unchanged; otherwise the array must be empty,
		// since the production has no annotations, and a non-unique copy with the same origin and
		// child is made.
		assert !isUnique; // Internal invariant
		if(null == annos) return this;
		else {
			assert annos.length == 0;
			return new PstrategyQNameOne(origin, child_id);
		}
	}
	
	// Production Forward
	@Override
	public boolean hasForward() { return false; } 

	@Override
	public Node evalForward(final DecoratedNode context) {
	// hasForward returns false, so any call here is treated as an internal error rather than
	// producing a node.
	throw new SilverInternalError("Production silver:compiler:extension:strategyattr:strategyQNameOne erroneously claimed to forward");
	}

	// Child Reference Information
	public final static String[] childNames =
		new String[] { 
			"id",
		};
 	/**
 	 * Parallel to childNames, with one entry per child.
 	 */
 	public final static String[] childTypes =
		new String[] {
			null,
		};
 
	// Reflection
	@Override public Object    getChild(final int index) {
		// Index 0 is the only child and is read through getChild_id, which forces it; any other
		// index yields null instead of an exception.
		switch(index) {
		case 0: return getChild_id();
		default: return null;
		}
	}
 
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:strategyQNameOne";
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
		// The token child is not decorable, so both branches give false.
		case 0: return false;
		default: return false;
		}
	}
 
	@Override public Object    getChildLazy(final int index) {
		switch(index) {
		// Unlike getChild, this returns the slot as stored, possibly still unevaluated.
		case 0: return child_id;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override public    Lazy   getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
 
	@Override  public NStrategyQName
	duplicate(final Node redex, final ConsCell notes) {
		// With a redex the new origin records both this node and the redex; without one, only this
		// node, with the same notes in both cases.
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	
		// The copy reuses child_id, so both nodes share one lazy value or token.
		return new PstrategyQNameOne(oi, isUnique, child_id);
	}
	@Override  public NStrategyQName
	updateOriginInfo(final NOriginInfo oi) {
		return new PstrategyQNameOne(oi, isUnique, child_id);
	}
	/**
	 * The node has no decorated children to strip, so undecorating returns it unchanged.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	// Semantic type reflection
 
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");
	}

	static void initProductionAttributeDefinitions() {
		// The result is a qNameId whose name child is a Thunk, so Pname.invoke runs only when that
		// child is demanded, and then reads the lexeme of child 0 as is, without decorating it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Pname.invoke(new OriginContext(context.getNode(), null), ((TStrategyName_t)context.childAsIs(0)).lexeme);
					}
				}));
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 268, 2, 268, 37, 9163, 9198); }
		};
	}
	
	// Prodleton
	
	public static final RTTIManager.Prodleton<PstrategyQNameOne> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PstrategyQNameOne> {

		@Override
		public PstrategyQNameOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order (result type unifies, exactly one child AST, no annotations),
			// and any failure throws SilverError before the child is reified; for example two
			// child ASTs give "expected 1 child(ren), but got 2.".
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyQNameOne AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:strategyattr:strategyQNameOne expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:strategyQNameOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_id = null;
			// A failure while reifying the child is rethrown with the production name, child name
			// "id", child count 1 and index 0, so the trace points at this child.
			try { c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyName_t"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyQNameOne", "id", 1, 0, e); }
			
			// The rebuilt node's origin records the source AST and the rules, tagged with the
			// reification origin type.
			return new PstrategyQNameOne(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}

		@Override
		public PstrategyQNameOne constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read and annotations are ignored because the production has
			// none; the node is built with no origin and as not unique.
			int counter = 0;
			final Object c_id = children[counter++];
			counter = 0;
			return new PstrategyQNameOne(c_id);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:strategyQNameOne";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyQName> getNonterminalton() {
			return NStrategyQName.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyQName ::= silver:compiler:extension:strategyattr:StrategyName_t)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh()                      { return PstrategyQNameOne.occurs_inh; }
		@Override public String[] getChildNames()           { return PstrategyQNameOne.childNames; }
		@Override public String[] getChildTypes()           { return PstrategyQNameOne.childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return PstrategyQNameOne.childInheritedAttributes; }
	}
		/**
		 * Returns the single static prodleton shared by all nodes of this production.
		 */
		@Override
		public RTTIManager.Prodleton<PstrategyQNameOne> getProdleton() {
			return prodleton;
		}
		
		// NodeFactory
		public static final NodeFactory<NStrategyQName> factory = new Factory();
		
		public static final class Factory extends NodeFactory<NStrategyQName> {
			@Override
			public final NStrategyQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				// Unlike constructDirect, the origin comes from the caller's context; uniqueness
				// is false, only children[0] is read and annotations are ignored.
				return new PstrategyQNameOne(originCtx.makeNewConstructionOrigin(true), false, children[0]
				);
			}
			@Override
			public final AppTypeRep getType() {
				// The type is a function of one argument from StrategyName_t to StrategyQName,
				// built by applying the function constructor to the argument type and then to the
				// result type.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
				}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyName_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"));
			}
			@Override
			public final String toString() { return "silver:compiler:extension:strategyattr:strategyQNameOne"; }
		}
		
	}
