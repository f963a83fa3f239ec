/*
 * Models a whole source file as a node with four children: the grammar declaration, the module
 * statements, the imports and the declarations. Each child is kept unforced until a getter demands
 * it, and the getter caches the forced value back into its field. The static attribute tables are
 * shared by every instance and stay null until initProductionAttributeDefinitions fills them. That
 * method wires unparse and declaredName from the children, defs and occursDefs from the
 * declarations, and the declarations' env from the module and import statements. The nested
 * Prodleton and Factory build nodes from a reflected AST or from a plain child array.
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
 * A whole source file: its grammar declaration, module statements, imports and declarations. The
 * imports of a file are seen only by the declarations of that file.
 */
public final class PfileRoot extends NFile {

/**
 * Child positions in a fixed order. This order must match the constructor arguments, childNames,
 * childTypes, the getChild switches and the order in which reify reads childASTs.
 */
public static final int i_gdcl = 0;
public static final int i_ms = 1;
public static final int i_ims = 2;
public static final int i_ags = 3;

/**
 * Parallel to the indices above. Prodleton hands both arrays out as the child names and the full
 * nonterminal type names.
 */
public static final String[] childNames = {"gdcl", "ms", "ims", "ags"};
public static final String[] childTypes = {"silver:compiler:definition:core:GrammarDcl", "silver:compiler:definition:core:ModuleStmts", "silver:compiler:definition:core:ImportStmts", "silver:compiler:definition:core:AGDcls"};

/**
 * Sizes every per-local table below. Each table is indexed by the same local attribute id, taken
 * from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_fileRoot;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Static, so all fileRoot nodes share one equation per synthesized attribute id. A slot with no
 * equation stays null and getSynthesized returns that null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Has one row per child index. The static block sizes each row by that child nonterminal's
 * inherited attribute count, so an inherited equation can be stored at its Init id.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
	childInheritedAttributes[0] = new Lazy[NGrammarDcl.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NModuleStmts.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NImportStmts.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NAGDcls.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either an unforced value or the forced child. The getters replace the first
 * with the second.
 */
private Object child_gdcl;
private Object child_ms;
private Object child_ims;
private Object child_ags;

/**
 * Primary constructor; the other three fill in a null origin and/or isUniqueInvocation false, then
 * delegate here.
 */
public PfileRoot(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_gdcl, final Object c_ms, final Object c_ims, final Object c_ags) {
	super(origin, isUniqueInvocation);
	this.child_gdcl = c_gdcl;
	this.child_ms = c_ms;
	this.child_ims = c_ims;
	this.child_ags = c_ags;
}

public PfileRoot(final NOriginInfo origin, final Object c_gdcl, final Object c_ms, final Object c_ims, final Object c_ags) {
	this(origin, false, c_gdcl, c_ms, c_ims, c_ags);
}

public PfileRoot(final boolean isUniqueInvocation, final Object c_gdcl, final Object c_ms, final Object c_ims, final Object c_ags) {
	this((NOriginInfo)null, isUniqueInvocation, c_gdcl, c_ms, c_ims, c_ags);
}

public PfileRoot(final Object c_gdcl, final Object c_ms, final Object c_ims, final Object c_ags) {
	this((NOriginInfo)null, c_gdcl, c_ms, c_ims, c_ags);
}

/**
 * Util.demand forces the stored value and the result is written back into the field, so only the
 * first call forces it. Later calls and getChildLazy then see the NGrammarDcl itself.
 */
public final NGrammarDcl getChild_gdcl() {
	final NGrammarDcl result = (NGrammarDcl)Util.demand(this.child_gdcl);
	this.child_gdcl = result;
	return result;
}

public final NModuleStmts getChild_ms() {
	final NModuleStmts result = (NModuleStmts)Util.demand(this.child_ms);
	this.child_ms = result;
	return result;
}

public final NImportStmts getChild_ims() {
	final NImportStmts result = (NImportStmts)Util.demand(this.child_ims);
	this.child_ims = result;
	return result;
}

public final NAGDcls getChild_ags() {
	final NAGDcls result = (NAGDcls)Util.demand(this.child_ags);
	this.child_ags = result;
	return result;
}

/**
 * Only a non-unique node may get new annotations. Null means no change and returns this node.
 * Otherwise the array must be empty, because fileRoot has no annotations, and a copy with the same
 * origin and children is returned, marked not unique.
 */
@Override
public final PfileRoot updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PfileRoot(this.origin, this.child_gdcl, this.child_ms, this.child_ims, this.child_ags);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "gdcl";
	case 1:
		return "ms";
	case 2:
		return "ims";
	case 3:
		return "ags";
	default:
		return null;
	}
}

