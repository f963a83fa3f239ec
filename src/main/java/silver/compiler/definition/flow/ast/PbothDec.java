/*
 * Joins two decoration-site requirement subtrees, d1 and d2, into one node of the DecSiteTree
 * nonterminal. The constructors store both children as given, possibly as unevaluated values, and
 * the getChild methods force them on first use. The attribute behaviour lives in static
 * per-production tables. initProductionAttributeDefinitions fills those tables, and the
 * index-based getters read them back. In those tables, decSiteReqs appends both children's lists,
 * decSitePP prints that list in braces, and dbgPP prints both children joined by " & " down to a
 * depth limit. Factory and Prodleton build instances from argument arrays or from reified ASTs,
 * checking child count, type and annotations on the reify path.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pimplode;
import silver.core.Ploc;

/**
 * Production with exactly two DecSiteTree children, no annotations and no forward; every attribute
 * is defined directly in the tables below.
 */
public final class PbothDec extends NDecSiteTree  {


	// Constructor
	
	public PbothDec(final NOriginInfo origin, final Object c_d1, final Object c_d2) {
		// The origin argument is not kept or passed on by this chain; uniqueness defaults to
		// false.
		this(origin, false, c_d1, c_d2);
	}
	public PbothDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
		// Only the uniqueness flag goes to the superclass; the children are stored without being
		// evaluated, so construction never forces a thunk.
		super( isUniqueInvocation);
		child_d1 = c_d1;
		child_d2 = c_d2;
		
	}
	
	public PbothDec(final Object c_d1, final Object c_d2) {
		this(null, c_d1, c_d2);
	}
	public PbothDec(final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
		this(null, isUniqueInvocation, c_d1, c_d2);
	}
	
	/**
	 * Util.demand evaluates the stored value if it is still lazy, and the result overwrites the
	 * field so later calls skip evaluation; the cast throws ClassCastException if the value is not
	 * an NDecSiteTree.
	 */
	public final NDecSiteTree getChild_d1() {
		silver.compiler.definition.flow.ast.NDecSiteTree result = (silver.compiler.definition.flow.ast.NDecSiteTree)common.Util.demand(child_d1);
		child_d1 = result;
		return result;
	}
	
	/**
	 * Holds the value given at construction until getChild_d1 first runs, then the forced
	 * NDecSiteTree.
	 */
	private Object child_d1;

	/**
	 * Same force-and-cache pattern as getChild_d1, applied to the second child.
	 */
	public final NDecSiteTree getChild_d2() {
		silver.compiler.definition.flow.ast.NDecSiteTree result = (silver.compiler.definition.flow.ast.NDecSiteTree)common.Util.demand(child_d2);
		child_d2 = result;
		return result;
	}
	
	private Object child_d2;

	/**
	 * Index 0 maps to "d1" and 1 to "d2", matching i_d1 and i_d2; any other index yields null
	 * rather than an exception.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
			
			case i_d1: return "d1";
			case i_d2: return "d2";
			default: return null;
		}
	}
	
	/**
	 * Both children are DecSiteTree nodes, so both can be decorated; unknown indices report false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
			
			case i_d1: return true;
			case i_d2: return true;
			default: return false;
		}
	}
	
	public final Object getChild(final int index) {
		switch(index) {
			
			case i_d1: return getChild_d1();
			case i_d2: return getChild_d2();
			default: return null;
		}
	}
	
	/**
	 * Returns the raw field without forcing it, so the result may be a thunk or an already forced
	 * node depending on whether getChild_dN has run.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
			
			case i_d1: return child_d1;
			case i_d2: return child_d2;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site of its own here, so every index, valid or not, yields null.
	 */
	public final Lazy getChildDecSite(final int index) {switch(index) {
			
		default: return null;
	}}
	
	
	/**
	 * Must agree with the two index constants, childNames, childTypes and the two rows of
	 * childInheritedAttributes.
	 */
	public final int getNumberOfChildren() { return 2; }
	public static final int i_d1 = 0;
	public static final int i_d2 = 1;
	/**
	 * Order matches i_d1 and i_d2; childTypes holds the fully qualified nonterminal name of each
	 * child at the same position.
	 */
	public static final String[] childNames = {
		"d1",
		"d2"
	};
	public static final String[] childTypes = {
		"silver:compiler:definition:flow:ast:DecSiteTree",
		"silver:compiler:definition:flow:ast:DecSiteTree"
	};
	
	// Synthesized attribute values
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_bothDec;
	public static final String[] occurs_local = new String[PbothDec.num_local_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
	/**
	 * One row per child, each sized to DecSiteTree's inherited-attribute count; of these slots,
	 * only maxDepth is filled, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][]; // To be filled in via initProductionAttributeDefinitions
	static {
		childInheritedAttributes[0] = new Lazy[NDecSiteTree.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NDecSiteTree.num_inh_attrs];
	}
	
	public static final boolean[] localDecorable = new boolean[PbothDec.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PbothDec.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PbothDec.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PbothDec.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[PbothDec.num_local_attrs];
	/**
	 * Neither child has an inherited-context type variable, marked by -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PbothDec.num_local_attrs];
	
	/**
	 * With null annotations the same instance is returned; otherwise the array must be empty and a
	 * new node is built from the same lazy children, without forcing them.
	 */
	public final PbothDec updateAnnos(final Object[] annos) { 
	    assert !isUnique;
	    if (annos == null) {
	        return this;
	    } else {
	        assert annos.length == 0;
	        return new PbothDec(child_d1, child_d2);
	    }
	}
	
	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final Lazy getLocal(final int index) { return localAttributes[index]; }
	public final Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	public final Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	public final Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public final boolean getLocalIsForward(int inhIndex) {return localIsForward[inhIndex];}
	public final boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children 0 and 1, taken lazily
	 * so nothing is evaluated here.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PbothDec(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	
  /**
   * Because hasForward reports false, evalForward is never expected to run and throws an internal
   * error if called.
   */
  public final boolean hasForward() { return false;}

	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:flow:ast:bothDec erroneously claimed to forward");
	}
	
	public static final NodeFactory<NDecSiteTree> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDecSiteTree> {
		public Factory() {}
		@SuppressWarnings("unchecked")
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbothDec(false , children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried form of DecSiteTree ::= DecSiteTree DecSiteTree: a two-argument function
			// type applied to each child type, then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}
		public final String toString() { return "silver:compiler:definition:flow:ast:bothDec"; }
	}
	
	public static final RTTIManager.Prodleton<PbothDec> prodleton = new Prodleton();
	
	public final RTTIManager.Prodleton<PbothDec> getProdleton() { return prodleton; }
	
	public static final class Prodleton extends RTTIManager.Prodleton<PbothDec> {
		public Prodleton() { }
		
		@SuppressWarnings("unchecked")
		public PbothDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			if(!TypeRep.unify(resultType, givenType)) {
			  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:bothDec AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:bothDec expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:bothDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_d1;
			Object c_d2;
			
			// Each child is reified in its own try, so a failure is wrapped with the child name
			// and its index out of 2.
			try {
				c_d1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[0]);
				c_d2 = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:bothDec", "d1", 2, 0, e);
			}
			
			try {
				c_d2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:bothDec", "d2", 2, 1, e);
			}
			
			return new PbothDec(c_d1, c_d2 );

		}

		/**
		 * Takes the first two array entries in order as d1 and d2; annos is not read.
		 */
		public PbothDec constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_d1 = children[counter];
			counter++;
			final Object c_d2 = children[counter];
			counter++;
			counter=0;
			return new PbothDec(c_d1, c_d2);
		}


		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PbothDec.occurs_inh; }

		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}
		
		public String getName() { return "silver:compiler:definition:flow:ast:bothDec"; }
		
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:DecSiteTree ::= silver:compiler:definition:flow:ast:DecSiteTree silver:compiler:definition:flow:ast:DecSiteTree)"; }
		
			public String[] getChildNames() { return childNames; }
			public String[] getChildTypes() { return childTypes; }
			@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	/**
	 * Fills the static tables; until this runs, every slot holds null and lookups through
	 * getSynthesized or getChildInheritedAttributes return null.
	 */
	static void initProductionAttributeDefinitions() {
		
		// decSitePP takes this node's own decSiteReqs and maps over it with map from the List
		// functor instance. The lambda decorates each element with no inherited attributes and
		// reads that element's decSitePP. implode then joins the results with ", " and the whole
		// is wrapped in braces. For example, two requirements printing "a" and "b" give "{a, b}",
		// and an empty list gives "{}".
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return new StringCatter(new StringCatter("{"), new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), (
				new StringCatter(", ")),
				new Thunk(new Thunk.Evaluable() { public final Object eval() {
															return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory() {

															public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {

																	return (StringCatter)((Decorable)common.Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree);

																}
															public final AppTypeRep getType() {
																return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("String"));}

															public final String toString() { return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:66:41"; }
	}, context.contextSynthesizedLazy(Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree) }
, null); }
}
)), new StringCatter("}")));

		}
		// Points evaluation errors for this equation at its defining span in the grammar source.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(66), Integer.valueOf(76), Integer.valueOf(1723), Integer.valueOf(1797));
		}
	};
		// Appends d1's decSiteReqs before d2's through the List Semigroup append, keeping order;
		// for example, [x] and [y, z] give [x, y, z]. Both operands are passed lazily.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
															
																context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree),
															context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree)}, null);

		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(53), Integer.valueOf(1800), Integer.valueOf(1851));
		}
	};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			// When maxDepth is positive, the result is "(" + d1's dbgPP + " & " + d2's dbgPP +
			// ")". Otherwise it is "...", and neither child is decorated. For example, with
			// maxDepth 1 each child sees 0 and prints "...", giving "(... & ...)".
			return ((((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() > 0)) ?
					(new StringCatter(new StringCatter("("), (new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree), (new StringCatter(new StringCatter(" & "), (new StringCatter((StringCatter)context.childDecorated(1).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree), (new StringCatter(")"))))))))))
			:
					(new StringCatter("..."));

		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(68), Integer.valueOf(2), Integer.valueOf(68), Integer.valueOf(81), Integer.valueOf(1854), Integer.valueOf(1933));
		}
	};
		// Each child receives the parent's maxDepth minus one, so the limit shrinks by one per
		// bothDec level and dbgPP stops expanding once it reaches zero.
		childInheritedAttributes[0][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return ((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - 1;

		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(33), Integer.valueOf(1936), Integer.valueOf(1967));
		}
	};
		// Same decrement for d2, so both branches are cut off at the same depth.
		childInheritedAttributes[1][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return ((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - 1;

		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(33), Integer.valueOf(1970), Integer.valueOf(2001));
		}
	};
		
	}

	/**
	 * Fully qualified production name, the same string used by the factory, the prodleton and the
	 * error messages.
	 */
	public String getName() { return "silver:compiler:definition:flow:ast:bothDec"; }
	
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"); }

}
