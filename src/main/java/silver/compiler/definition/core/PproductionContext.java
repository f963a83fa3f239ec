/*
 * Represents the production-body variant of a block context as an attribute grammar node. It has
 * two children, a named signature and a production flow graph, plus a sourceGrammar annotation
 * that the superclass holds. Children are kept as possibly unevaluated values; the typed getters
 * force them on first access and cache the result in place. Attribute equations live in static
 * tables shared by every instance, indexed by slot numbers from Init and filled by
 * initProductionAttributeDefinitions, and the runtime reads them through the getter overrides.
 * Nodes are built directly, by reify from an AST through Prodleton, or from argument arrays
 * through Factory or constructDirect.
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
 * The context of the body of a production: forwards, locals and production attributes are allowed.
 */
public final class PproductionContext extends NBlockContext {

/**
 * Child positions. They must stay in step with childNames, the getChild switches and the order in
 * which reify reads childASTs.
 */
public static final int i_sig = 0;
public static final int i_g = 1;

public static final String[] childNames = {"sig", "g"};
public static final String[] childTypes = {null, null};

/**
 * Every local-attribute table below is sized by this count, so a local slot index from Init is
 * valid only below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionContext;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by all instances. A slot stays null until initProductionAttributeDefinitions assigns it,
 * and getSynthesized then returns that null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only the outer array is allocated. Neither row is filled in this class, so
 * getChildInheritedAttributes returns null for both children.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either a computed value or something Util.demand can force; the getters
 * overwrite it with the forced value.
 */
private Object child_sig;
private Object child_g;

/**
 * The superclass receives only the uniqueness flag and the sourceGrammar annotation. The children
 * are stored as given, without being evaluated.
 */
public PproductionContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object a_sourceGrammar) {
	super(isUniqueInvocation, a_sourceGrammar);
	this.child_sig = c_sig;
	this.child_g = c_g;
}

/**
 * Defaults the uniqueness flag to false.
 */
public PproductionContext(final NOriginInfo origin, final Object c_sig, final Object c_g, final Object a_sourceGrammar) {
	this(origin, false, c_sig, c_g, a_sourceGrammar);
}

/**
 * Supplies a null origin.
 */
public PproductionContext(final boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object a_sourceGrammar) {
	this((NOriginInfo)null, isUniqueInvocation, c_sig, c_g, a_sourceGrammar);
}

/**
 * Supplies a null origin and a false uniqueness flag through the four-argument constructor.
 */
public PproductionContext(final Object c_sig, final Object c_g, final Object a_sourceGrammar) {
	this((NOriginInfo)null, c_sig, c_g, a_sourceGrammar);
}

/**
 * Forces the child and caches it, so later calls skip demand. A value of another type fails the
 * cast with a ClassCastException; getChild_g below follows the same pattern.
 */
public final silver.compiler.definition.env.NNamedSignature getChild_sig() {
	final silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature)Util.demand(this.child_sig);
	this.child_sig = result;
	return result;
}

public final silver.compiler.definition.flow.driver.NProductionGraph getChild_g() {
	final silver.compiler.definition.flow.driver.NProductionGraph result = (silver.compiler.definition.flow.driver.NProductionGraph)Util.demand(this.child_g);
	this.child_g = result;
	return result;
}

