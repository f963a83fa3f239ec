/*
 * Defines the runtime node for inhSetType, a Type production with one child, inhs, a list of
 * strings. It also sets two attribute equations: kindrep yields a fresh inhSetKind node, and
 * freeVariables yields the empty list. The child is stored as given, possibly unevaluated.
 * getChild_inhs passes it through Util.demand and writes the result back into the same field,
 * while getChildLazy returns whatever is currently stored. Nodes come from the constructors, from
 * the Factory (taking children[0]), or from the Prodleton, which checks the AST's type, child
 * count and annotations and then reifies the child as [String]. The attribute tables are static
 * and shared by all instances, and the node never forwards.
 */
package silver.compiler.definition.type;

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
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhSetType extends NType {

	/**
	 * Slot of inhs among the children; getChild, getNameOfChild and childNames all use index 0.
	 */
	public static final int i_inhs = 0;
	public static final String[] childNames = new String[]{"inhs"};

	public static final String[] childTypes = new String[]{null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhSetType;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; this class sets no row, so getChildInheritedAttributes(0)
	 * reads whatever other code has stored there.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the value passed at construction or, after the first getChild_inhs call, the
	 * ConsCell it produced.
	 */
	private Object inhs;

	public PinhSetType(NOriginInfo origin, boolean isUniqueInvocation, Object inhs) {
		super(origin, isUniqueInvocation);
		this.inhs = inhs;
	}

	public PinhSetType(NOriginInfo origin, Object inhs) {
		this(origin, false, inhs);
	}

	public PinhSetType(boolean isUniqueInvocation, Object inhs) {
		this((NOriginInfo)null, isUniqueInvocation, inhs);
	}

	public PinhSetType(Object inhs) {
		this((NOriginInfo)null, inhs);
		
	}

	/**
	 * Passes the stored value through Util.demand, casts the result to ConsCell and stores it back
	 * in inhs. Later calls, getChildLazy, duplicate and updateAnnos then see the list instead of
	 * the original object. The cast throws ClassCastException if the result is not a ConsCell.
	 */
	public final ConsCell getChild_inhs() {
		ConsCell result = (ConsCell) Util.demand(inhs);
		inhs = result;
		return result;
	}

	/**
	 * Must not be called on a unique node. A null array returns this node; otherwise the array
	 * must be empty. The new node keeps the origin, shares inhs as currently stored, and is
	 * non-unique.
	 */
	@Override
	public final PinhSetType updateAnnos(Object[] annos) {
		assert(!isUnique);
		if(annos == null)
			return this;
		assert(annos.length == 0);
		return new PinhSetType(origin, inhs);
	}

	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case 0:
				return "inhs";
			default:
				return null;
		}
	}

	/**
	 * The list child is not decorable, so both branches return false.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0:
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0:
				return this.getChild_inhs();
			default:
				return null;
		}
	}

	/**
	 * Returns the field without calling Util.demand, so before getChild_inhs has run the result
	 * may be the unevaluated value.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0:
				return inhs;
			default:
				return null;
		}
	}

	/**
	 * No child, inhs included, has a decoration site.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node itself serves as its undecorated form; inhs is not decorable, so there is nothing
	 * to strip.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:inhSetType erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:inhSetType";
	}

	/**
	 * The copy shares inhs as currently stored and keeps uniqueness. Its origin points back at
	 * this node, and also at the redex when one is given.
	 */
	@Override
	public NType duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PinhSetType(oi, isUnique, inhs);
	}

	@Override
	public NType updateOriginInfo(NOriginInfo oi) {
		return new PinhSetType(oi, isUnique, inhs);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	/**
	 * Writes the two equations into the shared synthesized table. It must run before any decorated
	 * inhSetType asks for kindrep or freeVariables; until then getSynthesized returns null for
	 * those slots.
	 */
	static void initProductionAttributeDefinitions() {
		// kindrep builds a new inhSetKind on each evaluation. Its origin comes from an
		// OriginContext wrapping context.getNode(), not from the decoration's own originCtx.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PinhSetKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source span of this equation, used when reporting errors from it.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(239), Integer.valueOf(2), Integer.valueOf(239), Integer.valueOf(29), Integer.valueOf(5725), Integer.valueOf(5752));
			}
		};
		// freeVariables is the empty list whatever inhs holds.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(240), Integer.valueOf(2), Integer.valueOf(240), Integer.valueOf(25), Integer.valueOf(5755), Integer.valueOf(5778));
			}
		};
	}

	public static final RTTIManager.Prodleton<PinhSetType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PinhSetType> {
		public PinhSetType reify(
			final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
	     ) {

	// Checks run in order: the result type must unify with Type, there must be exactly one child
	// AST, and the annotation names must equal the empty list. Any failure throws SilverError
	// before the child is reified.
	assert(annotationNames.length == annotationASTs.length);
	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
	if(!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString()
			+ ", but found " + givenType.toString() + " production silver:compiler:definition:type:inhSetType AST.");
	}
	if(childASTs.length != 1) {
		throw new SilverError("Production silver:compiler:definition:type:inhSetType expected 1 child(ren), but got " + childASTs.length + ".");
	}
	final String[] expectedAnnotationNames = new String[]{};
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:definition:type:inhSetType expected " +
			Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
			Util.namesToString(annotationNames, "none") + ".");
	}

	// The single child AST is reified as [String] under the same rules. A failure is rethrown as
	// ChildReifyTraceException naming the production, the child inhs, the child count 1 and the
	// index 0, wrapping the original exception.
	Object inhs = null;
	try {
		inhs = Reflection.reify(
			rules,
			new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")),
			childASTs[0]);
	} catch (SilverException se) {
		throw new ChildReifyTraceException("silver:compiler:definition:type:inhSetType", "inhs", 1, 0, se);
	}

	// The origin records the source AST and rules, tagged as set by reification.
	final PinhSetType result = new PinhSetType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), inhs);
	return result;


}


		/**
		 * Takes children[0] as inhs as-is and ignores annos. children must have at least one
		 * element or indexing throws, and the node gets a null origin.
		 */
		public PinhSetType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object inhs = children[counter];
			counter++;
			counter = 0;
			final PinhSetType result = new PinhSetType(inhs);
			return result;
		}

		public String getName() {
			return "silver:compiler:definition:type:inhSetType";
		}

		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Type ::= [String])";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PinhSetType> getProdleton() {
		return prodleton;
	}



	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {

		/**
		 * Passes children[0] through as inhs without demanding it, so it may stay unevaluated
		 * until getChild_inhs. Annotations are ignored, and the node is non-unique with its origin
		 * from originCtx.
		 */
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinhSetType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		public final AppTypeRep getType() {
			// A function type of one parameter, [String], returning Type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		public final String toString() {
			return "silver:compiler:definition:type:inhSetType";
		}
	}

}
