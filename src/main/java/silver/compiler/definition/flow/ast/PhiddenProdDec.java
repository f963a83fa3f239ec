/*
 * Represents one DecSiteTree node built from a production name (a String) and a vertex type, and
 * gives it a printable description. Children may arrive unevaluated; the typed getters force them
 * with Util.demand and store the forced value back in the field. The decSitePP equation joins
 * vt.vertexPP, the text " of hidden production " and the name. It is installed into the shared
 * synthesizedAttributes table only when initProductionAttributeDefinitions runs. Prodleton
 * rebuilds nodes from reflected ASTs after checking type, child count and annotations, while
 * Factory builds them straight from an argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production: silver:compiler:definition:flow:ast:hiddenProdDec
 * 
 */
public final class PhiddenProdDec extends NDecSiteTree {

/*----------------------------------------------------------
 * Inner support.
 *--------------------------------------------------------*/

	public static final int i_prodName = 0;
	/**
	 * These indices match the switch cases in getChild and getChildLazy and the childAsIs(0) and
	 * childAsIs(1) reads in decSitePP.
	 */
	public static final int i_vt = 1;

/*----------------------------------------------------------
 * Children, annotations, and decorated children.
 *--------------------------------------------------------*/

	public static final String[] childNames = {"prodName", "vt"};
	/**
	 * The prodName entry is null while vt names its nonterminal; Prodleton.reify still reifies
	 * child 0 as String.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:flow:ast:VertexType"};
	/**
	 * This count sizes every local table below; those tables keep their default null, false or
	 * zero entries because nothing in this class writes to them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_hiddenProdDec;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by Init attribute numbers; only the decSitePP slot is
	 * filled, and only by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, and both rows stay null here, so getChildInheritedAttributes(0) and (1)
	 * return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either a finished value or a thunk until the matching typed getter replaces
	 * it with the forced result.
	 */
	private Object child_prodName;
	private Object child_vt;

/*----------------------------------------------------------
 * Constructors.
 *--------------------------------------------------------*/
	
	public PhiddenProdDec(final NOriginInfo __origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_vt) {
		// The origin argument is accepted but not stored by this constructor.
		super(isUniqueInvocation);
		child_prodName = c_prodName;
		child_vt = c_vt;
	}
	/**
	 * The shorter constructors fill in defaults, isUniqueInvocation false and origin null, then
	 * delegate to the full one.
	 */
	public PhiddenProdDec(final NOriginInfo __origin, final Object c_prodName, final Object c_vt) {
		this(__origin, false, c_prodName, c_vt);
	}
	public PhiddenProdDec(final boolean isUniqueInvocation, final Object c_prodName, final Object c_vt) {
		this(null, isUniqueInvocation, c_prodName, c_vt);
	}
	public PhiddenProdDec(final Object c_prodName, final Object c_vt) {
		this(null, c_prodName, c_vt);
	}

/*----------------------------------------------------------
 * Children.
 *--------------------------------------------------------*/

	public final StringCatter getChild_prodName() {
		// A failed cast throws ClassCastException, and the field is then left unchanged because
		// the assignment is never reached.
		final StringCatter result = (StringCatter) Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}
	public final NVertexType getChild_vt() {
		final NVertexType result = (NVertexType) Util.demand(child_vt);
		child_vt = result;
		return result;
	}

/*----------------------------------------------------------
 * Annotation access.
 *--------------------------------------------------------*/

	@Override
	public final PhiddenProdDec updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged; any other array must be empty, and the result
		// is a fresh non-unique node sharing the same child objects.
		assert !isUnique;
		if (annos == null)
		{
			return this;
		}
		assert annos.length == 0;
		return new PhiddenProdDec(child_prodName, child_vt);
	}

/*----------------------------------------------------------
 * Access to statically-known children, by name and number.
 *--------------------------------------------------------*/

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 or 1 yields null rather than an exception.
		switch (index) {
			case 0: return "prodName";
			case 1: return "vt";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Neither child is decorable, which agrees with getChildDecSite returning null for every
		// index.
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces and caches the child, unlike getChildLazy below, which returns whatever the field
		// currently holds, possibly a thunk.
		switch (index) {
			case 0: return this.getChild_prodName();
			case 1: return this.getChild_vt();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_prodName;
			case 1: return child_vt;
			default: return null;
		}
	}
	/**
	 * @param index An integer corresponding to a Decorable child.
	 * @return The decoration site of the corresponding child, or null if the child is not decorable.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	
/*----------------------------------------------------------
 * Decoration.
 *--------------------------------------------------------*/
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Yields null for any slot not set by initProductionAttributeDefinitions, and throws
		// ArrayIndexOutOfBoundsException for an index outside the table.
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
		// This production is its own undecorated form, so the same node object is returned.
		return this;
	}

