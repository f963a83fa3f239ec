/*
 * Defines the tree node for a production with three children: a Name, a ColonColon_t terminal and
 * a TypeExpr. Children are held as possibly unevaluated objects and forced on first access.
 * Attribute equations live in static Lazy tables indexed by Init constants, and
 * initProductionAttributeDefinitions fills them. Those equations give a local fName, two
 * collection bases (lambdaDefs and lambdaBoundVars), inputElements and unparse. The nested
 * Prodleton rebuilds a node from an AST during reification, checking it first, and the Factory
 * builds one from a plain argument array when the production is called as a function.
 */
package silver.compiler.modification.lambda_fn;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlambdaRHSElemIdTy extends NLambdaRHSElem {
	/**
	 * Child indices used by the switch-based accessors and by the context lookups below: 0 for the
	 * name, 1 for the terminal, 2 for the type expression.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * Indexed in the same order as the i_ constants; the terminal's type entry is null in
	 * childTypes.
	 */
	public static final String[] childNames = {"id", "_G_1", "t"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * The local-attribute count comes from Init, and every per-local table below is sized by it,
	 * so a local index must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy;
	public static final String[] occurs_local = new String [PlambdaRHSElemIdTy.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NLambdaRHSElem.num_syn_attrs];
	/**
	 * There are three rows, one per child, but only the two nonterminal children get a row
	 * allocated below; the terminal's row stays null because it takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PlambdaRHSElemIdTy.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PlambdaRHSElemIdTy.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PlambdaRHSElemIdTy.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PlambdaRHSElemIdTy.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLambdaRHSElem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PlambdaRHSElemIdTy.num_local_attrs];
	static {
		// Each row is sized by the child's nonterminal inherited-attribute count so that attribute
		// indices for that nonterminal index it directly.
		PlambdaRHSElemIdTy.childInheritedAttributes[PlambdaRHSElemIdTy.i_id] = new Lazy[NName.num_inh_attrs];
		PlambdaRHSElemIdTy.childInheritedAttributes[PlambdaRHSElemIdTy.i_t] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	/**
	 * A value of -1 for every child; the same arrays are shared by every instance of the
	 * production.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PlambdaRHSElemIdTy.num_local_attrs];
	/**
	 * Each child field may hold a thunk or an evaluated value; the typed getters replace it with
	 * the forced value.
	 */
	private Object child_id;
	private Object child__G_1;
	private Object child_t;
	/**
	 * The prodleton and factory are singletons, returned by getProdleton and used to build
	 * instances by reflection or by function call.
	 */
	public static final RTTIManager.Prodleton<PlambdaRHSElemIdTy> prodleton = new Prodleton();
	public static final NodeFactory<NLambdaRHSElem> factory = new Factory();
	/**
	 * The full constructor; the shorter overloads pass a null origin and/or isUnique false.
	 */
	public PlambdaRHSElemIdTy(final NOriginInfo origin, final boolean isUnique, final Object c_id, final Object c__G_1, final Object c_t) {
		super(origin, isUnique);
		this.child_id = c_id;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}
	public PlambdaRHSElemIdTy(final NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_t) {
		this(origin, false, c_id, c__G_1, c_t);
	}
	public PlambdaRHSElemIdTy(final boolean isUnique, final Object c_id, final Object c__G_1, final Object c_t) {
		this(null, isUnique, c_id, c__G_1, c_t);
	}
	public PlambdaRHSElemIdTy(final Object c_id, final Object c__G_1, final Object c_t) {
		this(null, c_id, c__G_1, c_t);
	}
	/**
	 * Util.demand forces a thunk if there is one, and storing the result back means later calls
	 * skip the evaluation; getChild__G_1 and getChild_t below work the same way.
	 */
	public final NName getChild_id() {
		NName forward = (NName) Util.demand(this.child_id);
		this.child_id = forward;
		return forward;
	}
	public final TColonColon_t getChild__G_1() {
		TColonColon_t forward = (TColonColon_t) Util.demand(this.child__G_1);
		this.child__G_1 = forward;
		return forward;
	}
	public final NTypeExpr getChild_t() {
		NTypeExpr forward = (NTypeExpr) Util.demand(this.child_t);
		this.child_t = forward;
		return forward;
	}
	@Override
	public final PlambdaRHSElemIdTy updateAnnos(final Object[] newAnnotationValues) {
		// Only a non-unique node may be copied here, since the copy is built through the
		// constructor that sets isUnique to false.
		assert(!this.isUnique);
		// A null array means no annotation change, so the same node is returned instead of a copy.
		if(newAnnotationValues == null) {
			return this;
		}
		// The production declares no annotations, so any update array must be empty; the copy
		// keeps the same origin and raw children.
		assert(newAnnotationValues.length == 0);
		return new PlambdaRHSElemIdTy(this.origin, this.child_id, this.child__G_1, this.child_t);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case PlambdaRHSElemIdTy.i_id: return "id";
			case PlambdaRHSElemIdTy.i__G_1: return "_G_1";
			case PlambdaRHSElemIdTy.i_t: return "t";
			default: return null;
		}
	}
	/**
	 * The name and type children are nonterminals and can be decorated; the ColonColon_t terminal
	 * cannot. Any other index gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case PlambdaRHSElemIdTy.i_id: return !false;
			case PlambdaRHSElemIdTy.i__G_1: return !true;
			case PlambdaRHSElemIdTy.i_t: return !false;
			default: return false;
		}
	}
	/**
	 * This forces each child via its getter, unlike getChildLazy, which returns the stored field
	 * as is and may hand back an unevaluated thunk.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case PlambdaRHSElemIdTy.i_id: return this.getChild_id();
			case PlambdaRHSElemIdTy.i__G_1: return this.getChild__G_1();
			case PlambdaRHSElemIdTy.i_t: return this.getChild_t();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case PlambdaRHSElemIdTy.i_id: return this.child_id;
			case PlambdaRHSElemIdTy.i__G_1: return this.child__G_1;
			case PlambdaRHSElemIdTy.i_t: return this.child_t;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public Lazy getSynthesized(final int key) {
		return PlambdaRHSElemIdTy.synthesizedAttributes[key];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PlambdaRHSElemIdTy.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PlambdaRHSElemIdTy.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds a plain node: the two nonterminal children come from the decorated context's
	 * undecorated forms, while the terminal child is reused unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PlambdaRHSElemIdTy(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
	}
	/**
	 * With hasForward false, evalForward should never be reached; if it is, it throws an internal
	 * error.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return PlambdaRHSElemIdTy.forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int index) { return PlambdaRHSElemIdTy.localIsForward[index]; }
	@Override
	public boolean isLocalDecorable(final int key) { return PlambdaRHSElemIdTy.localDecorable[key]; }
	@Override
	public Lazy getLocal(final int key) { return PlambdaRHSElemIdTy.localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return PlambdaRHSElemIdTy.localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return PlambdaRHSElemIdTy.num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return PlambdaRHSElemIdTy.occurs_local[i]; }
	@Override
	public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy"; }
	/**
	 * Makes a copy whose origin points back to this node, and also to redex when one is given,
	 * recording anno in the origin info.
	 */
	@Override
	public NLambdaRHSElem duplicate(final Node redex, final ConsCell anno) {
		NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, anno, Boolean.valueOf(true), anno, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), anno, OriginsUtil.SET_AT_NEW_OIT);
		// Only the nonterminal children are duplicated recursively, with a null redex; the
		// terminal child object is shared with the original.
		return new PlambdaRHSElemIdTy(oi, this.isUnique, this.getChild_id().duplicate(null, anno), this.child__G_1, this.getChild_t().duplicate(null, anno));
	}
	/**
	 * Keeps the same children and uniqueness flag and swaps only the origin info.
	 */
	@Override
	public NLambdaRHSElem updateOriginInfo(NOriginInfo noi) {
		return new PlambdaRHSElemIdTy(noi, this.isUnique, this.child_id, this.child__G_1, this.child_t);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
	}
	/**
	 * Fills the static equation tables. It must run before any instance is decorated, because the
	 * getSynthesized and getLocal lookups just read these arrays and find null slots until then.
	 */
	static void initProductionAttributeDefinitions() {
		// Local fName is the string form of a genInt result followed by ":" and the name child's
		// name. For example, if genInt yields 7 and the name is "x", the value is "7:x".
		PlambdaRHSElemIdTy.localAttributes[Init.silver_compiler_modification_lambda_fn_fName__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Both operands are thunks, so genInt is only called when the string's first part
				// is actually demanded.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return PgenInt.invoke(new OriginContext(context.getNode(), null));
							}
						})}, null);
					}
				}), new Thunk<Object>(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
					}
				})}, null);
			}
			// Gives the span of the defining equation in the grammar source, used when reporting
			// errors from this equation.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(127), Integer.valueOf(2), Integer.valueOf(127), Integer.valueOf(68), Integer.valueOf(4252), Integer.valueOf(4318));
			}
		};
		// The collection-attribute object is created only when the slot is empty, so an object
		// already placed there is kept. setBase then installs this production's base value on it.
		if(PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] == null) {
			PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new CAlambdaDefs(Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
		}
		((CollectionAttribute)PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base is a one-element list holding one lambdaParamDef value. It is built
				// lazily from grammarName, the name's location, local fName, the type's typerep
				// and the inherited lambda id and parameter index.
				return new ConsCell(new Thunk<Object>(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PlambdaParamDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_modification_lambda_fn_fName__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.contextInheritedLazy(Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem));
					}
				}), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(128), Integer.valueOf(2), Integer.valueOf(129), Integer.valueOf(83), Integer.valueOf(4321), Integer.valueOf(4486));
			}
		});
		// Same create-if-absent step for lambdaBoundVars before its base is set.
		if(PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] == null) {
			PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new CAlambdaBoundVars(Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
		}
		((CollectionAttribute)PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The bound-variable base is a single-element list holding the name child's name
				// string.
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(130), Integer.valueOf(2), Integer.valueOf(130), Integer.valueOf(35), Integer.valueOf(4489), Integer.valueOf(4522));
			}
		});
		// inputElements is a single PnamedSignatureElement pairing the name with the type child's
		// typerep; both boolean arguments are false.
		PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(new PnamedSignatureElement(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), Boolean.valueOf(false)), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(132), Integer.valueOf(2), Integer.valueOf(132), Integer.valueOf(73), Integer.valueOf(4526), Integer.valueOf(4597));
			}
		};
		PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// unparse is the name's unparse followed by "::" and the type's unparse. For
				// example, names unparsing to "x" and "Integer" give "x::Integer".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("::"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(48), Integer.valueOf(4603), Integer.valueOf(4649));
			}
		};
	}
	/**
	 * Reflection support: reify checks an AST against this production's shape before building a
	 * node, and constructDirect builds one from an already-made child array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PlambdaRHSElemIdTy> {
		@Override
		public PlambdaRHSElemIdTy reify(final NAST origAST, final ConsCell anno, final TypeRep givenType, final NAST[] childASTs, final String[] namedAnnoNames, final NAST[] namedAnnoASTs) {
			// Parallel arrays: every annotation name must have a matching AST.
			assert(namedAnnoNames.length == namedAnnoASTs.length);
			final TypeRep type$silver$compiler$modification$lambda_fn$LambdaRHSElem = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
			// The requested type must unify with LambdaRHSElem, or the AST cannot build a value of
			// that type and a SilverError is raised.
			if(!TypeRep.unify(givenType, type$silver$compiler$modification$lambda_fn$LambdaRHSElem)) {
				throw new SilverError("reify is constructing " + givenType.toString() + ", but found " + type$silver$compiler$modification$lambda_fn$LambdaRHSElem.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy AST.");
			}
			// Exactly three child ASTs are accepted, in the order name, terminal, type.
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnoNames = new String[0];
			// The expected annotation list is empty, so any named annotation makes Arrays.equals
			// fail and the error lists them.
			if(!Arrays.equals(namedAnnoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(namedAnnoNames, "none") + ".");
			}
			Object c_id = null;
			Object c__G_1;
			// Each child is reified in its own try block, so a failure is wrapped with the child's
			// name, the child count and the position that failed.
			try {
				c_id = Reflection.reify(anno, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);

				c__G_1 = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy", "id", 3, 0, e);
			}
			Object c_t;
			try {
				c__G_1 = Reflection.reify(anno, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);

				c_t = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy", "_G_1", 3, 1, e);
			}
			try {
				c_t = Reflection.reify(anno, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);

			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy", "t", 3, 2, e);
			}
			// The origin records the source AST and marks the node as made by reification.
			final PlambdaRHSElemIdTy result = new PlambdaRHSElemIdTy(new PoriginOriginInfo(origAST, Boolean.valueOf(true), anno, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_1, c_t);
			return result;
		}
		@Override
		public PlambdaRHSElemIdTy constructDirect(final Object[] children, final Object[] annotations) {
			int index = 0;
			final Object c_id = children[index];
			index++;
			final Object c__G_1 = children[index];
			index++;
			final Object c_t = children[index];
			index++;
			// The counter reset has no effect on the result.
			index = 0;
			final PlambdaRHSElemIdTy result = new PlambdaRHSElemIdTy(c_id, c__G_1, c_t);
			return result;
		}
		@Override
		public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy"; }
		@Override
		public RTTIManager.Nonterminalton<NLambdaRHSElem> getNonterminalton() {
			return NLambdaRHSElem.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:lambda_fn:LambdaRHSElem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
		}
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 0; }
		/**
		 * Returns the occurs_inh array from the enclosing class, like the other getters here that
		 * hand back shared static arrays rather than copies.
		 */
		public String[] getOccursInh() { return PlambdaRHSElemIdTy.occurs_inh; }
		@Override
		public String[] getChildNames() {
			return PlambdaRHSElemIdTy.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PlambdaRHSElemIdTy.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PlambdaRHSElemIdTy.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PlambdaRHSElemIdTy> getProdleton() { return PlambdaRHSElemIdTy.prodleton; }
	/**
	 * Builds nodes when the production is applied like a function, for example through NodeFactory
	 * invoke with a three-element child array.
	 */
	public static final class Factory extends NodeFactory<NLambdaRHSElem> {
		@Override
		public final NLambdaRHSElem invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			// The origin comes from the caller's OriginContext, and the node is always non-unique;
			// the annotation array a is not read.
			return new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, c[0], c[1], c[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is curried: a three-argument function type with no named parameters,
			// applied in turn to Name, ColonColon_t and TypeExpr, then to the LambdaRHSElem
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy";
		}
	}
}
