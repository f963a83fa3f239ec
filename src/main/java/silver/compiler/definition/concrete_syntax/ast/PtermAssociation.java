/*
 * Models a terminal modifier that holds one string child, the association direction, and supplies
 * its one equation: opAssociation on SyntaxTerminalModifier evaluates to just(direction), handing
 * over the child without forcing it. The child is stored as an unevaluated Object and is replaced
 * by its forced StringCatter the first time getChild_direction reads it. The static per-production
 * tables are sized from counts in Init. initProductionAttributeDefinitions fills the opAssociation
 * slot; until it runs, that slot holds null. Prodleton rebuilds a node from an AST after checking
 * its type, child count and annotations, and Factory builds one from an argument array.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * The association of an operator terminal: "left", "right" or "none".
 */
public final class PtermAssociation extends silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier {
	/**
	 * Position of the direction child, used by the child switches below and by
	 * context.childAsIsLazy in the opAssociation equation.
	 */
	public static final int i_direction = 0;
	public static final String[] childNames = {"direction"};
	public static final String[] childTypes = {null};
	/**
	 * All of the local-attribute tables below are sized by this count from Init, so their indices
	 * must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termAssociation;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute number; the only slot set in this class
	 * is opAssociation, so any other index returns null from getSynthesized.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child (one here); the shown code fills none of the rows.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated child as passed in, or the forced StringCatter once
	 * getChild_direction has run.
	 */
	private Object child_direction;
	/**
	 * The origin argument is accepted but not stored; only isUnique reaches the superclass.
	 */
	public PtermAssociation(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_direction) {
		super(isUnique);
		this.child_direction = c_direction;
	}
	public PtermAssociation(final silver.core.NOriginInfo origin, final Object c_direction) { this(origin, false, c_direction); }
	public PtermAssociation(final boolean isUnique, final Object c_direction) { this(null, isUnique, c_direction); }
	public PtermAssociation(final Object c_direction) { this((silver.core.NOriginInfo) null, c_direction); }

	/**
	 * Util.demand forces the stored value, and writing it back into the field means later calls
	 * skip evaluation; a value that is not a StringCatter makes the cast throw ClassCastException.
	 */
	public final common.StringCatter getChild_direction() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_direction);
		child_direction = result;
		return result;
	}

	@Override
	public final PtermAssociation updateAnnos(final Object[] annos) {
		// A unique node must not reach here; this is checked only when assertions are enabled.
		assert !isUnique;
		// A null array means no change, so the same node is returned rather than a copy.
		if (annos == null) { return this; }
		assert annos.length == 0;
		// Only an empty annotation array is expected; the copy shares the same child object, which
		// may still be unevaluated.
		return new PtermAssociation(null, false, child_direction);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "direction";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// The direction child is a plain string, so it is never decorable; every other index also
		// yields false.
		case 0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces and caches the child, whereas getChildLazy returns it exactly as stored.
		case 0: return getChild_direction();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_direction;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index returns null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The context is not consulted; the result is a new non-unique node that shares the child
		// object.
		return new PtermAssociation(null, false, child_direction);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The node never forwards, as hasForward reports, so reaching this is an internal error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termAssociation erroneously called evalForward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termAssociation"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"); }

	static void initProductionAttributeDefinitions() {
		// Registers the opAssociation equation in the slot that Init assigns to that attribute on
		// SyntaxTerminalModifier.
		synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_opAssociation__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// childAsIsLazy hands the child over without forcing it, so building the just
				// value does not evaluate the direction string; originCtx is not used.
				return new silver.core.Pjust(false, context.childAsIsLazy(i_direction));
			}
			public final silver.core.NLocation getSourceLocation() {
				// Reports the fixed position of this equation in the grammar source file, used
				// when locating the equation.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), 110, 2, 110, 35, 3330, 3363);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PtermAssociation> getProdleton() { return prodleton; }
	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PtermAssociation> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtermAssociation> {
		@Override
		public PtermAssociation reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
			// The expected type must unify with SyntaxTerminalModifier, otherwise construction
			// stops with an error naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termAssociation AST.");
			}
			// Exactly one child AST is accepted; for example, three children give "expected 1
			// child(ren), but got 3.".
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termAssociation expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The names must equal an empty array, so any annotation at all fails, and the message
			// lists the names that were given.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termAssociation expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_direction;
			try {
				// The child is reified as String using the supplied rules; a failure is wrapped
				// with the production name, the child name, the child count 1 and the index 0, so
				// the trace points to this child.
				c_direction = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termAssociation", "direction", 1, 0, e);
			}
			// origAST is not kept; the node gets no origin and is non-unique.
			return new PtermAssociation(null, false, c_direction);
		}
		@Override
		public PtermAssociation constructDirect(final Object[] children, final Object[] annos) {
			// The annotations are ignored and children[0] is taken with no length check.
			return new PtermAssociation((silver.core.NOriginInfo) null, false, children[0]);
		}
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termAssociation"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier> getNonterminalton() { return silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= String)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier> {
		@Override
		public final silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored; children must hold at least one
			// element, or indexing throws.
			return new PtermAssociation(null, false, children[0]);
		}
		/**
		 * Describes a one-argument function from String to SyntaxTerminalModifier, matching the
		 * signature text returned by getTypeUnparse.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier")); }
		@Override
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termAssociation"; }
	}
}