/*----------------------------------------------------------
 * Forwarding access.
 *--------------------------------------------------------*/
	
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which is false here.
		throw new SilverInternalError("Production silver:compiler:definition:flow:ast:hiddenProdDec erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

/*----------------------------------------------------------
 * Access to locals and dec-sites.
 *--------------------------------------------------------*/
	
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
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

/*----------------------------------------------------------
 * Type access.
 *--------------------------------------------------------*/
	
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:hiddenProdDec";
	}
	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on every call, not cached.
		return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
	}

/*----------------------------------------------------------
 * Attribute definitions.
 *--------------------------------------------------------*/
	
	static void initProductionAttributeDefinitions() {
	
		// decSitePP
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					
					final OriginContext originCtx = context.originCtx;
					// Reads both children with childAsIs, without decorating them; if vt.vertexPP
					// is "v" and prodName is "p", the result is "v of hidden production p".
					return new StringCatter((StringCatter)
					((NVertexType)(context.childAsIs(1))).synthesized(Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType), // vt.vertexPP
					 new StringCatter(new StringCatter(" of hidden production "),
					(StringCatter) context.childAsIs(0))); // prodName
				}
				@Override
				public final NLocation getSourceLocation() {
					// Gives the source position of this equation in the grammar file, so errors
					// raised while evaluating it can point back there.
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(99), Integer.valueOf(2), Integer.valueOf(99), Integer.valueOf(69), Integer.valueOf(2798), Integer.valueOf(2865));
				}
		};
	
	}

/*----------------------------------------------------------
 * Miscellaneous.
 *--------------------------------------------------------*/
	
	public static final RTTIManager.Prodleton<PhiddenProdDec> prodleton = new Prodleton();

	/**
	 * Reflection support: rebuilds nodes from ASTs and describes the production's shape to the
	 * runtime type manager.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PhiddenProdDec> {
		
		public Prodleton() {}
		
		// Reify a production named prod with annotations, child constructors, etc
		@Override
		public PhiddenProdDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			// The requested result type must unify with DecSiteTree; otherwise reify stops before
			// looking at any child.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:hiddenProdDec AST.");
			}
			// A wrong child count is rejected before any child is reified, so childASTs[0] and [1]
			// below are in range.
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:hiddenProdDec expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals against an empty array rejects any annotation name at all.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:hiddenProdDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prodName = null;
			try {
				// A failure is rethrown as ChildReifyTraceException carrying the production name,
				// the child name, the child count 2 and the index 0, so the report shows which
				// child failed.
				c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:hiddenProdDec", "prodName", 2, 0, e);
			}
			Object c_vt = null;
			try {
				// Same wrapping as for prodName, here with child index 1.
				c_vt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:hiddenProdDec", "vt", 2, 1, e);
			}
			return new PhiddenProdDec(c_prodName, c_vt);
		}

		@SuppressWarnings("unused")
		@Override
		public PhiddenProdDec constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position in declaration order; the annos array is never read.
			int counter = 0;
			final Object c_prodName = children[counter];
			counter++;
			final Object c_vt = children[counter];
			counter++;

			counter = 0;
			return new PhiddenProdDec(c_prodName, c_vt);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:hiddenProdDec";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// This string matches the curried type that Factory.getType builds.
			return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String silver:compiler:definition:flow:ast:VertexType)";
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	@Override
	public RTTIManager.Prodleton<PhiddenProdDec> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NDecSiteTree> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDecSiteTree> {
		public Factory() {}
		
		@Override
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and the annotations array are ignored, and the node is always
			// non-unique; children needs at least two entries.
			return new PhiddenProdDec(false, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Builds the curried type from the inside out: a two-argument function applied to
			// String, then to VertexType, then to the DecSiteTree result.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[] { }),
						new BaseTypeRep("String")
					),
					new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")
				),
				new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")
			);
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:hiddenProdDec";
		}
	}
	
}
