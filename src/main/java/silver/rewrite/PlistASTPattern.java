/*
 * Represents a list pattern node whose single child is a sequence of AST patterns, giving it
 * meaning mostly by forwarding. Its forward folds the child's astPatterns list from the right into
 * nested consListASTPattern nodes ending in nilListASTPattern, so matching uses that cons/nil
 * encoding. Only its pretty-print attribute is defined here, rendering the child's documents
 * comma-separated inside square brackets. The static tables are indexed by attribute numbers from
 * Init, and initProductionAttributeDefinitions must run before the pp attribute is read, since it
 * fills that slot. Prodleton rebuilds nodes from reflected ASTs after checking shape, while
 * Factory builds them from a children array.
 */
package silver.rewrite;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

public final class PlistASTPattern extends silver.rewrite.NASTPattern {

	/**
	 * Index of the vals child; it must agree with the case 0 branches of the child accessors
	 * below.
	 */
	public static final int i_vals = 0;
	public static final String[] childNames = new String[] {"vals"};
	public static final String[] childTypes = new String[] {"silver:rewrite:ASTPatterns"};
	
	/**
	 * The local attribute count comes from Init, and every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_listASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are indexed by attribute numbers; this class fills only the pp slot, in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * One row per child, so row 0 holds the inherited attributes supplied to vals, sized by the
	 * ASTPatterns inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static{ childInheritedAttributes[0] = new Lazy[silver.rewrite.NASTPatterns.num_inh_attrs]; }
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/* Constructors and fields for children */
	private Object child_vals;
	
	/**
	 * The child is kept as given, possibly an unevaluated thunk, and is only forced through
	 * getChild_vals.
	 */
	public PlistASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_vals) {
		super(origin, isUniqueInvocation);
		this.child_vals = c_vals;
	}
	public PlistASTPattern(final NOriginInfo origin, final Object c_vals) {
		this(origin, false, c_vals);
	}
	public PlistASTPattern(final Object c_vals) {
		this(null, c_vals);
	}
	public PlistASTPattern(final boolean isUniqueInvocation, final Object c_vals) {
		this(null, isUniqueInvocation, c_vals);
	}
	
	/**
	 * Forces the child and writes the result back, so later calls and getChildLazy see the
	 * evaluated value instead of re-demanding.
	 */
	public final NASTPatterns getChild_vals() {
		final NASTPatterns result = (NASTPatterns) Util.demand(this.child_vals);
		this.child_vals = result;
		return result;
	}
	/**
	 * Null means no annotation change and returns this node; otherwise only an empty array is
	 * allowed, and a copy is built with the same origin and child but with isUnique reset to
	 * false.
	 */
	public final PlistASTPattern updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null)
			return this;
		else {
			assert(annos.length == 0);
			return new PlistASTPattern(this.origin, this.child_vals);
		}
	}
	
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "vals";
		default: return null;
		}
	}
	
	/**
	 * The vals child is decorable; every other index answers false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		default: return  false;
		}
	}
	
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_vals();
		default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_vals;
		default: return null;
		}
	}
	
	/**
	 * No index has a decoration site, so every call yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds the undecorated form from the child's undecorated lazy value, keeping this node's
	 * origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PlistASTPattern(this.origin, context.childUndecoratedLazy(0));
	}
	
	
	public boolean hasForward() {
		return true;
	}
	public Node evalForward(final DecoratedNode context) {
		// Folds the child's astPatterns list from the right with the consListASTPattern factory,
		// starting from a fresh nilListASTPattern; patterns a and b become cons(a, cons(b, nil)).
		// The result is cast without a check and duplicated for forwarding from the decorated
		// node.
		return ((NASTPattern)Util.<NASTPattern>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsListASTPattern.factory, new PnilListASTPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns)))).duplicateForForwarding(context.getNode(), "ASTPattern.sv:62:14");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:rewrite:listASTPattern";
	}
	
	// Set up RTTI
	public RTTIManager.Prodleton<PlistASTPattern> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Origin info records the redex only when one is given; the child is forced and duplicated
	 * with a null redex but the same notes.
	 */
	public NASTPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PlistASTPattern(oi, this.isUnique, this.getChild_vals().duplicate(null, notes));
	}
	
	/**
	 * Unlike duplicate, the child is reused without being forced or copied.
	 */
	public NASTPattern updateOriginInfo(final NOriginInfo oi) {
		return new PlistASTPattern(oi, this.isUnique, this.child_vals);
	}
	
	// Get the type of this term
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTPattern");
	}
	
	// attribute definitions
	static void initProductionAttributeDefinitions() {
		// Builds "[" + pp(implode(", ", child pps)) + "]"; child documents x and y give [x, y].
		// The thunks delay computing the child pps until the document is actually needed.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("[")), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																																														public final Object eval() {
																																																															return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns));
																																																														}
																																																													})}, null);
																							}
																						})), new Ptext(false, new StringCatter("]")));
			}
			
			// Points to the grammar location the pp equation came from, for error reporting.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), (Integer)61, (Integer)2, (Integer)61, (Integer)50, (Integer)2039, (Integer)2087);
			}
		};
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<PlistASTPattern> {
		/**
		 * Rejects the AST if the requested type does not unify with ASTPattern, the child count is
		 * not exactly one, or any annotation names appear; each case throws a SilverError
		 * describing the mismatch.
		 */
		public PlistASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:listASTPattern AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:rewrite:listASTPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:listASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_vals = null;
			
			// Any failure reifying the child is rethrown with the production name, the child name
			// vals, the child count and its index attached, so the trace shows where reification
			// broke.
			try {
				c_vals = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPatterns"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:listASTPattern", "vals", 1, 0, e);
			}
			
			// The origin records the source AST and rules, marked as coming from reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PlistASTPattern(oi, c_vals);
		}
		
		/**
		 * Takes only children[0] and ignores annos; the array length is not checked, so an empty
		 * array throws.
		 */
		public PlistASTPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_vals = children[counter];
			counter++;
			counter = 0;
			return new PlistASTPattern(c_vals);
		}
		
		public String getName() {
			return "silver:rewrite:listASTPattern";
		}
		
		public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:rewrite:ASTPattern ::= silver:rewrite:ASTPatterns)";
		}
		
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PlistASTPattern.occurs_inh;
		}
		
		public String[] getChildNames() {
			return PlistASTPattern.childNames;
		}
		
		public String[] getChildTypes() {
			return PlistASTPattern.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PlistASTPattern.childInheritedAttributes;
		}
	}
	
	public static final RTTIManager.Prodleton<PlistASTPattern> prodleton = new Prodleton();
	public static final NodeFactory<NASTPattern> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NASTPattern> {
		public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Every node built here gets a new construction origin from the context and is not
			// unique; annotations are ignored.
			return new PlistASTPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function with no named parameters, mapping ASTPatterns to
			// ASTPattern, which matches getTypeUnparse in Prodleton.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:ASTPatterns")), new BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		public final String toString() {
			return "silver:rewrite:listASTPattern";
		}
	}
}
