/*
 * Builds and evaluates a one-element list of production names whose single child is a QName, and
 * decides what its unparse, names and errors attributes produce. unparse passes the child's text
 * through. names yields the looked-up full name. errors gathers the lookup's own errors and adds a
 * "not a production" error when the declaration found, after following its forwards, is never a
 * PprodDcl. The attribute tables are static and shared by every instance, so
 * initProductionAttributeDefinitions must fill them before any instance is decorated. Prodleton
 * rebuilds nodes from reflected ASTs, and Factory builds them from a child array.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A list of one production name.
 */
@SuppressWarnings("unused")
public final class PprodNameListOne extends NProdNameList {
	/**
	 * Index of the only child; every index switch below treats any other value as absent.
	 */
	public static final int i_h = 0;
	public static final String[] childNames = new String[] {"h"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * Local-attribute count taken from Init; it sizes every per-local array below, so keys passed
	 * to the local getters must stay under it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListOne;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by NProdNameList synthesized-attribute ids and shared by all instances;
	 * initProductionAttributeDefinitions stores this production's equations here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProdNameList.num_syn_attrs];
	/**
	 * Outer index is the child index; the static block allocates the row for the child so
	 * equations for its inherited attributes can be stored by id.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProdNameList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row sized by the QName inherited-attribute count, because the child is decorated as a
		// QName.
		childInheritedAttributes[i_h] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the demanded QName; getChild_h overwrites it with the
	 * forced result.
	 */
	private Object child_h;
	/**
	 * Main constructor; the other three default the origin to null and isUniqueInvocation to
	 * false.
	 */
	public PprodNameListOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
	}
	public PprodNameListOne(final NOriginInfo origin, final Object c_h) {
		this(origin, false, c_h);
	}
	public PprodNameListOne(final boolean isUniqueInvocation, final Object c_h) {
		this(null, isUniqueInvocation, c_h);
	}
	public PprodNameListOne(final Object c_h) {
		this((NOriginInfo)null, c_h);
	}

	public final silver.compiler.definition.core.NQName getChild_h() {
		// Forcing and caching here means later calls return the stored QName without evaluating
		// again.
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)Util.demand(child_h);
		child_h = result;
		return result;
	}

	@Override
	public final PprodNameListOne updateAnnos(final Object[] annos) {
		// The production has no annotations, so a null array returns this node unchanged;
		// otherwise it rebuilds with the same origin and the child as stored, possibly still
		// unforced, and the new node is not unique.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PprodNameListOne(origin, child_h);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_h: return "h";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// Marking the child decorable is what lets the equations below call childDecorated(i_h).
		case i_h: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_h: return getChild_h();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Unlike getChild, this hands back the stored value without forcing it.
		case i_h: return child_h;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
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
		// Rebuilds the node from the child's undecorated form taken from the decoration context,
		// keeping this node's origin.
		return new PprodNameListOne(this.origin, context.childUndecoratedLazy(i_h));
	}
	@Override
	public boolean hasForward() {
		// The node never forwards, so evalForward throws if reached.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:prodNameListOne erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:prodNameListOne";
	}

	@Override
	public NProdNameList duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node, plus the redex when one is given; the child is
		// duplicated with a null redex and the same notes, so only the top copy carries the redex.
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PprodNameListOne(oi, isUnique, getChild_h().duplicate(null, notes));
	}
	@Override
	public NProdNameList updateOriginInfo(final NOriginInfo oi) {
		// Keeps the child exactly as stored, without forcing it, and swaps only the origin.
		return new PprodNameListOne(oi, isUnique, child_h);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
	}

	static void initProductionAttributeDefinitions() {
		// unparse of the list is the child's unparse string, unchanged.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			// Location of the defining equation, reported with errors raised while evaluating it.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// names is a one-element list whose element is a thunk. Only when that element is demanded
		// does the thunk decorate the child's lookupValue with this context and no inherited
		// attributes, then read fullName.
		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup); } }), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// errors is a collection attribute: the slot is created on first use and each addPiece
		// adds one contribution. The same guard precedes both pieces, so whichever block runs
		// first creates the slot and the other adds to it without replacing earlier pieces.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).addPiece(new Lazy() {
			// First piece: the errors the child's lookup result reports for itself.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((common.Decorable)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 26, 2, 26, 40, 936, 974);
			}
		});
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A name that resolves to something other than a production (after following forwards) is an error.
				if(!((Boolean)((common.Decorable)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()) { return ConsCell.nil; }
				// Decorates the declaration the lookup found, with the same context and no
				// inherited attributes, so its node and forward chain can be inspected.
				DecoratedNode d = ((common.Decorable)((common.Decorable)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null);
				// Follows forwards until one of two exits: the first PprodDcl ends the piece with
				// no error, and a node without a forward breaks out to report one. For example, a
				// declaration that forwards once to a PprodDcl yields nil, while a non-forwarding,
				// non-production declaration yields one error.
				while(true) {
					if(d.getNode() instanceof silver.compiler.definition.env.PprodDcl) { return ConsCell.nil; }
					if(!d.getNode().hasForward()) { break; }
					d = d.forward();
				}
				// Builds a one-element error list lazily; the message is the child's name followed
				// by " is not a production.", so a name foo gives "foo is not a production.", and
				// errFromOrigin attaches it to the decorated child.
				return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecorated(i_h), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), (StringCatter)(new StringCatter(" is not a production."))); } })); } }), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		});
	}

	/**
	 * Shared reflection descriptor for this production; getProdleton returns this same object.
	 */
	public static final RTTIManager.Prodleton<PprodNameListOne> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PprodNameListOne> {
		@Override
		public PprodNameListOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification checks, in order, that the requested type unifies with ProdNameList,
			// that exactly one child AST is given, and that no annotations are given; each failure
			// throws a SilverError naming the production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:prodNameListOne AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:prodNameListOne expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:prodNameListOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			try {
				// The child is reified as a QName; a failure is rethrown with the production name,
				// child name, child count and child index to trace where reification broke.
				c_h = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListOne", "h", 1, 0, e);
			}

			// The origin marks the node as built by reification from the original AST.
			return new PprodNameListOne(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
		}
		@Override
		public PprodNameListOne constructDirect(final Object[] children, final Object[] annos) {
			// Uses only the first child; annos are ignored and the origin is null.
			return new PprodNameListOne(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:prodNameListOne";
		}
		@Override
		public RTTIManager.Nonterminalton<NProdNameList> getNonterminalton() {
			return NProdNameList.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:ProdNameList ::= silver:compiler:definition:core:QName)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NProdNameList.occurs_inh;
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
	public RTTIManager.Prodleton<PprodNameListOne> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProdNameList> factory = new Factory();

	public static final class Factory extends NodeFactory<NProdNameList> {
		@Override
		public final NProdNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's origin context; the node is never unique.
			return new PprodNameListOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type from one QName argument to ProdNameList, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:prodNameListOne";
		}
	}
}
