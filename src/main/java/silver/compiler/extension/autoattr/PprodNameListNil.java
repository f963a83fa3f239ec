/*
 * Represents the empty list of production names: a leaf node with no children, no annotations and
 * no forward. Its two synthesized attributes live in the static synthesizedAttributes table, which
 * initProductionAttributeDefinitions fills: unparse yields an empty string and names yields an
 * empty list. Nodes come from the constructors, from the Factory (origin taken from an
 * OriginContext), or from the Prodleton, which either checks a reified AST's type, child count and
 * annotations or builds directly. duplicate and updateOriginInfo return fresh nodes carrying new
 * origin info and the same uniqueness flag. All tables are static and shared by every instance, so
 * entries stay null until initProductionAttributeDefinitions has run.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PprodNameListNil extends NProdNameList   {
	/**
	 * Every other constructor delegates here; origin may be null, as the no-argument and
	 * boolean-only forms pass.
	 */
	public PprodNameListNil(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PprodNameListNil(final NOriginInfo origin) {
		this(origin, false);
	}
	
	public PprodNameListNil(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	
	public PprodNameListNil() {
		this(null);
	}

	@Override
	public final PprodNameListNil updateAnnos(final Object[] annos) {
		// Unique nodes must not be rebuilt here; a null array hands back this same node, otherwise
		// the array must be empty and the copy keeps the origin but resets isUnique to false
		// through the one-argument constructor.
		assert !isUnique;
		if (annos == null) return this; // Nothing to do.
		assert annos.length == 0;
		return new PprodNameListNil(origin);
	}
	


	/**
	 * Zero-length because the production has no children; childTypes below follows the same rule.
	 */
	public static final String[] childNames = new String[0];


	public static final String[] childTypes = new String[0];

	/**
	 * The local count comes from Init and sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListNil;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbering, so slots without a definition
	 * stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProdNameList.num_syn_attrs];
	/**
	 * Has no rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProdNameList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	
	
	@Override
	public String getNameOfChild(final int i) { switch(i) {

		default: return null;
	}}

	@Override
	public boolean isChildDecorable(final int i) { switch(i) {

		default: return false;
	}}

	@Override
	public Object getChild(final int i) { switch(i) {

		default: return null;
	}}
	
	@Override
	public Object getChildLazy(final int i) { switch(i) {

		default: return null;
	}}
	
	@Override
	public Lazy getChildDecSite(final int i) { switch(i) {

		default: return null;
	}}
	
	@Override
	public final int getNumberOfChildren() {return 0;}


	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// With no children there is nothing to undecorate, so the node itself serves as the
		// result.
		return this;
	}
	
	@Override
	public boolean hasForward() { return false; }
	
	@Override
	public Node evalForward(final DecoratedNode decorate) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:prodNameListNil erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:prodNameListNil";
	}

	@Override
	public NProdNameList duplicate(final Node redex, final common.ConsCell consCell) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, consCell, (Boolean)true, consCell, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, (Boolean)true, consCell, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PprodNameListNil(oi, isUnique);
	}

	@Override
	public NProdNameList updateOriginInfo(final NOriginInfo oi) {
		return new PprodNameListNil(oi, isUnique);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
	}
	
	static void initProductionAttributeDefinitions() {
		// Unparsing an empty list gives the empty string whatever the context.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
return new common.StringCatter("");

			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Points at the grammar source that defines this equation, for error reporting.
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(19), Integer.valueOf(6173), Integer.valueOf(6190));
			}
		};
		
		// The names attribute of an empty list is the shared empty cons list.
		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;

			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(189), Integer.valueOf(2), Integer.valueOf(189), Integer.valueOf(17), Integer.valueOf(6193), Integer.valueOf(6208));
			}
		};
		
	}

	// Manager: reification
	public static final common.RTTIManager.Prodleton<PprodNameListNil> prodleton = new Prodleton();
	/**
	 * Lets reflection and reification build and describe this production by name.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PprodNameListNil> {
		public Prodleton() {}

		@Override
		public PprodNameListNil reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and AST values are parallel arrays and must pair up one to one.
			assert (annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
			// The requested result type must unify with ProdNameList; for example, asking for a
			// String gives a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:prodNameListNil AST.");
			}
			
			// Any children are rejected; a single child AST yields "expected 0 child(ren), but got
			// 1."
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:prodNameListNil expected 0 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[0];
			// Arrays.equals against an empty array passes only when no annotation names were
			// given.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:prodNameListNil expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");


			// The origin links the new node to the source AST and rules, marked as set during
			// reification.
			return new PprodNameListNil(new PoriginOriginInfo(origAST, (Boolean)true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PprodNameListNil constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			
			// Children and annotations are not read, and the node gets no origin info.
			return new PprodNameListNil();
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:prodNameListNil";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NProdNameList> getNonterminalton() {
			return NProdNameList.nonterminalton;
    	}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:ProdNameList ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	@Override
	public common.RTTIManager.Prodleton<PprodNameListNil> getProdleton() {
		return prodleton;
	}

	// Container for the factory that can be used to build this type of object
	public static final NodeFactory<NProdNameList> factory = new Factory();
	public static final class Factory extends NodeFactory<NProdNameList> {
		public Factory() {}
		@Override
		public final NProdNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are ignored; only the origin context supplies data for the
			// new node.
			return new PprodNameListNil(originCtx.makeNewConstructionOrigin(true));
		}

		@Override
		public final AppTypeRep getType() {
			// Typed as a function of zero arguments that returns ProdNameList.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:prodNameListNil";
		}
	}
}