/**
 * All four children are nonterminals, so each is decorated with its row of
 * childInheritedAttributes.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return true;
	case 2:
		return true;
	case 3:
		return true;
	default:
		return false;
	}
}

/**
 * Forces the child through its getter. Indices outside 0..3 give null rather than an exception.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_gdcl();
	case 1:
		return this.getChild_ms();
	case 2:
		return this.getChild_ims();
	case 3:
		return this.getChild_ags();
	default:
		return null;
	}
}

/**
 * Returns the field as it stands, possibly still unforced, without demanding it. Out-of-range
 * indices give null.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_gdcl;
	case 1:
		return this.child_ms;
	case 2:
		return this.child_ims;
	case 3:
		return this.child_ags;
	default:
		return null;
	}
}

/**
 * The switch has only a default, so every index yields null.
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
	return 4;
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
 * Rebuilds the node from the decorated context's undecorated children, still lazy, and keeps this
 * node's origin.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PfileRoot(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
}

/**
 * fileRoot has no forward, so evalForward is never expected to run and throws if it is.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:fileRoot erroneously claimed to forward");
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
	return "silver:compiler:definition:core:fileRoot";
}

/**
 * Records origin info pointing at this node, plus the redex when one is given, and marks notes on
 * it. It then duplicates each forced child with a null redex and the same notes, so only the top
 * node records the redex.
 */
@Override
public NFile duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PfileRoot(oi, this.isUnique, this.getChild_gdcl().duplicate(null, notes), this.getChild_ms().duplicate(null, notes), this.getChild_ims().duplicate(null, notes), this.getChild_ags().duplicate(null, notes));
}

/**
 * Same children, kept lazy, and the same uniqueness; only the origin info changes.
 */
@Override
public NFile updateOriginInfo(final NOriginInfo oi) {
	return new PfileRoot(oi, this.isUnique, this.child_gdcl, this.child_ms, this.child_ims, this.child_ags);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:File");
}

/**
 * Fills the static tables with this production's equations. Each Lazy is evaluated on demand
 * against the decorated node passed as context, so the equations are free to refer to one another
 * in any order.
 */
static void initProductionAttributeDefinitions() {
	// Joins the four children's unparse strings with a newline between each. For example, "grammar
	// a;", "", "import b;" and "d" give "grammar a;\n\nimport b;\nd". An empty child still leaves
	// its separating newline.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_File] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.childDecorated(i_gdcl).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_GrammarDcl)), new StringCatter((StringCatter)(new StringCatter("\n")), new StringCatter((StringCatter)(context.childDecorated(i_ms).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmts)), new StringCatter((StringCatter)(new StringCatter("\n")), new StringCatter((StringCatter)(context.childDecorated(i_ims).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts)), new StringCatter((StringCatter)(new StringCatter("\n")), (StringCatter)(context.childDecorated(i_ags).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls))))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Root.sv"), 11, 2, 11, 40, 440, 478);
		}
	};
	// Taken only from the grammar declaration child. The module, import and declaration children
	// play no part.
	synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_File] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_gdcl).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_GrammarDcl);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Root.sv"), 13, 2, 13, 40, 520, 558);
		}
	};
	// What the file declares; its imports stay inside it.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_File] == null) {
		// A new CAdefs is created only when the slot is empty. An instance already there is kept,
		// so the setBase below attaches to whatever collection object holds the slot.
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_File] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_File);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_File]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base value is the declarations' defs alone. Module and import defs are left out,
			// so what the file imports is not re-exported through this attribute.
			return context.childDecorated(i_ags).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcls);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Root.sv"), 15, 2, 15, 40, 600, 638);
		}
	});
	// Same create-if-absent step as for defs, here for the occursDefs collection.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_File] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_File] = new silver.compiler.definition.env.CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_File);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_File]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Base occursDefs come only from the declarations child.
			return context.childDecorated(i_ags).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcls);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Root.sv"), 17, 2, 17, 40, 680, 718);
		}
	});
	// The declarations see the environment of the grammar with this file's imports in an inner scope.
	childInheritedAttributes[i_ags][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcls] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Builds the declarations' env in two layers over the file's inherited env. The inner
			// layer is a new scope holding the defs of the module statements followed by those of
			// the imports. Around it, occursEnv adds the occursDefs of those same two children.
			// Both appends are wrapped in thunks, so the lists are joined only when the env is
			// searched. This is the only child inherited equation set in this method.
			return new silver.compiler.definition.env.PoccursEnv(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.childDecoratedSynthesizedLazy(i_ms, Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleStmts), context.childDecoratedSynthesizedLazy(i_ims, Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ImportStmts)); } }), new silver.compiler.definition.env.PnewScopeEnv(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.childDecoratedSynthesizedLazy(i_ms, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleStmts), context.childDecoratedSynthesizedLazy(i_ims, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ImportStmts)); } }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_File)));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Root.sv"), 19, 2, 19, 40, 760, 798);
		}
	};
}

