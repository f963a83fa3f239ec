/*
 * Implements one node kind of a strategy-expression tree with three strategy children, s1, s2 and
 * s3, and defines how its attributes are computed. Children are held as possibly unevaluated
 * values and forced on first access. Attribute equations sit in static tables indexed by Init
 * constants; initProductionAttributeDefinitions fills them, and the accessor overrides read them.
 * The Prodleton builds nodes from a reflected AST or a plain array, and the Factory builds them
 * with a fresh construction origin. The equations unparse as "if s1 then s2 else s3", combine the
 * children's totality flags and lifted lists, and translate into PifThenElse expressions with s1's
 * success test as the condition.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;
import common.Util;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node class for the three-strategy conditional; its static tables are shared by every instance,
 * and only the children, origin and genName annotation are stored per node.
 */
public final class PifThenElseComb extends NStrategyExpr {
	/**
	 * Child positions used by every switch below and by each childDecorated call; the order s1,
	 * s2, s3 must match childNames, childTypes, the constructor argument order and the array
	 * positions read by Prodleton and Factory.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final int i_s3 = 2;
	/**
	 * Child names, in index order, handed out by Prodleton.getChildNames and matching the strings
	 * getNameOfChild returns.
	 */
	public static final String[] childNames =
	 { "s1","s2","s3",
	 };
	/**
	 * Declared type of each child, in index order; all three are StrategyExpr.
	 */
	public static final String[] childTypes =
	 { "silver:compiler:extension:strategyattr:StrategyExpr","silver:compiler:extension:strategyattr:StrategyExpr","silver:compiler:extension:strategyattr:StrategyExpr",
	 };


	/**
	 * Number of local attributes for this production; it sizes every local table below, so a count
	 * of zero makes them all empty arrays.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_ifThenElseComb;
	
	/**
	 * Local attribute names indexed like the other local tables; getNameOfLocalAttr reads this
	 * array directly.
	 */
	public static final String[] occurs_local = new String[PifThenElseComb.num_local_attrs];
	
	/**
	 * Synthesized-attribute equations indexed by Init attribute constants; a slot with no equation
	 * stays null and getSynthesized then returns null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One row of inherited-attribute equations per child; the rows are allocated in the static
	 * block below, not here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PifThenElseComb.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PifThenElseComb.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PifThenElseComb.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PifThenElseComb.num_local_attrs][];
	/**
	 * Inherited equations for a forward; this production never forwards, but
	 * getForwardInheritedAttributes still returns this array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PifThenElseComb.num_local_attrs];
	/**
	 * Context type-variable entry for each of the three children; -1 is stored for every child.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	
	static {
		// Allocates each child's row with room for every inherited attribute of StrategyExpr, so
		// that initProductionAttributeDefinitions can store frame and isOutermost equations by
		// Init index without hitting a null row.
		childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NStrategyExpr.num_inh_attrs];
	}
	/**
	 * Per-local entries sized by num_local_attrs; nothing in this class writes into them.
	 */
	public static final int[] localInhContextTypeVars = new int[PifThenElseComb.num_local_attrs];


	/**
	 * Each child field holds either a ready node or a lazy value; the getChild_ methods replace it
	 * with the forced node on first use.
	 */
	private Object child_s1;
	private Object child_s2;
	private Object child_s3;

	/**
	 * Singletons used for reflection and for generic construction; getProdleton returns the first.
	 */
	public static final RTTIManager.Prodleton<PifThenElseComb> prodleton = new Prodleton();
	public static final NodeFactory<NStrategyExpr> factory = new Factory();


