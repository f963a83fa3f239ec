/*
 * Represents one cons cell of a list of nonterminal modifiers: a head modifier h and a tail list
 * t, each stored as a possibly unevaluated object and forced on first typed access. The
 * per-production attribute tables are static arrays sized from Init counts and shared by every
 * instance, and the instance methods only index into them. Prodleton rebuilds a node from a
 * generic AST. It first checks the result type, the child count and an empty annotation list, then
 * reifies h before t. Factory and constructDirect build a node directly from an argument array,
 * with children[0] as h and children[1] as t. The production reports no forward, and evalForward
 * throws.
 */
package silver.compiler.definition.concrete_syntax.ast;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsNonterminalMod extends silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifiers {
	/**
	 * Child indices used by every switch below: h is slot 0 and t is slot 1. This order matches
	 * childNames and childTypes, and the children arrays given to constructDirect and
	 * Factory.invoke.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = { "h", "t" };
	public static final String[] childTypes = { "silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier", "silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers" };
	/**
	 * Count of production-local attributes, taken from Init. It sizes every per-local array below,
	 * so a key passed to getLocal and the related getters must lie in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_consNonterminalMod;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by all instances. Nothing in this class stores into its slots, so a slot
	 * no other code has set reads as null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NSyntaxNonterminalModifiers.num_syn_attrs];
	/**
	 * One row per child, filled in the static block. Row 0 is sized by the single-modifier
	 * nonterminal's inherited count and row 1 by the list nonterminal's count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSyntaxNonterminalModifiers.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[NSyntaxNonterminalModifier.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NSyntaxNonterminalModifiers.num_inh_attrs];
	}
	/**
	 * Holds whatever value was passed in, possibly not yet evaluated, until a typed getter
	 * replaces it with the demanded result.
	 */
	private Object child_h;
	private Object child_t;
	/**
	 * origin is accepted but never stored; only the uniqueness flag reaches the superclass. The
	 * three shorter constructors all funnel here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public PconsNonterminalMod(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsNonterminalMod(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsNonterminalMod(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsNonterminalMod(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}
	/**
	 * Forces child_h through common.Util.demand, casts it to the single-modifier type and writes
	 * the result back into the field. Later calls therefore pass the already demanded node. If the
	 * demanded value has another type, the cast throws ClassCastException.
	 */
	public final silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifier getChild_h() {
		final silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifier result = (silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifier) common.Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
	/**
	 * Same pattern as getChild_h for the tail: demand, cast to the list type, then cache in
	 * child_t.
	 */
	public final silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifiers getChild_t() {
		final silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifiers result = (silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifiers) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	@Override
	public final PconsNonterminalMod updateAnnos(final Object[] annos) {
		assert (!this.isUnique);
		if (annos == null) { return this; }
		// If no nonforwardible annotations...
		assert (annos.length == 0);
		return new PconsNonterminalMod(this.child_h, this.child_t);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_h: return "h";
		case i_t: return "t";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_h: return true;
		case i_t: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_h: return this.getChild_h();
		case i_t: return this.getChild_t();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_h: return this.child_h;
		case i_t: return this.child_t;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PconsNonterminalMod.localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PconsNonterminalMod.childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsNonterminalMod(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:consNonterminalMod erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		// Returns the shared array itself, so a write by a caller is seen by every instance.
		return PconsNonterminalMod.forwardInheritedAttributes;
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
		return PconsNonterminalMod.localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return PconsNonterminalMod.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PconsNonterminalMod.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PconsNonterminalMod.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:consNonterminalMod";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers");
	}
	/**
	 * Has no body, so it adds nothing to the static tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
	/**
	 * Single runtime-type descriptor, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PconsNonterminalMod> prodleton = new PconsNonterminalMod.Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsNonterminalMod> {
		@Override
		public PconsNonterminalMod reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			// Verify the type matches
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:consNonterminalMod AST.");
			}
			// Ensure the correct number of children
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:consNonterminalMod expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Ensure the correct annotations
			final String[] expectedAnnotationNames = new String[0];
			// Arrays.equals needs equal length and equal elements, so supplying any annotation
			// name fails this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:consNonterminalMod expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Reify each of the children
			final Object c_h;
			// Starting at null lets the finally block assign the final c_h on every path. When
			// reify throws, the catch rethrows and c_h is never read.
			Object r_c_h = null;
			try {
				r_c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consNonterminalMod", childNames[0], 2, 0, e);
			} finally { 
				c_h = r_c_h;
			}
			final Object c_t;
			Object r_c_t = null;
			try {
				r_c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consNonterminalMod", childNames[1], 2, 1, e);
			} finally { 
				c_t = r_c_t;
			}
			// The two-argument constructor gives a null origin and a non-unique node.
			return new PconsNonterminalMod(c_h, c_t);
		}
		@Override
		public PconsNonterminalMod constructDirect(final Object[] children, final Object[] annos) {
			// First child
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			// Second child
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PconsNonterminalMod(c_h, c_t);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:ast:consNonterminalMod";
		}
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifiers> getNonterminalton() {
			return NSyntaxNonterminalModifiers.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text giving the result type before ::=, followed by the child types in h,
			// t order, matching childTypes.
			return "(silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers ::= silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers)";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PconsNonterminalMod.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PconsNonterminalMod.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PconsNonterminalMod.childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Returns the shared two-row table directly, not a copy.
			return PconsNonterminalMod.childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PconsNonterminalMod> getProdleton()
	{
		return PconsNonterminalMod.prodleton;
	}
	/**
	 * Shared factory. invoke ignores originCtx and annotations and always builds a non-unique node
	 * from children[0] and children[1].
	 */
	public static final common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifiers> factory = new PconsNonterminalMod.Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifiers> {
		@Override
		public final silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsNonterminalMod(false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried form: a two-argument function type applied first to the head modifier type,
			// then to the tail list type, then to the result list type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:consNonterminalMod";
		}
	}
}
