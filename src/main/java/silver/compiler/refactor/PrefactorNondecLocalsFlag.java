/*
 * Defines one production of the command-line-arguments nonterminal with a single child, rest. Its
 * nodes forward to a PrefactorFlag built with true over the decorated rest, so every attribute
 * this class does not define is reached through that forward. Its own contribution is the
 * refactorNondecLocals synthesized attribute, which initProductionAttributeDefinitions sets to
 * true in the shared synthesizedAttributes table. That table slot is null until the method runs.
 * Static tables sized from Init counts hold the per-production attribute definitions, and the
 * nested Prodleton and Factory build nodes from reified ASTs or from raw child arrays.
 */
package silver.compiler.refactor;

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
import common.Thunk;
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

public final class PrefactorNondecLocalsFlag extends silver.util.cmdargs.NCmdArgs {
	public static final int i_rest = 0;
	public static final String[] childNames = { "rest" };
	public static final String[] childTypes = { "silver:util:cmdargs:CmdArgs" };

	/**
	 * Every local-attribute table below is sized by this count, and the keys passed to getLocal
	 * and the related accessors must be smaller than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_refactorNondecLocalsFlag;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are shared by all instances and indexed by NCmdArgs synthesized-attribute
	 * indices; initProductionAttributeDefinitions fills the refactorNondecLocals slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
	/**
	 * The outer array has one row, for rest, but no inner arrays; the static block below creates
	 * that row with one slot per NCmdArgs inherited attribute.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the value passed to the constructor or, after getChild_rest has run, the
	 * demanded NCmdArgs node.
	 */
	private Object rest;

	static {
		childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs];
	}

	/**
	 * Only isUniqueInvocation reaches the superclass, and origin is not stored; the shorter
	 * constructors below fill in a null origin and false uniqueness.
	 */
	public PrefactorNondecLocalsFlag(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object rest) {
		super(isUniqueInvocation);
		this.rest = rest;
	}

	public PrefactorNondecLocalsFlag(final NOriginInfo origin, final Object rest) {
		this(origin, false, rest);
	}

	public PrefactorNondecLocalsFlag(final boolean isUniqueInvocation,
			final Object rest) {
		this(null, isUniqueInvocation, rest);
	}

	public PrefactorNondecLocalsFlag(final Object rest) {
		this(null, rest);
	}

	/**
	 * Demands the child and writes the result back into rest, so later calls and getChildLazy see
	 * the evaluated node rather than forcing the thunk again.
	 */
	public final NCmdArgs getChild_rest() {
		final NCmdArgs result = (NCmdArgs) Util.demand(this.rest);
		this.rest = result;
		return result;
	}

	/**
	 * This production has no annotations. A null array returns the same node; otherwise the array
	 * must be empty and a fresh non-unique node sharing the same rest is returned. Calling this on
	 * a unique node fails the assertion when assertions are enabled.
	 */
	@Override
	public final PrefactorNondecLocalsFlag updateAnnos(final Object[] annos) {
		// No annotations
		assert (!this.isUnique);

		if (annos == null) {
			return this;
		}

		assert (annos.length == 0);

		return new PrefactorNondecLocalsFlag(this.rest);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_rest:
			return "rest";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_rest:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_rest:
			return this.getChild_rest();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_rest:
			return this.rest;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case i_rest:
			// Decoration of rest is delegated to the forward: the site yields the forward node's
			// decorated child at index i_rest rather than decorating rest separately.
			return context -> context.forward().childDecorated(i_rest);
		default:
			return null;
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
		// Rebuilds an undecorated node from the context's lazily undecorated child 0, with no
		// origin and non-unique.
		return new PrefactorNondecLocalsFlag(context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The thunk defers decorating child 0 until the flag node demands it, then wraps this
		// node's decorated rest in a DecorationSiteWrapper before handing it to PrefactorFlag.
		return new PrefactorFlag(true, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
			}
		}));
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
	public String getName() {
		return "silver:compiler:refactor:refactorNondecLocalsFlag";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	@Override
	public RTTIManager.Prodleton<PrefactorNondecLocalsFlag> getProdleton() {
		return PrefactorNondecLocalsFlag.prodleton;
	}

	public static final RTTIManager.Prodleton<PrefactorNondecLocalsFlag> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PrefactorNondecLocalsFlag> {
		/**
		 * Checks in order that the requested type unifies with CmdArgs, that exactly one child AST
		 * was given, and that no annotations were named, throwing SilverError on the first
		 * mismatch. For example, two child ASTs give "expected 1 child(ren), but got 2." A
		 * SilverException from reifying the child is rethrown wrapped with the production name,
		 * the child name rest, and index 0 of 1 child.
		 */
		@Override
		public PrefactorNondecLocalsFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			assert annotationNames.length == annotationASTs.length;
			
			// Type check - reified node must be of the correct type
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}

			// Child count check
			if (childASTs.length != 1) {
				throw new SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
			}


			// Annotation check
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
							
			final Object rest;
			try {
				rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), "rest", 1, 0, e);
			}
			
			return new PrefactorNondecLocalsFlag(rest);
		}
	

		@Override
		public PrefactorNondecLocalsFlag constructDirect(final Object[] children, final Object[] annos){
			// Takes the child from position 0 of children and ignores annos, so children must have
			// at least one element.
			int counter = 0;
			final Object rest = children[counter++];
			counter = 0;
			return new PrefactorNondecLocalsFlag(rest);
		}

		@Override
		public String getName() {
			return "silver:compiler:refactor:refactorNondecLocalsFlag";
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

	public static final NodeFactory<NCmdArgs> factory = new Factory();

	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from children[0]; originCtx and annotations are not used.
			return new PrefactorNondecLocalsFlag(false, children[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Encodes a one-argument function from CmdArgs to CmdArgs: FunctionTypeRep(1, ...) is
			// applied first to the argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
	
		@Override
		public final String toString() { return "silver:compiler:refactor:refactorNondecLocalsFlag"; }
	}

	/**
	 * Installs the refactorNondecLocals equation into the shared table; before this runs,
	 * getSynthesized returns null at that index for every node of this production.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_refactor_refactorNondecLocals__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			/** Attribute defined at ../grammars/silver/compiler/refactor/NondecLocals.sv(20,2)
			 */
			final OriginContext originCtx = context.originCtx;

			// The attribute is the constant true, whatever rest or any inherited value holds.
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/refactor/NondecLocals.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(34), Integer.valueOf(527), Integer.valueOf(559));
		}
		};
	
	}
}
