/*
 * Represents one production of the InstDclInfo nonterminal. It holds three children (a String
 * named fntc, a Type and a NamedSignature) plus the sourceGrammar and sourceLocation annotations.
 * Children are stored lazily and forced on first access, and only ty is decorable, so only it gets
 * an inherited-attribute table. initProductionAttributeDefinitions fills a static
 * synthesized-attribute table shared by every instance: fullName yields fntc, and typeScheme wraps
 * the undecorated ty in a monoType. Instances come from the constructors, from Factory for direct
 * calls, or from Prodleton for runtime reflection, where reify validates type, child count and
 * annotation names before reifying each part.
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PsigConstraintDcl extends NInstDclInfo {

/**
 * Child indices follow the same order as childNames, childTypes and every index switch below; the
 * typeScheme equation reads ty through i_ty.
 */
public static final int i_fntc = 0;
public static final int i_ty = 1;
public static final int i_ns = 2;
public static final String[] childNames = {"fntc", "ty", "ns"};
public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", "silver:compiler:definition:env:NamedSignature"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_sigConstraintDcl;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The static block fills only slot 1 (ty); slots 0 and 2 stay null because those children are not
 * decorable.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	// only the decorable child (ty) receives inherited attributes
	childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
}

                                                                                                                /**
                                                                                                                 * Each child field holds either the value as passed
                                                                                                                 * in or, once its getter has run, the forced and
                                                                                                                 * cast value; getChildLazy returns whichever is
                                                                                                                 * currently stored.
                                                                                                                 */
                                                                                                                private Object fntc;
                                                                                                                private Object ty;
                                                                                                                private Object ns;

/**
 * Annotation storage and the uniqueness flag go to the superclass; the shorter constructors below
 * supply false for isUniqueInvocation and/or null for origin.
 */
public PsigConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fntc, final Object ty, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
	super(isUniqueInvocation, sourceGrammar, sourceLocation);
	this.fntc = fntc;
	this.ty = ty;
	this.ns = ns;
}

public PsigConstraintDcl(final NOriginInfo origin, final Object fntc, final Object ty, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
	this(origin, false, fntc, ty, ns, sourceGrammar, sourceLocation);
}

public PsigConstraintDcl(final boolean isUniqueInvocation, final Object fntc, final Object ty, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
	this(null, isUniqueInvocation, fntc, ty, ns, sourceGrammar, sourceLocation);
}




public PsigConstraintDcl(final Object fntc, final Object ty, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
	this(null, fntc, ty, ns, sourceGrammar, sourceLocation);
}


/**
 * Forces the stored child through Util.demand and writes the result back into the field, so later
 * calls start from the already-forced value; the cast fails if the child is not a StringCatter.
 */
public final StringCatter getChild_fntc() {
	final StringCatter result = (StringCatter) Util.demand(fntc);
	fntc = result;
	return result;
}

public final NType getChild_ty() {
	final NType result = (NType) Util.demand(ty);
	ty = result;
	return result;
}

public final NNamedSignature getChild_ns() {
	final NNamedSignature result = (NNamedSignature) Util.demand(ns);
	ns = result;
	return result;
}


/**
 * Copies this node with new annotations and the same child fields. A null array returns this node
 * unchanged. Each null entry keeps the current value: annos = {g, null} yields sourceGrammar g and
 * the existing sourceLocation. Index 0 is sourceGrammar and index 1 is sourceLocation.
 */
public final PsigConstraintDcl updateAnnos(Object[] annos) {
	assert !isUnique;

	if (annos == null) {
		return this;
	}

	assert annos.length == 2;

	return new PsigConstraintDcl(
		fntc,
		ty,
		ns,
		annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar,
		annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "fntc";
	case 1:
		return "ty";
	case 2:
		return "ns";
	default:
		return null;
	}
}


/**
 * Only ty (index 1) is decorable, which matches the single inherited-attribute table built in the
 * static block; any other index answers false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return true;
	case 2:
		return false;
		default:
			return false;
		}
	}


/**
 * Unlike getChildLazy below, this forces the child and caches it through the typed getters.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_fntc();
	case 1:
		return this.getChild_ty();
	case 2:
		return this.getChild_ns();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return fntc;
	case 1:
		return ty;
	case 2:
		return ns;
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
	return 3;
}

/**
 * Returns whatever Lazy is stored at that attribute index, or null if none was installed.
 */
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
 * Only ty is swapped for its undecorated form taken from the decorated context; fntc, ns and both
 * annotations are reused unchanged.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) { return new PsigConstraintDcl(this.fntc, context.childUndecoratedLazy(1), this.ns, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation); }
/**
 * This production never forwards, so evalForward is reached only if that claim is broken, and then
 * it throws.
 */
