/*
 * Defines a CmdArgs node whose one child, rest, is also a CmdArgs, and which forwards to that
 * child. evalForward decorates rest and wraps it, and getChildDecSite names the forward as that
 * child's decoration site, so the child is decorated through the forward. The only equation,
 * placed in the static synthesized table by initProductionAttributeDefinitions, makes warnOrphaned
 * true. Factory and Prodleton build instances from raw child arrays or reflected ASTs. All
 * per-production tables are static, so every instance shares them, and a slot stays null until an
 * init method fills it.
 */
package silver.compiler.analysis.warnings.flow;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PwarnOrphanedFlag extends NCmdArgs {
	/**
	 * Index of the only child, used by every switch below and by childUndecoratedLazy and
	 * childDecorated; it must match position 0 of childNames and childTypes.
	 */
	public static final int i_rest = 0;
	public static final String[] childNames = {
		"rest",
	};
	public static final String[] childTypes = {
		"silver:util:cmdargs:CmdArgs",
	};
	/**
	 * Lengths come from Init counts and from num_syn_attrs and num_inh_attrs inherited from
	 * NCmdArgs, and indexes are attribute keys from Init, so a key outside those counts throws
	 * ArrayIndexOutOfBoundsException in the getters below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_warnOrphanedFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only row 0 exists, and the static block sizes it to the CmdArgs inherited
	 * attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		PwarnOrphanedFlag.childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the demanded NCmdArgs; getChild_rest replaces the first
	 * with the second.
	 */
	private Object child_rest;

	/**
	 * isUnique goes to the superclass, and updateAnnos asserts it is false.
	 */
	public PwarnOrphanedFlag(final NOriginInfo origin, final boolean isUnique, final Object c_rest) {
		super(isUnique);
		this.child_rest = c_rest;
	}
	public PwarnOrphanedFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	public PwarnOrphanedFlag(final boolean isUnique, final Object c_rest) {
		this(null, isUnique, c_rest);
	}
	public PwarnOrphanedFlag(final Object c_rest) {
		this(null, c_rest);
	}

	/**
	 * Demands the stored value and writes the result back into the field, so a second call returns
	 * the same object without evaluating again.
	 */
	public final NCmdArgs getChild_rest() {
		final NCmdArgs undecChild = (NCmdArgs)common.Util.demand(this.child_rest);
		this.child_rest = undecChild;
		return undecChild;
	}

	@Override
	public final PwarnOrphanedFlag updateAnnos(final Object[] newAnnos) {
		assert !this.isUnique;
		if (newAnnos == null)
			return this;
		assert newAnnos.length == 0;
		return new PwarnOrphanedFlag(this.child_rest);
	}

	@Override
	public String getNameOfChild(final int n) {
		switch(n) {
		case i_rest:
			return "rest";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int n) {
		switch(n) {
		case i_rest:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int n) {
		switch(n) {
		case i_rest:
			return this.getChild_rest();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int n) {
		switch(n) {
		case i_rest:
			return this.child_rest;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int n) {
		switch(n) {
		case i_rest:
			return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
				return context.forward();

				}
			};
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int attrIndex) {
		return PwarnOrphanedFlag.synthesizedAttributes[attrIndex];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrKey) {
		return PwarnOrphanedFlag.localInheritedAttributes[attrKey];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return PwarnOrphanedFlag.childInheritedAttributes[childIndex];
	}

	@Override
	public common.Node evalUndecorate(final DecoratedNode forwardContext) {
		return new PwarnOrphanedFlag(forwardContext.childUndecoratedLazy(PwarnOrphanedFlag.i_rest));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(PwarnOrphanedFlag.i_rest));
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PwarnOrphanedFlag.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int attrKey) {
		return PwarnOrphanedFlag.localIsForward[attrKey];
	}

	@Override
	public boolean isLocalDecorable(final int attrKey) {
		return PwarnOrphanedFlag.localDecorable[attrKey];
	}

	@Override
	public Lazy getLocal(final int attrKey) {
		return PwarnOrphanedFlag.localAttributes[attrKey];
	}

	@Override
	public Lazy getLocalDecSite(final int attrKey) {
		return PwarnOrphanedFlag.localDecSites[attrKey];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PwarnOrphanedFlag.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int attrKey) {
		return PwarnOrphanedFlag.occurs_local[attrKey];
	}

	@Override
	public String getName() {
		return "silver:compiler:analysis:warnings:flow:warnOrphanedFlag";
	}


	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	/**
	 * Must run before the synthesized table is read, since until then the warnOrphaned slot holds
	 * null; the equation reads nothing from the tree and always yields true.
	 */
	static void initProductionAttributeDefinitions() {
		PwarnOrphanedFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(true);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/OrphanedOccurs.sv"), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(277), java.lang.Integer.valueOf(301));
		}
		};
	}



	public static final NodeFactory<NCmdArgs> factory = new Factory();

	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PwarnOrphanedFlag(false, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:warnOrphanedFlag";
		}
	}

	public static final RTTIManager.Prodleton<PwarnOrphanedFlag> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PwarnOrphanedFlag> {

		@Override
		public PwarnOrphanedFlag reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep expectedType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);
			final common.TypeRep prodRetType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!common.TypeRep.unify(expectedType, prodRetType))
				throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + prodRetType.toString() + " production silver:compiler:analysis:warnings:flow:warnOrphanedFlag AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:flow:warnOrphanedFlag expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] noAnnoNames = {};
			if (!java.util.Arrays.equals(annoNames, noAnnoNames))
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:flow:warnOrphanedFlag expected " + common.Util.namesToString(noAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			Object c_rest = null;
			try{
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch(SilverException se) {
					throw new ChildReifyTraceException("silver:compiler:analysis:warnings:flow:warnOrphanedFlag", "rest", 1, 0, se);
			}

			return new PwarnOrphanedFlag(c_rest);
		}

		@Override
		@SuppressWarnings({"cast", "unchecked"}) // Suppress warnings (about unchecked and redundant casts) from the noisy casting code created by code generation.
		public PwarnOrphanedFlag constructDirect(final Object[] children, final Object[] annotations) {
			int n = 0;
			Object c_rest = children[n];
			n++;
			n = 0;
			return new PwarnOrphanedFlag(c_rest);
		}

		@Override
		public String getName() {
			return "silver:compiler:analysis:warnings:flow:warnOrphanedFlag";
		}

		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the occurs_inh table inherited from NCmdArgs.
		 */
		public String[] getOccursInh() {
			return PwarnOrphanedFlag.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PwarnOrphanedFlag.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PwarnOrphanedFlag.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PwarnOrphanedFlag.childInheritedAttributes;
		}

		@Override
		public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
		}
	}

	@Override
	public RTTIManager.Prodleton<PwarnOrphanedFlag> getProdleton() {
		return prodleton;
	}
}
