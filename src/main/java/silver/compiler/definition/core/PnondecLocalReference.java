/*
 * Builds an expression node that refers to a local through one child, q, which holds a decorated
 * QName. Its attribute equations read everything from q: unparse is q's unparse, the freeVars
 * collection gains a set holding q's name, and typerep is the monoType of the type scheme found by
 * q's lookupValue. The child is stored lazily and replaced by its DecoratedNode the first time
 * getChild_q demands it. Undecorating goes to the forward parent rather than rebuilding this node.
 * Prodleton reifies the node from an AST with q typed as a Decorated QName, and Factory builds it
 * with an origin from the caller's context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

public final class PnondecLocalReference extends NExpr  {

	
	 /**
	  * This is the position of q, shared by the child switches below and by context.childDecorated
	  * in the attribute equations.
	  */
	 public static final int i_q = 0; 
	
	/**
	 * q is stored as given, whether as an unevaluated value or as an already decorated node. It is
	 * not demanded here.
	 */
	public PnondecLocalReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object q) {
		super(origin, isUniqueInvocation);
		this.child_q = q;
	}
	public PnondecLocalReference(final NOriginInfo origin, final Object q) { this(origin, false, q); }
	public PnondecLocalReference(final boolean isUniqueInvocation, final Object q) { this(null, isUniqueInvocation, q); }
	public PnondecLocalReference(final Object q) { this(null, q); }

	/**
	 * Holds either the pending value or, after getChild_q has run, the demanded DecoratedNode.
	 * Overwriting the field means the demand happens at most once. The cast throws a
	 * ClassCastException if the demanded value is not a DecoratedNode.
	 */
	private Object child_q;
	public final DecoratedNode getChild_q() {
		final DecoratedNode result = (DecoratedNode)common.Util.demand(child_q);
		child_q = result;
		return result;
	}

	public final PnondecLocalReference updateAnnos(final Object[] annos) {
		assert (!isUnique);
		if (annos == null) return this; else {
			assert (annos.length == 0);
			// The field is passed on in whatever state it is in, so the copy may receive an
			// already demanded node.
			return new PnondecLocalReference(origin, child_q);
		}
	}

	public static final String[] childNames = new String[] { "q",  };

	public static final String[] childTypes = new String[] { null,  };

	public static final int num_local_attrs = 
		Init.count_local__ON__silver_compiler_definition_core_nondecLocalReference;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * There is a single row, for q, sized by QName's inherited attribute count. Its slots start as
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] { new Lazy[NQName.num_inh_attrs], };

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
		

	@Override public String getNameOfChild(final int index) { switch (index) {
		case i_q: return "q";
		default: return null;
	 } }

	/**
	 * q is the only child marked decorable. Every other index reports false.
	 */
	@Override public boolean isChildDecorable(final int index) { switch (index) {
		case i_q: return true;
		default: return false;
	 } }

	@Override public Object getChild(final int index) { switch (index) {
		case i_q: return getChild_q();
		default: return null;
	 } }

	/**
	 * Unlike getChild, this returns the field without demanding it. It yields a thunk or a
	 * DecoratedNode depending on whether getChild_q has already run.
	 */
	@Override public Object getChildLazy(final int index) { switch (index) {
		case i_q: return child_q;
		default: return null;
	 } }

	/**
	 * No case exists for q either, so even index 0 returns null.
	 */
	@Override public Lazy getChildDecSite(final int index) { switch (index) { 
		default: return null;
	 } }

	@Override public final int getNumberOfChildren() { return 1; }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * This relies on context having a forward parent, and returns that parent's undecorated node.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) { return context.getForwardParent().undecorate(); }

	@Override public boolean hasForward() { return false; }

	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:nondecLocalReference erroneously claimed to forward");
	}

	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override public String getName() { return "silver:compiler:definition:core:nondecLocalReference"; }

	/**
	 * The copy shares child_q with this node rather than duplicating it. Only the origin changes:
	 * it records this node, plus the redex when given, and the notes.
	 */
	@Override public NExpr duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PnondecLocalReference(oi, isUnique, child_q);
	}

	@Override public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PnondecLocalReference(oi, isUnique, child_q);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Run this once before any attribute on this production is demanded, because getSynthesized
	 * only reads the slots filled here.
	 */
	static void initProductionAttributeDefinitions() {
		// The reference unparses exactly as its QName does.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		 }
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(152), Integer.valueOf(2), Integer.valueOf(152), Integer.valueOf(26), Integer.valueOf(5492), Integer.valueOf(5516));
			}
		 };
		// freeVars is a collection attribute. The slot is created only when empty, so an existing
		// collection is kept, and this production's piece is appended to it.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			// Builds a one-element list from q's name, left lazy, and turns it into a tree set
			// ordered by String. For example, a reference to x contributes the set {x}.
			return PfromList.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
		 }
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(153), Integer.valueOf(2), Integer.valueOf(153), Integer.valueOf(40), Integer.valueOf(5519), Integer.valueOf(5557));
			}
		 });
		// The type is found in steps: q's lookupValue gives a QNameLookup, whose typeScheme gives
		// a PolyType. That PolyType is decorated in this context with no inherited attributes, and
		// its monoType is the result. Each attribute access goes through attrAccessCopy with an
		// origin context on this node.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			return new common.OriginContext(context.getNode(), null).attrAccessCopy((NType)(((Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(
(NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
			.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))
			).decorate(context, null, null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
		 }
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(155), Integer.valueOf(2), Integer.valueOf(155), Integer.valueOf(50), Integer.valueOf(5563), Integer.valueOf(5611));
			}
		 };
	}

	
	/* RTTI Information */
	public static final RTTIManager.Prodleton<PnondecLocalReference> prodleton = new Prodleton();

	@Override public RTTIManager.Prodleton<PnondecLocalReference> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnondecLocalReference> {
		/**
		 * A failure to reify q is rethrown as a ChildReifyTraceException naming the production,
		 * the child "q", the expected child count 1 and the failing index. This lets the error
		 * trace show which child broke.
		 */
		public PnondecLocalReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nondecLocalReference AST.");
			}
			
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:nondecLocalReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:nondecLocalReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			int counter = 0;
			Object q = null;
			try {
				// The child AST is reified as a Decorated QName, which matches the type the
				// attribute equations expect from getChild_q.
				q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[counter]);
			} catch (SilverException trace) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nondecLocalReference", "q", 1, counter, trace);
			}
			
			return new PnondecLocalReference(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), q);
		}

		/**
		 * Takes children[0] without checking the length, so an empty array throws
		 * ArrayIndexOutOfBoundsException. annos is ignored, and the node gets no origin.
		 */
		public PnondecLocalReference constructDirect(final Object[] children, final Object[] annos) {{
			int counter = 0;
			final Object q = children[counter];
			counter++;
			
			return new PnondecLocalReference(q);
		}}

		@Override public String getName() { return "silver:compiler:definition:core:nondecLocalReference"; }

		@Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})"; }

		@Override public int getChildCount() { return 1; }

		@Override public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override public String[] getChildNames() { return childNames; }

		@Override public String[] getChildTypes() { return childTypes; }

		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/* End RTTI Information */

	
	/* Factory */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this marks the node as a unique invocation and gives it an
			// origin from originCtx. The annotations are not read.
			return new PnondecLocalReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}

		/**
		 * The type is a one-argument function from Decorated QName to Expr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override public final String toString() { return "silver:compiler:definition:core:nondecLocalReference"; }
	}
	/* End Factory */

	
}
