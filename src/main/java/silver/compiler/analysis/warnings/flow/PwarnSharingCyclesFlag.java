/*
 * Builds a CmdArgs node that holds one CmdArgs child, rest, and forwards to it. During decoration,
 * evalForward decorates rest and wraps it, and getChildDecSite returns the forward as that child's
 * decoration site, so the child's decoration and the forward are the same step.
 * initProductionAttributeDefinitions adds the one local equation, which sets warnSharingCycles to
 * true, to the static synthesized table. Factory and Prodleton create nodes from child arrays or
 * reflected ASTs, and the Prodleton validates type, child count and annotations first. The tables
 * are static, shared by all instances, and their slots are null until filled.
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

public final class PwarnSharingCyclesFlag extends NCmdArgs {
	/**
	 * Position of rest in childNames, childTypes and every child switch; childUndecoratedLazy and
	 * childDecorated also rely on it.
	 */
	public static final int i_rest = 0;
	public static final String[] childNames = {
		"rest",
	};
	public static final String[] childTypes = {
		"silver:util:cmdargs:CmdArgs",
	};
	/**
	 * Sizes come from Init and from the inherited num_syn_attrs and num_inh_attrs; lookups by
	 * attribute key index these arrays directly, so an unknown key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_warnSharingCyclesFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only one child, so one row; the static block creates row 0 with NCmdArgs.num_inh_attrs
	 * slots.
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
		PwarnSharingCyclesFlag.childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs];
	}

	/**
	 * Starts as whatever the caller passed, maybe unevaluated, and getChild_rest overwrites it
	 * with the demanded NCmdArgs.
	 */
	private Object child_rest;

	/**
	 * The superclass receives isUnique, which updateAnnos asserts is false.
	 */
	public PwarnSharingCyclesFlag(final NOriginInfo origin, final boolean isUnique, final Object c_rest) {
		super(isUnique);
		this.child_rest = c_rest;
	}
	public PwarnSharingCyclesFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	public PwarnSharingCyclesFlag(final boolean isUnique, final Object c_rest) {
		this(null, isUnique, c_rest);
	}
	public PwarnSharingCyclesFlag(final Object c_rest) {
		this(null, c_rest);
	}

	/**
	 * Evaluates the child on the first call and stores the NCmdArgs back, so later calls return
	 * that object directly.
	 */
	public final NCmdArgs getChild_rest() {
		final NCmdArgs undecChild = (NCmdArgs)common.Util.demand(this.child_rest);
		this.child_rest = undecChild;
		return undecChild;
	}

	@Override
	public final PwarnSharingCyclesFlag updateAnnos(final Object[] newAnnos) {
		assert !this.isUnique;
		if (newAnnos == null)
			return this;
		assert newAnnos.length == 0;
		return new PwarnSharingCyclesFlag(this.child_rest);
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
		return PwarnSharingCyclesFlag.synthesizedAttributes[attrIndex];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrKey) {
		return PwarnSharingCyclesFlag.localInheritedAttributes[attrKey];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return PwarnSharingCyclesFlag.childInheritedAttributes[childIndex];
	}

	@Override
	public common.Node evalUndecorate(final DecoratedNode forwardContext) {
		return new PwarnSharingCyclesFlag(forwardContext.childUndecoratedLazy(PwarnSharingCyclesFlag.i_rest));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(PwarnSharingCyclesFlag.i_rest));
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PwarnSharingCyclesFlag.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int attrKey) {
		return PwarnSharingCyclesFlag.localIsForward[attrKey];
	}

	@Override
	public boolean isLocalDecorable(final int attrKey) {
		return PwarnSharingCyclesFlag.localDecorable[attrKey];
	}

	@Override
	public Lazy getLocal(final int attrKey) {
		return PwarnSharingCyclesFlag.localAttributes[attrKey];
	}

	@Override
	public Lazy getLocalDecSite(final int attrKey) {
		return PwarnSharingCyclesFlag.localDecSites[attrKey];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PwarnSharingCyclesFlag.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int attrKey) {
		return PwarnSharingCyclesFlag.occurs_local[attrKey];
	}

	@Override
	public String getName() {
		return "silver:compiler:analysis:warnings:flow:warnSharingCyclesFlag";
	}


	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	/**
	 * Until this runs, the warnSharingCycles slot in the synthesized table is null; the equation's
	 * eval ignores its context and always returns true.
	 */
	static void initProductionAttributeDefinitions() {
		PwarnSharingCyclesFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnSharingCycles__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(true);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/SharingCycles.sv"), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(292), java.lang.Integer.valueOf(321));
		}
		};
	}



	public static final NodeFactory<NCmdArgs> factory = new Factory();

	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PwarnSharingCyclesFlag(false, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:warnSharingCyclesFlag";
		}
	}

	public static final RTTIManager.Prodleton<PwarnSharingCyclesFlag> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PwarnSharingCyclesFlag> {

		@Override
		public PwarnSharingCyclesFlag reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep expectedType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);
			final common.TypeRep prodRetType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!common.TypeRep.unify(expectedType, prodRetType))
				throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + prodRetType.toString() + " production silver:compiler:analysis:warnings:flow:warnSharingCyclesFlag AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:flow:warnSharingCyclesFlag expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] noAnnoNames = {};
			if (!java.util.Arrays.equals(annoNames, noAnnoNames))
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:flow:warnSharingCyclesFlag expected " + common.Util.namesToString(noAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			Object c_rest = null;
			try{
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch(SilverException se) {
					throw new ChildReifyTraceException("silver:compiler:analysis:warnings:flow:warnSharingCyclesFlag", "rest", 1, 0, se);
			}

			return new PwarnSharingCyclesFlag(c_rest);
		}

		@Override
		@SuppressWarnings({"cast", "unchecked"}) // Suppress warnings (about unchecked and redundant casts) from the noisy casting code created by code generation.
		public PwarnSharingCyclesFlag constructDirect(final Object[] children, final Object[] annotations) {
			int n = 0;
			Object c_rest = children[n];
			n++;
			n = 0;
			return new PwarnSharingCyclesFlag(c_rest);
		}

		@Override
		public String getName() {
			return "silver:compiler:analysis:warnings:flow:warnSharingCyclesFlag";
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
		 * The occurs_inh array returned here is inherited from NCmdArgs.
		 */
		public String[] getOccursInh() {
			return PwarnSharingCyclesFlag.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PwarnSharingCyclesFlag.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PwarnSharingCyclesFlag.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PwarnSharingCyclesFlag.childInheritedAttributes;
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
	public RTTIManager.Prodleton<PwarnSharingCyclesFlag> getProdleton() {
		return prodleton;
	}
}
