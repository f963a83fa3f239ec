/*
 * A Silver production node of type DecSiteTree whose three children are a list of strings (the
 * reference set), a grammar name string and a source Location. Each child is stored as a
 * possibly-lazy object and forced on its first typed access. The forced value then replaces the
 * thunk in the field. The one attribute equation defined here, decSitePP, renders the children as
 * a readable sentence. Static tables indexed by Init attribute numbers are shared by all
 * instances; synthesized entries stay null until initProductionAttributeDefinitions fills them.
 * The nested Prodleton rebuilds nodes from reflected ASTs or raw child arrays, and Factory builds
 * them from a children array.
 */
package silver.compiler.definition.flow.ast;

import common.BaseTypeRep;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PanonScrutineeRefSetDec extends NDecSiteTree {
	/**
	 * These indices match the case labels in getChild, getChildLazy and getNameOfChild, and the
	 * order of childNames and childTypes.
	 */
	public static final int i_refSet = 0;
	public static final int i_grammarName = 1;
	public static final int i_loc = 2;
	public static final String[] childNames = { "refSet","grammarName","loc" };
	/**
	 * Only loc carries a nonterminal type name here; the list and string children have null
	 * entries.
	 */
	public static final String[] childTypes = { null,null,"silver:core:Location" };
	/**
	 * Sizes every per-local table below, so all of them can be indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonScrutineeRefSetDec;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute numbers; a slot is null until
	 * initProductionAttributeDefinitions stores an equation in it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs] ;
	/**
	 * One row per child; the rows are left null here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field holds either an unevaluated thunk or an already forced value; the getters
	 * overwrite it with the forced value.
	 */
	private Object child_refSet;
	private Object child_grammarName;
	private Object child_loc;
	
	public PanonScrutineeRefSetDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_refSet, final Object c_grammarName, final Object c_loc) {
		super(isUniqueInvocation);
		
		child_refSet = c_refSet;
		child_grammarName = c_grammarName;
		child_loc = c_loc;
	}
	
	public PanonScrutineeRefSetDec(final NOriginInfo origin, final Object c_refSet, final Object c_grammarName, final Object c_loc) {
		this(origin, false, c_refSet, c_grammarName, c_loc);
	}
	
	public PanonScrutineeRefSetDec(final boolean isUniqueInvocation, final Object c_refSet, final Object c_grammarName, final Object c_loc) {
		this(null, isUniqueInvocation, c_refSet, c_grammarName, c_loc);
	}
	
	public PanonScrutineeRefSetDec(final Object c_refSet, final Object c_grammarName, final Object c_loc) {
		this(null, c_refSet, c_grammarName, c_loc);
	}
	
	/**
	 * demand forces the stored object, and writing the result back means later calls return it
	 * without forcing again. The cast requires the child to evaluate to a ConsCell list.
	 */
	public final common.ConsCell getChild_refSet() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_refSet);
		child_refSet = result;
		return result;
	}
	public final common.StringCatter getChild_grammarName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_grammarName);
		child_grammarName = result;
		return result;
	}
	public final silver.core.NLocation getChild_loc() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(child_loc);
		child_loc = result;
		return result;
	}
	
	/**
	 * Asserts the node is not a unique invocation. A null array returns this same node. Because
	 * the production has no annotations, any non-null array must be empty, and the result is a new
	 * node sharing the current child fields, whether those are thunks or forced values.
	 */
	public final PanonScrutineeRefSetDec updateAnnos(final Object[] annos) {
		assert(!(isUnique));
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PanonScrutineeRefSetDec(child_refSet, child_grammarName, child_loc);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "refSet";
		case 1: return "grammarName";
		case 2: return "loc";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_refSet();
		case 1: return getChild_grammarName();
		case 2: return getChild_loc();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_refSet;
		case 1: return child_grammarName;
		case 2: return child_loc;
		default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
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
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:ast:anonScrutineeRefSetDec erroneously claimed to forward");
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
		return "silver:compiler:definition:flow:ast:anonScrutineeRefSetDec";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
	}
	static void initProductionAttributeDefinitions() {
		
		
		// The pretty-print equation for decSitePP. Child 0 is passed lazily to implode with ", "
		// as the separator, while children 1 and 2 are forced. The location is shown through its
		// unparse attribute. For example, refSet ["x","y"], grammarName "g" and a location
		// unparsing to L yield "reference set {x, y} of pattern match scrutinee at g:L".
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("reference set {"),new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), context.childAsIsLazy(0)),new common.StringCatter(new common.StringCatter("} of pattern match scrutinee at "),new common.StringCatter((common.StringCatter) context.childAsIs(1),new common.StringCatter(new common.StringCatter(":"),(common.StringCatter) ((silver.core.NLocation) context.childAsIs(2)).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location))))));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Reports the grammar-source position of this equation in DecSiteTree.sv.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"),146,2,146,122,4515,4635);
			}
		};
	}
	/**
	 * Single shared instance handed out by getProdleton for runtime type information and
	 * reflection.
	 */
	public static final RTTIManager.Prodleton<PanonScrutineeRefSetDec> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PanonScrutineeRefSetDec> {
		public Prodleton() {
			
		}
		
		@Override
		public PanonScrutineeRefSetDec reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			if (!(TypeRep.unify(resultType, givenType))) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonScrutineeRefSetDec AST.");
			if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonScrutineeRefSetDec expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { };
			if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonScrutineeRefSetDec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			Object c_refSet = null;
			Object c_grammarName;
			try {
				c_refSet = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeRefSetDec", "refSet", 3, 0, e);
			}
			Object c_loc;
			try {
				c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeRefSetDec", "grammarName", 3, 1, e);
			}
			try {
				c_loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeRefSetDec", "loc", 3, 2, e);
			}
			
	        return new PanonScrutineeRefSetDec(c_refSet, c_grammarName, c_loc);
		}
		
		@Override
		public PanonScrutineeRefSetDec constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_refSet = children[counter];
			counter++;
			final Object c_grammarName = children[counter];
			counter++;
			final Object c_loc = children[counter];
			counter++;
			counter = 0;
			
		    return new PanonScrutineeRefSetDec(c_refSet, c_grammarName, c_loc);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:anonScrutineeRefSetDec";
		}
		@Override
		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Must agree with Factory.getType: three arguments of types [String], String and
			// Location, with DecSiteTree as the result.
			return "(silver:compiler:definition:flow:ast:DecSiteTree ::= [String] String silver:core:Location)";
		}
		@Override
		public int getChildCount() {
			// Matches getNumberOfChildren and the three-child check in reify.
			return 3;
		}
		@Override
		public int getAnnoCount() {
			// No annotations, which is consistent with reify accepting only an empty annotation
			// list.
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
	@Override
	public RTTIManager.Prodleton<PanonScrutineeRefSetDec> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NDecSiteTree> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDecSiteTree> {
		public Factory() {}
		
		@Override
		public final NDecSiteTree invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PanonScrutineeRefSetDec(false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A curried function type: a three-argument function constructor applied in turn to
			// [String], String, Location and then the DecSiteTree result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:anonScrutineeRefSetDec";
		}
	}
	
}
