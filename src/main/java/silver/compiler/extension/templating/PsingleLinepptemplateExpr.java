/*
 * Represents one expression form whose two children are a keyword token and a single-line template
 * string, and gives it meaning only by forwarding. On forwarding, the template child's ppTemplate
 * synthesized attribute is reflected into an AST by Preflect, and Ptranslate turns that AST back
 * into an expression node. Child values are held lazily, forced on first access and then cached in
 * place. Static tables shared by every instance describe child names, child types,
 * inherited-attribute slots and locals. Factory builds nodes from positional child values, while
 * Prodleton rebuilds them from ASTs after checking type, child count and annotations.
 */
package silver.compiler.extension.templating;

import common.BaseTypeRep;
import common.ConsCell;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.templating.syntax.NSingleLineTemplateString;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.Preflect;

public final class PsingleLinepptemplateExpr extends NExpr {

	/**
	 * Index of the keyword child. It matches position 0 in childNames, childTypes and each child
	 * switch below.
	 */
	public static final int i__G_1 = 0;
	
	public static final int i_t = 1;
	public static final String[] childNames = new String[] {
		"_G_1",
		"t"
	};
	
	/**
	 * Slot 0 is null for the keyword child, which matches isChildDecorable returning false for
	 * index 0.
	 */
	public static final String[] childTypes = new String[] {
		null,
		"silver:compiler:extension:templating:syntax:SingleLineTemplateString"
	};
	/**
	 * Count of locals comes from the shared Init registry and sizes every local table below, all
	 * of which are static and shared by every instance.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_singleLinepptemplateExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child. Only row 1 is filled by the static block, so row 0 stays null for the
	 * undecorated keyword child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites  = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both entries are -1, one per child, in child index order.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1, // _G_1
		-1, // t
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a pending thunk or an already computed value until the getter replaces it with
	 * the forced result.
	 */
	private Object childG1;
	private Object childT;
	
