/*
 * Represents an empty list of contexts as a node with no children, no annotations and no forward,
 * whose two synthesized attributes both evaluate to the empty cons list. Static tables sized from
 * Init counts hold the lazily evaluated attributes. initProductionAttributeDefinitions fills the
 * synthesized slots that getSynthesized later reads, so it has to run before those attributes are
 * demanded. The Prodleton rebuilds a node from a reflected AST after checking its type, children
 * and annotations, and the Factory builds one from a caller's origin context. duplicate,
 * updateOriginInfo and updateAnnos return new nodes instead of changing this one.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production for an empty list of contexts.
public final  class PnilContext extends NContexts {
  /**
   * Both name tables are empty because the production has no children.
   */
  public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilContext;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by NContexts' synthesized-attribute numbering; only the contexts and freeVariables
	 * slots are assigned, in initProductionAttributeDefinitions, and the rest stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NContexts.num_syn_attrs];
	// The outer array will already be length 0 if there are no children.
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Sized to NContexts' inherited-attribute count, and no entry is assigned in this class.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NContexts.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The other constructors delegate here, defaulting to a null origin and a non-unique node.
	 */
	public PnilContext(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	
	public PnilContext(NOriginInfo origin) {
		this(origin, false);
	}
	
	public PnilContext(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	
	public PnilContext() {
		this(null);
	}

	@Override
	public final PnilContext updateAnnos(Object[] annos) {
		// Only non-unique nodes may be re-annotated, and this is checked only when assertions are
		// enabled.
		assert(!isUnique);
		if (annos == null) return this;

		// The production declares no annotations, so a non-null array has to be empty.
		assert(annos.length == 0);
		// The copy keeps the origin, but the one-argument constructor resets isUnique to false.
		return new PnilContext(origin);
	}

	@Override
	public String getNameOfChild(int i) {
		// With no children, every index falls through to the default case, so the child accessors
		// return null or false.
		switch(i) {
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) { switch(i) {default: return false;} }
	
	@Override
	public Object getChild(final int i) {switch(i) {default: return null;}}
	
	@Override
	public Object getChildLazy(final int i) {switch(i) {default: return null;}}
	
	@Override
	public common.Lazy getChildDecSite(final int i) {switch(i) {default: return null;}}
	
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Returns null for any slot that initProductionAttributeDefinitions did not fill.
		return synthesizedAttributes[i];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int c) {
		// The outer array has length 0, so any index throws ArrayIndexOutOfBoundsException.
		return childInheritedAttributes[c];
	}
	
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// There are no decorated children to strip, so the node is its own undecorated form.
		return this;
	}

	@Override
	public boolean hasForward() { return false; }
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:nilContext erroneously claimed to forward");
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	@Override
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	@Override
	public common.Lazy getLocal(final int i) { return localAttributes[i]; } 
	@Override
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	@Override
	public String getName() {
		return "silver:compiler:definition:env:nilContext";
	}
	
	@Override
	public NContexts duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// When there is a redex, the new origin records both this node and the redex along with
		// the notes; otherwise it records only this node. Both paths are marked SET_AT_NEW_OIT.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
					OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

		// Unlike updateAnnos, the copy keeps this node's uniqueness flag.
		return new PnilContext(oi, isUnique);
	}
	
	@Override
	public NContexts updateOriginInfo(final NOriginInfo oi) {
		return new PnilContext(oi, isUnique);
	}

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Contexts"); }

	static void initProductionAttributeDefinitions() {
		
		// Synthesized attribute definitions
		 {
			// An empty context list has no contexts, so the attribute is the empty cons list. The
			// originCtx local is not read.
			synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}

				@Override
				public final NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Context.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(20), Integer.valueOf(902), Integer.valueOf(920));
				}
				
			};
		}
		 {
			// An empty list has no free type variables, so this attribute is also the empty cons
			// list.
			synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}

				@Override
				public final NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Context.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(25), Integer.valueOf(923), Integer.valueOf(946));
				}
				
			};
		}
		
	}
	
	public static final RTTIManager.Prodleton<PnilContext> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnilContext> {
		@Override
		public  PnilContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// The two annotation arrays are paired by index, so they must have the same length.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Contexts");
			// The requested result type has to unify with Contexts; for example, asking for a
			// different nonterminal type raises a SilverError that names both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:nilContext AST." );
			// Any child is rejected; one child AST yields "expected 0 child(ren), but got 1."
			if(childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:nilContext expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { };
			// Compared against an empty array, any annotation name at all causes a mismatch.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:nilContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// The origin points at the source AST and the rules, and it is marked as set by
			// reification.
			return new PnilContext(new PoriginOriginInfo(	origAST,
															Boolean.valueOf(true),
															rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
			
		}
		@Override
		public  PnilContext constructDirect(final Object[] children, final Object[] annoVals) {
			int counter = 0;
			
			counter = 0;
			
			// The children and annotation values are ignored, and the node is built with no origin
			// information.
			return new PnilContext();
		}
			
		
		@Override
		public String getName() {
			return "silver:compiler:definition:env:nilContext";
		}
		@Override
		public RTTIManager.Nonterminalton<NContexts> getNonterminalton() { return NContexts.nonterminalton; }
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Contexts ::= )";
		}
		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PnilContext> getProdleton() { return prodleton; }

	public static final NodeFactory<NContexts> factory = new Factory();
	public static final class Factory extends NodeFactory<NContexts> {
		@Override
		public final NContexts invoke(final common.OriginContext originCtx, final Object[] args, final  Object[] namedNotUsed) {
			
			// The arguments are ignored; the origin comes from the caller's context, and the node
			// is never unique.
			return new PnilContext(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is a function that takes no arguments and returns Contexts.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }),
					new BaseTypeRep("silver:compiler:definition:env:Contexts"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:env:nilContext"; }
	}
}
