/*
 * Builds run error values: nodes with no children that carry two annotations, an Integer code and
 * a String errMsg, which the constructor hands to the NRunError superclass. Every creation path
 * ends in the four-argument constructor: the shorter overloads, updateAnnos, the reification
 * Prodleton and the Factory. The child and local accessors answer for zero children and zero
 * locals, and no attribute equations are defined here.
 */
package silver.compiler.driver.util;

/**
 * Why a run of the compiler stopped early: the message to print and the exit code.
 */
public final class PrunError extends silver.compiler.driver.util.NRunError {
	/**
	 * Empty because the production has no children; getChildNames and getChildTypes return these
	 * arrays.
	 */
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * With zero locals, every local array below has length 0, so getLocal, getLocalDecSite,
	 * isLocalDecorable, getNameOfLocalAttr and getLocalInheritedAttributes throw
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final int num_local_attrs = 0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized count. This class sets no entry, so getSynthesized
	 * returns null for each valid index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Length 0 to match zero children, so getChildInheritedAttributes throws for any key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only the two annotations reach the superclass; this constructor does not keep origin or
	 * isUnique.
	 */
	public PrunError(final silver.core.NOriginInfo origin, final boolean isUnique, final Object a_silver_compiler_driver_util_code, final Object a_silver_compiler_driver_util_errMsg) {
		super(a_silver_compiler_driver_util_code, a_silver_compiler_driver_util_errMsg);
	}
	/**
	 * The shorter overloads default origin to null and isUnique to false.
	 */
	public PrunError(final silver.core.NOriginInfo origin, final Object a_silver_compiler_driver_util_code, final Object a_silver_compiler_driver_util_errMsg) { this(origin, false, a_silver_compiler_driver_util_code, a_silver_compiler_driver_util_errMsg); }
	public PrunError(final boolean isUnique, final Object a_silver_compiler_driver_util_code, final Object a_silver_compiler_driver_util_errMsg) { this(null, isUnique, a_silver_compiler_driver_util_code, a_silver_compiler_driver_util_errMsg); }
	public PrunError(final Object a_silver_compiler_driver_util_code, final Object a_silver_compiler_driver_util_errMsg) { this((silver.core.NOriginInfo) null, a_silver_compiler_driver_util_code, a_silver_compiler_driver_util_errMsg); }


	@Override
	public final PrunError updateAnnos(final Object[] annos) {
		// A null array means no change, and the same instance is returned.
		if (annos == null) { return this; }
		assert annos.length == 2;
		// Slot 0 is code and slot 1 is errMsg, and a null slot keeps the current value, so {null,
		// "boom"} keeps the code and replaces only the message. A new node is built; this one is
		// not changed.
		return new PrunError(null, false, annos[0] != null ? annos[0] : anno_silver_compiler_driver_util_code, annos[1] != null ? annos[1] : anno_silver_compiler_driver_util_errMsg);
	}
	@Override
	public String getNameOfChild(final int index) {
		// There are no children, so every index falls to the default: null here, false in
		// isChildDecorable, and null from the lazy and decoration-site getters.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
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
	public String getName() { return "silver:compiler:driver:util:runError"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:RunError"); }

	/**
	 * Empty: the production defines no attribute equations.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public common.RTTIManager.Prodleton<PrunError> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PrunError> prodleton = new Prodleton();

	/**
	 * Runtime type information for the production, used to rebuild it from an AST and to construct
	 * it directly.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrunError> {
		@Override
		public PrunError reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:RunError");
			// Fails when the requested result type cannot be unified with RunError.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:runError AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:runError expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:driver:util:code", "silver:compiler:driver:util:errMsg"};
			// Arrays.equals also compares order, so the annotations must arrive as code then
			// errMsg. The reversed order is rejected just like a missing annotation.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:runError expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object a_silver_compiler_driver_util_code;
			try {
				// Each annotation is reified to its declared type, Integer for code and String for
				// errMsg. A failure is rethrown naming the production and the annotation.
				a_silver_compiler_driver_util_code = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:util:runError", "silver:compiler:driver:util:code", e);
			}
			final Object a_silver_compiler_driver_util_errMsg;
			try {
				a_silver_compiler_driver_util_errMsg = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:util:runError", "silver:compiler:driver:util:errMsg", e);
			}
			// The origin AST is not recorded; the node is built from the two reified values only.
			return new PrunError(null, false, a_silver_compiler_driver_util_code, a_silver_compiler_driver_util_errMsg);
		}
		@Override
		public PrunError constructDirect(final Object[] children, final Object[] annos) {
			// Children are ignored; annos[0] is the code and annos[1] the message.
			return new PrunError((silver.core.NOriginInfo) null, false, annos[0], annos[1]);
		}
		@Override
		public String getName() { return "silver:compiler:driver:util:runError"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NRunError> getNonterminalton() { return silver.compiler.driver.util.NRunError.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:driver:util:RunError ::= ; silver:compiler:driver:util:code::Integer ; silver:compiler:driver:util:errMsg::String)"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 2; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.driver.util.NRunError> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NRunError> {
		@Override
		public final silver.compiler.driver.util.NRunError invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not used; the node comes from the two annotation values in
			// code, errMsg order.
			return new PrunError(null, false, annotations[0], annotations[1]);
		}
		@Override
		public final common.TypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:driver:util:RunError")); }
		@Override
		public final String toString() { return "silver:compiler:driver:util:runError"; }
	}

	// Not listed in the Init of the grammar: the equations are installed when the class is loaded.
	static {
		initProductionAttributeDefinitions();
	}
}
