/*
 * Represents a nonterminal-modifiers node with no children and no annotations; its one attribute
 * equation sets unparse to an empty string. Nodes come from the constructors, from the Factory
 * using an origin context, or from the Prodleton using a reified AST or a direct call. Every
 * instance shares static attribute tables, and initProductionAttributeDefinitions must fill them
 * before a decorated node asks for its unparse. Child accessors answer null or false for every
 * index, and the node does not forward. Copies made by duplicate, updateOriginInfo and updateAnnos
 * keep the child-free shape and differ only in origin information and uniqueness.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnonterminalModifiersNone extends silver.compiler.definition.core.NNonterminalModifiers  {
	/**
	 * Both the name and type arrays are empty because the production takes no children; the
	 * Prodleton returns them as its child names and types.
	 */
	public static final String[] childNames = new String[] {
	};
	public static final String[] childTypes = new String[] {
	};
	/**
	 * Every other constructor ends here. The origin may be null, and __unique is passed to the
	 * superclass, which exposes it as isUnique.
	 */
	public PnonterminalModifiersNone(final NOriginInfo origin, final boolean __unique) {
		super(origin, __unique);
	}
	public PnonterminalModifiersNone(final NOriginInfo information) {
		this(information, false);
	}
	public PnonterminalModifiersNone(final boolean __uniqueInvocation) {
		this(null, __uniqueInvocation);
	}
	/**
	 * Chains through the single-argument constructor, giving a node with a null origin that is not
	 * unique.
	 */
	public PnonterminalModifiersNone() {
		this(null);
	}
	/**
	 * A null argument returns this same node unchanged. Otherwise the array must be empty, since
	 * there are no annotations to drop or give, and a fresh non-unique node with this origin is
	 * built. Calling it on a unique node trips the assertion when assertions are enabled.
	 */
	public final PnonterminalModifiersNone updateAnnos(final Object[] annoDropGive) {
		assert !isUnique;
		if (annoDropGive == null) {
			return this;
		}
		assert annoDropGive.length == 0;
		return new PnonterminalModifiersNone(origin);
	}
	/**
	 * Read from Init, so the local-attribute arrays below are sized once at class load and shared
	 * by every instance.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalModifiersNone;
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final static String[] occurs_local = new String[num_local_attrs];
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key){
		return localInheritedAttributes[key];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	@Override
	public final boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	
	@Override public final Lazy getLocal(final int key){return localAttributes[key];}
	@Override public final Lazy getLocalDecSite(final int key){return localDecSites[key];}
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * No index names a child, so every index, including a negative one, falls to the default and
	 * yields null; the other child accessors below work the same way.
	 */
	@Override
	public final String getNameOfChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	@Override
	public final Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	
	/**
	 * Holds one slot per synthesized attribute of the nonterminal. Only the unparse slot is set,
	 * by initProductionAttributeDefinitions; the others stay null.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NNonterminalModifiers.num_syn_attrs];
	
	/**
	 * Has zero length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for
	 * any index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNonterminalModifiers.num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	public final boolean getLocalIsForward(final int localIndex) {
		return localIsForward[localIndex];
	}
	/**
	 * Returning false tells the runtime not to call evalForward, which throws if it is reached
	 * anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:nonterminalModifiersNone erroneously claimed to forward");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
				return forwardInheritedAttributes;
	}
	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * The node holds no decorated children, so undecorating returns the node itself.
	 */
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public final String getName() { return "silver:compiler:definition:core:nonterminalModifiersNone"; }
	/**
	 * Only origin information changes. With a redex, the new origin records this node, the redex
	 * and the rules; without one, it records only this node and the rules. Uniqueness is carried
	 * over.
	 */
	@Override
	public final NNonterminalModifiers duplicate(final common.Node redex, final ConsCell unflaggedRewriteRules) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, unflaggedRewriteRules, Boolean.valueOf(true), unflaggedRewriteRules, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), unflaggedRewriteRules, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnonterminalModifiersNone(oi, isUnique);
	}
	@Override
	public final NNonterminalModifiers updateOriginInfo(final NOriginInfo originInfo) {
		return new PnonterminalModifiersNone(originInfo, isUnique);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers");
	}
	public static final int[] childInhContextTypeVars = new int[0];
	
	/**
	 * Must run before any decorated node of this production reads unparse, because until then the
	 * slot holds null. The equation yields an empty string whatever the context, and
	 * getSourceLocation points at the grammar text the equation came from.
	 */
	static void initProductionAttributeDefinitions() {
		// silver:langutil:unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifiers] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context){
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");}
			@Override public final NLocation getSourceLocation() {return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), (Integer) 99, (Integer) 2, (Integer) 99, (Integer) 19, (Integer) 3401, (Integer) 3418);}
		};
		
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalModifiersNone> {
		/**
		 * Checks in order that the requested type unifies with NonterminalModifiers, that no child
		 * ASTs were given and that the annotation list is empty, throwing SilverError at the first
		 * failure. For example, one child AST gives "expected 0 child(ren), but got 1.". On
		 * success, the origin records origAST and the rules and is marked as set from reification.
		 */
		@Override
		public PnonterminalModifiersNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length==annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers");
			final boolean typeSuccess = TypeRep.unify(resultType, givenType);
			if(!typeSuccess) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:core:nonterminalModifiersNone AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:core:nonterminalModifiersNone expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:nonterminalModifiersNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnonterminalModifiersNone(new PoriginOriginInfo(
					origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT
				));
		}
		/**
		 * Both argument arrays go unread because there is nothing to fill; the result has a null
		 * origin and is not unique.
		 */
		@Override
		public PnonterminalModifiersNone constructDirect(final Object[] childTrees, final Object[] annotations) {
			int counter = 0;
			counter = 0;
			return new PnonterminalModifiersNone();
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override public String getName() { return "silver:compiler:definition:core:nonterminalModifiersNone"; }
		@Override public RTTIManager.Nonterminalton<NNonterminalModifiers> getNonterminalton() { return NNonterminalModifiers.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:NonterminalModifiers ::= )"; }
			@Override public int getChildCount() { return 0; }
	@Override public int getAnnoCount() { return 0; }
	

			@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }

		
				
				@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<PnonterminalModifiersNone> prodleton = new Prodleton();
	@Override
	public final RTTIManager.Prodleton<PnonterminalModifiersNone> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NNonterminalModifiers> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NNonterminalModifiers> {
		/**
		 * Children and annotations are not read. The origin comes from the caller's origin
		 * context, and the node is always non-unique.
		 */
		@Override
		public final NNonterminalModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnonterminalModifiersNone(originCtx.makeNewConstructionOrigin(true), false);
		}
		/**
		 * Describes a function of zero parameters whose result is NonterminalModifiers.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:core:nonterminalModifiersNone"; }
	}
	
}
