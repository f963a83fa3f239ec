/*
 * Defines an expression node with four children: a keyword terminal, a left curly, a
 * type-expression tree and a right curly. Its only attribute equation in the shown code is
 * unparse. Otherwise it works by forwarding: evalForward takes the decorated type-expression
 * child, undecorates it, reflects it with Preflect, translates the result with Ptranslate into an
 * Expr, and forwards to that. Static tables indexed by attribute or child number are shared by
 * every instance and are filled by initProductionAttributeDefinitions. Prodleton rebuilds the node
 * from reflected ASTs with checks, and Factory builds it from a plain child array.
 */
package silver.compiler.extension.silverconstruction;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.Preflect;

public final class PquoteTypeExpr extends NExpr {
	/**
	 * Sizes all of the per-local tables below, so they stay in step with the count kept in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quoteTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Expr attribute number; slots with no equation for this production stay null,
	 * and getSynthesized returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child. Only the ast row gets an array (see the static block), because the three
	 * terminal children are never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Equations for inherited attributes passed to the forward tree, sized by Expr's inherited
	 * count and exposed through getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * These indices fix the child order used by the constructors, getChild, getChildLazy,
	 * childNames, childTypes and reify; changing one means changing all of them.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ast = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {
		"_G_3",  "_G_2",  "ast",  "_G_0", 
	};
	/**
	 * Only the ast entry carries a type string; the terminal entries are null, with their type
	 * names kept in the inline comments.
	 */
	public static final String[] childTypes = {
		/* silver:compiler:extension:silverconstruction:SilverTypeExpr_t*/ null,
		/* silver:compiler:definition:core:LCurly_t*/ null,
		/* silver:compiler:definition:type:syntax:TypeExpr*/ "silver:compiler:definition:type:syntax:TypeExpr",
		/* silver:compiler:definition:core:RCurly_t*/ null,
	};
	static {
		// Sized by TypeExpr's inherited-attribute count; this matches isChildDecorable, where only
		// ast returns true.
		childInheritedAttributes[i_ast] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	/**
	 * Child fields are typed Object so a not-yet-demanded value can be stored; each getter runs
	 * Util.demand, casts, and writes the result back so later calls reuse it.
	 */
	private Object childSilverTypeExpr;
	public final TSilverTypeExpr_t getChild__G_3() {
		TSilverTypeExpr_t undecSilverTypeExpr = (TSilverTypeExpr_t)Util.demand(this.childSilverTypeExpr);
		this.childSilverTypeExpr = undecSilverTypeExpr;
		return undecSilverTypeExpr;
	}
	private Object childLCurly;
	public final TLCurly_t getChild__G_2() {
		TLCurly_t undecLCurly = (TLCurly_t)Util.demand(this.childLCurly);
		this.childLCurly = undecLCurly;
		return undecLCurly;
	}
	private Object child_ast;
	/**
	 * Returns the undecorated tree; attribute code reaches the decorated form through
	 * context.childDecorated(2) instead.
	 */
	public final NTypeExpr getChild_ast() {
		NTypeExpr undecTypeExpr = (NTypeExpr)Util.demand(this.child_ast);
		this.child_ast = undecTypeExpr;
		return undecTypeExpr;
	}
	private Object childRCurly;
	public final TRCurly_t getChild__G_0() {
		TRCurly_t undecRCurly = (TRCurly_t)Util.demand(this.childRCurly);
		this.childRCurly = undecRCurly;
		return undecRCurly;
	}
	/**
	 * The production has no annotations. A null array means nothing to update, so the same node is
	 * returned; otherwise the array must be empty and a copy is made through the five-argument
	 * constructor, so isUnique is false.
	 */
	@Override public final PquoteTypeExpr updateAnnos(Object[] annotations) {
		assert(!this.isUnique);
		
		if(annotations == null) {
			return this;
		}
		
		assert(annotations.length == 0);
		return new PquoteTypeExpr(this.origin, this.childSilverTypeExpr, this.childLCurly, this.child_ast, this.childRCurly);
		
	}
	/**
	 * The full constructor; the other three delegate here, passing a null origin when none is
	 * given and isUnique false when it is omitted.
	 */
	public PquoteTypeExpr(final NOriginInfo _origin, final boolean _isUnique, final Object _silverTypeExpr, final Object _lCurly, final Object _ast, final Object _rCurly) {
		super(_origin, _isUnique);
		this.childSilverTypeExpr = _silverTypeExpr;
		this.childLCurly = _lCurly;
		this.child_ast = _ast;
		this.childRCurly = _rCurly;
	}
	public PquoteTypeExpr(final NOriginInfo _origin, final Object _silverTypeExpr, final Object _lCurly, final Object _ast, final Object _rCurly) {
		this(_origin, false, _silverTypeExpr, _lCurly, _ast, _rCurly);
	}
	public PquoteTypeExpr(final boolean _isUnique, final Object _silverTypeExpr, final Object _lCurly, final Object _ast, final Object _rCurly) {
		this(null, _isUnique, _silverTypeExpr, _lCurly, _ast, _rCurly);
	}
	public PquoteTypeExpr(final Object _silverTypeExpr, final Object _lCurly, final Object _ast, final Object _rCurly) {
		this(null, _silverTypeExpr, _lCurly, _ast, _rCurly);
	}
	/**
	 * Any index outside 0 to 3 gives null.
	 */
	@Override public String getNameOfChild(int index) {
		switch(index) {
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_ast: return "ast";
			case i__G_0: return "_G_0";
		}
		return null;
	}
	/**
	 * Only the type-expression child is decorable; terminals and out-of-range indices give false.
	 */
	@Override public boolean isChildDecorable(int index) {
		switch(index) {
			case i__G_3: return false;
			case i__G_2: return false;
			case i_ast: return true;
			case i__G_0: return false;
		}
		return false;
	}
	/**
	 * Unlike getChildLazy below, this demands the child through its getter, so the stored field is
	 * replaced by the demanded value.
	 */
	@Override public Object getChild(int index) {
		switch(index) {
			case 0: return getChild__G_3();
			case 1: return getChild__G_2();
			case 2: return getChild_ast();
			case 3: return getChild__G_0();
		}
		return null;
	}
	@Override public Object getChildLazy(int index) {
		switch(index) {
			case 0: return this.childSilverTypeExpr;
			case 1: return this.childLCurly;
			case 2: return this.child_ast;
			case 3: return this.childRCurly;
		}
		return null;
	}
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	@Override public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	@Override public final int getNumberOfChildren() {
		return 4;
	}
	@Override public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	@Override public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Keeps this node's origin and terminals, but takes the ast child from the decorated context's
	 * undecorated child 2 rather than from this node's own field.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) {
		return new PquoteTypeExpr(this.origin, this.childSilverTypeExpr, this.childLCurly, context.childUndecoratedLazy(2), this.childRCurly);
	}
	
