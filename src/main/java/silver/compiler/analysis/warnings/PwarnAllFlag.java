/*
 * Defines a command-line argument node that holds one child argument list and forwards to it, so
 * it adds no attributes of its own. The child is kept as a lazy value until first demanded, and
 * the node's forward wraps the child's decorated form. Static tables sized from attribute counts
 * hold the synthesized, inherited and local attribute slots that the accessors index into. The
 * nested Prodleton rebuilds the node from an AST after checking its type, child count and
 * annotations. The nested Factory builds it from a plain children array.
 */
package silver.compiler.analysis.warnings;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NOriginInfo;
import silver.util.cmdargs.NCmdArgs;

public final class PwarnAllFlag extends NCmdArgs {
	public static final int i_rest = 0;
	public static final String[] childNames = { "rest", };
	public static final String[] childTypes = { "silver:util:cmdargs:CmdArgs", };

	/**
	 * The local attribute count comes from a generated Init constant, and every local table below
	 * is sized by it, so each index means the same local slot across occurs_local, localDecorable,
	 * localAttributes, localDecSites and localIsForward.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_warnAllFlag;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has a single row because there is exactly one child. The static block sizes
	 * that row to the inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated value or, after getChild_rest has run once, the demanded
	 * NCmdArgs itself.
	 */
	private Object child_rest;

	public PwarnAllFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object rest) {
		super(isUniqueInvocation);

		this.child_rest = rest;
	}

	public PwarnAllFlag(final NOriginInfo origin, final Object rest) {
		this(origin, false, rest);
	}

	public PwarnAllFlag(final boolean isUniqueInvocation, final Object rest) {
		this(null, isUniqueInvocation, rest);
	}

	public PwarnAllFlag(final Object rest) {
		this(null, rest);
	}
	
	public final NCmdArgs getChild_rest() {
		// Util.demand forces the stored value. Writing the result back means later calls skip
		// re-evaluation. If the value is not an NCmdArgs, the cast throws ClassCastException.
		NCmdArgs result = (NCmdArgs) Util.demand(child_rest);
		this.child_rest = result;

		return result;
	}
    
	@Override
	public final PwarnAllFlag updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
    	// A null array means there are no annotations to change, so the same node is returned.
    	// Otherwise this production has no annotations, which is why the array must be empty.
    	if (annos == null) {
    		return this;
    	}
		assert(annos.length == 0);
		
		// The copy reuses the raw child field, so a child that has not been demanded stays lazy in
		// the new node.
		return new PwarnAllFlag(this.child_rest);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "rest";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_rest();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Unlike getChild, this returns the stored field without forcing it.
			case 0: return this.child_rest;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// The child's decoration site is the parent's forward, so the child gets its inherited
			// attributes through the forward rather than through the childInheritedAttributes
			// table.
			case 0: return (Lazy) context -> ((DecoratedNode) context).forward();
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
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
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the decorated context's lazy undecorated child. No
		// annotations are passed because the production has none.
		return new PwarnAllFlag(context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return true;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward is a wrapper around the already decorated child, so the child is decorated
		// once and reused instead of being decorated again under the forward.
		return new silver.util.cmdargs.NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public static final RTTIManager.Prodleton<PwarnAllFlag> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PwarnAllFlag> {
    	@Override
		public PwarnAllFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
    		assert(annotationNames.length == annotationASTs.length);
    		TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
    		// Fails when the requested result type cannot unify with CmdArgs, for example when a
    		// reify call expects some other nonterminal.
    		if (!TypeRep.unify(resultType, givenType)) {
    			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:warnAllFlag AST.");
    		}
    		
    		if (childASTs.length != 1) {
    			throw new SilverError("Production silver:compiler:analysis:warnings:warnAllFlag expected 1 child(ren), but got " + childASTs.length + ".");
    		}
            
            // With an empty expected list, Arrays.equals succeeds only when no annotation names
            // are given, so any annotation at all is rejected.
            String[] expectedAnnotationNames = new String[] { };
    		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    			throw new SilverError("Production silver:compiler:analysis:warnings:warnAllFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    		}
			
			Object c_rest = null;
    		try {
    			// Any SilverException raised while reifying the only child is rethrown with the
    			// production name, the child name "rest", the child count 1 and the index 0, so
    			// the error shows where in the tree it happened.
    			c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
    		} catch(SilverException e) {
    			throw new ChildReifyTraceException("silver:compiler:analysis:warnings:warnAllFlag", "rest", 1, 0, e);
    		}
			
    		return new PwarnAllFlag(c_rest);
    	}

    	@Override
    	public PwarnAllFlag constructDirect(final Object[] children, final Object[] annos) {
			// The counter walks the children array in declaration order. It is reset to 0 for
			// annotations, but none are read because the production has none.
			int counter = 0;

			Object c_rest = children[counter];
	        ++counter;
			
			counter = 0;
			
			return new PwarnAllFlag(c_rest);
    	}

		@Override
		public String getName() {
			return "silver:compiler:analysis:warnings:warnAllFlag";
		}
		@Override
		public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	static void initProductionAttributeDefinitions() {
		
	}
	
	@Override
	public RTTIManager.Prodleton<PwarnAllFlag> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NCmdArgs> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores the origin context and any annotations, and builds a node that is not a
			// unique invocation from children[0]. The children array must therefore have at least
			// one element.
			return new PwarnAllFlag(false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the production's type as a one-argument function with no named parameters,
			// taking CmdArgs and returning CmdArgs. This matches the string that getTypeUnparse
			// returns.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:analysis:warnings:warnAllFlag";
		}
	}
	
	@Override
	public String getName() {
		return "silver:compiler:analysis:warnings:warnAllFlag";
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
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
	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
}
