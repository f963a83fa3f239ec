/*
 * Builds and describes an Expr tree node whose one child is a list of messages. Its attributes
 * print the node as error, report that list as its errors and give it the error type. The
 * per-production tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills them before any attribute can be demanded. Nodes come
 * from the constructors, from the Factory, or from the Prodleton. The Prodleton reifies the child
 * from an AST as a list of silver:langutil:Message after checking type, child count and
 * annotations.
 */
package silver.compiler.definition.core;

import common.AppendCell;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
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

/**
 * An expression that stands for something that could not be built; it carries the messages that
 * explain why. Its type is the error type, so no further type errors follow from it.
 */
public final class PerrorExpr extends NExpr {

/**
 * Index of the e child; the errors equation reads it through childAsIs(i_e).
 */
public static final int i_e = 0;

public static final String[] childNames = {"e"};
public static final String[] childTypes = {null};

/**
 * Every local-attribute table below is sized from this count kept in Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorExpr;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the Init constants for Expr synthesized attributes; slots stay null until
 * initProductionAttributeDefinitions fills them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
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
 * Holds the message list as given or, after getChild_e, the ConsCell that Util.demand returned.
 */
private Object child_e;

/**
 * Main constructor; the other three supply a null origin, a false uniqueness flag, or both.
 */
public PerrorExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_e = c_e;
}

public PerrorExpr(final NOriginInfo origin, final Object c_e) {
	this(origin, false, c_e);
}

public PerrorExpr(final boolean isUniqueInvocation, final Object c_e) {
	this((NOriginInfo)null, isUniqueInvocation, c_e);
}

public PerrorExpr(final Object c_e) {
	this((NOriginInfo)null, c_e);
}

public final ConsCell getChild_e() {
	// Caches the demanded list in the field so later reads skip the demand; a value that is not a
	// ConsCell fails here with ClassCastException.
	final ConsCell result = (ConsCell)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

@Override
public final PerrorExpr updateAnnos(final Object[] annos) {
	// Meant only for shared nodes; with assertions enabled, a unique node fails here.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	// Only an empty annotation array is valid; the copy loses the uniqueness flag because the
	// two-argument constructor passes false.
	assert (annos.length == 0);
	return new PerrorExpr(this.origin, this.child_e);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "e";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// The message list is not decorable, so every index reports false.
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
		// Demands and caches the list via getChild_e, while getChildLazy below hands back the
		// field as stored.
		return this.getChild_e();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_e;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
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
	// Unchecked table read; a slot not installed by initProductionAttributeDefinitions yields
	// null.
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
	// New node with the same origin and child reference, without the uniqueness flag.
	return new PerrorExpr(this.origin, this.child_e);
}

@Override
public boolean hasForward() {
	// Attributes are defined here rather than forwarded; evalForward below throws if it is called
	// anyway.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:errorExpr erroneously claimed to forward");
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
	return "silver:compiler:definition:core:errorExpr";
}

/**
 * The copy's origin refers back to this node and, when one is given, to the redex; uniqueness and
 * the message list carry over.
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PerrorExpr(oi, this.isUnique, this.child_e);
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	return new PerrorExpr(oi, this.isUnique, this.child_e);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Fills the shared tables with this production's equations; nothing is installed until this runs.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// A fixed string that does not depend on the messages.
			return new StringCatter("error");
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 23, 2, 23, 40, 920, 958);
		}
	};
	// The messages given at construction are the errors of the expression.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The child list itself becomes the base: two messages give a base of those two, and
			// an empty list gives an empty base.
			return context.childAsIs(i_e);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 25, 2, 25, 40, 1000, 1038);
		}
	});
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Each evaluation builds a fresh error type whose construction origin is the node
			// being evaluated.
			return new silver.compiler.definition.type.PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	};
}

public static final RTTIManager.Prodleton<PerrorExpr> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PerrorExpr> {
	@Override
	public PerrorExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		// Rejects any requested type that does not unify with Expr before any child is reified.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorExpr AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:errorExpr expected 1 child(ren), but got " + childASTs.length + ".");
		// No annotations are declared, so only an empty name array passes.
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:errorExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_e = null;
		try {
			// The child must reify as a list of silver:langutil:Message, matching the signature
			// from getTypeUnparse.
			c_e = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
		} catch (SilverException e) {
			// Wraps the failure with the production name, child name e, child count 1 and index 0.
			throw new ChildReifyTraceException("silver:compiler:definition:core:errorExpr", "e", 1, 0, e);
		}

		// The origin records the source AST and rules, marked as set by reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PerrorExpr(origInfo, c_e);
	}

	@Override
	public PerrorExpr constructDirect(Object[] children, Object[] annos) {
		// Uses children[0] as is and ignores annos; the node gets no origin and is not unique.
		return new PerrorExpr((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:errorExpr";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= [silver:langutil:Message])";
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
public RTTIManager.Prodleton<PerrorExpr> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Each node built here gets a new construction origin from the caller's context and is not
		// unique; annotations are ignored.
		return new PerrorExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// A one-argument function from a Message list to Expr with no named parameters.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:errorExpr";
	}
}
}
