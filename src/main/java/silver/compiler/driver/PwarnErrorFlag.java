/*
 * Implements a command-line argument production over CmdArgs that takes one CmdArgs child, rest,
 * and forwards to it, while defining the warnError synthesized attribute as true. Nodes are built
 * in three ways: by the Factory from a child array, by the Prodleton from reflected ASTs after it
 * checks type, arity and annotations, or directly by constructor. The static Lazy tables are
 * shared by every instance and looked up by attribute index. initProductionAttributeDefinitions
 * fills the one synthesized slot this production defines, and the other slots stay null.
 * Forwarding wraps the decorated rest child, so attributes this production leaves undefined are
 * answered through that child.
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

@SuppressWarnings({ "unchecked", "unused" })
public final class PwarnErrorFlag extends NCmdArgs   {

	// Index of the rest child, used as the switch key in every child accessor and as the row of
	// childInheritedAttributes.
	public static final int i_rest = 0;

	public static final String[] childNames = new String[] { "rest" };

	public static final String[] childTypes = new String[] { "silver:util:cmdargs:CmdArgs" };

	// Sized from Init, so each local-attribute table below has exactly one slot per local
	// attribute index.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_warnErrorFlag;
	public static final  String[] occurs_local = new String[num_local_attrs];

	public static final  Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];

	// One row per child; the static block sizes the i_rest row to the CmdArgs inherited-attribute
	// count.
	public static final  Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_rest] = new Lazy[NCmdArgs.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes  = new Lazy[NCmdArgs.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];


	public static final int[] childInhContextTypeVars = new int[] { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/** The child named 'rest'. **/
	private Object child_rest;

	public static final RTTIManager.Prodleton<PwarnErrorFlag> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PwarnErrorFlag> {
		/**
		 * Rebuilds a node from an AST in three checks, each throwing a SilverError on failure: the
		 * requested result type must unify with CmdArgs, there must be exactly one child AST, and
		 * there must be no annotations. A failure while reifying the child is rethrown as a
		 * ChildReifyTraceException that names the rest child.
		 */
		@Override
		public PwarnErrorFlag reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:warnErrorFlag AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:warnErrorFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// With an empty expected list, any annotation name at all makes the arrays unequal and
			// raises the error.
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:warnErrorFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_rest = null;
			try {
				c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:driver:warnErrorFlag", "rest", 1, 0, e);
			}
			return new PwarnErrorFlag(c_rest);
		}

		/**
		 * Takes children[0] as rest and ignores annos, since the production has no annotations.
		 */
		@Override
		public PwarnErrorFlag constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_rest = children[counter++];
			counter = 0;
			return new PwarnErrorFlag(c_rest);
		}
		@Override
		public String getName() {
			return "silver:compiler:driver:warnErrorFlag";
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
	@Override
	public RTTIManager.Prodleton<PwarnErrorFlag> getProdleton() { return prodleton; }

	// The other three constructors delegate here, passing null for origin and false for
	// isUniqueInvocation when either is omitted.
	public PwarnErrorFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);

		this.child_rest = c_rest;
	}
	public PwarnErrorFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	public PwarnErrorFlag(final boolean isUniqueInvocation, final Object c_rest) {
		this(null, isUniqueInvocation, c_rest);
	}
	public PwarnErrorFlag(final Object c_rest) {
		this(null, c_rest);
	}

	public static final NodeFactory<NCmdArgs> factory = new Factory();

	// Builds a non-unique node from children[0]; originCtx and annotations are not used.
	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PwarnErrorFlag(false, children[0]);
		}
		/**
		 * Describes the production as a function type taking one CmdArgs argument and returning
		 * CmdArgs, with an empty list of named parameters.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:warnErrorFlag";
		}
	}

	// Passes the stored child through Util.demand and writes the cast result back into the field,
	// so afterwards the field holds an NCmdArgs rather than the original object.
	public final NCmdArgs getChild_rest() {
		final NCmdArgs tmp = (NCmdArgs) Util.demand(child_rest);
		child_rest = tmp;
		return tmp;
	}

	@Override
	public final PwarnErrorFlag updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) { return this; }
		else {
			assert(annos.length == 0);
			return new PwarnErrorFlag(child_rest);
		}
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_rest: return "rest";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_rest: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_rest: return getChild_rest();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_rest: return child_rest;
		default: return null;
		}
	}
	// The rest child's decoration site is a Lazy that returns nodeContext.forward(), matching
	// evalForward, which wraps that same decorated child.
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case i_rest: return ((Lazy) nodeContext -> nodeContext.forward());
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	// Indexed by the CmdArgs synthesized-attribute index; any entry not set by
	// initProductionAttributeDefinitions is null.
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
	// Builds an undecorated copy from the child's undecorated lazy value instead of from the
	// decorated child.
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PwarnErrorFlag(context.childUndecoratedLazy(i_rest));
	}

	@Override
	public boolean hasForward() {
		return true;
	}
	// Wraps the decorated rest child in a DecorationSiteWrapper, so the forward is built from the
	// child's existing decoration rather than from a new tree.
	@Override
	public Node evalForward(final DecoratedNode context) {
		return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(i_rest));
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:driver:warnErrorFlag";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	// Until this runs, getSynthesized returns null for the warnError index. The equation it
	// installs ignores the context and always yields true.
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				// Source span reported for this equation.
				return (Ploc) new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), 56, 2,56, 23, 1618, 1639);
			}
		};
	}
}
