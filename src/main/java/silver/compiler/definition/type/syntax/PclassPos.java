/*
 * Defines the `classPos` constraint position as a tree node. It has two children, a class name
 * (`String`) and a list of type variables, plus one `sourceGrammar` annotation. Children are held
 * as possibly-unevaluated objects and forced on first access. Per-production attribute tables are
 * static arrays, sized from `Init` counts and filled by `initProductionAttributeDefinitions`. The
 * base class reads those tables through the overridden getters. Nodes come from three places: the
 * constructors, `Factory.invoke` for ordinary construction, and `Prodleton` for reification from
 * an AST or direct construction from argument arrays.
 */
package silver.compiler.definition.type.syntax;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PclassPos extends NConstraintPosition {

/**
 * Child indexes used by `getChild`, `getChildLazy` and `getNameOfChild`. They must match the order
 * of `childNames` and the constructor parameters.
 */
public static final int i_className = 0;
public static final int i_tvs = 1;
public static final String[] childNames = {"className", "tvs"};
public static final String[] childTypes = {null, null};

/**
 * The local attribute count comes from `Init`. It sizes every per-local table below, so all of
 * them share the same index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_classPos;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by `Init` constants for the synthesized attributes of `ConstraintPosition`. Slots are
 * empty until `initProductionAttributeDefinitions` runs, and `getSynthesized` returns whatever the
 * slot holds.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

/**
 * One row per child (two here), returned by key in `getChildInheritedAttributes`. The rows are not
 * filled in this file.
 */
public static final Lazy[][] childInheritedAttributes;
static {
	childInheritedAttributes = new Lazy[2][];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes;
static {
	localInheritedAttributes = new Lazy[num_local_attrs][];
}

/**
 * One entry per child in child-index order. Both children carry -1 here.
 */
public static final int[] childInhContextTypeVars = new int[] {
	-1,
	-1
};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either a thunk or an already-forced value. The `getChild_` accessors
 * replace a thunk with its result.
 */
private Object className;
private Object tvs;

/**
 * The primary constructor, which the other three delegate to. `origin` may be null, and
 * `isUniqueInvocation` is passed only to this overload; the short forms pass `false`.
 */
public PclassPos(final NOriginInfo origin, final boolean isUniqueInvocation, final Object parm_className, final Object parm_tvs, final Object parm_anno_silver_compiler_definition_env_sourceGrammar) {
super(origin, parm_anno_silver_compiler_definition_env_sourceGrammar);
 this.className = parm_className;
 this.tvs = parm_tvs;
}
public PclassPos(final NOriginInfo origin, final Object parm_className, final Object parm_tvs, final Object parm_anno_silver_compiler_definition_env_sourceGrammar) {
this(origin, false, parm_className, parm_tvs, parm_anno_silver_compiler_definition_env_sourceGrammar);
}
public PclassPos(final boolean isUniqueInvocation, final Object parm_className, final Object parm_tvs, final Object parm_anno_silver_compiler_definition_env_sourceGrammar) {
this(null, isUniqueInvocation, parm_className, parm_tvs, parm_anno_silver_compiler_definition_env_sourceGrammar);
}
public PclassPos(final Object parm_className, final Object parm_tvs, final Object parm_anno_silver_compiler_definition_env_sourceGrammar) {
this(null, parm_className, parm_tvs, parm_anno_silver_compiler_definition_env_sourceGrammar);
}
/**
 * Forces the stored child through `Util.demand` and casts it to `StringCatter`. It writes the
 * result back into the field, so later calls find the forced value instead of the thunk. A child
 * that forces to a different type fails the cast here.
 */
public final StringCatter getChild_className() {
	final Object o = this.className;
	final StringCatter result =  (StringCatter)(Util.demand(o));
	this.className = result;
	return result;
}
/**
 * Same force-and-cache pattern as `getChild_className`, but the child is cast to `ConsCell` for
 * the type-variable list.
 */
public final ConsCell getChild_tvs() {
	final Object o = this.tvs;
	final ConsCell result =  (ConsCell)(Util.demand(o));
	this.tvs = result;
	return result;
}

/**
 * Returns a copy with replaced annotations, and is asserted never to be called on a unique node. A
 * null array returns this node unchanged. Otherwise the array must hold exactly one entry. A null
 * entry keeps the current `sourceGrammar`, so `[null]` yields a copy with identical fields. The
 * copy is built through the four-argument constructor, so it is not unique.
 */
@Override
public final PclassPos updateAnnos(final Object[] newAnnos) {
	assert(!isUnique);
	if (newAnnos == null) return this;
	assert(newAnnos.length == 1);return new PclassPos(this.origin, className, tvs, ((newAnnos[0] != null) ? newAnnos[0] : this.anno_silver_compiler_definition_env_sourceGrammar));
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0: return "className";
	case 1: return "tvs";
	default: return null;
	}
}

/**
 * Every index, including out-of-range ones, reports non-decorable. This matches `getChildDecSite`
 * returning null for all indexes.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0: return false;
	case 1: return false;
	default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0: return getChild_className();
	case 1: return getChild_tvs();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return this.className;
	case 1: return this.tvs;
	default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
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
	return "silver:compiler:definition:type:syntax:classPos";
}

/**
 * Copies the node with fresh origin information that points back at this node. When `subs` is
 * non-null, the origin also records it as the redex. Children are passed as their current
 * possibly-lazy values, so duplication forces nothing.
 */
@Override
public NConstraintPosition duplicate(final Node subs, final ConsCell demandSpecs) {
	final NOriginInfo oi;
	if (subs != null) {
		oi =  new PoriginAndRedexOriginInfo(this, subs, demandSpecs, true, demandSpecs, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi =  new PoriginOriginInfo(this, true, demandSpecs, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PclassPos(oi, isUnique, className, tvs, anno_silver_compiler_definition_env_sourceGrammar);
}

@Override
public NConstraintPosition updateOriginInfo(final NOriginInfo oi) {
	return new PclassPos(oi, isUnique, className, tvs, anno_silver_compiler_definition_env_sourceGrammar);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
}

/**
 * Fills the static attribute tables once per class. It must run before any decorated `classPos`
 * node demands these attributes, or the lookups return null. The `Lazy` objects are shared by all
 * instances and receive their node through `context`.
 */
static void initProductionAttributeDefinitions() {
	 // Local location attribute, computed from the node's parsed origin or a fallback. The three
	 // instance-declaration lambdas below read it through `localAsIsLazy`, so it is evaluated at
	 // most when one of them needs it.
	 localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			
			return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), (OriginContext)null), ((NConstraintPosition)(context.undecorate())));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(331), Integer.valueOf(2), Integer.valueOf(331), Integer.valueOf(63), Integer.valueOf(13591), Integer.valueOf(13652));
		}
	};
	// Returns a two-argument function of type String -> Type -> InstDclInfo, not a declaration.
	// Calling it with (s, t) builds `PinstSuperDcl(s, PcurrentInstDcl(className, t, sourceGrammar,
	// loc), sourceGrammar, loc)`. Every argument is wrapped in a thunk, so `args` is read only
	// when that field is demanded.
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			
			return new NodeFactory<silver.compiler.definition.env.NInstDclInfo>() {
				@Override
				public final silver.compiler.definition.env.NInstDclInfo invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return new silver.compiler.definition.env.PinstSuperDcl(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 0); }}), new silver.compiler.definition.env.PcurrentInstDcl(false, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 1); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NConstraintPosition)(context.undecorate())).getAnno_silver_compiler_definition_env_sourceGrammar(); }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NConstraintPosition)(context.undecorate())).getAnno_silver_compiler_definition_env_sourceGrammar(); }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos));
				}
				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
				}
				@Override
				public final String toString() {
					return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:332:21";
				}
			};
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(332), Integer.valueOf(2), Integer.valueOf(335), Integer.valueOf(59), Integer.valueOf(13655), Integer.valueOf(13873));
		}
	};
	// Three-argument function of type String -> Type -> Type -> OccursDclInfo. For `args` = (s,
	// t1, t2), `t2` goes directly to `PoccursSuperDcl` after `s`, and `t1` goes into the nested
	// `PcurrentInstDcl` together with the class name child. The index order 0, 2, then 1 inside
	// the constructor call is deliberate and must stay aligned with the declared type.
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			
			return new NodeFactory<silver.compiler.definition.env.NOccursDclInfo>() {
				@Override
				public final silver.compiler.definition.env.NOccursDclInfo invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return new silver.compiler.definition.env.PoccursSuperDcl(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 0); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 2); }}), new silver.compiler.definition.env.PcurrentInstDcl(false, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 1); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NConstraintPosition)(context.undecorate())).getAnno_silver_compiler_definition_env_sourceGrammar(); }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NConstraintPosition)(context.undecorate())).getAnno_silver_compiler_definition_env_sourceGrammar(); }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos));
				}
				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
				}
				@Override
				public final String toString() {
					return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:336:22";
				}
			};
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(336), Integer.valueOf(2), Integer.valueOf(339), Integer.valueOf(59), Integer.valueOf(13876), Integer.valueOf(14120));
		}
	};
	// One-argument variant: the single `Type` argument `args[0]` feeds the `PcurrentInstDcl`,
	// which is wrapped in `PtypeableSuperDcl` with the source grammar and location.
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			
			return new NodeFactory<silver.compiler.definition.env.NInstDclInfo>() {
				@Override
				public final silver.compiler.definition.env.NInstDclInfo invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return new silver.compiler.definition.env.PtypeableSuperDcl(false, new silver.compiler.definition.env.PcurrentInstDcl(false, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 0); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NConstraintPosition)(context.undecorate())).getAnno_silver_compiler_definition_env_sourceGrammar(); }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NConstraintPosition)(context.undecorate())).getAnno_silver_compiler_definition_env_sourceGrammar(); }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos));
				}
				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
				}
				@Override
				public final String toString() {
					return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:340:24";
				}
			};
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(340), Integer.valueOf(2), Integer.valueOf(343), Integer.valueOf(59), Integer.valueOf(14123), Integer.valueOf(14328));
		}
	};
	// For this production, demanding this attribute raises the Silver error "subset constraint not
	// permitted as superclass" instead of producing an `InstDclInfo`.
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			
			return Util.<silver.compiler.definition.env.NInstDclInfo>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), (OriginContext)null), new StringCatter("subset constraint not permitted as superclass")));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(344), Integer.valueOf(2), Integer.valueOf(344), Integer.valueOf(80), Integer.valueOf(14331), Integer.valueOf(14409));
		}
	};
	// Wraps the unforced class-name child in `just`. Callers can tell this position from ones that
	// yield no class name without forcing the string.
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			
			return new silver.core.Pjust(false, context.childAsIsLazy(0));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(345), Integer.valueOf(2), Integer.valueOf(345), Integer.valueOf(37), Integer.valueOf(14412), Integer.valueOf(14447));
		}
	};
}

