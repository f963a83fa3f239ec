/*
 * Represents one expression-tree production with two children, a keyword terminal and a template
 * string, and turns it into an ordinary expression by forwarding. Children are held lazily and
 * cached once the getters force them. Evaluating the forward folds the pieces produced by the
 * template string's stringTemplate attribute with string-append calls. Static attribute tables are
 * shared by every instance and indexed by the child constants. A nested prodleton rebuilds
 * instances from ASTs, checking type, arity and annotations, and a nested factory builds them from
 * argument arrays.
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
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.templating.syntax.NTemplateString;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pfoldr1;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtemplateExpr extends NExpr {
	
	/**
	 * Child indices are used by getChild, getChildLazy, getNameOfChild and the
	 * childInheritedAttributes table; their order matches the constructor arguments and the
	 * entries of childNames and childTypes.
	 */
	public static final int i__G_1 = 0;
	public static final int i_t = 1;
	
	public static final String[] childNames = {"_G_1", "t"};
	public static final String[] childTypes = {null, "silver:compiler:extension:templating:syntax:TemplateString"};
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_templateExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every instance shares them; getSynthesized, getLocal and the
	 * other accessors below read them by index with no range check of their own.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Only slot 1 (child t) gets an array, sized to TemplateString's inherited-attribute count;
	 * slot 0 stays null, matching isChildDecorable returning false for the keyword child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[1] = new Lazy[NTemplateString.num_inh_attrs];
	}
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	


	/**
	 * Each field holds either an unevaluated value or the forced child; the getters overwrite the
	 * field with the demanded result, so later reads skip re-evaluation.
	 */
	private Object child__G_1;
	private Object child_t;
	

	
	/**
	 * Main constructor; the other three fill in a null origin and/or false uniqueness and delegate
	 * here.
	 */
	public PtemplateExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}
	
	public PtemplateExpr(final NOriginInfo origin, final Object c__G_1, final Object c_t) {
		this(origin, false, c__G_1, c_t);
	}
	
	public PtemplateExpr(final boolean isUniqueInvocation, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c__G_1, c_t);
	}
	
	public PtemplateExpr(final Object c__G_1, final Object c_t) {
		this(null, c__G_1, c_t);
	}
	
	/**
	 * Util.demand forces the stored value, and the cast throws ClassCastException if it is not a
	 * TTemplate_kwd.
	 */
	public final TTemplate_kwd getChild__G_1() {
		TTemplate_kwd result = (TTemplate_kwd) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	
	public final NTemplateString getChild_t() {
		NTemplateString result = (NTemplateString) Util.demand(child_t);
		child_t = result;
		return result;
	}
	
	@Override
	public final PtemplateExpr updateAnnos(final Object[] annos) {
		// The production declares no annotations, so only null or an empty array is valid; null
		// returns this, and an empty array yields a copy with the same origin and children that
		// the three-argument constructor marks not unique.
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PtemplateExpr(origin, child__G_1, child_t);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i__G_1:
				return "_G_1";
			case i_t:
				return "t";
		}
		// Any index other than 0 or 1 gives null.
		return null;
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i__G_1:
				return false;
			case i_t:
				return true;
		}
		return false;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_1:
				return this.getChild__G_1();
			case i_t:
				return this.getChild_t();
		}
		return null;
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_1:
				return child__G_1;
			case i_t:
				return child_t;
		}
		return null;
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has no cases, so every index returns null.
		switch(index) {
		}
		return null;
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
		// The keyword child is reused as stored, while child t is replaced by the context's lazily
		// undecorated version of that child.
		return new PtemplateExpr(origin, child__G_1, context.childUndecoratedLazy(i_t));
	}
	
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * The fold's combining function comes from a thunk yielding the stringAppendCall factory, and
	 * the list is child t's stringTemplate attribute taken lazily; pieces a, b, c become
	 * stringAppendCall(a, stringAppendCall(b, c)), which is then duplicated for forwarding with
	 * the source position string attached.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Forwards to the template pieces joined by folding stringAppendCall over them
		return ((Node)((NExpr)Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PstringAppendCall.factory;
			}
		}), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_templating_stringTemplate__ON__silver_compiler_extension_templating_syntax_TemplateString)))).duplicateForForwarding(context.getNode(), "StringTemplating.sv:25:14"));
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
		return PtemplateExpr.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PtemplateExpr.occurs_local[index];
	}
	
	
	@Override
	public String getName() {
		return "silver:compiler:extension:templating:templateExpr";
	}
	
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo _oi;
		if (redex != null) {
			_oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			_oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtemplateExpr(_oi, isUnique, child__G_1, getChild_t().duplicate(null, notes));
	}
	
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the children are passed unforced and uniqueness is kept.
		return new PtemplateExpr(oi, isUnique, child__G_1, child_t);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	static void initProductionAttributeDefinitions() {
		;
	}

	public static final RTTIManager.Prodleton<PtemplateExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtemplateExpr> {
		
		@Override
		public PtemplateExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:templateExpr AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:templating:templateExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:templating:templateExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_1 = null;
			Object c_t;
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:Template_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:templating:templateExpr", "_G_1", 2, 0, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:templating:templateExpr", "t", 2, 1, e);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			return new PtemplateExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_t);
			
		}
		
		@Override
		public PtemplateExpr constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position, children[0] then children[1]; annos is not read, and
			// the node gets a null origin and is not unique.
			int counter = 0;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PtemplateExpr(c__G_1, c_t);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:templating:templateExpr";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:templating:Template_kwd silver:compiler:extension:templating:syntax:TemplateString)";
		}
		
		@Override
		public int getChildCount() {
			return 2;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		private static final String[] occurs_inh = PtemplateExpr.occurs_inh;
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		private static final String[] childNames = PtemplateExpr.childNames;
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		
		private static final String[] childTypes = PtemplateExpr.childTypes;
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		private static final Lazy[][] childInheritedAttributes = PtemplateExpr.childInheritedAttributes;
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PtemplateExpr> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; the node is never unique, annotations are
			// ignored, and children are passed without forcing.
			return new PtemplateExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// The type is the curried function Template_kwd -> TemplateString -> Expr, built by
			// applying a two-argument function type constructor to each argument type and then the
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:templating:Template_kwd")), new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:templateExpr";
		}
	}
}
