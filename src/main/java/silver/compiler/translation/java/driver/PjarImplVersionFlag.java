/*
 * Models one command-line argument node that holds a string child s and a CmdArgs child rest,
 * forwarding to rest so that any attribute not defined here is answered by rest's decoration. It
 * defines one synthesized attribute, jarImplVersion, which yields s unchanged. Prodleton rebuilds
 * the node from an AST after checking its type, child count and annotations, and Factory builds it
 * from a children array. The static attribute tables are indexed by numbers held in Init, and the
 * synthesized slot stays null until initProductionAttributeDefinitions runs.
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

public final class PjarImplVersionFlag extends NCmdArgs {

	// Children: 0
	public static final int i_s = 0;
	// Children: 1
	public static final int i_rest = 1;
	public static final String[] childNames = new String[]{"s", "rest"};
	/**
	 * The s entry is null, while rest carries the CmdArgs nonterminal name, matching
	 * isChildDecorable where only rest is decorable.
	 */
	public static final String[] childTypes = new String[] {null, "silver:util:cmdargs:CmdArgs"};
	/**
	 * Every local-attribute table below is sized by this count from Init, so all of them share one
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_driver_jarImplVersionFlag;
	public static final java.lang.String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute number on CmdArgs, and only the jarImplVersion slot is
	 * filled, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child: row 0 for s stays null, and row 1 for rest is allocated in the static
	 * block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Allocated with one slot per CmdArgs inherited attribute, but no slot is assigned in this
	 * class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
	
	static {
		childInheritedAttributes[1] = new Lazy[NCmdArgs.num_inh_attrs]; 
	}
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] {
		-1, 
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field holds either an unevaluated value or the demanded result, and a getter
	 * overwrites it on first access.
	 */
	private Object child_s;
	private Object child_rest;
	public static final RTTIManager.Prodleton<PjarImplVersionFlag> prodleton = new Prodleton();
	
	/**
	 * The origin argument is not stored; only isUniqueInvocation reaches the superclass.
	 */
	public PjarImplVersionFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		super(isUniqueInvocation);
		
		this.child_s = c_s;this.child_rest = c_rest;

	}
	
	public PjarImplVersionFlag(final NOriginInfo origin, final Object c_s, final Object c_rest) {
		this(origin, false, c_s, c_rest);
	}
	
	public PjarImplVersionFlag(final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		this(null, isUniqueInvocation, c_s, c_rest);
	}
	
	public PjarImplVersionFlag(final Object c_s, final Object c_rest) {
		this(null, c_s, c_rest);
	}
	
	public final StringCatter getChild_s() {
		// Util.demand forces the value; a non-StringCatter result makes the cast throw
		// ClassCastException.
		final StringCatter result = (StringCatter)Util.demand(child_s);
		// Storing the result means later calls skip re-evaluation.
		child_s = result; // keep the demanded value
		return result;
	}
	public final NCmdArgs getChild_rest() {
		final NCmdArgs result = (NCmdArgs)Util.demand(child_rest);
		child_rest = result; // keep the demanded value
		return result;
	}
	
	@Override
	public final PjarImplVersionFlag updateAnnos(final Object[] annos) {
		// With no annotations, a null array returns this node itself; otherwise a fresh non-unique
		// copy is built that shares the same child objects.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PjarImplVersionFlag(child_s, child_rest);
	}
	
	
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case 0: return "s";
			case 1: return "rest";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}


	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_s();
			case 1: return getChild_rest();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int index) {
		// Returns the field as stored, which may still be unevaluated, unlike getChild, which
		// demands and caches it.
		switch(index) {
			case 0: return child_s;
			case 1: return child_rest;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			// Rest is decorated through the forward, and evalForward below wraps exactly
			// childDecorated(1), so both sites see one decoration of rest.
			case 1: return new Lazy() { @Override public Object eval(DecoratedNode context) { return context.forward(); } };
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		// Keeps s as stored and takes rest in undecorated, possibly lazy, form from the context.
		return new PjarImplVersionFlag(child_s, context.childUndecoratedLazy(1));
	}
	
	@Override	
	public boolean hasForward() {
		return true;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Any attribute this production leaves undefined is looked up on rest's decorated node
		// through this wrapper.
		return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(1));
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
		return "silver:compiler:translation:java:driver:jarImplVersionFlag";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
	
	@Override
	public RTTIManager.Prodleton<PjarImplVersionFlag> getProdleton() { return prodleton; }
	
	static void initProductionAttributeDefinitions() {
		// Yields child 0 as is, so for a flag built with s = "1.2" and any rest, jarImplVersion is
		// that same "1.2" string; originCtx is read but not used.
		synthesizedAttributes[Init.silver_compiler_translation_java_driver_jarImplVersion__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childAsIs(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(25), Integer.valueOf(1648), Integer.valueOf(1671));
			}
		};
	}
	
	public static final NodeFactory<NCmdArgs> factory = new Factory();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PjarImplVersionFlag> {
		@Override
		public PjarImplVersionFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in this order: result type, child count of 2, an empty annotation list,
			// then each child in turn.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:translation:java:driver:jarImplVersionFlag AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:translation:java:driver:jarImplVersionFlag expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:translation:java:driver:jarImplVersionFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			try {
				// Child s is reified against the String type, and child rest against CmdArgs
				// below.
				c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				// The wrapper records production name, child name, child count and index 0, so the
				// failing child can be located.
				throw new ChildReifyTraceException("silver:compiler:translation:java:driver:jarImplVersionFlag", "s", 2, 0, e);
			}
			Object c_rest = null;
			try {
				c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:translation:java:driver:jarImplVersionFlag", "rest", 2, 1, e);
			}
			return new PjarImplVersionFlag(c_s, c_rest);
		}
		
		@Override
		public PjarImplVersionFlag constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] and children[1]; annos is ignored, and resetting counter
			// afterwards has no effect.
			int counter = 0;
			Object c_s = children[counter];
			counter++;
			Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new PjarImplVersionFlag(c_s, c_rest);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:translation:java:driver:jarImplVersionFlag";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)";
		}
		
		@Override
		public int getChildCount() {
			return 2;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			// occurs_inh is not declared here and comes from the inherited scope.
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
			// originCtx and annotations are ignored, and the node is always created non-unique.
			return new PjarImplVersionFlag(false, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: a two-argument function applied first to String, then to CmdArgs,
			// returning CmdArgs.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
			}), new BaseTypeRep("String")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:translation:java:driver:jarImplVersionFlag"; }
	}
}