@Override
public boolean hasForward() { return false; }
@Override
public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:env:sigConstraintDcl erroneously claimed to forward"); }
@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
@Override
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override
public String getName() {
	return "silver:compiler:definition:env:sigConstraintDcl";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
}


/**
 * Must run before any fullName or typeScheme is demanded, because getSynthesized only reads these
 * static slots.
 */
static void initProductionAttributeDefinitions() {
	{
		final int index = Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo;
		synthesizedAttributes[index] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// fullName is the fntc child as stored, not decorated.
				return context.childAsIs(i_fntc);
			}
			
			// Reports where this equation is written in the grammar source.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 529, 2, 529, 22, 16704, 16724);
			}
		};
	}
	{
		final int index = Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo;
		synthesizedAttributes[index] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// typeScheme builds a monoType from ty's undecorated form, with a new construction
				// origin tied to the current node.
				return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 531, 2, 531, 33, 16730, 16761);
			}
		};
	}
}

/**
 * One shared Prodleton serves every instance, as getProdleton below returns it.
 */
public static final RTTIManager.Prodleton<PsigConstraintDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PsigConstraintDcl> {
	public Prodleton() {
		super();
	}

	/**
	 * Rebuilds a node from an AST by checking the result type, child count and annotation names,
	 * then reifying each child and annotation against its declared type.
	 */
	public PsigConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;

		// These fixed annotation positions are valid only because the name check below requires
		// exactly this order.
		int iaSourceGrammar = 0;
		int iaSourceLocation = 1;

		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
		// The requested resultType must unify with InstDclInfo; otherwise reification stops before
		// any child is touched.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:sigConstraintDcl AST.");
		}

		if (childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:definition:env:sigConstraintDcl expected 3 child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
		// Arrays.equals is order-sensitive, so {sourceLocation, sourceGrammar} is rejected even
		// though both names are present.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:env:sigConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object fntc = null;
		// Each failure is rethrown with the production name, child name, total child count (3) and
		// that child's index (0 here, 1 and 2 below), so the trace points at the faulty child.
		try {
			fntc = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:env:sigConstraintDcl", "fntc", 3, 0, e);
		}
		Object ty = null;
		try {
			ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:env:sigConstraintDcl", "ty", 3, 1, e);
		}
		Object ns = null;
		try {
			ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:env:sigConstraintDcl", "ns", 3, 2, e);
		}
		// ia sourceGrammar
		Object sourceGrammar = null;
		try {
			sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[iaSourceGrammar]);
		} catch (final SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:definition:env:sigConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
		}
		// ia sourceLocation
		Object sourceLocation = null;
		try {
			sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[iaSourceLocation]);
		} catch (final SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:definition:env:sigConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
		}

		return new PsigConstraintDcl(fntc, ty, ns, sourceGrammar, sourceLocation);
	}

	/**
	 * Takes children and annotations purely by position, with no type or count checks; counter
	 * restarts at 0 because annotations are a separate array.
	 */
	public PsigConstraintDcl constructDirect(final Object[] children, final Object[] annotations) {
		int counter;
		counter = 0;
		final Object fntc = children[counter];
		counter++;
		final Object ty = children[counter];
		counter++;
		final Object ns = children[counter];
		counter++;
		counter = 0;
		final Object sourceGrammar = annotations[counter];
		counter++;
		final Object sourceLocation = annotations[counter];
		counter++;
		return new PsigConstraintDcl(fntc, ty, ns, sourceGrammar, sourceLocation);
	}

	@Override public String getName() { return "silver:compiler:definition:env:sigConstraintDcl"; }

	@Override public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() { return NInstDclInfo.nonterminalton; }
	@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:InstDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)"; }
	@Override public int getChildCount() { return 3; }
	@Override public int getAnnoCount() { return 2; }
	public String[] getOccursInh() { return PsigConstraintDcl.occurs_inh; }
	@Override public String[] getChildNames() { return childNames; }
	@Override public String[] getChildTypes() { return childTypes; }
	@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

@Override
public RTTIManager.Prodleton<PsigConstraintDcl> getProdleton() { return prodleton; }

/**
 * Builds nodes from positional argument arrays when the production is called as a function value.
 */
public static final NodeFactory<NInstDclInfo> factory = new Factory();

public static final class Factory extends NodeFactory<NInstDclInfo> {
	public Factory() { super(); }

	public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Creates a non-unique node; children must be ordered fntc, ty, ns and annotations
		// sourceGrammar, sourceLocation.
		return new PsigConstraintDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
	}

	/**
	 * The nested applications spell a curried type: three positional arguments (String, Type,
	 * NamedSignature), then the named sourceGrammar::String and sourceLocation::Location,
	 * returning InstDclInfo.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
	}

	@Override public final String toString() { return "silver:compiler:definition:env:sigConstraintDcl"; }
}

}
