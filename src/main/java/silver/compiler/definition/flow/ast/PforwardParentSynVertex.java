/*
 * Builds a flow-graph vertex that holds one child, a String attribute name, and has no annotations
 * and no local attributes of its own. Instances come from three routes: the Factory, which is used
 * as a function value (for example, the synVertex equation of forwardParentVertexType returns it);
 * the Prodleton's reify, which rebuilds one from an AST; and constructDirect. Each route ends in
 * the single-argument constructor. The child may be stored unevaluated and is forced on first read
 * through getChild_attrName.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PforwardParentSynVertex extends NFlowVertex {

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardParentSynVertex;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Index of the only child; the switch-based child accessors below all dispatch on this value.
	 */
	public static final int i_attrName = 0;
	public final static String[] childNames = new String[] { "attrName" };
	public final static String[] childTypes = new String[] { null };
    public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * Holds either an unforced value or, once getChild_attrName has run, the StringCatter it
     * produced.
     */
    private Object attrName;
    public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
    public final static boolean[] localDecorable = new boolean[num_local_attrs];
    public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
    public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
    public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public final static int[] childInhContextTypeVars = new int[] { -1 };
    public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Every shorter constructor delegates here, filling origin with null and isUnique with false
	 * as needed.
	 */
	public PforwardParentSynVertex (final NOriginInfo origin, final boolean isUnique, final Object attrName_js) {
		this.attrName = attrName_js;
	}

	public PforwardParentSynVertex (final NOriginInfo origin, final Object attrName_js) {
		this(origin, false, attrName_js);
	}

	public PforwardParentSynVertex (final boolean isUnique, final Object attrName_js) {
		this(null, isUnique, attrName_js);
	}

	public PforwardParentSynVertex (final Object attrName_js) {
		this(null, attrName_js);
	}

	public final StringCatter getChild_attrName() {
		// Util.demand forces the value if it is still pending; writing the result back to the
		// field means later calls return the cached StringCatter without evaluating again.
		final StringCatter result = (StringCatter) Util.demand(attrName);
		attrName = result;
		return result;
	}


	@Override
	public final PforwardParentSynVertex updateAnnos(final Object[] annotations) {
		// Null annotations mean nothing changes, so the same node is returned. The production has
		// no annotations, so any non-null array must be empty, and the copy carries over attrName,
		// still unforced if it has not been read.
		assert !isUnique;
		if(annotations == null) {
			return this;
		}
		
		assert annotations.length == 0;
		return new PforwardParentSynVertex(attrName);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_attrName: return "attrName";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_attrName: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {	
		switch(i) {
			case i_attrName: return getChild_attrName();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			// Unlike getChild, this returns the raw field, which may still be unevaluated.
			case i_attrName: return attrName;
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

	@Override
	public Lazy getSynthesized(final int index) {	
		// Synthesized equations are shared statically by all nodes of this production and indexed
		// by attribute number; an index outside the table throws ArrayIndexOutOfBoundsException.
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
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() { return "silver:compiler:definition:flow:ast:forwardParentSynVertex"; }
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}
	
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PforwardParentSynVertex> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PforwardParentSynVertex> {
		public common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }


		public PforwardParentSynVertex reify(final NAST const__Ast, final ConsCell const__rules, final TypeRep const__rt, final NAST[] const__cs, final String[] const__ans, final NAST[] const__vs) {
			// Validation runs before anything is built: the requested type must unify with
			// FlowVertex, there must be exactly one child AST, and the annotation names must equal
			// the empty list. For example, two child ASTs fail with "expected 1 child(ren), but
			// got 2."
			assert const__ans.length == const__vs.length;
			final TypeRep const__gt = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if(!TypeRep.unify(const__rt, const__gt)) {
				throw new SilverError("reify is constructing " + const__rt.toString() + ", but found " + const__gt.toString() + " production silver:compiler:definition:flow:ast:forwardParentSynVertex AST.");
			}
			if(const__cs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:forwardParentSynVertex expected 1 child(ren), but got " + const__cs.length + ".");
			}
			final String[] const__an_expected = new String[] {  };
			if(!Arrays.equals(const__ans, const__an_expected)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:forwardParentSynVertex expected " + Util.namesToString(const__an_expected, "no") + " annotation(s), but got " + Util.namesToString(const__ans, "none") + ".");
			}
			Object const__tmp_attrName = null;
			try {
				// The child is rebuilt as a String; a failure is rewrapped with the production
				// name, child name, child count 1 and position 0, so the trace points at this
				// child.
				const__tmp_attrName = Reflection.reify(const__rules, new BaseTypeRep("String"), const__cs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:forwardParentSynVertex", "attrName", 1, 0, e);
			}
			
			return new PforwardParentSynVertex(const__tmp_attrName);
		}

		@Override
		public PforwardParentSynVertex constructDirect(final Object[] const__cs, final Object[] const__ans) {
			// Children are read by position; the counter goes back to zero because there are no
			// annotations to read after the child.
			int const__c = 0;
			final Object const__tmp_attrName = const__cs[const__c];
			const__c++;
			const__c = 0;
			
			return new PforwardParentSynVertex(const__tmp_attrName);
		}

		public String getName() { return "silver:compiler:definition:flow:ast:forwardParentSynVertex"; }

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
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
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)";
		}
	}

	@Override
	public RTTIManager.Prodleton<PforwardParentSynVertex> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NFlowVertex> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowVertex> {
		
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are not used; the node is always built non-unique
			// from the first child.
			return new PforwardParentSynVertex(false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			
			// A curried type: applying a one-argument function with no named parameters to String
			// gives FlowVertex, which matches getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:forwardParentSynVertex";
		}
	}
}
