/*
 * Represents an integer-constant expression node whose only child is an Int_t terminal, held
 * lazily until it is first demanded. Static arrays sized from Init counts hold the attribute
 * equations shared by every instance. initProductionAttributeDefinitions fills the unparse and
 * typerep slots, and the accessor methods index straight into those arrays. Prodleton rebuilds
 * nodes from reflected ASTs after checking type, child count and annotations, while Factory builds
 * them from an origin context and a children array. duplicate and updateOriginInfo copy the node
 * with new origin information but share the same child.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.type.PintType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PintConst extends NExpr {

public static final int i_i = 0;

public static final String[] childNames = {"i"};

/**
 * The single entry is null because the child is a terminal, not a nonterminal with a type name.
 */
public static final String[] childTypes = {null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_intConst;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; this file never fills row 0, so the terminal child has no inherited-attribute
 * equations stored here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the thunk passed to a constructor or, after getChild_i has run once, the demanded
 * TInt_t itself.
 */
private Object child_i;

public PintConst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i) {
	super(origin, isUniqueInvocation);
	this.child_i = c_i;
}

public PintConst(final NOriginInfo origin, final Object c_i) {
	this(origin, false, c_i);
}

public PintConst(final boolean isUniqueInvocation, final Object c_i) {
	this((NOriginInfo)null, isUniqueInvocation, c_i);
}

public PintConst(final Object c_i) {
	this((NOriginInfo)null, c_i);
}

@Override
public final PintConst updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PintConst(this.origin, this.child_i);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "i";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_i();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return this.child_i;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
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

public final TInt_t getChild_i() {
	// Demanding forces the thunk and the value is written back, so later calls skip the
	// evaluation; a value that is not a TInt_t fails the cast with ClassCastException.
	final TInt_t result = (TInt_t) Util.demand(this.child_i);
	this.child_i = result;
	return result;
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:intConst erroneously claimed to forward");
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
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:definition:core:intConst";
}

@Override
public NExpr duplicate(Node redex, final ConsCell notes) {
	NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PintConst(oi, this.isUnique, this.child_i);
}

@Override
public NExpr updateOriginInfo(NOriginInfo oi) {
	// Keeps the child field as it stands, so an undemanded thunk stays undemanded in the new node.
	return new PintConst(oi, this.isUnique, this.child_i);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Must run before any instance's unparse or typerep is read, because getSynthesized returns the
 * slot contents directly and would otherwise give null.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The unparse is the lexeme of the terminal in child 0, read without decorating it;
			// source text 42 unparses to the string 42.
			return ((TInt_t) context.childAsIs(0)).lexeme;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),904,2,904,25,28679,28702);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Each evaluation builds a fresh PintType whose construction origin points at the
			// current node.
			return new PintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),906,2,906,26,28706,28730);
		}
	};
}

public static final RTTIManager.Prodleton<PintConst> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PintConst> {
	@Override
	public PintConst reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:intConst AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:intConst expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:intConst expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_i = null;
		try {
			// A failure while reifying the child as Int_t is rethrown as ChildReifyTraceException
			// naming the production and child i, with the original exception kept as the cause.
			c_i = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Int_t"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:intConst", "i", 1, 0, e);
		}

		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PintConst(origInfo, c_i);
	}

	@Override
	public PintConst constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		Object c_i = children[counter]; counter++;
		counter = 0;
		return new PintConst(c_i);
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:intConst";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Int_t)";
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
@Override
public RTTIManager.Prodleton<PintConst> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds a non-unique node whose origin is made from the caller's context; only
		// children[0] is used and annotations are ignored.
		return new PintConst(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes the constructor as a function type taking one Int_t argument and producing an
		// Expr.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ }), new BaseTypeRep("silver:compiler:definition:core:Int_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:intConst";
	}
}
}
