/*
 * Represents a node in a list of command-line arguments that wraps one child, rest, and defines
 * one synthesized attribute, noRedex, that always evaluates to true. Everything else comes through
 * the forward: evalForward returns the decorated rest child inside a DecorationSiteWrapper, and
 * getChildDecSite says that child is decorated at the forward. All instances share static tables
 * indexed by attribute key. Calling initProductionAttributeDefinitions fills the noRedex slot, and
 * before that call getSynthesized returns null for it. Prodleton rebuilds nodes from ASTs or
 * children arrays, and Factory builds them from a children array.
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
public final class PnoRedexFlag extends NCmdArgs {
	public static final int i_rest = 0;
	/**
	 * Both arrays are indexed by child position and hold one entry for position 0 (i_rest). Adding
	 * a child means updating them together with the index switches and the child counts of 1.
	 */
	public static final String[] childNames = new String[] {"rest"};
	public static final String[] childTypes = new String[] {"silver:util:cmdargs:CmdArgs"};
	/**
	 * Shared length for all the per-local tables below, so a local key valid in one table is valid
	 * in each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_noRedexFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Per-key table of synthesized definitions. Its entries stay null except the noRedex slot,
	 * which initProductionAttributeDefinitions assigns.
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
		// Child 0's inherited-attribute table, sized by num_inh_attrs, with every slot starting
		// null.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}
	/**
	 * Starts as the constructor argument and is replaced by the demanded NCmdArgs the first time
	 * getChild_rest runs.
	 */
	private Object child_rest;

	public PnoRedexFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_rest = c_rest;
	}
	public PnoRedexFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	public PnoRedexFlag(final boolean isUniqueInvocation, final Object c_rest) {
		this(null, isUniqueInvocation, c_rest);
	}
	public PnoRedexFlag(final Object c_rest) {
		this(null, c_rest);
	}
	
	public final NCmdArgs getChild_rest() {
		// Writing the result back means getChildLazy and later calls see the demanded NCmdArgs
		// rather than the original argument. A non-NCmdArgs result throws ClassCastException at
		// the cast.
		final NCmdArgs result = (NCmdArgs) Util.demand(this.child_rest);
		this.child_rest = result;
		return result;
	}
	
	@Override
	public final PnoRedexFlag updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		// Returns the same node when annos is null. Otherwise the array is asserted to be empty,
		// because the production has no annotations, and a new node sharing child_rest is built.
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PnoRedexFlag(this.child_rest);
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
			// Only index 0 exists; every other index returns null here, false from
			// isChildDecorable, and null from the lazy and decoration-site lookups.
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
			// The rest child's decoration site is the node's forward, tying the child to the
			// wrapper that evalForward returns.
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
		return PnoRedexFlag.synthesizedAttributes[key];
	}
	
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PnoRedexFlag.localInheritedAttributes[key];
	}
	
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PnoRedexFlag.childInheritedAttributes[key];
	}
	
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Builds the undecorated form from child 0's undecorated lazy value, leaving it
		// unevaluated.
		return new PnoRedexFlag(context.childUndecoratedLazy(0));
	}
	
	@Override
	public final boolean hasForward() {
		return true;
	}
	
	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Wraps the already decorated rest child instead of decorating a fresh copy, so the
		// forward and the child share one decoration.
		return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
	}
	
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return PnoRedexFlag.forwardInheritedAttributes;
	}
	
	@Override
	public final boolean getLocalIsForward(final int key) {
		return PnoRedexFlag.localIsForward[key];
	}
	
	@Override
	public final boolean isLocalDecorable(final int key) {
		return PnoRedexFlag.localDecorable[key];
	}
	
	@Override
	public final Lazy getLocal(final int key) {
		return PnoRedexFlag.localAttributes[key];
	}
	
	@Override
	public final Lazy getLocalDecSite(final int key) {
		return PnoRedexFlag.localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PnoRedexFlag.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int key) {
		return PnoRedexFlag.occurs_local[key];
	}
	
	@Override
	public final String getName() {
		return "silver:compiler:driver:noRedexFlag";
	}
	
	@Override
	public final TypeRep getType() {
		// The node has the same type as its child, CmdArgs, so this flag fits anywhere a CmdArgs
		// list does.
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
	
	/**
	 * One shared descriptor for this production, handed out by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnoRedexFlag> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnoRedexFlag> {
		@Override
		public final String getName() {
			return "silver:compiler:driver:noRedexFlag";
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
			return PnoRedexFlag.occurs_inh;
		}
		
		@Override
		public final String[] getChildNames() {
			return PnoRedexFlag.childNames;
		}
		
		@Override
		public final String[] getChildTypes() {
			return PnoRedexFlag.childTypes;
		}
		
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PnoRedexFlag.childInheritedAttributes;
		}
		
		@SuppressWarnings({ "unchecked", "static-method" })
		@Override
		public final PnoRedexFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			// Perform type unification with what we know (can only give additional information)
			@SuppressWarnings("hiding")
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// Unification can only add information to resultType. If the caller expects a type
			// that cannot be CmdArgs, a SilverError reports both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:noRedexFlag AST.");
			}
			
			// Validate child/annotation counts of the incoming AST
			if (childASTs.length != 1) {
				// Rejects any child count other than one; for example, zero children gives
				// "expected 1 child(ren), but got 0."
				throw new SilverError("Production silver:compiler:driver:noRedexFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[]{};
			// With an empty expected list, any annotation name on the incoming AST makes the
			// comparison fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:noRedexFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Create child nodes, recursively reifying them as well.
			Object c_rest = null;
			try {
			// Reifies the child as CmdArgs using the same rules. A SilverException from that call
			// is wrapped in a ChildReifyTraceException naming this production and the child rest,
			// keeping the cause.
			c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (SilverException ex) { throw new ChildReifyTraceException("silver:compiler:driver:noRedexFlag", "rest", 1, 0, ex); }
			
			// Simply construct with those values.
			final PnoRedexFlag result = new PnoRedexFlag(c_rest);
			
			return result;
		}
		
		@SuppressWarnings("static-method")
		@Override
		public final PnoRedexFlag constructDirect(final Object[] children, final Object[] annos) {
			// Pull the (lazy) children
			int counter = 0;
			// Reads children[0] only and ignores annos. An empty array throws
			// ArrayIndexOutOfBoundsException.
			Object c_rest = children[counter];
			counter++;
			
			// And shift them along through the constructor.
			counter = 0;
			return new PnoRedexFlag(c_rest);
		}
	}
	
	@Override
	public final RTTIManager.Prodleton<PnoRedexFlag> getProdleton() {
		return PnoRedexFlag.prodleton;
	}
	
	public static final NodeFactory<NCmdArgs> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NCmdArgs> {
		@SuppressWarnings("unchecked")
		@Override
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node, taking only children[0]; originCtx and the
			// annotations are not used.
			return new PnoRedexFlag(false, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// A function type of one CmdArgs argument returning CmdArgs, consistent with the type
			// unparse that Prodleton reports.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[]{}),
					new BaseTypeRep("silver:util:cmdargs:CmdArgs")
				),
				new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:driver:noRedexFlag";
		}
	}
	
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		// Assigning this slot is what lets getSynthesized find noRedex. The Lazy ignores its
		// context and always returns Boolean true.
		PnoRedexFlag.synthesizedAttributes[Init.silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs] = new Lazy()
				{
					@Override
					public final Object eval(final DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return true;
					}
					@Override
					public final NLocation getSourceLocation() {
						// Reports the attribute's definition in Command.sv as its source location.
						return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(21), Integer.valueOf(2088), Integer.valueOf(2107));
					}
				};
	}
}
