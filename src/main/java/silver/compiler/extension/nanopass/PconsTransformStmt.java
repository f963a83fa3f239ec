/*
 * Represents one link of a statement list, holding a single TransformStmt child `t` followed by
 * the remaining TransformStmts `ts`. Children are kept as possibly-lazy objects, and the typed
 * getters force them on first access and cache the result in the same field. The static tables are
 * indexed by attribute numbers from Init and are shared by every instance.
 * initProductionAttributeDefinitions fills the unparse equation, which joins the children's
 * unparse strings. Prodleton supports reflective construction and reification from an AST, and
 * Factory builds nodes from a positional argument array.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PconsTransformStmt extends NTransformStmts {

	/**
	 * Child positions used by every switch below, by the childInheritedAttributes rows and by the
	 * decorated-child lookups in the unparse equation.
	 */
	public static final int i_t = 0;
	public static final int i_ts = 1;
	public static final String[] childNames = {"t", "ts"};
	public static final String[] childTypes = {"silver:compiler:extension:nanopass:TransformStmt", "silver:compiler:extension:nanopass:TransformStmts"};
	/**
	 * Local attribute count comes from Init, and all the local tables below are sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_consTransformStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of TransformStmts, shared by all instances; a slot stays
	 * null until initProductionAttributeDefinitions assigns its equation.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTransformStmts.num_syn_attrs];
	/**
	 * Rows are indexed by child position, and each row is sized in the static block by that
	 * child's own nonterminal inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTransformStmts.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NTransformStmt.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NTransformStmts.num_inh_attrs];
	}

	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Every other constructor delegates here; the children are stored unforced, so they may be
	 * thunks or already-built nodes.
	 */
	public PconsTransformStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object c_ts) {
		super(isUniqueInvocation);
		this.child_t = c_t;
		this.child_ts = c_ts;
	}
	public PconsTransformStmt(final NOriginInfo origin, final Object c_t, final Object c_ts) {
		this(origin, false, c_t, c_ts);
	}
	public PconsTransformStmt(final boolean isUniqueInvocation, final Object c_t, final Object c_ts) {
		this(null, isUniqueInvocation, c_t, c_ts);
	}
	/**
	 * Shorthand constructor: origin is null and isUniqueInvocation is false.
	 */
	public PconsTransformStmt(final Object c_t, final Object c_ts) {
		this(null, c_t, c_ts);
	}
	private Object child_t;
	/**
	 * Util.demand forces a thunk, and writing the value back means later calls skip re-evaluation;
	 * the cast throws if the forced value is not a TransformStmt.
	 */
	public final NTransformStmt getChild_t() {
		final NTransformStmt undecorated_child_t = (NTransformStmt) (Util.demand(this.child_t));
		child_t = undecorated_child_t;
		return undecorated_child_t;
	}
	private Object child_ts;
	public final NTransformStmts getChild_ts() {
		final NTransformStmts undecorated_child_ts = (NTransformStmts) (Util.demand(this.child_ts));
		child_ts = undecorated_child_ts;
		return undecorated_child_ts;
	}
	@Override
	public final PconsTransformStmt updateAnnos(final Object[] annotationValues) {
		assert(!isUnique);
		if (annotationValues == null) {
			return this;
		}
		assert(annotationValues.length == 0);
		return new PconsTransformStmt(child_t, child_ts);
	}
	@Override
	public String getNameOfChild(final int childIndex) {
		switch (childIndex) {
			case i_t: return "t";
			case i_ts: return "ts";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch (childIndex) {
			case i_t: return true;
			case i_ts: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int childIndex) {
		switch (childIndex) {
			case i_t: return getChild_t();
			case i_ts: return getChild_ts();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int childIndex) {
		switch (childIndex) {
			case i_t: return child_t;
			case i_ts: return child_ts;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int childIndex) {
		switch (childIndex) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsTransformStmt(context.childUndecoratedLazy(i_t), context.childUndecoratedLazy(i_ts));
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:nanopass:consTransformStmt erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:extension:nanopass:consTransformStmt";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts");
	}
	static void initProductionAttributeDefinitions() {
		// Unparse applies the String semigroup append to t's unparse and then ts's unparse, both
		// fetched lazily from the decorated children; for example, "a;" and "b;" give "a;b;" with
		// no separator added.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmts] = new Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), (new Object[] {context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt), context.childDecoratedSynthesizedLazy(i_ts, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmts)}), null);
	}
	@Override
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 59, 2, 59, 40, 2234, 2272);
	}
};

	}
	/**
	 * A single shared Prodleton instance describes this production to the runtime type-information
	 * layer.
	 */
	public static final RTTIManager.Prodleton<PconsTransformStmt> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PconsTransformStmt> {
		@Override
		public String getName() {
			return "silver:compiler:extension:nanopass:consTransformStmt";
		}
		@Override
		public RTTIManager.Nonterminalton<NTransformStmts> getNonterminalton() {
			return NTransformStmts.nonterminalton;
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
		@Override
		public PconsTransformStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:consTransformStmt AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:nanopass:consTransformStmt expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:nanopass:consTransformStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_t = null;
			Object c_ts = null;
			// Each child is reified against its expected nonterminal type, and a failure is
			// rewrapped with the production name, child name, child count and position, so the
			// trace shows which child broke.
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:consTransformStmt", "t", 2, 0, e);
			}
			try {
				c_ts = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:consTransformStmt", "ts", 2, 1, e);
			}
			return new PconsTransformStmt(c_t, c_ts);
		}
		@Override
		public PconsTransformStmt constructDirect(final Object[] originalConstruction, final Object[] copiedAnnotations) {
			int index = 0;
			Object childTree_t = originalConstruction[index];
			index++;
			Object childTree_ts = originalConstruction[index];
			index++;
			index = 0;
			final PconsTransformStmt result = new PconsTransformStmt(childTree_t, childTree_ts);
			return result;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:nanopass:TransformStmts ::= silver:compiler:extension:nanopass:TransformStmt silver:compiler:extension:nanopass:TransformStmts)";
		}

	}
	@Override
	public RTTIManager.Prodleton<PconsTransformStmt> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory used where the production is applied as a function value.
	 */
	public static final NodeFactory<NTransformStmts> factory = new Factory();

	public static final class Factory extends NodeFactory<NTransformStmts> {
		@Override
		public final NTransformStmts invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsTransformStmt(false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried type TransformStmt -> TransformStmts -> TransformStmts by
			// applying a two-argument function type with no named parameters to each argument type
			// and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
			}), new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt")), new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts")), new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:consTransformStmt";
		}

	}

}
