/*
 * Represents a ConfigValue tree node whose single child, v, is a ConfigValueInt_t token, and
 * supplies its three synthesized attributes: asBool and asString give nothing, and asInteger gives
 * just the token's lexeme converted to an integer. Per-production static arrays, indexed by slot
 * numbers from Init, hold the attribute thunks that getSynthesized and the local accessors read;
 * initProductionAttributeDefinitions fills the synthesized slots. The child is stored possibly
 * unevaluated and forced on first use by getChild_v. Nodes are built directly, through Factory
 * from a child array, or by Prodleton from an AST after checking its type, child count and
 * annotations.
 */
package silver.compiler.extension.doc.core.doclang;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Node;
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
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The production has one child and no annotations, and hasForward reports that it never forwards.
 */
public final class PintegerValue extends NConfigValue   {


	

	// Constructor
	
	public PintegerValue(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_v) {
		super(origin, isUniqueInvocation);
		
		
		// The child may be an unevaluated thunk; it is stored as given and only forced in
		// getChild_v.
		this.child_v = c_v;
		
	}
	
	public PintegerValue(final NOriginInfo origin, Object c_v) {
		// Shorter constructors default isUniqueInvocation to false and the origin to null.
		this(origin, false, c_v);
	}
	
	public PintegerValue(final boolean isUniqueInvocation, Object c_v) {
		this(null, isUniqueInvocation, c_v);
	}
	
	public PintegerValue(Object c_v) {
		this(null, c_v);
	}

	// Children and annotations
	
	private Object child_v;
	/**
	 * Child index used by every switch below; 0 is the only valid index.
	 */
	public static final int i_v = 0;

	/**
	 * Util.demand forces the stored thunk, and the result is written back so later calls skip
	 * evaluation; after the first call getChildLazy also sees the forced token.
	 */
	public final TConfigValueInt_t getChild_v() {
		TConfigValueInt_t result = (TConfigValueInt_t) Util.demand(child_v);
		child_v = result;
		return result;
	}
	


	public static final String[] childNames = {"v"};
	public static final String[] childTypes = {null};
	/**
	 * Local attribute count assigned in Init; it sizes every per-local array below.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__silver_compiler_extension_doc_core_doclang_integerValue;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized attribute slots; only the asBool, asString and
	 * asInteger slots are filled here, the rest stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; this production assigns no row, so the entry stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	
	



	public static final common.Lazy[][] localInheritedAttributes = 
		new common.Lazy[num_local_attrs][];
	
	/**
	 * One entry per child, in child order; the single entry is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs]; 

	/**
	 * With no annotations, only a null or empty array is accepted: null returns this node
	 * unchanged, an empty one returns a copy with the same origin and child but with the
	 * uniqueness flag cleared.
	 */
	public PintegerValue updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		PintegerValue dup = new PintegerValue(origin, child_v);
		
