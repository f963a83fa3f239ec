/*
 * An expression node that pairs a decorated expression with a decorated attribute-occurrence name,
 * and rewrites itself by forwarding. It forwards to the access handler named by the attribute's
 * declaration, or to an unknown-declaration handler when the name was not found. Children arrive
 * as lazy objects and are forced once on first access. Static per-production tables, indexed by
 * Init constants, hold the attribute equations; initProductionAttributeDefinitions fills only the
 * unparse slot. Prodleton rebuilds nodes from reflected ASTs, and Factory builds unique nodes from
 * an origin context. The copying methods reuse the same child objects rather than forcing them.
 */
package silver.compiler.definition.core;

import common.NodeFactory;
import common.RTTIManager;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdecoratedAccessHandler extends NExpr {

	/**
	 * Child indices; they must match the order of childNames, the constructor parameters and the
	 * switch cases below.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = { "e", "q" };
	public static final String[] childTypes = { null, null };

	
	/**
	 * Every local-attribute table below is sized by this count, so they stay parallel by index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decoratedAccessHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init synthesized-attribute constants; slots with no equation in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, in child-index order; the rows are allocated in the static block because
	 * each child has a different nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Neither child takes its inherited attributes from a context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row 0 is sized for the expression child's inherited attributes, row 1 for those of
		// QNameAttrOccur.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
	}

	// Constructors

	public PdecoratedAccessHandler(final NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_q) {
		// Children are stored as given, possibly still unevaluated thunks; the getters force them
		// later.
		super(origin, isUnique);

		this.child_e = c_e;
		this.child_q = c_q;

	}

	/**
	 * Convenience constructors default isUnique to false and origin to null.
	 */
	public PdecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
		this(origin, false, c_e, c_q);
	}

	public PdecoratedAccessHandler(final boolean isUnique, final Object c_e, final Object c_q) {
		this(null, isUnique, c_e, c_q);
	}

	public PdecoratedAccessHandler(final Object c_e, final Object c_q) {
		this(null, c_e, c_q);
	}

	// Child accessors

	private Object child_e;
	public final common.DecoratedNode getChild_e() {
		// demand forces a thunk if one is stored; writing the result back means later calls skip
		// the forcing. A non-DecoratedNode value fails the cast here.
		common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	private Object child_q;
	public final common.DecoratedNode getChild_q() {
		common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_q);
		child_q = result;
		return result;
	}

	// Annotation accessors

	
	@Override
	public final PdecoratedAccessHandler updateAnnos(final Object[] annos) {
		// The production declares no annotations, so only a null or empty array is accepted. The
		// copy is built through the three-argument constructor and is therefore never unique.
		assert(!isUnique);

		if (annos == null) {
			return this;
		}

		assert(annos.length == 0);
		return new PdecoratedAccessHandler(this.origin, this.child_e, this.child_q);
	}
	
	
	
	
	// Reflection

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "e";
		case 1: return "q";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_e();
		case 1: return getChild_q();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_e;
		case 1: return child_q;
		default: return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int j) {
		return localInheritedAttributes[j];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating yields the undecorated form of the node this one forwards from, not a
		// rebuild from its own children.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
			// Unresolved names forward to the unknown-declaration handler; otherwise the attribute's own handler is used.
			NExpr holeValue;
			// Reads the found attribute on the name child. When it is false, the node forwards to
			// an unknown-declaration handler built from the same two lazy decorated children, with
			// a fresh unique origin.
			if(!((Boolean)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue())	{
			holeValue = new PunknownDclAccessHandler(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), context.childDecoratedLazy(1));
			} else {
			// Otherwise the attribute declaration synthesized by the name child is decorated with
			// this context as parent and no inherited attributes. Its decoratedAccessHandler
			// attribute is read as a factory, which is then invoked with the two lazy decorated
			// children. The chosen handler therefore decides the real meaning of the access.
			holeValue = (NExpr)((common.NodeFactory<NExpr>)((common.Decorable)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0), context.childDecoratedLazy(1)},null);
			}
			// The forward target is tagged with this node and a source position before it is
			// returned.
			return holeValue.duplicateForForwarding(context.getNode(), "Expr.sv:633:14");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:decoratedAccessHandler";
	}

	// Origins / unique-ness

	@Override
	public NExpr duplicate(final common.Node redex, final common.ConsCell newNotes) {
		NOriginInfo oi;
		if (redex != null) {
			// With a redex the origin records both this node and the redex; without one it records
			// this node alone. Either way, the children and the uniqueness flag carry over
			// unchanged.
			oi = new PoriginAndRedexOriginInfo(this, redex, newNotes, Boolean.valueOf(true), newNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), newNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PdecoratedAccessHandler(oi, this.isUnique, this.child_e, this.child_q);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the children are shared, not forced or copied.
		return new PdecoratedAccessHandler(oi, this.isUnique, this.child_e, this.child_q);
	}

	// Type

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	// Attr Defs

	static void initProductionAttributeDefinitions() {
		// Unparse appends the expression's unparse, then "." followed by the name's unparse. For
		// example, "x" and "a" give "x.a". The right half is a thunk, so the name's unparse is
		// computed only when append demands it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return
				new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { 
				return
				new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("."), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)},null); } })},null);}
			

			@Override
			public final NLocation getSourceLocation() {
				// Points at the source span of the unparse equation: line and column range, then
				// character offsets.
				return
				new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(630), Integer.valueOf(2), Integer.valueOf(630), Integer.valueOf(46), Integer.valueOf(22034), Integer.valueOf(22078));
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdecoratedAccessHandler> {

		@Override
		public PdecoratedAccessHandler reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType,
		                                     NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Reification is rejected if the requested type does not unify with Expr, if the child
			// count is not 2, or if any annotation name is given.
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decoratedAccessHandler AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decoratedAccessHandler expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + "."
				);
			}
			
			Object c_e = null, c_q = null;
			// Each child is reified at its decorated type. A failure is rethrown with the
			// production name, child name, child count and child index so the error points at the
			// faulty subtree.
			try { c_e = common.Reflection.reify(rules,  new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decoratedAccessHandler", "e", 2, 0, e); }
			try { c_q = common.Reflection.reify(rules,  new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decoratedAccessHandler", "q", 2, 1, e); }
			
			// The origin marks the node as produced by reification from origAST under the given
			// rules.
			return new PdecoratedAccessHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}
	
		@Override
		public PdecoratedAccessHandler constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position, with index 0 as the expression and 1 as the name;
			// annos is not read, and the node gets no origin.
			int counter = 0;
			Object c_e = children[counter];
			counter++;
			Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PdecoratedAccessHandler(c_e, c_q);
		}
	
		@Override
		public String getName() {
			return "silver:compiler:definition:core:decoratedAccessHandler";
		}
	
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
	
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	
	}
	
	/**
	 * One shared Prodleton serves every instance of this production.
	 */
	public static final RTTIManager.Prodleton<PdecoratedAccessHandler> prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<PdecoratedAccessHandler> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared factory through which code that only knows the production by value constructs it.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr> {
	
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built here are always marked unique and take their origin from the calling
			// context; annotations are ignored and children are used as given.
			return new PdecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: Decorated Expr, then Decorated QNameAttrOccur, to Expr; the
			// empty name array means no annotations.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
	
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:decoratedAccessHandler";
		}
	
	}

}
