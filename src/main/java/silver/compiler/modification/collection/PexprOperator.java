/*
 * Defines a tree node with one expression child that serves as an operator node. Its attribute
 * equations live in static tables shared by all instances, and initProductionAttributeDefinitions
 * fills them once. The child is type-checked against appTypes applied to an arity-2 function type
 * and three copies of the inherited operatorForType. Substitutions are threaded from an empty
 * start through child, check, child and back to the check. Errors are the child's own plus one
 * message when the check reports a type error, and the child's frame is built from flow data found
 * through the environment.
 */
package silver.compiler.modification.collection;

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

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbogusContext;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.PfunctionType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Instances carry only the lazy child; every other table is static and indexed by Init constants,
 * so all nodes of this kind share the same attribute equations.
 */
public final class PexprOperator extends NNameOrBOperator  {
	/**
	 * Index of the sole child, used for the per-child tables and for context.childDecorated calls;
	 * childNames and childTypes are parallel arrays in this same order.
	 */
	public static final int i_e = 0;
	public static final String[] childNames = { "e" };
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr" };
	/**
	 * Local attribute slots are sized from Init; the four locals defined in
	 * initProductionAttributeDefinitions (the type check, two flow lookups and the flow graph) are
	 * stored by their Init indexes in these arrays.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_exprOperator;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations by attribute index; a slot left null has no equation on this node, and
	 * the errors slot holds a collection object rather than a plain Lazy.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the row for child e is allocated in the static block below with room for
	 * every inherited attribute of an expression.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for all inherited attributes although hasForward returns false; nothing in this class
	 * writes to it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unforced value or the forced NExpr; getChild_e replaces the first with the
	 * second.
	 */
	private Object child_e;

	/**
	 * Main constructor; the other three default the origin to null and isUnique to false.
	 */
	public PexprOperator(final NOriginInfo origin, final boolean isUnique, final Object c_e) {
		super(origin, isUnique);
		this.child_e = c_e;
	}

	public PexprOperator(final NOriginInfo origin, final Object c_e) {
        this(origin, false, c_e);
	}
	
	public PexprOperator(final boolean isUnique, final Object c_e) {
		this(null, isUnique, c_e);
	}
	
	public PexprOperator(final Object c_e) {
        this(null, c_e);
	}

