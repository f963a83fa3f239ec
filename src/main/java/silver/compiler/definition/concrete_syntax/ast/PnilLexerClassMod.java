/*
 * Runtime node for the nilLexerClassMod production of SyntaxLexerClassModifiers, which has no
 * children, no annotations and no forward. Every attribute table is static, so all instances share
 * the same lazies and the accessor methods only index into those shared arrays. Factory.invoke
 * hands out the shared singleton. Prodleton.reify checks an AST against this production's shape
 * and builds a new instance, and constructDirect also builds a new instance.
 */
package silver.compiler.definition.concrete_syntax.ast;

public final class PnilLexerClassMod extends NSyntaxLexerClassModifiers {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Init supplies the local count, and each per-local table below is sized with it, so getLocal,
	 * getLocalDecSite, isLocalDecorable, getLocalIsForward and getNameOfLocalAttr accept keys only
	 * from 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilLexerClassMod;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute number; getSynthesized returns the slot
	 * as stored, and a slot never assigned reads as null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NSyntaxLexerClassModifiers.num_syn_attrs];
	/**
	 * Empty because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][]{};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count and returned whole by
	 * getForwardInheritedAttributes, even though hasForward is false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSyntaxLexerClassModifiers.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Zero length, matching the zero children.
	 */
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * All other constructors end here; origin is accepted but not stored, and only the uniqueness
	 * flag reaches the superclass.
	 */
	public PnilLexerClassMod(final silver.core.NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PnilLexerClassMod(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}
	public PnilLexerClassMod(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnilLexerClassMod() {
		this(null);
	}

	// Singleton constructor
	public static final PnilLexerClassMod singleton = new PnilLexerClassMod();

	@Override
	public final PnilLexerClassMod updateAnnos(final Object[] annos) {
		// The assertion requires a non-unique node. A null annos returns this same object;
		// otherwise a new non-unique node is built, since there are no annotation values to carry
		// over.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PnilLexerClassMod();
	}
	@Override
	public String getNameOfChild(final int index) {
		// With no children, every index falls to default, so this accessor and those that follow
		// return null or false instead of throwing.
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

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
		// Undecorating gives back this node itself, because it has no children whose decoration
		// would need to be stripped.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so this throws SilverInternalError only if a caller asks for a
		// forward anyway.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:nilLexerClassMod erroneously claimed to forward");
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
	public common.Lazy getLocalDecSite(int key) {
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
		return "silver:compiler:definition:concrete_syntax:ast:nilLexerClassMod";
	}
	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on each call, naming the nonterminal this production belongs
		// to.
		return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers");
	}

	static void initProductionAttributeDefinitions() {}
	public static final common.RTTIManager.Prodleton<PnilLexerClassMod> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilLexerClassMod> {
		@Override
		public PnilLexerClassMod reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in order: the type must unify with SyntaxLexerClassModifiers, there must
			// be zero children, and the annotation names must be empty. Each failure throws a
			// SilverError; for example, one child AST gives "expected 0 child(ren), but got 1.".
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:nilLexerClassMod AST.");
			}
			if(childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilLexerClassMod expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			// Arrays.equals against the empty expected array passes only when annotationNames is
			// also empty.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilLexerClassMod expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnilLexerClassMod();
		}

		@Override
		public PnilLexerClassMod constructDirect(final Object[] children, final Object[] annos){
			int counter = 0;
			counter = 0;
			// Neither children nor annos is read. A fresh instance is returned here, unlike
			// Factory.invoke, which returns the shared singleton.
			return new PnilLexerClassMod();
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:ast:nilLexerClassMod";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NSyntaxLexerClassModifiers> getNonterminalton() {
			return NSyntaxLexerClassModifiers.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Written as a production signature with nothing after ::=, matching getChildCount of
			// 0.
			return "(silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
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
		public common.Lazy[][] getChildInheritedAttributes(){
			return childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PnilLexerClassMod> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NSyntaxLexerClassModifiers> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NSyntaxLexerClassModifiers> {
		public Factory() {}
		@Override
		public final NSyntaxLexerClassModifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores all three arguments and returns the shared singleton, so every call through
			// the factory yields the same object.
			return PnilLexerClassMod.singleton;
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a zero-argument function producing SyntaxLexerClassModifiers, the same
			// shape as getTypeUnparse.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:nilLexerClassMod";
		}
	}
}
