/*
 * Represents a ProductionModifiers node that has no children and no annotations and whose unparse
 * is the empty string. It also supplies the static tables that the attribute evaluator reads
 * through the getter methods. Those tables are shared by every instance and indexed by attribute
 * or local key. initProductionAttributeDefinitions must fill the unparse slot before that
 * attribute is demanded. Instances come from the constructors, the Factory, the Prodleton's reify
 * and constructDirect, and from duplicate or updateOriginInfo, which copy the node under new
 * origin information.
 */
package silver.compiler.definition.concrete_syntax;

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
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionModifiersNone extends NProductionModifiers {

	
	/**
	 * Primary constructor; the other three delegate here, defaulting the origin to null and
	 * isUniqueInvocation to false.
	 */
	public PproductionModifiersNone(final NOriginInfo origin,final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PproductionModifiersNone(final NOriginInfo origin) {
		this(origin, false);
	}

	public PproductionModifiersNone(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PproductionModifiersNone() {
		this(null);
	}

	/**
	 * Asserts that this node is not unique and returns this unchanged for a null array. Otherwise
	 * it builds a non-unique copy with the same origin. The production declares no annotations, so
	 * a non-null array is expected to be empty, which is checked only when assertions are enabled.
	 */
	@Override
	public final PproductionModifiersNone updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0; // Match with annotations declared in Silver
		return new PproductionModifiersNone(origin);
	}
	
	public static final String[] childNames = new String[]{};

	public static final String[] childTypes = new String[]{};

	/**
	 * Every local-attribute table below is sized from this count, so a local key must be below it
	 * or the array getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_productionModifiersNone;
		
		public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of NProductionModifiers; a slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionModifiers.num_syn_attrs];
		/**
		 * Has zero rows because the production has no children, so getChildInheritedAttributes
		 * throws for any key.
		 */
		public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	

	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionModifiers.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	

	
	/**
	 * With no children, each child accessor below falls through to its default: null for names,
	 * values, lazy values and decoration sites, and false for decorability.
	 */
	public String getNameOfChild(final int index){
		switch(index) {
			default: return null;
		}
	}
	public boolean isChildDecorable(final int index){
		switch(index) {
			default: return false;
		}
	}
	public Object getChild(final int index){
		switch(index) {
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 0;
	}
	public Lazy getSynthesized(int attrKey) {
		return synthesizedAttributes[attrKey];
	}
	public Lazy[] getLocalInheritedAttributes(int attrKey) {
		return localInheritedAttributes[attrKey];
	}
	public Lazy[] getChildInheritedAttributes(int attrKey) {
		return childInheritedAttributes[attrKey];
	}
	/**
	 * There are no children to rebuild, so the node is its own undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:productionModifiersNone erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int localKey) {
		return localIsForward[localKey];
	}
	public boolean isLocalDecorable(int localKey) {
		return localDecorable[localKey];
	}
	public Lazy getLocal(int localKey) {
		return localAttributes[localKey];
	}
	public Lazy getLocalDecSite(int localKey) {
		return localDecSites[localKey];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:productionModifiersNone";
	}

	
	/**
	 * When a redex is given, the origin records both this node and the redex; otherwise it records
	 * only this node. In both cases the notes are attached and the uniqueness flag is carried
	 * over. There are no children to copy.
	 */
	@Override
	public NProductionModifiers duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this,redex,notes,true,notes,OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this,true,notes,OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PproductionModifiersNone(oi, this.isUnique);
	}
	@Override
	public NProductionModifiers updateOriginInfo(final NOriginInfo oi) {
		return new PproductionModifiersNone(oi, this.isUnique);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifiers");
	}
	
	
	
	/**
	 * Installs the only attribute equation. Its thunk ignores the context and yields an empty
	 * StringCatter, and getSourceLocation gives the grammar span used when reporting about this
	 * equation.
	 */
	static void initProductionAttributeDefinitions() {
		
		
		{
			
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifiers] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new common.StringCatter("");
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ProductionDcl.sv"), 50, 2, 50, 19, 2013, 2030);
				}
			};
		}
		
	}
	
	/**
	 * Shared runtime-type descriptor used to reify and construct this production reflectively.
	 */
	public static final RTTIManager.Prodleton<PproductionModifiersNone> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PproductionModifiersNone> {
		/**
		 * Rejects a result type that does not unify with ProductionModifiers, any child AST, and
		 * any annotation name, each with a SilverError. For example, one child AST gives "expected
		 * 0 child(ren), but got 1." On success the origin records the source AST and rules as
		 * coming from reification.
		 */
		public PproductionModifiersNone reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifiers");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " +
						givenType.toString() + " production silver:compiler:definition:concrete_syntax:productionModifiersNone AST.");
			}

			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:productionModifiersNone " +
					"expected 0 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:productionModifiersNone " +
					"expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			}

			
			
		
			return new PproductionModifiersNone(new PoriginOriginInfo(origAST,
				true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		/**
		 * Both arrays are ignored because the production takes no children or annotations; the
		 * result has a null origin and is not unique.
		 */
		public PproductionModifiersNone constructDirect(final Object[] children, final Object[] annos) {
			
			int counter = 0;
				
				
				
			counter = 0;
			
			return new PproductionModifiersNone();
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:productionModifiersNone";
		}
		public RTTIManager.Nonterminalton<NProductionModifiers> getNonterminalton() {
			return NProductionModifiers.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:concrete_syntax:ProductionModifiers ::= )";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return PproductionModifiersNone.childNames;
		}
		public String[] getChildTypes() {
			return PproductionModifiersNone.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PproductionModifiersNone.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PproductionModifiersNone> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NProductionModifiers> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NProductionModifiers> {
		/**
		 * The origin comes from the calling context's construction origin, the node is never
		 * unique, and the children and annotations are not read.
		 */
		public final NProductionModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PproductionModifiersNone(originCtx.makeNewConstructionOrigin(true), false);
		}
		/**
		 * Describes a function of zero arguments that yields ProductionModifiers.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep((new FunctionTypeRep(0, new String[] {})), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifiers"));
		}
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:productionModifiersNone";
		}
	}
	
}
