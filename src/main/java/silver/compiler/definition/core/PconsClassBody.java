/*
 * Represents one cons step of a class body: a head class-body item `h` followed by the remaining
 * body `t`. Children are stored as plain objects, which may be unevaluated thunks, and are forced
 * and cached on first access. Attribute behaviour comes from shared static tables that
 * `initProductionAttributeDefinitions` fills. In that table, `unparse` joins the head and tail
 * text with a newline and `classMembers` appends the head's member list to the tail's. The nested
 * `Prodleton` rebuilds nodes from ASTs with checks on type, child count and annotations, while
 * `Factory` builds nodes from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsClassBody extends NClassBody {
	/**
	 * Child indices used by the attribute definitions and the child accessors; they must agree
	 * with the order in `childNames`, `childTypes` and every index switch below.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String childNames[] = {"h", "t"};
	public static final String childTypes[] = {"silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:core:ClassBody"};
	// Silver: local attr count for silver:compiler:definition:core:consClassBody
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consClassBody;
	/**
	 * The local-attribute tables are static and shared by every instance, sized by
	 * `num_local_attrs` and indexed by the same key in each getter below.
	 */
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Indexed by the global synthesized-attribute numbering; only the slots set in
	 * `initProductionAttributeDefinitions` are non-null, so `getSynthesized` returns null for any
	 * other index.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
	public static final Lazy childInheritedAttributes [][] = new Lazy[2][];
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy [num_local_attrs];
	public static final Lazy localInheritedAttributes [][] = new Lazy[num_local_attrs][];
	public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	public static final int childInhContextTypeVars[] = new int[] {-1, -1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	static {
		// Row 0 is sized for the head's nonterminal (`ClassBodyItem`) and row 1 for the tail's
		// (`ClassBody`), since each child takes its own set of inherited attributes.
		childInheritedAttributes[0] = new Lazy[NClassBodyItem.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NClassBody.num_inh_attrs];
	}
	/**
	 * Each holds either a thunk or an already evaluated node; the typed getters overwrite it with
	 * the forced value.
	 */
	private Object child_h;
	private Object child_t;
	
	/**
	 * Every other constructor funnels here, defaulting `origin` to null and/or `isUnique` to
	 * false.
	 */
	public PconsClassBody(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	
	public PconsClassBody(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	
	public PconsClassBody(final boolean isUnique, final Object c_h, final Object c_t) {
		this(null, isUnique, c_h, c_t);
	}
	
	public PconsClassBody(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}
	
	public final NClassBodyItem getChild_h() {
		// Forces the stored value and writes it back, so later calls skip evaluation; a value of
		// the wrong type fails here with a `ClassCastException`.
		final NClassBodyItem result = (NClassBodyItem)common.Util.demand(child_h);
		this.child_h = result;
		return result;
	}
	
	public final NClassBody getChild_t() {
		final NClassBody result = (NClassBody)common.Util.demand(child_t);
		this.child_t = result;
		return result;
	}
	
	@Override
	public final PconsClassBody updateAnnos(final Object[] annos) {
		// This production has no annotations, so only null (returns this node unchanged) or an
		// empty array (returns a fresh non-unique copy sharing the same child objects) is
		// expected; the asserts only fire with assertions enabled.
		assert(!isUnique);
		if(annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PconsClassBody(origin, child_h, child_t);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "h";
			case 1:
				return "t";
			default:
				return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_h();
			case 1:
				return getChild_t();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Unlike `getChild`, hands back the stored field without forcing it, so the caller may
		// receive a thunk.
		switch(index) {
			case 0:
				return child_h;
			case 1:
				return child_t;
			default:
				return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index yields null.
		switch(index) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		// Rebuilds the node from the context's undecorated children, passed lazily, while keeping
		// this node's origin.
		return new PconsClassBody(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if something ignores `hasForward` returning false.
		throw new SilverInternalError("Production silver:compiler:definition:core:consClassBody erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PconsClassBody.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return PconsClassBody.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PconsClassBody.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PconsClassBody.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PconsClassBody.localDecSites[key];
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
		return "silver:compiler:definition:core:consClassBody";
	}
	
	@Override
	public NClassBody duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes , true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces both children and duplicates them with a null redex, so only the top copy records
		// the redex; `isUnique` carries over.
		return new silver.compiler.definition.core.PconsClassBody(oi, this.isUnique, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
	}
	
	@Override
	public NClassBody updateOriginInfo(final NOriginInfo oi) {
		// Keeps the child fields exactly as stored, without forcing thunks.
		return new silver.compiler.definition.core.PconsClassBody(oi, this.isUnique, this.child_h, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ClassBody");
	}
	
	/**
	 * Populates the static synthesized-attribute table; until it runs, those slots are null for
	 * every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// Attribute Definition for silver:compiler:definition:core:consClassBody 's silver:langutil:unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\n"), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody)}, null);
				}})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports the grammar-source span of this equation, used when locating errors in
				// it.
				NLocation ploc = new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 93, 2, 93, 47, 3603, 3648);
				return ploc;
			}
		}
		;
		// Attribute Definition for silver:compiler:definition:core:consClassBody 's silver:compiler:definition:env:classMembers
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;return ((common.NodeFactory<common.ConsCell>)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody)}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				NLocation ploc = new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 94, 2, 94, 54, 3651, 3703);
				return ploc;
			}
		}
		;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PconsClassBody> {
		@Override
		public PconsClassBody reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// `reify` checks the result type, then the child count, then the annotations, and only
			// then reifies the children in order.
			assert(annotationNames.length == annotationASTs.length);
			// check constructed type
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ClassBody");
			// The requested type must unify with `ClassBody`; for example, asking for a
			// `ClassBodyItem` fails here with a `SilverError`.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consClassBody AST.");
			}
		
			// check child count
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:consClassBody expected 2 child(ren), but got " + childASTs.length + ".");
			}
			
			// check annotation count
			final String[] expectedAnnotationNames = new String[] {};
			// The expected name list is empty, so any annotation present makes the arrays unequal
			// and throws.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:consClassBody expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// reify children
			final Object c_h;
			final Object c_t;
			try {
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps the child failure with the production name, the child name, the total
				// child count (2) and this child's index, so the error traces which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:consClassBody", "h", 2, 0, e);
			}
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ClassBody"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:consClassBody", "t", 2, 1, e);
			}
			
			// we pass origin and rules along.
			return new silver.compiler.definition.core.PconsClassBody(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}
		
		@Override
		public PconsClassBody constructDirect(final Object[] children, final Object[] annos) {
			// Reads children positionally, so `children[0]` must be the head and `children[1]` the
			// tail; `annos` is ignored and the node gets a null origin.
			int counter = 0;
			final Object c_h = children[counter++];
			final Object c_t = children[counter++];
			counter = 0;
			return new PconsClassBody(c_h, c_t);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:core:consClassBody";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NClassBody> getNonterminalton() {
			return NClassBody.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ClassBody ::= silver:compiler:definition:core:ClassBodyItem silver:compiler:definition:core:ClassBody)";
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
	/**
	 * Single shared instance returned by `getProdleton` for every node.
	 */
	public static final RTTIManager.Prodleton<PconsClassBody> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PconsClassBody> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NClassBody> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NClassBody> {
		public Factory() {}
		
		@Override
		public final NClassBody invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context and uniqueness is false; children are
			// passed unforced and annotations are ignored.
			return new silver.compiler.definition.core.PconsClassBody(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Builds the curried type `ClassBodyItem -> ClassBody -> ClassBody` by applying a
			// two-argument function type with no named parameters to each argument type in turn
			// and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem")), new BaseTypeRep("silver:compiler:definition:core:ClassBody")), new BaseTypeRep("silver:compiler:definition:core:ClassBody"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:consClassBody";
		}
	}

}// end class PconsClassBody
