/*
 * Represents a jarName declaration node whose only child is a Name. Shared static arrays hold the
 * attribute equations; initProductionAttributeDefinitions supplies an unparse that puts "jarName "
 * before the child's unparse and adds the child's name, wrapped in just, to the jarName collection
 * attribute. Unlike a terminal child, the Name child is decorable: its inherited-attribute row is
 * allocated in the static initializer, evalUndecorate rebuilds the node around the child's
 * undecorated form, and duplicate copies the child as well. Prodleton builds nodes from reflected
 * ASTs and Factory from a children array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PjarNameDcl extends NAGDcl {

public static final int i_n = 0;

public static final String[] childNames = {"n"};

/**
 * Type name of the child, used when the child is described or reified by reflection.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Name"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_jarNameDcl;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

static {
	// Row 0 is sized by NName.num_inh_attrs so inherited equations for the Name child can be
	// stored at each attribute's index; without it getChildInheritedAttributes(0) would return
	// null.
	childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the thunk passed to a constructor or, once getChild_n has run, the demanded NName.
 */
private Object child_n;

public PjarNameDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n) {
	super(origin, isUniqueInvocation);
	this.child_n = c_n;
}

public PjarNameDcl(final NOriginInfo origin, final Object c_n) {
	this(origin, false, c_n);
}

public PjarNameDcl(final boolean isUniqueInvocation, final Object c_n) {
	this((NOriginInfo)null, isUniqueInvocation, c_n);
}

public PjarNameDcl(final Object c_n) {
	this((NOriginInfo)null, c_n);
}

@Override
public final PjarNameDcl updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PjarNameDcl(this.origin, this.child_n);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "n";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_n();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return this.child_n;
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
	return new PjarNameDcl(this.origin, context.childUndecoratedLazy(0));
}

public final NName getChild_n() {
	// Demanding forces the thunk and the result replaces it, so later calls skip evaluation; a
	// value that is not an NName fails the cast.
	final NName result = (NName) Util.demand(this.child_n);
	this.child_n = result;
	return result;
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:jarNameDcl erroneously claimed to forward");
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
	return "silver:compiler:definition:core:jarNameDcl";
}

@Override
public NAGDcl duplicate(Node redex, final ConsCell notes) {
	NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PjarNameDcl(oi, this.isUnique, this.getChild_n().duplicate(null, notes));
}

@Override
public NAGDcl updateOriginInfo(NOriginInfo oi) {
	return new PjarNameDcl(oi, this.isUnique, this.child_n);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Must run before unparse or jarName is read on any instance, since getSynthesized returns the
 * slot contents directly and empty slots are null.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Joins "jarName " and the child's unparse with the String semigroup append; a child
			// that unparses to foo gives "jarName foo".
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("jarName "), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name) }, null);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),84,2,84,40,2279,2317);
		}
	};
	// A collection already present in this slot is kept and extended rather than replaced, so each
	// call of this method adds one more piece to the same CAjarName.
	if (synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl] = new CAjarName(Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The contributed piece is just of the child's name attribute, read lazily from the
			// decorated child.
			return new Pjust(false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),85,2,85,30,2320,2348);
		}
	});
}

public static final RTTIManager.Prodleton<PjarNameDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PjarNameDcl> {
	@Override
	public PjarNameDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:jarNameDcl AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:jarNameDcl expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:jarNameDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_n = null;
		try {
			// The child is reified as a Name; a failure is rethrown as ChildReifyTraceException
			// naming the production and child n, with the cause kept.
			c_n = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:jarNameDcl", "n", 1, 0, e);
		}

		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PjarNameDcl(origInfo, c_n);
	}

	@Override
	public PjarNameDcl constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		Object c_n = children[counter]; counter++;
		counter = 0;
		return new PjarNameDcl(c_n);
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:jarNameDcl";
	}

	@Override
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Name)";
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
public RTTIManager.Prodleton<PjarNameDcl> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds a non-unique node whose origin is made from the caller's context; only
		// children[0] is used and annotations are ignored.
		return new PjarNameDcl(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes the constructor as a function type taking one Name argument and producing an
		// AGDcl.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ }), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:jarNameDcl";
	}
}
}
