/*
 * Represents a child-name list holding exactly one child name, as a tree node whose single child
 * is a ChildName kept lazily until first demanded. Its attribute equations live in static tables
 * shared by every instance: initProductionAttributeDefinitions fills the synthesized slots, and
 * the getters read those tables by index. Decoration pulls the child through getChild or the
 * DecoratedNode accessors; unparse copies the child's unparse, and ids wraps the child's id in a
 * one-element list. duplicate, updateOriginInfo, updateAnnos and evalUndecorate make copies, while
 * reflection and the node factory build fresh instances through the nested Prodleton and Factory
 * classes.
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
 * A list of one child name.
 */
@SuppressWarnings("unused")
public final class PidSingle extends NChildNameList {
	/**
	 * Index of the only child; every per-child switch and table below uses it as its key.
	 */
	public static final int i_id = 0;
	public static final String[] childNames = new String[] {"id"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * Local attribute tables are sized from a count held in Init and are static, so all instances
	 * share them and an index past that count throws instead of reading another production's
	 * locals.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_idSingle;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the synthesized-attribute numbers of ChildNameList; slots stay null until
	 * initProductionAttributeDefinitions sets them, and getSynthesized returns that null for any
	 * slot never set.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NChildNameList.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NChildNameList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Without this allocation the child's inherited-attribute row would be null; its length
		// matches the inherited-attribute count of the ChildName nonterminal.
		childInheritedAttributes[i_id] = new Lazy[NChildName.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or the ChildName once demanded; getChild_id overwrites it
	 * with the result so the thunk runs only once.
	 */
	private Object child_id;
	public PidSingle(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
	}
	/**
	 * The shorter constructors fill in a non-unique invocation and a null origin before delegating
	 * to the full one.
	 */
	public PidSingle(final NOriginInfo origin, final Object c_id) {
		this(origin, false, c_id);
	}
	public PidSingle(final boolean isUniqueInvocation, final Object c_id) {
		this(null, isUniqueInvocation, c_id);
	}
	public PidSingle(final Object c_id) {
		this((NOriginInfo)null, c_id);
	}

	public final NChildName getChild_id() {
		// Util.demand must pass an already-forced value straight through, since after the first
		// call the field holds the ChildName itself; the cast throws ClassCastException if the
		// child is not a ChildName.
		final NChildName result = (NChildName)Util.demand(child_id);
		child_id = result;
		return result;
	}

	@Override
	public final PidSingle updateAnnos(final Object[] annos) {
		// Asserts this is not a unique invocation; the copy is built with the two-argument
		// constructor, so it is non-unique too.
		assert(!isUnique);
		// This production has no annotations: null leaves the node as it is, and any non-null
		// array must be empty.
		if(annos == null) { return this; }
		assert(annos.length == 0);
		// The child is passed over still lazy, so the copy shares it without forcing it.
		return new PidSingle(origin, child_id);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_id: return "id";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_id: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_id: return getChild_id();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Unlike getChild, returns the field as it stands, possibly still an unforced thunk.
		case i_id: return child_id;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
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
		// Rebuilds the node from the child's undecorated form while keeping this node's origin, so
		// the result carries no decoration state.
		return new PidSingle(this.origin, context.childUndecoratedLazy(i_id));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so this is reached only if a caller ignores that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:idSingle erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:idSingle";
	}

	@Override
	public NChildNameList duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one it
		// records only this node. Either way the notes are kept, and the child is duplicated with
		// no redex of its own, so only the top node names the redex.
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PidSingle(oi, isUnique, getChild_id().duplicate(null, notes));
	}
	@Override
	public NChildNameList updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, the child is reused as it is rather than copied, and may still be an
		// unforced thunk.
		return new PidSingle(oi, isUnique, child_id);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList");
	}

	/**
	 * Fills the static synthesized table once for all instances; it must run before any decorated
	 * PidSingle is asked for unparse or ids.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The list's unparse is exactly its single child's unparse, with nothing added
				// around it.
				return context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child's id is taken lazily and placed in a one-element list ending in nil,
				// so it stays unevaluated until the list head is read; a child whose id is x gives
				// the list [x].
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
	}

	public static final RTTIManager.Prodleton<PidSingle> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PidSingle> {
		@Override
		public PidSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Turns a reflected AST back into a node, rejecting it if the requested type does not
			// unify with ChildNameList, if it has any number of children other than one, or if it
			// carries any annotation.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:idSingle AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:idSingle expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:idSingle expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_id;
			try {
				// A failure while reifying the child is rewrapped so the trace names this
				// production and its id child.
				c_id = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ChildName"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:idSingle", "id", 1, 0, e);
			}

			// The origin points at the AST it came from and records the rules that were used.
			return new PidSingle(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}
		@Override
		public PidSingle constructDirect(final Object[] children, final Object[] annos) {
			// Skips every check: children must hold at least one element, annotations are ignored,
			// and the origin is null.
			return new PidSingle(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:idSingle";
		}
		@Override
		public RTTIManager.Nonterminalton<NChildNameList> getNonterminalton() {
			return NChildNameList.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:ChildNameList ::= silver:compiler:extension:autoattr:ChildName)";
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
			return NChildNameList.occurs_inh;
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
	public RTTIManager.Prodleton<PidSingle> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NChildNameList> factory = new Factory();

	public static final class Factory extends NodeFactory<NChildNameList> {
		@Override
		public final NChildNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds with a fresh construction origin from the caller's context, never as a unique
			// invocation.
			return new PidSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Reads as a one-argument function from ChildName to ChildNameList with no named
			// annotations.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:ChildName")), new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:idSingle";
		}
	}
}
