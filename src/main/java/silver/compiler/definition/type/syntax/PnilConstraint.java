/*
 * Represents the empty constraint list as a node with no children, whose two synthesized
 * attributes give an empty string for unparse and an empty list for contexts. The static tables
 * below are shared by every instance and indexed by attribute number, and
 * initProductionAttributeDefinitions must fill them before getSynthesized is asked for those
 * slots, or it returns null. Nodes come from the constructors, from Factory.invoke with an origin
 * built from the caller's context, or from Prodleton.reify, which checks an AST's type, child
 * count and annotations before building one. Copies made by duplicate and updateOriginInfo keep
 * the uniqueness flag and differ only in origin.
 */
package silver.compiler.definition.type.syntax;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilConstraint extends NConstraintList {
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * The local-attribute count comes from Init, so every per-local array below has exactly this
	 * length and is indexed by the same keys that getLocal, isLocalDecorable and
	 * getNameOfLocalAttr receive.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_nilConstraint;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count, so an index here is the same
	 * attribute number used by every production of this list type; only the unparse and contexts
	 * slots are filled, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows because the production has no children, so getChildInheritedAttributes with any
	 * key throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * The full constructor; the three shorter ones delegate here, defaulting the origin to null
	 * and uniqueness to false.
	 */
	public PnilConstraint(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	
	public PnilConstraint(final NOriginInfo origin) {
		this(origin, false);
	}
	
	public PnilConstraint(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	
	public PnilConstraint() {
		this(null);
	}
	
	@Override
	public final PnilConstraint updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PnilConstraint(origin);
		}
	}
	
	@Override public String getNameOfChild(final int index) {
		// Every index falls to the default because there are no children, so all child accessors
		// answer null, or false for decorability.
		switch(index) {
		default:
			return null;
		}
	}
	
	@Override public boolean isChildDecorable(final int index) {
		switch(index) {
		default:
			return false;
		}
	}
	
	@Override public Object getChild(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	
	@Override public Object getChildLazy(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	
	@Override public Lazy getChildDecSite(int index) {
		switch(index) {
		default:
			return null;
		}
	}
	
	@Override public final int getNumberOfChildren() {
		return 0;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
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
		return this;
	}
	
	@Override public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:nilConstraint erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(final int key) {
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
	
	@Override public String getName() { return "silver:compiler:definition:type:syntax:nilConstraint"; }
	
	@Override
	public NConstraintList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi; if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		
		final PnilConstraint res = new PnilConstraint(oi, isUnique);
		
		
		return res;
	}
	
	@Override
	public NConstraintList updateOriginInfo(final NOriginInfo oi) {
		final PnilConstraint res = new PnilConstraint(oi, isUnique);
		
		return res;
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
	}
	
	/**
	 * Fills this production's slots in the shared synthesized table, keyed by Init's attribute
	 * indices; it must run before any decorated node of this production is queried for unparse or
	 * contexts.
	 */
	static void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The empty list prints as nothing, so a parent that concatenates list pieces adds
				// no text for this node.
				return new StringCatter("");
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(19), Integer.valueOf(1350), Integer.valueOf(1367));
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// No constraints, so the contexts attribute is the shared empty cons list.
				return ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(20), Integer.valueOf(1370), Integer.valueOf(1388));
			}
		};
		
	}
	
	public static final RTTIManager.Prodleton<PnilConstraint> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnilConstraint> {
		@Override
		public PnilConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:nilConstraint AST.");
			}
			
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:nilConstraint expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			{
				final String[] expectedAnnotationNames = new String[0];
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:type:syntax:nilConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			
			return new PnilConstraint(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		
		@Override
		public PnilConstraint constructDirect(final Object[] children, final Object[] annos) {
			/* Compiled children */
			int counter = 0;
			counter = 0;
			
			return new PnilConstraint();
		}
		
		@Override public String getName() { return "silver:compiler:definition:type:syntax:nilConstraint"; }
		
		@Override
		public RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() {
			return NConstraintList.nonterminalton;
		}
		
		@Override public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:ConstraintList ::= )";
		}
		
		@Override public int getChildCount() {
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	public RTTIManager.Prodleton<PnilConstraint> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<silver.compiler.definition.type.syntax.NConstraintList> factory = new Factory();
	
	public static final class Factory extends NodeFactory<silver.compiler.definition.type.syntax.NConstraintList> {
		@Override
		public final silver.compiler.definition.type.syntax.NConstraintList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilConstraint(originCtx.makeNewConstructionOrigin(true));
		}
		
		@Override
		public final AppTypeRep getType() {
			// The type is a zero-argument function whose result is ConstraintList.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"));
		}
		
		@Override public final String toString() { return "silver:compiler:definition:type:syntax:nilConstraint"; }
	}
}