	@Override public boolean hasForward() {
		return true;
	}
	/**
	 * Traces as follows: decorated child 2 → Thunk.transformUndecorate → Preflect.invoke →
	 * Ptranslate.invoke → duplicateForForwarding against the context node. The inner Thunk means
	 * reflection runs only when Ptranslate demands its argument. Each step gets its own
	 * OriginContext built on the same context node.
	 */
	@Override public Node evalForward(final DecoratedNode context) {
		return (Node)Ptranslate.invoke((OriginContext)( new OriginContext(context.getNode(), null)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return Preflect.invoke((OriginContext)( new OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy((int)(2)), ((OriginContext)( new OriginContext(context.getNode(), null)))));
		}})).duplicateForForwarding(context.getNode(), "Syntax.sv:50:14");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override public String getName() { return "silver:compiler:extension:silverconstruction:quoteTypeExpr"; }
	
	/**
	 * Origin info always records this node, and also the redex when one is given; e.g.
	 * duplicate(null, ex) uses PoriginOriginInfo. The ast child is duplicated recursively with a
	 * null redex, while the terminals are reused as they are.
	 */
	@Override public NExpr duplicate(Node redex, ConsCell consExceptions) {
		NOriginInfo oi;
		if(redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, consExceptions, true, consExceptions, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, true, consExceptions, OriginsUtil.SET_AT_NEW_OIT);
		return new PquoteTypeExpr(oi, this.isUnique, this.childSilverTypeExpr, this.childLCurly, this.getChild_ast().duplicate(null, consExceptions), this.childRCurly);
	}
	/**
	 * Keeps isUnique and every child field unchanged and swaps only the origin info.
	 */
	@Override public NExpr updateOriginInfo(NOriginInfo oi) {
		return new PquoteTypeExpr(oi, this.isUnique, this.childSilverTypeExpr, this.childLCurly, this.child_ast, this.childRCurly);
	}
	@Override public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	/**
	 * Stores the unparse equation in its slot of synthesizedAttributes. Until this runs, that slot
	 * is null. The equation wraps the child's unparse: if the type child unparses to "Integer",
	 * the result is "Silver_TypeExpr {Integer}".
	 */
	static void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { // silver:langutil:unparse occurs on silver:compiler:definition:core:Expr, at silver:compiler:extension:silverconstruction:quoteTypeExpr
			@Override public final Object eval(final DecoratedNode context) {
				/* action: silver:compiler:extension:silverconstruction:quoteTypeExpr.unparse */ 
				OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("Silver_TypeExpr {"), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter("}")));}
			// Returns a fixed location value that is rebuilt on each call.
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter((String)("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv")), (Object)(Integer.valueOf((int)(49))), (Object)(Integer.valueOf((int)(2))), (Object)(Integer.valueOf((int)(49))), (Object)(Integer.valueOf((int)(52))), (Object)(Integer.valueOf((int)(1373))), (Object)(Integer.valueOf((int)(1423))));
			}
		};
	}
	
	/**
	 * Single shared instance, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PquoteTypeExpr> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PquoteTypeExpr> {
		/**
		 * Checks run in this order: result type must unify with Expr, there must be exactly four
		 * child ASTs, and there must be no annotations. For example, three child ASTs give
		 * "expected 4 child(ren), but got 3." Only after these checks are the children reified.
		 */
		@Override public PquoteTypeExpr reify(final NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annoASTs) {
			assert(annotationNames.length == annoASTs.length);
			
			TypeRep prodt = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, prodt)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + prodt.toString() +
					" production silver:compiler:extension:silverconstruction:quoteTypeExpr AST.");
			}
			
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:quoteTypeExpr" + " expected " + Integer.toString(4) +
				" child(ren), but got " + Integer.toString(childASTs.length) + ".");
			}
			
			String[] expectedAnnos = new String[0];
			// Comparing against an empty array means any annotation name at all fails this check.
			if(!Arrays.equals(annotationNames, expectedAnnos)) 
				throw new SilverError("Production silver:compiler:extension:silverconstruction:quoteTypeExpr expected " 
					+ Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " 
					+ Util.namesToString(annotationNames, "none") + ".");
			
			// Each child is reified in its own try block, so a failure is wrapped with that
			// child's name and position out of four.
			Object c_silverTypeExpr = null;
			try {
				c_silverTypeExpr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverTypeExpr_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteTypeExpr", "_G_3", 4, 0, e);
			}
			
			Object c_lCurly = null;
			try {
				c_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteTypeExpr", "_G_2", 4, 1, e);
			}
			
			Object c_ast = null;
			try {
				c_ast = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteTypeExpr", "ast", 4, 2, e);
			}
			
			Object c_rCurly = null;
			try {
				c_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteTypeExpr", "_G_0", 4, 3, e);
			}
			
			// The origin records the source AST and rules together with the reification flag,
			// unlike constructDirect, which leaves the origin null.
			return new PquoteTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_silverTypeExpr, c_lCurly, c_ast, c_rCurly);
			}
		
		/**
		 * Reads children[0] to children[3] in child-index order and ignores annotations; fewer
		 * than four elements throws ArrayIndexOutOfBoundsException.
		 */
		@Override public PquoteTypeExpr constructDirect(Object[] children, Object[] annotations) {
			int c = 0;
			Object c_silverTypeExpr = children[c];
			c++;
			Object c_lCurly = children[c];
			c++;
			Object c_ast = children[c];
			c++;
			Object c_rCurly = children[c];
			c++;
			c = 0;
			return new PquoteTypeExpr(c_silverTypeExpr, c_lCurly, c_ast, c_rCurly);
		}
		
		@Override public final String getName() { return "silver:compiler:extension:silverconstruction:quoteTypeExpr"; }
		
		@Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		@Override public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverTypeExpr_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:RCurly_t)";
		}
		
		@Override public final int getChildCount() {
			return 4;
		}
		
		@Override public final int getAnnoCount() {
			return 0;
		}
		
		public final String[] getOccursInh() { return PquoteTypeExpr.occurs_inh; }
		
		@Override public final String[] getChildNames() { return PquoteTypeExpr.childNames; }
		@Override public final String[] getChildTypes() { return PquoteTypeExpr.childTypes; }
		@Override public final Lazy[][] getChildInheritedAttributes() { return PquoteTypeExpr.childInheritedAttributes; }
	}
	
	@Override public RTTIManager.Prodleton<PquoteTypeExpr> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Takes a fresh construction origin from originCtx; children must hold at least four
		 * elements, in child-index order.
		 */
		@Override public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PquoteTypeExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]); }
		/**
		 * A curried type: the function takes four arguments, the four child types are applied in
		 * child order, and the result is Expr.
		 */
		@Override public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverTypeExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public final String toString() { return "silver:compiler:extension:silverconstruction:quoteTypeExpr"; }
	}
}
