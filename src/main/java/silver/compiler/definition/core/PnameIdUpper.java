/*
 * Builds and describes the tree node for a capitalized name. Its single child is an IdUpper_t
 * token. The static arrays are per-production attribute tables, which the shared node machinery
 * indexes by attribute number. initProductionAttributeDefinitions fills the synthesized slots, so
 * it must run before any decorated node asks for name, unparse or nameLoc. Nodes come from the
 * constructors and Factory.invoke, or from Prodleton.reify, which rebuilds a node from an AST
 * after checking its type, child count and annotations. The child is held as given in child_id
 * until getChild_id first demands it.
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
 * A name written with a leading capital letter; name and unparse are its lexeme.
 */
public final class PnameIdUpper extends NName {

/**
 * Index of the token child, used by the attribute equations through context.childAsIs.
 */
public static final int i_id = 0;

public static final String[] childNames = {"id"};
public static final String[] childTypes = {null};

/**
 * The local-attribute count is fixed by Init, and every per-local array below is sized from it, so
 * any local key passed to the getters must stay below this value.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nameIdUpper;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by synthesized-attribute number from Init. A slot left null means this production
 * installs no equation for that attribute.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. The row for the token child stays null because a token is never decorated and
 * so takes no inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child, parallel to childNames.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds the child as passed to the constructor, and after getChild_id the evaluated token.
 */
private Object child_id;

public PnameIdUpper(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
	super(origin, isUniqueInvocation);
	this.child_id = c_id;
}

public PnameIdUpper(final NOriginInfo origin, final Object c_id) {
	this(origin, false, c_id);
}

public PnameIdUpper(final boolean isUniqueInvocation, final Object c_id) {
	this((NOriginInfo)null, isUniqueInvocation, c_id);
}

public PnameIdUpper(final Object c_id) {
	this((NOriginInfo)null, c_id);
}

/**
 * Demands the stored value, casts it to the token type and writes it back. Later calls, and
 * getChildLazy, then see the evaluated token rather than evaluating it again. A value of any other
 * type fails here at the cast.
 */
public final TIdUpper_t getChild_id() {
	final TIdUpper_t result = (TIdUpper_t)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

/**
 * Must not be called on a unique node. A null array returns this node unchanged. Otherwise the
 * array must be empty, since the production has no annotations, and a copy with the same origin
 * and child is returned.
 */
@Override
public final PnameIdUpper updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PnameIdUpper(this.origin, this.child_id);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "id";
	default:
		return null;
	}
}

/**
 * The token child is never decorated, so both index 0 and any out-of-range index give false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	default:
		return false;
	}
}

/**
 * getChild forces the child, while getChildLazy below returns it as stored. Out-of-range indices
 * give null in both.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_id();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_id;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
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

/**
 * The token child carries no decoration, so undecorating just rebuilds a node with the same origin
 * and the child as stored.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PnameIdUpper(this.origin, this.child_id);
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward returning false.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:nameIdUpper erroneously claimed to forward");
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
	return "silver:compiler:definition:core:nameIdUpper";
}

/**
 * Records this node as the origin, and also the redex when one is given, and keeps the uniqueness
 * flag. The token child is shared, not duplicated, since it has no subtree to copy.
 */
@Override
public NName duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PnameIdUpper(oi, this.isUnique, this.child_id);
}

/**
 * Same child and uniqueness flag, with only the origin replaced.
 */
@Override
public NName updateOriginInfo(final NOriginInfo oi) {
	return new PnameIdUpper(oi, this.isUnique, this.child_id);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Name");
}

/**
 * Must run once before any decoration, as it installs one Lazy per synthesized attribute. name and
 * unparse both yield the token's lexeme, so for the input Foo each gives Foo. The token is read
 * with childAsIs because it is never decorated.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((TIdUpper_t)context.childAsIs(i_id)).lexeme;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), 11, 2, 11, 40, 440, 478);
		}
	};
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((TIdUpper_t)context.childAsIs(i_id)).lexeme;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), 13, 2, 13, 40, 520, 558);
		}
	};
	// nameLoc is the token's own location, so a message about this name points at where the token
	// was scanned. Each getSourceLocation refers back to the grammar equation, for use in traces.
	synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((TIdUpper_t)context.childAsIs(i_id)).location;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), 15, 2, 15, 40, 600, 638);
		}
	};
}

/**
 * Runtime type information shared by every node of this production; getProdleton returns it.
 */
public static final RTTIManager.Prodleton<PnameIdUpper> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnameIdUpper> {
	@Override
	public PnameIdUpper reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Name");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nameIdUpper AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:nameIdUpper expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:nameIdUpper expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_id = null;
		// A failure while reifying the token is rewrapped with the production name, the child
		// name, the child count 1 and the index 0, so the trace shows where in the tree it broke.
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:nameIdUpper", "id", 1, 0, e);
		}

		// The origin marks the node as produced by reification from origAST under the given rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PnameIdUpper(origInfo, c_id);
	}

	@Override
	public PnameIdUpper constructDirect(Object[] children, Object[] annos) {
		return new PnameIdUpper((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:nameIdUpper";
	}

	@Override
	public RTTIManager.Nonterminalton<NName> getNonterminalton() {
		return NName.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Name ::= silver:compiler:definition:core:IdUpper_t)";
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
public RTTIManager.Prodleton<PnameIdUpper> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NName> factory = new Factory();
public static final class Factory extends NodeFactory<NName> {
	/**
	 * Used when the production is called as a function. The origin comes from the calling context,
	 * and the node is not unique.
	 */
	@Override
	public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PnameIdUpper(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	/**
	 * The type is curried: a one-argument function type is applied to IdUpper_t and then to Name,
	 * which reads as Name ::= IdUpper_t.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new BaseTypeRep("silver:compiler:definition:core:Name"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:nameIdUpper";
	}
}
}