/**
 * Singleton runtime-type descriptor for this production, returned by `getProdleton`.
 */
public static final RTTIManager.Prodleton<PclassPos> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PclassPos> {
	@Override
	public PclassPos reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final int sourceGrammarIndex;
		sourceGrammarIndex = 0;
		// Check the result type.
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:classPos AST.");
		}
		// Create the children
		if (childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:definition:type:syntax:classPos expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// Create the annotations
		if (!Arrays.equals(annotationNames, new String[] {
				"silver:compiler:definition:env:sourceGrammar"
				})) {
			throw new SilverError("Production silver:compiler:definition:type:syntax:classPos expected " + Util.namesToString(new String[] { "silver:compiler:definition:env:sourceGrammar" }, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		final Object className;
		final Object tvs;
		// Each child is reified against its declared type, `String` and then `[TyVar]`. A failure
		// is rethrown naming the production, the child, the child count and the child index, so a
		// bad second child reports index 1.
		try {
			className = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch (final SilverException s) {
			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classPos", "className", 2, 0, s);
		}
		try {
			tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
		} catch (final SilverException s) {
			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classPos", "tvs", 2, 1, s);
		}
		final Object sourceGrammar;
		try {
			// The annotation is reified as a `String` from the single AST already validated above.
			// Failures are rethrown as an annotation trace.
			sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
		} catch (final SilverException s) {
			throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:classPos", "silver:compiler:definition:env:sourceGrammar", s);
		}
		// The resulting node records the source AST and the rule list as a reification origin.
		return new PclassPos(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), className, tvs, sourceGrammar);
	}

	@Override
	public PclassPos constructDirect(final Object[] children, final Object[] annos) {
		int index = 0;
		final Object className = children[index];
		index++;
		final Object tvs = children[index];
		index++;
		index = 0;
		final Object sourceGrammar = annos[index];
		index++;
		return new PclassPos(className, tvs, sourceGrammar);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:classPos";
	}

	@Override
	public RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() {
		return NConstraintPosition.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// Readable signature: two positional children, and `sourceGrammar` as a named `String`
		// annotation.
		return "(silver:compiler:definition:type:syntax:ConstraintPosition ::= String [silver:compiler:definition:type:TyVar]; sourceGrammar::String)";
	}

	@Override
	public int getChildCount() {
		return 2;
	}

	@Override
	public int getAnnoCount() {
		return 1;
	}

	/**
	 * Returns `occurs_inh`, which this file does not declare.
	 */
	public String[] getOccursInh() {
		return occurs_inh ;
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
public RTTIManager.Prodleton<PclassPos> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NConstraintPosition> factory = new Factory();

public static final class Factory extends NodeFactory<NConstraintPosition> {
	@Override
	public final NConstraintPosition invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PclassPos(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
	}
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar" }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:type:syntax:classPos";
	}
}

}
