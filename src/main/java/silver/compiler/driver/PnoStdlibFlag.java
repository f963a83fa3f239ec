/*
 * Represents one --no-stdlib option in a parsed command line as a CmdArgs node whose single child
 * is the CmdArgs for the rest of the line. It forwards to that child, so attributes are taken from
 * the remaining arguments, except noStdlib, which initProductionAttributeDefinitions sets to true
 * for this node. The static tables describing the production are shared by every node. The child
 * field starts as a possibly unforced value that the getter forces and caches. Prodleton and
 * Factory rebuild nodes from an AST or from an argument array.
 */
package silver.compiler.driver;

/**
 * --no-stdlib: the standard library is not imported by default. Forwards to the remaining arguments.
 */
public final class PnoStdlibFlag extends silver.util.cmdargs.NCmdArgs {
	/**
	 * The only child, rest, sits at index 0 in childNames, childTypes and the per-child tables.
	 */
	public static final int i_rest = 0;
	public static final String[] childNames = {"rest"};
	public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_noStdlibFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There is one slot per synthesized attribute of CmdArgs; only the noStdlib slot is filled, by
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized to the inherited attributes of CmdArgs so that equations for rest can be stored by
		// attribute index.
		childInheritedAttributes[i_rest] = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	}

	/**
	 * Holds the raw argument, possibly a thunk, until getChild_rest replaces it with the forced
	 * CmdArgs.
	 */
	private Object child_rest;
	/**
	 * The origin argument is not kept; the shorter overloads pass null and false.
	 */
	public PnoStdlibFlag(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_rest) {
		super(isUnique);
		this.child_rest = c_rest;
	}
	public PnoStdlibFlag(final silver.core.NOriginInfo origin, final Object c_rest) { this(origin, false, c_rest); }
	public PnoStdlibFlag(final boolean isUnique, final Object c_rest) { this(null, isUnique, c_rest); }
	public PnoStdlibFlag(final Object c_rest) { this((silver.core.NOriginInfo) null, c_rest); }

	/**
	 * Forces rest once and writes it back, so getChildLazy afterwards returns the node itself.
	 */
	public final silver.util.cmdargs.NCmdArgs getChild_rest() {
		final silver.util.cmdargs.NCmdArgs result = (silver.util.cmdargs.NCmdArgs) common.Util.demand(child_rest);
		child_rest = result;
		return result;
	}

	@Override
	public final PnoStdlibFlag updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PnoStdlibFlag(null, false, child_rest);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "rest";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_rest();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_rest;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		// rest is decorated at the forward, so the forwarded node and the decorated child are a
		// single decoration.
		case 0: return context -> context.forward();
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
		// Takes the child back from the decorated tree, undecorated.
		return new PnoStdlibFlag(null, false, context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() { return true; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Every attribute other than noStdlib is answered by the decorated rest, so options given
		// after this one still count.
		return new silver.util.cmdargs.NCmdArgs.DecorationSiteWrapper(context.childDecorated(i_rest));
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
	public String getName() { return "silver:compiler:driver:noStdlibFlag"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"); }

	/**
	 * Must run before noStdlib is read from any node of this production, as it is the only code
	 * here that fills the synthesized table.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The option's presence alone sets noStdlib. No later argument is consulted for
				// this attribute, so a second --no-stdlib changes nothing.
				return true;
			}
			// Points errors raised by this equation at its source span.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/driver/Command.sv"), 110, 2, 110, 22, 2860, 2880);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PnoStdlibFlag> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PnoStdlibFlag> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnoStdlibFlag> {
		@Override
		public PnoStdlibFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:noStdlibFlag AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:noStdlibFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:noStdlibFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_rest;
			// A failure while reifying rest is rethrown with the production name, the child name,
			// the count 1 and the index 0.
			try {
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:noStdlibFlag", "rest", 1, 0, e);
			}
			return new PnoStdlibFlag(null, false, c_rest);
		}
		@Override
		public PnoStdlibFlag constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored because the production has none.
			return new PnoStdlibFlag((silver.core.NOriginInfo) null, false, children[0]);
		}
		@Override
		public String getName() { return "silver:compiler:driver:noStdlibFlag"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() { return silver.util.cmdargs.NCmdArgs.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)"; }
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

	public static final common.NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
		@Override
		public final silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the remaining CmdArgs; annotations are ignored.
			return new PnoStdlibFlag(null, false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")); }
		@Override
		public final String toString() { return "silver:compiler:driver:noStdlibFlag"; }
	}
}
