/*
 * Represents a Context node whose one child is a String message, held lazily, and supplies the
 * per-production tables and callbacks the runtime queries on a Context node. Instances come from
 * the four constructors, from Factory.invoke with an origin built by the caller's OriginContext,
 * from Prodleton.reify given an AST, or from Prodleton.constructDirect given a children array. The
 * message is forced on first read through getChild_msg and then cached in the same field. The node
 * never forwards and never decorates its child, and the equation installed by
 * initProductionAttributeDefinitions makes freeVariables the empty list.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PtypeErrorContext extends NContext {
	/**
	 * Slot of the message child; it matches position 0 in childNames, childTypes and each
	 * per-child switch below.
	 */
	public static final int i_msg = 0;
	public static final String childNames[] = new String[]{"msg"};
	/**
	 * Holds null in place of a nonterminal type name, since the message child is a plain String.
	 */
	public static final String childTypes[] = new String[]{null};
	/**
	 * Sizes every local-attribute array below, taking the local count recorded for this production
	 * in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_typeErrorContext;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Indexed by the attribute numbers in Init and filled by initProductionAttributeDefinitions;
	 * any slot it does not assign stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is never allocated here, so it stays null, which fits a String
	 * child that is not decorated.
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
	 * Holds either an unevaluated thunk or the forced StringCatter, depending on whether
	 * getChild_msg has run yet.
	 */
	private Object msg;
	
	/**
	 * Every other constructor delegates here, defaulting the origin to null and isUniqueInvocation
	 * to false.
	 */
	public PtypeErrorContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object msg) {
		super(origin, isUniqueInvocation);
		this.msg = msg;
	}
	public PtypeErrorContext(final NOriginInfo origin, final Object msg) {
		this(origin, false, msg);
	}
	public PtypeErrorContext(final boolean isUniqueInvocation, final Object msg) {
		this(null, isUniqueInvocation, msg);
	}
	public PtypeErrorContext(final Object msg) {
		this(null, msg);
	}
	
	public final StringCatter getChild_msg() {
		// Util.demand evaluates a thunk if one is stored, and the cast fails with
		// ClassCastException if the value is not a StringCatter.
		final StringCatter result = (StringCatter) Util.demand(msg);
		msg = result; // ensure that subsequent accesses don't force a recomputation.
		return result;
	}
	
	@Override
	public final PtypeErrorContext updateAnnos(Object[] annos) {
		// Checked only when assertions are enabled: a unique node must not be re-annotated.
		assert !isUnique;
		// A null array means there is nothing to change, so the same instance is returned and no
		// copy is made.
		if (annos == null) return this;
		assert annos.length == 0;
		// The production takes no annotations, so the copy keeps the origin and the msg reference,
		// which may still be unforced.
		return new PtypeErrorContext(origin, msg);
	}
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "msg";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Both branches give false because the only child is a String and has nothing to
			// decorate.
			case 0: return false;
			default: return false;
		}
	}	
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_msg();
			default: return null;
		}
	}
	/**
	 * Returns the raw field, which is a thunk before getChild_msg is first called and the forced
	 * StringCatter afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return msg;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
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
	 * The plain child is never decorated, so the node is already its own undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false; it throws instead of producing
	 * a forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:typeErrorContext erroneously claimed to forward");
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

	@Override
	public String getName() {
		return "silver:compiler:definition:type:typeErrorContext";
	}
	
	@Override
	public NContext duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtypeErrorContext(oi, this.isUnique, msg);
	}
	
	@Override
	public NContext updateOriginInfo(NOriginInfo oi) {
		// Replaces only the origin; isUnique and the possibly unforced msg are carried over
		// unchanged.
		return new PtypeErrorContext(oi, this.isUnique, msg);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Context");
	}

	static void initProductionAttributeDefinitions() {
		// freeVariables on this production is always the empty list, whatever the message holds.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"),Integer.valueOf(94),Integer.valueOf(2),Integer.valueOf(94),Integer.valueOf(25),Integer.valueOf(2727),Integer.valueOf(2750));
			}
		};
	}
	
	public static final RTTIManager.Prodleton<PtypeErrorContext> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeErrorContext> {
		public Prodleton() {}
		
		@Override
		public PtypeErrorContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs pair up by position, so the two arrays must have equal length.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
			
			// Fails when the requested result type cannot unify with Context, for example when a
			// String is being reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:typeErrorContext AST.");
			}
			
			// Exactly one child AST is accepted; two ASTs give the message "expected 1 child(ren),
			// but got 2."
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:typeErrorContext expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[]{};
			// Comparing against an empty array means any annotation name at all fails; for example
			// names {"location"} has length 1 and is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:typeErrorContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			

			Object msg = null;
			try {
				// The child is reified as a String, and a failure there is rewrapped with the
				// production and child names for tracing.
				msg = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:typeErrorContext", "msg", 1, 0, e);
			}


			// The new node's origin points at the source AST and is tagged as set from
			// reification.
			return new PtypeErrorContext(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), msg);
		}
		
		@Override
		public PtypeErrorContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object msg = children[counter];
			counter += 1;
			counter = 0;
			
			return new PtypeErrorContext(msg);
		}
		
		public String getName() {
			return "silver:compiler:definition:type:typeErrorContext";
		}
		
		public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
			return nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Context ::= String)";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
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
	
	public RTTIManager.Prodleton<PtypeErrorContext> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NContext> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NContext> {
		public Factory() {}
		
		@Override
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from makeNewConstructionOrigin(true), isUniqueInvocation is false,
			// and the annotations array is ignored.
			return new PtypeErrorContext(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes a function type of one positional argument and no named ones, applied first
			// to String and then to the Context result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Context"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:typeErrorContext";
		}
	}
	
}