@Override
public final PproductionContext updateAnnos(final Object[] annos) {
	// The assertion rules out copying a unique node. A null array returns this node unchanged;
	// otherwise exactly one annotation is expected, and a null entry keeps the current
	// sourceGrammar. So annos = {null} yields a fresh non-unique copy with the same children and
	// annotation.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 1);
	return new PproductionContext((NOriginInfo)null, false, this.child_sig, this.child_g, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "sig";
	case 1:
		return "g";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// Every index, out-of-range ones included, reports false, so the equations read these children
	// with childAsIs rather than decorating them.
	switch (index) {
	case 0:
		return false;
	case 1:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	// Forces the child through its getter; indices other than 0 and 1 give null.
	switch (index) {
	case 0:
		return this.getChild_sig();
	case 1:
		return this.getChild_g();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns the stored field, which may still be unevaluated if the matching getter has not run.
	switch (index) {
	case 0:
		return this.child_sig;
	case 1:
		return this.child_g;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index gives null.
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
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
	// Rebuilds an equivalent non-unique node from the stored fields; with no decorable children
	// there is nothing to undecorate.
	return new PproductionContext((NOriginInfo)null, false, this.child_sig, this.child_g, this.anno_silver_compiler_definition_env_sourceGrammar);
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:productionContext erroneously claimed to forward");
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
	return "silver:compiler:definition:core:productionContext";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
}

/**
 * Assigns the synthesized equations, and until it runs the corresponding slots are null. Each Lazy
 * evaluates against the decorated node passed as context and reports a fixed source location.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Reads fullName from the signature child as stored, without decorating it through
			// this node.
			return ((silver.compiler.definition.env.NNamedSignature)context.childAsIs(i_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 11, 2, 11, 40, 440, 478);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Returns the signature child itself, undecorated.
			return context.childAsIs(i_sig);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 13, 2, 13, 40, 520, 558);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Returns the flow graph child as stored.
			return context.childAsIs(i_g);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 15, 2, 15, 40, 600, 638);
		}
	};
	// The name of the nonterminal the production builds.
	synthesizedAttributes[Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Chains four steps. It takes the signature's outputElement and decorates it with this
			// node as parent and no inherited attributes. It then takes that element's typerep,
			// decorates it the same way, and reads typeName from the decorated type.
			return ((common.Decorable)Util.demand(((common.Decorable)Util.demand(((silver.compiler.definition.env.NNamedSignature)context.childAsIs(i_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 17, 2, 17, 40, 680, 718);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_permitForward__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// This flag, the two permit flags after it and hasPartialSignature all evaluate to the
			// constant true for every node of this production.
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 19, 2, 19, 40, 760, 798);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_permitForwardProductionAttributes__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 21, 2, 21, 40, 840, 878);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 23, 2, 23, 40, 920, 958);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_permitProductionAttributes__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 25, 2, 25, 40, 1000, 1038);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_hasPartialSignature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	};
}

public static final RTTIManager.Prodleton<PproductionContext> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PproductionContext> {
	@Override
	public PproductionContext reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Validation runs before any child is reified. The result type must unify with
		// BlockContext, there must be exactly two child ASTs, and the annotation names must equal
		// the expected array element for element. For example, an empty names array fails with a
		// message listing sourceGrammar as expected and none found.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionContext AST.");

		if (childASTs.length != 2)
			throw new SilverError("Production silver:compiler:definition:core:productionContext expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar" };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:productionContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_sig = null;
		try {
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child name, the child count 2 and the child's position.
			c_sig = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionContext", "sig", 2, 0, e);
		}
		Object c_g = null;
		try {
			c_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionContext", "g", 2, 1, e);
		}
		Object a_sourceGrammar = null;
		try {
			// The single annotation is reified as a String, the type Factory.getType gives the
			// sourceGrammar parameter.
			a_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
		} catch (SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:definition:core:productionContext", "silver:compiler:definition:env:sourceGrammar", e);
		}

		// A reified node carries no origin information and is not unique.
		return new PproductionContext((NOriginInfo)null, false, c_sig, c_g, a_sourceGrammar);
	}

	@Override
	public PproductionContext constructDirect(Object[] children, Object[] annos) {
		// Positional layout: children[0] is sig, children[1] is g and annos[0] is sourceGrammar.
		// Lengths are not checked, so shorter arrays throw ArrayIndexOutOfBoundsException.
		return new PproductionContext((NOriginInfo)null, false, children[0], children[1], annos[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:productionContext";
	}

	@Override
	public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
		return NBlockContext.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:env:NamedSignature silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)";
	}

	@Override
	public int getChildCount() {
		return 2;
	}

	@Override
	public int getAnnoCount() {
		return 1;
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
public RTTIManager.Prodleton<PproductionContext> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NBlockContext> factory = new Factory();
public static final class Factory extends NodeFactory<NBlockContext> {
	@Override
	public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses the same positional layout as constructDirect and builds the node with null origin
		// information, whatever originCtx holds.
		return new PproductionContext((NOriginInfo)null, false, children[0], children[1], annotations[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Nests one application per argument onto a function type of two positional parameters
		// plus the named sourceGrammar. The arguments are NamedSignature, ProductionGraph and the
		// String annotation, and the result is BlockContext.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:productionContext";
	}
}
}
