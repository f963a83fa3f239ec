/*
 * Builds one command-line flag node whose single child, "rest", is the remaining argument list.
 * The node forwards to that decorated child. It adds one equation of its own: the copperXmlDump
 * attribute on CmdArgs evaluates to true, and attributes it does not define are answered through
 * the forward. The child is kept as a possibly unevaluated value and is forced on first access,
 * with the result written back. Static tables, indexed by attribute numbers from Init, are filled
 * in initProductionAttributeDefinitions and read back through the getter overrides. Prodleton and
 * Factory build new instances from reflected ASTs or from plain child arrays.
 */
package silver.compiler.modification.copper;

import common.Lazy;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.util.cmdargs.NCmdArgs;

public final class PcopperXmlDumpFlag extends NCmdArgs {

	/**
	 * The other constructors chain here, defaulting the origin to null and the uniqueness flag to
	 * false; the uniqueness flag is handed to NCmdArgs.
	 */
	public PcopperXmlDumpFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_rest) {
		super(isUniqueInvocation);
		this.child_rest = child_rest;
	}

	public PcopperXmlDumpFlag(final NOriginInfo origin, final Object child_rest) {
		this(origin, false, child_rest);
	}

	public PcopperXmlDumpFlag(final boolean isUniqueInvocation, final Object child_rest) {
		this(null, isUniqueInvocation, child_rest);
	}

	public PcopperXmlDumpFlag(final Object child_rest) {
		this(null, child_rest);
	}

	/**
	 * Holds either a thunk or the demanded CmdArgs value; getChild_rest replaces the thunk with
	 * its value.
	 */
	private Object child_rest;
	public static final int i_rest = 0;
	public final silver.util.cmdargs.NCmdArgs getChild_rest() {
		// common.Util.demand forces the thunk. Writing the result back into child_rest means later
		// calls skip re-forcing. A demanded value that is not an NCmdArgs fails the cast with
		// ClassCastException.
		silver.util.cmdargs.NCmdArgs undecorated = (silver.util.cmdargs.NCmdArgs) common.Util.demand(child_rest);
		child_rest = undecorated;
		return undecorated;
	}

	/**
	 * A null array returns this node unchanged. Otherwise the production declares no annotations,
	 * so only an empty array is expected. A fresh node is then built that shares the same child,
	 * still lazy if it was never demanded. Both checks are asserts and only run with assertions
	 * enabled.
	 */
	public final PcopperXmlDumpFlag updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if (newAnnos == null) {
			return this;
		}
		assert newAnnos.length == 0;
	
		return new PcopperXmlDumpFlag(child_rest);
	}

	@Override
	public String getNameOfChild(int index) {
		// Index 0 is the only child; any other index yields null rather than throwing.
		switch (index) {
			case 0: return "rest";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch (index) {
			// getChild forces the child, unlike getChildLazy below, which returns the stored value
			// as is and so may return a thunk.
			case 0: return this.getChild_rest();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case 0: return child_rest;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(int index) {
		switch (index) {
			// The decoration site of the child resolves to the node's forward, and evalForward is
			// built from childDecorated(i_rest).
			case 0: return (common.Lazy) context -> (Object) ((common.DecoratedNode) context).forward();
			default: return null;
		}
	}
	


	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Every per-local array below is sized by this Init count. Synthesized and inherited arrays
	 * use the NCmdArgs totals, so indexes taken from Init line up.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_copperXmlDumpFlag;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
	/**
	 * One row per child, so only row 0 exists, sized for all inherited attributes of CmdArgs.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final String[] childNames = new String[]{"rest"};
	public static final String[] childTypes = new String[]{"silver:util:cmdargs:CmdArgs"};
	public static final common.NodeFactory<NCmdArgs> factory = new Factory();

	/**
	 * Until this runs, the copperXmlDump slot is null and getSynthesized returns null for it. This
	 * is the only slot filled here.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_modification_copper_copperXmlDump__ON__silver_util_cmdargs_CmdArgs] = 
			// BuildProcess.sv:50:2
			new common.Lazy() {
				@Override public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Yields Boolean true whatever the context; nothing in the tree is read.
					return 
					true;
				}
				@Override public final NLocation getSourceLocation() {
					return new silver.core.Ploc((Object)new common.StringCatter("../grammars/silver/compiler/modification/copper/BuildProcess.sv"),
						 (Object)Integer.valueOf(50),
						 (Object)Integer.valueOf(2),
						 (Object)Integer.valueOf(50),
						 (Object)Integer.valueOf(27),
						 (Object)Integer.valueOf(1216),
						 (Object)Integer.valueOf(1241));
				}
			};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PcopperXmlDumpFlag> {
		
		@Override public String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; } 

		/**
		 * Checks run in order: the requested result type must unify with CmdArgs, there must be
		 * exactly one child AST, and there must be no annotation names. Only then is child 0
		 * reified as a CmdArgs. A failure there is rethrown as ChildReifyTraceException naming
		 * child "rest", position 0 of 1.
		 */
		@Override
		public final PcopperXmlDumpFlag reify(final silver.core.NAST origAST, final common.ConsCell rt, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:copperXmlDumpFlag AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:copperXmlDumpFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotations = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotations)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:copperXmlDumpFlag expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object child0 = null;
			try {
				child0 = common.Reflection.reify(rt, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:copperXmlDumpFlag", "rest", 1, 0, s);
			}
			return new PcopperXmlDumpFlag(child0);
		}
	
		/**
		 * Takes children[0] as the rest argument and ignores annotations; the counter reset has no
		 * effect on the result.
		 */
		@Override public PcopperXmlDumpFlag constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			Object arg_child_rest = children[i++];
			i = 0;
			return new PcopperXmlDumpFlag(arg_child_rest);
		}

		@Override
		public final String getName() {
			return "silver:compiler:modification:copper:copperXmlDumpFlag";
		}

		@Override
		public final common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}
	}
	public static final common.RTTIManager.Prodleton<PcopperXmlDumpFlag> prodleton = new Prodleton();


	@Override
	public final common.RTTIManager.Prodleton<PcopperXmlDumpFlag> getProdleton() {
		return prodleton;
	}

	@Override
	public NCmdArgs evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy from the child's undecorated lazy form, so no decoration
		// state is carried over.
		return new PcopperXmlDumpFlag(context.childUndecoratedLazy(i_rest));
	}

	@Override
	public final boolean hasForward() {
		// Returning true makes evalForward the source of every attribute this production does not
		// define.
		return true;
	}

	@Override
	public final NCmdArgs evalForward(final common.DecoratedNode context) {
		// The forward is the decorated rest child wrapped in DecorationSiteWrapper, so asking this
		// node for an attribute it lacks returns the rest list's value.
		return new DecorationSiteWrapper(context.childDecorated(i_rest));
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		// Throws ArrayIndexOutOfBoundsException for an index outside num_local_attrs, as do the
		// other per-local getters below.
		return occurs_local[index];
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		// No entry of this array is assigned in initProductionAttributeDefinitions.
		return forwardInheritedAttributes;
	}
	
	@Override
	public final common.Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int attrIndex) {
		return localInheritedAttributes[attrIndex];
	}
	
	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public boolean getLocalIsForward(final int attrIndex) {
		return localIsForward[attrIndex];
	}

	@Override
	public boolean isLocalDecorable(final int attrIndex) {
		return localDecorable[attrIndex];
	}

	@Override
	public common.Lazy getLocal(final int attrIndex) {
		return localAttributes[attrIndex];
	}

	@Override
	public common.Lazy getLocalDecSite(final int attrIndex) {
		return localDecSites[attrIndex];
	}

	@Override
	public final String getName() {
		return "silver:compiler:modification:copper:copperXmlDumpFlag";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	/**
	 * invoke uses only children[0], ignoring originCtx and annotations. getType describes a
	 * one-argument function from CmdArgs to CmdArgs with no named parameters.
	 */
	public static final class Factory extends common.NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcopperXmlDumpFlag(children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:copperXmlDumpFlag";
		}
	}
}
