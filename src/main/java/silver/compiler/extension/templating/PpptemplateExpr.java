/*
 * Defines the Silver expression production that pairs a pretty-print template keyword token with a
 * template string and gives it meaning only by forwarding. When forwarding is requested,
 * evalForward reads the ppTemplate attribute from the decorated template-string child and reflects
 * that value into an AST. It then translates that AST back into an Expr, which becomes the
 * forward. The static arrays hold the attribute tables shared by every instance, and the getters
 * below expose them by index. Instances are built through the constructors, the Factory, or the
 * Prodleton's reify and constructDirect paths.
 */
package silver.compiler.extension.templating;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.templating.syntax.NTemplateString;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.Preflect;

public final class PpptemplateExpr extends NExpr  {
	public static final int i__G_1 = 0;
	public static final int i_t = 1;
	/**
	 * The entries line up with the index constants i__G_1 and i_t. The token child has no
	 * nonterminal type name, so its entry is null.
	 */
	public static final String[] childNames = new String[] { "_G_1", "t" };
	public static final String[] childTypes = new String[] { null, "silver:compiler:extension:templating:syntax:TemplateString" };
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it.
	 * Init therefore has to be loaded before these arrays are built.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_pptemplateExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child. Only slot 1 is filled, in the static block, so slot 0 stays
	 * null because the token child takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// This table is sized by the inherited-attribute count of the TemplateString nonterminal,
		// since its equations are supplied to child t.
		childInheritedAttributes[1] = new Lazy[NTemplateString.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The children may hold unevaluated thunks until a getter forces them.
	 */
	private Object child__G_1;
	private Object child_t;

	/**
	 * The origin may be null, as it is for the shorter constructors. isUniqueInvocation is passed
	 * to the superclass, where it later appears as isUnique.
	 */
	public PpptemplateExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object _G_1, final Object t) {
		super(origin, isUniqueInvocation);
		this.child__G_1 = _G_1;
		this.child_t = t;
	}
	public PpptemplateExpr(final NOriginInfo origin, final Object _G_1, final Object t) { this(origin, false, _G_1, t); }
	public PpptemplateExpr(final boolean isUniqueInvocation, final Object _G_1, final Object t) { this(null, isUniqueInvocation, _G_1, t); }
	public PpptemplateExpr(final Object _G_1, final Object t) { this(null, _G_1, t); }

	/**
	 * The child is forced on first access, and the field is then overwritten with the result, so
	 * later calls and getChildLazy return the evaluated token.
	 */
	public final silver.compiler.extension.templating.TPPTemplate_kwd getChild__G_1() {
		silver.compiler.extension.templating.TPPTemplate_kwd result = (silver.compiler.extension.templating.TPPTemplate_kwd) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	/**
	 * The same force-and-cache step is used here as for the token child, so repeated calls
	 * evaluate the template string only once.
	 */
	public final silver.compiler.extension.templating.syntax.NTemplateString getChild_t() {
		silver.compiler.extension.templating.syntax.NTemplateString result = (silver.compiler.extension.templating.syntax.NTemplateString) Util.demand(child_t);
		child_t = result;
		return result;
	}

	/**
	 * This production declares no annotations. A null array returns this node unchanged, while any
	 * non-null array must be empty and yields a fresh copy that drops the unique flag.
	 */
	public final PpptemplateExpr updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PpptemplateExpr(origin, child__G_1, child_t);
	}

	public final String getNameOfChild(final int index) {
		switch(index) {
		case i__G_1: return "_G_1";
		case i_t: return "t";
		default: return null;
		}
	}

