/*
 * Represents a strategy expression node that joins a left strategy and a right strategy around a
 * choice token. It also supplies the attribute equations the runtime evaluates on that node. The
 * static tables, indexed by attribute number, are shared by every instance and are filled once by
 * initProductionAttributeDefinitions. Most instance methods just read those tables or the three
 * child fields. The typed getters force a child on first access. New nodes come from the
 * constructors, the Factory, Prodleton.reify, and the copying methods duplicate, updateOriginInfo,
 * updateAnnos and evalUndecorate.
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
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 extends silver.compiler.extension.strategyattr.NStrategyExpr_c  {

	/**
	 * Child positions: 0 and 2 are the strategy operands and 1 is the choice token. getChild,
	 * getChildLazy, getNameOfChild and the per-child tables all rely on these indices.
	 */
	public static final int i_s1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_s2 = 2;


	/**
	 * Parallel to childTypes by index. The null entry at position 1 matches the token child, which
	 * has no nonterminal type.
	 */
	public static final String[] childNames = {"s1", "_G_1", "s2"};

	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c"};


	/**
	 * Sizes every local-attribute table below, so they all have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Holds one evaluator per synthesized attribute of the nonterminal, shared by all nodes of
	 * this production. A slot stays null until initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_syn_attrs];

	/**
	 * Outer index is the child position. The static block gives arrays only to children 0 and 2,
	 * so entry 1 stays null for the non-decorable token child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Each child field may start out holding an unforced value. The matching getter replaces it
	 * with the value returned by common.Util.demand.
	 */
	private Object child_s1;
	private Object child__G_1;
	private Object child_s2;

	static {
		// Only the two strategy children receive inherited attributes, so only they get arrays
		// sized to the nonterminal's inherited-attribute count.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
	}

	

	
	/**
	 * Main constructor; the other three delegate to it. Omitting origin passes null, and omitting
	 * isUniqueInvocation passes false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(final NOriginInfo origin,
	                        final boolean isUniqueInvocation,
	                        final Object c_s1,
	                        final Object c__G_1,
	                        final Object c_s2) {
		super(origin, isUniqueInvocation);
		this.child_s1 = c_s1;
		this.child__G_1 = c__G_1;
		this.child_s2 = c_s2;
	}

	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(final NOriginInfo origin,
						final Object c_s1,
						final Object c__G_1,
						final Object c_s2) {
		this(origin, false, c_s1, c__G_1, c_s2);
	}


	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(final boolean isUniqueInvocation,
	                        final Object c_s1,
	                        final Object c__G_1,
	                        final Object c_s2) {
		this(null, isUniqueInvocation, c_s1, c__G_1, c_s2);
	}

	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(final Object c_s1,
						final Object c__G_1,
						final Object c_s2) {
		this(null, c_s1, c__G_1, c_s2);
	}

	

	/**
	 * Casts the demanded child to NStrategyExpr_c and writes the result back into the field. Later
	 * calls and getChildLazy then see the demanded value instead of the original object.
	 */
	public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s1() {
		final silver.compiler.extension.strategyattr.NStrategyExpr_c result =
			(silver.compiler.extension.strategyattr.NStrategyExpr_c)common.Util.demand(child_s1);
		child_s1 = result;
		return result;
	}

	/**
	 * Same caching as getChild_s1, but the token child is cast to TChoice_t.
	 */
	public final silver.compiler.extension.strategyattr.TChoice_t getChild__G_1() {
		final silver.compiler.extension.strategyattr.TChoice_t result =
			(silver.compiler.extension.strategyattr.TChoice_t)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s2() {
		final silver.compiler.extension.strategyattr.NStrategyExpr_c result =
			(silver.compiler.extension.strategyattr.NStrategyExpr_c)common.Util.demand(child_s2);
		child_s2 = result;
		return result;
	}


	
	/**
	 * Requires a non-unique node. A null annos array returns this node unchanged. Otherwise the
	 * array must be empty, since the production declares no annotations, and the result is a fresh
	 * node with the same origin and child fields, built as non-unique.
	 */
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(this.origin,
										this.child_s1,
										this.child__G_1,
										this.child_s2);
	}

	
	@Override
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
			case i_s1:
				return "s1";
			case i__G_1:
				return "_G_1";
			case i_s2:
				return "s2";
			default:
				return null;
		}


	}

	/**
	 * Agrees with the static block: positions 0 and 2 can be decorated, while the token at 1 and
	 * any out-of-range index cannot.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
				return true;
			case 1:
				return false;
			case 2:
				return true;
		}
		return false;
	}

	/**
	 * Forces the child through its typed getter, so the field is cached as a side effect. Unknown
	 * indices give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_s1:
				return getChild_s1();
			case i__G_1:
				return getChild__G_1();
			case i_s2:
				return getChild_s2();
		}
		return null;
	}

	/**
	 * Returns the field without forcing it, so the caller may receive a value that is not yet
	 * evaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s1:
				return child_s1;
			case i__G_1:
				return child__G_1;
			case i_s2:
				return child_s2;
		}
		return null;
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {

		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}


	@Override
	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the plain node from a decorated one. The two strategy children are replaced by the
	 * context's undecorated lazies, while the token child is reused as stored.
	 */
	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(
			this.origin,
			context.childUndecoratedLazy(0),
			this.child__G_1,
			context.childUndecoratedLazy(2));
	}

	/**
	 * Every attribute is defined directly here, so evalForward is never expected to run.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override

	public Lazy getLocal( final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite( final int key) {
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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0";
	}

	

	/**
	 * Builds origin info that points back at this node, and also at the redex when one is given.
	 * Both strategy children are duplicated recursively with a null redex and the same notes. The
	 * token child is shared with the copy, and the uniqueness flag is kept.
	 */
	@Override
	public NStrategyExpr_c duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo((Node)this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo((Node)this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(oi, this.isUnique,((NStrategyExpr_c)this.getChild_s1()).duplicate(null, notes),this.child__G_1,((NStrategyExpr_c)this.getChild_s2()).duplicate(null, notes));
	}

	/**
	 * Copies the node with a new origin but the same, possibly unforced, child fields.
	 */
	@Override
	public NStrategyExpr_c updateOriginInfo(NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(oi, this.isUnique,this.child_s1,this.child__G_1,this.child_s2);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Single shared runtime type descriptor for this production; getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0> prodleton =
		new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0.Prodleton();

	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0> {
		public Prodleton() {
			// Do Nothing.
		}

		/**
		 * Rebuilds a node from an AST value. It checks, in order, that the requested type unifies
		 * with StrategyExpr_c, that there are exactly 3 children and that no annotations are
		 * given, and throws SilverError on the first mismatch. It then reifies each child against
		 * its own expected type.
		 */
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 AST.");
			}

			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			
				final Object c_s1;
				try {
					c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[0]);
				} catch (final SilverException e) {
					// Wraps a child failure with the production name, child name, child count and
					// child index 0, so the error shows where in the tree reification broke.
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0", "s1", 3, 0, e);
				}
				final Object c__G_1;
				try {
					c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Choice_t"), childASTs[1]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0", "_G_1", 3, 1, e);
				}
				final Object c_s2;
				try {
					c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0", "s2", 3, 2, e);
				}

			// The origin records that the node came from reification of origAST under the given
			// rules.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c__G_1, c_s2);
		}

		/**
		 * Takes children positionally as s1, _G_1, s2 and ignores annos. The node is built with a
		 * null origin and as non-unique.
		 */
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			
			counter = 0;
			final Object c_s1 = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_s2 = children[counter];
			counter++;
			
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(c_s1, c__G_1, c_s2);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0"; }

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		/**
		 * The parenthesised signature lists the result type first, then the three child types in
		 * position order.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:extension:strategyattr:Choice_t silver:compiler:extension:strategyattr:StrategyExpr_c)";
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
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		public Factory() {}

		/**
		 * Annotations are ignored. The origin comes from the caller's origin context, and the node
		 * is created as non-unique.
		 */
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Applies a 3-argument function type to the child types, innermost first:
			// StrategyExpr_c, Choice_t, StrategyExpr_c. The outermost application adds the result
			// type StrategyExpr_c.
			return
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(
									3, new String[]  {

									}),
								new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
							new BaseTypeRep("silver:compiler:extension:strategyattr:Choice_t")),
						new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
					new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
	
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0";
		}
	}

	/**
	 * Fills the shared tables with lazy equations, and must run before any node of this production
	 * has these attributes demanded. The two childInheritedAttributes entries pass this node's
	 * givenGenName down with a suffix appended through the String semigroup: with "g", the left
	 * child receives "g_left" and the right child "g_right".
	 */
	static void initProductionAttributeDefinitions() {
		// silver:compiler:extension:strategyattr:ConcreteSyntax:44:2
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
			// The ast equation builds a Pchoice node whose operands are the children's own ast
			// attributes, passed as lazies so they are not computed here. Pchoice also receives
			// this node's inherited givenGenName as a lazy.
			return new Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)); }@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 44, 2, 44, 61, 1336, 1395); } };
		// silver:compiler:extension:strategyattr:ConcreteSyntax:43:2
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
			// Joins the two children's unparse strings around the operator inside parentheses. For
			// example, child unparses "a" and "b" give "(a <+ b)".
			return new StringCatter(new StringCatter("("), new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(new StringCatter(" <+ "), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")))));  }@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 43, 2, 43, 52, 1283, 1333); } };
		// silver:compiler:extension:strategyattr:ConcreteSyntax:45:2
		childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { @Override public final Object eval(final common.DecoratedNode context) {common.OriginContext originCtx = context.originCtx; return 
			new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_left")}, null );}@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 45, 2, 45, 48, 1398, 1444); } };
		// silver:compiler:extension:strategyattr:ConcreteSyntax:46:2
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { @Override public final Object eval(final common.DecoratedNode context) {common.OriginContext originCtx = context.originCtx; return 
			new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_right")}, null );}@Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 46, 2, 46, 49, 1447, 1494); } };
	}


}
