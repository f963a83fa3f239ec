/*
 * Represents a one-element LexerClassList holding a single QName child named n, and gives it
 * meaning by forwarding: when decorated it becomes a lexerClassListMain node with n at the head
 * and an empty lexerClassListNull tail. The child is stored in unforced form and is forced on
 * first access through getChild_n, which then caches the forced value in the same field. Because
 * every attribute comes through the forward, the production defines no equations of its own. The
 * Prodleton reifies the node from an AST, checking type, child count and annotations, and the
 * Factory builds it from an origin context and a child value.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlexerClassListOne extends NLexerClassList {





	/**
	 * Holds either an unevaluated value or the forced NQName; getChild_n overwrites it with the
	 * forced result.
	 */
	private Object child_n;
	public PlexerClassListOne(final NOriginInfo origin, final  boolean isUniqueInvocation, final Object c_n) {
		super(origin, isUniqueInvocation);
		child_n = c_n;
	}

	public PlexerClassListOne(final NOriginInfo origin, final Object c_n) {
		this(origin, false, c_n);
	}

	public PlexerClassListOne(final boolean isUniqueInvocation, final Object c_n) {
		this(null, isUniqueInvocation, c_n);
	}

	public PlexerClassListOne(final Object c_n) {
		this(null, c_n);
	}

	public final NQName getChild_n() {
		// Util.demand forces the stored value; caching it means later calls skip the force, and
		// the cast fails if the value is not an NQName.
		final NQName result = (NQName) Util.demand(child_n);
		child_n = result;
		return result;
	}

	@Override
	public final PlexerClassListOne updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PlexerClassListOne(this.origin, this.child_n);
	}
	/**
	 * Index of child n; it selects the row in childInheritedAttributes that the static block
	 * fills.
	 */
	public static final int i_n = 0;
	public static final String[] childNames = { "n" };
	public static final String[] childTypes = { "silver:compiler:definition:core:QName" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassListOne;
	public static final String[] occurs_local = new String[num_local_attrs];

	@Override
	public String getNameOfChild(final int c) {
		switch (c) {
			case 0: return "n";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int c) {
		switch (c) {
			// Child 0 is decorable, so callers may ask for it decorated and not only as a plain
			// value.
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int c) {
		switch (c) {
			// Forces the child through getChild_n, whereas getChildLazy returns the field as
			// stored, possibly still unforced.
			case 0: return this.getChild_n();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int c) {
		switch (c) {
			case 0: return this.child_n;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int c) {
		switch (c) {
			// The decoration site is child 0 of the forward's decorated node, not of this node,
			// because n is decorated inside the forwarded lexerClassListMain tree.
			case 0: return new Lazy() { public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0);
			}};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	public static final Lazy[] synthesizedAttributes =
			new Lazy[num_syn_attrs];

	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	/**
	 * One row for the single child; the static block below sizes it by the number of inherited
	 * attributes on QName.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[][] localInheritedAttributes =
			new Lazy[num_local_attrs][];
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
		// Rebuilds the node with the same origin around the child's undecorated form, which is
		// taken lazily so it is not forced here.
		return new PlexerClassListOne(this.origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds lexerClassListMain(n, lexerClassListNull), so a list [n] is treated as n followed
		// by the empty list. The head is wrapped in a Thunk, so the decoration-site wrapper over
		// this node's decorated child 0 is created only when the main node demands it. Every
		// origin here points back at this node, and duplicateForForwarding ties the result to this
		// node with the grammar position label.
		return (Node) new PlexerClassListMain(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
		}}), new PlexerClassListNull(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)).duplicateForForwarding(context.getNode(), "TerminalDcl.sv:156:14");
	}
	public static final Lazy[] forwardInheritedAttributes =
			new Lazy[num_inh_attrs];

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public static final boolean[] localIsForward =
			new boolean[num_local_attrs];

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public static final boolean[] localDecorable =
			new boolean[num_local_attrs];

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public static final Lazy[] localAttributes =
			new Lazy[num_local_attrs];

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public static final Lazy[] localDecSites =
			new Lazy[num_local_attrs];
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars =
			new int[num_local_attrs];
	static {
		childInheritedAttributes[i_n] = new Lazy[NQName.num_inh_attrs];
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
		return "silver:compiler:modification:copper:lexerClassListOne";
	}

	@Override
	public NLexerClassList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PlexerClassListOne(oi, isUnique, this.getChild_n().duplicate(null, notes));
	}

	@Override
	public NLexerClassList updateOriginInfo(final NOriginInfo oi) {
		return new PlexerClassListOne(oi, isUnique, this.child_n);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:LexerClassList");
	}



	/**
	 * Left empty because attribute values for this production come through the forward.
	 */
	static void initProductionAttributeDefinitions() {

	}

	@SuppressWarnings("hiding")
	public static final RTTIManager.Prodleton<PlexerClassListOne> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassListOne> {

		@Override
		public PlexerClassListOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassListOne AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassListOne expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassListOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_n = null;
			// Reflected reification of the child AST:
			try {
				c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassListOne", "n", 1, 0, e);
			}

			return new PlexerClassListOne(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n);

		}

		@Override
		public PlexerClassListOne constructDirect(final Object[] args, final Object anno[]) {
			int i = 0;
			final Object c_n = args[i];
			i++;

			i = 0;
			return new PlexerClassListOne(c_n);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:lexerClassListOne";
		}

		@Override
		public RTTIManager.Nonterminalton<NLexerClassList> getNonterminalton() {
			return NLexerClassList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:LexerClassList ::= silver:compiler:definition:core:QName)";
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
	public RTTIManager.Prodleton<PlexerClassListOne> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NLexerClassList> factory = new Factory();

	public static final class Factory extends NodeFactory<NLexerClassList> {

		public Factory() {}

		@Override
		public final NLexerClassList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is stored as given, so a lazy value stays unforced until getChild_n is
			// called.
			return new PlexerClassListOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nesting encodes a curried shape: a one-argument function type applied to QName,
			// then to the LexerClassList result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:lexerClassListOne";
		}
	}
}
