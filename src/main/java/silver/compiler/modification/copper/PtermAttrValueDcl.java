/*
 * Builds and evaluates the runtime node for a value declaration of the termAttrValueDcl
 * production. The node has a String child fn, a Type child ty, and the sourceGrammar and
 * sourceLocation annotations. Attribute equations live in static Lazy arrays that every instance
 * shares; initProductionAttributeDefinitions fills them, and the runtime reads them through
 * getSynthesized and the other accessors. A child is stored possibly unevaluated and is forced on
 * first access. Prodleton rebuilds nodes from a reflected AST or from plain arrays, and Factory
 * builds them from child and annotation arrays.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * Two children and no forward; all attribute tables are static, so an equation installed once
 * applies to every instance of this production.
 */
public final class PtermAttrValueDcl extends NValueDclInfo {

	// Constant which holds the number of local attributes on this production.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termAttrValueDcl;

	// A list of all the local attributes defined on this production.
	public static final String[] occurs_local =
		new String[num_local_attrs];

	// Attribute aspects
	public static final   Lazy[]                     synthesizedAttributes = new Lazy                   [NValueDclInfo.num_syn_attrs];
	/**
	 * Indexed by the inherited-attribute index of the ValueDclInfo nonterminal; every slot stays
	 * null here because nothing in this production fills it.
	 */
	public static final   Lazy[]         forwardInheritedAttributes = new Lazy         [NValueDclInfo.num_inh_attrs];

	/**
	 * This array and the other local arrays below are all sized by num_local_attrs, so index i in
	 * each refers to the same local attribute.
	 */
	public static final   Lazy[]                     localAttributes = new Lazy                     [num_local_attrs];
	/**
	 * Returned by getLocalDecSite(i); slots stay null unless set elsewhere.
	 */
	public static final   Lazy[]         localDecSites = new Lazy         [num_local_attrs];

	/**
	 * Each entry defaults to false until set; isLocalDecorable reads it directly.
	 */
	public static final   boolean[]                     localDecorable = new boolean   [num_local_attrs];
	/**
	 * Rows start as null; getLocalInheritedAttributes(i) returns whatever row is stored for local
	 * i.
	 */
	public static final   Lazy[][]        localInheritedAttributes = new Lazy        [num_local_attrs][];
	/**
	 * Each entry defaults to false; read by getLocalIsForward.
	 */
	public static final   boolean[] localIsForward = new boolean	[num_local_attrs];

	/**
	 * Each entry defaults to 0, one per local attribute.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	// Child attribute aspects
	public static final   Lazy[][]        childInheritedAttributes = new Lazy        [2][];




	// Child count and names, for use in TreeManipulation.
	public static final int i_fn = 0;
	/**
	 * These indexes match the order in childNames and in every switch below: 0 is fn and 1 is ty.
	 */
	public static final int i_ty = 1;
	/**
	 * The trailing comma leaves the array at exactly two entries.
	 */
	public static final String[] childNames = {"fn", "ty", };

	// The types of the children.
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", };

	// Child attribute arrays
	// Contextual information related to the decoration of children
	public static final   int[]  childInhContextTypeVars = {-1, -1, };

	// Child attributes
	private Object childFn;
	/**
	 * Each child field holds either a finished value or an unevaluated thunk until its getter
	 * forces it and stores the result back.
	 */
	private Object childTy;


