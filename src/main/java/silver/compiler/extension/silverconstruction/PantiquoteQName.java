/*
 * Builds and evaluates a QName tree node for the antiquote form, which has four children: an
 * antiquote token, a left curly, an expression and a right curly. Children are stored as plain
 * Objects, which may be unevaluated values, and the typed getters force and cache them on first
 * use. Nodes are created through the constructors, through Factory.invoke, through
 * Prodleton.constructDirect, or from an AST by Prodleton.reify. Attribute equations live in static
 * tables shared by all instances. initProductionAttributeDefinitions fills the unparse slot of
 * these tables, and evalForward supplies a qNameError node that reports that this form should not
 * occur outside a quoted Silver literal.
 */
package silver.compiler.extension.silverconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PantiquoteQName extends NQName {

	/**
	 * Child index constants. Their order matches the constructor arguments and the childNames
	 * entries, and getChild, getChildLazy, getNameOfChild and isChildDecorable all switch on them.
	 * So _G_3 is the antiquote token at index 0, and _G_0 is the right curly at index 3.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;

	public static final String[] childNames = { "_G_3", "_G_2", "e", "_G_0" };
	/**
	 * Only the Expr child has a type name here; the three terminal children have null entries,
	 * which agrees with isChildDecorable returning true only for index 2.
	 */
	public static final String[] childTypes = {
		null, null, "silver:compiler:definition:core:Expr", null
	};
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated value; the
	 * matching getter replaces it with the forced result so later reads skip evaluation.
	 */
	private Object child_antiquote;
	private Object child_lcurly;
	private Object child_e;
	private Object child_rcurly;
	public final TAntiquoteQName_t getChild__G_3() {
		// Util.demand forces the stored value, and writing it back caches it. The cast throws
		// ClassCastException if the child was built with the wrong type.
		TAntiquoteQName_t result = (TAntiquoteQName_t) Util.demand(child_antiquote);
		child_antiquote = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		TLCurly_t result = (TLCurly_t) Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}
	public final NExpr getChild_e() {
		NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}

	/**
	 * The local attribute count comes from Init, and every static table below that is sized by it
	 * is shared by all instances of this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NQName.num_syn_attrs];
	/**
	 * One slot per child. Only slot 2, for child e, gets an array in the static block; the slots
	 * for the three terminal children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NQName.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by NExpr's inherited attribute count, so equations for child e are stored at that
		// nonterminal's own attribute indices.
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Main constructor; the three below delegate to it, using a null origin and/or false for
	 * isUniqueInvocation when those arguments are left out.
	 */
	public PantiquoteQName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		super(origin, isUniqueInvocation);

		this.child_antiquote = c_antiquote;
		this.child_lcurly = c_lcurly;
		this.child_e = c_e;
		this.child_rcurly = c_rcurly;

	}
	public PantiquoteQName(final NOriginInfo origin, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		this(origin, false, c_antiquote, c_lcurly, c_e, c_rcurly);
	}
	public PantiquoteQName(final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		this(null, isUniqueInvocation, c_antiquote, c_lcurly, c_e, c_rcurly);
	}
	public PantiquoteQName(final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		this(null, c_antiquote, c_lcurly, c_e, c_rcurly);
	}

	public static final RTTIManager.Prodleton<PantiquoteQName> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteQName> {
		// This is used for building objects quickly _FROM Java code_.
		public final PantiquoteQName constructDirect(final Object[] children, final Object[] annotations) {
			// Children are taken from the array in constructor order, so the array must hold at
			// least four entries. Annotations are ignored because this production declares none.
			int counter = 0;
			Object c_antiquote = children[counter];
			counter++;
			Object c_lcurly = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			Object c_rcurly = children[counter];
			counter++;
			counter = 0;
			return new PantiquoteQName(c_antiquote, c_lcurly, c_e, c_rcurly);
		}

		public final PantiquoteQName reify(final NAST originalAST, final common.ConsCell rules,
			final common.TypeRep resultType, final NAST[] childASTs,
			final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in a fixed order before any child is reified: the result type must unify
			// with QName, there must be exactly four child ASTs, and the annotation list must be
			// empty. Any failure throws a SilverError.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:QName");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") +  ".");
			}
			// Each child is reified against its declared type. A failure is rethrown as
			// ChildReifyTraceException carrying the child's name, the total of 4 and its index, so
			// the error trace points at the failing child.
			Object c_antiquote = null;
			try {
				c_antiquote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQName_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "_G_3", 4, 0, e);
			}

			Object c_lcurly = null;
			try {
				c_lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "_G_2", 4, 1, e);
			}

			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "e", 4, 2, e);
			}

			Object c_rcurly = null;
			try {
				c_rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "_G_0", 4, 3, e);
			}


			// The origin records the source AST and the rules, and is marked as set from
			// reification.
			return new PantiquoteQName(new PoriginOriginInfo(originalAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_antiquote, c_lcurly, c_e, c_rcurly);
		}

		public final java.lang.String getName() {
			return "silver:compiler:extension:silverconstruction:antiquoteQName";
		}

		public final common.RTTIManager.Nonterminalton<NQName> getNonterminalton() {
			return NQName.nonterminalton;
		}

		public final java.lang.String getTypeUnparse() {
			return "(silver:compiler:definition:core:QName ::= silver:compiler:extension:silverconstruction:AntiquoteQName_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
		}

		public final int getChildCount() {
			return 4;
		}

		public final int getAnnoCount() {
			return 0;
		}

		public final java.lang.String[] getOccursInh() {
			return PantiquoteQName.occurs_inh;
		}

		public final java.lang.String[] getChildNames() {
			return PantiquoteQName.childNames;
		}

		public final java.lang.String[] getChildTypes() {
			return PantiquoteQName.childTypes;
		}

		public final common.Lazy[][] getChildInheritedAttributes() {
			return PantiquoteQName.childInheritedAttributes;
		}

	}

	/**
	 * With no annotations on this production, a null array means there is nothing to change and
	 * this node is returned. Otherwise the result is a non-unique copy with the same origin and
	 * the same unforced children. The assert requires that this node is not unique.
	 */
	public final PantiquoteQName updateAnnos(final Object[] annotations) {
		assert !isUnique;
		if (annotations == null)
			return this;
		assert annotations.length == 0;
		return new PantiquoteQName(origin, child_antiquote, child_lcurly, child_e, child_rcurly);
	}

	public final common.RTTIManager.Prodleton<PantiquoteQName> getProdleton() {
		return prodleton;
	}

	/**
	 * Indices outside 0 to 3 fall through to null.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case i__G_3:
			return "_G_3";
		case i__G_2:
			return "_G_2";
		case i_e:
			return "e";
		case i__G_0:
			return "_G_0";
		}
		return null;
	}

	/**
	 * Only e is a nonterminal child that can be decorated; the terminals and any out-of-range
	 * index give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_3:
			return false;
		case i__G_2:
			return false;
		case i_e:
			return true;
		case i__G_0:
			return false;
		default:
			break;
		}
		return false;
	}

	public Object getChild(final int index) {
		switch (index) {
		case i__G_3:
			return getChild__G_3();
		case i__G_2:
			return getChild__G_2();
		case i_e:
			return getChild_e();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored field without forcing it, so an unevaluated child
	 * stays unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_3:
			return child_antiquote;
		case i__G_2:
			return child_lcurly;
		case i_e:
			return child_e;
		case i__G_0:
			return child_rcurly;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren()
		{ return 4; }

	public Lazy getSynthesized(final int index)
		{ return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key)
		{ return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key)
		{ return childInheritedAttributes[key]; }


	/**
	 * Rebuilds the node with child e taken undecorated from the context; the three terminal
	 * children are reused exactly as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PantiquoteQName(origin, child_antiquote, child_lcurly, context.childUndecoratedLazy((i_e)), child_rcurly);
	}
	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward is a qNameError node with a fresh construction origin. Its single error message
	 * is built lazily by errFromOrigin inside a Thunk, so it is computed only when read.
	 * duplicateForForwarding links the result to this node.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (new silver.compiler.definition.core.PqNameError(new common.OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {@Override public final Object eval() {return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext((context.getNode()), null), context, new common.StringCatter("$QName should not occur outside of quoted Silver literal"));}}), common.ConsCell.nil))).duplicateForForwarding((context.getNode()), "Syntax.sv:136:4");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key)
		{ return localIsForward[key]; }

	public boolean isLocalDecorable(final int key)
		{ return localDecorable[key]; }

	public Lazy getLocal(final int key)
		{ return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key)
		{ return localDecSites[key]; }

	public final int getNumberOfLocalAttrs()
		{ return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index)
		{ return occurs_local[index]; }

	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteQName";
	}
	/**
	 * With a redex, the new origin records both this node and the redex; with null, only this
	 * node. Only e is duplicated deeply, and the terminal children are shared with the original.
	 */
	public NQName duplicate(final common.Node redex, final common.ConsCell _notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, _notes, Boolean.valueOf(true), _notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), _notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PantiquoteQName(oi, isUnique, child_antiquote, child_lcurly, getChild_e().duplicate(null, _notes), child_rcurly);
	}
	/**
	 * Keeps the same children and uniqueness flag and swaps only the origin.
	 */
	public NQName updateOriginInfo(NOriginInfo oi)
	{
		return new PantiquoteQName(oi, isUnique, child_antiquote, child_lcurly, child_e, child_rcurly);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:QName");
	}

	/**
	 * This must run before any decorated node asks for unparse, because until then that slot in
	 * synthesizedAttributes is null. The result wraps the unparse of e: if e unparses to "x", the
	 * node unparses to "$QName{x}".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new Lazy() {public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter(new common.StringCatter("$QName{"), new common.StringCatter(((common.StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))), new common.StringCatter("}")));
		}public final NLocation getSourceLocation() {
			// Reports the span in the grammar file where this unparse equation is defined.
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), java.lang.Integer.valueOf(134), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(134), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(3877), java.lang.Integer.valueOf(3916));
		}
		};

	}
	public static final NodeFactory<NQName> factory = new Factory();

	public static final class Factory extends NodeFactory<NQName> {
		/**
		 * Always builds a non-unique node whose origin is made from originCtx; the children array
		 * is read in constructor order from index 0 to 3.
		 */
		public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PantiquoteQName(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
		// The type is built by currying: a four-argument function type is applied in turn to the
		// four child types in constructor order and then to QName as the result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQName_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:QName"));
		}
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:antiquoteQName";
		}
	}

}