/**
 * Shared singleton through which runtime reflection builds and describes fileRoot nodes.
 */
public static final RTTIManager.Prodleton<PfileRoot> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PfileRoot> {
	/**
	 * Rebuilds a fileRoot from an AST value. It rejects a result type that does not unify with
	 * File, a child count other than 4, and any annotation. Each child is then reified as its
	 * declared nonterminal type.
	 */
	@Override
	public PfileRoot reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:File");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:fileRoot AST.");

		if (childASTs.length != 4)
			throw new SilverError("Production silver:compiler:definition:core:fileRoot expected 4 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:fileRoot expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		// A reification failure in a child is rethrown with this production's name, the child's
		// name, the child count and the child's index. This shows where in a nested AST the
		// mismatch was found.
		Object c_gdcl = null;
		try {
			c_gdcl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:GrammarDcl"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:fileRoot", "gdcl", 4, 0, e);
		}
		Object c_ms = null;
		try {
			c_ms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ModuleStmts"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:fileRoot", "ms", 4, 1, e);
		}
		Object c_ims = null;
		try {
			c_ims = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ImportStmts"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:fileRoot", "ims", 4, 2, e);
		}
		Object c_ags = null;
		try {
			c_ags = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcls"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:fileRoot", "ags", 4, 3, e);
		}

		// The origin records that the node came from reification of origAST under rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PfileRoot(origInfo, c_gdcl, c_ms, c_ims, c_ags);
	}

	/**
	 * Takes children in index order from the array with no checks, no origin and
	 * isUniqueInvocation false. The annos argument is ignored.
	 */
	@Override
	public PfileRoot constructDirect(Object[] children, Object[] annos) {
		return new PfileRoot((NOriginInfo)null, false, children[0], children[1], children[2], children[3]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:fileRoot";
	}

	@Override
	public RTTIManager.Nonterminalton<NFile> getNonterminalton() {
		return NFile.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:File ::= silver:compiler:definition:core:GrammarDcl silver:compiler:definition:core:ModuleStmts silver:compiler:definition:core:ImportStmts silver:compiler:definition:core:AGDcls)";
	}

	@Override
	public int getChildCount() {
		return 4;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	/**
	 * Not marked as an override; it returns the inherited-attribute name table from the enclosing
	 * nonterminal class.
	 */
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
public RTTIManager.Prodleton<PfileRoot> getProdleton() {
	return prodleton;
}

/**
 * Factory used when the production is called as a function value. Its invoke gives the node a
 * fresh construction origin from the caller's context.
 */
public static final NodeFactory<NFile> factory = new Factory();
public static final class Factory extends NodeFactory<NFile> {
	@Override
	public final NFile invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PfileRoot(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
	}
	/**
	 * Curried function type: FunctionTypeRep with 4 parameters and no named ones, applied in turn
	 * to GrammarDcl, ModuleStmts, ImportStmts and AGDcls, then to the File result.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:GrammarDcl")), new BaseTypeRep("silver:compiler:definition:core:ModuleStmts")), new BaseTypeRep("silver:compiler:definition:core:ImportStmts")), new BaseTypeRep("silver:compiler:definition:core:AGDcls")), new BaseTypeRep("silver:compiler:definition:core:File"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:fileRoot";
	}
}
}