	public PsingleLinepptemplateExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __子G1, final Object __子T) {
		super(origin, isUniqueInvocation);
		this.childG1 = __子G1;
		this.childT = __子T;
	}
	
	// Originless, non-unique constructor
	public PsingleLinepptemplateExpr(final Object __子G1, final Object __子T) {
		// Passing null selects the NOriginInfo overload, because null cannot be a boolean, and
		// that overload supplies false for uniqueness.
		this(null, __子G1, __子T);
	}
	
	// Originless constructor
	public PsingleLinepptemplateExpr(final boolean isUniqueInvocation, final Object __子G1, final Object __子T) {
		this(null, isUniqueInvocation, __子G1, __子T);
	}
	
	public PsingleLinepptemplateExpr(final NOriginInfo origin, final Object __子G1, final Object __子T) {
		this(origin, false, __子G1, __子T);
	}
	
	/**
	 * Empty: the production defines no attribute equations of its own, so its meaning comes from
	 * forwarding.
	 */
	static void initProductionAttributeDefinitions() {
	}
	
	static {
		// Sized by the template string's inherited-attribute count, so the decorated child has a
		// slot for each inherited attribute it may receive.
		childInheritedAttributes[1] = new common.Lazy[NSingleLineTemplateString.num_inh_attrs];
	}
	
	
	
	public final TSLPPTemplate_kwd getChild__G_1() {
		// Forces the stored value, then writes it back so later calls return the cached result
		// without evaluating again.
		final Object local = common.Util.demand(this.childG1);
		this.childG1 = local;
		return (TSLPPTemplate_kwd) local;
	}
	
	public final NSingleLineTemplateString getChild_t() {
		final Object local = common.Util.demand(this.childT);
		this.childT = local;
		return (NSingleLineTemplateString) local;
	}
	
	@Override
	public final PsingleLinepptemplateExpr updateAnnos(final Object[] _annotationVals) {
    // Unique nodes must not be rebuilt here. A null array means nothing to change, and any array
    // given must be empty because the production has no annotations. The copy keeps the origin and
    // the unforced child thunks, and it is not unique.
    assert(!isUnique);
		if (_annotationVals == null) return this;
		assert(_annotationVals.length == 0);
    return new PsingleLinepptemplateExpr(origin, this.childG1, this.childT);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "_G_1";
		case 1:
			return "t";
		default:
			return null; // should be impossible
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		default: return false; // should be impossible
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_1();
		case 1: return getChild_t();
		default: return null; // should be impossible
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.childG1;
		case 1: return this.childT;
		default: return null; // should be impossible
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared static table directly. An index outside NExpr.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		// Keeps the keyword child as stored but takes the template child from the context's
		// undecorated view. The origin is kept, and the result is non-unique.
		return new PsingleLinepptemplateExpr(this.origin, this.childG1, context.childUndecoratedLazy(1));
	}
	
	@Override
	public boolean hasForward() {
		return true;
	}
	
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		// The outer thunk delays reflection until Ptranslate demands it. Inside, child 1 is
		// decorated and its ppTemplate value is reflected into an AST, which Ptranslate converts
		// into a node. duplicateForForwarding then ties the result to this node and the given
		// source location.
		return (Node) Ptranslate
				.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (Object) Preflect
								.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_templating_ppTemplate__ON__silver_compiler_extension_templating_syntax_SingleLineTemplateString));
					}
				}))
				.duplicateForForwarding(context.getNode(), "StringTemplating.sv:75:14");
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:templating:singleLinepptemplateExpr";
	}
	
	@Override
	public NExpr duplicate(final Node replaceNodeOnDup, final ConsCell annoChanges) {
		final NOriginInfo oi;
		// When a replacement node is given, origin info records both this node and that redex;
		// otherwise it records only this node. Both cases attach annoChanges.
		if (replaceNodeOnDup != null) {
			oi = new PoriginAndRedexOriginInfo(this, replaceNodeOnDup, annoChanges, Boolean.valueOf(true), annoChanges, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annoChanges, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The keyword child is shared as is, but the template child is forced and duplicated
		// recursively with the same annotation changes.
		return new PsingleLinepptemplateExpr(oi, isUnique, this.childG1, getChild_t().duplicate(null, annoChanges));
	}
	
	@Override
	public NExpr updateOriginInfo(final NOriginInfo no) {
		// Only the origin changes. Uniqueness and the unforced child values carry over.
		return new PsingleLinepptemplateExpr(no, isUnique, this.childG1, this.childT);
	}
	
	public static final common.NodeFactory<NExpr> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
			// Reads the children by position 0 and 1 and ignores the annotations array. Origin
			// comes from the calling context, and the node is always non-unique.
			return new PsingleLinepptemplateExpr(context.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Curried form: a two-argument function applied first to the keyword type, then to the
			// template type, yielding Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:extension:templating:SLPPTemplate_kwd")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:singleLinepptemplateExpr";
		}
	}

	@Override
	public RTTIManager.Prodleton<PsingleLinepptemplateExpr> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PsingleLinepptemplateExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsingleLinepptemplateExpr> {
		@Override
		public PsingleLinepptemplateExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the result type must unify with Expr, exactly 2 child ASTs must
			// be present, and the annotation name list must be empty. Each failure throws
			// SilverError naming this production.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:singleLinepptemplateExpr AST.");
			if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:singleLinepptemplateExpr expected 2 child(ren), but got " + childASTs.length + ".");
			final String annotationNames_expected[] = new String[0];
			if (!Arrays.equals(annotationNames, annotationNames_expected)) throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:singleLinepptemplateExpr expected " + common.Util.namesToString(annotationNames_expected, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object _s_G1 = null;
			try {
				// A failure reifying this child is rewrapped with the child name, the child count
				// 2 and position 0, so the trace shows which child broke.
				_s_G1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:SLPPTemplate_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:singleLinepptemplateExpr", "_G_1", 2, 0, e);
			}
			Object _s_t = null;
			try {
				// Same wrapping for the template child at position 1.
				_s_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:singleLinepptemplateExpr", "t", 2, 1, e);
			}
			// Origin records the source AST and the rules, tagged as coming from reification.
			return new PsingleLinepptemplateExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _s_G1, _s_t);
		}
		
		@Override
		public PsingleLinepptemplateExpr constructDirect(final Object[] children, final Object[] annotations) {
			// Takes children 0 then 1 positionally, ignores annotations, and builds an originless,
			// non-unique node.
			int counter = 0;
			final Object _s_G1 = children[counter];
			counter++;
			
			final Object _s_t = children[counter];
			counter++;
			
			counter = 0;
			return new PsingleLinepptemplateExpr(_s_G1, _s_t);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:templating:singleLinepptemplateExpr";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Textual form of the same signature that Factory.getType builds as a type tree.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:templating:SLPPTemplate_kwd silver:compiler:extension:templating:syntax:SingleLineTemplateString)";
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
			return PsingleLinepptemplateExpr.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return PsingleLinepptemplateExpr.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return PsingleLinepptemplateExpr.childTypes;
		}
		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PsingleLinepptemplateExpr.childInheritedAttributes;
		}
	}

	@Override
	public final common.TypeRep getType() {
		// Always Expr, whatever the children hold, with a new instance built on each call.
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
}
