/*
 * Represents one node of the CmdArgs nonterminal that holds a single child, rest, and sets the
 * forceOrigins attribute to true. The child is stored as given, possibly still unevaluated, and is
 * evaluated and cached the first time it is read. evalForward decorates rest and wraps it in
 * DecorationSiteWrapper, and getChildDecSite points rest's decoration site at that forward. The
 * static attribute tables are shared by every instance, and synthesizedAttributes holds the
 * forceOrigins entry only after initProductionAttributeDefinitions has run. Prodleton rebuilds
 * instances from reflected ASTs after checking type, arity and annotations, and Factory builds
 * them from an argument array.
 */
package silver.compiler.driver;

import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PforceOriginsFlag extends silver.util.cmdargs.NCmdArgs {

	/**
	 * Index of rest in the child tables and in the case labels of the child accessors; it must
	 * agree with childNames, childTypes and those switches.
	 */
	public static final int i_rest = 0;

	public static final String[] childNames = {"rest"};
	public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_forceOriginsFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
	/**
	 * Only one child exists, so the outer array has one slot, which the static block fills with
	 * one entry per inherited attribute of NCmdArgs because rest is decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Only the uniqueness flag reaches the superclass, and c_rest is kept exactly as passed, which
	 * may be a thunk, so nothing is evaluated while the node is built.
	 */
	public PforceOriginsFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_rest = c_rest;
	}
	public PforceOriginsFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	/**
	 * The shorter constructors chain here with a null origin, and the one-argument forms also pass
	 * false for uniqueness.
	 */
	public PforceOriginsFlag(final boolean isUniquelyDecorable, final Object c_rest) { this(null, isUniquelyDecorable, c_rest); }
	public PforceOriginsFlag(final Object c_rest) {
		this(null, c_rest);
	}

	private Object child_rest;
	/**
	 * Demands the stored value and writes the result back into child_rest, so later calls and
	 * getChildLazy see the evaluated NCmdArgs instead of running the thunk again; a value of
	 * another type fails the cast.
	 */
	public final silver.util.cmdargs.NCmdArgs getChild_rest() {
		final silver.util.cmdargs.NCmdArgs result = (silver.util.cmdargs.NCmdArgs) common.Util.demand(child_rest);
		child_rest = result;
		return result;
	}

	@Override
	public final PforceOriginsFlag updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PforceOriginsFlag(child_rest);
	}

	public final String getNameOfChild(final int index1) {
		switch (index1) {
		case 0: return "rest";
		default: return null;
		}
	}

	public final boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		default: return false;
		}
	}

	public final Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_rest();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored object without demanding it, so the result may be a
	 * thunk or the cached value.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_rest;
		default: return null;
		}
	}

	/**
	 * The lambda answers with context.forward(), so rest is reached through the forward node that
	 * evalForward builds; any other index has no decoration site.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
		case 0:
			return context -> context.forward();
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared table directly, so it yields null for any index that
	 * initProductionAttributeDefinitions has not filled.
	 */
	public final common.Lazy getSynthesized(final int index1) {
		return synthesizedAttributes[index1];
	}

	public final common.Lazy[] getLocalInheritedAttributes(final int prodLocalIndex) {
		return localInheritedAttributes[prodLocalIndex];
	}

	public final common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Builds an undecorated copy whose child is the context's undecorated form of rest, taken
		// lazily.
		return new PforceOriginsFlag(context.childUndecoratedLazy(0));
	}

	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The forward is rest, decorated in this node's context and wrapped in
		// DecorationSiteWrapper.
		return new DecorationSiteWrapper(context.childDecorated(0));
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int prodLocalIndex) {
		return localIsForward[prodLocalIndex];
	}

	public final boolean isLocalDecorable(final int prodLocalIndex) {
		return localDecorable[prodLocalIndex];
	}

	public final common.Lazy getLocal(final int prodLocalIndex) {
		return localAttributes[prodLocalIndex];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int prodLocalIndex) {
		return localDecSites[prodLocalIndex];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index1) {
		return occurs_local[index1];
	}

	public final String getName() {
		return "silver:compiler:driver:forceOriginsFlag";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	public static final common.RTTIManager.Prodleton<PforceOriginsFlag> prodleton = new Prodleton();

	/**
	 * This must run before forceOrigins is read on these nodes, because getSynthesized only looks
	 * up the shared table. The entry it stores ignores the context and returns true, and its
	 * getSourceLocation reports the defining equation in Command.sv.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			@Override
      public final Object eval(final DecoratedNode context
) {
				OriginContext originCtx = context.originCtx;

				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), 62, 2, 62, 26, 1735, 1759);
			}
		
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PforceOriginsFlag> {
		/**
		 * Checks in order that resultType unifies with CmdArgs, that exactly one child AST is
		 * given and that the annotation name list is empty, throwing SilverError at the first
		 * mismatch; two child ASTs, for example, give "expected 1 child(ren), but got 2.". The
		 * child is then reified as CmdArgs, and any failure is rethrown as
		 * ChildReifyTraceException naming rest at index 0 of 1.
		 */
		public PforceOriginsFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			common.TypeRep givenType;
			if (!common.TypeRep.unify(resultType, (givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")))) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:forceOriginsFlag AST.");
			}

			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:forceOriginsFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:forceOriginsFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_rest;
			try {
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:forceOriginsFlag", "rest", 1, 0, e);
			}

			return new PforceOriginsFlag(c_rest);
		}

		/**
		 * Takes children[0] as rest and ignores annos, so the array needs at least one element.
		 */
		public PforceOriginsFlag constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object c_rest = children[i++];
			i = 0;
			return new PforceOriginsFlag(c_rest);
		}

		public final String getName() { return "silver:compiler:driver:forceOriginsFlag"; }

		public final common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() {
			return silver.util.cmdargs.NCmdArgs.nonterminalton;
		}
		public final String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		public final String[] getOccursInh() { return PforceOriginsFlag.occurs_inh; }
		@Override
		public final String[] getChildNames() { return PforceOriginsFlag.childNames; }
		@Override
		public final String[] getChildTypes() { return PforceOriginsFlag.childTypes; }
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() { return PforceOriginsFlag.childInheritedAttributes; }
	}

	public final common.RTTIManager.Prodleton<PforceOriginsFlag> getProdleton() { return prodleton; }

	public static final common.NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
		/**
		 * Builds a node that is not uniquely decorable from i_children[0]; originCtx and
		 * i_annotations are not read.
		 */
		public silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] i_children, final Object[] i_annotations) {
			return new PforceOriginsFlag(false, i_children[0]);
		}

		public final common.AppTypeRep getType() {
			// Describes the production as a one-argument function type applied to CmdArgs, with
			// CmdArgs as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}

		public final String toString() {
			return "silver:compiler:driver:forceOriginsFlag";
		}
	}
}
