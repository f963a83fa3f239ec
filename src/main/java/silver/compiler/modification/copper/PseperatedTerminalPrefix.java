/*
 * Defines a terminal prefix built from a single string-terminal child, whose lexeme is both its
 * unparse text and, minus its first and last characters, the regex of the prefix it forwards to.
 * The child is held lazily and demanded on first access, after which the demanded value replaces
 * the thunk. Semantics come from forwarding: evalForward builds a newTermModifiersTerminalPrefix
 * whose modifier list reads the prefixedTerminals and prefixedGrammars inherited attributes from
 * this node's context. Prodleton reifies the production from an AST with type, arity and
 * annotation checks, and Factory builds it from a children array.
 */
package silver.compiler.modification.copper;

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

import silver.compiler.definition.concrete_syntax.PregExpr;
import silver.compiler.definition.concrete_syntax.PterminalModifierSingle;
import silver.compiler.definition.core.TString_t;
import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.regex.PregexLiteral;

public final class PseperatedTerminalPrefix extends NTerminalPrefix {
	// silver:compiler:modification:copper:seperatedTerminalPrefix.t
	public static final int i_t = 0;
	
	public static final String[] childNames = {
		"t"
	};
	public static final String[] childTypes = {
		null
	};
	
	/**
	 * These per-production tables are static, so every instance shares them; their sizes come from
	 * counts in Init and the inherited num_syn_attrs and num_inh_attrs, so index only with the
	 * matching Init constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_seperatedTerminalPrefix;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row, because the production has exactly one child at index i_t.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated thunk or the demanded TString_t; getChild_t overwrites it with
	 * the demanded value, while getChildLazy hands out whichever is stored.
	 */
	private Object child_t;
	public PseperatedTerminalPrefix(final NOriginInfo origin, final boolean isUniqueInvocation, final Object demandInputChild_t) {
		super(origin, isUniqueInvocation);
		this.child_t = demandInputChild_t;
	}
	
	public PseperatedTerminalPrefix(final NOriginInfo origin, final Object demandInputChild_t) {
		this(origin, false, demandInputChild_t);
	}
	public PseperatedTerminalPrefix(final boolean isUniqueInvocation, final Object demandInputChild_t) {
		this(null, isUniqueInvocation, demandInputChild_t);
	}
	public PseperatedTerminalPrefix(final Object demandInputChild_t) {
		this(null, demandInputChild_t);
	}
	
	public final TString_t getChild_t() {
		// Demanding once and storing the result back means later calls skip re-evaluating the
		// thunk.
		final TString_t undecChild = (TString_t) Util.demand(child_t);
		child_t = undecChild;
		return undecChild;
	}
	
	@Override
	public final PseperatedTerminalPrefix updateAnnos(final Object[] demandInputAnnotations) {
		// Only non-unique nodes may be re-annotated; the production takes no annotations, so a
		// non-null array must be empty and the copy keeps origin and child but is rebuilt as
		// non-unique through the two-argument constructor.
		assert(!isUnique);
		if (demandInputAnnotations == null) return this;
		assert(demandInputAnnotations.length == 0);
		return new PseperatedTerminalPrefix(origin, child_t);
	}
	// Child access
	
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "t";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		// The single child is a terminal, so both branches report it as not decorable, and
		// getChildDecSite has no site for any index.
		case 0: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild_t();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_t;
		default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	// Occurs access
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	
	@Override public Lazy[] getLocalInheritedAttributes(final int prodNum) { return localInheritedAttributes[prodNum]; }
	@Override public Lazy[] getChildInheritedAttributes(final int childNum) { return childInheritedAttributes[childNum]; }
	
	@Override
	public Node evalUndecorate(final DecoratedNode prodRef) {
		// Undecorating yields the same node, because the only child is a terminal with no
		// decoration to strip.
		return this;
	}
	
	@Override
	public boolean hasForward() { return true; }
	