	static {
		// Create the child attrs list
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];

	}

	/**
	 * Stores both children unforced and passes the uniqueness flag and the two annotations to the
	 * superclass.
	 */
	public PtermAttrValueDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object parm_fn, final Object parm_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {

		// The superclass keeps isUnique and the annotation values that updateAnnos and
		// evalUndecorate later read back.
		super(isUniqueInvocation,anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation); 

		this.childFn = parm_fn;
		this.childTy = parm_ty;


	}
	public PtermAttrValueDcl(final NOriginInfo origin, final Object parm_fn, final Object parm_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {

		// Defaults isUniqueInvocation to false.
		this(origin, false, parm_fn, parm_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);

	}
	public PtermAttrValueDcl(final boolean isUniqueInvocation, final Object parm_fn, final Object parm_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {

		// Defaults the origin to null while keeping the given uniqueness flag.
		this(null, isUniqueInvocation, parm_fn, parm_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);

	}
	public PtermAttrValueDcl(final Object parm_fn, final Object parm_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {

		// The null literal selects the NOriginInfo overload, so this chain ends with a null origin
		// and a non-unique node.
		this(null, parm_fn, parm_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);

	}

	@SuppressWarnings("unchecked")
	public final StringCatter getChild_fn() {
		// Util.demand forces the stored thunk, or passes through a value that is already forced;
		// the cast fails if the result is not a StringCatter.
		StringCatter undecChildFn = (StringCatter) Util.demand(childFn);
		// Writing the forced value back means later calls, and getChildLazy, see the value instead
		// of re-running the thunk.
		childFn = undecChildFn;
		return undecChildFn;
	}
	@SuppressWarnings("unchecked")
	public final NType getChild_ty() {
		// Same force-and-cache pattern as getChild_fn, for the Type child.
		NType undecChildTy = (NType) Util.demand(childTy);
		childTy = undecChildTy;
		return undecChildTy;
	}

	@Override
	public final PtermAttrValueDcl updateAnnos(final Object[] newAnnos) {
		// Only a non-unique node may be copied with new annotations.
		assert(!isUnique);

		// A null array means no change, so the same instance is returned rather than a copy.
		if (newAnnos == null) return this;
		// Slot 0 is sourceGrammar and slot 1 is sourceLocation.
		assert(newAnnos.length == 2);
		// Each null slot keeps the old annotation. For example, {null, loc2} keeps the grammar and
		// replaces only the location. Both children are reused as stored, whether forced or not.
		return new PtermAttrValueDcl(childFn, childTy, (newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar), (newAnnos[1] != null ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation));

	}

	@Override
	public String getNameOfChild(int childIndex) {
		// Any index other than 0 or 1 yields null rather than an exception.
		switch(childIndex) {
			case 0: return "fn";
			case 1: return "ty";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only ty is decorable; fn is a plain String, and out-of-range indexes also report false.
		switch(i) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Unlike getChildLazy, this forces the child through its getter.
		switch(i) {
			case 0: return getChild_fn();
			case 1: return getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field, which may still be an unevaluated thunk.
		switch(i) {
			case 0: return childFn;
			case 1: return childTy;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index returns null.
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		// Returns null for a slot that initProductionAttributeDefinitions has not filled; an index
		// past num_syn_attrs throws.
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		// Only row 1 (ty) is allocated in the static block; row 0 is null because fn is not
		// decorable.
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
						
		// Rebuilds a non-unique node: fn is kept as stored, ty is replaced by the context's
		// undecorated form of child 1, and both annotations are copied.
		return new PtermAttrValueDcl(childFn, context.childUndecoratedLazy(1), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, the isEqual match loop stops at this node instead of
		// following a forward.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward; the message names the production through
		// the shared prodleton.
		throw new SilverInternalError("Production " + prodleton.getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static array, not a copy.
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
		// Every local accessor expects an index below this count.
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:termAttrValueDcl";
	}

	@Override
	public final TypeRep getType() {
		// A fresh BaseTypeRep is built on each call.
		return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	/**
	 * Installs six synthesized equations into the shared array, using attribute indexes taken from
	 * the defining grammars' Init classes. Each equation's getSourceLocation reports where it is
	 * declared in the grammar file.
	 */
	static void initProductionAttributeDefinitions() {
		// ValueDclInfo.fullName
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// fullName is the fn child taken as-is, without decoration.
				return 
		   context.childAsIs(PtermAttrValueDcl.i_fn);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),Integer.valueOf(73),Integer.valueOf(2),Integer.valueOf(73),Integer.valueOf(20),Integer.valueOf(2094),Integer.valueOf(2112));
			}
		};
		// ValueDclInfo.isEqual
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// isEqual first reads the inherited compareTo attribute, the declaration to
				// compare against, and then pattern-matches on it.
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
		@Override
		public final DecoratedNode eval() {
		// Evaluated lazily; the cast assumes compareTo holds a decorated ValueDclInfo.
		return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);}
		});
		return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		// On no match the error thunk is built but never forced, so the result is false
		Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:74:2\n")));
		}
		});
		return false;
		}
		}).eval();
		}
		});
		// The loop tests the scrutinee's production. If it is termAttrValueDcl, the values are
		// compared. If not, and the node forwards, the match retries on its forward. Otherwise the
		// result is matchFail, which is false.
		return new PatternLazy<DecoratedNode, Boolean>() {
		
		@Override
		public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
		
		while (true) {
		final DecoratedNode scrutinee = scrutineeIter;
		Node scrutineeNode = scrutinee.getNode();
		
		if (scrutineeNode instanceof PtermAttrValueDcl) {
		// fn2 and ty2 bind the other declaration's children lazily, so they are read only when the
		// comparison needs them.
		final Thunk<StringCatter> fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		@Override
		public final StringCatter eval() {
		return (StringCatter) scrutinee.childAsIs(PtermAttrValueDcl.i_fn);}
		});
		final Thunk<DecoratedNode> ty2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
		@Override
		public final DecoratedNode eval() {
		return scrutinee.childDecorated(PtermAttrValueDcl.i_ty);}
		});
		
		return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		
		// Delegates to the outer matchFail, so a nested failure also yields false.
		Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		return (Boolean) matchFail.eval();
		}
		});
		
		return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		return (Boolean) matchFail2.eval();
		}
		});
		return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		Thunk<DecoratedNode> ty2Alias = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
		@Override
		public final DecoratedNode eval() {
		return (DecoratedNode) ty2.eval();}
		});
		return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		@Override
		public final Boolean eval() {
		
		Thunk<StringCatter> fn2Alias = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		@Override
		public final StringCatter eval() {
		return (StringCatter) fn2.eval();}
		});
		
		// The declarations are equal when the fn strings are equal under Eq String and the two ty
		// values, each passed through Pnew, are equal under Eq Type. The && short-circuits: names
		// "a" and "b" give false without evaluating either type.
		return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PtermAttrValueDcl.i_fn), fn2Alias}, null) && (Boolean) new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
		// The context's own ty is decorated lazily and only evaluated if the names already
		// matched.
		return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PtermAttrValueDcl.i_ty)));}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
		return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), ty2Alias));}
		})}, null);
		
		}
		}).eval();
		}
		}).eval();
		}
		}).eval();
		}
		}).eval();
		}
		
		// A non-matching production that does not forward ends the search.
		if (!scrutineeIter.getNode().hasForward()) {
		return (Boolean) matchFail.eval();
		
		}
		// Follows the forward. For example, a different production that forwards to
		// termAttrValueDcl is compared through its forward.
		scrutineeIter = scrutineeIter.forward();
		
		}
		}
		}.eval(context, (DecoratedNode) matchExpr.eval());
		}
		}).eval();
		}
		}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),Integer.valueOf(74),Integer.valueOf(2),Integer.valueOf(74),Integer.valueOf(20),Integer.valueOf(2115),Integer.valueOf(2133));
			}
		};
		// ValueDclInfo.typeScheme
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// typeScheme wraps the undecorated ty child in a monoType, using a fresh
				// construction origin built from this node.
				return 
		new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
		
		Thunk.transformUndecorate(context.childDecoratedLazy(PtermAttrValueDcl.i_ty), new OriginContext(context.getNode(), null)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),Integer.valueOf(76),Integer.valueOf(2),Integer.valueOf(76),Integer.valueOf(33),Integer.valueOf(2137),Integer.valueOf(2168));
			}
		};
		// ValueDclInfo.refDispatcher
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// References to this declaration are dispatched to PtermAttrValueReference's
				// factory.
				return 
		PtermAttrValueReference.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),Integer.valueOf(78),Integer.valueOf(2),Integer.valueOf(78),Integer.valueOf(45),Integer.valueOf(2174),Integer.valueOf(2217));
			}
		};
		// ValueDclInfo.defDispatcher
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Value definitions through this declaration are dispatched to
				// PtermAttrValueValueDef.
				return 
		PtermAttrValueValueDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),Integer.valueOf(79),Integer.valueOf(2),Integer.valueOf(79),Integer.valueOf(44),Integer.valueOf(2220),Integer.valueOf(2262));
			}
		};
		// ValueDclInfo.defLHSDispatcher
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Left-hand-side definitions are dispatched to PerrorDefLHS.
				return 
		PerrorDefLHS.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),Integer.valueOf(80),Integer.valueOf(2),Integer.valueOf(80),Integer.valueOf(37),Integer.valueOf(2265),Integer.valueOf(2300));
			}
		};
		// ValueDclInfo.transDefLHSDispatcher
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Translation-attribute LHS definitions are dispatched to PerrorTransAttrDefLHS.
				return 
		PerrorTransAttrDefLHS.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"),Integer.valueOf(81),Integer.valueOf(2),Integer.valueOf(81),Integer.valueOf(51),Integer.valueOf(2303),Integer.valueOf(2352));
			}
		};
	}

	/**
	 * Runtime type information for this production: it rebuilds nodes from a reflected AST and
	 * constructs them directly from arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtermAttrValueDcl> {

		@Override public PtermAttrValueDcl reify(final NAST origAST, ConsCell flowTypes, final TypeRep resultType, final NAST[] children,
			final String[] annotationNames, final NAST[] annotations) {
			// Names and values are paired by position, so the two arrays must be the same length.
			assert(annotationNames.length == annotations.length);

			// constants for referencing annotations by index
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			// Check resultType
			TypeRep givenType = new            BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");

			// The requested result type must unify with ValueDclInfo; otherwise reification fails
			// before any child is read.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termAttrValueDcl AST.");
			}
			// Check arity of children
			if(children.length != 2) {
				// Exactly two children are required, because fn and ty are read from indexes 0 and
				// 1 below.
				throw new SilverError("Production silver:compiler:modification:copper:termAttrValueDcl expected 2 child(ren), but got " + children.length + ".");
			}
			// Check names of annotations
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Names must match exactly and in order, which is why the annotations can later be
			// read by the fixed indexes 0 and 1.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:termAttrValueDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Reify children
			Object fn = null;
			try{
				// fn is reified as a String. A failure is rethrown with the production name, child
				// name, arity 2 and index 0 added to the trace.
				fn = Reflection.reify(flowTypes, new BaseTypeRep("String"), children[0]);
			} catch (SilverException e) {
				// Add prodName and index info to the trace, then rethrow
				throw new ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "fn", 2, 0, e);
			}
			Object ty = null;
			try{
				// ty is reified as a Type; a failure is reported as index 1.
				ty = Reflection.reify(flowTypes, new BaseTypeRep("silver:compiler:definition:type:Type"), children[1]);
			} catch (SilverException e) {
				// Add prodName and index info to the trace, then rethrow
				throw new ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "ty", 2, 1, e);
			}
			// Reify annotations
			Object sourceGrammar = null;
			try{
				// Index 0 is sourceGrammar, which the name check above guarantees.
				sourceGrammar = Reflection.reify(flowTypes, new BaseTypeRep("String"), annotations[ia_silver_compiler_definition_env_sourceGrammar]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object sourceLocation = null;
			try{
				// sourceLocation is reified as a silver:core:Location.
				sourceLocation = Reflection.reify(flowTypes, new BaseTypeRep("silver:core:Location"), annotations[ia_silver_compiler_definition_env_sourceLocation]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			// Build node
			final PtermAttrValueDcl result = new PtermAttrValueDcl(fn, ty, sourceGrammar, sourceLocation);

			// Built through the four-argument constructor, so the node is non-unique and has a
			// null origin.
			return result;
		}

		@Override
		public PtermAttrValueDcl constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read as fn then ty, and annotations as sourceGrammar then
			// sourceLocation. Extra entries are ignored; a shorter array throws
			// ArrayIndexOutOfBoundsException.
			int i = 0;
			final Object childFn = children[i++];
			final Object childTy = children[i++];
			// The counter is reset so the annotation array is also read from index 0.
			i = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[i++];
			final Object anno_silver_compiler_definition_env_sourceLocation = annotations[i++];
			return new PtermAttrValueDcl(childFn, childTy, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}

		// Metadata
		public String getName() {
			return "silver:compiler:modification:copper:termAttrValueDcl";
		}

		public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}

		public String getTypeUnparse() {
			// Lists the two child types, then the two named annotations, matching the order used
			// by reify and constructDirect.
			return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 2; }
		/**
		 * Returns a static array that this class does not define; it is resolved from the
		 * superclass.
		 */
		public String[] getOccursInh() { return PtermAttrValueDcl.occurs_inh; }
		public String[] getChildNames() { return PtermAttrValueDcl.childNames; }
		public String[] getChildTypes() { return PtermAttrValueDcl.childTypes; }
		/**
		 * Returns the shared static table itself, where only the ty row is allocated.
		 */
		public Lazy[][] getChildInheritedAttributes() { return PtermAttrValueDcl.childInheritedAttributes; }
	}

	/**
	 * One shared instance serves every node of this production.
	 */
	public static final RTTIManager.Prodleton<PtermAttrValueDcl> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PtermAttrValueDcl> getProdleton() { return prodleton; }

	/**
	 * Shared instance of the factory; each invoke call builds a new node.
	 */
	public static final NodeFactory<NValueDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NValueDclInfo> {
		public Factory() {}
		@Override
		public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from children[0] as fn, children[1] as ty, and
			// annotations[0] and [1] as sourceGrammar and sourceLocation.
			return new PtermAttrValueDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}
		@Override
		public final String toString() { return "silver:compiler:modification:copper:termAttrValueDcl"; }

		@Override
		public final AppTypeRep getType() {
			// Builds the curried type by applying a two-annotation function type, in turn, to
			// String, Type, String and Location, then to ValueDclInfo as the result. This mirrors
			// getTypeUnparse.
			return new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}),
				new     BaseTypeRep("String")),
				new     BaseTypeRep("silver:compiler:definition:type:Type")),
				new     BaseTypeRep("String")),
				new     BaseTypeRep("silver:core:Location")),
				new     BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
	}
}
