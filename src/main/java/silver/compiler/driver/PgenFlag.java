/*
 * Represents a CmdArgs node that pairs a string s with the remaining arguments rest, and defines
 * genLocation as a list with s in front of the forward's genLocation. s is a plain value that is
 * never decorated, while rest is decorable. evalForward decorates rest and wraps it in
 * DecorationSiteWrapper, and getChildDecSite sends rest's decoration site to that forward. Both
 * children are stored possibly unevaluated and cached when first read. genLocation is available
 * only after initProductionAttributeDefinitions has filled the shared synthesizedAttributes table.
 * Prodleton reifies instances from ASTs with type, arity and annotation checks, and Factory builds
 * them from an argument array.
 */
package silver.compiler.driver;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PgenFlag extends silver.util.cmdargs.NCmdArgs {

	/**
	 * s is child 0 and rest is child 1, matching childNames, childTypes, the accessor switches and
	 * the indexes in reify error reports.
	 */
	public static final int i_s = 0;
	public static final int i_rest = 1;

	public static final String[] childNames = {"s","rest"};
	/**
	 * s has no nonterminal type name, so its entry is null; only rest names CmdArgs.
	 */
	public static final String[] childTypes = {null, "silver:util:cmdargs:CmdArgs"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_genFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
	/**
	 * There are two child slots, but the static block fills only slot 1 with an
	 * inherited-attribute array; slot 0 stays null because s is never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[1] = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * The origin argument is not kept, and both children are stored exactly as passed, possibly as
	 * thunks.
	 */
	public PgenFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_s = c_s;
		this.child_rest = c_rest;
	}
	public PgenFlag(final NOriginInfo origin, final Object c_s, final Object c_rest) {
		this(origin, false, c_s, c_rest);
	}
	public PgenFlag(final boolean isUniquelyDecorable, final Object c_s, final Object c_rest) { this(null, isUniquelyDecorable, c_s, c_rest); }
	public PgenFlag(final Object c_s, final Object c_rest) {
		this(null, c_s, c_rest);
	}

	private Object child_s;
	/**
	 * Demands child_s and writes the StringCatter back into the field; getChild_rest does the same
	 * for rest, so each thunk is evaluated at most once through these getters.
	 */
	public final common.StringCatter getChild_s() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
		child_s = result;
		return result;
	}
	private Object child_rest;
	public final silver.util.cmdargs.NCmdArgs getChild_rest() {
		final silver.util.cmdargs.NCmdArgs result = (silver.util.cmdargs.NCmdArgs) common.Util.demand(child_rest);
		child_rest = result;
		return result;
	}

	@Override
	public final PgenFlag updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PgenFlag(child_s, child_rest);
	}

	public final String getNameOfChild(final int index1) {
		switch (index1) {
		case 0: return "s";
		case 1: return "rest";
		default: return null;
		}
	}

	/**
	 * Only index 1 reports true, because s is a string that is never decorated; indexes outside 0
	 * and 1 also give false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}

	public final Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_s();
		case 1: return getChild_rest();
		default: return null;
		}
	}

	/**
	 * Returns the stored objects without demanding them, so either child may come back still
	 * unevaluated.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_s;
		case 1: return child_rest;
		default: return null;
		}
	}

	/**
	 * Only rest has a decoration site, and it is answered by context.forward(); s and any other
	 * index get null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
		case 1:
			return context -> context.forward();
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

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
		// Keeps child_s as stored, whether still unevaluated or already cached, and takes rest's
		// undecorated form lazily from the context.
		return new PgenFlag(child_s, context.childUndecoratedLazy(1));
	}

	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The forward is rest, decorated here and wrapped in DecorationSiteWrapper, the node that
		// rest's decoration site points to.
		return new DecorationSiteWrapper(context.childDecorated(1));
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
		return "silver:compiler:driver:genFlag";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	public static final common.RTTIManager.Prodleton<PgenFlag> prodleton = new Prodleton();

	static void initProductionAttributeDefinitions() {
		// genLocation is a cons cell whose head is child 0 taken as is and lazily, and whose tail
		// is a thunk that asks the forward for its own genLocation, so neither part is computed
		// until it is used. For example, if the forward's genLocation is the list [b], this node
		// yields [s, b].
		synthesizedAttributes[Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			@Override
      public final Object eval(final DecoratedNode context
) {
				OriginContext originCtx = context.originCtx;

				return new ConsCell(context.childAsIsLazy(0), new Thunk<>(new Thunk.Evaluable<Object>() {
                                	public final Object eval() {
                                		return context.forward().synthesized(Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
                                	}
                                }));
			}
			@Override
			public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), 98, 2, 98, 45, 2478, 2521);
			}
		
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PgenFlag> {
		/**
		 * Checks that resultType unifies with CmdArgs, that exactly two child ASTs are given and
		 * that no annotations are present; one child AST, for example, gives "expected 2
		 * child(ren), but got 1.". s is reified as String, with a failure reported as child s at
		 * index 0 of 2, and then rest is reified as CmdArgs, with a failure reported at index 1.
		 */
		public PgenFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			common.TypeRep givenType;
			if (!common.TypeRep.unify(resultType, (givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")))) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:genFlag AST.");
			}

			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:genFlag expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:genFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_s;
			Object c_rest;
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
				c_rest = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:genFlag", "s", 2, 0, e);
			}
			try {
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:genFlag", "rest", 2, 1, e);
			}

			return new PgenFlag(c_s, c_rest);
		}

		/**
		 * children[0] is s and children[1] is rest, in that order; annos is ignored, and the array
		 * must hold at least two elements.
		 */
		public PgenFlag constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object c_s = children[i++];
			final Object c_rest = children[i++];
			i = 0;
			return new PgenFlag(c_s, c_rest);
		}

		public final String getName() { return "silver:compiler:driver:genFlag"; }

		public final common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() {
			return silver.util.cmdargs.NCmdArgs.nonterminalton;
		}
		public final String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)"; }

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 0; }

		public final String[] getOccursInh() { return PgenFlag.occurs_inh; }
		@Override
		public final String[] getChildNames() { return PgenFlag.childNames; }
		@Override
		public final String[] getChildTypes() { return PgenFlag.childTypes; }
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() { return PgenFlag.childInheritedAttributes; }
	}

	public final common.RTTIManager.Prodleton<PgenFlag> getProdleton() { return prodleton; }

	public static final common.NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
		public silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] i_children, final Object[] i_annotations) {
			// Passes both children through unevaluated and builds a node that is not uniquely
			// decorable; originCtx and i_annotations are not read.
			return new PgenFlag(false, i_children[0], i_children[1]);
		}

		public final common.AppTypeRep getType() {
			// Describes the production as a two-argument function type applied first to String and
			// then to CmdArgs, with CmdArgs as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}

		public final String toString() {
			return "silver:compiler:driver:genFlag";
		}
	}
}
