/*
 * Defines a command-line argument node that sets the warnMissingInh synthesized attribute of
 * CmdArgs to true and forwards everything else to its single child, the remaining arguments. The
 * node holds that child lazily, and getChild_rest forces it once and caches the result. Static
 * tables are shared by every instance and indexed by attribute numbers from Init; they answer the
 * runtime's attribute lookups, and initProductionAttributeDefinitions must run before the
 * warnMissingInh slot is read. Prodleton rebuilds a node from a reflected AST after checking its
 * type, child count and annotations, while Factory builds one from a children array.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

// Production
/**
 * Construct an AST Node of type {@link silver.util.cmdargs:CmdArgs}.
 * <br /><br />
 * Child types:
 * <ul>
 *  <li>{@link silver.util.cmdargs:CmdArgs} rest</li>
 * </ul>
 * <br />Flagfile: ../grammars/silver/compiler/analysis/warnings/flow/Inh.sv:15:2
 */

public final class PwarnMissingInhFlag extends NCmdArgs {
	/**
	 * Index of the only child; every switch below and the childInheritedAttributes row use 0 for
	 * rest.
	 */
	public static final int i_rest = 0;
	public static final String childNames[] = { "rest" };
	public static final String childTypes[] = { "silver:util:cmdargs:CmdArgs" };
	/**
	 * All the local-attribute arrays below are sized by this count, so any key passed to getLocal,
	 * isLocalDecorable or the other local lookups must lie between 0 and num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_warnMissingInhFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of CmdArgs. This class fills its slot in
	 * initProductionAttributeDefinitions, and every slot not set there stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block below allocates row 0 so that inherited attributes
	 * supplied to rest can be stored by inherited-attribute index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Without this row, getChildInheritedAttributes(i_rest) would return null instead of an
		// array of num_inh_attrs slots.
		childInheritedAttributes[i_rest] = new Lazy[num_inh_attrs];
	}
	/**
	 * Holds either an unevaluated value or the forced NCmdArgs. getChild_rest replaces it with the
	 * forced value, while getChildLazy returns whatever is currently stored.
	 */
	private Object child_rest;
	/**
	 * Keeps the child as given, without forcing it. The shorter constructors below all end here,
	 * passing false for uniqueness and a null origin when those are omitted.
	 */
	public PwarnMissingInhFlag(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_rest) {
		super(isUniqueInvocation);
		
		this.child_rest = c_rest;
	}
	public PwarnMissingInhFlag(final NOriginInfo origin, final Object c_rest) {this(origin, false, c_rest);}
	public PwarnMissingInhFlag(final boolean isUniqueInvocation , final Object c_rest) {this(null,isUniqueInvocation , c_rest);}
	public PwarnMissingInhFlag(final Object c_rest) {this(null, c_rest);}
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * re-evaluation. The cast fails if the child is not a CmdArgs node.
	 */
	public final NCmdArgs getChild_rest() {
		final NCmdArgs result = (NCmdArgs) Util.demand(child_rest);
		child_rest = result;
		return result;
	}

	/**
	 * With null annotations the same node is returned. Otherwise the array must be empty, since
	 * this production has no annotations, and a fresh non-unique node sharing the same child is
	 * built. The assertion forbids calling this on a unique node.
	 */
	@Override
	public final PwarnMissingInhFlag updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PwarnMissingInhFlag(child_rest);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "rest";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return true;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_rest();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_rest;
		default:
			return null;
		}
	}
	/**
	 * The child's decoration site is the forward itself, so rest is decorated through the node
	 * built by evalForward rather than separately.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case 0:
			return (context) -> context.forward(); /** <i>case rest</i> [Generated] */
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Returns null for any synthesized attribute whose slot initProductionAttributeDefinitions did
	 * not set.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the child's undecorated form, left lazy so nothing is
	 * forced here.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PwarnMissingInhFlag(
			context.childUndecoratedLazy(i_rest));
	}

	@Override
	public boolean hasForward() { return true; }
	/**
	 * Because hasForward is true, attributes with no equation here come from this forward, which
	 * wraps the decorated rest child. The node therefore behaves like the remaining arguments
	 * except for warnMissingInh.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return new DecorationSiteWrapper(
			context.childDecorated(i_rest));
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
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
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() {
		return "silver:compiler:analysis:warnings:flow:warnMissingInhFlag";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
	
	/**
	 * Must run before any node is decorated so that getSynthesized finds the warnMissingInh
	 * equation; it fills one slot of the shared table.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs] = new Lazy() { /** <i>warnMissingInh</i> [Generated] */
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The equation ignores the context, so the value here is true whatever rest holds.
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Inh.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(28), Integer.valueOf(326), Integer.valueOf(352));
			}
		};
	}

	/**
	 * Runtime type information for this production, used when rebuilding a node from a reflected
	 * AST or from a bare children array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PwarnMissingInhFlag> {
		@Override
		public PwarnMissingInhFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST [] childASTs, final String [] annotationNames, final NAST [] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// Rejects an AST whose expected result type cannot unify with CmdArgs, before any
			// child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:flow:warnMissingInhFlag AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:analysis:warnings:flow:warnMissingInhFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all makes the arrays differ
			// and raises an error.
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:analysis:warnings:flow:warnMissingInhFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_rest = null;
			// A failure inside the child is rethrown with the production name, child name rest,
			// child count 1 and index 0, so the trace shows where in the tree reification broke.
			try {
				c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (final SilverException e) { 
				throw new ChildReifyTraceException("silver:compiler:analysis:warnings:flow:warnMissingInhFlag", "rest", 1, 0, e);
			}
			return new PwarnMissingInhFlag(c_rest);
		}
		/**
		 * Takes children[0] as the rest child without checking its type; annotations are ignored
		 * because the production has none.
		 */
		@Override
		public PwarnMissingInhFlag constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new PwarnMissingInhFlag(c_rest);
		}

		@Override
		public String getName() { return "silver:compiler:analysis:warnings:flow:warnMissingInhFlag"; }
		@Override
		public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() { return NCmdArgs.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * A single shared instance, also returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PwarnMissingInhFlag> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PwarnMissingInhFlag> getProdleton() { return prodleton; }

	public static final NodeFactory<NCmdArgs> factory = new Factory();

	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from children[0]; originCtx and annotations are not used.
			return new PwarnMissingInhFlag(false,children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from CmdArgs to CmdArgs with no named parameters,
			// matching the text given by getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		@Override
		public final String toString() { return "silver:compiler:analysis:warnings:flow:warnMissingInhFlag"; }
	}
}
