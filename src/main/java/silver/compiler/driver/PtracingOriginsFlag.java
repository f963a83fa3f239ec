/*
 * Builds one node of a command-line argument list that switches origin tracing on and otherwise
 * defers to the rest of the list. It holds one child, the remaining arguments, as a possibly lazy
 * value that getChild_rest forces and caches. The tracingOrigins synthesized attribute is defined
 * here as true. Other attributes reach the child through a forward that wraps the decorated child,
 * and that forward is also where the child is decorated. The Prodleton rebuilds nodes from an AST
 * after checking the type, child count and annotations, and the Factory builds them from a plain
 * children array.
 */
package silver.compiler.driver;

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

public final class PtracingOriginsFlag extends NCmdArgs {
	/**
	 * Passes the uniqueness flag to the superclass and stores the child without evaluating it.
	 */
	public PtracingOriginsFlag(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_rest) {
		super(isUniqueInvocation);
		this.child_rest = c_rest;
	}

	public PtracingOriginsFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	public PtracingOriginsFlag(final boolean isUniqueInvocation, final Object c_rest) {
		this(null, isUniqueInvocation, c_rest);
	}
	public PtracingOriginsFlag(final Object c_rest) {
		this(null, c_rest);
	}

	/**
	 * Holds either an unevaluated value or the demanded NCmdArgs; getChild_rest overwrites it with
	 * the demanded result so later calls skip evaluation.
	 */
	private Object child_rest;
	public static final int i_rest = 0;
	public static final String[] childNames = { "rest",  };
	public static final String[] childTypes = { "silver:util:cmdargs:CmdArgs",  };
	/**
	 * The count comes from the generated Init class, and every local-attribute array below is
	 * sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_tracingOriginsFlag;
	public final NCmdArgs getChild_rest() {
		// Util.demand forces the stored value; the cast throws ClassCastException if the child is
		// not an NCmdArgs.
		final NCmdArgs result = (NCmdArgs)common.Util.demand(child_rest);
		child_rest = result;
		return result;
	}

	@Override
	public final PtracingOriginsFlag updateAnnos(Object[] annos) {
		// Only a non-unique node may have its annotations replaced.
		assert(!this.isUnique);
		// A null array means no change, so the same node is returned.
		if (annos == null) return this;
		// The production has no annotations, so any non-null array must be empty; the new node
		// shares the same child value.
		assert(annos.length == 0);
		return new PtracingOriginsFlag(child_rest);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Only index 0 (i_rest) is a valid child; every other index yields null here and in the
		// accessors below.
		switch(index) {
			case i_rest: return "rest";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_rest: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_rest: return getChild_rest();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the field without forcing it, so the caller may get an unevaluated value or
			// the cached node.
			case i_rest: return child_rest;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			// the child is decorated through the forward
			case i_rest:
				// The child is decorated as part of the forward tree, so asking for its decoration
				// site yields the forward itself.
				return ctx -> ctx.forward();
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }

	/**
	 * Indexed by NCmdArgs synthesized-attribute numbers; only the tracingOrigins slot is filled,
	 * by initProductionAttributeDefinitions, and the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Holds the inherited equations for the rest child, with one slot per CmdArgs inherited
		// attribute; this class sets none of them.
		childInheritedAttributes[i_rest] = new Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return new PtracingOriginsFlag(context.childUndecoratedLazy(0)); }
	@Override
	public boolean hasForward() { return true; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Any attribute this production does not define is answered through this wrapper around
		// the decorated rest child.
		return new DecorationSiteWrapper(context.childDecorated(0));
	}
	/**
	 * No entries are set here, so the forward receives no inherited equations from this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public static final String[] occurs_local = new String[num_local_attrs];
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	/**
	 * A single -1 entry, one per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};

	@Override
	public String getName() { return "silver:compiler:driver:tracingOriginsFlag"; }
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:util:cmdargs:CmdArgs"); }
	/**
	 * Until this runs, getSynthesized returns null for tracingOrigins, so it has to be called
	 * before that attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.driver.Init.silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The value is the constant true, whatever the rest of the argument list holds.
			return true;
		}

		public final NLocation getSourceLocation() {
			// Gives the grammar source position of this equation.
			return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(28), Integer.valueOf(1971), Integer.valueOf(1997));
		}
		};
	}

	@Override
	public RTTIManager.Prodleton<PtracingOriginsFlag> getProdleton() { return prodleton; }
	/**
	 * A single shared instance carries the runtime type information for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PtracingOriginsFlag> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtracingOriginsFlag> {
		@Override
		public PtracingOriginsFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// The requested type must unify with CmdArgs; asking this production to build a
			// String, for example, throws here.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:tracingOriginsFlag AST.");
			// Exactly one child AST is accepted.
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:driver:tracingOriginsFlag expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// Only an empty annotation-name array matches, because the expected list is empty.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:driver:tracingOriginsFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_rest = null;
			// A failure while reifying the child is rethrown with the production name, the child
			// name "rest", the child count 1 and the index 0.
			try { c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:driver:tracingOriginsFlag", "rest", 1, 0, e); }
			return new PtracingOriginsFlag(c_rest);
		}
		@Override
		public PtracingOriginsFlag constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads children in order through the counter; the annos array is not consulted.
			final Object c_rest = children[counter]; counter++;
			counter = 0;
			return new PtracingOriginsFlag(c_rest);
		}
		@Override
		public String getName() { return "silver:compiler:driver:tracingOriginsFlag"; }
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
	public static final NodeFactory<NCmdArgs> factory = new Factory();
	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds non-unique nodes only; the origin context and annotations are not used.
			return new PtracingOriginsFlag(false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds, as nested type applications, the same CmdArgs ::= CmdArgs type that
			// getTypeUnparse spells out.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}

		@Override
		public final String toString() { return "silver:compiler:driver:tracingOriginsFlag"; }
	}
}