	/**
	 * Only the template string child can be decorated, because the keyword is a terminal token.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_1:  return false;
		case i_t:  return true;
		default: return false;
		}
	}

	public final Object getChild(final int index) {
		switch(index) {
		case i__G_1: return getChild__G_1();
		case i_t: return getChild_t();
		default: return null;
		}
	}

	/**
	 * Returns the raw stored value without forcing it, so the result may still be a thunk.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i__G_1: return child__G_1;
		case i_t: return child_t;
		default: return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index gives null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}
	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }


	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Undecorating keeps the keyword as stored but takes the undecorated form of t from the
		// decorated context. This means any changes made to t during decoration are reflected in
		// the copy.
		return new PpptemplateExpr(origin, child__G_1, context.childUndecoratedLazy(i_t));
	}

	public final boolean hasForward() {
		return true;
	}


	@Override
	public final Node evalForward(final DecoratedNode context) {
		// The forward is computed in two steps: reflect turns the ppTemplate value of the
		// decorated child t into an AST, and translate turns that AST into a Node. Both steps run
		// with an origin context pointing at this node. Wrapping the reflect call in a Thunk means
		// it runs only when translate demands its argument.
		return ((Node)(Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			// Demanding ppTemplate here decorates child t with the inherited attributes registered
			// in childInheritedAttributes[1].
			@Override public final Object eval() { return Preflect.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_templating_ppTemplate__ON__silver_compiler_extension_templating_syntax_TemplateString)); }
			}))))
	.duplicateForForwarding(context.getNode(), "StringTemplating.sv:68:14");
	}

	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override
	public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	public final Lazy getLocal(final int key) { return localAttributes[key]; }

	public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:extension:templating:pptemplateExpr";
	}

	@Override
	public NExpr duplicate(final Node redex, common.ConsCell annotations) {
	 	NOriginInfo oi;

	 	// A non-null redex records both this node and the redex in the new origin. Without a
	 	// redex, only this node is recorded as the origin.
	 	if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, annotations, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
		}
	 	// Child t is duplicated recursively with no redex, while the keyword token is shared as
	 	// is. The isUnique flag of this node is carried over to the copy.
	 	return new PpptemplateExpr(oi, isUnique, child__G_1, getChild_t().duplicate(null, annotations));
	}

	/**
	 * Both children are reused unforced, and only the origin information is replaced.
	 */
	public final NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PpptemplateExpr(oi, isUnique, this.child__G_1, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	static void initProductionAttributeDefinitions() {
	}

	public final static class Prodleton extends RTTIManager.Prodleton<PpptemplateExpr> {
		public final PpptemplateExpr reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {


			// Reification checks three things in order before any child is reified: the expected
			// result type must unify with Expr, there must be exactly 2 child ASTs, and the
			// annotation list must be empty.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:pptemplateExpr AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:pptemplateExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String [] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:pptemplateExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			java.lang.Object _G_1 = null;
			java.lang.Object t;
			try {
				// Child 0 is reified as the keyword token type, using the same rules list that is
				// later stored in the origin.
				_G_1 = (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:PPTemplate_kwd"), childASTs[0]));
				t = null;
			} catch(SilverException e) {
				// A failure is wrapped together with the production name, the child name, the
				// child count 2 and the index 0, so the error shows which child could not be
				// reified. The index becomes 1 for child t below.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:pptemplateExpr", "_G_1", 2, 0, e);
			}
			try {
				t = (common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString"), childASTs[1]));
			} catch(SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:pptemplateExpr", "t", 2, 1, e);
			}
			// The new node's origin records the source AST and the rule list, and marks that it
			// was set from reification.
			final PpptemplateExpr result = new PpptemplateExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _G_1, t);
			return result;
		}

		/**
		 * children must contain at least two entries, in the order keyword then template string.
		 * The annotations are ignored, and the node is built with a null origin.
		 */
		public final PpptemplateExpr constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			java.lang.Object _G_1 = children[counter];
			counter++;
			java.lang.Object t = children[counter];
			counter++;
			counter = 0;
			return new PpptemplateExpr(_G_1, t);
		}

		public final String getName() {
			return "silver:compiler:extension:templating:pptemplateExpr";
		}
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:templating:PPTemplate_kwd silver:compiler:extension:templating:syntax:TemplateString)";
		}
		public final int getChildCount() {
			return 2;
		}
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

}

	public final RTTIManager.Prodleton<PpptemplateExpr> getProdleton() { return prodleton; }
	public final static RTTIManager.Prodleton<PpptemplateExpr> prodleton = new Prodleton();

	public final static NodeFactory<NExpr> factory = new Factory();
	public final static class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the node is always built as
			// non-unique. The children are passed through unforced.
			return new PpptemplateExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The type is built as a two-argument function type, with no named parameters, applied
			// in turn to the keyword, the template string and the result Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:templating:PPTemplate_kwd")), new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() { return "silver:compiler:extension:templating:pptemplateExpr"; }
	}

}