		return dup;
	}

	
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_v: return "v";
			default: return null;
		}
	}

	/**
	 * Both branches give false, so the terminal child is never decorated as a tree.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_v: return false;
			default: return false;
		}
	}

	public Object getChild(final int i) {
		switch(i) {
			// getChild forces the child, whereas getChildLazy below returns the field as it
			// stands.
			case i_v: return this.getChild_v();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch(i) {
			case i_v: return this.child_v;
			default: return null;
		}
	}

	/**
	 * There are no child decoration sites, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		
		// No child is decorable, so undecorating gives back this same node.
		return this;
		
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:integerValue erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	



	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:integerValue";
	}
	/**
	 * A non-null redex gives an origin recording both this node and the redex; otherwise only this
	 * node. Either way the copy keeps the child and uniqueness flag.
	 */
	public NConfigValue duplicate(common.Node redex, common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		PintegerValue dupped = new PintegerValue(oi, isUnique, child_v);
		
		return dupped;
	}
	public NConfigValue updateOriginInfo(final NOriginInfo oi) {
		// Same child and uniqueness flag, with the given origin in place of the current one.
		PintegerValue dupped = new PintegerValue(oi, isUnique, child_v);
		
		return dupped;
	}

	public final common.TypeRep getType() {
		// A new type representation is built on each call.
		return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
	}

	static void initProductionAttributeDefinitions() {
		
			// asBool is always nothing for an integer value; originCtx is fetched but unused.
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy()  {
					public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
					 return Pnothing.singleton;
					}

					// Points diagnostics at the grammar source span for this equation.
					public final NLocation getSourceLocation()  {
						return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(353), Integer.valueOf(4), Integer.valueOf(353), Integer.valueOf(27), Integer.valueOf(14050), Integer.valueOf(14073));
					}
				};
		
		
			// asString is likewise always nothing.
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy()  {
					public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
					 return Pnothing.singleton;
					}

					public final NLocation getSourceLocation()  {
						return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(354), Integer.valueOf(4), Integer.valueOf(354), Integer.valueOf(29), Integer.valueOf(14078), Integer.valueOf(14103));
					}
				};
		
		
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy()  {
					public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
					 // childAsIs(0) reads the token without decorating it, and its lexeme is
					 // passed to the String toInteger member; the call sits in a thunk inside
					 // just, so the conversion runs only when the wrapped value is demanded, e.g.
					 // lexeme "42" gives just(42).
					 return new silver.core.Pjust(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new OriginContext(context.getNode(), null), new Object[]{((TConfigValueInt_t)context.childAsIs(0)).lexeme}, null);}}));
					}

					public final NLocation getSourceLocation()  {
						return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(355), Integer.valueOf(4), Integer.valueOf(355), Integer.valueOf(46), Integer.valueOf(14108), Integer.valueOf(14150));
					}
				};
		
		
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PintegerValue> {

		public PintegerValue reify(final NAST origAST,
			final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
			final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and annotation ASTs must pair up one to one.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
			// The requested result type must unify with ConfigValue, else reification fails with
			// both types in the message.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:integerValue AST.");
			}
			// Exactly one child AST is required.
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:integerValue expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[0];
			// The expected name list is empty, so any annotation at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:integerValue expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_v = null;
			
			try{
				// The child is rebuilt as a ConfigValueInt_t; a failure is rethrown with the
				// production name, child name v, child count 1 and index 0 to show where it
				// happened.
				c_v = (Object)Reflection.<TConfigValueInt_t>reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueInt_t"), childASTs[0]);
			}catch(SilverException e){
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:integerValue", "v", 1, 0, e);
			}
			
			// The origin records the source AST and marks the node as built by reification.
			return new PintegerValue(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_v);
		}

		public PintegerValue constructDirect(final Object[] children,
				final Object[] annos) {

			// counter walks the children array in child order and is reset at the end; annos is
			// ignored.
			int counter = 0; // XXX: Hack!
			Object c_v = children[counter];
			counter += 1;
			
			
			counter = 0; // XXX: Hack!
			// The built node gets a null origin and is not unique.
			return new PintegerValue(c_v);
		}
		
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:integerValue";
		}

		public RTTIManager.Nonterminalton<NConfigValue> getNonterminalton() {
			return NConfigValue.nonterminalton;
		}	

		public String getTypeUnparse() {
			return "(silver:compiler:extension:doc:core:doclang:ConfigValue ::= silver:compiler:extension:doc:core:doclang:ConfigValueInt_t)";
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}
	/**
	 * Single shared runtime-type descriptor returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PintegerValue> prodleton = new Prodleton();
	
	public common.RTTIManager.Prodleton<PintegerValue> getProdleton() {
		return prodleton;
	}
	
	public static final common.NodeFactory<NConfigValue> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NConfigValue> {
		public final NConfigValue invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is used and annotations are ignored; the origin comes from the
			// calling context and the node is never unique.
			return new PintegerValue(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		
		public final common.AppTypeRep getType() {
			// Describes a one-argument function type from ConfigValueInt_t to ConfigValue.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueInt_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue"));
		}

		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:integerValue";
		}
	}
}