	/**
	 * Primary constructor: origin, uniqueness and the genName annotation go to the superclass, and
	 * the children are stored unforced, so building a node never evaluates its children.
	 */
	public PifThenElseComb(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object c_s3, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
		this.child_s3 = c_s3;
	}
	/**
	 * Shorthand for a node that is not a unique invocation.
	 */
	public PifThenElseComb(final NOriginInfo origin, final Object c_s1, final Object c_s2, final Object c_s3, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_s1, c_s2, c_s3, a_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Shorthand with no origin information.
	 */
	public PifThenElseComb(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object c_s3, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, c_s1, c_s2, c_s3, a_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Shorthand with no origin and not unique; Prodleton.constructDirect uses this form.
	 */
	public PifThenElseComb(final Object c_s1, final Object c_s2, final Object c_s3, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, c_s1, c_s2, c_s3, a_silver_compiler_extension_strategyattr_genName);
	}

	public final NStrategyExpr getChild_s1() {
		// Util.demand forces the stored value and the result is written back, so later calls skip
		// re-evaluation and getChildLazy then returns the forced node; a child of another type
		// fails at the cast.
		final NStrategyExpr undecChild = (NStrategyExpr) Util.demand(this.child_s1); this.child_s1 = undecChild; return undecChild;
	}
	public final NStrategyExpr getChild_s2() {
		final NStrategyExpr undecChild = (NStrategyExpr) Util.demand(this.child_s2); this.child_s2 = undecChild; return undecChild;
	}
	public final NStrategyExpr getChild_s3() {
		final NStrategyExpr undecChild = (NStrategyExpr) Util.demand(this.child_s3); this.child_s3 = undecChild; return undecChild;
	}

	@Override
	public final PifThenElseComb updateAnnos(final Object[] annos) {
		// Only non-unique nodes may have their annotations replaced.
		assert(!this.isUnique);
		// A null array means no change, and the same instance is returned.
		if (annos == null) return this;
		// This production has exactly one annotation, genName, at position 0.
		assert(annos.length == 1);
		// A null entry keeps the current genName; the copy reuses the stored child values without
		// forcing them and uses the non-unique constructor.
		return new PifThenElseComb(this.origin, this.child_s1, this.child_s2, this.child_s3, ((annos[0] != null) ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName));
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		// Maps a child index to its name; any index outside 0 to 2 gives null.
		switch(childIndex) {
			case i_s1: return "s1";
			case i_s2: return "s2";
			case i_s3: return "s3";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int childIndex) {
		// All three children are decorable; any other index reports false.
		switch(childIndex) {
			case i_s1: return true;
			case i_s2: return true;
			case i_s3: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int childIndex) {
		// Forces the requested child through its getter; an unknown index gives null.
		switch(childIndex) {
			case i_s1: return this.getChild_s1();
			case i_s2: return this.getChild_s2();
			case i_s3: return this.getChild_s3();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int childIndex) {
		// Returns the stored child as is, which may still be unevaluated; an unknown index gives
		// null.
		switch(childIndex) {
			case i_s1: return this.child_s1;
			case i_s2: return this.child_s2;
			case i_s3: return this.child_s3;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int childIndex) {
		// No child has a decoration site, so this returns null for every index.
		switch(childIndex) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Fixed at three, matching the three index constants and getChildCount in the Prodleton.
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Looks up the shared equation for the attribute index; the index must be a valid Init
		// constant for StrategyExpr.
		return PifThenElseComb.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attr) {
		// Returns the inherited equations for a local attribute, indexed like the other local
		// tables.
		return PifThenElseComb.localInheritedAttributes[attr];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		// Returns the shared row for a child; only indices 0 to 2 are valid here, and anything
		// else throws ArrayIndexOutOfBoundsException.
		return PifThenElseComb.childInheritedAttributes[childIndex];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the decorated context's undecorated children, keeping
		// this node's origin and genName.
		return new PifThenElseComb(this.origin, context.childUndecoratedLazy(i_s1), context.childUndecoratedLazy(i_s2), context.childUndecoratedLazy(i_s3), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward; it always throws.
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:ifThenElseComb erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Shared table returned even though this production does not forward.
		return PifThenElseComb.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int attr) {
		// Reads the shared flag for a local index.
		return PifThenElseComb.localIsForward[attr];
	}

	@Override
	public boolean isLocalDecorable(final int attr) {
		// Reads the shared decorability flag for a local index.
		return PifThenElseComb.localDecorable[attr];
	}

	@Override
	public Lazy getLocal(final int index) {
		// Returns the shared local equation; the index must be below num_local_attrs.
		return PifThenElseComb.localAttributes[index];
	}
	
	@Override
	public Lazy getLocalDecSite(final int index) {
		// Returns the shared decoration site for a local index.
		return PifThenElseComb.localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		// Same count that sizes every local table.
		return PifThenElseComb.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Indexes into occurs_local, whose length is num_local_attrs.
		return PifThenElseComb.occurs_local[index];
	}

	@Override
	public String getName() {
		// Fully qualified production name, also used in reify errors and by the Prodleton and
		// Factory.
		return "silver:compiler:extension:strategyattr:ifThenElseComb";
	}

	@Override
	public NStrategyExpr duplicate(final Node e, final ConsCell forwardsTo) {
		final NOriginInfo oi;
		if(e != null)
			oi = new PoriginAndRedexOriginInfo(this, e, forwardsTo, Boolean.valueOf(true), forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		return new PifThenElseComb(oi, this.isUnique, this.getChild_s1().duplicate(null, forwardsTo), this.getChild_s2().duplicate(null, forwardsTo), this.getChild_s3().duplicate(null, forwardsTo), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin info; children are passed on unforced and uniqueness and genName
		// are kept.
		return new PifThenElseComb(oi, this.isUnique, this.child_s1, this.child_s2, this.child_s3, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final common.TypeRep getType() {
		// A fresh base type for StrategyExpr on every call.
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}



	/**
	 * Reflection support: checks a reflected AST against this production's shape and builds a node
	 * from it.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PifThenElseComb> {
		@Override
		public PifThenElseComb reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and values are paired by position, so the two arrays must match in
			// length.
			assert(annotationNames.length == annotationASTs.length);
			// Position of genName within annotationASTs.
			final int ia_silver_compiler_extension_strategyattr_genName = 0;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested result type must unify with StrategyExpr; otherwise a SilverError
			// names both types.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:ifThenElseComb AST.");
			// Exactly three child ASTs are accepted; for example, two children fail with "expected
			// 3 child(ren), but got 2".
			if(childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:ifThenElseComb expected 3 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			// The annotation names must equal the single expected name exactly; a missing, extra
			// or differently named annotation is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError(
					"Production silver:compiler:extension:strategyattr:ifThenElseComb expected " +
					common.Util.namesToString(expectedAnnotationNames, "no")  +
					" annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			Object c_s1 = null;
			// Each child is reified as StrategyExpr; a failure is rethrown with the production
			// name, child name, child count and index, so the error shows which of the three
			// children broke.
			try {
				c_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch(SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "s1", 3, 0, e);
			}
			Object c_s2 = null;
			try {
				c_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch(SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "s2", 3, 1, e);
			}
			Object c_s3 = null;
			try {
				c_s3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[2]);
			} catch(SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "s3", 3, 2, e);
			}
			Object a_silver_compiler_extension_strategyattr_genName = null;
			try {
				// genName is reified as a String; failures are wrapped with the annotation name.
				a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The origin records the source AST and the rules and is marked as set by reification.
			return new PifThenElseComb(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, c_s3, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public PifThenElseComb constructDirect(final Object[] children, final Object[] annos) {
			// Reads children positionally in the order s1, s2, s3; the counter advances once per
			// child.
			int counter = 0;
			final Object c_s1 = children[counter];
			counter++;
			final Object c_s2 = children[counter];
			counter++;
			final Object c_s3 = children[counter];
			counter++;
		
			// The counter restarts because annotations come from a separate array, with genName
			// first.
			counter = 0;
			final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
		
			// Builds the node with no origin and as non-unique; the arrays are not length-checked,
			// so short arrays throw ArrayIndexOutOfBoundsException.
			return new PifThenElseComb(c_s1, c_s2, c_s3, a_silver_compiler_extension_strategyattr_genName);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:ifThenElseComb";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text: three StrategyExpr children, one String annotation named genName,
			// and a StrategyExpr result.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		@Override
		public int getChildCount() {
			// Agrees with getNumberOfChildren.
			return 3;
		}
		@Override
		public int getAnnoCount() {
			// Only genName.
			return 1;
		}
		public String[] getOccursInh() {
			// Returns the names of inherited attributes occurring on this node kind.
			return PifThenElseComb.occurs_inh;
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
			// Same shared rows the node instances return from getChildInheritedAttributes.
			return PifThenElseComb.childInheritedAttributes;
		}
	}
	@Override public RTTIManager.Prodleton<PifThenElseComb> getProdleton() {
		return prodleton;
	}

	/**
	 * Generic constructor used through NodeFactory calls.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each node gets a fresh construction origin from the calling context and is marked
			// non-unique; children come from positions 0 to 2 and genName from annotations[0].
			return new PifThenElseComb(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Builds the curried function type from the inside out: a three-argument function with
			// named argument genName, applied in turn to the three StrategyExpr child types, the
			// String annotation type and the StrategyExpr result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"genName"}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			// Prints as the production name.
			return "silver:compiler:extension:strategyattr:ifThenElseComb";
		}
	}

	/**
	 * Fills the shared attribute tables for this production; it must run before any node of this
	 * kind is decorated, or the lookups above return null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse concatenates the children's unparse strings; for children that unparse as "a",
		// "b" and "c" the result is "if a then b else c".
		PifThenElseComb.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("if "), new common.StringCatter(((common.StringCatter)context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new common.StringCatter(new common.StringCatter(" then "), new common.StringCatter(((common.StringCatter)context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new common.StringCatter(new common.StringCatter(" else "), ((common.StringCatter)context.childDecorated(i_s3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)))))));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source region of this equation in the grammar file.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(441), Integer.valueOf(2), Integer.valueOf(441), Integer.valueOf(74), Integer.valueOf(18701), Integer.valueOf(18773));
			}
		};
		// Each child receives the parent's frame unchanged; the same equation is repeated for
		// children 1 and 2 below.
		PifThenElseComb.childInheritedAttributes[0][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(36), Integer.valueOf(18776), Integer.valueOf(18810));
			}
		};
		// Same frame pass-through for s2.
		PifThenElseComb.childInheritedAttributes[1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(36), Integer.valueOf(18776), Integer.valueOf(18810));
			}
		};
		// Same frame pass-through for s3.
		PifThenElseComb.childInheritedAttributes[2][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(36), Integer.valueOf(18776), Integer.valueOf(18810));
			}
		};
		// The collection attribute object is created only if the slot is still empty, so that
		// setBase attaches to the one existing object rather than replacing it.
		if(PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
			new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<Object>)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((common.NodeFactory<Object>)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);}})}, null)
				;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(36), Integer.valueOf(18776), Integer.valueOf(18810));
			}
		});
		// Total only when s2 is total and at least one of s1 or s3 is; for example s1 = false, s2
		// = true, s3 = true gives true, while s2 = false gives false at once, because the &&
		// short-circuits before s1 or s3 is decorated.
		PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)) && (((Boolean)context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)) || ((Boolean)context.childDecorated(i_s3).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(444), Integer.valueOf(2), Integer.valueOf(444), Integer.valueOf(69), Integer.valueOf(18814), Integer.valueOf(18881));
			}
		};
		// Same combination as isTotalInf, applied to isTotal: with s1 = true, s2 = true and s3 =
		// false the result is true, since s1 alone covers the or.
		PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)) && (((Boolean)context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)) || ((Boolean)context.childDecorated(i_s3).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(445), Integer.valueOf(2), Integer.valueOf(445), Integer.valueOf(57), Integer.valueOf(18884), Integer.valueOf(18939));
			}
		};
		// Mixes two flags: s2 is checked with isTotal, while s1 and s3 use isTotalInProd; for
		// example s2 isTotal = true, s1 isTotalInProd = false and s3 isTotalInProd = true gives
		// true.
		PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)) && (((Boolean)context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)) || ((Boolean)context.childDecorated(i_s3).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(446), Integer.valueOf(2), Integer.valueOf(446), Integer.valueOf(75), Integer.valueOf(18942), Integer.valueOf(19015));
			}
		};
		// Every child is told it is not outermost; the same constant false is set for s2 and s3
		// below.
		PifThenElseComb.childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(448), Integer.valueOf(2), Integer.valueOf(448), Integer.valueOf(25), Integer.valueOf(19021), Integer.valueOf(19044));
			}
		};
		// s2 gets isOutermost = false.
		PifThenElseComb.childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(449), Integer.valueOf(2), Integer.valueOf(449), Integer.valueOf(25), Integer.valueOf(19047), Integer.valueOf(19070));
			}
		};
		// s3 gets isOutermost = false.
		PifThenElseComb.childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(450), Integer.valueOf(2), Integer.valueOf(450), Integer.valueOf(25), Integer.valueOf(19073), Integer.valueOf(19096));
			}
		};
		// Created only if the slot is empty, so the base is attached to the one shared collection
		// object.
		if(PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
			new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);}})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(452), Integer.valueOf(2), Integer.valueOf(452), Integer.valueOf(28), Integer.valueOf(19100), Integer.valueOf(19126));
			}
		});
		// Builds a PifThenElse expression whose condition is s1's success translation and whose
		// branches are s2's and s3's success translations. Each keyword token is built lazily, and
		// its location comes from the ambient origin's parsed location when one exists; otherwise
		// PfromMaybe falls back to the fixed Ploc.
		PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new TIf_kwd(new common.StringCatter("if"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(455), Integer.valueOf(4), Integer.valueOf(455), Integer.valueOf(6), Integer.valueOf(19175), Integer.valueOf(19177)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
				;}}))))
				;}}), context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new TThen_kwd(new common.StringCatter("then"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(456), Integer.valueOf(4), Integer.valueOf(456), Integer.valueOf(8), Integer.valueOf(19213), Integer.valueOf(19217)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
				;}}))))
				;}}), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new TElse_kwd(new common.StringCatter("else"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(457), Integer.valueOf(4), Integer.valueOf(457), Integer.valueOf(8), Integer.valueOf(19253), Integer.valueOf(19257)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
				;}}))))
				;}}), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))
				;
			}

			@Override
			public final NLocation getSourceLocation() {
				// Region covering the whole isSuccessTranslation equation.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(454), Integer.valueOf(2), Integer.valueOf(458), Integer.valueOf(4), Integer.valueOf(19130), Integer.valueOf(19293));
			}
		};
		// If s1's isTotalInProd is true, the result is an attribute-access copy of s2's partial
		// translation and no conditional is built. Otherwise it is a PifThenElse whose condition
		// is s1's success translation and whose branches are s2's and s3's partial translations.
		// For example, s1 isTotalInProd = true returns s2's result directly, and s3 is never
		// demanded.
		PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (((Boolean)context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()) ? new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))): new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new TIf_kwd(new common.StringCatter("if"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(464), Integer.valueOf(6), Integer.valueOf(464), Integer.valueOf(8), Integer.valueOf(19406), Integer.valueOf(19408)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
				;}}))))
				;}}), context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new TThen_kwd(new common.StringCatter("then"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(465), Integer.valueOf(6), Integer.valueOf(465), Integer.valueOf(10), Integer.valueOf(19446), Integer.valueOf(19450)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
				;}}))))
				;}}), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new TElse_kwd(new common.StringCatter("else"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(466), Integer.valueOf(6), Integer.valueOf(466), Integer.valueOf(10), Integer.valueOf(19486), Integer.valueOf(19490)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
				;}}))))
				;}}), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Region covering the whole partialTranslation equation.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(460), Integer.valueOf(2), Integer.valueOf(467), Integer.valueOf(6), Integer.valueOf(19297), Integer.valueOf(19526));
			}
		};
		// Same choice as partialTranslation, using total translations for the branches: a true
		// isTotalInProd on s1 gives a copy of s2's total translation; otherwise s1's success
		// translation picks between s2's and s3's total translations.
		PifThenElseComb.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (((Boolean)context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()) ? new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))): new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new TIf_kwd(new common.StringCatter("if"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(473), Integer.valueOf(6), Integer.valueOf(473), Integer.valueOf(8), Integer.valueOf(19635), Integer.valueOf(19637)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
				;}}))))
				;}}), context.childDecoratedSynthesizedLazy(i_s1, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new TThen_kwd(new common.StringCatter("then"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(474), Integer.valueOf(6), Integer.valueOf(474), Integer.valueOf(10), Integer.valueOf(19675), Integer.valueOf(19679)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
				;}}))))
				;}}), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return new TElse_kwd(new common.StringCatter("else"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(475), Integer.valueOf(6), Integer.valueOf(475), Integer.valueOf(10), Integer.valueOf(19713), Integer.valueOf(19717)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))
				;}}))))
				;}}), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Region covering the whole totalTranslation equation.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(469), Integer.valueOf(2), Integer.valueOf(476), Integer.valueOf(6), Integer.valueOf(19530), Integer.valueOf(19751));
			}
		};
	}
}
