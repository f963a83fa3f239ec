/*
 * Builds the tree node for a production that wraps one instance-declaration child as a Def, and
 * whose only defined synthesized attribute, instList, is a one-element list holding that child.
 * Every constructor, the Factory and the Prodleton's reify and constructDirect end in the
 * three-argument constructor, which stores the child as given, possibly unevaluated. The static
 * tables are shared by all nodes of this production. The static block sizes the child's
 * inherited-attribute row, and initProductionAttributeDefinitions installs the instList evaluator,
 * so it has to run before instList is demanded. The production never forwards.
 */
package silver.compiler.definition.env;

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
import common.Thunk;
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

public final class PtcInstDef extends NDef  {
	
	// Child indices and names
		public static final int i_d = 0;
	public static final String[] childNames = {"d"};

	// Child types
		public static final String[] childTypes = {"silver:compiler:definition:env:InstDclInfo"};

	
	// Occurs pieces
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_tcInstDef;
	/**
	 * These tables are sized from the local-attribute and attribute counts and shared by every
	 * instance; their entries stay null or false until assigned.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row because the production has one child; row 0 is allocated in the static
	 * block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Context type, index
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Init child inh attrs
	static {
		// The row is sized by the child nonterminal's inherited-attribute count, so it is indexed
		// by that nonterminal's attribute indices.
		childInheritedAttributes[0] = new Lazy[NInstDclInfo.num_inh_attrs];
	
	}

	//constructor
	public PtcInstDef(final Object child_d) {
		// Delegates with null origin info and a non-unique invocation.
		this(null, child_d);
	}

	// Node info and factory
	public static final RTTIManager.Prodleton<PtcInstDef> prodleton = new Prodleton();
	public static final NodeFactory<NDef> factory = new Factory();
	
	// Children
	private Object child_d;
	public final NInstDclInfo getChild_d() {
		// Forces the stored thunk or value; the cast throws ClassCastException if the result is
		// not an NInstDclInfo.
		NInstDclInfo undec = (NInstDclInfo) Util.demand(child_d);
		// Caches the forced value back into the field so later calls skip re-evaluation, and
		// getChildLazy then returns the evaluated node.
		child_d = undec;
		return undec;
	}
	
	
	// Prodleton for tcInstDef
	public static final class Prodleton extends RTTIManager.Prodleton<PtcInstDef> {
		public String getName() {
			return "silver:compiler:definition:env:tcInstDef";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:InstDclInfo)";
		}
		public RTTIManager.Nonterminalton<NDef> getNonterminalton() {
			return NDef.nonterminalton;
		}
		public String[] getChildNames() {
			return PtcInstDef.childNames;
		}
		public String[] getChildTypes() {
			return PtcInstDef.childTypes;
		}
		public String[] getOccursInh() {
			return PtcInstDef.occurs_inh;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PtcInstDef.childInheritedAttributes;
		}
		public PtcInstDef reify(final NAST origAST, final ConsCell reifiedRules, final TypeRep resultType, final NAST[] childTree, final String[] annoNames, final NAST[] annoTree) {
			// Annotation names and trees are parallel arrays, so their lengths must match.
			assert annoNames.length == annoTree.length;
			// Verify the requested type unifies with Def
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Def");
			// Rejects the reify request unless the requested result type unifies with Def, the
			// only type this production builds.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:tcInstDef AST.");
			}
			// Child Count
			if (childTree.length != 1) {
				throw new SilverError("Production silver:compiler:definition:env:tcInstDef expected " + 1 + " child(ren), but got " + childTree.length + ".");
			}
			// Annotation Names
			final String[] expectedAnnoNames = new String[] {};
			// The expected list is empty, so any annotation name at all makes reification fail.
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:definition:env:tcInstDef expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}
			// Children
	
			Object d = null;
			try {
				// Reifies the single child against the InstDclInfo type using the same reified
				// rules.
				d = Reflection.reify(reifiedRules, new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childTree[0]);
			} catch (SilverException e) {
				// Wraps the child failure with the production and child name, so the error trace
				// points at the child that failed to reify.
				throw new ChildReifyTraceException("silver:compiler:definition:env:tcInstDef", "d", 1, 0, e);
			}
			
	
			return new PtcInstDef(d);
		}
		public PtcInstDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read, and annos is ignored because the production declares no
			// annotations.
			final Object d = children[counter];
			counter++;
			counter = 0;
			return new PtcInstDef(d);
		}
	}

	public RTTIManager.Prodleton<PtcInstDef> getProdleton() { return PtcInstDef.prodleton; }
	public static final class Factory extends NodeFactory<NDef> {
		public final String toString() {
			return "silver:compiler:definition:env:tcInstDef";
		}
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Discards originCtx and annotations and always builds a non-unique node from
			// children[0].
			return new PtcInstDef(false, children[0]);
		}
		public final AppTypeRep getType() {
			// Encodes the function type Def ::= InstDclInfo as a one-parameter function type with
			// no named parameters, applied to the child type and then the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
	}
	
	// Constructors
	public PtcInstDef(boolean isUniqueInvocation, final Object child_d) {
		this(null, isUniqueInvocation, child_d);
	}
	public PtcInstDef(final NOriginInfo originNotes, final Object child_d) {
		this(originNotes, false, child_d);
	}
	public PtcInstDef(NOriginInfo originInfo, boolean isUniqueInvocation, final Object child_d) {
		super(isUniqueInvocation);
		this.child_d = child_d;
	}

	
	public final PtcInstDef updateAnnos(Object[] newAnnos) {
		// Only non-unique nodes may be copied with new annotations; a null array means there is
		// nothing to change, so the same node is returned.
		assert(!isUnique);
		if (newAnnos == null) {
			return this;
		}
		assert (newAnnos.length == 0);
		// The copy shares the same child reference, which may still be an unevaluated thunk.
		return new PtcInstDef(this.child_d);
	}
	
	// Attribute Getters
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "d";
			default: return null;
		}
	}

	
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}
	
	public Object getChild(final int i) {
		switch(i) {
			// Unlike getChildLazy, this forces the child through getChild_d.
			case 0: return getChild_d();
			default: return null;
		}
	}
	
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_d;
			default: return null;
		}
	}
	
	/**
	 * The child has no decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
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
	
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context's undecorated form of child 0, keeping it lazy.
		return new PtcInstDef(context.childUndecoratedLazy(0));
	}
	
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		// Reached only if something calls evalForward despite hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:env:tcInstDef erroneously claimed to forward");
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
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:definition:env:tcInstDef";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:Def");
	}

	// Synthesized attribute: silver:compiler:definition:env:instList
	
	static void initProductionAttributeDefinitions() {
		// Installs the instList equation at the index Init assigns to instList on Def; until this
		// runs, that slot holds null.
		synthesizedAttributes[Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Produces a one-element list whose head lazily undecorates the decorated child 0.
				return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(0)), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				// Reports where this equation is written in the grammar source, used for locating
				// the equation.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), 133, 2, 133, 22, 3688, 3708);
			}
		};
	}
	
}
