/*
 * Represents a top-level annotation declaration: keyword, name, bracketed type parameters, '::'
 * token, type and semicolon, together with the attribute equations that decorate it. The static
 * block sizes inherited tables for the three decorable children (name, type parameters and type).
 * initProductionAttributeDefinitions installs the equations: the full name built from grammarName
 * and the short name, the base value of the defs collection, the environments for the type parts,
 * and three error contributions. The type parameters' own bound variables form the environment in
 * which both they and the type are read. Prodleton and Factory construct instances from an AST or
 * from a child array.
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
 * Declares an annotation a, with type parameters tl, of type te. The name is a QName, as in annotateDcl,
 * so that the two declarations share their prefix; a qualified name is an error.
 */
public final class PannotationDcl extends NAGDcl {

/**
 * Slots 0, 3 and 5 hold the keyword, '::' and ';' terminals, which are never decorated; slots 1, 2
 * and 4 are the decorable children.
 */
public static final int i__G_5 = 0;
public static final int i_a = 1;
public static final int i_tl = 2;
public static final int i__G_2 = 3;
public static final int i_te = 4;
public static final int i__G_0 = 5;

/**
 * null marks the terminal slots, which have no nonterminal type name.
 */
public static final String[] childNames = {"_G_5", "a", "tl", "_G_2", "te", "_G_0"};
public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annotationDcl;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Tables shared by every instance of the production, empty until
 * initProductionAttributeDefinitions runs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
	// Slots 0, 3 and 5 stay null because terminals take no inherited attributes.
	childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds a child value, or a deferred one until the matching getter forces it and stores
 * the result back.
 */
private Object child__G_5;
private Object child_a;
private Object child_tl;
private Object child__G_2;
private Object child_te;
private Object child__G_0;

/**
 * Primary constructor; the shorter ones default origin to null and isUniqueInvocation to false.
 */
public PannotationDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_5, final Object c_a, final Object c_tl, final Object c__G_2, final Object c_te, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child__G_5 = c__G_5;
	this.child_a = c_a;
	this.child_tl = c_tl;
	this.child__G_2 = c__G_2;
	this.child_te = c_te;
	this.child__G_0 = c__G_0;
}

public PannotationDcl(final NOriginInfo origin, final Object c__G_5, final Object c_a, final Object c_tl, final Object c__G_2, final Object c_te, final Object c__G_0) {
	this(origin, false, c__G_5, c_a, c_tl, c__G_2, c_te, c__G_0);
}

public PannotationDcl(final boolean isUniqueInvocation, final Object c__G_5, final Object c_a, final Object c_tl, final Object c__G_2, final Object c_te, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_5, c_a, c_tl, c__G_2, c_te, c__G_0);
}

public PannotationDcl(final Object c__G_5, final Object c_a, final Object c_tl, final Object c__G_2, final Object c_te, final Object c__G_0) {
	this((NOriginInfo)null, c__G_5, c_a, c_tl, c__G_2, c_te, c__G_0);
}

/**
 * Forces the keyword token and caches it in place; a value of another type fails the cast.
 */
public final TAnnotation_kwd getChild__G_5() {
	final TAnnotation_kwd result = (TAnnotation_kwd)Util.demand(this.child__G_5);
	this.child__G_5 = result;
	return result;
}

public final NQName getChild_a() {
	final NQName result = (NQName)Util.demand(this.child_a);
	this.child_a = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
	final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)Util.demand(this.child_tl);
	this.child_tl = result;
	return result;
}

public final TColonColon_t getChild__G_2() {
	final TColonColon_t result = (TColonColon_t)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
	final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(this.child_te);
	this.child_te = result;
	return result;
}

public final TSemi_t getChild__G_0() {
	final TSemi_t result = (TSemi_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

/**
 * The production has no annotations: a null array returns this, and an empty one returns a copy.
 * The copy is not marked unique because the shorter constructor passes false.
 */
@Override
public final PannotationDcl updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PannotationDcl(this.origin, this.child__G_5, this.child_a, this.child_tl, this.child__G_2, this.child_te, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "_G_5";
	case 1:
		return "a";
	case 2:
		return "tl";
	case 3:
		return "_G_2";
	case 4:
		return "te";
	case 5:
		return "_G_0";
	default:
		return null;
	}
}

/**
 * True only for the three nonterminal children; terminals and indices out of range give false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return true;
	case 2:
		return true;
	case 3:
		return false;
	case 4:
		return true;
	case 5:
		return false;
	default:
		return false;
	}
}

/**
 * An index in 0..5 forces that child; any other index gives null.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild__G_5();
	case 1:
		return this.getChild_a();
	case 2:
		return this.getChild_tl();
	case 3:
		return this.getChild__G_2();
	case 4:
		return this.getChild_te();
	case 5:
		return this.getChild__G_0();
	default:
		return null;
	}
}

/**
 * Returns the children without forcing them, so deferred values stay deferred.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child__G_5;
	case 1:
		return this.child_a;
	case 2:
		return this.child_tl;
	case 3:
		return this.child__G_2;
	case 4:
		return this.child_te;
	case 5:
		return this.child__G_0;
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
	return 6;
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
 * Only the decorable children are replaced by their undecorated forms from the context; the three
 * terminals are reused as stored.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PannotationDcl(this.origin, this.child__G_5, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child__G_2, context.childUndecoratedLazy(4), this.child__G_0);
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * hasForward returns false, so this is reached only if a caller ignores that.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:annotationDcl erroneously claimed to forward");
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
	return "silver:compiler:definition:core:annotationDcl";
}

/**
 * The three nonterminal children are duplicated recursively with a null redex while the terminals
 * are shared. The new origin names this node, plus the redex when one is given, and the isUnique
 * flag carries over.
 */
@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PannotationDcl(oi, this.isUnique, this.child__G_5, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.child__G_2, this.getChild_te().duplicate(null, notes), this.child__G_0);
}

