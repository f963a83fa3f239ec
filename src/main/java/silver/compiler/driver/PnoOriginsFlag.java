/*
 * Represents a node in a list of command-line arguments that carries one child, rest, and defines
 * one synthesized attribute, noOrigins, whose value is always true. Attributes it does not define
 * come through its forward: evalForward wraps the already decorated rest child, and
 * getChildDecSite names the forward as that child's decoration site. The static tables are indexed
 * by attribute key and shared by all instances. initProductionAttributeDefinitions must run before
 * getSynthesized can return the flag's definition. Prodleton rebuilds nodes from ASTs or from raw
 * children, and Factory builds them from a children array.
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

@SuppressWarnings("unused")
public final class PnoOriginsFlag extends NCmdArgs {
	public static final int i_rest = 0;
	/**
	 * childNames and childTypes are indexed by child position, so position 0 (i_rest) is their
	 * only entry. It must stay aligned with getNameOfChild, getChild and the child count of 1 that
	 * Prodleton reports.
	 */
	public static final String[] childNames = new String[] {"rest"};
	public static final String[] childTypes = new String[] {"silver:util:cmdargs:CmdArgs"};
	/**
	 * Sizes every per-local table below, so occurs_local, localDecorable, localAttributes,
	 * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars share
	 * one length and one key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_noOriginsFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute key. Java fills it with nulls, and only the noOrigins slot
	 * is given a definition, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Gives child 0 its own array of inherited-attribute slots, sized by num_inh_attrs, whose
		// entries start null.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}
	/**
	 * Holds the value as passed to the constructor until getChild_rest runs, and the NCmdArgs it
	 * demanded afterwards.
	 */
	private Object child_rest;

	public PnoOriginsFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_rest = c_rest;
	}
	public PnoOriginsFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	public PnoOriginsFlag(final boolean isUniqueInvocation, final Object c_rest) {
		this(null, isUniqueInvocation, c_rest);
	}
	public PnoOriginsFlag(final Object c_rest) {
		this(null, c_rest);
	}
	
	public final NCmdArgs getChild_rest() {
		// The demanded, cast value overwrites child_rest, so later calls hand Util.demand that
		// NCmdArgs and getChildLazy returns it too. A value that is not an NCmdArgs fails here
		// with ClassCastException.
		final NCmdArgs result = (NCmdArgs) Util.demand(this.child_rest);
		this.child_rest = result;
		return result;
	}
	
	@Override
	public final PnoOriginsFlag updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		// A null array means there is nothing to change, so the same node is returned. Otherwise
		// the array must be empty, since this production has no annotations. For example, annos of
		// length 0 yields a new PnoOriginsFlag that shares the same child_rest.
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PnoOriginsFlag(this.child_rest);
	}
	
	@Override
	public final String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "rest";
			default: return null;
		}
	}
	
	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}
	
	@Override
	public final Object getChild(final int index) {
		switch (index) {
			// Any index other than 0 gives null here and in the other per-child switches, because
			// there is only one child.
			case 0: return this.getChild_rest();
			default: return null;
		}
	}
	
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_rest;
			default: return null;
		}
	}
	
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			// Child 0 is decorated at the node's forward, the same decorated child that
			// evalForward wraps.
			case 0: return context -> context.forward();
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public final Lazy getSynthesized(final int key) {
		return PnoOriginsFlag.synthesizedAttributes[key];
	}
	
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PnoOriginsFlag.localInheritedAttributes[key];
	}
	
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PnoOriginsFlag.childInheritedAttributes[key];
	}
	
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the undecorated node from child 0's undecorated lazy value, without forcing it.
		return new PnoOriginsFlag(context.childUndecoratedLazy(0));
	}
	
	@Override
	public final boolean hasForward() {
		return true;
	}
	
	@Override
	public final Node evalForward(final DecoratedNode context) {
		// The forward reuses the already decorated rest child, wrapped as a decoration site,
		// rather than building a new undecorated copy.
		return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
	}
	
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return PnoOriginsFlag.forwardInheritedAttributes;
	}
	
	@Override
	public final boolean getLocalIsForward(final int key) {
		return PnoOriginsFlag.localIsForward[key];
	}
	
	@Override
	public final boolean isLocalDecorable(final int key) {
		return PnoOriginsFlag.localDecorable[key];
	}
	
	@Override
	public final Lazy getLocal(final int key) {
		return PnoOriginsFlag.localAttributes[key];
	}
	
	@Override
	public final Lazy getLocalDecSite(final int key) {
		return PnoOriginsFlag.localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PnoOriginsFlag.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int key) {
		return PnoOriginsFlag.occurs_local[key];
	}
	
	@Override
	public final String getName() {
		return "silver:compiler:driver:noOriginsFlag";
	}
	
	@Override
	public final TypeRep getType() {
		// The node's type is CmdArgs, the same as its child's, so the flag can stand wherever a
		// CmdArgs list is expected.
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
	
	/**
	 * A single descriptor shared by all instances and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnoOriginsFlag> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnoOriginsFlag> {
		@Override
		public final String getName() {
			return "silver:compiler:driver:noOriginsFlag";
		}
		
		@Override
		public final RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}
		
		@Override
		public final String getTypeUnparse() {
			return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
		}
		
		@Override
		public final int getChildCount() {
			return 1;
		}
		
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		
		public final String[] getOccursInh() {
			return PnoOriginsFlag.occurs_inh;
		}
		
		@Override
		public final String[] getChildNames() {
			return PnoOriginsFlag.childNames;
		}
		
		@Override
		public final String[] getChildTypes() {
			return PnoOriginsFlag.childTypes;
		}
		
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PnoOriginsFlag.childInheritedAttributes;
		}
		
		@SuppressWarnings({ "unchecked", "static-method" })
		@Override
		public final PnoOriginsFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			// Perform type unification with what we know (can only give additional information)
			@SuppressWarnings("hiding")
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// resultType is the type the caller expects. If it cannot unify with CmdArgs, for
			// example when a caller reifies a String, a SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:noOriginsFlag AST.");
			}
			
			// Validate child/annotation counts of the incoming AST
			if (childASTs.length != 1) {
				// Exactly one child AST is accepted; two would give the message "expected 1
				// child(ren), but got 2."
				throw new SilverError("Production silver:compiler:driver:noOriginsFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so supplying even one annotation name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:noOriginsFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Create child nodes, recursively reifying them as well.
			Object c_rest = null;
			try {
			// The child must reify as CmdArgs under the same rules. Any SilverException raised
			// there is rethrown as a ChildReifyTraceException tagged with this production and the
			// child name rest, with the original exception as its cause.
			c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (SilverException ex) { throw new ChildReifyTraceException("silver:compiler:driver:noOriginsFlag", "rest", 1, 0, ex); }
			
			// Simply construct with those values.
			final PnoOriginsFlag result = new PnoOriginsFlag(c_rest);
			
			return result;
		}
		
		@SuppressWarnings("static-method")
		@Override
		public final PnoOriginsFlag constructDirect(final Object[] children, final Object[] annos) {
			// Pull the (lazy) children
			int counter = 0;
			// Only children[0] is read and annos is ignored. An empty children array throws
			// ArrayIndexOutOfBoundsException.
			Object c_rest = children[counter];
			counter++;
			
			// And shift them along through the constructor.
			counter = 0;
			return new PnoOriginsFlag(c_rest);
		}
	}
	
	@Override
	public final RTTIManager.Prodleton<PnoOriginsFlag> getProdleton() {
		return PnoOriginsFlag.prodleton;
	}
	
	public static final NodeFactory<NCmdArgs> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NCmdArgs> {
		@SuppressWarnings("unchecked")
		@Override
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from children[0] alone; originCtx and the annotations are
			// not read.
			return new PnoOriginsFlag(false, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from CmdArgs to CmdArgs, matching the type unparse
			// that Prodleton reports.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[]{}),
					new BaseTypeRep("silver:util:cmdargs:CmdArgs")
				),
				new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:driver:noOriginsFlag";
		}
	}
	
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		// Until this runs, getSynthesized returns null for the noOrigins key. Afterwards it
		// returns a Lazy whose eval gives Boolean true in every context.
		PnoOriginsFlag.synthesizedAttributes[Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] = new Lazy()
				{
					@Override
					public final Object eval(final DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return true;
					}
					@Override
					public final NLocation getSourceLocation() {
						// Points source-location reports at the attribute's definition in
						// Command.sv.
						return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(68), Integer.valueOf(2), Integer.valueOf(68), Integer.valueOf(23), Integer.valueOf(1852), Integer.valueOf(1873));
					}
				};
	}
}
