/*
 * Represents a flow-graph vertex that pairs a parent vertex with three strings, as a node in the
 * Silver runtime tree. Each child is held as a possibly unevaluated value and forced on first
 * access through its typed getter, which then stores the forced value back in place. The static
 * attribute tables are shared by every instance; this class allocates them but only reads them by
 * index. Instances are built directly, through the Factory, or from a runtime AST through the
 * Prodleton's reify, which checks the type, child count and annotations before building. The
 * production never forwards and has no annotations.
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsubtermVertex extends NFlowVertex  {
	/**
	 * Returns a name for indexes 0 to 3 only and null for any other index; the order matches the
	 * i_ index constants below.
	 */
	public String getNameOfChild(final int index) { return index >= 0 && index < 4 ? new String[] {"parent", "prodName", "sigName", "attrName"}[index] : null; }
	/**
	 * None of the four children is decorable here, which agrees with getChildDecSite returning
	 * null for every index.
	 */
	public boolean isChildDecorable(final int index) { return false; }

	/** No annotations, so the node itself stands for any update. */
	public final PsubtermVertex updateAnnos(final Object[] annos) { return this; }


	/**
	 * These positions fix the child order shared by getChild, getChildLazy, reify and the Factory,
	 * so all of them must change together.
	 */
	public static final int i_parent = 0;
	public static final int i_prodName = 1;
	public static final int i_sigName = 2;
	public static final int i_attrName = 3;
	/**
	 * Only the parent slot names a nonterminal type; the three String children have no nonterminal
	 * type and so hold null.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:flow:ast:VertexType", null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermVertex;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized from NFlowVertex's attribute counts, so all productions of that nonterminal index
	 * these tables the same way.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowVertex.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Only child 0 gets an inherited-attribute table because it is the only nonterminal child.
		// Slots 1 to 3 stay null, so getChildInheritedAttributes(1) returns null.
		childInheritedAttributes[0] = new Lazy[NVertexType.num_inh_attrs];
		
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Every child has -1 here, one entry per child, matching the four children.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a pending value or its forced result; the typed getter
	 * replaces the pending value once it is forced.
	 */
	private Object child_parent;
	private Object child_prodName;
	private Object child_sigName;
	private Object child_attrName;

	/**
	 * originInfo and isUniqueInvocation are accepted but not stored by this constructor; the other
	 * three constructors all funnel into it.
	 */
	public PsubtermVertex(final NOriginInfo originInfo, final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		super();
		this.child_parent = c_parent;
		this.child_prodName = c_prodName;
		this.child_sigName = c_sigName;
		this.child_attrName = c_attrName;
		
		
	}
	public PsubtermVertex(final NOriginInfo originInfo, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this(originInfo,false, c_parent, c_prodName, c_sigName, c_attrName);
		
	}
	public PsubtermVertex(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this(null,isUniqueInvocation, c_parent, c_prodName, c_sigName, c_attrName);
	}
	public PsubtermVertex(final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this(null, c_parent, c_prodName, c_sigName, c_attrName);
		
	}

	public final NVertexType getChild_parent() {
		// Util.demand forces the value, and writing it back means later calls skip evaluation and
		// getChildLazy then returns the forced value.
		NVertexType result = (NVertexType)Util.demand(child_parent);
		child_parent = result;
		return result;
		
	}

	public final StringCatter getChild_prodName() {
		StringCatter result = (StringCatter)Util.demand(child_prodName);
		child_prodName = result;
		return result;
		
	}

	public final StringCatter getChild_sigName() {
		StringCatter result = (StringCatter)Util.demand(child_sigName);
		child_sigName = result;
		return result;
		
	}

	public final StringCatter getChild_attrName() {
		StringCatter result = (StringCatter)Util.demand(child_attrName);
		child_attrName = result;
		return result;
		
	}

	/**
	 * Forces the requested child; an index outside 0 to 3 yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_parent: return getChild_parent();
		case i_prodName: return getChild_prodName();
		case i_sigName: return getChild_sigName();
		case i_attrName: return getChild_attrName();
		default: return null;
		}
		
	}
	/**
	 * Returns the stored value without forcing it, so the result may still be pending unless a
	 * typed getter ran first.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_parent: return child_parent;
		case i_prodName: return child_prodName;
		case i_sigName: return child_sigName;
		case i_attrName: return child_attrName;
		default: return null;
		}
		
	}

	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
		
	}
	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(final int index) {
		// There is no bounds check, so an index at or above NFlowVertex.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Only child 0 is undecorated through the context; the three string children are passed on
		// as stored, possibly still unforced.
		return new PsubtermVertex(context.childUndecoratedLazy(0), child_prodName, child_sigName, child_attrName);
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method means the runtime asked a
		// non-forwarding production for its forward.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:ast:subtermVertex erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(final int key) {
		return forwardInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	
	}

	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermVertex";
	}

	/**
	 * Forces all four children and unifies each with its declared type, in child order. The first
	 * failure is wrapped in a TraceException that names that child. The result is always
	 * FlowVertex because the signature has no type variables.
	 */
	public final TypeRep getType() {
		try {
			 if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"),Reflection.getType(getChild_parent()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			};
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'parent' of production 'silver:compiler:definition:flow:ast:subtermVertex'" , e);
		}
		try {
			 if (!TypeRep.unify(new BaseTypeRep("String"),Reflection.getType(getChild_prodName()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			};
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'prodName' of production 'silver:compiler:definition:flow:ast:subtermVertex'" , e);
		}
		try {
			 if (!TypeRep.unify(new BaseTypeRep("String"),Reflection.getType(getChild_sigName()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			};
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'sigName' of production 'silver:compiler:definition:flow:ast:subtermVertex'" , e);
		}
		try {
			 if (!TypeRep.unify(new BaseTypeRep("String"),Reflection.getType(getChild_attrName()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			};
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'attrName' of production 'silver:compiler:definition:flow:ast:subtermVertex'" , e);
		}
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}

	static void initProductionAttributeDefinitions() {
		
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermVertex> {
		public String[] getChildNames() { return new String[] {"parent","prodName","sigName","attrName"}; }

		/**
		 * Validates in a fixed order: the result type, the child count, the annotation names, and
		 * then each child in turn. Only after all of these pass does it construct the node.
		 */
		public PsubtermVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST [] childASTs, final String [] annotationNames, final NAST [] annotationASTs) {
			// This assert runs only when assertions are enabled; the annotation-name check below
			// enforces the rule either way.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			// For example, a resultType of FlowVertex unifies and passes, while a request for any
			// other nonterminal raises a SilverError that shows both types.
			if (! TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()  + " production silver:compiler:definition:flow:ast:subtermVertex AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermVertex expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so Arrays.equals passes only when no annotation names
			// are given; any single name fails.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError ( "Production silver:compiler:definition:flow:ast:subtermVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified one by one; the first failure aborts with the child's name, its
			// index and the total of 4.
			Object c_parent=null, c_prodName=null, c_sigName=null, c_attrName=null;
			try {
			c_parent = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"),childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertex", "parent", 4, 0, e);
			};
			try {
			c_prodName = Reflection.reify(rules,new BaseTypeRep("String"),childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertex", "prodName", 4, 1, e);
			};
			try {
			c_sigName = Reflection.reify(rules,new BaseTypeRep("String"),childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertex", "sigName", 4, 2, e);
			};
			try {
			c_attrName = Reflection.reify(rules,new BaseTypeRep("String"),childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertex", "attrName", 4, 3, e);
			};
			return new PsubtermVertex (c_parent, c_prodName, c_sigName, c_attrName);
		}
		public PsubtermVertex constructDirect(final Object [] children, final Object [] annos) {
			// Reads children by position, 0 through 3, so the array needs at least four entries;
			// annos is not read.
			int counter = 0;
			final Object c_parent = children[counter];
			counter++;
			final Object c_prodName = children[counter];
			counter++;
			final Object c_sigName = children[counter];
			counter++;
			final Object c_attrName = children[counter];
			counter++;
			counter = 0;
			return new PsubtermVertex (c_parent, c_prodName, c_sigName, c_attrName);
		}

		public String getName() {
			return "silver:compiler:definition:flow:ast:subtermVertex";
		}

		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
			return NFlowVertex.nonterminalton;
		
		}

		public String getTypeUnparse() {
			// The signature text mirrors childTypes and the Factory's type: one VertexType child
			// followed by three String children.
			return "top::FlowVertex ::= parent::VertexType prodName::String sigName::String attrName::String ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * A single shared Prodleton serves every instance, and getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<PsubtermVertex> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PsubtermVertex> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NFlowVertex> {
		/**
		 * originCtx and annotations are not read; children are taken by position, as in
		 * constructDirect.
		 */
		public final NFlowVertex invoke(final OriginContext originCtx, final Object [] children, final Object [] annotations) {
			return new PsubtermVertex(children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Builds a curried type: a four-argument function applied in turn to VertexType, then
			// to String three times, and finally to the result FlowVertex.
			return new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new FunctionTypeRep(4, new String[] {}),
			new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),
			new BaseTypeRep("String")),
			new BaseTypeRep("String")),
			new BaseTypeRep("String")),
			new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:subtermVertex";
		}
	}

	public static final NodeFactory<NFlowVertex> factory = new Factory();

}