/**
 * Keeps every child and the uniqueness flag and swaps only the origin info.
 */
@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	return new PannotationDcl(oi, this.isUnique, this.child__G_5, this.child_a, this.child_tl, this.child__G_2, this.child_te, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Installs every equation for this production; before it runs, lookups in the tables return null.
 */
static void initProductionAttributeDefinitions() {
	// Rebuilds the source text: with name foo, type parameters that unparse to nothing and type
	// Integer, it yields annotation foo :: Integer;
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(new StringCatter("annotation ")), new StringCatter((StringCatter)(context.childDecorated(i_a).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)), new StringCatter((StringCatter)(new StringCatter(" :: ")), new StringCatter((StringCatter)(context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), (StringCatter)(new StringCatter(";")))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AnnotationDcl.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	};
	// The full name is grammarName, a colon, then the short name: grammar g:h and name loc give
	// g:h:loc. Both the definition and the duplicate check below use this value.
	localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_annotationDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), new StringCatter((StringCatter)(new StringCatter(":")), (StringCatter)(context.childDecorated(i_a).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AnnotationDcl.sv"), 29, 2, 29, 40, 1160, 1198);
		}
	};
	// The collection object is created only when the slot is empty. defs uses setBase rather than
	// addPiece, so this equation supplies the collection's base value.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// A one-element list holding a deferred annotation definition, built from the grammar
			// name, the location of a's name, fName, tl's free type variables and te's type.
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PannoDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_annotationDcl), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)); } }), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AnnotationDcl.sv"), 31, 2, 31, 40, 1240, 1278);
		}
	});
	// tl resolves its type parameters against the declaration's own environment.
	childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AnnotationDcl.sv"), 33, 2, 33, 40, 1320, 1358);
		}
	};
	// The type parameters of the attribute are in scope in its type.
	childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AnnotationDcl.sv"), 35, 2, 35, 40, 1400, 1438);
		}
	};
	// te is read in the environment that binds tl's type variables, which is the same value tl
	// receives as its env.
	childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AnnotationDcl.sv"), 37, 2, 37, 40, 1480, 1518);
		}
	};
	// Counts the declarations found under fName in the environment; only a count above one is
	// reported, so a single match passes. The message is deferred in a Thunk and placed at a's
	// origin, reading for example: Annotation 'g:h:loc' is already bound.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (((ConsCell)Util.demand(silver.compiler.definition.env.PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_annotationDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new StringCatter((StringCatter)(new StringCatter("Annotation '")), new StringCatter((StringCatter)(context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_annotationDcl)), (StringCatter)(new StringCatter("' is already bound."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AnnotationDcl.sv"), 39, 2, 39, 40, 1560, 1598);
		}
	});
	// The guard above has already filled this slot, so this check leads straight to addPiece.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		// Adds the errors from tl's type variables unchanged.
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AnnotationDcl.sv"), 41, 2, 41, 40, 1640, 1678);
		}
	});
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Any name node other than a PqNameId counts as qualified. Unlike the other error
			// messages, this one is built eagerly, and a's name attribute is spliced into it by
			// string concatenation.
			return context.childDecorated(i_a).getNode() instanceof PqNameId ? ConsCell.nil : new ConsCell(silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new StringCatter("Annotation name '" + context.childDecorated(i_a).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName) + "' must not be qualified.")), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AnnotationDcl.sv"), 43, 2, 43, 40, 1720, 1758);
		}
	});
}

/**
 * Runtime type information for this production, used to reify it from an AST and to build it from
 * a child array.
 */
public static final RTTIManager.Prodleton<PannotationDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PannotationDcl> {
	@Override
	public PannotationDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annotationDcl AST.");

		if (childASTs.length != 6)
			throw new SilverError("Production silver:compiler:definition:core:annotationDcl expected 6 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:annotationDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_5 = null;
		try {
			c__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Annotation_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "_G_5", 6, 0, e);
		}
		Object c_a = null;
		try {
			c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "a", 6, 1, e);
		}
		Object c_tl = null;
		try {
			c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "tl", 6, 2, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "_G_2", 6, 3, e);
		}
		Object c_te = null;
		try {
			c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "te", 6, 4, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "_G_0", 6, 5, e);
		}

		// The origin records the source AST and the rules, tagged as set from reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PannotationDcl(origInfo, c__G_5, c_a, c_tl, c__G_2, c_te, c__G_0);
	}

	@Override
	public PannotationDcl constructDirect(Object[] children, Object[] annos) {
		return new PannotationDcl((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:annotationDcl";
	}

	@Override
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Annotation_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
	}

	@Override
	public int getChildCount() {
		return 6;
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
public RTTIManager.Prodleton<PannotationDcl> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PannotationDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Annotation_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:annotationDcl";
	}
}
}
