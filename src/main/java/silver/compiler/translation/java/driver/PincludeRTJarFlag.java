/*
 * Defines a CmdArgs production that holds a String s and the remaining arguments rest, and
 * contributes s to the includeRTJars list. The node forwards to its decorated rest child, so every
 * attribute it does not define itself is answered by rest. includeRTJars is built as s followed by
 * rest's own list, reached through that forward. The per-production tables (synthesized,
 * inherited, local) are static arrays shared by all instances and indexed by attribute numbers
 * from Init. initProductionAttributeDefinitions must run before includeRTJars is demanded, since
 * its slot stays null until then. Nodes come from the constructors, from the Factory's child
 * array, or from the Prodleton, which reifies an AST or builds directly.
 */
package silver.compiler.translation.java.driver;

public final class PincludeRTJarFlag extends silver.util.cmdargs.NCmdArgs {
	/**
	 * Child positions used by the switch methods, the child-inherited table and reification; s is
	 * 0 and rest is 1.
	 */
	public static final int i_s = 0;
	public static final int i_rest = 1;
	
	public static final String[] childNames = {"s", "rest"};
	
	/**
	 * Only rest carries a nonterminal type name; the String child s has a null entry.
	 */
	public static final String[] childTypes = {null, "silver:util:cmdargs:CmdArgs"};
	
	/**
	 * All local tables below are sized by this count from Init.
	 */
	public static final int num_local_attrs = silver.compiler.translation.java.driver.Init.count_local__ON__silver_compiler_translation_java_driver_includeRTJarFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// synthesized attribute definitions
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	// inherited attributes of children
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	
	// local attributes decorate or not
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	
	// local attributes
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	// forward inherited attributes
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	
	// local attributes forwarding
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	// Inherited attributes referenced in type of child
	public static final int[] childInhContextTypeVars = {-1, -1};
	// Inherited attributes referenced in type of local
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// children
	private Object s;
	private Object rest;
	public PincludeRTJarFlag(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object s, Object rest) {
		// Only the uniqueness flag reaches the superclass; the children are kept as given, either
		// thunks or values.
		super(isUniqueInvocation);
		this.s = s;
		this.rest = rest;
	}
	
	public PincludeRTJarFlag(final silver.core.NOriginInfo origin, Object s, Object rest) { this(origin, false, s, rest); }
	
	public PincludeRTJarFlag(final boolean isUniqueInvocation, Object s, Object rest) { this(null, isUniqueInvocation, s, rest); }
	
	public PincludeRTJarFlag(Object s, Object rest) { this(null, s, rest); }
	
