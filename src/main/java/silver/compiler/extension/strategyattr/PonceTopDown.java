/*
 * Represents a strategy expression with one child strategy s and a String genName annotation, and
 * gives it meaning only by forwarding. evalForward builds a recComb that binds a recursion name
 * derived from genName, whose body is a choice between s and a oneTraversal over a reference back
 * to that same name. The name comes from the local attribute recVarName, defined in
 * initProductionAttributeDefinitions, so the binder and the reference read the same string. Child
 * s is decorated at its spot inside that forward tree, which getChildDecSite reaches by child
 * indices. Prodleton and Factory build instances from reflected ASTs and from generic construction
 * calls.
 */
package silver.compiler.extension.strategyattr;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Every instance shares the static tables below; they are indexed by attribute numbers from
 * NStrategyExpr or local numbers from Init.
 */
public final class PonceTopDown extends NStrategyExpr {
	public final static int i_s = 0;
	public static final String[] childNames = { "s", };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_onceTopDown;
	/**
	 * One row per child; Java leaves every entry null until something assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
	}
	/**
	 * Holds either an unevaluated value or, once getChild_s has run, the forced NStrategyExpr
	 * itself.
	 */
	private Object child_s;
	public PonceTopDown(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
		this.child_s = child_s;
	}
	/**
	 * The shorter constructors default origin to null and isUniqueInvocation to false.
	 */
	public PonceTopDown(final NOriginInfo origin, final Object child_s, final Object anno_silver_compiler_extension_strategyattr_genName) { this(origin, false, child_s, anno_silver_compiler_extension_strategyattr_genName); }
	public PonceTopDown(final boolean isUniqueInvocation, final Object child_s, final Object anno_silver_compiler_extension_strategyattr_genName) { this(null, isUniqueInvocation, child_s, anno_silver_compiler_extension_strategyattr_genName); }
	public PonceTopDown(final Object child_s, final Object anno_silver_compiler_extension_strategyattr_genName) { this(null, child_s, anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Forcing once and writing the result back means later calls, and getChildLazy, see the
	 * evaluated node instead of demanding the thunk again.
	 */
	public final NStrategyExpr getChild_s() { final NStrategyExpr tmp = (NStrategyExpr) Util.demand(this.child_s); this.child_s = tmp; return tmp; }
	@Override
	public final PonceTopDown updateAnnos(final Object[] anns) {
		// Only non-unique nodes may be copied with new annotations. A null array returns this node
		// unchanged; otherwise anns must hold exactly the genName slot.
		assert !isUnique;
		if (anns == null) return this;
		assert anns.length == 1;
		// A null slot keeps the current genName, e.g. anns {null} copies it and anns {"x"}
		// replaces it with "x". The copy reuses child_s as it stands, forced or not, and the
		// three-argument constructor makes it non-unique.
		return new PonceTopDown(origin, child_s, null != anns[0] ? anns[0] : this.anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_s: return "s";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_s: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_s: return getChild_s();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_s: return this.child_s;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			// The forward is the recComb; its child 1 is the choice, whose child 0 is the wrapper
			// around s built in evalForward. If the forward's shape changes, these indices must
			// change with it.
			case i_s: return context -> context.forward().childDecorated(1).childDecorated(0);
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public Lazy getSynthesized(final int i) {
		return PonceTopDown.synthesizedAttributes[i];
	}
	public static final Lazy[] synthesizedAttributes;
	static {
		synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{ -1, };
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__silver_compiler_extension_strategyattr_onceTopDown][];
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return PonceTopDown.childInheritedAttributes[index];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the child's undecorated form taken lazily from the context,
		// keeping origin and genName; isUnique falls back to false.
		return new PonceTopDown(this.origin, context.childUndecoratedLazy(0), this.anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public boolean hasForward() { return true; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds recComb(name, choice(s, oneTraversal(nameRef(name)))), with every argument in a
		// Thunk so nothing is computed until demanded, then ties the result to this node with
		// duplicateForForwarding. For genName "g" the recursion name is "g_onceTopDown_rec", the
		// nameRef is annotated "g_right_one_arg", the oneTraversal "g_right", and the choice and
		// recComb plain "g".
		return (Node) new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk( new Thunk.Evaluable<Object>(){
			public final Object eval(){
				// The binder's name is built from the recVarName local, with a Ploc giving its
				// source span.
				return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_167_8_recVarName__ON__silver_compiler_extension_strategyattr_onceTopDown), new Ploc(false, new StringCatter("StrategyUtils.sv"), 170, 10, 170, 27, 4857, 4874));
			}
		}), new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk( new Thunk.Evaluable<Object>(){
			public final Object eval(){
				// Hands the already decorated child s into the forward tree; this wrapper is the
				// node getChildDecSite points to.
				return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s));
			}
		}), new PoneTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk( new Thunk.Evaluable<Object>(){
			public final Object eval(){
				// The reference is built from the same recVarName local as the binder above, so
				// both carry the same string.
				return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_167_8_recVarName__ON__silver_compiler_extension_strategyattr_onceTopDown), new Ploc(false, new StringCatter("StrategyUtils.sv"), 170, 56, 170, 82, 4903, 4929));
			}
		}), new Thunk( new Thunk.Evaluable<Object>(){
			public final Object eval(){
				// The String semigroup append joins genName with a fixed suffix, here
				// "_right_one_arg".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){
					public final Object eval(){
						// genName is read from the undecorated term behind this context, cast to
						// AgenName.
						return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}}), new StringCatter("_right_one_arg")}, null
				);
			}
		})), new Thunk( new Thunk.Evaluable<Object>(){
			public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){
					public final Object eval(){
						return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}}), new StringCatter("_right")}, null
				);
			}
		})), new Thunk( new Thunk.Evaluable<Object>(){
			public final Object eval(){
				// Appending the empty string yields genName itself, so the choice keeps this
				// node's name unchanged.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){
					public final Object eval(){
						return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}}), new StringCatter("")}, null
				);
			}
		})), new Thunk( new Thunk.Evaluable<Object>(){
			public final Object eval(){
				// Again an empty suffix, so the recComb gets genName unchanged.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){
					public final Object eval(){
						return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}}), new StringCatter("")}, null
				);
			}
		})).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:169:4");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return PonceTopDown.forwardInheritedAttributes; }
	/**
	 * These local tables are sized by num_local_attrs and indexed by the local numbers from Init.
	 */
	public static final Lazy[] localAttributes = new Lazy[PonceTopDown.num_local_attrs];
	public static final boolean[] localIsForward = new boolean[PonceTopDown.num_local_attrs];
	public static final int[] localInhContextTypeVars = new int[PonceTopDown.num_local_attrs];
	@Override
	public boolean getLocalIsForward(final int local) {
		return PonceTopDown.localIsForward[local];
	}
	public static final boolean[] localDecorable = new boolean[PonceTopDown.num_local_attrs];
	@Override
	public boolean isLocalDecorable(final int local) {
		return PonceTopDown.localDecorable[local];
	}
	@Override
	public Lazy getLocal(final int index) {
		// Returns whatever initProductionAttributeDefinitions stored, which is null until that
		// method has run.
		return PonceTopDown.localAttributes[index];
	}
	public static final Lazy[] localDecSites = new Lazy[PonceTopDown.num_local_attrs];
	@Override
	public Lazy getLocalDecSite(final int i) {
		return PonceTopDown.localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() { return PonceTopDown.num_local_attrs; }
	public static final String[] occurs_local = new String[PonceTopDown.num_local_attrs];
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	/**
	 * Fills only the recVarName slot, with genName followed by "_onceTopDown_rec"; e.g. genName
	 * "g" gives "g_onceTopDown_rec". evalForward reads that slot through localAsIsLazy, so this
	 * method must run before any forward is evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		// recVarName: the genName annotation followed by "_onceTopDown_rec"
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_167_8_recVarName__ON__silver_compiler_extension_strategyattr_onceTopDown] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// originCtx is bound but not used in the computation below.
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){
					public final Object eval(){
						return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}}), new StringCatter("_onceTopDown_rec")}, null
				);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), 167, 2, 167, 63, 4731, 4792);
			}
		};
	}
	/**
	 * One Prodleton per production, shared by every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PonceTopDown> prodleton = new Prodleton();
	
	@Override
	public final RTTIManager.Prodleton<PonceTopDown> getProdleton() {
		return prodleton;
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<PonceTopDown> {
		public Prodleton() { }
		
		@Override
		public final String getName() {
			return "silver:compiler:extension:strategyattr:onceTopDown";
		}
		
		@Override
		public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		
		@Override
		public final PonceTopDown constructDirect(Object[] children, Object[] annotations) {
			// Expects the child at children[0] and genName at annotations[0]; the resulting node
			// has no origin info.
			int cI = 0, aI = 0;
			return new PonceTopDown(children[cI++], annotations[aI++]);
		}
		
		@Override
		public final PonceTopDown reify(final NAST origAST, final ConsCell rules, final TypeRep givenTy, final NAST[] subtrees, final String[] annoNames, final NAST[] annoASTs) {
			// Checks run before any child is reified: the requested type must unify with
			// StrategyExpr and there must be exactly one subtree.
			assert(annoNames.length == annoASTs.length);
			TypeRep myTy = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(givenTy, myTy))
				throw new SilverError("reify is constructing " + givenTy.toString() + ", but found " + myTy.toString() + " production silver:compiler:extension:strategyattr:onceTopDown AST.");
			if (subtrees.length != 1)
				throw new SilverError("Production silver:compiler:extension:strategyattr:onceTopDown expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(subtrees.length) + ".");
			final String[] requiredAnnos = { "silver:compiler:extension:strategyattr:genName" };
			// Arrays.equals demands exactly the one genName name, so a missing or extra annotation
			// name raises a SilverError.
			if (!Arrays.equals(annoNames, requiredAnnos))
				throw new SilverError("Production silver:compiler:extension:strategyattr:onceTopDown expected " + Util.namesToString(requiredAnnos, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			int cI = 0, aI = 0;
			Object c_s = null;
			Object anno_silver_compiler_extension_strategyattr_genName = null;
			try {
				// The index is post-incremented, so cI-1 in the handler is 0, the position of s.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), subtrees[cI++]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:onceTopDown", "s", 1, cI-1, e);
			}
			try {
				// genName is reified as a String; a failure is rethrown naming the annotation.
				anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[aI++]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceTopDown", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The origin records the source AST and the rules list, marked as set from
			// reification.
			return new PonceTopDown(
				new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), 
				c_s,
				anno_silver_compiler_extension_strategyattr_genName);
		}
		
		@Override
		public final int getChildCount() { return 1; }
		
		@Override
		public final int getAnnoCount() { return 1; }
		
		public final String[] getOccursInh() { return occurs_inh; }
		
		@Override
		public final String[] getChildNames() { return childNames; }
		
		@Override
		public final String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)"; }
		
		@Override
		public final String[] getChildTypes() { return PonceTopDown.childTypes; }
		
		@Override
		public final Lazy[][] getChildInheritedAttributes() { return PonceTopDown.childInheritedAttributes; }
	};
	public static final String[] childTypes = {
		"silver:compiler:extension:strategyattr:StrategyExpr",
	 };
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		public Factory() { }
		
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node whose origin is a new construction origin from originCtx,
			// taking the child at i_s and genName at annotations[0].
			return new PonceTopDown(originCtx.makeNewConstructionOrigin(true), false, children[i_s], annotations[0]);
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:onceTopDown";
		}
		
		/**
		 * The type is a function from a StrategyExpr child plus a named genName String to a
		 * StrategyExpr.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ "genName" }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")); }
	}
	
	@Override
	public NStrategyExpr duplicate(final Node forwardingTo, final ConsCell annotationsForwardingTo) {
		final NOriginInfo oi;
		
		// With a forwarding target, the origin records this node and the redex; without one, only
		// this node.
		if(forwardingTo != null) {
			oi = new PoriginAndRedexOriginInfo(this, forwardingTo, annotationsForwardingTo, true, annotationsForwardingTo, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, annotationsForwardingTo, OriginsUtil.SET_AT_NEW_OIT);
		}
		
		// The child is duplicated with a null target, so only this node records forwarding, while
		// isUnique and genName carry over.
		return new PonceTopDown(oi, isUnique, this.getChild_s().duplicate(null, annotationsForwardingTo), anno_silver_compiler_extension_strategyattr_genName
		)
		;
	}
	
	@Override
	public final String getName() { return "silver:compiler:extension:strategyattr:onceTopDown"; }
	
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo newOI) {
		// Swaps only the origin info, keeping child_s unforced and isUnique and genName as they
		// are.
		return new PonceTopDown(newOI, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName
		)
		;
	}
	

}
