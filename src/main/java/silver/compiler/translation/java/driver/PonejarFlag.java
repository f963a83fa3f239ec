/*
 * Models a one-child command-line argument node whose only child, rest, is itself CmdArgs. The
 * node forwards to rest, so every attribute it does not define comes from rest's decoration, and
 * it defines buildSingleJar as the constant true. Prodleton reifies the node from an AST after
 * validating type, arity and annotations, and Factory constructs it from a children array. The
 * static tables are indexed by attribute numbers from Init, and the synthesized slot is only set
 * once initProductionAttributeDefinitions has run.
 */
package silver.compiler.translation.java.driver;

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

public final class PonejarFlag extends NCmdArgs {

	// Children: 0
	public static final int i_rest = 0;
	/**
	 * Single child at index 0, and it is decorable.
	 */
	public static final String[] childNames = new String[]{"rest"};
	public static final String[] childTypes = new String[] {"silver:util:cmdargs:CmdArgs"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_driver_onejarFlag;
	public static final java.lang.String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the CmdArgs synthesized count; only buildSingleJar gets a definition here, and
	 * every other slot returns null from getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the sole child, allocated in the static block so rest can receive inherited
	 * equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * No forward inherited equations are assigned here, so every entry stays null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
	
	static {
		childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs]; 
	}
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Starts as whatever the caller passed, possibly a thunk, and is replaced by the demanded
	 * value in getChild_rest.
	 */
	private Object child_rest;
	public static final RTTIManager.Prodleton<PonejarFlag> prodleton = new Prodleton();
	
	/**
	 * The origin parameter is discarded; only the uniqueness flag is passed up.
	 */
	public PonejarFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);
		
		this.child_rest = c_rest;

	}
	
	public PonejarFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	
	public PonejarFlag(final boolean isUniqueInvocation, final Object c_rest) {
		this(null, isUniqueInvocation, c_rest);
	}
	
	public PonejarFlag(final Object c_rest) {
		this(null, c_rest);
	}
	
	public final NCmdArgs getChild_rest() {
		// A value that is not NCmdArgs after demand fails the cast with ClassCastException.
		final NCmdArgs result = (NCmdArgs)Util.demand(child_rest);
		child_rest = result; // keep the demanded value
		return result;
	}
	
	@Override
	public final PonejarFlag updateAnnos(final Object[] annos) {
		assert !isUnique;
		// The production has no annotations, so a null array means nothing changes and the same
		// node is returned.
		if (annos == null) return this;
		assert annos.length == 0;
		// Any non-null array rebuilds a non-unique node that shares child_rest.
		return new PonejarFlag(child_rest);
	}
	
	
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case 0: return "rest";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}


	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_rest();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_rest;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			// The decoration site for rest is the forward, which evalForward defines as rest's
			// decorated node, so rest is decorated once through that path.
			case 0: return new Lazy() { @Override public Object eval(DecoratedNode context) { return context.forward(); } };
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The undecorated copy takes rest from the context in lazy form rather than from the
		// stored field.
		return new PonejarFlag(context.childUndecoratedLazy(0));
	}
	
	@Override	
	public boolean hasForward() {
		return true;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Forwarding to rest's decoration means a query for any CmdArgs attribute not defined here
		// returns rest's answer; for example, a list holding just this flag gives buildSingleJar
		// true and everything else from rest.
		return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final java.lang.String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:translation:java:driver:onejarFlag";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
	
	@Override
	public RTTIManager.Prodleton<PonejarFlag> getProdleton() { return prodleton; }
	
	static void initProductionAttributeDefinitions() {
		// Constant true regardless of children; originCtx is fetched but not used.
		synthesizedAttributes[Init.silver_compiler_translation_java_driver_buildSingleJar__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return true;
			}
			public final NLocation getSourceLocation() {
				// Points at the defining equation in the grammar source, for error reporting.
				return new Ploc(new StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(28), Integer.valueOf(1088), Integer.valueOf(1114));
			}
		};
	}
	
	public static final NodeFactory<NCmdArgs> factory = new Factory();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PonejarFlag> {
		@Override
		public PonejarFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation order is result type, exactly 1 child, then no annotations; the first
			// failure throws SilverError.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:translation:java:driver:onejarFlag AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:translation:java:driver:onejarFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:translation:java:driver:onejarFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_rest = null;
			try {
				// Any SilverException while reifying rest is rethrown with production name, child
				// name, child count 1 and index 0.
				c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:translation:java:driver:onejarFlag", "rest", 1, 0, e);
			}
			return new PonejarFlag(c_rest);
		}
		
		@Override
		public PonejarFlag constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read; annos is ignored, and counter has no further effect.
			Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new PonejarFlag(c_rest);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:translation:java:driver:onejarFlag";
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
			// occurs_inh is inherited, not declared in this class.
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
	
	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from children[0], ignoring originCtx and annotations.
			return new PonejarFlag(false, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: a one-argument function applied to CmdArgs, returning CmdArgs.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
			}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:translation:java:driver:onejarFlag"; }
	}
}