	/**
	 * Demands the stored child, forcing a thunk if there is one, and writes the value back so
	 * later calls return it without re-evaluating.
	 */
	public final common.StringCatter getChild_s() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(s);
		s = result;
		return result;
	}
	
	public final silver.util.cmdargs.NCmdArgs getChild_rest() {
		silver.util.cmdargs.NCmdArgs result = (silver.util.cmdargs.NCmdArgs)common.Util.demand(rest);
		rest = result;
		return result;
	}
	
	public final PincludeRTJarFlag updateAnnos(final Object[] annos) {
		// Requires a non-unique node. A null array means no annotation change, so the same node is
		// returned; otherwise the array must be empty, since this production has no annotations,
		// and a copy sharing the same lazy children is built.
		assert !isUnique;
		if (annos == null) {
			// Use this node
			return this;
		}
		assert annos.length == 0;
		return new PincludeRTJarFlag(s, rest);
	}
	
	public final String getNameOfChild(final int index) {
		switch (index) {
		case i_s:
			return "s";
		case i_rest:
			return "rest";
		default:
			return null; // Should not reach
		}
	}
	
	/**
	 * Only rest is decorated; s is a String and is never given inherited attributes.
	 */
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		case i_s:
			return false;
		case i_rest:
			return true;
		default:
			return false; // Should not reach
		}
	}
	
	public final Object getChild(final int index) {
		switch (index) {
		case i_s:
			return this.getChild_s();
		case i_rest:
			return this.getChild_rest();
		default:
			return null; // Should not reach
		}
	}
	
	/**
	 * Unlike getChild, this returns the field as stored, which may still be an unevaluated thunk.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
		case i_s:
			return s;
		case i_rest:
			return rest;
		default:
			return null; // Should not reach
		}
	}
	
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
		case i_rest:
			// rest is decorated at this node's forward rather than on its own, so the decorated
			// rest and the forward are one decoration; for s this returns null.
			return (common.Lazy)((context)->context.forward());
		default:
			return null; // Should not reach
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	
	@java.lang.SuppressWarnings({"cast", "unchecked", "rawtypes"})
	public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	
	public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		// Keeps s as stored and swaps rest for its undecorated form, taken from the decorated
		// context.
		return new PincludeRTJarFlag(s, context.childUndecoratedLazy(i_rest));
	}
	
	// Now for forwarding stuff
	
	public final boolean hasForward() { return true; }
	
	public final common.Node evalForward(final common.DecoratedNode context) {
		// The forward is the decorated rest child wrapped as a decoration site, which
		// getChildDecSite points back to; attributes not defined here therefore come from rest.
		return new silver.util.cmdargs.NCmdArgs.DecorationSiteWrapper(context.childDecorated(i_rest));
	}
	
	public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	// End forwarding stuff
	
	
	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
	public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index];	}
	
	public final String getName() { return "silver:compiler:translation:java:driver:includeRTJarFlag"; }
	
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
	
	//prodleton for getting node information
	public static final common.RTTIManager.Prodleton<PincludeRTJarFlag> prodleton = new Prodleton();
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PincludeRTJarFlag> {
		
		public Prodleton() {
			super();
		}
		
		@java.lang.SuppressWarnings({"unchecked", "rawtypes"})
		public final PincludeRTJarFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and ASTs must pair one to one before any other check runs.
			assert(annotationNames.length == annotationASTs.length);
			// Determine what we're expecting for production's type
			final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// Make sure everything lines up
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:translation:java:driver:includeRTJarFlag AST.");
			// The checks run in order: result type, then child count (exactly 2), then annotations
			// (none); the first mismatch throws a SilverError naming the production.
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:translation:java:driver:includeRTJarFlag expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			// The expected names are empty, so any supplied annotation fails this comparison.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:translation:java:driver:includeRTJarFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Reify all of the children.
			Object s;
			try {
				// Each child is reified against its declared type; a failure is rewrapped with the
				// child name, the total child count 2 and the child index.
				s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_s]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:includeRTJarFlag", "s", 2, 0, e);
			}
			Object rest;
			try {
				rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[i_rest]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:includeRTJarFlag", "rest", 2, 1, e);
			}
			final PincludeRTJarFlag result = new PincludeRTJarFlag(s, rest);
			return result;
		}
		
		@java.lang.SuppressWarnings({"unchecked", "rawtypes"})
		public final PincludeRTJarFlag constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position, s then rest; the annos array is ignored.
			int counter = 0;
			final Object s = children[counter];
			counter++;
			final Object rest = children[counter];
			counter++;
			counter = 0;
			final PincludeRTJarFlag result = new PincludeRTJarFlag(s, rest);
			return result;
		}
		
		public final String getName() {
			return "silver:compiler:translation:java:driver:includeRTJarFlag";
		}
		
		public final common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() {
			return silver.util.cmdargs.NCmdArgs.nonterminalton;
		}
		
		public final String getTypeUnparse() {
			return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)";
		}
		
		public final int getChildCount() {
			return 2;
		}
		
		public final int getAnnoCount() {
			return 0;
		}
		
		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}
		
		public final String[] getChildNames() {
			return childNames;
		}
		
		public final String[] getChildTypes() {
			return childTypes;
		}
		
		
		
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PincludeRTJarFlag.childInheritedAttributes;
		}
		
	}
	
	public final common.RTTIManager.Prodleton<PincludeRTJarFlag> getProdleton() {
		return prodleton;
	}
	
	public static final common.NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
		
		public Factory() { super(); }
		
		public final silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node, taking the children in s, rest order.
			return new PincludeRTJarFlag(false, children[0], children[1]);
		}
		
		public final common.AppTypeRep getType() {
			// The curried type String -> CmdArgs -> CmdArgs has arity 2, matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		
		public final String toString() {
			return "silver:compiler:translation:java:driver:includeRTJarFlag";
		}
	}
	
	static {
		// Only rest gets a slot array for inherited attributes; the entry for s stays null,
		// consistent with isChildDecorable.
		childInheritedAttributes[i_rest] = new common.Lazy[num_inh_attrs];
	}
	static void initProductionAttributeDefinitions() {
		// includeRTJars is a lazy cons whose head is s as stored and whose tail is a thunk that
		// asks the forward, the decorated rest, for its own includeRTJars. With s 'a.jar' over a
		// rest node whose s is 'b.jar', the list starts 'a.jar', 'b.jar', then continues with
		// whatever the innermost rest supplies.
		synthesizedAttributes[silver.compiler.translation.java.driver.Init.silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(context.childAsIsLazy(PincludeRTJarFlag.i_s), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					
					@Override
					public final Object eval() {
						return context.forward().synthesized(silver.compiler.translation.java.driver.Init.silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs);
					}
				}));
			}
			
			public final silver.core.NLocation getSourceLocation() {
				// Location of the defining equation in the grammar source, returned as this
				// equation's source location.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 50, 2, 50, 49, 1338, 1385);
			}
		};
	}
	
}