	/**
	 * Forces the child through Util.demand and stores the result back into child_e, so later calls
	 * and getChildLazy see the evaluated node instead of demanding it again.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}


	/**
	 * This production has no annotations: a null array means no change and returns this, and any
	 * other array must be empty, in which case a non-unique copy with the same origin and child is
	 * returned.
	 */
	@Override
	public final PexprOperator updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PexprOperator(origin, child_e);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "e";
		default: return null;
		}
	}

	/**
	 * Index 0 is the only child and is decorable; every other index returns false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return true;
		default: return false;
		}
	}

	/**
	 * Index 0 forces the child through getChild_e; any other index yields null rather than
	 * throwing, as in the other per-child lookups here.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_e();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, returns child_e without forcing it, so the result may still be unevaluated.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_e;
		default: return null;
		}
	}

	/**
	 * The switch has only a default branch, so every index, including the real child, gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}


	@Override
	public final int getNumberOfChildren()  {
		return 1;
	}


	@Override
	public Lazy getSynthesized(final int i)  {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	/**
	 * Rebuilds an undecorated node from the decorated one, keeping this node's origin and taking
	 * the child's undecorated form lazily so the child is not forced here.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode originRHS)  {
        return new PexprOperator(origin, originRHS.childUndecoratedLazy(i_e));
	}
	

    /**
     * The node never forwards, so callers must check this before evalForward, which only raises an
     * internal error naming the production.
     */
    @Override
    public boolean hasForward()  {
        return false;
    }
    
    public Node evalForward(DecoratedNode context)  {
        throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
    }

	@Override
	public Lazy[] getForwardInheritedAttributes()  {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:collection:exprOperator";
	}

	/**
	 * Copies the node with origin info pointing back at this node, adding the redex when one is
	 * given; both branches tag the origin with SET_AT_NEW_OIT. The child is duplicated with a null
	 * redex, so only the top copy records it, and isUnique is kept.
	 */
	@Override
	public NNameOrBOperator duplicate(final Node redex, final ConsCell annotationsForNew) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, annotationsForNew, true, annotationsForNew, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, annotationsForNew, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PexprOperator(oi, isUnique, getChild_e().duplicate(null, annotationsForNew));
	}
  
	/**
	 * Replaces only the origin and reuses child_e as is, so an unforced child stays unforced.
	 */
	@Override
	public NNameOrBOperator updateOriginInfo(final NOriginInfo oi) {
		return new PexprOperator(oi, isUnique, child_e);
	}

	/**
	 * A fixed nonterminal type with no parameters, the same type that reify requires the requested
	 * result type to unify with.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
	}

	/**
	 * Fills the static equation tables; it must run before any instance is decorated, because
	 * every getter above reads those tables and would otherwise find null slots. Each Lazy
	 * receives the decorated node as context and reaches the child, locals and inherited values
	 * through it.
	 */
	static void initProductionAttributeDefinitions() {

		// Unparse passes straight through to the child expression's own unparse.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childDecorated(i_e)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 23, 2, 23, 26, 924, 948);
			}
		};
		
        // The operation wraps the child's undecorated tree, obtained by undecorating the decorated
        // child lazily, together with the child's Java translation, also lazy; the two false flags
        // are passed as given.
        synthesizedAttributes[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PfunctionOperation(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 25, 2, 25, 62, 952, 1012);
			}
		};
		// The errors slot is created only when null because either this block or the addPiece
		// block below may run first; here the base value is the child's own errors, and the
		// matching guard below lets the piece join the same collection object.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childDecorated(i_e)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 27, 2, 27, 25, 1016, 1039);
			}
		});
        
		// Local check comparing the child's typerep with an expected type built lazily. appTypes
		// receives an arity-2 function type with no named parameters and a three-element list in
		// which operatorForType is passed once per type argument.
		localAttributes[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 2, ConsCell.nil), new ConsCell(context.contextInheritedLazy(Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator), new ConsCell(context.contextInheritedLazy(Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator), new ConsCell(context.contextInheritedLazy(Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator), ConsCell.nil)))}, null);
					} }));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 29, 2, 30, 117, 1045, 1202);
			}
		};
        
		// The child's first substitution pass starts from an empty substitution, so no outer
		// substitution flows into this expression.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PemptySubst.invoke(new OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 32, 2, 32, 29, 1208, 1235);
			}
		};
		// The check's first pass continues from the child's upSubst, so any unification made while
		// typing the child is visible when the two types are compared.
		localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childDecorated(i_e)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 33, 2, 33, 43, 1238, 1279);
			}
		};
		// The child's second pass starts from the check's output substitution, giving the order
		// child, check, child.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 34, 2, 34, 44, 1282, 1324);
			}
		};
		// The child's final substitution is its own upSubst2, the end of that chain.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childDecorated(i_e)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 35, 2, 35, 28, 1327, 1353);
			}
		};
		// The check is finalized with the same finalSubst the child received, so both read their
		// types under one final substitution.
		localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childDecorated(i_e)).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 36, 2, 36, 47, 1356, 1401);
			}
		};
		// Adds at most one error to the collection, under the same null guard as the base above.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When typeerror is false the piece is the empty list; when true it is a
				// one-element list holding an error attached to this node's context, with its text
				// computed only when demanded.
				return ((!((Boolean)((DecoratedNode)context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? (Object)(ConsCell.nil) : (Object)new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// The text is joined by String append as unparse, " must be of type ",
						// rightpp, " instead it is of type ", leftpp; for a child that unparses as
						// f it starts "f must be of type " followed by the check's two rendered
						// types.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" must be of type "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return ((DecoratedNode)context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					} }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" instead it is of type "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return ((DecoratedNode)context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					} })}, null);
					} })}, null);
					} })}, null);
					} })}, null);
					} }));
					} }), ConsCell.nil)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 38, 2, 41, 69, 1407, 1630);
			}
		});
        
		// Searches the compiled grammars for this grammarName, takes the first result with head,
		// and reads its grammarFlowTypes; myProds below repeats the same search but reads
		// productionFlowGraphs.
		localAttributes[Init.silver_compiler_modification_collection_Collection_sv_44_8_myFlow__ON__silver_compiler_modification_collection_exprOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator));
					} })))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 44, 2, 44, 114, 1654, 1766);
			}
		};
		localAttributes[Init.silver_compiler_modification_collection_Collection_sv_45_8_myProds__ON__silver_compiler_modification_collection_exprOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator));
					} })))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 45, 2, 45, 126, 1769, 1893);
			}
		};
		// Builds a flow graph for the child expression from its flowDefs, the environment and the
		// two lookups above, all passed lazily so none is computed until the graph is used.
		localAttributes[Init.silver_compiler_modification_collection_Collection_sv_47_8_myFlowGraph__ON__silver_compiler_modification_collection_exprOperator] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator), context.localAsIsLazy(Init.silver_compiler_modification_collection_Collection_sv_45_8_myProds__ON__silver_compiler_modification_collection_exprOperator), context.localAsIsLazy(Init.silver_compiler_modification_collection_Collection_sv_44_8_myFlow__ON__silver_compiler_modification_collection_exprOperator));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 47, 2, 48, 66, 1897, 2003);
			}
		};
        
		// The child's frame is built here from that flow graph and the grammar name rather than
		// from a frame inherited by this node.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PbogusContext(false, context.localAsIsLazy(Init.silver_compiler_modification_collection_Collection_sv_47_8_myFlowGraph__ON__silver_compiler_modification_collection_exprOperator), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 50, 2, 50, 69, 2007, 2074);
			}
		};
		// The remaining child equations are constants: no origin rules, not a root, no
		// decoration-site vertex, not always decorated, and no application decoration-site vertex.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 51, 2, 51, 21, 2077, 2096);
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 52, 2, 52, 19, 2099, 2116);
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 53, 2, 53, 34, 2119, 2151);
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 54, 2, 54, 28, 2154, 2180);
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), 55, 2, 55, 37, 2183, 2218);
			}
		};
	}

	/**
	 * Runtime description used for reflection: it reports the production's name, shape and tables
	 * and can build instances from an AST or from raw child values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PexprOperator>  {
		@Override
		public PexprOperator reify(final NAST origAST, final ConsCell moduleNames, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks in order that the result type unifies with NameOrBOperator, that there is
			// exactly one child AST and that there are no annotation names; each mismatch throws
			// SilverError with the expected and actual values.
			int i = 0;
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:exprOperator AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:modification:collection:exprOperator expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { /* None */ };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:collection:exprOperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			try {
				c_e = Reflection.reify(moduleNames, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i++]);
			} catch (SilverException e) {
				// childASTs[i++] has already advanced i when Reflection.reify throws, so i-1 is
				// the failing child's index: with the single child, i is 1 and the trace reports
				// index 0 for child e.
				throw new ChildReifyTraceException("silver:compiler:modification:collection:exprOperator", "e", 1, i-1, e);
			}
			// The rebuilt node records the AST and module names as its origin, tagged as coming
			// from reification.
			return new PexprOperator(new PoriginOriginInfo(origAST, true, moduleNames, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
		}

		/**
		 * Takes childRef[0] as the child and ignores annoRef because there are no annotations; the
		 * new node has a null origin and is not unique.
		 */
		@Override
		public PexprOperator constructDirect(Object[] childRef, Object[] annoRef) {
			int i = 0;
			final Object c_e = childRef[i++];
			i = 0;
			return new PexprOperator(c_e);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:collection:exprOperator";
		}

		@Override
		public RTTIManager.Nonterminalton<NNameOrBOperator> getNonterminalton() {
			return NNameOrBOperator.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:collection:NameOrBOperator ::= silver:compiler:definition:core:Expr)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount()  {
			return 0;
		}

    	/**
    	 * Returns occurs_inh, which this class reads but does not declare.
    	 */
    	public String[] getOccursInh()  {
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
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Every instance returns the one shared prodleton.
	 */
	public RTTIManager.Prodleton<PexprOperator> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PexprOperator> prodleton = new Prodleton();
	public static final NodeFactory<NNameOrBOperator> factory = new Factory();

	/**
	 * Function-style constructor: invoke takes the child from children[0], ignores annotations and
	 * gives the node a fresh construction origin from the caller's context; the result is never
	 * unique.
	 */
	public static final class Factory extends NodeFactory<NNameOrBOperator>  {
		@Override
		public final NNameOrBOperator invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PexprOperator(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		/**
		 * Describes the constructor as a one-argument function from Expr to NameOrBOperator with
		 * an empty list of named parameters.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"));
		}

		public String toString() {
			return "silver:compiler:modification:collection:exprOperator";
		}
	}
}