	@Override
	public Node evalForward(final DecoratedNode prodRef) {
		// The forward's regex is substring(1, length(lexeme) - 1, lexeme) wrapped as a regex
		// literal; for a 5-character lexeme the bounds are 1 and 4. Each constructed node gets a
		// fresh construction origin from prodRef's node. The modifier passes the two context
		// inherited attributes lazily, so they are not evaluated until the forward uses them.
		return (Node)new PnewTermModifiersTerminalPrefix(new OriginContext(prodRef.getNode(),null).makeNewConstructionOrigin(true), false, new PregExpr(new OriginContext(prodRef.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public final Object eval() {return PregexLiteral.invoke(new OriginContext(prodRef.getNode(),null), new Thunk(new Thunk.Evaluable() { public final Object eval() {return Psubstring.invoke(new OriginContext(prodRef.getNode(),null), 1, new Thunk(new Thunk.Evaluable() { public final Object eval() {return ((Integer) new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(prodRef.getNode(),null), new Object[]{((TString_t) prodRef.childAsIs(0)).lexeme}, null)).intValue() - 1;} }),((TString_t) prodRef.childAsIs(0)).lexeme);} })); } })), new PterminalModifierSingle(new OriginContext(prodRef.getNode(),null).makeNewConstructionOrigin(true), false, new PterminalModifierUsePrefixSeperatorFor(new OriginContext(prodRef.getNode(),null).makeNewConstructionOrigin(true), false, prodRef.contextInheritedLazy(Init.silver_compiler_modification_copper_prefixedTerminals__ON__silver_compiler_modification_copper_TerminalPrefix), prodRef.contextInheritedLazy(Init.silver_compiler_modification_copper_prefixedGrammars__ON__silver_compiler_modification_copper_TerminalPrefix)))).duplicateForForwarding(prodRef.getNode(), "Prefix.sv:72:4");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override public boolean getLocalIsForward(final int prodNum) { return localIsForward[prodNum]; }
	
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override public Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:seperatedTerminalPrefix";
	}
	
	@Override
	public NTerminalPrefix duplicate(final Node redex, final ConsCell spliceAnnotations) {
		NOriginInfo oi;
		// With a redex, the origin records both this node and the redex; without one it records
		// only this node. The uniqueness flag and the stored child, evaluated or not, carry over
		// unchanged.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, spliceAnnotations, Boolean.valueOf(true), spliceAnnotations, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), spliceAnnotations, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PseperatedTerminalPrefix(oi, isUnique, child_t);
	}
	
	@Override
	public NTerminalPrefix updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin information and keeps the uniqueness flag and the child as stored.
		return new PseperatedTerminalPrefix(oi, isUnique, child_t);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
	}
	
	
	
	/**
	 * Fills this production's slot in the shared synthesizedAttributes table; it must run before
	 * any instance's unparse is demanded, or that slot is still null.
	 */
	static void initProductionAttributeDefinitions() {
		{
			final Lazy[] dcls = PseperatedTerminalPrefix.synthesizedAttributes;
			// Unparse is the child's raw lexeme, read with childAsIs so the terminal is not
			// decorated.
			dcls[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefix] = new Lazy() { public final Object eval(final DecoratedNode context) {return ((TString_t) context.childAsIs(0)).lexeme;}
			
				public final NLocation getSourceLocation() {
					// getSourceLocation attaches the grammar source position of this equation for
					// error reporting.
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(70) /* 70 */, Integer.valueOf(2) /* 2 */, Integer.valueOf(70) /* 70 */, Integer.valueOf(25) /* 25 */, Integer.valueOf(2623) /* 2623 */, Integer.valueOf(2646) /* 2646 */);
				}
			};
		}
	}
	public static final RTTIManager.Prodleton<PseperatedTerminalPrefix> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PseperatedTerminalPrefix> {
		@Override
		public PseperatedTerminalPrefix reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rejects, in order, a result type that does not unify with TerminalPrefix, any child
			// count other than 1, and any annotation names at all, each with a SilverError
			// describing the mismatch.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:seperatedTerminalPrefix AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:seperatedTerminalPrefix expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:seperatedTerminalPrefix expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object t = null;
			// The child AST is reified as a String_t terminal; a failure is rethrown wrapped with
			// the production and child name so the trace shows which child failed.
			try { t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:copper:seperatedTerminalPrefix", "t", 1, 0, e); }
			
			
			// The origin records the source AST and rules and marks the node as coming from
			// reification.
			return new PseperatedTerminalPrefix(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), t);
		}
		
		
		@Override
		public PseperatedTerminalPrefix constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			// Only children[0] is read; annotations are ignored and the node is built with no
			// origin and as non-unique.
			final Object t = children[counter];
			counter++;
			counter = 0;
			return new PseperatedTerminalPrefix(t);
		}
		@Override public String getName() { return "silver:compiler:modification:copper:seperatedTerminalPrefix"; }
		@Override public RTTIManager.Nonterminalton<NTerminalPrefix> getNonterminalton() { return NTerminalPrefix.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:modification:copper:TerminalPrefix ::= silver:compiler:definition:core:String_t)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PseperatedTerminalPrefix.occurs_inh; }
		@Override
		public String[] getChildNames() {
			return PseperatedTerminalPrefix.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PseperatedTerminalPrefix.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PseperatedTerminalPrefix.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PseperatedTerminalPrefix> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NTerminalPrefix> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTerminalPrefix> {
		public final NTerminalPrefix invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with a new construction origin from the caller's context,
			// passing children[0] through without demanding it.
			return new PseperatedTerminalPrefix(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		/**
		 * Describes a one-argument function from String_t to TerminalPrefix, matching the single
		 * child.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix")); }
		public final String toString() { return "silver:compiler:modification:copper:seperatedTerminalPrefix"; }
	}
	
}
