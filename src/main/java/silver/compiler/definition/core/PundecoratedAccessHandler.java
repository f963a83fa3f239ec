/*
 * Chooses and builds the expression that the node with decorated children e and q forwards to,
 * based on what q reports about its declaration. When decorated, evalForward reads q's found
 * attribute. If it is false, the node forwards to an unknown-declaration handler. Otherwise it
 * decorates q's attrDcl, takes that declaration's undecoratedAccessHandler factory and invokes it
 * on the same two children. Unparse is the only attribute defined here; it joins e's and q's
 * unparse with a dot and sits in a static table filled by initProductionAttributeDefinitions. The
 * nested Prodleton rebuilds and checks nodes from ASTs, and Factory builds unique nodes from a
 * child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PundecoratedAccessHandler extends NExpr {

	/**
	 * Child slots: e is index 0 and q is index 1, matching childNames and the order of the
	 * constructor arguments.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = { "e", "q" };
	public static final String[] childTypes = { null, null };
	/**
	 * The local count comes from Init; every per-local array below is sized by it, so any key
	 * passed to the local getters must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_undecoratedAccessHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Per-child inherited attribute tables, each sized by the inherited attribute count of that
	 * child's own nonterminal in the static blocks that follow.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static { childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs]; }
	static { childInheritedAttributes[i_q] = new Lazy[NQNameAttrOccur.num_inh_attrs]; }
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds the value as given, possibly unevaluated, until its getter demands it
	 * and stores the result back.
	 */
	private Object child_e;
	private Object child_q;
	/**
	 * Main constructor; the other three fill in a null origin, isUnique false, or both.
	 */
	public PundecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		super(origin, isUniqueInvocation);
		
		this.child_e = c_e;
		this.child_q = c_q;
	}

	public PundecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
		this(origin, false, c_e, c_q);
	}

	public PundecoratedAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		this(null, isUniqueInvocation, c_e, c_q);
	}

	public PundecoratedAccessHandler(final Object c_e, final Object c_q) {
		this(null, c_e, c_q);
	}

	@SuppressWarnings("unchecked")
	public final DecoratedNode getChild_e() {
		// Util.demand forces the value, and writing it back means later calls and getChildLazy
		// return the evaluated DecoratedNode without evaluating it again; a value that is not a
		// DecoratedNode fails the cast.
		DecoratedNode result = (DecoratedNode)Util.demand(child_e);
		child_e = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		child_q = result;
		return result;
	}

	@Override
	public final PundecoratedAccessHandler updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged. An empty array yields a copy with the same
		// origin and children but with isUnique false, through the three-argument constructor.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		// (No annotations in constructor, annotations must not be copied)
		return new PundecoratedAccessHandler(this.origin, this.child_e, this.child_q);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_e: return "e";
			case i_q: return "q";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_e: return true;
			case i_q: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_e: return this.getChild_e();
			case i_q: return this.getChild_q();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_e: return this.child_e;
			case i_q: return this.child_q;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override 
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * All instances share these static tables; the index is an attribute id from Init and is only
	 * bounded by the array length.
	 */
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

	/**
	 * Undecorating gives the undecorated form of the node that forwarded to this one, taken from
	 * the forward parent of the context.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
			return context.getForwardParent().undecorate();
	}

	/**
	 * Always true, so decoration goes through evalForward.
	 */
	@Override public boolean hasForward() {
		return true;
	}
	/**
	 * Reading found demands q's decorated node, while both branches pass the children as lazy
	 * decorated values. If found is false, the result is a new unknown-declaration handler with a
	 * unique construction origin. If it is true, attrDcl is decorated with a null
	 * inherited-attribute array and its undecoratedAccessHandler factory is invoked with e and q.
	 * Either result is duplicated for forwarding with this node as the redex.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
			return (
	!((Boolean)(context.childDecorated(1)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue()?
		(NExpr)new PunknownDclAccessHandler(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_q)) : 
		((NodeFactory<NExpr>)((Decorable)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_q)}, null)
).duplicateForForwarding(context.getNode(), "Expr.sv:573:14");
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

	@Override public String getName() {
		return "silver:compiler:definition:core:undecoratedAccessHandler";
	}
	/**
	 * The new origin records this node as origin and, when redex is non-null, the redex too, both
	 * with notes. The children are passed as held, demanded or not, and isUnique is kept.
	 */
	@Override public NExpr duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PundecoratedAccessHandler(oi, this.isUnique, this.child_e, this.child_q);
	}
	/**
	 * Like duplicate, but the caller supplies the origin.
	 */
	@Override public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PundecoratedAccessHandler(oi, this.isUnique, this.child_e, this.child_q);
	}public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
/**
 * Fills the shared unparse slot, which stays null until this runs. The result is e's unparse
 * appended to a thunk holding "." appended to q's unparse; for example, e unparsing to "x" and q
 * to "pp" gives "x.pp".
 */
static void initProductionAttributeDefinitions() { 
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(DecoratedNode context) { OriginContext originCtx = context.originCtx;
return (
new Isilver_core_Semigroup_String(). getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
		new Thunk(new Thunk.Evaluable() { public final Object eval() {
	return (
new Isilver_core_Semigroup_String(). getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) }, null);
}})
}, null);
} public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(570), Integer.valueOf(2), Integer.valueOf(570), Integer.valueOf(46), Integer.valueOf(19940), Integer.valueOf(19984)); }};}
	/**
	 * Runtime type support for this production, used to rebuild nodes from ASTs or from a plain
	 * array of children.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PundecoratedAccessHandler> {
		@Override
		public PundecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the result type must unify with Expr, there must be exactly two
			// child ASTs, and there must be no annotations. Each failed check throws SilverError.
			assert annotationNames.length == annotationASTs.length;
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:undecoratedAccessHandler AST.");
				}
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:undecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:undecoratedAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_e;
			final Object c_q;
			// Children are reified as decorated Expr and decorated QNameAttrOccur. A failure is
			// wrapped with the production name, the child name, the child count and the child
			// index.
			try {
				c_e = (Object)Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:undecoratedAccessHandler", "e", 2, 0, e);
			}
			try {
				c_q = (Object)Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:undecoratedAccessHandler", "q", 2, 1, e);
			}
			// The origin marks the node as set from reification and links it to origAST and the
			// rules.
			return new PundecoratedAccessHandler((NOriginInfo) new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}
		@Override
		public PundecoratedAccessHandler constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children in slot order, e then q, and ignores annos. The node has a null
			// origin and is not unique.
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PundecoratedAccessHandler(c_e, c_q);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:undecoratedAccessHandler";
		}
		@SuppressWarnings({"unchecked", "rawtypes"})
		@Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return (RTTIManager.Nonterminalton) (Object) NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
		}
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final static RTTIManager.Prodleton<PundecoratedAccessHandler> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PundecoratedAccessHandler> getProdleton() {
		return prodleton;
	}
	public final static class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Factory nodes are always unique, with an origin made from the caller's context.
			// Annotations are ignored and only the first two children are read.
			return new PundecoratedAccessHandler((NOriginInfo) originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
		}
		public final AppTypeRep getType() {
		// Curried type taking Decorated Expr, then Decorated QNameAttrOccur, and giving Expr; the
		// FunctionTypeRep has two parameters and no named annotations.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() { return "silver:compiler:definition:core:undecoratedAccessHandler"; }
	}
	/**
	 * Single shared factory instance; invoke keeps no per-call state in it.
	 */
	public final static NodeFactory<NExpr> factory = new Factory();
	}
